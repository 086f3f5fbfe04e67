/*
 * Shows the progress of an ECM calibration install and hands off to the key cycle reset screen
 * when it finishes. onCreate reads the launch extras, passes the new ECM code, SRV flag and path
 * detail to the presenter, and asks it for data. Each state the presenter delivers goes through
 * onDataAvailable and handleCalibration to the UI thread, where updateCalibrationView redraws the
 * screen for that status. The calibrationActive flag is shared between the status updates and
 * onStop, and it decides whether leaving the app posts a progress notification. The presenter also
 * calls installCompleted or installFailed, and both report the battery level back to it.
 */
package o;

import android.content.Context;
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
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.CSARJ7CalInstallPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalInstallObserver;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Holds the view for ECM Calibration Installing screen
 */
public class CSARJ7CalInstallActivity extends GuidanzBaseActivity<InstallCalibration> implements IJ7CalInstallObserver {

    /**
     * Set to InstallingCalView whenever a non-null state reaches handleCalibration.
     */
    ECMCalibrationArgsConstants.CalibrationViewtypes calibrationViewType;
    private TextView titleText;
    private TextView subTitleText;
    private ProgressBar step1Progress;
    private ProgressBar step2Progress;
    private TextView stepsDescText;
    private TextView progressText;
    private TextView processTitleText;
    private TextView statusText;
    private ProgressIcon installIcon;
    /**
     * Taken from the latest delivered state and used in the completion notification text.
     */
    public String equipmentIdentifier;
    public String extraTitle;
    /**
     * Comes from the NEW_ECM_CODE extra and is used in the title, the presenter call, the
     * completion bundle and both notification texts.
     */
    public String ecmCode;
    private CSARJ7CalInstallPresenter presenter;
    public String deviceName;
    /**
     * True from onCreate until the COMPLETED status is handled or an error prompt is seen in
     * onStop, and onStop reads it to decide whether to post the progress notification.
     */
    public Boolean calibrationActive = false;
    public String extraDetail;

    /**
     * Comes from the Q7 path extra; when true, both the subtitle description and the screen
     * subtitle updates in handleCalibration are skipped.
     */
    private boolean skipPrepareDesc = false;
    /**
     * Comes from the Q9 path extra and is only used to pass that same flag on when the install
     * completes.
     */
    private boolean forwardFlag = false;
    /**
     * Stays null when the intent has no extras.
     */
    public Boolean srvEnabled;

