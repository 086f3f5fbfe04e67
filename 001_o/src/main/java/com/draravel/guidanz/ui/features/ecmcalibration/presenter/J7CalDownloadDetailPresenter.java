/*
 * Drives the detail screen before a calibration download by issuing asynchronous PIC requests and
 * routing each result to the observer given at construction. Each request method builds an
 * InputBuilder with a method name and arguments, runs it through PICAdapter.ExecuteAsync, and
 * forwards success or failure to the observer, which also supplies localized strings.
 * canPerformRuleValidation turns the rule-validation status into a code from 1 to 3, and
 * requestDataValidateCalibration branches on that same code to choose the validation call, the
 * certification-code call or a rule-configuration notice. setFleetType must be called before
 * requestDataForGetCalAssistData, which reads the stored fleet type.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalDownloadDetailsObserver;

public class J7CalDownloadDetailPresenter extends BasePresenter<IModelDataOM> {

    private String ecm_code;
    /**
     * The observer is kept with the IJ7CalDownloadDetailsObserver type so the callbacks can reach
     * its calibration-specific methods.
     */
    private IJ7CalDownloadDetailsObserver ij7CalDownloadObserver;
    /**
     * Sent as Fleet_Feature_Type by requestDataForGetCalAssistData, and it stays null until
     * setFleetType is called.
     */
    private String fleetType;
    /**
     * These are calibration type codes compared with the calType argument, and
     * requestDataValidateCalibration checks for the value "3" (CROSS_CAL_WITH_DIFF_PID).
     */
    private String UPGRADE_WITH_SAME_ECM_CODE = "0";
    private String UPGRADE_SUPER_SESSION = "1";
    private String CROSS_CAL_WITH_SAME_PID = "2";
    private String CROSS_CAL_WITH_DIFF_PID = "3";
    Context context;
    /**
     * Rule-validation result code written by the canPerformRuleValidation callback: 1 for Success,
     * 2 for Skipped, 3 for Failed. A status that matches none of these leaves the earlier value,
     * which is 0 before the first match.
     */
    int values;

    public J7CalDownloadDetailPresenter(IJ7CalDownloadDetailsObserver observer) {
        super(observer);
        ij7CalDownloadObserver = observer;
    }

    public String getFleetType() {
        return fleetType;
    }

    public void setFleetType(String fleetType) {
        this.fleetType = fleetType;
    }

    /**
     * Asks PIC for the installation type of the given ECM code and part number, and isFromJ10 is
     * passed through as a string. On success the result goes to the observer and the delay
     * indicator is not hidden here. On failure the indicator is hidden and the error view is
     * shown. The MLS callback does nothing.
     */
    public void requestDataGetCalInstallationType(String ecm_code, String part_number, String isFromJ10) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCalInstallationType");
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, ecm_code);
        builder.WithArgument(ECMCalibrationArgsConstants.PART_NUMBER, part_number);
        builder.WithArgument(ECMCalibrationArgsConstants.IS_FROMJ10, isFromJ10);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData data) {
                ij7CalDownloadObserver.onDataAvailableForGetCalInstallationType(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData aObject) {

            }
        });
    }

    /**
     * Starts an asynchronous rule-validation check. The callback maps the returned status message
     * to the values code and passes it, with both ECM codes, to
     * onDataAvailableForCanPerformRuleValidation. Only currentECMCODE is sent as a request
     * argument. The failure and MLS callbacks only hide the delay indicator, so in those cases the
     * observer gets no result.
     */
    public int canPerformRuleValidation(String currentECMCODE, String NewECMCODE) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder builder = new InputBuilder("CanPerformRuleValidation");
        builder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, currentECMCODE);

        PICAdapter.Instance().ExecuteAsync(builder, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class, new IPICCallback<com.draravel.guidanz.ui.features.datamonitor.model.StatusData>() {
            @Override
            public void onPICExecutionSucceeded(com.draravel.guidanz.ui.features.datamonitor.model.StatusData data) {
                ij7CalDownloadObserver.hideDelayIndicator();
                // Example: a status message equal to RuleValidationStatus.Skipped.toString() sets
                // values to 2, which is the same code that requestDataValidateCalibration switches
                // on.
                if (data.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Success.toString())) {
                    values = 1;
                }
                else if (data.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Skipped.toString())) {
                    values = 2;
                }
                else if (data.getStatusMessage().equals(ECMCalibrationArgsConstants.RuleValidationStatus.Failed.toString())) {
                    values = 3;
                }
                ij7CalDownloadObserver.onDataAvailableForCanPerformRuleValidation(currentECMCODE, NewECMCODE, values);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(com.draravel.guidanz.ui.features.datamonitor.model.StatusData aObject) {
                ij7CalDownloadObserver.hideDelayIndicator();
            }
        });
        return values;
    }

    /**
     * eligibiltyStatus uses the codes from canPerformRuleValidation. Code 1 leads on to validation
     * or certification codes, code 2 and any unknown value report ruleConfigurationChanges(true),
     * and code 3 reports false. Example: status 1 with calType "0" and IS_FROM_J13A false runs the
     * validate method, while calType "3" or "" goes straight to requestDataGetCertificationCodes.
     * A null calType throws NullPointerException in case 1.
     */
    public void requestDataValidateCalibration(String ecm_code, String calType, int eligibiltyStatus) {
        switch (eligibiltyStatus) {
            case 1:
                /*fetch Certification code directly for cross-calibration with a different PID, an empty type, or when FROM_J13A*/
                if(!(calType.equalsIgnoreCase(CROSS_CAL_WITH_DIFF_PID) || calType.isEmpty()) && !CalibrationArgsConstants.IS_FROM_J13A) {
                    super.requestData(R.string.delay_ind_cal_validation);
                    InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
                    builder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
                    PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
                        @Override
                        public void onPICExecutionSucceeded(StatusData data) {
                            // On success only the observer is called, and the delay indicator is
                            // not hidden here.
                            ij7CalDownloadObserver.onDataAvailableForValidateCalibration(data);
                        }

                        @Override
                        public void onPICExecutionFailed(Exception e) {
                            ij7CalDownloadObserver.hideDelayIndicator();
                            ij7CalDownloadObserver.showErrorView(e);
                        }

                        @Override
                        public void onMLSAuthorizationRequired(StatusData aObject) {

                        }
                    });
                } else{
                    requestDataGetCertificationCodes(ecm_code);
                }
                break;
            case 2:
                ij7CalDownloadObserver.ruleConfigurationChanges(true);
                break;
            case 3:
                ij7CalDownloadObserver.ruleConfigurationChanges(false);
                break;
            default:
                ij7CalDownloadObserver.ruleConfigurationChanges(true);
                break;
        }
    }

    /**
     * Requests certification codes for ecm_code and hands the typed result to the observer. It is
     * also reached directly from case 1 of requestDataValidateCalibration. On failure the
     * indicator is hidden and the error view is shown.
     */
    public void requestDataGetCertificationCodes(String ecm_code) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCertificationCodes");
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, ecm_code);
        PICAdapter.Instance().ExecuteAsync(builder, GetCertificationCodes.class, new IPICCallback<GetCertificationCodes>() {
            @Override
            public void onPICExecutionSucceeded(GetCertificationCodes data) {
                ij7CalDownloadObserver.onDataAvailableForGetCertificationCodes(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(GetCertificationCodes aObject) {

            }
        });
    }

    /**
     * Requests cal-assist data for the new ECM code along with the stored fleet type. Unlike the
     * other success paths in this class, this one hides the delay indicator, and it does so after
     * delivering the data.
     */
    public void requestDataForGetCalAssistData(String newECMCode) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCalAssistData");
        builder.WithArgument("Fleet_Feature_Type", getFleetType());
        builder.WithArgument("NewECMCode", newECMCode);
        PICAdapter.Instance().ExecuteAsync(builder, GetCalAssistData.class, new IPICCallback<GetCalAssistData>() {
            @Override
            public void onPICExecutionSucceeded(GetCalAssistData data) {
                ij7CalDownloadObserver.onDataAvailableForGetCalAssistData(data);
                ij7CalDownloadObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }

            @Override
            public void onMLSAuthorizationRequired(GetCalAssistData aObject) {

            }
        });
    }

    /**  This Method requests the count of units that must be downloaded from the server*/
    public void requestDataForCheckException(String units) {
        // A units value of "1" selects the singular message and any other value selects the plural
        // one. The message is formatted with the unit count and the phone label string. A null
        // units throws NullPointerException here, before any request is made.
        int delayIndicatorMessage = units.equals("1") ? R.string.str_r14_delay_ind_moving_cal_assist_single : R.string.str_r14_delay_ind_moving_cal_assist_multiple;
        super.requestData(ij7CalDownloadObserver.getStringFromId(delayIndicatorMessage, units, ij7CalDownloadObserver.getStringFromId(R.string.str_r14_delay_ind_phone)));
        InputBuilder builder = new InputBuilder("DownloadRequiredCountFromServer");
        // The fleet feature type is fixed at "0" here instead of being taken from fleetType.
        builder.WithArgument("Fleet_Feature_Type", "0");
        builder.WithArgument("Fleet_Units", units);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            /**  This Method is used Success case */
            @Override
            public void onPICExecutionSucceeded(StatusData data) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.onDataAvailableForCheckException(data);
            }
            /**  This Method is used for Failure case */
            @Override
            public void onPICExecutionFailed(Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                // Failures go to an exception banner rather than the error view that the other
                // requests use.
                ij7CalDownloadObserver.showExceptionBanner(e);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData aObject) {
                ij7CalDownloadObserver.hideDelayIndicator();
            }
        });
    }

}
