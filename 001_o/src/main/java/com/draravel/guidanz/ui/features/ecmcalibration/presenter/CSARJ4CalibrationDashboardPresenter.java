/*
 * Presenter for the calibration dashboard that sends named requests to Core II through PICAdapter
 * and turns their results into observer calls or screen changes. requestData fetches the dashboard
 * asynchronously with this class as the callback, so onPICExecutionSucceeded hands the
 * CoreIICalDashboard to the observer. The setters store newECMCode, calFilePath, the dashboard
 * status and the reset flag, which later calls read, so they must be set first:
 * downloadRuleExceptionFile chains into validateCalibration, which opens a J7 screen or reloads
 * the dashboard. Several failure paths set the static ECMCalibrationArgsConstants.HAS_ERROR flag,
 * which each dashboard request clears.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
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
 * Typed on CoreIICalDashboard so the inherited success callback receives the dashboard model
 * fetched by requestData.
 */
public class CSARJ4CalibrationDashboardPresenter extends BasePresenter<CoreIICalDashboard> {

    /**
     * The same observer goes to the base class; callbacks below also cast it to
     * J4CalibrationDashboardActivity to reach runOnUiThread and transitionTo, so it must be that
     * activity.
     */
    private IJ4CalibrationDashboardObserver ij4CalibrationDashboardObserver;

    /**
     * Set before validateCalibration; it alone decides which J7 screen opens after a successful
     * validation.
     */
    private CalDashboardItem.enumCalDashboardStatus calDashboardStatus;
    /**
     * Read only by deleteECMCalibration.
     */
    private String calFilePath;
    private Bundle bundle;
    /**
     * ECM code sent by the download, validate and delete requests and passed on to the next
     * screen.
     */
    private String newECMCode;
    /**
     * One-shot flag: the string "FALSE" unless setResetRequired changes it, and put back to
     * "FALSE" by each requestData.
     */
    private String strResetRequired = "FALSE";
    private Object mModelDataOM;

    /**
     * CalibrationDashboardPresenter constructor
     * @param ij4CalibrationDashboardObserver Calibration dashboard observer
     */
    public CSARJ4CalibrationDashboardPresenter(IJ4CalibrationDashboardObserver ij4CalibrationDashboardObserver) {
        super(ij4CalibrationDashboardObserver);
        this.ij4CalibrationDashboardObserver = ij4CalibrationDashboardObserver;
    }

    /**
     * Method called to request calibration dashboard from core II
     */
    @Override
    public void requestData(){
        // The base request call gets a progress message built from the calibration section name
        // and the device name.
        super.requestData(ij4CalibrationDashboardObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_k1_calibration),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder("CalibrationDashboard")
                .WithArgument(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED, strResetRequired);
        // Reset right after being put into the request, so setResetRequired("TRUE") followed by
        // two requestData calls sends "TRUE" once and then "FALSE".
        strResetRequired = "FALSE";
        // Cleared before each dashboard request so an error from an earlier call doesn't carry
        // over; failure handlers set it again.
        ECMCalibrationArgsConstants.HAS_ERROR = false;
        // Passes this as the callback, so the result lands in onPICExecutionSucceeded or
        // onPICExecutionFailed below.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CoreIICalDashboard.class, this);
        // Issued once the dashboard request is queued, not after it finishes.
        CheckForPendingGCFInformation();
    }


    /**
     * Uses Execute instead of ExecuteAsync and discards the returned StatusData.
     */
    private void CheckForPendingGCFInformation(){
        InputBuilder inputBuilder = new InputBuilder("CheckForPendingGCFInformation");
        PICAdapter.Instance().Execute(inputBuilder, StatusData.class);
    }

    public void downloadRuleExceptionFile(){

        super.requestData(R.string.delay_ind_cal_validation_cal_infomation);
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.DOWNLOAD_VALIDATE_FILE);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                // A successful download goes straight on to validating the same newECMCode.
                validateCalibration();
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

