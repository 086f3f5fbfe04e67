/*
 * Drives a live data-monitoring screen for one parameter group. A ViewFlipper switches between a
 * list of changed parameters (child 0), a no-data panel (child 1) and a single-parameter detail
 * (child 2). A DataMonitorPresenter is built in onCreate and fed the group id and parameter list
 * from the intent extras; it calls back through the DataMonitorView methods, and the three data
 * callbacks post their UI work with runOnUiThread. The presenter's view type, together with the
 * selected parameter id kept in MonitoringState, decides what back does: leave the detail view for
 * the group list, or stop monitoring and close. The refresh chyron tab mirrors the recording,
 * monitoring and paused state, and the screen registers itself with MonitoringState and
 * SessionManager while resumed.
 */
package app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class DataMonitorActivity extends BaseActivity implements DataMonitorView {

    /**
     * Backing list given to DataMonitorAdapter in bindViews; after that it is only cleared and
     * refilled in place, never reassigned.
     */
    List<ChangedParameterDataOM> adapterItems;
    /**
     * After showParameterDetail this holds exactly one element, which may be null;
     * onParameterDataAvailable reads element 0 as the selected parameter.
     */
    List<ChangedParameterDataOM> changedParameters;
    /**
     * Read from the "GroupId" extra, where Bundle.getInt yields 0 if the key is absent;
     * restartActivity passes it on to the next instance.
     */
    int groupId;
    private DataMonitorAdapter adapter;
    private TextView groupNameView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private ViewFlipper viewFlipper;
    private TextView parameterLabel;
    private TextView currentValueView;
    private TextView minValueView;
    private TextView maxValueView;
    private TextView currentValueLabel;
    private TextView noDataTitle;
    private TextView noDataDescription;
    private TextView minValueLabel;
    private TextView maxValueLabel;
    private LinearLayout noDataLayout;
    private TextView currentValueLabelG3;
    private String displayText;
    Toast toast;
    DataMonitorPresenter presenter;
    /**
     * Layout-manager state that onGroupDataAvailable saves and restores immediately around each
     * list refill.
     */
    private Parcelable pendingParcelable;
    ChangedParameterDataOM selectedParameter;
    private TextView minLabelG3;
    private TextView maxLabelG3;
    private boolean trackingEnabled;
    private boolean dataRequested;
    DataMonitorView noteView;
    private boolean defaultFlag = true; //by default it will be true
    private String groupName;
    /**
     * Starts empty, but onCreate replaces it with the "ParameterList" extra, which
     * Bundle.getStringArrayList returns as null when that key is missing.
     */
    private List<String> parameterList = new ArrayList<>();
    private Boolean defaultValue = true;
    /**
     * refreshPending and parameterSelected start true, so the first group update and the first
     * parameter update after creation each show the monitoring toast. backPressed makes
     * onGroupDataAvailable skip one list refill when monitoring is not continuing.
     */
    private Boolean refreshPending = defaultValue, parameterSelected = defaultValue, backPressed = false;
    /**
     * When set, onSessionPaused launches this class through launchNextActivity.
     */
    private Class nextActivityClass = null;
    /**
     * Static record of the resumed instance. onDestroy unregisters only if this instance is still
     * the recorded one, so an old instance destroyed after a newer one resumed (as after
     * restartActivity) leaves the newer registration in place.
     */
    private static DataMonitorActivity registeredInstance = null;

    @Override
    public void onDataAvailable(DataModel data) {
        // Casts unconditionally; any DataModel that is not a MonitorGroup throws
        // ClassCastException here.
        handleGroupData((MonitorGroup) data);
    }

    /**
     * Marks that the monitoring toast should be shown after the next group data update.
     *
     * @param value
     */
    public void setRefreshPending(Boolean value) {
        refreshPending = value;
    }

    /**
     * Marks that a parameter was selected, so the monitoring toast is shown on the next
     * parameter data update.
     *
     * @param value
     */
    public void setParameterSelected(Boolean value) {
        parameterSelected = value;
    }

    /**
     * Initializes the data monitor screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews, because every findViewById there depends on it.
        setView(getLayoutInflater().inflate(R.layout.activity_g2_data_monitor_display_2, null));

        String defaultMonitoringScreenTitle = getResources().getString(R.string.str_g1_data_monitoring);
        setTitle(defaultMonitoringScreenTitle, true, 128200);

        initialize();
        bindViews();
        // The presenter must exist before the extras are read, since the group id and parameter
        // list are pushed into it straight away.
        presenter = new DataMonitorPresenter(this);
        setPresenter(presenter);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            groupId = extras.getInt("GroupId");
            groupName = extras.getString("GroupName");
            presenter.setGroupId(groupId);

            parameterList = extras.getStringArrayList("ParameterList");
            // The cast holds because getStringArrayList returns an ArrayList; a null list passes
            // through unchanged.
            presenter.setParameterList((ArrayList<String>) parameterList);
            groupNameView.setText(groupName);
        }
        // A non-empty id kept in MonitoringState, for example one that survives restartActivity,
        // reopens the detail view instead of the group list.
        String dataExternalID = MonitoringState.getSelectedParameterId();
        if (dataExternalID != null && !dataExternalID.isEmpty()) {
            // If parameter exist
            selectedParameter = new com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM();
            selectedParameter.setId(dataExternalID);
            showParameterDetail(selectedParameter);
        } else {
            // Else show group view
            presenter.setViewType(Constant.MonitoringViewTypes.GroupMonitoringView);
        }
        enableSwipeTorefresh();
        dataRequested = false;

        showModuleSelector(false);

        // Data is requested only when the presenter is not already continuing monitoring, so a
        // running monitor does not receive a second request.
        if (!presenter.continueMonitoring()) {//It wouldn't be monitoring
            String requestDataString = getResources().getString(R.string.str_g2_monitoring);
            presenter.requestData(requestDataString);
        }
    }

    /**
     * Binds all the views
     */
    private void bindViews() {
        groupNameView = findViewById(R.id.txtvwG2GroupName);
        groupNameView.setTypeface(groupNameView.getTypeface(), Typeface.BOLD);

        viewFlipper = findViewById(R.id.viewFlipperG2);
        recyclerView = findViewById(R.id.rvwG2DataMonitor);
        noDataLayout = findViewById(R.id.layoutG2Nodata);
        noDataTitle = findViewById(R.id.txtvwG2Nodata);
        noDataDescription = findViewById(R.id.txtvwG2NodataDesc);
        currentValueView = findViewById(R.id.txtvwG3CurrentValue);
        minValueView = findViewById(R.id.txtvwG3MinimumValueRecorded);
        maxValueView = findViewById(R.id.txtvwG3MaximumValueRecorded);

        parameterLabel = findViewById(R.id.txtvwG2ParameterLabel);
        parameterLabel.setTypeface(parameterLabel.getTypeface(), Typeface.BOLD);

        currentValueLabel = findViewById(R.id.txtvwG2CurrentValueLabel);
        minValueLabel = findViewById(R.id.txtvwG2MinValueLabel);
        maxValueLabel = findViewById(R.id.txtvwG2MaxValueLabel);
        currentValueLabelG3 = findViewById(R.id.txtvwCurrentValueLabelG3);
        minLabelG3 = findViewById(R.id.txtvwMinValueLabelG3);
        maxLabelG3 = findViewById(R.id.txtvwMaxValueLabelG3);

        currentValueLabel.setTypeface(currentValueLabel.getTypeface(), Typeface.BOLD);
        minValueLabel.setTypeface(minValueLabel.getTypeface(), Typeface.BOLD);
        maxValueLabel.setTypeface(maxValueLabel.getTypeface(), Typeface.BOLD);

        // Vertical linear list, one row per changed parameter.
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        noteView = this;
        adapterItems = new ArrayList<>();
        adapter = new DataMonitorAdapter(this, adapterItems);
        // Stable ids must be set before setAdapter: RecyclerView throws IllegalStateException if
        // this is called once the adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void configureChyronTabs() {
        // Enables the four chyron tabs this screen uses; TAB_REFRESH is the one whose status the
        // monitoring callbacks keep changing.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * @param groupData
     * @return void
     * @description Handles received group data and updates the refresh tab status
     */
    public void handleGroupData(MonitorGroup groupData) {
        // The base class receives the data before any status is derived from it.
        super.onDataAvailable(groupData);

        GetCurrentState capiCurrentState = fetchPICData();
        // When the ECM image is connected, prepareMonitoring unsubscribes and stops the presenter
        // before the tab status below is computed.
        if (capiCurrentState != null && capiCurrentState.getECMImageConnected()) {
            prepareMonitoring();
        }

        // Precedence runs recording first, then continuing monitoring, then paused, so a recording
        // session shows RECORDING even while monitoring continues.
        if (presenter.isRecording()) {
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
        } else {
            if (presenter.continueMonitoring()) {
                getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
            } else {
                getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
            }
        }

        hideDelayIndicator();
    }

    /**
     * Refresh the view
     */
    @Override
    public void refreshView() {
        // Stops the swipe spinner and re-enables swipe-down before the presenter performs the
        // refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);

        int count = presenter.monitoringRate;
        String units = presenter.monitoringRateUnit;

        GetCurrentState currentState = getCurrentState;

        // The manual-refresh toast appears only while no ECM image is connected.
        if (!currentState.getECMImageConnected()) {
            Toast.makeText(this, R.string.str_g2_manualRefresh_toast_msg, Toast.LENGTH_LONG).show();
        }
        presenter.refreshData();
    }


    /**
     * Back button clicked, call presenter to pop the view and update the screen
     */
    @Override
    public void onBackPressed() {
        // Set on every back press; onGroupDataAvailable consumes it.
        backPressed = true;

        // In the detail view, back returns to the group list. The stored id is cleared so a later
        // onCreate does not reopen the detail, and refreshPending makes the next group update show
        // the toast.
        if (presenter.getViewType() == Constant.MonitoringViewTypes.ParameterMonitoringView) {
            MonitoringState.setSelectedParameterId("");
            presenter.setViewType(Constant.MonitoringViewTypes.GroupMonitoringView);
            recyclerView.invalidate();
            refreshPending = true;

        } else if (presenter.getViewType() == Constant.MonitoringViewTypes.GroupMonitoringView || presenter.getViewType() == Constant.MonitoringViewTypes.NoDataView) {
            // From the group or no-data view, back tears down monitoring: pause the tab,
            // unsubscribe, stop, clear the active flag and unregister, all before
            // super.onBackPressed closes the screen.
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);

            presenter.unsubscribe();

            presenter.stopMonitoring();
            SessionManager.getInstance().setDataMonitorActive(false);
            MonitoringState.unregisterScreen(DataMonitorActivity.class.getName());
            super.onBackPressed();
        }
        // Any visible monitoring toast is cancelled in both branches.
        if (toast != null) {
            toast.cancel();
        }
    }


    /**
     * Updates the refresh tab status when tracking starts.
     */
    @Override
    public void onTrackingStarted() {
        // Recording maps to RECORD and anything else to RUNNING; onMonitoringStarted uses the same
        // mapping.
        if (presenter.isRecording()) {
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
        } else {
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        }
    }

    @Override
    public void onGroupsStored() {
        // Nothing to do on this screen.
    }

    /**
     * MonitoringStarted
     */
    @Override
    public void onMonitoringStarted() {

        if (presenter.isRecording()) {
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
        } else {
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        }
    }


    @Override
    public DataMonitorActivity getDataMonitorActivity() {
        return this;
    }

    /**
     * Shows the disconnected status on the refresh tab.
     */
    @Override
    public void onDeviceDisconnected() {
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.DISCONNECTED);
    }

    /**
     * Opens the pending activity if any, and refreshes the data when the connection is gone.
     */
    @Override
    public void onSessionPaused() {
        // A pending target activity is opened before the delay indicator is hidden.
        if (nextActivityClass != null) {
            launchNextActivity();
        }
        hideDelayIndicator();

        GetCurrentState currentState = fetchPICData();
        // Data is refreshed when the device is no longer connected or the connection to the
        // adapter was lost.
        if (!currentState.getConnected() || currentState.getConnectionToAdapterLost()) {
            presenter.refreshData();
        }
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Menu items shown while this screen is in front.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);


        // The tab is forced to PAUSED only when monitoring is not continuing; otherwise the status
        // set by the callbacks stays.
        if (!presenter.continueMonitoring()) {
            //monitoring is not running
            getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
        }
        String defaultMonitoringScreenTitle = getResources().getString(R.string.str_g1_data_monitoring);
        setTitle(defaultMonitoringScreenTitle, true, 128200);

        // Every label is reloaded from string resources on each resume.
        parameterLabel.setText(R.string.str_g2_parameter);
        currentValueLabel.setText(R.string.str_g2_current_value);
        minValueLabel.setText(R.string.str_g2_min);
        maxValueLabel.setText(R.string.str_g2_max);
        currentValueLabelG3.setText(R.string.str_g2_current_value);
        minLabelG3.setText(R.string.str_g2_min);
        maxLabelG3.setText(R.string.str_g2_max);

        // Registration pairs with onDestroy and the back path, and registeredInstance records
        // which instance owns it.
        SessionManager.getInstance().setCurrentScreen("Data Monitor");
        SessionManager.getInstance().setDataMonitorActive(true);
        MonitoringState.registerScreen(DataMonitorActivity.class.getName(), this);
        registeredInstance = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Acts only when the whole app is in the background, not when another activity of the app
        // merely covers this one.
        boolean appInBackground = AppStateUtils.isAppInBackground(getApplicationContext());

        if (appInBackground) {
            // While recording, existing notifications are cancelled and a recording notification
            // naming the group is posted. If the adapter connection is lost, that notification is
            // replaced by an out-of-range one built from the adapter label and id.
            if (presenter.isRecording()) {
                //Add Notification
                NotificationHelper.getInstance().cancelNotifications();

                CharSequence groupName = groupNameView.getText();
                NotificationHelper.getInstance().showNotification(DataMonitorActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_recording, groupName));


                if (getCurrentState.getConnectionToAdapterLost()) {
                    //Connection to the adapter was lost
                    NotificationHelper.getInstance().cancelNotifications();
                    NotificationHelper.getInstance().showNotification(DataMonitorActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_device_out_of_range,(selectPath(SessionManager.getInstance().getAdapterName())) + " " + SessionManager.getInstance().getAdapterId()));
                }
            } else {
                // When not recording, the base class posts its page-loading notification for this
                // screen class instead.
                sendPageLodingNotification(this.getClass());
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private String selectPath(String deviceName){
        // Picks one of two label constants depending on whether the adapter name contains the
        // given substring; deviceName must not be null.
        String deviceDisplayName=deviceName.contains("cil7r32")?Constant.CIL7R32_ADAPTER_LABEL:Constant.DEFAULT_ADAPTER_LABEL;
        return deviceDisplayName;
    }

    /**
     * Rebuilds changedParameters as a new one-element list and switches the view type to detail.
     * Selection in MonitoringState and the presenter, and the toast flag, change only when the
     * parameter and its id are non-null.
     */
    public void showParameterDetail(ChangedParameterDataOM parameters) {
        if (parameters == null) {
            changedParameters = new ArrayList<>();
        } else {
            if (changedParameters != null) {
                changedParameters.clear();
            }
            changedParameters = new ArrayList<>();
        }
        changedParameters.add(parameters);
        presenter.setViewType(Constant.MonitoringViewTypes.ParameterMonitoringView);

        if (parameters != null && parameters.getId() != null) {
            // Set new parameter here
            MonitoringState.setSelectedParameterId(parameters.getId());
            presenter.selectParameter(parameters.getId());
            parameterSelected = true;
        }
    }

    /**
     * Shows the values of the selected parameter
     *
     * @param monitorGroup
     */
    @Override
    public void onParameterDataAvailable(final MonitorGroup monitorGroup) {
        super.onDataAvailable(monitorGroup);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
                // Child 2 is the single-parameter detail panel.
                viewFlipper.setDisplayedChild(2);
                // The three detail labels copy currentValueLabel's typeface and set it bold.
                currentValueLabelG3.setTypeface(currentValueLabel.getTypeface(), Typeface.BOLD);
                minLabelG3.setTypeface(currentValueLabel.getTypeface(), Typeface.BOLD);
                maxLabelG3.setTypeface(currentValueLabel.getTypeface(), Typeface.BOLD);

                // Starts from the stored placeholder, which carries only the id.
                ChangedParameterDataOM selectedParameter = changedParameters.get(0);

                if (monitorGroup != null && monitorGroup.getChangedParameters() != null) {
                    // Matches ids case-insensitively, so a stored "abc" picks up an update entry
                    // "ABC". If nothing matches, the placeholder stays and its unset values are
                    // displayed.
                    for (ChangedParameterDataOM param : monitorGroup.getChangedParameters()) {
                        if (selectedParameter.getId().equalsIgnoreCase(param.getId())) {
                            selectedParameter = param;
                            break;
                        }
                    }
                }
                if (selectedParameter != null) {
                    String units = "";
                    // A unit suffix is added only for a non-empty unit. Name "Speed" with unit
                    // "rpm" gives "Speed  (rpm) ", with two spaces because the suffix itself
                    // starts with a space.
                    if(selectedParameter.getUnit()!=null && !selectedParameter.getUnit().isEmpty())
                        units = " (" + selectedParameter.getUnit() + ")";

                    groupNameView.setText(selectedParameter.getName() + " " + units + " ");

                    currentValueView.setTypeface(null, Typeface.BOLD);
                    currentValueView.setText(selectedParameter.getValue());
                    minValueView.setText(selectedParameter.getMin());
                    maxValueView.setText(selectedParameter.getMax());
                }

                // The toast appears once per selection, because the flag is cleared right after.
                if (parameterSelected) {
                    showMonitoringToast();
                    parameterSelected = false;
                }
            }
        });
    }

    /**
     * No data to diplay ui
     *
     * @param monitorGroup
     */
    @Override
    public void onNoDataAvailable(final MonitorGroup monitorGroup) {
        super.onDataAvailable(monitorGroup);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
                groupNameView.setText(monitorGroup.getName());
                // Child 1 is the no-data panel. Switching the view type to NoDataView makes the
                // next back press leave the screen rather than return to a list.
                viewFlipper.setDisplayedChild(1);
                noDataTitle.setText(R.string.str_g2_no_data_message_title);
                noDataDescription.setText(R.string.str_g2_no_data_message_text);
                presenter.setViewType(Constant.MonitoringViewTypes.NoDataView);
            }
        });
    }

    /**
     * @return void
     * @description Shows the group's changed parameters in the recycler view when data is available
     */
    @Override
    public void onGroupDataAvailable(final MonitorGroup monitorGroup) {
        super.onDataAvailable(monitorGroup);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
                groupNameView.setText(monitorGroup.getName());
                // The list changes only when the group reports data and has a non-null parameter
                // list; otherwise only the subtitle and name are updated.
                if (monitorGroup.getDataAvailable() && monitorGroup.getChangedParameters() != null) {
                    viewFlipper.setDisplayedChild(0);
                    // The list is refilled unless back was pressed while monitoring is not
                    // continuing; in that case the flag is reset and the existing rows stay.
                    if(!backPressed || presenter.continueMonitoring()) {
                        // An empty update does not clear the list, so the previous rows remain and
                        // nothing is added.
                        if (monitorGroup.getChangedParameters().size() > 0) {
                            adapterItems.clear();
                        }
                        // Keep the scroll position while the list is replaced
                        pendingParcelable = recyclerView.getLayoutManager().onSaveInstanceState();
                        recyclerView.getLayoutManager().onRestoreInstanceState(pendingParcelable);
                        adapterItems.addAll(monitorGroup.getChangedParameters());
                    }else{
                        // Reset the back pressed flag.
                        backPressed = false;
                    }
                    // Runs in both branches, so the adapter is notified even when the rows did not
                    // change.
                    adapter.notifyDataSetChanged();
                    if (refreshPending) {
                        showMonitoringToast();
                        refreshPending = false;
                    }
                }
            }
        });
    }

    /**
     * Cancels any earlier toast, then builds a new one only while monitoring continues and no ECM
     * image is connected. For zh, fr and es the rate unit is swapped for a localized string
     * resource; for example rate 5 with unit SECONDS formats the message with "5" and str_seconds.
     * Other languages pass the unit text unchanged.
     */
    public void showMonitoringToast() {
        if (toast != null) {
            toast.cancel();
        }
        String count = String.valueOf(presenter.monitoringRate);
        String units = presenter.monitoringRateUnit;

        if (presenter.continueMonitoring() && !getCurrentState.getECMImageConnected()) {
                String lang = SessionManager.getInstance().getLanguage();
                if (lang.equalsIgnoreCase("zh") || lang.equalsIgnoreCase("fr") || lang.equalsIgnoreCase("es")) {
                    if (units.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
                        String newString = getStringFromId(R.string.str_monitoring_toast_message, count, getStringFromId(R.string.str_milliseconds));
                        toast = Toast.makeText(getApplicationContext(), newString, Toast.LENGTH_SHORT);
                    } else if (units.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
                        String newString = getStringFromId(R.string.str_monitoring_toast_message, count, getStringFromId(R.string.str_seconds));
                        toast = Toast.makeText(getApplicationContext(), newString, Toast.LENGTH_SHORT);
                    } else if (units.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
                        String newString = getStringFromId(R.string.str_monitoring_toast_message, count, getStringFromId(R.string.str_minutes));
                        toast = Toast.makeText(getApplicationContext(), newString, Toast.LENGTH_SHORT);
                    }
                } else {
                    toast = Toast.makeText(getApplicationContext(), getStringFromId(R.string.str_monitoring_toast_message, count, units), Toast.LENGTH_SHORT);
                }

                if (toast != null) {
                    // Anchored at the bottom of the screen, 100 pixels up from the edge.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.show();
                }
        }
    }

    @Override
    public void onEquipmentReconnect() {
        // Reconnect callbacks may come off the UI thread, so the restart is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Recreate the activity
                restartActivity();
            }
        });
    }

    /**
     * Opens a new instance with the same three extras and then finishes this one. The selected id
     * in MonitoringState is left alone, so the new instance reopens the same detail view.
     */
    private void restartActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("GroupId", groupId);
        bundle.putString("GroupName", groupName);
        bundle.putStringArrayList("ParameterList", (ArrayList<String>) parameterList);
        transitionTo(DataMonitorActivity.class, bundle);
        finish(); // finish the current activity instance.
    }

    @Override
    public void onRecordingStarted() {
        // Recording marks the screen active again, alongside the RECORDING tab status.
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
        SessionManager.getInstance().setDataMonitorActive(true);
    }

    public void prepareMonitoring() {
        // Unsubscribes before stopping, in the same order the back path uses.
        presenter.unsubscribe();
        presenter.stopMonitoring();
    }

    public void launchNextActivity() {
        Intent intent = new Intent(this, nextActivityClass);
        // REORDER_TO_FRONT brings an existing instance of the target forward instead of creating
        // another, and the extra tells it the launch came from the menu.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("LaunchedFromMenu", true);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance still recorded as registered clears the registration and the active
        // flag.
        if (registeredInstance == this) {
            registeredInstance = null;
            MonitoringState.unregisterScreen(DataMonitorActivity.class.getName());
            SessionManager.getInstance().setDataMonitorActive(false);
        }
    }
}
