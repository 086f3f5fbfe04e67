/*
 * Runs the adapter connection screen by building named PIC requests and sending them through the
 * PICAdapter singleton. Some requests return their result directly through execute; others use
 * executeAsync and report back through callbacks. connectAdapter stores the adapter identity,
 * queues a ConnectAdapter request with this presenter as the callback, and at once starts a status
 * monitor that passes each polled status to the observer. When the connection succeeds, the
 * presenter may first look up the event folder id, then hands the data to the observer and sends
 * platform details. The current NavigationManager path decides the AppPath argument and whether a
 * job appointment is sent.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.ConnectionConstants;
import com.draravel.guidanz.ui.features.connection.model.CheckAdapter;
import com.draravel.guidanz.ui.features.connection.model.ConnectAdapter;
import com.draravel.guidanz.ui.features.connection.view.B10AAdapterSelectionActivity;
import com.draravel.guidanz.ui.features.connection.view.IB2AdapterChooserObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.DeviceState;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.pic.IPICMonitorCallback;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IEventFolderObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.utils.PreferenceHelper;

public class B2AdapterChooserPresenter extends BasePresenter<ConnectAdapter> {

    /**
     * The same observer is also passed to super; this typed copy is kept so B2-specific callbacks
     * such as onAdapterStatusChanged and resumeEventFolderCall can be called.
     */
    private IB2AdapterChooserObserver ib2AdapterChooserObserver;
    /**
     * Used for the Bluetooth system service in checkAdapterConnectionStatus and for shared
     * preferences in fetchEventFolderId.
     */
    private Context context;

    public B2AdapterChooserPresenter(IB2AdapterChooserObserver iB2AdapterChooserObserver, Context context) {
        super(iB2AdapterChooserObserver);
        this.ib2AdapterChooserObserver = iB2AdapterChooserObserver;
        this.context = context;
    }

    @Override
    public void requestData() {
        // The delay text includes the adapter name from PreferenceHelper, so connectAdapter must
        // store that name before this is called.
        super.requestData(iDataObserver.getStringFromId(R.string.delay_ind_connecting_data, PreferenceHelper.getInstance().getAdapterDeviceName()));
    }

    /**
     * Returns true only when the header is SUCCESS and the payload is non-null with status
     * AVAILABLE. A non-success header, a null payload or any other adapter status gives false.
     * ChannelId is fixed at "2", the same value connectAdapter sends.
     */
    public boolean checkAdapterConnection(String sAdapterType, String macAddress, String adapterSerialNumber) {
        InputBuilder picRequest = new InputBuilder("CheckAdapter");
        picRequest.WithArgument("Adapter", sAdapterType);
        picRequest.WithArgument("ChannelId", "2");
        picRequest.WithArgument("MacAddr", macAddress);
        picRequest.WithArgument("AdapterName", adapterSerialNumber);

        PICAdapter picAdapter = PICAdapter.getInstance();
        // execute hands the result straight back to this method, unlike the executeAsync calls
        // elsewhere in this class.
        GenericDataOM<IModelDataOM> dataOM = picAdapter.execute(picRequest, CheckAdapter.class);
        if (dataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            if(dataOM.getDataOM() != null && ((CheckAdapter) dataOM.getDataOM()).getStatus() == CheckAdapter.Status.AVAILABLE)
                return true;
        }
        else
            return false;

        return false;
    }

    /**
     * Success and failure each map to exactly one observer call. onMLSAuthorizationRequired is
     * empty, so in that case the observer gets neither call.
     */
    public void createEventFolder(final IEventFolderObserver iEventFolderObserver) {
        InputBuilder picRequest = new InputBuilder("CreateEventFolder");
        PICAdapter.getInstance().executeAsync(picRequest, StatusData.class, new IPICCallback<StatusData>() {
                    @Override
                    public void onPICExecutionSucceeded(StatusData status) {
                        Log.e("** staus", status + "");
                        iEventFolderObserver.onEventFolderCreatedSuccessfully();
                    }

                    @Override
                    public void onPICExecutionFailed(Exception exception) {
                        iEventFolderObserver.onEventFolderCreationFailed();
                    }

                    @Override
                    public void onMLSAuthorizationRequired(StatusData statusData) {

                    }
                }
        );
    }

    /**
     * Runs synchronously and is called from onPICExecutionSucceeded before the observer is
     * notified. The JobAppointment argument is added only on the PENDINGAPPOINTMENTS path, and it
     * falls back to "" when the CSSJobOrder preference is absent.
     */
    private void fetchEventFolderId() {
        InputBuilder picRequest = new InputBuilder(ChyronArgsConstants.METHOD_NAME_EVENT_FOLDER_SUMMARY);
        if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS))
        {
            String jobOrder=context.getSharedPreferences("GuidanzAppPref",Context.MODE_PRIVATE).getString("CSSJobOrder","");
            picRequest.WithArgument("JobAppointment",jobOrder);
        }
        PICAdapter picAdapter = PICAdapter.getInstance();
        GenericDataOM<IModelDataOM> dataS = picAdapter.execute(picRequest, EventFolderSummary.class);

        // Only a successful result with a payload updates NavigationManager's event folder id; in
        // any other case the previous id is kept.
        if (dataS.getHeader().getStatus() == Header.Status.SUCCESS && dataS.getDataOM() != null) {
            NavigationManager.getInstance().setEventFolderId(((EventFolderSummary) dataS.getDataOM()).getEventFolderId());
        }

    }

    /**
     * Maps the current navigation path to the AppPath value for the ConnectAdapter request. For
     * example, VIEWEVENTS and RESUMEEVENTFOLDER both give "HistoryTemplates". A null or unmatched
     * path gives "".
     */
    public String getNavigationPath(){
        if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION)){

            return "CheckCampaign";

        }else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                (NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.VIEWEVENTS)
                ||NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER))){

            return "HistoryTemplates";

        }else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)){
            return "AnalyzeEquipment";

        }else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.NEWASSESSMENT)){

            return "NewAssessment";

        }else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.SCANFAULTS)){

            return "ScanFaults";

        } else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)) {

            return "Appointments";

        }else if (NavigationManager.getInstance().getCurrentPath()!=null &&
                NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE)){

            return "CheckCalUpdate";

        }

        return "";
    }

    /**
     * The adapter identity is written to PreferenceHelper and MAC_ADDRESS before the request is
     * queued, so it is already readable while the connection is still in progress.
     */
    public void connectAdapter(String sAdapterType, String macAddress, String adapterSerialNumber, String adapterName) {
        Log.d("Guidanz Information", "Call to connectAdapterUI started");
        // The disconnected flag is cleared before the new connection starts.
        PreferenceHelper.getInstance().setAdapterDisconnected(false);

        InputBuilder picRequest = new InputBuilder("ConnectAdapter");
        picRequest.WithArgument("Adapter", sAdapterType);
        picRequest.WithArgument("ChannelId", "2");
        picRequest.WithArgument("AdapterSerialNumber", adapterSerialNumber);
        picRequest.WithArgument("MacAddr", macAddress);
        picRequest.WithArgument("AdapterName", adapterName);
        picRequest.WithArgument("AppPath", getNavigationPath());
        // "SFTN_SIM" selects the simulator XIM file and "SFTN_MMSIM" selects the multi-module one;
        // any other adapter type sends an empty XIMName.
        picRequest.WithArgument("XIMName", sAdapterType.equals("SFTN_SIM") ? "Guidanz_Simulator.xim" : (sAdapterType.equals("SFTN_MMSIM") ? "Guidanz_MultiModule_Simulator.xim" : ""));
        ConnectionConstants.MAC_ADDRESS = macAddress;
        PreferenceHelper.getInstance().setAdapterName(sAdapterType);
        PreferenceHelper.getInstance().setAdapterSerialNumber(adapterSerialNumber);
        PreferenceHelper.getInstance().setAdapterDeviceName(adapterName);
        PICAdapter picAdapter = PICAdapter.getInstance();
        // Passing this as the callback routes the outcome to onPICExecutionSucceeded or
        // onPICExecutionFailed in this class.
        picAdapter.executeAsync(picRequest, ConnectAdapter.class, this);
        // Monitoring starts right after the request is queued, not after it completes, so
        // intermediate statuses reach the observer while the connection is still in progress.
        checkAdapterConnectionStatus();
    }

    /**
     * Polls CheckAdapterConnectionStatus with an interval argument of 1000. The Bluetooth adapter
     * is fetched once so that continueMonitoring can stop polling when Bluetooth is switched off.
     */
    public void checkAdapterConnectionStatus() {
        final BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        InputBuilder picRequest = new InputBuilder("CheckAdapterConnectionStatus");

        PICAdapter.getInstance().startMonitoring(picRequest, StatusData.class, 1000, new IPICMonitorCallback<StatusData>() {

            // Holds the latest status message. onMonitorStarted sets it first, onDataChanged
            // updates it, and continueMonitoring reads it.
            private String status;

            @Override
            public void onMonitorStopped() {

            }

            @Override
            public void onMonitorError(Exception e) {

            }

            @Override
            public boolean onDataChanged(StatusData newData) {
                // Each new status is recorded for the stop check and also forwarded to the
                // observer.
                status = newData.getStatusMessage();
                ib2AdapterChooserObserver.onAdapterStatusChanged(newData);
                return true;
            }

            // Keep polling until the connection succeeds or fails, or Bluetooth is switched off.
            @Override
            public boolean continueMonitoring() {
                return !(status.equals(ConnectionConstants.AdapterConnectionStatus.Connection_Success.toString()) || status.equals(ConnectionConstants.AdapterConnectionStatus.Connection_Failed.toString()))
                        && mBluetoothAdapter.isEnabled();
            }

            @Override
            public void onMonitorWaiting() {

            }

            @Override
            public void onBeforeRefreshingData() {
            }

            @Override
            public boolean onMonitorStarted(StatusData newData) {
                status = newData.getStatusMessage();
                return true;
            }
        });
    }

    /**
     * When a non-empty pending path exists, the event folder id is fetched synchronously before
     * onDataAvailable, so NavigationManager already holds it when the observer reacts. Platform
     * details are sent last and their outcome is ignored.
     */
    @Override
    public void onPICExecutionSucceeded(ConnectAdapter activeData) {
        Log.d("Guidanz Information", "Call to connectAdapterUI ended");
        if (NavigationManager.getInstance().getPendingPath()!=null
                &&!NavigationManager.getInstance().getPendingPath().isEmpty()) {
            fetchEventFolderId();
        }

        ib2AdapterChooserObserver.onDataAvailable(activeData);
        sendPlatformDetails();
    }

    /**
     * Only the first action in the list decides the handling. A NAVIGATE action, matched
     * case-insensitively, hides the delay indicator and opens the adapter selection screen with
     * the error title and message in the bundle. Any other action falls through to the base
     * presenter.
     */
    @Override
    public void onPICExecutionFailed(Exception lastError) {
        Action action = lastError.getActionList().get(0);
        if (action.getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.NAVIGATE.toString())) {

            ib2AdapterChooserObserver.hideDelayIndicator();
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", lastError.getTitle());
            bundle.putString("DESCRIPTION", lastError.getMessage());
            ib2AdapterChooserObserver.transitionTo(B10AAdapterSelectionActivity.class, bundle);
        } else {
            super.onPICExecutionFailed(lastError);
        }
    }

    public void onClickLearnHowPair() {
        ib2AdapterChooserObserver.transitionTo(B10AAdapterSelectionActivity.class);
    }

    /**
     * Builds a local error with one SETTING action and the default view handle, then shows it; no
     * PIC request is made.
     */
    public void handleBTStatus() {
        Exception exception = new Exception();
        Action action = new Action(Constant.ExceptionViewHandle.SETTING.toString(), StringProvider.getString(R.string.str_settings_text));
        List<Action> list = new ArrayList<>();
        list.add(action);
        exception.setAction(Constant.DEFAULT_VIEW_HANDLE);
        exception.setTitle(StringProvider.getString(R.string.str_b2_bluetooth_error_title));
        exception.setActionList(list);
        exception.setMessage(StringProvider.getString(R.string.str_b2_bluetooth_error_description));
        ib2AdapterChooserObserver.showErrorView(exception);

    }

    /**
     * Fetches the users first and disconnects only when the list is non-empty and the first user
     * has no critical operation in progress. The disconnect runs synchronously inside the callback
     * and its result is not used. A failed users request does nothing.
     */
    public void onDisconnectSelected() {
        InputBuilder picRequest = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        PICAdapter.getInstance().executeAsync(picRequest, Users.class, new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object data) {
                        Users users = (Users) data;
                        if(users.getUsers().size()>0 && !users.getUsers().get(0).getCriticalOperationInProgress()) {
                            InputBuilder picRequest = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
                            PICAdapter.getInstance().execute(picRequest, DisconnectAdapter.class);
                        }
                    }

                    @Override
                    public void onPICExecutionFailed(Exception exception) {
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object o) {

                    }
                }
        );

    }

    /**
     * Reports the platform as "Android " followed by Build.VERSION.RELEASE. All three callbacks
     * are empty, so the outcome never reaches the UI.
     */
    private void sendPlatformDetails() {
        InputBuilder picRequest = new InputBuilder("DeviceState");
        picRequest.WithArgument("Platform", "Android " + Build.VERSION.RELEASE);
        PICAdapter.getInstance().executeAsync(picRequest, DeviceState.class, new IPICCallback<DeviceState>() {
            @Override
            public void onPICExecutionSucceeded(DeviceState status) {
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
            }

            @Override
            public void onMLSAuthorizationRequired(DeviceState deviceState) {

            }
        });
    }

    /**
     * Runs synchronously and returns the whole GenericDataOM, so the caller must check the header
     * itself. The image name is sent empty and the type is fixed to INITIAL_IMAGE.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String mileageReading, String notes) {
        InputBuilder picRequest = new InputBuilder("CreateECMImage");
        picRequest.WithArgument("image_name", "");
        picRequest.WithArgument("odometer_reading", mileageReading);
        picRequest.WithArgument("technician_notes", notes);
        picRequest.WithArgument("image_type", "INITIAL_IMAGE");
        return PICAdapter.getInstance().execute(picRequest, ECMImageData.class);
    }

    /**
     * The delay indicator is requested before the call. A failure hides it and shows the error.
     */
    public void requestResumeEventFolder(String eventFolderId) {
        super.requestData(ib2AdapterChooserObserver.getStringFromId(R.string.delay_ind_retrieving_data_from, StringProvider.getString(R.string.str_d4_event_folder)));
        InputBuilder picRequest = new InputBuilder(EventFolderArgsConstants.RESUME_EVENT_FOLDER_REQUEST);
        picRequest.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID_KEY, eventFolderId);
        PICAdapter.getInstance().executeAsync(picRequest, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData status) {
                // The delay indicator is not hidden on this path; the observer's
                // resumeEventFolderCall takes over from here.
                ib2AdapterChooserObserver.resumeEventFolderCall();
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                ib2AdapterChooserObserver.hideDelayIndicator();
                ib2AdapterChooserObserver.showErrorView(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData status) {

            }
        });
    }
}
