/*
 * Shows an engine calibration dashboard as a vertical list of status rows and routes the user on
 * to install, recovery or result screens. onCreate reads intent extras into flags, builds the
 * view, creates a CalibrationPresenter and requests data. Dashboard responses reach
 * onDataAvailable, which hands them to showDashboard. showDashboard posts to the UI thread,
 * updates the engine session and subtitle, and rebuilds the rows in addRows from each item's
 * status. The flags set along the way (noInternet, calInstallAborted, isReadOnly, showRecovery)
 * are read later by back handling, menus, tabs and navigation callbacks. The static hasInstallable
 * is recomputed on every addRows pass.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager.GuidanzTab;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

public class InstallCalibrationStatus extends BaseActivity implements DashboardListener {

	private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity";
	
	private LinearLayout rowsLayout;

	private CalibrationPresenter presenter;
	/**
	 * Boxed flag, reset to false at the start of every addRows pass and set true when a
	 * NO_INTERNET item is seen; onBackPressed forwards it to CalibrationResultActivity.
	 */
	private Boolean noInternet = false;
	
	private ScrollView scrollView;
	/**
	 * requestOnStart comes from EXTRA_REQUEST_REFRESH and is only read in onCreate. skipRefresh
	 * comes from EXTRA_SKIP_REFRESH and stops onResume from reloading; it stays false when there
	 * are no extras.
	 */
	private Boolean requestOnStart = false, skipRefresh = false;
	/**
	 * Set when a CAL_INSTALL_ABORTED row is built and never cleared in this class, so once true
	 * hasBackButton returns false for the rest of this instance.
	 */
	private boolean calInstallAborted = false;
	/**
	 * Static, so the value is shared by every instance. It is reset to false in each addRows pass
	 * and set true only by READY_TO_INSTALL or BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL items.
	 */
	public static boolean hasInstallable;
	/**
	 * When true, the dashboard and MLS menu items and the connection tab are disabled, and
	 * hasBackButton returns false while no error is flagged.
	 */
	private boolean isReadOnly = false;
	/**
	 * Holds the most recent failure dialog built in onStatusLoaded; each new failure replaces it.
	 */
	private ErrorDialog dialog = null;


	/**
	 * Forwarded to ReadyToInstallActivity by onEcmCodeReady as the install-aborted extra.
	 */
	private boolean showRecovery = false;

	

	@Override
	public void onDataAvailable(final DashboardResponse data) {
		// The cast assumes every response is a CoreIICalDashboard; any other DashboardResponse
		// subtype throws ClassCastException here.
		showDashboard((CoreIICalDashboard) data);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.activity_csar_j4_calibration_dashboard, null);
		setView(view);
		setTitle(
				getResources().getString(R.string.str_j4_engine_callibratation),
				true, 59914);

		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
				NavigationManager.getInstance().getEngineName(), EngineSession
						.getInstance().getEngineName(), "");

		Bundle args = getIntent().getExtras();
		if (args != null) {
			if (args.containsKey(ECMCalibrationArgsConstants.EXTRA_REQUEST_REFRESH))
				requestOnStart = args.getBoolean(ECMCalibrationArgsConstants.EXTRA_REQUEST_REFRESH);

			if (args.containsKey(ECMCalibrationArgsConstants.EXTRA_READ_ONLY))
				isReadOnly = args
						.getBoolean(ECMCalibrationArgsConstants.EXTRA_READ_ONLY);
			if (args.containsKey(ECMCalibrationArgsConstants.EXTRA_SHOW_RECOVERY)) {
				showRecovery = args.getBoolean(ECMCalibrationArgsConstants.EXTRA_SHOW_RECOVERY);
			}
			// The aborted extra is read only when EXTRA_SHOW_RECOVERY is missing or false, so it
			// can turn recovery on but never off. Example: SHOW_RECOVERY=false and
			// CAL_INSTALL_ABORTED=true give showRecovery=true.
			if (!showRecovery) {
				if (args.containsKey(ECMCalibrationArgsConstants.EXTRA_CAL_INSTALL_ABORTED)) {
					showRecovery = args.getBoolean(ECMCalibrationArgsConstants.EXTRA_CAL_INSTALL_ABORTED);
				}
			}
			// Bundle.getBoolean returns false for a missing key, so this needs no containsKey
			// guard.
			skipRefresh = args.getBoolean(ECMCalibrationArgsConstants.EXTRA_SKIP_REFRESH);
		}
		initialize();

		// findViews must run before ScrollHelper.attach below, which needs scrollView to be set.
		findViews();

		presenter = new CalibrationPresenter(this);
		setPresenter(presenter);
		enableSwipeTorefresh();

		ScrollHelper.attach(super.mSwipeRefreshLayout, scrollView);

		// When a refresh was requested, a flagged request goes out first and the plain requestData
		// below still follows, so two requests are issued.
		if (requestOnStart) {
			presenter.requestDataWithFlag("TRUE");
			requestOnStart = false;
		}

		presenter.requestData();
	}

	public void findViews() {
		rowsLayout = findViewById(R.id.layoutForJ4Rows);
		scrollView = findViewById(R.id.scrlvwJ4Activity);

	}

	public void showDashboard(final CoreIICalDashboard dashboardResponse) {
		// isDataLoading is cleared on the calling thread, before the UI work is posted.
		super.onDataAvailable(dashboardResponse);
		isDataLoading = false;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				EngineSession.getInstance().setAutomotive(
						Boolean.parseBoolean((dashboardResponse
								.getIsAutomotiveEngine())));
				setSwipeDown(false);
				mSwipeRefreshLayout.setRefreshing(false);
				String deviceName = dashboardResponse.getDeviceName();
				// A null or empty device name from the response falls back to the session's engine
				// name for the subtitle.
				if (deviceName == null
						|| deviceName.equalsIgnoreCase("")) {
					deviceName = EngineSession.getInstance().getEngineName();
				}

				setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
						dashboardResponse.getEquipmentIdentifier(), deviceName,
						"");
				addRows(dashboardResponse);
				setPerformanceEndTime();
			}
		});
	}
	


	/**
	 * The result of mkdirs is not checked; any Throwable, including a SecurityException, is logged
	 * and swallowed.
	 */
	public void ensureCalDirectory() {
		try{
			File directory = new File(CalibrationArgsConstants.CAL_DIRECTORY);
			if (!directory.exists()) {
				directory.mkdirs();
			}
		}catch(Throwable t){
			Log.e(TAG, "Exception occurred: ",t);
		}
	}
	
	private void addRows(CoreIICalDashboard dashboardResponse) {
		// Clearing the layout makes each response replace the rows rather than append to them.
		// Resetting noInternet and hasInstallable means both reflect only this response.
		rowsLayout.removeAllViews();

		noInternet = false;
	      String errorMsg = dashboardResponse.getErrorCode();
	      boolean hasPartialResponse= false;
	        hasInstallable = false;
		// For each item in the dashboard response, create and add a row
		for (CalDashboardItem item : dashboardResponse.getCalDashboardItems()) {
			// Each status maps to one row type. CANNOT_CHECK adds no row itself; it only marks the
			// response as partial. Statuses not listed fall to default and add nothing.
			switch (item.getCalDashboardStatus()) {
			case INSTALLED_ECM_CODE:
				InstalledEcmCodeRow installedEcmCodeRow = new InstalledEcmCodeRow(
						this);
				installedEcmCodeRow.setUI(item);
				rowsLayout.addView(installedEcmCodeRow);
				break;
			case UP_TO_DATE:
				UpToDateRow upToDateRow = new UpToDateRow(this);
				rowsLayout.addView(upToDateRow);
				break;
			case NEW_ECM_CODE_AVAILABLE:
				NewEcmCodeRow newEcmCodeRow = new NewEcmCodeRow(this);
				newEcmCodeRow.setUI(item);
				rowsLayout.addView(newEcmCodeRow);
				break;
			case SHOW_Q9_MESSAGE:
				Q9MessageRow q9MessageRow = new Q9MessageRow(this);
				q9MessageRow.setUI(item);
				rowsLayout.addView(q9MessageRow);
				break;

			case CHANGE_OF_ECM_CODE:
				EcmCodeChangeRow ecmCodeChangeRow = new EcmCodeChangeRow(this, errorMsg);
				ecmCodeChangeRow.setUI(item);
				rowsLayout.addView(ecmCodeChangeRow);
				break;
				
			case UP_TO_DATE_AFTER_PARAM_ADJUST:
				ParamAdjustRow paramAdjustRow = new ParamAdjustRow(this);
				paramAdjustRow.setUI(item);
				rowsLayout.addView(paramAdjustRow);
				break;
			case UpToDateAfterParameterAdjustnFailed:
				RestoreRow restoreRow= new RestoreRow(this, false, errorMsg);
				rowsLayout.addView(restoreRow);
                break;	
			case NEW_REPLACEMENT_ECMCODE_AVAILABLE:
				NewReplacementRow ecmPFRow = new NewReplacementRow(this,item.getCurrentECMCode());
				ecmPFRow.setUI(item);
				rowsLayout.addView(ecmPFRow);
				break;
			case FAILED_TO_RESTORE:
				RestoreRow ecmRestoreRow = new RestoreRow(this, true, errorMsg);
				rowsLayout.addView(ecmRestoreRow);
				break;
			case UP_TO_DATE_AFTER_INSTALL:
				UpToDateAfterInstallRow upToDateAfterInstallRow = new UpToDateAfterInstallRow(
						this);
				upToDateAfterInstallRow.setUI(item);

				rowsLayout.addView(upToDateAfterInstallRow);
				break;
			case NO_INTERNET:
				NoInternetRow noInternetRow = new NoInternetRow(this, errorMsg);
				noInternet = true;
				rowsLayout.addView(noInternetRow);
				break;
			case CANNOT_CHECK:
			    hasPartialResponse = true;
				 break;
			case DELETE_DOWNLOADED:
				DeleteDownloadedRow deleteDownloadedRow = new DeleteDownloadedRow(
						this);
				deleteDownloadedRow.setUI(item);
				rowsLayout.addView(deleteDownloadedRow);
				break;
			case READY_TO_INSTALL:
				// The presenter keeps one ECM code, so if several ready items appear, the last one
				// processed wins.
				presenter.setEcmCode(item.getNewECMCode());
				ReadyToInstallRow readyToInstallRow = new ReadyToInstallRow(
						this);
				readyToInstallRow.setUI(item);
				hasInstallable = true;
				rowsLayout.addView(readyToInstallRow);
				break;
			case CAL_INSTALL_ABORTED:
				InstallAbortedRow installAbortedRow = new InstallAbortedRow(this, errorMsg);
				installAbortedRow.setUI(item);
				rowsLayout.addView(installAbortedRow);
				// Besides hiding the back button now, the flag makes later hasBackButton calls
				// return false.
				hideBackButton();
				calInstallAborted = true;
				break;
			case PROBLEM_INSTALLING:
				ProblemInstallingRow problemInstallingRow = new ProblemInstallingRow(this, errorMsg);
				rowsLayout.addView(problemInstallingRow);
				break;
			case PREPARE_MODULE:
				PrepareModuleRow prepareModuleRow = new PrepareModuleRow(this, errorMsg);
				prepareModuleRow.setUI(item);
				rowsLayout.addView(prepareModuleRow);
				break;
			case BO_RECOMMENDED_ECM_CODE_AVAILABLE:
				RecommendedAvailableRow recommendedAvailable = new RecommendedAvailableRow(
						this);
				recommendedAvailable.setUI(item);
				rowsLayout.addView(recommendedAvailable);
				break;
			case BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL:
				presenter.setEcmCode(item.getNewECMCode());
				RecommendedReadyRow readyRow = new RecommendedReadyRow(this);
				readyRow.setUI(item);
				hasInstallable = true;
				rowsLayout.addView(readyRow);
				break;
		
			// These six revision-compatibility statuses share a single row type, which receives
			// the response error code.
			case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL:
			case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE:
			case RevisionCompatibilityValidationFail:
			case RevisionCompatibilityRequestTimeout:
			case RevisionCompatibilityValidationFileNotAvailable:				
			case RevisionCompatibilityNoInternetConnection:
				RevisionValidationRow revisionValidationRow = new RevisionValidationRow(this,errorMsg);
				revisionValidationRow.setUI(item);
				rowsLayout.addView(revisionValidationRow);
				break;	
		
		case BOESNNotValidated:
			 NotValidatedRow validatedRow = new NotValidatedRow( this, errorMsg, _currentTheme);
			 validatedRow.setUI(item);
			 rowsLayout.addView(validatedRow);
	    	 break;		
		default:
			break;
	    } // End switch
		} // End for loop
	    // Only one InstallRow is appended, however many CANNOT_CHECK items arrived, and it always
	    // comes after the item rows.
	    if (hasPartialResponse == true ){
           InstallRow installResultRow = new InstallRow (this,errorMsg);
           rowsLayout.addView(installResultRow);
	    }
       // SRV and RSG subscriptions also get a calibration details row
       if (currentState.getSubscriptions().contains(SubscriptionType.SRV)
    		   || currentState.getSubscriptions().contains(SubscriptionType.RSG)) {
         	CalDetailsRow calList = new CalDetailsRow(this);
     		calList.setECMPartNumber(dashboardResponse.getEcmPartNumber());
    		rowsLayout.addView(calList);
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
		
			// Trace: on the CHECKENGINECALIBRATION path with no error this returns false. With an
			// error flagged, it returns !calInstallAborted, so it is true unless an abort row was
			// shown.
			return ((NavigationManager.getInstance().getCurrentPath() == GuidanzPaths.CHECKENGINECALIBRATION || isReadOnly || NavigationManager.getInstance().getCurrentPath() == GuidanzPaths.CHECKCALIBRATIONUPDATE) && !ErrorViewNotification
					.hasError()) ? false : !calInstallAborted ;

	}

	@Override
	protected void onResume() {
		super.onResume();

		setPerformanceInfo("CalibrationDashboard");

		configureMenuItem(MenuItem.MenuDashboard, !isReadOnly, !isReadOnly);
		configureMenuItem(MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(!isReadOnly, !isReadOnly);
		configureMenuItem(MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuItem.MenuShare, true, true);

		// Reloading only when the window has focus means the reload happens only after onCreate's
		// requests. It is also skipped when skipRefresh or the global DISABLE_AUTO_REQUEST is set.
		if (isWindowFocused) {

			isBackPressed = false;

			if (!skipRefresh
					&& !ECMCalibrationArgsConstants.DISABLE_AUTO_REQUEST)
				presenter.requestData();
		}

        EngineSession.getInstance().trackScreen("Calibrate Engine");
	}
	 @Override
	    protected void onStop() {
	       super.onStop();
	       sendPageLodingNotification(this.getClass());
	    }


	@Override
	public void refreshView() {
		// The swipe spinner is stopped at once; the data request is then posted to the UI thread.
		setSwipeDown(true);
		mSwipeRefreshLayout.setRefreshing(false);
		setPerformanceInfo("CalibrationDashboard");

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!ECMCalibrationArgsConstants.DISABLE_AUTO_REQUEST)
					presenter.requestData();
			}
		});
	}

	@Override
	protected void configureChyronTabs() {
		configureTabItem(GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(GuidanzTab.TAB_SHARE, true);
		configureTabItem(GuidanzTab.TAB_CONNECTION, !isReadOnly);
		// The refresh tab is disabled; reloading happens through swipe-to-refresh and onResume.
		configureTabItem(GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void onBackPressed() {
		// Prevent up to date finish of navigation path
		if((NavigationManager.getInstance().getCurrentPath() == GuidanzPaths.CHECKENGINECALIBRATION ||
				NavigationManager.getInstance().getCurrentPath()==GuidanzPaths.CHECKCALIBRATIONUPDATE) && !ErrorViewNotification.hasError()){
			return;
		}

		Intent intent = new Intent(this, CalibrationResultActivity.class);
		intent.putExtra("EngineName", EngineSession.getInstance()
				.getEngineName());
		intent.putExtra(ECMCalibrationArgsConstants.EXTRA_NO_INTERNET, noInternet);
		// The session's system id is preferred unless it is null or empty; otherwise
		// currentState's is used. Either way it goes through Double.valueOf, so non-numeric text
		// throws NumberFormatException.
		if (EngineSession.getInstance().getSystemId() != null && !EngineSession.getInstance().getSystemId().equals(""))
			intent.putExtra("SystemId", Double.valueOf(EngineSession
					.getInstance().getSystemId()));
		else
			intent.putExtra("SystemId",
					Double.valueOf(currentState.getSystemId()));

		startActivity(intent);
	}

	/**
	 * The code and status are always recorded on the presenter. NEW_ECM_CODE_AVAILABLE opens
	 * NewEcmCodeActivity, READY_TO_INSTALL starts the install, and any other status only records
	 * the values.
	 */
	public void onStatusSelected(String ecmCode, CalDashboardItem.enumCalDashboardStatus calDashboardStatus) {

		presenter.setEcmCode(ecmCode);
		presenter.setStatus(calDashboardStatus);

		setPerformanceInfo(ECMCalibrationArgsConstants.SCREEN_NAME);

		Bundle args = new Bundle();
		args.putString(ECMCalibrationArgsConstants.EXTRA_ECM_CODE, ecmCode);
		args.putString(ECMCalibrationArgsConstants.EXTRA_INSTALL_ECM_CODE, ecmCode);

		if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
			args.putBoolean(ECMCalibrationArgsConstants.EXTRA_SKIP_ANIMATION, false);
			transitionTo(NewEcmCodeActivity.class, args);
		} else if (calDashboardStatus == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
	       presenter.startInstall(ecmCode);
		}
	}

	 @Override
	      public void onRecoveryStatus(CalRecoveryDetails.CampaignStatus status){
	      	// NO_RECOVERY_APPLICABLE opens CampaignStatusActivity with the
	      	// restore-parameter-adjusted-and-failed status value; every other campaign status goes
	      	// to CalibrationFileOptions.
	      	if( status==CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE){
	      		Bundle calRecoveryParams = new Bundle();
	      		calRecoveryParams.putString(ECMCalibrationArgsConstants.EXTRA_CAMPAIGN_STATUS, InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.value());
	        	transitionTo(CampaignStatusActivity.class, calRecoveryParams);
	      	}else{
	      		transitionTo(CalibrationFileOptions.class);
	      	}

	      }
		
	@Override
	public void onEcmCodeReady(final String ecmCode) {
		// The work is posted to the UI thread because this callback may arrive off it. The aborted
		// extra is added only when showRecovery is true.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Bundle args = new Bundle();
				args.putString(ECMCalibrationArgsConstants.EXTRA_ECM_CODE, ecmCode);
				args.putBoolean(ECMCalibrationArgsConstants.EXTRA_SKIP_ANIMATION, false);
				if(showRecovery){
				    args.putBoolean(ECMCalibrationArgsConstants.EXTRA_CAL_INSTALL_ABORTED,showRecovery);
				}
				transitionTo(ReadyToInstallActivity.class, args);
			}
		});

	}
	@Override
	public void onStatusLoaded(final StatusData ecmStatus, final String ecmCode) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// A null status is ignored. The "Failed" comparison is case-sensitive, so any
				// other text, including "failed", proceeds to ReadyToInstallActivity.
				if(ecmStatus != null){
					if (ecmStatus.getStatus().equals("Failed")) {
						ErrorDialog.Builder builder = new ErrorDialog.Builder(
								InstallCalibrationStatus.this);
						builder.setTitle(getResources().getString(
								R.string.str_j10_SulfurTolerance_alert_error_title));
						builder.setMessage(getResources().getString(
								R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setButton(getResources().getString(
								R.string.str_dsf_close),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});

						dialog = builder.create();
						dialog.show();

					} else {

						// Unlike onEcmCodeReady, this path never adds the install-aborted extra,
						// even when showRecovery is true.
						Bundle args = new Bundle();
						args.putString(ECMCalibrationArgsConstants.EXTRA_ECM_CODE, ecmCode);
						args.putBoolean(ECMCalibrationArgsConstants.EXTRA_SKIP_ANIMATION, false);

						transitionTo(ReadyToInstallActivity.class, args);
					}
				}

			}
		});

	}

}
