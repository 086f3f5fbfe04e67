package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * To get callback when the D2e dialog delete button is clicked and user clicked on delete
 */
public interface ID2eHistoryOptionsObserver extends IDataObserver<IModelDataOM> {
    /**
     * Opens the D2d confirmation when delete is chosen.
     */
    void showD2dDialog();
    /**
     * Called after a note is saved so the view can update.
     */
    void refreshUIForNote();

}
