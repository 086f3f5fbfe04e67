/*
 * Shows the calibration status of the engine's installed control-module code and of any newer
 * code, and lets the user view details, download, install or delete a downloaded code. The
 * presenter is asked for data in onCreate, on pull-to-refresh, in onResume when allowed, and after
 * the delete dialog closes without an error. Each result arrives through onDataAvailable, goes to
 * showDashboard, and is drawn by bindDashboard on the UI thread. bindDashboard hides the status
 * panels, then shows a set chosen by connection type and code status. In the non-PDDI branch it
 * also rebuilds calBundle, which the click listeners fill in and hand to the presenter. calBundle,
 * the pending codes, ecmDownloaded and pddiConnected are written by a bind and read by later taps,
 * so a tap before the first bind sees null or default values.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDashboard;
import com.draravel.guidanz.ui.features.calibration.model.NewECMCode;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

/**
 * The activity is its own dialog callback: the delete dialog reports back through onDialogResult
 * on this instance.
 */
public class K1CalibrationDashboardActivity extends BaseActivity implements DashboardView, K1CalibrationDialog.Callback {
    private static final String TAG = "com.draravel.guidanz.ui.features.calibration.view.K1CalibrationDashboardActivity";
    /**
     * Set to this in onCreate so the anonymous click listener can pass the activity to the dialog.
     */
    private K1CalibrationDialog.Callback callback;
    public K1CalibrationPresenter presenter;
    TextView errorMessageText, errorCodeText, errorTitleText;
    private View errorBanner;
    private String engineName = "";
    private double systemId;
    /**
     * Created only in the non-PDDI branch of bindDashboard. It is null before the first such bind,
     * and a PDDI bind leaves the previous bundle in place.
     */
    private Bundle calBundle;
    private Boolean defaultSkipRefresh = false;
    /**
     * Replaced by the KEY_SKIP_REFRESH intent extra. When true, onResume does not ask the
     * presenter for data again.
     */
    private Boolean skipRefresh = defaultSkipRefresh;
    /**
     * Copies isDownloaded from the last non-PDDI bind and is read when the see-new-code row is
     * tapped.
     */
    public boolean ecmDownloaded = false;
    /**
     * Set to true only in the PDDI branch and never cleared in this class. While true, the
     * installed-code row ignores taps.
     */
    private boolean pddiConnected = false;
    /**
     * Taken from the model's device name in showDashboard and sent as KEY_DEVICE_NAME on install.
     */
    private String pendingPartNumber;
    /**
     * Taken from the model's equipment identifier in showDashboard and sent as KEY_EQUIPMENT_ID on
     * install.
     */
    private String pendingEcmCode;

    private TextView calibrationNumberText;
    private LinearLayout upToDateLayout;
    private LinearLayout downloadExpiredLayout;
    private LinearLayout searchOnlineLayout;
    private LinearLayout noWifiLayout;
    private LinearLayout rpmEcmLayout;
    private LinearLayout newEcmLayout;
    private LinearLayout upToDateAfterInstallLayout;
    private LinearLayout readyToInstallLayout;
    private LinearLayout deleteDownloadedEcmLayout;
    private LinearLayout seeNewEcmLayout;
    private LinearLayout installedRpmLayout;
    private TextView installedNameText;
    private TextView seeDetailsText;
    private TextView nameArrowView;

    private TextView downloadExpiredNumberText;
    private TextView newEcmAvailableNumberText;
    private TextView readyToInstallCalNumberText;
    private TextView lastDownloadedDateText;
    private TextView k1ErrorMessageText;
    private TextView statusTitleText;
    private TextView statusMessageText;
    private TextView upToDateTimeText;

    private TextView upToDateTitleText;
    private TextView upToDateMessageText;
    private TextView newEcmAvailableText;
    private TextView downloadExpiredText;
    private TextView readyToInstallText;
    private TextView seeNewEcmText;
    private TextView deleteDownloadedEcmText;
    private TextView downloadButton;
    private ScrollView scrollView;
    /**
     * A new dialog is created on each tap of the delete row; this keeps the most recent one.
     */
    private K1CalibrationDialog moduleHolder;

