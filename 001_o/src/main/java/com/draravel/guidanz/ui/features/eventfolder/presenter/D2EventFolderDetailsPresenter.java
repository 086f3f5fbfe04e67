/*
 * Drives the event folder details screen and the ECM image actions started from it. Most requests
 * start a delay indicator through the base requestData, build a PIC input and run it
 * asynchronously. They use either this presenter as callback, so details and shareable files reach
 * the observer's onDataAvailable, or an anonymous callback for resume, share data, image
 * connection, image details and deletion. Several paths cast the observer to
 * D2EventFolderDetailsActivity for UI-thread work, the chyron manager and the current state, so
 * the observer must be that activity. setEventId and setFileName store the values that requestData
 * and onDisconnectSelected later read.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.ID2EventDetailsObserver;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Presenter class for D2 screen.
 * Class calls respective api and fetches data for the D2 screen.
 */

public class D2EventFolderDetailsPresenter extends BasePresenter<IModelDataOM> {
    /**
     * Set by setEventId and read by requestData, including the reload after an image is deleted.
     */
    private String eventFolderId;
    private ID2EventDetailsObserver iD2EventDetailsObserver;
    /**
     * Only used to fill the disconnect delay message; set through setFileName.
     */
    private String eventFolderName;

    public D2EventFolderDetailsPresenter(ID2EventDetailsObserver id2EventDetailsObserver) {
        super(id2EventDetailsObserver);
        this.iD2EventDetailsObserver = id2EventDetailsObserver;
    }

    /**
     * @param eventId id of the event folder whose details are requested.
     */
    public void setEventId(String eventId) {
        // Only stores the id; nothing is fetched until requestData is called.
        eventFolderId = eventId;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // Shared success path for requestData, requestDataWithArguments, shareEIFFile and
        // shareCSVFile, so the model may be EventFolderDetails or ShareableFiles; base handling
        // runs before the observer gets it.
        super.onPICExecutionSucceeded(iModelDataOM);

        iD2EventDetailsObserver.onDataAvailable(iModelDataOM);

    }

    /**
     * Requests details of the current event folder from api.
     */

