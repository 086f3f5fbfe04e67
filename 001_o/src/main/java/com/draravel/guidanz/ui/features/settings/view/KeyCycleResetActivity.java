/*
 * Guides the user through turning the key off and then on, and then sends them back to the screen
 * that started it. On creation the intent extras set one or more origin flags, the title and the
 * heading, the presenter is asked for data, and the key-off prompt is shown. Tapping the action
 * row asks the presenter to suspend the connection, and its callback runs a countdown of the
 * stored key-off seconds. When the countdown ends the row reads key-on, and a second tap asks the
 * presenter to resume. The resume callback either shows an error banner or forwards to each
 * flagged origin screen and closes this one.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3TemplateListActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.features.settings.presenter.KeyCycleResetPresenter;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Acts as the presenter's observer; the presenter is built with this activity in init and reports
 * suspend, resume and image-progress results through the overridden callbacks below.
 */
public class KeyCycleResetActivity extends GuidanzBaseActivity<KeyCycle> implements IKeyCycleRestObserver {

    /**
     * Root of the inflated layout; the error banner is looked up through it rather than through
     * the activity.
     */
    View view;

    private String ecmCode;

    private TextView txtvwAction, txtvwKeyoffValue, txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;

    private TextView txtvwResetProcessCompletion, txtvwResetProcessCompletionSubTitle;

    protected TextView txtvwResetProcessCompletionTitle;
    private KeyCycleResetPresenter keyCycleResetPresenter;

    private RelativeLayout layoutAction, layoutKeyoffValue;

    /**
     * Key-off duration in seconds. It stays 0 until onDataAvailable stores the model's value, and
     * the countdown reads it only when the suspend callback arrives.
     */
    private int keyoffValue = 0;

    private View errorBannerForKeyCycle;

    /**
     * Original intent extras, kept so that the calibration failure screen and the template list
     * receive them unchanged.
     */
    Bundle bundle;

    private String titleName;

    /**
     * Origin flags, each set from a same-named boolean extra. More than one may be true, and every
     * true flag starts its own transition after a successful resume.
     */
    private Boolean isNavigatedFromCalibration = false;

    private Boolean isNavigatedFromQ9=false;

    private Boolean isNavigatedFromTripInfoReset=false;

    private Boolean isNavigatedFromAdvancedFeatureReset=false;

    private Boolean isNavigatedFromWriteTemplate=false;

    private Boolean isNavigatedFromDiagnosticTest=false;

    private Boolean isNavigatedFromAdvancedFeature=false;

    private Boolean isResetResponsePositive=false;

    /**
     * Calibration dashboard status from the extras. On resume it decides between the failure
     * details screen, image creation and a dashboard, and it is also forwarded to the image
     * progress screen.
     */
    private String calStatus;

    /**
     * Values passed back on resume: featureId and bundleFeatureName for the advanced feature flow,
     * testId and bundleTestName for the diagnostic test flow.
     */
    String featureId="";
    String bundleFeatureName = "";
    String testId;
    String bundleTestName;

    String actionValue;
    /**
     * Reset result text, returned to the individual features screen by both reset flows; feature
     * and featureName are used only by the advanced feature reset flow.
     */
    String resetMessage;
    String feature;
    String featureName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs after inflating and setView so that its view lookups find the layout's views.
        // setListener comes last because it uses layoutAction and the presenter that init creates.
        super.onCreate(savedInstanceState);
        initialize();
        view = getLayoutInflater().inflate(R.layout.layout_key_reset_view, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setView(view);
        init();
        setListener();
    }

