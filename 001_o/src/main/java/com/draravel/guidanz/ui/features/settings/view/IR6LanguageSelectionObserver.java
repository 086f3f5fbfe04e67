/*
 * Extends IDataObserver typed to Settings with two callbacks that take no parameters, named for
 * refreshing the activity and dismissing the dialog.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.Settings;

public interface IR6LanguageSelectionObserver extends IDataObserver<Settings> {
    void refreshActivity();

    void dismissR6Dialog();
}
