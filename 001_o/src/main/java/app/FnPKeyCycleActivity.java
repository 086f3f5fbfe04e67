/*
 * Runs a key cycle as two steps on one action row. readExtras opens the key-off step, and a click
 * asks KeyCyclePresenter to start key-off. onCountdownRequested then starts a timer of
 * countdownSeconds, the key-off time kept from the latest KeyCycle update; when the timer ends,
 * the key-on step appears and a second click calls startKeyOn. onKeyCycleResult either shows the
 * error banner or hands the result text and success flag to BackgroundLockTimeActivity.
 * keyCycleType is the state that showKeyCycle and the click listener share, and callbacks that
 * touch views post their work with runOnUiThread.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Guides a key-off step, a countdown, then a key-on step. On success it moves to
 * BackgroundLockTimeActivity, passing on the result extras.
 */
public class FnPKeyCycleActivity extends BaseSurveyFragment{

    Bundle extras;
    View rootView;
    private KeyCyclePresenter presenter;
    public TextView title;
    private TextView keyoffValue;
    private RelativeLayout keyoffLayout;
    private TextView actionText;
    private RelativeLayout actionLayout;
    private TextView completionText;

    private View errorBanner;
    private TextView errorTitle;
    private TextView errorMessage;
    private TextView errorCode;

    /**
     * Key-off duration in seconds, set only from KeyCycle updates; it sets the countdown length
     * and is printed in the instruction text.
     */
    private int countdownSeconds = 0;
    /**
     * Result text from the launching extras, passed on unchanged on success; null when the screen
     * was opened without extras.
     */
    private String resultText;
    /**
     * Boxed, so it stays null when no extras arrived; the hand-off turns null into false with
     * Boolean.TRUE.equals.
     */
    private Boolean isAllParameterSuccess;
    /**
     * Null until showKeyCycle first runs. readExtras calls it during onCreate, so it is set before
     * any click can reach the listener.
     */
    private SettingArgsConstants.KeyCycleTypes keyCycleType;

