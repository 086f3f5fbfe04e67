/*
 * Loads the details of a failed or adjusted calibration install, choosing the request from a
 * status string given at construction. The string is compared with the toString form of
 * InstallCalibration.Status and CalDashboardItem.enumCalDashboardStatus constants.
 * CALIBRATION_INSTALLATION_FAILED uses the J6a method. Every other listed status uses the J6c
 * method, and the two "adjusted" statuses also send a "Status" argument. After submitting,
 * requestData issues the pending-GCF check, and the result is forwarded to the observer.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallECMCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ6CalibrationFailureDetailsObserver;

public class J6CalibrationFailureDetailsPresenter extends BasePresenter<InstallECMCalibration> {
    IJ6CalibrationFailureDetailsObserver ij6CalibrationFailureDetailsObserver;
    /**
     * The status is fixed for the presenter's lifetime, because only this constructor assigns it.
     */
    public J6CalibrationFailureDetailsPresenter(IJ6CalibrationFailureDetailsObserver ij6CalibrationFailureDetailsObserver, String calBrationStatus) {
        super(ij6CalibrationFailureDetailsObserver);
        this.ij6CalibrationFailureDetailsObserver=ij6CalibrationFailureDetailsObserver;
        this.calStatus = calBrationStatus;
    }

    private String calStatus;

    @Override
    public void requestData() {
        // Starts the base-class loading state before the request is chosen.
        super.requestData();
        InputBuilder inputBuilder=null;
        // Only the installation-failed status uses the J6a method.
        if(calStatus.equals(InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED.toString())){
            inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.INSTALL_ECM_CALIBRATION_METHOD_J6a);

        }
        else if(calStatus.equals(CalDashboardItem.enumCalDashboardStatus.PROBLEM_INSTALLING.toString())){
            // PROBLEM_INSTALLING comes from the dashboard status enum, unlike the other branches,
            // and shares the J6c method.
            inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.INSTALL_ECM_CALIBRATION_METHOD_J6c);

        }
        else if(calStatus.equals(InstallCalibration.Status.RESTORE_PARAMETERS_FAILED.toString())|| calStatus.equals(InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_FAILED.toString())){
            // Both restore-failure statuses map to J6c with no extra argument, so the request
            // cannot tell them apart.
            inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.INSTALL_ECM_CALIBRATION_METHOD_J6c);

        }
        else if(calStatus.equals(InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString())){
            inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.INSTALL_ECM_CALIBRATION_METHOD_J6c);
            // The "Status" argument is what separates the two adjusted cases from the plain J6c
            // requests.
            inputBuilder.WithArgument("Status", InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString());


        }  else if(calStatus.equals(InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.toString())){
            inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.INSTALL_ECM_CALIBRATION_METHOD_J6c);
            inputBuilder.WithArgument("Status", InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.toString());

        }

        // The result is handled by this presenter's own callbacks.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, InstallECMCalibration.class, this);
        // Issued right after the async request is submitted; the StatusData it returns is
        // discarded.
        CheckForPendingGCFInformation();

    }

    private void CheckForPendingGCFInformation() {
        InputBuilder inputBuilder = new InputBuilder("CheckForPendingGCFInformation");
        PICAdapter.Instance().Execute(inputBuilder,StatusData.class);
    }

    @Override
    public void onPICExecutionSucceeded(InstallECMCalibration installECMCalibration) {
        super.onPICExecutionSucceeded(installECMCalibration);
        ij6CalibrationFailureDetailsObserver.onDataAvailable(installECMCalibration);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        // Adds no extra handling to BasePresenter's failure path.
        super.onPICExecutionFailed(e);
    }
}
