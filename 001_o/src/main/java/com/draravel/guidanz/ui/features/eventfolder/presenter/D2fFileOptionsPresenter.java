/*
 * Backs the calibration file options view. Share sends an asynchronous PIC request keyed by
 * calibration record id and expects ShareableFiles back, while delete only asks the observer to
 * show a dialog. A successful reply reaches the observer before the base presenter's own handling,
 * and failures go to the base presenter alone.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.view.ID2fFileOptionsObserver;

public class D2fFileOptionsPresenter extends BasePresenter<IModelDataOM> {

    private ID2fFileOptionsObserver iD2fFileOptionsObserver;

    public D2fFileOptionsPresenter(ID2fFileOptionsObserver iD2fFileOptionsObserver) {
        super(iD2fFileOptionsObserver);
        this.iD2fFileOptionsObserver = iD2fFileOptionsObserver;
    }

    public void onShareClicked(String calFilesId) {
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_SHARE_CALIBRATION_FILES);
        inputBuilder.WithArgument(EventFolderArgsConstants.CAL_RECORD_ID, calFilesId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelData) {
        // The observer gets the reply first, so the base handling in super runs only after the
        // view already has the result.
        iD2fFileOptionsObserver.onDataAvailable(modelData);
        super.onPICExecutionSucceeded(modelData);
    }

    public void onDeleteClicked() {
        iD2fFileOptionsObserver.showD2dDialog();
    }
}
