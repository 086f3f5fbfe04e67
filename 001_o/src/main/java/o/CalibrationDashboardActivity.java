/*
 * Calibration dashboard screen. onCreate reads intent extras into flags, binds the row container
 * and scroll view, and builds a presenter from the fetched state. It then asks the presenter for
 * data. The presenter answers through onDataAvailable, which on the UI thread updates the engine
 * store and subtitle and rebuilds the rows. readOnly and launchedFromHistory hide the back button,
 * and readOnly also limits menu items and the connection tab. The static calibrationInProgress
 * flag stops re-requests on resume and refresh. Back opens EngineCalibrationActivity with the
 * engine name, revision flag and system id.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.SelectModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class CalibrationDashboardActivity extends BaseDataActivity<ScreenData> implements CalibrationDashboardView {

  /**
   * Log tag used only when creating the calibration folder fails.
   */
  private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.MMJ4CalibrationDashboardActivity";
    private LinearLayout itemsLayout;
    private ScrollView scrollView;
    /**
     * Passed to EngineCalibrationActivity on back; addDashboardItems resets it to false on every
     * rebuild.
     */
    private Boolean hasEcmRevision;
    private CalibrationDashboardPresenter presenter;
    private DataHolder dataHolder;
    /**
     * True when there are no extras or IS_SYSTEM_LEVEL_SELECTED is true; it makes the first load
     * request system level and preselects the system entry in the module list.
     */
    private boolean systemLevelSelected;
    private Boolean configChanged;
    /**
     * Ensures setSystemLevel is sent to the presenter at most once per instance.
     */
    private boolean firstLoad;
    /**
     * When true, onResume does not request data again.
     */
    private Boolean panelClosed;
    private boolean backDisabled;
    private boolean readOnly;
    private boolean launchedFromHistory;
    /**
     * Static, so it is shared by all instances; addDashboardItems sets it to false on every
     * rebuild.
     */
    public static boolean hasInstalledEcm;
    /**
     * Latest dashboard delivered to onDataAvailable, read later by the UI runnable.
     */
    public com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard dashboard;
    public SelectModule selectModule;
    private ExperimentalLevel level;

    public CalibrationDashboardActivity() {
        // The Boolean fields start as false objects rather than null, so onResume can unbox
        // panelClosed without a NullPointerException when no extras were read.
        Boolean falseValue = Boolean.valueOf(false);
        this.systemLevelSelected = false;
        this.firstLoad = true;
        this.hasEcmRevision = falseValue;
        this.configChanged = falseValue;
        this.panelClosed = falseValue;
        this.backDisabled = false;
        this.readOnly = false;
        this.launchedFromHistory = false;
        this.level = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setView(this.getLayoutInflater().inflate(com.draravel.guidanz.R.layout.activity_mm_j4_calibration_dashboard, null));
        this.setTitle(this.getResources().getString(com.draravel.guidanz.R.string.str_j4_engine_callibratation), true, 59914);
        // First subtitle comes from the navigation and engine stores; onDataAvailable replaces it
        // with the dashboard's own values.
        this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, new String[]{NavigationManager.getInstance().getEquipmentIdentifier(), EngineInfoStore.getInstance().getEngineName(), ""});
        Bundle extras = this.getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey(ECMCalibrationArgsConstants.KEY_CONFIG_CHANGED)) {
                this.configChanged = Boolean.valueOf(extras.getBoolean(ECMCalibrationArgsConstants.KEY_CONFIG_CHANGED));
            }

            if(extras.containsKey(ECMCalibrationArgsConstants.KEY_READ_ONLY)) {
                this.readOnly = extras.getBoolean(ECMCalibrationArgsConstants.KEY_READ_ONLY);
            }

            if(extras.containsKey(ECMCalibrationArgsConstants.KEY_FROM_HISTORY)) {
                this.launchedFromHistory = extras.getBoolean(ECMCalibrationArgsConstants.KEY_FROM_HISTORY);
            }

            // The alternate key is consulted only when the primary key is absent or false.
            if(!this.launchedFromHistory && extras.containsKey(ECMCalibrationArgsConstants.KEY_FROM_HISTORY_ALT)) {
                this.launchedFromHistory = extras.getBoolean(ECMCalibrationArgsConstants.KEY_FROM_HISTORY_ALT);
            }

            // Bundle.getBoolean gives false for a missing key, so without this extra the panel
            // counts as open.
            this.panelClosed = Boolean.valueOf(extras.getBoolean(ECMCalibrationArgsConstants.KEY_PANEL_CLOSED));
            // Only a present, true value switches system level on; otherwise it stays false when
            // extras exist.
            if(extras.containsKey("IS_SYSTEM_LEVEL_SELECTED") && extras.getBoolean("IS_SYSTEM_LEVEL_SELECTED")) {
                this.systemLevelSelected = true;
            }
        } else {
            // With no extras at all, system level is the default.
            this.systemLevelSelected = true;
        }

        // Views must be bound before the presenter exists, since its data fills itemsLayout and
        // swipe refresh uses scrollView.
        this.initialize();
        this.initViews();
        com.draravel.guidanz.ui.common.GetCurrentState state = this.fetchPICData();
        if(state != null) {
            this.presenter = new CalibrationDashboardPresenter(this, state);
        }

        // setPresenter runs even when the presenter is null.
        this.setPresenter(this.presenter);
        this.dataHolder = new DataHolder(null);
        // Without a state fetchPICData has shown the core's error page and there is no presenter
        // to load the dashboard.
        if(this.presenter == null) {
            return;
        }
        this.showModuleSelector(true);

        this.enableSwipeTorefresh();
        UiUtils.attachSwipeRefresh(this.mSwipeRefreshLayout, this.scrollView);
        // firstLoad keeps setSystemLevel from being sent again on later passes.
        if(this.firstLoad) {
            this.firstLoad = false;
            if(this.systemLevelSelected) {
                this.presenter.setSystemLevel(true);
            }
        }

        // The result arrives through onDataAvailable.
        this.presenter.requestData();
    }

    public boolean isSystemLevelSelected() {
        return this.systemLevelSelected;
    }

    public void setSystemLevelSelected(boolean systemLevelSelected) {
        this.systemLevelSelected = systemLevelSelected;
    }

    @Override
    public void onModulesInfoAvailable(com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo) {
        super.onModulesInfoAvailable(modulesInfo);
        // A system entry is added only for more than one module: [A, B] becomes [System, A, B],
        // while a single module is left as is.
        if(modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            // A system level entry is put in front of the module list.
            ArrayList<ModuleEntry> modules = new ArrayList();
            final ModuleEntry systemLevelModule = new ModuleEntry();
            systemLevelModule.setSystemLevel(true);
            systemLevelModule.setSEMName(this.getResources().getString(com.draravel.guidanz.R.string.str_system_level_engine_calibration));
            systemLevelModule.setModuleCode("ENGINE_CALIBRATION");
            modules.add(systemLevelModule);
            modules.addAll(modulesInfo.getModuleList());
            if(this.systemLevelSelected) {
                // Each entry is selected exactly when it is the system entry, so all real modules
                // are cleared.
                for(int i = 0; i < modules.size(); ++i) {
                    ((ModuleEntry)modules.get(i)).setIsSelected(((ModuleEntry)modules.get(i)).isSystemLevel());
                }

                // The label is set through runOnUiThread so the text change happens on the UI
                // thread whichever thread delivers this callback.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CalibrationDashboardActivity.this.txtvwBaseModuleType.setText(systemLevelModule.getSEMName());
                    }
                });
            }

            // The enlarged list is written back, so configureChyronTabs sees more than one module
            // and disables the refresh tab.
            modulesInfo.setModuleList(modules);
        }
    }

    public void initViews() {
        this.itemsLayout = (LinearLayout)this.findViewById(com.draravel.guidanz.R.id.layoutForJ4Rows);
        this.scrollView = (ScrollView)this.findViewById(com.draravel.guidanz.R.id.scrlvwJ4Activity);
    }

    @Override
    public void onDataAvailable(ScreenData fileSharing) {
        super.onDataAvailable(fileSharing);
        // Clears the loading flag before the type check, so a non-dashboard result also ends
        // loading.
        this.isDataLoading = false;
        if(fileSharing instanceof com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard) {
            this.dashboard = (com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard)fileSharing;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The automotive flag comes in as text; parseBoolean gives true only for
                    // "true" in any case, and null or other text gives false.
                    EngineInfoStore.getInstance().setAutomotiveEngine(Boolean.valueOf(Boolean.parseBoolean(CalibrationDashboardActivity.this.dashboard.getIsAutomotiveEngine())));
                    CalibrationDashboardActivity.this.setSwipeDown(false);
                    CalibrationDashboardActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                    String deviceId;
                    // A null or empty device name falls back to the stored engine name, e.g. ""
                    // shows the engine name.
                    if(CalibrationDashboardActivity.this.dashboard.getDeviceName() != null && !CalibrationDashboardActivity.this.dashboard.getDeviceName().equalsIgnoreCase("")) {
                        deviceId = CalibrationDashboardActivity.this.dashboard.getDeviceName();
                    } else {
                        deviceId = EngineInfoStore.getInstance().getEngineName();
                    }

                    CalibrationDashboardActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, new String[]{CalibrationDashboardActivity.this.dashboard.getEquipmentIdentifier(), deviceId, ""});
                    CalibrationDashboardActivity.this.addDashboardItems(CalibrationDashboardActivity.this.dashboard);
                    // Ends the performance timing begun by setPerformanceInfo in onResume or
                    // refreshView.
                    CalibrationDashboardActivity.this.setPerformanceEndTime();
                }
            });
        }

    }

    /**
     * Creates the calibration folder and any missing parents; any Throwable is logged and
     * swallowed, so callers continue either way.
     */
    public void createCalibrationDirectory() {
        try {
            File directory = new File(CalibrationArgsConstants.CALIBRATION_FOLDER_PATH);
            if(!directory.exists()) {
                directory.mkdirs();
            }
        } catch (Throwable e) {
            Log.e(TAG, "Exception occurred: ", e);
        }

    }

    /**
     * Rebuilds the list from scratch. Only items with INSTALLED_ECM_CODE status get a row, so
     * three items with one installed ECM give one EcmRevisionView.
     */
    private void addDashboardItems(com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard dashboard) {
        this.itemsLayout.removeAllViews();
        this.hasEcmRevision = Boolean.valueOf(false);
        dashboard.getErrorCode();
        this.hasInstalledEcm = false;
        Iterator iterator = dashboard.getCalDashboardItems().iterator();

        while(iterator.hasNext()) {
            CalDashboardItem item = (CalDashboardItem)iterator.next();
            EcmRevisionView revisionView;
            switch(item.getCalDashboardStatus()) {
                case INSTALLED_ECM_CODE:
                    revisionView = new EcmRevisionView(this);
                    revisionView.setUI(item);
                    this.itemsLayout.addView(revisionView);
            }
        }

    }

    @Override
    protected boolean hasBackButton() {
        // Back button shows only off the CHECKENGINECALIBRATION path and when not read-only, not
        // from history and not disabled; e.g. readOnly true gives false.
        return NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION && !this.readOnly && !this.launchedFromHistory?!this.backDisabled:false;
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
    protected void onResume() {
        super.onResume();
        this.setPerformanceInfo("MMCalDashboard");
        MenuManager.MenuItem item = MenuManager.MenuItem.MenuDashboard;
        // Read-only mode disables the dashboard and MLS items; sign out, contact, settings and
        // share stay enabled.
        boolean enabled = !this.readOnly;
        this.configureMenuItem(item, enabled, enabled);
        this.configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        enabled = !this.readOnly;
        this.configureMenuItemsForMLS(enabled, enabled);
        this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // Data is re-requested on resume only when the window is focused, the panel is open, no
        // calibration is running and there is a presenter.
        if(this.isWindowFocused) {
            this.isBackPressed = false;
            if(!this.panelClosed.booleanValue() && !ECMCalibrationArgsConstants.calibrationInProgress && this.presenter != null) {
                this.presenter.requestData();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends a page-loading notification for this activity class each time it stops.
        this.sendPageLodingNotification(this.getClass());
    }

    @Override
    public void refreshView() {
        // Swipe-down is set true here and back to false when onDataAvailable handles a dashboard.
        this.setSwipeDown(true);
        this.mSwipeRefreshLayout.setRefreshing(false);
        this.setPerformanceInfo("MMCalDashboard");
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A refresh never starts a request while a calibration is in progress or without a
                // presenter.
                if(!ECMCalibrationArgsConstants.calibrationInProgress && CalibrationDashboardActivity.this.presenter != null) {
                    CalibrationDashboardActivity.this.presenter.requestData();
                }

            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The connection tab is offered only outside read-only mode.
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !this.readOnly);
        // After onModulesInfoAvailable runs, more than one module means the system entry was
        // added, and refresh is turned off; a single module keeps it on.
        if(this.modulesInfo != null && this.modulesInfo.getModuleList().size() > 1) {
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        } else {
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
        }

    }

    @Override
    public void onBackPressed() {
        // On the CHECKENGINECALIBRATION path back does nothing, since super is not called, so the
        // screen stays.
        if(NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            Intent callNext = new Intent(this, EngineCalibrationActivity.class);
            callNext.putExtra("EngineName", EngineInfoStore.getInstance().getEngineName());
            callNext.putExtra(ECMCalibrationArgsConstants.KEY_ECM_REVISION, this.hasEcmRevision);
            // A non-empty stored system id is parsed with Double.valueOf, which throws
            // NumberFormatException for non-numeric text; otherwise the current state's id is
            // used.
            if(EngineInfoStore.getInstance().getSystemId() != null && !EngineInfoStore.getInstance().getSystemId().equals("")) {
                callNext.putExtra("SystemId", Double.valueOf(EngineInfoStore.getInstance().getSystemId()));
            } else {
                callNext.putExtra("SystemId", Double.valueOf(getCurrentState.getSystemId()));
            }

            this.startActivity(callNext);
        }

    }

    /**
     * Gives package code the presenter, which is null when onCreate got no state.
     */
    static CalibrationDashboardPresenter getPresenter(CalibrationDashboardActivity context) {
        return context.presenter;
    }
}
