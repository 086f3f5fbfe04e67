/*
 * Drives the calibration dashboard screen by sending named requests through the PICAdapter
 * singleton and passing the results to the observer. requestData loads the dashboard model
 * asynchronously, with this presenter as the callback, and then issues a pending-GCF check. The
 * setters must be called before the chained actions, because those actions read the ECM code, the
 * dashboard status and the file path from fields. downloadRuleExceptionFile feeds into
 * validateCalibration, which opens a download screen or reloads the dashboard.
 * ValidateCalibrationMetadata feeds into ValidateCheckSulferTolerance. Failures set the shared
 * static HAS_ERROR flag, and requestData clears it.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ4CalibrationDashboardObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7CalDownLoadDetailActivity;
import o.J7CalDownloadActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Presenter responsible for getting information to build
 * Calibration Dashboard
 */
public class J4CalibrationDashboardPresenter extends BasePresenter<CoreIICalDashboard> {
    /**
     * Several callbacks cast this observer to J4CalibrationDashboardActivity to use runOnUiThread
     * and transitionTo, so on those paths it must be an instance of that activity.
     */
    private IJ4CalibrationDashboardObserver ij4CalibrationDashboardObserver;
    private Bundle bundle;
    /**
     * Sent with the next dashboard request only: requestData reads it and then puts it back to
     * "FALSE".
     */
    private String strResetRequired = "FALSE";
    private Object mModelDataOM;
    /**
     * Set through setNewECMCode and sent by the download, validate and delete requests; it is also
     * put in the navigation bundle and handed to the observer with the sulfur-tolerance result.
     */
    private String newECMCode;
    /**
     * Decides which screen validateCalibration opens after a "Success" status.
     */
    private CalDashboardItem.enumCalDashboardStatus calDashboardStatus;
    /**
     * Read only by deleteECMCalibration.
     */
    private String calFilePath;

    public J4CalibrationDashboardPresenter(IJ4CalibrationDashboardObserver ij4CalibrationDashboardObserver) {
        super(ij4CalibrationDashboardObserver);
        this.ij4CalibrationDashboardObserver = ij4CalibrationDashboardObserver;
    }

