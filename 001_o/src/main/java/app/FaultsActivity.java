/*
 * Shows the fault list for the connected equipment in a RecyclerView, built from a FaultsInfo that
 * FaultsPresenter delivers to onDataAvailable. onCreate reads intent extras into the monitoring,
 * system-level and clear-all flags and creates the presenter. onResume then either resumes
 * monitoring, requests data, or rebinds the cached result. Each FaultsInfo rebuilds the adapter
 * through buildFaultsAdapter and switches swipe-to-refresh, the refresh tab and the clear-faults
 * menu according to whether the presenter keeps monitoring. Click handlers set returnFromDetail,
 * accessibilityClicked and refreshOnResume to steer the next onResume. A broadcast receiver picks
 * up a countdown "finish" message and redraws the cards with the completed ADBR status.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.share.model.ShareInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the fault list.
 */

public class FaultsActivity extends BaseChyronActivity<DataModel> implements MonitorStopListener,
        FaultItemBinder.OnItemClickListener, FaultCardBinder.OnCardClickListener {

    /**
     * Tag used only when unregistering connectionReceiver fails in onDestroy.
     */
    private final static String LOG_TAG = ErrorViewNotifier.class.getName();

    LinearLayout parentLayout;
    public Context context;
    FaultsAdapter faultsAdapter;
    private FaultsPresenter presenter;
    /**
     * Set from the MONITORING_ON extra in onCreate and onNewIntent, and cleared when a
     * DiagnosticSessionFaultsInfo arrives while monitoring; onResume picks
     * presenter.resumeMonitoring() over requestData() while this is true.
     */
    private boolean monitoringOn = false;

    private RecyclerView faultsRecyclerView;
    private RelativeLayout noDataT1cLayout;
    private RelativeLayout noDataJ1939Layout;
    /**
     * Replaced with faultsInfo.getGroups() on every FaultsInfo result; configureClearFaultsMenu
     * reads its size to decide the third menu flag of the clear items.
     */
    private List<FaultsGroup> faultGroups = new ArrayList<>();
    private double systemId;
    private String engineName = "";
    /**
     * Set only by onServiceAccessCodeClick; it forces onResume through the data-request branch
     * even though returnFromDetail may be true.
     */
    private boolean accessibilityClicked = false;
    /**
     * Set true only before opening the service access code screen; the next onResume calls
     * refreshView once and then clears it.
     */
    private boolean refreshOnResume = false;
    /**
     * Starts true so the auto-refresh toast in refreshView is shown at most once per activity
     * instance.
     */
    private boolean autoRefreshToastShown = true;
    /**
     * When true, onResume rebinds the cached faultsInfo instead of fetching again. Fault,
     * pair-code and FIS link clicks set it true, and so does onRestart while not monitoring;
     * onNewIntent and back navigation set it false.
     */
    private boolean returnFromDetail = false;
    private boolean fromDataIntake = false;
    private String deviceName = "";
    private MonitorStopListener stopListener;
    private FaultsInfo faultsInfo;
    private EsnStateHandler esnHandler;
    private ScrollView scrollView;
    /**
     * Recomputed on each buildFaultsAdapter call; buildSubjectForShare uses it to give the share
     * subject the analysis title.
     */
    private Boolean isIasMode = false;
    /**
     * Reset and set by addGroupsWithPairs from group 0; share appends the IAS disclaimer text only
     * when this is true and the mode is IAS.
     */
    private boolean hasDisclaimer = false;
    /**
     * Filled from the serializable "Exception" intent extra by loadInternalException, then copied
     * into faultsInfo when that has no internal error of its own.
     */
    private com.draravel.guidanz.pic.Exception internalException = null;
    private boolean fromLeaveHint;
    /**
     * flag to check monitoring is paused
     */
    private boolean keepMonitoring = false;
    private Button cancelButton;
    /**
     * Starts true and is set true again by onNewIntent with monitoring extras. It is cleared after
     * a FaultsInfo is rendered, so later resumes and chyron closes only refetch after a new
     * intent.
     */
    private boolean refreshOnStart = true;
    /**
     * Set outside this file's methods; handleChyronClosed treats it like an active monitoring
     * session and then resets it to false.
     */
    public boolean chyronHandled = false;
    /**
     * Set when the countdown "finish" broadcast arrives; onStop uses it to choose which background
     * notification text to show.
     */
    private boolean countdownFinished = false;

    public boolean isMonitoringOn() {
        return monitoringOn;
    }

    /**
     * The field is static, so the code is shared by every instance. onResume resets it to 0 after
     * its data-request branch, and onTryAgainClick sends a nonzero value to
     * presenter.requestDataForCode.
     */
    public static void setPendingRequestCode(Integer pendingRequestCode) {
        FaultsActivity.pendingRequestCode = pendingRequestCode;
    }

    /**
     * When set, a refresh requests new data.
     */
    private boolean clearAllFaultsException;

    /**
     * Registered in every onResume for the "ReverseTimerService" action and unregistered only in
     * onDestroy, so countdown broadcasts also reach the activity while it is paused or stopped.
     */
    public BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCountdownBroadcast(intent);
        }
    };
    /**
     * Guards unregisterReceiver in onDestroy so it is called only after a registration attempt.
     */
    private boolean receiverRegistered = false;

    /**
     * Kept as a field so the cancel button listener created in onDisclaimerClick can dismiss the
     * dialog it belongs to.
     */
    private AppDialog dialog;
    private static Integer pendingRequestCode;
    /**
     * Decides whether the synthetic "system level" module is selected. It also disables the
     * refresh tab and the per-ECM clear menu on multi-module systems, and adds
     * IS_SYSTEM_LEVEL_SELECTED to outgoing bundles.
     */
    private boolean isSystemLevel = false;
    /**
     * Cleared on the first non-monitoring onResume, which is the only point where
     * presenter.setSystemLevelSelected(true) is sent before the initial requestData().
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because initViews looks up the RecyclerView and
        // the no-data layouts with findViewById.
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_f1_faults_dashboard, null));
        initialize();
        initViews();
        context = this;
        // stopListener is handed to every FaultCard this activity builds, so cards report
        // monitoring stops back here.
        stopListener = this;
        faultsAdapter = new FaultsAdapter();
        keepMonitoring = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null for missing keys, so engineName and deviceName become
            // null rather than "" when the extras lack them.
            systemId = extras.getDouble("SystemId");
            engineName = extras.getString("EngineName");
            deviceName = extras.getString("isDeviceName");
            fromDataIntake = extras.getBoolean("fromDataIntake");
            clearAllFaultsException = extras.getBoolean("ClearAllFaultsException", false);
            // The monitoring flags are applied only when the key is present; otherwise
            // monitoringOn and keepMonitoring keep their false defaults.
            // MonitoringState.monitoringActive mirrors the value for handleChyronClosed.
            if (extras.containsKey(ExtraKeys.MONITORING_ON)) {
                monitoringOn = extras.getBoolean(ExtraKeys.MONITORING_ON);
                keepMonitoring = extras.getBoolean(ExtraKeys.KEEP_MONITORING);
                MonitoringState.monitoringActive = monitoringOn;
            }

            if (extras.containsKey(ExtraKeys.FROM_LEAVE_HINT))
                fromLeaveHint = extras.getBoolean(ExtraKeys.FROM_LEAVE_HINT);

            // An explicit IS_SYSTEM_LEVEL_SELECTED=true wins. Otherwise the presence of either
            // clear-faults key means module level, and any other launch means system level.
            // Example: returning from the event folder with isMonitoringOnBeforeClearFaults but no
            // system-level flag gives false, while a launch carrying only SystemId gives true.
            if (extras.containsKey("IS_SYSTEM_LEVEL_SELECTED")
                    && extras.getBoolean("IS_SYSTEM_LEVEL_SELECTED")) {
                isSystemLevel = true;
            } else if (extras.containsKey("ClearAllFaultsException")
                    || extras.containsKey("isMonitoringOnBeforeClearFaults")) {
                isSystemLevel = false;
            } else {
                isSystemLevel = true;
            }

        } else {
            isSystemLevel = true;
        }
        // The presenter and the title are set up only when fetchPICData returns a state. The
        // scan-faults path and J1939, UDS_DEVICE or EATON connections get the plain faults title,
        // and every other connection gets the analysis title.
        GetCurrentState state = fetchPICData();
        if (state != null) {
            // For Setting up Presenter
            presenter = new FaultsPresenter(this, context, deviceName,
                    state, getLocationForShare());

            if (NavigationManager.getInstance().getActivePath() == NavigationManager.GuidanzPaths.SCANFAULTS
                    || state.getConnectionType() == GetCurrentState.ConnectionType.J1939
                    || state.getConnectionType() == GetCurrentState.ConnectionType.UDS_DEVICE
                    || state.getConnectionType() == GetCurrentState.ConnectionType.EATON) {
                setTitle(getResources().getString(R.string.str_f1_faults), true, 59916);
            } else {
                setTitle(getResources().getString(R.string.str_f1_faults_analysis), true, 59916);
            }
        }
        setPresenter(presenter);
        // Used only by onBackPressed to reset the ESN state of the first module to "NONE".
        esnHandler = new EsnStateHandler(null);
        // F1 Specific Flags
        showModuleSelector(true);

        // Swipe-down stays off until the first FaultsInfo arrives, when onDataAvailable turns it
        // on if the presenter is not monitoring.
        setSwipeDown(false);

        // This key is written by transitionToEventFolder, so coming back from the event folder
        // tells the presenter whether monitoring was running before the faults were cleared.
        if (extras != null && extras.getBoolean("isMonitoringOnBeforeClearFaults")) {
            presenter.setMonitoringOnBeforeClear("True");
        }

        UiUtils.bindSwipeRefresh(faultsRecyclerView, mSwipeRefreshLayout);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android does not replace getIntent() here because setIntent is not called, so
        // StatusMessage and Exception extras read later still come from the launching intent.
        // Resetting returnFromDetail and refreshOnStart makes the following onResume take the
        // data-request branch.
        if (intent != null && intent.getExtras() != null) {
            // Updating the monitoring state
            Bundle extras = intent.getExtras();
            if (extras.containsKey(ExtraKeys.MONITORING_ON)) {
                monitoringOn = extras.getBoolean(ExtraKeys.MONITORING_ON);
                keepMonitoring = extras.getBoolean(ExtraKeys.KEEP_MONITORING);
                MonitoringState.monitoringActive = monitoringOn;
                returnFromDetail = false;
                refreshOnStart = true;
            }
        }
    }


    public boolean isSystemLevel() {
        return isSystemLevel;
    }

    /**
     * Changing this affects the refresh tab, the clear-faults menu and the
     * IS_SYSTEM_LEVEL_SELECTED flag passed to detail screens at their next use.
     */
    public void setSystemLevel(boolean systemLevel) {
        isSystemLevel = systemLevel;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {
        super.onModulesInfoAvailable(modulesInfo);
        // With two or more modules, a synthetic FAULTS entry labelled as system level is put in
        // front of the real modules. Example: modules A and B become [System, A, B]. A single
        // module leaves the list unchanged.
        if (modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            ArrayList<ModuleItem> moduleList = new ArrayList<>();
            ModuleItem systemLevelModule = new ModuleItem();
            systemLevelModule.setSystemLevel(true);
            systemLevelModule.setSEMName(getResources().getString(R.string.str_system_level_faults));
            systemLevelModule.setModuleType("FAULTS");
            moduleList.add(systemLevelModule);
            moduleList.addAll(modulesInfo.getModuleList());

            if (isSystemLevel) {
                // Selects each item whose isSystemLevel() is true and deselects the rest, so in
                // system-level mode the synthetic entry is the one highlighted.
                for (int i = 0; i < moduleList.size(); i++) {
                    moduleList.get(i).setIsSelected(moduleList.get(i).isSystemLevel());
                }
                // Posted with runOnUiThread so the module label view is updated on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtvwBaseModuleType.setText(systemLevelModule.getSEMName());
                    }
                });
            }
            // Writes the expanded list into the base-class modulesInfo, so later size() checks
            // count the synthetic entry too.
            this.modulesInfo.setModuleList(moduleList);
        }
    }

    /**
     * This initializes all the views
     */

    public void initViews() {
        faultsRecyclerView = findViewById(R.id.rvFault);
        // Nested scrolling is turned off for the list inside the swipe-refresh container; onCreate
        // later binds the two with UiUtils.bindSwipeRefresh.
        faultsRecyclerView.setNestedScrollingEnabled(false);
        parentLayout = findViewById(R.id.parentlayout);
        noDataT1cLayout = findViewById(R.id.layoutT1cNoData);
        noDataJ1939Layout = findViewById(R.id.lytnoDataj1939);
        faultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        faultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enableSwipeTorefresh();
    }

    /**
     * Called again by refreshChyron after every FaultsInfo, so the refresh tab follows the latest
     * module list and system-level flag.
     */
    @Override
    protected void configureChyronTabs() {
        // Job Summary tab
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        // Share tab
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        //Connection tab
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh tab
        if (modulesInfo != null && modulesInfo.getModuleList().size() > 1 && isSystemLevel) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // From API 33 (TIRAMISU) a runtime receiver must declare its export state;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from this app.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(connectionReceiver, new IntentFilter("ReverseTimerService"), RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(connectionReceiver, new IntentFilter("ReverseTimerService"));
            }
        } catch (Exception ex) {
        }
        // Set after the attempt whether or not registration threw, so onDestroy will try to
        // unregister.
        receiverRegistered = true;

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        // With an SRV subscription on the scan-faults path the MLS menu items are configured off;
        // otherwise they are configured on.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) &&
                NavigationManager.getInstance().getActivePath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            configureMenuItemsForMLS(false, false);
        } else {
            configureMenuItemsForMLS(true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,
                MenuManager.MenuConditionType.Registered.getInt());
        EquipmentSession.getInstance().setSourceScreen("Faults");
        // The presenter gets the current refresh, share location and monitoring flags before any
        // request below, so that request uses them.
        presenter.setRefreshOnResume(refreshOnResume);
        presenter.setShareLocation(getLocationForShare());
        presenter.setMonitoring(monitoringOn);
        // After coming back from a detail screen, the cached faultsInfo is rebound into a fresh
        // adapter without a new request.
        if (returnFromDetail) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (faultsInfo != null) {
                        faultsRecyclerView.setAdapter(buildFaultsAdapter(faultsInfo));
                    }
                }
            });
        }
        // Fetching is skipped only after returning from a detail or link screen with no
        // accessibility click and a pending code of 0. Example: after onFaultClick the flags are
        // true, false and 0, so only the cached list is redrawn. Otherwise monitoring resumes, or
        // the first load or refreshOnStart triggers requestData().
        if (!returnFromDetail || accessibilityClicked || pendingRequestCode != 0) {
            setSwipeDown(false);
            setPerformanceInfo("FaultsInfo");
            if (monitoringOn) {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                        NavigationManager.getInstance().getActiveTitle(),
                        EquipmentSession.getInstance().getDeviceName(), "");

                presenter.resumeMonitoring();
            } else if (firstLoad) {
                firstLoad = false;
                if (isSystemLevel) {
                    presenter.setSystemLevelSelected(true);
                }
                presenter.requestData();
            } else if (refreshOnStart) {
                presenter.requestData();
            }
            pendingRequestCode = 0;
        }
        // refreshOnResume is consumed here, so refreshView runs only on the resume that follows
        // the service access code screen.
        if (refreshOnResume) {
            refreshView();
        }
        refreshOnResume = false;

        // A timerStatus of 2 gets the same handling as a countdown "finish" broadcast: the ADBR
        // status is set and the cards are redrawn.
        if (timerStatus == 2) {
            onCountdownFinished();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when the data from presenter is available
     *
     * @param obj : Data object that is obtained from presenter
     */
    @Override
    public void onDataAvailable(DataModel obj) {
        super.onDataAvailable(obj);
        if (obj instanceof FaultsInfo) {
            faultsInfo = (FaultsInfo) obj;
            isDataLoading = false;
            faultGroups = null;
            faultGroups = faultsInfo.getGroups();
            Bundle bundle = getIntent().getExtras();
            // A StatusMessage extra is still present only before buildFaultsAdapter first consumes
            // it, so the presenter's status is cleared just once, on that first result.
            if (bundle != null && bundle.getString("StatusMessage", "") != null &&
                    !bundle.getString("StatusMessage", "").isEmpty()) {
                presenter.clearStatus();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateSwipeState();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                            faultsInfo.getEquipmentIdentifier(),
                            faultsInfo.getDeviceName(), "");
                    EquipmentSession.getInstance().setDeviceName(faultsInfo.getDeviceName());
                    EquipmentSession.getInstance().setDisplayName(faultsInfo.getDeviceName());
                    // Runs before buildFaultsAdapter so that an Exception extra from the intent is
                    // turned into the internal-error card.
                    loadInternalException();
                    if (faultsInfo != null) {
                        faultsRecyclerView.setAdapter(buildFaultsAdapter(faultsInfo));
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    // While the presenter keeps monitoring, swipe refresh is off and the refresh
                    // tab shows MONITORING; otherwise swipe refresh is on and the tab shows
                    // PAUSED.
                    if (!presenter.continueMonitoring()) {
                        setSwipeDown(true);
                        enableSwipeTorefresh();
                        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                    } else {
                        setSwipeDown(false);
                        disableSwipeToRefresh();
                        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                    }
                    refreshChyron();
                    // The clear-faults menu is reconfigured only when no ECM image is connected;
                    // otherwise its items keep their earlier configuration.
                    if (!getCurrentState.getECMImageConnected()) {
                        configureClearFaultsMenu();
                    }
                    setPerformanceEndTime();
                    // Both flags are cleared only after rendering, so the next refreshView calls
                    // refreshFaults and later resumes do not refetch.
                    clearAllFaultsException = false;
                    refreshOnStart = false;
                }
            });
        } else if (obj instanceof DiagnosticSessionFaultsInfo) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only an active monitoring session is affected. It gets the same chyron state
                    // 3 as onMonitoringStopped and is marked off, so the next onResume requests
                    // data instead of resuming.
                    if (monitoringOn) {
                        getChyronManager().setRefreshState(3);
                        getChyronManager().setMonitoringState(3);
                        monitoringOn = false;
                    }
                }
            });

        } else if (obj instanceof ShareInformation) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareInformation = (ShareInformation) obj;
                }
            });
        } else if (obj instanceof ViewAssessment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    modelDataOM = (ViewAssessment) obj;
                }
            });
        } else if (obj instanceof FaultsSettings) {
            // Unlike the other branches this one is not posted to runOnUiThread, so refreshView
            // runs on whatever thread delivered the settings.
            refreshView();
        }
    }

    private void configureClearFaultsMenu() {
        // On the scan-faults path both clear items are configured off. A system-level multi-module
        // list enables only the per-ECM item, with its third flag false.
        if (NavigationManager.getInstance().getActivePath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, false, false);
            configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
        } else {
            if (modulesInfo != null && modulesInfo.getModuleList().size() > 1 && isSystemLevel) {
                configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, false);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, false, false);
                // For RPM connections only ClearAll is configured, and its third flag follows
                // whether any fault groups exist. Example: two groups give (true, true), zero
                // groups give (true, false).
                if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.RPM)) {
                    if (faultGroups.size() > 0) {
                        configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
                    } else {
                        configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, false);
                    }
                } else {
                    if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
                        configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
                    }
                    // With SRV access or beta-module access on a non-UDS connection, multi-module
                    // systems configure the per-ECM clear item and single-module ones configure
                    // ClearAll, each with the third flag true only when faultGroups is non-empty.
                    if ((getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) || getCurrentState.getBetaModuleWithAccess()) &&
                            !getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
                        // The inner if/else is one complete statement, so the "else if" below
                        // belongs to this hasmultimodule check, not to the faultGroups check.
                        if (hasmultimodule && modulesInfo.getModuleList().size() > 1)
                            if (faultGroups.size() > 0) {
                                configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, true);
                            } else {
                                configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, false);
                            }
                        else if (faultGroups.size() > 0) {
                            configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
                        } else {
                            configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The state is fetched again and given to the chyron manager before the tabs are reconfigured
     * and redrawn, so the tabs reflect the latest connection and module state.
     */
    private void refreshChyron() {
        getCurrentState = fetchPICData();
        getChyronManager().setCurrentState(getCurrentState);
        configureChyronTabs();
        getChyronManager().refreshTabs();
    }

    @Override
    public void refreshView() {
        setPerformanceInfo("FaultsInfo");
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        // The auto-refresh toast appears only once per instance and only when the presenter is not
        // monitoring.
        if (autoRefreshToastShown && !presenter.continueMonitoring()) {
            Toast.makeText(this, R.string.str_f1_toast_autorefresh, Toast.LENGTH_SHORT).show();
            autoRefreshToastShown = false;
        }
        // after clearing all faults, request fresh data for the fault screen
        if (clearAllFaultsException) {
            presenter.requestData();
        } else {
            if (presenter.continueMonitoring()) {
                // f5 Monitoring
                setSwipeDown(false);
                disableSwipeToRefresh();

            } else {
                setSwipeDown(true);
                enableSwipeTorefresh();
                presenter.refreshFaults(getLocationForShare());
            }
        }

    }

    /**
     * @return FaultsAdapter
     */
    public FaultsAdapter buildFaultsAdapter(FaultsInfo faultsInfo) {
        // Set up the faults ArrayList
        faultsAdapter = new FaultsAdapter();
        FaultsInfo onFaultAdapter = null;
        handleStatusMessage();
        // Each banner card gets its own FaultsInfo that carries only the fields that card shows,
        // which lets the card tell which banner it is.
        if (faultsInfo != null && faultsInfo.getInternalError() != null) {
            onFaultAdapter = new FaultsInfo();
            onFaultAdapter.setInternalError(faultsInfo.getInternalError());
            FaultCard pair = new FaultCard(presenter, stopListener, onFaultAdapter, 0, this, "");
            faultsAdapter.addItem(pair);
        }
        if (faultsInfo != null && !faultsInfo.getSeverity().isEmpty()) {
            onFaultAdapter = new FaultsInfo();
            onFaultAdapter.setSeverity(faultsInfo.getSeverity());
            onFaultAdapter.setSeverityType(faultsInfo.getSeverityType());
            FaultCard pair = new FaultCard(presenter, stopListener, onFaultAdapter, 0, this, "");
            faultsAdapter.addItem(pair);
        }
        // The diagnostic-session card needs session creation to be allowed, an SRV subscription,
        // and either a core engine type other than "NA" or a CSAR connection.
        if (faultsInfo != null &&
                faultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession() &&
                (!getGetCurrentState().getCoreIIEngineType().equals("NA") ||
                        getGetCurrentState().getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) &&
                getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            // Show only DiagnosticsSessionInfo card
            onFaultAdapter = new FaultsInfo();
            onFaultAdapter.setDiagnosticSessionInfo(faultsInfo.getDiagnosticSessionInfo());
            FaultCard pair = new FaultCard(presenter, stopListener, onFaultAdapter, 0, this, "");
            faultsAdapter.addItem(pair);
        }

        // One combined card appears when any of ADBR faults, an available ABR or prognostics info
        // is present.
        if (faultsInfo != null && (faultsInfo.isHasADBRFaults()
                || (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable())
                || faultsInfo.isHasPrognosticsInfo())) {
            // show only the ADBR card
            onFaultAdapter = new FaultsInfo();
            onFaultAdapter.setHasADBRFaults(faultsInfo.isHasADBRFaults());
            onFaultAdapter.setABRInfo(faultsInfo.getABRInfo());
            onFaultAdapter.setHasPrognosticsInfo(faultsInfo.isHasPrognosticsInfo());
            onFaultAdapter.setPrognosticsInfoTitle(faultsInfo.getPrognosticsInfoTitle());
            FaultCard pair = new FaultCard(presenter, stopListener, onFaultAdapter, 0, this, "");
            faultsAdapter.addItem(pair);
        }

        isIasMode = false;
        // FCA_ONLY and IAS both add cards per group, with IAS also passing the last, summary and
        // disclaimer flags. RAW adds a card for every group. Any other mode shows the no-data view
        // with no group cards.
        switch (faultsInfo.getMode()) {
            case FCA_ONLY:
                // FCA only: add the fault groups
                addFaultGroups(faultsInfo);
                break;
            case IAS:
                // Assessment enabled: each fault has a pair button
                isIasMode = true;
                addGroupsWithPairs(faultsInfo);
                break;
            case RAW:
                addGroupsForSession(faultsInfo);
                break;
            default:
                showNoDataView();
                break;
        }

        // Stable ids let the RecyclerView match rows by id across notifyDataSetChanged calls, such
        // as the one in onCountdownFinished.
        faultsAdapter.setHasStableIds(true);
        return faultsAdapter;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    public void showNoDataView() {
        // J1939 connections swap the whole list layout for their own no-data layout. Other types
        // show the T1c no-data layout but leave parentLayout as it was.
        if (getCurrentState.getConnectionType() == GetCurrentState.ConnectionType.J1939) {
            noDataJ1939Layout.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.GONE);
        } else {
            noDataT1cLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showDataView() {
        noDataJ1939Layout.setVisibility(View.GONE);
        noDataT1cLayout.setVisibility(View.GONE);
        parentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When we have an IAS based Faults Data
     *
     * @param faultsInfo
     */
    public void addGroupsWithPairs(FaultsInfo faultsInfo) {

        // isLast becomes true only at the final index, and hasSummary stays true from the first
        // group with a non-empty summary onward. Example: summaries [null, "x"] give the first
        // card false and the second true. hasDisclaimer depends only on group 0: its summary is
        // null and its disclaimer is non-empty.
        boolean isLast = false;
        boolean hasSummary = false;
        hasDisclaimer = false;
        if (faultsInfo.getGroups().size() != 0) {
            for (int iIndex = 0; iIndex < faultsInfo.getGroups().size(); iIndex++) {
                if (faultsInfo.getGroups().get(iIndex).getSummary() != null &&
                        !faultsInfo.getGroups().get(iIndex).getSummary().equalsIgnoreCase("")
                ) {
                    hasSummary = true;
                }
                if (faultsInfo.getGroups().get(0).getSummary() == null
                        && faultsInfo.getGroups().get(0).getDisclaimer() != null
                        && !faultsInfo.getGroups().get(0).getDisclaimer().equalsIgnoreCase("")) {
                    hasDisclaimer = true;
                }
                // Groups of type "None" get no card and switch to the no-data view, so the final
                // visibility follows the last group processed.
                if (!faultsInfo.getGroups().get(iIndex).getType().value().equalsIgnoreCase("None")) {
                    if (iIndex == faultsInfo.getGroups().size() - 1) {
                        isLast = true;
                    }
                    FaultCard pair;
                    // The group whose name equals the localized primary-faults string uses the
                    // group-based FaultCard constructor; the others use the index-based one.
                    if (faultsInfo.getGroups().get(iIndex).getName().equals(context.getResources()
                            .getString(R.string.str_f1_primary_faults))) {
                        pair = new FaultCard(presenter, stopListener, this,
                                faultsInfo.getGroups().get(iIndex),
                                faultsInfo.getGroups().get(iIndex).getFaults(),
                                faultsInfo, isLast, hasSummary, hasDisclaimer);
                    } else {
                        pair = new FaultCard(presenter, stopListener, this, faultsInfo, iIndex,
                                faultsInfo.getGroups().get(iIndex).getFaults(), isLast, hasSummary,
                                hasDisclaimer);
                    }
                    faultsAdapter.addItem(pair);
                    showDataView();
                } else {
                    showNoDataView();
                }
            }
        } else {
            showNoDataView();
        }
    }

    /**
     * When we dont have an IAS based Faults Data
     *
     * @param faultsInfo
     */
    public void addGroupsForSession(FaultsInfo faultsInfo) {

        if (faultsInfo.getGroups().size() != 0) {

            for (int intGroupIndex = 0; intGroupIndex < faultsInfo.getGroups().size(); intGroupIndex++) {
                // If Type is not equal to none
                FaultCard pair;
                // Both branches build the same card, so every group, including type "None", gets a
                // card. Only non-None groups switch the data view on, and "None" groups never show
                // the no-data view.
                if (!faultsInfo.getGroups().get(intGroupIndex).getType().value().equalsIgnoreCase("None")) {
                    pair = new FaultCard(presenter, stopListener, faultsInfo, intGroupIndex,
                            faultsInfo.getGroups().get(intGroupIndex).getFaults(), false,
                            false, context);
                    showDataView();
                } else {
                    pair = new FaultCard(presenter, stopListener, faultsInfo, intGroupIndex,
                            faultsInfo.getGroups().get(intGroupIndex).getFaults(), false,
                            false, context);
                }
                faultsAdapter.addItem(pair);
            }
        } else {
            showNoDataView();
        }
    }


    /**
     * When we dont have an IAS based Faults Data
     *
     * @param faultsInfo
     */
    public void addFaultGroups(FaultsInfo faultsInfo) {
        if (faultsInfo.getGroups().size() != 0) {
            for (int iIndex = 0; iIndex < faultsInfo.getGroups().size(); iIndex++) {

                // Works like addGroupsWithPairs, except that the last, summary and disclaimer
                // flags are always false and "None" groups are skipped.
                if (!faultsInfo.getGroups().get(iIndex).getType().value().equalsIgnoreCase("None")) {
                    FaultCard pair;
                    if (faultsInfo.getGroups().get(iIndex).getName().equals(context.getResources()
                            .getString(R.string.str_f1_primary_faults))) {
                        pair = new FaultCard(presenter, stopListener, this,
                                faultsInfo.getGroups().get(iIndex),
                                faultsInfo.getGroups().get(iIndex).getFaults(),
                                faultsInfo, false, false, false);

                    } else {
                        pair = new FaultCard(presenter, stopListener, this, faultsInfo, iIndex,
                                faultsInfo.getGroups().get(iIndex).getFaults(), false, false, false);
                    }

                    faultsAdapter.addItem(pair);
                    showDataView();
                } else {
                    showNoDataView();
                }

            }
        } else {
            showNoDataView();
        }

    }

    @Override
    public void onServiceAccessCodeClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The flags make the next onResume take the data-request branch and then call refreshView
        // once.
        bundle.putBoolean("isF1ServiceAccessibilityCodeClicked", true);
        returnFromDetail = false;
        accessibilityClicked = true;
        refreshOnResume = true;
        transitionTo(ServiceAccessCodeActivity.class, bundle);
    }

    @Override
    public void onFaultClick(View view, Integer faultCode,
                             Integer SPN, Integer FMI) {
        Bundle bundle = new Bundle();
        // A non-null Integer never prints as blank, so the trim check matters only for null, which
        // becomes "". Example: SPN 100 and a null FMI give "100" and "".
        if (SPN != null && !SPN.toString().trim().equals("")) {
            bundle.putString("FaultSPN", String.valueOf(SPN));
        } else {
            bundle.putString("FaultSPN", "");
        }
        if (FMI != null && !FMI.toString().trim().equals("")) {
            bundle.putString("FaultFMI", String.valueOf(FMI));
        } else {
            bundle.putString("FaultFMI", "");
        }
        if (faultCode != null && !faultCode.toString().trim().equals("")) {
            bundle.putString("FaultCode", String.valueOf(faultCode));
        } else {
            bundle.putString("FaultCode", "");
        }

        // Passes the system-level flag on to the detail screen only for system level on a
        // multi-module list; a bundle carrying it back makes onCreate pick system level.
        if (isSystemLevel && modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            bundle.putBoolean("IS_SYSTEM_LEVEL_SELECTED", true);
        }
        // Marks this as a detail visit, so the following onResume rebinds the cached list without
        // fetching.
        returnFromDetail = true;
        accessibilityClicked = false;
        refreshOnResume = false;
        transitionTo(FaultDetailActivity.class, bundle);
    }

    @Override
    public void onPairCodeClick(View view, String pairCodeHash) {
        Bundle bundle = new Bundle();
        // Uses the same return handling as onFaultClick, but identifies the detail by the
        // pair-code hash.
        returnFromDetail = true;
        accessibilityClicked = false;
        refreshOnResume = false;
        bundle.putString("PCODE", pairCodeHash);
        if (isSystemLevel && modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            bundle.putBoolean("IS_SYSTEM_LEVEL_SELECTED", true);
        }
        transitionTo(FaultDetailActivity.class, bundle);
    }

    /**
     * On click of the banner disclaimer
     *
     * @param view
     * @param position
     */
    @Override
    public void onDisclaimerClick(View view, int position) {
        // A new dialog is inflated on each click and replaces the one held in the field; its
        // cancel button dismisses it.
        AppDialog.Builder
                builder = new AppDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_f3a_disclaim_explain_ias,
                null);
        UiUtils.setupDialogView(getApplicationContext(), (ViewGroup) dialogView);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        cancelButton = dialogView.findViewById(R.id.btnCancelDialog);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
        // Notifications are posted only when the whole app is in the background and the ADBR card
        // is shown. Earlier ones are cleared first, and the text depends on whether the countdown
        // has finished.
        if (UiUtils.isAppInBackground(getApplicationContext())) {
            if (isADBRDisplayed) {
                if (!countdownFinished) {
                    AnalyticsNotifier.getInstance().clearNotifications();
                    AnalyticsNotifier.getInstance().showNotification(
                            FaultsActivity.class,
                            getApplicationContext(),
                            getResources().getString(R.string.str_f1_analytics_repair_s0017_notification));
                } else {
                    AnalyticsNotifier.getInstance().clearNotifications();
                    AnalyticsNotifier.getInstance().showNotification(
                            FaultsActivity.class,
                            getApplicationContext(),
                            getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters only after a registration attempt; an IllegalArgumentException, which
            // Android throws for a receiver it does not hold, is logged.
            if (connectionReceiver != null && receiverRegistered) {
                unregisterReceiver(connectionReceiver);
                receiverRegistered = false;
            }
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Exception occurred: ", e);
        }
        // Clearing the set since F1 Activity is getting destroyed
        ErrorViewNotifier.clearScreen(FaultsActivity.class.getName());
        // Clears any status kept in the presenter so it is not shown on a later faults screen.
        presenter.clearStatus();
    }


    @Override
    public void onBackPressed() {
        returnFromDetail = false;
        accessibilityClicked = false;
        refreshOnResume = false;
        // Update Status to None
        if (modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            esnHandler.setEsnState(
                    String.valueOf(modulesInfo.getModuleList().get(0).getModuleId()),
                    String.valueOf(getCurrentState.getSystemId()), "NONE");
        }
        // Monitoring is stopped before navigating away, so no updates arrive for the finishing
        // screen.
        presenter.stopMonitoring();
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", EquipmentSession.getInstance().getEngineName());
        // The SystemId from the session is used when non-empty and parsed as a double; otherwise
        // the current state's id is passed.
        if (EquipmentSession.getInstance().getSystemId() != null && !EquipmentSession.getInstance().getSystemId().equals("")) {
            bundle.putDouble("SystemId", Double.valueOf(EquipmentSession.getInstance().getSystemId()));
        } else {
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        }
        if (NavigationManager.getInstance().getActivePath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            Intent intent = new Intent(this, ScanFaultsActivity.class);
            // CLEAR_TOP brings back an existing scan-faults screen and drops the activities above
            // it; other paths go to the dashboard. This screen then finishes either way.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            transitionTo(DashboardActivity.class, bundle);
        }
        finish();
    }

    /**
     * Swipe-to-refresh is allowed only while the presenter is not monitoring, because during
     * monitoring the list is updated by the monitoring session.
     */
    private void updateSwipeState() {
        if (presenter.continueMonitoring()) {
            setSwipeDown(false);
            disableSwipeToRefresh();
        } else {
            setSwipeDown(true);
            enableSwipeTorefresh();
        }
    }


    @Override
    public void onMonitoringStarted() {
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH,
                Constant.ChyronMonitoringStatus.MONITORING);
    }

    @Override
    public void onMonitoringRunning() {
        getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH,
                Constant.ChyronMonitoringStatus.RUNNING);
    }

    @Override
    public void onFisLinkClick(FISLinkProvider fisLink) {
        // The same return flags as a detail click, so coming back from the external link rebinds
        // the cached list; the pending code is cleared as well.
        returnFromDetail = true;
        accessibilityClicked = false;
        refreshOnResume = false;
        pendingRequestCode = 0;
        // ACTION_VIEW hands the FIS URL to whichever app handles it, such as a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fisLink.getEndPointUrl()));
        startActivity(intent);
    }

    @Override
    public void onMonitoringStopped() {
        // Monitoring was stopped, updating the state and Refresh tab.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getChyronManager().setRefreshState(3);
                getChyronManager().setMonitoringState(3);
            }
        });

    }


    @Override
    public void onTryAgainClick() {

        // Does nothing without a network. With one, a non-null nonzero pending code retries that
        // specific request; otherwise all data is requested.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (pendingRequestCode != null && pendingRequestCode != 0) {
                presenter.requestDataForCode(pendingRequestCode.toString());
            } else {
                presenter.requestData();
            }
        }
    }

    @Override
    protected String buildSubjectForShare() {
        String subjectName = "";
        String deviceName = "";
        // The subject comes from the current state when it is an EquipmentIdentity, otherwise from
        // modelDataOM. In IAS mode the analysis title is always appended, even to an empty
        // subject. Example: "ABC" gives "ABC - " plus the analysis title, and otherwise "ABC - "
        // plus pageTitle, or pageTitle alone when there is no subject.
        if ((getCurrentState != null) &&
                (getCurrentState instanceof EquipmentIdentity)) {
            subjectName = getCurrentState.getEquipmentIdentifier();
            deviceName = getCurrentState.getDeviceName();
        } else if ((modelDataOM != null) &&
                (modelDataOM instanceof EquipmentIdentity)) {
            subjectName = ((EquipmentIdentity) modelDataOM).getEquipmentIdentifier();
            deviceName = ((EquipmentIdentity) modelDataOM).getDeviceName();
        }
        if (isIasMode) {
            return subjectName + " - " + getResources().getString(R.string.str_f1_faults_analysis);
        }
        if (subjectName != null && !subjectName.equals("") && subjectName.length() > 0) {
            return subjectName + " - " + pageTitle;
        } else {
            return pageTitle;
        }
    }


    @Override
    public void share() {
        String body = "";
        // The share model is fetched again from the presenter at each share, so the body reflects
        // the current location and data.
        modelDataOM = presenter.getShareData(getLocationForShare());
        String subject = buildSubjectForShare();
        // The body is built as header, a newline, the assessment text, the optional IAS
        // disclaimer, the separator, then the footer. A missing ShareInformation drops only the
        // header and footer.
        body = (shareInformation != null) ? shareInformation.getHeaderInfoString() : "";
        body += "\n";
        if (modelDataOM != null && modelDataOM instanceof ViewAssessment) {
            ((ViewAssessment) modelDataOM).setSharingFromF1(true);
            // ADBR status 1 means the in-progress banner and 2 means complete, the value
            // onCountdownBroadcast sets. Any other value clears the banner text in the shared
            // output.
            if (EquipmentSession.getInstance().getAdbrStatus() == 1) {
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus(getStringFromId(R.string.str_f1_adbr_banner_progress));
            } else if (EquipmentSession.getInstance().getAdbrStatus() == 2) {
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus(getStringFromId(R.string.str_f1_adbr_banner_complete));
            } else {
                /* Case is for, the ADBR status is other than Progress(1) or Complete(2) . We clear the banner message that is shared */
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus("");
            }
        }
        body = (modelDataOM != null) ? body + modelDataOM.toString() : body;
        // IAS mode with the disclaimer displayed
        if (faultsInfo != null && faultsInfo.getMode() == FaultsInfo.Mode.IAS &&
                hasDisclaimer) {
            body += Constant.IAS_DISCLAIMER_HEADER + "\n";
            body += "\n";
            body += ResourceUtils.getString(R.string.str_f3_desc);
            body += "\n\n";
        }

        body += Constant.SHARE_SEPARATOR + "\n";
        body += (shareInformation != null)
                ? "\n" + shareInformation.getShareFooter() + "\n" : "";

        // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps; subject and body go
        // in as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When not monitoring, the following onResume is told to rebind the cached list rather
        // than fetch, unless an accessibility click or pending code forces a fetch.
        if (!monitoringOn) {
            returnFromDetail = true;
        }
        handleStatusMessage();
    }

    /**
     * Adds a card for the status message passed in the intent, if any,
     * and then removes the message from the intent.
     */
    public void handleStatusMessage() {
        Bundle bundle = getIntent().getExtras();
        // getString with a "" default never returns null, so only the empty check matters. The
        // card gets a null FaultsInfo and carries only the message.
        if (bundle != null && bundle.getString("StatusMessage", "") != null &&
                !bundle.getString("StatusMessage", "").isEmpty()) {
            FaultsInfo faultsInfo = null;
            FaultCard pair = new FaultCard(presenter, stopListener, faultsInfo, 0, this,
                    bundle.getString("StatusMessage", ""));
            pair.setStatusMessage(bundle.getString("StatusMessage", ""));
            faultsAdapter.addItem(pair);
        }
        // The extra is removed whether or not a card was added, so a status message is shown once
        // per launching intent.
        getIntent().removeExtra("StatusMessage");
    }

    public void refreshPresenter() {
        // Only stops monitoring; no new data is requested here.
        presenter.stopMonitoring();
    }

    public void transitionToEventFolder(Bundle params) {
        // Records whether monitoring was on under the key onCreate reads when the faults screen is
        // opened again. The key's presence also makes onCreate choose module level unless
        // IS_SYSTEM_LEVEL_SELECTED is true. Finishing here means the return goes through onCreate.
        if (presenter.continueMonitoring())
            params.putBoolean("isMonitoringOnBeforeClearFaults",
                    true);
        else
            params.putBoolean("isMonitoringOnBeforeClearFaults",
                    false);

        params.putString("PageTitle", pageTitle);
        if (isSystemLevel && modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            params.putBoolean("IS_SYSTEM_LEVEL_SELECTED", true);
        }
        transitionTo(EventFolderActivity.class, params);
        finish();
    }

    public void loadInternalException() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is read again on every call, so the same exception is applied to each new
            // FaultsInfo that lacks its own internal error.
            internalException = (com.draravel.guidanz.pic.Exception) extras.getSerializable("Exception");
        }

        if (faultsInfo != null && faultsInfo.getInternalError() == null && internalException != null) {
            faultsInfo.setInternalError(internalException);
        }
    }


    @Override
    public void handleChyronClosed() {
        super.handleChyronClosed();
        // After an active monitoring session or a handled chyron, the presenter's monitoring is
        // set to false when keepMonitoring is true and to true otherwise. The global flags are
        // then reset.
        if ((MonitoringState.monitoringActive) || chyronHandled) {
            if (keepMonitoring) presenter.setMonitoring(false);
            else presenter.setMonitoring(true);

            MonitoringState.monitoringActive = false;
            chyronHandled = false;
        }
        // A refresh on close runs only when neither AppFlags.suppressRefresh nor the one-shot skip
        // flag is set. It requests data only when refreshOnStart is still true, and it always
        // resets keepMonitoring.
        if (!AppFlags.suppressRefresh && !MonitoringState.skipChyronRefresh) {
            if (refreshOnStart) presenter.requestData();
            keepMonitoring = false;
        }
        // The skip flag set by onSkipRefresh is consumed here, so it suppresses only one chyron
        // close.
        if (MonitoringState.skipChyronRefresh) {
            MonitoringState.skipChyronRefresh = false;
        }
        DataRequest dataRequest = new DataRequest(MonitoringState.FAULTS_SETTINGS_REQUEST_ID);

        // Refresh settings for the faults screen
        GenericDataOM genericDataOM = PICAdapter.getInstance().fetchData(dataRequest, FaultsSettings.class);
        // Defaults of 30 and no auto-refresh apply unless the settings fetch reports SUCCESS.
        // Example: a SUCCESS with rate 60 and auto-refresh on shows the toast with "60".
        int iRefreshRate = 30;
        boolean isAutoRefresh = false;


        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            iRefreshRate = ((FaultsSettings) genericDataOM.getDataOM()).getRefreshRate();
            isAutoRefresh = ((FaultsSettings) genericDataOM.getDataOM()).getAutoRefresh();
        }
        if (isAutoRefresh) {
            Toast toast = Toast.makeText(getApplicationContext(), getStringFromId(R.string.str_autorefresh_toast_message,
                    String.valueOf(iRefreshRate)), Toast.LENGTH_SHORT);
            // The toast sits at the bottom, raised 100 pixels so the chyron does not cover it.
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.show();
        }

    }

    @Override
    public void handleChyronOpened() {
        super.handleChyronOpened();
        if (chyronManager != null) {
            // Opening the chyron sets the refresh tab to state 3 at once, using the same value as
            // a stopped monitoring session.
            chyronManager.getRefreshTab().setState(3).apply();
        }
    }


    @Override
    public void onStopMonitoring() {
        // Turns monitoring off and lifts the refresh suppression before a full request, so the
        // list shows a fresh one-off result.
        presenter.setMonitoring(false);
        AppFlags.suppressRefresh = false;
        presenter.requestData();
    }

    @Override
    public void onSkipRefresh() {
        // The next handleChyronClosed skips its data request and then clears this flag.
        MonitoringState.skipChyronRefresh = true;
    }

    public void onCountdownBroadcast(Intent intent) {
        Bundle extras = intent.getExtras();
        // Only a "countdown" value of "finish", in any letter case, is acted on. It marks the ADBR
        // status complete (2) and remembers this for the notification text in onStop.
        if (extras != null && intent.getStringExtra("countdown")
                .equalsIgnoreCase("finish")) {
            EquipmentSession.getInstance().setAdbrStatus(2);
            onCountdownFinished();
            countdownFinished = true;
        }
    }

    private void onCountdownFinished() {
        // Changes no list data; notifyDataSetChanged only makes the bound cards redraw with the
        // session's new ADBR status.
        EquipmentSession.getInstance().setAdbrStatus(2);
        faultsAdapter.notifyDataSetChanged();
    }

}
