/*
 * Reads the PasswordState of the device, sends a LockDomain request for a password type, and runs
 * a synchronous DiscardAll for a module. PasswordState results go to onDataAvailable. The
 * UnlockDevice reply to LockDomain makes the observer refresh its intent. Failures are left to
 * BasePresenter.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;
import com.draravel.guidanz.ui.features.mls.view.IU1cAuthorizationLevelStatusObserver;

public class U1cAuthorizationLevelStatusPresenter extends BasePresenter<IModelDataOM> {

    private IU1cAuthorizationLevelStatusObserver iU1cAuthorizationLevelStatusObserver;

    public U1cAuthorizationLevelStatusPresenter(IU1cAuthorizationLevelStatusObserver p_iU1cAuthorizationLevelStatusObserver) {
        super(p_iU1cAuthorizationLevelStatusObserver);
        iU1cAuthorizationLevelStatusObserver = p_iU1cAuthorizationLevelStatusObserver;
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
    public void onPICExecutionSucceeded(IModelDataOM p_dataOM) {
        super.onPICExecutionSucceeded(p_dataOM);
        // A PasswordState result comes from requestData; an UnlockDevice result is the reply to
        // the LockDomain request below.
        if (p_dataOM instanceof PasswordState) {
            iU1cAuthorizationLevelStatusObserver.onDataAvailable(p_dataOM);
        } else if (p_dataOM instanceof UnlockDevice) {
            iU1cAuthorizationLevelStatusObserver.refreshIntent();
        }
    }

    /**
     * Despite its name, this sends LockDomain; the reply is parsed as UnlockDevice so
     * onPICExecutionSucceeded routes it to refreshIntent.
     */
    public void onUnlockClicked(int p_passwordType) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("LockDomain");
        l_inputBuilderObject.WithArgument("_password_type", String.valueOf(p_passwordType));
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, UnlockDevice.class, this);
    }

    //Invoking PICAdapter to fetch discarded parameter information
    public FnPDiscardData onDiscardSelected(String p_ModuleID){

        // No callback is passed to Execute below, so the discard result comes back only as this
        // method's return value, and the indicator is hidden here once Execute returns.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("DiscardAll");
        l_inputBuilderObject.WithArgument("ModuleID", p_ModuleID);
        // Blocks the calling thread until Execute returns, so the delay indicator shown above
        // stays up for the whole call.
        FnPDiscardData dataOM = (FnPDiscardData) PICAdapter.Instance().Execute(l_inputBuilderObject,FnPDiscardData.class).getDataOM();
        iDataObserver.hideDelayIndicator();

        return dataOM;

    }
}