    @Override
    protected boolean hasChyron() {
        // This screen turns off the base-class chyron, back button and options menu.
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and setAllTextView is applied to the whole tree
        // before it is handed to setView.
        View view = getLayoutInflater().inflate(R.layout.activity_csar_j7_cal_install, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setView(view);
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59648);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        initialize();
        // Must run before the extras block, which uses getCurrentState and the bound text views.
        bindViews();
        clearState();
        // Set before the extras are read so that onStop posts the progress notification if the
        // screen is left while the first data is loading.
        calibrationActive = true;

        // The presenter gets this activity as its observer, and it has to exist before setECMCode
        // and requestData are called below.
        presenter = new CSARJ7CalInstallPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH)) {
                this.skipPrepareDesc = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH)) {
                this.forwardFlag = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            }
            extraTitle = extras.getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);
            ecmCode = extras.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            extraDetail = extras.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            // The code is also stored in a shared static field, so other screens that read
            // Constant.selectedEcmCode see this install's code.
            Constant.selectedEcmCode = ecmCode;

            // The SRV flag comes from the extras only with an SRV subscription; otherwise it is
            // forced to true. With no extras at all it stays null.
            if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                srvEnabled = extras.getBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE);
            } else {
                srvEnabled = true;
            }
            subTitleText.setVisibility(View.VISIBLE);
            // When the prepare text is skipped, the subtitle keeps its layout text, and
            // handleCalibration also leaves the screen subtitle alone.
            if (!skipPrepareDesc) {
                subTitleText.setText(StringProvider.getString(R.string.str_j7_prepare_to_install_desc));
            }
            // The title is the install description formatted with the new ECM code, and it is
            // replaced by the first state's action.
            titleText.setText(getResources().getString(R.string.str_j7_install_desc, ecmCode));
            statusText.setVisibility(View.VISIBLE);
            step2Progress.setVisibility(View.VISIBLE);
        }
        // Runs even without extras, in which case the code, SRV flag and detail passed on are all
        // null.
        presenter.setECMCode(ecmCode, srvEnabled, extraDetail);
        setSwipeDown(false);
        this.setPerformanceInfo(ECMCalibrationArgsConstants.calibrationInstallKey);
        // The answer arrives later through onDataAvailable, so nothing on the screen depends on
        // this call returning data.
        this.presenter.requestData();
    }

    private void bindViews() {
        // getCurrentState is a base-class field, and it holds the subscriptions checked in
        // onCreate and the device address used for the icon below.
        getCurrentState = fetchPICData();
        this.titleText = findViewById(R.id.txtvwJ7DownloadInstallTitle);
        this.subTitleText = findViewById(R.id.txtvwJ7DownloadInstallSubTitle);
        this.stepsDescText = findViewById(R.id.txtvwJ7StepsDesc);
        this.progressText = findViewById(R.id.txtJ7Progress);
        this.statusText = findViewById(R.id.txtJ7Status);
        this.processTitleText = findViewById(R.id.txtvwJ7ProcessTitle);
        this.installIcon = findViewById(R.id.imgvwJ7DownloadInstall);

        // A second fetch is tried when the first returns null, since getDeviceAddress below needs
        // a non-null value.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // The icon is given its white, red and gray images here, and its second white image is
        // picked from the connected device address.
        this.installIcon.setIconWhite(59898);
        this.installIcon.setIconRed(59897);
        this.installIcon.setIconGray(59896);
        this.installIcon.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
        this.step1Progress = findViewById(R.id.prgrsJ7Step1);
        this.step2Progress = findViewById(R.id.prgrsJ7Step2);
    }

    @Override
    public void onDataAvailable(InstallCalibration componentInfo) {
        // All presenter data goes through handleCalibration, which also notifies the base class.
        handleCalibration(componentInfo);
    }

    /**
     * Each status has its own block and sets every view it cares about, so the screen does not
     * depend on the previous status. COMPLETED also ends this screen.
     */
    private void updateCalibrationView(InstallCalibration installCalibration) {
        calibrationActive = true;
        // The status checks are separate ifs rather than an else chain, but a state has only one
        // status, so at most one block runs; a status matching none of them leaves the screen
        // unchanged.
        if (installCalibration.getStatus().equals(InstallCalibration.Status.PRE_CONDITION_VALIDATION_INPROGRESS)) {
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(installCalibration.getDisplayMessage());
            titleText.setText(installCalibration.getAction());
            stepsDescText.setText(installCalibration.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Progress.setVisibility(View.VISIBLE);
        }
        if (installCalibration.getStatus().equals(InstallCalibration.Status.CALIBRATION_INSTALLATION_INPROGRESS)) {
            subTitleText.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);

            // Indeterminate progress shows the step2 bar alone; otherwise the step1 bar and the
            // percentage text are shown.
            if (installCalibration.getProgressType() == (InstallCalibration.ProgressType.INDETERMINATE)) {
                step2Progress.setVisibility(View.VISIBLE);
                step1Progress.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
            } else {
                step2Progress.setVisibility(View.GONE);
                step1Progress.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
            }
            stepsDescText.setText(installCalibration.getProgressMessage());
            titleText.setText(installCalibration.getAction());
            // The value is set even while the bar is hidden, and intValue drops any fraction.
            step1Progress.setProgress(installCalibration.getProgress().intValue());
            // During step three the percentage text is not updated and keeps its last value.
            if (!installCalibration.getProgressMessage().equalsIgnoreCase(StringProvider.getString(R.string.str_calibration_step_three))) {
                // The percentage is the truncated progress, for example a progress of 42.7 shows
                // "42%".
                progressText.setText(Integer.valueOf(installCalibration.getProgress().intValue()) + "%");
            }
        }
        if (installCalibration.getStatus().equals(InstallCalibration.Status.RECONNECTING_MODULE)) {
            subTitleText.setVisibility(View.GONE);
            step1Progress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            titleText.setText(installCalibration.getAction());
            stepsDescText.setText(installCalibration.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Progress.setVisibility(View.VISIBLE);
        }
        if (installCalibration.getStatus().equals(InstallCalibration.Status.RESTORE_PARAMETERS_INPROGRESS)) {
            subTitleText.setVisibility(View.VISIBLE);
            step1Progress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            subTitleText.setText(installCalibration.getDisplayMessage());
            // The title is kept when the action is empty.
            if (installCalibration.getAction() != null && !installCalibration.getAction().equalsIgnoreCase("")) {
                titleText.setText(installCalibration.getAction());
            }
            stepsDescText.setText(installCalibration.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Progress.setVisibility(View.VISIBLE);
        }
        // The completion block redraws the final state and then leaves, so the views set here are
        // visible only briefly.
        if (installCalibration.getStatus().equals(InstallCalibration.Status.COMPLETED)) {
            subTitleText.setVisibility(View.VISIBLE);
            step1Progress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            subTitleText.setText(installCalibration.getDisplayMessage());
            titleText.setText(installCalibration.getAction());
            stepsDescText.setText(installCalibration.getProgressMessage());
            statusText.setVisibility(View.VISIBLE);
            step2Progress.setVisibility(View.VISIBLE);

            // Cleared first so that onStop, triggered by finish, does not post a progress
            // notification.
            CustomNotificationManager.getInstance().cancelNotification();
            calibrationActive = false;
            // The bundle carries the title, the ECM code and a flag telling KeyCycleResetActivity
            // that it was reached from calibration.
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getResources().getString(R.string.str_j4_engine_callibratation));
            bundle.putString("ECMCode", this.ecmCode);
            bundle.putBoolean("isNavigatedFromCalibration",
                    true);
            // The forward flag is added only when true, so the next screen sees it as absent
            // otherwise.
            if (forwardFlag) {
                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, forwardFlag);
            }
            /**
             * Show the notification for calibration successful operation
             */
            if (InsiteUtil.isAppBackground(getApplicationContext())) {
                // When the app is in the background, two notifications open KeyCycleResetActivity:
                // the completion message and a warning. The ID is set to 1 before the warning and
                // back to 0 afterwards, the same sequence onStop uses for its progress
                // notification.
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(
                        KeyCycleResetActivity.class,
                        getApplicationContext(),
                        getResources().getString(R.string.str_notification_ecm_calibration_update_completed, equipmentIdentifier, this.ecmCode),
                        bundle);
                CustomNotificationManager.getInstance().setNotificationID(1);
                CustomNotificationManager.getInstance().sendNotification(
                        KeyCycleResetActivity.class,
                        getApplicationContext(),
                        getResources().getString(R.string.str_j7_notification_warning_msg),
                        bundle);
                CustomNotificationManager.getInstance().setNotificationID(0);
            }
            // The same bundle goes to the notifications and to CalibrationCompleteActivity.
            finish();
            // transitionTo is called after finish, so this screen is not left on the back stack
            // under KeyCycleResetActivity.
            transitionTo(KeyCycleResetActivity.class, bundle);
        }
    }

    /**
     * For Chyron configuration, overriding the configureChyronTabs method in baseclass
     * Only the Connection tab is enabled, all other disabled.
     */
    @Override
    protected void configureChyronTabs() {
        // The order of these calls does not matter; each tab is enabled or disabled on its own.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Receives the installation state and displays it on the screen on the UI thread.
     */
    public void handleCalibration(InstallCalibration installCalibration) {
        // The base class is told on the calling thread; the screen update is posted to the UI
        // thread.
        super.onDataAvailable(installCalibration);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null state updates nothing, but the performance end time is still recorded.
                if (installCalibration != null) {
                    // An empty device name falls back to the session name for the subtitle only;
                    // the field below keeps the raw value.
                    String deviceNameData = (installCalibration.getDeviceName() != null
                            && !installCalibration.getDeviceName().equalsIgnoreCase("")) ? installCalibration.getDeviceName() : PreferenceHelper.getInstance().getDeviceName();
                    if (!skipPrepareDesc) {
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installCalibration.getEquipmentIdentifier(), deviceNameData, "");
                    }
                    // The view type, device name and equipment identifier are updated before the
                    // view is redrawn, so the completion notification uses the current equipment
                    // identifier.
                    calibrationViewType = ECMCalibrationArgsConstants.CalibrationViewtypes.InstallingCalView;
                    // This can store a null or empty device name even though the subtitle above
                    // shows the session name instead.
                    deviceName = installCalibration.getDeviceName();
                    equipmentIdentifier = installCalibration.getEquipmentIdentifier();
                    updateCalibrationView(installCalibration);
                }
                // This runs for every delivered state, so each presenter answer ends the timing
                // that refreshUI or onCreate started.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView() {
        // Restarts the performance timing and asks the presenter for the state again.
        this.refreshUI();
    }

    @Override
    public void refreshUI() {
        // The performance key is the same one onCreate uses, so a refresh is timed like the first
        // load.
        this.setPerformanceInfo(ECMCalibrationArgsConstants.calibrationInstallKey);
        this.presenter.requestData();
    }

    @Override
    public void installCompleted() {
        // Completion is timed under its own key and ended right away, which marks the moment of
        // completion rather than a duration.
        this.setPerformanceInfo("InstallCompleted");
        this.setPerformanceEndTime();
        // The battery level is sent once the install completes.
        this.reportBatteryLevel();
    }

    @Override
    public void installFailed() {
        // A failed install also sends the battery level, so the presenter gets the level whatever
        // the outcome.
        this.reportBatteryLevel();
    }

    /**
     * Method to report the battery level
     */
    public void reportBatteryLevel() {
        // Capture the current battery level
        try {
            // From API 33, registerReceiver needs an export flag. With a null receiver it only
            // returns the sticky battery intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  {
                // The two branches differ only in this flag. If the sticky intent is null or the
                // read fails, the catch below swallows the exception and nothing is sent.
                Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The level is scaled to a percentage and truncated, e.g. level 37 of scale 50
                // gives 74.
                int batLevel = (int) ((level / (float) scale) * 100);
                // The level is sent as a decimal string, for example "74".
                this.presenter.sendBatteryStatus(batLevel + "");
            } else {
                Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int batLevel = (int) ((level / (float) scale) * 100);
                this.presenter.sendBatteryStatus(batLevel + "");
            }
        } catch (Exception e) {
            // The battery level is not reported if it cannot be read
        }
    }

    /**
     * The view sends a notification while the calibration is in progress and
     * the view goes in background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // A progress notification is posted only when the app is in background, a calibration is
        // running and no error prompt is shown. The warning uses cancel mode 1, which is then
        // reset to 0.
        if (InsiteUtil.isAppBackground(getApplicationContext()) && calibrationActive && !isErrorShown) {
            // Any earlier notification is cancelled before the installing notification and its
            // warning are posted.
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(
                    CSARJ7CalInstallActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_notification_ecm_calibration_installing, PreferenceHelper.getInstance().getDeviceName(), this.ecmCode));
            CustomNotificationManager.getInstance().setNotificationID(1);
            CustomNotificationManager.getInstance().sendNotification(
                    CSARJ7CalInstallActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_j7_notification_warning_msg));
            CustomNotificationManager.getInstance().setNotificationID(0);
        }
        if (isErrorShown) {
            // If an error prompt is shown, the error view notification is sent instead of the progress notification
            calibrationActive = false;
            // The flag is cleared so that a later onStop posts no progress notification for an
            // install that is showing an error.
            sendErrorViewNotification(CSARJ7CalInstallActivity.class);
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves the screen during the install.
        Toast.makeText(this, R.string.str_k4_cannot_exit, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called once in onCreate after the views are bound; it currently changes no state.
     */
    private void clearState() {
        // No cleanup
    }
}
