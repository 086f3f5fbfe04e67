/*
 * Starts a monitored ECM calibration install and reacts to its progress. setECMCode stores the ECM
 * code, the path and an automotive flag ("True" or "False"). Then requestData calls
 * installCalibration, which registers this presenter with PICAdapter.Monitor so that status
 * updates arrive in onDataChanged. Each update goes to the observer. A completed status or one of
 * four failure statuses ends monitoring with a forced stop that asks for a post-install action.
 * The failure statuses also move to a failure or key-cycle-reset screen. Cancel and try-again use
 * the plain stop.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalInstallObserver;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;

public class CSARJ7CalInstallPresenter extends BaseMonitoringPresenter<InstallCalibration> {
    IJ7CalInstallObserver ij7CalInstallObserver;
    String newECMCode;
    String Path;
    String isAutomotiveEngine;

    public CSARJ7CalInstallPresenter(IJ7CalInstallObserver ij7CalInstallObserver) {
        super(ij7CalInstallObserver);
        this.ij7CalInstallObserver = ij7CalInstallObserver;
    }

    /**
     * isAutomotive is a Boolean and is unboxed in the if, so passing null throws. Call this before
     * installCalibration, or the arguments are sent as null.
     */
    public void setECMCode(String newECMCode, Boolean isAutomotive, String Path) {
        this.newECMCode = newECMCode;
        if (isAutomotive) {
            isAutomotiveEngine = "True";
        } else {
            isAutomotiveEngine = "False";
        }
        this.Path = Path;
    }

    @Override
    public void onPICExecutionSucceeded(InstallCalibration data) {
        super.onPICExecutionSucceeded(data);
        // The base presenter handles the result first; the observer is told afterwards.
        ij7CalInstallObserver.onDataAvailable(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);

    }

    @Override
    public void requestData() {
        installCalibration();
    }

    public void installCalibration() {
        // Monitoring is prepared before the Monitor call registers this presenter for updates.
        prepareForMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CSAR_CALIBRATION_INSTALL_METHOD);
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, this.newECMCode);
        builder.WithArgument(ECMCalibrationArgsConstants.CALIBRATION_PATH, this.Path);
        builder.WithArgument(ECMCalibrationArgsConstants.J7_SNR_ADJUSTABLE_PARAMETER_SELECTION, this.isAutomotiveEngine);
        // This presenter is the monitor's listener, so updates arrive in onDataChanged and errors
        // in onMonitorError.
        PICAdapter.Instance().Monitor(builder, InstallCalibration.class, ECMCalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(InstallCalibration data) {
        // Each branch checks for null data; null data matches none of them and is still passed to
        // onDataAvailable below.
        if (data != null && data.getStatus() == InstallCalibration.Status.COMPLETED) {
            ij7CalInstallObserver.installCompleted();
            // A completed install stops with forcedStopMonitoring, which sends the post-install
            // action, and does not change screens.
            forcedStopMonitoring();
        } else if (data != null && data.getStatus() == InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED) {
            ij7CalInstallObserver.installFailed();
            forcedStopMonitoring();
            Bundle bundle = new Bundle();
            // The status name is passed to the failure-details screen so it knows which failure
            // happened.
            bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, data.getStatus().toString());
            ij7CalInstallObserver.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
        } else if (data != null && (data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED || data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED || data.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_FAILED)) {
            ij7CalInstallObserver.installFailed();
            forcedStopMonitoring();
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, data.getStatus().toString());
            // The three restore-parameter statuses go to the key-cycle reset screen instead, with
            // a flag saying they came from calibration.
            bundle.putBoolean("isNavigatedFromCalibration", true);
            ij7CalInstallObserver.transitionTo(KeyCycleResetActivity.class, bundle);
        }
        // Every update reaches the observer, including terminal and null ones, after any screen
        // change has been requested.
        ij7CalInstallObserver.onDataAvailable(data);
        return super.onDataChanged(data);
    }

    public void onCalDownloadCancelClick() {
        // Cancel and try-again both use the plain stop, which sends no post-install action.
        stopMonitoring();
    }

    public void onTryAgainClick() {
        stopMonitoring();
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception e) {
        // Monitoring is force-stopped before the base error handling runs and the error view is
        // shown.
        this.forcedStopMonitoring();
        super.onMonitorError(e);
        ij7CalInstallObserver.showErrorView(e);
    }

    @Override
    public void stopMonitoring() {
        super.stopMonitoring();
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CSAR_CALIBRATION_INSTALL_METHOD);
        // The stop request carries only the install method name, with no arguments.
        PICAdapter.Instance().StopMonitoring(inputBuilder, this);
    }

    public void forcedStopMonitoring() {
        super.stopMonitoring();
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CSAR_CALIBRATION_INSTALL_METHOD);
        inputBuilder.WithArgument("AdditionalAction", "PostInstallAction");
        // Uses ForceStopMonitoring with AdditionalAction set to PostInstallAction, unlike
        // stopMonitoring, which sends no arguments.
        PICAdapter.Instance().ForceStopMonitoring(inputBuilder, this);
    }

    public void sendBatteryStatus(String batterypercentage) {
        InputBuilder inputBuilder = new InputBuilder("SetBatteryPercentage");
        inputBuilder.WithArgument("BatteryPercentage", batterypercentage);
        // Uses Execute rather than ExecuteAsync, and its return value is not used.
        PICAdapter.Instance().Execute(inputBuilder, IModelDataOM.class);
    }
}
