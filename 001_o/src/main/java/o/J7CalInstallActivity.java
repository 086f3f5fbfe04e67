/*
 * Shows the progress of installing a downloaded calibration and moves on to KeyCycleResetActivity
 * when the install completes. onCreate binds the views, reads the ECM code, calibration path and
 * flags from the extras, gives the code and subscription flag to a J7CalInstallPresenter and asks
 * it for data. Each InstallCalibration update passes through onDataAvailable to
 * onInstallCalibrationReceived, which posts the work to the UI thread, where updateInstallProgress
 * switches the views for each status. installCompleted and installFailed are presenter callbacks
 * that send the battery level back to the presenter. The installInProgress flag, shared with
 * onStop, decides whether leaving the app posts the installing notifications.
 */
package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J7CalInstallPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalInstallObserver;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Screen showing calibration install progress. It ends by opening CalibrationResultActivity once
 * the status reaches COMPLETED.
 */
public class J7CalInstallActivity extends GuidanzBaseActivity<InstallCalibration> implements IJ7CalInstallObserver {
    /**
     * Created in onCreate. setECMCode, requestData and sendBatteryStatus are the only calls made
     * on it here.
     */
    private J7CalInstallPresenter presenter;
    /**
     * calibrationId holds the CALIBRATION_PATH extra. equipmentId and deviceName are filled from
     * updates, and equipmentId is used in the completion notification text.
     */
    public String serialNumber, ecmCode, equipmentId, deviceName, calibrationId;
    /**
     * Only installInProgress is initialised in this declaration, so hasSubscription starts as
     * null.
     */
    public Boolean hasSubscription, installInProgress = false;
    /**
     * Set to InstallingCalView on every non-null update.
     */
    ECMCalibrationArgsConstants.CalibrationViewtypes viewType;
    private TextView titleText, subTitleText, stepsText, warningText, progressText, statusText,
            processTitleText;
    private ProgressIcon installIcon;
    private ProgressBar step1Bar, step2Bar;
    /**
     * Taken from NAVIGATION_FROM_Q7_PATH. When it is true, both the prepare subtitle text in
     * onCreate and the toolbar subtitle from updates are skipped.
     */
    private boolean skipPrepare = false;
    /**
     * Taken from NAVIGATION_FROM_Q9_PATH and forwarded to the next screen and the completion
     * notifications only when true.
     */
    private boolean multiWindow = false;
    @Override
    public void onDataAvailable(InstallCalibration payload) {
        // A payload of any other type throws ClassCastException here. A null payload passes the
        // cast and is handled in onInstallCalibrationReceived.
        onInstallCalibrationReceived(payload);
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras;
        final View view = getLayoutInflater().inflate(R.layout.activity_j7_cal_install, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setView(view);
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation),true,0xe900);
        // Until an update supplies an equipment identifier, the subtitle uses the navigation
        // equipment name and the session device name.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        initialize();
        // bindViews fetches getCurrentState, which the subscription check further down needs, so
        // it must run before the extras are read.
        bindViews();
        reset();
        // Set before the presenter starts, so leaving the screen during setup already counts as an
        // install in progress for onStop.
        installInProgress = true;
        // The presenter is created before the extras are read and receives the ECM code only
        // through setECMCode below.
        presenter = new J7CalInstallPresenter(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH)) {
                skipPrepare = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH)) {
                multiWindow = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            }

            // Each string is null when its key is absent.
            calibrationId = extras.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            ecmCode = extras.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            serialNumber = extras.getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);
            // Kept in a shared static, so the value outlives this activity.
            Constant.selectedEcmCode = ecmCode;
            // Without the SRV subscription the flag is forced true. A missing key reads as false.
            // With no extras at all, hasSubscription stays null and is passed to presenter.start
            // as null.
            if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                hasSubscription = extras.getBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE);
            } else
                hasSubscription = true;

            subTitleText.setVisibility(View.VISIBLE);

            // When skipping preparation, the layout's subtitle text is left unchanged, as in
            // onInstallCalibrationReceived.
            if (!skipPrepare)
                subTitleText.setText(getResources().getString(R.string.str_j7_prepare_to_install_desc));

            // The title is formatted with ecmCode, so an absent NEW_ECM_CODE key gives a title
            // built from null.
            titleText.setText(getResources().getString(R.string.str_j7_install_desc, ecmCode));
            statusText.setVisibility(View.VISIBLE);
            step2Bar.setVisibility(View.VISIBLE);
        }

        // Called before requestData, so the presenter already holds both values when the first
        // request is made.
        presenter.setECMCode(ecmCode, hasSubscription);
        setSwipeDown(false);

        setPerformanceInfo(ECMCalibrationArgsConstants.calibrationInstallKey);
        // The performance mark started just above is closed when the first payload arrives in
        // onInstallCalibrationReceived.
        presenter.requestData();

    }
    private void bindViews() {
        // Fetched here on every call, then fetched a second time only if the first result was
        // null.
        getCurrentState = fetchPICData();
        titleText = findViewById(R.id.txtvwJ7DownloadInstallTitle);
        subTitleText = findViewById(R.id.txtvwJ7DownloadInstallSubTitle);
        stepsText = findViewById(R.id.txtvwJ7StepsDesc);
        progressText = findViewById(R.id.txtJ7Progress);
        statusText = findViewById(R.id.txtJ7Status);
        processTitleText = findViewById(R.id.txtvwJ7ProcessTitle);
        installIcon = findViewById(R.id.imgvwJ7DownloadInstall);
        // After this retry, getCurrentState is used without a further null check.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // Three fixed icon values are set, plus a second white icon chosen from the device
        // address.
        installIcon.setIconWhite(0xeafa);
        installIcon.setIconRed(0xeaf9);
        installIcon.setIconGray(0xeaf8);
        installIcon.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
        step1Bar = findViewById(R.id.prgrsJ7Step1);
        step2Bar = findViewById(R.id.prgrsJ7Step2);
        warningText = findViewById(R.id.tvWarning);
        // The caution text is chosen once, from the connection state at bind time, and no later
        // code in this class changes it.
        if (getCurrentState.getConnected()) {
            warningText.setText(getResources().getString(R.string.str_j_upload_cal_caution_note));
        } else {
            warningText.setText(getResources().getString(R.string.str_j_upload_cal_caution));
        }
    }

    /**
     * Called only from the UI-thread runnable, and only with a non-null install.
     */
    private void updateInstallProgress(final InstallCalibration install) {
        // Setting the flag on every update turns it back on after onStop has cleared it for an
        // error view.
        installInProgress = true;

        // Each status is checked on its own, so a status not listed here leaves every view as it
        // was.
        if(install.getStatus().equals(InstallCalibration.Status.PRE_CONDITION_VALIDATION_INPROGRESS)){
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(install.getDisplayMessage());
            titleText.setText(install.getAction());
            stepsText.setText(install.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Bar.setVisibility(View.VISIBLE);
        }
        if(install.getStatus().equals(InstallCalibration.Status.CALIBRATION_INSTALLATION_INPROGRESS)){
            statusText.setVisibility(View.GONE);
            // Progress 0 shows the step2 bar in place of the percentage bar. Any other value shows
            // step1Bar and text such as "42%".
            if(install.getProgress()==0) {
                subTitleText.setVisibility(View.VISIBLE);
                step2Bar.setVisibility(View.VISIBLE);
                step1Bar.setVisibility(View.GONE);
            }
            else {
                subTitleText.setVisibility(View.GONE);
                step2Bar.setVisibility(View.GONE);
                step1Bar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
            }
            // These lines run for progress 0 too, so the hidden percentage bar is reset to 0.
            stepsText.setText(install.getProgressMessage());
            titleText.setText(install.getAction());
            step1Bar.setProgress(install.getProgress().intValue());
            // If getProgress holds a fraction such as 42.5, the text shows 42.5% while the bar
            // above is set to 42.
            progressText.setText(install.getProgress()+"%");
        }

        // While the module reconnects, the percentage views are hidden and the indeterminate bar
        // is shown again.
        if(install.getStatus().equals(InstallCalibration.Status.RECONNECTING_MODULE)){
            subTitleText.setVisibility(View.GONE);
            step1Bar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            titleText.setText(install.getAction());
            stepsText.setText(install.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Bar.setVisibility(View.VISIBLE);
        }
        if(install.getStatus().equals(InstallCalibration.Status.RESTORE_PARAMETERS_INPROGRESS)) {
            subTitleText.setVisibility(View.VISIBLE);
            step1Bar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            // Unlike the title, the subtitle and steps text take the update's values even when
            // they are null or empty.
            subTitleText.setText(install.getDisplayMessage());
            // A null or empty action keeps the previous title.
            if(install.getAction() != null &&  !install.getAction().equalsIgnoreCase("")){
            titleText.setText(install.getAction());
            }
            stepsText.setText(install.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Bar.setVisibility(View.VISIBLE);
        }

        // On COMPLETED the views are redrawn as for restore, then the notifications are handled
        // and the screen is left.
        if(install.getStatus().equals(InstallCalibration.Status.COMPLETED)) {
            subTitleText.setVisibility(View.VISIBLE);
            step1Bar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            subTitleText.setText(install.getDisplayMessage());
            titleText.setText(install.getAction());
            stepsText.setText(install.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Bar.setVisibility(View.VISIBLE);
            // Removes the pending "installing" notification even when notifications are turned
            // off.
            CustomNotificationManager.getInstance().cancelNotification();
            // Cleared before finish(), so the onStop that follows does not post the "still
            // installing" notification.
            installInProgress = false;

            // The result screen gets the calibration title, the ECM code and a fixed flag saying
            // it was opened from calibration.
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getResources().getString(R.string.str_j4_engine_callibratation));
            bundle.putString("ECMCode", ecmCode);
            bundle.putBoolean("isNavigatedFromCalibration", true);
                // The key is added only when true, so a single-window run sends no such entry.
                if (multiWindow)
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, multiWindow);

            // Notifications are sent only when the whole app is in the background. Both carry the
            // same target class and bundle as the transition below.
            if (InsiteUtil.isAppBackground(getApplicationContext())) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(KeyCycleResetActivity.class,
                        getApplicationContext(),
                        getResources().getString(R.string.str_notification_ecm_calibration_update_completed,equipmentId, ecmCode),
                        bundle);
                // Sends the warning in mode 1, then restores mode 0 so later sends on the shared
                // sender use the default mode.
                CustomNotificationManager.getInstance().setNotificationID(1);
                CustomNotificationManager.getInstance().sendNotification(KeyCycleResetActivity.class,
                        getApplicationContext(),
                        getResources().getString(R.string.str_j7_notification_warning_msg),
                        bundle);
                CustomNotificationManager.getInstance().setNotificationID(0);
            }
            // The activity finishes before the result screen opens, so back navigation cannot
            // return to it.
            finish();
            transitionTo(KeyCycleResetActivity.class, bundle);
        }
    }
    @Override
    protected void configureChyronTabs() {
        // Only the connection tab is enabled. The job summary, share and refresh tabs are turned
        // off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }
    private void reset() {

    }
    /**
     * This hook and the chyron and options-menu hooks below all return false for this screen.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }
    @Override
    protected boolean hasChyron() {
        return false;
    }
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
    public void onInstallCalibrationReceived(final InstallCalibration installCalibration) {

        // Calls the BaseActivity version directly; calling this class's onDataAvailable would cast
        // and land back here without end.
        super.onDataAvailable(installCalibration);
        // Views are touched only on the UI thread, because this callback may arrive on another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (installCalibration!=null) {
                    // A null or empty device name falls back to the default name for the subtitle.
                    // The field deviceName still stores the raw value.
                    String mDeviceName = installCalibration.getDeviceName() != null && !installCalibration .getDeviceName().equalsIgnoreCase("") ? installCalibration.getDeviceName() : PreferenceHelper.getInstance().getDeviceName();
                    if (!skipPrepare)
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installCalibration.getEquipmentIdentifier(), mDeviceName, "");
                    // viewType, deviceName and equipmentId are stored before updateInstallProgress
                    // runs, so the completion notification it may send uses this update's
                    // equipmentId.
                    viewType = ECMCalibrationArgsConstants.CalibrationViewtypes.InstallingCalView;
                    deviceName = installCalibration.getDeviceName();
                    equipmentId = installCalibration.getEquipmentIdentifier();
                    updateInstallProgress(installCalibration);
                }
                // Runs even for a null payload, so the timing started by setPerformanceInfo is
                // always closed.
                setPerformanceEndTime();
            }
        });
    }
    @Override
    public void refreshView() {
        // Both refresh hooks end in a new presenter request.
        refreshUI();
    }
    @Override
    public void refreshUI() {
        // Restarts the performance mark before every status request, to be closed when the data
        // arrives.
        setPerformanceInfo(ECMCalibrationArgsConstants.calibrationInstallKey);
        presenter.requestData();
    }
    /**
     * The InstallCompleted mark is started and ended back to back, then the battery level is
     * reported.
     */
    @Override
    public void installCompleted() {
        setPerformanceInfo("InstallCompleted");
        setPerformanceEndTime();
        getBatteryInformation();
    }
    @Override
    public void installFailed() {
        // A failed install reports the battery level the same way a successful one does, but
        // records no performance mark.
        getBatteryInformation();
    }
    // Reads the current battery percentage from the sticky broadcast and hands it to the presenter.
    public void getBatteryInformation() {
        // Any exception, including one caused by a null sticky intent, is caught and ignored, and
        // then no battery status is sent.
        try {
            // From API 33, registerReceiver needs an export flag. A null receiver only returns the
            // current sticky battery intent and registers nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent batteryStatus = registerReceiver(null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED), RECEIVER_NOT_EXPORTED);
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Truncates toward zero, for example level 87 and scale 90 give 96.67, stored as
                // "96". The float cast keeps the division from being integer division, which would
                // give 0 for any level below scale.
                int batteryPct = (int) ((level / (float) scale) * 100.0f);
                // The percentage is sent as a decimal string, such as "96".
                presenter.sendBatteryStatus(batteryPct + "");
            } else {
                // Below API 33, the two-argument overload, which takes no export flag, is used.
                Intent statusIntent = registerReceiver(null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int level = statusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = statusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int batteryPct = (int) ((level / (float) scale) * 100.0f);
                presenter.sendBatteryStatus(batteryPct + "");
            }
        } catch (Exception e) {
        }
    }
    @Override
    protected void onStop() {
        // super.onStop runs first, then the flags decide which notification, if any, is sent.
        super.onStop();
        // Leaving the screen while installing: notify the user that the installation is still running.
        if (InsiteUtil.isAppBackground(getApplicationContext()) && installInProgress && !isErrorShown) {
            // The installing notice goes out with id 0 and the warning with id 1, the same pattern
            // as the download screen.
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(J7CalInstallActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_notification_ecm_calibration_installing, PreferenceHelper.getInstance().getDeviceName(),ecmCode));
            CustomNotificationManager.getInstance().setNotificationID(1);
            CustomNotificationManager.getInstance().sendNotification(J7CalInstallActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_j7_notification_warning_msg));
            CustomNotificationManager.getInstance().setNotificationID(0);
        }

        // An error view replaces the progress notification and ends the in-progress state.
        if (isErrorShown) {
            installInProgress = false;
            // The error notification targets this activity, so it points back to this install
            // screen.
            sendErrorViewNotification(J7CalInstallActivity.class);
        }
    }
    @Override
    public void onBackPressed() {
        // Back is blocked while this screen is shown; only a message is displayed.
        Toast.makeText(this, R.string.str_k4_cannot_exit, Toast.LENGTH_SHORT).show();
    }
}
