/*
 * Fetches the IDM user list through the PICAdapter, with this presenter as callback, and turns the
 * result into UsersView calls. requestData sends a GET_USERS request. On success, handleUsers runs
 * processUsers before the base success handling, and failures go to the base class unchanged.
 * processUsers chooses between unlocking a lone user and showing a selection, then fills the list,
 * or shows an empty state when there are no users. navigateToUnlock opens the unlock screen and
 * adds a multiUser flag to the caller's extras.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;

import java.util.List;

/**
 * Represents the presenter portion of the MVP pattern relative to IDM users.
 *
 */
public class UsersPresenter extends BasePresenter
{

    private UsersView view;

    public UsersPresenter(UsersView view)
    {
        super(view);
        this.view = view;
    }

    /**
     * Called when the user selects to unlock.
     *
     * @param extras that will be sent to the activity
     */
    public void navigateToUnlock(Bundle extras)
    {
        // The given bundle is changed in place, so the caller must pass a non-null one.
        extras.putBoolean("multiUser", true);
        this.view.transitionTo(B9UnlockCurrentUserActivity.class, extras);
    }

    @Override
    public void requestData()
    {
        RequestInfo requestInfo = new RequestInfo(RequestCodes.GET_USERS);
        PICAdapter.getInstance().execute(requestInfo, Users.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object result)
    {
        handleUsers((Users) result);
    }

    /**
     * Handles the IDM users
     *
     * @param users the users resulting from the PIC call
     */
    public void handleUsers(Users users)
    {
        processUsers(users);
        super.onPICExecutionSucceeded(users);
    }

    @Override
    public void onPICExecutionFailed(Exception exception)
    {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Processes the IDM users
     *
     * @param users the users resulting from the PIC call
     */
    public void processUsers(Users users)
    {
        List<User> userList = users.getUsers();
        if (userList != null && userList.size() > 0)
        {
            // Becomes true at the first user whose status value matches ACTIVE, ignoring case, and
            // the loop stops there.
            boolean existsActiveUser = false;
            for (User user : userList)
            {
                if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString()))
                {
                    existsActiveUser = true;
                    break;
                }
            }
            // With one user who is not active, whose status is not SIGNINREQUIRED and who is not a
            // guest, unlockUser gets that user's id. A guest in the same case gets no call here,
            // and two or more users go to showUserSelection.
            if (userList.size() == 1 && !existsActiveUser && !userList.get(0).getProfileStatus().toString().equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString()))
            {
                Boolean isGuest = userList.get(0).getIsGuest();
                int userId = userList.get(0).getUserId();

                if (!isGuest)
                {
                    view.unlockUser(userId);
                }
            }
            else
            {
                view.showUserSelection();
            }

            // The list and the active flag are sent whichever branch above ran.
            view.showUsers(userList);
            view.setHasActiveUser(existsActiveUser);
        }
        else if (userList == null || userList.size() <= 0)
        {
            view.showEmpty();
        }
    }

    public void onNoUsers()
    {
    }
}
