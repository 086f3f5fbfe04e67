/*
 * Loads and adds manual fault codes and saves diagnostic-session state for an
 * IB2AdapterChooserObserver. requestData is overridden to fetch the fault-code list
 * asynchronously, and the reply goes back to the observer through onPICExecutionSucceeded and
 * notifyDataAvailable. addManualFaultCode runs synchronously and reports success through its own
 * onManualFaultCodeAdded callback. It routes failure into the same onPICExecutionFailed path used
 * for asynchronous errors.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes;

public class ManualFaultCodeDataAdapter extends BaseDataAdapter {
    /**
     * Same object as the base-class observer, held with its IB2 type for the onDataAvailable and
     * onManualFaultCodeAdded calls.
     */
    private IB2AdapterChooserObserver observer;

    public ManualFaultCodeDataAdapter(IB2AdapterChooserObserver adapterChooserObserver) {

        super(adapterChooserObserver);
        observer = adapterChooserObserver;
    }

    @Override
    public void requestData() {
        // Calls the base-class overload that takes a string resource id, not the no-argument
        // version this method overrides, so it does not recurse into itself.
        super.requestData(R.string.delay_ind_retrieving_data);

        PICRequest oRequest = new PICRequest("GetManualFaultCode");
        PICAdapter.getInstance().execute(oRequest, ManualFaultCodes.class, this);
    }

    /**
     * Blocks on executeSync, so the outcome is known when the method returns.
     */
    public void addManualFaultCode(final String sFaultCodeId, final String sDiagnosticSessionTabId) {
        super.requestData(R.string.delay_ind_retrieving_data);

        PICRequest oRequest = new PICRequest("AddManualFaultCode");
        oRequest.addRequestData("FaultCodeId",sFaultCodeId);
        oRequest.addRequestData("DiagnosticSessionId",sDiagnosticSessionTabId);
        final GenericDataOM statusData= PICAdapter.getInstance().executeSync(oRequest, StatusData.class);
        // Enum constants compare by identity, so == is enough. Any other status goes to the
        // failure handler with the header's exception.
        if(statusData.getHeader().getStatus() == (Header.Status.SUCCESS)){

            // Calls the base-class success handler directly instead of this class's override. That
            // keeps the StatusData reply out of notifyDataAvailable and observer.onDataAvailable;
            // the observer hears only onManualFaultCodeAdded.
            super.onPICExecutionSucceeded(statusData);
            observer.onManualFaultCodeAdded();
        } else {
            onPICExecutionFailed(statusData.getHeader().getException());
        }
    }	
    // Save the diagnostic session state details
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails objDiagnosticSessionStateDetails) {
        // Sent synchronously and the reply is discarded, so no callback or observer call follows.
        // PageType is always "Parent" and AutoNavigationRequired is always "True". This version
        // also sends LastFaultBucket and the unsaved components, accessibility and fault-code
        // fields.
        PICRequest oRequest = new PICRequest("SetDiagnosticSessionStateDetails");
        oRequest.addRequestData("AutoNavigationRequired",
                "True");
        oRequest.addRequestData("DiagnosticSessionID",
                objDiagnosticSessionStateDetails.getDiagnosticSessionID());
        oRequest.addRequestData("TargetPage",
                objDiagnosticSessionStateDetails.getTargetPage());
        oRequest.addRequestData("LastFaultBucket",
                objDiagnosticSessionStateDetails.getLastFaultBucket());
        oRequest.addRequestData("FaultCode",
                objDiagnosticSessionStateDetails.getFaultCode());
        oRequest.addRequestData("PageType",
                "Parent");
        oRequest.addRequestData("SolutionNumber",
                objDiagnosticSessionStateDetails.getSolutionNumber());
        oRequest.addRequestData("ParentSolutionNumber",
                objDiagnosticSessionStateDetails.getParentSolutionNumber());
        oRequest.addRequestData("UnsavedState",
                objDiagnosticSessionStateDetails.getUnsavedState());
        oRequest.addRequestData("UnsavedFeedback",
        		objDiagnosticSessionStateDetails.getUnsavedFeedback());
        oRequest.addRequestData("UnsavedComponents",
                objDiagnosticSessionStateDetails.getUnsavedComponents());
        oRequest.addRequestData("UnsavedAccessibility",
        		objDiagnosticSessionStateDetails.getUnsavedAccessibility());
        oRequest.addRequestData("PreviousPage",
                objDiagnosticSessionStateDetails.getPreviousPage());
        oRequest.addRequestData("UnsavedFaultCodes",
                objDiagnosticSessionStateDetails.getUnsavedFaultCodes());
        oRequest.addRequestData("FMI",
                objDiagnosticSessionStateDetails.getFMI());
        oRequest.addRequestData("SPN",
                objDiagnosticSessionStateDetails.getSPN());
        oRequest.addRequestData("Pcode",
                objDiagnosticSessionStateDetails.getPCODE());
        oRequest.addRequestData(PICDataFieldsConstants.Fault_Type,
                objDiagnosticSessionStateDetails.getFaultType());

        PICAdapter.getInstance().executeSync(oRequest, DiagnosticSessionStateDetails.class);
    }

    @Override
    public void onPICExecutionSucceeded(Object dataOM) {
        // The cast assumes each asynchronous reply is a DataOM; ManualFaultCodes is the only
        // result class requested asynchronously here.
        notifyDataAvailable((DataOM) dataOM);
    }

    public void notifyDataAvailable(final DataOM dataOM) {
        // Here the observer is told before the base-class success handling runs, the reverse of
        // the order in the other data adapters.
        observer.onDataAvailable(dataOM);
        super.onPICExecutionSucceeded(dataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception dataOM) {
        // The synchronous failure path in addManualFaultCode also lands here, and it is passed
        // only to the base class.
        super.onPICExecutionFailed(dataOM);
    }
}
