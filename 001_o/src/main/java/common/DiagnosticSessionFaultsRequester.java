/*
 * Drives the diagnostic-session faults screen by sending four kinds of asynchronous PIC requests
 * through the shared PICAdapter. Each request is preceded by a base requestData call with a
 * message the view looks up by resource id. Every reply comes back to onPICExecutionSucceeded,
 * which casts it to PICDataModel and passes it to onDataReceived. There a FISLinkProvider goes to
 * the view's onFISLinkAvailable and any other model goes to onDataAvailable, so the view must tell
 * faults info, solution details and session-state replies apart by type. showException must be set
 * before requestData for a value to be sent. Session state is saved by a synchronous call whose
 * reply is ignored.
 */
package common;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionDetails;

public class DiagnosticSessionFaultsRequester extends BasePICRequester {
    private DiagnosticSessionFaultsView view;
    /**
     * Null until setShowException is called; requestData sends whatever value it holds at that
     * moment.
     */
    private String showException;

    @Override
    public void onPICExecutionSucceeded(Object object) {
        onDataReceived((PICDataModel) object);
    }

    public DiagnosticSessionFaultsRequester(DiagnosticSessionFaultsView faultsView) {
        super(faultsView);
        view = faultsView;
    }

    public void setShowException(String string) {
        showException = string;
    }

    @Override
    public void requestData() {
        // Overrides the no-argument requestData to fetch the faults info. The call with a message
        // reaches the base overload, not this method, so there is no recursion.
        super.requestData(view.getStringFromId(R.string.str_f1_fis_message));
        PICRequest set = new PICRequest(PICCommands.DIAGNOSTIC_SESSION_FAULTS_INFO);
        set.addParam("ShowException", showException);
        PICAdapter.getInstance().executeAsync(set, DiagnosticSessionFaultsInfo.class, this);
    }

    public void requestFISLink(String faultCode) {
        super.requestData(view.getStringFromId(R.string.str_f1_fis_message));
        PICRequest set = new PICRequest("GetFISLink");
        // FromFISDS2 is sent as lowercase "true". The FISLinkProvider reply is routed to its own
        // view callback by onDataReceived.
        set.addParam("FromFISDS2", "true").addParam("FaultCode", faultCode);
        PICAdapter.getInstance().executeAsync(set, FISLinkProvider.class, this);
    }

    public void requestFaultSolutionDetails(String faultCode, String transactionID, boolean IsABR, int SPN, int FMI, String symptoms, String pcode, String type, String symptomsTitle) {
        super.requestData(view.getStringFromId(R.string.str_d015_delay_indicator_message));
        PICRequest set = new PICRequest("FaultSolutionDetails");
        set.addParam("FaultCode", faultCode);
        set.addParam("TransactionID", transactionID);
        set.addParam("FMI", Integer.toString(FMI));
        set.addParam("SPN", Integer.toString(SPN));
        set.addParam("Pcode", pcode);
        set.addParam("Symptoms", symptoms);
        set.addParam("ManualFaultsType", type);
        set.addParam("SymptomsTitle", symptomsTitle);
        // The flag becomes the string "True" or "False"; e.g. IsABR false sends
        // IsABRAvailable=False.
        if (IsABR) {
            set.addParam("IsABRAvailable", "True");
        } else {
            set.addParam("IsABRAvailable", "False");
        }
        PICAdapter.getInstance().executeAsync(set, FaultSolutionDetails.class, this);
    }

    public void requestDiagnosticSessionStateDetails() {
        super.requestData(view.getStringFromId(R.string.str_d015_delay_indicator_message));
        // Carries no parameters. The DiagnosticSessionStateDetails reply reaches the view through
        // onDataAvailable.
        PICRequest set = new PICRequest("GetDiagnosticSessionStateDetails");
        PICAdapter.getInstance().executeAsync(set, DiagnosticSessionStateDetails.class, this);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void onDataReceived(PICDataModel data) {
        // Only FISLinkProvider replies get their own view callback. Faults info, solution details
        // and state details all share onDataAvailable.
        if (data instanceof FISLinkProvider) {
            FISLinkProvider fisLinkProvider = (FISLinkProvider) data;
            view.onFISLinkAvailable(fisLinkProvider);
        } else {
            view.onDataAvailable(data);
        }
        // Here the base success handler runs after the view callback. AccessibilityListRequester
        // and FaultSolutionListRequester use the reverse order.
        super.onPICExecutionSucceeded(data);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        // Sends more state than AccessibilityListRequester does: LastFaultBucket, a fixed PageType
        // of "Parent", and the unsaved state, feedback, components and fault codes. It makes no
        // requestData call, and the executeSync reply is not used.
        PICRequest set = new PICRequest("SetDiagnosticSessionStateDetails");
        set.addParam("AutoNavigationRequired", "True");
        set.addParam("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        set.addParam("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        set.addParam("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());
        set.addParam("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        set.addParam("PageType", "Parent");
        set.addParam("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        set.addParam("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        set.addParam("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        set.addParam("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        set.addParam("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        set.addParam("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        set.addParam("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        set.addParam("UnsavedFaultCodes", diagnosticSessionStateDetails.getUnsavedFaultCodes());
        set.addParam("FMI", diagnosticSessionStateDetails.getFMI());
        set.addParam("SPN", diagnosticSessionStateDetails.getSPN());
        set.addParam("Pcode", diagnosticSessionStateDetails.getPCODE());
        set.addParam(PICKeys.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        PICAdapter.getInstance().executeSync(set, DiagnosticSessionStateDetails.class);
    }
}
