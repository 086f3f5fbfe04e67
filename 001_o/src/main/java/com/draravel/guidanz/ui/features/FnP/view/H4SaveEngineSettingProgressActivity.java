/*
 * Shows a progress screen while settings are written to the device, then moves on to
 * FnPKeyCycleActivity with the result. onCreate inflates the layout and reads the current
 * connection state, which both init and setValue use. init builds the presenter with this activity
 * as observer and asks it for data at once, and setValue picks the title and description. When the
 * presenter answers through onDataAvailable, the handler marks the save as done, packs a result
 * bundle, and opens the next screen, with a notification first when the app is in the background.
 * onStop posts a "still writing" notification whose text depends on whether the result has already
 * arrived.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.FnP.model.FnPWriteToECM;
import com.draravel.guidanz.ui.features.FnP.presenter.H4SaveEngineSettingProgressPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class H4SaveEngineSettingProgressActivity extends
		GuidanzBaseActivity<FnPWriteToECM> implements
		IH4SaveEngineSettingProgressObserver {

	private H4SaveEngineSettingProgressPresenter h4SaveEngineSettingProgressPresenter;
	private IH4SaveEngineSettingProgressObserver mIh4SaveEngineSettingProgressObserver;
	/**
	 * Set true only when a non-null result arrives and reset in onResume; onStop uses it to pick
	 * the notification text.
	 */
	private Boolean isSettingsSaving = false;
	private View view;
	private LinearLayout layoutU4Desc;
	private TextView txtvwU4StepsDesc;
	private ProgressBar prgrsU4Step2;
	private ProgressIcon imgH4WriteProcessInstall;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = getLayoutInflater().inflate(R.layout.activity_u4_save_password,
				null);
		setView(view);
		// Fetched before init and setValue, because both read it to choose the device-specific
		// icon, title and text.
		getCurrentState = fetchPICData();
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
				NavigationManager.getInstance().getEquipmentName(),
				PreferenceHelper.getInstance().getDeviceName(), "");
		initialize();
		init();
		setValue();
		checkForBundle(getIntent().getExtras());
		setListener();
		// Must come after init, because the presenter field is only assigned there.
		setPresenter(h4SaveEngineSettingProgressPresenter);
	}

	private void init() {
		mIh4SaveEngineSettingProgressObserver = this;
		layoutU4Desc = (LinearLayout) findViewById(R.id.layoutU4Desc);
		txtvwU4StepsDesc = (TextView) view.findViewById(R.id.txtvwU4StepsDesc);
		prgrsU4Step2 = (ProgressBar) view.findViewById(R.id.prgrsU4Step2);
		imgH4WriteProcessInstall = (ProgressIcon) view.findViewById(R.id.imgH4WriteProcessInstall);
		InsiteUtil.setAllTextViewBold(this, layoutU4Desc);
		// The value is fetched a second time if still null. The device-specific writing icon
		// below is only set when a state is available.
		if(getCurrentState == null){
			getCurrentState = fetchPICData();
		}
		imgH4WriteProcessInstall
		.setIconWhite(59899);
		imgH4WriteProcessInstall
		.setIconRed(59904);
		if (getCurrentState != null) {
			imgH4WriteProcessInstall.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));
		}
		
		h4SaveEngineSettingProgressPresenter = new H4SaveEngineSettingProgressPresenter(
				mIh4SaveEngineSettingProgressObserver);
		// The request starts inside onCreate, before setValue and setPresenter run; its answer
		// comes back through onDataAvailable.
		h4SaveEngineSettingProgressPresenter.requestData();
	}

	private void setValue() {
		// An EATON connection gets the device-setting title and status text. Any other connection,
		// or a null state, gets the engine-setting wording.
		if(getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())){
			setTitle(getResources().getString(R.string.str_h1_page_title_device_setting),true,59827);
			txtvwU4StepsDesc.setText(getResources().getText(R.string.str_h4_device_setting_status));
		}else{
			setTitle(getResources().getString(R.string.str_h2_engine_setting),true,59827);
			txtvwU4StepsDesc.setText(getResources().getText(R.string.str_h4_progress_header));
		}
		prgrsU4Step2.setVisibility(View.VISIBLE);
	}

	public void checkForBundle(Bundle extras) {
	}

	public void setListener() {
	}

	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void onDataAvailable(final FnPWriteToECM model) {
		// The result is handled on the UI thread because it ends in screen transitions. A null
		// model does nothing, so the progress screen stays up.
		H4SaveEngineSettingProgressActivity.this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (model != null) {
					isSettingsSaving = true;
					final Bundle bundle = new Bundle();
					// Chooses the header by the same EATON test as setValue, so the next screen
					// shows the same wording as this one.
					if(getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())){
						bundle.putString("KEY_CYCLE_HEADER", getResources()
								.getText(R.string.str_h4_device_setting_status).toString());
					}else{
					    bundle.putString("KEY_CYCLE_HEADER", getResources()
							.getText(R.string.str_h4_progress_header).toString());
					}
					bundle.putString("ResultText", model.getResultText()
							.toString());
					bundle.putBoolean(
							FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS,
								model.getAllParameterSuccess());

					// In the background, the old notification is cancelled and replaced by one
					// that opens FnPKeyCycleActivity with the same bundle; this activity finishes
					// before transitioning. In the foreground it transitions first and then
					// finishes.
					if (InsiteUtil.isAppBackground(getApplicationContext())) {
						CustomNotificationManager.getInstance()
								.cancelNotification();
						CustomNotificationManager.getInstance()
								.sendNotification(
										FnPKeyCycleActivity.class,
										getApplicationContext(),
										getResources()
										.getString(
												R.string.str_notification_fnp_write_process,
												PreferenceHelper.getInstance()
												.getDeviceName()), bundle);
						finish();
						transitionTo(FnPKeyCycleActivity.class, bundle);
					} else {
						transitionTo(FnPKeyCycleActivity.class, bundle);
						finish();
					}
				}
			}
		});
	}

	@Override
	protected boolean hasBackButton() {
		// This screen shows no back button, chyron or options menu while the write runs.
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

	public void onExceptionCancelClick() {
		// Returns to H4bSaveEngineSettingsActivity and closes this screen.
		transitionTo(H4bSaveEngineSettingsActivity.class);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to the foreground clears the flag, so a later onStop shows the generic
		// write-in-progress text.
		isSettingsSaving = false;
	}

	@Override
	@SuppressLint("StringFormatInvalid")
	protected void onStop() {
		// Notifies only when the whole app is in the background. Before a result, the generic text
		// is used; after one, the text names the device. Both notifications reopen this activity.
		if (InsiteUtil.isAppBackground(getApplicationContext())) {
			if (!isSettingsSaving) {
				CustomNotificationManager.getInstance().cancelNotification();
				CustomNotificationManager
						.getInstance()
						.sendNotificationActivityRunning(
								H4SaveEngineSettingProgressActivity.class,
								getApplicationContext(),
								getResources().getString(
										R.string.str_notification_write_process));
			} else {

				CustomNotificationManager.getInstance().cancelNotification();
				CustomNotificationManager
						.getInstance()
						.sendNotificationActivityRunning(
								H4SaveEngineSettingProgressActivity.class,
								getApplicationContext(),
								getResources()
								.getString(
										R.string.str_notification_fnp_write_process,
										PreferenceHelper.getInstance()
										.getDeviceName()));
			}
		}
		super.onStop();
	}
}