    /**
     * Part of initializing process
     */
    private void init() {

        // Created first because the data request at the end of init and the click listener both go
        // through it.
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
        txtvwErrorCode = (TextView) errorBannerForKeyCycle.findViewById(R.id.txtvwErrorCode);
        // Null when the activity starts without extras; then no flag is set, the default heading
        // stays and a successful resume only closes the screen.
        bundle = getIntent().getExtras();

        if(bundle != null) {
            // Each block needs the key to be present and true, so a false extra leaves its flag at
            // the default. The blocks are independent, so when several match, the last one's title
            // and heading are the ones kept.
            if(bundle.containsKey("isNavigatedFromCalibration") && bundle.getBoolean("isNavigatedFromCalibration")) {
                isNavigatedFromCalibration = bundle.getBoolean("isNavigatedFromCalibration");
                if(bundle.containsKey(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH)){
                    isNavigatedFromQ9=bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
                }
                titleName = bundle.getString("titleName", getResources().getString(R.string.str_j4_engine_callibratation));
                // getString with a default returns "" for a missing or null value, and an empty
                // code is replaced by Constant.INSTALLECMCODE before it is formatted into the
                // heading.
                ecmCode = bundle.getString("ECMCode", "");
                if (ecmCode.equalsIgnoreCase(""))
                    ecmCode = Constant.INSTALLECMCODE;
                txtvwResetProcessCompletionTitle.setText(StringProvider.formatToString(R.string.str_key_cycle_information, ecmCode));
                setTitle(titleName, true, 59914);
                if(bundle.containsKey(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS))
                {
                    calStatus=bundle.getString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS);
                }
            }
            if(bundle.containsKey("isNavigatedFromAdvancedFeatureReset")
                    &&bundle.getBoolean("isNavigatedFromAdvancedFeatureReset")){

                titleName = bundle.getString("titleName", StringProvider.getString(R.string.str_n1_page_title));
                isNavigatedFromAdvancedFeatureReset = bundle.getBoolean("isNavigatedFromAdvancedFeatureReset");
                resetMessage = bundle.getString("ResetMessage","");
                // Defaults to false when the extra is absent; it is forwarded unchanged to the
                // individual features screen.
                isResetResponsePositive = bundle.getBoolean("IsResetResponsePositive",false);
                feature = bundle.getString(DashboardArgsConstants.DUTY_CYCLE_MONITOR,"");
                featureName = bundle.getString(DashboardArgsConstants.SPECIAL_FEATURE,"");

                setTitle(titleName, true, 59800);
                txtvwResetProcessCompletionTitle.setText(StringProvider.getString(R.string.str_key_cycle_require));

            }
            if(bundle.containsKey("isNavigatedFromTripInfoReset")
                    && bundle.getBoolean("isNavigatedFromTripInfoReset")){

                titleName = bundle.getString("titleName", StringProvider.getString(R.string.str_trip_information));
                isNavigatedFromTripInfoReset = bundle.getBoolean("isNavigatedFromTripInfoReset");
                resetMessage = bundle.getString("ResetMessage","");
                isResetResponsePositive = bundle.getBoolean("IsResetResponsePositive",false);
                setTitle(titleName, true, 59763);
                txtvwResetProcessCompletionTitle.setText(StringProvider.getString(R.string.str_key_cycle_require));


            }
            if(bundle.containsKey("isNavigatedFromWriteTemplate")
                    && bundle.getBoolean("isNavigatedFromWriteTemplate")){

                titleName = bundle.getString("titleName", StringProvider.getString(R.string.str_v3_templates_title));
                isNavigatedFromWriteTemplate = bundle.getBoolean("isNavigatedFromWriteTemplate");
                setTitle(titleName, true, 59666);
                txtvwResetProcessCompletionTitle.setText(StringProvider.getString(R.string.str_key_cycle_writing_template_to_ecm));



            }
            if(bundle.containsKey("isNavigatedFromDiagnosticTest")
                    && bundle.getBoolean("isNavigatedFromDiagnosticTest")){

                titleName = bundle.getString("titleName", StringProvider.getString(R.string.str_p1_pagetitle));
                testId = bundle.getString("TestId");
                bundleTestName = bundle.getString("TestName");
                isNavigatedFromDiagnosticTest = bundle.getBoolean("isNavigatedFromDiagnosticTest");
                setTitle(titleName, true, 59769);
                txtvwResetProcessCompletionTitle.setText(StringProvider.getString(R.string.str_key_cycle_require));


            }
            if(bundle.containsKey("isNavigatedFromAdvancedFeature")
                    && bundle.getBoolean("isNavigatedFromAdvancedFeature")){

                titleName = bundle.getString("titleName", StringProvider.getString(R.string.str_n1_page_title));
                featureId = bundle.getString("FeatureId");
                bundleFeatureName = bundle.getString("SpecialFeatureName");
                isNavigatedFromAdvancedFeature = bundle.getBoolean("isNavigatedFromAdvancedFeature");

                setTitle(titleName, true, 59800);
                txtvwResetProcessCompletionTitle.setText(StringProvider.getString(R.string.str_key_cycle_require));


            }

        }

