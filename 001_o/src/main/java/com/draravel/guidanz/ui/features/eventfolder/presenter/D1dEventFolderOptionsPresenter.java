/*
 * Backs the event folder options dialog. Share first fetches the folder's details for the observer
 * and remembers the folder id. A later requestData call sends that remembered id to ask for
 * shareable files, with this presenter as callback so they reach onDataAvailable. Delete only
 * opens the confirmation dialog.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.view.ID1dEventFolderOptionsObserver;

/**
 * Presenter class for D1d screen.
 * Requests data from api and returns it to D1d screen.
 */
public class D1dEventFolderOptionsPresenter extends BasePresenter<IModelDataOM> {
    /**
     * Holds the id from the last onShareClicked; requestData sends it, so onShareClicked must run
     * first, otherwise the field is still null.
     */
    private String workOrderName;
    private ID1dEventFolderOptionsObserver iD1DEventFolderOptionsObserver;

    public D1dEventFolderOptionsPresenter(ID1dEventFolderOptionsObserver iD1DEventFolderOptionsObserver) {
        super(iD1DEventFolderOptionsObserver);
        this.iD1DEventFolderOptionsObserver = iD1DEventFolderOptionsObserver;
    }

    /**
     * Called on click of share button on D1d screen.
     * Requests event folder details from api for share selection.
     **/
    public void onShareClicked(String eventFolderId) {
        // Stored before the details request so requestData can later send the same id.
        this.workOrderName = eventFolderId;

        InputBuilder inputBuilder = new InputBuilder("EventFolderDetails");

        inputBuilder.WithArgument("EventFolderId", eventFolderId);
        // Details go straight to the observer through this callback; no delay indicator is started
        // for this request.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EventFolderDetails.class, new IPICCallback<EventFolderDetails>() {
            @Override
            public void onPICExecutionSucceeded(EventFolderDetails eventFolderDetails) {

                iD1DEventFolderOptionsObserver.setEventFolderDetailsModel(eventFolderDetails);
            }

            @Override
            public void onMLSAuthorizationRequired(EventFolderDetails eventFolderDetails) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {

            }
        });
    }

    /**
     * Called on click of delete button on D1d screen.
     */
    public void onDeleteClicked() {

        iD1DEventFolderOptionsObserver.showD1eDialog();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestData() {
        super.requestData();

        // Asks for shareable files; the ShareableFiles result arrives in onPICExecutionSucceeded
        // below.
        InputBuilder inputBuilder = new InputBuilder("ShareEventFolder");

        inputBuilder.WithArgument("EventFolderId", workOrderName);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // Base handling runs first here, then the observer receives the files.
        super.onPICExecutionSucceeded(iModelDataOM);
        iD1DEventFolderOptionsObserver.onDataAvailable(iModelDataOM);
    }
}
