/*
 * Extends IDataObserver typed to IModelDataOM. The limit update callback gets its value as one
 * String, and there is also a hide-dialog callback.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR12StorageLimitDialogObserver extends IDataObserver<IModelDataOM> {
    void updateStorageLimit(String allSpinnerItemString);

    void hideDialog();
}
