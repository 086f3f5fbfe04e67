/*
 * Presenter for the linked-solution tab. It builds the same kinds of PIC requests as the
 * verification presenter, through InputBuilder and the PICAdapter singleton, and differs in two
 * places. Its data request sends the linked solution's number as SolutionNumber and the current
 * one as ParentSolutionNumber. It also saves session state with the blocking Execute and discards
 * the reply. The remaining async requests report back through onPICExecutionSucceeded to the
 * observer, and fetchSolutionState, also blocking, clears the delay indicator itself.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionState;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionVerification;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS4bObserver;
import com.draravel.guidanz.utils.StringProvider;

public class Tab4DS4bLinkedSolutionPresenter extends BasePresenter<IModelDataOM> {

    /**
     * The observer passed to the base constructor, kept typed so onDataAvailable and
     * hideDelayIndicator can be called on it.
     */
    private ITab4DS4bObserver iTab4DS4bObserver;
    public Tab4DS4bLinkedSolutionPresenter(ITab4DS4bObserver iTab4DS4bObserver) {
        super(iTab4DS4bObserver);
        this.iTab4DS4bObserver = iTab4DS4bObserver;
    }

    /**
     * Loads verification data for a linked solution. LinkSolutionNumber is sent under the
     * SolutionNumber key, and the current SolutionNumber becomes the parent; for example, link
     * "S-2" under current "S-1" sends SolutionNumber "S-2" and ParentSolutionNumber "S-1".
     */
    public void requestData(String FaultCode, String SolutionId, String LinkSolutionNumber, String SolutionNumber, String SolutionTitle, int FMI, int SPN, String Pcode) {
        super.requestData();

        InputBuilder builder = new InputBuilder(FaultSolutionVerification.class.getSimpleName());
        builder.WithArgument("FaultCode",FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("SolutionId", SolutionId);
        builder.WithArgument("SolutionNumber", LinkSolutionNumber);
        // An empty current number leaves ParentSolutionNumber out rather than sending "". A null
        // one throws NullPointerException at isEmpty, so callers must pass "" when there is no
        // parent.
        if(!SolutionNumber.isEmpty()) {
            builder.WithArgument("ParentSolutionNumber", SolutionNumber);
        }

        PICAdapter.Instance().ExecuteAsync(builder, FaultSolutionVerification.class,
                this);
    }

    /**
     * Posts verification feedback with the same keys and the fixed FeedbackType
     * "AddVerificationFeedback" used by the verification tab. The result comes back through
     * onPICExecutionSucceeded.
     */
    public void requestDataVerification( String SolutionId, String SolutionNumber,
                                 String FeedbackComments, String Type,
                                 String FaultCode, String FaultDescription,
                                 int FMI, int SPN, String Pcode) {
        super.requestData();
        InputBuilder builder = new InputBuilder(
                AddFaultSolutionFeedback.class.getSimpleName());
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("SolutionId", SolutionId);
        builder.WithArgument("SolutionNumber", SolutionNumber);
        builder.WithArgument("FeedbackComments", FeedbackComments);
        builder.WithArgument("Type", Type);
        builder.WithArgument("FeedbackType", "AddVerificationFeedback");
        PICAdapter.Instance().ExecuteAsync(builder,
                AddFaultSolutionFeedback.class, this);
    }

    /**
     * Closes the session by id under the key "DiagnosticSessionId", which differs in case from the
     * "DiagnosticSessionID" key used when saving state.
     */
    public void requestDataCloseSession(String DiagnosticSessionID) {
        super.requestData();
        InputBuilder builder = new InputBuilder(CloseDiagnosticSession.class.getSimpleName());
        builder.WithArgument("DiagnosticSessionId", DiagnosticSessionID);
        PICAdapter.Instance().ExecuteAsync(builder,
                CloseDiagnosticSession.class, this);
    }

    /**
     * Requests a QSOL link through QSOLLinkProvider, passing the base hook the connecting message
     * from a string resource. The link keys come from DSArgsConstants and the fault keys are
     * literals.
     */
    public void requestQSOLLink(String QSOLLinkType, String QSOLLinkParam, String QSOLLinkTitle,String FaultCode, String SolutionNumber, int FMI, int SPN, String Pcode) {
        super.requestData(StringProvider
                .getString(R.string.delay_ind_b24_connecting_data));
        InputBuilder builder = new InputBuilder(DSArgsConstants.GET_QSOL_LINK);
        builder.WithArgument(DSArgsConstants.QSOL_LINK_TYPE,QSOLLinkType);
        builder.WithArgument(DSArgsConstants.QSOL_LINK_PARAM,QSOLLinkParam);
        builder.WithArgument(DSArgsConstants.QSOL_LINK_TITLE,QSOLLinkTitle);
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("SolutionNumber", SolutionNumber);
        PICAdapter.Instance().ExecuteAsync(builder,
                QSOLLinkProvider.class, this);
    }


    /**
     * Blocking state lookup that returns the result straight to the caller instead of through the
     * observer. It gives the solution state on SUCCESS and "" otherwise.
     */
    public String fetchSolutionState(String SolutionNumber) {
        super.requestData();
        InputBuilder builder = new InputBuilder(
                "DiagnosticSolutionState");
        builder.WithArgument("SolutionNumber",SolutionNumber);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(builder,
                FaultSolutionState.class);

        // The cast to FaultSolutionState is only done once the header reports SUCCESS. The
        // indicator is hidden on both exits so the view ends the same way either time.
        if (genericDataOM.getHeader().getStatus().equals(Header.Status.SUCCESS)) {
            iTab4DS4bObserver.hideDelayIndicator();
            return ((FaultSolutionState)genericDataOM.getDataOM()).getSolutionState();
        }

        iTab4DS4bObserver.hideDelayIndicator();
        return "";
    }

    /**
     * The base class handles the result first, then the same model object goes to the view. Every
     * async call in this class ends here, so the observer must branch on the model type.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM FaultSolutionVerifications) {
        super.onPICExecutionSucceeded(FaultSolutionVerifications);
        this.iTab4DS4bObserver.onDataAvailable(FaultSolutionVerifications);
    }

    /**
     * Failure handling is delegated wholly to the base class; nothing reaches the observer from
     * here.
     */
    @Override
    public void onPICExecutionFailed(
            com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Saves resume state with the blocking Execute and ignores the returned GenericDataOM, so no
     * onDataAvailable follows. The caller continues only after the call returns, and
     * AutoNavigationRequired is always "True".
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
        builder.WithArgument("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        builder.WithArgument("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        builder.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        builder.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        builder.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        builder.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        builder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        PICAdapter.Instance().Execute(builder, DiagnosticSessionStateDetails.class);
    }
}
