/*
 * Callbacks that receive Users data through lockedOnDataAvailable and an AccountSettings object
 * through setUsrAccountSetting.
 */
package o;

import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public interface UserSettingsListener {
    public void lockedOnDataAvailable(Users users);
    public void setUsrAccountSetting(AccountSettings accountSettings);
}
