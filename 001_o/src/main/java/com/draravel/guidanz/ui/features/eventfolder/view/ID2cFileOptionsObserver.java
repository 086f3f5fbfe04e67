package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * To get callback when the D2c dialog delete button is clicked and user clicked on delete
 */
public interface ID2cFileOptionsObserver extends IDataObserver<IModelDataOM> {
    /**
     * Opens the D2d confirmation dialog when delete is chosen.
     */
    void showD2dDialog();


}
