/*
 * Callback reporting whether an event folder was created or its creation failed.
 */
package app;

public interface FolderCreationCallback {
    void onEventFolderCreatedSuccessfully();
    void onEventFolderCreationFailed();
}
