/*
 * Installs a downloaded calibration into the ECM as a PIC monitoring session and reacts to each
 * status update. setECMCode must be called first; it stores the ECM code and the automotive flag
 * as a "True" or "False" string. installCalibration, which is also reached through requestData,
 * then asks the activity for battery information and starts monitoring. A completion,
 * installation-failure or restore-parameter status ends monitoring with a force-stop that carries
 * PostInstallAction, and the failure statuses also open a follow-up screen. sendBatteryStatus
 * pushes a battery percentage to PIC as a separate call.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalInstallObserver;
import o.J6CalibrationFailureDetailsActivity;
import o.J7CalInstallActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;

public class J7CalInstallPresenter extends BaseMonitoringPresenter<InstallCalibration> {
    String newECMCode;
    IJ7CalInstallObserver ij7CalInstallObserver;
    String isAutomotiveEngine;

    public J7CalInstallPresenter(IJ7CalInstallObserver observer) {
        super(observer);
        ij7CalInstallObserver = observer;
    }

    /**
     * A null isAutomotiveEngine throws NullPointerException when it is unboxed.
     */
    public void setECMCode(String newECMCode, Boolean isAutomotiveEngine) {
        this.newECMCode = newECMCode;
        if(isAutomotiveEngine){
            this.isAutomotiveEngine = "True";
        } else
            this.isAutomotiveEngine = "False";
    }

    @Override
    public void onPICExecutionSucceeded(InstallCalibration data) {
        super.onPICExecutionSucceeded(data);
        ij7CalInstallObserver.onDataAvailable(data);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void requestData() {
        installCalibration();
    }

    public void installCalibration() {
        ((J7CalInstallActivity)ij7CalInstallObserver).getBatteryInformation();
        prepareForMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_INSTALL_METHOD);
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, newECMCode);
        // The install path comes from the DIR_PATH constant, not from a stored field.
        builder.WithArgument(ECMCalibrationArgsConstants.CALIBRATION_PATH, ECMCalibrationArgsConstants.DIR_PATH);
        builder.WithArgument(ECMCalibrationArgsConstants.J7_SNR_ADJUSTABLE_PARAMETER_SELECTION, isAutomotiveEngine);
        PICAdapter.Instance().Monitor(builder, InstallCalibration.class, ECMCalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(InstallCalibration data) {
        // Example: CALIBRATION_INSTALLATION_FAILED calls installFailed, force-stops, and opens the
        // failure details screen with the status name in the bundle. The three restore-parameter
        // statuses do the same but open the key-cycle reset screen with isNavigatedFromCalibration
        // set to true. Any other status reaches only the forwarding below.
        if (data != null && data.getStatus() == InstallCalibration.Status.COMPLETED) {
            ij7CalInstallObserver.installCompleted();
            forcedStopMonitoring();
        }else if(data!=null && (data.getStatus() == InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED)){
            ij7CalInstallObserver.installFailed();
            forcedStopMonitoring();
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,data.getStatus().toString());
            ij7CalInstallObserver.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
        }else if(data!=null && (data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED
                || data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED
                || data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_FAILED)){
            ij7CalInstallObserver.installFailed();
            forcedStopMonitoring();
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,data.getStatus().toString());
            bundle.putBoolean("isNavigatedFromCalibration", true);
            ij7CalInstallObserver.transitionTo(KeyCycleResetActivity.class, bundle);
        }
        // Every update is still passed to the observer and the base handler, including null
        // updates and updates that triggered a transition.
        ij7CalInstallObserver.onDataAvailable(data);
        return super.onDataChanged(data);
    }

    public void onCalDownloadCancelClick() {
        stopMonitoring();
    }

    public void onTryAgainClick() {
        stopMonitoring();
    }

    @Override
    public void onMonitorError(Exception e) {
        forcedStopMonitoring();
        super.onMonitorError(e);
        ij7CalInstallObserver.showErrorView(e);
    }

    @Override
    public void stopMonitoring() {
        super.stopMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_INSTALL_METHOD);
        PICAdapter.Instance().StopMonitoring(builder, this);
    }

    /**
     * Calls super.stopMonitoring directly so the overridden stopMonitoring's StopMonitoring
     * request is not also sent. Only the ForceStopMonitoring request with PostInstallAction goes
     * out.
     */
    public void forcedStopMonitoring(){
        super.stopMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_INSTALL_METHOD);
        builder.WithArgument("AdditionalAction", "PostInstallAction");
        PICAdapter.Instance().ForceStopMonitoring(builder, this);
    }

    /**
     * Runs through Execute rather than ExecuteAsync, and the result is not used here.
     */
    public void sendBatteryStatus(String batteryPercentage){
        InputBuilder builder = new InputBuilder("SetBatteryPercentage");
        builder.WithArgument("BatteryPercentage",batteryPercentage);
        PICAdapter.Instance().Execute(builder, IModelDataOM.class);
    }
}
