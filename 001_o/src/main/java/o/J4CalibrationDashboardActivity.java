/*
 * Shows a scrolling list of calibration status rows for one engine, built from a dashboard model
 * that a CalibrationDashboardPresenter delivers. onCreate reads launch flags from the intent
 * extras, binds the views, creates the presenter and asks it for data. The result arrives through
 * onDataAvailable into showDashboard, which updates the subtitle on the UI thread and rebuilds
 * every row. Row views call back into onItemAction, which either opens the download screen or asks
 * the presenter for install status. That answer comes back in onStatusReceived, which shows an
 * error dialog or opens the install screen.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

/**
 * The activity lists all cal files and its details for a particular engine
 *
 */
public class J4CalibrationDashboardActivity extends BaseActivity implements CalibrationDashboardListener {
    /**
     * Used as the log tag when the calibration directory cannot be created.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity";
    private ScrollView scrollView;
    /**
     * Static, so one value is shared by every instance and readable from other classes.
     * populateRows resets it to false on each rebuild and sets it to true when a ready-to-install
     * row is added.
     */
    public static boolean installPending;
    private LinearLayout rowsLayout;
    private CalibrationDashboardPresenter presenter;
    /**
     * Set while rows are built when a NO_INTERNET item appears, and forwarded to
     * EngineHomeActivity under IS_NO_INTERNET when the user goes back.
     */
    private Boolean noInternet = false;
    /**
     * Taken from the FORCE_REFRESH extra and consumed once in onCreate, before the first data
     * request.
     */
    private Boolean refreshOnStart = false;
    /**
     * When true, onResume skips its data request, so returning to the screen does not reload the
     * dashboard.
     */
    private Boolean panelClosed = false;
    /**
     * Only ever set to true, when a CAL_INSTALL_ABORTED row is shown; from then on hasBackButton
     * returns false for the rest of this activity's life.
     */
    private boolean installAborted = false;
    /**
     * Taken from IS_OFFLINE; when true it disables the dashboard and MLS menu items and the
     * connection tab, and it hides the back button.
     */
    private boolean offline = false;
    /**
     * Passed on to the download and install screens as FORWARDED_OPTION_FLAG, but only when it is
     * true.
     */
    private boolean optionFlag = false;
    /**
     * Holds the most recent failure dialog; each new failure replaces the reference.
     */
    private AppAlertDialog errorDialog = null;

    @Override
    public void onDataAvailable(SharedData data) {
        // The cast assumes the presenter delivers a CoreIICalDashboard; any other SharedData
        // subtype would throw ClassCastException here.
        showDashboard((CoreIICalDashboard) data);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_j4_calibration_dashboard, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);

