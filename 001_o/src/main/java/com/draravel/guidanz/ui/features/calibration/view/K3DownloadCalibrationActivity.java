/*
 * Shows the progress of a calibration download that K3DownloadCalibrationPresenter drives, and
 * moves to K4InstallCalibrationActivity when an update reports COMPLETED. onCreate reads the
 * current code, new code and calibration path from the intent extras, passes the new code and path
 * to the presenter, then asks it for data. Each onDataAvailable update fills the subtitle and
 * header the first time, then the progress bar and message. The isVisible flag, cleared in onStop
 * while the app stays in the foreground, gates updates: a completion that arrives then is parked
 * in pendingCompletion and replayed by onResume. Cancel, back and try-again each notify the
 * presenter before leaving.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.DownloadCalibration;
import com.draravel.guidanz.ui.features.calibration.presenter.K3DownloadCalibrationPresenter;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

public class K3DownloadCalibrationActivity extends GuidanzBaseActivity<DownloadCalibration> implements IK3DownloadCalibrationObserver  {

    private ProgressBar calDownloadProgressBar;
    private TextView downloadedSizeText;
    private K3DownloadCalibrationPresenter k3DownloadCalibrationPresenter;
    private TextView txtCalHeader;
    private TextView txtDownloadCaution;
    private LinearLayout mainLayout;
    private LinearLayout downloadFailedLayout;
    /**
     * True until the first update is handled, which then sets the subtitle and header and captures
     * the device name and identifier for later forwarding.
     */
    private boolean isMonitoring = true;
    private boolean downloading = false;
    private boolean downloaded = false;
    private boolean isVisible = true;
    /**
     * Written by onDataAvailable, which may run off the UI thread, and read by onResume on it;
     * volatile makes the write visible there.
     */
    private volatile DownloadCalibration pendingCompletion;
    private String currentECMCode;
    private String calibrationPath;
    private String newECMCode;
    private String equipmentIdentifier;
    private String deviceName = "";
    /**
     * The intent extras, later extended with identifier and device name and forwarded to the
     * install screen; if it is null, a completion does not navigate.
     */
    private Bundle bundle;
    private Button btnCancel;
    private ProgressIcon imgvwK3Download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_k3_rpm_calibration_download, null);
        setView(rootView);
        initialize();
        // initViews creates the presenter, so it must run before the calls to setNewECMCode and
        // requestData below.
        initViews();
        setTitle(getResources().getString(R.string.str_k3_calibrating_rpm),true, 59910);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            currentECMCode = bundle.getString(CalibrationArgsConstants.CURRENT_ECM_CODE);
            newECMCode = bundle.getString(CalibrationArgsConstants.NEW_ECM_CODE);
            calibrationPath = bundle.getString(CalibrationArgsConstants.CALIBRATION_PATH);
            // Only runs when extras exist; without them requestData is called with no code or path
            // set.
            k3DownloadCalibrationPresenter.setNewECMCode(newECMCode, calibrationPath);

        }
        k3DownloadCalibrationPresenter.requestData();
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        k3DownloadCalibrationPresenter.onCalDownloadCancelClick();
                        finish();
                    }
                }
        );
    }

    @Override
    public void onTryAgainClick() {
        super.onTryAgainClick();
        k3DownloadCalibrationPresenter.onTryAgainClick();
        // The new bundle carries only the three launch keys, so the relaunched screen starts like
        // a fresh launch and captures the identifier and device name again.
        bundle= new Bundle();
        bundle.putString(CalibrationArgsConstants.CURRENT_ECM_CODE, currentECMCode);
        bundle.putString(CalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        bundle.putString(CalibrationArgsConstants.CALIBRATION_PATH, calibrationPath);
        // The screen replaces itself with a new instance rather than resetting its own state.
        transitionTo(K3DownloadCalibrationActivity.class, bundle);
        finish();
    }

    @Override
    public void refreshView() {
    }

    public void initViews() {
        downloadFailedLayout = findViewById(R.id.downloadFailedLayout);
        mainLayout = findViewById(R.id.mainLayout);
        calDownloadProgressBar = findViewById(R.id.k3CalDownloadProgressBar);
        downloadedSizeText = findViewById(R.id.txtDownloadedSize);
        txtCalHeader =  findViewById(R.id.txtCalHeader);
        txtDownloadCaution = findViewById(R.id.txtDownloadCaution);
        btnCancel = findViewById(R.id.btnCancel);
        k3DownloadCalibrationPresenter = new K3DownloadCalibrationPresenter(this);
        imgvwK3Download = findViewById(R.id.imgvwK3Download);
        // getCurrentState is inherited; it is fetched only when unset, and its device address
        // picks the writing-progress icon.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        imgvwK3Download.setIconWhite((char) 59895);
        imgvwK3Download.setIconRed((char) 59894);
        imgvwK3Download.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
    }

    @Override
    public void onBackPressed() {
        // Monitoring stops before the default back handling finishes the screen.
        k3DownloadCalibrationPresenter.stopMonitoring();
        super.onBackPressed();
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();

        this.configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        isVisible = true;
        // Read and then cleared, so a parked completion is replayed at most once.
        DownloadCalibration completion = pendingCompletion;
        pendingCompletion = null;
        if (completion != null) {
            onDataAvailable(completion);
        }
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onDataAvailable(final DownloadCalibration model) {
        // Updates that arrive while isVisible is false are dropped, except a completion, which is
        // kept. onResume sets isVisible true again and replays it.
        if(!isVisible){
            if(model.getStatus() == DownloadCalibration.Status.COMPLETED){
                pendingCompletion = model;
            }
            return;
        }
        // isDataLoading is inherited; it is cleared before the UI update is queued.
        isDataLoading = false;
        // View changes are posted to the UI thread because the caller's thread is not assumed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hideSmartServiceAndNotificationOnMenu();

                    if(isMonitoring){
                      setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                                model.getEquipmentIdentifier(),
                                model.getDeviceName(), "");
                        isMonitoring = false;
                        deviceName = model.getDeviceName();
                        equipmentIdentifier = model.getEquipmentIdentifier();
                        downloading = true;
                        txtCalHeader.setText(model.getAction());
                    }

                    // Completion cancels the progress notification, adds identifier and device
                    // name to the launch bundle, opens the install screen and finishes this one.
                    if(model.getStatus() == DownloadCalibration.Status.COMPLETED){
                        downloaded =true;
                        downloading =false;
                        CustomNotificationManager.getInstance().cancelNotification();
                        if(bundle != null) {
                            bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER, equipmentIdentifier);
                            bundle.putString(CalibrationArgsConstants.DEVICE_NAME,deviceName);
                            transitionTo(K4InstallCalibrationActivity.class, bundle);
                            finish();
                        }
                    }
                    // The lines below still run after a completion, since finish does not stop
                    // this block; intValue drops any fractional part of the progress.
                    calDownloadProgressBar.setProgress(model.getProgress().intValue());
                    downloadedSizeText.setText(model.getProgressMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the app is still in the foreground, another screen covers this one, so updates are
        // ignored. If the app went to the background, isVisible stays true and a notification is
        // posted instead. Once downloaded, any earlier notification is cancelled first so only
        // one is shown.
        if (!InsiteUtil.isAppBackground(getApplicationContext())) {
            isVisible = false;
        } else {
            if(downloaded){
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(K3DownloadCalibrationActivity.class, getApplicationContext(),
                        getResources().getString(R.string.str_notification_calibration_downloaded, deviceName, newECMCode));
            }else{
                sendPageLodingNotification(getClass());
            }
        }
    }

}
