/*
 * Presenter for account management. requestData loads an AccountSettings model asynchronously and
 * hands it to the observer. updateSettings writes one key/value pair, and
 * r4bUserManagementTransaction opens the user-management screen with the caller's Bundle.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.view.IR4AccountManagementObserver;
import com.draravel.guidanz.ui.features.settings.view.R4bUserManagementActivity;

/**
 * This call will acts as a layer between our view and model.
 * It is responsible to respond on user event, retrieve the data from PIC.
 */
public class R4AccountManagementPresenter extends BasePresenter<AccountSettings> {

    private IR4AccountManagementObserver ir4AccountManagementObserver;

    public R4AccountManagementPresenter(IR4AccountManagementObserver ir4AccountManagementObserver) {
        super(ir4AccountManagementObserver);
        this.ir4AccountManagementObserver = ir4AccountManagementObserver;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        // The command name is the literal AccountSettings, the same one R4bUserManagementPresenter
        // uses for its update.
        InputBuilder accountSettingsPICBuilder = new InputBuilder("AccountSettings");
        PICAdapter.Instance().ExecuteAsync(accountSettingsPICBuilder, AccountSettings.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(AccountSettings accountSettings) {
        // The observer receives the model before the base class handles it.
        ir4AccountManagementObserver.onDataAvailable(accountSettings);
        super.onPICExecutionSucceeded(accountSettings);
    }

    /**
     * Calls Execute rather than ExecuteAsync and passes no listener, so the UpdateSetting result
     * never reaches onPICExecutionSucceeded here.
     */
    public void updateSettings(String key, String value) {
        InputBuilder builder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        builder.WithArgument(key, value);
        PICAdapter.Instance().Execute(builder, UpdateSetting.class);
    }

    /**
     * The bundle is passed on unchanged; the caller fills its contents.
     */
    public void r4bUserManagementTransaction(Bundle bundle) {
        this.ir4AccountManagementObserver.transitionTo(R4bUserManagementActivity.class, bundle);
    }
}
