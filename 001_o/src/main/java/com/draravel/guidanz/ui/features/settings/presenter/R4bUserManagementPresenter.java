/*
 * Presenter for one user's management screen. It opens the change-PIN, remove-user and
 * subscription screens and sends two kinds of PIC update. Initials updates come back to this
 * presenter, while account-setting updates are answered to a separate listener, so only the
 * initials results reach the override below.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.view.B1RegisterAccountDialog;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.model.UserInitials;
import com.draravel.guidanz.ui.features.settings.view.IR4bUserManagementObserver;
import com.draravel.guidanz.ui.features.settings.view.R5SubscriptionManagementActivity;

/**
 * Typed on UserInitials; updateSettingData asks for an AccountSettings result with a separate
 * listener typed on AccountSettings.
 */
public class R4bUserManagementPresenter extends BasePresenter<UserInitials> {

    private IR4bUserManagementObserver ir4bUserManagementObserver;
    private boolean isFlagUpdate = true;

    public R4bUserManagementPresenter(IR4bUserManagementObserver ir4bUserManagementObserver) {
        super(ir4bUserManagementObserver);
        this.ir4bUserManagementObserver = ir4bUserManagementObserver;
    }

    public void onclickChangePin(Bundle bundle) {
        this.ir4bUserManagementObserver.transitionTo(B1RegisterAccountDialog.class, bundle);
    }

    public void onclickRemoveUser(Bundle bundle) {
        this.ir4bUserManagementObserver.transitionTo(B9UnlockCurrentUserActivity.class, bundle);
    }

    /**
     * The new Bundle carries only the user name, under the key UserName; the subscription
     * presenter sends its user name under an argument of the same name.
     */
    public void navigateToSubscriptionManagement(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("UserName", userName);
        this.ir4bUserManagementObserver.transitionTo(R5SubscriptionManagementActivity.class, bundle);
    }

    public void updateSettingData(String updateKey, String updateValue) {
        // Key and value travel as two named arguments, PIC_INPUT_USER_INITIAL and
        // PIC_INPUT_USER_INITIAL_VALUE, to the AccountSettings command.
        InputBuilder builder = new InputBuilder("AccountSettings");
        builder.WithArgument(SettingArgsConstants.PIC_INPUT_USER_INITIAL, updateKey)
               .WithArgument(SettingArgsConstants.PIC_INPUT_USER_INITIAL_VALUE, updateValue);
        // An anonymous BasePresenter built on the same observer receives the result, because this
        // class's callbacks are typed on UserInitials. That listener adds no handling beyond the
        // base class.
        PICAdapter.Instance().ExecuteAsync(builder, AccountSettings.class,
                new BasePresenter<AccountSettings>(ir4bUserManagementObserver) { });
    }

    public void updateUserInitials(String userName, String intialName) {
        InputBuilder builder = new InputBuilder("UserInitials");
        // The user name goes under CREATE_PIN_USERID and the initials under Initial.
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, userName)
               .WithArgument("Initial", intialName);
        PICAdapter.Instance().ExecuteAsync(builder, UserInitials.class, R4bUserManagementPresenter.this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(UserInitials userInitials) {
        // The base class handles the result first, and the status check comes after it.
        super.onPICExecutionSucceeded(userInitials);
        if (userInitials.getStatus() == UserInitials.Status.SUCCESS) {
            Log.e("***", "User Initial");
        }
    }
}
