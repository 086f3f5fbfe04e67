/*
 * Turns calibration steps into named PICRequest calls run through the PICAdapter singleton, and
 * hands each reply to the CalibrationView. Each request method first passes a delay-indicator
 * message to BasePresenter.requestData. It then builds a PICRequest with named parameters and
 * supplies an anonymous PICCallback. That callback's success branch forwards the typed result to
 * the view, and its failure branch hides the indicator and reports the exception. The
 * constructor's tracePath goes out with the installation-type and certification-code requests. The
 * value stored by setApkName is read later by fetchCalAssistData, so setApkName has to run before
 * that call.
 */
package presenter;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;

public class CalibrationPresenter extends BasePresenter<BaseView> {
    Context context;

    private CalibrationView view;
    private Object tag;

    /**
     * code3 holds "3", the service version that makes validateInput skip server validation and go
     * straight to fetchCertificationCodes.
     */
    private String code0 = "0",code1 = "1",code2 = "2",code3 = "3";
    /**
     * Set once in the constructor and sent under GET_PDU_API_TRACE_PATH_PARAM by
     * fetchInstallationType and fetchCertificationCodes.
     */
    private String tracePath;

    /**
     * Stays null until setApkName is called; fetchCalAssistData sends it as Fleet_Feature_Type.
     */
    private String apkName;
    private String installName;

    /**
     * The same view is given to BasePresenter and kept in this.view, which every callback reaches
     * through the static getView.
     */
    public CalibrationPresenter(CalibrationView view, String tracePath) {
        super(view);
        this.view = view;
        this.tracePath = tracePath;
    }


    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    /**
     * Fetches the calibration installation type.
     *
     * @param ecmPartNumber     Ecm part number.
     * @param controllerPN      Controller part number.
     */
    public void fetchInstallationType(String ecmPartNumber, String controllerPN, String installationType, String ecmRevDate) {
        // requestData runs before the request is sent, so the delay message is in place while the
        // PIC call is in flight.
        super.requestData(R.string.str_d015_delay_indicator_message);
        PICRequest g = new PICRequest("GetCalInstallationType");
        g.addParam(ECMCalibrationArgsConstants.ECM_PN, ecmPartNumber);
        g.addParam(ECMCalibrationArgsConstants.CPL_PN, controllerPN);
        g.addParam(ECMCalibrationArgsConstants.ECM_REV_DATE, ecmRevDate);
        g.addParam(CalibrationArgsConstants.GET_PDU_API_TRACE_PATH_PARAM, tracePath);
        // Passing StatusData.class tells the adapter which type to build, which is why each
        // callback casts its Object to StatusData.
        PICAdapter.getInstance().execute(g, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                // The MLS authorization branch casts the object to the success type and passes it
                // to handleError.
                handleError((StatusData) o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                // Unlike the failure branch, this path does not call hideDelayIndicator; it only
                // forwards the StatusData.
                showInstallationType((StatusData) o);
            }

            public void showInstallationType(StatusData data) {
                getView(CalibrationPresenter.this).showInstallationType(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                getView(CalibrationPresenter.this).showErrorView(e);
            }

            public void handleError(StatusData data) {
            }
        });
    }

    /**
     * Checks the controller part number.
     *
     * @param ecmPartNumber     Ecm Part Number.
     */

    public void checkControllerPartNumber(String ecmPartNumber) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        PICRequest g = new PICRequest("ControllerPartNumberCompatibilityCheck");
        g.addParam(ECMCalibrationArgsConstants.ECM_PN, ecmPartNumber);
        // A success carries no data to the view: showCompatibility takes no arguments, so the
        // StatusData is only received.
        PICAdapter.getInstance().execute(g, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleError((StatusData)o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                showCompatibility((StatusData)o);
            }

            public void showCompatibility(StatusData data) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                getView(CalibrationPresenter.this).showCompatibility();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                // The indicator is always hidden, but the error is shown only for a non-null
                // exception whose code is not "0026", compared case-insensitively; for example,
                // code "0026" ends silently while "0012" reaches showPartNumberError.
                if(e != null && !e.getCode().equalsIgnoreCase("0026")) {
                    getView(CalibrationPresenter.this).showPartNumberError(e);
                }
            }