    /**
     * Request the data from PIC Method layer
     */
    @Override
    public void requestData() {
        // Starts the base-class loading state with a message built from the calibration label and
        // the device name before the request goes out.
        super.requestData(ij4CalibrationDashboardObserver.getStringFromId(R.string.str_d015_delay_indicator_message,
                StringProvider.getString(R.string.str_k1_calibration), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        // The reset value is captured here, before the next line clears it.
        InputBuilder inputBuilder = new InputBuilder("CoreIICalDashboard").WithArgument(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED, strResetRequired);
        // A reset is therefore requested once. For example, setResetRequired("TRUE") followed by
        // two requestData calls sends "TRUE" and then "FALSE".
        strResetRequired = "FALSE";
        // Clears the shared error flag before a fresh load; the failure handlers set it to true
        // again.
        ECMCalibrationArgsConstants.HAS_ERROR = false;
        // Results come back to this presenter's own onPICExecutionSucceeded and
        // onPICExecutionFailed overrides.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CoreIICalDashboard.class, this);
        // Issued right after the async request is submitted, not after it completes.
        CheckForPendingGCFInformation();
    }

    /**
     * Sends the pending-GCF check with Execute rather than ExecuteAsync, and discards the
     * StatusData it returns.
     */
    private void CheckForPendingGCFInformation() {
        InputBuilder inputBuilder = new InputBuilder("CheckForPendingGCFInformation");
        PICAdapter.Instance().Execute(inputBuilder, StatusData.class);
    }

    //Validating calibrationfile
    public void downloadRuleExceptionFile() {
        // Shows the validation message while the rule-exception file is fetched for newECMCode.
        super.requestData(R.string.delay_ind_cal_validation_cal_infomation);
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.DOWNLOAD_VALIDATE_FILE);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        // Uses a separate callback, so the dashboard handlers of this presenter are not triggered
        // by this request.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                validateCalibration();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                // Only error code "0124" stops the chain and goes to the base failure handling.
                // Any other error still continues to validateCalibration, just as success does.
                if (e.getErrorCode().equals("0124")) {
                    J4CalibrationDashboardPresenter.super.onPICExecutionFailed(e);
                } else {
                    validateCalibration();
                }
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData o) {
            }

        });

    }

    //Validating calibrationfile
    public void validateCalibration() {
        // Validates the calibration for newECMCode. On "Success" it opens the screen that matches
        // calDashboardStatus; on "Failed" it reloads the dashboard.
        super.requestData(R.string.delay_ind_cal_validation);
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(final StatusData statusData) {
                // The indicator is hidden before the status is checked, so a null result or an
                // unlisted status ends with no navigation and no reload.
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                if (statusData != null && statusData.getStatus().equals("Success")) {
                    ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new bundle is built on the UI thread and carries the ECM code to
                            // whichever screen is opened.
                            Bundle newBundle = new Bundle();
                            newBundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
                            // READY_TO_INSTALL opens J7CalDownLoadDetailActivity,
                            // NEW_ECM_CODE_AVAILABLE opens J7CalDownloadActivity, and any other
                            // status navigates nowhere. Both routes set NAVIGATION_FROM_Q7_PATH to
                            // false.
                            if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                                newBundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                                ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).transitionTo(J7CalDownLoadDetailActivity.class, newBundle);
                            }

                            if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                                newBundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                                ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).transitionTo(J7CalDownloadActivity.class, newBundle);
                            }
                        }
                    });
                } else if (statusData != null && statusData.getStatus().equals("Failed")) {
                    ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs requestData on the UI thread, which reloads the dashboard and
                            // resets the error flag.
                            requestData();
                        }
                    });


                }

            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                J4CalibrationDashboardPresenter.super.onPICExecutionFailed(e);
                // Marks the shared error flag after the base class has handled the failure.
                ECMCalibrationArgsConstants.HAS_ERROR = true;
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData o) {

            }

        });

    }

    /**
     * Deletes the calibration file at calFilePath for newECMCode. On success and on failure alike,
     * it reloads the dashboard on the UI thread.
     */
    public void deleteECMCalibration() {
        InputBuilder inputBuilder = new InputBuilder("CoreIIDeleteCalFile");
        inputBuilder.WithArgument("CalFilePath", calFilePath);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, newECMCode);
        // A raw IPICCallback is used, so each handler receives a plain Object.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, IModelDataOM.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });

            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ((J4CalibrationDashboardActivity) ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });

            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }

        });

    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
        // Sets the error flag that requestData cleared before the dashboard load.
        ECMCalibrationArgsConstants.HAS_ERROR = true;

    }

    @Override
    public void onPICExecutionSucceeded(CoreIICalDashboard coreIICalDashboard) {
        super.onPICExecutionSucceeded(coreIICalDashboard);
        // After the base class has processed the model, the loaded dashboard is forwarded to the
        // observer.
        ij4CalibrationDashboardObserver.onDataAvailable(coreIICalDashboard);
    }

    public void setCalFilePath(String filePath) {
        this.calFilePath = filePath;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setNewECMCode(String newECMCode) {
        this.newECMCode = newECMCode;
    }

    public void setCalDashboardStatus(CalDashboardItem.enumCalDashboardStatus calDashboardStatus) {
        this.calDashboardStatus = calDashboardStatus;
    }

    /**
     * The value is sent with the next requestData call only, and is then reset.
     */
    public void setResetRequired(String reset_required) {
        this.strResetRequired = reset_required;
    }

    public void requestValidateRecoveryDetails() {
        // Starts the base-class loading state with no message. Every callback outcome below hides
        // the indicator again.
        super.requestData();

        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.Q7A_CAL_RECOVERY_METHOD_NAME);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CalRecoveryDetails.class, new IPICCallback<CalRecoveryDetails>() {
            @Override
            public void onPICExecutionSucceeded(final CalRecoveryDetails calRecoveryDetails) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                // Navigation depends on the campaign status in the recovery details returned for
                // the Q7a recovery method.
                ij4CalibrationDashboardObserver.navigateFromJ4o(calRecoveryDetails.getCampaignStatus());

            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                J4CalibrationDashboardPresenter.super.onPICExecutionFailed(e);

            }

            @Override
            public void onMLSAuthorizationRequired(CalRecoveryDetails o) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();

            }

        });

    }

    public void ValidateCalibrationMetadata(final String strModule_Tobe_InstalledCode) {
        // Shows the indicator directly through the observer rather than through the base class.
        ij4CalibrationDashboardObserver.showDelayIndicator(R.string.str_delay_indicator_d015);

        final String strECMCode = strModule_Tobe_InstalledCode;
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.VALIDATE_CAL_METADATA);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, strECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
                @Override
                public void onPICExecutionSucceeded(final StatusData statusData) {
                    ij4CalibrationDashboardObserver.hideDelayIndicator();
                    // On success the same ECM code goes on to the sulfur-tolerance check. On
                    // failure, the dashboard is reloaded instead of an error being reported.
                    ValidateCheckSulferTolerance(strModule_Tobe_InstalledCode);
                }

                @Override
                public void onPICExecutionFailed(Exception e) {
                    ij4CalibrationDashboardObserver.hideDelayIndicator();
                    requestData();
                }

                @Override
                public void onMLSAuthorizationRequired(StatusData o) {
                    ij4CalibrationDashboardObserver.hideDelayIndicator();

                }
            }

        );

    }

    public void ValidateCheckSulferTolerance(String strECMCode) {
        // Can also be called on its own. It hides the indicator on success and on failure, and on
        // failure does nothing further.
        InputBuilder inputBuilder = new InputBuilder("CheckSulfurTolerance");
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, strECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(final StatusData statusData) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                // The observer receives the newECMCode field together with the result, while the
                // request itself carried the strECMCode argument.
                ij4CalibrationDashboardObserver.sulferToleranceCheck(statusData, newECMCode);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();

            }

            @Override
            public void onMLSAuthorizationRequired(StatusData o) {

            }

        });

    }

}
