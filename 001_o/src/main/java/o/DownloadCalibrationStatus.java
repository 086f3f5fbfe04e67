/*
 * Presenter that sends PIC requests for calibration download and validation through the PICAdapter
 * singleton and routes each result to a CalibrationView. Each public request method passes a delay
 * message to the base presenter's requestData, builds RequestParams with a command name and keys,
 * and executes it with a response class and a callback. Success forwards the parsed response to a
 * view method; failure usually hides the delay indicator and shows or handles the error. Rule
 * validation works in two steps: canPerformRuleValidation maps the server status to a code of 1, 2
 * or 3 and passes it to the view, and handleRuleValidationResult acts on those same codes. The
 * shared state is featureType, which must be set before getCalAssistData; options, taken from the
 * constructor; and validationResult.
 */
package o;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;

/**
 * Presenter class for calibration validation
 */
public class DownloadCalibrationStatus extends BasePresenter<BaseView>{

    /**
     * Last code set by canPerformRuleValidation's success callback: 1 for Success, 2 for Skipped,
     * 3 for Failed. It starts at 0 and keeps its previous value when the status message matches
     * none of the three.
     */
    int validationResult;
    Context context;
    private CalibrationView view;
    /**
     * Sent as Fleet_Feature_Type by getCalAssistData, so setFeatureType should be called before
     * that request.
     */
    private String featureType;

    /**
     * Options string from the constructor, sent under KEY_OPTIONS only by getCertificationCodes.
     */
    private String options;
    private String codeZero= "0";
    private String codeOne= "1";
    private String codeTwo= "2";
    private String codeThree= "3";
    private String ecmCode;

