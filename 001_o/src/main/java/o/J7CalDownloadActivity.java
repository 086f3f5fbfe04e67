/*
 * Runs one calibration download for the ESN read from the intent extras and turns the presenter's
 * callbacks into screen changes. onCreate reads the extras into flags, binds the views, creates a
 * J7CalDownloadPresenter and starts either a metadata download (auto mode) or a calibration
 * download (manual mode). Progress arrives through onDataAvailable and onCalibrationUpdate, which
 * post view work to the UI thread. A COMPLETED status either opens J1CalibrationFilesActivity
 * directly or asks the presenter for a sulfur tolerance check, whose answer comes back through
 * onDataAvailableForJ4. The trackingDownload flag is shared between these paths and onStop, which
 * decides whether a background notification is posted.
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

import java.io.File;

/**
 * Screen that downloads a calibration for the ESN passed in the extras and shows its progress. On
 * success it moves on to the install screen, or in auto mode to the completed screen.
 */
public class J7CalDownloadActivity extends GuidanzBaseActivity<DownloadCalibration> implements IJ7CalDownloadObserver
{
    /**
     * True from onCreate until a COMPLETED update arrives. onStop reads it to choose between
     * posting the downloading notification and cancelling any notification. It is package-private,
     * so other classes in this package can read or change it.
     */
    boolean trackingDownload = false;
    private TextView warningText;
    private TextView titleView;
    private TextView progressText;
    private ProgressIcon statusIcon;
    /**
     * step1Progress is the determinate percentage bar and step2Progress the indeterminate one.
     * bindViews shows only step2Progress, and showProgress swaps them.
     */
    private ProgressBar step1Progress;
    private ProgressBar step2Progress;
    private Button cancelButton;
    private RelativeLayout warningLayout;

    /**
     * Created in onCreate and then used by startDownload, the cancel listener and the COMPLETED
     * branch, all of which assume it is already set.
     */
    J7CalDownloadPresenter presenter;

    /**
     * Copied from the NAVIGATION_FROM_Q7_PATH extra. It suppresses the subtitle update in
     * onCalibrationUpdate, is handed to the presenter on a manual cancel, and is forwarded to the
     * install screen only when true.
     */
    private boolean esnMismatch = false;
    /**
     * Copied from the NAVIGATION_FROM_Q9_PATH extra and forwarded, only when true, to every screen
     * this one opens.
     */
    private boolean resultFlag = false;
    /**
     * Copied from the Navigated_From_J2B extra. It picks the metadata path in startDownload, the
     * cancel behaviour and what a COMPLETED status does.
     */
    private boolean autoDownload = false;
    /**
     * Starts as DIR_PATH in onCreate, and startDownload overwrites it in auto mode. Whatever value
     * it holds when a Success status arrives is passed on as CALIBRATION_PATH.
     */
    private String installPath;
    /**
     * Read from NEW_ECM_CODE and stays null when that key is absent. It is used in the titles, the
     * presenter calls, the notifications and every outgoing bundle.
     */
    private String esn;
    /**
     * Both fields are overwritten on every non-null calibration update with the raw values from
     * the data. The subtitle uses a local variable of the same name that applies a fallback
     * instead.
     */
    public String ecmCode;
    public String deviceName;
    /**
     * Null until a Failed status arrives in onDataAvailableForJ4.
     */
    private AlertDialog errorDialog = null;

    /**
     * Used when the extras carry no connection type.
     */
    private String connectionType = "COREII";

    /**
     * Copied from the J8_ISAUTOMOTIVEENGINE extra and forwarded to the install screen only when
     * true.
     */
    private boolean skipIntro = false;

    @Override
    public void onDataAvailable(DownloadCalibration Data)
    {
        // Only DownloadCalibration data is expected here; any other FeatureData throws
        // ClassCastException.
        DownloadCalibration data = Data;
        // Both entry points share the same UI-thread handling in onCalibrationUpdate.
        onCalibrationUpdate(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        View contentView = J7CalDownloadActivity.this.getLayoutInflater().inflate(R.layout.activity_j7_cal_download, null);
        // The text setup is applied to the whole inflated tree before setView attaches it.
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) contentView);
        setView(contentView);

        String title = getResources().getString(R.string.str_j4_engine_callibratation);
        // Auto mode repeats this call in startDownload with a different string but the same icon
        // value.
        setTitle(title, true, 59914);

        // Set before any download starts so onStop() posts a notification if the app is
        // backgrounded mid-download. Both completion paths clear it.
        trackingDownload = true;
        setSwipeDown(false);