    /**
     * This override and the next two turn off the base screen's options menu, chyron and back
     * button while the key cycle runs.
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton(){
        return false;
    }

    /**
     * Any source that is not a KeyCycle fails the cast with ClassCastException.
     */
    @Override
    public void onDataAvailable(DataSource source) {
        onKeyCycleUpdated((KeyCycle)source);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
        ResourceHelper.bind(this);
        // Inflated with no parent, so the root element's layout params are ignored until setView
        // attaches it.
        rootView = getLayoutInflater().inflate(R.layout.layout_key_reset_view, null);
        ViewGroup viewGroup = (ViewGroup)rootView;
        KeyCycleSettings.apply(getApplicationContext(),viewGroup);
        // initViews looks views up by id, so the layout must be set before it runs.
        setView(rootView);
        initViews();
        // setupActionClick needs the action row that initViews found, so it must come after it.
        setupActionClick();
        // The subtitle starts from the navigation equipment identifier and the mismatch message;
        // the first non-null KeyCycle update replaces them with its own identifier and device
        // name.
        setTitle(getResources().getString(R.string.str_h2_engine_setting),true,59827);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentIdentifier(),
                EsnMismatchInfo.getInstance().getMessage(), "");
    }

    private void initViews(){
        // The presenter takes this screen as its view and is built before setupActionClick
        // installs the listener that calls it.
        presenter = new KeyCyclePresenter(this);

        title = ((TextView) findViewById(R.id.txtvwResetProcessCompletionTitle));

        actionText = ((TextView) findViewById(R.id.txtvwAction));
        keyoffValue = ((TextView) findViewById(R.id.txtvwKeyoffValue));

        actionLayout = ((RelativeLayout) findViewById(R.id.layoutAction));
        keyoffLayout = ((RelativeLayout) findViewById(R.id.layoutKeyoffValue));

        completionText = ((TextView) findViewById(R.id.txtvwResetProcessCompletion));
        // The error views are looked up inside the banner, so each id resolves to the banner's own
        // child.
        errorBanner = rootView.findViewById(R.id.errorBannerForKeyCycle);

        errorTitle =   ( TextView ) errorBanner.findViewById( R.id.txtvwErrorTitle );

        errorMessage =   ( TextView ) errorBanner.findViewById( R.id.txtvwErrorMesasge );

        errorCode =  ( TextView ) errorBanner.findViewById( R.id.txtvwErrorCode );
        // readExtras writes to title, so it runs only after the views are found.
        readExtras();
    }

    private void readExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing header gives null, which leaves the title empty.
            String keyCycleHeader = extras.getString("KEY_CYCLE_HEADER");
            resultText = extras.getString("ResultText");
            // A missing key reads as false.
            isAllParameterSuccess = extras.getBoolean(FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS);
            title.setText(keyCycleHeader);
        }

        // The screen always opens on the key-off step. countdownSeconds is still 0 unless an
        // update has already set it.
        showKeyCycle(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF, countdownSeconds);
    }

    /**
     * keyCycleType records the current step for the click handler. Values other than OFF and ON
     * leave it and the text unchanged. Key-on text adds the countdown and final instructions to
     * the first line.
     */
    private void showKeyCycle(SettingArgsConstants.KeyCycleTypes keyCycle, int countdownSeconds) {
        // The action row is made visible again on each call, which undoes the hiding done when a
        // countdown starts.
        actionLayout.setVisibility(View.VISIBLE);
        setAppLanugage();
        if (keyCycle.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF)) {
            keyCycleType = keyCycle;
            String text =ResourceHelper.getString(R.string.str_key_cycle_key_off);
            actionText.setText(text);
            Spanned spanned = Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1), Html.FROM_HTML_MODE_LEGACY);
            completionText.setText(spanned);
        }

        if (keyCycle.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON)) {
            keyCycleType = keyCycle;
            String text =ResourceHelper.getString(R.string.str_key_cycle_key_on);
            actionText.setText(text);
            // For example, with 30 seconds this reads instruction 1, then instruction 2 formatted
            // with 30, then instruction 3, each on its own line.
            Spanned spanned = Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                    getResources().getString(R.string.str_key_cycle_instruction_2, Integer.valueOf(countdownSeconds)) + "<br />" +
                    getResources().getString(R.string.str_key_cycle_instruction_3), Html.FROM_HTML_MODE_LEGACY);
            completionText.setText(spanned);
        }
        // The countdown row is hidden in both steps; only onCountdownStarted makes it visible.
        keyoffLayout.setVisibility(View.GONE);
    }

    private void setupActionClick() {
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click is routed by the step now shown, so the same row starts key-off first
                // and key-on after the countdown.
                if (keyCycleType.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF)) {
                    presenter.startKeyOff();
                } else if (keyCycleType.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON)) {
                    presenter.startKeyOn();
                }
            }
        });
    }

    @Override
    public void onKeyCycleUpdated(final KeyCycle keyCycle) {
        // The base update handling runs first, on whatever thread delivered the update.
        super.onKeyCycleUpdated(keyCycle);
        // Callbacks may arrive off the UI thread, so view and field writes are posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null update changes neither the subtitle nor the countdown.
                if (keyCycle != null) {
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(),
                                keyCycle.getDeviceName(), "");
                        // This is the only place countdownSeconds changes. If no update arrives
                        // first, the countdown runs for 0 seconds and goes straight to key-on.
                        countdownSeconds = keyCycle.getKeyOffTime();
                }
            }
        });
    }

    @Override
    protected void configureChyronTabs() {

        // Only the connection tab stays enabled on this screen.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onCountdownRequested() {
        // Uses the key-off time from the latest update; an update with key-off time 15 gives a
        // 15-second countdown and key-on text that says 15.
        onCountdownStarted(countdownSeconds);
    }

    @Override
    public void onKeyCycleResult(final KeyCycle keyCycle) {
        // Result handling is posted to the UI thread as well, since it writes views and may start
        // the next screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On error the banner is shown and the user stays here. On success the extras are
                // forwarded and this screen finishes, so back does not return to it.
                if (keyCycle != null && keyCycle.getException() != null) {
                    errorBanner.setVisibility( View.VISIBLE );
                    errorTitle.setText(keyCycle.getException().getTitle());
                    errorTitle.setVisibility( View.VISIBLE );
                    errorMessage.setText(keyCycle.getException().getMessage());
                    // A code of 42 displays as "e42".
                    errorCode.setText("e"+keyCycle.getException().getCode());
                } else {
                    // A null result also lands here and counts as success. A new bundle is built,
                    // so of the received extras only the result text and success flag go on, with
                    // isEditClicked fixed to false.
                    Bundle bundle = new Bundle();
                    bundle.putString("ResultText", resultText);
                    bundle.putBoolean(FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS, Boolean.TRUE.equals(isAllParameterSuccess));
                    bundle.putBoolean("isEditClicked", false);
                    transitionTo(BackgroundLockTimeActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    public void onCountdownStarted(final int seconds) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With the action row gone, no click can reach the listener until the timer's
                // onFinish shows the row again.
                actionLayout.setVisibility(View.GONE);
                keyoffLayout.setVisibility(View.VISIBLE);
                // During the countdown the text holds instructions 1 and 2 only; instruction 3 is
                // added when the key-on step appears.
                Spanned spanned = Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                        getResources().getString(R.string.str_key_cycle_instruction_2, Integer.valueOf(seconds)), Html.FROM_HTML_MODE_LEGACY);
                completionText.setText(spanned);
                // Multiplying by 1000L keeps the math in long, so large values do not overflow
                // int. For example, 30 seconds gives 30000 ms with 1 s ticks.
                new CountDownTimer(seconds * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 29400 ms shows "29". The first tick can
                        // read one below the starting seconds.
                        keyoffValue.setText("" + millisUntilFinished / 1000L);
                    }

                    @Override
                    public void onFinish() {
                        // This hides the countdown and shows the action again. The next click then
                        // calls startKeyOn.
                        showKeyCycle(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON, seconds);
                    }
                }.start();
            }
        });
    }


    @Override
    protected void onStop() {
        // State is saved only when KeyCycleSettings is enabled. Earlier entries are cleared before
        // this screen is saved.
        if(KeyCycleSettings.isEnabled(getApplicationContext())) {
            UserEntryManager.getInstance().clear();
            UserEntryManager.getInstance().saveScreenState(FnPKeyCycleActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
        }
        super.onStop();
    }
}
