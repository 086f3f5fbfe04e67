/*
 * Listener contract that adds an image-details callback to showDelayIndicator over
 * supportsFileSharing.
 */
package o;

public interface BluetoothUtils extends showDelayIndicator<supportsFileSharing> {
    public void onImageDetails(com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails imageDetails);

}
