/*
 * Screen that downloads an ECM calibration and then hands off to the install screen. onCreate
 * reads the launch extras, binds the views, creates the presenter and starts the download, online
 * or offline. The presenter pushes DownloadCalibration updates through onDataAvailable into
 * onDownloadUpdate, which redraws the progress. An online COMPLETED update starts the presenter's
 * ValidateCheckSulferTolerance; its StatusData comes back through onDataAvailableForJ4 and leads
 * to the install screen or to an error dialog. notifyOnStop decides whether leaving the screen
 * posts a notification or clears it.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J7CalDownloadPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ7CalDownloadObserver;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.DownloadCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.Constant.GuidanzBase;

import java.io.File;

/**
 * The base activity is typed on DownloadCalibration, the update type the presenter delivers; the
 * observer interface adds onDataAvailableForJ4 for the status after the download.
 */
public class CSARJ7CalDownloadActivity extends GuidanzBaseActivity<DownloadCalibration> implements IJ7CalDownloadObserver {

    /**
     * Copied from every non-null update, so they hold the latest values the presenter sent.
     */
    public String ecmCode, deviceName;
    /**
     * True from onCreate until a COMPLETED update arrives; read in onStop.
     */
    boolean notifyOnStop = false;
    /**
     * Created in onCreate; startDownload, the cancel button and the online completion path all
     * call it, so none of them may run before onCreate.
     */
    J7CalDownloadPresenter presenter;
    /**
     * From the NEW_ECM_CODE extra and null when that is absent; it goes into the titles and
     * notices, to the presenter, and into every bundle this screen sends on.
     */
    private String calibrationId;
    /**
     * From the NAVIGATION_FROM_Q7_PATH extra; it keeps update subtitles unchanged, is passed to
     * the presenter on cancel and is forwarded on success.
     */
    private boolean isRetry = false;
    private boolean fromNotification = false;
    /**
     * Set from DIR_PATH in onCreate and replaced with a fixed storage path in offline mode; the
     * Success bundle carries whichever was set last.
     */
    private String downloadPath;
    /**
     * From the Navigated_From_J2B extra; it picks the metadata download, the cancel path and the
     * completion path.
     */
    private boolean isOffline = false;
    private ProgressBar step1Progress;
    private ProgressBar step2Progress;
    private RelativeLayout warningLayout;
    private TextView titleText, progressText;
    private Button cancelButton;
    private ProgressIcon iconView;
    /**
     * Holds the failure dialog once it has been created; null until then.
     */
    private AlertDialog alertDialog = null;
    /**
     * Compared with the part-number type in onResume; without a CAL_TYPE extra it keeps this
     * value.
     */
    private String ecmType = "COREII";
    /**
     * Read from the J8_ISAUTOMOTIVEENGINE extra and only forwarded, in the Success bundle.
     */
    private boolean isRestart = false;

    /**
     * Every update is a DownloadCalibration.
     */
    @Override
    public void onDataAvailable(DownloadCalibration c) {
        onDownloadUpdate(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setAllTextView goes over its text views before setView hands
        // it to the base class.
        View view = getLayoutInflater().inflate(R.layout.activity_csar_j7_cal_download, null);
        InsiteUtil.setAllTextView(
                getApplicationContext(), (ViewGroup) view);
        this.setView(view);
        // This title is replaced in offline mode by startDownload, and for part-number or
        // smart-device cases by onResume.
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        notifyOnStop = true;
        this.setSwipeDown(false);
        // Extras are optional. Without them, isRetry, fromNotification, isOffline and isRestart
        // stay false, ecmType stays "COREII" and calibrationId stays null.
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // getString gives null when the key is missing.
            this.calibrationId = b.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            if (b.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH)) {
                this.isRetry = b.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            }

            if (b.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH)) {
                this.fromNotification = b.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            }

