package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * ID2fFileOptionsObserver Interface used to call when user clicks delete on dialog
 */
public interface ID2fFileOptionsObserver extends IDataObserver<IModelDataOM> {
    /**
     * Opens the D2d confirmation dialog when delete is chosen.
     */
    void showD2dDialog();

}
