/*
 * Shows the progress of a calibration download and moves on to K3CalibrationDownloadedActivity
 * when the download completes. onCreate passes the intent extras to a CalibrationDownloadPresenter
 * and asks it for data. The presenter reports back through onDataAvailable, which passes each
 * DownloadCalibration to handleDownloadState. That method updates the views on the UI thread. The
 * listening and pendingCompletion fields link onStop, onResume and handleDownloadState. onStop
 * also posts a notification when the whole app goes to the background.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.DownloadCalibration;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Display the k3rpm calibration download screen.
 */
public class K3RpmCalibrationDownloadActivity extends BaseActivity implements DataAvailableListener {

    /**
     * Tag for the error log written when a view update throws inside handleDownloadState.
     */
    private static final String LOG_TAG = "com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity";
    private LinearLayout mainLayout;
    private LinearLayout downloadFailedLayout;
    private ProgressBar downloadProgressBar;
    private TextView headerText;
    private TextView cautionText;
    private TextView downloadedSizeText;
    private Button cancelButton;
    private String apkName;
    private Bundle extrasBundle;
    private CalibrationDownloadPresenter presenter;
    private String pduApiInstallPath;
    /**
     * Empty until the first update fills it. It appears in the downloaded notification text and is
     * forwarded to the next screen.
     */
    private String deviceLabel = "";
    private String equipmentIdentifier;
    private String samtecOption;
    private StatusIconView downloadIcon;
    /**
     * Stays true only until the first update has set the subtitle, header and device fields, so
     * those are written once.
     */
    private boolean showDetails = true;
    /**
     * Chooses the notification onStop posts: the downloaded message when true, the page-loading
     * one otherwise.
     */
    private boolean notifyDownloaded = false;
    private boolean actionShown = false;
    /**
     * Cleared by onStop while the app stays in the foreground and set again by onResume.
     */
    private boolean listening = true;
    /**
     * Holds at most one completion caught while not listening. It is volatile because it can be
     * written off the main thread and read in onResume.
     */
    private volatile DownloadCalibration pendingCompletion;

    @Override
    public void onDataAvailable(DataModel model) {
        // Assumes the presenter only delivers DownloadCalibration models; any other type throws
        // ClassCastException.
        handleDownloadState((DownloadCalibration) model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_k3_rpm_calibration_download, null));
        initialize();
        // Must run before the presenter is used below, because bindViews is where the presenter is
        // created.
        bindViews();
        setTitle(getResources().getString(R.string.str_k3_calibrating_rpm), true, 59910);

        Intent downloadCalIntent = getIntent();
        extrasBundle = downloadCalIntent.getExtras();

        // With no extras the presenter gets no download arguments and extrasBundle stays null, so
        // a completed download cannot move to the next screen.
        if (extrasBundle != null) {
            samtecOption = extrasBundle.getString(CalibrationArgsConstants.ARG_SAMTEC_OPTION);
            apkName = extrasBundle.getString(CalibrationArgsConstants.ARG_APK_NAME);
            pduApiInstallPath = extrasBundle.getString(CalibrationArgsConstants.ARG_PDU_API_INSTALL_PATH);
            presenter.setDownloadArgs(apkName, pduApiInstallPath);
        }

