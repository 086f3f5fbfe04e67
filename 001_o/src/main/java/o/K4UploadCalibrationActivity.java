/*
 * Screen that runs a calibration install for an ECM code and then lets the user upload it, showing
 * progress until the install completes. onCreate binds views, creates the presenter and starts the
 * install when an ECM code is passed in; the upload button either runs a storage check or asks the
 * presenter for data. Presenter results arrive through onDataAvailable and are applied on the UI
 * thread by handleInstallData, which moves on to the next screen once the status is COMPLETED. The
 * isUploading flag hides the back button, chyron and options menu and blocks back presses, and
 * onStop posts notifications while the screen is in the background.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.InstallCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class K4UploadCalibrationActivity extends BaseActivity implements DataAvailableListener {

    private static final String TAG = "com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity";
    private TextView progressStatusText, uploadHeaderText, downloadedSizeText, uploadCalibrationText;
    private boolean progressEnabled = true;
    private ProgressBar spinner;
    private ProgressBar downloadProgressBar;
    private LinearLayout uploadingLayout, installLayout;
    private InstallCalibrationPresenter presenter;
    private String primarySubtitle, secondarySubtitle, ecmCode, presenterPath;
    private boolean isInstallingInBackground = false, isUploading;
    private RelativeLayout uploadButton;
    private TextView headerText, headerDescText, wifiInfo, batteryInfo;
    Bundle extras;
    private boolean hasLoaded=false;
    private boolean isInstallCompleted = false;
    private StatusIconView uploadImage;
    @Override
    public void onDataAvailable(CalibrationModel model) {
        handleInstallData((InstallCalibration) model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View activityView = getLayoutInflater()
                .inflate(R.layout.activity_k4_rpm_calibration_upload, null);
        setView(activityView);
        // bindViews must run before the extras are read, because it creates the presenter that
        // startInstall below uses.
        initialize();
        bindViews();
        setTitle(getResources().getString(R.string.str_k3_calibrating_rpm), true, 59910);
        extras = getIntent().getExtras();
        if (extras != null) {
            primarySubtitle = getIntent().getStringExtra(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER);
            secondarySubtitle = getIntent().getStringExtra(CalibrationArgsConstants.DEVICE_NAME);
            // The device name is shown in the subtitle, then the field is cleared; it is set again
            // only when the first install data arrives in handleInstallData.
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, primarySubtitle, secondarySubtitle,"");
            secondarySubtitle = "";
            if (extras.containsKey(CalibrationArgsConstants.ECM_CODE)) {
                ecmCode = getIntent().getStringExtra(CalibrationArgsConstants.ECM_CODE);
                // The install starts only when an ECM code was passed; the calibration path is
                // optional and stays null when absent.
                if (extras.containsKey(CalibrationArgsConstants.CALIBRATION_PATH)) {
                    presenterPath = extras.getString(CalibrationArgsConstants.CALIBRATION_PATH);
                }
                presenter.startInstall(ecmCode, presenterPath);
            }
        }
        headerDescText = findViewById(R.id.calHeaderDescText);
        headerText = findViewById(R.id.calHeaderText);
        // The header is set here with the ECM code and set again in onResume by
        // updateConnectionUi, which picks the text for the connection type.
        headerText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_cal_header, ecmCode)));
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below the required connection mode the storage check runs instead of the upload
                if(ConnectionUtils.getConnectionMode() < Constant.MIN_UPLOAD_CONNECTION_MODE) {
                    Constant.isUploadPending = true;
                    // Smart-device connections run the storage check under the "generate_report"
                    // key; any other connection type uses the upload-calibration key.
                    if(getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                        checkStorageStatus("generate_report");
                    } else {
                        checkStorageStatus(Constant.UPLOAD_CALIBRATION);
                    }
                } else {
                    // The upload path locks page transitions, records the upload performance key
                    // and sets isUploading before requesting data, so back, chyron and menu are
                    // disabled while the upload layout replaces the install layout.
                    preventPageTransition();
                    setPerformanceInfo(CalibrationArgsConstants.UPLOAD_PERFORMANCE_KEY);
                    isUploading = true;
                    presenter.requestData();
                    uploadingLayout.setVisibility(View.VISIBLE);
                    installLayout.setVisibility(View.GONE);
                }
            }
        });
        wifiInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_connection_alert)
                +getResources().getString(R.string.str_k4_connection_alert_desc)));
        batteryInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_battery_alert)
                +getResources().getString(R.string.str_k4_battery_alert_desc)));
        setPresenter(presenter);

    }

    @Override
    public void onTryAgainClick() {
        super.onTryAgainClick();
        // The rebuilt bundle holds the identifier, device name, ECM code and calibration path. With
        // no ECM code, the new instance does not call startInstall.
        extras = new Bundle();
        extras.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER, primarySubtitle);
        extras.putString(CalibrationArgsConstants.DEVICE_NAME, secondarySubtitle);
        if (ecmCode != null) {
            extras.putString(CalibrationArgsConstants.ECM_CODE, ecmCode);
            extras.putString(CalibrationArgsConstants.CALIBRATION_PATH, presenterPath);
        }
        transitionTo(K4UploadCalibrationActivity.class, extras);
        finish();
    }

    public void bindViews() {
        progressStatusText = findViewById(R.id.txtvwK4progressStatus);
        uploadHeaderText = findViewById(R.id.calHeaderUploadText);
        downloadedSizeText = findViewById(R.id.txtvwk4downloadedSize);
        spinner = findViewById(R.id.CalSpinnerStep2);
        uploadingLayout=findViewById(R.id.uploadingLayout);
        installLayout=findViewById(R.id.installLayout);
        uploadButton =  findViewById(R.id.uploadCalibrationBtn);
        downloadProgressBar = findViewById(R.id.progressBarCalDownload);
        uploadCalibrationText = findViewById(R.id.uploadCalibrationText);
        presenter = new InstallCalibrationPresenter(this);
        wifiInfo = findViewById(R.id.wifiInfo);
        batteryInfo= findViewById(R.id.batteryInfo);
        uploadImage = findViewById(R.id.uploadCalImage);
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        uploadImage.setIconWhite(59898);
        uploadImage.setIconRed(59897);
        uploadImage.setIconGray(59896);
        uploadImage.setIconWhite2(ConnectionUtils.getStatusIcon(getCurrentState.getDeviceAddress()));

    }

    @Override
    public void onBackPressed() {
        isBackPressed = true;
        // While an upload is in progress a back press only shows a toast and stays on this screen.
        if (isUploading) {
            Toast.makeText(this, R.string.str_k4_cannot_exit, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean hasBackButton() {
        return !isUploading;
    }

    @Override
    protected boolean hasChyron() {
        return !isUploading;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !isUploading;
    }

    @Override
    protected void onResume() {
        // Each resume reapplies the menu setup and refreshes the header text and upload button for
        // the current connection state.
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        updateConnectionUi();
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void refreshView() {
    }

   /**
    * Applies one install update. The ECM code is stored on the model before it goes to the base
    * class, and the view work runs through runOnUiThread because the callback may come from
    * another thread. The first update only stores the device name, sets the action header and
    * marks the install as running in the background, which onStop checks. A COMPLETED status opens
    * the error screen if an error is pending, otherwise the dashboard; the progress code below
    * still runs for that same update.
    */
   public void handleInstallData(final InstallCalibration installCalibration) {
       installCalibration.setEcmCodeToInstall(ecmCode);
       super.onDataAvailable(installCalibration);
       isDataLoading=false;
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               try {
                   hideSmartServiceAndNotificationOnMenu();
                   setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installCalibration.getEquipmentIdentifier(),installCalibration.getDeviceName(),"");
                   uploadCalibrationText.setText(StringLookup.getString(R.string.str_l4_install_rpm));
                   if (progressEnabled) {
                       secondarySubtitle = installCalibration.getDeviceName();
                       uploadHeaderText.setText(installCalibration.getAction());
                       progressEnabled = false;
                       isInstallingInBackground = true;
                   }
                   progressStatusText.setText(installCalibration.getProgressMessage());
                   if (installCalibration.getStatus() == InstallCalibration.Status.COMPLETED) {
                       isInstallCompleted = true;
                       // The completion notification only goes out when
                       // sendCompletionNotification's checks all pass.
                       NotificationHelper.getInstance().ensureInitialized();
                       sendCompletionNotification();
                       if(ErrorViewState.isPending()) {
                           transitionTo(ErrorViewActivity.class);
                           ErrorViewState.setPending(false);
                       } else {
                           transitionTo(CalibrationDashboardActivity.class);
                       }
                       finish();
                   }
                   // Percent progress is cut to an int for both the label and the bar, for example
                   // 42.7 becomes "42%" and bar value 42; other progress types hide the bar and
                   // size text and show the spinner.
                   if (installCalibration.getProgressType() == InstallCalibration.ProgressType.PERCENT) {
                       downloadedSizeText.setText(Integer.toString(installCalibration.getProgress().intValue()) + "%");
                       downloadProgressBar.setProgress(installCalibration.getProgress().intValue());
                   } else {
                       uploadHeaderText.setText(installCalibration.getAction());
                       spinner.setVisibility(View.VISIBLE);
                       downloadProgressBar.setVisibility(View.GONE);
                       downloadedSizeText.setVisibility(View.GONE);
                   }
               } catch (Exception e) {
                   Log.e(TAG, "Exception occurred: ", e);
               }
               setPerformanceEndTime();
           }
       });
    }

    /**
     * Posts the task-completion notification only if the extras hold a non-empty vehicle ID, the
     * device name and ECM code are non-empty, the network is available and the ESN mismatch check
     * reports its back-pressed flag. A missing or empty value returns without a notification.
     */
    public void sendCompletionNotification(){
        if (extras == null) return;
        String vId = extras.getString(CalibrationArgsConstants.VEHICLE_ID);
        if (secondarySubtitle == null || vId == null || ecmCode == null ||
                secondarySubtitle.isEmpty() || vId.isEmpty() || ecmCode.isEmpty() ||
                !ConnectionUtils.isNetworkAvailable(getApplicationContext()) ||
                    !EsnMismatchCheck.getInstance().isBackPressedFlag()) {
            return;
        }
        NotificationHelper.getInstance().ensureInitialized();
        NotificationHelper.getInstance().showNotification(CalibrationDashboardActivity.class,
                getApplicationContext(), getResources().getString(
                        R.string.str_notification_task_completion, secondarySubtitle, vId,
                        ecmCode));
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Notifications are posted only when the install has not completed and the network is
        // available.
        if (!isInstallCompleted && ConnectionUtils.isNetworkAvailable(getApplicationContext()) && ConnectionUtils.isNetworkAvailable(getApplicationContext())) {
            // Once install data has arrived the screen posts an installing notification that opens
            // this activity; before that it posts the page-loading notification instead.
            if (isInstallingInBackground) {
                if(getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                    NotificationHelper.getInstance().ensureInitialized();
                    NotificationHelper.getInstance().showNotification(K4UploadCalibrationActivity.class,
                        getApplicationContext(), getResources().getString(R.string.str_notification_ecm_calibration_installing,
                                    secondarySubtitle, ecmCode));
                    // For smart-device connections a warning notification follows the installing
                    // one; notification state is set to 1 only around that second call and then
                    // set back to 0.
                    NotificationHelper.getInstance().setNotificationState(1);
                    NotificationHelper.getInstance().showNotification(K4UploadCalibrationActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                    NotificationHelper.getInstance().setNotificationState(0);
                } else {
                    NotificationHelper.getInstance().ensureInitialized();
                    NotificationHelper.getInstance().showNotification(K4UploadCalibrationActivity.class,
                            getApplicationContext(), getResources().getString(R.string.str_notification_calibration_installing,
                                    secondarySubtitle, ecmCode));
                }
            } else {
                sendPageLodingNotification(getClass());
            }
    }
    } 

    /**
     * Every single-argument transition from this screen passes FROM_CALIBRATION, clears the
     * activities above the target with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
     */
    @Override
    public void transitionTo(Class activityToLoad) {
        Bundle bigBundle = new Bundle();
        bigBundle.putBoolean(CalibrationArgsConstants.FROM_CALIBRATION, true);
        Intent intent = new Intent(this, activityToLoad);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bigBundle);
        startActivity(intent);
        finish();
    }
    /**
     * Chooses the smart-device or default header, label and description texts from the connection
     * type; the smart-device branch also resets the title.
     */
    private void updateConnectionUi() {
        if(getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
            headerText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_pddi_header, ecmCode)));
            setTitle(getString(R.string.str_k4_calibrating_pddi), true, 59910);
            uploadCalibrationText.setText(StringLookup.getString(R.string.str_k4_install_pddi_label));
            headerDescText.setText(StringLookup.getString(R.string.str_k4_upload_cal_desc_pddi));
        } else {
            headerText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_cal_header, ecmCode)));
            uploadCalibrationText.setText(StringLookup.getString(R.string.str_l4_install_rpm));
            headerDescText.setText(StringLookup.getString(R.string.str_k4_upload_cal_desc));
        }
        // A known but disconnected state turns the upload button gray and unclickable; a null
        // state leaves it enabled with the green background.
        if(getCurrentState != null && !getCurrentState.getConnected()) {
            uploadButton.setClickable(false);
            uploadButton.setBackgroundResource(R.color.color_gray);
        } else {
            uploadButton.setClickable(true);
            uploadButton.setBackgroundResource(R.drawable.gradients_button_dark_green);
        }
    }
    @Override
    public void share() {
        shareHeaderFooter = getShareHeaderFooterInformation();
        String subTitle = buildSubjectForShare();
        String shareData = shareHeaderFooter.getHeaderInfoString() + "\n";
        shareData += getLocationForShare();
        shareData += Constant.SHARE_BORDER_LINE + "\n";
        shareData += "\n" + pageTitle + "\n";
        shareData += "\n" + Constant.SHARE_SEPARATOR_LINE + "\n";

        shareData += getStringFromId(R.string.str_j7_upload_cal_header, ecmCode);
        if (modelDataOM!= null) {
            // Double line breaks in the model text become single ones, so "a\n\nb" becomes "a\nb";
            // replace changes every such pair, not just the first.
            String finalValue = modelDataOM.toString().contains("\n\n")?modelDataOM.toString().replace("\n\n","\n"): modelDataOM.toString();
            shareData += Constant.SHARE_BORDER_LINE + "\n" + "\n" + pageTitle + "\n" + Constant.SHARE_SEPARATOR_LINE + "\n" + finalValue;
        }
        shareData+= "\n" + Constant.SHARE_SEPARATOR_LINE + "\n";
        shareData+=getResources().getString(R.string.str_k4_upload_cal_desc_pddi) + "\n" + Constant.SHARE_SEPARATOR_LINE + "\n";
        // Html.fromHtml removes the markup from the alert strings, so only plain text goes into
        // the share body.
        shareData+=Html.fromHtml(getResources().getString(R.string.str_k4_connection_alert)
                +getResources().getString(R.string.str_k4_connection_alert_desc)) + "\n" + Constant.SHARE_SEPARATOR_LINE + "\n";
        shareData+=Html.fromHtml(getResources().getString(R.string.str_k4_battery_alert)
                +getResources().getString(R.string.str_k4_battery_alert_desc)) + "\n";
        shareData+=Constant.SHARE_BORDER_LINE;
        shareData+="\n" + shareHeaderFooter.getShareFooter() + "\n";
        // ACTION_SENDTO with a "mailto:" URI limits the chooser to apps that handle email, and the
        // subject and body travel as extras.
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subTitle);
        intent.putExtra(Intent.EXTRA_TEXT, shareData);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }
}
