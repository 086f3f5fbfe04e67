/*
 * Extends IDataObserver typed to IModelDataOM with a single-string change callback and a file
 * click callback that takes path, name, type and position.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR12aStorageLimitObserver extends IDataObserver<IModelDataOM> {
    void onChangeAll(String str);

    void onStorageFileClickListerner(String path, String fileName, String type, int position);

}
