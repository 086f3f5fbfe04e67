/*
 * Fetches the solution list for a fault and the saved state of a single solution through the
 * shared PICAdapter, and saves diagnostic-session state. requestFaultSolutionList is asynchronous.
 * Its FaultSolutionList reply is cast in onPICExecutionSucceeded and passed by onDataReceived to
 * the base handler first, then to the view. getFaultSolutionState is synchronous and returns its
 * answer directly, calling the view's hideDelayIndicator on both outcomes.
 * setDiagnosticSessionStateDetails also runs synchronously and discards its reply.
 */
package common;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionState;

public class FaultSolutionListRequester extends BasePICRequester {
    /**
     * The same view handed to the base class. It is used for hideDelayIndicator and for delivering
     * replies.
     */
    private FaultSolutionListView activity;

    @Override
    public void onPICExecutionSucceeded(Object object) {
        onDataReceived((PICDataModel) object);
    }

    public FaultSolutionListRequester(FaultSolutionListView activity) {
        super(activity);
        this.activity = activity;
    }

    public void requestFaultSolutionList(String solutionNumber, String SRTtype, int SPN, int FMI, String pcode, String isSymptom) {
        // No requestData precedes this request, so no delay message is passed to the base class.
        // FMI and SPN are sent as decimal strings, e.g. SPN 100 becomes "100".
        PICRequest set = new PICRequest(FaultSolutionConstants.FAULT_SOLUTION_LIST);
        set.addParam(FaultSolutionConstants.SOLUTION_KEY, solutionNumber);
        set.addParam("FMI", Integer.toString(FMI));
        set.addParam("SPN", Integer.toString(SPN));
        set.addParam("Pcode", pcode);
        set.addParam("isSymptom", isSymptom);
        PICAdapter.getInstance().executeAsync(set, FaultSolutionList.class, this);
    }

    /**
     * The argument is sent under the SolutionNumber key. Returns the solution state when the
     * header status is SUCCESS and "" for any other status, so callers cannot tell a non-success
     * reply from an empty state.
     */
    public String getFaultSolutionState(String FaultCode) {
        super.requestData(StringResources.getString(R.string.str_d015_delay_indicator_message));
        PICRequest set = new PICRequest(FaultSolutionConstants.FAULT_SOLUTION_STATE);
        set.addParam("SolutionNumber", FaultCode);
        GenericDataOM res = PICAdapter.getInstance().executeSync(set, FaultSolutionState.class);
        if (res.getHeader().getStatus().equals(Header.Status.SUCCESS)) {
            // hideDelayIndicator is called on both branches before returning, because no
            // asynchronous callback follows this synchronous call.
            activity.hideDelayIndicator();
            // The data object is cast to FaultSolutionState, the class passed to executeSync
            // above.
            FaultSolutionState faultSolutionState = (FaultSolutionState) res.getDataOM();
            return faultSolutionState.getSolutionState();
        } else {
            activity.hideDelayIndicator();
            return "";
        }
    }

    public void onDataReceived(PICDataModel data) {
        // The base handler runs first and the view second, the same order as
        // AccessibilityListRequester.
        super.onPICExecutionSucceeded(data);
        activity.onDataAvailable(data);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        // Sends the same fields and fixed values as DiagnosticSessionFaultsRequester:
        // AutoNavigationRequired "True" and PageType "Parent". No requestData call is made, and
        // the executeSync reply is ignored.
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
