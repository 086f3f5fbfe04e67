/*
 * Drives the fault view of a diagnostic session by sending named requests through the PICAdapter
 * singleton, with the arguments built in an InputBuilder. The faults info, FIS link, solution
 * details and session state reads run asynchronously, with this presenter as the callback. Their
 * results come back to onPICExecutionSucceeded, which sends a FISLinkProvider to the observer's
 * browser method and every other result to onDataAvailable. Before each async call, the base class
 * receives a message string looked up through the observer. Saving session state instead runs
 * synchronously and ignores its result. setShowException has to be called before requestData for
 * its value to be forwarded.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS2Observer;

public class Tab4DS2Presenter extends BasePresenter<IModelDataOM> {
    private ITab4DS2Observer iTab4DS2Observer;
    /**
     * Sent as the ShowException argument by requestData. It stays null until setShowException is
     * called.
     */
    private String showException;

    public Tab4DS2Presenter(ITab4DS2Observer iTab4DS2Observer) {
        super(iTab4DS2Observer);
        this.iTab4DS2Observer = iTab4DS2Observer;
    }

    public void setShowException(String showException) {
        this.showException = showException;
    }

    @Override
    public void requestData() {
        super.requestData(iTab4DS2Observer.getStringFromId(R.string.str_f1_fis_message));
        InputBuilder inputInfo = new InputBuilder(DSEquimentInformationConstants.METHOD_GET_DS_FAULTS_INFO);
        // If setShowException was never called, null is passed as the argument value.
        inputInfo.WithArgument("ShowException", showException);
        PICAdapter.Instance().ExecuteAsync(inputInfo, DiagnosticSessionFaultsInfo.class, this);
    }

    /**
     * The value of showAllActiveFaults is sent under the argument name FaultCode, and FromFISDS2
     * is always the literal "true". Because the result type is FISLinkProvider, the success
     * callback opens the browser instead of calling onDataAvailable.
     */
    public void requestFIS(String showAllActiveFaults) {
        super.requestData(iTab4DS2Observer.getStringFromId(R.string.str_f1_fis_message));
        InputBuilder iInputInfo = new InputBuilder("GetFISLink");
        iInputInfo.WithArgument("FromFISDS2", "true").WithArgument("FaultCode", showAllActiveFaults);
        PICAdapter.Instance().ExecuteAsync(iInputInfo, FISLinkProvider.class, this);
    }

    /**
     * SPN and FMI are sent as decimal strings, e.g. SPN 100 and FMI 1 become "100" and "1". The
     * delay indicator message is passed to the base class rather than the FIS message.
     */
    public void requestFaultSolutionsDetails(String faultCode, String transactionID, boolean isABRAvailable, int SPN, int FMI, String Symptoms, String Pcode, String ManualFaultsType, String SymptomsTitle) {
        super.requestData(iTab4DS2Observer.getStringFromId(R.string.str_d015_delay_indicator_message));
        InputBuilder faultSolutionInputInfo = new InputBuilder("FaultSolutionDetails");
        faultSolutionInputInfo.WithArgument("FaultCode", faultCode);
        faultSolutionInputInfo.WithArgument("TransactionID", transactionID);
        faultSolutionInputInfo.WithArgument("FMI", Integer.toString(FMI));
        faultSolutionInputInfo.WithArgument("SPN", Integer.toString(SPN));
        faultSolutionInputInfo.WithArgument("Pcode", Pcode);
        faultSolutionInputInfo.WithArgument("Symptoms", Symptoms);
        faultSolutionInputInfo.WithArgument("ManualFaultsType", ManualFaultsType);
        faultSolutionInputInfo.WithArgument("SymptomsTitle", SymptomsTitle);
        // The flag is sent as capitalised "True" or "False", unlike the lowercase "true" used in
        // requestFIS, so this differs from what Boolean.toString would give.
        if (isABRAvailable) {
            faultSolutionInputInfo.WithArgument("IsABRAvailable", "True");
        } else {
            faultSolutionInputInfo.WithArgument("IsABRAvailable", "False");
        }
        PICAdapter.Instance().ExecuteAsync(faultSolutionInputInfo, FaultSolutionDetails.class, this);
    }

    /**
     * Takes no arguments. The DiagnosticSessionStateDetails result reaches the observer through
     * onDataAvailable.
     */
    public void requestDiagnosticSessionStateDetails() {
        super.requestData(iTab4DS2Observer.getStringFromId(R.string.str_d015_delay_indicator_message));
        InputBuilder stateInputInfo = new InputBuilder("GetDiagnosticSessionStateDetails");
        PICAdapter.Instance().ExecuteAsync(stateInputInfo, DiagnosticSessionStateDetails.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception o) {
        super.onPICExecutionFailed(o);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // FIS link results are routed to the browser. Faults info, solution details and session
        // state results all go to onDataAvailable. The observer is notified before the base class
        // handles the success.
        if (iModelDataOM instanceof FISLinkProvider) {
            FISLinkProvider fisLinkProvider = (FISLinkProvider) iModelDataOM;
            iTab4DS2Observer.FISOpenBrowser(fisLinkProvider);
        } else {
            iTab4DS2Observer.onDataAvailable(iModelDataOM);
        }

        super.onPICExecutionSucceeded(iModelDataOM);
    }

    /**
     * Runs synchronously through Execute with no callback and discards the returned result, and it
     * does not pass a message to the base class first. AutoNavigationRequired and PageType are
     * fixed literals. Every other argument is copied from the given details object, which must not
     * be null.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        InputBuilder faultSolutionInputInfo = new InputBuilder("SetDiagnosticSessionStateDetails");
        faultSolutionInputInfo.WithArgument("AutoNavigationRequired", "True");
        faultSolutionInputInfo.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        faultSolutionInputInfo.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        faultSolutionInputInfo.WithArgument("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());
        faultSolutionInputInfo.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        faultSolutionInputInfo.WithArgument("PageType", "Parent");
        faultSolutionInputInfo.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        faultSolutionInputInfo.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        faultSolutionInputInfo.WithArgument("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        faultSolutionInputInfo.WithArgument("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        faultSolutionInputInfo.WithArgument("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        faultSolutionInputInfo.WithArgument("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        faultSolutionInputInfo.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        faultSolutionInputInfo.WithArgument("UnsavedFaultCodes", diagnosticSessionStateDetails.getUnsavedFaultCodes());
        faultSolutionInputInfo.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        faultSolutionInputInfo.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        faultSolutionInputInfo.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        faultSolutionInputInfo.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        PICAdapter.Instance().Execute(faultSolutionInputInfo, DiagnosticSessionStateDetails.class);
    }
}
