/*
 * Runs a session search. The caller sets the pair, extra and payload strings first; requestData
 * then builds a command from them plus the operation code and executes it through the adapter with
 * this object as the callback. On success the result goes to the base class and then to the
 * listener; failures go only to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria;

public class DataLineOptionsType extends PicRequest {

    private SessionSearchListener listener;

    @Override
    public void onPICExecutionSucceeded(Object result) {
        deliverResult((SessionSearchResult) result);
    }

    public DataLineOptionsType(SessionSearchListener listener) {
        super(listener);
        this.listener = listener;
    }

    public void setPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public void requestData(String operationCode) {
        // Passes a string resource id to the base overload rather than the operation code, which
        // goes into the command below.
        super.requestData(R.string.str_d015_delay_indicator_message);

        PicCommand pduApiConfig = new PicCommand(PicKey.SESSION_SEARCH)
                .addParameter(PicKey.PAIR_SECOND, second)
                .addParameter(PicKey.PAIR_FIRST, first)
                .addParameter(PicKey.EXTRA, extra)
                .addParameter(PicKey.PAYLOAD, payload)
                .addParameter(PicKey.OPERATION_CODE, operationCode);

        PICAdapter.getInstance()
                .execute(pduApiConfig, DiagnosticSessionSearchCriteria.class, this);
    }

    public void deliverResult(SessionSearchResult sessions) {
        // The base handling runs before the listener is told.
        super.onPICExecutionSucceeded(sessions);
        listener.onDataAvailable(sessions);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Defaults to empty strings, so parameters that were never set are sent as "" and not null.
     */
    String first = "";
    String second = "";
    String extra = "";
    String payload = "";
}