            public void handleError(StatusData data) {
            }
        });
    }

    /**
     * Validates the calibration, or fetches the certification codes directly
     * when the service version is "3" or empty.
     */
    public void validateInput(String apkNumber, String serviceVersion) {
        // serviceVersion must not be null, or equalsIgnoreCase throws. For example, "3" or "" goes
        // to fetchCertificationCodes, while "2" sends VALIDATE_CALIBRATION with a different delay
        // message.
        if(serviceVersion.equalsIgnoreCase(code3) || serviceVersion.isEmpty()) {
            fetchCertificationCodes(apkNumber);
        }
        else {
            super.requestData(R.string.delay_ind_cal_validation);
            PICRequest g = new PICRequest(ECMCalibrationArgsConstants.VALIDATE_CALIBRATION);
            // The apk number is sent under VALIDATION_PN here, whereas fetchCertificationCodes
            // sends the same value under ECM_PN.
            g.addParam(ECMCalibrationArgsConstants.VALIDATION_PN, apkNumber);
            PICAdapter.getInstance().execute(g, StatusData.class, new PICCallback() {
                @Override
                public void onMLSAuthorizationRequired(Object o) {
                    handleError((StatusData) o);
                }

                @Override
                public void onPICExecutionSucceeded(Object o) {
                    showValidation((StatusData) o);
                }

                public void showValidation(StatusData data) {
                    getView(CalibrationPresenter.this).showValidation(data);
                }

                @Override
                public void onPICExecutionFailed(Exception e) {
                    getView(CalibrationPresenter.this).hideDelayIndicator();
                    getView(CalibrationPresenter.this).showErrorView(e);
                }

                public void handleError(StatusData data) {

                }
            });
        }
    }

    /**
     * Fetches the certification codes.
     */
    public void fetchCertificationCodes(String apkNumber) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        PICRequest g = new PICRequest("GetCertificationCodes");
        g.addParam(ECMCalibrationArgsConstants.ECM_PN, apkNumber);
        g.addParam(CalibrationArgsConstants.GET_PDU_API_TRACE_PATH_PARAM, tracePath);
        // The result type here is GetCertificationCodes rather than StatusData, so both the
        // success cast and the handleError parameter use that class.
        PICAdapter.getInstance().execute(g, GetCertificationCodes.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleError((GetCertificationCodes) o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                showCertificationCodes((GetCertificationCodes) o);
            }

            public void showCertificationCodes(GetCertificationCodes data) {
                getView(CalibrationPresenter.this).showCertificationCodes(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                getView(CalibrationPresenter.this).showErrorView(e);
            }

            public void handleError(GetCertificationCodes data) {

            }
        });
    }

    /**
     * Fetches the cal assist data for the given certification code.
     */
    public void fetchCalAssistData(String certificationCode) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        PICRequest g = new PICRequest("GetCalAssistData");
        // Reads apkName through getApkName; if setApkName was never called, the parameter value is
        // null.
        g.addParam("Fleet_Feature_Type", getApkName());
        // The certification code travels under SET_SAMTEC_PDU_API_OPTION_STR_PARAM, the only
        // parameter besides the feature type.
        g.addParam(CalibrationArgsConstants.SET_SAMTEC_PDU_API_OPTION_STR_PARAM, certificationCode);
        PICAdapter.getInstance().execute(g, GetCalAssistData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleError((GetCalAssistData) o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                showCalAssistData((GetCalAssistData) o);
            }

            public void showCalAssistData(GetCalAssistData data) {
                // The data is shown first and the indicator hidden afterwards, which is the
                // reverse of the order used in showCompatibility and showDownloadCount.
                getView(CalibrationPresenter.this).showCalAssistData(data);
                getView(CalibrationPresenter.this).hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                getView(CalibrationPresenter.this).showErrorView(e);
            }

            public void handleError(GetCalAssistData data) {

            }
        });
    }

    /**
     * Requests the required download count from the server.
     */
    public void downloadRequiredCount(String downloadUnits) {
        // The comparison uses equals, so only the exact string "1" picks the single-unit message;
        // "4" or "01" picks the multiple-unit one.
        int id = downloadUnits.equals("1") ? R.string.str_r14_delay_ind_moving_cal_assist_single : R.string.str_r14_delay_ind_moving_cal_assist_multiple;
        // The delay text is built through the view: the unit count and the phone string are
        // substituted into the chosen message resource, so view must already be set.
        super.requestData(view.getStringFromId(id, new String[]{downloadUnits, view.getStringFromId(R.string.str_r14_delay_ind_phone)}));
        PICRequest g = new PICRequest("DownloadRequiredCountFromServer");
        // Fleet_Feature_Type is fixed at "0" here, unlike fetchCalAssistData, which sends apkName
        // under the same key.
        g.addParam("Fleet_Feature_Type", "0");
        // downloadUnits is sent unchanged as Fleet_Units, so it must be non-null; equals in the
        // earlier message choice would already throw on null.
        g.addParam("Fleet_Units",downloadUnits);
        PICAdapter.getInstance().execute(g, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleError((StatusData)o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                showDownloadCount((StatusData)o);
            }

            public void showDownloadCount(StatusData data) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                getView(CalibrationPresenter.this).showDownloadCount(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
                // Download failures are reported through showPartNumberError instead of
                // showErrorView, and with no check on the error code.
                getView(CalibrationPresenter.this).showPartNumberError(e);
            }

            // This is the one handleError that hides the indicator on the MLS authorization
            // branch.
            public void handleError(StatusData data) {
                getView(CalibrationPresenter.this).hideDelayIndicator();
            }
        });
    }

    /**
     * A static accessor lets the anonymous callbacks reach the presenter's private view through
     * CalibrationPresenter.this; it returns the view given to the constructor.
     */
    static CalibrationView getView(CalibrationPresenter presenter) {
        return presenter.view;
    }
}
