/*
 * Drives the H2 engine settings screen: it fetches one feature bucket and sends edits, tooltip
 * lookups and element edits to the PIC, and every request expects an FnPFeatureBucket result. Each
 * call passes the base class a delay-indicator message for the section first, then runs the
 * command through ExecuteAsync. The last GetFeatureBucket request is kept in a field, so the
 * one-argument requestData can repeat it. Successful results go to the observer, then to the base
 * class.
 */
package com.draravel.guidanz.ui.features.FnP.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import o.KeyValue;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;
import com.draravel.guidanz.ui.features.FnP.view.IH2EngineSettingObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.List;

/**
 * H2 view presenter for engine settings
 */

public class H2EngineSettingPresenter extends BasePresenter<FnPFeatureBucket> {

    IH2EngineSettingObserver mIh2EngineSettingObserver;
    /**
     * This field is assigned only by the four-argument requestData and is read by the one-argument
     * overload. The other request methods build local builders, so they never replace the stored
     * query.
     */
    InputBuilder input;

    public H2EngineSettingPresenter(IH2EngineSettingObserver mIh2EngineSettingObserver) {
        super(mIh2EngineSettingObserver);
        this.mIh2EngineSettingObserver = mIh2EngineSettingObserver;
    }

    /**
     * Builds and remembers the bucket query for one DID/FFS pair; isFromToolTip is passed through
     * as given.
     */
    public void requestData(String did, String ffs, String isFromToolTip, String sectionName) {
        super.requestData(mIh2EngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        input = new InputBuilder("GetFeatureBucket");
        input.WithArgument("DID", did);
        input.WithArgument("FFS", ffs);
        input.WithArgument("fromToolTip", isFromToolTip);
        PICAdapter.Instance().ExecuteAsync(input, FnPFeatureBucket.class, this);
    }

    @Override
    public void requestData(String sectionName) {
        // Re-runs the last stored bucket query, so it needs the four-argument requestData to have
        // run first; before that, input is still null.
        super.requestData(mIh2EngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        PICAdapter.Instance().ExecuteAsync(input, FnPFeatureBucket.class, this);
    }

    public void onEditClick(String did, String ffs, String desiredValue, boolean isTopLevel, String sectionName) {
        super.requestData(mIh2EngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        // This local shadows the input field, so an edit leaves the stored bucket query untouched.
        InputBuilder input = new InputBuilder("SetDesiredValue");
        input.WithArgument("DID", did);
        input.WithArgument("FFS", ffs);
        input.WithArgument("DesiredValue", desiredValue);
        // The boolean becomes "true" or "false" here, unlike the H1 presenter, which always sends
        // "true".
        input.WithArgument("isTopLevel", "" + isTopLevel);
        PICAdapter.Instance().ExecuteAsync(input, FnPFeatureBucket.class, this);
    }

    public void onEditElement(String did, String ffs, String navigateTo, String moduleId, String sectionName) {
        super.requestData(mIh2EngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("EditElement");
        input.WithArgument("DID", did);
        input.WithArgument("FFSId", ffs);
        input.WithArgument("NavigateTo", navigateTo);
        // The concatenation turns a null moduleId into the text "null".
        input.WithArgument("ModuleId", moduleId + "");
        PICAdapter.Instance().ExecuteAsync(input, FnPFeatureBucket.class, this);
    }

    public void toolTipRequest(String resourceName, List<KeyValue> arg, String sectionName) {
        super.requestData(mIh2EngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, sectionName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder ip = new InputBuilder(resourceName);
        // A null or empty list sends the command with no arguments; otherwise each pair is added
        // in list order.
        if(arg != null && arg.size() != 0) {
            for (int iter = 0; iter < arg.size(); iter++) {
                ip.WithArgument(arg.get(iter).getKey(), arg.get(iter).getValue());
            }
        }
        PICAdapter.Instance().ExecuteAsync(ip, FnPFeatureBucket.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
        super.onPICExecutionFailed(exp);
    }

    @Override
    public void onPICExecutionSucceeded(FnPFeatureBucket output) {
        // The observer is notified before the base class's success handling.
        mIh2EngineSettingObserver.onDataAvailable(output);
        super.onPICExecutionSucceeded(output);
    }
}
