/*
 * Drives the connection tab of the chyron, showing adapter status in the upper section and device
 * (or ECM image) status in the lower section, and turning taps into presenter or navigation
 * actions. Data flows one way: setUserVisibleHint, onTabVisible and refreshView ask
 * ConnectionStatusPresenter for data, the presenter answers through onDataAvailable, and updateUI
 * then rewrites the views from the ConnectionStatus it receives. The presenter also calls back
 * through the observer methods (onImageDisconnect, onDisconnectAdapter, onEquipmentReconnect,
 * onEquipmentMismatch), and this fragment hands UI work to the UI thread where those methods do
 * so. Shared state kept between updates (adapterName, systemName, getCurrentState) lets a later
 * "connection lost" status still name the adapter and system that were last seen.
 * initializeLayoutVariables must have run from onCreateView before any update arrives, because
 * updateUI and onClick write to the view fields it fills.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C5EquipmentMismatchDialog;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G2DataMonitorDisplayPresenter_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V4ACreateTemplateActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.presenter.ConnectionStatusPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 *  Tab3ConnectionStatusFragment will describe the underlying working of chyron tab3
 *  The class implements IConnectionStatusObserver so that it can listen to connection state changes
 *  The class also implements IReconnectObserver to handle reconnect requests
 *
 */
