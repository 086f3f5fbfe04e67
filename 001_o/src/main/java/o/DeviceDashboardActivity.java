/*
 * Shows a device dashboard: once the presenter delivers device info, one tile per supported
 * feature is built, each a FrameLayout hosting a fragment, and tapping a tile routes to that
 * feature's screen. buildFeatureMap pairs each feature id with a view id, a tile fragment and a
 * target screen class, picking some targets by connection type, and renderFeatures looks every
 * supported feature up in that map. A static dialogShowing flag makes several taps, back presses
 * and cleanup requests show the engine setting dialog first, and onDialogDismissed then resumes
 * whatever was waiting. Engine name and system id come from the launching intent's extras and are
 * mirrored into the shared FeatureSession singleton.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceDashboardActivity extends BaseActivity implements
        DeviceDashboardView,
        EngineSettingDialog.OnDismissListener {
    // dialogue boolean
    public static boolean dialogShowing = false;
    /**
     * Taken from the loaded device info only when its name is non-empty, and forwarded as the
     * isDeviceName extra when fault codes or RPM calibration are opened.
     */
    public String deviceName = "";
    private DeviceDashboardPresenter presenter;
    private LinearLayout featureContainer;
    /**
     * Latest response from the presenter; null until onDeviceInfoLoaded has run.
     */
    private com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo deviceInfo = null;
    private ScrollView scrollView;
    private String engineName;

    /**
     * Only onConnectionLost sets this, to true, so that the following back press goes to the base
     * class instead of exiting an ECM image or returning home.
     */
    private boolean backAllowed;
    private Boolean initialFlag = false;
    /**
     * Read from the RETAIN_CUSTOM extra in onCreate and copied into every tile fragment's
     * arguments.
     */
    private Boolean retainCustom = false;
    /**
     * Zero when the extra is absent, since Bundle.getDouble defaults to 0.0; it is stored in
     * FeatureSession in string form, so 0.0 becomes "0.0", not an empty string.
     */
    private double systemId;
    /**
     * Set to this activity in onCreate and used to build tiles, intents and alerts, so it is null
     * until onCreate has run.
     */
    private Context appContext;
    /**
     * Cleanup callback held while the engine setting dialog is showing;
     * it is run once the dialog is dismissed without a back press.
     */
    private CleanupCallback pendingCallback = null;
    /**
     * Keyed by the supported feature ids sent in device info (1 to 13); replaced by a new map on
     * every renderFeatures call, so each render works with fresh fragment instances.
     */
    private Map<Integer, FeatureEntry> featureMap;
    /**
     * Feature whose tile was tapped last
     */
    DeviceDashboardActivity.FeatureEntry selectedFeature = null;
    /**
     * Click listener for feature tiles
     */
    View.OnClickListener featureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tile frame got its id from an entry's viewId in renderFeatures, so scanning the
            // entries for that viewId recovers the tapped feature.
            int id = view.getId();
            for (FeatureEntry e : featureMap.values()) {
                if (e.viewId == id) {
                    selectedFeature = e;
                    break;
                }
            }
            if (selectedFeature != null) {
                // Guard: Don't allow navigation to disabled features
                if (!selectedFeature.enabled) {
                    // Feature is disabled (SummaryOnly flag is true)
                    // Do not navigate or show error message
                    return;
                }

                // A fault session is already running: with the dialog flag set the engine setting
                // dialog comes first, otherwise the fault screen is opened with REORDER_TO_FRONT,
                // which brings an existing instance in the task forward instead of stacking a new
                // one.
                if (selectedFeature.targetClass == FaultCodesActivity.class && FeatureSession.getInstance().isFaultsInProgress()) {
                    if (dialogShowing) {
                        showEngineSettingDialog(false);

                    } else {
                        Intent intent = new Intent(appContext, FaultCodesActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }

                } else if (selectedFeature.targetClass == FaultCodesActivity.class || selectedFeature.targetClass == CalibrateRpmActivity.class) {
                    // Pass the dashboard extras on to the selected screen
                    finish();
                    // finish only marks this activity to close, so the intent extras are still
                    // readable here; the extras bundle is updated and forwarded, so the target
                    // gets every original extra plus isDeviceName, or a null bundle when the
                    // intent had no extras.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null) {
                        engineName = bundle.getString("EngineName");
                        Log.e("************", "aaa  " + engineName);
                        systemId = bundle.getDouble("SystemId");
                        bundle.putString("isDeviceName", deviceName);
                        // A system id of 1234.0 is stored as "1234.0"; String.valueOf on a missing
                        // EngineName stores the text "null".
                        FeatureSession.getInstance().setSystemId(String.valueOf(systemId));
                        FeatureSession.getInstance().setEngineName(String.valueOf(engineName));
                    }
                    transitionTo(selectedFeature.targetClass, bundle);

                } else if (selectedFeature.targetClass == TripInformationActivity.class) {
                    // Trip information is blocked while a diagnostic test runs; the alert message
                    // fills its format placeholder with the running test's name.
                    if (FeatureSession.getInstance().isDiagnosticTestInProgress()) {
                        UiUtils.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message),
                                        FeatureSession.getInstance().getDiagnosticTestName()), getString(R.string.str_f5_ok), appContext);
                    } else {
                        // Trip information gets a new bundle with its own feature id and display
                        // name instead of the dashboard's extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", FeatureConstants.TRIP_INFORMATION_ID);
                        bundle.putString("SpecialFeatureName", getResources().getString(R.string.str_trip_information));
                        finish();
                        transitionTo(selectedFeature.targetClass, bundle);
                    }
                } else if ((selectedFeature.targetClass == CalibrationActivity.class || selectedFeature.targetClass == MultiModuleCalibrationActivity.class
                        || selectedFeature.targetClass == InstallCalibrationStatus.class) && dialogShowing) {
                    // Calibration targets only stop for the dialog when dialogShowing is true;
                    // otherwise none of the later branches match them and they open through the
                    // final else.
                    showEngineSettingDialog(false);

                } else if (selectedFeature.targetClass == EatonSarActivity.class) {
                    // Opened with an empty bundle rather than through the single-argument
                    // transitionTo.
                    Bundle bundle = new Bundle();
                    transitionTo(selectedFeature.targetClass, bundle);
                } else if (selectedFeature.targetClass == AuditTrailItem.class && FeatureSession.getInstance().isDiagnosticTestInProgress()) {
                    if (dialogShowing) {
                        showEngineSettingDialog(false);
                    } else {
                        Intent intent = new Intent(appContext, DiagnosticTestProgressActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                } else if (selectedFeature.targetClass == DataMonitorActivity.class && FeatureSession.getInstance().isDataMonitorInProgress()) {
                    if (dialogShowing) {
                        showEngineSettingDialog(false);
                    } else {
                        Intent intent = new Intent(appContext, DataMonitorProgressActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                } else if (selectedFeature.targetClass == AdvancedFeaturesActivity.class) {
                    // Advanced features share the diagnostic test block used by trip information,
                    // but open with no extras.
                    if (FeatureSession.getInstance().isDiagnosticTestInProgress()) {
                        UiUtils.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message),
                                        FeatureSession.getInstance().getDiagnosticTestName()), getString(R.string.str_f5_ok), appContext);
                    } else {
                        transitionTo(selectedFeature.targetClass);
                    }
                } else {
                    // Every other target, and calibration targets when no dialog is pending, opens
                    // through the single-argument transitionTo.
                    transitionTo(selectedFeature.targetClass);
                }
            }
        }
    };

    public DeviceDashboardActivity() {

    }

    /**
     * Clears the flag before anything else, so onBackPressed and the other actions below do not
     * show the dialog again. A back press dismissal carries on with the back navigation; otherwise
     * a waiting cleanup callback runs once and is dropped, and only when none is waiting does the
     * last tapped feature open with FROM_SETTING_DIALOG set to true.
     */
    @Override
    public void onDialogDismissed(boolean backWasPressed) {
        Log.e("TAG", "Update UI called");
        dialogShowing = false;
        if (backWasPressed) {
            onBackPressed();
        } else {
            // handle pending callback after dialog dismisses
            if (pendingCallback != null) {
                // Cleared after running, so a later dismissal cannot run the same callback a
                // second time.
                pendingCallback.proceed();
                pendingCallback = null;
            } else if (selectedFeature.targetClass != null) {
                // Create bundle for feature navigation
                Bundle bundle = new Bundle();
                bundle.putBoolean(ECMCalibrationArgsConstants.FROM_SETTING_DIALOG, true);

                // Navigate based on selected feature
                transitionTo(selectedFeature.targetClass, bundle);
            }
        }
    }

    /**
     * Adds ids 1 to 12 on every call and id 13 only under one connection type together with the
     * SRV subscription; the dataplate and RPM calibration entries choose their target screen and
     * fragment by connection type. Each entry starts enabled and holds a new fragment instance.
     */
    public void buildFeatureMap() {
        featureMap = new HashMap<>();
        // Connection types are compared by their string form, ignoring case.
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.UDS_DEVICE.toString())) {
            featureMap.put(1, new DeviceDashboardActivity.FeatureEntry(R.id.dataplateId, new LinkData(), UdsDataplateActivity.class));
        } else {
            featureMap.put(1, new DeviceDashboardActivity.FeatureEntry(R.id.dataplateId, new LinkData(), DataplateActivity.class));
        }
        featureMap.put(2, new DeviceDashboardActivity.FeatureEntry(R.id.faultId, new FaultCodesFragment(), FaultCodesActivity.class));
        featureMap.put(3, new DeviceDashboardActivity.FeatureEntry(R.id.dataMonitor, new DataMonitorFragment(), DataMonitorActivity.class));
        featureMap.put(4, new DeviceDashboardActivity.FeatureEntry(R.id.engineSettings, new EngineSettingsFragment(), EngineSettingsActivity.class));

        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII.toString())) {
            // More than one module in the module list selects the multi module calibration screen;
            // a single module, or no module info at all, selects the single one.
            if (getModulesInfo() != null && getModulesInfo().getModuleList().size() > 1) {
                featureMap.put(5, new DeviceDashboardActivity.FeatureEntry(R.id.calibrateRPM, new CalibrateRpmFragment(), MultiModuleCalibrationActivity.class));
            } else {
                featureMap.put(5, new DeviceDashboardActivity.FeatureEntry(R.id.calibrateRPM, new CalibrateRpmFragment(), CalibrationActivity.class));
            }
        } else if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.CSAR.toString())) {
            featureMap.put(5, new DeviceDashboardActivity.FeatureEntry(R.id.calibrateRPM, new CalibrateRpmFragment(), InstallCalibrationStatus.class));
        } else {
            featureMap.put(5, new DeviceDashboardActivity.FeatureEntry(R.id.calibrateRPM, new Links(), CalibrateRpmActivity.class));
        }


        featureMap.put(6, new DeviceDashboardActivity.FeatureEntry(R.id.updateRPMMaps, new UpdateRpmMapsFragment(), UpdateRpmMapsActivity.class));
        featureMap.put(7, new DeviceDashboardActivity.FeatureEntry(R.id.advancedFeatures, new FnPWriteToECM(), AdvancedFeaturesActivity.class));
        featureMap.put(8, new DeviceDashboardActivity.FeatureEntry(R.id.diagnosticTest, new DiagnosticTestFragment(), AuditTrailItem.class));
        featureMap.put(9, new DeviceDashboardActivity.FeatureEntry(R.id.TripInformation, new ModuleChanges(), TripInformationActivity.class));
        featureMap.put(10, new DeviceDashboardActivity.FeatureEntry(R.id.ImagesandTemplates, new ImagesTemplatesFragment(), J11ManageESNAdapterESNDropDown.class));
        featureMap.put(11, new DeviceDashboardActivity.FeatureEntry(R.id.auditTrailId, new AuditTrailFragment(), AuditTrailActivity.class));
        featureMap.put(12, new DeviceDashboardActivity.FeatureEntry(R.id.FieldActions, new FieldActionsFragment(), FieldActionsActivity.class));
        // renderFeatures looks every supported feature id up in this map, so a feature with id 13
        // can only be rendered when this entry was added.
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.EATON.toString()) && getCurrentState.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV)) {
            featureMap.put(13, new DeviceDashboardActivity.FeatureEntry(R.id.eatonSAR, new EatonSarFragment(), EatonSarActivity.class));
        }

    }

    /**
     * Order matters here: the view is set and bound first, then the presenter is created, and only
     * after that can a session start or a device info request go through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_c3_device_dashboard, null);
        setView(view);
        initialize();
        bindViews();
        Log.e("*****", "c3 get called");
        appContext = this;
        setPresenter(presenter = new DeviceDashboardPresenter(this));
        com.draravel.guidanz.ui.common.GetCurrentState state = fetchPICData();
        // Under this connection type a session is opened: the first dashboard of a FeatureSession
        // creates a random UUID id and records it with the started flag, while later ones pass
        // "NA" to startSession.
        if (state.getConnectionType().equals(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.EATON)) {
            if (!FeatureSession.getInstance().isSessionStarted()) {
                String dtSessionId = newRandomId();
                presenter.startSession(dtSessionId);
                FeatureSession.getInstance().setSessionStarted(true);
                FeatureSession.getInstance().setSessionId(dtSessionId);
            } else {
                presenter.startSession("NA");
            }
        }


        showModuleSelector(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing or empty EngineName falls back to the device name from the current state.
            engineName = bundle.getString("EngineName", "");
            Log.e("************", "" + "C3" + "engineName  " + engineName);
            if (engineName.equals("")) {
                engineName = state.getDeviceName();
            }

            systemId = bundle.getDouble("SystemId");
            Log.e("************", "" + "C3" + "systemId  " + systemId);
            retainCustom = bundle.getBoolean(ECMCalibrationArgsConstants.RETAIN_CUSTOM);
            // When ConstSwipe is true the refresh spinner is shown, and onDeviceInfoLoaded turns
            // it off once data arrives.
            if (bundle.getBoolean("ConstSwipe")) {
                setSwipeDown(bundle.getBoolean("ConstSwipe"));
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
        // Runs even when the intent has no extras, in which case the stored system id is "0.0".
        FeatureSession.getInstance().setSystemId(String.valueOf(systemId));
        FeatureSession.getInstance().setEngineName(engineName);
        // Device info is requested only when both session values are non-empty.
        if (!FeatureSession.getInstance().getEngineName().equalsIgnoreCase("") && !FeatureSession.getInstance().getSystemId().equalsIgnoreCase("")) {
            presenter.loadDeviceInfo(engineName, systemId);
        }
        // Marks the dashboard as active; onDestroy clears the mark.
        ActivityRegistry.setDashboardActive(true);
    }

    /**
     * Swipe to refresh is enabled before UiUtils.setupSwipeRefresh receives the layout together
     * with the scroll view.
     */
    private void bindViews() {
        featureContainer = (LinearLayout) findViewById(R.id.layoutParent);
        scrollView = (ScrollView) findViewById(R.id.scrlVWC3);
        enableSwipeTorefresh();
        UiUtils.setupSwipeRefresh(mSwipeRefreshLayout, scrollView);
    }

    @Override
    public void performActivityCleanup(CleanupCallback callback) {
        super.performActivityCleanup(callback);
        pendingCallback = callback;
        if (dialogShowing) {
            try {
                showEngineSettingDialog(false);
            } catch (java.lang.Exception e) {
                e.getMessage();
            }
        } else if (pendingCallback != null) {
            pendingCallback.proceed();
            pendingCallback = null;
        }
    }

    @Override
    protected void configureChyronTabs() {
        // Refresh is the only one of the four tabs configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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
        // Device info can be requested twice on each resume: once with the stored engine name and
        // system id, and once with the current state's device name and the session system id
        // parsed back to a double, for example "1234.0" to 1234.0. Afterwards data is requested,
        // the menu is set up, and the session's launched flag and current feature are reset.
        super.onResume();
        showModuleSelector(true);
        setPerformanceInfo(FeatureConstants.DASHBOARD_TRACE);
        if (!FeatureSession.getInstance().getEngineName().equalsIgnoreCase("") && !FeatureSession.getInstance().getSystemId().equalsIgnoreCase("")) {
            presenter.loadDeviceInfo(engineName, systemId);
        }
        if (getCurrentState.getDeviceName() != null) {
            presenter.loadDeviceInfo(getCurrentState.getDeviceName(), Double.valueOf(FeatureSession.getInstance().getSystemId()));
        }
        presenter.requestData();

        // Setup menu items: Dashboard, Sign Out, MLS items, Contact Cummins, Settings, Share, Assessment History
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);

        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());

        FeatureSession.getInstance().setFeatureLaunched(false);
        FeatureSession.getInstance().setCurrentFeature("");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While data is still loading and the app is in the background, existing notifications are
        // cleared and one connecting notification pointing at this activity is shown; otherwise
        // sendPageLodingNotification is called with this class.
        if (isDataLoading && UiUtils.isAppInBackground(getApplicationContext())) {
            NotificationHelper.getInstance().clearNotifications();
            NotificationHelper.getInstance().showNotification(DeviceDashboardActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_connecting_to_equipment));
        } else {
            sendPageLodingNotification(this.getClass());
        }

    }

    /**
     * Random UUID string, used as the id of a new session.
     */
    String newRandomId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void onDataAvailable(BaseResponse data) {
        onDeviceInfoLoaded((com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo) data);
    }

    /**
     * Stores the response and clears the loading flag on the calling thread, then does all view
     * work on the UI thread. eFPA completion is true only when the current extraction state equals
     * "Completed", ignoring case.
     */
    public void onDeviceInfoLoaded(com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo response) {
        super.onDataAvailable(response);
        deviceInfo = response;
        isDataLoading = false;
        deviceInfo.setEFPAComplete(fetchPICData().geteFPAExtractionState()
                .equalsIgnoreCase("Completed"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                // Title, subtitle and deviceName change only for a non-empty device name; the
                // tiles are rendered either way.
                if (deviceInfo.getDeviceName() != null && !deviceInfo.getDeviceName().equals("")) {
                    FeatureSession.getInstance().setDeviceName(deviceInfo.getDeviceName());
                    // The fixed icon applies only when an ECM image is connected and the primary
                    // address is anything other than 148.
                    if (getCurrentState.getECMImageConnected() && deviceInfo.getPrimaryAddress().doubleValue() != 148.0) {
                        // Connected ECM image: fixed title icon
                        setTitle(deviceInfo.getDeviceName(), true, 59648);
                    } else {
                        // Otherwise the icon follows the primary address
                        setTitle(deviceInfo.getDeviceName(), true,
                                UiUtils.getEquipmentIcon(deviceInfo.getPrimaryAddress().intValue()));
                    }
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, null, null, deviceInfo.getEquipmentIdentifier());
                    deviceName = deviceInfo.getDeviceName();
                }
                // Tiles are rendered before the supported names are recorded, and the performance
                // end time is taken after both.
                renderFeatures(deviceInfo);
                addSupportedFeatureNames(deviceInfo);
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Refreshes by finishing this instance and launching a new dashboard, forwarding the original
     * extras when there are any; the spinner is stopped and swipe down set to true before that.
     */
    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        finish();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            engineName = bundle.getString("EngineName");
            Log.e("************", "aaa  " + engineName);
            systemId = bundle.getDouble("SystemId");
        }
        if (bundle == null) {
            transitionTo(DeviceDashboardActivity.class);
        } else {
            transitionTo(DeviceDashboardActivity.class, bundle);
        }
    }

    /**
     * Removes every fragment tagged C3Fragment, the tag renderFeatures gives each tile, so that a
     * re-render does not leave the previous tiles' fragments attached; each removal is committed
     * in its own transaction.
     */
    private void removeC3Fragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                if (fragment.getTag() != null && fragment.getTag().equalsIgnoreCase("C3Fragment")) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }
    }

    /**
     * Appends every supported feature name to the static list in Constant; nothing here clears
     * that list first, so each load adds its names again.
     */
    public void addSupportedFeatureNames(com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            for (int iLoop = 0; iLoop < deviceInfo.getSupportedFeatures().size(); iLoop++) {
                com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature supportedFeature = deviceInfo.getSupportedFeatures().get(iLoop);
                Constant.supportedFeatureNames.add(supportedFeature.getName());
            }
        }
    }

    /**
     * Removes old tiles and rebuilds the map, then for each supported feature in list order makes
     * a frame with that entry's viewId, gives its fragment arguments, and disables the entry when
     * the feature is summary only. Every supported id must be a key in the map.
     */
    public void renderFeatures(com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo deviceInfo) {
        removeC3Fragments();
        featureContainer.removeAllViews();
        buildFeatureMap();
        for (int iLoop = 0; iLoop < deviceInfo.getSupportedFeatures().size(); iLoop++) {
            com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature supportedFeature = deviceInfo.getSupportedFeatures().get(iLoop);
            FrameLayout fragFeature = new FrameLayout(appContext);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The frame id has to be set before the transaction refers to it, because the fragment
            // is placed by that id.
            fragFeature.setId(featureMap.get(supportedFeature.getId()).viewId);
            Bundle args = new Bundle();
            args.putInt("GroupPosition", iLoop);
            args.putBoolean(ECMCalibrationArgsConstants.RETAIN_CUSTOM, retainCustom);
            // Each fragment gets the whole supported feature list, not only its own item, along
            // with its index in that list as GroupPosition.
            args.putSerializable("SupportedFeature", deviceInfo.getSupportedFeatures());
            featureMap.get(supportedFeature.getId()).fragment.setArguments(args);
            featureMap.get(supportedFeature.getId()).setEnabled(!supportedFeature.getSummaryOnly());
            // A LinkData fragment has featureEnabled set here only when its entry is disabled; an
            // enabled entry leaves the fragment's field as it was.
            if (featureMap.get(supportedFeature.getId()).fragment instanceof LinkData && !featureMap.get(supportedFeature.getId()).enabled) {
                ((LinkData) featureMap.get(supportedFeature.getId()).fragment).featureEnabled = featureMap.get(supportedFeature.getId()).enabled;
            }

            // SolveRo receives the frame id, the fragment and the C3Fragment tag that
            // removeC3Fragments searches for; every tile is committed in its own transaction.
            transaction.SolveRo((fragFeature.getId()), featureMap.get(supportedFeature.getId()).fragment, "C3Fragment");
            transaction.commit();
            fragFeature.setOnClickListener(featureClickListener);
            // On the last tile, for example index 2 of three features, the container gets match
            // parent width, wrap content height and a 150 pixel bottom margin.
            if (iLoop == deviceInfo.getSupportedFeatures().size() - 1) {
                LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                newLayoutParams.setMargins(0, 0, 0, 150);
                featureContainer.setLayoutParams(newLayoutParams);
            }
            featureContainer.addView(fragFeature);

        }
    }

    /**
     * Back is resolved in order: a pending dialog is shown with isBackPressed true; a running
     * diagnostic test only shows an alert; otherwise fault and data monitor sessions are closed,
     * and then base back handling runs only after a lost connection, or else the connected ECM
     * image is exited or the home screen is started.
     */
    @Override
    public void onBackPressed() {

        if (dialogShowing) {
            showEngineSettingDialog(true);
        } else {

            if (FeatureSession.getInstance().isDiagnosticTestInProgress()) {
                UiUtils.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                        String.format(getString(R.string.str_multi_feature_DT_message),
                                FeatureSession.getInstance().getDiagnosticTestName()), getString(R.string.str_f5_ok), this);
            } else {
                checkPendingActivities();
                if (backAllowed) {
                    super.onBackPressed();
                } else {
                    if (getCurrentState.getECMImageConnected()) {
                        presenter.exitEcmImage(getCurrentState.getConnectedECMImageId());
                    } else {
                        // Go back to the home screen
                        Intent intent = new Intent(this, HomeActivity.class);
                        // CLEAR_TOP finishes whatever activities sit above an existing home screen
                        // in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        }
    }


    /**
     * Ends the fault and data monitor sessions before leaving, each only when the session reports
     * it as in progress.
     */
    private void checkPendingActivities() {
        if (FeatureSession.getInstance().isFaultsInProgress()) {
            closePendingFeature();
        }

        if (FeatureSession.getInstance().isDataMonitorInProgress()) {
            dismissAppointment();
        }
    }

    /**
     * Stops monitoring on the progress screen if one is registered, and clears the session flag in
     * either case.
     */
    public void dismissAppointment() {
        if (ActivityRegistry.getActivity(DataMonitorProgressActivity.class.getName()) != null) {
            DataMonitorProgressActivity c = (DataMonitorProgressActivity) ActivityRegistry.getActivity(DataMonitorProgressActivity.class.getName());
            c.stopMonitoring();
        }
        FeatureSession.getInstance().setDataMonitorInProgress(false);

    }

    /**
     * Closes the fault screen if one is registered, and clears the session flag in either case.
     */
    public void closePendingFeature() {
        if (ActivityRegistry.getActivity(FaultCodesActivity.class.getName()) != null) {
            FaultCodesActivity c = (FaultCodesActivity) ActivityRegistry.getActivity(FaultCodesActivity.class.getName());
            c.closeScreen();
        }
        FeatureSession.getInstance().setFaultsInProgress(false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a new dialog on every call under the tag C3EngineSettingDialog, with isBackPressed in
     * its arguments.
     */
    private void showEngineSettingDialog(boolean isBackPressed) {
        Bundle args = new Bundle();

        args.putBoolean("isBackPressed", isBackPressed);
        EngineSettingDialog c3EngineSettingDialogFragment = new EngineSettingDialog();
        c3EngineSettingDialogFragment.setArguments(args);
        c3EngineSettingDialogFragment.show(getSupportFragmentManager(), "C3EngineSettingDialog");
    }



    /**
     * On the UI thread, marks the connection tab disconnected, then sets backAllowed before
     * calling onBackPressed so that, with no dialog or diagnostic test in the way, base class back
     * handling runs.
     */
    @Override
    public void onConnectionLost() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getChyronManager().updateTabStatus(
                        ChyronManager.GuidanzTab.TAB_CONNECTION,
                        Constant.ChyronMonitoringStatus.DISCONNECTED
                );
                backAllowed = true;
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.setDashboardActive(false);
    }

    /**
     * One dashboard tile: the id given to its frame, the fragment it hosts, the screen a tap
     * opens, and whether taps are acted on; renderFeatures clears enabled for summary only
     * features.
     */
    static class FeatureEntry {
        public int viewId;
        public Class targetClass;
        public Fragment fragment;
        public boolean enabled;

        public FeatureEntry(int viewId, Fragment fragment, Class targetClass) {
            this.viewId = viewId;
            this.fragment = fragment;
            this.targetClass = targetClass;
            this.enabled = true;  // Default to enabled
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

}
