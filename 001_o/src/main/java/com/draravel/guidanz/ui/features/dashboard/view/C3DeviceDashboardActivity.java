/*
 * Shows one device's dashboard as a vertical list of feature cards: each card is a fragment in its
 * own FrameLayout, and tapping it opens that feature's screen. onCreate reads the engine name and
 * system id from the intent, stores them in preferences and asks the presenter for the selected
 * device. onDataAvailable then updates the title and calls populateData, which rebuilds the card
 * map for the current connection type and adds one card per supported feature. The static
 * isDialogNeeded flag makes back, menu cleanup and calibration taps open the engine setting dialog
 * first. The dialog's updateUI callback clears that flag and carries on with the action it
 * interrupted.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.audittrail.view.T1AuditTrailActivity;
import com.draravel.guidanz.ui.features.calibration.view.K1CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.ui.features.dashboard.presenter.C3DeviceDashboardPresenter;
import com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity_2;
import com.draravel.guidanz.ui.features.dataplate.view.E1DeviceDataplateActivity;
import com.draravel.guidanz.ui.features.dataplate.view.E1EdgeDataplateActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P1DiagnosticTestActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.MMJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V1ECMImagesAndTemplatesActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.fieldAction.view.W1FieldActionDashboardActivity;
import com.draravel.guidanz.ui.features.maps.view.L1RPMMapDashboardActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N1AdvancedFeatureActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class C3DeviceDashboardActivity extends GuidanzBaseActivity<DeviceInfo> implements IC3DeviceDashboardObserver, C3EngineSettingDialog.IC3EngineStatus {
    private Context context;
    private String engineName;
    private double systemId;
    private LinearLayout layoutParent;
    private ScrollView scrlVWC3;
    public String deviceName = "";
    private DeviceInfo deviceInfo = null;
    /**
     * Read from the launching intent and passed unchanged into every card's arguments by
     * populateData.
     */
    private Boolean isCheckNoInternetJ4 = false;
    /**
     * Set to true only by updateUIData; once it is true, onBackPressed takes the default back
     * path.
     */
    private boolean isAdapterDisconnected = false;
    private C3DeviceDashboardPresenter c3DeviceDashboardPresenter;
    private IMenuCallback _menuCallback = null;
    /**
     * Keyed by the feature id that SupportedFeature.getId returns. createFragmentsForScreens
     * replaces the map on every populateData call, so each rebuild gets new fragment objects.
     */
    private Map<Integer, C3FeatureInfo> featureInfoMap;

    /**
     * Static, so the value outlives any one instance and other classes can see it. Here it is only
     * read, and it is cleared in updateUI.
     */
    public static boolean isDialogNeeded = false;
    private Boolean callingK1 = false;

    /**
     * Links one feature id to its card's container view id, the card fragment and the screen
     * opened on tap. IsClickable starts as true, and populateData sets it to false for
     * summary-only features.
     */
    class C3FeatureInfo {
        public Fragment FragmentObject;
        public Class TargetActivity;
        public boolean IsClickable;
        public int LayoutId;

        public C3FeatureInfo(int layoutId, Fragment fragmentObject, Class targetActivity) {
            LayoutId = layoutId;
            FragmentObject = fragmentObject;
            TargetActivity = targetActivity;
            IsClickable = true;
        }

        public void setIsClickable(boolean isClickable) {
            this.IsClickable = isClickable;
        }
    }

    /**
     * One click handler serves all cards. It scans the map values for the entry whose LayoutId
     * equals the tapped container's id; the first match wins. Taps on unknown or non-clickable
     * cards are ignored, and the rest take one of four routes below.
     */
    View.OnClickListener viewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int nClickedViewId = v.getId();
            C3FeatureInfo clickedFeatureInfo = null;
            for (C3FeatureInfo featureInfo : featureInfoMap.values()) {
                if (featureInfo.LayoutId == nClickedViewId) {
                    clickedFeatureInfo = featureInfo;
                    break;
                }
            }

            if (clickedFeatureInfo == null) {
                return;
            }

            if (!clickedFeatureInfo.IsClickable) {
                return;
            }

            // The fault and RPM calibration screens get this activity's own intent extras plus the
            // device name. Before leaving, the engine name and system id are written back to
            // preferences. This activity finishes first, so it does not stay beneath the new
            // screen. If there were no extras, transitionTo receives null.
            if (clickedFeatureInfo.TargetActivity == F1FaultAndAnalysisActivity.class || clickedFeatureInfo.TargetActivity == K1CalibrationDashboardActivity.class) {
                finish();
                Bundle intentBundle = getIntent().getExtras();
                if (intentBundle != null) {
                    engineName = intentBundle.getString("EngineName");
                    Log.e("************", "aaa  " + engineName);
                    systemId = intentBundle.getDouble("SystemId");
                    intentBundle.putString("isDeviceName", deviceName);
                    PreferenceHelper.getInstance().setSystemID(String.valueOf(systemId));
                    PreferenceHelper.getInstance().setEngineName(String.valueOf(engineName));
                }
                transitionTo(clickedFeatureInfo.TargetActivity, intentBundle);
            } else if (clickedFeatureInfo.TargetActivity == N4IndividualFeaturesActivity.class) {
                Bundle bundle = new Bundle();
                bundle.putString("FeatureId", DashboardArgsConstants.TRIP_INFO_FEATURE);
                bundle.putString("SpecialFeatureName", getResources().getString(R.string.str_trip_information));
                finish();
                transitionTo(clickedFeatureInfo.TargetActivity, bundle);
            } else if ((clickedFeatureInfo.TargetActivity == J4CalibrationDashboardActivity.class || clickedFeatureInfo.TargetActivity == MMJ4CalibrationDashboardActivity.class || clickedFeatureInfo.TargetActivity == CSARJ4CalibrationDashboardActivity.class) && isDialogNeeded) {
                openEngineSettingDialog(false);
            } else {
                // Every other card opens its target with no extras, and this activity stays open.
                transitionTo(clickedFeatureInfo.TargetActivity);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setView must run before initViews, because initViews looks up layoutParent and the
        // scroll view in the inflated layout.
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_c3_device_dashboard, null));
        initialize();
        initViews();
        Log.e("*****", "c3 get called");
        context = this;
        c3DeviceDashboardPresenter = new C3DeviceDashboardPresenter(this);
        setPresenter(c3DeviceDashboardPresenter);
        GetCurrentState getCurrentState = fetchPICData();
        showModuleSelector(true);
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            // A missing or empty EngineName falls back to the device name in the current state
            // that fetchPICData returns.
            engineName = intentBundle.getString("EngineName", "");
            Log.e("************", "C3engineName  " + engineName);
            if (engineName.equals("")) {
                engineName = getCurrentState.getDeviceName();
            }
            // getDouble returns 0.0 when SystemId is absent.
            systemId = intentBundle.getDouble("SystemId");
            Log.e("************", "C3systemId  " + systemId);
            isCheckNoInternetJ4 = intentBundle.getBoolean(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED);
            // ConstSwipe makes the page open with the refresh spinner already showing;
            // onDataAvailable hides it once data arrives.
            Boolean swipeNeeded = intentBundle.getBoolean("ConstSwipe");
            if (swipeNeeded) {
                setSwipeDown(intentBundle.getBoolean("ConstSwipe"));
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }

        // This also runs when there were no extras. In that case systemId is still 0.0 and is
        // stored as the string "0.0".
        PreferenceHelper.getInstance().setSystemID(String.valueOf(systemId));
        PreferenceHelper.getInstance().setEngineName(engineName);
        // The presenter answers through onDataAvailable, which builds the cards.
        c3DeviceDashboardPresenter.selectedEquipmentDevice(this.engineName, this.systemId);
    }

    private void initViews() {
        layoutParent = (LinearLayout) findViewById(R.id.layoutParent);
        scrlVWC3 = (ScrollView) findViewById(R.id.scrlVWC3);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlVWC3);
    }

    /************************************************************************
     * Function:     performActivityCleanup
     *
     * Description:  Prepare the activity to switch to given menu
     *               item by optionally presenting a dialog and getting user
     *               confirmation to proceed.
     *
     ************************************************************************/
    @Override
    public void performActivityCleanup(IMenuCallback parentCallback) {
        // The callback is kept so that updateUI can finish the menu switch after the dialog
        // closes. With no dialog pending, it is completed at once and cleared, so it runs only
        // once.
        super.performActivityCleanup(parentCallback);
        _menuCallback = parentCallback;

        if (isDialogNeeded == true) {
            try {
                openEngineSettingDialog(false);
            } catch (Exception mException) {
                mException.getMessage();
            }
        } else if (_menuCallback != null) {
            _menuCallback.onActivityCleanupCompleted();
            _menuCallback = null;
        }
    }

    /**
     * Used to configure the chyron items, including the refresh item visibility
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        // The data is requested again on every resume, so the cards are rebuilt after returning
        // from a feature screen. The menu items are set up again too, and assessment history is
        // offered only under the registered condition.
        super.onResume();
        showModuleSelector(true);
        setPerformanceInfo(DashboardArgsConstants.DEVICE_INFO);
        c3DeviceDashboardPresenter.requestData();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        PreferenceHelper.getInstance().setFaultsAutoRefreshDisabledProgrammatically(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If data is still loading when the app goes to the background, any current notification
        // is replaced by a connecting notice that leads back to this activity. Otherwise the base
        // page-loading notification is sent.
        if (isDataLoading && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(C3DeviceDashboardActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_connecting_to_equipment));
        } else {
            sendPageLodingNotification(getClass());
        }
    }

    @Override
    public void onDataAvailable(final DeviceInfo ed) {
        // The fields are set before the view work, which is posted through runOnUiThread. The eFPA
        // flag is true only when the extraction state equals "Completed", ignoring case.
        super.onDataAvailable(ed);
        deviceInfo = null;
        deviceInfo = ed;
        isDataLoading = false;
        deviceInfo.setEFPAComplete(fetchPICData().geteFPAExtractionState().equalsIgnoreCase("Completed"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                // The title, subtitle and stored device name change only when the device name is
                // non-empty. The icon comes from the primary address unless an ECM image is
                // connected; then a fixed glyph is used.
                if (null != deviceInfo.getDeviceName() && !deviceInfo.getDeviceName().equals("")) {
                    PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(deviceInfo.getDeviceName());
                    if (!getCurrentState.getECMImageConnected()) {
                        setTitle(deviceInfo.getDeviceName(), true, InsiteUtil.getDeviceIcon(deviceInfo.getPrimaryAddress().intValue()));
                    } else {
                        setTitle(deviceInfo.getDeviceName(), true, 59648);
                    }
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, null, null, deviceInfo.getEquipmentIdentifier());
                    deviceName = deviceInfo.getDeviceName();
                }
                // The feature cards are fragments in containers on the page; while an error page
                // has replaced the page on the window (as the base keeps it), they have nowhere to go.
                if (findViewById(R.id.layoutParent) != null) {
                    populateData(deviceInfo);
                }
                // Closes the timing that setPerformanceInfo starts in onResume.
                setPerformanceEndTime();
            }
        });
    }


    @Override
    public void refreshView() {
        // Pull to refresh restarts the page: this instance finishes and a new one starts with the
        // same extras. The new instance's onCreate reads those extras again and requests fresh
        // data.
        mSwipeRefreshLayout.setRefreshing(false);
        finish();
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            engineName = intentBundle.getString("EngineName");
            Log.e("************", "aaa  " + engineName);
            systemId = intentBundle.getDouble("SystemId");
        }
        transitionTo(C3DeviceDashboardActivity.class, intentBundle);
    }

    /**
     * The old cards are removed and the map is rebuilt, so every card gets a new fragment. Card i
     * gets position i and the whole feature list, and reads its own entry as list.get(i). Example:
     * for reported ids [1, 2, 5], the card for id 5 gets position 2. Each reported id must be a
     * key of featureInfoMap; id 13 is only added for one connection type with the SRV
     * subscription.
     */
    public void populateData(DeviceInfo ed) {
        //Cleaning layout once again
        layoutParent.removeAllViews();
        FrameLayout layout;
        FragmentTransaction fragmentTransaction;
        createFragmentsForScreens();
        for (int i = 0; i < ed.getSupportedFeatures().size(); i++) {
            SupportedFeature supportedFeature = ed.getSupportedFeatures().get(i);
            layout = new FrameLayout(context);
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            layout.setId(featureInfoMap.get(supportedFeature.getId()).LayoutId);
            Bundle bundle = new Bundle();
            bundle.putInt("GroupPosition", i);
            bundle.putBoolean(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED, isCheckNoInternetJ4);
            bundle.putSerializable("SupportedFeature", ed.getSupportedFeatures());
            featureInfoMap.get(supportedFeature.getId()).FragmentObject.setArguments(bundle);
            // Summary-only features become non-clickable, and for the dataplate card this also
            // hides the next arrow.
            featureInfoMap.get(supportedFeature.getId()).setIsClickable(!supportedFeature.getSummaryOnly());

            if (featureInfoMap.get(supportedFeature.getId()).FragmentObject instanceof C3DataplateFragment && !featureInfoMap.get(supportedFeature.getId()).IsClickable) {
                ((C3DataplateFragment) featureInfoMap.get(supportedFeature.getId()).FragmentObject).isNextArrowVisible = featureInfoMap.get(supportedFeature.getId()).IsClickable;
            }

            // Each card is committed in its own transaction. commitAllowingStateLoss does not
            // throw if the activity state was already saved, which can happen because this runs
            // from a posted runnable.
            fragmentTransaction.add(layout.getId(), featureInfoMap.get(supportedFeature.getId()).FragmentObject, "C3Fragment");
            fragmentTransaction.commitAllowingStateLoss();
            layout.setOnClickListener(viewOnClickListener);

            // After the last card, the parent's layout params get a bottom margin of 150 pixels,
            // which leaves space under the list.
            if (i == ed.getSupportedFeatures().size() - 1) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 150);
                layoutParent.setLayoutParams(lp);
            }

            // Containers are appended in the order getSupportedFeatures returns, so the page
            // follows the device's order.
            layoutParent.addView(layout);
        }
    }

    @Override
    public void onBackPressed() {
        // A pending dialog is opened with isBackPressed true. Its updateUI clears the flag and
        // calls this method again, which then takes one of the other paths.
        if (isDialogNeeded) {
            openEngineSettingDialog(true);
        } else {
            if (isAdapterDisconnected == true) {
                super.onBackPressed();
            } else if (getCurrentState.getECMImageConnected()) {
                c3DeviceDashboardPresenter.adapterDisconnected(getCurrentState.getConnectedECMImageId());
            } else {
                // If there is a device connected.
                Intent intent = new Intent(this, C2EquipmentDashboardActivity.class);
                // CLEAR_TOP brings back an existing equipment dashboard and removes the screens
                // above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void updateUI(boolean isBack) {
        // This is the engine setting dialog's callback. The flag is cleared first so that the
        // onBackPressed call below does not open the dialog again.
        Log.e("TAG", "Update UI called");
        isDialogNeeded = false;
        if (isBack) {
            onBackPressed();
        } else if (_menuCallback != null) {
            _menuCallback.onActivityCleanupCompleted();
            _menuCallback = null;
        } else{
            Bundle bundle = new Bundle();
            bundle.putBoolean(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED, true);
            // Otherwise the calibration tap that opened the dialog goes on to entry 5's target,
            // with a reset-required flag. If the map has not been built yet,
            // J4CalibrationDashboardActivity is used.
            Class calibrationTarget = (featureInfoMap != null && featureInfoMap.get(5) != null) ? featureInfoMap.get(5).TargetActivity : J4CalibrationDashboardActivity.class;
            transitionTo(calibrationTarget,bundle);
        }
    }

    public void createFragmentsForScreens() {
        // Ids 1 to 12 are always present. Ids 1 and 5 change their target with the connection
        // type, and id 13 is added only for one connection type with the SRV subscription.
        featureInfoMap = new HashMap<Integer, C3FeatureInfo>();
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UDS_DEVICE.toString())) {
            featureInfoMap.put(1, new C3FeatureInfo(R.id.dataplateId, new C3DataplateFragment(), E1EdgeDataplateActivity.class));
        } else {
            featureInfoMap.put(1, new C3FeatureInfo(R.id.dataplateId, new C3DataplateFragment(), E1DeviceDataplateActivity.class));
        }
        featureInfoMap.put(2, new C3FeatureInfo(R.id.faultId, new C3FaultFragment(), F1FaultAndAnalysisActivity.class));
        featureInfoMap.put(3, new C3FeatureInfo(R.id.dataMonitor, new C3DataMonitorFragment(), G1DataMonitoringDashboardActivity_2.class));
        featureInfoMap.put(4, new C3FeatureInfo(R.id.engineSettings, new C3EngineSettingsFragment(), H1DeviceSettingsActivity.class));
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
            // Example: a COREII connection with two modules in the module info uses the
            // multi-module calibration screen. One module, or no module info, uses the J4 screen.
            if (getModulesInfo() != null && getModulesInfo().getModuleList().size() > 1) {
                featureInfoMap.put(5, new C3FeatureInfo(R.id.calibrateRPM, new C3ECMCalibrateFragment(), MMJ4CalibrationDashboardActivity.class));
            } else {
                featureInfoMap.put(5, new C3FeatureInfo(R.id.calibrateRPM, new C3ECMCalibrateFragment(), J4CalibrationDashboardActivity.class));
            }
        } else if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
            featureInfoMap.put(5, new C3FeatureInfo(R.id.calibrateRPM, new C3ECMCalibrateFragment(), CSARJ4CalibrationDashboardActivity.class));
        } else {
            // Connections other than COREII and CSAR get the RPM calibration card and screen.
            featureInfoMap.put(5, new C3FeatureInfo(R.id.calibrateRPM, new C3RPMCalibrateFragment(), K1CalibrationDashboardActivity.class));
        }
        featureInfoMap.put(6, new C3FeatureInfo(R.id.updateRPMMaps, new C3UpdateRPMMapsFragment(), L1RPMMapDashboardActivity.class));
        featureInfoMap.put(7, new C3FeatureInfo(R.id.advancedFeatures, new C3AdvancedFeaturesFragment(), N1AdvancedFeatureActivity.class));
        featureInfoMap.put(8, new C3FeatureInfo(R.id.diagnosticTest, new C3DiagnosticTestFragment(), P1DiagnosticTestActivity.class));
        featureInfoMap.put(9, new C3FeatureInfo(R.id.TripInformation, new C3TripInfoFragment(), N4IndividualFeaturesActivity.class));
        featureInfoMap.put(10, new C3FeatureInfo(R.id.ImagesandTemplates, new C3ImagesAndTemplatesFragment(), V1ECMImagesAndTemplatesActivity.class));
        featureInfoMap.put(11, new C3FeatureInfo(R.id.auditTrailId, new C3AuditTrailFragment(), T1AuditTrailActivity.class));
        featureInfoMap.put(12, new C3FeatureInfo(R.id.FieldActions, new C3FieldActionsFragment(), W1FieldActionDashboardActivity.class));
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString()) && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            featureInfoMap.put(13, new C3FeatureInfo(R.id.eatonSAR, new o.EatonSarFragment(), o.EatonSarActivity.class));
        }

    }

    /**
     * This method is created to persist the engine setting dialog
     *
     * @param isBackPressed Indicates whether back button is pressed or not
     */
    private void openEngineSettingDialog(boolean isBackPressed) {
        // Each call shows a new dialog under the same tag. The isBackPressed argument tells the
        // dialog which way updateUI should continue.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBackPressed", isBackPressed);
        C3EngineSettingDialog c3EngineSettingDialog = new C3EngineSettingDialog();
        c3EngineSettingDialog.setArguments(bundle);
        c3EngineSettingDialog.show(getSupportFragmentManager(), "C3EngineSettingDialog");
    }

    @Override
    public void updateUIData() {
        // Runs on the UI thread: the chyron connection tab shows disconnected, and the back logic
        // runs again with the adapter marked as disconnected.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
                isAdapterDisconnected = true;
                onBackPressed();
            }
        });
    }
}
