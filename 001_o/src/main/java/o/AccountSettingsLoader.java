/*
 * Fetches account settings through the PICAdapter and passes them to the presenter given at
 * construction, which goes both to the superclass and to a field. requestData starts the fetch,
 * and onPICExecutionSucceeded casts the result and hands it to handleAccountSettings.
 * updateSetting sends a single name and value pair, and openNextScreen asks the same presenter to
 * navigate.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public class AccountSettingsLoader extends setPerformanceEndTime {
    private onEventFolderCreatedSuccessfully callback;

    @Override
    public void onPICExecutionSucceeded(Object o) {
        // The cast assumes every success delivered here is an AccountSettings; any other type
        // throws ClassCastException.
        handleAccountSettings((AccountSettings) o);
    }

    public AccountSettingsLoader(onEventFolderCreatedSuccessfully presenter) {
        super(presenter);
        this.callback = presenter;
    }

    @Override
    public void requestData() {
        // The base request setup runs with a string resource id before the request is built and
        // sent.
        super.requestData(R.string.delay_ind_retrieving_data);
        setPerformanceInfo json = new setPerformanceInfo("AccountSettings");
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(json, AccountSettings.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void handleAccountSettings(AccountSettings accountSettings) {
        // The presenter sees the settings before the base class runs its own success handling.
        this.callback.onDataAvailable(accountSettings);
        super.onPICExecutionSucceeded(accountSettings);
    }

    public void updateSetting(String settingName, String settingValue) {
        setPerformanceInfo json = new setPerformanceInfo(SettingArgsConstants.invalidateMenu);
        json.JNIDtsCfgAndr_getNativeLibPath(settingName, settingValue);
        // Unlike requestData, no listener object is passed here; UpdateSetting is given as the
        // result class.
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getApkName(json, UpdateSetting.class);
    }

    public void openNextScreen(Bundle bundle) {
        this.callback.transitionTo(B2AdapterChooserActivity192.class, bundle);
    }
}
