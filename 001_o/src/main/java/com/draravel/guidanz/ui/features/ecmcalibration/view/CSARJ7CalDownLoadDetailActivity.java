/*
 * Drives one screen of an ECM calibration flow that shows a calibration's certification codes and
 * the units it will consume, then sends the user on to the update disclaimer. Data arrives through
 * a chain of presenter callbacks, each run on the UI thread. When the screen is not opened from
 * the base activity, an installation-type request leads to validation (unless the connection type
 * is UNKNOWN), then certification codes, then cal-assist data. setCertificationView and setUI fill
 * the layout from those results. The Continue button, the usage-agreement checkbox and the refresh
 * gesture all act on state those callbacks leave behind.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CertificationCodesList;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.CSARJ7CalDownloadDetailPresenter;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.R14FleetManagementActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This view class is used to send the J7 Calibration File.
 * File is received from server and needs to be sent to the device.
 */
public class CSARJ7CalDownLoadDetailActivity extends GuidanzBaseActivity<IModelDataOM> implements
        CompoundButton.OnCheckedChangeListener, IJ7CalDownloadDetailsObserver {

    /*Attributes - Starts*/
    /*Presenter classes*/
    private CSARJ7CalDownloadDetailPresenter j7CalDownloadDetailPresenter;
    /*Variables*/
    private String ecm_code;
    /**
     * Calibration path received from the caller and passed on unchanged to the disclaimer screen.
     */
    private String path;
    /**
     * True when the flow started on the Q7 recovery path; it changes the back target, hides the
     * connection tab and dashboard menu, and is passed on to later screens.
     */
    private boolean navigatedFromQ7;
    /**
     * Part number from the bundle; on the J10 path onCreatePICCall replaces it with the value
     * stored in shared preferences.
     */
    private String part_no;
    /**
     * Chooses which request starts the data chain and whether Back uses the default behaviour.
     */
    boolean isFromJ10 = false;
    /**
     * Read from the untyped "fromBaseActivity" extra; when true, the installation-type and
     * validation steps are skipped and certification codes are requested at once.
     */
    boolean isFromBaseActivity = false;
    private ScrollView layoutScrollJ7;
    private LinearLayout layoutJ7CertificationCodes;
    private LinearLayout lyoutj7CertificationCode;
    LinearLayout ll_row_unit_consumption;
    private TextView txtvw_j7_CeritificationCode, txtvwCertificationCodeTitle, img_J7_expandCollapse, img_J7_warning, imgIcAlert;
    LinearLayout layoutUnitConsumptionManagement, layoutUnitAvailable;
    LinearLayout layoutUnitUsageAgreement, layoutWhiteLine;
    TextView imgvwUnitConsumptionManagement;
    private TextView txtvwUnitConsumption;
    private TextView txtvwUnitConsumptionInfo;
    private TextView txtvwUnitUsed;
    private TextView txtvwUnitUsedDesc;
    private TextView txtvwUnitAvailableDesc;
    CheckBox checkboxUnitUsageAgreement;
    private TextView txtvwUnitUsageAgreement;
    private TextView txtvwUnitAvailable;
    private TextView txtvwNoUnitAvailable;
    private TextView txtvwJ7ProcessTitle;
    private Button btnJ7Continue;
    /**
     * Set from the cal-assist data only when that data reports cal assist as required; the
     * Continue handler reads it to choose a branch.
     */
    private boolean isCalAssistRequired;
    TextView txtvwPurchaseUnits;
    RelativeLayout layoutPurchaseUnits;
    /**
     * Unit count from the cal-assist data, sent with the exception check when cal assist is
     * required but no units are on the phone.
     */
    private String requiredCount;
    /**
     * phoneCount is parsed from the cal-assist phone count, and Continue skips the server
     * exception check only when it is above zero.
     */
    private int phoneCount,serverCount;
    /*Views*/

    //Error Banners
    private View errorBannerForCalAssist;
    private TextView txtvwErrorCode;
    private TextView txtvwErrorTitle;

    private TextView txtvwErrorMesasge;

    /*Attributes - Ends*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: the presenter must exist before setPresenter, and init calls
        // onCreatePICCall, which uses the presenter and the bundle values.
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_csar_j7_cal_details_download, null));

        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59910);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        // Besides reading the extras, this builds the presenter, so it has to run before
        // setPresenter and init.
        getValueFromBundle();
        setPresenter(j7CalDownloadDetailPresenter);
        initialize();
        // Binds the views and then starts the first data request; the callbacks later write into
        // these views.
        init();
        setListener();
        enableSwipeTorefresh();
        // Links the swipe-to-refresh gesture to the scroll view so that pulling down refreshes
        // only when the scroll is at the top.
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, layoutScrollJ7);
    }

    /*get Values passed from other Screen*/
    private void getValueFromBundle() {
        // Missing extras leave the fields at their defaults (null strings, false flags), but the
        // presenter is still created below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ecm_code = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            path = bundle.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            navigatedFromQ7=bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            part_no = bundle.getString(ECMCalibrationArgsConstants.PART_NUMBER);
            isFromJ10 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_FROMJ10);
            isFromBaseActivity =bundle.getBoolean("fromBaseActivity");
        }
        // Created whether or not extras exist, so every later presenter call has a non-null
        // target.
        j7CalDownloadDetailPresenter = new CSARJ7CalDownloadDetailPresenter(this);
    }

    /**
     * This method is used to init the view class.
     */
    private void init() {
        // Every view the callbacks and share() touch is bound here, so the first request is fired
        // only once all of them are ready.
        txtvwJ7ProcessTitle = findViewById(R.id.txtvwJ7ProcessTitle);
        btnJ7Continue=findViewById(R.id.btnJ7Continue);
        layoutJ7CertificationCodes = findViewById(R.id.layoutJ7CertificationCodes);
        lyoutj7CertificationCode = findViewById(R.id.lyoutj7CertificationCode);
        txtvw_j7_CeritificationCode = findViewById(R.id.txtvw_j7_CeritificationCode);
        txtvwCertificationCodeTitle = findViewById(R.id.txtvwCertificationCodeTitle);
        img_J7_expandCollapse = findViewById(R.id.img_J7_expandCollapse);
        img_J7_warning = findViewById(R.id.img_J7_warning);
        ll_row_unit_consumption=findViewById(R.id.ll_row_unit_consumption);
        layoutScrollJ7=findViewById(R.id.layoutScrollJ7);
        layoutUnitConsumptionManagement=findViewById(R.id.layoutUnitConsumptionManagement);
        imgvwUnitConsumptionManagement=findViewById(R.id.imgvwUnitConsumptionManagement);
        txtvwUnitConsumption=findViewById(R.id.txtvwUnitConsumption);
        txtvwUnitConsumptionInfo=findViewById(R.id.txtvwUnitConsumptionInfo);
        txtvwUnitUsed=findViewById(R.id.txtvwUnitUsed);
        txtvwUnitUsedDesc=findViewById(R.id.txtvwUnitUsedDesc);
        layoutUnitAvailable=findViewById(R.id.layoutUnitAvailable);
        txtvwUnitAvailable=findViewById(R.id.txtvwUnitAvailable);
        txtvwUnitAvailableDesc=findViewById(R.id.txtvwUnitAvailableDesc);
        layoutUnitUsageAgreement=findViewById(R.id.layoutUnitUsageAgreement);
        checkboxUnitUsageAgreement=findViewById(R.id.checkboxUnitUsageAgreement);
        // Checkbox changes turn the Continue button on or off through onCheckedChanged.
        checkboxUnitUsageAgreement.setOnCheckedChangeListener(this);
        txtvwUnitUsageAgreement=findViewById(R.id.txtvwUnitUsageAgreement);
        txtvwNoUnitAvailable=findViewById(R.id.txtvwNoUnitAvailable);
        layoutWhiteLine=findViewById(R.id.layoutWhiteLine);
        layoutPurchaseUnits=findViewById(R.id.layoutPurchaseUnits);
        // The purchase link and its separator start hidden; setUI shows them only when there are
        // no units and the region is global.
        layoutPurchaseUnits.setVisibility(View.GONE);
        layoutWhiteLine.setVisibility(View.GONE);
        txtvwPurchaseUnits=findViewById(R.id.txtvwPurchaseUnits);

        /*init views for Error Banners*/
        errorBannerForCalAssist = findViewById(R.id.errorBannerForCalAssist);
        txtvwErrorTitle = findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = findViewById(R.id.txtvwErrorCode);
        imgIcAlert=findViewById(R.id.imgIcAlert);
        // Starts the presenter chain now that the views can take results.
        onCreatePICCall();
    }

    /**
     * Handle Pic Calls.
     * Requests the data for this screen depending on the screen it was opened from.
     */
    public void onCreatePICCall() {
        // From the base activity the flow goes straight to certification codes, after making sure
        // the cached state is loaded.
        if (isFromBaseActivity) {
            if (getCurrentState == null) {
                getCurrentState = fetchPICData();
            }
            j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
        }
        else {
            // On the J10 path, the part number is read from shared preferences (empty if absent)
            // and passed with the flag string "true". The other path sends an empty part number
            // and "false".
            if (isFromJ10) {
                SharedPreferences mSharedPreference = getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE);
                part_no = mSharedPreference.getString(ECMCalibrationArgsConstants.PART_NUMBER, "");
                j7CalDownloadDetailPresenter.requestDataGetCalInstallationType(ecm_code, part_no, "true");
            } else {
                j7CalDownloadDetailPresenter.requestDataGetCalInstallationType(ecm_code,"", "false");
            }
        }
    }

    /*This method will set the UI Screen for the Get Cal Assist Call*/
    private void setUI(IModelDataOM modelDataOM) {
        // Cast without a check, so the caller must pass a GetCalAssistData.
        GetCalAssistData data = (GetCalAssistData) modelDataOM;
        // An empty phone count leaves phoneCount at its previous value (0 at first); a non-numeric
        // string would make parseInt throw NumberFormatException.
        if (!data.getPhoneCount().isEmpty()) {
            phoneCount = Integer.parseInt(data.getPhoneCount());
        }
        /*Assiging value to the screen variable*/
        if (data.getBannerException() != null) {
            // The banner is shown only when the data carries an exception; a null exception leaves
            // the banner in whatever state it already had.
            errorBannerForCalAssist.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(data.getBannerException().getTitle());
            // If the message names the contact screen title, that phrase becomes a black,
            // underlined link; otherwise the message is set as plain text.
            if (!data.getBannerException().getMessage().equals("")
                    && data.getBannerException().getMessage().contains(getString(R.string.str_q4_title))) {
                String strMessage = data.getBannerException().getMessage();
                // The <u> tags are stripped because the text goes into a SpannableString, not
                // through Html, so the tags would otherwise show literally.
                if (strMessage.contains("<u>") || strMessage.contains("</u>")) {
                    strMessage = strMessage.replace("<u>", "");
                    strMessage = strMessage.replace("</u>", "");
                }
                SpannableString spannableString = new SpannableString(strMessage);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        transitionTo(Q4ContactCumminsActivity.class);
                    }
                };
                String strSubMessage = getString(R.string.str_q4_title);
                // indexOf cannot return -1 here because the branch is entered only when the
                // message contains this title. For example, a 60-character message with the title
                // starting at index 40 and 10 characters long gets spans over 40 to 50.
                int startIndex = strMessage.indexOf(strSubMessage);
                int endIndex = startIndex + strSubMessage.length();
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod, set below, is what makes the clickable span respond to taps.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);
                txtvwErrorMesasge.setText(spannableString);
                txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txtvwErrorMesasge.setText(data.getBannerException().getMessage());
            }
            // The error code is shown with an "e" prefix, so code 123 displays as "e123".
            txtvwErrorCode.setText("e" + data.getBannerException().getErrorCode());
            // The alert icon is a code point drawn with the app's icon font, set on the next line.
            imgIcAlert.setText(new String(Character.toChars(59697)));
            imgIcAlert.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            imgIcAlert.setTextColor(getResources().getColor(R.color.color_black));
        }

        // When cal assist is required, the unit-consumption row is shown and Continue stays
        // disabled until the agreement box is ticked.
        if (data.isCalAssistRequired()){
            isCalAssistRequired=data.isCalAssistRequired();
            // Unticking here, together with the disabled grey button, means each new result makes
            // the user agree again before Continue works.
            checkboxUnitUsageAgreement.setChecked(false);
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            btnJ7Continue.setEnabled(false);
            ll_row_unit_consumption.setVisibility(View.VISIBLE);
            // An empty available count is treated as "0", so the no-units branch is taken; a
            // non-numeric value would throw when parsed below.
            String strExactCountAvailable=data.getExactCountAvailable();
            if (data.getExactCountAvailable().isEmpty())
                strExactCountAvailable="0";

            requiredCount =data.getRequiredCount();
            txtvwUnitConsumption.setText(getString(R.string.str_j7_consumption_title));
            txtvwUnitConsumption.setTypeface(txtvwUnitConsumption.getTypeface(), Typeface.BOLD);
            txtvwUnitConsumptionInfo.setText(getString(R.string.str_j7_consumption_desc));
            txtvwUnitUsedDesc.setText(getString(R.string.str_j7_unit_used_desc));
            txtvwUnitUsageAgreement.setTypeface(txtvwUnitUsageAgreement.getTypeface(), Typeface.BOLD);

            // With zero units, the agreement checkbox is hidden and a no-units message is shown.
            // Because the checkbox cannot be ticked, Continue stays disabled.
            if (Integer.parseInt(strExactCountAvailable) == 0) {
                // The state is loaded lazily; if it is still null, the purchase link keeps its
                // current visibility (hidden after init).
                if (getCurrentState == null) {
                    getCurrentState = fetchPICData();
                }
                // The purchase-units link is offered only in a global region.
                if (getCurrentState != null) {
                   if ( getCurrentState.getIsGlobalRegion()){
                       layoutPurchaseUnits.setVisibility(View.VISIBLE);
                       layoutWhiteLine.setVisibility(View.VISIBLE);
                   }
                   else {
                       layoutPurchaseUnits.setVisibility(View.GONE);
                       layoutWhiteLine.setVisibility(View.GONE);
                   }
                }
                // The available count and its description are hidden because the no-units message
                // takes their place.
                layoutUnitUsageAgreement.setVisibility(View.GONE);
                txtvwNoUnitAvailable.setVisibility(View.VISIBLE);
                txtvwNoUnitAvailable.setText(getString((R.string.str_u5_no_units_available_account)));
                txtvwPurchaseUnits.setText(getString(R.string.str_j7_purchase_units));
                txtvwUnitAvailable.setVisibility(View.GONE);
                txtvwUnitAvailableDesc.setVisibility(View.GONE);
                imgvwUnitConsumptionManagement.setTextColor(getResources().getColor(R.color.color_dark_yellow));
                imgvwUnitConsumptionManagement.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                imgvwUnitConsumptionManagement.setText(new String(Character.toChars(8505)));
            } else {
                // With units available, the purchase link is hidden and the remaining count is
                // shown with the agreement checkbox.
                layoutPurchaseUnits.setVisibility(View.GONE);
                layoutWhiteLine.setVisibility(View.GONE);
                layoutUnitUsageAgreement.setVisibility(View.VISIBLE);
                txtvwNoUnitAvailable.setVisibility(View.GONE);
                txtvwUnitAvailable.setVisibility(View.VISIBLE);
                txtvwUnitAvailableDesc.setVisibility(View.VISIBLE);
                txtvwUnitAvailable.setText(data.getRemainingCount());
                // The description is chosen by comparing with the string "false", so any other
                // value, including an empty one, selects the default description.
                if (data.getIsInternetAvailable().equals("false")){
                    txtvwUnitAvailableDesc.setText(getString(R.string.str_u5_unit_available_ondevice));
                }else{
                    txtvwUnitAvailableDesc.setText(getString(R.string.str_u5_unit_available));
                }
            }

            // The Q7 flag is forwarded so the fleet management screen knows which path started the
            // flow.
            layoutPurchaseUnits.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH,navigatedFromQ7);
                    transitionTo(R14FleetManagementActivity.class,bundle);
                }
            });
        }
        else{
            // If cal assist is not required, the whole consumption row is hidden, and neither the
            // checkbox nor isCalAssistRequired is changed here.
            ll_row_unit_consumption.setVisibility(View.GONE);
        }
    }

    /**
     * Continue has three outcomes. With cal assist required and units on the phone, it goes
     * straight to the disclaimer. With cal assist required and no phone units, it asks the server
     * to check first, and onDataAvailableForCheckException then moves on. Otherwise it goes
     * straight to the disclaimer.
     */
    private void setListener() {

        btnJ7Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phoneCount above zero means units are already on the phone, so the server check
                // is skipped.
                if (isCalAssistRequired && phoneCount > 0){
                    Bundle bundle = new Bundle();
                    bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
                    bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
                    transitionTo(CSARJ8CalUpdateDisclaimerActivity.class, bundle);
                }
                else if (isCalAssistRequired ){
                    // Navigation waits for onDataAvailableForCheckException; if the presenter
                    // reports an exception instead, showExceptionBanner shows it.
                    j7CalDownloadDetailPresenter.requestDataForCheckException(requiredCount);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
                    bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
                    transitionTo(CSARJ8CalUpdateDisclaimerActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Unless opened from J10, Back goes explicitly to the Q7 recovery screen or the calibration
     * dashboard; from J10 it uses the default behaviour.
     */
    @Override
    public void onBackPressed() {
        // Sets the flag kept by the base class before leaving the screen.
        isBackPressed = true;
        if (!isFromJ10) {
            if(navigatedFromQ7){
                transitionTo(Q7CalibrationRecoveryActivity.class);
            }
            else{
                transitionTo(CSARJ4CalibrationDashboardActivity.class);
            }
        } else {
            super.onBackPressed();
        }
        // Runs on every path, so this activity is always finished after Back.
        finish();
    }

    /**
     * The connection tab is turned off for the Q7 path, when no state is available, or when the
     * connection type is UNKNOWN; job summary and refresh tabs are always off.
     */
    @Override
    protected void configureChyronTabs() {
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The null check comes before getConnectionType, so the short-circuit keeps a missing
        // state from being dereferenced.
        if (navigatedFromQ7 || getCurrentState == null || getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Uses the same three conditions as configureChyronTabs to decide whether the dashboard menu
     * item is enabled; the other listed items are always enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        // Q7 flag and null state are checked first, so getConnectionType is called only on a
        // loaded state.
        if (navigatedFromQ7 || getCurrentState == null || getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        /*Remove all the custom Notification*/
        CustomNotificationManager.getInstance().cancelNotification();
    }

    /**
     * When the app goes to the background, existing notifications are replaced by a warning notification.
     * Otherwise existing notifications are removed.
     */
    @Override
    protected void onStop() {
        // isAppBackground decides whether Stop means leaving the app or just moving to another
        // screen inside it.
        super.onStop();
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(J7CalDownLoadDetailActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_j7_notification_warning_msg));
        } else {
            CustomNotificationManager.getInstance().cancelNotification();
        }
    }

    /**
     * The swipe spinner is stopped at once, and the whole request chain runs again on the UI
     * thread unless the shared HAS_ERROR flag is set.
     */
    @Override
    public void refreshView() {
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While HAS_ERROR is true, a refresh does nothing beyond resetting the swipe
                // state.
                if(!ECMCalibrationArgsConstants.HAS_ERROR){
                    onCreatePICCall();
                }

            }
        });
    }

    /*this method sets in the Certification Section of the screen*/
    private void setCertificationView(GetCertificationCodes getCertificationCodes){
        // The section heading is built as the count, a space, then the title. For example, count
        // "3" and title "Certification Codes" give "3 Certification Codes", while a null, empty or
        // "0" count gives only the title.
        layoutJ7CertificationCodes.setVisibility(View.VISIBLE);
        // Resolves the theme's text colour once so that every generated row uses it.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        int color = typedValue.data;
        int count = 0;
        String fetchData ="";
        String strFetchCount =null;
        // A count of "0" is left out of the heading, just like an empty count.
        if (getCertificationCodes.getNoOfCertificationCodesSection()!=null &&
                !getCertificationCodes.getNoOfCertificationCodesSection().equalsIgnoreCase("") &&
                !getCertificationCodes.getNoOfCertificationCodesSection().equalsIgnoreCase("0")){
            strFetchCount=""+getCertificationCodes.getNoOfCertificationCodesSection();
            fetchData =strFetchCount+" ";
        }
        // A null title adds nothing, so with no count as well the heading is empty.
        if (getCertificationCodes.getTitleForCertificationCodesSection()!=null){
            fetchData=fetchData+getCertificationCodes.getTitleForCertificationCodesSection();
        }
        txtvwCertificationCodeTitle.setText(fetchData);
        txtvwCertificationCodeTitle.setTypeface(null, Typeface.BOLD);

        String txtCertCodeValue="";
        // Old rows are removed first so that a refresh does not add the codes twice.
        lyoutj7CertificationCode.removeAllViews();
        // Each code is added to a comma-separated summary and also gets its own row below.
        for (CertificationCodesList codeList : getCertificationCodes.getCertificationList()) {
            txtCertCodeValue = txtCertCodeValue + codeList.getCode();
            txtCertCodeValue = txtCertCodeValue + ", ";

            // The row is HTML so the bullet can be red, and the code follows; for example code
            // "X1" with description "Desc" renders as a red bullet and then "X1 - Desc".
            String strCertCodeList = "<font color ='red' >" + StringProvider.getString(R.string.str_bullete_point) + "</font> ";
            strCertCodeList = strCertCodeList + codeList.getCode();

            if (!codeList.getDescription().equals("")) {
                strCertCodeList = strCertCodeList + " - " + codeList.getDescription();
            }
            TextView txtVwMissingparam = new TextView(this);
            txtVwMissingparam.setText(Html.fromHtml(strCertCodeList));
            txtVwMissingparam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            count = count + 1;
            // Row ids are numbered 1, 2, 3 and so on in list order.
            txtVwMissingparam.setId(count);
            txtVwMissingparam.setPadding(0, 0, 0, 10);
            txtVwMissingparam.setTextColor(color);
            txtVwMissingparam.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            lyoutj7CertificationCode.addView(txtVwMissingparam);
        }
        // With codes present, the trailing ", " is cut, so codes A and B give "A, B". With no
        // codes, the exception (if any) is shown in the summary's place.
        if (!txtCertCodeValue.equals("")) {
            // length-2 removes exactly the two characters of the last ", " separator.
            txtCertCodeValue = txtCertCodeValue.substring(0, txtCertCodeValue.length() - 2);
            txtvw_j7_CeritificationCode.setText(txtCertCodeValue);

        } else if (getCertificationCodes.getException()!=null && !getCertificationCodes.getException().toString().equals("")) {
            // The warning icon and a hint-coloured exception title take the place of the code
            // summary.
            img_J7_warning.setVisibility(View.VISIBLE);
            txtvw_j7_CeritificationCode.setText(getCertificationCodes.getException().getTitle());
            TypedValue typeValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.hintsColor, typeValue, true);
            int hintColor = typeValue.data;
            txtvw_j7_CeritificationCode.setTextColor(hintColor);

            // 35 dp is converted to pixels and rounded; with density 2.0 that is 35 × 2 + 0.5 =
            // 70.5, which truncates to 70 px.
            int paddingInPixels =(int) (35 * getResources().getDisplayMetrics().density + 0.5f);
            TextView txtVwCertCode = new TextView(this);
            txtVwCertCode.setId(R.id.txtvwDescription);
            // Literal backslash-n sequences in the server message are turned into real line
            // breaks.
            txtVwCertCode.setText(getCertificationCodes.getException().getMessage().replace("\\n", "\n"));
            txtVwCertCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            txtVwCertCode.setPadding(paddingInPixels, 0, 0, 10);
            txtVwCertCode.setTextColor(color);
            txtVwCertCode.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            lyoutj7CertificationCode.addView(txtVwCertCode);
        }

        // Any non-null, non-empty count attaches the toggle, which switches between the one-line
        // summary and the detailed rows.
        if (getCertificationCodes.getNoOfCertificationCodesSection()!=null && !getCertificationCodes.getNoOfCertificationCodesSection().equalsIgnoreCase("")) {
            img_J7_expandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (lyoutj7CertificationCode.getVisibility() == View.GONE) {
                        lyoutj7CertificationCode.setVisibility(View.VISIBLE);
                        // When there is an exception, the summary line keeps showing its title
                        // even while the detail rows are expanded.
                        if (getCertificationCodes.getException()==null) {
                            txtvw_j7_CeritificationCode.setVisibility(View.GONE);
                        }
                        img_J7_expandCollapse.setText(new String(Character.toChars(9650)));
                        img_J7_expandCollapse.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    } else {
                        lyoutj7CertificationCode.setVisibility(View.GONE);
                        txtvw_j7_CeritificationCode.setVisibility(View.VISIBLE);
                        img_J7_expandCollapse.setText(new String(Character.toChars(8595)));
                        img_J7_expandCollapse.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                }
            });
        }
        else  if(getCertificationCodes.getNoOfCertificationCodesSection()!=null &&
                (getCertificationCodes.getNoOfCertificationCodesSection().equalsIgnoreCase("0") || getCertificationCodes.getNoOfCertificationCodesSection().equalsIgnoreCase(""))){
               // An empty count hides the toggle; a null count leaves it untouched.
               img_J7_expandCollapse.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Required by the observer interface; this screen takes no action on rule configuration
     * changes.
     */
    @Override
    public void ruleConfigurationChanges(boolean result) {

    }

    @Override
    public void onDataAvailableForCanPerformRuleValidation(String title, String Description, int count) {

    }

    /**
     * Shares the content of this screen through an e-mail app.
     */
    @Override
    public void share() {
        // The body is built as: header, location, page title, the ECM upload header, the unit
        // section if shown, the purchase link if shown, the model data if present, then three
        // fixed descriptions and the footer.
        share = getShareHeaderFooterInformation();
        String strSubject = buildSubjectForShare();
        String strBody = share.getHeaderInfoString() + "\n";
        strBody = strBody + getLocationForShare();
        strBody = strBody + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
        strBody = strBody + "\n" + pageTitle+"\n";
        strBody = strBody + "\n" + Constant.SHARE_LINE_SEPERATOR+"\n";
        // The ECM code fills the header string's format argument.
        strBody= strBody+getStringFromId(R.string.str_j7_upload_cal_header,ecm_code);

        // Sections are taken from what is on screen, so the shared text matches the current
        // visibility of each view.
        if (ll_row_unit_consumption.getVisibility()==View.VISIBLE){
            strBody=strBody + "\n" + Constant.SHARE_LINE_SEPERATOR+"\n";
            strBody= strBody + txtvwUnitConsumption.getText().toString()+ "\n";
            strBody= strBody + txtvwUnitConsumptionInfo.getText().toString()+ "\n";
            // The units-used line always begins with a literal "1 ".
            strBody= strBody + "1 "+txtvwUnitUsedDesc.getText().toString()+"\n";
            if (txtvwNoUnitAvailable.getVisibility()==View.VISIBLE){
                strBody= strBody + txtvwNoUnitAvailable.getText().toString()+ "\n";
            }
            else{
                strBody= strBody + txtvwUnitAvailable.getText().toString()+" "+txtvwUnitAvailableDesc.getText().toString()+ "\n";
            }
            strBody= strBody + txtvwUnitUsageAgreement.getText().toString();
        }

        // The purchase text is included only when setUI left the link visible.
        if (layoutPurchaseUnits.getVisibility()==View.VISIBLE){
            strBody = strBody +"\n"+Constant.SHARE_LINE_SEPERATOR+"\n";
            strBody = strBody + txtvwPurchaseUnits.getText().toString();
        }

        // Included only when the base class holds model data, using that object's toString.
        if (modelDataOM!=null){
            strBody = strBody +"\n"+Constant.SHARE_LINE_SEPERATOR+"\n";
            strBody = strBody + modelDataOM.toString();
        }

        // These three descriptions are fixed resource strings, each set apart by a single
        // separator line.
        strBody = strBody +"\n"+Constant.SHARE_LINE_SEPERATOR+"\n";
        strBody = strBody + getResources().getString(R.string.str_j7_upload_cal_desc);
        strBody = strBody +"\n"+Constant.SHARE_LINE_SEPERATOR+"\n";
        strBody = strBody + getResources().getString(R.string.str_j7_install_wifi_warning_desc);
        strBody = strBody +"\n"+Constant.SHARE_LINE_SEPERATOR+"\n";
        strBody = strBody + getResources().getString(R.string.str_j7_install_battery_warning_desc);
        strBody = strBody +"\n";
        strBody = strBody + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        strBody = strBody +"\n"+share.getShareFooter()+"\n";
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, strSubject);
        intent.putExtra(Intent.EXTRA_TEXT, strBody);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    /**
     * Ticking the box enables Continue in teal; unticking disables it in grey. Calling setChecked
     * with the same value does not notify again, so this does not loop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            checkboxUnitUsageAgreement.setChecked(true);
            btnJ7Continue.setEnabled(true);
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_teal));
        }
        else{
            checkboxUnitUsageAgreement.setChecked(false);
            btnJ7Continue.setEnabled(false);
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        }
    }

    /**
     * Saves the status message and picks the next step: certification codes directly when the
     * connection type is UNKNOWN, otherwise validation with that message.
     */
    @Override
    public void onDataAvailableForGetCalInstallationType(final StatusData model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String statusMessage= model.getStatusMessage();
                // The status message is stored in the same "GuidanzAppPref" preferences file the
                // J10 path reads the part number from.
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                        "GuidanzAppPref",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(ECMCalibrationArgsConstants.STATUS_MESSAGE, statusMessage);
                // commit writes synchronously, so the message is stored before the next request
                // goes out.
                editor.commit();
                if (getCurrentState == null) {
                    getCurrentState = fetchPICData();
                }
                // If no state can be loaded, no further request is made, so the chain stops here.
                if (getCurrentState != null) {
                        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())){
                            j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
                        } else {
                            j7CalDownloadDetailPresenter.requestDataValidateCalibration(ecm_code,statusMessage);
                        }
                }
            }
        });
    }

    /**
     * After validation, whatever its result, the chain moves on to certification codes.
     */
    @Override
    public void onDataAvailableForValidateCalibration(StatusData modelData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
            }
        });
    }


    /**
     * Passes the result to the base class, shows the bold upload header with the ECM code, fills
     * the certification section, and then asks for cal-assist data.
     */
    @Override
    public void onDataAvailableForGetCertificationCodes(GetCertificationCodes modelData) {
        super.onDataAvailable(modelData);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtvwJ7ProcessTitle.setText(getResources().getString(R.string.str_j7_upload_cal_header,ecm_code));
                txtvwJ7ProcessTitle.setTypeface(txtvwJ7ProcessTitle.getTypeface(),Typeface.BOLD);
                setCertificationView(modelData);
                // Requested only after the certification view is filled, so setUI always runs
                // after it.
                j7CalDownloadDetailPresenter.requestDataForGetCalAssistData();
            }
        });
    }

    /**
     * Only hands the data to setUI on the UI thread.
     */
    @Override
    public void onDataAvailableForGetCalAssistData(GetCalAssistData modelData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUI(modelData);
                }
            });
    }

    /**
     * Reached after the server check started by Continue; it clears any banner and opens the
     * disclaimer with the same three extras used on the direct paths.
     */
    @Override
    public void onDataAvailableForCheckException(StatusData modelData) {
        errorBannerForCalAssist.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
        transitionTo(CSARJ8CalUpdateDisclaimerActivity.class, bundle);
    }

    /**
     * Uses the same banner and link logic as setUI, then scrolls to the top so the banner can be
     * seen.
     */
    @Override
    public void showExceptionBanner(com.draravel.guidanz.pic.Exception exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            errorBannerForCalAssist.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(exception.getTitle());
            if (!exception.getMessage().equals("")
                    && exception.getMessage().contains(getString(R.string.str_q4_title))) {
                String strMessage = exception.getMessage();
                if (strMessage.contains("<u>") || strMessage.contains("</u>")) {
                    strMessage = strMessage.replace("<u>", "");
                    strMessage = strMessage.replace("</u>", "");
                }
                SpannableString spannableString = new SpannableString(strMessage);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        transitionTo(Q4ContactCumminsActivity.class);
                    }
                };
                String strSubMessage = getString(R.string.str_q4_title);
                // The contains check above ensures the title is found, so startIndex is not -1.
                int startIndex = strMessage.indexOf(strSubMessage);
                int endIndex = startIndex + strSubMessage.length();
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);
                txtvwErrorMesasge.setText(spannableString);
                txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txtvwErrorMesasge.setText(exception.getMessage());
            }
            txtvwErrorCode.setText("e" + exception.getErrorCode());
            imgIcAlert.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            imgIcAlert.setTextColor(getResources().getColor(R.color.color_black));
            imgIcAlert.setText(new String(Character.toChars(59697)));
            // The banner sits at the top of the scroll view, and the user may have scrolled away
            // from it.
            layoutScrollJ7.fullScroll(View.FOCUS_UP);
            }
        });
    }
}
