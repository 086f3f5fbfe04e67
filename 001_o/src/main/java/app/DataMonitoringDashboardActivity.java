/*
 * Shows data monitor groups in a vertical list, with back button, chyron tabs and options menu
 * enabled. An Appointments presenter created in onCreate fetches the data; results come back
 * through onDataAvailable, which hands them to showGroups to rebuild the adapter on the UI thread.
 * A request is made on creation, on the refresh menu item and on swipe refresh, and each arriving
 * result stops the refresh spinner.
 */
package app;

import android.content.Intent;
import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.List;

public class DataMonitoringDashboardActivity extends DataActivity implements DataView {
    /**
     * Replaced with the latest groups on each result; the adapter is built from this list.
     */
    List<com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroup> dataMonitorGroups;
    Appointments presenter;
    androidx.recyclerview.widget.RecyclerView recyclerView;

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
    public void onDataAvailable(DataModel model) {
        // The model must be a DataMonitorGroups; any other type fails the cast with
        // ClassCastException.
        showGroups((com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups) model);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before the list is looked up by id below.
        setView(getLayoutInflater().inflate(R.layout.activity_g1_data_monitoring_dashboard, null));
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rvwG1DataMonitoring);
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // The presenter is stored in the field before requestData, since showGroups, the refresh
        // menu and refreshView all read it.
        Appointments appointments = new Appointments(this);
        this.presenter = appointments;
        setPresenter(appointments);
        // The first load passes false here, while refreshView passes true before its request.
        setSwipeDown(false);
        this.presenter.requestData();
        enableSwipeTorefresh();
        SwipeRefreshSupport.attach(this.recyclerView, this.mSwipeRefreshLayout);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    public void showGroups(final com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups groups) {
        // Base handling and clearing the loading flag happen on the calling thread; only the view
        // changes are posted to the UI thread.
        super.onDataAvailable(groups);
        ((DataActivity) this).isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataMonitoringDashboardActivity.this.dataMonitorGroups = groups.getGroups();
                DataMonitoringDashboardActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, groups.getEquipmentIdentifier(), groups.getDeviceName(), "");
                // A new adapter is created for every result rather than updating the old one, so
                // each load rebuilds the whole list.
                DataMonitorGroupAdapter adapter = new DataMonitorGroupAdapter(DataMonitoringDashboardActivity.this.presenter, DataMonitoringDashboardActivity.this.dataMonitorGroups);
                DataMonitoringDashboardActivity.this.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // After each load the refresh tab is marked PAUSED and the spinner stopped,
                // whichever path started the request.
                DataMonitoringDashboardActivity.this.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                DataMonitoringDashboardActivity.this.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are reconfigured on each resume; assessment history is set by the Registered
        // condition rather than fixed flags.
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
        // Refresh-now starts a new request and still falls through to the base handler.
        if (menuItem == MenuManager.MenuItem.MenuRefreshNow) {
            this.presenter.requestData();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void transitionTo(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Every entry of the given bundle goes into the intent as an extra.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void refreshView() {
        // The spinner is turned off before the request; showGroups turns it off again when data
        // arrives.
        this.mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        this.presenter.requestData();
    }
}
