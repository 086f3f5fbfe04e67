/*
 * Runs the ignition key-cycle step that the calibration, feature reset, trip information reset,
 * template writing, diagnostic test and advanced feature flows pass through. onCreate inflates the
 * layout, reads which flow launched the screen from the intent extras into Boolean flags, requests
 * key-cycle data whose key-off time handleKeyCycleData stores, and shows the key-off prompt.
 * Tapping the action calls the requester's key-off or key-on step, and refreshKeyCycle runs a
 * countdown of the stored key-off time before the key-on prompt appears. On a response, an error
 * fills the banner; otherwise the flags pick the next screen and the activity finishes.
 */
package app;

import android.content.Intent;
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
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants.KeyCycleTypes;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Serves as the requester's KeyCycleListener. Each callback that touches views posts its work with
 * runOnUiThread, and fetchPICData returns data without touching the UI.
 */
public class KeyCycleActivity extends BaseActivity implements KeyCycleListener {
    protected TextView titleText;
    /**
     * Set only in the diagnostic-test flow and forwarded unchanged to DiagnosticTestActivity.
     */
    String testId;
    String testName;
    /**
     * Filled by the advanced-feature-reset and trip-info-reset flows and passed on to
     * SpecialFeatureActivity once the key cycle succeeds.
     */
    String resetMessage;
    String resetFeatureId;
    String resetSpecialFeatureName;
    /**
     * Start empty and are replaced only in the advanced-feature flow; getString there has no
     * default, so a missing key leaves null.
     */
    String specialFeatureName = "";
    String featureId = "";
    String pendingFeatureId;
    /**
     * Kept whole because the restore-parameters and write-template transitions forward the launch
     * extras as they are.
     */
    Bundle intentExtras;
    View resetView;
    private RelativeLayout actionLayout;
    private RelativeLayout keyOffLayout;
    private TextView keyOffValueView;
    private TextView actionText;
    private TextView instructionText;
    private TextView resetSubTitleView;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;
    private String title;
    private KeyCycleRequester keyCycleRequester;
    private String ecmCode;
    private String calibrationStatus;
    private View errorBanner;
    /**
     * Seconds, since the countdown multiplies it by 1000L; it stays 0 until handleKeyCycleData
     * stores the value from the data.
     */
    private int keyOffTime = 0;
    /**
     * Each flag marks one launching flow. All start false and are set only in initializeViews;
     * handleKeyCycleResponse and onStop read them to route and notify.
     */
    private Boolean navigatedFromCalibration = false;
    private Boolean ecmCalibrationFlag = false;
    private Boolean tripInfoReset = false;
    private Boolean advancedFeatureReset = false;
    private Boolean writeTemplate = false;
    private Boolean diagnosticTest = false;
    private Boolean advancedFeature = false;
    private Boolean resetResponsePositive = false;

    /**
     * Android creates activities through a public no-argument constructor, so all setup happens in
     * onCreate instead.
     */
    public KeyCycleActivity() {

    }

