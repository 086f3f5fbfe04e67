/*
 * Asks the PIC adapter, asynchronously, for the list of users, and decides from that list what the
 * observer shows next. requestData queues the call with this presenter as the callback. A
 * successful result goes through processUsersData before the base success handling. A non-empty
 * list either triggers a direct single-user login or marks the screen as multi-user, then always
 * shows the list and the title. A null or empty list calls callingB1Dialog instead.
 * onUnlockSelected forwards the caller's bundle to the unlock screen.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.IB8UserPickerObserver;

import java.util.List;

public class B8UserPickerPresenter extends BasePresenter<Users>
{
    private IB8UserPickerObserver ib8UserPickerObserver;

    public B8UserPickerPresenter(IB8UserPickerObserver ib8UserPickerObserver)
    {
        super(ib8UserPickerObserver);
        this.ib8UserPickerObserver = ib8UserPickerObserver;
    }

    @Override
    public void onPICExecutionSucceeded(Users data)
    {
        // The users are handled before the base success handling runs, so observer calls made here
        // come first.
        processUsersData(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }

    public void processUsersData(Users data)
    {
        //get the list of users from the given data
        List<User> userList = data.getUsers();
        if(userList != null && userList.size() > 0)
        {
            // True as soon as any user's status value equals ACTIVE, ignoring case. For example,
            // statuses [INACTIVE, ACTIVE] set it on the second user and the loop stops there.
            boolean isUserActive = false;
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                    isUserActive = true;
                    break;
                }
            }
            // A single inactive user that does not require sign-in is logged in directly, unless it is a guest
            if (userList.size() == 1 && !isUserActive && !userList.get(0).getProfileStatus().toString().equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString()))
            {
                Boolean isUserGuest =userList.get(0).getIsGuest();
                int userId=userList.get(0).getUserId();
                // A single guest user gets neither singleUserLogin nor hasMultiUser; only the list
                // and the title below are shown.
                if (!isUserGuest) {
                    ib8UserPickerObserver.singleUserLogin(userId);
                }
            } else {
                // Reached for more than one user, for any active user, or for a single
                // sign-in-required user. A single ACTIVE user therefore lands here too.
                ib8UserPickerObserver.hasMultiUser();
            }

            // Runs in every non-empty case, including right after singleUserLogin.
            ib8UserPickerObserver.displayAllUsersList(userList);
            ib8UserPickerObserver.updatePageTitle(isUserActive);
        }
        else if (userList==null || userList.size()<=0) {
            ib8UserPickerObserver.callingB1Dialog();
        }
    }

    public void onSignOutSelected()
    {

    }
    public void onUnlockSelected(Bundle args)
    {
        // args must be non-null; the unlock screen receives it with multiUser set to true.
        args.putBoolean("multiUser",true);
        ib8UserPickerObserver.transitionTo(B9UnlockCurrentUserActivity.class,args);
    }
    @Override
    public void requestData()
    {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        // The result comes back to this presenter's onPICExecutionSucceeded or
        // onPICExecutionFailed.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, Users.class, this);
    }
}
