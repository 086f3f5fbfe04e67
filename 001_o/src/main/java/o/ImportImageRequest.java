/*
 * Reads and updates image properties through the PIC adapter on behalf of an ImportImageView.
 * requestData is asynchronous: the response goes to onPICExecutionSucceeded, then to the base
 * handler, and then to the listener's onDataAvailable. updateImageProperties is synchronous and
 * opens the ECM image screen only when the service reports success.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageProperties;

public class ImportImageRequest extends PicRequestHandler {

    private ImportImageView listener;

    public ImportImageRequest(ImportImageView listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onPICExecutionSucceeded(Object responseObject) {
        handleResponse((ResponseData) responseObject);
    }

    @Override
    public void requestData() {
        PicRequestData request = new PicRequestData("ReadImageProperties");
        // The response is handled later in onPICExecutionSucceeded, which casts it to
        // ResponseData.
        PICAdapter.getInstance().executeAsync(request, ReadImageProperties.class, this);
    }


    public void updateImageProperties(ReadImageProperties image) {
        PicRequestData request = new PicRequestData("UpdateImageProperties");
        request.addParameter("ECMImageId",image.getImageID());
        request.addParameter("ECMImageName",image.getImageName());
        request.addParameter("TechnicianNotes",image.getTechnicianNotes());
        // execute blocks the calling thread until the service answers, and its result does not
        // pass through this handler's callbacks.
        GenericDataOM response = com.draravel.guidanz.pic.PICAdapter.getInstance().execute(request, StatusData.class);
        Bundle intentBundle = new Bundle();
        intentBundle.putBoolean("IMPORT_IMAGE_SUCCESS_BANNER", true);
        // Only a SUCCESS status opens the next screen, with a flag asking it to show a success
        // banner; any other status leaves the user here.
        if (response.getHeader().getStatus() == Header.Status.SUCCESS) {
            listener.transitionTo(EcmImageActivity.class, intentBundle);

        }

    }

    public void handleResponse(ResponseData responseObject) {
        super.onPICExecutionSucceeded(responseObject);
        listener.onDataAvailable(responseObject);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
