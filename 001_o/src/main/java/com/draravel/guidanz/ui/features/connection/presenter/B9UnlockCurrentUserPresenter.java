/*
 * Handles unlocking, listing and removing users, plus language and subscription lookups, through
 * PIC requests on the PICAdapter singleton. The setters store userId, pin and activeUserId, and
 * the request methods read them later, so each setter must be called before its request.
 * Asynchronous results come back to this presenter's onPICExecutionSucceeded, which picks the
 * observer call from the result's runtime type. getUserLanguage and checkSubscriptionExpire run
 * synchronously and return their results directly.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.view.IB9UnlockCurrentUserObserver;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.idm.model.RemoveUser;
import com.draravel.guidanz.ui.features.idm.model.UnlockUser;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;

import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.ui.common.IModelDataOM;

public class B9UnlockCurrentUserPresenter extends BasePresenter<IModelDataOM> {
    private IB9UnlockCurrentUserObserver ib9UnlockCurrentUserObserver;
    /**
     * Shared by requestData, unlockUser and removeUser. Both setUnlockUserData and setDeleteUserId
     * write it, so whichever ran last decides which user those requests target.
     */
    private String userId;
    private String pin;
    /**
     * Read only by getActiveUserData; if never set it keeps the int default 0 and is sent as "0".
     */
    private int activeUserId;

    public B9UnlockCurrentUserPresenter(IB9UnlockCurrentUserObserver ib9UnlockCurrentUserObserver) {
        super(ib9UnlockCurrentUserObserver);
        this.ib9UnlockCurrentUserObserver = ib9UnlockCurrentUserObserver;
    }

    public void setUnlockUserData(String userId, String pin) {
        this.userId = userId;
        this.pin = pin;
    }

    public void setRemoveUserData(int activeUserId) {
        this.activeUserId = activeUserId;
    }

    /**
     * Requests the users list filtered by the stored userId, with this presenter as the callback.
     */
    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder picRequest = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, userId);
        PICAdapter.getInstance().executeAsync(picRequest, Users.class, B9UnlockCurrentUserPresenter.this);
    }

    /**
     * Sends the same users request as requestData, but keyed by activeUserId turned into a string.
     */
    public void getActiveUserData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder picRequest = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, String.valueOf(activeUserId));
        PICAdapter.getInstance().executeAsync(picRequest, Users.class, B9UnlockCurrentUserPresenter.this);
    }

    /**
     * The observer always receives onDataAvailable and the base handling first, then the
     * type-specific call: Users updates the view, UnlockUser reports success and then triggers the
     * concurrent-login check, and RemoveUser reports the deletion.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM b9ScreenActivity) {
        ib9UnlockCurrentUserObserver.onDataAvailable(b9ScreenActivity);
        super.onPICExecutionSucceeded(b9ScreenActivity);
        if (b9ScreenActivity instanceof Users) {
            Users users = (Users) b9ScreenActivity;
            ib9UnlockCurrentUserObserver.setCurrentView(users);
        }
        if (b9ScreenActivity instanceof UnlockUser) {
            UnlockUser unlockUser = (UnlockUser) b9ScreenActivity;
            ib9UnlockCurrentUserObserver.onUnlockSuccess(unlockUser);
            ib9UnlockCurrentUserObserver.checkConcurrentLogin();
        }

        if (b9ScreenActivity instanceof RemoveUser) {
            RemoveUser removeUser = (RemoveUser) b9ScreenActivity;
            ib9UnlockCurrentUserObserver.onDeleteUserSuccess(removeUser);
        }

    }

    @Override
    public void onPICExecutionFailed(Exception lastError) {
        super.onPICExecutionFailed(lastError);
    }


    public void setCurrentView(User user) {
        ib9UnlockCurrentUserObserver.onUnlockAppCurrentuser(user);
    }

    /**
     * Sends the userId and pin stored by setUnlockUserData; the result arrives as an UnlockUser in
     * onPICExecutionSucceeded.
     */
    public void unlockUser() {
        super.requestData(ib9UnlockCurrentUserObserver.getStringFromId(R.string.delay_ind_checking_your_credentials));
        InputBuilder picRequest = new InputBuilder(IDMArgsConstants.METHOD_NAME_UNLOCK_USER);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, userId);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_PIN, pin);
        PICAdapter.getInstance().executeAsync(picRequest, UnlockUser.class, this);
    }

    public void setDeleteUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The pin comes from the argument, while the user id comes from the stored field, normally set
     * by setDeleteUserId.
     */
    public void removeUser(String pin) {
        super.requestData(R.string.str_b9_progress_dialog_message);
        InputBuilder picRequest = new InputBuilder(IDMArgsConstants.METHOD_NAME_REMOVE_USER);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, userId);
        picRequest.WithArgument(IDMArgsConstants.CREATE_PIN_PIN, pin);
        PICAdapter.getInstance().executeAsync(picRequest, RemoveUser.class, this);
    }

    public void transitionToB8Screen(Bundle bundle) {
        ib9UnlockCurrentUserObserver.transitionTo(B8UserPickerActivity.class, bundle);
    }

    /**
     * Runs synchronously and returns only the payload; the header status is not checked here.
     */
    public IModelDataOM getUserLanguage(int userId) {
        InputBuilder picRequest = new InputBuilder(SettingArgsConstants.LANGUAGE_REQUEST);
        picRequest.WithArgument("UserId", userId + "");
        picRequest.WithArgument(SettingArgsConstants.LANGUAGE_KEY, SettingArgsConstants.LANGUAGE_VALUE);
        PICAdapter picAdapter = PICAdapter.getInstance();
        GenericDataOM<IModelDataOM> resposne = picAdapter.execute(picRequest, GetUserSetting.class);
        return resposne.getDataOM();
    }

    /**
     * Shows the delay indicator, runs the request synchronously, then hides the indicator. On
     * success it returns the SubscriptionManagement and sets isExpired at the first section of
     * type "Expired" or "AboutToExpire". For example, sections [Active, AboutToExpire] set the
     * flag at the second. With null sections the object is returned unchanged. Otherwise the
     * header's exception is returned, so callers must check the returned type.
     */
    public Object checkSubscriptionExpire() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder picRequest = new InputBuilder("GetQ6SubscriptionInfo");
        PICAdapter picAdapter = PICAdapter.getInstance();
        GenericDataOM<IModelDataOM> resposne = picAdapter.execute(picRequest, SubscriptionManagement.class);
        iDataObserver.hideDelayIndicator();
        if (resposne.getDataOM() instanceof SubscriptionManagement && resposne.getHeader().getStatus() == Header.Status.SUCCESS) {
            SubscriptionManagement subscriptionManagement = (SubscriptionManagement) resposne.getDataOM();
            if (subscriptionManagement.getSubscriptionSections() != null)
                for (SubscriptionSection section : subscriptionManagement.getSubscriptionSections()) {
                    if (section.getSectionType().equals("Expired") || section.getSectionType().equals("AboutToExpire")) {
                        subscriptionManagement.isExpired = true;
                        return subscriptionManagement;
                    }
                }
            return subscriptionManagement;
        } else {
            return resposne.getHeader().getException();
        }
    }
}
