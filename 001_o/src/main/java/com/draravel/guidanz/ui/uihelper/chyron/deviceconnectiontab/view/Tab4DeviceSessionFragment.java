/*
 * Shows the adapter connection status in this tab and offers a disconnect link. onCreateView
 * inflates the layout, keeps the context and binds the views. Status is requested through
 * ConnectionStatusPresenter each time the tab becomes visible, on refreshView and when the tab
 * reports itself invisible. The presenter answers through onDataAvailable, which redraws the views
 * on the UI thread with updateUI and may then grey out the link. systemName and context are kept
 * between updates, and the font loading in updateUI and disableLinksWhileDTRunningOrConnectedImage
 * needs the context that onCreateView sets.
 */
package com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G2DataMonitorDisplayPresenter_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.presenter.ConnectionStatusPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view.IConnectionStatusObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This is a Fragment class that renders the layout for Tab4.
 * It handles all the view related changes as per the model and business
 * logic.
 *
 *
 */
public class Tab4DeviceSessionFragment extends GuidanzBaseFragment<IModelDataOM> implements IConnectionStatusObserver {

    View viewTab4Line1;

    TextView txtvwTab4Disconnect;
    TextView imgTab4DisconnectIcon;
    LinearLayout layoutTab4Disconnect;
    TextView txtvwTab4DeviceHeader;
    TextView imgTab4DeviceIcon;
    TextView txtvwTab4DeviceDesc;
    TextView txtvwTab4DeviceConnectionTitle;
    String systemName;
    private RelativeLayout layoutDelayInd;
    private ScrollView scrollViewTab4;
    Context context;

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so context is
     * still null when this presenter is built; setUserVisibleHint later replaces it with one built
     * from the stored context.
     */
    ConnectionStatusPresenter connectionStatusPresenter = new ConnectionStatusPresenter(this, context);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4_device, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        // Stored for ResourcesCompat.getFont in updateUI and
        // disableLinksWhileDTRunningOrConnectedImage; it stays null until this line runs.
        context = container.getContext();
        initializeLayoutVariables(view);
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Each time the tab becomes visible a fresh presenter is built with the current context
        // and a new status request is sent; the previous presenter is dropped, so refreshView and
        // the disconnect click then go through this one.
        if (isVisibleToUser) {
            connectionStatusPresenter = new ConnectionStatusPresenter(this, context);
            connectionStatusPresenter.requestData();
            Log.e("***", "tab 4 visible");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Method for initialize the layout resources.
     */
    public void initializeLayoutVariables(View view) {
        imgTab4DeviceIcon = view.findViewById(R.id.imgTab4DeviceIcon);
        txtvwTab4DeviceConnectionTitle = view.findViewById(R.id.txtvwTab4DeviceConnectionTitle);
        txtvwTab4DeviceHeader = view.findViewById(R.id.txtvwTab4DeviceHeader);
        txtvwTab4DeviceDesc = view.findViewById(R.id.txtvwTab4DeviceDesc);
        viewTab4Line1 = view.findViewById(R.id.viewTab4Line1);
        txtvwTab4Disconnect = view.findViewById(R.id.txtvwTab4Disconnect);
        imgTab4DisconnectIcon = view.findViewById(R.id.imgTab4DisconnectIcon);
        layoutTab4Disconnect = view.findViewById(R.id.layoutTab4Disconnect);


        layoutTab4Disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only when hosted in the data monitor activity: recording is stopped, then
                // monitoring, and the refresh tab icon is set to paused, all before the disconnect
                // request below is sent.
                if (getActivity() instanceof G2DataMonitorDisplayActivity_2) {
                    ((G2DataMonitorDisplayPresenter_2) ((GuidanzBaseActivity) getActivity()).getPresenter()).stopRecording();
                    ((G2DataMonitorDisplayPresenter_2) ((GuidanzBaseActivity) getActivity()).getPresenter()).stopMonitoring();
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                }
                // Sent in every host activity, whether or not the block above ran.
                connectionStatusPresenter.onDeviceDisconnectSelected();
            }
        });

    }

    /**
     * Method for change the UI based on the Status of the Adapter connection.
     */
    private void updateUI(ConnectionStatus connectionStatus) {
        // Set on every update, even when the status is null or empty and nothing else changes.
        txtvwTab4DeviceConnectionTitle.setText(getResources().getString(R.string.str_tab4_device_connection_title));
        if (connectionStatus != null) {
            // The name is replaced only by a non-empty value, so an update without a name keeps
            // the last one; after "X" arrives, a later Connected status with an empty name still
            // formats the header with "X".
            if (connectionStatus.getSystemName() != null && !connectionStatus.getSystemName().equals("")) {
                systemName = connectionStatus.getSystemName();
            }
            // A null or empty status leaves every view but the title as it was.
            if (connectionStatus.getStatus() != null && !connectionStatus.getStatus().equals("")) {
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    imgTab4DeviceIcon.setText(new String(Character.toChars(0x0000e974)));
                    imgTab4DeviceIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));

                    txtvwTab4DeviceHeader.setText(String.format(getResources().getString(R.string.str_tab4_connected_device), systemName));
                    txtvwTab4DeviceHeader.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
                    txtvwTab4DeviceDesc.setVisibility(View.GONE);
                    viewTab4Line1.setVisibility(View.VISIBLE);
                    // In the ECM image creation screen the link is hidden even while connected.
                    if (getActivity() instanceof D42ECMImageCreationActivity) {
                        layoutTab4Disconnect.setVisibility(View.GONE);
                    } else {
                        layoutTab4Disconnect.setVisibility(View.VISIBLE);
                    }
                    // The link is enabled again, as an earlier test run or ECM image may have
                    // disabled it.
                    layoutTab4Disconnect.setEnabled(true);
                    txtvwTab4Disconnect.setTextColor(getResources().getColor(R.color.color_white));
                    // Inside a running individual test the link is disabled straight after being
                    // enabled above, so the later state wins.
                    if (getActivity() instanceof P4IndividualTestActivity && ((P4IndividualTestActivity) getActivity()).isTestRunning())
                        disableLinksWhileDTRunningOrConnectedImage();

                }

                // Both lost-connection statuses share one display, which names the last known
                // system.
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString())
                        || connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString())) {
                    imgTab4DeviceIcon.setBackgroundResource(R.drawable.adapter_disconnected);
                    txtvwTab4DeviceHeader.setText(String.format(getResources().getString(
                            R.string.str_tab4_connection_lost_device_error), systemName));
                    txtvwTab4DeviceHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    txtvwTab4DeviceDesc.setVisibility(View.VISIBLE);
                    txtvwTab4DeviceDesc.setText(getResources().getString(R.string.str_tab4_connection_lost_device_error_help));
                    viewTab4Line1.setVisibility(View.GONE);
                    layoutTab4Disconnect.setVisibility(View.GONE);
                }
                // This branch uses the tab 3 no-connection strings and does not include
                // systemName.
                if (connectionStatus.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    imgTab4DeviceIcon.setBackgroundResource(R.drawable.adapter_disconnected);
                    txtvwTab4DeviceHeader.setText(getResources().getString(R.string.str_tab3_no_connection_error));
                    txtvwTab4DeviceHeader.setTextAppearance(getActivity(), R.style.AdapterErrorStyle);
                    txtvwTab4DeviceDesc.setVisibility(View.VISIBLE);
                    txtvwTab4DeviceDesc.setText(getResources().getString(R.string.str_tab3_no_connection_error_help));
                    // Only this branch resets the description style; the lost-connection branch
                    // keeps whatever style the view had.
                    txtvwTab4DeviceDesc.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
                    viewTab4Line1.setVisibility(View.GONE);
                    layoutTab4Disconnect.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // The presenter callback is posted to the UI thread because the views below may only be
        // changed there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI((ConnectionStatus) model);
                // Checked after updateUI, because its Connected branch enables the link; this call
                // then disables it again while an ECM image is connected.
                if (fetchGetCurrentStateData().getECMImageConnected())
                    disableLinksWhileDTRunningOrConnectedImage();

            }
        });
    }

    @Override
    public void onEquipmentReconnect() {

    }

    @Override
    public void onEquipmentMismatch() {

    }

    @Override
    public void onTabInVisible() {
        // Hiding the tab sends a new status request; onTabVisible does nothing, so a visible tab
        // relies on setUserVisibleHint instead.
        refreshView();
    }


    @Override
    public void onTabVisible() {
    }


    @Override
    public void refreshView() {
        // Uses whichever presenter was stored last, either the field initializer's or the one from
        // setUserVisibleHint.
        connectionStatusPresenter.requestData();
    }

    @Override
    public void onDisconnectAdapter() {

    }

    @Override
    public void onImageDisconnect() {

    }

    /**
     * setEnabled(false) stops the click listener from firing, and the grey colour and swapped
     * glyph show that. A later Connected status in updateUI enables the link again.
     */
    public void disableLinksWhileDTRunningOrConnectedImage() {
        layoutTab4Disconnect.setEnabled(false);
        txtvwTab4Disconnect.setTextColor(getResources().getColor(R.color.color_light_gray));
        imgTab4DisconnectIcon.setText(new String(Character.toChars(0x00002573)));
        imgTab4DisconnectIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
    }
}