        // The subtitle starts from session values and is replaced with the device's own name and
        // identifier once showDashboard runs.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(),
                AppSession.getInstance().getEngineName(), "");
        Bundle extraBundle = getIntent().getExtras();
        if (extraBundle != null) {
            // Each flag is read only when its key is present, so a missing key keeps the field's
            // default of false.
            if (extraBundle.containsKey(ECMCalibrationArgsConstants.FORCE_REFRESH)) {
                refreshOnStart = extraBundle.getBoolean(ECMCalibrationArgsConstants.FORCE_REFRESH);
            }
            if (extraBundle.containsKey(ECMCalibrationArgsConstants.IS_OFFLINE)) {
                offline = extraBundle.getBoolean(ECMCalibrationArgsConstants.IS_OFFLINE);
            }
            if (extraBundle.containsKey(ECMCalibrationArgsConstants.OPTION_FLAG)) {
                optionFlag = extraBundle.getBoolean(ECMCalibrationArgsConstants.OPTION_FLAG);
            }

            // The forwarded flag is consulted only when OPTION_FLAG is absent or false; for
            // example OPTION_FLAG=false with FORWARDED_OPTION_FLAG=true gives optionFlag=true, so
            // the option carries across screens that only forward it.
            if (!optionFlag && extraBundle.containsKey(ECMCalibrationArgsConstants.FORWARDED_OPTION_FLAG)) {
                optionFlag = extraBundle.getBoolean(ECMCalibrationArgsConstants.FORWARDED_OPTION_FLAG);
            }
            // Bundle.getBoolean returns false when the key is absent, so no containsKey check is
            // needed here.
            panelClosed = extraBundle.getBoolean(ECMCalibrationArgsConstants.PANEL_CLOSED);
        }
        // Views are bound and the presenter is assigned before requestData, because the data
        // callback fills rowsLayout through the presenter.
        initialize();
        findViews();
        setPresenter(presenter = new CalibrationDashboardPresenter(this));
        enableSwipeTorefresh();


        // Needs scrollView from findViews, so it must come after that call.
        AppUtils.configureSwipeRefresh(mSwipeRefreshLayout, scrollView);
        // The local flag is cleared after it has been passed to the presenter, so it applies only
        // to this first request.
        if (refreshOnStart) {
            presenter.setRefreshFlag("TRUE");
            refreshOnStart = false;
        }
        presenter.requestData();
    }


    public void findViews() {
        rowsLayout = (LinearLayout) findViewById(R.id.layoutForJ4Rows);
        scrollView = (ScrollView) findViewById(R.id.scrlvwJ4Activity);
    }

    @Override
    protected boolean hasBackButton() {
        // The ternary binds last: the whole OR-expression is the condition. For example, on the
        // CHECKENGINECALIBRATION path with back not allowed the result is false; on any other path
        // while online, the result is !installAborted.
        return (NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION && !offline
                && NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) ||
                NavigationFlags.isBackAllowed() ? !installAborted : false;
    }

    public void showDashboard(final CoreIICalDashboard dashboard) {
        // The base class is notified first, then isDataLoading is cleared so further loads are
        // allowed; the view work runs inside runOnUiThread so it also works when called off the
        // main thread.
        super.onDataAvailable(dashboard);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dashboard.getIsAutomotiveEngine() != null) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text stores false, and a null value leaves the session flag untouched.
                    AppSession.getInstance().setAutomotiveEngine(Boolean.valueOf(Boolean.parseBoolean(dashboard.getIsAutomotiveEngine())));
                }
                // Stops the swipe-refresh spinner that refreshView or a swipe may have started.
                setSwipeDown(false);
                mSwipeRefreshLayout.setRefreshing(false);
                String commonEngineName;
                // A null or empty device name falls back to the session engine name, so the
                // subtitle never shows a blank name.
                if (dashboard.getDeviceName() == null || dashboard.getDeviceName().equalsIgnoreCase("")) {
                    commonEngineName = AppSession.getInstance().getEngineName();
                } else {
                    commonEngineName = dashboard.getDeviceName();
                }
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dashboard.getEquipmentIdentifier(), commonEngineName, "");
                populateRows(dashboard);
                setPerformanceEndTime();
            }
        });

    }

    public void createCalDirectory() {
        try {
            File file = new File(CalibrationArgsConstants.CAL_FILE_DIRECTORY);
            if (!file.exists())
                file.mkdirs();
        } catch (Throwable throwable) {
            Log.e(TAG, "Exception occurred: ", throwable);
        }
    }

    /**
     * Rebuilds the list from scratch: it clears old rows and resets noInternet and installPending,
     * then adds one view per item in list order. Statuses with no matching case add nothing.
     */
    private void populateRows(final CoreIICalDashboard dashboard) {
        rowsLayout.removeAllViews();
        noInternet = false;
        String errorCode = dashboard.getErrorCode();
        installPending = false;
        boolean cannotCheck = false;
        for (final CalDashboardItem item
                : dashboard.getCalDashboardItems()) {
            switch (item.getCalDashboardStatus()) {
                case DELETE_DOWNLOADED:
                    DeleteDownloadedView deleteDownloadedView = new DeleteDownloadedView(this);
                    deleteDownloadedView.setUI(item);
                    rowsLayout.addView(deleteDownloadedView);
                    break;
                case CHANGE_OF_ECM_CODE:
                    EcmCodeChangeView ecmCodeChangeView = new EcmCodeChangeView(this, errorCode);
                    ecmCodeChangeView.setUI(item);
                    rowsLayout.addView(ecmCodeChangeView);
                    break;
                case INSTALLED_ECM_CODE:
                    InstalledEcmCodeView installedEcmCodeView = new InstalledEcmCodeView(this);
                    installedEcmCodeView.setUI(item);
                    rowsLayout.addView(installedEcmCodeView);
                    break;
                case BO_RECOMMENDED_ECM_CODE_AVAILABLE:
                    RecommendedEcmCodeView recommendedEcmCodeView = new RecommendedEcmCodeView(this);
                    recommendedEcmCodeView.setUI(item);
                    rowsLayout.addView(recommendedEcmCodeView);
                    break;
                case NEW_ECM_CODE_AVAILABLE:
                    NewEcmCodeAvailableView newEcmCodeAvailableView = new NewEcmCodeAvailableView(this);
                    newEcmCodeAvailableView.setUI(item);
                    rowsLayout.addView(newEcmCodeAvailableView);
                    break;
                case NEW_REPLACEMENT_ECMCODE_AVAILABLE:
                    DownloadedCalibrationFiles downloadedCalibrationFiles = new DownloadedCalibrationFiles(this, item.getCurrentECMCode());
                    downloadedCalibrationFiles.setUI(item);
                    rowsLayout.addView(downloadedCalibrationFiles);
                    break;
                case BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL:
                    // Both ready-to-install cases store the item's new ECM code in the presenter;
                    // if several such rows exist, the last one in the list wins.
                    presenter.setSelectedEcmCode(item.getNewECMCode());
                    RecommendedReadyToInstallView recommendedReadyToInstallView = new RecommendedReadyToInstallView(this);
                    recommendedReadyToInstallView.setUI(item);
                    installPending = true;
                    rowsLayout.addView(recommendedReadyToInstallView);
                    break;
                case READY_TO_INSTALL:
                    presenter.setSelectedEcmCode(item.getNewECMCode());
                    LoadDownloadedCalFiles loadDownloadedCalFiles = new LoadDownloadedCalFiles(this);
                    loadDownloadedCalFiles.setUI(item);
                    installPending = true;
                    rowsLayout.addView(loadDownloadedCalFiles);
                    break;
                case PREPARE_MODULE:
                    PrepareModuleView prepareModuleView = new PrepareModuleView(this, errorCode);
                    prepareModuleView.setUI(item);
                    rowsLayout.addView(prepareModuleView);
                    break;
                case UP_TO_DATE_AFTER_PARAM_ADJUST:
                    ParamAdjustedView paramAdjustedView = new ParamAdjustedView(this);
                    paramAdjustedView.setUI(item);
                    rowsLayout.addView(paramAdjustedView);
                    break;
                case UP_TO_DATE_AFTER_INSTALL:
                    UpToDateAfterInstallView upToDateAfterInstallView = new UpToDateAfterInstallView(this);
                    upToDateAfterInstallView.setUI(item);
                    rowsLayout.addView(upToDateAfterInstallView);
                    break;
                // Hides the back button immediately and sets installAborted, so later
                // hasBackButton checks also return false.
                case CAL_INSTALL_ABORTED:
                    InstallAbortedView installAbortedView = new InstallAbortedView(this, errorCode);
                    installAbortedView.setUI(item);
                    rowsLayout.addView(installAbortedView);
                    hideBackButton();
                    installAborted = true;
                    break;
                case UP_TO_DATE:
                    // Unlike most rows this view gets no setUI call, so it shows no item-specific
                    // data.
                    UpToDateView upToDateView = new UpToDateView(this);
                    rowsLayout.addView(upToDateView);
                    break;
                case SHOW_Q9_MESSAGE:
                    Q9MessageView q9MessageView = new Q9MessageView(this);
                    q9MessageView.setUI(item);
                    rowsLayout.addView(q9MessageView);
                    break;
                // CANNOT_CHECK items add no row in the loop; one CannotCheckView is added after
                // the loop instead. For example, two such items still give a single view, placed
                // at the end of the list.
                case CANNOT_CHECK:
                    cannotCheck = true;
                    break;
                case NO_INTERNET:
                    NoInternetView noInternetView = new NoInternetView(this, errorCode);
                    noInternet = true;
                    rowsLayout.addView(noInternetView);
                    break;
                case PROBLEM_INSTALLING:
                    ProblemInstallingView problemInstallingView = new ProblemInstallingView(this, errorCode);
                    rowsLayout.addView(problemInstallingView);
                    break;
                // Six revision-compatibility statuses share one view, which receives the dashboard
                // error code along with the item.
                case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL:
                case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE:
                case RevisionCompatibilityValidationFail:
                case RevisionCompatibilityValidationFileNotAvailable:
                case RevisionCompatibilityRequestTimeout:
                case RevisionCompatibilityNoInternetConnection:
                    RevisionCompatibilityView revisionCompatibilityView = new RevisionCompatibilityView(this, errorCode);
                    revisionCompatibilityView.setUI(item);
                    rowsLayout.addView(revisionCompatibilityView);
                    break;
                case FAILED_TO_RESTORE:
                    // The boolean is true for FAILED_TO_RESTORE and false for
                    // UpToDateAfterParameterAdjustnFailed; apart from that, both cases build the
                    // same view with the same error code.
                    RestoreFailedView restoreFailedView = new RestoreFailedView(this, true, errorCode);
                    rowsLayout.addView(restoreFailedView);
                    break;
                case UpToDateAfterParameterAdjustnFailed:
                    restoreFailedView = new RestoreFailedView(this, false, errorCode);
                    rowsLayout.addView(restoreFailedView);
                    break;
                case BOESNNotValidated:
                    EsnNotValidatedView esnNotValidatedView = new EsnNotValidatedView(this, errorCode, _currentTheme);
                    esnNotValidatedView.setUI(item);
                    rowsLayout.addView(esnNotValidatedView);
                    break;
                case VEHICLECLASSIFICATION:
                    VehicleClassificationView vehicleClassificationView = new VehicleClassificationView
                            (this, "");
                    rowsLayout.addView(vehicleClassificationView);
                    break;

            }
        }

        if (cannotCheck) {
            CannotCheckView cannotCheckView = new CannotCheckView(this, errorCode);
            rowsLayout.addView(cannotCheckView);
        }
        // The calibration details row comes after every status row and is added only when the user
        // has an SRV or RSG subscription or beta module access.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) || getCurrentState
                .getBetaModuleWithAccess() ||
                getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.RSG)) {
            CalDetailsStatus calDetailsStatus = new CalDetailsStatus(this);
            String ecm = dashboard.getEcmPartNumber();
            calDetailsStatus.setECMPartNumber(ecm);
            rowsLayout.addView(calDetailsStatus);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPerformanceInfo("CoreIICalDashboard");
        // Dashboard and MLS menu items are enabled only while online; the other items are always
        // enabled.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, !offline, !offline);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(!offline, !offline);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // A reload happens only when the window has focus, the panel was not closed and no
        // calibration is in progress. This keeps a running calibration from being disturbed by a
        // refresh.
        if (isWindowFocused) {
            isBackPressed = false;
            if (!panelClosed) {
                if (!ECMCalibrationArgsConstants.isCalibrationInProgress) {
                    presenter.requestData();
                }
            }
        }
        // Records the current feature in the shared session so other screens can read it.
        AppSession.getInstance().setCurrentFeature("Calibrate Engine");
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    public void refreshView() {
        // The swipe-down flag is set before the request, and showDashboard clears it again when
        // the data arrives.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        setPerformanceInfo("CoreIICalDashboard");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs on the UI thread at the moment the request is made, so a
                // calibration that starts before this runnable runs also blocks the reload.
                if (!ECMCalibrationArgsConstants.isCalibrationInProgress) {
                    presenter.requestData();
                }
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The connection tab follows the offline flag, and the refresh tab is turned off here.
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !offline);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so when this condition fails the back press does
        // nothing. Unlike hasBackButton, this check ignores offline and installAborted.
        if ((NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION &&
                NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) ||
                NavigationFlags.isBackAllowed()) {
            Intent backIntent = new Intent(this, EngineHomeActivity.class);
            backIntent.putExtra("EngineName", AppSession.getInstance().getEngineName());
            backIntent.putExtra(ECMCalibrationArgsConstants.IS_NO_INTERNET, noInternet);
            // A non-empty session system id is preferred; otherwise the id comes from
            // getCurrentState. Either value is converted with Double.valueOf, which throws
            // NumberFormatException for non-numeric text.
            if (AppSession.getInstance().getSystemId() != null &&
                    !AppSession.getInstance().getSystemId().equals("")) {
                backIntent.putExtra("SystemId", Double.valueOf(AppSession.getInstance().getSystemId()));
            } else {
                backIntent.putExtra("SystemId", Double.valueOf(getCurrentState.getSystemId()));
            }
            startActivity(backIntent);
        }
    }

    /**
     * When free storage is below MIN_FREE_STORAGE, only the storage check runs and nothing is
     * recorded. Otherwise the code and status are stored in the presenter. NEW_ECM_CODE_AVAILABLE
     * opens the download screen, READY_TO_INSTALL asks for install status, and any other status
     * only records the selection.
     */
    public void onItemAction(String ecmCode, CalDashboardItem.enumCalDashboardStatus enumCalDashboardStatus) {
        if (AppUtils.getAvailableStorage() < Constant.MIN_FREE_STORAGE) {
            checkStorageStatus(Constant.STORAGE_CHECK_CALIBRATION);
        } else {
            presenter.setSelectedEcmCode(ecmCode);
            presenter.setSelectedStatus(enumCalDashboardStatus);
            setPerformanceInfo(ECMCalibrationArgsConstants.INSTALL_PERFORMANCE_INFO);
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, ecmCode);
            if (enumCalDashboardStatus == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                // Recovery options are turned off for a new-code download; the flag is forwarded
                // only when set.
                bundle.putBoolean(ECMCalibrationArgsConstants.IS_RECOVERY_OPTION_REQUIRED, false);
                if (optionFlag) {
                    bundle.putBoolean(ECMCalibrationArgsConstants.FORWARDED_OPTION_FLAG, optionFlag);
                }

                transitionTo(EcmCodeDownloadActivity.class, bundle);
            } else if (enumCalDashboardStatus == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                // The answer arrives asynchronously in onStatusReceived.
                presenter.requestInstallStatus(ecmCode);
            }
        }
    }

    @Override
    public void onCodeSelected(String selectedEcmCode) {
    }

    @Override
    public void onRecoveryStatus(CalRecoveryDetails.CampaignStatus campaignStatus) {
        // NO_RECOVERY_APPLICABLE opens the status screen with the
        // restore-parameter-adjusted-and-failed status; every other campaign status opens
        // CalibrationFileOptions.
        if (campaignStatus == CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE) {
            Bundle bundle = new Bundle();
            bundle.putString(ECMCalibrationArgsConstants.INSTALL_STATUS, InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.value());
            transitionTo(CalibrationStatusActivity.class, bundle);
        } else {
            transitionTo(CalibrationFileOptions.class);
        }
    }

    @Override
    public void onStatusReceived(StatusData statusData, String hardwareSerialNumber) {

        // A null statusData does nothing. Status "Failed", matched exactly and case-sensitively,
        // shows an error dialog; any other status opens the install screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (statusData != null) {
                    if (statusData.getStatus().equals("Failed")) {
                        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(J4CalibrationDashboardActivity.this);
                        builder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        builder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setPositiveButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        // The reference is kept in errorDialog; the Close button only dismisses
                        // the dialog and leaves the user on this screen.
                        errorDialog = builder.create();
                        errorDialog.show();

                    } else {
                        Bundle bundle = new Bundle();
                        // The hardware serial number received with the status is passed under the
                        // ECM_CODE key, and recovery options are turned off for this install.
                        bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, hardwareSerialNumber);
                        bundle.putBoolean(ECMCalibrationArgsConstants.IS_RECOVERY_OPTION_REQUIRED, false);
                        if (optionFlag) {
                            bundle.putBoolean(ECMCalibrationArgsConstants.FORWARDED_OPTION_FLAG, optionFlag);
                        }
                        transitionTo(CalibrationInstallActivity.class, bundle);
                    }
                }
            }
        });
    }
}
