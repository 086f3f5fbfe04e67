/*
 * Loads an event folder's details and its shareable files through PICAdapter and passes the
 * results to the view. loadFolderDetails stores the folder id that requestData later sends, so it
 * must be called first or the share request carries a null "EventFolderId". Details arrive through
 * an anonymous listener whose failure and authorization callbacks do nothing, while the share
 * request uses the presenter itself as listener.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class EventFolderPresenter extends BasePresenter {
    private String folderId;
    private EventFolderView view;

    @Override
    public void onPICExecutionSucceeded(Object response) {
        onShareableFilesLoaded((FileSharingResponse) response);
    }

    public EventFolderPresenter(EventFolderView view) {
        super(view);
        this.view = view;
    }

    public void loadFolderDetails(String folderId) {
        this.folderId = folderId;
        RequestInfo requestInfo = new RequestInfo("EventFolderDetails");
        requestInfo.put("EventFolderId", folderId);

        PICAdapter.getInstance().execute(requestInfo, EventFolderDetails.class, new PicResponseListener() {
            @Override
            public void onPICExecutionSucceeded(Object response) {
                view.onDetailsLoaded((EventFolderDetails) response);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object response) {

            }
        });
    }

    public void refreshView() {
        view.onConfigurationChanged();
    }

    @Override
    public void requestData() {
        super.requestData();
        RequestInfo requestInfo = new RequestInfo("ShareEventFolder");
        requestInfo.put("EventFolderId", folderId);
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, this);
    }

    public void onShareableFilesLoaded(FileSharingResponse response) {
        // Calls the superclass handler directly rather than onPICExecutionSucceeded, which is
        // overridden here to call this method and would loop.
        super.onPICExecutionSucceeded(response);
        view.onDataAvailable(response);
    }
}
