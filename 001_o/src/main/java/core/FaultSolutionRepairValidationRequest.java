/*
 * Drives the repair-validation step of a fault solution: it fetches the validation, fetches a link
 * built from three keys, records feedback, closes the session and saves the session state. Every
 * one of these requests registers this object as the adapter callback. So each success, including
 * the state save, is cast to PICResponse and passed through notifyObserver, which runs the base
 * success handling and then gives the response to the FaultSolutionRepairObserver. Failures go
 * only to the base handler. Four of the calls first call the base requestData, with or without a
 * message; setDiagnosticSessionStateDetails sends its request without that step.
 */
package core;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionRepairValidation;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;

public class FaultSolutionRepairValidationRequest extends PICRequestBase
{
    /**
     * Also handed to the base constructor; this copy is what notifyObserver calls after the base
     * success handling.
     */
    private FaultSolutionRepairObserver observer;

    /**
     * Every adapter success lands here, so each result type requested below must also be a
     * PICResponse for the cast to succeed.
     */
    @Override
    public void onPICExecutionSucceeded(Object response)
    {
        notifyObserver((PICResponse) response);
    }

    public FaultSolutionRepairValidationRequest(FaultSolutionRepairObserver observer)
    {
        super(observer);
        this.observer = observer;
    }

    public void requestFaultSolutionRepairValidation(
        String faultCode,
        String solutionId,
        String solutionNumber,
        String parentSolutionNumber,
        String systemGroup,
        int faultLevelFMI,
        int faultLevelSPN,
        String pcode
        ){
        // Called with no message, unlike the link request, which passes a resolved message string.
        super.requestData();

        PICRequestInfo requestInfo = new PICRequestInfo("FaultSolutionRepairValidation");
        requestInfo.addParameter("FaultCode", faultCode);
        // The int codes go out as decimal strings, for example an SPN of 190 becomes "190".
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        requestInfo.addParameter("SolutionId", solutionId);
        requestInfo.addParameter("SolutionNumber", solutionNumber);
        // An empty parent number leaves the key out. A null one throws NullPointerException at
        // isEmpty, so callers pass "" when there is no parent.
        if (!parentSolutionNumber.isEmpty()) requestInfo.addParameter("ParentSolutionNumber", parentSolutionNumber);
        PICAdapter.getInstance().execute(requestInfo, FaultSolutionRepairValidation.class, this);
    }

    public void requestFaultSolutionRepairValidationWithKeys(
            String firstLinkParam,
            String secondLinkParam,
            String thirdLinkParam,
            String faultCode,
            String solutionNumber,
            int faultLevelFMI,
            int faultLevelSPN,
            String pcode
    ) {
        // The message text comes from MessageResolver instead of from the observer, and is given
        // to the base before the request is sent.
        super.requestData(MessageResolver.getMessage(R.string.delay_ind_b24_connecting_data));

        // The request name and the three link keys come from RequestKeys constants. The three
        // values go out in the order they were passed, followed by the fault fields.
        PICRequestInfo requestInfo = new PICRequestInfo(RequestKeys.QSOL_LINK_REQUEST);
        requestInfo.addParameter(RequestKeys.QSOL_FIRST_PARAM, firstLinkParam);
        requestInfo.addParameter(RequestKeys.QSOL_SECOND_PARAM, secondLinkParam);
        requestInfo.addParameter(RequestKeys.QSOL_THIRD_PARAM, thirdLinkParam);

        requestInfo.addParameter("FaultCode", faultCode);
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        requestInfo.addParameter("SolutionNumber", solutionNumber);

        // The result is parsed as QSOLLinkProvider and reaches the observer through
        // onPICExecutionSucceeded like the other requests.
        PICAdapter.getInstance().execute(requestInfo, QSOLLinkProvider.class, this);
    }

    public void requestAddFaultSolutionFeedback(
        String solutionId,
        String solutionNumber,
        String feedbackComments,
        String feedbackType,
        String faultCode,
        String systemGroup,
        int faultLevelFMI,
        int faultLevelSPN,
        String pcode,
        boolean enableAccessibility
        )
    {
        super.requestData();

        PICRequestInfo requestInfo = new PICRequestInfo("AddFaultSolutionFeedback");
        requestInfo.addParameter("SolutionId", solutionId);
        requestInfo.addParameter("SolutionNumber", solutionNumber);
        // Two type keys are sent: Type carries the caller's feedbackType, while FeedbackType is
        // always "AddRepairValidationFeedback".
        requestInfo.addParameter("FeedbackComments", feedbackComments);
        requestInfo.addParameter("Type", feedbackType);
        requestInfo.addParameter("FeedbackType", "AddRepairValidationFeedback");
        requestInfo.addParameter("FaultCode", faultCode);
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        // The flag goes out as the string "true" or "false".
        requestInfo.addParameter("AccessibilityCBSelected",String.valueOf(enableAccessibility));
        requestInfo.addParameter( "SRT_TYPE", "2" ) ;
        
        PICAdapter.getInstance().execute(requestInfo, AddFaultSolutionFeedback.class, this);
    }

    public void closeDiagnosticSession(String sessionId)
    {
        // Only the session id is sent; there are no resolution or comments, unlike the close
        // request that reports StatusData.
        super.requestData();

        PICRequestInfo requestInfo = new PICRequestInfo("CloseDiagnosticSession");
        requestInfo.addParameter("DiagnosticSessionId", sessionId);
    
        // The parsed CloseDiagnosticSession result comes back through onPICExecutionSucceeded to
        // the observer.
        PICAdapter.getInstance().execute(requestInfo, CloseDiagnosticSession.class, this);
    }

    public void notifyObserver(PICResponse response)
    {
        // Base success handling runs first, then the observer gets the same response object.
        super.onPICExecutionSucceeded(response);
        observer.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception)
    {
        // Only the base handler runs, so failures never call observer.onDataAvailable.
        super.onPICExecutionFailed(exception);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails,
        int faultLevelFMI,
        int faultLevelSPN,
        String pcode )
    {
        // FMI, SPN and Pcode come from the arguments, not from the details object. For example,
        // passing 91 and 3 sends "91" and "3" whatever the details hold.
        PICRequestInfo requestInfo = new PICRequestInfo("SetDiagnosticSessionStateDetails");
        requestInfo.addParameter("AutoNavigationRequired","True");
        requestInfo.addParameter("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        requestInfo.addParameter("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        requestInfo.addParameter("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        requestInfo.addParameter("PageType", diagnosticSessionStateDetails.getPageType());
        requestInfo.addParameter("SolutionNumber",diagnosticSessionStateDetails.getSolutionNumber());
        requestInfo.addParameter("ParentSolutionNumber",diagnosticSessionStateDetails.getParentSolutionNumber());
        requestInfo.addParameter("UnsavedState",diagnosticSessionStateDetails.getUnsavedState());
        requestInfo.addParameter("UnsavedFeedback",diagnosticSessionStateDetails.getUnsavedFeedback());
        requestInfo.addParameter("PreviousPage",diagnosticSessionStateDetails.getPreviousPage());
        
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        
        // The state save is sent with this object as the callback, so its result goes to the
        // observer like any other response.
        PICAdapter.getInstance().execute( requestInfo, DiagnosticSessionStateDetails.class, this) ;
    }
}
