/*
 * Deletes an event folder once the user confirms in the delete dialog. The request starts the
 * delay indicator and runs asynchronously through the PIC adapter with this presenter as callback.
 * On success the observer refreshes its UI before the base handling runs; failures go to base
 * handling only.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.ID1eEventFolderDeleteConfirmationObserver;

/**
 * Class with Business logic for D1e Screen.
 * Communicates with api to get respective data.
 */

public class D1eEventFolderDeleteConfirmationPresenter extends BasePresenter<StatusData> {

    /**
     * Typed to the delete dialog interface so refreshUi can be called after a successful delete.
     */
    private ID1eEventFolderDeleteConfirmationObserver iD1eEventFolderDeleteConfirmationObserver;

    public D1eEventFolderDeleteConfirmationPresenter(ID1eEventFolderDeleteConfirmationObserver eventFolderDeleteConfirmationObserver) {
        super(eventFolderDeleteConfirmationObserver);
        this.iD1eEventFolderDeleteConfirmationObserver = eventFolderDeleteConfirmationObserver;
    }

    /**
     * Called on confirm delete on D1e dialog.
     *
     * @param eventId id of the event folder to be deleted.
     */
    public void onDeleteConfirm(String eventId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_DELETE_EVENT_FOLDER);
        // The folder id is the only argument sent with the delete method.
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventId);
        // Any successful callback refreshes the UI; the returned StatusData content is not
        // examined.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionSucceeded(StatusData statusData) {
        // UI refresh comes before the base success handling.
        iD1eEventFolderDeleteConfirmationObserver.refreshUi();
        super.onPICExecutionSucceeded(statusData);
    }
}