        // With no extras at all, every flag keeps its default, esn stays null and connectionType
        // stays at its default.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            esn = extras.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH))
            {
                esnMismatch = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH))
            {
                resultFlag = extras.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.Navigated_From_J2B))
            {
                autoDownload = extras.getBoolean(ECMCalibrationArgsConstants.Navigated_From_J2B);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.CAL_TYPE))
            {
                connectionType = extras.getString(ECMCalibrationArgsConstants.CAL_TYPE);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE))
            {
                skipIntro = extras.getBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE);
            }
        }

        // Must run after the extras are read, because it formats the title with esn. It must also
        // run before setupCancelButton(), which needs cancelButton bound.
        bindViews();
        initialize();

        setupCancelButton();

        // Set before the presenter exists, so the manual branch of startDownload passes this
        // directory to setECMCode.
        installPath = ECMCalibrationArgsConstants.DIR_PATH;

        // The presenter must exist before startDownload() runs. The cancel listener also uses this
        // field, but only when it is clicked.
        setPresenter(presenter = new J7CalDownloadPresenter(this));
        // The URI is built from DOWNLOAD_PATH. In auto mode, startDownload() replaces installPath
        // after this grant.
        Uri uri = FileProvider.getUriForFile(this, getApplication().getPackageName(), new File(installPath));

        // The grant targets this app's own package name, which is the same string used as the
        // FileProvider authority above.
        grantUriPermission(getApplication().getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startDownload();
        // Starts the performance mark that setPerformanceEndTime closes at the end of each
        // runnable in onCalibrationUpdate.
        setPerformanceInfo(ECMCalibrationArgsConstants.coreIiDownloadCalibrationKey);
    }

    /**
     * Also reached through refreshData(), so a refresh restarts the download with the same esn and
     * path.
     */
    private void startDownload()
    {
        // Each call first passes the ESN and path to the presenter and only then makes a download
        // request, so a request never runs with the previous path.
        if(autoDownload)
        {
            // Auto mode replaces the calibration title from onCreate with a different one.
            setTitle(getResources().getString(R.string.str_j1_title), true, 59914);
            // Auto mode writes into the app's external data directory instead of DOWNLOAD_PATH.
            installPath = "/storage/emulated/0/Android/data/com.draravel.guidanz/";
            presenter.setECMCode(esn, installPath);

            // Not enough free storage: let the base activity handle the storage check
            if(InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE)
            {
                // On this path checkStorageStatus runs in place of a download, and no download
                // request is made.
                checkStorageStatus("generate_report");
            }
            else
            {
                // Auto mode asks for metadata and never calls downloadCalibration.
                presenter.downloadCalMetadata();
            }
        }
        else
        {
            presenter.setECMCode(esn, installPath);
            presenter.downloadCalibration();
        }
    }

    private void bindViews()
    {
        titleView = (TextView) findViewById(R.id.txtvwJ7DownloadInstallTitle);
        titleView.setText(getResources().getString(R.string.str_j7_preparing_to_download, esn));

        progressText = (TextView) findViewById(R.id.txtJ7Progress);
        // Cleared so that no progress text shows until the first RUNNING update fills it.
        progressText.setText("");

        statusIcon = (ProgressIcon) findViewById(R.id.imgvwJ7DownloadInstall);

        // getCurrentState can still be null here, so it is fetched now; line 159 and the update
        // handler (line 287) call getConnected() on it without a null check.
        if (getCurrentState == null)
        {
            getCurrentState = fetchPICData();
        }

        // The white and red icons are fixed. The gray icon is set only while connected and is
        // chosen from the device address.
        statusIcon.setIconWhite(59895);
        statusIcon.setIconRed(59894);
        if (getCurrentState.getConnected())
        {
            statusIcon.setIconGray(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
        }

        step1Progress = (ProgressBar) findViewById(R.id.prgrsJ7Step1);
        step2Progress = (ProgressBar) findViewById(R.id.prgrsJ7Step2);

        cancelButton = (Button) findViewById(R.id.btnJ7Cancel);

        warningLayout = (RelativeLayout) findViewById(R.id.layoutWarning);
        warningText = (TextView) findViewById(R.id.tvWarning);

        // Initial state: an indeterminate spinner with no cancel button. showProgress() swaps in
        // the determinate bar on the first RUNNING update.
        cancelButton.setVisibility(View.GONE);
        warningLayout.setVisibility(View.VISIBLE);

        step1Progress.setVisibility(View.GONE);
        step2Progress.setVisibility(View.VISIBLE);
    }

    /**
     * This hook and the back-button and chyron hooks below all return false for this screen.
     */
    @Override
    protected boolean hasOptionsMenu()
    {
        return false;
    }

    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    private void showProgress(DownloadCalibration data)
    {
        // The title and progress line come from the update itself and replace the ESN-based text
        // set in bindViews or onResume.
        titleView.setText(data.getAction());
        progressText.setText(data.getProgressMessage());

        step1Progress.setVisibility(View.VISIBLE);
        step2Progress.setVisibility(View.GONE);

        // Turned off explicitly, because the bar was shown after being indeterminate and must now
        // draw the percentage set next.
        step1Progress.setIndeterminate(false);
        // intValue() drops any fraction, so a progress of 42.7 shows as 42.
        step1Progress.setProgress(data.getProgress().intValue());
        // The cancel button first becomes visible here, so the user cannot cancel before a RUNNING
        // update arrives.
        cancelButton.setVisibility(View.VISIBLE);
        warningLayout.setVisibility(View.VISIBLE);
    }

    private void setupCancelButton()
    {
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // In manual mode the presenter gets the cancel flag and the ESN mismatch before
                // cancelDownload(), so the cancel sees both. Auto mode only cancels.
                if(autoDownload)
                {
                    // Auto mode passes only the mode flag and leaves the presenter's cancel and Q7
                    // flags as they were.
                    presenter.onCalDownloadCancelClick(autoDownload);
                    finish();
                }
                else
                {
                    presenter.setIsCancelClicked(true);
                    presenter.setIsNavigatedFromQ7(esnMismatch);
                    presenter.onCalDownloadCancelClick(autoDownload);
                    // finish() follows the presenter call directly in both branches, so the screen
                    // always closes on a cancel click.
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean hasChyron()
    {
        return false;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Menu items are re-enabled on every resume, not only once in onCreate.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        if (getCurrentState != null && getCurrentState.getConnected())
        {
            // While connected, the subtitle shows the navigation equipment name and the session
            // device name until an update replaces them.
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        }
        // A part-number connection type or a PDDI smart device replaces the ESN title set in
        // bindViews(). This runs on every resume, after a progress update may already have changed
        // the title.
        if (connectionType.equalsIgnoreCase(CalibrationSelectionArgsConstants.PartNumber) || (getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())))
        {
            titleView.setText(getResources().getString(R.string.str_j7_preparing_to_download_software_partno, esn));
        }
        // The caution text depends on the live connection and is refreshed on every resume.
        if((getCurrentState != null) && getCurrentState.getConnected())
        {
            String caution = getResources().getString(R.string.str_j_upload_cal_caution_note);
            warningText.setText(caution);
        }
        else
        {
            String caution = getResources().getString(R.string.str_j_upload_cal_caution);
            warningText.setText(caution);
        }
    }

    @Override
    protected void configureChyronTabs()
    {
        // Only the connection tab is enabled. The job summary, share and refresh tabs are turned
        // off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Receives every progress update, both through onDataAvailable and directly from callers
     * holding the observer interface.
     */
    public void onCalibrationUpdate(final DownloadCalibration calibration)
    {
        // The base class is notified on the calling thread; all view work is posted to the UI
        // thread below.
        super.onDataAvailable(calibration);
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                if(calibration != null)
                {
                    deviceName = calibration.getDeviceName();
                    ecmCode = calibration.getEcmCode();
                    // Fall back to the session's device name when the calibration has none
                    String deviceName = (calibration.getDeviceName() == null) || (calibration.getDeviceName().equalsIgnoreCase("")) ? PreferenceHelper.getInstance().getDeviceName() : calibration.getDeviceName();
                    // On the Q7 path the subtitle is left as it was, so the update's equipment
                    // identifier is not shown.
                    if(!esnMismatch && getCurrentState.getConnected())
                    {
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, calibration.getEquipmentIdentifier(), deviceName, "");
                    }
                    // RUNNING and COMPLETED are checked separately. Any other status changes
                    // nothing but the performance end time.
                    if(calibration.getStatus().equals(DownloadCalibration.Status.RUNNING))
                    {
                        // Each RUNNING update redraws the title, text and percentage, so the last
                        // update received wins.
                        showProgress(calibration);
                    }
                    if(calibration.getStatus().equals(DownloadCalibration.Status.COMPLETED))
                    {
                        // In auto mode this screen itself moves on to DownloadCompletedActivity.
                        // Manual mode hands completion to the presenter.
                        if(autoDownload)
                        {
                            // Cleared before leaving, so onStop() cancels the notification instead
                            // of posting one.
                            trackingDownload = false;
                            // The bundle carries the ESN and a completion marker string. The Q9
                            // flag is added only when true.
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, esn);
                            bundle.putString(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED, "DOWNLOAD_COMPLETED");
                            if(resultFlag)
                            {
                                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, resultFlag);
                            }
                            // transitionTo is requested before finish(), so this screen closes
                            // only after the next one has been asked for.
                            transitionTo(J1CalibrationFilesActivity.class, bundle);
                            finish();
                        }
                        else
                        {
                            trackingDownload = false;
                            // The sulfur tolerance answer comes back through onDataAvailableForJ4,
                            // which then opens the install screen or shows an error dialog.
                            presenter.ValidateCheckSulferTolerance(esn);
                        }
                    }
                }
                // Runs for every update, including a null one.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView()
    {
        // refreshView and refreshUI both end in startDownload, so a refresh sends a new download
        // request rather than re-reading state.
        refreshUI();
    }

    @Override
    public void refreshUI()
    {
        startDownload();
    }

    @Override
    public void onDataAvailableForJ4(final StatusData statusData)
    {
        // The status update may arrive on another thread, so all view work and navigation run on
        // the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (statusData != null)
                {
                    // Status strings are matched exactly and case-sensitively; any other value is
                    // ignored.
                    if(statusData.getStatus().equals("Success"))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, esn);
                        // The path forwarded here is whichever installPath startDownload last set,
                        // either DIR_PATH or the auto-mode directory.
                        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, installPath);
                        // Flags are added only when true, so the next screen sees an absent key
                        // rather than false.
                        if (esnMismatch)
                        {
                            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, esnMismatch);
                        }
                        if(resultFlag)
                        {
                            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, resultFlag);
                        }
                        if(skipIntro)
                        {
                            bundle.putBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE, skipIntro);
                        }
                        // The install screen is opened before finish(), so back navigation cannot
                        // return to this download screen.
                        transitionTo(J7CalInstallActivity.class, bundle);
                        finish();
                    }
                    else if (statusData.getStatus().equals("Failed"))
                    {
                        // The dialog title, message and close label all come from string
                        // resources, and the dialog uses the system alert icon.
                        AlertDialog.Builder error_builder = new AlertDialog.Builder(J7CalDownloadActivity.this);
                        error_builder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        error_builder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        error_builder.setIcon(android.R.drawable.ic_dialog_alert);
                        error_builder.setPositiveButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                if(resultFlag)
                                {
                                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, resultFlag);
                                }
                                transitionTo(J1CalibrationFilesActivity.class, bundle);
                            }
                        });
                        // The dialog is kept in a field; the Close button opens
                        // EcmCalibrationActivity without finishing this one.
                        errorDialog = error_builder.create();
                        // A new dialog is created and stored on each Failed status, replacing the
                        // earlier reference.
                        errorDialog.show();
                    }
                }
            }
        });
    }

    @Override
    protected void onStop()
    {
        // super.onStop runs first, then the notification decision is made from trackingDownload
        // and the app's background state.
        super.onStop();

        // While a download is still running, keep the user informed with a notification
        if (trackingDownload)
        {
            // Notifications are posted only when the whole app is in the background, not when
            // another screen of the app covers this one.
            if (InsiteUtil.isAppBackground(getApplicationContext()))
            {
                // Both branches post the same downloading notice. Only the branch for other
                // connection types adds the separate warning notice.
                if (connectionType.equalsIgnoreCase(CalibrationSelectionArgsConstants.PartNumber))
                {
                    // Any earlier notification is cancelled first, so only one downloading notice
                    // shows at a time.
                    CustomNotificationManager.getInstance().cancelNotification();
                    // The notice is formatted with the session device name first and the ESN
                    // second.
                    Object[] nameArguments = { PreferenceHelper.getInstance().getDeviceName(), esn };
                    CustomNotificationManager.getInstance().sendNotification(J7CalDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_ecm_calibration_downloading, nameArguments));
                }
                else
                {
                    CustomNotificationManager.getInstance().cancelNotification();
                    Object[] nameArguments = { PreferenceHelper.getInstance().getDeviceName(), esn };
                    CustomNotificationManager.getInstance().sendNotification(J7CalDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_ecm_calibration_downloading, nameArguments));
                    // The warning goes out as a second notification under id 1. The id is then
                    // switched back to 0 for later calls.
                    CustomNotificationManager.getInstance().setNotificationID(1);
                    CustomNotificationManager.getInstance().sendNotification(J7CalDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                    CustomNotificationManager.getInstance().setNotificationID(0);
                }
            }
        }
        else
        {
            // Reached after a COMPLETED update has cleared the flag, so leaving the screen then
            // removes any notice still shown.
            CustomNotificationManager.getInstance().cancelNotification();
        }
    }
}
