/*
 * Extends IDataObserver typed to AccountSettings with one item click callback that takes the
 * clicked View and its position.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public interface IR4AccountManagementObserver extends IDataObserver<AccountSettings> {
    void onItemClickListener(View view, int position);
}
