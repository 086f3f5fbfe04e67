/*
 * Deletes selected old calibration files for a guard-condition dialog and reports completion.
 * deleteCalibrationFile starts the asynchronous delete. On success the observer refreshes its
 * view, and a static flag in SettingArgsConstants records the deletion for other code to read.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.view.IR12c2GuardConditionObserver;

import java.util.List;

/**
 * This class found to delete old calibration
 * files from the guard condition dialog in R12c screen.
 *
 */
public class R12c2GuardConditionPresenter extends BasePresenter<StatusData>{

    private IR12c2GuardConditionObserver mIr12c2GuardConditionObserver;

    public R12c2GuardConditionPresenter(IR12c2GuardConditionObserver iR12c2GuardConditionObserver) {
        super(iR12c2GuardConditionObserver);
        mIr12c2GuardConditionObserver = iR12c2GuardConditionObserver;
    }

    /**
     * Delete the selected Calibration Files
     */
    public void deleteCalibrationFile(List<String> data) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder iInputBuilder = new InputBuilder("DeleteOldCalibrationFiles");
        // The whole list goes as a single ECMCode argument, so all selected entries are sent in
        // one request.
        iInputBuilder.WithArgument("ECMCode", data);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, StatusData.class, this);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(StatusData statusData) {
        super.onPICExecutionSucceeded(statusData);
        mIr12c2GuardConditionObserver.updateUI();
        // The flag is static and in this code is only ever set to true, so it stays true across
        // later dialogs until other code clears it. It is set after updateUI, so anything updateUI
        // reads still sees the earlier value.
        SettingArgsConstants.DELETED_CALFILE_SUCCESS = true;

    }
}
