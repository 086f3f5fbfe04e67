/*
 * Shows the engine calibration dashboard and routes the user to the next calibration step.
 * onCreate reads navigation flags from the intent extras, builds the presenter with this activity
 * as its observer and asks for data. The presenter answers through onDataAvailable, which on the
 * UI thread rebuilds the list of status rows, one view per dashboard item. validateCalibration,
 * navigateFromJ4o and sulferToleranceCheck pick the next screen from a status or result. The Q7
 * and Q9 flags, the install-aborted flag and the shared static HAS_ERROR decide which back button,
 * menu items and tabs appear and whether data reloads on resume or refresh.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import o.J7CalDownloadActivity;
import o.J6CalibrationFailureDetailsActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.model.SearchOnlineCode;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J4CalibrationDashboardPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CalInstallAborted;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CalRevisionCheckFailed;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CannotCheck;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.DeleteDownloaded;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.FailedToRestore;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.InstalledECMCode;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NewECMCodeAvailable;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NewReplacementECMCodeAvailable;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NoInternet;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.PrepareModule;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.ProblemInstalling;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.ReadyToInstall;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDate;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDateAfterCampaignAdjust;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDateAfterInstall;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.VehicleClassification;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;

/**
 * Ecm calibration dashboard page shows the currently installed ecm code and new ecm code available to install,
 * user can download the ecm code from this page.
 */
public class J4CalibrationDashboardActivity extends GuidanzBaseActivity<CoreIICalDashboard> implements IJ4CalibrationDashboardObserver {

