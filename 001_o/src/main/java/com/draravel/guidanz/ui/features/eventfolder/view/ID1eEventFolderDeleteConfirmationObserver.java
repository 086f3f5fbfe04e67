package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

/**
 * Used to get callback to the act while we click on Yes button on D1e dialog
 */
public interface ID1eEventFolderDeleteConfirmationObserver extends IDataObserver<StatusData> {
    /**
     * Called after Yes on D1e so the screen can reload.
     */
    void refreshUi();
}
