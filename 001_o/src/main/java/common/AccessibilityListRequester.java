/*
 * Builds named PIC requests for a fault's accessibility list and hands them to the shared
 * PICAdapter instance, with this object as the callback. requestAccessibilityList and
 * setAccessibilityList both run asynchronously and expect an AccessibilityList reply. A successful
 * reply arrives in onPICExecutionSucceeded, is cast to PICDataModel, and goes through
 * onDataReceived to the base handler first and then to the view. setDiagnosticSessionStateDetails
 * instead goes through executeSync and ignores the reply. The view given to the constructor is
 * kept both by the base class and in observer.
 */
package common;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AccessibilityList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

import java.util.List;

public class AccessibilityListRequester extends BasePICRequester {
    /**
     * Set only in the constructor; it receives each reply passed through onDataReceived.
     */
    private AccessibilityListView observer;

    @Override
    public void onPICExecutionSucceeded(Object object) {
        // A reply that is not a PICDataModel would throw ClassCastException here, before any view
        // callback runs.
        onDataReceived((PICDataModel) object);
    }

    public AccessibilityListRequester(AccessibilityListView accessibilityListView) {
        super(accessibilityListView);
        observer = accessibilityListView;
    }

    public void requestAccessibilityList(String faultCode, String solutionId, String solutionNumber, String ParentSolutionNumber, String SRTtype, int FMI, int SPN, String pcode) {
        // The delay message comes from string resources. setAccessibilityList calls the
        // no-argument requestData instead.
        super.requestData(StringResources.getString(R.string.str_d015_delay_indicator_message));
        PICRequest set = new PICRequest("GetAccessibilityList");
        set.addParam("FaultCode", faultCode).
                addParam("SolutionId", solutionId).
                addParam("SolutionNumber", solutionNumber);
        // FMI and SPN are sent as decimal strings, e.g. FMI 3 and SPN 100 become "3" and "100".
        set.addParam("FMI", Integer.toString(FMI));
        set.addParam("SPN", Integer.toString(SPN));
        set.addParam("Pcode", pcode);
        // ParentSolutionNumber must not be null, because isEmpty is called on it. An empty value
        // leaves the key out of the request.
        if (!ParentSolutionNumber.isEmpty())
            set.addParam("ParentSolutionNumber", ParentSolutionNumber);
        set.addParam("SRT_TYPE", SRTtype);

        PICAdapter.getInstance().executeAsync(set, AccessibilityList.class, this);
    }

    public void setAccessibilityList(String SolutionNumber, List<String> SRTData, String SRTtype, String Faultcode, String Pcode, int FMI, int SPN, String solId) {
        super.requestData();
        PICRequest set = new PICRequest("SetAccessibilityList");
        set.addParam("SolutionNumber", SolutionNumber);
        // The list goes through addListParam rather than addParam. The reply is parsed as
        // AccessibilityList and reaches the same callback as the get request.
        set.addListParam("SRTData", SRTData);
        set.addParam("SRT_TYPE", SRTtype);
        set.addParam("FaultCode", Faultcode);

        set.addParam("FMI", Integer.toString(FMI));
        set.addParam("SPN", Integer.toString(SPN));
        set.addParam("Pcode", Pcode);
        PICAdapter.getInstance().executeAsync(set, AccessibilityList.class, this);

    }


    public void onDataReceived(PICDataModel res) {
        // The base success handler runs before the observer is notified.
        super.onPICExecutionSucceeded(res);
        observer.onDataAvailable(res);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        // No requestData call is made, and the executeSync reply is discarded.
        // AutoNavigationRequired is always sent as "True".
        PICRequest set = new PICRequest("SetDiagnosticSessionStateDetails");
        set.addParam("AutoNavigationRequired", "True");
        set.addParam("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        set.addParam("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        set.addParam("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        set.addParam("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        set.addParam("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        set.addParam("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        set.addParam("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        set.addParam("FMI", diagnosticSessionStateDetails.getFMI());
        set.addParam("SPN", diagnosticSessionStateDetails.getSPN());
        set.addParam("Pcode", diagnosticSessionStateDetails.getPCODE());
        set.addParam(PICKeys.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());

        PICAdapter.getInstance().executeSync(set, DiagnosticSessionStateDetails.class);
    }
}
