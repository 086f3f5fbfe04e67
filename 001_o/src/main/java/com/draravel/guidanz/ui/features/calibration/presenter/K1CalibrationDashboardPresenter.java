/*
 * Drives the calibration dashboard. requestData shows a loading message naming the calibration
 * section and the device, then starts an asynchronous PIC call. Its result arrives as a
 * CalDashboard in onPICExecutionSucceeded and is handed to the observer. The observer given to the
 * constructor is passed to BasePresenter and also kept here. The three navigation methods use it
 * to open the details-history, download or install screen with a caller-supplied Bundle.
 */
package com.draravel.guidanz.ui.features.calibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDashboard;
import com.draravel.guidanz.ui.features.calibration.view.IK1CalibrationDashboardObserver;
import com.draravel.guidanz.ui.features.calibration.view.K2CalibrationDetailsHistoryActivity;
import com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity;
import com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class K1CalibrationDashboardPresenter extends BasePresenter<CalDashboard> {

    /**
     * This is the same observer given to the superclass, kept with its specific type so that
     * onDataAvailable, getStringFromId and transitionTo can be called on it.
     */
    public IK1CalibrationDashboardObserver ik1CalibrationDashboardObserver;

    public K1CalibrationDashboardPresenter(IK1CalibrationDashboardObserver ik1CalibrationDashboardObserver) {
        super(ik1CalibrationDashboardObserver);
        this.ik1CalibrationDashboardObserver = ik1CalibrationDashboardObserver;
    }

    @Override
    public void onPICExecutionSucceeded(CalDashboard objCalDashboardModel) {
        // Base handling runs first, then the observer receives the model.
        super.onPICExecutionSucceeded(objCalDashboardModel);
        ik1CalibrationDashboardObserver.onDataAvailable(objCalDashboardModel);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception objException) {
        // Failures are handled only by BasePresenter.
        super.onPICExecutionFailed(objException);
    }

    @Override
    public void requestData() {
        // The loading text is a format resource filled with the calibration section name and the
        // device name from PreferenceHelper. It is passed to the base request before the PIC call
        // starts.
        super.requestData(ik1CalibrationDashboardObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_k1_calibration),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder calInputArgs = new InputBuilder(CalibrationArgsConstants.PIC_INPUT_ARGS_CALIBRATION);
        // This presenter is the callback, so the outcome comes back through
        // onPICExecutionSucceeded or onPICExecutionFailed.
        PICAdapter.Instance().ExecuteAsync(calInputArgs, CalDashboard.class,this);
    }

    /**
     * The bundle is passed to the details-history screen unchanged.
     */
    public void newRpmEcmCodeDetailsToK2Screen(Bundle bundle) {
        ik1CalibrationDashboardObserver.transitionTo(K2CalibrationDetailsHistoryActivity.class, bundle);
    }

    public void downloadRpmEcmToK3Screen(Bundle bundle) {
        ik1CalibrationDashboardObserver.transitionTo(K3DownloadCalibrationActivity.class, bundle);
    }

    public void installCalibration(Bundle bundle) {
        ik1CalibrationDashboardObserver.transitionTo(K4InstallCalibrationActivity.class, bundle);
    }
}