    public DownloadCalibrationStatus(CalibrationView view, String options) {
        super(view);
        this.view = view;
        this.options = options;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    /**
     * Sends GetCalInstallationType with the file path, line number and configuration path; the
     * ApiArgsPath argument, not the options field, goes under KEY_OPTIONS.
     */
    public void getCalInstallationType(String filePath, String LineNumber, String ConfigurationPath, String ApiArgsPath){
        super.requestData(R.string.str_d015_delay_indicator_message);
        RequestParams requestParams = new RequestParams("GetCalInstallationType");
        requestParams.put(ECMCalibrationArgsConstants.KEY_FILE_PATH,filePath);
        requestParams.put(ECMCalibrationArgsConstants.KEY_LINE_NUMBER,LineNumber);
        requestParams.put(ECMCalibrationArgsConstants.KEY_CONFIGURATION_PATH,ConfigurationPath);
        requestParams.put(CalibrationArgsConstants.KEY_OPTIONS, ApiArgsPath);
        PICAdapter.getInstance().executeRequest(requestParams, StatusData.class, new PicCallback<StatusData>() {

            @Override
            public void onPICExecutionSucceeded(StatusData response) {
                // Only the failure path hides the delay indicator here; on success the whole
                // response goes to the view.
                view.onCalInstallationType(response);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
                view.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData response) {
            }
        });
    }

    public void checkControllerPartNumberCompatibility(String filePath){
        super.requestData(R.string.str_d015_delay_indicator_message);
        RequestParams params = new RequestParams("ControllerPartNumberCompatibilityCheck");
        params.put(ECMCalibrationArgsConstants.KEY_FILE_PATH,filePath);
        PICAdapter.getInstance().executeRequest(params, StatusData.class, new PicCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData response) {
                view.hideDelayIndicator();
                view.onControllerCompatible();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
                if(e!= null) {
                    // Any failure hides the indicator, but error code 0026 is not passed to
                    // handlePicError, and a null exception is ignored, with the indicator still
                    // hidden.
                    if(!e.getErrorCode().equalsIgnoreCase("0026")){
                        view.handlePicError(e);

                    }
                }
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData response) {
                // An MLS authorization response goes to the empty local onControllerCompatible, so
                // in that case the view is neither told the controller is compatible nor has its
                // indicator hidden.
                onControllerCompatible(response);
            }

            public void onControllerCompatible(StatusData response){
            }
        });
    }

    /**
     * Returns the validationResult field as it stands when executeRequest returns; the code mapped
     * in the success callback also reaches the view through setRuleValidationResult, together with
     * the file path and ECM number.
     */
    public int canPerformRuleValidation(String filePath, String ecmNumber){
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestParams requestParams = new RequestParams("CanPerformRuleValidation");
        requestParams.put(ECMCalibrationArgsConstants.KEY_CAL_FILE_PATH, filePath);
        // The response is parsed into the datamonitor StatusData model, whose status message is
        // compared below.
        PICAdapter.getInstance().executeRequest(requestParams, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class, new PicCallback<com.draravel.guidanz.ui.features.datamonitor.model.StatusData>() {
            @Override
            public void onPICExecutionSucceeded(com.draravel.guidanz.ui.features.datamonitor.model.StatusData response) {
                view.hideDelayIndicator();
                // Exact match against the toString of Success, Skipped and Failed; for example a
                // Failed match gives 3, and any other text leaves validationResult unchanged
                // before it is sent to the view.
                if(response.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Success.toString())){
                    validationResult = 1;
                }else if (response.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Skipped.toString())){
                    validationResult = 2;
                }else if (response.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Failed.toString())){
                    validationResult = 3;
                }
                view.setRuleValidationResult(filePath,ecmNumber,validationResult);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(com.draravel.guidanz.ui.features.datamonitor.model.StatusData response) {
                view.hideDelayIndicator();
            }
        });
        return validationResult;
    }

    /**
     * Acts on a rule validation code: 2 and any unknown code, such as 0, enable Continue, 3
     * disables it, and 1 leads to a further request.
     */
    public void handleRuleValidationResult(String filePath, String newEcmCode, int result) {
        switch (result) {
            case 1:
                // Calibration validation runs only when the new ECM code is non-empty, is not "3",
                // and SKIP_CAL_VALIDATION is false; for example newEcmCode "3" or "" goes straight
                // to getCertificationCodes instead.
                if (!newEcmCode.equalsIgnoreCase(codeThree) && !newEcmCode.isEmpty() && !CalibrationArgsConstants.SKIP_CAL_VALIDATION) {

                    super.requestData(R.string.delay_ind_cal_validation);
                    RequestParams params = new RequestParams(ECMCalibrationArgsConstants.VALIDATE_CALIBRATION);
                    params.put(ECMCalibrationArgsConstants.KEY_CAL_FILE_PATH,filePath);
                    PICAdapter.getInstance().executeRequest(params, StatusData.class, new PicCallback<StatusData>() {
                        @Override
                        public void onPICExecutionSucceeded(StatusData response) {
                            // As with the installation type, success does not hide the indicator
                            // here; the view receives the validation response.
                            view.onRuleValidationSuccess(response);
                        }

                        @Override
                        public void onPICExecutionFailed(Exception e) {
                            view.hideDelayIndicator();
                            view.showErrorView(e);
                        }

                        @Override
                        public void onMLSAuthorizationRequired(StatusData response) {
                        }
                    });
                }
                else{
                    getCertificationCodes(filePath);
                }
                break;
            case 2:
                view.setContinueEnabled(true);
                break;
            case 3:
                view.setContinueEnabled(false);
                break;
            default:
                view.setContinueEnabled(true);
                break;
        }
    }
    
    /**
     * Sends GetCertificationCodes with the file path and the constructor's options, then hands the
     * parsed GetCertificationCodes response to the view.
     */
    public void getCertificationCodes(String filePath){
        super.requestData(R.string.str_d015_delay_indicator_message);
        RequestParams requestParams = new RequestParams("GetCertificationCodes");
        requestParams.put(ECMCalibrationArgsConstants.KEY_FILE_PATH,filePath);
        requestParams.put(CalibrationArgsConstants.KEY_OPTIONS, options);
        PICAdapter.getInstance().executeRequest(requestParams, GetCertificationCodes.class, new PicCallback<GetCertificationCodes>() {

            @Override
            public void onPICExecutionSucceeded(GetCertificationCodes response) {
                view.showCertificationCodes(response);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
                view.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(GetCertificationCodes response) {
            }
        });
    }

    /**
     * Requests calibration assist data for the given ECM code.
     */
    public void getCalAssistData(String ecmCode){
        super.requestData(R.string.str_d015_delay_indicator_message);
        RequestParams params = new RequestParams("GetCalAssistData");
        // Sends the featureType field and the ecmCode argument; the ecmCode field is not used.
        params.put("Fleet_Feature_Type",getFeatureType());
        params.put("NewECMCode",ecmCode);
        PICAdapter.getInstance().executeRequest(params, GetCalAssistData.class, new PicCallback<GetCalAssistData>() {

            @Override
            public void onPICExecutionSucceeded(GetCalAssistData response) {
                view.showCalAssistData(response);
                view.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
                view.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(GetCalAssistData response) {
            }
        });
    }
    /**
     * Requests the required download count from the server.
     */
    public void downloadRequiredCount(String unitCount){
        // Picks the singular message only when unitCount is exactly "1"; for "3" the multiple
        // message is formatted with "3" and the phone string.
        int messageId;
        if(unitCount.equals("1")){
            messageId = R.string.str_r14_delay_ind_moving_cal_assist_single;
        }
        else{
            messageId = R.string.str_r14_delay_ind_moving_cal_assist_multiple;
        }
        String msg = view.getStringFromId(messageId,new String[]{unitCount,view.getStringFromId(R.string.str_r14_delay_ind_phone)});
        super.requestData(msg);
        RequestParams params = new RequestParams("DownloadRequiredCountFromServer");
        // The feature type is fixed at "0" here, unlike getCalAssistData, which sends the
        // featureType field.
        params.put("Fleet_Feature_Type", "0");
        params.put("Fleet_Units",unitCount);

        PICAdapter.getInstance().executeRequest(params, StatusData.class, new PicCallback<StatusData>() {

            @Override
            public void onPICExecutionSucceeded(StatusData response) {
                view.hideDelayIndicator();
                view.showDownloadRequiredCount(response);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                view.hideDelayIndicator();
                view.handlePicError(e);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData response) {
                // MLS authorization only hides the indicator; no result reaches the view.
                view.hideDelayIndicator();
            }
        });
    }
}
