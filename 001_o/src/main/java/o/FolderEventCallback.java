/*
 * UI callback that receives a folder event summary, a plain message, or a click with status data,
 * the summary and click each with a string.
 */
package o;

public interface FolderEventCallback extends UiCallback
{
    void onFolderSummary(final com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary summary, final String value);
    
    void onMessage(final String message);
    
    void onClick(final com.draravel.guidanz.ui.common.StatusData statusData, final String value);
}
