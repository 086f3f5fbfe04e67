/*
 * Progress observer that also gets menu-invalidation requests and the files available for sharing.
 */
package app;

import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * Share feature listener
 */
public interface ShareListener extends EventObserver<ProgressEvent>
{
    void invalidateMenu();

    void onShareableFiles(ShareableFiles shareableFiles);
}