    @Override
    public void requestData() {

        // Message filled with the event folder section name and the device name from preferences.
        super.requestData(iD2EventDetailsObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider
                .getString(R.string.str_d4_event_folder), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_EVENT_FOLDER_DETAILS);
        // Sends the stored eventFolderId rather than a parameter, so setEventId must have been
        // called first.
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EventFolderDetails.class, this);

    }

    /**
     * Requests shareable files of the event folder.
     */
    public void setShareableData(String eventId) {
        // Starts no delay indicator; the result goes to getShareableData rather than
        // onDataAvailable, keeping it apart from the details results.
        InputBuilder inputBuilder = new InputBuilder("ShareEventFolder");
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, new IPICCallback<ShareableFiles>() {
            @Override
            public void onPICExecutionSucceeded(ShareableFiles shareableFiles) {
                iD2EventDetailsObserver.getShareableData(shareableFiles);

            }

            @Override
            public void onMLSAuthorizationRequired(ShareableFiles shareableFiles) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {

            }
        });
    }

    /**
     * Requests resuming of an event folder.
     *
     * @param eventId id of the event folder to resume.
     */
    public void requestResumeEventFolder(String eventId) {

        // This message names only the section, with no device name.
        super.requestData(iD2EventDetailsObserver.getStringFromId(R.string.delay_ind_retrieving_data_from, StringProvider
                .getString(R.string.str_d4_event_folder)));
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants
                .METHOD_NAME_RESUME_EVENT_FOLDER);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                // Once the resume call succeeds, the observer continues with the same id.
                iD2EventDetailsObserver.resumeEventFolderCall(eventId);

            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                // The indicator is hidden before base failure handling; the qualified
                // D2EventFolderDetailsPresenter.super is needed to reach BasePresenter's method
                // from inside the anonymous callback.
                iD2EventDetailsObserver.hideDelayIndicator();
                D2EventFolderDetailsPresenter.super.onPICExecutionFailed(exception);
            }
        });
    }

    /**
     * Requests details of the given event folder from api.
     */
    public void requestDataWithArguments(String eventId) {
        // Same details request as requestData, but the id comes from the argument and the stored
        // eventFolderId is left unchanged.
        super.requestData(iD2EventDetailsObserver.getStringFromId(R.string.delay_ind_retrieving_data_from, StringProvider
                .getString(R.string.str_d4_event_folder)));
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_EVENT_FOLDER_DETAILS);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EventFolderDetails.class, this);
    }

    public void connectToECMImage(final String fileId) {
        super.requestData(R.string.delay_ind_reading_data);
        // Connects to the chosen ECM image; a "Success" status leads to the device dashboard.
        InputBuilder inputBuilder = new InputBuilder("ConnectTOECMImage");
        inputBuilder.WithArgument("ECMImageId", fileId);

        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData statusData) {
                // The indicator is hidden on every success callback before the status is checked,
                // so any other status leaves the screen where it is.
                iD2EventDetailsObserver.hideDelayIndicator();
                // The null check comes first so getStatus is only called on a real object; the
                // match is exact and case sensitive.
                if (null != statusData && statusData.getStatus().equals("Success")) {
                    ((D2EventFolderDetailsActivity) iD2EventDetailsObserver).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Built inside runOnUiThread, so the transition starts on the UI
                            // thread; the image id travels as AssessmentName.
                            Bundle bundle = new Bundle();
                            bundle.putString("AssessmentName", fileId);

                            // The system id comes from preferences when it is set and non-empty,
                            // parsed as a double (for example "42" gives 42.0); otherwise it comes
                            // from the activity's current state. A non-numeric preference value
                            // makes parseDouble throw NumberFormatException.
                            if (PreferenceHelper.getInstance().getSystemID() != null
                                    && !PreferenceHelper.getInstance().getSystemID().equals("")) {
                                bundle.putDouble("SystemId",
                                        Double.parseDouble(PreferenceHelper.getInstance().getSystemID()));
                            } else {
                                bundle.putDouble("SystemId", ((D2EventFolderDetailsActivity)
                                        iD2EventDetailsObserver).getGetCurrentState().getSystemId());

                            }
                            iD2EventDetailsObserver.transitionTo(C3DeviceDashboardActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                iD2EventDetailsObserver.hideDelayIndicator();
                // Only error code "0117" is shown as an error banner on this screen; every other
                // code goes to base failure handling.
                if (exception.getErrorCode().equals("0117")) {
                    iD2EventDetailsObserver.showErrorBanner(exception);
                } else {
                    D2EventFolderDetailsPresenter.super.onPICExecutionFailed(exception);
                }
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData statusData) {

            }


        });
    }

    /**
     * Called on click of disconnect button on options menu.
     */
    public void onDisconnectSelected() {
        // The message uses the name stored by setFileName, so that setter should run first.
        super.requestData(iD2EventDetailsObserver.getStringFromId(R.string.delay_ind_disconnecting_device, eventFolderName));
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        // Uses Execute rather than ExecuteAsync and ignores its return value; the tab icon update
        // and indicator hiding come after it in this same method.
        PICAdapter.Instance().Execute(inputBuilder, DisconnectAdapter.class);
        ((D2EventFolderDetailsActivity) iD2EventDetailsObserver).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab
                .TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
        iD2EventDetailsObserver.hideDelayIndicator();

    }

    /**
     * Stores the name shown in the disconnect delay indicator.
     *
     * @param fileName Name of the file.
     */
    public void setFileName(String fileName) {
        eventFolderName = fileName;

    }

    /**
     * Reads details of the given ECM image and shows them in the V2c dialog.
     *
     * @param fileName id of the selected ECM image.
     */
    public void readImageDetails(String fileName) {
        // Reads one image's details; on success they are copied into ECMImageItems and shown in
        // the V2c dialog on the UI thread.
        InputBuilder inputBuilder = new InputBuilder("ReadImageDetails");
        inputBuilder.WithArgument("ECMImageId", fileName);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ReadImageDetails.class, new IPICCallback<ReadImageDetails>() {
            @Override
            public void onPICExecutionSucceeded(ReadImageDetails details) {
                iD2EventDetailsObserver.hideDelayIndicator();
                // Built on the callback's thread and made final so the Runnable can capture it.
                final ECMImageItems ecmImageItems = setValues(details);
                ((D2EventFolderDetailsActivity) iD2EventDetailsObserver).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((D2EventFolderDetailsActivity) iD2EventDetailsObserver).showV2cDialog(ecmImageItems);
                    }
                });
            }

            /**
             * Populates ecmImageItems with details.
             * @param details image details read from api.
             * @return populated items.
             */
            private ECMImageItems setValues(ReadImageDetails details) {
                // Only these five fields are copied; any other ECMImageItems fields keep their
                // defaults.
                ECMImageItems ecmImageItems = new ECMImageItems();
                ecmImageItems.setECMImageId(details.getECMImageId());
                ecmImageItems.setFileName(details.getFileName());
                ecmImageItems.setDeviceName(details.getDeviceName());
                ecmImageItems.setFileOptionTitle(details.getFileOptionTitle());
                ecmImageItems.setDataLines(details.getDataLines());
                return ecmImageItems;
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                // Failures go to base handling only, with no separate hide of the indicator.
                D2EventFolderDetailsPresenter.super.onPICExecutionFailed(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(ReadImageDetails details) {

            }
        });
    }

    public void shareEIFFile(String ecmImageId) {
        // Both share methods show the same trip-info-report message with the images section name
        // and use this presenter as callback, so the ShareableFiles reach onDataAvailable.
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString
                (R.string.str_v2_images)));
        InputBuilder inputBuilder = new InputBuilder("ShareECMImageEIF");
        inputBuilder.WithArgument("ECMImageId", ecmImageId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);


    }

    public void shareCSVFile(String ecmImageId) {
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString
                (R.string.str_v2_images)));
        // Differs from shareEIFFile only in the method name, which selects CSV output.
        InputBuilder inputBuilder = new InputBuilder("ShareECMImageCSV");
        inputBuilder.WithArgument("ECMImageId", ecmImageId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }

    public void deleteECMImageFile(final String ecmImageId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder("DeleteECMImageFile");
        inputBuilder.WithArgument("ECMImageId",ecmImageId);
        // The callback takes the result as IModelDataOM and does not inspect it. Success reloads
        // the folder details through requestData, which restarts the indicator and uses the stored
        // eventFolderId.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<IModelDataOM>() {
            @Override
            public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
                requestData();
            }


            @Override
            public void onMLSAuthorizationRequired(IModelDataOM iModelDataOM) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                // The indicator is hidden before the base failure handling runs.
                iD2EventDetailsObserver.hideDelayIndicator();
                D2EventFolderDetailsPresenter.super.onPICExecutionFailed(exception);
            }
        });
    }

}
