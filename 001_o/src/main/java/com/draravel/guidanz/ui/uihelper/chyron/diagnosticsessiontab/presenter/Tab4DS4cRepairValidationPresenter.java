/*
 * Presenter for the repair-validation tab. It loads repair-validation data, fetches QSOL links,
 * posts repair-validation feedback, closes the session and saves resume state. Each of these is an
 * asynchronous PIC operation built with InputBuilder and run by the PICAdapter singleton, with
 * this presenter as the callback. Results go to the base class and then to the observer's
 * onDataAvailable; failures go only to the base class. It reuses the verification tab's
 * ITab4DS4aObserver, and its state saver takes FMI, SPN and Pcode as parameters rather than
 * reading them from the details object.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionRepairValidation;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS4aObserver;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This is Presenter class responsible for interaction with the Domain layer.
 * The responsibility of this class is to receive the input from
 * the repair validation view and trigger PIC library to get the
 * DataObjectModel where the given input is mapped to function to be executed.
 */
public class Tab4DS4cRepairValidationPresenter extends
        BasePresenter<IModelDataOM> {

    /**
     * The observer also given to the base constructor, kept typed so onDataAvailable can be called
     * on it.
     */
    private ITab4DS4aObserver iTab4DS4Observer;

    public Tab4DS4cRepairValidationPresenter(ITab4DS4aObserver observer) {
        super(observer);
        iTab4DS4Observer = observer;
    }

    /**
     * Loads repair-validation data under the operation name "FaultSolutionRepairValidation".
     * ParentSolutionNumber must be non-null; an empty one simply leaves the key out.
     */
    public void requestData(String FaultCode, String SolutionId, String SolutionNumber, String ParentSolutionNumber,String Title, int FMI, int SPN, String Pcode) {
        super.requestData();
        InputBuilder builder = new InputBuilder(FaultSolutionRepairValidation.class.getSimpleName());
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        builder.WithArgument("SolutionId",SolutionId);
        builder.WithArgument("SolutionNumber",SolutionNumber);
         // With "" the request carries only the solution's own number. With a value, both
         // SolutionNumber and ParentSolutionNumber are sent.
         if(!ParentSolutionNumber.isEmpty()) {
            builder.WithArgument("ParentSolutionNumber", ParentSolutionNumber);
        }
        PICAdapter.Instance().ExecuteAsync(builder, FaultSolutionRepairValidation.class,
                this);
    }

    /**
     * Requests a QSOL link with the connecting message passed to the base hook. The operation and
     * link keys come from DSArgsConstants.
     */
    public void requestQSOLLink(String QSOLLinkType,String QSOLLinkParam,String QSOLLinkTitle,String FaultCode, String SolutionNumber, int FMI, int SPN, String Pcode) {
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
     * Posts repair-validation feedback through the same AddFaultSolutionFeedback operation the
     * verification tabs use. The fixed FeedbackType "AddRepairValidationFeedback" marks it as this
     * kind, and the reply returns through onPICExecutionSucceeded.
     */
    public void addRepairValidationFeedback(String SolutionId,String SolutionNumber,
                                               String FeedbackComments,String Type,
                                               String FaultCode,String FaultDescription,
                                               int FMI,int SPN,String Pcode){
        super.requestData();
        InputBuilder builder = new InputBuilder(AddFaultSolutionFeedback.class.getSimpleName());
        builder.WithArgument("SolutionId",SolutionId);
        builder.WithArgument("SolutionNumber",SolutionNumber);
        builder.WithArgument("FeedbackComments",FeedbackComments);
        builder.WithArgument("Type",Type);
        builder.WithArgument("FeedbackType","AddRepairValidationFeedback");
        builder.WithArgument("FaultCode", FaultCode);
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        PICAdapter.Instance().ExecuteAsync(builder, AddFaultSolutionFeedback.class, this);
    }

    /**
     * Closes the session by id; the key "DiagnosticSessionId" must keep its exact spelling.
     */
    public void requestDataCloseSession(String DiagnosticSessionID) {
        super.requestData();
        InputBuilder builder = new InputBuilder(CloseDiagnosticSession.class.getSimpleName());
        builder.WithArgument("DiagnosticSessionId", DiagnosticSessionID);
        PICAdapter.Instance().ExecuteAsync(builder,
                CloseDiagnosticSession.class, this);
    }

    /**
     * The base class sees the result first, then the view receives the same object. The observer
     * must tell feedback, link, close and validation results apart by type.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM FaultSolutionVerifications) {
        super.onPICExecutionSucceeded(FaultSolutionVerifications);
        this.iTab4DS4Observer.onDataAvailable(FaultSolutionVerifications);
    }

    /**
     * Failures are handled only by the base class; the observer is not notified here.
     */
    @Override
    public void onPICExecutionFailed(
            com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * FMI and SPN arrive as ints and are sent as decimal strings, so 4 and 190 become "4" and
     * "190". This variant adds no fault-type argument, and it runs asynchronously, so its result
     * also reaches onDataAvailable.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails, int FMI, int SPN, String Pcode) {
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
        builder.WithArgument("FMI", Integer.toString(FMI));
        builder.WithArgument("SPN", Integer.toString(SPN));
        builder.WithArgument("Pcode", Pcode);
        PICAdapter.Instance().ExecuteAsync(builder, DiagnosticSessionStateDetails.class,
                this);
    }
}
