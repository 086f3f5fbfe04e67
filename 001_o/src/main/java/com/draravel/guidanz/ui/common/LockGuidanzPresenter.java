/*
 * Presenter behind the lock screen that fetches data from PIC and passes the result to the
 * observing activity. The user list is requested asynchronously, with this presenter as the
 * callback. Account settings are fetched synchronously and sent through the same success and
 * failure handlers. onPICExecutionSucceeded dispatches on the runtime type of the result.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public class LockGuidanzPresenter extends BasePresenter<IModelDataOM>{
    ILockGuidanzObserver iLockGuidanzObserver;
    public LockGuidanzPresenter(ILockGuidanzObserver iLockGuidanzObserver) {
        // The observer is cast to IDataObserver for the base class, so it must implement both
        // interfaces or construction fails with ClassCastException.
        super((IDataObserver) iLockGuidanzObserver);
        this.iLockGuidanzObserver = iLockGuidanzObserver;
    }

    @Override
    public void requestData() {
        InputBuilder inputBuilder = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, Users.class, this);
    }
    public void requestDataAccountSettingData() {
        InputBuilder inputBuilder = new InputBuilder("AccountSettings");
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, AccountSettings.class);

        // Only the header status decides the branch. On failure the header's exception goes to the
        // base class handler.
        if (genericDataOM.getHeader().getStatus()== Header.Status.SUCCESS) {
            this.onPICExecutionSucceeded((IModelDataOM) genericDataOM.getDataOM());
        }
        else {
            this.onPICExecutionFailed(genericDataOM.getHeader().getException());
        }
    }


    @Override
    public void onPICExecutionSucceeded(IModelDataOM dataOM) {
        if(dataOM instanceof Users){
            Users users = (Users)dataOM;
            iLockGuidanzObserver.lockedOnDataAvailable(users);
        }else if(dataOM instanceof AccountSettings){
            AccountSettings model = (AccountSettings)dataOM;
            // Settings without an active-user list are dropped, so the observer never sees a null
            // list.
            if (model.getActiveUserSettings() != null) {
                iLockGuidanzObserver.setUsrAccountSetting(model);
            }
        }
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
