/*
 * Loads PasswordState asynchronously and hands it to the observer after the base success handling;
 * failures are left entirely to BasePresenter.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.features.mls.view.IU2ManagePasswordsObserver;

public class U2ManagePasswordsPresenter extends BasePresenter<PasswordState> {
    private IU2ManagePasswordsObserver iU2ManagePasswordsObserver;

    public U2ManagePasswordsPresenter(IU2ManagePasswordsObserver p_iU2ManagePasswordsObserver) {
        super(p_iU2ManagePasswordsObserver);
        iU2ManagePasswordsObserver = p_iU2ManagePasswordsObserver;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("PasswordState");
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, PasswordState.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception p_exception) {
        super.onPICExecutionFailed(p_exception);
    }

    @Override
    public void onPICExecutionSucceeded(PasswordState p_dataOM) {
        // Base handling runs before the observer sees the data.
        super.onPICExecutionSucceeded(p_dataOM);
        iU2ManagePasswordsObserver.onDataAvailable(p_dataOM);
    }
}
