/*
 * Adds to an EventFolder data observer two requests to open dialogs: one given a job id, the other
 * an equipment id and a card number.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolder;

public interface ID1EventFolderHistoryObserver extends IDataObserver<EventFolder> {
    void showD1aDialog(String jobId);
    void showD1dDialog(String equipmentID, String cardNumber);
}
