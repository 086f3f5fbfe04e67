/*
 * Sends a RemovePassword request for the domain set through setDomainId and forwards the
 * MLSOperation result to the observer after base handling. onDismissDialog only forwards to the
 * observer, and failures go to BasePresenter.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;
import com.draravel.guidanz.ui.features.mls.view.IU3cPasswordGuardObserver;

public class U3cPasswordGuardPresenter extends BasePresenter<IModelDataOM> {
    private IU3cPasswordGuardObserver iU3cPasswordGuardObserver;
    /**
     * Null until setDomainId is called; requestData sends it as the password type.
     */
    private String domainId;

    public U3cPasswordGuardPresenter(IU3cPasswordGuardObserver p_iU3cPasswordGuardObserver) {
        super(p_iU3cPasswordGuardObserver);
        iU3cPasswordGuardObserver = p_iU3cPasswordGuardObserver;
    }


    public void setDomainId(String p_domainId) {
        domainId = p_domainId;
    }

    public void onDismissDialog() {
        iU3cPasswordGuardObserver.dismissDialog();
    }


    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("RemovePassword");
        l_inputBuilderObject.WithArgument("_password_type", domainId);
        // The operation argument repeats the request name, RemovePassword.
        l_inputBuilderObject.WithArgument("operation", "RemovePassword");
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, MLSOperation.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM p_dataOM) {
        super.onPICExecutionSucceeded(p_dataOM);
        // Any successful model is forwarded; no type check is made here.
        iU3cPasswordGuardObserver.onDataAvailable(p_dataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception p_exception) {
        super.onPICExecutionFailed(p_exception);
    }
}
