/*
 * Fetches MLS domain access, sharing information and the save-and-restore selection, with this
 * presenter as the single listener for all three. Every success, whatever its type, goes through
 * handleSharingSuccess to BasePresenter and then to the view. When the reply is a DomainInfo, the
 * view is asked to request sharing information, which chains the first two requests. MLS
 * authorization replies go to BasePresenter unchanged.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public class MlsDomainPresenter extends BasePresenter {

    MlsDomainView listener;

    public MlsDomainPresenter(MlsDomainView listener) {
        super(listener);
        this.listener = listener;
    }

    public void requestDomainInfo() {
        super.requestData();
        PduRequestFactory pduRequestFactory = new PduRequestFactory("CheckMLSDomainAccess");
        // Scopes the access check to the calibrate engine function.
        pduRequestFactory.addParameter("FunctionName", "calibrate engine");
        PICAdapter.getInstance().execute(pduRequestFactory, DomainInfo.class, this);
    }

    /**
     * Method to retrieve Sharing information
     */
    public void requestSharingInfo() {
        super.requestData();
        PduRequestFactory pduRequestFactory = new PduRequestFactory(ECMCalibrationArgsConstants.PDU_SHARING_INFO);
        PICAdapter.getInstance().execute(pduRequestFactory, BaseResponse.class, this);
    }

    /**
     * Method to Get User preference for Save&Restore
     */
    public void requestSaveRestoreSelection() {
        super.requestData();
        PduRequestFactory pduRequestFactory = new PduRequestFactory("SnRCheckboxState");
        PICAdapter.getInstance().execute(pduRequestFactory, CheckSaveRestoreSelectionDataOM.class, this);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onMLSAuthorizationRequired(Object message) {
        handleMlsAuthorization((BaseResponse) message);
    }

    @Override
    public void onPICExecutionSucceeded(Object message) {
        handleSharingSuccess((BaseResponse) message);
    }

    /**
     * Handles every success, not only sharing replies: each reply reaches the view, and only a
     * DomainInfo triggers the follow-up through the view's requestSharingInfo rather than this
     * presenter's own method.
     */
    public void handleSharingSuccess(BaseResponse response) {
        super.onPICExecutionSucceeded(response);

        listener.onDataAvailable(response);
        if(response instanceof DomainInfo){
            listener.requestSharingInfo();
        }
    }

    public void handleMlsAuthorization(BaseResponse response) {
        super.onMLSAuthorizationRequired(response);
    }
}
