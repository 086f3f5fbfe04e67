/*
 * Presenter for the settings screen. Each click handler either asks the observer to move to
 * another activity, sometimes with a Bundle, or builds a PIC request and runs it through the
 * PICAdapter singleton with this presenter as the listener. Results come back through
 * onPICExecutionSucceeded, which forwards Settings, Feedback and UnitGroups models to the observer
 * according to their runtime type. The observer passed to the constructor goes to the base class
 * and is also kept in a field typed on the settings observer interface, so that the
 * settings-specific observer calls can be reached.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import o.AboutActivity;
import o.EulaActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Feedback;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;
import com.draravel.guidanz.ui.features.settings.view.IR1SettingsAndPreferencesObserver;
import com.draravel.guidanz.ui.features.settings.view.R10RefreshUpdateActivity;
import com.draravel.guidanz.ui.features.settings.view.R11NotificationSettingActivity;
import o.StorageLimitActivity;
import com.draravel.guidanz.ui.features.settings.view.R4AccountManagementActivity;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

//This class will acts as a layer between our view and model.
//It is responsible to respond on user event, retrieve the data from PIC
public class R1SettingsAndPreferencesPresenter extends BasePresenter<IModelDataOM> {

    /**
     * This is the same object that is handed to super, kept with its specific type so that
     * openInBrowser, sendMail, onDataAvailable and setUnitGroups can be called on it.
     */
    private IR1SettingsAndPreferencesObserver iR1SettingsAndPreferencesObserver;

    public R1SettingsAndPreferencesPresenter(IR1SettingsAndPreferencesObserver iR1SettingsAndPreferencesObserver) {
        super(iR1SettingsAndPreferencesObserver);
        this.iR1SettingsAndPreferencesObserver = iR1SettingsAndPreferencesObserver;
    }

    public void onAccountManagementClicked() {
        iR1SettingsAndPreferencesObserver.transitionTo(R4AccountManagementActivity.class);
    }

    public void onAddNewAdapterClicked() {
        //call the B2Adapter
        iR1SettingsAndPreferencesObserver.transitionTo(B2AdapterChooserActivity.class);

    }

    /**
     * Opens the same chooser as onAddNewAdapterClicked; the two entries differ only in which click
     * calls them.
     */
    public void onChangeActiveAdapterClicked() {
        //call the B2Adapter
        iR1SettingsAndPreferencesObserver.transitionTo(B2AdapterChooserActivity.class);

    }

    public void onChangeStorageLimitsClicked() {
        iR1SettingsAndPreferencesObserver.transitionTo(StorageLimitActivity.class);
    }

    public void onLanguageClicked() {
    }

    public void onNotificationsClicked() {

        iR1SettingsAndPreferencesObserver.transitionTo(R11NotificationSettingActivity.class);
    }

    public void onRefreshAndUpdateDefaultsClicked() {
        iR1SettingsAndPreferencesObserver.transitionTo(R10RefreshUpdateActivity.class);
    }

    public void onAppDetailsClicked() {
        Bundle bundle = new Bundle();
        // Marks the launch under the key LaunchedFromSettings; onTermsOfServiceClicked sets the
        // same key and value for the EULA screen.
        bundle.putBoolean("LaunchedFromSettings", true);
        iR1SettingsAndPreferencesObserver.transitionTo(AboutActivity.class, bundle);
    }

    public void onTermsOfServiceClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("LaunchedFromSettings", true);
        this.iR1SettingsAndPreferencesObserver.transitionTo(EulaActivity.class, bundle);
    }

    public void onPrivacyPolicyClicked(Boolean isInternational) {

        // True opens Constant.PRIVACY_POLICY and false opens the China variant; the caller chooses
        // which.
        if (isInternational) {
            this.iR1SettingsAndPreferencesObserver.openInBrowser(Constant.PRIVACY_POLICY);
        } else {
            this.iR1SettingsAndPreferencesObserver.openInBrowser(Constant.PRIVACY_POLICY_CHINA);
        }
    }

    /**
     * Sends the absolute path of the file as the feedback argument, so the file must not be null.
     * The Feedback result later reaches the observer's sendMail with its path, adapter, firmware
     * and driver.
     */
    public void onFeedbackClicked(File file) {
        InputBuilder builder = new InputBuilder(SettingArgsConstants.FEEDBACK_METHOD);
        builder.WithArgument(SettingArgsConstants.FEEDBACK_METHOD_INPUT_ARGS, file.getAbsolutePath());

        PICAdapter.Instance().ExecuteAsync(builder, Feedback.class, this);
    }

    /**
     * Writes one setting as a single key/value argument and asks for a Settings model back. A
     * successful update therefore goes through onPICExecutionSucceeded into onDataAvailable, just
     * like a full load. Unlike requestData, it passes no retrieving-data message to the base class
     * first.
     */
    public void onCheckStateChange(String key, String value) {
        com.draravel.guidanz.pic.InputBuilder builder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        builder.WithArgument(key, value);
        PICAdapter.Instance().ExecuteAsync(builder, Settings.class, this);
    }

    public void getUnitGroups() {
        // Passes the retrieving-data string resource to the base class before the async call
        // starts.
        super.requestData(R.string.delay_ind_retrieving_data);
        com.draravel.guidanz.pic.InputBuilder builder = new InputBuilder(SettingArgsConstants.UNIT_GROUPS);
        PICAdapter.Instance().ExecuteAsync(builder, UnitGroups.class, this);
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        com.draravel.guidanz.pic.InputBuilder builder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
        PICAdapter.Instance().ExecuteAsync(builder, Settings.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {

        // These are three independent instanceof checks rather than an else-if chain. A model that
        // matches none of them reaches only the base call at the end.
        if (iModelDataOM instanceof Settings) {
            Settings setting = (Settings) iModelDataOM;
            this.iR1SettingsAndPreferencesObserver.onDataAvailable(setting);  // this funtion is getting data for UI
        }

        if (iModelDataOM instanceof Feedback) {
            Feedback feedback = (Feedback) iModelDataOM;
            iR1SettingsAndPreferencesObserver.sendMail(feedback.getFilePath(), feedback.getAdapter(), feedback.getFirmware(), feedback.getDriver());
        }

        if (iModelDataOM instanceof UnitGroups) {
            UnitGroups unitGroups = (UnitGroups) iModelDataOM;
            iR1SettingsAndPreferencesObserver.setUnitGroups(unitGroups);
        }

        // The base class runs only after the observer has been given the data.
        super.onPICExecutionSucceeded(iModelDataOM);
    }

    /**
     * Sends the value under the LANGUAGE name, which is also the command name, and goes through
     * the base class's callPIC rather than calling PICAdapter directly.
     */
    public void setLanguageForPIC(String postion) {

        com.draravel.guidanz.pic.InputBuilder builder = new InputBuilder(SettingArgsConstants.LANGUAGE);

        builder.WithArgument(SettingArgsConstants.LANGUAGE, postion);
        callPIC(builder, UpdateSetting.class);
    }

}
