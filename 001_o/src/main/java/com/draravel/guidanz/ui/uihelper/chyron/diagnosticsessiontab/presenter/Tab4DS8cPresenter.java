/*
 * Keeps a selected symptom id, loads the selected symptoms asynchronously into the observer, and
 * adds the stored symptom through an anonymous callback that moves the observer to another screen
 * on success. A failure in either async call ends in the base failure handler, while an
 * authorization request during the add call is dropped. setSymptomId has to be called before
 * addSymptom, since the id is read from the field when the request is built. Session state details
 * are written synchronously as in the sibling presenters.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS8cObserver;

public class Tab4DS8cPresenter extends BasePresenter<IModelDataOM> {

    /**
     * Read by addSymptom through its getter; null until setSymptomId is called, and a null value
     * is sent as it is.
     */
    private String symptomId;

    private ITab4DS8cObserver iTab4DS8cObserver;
    public Tab4DS8cPresenter(ITab4DS8cObserver iTab4DS8cObserver) {
        super(iTab4DS8cObserver);
        this.iTab4DS8cObserver = iTab4DS8cObserver;
    }

    public String getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    /**
     * The base request runs first. The ManualSymptoms result then flows to the override of
     * onPICExecutionSucceeded, which passes it to the observer.
     */
    @Override
    public void requestData(){
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("GetSelectedSymptoms");
        PICAdapter.Instance().ExecuteAsync(inputBuilder,ManualSymptoms.class,this);
    }

    /**
     * No base request step runs before this call, unlike in requestData.
     */
    public void addSymptom(){
        InputBuilder inputBuilder = new InputBuilder("AddSymptoms");
        inputBuilder.WithArgument("Symptom_ID",getSymptomId());
        // The session argument is always the constant DSArgsConstants.GDN; no session id is passed
        // to this method.
        inputBuilder.WithArgument("DiagnosticSessionId",DSArgsConstants.GDN);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,IModelDataOM.class,new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
 // The payload is not inspected; any success moves the observer on.
 iTab4DS8cObserver.transitionToDS2();
            }

            // Left empty, so an authorization request for this call reaches neither the observer
            // nor the base handlers.
            @Override
            public void onMLSAuthorizationRequired(Object exception) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // The qualified this reaches the outer override, which delegates to the base
                // handler; an unqualified call would resolve to this anonymous method.
                Tab4DS8cPresenter.this.onPICExecutionFailed(exception);
            }
        });
    }
    /**
     * Base handling first, then the observer; only GetSelectedSymptoms results arrive here,
     * because addSymptom uses its own callback.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab4DS8cObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Same fields and fixed values as in the other session-state writers; it runs synchronously
     * and the result is not read.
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

}
