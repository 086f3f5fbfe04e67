/*
 * Shows progress while a map is written to the equipment and leaves once the install reports
 * completion. onCreate inflates the layout, and bindViews wires the widgets, the icons and an
 * InstallMapRequest. The first onResume sends that request once, and each InstallMap arriving
 * through onDataAvailable updates the screen on the UI thread. A completed status moves to
 * MapDashboardActivity, a PIC error moves to MapErrorActivity, and the back key only shows a
 * toast. showingPercentProgress, set by those updates, decides which notification onStop posts.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;
import com.draravel.guidanz.utils.Constant;

public class InstallMapActivity extends BaseActivity implements PICDataListener {
    private static final String TAG = "com.draravel.guidanz.ui.features.maps.view.L4InstallingRPMMapActivity";

    /**
     * Holds the latest model from onInstallMapLoaded and stays null until the first result
     * arrives, which onError checks.
     */
    com.draravel.guidanz.ui.features.maps.model.InstallMap installMap;
    private ProgressIconView progressIcon;
    /**
     * True once any non-completed update has been shown, in either the percent layout or the
     * spinner layout, and false again after completion.
     */
    private boolean showingPercentProgress = false;

    private ProgressBar progressBar;
    private TextView progressText;
    private TextView transferText;
    private TextView mapFileText;
    private ProgressBar spinner;
    private TextView stepsText;

    private InstallMapRequest dataRequest;
    /**
     * Keeps onResume from sending the request again when the screen returns to the foreground;
     * nothing shown here resets it.
     */
    private boolean dataRequested = false;

    @Override
    public void onDataAvailable(DataModel dataModel) {
        onInstallMapLoaded((com.draravel.guidanz.ui.features.maps.model.InstallMap)dataModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_l4_rpm_map_install, null);
        setView(view);

        initialize();
        bindViews();

        setTitle(getResources().getString(R.string.str_l4_installing_rpm_map_title), true, 59912);
    }

    @Override
    protected boolean hasChyron() {return false;}

    @Override
    public void refreshView() {

    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    private void bindViews() {
        progressBar = findViewById(R.id.mapInstallProgressBar);
        progressText = findViewById(R.id.txtProgress);
        transferText = findViewById(R.id.txtTransferToEquipment);
        mapFileText = findViewById(R.id.txtInstallMapFile);
        spinner = findViewById(R.id.SpinnerStep2);
        stepsText = findViewById(R.id.txtSteps);
        progressIcon = findViewById(R.id.imgvwL4ProgressIcon);

        // Setup the progress icon

        if (getCurrentState == null)
            getCurrentState = fetchPICData();

        // The device icon reads getCurrentState, which is filled just above from fetchPICData when
        // it was still null.
        progressIcon.setIconWhite(59907);
        progressIcon.setIconRed(59909);
        progressIcon.setIconWhite2(AppUtils.getDeviceIcon(getCurrentState.getDeviceAddress()));

        // Created here rather than in onResume, so it already exists when onResume makes the
        // one-time request.
        dataRequest = new InstallMapRequest(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!dataRequested) {
            setPerformanceInfo(PerformanceScreens.INSTALL_RPM_MAP);
            dataRequest.requestData();

            dataRequested = true;
        }
    }

    public void onInstallMapLoaded(com.draravel.guidanz.ui.features.maps.model.InstallMap map) {
        // The base class is notified before the model is stored and the loading flag is cleared.
        // Widget updates are posted through runOnUiThread so they run on the UI thread whichever
        // thread delivered the result.
        super.onDataAvailable(map);
        this.installMap = map;
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                // Any exception thrown in this block is logged and swallowed, and the performance
                // end time is still recorded after it.
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installMap.getEquipmentIdentifier(), installMap.getDeviceName(), "");

                    // On completion a notification may replace the current one, this screen
                    // finishes and the dashboard opens. FLAG_ACTIVITY_CLEAR_TOP clears the
                    // activities above an existing dashboard in the back stack instead of piling a
                    // new one on top.
                    if (installMap.getStatus() == InstallMap.Status.COMPLETED) {
                        showingPercentProgress = false;
                        //set the notification to indicate that everything has been installed.
                        if(AppUtils.shouldShowNotification(getApplicationContext())) {
                            NotificationHelper.getInstance().cancelNotification();
                            String messageText = getResources().getString(R.string.str_notification_installed_rpm_map);
                            NotificationHelper.getInstance().sendNotification(InstallMapActivity.class, getApplicationContext(), messageText);}

                        finish();
                        Intent intent = new Intent(InstallMapActivity.this, MapDashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        InstallMapActivity.this.startActivity(intent);
                    } else {
                        // Update progress display
                        if (installMap.getProgressType() == InstallMap.ProgressType.PERCENT) {
                            showingPercentProgress = true;

                            stepsText.setText(installMap.getProgressMessage());
                            transferText.setText(installMap.getAction());
                            progressBar.setProgress(installMap.getProgress());
                            progressText.setText(Html
                                    .fromHtml(getResources().getString(R.string.str_l4_display_progress1, installMap.getProgress())));
                            progressText.setVisibility(View.VISIBLE);
                            spinner.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            showingPercentProgress = true;

                            stepsText.setText(installMap.getProgressMessage());
                            transferText.setText(installMap.getAction());
                            progressText.setVisibility(View.INVISIBLE);
                            spinner.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {Log.e(TAG, "Exception occurred: ", e);}

                //Set performance end time
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is consumed without calling super, so pressing back cannot leave the screen
        // mid-install.
        Toast.makeText(getApplicationContext(), "Cannot exit while writing to ECM", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Set the page reloading notification
        if(AppUtils.shouldShowNotification(getApplicationContext())) {
        // While an install is under way the installing-map notification is posted; otherwise the
        // generic page-loading one is. The existing notification is cancelled first in both cases.
        if (showingPercentProgress) {
            NotificationHelper.getInstance().cancelNotification();
            String messageText = getResources().getString(R.string.str_notification_installing_rpm_map);
            NotificationHelper.getInstance().sendNotification(InstallMapActivity.class, getApplicationContext(), messageText);
        }else {
            NotificationHelper.getInstance().cancelNotification();
            sendPageLodingNotification(getClass());
        }}
    }

    /**
     * The exception is passed on to the error screen, with the equipment identifier and device
     * name when installMap has been set by an earlier onInstallMapLoaded.
     */
    @Override
    public void onError(com.draravel.guidanz.pic.Exception exception) {
        // The screen finishes before the transition, so going back from the error screen does not
        // return here.
        finish();

        Bundle bundle = new Bundle();
        bundle.putSerializable("error", exception);
        // A fresh dashboard model carries only the identifying fields, and it is passed empty when
        // no map has loaded yet.
        com.draravel.guidanz.ui.features.maps.model.MapDashboard dashboard = new com.draravel.guidanz.ui.features.maps.model.MapDashboard();
        if (installMap != null) {
            dashboard.setEquipmentIdentifier(installMap.getEquipmentIdentifier());
            dashboard.setDeviceName(installMap.getDeviceName());
        }
        bundle.putSerializable("mapDashboard", dashboard);
        transitionTo(MapErrorActivity.class, bundle);
    }
}
