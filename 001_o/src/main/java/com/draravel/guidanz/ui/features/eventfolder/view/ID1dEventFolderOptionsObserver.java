package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;

/**
 * D1d dialog - Callback to the activity from the dialog for D1e dialog
 */

public interface ID1dEventFolderOptionsObserver extends IDataObserver<IModelDataOM> {

    /**
     * Receives the event folder details model chosen in the D1d dialog.
     */
    void setEventFolderDetailsModel(EventFolderDetails  eventFolderDetailsModel);

    /**
     * Asks the activity to open the D1e dialog.
     */
    void showD1eDialog();
}
