/*
 * Drives the calibration dashboard screen by sending named PDU requests through the PICAdapter
 * singleton and turning each reply into a view call or a screen transition. requestData fetches
 * the dashboard and is handled by this presenter's own callbacks, while every other request gets
 * its own anonymous listener. loadCalibrationInfo chains into loadValidation, whose outcome either
 * opens an install or new ECM code screen or reloads the dashboard. The source label, status and
 * calibration file path must be set through the setters before the requests that read them. The
 * static isCalRequestFailed flag is cleared on each dashboard request and set when the dashboard
 * or validation request fails.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem.enumCalDashboardStatus;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

/**
 * Presenter Class which handles the logic layer between model and view
 */
public class CalibrationDashboardPresenter extends BasePresenter {

    private CalibrationDashboardView view;

    /**
     * Read only when a validation reply reports Success, to pick the next screen, so its value at
     * that moment counts, not the value when the request was sent.
     */
    private enumCalDashboardStatus mStatus;
    private Object sourceFrom;
    private String sourceLabel;
    /**
     * Sent with the next dashboard request only: requestData adds it and then resets it to
     * "FALSE", so a value from setCalibrationFlag lasts for one request.
     */
    private String calibrationFlag = "FALSE";
    /**
     * Path sent by deleteCalFile; null until setCalFilePath is called.
     */
    private String calFilePath;
    private Bundle extras;

    public CalibrationDashboardPresenter(CalibrationDashboardView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        // Passes BasePresenter a message naming the calibration section and the ECM held by the
        // EcmSession singleton.
        super.requestData(view.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                ResourceHelper.getString(R.string.str_k1_calibration),
                EcmSession.getInstance().getEcmName()));

