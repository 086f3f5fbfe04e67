/*
 * Loads the manual fault code list asynchronously and adds a chosen fault code synchronously. The
 * add call checks the response header itself: on success it runs base success handling and then
 * asks the observer to navigate, and on failure it passes the header's exception to the failure
 * path. Both routes start with the base requestData and end in a base handler, so the indicator
 * started for the request is settled either way. A third method writes session state details
 * without touching the observer.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS8bManualFaultCodeObserver;

public class Tab4DS8bManualFaultCodePresenter  extends BasePresenter<IModelDataOM> {

    private ITab4DS8bManualFaultCodeObserver iTab4DS8bManualFaultCodeObserver;

    public Tab4DS8bManualFaultCodePresenter(ITab4DS8bManualFaultCodeObserver iTab4DS8bManualFaultCodeObserver) {
        super(iTab4DS8bManualFaultCodeObserver);
        this.iTab4DS8bManualFaultCodeObserver =iTab4DS8bManualFaultCodeObserver;
    }

    /**
     * Shadows the no-argument base requestData with one that passes a resource id. Its
     * ManualFaultCodes result reaches the override of onPICExecutionSucceeded below.
     */
    @Override
    public void requestData(){
        super.requestData(R.string.delay_ind_retrieving_data);

        InputBuilder  inputBuilder = new InputBuilder("GetManualFaultCode");
        PICAdapter.Instance().ExecuteAsync(inputBuilder,ManualFaultCodes.class,this);
    }

    /**
     * The request starts through the base presenter, then the command runs synchronously on the
     * caller's thread. The session key is spelled DiagnosticSessionId here, while the state write
     * in this class uses DiagnosticSessionID.
     */
    public void AddManalFaultCode(String faultCodeId,String diagnosticSessionId){
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder  inputBuilder = new InputBuilder("AddManualFaultCode");
        inputBuilder.WithArgument("FaultCodeId", faultCodeId);
        inputBuilder.WithArgument("DiagnosticSessionId", diagnosticSessionId);
        GenericDataOM iModelDataOM = PICAdapter.Instance().Execute(inputBuilder,StatusData.class);
        // Success is judged by the header status. Any other status hides the delay indicator and
        // hands the header's exception to the error view.
        if(iModelDataOM.getHeader().getStatus() == Header.Status.SUCCESS ){
            // Calls the base directly rather than the override, so the StatusData is not sent to
            // the observer's onDataAvailable; navigation is the only observer call on success.
            super.onPICExecutionSucceeded(iModelDataOM);
            iTab4DS8bManualFaultCodeObserver.naviagateTo();
        } else {
            // Resolves to the override below, which only delegates to the base handler.
            onPICExecutionFailed(iModelDataOM.getHeader().getException());
        }
    }

    /**
     * Sends the same fields and fixed values as the fault-type presenter, synchronously, and does
     * not read the result.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {


        InputBuilder getInputBuilder = new InputBuilder("SetDiagnosticSessionStateDetails");
        getInputBuilder.WithArgument("AutoNavigationRequired", "True");
        getInputBuilder.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        getInputBuilder.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());

        getInputBuilder.WithArgument("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());

        getInputBuilder.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        getInputBuilder.WithArgument("PageType", "Parent");
        getInputBuilder.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        getInputBuilder.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        getInputBuilder.WithArgument("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        getInputBuilder.WithArgument("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        getInputBuilder.WithArgument("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        getInputBuilder.WithArgument("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        getInputBuilder.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        getInputBuilder.WithArgument("UnsavedFaultCodes", diagnosticSessionStateDetails.getUnsavedFaultCodes());
        getInputBuilder.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        getInputBuilder.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        getInputBuilder.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        getInputBuilder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());

        PICAdapter.Instance().Execute(getInputBuilder, DiagnosticSessionStateDetails.class);
    }

    /**
     * Here the observer gets the data before the base handling runs, the reverse of the order in
     * the other presenters. Only GetManualFaultCode results arrive here, because AddManalFaultCode
     * calls the base directly.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        iTab4DS8bManualFaultCodeObserver.onDataAvailable(iModelDataOM);
        super.onPICExecutionSucceeded(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
