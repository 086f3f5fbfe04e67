/*
 * View contract, tied to a SharingPresenter, for showing a flag, messages, errors, shareable files
 * and status data.
 */
package app;

import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public interface InstalledDateView extends BaseView<SharingPresenter> {
    void setFlag(Boolean isRDCC);

    void setMessage(String message);

    void showError(com.draravel.guidanz.pic.Exception e);

    void showSharedFiles(ShareableFiles shareableFiles);

    void showStatus(StatusData statusData);

    void showStatusWithMessage(StatusData statusData, String message);
}
