/*
 * Shows the state of the device connection in one tab and offers a disconnect control. A
 * DeviceConnectionPresenter fetches the status, and its result reaches onDataAvailable, which
 * posts it to the UI thread for updateConnectionStatus; there the status string picks one of three
 * layouts. The presenter starts without a context and is rebuilt with the context from
 * onCreateView each time the tab becomes visible. The disconnect control pauses monitoring first
 * when the host is a MonitoringScreen, then asks the presenter to disconnect.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.utils.Constant;

public class DeviceTabFragment extends BaseTabFragment<TabModel> implements ConnectionTabView {
    /**
     * Holds a null context until setVisibleToUser replaces it; refreshView and the disconnect
     * click use whichever instance is current.
     */
    DeviceConnectionPresenter presenter = new DeviceConnectionPresenter(this, null);
    Context context;
    TextView headerView;
    TextView descView;
    TextView titleView;
    TextView iconView;
    TextView disconnectText;
    TextView disconnectIcon;
    LinearLayout disconnectLayout;
    View lineView;
    /**
     * Last non-empty system name received; statuses with a null or empty name keep it, so the
     * header keeps naming the device.
     */
    String systemName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4_device, container , false);
        ViewDecorator.decorate(getHostContext(), (ViewGroup) view);
        context = container.getContext();
        bindViews(view);
        return view;
    }

    @Override
    public void onDataAvailable(TabModel data) {
        super.onDataAvailable(data);
        // Views may only be touched on the UI thread, so the update is posted there.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast requires the presenter to deliver a ConnectionStatus; any other
                // TabModel throws ClassCastException here.
                updateStatus(DeviceTabFragment.this,(ConnectionStatus) data);
                // Runs after updateStatus because the Connected branch re-enables the control, so
                // with an ECM image connected it ends up disabled.
                if(getSessionState().getECMImageConnected())
                    disableDisconnectButton();

            }
        });
    }

    @Override
    public void refreshView() {
        presenter.requestData();
    }

    public void bindViews(View view) {
        iconView = view.findViewById(R.id.imgTab4DeviceIcon);
        titleView = view.findViewById(R.id.txtvwTab4DeviceConnectionTitle);
        headerView = view.findViewById(R.id.txtvwTab4DeviceHeader);
        descView = view.findViewById(R.id.txtvwTab4DeviceDesc);
        lineView = view.findViewById(R.id.viewTab4Line1);
        disconnectText = view.findViewById(R.id.txtvwTab4Disconnect);
        disconnectIcon = view.findViewById(R.id.imgTab4DisconnectIcon);
        disconnectLayout =  view.findViewById(R.id.layoutTab4Disconnect);
        disconnectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a MonitoringScreen host, monitoring stops, the session is cleared and the
                // refresh tab is marked PAUSED before the disconnect request; other hosts only
                // send the request.
                if(getHostActivity() instanceof MonitoringScreen) {
                    ((MonitoringPresenter) ((ChyronHost) getHostActivity()).getPresenter()).stopMonitoring();
                    ((MonitoringPresenter) ((ChyronHost) getHostActivity()).getPresenter()).clearSession();
                    ((ChyronHost) getHostActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                }
                presenter.disconnect();
            }
        });

    }

    static void updateStatus(DeviceTabFragment dialog, ConnectionStatus data) {
        dialog.updateConnectionStatus(data);
    }

    @Override
    public void setVisibleToUser(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Each time the tab is shown, a fresh presenter with the stored context is made and
            // asked for data.
            presenter = new DeviceConnectionPresenter(this, context);
            presenter.requestData();
            Log.e("***", "tab 4 visible");
        }
        super.setVisibleToUser(isVisibleToUser);

    }

    private void updateConnectionStatus(ConnectionStatus data) {

        // The title is set on every call, even for null data; the other views change only when the
        // status matches one of the three cases below.
        titleView.setText(getAppResources().getString(R.string.str_tab4_device_connection_title));
        if (data != null) {

            // For example, statuses naming "X" and then "" leave systemName as "X".
            if(data.getSystemName() != null && ! data.getSystemName().equals(""))
                systemName = data.getSystemName();

            // Status is compared with the toString of the ChyronConnectionStatus constants; an
            // unknown value leaves the views unchanged.
            if(data.getStatus() != null && ! data.getStatus().equals("")){
                if(data.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    iconView.setText(new String(Character.toChars(0xE974)));
                    iconView.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
                    headerView.setText(String.format(getAppResources().getString(R.string.str_tab4_connected_device), systemName));
                    headerView.setTextAppearance(getHostActivity(), R.style.LargeTextStyleWhite);
                    descView.setVisibility(View.GONE);
                    lineView.setVisibility(View.VISIBLE);
                    // DisconnectHiddenScreen hosts never show the control, though it is still
                    // enabled below.
                    if (getHostActivity() instanceof DisconnectHiddenScreen) disconnectLayout.setVisibility(View.GONE);
                    else {
                        disconnectLayout.setVisibility(View.VISIBLE);
                    }
                    // The control is enabled again, as an earlier lock or ECM image may have
                    // disabled it.
                    disconnectLayout.setEnabled(true);
                    disconnectText.setTextColor(getAppResources().getColor(R.color.color_white));
                    // The lock check follows the re-enable so a locked host overrides the enabled
                    // default.
                    if(getHostActivity() instanceof DisconnectLockScreen) {
                        if(((DisconnectLockScreen) getHostActivity()).isDisconnectLocked()) {
                            disableDisconnectButton();
                        }
                    }



                }

                // Losing the engine or the adapter link gives the same error layout, with the
                // divider and disconnect control hidden.
                if(data.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString()) ||
                        data.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString())){
                    iconView.setBackgroundResource(2131230810);
                    headerView.setText(String.format(getAppResources().getString(R.string.str_tab4_connection_lost_device_error), systemName));
                    headerView.setTextAppearance(getHostActivity(), R.style.AdapterErrorStyle);
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(getAppResources().getString(R.string.str_tab4_connection_lost_device_error_help));
                    lineView.setVisibility(View.GONE);
                    disconnectLayout.setVisibility(View.GONE);
                }

                if (data.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    iconView.setBackgroundResource(2131230810);
                    headerView.setText(getAppResources().getString(R.string.str_tab3_no_connection_error));
                    headerView.setTextAppearance(getHostActivity(), R.style.AdapterErrorStyle);
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(getAppResources().getString(R.string.str_tab3_no_connection_error_help));
                    descView.setTextAppearance(getHostActivity(), R.style.SmallTextStyleWhite);
                    lineView.setVisibility(View.GONE);
                    disconnectLayout.setVisibility(View.GONE);

                }

            }
        }



    }

    @Override
    public void onRefreshRequested() {
        refreshView();
    }

    /**
     * These view-contract callbacks have no effect in this tab.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void onSessionTimeout() {

    }

    @Override
    public void launchActivity(Class activityToLaunch, boolean finishCurrentActivity) {

    }

    @Override
    public void onRefreshed() {

    }


    /**
     * A later Connected status in updateConnectionStatus enables the control again.
     */
    public void disableDisconnectButton(){
        // A disabled view does not call its click listener, so the handler set in bindViews stops
        // firing.
        disconnectLayout.setEnabled(false);
        disconnectText.setTextColor(getAppResources().getColor(R.color.color_light_gray));
        disconnectIcon.setText(new String(Character.toChars(0x2573)));
        disconnectIcon.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
    }



}
