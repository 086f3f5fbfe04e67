/*
 * Drives a view that lists, opens, deletes, shares and connects to ECM images. Each action first
 * shows a delay message through the base presenter's requestData. It then builds a PicRequestInfo
 * with a command name and one parameter, and hands it to the PICAdapter singleton with the
 * expected result class and a callback. Results from most commands come back to this presenter,
 * where an ImageListResult also goes to the view. connectToImage uses its own callback that opens
 * the connected screen on "Success" and reloads the list on "Failed". closeSharing and
 * onConnectionClosed finish any registered screen and clear the matching session flag.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * Ecm Image Presenter
 *
 */
public class EcmImagePresenter extends BasePresenter {

    /**
     * Kept as its own field, beside the base presenter's copy, so image-specific view methods can
     * be called without a cast.
     */
    private EcmImageView view;

    public EcmImagePresenter(EcmImageView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Only ImageListResult gets the extra view update; any other result type goes straight to
        // the base success handling.
        if (result instanceof ImageListResult) {
            onImageListLoaded((ImageListResult) result);
        } else {
            super.onPICExecutionSucceeded(result);
        }
    }

    public void setImageName(String imageName) {
        view.setImageName(imageName);
    }

    @Override
    public void requestData() {
        // The message is filled with "ECM Image" and the session's current source name.
        super.requestData(view.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ECM Image", SessionManager.getInstance().getSourceName()));
        PicRequestInfo requestInfo = new PicRequestInfo("GetECMImagesList");
        requestInfo.addParameter(EventFolderArgsConstants.SORT_ORDER, "0"); //NOSONAR
        PICAdapter.getInstance().execute(requestInfo, ECMImageDetails.class, this); //NOSONAR
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
    }


    /**
     * The view gets the list before the base success handling runs.
     */
    public void onImageListLoaded(ImageListResult result) {
        view.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    public void requestImage(String imageId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequestInfo requestInfo = new PicRequestInfo("GetECMImagesList");
        // Same command as requestData, but the image id is sent under the sort-order key and a
        // generic delay message is shown.
        requestInfo.addParameter(EventFolderArgsConstants.SORT_ORDER, imageId); //NOSONAR
        PICAdapter.getInstance().execute(requestInfo, ECMImageDetails.class, this); //NOSONAR
    }

    public void deleteImage(String imageId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequestInfo requestInfo = new PicRequestInfo("DeleteECMImageFile");
        requestInfo.addParameter("ECMImageId", imageId); //NOSONAR
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, this); //NOSONAR
    }

    public void shareImageEif(String imageId) {
        // Both share commands show the same message and expect ShareableFiles, so they differ only
        // in the command name.
        super.requestData(ResourceUtils.getString(R.string.delay_indicator_trip_info_report, ResourceUtils.getString(R.string.str_v2_images)));
        PicRequestInfo requestInfo = new PicRequestInfo("ShareECMImageEIF");
        requestInfo.addParameter("ECMImageId", imageId); //NOSONAR
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, this); //NOSONAR
    }

    public void shareImageCsv(String imageId) {
        super.requestData(ResourceUtils.getString(R.string.delay_indicator_trip_info_report, ResourceUtils.getString(R.string.str_v2_images)));
        PicRequestInfo requestInfo = new PicRequestInfo("ShareECMImageCSV");
        requestInfo.addParameter("ECMImageId", imageId); //NOSONAR
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, this); //NOSONAR
    }

    public void connectToImage(String ecmImageNumber) {
        super.requestData(R.string.delay_ind_reading_data);
        // Loading is cleared only in the "Success" branch below, and the session's source text is
        // emptied before the request goes out.
        view.setLoading(true);
        SessionManager.getInstance().setSourceText("");
        PicRequestInfo requestInfo = new PicRequestInfo("ConnectTOECMImage");
        requestInfo.addParameter("ECMImageId", ecmImageNumber); //NOSONAR
        // This separate callback means connect results never reach this presenter's
        // onPICExecutionSucceeded override.
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, new PicCallback() { //NOSONAR
            @Override
            public void onMLSAuthorizationRequired(Object result) {
                onAuthorizationResult((StatusData) result);
            }

            public void onAuthorizationResult(StatusData data) {
                //ignored
            }

            @Override
            public void onPICExecutionSucceeded(Object result) {
                StatusData data = (StatusData) result;
                handleConnectResult(data);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                // The indicator is hidden in both branches. Error code "0117" is shown by the view
                // directly, and any other error goes to BasePresenter's failure handling, skipping
                // this class's override.
                view.hideDelayIndicator();
                if (e.getErrorCode().equals("0117")) {
                    view.showError(e);
                } else {
                    EcmImagePresenter.super.onPICExecutionFailed(e);
                }
            }

            public void handleConnectResult(StatusData data) {
                view.hideDelayIndicator();
                // A null result, or a status that is neither "Success" nor "Failed", only hides
                // the indicator and leaves loading set to true.
                if (data != null && data.getStatus().equals("Success")) {
                    ((BaseActivity) view).runOnUiThread(new Runnable() { //NOSONAR
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            view.transitionTo(ImageConnectedScreen.class, bundle); //NOSONAR
                            view.setLoading(false);
                        }
                    });
                } else if (data != null && data.getStatus().equals("Failed")) {
                    ((BaseActivity) view).runOnUiThread(new Runnable() { //NOSONAR
                        @Override
                        public void run() {
                            // Inside the Runnable, the outer presenter must be named explicitly to
                            // reload the image list.
                            EcmImagePresenter.this.requestData();
                        }
                    });
                }
            }
        });
    }

    public void closeSharing() {
        // The registry is looked up by class name; when nothing is registered, only the session
        // flag is cleared.
        if (InstanceRegistry.get(SharingScreen.class.getName()) != null)
            ((SharingScreen) InstanceRegistry.get(SharingScreen.class.getName())).finishSharing();
        SessionManager.getInstance().setSharingActive(false);
    }

    public void onConnectionClosed() {
        // Same pattern as closeSharing, applied to the connection screen and the connection flag.
        if (InstanceRegistry.get(ConnectionScreen.class.getName()) != null)
            ((ConnectionScreen) InstanceRegistry.get(ConnectionScreen.class.getName())).finishConnection();
        SessionManager.getInstance().setConnectionActive(false);
    }

}
