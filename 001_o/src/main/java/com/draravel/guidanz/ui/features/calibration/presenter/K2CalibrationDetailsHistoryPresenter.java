/*
 * Loads calibration details and history for one ECM code. setECMCode must be called before
 * requestData. requestData shows a loading message for the calibration section and device, then
 * starts an asynchronous PIC call with that code as an argument. The CalDetails result reaches the
 * observer in onPICExecutionSucceeded. downloadRpmEcm opens the download screen with the given
 * Bundle.
 */
package com.draravel.guidanz.ui.features.calibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;
import com.draravel.guidanz.ui.features.calibration.view.IK2CalibrationDetailsHistoryObserver;
import com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class K2CalibrationDetailsHistoryPresenter extends BasePresenter<CalDetails> {
    /**
     * Set by setECMCode. requestData sends it as the REQUEST_ECM_CODE argument, and it is null if
     * setECMCode was never called.
     */
    String currentECMCode;

    private IK2CalibrationDetailsHistoryObserver objIK2CalibrationDetailsHistoryObserver;
    public K2CalibrationDetailsHistoryPresenter(IK2CalibrationDetailsHistoryObserver objIK2CalibrationDetailsHistoryObserver) {
        super(objIK2CalibrationDetailsHistoryObserver);
        this.objIK2CalibrationDetailsHistoryObserver = objIK2CalibrationDetailsHistoryObserver;
    }

    public void setECMCode(String ecmCode){
        currentECMCode = ecmCode;
    }

    @Override
    public void onPICExecutionSucceeded(CalDetails objCalDetails) {
        // Base handling runs first, then the observer receives the details.
        super.onPICExecutionSucceeded(objCalDetails);
        objIK2CalibrationDetailsHistoryObserver.onDataAvailable(objCalDetails);
    }

    @Override
    public void requestData() {
        // The loading text uses the same calibration section string as the dashboard, plus the
        // device name from PreferenceHelper.
        super.requestData(objIK2CalibrationDetailsHistoryObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_k1_calibration),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder objInputParameters = new InputBuilder(CalibrationArgsConstants.PIC_INPUT_ARGS_CALDETAILS);
        objInputParameters.WithArgument(CalibrationArgsConstants.REQUEST_ECM_CODE,currentECMCode);

        // This presenter receives the result callback.
        PICAdapter.Instance().ExecuteAsync(objInputParameters, CalDetails.class,this);
    }

    public void downloadRpmEcm(Bundle obj) {
        // The bundle is passed to the download screen unchanged.
        objIK2CalibrationDetailsHistoryObserver.transitionTo(K3DownloadCalibrationActivity.class, obj);
    }

}
