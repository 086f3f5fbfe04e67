package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.view.ID2cFileOptionsObserver;

/**
 * Presenter class for D2c screen.
 * class interacts with api and returns respective result to D2c screen.
 */
public class D2cFileOptionsPresenter extends BasePresenter<IModelDataOM> {

    private ID2cFileOptionsObserver iD2CFileOptionsObserver;

    public D2cFileOptionsPresenter(ID2cFileOptionsObserver id2cFileOptionsObserver) {
        super(id2cFileOptionsObserver);
        iD2CFileOptionsObserver = id2cFileOptionsObserver;
    }

    /**
     * Request data from api to get shareable file.
     */
    public void onShareClicked(String eventFolderFileId) {
        // No delay indicator is started before the share request. The result arrives at
        // onPICExecutionSucceeded below.
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_SHARE_EVENT_FILE);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID, eventFolderFileId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM shareFiles) {
        // The observer receives the shareable files before the base class handles the success.
        iD2CFileOptionsObserver.onDataAvailable(shareFiles);
        super.onPICExecutionSucceeded(shareFiles);
    }

    /**
     * Called on click of delete button on D2C screen.
     * Show D2d dialog.
     */
    public void onDeleteClicked() {

        // Nothing is deleted here; this only opens the D2d confirmation dialog.
        iD2CFileOptionsObserver.showD2dDialog();
    }
}
