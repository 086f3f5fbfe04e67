/*
 * Fetches DomainInfo for one domain and sends unlock requests through PICAdapter. setDomainId and
 * setFunctionName must be called before requestData, getUpdatedDomainInfo or onUnlockClicked,
 * because all three read those fields, and the id is 0 until set. Asynchronous results come back
 * to onPICExecutionSucceeded, which routes them by type: DomainInfo to onDataAvailable and
 * UnlockDevice to domainUnlocked. Two error codes show a banner on the observer instead of the
 * base failure handling.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;
import com.draravel.guidanz.ui.features.mls.view.IU1UnlockDeviceObserver;

public class U1UnlockDevicePresenter extends BasePresenter<IModelDataOM> {
    private IU1UnlockDeviceObserver iU1UnlockDeviceObserver;
    private int iDomainId;
    private String functionName = "";

    public U1UnlockDevicePresenter(IU1UnlockDeviceObserver p_iU1UnlockDeviceObserver) {
        super(p_iU1UnlockDeviceObserver);
        iU1UnlockDeviceObserver = p_iU1UnlockDeviceObserver;
    }

    public void setDomainId(int p_iDomainId) {
        iDomainId = p_iDomainId;
    }

    public void setFunctionName(String p_functionName) {
        functionName = p_functionName;
    }


    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("DomainInfo");
        l_inputBuilderObject.WithArgument("DomainId", String.valueOf(iDomainId));
        l_inputBuilderObject.WithArgument("FunctionName", functionName);
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, DomainInfo.class, this);
    }

    /**
     * Synchronous form of requestData with the same arguments: it blocks the calling thread until
     * Execute returns, shows no delay indicator and casts the result to DomainInfo.
     */
    public DomainInfo getUpdatedDomainInfo() {
        InputBuilder l_inputBuilderObject = new InputBuilder("DomainInfo");
        l_inputBuilderObject.WithArgument("DomainId", String.valueOf(iDomainId));
        l_inputBuilderObject.WithArgument("FunctionName", functionName);
        IModelDataOM dataOM = PICAdapter.Instance().Execute(l_inputBuilderObject, DomainInfo.class).getDataOM();
        return (DomainInfo) dataOM;
    }


    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception p_exception) {
        //hide the delay indicator if any error observed
        iU1UnlockDeviceObserver.hideDelayIndicator();
        // Only these two codes go to the banner; every other code falls through to BasePresenter.
        if (p_exception.getErrorCode().equals("0056") ||
                p_exception.getErrorCode().equals("0091")) {
            iU1UnlockDeviceObserver.showErrorBanner(p_exception);
        } else {
            super.onPICExecutionFailed(p_exception);
        }

    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM p_dataOM) {
        super.onPICExecutionSucceeded(p_dataOM);
        // The same callback serves both requestData and onUnlockClicked, so the type of the
        // returned model decides which observer method runs.
        if (p_dataOM instanceof DomainInfo) {
            iU1UnlockDeviceObserver.onDataAvailable(p_dataOM);
        } else if (p_dataOM instanceof UnlockDevice) {
            UnlockDevice l_unlockDeviceObj = (UnlockDevice) p_dataOM;
            iU1UnlockDeviceObserver.domainUnlocked(l_unlockDeviceObj);
        }
    }

    public void setSelectedAuthLevel(String p_authLevel) {
        iU1UnlockDeviceObserver.setSelectedAuthLevel(p_authLevel);
    }


    public void onUnlockClicked(String p_password, boolean isFixFaultsOnUnLock) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder l_inputBuilderObject = new InputBuilder("UnlockDomain");
        // The domain id is sent as the password type, and FixAfterUnlock is passed as the string
        // "True" or "False" rather than as a boolean.
        l_inputBuilderObject.WithArgument("_password_type", String.valueOf(iDomainId));
        l_inputBuilderObject.WithArgument("_password", p_password);
        if (isFixFaultsOnUnLock) {
            l_inputBuilderObject.WithArgument("FixAfterUnlock", "True");
        } else {
            l_inputBuilderObject.WithArgument("FixAfterUnlock", "False");
        }
        PICAdapter.Instance().ExecuteAsync(l_inputBuilderObject, UnlockDevice.class, this);
    }

}
