/*
 * Reads and changes settings through PIC calls for the refresh update screen. requestData and
 * onSpinnerItemSelected fetch or write Settings, and updateSettingData sends one name and value
 * pair and expects an UpdateSetting result; all three use this class as the callback. The
 * isflagUpdate flag starts true, only updateSettingData changes it (to false), and nothing here
 * sets it back.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.view.IR10RefreshUpdateObserver;

public class R10RefreshUpdatePresenter extends BasePresenter<IModelDataOM> {

    private IR10RefreshUpdateObserver ir10RefreshUpdateObserver;
    /**
     * Once this is false, non-Settings responses stop reaching the observer for the rest of this
     * presenter's life.
     */
    private boolean isflagUpdate = true;

    public R10RefreshUpdatePresenter(IR10RefreshUpdateObserver ir10RefreshUpdateObserver) {
        super(ir10RefreshUpdateObserver);
        this.ir10RefreshUpdateObserver = ir10RefreshUpdateObserver;
    }

    @Override
    public void requestData() {
        // The base step receives the retrieving message before the fetch starts.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
    }


    /**
     * This clears the flag first, so this update response is not forwarded to the observer. Later
     * settings responses are still forwarded.
     */
    public void updateSettingData(String name, String value) {
        isflagUpdate = false;
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        inputBuilder.WithArgument(name,value);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, UpdateSetting.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * The observer receives settings data, and other data only while the flag is still true. The
     * base class success step runs in every case.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // Example: after updateSettingData has run, an UpdateSetting result goes only to the base
        // step, but a Settings result from requestData or the spinner still reaches the observer.
        if (isflagUpdate || iModelDataOM instanceof Settings)
            ir10RefreshUpdateObserver.onDataAvailable(iModelDataOM);
        super.onPICExecutionSucceeded(iModelDataOM);
    }

    public void onSpinnerItemSelected(int position, String name, int itemval) {
        // The position picks a multiplier for itemval: position 0 sends it unchanged, 1 multiplies
        // it by 1000 and 2 by 60000. So an itemval of 5 sends "5", "5000" or "300000", and any
        // other position sends nothing. The product uses int arithmetic, so at position 2 any
        // itemval above 35791 wraps around.
        if (position == 0) {
            InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
            // Concatenating with "" turns the number into its decimal string for the value
            // argument.
            inputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_NAME, name).WithArgument(SettingArgsConstants.PIC_INPUT_VALUE, "" + itemval);
            PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
        } else if (position == 1) {
            InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
            inputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_NAME, name).WithArgument(SettingArgsConstants.PIC_INPUT_VALUE, "" + itemval * 1000);
            PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
        } else if (position == 2) {
            InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
            inputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_NAME, name).WithArgument(SettingArgsConstants.PIC_INPUT_VALUE, "" + itemval * 60000);
            PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
        }
    }
}
