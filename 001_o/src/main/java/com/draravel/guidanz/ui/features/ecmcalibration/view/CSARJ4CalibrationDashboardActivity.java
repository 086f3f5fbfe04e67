/*
 * Shows the engine ECM calibration dashboard: it reads navigation flags from the intent, creates
 * the presenter and asks it for a CoreIICalDashboard. When the presenter calls back with data, the
 * activity rebuilds a list of status rows on the UI thread, one view per dashboard item. Rows and
 * presenter callbacks then drive navigation to the install, download, failure-details and recovery
 * screens. Flags set while building rows (no internet, aborted install, downloaded code) later
 * control the back button and what is passed back to the device dashboard. init() must run before
 * swipe-to-refresh is wired, because that step needs the scroll view it looks up.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import o.CSARJ7CalInstallActivity;
import o.J6CalibrationFailureDetailsActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.model.SearchOnlineCode;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.CSARJ4CalibrationDashboardPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CalInstallAborted;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CalRevisionCheckFailed;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.CannotCheck;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.DeleteDownloaded;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.FailedToRestore;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.InstalledECMCode;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NewECMCodeAvailable;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NewReplacementECMCodeAvailable;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NoInternet;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.PrepareModule;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.ProblemInstalling;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.ReadyToInstall;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDate;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDateAfterCampaignAdjust;
import com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.UpToDateAfterInstall;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;

/**
 * Check engine calibration
 */
