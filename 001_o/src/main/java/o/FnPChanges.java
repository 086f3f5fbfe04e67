/*
 * Callback contract, extending FeatureListener over LoadDownloadedCalFiles, that reports file
 * rename, selection, sharing, update and load-progress events, plus a notifyPilot signal.
 */
package o;

import com.draravel.guidanz.ui.features.calibrationselection.model.LoadDownloadedCalFiles;

public interface FnPChanges extends FeatureListener<LoadDownloadedCalFiles> {
    void onFileRenamed(String newName, String oldName);

    void onFileSelected(String fileName);

    void onFileShared(String fileName, FileSharingOption fileSharingOption);

    void onFileUpdated(String tagName, String filePath, String newName, int fileType);

    void onLoadProgress(int progress);

    void notifyPilot();

    void onSharingChanged(FileSharingOption fileSharingOption);
}
