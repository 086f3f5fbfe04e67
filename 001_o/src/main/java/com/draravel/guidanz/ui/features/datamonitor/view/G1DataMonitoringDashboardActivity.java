/*
 * Shows a scrolling list of data-monitor parameter groups for the connected equipment. onCreate
 * sets up the RecyclerView and a presenter bound to this activity, then asks the presenter for
 * data. The answer comes back through onDataAvailable, which, on the UI thread, wraps the returned
 * groups in a new adapter, sets the equipment and device subtitle and stops the refresh spinner.
 * Later reloads start from the Refresh Now menu item or from refreshView, and tapping a row is
 * handed to the presenter by the adapter.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G1DataMonitoringDashboardPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

/**
 * Displays list of Parameter Groups which are defined in Guidanz
 *
 */

public class G1DataMonitoringDashboardActivity extends GuidanzBaseActivity<DataMonitorGroups> implements IG1DataMonitoringDashboardObserver {


    /**
     * List view whose rows are built by a fresh G1DataMonitoringDashboardAdapter on each data
     * delivery.
     */
    RecyclerView rvwG1DataMonitoring;
    /**
     * Created in onCreate with this activity as its observer; every data request goes through it.
     */
    G1DataMonitoringDashboardPresenter g1DataMonitoringDashboardPresenter;
    /**
     * Groups from the latest delivery, shared by reference with the current adapter.
     */
    List<DataMonitorGroup> dataMonitorGroupList;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g1_data_monitoring_dashboard, null));
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();


        rvwG1DataMonitoring = (RecyclerView)findViewById(R.id.rvwG1DataMonitoring);
        rvwG1DataMonitoring.setLayoutManager(new LinearLayoutManager(this));

        // The presenter is created and registered before the first requestData call, which needs
        // it in place.
        g1DataMonitoringDashboardPresenter = new G1DataMonitoringDashboardPresenter(this);
        setPresenter(g1DataMonitoringDashboardPresenter);
        // The flag is false for this first request; refreshView sets it to true before its later
        // requests.
        setSwipeDown(false);
        g1DataMonitoringDashboardPresenter.requestData();
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToRecylceView(rvwG1DataMonitoring,mSwipeRefreshLayout);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);

    }

    @Override
    public void onDataAvailable(final DataMonitorGroups dataMonitorGroups) {
        // isDataLoading is cleared right away, before the posted view work runs.
        super.onDataAvailable(dataMonitorGroups);
        isDataLoading = false;
        // All view changes are posted through runOnUiThread, so they run on the UI thread whatever
        // thread delivers the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataMonitorGroupList = dataMonitorGroups.getGroups();

                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,dataMonitorGroups.getEquipmentIdentifier(),dataMonitorGroups.getDeviceName(),"");

                // A new adapter is built for every delivery, so the list always shows exactly the
                // groups just received.
                G1DataMonitoringDashboardAdapter g1DataMonitoringAdapter = new G1DataMonitoringDashboardAdapter(g1DataMonitoringDashboardPresenter,dataMonitorGroupList);
                rvwG1DataMonitoring.setAdapter(g1DataMonitoringAdapter);
                g1DataMonitoringAdapter.notifyDataSetChanged();
                // Once data has arrived, the refresh tab icon is switched to the paused state.
                getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                //To set the refresh switch to off after the data is obtained..
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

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
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each menu item is enabled on every resume; Assessment History is shown only under the
        // Registered condition.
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuManager.MenuItem menuItem) {
        // Refresh Now starts another request, and every item, this one included, still falls
        // through to the base handling.
        if (menuItem == MenuManager.MenuItem.MenuRefreshNow) {
            g1DataMonitoringDashboardPresenter.requestData();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public void transitionTo(Class activity, Bundle bundle) {
        // Starts the requested activity with the given bundle copied into its extras.
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void refreshView() {
        // The spinner is stopped at once and the swipe-down flag set, so the request that follows
        // is marked as coming from a pull-down.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        g1DataMonitoringDashboardPresenter.requestData();
    }
}
