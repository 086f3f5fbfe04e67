/*
 * Backs an event history options view. Sharing an event history, sharing an ECM image and saving a
 * note each go out as asynchronous PIC requests with this presenter as the callback, while delete
 * only opens a dialog on the observer. Share requests expect ShareableFiles and the note save
 * expects StatusData, yet both replies arrive at the same success handler.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.view.ID2eHistoryOptionsObserver;

public class D2eHistoryOptionsPresenter extends BasePresenter<IModelDataOM>{

    ID2eHistoryOptionsObserver iD2eHistoryOptionsObserver;

    public D2eHistoryOptionsPresenter(ID2eHistoryOptionsObserver iD2eHistoryOptionsObserver) {
        super(iD2eHistoryOptionsObserver);
        this.iD2eHistoryOptionsObserver = iD2eHistoryOptionsObserver;
    }

    public void onShareClicked(String eventHistoryId) {
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_SHARE_EVENT_HISTORY);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, eventHistoryId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }

    /**
     * No PIC request is made here; only the observer's dialog is shown.
     */
    public void onDeleteClicked() {
        iD2eHistoryOptionsObserver.showD2dDialog();
    }

    /**
     * The note text and the history id travel as two named arguments of one request.
     */
    public void onSaveClicked(String note, String eventHistoryId) {
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_ADD_NOTE_EVENT_HISTORY);
        inputBuilder.WithArgument(EventFolderArgsConstants.NOTE, note);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, eventHistoryId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelData) {
        // Every successful reply, whether a ShareableFiles from a share or a StatusData from a
        // note save, goes to the observer and is followed by a note refresh, so the observer must
        // accept either type. The base handling runs last.
        iD2eHistoryOptionsObserver.onDataAvailable(modelData);
        iD2eHistoryOptionsObserver.refreshUIForNote();
        super.onPICExecutionSucceeded(modelData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Only ecmImageId goes into the request, under the ECM image id key, and the reply takes the
     * same ShareableFiles path as a history share.
     */
    public void shareECMImage(String workOrderId, String ecmImageId) {
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_SHARE_ECM_IMAGE);
        inputBuilder.WithArgument(EventFolderArgsConstants.ECM_IMAGE_ID, ecmImageId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }
}
