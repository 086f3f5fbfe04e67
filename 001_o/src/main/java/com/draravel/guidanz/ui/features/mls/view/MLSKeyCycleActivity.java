/*
 * Walks the user through a key cycle. The screen opens on the key-off step, and tapping the action
 * row calls KeyCycleResetPresenter.suspendConnection. The suspend callback then runs a countdown
 * of the key-off time, after which the screen switches to the key-on step, whose tap calls
 * resumeConnection. keyoffValue is shared state: onDataAvailable fills it from the KeyCycle model,
 * and onSuspendConnectionDataAvailable reads it to start the countdown. A resume with an exception
 * shows the error banner. A resume without one finishes the activity, either returning to the
 * caller or opening U2ManagePasswordsActivity with the status message prepared in checkForBundle.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Intent;
import android.os.Build;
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
import com.draravel.guidanz.ui.features.settings.presenter.KeyCycleResetPresenter;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

public class MLSKeyCycleActivity extends KeyCycleResetActivity {

    public TextView txtvwResetProcessCompletionTitle;
    private TextView txtvwResetProcessCompletionSubTitle;
    private TextView txtvwAction;
    private TextView txtvwKeyoffValue;
    private RelativeLayout layoutAction;
    private RelativeLayout layoutKeyoffValue;
    private KeyCycleResetPresenter keyCycleResetPresenter;
    private TextView txtvwResetProcessCompletion;
    private View errorBannerForKeyCycle;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    private TextView txtvwErrorCode;
    /**
     * Starts at 0 until onDataAvailable sets it. A countdown started before then has a zero
     * duration and goes straight to the key-on step.
     */
    private int keyoffValue = 0;
    /**
     * Both flags come from the intent extras. When both are set, U1c takes precedence for the
     * title, and after a successful resume only isLoadedFromU1c is checked.
     */
    private boolean isLoadedFromU1c, isLoadedFromU5;
    private String statusMessage;
    private String featureType = "";
    /**
     * Kept so that initView can find the error banner inside the inflated layout.
     */
    View view;
    Bundle bundle;

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        // Must run before initView, because setViewUI reads the key-off and key-on labels through
        // StringProvider.
        StringProvider.Initialize(this);
        view = getLayoutInflater().inflate(R.layout.layout_key_reset_view, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setView(view);
        // Runs after setView so that the findViewById lookups resolve against the inflated layout.
        // checkForBundle comes last because it only sets the title and the flags.
        initView();
        setLayoutListener();
        checkForBundle(getIntent().getExtras());

    }

    private void initView() {
        keyCycleResetPresenter = new KeyCycleResetPresenter(this);
        txtvwResetProcessCompletionTitle = (TextView) findViewById(R.id.txtvwResetProcessCompletionTitle);
        txtvwResetProcessCompletionSubTitle = (TextView)findViewById(R.id.txtvwResetProcessCompletionSubTitle);
        txtvwAction = (TextView) findViewById(R.id.txtvwAction);
        txtvwKeyoffValue = (TextView) findViewById(R.id.txtvwKeyoffValue);
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        layoutKeyoffValue = (RelativeLayout) findViewById(R.id.layoutKeyoffValue);
        txtvwResetProcessCompletion = (TextView) findViewById(R.id.txtvwResetProcessCompletion);
        errorBannerForKeyCycle = view.findViewById(R.id.errorBannerForKeyCycle);
        txtvwErrorTitle = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorCode);
        setViewValue();
    }

    private void setViewValue() {
        // If KEY_CYCLE_HEADER is absent, getString returns null and the title TextView shows empty
        // text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String header = bundle.getString("KEY_CYCLE_HEADER");
            txtvwResetProcessCompletionTitle.setText(header);
        }
        // The screen always opens on the key-off step. keyoffValue is still 0 here because
        // onDataAvailable has not run yet.
        setViewUI(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF, keyoffValue);
    }

    /**
     * The two checks are independent. Any other type only makes the action row visible and hides
     * the countdown row, leaving the action text unchanged.
     */
    private void setViewUI(SettingArgsConstants.KeyCycleTypes keyCycleType, int keyoffValue) {
        layoutAction.setVisibility(View.VISIBLE);

        setAppLanugage();
        if (keyCycleType.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF)) {
            String action = StringProvider.getString(R.string.str_key_cycle_key_off);
            txtvwAction.setText(action);
            // The two-argument Html.fromHtml needs API 24 (N). Older devices use the
            // single-argument form, which parses the same way as legacy mode.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtvwResetProcessCompletion.setText(Html.fromHtml(this.getResources().getString(R.string.str_key_cycle_instruction_1), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(this.getResources().getString(R.string.str_key_cycle_instruction_1)));
            }
        }
        if (keyCycleType.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON)) {
            String action = StringProvider.getString(R.string.str_key_cycle_key_on);
            txtvwAction.setText(action);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Joins the three instructions with <br /> so they render on separate lines.
                // instruction_2 has keyoffValue formatted into it.
                txtvwResetProcessCompletion.setText(Html.fromHtml(this.getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                        this.getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" +
                        this.getResources().getString(R.string.str_key_cycle_instruction_3), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(this.getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                        this.getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" +
                        this.getResources().getString(R.string.str_key_cycle_instruction_3)));
            }
        }
        // The countdown row is hidden in both steps. Only startKeyoffCountdown shows it.
        layoutKeyoffValue.setVisibility(View.GONE);
    }

    private void setLayoutListener() {
        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current step is inferred from the action label. setViewUI writes exactly the
                // key-off string, so that text suspends the connection and any other text resumes
                // it.
                if (txtvwAction.getText().toString().equalsIgnoreCase(StringProvider.getString(R.string.str_key_cycle_key_off))) {
                    keyCycleResetPresenter.suspendConnection();
                } else {
                    keyCycleResetPresenter.resumeConnection();
                }
            }
        });
    }

    @Override
    public void onDataAvailable(final KeyCycle keyCycle) {
        super.onDataAvailable(keyCycle);
        // The change is posted to the UI thread. A null keyCycle leaves both the subtitle and
        // keyoffValue unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keyCycle != null) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(), keyCycle.getDeviceName(), "");
                    keyoffValue = keyCycle.getKeyOffTime();
                }
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onSuspendConnectionDataAvailable() {
        // Reads the field at the moment of suspension, so the countdown uses whatever value
        // onDataAvailable last stored.
        startKeyoffCountdown(keyoffValue);
    }

    @Override
    public void onResumeConnectionDataAvailable(final KeyCycle keyCycle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With an exception, the screen stays open and shows the banner. The error code is
                // prefixed with "e", so code 42 displays as "e42".
                if (keyCycle != null && keyCycle.getException() != null) {
                    errorBannerForKeyCycle.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(keyCycle.getException().getTitle());
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setText(keyCycle.getException().getMessage());
                    txtvwErrorCode.setText("e" + keyCycle.getException().getErrorCode());
                } else {
                    /**
                     * 1. If it is loaded from U1c, it just finishes
                     * 2. Otherwise, unless loaded from the FnP flow, it goes back to U2 with the status message
                     * */

                    if(isLoadedFromU1c) {
                        // Returns to whichever screen started this one, without passing any status
                        // message.
                        finish();
                    }
                    else{
                        // A static flag shared across screens. When it is set, this activity
                        // neither finishes nor opens U2. It is cleared after every successful
                        // non-U1c resume, so the next run navigates normally.
                        if(!FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP) {
                            Intent intent = new Intent(getApplicationContext(), U2ManagePasswordsActivity.class);
                            // If U2ManagePasswordsActivity is already in the task, the activities
                            // above it are cleared and it receives this intent instead of a second
                            // copy being stacked.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            Bundle bundle = new Bundle();
                            // statusMessage can still be null here if the extras lacked it and no
                            // feature-type banner replaced it.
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
    public void startKeyoffCountdown(final int keyoffValue) {
        // The parameter shadows the field, so the timer and the instruction text use the value
        // passed in.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutAction.setVisibility(View.GONE);
                layoutKeyoffValue.setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    txtvwResetProcessCompletion.setText(Html.fromHtml(MLSKeyCycleActivity.this.getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                            MLSKeyCycleActivity.this.getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtvwResetProcessCompletion.setText(Html.fromHtml(MLSKeyCycleActivity.this.getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" +
                            MLSKeyCycleActivity.this.getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue)));
                }

                // The timer runs for keyoffValue seconds in milliseconds and ticks each second.
                // For example, 30 gives 30000 ms, and a tick at 29999 ms displays 29, because the
                // division truncates.
                new CountDownTimer(keyoffValue * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        txtvwKeyoffValue.setText("" + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        // After the countdown ends, the screen switches to the key-on text. The
                        // next tap on the action row then resumes the connection.
                        setViewUI(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON, keyoffValue);
                    }
                }.start();
            }
        });
    }

    /**
     * @Details this method will get the Extras from Bundle
     */
    public void checkForBundle(Bundle extras) {
        // With null extras, no title is set, both flags stay false, and statusMessage stays null.
        if (extras != null) {

            /**
             * If coming from U1c, set the title to UnlockDevice
             * If coming from U5, set the U5 title
             * Otherwise, set the title to ManagePasswordTitle*/
            isLoadedFromU1c = extras.getBoolean("IsLoadedFromU1c");


            //Check if KeyCycleActivity is loaded from U5
            if(extras.containsKey("IsLoadedFromU5") &&
                    (extras.getBoolean("IsLoadedFromU5") == true)) {
                isLoadedFromU5 = true;
            }


            if (isLoadedFromU1c) {
                setTitle(getResources().getString(R.string.str_menu_unlock_device),true,0x1F512);
            }
            else if(isLoadedFromU5){
                setTitle(getResources().getString(R.string.str_from_u5_mlskeycyle_title),true,0x1F512);
            }
            else {
                setTitle(getResources().getString(R.string.str_u2_manage_password_title),true,0x1F512);
            }

            // This may be replaced below when a recognized feature type is present.
            statusMessage = extras.getString("StatusMessage");

            if (extras.containsKey("_feature_type")) {
                featureType = extras.getString("_feature_type");
                if (featureType != null) {
                    // The comparisons are exact and case-sensitive. Only "Intapp" and "Intapp OEM"
                    // swap in a banner string, and any other value keeps the passed StatusMessage.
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
    protected void onStop() {
        // Runs only when the app has gone to the background. It cancels the current notification
        // and posts one that points back to this activity, so the user can return to the key
        // cycle.
        if (InsiteUtil.isAppBackground(this.getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotificationActivityRunning(MLSKeyCycleActivity.class,this.getApplicationContext(),getResources().getString(R.string.str_keycycle_background));
        }
        super.onStop();
    }


}
