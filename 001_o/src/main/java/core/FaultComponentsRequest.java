/*
 * Fetches the components of a fault solution, adds chosen components to it, and saves the
 * session's navigation state. The two component calls first call the base requestData, then send a
 * request with this object as the callback. Each success is cast to PICResponse and passed through
 * notifyObserver, which runs the base success handling before giving the response to the
 * FaultComponentsObserver. Failures go only to the base handler. The state save is sent without a
 * callback, so its outcome never reaches the observer.
 */
package core;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionComponents;

public class FaultComponentsRequest extends PICRequestBase
{
    /**
     * Also handed to the base constructor; this copy is what notifyObserver calls after the base
     * success handling.
     */
    private FaultComponentsObserver observer;

    /**
     * A result that is not a PICResponse throws ClassCastException here and never reaches the
     * observer.
     */
    @Override
    public void onPICExecutionSucceeded(Object response)
    {
        notifyObserver((PICResponse) response);
    }

    public FaultComponentsRequest(FaultComponentsObserver observer)
    {
        super(observer);
        this.observer = observer;
    }

    public void requestFaultSolutionComponents(
        String faultCode,
        String solutionId,
        String solutionNumber,
        String parentSolutionNumber,
        String systemGroup,
        int faultLevelFMI,
        int faultLevelSPN,
        String pcode
        )
    {
        // Called before building the request, so the base sees the request start before any result
        // can arrive.
        super.requestData();

        PICRequestInfo requestInfo = new PICRequestInfo("FaultSolutionComponents");
        requestInfo.addParameter("FaultCode", faultCode);
        // The int codes go out as decimal strings, so an FMI of 31 is sent as "31" and an SPN of
        // -1 as "-1".
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        requestInfo.addParameter("SolutionId", solutionId);
        requestInfo.addParameter("SolutionNumber", solutionNumber);
        // An empty parent number leaves the key out of the request entirely. A null one throws
        // NullPointerException at isEmpty, so callers must pass "" when there is no parent.
        if (!parentSolutionNumber.isEmpty()) requestInfo.addParameter("ParentSolutionNumber", parentSolutionNumber);
        PICAdapter.getInstance().execute(requestInfo, FaultSolutionComponents.class, this);
    }

    public void addFaultSolutionComponents(
        String oidsOfSelectedComponentsCSV,
        String solutionNumber,
        String faultCode,
        String systemGroup,
        int faultLevelFMI,
        int faultLevelSPN,
        String pcode
        )
    {
        super.requestData();

        PICRequestInfo requestInfo = new PICRequestInfo("AddFaultSolutionComponents");
        requestInfo.addParameter("FaultCode", faultCode);
        requestInfo.addParameter("FMI",Integer.toString(faultLevelFMI));
        requestInfo.addParameter("SPN",Integer.toString(faultLevelSPN));
        requestInfo.addParameter("Pcode",pcode);
        // The ids arrive as one comma-separated string, for example "12,15,40", and go into the
        // request unchanged.
        requestInfo.addParameter("ComponentIds", oidsOfSelectedComponentsCSV);
        requestInfo.addParameter("SolutionNumber", solutionNumber);
        // The result is parsed as AddFaultSolutionComponents and comes back through this object's
        // onPICExecutionSucceeded like the fetch.
        PICAdapter.getInstance().execute(requestInfo, AddFaultSolutionComponents.class, this);
    }

    public void notifyObserver(PICResponse response)
    {
        // Base success handling runs before the observer is told, so the observer sees the
        // response only after the base has processed it.
        super.onPICExecutionSucceeded(response);
        observer.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception)
    {
        // Only the base handler runs, so failures never call observer.onDataAvailable.
        super.onPICExecutionFailed(exception);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails)
    {
        PICRequestInfo requestInfo = new PICRequestInfo("SetDiagnosticSessionStateDetails");
        // Unlike the session-state request, PageType comes from the details object here rather
        // than a fixed "Parent". Only UnsavedComponents is sent of the unsaved fields, and
        // AutoNavigationRequired is always "True".
        requestInfo.addParameter("AutoNavigationRequired","True");
        requestInfo.addParameter("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        requestInfo.addParameter("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        requestInfo.addParameter("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        requestInfo.addParameter("PageType", diagnosticSessionStateDetails.getPageType());
        requestInfo.addParameter("SolutionNumber",diagnosticSessionStateDetails.getSolutionNumber());
        requestInfo.addParameter("ParentSolutionNumber",diagnosticSessionStateDetails.getParentSolutionNumber());
        requestInfo.addParameter("UnsavedComponents",diagnosticSessionStateDetails.getUnsavedComponents());
        requestInfo.addParameter("PreviousPage",diagnosticSessionStateDetails.getPreviousPage());
        requestInfo.addParameter("FMI",diagnosticSessionStateDetails.getFMI());
        requestInfo.addParameter("SPN",diagnosticSessionStateDetails.getSPN());
        requestInfo.addParameter("Pcode",diagnosticSessionStateDetails.getPCODE());
        requestInfo.addParameter(RequestKeys.KEY_FAULT_TYPE,diagnosticSessionStateDetails.getFaultType());
        PICAdapter.getInstance().executeWithoutCallback(requestInfo, DiagnosticSessionStateDetails.class);
    }
}
