/*
 * Shows a calibration dashboard with one row per installed engine control module code, for one or
 * several modules. onCreate reads navigation flags from the intent extras, builds a presenter from
 * the current state and asks it for data. The presenter calls back through onModulesInfoAvailable
 * and onDataAvailable, which put a system-level entry in front of the module list and rebuild the
 * rows on the UI thread. The intent flags decide the back button, the menu items and the chyron
 * tabs. onResume and refreshView request data again unless the static HAS_ERROR flag is set.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.MMJ4CalibrationDashboardPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.InstalledECMCode;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.presenter.SelectModulePresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.SelectModule;

import java.io.File;
import java.util.ArrayList;

/**
 * Serves both as the screen and as the observer the presenter reports to, so every callback below
 * may arrive off the UI thread.
 */
public class MMJ4CalibrationDashboardActivity extends GuidanzBaseActivity<IModelDataOM> implements IMMJ4CalibrationDashboardObserver {

    private LinearLayout layoutForJ4Rows;

    private ScrollView scrlvwJ4Activity;
    private MMJ4CalibrationDashboardPresenter j4MMCalibrationDashboardPresenter;
    /**
     * True when the intent has no extras or sets IS_SYSTEM_LEVEL_SELECTED. It decides whether the
     * system-level entry starts out selected and whether onCreate asks the presenter to select it.
     */
    private boolean isSystemLevelSelectedinMultiModule = false;
    public MMCalDashboard mmCalDashboard;
    private SelectModulePresenter selectModulePresenter;
    public SelectModule mSelectModule;
    /**
     * Guards the one-time system-level selection in onCreate and is cleared before that call is
     * made.
     */
    private boolean isFirstTimeLoading = true;

    //for download internet availability
    private Boolean internetNotAval = false;
    /**
     * Static, so its value is shared by every instance and reset to false each time the rows are
     * rebuilt.
     */
    public static boolean isECMCodeDownloaded;
    private Boolean bResetRequired = false;

    //Added for Q9 flow
    private Boolean isFromKeyCycle = false;

    /**
     * When true, hasBackButton hides the back button outside the CHECKENGINECALIBRATION path.
     */
    private boolean hideBackButtonForInstallationError = false;

    //Added for Q7/Q9 flow
    private boolean isNavigatedFromQ7 = false;
    /**
     * Turned on by either IS_NAVIGATE_FROM_Q9 or NAVIGATION_FROM_Q9_PATH; together with
     * isNavigatedFromQ7 it hides the back button.
     */
    private boolean isNavigatedFromQ9 = false;


