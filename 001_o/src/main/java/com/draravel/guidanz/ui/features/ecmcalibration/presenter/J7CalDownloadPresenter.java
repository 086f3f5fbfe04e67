/*
 * Runs the calibration download and the calibration-metadata download as PIC monitoring sessions
 * and passes every update to the observer. setECMCode must be called first, because both download
 * methods send the stored ECM code and path. Monitoring stops when a COMPLETED status arrives, on
 * a monitor error, or through the cancel and try-again handlers. Cancelling also sends a
 * force-stop request, and two flags decide whether a stop takes the user to the calibration
 * dashboard. A separate one-shot sulfur-tolerance check runs outside the monitoring session.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.DownloadCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalDownloadObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;

public class J7CalDownloadPresenter extends BaseMonitoringPresenter<DownloadCalibration> {

    private Object mModelDataOM;
    /**
     * Both values are set together by setECMCode and read by both download requests, and neither
     * is checked for null.
     */
    String newECMCode, path;
    IJ7CalDownloadObserver ij7CalDownloadObserver;
    /**
     * Both flags are read only in onMonitorStopped, where a stop leads to the dashboard when
     * isCancelClicked is true and navigatedFromQ7 is false.
     */
    boolean isCancelClicked = false;
    boolean navigatedFromQ7 = false;

    public J7CalDownloadPresenter(IJ7CalDownloadObserver observer) {
        super(observer);
        ij7CalDownloadObserver = observer;
    }

    public void setECMCode(String newECMCode,String path) {
        this.newECMCode = newECMCode;
        this.path = path;
    }

    @Override
    public void onPICExecutionSucceeded(DownloadCalibration data) {
        super.onPICExecutionSucceeded(data);
        ij7CalDownloadObserver.onDataAvailable(data);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * Calls prepareForMonitoring before starting the session. Updates come back through
     * onDataChanged because this presenter is passed as the listener.
     */
    public void downloadCalibration() {
        prepareForMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_DOWNLOAD_METHOD);
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, newECMCode);
        builder.WithArgument(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        PICAdapter.Instance().Monitor(builder, DownloadCalibration.class, ECMCalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(DownloadCalibration data) {
        // On COMPLETED, monitoring is stopped first and the data is still forwarded, so the
        // observer sees the final status. Null updates are forwarded as well.
        if (data != null && data.getStatus() == DownloadCalibration.Status.COMPLETED) {
            stopMonitoring();
        }
        ij7CalDownloadObserver.onDataAvailable(data);
        return super.onDataChanged(data);
    }

    /**
     * isMetaData must match the download that is running, because it picks the PIC method for the
     * force-stop. True selects DOWNLOADCALDATA and false selects the calibration download method,
     * and either one is sent with AdditionalAction set to CancelAction.
     */
    public void onCalDownloadCancelClick(boolean isMetaData) {
        super.stopMonitoring();
        InputBuilder builder = null;
        if(isMetaData){
            builder = new InputBuilder(ECMCalibrationArgsConstants.DOWNLOADCALDATA);
        }else{
            builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_DOWNLOAD_METHOD);
        }
        builder.WithArgument("AdditionalAction", "CancelAction");
        PICAdapter.Instance().ForceStopMonitoring(builder, this);
    }

    public void onCalDownloadTryAgainClickJ7() {
        stopMonitoring();
    }

    @Override
    public void onMonitorError(Exception e) {
        // For error code "0111", compared ignoring case, the message is replaced with a localized
        // text formatted from two string resources.
        if (e.getErrorCode().equalsIgnoreCase("0111")) {
            e.setMessage(ij7CalDownloadObserver.getStringFromId(R.string.str_j2b_111_error_message,ij7CalDownloadObserver.getStringFromId(R.string.str_j4_engine_callibratation),ij7CalDownloadObserver.getStringFromId(R.string.str_j1_title)));
        }
        // The indicator is hidden and monitoring is stopped before the base handler runs, and the
        // error view is shown last.
        iDataObserver.hideDelayIndicator();
        stopMonitoring();
        super.onMonitorError(e);
        ij7CalDownloadObserver.showErrorView(e);

    }

    @Override
    public void stopMonitoring() {
        super.stopMonitoring();
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
        // Example: if cancel is pressed on a screen not reached from Q7, the flags are true and
        // false, so the dashboard opens. If navigatedFromQ7 is true, no transition happens.
        if(isCancelClicked && !navigatedFromQ7){
            ij7CalDownloadObserver.transitionTo(J4CalibrationDashboardActivity.class);
        }
    }

    public void setIsCancelClicked(boolean isCancelClicked){
        this.isCancelClicked = isCancelClicked;
    }

    public void setIsNavigatedFromQ7(boolean isFromQ7){
        this.navigatedFromQ7 = isFromQ7;
    }

    /**
     * Runs the same kind of session as downloadCalibration but with the DOWNLOADCALDATA method,
     * and onCalDownloadCancelClick(true) is the matching cancel.
     */
    public void downloadCalMetadata() {
        prepareForMonitoring();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.DOWNLOADCALDATA);
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, newECMCode);
        builder.WithArgument(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        PICAdapter.Instance().Monitor(builder, DownloadCalibration.class, ECMCalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    public void ValidateCheckSulferTolerance(String requestECMCode) {
        // Takes its ECM code as an argument instead of using the stored newECMCode, and calls the
        // base requestData without a message id.
        super.requestData();
        InputBuilder builder = new InputBuilder("CheckSulfurTolerance");
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, requestECMCode);
        // A success or a failure reaches the observer. The MLS callback leaves everything as it
        // is.
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData data) {
                ij7CalDownloadObserver.onDataAvailableForJ4(data);

            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                iDataObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData aObject) {

            }
        });
    }
}
