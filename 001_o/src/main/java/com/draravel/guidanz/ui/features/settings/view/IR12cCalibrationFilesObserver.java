/*
 * Extends IDataObserver typed to IModelDataOM with file callbacks: a UI update, a long click on a
 * View, and a delete that takes a path and file type.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR12cCalibrationFilesObserver extends IDataObserver<IModelDataOM> {
    void updateUI();

    void onLongClickListener(View v);

    void onDeleteIconClickListener(String path, String filetype);

    /**
     * The two booleans arrive in order: the item's value first, then the select-all flag.
     */
    void onSelectedItem(boolean value, boolean selectAll);
}
