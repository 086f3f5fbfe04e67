package app;

/**
 * The interface for the Folder action listener
 */
public interface FolderActionHandler extends DataCallback<DataModel> {

    /**
     * Open the Folder action listener
     * @param folderPath the Folder path to open
     */
    void onOpenFolder(String folderPath);

    /**
     * Send the Folder action listener
     * @param folderPath the Folder path send
     */
    void onSendFolder(String folderPath);

    /**
     * Remove the Folder action listener
     * @param folderPath the Folder path to remove
     */
    void onRemoveFolder(String folderPath);

}