        PduRequestFactory pduRequestFactory = new PduRequestFactory("CalibrationDashboard");
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.CALIBRATION_FLAG, calibrationFlag);
        // Reset right after the flag is added, so later reloads, including those started by other
        // requests, send "FALSE" unless setCalibrationFlag is called again.
        calibrationFlag = "FALSE";
        // Cleared on every dashboard request; onPICExecutionFailed and a failed validation set it
        // back to true.
        ECMCalibrationArgsConstants.isCalRequestFailed = false;
        // This presenter is the listener, so the reply arrives in onPICExecutionSucceeded or
        // onPICExecutionFailed below, typed as CoreIICalDashboard.
        PICAdapter.getInstance().execute(pduRequestFactory, CoreIICalDashboard.class, this);
    }

    /**
     * Function to check GCF information.
     */
    private void checkPendingGcfInformation() {
        // Sent through executeRequest with no listener, so nothing in this class reacts to the
        // result.
        PduRequestFactory mlsDomainAccessPDURequestFactory = new PduRequestFactory("CheckForPendingGCFInformation");
        PICAdapter.getInstance().executeRequest(mlsDomainAccessPDURequestFactory, StatusData.class);
    }

    /**
     * Loads the calibration information, then runs the validation.
     */
    public void loadCalibrationInfo() {
        // Message id shown for the information step; loadValidation passes its own id when it
        // follows.
        super.requestData(R.string.delay_ind_cal_validation_cal_infomation);

        PduRequestFactory pduRequestFactory = new PduRequestFactory(ECMCalibrationArgsConstants.PDU_CAL_INFORMATION);
        // Uses the label from setSourceLabel; null if it was never set.
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.SOURCE_LABEL, sourceLabel);
        PICAdapter.getInstance().execute(pduRequestFactory, StatusData.class,
                new PICListener() {
                    // An MLS authorization reply goes to the empty onStatusReady, so the chain
                    // stops there and no validation runs.
                    @Override
                    public void onMLSAuthorizationRequired(Object message) {
                        onStatusReady((StatusData) message);
                    }

                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        // Success goes straight to validation; the content of the information
                        // reply is not inspected.
                        onStatusLoaded((StatusData) message);
                    }

                    public void onStatusLoaded(StatusData statusData) {
                        CalibrationDashboardPresenter.this.loadValidation();
                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        // Only error 0124 is reported; any other error still goes on to the validation
                        String errorCode = e.getErrorCode();
                        if (errorCode.equals("0124")) {
                            // Calls BasePresenter's handler directly, not this class's override,
                            // so isCalRequestFailed stays unchanged here. Example: code "0124" is
                            // reported and the chain stops; a code such as "0200" skips the report
                            // and runs loadValidation.
                            CalibrationDashboardPresenter.super.onPICExecutionFailed(e);
                        } else {
                            CalibrationDashboardPresenter.this.loadValidation();
                        }
                    }

                    public void onStatusReady(StatusData response) {
                    }
                });
    }

    /**
     * Validates the calibration. On success it moves to the screen that fits the current status,
     * on "Failed" it reloads the dashboard.
     */
    public void loadValidation() {
        super.requestData(R.string.delay_ind_cal_validation);

        PduRequestFactory pduRequestFactory = new PduRequestFactory(ECMCalibrationArgsConstants.PDU_CAL_VALIDATION);
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.SOURCE_LABEL, sourceLabel);
        PICAdapter.getInstance().execute(pduRequestFactory, StatusData.class,
                new PICListener() {
                    @Override
                    public void onMLSAuthorizationRequired(Object message) {
                        onStatusReady((StatusData) message);
                    }

                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        onValidationLoaded((StatusData) message);
                    }

                    public void onValidationLoaded(StatusData statusData) {
                        // The indicator is hidden for every successful reply before the status
                        // text is checked; a status other than Success or Failed does nothing
                        // more.
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();

                        // The null check comes first so a null reply falls through both branches;
                        // the status is compared by exact, case-sensitive text.
                        if (statusData != null && statusData.getStatus().equals("Success")) {
                            ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).runOnUiThread(new Runnable() {
                                // Runs through runOnUiThread, so the transition happens on the
                                // activity's UI thread whatever thread delivered the reply.
                                @Override
                                public void run() {
                                    // A local Bundle, separate from the extras field, carrying the
                                    // source label as it stands when this runs.
                                    Bundle extras = new Bundle();
                                    extras.putString(ECMCalibrationArgsConstants.SOURCE_LABEL, CalibrationDashboardPresenter.getSourceLabel(CalibrationDashboardPresenter.this));
                                    // At most one of the two checks matches, since mStatus holds
                                    // one value; with any other status, or null, no transition
                                    // happens. Example: READY_TO_INSTALL opens
                                    // ReadyToInstallActivity with FROM_DASHBOARD set to false.
                                    if (CalibrationDashboardPresenter.getStatus(CalibrationDashboardPresenter.this) == enumCalDashboardStatus.READY_TO_INSTALL) {
                                        extras.putBoolean(ECMCalibrationArgsConstants.FROM_DASHBOARD, false);
                                        ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).transitionTo(ReadyToInstallActivity.class, extras);
                                    }

                                    if (CalibrationDashboardPresenter.getStatus(CalibrationDashboardPresenter.this) == enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                                        extras.putBoolean(ECMCalibrationArgsConstants.FROM_DASHBOARD, false);
                                        ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).transitionTo(
                                                NewEcmCodeActivity.class,
                                                extras);
                                    }
                                }
                            });

                        } else if (statusData != null && statusData.getStatus().equals("Failed")) {
                            ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A Failed validation reloads the dashboard with the
                                    // calibration flag as it currently stands, normally "FALSE"
                                    // after the last reset.
                                    CalibrationDashboardPresenter.this.requestData();
                                }
                            });
                        }
                    }

                    // Unlike the success path, an MLS authorization reply does not call
                    // hideDelayIndicator.
                    public void onStatusReady(StatusData response) {
                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        // Goes to BasePresenter's handler rather than this class's override, then
                        // sets the flag itself, giving the same effect as a failed dashboard
                        // request.
                        CalibrationDashboardPresenter.super.onPICExecutionFailed(e);
                        ECMCalibrationArgsConstants.isCalRequestFailed = true;
                    }
                });

    }

    /**
     * Deletes the file at calFilePath, with the source label sent under the SOURCE_PATH key, and
     * reloads the dashboard whether the delete succeeds or fails; a failure is not reported and an
     * MLS authorization reply is ignored.
     */
    public void deleteCalFile() {
        PduRequestFactory pduRequestFactory = new PduRequestFactory("CoreIIDeleteCalFile");
        pduRequestFactory.addParameter("CalFilePath", calFilePath);
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.SOURCE_PATH, sourceLabel);
        PICAdapter.getInstance().execute(pduRequestFactory, BaseResponse.class,
                new PICListener() {
                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CalibrationDashboardPresenter.this.requestData();
                            }
                        });
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object message) {

                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        ((BaseActivity) CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this)).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CalibrationDashboardPresenter.this.requestData();
                            }
                        });
                    }
                });
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        // Receives failures of the dashboard request, the only request here that passes this
        // presenter as listener; the anonymous listeners call BasePresenter's handler directly and
        // skip this override.
        super.onPICExecutionFailed(e);
        ECMCalibrationArgsConstants.isCalRequestFailed = true;
    }

    @Override
    public void onPICExecutionSucceeded(Object message) {
        // The cast holds because, in this class, only requestData registers this presenter as
        // listener, with CoreIICalDashboard as the result type.
        onDashboardLoaded((CoreIICalDashboard) message);
    }

    public void onDashboardLoaded(CoreIICalDashboard calDashboard) {
        // BasePresenter handles the reply first, then the view receives the dashboard.
        super.onPICExecutionSucceeded(calDashboard);
        view.onDataAvailable(calDashboard);
    }

    public void setCalFilePath(String calFilePath) {
        this.calFilePath = calFilePath;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Read by loadCalibrationInfo, loadValidation, deleteCalFile and the sulfur tolerance
     * callback, so set it before those calls.
     */
    public void setSourceLabel(String source) {
        this.sourceLabel = source;
    }

    /**
     * Decides which screen a successful validation opens.
     */
    public void setStatus(enumCalDashboardStatus status) {
        this.mStatus = status;
    }

    public void setCalibrationFlag(String calibrationFlag) {
        this.calibrationFlag = calibrationFlag;
    }

    public void loadRecoveryDetails() {
        // Passes no message to BasePresenter, unlike the other requests. Every reply path hides
        // the delay indicator; only success forwards the campaign status, and only failure reports
        // the error.
        super.requestData();
        PduRequestFactory pduRequestFactory = new PduRequestFactory(ECMCalibrationArgsConstants.PDU_RECOVERY_DETAILS);
        PICAdapter.getInstance()
                .execute(pduRequestFactory, CalRecoveryDetails.class, new PICListener() {
                    @Override
                    public void onMLSAuthorizationRequired(Object message) {
                        onRecoveryStatusReady((CalRecoveryDetails) message);
                    }

                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        onRecoveryDetailsLoaded((CalRecoveryDetails) message);
                    }

                    public void onRecoveryDetailsLoaded(CalRecoveryDetails result) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).onCampaignStatusReceived(result.getCampaignStatus());
                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                        CalibrationDashboardPresenter.super.onPICExecutionFailed(e);
                    }

                    public void onRecoveryStatusReady(CalRecoveryDetails response) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                    }
                });
    }

    /**
     * Sends a status request for the given path and, on success, passes the path on to the view.
     *
     * @param path - path sent with the request.
     */
    public void checkStatusWithPath(final String path) {
        // Shows the indicator directly on the view rather than through BasePresenter.requestData.
        view.showDelayIndicator(R.string.str_delay_indicator_d015);
        PduRequestFactory pduRequestFactory = new PduRequestFactory(ECMCalibrationArgsConstants.PDU_CHECK_STATUS_WITH_PATH);
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.SOURCE_PATH, path);
        PICAdapter.getInstance().execute(pduRequestFactory, StatusData.class,
                new PICListener() {
                    @Override
                    public void onMLSAuthorizationRequired(Object message) {
                        onStatusReady((StatusData) message);
                    }

                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        onPathStatusLoaded((StatusData) message);
                    }

                    public void onPathStatusLoaded(StatusData status) {
                        // The reply's status is not read; any successful reply forwards the
                        // original path, captured through the final parameter.
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).onPathStatusChecked(path);
                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                        // A failure is not reported; it reloads the dashboard instead.
                        CalibrationDashboardPresenter.this.requestData();
                    }

                    public void onStatusReady(StatusData response) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                    }

                });
    }

    /**
     * Sends source as the path, but the success callback passes the stored sourceLabel, not
     * source, to the view, so the two can differ. No indicator is shown here, yet success and
     * failure both hide it; an MLS authorization reply does nothing.
     */
    public void checkSulfurTolerance(final String source) {
        PduRequestFactory pduRequestFactory = new PduRequestFactory("CheckSulfurTolerance");
        pduRequestFactory.addParameter(ECMCalibrationArgsConstants.SOURCE_PATH, source);
        PICAdapter.getInstance().execute(pduRequestFactory, StatusData.class,
                new PICListener() {
                    @Override
                    public void onMLSAuthorizationRequired(Object message) {
                        onToleranceStatusReady((StatusData) message);
                    }

                    @Override
                    public void onPICExecutionSucceeded(Object message) {
                        onToleranceStatusLoaded((StatusData) message);
                    }

                    public void onToleranceStatusReady(StatusData response) {

                    }

                    public void onToleranceStatusLoaded(StatusData status) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).onSulfurToleranceChecked(status, CalibrationDashboardPresenter.getSourceLabel(CalibrationDashboardPresenter.this));
                    }

                    @Override
                    public void onPICExecutionFailed(Exception e) {
                        CalibrationDashboardPresenter.getView(CalibrationDashboardPresenter.this).hideDelayIndicator();
                    }
                });
    }

    /**
     * Static accessors the anonymous listeners use to read the presenter's fields when a reply
     * arrives, so they see values set after the request was sent.
     */
    static String getSourceLabel(CalibrationDashboardPresenter presenter) {
        return presenter.sourceLabel;
    }

    static CalibrationDashboardView getView(CalibrationDashboardPresenter presenter) {
        return presenter.view;
    }

    static enumCalDashboardStatus getStatus(CalibrationDashboardPresenter presenter) {
        return presenter.mStatus;
    }
}
