/*
 * Reads storage-limit values for a screen and stores or reads back the calibration-file sort
 * order. requestData runs an asynchronous read whose ReadStorageLimit result is forwarded to the
 * observer after the base class handles it. The sort-order methods use blocking calls and return
 * or drop their results directly, without involving the observer.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.ReadStorageLimit;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;
import com.draravel.guidanz.ui.features.settings.view.IR12aStorageLimitObserver;

/**
 * This class found to populate storage limit values.
 *
 */
public class R12aStorageLimitPresenter extends BasePresenter<IModelDataOM> {

    private IR12aStorageLimitObserver mIr12aStorageLimitObserver;

    public R12aStorageLimitPresenter(IR12aStorageLimitObserver iR12aStorageLimitObserver) {
        super(iR12aStorageLimitObserver);
        mIr12aStorageLimitObserver = iR12aStorageLimitObserver;
    }

    @SuppressWarnings("unused")
    private void updateStorageLimitDataChanged(String bindingKey, String bindingValue) {
        InputBuilder iInputBuilder = new InputBuilder("UpdateStorageLimit");
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, bindingValue);
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, bindingValue);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, UpdateSystemSetting.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        mIr12aStorageLimitObserver.onDataAvailable(modelDataOM);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        // The read sends no arguments; the method name alone selects the data.
        InputBuilder iInputBuilder = new InputBuilder("ReadStorageLimit");
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, ReadStorageLimit.class, this);
    }

    /**
     * set sorting order for calibration files
     */
    public void setCalibrationFileSortOrder(String sortOrder) {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        // The order is stored under the fixed key CalFileSortOrder, which getSortOrderSetting
        // reads back by the same name.
        iInputBuilder.WithArgument("CalFileSortOrder", sortOrder);
        // Synchronous and result-free, so the observer is not notified of the change.
        PICAdapter.Instance().Execute(iInputBuilder, UpdateSystemSetting.class);
    }


    /**
     * get calibration file sort order
     */
    public IModelDataOM getSortOrderSetting() {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_METHOD_GET_USER_SETTING);
        iInputBuilder.WithArgument("SettingName","CalFileSortOrder");
        // Blocks until the read finishes and hands the result's data model to the caller rather
        // than to the observer.
        return PICAdapter.Instance().Execute(iInputBuilder, GetUserSetting.class).getDataOM();
    }
}