    /**
     * Cleared at the start of every row rebuild and set true only when a READY_TO_INSTALL row is
     * built. Being public and static, it is shared by all instances and readable from other
     * classes.
     */
    public static boolean isECMCodeDownloaded = false;
    private J4CalibrationDashboardPresenter j4CalibrationDashboardPresenter;
    private LinearLayout layoutForJ4Rows;
    private ScrollView scrlvwJ4Activity;
    /**
     * Set true when a NO_INTERNET row is built, then passed to the device dashboard in
     * onBackPressed.
     */
    private Boolean internetNotAval = false;
    /**
     * Read from the extras and used once in onCreate to flag a reset to the presenter before the
     * first request, then cleared.
     */
    private Boolean bResetRequired = false;
    /**
     * When true, onResume skips its data reload.
     */
    private Boolean isFromKeyCycle = false;
    /**
     * Latched true when a CAL_INSTALL_ABORTED row appears so that hasBackButton returns false.
     * Nothing in this class sets it back to false.
     */
    private boolean hideBackButtonForInstallationError = false;
    /**
     * When true, hides the back button, the dashboard and MLS menu items and the connection tab.
     */
    private boolean isNavigatedFromQ7 = false;
    /**
     * Forwarded as NAVIGATION_FROM_Q9_PATH in the bundles sent to the download screens, and only
     * when true.
     */
    private boolean isNavigatedFromQ9 = false;
    /**
     * Holds the most recent sulfur tolerance error dialog.
     */
    private AlertDialog alertDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_j4_calibration_dashboard, null));
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");

        // With no extras every flag keeps its default of false.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED))
                bResetRequired = bundle.getBoolean(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED);
            if (bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7))
                isNavigatedFromQ7 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7);
            if (bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q9))
                isNavigatedFromQ9 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q9);
            // Q9 can arrive under either of two keys. The second key is read only when the first
            // is absent or false, so one true value is enough.
            if (!isNavigatedFromQ9)
                if (bundle.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH))
                    isNavigatedFromQ9 = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            // Bundle.getBoolean returns false when the key is missing, so no containsKey check is
            // needed here.
            isFromKeyCycle = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATE_FROM_KeyCycle);
        }

        // init must run before swipeDownToScrollView and addRowsIntoLayout, because both use the
        // views it looks up.
        initialize();
        init();
        // get the presenter object instance
        j4CalibrationDashboardPresenter = new J4CalibrationDashboardPresenter(this);
        // The presenter must exist before setResetRequired and requestData below.
        setPresenter(j4CalibrationDashboardPresenter);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlvwJ4Activity);

        // The reset is passed as the string "TRUE" before the first requestData so that this
        // request carries it. The flag is then cleared so it is not sent again.
        if (bResetRequired) {
            j4CalibrationDashboardPresenter.setResetRequired("TRUE");
            bResetRequired = false;
        }
        // First load. The result comes back in onDataAvailable.
        j4CalibrationDashboardPresenter.requestData();
    }

    /**
     * Binds the row container and the scroll view that the refresh gesture is attached to.
     */
    public void init() {
        layoutForJ4Rows = (LinearLayout) findViewById(R.id.layoutForJ4Rows);
        scrlvwJ4Activity = (ScrollView) findViewById(R.id.scrlvwJ4Activity);
    }

    /**
     * on data availabe method it return the data details flow.
     *
     * @param model CoreIICalDashboard model object have the details of the available ecm code for install...
     */
    @Override
    public void onDataAvailable(final CoreIICalDashboard model) {
        super.onDataAvailable(model);
        // The loading flag is cleared at once, but all view work is posted with runOnUiThread.
        // That call runs the work immediately when already on the UI thread and queues it
        // otherwise.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parsing only value true /false from string.
                PreferenceHelper.getInstance().setAutomotiveEngine(Boolean.parseBoolean(model.getIsAutomotiveEngine()));
                setSwipeDown(false);
                mSwipeRefreshLayout.setRefreshing(false);
                // The model's device name is used when it is non-null and non-empty. For example,
                // "" falls back to the name saved in preferences.
                String deviceName = "";
                if ((model.getDeviceName() != null) && !model.getDeviceName().equalsIgnoreCase("")) {
                    deviceName = model.getDeviceName();
                } else {
                    deviceName = PreferenceHelper.getInstance().getDeviceName();
                }
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, model.getEquipmentIdentifier(), deviceName, "");
                // Rebuilds every row from this model, so each load or refresh replaces what was
                // shown.
                addRowsIntoLayout(model);
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Creates the calibration directory, including any missing parents, only when it does not
     * exist. Any Throwable is printed and swallowed, so callers get no failure signal.
     */
    public void createDir() {
        try {
            File sysfile = new File(CalibrationArgsConstants.DIR_PATH);
            if (!sysfile.exists()) {
                sysfile.mkdirs();
            }
        } catch (Throwable thow) {
            thow.printStackTrace();
        }
    }

    /**
     * Builds one status row per dashboard item.
     *
     * @param model dashboard data to show
     */
    private void addRowsIntoLayout(CoreIICalDashboard model) {
        // Clears the old rows and resets the per-load flags so a reload does not stack duplicate
        // rows or keep stale flags.
        layoutForJ4Rows.removeAllViews();
        internetNotAval = false;
        String cErrorCode = model.getErrorCode();
        boolean cannotCheckstatus = false;
        isECMCodeDownloaded = false;
        // Rows are added in item order. Statuses with no case here add nothing, and CANNOT_CHECK
        // items add no row inside the loop.
        for (CalDashboardItem item : model.getCalDashboardItems()) {

            switch (item.getCalDashboardStatus()) {
                case INSTALLED_ECM_CODE:
                    InstalledECMCode installedECMCode = new InstalledECMCode(this);
                    installedECMCode.setUI(item);
                    layoutForJ4Rows.addView(installedECMCode);
                    break;
                case VEHICLECLASSIFICATION:
                    VehicleClassification vehicleClassification = new VehicleClassification(this, "");
                    layoutForJ4Rows.addView(vehicleClassification);
                    break;
                // Shares the FailedToRestore view with FAILED_TO_RESTORE below. Only the boolean
                // argument differs: false here, true there.
                case UpToDateAfterParameterAdjustnFailed:
                    FailedToRestore Q7TypeOfFailure = new FailedToRestore(this, false,cErrorCode);
                    layoutForJ4Rows.addView(Q7TypeOfFailure);
                    break;
                case PROBLEM_INSTALLING:
                    ProblemInstalling problemInstalling = new ProblemInstalling(this,cErrorCode);
                    layoutForJ4Rows.addView(problemInstalling);
                    break;
                case UP_TO_DATE_AFTER_PARAM_ADJUST:
                    UpToDateAfterCampaignAdjust upToDateAfterCampaignAdjust = new UpToDateAfterCampaignAdjust(this);
                    upToDateAfterCampaignAdjust.setUI(item);
                    layoutForJ4Rows.addView(upToDateAfterCampaignAdjust);
                    break;
                case UP_TO_DATE:
                    UpToDate UpToDate = new UpToDate(this);
                    layoutForJ4Rows.addView(UpToDate);
                    break;
                case UP_TO_DATE_AFTER_INSTALL:
                    UpToDateAfterInstall UpToDateAfterInstall = new UpToDateAfterInstall(this);
                    UpToDateAfterInstall.setUI(item);
                    layoutForJ4Rows.addView(UpToDateAfterInstall);
                    break;
                case NEW_ECM_CODE_AVAILABLE:
                    NewECMCodeAvailable newECMavl = new NewECMCodeAvailable(this);
                    newECMavl.setUI(item);
                    layoutForJ4Rows.addView(newECMavl);
                    break;
                case NEW_REPLACEMENT_ECMCODE_AVAILABLE:
                    NewReplacementECMCodeAvailable replacementECMCodeAvailable = new NewReplacementECMCodeAvailable(this, item.getCurrentECMCode());
                    replacementECMCodeAvailable.setUI(item);
                    layoutForJ4Rows.addView(replacementECMCodeAvailable);
                    break;
                case READY_TO_INSTALL:
                    // Gives the presenter the code that is ready to install. If several items are
                    // ready, the last one's code is kept.
                    j4CalibrationDashboardPresenter.setNewECMCode(item.getNewECMCode());
                    ReadyToInstall readyToInstall = new ReadyToInstall(this);
                    readyToInstall.setUI(item);
                    isECMCodeDownloaded = true;
                    layoutForJ4Rows.addView(readyToInstall);
                    break;
                case DELETE_DOWNLOADED:
                    DeleteDownloaded deleteDownloaded = new DeleteDownloaded(this);
                    deleteDownloaded.setUI(item);
                    layoutForJ4Rows.addView(deleteDownloaded);
                    break;
                case CANNOT_CHECK:
                    cannotCheckstatus = true;
                    break;
                case NO_INTERNET:
                    NoInternet noInternet = new NoInternet(this, cErrorCode);
                    internetNotAval = true;
                    layoutForJ4Rows.addView(noInternet);
                    break;
                case CAL_INSTALL_ABORTED:
                    CalInstallAborted calInstallAborted = new CalInstallAborted(this,cErrorCode);
                    calInstallAborted.setUI(item);
                    layoutForJ4Rows.addView(calInstallAborted);
                    // Hides the back button now and latches the flag so hasBackButton keeps it
                    // hidden on later checks.
                    hideBackButton();
                    hideBackButtonForInstallationError = true;
                    break;
                case FAILED_TO_RESTORE:
                    FailedToRestore Q7FailedToRestore = new FailedToRestore(this, true,cErrorCode);
                    layoutForJ4Rows.addView(Q7FailedToRestore);
                    break;
                case PREPARE_MODULE:
                    PrepareModule prepareModule = new PrepareModule(this, cErrorCode);
                    prepareModule.setUI(item);
                    layoutForJ4Rows.addView(prepareModule);
                    break;
                // All six revision compatibility failures share one row type, and the error code
                // is passed to it.
                case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE:
                case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL:
                case RevisionCompatibilityRequestTimeout:
                case RevisionCompatibilityNoInternetConnection:
                case RevisionCompatibilityValidationFileNotAvailable:
                case RevisionCompatibilityValidationFail:
                    CalRevisionCheckFailed calRevisionCheckStatus = new CalRevisionCheckFailed(this, cErrorCode);
                    calRevisionCheckStatus.setUI(item);
                    layoutForJ4Rows.addView(calRevisionCheckStatus);
                    break;
            }
        }
        // However many CANNOT_CHECK items there were, one CannotCheck row is added after all the
        // others.
        if (cannotCheckstatus) {
            CannotCheck cannotCheck = new CannotCheck(this, cErrorCode);
            layoutForJ4Rows.addView(cannotCheck);
        }

        // The online search row is appended last, and only with an SRV subscription or beta module
        // access.
        if ((getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) || (getCurrentState.getBetaModuleWithAccess())) {
            SearchOnlineCode searchOnlineCode = new SearchOnlineCode(this);
            searchOnlineCode.setECMPartNumber(model.getEcmPartNumber());
            layoutForJ4Rows.addView(searchOnlineCode);
        }
    }


    /**
     * Method deals with action bar back button clickable
     */
    @Override
    protected boolean hasBackButton() {
        // No back button on the check engine calibration path or when coming from Q7. Otherwise it
        // shows unless an aborted install latched it off.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION || isNavigatedFromQ7 == true) {
            return false;
        }
        return !hideBackButtonForInstallationError;
    }

    /**
     * on resume method used to configure the menu items and issue the request for data
     */
    @Override
    protected void onResume() {
        super.onResume();
        setPerformanceInfo("CoreIICalDashboard");
        // Dashboard and MLS menu items are shown and enabled only when not coming from Q7. The
        // other items are always on.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, !isNavigatedFromQ7, !isNavigatedFromQ7);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(!isNavigatedFromQ7, !isNavigatedFromQ7);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // Reloads only when the window has focus. It skips the reload when opened from a key cycle
        // or while the shared HAS_ERROR flag is set.
        if (isWindowFocused) {
            isBackPressed = false;
            if (!isFromKeyCycle && !ECMCalibrationArgsConstants.HAS_ERROR)
                /**
                 * Reloading the data on resume
                 */
                j4CalibrationDashboardPresenter.requestData();
        }
    }

    /**
     * called on stop method used to send a notification of current page.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page notification with this activity's class each time it stops.
        sendPageLodingNotification(J4CalibrationDashboardActivity.this.getClass());
    }

    /**
     * on refresh view stops the refresh indicator and requests the dashboard data again.
     */
    @Override
    public void refreshView() {
        // Stops the refresh spinner at once instead of waiting for the new data. onDataAvailable
        // clears it again anyway.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        setPerformanceInfo("CoreIICalDashboard");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No reload on refresh while the shared HAS_ERROR flag is set.
                if (!ECMCalibrationArgsConstants.HAS_ERROR)
                    /**
                     * Reloading the data on refresh
                     */
                    j4CalibrationDashboardPresenter.requestData();
            }
        });
    }

    /**
     * Method deals with configure chyron tab.
     */
    @Override
    protected void configureChyronTabs() {
        // Job summary and share tabs are always on, the refresh tab is off and the connection tab
        // is hidden when coming from Q7.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !isNavigatedFromQ7);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * on back pressed method used to move previous page/activity
     */
    @Override
    public void onBackPressed() {
        // On the check engine calibration path, back does nothing because super is not called. On
        // any other path, back opens the device dashboard with the engine name, the no-internet
        // flag and a system id.
        if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            Intent intent = new Intent(this, C3DeviceDashboardActivity.class);
            intent.putExtra("EngineName", PreferenceHelper.getInstance().getDeviceName());
            intent.putExtra(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED, internetNotAval);
            // A stored system id that is non-null and non-empty is preferred, otherwise the
            // current state's id is used. Double.valueOf throws NumberFormatException on a
            // non-numeric string.
            if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals("")) {
                intent.putExtra("SystemId", Double.valueOf(PreferenceHelper.getInstance().getSystemID()));
            } else {
                intent.putExtra("SystemId", Double.valueOf(getCurrentState.getSystemId()));
            }
            startActivity(intent);
        }
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Performs the engine calibration operations when requested
     *
     * @param ecmPartId containes the ecm details
     * @param status    Calibration notifation status
     */
    public void validateCalibration(String ecmPartId, final CalDashboardItem.enumCalDashboardStatus status) {
        // When free space is below Constant.MINFILESIZE, only the storage check runs, and the
        // presenter is left unchanged.
        if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
            checkStorageStatus(Constant.CALIBRATION);
        } else {
            // Code and status are stored in the presenter before branching, so they are set even
            // for statuses that lead to no navigation.
            j4CalibrationDashboardPresenter.setNewECMCode(ecmPartId);
            j4CalibrationDashboardPresenter.setCalDashboardStatus(status);
            setPerformanceInfo(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
            final Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmPartId);
            // NEW_ECM_CODE_AVAILABLE goes to the download screen with the Q7 path false.
            // READY_TO_INSTALL stays here while the presenter validates metadata. Any other status
            // stops after updating the presenter.
            if (status == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                if (isNavigatedFromQ9) {
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, isNavigatedFromQ9);
                }
                // Navigate to the ecm code download flow.
                transitionTo(J7CalDownloadActivity.class, bundle);
            } else if (status == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                // Validate the calibration metadata before installing.
                j4CalibrationDashboardPresenter.ValidateCalibrationMetadata(ecmPartId);
            }
        }
    }

    /**
     * @param campaignStatus get the campaign status details
     */
    @Override
    public void navigateFromJ4o(CalRecoveryDetails.CampaignStatus campaignStatus) {
        // With no recovery applicable, the failure details screen opens with the
        // restore-parameter-adjusted-and-failed status value. Every other campaign status opens
        // the recovery screen.
        if (campaignStatus == CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE) {
            final Bundle recoveryBundle = new Bundle();
            recoveryBundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.value());
            transitionTo(J6CalibrationFailureDetailsActivity.class, recoveryBundle);
        } else {
            transitionTo(Q7CalibrationRecoveryActivity.class);
        }
    }


    // sulfur tolerance check
    @Override
    public void sulferToleranceCheck(final StatusData model, String ecmCode) {
        // Runs on the UI thread because it builds a dialog or starts a screen. A null model does
        // nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model != null) {
                    // Only the exact, case-sensitive text "Failed" shows the error dialog. Any
                    // other status continues to the download detail screen with the given ECM
                    // code.
                    if (model.getStatus().equals("Failed")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(J4CalibrationDashboardActivity.this);
                        builder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        builder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setNegativeButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // The dialog is kept in the field, and Close only dismisses it, so the
                        // user stays on this dashboard.
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // Same extras as the download path in validateCalibration: the code, Q7
                        // path false, and Q9 only when true.
                        final Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
                        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
                        if (isNavigatedFromQ9) {
                            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, isNavigatedFromQ9);
                        }
                        transitionTo(J7CalDownLoadDetailActivity.class, bundle);
                    }
                }
            }
        });
    }
}
