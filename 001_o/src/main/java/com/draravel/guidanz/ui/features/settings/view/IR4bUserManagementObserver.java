/*
 * Adds no methods. It only fixes IDataObserver's type parameter to AccountSettings, the model
 * IR4AccountManagementObserver also uses.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public interface IR4bUserManagementObserver extends IDataObserver<AccountSettings> {
}
