/*
 * Turns the verification tab's requests into PIC operations. Each public method names an operation
 * in an InputBuilder, attaches string arguments and passes the builder to the PICAdapter
 * singleton. Most calls use ExecuteAsync with this presenter as the callback, so results come back
 * through onPICExecutionSucceeded, which gives them to the base class and then to the observer's
 * onDataAvailable; failures go only to the base class. fetchSolutionState instead calls the
 * blocking Execute and reads the reply itself, hiding the delay indicator on both outcomes.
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
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS4aObserver;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This is Presenter class responsible for interaction with the Domain layer.
 * The responsibility of this class is to receive the input from
 * the verification view and trigger PIC library to get the
 * DataObjectModel where the given input is mapped to function to be executed.
 */
public class Tab4DS4averificationPresenter extends
        BasePresenter<IModelDataOM> {

    /**
     * The same object handed to the base constructor, kept under its own interface type so this
     * class can call onDataAvailable and hideDelayIndicator on it.
     */
    private ITab4DS4aObserver iTab4DS4Observer;

    public Tab4DS4averificationPresenter(ITab4DS4aObserver observer) {
        super(observer);
        iTab4DS4Observer = observer;
    }

    /**
     * Asks asynchronously for one solution's verification data. The operation name is the model's
     * simple class name, "FaultSolutionVerification", and the int codes are sent as decimal
     * strings, so FMI 3 and SPN 110 go out as "3" and "110".
     */
    public void requestData(String FaultCode, String SolutionId, String SolutionNumber, String ParentSolutionNumber, int FMI, int SPN, String Pcode) {
        InputBuilder builder = new InputBuilder(FaultSolutionVerification.class.getSimpleName());
        builder.WithArgument("FaultCode",FaultCode);
        builder.WithArgument("SolutionId", SolutionId);
        builder.WithArgument("SolutionNumber", SolutionNumber);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        PICAdapter.Instance().ExecuteAsync(builder, FaultSolutionVerification.class,
                this);
    }

    /**
     * Posts verification feedback through the AddFaultSolutionFeedback operation. The fixed
     * FeedbackType "AddVerificationFeedback" is what tells it apart from the repair-validation
     * feedback, which uses the same operation and keys. The reply arrives through
     * onPICExecutionSucceeded like every other async call here.
     */
    public void requestDataVerification( String SolutionId, String SolutionNumber,
                                         String FeedbackComments, String Type,
                                         String FaultCode, String FaultDescription,
                                         int FMI, int SPN, String Pcode) {
        // Run the base-class request hook before the operation is queued, as the close, link and
        // state-fetch methods also do.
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
     * Closes a diagnostic session by id. The key here is "DiagnosticSessionId" with a lowercase d,
     * while setDiagnosticSessionStateDetails sends "DiagnosticSessionID"; each key has to stay
     * exactly as written for the operation it belongs to.
     */
    public void requestDataCloseSession(String DiagnosticSessionID) {
        super.requestData();
        InputBuilder builder = new InputBuilder(CloseDiagnosticSession.class.getSimpleName());
        builder.WithArgument("DiagnosticSessionId", DiagnosticSessionID);
        PICAdapter.Instance().ExecuteAsync(builder,
                CloseDiagnosticSession.class, this);
    }

    /**
     * Fetches a QSOL link through QSOLLinkProvider. The operation name and the three link keys
     * come from DSArgsConstants, while the fault fields use the same literal keys as the other
     * requests in this class.
     */
    public void requestQSOLLink(String QSOLLinkType, String QSOLLinkParam, String QSOLLinkTitle,String FaultCode, String SolutionNumber, int FMI, int SPN, String Pcode) {
        // The only base-hook call in this class that passes a message, a string resource read
        // through StringProvider.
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
     * Synchronous lookup: Execute hands the GenericDataOM straight back, so this result never
     * passes through onPICExecutionSucceeded and the observer gets no onDataAvailable for it. The
     * method returns the solution state on SUCCESS and "" for any other status, so callers must
     * read the empty string as no state.
     */
    public String fetchSolutionState(String SolutionNumber) {
        super.requestData();
        InputBuilder builder = new InputBuilder(
                "DiagnosticSolutionState");
        builder.WithArgument("SolutionNumber",SolutionNumber);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(builder,
                FaultSolutionState.class);

        // Only a SUCCESS header makes the cast to FaultSolutionState below valid.
        // hideDelayIndicator is called on this path and on the fallback path, so the view is
        // treated the same way whatever the outcome.
        if (genericDataOM.getHeader().getStatus().equals(Header.Status.SUCCESS)) {
            iTab4DS4Observer.hideDelayIndicator();
            return ((FaultSolutionState)genericDataOM.getDataOM()).getSolutionState();
        }

        iTab4DS4Observer.hideDelayIndicator();
        return "";
    }

    /**
     * The base class sees each result before the view does. Every ExecuteAsync in this class lands
     * here with a different model type (for example FaultSolutionVerification or
     * CloseDiagnosticSession), so the observer has to tell the types apart.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM FaultSolutionVerifications) {
        super.onPICExecutionSucceeded(FaultSolutionVerifications);
        this.iTab4DS4Observer.onDataAvailable(FaultSolutionVerifications);
    }

    /**
     * Failures are left entirely to the base class; the observer is not called from here.
     */
    @Override
    public void onPICExecutionFailed(
            com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Stores where the session should resume. AutoNavigationRequired is always "True" and every
     * other value is read through a getter on the details object. Because the call is asynchronous
     * with this as callback, its result also reaches onDataAvailable.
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
        // The fault-type key comes from DSArgsConstants, unlike the literal keys above it.
        builder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());
        PICAdapter.Instance().ExecuteAsync(builder, DiagnosticSessionStateDetails.class,
                this);
    }
}
