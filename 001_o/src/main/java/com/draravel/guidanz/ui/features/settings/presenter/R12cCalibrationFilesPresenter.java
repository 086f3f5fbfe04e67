/*
 * Reorders the calibration file list by a shared sort order and saves that order as a user
 * setting. requestData sends SettingArgsConstants.SET_SORT_ORDER to an asynchronous reorder call.
 * Each success then writes the same order back with a blocking call before handing the model to
 * the observer. The two private storage-limit writers also pass this presenter as callback, so
 * their results take the same success path, including the sort-order write.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.ReOrderCalibrationFiles;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;
import com.draravel.guidanz.ui.features.settings.view.IR12cCalibrationFilesObserver;

/**
 * This class found to populate calibration file related data
 *
 */
public class R12cCalibrationFilesPresenter extends BasePresenter<IModelDataOM> {

    private IR12cCalibrationFilesObserver mIr12cCalibrationFilesObserver;

    public R12cCalibrationFilesPresenter(IR12cCalibrationFilesObserver iR12cCalibrationFilesObserver) {
        super(iR12cCalibrationFilesObserver);
        mIr12cCalibrationFilesObserver = iR12cCalibrationFilesObserver;
    }

    /**
     * Update Storage Limit
     */
    private void updateStorageLimitData(String bindingValue) {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
        // Chains both arguments on the builder, writing STORAGE_LIMIT with the given value through
        // the generic settings call and expecting a Setting model back.
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_NAME, SettingArgsConstants.STORAGE_LIMIT).WithArgument(SettingArgsConstants.PIC_INPUT_VALUE, bindingValue);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, Setting.class, this);
    }

    /**
     * Update DataChanged
     */
    private void updateStorageLimitDataChanged(String bindingValue) {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_METHOD_NAME_SYSTEM_SETTING);
        // Writes the same storage limit through the system-setting method, with its own name and
        // value keys and an UpdateSystemSetting result.
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, SettingArgsConstants.STORAGE_LIMIT).WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, bindingValue);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, UpdateSystemSetting.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        // Runs synchronously before the observer is told, so the saved sort order is in place when
        // onDataAvailable runs; a failing call goes to onPICExecutionFailed and saves nothing.
        setCalibrationFileSortOrder();
        mIr12cCalibrationFilesObserver.onDataAvailable(modelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder iInputBuilder = new InputBuilder("ReOrderCalibrationFiles");
        iInputBuilder.WithArgument("SortOrder", SettingArgsConstants.SET_SORT_ORDER);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, ReOrderCalibrationFiles.class,
                this);
    }

    /**
     * set sorting order for calibration files
     */
    public void setCalibrationFileSortOrder() {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        // Reads the static SET_SORT_ORDER at call time, so it saves whatever order requestData
        // last sent unless that field changed in between.
        iInputBuilder.WithArgument("CalFileSortOrder", SettingArgsConstants.SET_SORT_ORDER);
        PICAdapter.Instance().Execute(iInputBuilder, UpdateSystemSetting.class);
    }

    /**
     * get calibration file sort order
     */
    public IModelDataOM getSortOrderSetting() {
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_METHOD_GET_USER_SETTING);
        iInputBuilder.WithArgument("SettingName","CalFileSortOrder");
        return PICAdapter.Instance().Execute(iInputBuilder, GetUserSetting.class).getDataOM();
    }
}
