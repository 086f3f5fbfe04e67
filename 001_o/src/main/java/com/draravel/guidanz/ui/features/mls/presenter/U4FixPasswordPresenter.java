/*
 * Loads DomainInfo for one domain and, on a fix-password click, checks MLS domain access to choose
 * the next screen. The domain id and the isLoadedFromU1 flag must be set through their setters
 * before these calls. The access check uses its own callback instead of this presenter. That
 * callback opens the unlock screen when there is no master domain access, opens the
 * save-password-status screen when access exists but the password is not in sync, and finishes the
 * current activity in every success case. The observer must be a U4FixPasswordActivity, because
 * the callback casts it in order to finish it.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.view.IU4FixPasswordObserver;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.mls.view.U4FixPasswordActivity;
import com.draravel.guidanz.ui.features.mls.view.U4SavePasswordStatusActivity;

public class U4FixPasswordPresenter extends BasePresenter<IModelDataOM> {
    private IU4FixPasswordObserver iU4FixPasswordObserver;
    private int domainId;
    /**
     * Passed on to the unlock screen under the key IsLoadedFromU1c.
     */
    private boolean isLoadedFromU1 = false;

    public U4FixPasswordPresenter(IU4FixPasswordObserver p_iU4FixPasswordObserver) {
        super(p_iU4FixPasswordObserver);
        iU4FixPasswordObserver = p_iU4FixPasswordObserver;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setLoadedFromU1(boolean loadedFromU1) {
        isLoadedFromU1 = loadedFromU1;
    }


    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("DomainInfo");
        l_inputBuilderObject.WithArgument("DomainId", String.valueOf(domainId));
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, DomainInfo.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception p_exception) {
        super.onPICExecutionFailed(p_exception);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM p_dataOM) {
        super.onPICExecutionSucceeded(p_dataOM);
        // DomainInfo results go to onDataAvailable and FixPassword results go to onPasswordFixed;
        // other types are ignored after base handling.
        if (p_dataOM instanceof DomainInfo) {
            iU4FixPasswordObserver.onDataAvailable(p_dataOM);
        } else if (p_dataOM instanceof FixPassword) {
            iU4FixPasswordObserver.onPasswordFixed((FixPassword) p_dataOM);
        }
    }

    public void onFixPasswordClick() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject;
        l_inputBuilderObject = new InputBuilder("CheckMLSDomainAccess");
        // An anonymous callback keeps this result out of the type routing above; each of its
        // methods delegates to BasePresenter through U4FixPasswordPresenter.super.
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, DomainInfo.class, new IPICCallback<DomainInfo>() {

            @Override
            public void onPICExecutionSucceeded(DomainInfo p_domainInfo) {
                U4FixPasswordPresenter.super.onPICExecutionSucceeded(p_domainInfo);
                // With no master domain access, the unlock screen gets its domain id and name from
                // this response, not from the presenter's field.
                if(!p_domainInfo.getIsMasterDomainAccess()){
                    Bundle l_bundle = new Bundle();
                    l_bundle.putString("PasswordStatus", "FixPassword");
                    l_bundle.putBoolean("IsLoadedFromU4", true);
                    l_bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1);
                    l_bundle.putInt("DomainId", p_domainInfo.getDomainId());
                    l_bundle.putString("DomainName", p_domainInfo.getDeviceName());
                    iU4FixPasswordObserver.transitionTo(U1UnlockDeviceActivity.class, l_bundle);
                } else if (!p_domainInfo.getIsPasswordSync()) {
                    Bundle l_bundle = new Bundle();
                    l_bundle.putString("PasswordStatus", "FixPassword");
                    l_bundle.putString("operation", "PasswordStatus");
                    l_bundle.putInt("DomainId", domainId);
                    iU4FixPasswordObserver.transitionTo(U4SavePasswordStatusActivity.class, l_bundle);
                }
                // Close the current screen after the check
                ((U4FixPasswordActivity)iU4FixPasswordObserver).finish();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception p_exception) {
                // Failures and authorization requests in this check get the same base handling as
                // the presenter's own requests.
                U4FixPasswordPresenter.super.onPICExecutionFailed(p_exception);
            }

            @Override
            public void onMLSAuthorizationRequired(DomainInfo p_dataOM) {
                U4FixPasswordPresenter.super.onMLSAuthorizationRequired(p_dataOM);
            }
        });
    }
}
