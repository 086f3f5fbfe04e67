/*
 * Sends session requests to the PIC adapter and reports their outcome to a DelayIndicatorObserver.
 * closeDiagnosticSession shows a delay indicator, builds a CloseDiagnosticSession request and
 * passes an anonymous callback. On a StatusData result, that callback hides the indicator and
 * hands the status to the observer; failures and authorization requests go back to this object's
 * base handlers. setDiagnosticSessionStateDetails sends the session's navigation state with no
 * callback, so nothing is reported for it.
 */
package core;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

/**
 * Closes a session with a resolution and comments. It uses its own callback instead of this
 * object, so the base success handling is not used for the close; a failure or an authorization
 * request goes through the base handling.
 */
public class CloseDiagnosticSessionRequest extends PICRequestBase<PICResponse> {
    /**
     * Kept here as well as in the base so the anonymous callback can reach the observer through
     * getDelayObserver.
     */
    private DelayIndicatorObserver observer;

    public CloseDiagnosticSessionRequest(DelayIndicatorObserver delayIndicatorObserver) {
        super(delayIndicatorObserver);
        observer = delayIndicatorObserver;
    }

    public void closeDiagnosticSession(String diagnosticSessionId, String resolution, String comments) {
        // The indicator is hidden here only when the success branch gets a StatusData response.
        observer.showDelayIndicator(R.string.delay_ind_reading_data);
        PICRequestInfo requestInfo = new PICRequestInfo("CloseDiagnosticSession");
        // The calls chain because addParameter returns the request info it was called on.
        requestInfo.addParameter("DiagnosticSessionID", diagnosticSessionId)
        .addParameter("Resolution", resolution)
        .addParameter("Comments", comments);
        // StatusData.class is the type the adapter is asked to produce, which the instanceof check
        // below then tests.
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, new PICCallback()  {
            @Override
            public void onPICExecutionSucceeded(Object response) {
                if (response instanceof StatusData) {
                    getDelayObserver(CloseDiagnosticSessionRequest.this).hideDelayIndicator();
                    StatusData statusData = (StatusData) response;
                    getDelayObserver(CloseDiagnosticSessionRequest.this).onStatusDataAvailable(statusData);
                }
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                // CloseDiagnosticSessionRequest.this picks the outer object's inherited handler
                // rather than this callback's own method of the same name.
                CloseDiagnosticSessionRequest.this.onPICExecutionFailed(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
                // The cast throws ClassCastException if the adapter passes anything that is not a
                // PICResponse.
                CloseDiagnosticSessionRequest.this.onMLSAuthorizationRequired((PICResponse) data);
            }
        });
    }
    /**
     * AutoNavigationRequired is always sent as "True". This variant sends no PageType,
     * LastFaultBucket or UnsavedComponents, and executeWithoutCallback means no result or failure
     * reaches the observer.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        PICRequestInfo requestInfo = new PICRequestInfo("SetDiagnosticSessionStateDetails");
        requestInfo.addParameter("AutoNavigationRequired","True");
        requestInfo.addParameter("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        requestInfo.addParameter("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        requestInfo.addParameter("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        requestInfo.addParameter("SolutionNumber",diagnosticSessionStateDetails.getSolutionNumber());
        requestInfo.addParameter("ParentSolutionNumber",diagnosticSessionStateDetails.getParentSolutionNumber());
        requestInfo.addParameter("UnsavedState",diagnosticSessionStateDetails.getUnsavedState());
        requestInfo.addParameter("UnsavedFeedback",diagnosticSessionStateDetails.getUnsavedFeedback());
        requestInfo.addParameter("PreviousPage",diagnosticSessionStateDetails.getPreviousPage());
        requestInfo.addParameter("FMI",diagnosticSessionStateDetails.getFMI());
        requestInfo.addParameter("SPN",diagnosticSessionStateDetails.getSPN());
        requestInfo.addParameter("Pcode",diagnosticSessionStateDetails.getPCODE());
        requestInfo.addParameter(RequestKeys.KEY_FAULT_TYPE,diagnosticSessionStateDetails.getFaultType());
        PICAdapter.getInstance().executeWithoutCallback(requestInfo,DiagnosticSessionStateDetails.class);
    }

    /**
     * Static so the anonymous callback can pass the outer instance explicitly and read its private
     * observer.
     */
    static DelayIndicatorObserver getDelayObserver(CloseDiagnosticSessionRequest closeDiagnosticSessionRequest) {

        return closeDiagnosticSessionRequest.observer;
    }
}
