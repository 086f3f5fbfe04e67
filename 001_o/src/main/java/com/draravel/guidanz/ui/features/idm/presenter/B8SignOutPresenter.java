/*
 * Signs users out or removes their accounts, then reloads the user list for the picker. Both
 * actions run their request synchronously with Execute, ignore its result and call
 * refreshUsersList. That method also runs the Users request synchronously and passes the list to
 * the observer, or null when the header is not SUCCESS. The asynchronous success callback forwards
 * any Users model to onDataAvailable.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.RemoveUser;
import com.draravel.guidanz.ui.features.idm.model.SignOut;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.IB8SignOutObserver;

public class B8SignOutPresenter extends BasePresenter<Users> {

    /**
     * Id of the last signed-out user; it stays 0 until a sign-out happens, and a removal does not
     * change it.
     */
    private int userId;
    private IB8SignOutObserver ib8SignOutObserver;

    public B8SignOutPresenter(IB8SignOutObserver ib8SignOutObserver) {
        super(ib8SignOutObserver);
        this.ib8SignOutObserver = ib8SignOutObserver;
    }

    public void onUserSignOutSelected(User selectedUser){
        super.requestData(R.string.delay_ind_Signing_out);
        userId = selectedUser.getUserId();
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_SIGN_OUT);
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, String.valueOf(selectedUser.getUserId()));
        PICAdapter.Instance().Execute(builder, SignOut.class);
        refreshUsersList();
    }

    public void refreshUsersList(){
        // Shows the sign-out progress text on every refresh, including the one after a removal.
        super.requestData(R.string.delay_ind_Signing_out);
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        GenericDataOM users = PICAdapter.Instance().Execute(builder, Users.class);
        if (users.getHeader().getStatus() == Header.Status.SUCCESS) {
            // With a fresh presenter, removing an account leaves userId at 0, so the app language
            // is set first; after user 5 signs out, this step is skipped.
            if (userId == 0) {
                ib8SignOutObserver.setLanguageForApp();
            }
            ib8SignOutObserver.updateB8UserPickerData((Users) users.getDataOM());
        } else {
            // Any status other than SUCCESS clears the picker data with null.
            ib8SignOutObserver.updateB8UserPickerData(null);
        }
    }

    public void onCancelSelected(){
         ib8SignOutObserver.dismissB8Dialog();
    }

    public void onRemoveAccountSelected(User selectedUser){
        super.requestData(R.string.str_b9_progress_dialog_message);
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_REMOVE_USER);
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, String.valueOf(selectedUser.getUserId()));
        PICAdapter.Instance().Execute(builder, RemoveUser.class);
        refreshUsersList();
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
    }

    @Override
    public void onPICExecutionSucceeded(Users usersOM) {
        super.onPICExecutionSucceeded(usersOM);
        ib8SignOutObserver.onDataAvailable(usersOM);
    }

}