    @Override
    public void onDataAvailable(BaseModel dsm) {
        // The presenter is expected to deliver a CalDashboard; any other BaseModel would make this
        // cast throw ClassCastException.
        showDashboard((CalDashboard) dsm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.activity_k1_pdd_calibration_dashboard, null);
        setView(contentView);
        initialize();
        callback = this;
        String systemID = SessionData.getInstance().getSystemId();
        // A null or empty session system id leaves systemId at 0. getCurrentState, which
        // onBackPressed falls back to, is not fetched before onResume.
        if(systemID != null && !systemID.equals("")) {
            systemId = Double.parseDouble(systemID);
        }
        // Logs 0.0 when the session held no system id.
        Log.e("************","F1systemId  "+systemId);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            engineName = bundle.getString("EngineName");
            Log.e("************","C3engineName  "+engineName);
            // getBoolean returns false when the extra is absent, so a refresh on resume stays
            // enabled by default.
            skipRefresh = bundle.getBoolean(CalibrationArgsConstants.KEY_SKIP_REFRESH);
        }
        errorBanner = findViewById(R.id.errorBanner);
        errorTitleText = errorBanner.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = errorBanner.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = errorBanner.findViewById(R.id.txtvwErrorCode);

        searchOnlineLayout = findViewById(R.id.layoutSearchOnline);
        installedNameText = findViewById(R.id.txtvwk1aCalibrationStatus);
        nameArrowView = findViewById(R.id.imgk1aCalibrationNameArrow);
        seeDetailsText = findViewById(R.id.txtvwk1aCalibrationSeeDetails);
        installedRpmLayout = findViewById(R.id.layoutInstalledRPMStatus);
        deleteDownloadedEcmLayout = findViewById(R.id.layoutk1c1deleteDownloadedEcmCode);
        upToDateLayout = findViewById(R.id.layoutk1aUptoDate);
        downloadExpiredLayout = findViewById(R.id.layoutk1dExpired);
        noWifiLayout = findViewById(R.id.layoutNowifiConnection);
        rpmEcmLayout = findViewById(R.id.layoutk1RPMECMCode);
        newEcmLayout = findViewById(R.id.layoutk1bExpired1);
        upToDateAfterInstallLayout = findViewById(R.id.layoutk1b7UpToDate);
        readyToInstallLayout = findViewById(R.id.layoutk1cReadyToInstall);
        seeNewEcmLayout = findViewById(R.id.layoutSeeNewEcmDetails);
        scrollView = findViewById(R.id.scrlVWK1);
        calibrationNumberText = findViewById(R.id.txtvwcalibrationNumber);
        downloadExpiredNumberText = findViewById(R.id.txtvwk1dDownloadExpiredNumber);
        newEcmAvailableNumberText = findViewById(R.id.txtvwk1bNewEcmAvailableCalNumber);
        readyToInstallCalNumberText = findViewById(R.id.txtvwk1cReadyToInstallCalNumber);
        lastDownloadedDateText = findViewById(R.id.txtvwk1cLastDownloadedDate);
        k1ErrorMessageText = findViewById(R.id.txtvwK1ErrorMesasge);
        statusTitleText = findViewById(R.id.txtvwk1statustitle);
        statusMessageText = findViewById(R.id.txtvwk1statusMessage);
        upToDateTimeText = findViewById(R.id.txtvwk1uptodatetime);
        upToDateTitleText = findViewById(R.id.txtvwk1aStatusTitle);
        upToDateMessageText = findViewById(R.id.txtvwk1aStatusMessage);
        newEcmAvailableText = findViewById(R.id.txtvwk1bNewEcmAvailable);
        downloadExpiredText = findViewById(R.id.txtvwk1dDownloadExpired);
        readyToInstallText = findViewById(R.id.txtvwk1cReadyToInstall);
        seeNewEcmText = findViewById(R.id.txtvwk1c1SeeNewEcmCode);
        deleteDownloadedEcmText = findViewById(R.id.txtvwk1c1DeleteDownloadedEcmCode);
        downloadButton =  findViewById(R.id.btnActionDownload);
        // The title is set again in onResume and replaced with the device title when bindDashboard
        // sees a PDDI connection.
        setTitle(getResources().getString(R.string.str_k1_callibrate_rpm), true,59910);
        RefreshUtils.bindScrollView(mSwipeRefreshLayout, scrollView);
        mSwipeRefreshLayout.setEnabled(true);
        // A pull gesture goes through refreshView, which reloads the same way as the other request
        // paths.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
        // The presenter is created only after every view is looked up, because its result is bound
        // straight into those views.
        presenter = new K1CalibrationPresenter(this);
        setSwipeDown(false);
        // Starts the performance measurement that showDashboard closes with setPerformanceEndTime
        // once a result is drawn.
        setPerformanceInfo(CalibrationArgsConstants.calDashboardKey);
        presenter.requestData();

