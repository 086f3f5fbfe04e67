/*
 * Asks the PIC adapter for the view history list of the current diagnostic session, showing a
 * connecting message first. On success the base class handles the response and then the listener
 * gets it; on failure only the base class handles it.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;

public class DiagnosticSessionHistoryRequest extends BaseRequest {
    private DataListener listener;

    @Override
    public void onPICExecutionSucceeded(Object request) {
        // The result is assumed to be a DataResponse; any other type throws ClassCastException.
        DataResponse dataResponse = (DataResponse) request;
        handleResponse(dataResponse);
    }

    public DiagnosticSessionHistoryRequest(DataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        RequestInfo requestInfo = new RequestInfo("GetDiagnosticSessionViewHistoryList");
        // The session comes from the static Session.SESSION_ID at the time of the call.
        requestInfo.addParam("DiagnosticSessionID", Session.SESSION_ID);
        PICAdapter.getInstance().request(requestInfo, DiagnosticSessionHistory.class, this);
    }

    public void handleResponse(DataResponse dataResponse) {
        // The base handler runs before the listener is notified.
        super.onPICExecutionSucceeded(dataResponse);
        listener.onDataAvailable(dataResponse);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