    private AlertDialog alertDialog = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_mm_j4_calibration_dashboard, null));

        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED))
                bResetRequired = bundle.getBoolean(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED);

            //Added for Q7 flow
            if (bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7))
                isNavigatedFromQ7 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7, false);

            //Added for Q9 flow
            if (bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q9))
                isNavigatedFromQ9 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q9, false);
            // The second key is read only if the first left the flag false, so a true value under
            // either key turns it on.
            if(!isNavigatedFromQ9 && bundle.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH)){
                isNavigatedFromQ9 = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, false);
            }
            //Added for Q9 flow
            isFromKeyCycle = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATE_FROM_KeyCycle);
            if (bundle.containsKey("IS_SYSTEM_LEVEL_SELECTED") && bundle.getBoolean("IS_SYSTEM_LEVEL_SELECTED")) {
                isSystemLevelSelectedinMultiModule = true;
            }
        } else {
            // With no extras at all, the dashboard defaults to the system-level selection.
            isSystemLevelSelectedinMultiModule = true;
        }

        initialize();
        // init looks up views by id, so it must run after setView has inflated the layout.
        init();

        // Get the PIC data.
        GetCurrentState getCurrentState = fetchPICData();
        if (getCurrentState != null) {
            j4MMCalibrationDashboardPresenter = new MMJ4CalibrationDashboardPresenter(this, getCurrentState);
        }

        // Runs even when the presenter is null, so the base class holds whatever was built.
        setPresenter(j4MMCalibrationDashboardPresenter);
        selectModulePresenter = new SelectModulePresenter(null);
        // Without a current state fetchPICData has shown the core's error page and there is no
        // presenter to load the dashboard.
        if (j4MMCalibrationDashboardPresenter == null)
            return;

        // The selector, the swipe-to-refresh setup and the first request run only with a
        // presenter, because the early return above skips them.
        showModuleSelector(true);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlvwJ4Activity);
        if (isFirstTimeLoading) {
            isFirstTimeLoading = false;
            if (isSystemLevelSelectedinMultiModule) {
                // The flag is cleared before the call, so the system-level selection is requested
                // once per activity instance.
                j4MMCalibrationDashboardPresenter.callselectModuleWithSystemLevel(true);

            }
        }
        // Requesting details
        j4MMCalibrationDashboardPresenter.requestData();
    }

    public boolean getIsSystemLevelSelectedinMultiModule() {
        return isSystemLevelSelectedinMultiModule;
    }

    public void setIsSystemLevelSelectedinMultiModule(boolean isSystemLevelSelectedinMultiModule) {
        this.isSystemLevelSelectedinMultiModule = isSystemLevelSelectedinMultiModule;
    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfox) {
        super.onModulesInfoAvailable(modulesInfox);
        if (modulesInfox != null) {
            if (modulesInfox.getModuleList().size() > 1) {
                Module module;
                ArrayList<Module> listModule = new ArrayList<>();
                module = new Module();
                module.setIsSystemLevel(true);
                module.setSEMName(getResources().getString(R.string.str_system_level_engine_calibration));
                module.setFeatureName("ENGINE_CALIBRATION");

                listModule.add(module);
                listModule.addAll(modulesInfox.getModuleList());

                if (isSystemLevelSelectedinMultiModule) {
                    for (int i = 0; i < listModule.size(); i++) {
                        // Each entry's selection copies its system-level flag, so only the
                        // prepended entry ends up selected; in the example above A and B become
                        // unselected.
                        listModule.get(i).setIsSelected(listModule.get(i).getIsSystemLevel());
                    }
                    // The label is a view, so it is set on the UI thread. The callback may arrive
                    // on another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtvwBaseModuleType.setText(module.getSEMName());
                        }
                    });
                }
                modulesInfo.setModuleList(listModule);
            }
        }
    }


    public void init() {
        layoutForJ4Rows = (LinearLayout) findViewById(R.id.layoutForJ4Rows);
        scrlvwJ4Activity = (ScrollView) findViewById(R.id.scrlvwJ4Activity);
    }

    @Override
    public void onDataAvailable(final IModelDataOM object) {
        super.onDataAvailable(object);

        // Clears the loading flag for every payload, even ones that are not an MMCalDashboard.
        isDataLoading = false;

        if (object instanceof MMCalDashboard) {
            mmCalDashboard = (MMCalDashboard) object;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // parseBoolean gives true only for "true" in any case; null or any other text
                    // stores false.
                    PreferenceHelper.getInstance().setAutomotiveEngine(Boolean.parseBoolean(mmCalDashboard.getIsAutomotiveEngine()));
                    setSwipeDown(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    String deviceName = "";
                    // Falls back to the stored device name when the payload's name is null or
                    // empty.
                    if (mmCalDashboard.getDeviceName() == null || mmCalDashboard.getDeviceName().equalsIgnoreCase(""))
                        deviceName = PreferenceHelper.getInstance().getDeviceName();
                    else
                        deviceName = mmCalDashboard.getDeviceName();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, mmCalDashboard.getEquipmentIdentifier(), deviceName, "");
                    // Rows are rebuilt before setPerformanceEndTime, so the recorded end time
                    // comes after the layout is filled.
                    addRowsIntoLayout(mmCalDashboard);
                    setPerformanceEndTime();
                }
            });
        }

    }

    /**
     * mkdirs also creates missing parent folders. Any failure is printed and swallowed, so callers
     * get no error.
     */
    public void createDir() {
        try {
            File folder = new File(CalibrationArgsConstants.DIR_PATH);
            if (!folder.exists()) {
                folder.mkdirs();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void addRowsIntoLayout(MMCalDashboard object) {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        layoutForJ4Rows.removeAllViews();
        internetNotAval = false;
        object.getErrorCode();
        isECMCodeDownloaded = false;
        for (CalDashboardItem calDashboardItem : object.getCalDashboardItems()) {

            // Only items with status INSTALLED_ECM_CODE add a row; items with any other status add
            // nothing.
            switch (calDashboardItem.getCalDashboardStatus()) {
                case INSTALLED_ECM_CODE:
                    InstalledECMCode installedECMCode = new InstalledECMCode(this);
                    installedECMCode.setUI(calDashboardItem);
                    layoutForJ4Rows.addView(installedECMCode);
                    break;

            }
        }

    }


    @Override
    protected boolean hasBackButton() {
        // On the CHECKENGINECALIBRATION path there is never a back button. On other paths it is
        // hidden for the Q7 or Q9 flows or after an installation error.
        if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            if (isNavigatedFromQ7 || isNavigatedFromQ9) {
                // Don't show back button.
                return false;
            } else if (hideBackButtonForInstallationError) {
                return false;
            }

            return true;
        }

        return false;
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

        setPerformanceInfo("MMCalDashboard");

        // Coming from Q7 hides and disables the dashboard menu item; every other entry shows it.
        if (isNavigatedFromQ7) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        // MLS menu items follow the same Q7 rule as the dashboard item.
        configureMenuItemsForMLS(isNavigatedFromQ7 ? false : true, isNavigatedFromQ7 ? false : true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // Data is requested again only when the window had focus. The request is skipped in the
        // key-cycle flow, while the shared error flag is set or without a presenter.
        if (isWindowFocused) {
            // Clears the base-class back-press flag only when the window had focus.
            isBackPressed = false;
            if (!isFromKeyCycle && !ECMCalibrationArgsConstants.HAS_ERROR && j4MMCalibrationDashboardPresenter != null)
                j4MMCalibrationDashboardPresenter.requestData();
        }

    }


    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification with this class, each time the activity stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void refreshView() {
        // Marks the swipe as done and stops the spinner at once, before the new request is posted.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        setPerformanceInfo("MMCalDashboard");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A refresh stops the spinner and requests data again, unless the shared error
                // flag is set or there is no presenter.
                if (!ECMCalibrationArgsConstants.HAS_ERROR && j4MMCalibrationDashboardPresenter != null)
                    j4MMCalibrationDashboardPresenter.requestData();
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The connection tab is hidden in the Q7 flow.
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, isNavigatedFromQ7 ? false : true);

        // With more than one module the refresh tab is hidden. Once onModulesInfoAvailable has
        // prepended the system-level entry, the list holds at least three entries.
        if (modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);

        }

    }


    @Override
    public void onBackPressed() {
        // super is never called, so on the CHECKENGINECALIBRATION path back does nothing. On other
        // paths it opens the device dashboard and leaves this activity in place.
        if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            Intent j4Dash = new Intent(this, C3DeviceDashboardActivity.class);
            j4Dash.putExtra("EngineName", PreferenceHelper.getInstance().getDeviceName());
            j4Dash.putExtra(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED, internetNotAval);
            // Uses the stored system id when it is present and not empty. Otherwise it takes the
            // id from the base class's current state, and either value is parsed as a Double.
            if (null != PreferenceHelper.getInstance().getSystemID() && !PreferenceHelper.getInstance().getSystemID().equals(""))
            {
                j4Dash.putExtra("SystemId",
                        Double.valueOf(PreferenceHelper.getInstance().getSystemID()));
            }
            else
            {
                j4Dash.putExtra("SystemId",
                        Double.valueOf(getCurrentState.getSystemId()));
            }
            startActivity(j4Dash);
        }

    }

}
