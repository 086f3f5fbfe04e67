/*
 * Issues diagnostic-session requests and routes their result to a SessionCompleteListener.
 * requestEsnFaultType is the only call that registers this object as the adapter callback. Its
 * success is cast to PICResponse and sent through notifyObserver, which runs the base success
 * handling and then gives the response to the listener. Saving the session state and clearing
 * symptoms are sent without a callback, so the listener hears nothing about them.
 * setGdnForFaultType must be called before requestEsnFaultType, because the field is only read
 * there and stays null until set.
 */
package core;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

public class DiagnosticSessionStateRequest extends PICRequestBase {

    private SessionCompleteListener completeListener;
    /**
     * Written only by setGdnForFaultType and sent as GDNForFaultType by requestEsnFaultType.
     */
    private String gdnForFaultType;

    /**
     * Every success from the adapter is cast to PICResponse, so a result that is not one throws
     * ClassCastException before the listener is told.
     */
    @Override
    public void onPICExecutionSucceeded(Object response) {
        notifyObserver((PICResponse) response);
    }

    public DiagnosticSessionStateRequest(SessionCompleteListener sessionCompleteListener) {
        super(sessionCompleteListener);
        completeListener = sessionCompleteListener;
    }

    public void setGdnForFaultType(String gdn) {
        this.gdnForFaultType = gdn;
    }

    /**
     * The base handling runs first and the listener is called after it, so the listener sees the
     * response once the base has processed it.
     */
    public void notifyObserver(PICResponse response) {
        super.onPICExecutionSucceeded(response);
        completeListener.onDataAvailable(response);
    }

    /**
     * Adds nothing to the base handler, so failures do not reach completeListener.onDataAvailable.
     */
    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * PageType is always "Parent" here, and AutoNavigationRequired is always "True". This variant
     * also sends LastFaultBucket, UnsavedComponents, UnsavedAccessibility and UnsavedFaultCodes.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        PICRequestInfo requestInfo = new PICRequestInfo("SetDiagnosticSessionStateDetails");
        requestInfo.addParameter("AutoNavigationRequired", "True");
        requestInfo.addParameter("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        requestInfo.addParameter("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        requestInfo.addParameter("LastFaultBucket",diagnosticSessionStateDetails.getLastFaultBucket());
        requestInfo.addParameter("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        requestInfo.addParameter("PageType", "Parent");
        requestInfo.addParameter("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        requestInfo.addParameter("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        requestInfo.addParameter("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        requestInfo.addParameter("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        requestInfo.addParameter("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        requestInfo.addParameter("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        requestInfo.addParameter("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        requestInfo.addParameter("UnsavedFaultCodes",diagnosticSessionStateDetails.getUnsavedFaultCodes());
        requestInfo.addParameter("FMI", diagnosticSessionStateDetails.getFMI());
        requestInfo.addParameter("SPN", diagnosticSessionStateDetails.getSPN());
        requestInfo.addParameter("Pcode", diagnosticSessionStateDetails.getPCODE());
        requestInfo.addParameter(RequestKeys.KEY_FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        // Without a callback, neither a result nor a failure of this save comes back to this
        // object.
        PICAdapter.getInstance().executeWithoutCallback(requestInfo, DiagnosticSessionStateDetails.class);
    }

    public void clearSymptoms() {
        // The request carries no parameters, so it does not name a session or fault.
        PICRequestInfo requestInfo = new PICRequestInfo("ClearSymptoms");
        PICAdapter.getInstance().executeWithoutCallback(requestInfo, PICResponse.class);
    }

    public void requestEsnFaultType() {
        // The listener turns the resource id into text, and that text is handed to the base
        // requestData before the request is sent.
        super.requestData(completeListener.getStringFromId(R.string.str_d015_delay_indicator_message));

        PICRequestInfo requestInfo = new PICRequestInfo("GetESNFaultType");
        requestInfo.addParameter("GDNForFaultType", gdnForFaultType);

        // This object is the callback, so the parsed DiagnosticSessionFaultsInfo ends in
        // onPICExecutionSucceeded, where it must also be a PICResponse for the cast to succeed.
        PICAdapter.getInstance().execute(requestInfo, DiagnosticSessionFaultsInfo.class, this);
    }
}