    /**
     * The cast needs the delivered model to be a KeyCycle; any other DataModel type throws
     * ClassCastException here.
     */
    @Override
    public void onDataAvailable(DataModel data) {
        handleKeyCycleData((KeyCycle) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base setup runs before inflation; resetView must be inflated and set before
        // initializeViews, which looks up the error banner inside it. setupActionClick comes last
        // because it needs actionLayout from initializeViews.
        initialize();
        resetView = getLayoutInflater().inflate(R.layout.layout_key_reset_view, null);
        AppUtils.applyStyle(getApplicationContext(), (ViewGroup) resetView);
        setView(resetView);
        initializeViews();
        setupActionClick();
    }

    /**
     * This screen shows no chyron, back button or options menu.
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

    /**
     * Binds the views, reads the launching flow from the extras, requests the key-cycle data,
     * shows the key-off prompt, and then settles any pending refreshes on other screens.
     */
    private void initializeViews() {
        // Created first because requestData near the end of this method uses it.
        keyCycleRequester = new KeyCycleRequester(this);
        titleText = findViewById(R.id.txtvwResetProcessCompletionTitle);
        resetSubTitleView = findViewById(R.id.txtvwResetProcessCompletionSubTitle);
        actionText = findViewById(R.id.txtvwAction);
        keyOffValueView = findViewById(R.id.txtvwKeyoffValue);
        actionLayout = findViewById(R.id.layoutAction);
        keyOffLayout = findViewById(R.id.layoutKeyoffValue);
        instructionText = findViewById(R.id.txtvwResetProcessCompletion);

        // The banner's text views are looked up through the banner view, not the whole activity.
        errorBanner = resetView.findViewById(R.id.errorBannerForKeyCycle);
        errorTitleView = errorBanner.findViewById(R.id.txtvwErrorTitle);
        errorMessageView = errorBanner.findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = errorBanner.findViewById(R.id.txtvwErrorCode);
        intentExtras = getIntent().getExtras();
        // With no extras, no flag is set and the title stays unchanged, but the data request and
        // key-off prompt still happen.
        if (intentExtras != null) {
            // Runs only when the extra is present and true; a false value leaves every calibration
            // field at its default.
            if (intentExtras.containsKey("isNavigatedFromCalibration") && intentExtras.getBoolean("isNavigatedFromCalibration")) {
                navigatedFromCalibration = intentExtras.getBoolean("isNavigatedFromCalibration");
                if (intentExtras.containsKey(ECMCalibrationArgsConstants.KEY_ECM_CALIBRATION_FLAG)) {
                    ecmCalibrationFlag = intentExtras.getBoolean(ECMCalibrationArgsConstants.KEY_ECM_CALIBRATION_FLAG);
                }
                title = intentExtras.getString("titleName", getResources().getString(R.string.str_j4_engine_callibratation));
                ecmCode = intentExtras.getString("ECMCode", "");
                // An empty ECM code falls back to the default constant, so the title string always
                // has a code to format in.
                if (ecmCode.equalsIgnoreCase("")) {
                    ecmCode = Constant.DEFAULT_ECM_CODE;
                }
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_information, ecmCode));
                setTitle(title, true, 0xea0a);
                if (intentExtras.containsKey(ECMCalibrationArgsConstants.KEY_CALIBRATION_STATUS))
                    calibrationStatus = intentExtras.getString(ECMCalibrationArgsConstants.KEY_CALIBRATION_STATUS);
            }
            // The flow blocks are independent ifs, so when several flags are true each later block
            // overwrites title and titleText; calibration plus diagnostic test ends with the
            // diagnostic-test title.
            if (intentExtras.containsKey("isNavigatedFromAdvancedFeatureReset") && intentExtras.getBoolean("isNavigatedFromAdvancedFeatureReset")) {
                title = intentExtras.getString("titleName", StringProvider.getString(R.string.str_n1_page_title));
                advancedFeatureReset = intentExtras.getBoolean("isNavigatedFromAdvancedFeatureReset");
                resetMessage = intentExtras.getString("ResetMessage", "");
                // Defaults to false when the extra is missing, so the reset is then reported as
                // not positive.
                resetResponsePositive = intentExtras.getBoolean("IsResetResponsePositive", false);
                resetFeatureId = intentExtras.getString(FeatureConstants.featureIdKey, "");
                resetSpecialFeatureName = intentExtras.getString(FeatureConstants.specialFeatureNameKey, "");
                setTitle(title, true, 0xe998);
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_require));
            }
            if (intentExtras.containsKey("isNavigatedFromTripInfoReset") && intentExtras.getBoolean("isNavigatedFromTripInfoReset")) {
                title = intentExtras.getString("titleName", StringProvider.getString(R.string.str_trip_information));
                tripInfoReset = intentExtras.getBoolean("isNavigatedFromTripInfoReset");
                resetMessage = intentExtras.getString("ResetMessage", "");
                resetResponsePositive = intentExtras.getBoolean("IsResetResponsePositive", false);
                setTitle(title, true, 0xe973);
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_require));
            }
            if (intentExtras.containsKey("isNavigatedFromWriteTemplate") && intentExtras.getBoolean("isNavigatedFromWriteTemplate")) {
                title = intentExtras.getString("titleName", StringProvider.getString(R.string.str_v3_templates_title));
                writeTemplate = intentExtras.getBoolean("isNavigatedFromWriteTemplate");
                setTitle(title, true, 0xe912);
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_writing_template_to_ecm));
            }
            if (intentExtras.containsKey("isNavigatedFromDiagnosticTest") && intentExtras.getBoolean("isNavigatedFromDiagnosticTest")) {
                title = intentExtras.getString("titleName", StringProvider.getString(R.string.str_p1_pagetitle));
                testId = intentExtras.getString("TestId");
                testName = intentExtras.getString("TestName");
                diagnosticTest = intentExtras.getBoolean("isNavigatedFromDiagnosticTest");
                setTitle(title, true, 0xe979);
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_require));
            }
            if (intentExtras.containsKey("isNavigatedFromAdvancedFeature") && intentExtras.getBoolean("isNavigatedFromAdvancedFeature")) {
                title = intentExtras.getString("titleName", StringProvider.getString(R.string.str_n1_page_title));
                featureId = intentExtras.getString("FeatureId");
                specialFeatureName = intentExtras.getString("SpecialFeatureName");
                advancedFeature = intentExtras.getBoolean("isNavigatedFromAdvancedFeature");
                setTitle(title, true, 0xe998);
                titleText.setText(StringProvider.getString(R.string.str_key_cycle_require));
            }
        }
        // The data request is wrapped in performance start and end markers under its own label.
        setPerformanceInfo("GetKeyCycleValue");
        keyCycleRequester.requestData();
        setPerformanceEndTime();
        // The key-off prompt appears at once, without waiting for the data; that branch does not
        // use keyOffTime, so a 0 here changes nothing.
        showKeyCycleOff();

        // Let screens that are waiting for a refresh update themselves, then clear the pending flags
        if (SessionManager.getInstance().isRefreshPending()) {
            SessionManager.getInstance().setPendingMessage("");
            // The registry is looked up by class name, so the screen is refreshed only if an
            // instance is registered; the pending flag is cleared either way.
            if (ActivityRegistry.get(ConnectionStatusActivity.class.getName()) != null) {
                ((ConnectionStatusActivity) ActivityRegistry.get(ConnectionStatusActivity.class.getName())).refresh();
            }
            SessionManager.getInstance().setRefreshPending(false);
        }

        if (SessionManager.getInstance().isFeatureRefreshPending()) {
            SessionManager.getInstance().setPendingMessage("");
            if (ActivityRegistry.get(FeatureStatusActivity.class.getName()) != null) {
                ((FeatureStatusActivity) ActivityRegistry.get(FeatureStatusActivity.class.getName())).refresh();
            }
            SessionManager.getInstance().setFeatureRefreshPending(false);
        }
    }

    /**
     * Passes the stored time along, though the key-off branch ignores it.
     */
    private void showKeyCycleOff() {
        updateKeyCycleView(KeyCycleTypes.KEY_CYCLE_OFF, keyOffTime);
    }

    /**
     * Two independent checks: key-off and key-on each show the action and hide the countdown, and
     * any other type leaves the view as it is.
     */
    private void updateKeyCycleView(KeyCycleTypes targetType, int keyOffTime) {
        if (targetType.equals(KeyCycleTypes.KEY_CYCLE_OFF)) {
            setPerformanceInfo("PerformKeyCycle");
            actionLayout.setVisibility(View.VISIBLE);
            actionText.setText(getResources().getString(R.string.str_key_cycle_key_off));
            instructionText.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1), Html.FROM_HTML_MODE_LEGACY));
            keyOffLayout.setVisibility(View.GONE);
            setPerformanceEndTime();
        }

        if (targetType.equals(KeyCycleTypes.KEY_CYCLE_ON)) {
            actionLayout.setVisibility(View.VISIBLE);
            actionText.setText(getResources().getString(R.string.str_key_cycle_key_on));
            // Builds three instruction lines joined by HTML line breaks; the middle one is
            // formatted with the key-off time, so 30 puts 30 into that string.
            instructionText.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) +
                    "<br />" +
                    getResources().getString(R.string.str_key_cycle_instruction_2, keyOffTime) +
                    "<br />" +
                    getResources().getString(R.string.str_key_cycle_instruction_3), Html.FROM_HTML_MODE_LEGACY));
            keyOffLayout.setVisibility(View.GONE);
        }
    }

    private void setupActionClick() {
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap's meaning is read back from the displayed label: the key-off text calls
                // performKeyOff, and any other text calls performKeyOn. Changing these strings or
                // setting actionText elsewhere changes which call runs.
                if (actionText.getText().toString().equals(getResources().getString(R.string.str_key_cycle_key_off))) {
                    keyCycleRequester.performKeyOff();
                } else {
                    keyCycleRequester.performKeyOn();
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
     * Hands the model to the base class first, then on the UI thread fills the subtitle and stores
     * the key-off time; a null model leaves both unchanged.
     */
    public void handleKeyCycleData(final KeyCycle keyCycle) {
        super.onDataAvailable(keyCycle);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keyCycle != null) {
                    String deviceInfo = "";
                    // With no device name in the data or no current state, the session's name is
                    // shown. Otherwise the name comes from getCurrentState, not from keyCycle.
                    if (keyCycle.getDeviceName() == null || keyCycle.getDeviceName().equalsIgnoreCase("") || getCurrentState == null) {
                        deviceInfo = SessionManager.getInstance().getDeviceName();
                    } else {
                        deviceInfo = getCurrentState.getDeviceName();
                    }
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, keyCycle.getEquipmentIdentifier(), deviceInfo, "");
                    // Stored for refreshKeyCycle, which starts the countdown with this value.
                    setKeyOffTime(keyCycle.getKeyOffTime());
                }
            }
        });
    }

    @Override
    public void refreshKeyCycle() {
        startKeyOnCountdown(keyOffTime);
    }

    @Override
    public void handleKeyCycleResponse(final KeyCycle keyCycle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On an exception the banner is filled and the activity stays open with no
                // navigation, so the user can try again.
                if (keyCycle != null && keyCycle.getException() != null) {
                    getErrorBanner().setVisibility(View.VISIBLE);
                    getErrorTitleView().setText(keyCycle.getException().getTitle());
                    getErrorTitleView().setVisibility(View.VISIBLE);
                    getErrorMessageView().setText(keyCycle.getException().getMessage());
                    // The code gets an "e" prefix, so error code 42 shows as "e42".
                    getErrorCodeView().setText("e" + keyCycle.getException().getErrorCode());
                } else {
                    if (keyCycle != null) {
                        NavigationManager.getInstance().setEquipmentIdentifier(keyCycle.getEquipmentIdentifier());
                    }
                    // The device name is saved only when non-empty, so a blank response keeps the
                    // name already in the session.
                    if (keyCycle != null && keyCycle.getDeviceName() != null && !keyCycle.getDeviceName().equalsIgnoreCase("")) {
                        SessionManager.getInstance().setDeviceName(keyCycle.getDeviceName());
                        SessionManager.getInstance().setFeatureDeviceName(keyCycle.getDeviceName());
                    }
                    // With a calibration status, the restore-parameter-adjusted status goes to
                    // RestoreParametersActivity with the launch extras, and any other status
                    // resumes calibration through the requester; finish still runs afterwards.
                    if (getNavigatedFromCalibration()) {
                        if (getCalibrationStatus() != null && !getCalibrationStatus().isEmpty()) {
                            // The stored status string is compared with the enum value's toString
                            // form.
                            if (getCalibrationStatus().equals((InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED).toString())) {
                                transitionTo(RestoreParametersActivity.class, intentExtras);
                            } else {
                                keyCycleRequester.resumeCalibration();
                            }
                        } else {
                            // With no status, the bundle marks arrival from the key cycle with
                            // retry off.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FROM_KEY_CYCLE, true);
                            bundle.putBoolean(ECMCalibrationArgsConstants.KEY_CALIBRATION_RETRY, false);
                            // A CSAR connection goes to InstallCalibrationStatus; a null current
                            // state or any other connection type goes to EcmCalibrationActivity.
                            if (getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                                transitionTo(InstallCalibrationStatus.class, bundle);
                            } else {
                                // The ECM calibration flag is added only when true, so a false
                                // value leaves the key absent.
                                if (getEcmCalibrationFlag()) {
                                    bundle.putBoolean(ECMCalibrationArgsConstants.KEY_ECM_CALIBRATION_FLAG, getEcmCalibrationFlag());
                                }
                                transitionTo(EcmCalibrationActivity.class, bundle);
                            }
                        }
                    }
                    // The flow flags are checked one after another without else, so every true
                    // flag starts its own transition before finish.
                    if (getAdvancedFeatureReset()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", resetFeatureId);
                        bundle.putString("SpecialFeatureName", resetSpecialFeatureName);
                        bundle.putBoolean("fromkeycycle", true);
                        bundle.putBoolean("isShowBanner", true);
                        bundle.putString("ResetMessage", resetMessage);
                        bundle.putBoolean("IsResetResponsePositive", getResetResponsePositive());
                        transitionTo(SpecialFeatureActivity.class, bundle);
                    }
                    if (getTripInfoReset()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", FeatureConstants.tripInfoFeatureId);
                        bundle.putString("SpecialFeatureName", FeatureConstants.tripInformation);
                        bundle.putString("ResetMessage", resetMessage);
                        // Trip info always passes true here, while the advanced-feature-reset
                        // branch forwards the stored response value.
                        bundle.putBoolean("IsResetResponsePositive", true);
                        transitionTo(SpecialFeatureActivity.class, bundle);
                    }
                    if (getWriteTemplate()) {
                        // Uses an explicit Intent with FLAG_ACTIVITY_CLEAR_TOP instead of
                        // transitionTo: if WriteTemplateActivity is already in the task, the
                        // activities above it are cleared. The launch extras are forwarded
                        // unchanged.
                        Intent intent = new Intent(getApplicationContext(), WriteTemplateActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(intentExtras);
                        startActivity(intent);
                    }
                    if (getDiagnosticTest()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TestId", testId);
                        bundle.putString("TestName", testName);
                        bundle.putBoolean("isFromKeycyle", true);
                        Log.d("TestIdKeyCycle", testId);
                        Log.d("TestName1", testName);
                        transitionTo(DiagnosticTestActivity.class, bundle);
                    }
                    if (getAdvancedFeature()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FeatureId", featureId);
                        bundle.putString("SpecialFeatureName", specialFeatureName);
                        bundle.putBoolean("isShowBanner", true);
                        transitionTo(SpecialFeatureActivity.class, bundle);
                    }
                    // Closes this screen after whatever transitions the flags started.
                    finish();
                }

                NotificationHelper.getInstance().cancelNotification();

            }

        });
    }

    @Override
    public GetCurrentState fetchPICData() {
        GetCurrentState currentState = null;
        PicRequest picRequest = new PicRequest(PicRequestIds.CURRENT_STATE);
        GenericDataOM genericDataOM = PICAdapter.getInstance().fetchData(picRequest, GetCurrentState.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            currentState = (GetCurrentState) genericDataOM.getDataOM();
        }
        return currentState;
    }

    @Override
    public void showCalibrationFailure() {
        // Passes the stored calibration status to the failure screen and then closes this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("image_type", "CALIBRATIONFAILURE_IMAGE");
                bundle.putString(ECMCalibrationArgsConstants.KEY_CALIBRATION_STATUS, getCalibrationStatus());
                transitionTo(CalibrationFailureActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * Hides the action so it cannot be tapped during the countdown, shows the countdown field, and
     * switches to the key-on prompt when the timer ends.
     */
    public void startKeyOnCountdown(final int keyOffTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                actionLayout.setVisibility(View.GONE);
                keyOffLayout.setVisibility(View.VISIBLE);
                instructionText.setText(Html.fromHtml(getResources().getString(R.string.str_key_cycle_instruction_1) + "<br />" + getResources().getString(R.string.str_key_cycle_instruction_2, keyOffTime), Html.FROM_HTML_MODE_LEGACY));
                // The product is computed as a long, so 30 seconds becomes 30000 ms with a tick
                // every 1000 ms.
                CountDownTimer mCT = new CountDownTimer(keyOffTime * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the remainder, so 14999 ms left shows "14".
                        keyOffValueView.setText(millisUntilFinished / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        updateKeyCycleView(KeyCycleTypes.KEY_CYCLE_ON, keyOffTime);
                    }
                };
                mCT.start();

            }
        });
    }

    @Override
    protected void onStop() {
        if (AppUtils.isAppInBackground(getApplicationContext())) {
            // The calibration flow cancels any current notification and posts two: the background
            // notice, then a warning shown with mode 1, after which mode goes back to 0.
            if (navigatedFromCalibration) {
                NotificationHelper.getInstance().cancelNotification();
                NotificationHelper.getInstance().showNotification(KeyCycleActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
                NotificationHelper.getInstance().setNotificationMode(1);
                NotificationHelper.getInstance().showWarningNotification(KeyCycleActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
                NotificationHelper.getInstance().setNotificationMode(0);
            } else if (writeTemplate | advancedFeatureReset | tripInfoReset | diagnosticTest | advancedFeature) {
                NotificationHelper.getInstance().cancelNotification();
                NotificationHelper.getInstance().showNotification(KeyCycleActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
            }
        }
        // The base class stop runs after the notifications are posted.
        super.onStop();

    }

    /**
     * Only handleKeyCycleData calls this, with the value from the data.
     */
    private void setKeyOffTime(int keyOffTime) {
        this.keyOffTime = keyOffTime;

    }

    /**
     * Private accessors used by the response handler; the Boolean ones are unboxed where they are
     * tested.
     */
    private TextView getErrorTitleView() {
        return errorTitleView;
    }

    private TextView getErrorMessageView() {
        return errorMessageView;
    }

    private TextView getErrorCodeView() {
        return errorCodeView;
    }

    private Boolean getResetResponsePositive() {
        return resetResponsePositive;
    }

    private Boolean getWriteTemplate() {
        return writeTemplate;
    }

    private Boolean getTripInfoReset() {
        return tripInfoReset;
    }

    private Boolean getEcmCalibrationFlag() {
        return ecmCalibrationFlag;
    }

    private Boolean getDiagnosticTest() {
        return diagnosticTest;
    }

    private Boolean getNavigatedFromCalibration() {
        return navigatedFromCalibration;
    }

    private Boolean getAdvancedFeatureReset() {
        return advancedFeatureReset;
    }

    private Boolean getAdvancedFeature() {
        return advancedFeature;
    }

    private View getErrorBanner() {
        return errorBanner;
    }

    private String getCalibrationStatus() {
        return calibrationStatus;
    }
}
