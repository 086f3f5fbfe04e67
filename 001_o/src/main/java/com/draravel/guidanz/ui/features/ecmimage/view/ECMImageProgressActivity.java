/*
 * Shows the progress of creating an ECM image and decides where to go once it is done. onCreate
 * reads the launch extras and binds the views. Init must run before the listener and the data
 * request, because it creates the presenter that both use. ECMImageProgressPresenter reports
 * progress through onDataAvailable, which posts the UI work with runOnUiThread. On COMPLETED, the
 * image type picks the next screen. For INITIAL_IMAGE on some navigation paths, a calibration
 * campaign or update check runs first, and its callbacks choose between the Q9, F1 and C2 screens.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;
import com.draravel.guidanz.ui.features.ecmimage.presenter.ECMImageProgressPresenter;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.Tab1D4EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class ECMImageProgressActivity extends GuidanzBaseActivity<CreateECMImageProgress> implements
		IECMImageProgressObserver, ICalCampaignObserver {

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
	}

	/**
	 * Bound in Init. UpdateImageProgress and the cancel listener use them, so nothing may touch
	 * them before Init runs.
	 */
	private TextView txtvwProgressSubTitle, txtvwProgressStep, txtvwProgressPercentage, txtvwProgressMessage,
			txtvwCancelECMCreation;

	private ProgressIcon imgvwD42WriteProcessInstall;

	private ProgressBar progressBar;
	private ECMImageProgressPresenter ecmImageProgressPresenter;

	/**
	 * Set by the cancel click. Later non-completed updates are then not drawn, so the cancelling
	 * subtitle is not overwritten.
	 */
	private boolean bIsImageCreationCancelledByUser = false;
	/**
	 * Written in onDataAvailable on the caller's thread, before the UI work is posted, and read in
	 * onStop on the UI thread. volatile makes the write visible there.
	 */
	private volatile boolean bIsImageCreationCompleted = false;
	/**
	 * Taken from the "image_type" extra and compared case-insensitively with INITIAL_IMAGE,
	 * USER_IMAGE, FINAL_IMAGE and CALIBRATIONFAILURE_IMAGE. Init calls a method on it, so the
	 * extra must be supplied.
	 */
	private String strImageType;
	private String strModel;
	private boolean isDataIntakeRequired=false;
	/**
	 * ESN passed to the calibration campaign and update checks.
	 */
	private String esnValue="";
	/**
	 * One-shot guard for leaving to the faults (F1) or C2 screen. After F1 is started the flag is
	 * false, so a second success callback starts neither F1 nor C2.
	 */
	private boolean strCampaignCheck= Boolean.TRUE;
	/**
	 * Stops repeated COMPLETED updates from opening the image list more than once for USER_IMAGE.
	 */
	private boolean strNaivationCheck= Boolean.TRUE;
	/**
	 * Set once the Q9 screen is started. Campaign and update callbacks that arrive later then do
	 * nothing.
	 */
	private boolean stopThread = false;
	/**
	 * True when the "create_image" extra is true. On the NEWASSESSMENT and ANALYSEEQUIPMENT paths
	 * it selects checkCalCampaign() without an ESN.
	 */
	private boolean isCreateECMImgFromError = false;
	/**
	 * Dashboard calibration status, forwarded to the failure details screen for
	 * CALIBRATIONFAILURE_IMAGE.
	 */
	private String calStatus = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = getLayoutInflater().inflate(R.layout.activity_d42_ecm_image_writeprocess, null);
		setView(view);
		setTitle(getResources().getString(R.string.str_ecm_images), true, 59660);
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),
				PreferenceHelper.getInstance().getDeviceName(), "");

		// Keys are read only when extras exist. esnValue and isDataIntakeRequired are read without
		// containsKey, so a missing key gives null and false.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			strImageType = extras.getString("image_type");
			if (extras.containsKey("Model"))
				strModel = extras.getString("Model");
			if (extras.containsKey(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS))
				calStatus = extras.getString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS);
			if (extras.containsKey("create_image") && extras.getBoolean("create_image"))
				isCreateECMImgFromError = true;
			esnValue = extras.getString("esnValue");
			isDataIntakeRequired = extras.getBoolean("dataIntakeRequired");
		}
		// Order matters: Init creates the presenter and binds the views that SetListener and
		// requestData rely on.
		initialize();
		Init();
		SetListener();

		getCurrentState = fetchPICData();
		// If free space is below Constant.MINFILESIZE, the storage check runs instead and no
		// progress request is sent.
		if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE)
			checkStorageStatus("generate_report");
		else
			ecmImageProgressPresenter.requestData();
	}

	/**
	 * Posts to the UI thread, so any thread may call it. The code is shown with an "e" prefix, so
	 * "0152" displays as "e0152".
	 */
	public void showBanner(final String errTitle, final String errCode, final String errDesc) {
		runOnUiThread(new Runnable() {
			public void run() {

				View vewErrorBanner = findViewById(R.id.viewErrorBannerD42);
				TextView txtvwErrorTitle = (TextView) vewErrorBanner.findViewById(R.id.txtvwErrorTitle);
				TextView txtvwErrorMessage = (TextView) vewErrorBanner.findViewById(R.id.txtvwErrorMesasge);
				TextView txtvwErrorCode = (TextView) vewErrorBanner.findViewById(R.id.txtvwErrorCode);
				vewErrorBanner.setVisibility(View.VISIBLE);
				txtvwErrorTitle.setVisibility(View.VISIBLE);
				txtvwErrorMessage.setVisibility(View.VISIBLE);
				txtvwErrorCode.setVisibility(View.VISIBLE);
				txtvwErrorTitle.setText(errTitle);
				txtvwErrorMessage.setText(errDesc);
				txtvwErrorCode.setText("e" + errCode);

				// Gives the subtitle a bottom border while the banner is visible.
				if (txtvwProgressSubTitle != null)
					txtvwProgressSubTitle.setBackgroundResource(R.drawable.bottom_white_border);
			}
		});
	}

	@Override
	public void onDataAvailable(final CreateECMImageProgress progressInfo) {
		super.onDataAvailable(progressInfo);

		// Status will be "COMPLETED" once the image creation has finished
		if (progressInfo.getStatus().toString().equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED.toString())) {
			bIsImageCreationCompleted = true;
			sendECMImageCompletedNotification();
		}

		runOnUiThread(new Runnable() {
			public void run() {
				if (progressInfo != null) {
					if (progressInfo.getStatus().toString()
							.equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED.toString())) {
						if (strImageType.equalsIgnoreCase("INITIAL_IMAGE")) {
							UpdateImageProgress(progressInfo);
							// On these four paths a campaign or update check runs, and the
							// activity stays open for its callback. On any other path the C2
							// screen opens with the Model and this screen finishes.
							if (NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKENGINECALIBRATION || NavigationManager.getInstance().getGuidanzPath()== GuidanzPaths.CHECKCALIBRATIONUPDATE 
									|| NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.NEWASSESSMENT || NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.ANALYSEEQUIPMENT) {
								// CHECKCALIBRATIONUPDATE uses the update check with the ESN, and
								// CHECKENGINECALIBRATION uses the campaign check with the ESN. The
								// other two paths use the campaign check without an ESN when
								// started from an error, and the update check with the ESN
								// otherwise.
								if(NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKCALIBRATIONUPDATE) {
									showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
									new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalUpdateStatus(esnValue);
								}else if(NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKENGINECALIBRATION) {
									showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
									new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalCampaign(esnValue);
								}else if(isCreateECMImgFromError) {
									showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
									new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalCampaign();
								} else {
									showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
									new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalUpdateStatus(esnValue);
								}
							} else {
								Bundle bundle = new Bundle();
								bundle.putString("Model", strModel);
								ecmImageProgressPresenter.callingC2Activity(bundle);
								finish();
							}
							
						} else if (strImageType.equalsIgnoreCase("USER_IMAGE")) {
							// The flag is cleared before navigating, so a repeated COMPLETED
							// update finds it false and skips the transition.
							if (strNaivationCheck) {
								strNaivationCheck = false;
								Bundle bundle = new Bundle();
								bundle.putBoolean("ECM_IMAGE_CREATED", true);
								transitionTo(V2ECMImageListActivity.class, bundle);
								finish();
							}
						}else if (strImageType.equalsIgnoreCase("FINAL_IMAGE")) {
							// Redirect to equipment dashboard
							final Intent intent = new Intent(ECMImageProgressActivity.this.getApplicationContext(), C1LandingInterstitialActivity.class);
							// FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
							// dashboard instance in the task.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ECMImageProgressActivity.this.startActivity(intent);
							ECMImageProgressActivity.this.finish();
						}else if (strImageType.equalsIgnoreCase("CALIBRATIONFAILURE_IMAGE")) {	
							// transition to calibration failure details
							Bundle bundle = new Bundle();
							bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, calStatus);
							ECMImageProgressActivity.this.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
							ECMImageProgressActivity.this.finish();
						}
					} else {
						// Progress that is not yet complete updates the views only while the user
						// has not cancelled.
						if (!bIsImageCreationCancelledByUser) {
							UpdateImageProgress(progressInfo);
						}

					}
				}
			}
		});
	}

	/**
	 * Notifies only while the app is in the background. The existing notification is cancelled
	 * first, so this notice replaces it.
	 */
	private void sendECMImageCompletedNotification() {
		if (InsiteUtil.isAppBackground(getApplicationContext())) {
			CustomNotificationManager.getInstance().cancelNotification();
			CustomNotificationManager.getInstance().sendNotificationActivityRunning(
					ECMImageProgressActivity.class,
					getApplicationContext(),
					getResources().getString(R.string.str_notification_image_imported));
		}
	}
	/**
	 * Runs on the UI thread and does nothing once stopThread is set. If shouldSkipQ9 is true, F1
	 * opens when the faults dashboard applies and the guard is still set, otherwise C2 opens while
	 * the guard is set, and this screen stays open. If it is false, Q9 receives the campaign under
	 * "CampaignModel", stopThread is set and this screen finishes.
	 */
	@Override
	public void onCalCampaignSucceeded(final CalibrationCampaign modelDataOM) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(!stopThread) {
					// The user type is needed for the skip decision, so the state is fetched again
					// if it is missing.
					if (getCurrentState == null)
						getCurrentState = fetchPICData();
					hideDelayIndicator();
					if (CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
						Bundle bundle = new Bundle();
						bundle.putBoolean("fromDataIntake", true);
						bundle.putString("Model", strModel);
						if (DataIntakeManager.getInstance().navigateToFaultsDashboard() && strCampaignCheck) {
							strCampaignCheck=Boolean.FALSE;
							ecmImageProgressPresenter.callingF1Activity(bundle);
						}else {
							if (strCampaignCheck)
								ecmImageProgressPresenter.callingC2Activity(bundle);
						}
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("Model", strModel);
						bundle.putBoolean("fromDataIntake", true);
						bundle.putSerializable("CampaignModel", modelDataOM);
						ecmImageProgressPresenter.callingQ9Activity(bundle);
						stopThread = true;
						ECMImageProgressActivity.this.finish();
						return;
					}
				}
			}	
		});
	}

	/**
	 * A failed check only hides the indicator. No navigation follows, so the screen stays as it
	 * is.
	 */
	@Override
	public void onCalCampaignFailed() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				hideDelayIndicator();
			}
		});
	}

	/**
	 * Works like onCalCampaignSucceeded, but decides with calUpdateShouldSkipQ9 and passes the
	 * result to Q9 under "CalibrationUpdateCheck".
	 */
	@Override
	public void onCalUpdateSucceeded(final CalibrationUpdateCheck modelDataOM) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(!stopThread) {
					if (getCurrentState == null)
						getCurrentState = fetchPICData();
					hideDelayIndicator();
					if (CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
						Bundle bundle = new Bundle();
						bundle.putBoolean("fromDataIntake", true);
						bundle.putString("Model", strModel);
						if (DataIntakeManager.getInstance().navigateToFaultsDashboard() && strCampaignCheck) {
							strCampaignCheck=Boolean.FALSE;
							ecmImageProgressPresenter.callingF1Activity(bundle);
						}else {
							if (strCampaignCheck)
								ecmImageProgressPresenter.callingC2Activity(bundle);
						}
					}else {
						Bundle bundle = new Bundle();
						bundle.putString("Model", strModel);
						bundle.putBoolean("fromDataIntake", true);
						bundle.putSerializable("CalibrationUpdateCheck", modelDataOM);
						ecmImageProgressPresenter.callingQ9Activity(bundle);
						stopThread = true;
						ECMImageProgressActivity.this.finish();
					}
				}
			}
		});
	}

	/**
	 * Like onCalCampaignFailed, this only removes the indicator.
	 */
	@Override
	public void onCalUpdateFailed() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				hideDelayIndicator();
			}
		});
	}
	/**
	 * Leaves this screen according to the image type, without waiting for completion.
	 * CALIBRATIONFAILURE_IMAGE, or any other type, does nothing here.
	 */
	public void cancelImageCreation() {
		if (strImageType.equalsIgnoreCase("INITIAL_IMAGE")) {
			runOnUiThread(new Runnable() {
				public void run() {
					// The path checks match onDataAvailable except that there is no from-error
					// branch, so NEWASSESSMENT and ANALYSEEQUIPMENT always use the update check
					// with the ESN. The callback decides the next screen.
					if (NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKENGINECALIBRATION || NavigationManager.getInstance().getGuidanzPath()== GuidanzPaths.CHECKCALIBRATIONUPDATE 
							|| NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.NEWASSESSMENT || NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.ANALYSEEQUIPMENT) {
						if(NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKCALIBRATIONUPDATE) {
							showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
							new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalUpdateStatus(esnValue);
						}else if(NavigationManager.getInstance().getGuidanzPath() == GuidanzPaths.CHECKENGINECALIBRATION) {
							showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
							new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalCampaign(esnValue);
						}else {
							showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
							new CalibrationCampaignUtil(ECMImageProgressActivity.this).checkCalUpdateStatus(esnValue);
						}	
					}else {
						// On other paths the next screen opens right away and this screen
						// finishes, so the indicator shown here is torn down with it.
						showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
						Bundle bundle = new Bundle();
						bundle.putBoolean("fromDataIntake", true);
						bundle.putString("Model", strModel);
						if (DataIntakeManager.getInstance().navigateToFaultsDashboard() && strCampaignCheck) {
							strCampaignCheck=Boolean.FALSE;
							ecmImageProgressPresenter.callingF1Activity(bundle);
						}else {
							if (strCampaignCheck)
								ecmImageProgressPresenter.callingC2Activity(bundle);
						}
						ECMImageProgressActivity.this.finish();
					}
				}
			});
		} else if (strImageType.equalsIgnoreCase("USER_IMAGE")) {
			// Hides the "image saved" message on the chyron before closing.
			UpdateChyronStatus(false);
			finish();
		}else if (strImageType.equalsIgnoreCase("FINAL_IMAGE")) {
			// Redirect to equipment dashboard
			final Intent intent = new Intent(ECMImageProgressActivity.this.getApplicationContext(), C1LandingInterstitialActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ECMImageProgressActivity.this.startActivity(intent);
			ECMImageProgressActivity.this.finish();
		}
	}

	/**
	 * Method to initiate the components
	 */
	private void Init() {
		txtvwProgressSubTitle = (TextView) findViewById(R.id.txtvwD42WriteProcessSubTitle);
		txtvwProgressStep = (TextView) findViewById(R.id.txtvwD42WriteProcessStepsDesc);
		txtvwProgressPercentage = (TextView) findViewById(R.id.txtD42WriteProcessProgress);
		txtvwProgressMessage = (TextView) findViewById(R.id.txtD42WriteProcessStatus);
		progressBar = (ProgressBar) findViewById(R.id.prgrsD42WriteProcessStep1);
		txtvwCancelECMCreation = (TextView) findViewById(R.id.txtvwCancelECMCreation);
		imgvwD42WriteProcessInstall = (ProgressIcon) findViewById(R.id.imgvwD42WriteProcessInstall);

		// The current state supplies the device address for the writing icon, so it must be loaded
		// first.
		if (getCurrentState == null)
			getCurrentState = fetchPICData();

		imgvwD42WriteProcessInstall.setIconWhite(59899);
		imgvwD42WriteProcessInstall.setIconRed(59905);
		imgvwD42WriteProcessInstall.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));

		// A calibration failure image cannot be cancelled. The restore-failure banner with code
		// 0152 is shown at once.
		if (strImageType.equalsIgnoreCase("CALIBRATIONFAILURE_IMAGE")) {
			txtvwCancelECMCreation.setVisibility(View.GONE);
			showBanner(getResources().getString(R.string.str_ecmimage_restorefailure_152_title),
					"0152", getResources().getString(R.string.str_ecmimage_restorefailure_152_desc));
		} else {
			txtvwCancelECMCreation.setVisibility(View.VISIBLE);
		}
		// The presenter is created here and registered with the base class. onCreate's request and
		// the cancel click both depend on it.
		ecmImageProgressPresenter = new ECMImageProgressPresenter(this);
		Constant.isCreatingImage = true;
		setPresenter(ecmImageProgressPresenter);
	}

	/**
	 * Event notification on press cancel button
	 */
	private void SetListener() {
		// The click sets the cancel flag before asking the presenter to cancel, then disables the
		// button so the request is sent only once.
		txtvwCancelECMCreation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				txtvwProgressSubTitle.setText(R.string.str_d42_message_cancel_Process);
				bIsImageCreationCancelledByUser = true;
				txtvwCancelECMCreation.setEnabled(false);
				txtvwCancelECMCreation.setBackgroundColor(Color.GRAY);
				ecmImageProgressPresenter.cancelECMImageCreation();
			}
		});
	}

	/**
	 * Method to display the image created information on chyron panel
	 *
	 */
	private void UpdateChyronStatus(final boolean bSuccess) {
		// Writes to static views held by Tab1D4EventFolderSummary, posted to the UI thread. true
		// shows the "new image saved" text and false hides the panel.
		runOnUiThread(new Runnable() {
			public void run() {
				if (bSuccess) {
					Tab1D4EventFolderSummary.layoutTab1JobOrderSuccess.setVisibility(View.VISIBLE);
					final String imageCreatedMessage = getResources().getString(R.string.str_d42_banner_new_image_saved);
					Tab1D4EventFolderSummary.txtvwTab1JobOrderSuccess.setText(imageCreatedMessage);
				} else {
					Tab1D4EventFolderSummary.layoutTab1JobOrderSuccess.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Method to Update Image Creation progress status.
	 */
	private void UpdateImageProgress(CreateECMImageProgress progressInfo) {
		// Must run on the UI thread. The same percentage drives the bar and the label, so a value
		// of 40 sets the bar to 40 and shows "40%".
		txtvwProgressSubTitle.setText(progressInfo.getAction());
		txtvwProgressStep.setText(progressInfo.getStepsValue());
		progressBar.setProgress(Integer.valueOf(progressInfo.getProgressPercentage()));
		txtvwProgressPercentage.setText(progressInfo.getProgressPercentage() + "%");
		txtvwProgressMessage.setText(progressInfo.getProgressMessage());
	}

	@Override
	public void onBackPressed() {
		// back navigation is ignored on this screen
	}

	@Override
	protected void onStop() {

		// Until the write has completed, replaces any existing notification with a
		// write-in-progress notice that opens this activity.
		if (!bIsImageCreationCompleted && InsiteUtil.isAppBackground(getApplicationContext())) {
			CustomNotificationManager.getInstance().cancelNotification();
			CustomNotificationManager.getInstance().sendNotificationActivityRunning(
					ECMImageProgressActivity.class,
					getApplicationContext(),
					getResources().getString(R.string.str_notification_write_process));
		}

		super.onStop();
	}

}
