/*
 * Displays live monitoring parameters for one group in a list and drives a presenter that fetches
 * them. onCreate reads the group id from the intent, builds the list with an adapter over a shared
 * parameters list and hands the id to the presenter, and onResume requests data until the first
 * result has arrived. Results come back through onDataAvailable into applyMonitorData, which
 * replaces the list contents on the UI thread and updates the refresh tab status. A swipe refresh
 * sets a pending flag that requestPendingData later consumes to issue one new request. Stopping
 * the screen, going back or closing the chyron without an active session stops monitoring.
 */
package app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorData;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager.GuidanzTab;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant.ChyronMonitoringStatus;

import java.util.ArrayList;
import java.util.List;

import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuConditionType.Registered;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.*;
import static com.draravel.guidanz.utils.Constant.GuidanzBase.HASMULTITEXTSUBTITLE;

public class DataMonitorDisplayActivity extends BaseActivity implements DataMonitorView
{
    private static final String TAG = "com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity";
    RecyclerView recyclerView;
    DataMonitorPresenter presenter;
    /**
     * The same list instance is given to the adapter, and it is cleared and refilled rather than
     * replaced, so the adapter always sees the current data.
     */
    List<ChangedParameterDataOM> parameters;
    /**
     * Stays 0 when the intent carries no extras.
     */
    int groupId;
    TextView parameterLabel;
    TextView currentValueLabel;
    TextView minValueLabel;
    TextView maxValueLabel;
    private ParameterListAdapter adapter;
    /**
     * Set by a swipe refresh and cleared once requestPendingData has issued the follow-up request,
     * so each swipe yields at most one extra request.
     */
    private boolean refreshPending;
    /**
     * True until the first data set is applied; it gates both the initial request in onResume and
     * the one-time subtitle update.
     */
    private boolean requestOnResume = true;

    @Override
    protected boolean hasChyron()
    {
        return true;
    }

    @Override
    protected boolean hasBackButton()
    {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    public void onDataAvailable(final ResponseData data)
    {
        // The cast expects the presenter to deliver MonitorData to this view; any other
        // ResponseData type would throw ClassCastException.
        applyMonitorData((MonitorData) data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_g2_data_monitor_display, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            groupId = bundle.getInt("GroupID");
        }
        recyclerView = findViewById(R.id.rvwG2DataMonitor);
        parameterLabel = findViewById(R.id.txtvwG2ParameterLabel);
        currentValueLabel = findViewById(R.id.txtvwG2CurrentValueLabel);
        minValueLabel = findViewById(R.id.txtvwG2MinValueLabel);
        maxValueLabel = findViewById(R.id.txtvwG2MaxValueLabel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The presenter must exist and know the group id before onResume runs, because onResume
        // may call requestData on it.
        presenter = new DataMonitorPresenter(this);
        setPresenter(presenter);
        presenter.setGroupId(groupId);
        // Created before the adapter, so the adapter wraps this exact list instance.
        parameters = new ArrayList<>();
        adapter = new ParameterListAdapter(parameters);
        recyclerView.setAdapter(adapter);
        enableSwipeTorefresh();
        refreshPending = false;
    }

    @Override
    protected void configureChyronTabs()
    {
        configureTabItem(GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(GuidanzTab.TAB_SHARE, true);
        configureTabItem(GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(GuidanzTab.TAB_REFRESH, true);
    }

    public void applyMonitorData(final MonitorData data) {
        // The loading flag is cleared before the base class sees the data and before the list
        // update is posted.
        isDataLoading = false;
        super.onDataAvailable(data);
        // The list changes and the notify call are posted so they run on the UI thread, whichever
        // thread delivers the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parameters.clear();
                parameters.addAll(data.getParameters());
                // The subtitle is only set from the first data received
                if (requestOnResume) {
                    setSubTitle(HASMULTITEXTSUBTITLE, data.getEquipmentIdentifier(), data.getDeviceName(), "");
                    requestOnResume = false;
                }
                adapter.notifyDataSetChanged();
                getChyronManager().setTabStatus(GuidanzTab.TAB_REFRESH, ChyronMonitoringStatus.MONITORING);
            }
        });
    }

    @Override
    protected void onRestart()
    {
        // Finishing here means a stopped instance is never shown again; monitoring was already
        // stopped in onStop.
        finish();
        super.onRestart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        sendPageLodingNotification(getClass());
        // Stops monitoring whenever the screen leaves the foreground, which pairs with the finish
        // in onRestart.
        presenter.stopMonitoring();
    }

    @Override
    public void refreshView() {
        // The swipe spinner is dismissed at once, and the new data request is deferred to
        // requestPendingData through refreshPending.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        refreshPending = true;
        presenter.refresh();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Once the first data set has arrived this flag is false, so later resumes issue no
        // further initial request.
        if(requestOnResume) {
            Log.e(TAG, "onResume: true");
            presenter.requestData(getResources().getString(R.string.str_g2_monitoring));
        }
        configureMenuItem(MenuDashboard, true, true);
        configureMenuItem(MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuContactCummins, true, true);
        configureMenuItem(MenuSettings, true, true);
        configureMenuItemCondition(MenuAssessmentHistory, Registered.getValue());
        configureMenuItem(MenuConnection, true, true);
        configureMenuItem(MenuRefreshNow, true, true);
        configureMenuItem(MenuSampleRate, true, true);
        configureMenuItem(MenuShare, true, true);
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        parameterLabel.setText(R.string.str_g2_parameter);
        currentValueLabel.setText(R.string.str_g2_current_value);
        minValueLabel.setText(R.string.str_g2_min);
        maxValueLabel.setText(R.string.str_g2_max);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Refresh Now requests data directly through the no-argument overload, without going
        // through the pending-refresh flag.
        if (item == MenuRefreshNow) {
            presenter.requestData();
            Log.e(TAG, "onOptionsItemSelected: ");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Marks the refresh tab as paused before monitoring stops and the activity leaves.
        getChyronManager().setTabStatus(GuidanzTab.TAB_REFRESH, ChyronMonitoringStatus.PAUSED);
        presenter.stopMonitoring();
        super.onBackPressed();
    }

    @Override
    public void showMonitoringStatus() {
        getChyronManager().setTabStatus(GuidanzTab.TAB_REFRESH, ChyronMonitoringStatus.MONITORING);
    }

    @Override
    public void showRunningStatus() {
        getChyronManager().setTabStatus(GuidanzTab.TAB_REFRESH, ChyronMonitoringStatus.RUNNING);
    }

    @Override
    public void requestPendingData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is checked and cleared on the UI thread, so a request happens only
                // while a swipe refresh is outstanding, and only once per swipe.
                if (refreshPending) {
                    presenter.requestData(getResources().getString(R.string.str_g2_monitoring));
                    refreshPending = false;
                }
            }
        });
    }

    @Override
    public void handleChyronClosed()
    {
        super.handleChyronClosed();
        // Monitoring is stopped and the presenter reset only when no session is active; with an
        // active session, monitoring keeps running.
        if(!SessionState.getInstance().isActive())
        {
            presenter.stopMonitoring();
            presenter.reset();
        }
    }
}