        // The dialog gets whatever calBundle holds at tap time; its outcome comes back through
        // onDialogResult.
        deleteDownloadedEcmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moduleHolder = new K1CalibrationDialog();
                moduleHolder.setCallback(callback);
                moduleHolder.setCalibrationBundle(calBundle);
                moduleHolder.showDialog(getSupportFragmentManager(), "K1CalibrationDialog");
            }
        });

        // Opens details only for a non-PDDI connection and once a bundle exists. The flag is
        // written into the shared bundle in place, so it stays set for later taps until the next
        // bind builds a new bundle.
        installedRpmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!pddiConnected && calBundle != null) {
                    calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_INSTALLED, true);
                    presenter.showCalibrationDetails(calBundle);
                }
            }
        });

        seeNewEcmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any non-PDDI bind are ignored here.
                if (calBundle == null) {
                    return;
                }
                // The details screen learns from KEY_IS_DOWNLOADED whether the new code is already
                // on the device, using the value from the last bind.
                if(ecmDownloaded) {
                    calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_DOWNLOADED, true);
                } else {
                    calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_DOWNLOADED, false);
                }
                calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_INSTALLED, false);
                calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_NEW_ECM, true);
                presenter.showCalibrationDetails(calBundle);
            }
        });

        // The calibration directory is created first so that it exists before the presenter is
        // asked to download into it.
        rpmEcmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ensureDirectory();
                presenter.downloadCalibration(calBundle);
            }
        });

        // Adds the identifiers captured by the latest showDashboard to the bundle before asking
        // the presenter to install.
        readyToInstallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calBundle.putString(CalibrationArgsConstants.KEY_EQUIPMENT_ID, pendingEcmCode);
                calBundle.putString(CalibrationArgsConstants.KEY_DEVICE_NAME, pendingPartNumber);
                presenter.installCalibration(calBundle);
            }
        });

        // Marks the request as a new, not installed, code. Any KEY_IS_DOWNLOADED already in the
        // bundle from an earlier tap is left as it was.
        newEcmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_INSTALLED, false);
                calBundle.putBoolean(CalibrationArgsConstants.KEY_IS_NEW_ECM, true);
                presenter.showCalibrationDetails(calBundle);
            }
        });

    }

    @Override
    public void refreshView() {
        // Swipe-down is flagged while the request runs; showDashboard and hideDelayIndicator set
        // it back to false.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.requestData();
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // The chyron's own refresh tab is switched off, while job summary, share and connection
        // stay on.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All menu handling is left to the base activity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        // onResume restores the default labels and title. bindDashboard may have replaced them for
        // a PDDI connection, and the next bind applies them again.
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        setTitle(getResources().getString(R.string.str_k1_callibrate_rpm), true,59910);
        installedNameText.setText(getString(R.string.str_k1_installed_name));
        seeDetailsText.setText(getString(R.string.str_k1_label_see_details));
        newEcmAvailableText.setText(getString(R.string.str_k1_cal_new_available));
        upToDateTitleText.setText(getString(R.string.str_l1_calibrate_upto_date));
        upToDateMessageText.setText(getString(R.string.str_k1_advice_for_install));
        downloadExpiredText.setText(getString(R.string.str_j4_download_expired));
        statusTitleText.setText(getString(R.string.str_l1_calibrate_upto_date));
        readyToInstallText.setText(getString(R.string.str_k1_rpm_new_ready_to_install));
        seeNewEcmText.setText(getString(R.string.str_k1_see_new_details));
        deleteDownloadedEcmText.setText(R.string.str_k1_delete_download_details_info);
        downloadButton.setText(getString(R.string.str_k1_download_rpm_ecm));
        // A reload happens only when the base class reports the window focused and the intent did
        // not ask to skip refresh; isBackPressed is cleared either way.
        if(isWindowFocused) {
            isBackPressed = false;
            if(!skipRefresh) {
                presenter.requestData();
            }
        }
    }

    public void showDashboard(CalDashboard item) {
        // The model is handed to the base class before drawing, and the loading flag is cleared.
        super.onDataAvailable(item);
        isDataLoading = false;
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it there, so the views are touched only on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                // A fresh result hides any error banner left by an earlier dialog failure.
                errorBanner.setVisibility(View.GONE);
                setSwipeDown(false);
                mSwipeRefreshLayout.setRefreshing(false);
                // Any exception while binding is logged and swallowed. The views can then be
                // partly bound, but the performance end time is still recorded.
                try {
                    pendingPartNumber = item.getDeviceName();
                    pendingEcmCode = item.getEquipmentIdentifier();
                    bindDashboard(item);
                } catch (Throwable t) {
                    Log.e(TAG, "Exception occurred: ", t);
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void hideDelayIndicator() {
        // Clears the swipe state and spinner even when no data arrives.
        super.hideDelayIndicator();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSwipeDown(false);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Builds the arguments for the system screen. The system id comes from the session when it
        // is non-empty, and otherwise from the current state.
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", SessionData.getInstance().getEngineName());
        if(SessionData.getInstance().getSystemId() != null && !SessionData.getInstance().getSystemId().equals("")) {
            bundle.putDouble("SystemId", Double.parseDouble(SessionData.getInstance().getSystemId()));
        } else {
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        }
        transitionTo(CalibrationSystemActivity.class,bundle);
        // finish removes this screen, so going back does not return to it.
        finish();
    }

    void bindDashboard(CalDashboard dashboard) {
        // The subtitle shows the equipment identifier and the device name of this result.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dashboard.getEquipmentIdentifier(), dashboard.getDeviceName(), "");

        // Resets the seven status panels so that only the ones chosen below are shown. The
        // search-online, delete, see-new and installed rows are not part of this reset.
        upToDateLayout.setVisibility(View.GONE);
        downloadExpiredLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        rpmEcmLayout.setVisibility(View.GONE);
        newEcmLayout.setVisibility(View.GONE);
        upToDateAfterInstallLayout.setVisibility(View.GONE);
        readyToInstallLayout.setVisibility(View.GONE);

        String rpmNumber = dashboard.getCurrentECMCode();
        // getNewECMCode is dereferenced directly, while its code may be null; the non-PDDI branch
        // only puts the key when it is set.
        String newNumber = dashboard.getNewECMCode().getEcmCode();
        // Connection types are compared by name, ignoring case.
        if(getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
            setTitle(getString(R.string.str_k1_callibrate_device), true,59910);
            NewECMCode.Status status = dashboard.getNewECMCode().getStatus();
            // In PDDI mode calBundle is not rebuilt and the installed row stops taking taps.
            pddiConnected = true;
            installedNameText.setText(getString(R.string.str_installed_part_number));
            calibrationNumberText.setText(rpmNumber);
            nameArrowView.setVisibility(View.GONE);
            seeDetailsText.setVisibility(View.GONE);
            // Search online appears only with the SRV subscription. Its listener captures
            // rpmNumber and this dashboard, so a tap uses the values of the bind that set it.
            if(getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                searchOnlineLayout.setVisibility(View.VISIBLE);
                searchOnlineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.KEY_ECM_CODE, rpmNumber);
                        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_SEARCH_ONLINE, true);
                        SessionData.getInstance().setPartNumber(dashboard.getPartNumber());
                        bundle.putString(ECMCalibrationArgsConstants.KEY_PART_NUMBER, dashboard.getPartNumber());
                        transitionTo(EcmCalibrationActivity.class,bundle);
                    }
                });
            } else {
                searchOnlineLayout.setVisibility(View.GONE);
            }
            // Only these two statuses show a panel in PDDI mode; any other status leaves the
            // status panels hidden.
            if(status == NewECMCode.Status.UP_TODATE_AFTER_INSTALL) {
                upToDateAfterInstallLayout.setVisibility(View.VISIBLE);
                statusTitleText.setText(dashboard.getStatusTitle());
                statusMessageText.setText(dashboard.getStatusMessage());
                upToDateTimeText.setText(dashboard.getInstalledDate());
            } else if(status == NewECMCode.Status.NO_INTERNET) {
                noWifiLayout.setVisibility(View.VISIBLE);
                k1ErrorMessageText.setText(dashboard.getStatusMessage());
            }
        } else {
            searchOnlineLayout.setVisibility(View.GONE);
            nameArrowView.setVisibility(View.VISIBLE);
            seeDetailsText.setVisibility(View.VISIBLE);
            // ecmDownloaded is stored for the see-new-code row.
            if(dashboard.getNewECMCode().isDownloaded()) {
                ecmDownloaded = true;
            } else {
                ecmDownloaded = false;
            }
            // A fresh bundle for each bind drops flags that earlier taps wrote.
            calBundle = new Bundle();
            calBundle.putString(CalibrationArgsConstants.KEY_CURRENT_ECM_CODE, rpmNumber);
            if (newNumber != null)
                calBundle.putString(CalibrationArgsConstants.KEY_NEW_ECM_CODE, newNumber);
            calBundle.putString(CalibrationArgsConstants.KEY_CALIBRATION_DIR, CalibrationArgsConstants.CALIBRATION_DIR);
            calibrationNumberText.setText(rpmNumber);
            NewECMCode.Status status = dashboard.getNewECMCode().getStatus();
            // Availability is checked before status. For example, an available code with status
            // NO_INTERNET shows the new-code and download rows but not the no-connection panel.
            if(dashboard.getNewECMCode().isAvailable()) {
                newEcmLayout.setVisibility(View.VISIBLE);
                newEcmAvailableNumberText.setText(newNumber);
                rpmEcmLayout.setVisibility(View.VISIBLE);
                // The expired text is filled in while its panel stays hidden, and the new-code
                // number is set again from the same getEcmCode value.
                if(status == NewECMCode.Status.NEW_AVAILABLE) {
                    downloadExpiredLayout.setVisibility(View.GONE);
                    downloadExpiredNumberText.setText(dashboard.getExpiredECMCode() + " " +  getString(R.string.str_k1_cal_expired));
                    String expiredCal = dashboard.getNewECMCode().getEcmCode();
                    newEcmAvailableNumberText.setText(expiredCal);
                }
            } else if(dashboard.getNewECMCode().isDownloaded() && status == NewECMCode.Status.NO_INTERNET) {
                noWifiLayout.setVisibility(View.VISIBLE);
                newEcmAvailableNumberText.setText(dashboard.getNewECMCode().getEcmCode());
                k1ErrorMessageText.setText(dashboard.getStatusMessage());
                calBundle.putString(CalibrationArgsConstants.KEY_NEW_CAL_FILE_PATH, dashboard.getNewECMCode().getNewCalFilePath());
                newEcmLayout.setVisibility(View.GONE);
                readyToInstallLayout.setVisibility(View.VISIBLE);
                readyToInstallCalNumberText.setText(newNumber);
                lastDownloadedDateText.setText(getString(R.string.str_k1_cal_downloaded) + " " + dashboard.getNewECMCode().getDownloadDate());
                rpmEcmLayout.setVisibility(View.GONE);
            } else  if(status == NewECMCode.Status.NO_INTERNET) {
                noWifiLayout.setVisibility(View.VISIBLE);
                newEcmAvailableNumberText.setText(dashboard.getNewECMCode().getEcmCode());
                k1ErrorMessageText.setText(dashboard.getStatusMessage());
            } else if(status == NewECMCode.Status.SERVER_ERROR) {
                // nothing is shown for a server error
            } else if(status == NewECMCode.Status.UP_TODATE) {
                upToDateLayout.setVisibility(View.VISIBLE);
                upToDateTitleText.setText(dashboard.getStatusTitle());
                upToDateMessageText.setText(dashboard.getStatusMessage());
            } else if(status == NewECMCode.Status.UP_TODATE_AFTER_INSTALL) {
                upToDateAfterInstallLayout.setVisibility(View.VISIBLE);
                statusTitleText.setText(dashboard.getStatusTitle());
                statusMessageText.setText(dashboard.getStatusMessage());
                upToDateTimeText.setText(dashboard.getInstalledDate());
            } else if(status == NewECMCode.Status.NEW_DOWNLOADED) {
                calBundle.putString(CalibrationArgsConstants.KEY_NEW_CAL_FILE_PATH, dashboard.getNewECMCode().getNewCalFilePath());
                newEcmLayout.setVisibility(View.GONE);
                readyToInstallLayout.setVisibility(View.VISIBLE);
                readyToInstallCalNumberText.setText(newNumber);
                lastDownloadedDateText.setText(getString(R.string.str_k1_cal_downloaded) + " " + dashboard.getNewECMCode().getDownloadDate());
                rpmEcmLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification for this class each time the activity stops.
        sendPageLodingNotification(this.getClass());
    }

    /**
     * mkdirs creates any missing parent folders; its boolean result is not checked, and exceptions
     * are only logged.
     */
    private void ensureDirectory() {
        try {
            File file = new File(CalibrationArgsConstants.CALIBRATION_DIR);
            if (!file.exists())
                file.mkdirs();
        } catch (Throwable t) {
            Log.e(TAG, "Exception occurred: ", t);
        }
    }

    @Override
    public void onDialogResult(com.draravel.guidanz.pic.Exception e) {
        // A non-null error is stored on the current model when it is a CalDashboard and shown in
        // the banner. A null error means the dialog succeeded, so the dashboard is reloaded.
        if(e != null) {
            if(modelDataOM instanceof CalDashboard) {
                ((CalDashboard)modelDataOM).setException(e);
            }
            errorBanner.setVisibility(View.VISIBLE);
            errorTitleText.setText(e.getTitle());
            errorMessageText.setText(e.getMessage());
            errorCodeText.setText(e.getErrorCode());
        } else {
            presenter.requestData();
        }
    }
}
