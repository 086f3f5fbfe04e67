/*
 * Presenter for the components tab. It loads the components of a solution, saves a chosen set of
 * component ids and stores resume state. The two data calls go through PICAdapter.ExecuteAsync
 * with this presenter as callback, so their results pass to the base class and then to the
 * observer's onDataAvailable. Saving resume state uses the blocking Execute and sends nothing back
 * to the view.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITabDS4dObserver;

public class Tab4DS4dComponentsPresenter extends BasePresenter<IModelDataOM> {

    /**
     * Observer kept with its own type so results can be forwarded to onDataAvailable.
     */
    private ITabDS4dObserver iTabDS4dObserver;



    public Tab4DS4dComponentsPresenter(ITabDS4dObserver iTabDS4dObserver) {
        super(iTabDS4dObserver);
        this.iTabDS4dObserver = iTabDS4dObserver;
    }

    /**
     * Loads the components for a solution under the operation name "FaultSolutionComponents". FMI
     * and SPN are converted to decimal strings. ParentSolutionNumber must be non-null.
     */
    public void requestData(String FaultCode, String SolutionId, String SolutionNumber,String ParentSolutionNumber, String Title, int FMI, int SPN, String Pcode) {
        super.requestData();
        InputBuilder builder = new InputBuilder(FaultSolutionComponents.class.getSimpleName());
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("SolutionId",SolutionId);
        builder.WithArgument("SolutionNumber",SolutionNumber);
        // An empty parent number omits the key; a non-empty one links this solution to its parent.
        if(!ParentSolutionNumber.isEmpty()) {
            builder.WithArgument("ParentSolutionNumber", ParentSolutionNumber);
        }
        PICAdapter.Instance().ExecuteAsync(builder, FaultSolutionComponents.class,
                this);
    }

    /**
     * Saves the components listed in ComponentIds for one solution. The string is sent unchanged,
     * so its format is whatever the caller built. The reply comes back through
     * onPICExecutionSucceeded.
     */
    public void addFaultSolutionComponents(String ComponentIds,String SolutionNumber,String FaultCode,
                                           String FaultDescription,int FMI,int SPN,String Pcode){
        super.requestData();
        InputBuilder builder = new InputBuilder(AddFaultSolutionComponents.class.getSimpleName());
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("ComponentIds",ComponentIds);
        builder.WithArgument("SolutionNumber",SolutionNumber);
        PICAdapter.Instance().ExecuteAsync(builder, AddFaultSolutionComponents.class, this);
    }

    /**
     * The base class handles each result before the view gets it, and both load and save results
     * arrive here.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        this.iTabDS4dObserver.onDataAvailable(modelDataOM);
    }

    /**
     * Failures stay with the base class.
     */
    @Override
    public void onPICExecutionFailed(
            com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Resume state for this tab carries UnsavedComponents in place of the feedback fields. It runs
     * through the blocking Execute with its result unused, so no onDataAvailable follows.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails){
        InputBuilder builder = new InputBuilder("SetDiagnosticSessionStateDetails");
        builder.WithArgument("AutoNavigationRequired", "True");
        builder.WithArgument("DiagnosticSessionID",diagnosticSessionStateDetails.getDiagnosticSessionID());
        builder.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        builder.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        builder.WithArgument("PageType", diagnosticSessionStateDetails.getPageType());
        builder.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        builder.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        builder.WithArgument("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        builder.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        builder.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        builder.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        builder.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        builder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        PICAdapter.Instance().Execute(builder, DiagnosticSessionStateDetails.class);
    }
}
