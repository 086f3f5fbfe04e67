/*
 * Reads and writes the accessibility check list for a fault solution. Both operations are
 * asynchronous calls whose result type is AccessibilityList, and both results go to the observer's
 * onDataAvailable, so the observer receives the same type whether the list was fetched or saved.
 * Saving the diagnostic session state is synchronous and sends a smaller argument set than the
 * other tab presenters. It has no LastFaultBucket or PageType, and of the unsaved values it sends
 * only UnsavedAccessibility.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AccessibilityList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS4eAccessiblityCheckListObserver;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

/**
 * Presenter for the accessibility check list of TabPage 4.
 */
public class Tab4DS4EAccessibilityCheckListPresenter extends BasePresenter<IModelDataOM> {
    private ITab4DS4eAccessiblityCheckListObserver iTab4DS4Observer;

    public Tab4DS4EAccessibilityCheckListPresenter(ITab4DS4eAccessiblityCheckListObserver iTab4DS4Observer) {
        super(iTab4DS4Observer);
        this.iTab4DS4Observer = iTab4DS4Observer;
    }

    /**
     * ParentSolutionNumber must not be null, because isEmpty is called on it. An empty value
     * leaves the argument out entirely, while e.g. "12" is sent as ParentSolutionNumber "12". FMI
     * and SPN go out as decimal strings.
     */
    public void requestData(String FaultCode, String SolutionId, String SolutionNumber, String ParentSolutionNumber, String SRTTYPE, int FMI, int SPN, String Pcode) {
        super.requestData(StringProvider.getString(R.string.str_d015_delay_indicator_message));
        InputBuilder holderObj = new InputBuilder("GetAccessibilityList");
        holderObj.WithArgument("FaultCode", FaultCode).WithArgument("SolutionId", SolutionId).WithArgument("SolutionNumber", SolutionNumber);
        holderObj.WithArgument("FMI", Integer.toString(FMI));
        holderObj.WithArgument("SPN", Integer.toString(SPN));
        holderObj.WithArgument("Pcode", Pcode);
        if (!ParentSolutionNumber.isEmpty()) {
            holderObj.WithArgument("ParentSolutionNumber", ParentSolutionNumber);
        }
        holderObj.WithArgument("SRT_TYPE", SRTTYPE);
        PICAdapter.Instance().ExecuteAsync(holderObj, AccessibilityList.class, this);

    }

    /**
     * Calls the no-argument super.requestData, so no delay message string is passed to the base
     * class, unlike requestData. SRTData is handed to WithArgument as a List rather than a string.
     * No ParentSolutionNumber argument is sent here.
     */
    public void callForSRT(String SolutionNumber, List<String> SRTData, String SRT_TYPE, String FaultCode, String SolutionId, int FMI, int SPN, String Pcode) {
        super.requestData();
        InputBuilder holderObj = new InputBuilder("SetAccessibilityList");
        holderObj.WithArgument("SolutionNumber", SolutionNumber);
        holderObj.WithArgument("SRTData", SRTData);
        holderObj.WithArgument("SRT_TYPE", SRT_TYPE);
        holderObj.WithArgument("FaultCode", FaultCode);
        holderObj.WithArgument("FMI", Integer.toString(FMI));
        holderObj.WithArgument("SPN", Integer.toString(SPN));
        holderObj.WithArgument("Pcode", Pcode);
        PICAdapter.Instance().ExecuteAsync(holderObj, AccessibilityList.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // The base class handles the success before the observer receives the list.
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab4DS4Observer.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception o) {
        super.onPICExecutionFailed(o);
    }

    /**
     * Runs synchronously through Execute, and the returned result is discarded.
     * AutoNavigationRequired is fixed to "True". The other arguments are copied from the given
     * details object, which must not be null.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        InputBuilder faultSolutionInputInfo = new InputBuilder("SetDiagnosticSessionStateDetails");
        faultSolutionInputInfo.WithArgument("AutoNavigationRequired", "True");
        faultSolutionInputInfo.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        faultSolutionInputInfo.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        faultSolutionInputInfo.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        faultSolutionInputInfo.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        faultSolutionInputInfo.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        faultSolutionInputInfo.WithArgument("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        faultSolutionInputInfo.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        faultSolutionInputInfo.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        faultSolutionInputInfo.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        faultSolutionInputInfo.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        faultSolutionInputInfo.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());

        PICAdapter.Instance().Execute(faultSolutionInputInfo, DiagnosticSessionStateDetails.class);
    }

}
