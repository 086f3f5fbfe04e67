package app;

/**
 * The folder name change listener
 */
public interface FolderNameListener extends DataCallback<com.draravel.guidanz.pic.EmptyDataOM> {

    /**
     * Notify any folder name changes
     * @param folderName the new name of the folder
     */
    void onFolderNameChanged(String folderName);
}
