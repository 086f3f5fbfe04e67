/*
 * View callback for ShareFilesPresenter, reporting a response with content, an error, shareable
 * files, or a link URL.
 */
package o;

import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public interface ShareEventListener extends BaseView<ShareFilesPresenter> {

    void onResult(String response, String content);

    void onError(com.draravel.guidanz.pic.Exception exception);

    void onShareableFiles(ShareableFiles shareableFileResponse);

    void onLink(String linkUrl);
}
