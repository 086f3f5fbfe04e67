/*
 * Drives a calibration download and install for a view through PICAdapter requests. startDownload
 * and retryInstall send the stored option string and install path as a monitored request, with
 * this presenter as the listener, and this class's callback overrides pass outcomes on to the
 * view. requestInstall sends a cancel command for one of the two actions. checkSulfurTolerance
 * runs a separate request whose answer goes to its own anonymous callback instead. setOptions has
 * to run before a request is started, because both requests read the two fields it sets.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.DownloadCalibration;

public class CalibrationDownloadPresenter extends BasePresenter {
    /**
     * Sent as the option argument by startDownload and retryInstall; it stays null until
     * setOptions is called, and so does dtsInstallPath.
     */
    String samtecOptionString;
    String dtsInstallPath;
    /**
     * Read only in onMonitorStopped, together with calibrationConfigured; this class changes it
     * only through setDtsInstallRequested.
     */
    boolean dtsInstallRequested = false;
    /**
     * Cleared by the constructor and changed in this class only by setCalibrationConfigured;
     * markConfigured does not touch this field.
     */
    boolean calibrationConfigured;
    CalibrationView view;
    private Object apkHandle;

    public CalibrationDownloadPresenter(final CalibrationView view) {
        super(view);
        this.calibrationConfigured = false;
        this.view = view;
    }

    public void setOptions(final String samtecOptionString, final String dtsInstallPath) {
        this.samtecOptionString = samtecOptionString;
        this.dtsInstallPath = dtsInstallPath;
    }

    @Override
    public boolean onDataChanged(final CalibrationResult dataGroup) {
        // The cast throws ClassCastException for any result that is not a DownloadCalibration, so
        // only that type may be delivered here.
        return this.handleCalibrationResult((DownloadCalibration) dataGroup);
    }

    @Override
    public void onPICExecutionSucceeded(final Object value) {
        this.onCalibrationSucceeded((DownloadCalibration) value);
    }

    /**
     * The base presenter handles the success first, then the same object is handed to the view.
     */
    public void onCalibrationSucceeded(final DownloadCalibration value) {
        super.onPICExecutionSucceeded(value);
        this.view.onDataAvailable(value);
    }

    @Override
    public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
    }

    public void startDownload() {
        // Clears the inherited state before a new request is sent.
        this.resetState();
        final PicRequest picRequest = new PicRequest(ECMCalibrationArgsConstants.DOWNLOAD_ACTION);
        picRequest.addArgument(ECMCalibrationArgsConstants.ARG_OPTION, this.samtecOptionString);
        picRequest.addArgument(ECMCalibrationArgsConstants.ARG_INSTALL_PATH, this.dtsInstallPath);
        // Passes this presenter as the listener, so the callbacks overridden here receive the
        // outcome, typed as DownloadCalibration under MONITOR_ID.
        PICAdapter.getInstance().execute(picRequest, DownloadCalibration.class, ECMCalibrationArgsConstants.MONITOR_ID, this);
    }

    public boolean handleCalibrationResult(final DownloadCalibration downloadCalibration) {
        // Only a non-null result with status COMPLETED marks the presenter configured. Every
        // result, null included, still goes to the view before the base class, and the base
        // class's return value is passed back.
        if (downloadCalibration != null && downloadCalibration.getStatus() == DownloadCalibration.Status.COMPLETED) {
            this.markConfigured();
        }
        this.view.onDataAvailable(downloadCalibration);
        return super.onDataChanged(downloadCalibration);
    }

    // Sends a cancel request for the install action (true) or the download action (false).
    public void requestInstall(final boolean b) {
        // Marks configured through the base class before the cancel request is built.
        super.markConfigured();
        PicRequest picRequest;
        if (b) {
            picRequest = new PicRequest(ECMCalibrationArgsConstants.INSTALL_ACTION);
        }
        else {
            picRequest = new PicRequest(ECMCalibrationArgsConstants.DOWNLOAD_ACTION);
        }
        picRequest.addArgument("AdditionalAction", "CancelAction");
        // executeCommand is given no result class or monitor id, unlike the execute calls that
        // start the operations.
        PICAdapter.getInstance().executeCommand(picRequest, this);
    }

    public void onResume() {
        this.markConfigured();
    }

    @Override
    public void onMonitorError(final com.draravel.guidanz.pic.Exception ex) {
        // Only error code 0111, compared ignoring case, gets its message replaced:
        // str_j2b_111_error_message, formatted with two other resource strings.
        if (ex.getCode().equalsIgnoreCase("0111")) {
            ex.setMessage(this.view.getStringFromId(R.string.str_j2b_111_error_message, new String[] { this.view.getStringFromId(R.string.str_j4_engine_callibratation), this.view.getStringFromId(R.string.str_j1_title) }));
        }
        // Hides the delay indicator and marks configured before the base class and then the view
        // handle the error.
        this.iDataObserver.hideDelayIndicator();
        this.markConfigured();
        super.onMonitorError(ex);
        this.view.showErrorView(ex);
    }

    @Override
    public void markConfigured() {
        super.markConfigured();
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
        // Moves to InstallCalibrationStatus only when an install was requested and
        // calibrationConfigured is still false. With the default field values, nothing happens
        // here.
        if (this.dtsInstallRequested && !this.calibrationConfigured) {
            this.view.transitionTo(InstallCalibrationStatus.class);
        }
    }

    public void setDtsInstallRequested(final boolean dtsInstallRequested) {
        this.dtsInstallRequested = dtsInstallRequested;
    }

    public void setCalibrationConfigured(final boolean calibrationConfigured) {
        this.calibrationConfigured = calibrationConfigured;
    }

    public void retryInstall() {
        // Same request as startDownload but with INSTALL_ACTION, so its result comes back through
        // the same callbacks, typed as DownloadCalibration.
        this.resetState();
        final PicRequest picRequest = new PicRequest(ECMCalibrationArgsConstants.INSTALL_ACTION);
        picRequest.addArgument(ECMCalibrationArgsConstants.ARG_OPTION, this.samtecOptionString);
        picRequest.addArgument(ECMCalibrationArgsConstants.ARG_INSTALL_PATH, this.dtsInstallPath);
        PICAdapter.getInstance().execute(picRequest, DownloadCalibration.class, ECMCalibrationArgsConstants.MONITOR_ID, this);
    }

    public void checkSulfurTolerance(final String s) {
        // Calls the base requestData before sending the check. The answer goes to the anonymous
        // callback below, not to this presenter's overrides.
        super.requestData();
        final PicRequest picRequest = new PicRequest("CheckSulfurTolerance");
        picRequest.addArgument(ECMCalibrationArgsConstants.ARG_OPTION, s);
        // A successful result or a failure reaches the view. onStatusReceived has an empty body,
        // so a status delivered through onMLSAuthorizationRequired is dropped.
        PICAdapter.getInstance().executeWithCallback(picRequest, StatusData.class, new PicCallback() {
            public void onStatusReceived(final StatusData statusData) {
            }

            @Override
            public void onPICExecutionSucceeded(final Object value) {
                this.forwardStatus((StatusData) value);
            }

            @Override
            public void onMLSAuthorizationRequired(final Object value) {
                this.onStatusReceived((StatusData) value);
            }

            public void forwardStatus(final StatusData statusData) {
                CalibrationDownloadPresenter.this.view.showStatusData(statusData);
            }

            @Override
            public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception ex) {
                // Hides the outer presenter's delay indicator before the error view is shown.
                CalibrationDownloadPresenter.this.iDataObserver.hideDelayIndicator();
                CalibrationDownloadPresenter.this.view.showErrorView(ex);
            }
        });
    }
}