public class Tab3ConnectionStatusFragment extends GuidanzBaseFragment<IModelDataOM> implements IConnectionStatusObserver, IReconnectObserver,
        View.OnClickListener {

    // Adapter
    String adapterName;
    TextView txtvwTab3AdapterHeader;
    TextView txtvwTab3AdapterDesc;
    LinearLayout layoutTab3Adapter;
    LinearLayout layoutTab3ImageOptions;
    LinearLayout layoutTab3;
    LinearLayout layoutTab3Reconnect;
    LinearLayout layoutTab3Disconnect;
    LinearLayout layoutTab3AddAdapter;
    TextView txtvwTab3Disconnect;
    TextView txtvwTab3ConnectionTitle;
    /**
     * Like the other "img" fields, this is a TextView: icons are drawn as glyphs from the icon
     * font set with setTypeface, or as a background drawable.
     */
    TextView imgTab3DisconnectIcon;
    LinearLayout layoutTab3PickAdapter;
    LinearLayout layoutTab3CreateTemplate;
    /**
     * This and the next two fields are bound to the Tab 4 view ids in initializeLayoutVariables;
     * they hold the device half of the tab.
     */
    TextView imgTab3DeviceIcon;
    TextView txtvwTab3DeviceHeader;
    TextView txtvwTab3DeviceDesc;
    RelativeLayout layoutTab4;
    /**
     * Taken from the container in onCreateView; the code casts it to GuidanzBaseActivity to reach
     * the chyron manager and to start activities.
     */
    Context context;
    /**
     * Last state snapshot, filled by onDataAvailable and showEquipmentMismatchDialog and read by
     * onClick and the link-disabling logic; it stays null until the first fetch.
     */
    GetCurrentState getCurrentState;

    // presenter
    ConnectionStatusPresenter connectionStatusPresenter;

    TextView imgTab3AdapterIcon;

    // Device
    String systemName;
    /**
     * Built again from the adapter fields of each non-null ConnectionStatus in updateUI.
     */
    BluetoothDeviceVo bluetoothDeviceVo;


    /**
     *  Default Constructor
     */
    public Tab3ConnectionStatusFragment() {
        // setUserVisibleHint replaces this presenter with a new one built from the context
        // captured in onCreateView each time the tab becomes visible.
        connectionStatusPresenter = new ConnectionStatusPresenter(this, context);
    }

    /**
     * Need to override OnCreateView method
     * @param inflater is the object used to inflate the view for the fragment
     * @param container is container for the view
     * @param savedInstanceState is to save the state
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container itself.
        View v = inflater.inflate(R.layout.tab3_connection, container, false);

        // Get the id of root layout and set the font family for all children
        ViewGroup viewGroup = (ViewGroup) v;
        // Applies the app font to every TextView under the inflated root before the views are
        // looked up.
        InsiteUtil.setAllTextView(getContext(), viewGroup);
        context = container.getContext();
        // Binds the view fields here so they are set before any presenter data can reach updateUI.
        initializeLayoutVariables(v);
        return v;
    }

    /**
     * This method helps in detecting particular fragment when in view pager
     * @param isVisibleToUser is indication for visibility of the fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A new presenter is created on each visible call and asked for data at once; the answer
        // comes back through onDataAvailable. Nothing is done when the tab becomes hidden.
        if (isVisibleToUser) {
            connectionStatusPresenter = new ConnectionStatusPresenter(this, context);
            connectionStatusPresenter.requestData();
            Log.e("***","tab 3 visible");
        }
        // The base implementation runs after the refresh request in both the visible and hidden
        // cases.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * This method will look up the views of the layout and register the click listeners
     * @param view This param holds the view of the container
     */
    public void initializeLayoutVariables(View view)
    {
        imgTab3AdapterIcon = view.findViewById(R.id.imgTab3AdapterIcon);
        txtvwTab3ConnectionTitle = view.findViewById(R.id.txtvwTab3ConnectionTitle);
        txtvwTab3AdapterHeader = view.findViewById(R.id.txtvwTab3AdapterHeader);
        txtvwTab3AdapterDesc = view.findViewById(R.id.txtvwTab3AdapterDesc);
        txtvwTab3Disconnect = view.findViewById(R.id.txtvwTab3Disconnect);
        imgTab3DisconnectIcon = view.findViewById(R.id.imgTab3DisconnectIcon);
        layoutTab3Adapter = view.findViewById(R.id.layoutTab3Adapter);
        layoutTab3ImageOptions = view.findViewById(R.id.layoutTab3ImageOptions);
        layoutTab4 = view.findViewById(R.id.layoutTab4);
        layoutTab3CreateTemplate = view.findViewById(R.id.layoutTab3CreateTemplate);
        // Five layouts register this fragment as their listener, and onClick tells them apart by
        // view id.
        layoutTab3CreateTemplate.setOnClickListener(this);
        layoutTab3 = view.findViewById(R.id.layoutTab3);
        layoutTab3Reconnect = view.findViewById(R.id.layoutTab3Reconnect);
        layoutTab3Reconnect.setOnClickListener(this);
        layoutTab3Disconnect = view.findViewById(R.id.layoutTab3Disconnect);
        layoutTab3Disconnect.setOnClickListener(this);
        layoutTab3PickAdapter = view.findViewById(R.id.layoutTab3PickAdapter);
        layoutTab3PickAdapter.setOnClickListener(this);
        layoutTab3AddAdapter = view.findViewById(R.id.layoutTab3AddAdapter);
        layoutTab3AddAdapter.setOnClickListener(this);
        // The device views use Tab 4 ids even though the fields carry Tab 3 names.
        imgTab3DeviceIcon = view.findViewById(R.id.imgTab4DeviceIcon);
        txtvwTab3DeviceHeader = view.findViewById(R.id.txtvwTab4DeviceHeader);
        txtvwTab3DeviceDesc = view.findViewById(R.id.txtvwTab4DeviceDesc);
    }

    /**
     * Default method which needs to be overridden for the listener
     * @param view holds the view of the container
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutTab3Disconnect:
                // The button is disabled at once; updateUI enables it again when a later status
                // comes back as Connected.
                layoutTab3Disconnect.setEnabled(false);
                // On the data monitor screen, recording is stopped before monitoring, and the
                // refresh tab is then marked paused so the chyron matches the stopped stream.
                if (getActivity() instanceof G2DataMonitorDisplayActivity_2) {
                    ((G2DataMonitorDisplayPresenter_2) ((GuidanzBaseActivity) getActivity()).getPresenter()).stopRecording();
                    ((G2DataMonitorDisplayPresenter_2) ((GuidanzBaseActivity) getActivity()).getPresenter()).stopMonitoring();
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                }

                // Uses the snapshot kept from the last onDataAvailable. With an ECM image
                // connected, the image name is stored for the delay indicator before the presenter
                // disconnects the image; otherwise the presenter runs the adapter disconnect.
                if (getCurrentState.getECMImageConnected()) {
                    // preference to show delay indicator with device name
                    PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(getCurrentState.getConnectedECMImageName());
                    connectionStatusPresenter.onDisconnectImage();
                }
                else
                    connectionStatusPresenter.onDisconnectSelected();
                break;
            // option to pick adapter when disconnected
            case R.id.layoutTab3PickAdapter:
                // Records a navigation path that depends on which event folder screen hosts the
                // chyron; other screens leave the current path as it is.
                if (getActivity() instanceof D1EventFolderHistoryActivity) {
                    NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.VIEWEVENTS);
                }
                if (getActivity() instanceof D2EventFolderDetailsActivity) {
                    NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);
                }
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                // The chyron is hidden first, and the presenter then receives the hosting activity
                // for the adapter picker.
                connectionStatusPresenter.onPickAdapterSelected(getActivity());
                break;

            case R.id.layoutTab3AddAdapter:
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                // As with picking, the chyron is hidden before the presenter takes over.
                connectionStatusPresenter.onAddAdapterSelected();
                break;

            case R.id.layoutTab3CreateTemplate:
                // This local variable hides the field, so the template flow always reads a freshly
                // fetched state rather than the last snapshot.
                GetCurrentState getCurrentState = fetchGetCurrentStateData();
                if (context instanceof GuidanzBaseActivity) {
                    Bundle bundle = new Bundle();
                    // The connected image id goes to the template screen under the "ECMImageId"
                    // key; nothing happens when the context is not a GuidanzBaseActivity.
                    bundle.putString("ECMImageId", getCurrentState.getConnectedECMImageId());
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                    ((GuidanzBaseActivity) context).transitionTo(V4ACreateTemplateActivity.class, bundle);
                }
                break;
            // The same presenter call is reused by reconnectTryAgain when a reconnect attempt
            // fails.
            case R.id.layoutTab3Reconnect:
                connectionStatusPresenter.onReconnectSelected();
                break;
        }
    }

    /**
     * Method will call only when Disconnect from an Image has been incompliance
     */
    @Override
    public void onImageDisconnect() {
        // Opens the image list once the presenter confirms the image disconnect. On the individual
        // test screen, the test presenter is unloaded first.
        Intent newIntent;
        newIntent = new Intent(context, V2ECMImageListActivity.class);
        GuidanzBaseActivity guidanzBaseActivity;
        guidanzBaseActivity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        // unload the test presenter when disconnecting from the image
        if (guidanzBaseActivity instanceof P4IndividualTestActivity) {
            ((P4IndividualTestActivity) guidanzBaseActivity).unloadTestPresenterCall();
            Log.e("TAG", "Disconnect from Image");
        }
        // CLEAR_TOP brings an existing image list instance forward and removes the activities
        // above it; the boolean extra tells that screen the disconnect started from the chyron.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        bundle.putBoolean("ImageDisconnectFromChyron", true);
        newIntent.putExtras(bundle);
        context.startActivity(newIntent);
    }

    /**
     * This method will be called when confirmation for Disconnecting from adapter is
     * compliance
     */
    @Override
    public void onDisconnectAdapter() {
        // The presenter may call back off the main thread, so the landing screen is started on the
        // UI thread, with CLEAR_TOP removing the activities above it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent newIntent = new Intent(context, C1LandingInterstitialActivity.class);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newIntent);
            }
        });
    }

    /**
     * This method will be called when data is to be available for view
     * @param iModelDataOM this will be used for model object
     */
    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOM) {
        // The base class sees the data first. The view work is then posted to the UI thread
        // because it touches views.
        super.onDataAvailable(iModelDataOM);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // updateUI runs before getCurrentState is fetched again, so its lost-device branch
                // reads the snapshot from the previous update, which is null on the first one.
                updateUI((ConnectionStatus) iModelDataOM);
                getCurrentState = fetchGetCurrentStateData();
                // After the status views are drawn, an ECM image connection or the individual test
                // screen overlays the link restrictions, and this overrides what updateUI just
                // set.
                if (getCurrentState.getECMImageConnected() || getActivity() instanceof P4IndividualTestActivity) {
                    disableLinksWhileDTRunningOrConnectedImage();
                }
            }
        });
     }

    /**
     * This Method will set the adapter and device views of Tab 3 visible or hide them depending on DataModel's properties.
     * @param connectionStatus this will be used for model object
     */
    private void updateUI(ConnectionStatus connectionStatus) {
        /********
         * Tab 3#
         ********/
        //Connectionstatus Header
        txtvwTab3ConnectionTitle.setText(getResources().getString(R.string.str_tab3_equipment_connection_title));

        // A null status leaves every view as it was, apart from the title set above.
        if (connectionStatus != null) {
            //Adapter may have lost connection after it was connected before. This information is needed to tell the user which adapter we lost connection with.
            //Check if adapterName is valid. If not and current status is valid, then keep this adapter name
            if (connectionStatus.getAdapterName() != null && !connectionStatus.getAdapterName().equals(""))
                adapterName = connectionStatus.getAdapterName();

            // Adapter
            bluetoothDeviceVo = new BluetoothDeviceVo();
            // The adapter object is filled only from non-empty fields. For a name such as "X_12"
            // the serial becomes "12"; for "X_1-2" the underscore split first gives "1-2", and the
            // hyphen split then overwrites it with "2".
            if (connectionStatus.getAdapterName() != null && !connectionStatus.getAdapterName().equals(""))
                bluetoothDeviceVo.setDeviceName(connectionStatus.getAdapterName());
            if (connectionStatus.getAdapterName() != null && !connectionStatus.getAdapterName().equals("") && connectionStatus.getAdapterName().contains("_"))
                bluetoothDeviceVo.setSerialNumber(connectionStatus.getAdapterName().split("_")[1]);
            if (connectionStatus.getAdapterName() != null && !connectionStatus.getAdapterName().equals("") && connectionStatus.getAdapterName().contains("-"))
                bluetoothDeviceVo.setSerialNumber(connectionStatus.getAdapterName().split("-")[1]);
            if (connectionStatus.getMacAddress() != null && !connectionStatus.getMacAddress().equals(""))
                bluetoothDeviceVo.setDeviceMacAddress(connectionStatus.getMacAddress());
            if (connectionStatus.getAdapterPrefix() != null && !connectionStatus.getAdapterPrefix().equals(""))
                bluetoothDeviceVo.setDeviceType(connectionStatus.getAdapterPrefix());
            // The status string is compared with enum toString values in separate if blocks for
            // Connected, lost and NotConnected; a status that matches none leaves the adapter
            // views unchanged.
            if (connectionStatus.getStatus() != null && !connectionStatus.getStatus().equals("")) {
                //Adapter Connected
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    // Only the two known prefixes switch the icon to a font glyph with its
                    // background cleared; any other prefix keeps whatever icon was shown before.
                    if (connectionStatus != null && connectionStatus.getAdapterPrefix() != null && !connectionStatus.getAdapterPrefix().equals("")) {
                        if (connectionStatus.getAdapterPrefix().equals("cil7r32")) {
                            imgTab3AdapterIcon.setBackgroundResource(0);
                            // The glyph comes from the code point as given, and it only renders
                            // with the icon font set on the next line.
                            imgTab3AdapterIcon.setText(new String(Character.toChars(59764)));
                            imgTab3AdapterIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                        }
                        if (connectionStatus.getAdapterPrefix().equals("cimr32")){
                            imgTab3AdapterIcon.setBackgroundResource(0);
                            imgTab3AdapterIcon.setText(new String(Character.toChars(59813)));
                            imgTab3AdapterIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                        }
                    }
                    // Uses the remembered adapterName, so the header still shows a name when the
                    // current status sends an empty one.
                    txtvwTab3AdapterHeader.setText(String.format(getResources().getString(R.string.str_tab3_connected_adapter), adapterName));
                    txtvwTab3AdapterHeader.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
                    txtvwTab3AdapterDesc.setVisibility(View.GONE);
                    // no disconnect option while creating an ECM image
                    if (getActivity() instanceof D42ECMImageCreationActivity)
                        layoutTab3Disconnect.setVisibility(View.GONE);
                    else
                        layoutTab3Disconnect.setVisibility(View.VISIBLE);
                    // Re-enables the button that onClick disabled; for a running diagnostic test,
                    // the call below can disable it again in the same pass.
                    layoutTab3Disconnect.setEnabled(true);
                    // Disconnect disabled if DT running
                    if (getActivity() instanceof P4IndividualTestActivity) {
                        if (((P4IndividualTestActivity) getActivity()).isTestRunning())
                            disableLinksWhileDTRunningOrConnectedImage();
                    }
                    // While connected, only the disconnect row can appear; pick, add and reconnect
                    // are hidden.
                    layoutTab3PickAdapter.setVisibility(View.GONE);
                    layoutTab3AddAdapter.setVisibility(View.GONE);
                    layoutTab3Reconnect.setVisibility(View.GONE);

                    // Chyron tab state changes
                    ((GuidanzBaseActivity) context).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.CONNECTED);
                    // The chyron tab icon and the stored connect state are kept in step with the
                    // status shown.
                    PreferenceHelper.getInstance().setConnectState(true);
                }
                //Adapter Connection Lost
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString()) || connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString())) {
                    // For any non-empty prefix the background becomes the adapter-disconnected
                    // drawable, and "cimr32" then swaps it for the mini drawable. So "cil7r32"
                    // gets its glyph cleared and the adapter drawable, "cimr32" gets the mini
                    // drawable, and other prefixes get the adapter drawable.
                    if (connectionStatus != null && connectionStatus.getAdapterPrefix() != null && !connectionStatus.getAdapterPrefix().equals("")) {
                        if (connectionStatus.getAdapterPrefix().equals("cil7r32")) {
                            imgTab3AdapterIcon.setText("");
                        }
                        imgTab3AdapterIcon.setBackgroundResource(R.drawable.adapter_disconnected);
                        if (connectionStatus.getAdapterPrefix().equals("cimr32")) {
                            imgTab3AdapterIcon.setText("");
                            imgTab3AdapterIcon.setBackgroundResource(R.drawable.mini_disconnected);
                        }
                    }
                    txtvwTab3AdapterHeader.setText(String.format(getResources().getString(R.string.str_tab3_connection_lost_adapter_error), adapterName));
                    txtvwTab3AdapterHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    txtvwTab3AdapterDesc.setVisibility(View.VISIBLE);
                    // The help text is set only for a lost adapter; for a lost engine the
                    // description is shown with whatever text it already held.
                    if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString()))
                        txtvwTab3AdapterDesc.setText(getResources().getString(R.string.str_tab3_connection_lost_adapter_error_help));
                    // When the connection is lost, reconnect is the only action offered.
                    layoutTab3Reconnect.setVisibility(View.VISIBLE);
                    layoutTab3Disconnect.setVisibility(View.GONE);
                    layoutTab3PickAdapter.setVisibility(View.GONE);
                    layoutTab3AddAdapter.setVisibility(View.GONE);
                    // Chyron tab state changes
                    ((GuidanzBaseActivity) context).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
                    // Like the data monitor disconnect in onClick, a lost connection on that
                    // screen also marks the refresh tab paused.
                    PreferenceHelper.getInstance().setConnectState(false);
                    // Update chyron tab for all connection lost in G2 screen
                    if (getActivity() instanceof G2DataMonitorDisplayActivity_2)
                        ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                }
                //No Adapter Connected
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    imgTab3AdapterIcon.setText("");
                    imgTab3AdapterIcon.setBackgroundResource(R.drawable.adapter_disconnected);
                    // With no adapter at all, the pick and add rows become the only actions, and
                    // the header and description switch to the error styles.
                    txtvwTab3AdapterHeader.setText(getResources().getString(R.string.str_tab3_no_connection_error));
                    txtvwTab3AdapterHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    txtvwTab3AdapterDesc.setVisibility(View.VISIBLE);
                    txtvwTab3AdapterDesc.setText(getResources().getString(R.string.str_tab3_no_connection_error_help));
                    txtvwTab3AdapterDesc.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
                    // Option to pick adapter when disconnected
                    layoutTab3PickAdapter.setVisibility(View.VISIBLE);
                    layoutTab3AddAdapter.setVisibility(View.VISIBLE);
                    layoutTab3Disconnect.setVisibility(View.GONE);
                    layoutTab3Reconnect.setVisibility(View.GONE);

                    // Chyron tab state changes
                    ((GuidanzBaseActivity) context).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
                    PreferenceHelper.getInstance().setConnectState(false);
                    // Update chyron tab for all connection lost in G2 screen
                    if (getActivity() instanceof G2DataMonitorDisplayActivity_2)
                        ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                }
            }
            /********
             * Tab 4#
             ********/
            hideDelayIndicator();
            // The system name is kept only when non-empty, so a lost status that carries no name
            // still shows the last known system. The device checks below mirror the three adapter
            // states.
            if (connectionStatus.getSystemName() != null && !connectionStatus.getSystemName().equals(""))
                systemName = connectionStatus.getSystemName();
            //Device Connection Status
            if (connectionStatus.getStatus() != null && !connectionStatus.getStatus().equals("")) {
                //Device Connected
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    //Icon
                    imgTab3DeviceIcon.setText(new String(Character.toChars(InsiteUtil.getDeviceIcon(connectionStatus.getSystemAddress()))));
                    imgTab3DeviceIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                    //Header
                    txtvwTab3DeviceHeader.setText(String.format(getResources().getString(R.string.str_tab4_connected_device), systemName));
                    // The connected header is formatted with the remembered systemName and uses
                    // the large white style; the description is hidden.
                    txtvwTab3DeviceHeader.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
                    //No description
                    txtvwTab3DeviceDesc.setVisibility(View.GONE);
                    // Repeats the running-test check from the adapter section, so the disconnect
                    // link stays disabled after the device views are redrawn.
                    if (getActivity() instanceof P4IndividualTestActivity) {
                        if (((P4IndividualTestActivity) getActivity()).isTestRunning())
                            disableLinksWhileDTRunningOrConnectedImage();
                    }
                }
                //Device Connection Lost
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString()) || connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString())) {
                    //The previously kept system name is shown in the UI.


                    //Icon
                    if (getCurrentState != null) {
                        // The icon for a lost device comes from the previous snapshot's system id.
                        // When no snapshot exists yet, a disconnected-engine drawable is used
                        // instead.
                        imgTab3DeviceIcon.setText(new String(Character.toChars(InsiteUtil.getDeviceIcon(getCurrentState.getSystemId(), false))));
                        imgTab3DeviceIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                    } else {
                        imgTab3DeviceIcon.setBackgroundResource(R.drawable.engine_disconnected);
                    }
                    //Header
                    txtvwTab3DeviceHeader.setText(String.format(getResources().getString(R.string.str_tab4_connection_lost_device_error), ":\n" + systemName));
                    // The header prefixes ":\n" to the system name, so the name appears on its own
                    // line after the formatted message.
                    txtvwTab3DeviceHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    //Description
                    txtvwTab3DeviceDesc.setVisibility(View.VISIBLE);
                    txtvwTab3DeviceDesc.setText(getResources().getString(R.string.str_tab4_connection_lost_device_error_help));
                }
                //No Device Connected
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    //Icon
                    imgTab3DeviceIcon.setText(new String(Character.toChars(InsiteUtil.getDeviceIcon(connectionStatus.getSystemAddress(), false))));
                    // With nothing connected, the icon is looked up from the system address that
                    // the status carries.
                    imgTab3DeviceIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                    //Header
                    txtvwTab3DeviceHeader.setText(getResources().getString(R.string.str_tab3_no_device_connected));
                    txtvwTab3DeviceHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    //Description
                    txtvwTab3DeviceDesc.setVisibility(View.VISIBLE);
                    txtvwTab3DeviceDesc.setText(getResources().getString(R.string.str_tab3_connect_an_adapter));
                    txtvwTab3DeviceDesc.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
                }
            }
        }
    }
    /**
     * This Method helps transition to a different Activity
     * @param targetClass This param is used for target class to transition into
     */
    @Override
    public void transitionTo(Class targetClass) {
        // The base class handles the transition first, and this method then starts the target
        // activity itself without extras.
        super.transitionTo(targetClass);
        Intent targetIntent = new Intent(getActivity(), targetClass);
        startActivity(targetIntent);
    }

    /**
     * This Method will be called for Chyron to update the current tab view
     */
    @Override
    public void onTabVisible() {
        // Showing the tab always triggers a fresh data request, and the result is drawn when
        // onDataAvailable fires.
        refreshView();
    }

    /**
     * Called when the tab is hidden; nothing to do here
     */
    @Override
    public void onTabInVisible() {
    }

    /**
     * This Method will be called for Chyron to refresh the current tab view
     */
    @Override
    public void refreshView() {
        // The result arrives asynchronously through onDataAvailable, not as a return value.
        connectionStatusPresenter.requestData();
    }

    /**
     * This Method informs the confirmation for success of reconnection
     */
    @Override
    public void onEquipmentReconnect() {
        // The reconnect handling belongs to the hosting activity; this fragment only passes the
        // call on to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).onEquipmentReconnect();
            }
        });
    }


    /**
     * This Method informs that there is Mismatch between Equipment
     * C5 components need to be enabled
     */
    @Override
    public void onEquipmentMismatch() {
        //This method is called to show C5 dialog
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showEquipmentMismatchDialog();
            }
        });
    }

    /**
     * Shows the mismatch dialog window, depending on path
     */
    private void showEquipmentMismatchDialog() {
        // A fresh snapshot is fetched and handed to the dialog. The C5b variant is used on the
        // resume-event-folder path and the C5a variant on every other path, and this fragment is
        // passed in to receive the dialog's callbacks.
        getCurrentState = fetchGetCurrentStateData();
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER)
            new C5EquipmentMismatchDialog(context, EventFolderArgsConstants.C5DialogType.C5bDialog, this, getCurrentState).show();
        else
            new C5EquipmentMismatchDialog(context, EventFolderArgsConstants.C5DialogType.C5aDialog, this, getCurrentState).show();
    }

    /**
     * This method informs for try again in case of reconnection failure
     */
    @Override
    public void reconnectTryAgain() {
        // Retrying repeats the same presenter call as tapping the reconnect row.
        connectionStatusPresenter.onReconnectSelected();
    }

    /**
     * Disables links that shouldn't be visible when a DT is running
     */
    public void disableLinksWhileDTRunningOrConnectedImage() {
        // Fetches a snapshot only when none is cached, so a call from updateUI before the first
        // onDataAvailable still has state to check.
        if (getCurrentState == null)
            getCurrentState = fetchGetCurrentStateData();
        if (getCurrentState != null) {
            // An image connection takes priority over the test screen: the tab turns into image
            // options and the device section describes the image.
            if (getCurrentState.getECMImageConnected()) {
                txtvwTab3ConnectionTitle.setText(getResources().getString(R.string.str_tab3_ECM_Image_Options_title));
                layoutTab3ImageOptions.setVisibility(View.VISIBLE);
                // This overwrites systemName with the image name, so later lost-device headers
                // show the image name unless a status sends a non-empty system name.
                systemName = getCurrentState.getConnectedECMImageName();
                imgTab3DeviceIcon.setText(new String(Character.toChars(59660)));
                imgTab3DeviceIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                txtvwTab3DeviceHeader.setText(String.format(getResources().getString(R.string.str_tab4_connected_device), ":\n" + systemName));
                txtvwTab3Disconnect.setText(R.string.str_tab3_disconnect_image);
                // Hides the layout bound to layoutTab3 while an image is connected; the image
                // options stay visible.
                layoutTab3.setVisibility(View.GONE);
            } else if (getActivity() instanceof P4IndividualTestActivity) {
                // On the test screen, the disconnect link is disabled and grayed while a test runs
                // and enabled in white otherwise; the same glyph is set in both cases.
                if (((P4IndividualTestActivity) getActivity()).isTestRunning()) {
                    layoutTab3Disconnect.setEnabled(false);
                    imgTab3DisconnectIcon.setText(new String(Character.toChars(9587)));
                    imgTab3DisconnectIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                    txtvwTab3Disconnect.setTextColor(getResources().getColor(R.color.color_light_gray));
                } else {
                    layoutTab3Disconnect.setEnabled(true);
                    imgTab3DisconnectIcon.setText(new String(Character.toChars(9587)));
                    imgTab3DisconnectIcon.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
                    txtvwTab3Disconnect.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        }
    }
}
