/*
 * Walks the user through a key cycle on the connected device and then opens
 * H1DeviceSettingsActivity. The screen starts on the key-off step, and tapping the action row asks
 * KeyCycleResetPresenter to suspend the connection. When that completes, a countdown of
 * keyoffValue seconds runs, after which the screen switches to the key-on step. Tapping again
 * resumes the connection, and the result either shows an error banner or passes the result text
 * and success flag received at launch on to the settings screen. currentKeyCycleAction decides
 * what a tap does, and keyoffValue is filled in by onDataAvailable.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants.KeyCycleTypes;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.features.settings.presenter.KeyCycleResetPresenter;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class FnPKeyCycleActivity extends KeyCycleResetActivity {
    public TextView txtvwResetProcessCompletionTitle;
    private TextView txtvwResetProcessCompletionSubTitle;
    private TextView txtvwAction;
    private TextView txtvwKeyoffValue;
    private RelativeLayout layoutAction;
    private RelativeLayout layoutKeyoffValue;
    private TextView txtvwResetProcessCompletion;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    private TextView txtvwErrorCode;

    View view;
    private KeyCycleResetPresenter keyCycleResetPresenter;
    private SettingArgsConstants.KeyCycleTypes currentKeyCycleAction;
    /**
     * Stays 0 until onDataAvailable supplies the key-off time; a countdown started with 0 has no
     * duration, so the key-on step follows without a wait.
     */
    private int keyoffValue = 0;
    Bundle bundle;
    private View errorBannerForKeyCycle;
    private String resultText ;
    /**
     * Stays null when the activity was started without extras; the transition to the settings
     * screen treats null as false.
     */
    private Boolean isAllParameterSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
        StringProvider.Initialize(this);
        view = getLayoutInflater().inflate(R.layout.layout_key_reset_view,
                null);
        InsiteUtil.setAllTextView(getApplicationContext(),
                (ViewGroup) view);
        // setView runs before initView, which looks up the widgets and reaches the error banner
        // through view, so the layout must already be inflated here.
        setView(view);
        initView();
        setLayoutListener();
        setTitle(getResources().getString(R.string.str_h2_engine_setting), true, 59827);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
    }

    /**
     * Initialize the view
     */
    private void initView() {
        keyCycleResetPresenter = new KeyCycleResetPresenter(this);

        txtvwResetProcessCompletionTitle = (TextView) findViewById(R.id.txtvwResetProcessCompletionTitle);
        txtvwResetProcessCompletionSubTitle = (TextView) findViewById(R.id.txtvwResetProcessCompletionSubTitle);
        txtvwAction = (TextView) findViewById(R.id.txtvwAction);
        txtvwKeyoffValue = (TextView) findViewById(R.id.txtvwKeyoffValue);
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        layoutKeyoffValue = (RelativeLayout) findViewById(R.id.layoutKeyoffValue);
        txtvwResetProcessCompletion = (TextView) findViewById(R.id.txtvwResetProcessCompletion);
        errorBannerForKeyCycle = view.findViewById(R.id.errorBannerForKeyCycle);
        txtvwErrorTitle = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) errorBannerForKeyCycle
                .findViewById(R.id.txtvwErrorCode);
        setBundleValue();
    }

    private void setBundleValue() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String header = bundle.getString("KEY_CYCLE_HEADER");
            resultText = bundle.getString("ResultText");
            // getBoolean returns false when the key is missing.
            isAllParameterSuccess = bundle.getBoolean(FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS);
            txtvwResetProcessCompletionTitle.setText(header);
        }
        // The screen always opens on the key-off step, whether or not extras were present.
        setKeyCycleUI(KeyCycleTypes.KEY_CYCLE_OFF, keyoffValue);
    }

    @SuppressLint("StringFormatInvalid")
    private void setKeyCycleUI(KeyCycleTypes isKeyON, int keyoffValue) {
        layoutAction.setVisibility(View.VISIBLE);
        setAppLanugage();
        if (isKeyON.equals(KeyCycleTypes.KEY_CYCLE_OFF)) {
            currentKeyCycleAction = isKeyON;
            txtvwAction.setText(StringProvider.getString(R.string.str_key_cycle_key_off));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1)));
            }
        }

        if (isKeyON.equals(KeyCycleTypes.KEY_CYCLE_ON)) {
            currentKeyCycleAction = isKeyON;
            txtvwAction.setText(StringProvider.getString(R.string.str_key_cycle_key_on));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_3), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_3)));
            }
        }
        layoutKeyoffValue.setVisibility(View.GONE);
    }

    /**
     * Intialize layout element listener
     */
    private void setLayoutListener() {
        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentKeyCycleAction is set by setKeyCycleUI during onCreate, so a tap always
                // finds a step: key-off suspends the connection and key-on resumes it.
                if (currentKeyCycleAction.equals(KeyCycleTypes.KEY_CYCLE_OFF)) {
                    keyCycleResetPresenter.suspendConnection();
                } else if (currentKeyCycleAction.equals(KeyCycleTypes.KEY_CYCLE_ON)) {
                    keyCycleResetPresenter.resumeConnection();
                }
            }
        });
    }

    @Override
    public void onDataAvailable(final KeyCycle keyCycle) {
        super.onDataAvailable(keyCycle);
        // The views and keyoffValue are updated on the UI thread; a null keyCycle leaves both
        // unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keyCycle != null) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(), keyCycle.getDeviceName(), "");
                    // This value is read later, when the suspension completes and the countdown
                    // starts.
                    keyoffValue = keyCycle.getKeyOffTime();
                }
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        // Only the connection tab is enabled.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * This method will be called after suspending the connection
     */
    @Override
    public void onSuspendConnectionDataAvailable() {
        // Uses the key-off time last received in onDataAvailable, or 0 if none came.
        startKeyoffCountdown(keyoffValue);
    }

    /**
     * This method will be called after resuming the connection
     */
    @Override
    public void onResumeConnectionDataAvailable(final KeyCycle keyCycle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the banner shows the exception's title, message and code, with the
                // code prefixed by "e", so code 12 reads "e12". The screen stays on the key-on
                // step with the action row visible, so the user can tap to resume again.
                if (keyCycle != null && keyCycle.getException() != null) {
                    errorBannerForKeyCycle.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(keyCycle.getException().getTitle());
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setText((keyCycle.getException().getMessage()));
                    txtvwErrorCode.setText("e" + keyCycle.getException().getErrorCode());
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("ResultText", resultText);
                    // Boolean.TRUE.equals maps a null flag to false.
                    bundle.putBoolean(FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS , Boolean.TRUE.equals(isAllParameterSuccess));
                    bundle.putBoolean("isEditClicked", false);

                    // isEditClicked is always false when arriving from here.
                    transitionTo(H1DeviceSettingsActivity.class, bundle);

                    // finish removes this screen, so going back does not return to the key cycle.
                    finish();
                }
            }
        });
    }

    @Override
    public void startKeyoffCountdown(final int keyoffValue) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The action row is hidden so no tap can suspend or resume during the countdown,
                // and the seconds row is shown in its place.
                layoutAction.setVisibility(View.GONE);
                layoutKeyoffValue.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue), Html.FROM_HTML_MODE_LEGACY));
                } else
                    txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue)));
                // The timer runs for keyoffValue seconds, given in milliseconds, and ticks each
                // second. With keyoffValue 30 it runs 30000 ms, and a tick with 29500 ms left
                // shows 29 because the division is integer.
                CountDownTimer countDownTimer = new CountDownTimer(keyoffValue * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        txtvwKeyoffValue.setText("" + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        // After the wait, the key-on step restores the action row and hides the
                        // seconds row.
                        setKeyCycleUI(KeyCycleTypes.KEY_CYCLE_ON, keyoffValue);
                    }
                };
                countDownTimer.start();
            }
        });
    }

    @Override
    protected void onStop() {
        // When the app has gone to the background, any shown notification is cancelled and
        // replaced by one that leads back to this activity with a key-cycle-running message.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotificationActivityRunning(FnPKeyCycleActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
        }
        super.onStop();

    }

    /**
     * No back button, chyron or options menu is shown on this screen.
     */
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
}
