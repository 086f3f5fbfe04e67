/*
 * Shows the live current, minimum and maximum values of one parameter chosen from a monitored
 * group. onCreate reads the group id and parameter id from the intent extras and creates the
 * presenter, and onResume asks the presenter for the group's data. Each onDataAvailable callback
 * searches the group's changed parameters for the chosen id and fills the four text views.
 * Presenter callbacks set the refresh tab icon, and monitoring is stopped in onStop and on back
 * press, so leaving the screen stops it and returning requests data again.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G3ParameterMonitoringPresenter_2;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class G3ParameterMonitoringActivity_2 extends
        GuidanzBaseActivity<MonitorGroup> implements
        IG3ParameterMonitoringObserver_2 {

    /***
     * Declaring the required UI-elements.
     */
    private String groupId = "";
    private G3ParameterMonitoringPresenter_2 g3ParameterMonitoringPresenter;
    private TextView txtvwG3ParameterName;
    private TextView txtvwG3CurrentValue;
    private TextView txtvwG3MinimumValueRecorded;
    private TextView txtvwG3MaximumValueRecorded;
    /**
     * Held as text because onDataAvailable compares it with each parameter's string id.
     */
    private String parameterId;
    /**
     * Read in onMonitorStopped to decide whether a stop should be followed by a fresh data
     * request.
     */
    private boolean restartMonitoring;

    /**************************************************************************************
     * ACTIVITY CALL BACK METHODS
     **************************************************************************************/

    /**
     * On create
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //SET VIEW
        View view = getLayoutInflater().inflate(
                R.layout.activity_g3_parameter_monitoring_2, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();
        init();

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            groupId = extras.getString("GroupId");
            // getInt returns 0 when the extra is absent. Appending an empty string turns the int
            // into text, so 42 becomes "42" and a missing id becomes "0".
            parameterId = extras.getInt("ParameterID")+"";

            // The presenter is created only inside this check, yet onResume, onStop and
            // onBackPressed call it without a null test, so all three depend on this branch having
            // run.
            g3ParameterMonitoringPresenter = new G3ParameterMonitoringPresenter_2(this);
            setPresenter(g3ParameterMonitoringPresenter);
        }
        restartMonitoring = false;
        showModuleSelector(false);
    }

    private void init() {
        txtvwG3ParameterName = (TextView) findViewById(R.id.txtvwG3ParameterName);
        txtvwG3CurrentValue = (TextView) findViewById(R.id.txtvwG3CurrentValue);
        txtvwG3MinimumValueRecorded = (TextView) findViewById(R.id.txtvwG3MinimumValueRecorded);
        txtvwG3MaximumValueRecorded = (TextView) findViewById(R.id.txtvwG3MaximumValueRecorded);
    }

    /**
     * Configure chyron tabs
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    /**
     * On resume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested on every resume and monitoring is stopped in onStop, so each return to
        // the screen starts a new request for groupId.
        g3ParameterMonitoringPresenter.requestData(groupId);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);


    }

    /**
     * On stop
     */
    @Override
    protected void onStop() {
        super.onStop();
        g3ParameterMonitoringPresenter.stopMonitoring();
        sendPageLodingNotification(this.getClass());
    }

    /**
     * on back pressed
     */
    @Override
    public void onBackPressed() {
        // The refresh tab is shown as PAUSED before monitoring stops and before
        // super.onBackPressed leaves the screen.
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH,
                Constant.ChyronMonitoringStatus.PAUSED);
        g3ParameterMonitoringPresenter.stopMonitoring();
        super.onBackPressed();
    }

    /**************************************************************************************
     Interface Methods
     **************************************************************************************/

    /**
     * On monitor waiting
     */
    @Override
    public void onMonitorWaiting() {
        // Paired with onBeforeRefreshingData below: the refresh tab shows MONITORING from this
        // callback and RUNNING from that one, while onBackPressed sets PAUSED.
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH,
                Constant.ChyronMonitoringStatus.MONITORING);
    }

    /**
     * On before refreshing data
     */
    @Override
    public void onBeforeRefreshingData() {
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH,
                Constant.ChyronMonitoringStatus.RUNNING);
    }

    /**
     * On monitor stopped
     */
    @Override
    public void onMonitorStopped() {

        // The flag check and the new request are posted to the UI thread, so they run there
        // whichever thread reports the stop.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (restartMonitoring) {
                    String name = getResources().getString(R.string.str_g2_monitoring);
                    g3ParameterMonitoringPresenter.requestData(name);
                    // The flag is cleared after the request, so each setting of it causes one
                    // restart rather than one restart per later stop.
                    restartMonitoring = false;
                }
            }
        });

    }

    /**
     * On data available
     *
     * @param model monitored group data
     */
    @Override
    public void onDataAvailable(final MonitorGroup model) {
        super.onDataAvailable(model);

        // isDataLoading is cleared on the calling thread, before the UI work is posted.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null model leaves the subtitle and all four values unchanged.
                if (model != null) {
                    setSubTitle(
                            Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                            model.getEquipmentIdentifier(),
                            model.getDeviceName(),
                            "");
                    // Linear search for the first changed parameter whose id matches parameterId,
                    // ignoring case. With no match, or with a null or empty list, prm stays null
                    // and the views keep their previous text.
                    ChangedParameterDataOM prm = null;
                    if (model.getChangedParameters() != null &&
                            !model.getChangedParameters().isEmpty()) {
                        for (ChangedParameterDataOM parameterDataOM : model.getChangedParameters()) {
                            if (parameterDataOM.getId().equalsIgnoreCase(parameterId)) {
                                prm = parameterDataOM;
                                break;
                            }
                        }
                    }

                    if (prm != null) {
                        // Uses the same label rule as the list rows: the name, plus the unit in
                        // parentheses when a unit is present.
                        String unit = "";
                        if (prm.getUnit() != null && !prm.getUnit().isEmpty()) {
                            unit = " (" + prm.getUnit() + ")";
                        }
                        txtvwG3ParameterName.setText(prm.getName() + unit);
                        txtvwG3CurrentValue.setText(prm.getValue());
                        txtvwG3MinimumValueRecorded.setText((prm.getMin()));
                        txtvwG3MaximumValueRecorded.setText((prm.getMax()));
                    }
                }

            }
        });

    }

    /**
     * has back button
     * @return boolean
     */
    @Override
    protected boolean hasBackButton() {
        // Base-class switches: this screen shows a back button, the chyron and the options menu.
        return true;
    }

    /**
     * has chyron
     * @return boolean
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }
    /**
     * has option menu
     * @return boolean
     */
    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
