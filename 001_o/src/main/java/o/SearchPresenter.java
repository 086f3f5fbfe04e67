/*
 * Runs searches for ECM calibration data through the shared PIC adapter and hands the results to
 * its view. Each request method passes the view's delay message to the base requestData. It then
 * sends a PicRequest, either for an ECM code or for a calibration by engine serial, ECM part
 * number, calibration version and product id, with this presenter as the listener. On success, the
 * parsed SearchOnlineEcmCodeDataOM goes first to the base class and then to the view.
 * requestCalibrationDate uses its own listener, which hides the view's delay indicator on success
 * or failure.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;

public class SearchPresenter extends BasePicPresenter {
    private DataView featureValue;

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        // The cast relies on the adapter parsing into SearchOnlineEcmCodeDataOM, the class both
        // request methods pass.
        handleSuccess((SearchOnlineEcmCodeDataOM) obj);
    }

    public SearchPresenter(DataView view) {
        super(view);
        this.featureValue = view;
    }

    @Override
    public void requestData(String ecmCode) {
        // The base call receives the delay message, not the ECM code; the code goes into the
        // request parameter below.
        super.requestData(this.featureValue.getStringFromId(R.string.str_d015_delay_indicator_message));
        PicRequest request = new PicRequest(PicRequestKeys.REQUEST_SEARCH_ECM_CODE);
        request.addParameter(PicRequestKeys.PARAM_ECM_CODE, ecmCode);
        PICAdapter.getInstance().execute(request, SearchOnlineEcmCodeDataOM.class, this);
    }

    public void requestDataWithParams(String engineSerialNumber, String ecmPartNumber, String calibrationVersion, String productId) {
        super.requestData(this.featureValue.getStringFromId(R.string.str_d015_delay_indicator_message));
        PicRequest request = new PicRequest(PicRequestKeys.REQUEST_SEARCH_CALIBRATION);
        request.addParameter(PicRequestKeys.PARAM_ENGINE_SERIAL_NUMBER, engineSerialNumber);
        request.addParameter(PicRequestKeys.PARAM_ECM_PART_NUMBER, ecmPartNumber);
        request.addParameter(PicRequestKeys.PARAM_CALIBRATION_VERSION, calibrationVersion);
        request.addParameter(PicRequestKeys.PARAM_PRODUCT_ID, productId);
        // This search is always flagged online-only, sent as the string "true".
        request.addParameter(PicRequestKeys.PARAM_ONLINE_ONLY, "true");
        PICAdapter.getInstance().execute(request, SearchOnlineEcmCodeDataOM.class, this);
    }

    public void handleSuccess(SearchOnlineEcmCodeDataOM searchOnlineEcmCodeDataOM) {
        super.onPICExecutionSucceeded(searchOnlineEcmCodeDataOM);
        this.featureValue.onDataAvailable(searchOnlineEcmCodeDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void requestCalibrationDate() {
        PicRequest request = new PicRequest("CalibrationDate");
        PICAdapter.getInstance().execute(request, StatusData.class, new PicExecutionListener() {
            @Override
            public void onPICExecutionSucceeded(Object obj) {
                SearchPresenter.featureValueOf(SearchPresenter.this).hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                SearchPresenter.featureValueOf(SearchPresenter.this).hideDelayIndicator();
            }

            // Left empty, so an authorization request neither hides the indicator nor reaches the
            // view.
            @Override
            public void onMLSAuthorizationRequired(Object obj) {
            }
        });
    }

    /**
     * Static accessor that the anonymous listener uses to reach the view.
     */
    static DataView featureValueOf(SearchPresenter presenter) {
        return presenter.featureValue;
    }
}
