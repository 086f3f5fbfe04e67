/*
 * Loads the fault solution list asynchronously and hands the FaultSolutionList result to the
 * observer through onDataAvailable. It also looks up a single solution's state with a blocking
 * call that returns the state string directly. Saving the diagnostic session state is another
 * synchronous call whose result is ignored. The list request does not pass a message to the base
 * class, while the state lookup does, and that lookup hides the delay indicator itself on both
 * outcomes.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionState;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS3Observer;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This is the presenter class for TabPage 4 - DS Parent, child Fault
 * Solutions Page.
 */
public class Tab4DS3Presenter extends BasePresenter<IModelDataOM> {
    private ITab4DS3Observer iTab4DS3Observer;

    public Tab4DS3Presenter(ITab4DS3Observer iTab4DS3Observer) {
        super(iTab4DS3Observer);
        this.iTab4DS3Observer = iTab4DS3Observer;
    }

    /**
     * Unlike fetchSolutionState, this does not call super.requestData first. ManualFaultsType is
     * sent under the argument name isSymptom, and FMI and SPN are sent as decimal strings.
     */
    public void requestData(String FaultCode, String TransactionID, int FMI, int SPN, String Pcode, String ManualFaultsType) {
        InputBuilder inputInfo = new InputBuilder(ChyronArgsConstants.METHOD_NAME_FAULT_SOLUTION_LIST);
        inputInfo.WithArgument(ChyronArgsConstants.PARAMETER_NAME_FAULT_CODE, FaultCode);
        inputInfo.WithArgument("FMI", Integer.toString(FMI));
        inputInfo.WithArgument("SPN", Integer.toString(SPN));
        inputInfo.WithArgument("Pcode", Pcode);
        inputInfo.WithArgument("isSymptom", ManualFaultsType);

        PICAdapter.Instance().ExecuteAsync(inputInfo, FaultSolutionList.class, this);
    }

    /**
     * Blocks until Execute returns. When the header status is SUCCESS, the data object is cast to
     * FaultSolutionState and its state is returned. Any other status returns the empty string,
     * e.g. a failed lookup yields "". The observer's hideDelayIndicator is called on both paths
     * before returning.
     */
    public String fetchSolutionState(String solutionNumber) {
        super.requestData(StringProvider.getString(R.string.str_d015_delay_indicator_message));
        InputBuilder DSSolutionInfo = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DIAGNOSTIC_SOLUTION_STATE);
        DSSolutionInfo.WithArgument("SolutionNumber", solutionNumber);
        GenericDataOM inputGenericOM = PICAdapter.Instance().Execute(DSSolutionInfo, FaultSolutionState.class);
        // The cast relies on the data object being the FaultSolutionState type that was requested
        // above.
        if (inputGenericOM.getHeader().getStatus().equals(Header.Status.SUCCESS)) {
            iTab4DS3Observer.hideDelayIndicator();
            return ((FaultSolutionState) inputGenericOM.getDataOM()).getSolutionState();

        } else {
            iTab4DS3Observer.hideDelayIndicator();
        }
        return "";
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // The base class handles the success first, and then the observer is notified, which is
        // the reverse order from Tab4DS2Presenter.
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab4DS3Observer.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception o) {
        super.onPICExecutionFailed(o);
    }

    /**
     * Sends the same argument set as Tab4DS2Presenter, with AutoNavigationRequired "True" and
     * PageType "Parent" fixed. It runs synchronously and the returned result is not used.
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