                // Only error code "0124" stops the chain and goes to the base failure handling;
                // any other code, say "0500", still goes on to validateCalibration.
                if(exception.getErrorCode().equals("0124")){
                    CSARJ4CalibrationDashboardPresenter.super.onPICExecutionFailed(exception);
                } else{
                    validateCalibration();
                }
            }
        });
    }

    public void validateCalibration(){

        super.requestData(R.string.delay_ind_cal_validation);
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                // Hidden before the status is checked, so the indicator goes away whatever the
                // status.
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                // Only the exact texts "Success" and "Failed" are acted on; a null result or any
                // other status leaves the screen as it is.
                if(statusData != null && statusData.getStatus().equals("Success")){
                    ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Runs through runOnUiThread, so the bundle and the transition happen
                            // on the main thread.
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE,newECMCode);
                            // READY_TO_INSTALL opens J7CalDownLoadDetailActivity and
                            // NEW_ECM_CODE_AVAILABLE opens J7CalDownloadActivity, both with
                            // NAVIGATION_FROM_Q7_PATH false; any other status opens nothing.
                            if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {

                                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                                ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).transitionTo(J7CalDownLoadDetailActivity.class, bundle);
                            }
                            if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                                ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).transitionTo(J7CalDownloadActivity.class, bundle);
                            }
                        }
                    });

                }else if(statusData != null && statusData.getStatus().equals("Failed")){
                    ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed validation reloads the dashboard, which also clears
                            // HAS_ERROR.
                            requestData();
                        }
                    });

                }
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData data) {
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // Calls the base handler directly, so the override below isn't reached; HAS_ERROR
                // is set here instead.
                CSARJ4CalibrationDashboardPresenter.super.onPICExecutionFailed(exception);
                ECMCalibrationArgsConstants.HAS_ERROR = true;
            }

        });
    }


    public void deleteECMCalibration(){
        InputBuilder inputBuilder = new InputBuilder("CoreIIDeleteCalFile");
        // The file path and ECM code must be set through setCalFilePath and setNewECMCode first,
        // or they are passed as null.
        inputBuilder.WithArgument("CalFilePath", calFilePath);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, newECMCode);
        // Success and failure both reload the dashboard on the UI thread, so it is fetched again
        // whether or not the delete worked.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, IModelDataOM.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                ((J4CalibrationDashboardActivity)ij4CalibrationDashboardObserver).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });
            }
        });
    }


    /**
     * Reached for the dashboard request from requestData, which passes this as callback; besides
     * the base handling it marks HAS_ERROR.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
        ECMCalibrationArgsConstants.HAS_ERROR = true;
    }

    @Override
    public void onPICExecutionSucceeded(CoreIICalDashboard modelData) {
        // The base class handles the result first, then the observer gets the dashboard model.
        super.onPICExecutionSucceeded(modelData);
        ij4CalibrationDashboardObserver.onDataAvailable(modelData);
    }


    public void setCalFilePath(String calFilePath){this.calFilePath = calFilePath;}

    public void setBundle(Bundle bundle){this.bundle = bundle;}

    public void setNewECMCode(String newECMCode){this.newECMCode = newECMCode;}

    public void setCalDashboardStatus(CalDashboardItem.enumCalDashboardStatus calDashboardStatus) {this.calDashboardStatus = calDashboardStatus;}

    public void setResetRequired(String strResetRequired) {this.strResetRequired = strResetRequired;}

    public void requestValidateRecoveryDetails() {

        // Base request call without a message argument, unlike requestData.
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.Q7A_CAL_RECOVERY_METHOD_NAME);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CalRecoveryDetails.class, new IPICCallback<CalRecoveryDetails>() {
            @Override
            public void onPICExecutionSucceeded(CalRecoveryDetails details) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                // The campaign status from the recovery details decides where the observer
                // navigates.
                ij4CalibrationDashboardObserver.navigateFromJ4o(details.getCampaignStatus());
            }

            @Override
            public void onMLSAuthorizationRequired(CalRecoveryDetails details) {
                // An authorization prompt only hides the indicator; no navigation happens.
                ij4CalibrationDashboardObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                CSARJ4CalibrationDashboardPresenter.super.onPICExecutionFailed(exception);
            }
        });
    }

    public void ValidateCalibrationMetadata(String strNewEcmCode) {

        // Shown here and hidden in each of the three callbacks.
        ij4CalibrationDashboardObserver.showDelayIndicator(R.string.str_delay_indicator_d015);

        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.VALIDATE_CAL_METADATA);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, strNewEcmCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                ij4CalibrationDashboardObserver.hideDelayIndicator();
                // A failed metadata check reloads the dashboard; unlike the validation path, this
                // call isn't wrapped in runOnUiThread.
                requestData();
            }
        });
    }

    public void ValidateCheckSulferTolerance(String strNewEcmCode) {

        // The request uses strNewEcmCode, but the success callback hands the observer the stored
        // newECMCode field, which matches only if setNewECMCode got the same value.
        InputBuilder inputBuilder = new InputBuilder("CheckSulfurTolerance");
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, strNewEcmCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>(){

            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {

                ij4CalibrationDashboardObserver.hideDelayIndicator();
                ij4CalibrationDashboardObserver.sulferToleranceCheck(statusData, newECMCode);
            }

            // An authorization prompt does nothing here, not even hide the indicator.
            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

                // A failed check only hides the indicator and tells the observer nothing.
                ij4CalibrationDashboardObserver.hideDelayIndicator();
            }
        });
    }

}
