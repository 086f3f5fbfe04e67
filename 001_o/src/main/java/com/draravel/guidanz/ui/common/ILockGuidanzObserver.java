/*
 * Callback that receives Users data through lockedOnDataAvailable and AccountSettings through
 * setUsrAccountSetting.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public interface ILockGuidanzObserver {
    void lockedOnDataAvailable(Users userData);
    void setUsrAccountSetting(AccountSettings data);
}
