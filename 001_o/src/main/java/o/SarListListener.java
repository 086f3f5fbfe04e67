/*
 * Lets the list presenter drive its screen, and every result or error the presenter handles ends
 * up as one of these calls. Most presenter paths post them with runOnUiThread, but the getSarInfo
 * and export callbacks call them directly.
 */
package o;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * What the service activity report list shows for its presenter: the list (onDataAvailable), a
 * selected report, exported files to share, a sent report's status and the errors.
 */
public interface SarListListener extends IDataObserver<IModelDataOM> {
    void setSarId(String id);

    void shareFiles(ShareableFiles shareableFiles);

    void showStatus(StatusData status);

    /**
     * Gets the guid the caller passed to getSarInfo, not an id the presenter stored.
     */
    void onUploadResult(StatusData statusData, String reportId);

    void showError(com.draravel.guidanz.pic.Exception pe);

    void showSortOrderDialog(String sortOrderDisplayId);

    void setRefreshing(Boolean isRefreshing);
}
