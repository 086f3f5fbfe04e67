/*
 * Shows the progress of a map install and leaves the screen when it finishes or fails. The screen
 * creates L4InstallingRPMMapPresenter in initViews and asks it for data once, on the first
 * onResume. Each InstallMap update arrives in onDataAvailable and is applied on the UI thread. A
 * COMPLETED status posts a notification and returns to L1RPMMapDashboardActivity. Any other status
 * shows either a percentage bar or a spinner and sets the installing flag, which onStop reads to
 * choose the background notification. A failure reported through sendErrorInfoToL2 closes the
 * screen and opens L2UploadingRPMMapsActivity with the error.
 */
package com.draravel.guidanz.ui.features.maps.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.features.maps.presenter.L4InstallingRPMMapPresenter;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

public class L4InstallingRPMMapActivity extends GuidanzBaseActivity<InstallMap> implements IL4InstallingRPMMapObserver {

    private ProgressIcon imgvwL4ProgressIcon;
    private ProgressBar mapInstallProgressBar, spinnerStep2;
    private TextView txtProgress, txtInstallMapFile, txtTransferToEquipment, txtSteps;
    private L4InstallingRPMMapPresenter l4InstallingRPMMapPresenter;
    /**
     * Set true by every non-completed update and false again on completion; only onStop reads it,
     * to choose which notification text to send.
     */
    private boolean installing = false;
    /**
     * Makes onResume start the request only once per activity instance, so returning from the
     * background does not issue a second request.
     */
    private boolean isRPMUploadingStarted = false;

    /**
     * Latest update from the presenter; it is null until the first onDataAvailable, which is why
     * sendErrorInfoToL2 checks it before copying fields.
     */
    InstallMap installMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_l4_rpm_map_install, null);
        setView(view);
        initialize();
        initViews();
        setTitle(getResources().getString(R.string.str_l4_installing_rpm_map_title), true, 59912);
    }

    /**
     * initialize views
     */
    private void initViews() {
        mapInstallProgressBar = (ProgressBar) findViewById(R.id.mapInstallProgressBar);
        txtProgress = (TextView) findViewById(R.id.txtProgress);
        txtTransferToEquipment = (TextView) findViewById(R.id.txtTransferToEquipment);
        txtInstallMapFile = (TextView) findViewById(R.id.txtInstallMapFile);
        spinnerStep2 = (ProgressBar) findViewById(R.id.SpinnerStep2);
        txtSteps = (TextView) findViewById(R.id.txtSteps);
        imgvwL4ProgressIcon = (ProgressIcon) findViewById(R.id.imgvwL4ProgressIcon);

        // keeping fetched data from last activities for loading icon text
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        imgvwL4ProgressIcon.setIconWhite(59907);
        imgvwL4ProgressIcon.setIconRed(59909);
        imgvwL4ProgressIcon.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));

        // Created here in onCreate, so it already exists when onResume calls requestData.
        l4InstallingRPMMapPresenter = new L4InstallingRPMMapPresenter(this);
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The performance start marker is set before the request, and setPerformanceEndTime closes
        // it after the first update is applied on the UI thread.
        if (!isRPMUploadingStarted) {
            setPerformanceInfo(MapsArgsConstants.INSTALL_MAP_FILE);
            l4InstallingRPMMapPresenter.requestData();
            isRPMUploadingStarted = true;
        }
    }


    @Override
    public void refreshView() {

    }

    @Override
    public void onDataAvailable(final InstallMap p_dataOM) {
        // The model and loading flag are set on the calling thread; view changes are posted
        // through runOnUiThread, which runs at once if already on the UI thread.
        super.onDataAvailable(p_dataOM);
        this.installMap = p_dataOM;
        isDataLoading = false;
        runOnUiThread(new Runnable() {

            @SuppressLint("StringFormatMatches")
            @Override
            public void run() {
                try {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installMap.getEquipmentIdentifier(),
                            installMap.getDeviceName(), "");
                    // On completion the pending notification is replaced by the installed message,
                    // this screen finishes, and the dashboard starts with FLAG_ACTIVITY_CLEAR_TOP,
                    // which brings an existing dashboard forward and clears the activities above
                    // it.
                    if (installMap.getStatus() == InstallMap.Status.COMPLETED) {
                        installing = false;
                        CustomNotificationManager.getInstance().cancelNotification();
                        String message = getResources().getString(R.string.str_notification_installed_rpm_map);
                        CustomNotificationManager.getInstance().sendNotification(L4InstallingRPMMapActivity.class, getApplicationContext(), message);
                        finish();
                        Intent intent = new Intent(L4InstallingRPMMapActivity.this, L1RPMMapDashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        // PERCENT updates show the bar and formatted percentage and hide the
                        // spinner; for example a progress of 40 sets the bar to 40 and passes 40
                        // into str_l4_display_progress1. Any other progress type shows only the
                        // spinner.
                        if (installMap.getProgressType() == InstallMap.ProgressType.PERCENT) {
                            installing = true;
                            txtSteps.setText(installMap.getProgressMessage());
                            txtTransferToEquipment.setText(installMap.getAction());
                            mapInstallProgressBar.setProgress(installMap.getProgress());
                            txtProgress.setText(Html.fromHtml(getResources().getString(R.string.str_l4_display_progress1,
                                    installMap.getProgress())));
                            txtProgress.setVisibility(View.VISIBLE);
                            spinnerStep2.setVisibility(View.INVISIBLE);
                            mapInstallProgressBar.setVisibility(View.VISIBLE);
                        } else {
                            installing = true;
                            txtSteps.setText(installMap.getProgressMessage());
                            txtTransferToEquipment.setText(installMap.getAction());
                            txtProgress.setVisibility(View.INVISIBLE);
                            spinnerStep2.setVisibility(View.VISIBLE);
                            mapInstallProgressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setPerformanceEndTime();
            }

        });

    }

    @Override
    public void onBackPressed() {
        // Back is suppressed; the user only sees this toast, and the screen stays open.
        Toast.makeText(getApplicationContext(), "Cannot exit while writing to ECM", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Notifications are sent only when the whole app is in the background: the in-progress
        // message while installing, otherwise the page-loading notification.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            if (installing) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(L4InstallingRPMMapActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_installing_rpm_map));
            } else {
                CustomNotificationManager.getInstance().cancelNotification();
                sendPageLodingNotification(getClass());
            }
        }
    }

    /**
     * send error info to l2
     *
     * @param p_exception
     */
    @Override
    public void sendErrorInfoToL2(com.draravel.guidanz.pic.Exception p_exception) {
        // The screen finishes before moving on; the dashboard gets the identifier and device name
        // only if at least one update arrived, otherwise it is an empty MapDashboard.
        finish();
        Bundle bundle = new Bundle();
        bundle.putSerializable("error", p_exception);
        MapDashboard mapDashboard = new MapDashboard();
        if (installMap != null) {
            mapDashboard.setEquipmentIdentifier(installMap.getEquipmentIdentifier());
            mapDashboard.setDeviceName(installMap.getDeviceName());
        }
        bundle.putSerializable("mapDashboard", mapDashboard);
        transitionTo(L2UploadingRPMMapsActivity.class, bundle);
    }

}
