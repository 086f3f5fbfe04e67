/*
 * Shows the current, minimum and maximum recorded values of one parameter from a monitor group.
 * onCreate reads the group and parameter ids from the launching intent and creates the presenter.
 * onResume asks the presenter for the group's data on every resume, and the result comes back
 * through onDataAvailable into showMonitorGroup, which fills four text views. onStop and back
 * presses stop monitoring, and the status callbacks set the refresh tab's state.
 */
package app;

import android.os.Bundle;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class ParameterMonitoringActivity extends BaseActivity implements MonitoringView {

    private TextView parameterNameView;
    private TextView currentValueView;
    private TextView minimumValueView;
    private TextView maximumValueView;

    /**
     * Starts empty and is replaced in onCreate by the "GroupId" extra; onResume passes it to the
     * presenter.
     */
    private String groupId = "";

    /**
     * Guards requestPendingData: a request is only issued while this is true, and it is cleared
     * right after. onCreate resets it to false.
     */
    private boolean dataLoadPending;

    private MonitoringPresenter presenter;
    /**
     * Kept as text because showMonitorGroup compares it against parameter ids as strings; for
     * example, an extra of 42 becomes "42".
     */
    private String parameterId;

    @Override
    public void onDataAvailable(BaseModel data) {
        // The cast requires the presenter to deliver a MonitorGroup; any other BaseModel subtype
        // throws ClassCastException here.
        showMonitorGroup((MonitorGroup)data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_g3_parameter_monitoring_2, null));

        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);

        initialize();
        bindViews();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            this.groupId = bundle.getString("GroupId");
            // A missing "ParameterID" extra makes getInt return 0, so the id becomes "0".
            this.parameterId = "" + bundle.getInt("ParameterID");
            // The presenter is only created inside this branch, yet onResume, onStop and
            // onBackPressed all call it.
            this.presenter = new MonitoringPresenter(this);
            setPresenter(this.presenter);
        }
        this.dataLoadPending = false;

        showModuleSelector(false);
    }

    private void bindViews() {
        this.parameterNameView = (TextView) findViewById(R.id.txtvwG3ParameterName);
        this.currentValueView = (TextView) findViewById(R.id.txtvwG3CurrentValue);
        this.minimumValueView = (TextView) findViewById(R.id.txtvwG3MinimumValueRecorded);
        this.maximumValueView = (TextView) findViewById(R.id.txtvwG3MaximumValueRecorded);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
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
    protected void onResume() {
        super.onResume();

        // Requesting on each resume refreshes the values when the user returns to the screen.
        this.presenter.requestData(this.groupId);

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();

        this.presenter.stopMonitoring();
        sendPageLodingNotification(getClass());
    }

    @Override
    public void onBackPressed() {
        // Marks the refresh tab as paused before monitoring stops; onStop will call stopMonitoring
        // again as the activity leaves.
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
        this.presenter.stopMonitoring();

        super.onBackPressed();
    }

    @Override
    public void showMonitoringStatus() {
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
    }

    @Override
    public void showRunningStatus() {
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
    }

    @Override
    public void requestPendingData() {
        // The check and clear of dataLoadPending both run on the UI thread, so two calls cannot
        // both issue a request. The request passes a string resource, not groupId.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only issue the deferred request once
                if (dataLoadPending) {
                    presenter.requestData(getResources().getString(R.string.str_g2_monitoring));
                    dataLoadPending = false;
                }
            }
        });
    }

    public void showMonitorGroup(final MonitorGroup monitorGroup) {
        // The base class handles the data first, then the loading flag is cleared.
        super.onDataAvailable(monitorGroup);
        this.isDataLoading = false;

        // Views may only be changed on the UI thread, and this method can be reached from the
        // presenter's callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (monitorGroup != null) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");

                    ChangedParameterDataOM changedParameterData = null;

                    // The first parameter whose id matches, ignoring case, wins; a null or empty
                    // list leaves no match.
                    if (monitorGroup.getChangedParameters() != null && !monitorGroup.getChangedParameters().isEmpty()) {
                        for (ChangedParameterDataOM parameterData : monitorGroup.getChangedParameters()) {
                            if (parameterData.getId().equalsIgnoreCase(parameterId)) {
                                changedParameterData = parameterData;
                                break;
                            }
                        }
                    }

                    // With no match, the text views keep whatever they showed before.
                    if (changedParameterData != null) {
                        String measure = "";

                        // A null or empty unit adds no suffix; otherwise "Oil Pressure" with unit
                        // "kPa" shows as "Oil Pressure (kPa)".
                        if (changedParameterData.getUnit() != null && !changedParameterData.getUnit().isEmpty()) {
                            measure = " (" + changedParameterData.getUnit() + ")";
                        }

                        parameterNameView.setText(changedParameterData.getName() + measure);
                        currentValueView.setText(changedParameterData.getValue());
                        minimumValueView.setText(changedParameterData.getMin());
                        maximumValueView.setText(changedParameterData.getMax());
                    }
                }
            }
        });
    }
}
