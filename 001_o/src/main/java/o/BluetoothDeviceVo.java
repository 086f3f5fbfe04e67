/*
 * Requests shareable files for an image through PICAdapter and passes the result to a listener.
 * share sends the request with this object as the callback. A successful response is cast to
 * supportsFileSharing and handed first to listener.onDataAvailable, then to the superclass
 * handler.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

public class BluetoothDeviceVo extends setPerformanceEndTime {
    private onInlineMini16PinSelect listener;

    @Override
    public void onPICExecutionSucceeded(Object response) {
        // A response of any other type makes this cast throw ClassCastException.
        handleSharing((supportsFileSharing) response);
    }

    public BluetoothDeviceVo(onInlineMini16PinSelect listener) {
        super(listener);
        this.listener = listener;
    }

    public void share(String imageId) {
        String messageId = EventFolderArgsConstants.PlaybackStateCompat;
        setPerformanceInfo request = new setPerformanceInfo(messageId);
        // The image id goes into the request under the
        // EventFolderArgsConstants.JNIDtsCfgAndr_getApkName key.
        request.JNIDtsCfgAndr_getNativeLibPath(EventFolderArgsConstants.JNIDtsCfgAndr_getApkName, imageId);
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(request,
                com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void handleSharing(supportsFileSharing result) {
        listener.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    public void start() {
        listener.onCreate();
    }
}
