/*
 * Requests user initials or account settings through the PICAdapter, passing itself as the last
 * argument, and sorts successes by type in onPICExecutionSucceeded. Only a UserInitials result
 * gets extra handling, which logs when its status is SUCCESS. Three navigation helpers ask the
 * listener to open another screen. The listener given at construction goes both to the superclass
 * and to a field.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.model.UserInitials;

public class UserInitialsLoader extends setPerformanceEndTime {
    private onDeviceAdapterClickListener listener;

    @Override
    public void onPICExecutionSucceeded(Object o) {
        // loadAccountSettings delivers an AccountSettings result here too; it gets only the base
        // handling.
        if (o instanceof UserInitials) {
            handleUserInitials((UserInitials) o);
        } else {
            super.onPICExecutionSucceeded(o);
        }
    }

    public UserInitialsLoader(onDeviceAdapterClickListener listener) {
        super(listener);
        this.listener = listener;
    }

    public void openFirstScreen(Bundle data) {
        this.listener.transitionTo(B10b1Inline7AdapterActivity1.class, data);
    }

    public void openUnlockScreen(Bundle bundle) {
        this.listener.transitionTo(B9UnlockCurrentUserActivity.class, bundle);
    }

    public void openUserDetails(String user) {
        Bundle bundle = new Bundle();
        // The bundle carries just one entry: the user name under the key "UserName".
        bundle.putString("UserName", user);
        this.listener.transitionTo(B2AdapterChooserActivity23.class, bundle);
    }

    public void loadAccountSettings(String dealerId, String user) {
        // Unlike AccountSettingsLoader.requestData, no super.requestData call comes before this
        // request.
        setPerformanceInfo json = new setPerformanceInfo("AccountSettings");
        // The two pairs are added in a chain: dealerId under one settings key, then user under
        // another.
        json.JNIDtsCfgAndr_getNativeLibPath(SettingArgsConstants.addOnUserLeaveHintListener, dealerId).JNIDtsCfgAndr_getNativeLibPath(SettingArgsConstants.getFullyDrawnReporter, user);
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(json, AccountSettings.class, this);
    }

    public void loadUserInitials(String tempcode, String initial) {
        setPerformanceInfo json = new setPerformanceInfo("UserInitials");
        // tempcode goes under a LoginConstants key, and initial goes under the literal key
        // "Initial".
        json.JNIDtsCfgAndr_getNativeLibPath(LoginConstants.GetNativeLibPath, tempcode).JNIDtsCfgAndr_getNativeLibPath("Initial", initial);
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(json, UserInitials.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void handleUserInitials(UserInitials userInitials) {
        // Base success handling runs for every UserInitials result, whatever its status; only
        // SUCCESS then writes an error-level log line with the tag "***".
        super.onPICExecutionSucceeded(userInitials);
        if (userInitials.getStatus() == UserInitials.Status.SUCCESS) {
            Log.e("***", "User Initial");
        }
    }
}
