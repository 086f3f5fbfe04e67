/*
 * Observer of model data for event details, adding callbacks to open an image by file id and name,
 * show an error banner, resume an event folder call for an equipment id, and receive shareable
 * files.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * Used to call the methods in the views
 */
public interface ID2EventDetailsObserver extends IDataObserver<IModelDataOM> {
    void connectToImageOnClickListener(String fileID, String imageName);

    void showErrorBanner(com.draravel.guidanz.pic.Exception exception);

    void resumeEventFolderCall(String equipmentId);

    void getShareableData(ShareableFiles model);


}
