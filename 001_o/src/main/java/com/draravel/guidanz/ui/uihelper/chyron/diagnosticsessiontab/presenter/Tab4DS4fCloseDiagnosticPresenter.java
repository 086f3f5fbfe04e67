/*
 * Sends two commands to the PIC adapter: an asynchronous CloseDiagnosticSession call and a
 * synchronous SetDiagnosticSessionStateDetails write built from a state-details object. The
 * observer given to the constructor also backs the base presenter, and it receives the close
 * result directly from an anonymous callback rather than from overridden presenter methods. The
 * two calls share no state other than that observer, and nothing in this class fixes the order in
 * which callers use them.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS4fObserver;

/**
 * Presenter for closing a diagnostic session. Its async call uses its own callback, so results go
 * straight to the observer; a failure or an authorization request goes through the base presenter's
 * handling.
 */
public class Tab4DS4fCloseDiagnosticPresenter extends BasePresenter<IModelDataOM> {

    /**
     * The same object handed to super, held here with its own type so the callback can call
     * onResult on it.
     */
    private ITab4DS4fObserver iTab4DS4fObserver;

    public Tab4DS4fCloseDiagnosticPresenter(ITab4DS4fObserver iTab4DS4fObserver) {
        super(iTab4DS4fObserver);
        this.iTab4DS4fObserver = iTab4DS4fObserver;
    }

    /**
     * The isolated value is sent as the Resolution argument. The delay indicator shown here is
     * hidden when a StatusData result arrives, the call fails or it asks for authorization.
     */
    public void setData(String diagnosticSessionId, String isolated, String comments){
        iTab4DS4fObserver.showDelayIndicator(R.string.delay_ind_reading_data);

        InputBuilder inputBuilder = new InputBuilder("CloseDiagnosticSession");
        inputBuilder.WithArgument("DiagnosticSessionID",diagnosticSessionId)
                    .WithArgument("Resolution", isolated)
                    .WithArgument("Comments",comments );

        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                // instanceof is false for null and for any other type, so such a payload makes no
                // call to the observer.
                if(data instanceof StatusData) {
                    iTab4DS4fObserver.hideDelayIndicator();
                    StatusData statusData = (StatusData)data;
                    iTab4DS4fObserver.onResult(statusData);
                }
            }

            @Override
            public void onMLSAuthorizationRequired(Object exception) {
                // The payload is cast to IModelDataOM to fit the base handler's parameter; a
                // payload of any other type throws ClassCastException at this cast.
                Tab4DS4fCloseDiagnosticPresenter.this.onMLSAuthorizationRequired((IModelDataOM) exception);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // The qualified this reaches the outer presenter's handler; an unqualified call
                // here would resolve to this anonymous method and call itself.
                Tab4DS4fCloseDiagnosticPresenter.this.onPICExecutionFailed(exception);
            }
        } );

    }

    /**
     * Runs synchronously on the caller's thread and shows no delay indicator. A null argument
     * throws NullPointerException at the first getter. This variant sends neither LastFaultBucket,
     * PageType nor the unsaved components, accessibility or fault codes.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {


        InputBuilder getInputBuilder = new InputBuilder("SetDiagnosticSessionStateDetails");
        // Fixed to the string True on every call; the details object has no say in it.
        getInputBuilder.WithArgument("AutoNavigationRequired", "True");
        getInputBuilder.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        getInputBuilder.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        getInputBuilder.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        getInputBuilder.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        getInputBuilder.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        getInputBuilder.WithArgument("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        getInputBuilder.WithArgument("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        getInputBuilder.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        getInputBuilder.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        getInputBuilder.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        getInputBuilder.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        getInputBuilder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());

        // The data Execute returns is not read, so nothing from this write reaches the observer.
        PICAdapter.Instance().Execute(getInputBuilder, DiagnosticSessionStateDetails.class);
    }
}
