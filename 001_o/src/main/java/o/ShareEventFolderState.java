/*
 * Sends event folder and ECM image requests through the shared PICAdapter, usually after showing a
 * delay message through the base class, and passes the results back to the state context. Requests
 * that register this object as the callback end in onPICExecutionSucceeded, which hands the result
 * to the base class and then to context.onDataAvailable. The other requests use anonymous
 * callbacks that choose their own next step, such as connecting a device, moving to another state,
 * showing an image or reloading the folder. targetName and deviceName are set only by their
 * setters and are read later by requestData and disconnectDevice, so those setters must run first
 * or the fields stay null.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.utils.Constant;

/**
 * Issues event folder and ECM image requests for the current state context.
 */
public class ShareEventFolderState extends BaseRequestState {

    /**
     * State context
     */
    private StateContext context;
    /**
     * Target name sent with event folder requests
     */
    private String targetName;
    /**
     * Device name
     */
    private String deviceName;

    /**
     * Constructor
     *
     * @param context context
     */
    public ShareEventFolderState(StateContext context) {
        super(context);
        // A reference is kept here because the anonymous callbacks below call context methods
        // directly.
        this.context = context;
    }

    @Override
    public void onPICExecutionSucceeded(Object object) {
        // The cast requires every result delivered to this object to be a SharingResult, including
        // the EventFolderDetails and ShareableFiles responses that requestData,
        // loadEventFolderDetails and the ECM share methods register with this object.
        SharingResult sharingResult = (SharingResult) object;
        handleSharingResult(sharingResult);
    }

    public void setTargetName(String object) {
        // requestData reads this value each time it runs; until this setter is called, the target
        // name sent is null.
        targetName = object;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
        // Only delegates to the base class, so failures of every request that uses this object as
        // its callback get the base handling.
        super.onPICExecutionFailed(exp);
    }


    /**
     * Handle the result
     *
     * @param object Object
     */
    public void handleSharingResult(SharingResult object) {
        // The base class handles the result before the context receives it.
        super.onPICExecutionSucceeded(object);
        context.onDataAvailable(object);
    }

