/*
 * View callback for FileDownloadData reporting a Boolean or String result, or an error.
 */
package app;

import com.draravel.guidanz.pic.Exception;

public interface FileDownloadCallback extends BaseView<FileDownloadData> {
    void onResult(Boolean bool);

    void onResult(String str);

    void onError(Exception exception);
}