public class CSARJ4CalibrationDashboardActivity extends
		GuidanzBaseActivity<CoreIICalDashboard> implements
		IJ4CalibrationDashboardObserver {
	/**
	 * Set true while building rows if any item has NO_INTERNET status. It is reset at the start of
	 * each rebuild and forwarded to the device dashboard on back.
	 */
	private Boolean internetNotAval=false;
	private LinearLayout layoutForJ4Rows;
	private ScrollView scrlvwJ4Activity;
	private CSARJ4CalibrationDashboardPresenter j4CalibrationDashboardPresenter;
	/**
	 * Reset request taken from the intent. onCreate uses it once and then clears it, so it is not
	 * sent again.
	 */
	private Boolean bResetRequired=false;
	/**
	 * When true, onResume does not reload the dashboard.
	 */
	private Boolean isFromKeyCycle=false;
	/**
	 * Latches true once a CAL_INSTALL_ABORTED row is shown. Nothing in this class clears it, so
	 * the back button stays hidden for the rest of this activity's life.
	 */
	private boolean hideBackButtonForInstallationError = false;
	/**
	 * When true, the back button, the dashboard and MLS menu items and the connection tab are all
	 * hidden.
	 */
	private boolean isNavigatedFromQ7 = false;
	/**
	 * Static, so it outlives this instance. It is true only when the last rebuilt dashboard
	 * contained a READY_TO_INSTALL row.
	 */
	public static boolean isECMCodeDownloaded = false;
	/**
	 * Holds the last sulfur-tolerance alert that was created.
	 */
	private AlertDialog alertDialog=null;



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = getLayoutInflater().inflate(R.layout.activity_csar_j4_calibration_dashboard, null);
		setView(v);
		setTitle(getResources()
				.getString(
						R.string.str_j4_engine_callibratation)
				, true
				, 59914);

		setSubTitle(
				Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
				NavigationManager.getInstance().getEquipmentName(),
				PreferenceHelper.getInstance().getDeviceName(),
				"");
		// A plain launch has no extras, so every flag keeps its false default. The reset and Q7
		// flags are read only when their key is present; getBoolean returns false when the
		// key-cycle key is missing.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED))
				bResetRequired = bundle.getBoolean(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED);
			if (bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7))
				isNavigatedFromQ7 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7);
			isFromKeyCycle =  bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATE_FROM_KeyCycle);
		}
		// Runs before the presenter is created, so the row container and scroll view already exist
		// when data arrives.
		initialize();
		init();
		j4CalibrationDashboardPresenter = new CSARJ4CalibrationDashboardPresenter(this);
		setPresenter(j4CalibrationDashboardPresenter);
		enableSwipeTorefresh();
		InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlvwJ4Activity);
		// The reset request is passed as the string "TRUE" before the first requestData, so the
		// first load carries it.
		if(bResetRequired) {
			j4CalibrationDashboardPresenter.setResetRequired("TRUE");
			bResetRequired = false;
		}
		// First data load; later loads come from onResume and refreshView.
		j4CalibrationDashboardPresenter.requestData();
	}

	public void init() {
		layoutForJ4Rows = (LinearLayout) findViewById(R.id.layoutForJ4Rows);
		scrlvwJ4Activity = (ScrollView) findViewById(R.id.scrlvwJ4Activity);
	}


	/**
	 * Presenter callback that may arrive off the UI thread. The loading flag is cleared at once,
	 * and all view work is posted to the UI thread.
	 */
	@Override
	public void onDataAvailable(final CoreIICalDashboard model) {
		super.onDataAvailable(model);
		isDataLoading=false;

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// Boolean.parseBoolean yields true only for "true" in any case; null or any other
				// text stores false.
				PreferenceHelper.getInstance().setAutomotiveEngine(Boolean.parseBoolean(model.getIsAutomotiveEngine()));
				setSwipeDown(false);
				mSwipeRefreshLayout.setRefreshing(false);
				// Uses the model's device name when it is non-null and non-empty, otherwise the
				// stored preference name.
				String deviceName = "";
				if (model.getDeviceName() != null && !model.getDeviceName().equalsIgnoreCase(null) && !model.getDeviceName().equalsIgnoreCase("")) {
					deviceName = model.getDeviceName();
				} else {
					deviceName = PreferenceHelper.getInstance().getDeviceName();
				}
				setSubTitle(
						Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
						model.getEquipmentIdentifier(),
						deviceName,"");

				// Rows are rebuilt before the performance end time is recorded, so the measurement
				// includes row creation.
				addRowsIntoLayout(model);
				setPerformanceEndTime();
			}
		});
	}



	/**
	 * Creates the calibration directory, including any parents, only if it is missing. Any failure
	 * is printed and swallowed, so the directory may still not exist afterwards.
	 */
	public void createDir() {
		try {
			File dir = new File(CalibrationArgsConstants.DIR_PATH);
			if (!dir.exists()) {
				dir.mkdirs();
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * Clears the container, then appends rows in item order. Example: items [INSTALLED_ECM_CODE,
	 * CANNOT_CHECK, CANNOT_CHECK, READY_TO_INSTALL] give InstalledECMCode, ReadyToInstall, then
	 * one CannotCheck, plus SearchOnlineCode with an SRV subscription. Statuses not named in the
	 * switch add no row.
	 */
	private void addRowsIntoLayout(CoreIICalDashboard calibrationDashboard) {
		layoutForJ4Rows.removeAllViews();
		String errorCode;
		boolean isCheckSingleRowDisplay = false;

		// Per-rebuild flags are cleared first so values from an earlier load do not leak into this
		// one.
		internetNotAval =false;
		// One error code for the whole dashboard, shared by every error row built below.
		errorCode = calibrationDashboard.getErrorCode();
		isECMCodeDownloaded = false;
		for (CalDashboardItem objJ4RowItem : calibrationDashboard
				.getCalDashboardItems()) {
			switch (objJ4RowItem.getCalDashboardStatus()) {
				case INSTALLED_ECM_CODE:
					InstalledECMCode installedECMCode = new InstalledECMCode(CSARJ4CalibrationDashboardActivity.this);
					installedECMCode.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(installedECMCode);
					break;
				case PROBLEM_INSTALLING:
					ProblemInstalling problemInstalling = new ProblemInstalling(CSARJ4CalibrationDashboardActivity.this, errorCode);
					layoutForJ4Rows.addView(problemInstalling);
					break;
				case UP_TO_DATE:
					UpToDate upToDate = new UpToDate(CSARJ4CalibrationDashboardActivity.this);
					layoutForJ4Rows.addView(upToDate);
					break;
				case UP_TO_DATE_AFTER_INSTALL:
					UpToDateAfterInstall upToDateAfterInstall = new UpToDateAfterInstall(CSARJ4CalibrationDashboardActivity.this);
					upToDateAfterInstall.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(upToDateAfterInstall);
					break;
				case READY_TO_INSTALL:
					// The ready row's code is handed to the presenter; if several READY_TO_INSTALL
					// items appear, the last one wins.
					j4CalibrationDashboardPresenter.setNewECMCode(objJ4RowItem.getNewECMCode());
					ReadyToInstall readyToInstall = new ReadyToInstall(CSARJ4CalibrationDashboardActivity.this);
					readyToInstall.setUI(objJ4RowItem);
					isECMCodeDownloaded = true;
					layoutForJ4Rows.addView(readyToInstall);
					break;
				case DELETE_DOWNLOADED:
					DeleteDownloaded deleteDownloaded = new DeleteDownloaded(CSARJ4CalibrationDashboardActivity.this);
					deleteDownloaded.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(deleteDownloaded);
					break;
				case NO_INTERNET:
					NoInternet noInternet = new NoInternet(CSARJ4CalibrationDashboardActivity.this, errorCode);
					internetNotAval=true;
					layoutForJ4Rows.addView(noInternet);
					break;
				// No view is added here. Any number of CANNOT_CHECK items collapse into a single
				// row appended after the loop.
				case CANNOT_CHECK:
					isCheckSingleRowDisplay = true;
					break;
				case NEW_ECM_CODE_AVAILABLE:
					NewECMCodeAvailable newECMCodeAvailable = new NewECMCodeAvailable(CSARJ4CalibrationDashboardActivity.this);
					newECMCodeAvailable.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(newECMCodeAvailable);
					break;
				case CAL_INSTALL_ABORTED:
					CalInstallAborted calInstallAborted = new CalInstallAborted(CSARJ4CalibrationDashboardActivity.this, errorCode);
					calInstallAborted.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(calInstallAborted);
					// Hides the back button now and latches the flag, so later hasBackButton calls
					// also return false.
					hideBackButton();
					hideBackButtonForInstallationError = true;
					break;
				case FAILED_TO_RESTORE:
					// The true argument separates this restore failure from the parameter-adjust
					// failure below, which passes false.
					FailedToRestore failedToRestore = new FailedToRestore(CSARJ4CalibrationDashboardActivity.this, true, errorCode);
					layoutForJ4Rows.addView(failedToRestore);
					break;
				case PREPARE_MODULE:
					PrepareModule prepareModule = new PrepareModule(CSARJ4CalibrationDashboardActivity.this,errorCode);
					prepareModule.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(prepareModule);
					break;
				case NEW_REPLACEMENT_ECMCODE_AVAILABLE:
					NewReplacementECMCodeAvailable newReplacementECMCodeAvailable = new NewReplacementECMCodeAvailable(CSARJ4CalibrationDashboardActivity.this, objJ4RowItem.getCurrentECMCode());
					newReplacementECMCodeAvailable.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(newReplacementECMCodeAvailable);
					break;
				// All six revision-compatibility failure statuses share one row type built from
				// the same error code.
				case RevisionCompatibilityRequestTimeout:
				case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE:
				case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL:
				case RevisionCompatibilityNoInternetConnection:
				case RevisionCompatibilityValidationFileNotAvailable:
				case RevisionCompatibilityValidationFail:
					CalRevisionCheckFailed calRevisionCheckFailed = new CalRevisionCheckFailed(CSARJ4CalibrationDashboardActivity.this, errorCode);
					calRevisionCheckFailed.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(calRevisionCheckFailed);
					break;
				case UP_TO_DATE_AFTER_PARAM_ADJUST:
					UpToDateAfterCampaignAdjust upToDateAfterCampaignAdjust = new UpToDateAfterCampaignAdjust(CSARJ4CalibrationDashboardActivity.this);
					upToDateAfterCampaignAdjust.setUI(objJ4RowItem);
					layoutForJ4Rows.addView(upToDateAfterCampaignAdjust);
					break;
				case UpToDateAfterParameterAdjustnFailed:
					FailedToRestore familedToRestoreFromCampaign = new FailedToRestore(CSARJ4CalibrationDashboardActivity.this, false, errorCode);
					layoutForJ4Rows.addView(familedToRestoreFromCampaign);
					break;
			}
		}
		if (isCheckSingleRowDisplay) {
			CannotCheck cannotCheckRow = new CannotCheck(CSARJ4CalibrationDashboardActivity.this, errorCode);
			layoutForJ4Rows.addView(cannotCheckRow);
		}
		// The online code search row always comes last, is added only with the SRV subscription,
		// and carries the ECM part number.
		if(getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
			SearchOnlineCode onlineCodeSearchRow = new SearchOnlineCode(CSARJ4CalibrationDashboardActivity.this);
			onlineCodeSearchRow.setECMPartNumber(calibrationDashboard.getEcmPartNumber());
			layoutForJ4Rows.addView(onlineCodeSearchRow);
		}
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
		// Hidden on the check-engine-calibration path, when arriving from Q7, or after an aborted
		// install; shown in every other case.
		if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION || isNavigatedFromQ7)
			return false;
		else if (hideBackButtonForInstallationError)
			return false;
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		setPerformanceInfo("CalibrationDashboard");
		// Dashboard and MLS menu items are shown and enabled only when not arriving from Q7; the
		// rest are always on.
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, !isNavigatedFromQ7, !isNavigatedFromQ7);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(!isNavigatedFromQ7, !isNavigatedFromQ7);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
		// Reloads only when the base activity's isWindowFocused is set, not on a key-cycle entry,
		// and while the shared HAS_ERROR flag is false. The first load is issued by onCreate.
		if (isWindowFocused) {
			isBackPressed = false;
			if(!isFromKeyCycle && !ECMCalibrationArgsConstants.HAS_ERROR) {
				j4CalibrationDashboardPresenter.requestData();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		sendPageLodingNotification(getClass());
	}

	/**
	 * Swipe-to-refresh handler. The spinner is stopped at once, and the reload is skipped while
	 * HAS_ERROR is set.
	 */
	@Override
	public void refreshView() {
		setSwipeDown(true);
		mSwipeRefreshLayout.setRefreshing(false);
		setPerformanceInfo("CalibrationDashboard");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(!ECMCalibrationArgsConstants.HAS_ERROR) {
					j4CalibrationDashboardPresenter.requestData();
				}
			}
		});
	}

	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
		// The connection tab is hidden when arriving from Q7, and the refresh tab is always off.
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !isNavigatedFromQ7);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void onBackPressed() {
		// On the check-engine-calibration path back does nothing, because super is not called. On
		// other paths it opens the device dashboard with the engine name and the no-internet flag.
		if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			Intent intent = new Intent(CSARJ4CalibrationDashboardActivity.this,
					C3DeviceDashboardActivity.class);
			intent.putExtra("EngineName", PreferenceHelper.getInstance().getDeviceName());
			intent.putExtra(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED, internetNotAval);
			// The stored system id is preferred; when it is null or empty, the current state's id
			// is used. Either way it must parse as a number, for example "1234" becomes 1234.0.
			if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals(""))
				intent.putExtra("SystemId", Double.valueOf(PreferenceHelper.getInstance().getSystemID()));
			else
				intent.putExtra("SystemId", Double.valueOf(getCurrentState.getSystemId()));
			startActivity(intent);
		}
	}

	/**
	 * Called from rows. It stores the code and status in the presenter, then opens the install
	 * screen with the code under both NEW_ECM_CODE and CALIBRATION_PATH, marked as not coming from
	 * Q7.
	 */
	public void validateCalibration(String ecmCode, CalDashboardItem.enumCalDashboardStatus calDashboardStatus) {
		j4CalibrationDashboardPresenter.setNewECMCode(ecmCode);
		j4CalibrationDashboardPresenter.setCalDashboardStatus(calDashboardStatus);
		setPerformanceInfo(ECMCalibrationArgsConstants.ECM_CALIBRATION_VALIDATE_METHOD);
		Bundle bundle = new Bundle();
		bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
		bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, ecmCode);
		bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
		transitionTo(CSARJ7CalInstallActivity.class, bundle);

	}

	/**
	 * NO_RECOVERY_APPLICABLE leads to failure details with the
	 * restore-parameter-adjusted-and-failed status. Every other campaign status leads to the
	 * recovery screen.
	 */
	@Override
	public void navigateFromJ4o(CalRecoveryDetails.CampaignStatus campaignStatus) {
		if(campaignStatus == CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE) {
			Bundle bundle = new Bundle();
			bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.value());
			transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
		} else {
			transitionTo(Q7CalibrationRecoveryActivity.class);
		}
	}

	@Override
	public void sulferToleranceCheck(final StatusData model, final String ecmCode) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(model !=null) {
					if(model.getStatus().equals("Failed")) {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CSARJ4CalibrationDashboardActivity.this);
						alertDialogBuilder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
						alertDialogBuilder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
						alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
						alertDialogBuilder.setNegativeButton(getResources().getString(R.string.str_dsf_close),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								});
						alertDialog = alertDialogBuilder.create();
						alertDialog.show();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
						bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false);
						transitionTo(CSARJ7CalDownLoadDetailActivity.class, bundle);
					}
				}
			}
		});

	}

}
