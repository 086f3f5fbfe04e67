/*
 * Shows a live table of parameter values for one group in a vertical RecyclerView, fed by a
 * presenter that reports back through the observer callbacks. onCreate reads the "GroupID" extra,
 * builds the presenter and adapter around one shared list, and onResume asks for data while no
 * data has yet arrived. onDataAvailable refills that list on the UI thread, sets the subtitle once
 * and marks the refresh tab as monitoring; the waiting, refreshing and stop callbacks also drive
 * that tab icon. Stopping, going back, or closing the chyron while disconnected stops monitoring
 * in the presenter.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G2DataMonitorDisplayPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class G2DataMonitorDisplayActivity extends GuidanzBaseActivity<MonitorData> implements IG2DataMonitorDisplayObserver {

    RecyclerView rvwG2DataMonitor;
    TextView txtvwG2ParameterLabel, txtvwG2CurrentValueLabel, txtvwG2MinValueLabel, txtvwG2MaxValueLabel;
    private G2DataMonitorDisplayAdapter g2DataMonitorDisplayAdapter;
    /**
     * List handed to the adapter in onCreate; onDataAvailable refills it in place and then
     * notifies the adapter.
     */
    List<ChangedParameterDataOM> dataMonitorList;
    /**
     * Stays true until the first data arrives, and gates both the one-time subtitle and the
     * request in onResume, so resuming after data has arrived issues no new request.
     */
    private boolean isMonitoring = true;
    int groupId;
    /**
     * Read by onMonitorStopped to decide whether to request data again after a stop; cleared after
     * each such restart.
     */
    private boolean restartMonitoring;

    G2DataMonitorDisplayPresenter g2DataMonitorDisplayPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g2_data_monitor_display, null));

        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();

        // Without extras groupId keeps its default of 0, and that value is what reaches the
        // presenter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            groupId = extras.getInt("GroupID");
        }

        rvwG2DataMonitor = (RecyclerView) findViewById(R.id.rvwG2DataMonitor);
        txtvwG2ParameterLabel = (TextView) findViewById(R.id.txtvwG2ParameterLabel);
        txtvwG2CurrentValueLabel = (TextView) findViewById(R.id.txtvwG2CurrentValueLabel);
        txtvwG2MinValueLabel = (TextView) findViewById(R.id.txtvwG2MinValueLabel);
        txtvwG2MaxValueLabel = (TextView) findViewById(R.id.txtvwG2MaxValueLabel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvwG2DataMonitor.setLayoutManager(linearLayoutManager);
        g2DataMonitorDisplayPresenter = new G2DataMonitorDisplayPresenter(this);
        setPresenter(g2DataMonitorDisplayPresenter);
        // The group must be set here, before onResume runs its first requestData.
        g2DataMonitorDisplayPresenter.setGroupId(groupId);

        dataMonitorList = new ArrayList<>();
        g2DataMonitorDisplayAdapter = new G2DataMonitorDisplayAdapter(dataMonitorList);
        rvwG2DataMonitor.setAdapter(g2DataMonitorDisplayAdapter);
        enableSwipeTorefresh();
        restartMonitoring = false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    @Override
    public void onDataAvailable(final MonitorData monitorData) {
        // Loading flag is cleared before the base class handles the data.
        isDataLoading = false;
        super.onDataAvailable(monitorData);
        // The list backs the adapter and the subtitle and tab icon are views, so all of this is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clear then addAll replaces every row with the latest parameters instead of
                // appending them.
                dataMonitorList.clear();
                dataMonitorList.addAll(monitorData.getParameters());

                // Subtitle is set only on the first data received
                if(isMonitoring){
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorData.getEquipmentIdentifier(), monitorData.getDeviceName(), "");
                    isMonitoring = false;
                }

                g2DataMonitorDisplayAdapter.notifyDataSetChanged();

                getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);

            }
        });
    }

    @Override
    protected void onRestart() {
        // Returning to this screen after it was stopped closes it rather than resuming, since
        // onStop has already stopped monitoring.
        finish();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
        // Monitoring is stopped whenever the screen leaves view, not only on back press.
        g2DataMonitorDisplayPresenter.stopMonitoring();
    }

    @Override
    public void refreshView() {
        // The swipe spinner is hidden right away; the manual refresh then runs in the presenter.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        g2DataMonitorDisplayPresenter.requestDataOnManualRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        if(isMonitoring) {
            Log.e(TAG, "onResume: true");
            // Only the first resume before any data starts monitoring, passing the monitoring
            // label string to the presenter.
            g2DataMonitorDisplayPresenter.requestData(getResources().getString(R.string.str_g2_monitoring));
        }

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);

        configureMenuItemsForMLS(true, true);

        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuConnection, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuRefreshNow, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSampleRate, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // Title and column headers are set again on every resume, not only in onCreate.
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        txtvwG2ParameterLabel.setText(R.string.str_g2_parameter);
        txtvwG2CurrentValueLabel.setText(R.string.str_g2_current_value);
        txtvwG2MinValueLabel.setText(R.string.str_g2_min);
        txtvwG2MaxValueLabel.setText(R.string.str_g2_max);
    }

    @Override
    public boolean onOptionsItemSelected(MenuManager.MenuItem item) {
        if (item == MenuManager.MenuItem.MenuRefreshNow) {
                // The menu refresh calls the no-argument requestData, unlike onResume and
                // onMonitorStopped, which pass the monitoring label.
                g2DataMonitorDisplayPresenter.requestData();
                Log.e(TAG, "onOptionsItemSelected: ");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The tab shows paused before monitoring stops and the screen closes.
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
        g2DataMonitorDisplayPresenter.stopMonitoring();
        super.onBackPressed();
    }

    @Override
    public void onMonitorWaiting() {
        // While the presenter waits between samples, the tab stays in the monitoring state.
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
    }

    @Override
    public void onBeforeRefreshingData() {
        // Just before a refresh, the tab switches to running; onDataAvailable sets it back to
        // monitoring.
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
    }

    @Override
    public void onMonitorStopped() {
            // The restart check and request are posted to the UI thread because they read
            // resources and the shared flag.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(restartMonitoring){
                        g2DataMonitorDisplayPresenter.requestData(getResources().getString(R.string.str_g2_monitoring));
                        restartMonitoring = false;
                    }
                }
            });
    }

    @Override
    public void handleChyronClosed() {
        super.handleChyronClosed();
        // Monitoring and recording are stopped only when the stored connection state is false;
        // while still connected, closing the chyron leaves both running.
        if (!PreferenceHelper.getInstance().getConnectState()) {
            g2DataMonitorDisplayPresenter.stopMonitoring();
            g2DataMonitorDisplayPresenter.stopRecording();
        }
    }
}