        // The presenter request is wrapped in performance markers under the name GetKeyCycleValue.
        // The key-off prompt is shown right after it, and does not depend on what the request
        // returns.
        setPerformanceInfo("GetKeyCycleValue");
        keyCycleResetPresenter.requestData();
        setPerformanceEndTime();
        setValue();

    }

    /**
     * Shows the starting key-off state; keyoffValue is passed, but the key-off branch of setUI
     * does not read it.
     */
    private void setValue() {
        setUI(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF, keyoffValue);
    }

    /**
     * KEY_CYCLE_OFF shows the action row with the key-off label and the first instruction only.
     * KEY_CYCLE_ON relabels the row key-on and shows all three instructions, with the second
     * formatted using keyoffValue, for example 30. Both hide the countdown row, and the label set
     * here is what the click listener compares against.
     */
    private void setUI(SettingArgsConstants.KeyCycleTypes actionKey, int keyoffValue) {
        if (actionKey.equals(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_OFF)) {
            setPerformanceInfo("PerformKeyCycle");
            layoutAction.setVisibility(View.VISIBLE);
            txtvwAction.setText(getResources().getString(R.string.str_key_cycle_key_off));
            // Html.fromHtml with a mode flag exists from API level 24 (N); older versions fall
            // back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1),Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1)));
            }
            layoutKeyoffValue.setVisibility(View.GONE);
            setPerformanceEndTime();
        }
        if (actionKey == SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON) {
            layoutAction.setVisibility(View.VISIBLE);
            txtvwAction.setText(getResources().getString(R.string.str_key_cycle_key_on));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The three instruction strings are joined with <br /> so that each one appears on
                // its own line.
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_3),Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyoffValue) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_3)));
            }
            layoutKeyoffValue.setVisibility(View.GONE);
        }
    }

    /**
     * Part of initializing process
     */
    private void setListener() {
        // The displayed label is the only state the listener reads. Key-off text means the cycle
        // has not started yet, so a tap suspends the connection. Any other text, which after the
        // countdown is the key-on label, resumes it.
        layoutAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (txtvwAction.getText().toString()
                        .equals(getResources().getString(R.string.str_key_cycle_key_off))) {
                    keyCycleResetPresenter.suspendConnection();
                } else {
                    keyCycleResetPresenter.resumeConnection();
                }
            }
        });
    }


    /**
     * @see com.draravel.guidanz.ui.common.GuidanzBaseActivity#configureChyronTabs()
     */
    @Override
    protected void configureChyronTabs() {
        // Only the connection tab is enabled; the job summary, share and refresh tabs are turned
        // off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onDataAvailable(final KeyCycle keyCycle) {
        // Base handling runs first on the calling thread, while the subtitle and field updates are
        // posted to the UI thread.
        super.onDataAvailable(keyCycle);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null model leaves the subtitle and keyoffValue unchanged.
                if (keyCycle != null) {
                    String deviceName = "";

                    // When the key cycle result names a device and the current state is known, the
                    // subtitle takes the device name from the current state. Otherwise it uses the
                    // name stored in preferences.
                    if(keyCycle.getDeviceName() != null && !keyCycle.getDeviceName().equalsIgnoreCase("") && getCurrentState != null){
                        deviceName = getCurrentState.getDeviceName();
                    }else{
                        deviceName = PreferenceHelper.getInstance().getDeviceName();
                    }

                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(), deviceName, "");
                    // Stored for the countdown, which onSuspendConnectionDataAvailable starts with
                    // this value.
                    keyoffValue = keyCycle.getKeyOffTime();
                }
            }
        });

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuspendConnectionDataAvailable() {
        // Uses whatever keyoffValue holds when the callback arrives, so the countdown length comes
        // from the latest onDataAvailable.
        startKeyoffCountdown(keyoffValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResumeConnectionDataAvailable(final KeyCycle keyCycle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On an exception the banner shows its title and message, and the code with an "e"
                // prefix, so error code 42 shows as e42. The activity stays open and the row still
                // reads key-on, so another tap resumes again.
                if (keyCycle!= null && keyCycle.getException()!=null){
                    errorBannerForKeyCycle.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(keyCycle.getException().getTitle());
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setText(keyCycle.getException().getMessage());
                    txtvwErrorCode.setText("e" + keyCycle.getException().getErrorCode());
                }else{
                    // A null model without an exception still takes the success path and skips
                    // only the name updates.
                    if (keyCycle != null) {
                        NavigationManager.getInstance().setEquipmentName(keyCycle.getEquipmentIdentifier());
                        PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(keyCycle.getDeviceName());
                        PreferenceHelper.getInstance().setDeviceName(keyCycle.getDeviceName());
                    }
                    if(isNavigatedFromCalibration) {

                        // A non-empty status equal to CALIBRATION_RESTORE_PARAMETER_ADJUSTED opens
                        // the failure details screen with the original extras. Any other non-empty
                        // status asks the presenter to create an image. A missing or empty status
                        // returns to a dashboard.
                        if(calStatus!=null&&!calStatus.isEmpty())
                        {
                            if(calStatus.equals(InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString()))
                            {
                                transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
                            }
                            else {
                                keyCycleResetPresenter.createImageOnRestoreFailure();
                            }
                        }
                        else
                        {
                            // This local bundle hides the field, so the dashboards get only the
                            // flags set here and not the original extras.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATE_FROM_KeyCycle,true);
                            bundle.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7,false);
                            // A CSAR connection goes to the CSAR dashboard. Otherwise the J4
                            // dashboard opens, with the Q9 flag added only when it is true.
                            if(getCurrentState!=null
                                    && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())){
                                transitionTo(CSARJ4CalibrationDashboardActivity.class, bundle);
                            }else {
                                if(isNavigatedFromQ9){
                                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH,isNavigatedFromQ9);
                                }
                                transitionTo(J4CalibrationDashboardActivity.class, bundle);
                            }
                        }
                    }

                    if(isNavigatedFromAdvancedFeatureReset) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", feature);
                        bundle.putString("SpecialFeatureName", featureName);
                        bundle.putBoolean("fromkeycycle",true);
                        bundle.putBoolean("isShowBanner",true);
                        bundle.putString("ResetMessage",resetMessage);
                        bundle.putBoolean("IsResetResponsePositive",isResetResponsePositive);

                        transitionTo(N4IndividualFeaturesActivity.class, bundle);
                    }
                    if(isNavigatedFromTripInfoReset){
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", DashboardArgsConstants.TRIP_INFO_FEATURE);
                        bundle.putString("SpecialFeatureName", DashboardArgsConstants.TRIP_INFO_FEATURE_NAME);
                        bundle.putString("ResetMessage",resetMessage);
                        // The trip info flow always reports a positive reset, whatever the stored
                        // isResetResponsePositive holds.
                        bundle.putBoolean("IsResetResponsePositive",true);
                        transitionTo(N4IndividualFeaturesActivity.class, bundle);
                    }
                    // No local bundle exists here, so the template list gets the original extras.
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing list activity forward by clearing
                    // the activities above it in the task.
                    if(isNavigatedFromWriteTemplate){
                        Intent templates = new Intent(getApplicationContext(), V3TemplateListActivity.class);
                        templates.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        templates.putExtras(bundle);
                        startActivity(templates);
                    }
                    if(isNavigatedFromDiagnosticTest){
                        Bundle bundle = new Bundle();
                        bundle.putString("TestId", testId);
                        bundle.putString("TestName", bundleTestName);
                        Log.d("TestIdKeyCycle",testId);
                        Log.d("TestName1",bundleTestName);
                        transitionTo(P4IndividualTestActivity.class, bundle);

                    }
                    if(isNavigatedFromAdvancedFeature){
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", featureId);
                        bundle.putString("SpecialFeatureName", bundleFeatureName);
                        bundle.putBoolean("isShowBanner",true);
                        transitionTo(N4IndividualFeaturesActivity.class, bundle);
                    }
                    // Every flagged transition above has been started, in this order, before the
                    // screen closes; with no flag set it simply closes.
                    finish();
                }
                // Runs on both the error and the success path, clearing any notification posted by
                // onStop.
                CustomNotificationManager.getInstance().cancelNotification();

            }
        });
    }

    @Override
    public GetCurrentState fetchPICData() {
        // Builds a current-state request and runs it through the PICAdapter. Only a SUCCESS header
        // returns the data; any other status gives null.
        InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        GenericDataOM genericResponse = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);
        if (genericResponse.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (GetCurrentState) genericResponse.getDataOM();
        }
        return null;
    }

    @Override
    public void navigatetoImageProgress() {
        // Opens image progress with the calibration failure image type and the stored calStatus,
        // then closes this screen so that it is not returned to.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("image_type", "CALIBRATIONFAILURE_IMAGE");
                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,calStatus);
                transitionTo(ECMImageProgressActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * @param keyOffTime key cycle off time value in seconds
     */
    public void startKeyoffCountdown(final int keyOffTime) {
        // Hides the action row so that it cannot be tapped during the countdown, and shows the
        // countdown row with the first two instructions.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutAction.setVisibility(View.GONE);
                layoutKeyoffValue.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyOffTime),Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtvwResetProcessCompletion.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyOffTime)));
                }
                // The timer runs keyOffTime seconds with one tick per second. For example, 30
                // gives 30,000 ms, and a tick with 29,400 ms left shows 29 because of integer
                // division. On finish the row returns with the key-on label. A value of 0 finishes
                // at once, skipping the ticks.
                new CountDownTimer(keyOffTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txtvwKeyoffValue.setText("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        setUI(SettingArgsConstants.KeyCycleTypes.KEY_CYCLE_ON, keyOffTime);
                    }

                }.start();
            }
        });
    }

    /**
     * The chyron, back button and options menu are all turned off for this screen.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void onStop() {
        // Posts notifications only when the whole app has gone to the background. The calibration
        // flow replaces any notification with a running notice, then posts a warning while the
        // notification id is 1 and resets the id to 0 afterwards. The other flagged flows post
        // only the running notice, and with no flag nothing is posted.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            if (isNavigatedFromCalibration) {

                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(KeyCycleResetActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
                CustomNotificationManager.getInstance().setNotificationID(1);
                CustomNotificationManager.getInstance().sendNotification(KeyCycleResetActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                CustomNotificationManager.getInstance().setNotificationID(0);
            }else if(isNavigatedFromWriteTemplate||isNavigatedFromAdvancedFeatureReset||isNavigatedFromTripInfoReset||isNavigatedFromDiagnosticTest||isNavigatedFromAdvancedFeature){
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(KeyCycleResetActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
            }
        }

        // The base onStop runs after the notifications are posted.
        super.onStop();
    }


}