        // Called after setDownloadArgs so the request uses the APK name and install path.
        presenter.requestData();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the download before closing, whereas the back key calls stopDownload
                // instead.
                presenter.cancelDownload();
                finish();
            }
        });
    }

    @Override
    public void onTryAgainClick() {
        super.onTryAgainClick();
        // Resets the presenter, then restarts this screen with a new bundle holding only the three
        // saved arguments. Device name and equipment identifier are left out because the new
        // instance reads them again from its first update.
        presenter.resetDownload();
        extrasBundle = new Bundle();
        extrasBundle.putString(CalibrationArgsConstants.ARG_SAMTEC_OPTION, samtecOption);
        extrasBundle.putString(CalibrationArgsConstants.ARG_APK_NAME, apkName);
        extrasBundle.putString(CalibrationArgsConstants.ARG_PDU_API_INSTALL_PATH, pduApiInstallPath);
        transitionTo(K3RpmCalibrationDownloadActivity.class, extrasBundle);
        finish();
    }

    /**
     * Find page views with its id.
     */
    public void bindViews() {

        downloadFailedLayout = (LinearLayout) findViewById(R.id.downloadFailedLayout);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        downloadProgressBar = (ProgressBar) findViewById(R.id.k3CalDownloadProgressBar);
        downloadedSizeText = (TextView) findViewById(R.id.txtDownloadedSize);
        headerText = (TextView) findViewById(R.id.txtCalHeader);
        cautionText = (TextView) findViewById(R.id.txtDownloadCaution);
        cancelButton = (Button) findViewById(R.id.btnCancel);

        presenter = new CalibrationDownloadPresenter(this);

        downloadIcon = (StatusIconView) findViewById(R.id.imgvwK3Download);
        // getCurrentState is fetched only when still null; its device address picks the second
        // white icon below.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        downloadIcon.setIconWhite(59895);
        downloadIcon.setIconRed(59894);
        downloadIcon.setIconWhite2(AppUtils.getDeviceIcon(getCurrentState.getDeviceAddress()));

    }

    @Override
    public void onBackPressed() {
        presenter.stopDownload();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        listening = true;
        // Read and cleared before the replay so a stored completion is handled once. listening is
        // already true here, so the replay is not stored again.
        DownloadCalibration completion = pendingCompletion;
        pendingCompletion = null;
        if (completion != null) {
            handleDownloadState(completion);
        }
    }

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

    @Override
    protected void configureChyronTabs() {
        //Not Needed for this page.
    }

    /**
     * Handle the download calibration state and display on View according to the state.
     *
     * @param calibration {@link DownloadCalibration}
     */
    public void handleDownloadState(final DownloadCalibration calibration) {
        // Updates that arrive while another screen of this app covers this one are dropped, except
        // a completion, which is kept. onResume turns listening back on and replays it.
        if (!listening) {
            if (calibration.getStatus() == DownloadCalibration.Status.COMPLETED) {
                pendingCompletion = calibration;
            }
            return;
        }
        // Cleared on the calling thread before the UI work is posted.
        this.isDataLoading = false;

        // Views may only be touched on the UI thread, and this method can be called from another
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    K3RpmCalibrationDownloadActivity.this.hideSmartServiceAndNotificationOnMenu();
                    // Runs only for the first update; later updates change only the progress and
                    // size text.
                    if (showDetails) {
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, calibration.getEquipmentIdentifier(),
                                calibration.getDeviceName(), "");

                        showDetails = false;
                        deviceLabel = calibration.getDeviceName();
                        equipmentIdentifier = calibration.getEquipmentIdentifier();
                        // From the first update until completion, leaving the app posts the
                        // loading notification.
                        notifyDownloaded = false;
                        headerText.setText(calibration.getAction());
                    }
                    if (calibration.getStatus() == DownloadCalibration.Status.COMPLETED) {
                        actionShown = true;
                        notifyDownloaded = false;
                        // Removes any loading notification posted while the app was in the
                        // background.
                        NotificationHelper.getInstance().cancelNotification();

                        // Adds the device name and equipment identifier to the received arguments
                        // so the downloaded screen can show them.
                        if (extrasBundle != null) {
                            extrasBundle.putString(CalibrationArgsConstants.ARG_EQUIPMENT_IDENTIFIER, equipmentIdentifier);
                            extrasBundle.putString(CalibrationArgsConstants.ARG_DEVICE_NAME, deviceLabel);
                            transitionTo(K3CalibrationDownloadedActivity.class, extrasBundle);
                            K3RpmCalibrationDownloadActivity.this.finish();
                        }
                    }
                    // This still runs after finish on completion. A null progress throws here; the
                    // catch logs it and the size text is not updated.
                    downloadProgressBar.setProgress(calibration.getProgress().intValue());
                    downloadedSizeText.setText(calibration.getProgressMessage());

                } catch (Exception e) {
                    Log.e(LOG_TAG, "Exception occurred: ", e);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // When the whole app has gone to the background, a notification keeps the user informed.
        // Otherwise another screen of this app covers this one, so updates are ignored until
        // onResume.
        if (AppUtils.isAppInBackground(getApplicationContext())) {
            if (notifyDownloaded) {
                // Cancels the earlier notification first so only one calibration notification is
                // shown.
                NotificationHelper.getInstance().cancelNotification();
                NotificationHelper.getInstance().sendNotification(K3RpmCalibrationDownloadActivity.class, this
                        .getApplicationContext(), getResources()
                        .getString(R.string.str_notification_calibration_downloaded, deviceLabel, apkName));
            } else {
                sendPageLodingNotification(this.getClass());
            }
        } else {
            listening = false;
        }
    }

    @Override
    public void refreshView() {
        //Not Needed for this page.
    }
}