            if (b.containsKey(ECMCalibrationArgsConstants.Navigated_From_J2B))
                this.isOffline = b.getBoolean(ECMCalibrationArgsConstants.Navigated_From_J2B);
            if (b.containsKey(ECMCalibrationArgsConstants.CAL_TYPE)) {
                this.ecmType = b.getString(ECMCalibrationArgsConstants.CAL_TYPE);
            }
            if (b.containsKey(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE)) {
                this.isRestart = b.getBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE);
            }
        }

        // bindViews uses calibrationId in the title, so the extras must be read first.
        // setupCancelListener needs cancelButton to be bound already.
        bindViews();
        initialize();
        setupCancelListener();
        // This default is set after the views and the listener, and startDownload may still
        // replace it.
        downloadPath = ECMCalibrationArgsConstants.DIR_PATH;
        // The presenter must exist before startDownload runs. The cancel listener only reaches it
        // on click, so creating it after the listener is fine.
        presenter = new J7CalDownloadPresenter(this);
        // Registered with the base class as well as kept in the field that the rest of this screen
        // uses.
        setPresenter(presenter);


        // This grants the app's own package write access to the content URI for the download path.
        Uri contentUri = FileProvider.getUriForFile(this, getApplication().getPackageName(), new File(downloadPath));
        grantUriPermission(getApplication().getPackageName(), contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        startDownload();
        // Names the measurement that setPerformanceEndTime closes on every update.
        setPerformanceInfo(ECMCalibrationArgsConstants.coreIiDownloadCalibrationKey);
    }

    /**
     * Runs from onCreate and again from refreshUI, so a refresh restarts the whole download
     * sequence.
     */
    private void startDownload() {

        // Offline mode replaces both the title and downloadPath, so any later Success hands on the
        // offline path.
        if (isOffline) {
            setTitle(getResources().getString(R.string.str_j1_title), true, 59914);
            downloadPath = "/storage/emulated/0/Android/data/com.draravel.guidanz/";
            // The presenter gets the same offline path that downloadPath now holds.
            presenter.setECMCode(calibrationId, "/storage/emulated/0/Android/data/com.draravel.guidanz/");
            // Offline downloads need enough free storage before they start
            if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                // With less free space than Constant.MINFILESIZE, no metadata download starts from
                // here; checkStorageStatus takes over instead.
                checkStorageStatus("generate_report");
            } else {
                presenter.downloadCalMetadata();
            }

        } else {
            // Online mode sends the path from onCreate and starts the calibration download
            // directly, with no space check here.
            presenter.setECMCode(calibrationId, downloadPath);
            presenter.downloadCalibration();
        }
    }

    /**
     * Looks up every view the rest of the screen uses; later methods assume these fields are set.
     */
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.txtvwJ7DownloadInstallTitle);
        // Without an id extra, calibrationId is null and string formatting prints it as the text
        // null.
        titleText.setText(getResources().getString(R.string.str_j7_preparing_to_download, calibrationId));
        progressText = (TextView) findViewById(R.id.txtJ7Progress);
        progressText.setText("");

        iconView = (ProgressIcon) findViewById(R.id.imgvwJ7DownloadInstall);
        // getCurrentState must be non-null before getConnected() is called below and in
        // onDownloadUpdate.
        if (getCurrentState == null) {
            // fetchPICData supplies the connection state when none is set yet.
            getCurrentState = fetchPICData();
        }

        iconView.setIconWhite(59895);
        iconView.setIconRed(59894);
        if (getCurrentState.getConnected()) {
            // The gray icon is set only while connected, chosen by the device address; otherwise
            // the icon keeps its default.
            iconView.setIconGray(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
        }
        step1Progress = (ProgressBar) findViewById(R.id.prgrsJ7Step1);
        step2Progress = (ProgressBar) findViewById(R.id.prgrsJ7Step2);
        cancelButton = (Button) findViewById(R.id.btnJ7Cancel);
        warningLayout = (RelativeLayout) findViewById(R.id.layoutWarning);

        // The initial state shows the step-2 bar with Cancel hidden. The first RUNNING update
        // switches to the determinate step-1 bar and shows Cancel.
        cancelButton.setVisibility(View.GONE);
        warningLayout.setVisibility(View.VISIBLE);
        step1Progress.setVisibility(View.GONE);
        step2Progress.setVisibility(View.VISIBLE);
    }

    /**
     * Called only for RUNNING updates; it switches the title and the message to the update's own
     * texts.
     */
    private void showProgress(DownloadCalibration downloadCalibration) {
        titleText.setText(downloadCalibration.getAction());
        progressText.setText(downloadCalibration.getProgressMessage());
        step1Progress.setVisibility(View.VISIBLE);
        step2Progress.setVisibility(View.GONE);
        // The bar is made determinate so that getProgress() is actually drawn.
        step1Progress.setIndeterminate(false);
        // The update's progress is truncated to an int, so 42.9 shows as 42.
        step1Progress.setProgress(downloadCalibration.getProgress().intValue());

        cancelButton.setVisibility(View.VISIBLE);
        warningLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches close this screen right after telling the presenter; the listener is set once,
     * in onCreate.
     */
    private void setupCancelListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Online cancels also pass the cancelled and retry flags to the presenter before
                // cancelling. Offline cancels pass neither.
                if (isOffline) {
                    presenter.onCalDownloadCancelClick(isOffline);
                    finish();

                } else {
                    presenter.setIsCancelClicked(true);
                    presenter.setIsNavigatedFromQ7(isRetry);
                    presenter.onCalDownloadCancelClick(isOffline);
                    finish();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same six menu items are configured on every resume.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // The subtitle shows the equipment name and the session device name only while connected.
        if (getCurrentState != null && getCurrentState.getConnected()) {
            setSubTitle(GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        }

        // The part-number wording replaces the title on every resume, for part-number ECMs or
        // smart-device connections.
        if (ecmType.equalsIgnoreCase(CalibrationSelectionArgsConstants.PartNumber)
                || getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
            // onResume runs after onCreate, so this replaces the preparing title that bindViews
            // set.
            titleText.setText(getResources().getString(R.string.str_j7_preparing_to_download_software_partno, calibrationId));
        }
    }

    /**
     * This screen shows no chyron, no options menu and no back button.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    /**
     * Of the four tabs configured, only the connection tab is turned on.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * The base class sees every update on the calling thread, while view changes are posted to the
     * UI thread. A null update skips all view work but still records the performance end time.
     */
    public void onDownloadUpdate(final DownloadCalibration downloadCalibration) {
        super.onDataAvailable(downloadCalibration);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (downloadCalibration != null) {
                    deviceName = downloadCalibration.getDeviceName();
                    ecmCode = downloadCalibration.getEcmCode();
                    // A null or empty device name falls back to the session's device name.
                    String modelDesc = (downloadCalibration.getDeviceName() == null || downloadCalibration.getDeviceName().equalsIgnoreCase("")) ? PreferenceHelper.getInstance().getDeviceName() : downloadCalibration.getDeviceName();
                    // The subtitle is not changed on a retry, or when there is no connection.
                    if (!isRetry && getCurrentState.getConnected()) {
                        // The subtitle pairs the update's equipment identifier with the model
                        // description chosen above.
                        setSubTitle(GuidanzBase.HASMULTITEXTSUBTITLE, downloadCalibration.getEquipmentIdentifier(), modelDesc, "");
                    }
                    // Statuses other than RUNNING and COMPLETED change only the fields and the
                    // subtitle above.
                    if (downloadCalibration.getStatus().equals(DownloadCalibration.Status.RUNNING)) {
                        showProgress(downloadCalibration);
                    }

                    if (downloadCalibration.getStatus().equals(DownloadCalibration.Status.COMPLETED)) {
                        // Offline completion goes straight to the complete screen. Online
                        // completion is handed to the presenter, and the outcome comes back
                        // through onDataAvailableForJ4.
                        if (isOffline) {
                            // This must be cleared before finish() so that onStop clears the
                            // notification rather than posting a new one.
                            notifyOnStop = false;
                            finish();
                            // The bundle tells the calibration files screen which id finished and
                            // that the download completed; the notification flag is added only
                            // when it is set.
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, calibrationId);
                            bundle.putString(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED, "DOWNLOAD_COMPLETED");
                            if (fromNotification) {
                                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, fromNotification);
                            }
                            transitionTo(J1CalibrationFilesActivity.class, bundle);
                            finish();
                        } else {
                            notifyOnStop = false;
                            presenter.ValidateCheckSulferTolerance(calibrationId);
                        }
                    }
                }
                setPerformanceEndTime();
            }

        });
    }

    @Override
    public void refreshView() {
        // Delegates to refreshUI, so a view refresh restarts the download too.
        refreshUI();
    }

    @Override
    public void refreshUI() {
        startDownload();

    }

    @Override
    public void onDataAvailableForJ4(final StatusData s) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (s != null) {

                    // Status is matched on exact strings. Any value other than "Success" or
                    // "Failed" is ignored.
                    if (s.getStatus().equals("Success")) {
                        // The bundle carries the id and the path on to J7CalInstallActivity.
                        Bundle b = new Bundle();
                        b.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, calibrationId);
                        // In offline mode this is the path set by startDownload, not the one
                        // chosen in onCreate.
                        b.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, downloadPath);
                        // Flags are only added when true. The receiver is expected to treat a
                        // missing key as false, the way onCreate does.
                        if (isRetry) {
                            b.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, isRetry);
                        }
                        if (fromNotification) {
                            b.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, fromNotification);
                        }
                        if (isRestart) {
                            b.putBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE, isRestart);
                        }
                        transitionTo(J7CalInstallActivity.class, b);
                        // finish removes this screen, so going back from the install screen skips
                        // it.
                        finish();
                    } else if (s.getStatus().equals("Failed")) {

                        // On failure this screen stays open behind the dialog. Only the Close
                        // button moves on, to the status screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(CSARJ7CalDownloadActivity.this);
                        builder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        builder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setPositiveButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                Bundle b = new Bundle();
                                if (fromNotification) {
                                    b.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, fromNotification);
                                }
                                // This screen is not finished here, so it stays in the back stack
                                // below the dashboard.
                                transitionTo(CSARJ4CalibrationDashboardActivity.class, b);
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                }

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // notifyOnStop is set in onCreate and cleared only when a COMPLETED update arrives. While
        // it is set, leaving the screen for the background posts a downloading notice. Once it is
        // cleared, leaving the screen removes any notice instead.
        if (notifyOnStop) {
            // Keep the user informed while the download continues in the background
            if (InsiteUtil.isAppBackground(getApplicationContext())) {
                // Any earlier notice is cancelled before the downloading notice is posted under
                // the current id.
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(CSARJ7CalDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_ecm_calibration_downloading, PreferenceHelper.getInstance().getDeviceName(), calibrationId));
                // The warning goes out under id 1, and the id is put back to 0 afterwards so
                // later callers find it as it was.
                CustomNotificationManager.getInstance().setNotificationID(1);
                CustomNotificationManager.getInstance().sendNotification(CSARJ7CalDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                CustomNotificationManager.getInstance().setNotificationID(0);
            }
        } else {
            // After a COMPLETED update, stopping this screen always clears the current notice,
            // whether the app is in the background or not.
            CustomNotificationManager.getInstance().cancelNotification();
        }
    }
}
