/*
 * Sends event-folder requests through the PICAdapter singleton and passes successful results to
 * the presenter. Each request method builds a PicRequest from a request constant and string
 * arguments, then executes it with this object as the callback. Shareable and shared file requests
 * both expect ShareableFiles, and status requests expect StatusData. On success, the result is
 * cast to PicResponse and given to deliverResponse, and failures go straight to the base handling.
 */
package app;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class EventFolderCallback extends PicCallback {
    /**
     * Holds the same presenter that is passed to the superclass, so this class can call the
     * presenter's own methods.
     */
    B10b1Inline7AdapterPresenter presenter;

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // A result that is not a PicResponse makes this cast throw ClassCastException.
        deliverResponse((PicResponse) result);
    }

    public EventFolderCallback(B10b1Inline7AdapterPresenter b10b1Inline7AdapterPresenter) {
        super(b10b1Inline7AdapterPresenter);
        this.presenter = b10b1Inline7AdapterPresenter;
    }

    public void requestShareableFiles(String key) {
        PicRequest picRequest = new PicRequest(EventFolderArgsConstants.SHAREABLE_FILES_REQUEST);
        picRequest.addArgument(EventFolderArgsConstants.ARG_KEY, key);
        PICAdapter.getInstance().execute(picRequest, ShareableFiles.class, this);
    }

    public void notifyConfigurationChanged() {
        this.presenter.onConfigurationChanged();
    }

    public void requestStatusData(String type, String key) {
        PicRequest picRequest = new PicRequest(EventFolderArgsConstants.STATUS_DATA_REQUEST);
        picRequest.addArgument(EventFolderArgsConstants.ARG_TYPE, type);
        picRequest.addArgument(EventFolderArgsConstants.ARG_KEY, key);
        PICAdapter.getInstance().execute(picRequest, StatusData.class, this);
    }

    // Hands the result to the presenter and refreshes its menu before the base handling runs.
    public void deliverResponse(PicResponse picResponse) {
        this.presenter.onDataAvailable(picResponse);
        this.presenter.invalidateMenu();
        super.onPICExecutionSucceeded(picResponse);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void requestSharedFiles(String folder, String path) {
        PicRequest picRequest = new PicRequest(EventFolderArgsConstants.SHARED_FILES_REQUEST);
        picRequest.addArgument(EventFolderArgsConstants.ARG_FOLDER, folder);
        picRequest.addArgument(EventFolderArgsConstants.ARG_PATH, path);
        PICAdapter.getInstance().execute(picRequest, ShareableFiles.class, this);
    }
}
