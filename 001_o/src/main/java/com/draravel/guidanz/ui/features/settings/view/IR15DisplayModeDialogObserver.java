/*
 * Extends IDataObserver typed to IModelDataOM with callbacks named for dismissing the dialog,
 * updating the display mode by name, and refreshing the activity.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR15DisplayModeDialogObserver extends IDataObserver<IModelDataOM> {
    void dismissR15Dialog();

    void updateDisplayMode(String mName);

    void refreshActivity();
}
