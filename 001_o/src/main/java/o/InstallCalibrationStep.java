/*
 * Drives one calibration install over the PIC adapter and routes the results to an
 * InstallCalibrationView. After storeApkInfo records the package name and flag, requestData or
 * startInstall sends an install command and monitors it, with this object as the callback. Each
 * monitored update passes through handleInstallResult, which uses the status to choose between
 * completion, a failure screen and a restore-parameters screen. On those outcomes and on monitor
 * errors it sends a post-install command, while retry and cancel send a cleanup command instead.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;

public class InstallCalibrationStep extends BaseCalibrationStep {

    InstallCalibrationView listener;
    String apkName;
    String flagValue;

    public InstallCalibrationStep(InstallCalibrationView listener) {
        super(listener);
        this.listener = listener;
    }

    /**
     * Must run before startInstall, whose command carries these values; the flag is sent as the
     * string True or False, and a null flagInput throws on unboxing.
     */
    public void storeApkInfo(String selectedApkName, Boolean flagInput) {
        apkName = selectedApkName;
        if (flagInput) {
            flagValue = "True";
        } else {
            flagValue = "False";
        }
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        notifySucceeded((InstallCalibration) data);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public boolean onDataChanged(final BaseDataModel data) {
        return handleInstallResult((InstallCalibration) data);
    }

    /**
     * Lets the base class record the success first, then hands the same result to the view.
     */
    public void notifySucceeded(InstallCalibration installcalDataResult) {
        super.onPICExecutionSucceeded(installcalDataResult);
        listener.onDataAvailable(installcalDataResult);
    }

    @Override
    public void onMonitorError(Exception exception) {
        // The post-install command goes out before the base error handling and the error view run.
        addPostInstallAction();
        super.onMonitorError(exception);
        listener.showErrorView(exception);
    }

    @Override
    public void requestData() {
        startInstall();
    }


    /**
     * Retry and cancel both only send the cleanup command; neither of them starts the install
     * again.
     */
    public void onRetry() {
        cleanup();
    }

    public void onCancel() {
        cleanup();
    }

    public void startInstall() {
        ((InstallStartListener) listener).onInstallStarted();
        // The view must also implement InstallStartListener for the cast above; it is told the
        // install has started before the request is prepared and sent.
        prepareRequest();
        PICCommand installCalibrationInfo = new PICCommand(ECMCalibrationArgsConstants.CALIBRATION_COMMAND);
        installCalibrationInfo.addParam(ECMCalibrationArgsConstants.KEY_APK_NAME, apkName);
        installCalibrationInfo.addParam(ECMCalibrationArgsConstants.KEY_ACTION, ECMCalibrationArgsConstants.ACTION_INSTALL);
        installCalibrationInfo.addParam(ECMCalibrationArgsConstants.KEY_FLAG, flagValue);
        PICAdapter.getInstance()
                .executeAndMonitor(installCalibrationInfo, InstallCalibration.class, ECMCalibrationArgsConstants.INSTALL_MONITOR, this);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        PICCommand cleanupItmInfo = new PICCommand(ECMCalibrationArgsConstants.CALIBRATION_COMMAND);
        PICAdapter.getInstance().executeCleanup(cleanupItmInfo, this);
    }

    public boolean handleInstallResult(InstallCalibration installCalibrationData) {
        // Example: status CALIBRATION_RESTORE_PARAMETER_FAILED skips the first two branches and
        // takes the third, which stops the install, sends the post-install command and opens
        // RestoreParametersScreen with the status name and isNavigatedFromCalibration set to true.
        // A null result or any other status takes none of the branches.
        if (installCalibrationData != null && installCalibrationData.getStatus() == InstallCalibration.Status.COMPLETED) {
            listener.onInstallationCompleted();
            addPostInstallAction();
        } else if(installCalibrationData != null && installCalibrationData.getStatus() == InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED){
            listener.onInstallationStopped();
            addPostInstallAction();
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.KEY_STATUS, installCalibrationData.getStatus().toString());
            listener.transitionTo(InstallFailedScreen.class, bundle);

        } else if(installCalibrationData != null && (installCalibrationData.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED
                || installCalibrationData.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED
                || installCalibrationData.getStatus() == InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_FAILED)) {
            listener.onInstallationStopped();
            addPostInstallAction();
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.KEY_STATUS, installCalibrationData.getStatus().toString());
            bundle.putBoolean("isNavigatedFromCalibration", true);
            listener.transitionTo(RestoreParametersScreen.class, bundle);
        }
        // Runs for every result, null included, after whichever branch was taken.
        listener.onDataAvailable(installCalibrationData);
        return super.onDataChanged(installCalibrationData);
    }


    public void addPostInstallAction() {
        // Calls the base cleanup directly rather than this class's override, so no cleanup command
        // is sent together with the post-install command.
        super.cleanup();
        PICCommand postInstallInfo = new PICCommand(ECMCalibrationArgsConstants.CALIBRATION_COMMAND);
        postInstallInfo.addParam("AdditionalAction", "PostInstallAction");
        PICAdapter.getInstance().executeCommand(postInstallInfo, this);
    }

    public void sendBatteryPercentage(String batpercentage) {
        PICCommand batPercentageInfo = new PICCommand("SetBatteryPercentage");
        batPercentageInfo.addParam("BatteryPercentage", batpercentage);
        // Sent with plain execute and no callback, so this step receives no result or failure for
        // it.
        PICAdapter.getInstance().execute(batPercentageInfo, BaseDataModel.class);
    }
}
