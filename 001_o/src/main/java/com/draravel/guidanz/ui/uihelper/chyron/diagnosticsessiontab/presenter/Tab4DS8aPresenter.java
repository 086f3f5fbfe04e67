/*
 * Asks for the fault type of a stored GDN value asynchronously, with this presenter as the
 * callback, and hands each result to the observer after the base presenter has handled it. Two
 * synchronous writes sit beside it: saving session state details with PageType fixed to Parent,
 * and clearing symptoms. setGDNForFaultType has to be called before getESNFaultType, because the
 * query reads the field at call time.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS8aObserver;

public class Tab4DS8aPresenter extends BasePresenter<IModelDataOM> {
    private ITab4DS8aObserver iTab4DS8aObserver;
    /**
     * Written only by setGDNForFaultType and read only by getESNFaultType; it stays null until
     * set, and a null value is passed on as the argument.
     */
    private String GDNForFaultType;

    public Tab4DS8aPresenter(ITab4DS8aObserver iTab4DS8aObserver) {
       super(iTab4DS8aObserver);
   this.iTab4DS8aObserver = iTab4DS8aObserver;
    }

    public void setGDNForFaultType(String GDNForFaultType) {
        this.GDNForFaultType = GDNForFaultType;
    }

    /**
     * Base handling runs first, then the observer gets the same object. Within this class only
     * GetESNFaultType passes this presenter as its callback, so its DiagnosticSessionFaultsInfo
     * result arrives here.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab4DS8aObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * This version also sends LastFaultBucket, the unsaved components, accessibility and fault
     * codes, and PageType. It runs synchronously on the caller's thread.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {


        InputBuilder getInputBuilder = new InputBuilder("SetDiagnosticSessionStateDetails");
        getInputBuilder.WithArgument("AutoNavigationRequired", "True");
        getInputBuilder.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        getInputBuilder.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());

        getInputBuilder.WithArgument("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());

        getInputBuilder.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        // Always the literal Parent; the details object is not consulted for this value.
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

        // The returned data is not read, so this write never reaches the observer or the
        // overridden handlers.
        PICAdapter.Instance().Execute(getInputBuilder, DiagnosticSessionStateDetails.class);
    }

    /**
     * Sends no arguments, runs synchronously and ignores the result; no delay indicator or
     * observer call is involved.
     */
    public void clearSymptoms() {

        InputBuilder getInputBuilder = new InputBuilder("ClearSymptoms");
        PICAdapter.Instance().Execute(getInputBuilder, IModelDataOM.class);
    }

    public void getESNFaultType() {
        // The message is resolved to a string through the observer. The other presenters pass a
        // resource id to the base request instead.
        super.requestData(iTab4DS8aObserver.getStringFromId(R.string.str_d015_delay_indicator_message));

        InputBuilder inputBuilder = new InputBuilder("GetESNFaultType");
        inputBuilder.WithArgument("GDNForFaultType", GDNForFaultType);
        // Passing this routes the result to the overridden onPICExecutionSucceeded and
        // onPICExecutionFailed above.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DiagnosticSessionFaultsInfo.class, this);
    }
}
