/*
 * Runs the server-side steps of the calibration download detail screen. Each request method passes
 * a delay message to the base presenter's requestData, builds a named InputBuilder command with
 * its arguments, and runs it through the PICAdapter singleton with ExecuteAsync. The result is
 * sent to the matching observer callback. On failure, every request hides the delay indicator and
 * shows an error view, except the fleet-count request, which shows an exception banner.
 * requestDataValidateCalibration can hand off to requestDataGetCertificationCodes instead of
 * validating. setFleetType must be called before requestDataForGetCalAssistData, because the fleet
 * type is read when that command is built.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalDownloadDetailsObserver;

public class CSARJ7CalDownloadDetailPresenter extends BasePresenter<IModelDataOM> {
    Context context;
    private IJ7CalDownloadDetailsObserver ij7CalDownloadObserver;
    /**
     * Installation-type codes kept as strings so they can be compared, ignoring case, with the
     * calInstallationType passed to requestDataValidateCalibration.
     */
    private String UPGRADE_WITH_SAME_ECM_CODE = "0";
    private String UPGRADE_SUPER_SESSION = "1";
    private String CROSS_CAL_WITH_SAME_PID = "2";
    private String CROSS_CAL_WITH_DIFF_PID = "3";
    private String ecm_code;
    private String fleetType;
    public CSARJ7CalDownloadDetailPresenter(IJ7CalDownloadDetailsObserver observer) {
        super(observer);
        this.ij7CalDownloadObserver = observer;
    }

    public String getFleetType() {
        return fleetType;
    }

    public void setFleetType(String fleetType) {
        this.fleetType = fleetType;
    }

    /**
     * Sends the requested ECM code, part number and J10 flag, all as strings, and gives the
     * resulting StatusData to the observer. On success the delay indicator is left to the observer
     * to handle.
     */
    public void requestDataGetCalInstallationType(String requestedECMCode, String partNumber, String isFromJ10) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCalInstallationType");
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, requestedECMCode);
        builder.WithArgument(ECMCalibrationArgsConstants.PART_NUMBER, partNumber);
        builder.WithArgument(ECMCalibrationArgsConstants.IS_FROMJ10, isFromJ10);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                ij7CalDownloadObserver.onDataAvailableForGetCalInstallationType(statusData);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);

            }
        });
    }

    public void requestDataValidateCalibration(String requestedECMCode, String calInstallationType) {
        // calInstallationType must not be null, or equalsIgnoreCase throws. For example, "3" or ""
        // skips validation and asks for certification codes. "0", "1", "2" or any other value goes
        // on to the validation call.
        if (calInstallationType.equalsIgnoreCase(CROSS_CAL_WITH_DIFF_PID) || calInstallationType.isEmpty()) {
            requestDataGetCertificationCodes(requestedECMCode);
            // Returning here stops a second, validation request from being started after the
            // certification-code request.
            return;
        }
        // Validation uses its own delay message, unlike the other requests, which share the same
        // one.
        super.requestData(R.string.delay_ind_cal_validation);
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
        builder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, requestedECMCode);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                ij7CalDownloadObserver.onDataAvailableForValidateCalibration(statusData);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);

            }
        });
    }

    public void requestDataGetCertificationCodes(String requestECMCode) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCertificationCodes");
        builder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, requestECMCode);
        // The response is parsed into GetCertificationCodes rather than StatusData and goes to its
        // own observer callback.
        PICAdapter.Instance().ExecuteAsync(builder, GetCertificationCodes.class, new IPICCallback<GetCertificationCodes>() {
            @Override
            public void onPICExecutionSucceeded(GetCertificationCodes getCertificationCodes) {
                ij7CalDownloadObserver.onDataAvailableForGetCertificationCodes(getCertificationCodes);
            }

            @Override
            public void onMLSAuthorizationRequired(GetCertificationCodes ecmCertificationDataOM) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }
        });
    }

    public void requestDataForGetCalAssistData() {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder builder = new InputBuilder("GetCalAssistData");
        // Sends whatever fleetType holds at call time, which is null if setFleetType was never
        // called.
        builder.WithArgument("Fleet_Feature_Type", getFleetType());
        PICAdapter.Instance().ExecuteAsync(builder, GetCalAssistData.class, new IPICCallback<GetCalAssistData>() {
            @Override
            public void onPICExecutionSucceeded(GetCalAssistData data) {
                // The observer gets the data before the delay indicator is hidden, so it can
                // update the screen while the indicator is still showing.
                ij7CalDownloadObserver.onDataAvailableForGetCalAssistData(data);
                ij7CalDownloadObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(GetCalAssistData data) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.showErrorView(e);
            }
        });
    }

    public void requestDataForCheckException(String totalFleetCount) {
        int resId;
        // totalFleetCount must not be null. It is compared exactly with "1": "1" picks the
        // single-unit message, while "5", or even "01", picks the multiple-unit message.
        resId = totalFleetCount.equals("1") ?
                R.string.str_r14_delay_ind_moving_cal_assist_single : R.string.str_r14_delay_ind_moving_cal_assist_multiple;

        // The observer builds the delay text from the chosen resource, using the fleet count and
        // the phone string as format arguments.
        super.requestData(ij7CalDownloadObserver.getStringFromId(resId, totalFleetCount, ij7CalDownloadObserver.getStringFromId(R.string.str_r14_delay_ind_phone)));

        InputBuilder builder = new InputBuilder("DownloadRequiredCountFromServer");
        // Default fleet type
        builder.WithArgument("Fleet_Feature_Type", "0");
        // The fleet count is sent as given, as a string, next to the fixed fleet type "0".
        builder.WithArgument("Fleet_Units", totalFleetCount);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData data) {
                // The indicator is hidden before the data is delivered, so the observer's handling
                // runs with the indicator already gone.
                ij7CalDownloadObserver.hideDelayIndicator();
                ij7CalDownloadObserver.onDataAvailableForCheckException(data);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData data) {
                // Unlike the other requests in this class, this one hides the indicator when MLS
                // authorization is required.
                ij7CalDownloadObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ij7CalDownloadObserver.hideDelayIndicator();
                // Failure here shows an exception banner instead of the error view used by the
                // other requests.
                ij7CalDownloadObserver.showExceptionBanner(e);
            }
        });
    }
}
