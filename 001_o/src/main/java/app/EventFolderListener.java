/*
 * Progress observer that also receives configuration-change notices and the details of a new event
 * folder.
 */
package app;

import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;

/**
 * New event folder listener.
 */
public interface EventFolderListener extends EventObserver<ProgressEvent>
{
    void onConfigurationChanged();

    void onEventFolderDetails(EventFolderDetails details);
}
