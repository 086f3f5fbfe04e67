/*
 * Activity that shows the calibration state of the connected engine controller and offers
 * download, install, detail and delete actions. onCreate binds the views, creates the presenter
 * and calls requestData. The presenter answers through onDataAvailable, which on the UI thread
 * stores the device name and identifier and calls updateUI. updateUI hides every status panel,
 * shows the ones that match the connection type and the NewECMCode status, and rebuilds the shared
 * bundle that the click handlers pass back to the presenter. Swipe-to-refresh, onResume and the
 * delete dialog's refreshK1View callback all reload through requestData.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDashboard;
import com.draravel.guidanz.ui.features.calibration.model.NewECMCode;
import com.draravel.guidanz.ui.features.calibration.presenter.K1CalibrationDashboardPresenter;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;

public class K1CalibrationDashboardActivity extends GuidanzBaseActivity<CalDashboard> implements IK1CalibrationDashboardObserver, K1CalibrationDeleteDialog.IRefreshK1View {
    /**
     * The labels are TextViews, and so are the download button and the arrow next to the
     * calibration name, which are cast to TextView when bound.
     */
    private TextView txtvwk1aCalibrationStatus, txtvwk1aCalibrationSeeDetails, txtvwk1dDownloadExpired, txtvwk1bNewEcmAvailableCalNumber, txtvwk1cReadyToInstallCalNumber,
            txtvwk1dDownloadExpiredNumber, txtvwK1ErrorMesasge, txtvwk1statustitle, txtvwk1statusMessage, txtvwk1uptodatetime, txtvwk1aStatusTitle,
            txtvwk1aStatusMessage, txtvwcalibrationNumber, txtvwk1cLastDownloadedDate, txtvwk1bNewEcmAvailable, txtvwk1cReadyToInstall, txtvwk1c1SeeNewEcmCode,
            txtvwk1c1DeleteDownloadedEcmCode, btnActionDownload, imgk1aCalibrationNameArrow;
    /**
     * Created in onCreate after every view is bound, because its first requestData can end in
     * updateUI, which touches those views.
     */
    public K1CalibrationDashboardPresenter k1CalibrationDashboardPresenter;
    /**
     * Holds this activity, so the anonymous delete click handler can pass it to the dialog as the
     * observer whose refreshK1View is called back.
     */
    private K1CalibrationDeleteDialog.IRefreshK1View iRefreshK1View;
    /**
     * engineName starts empty and is replaced by the "EngineName" extra when extras exist;
     * Bundle.getString gives null if that key is absent. deviceName and equipmentIdentifier come
     * from the latest model and are added to the bundle on an install tap.
     */
    private String engineName = "", deviceName, equipmentIdentifier;
    private View errorBanner;
    /**
     * Parsed from the stored system id string, for example "12" gives 12.0; it stays 0.0 when
     * nothing is stored.
     */
    private double systemId;
    /**
     * Shared arguments for the presenter and the delete dialog. It stays null until the first
     * non-PDDI updateUI, which replaces it on every update, while the PDDI branch leaves whatever
     * it held before.
     */
    private Bundle bundle;
    TextView txtvwErrorCode, txtvwErrorTitle, txtvwErrorMesasge;
    private LinearLayout layoutk1aUptoDate, layoutk1dExpired, layoutNowifiConnection, layoutk1RPMECMCode, layoutk1bExpired1, layoutk1b7UpToDate, layoutk1cReadyToInstall,
            layoutSeeNewEcmDetails, layoutk1c1deleteDownloadedEcmCode, layoutInstalledRPMStatus, layoutSearchOnline;
    private Boolean isfromC3 = false;
    /**
     * Read from the extras, where a missing key gives false; when true, onResume does not request
     * data again.
     */
    private Boolean isNavigatedFromK4 = false;
    private K1CalibrationDeleteDialog objK1CalibrationDeleteDialog;
    /**
     * Mirrors model.getNewECMCode().isDownloaded() and is set only in the non-PDDI branch of
     * updateUI.
     */
    public boolean isCalAlreadyDownloaded = false;
    private ScrollView scrlVWK1;
    /**
     * Set to true in the PDDI branch of updateUI and not set back to false in this class; while
     * true, tapping the installed-status row does nothing.
     */
    private boolean isPDDICalibration = false;

    /**
     * Order matters here: setView must run before initialize and the findViewById calls, and the
     * presenter must exist before requestData. The click listeners are attached after the request
     * is made and only act on a bundle that updateUI builds once data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_k1_pdd_calibration_dashboard, null));
        initialize();
        iRefreshK1View = this;
        // A null or empty stored system id leaves systemId at 0.
        if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals(""))
            systemId = Double.parseDouble(PreferenceHelper.getInstance().getSystemID());
        Log.e("************", "F1systemId  " + systemId);

        // Extras are read only when present; otherwise engineName keeps its empty default and
        // isNavigatedFromK4 stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            engineName = extras.getString("EngineName");
            Log.e("************", "C3engineName  " + engineName);
            isNavigatedFromK4 = extras.getBoolean(CalibrationArgsConstants.NAVIGATED_FROM_K4);
        }
        // The error title, message and code views sit inside the errorBanner include and are
        // filled by refreshK1View when the delete dialog reports an error.
        errorBanner = findViewById(R.id.errorBanner);
        txtvwErrorTitle = (TextView) errorBanner.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) errorBanner.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) errorBanner.findViewById(R.id.txtvwErrorCode);
        layoutSearchOnline = (LinearLayout) findViewById(R.id.layoutSearchOnline);
        txtvwk1aCalibrationStatus = (TextView) findViewById(R.id.txtvwk1aCalibrationStatus);
        imgk1aCalibrationNameArrow = (TextView) findViewById(R.id.imgk1aCalibrationNameArrow);
        txtvwk1aCalibrationSeeDetails = (TextView) findViewById(R.id.txtvwk1aCalibrationSeeDetails);
        layoutInstalledRPMStatus = (LinearLayout) findViewById(R.id.layoutInstalledRPMStatus);
        layoutk1c1deleteDownloadedEcmCode = (LinearLayout) findViewById(R.id.layoutk1c1deleteDownloadedEcmCode);
        layoutk1aUptoDate = (LinearLayout) findViewById(R.id.layoutk1aUptoDate);
        layoutk1dExpired = (LinearLayout) findViewById(R.id.layoutk1dExpired);
        layoutNowifiConnection = (LinearLayout) findViewById(R.id.layoutNowifiConnection);
        layoutk1RPMECMCode = (LinearLayout) findViewById(R.id.layoutk1RPMECMCode);
        layoutk1bExpired1 = (LinearLayout) findViewById(R.id.layoutk1bExpired1);
        layoutk1b7UpToDate = (LinearLayout) findViewById(R.id.layoutk1b7UpToDate);
        layoutk1cReadyToInstall = (LinearLayout) findViewById(R.id.layoutk1cReadyToInstall);
        layoutSeeNewEcmDetails = (LinearLayout) findViewById(R.id.layoutSeeNewEcmDetails);
        scrlVWK1 = (ScrollView) findViewById(R.id.scrlVWK1);

        // Text Views
        txtvwcalibrationNumber = (TextView) findViewById(R.id.txtvwcalibrationNumber);
        txtvwk1dDownloadExpiredNumber = (TextView) findViewById(R.id.txtvwk1dDownloadExpiredNumber);
        txtvwk1bNewEcmAvailableCalNumber = (TextView) findViewById(R.id.txtvwk1bNewEcmAvailableCalNumber);
        txtvwk1cReadyToInstallCalNumber = (TextView) findViewById(R.id.txtvwk1cReadyToInstallCalNumber);
        txtvwk1cLastDownloadedDate = (TextView) findViewById(R.id.txtvwk1cLastDownloadedDate);
        txtvwK1ErrorMesasge = (TextView) findViewById(R.id.txtvwK1ErrorMesasge);
        txtvwk1statustitle = (TextView) findViewById(R.id.txtvwk1statustitle);
        txtvwk1statusMessage = (TextView) findViewById(R.id.txtvwk1statusMessage);
        txtvwk1uptodatetime = (TextView) findViewById(R.id.txtvwk1uptodatetime);
        txtvwk1aStatusTitle = (TextView) findViewById(R.id.txtvwk1aStatusTitle);
        txtvwk1aStatusMessage = (TextView) findViewById(R.id.txtvwk1aStatusMessage);
        txtvwk1bNewEcmAvailable = (TextView) findViewById(R.id.txtvwk1bNewEcmAvailable);
        txtvwk1dDownloadExpired = (TextView) findViewById(R.id.txtvwk1dDownloadExpired);
        txtvwk1cReadyToInstall = (TextView) findViewById(R.id.txtvwk1cReadyToInstall);
        txtvwk1c1SeeNewEcmCode = (TextView) findViewById(R.id.txtvwk1c1SeeNewEcmCode);
        txtvwk1c1DeleteDownloadedEcmCode = (TextView) findViewById(R.id.txtvwk1c1DeleteDownloadedEcmCode);
        btnActionDownload = (TextView) findViewById(R.id.btnActionDownload);
        setTitle(getResources().getString(R.string.str_k1_callibrate_rpm), true, 59910);
        // The helper receives both the refresh layout and the scroll view, and the refresh layout
        // is then enabled, so pulling down at the top of the scroll view can start a reload.
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlVWK1);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads through refreshView, which clears the spinner and requests
                // data again.
                refreshView();
            }
        });
        k1CalibrationDashboardPresenter = new K1CalibrationDashboardPresenter(this);
        setSwipeDown(false);
        // The performance info is set before the first request; setPerformanceEndTime in
        // onDataAvailable closes the measurement after updateUI has run.
        setPerformanceInfo(CalibrationArgsConstants.PIC_INPUT_ARGS_CALIBRATION);
        k1CalibrationDashboardPresenter.requestData();
        // Delete calibration Click event
        layoutk1c1deleteDownloadedEcmCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap and gets the current bundle as its arguments,
                // which is null if no non-PDDI update has happened yet.
                objK1CalibrationDeleteDialog = new K1CalibrationDeleteDialog();
                objK1CalibrationDeleteDialog.setObserver(iRefreshK1View);
                objK1CalibrationDeleteDialog.setArguments(bundle);
                objK1CalibrationDeleteDialog.show(getSupportFragmentManager(), "K1CalibrationDialog");
            }
        });

        layoutInstalledRPMStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only for non-PDDI connections and only after updateUI has built a bundle; the
                // flag marks the K2 details request as coming from the installed calibration row.
                if (!isPDDICalibration && bundle != null) {
                    bundle.putBoolean(CalibrationArgsConstants.IS_INSTALL_ECM_DETAILS_CLICK, true);
                    k1CalibrationDashboardPresenter.newRpmEcmCodeDetailsToK2Screen(bundle);
                }
            }
        });

        layoutSeeNewEcmDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bundle == null) {
                    return;
                }
                // Both flags are written so that an earlier installed-details tap on the same
                // bundle does not leave the install flag set for this request.
                bundle.putBoolean(CalibrationArgsConstants.IS_INSTALL_ECM_DETAILS_CLICK, false);
                bundle.putBoolean(CalibrationArgsConstants.IS_NEW_ECM_DETAILS_CLICK, true);
                k1CalibrationDashboardPresenter.newRpmEcmCodeDetailsToK2Screen(bundle);
            }
        });

        layoutk1RPMECMCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calibration directory is created before navigating, because the bundle's
                // CALIBRATION_PATH points the download screen at that same directory.
                createDir();
                k1CalibrationDashboardPresenter.downloadRpmEcmToK3Screen(bundle);
            }
        });

        layoutk1cReadyToInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row is shown only by the non-PDDI branch of updateUI, which builds the
                // bundle first; the identifier and device name from the latest model are added
                // just before install.
                bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER, equipmentIdentifier);
                bundle.putString(CalibrationArgsConstants.DEVICE_NAME, deviceName);
                k1CalibrationDashboardPresenter.installCalibration(bundle);
            }
        });

        // Click event of total k1bExpired1 layout
        layoutk1bExpired1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the see-new-details row, but with no null check; the row becomes
                // visible only in the non-PDDI branch, after the bundle exists.
                bundle.putBoolean(CalibrationArgsConstants.IS_INSTALL_ECM_DETAILS_CLICK, false);
                bundle.putBoolean(CalibrationArgsConstants.IS_NEW_ECM_DETAILS_CLICK, true);
                k1CalibrationDashboardPresenter.newRpmEcmCodeDetailsToK2Screen(bundle);
            }
        });

    }

    /**
     * Swipe-to-refresh handler: marks the reload as a swipe, hides the spinner right away and
     * requests fresh data; onDataAvailable and hideDelayIndicator later reset the swipe state.
     */
    @Override
    public void refreshView() {
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        k1CalibrationDashboardPresenter.requestData();
    }

    //K-1 screen tab Function
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    //Overrided menu function
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * All static labels are set again from resources on every resume, and the title uses the RPM
     * wording; updateUI changes it to the device wording on a PDDI connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        setTitle(getResources().getString(R.string.str_k1_callibrate_rpm), true, 59910);
        txtvwk1aCalibrationStatus.setText(getString(R.string.str_k1_installed_name));
        txtvwk1aCalibrationSeeDetails.setText(getString(R.string.str_k1_label_see_details));
        txtvwk1bNewEcmAvailable.setText(getString(R.string.str_k1_cal_new_available));
        txtvwk1aStatusTitle.setText(getString(R.string.str_l1_calibrate_upto_date));
        txtvwk1aStatusMessage.setText(getString(R.string.str_k1_advice_for_install));
        txtvwk1dDownloadExpired.setText(getString(R.string.str_j4_download_expired));
        txtvwk1statustitle.setText(getString(R.string.str_l1_calibrate_upto_date));
        txtvwk1cReadyToInstall.setText(getString(R.string.str_k1_rpm_new_ready_to_install));
        txtvwk1c1SeeNewEcmCode.setText(getString(R.string.str_k1_see_new_details));
        txtvwk1c1DeleteDownloadedEcmCode.setText(R.string.str_k1_delete_download_details_info);
        btnActionDownload.setText(getString(R.string.str_k1_download_rpm_ecm));
        // Data is reloaded only when the base class reports the window as focused and the screen
        // was not opened from K4.
        if (isWindowFocused) {
            isBackPressed = false;
            if (!isNavigatedFromK4) {
                k1CalibrationDashboardPresenter.requestData();
            }
        }
    }

    /**
     * The base class handles the model first and isDataLoading is cleared; the view work is posted
     * with runOnUiThread, so the presenter may call this from any thread.
     */
    @Override
    public void onDataAvailable(final CalDashboard model) {
        super.onDataAvailable(model);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                errorBanner.setVisibility(View.GONE);
                setSwipeDown(false);
                mSwipeRefreshLayout.setRefreshing(false);
                // Any error thrown from updateUI is caught and printed, so setPerformanceEndTime
                // still runs and the panels keep whatever state they reached before the error.
                try {
                    deviceName = model.getDeviceName();
                    equipmentIdentifier = model.getEquipmentIdentifier();
                    updateUI(model);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Besides the base indicator, the swipe state and spinner are reset on the UI thread, matching
     * what onDataAvailable does on success.
     */
    @Override
    public void hideDelayIndicator() {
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
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Back always goes to the C3 device dashboard rather than the previous screen. SystemId comes
     * from the stored string when there is one, otherwise from getCurrentState; finish removes
     * this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", PreferenceHelper.getInstance().getDeviceName());
        if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals(""))
            bundle.putDouble("SystemId", Double.parseDouble(PreferenceHelper.getInstance().getSystemID()));
        else
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        transitionTo(C3DeviceDashboardActivity.class, bundle);
        finish();
    }

    /**
     * Hides the seven status panels first so that only the panels chosen for this model stay
     * visible, then branches on connection type. model.getNewECMCode() is dereferenced at once, so
     * the model must carry a NewECMCode.
     */
    void updateUI(final CalDashboard model) {
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, model.getEquipmentIdentifier(), model.getDeviceName(), "");
        layoutk1aUptoDate.setVisibility(View.GONE);
        layoutk1dExpired.setVisibility(View.GONE);
        layoutNowifiConnection.setVisibility(View.GONE);
        layoutk1RPMECMCode.setVisibility(View.GONE);
        layoutk1bExpired1.setVisibility(View.GONE);
        layoutk1b7UpToDate.setVisibility(View.GONE);
        layoutk1cReadyToInstall.setVisibility(View.GONE);

        // Final because the search-online click listener captures it.
        final String currentECMCode = model.getCurrentECMCode();
        String newECMCode = model.getNewECMCode().getEcmCode();
        // The connection type is matched by comparing enum names as text, ignoring case.
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
            setTitle(getString(R.string.str_k1_callibrate_device), true, 59910);
            NewECMCode.Status newECMCodeStatus = model.getNewECMCode().getStatus();
            isPDDICalibration = true;
            txtvwk1aCalibrationStatus.setText(getString(R.string.str_installed_part_number));
            txtvwcalibrationNumber.setText(currentECMCode);
            imgk1aCalibrationNameArrow.setVisibility(View.GONE);
            txtvwk1aCalibrationSeeDetails.setVisibility(View.GONE);

            // Search online is offered only with the SRV subscription. The listener is rebuilt on
            // each update and captures this model, so the part number it sends comes from the
            // latest data.
            if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                layoutSearchOnline.setVisibility(View.VISIBLE);
                layoutSearchOnline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, currentECMCode);
                        bundle.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_K1, true);
                        bundle.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, model.getPartNumber());
                        transitionTo(J1CalibrationFilesActivity.class, bundle);
                    }
                });
            } else {
                layoutSearchOnline.setVisibility(View.GONE);
            }

            // On a PDDI connection only the up-to-date-after-install and no-internet panels are
            // driven by the status; the other status panels stay hidden.
            if (newECMCodeStatus == NewECMCode.Status.UP_TODATE_AFTER_INSTALL) {
                layoutk1b7UpToDate.setVisibility(View.VISIBLE);
                txtvwk1statustitle.setText(model.getStatusTitle());
                txtvwk1statusMessage.setText(model.getStatusMessage());
                txtvwk1uptodatetime.setText(model.getInstalledDate());
            } else if (newECMCodeStatus == NewECMCode.Status.NO_INTERNET) {
                layoutNowifiConnection.setVisibility(View.VISIBLE);
                txtvwK1ErrorMesasge.setText(model.getStatusMessage());
            }
        } else {
            // Shows again the arrow and see-details label that a PDDI update hides, and hides
            // search online, which is offered only on PDDI.
            layoutSearchOnline.setVisibility(View.GONE);
            imgk1aCalibrationNameArrow.setVisibility(View.VISIBLE);
            txtvwk1aCalibrationSeeDetails.setVisibility(View.VISIBLE);
            if (model.getNewECMCode().isDownloaded()) {
                isCalAlreadyDownloaded = true;
            } else {
                isCalAlreadyDownloaded = false;
            }
            // A fresh bundle is built on every non-PDDI update. NEW_ECM_CODE is added only when
            // the new code is non-null, so the later screens find no key instead of a null value.
            bundle = new Bundle();
            bundle.putString(CalibrationArgsConstants.CURRENT_ECM_CODE, currentECMCode);
            if (newECMCode != null) {
                bundle.putString(CalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
            }
            bundle.putString(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);

            txtvwcalibrationNumber.setText(currentECMCode);
            NewECMCode.Status newECMCodeStatus = model.getNewECMCode().getStatus();
            // Availability is checked before status: when a new code is available, the new-code
            // and download rows show whatever the status is, and NEW_AVAILABLE only adds the
            // expired-code text and the new-code number.
            if (model.getNewECMCode().isAvailable()) {
                layoutk1bExpired1.setVisibility(View.VISIBLE);
                txtvwk1bNewEcmAvailableCalNumber.setText(newECMCode);
                layoutk1RPMECMCode.setVisibility(View.VISIBLE);

                if (newECMCodeStatus == NewECMCode.Status.NEW_AVAILABLE) {
                    layoutk1dExpired.setVisibility(View.GONE);
                    txtvwk1dDownloadExpiredNumber.setText(model.getExpiredECMCode() + " " + getString(R.string.str_k1_cal_expired));
                    String value = model.getNewECMCode().getEcmCode();
                    txtvwk1bNewEcmAvailableCalNumber.setText(value);
                }
            } else if (model.getNewECMCode().isDownloaded() && newECMCodeStatus == NewECMCode.Status.NO_INTERNET) {
                layoutNowifiConnection.setVisibility(View.VISIBLE);
                txtvwk1bNewEcmAvailableCalNumber.setText(model.getNewECMCode().getEcmCode());
                txtvwK1ErrorMesasge.setText(model.getStatusMessage());
                bundle.putString(CalibrationArgsConstants.NEW_CAL_FILE_PATH, model.getNewECMCode().getNewCalFilePath());
                layoutk1bExpired1.setVisibility(View.GONE);
                layoutk1cReadyToInstall.setVisibility(View.VISIBLE);
                txtvwk1cReadyToInstallCalNumber.setText(newECMCode);
                txtvwk1cLastDownloadedDate.setText(getString(R.string.str_k1_cal_downloaded) + " " + model.getNewECMCode().getDownloadDate());
                layoutk1RPMECMCode.setVisibility(View.GONE);
            } else if (newECMCodeStatus == NewECMCode.Status.NO_INTERNET) {
                layoutNowifiConnection.setVisibility(View.VISIBLE);
                txtvwk1bNewEcmAvailableCalNumber.setText(model.getNewECMCode().getEcmCode());
                txtvwK1ErrorMesasge.setText(model.getStatusMessage());
            } else if (newECMCodeStatus == NewECMCode.Status.SERVER_ERROR) {
                // nothing is shown for a server error
            } else if (newECMCodeStatus == NewECMCode.Status.UP_TODATE) {
                // UP_TODATE shows the plain up-to-date panel, and UP_TODATE_AFTER_INSTALL below
                // also shows the install date.
                layoutk1aUptoDate.setVisibility(View.VISIBLE);
                txtvwk1aStatusTitle.setText(model.getStatusTitle());
                txtvwk1aStatusMessage.setText(model.getStatusMessage());
            } else if (newECMCodeStatus == NewECMCode.Status.UP_TODATE_AFTER_INSTALL) {
                layoutk1b7UpToDate.setVisibility(View.VISIBLE);
                txtvwk1statustitle.setText(model.getStatusTitle());
                txtvwk1statusMessage.setText(model.getStatusMessage());
                txtvwk1uptodatetime.setText(model.getInstalledDate());
            } else if (newECMCodeStatus == NewECMCode.Status.NEW_DOWNLOADED) {
                // NEW_DOWNLOADED swaps the download row for the ready-to-install row. The date
                // line is the downloaded label, a space and
                // model.getNewECMCode().getDownloadDate(), and the file path is added for the
                // install tap.
                bundle.putString(CalibrationArgsConstants.NEW_CAL_FILE_PATH, model.getNewECMCode().getNewCalFilePath());
                layoutk1bExpired1.setVisibility(View.GONE);
                layoutk1cReadyToInstall.setVisibility(View.VISIBLE);
                txtvwk1cReadyToInstallCalNumber.setText(newECMCode);
                txtvwk1cLastDownloadedDate.setText(getString(R.string.str_k1_cal_downloaded) + " " + model.getNewECMCode().getDownloadDate());
                layoutk1RPMECMCode.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A page-loading notification is sent with this class each time the screen stops.
        sendPageLodingNotification(getClass());
    }

    /**
     * mkdirs also creates any missing parent directories. Its result is not checked and errors are
     * only printed, so the download navigation in the click handler runs even if the directory
     * could not be created.
     */
    private void createDir() {
        try {
            File f = new File(CalibrationArgsConstants.DIR_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from the delete dialog. A non-null error is stored on the cached model when it is a
     * CalDashboard and shown in the error banner with its title, message and code; a null error
     * means the delete went through, so the dashboard is reloaded.
     */
    @Override
    public void refreshK1View(com.draravel.guidanz.pic.Exception errorcode) {
        if (errorcode != null) {
            if (modelDataOM instanceof CalDashboard) {
                ((CalDashboard) modelDataOM).setException(errorcode);
            }
            errorBanner.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(errorcode.getTitle());
            txtvwErrorMesasge.setText(errorcode.getMessage());
            txtvwErrorCode.setText(errorcode.getErrorCode());
        } else {
            k1CalibrationDashboardPresenter.requestData();
        }
    }
}
