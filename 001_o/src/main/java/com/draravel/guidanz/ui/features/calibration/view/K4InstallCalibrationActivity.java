/*
 * Drives the calibration-install screen. It reads the equipment, device and new ECM code from the
 * launch extras, hands the code and calibration path to K4InstallCalibrationPresenter, and waits
 * for the install button. Pressing the button either defers to the storage check when free space
 * is low, or locks navigation and asks the presenter for data. Each InstallCalibration update then
 * arrives in onDataAvailable, which switches between a percent bar and a spinner and, on
 * completion, notifies and moves to a dashboard. The hideMastheadMenuAndBack, isMonitoring and
 * installing flags are shared by the click handler, the update callback, back handling and onStop.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.calibration.presenter.K4InstallCalibrationPresenter;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class K4InstallCalibrationActivity extends GuidanzBaseActivity<InstallCalibration> implements IK4InstallCalibrationObserver
{

    private Button cancelBtn;
    /**
     * isMonitoring stays true until the first data update, which captures the device name and
     * header action and sets installing; onStop uses installing to choose the installing
     * notification over the page-loading one.
     */
    private boolean isMonitoring = true, installing = false;
    private String newECMCode;
    private String equipmentIdentifier, deviceName;
    /**
     * Holds the launch extras, or the bundle rebuilt by onTryAgainClick;
     * sendProcessCompletionNotification reads the current ECM code from it, so a null bundle means
     * no completion notification.
     */
    Bundle bundle;
    private RelativeLayout uploadCalibrationBtn;
    private K4InstallCalibrationPresenter k4InstallCalibrationPresenter;
    private LinearLayout uploadingLayout;
    private LinearLayout installLayout;
    private ProgressBar progressBarCalDownload;
    private TextView txtvwAction,
    // battery and wifi text
    txtvwBatteryInfo, txtvwWifiInfo;
    private TextView txtvwk4downloadedSize;
    private ProgressBar CalSpinnerStep2;
    private ProgressIcon uploadCalImage;
    /**
     * Set once installation starts; from then on back presses show a toast and the back button,
     * chyron and options menu overrides return false.
     */
    private boolean hideMastheadMenuAndBack;
    private TextView txtvwK4progressStatus,calHeaderUploadText;
    private TextView calHeaderText,calHeaderDescText;
    private boolean installed = false;
    /**
     * Calibration path from the extras, read only when a new ECM code is also present, and passed
     * with that code to the presenter.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_k4_rpm_calibration_upload, null));

        initialize();

        // initViews must run before the extras are handled, because it creates the presenter that
        // setECMCode is called on and binds the views used below.
        initViews();

        // set title on template
        setTitle(getResources().getString(R.string.str_k3_calibrating_rpm), true, 59910);

        bundle = getIntent().getExtras();

        // Everything up to the matching brace runs only when extras exist; without them no
        // subtitle is set and the presenter receives no ECM code.
        if(bundle != null) {
            equipmentIdentifier = getIntent().getStringExtra(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER);
            deviceName = getIntent().getStringExtra(CalibrationArgsConstants.DEVICE_NAME);


        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, equipmentIdentifier, deviceName, "");

        // deviceName is cleared after it has been shown in the subtitle and is filled again by the
        // first data update; until then onTryAgainClick passes an empty name, and the completion
        // notification is skipped because it needs a non-empty name.
        deviceName = "";

        if (bundle.containsKey(CalibrationArgsConstants.NEW_ECM_CODE)) {
            newECMCode = getIntent().getStringExtra(CalibrationArgsConstants.NEW_ECM_CODE);

            if (bundle.containsKey(CalibrationArgsConstants.CALIBRATION_PATH)) {
                path = bundle.getString(CalibrationArgsConstants.CALIBRATION_PATH);
            }
            // The presenter gets the code and path here, before any requestData call, which only
            // the install button makes.
            k4InstallCalibrationPresenter.setECMCode(newECMCode, path);
        }
        }

        // decorate the description
        calHeaderDescText = (TextView)findViewById(R.id.calHeaderDescText);
        calHeaderText = (TextView)findViewById(R.id.calHeaderText);
        // Html.fromHtml renders markup in the string resource with the new ECM code substituted;
        // onResume later replaces this text according to the connection type.
        calHeaderText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_cal_header, newECMCode)));

        uploadCalibrationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When free space is below Constant.MINFILESIZE the install is not started: the
                // static IS_RPM_CAL_INSTALL flag is raised, and the storage check gets
                // "generate_report" for a PDDI smart-device connection or Constant.CALIBRATION
                // otherwise.
                if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                    // not enough free space on the device
                    Constant.IS_RPM_CAL_INSTALL = true;
                    if (getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                        checkStorageStatus("generate_report");
                    } else {
                        checkStorageStatus(Constant.CALIBRATION);
                    }
                } else {
                    // dont let user to back out or return back to the menu
                    preventPageTransition();

                    // initialize Performance logging information
                    setPerformanceInfo(CalibrationArgsConstants.INSTALL_CALIBRATION);

                    // Locks back navigation and the masthead controls for the rest of the install.
                    hideMastheadMenuAndBack = true;


                    // load data and start the installation
                    k4InstallCalibrationPresenter.requestData();

                    // Swaps the install prompt for the progress layout that onDataAvailable fills.
                    uploadingLayout.setVisibility(View.VISIBLE);
                    installLayout.setVisibility(View.GONE);
                }
            }
        });

        // battery and wifi text
        txtvwWifiInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_connection_alert) + getResources().getString(R.string.str_k4_connection_alert_desc)));
        txtvwBatteryInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_battery_alert) + getResources().getString(R.string.str_k4_battery_alert_desc)));

        setPresenter(k4InstallCalibrationPresenter);
    }

    @Override
    public void onTryAgainClick() {
        super.onTryAgainClick();
        // The restarted screen gets the identifier, device name, new ECM code and calibration path.
        // It starts without the current ECM code.
        bundle = new Bundle();
        bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER,equipmentIdentifier);
        bundle.putString(CalibrationArgsConstants.DEVICE_NAME,deviceName);
        // The path is passed only together with a new ECM code, which matches onCreate reading the
        // path only when that code is present.
        if (newECMCode != null) {
            bundle.putString(CalibrationArgsConstants.NEW_ECM_CODE,newECMCode);
            bundle.putString(CalibrationArgsConstants.CALIBRATION_PATH,path);
        }
        // Uses the two-argument transitionTo, not the one-argument override below, so the new
        // instance receives exactly the rebuilt bundle.
        transitionTo(K4InstallCalibrationActivity.class,bundle);
        finish();
    }

    /**
     * Binds the views and creates the presenter. It also loads getCurrentState with fetchPICData
     * when that is null, because the writing-progress icon is chosen from its device address.
     */
    public void initViews() {

        txtvwK4progressStatus = (TextView) findViewById(R.id.txtvwK4progressStatus);


        calHeaderUploadText = (TextView) findViewById(R.id.calHeaderUploadText);
        txtvwk4downloadedSize = (TextView) findViewById(R.id.txtvwk4downloadedSize);

        CalSpinnerStep2 = (ProgressBar) findViewById(R.id.CalSpinnerStep2);

        uploadingLayout = (LinearLayout) findViewById(R.id.uploadingLayout);
        installLayout = (LinearLayout) findViewById(R.id.installLayout);

        uploadCalibrationBtn = (RelativeLayout) findViewById(R.id.uploadCalibrationBtn);

        progressBarCalDownload = (ProgressBar) findViewById(R.id.progressBarCalDownload);

        txtvwAction = (TextView) findViewById(R.id.uploadCalibrationText);


        k4InstallCalibrationPresenter = new K4InstallCalibrationPresenter(this);

        // battery and wifi text
        txtvwWifiInfo = (TextView) findViewById(R.id.wifiInfo);
        txtvwBatteryInfo = (TextView) findViewById(R.id.batteryInfo);

        uploadCalImage = (ProgressIcon) findViewById(R.id.uploadCalImage);

        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        // ProgressIcon gets fixed white, red and gray icon codes, plus a second white icon that
        // InsiteUtil picks from the connected device's address.
        uploadCalImage.setIconWhite(59898);
        uploadCalImage.setIconRed(59897);
        uploadCalImage.setIconGray(59896);
        uploadCalImage.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
    }

    @Override
    public void onBackPressed() {
        // isBackPressed is set even when the press is refused.
        isBackPressed = true;
        if (hideMastheadMenuAndBack) {
            Toast.makeText(this, R.string.str_k4_cannot_exit, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * These three overrides all follow hideMastheadMenuAndBack, so the back button, chyron and
     * options menu are offered only until the install button has started an install.
     */
    @Override
    protected boolean hasBackButton() {
        return !hideMastheadMenuAndBack;
    }

    @Override
    protected boolean hasChyron() {
        return !hideMastheadMenuAndBack;
    }
    @Override
    protected boolean hasOptionsMenu() {
        return !hideMastheadMenuAndBack;
    }


    @Override
    protected void onResume() {
        super.onResume();

        hideSmartServiceAndNotificationOnMenu();

        // The masthead menu is rebuilt on every resume: dashboard, sign-out, contact, settings and
        // share get true flags, and assessment history depends on the registered condition.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);

        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());

        // Runs on each resume so the header texts and the install button follow the current
        // connection type and connection state.
        updatePDDIorRPPMUI();

    }

    @Override
    protected void configureChyronTabs() {
        // Job summary, share and connection tabs get true, and refresh gets false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onDataAvailable(final InstallCalibration model) {

        // The new ECM code is put on the model before super.onDataAvailable, so the model handed
        // to the base already carries it.
        model.setEcmCodeToInstall(newECMCode);

        super.onDataAvailable(model);

        isDataLoading = false;

        // update the views on the UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    //hides the smart service and notification icons on masthead.
                    hideSmartServiceAndNotificationOnMenu();

                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, model.getEquipmentIdentifier(), model.getDeviceName(), "");

                    // update UI based on status

                    //L4 Text added for Install RPM
                    txtvwAction.setText(StringProvider.getString(R.string.str_l4_install_rpm));

                    // Runs only on the first update: it captures the device name used by
                    // notifications and switches the screen into the installing state.
                    if (isMonitoring) {
                        deviceName = model.getDeviceName();
                        calHeaderUploadText.setText(model.getAction());

                        isMonitoring = false;
                        installing = true;
                    }

                    txtvwK4progressStatus.setText(model.getProgressMessage());

                    // update status/progress bar accordingly
                    if (model.getStatus() == InstallCalibration.Status.COMPLETED) {

                        CustomNotificationManager.getInstance().cancelNotification();
                        sendProcessCompletionNotification();
                        // go to the equipment dashboard for an unsupported PDDI
                        if (MainApplication.IsUnsupportedPDDI()) {
                            transitionTo(C2EquipmentDashboardActivity.class);
                            MainApplication.setUnsupportedPDDI(false);
                        } else {
                            transitionTo(K1CalibrationDashboardActivity.class);
                        }
                        finish();
                    }

                    // update status
                    if (model.getProgressType() == InstallCalibration.ProgressType.PERCENT) {
                        txtvwk4downloadedSize.setText(Integer.toString(model.getProgress().intValue()) + "%");
                        progressBarCalDownload.setProgress(model.getProgress().intValue());
                        CalSpinnerStep2.setVisibility(View.GONE);
                        progressBarCalDownload.setVisibility(View.VISIBLE);
                        txtvwk4downloadedSize.setVisibility(View.VISIBLE);
                    } else {
                        calHeaderUploadText.setText(model.getAction());

                        CalSpinnerStep2.setVisibility(View.VISIBLE);
                        progressBarCalDownload.setVisibility(View.GONE);
                        txtvwk4downloadedSize.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                setPerformanceEndTime();
            }
        });

    }

    @Override
    public void refreshView() {}

    //when install done, display notification
    public void sendProcessCompletionNotification(){
        //Sending notification when Task completed
        if(bundle == null){
            return;
        }
        final String currentEcmCode = bundle.getString(CalibrationArgsConstants.CURRENT_ECM_CODE);

        if(deviceName == null || currentEcmCode == null || newECMCode == null){
            return;
        }

        if(deviceName != null && !deviceName.isEmpty() && currentEcmCode != null && !currentEcmCode.isEmpty() && newECMCode != null && !newECMCode.isEmpty()) {
            if (InsiteUtil.isAppBackground(getApplicationContext()) && PreferenceHelper.getInstance().getTaskCompletionAlertEnabled()) {
                CustomNotificationManager.getInstance().cancelNotification();
                // The message is formatted with the device name, the current code and the new
                // code, in that order, and targets K1CalibrationDashboardActivity.
                CustomNotificationManager.getInstance().sendNotification( K1CalibrationDashboardActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_task_completion, deviceName, currentEcmCode, newECMCode));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Notifications are posted only while the app is in the background.
        if (InsiteUtil.isAppBackground(getApplicationContext()) && InsiteUtil.isAppBackground(getApplicationContext())) {
            // While installing, the message names the device and the new ECM code. A PDDI
            // smart-device connection gets a second warning notification under ID 1, and the ID is
            // then set back to 0 so later notifications use 0 again. Before the first data update
            // the page-loading notification is sent instead.
            if(installing) {
                if(getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                    CustomNotificationManager.getInstance().cancelNotification();
                    CustomNotificationManager.getInstance().sendNotification(K4InstallCalibrationActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_ecm_calibration_installing, deviceName, newECMCode));

                    CustomNotificationManager.getInstance().setNotificationID(1);
                    CustomNotificationManager.getInstance().sendNotification(K4InstallCalibrationActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                    CustomNotificationManager.getInstance().setNotificationID(0);

                }else{
                    CustomNotificationManager.getInstance().cancelNotification();
                    CustomNotificationManager.getInstance().sendNotification(K4InstallCalibrationActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_calibration_installing, deviceName, newECMCode));
                }
            }else{
                sendPageLodingNotification(this.getClass());
            }
        }
    }

    /**
     * Each one-argument navigation from this screen marks the target with NAVIGATED_FROM_K4,
     * clears activities above it with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
     */
    @Override
    public void transitionTo(Class activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CalibrationArgsConstants.NAVIGATED_FROM_K4, true);
        Intent i = new Intent(K4InstallCalibrationActivity.this, activity);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }

    /**
     * Picks the PDDI or RPM header, title, button label and description by connection type,
     * treating a null state as not PDDI.
     */
    private void updatePDDIorRPPMUI() {
        if(getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
            calHeaderText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_pddi_header, newECMCode)));
            setTitle(getString(R.string.str_k4_calibrating_pddi), true, 59910);
            // If PDDI connected, Change the text to "INSTALL PDDI" from "INSTALL RPM"
            txtvwAction.setText(StringProvider.getString(R.string.str_k4_install_pddi_label));
            calHeaderDescText.setText(StringProvider.getString(R.string.str_k4_upload_cal_desc_pddi));
        }else {
            calHeaderText.setText(Html.fromHtml(getResources().getString(R.string.str_k4_upload_cal_header, newECMCode)));
            //If RPPM connected, show "INSTALL RPM"
            txtvwAction.setText(StringProvider.getString(R.string.str_l4_install_rpm));
            calHeaderDescText.setText(StringProvider.getString(R.string.str_k4_upload_cal_desc));
        }
        // disable install button when device not connected
        if (getCurrentState != null && !getCurrentState.getConnected()) {
            uploadCalibrationBtn.setClickable(false);
            uploadCalibrationBtn.setBackgroundResource(R.color.color_gray);
        } else {
            uploadCalibrationBtn.setClickable(true);
            uploadCalibrationBtn.setBackgroundResource(R.drawable.gradients_button_dark_green);
        }

           }
}
