/*
 * Guides the user through a key-off then key-on cycle and reports the outcome. onCreate inflates
 * the layout, looks up the views, shows the key-off prompt and reads the launch extras for the
 * title and status message. Tapping the action row calls KeyCyclePresenter.onKeyOff or onKeyOn,
 * depending on the label shown. showCountdown, also started by refresh, hides the row, counts down
 * the seconds and then switches to key-on instructions. showKeyCycleStatus either shows the error
 * banner or leaves the screen, closing it or opening StatusActivity. keyCycleOnSeconds, set from
 * loaded data, ties loading to that countdown.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class KeyCycleActivity extends BaseActivity {

	public TextView titleView;
	private TextView instructionsView;
	private TextView keyOffValueView;
	private RelativeLayout keyOffLayout;
	private RelativeLayout actionLayout;
	private TextView actionText;
	private TextView errorCodeView;
	private TextView errorMessageView;
	private TextView errorTitle;
	private TextView subTitleView;
	private KeyCyclePresenter keyCyclePresenter;
	/**
	 * Countdown length, set from KeyCycle.getKeyOffTime when data loads; while it is still 0,
	 * refresh starts a timer that finishes at once and jumps to the key-on prompt.
	 */
	private int keyCycleOnSeconds = 0;
	Bundle pendingExtras;
	View contentView;
	private boolean isLoadedFromU1c;
	private boolean isLoadedFromU5;
	private String statusMessage;
	private View errorBanner;
	/**
	 * Stays empty unless the _feature_type extra is present.
	 */
	private String featureType = "";


	@Override
	public void onDataAvailable(BaseModel data) {
		// The data must be a KeyCycle, or the cast throws ClassCastException.
		onKeyCycleLoaded((KeyCycle)data);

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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initialize();
		// Must be set up before initViews, whose header setup reads localised strings through
		// LanguageHelper.
		LanguageHelper.init(this);
		contentView = getLayoutInflater().inflate(R.layout.layout_key_reset_view, null);
		AppUtils.setupViews(getApplicationContext(),(ViewGroup)contentView);
		// initViews looks views up from the activity, so the layout is set first; contentView is
		// also kept for the error banner lookup.
		this.setView(contentView);
		initViews();
		setupActionClick();
		// Runs after initViews because it sets the title and the status message used on
		// completion; a null bundle leaves both flags false.
		readArguments(getIntent().getExtras());
	}

	private void initViews() {

		keyCyclePresenter = new KeyCyclePresenter(this);
		titleView = (TextView) findViewById(R.id.txtvwResetProcessCompletionTitle);
		subTitleView = (TextView) findViewById(R.id.txtvwResetProcessCompletionSubTitle);
		actionText = (TextView) findViewById(R.id.txtvwAction);
		keyOffValueView = (TextView) findViewById(R.id.txtvwKeyoffValue);
		actionLayout = (RelativeLayout) findViewById(R.id.layoutAction);
		keyOffLayout = (RelativeLayout) findViewById(R.id.layoutKeyoffValue);
		instructionsView = (TextView) findViewById(R.id.txtvwResetProcessCompletion);
		errorBanner = contentView.findViewById(R.id.errorBannerForKeyCycle);
		errorTitle = errorBanner.findViewById(R.id.txtvwErrorTitle);
		errorMessageView = errorBanner.findViewById(R.id.txtvwErrorMesasge);
		errorCodeView = errorBanner.findViewById(R.id.txtvwErrorCode);
		updateKeyCycleHeader();
		// Entering this screen clears any pending text and flag held in the shared AppSession.
		if(AppSession.getInstance().isPending()) {
			AppSession.getInstance().setPendingText("");
			AppSession.getInstance().setPending(false);
		}
	}

	private void updateKeyCycleHeader(){
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing header extra leaves the title text null.
			String title = extras.getString("KEY_CYCLE_HEADER");
			titleView.setText(title);
		}
		// The screen always opens in the key-off state, and that branch does not use the seconds
		// argument.
		showKeyCycleInstructions(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF, keyCycleOnSeconds);
	}

	private void showKeyCycleInstructions(SettingArgsConstants.KeyCycleTypes type, int seconds){

		actionLayout.setVisibility(View.VISIBLE);
		setAppLanugage();
		if(type.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF)){
			String action = LanguageHelper.getString(R.string.str_key_cycle_key_off);
			actionText.setText(action);
			instructionsView.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1), Html.FROM_HTML_MODE_LEGACY));
		}

		if(type.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON)){
			String action = LanguageHelper.getString(R.string.str_key_cycle_key_on);
			actionText.setText(action);
			// Key-on instructions join three strings with HTML line breaks, and the second string
			// is formatted with the seconds.
			instructionsView.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
					getResources().getString(R.string.str_key_cycle_instruction_2, seconds) + "<br />" +
					getResources().getString(R.string.str_key_cycle_instruction_3),Html.FROM_HTML_MODE_LEGACY));
		}

		// The countdown row is hidden in both states, and only showCountdown reveals it.
		keyOffLayout.setVisibility(View.GONE);

	}

	private void setupActionClick(){
		actionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label on screen acts as the state: a case-insensitive match with the
				// localised key-off text means the key-off step is pending, and anything else
				// means key-on.
				if (actionText.getText().toString().equalsIgnoreCase(LanguageHelper.getString(R.string.str_key_cycle_key_off))){
					keyCyclePresenter.onKeyOff();
				}else {
					keyCyclePresenter.onKeyOn();
				}
			}
		});
	}

	@Override
	public void onKeyCycleLoaded(final KeyCycle keyCycle) {

		super.onKeyCycleLoaded(keyCycle);
		// Posted to the UI thread so that this callback may arrive from any thread.
		KeyCycleActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(keyCycle != null) {
					setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(), keyCycle.getDeviceName(), "");
					// Stored for refresh, which uses it as the countdown length.
					keyCycleOnSeconds = keyCycle.getKeyOffTime();
				}
			}
		});
	}

	@Override
	protected void configureChyronTabs() {
		// Only the connection tab is enabled on this screen.
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void refresh() {
		showCountdown(keyCycleOnSeconds);
	}

	@Override
	public void showKeyCycleStatus(final KeyCycle keyCycle){

		KeyCycleActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// A null keyCycle counts as success and takes the else branch; an exception with
				// code 42 would show as e42.
				if((keyCycle != null) && (keyCycle.getException() != null)) {

					errorBanner.setVisibility(View.VISIBLE);
					errorTitle.setText(keyCycle.getException().getTitle());
					errorTitle.setVisibility(View.VISIBLE);
					errorMessageView.setText(keyCycle.getException().getMessage());
					errorCodeView.setText("e" + keyCycle.getException().getErrorCode());

				} else {
					// When the screen was opened from U1c it just closes, and no StatusActivity is
					// started.
					if (isLoadedFromU1c) {
						finish();
					} else {
						// The FnP flag is static and shared; while it is set, this branch neither
						// closes the screen nor opens StatusActivity, and the reset that follows
						// means it affects only one completion.
						if(!FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP) {
							Intent intent = new Intent(getApplicationContext(), StatusActivity.class);
							// CLEAR_TOP closes activities stacked above an existing StatusActivity
							// in the task instead of adding another copy on top.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
							// Carries the message read in readArguments, which may have been
							// replaced for the Intapp feature types.
							bundle.putString("StatusMessage", statusMessage);
							intent.putExtras(bundle);
							finish();
							startActivity(intent);
						}
						FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP = false;
					}
				}
			}
		});

	}

	@Override
	public void showCountdown(final int onSeconds){

		KeyCycleActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Hiding the action row blocks further taps while the timer runs.
				actionLayout.setVisibility(View.GONE);
				keyOffLayout.setVisibility(View.VISIBLE);
				instructionsView.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
						getResources().getString(R.string.str_key_cycle_instruction_2, onSeconds), Html.FROM_HTML_MODE_LEGACY));
				// The seconds are multiplied as a long, so large values do not overflow int; the
				// timer is built on the UI thread, so its callbacks also run there and may update
				// views.
				new CountDownTimer(onSeconds*1000L ,1000L) {
					public void onTick(long millisUntilFinished) {
						// Integer division truncates, so 9500 ms remaining shows as 9.
						keyOffValueView.setText(""+millisUntilFinished / 1000);
					}

					public void onFinish() {
						// When the wait ends, the screen switches to key-on with the same seconds,
						// so the next tap calls onKeyOn.
						showKeyCycleInstructions(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON, onSeconds);
					}
				}.start();

			}
		});
	}

	public void readArguments(Bundle loadArgs){
		if (loadArgs != null) {
			// getBoolean yields false when the key is absent.
			isLoadedFromU1c = loadArgs.getBoolean("IsLoadedFromU1c");
			if (loadArgs.containsKey("IsLoadedFromU5") && loadArgs.getBoolean("IsLoadedFromU5")) {
				// isLoadedFromU5 is only ever set to true here and is never cleared.
				isLoadedFromU5 = true;
			}
			// The title choice gives U1c priority over U5, with the password title as the
			// fallback.
			if (isLoadedFromU1c) {
				setTitle(getResources().getString(R.string.str_menu_unlock_device), true, 128274);
			} else if(isLoadedFromU5) {
				setTitle(getResources().getString(R.string.str_from_u5_mlskeycyle_title), true, 128274);
			} else {
				setTitle(getResources().getString(R.string.str_u2_manage_password_title), true, 128274);
			}
			statusMessage = loadArgs.getString("StatusMessage");
			if(loadArgs.containsKey("_feature_type")) {
				featureType = loadArgs.getString("_feature_type");
				if (featureType != null) {
					// Exact, case-sensitive matches replace the StatusMessage extra with a banner
					// string.
					if (featureType.equals("Intapp")) {
						statusMessage = getString(R.string.str_banner_use_intapp);
					}
					if (featureType.equals("Intapp OEM")) {
						statusMessage = getString(R.string.str_banner_use_intapp_oem);
					}
				}
			}
		}

	}

	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected void onStop() {
		// Notifications are replaced only when the app has gone to the background, and the new one
		// is tied to this activity's class.
		if (AppUtils.isAppInBackground(getApplicationContext())) {
			NotificationHelper.getInstance().cancelNotifications();
			NotificationHelper.getInstance().showNotification(KeyCycleActivity.class, getApplicationContext(),
					getResources().getString(R.string.str_keycycle_background));

		}
		super.onStop();
	}

}
