/*
 * Drives the ECM image list screen. Each action sends a named PIC request asynchronously through
 * the PICAdapter singleton and first passes a delay message to a base requestData overload.
 * Listing, deleting and sharing all use this presenter as the callback. Their different replies
 * (ECMImageDetails, StatusData, ShareableFiles) therefore all arrive in onPICExecutionSucceeded
 * and go on to the observer's onDataAvailable, which must tell them apart. Connecting to an image
 * uses its own callback instead: it opens the device dashboard on success and reloads the list on
 * failure.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.view.IECMImageListObserver;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * The type V2 ecm image list presenter.
 */
public class V2ECMImageListPresenter extends BasePresenter<IModelDataOM> {

    /**
     * The same object is also handed to the base class. connectToECMImage casts it to
     * V2ECMImageListActivity to reach runOnUiThread, so on that path it must be that activity.
     */
    private IECMImageListObserver iECMImageListObserver;

    /**
     * Instantiates a new V2 ecm image list presenter.
     *
     * @param i the observer
     */
    public V2ECMImageListPresenter(IECMImageListObserver i) {
        super(i);
        iECMImageListObserver = i;
    }

    /**
     * On sort order clicked.
     *
     * @param orderType the order type
     */
    public void onSortOrderClicked(String orderType) {
        // Only forwards to the view, which opens the sort dialog for the given order; this
        // presenter keeps no sort state of its own.
        iECMImageListObserver.showV2aDialog(orderType);

    }

    @Override
    public void requestData() {
        // The delay text names the section "ECM Image" and the device name from PreferenceHelper.
        // This first load always asks for sort order "0".
        super.requestData(iECMImageListObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ECM Image", PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder genericInput = new InputBuilder("GetECMImagesList");
        genericInput.WithArgument(EventFolderArgsConstants.SORT_ORDER, "0");
        // The reply is parsed as ECMImageDetails and delivered back to this presenter's
        // onPICExecutionSucceeded.
        PICAdapter.Instance().ExecuteAsync(genericInput, ECMImageDetails.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // The observer gets the data before base handling runs. Because list, delete and share
        // replies share this callback, iModelDataOM may be ECMImageDetails, StatusData or
        // ShareableFiles.
        iECMImageListObserver.onDataAvailable(iModelDataOM);
        super.onPICExecutionSucceeded(iModelDataOM);
    }

    /**
     * Request data with arguments.
     *
     * @param itemSelected the item selected
     */
    public void requestDataWithArguments(String itemSelected) {
        // This is the same list request as requestData, but it uses the caller's sort order in
        // place of "0" and a generic retrieving message.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder genericInput = new InputBuilder("GetECMImagesList");
        genericInput.WithArgument(EventFolderArgsConstants.SORT_ORDER, itemSelected);
        PICAdapter.Instance().ExecuteAsync(genericInput, ECMImageDetails.class, this);
    }

    /**
     * Delete the selected ecm image file.
     *
     * @param imageId the image id
     */
    public void deleteECMImageFile(String imageId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder genericInput = new InputBuilder("DeleteECMImageFile");
        genericInput.WithArgument("ECMImageId", imageId);
        // The StatusData reply comes back through onPICExecutionSucceeded like a list reply;
        // nothing in this method reloads the list.
        PICAdapter.Instance().ExecuteAsync(genericInput, StatusData.class, this);
    }

    /**
     * Method to share the selected ecm image file in the form of EIF
     *
     * @param imageId received
     */
    public void shareEIFFile(String imageId) {
        // The delay text formats the trip-info-report string with the images label. EIF and CSV
        // sharing differ only in the PIC command name.
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_images)));
        InputBuilder genericInput = new InputBuilder("ShareECMImageEIF");
        genericInput.WithArgument("ECMImageId", imageId);
        PICAdapter.Instance().ExecuteAsync(genericInput, ShareableFiles.class, this);
    }

    /**
     * Method to share the selected ecm image file in the form of CSV
     *
     * @param imageId received
     */
    public void shareCSVFile(String imageId) {
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_images)));
        InputBuilder genericInput = new InputBuilder("ShareECMImageCSV");
        genericInput.WithArgument("ECMImageId", imageId);
        // The ShareableFiles reply reaches the observer through onPICExecutionSucceeded.
        PICAdapter.Instance().ExecuteAsync(genericInput, ShareableFiles.class, this);
    }

    /**
     * Method to connect to the selected ECM image.
     *
     * @param imageId received
     */
    public void connectToECMImage(String imageId) {
        super.requestData(R.string.delay_ind_reading_data);
        // This flag is set before the request and cleared only in the "Success" branch, after the
        // transition has started.
        iECMImageListObserver.isConnectionDelayDisplayed(true);
        InputBuilder genericInput = new InputBuilder("ConnectTOECMImage");
        genericInput.WithArgument("ECMImageId", imageId);
        // A separate callback is used instead of this, so the connect reply never reaches
        // onDataAvailable.
        PICAdapter.Instance().ExecuteAsync(genericInput, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData readImageProperties) {
                // The indicator is hidden for every reply, including a null one or one with any
                // other status.
                iECMImageListObserver.hideDelayIndicator();
                // Only the exact statuses "Success" and "Failed" lead to further action. A null
                // reply or any other status stops after hiding the indicator.
                if (readImageProperties != null && readImageProperties.getStatus().equals("Success")) {
                    ((V2ECMImageListActivity) iECMImageListObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The Bundle is empty, so the dashboard is opened with no arguments.
                            Bundle arguments = new Bundle();
                            iECMImageListObserver.transitionTo(C3DeviceDashboardActivity.class, arguments);
                            iECMImageListObserver.isConnectionDelayDisplayed(false);

                        }
                    });
                }else if (readImageProperties != null && readImageProperties.getStatus().equals("Failed")) {
                    ((V2ECMImageListActivity) iECMImageListObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On "Failed", the image list is fetched again with the default sort
                            // order "0".
                            requestData();
                        }
                    });

                }
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                iECMImageListObserver.hideDelayIndicator();
                // Error code "0117" is shown as an error banner by the observer. Any other code
                // goes to base failure handling, reached through the qualified
                // V2ECMImageListPresenter.super because the anonymous callback has no such
                // superclass method.
                if (e.getErrorCode().equals("0117")) {
                    iECMImageListObserver.showErrorBanner(e);
                } else {
                    V2ECMImageListPresenter.super.onPICExecutionFailed(e);
                }
            }

            // No action is taken for an MLS authorization reply on connect.
            @Override
            public void onMLSAuthorizationRequired(StatusData d) {

            }
        });

    }

}
