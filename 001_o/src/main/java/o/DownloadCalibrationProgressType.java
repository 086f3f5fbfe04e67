/*
 * Drives the ECM calibration screens by sending named commands through the shared PICAdapter and
 * turning each result into view updates or screen changes. requestData loads the calibration
 * dashboard with this presenter as the callback, so the overridden success and failure handlers
 * below receive it. The other commands pass their own anonymous callbacks and chain into each
 * other: information validation leads to calibration validation and then a screen change, and the
 * ECM code check leads to the sulfur tolerance check. Fields set through the setters (ECM code,
 * calibration status, file path, flag) must be set before the commands that read them, and
 * ECMCalibrationArgsConstants.picExecutionFailed is a static marker shared with other code.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

public class DownloadCalibrationProgressType extends BasePresenter {
    private String calFilePath;
    private CalDashboardItem.enumCalDashboardStatus calStatus;
    private Bundle extras;
    /**
     * Holds the dashboard flag for the next requestData call only; requestData sends it and then
     * resets it to "FALSE".
     */
    private String flag = "FALSE";
    private String ecmCodeValue;
    private CalibrationView view;
    private Object cachedObject;

    public DownloadCalibrationProgressType(CalibrationView view) {

        super(view);

        this.view = view;
    }

    @Override
    public void requestData() {
        // The base class gets a message built from the delay indicator string, the calibration
        // label and the session display name.
        super.requestData(view.getStringFromId(R.string.str_d015_delay_indicator_message, ResourceHelper.getString(R.string.str_k1_calibration), SessionManager.getInstance().getDisplayName()));

        PICCommand pi = new PICCommand("CoreIICalDashboard").addParameter(ECMCalibrationArgsConstants.KEY_DASHBOARD_FLAG, flag);

        // The reset runs after the value is copied into the command, so a setFlag value reaches
        // exactly one dashboard request. Later reloads, such as after a file delete or a "Failed"
        // validation, send "FALSE".
        flag = "FALSE";

        // Clears the shared failure marker before each dashboard load; it is set again at 173 or
        // 224 when a command fails.
        ECMCalibrationArgsConstants.picExecutionFailed = false;

        // Passing this presenter routes the CoreIICalDashboard result to onPICExecutionSucceeded
        // and onPICExecutionFailed below. This is the only command in the class that uses the
        // presenter itself as its callback.
        PICAdapter.getInstance().execute(pi, CoreIICalDashboard.class, this);

        // Runs straight after the dashboard command without waiting for its result, so nothing
        // here orders the two responses.
        checkPendingGcfInformation();

    }

    private void checkPendingGcfInformation() {
        PICCommand pi = new PICCommand("CheckForPendingGCFInformation");
        // This command parses into the StatusData type from the ui.common package, not the
        // datamonitor StatusData imported at the top.
        PICAdapter.getInstance().execute(pi, com.draravel.guidanz.ui.common.StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                onAuthorizationStatus((com.draravel.guidanz.ui.common.StatusData) cachedObject);
            }

            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                onStatusLoaded((com.draravel.guidanz.ui.common.StatusData) cachedObject);
            }

            public void onAuthorizationStatus(com.draravel.guidanz.ui.common.StatusData statusData) {

            }

            public void onStatusLoaded(com.draravel.guidanz.ui.common.StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {

            }
        });

    }


    /**
     * Needs ecmCodeValue to be set first. Success, and every failure except error code "0124",
     * continue to loadCalibrationValidation, so only that one code stops the chain.
     */
    public void validateCalInformation() {
        super.requestData(R.string.delay_ind_cal_validation_cal_infomation);

        PICCommand pi = new PICCommand(ECMCalibrationArgsConstants.CAL_INFORMATION_VALIDATION_COMMAND);


        pi.addParameter(ECMCalibrationArgsConstants.KEY_ECM_CODE, ecmCodeValue);
        PICAdapter.getInstance().execute(pi, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                onStatusLoaded((StatusData) cachedObject);
            }

            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                onStatusSucceeded((StatusData) cachedObject);
            }

            public void onStatusLoaded(StatusData statusData) {


            }

            public void onStatusSucceeded(StatusData statusData) {
                loadCalibrationValidation();

            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                // For example, code "0124" goes to the base error handling and validation stops,
                // while any other code (e.g. "0100") still runs loadCalibrationValidation.
                if (exception.getErrorCode().equals("0124")) {
                    // The qualified super call reaches BasePresenter's handler directly, skipping
                    // this class's override, so picExecutionFailed is not set on this path.
                    DownloadCalibrationProgressType.super.onPICExecutionFailed(exception);
                } else {
                    loadCalibrationValidation();
                }
            }
        });


    }

    /**
     * The second validation step. Its result decides whether to open the next screen or to reload
     * the dashboard.
     */
    public void loadCalibrationValidation() {
        super.requestData(R.string.delay_ind_cal_validation);

        PICCommand pi = new PICCommand(ECMCalibrationArgsConstants.CAL_VALIDATION_COMMAND);
        pi.addParameter(ECMCalibrationArgsConstants.KEY_ECM_CODE, ecmCodeValue);
        PICAdapter.getInstance().execute(pi, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                onStatusLoaded((StatusData) cachedObject);
            }

            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                handleValidationStatus((StatusData) cachedObject);
            }

            public void onStatusLoaded(StatusData statusData) {
            }

            public void handleValidationStatus(StatusData statusData) {

                // The indicator is hidden before the status is checked. A null status or any
                // status other than "Success" or "Failed" then does nothing further.
                view.hideDelayIndicator();
                if (statusData != null && statusData.getStatus().equals("Success")) {
                    // Updating the UI Thread
                    ((BaseActivity) view).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This local Bundle shadows the extras field; only the ECM code and
                            // transition flag are passed on.
                            Bundle extras = new Bundle();
                            extras.putString(ECMCalibrationArgsConstants.KEY_ECM_CODE, ecmCodeValue);
                            // calStatus picks the destination: READY_TO_INSTALL opens
                            // ReasonToInstallActivity, and NEW_ECM_CODE_AVAILABLE opens
                            // NewEcmCodeActivity. Any other value, or null, opens no screen, and
                            // since calStatus holds one value at most one transition happens.
                            if (calStatus == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                                extras.putBoolean(ECMCalibrationArgsConstants.KEY_TRANSITION_FLAG, false);
                                ((BaseActivity) view).transitionTo(ReasonToInstallActivity.class, extras);
                            }
                            if (calStatus == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                                extras.putBoolean(ECMCalibrationArgsConstants.KEY_TRANSITION_FLAG, false);
                                ((BaseActivity) view).transitionTo(NewEcmCodeActivity.class, extras);
                            }
                        }
                    });
                } else if (statusData != null && statusData.getStatus().equals("Failed")) {
                    // Updating the UI Thread
                    ((BaseActivity) view).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A "Failed" validation reloads the dashboard, which also resets the
                            // flag and the shared failure marker.
                            requestData();
                        }
                    });
                }
            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                // Inside the anonymous callback, this refers to the callback, so the base handler
                // and the marker are invoked explicitly, matching what the override at 220 does.
                DownloadCalibrationProgressType.super.onPICExecutionFailed(exception);
                ECMCalibrationArgsConstants.picExecutionFailed = true;
            }
        });


    }


    /**
     * Needs calFilePath and ecmCodeValue to be set. The dashboard is reloaded on the UI thread
     * whether the delete succeeds or fails, and a failure is not passed to the base error
     * handling.
     */
    public void deleteCalFile() {
        PICCommand pi = new PICCommand("CoreIIDeleteCalFile");

        pi.addParameter("CalFilePath", calFilePath);

        pi.addParameter(ECMCalibrationArgsConstants.PARAM_ECM_CODE, ecmCodeValue);

        PICAdapter.getInstance().execute(pi, DeleteCalFileResponse.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                // Updating the UI Thread
                ((BaseActivity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });
            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                // Updating the UI Thread
                ((BaseActivity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });
            }

            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {

            }
        });

    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);

        // Set after the base handling so the shared marker records that the last dashboard load
        // failed.
        ECMCalibrationArgsConstants.picExecutionFailed = true;
    }

    @Override
    public void onPICExecutionSucceeded(Object cachedObject) {
        // The cast holds because only the dashboard command in requestData uses this presenter as
        // its callback.
        onDashboardLoaded((CoreIICalDashboard) cachedObject);
    }

    public void onDashboardLoaded(CoreIICalDashboard dashboard) {
        // The base success handling runs first, then the view receives the dashboard.
        super.onPICExecutionSucceeded(dashboard);
        view.onDataAvailable(dashboard);
    }

    public void setCalFilePath(String calFilePath) {
        this.calFilePath = calFilePath;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setEcmCodeValue(String ecmCodeValue) {

        this.ecmCodeValue = ecmCodeValue;
    }

    public void setCalStatus(CalDashboardItem.enumCalDashboardStatus calStatus) {

        this.calStatus = calStatus;
    }

    /**
     * The value is consumed by the next requestData, which resets it to "FALSE".
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Calls the base requestData without a message. The delay indicator is hidden on success,
     * authorization-required and failure, and only success passes the campaign status to the view.
     */
    public void loadRecoveryDetails() {
        super.requestData();
        PICCommand pi = new PICCommand(ECMCalibrationArgsConstants.CAL_RECOVERY_DETAILS_COMMAND);
        PICAdapter.getInstance().execute(pi, CalRecoveryDetails.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                onRecoveryLoaded((CalRecoveryDetails) cachedObject);
            }

            public void onRecoveryLoaded(CalRecoveryDetails details) {
                view.hideDelayIndicator();
                view.showCampaignStatus(details.getCampaignStatus());
            }

            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                onRecoveryAuthorizationRequired((CalRecoveryDetails) cachedObject);
            }

            public void onRecoveryAuthorizationRequired(CalRecoveryDetails cachedObject) {
                view.hideDelayIndicator();
            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                view.hideDelayIndicator();
                DownloadCalibrationProgressType.super.onPICExecutionFailed(exception);
            }
        });

    }


    /**
     * Shows the indicator, then checks the given ECM code. Success hides the indicator and moves
     * on to the sulfur tolerance check with the same code, whatever the returned status says.
     * Failure hides the indicator and reloads the dashboard.
     */
    public void showCalibrationDelay(String ecmCode) {
        view.showDelayIndicator(R.string.str_delay_indicator_d015);

        PICCommand pi = new PICCommand(ECMCalibrationArgsConstants.ECM_CODE_CHECK_COMMAND);

        pi.addParameter(ECMCalibrationArgsConstants.PARAM_ECM_CODE, ecmCode);
        PICAdapter.getInstance().execute(pi, StatusData.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                onStatusDelayLoaded((StatusData) cachedObject);
            }

            public void onStatusDelayLoaded(StatusData statusData) {
                view.hideDelayIndicator();
                // The indicator is already hidden here, and checkSulfurTolerance shows none of its
                // own.
                checkSulfurTolerance(ecmCode);
            }

            public void onStatusDelayFailed(StatusData status) {
                view.hideDelayIndicator();
            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                view.hideDelayIndicator();
                requestData();
            }

            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                onStatusDelayFailed((StatusData) cachedObject);
            }
        });
    }

    /**
     * The command is sent with the ecmCode argument, but the result is shown together with the
     * ecmCodeValue field set by setEcmCodeValue.
     */
    public void checkSulfurTolerance(String ecmCode) {
        PICCommand pi = new PICCommand("CheckSulfurTolerance");
        pi.addParameter(ECMCalibrationArgsConstants.PARAM_ECM_CODE, ecmCode);
        PICAdapter.getInstance().execute(pi, StatusData.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object cachedObject) {
                onToleranceLoaded((StatusData) cachedObject);
            }

            public void onToleranceLoaded(StatusData status) {
                view.hideDelayIndicator();
                view.showSulfurToleranceStatus(status, ecmCodeValue);
            }

            @Override
            public void onMLSAuthorizationRequired(Object cachedObject) {
                // The authorization-required case only casts the result; the handler it calls
                // takes no action, so the view is not updated.
                onToleranceFailed((StatusData) cachedObject);
            }

            public void onToleranceFailed(StatusData status) {
            }

            // in case of error
            @Override
            public void onPICExecutionFailed(Exception exception) {
                // On failure the indicator is hidden, and the view gets no status.
                view.hideDelayIndicator();
            }
        });
    }
}
