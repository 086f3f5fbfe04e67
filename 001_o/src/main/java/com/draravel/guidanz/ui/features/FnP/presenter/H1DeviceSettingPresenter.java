/*
 * Drives the H1 device settings screen by sending named PIC commands through the PICAdapter
 * singleton, each expecting an FnPFeatures result. Most calls first pass the base class a
 * delay-indicator message built from the section name and the device name. A plain data request
 * runs asynchronously, while the edit and tooltip requests use ExecuteSync. Every successful
 * result reaches the observer through onDataAvailable before the base class handles it.
 */
package com.draravel.guidanz.ui.features.FnP.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import o.KeyValue;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;
import com.draravel.guidanz.ui.features.FnP.view.IH1DeviceSettingsObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.List;

/**
 * Presenter for H1 Devices setting screen
 */
public class H1DeviceSettingPresenter extends BasePresenter<FnPFeatures> {

    private IH1DeviceSettingsObserver ih1DeviceSettingsObserver;

    public H1DeviceSettingPresenter(IH1DeviceSettingsObserver ih1DeviceSettingsObserver) {
        super(ih1DeviceSettingsObserver);
        this.ih1DeviceSettingsObserver = ih1DeviceSettingsObserver;
    }

    //Calls the PIC to get the H1 Featureset
    @Override
    public void requestData(String sectionName) {
        super.requestData(ih1DeviceSettingsObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("GetFeatures");
        PICAdapter.Instance().ExecuteAsync(input, FnPFeatures.class, this);
    }

    /**
     * Sends the new value for one feature, always marked as top level with "true".
     */
    public void onEditClick(String did, String ffs, String desiredValue, String sectionName) {
        super.requestData(ih1DeviceSettingsObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("SetDesiredValue");
        input.WithArgument("DID", did);
        input.WithArgument("FFS", ffs);
        input.WithArgument("DesiredValue", desiredValue);
        input.WithArgument("isTopLevel", "true");
        PICAdapter.Instance().ExecuteSync(input, FnPFeatures.class, this);
    }

    /**
     * Unlike the other requests, this one shows no delay message before it runs.
     */
    public void onEditElement(String did, String ffs, String navigateTo, String moduleId) {
        InputBuilder input = new InputBuilder("EditElement");
        input.WithArgument("DID", did);
        input.WithArgument("FFSId", ffs);
        input.WithArgument("NavigateTo", navigateTo);
        // The string concatenation turns a null moduleId into the text "null" rather than passing
        // null.
        input.WithArgument("ModuleId", moduleId + "");
        PICAdapter.Instance().ExecuteSync(input, FnPFeatures.class, this);
    }


    /**
     * The command name comes from the caller, so any PIC resource can be asked for here.
     */
    public void toolTipRequest(String resourceName, List<KeyValue> arg, String sectionName) {
        super.requestData(ih1DeviceSettingsObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder(resourceName);
        // A null or empty list sends the command with no arguments; otherwise each key/value pair
        // is added in list order.
        if(arg != null && arg.size() != 0) {
            for (int iter = 0; iter < arg.size(); iter++) {
                input.WithArgument(arg.get(iter).getKey(), arg.get(iter).getValue());
            }
        }
        PICAdapter.Instance().ExecuteSync(input, FnPFeatures.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(FnPFeatures output) {
        // The observer gets the features before the base class runs its own success handling.
        ih1DeviceSettingsObserver.onDataAvailable(output);
        super.onPICExecutionSucceeded(output);
    }


    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
        super.onPICExecutionFailed(exp);
    }

}
