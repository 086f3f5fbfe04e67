/*
 * Completes a web sign-on by sending the returned auth code and region as a Normal Register
 * request through PICAdapter. The reply arrives in onPICExecutionSucceeded. There it either goes
 * to the observer's EULA check or becomes an error model with one Try again action, shown through
 * the base observer. Execution failures go straight to the base class.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.view.IB1H1SignOnWebViewObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.util.Collections;

public class B1H1SignOnWebViewPresenter extends BasePresenter<IModelDataOM> {

    private IB1H1SignOnWebViewObserver ib1H1SignOnWebViewObserver;

    public B1H1SignOnWebViewPresenter(IB1H1SignOnWebViewObserver ib1H1SignOnWebViewObserver) {
        super(ib1H1SignOnWebViewObserver);
        this.ib1H1SignOnWebViewObserver = ib1H1SignOnWebViewObserver;
    }

    /**
     * Shows the base delay indicator with an empty message before the asynchronous call.
     */
    public void requestData(String authCode, String region){
        iDataObserver.showDelayIndicator("");
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_REGISTER);
        input.WithArgument(IDMArgsConstants.USER_TYPE,IDMArgsConstants.USER_TYPE_NORMAL);
        input.WithArgument(IDMArgsConstants.USER_REGION, region);
        input.WithArgument(IDMArgsConstants.USER_AUTH_CODE, authCode);
        PICAdapter.Instance().ExecuteAsync(input, Register.class, this);

    }
    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        if(modelDataOM instanceof Register && modelDataOM != null) {
            Register register = (Register)modelDataOM;
            // SUCCESS goes on to the EULA check. FAILED shows its message on the error page, whose
            // Try again sends the code once more.
            if(register.getStatus() == Register.Status.SUCCESS){
                ib1H1SignOnWebViewObserver.isEulaAgreeCheck(register);
            } else  if (register.getStatus() == Register.Status.FAILED){
                // The package is written out because a plain Exception here would mean
                // java.lang.Exception.
                com.draravel.guidanz.pic.Exception refusal = new com.draravel.guidanz.pic.Exception();
                // The code is the generic one and the title is a fixed resource string; only the
                // message comes from the server reply.
                refusal.setErrorCode(Constant.GENERIC_ERROR_CODE);
                refusal.setTitle(StringProvider.getString(R.string.str_b1_get_started_error_header));
                refusal.setMessage(register.getMessage());
                // singletonList gives a one-element list that cannot be changed afterward.
                refusal.setActionList(Collections.singletonList(new Action(Constant.ExceptionViewHandle.TRY_AGAIN.toString(), StringProvider.getString(R.string.str_try_again))));
                iDataObserver.showErrorView(refusal);
            }
        }
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
    }
}