    @Override
    public void requestData() {
        String message;
        // The session name is read at call time; after saveEcmImageId has cleared it to "", this
        // message is built with an empty name.
        message = context.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringResolver.getString(R.string.str_d4_event_folder),
                SessionHolder.getInstance().getSessionName());
        super.requestData(message);
        RequestInfo requestInfo = new RequestInfo(EventFolderArgsConstants.REFRESH_EVENT_FOLDER);
        // This sends the same request as loadEventFolderDetails, but the target comes from the
        // field and the message includes the session name.
        requestInfo.put(EventFolderArgsConstants.TARGET_NAME, targetName);
        PICAdapter.getInstance().execute(requestInfo, EventFolderDetails.class, this);

    }

    /**
     * @param object target name
     */
    public void shareEventFolder(String object) {
        // No delay message is shown here; a success goes straight to context.showShareableFiles,
        // and the failure and authorization callbacks do nothing.
        String titleOfView = "ShareEventFolder";
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put(EventFolderArgsConstants.TARGET_NAME, object);
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object object) {
                context.showShareableFiles((ShareableFiles) object);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object object) {
            }
        });
    }


    /**
     * @param object target name
     */
    public void verifyDevice(String object) {
        String message = context.getStringFromId(
                R.string.delay_ind_retrieving_data_from,
                StringResolver.getString(R.string.str_d4_event_folder));
        // This local copy of the argument hides the field of the same name, so connectDevice
        // receives the name passed in here, not the one given to setDeviceName.
        final String deviceName = object;
        super.requestData(message);

        RequestInfo requestInfo = new RequestInfo(EventFolderArgsConstants.DEVICE_STATUS_REQUEST);
        requestInfo.put(EventFolderArgsConstants.TARGET_NAME, object);
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, new PICCallback() {

            @Override
            public void onPICExecutionSucceeded(Object object) {
                StatusData statusData = (StatusData) object;
                // The status content is not checked, so any successful response leads to
                // connectDevice.
                onStatusVerified(statusData);
            }

            public void onStatusVerified(StatusData statusData) {
                context.connectDevice(deviceName);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
                // The delay message is hidden before the base class handles the failure.
                context.hideDelayIndicator();
                ShareEventFolderState.super.onPICExecutionFailed(exp);
            }

            @Override
            public void onMLSAuthorizationRequired(Object object) {
                // The cast still runs, but the status is then discarded.
                ignoreStatus((StatusData) object);
            }

            public void ignoreStatus(StatusData statusData) {
            }
        });
    }

    public void loadEventFolderDetails(String object) {
        // The target comes from the argument, and the targetName field is left unchanged, so a
        // later requestData, such as the reload after a delete, still uses the field.
        String message = context.getStringFromId(R.string.delay_ind_retrieving_data_from, StringResolver.getString(R.string.str_d4_event_folder));
        super.requestData(message);
        String titleOfView = EventFolderArgsConstants.REFRESH_EVENT_FOLDER;
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put(EventFolderArgsConstants.TARGET_NAME, object);
        PICAdapter.getInstance().execute(requestInfo, EventFolderDetails.class, this);
    }
    /**
     * @param object ECM image id
     */
    public void saveEcmImageId(String object) {
        int nRString = R.string.delay_ind_reading_data;
        super.requestData(nRString);
        // The session name is cleared before connecting to the image, which affects the message
        // that any later requestData builds.
        SessionHolder.getInstance().setSessionName("");
        // A final copy is kept so the callback's Runnable can put the id in the bundle.
        final String ecmImageId = object;
        RequestInfo requestInfo = new RequestInfo("ConnectTOECMImage");
        requestInfo.put("ECMImageId", object);
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object object) {
                StatusData statusData = (StatusData) object;
                onStatusLoaded(statusData);
            }

            public void onStatusLoaded(StatusData statusData) {
                context.hideDelayIndicator();
                // A null status, or any status other than exactly "Success", only hides the delay
                // message; no transition happens.
                if (statusData == null || !statusData.getStatus().equals("Success")) {
                    return;
                }
                ((DeviceStatusActivity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // This runs on the UI thread and depends on the context being a
                        // DeviceStatusActivity, since it is cast to that type both here and above.
                        Bundle bundle = new Bundle();
                        bundle.putString("AssessmentName", ecmImageId);
                        // Prefer the session's system id, fall back to the current state's
                        if (SessionHolder.getInstance().getSystemId() != null && !SessionHolder.getInstance().getSystemId().equals("")) {
                            // The stored id is parsed as a number, for example "42" becomes 42.0;
                            // text that is not numeric makes parseDouble throw
                            // NumberFormatException.
                            bundle.putDouble("SystemId", Double.parseDouble(SessionHolder.getInstance().getSystemId()));
                        } else {
                            bundle.putDouble("SystemId", ((DeviceStatusActivity) context).getGetCurrentState().getSystemId());
                        }
                         // The next state receives the image id as AssessmentName together with
                         // the chosen SystemId.
                         context.transitionTo(AllParameterSuccessState.class, bundle);
                    }
                });
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
                context.hideDelayIndicator();
                String errorCode = exp.getErrorCode();
                // Only the error code "0117" goes to context.handleError; every other code gets
                // the base failure handling.
                if (errorCode.equals("0117")) {
                    context.handleError(exp);
                } else {
                    ShareEventFolderState.super.onPICExecutionFailed(exp);
                }
            }
            @Override
            public void onMLSAuthorizationRequired(Object object) {
                ignoreStatus((StatusData) object);
            }

            public void ignoreStatus(StatusData statusData) {
            }
        });
    }


    public void disconnectDevice() {
        // The message uses the field set by setDeviceName.
        String strMsg = context.getStringFromId(R.string.delay_ind_disconnecting_device, deviceName);
        super.requestData(strMsg);
        RequestInfo requestInfo = new RequestInfo(RequestConstants.DISCONNECT_REQUEST);
        // No response is awaited, so the connection tab is marked disconnected and the delay
        // message is hidden right after the request is sent.
        PICAdapter.getInstance().executeWithoutCallback(requestInfo, DisconnectAdapter.class);
        ((DeviceStatusActivity) context).getChyronManager().updateStatus(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
        context.hideDelayIndicator();
    }

    public void setDeviceName(String object) {
        deviceName = object;
    }

    /**
     * @param object ECM image id
     */
    public void readEcmImage(String object) {
        // This method shows no delay message itself, yet a success still calls hideDelayIndicator.
        String titleOfView="ReadImageDetails";
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put("ECMImageId",object);
        PICAdapter.getInstance().execute(requestInfo, ReadImageDetails.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object object) {
                ReadImageDetails details = (ReadImageDetails)object;
                onDetailsLoaded(details);
            }

            public void onDetailsLoaded(ReadImageDetails details) {
               context.hideDelayIndicator();
                // The details are converted on the callback thread; only showEcmImage is posted to
                // the UI thread.
                final ECMImageItems items = toEcmImageItems(details);
                ((DeviceStatusActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((DeviceStatusActivity) context).showEcmImage(items);
                    }
                });

            }

            private ECMImageItems toEcmImageItems(ReadImageDetails details) {
                // Six fields are copied one to one from the response into the display model.
                ECMImageItems items = new ECMImageItems();
                items.setECMImageId(details.getECMImageId());
                items.setFileName(details.getFileName());
                items.setDeviceName(details.getDeviceName());
                items.setFileOptionTitle(details.getFileOptionTitle());
                items.setEngineType(details.getEngineType());
                items.setDataLines(details.getDataLines());
                return items;
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
               ShareEventFolderState.super.onPICExecutionFailed(exp);
            }

            @Override
            public void onMLSAuthorizationRequired(Object object) {
                ignoreDetails((ReadImageDetails)object);
            }

            public void ignoreDetails(ReadImageDetails details) {
            }
        });
    }
    /**
     * @param object ECM image id
     */
    public void shareEcmImageEif(String object) {
        int resource = R.string.str_v2_images;
        // The EIF and CSV share methods differ only in the request name that is sent.
        String message = StringResolver.getString(R.string.delay_indicator_trip_info_report, StringResolver.getString(resource));
        super.requestData(message);
        String titleOfView="ShareECMImageEIF";
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put("ECMImageId", object);
        // The ShareableFiles result returns through onPICExecutionSucceeded and
        // handleSharingResult to context.onDataAvailable.
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, this);
    }
    /**
     * @param object ECM image id
     */
    public void shareEcmImageCsv(String object) {
        int resource = R.string.str_v2_images;
        String message = StringResolver.getString(R.string.delay_indicator_trip_info_report, StringResolver.getString(resource));
        super.requestData(message);
        String titleOfView="ShareECMImageCSV";
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put("ECMImageId", object);
        PICAdapter.getInstance().execute(requestInfo, ShareableFiles.class, this);
    }
    /**
     * @param object ECM image id
     */
    public void deleteEcmImage(String object) {
        int nRString = R.string.delay_ind_retrieving_data;
        super.requestData(nRString);
        String titleOfView="DeleteECMImageFile";
        RequestInfo requestInfo = new RequestInfo(titleOfView);
        requestInfo.put("ECMImageId",object);
        // StatusData is the type registered for the response, but both callbacks below cast the
        // object they receive to SharingResult.
        PICAdapter.getInstance().execute(requestInfo, StatusData.class, new PICCallback() {


            @Override
            public void onMLSAuthorizationRequired(Object object) {
                SharingResult sharingResult = (SharingResult) object;
                ignoreSharing(sharingResult);
            }

            public void ignoreSharing(SharingResult sharingResult) {
            }



            @Override
            public void onPICExecutionSucceeded(Object object) {
                SharingResult result = (SharingResult) object;
                onDeleteSucceeded(result);
            }

            // Reload the event folder after a successful delete
            public void onDeleteSucceeded(SharingResult result) {
                  // The reload calls requestData, which shows its own message and uses the
                  // targetName field, so setTargetName decides which folder is refreshed.
                  requestData();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
                // The delay message is hidden before the base class handles the failure, as in
                // verifyDevice.
                context.hideDelayIndicator();
                ShareEventFolderState.super.onPICExecutionFailed(exp);
            }


        });

    }
}
