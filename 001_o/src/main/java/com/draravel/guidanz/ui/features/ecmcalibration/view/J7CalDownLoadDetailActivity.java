/*
 * Shows, for one ECM code, the calibration download details the user reviews before moving on to
 * the J8 update disclaimer: certification codes, the unit consumption (cal assist) and GHG
 * agreements, and any server error banner. Data arrives through a chain of presenter requests.
 * onCreatePICCall starts with either the installation-type request or, when opened from the base
 * activity, the certification codes. The installation-type result leads to certification codes
 * either directly or through rule and calibration validation, and each certification result then
 * requests the cal-assist data that setUI applies. setUI disables Continue whenever an agreement
 * or error applies, and onCheckedChanged enables it again once every required box is ticked.
 * Launch flags (Q7, Q9, J10) are copied into outgoing bundles and decide the back target and which
 * tabs and menu items are enabled.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CertificationCodesList;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J7CalDownloadDetailPresenter;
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
 * The activity listens to both agreement checkboxes itself and observes the presenter, so every
 * presenter result arrives through one of the onDataAvailableFor... methods,
 * ruleConfigurationChanges or showExceptionBanner below.
 */
public class J7CalDownLoadDetailActivity extends GuidanzBaseActivity<IModelDataOM> implements CompoundButton.OnCheckedChangeListener, IJ7CalDownloadDetailsObserver {
    // Set by the back-office validation screen (J7a5): true when the user left it backwards.
    public static boolean isBackNavigation;
    /**
     * Created in getValueFromBundle. That method must run before setPresenter in onCreate so the
     * base class receives a non-null presenter.
     */
    private J7CalDownloadDetailPresenter j7CalDownloadDetailPresenter;
    /**
     * navigatedFromQ7 and navigatedFromQ9 choose the back target and travel in outgoing bundles.
     * isCalAssistRequired is set to true by setUI when the cal-assist data asks for it. Once true,
     * Continue also needs the unit checkbox, and a click with no units on the phone goes through
     * the exception check.
     */
    private boolean navigatedFromQ7, navigatedFromQ9, isCalAssistRequired;
    /**
     * When true, the part number is read from shared preferences, the installation-type request
     * gets "true", and Back uses the default behavior instead of an explicit target.
     */
    boolean isFromJ10 = false;
    /**
     * True when the launch bundle carries fromBaseActivity. onCreatePICCall then skips the
     * installation-type and validation steps and asks for certification codes directly.
     */
    boolean isFromBaseActivity = false;
    /**
     * requiredCount is taken from the cal-assist data and passed unchanged to the exception check
     * when Continue is pressed while the phone holds no units.
     */
    private String ecm_code, part_no, path, requiredCount;
    private LinearLayout layoutJ7CertificationCodes,lyoutj7CertificationCode;
    LinearLayout ll_row_unit_consumption, ll_ghg_compliance,layoutUnitConsumptionManagement,layoutUnitAvailable,layoutUnitUsageAgreement,
                            layoutGhgCal,layoutWhiteLine,layoutQuickserve ;
    private TextView txtvwJ7ProcessTitle, txtvwCertificationCodeTitle, txtvw_j7_CeritificationCode, img_J7_expandCollapse,img_J7_warning,
                    txtvwUnitConsumption, txtvwUnitConsumptionInfo, txtvwUnitUsed,
                            txtvwUnitUsedDesc, txtvwUnitAvailable, txtvwUnitAvailableDesc, txtvwUnitUsageAgreement,txtvwNoUnitAvailable ;
    TextView txtvwghgComplianceDisclaimer, txtvwQuickserve, txtvwghgCompliance,txtvwghgAgreement, imgvwUnitConsumptionManagement, txtvwPurchaseUnits;
    private ScrollView layoutScrollJ7;
    RelativeLayout layoutPurchaseUnits;
    CheckBox checkboxghgAgreement,checkboxUnitUsageAgreement;
    private  Button btnJ7Continue;
    private View errorBannerForCalAssist;
    private TextView  txtvwErrorTitle,txtvwErrorMesasge,txtvwErrorCode,imgIcAlert;
    TextView tvGhg,tvCal;
    /**
     * phoneCount is parsed from the cal-assist phone count and compared with zero on Continue. It
     * keeps its last value (0 at start) when that string is empty.
     */
    private int serverCount,phoneCount;
    /**
     * Set to true in setUI. onCheckedChanged reads it to decide whether the GHG box must also be
     * ticked, and share reads it to decide whether GHG text is included.
     */
    private boolean isGHGRequired;
    /**
     * Agreement states written into the shared text: "Checked", "Unchecked", or empty when that
     * agreement does not apply. setUI resets them and onCheckedChanged keeps them in step with the
     * boxes.
     */
    String strcheckboxUnitUsageAgreement ="", strcheckboxghgAgreement ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_j7_cal_details_download,null));
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59910);

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");

        // Order matters here. The bundle is read and the presenter created before setPresenter.
        // init binds the views and fires the first data request, and setListener then attaches the
        // Continue handler.
        getValueFromBundle();

        setPresenter(j7CalDownloadDetailPresenter);
        initialize();
        init();
        setListener();

        enableSwipeTorefresh();
        // Turns on pull-to-refresh for this screen's scroll view; the refresh itself is handled in
        // refreshView.
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,layoutScrollJ7);

    }

    /**
     * Copies launch extras into fields. With no extras every flag stays false and the strings stay
     * null, so the header in init is left unset and the requests go out with a null ECM code. The
     * presenter is created in both cases.
     */
    private void getValueFromBundle() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            ecm_code = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            path= bundle.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            navigatedFromQ7  = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            navigatedFromQ9  = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
            part_no  = bundle.getString(ECMCalibrationArgsConstants.PART_NUMBER);
            isFromJ10 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_FROMJ10);
            // Writes a static field on CalibrationArgsConstants, so the imported-cal state stays
            // visible to other screens after this activity is gone.
            CalibrationArgsConstants.IS_FROM_J13A = bundle.getBoolean(CalibrationArgsConstants.IS_IMPORTED_CAL);
            // Read with a literal key rather than a constant; a missing key yields false.
            isFromBaseActivity = bundle.getBoolean("fromBaseActivity");
        }

        j7CalDownloadDetailPresenter = new J7CalDownloadDetailPresenter(this);
    }

    /**
     * Binds the views and sets the fixed texts, then ends by starting the data chain. It must
     * therefore stay after getValueFromBundle and setPresenter.
     */
    private void init() {
        txtvwJ7ProcessTitle = (TextView) findViewById(R.id.txtvwJ7ProcessTitle);
        btnJ7Continue = (Button) findViewById(R.id.btnJ7Continue);

        layoutJ7CertificationCodes = (LinearLayout) findViewById(R.id.layoutJ7CertificationCodes);
        lyoutj7CertificationCode = (LinearLayout) findViewById(R.id.lyoutj7CertificationCode);
        txtvw_j7_CeritificationCode = (TextView) findViewById(R.id.txtvw_j7_CeritificationCode);
        txtvwCertificationCodeTitle = (TextView) findViewById(R.id.txtvwCertificationCodeTitle);
        img_J7_expandCollapse = (TextView) findViewById(R.id.img_J7_expandCollapse);
        img_J7_warning = (TextView) findViewById(R.id.img_J7_warning);
        ll_row_unit_consumption = (LinearLayout) findViewById(R.id.ll_row_unit_consumption);
        ll_ghg_compliance = (LinearLayout) findViewById(R.id.ll_ghg_compliance);
        layoutQuickserve = (LinearLayout) findViewById(R.id.layoutQuickserve);
        layoutGhgCal = (LinearLayout) findViewById(R.id.layoutGhgCal);
        txtvwghgComplianceDisclaimer = (TextView) findViewById(R.id.txtvwghgComplianceDisclaimer);
        txtvwQuickserve = (TextView) findViewById(R.id.txtvwQuickserve);
        txtvwghgCompliance = (TextView) findViewById(R.id.txtvwghgCompliance);
        txtvwghgAgreement = (TextView) findViewById(R.id.txtvwghgAgreement);
        tvGhg = (TextView) findViewById(R.id.tvGhg);
        tvCal = (TextView) findViewById(R.id.tvCal);

        // The GHG labels get the bold style, and the four resource strings below go through
        // Html.fromHtml so their markup renders instead of showing as tags.
        txtvwghgAgreement.setTextAppearance(J7CalDownLoadDetailActivity.this, R.style.BoldSmallTextStyle);
        txtvwghgCompliance.setTextAppearance(J7CalDownLoadDetailActivity.this, R.style.BoldSmallTextStyle);
        txtvwghgComplianceDisclaimer.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_description)));
        txtvwQuickserve.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_please_refer)));
        tvCal.setText(Html.fromHtml(getResources().getString(R.string.str_j7_cal_assist_agrement_notify_alert)));
        tvGhg.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_agrement_notify_alert)));

        checkboxghgAgreement = (CheckBox) findViewById(R.id.checkboxghgAgreement);
        // Both checkboxes report to this activity's onCheckedChanged, which tells them apart by
        // view id.
        checkboxghgAgreement.setOnCheckedChangeListener(this);

        layoutScrollJ7 = (ScrollView) findViewById(R.id.layoutScrollJ7);
        layoutUnitConsumptionManagement = (LinearLayout) findViewById(R.id.layoutUnitConsumptionManagement);
        imgvwUnitConsumptionManagement = (TextView) findViewById(R.id.imgvwUnitConsumptionManagement);
        txtvwUnitConsumption = (TextView) findViewById(R.id.txtvwUnitConsumption);
        txtvwUnitConsumptionInfo = (TextView) findViewById(R.id.txtvwUnitConsumptionInfo);
        txtvwUnitUsed = (TextView) findViewById(R.id.txtvwUnitUsed);
        txtvwUnitUsedDesc = (TextView) findViewById(R.id.txtvwUnitUsedDesc);


        layoutUnitAvailable = (LinearLayout) findViewById(R.id.layoutUnitAvailable);
        txtvwUnitAvailable = (TextView) findViewById(R.id.txtvwUnitAvailable);
        txtvwUnitAvailableDesc = (TextView) findViewById(R.id.txtvwUnitAvailableDesc);
        layoutUnitUsageAgreement = (LinearLayout) findViewById(R.id.layoutUnitUsageAgreement);

        checkboxUnitUsageAgreement = (CheckBox) findViewById(R.id.checkboxUnitUsageAgreement);
        checkboxUnitUsageAgreement.setOnCheckedChangeListener(this);

        txtvwUnitUsageAgreement = (TextView) findViewById(R.id.txtvwUnitUsageAgreement);
        txtvwNoUnitAvailable = (TextView) findViewById(R.id.txtvwNoUnitAvailable);
        layoutWhiteLine = (LinearLayout) findViewById(R.id.layoutWhiteLine);
        layoutPurchaseUnits = (RelativeLayout) findViewById(R.id.layoutPurchaseUnits);
        // The purchase-units row and its divider start hidden. setUI shows them only when no units
        // are available and the current state reports a global region.
        layoutPurchaseUnits.setVisibility(View.GONE);
        layoutWhiteLine.setVisibility(View.GONE);
        txtvwPurchaseUnits = (TextView) findViewById(R.id.txtvwPurchaseUnits);

        //region ExceptionBanner
        errorBannerForCalAssist = findViewById(R.id.errorBannerForCalAssist);
        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        imgIcAlert = (TextView) findViewById(R.id.imgIcAlert);
        //endregion ExceptionBanner

        if (ecm_code != null && !ecm_code.isEmpty()) {
            // The header is set here only when an ECM code arrived.
            // onDataAvailableForGetCertificationCodes sets it again and makes it bold.
            txtvwJ7ProcessTitle.setText(getResources().getString(R.string.str_j7_upload_cal_header, ecm_code));
        }

        onCreatePICCall();
    }

    /**
     * Starts the data chain and is run again by refreshView. From the base activity it loads the
     * current state if missing and asks for certification codes. From J10 it sends the stored part
     * number with "true". Otherwise it sends an empty part number with "false", and the reply
     * comes in onDataAvailableForGetCalInstallationType.
     */
    public void onCreatePICCall(){
        if(isFromBaseActivity){
            if (getCurrentState == null) {
                getCurrentState = fetchPICData();
            }
            j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
        } else if(isFromJ10){
            SharedPreferences sharedPrefs = getSharedPreferences("GuidanzAppPref",MODE_PRIVATE);
            // The part number from the bundle is replaced by the value stored under PART_NUMBER in
            // GuidanzAppPref; a missing entry gives an empty string.
            part_no =  sharedPrefs.getString(ECMCalibrationArgsConstants.PART_NUMBER, "");
            j7CalDownloadDetailPresenter.requestDataGetCalInstallationType(ecm_code, part_no,"true");
        }else {
            j7CalDownloadDetailPresenter.requestDataGetCalInstallationType(ecm_code,"","false");
        }

    }

    /**
     * Applies cal-assist data to the error banner, the unit consumption section and the GHG
     * section. Each part that needs an agreement or shows an error disables Continue. Nothing here
     * enables it again; that is left to onCheckedChanged.
     */
    private void setUI(IModelDataOM model){
        GetCalAssistData getCalAssistData = (GetCalAssistData)model;
        // An empty string would make parseInt throw, so only a non-empty count is parsed. For "2",
        // phoneCount becomes 2, and Continue then opens J8 without the exception check.
        if(!getCalAssistData.getPhoneCount().isEmpty()) {
            phoneCount = Integer.parseInt(getCalAssistData.getPhoneCount());
        }
        // A banner exception in the data shows the error banner with title, message and code, and
        // disables Continue at this point.
        if(getCalAssistData.getBannerException() != null){
            errorBannerForCalAssist.setVisibility(View.VISIBLE);

            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(getCalAssistData.getBannerException().getTitle());
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            btnJ7Continue.setEnabled(false);
            // When the message contains the contact screen's title string, that part becomes a
            // link to that screen. Underline tags are stripped first because the text is shown as
            // a plain SpannableString, so the span indexes must match the displayed text. Example:
            // a 10-character title starting at index 7 gives a link from 7 to 17.
            if (!getCalAssistData.getBannerException().getMessage().equals("") && getCalAssistData.getBannerException().getMessage().contains(this.getString(R.string.str_q4_title))) {
                //get the text
                String message = getCalAssistData.getBannerException().getMessage();
                //Remove html underline tags from the string coming as services
                if (message.contains("<u>") || message.contains("</u>")) {
                    message = message.replace("<u>", "").replace("</u>", "");
                }
                SpannableString ss = new SpannableString(message);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        transitionTo(Q4ContactCumminsActivity.class);
                    }
                };
                String matchString = this.getString(R.string.str_q4_title);
                int startPosition = message.indexOf(matchString);
                int endPosition = startPosition + matchString.length();

                ss.setSpan(clickableSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new UnderlineSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startPosition, endPosition, 0);
                txtvwErrorMesasge.setText(ss);
                // LinkMovementMethod is what lets the ClickableSpan receive taps inside the
                // TextView.
                txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txtvwErrorMesasge.setText(getCalAssistData.getBannerException().getMessage());
            }
            // The error code is shown with an "e" prefix; code 42 displays as e42.
            txtvwErrorCode.setText("e"+getCalAssistData.getBannerException().getErrorCode());
            imgIcAlert.setText(new String(Character.toChars(0xE931))); // Hard code the codepoint.
            // The alert glyph only renders in the app's icon font, so the typeface is set together
            // with the text.
            imgIcAlert.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        }else {
            errorBannerForCalAssist.setVisibility(View.GONE);
        }
        // When cal assist is required, the unit agreement is reset to unchecked on every call, so
        // a refresh makes the user tick it again. setChecked(false) calls onCheckedChanged only if
        // the box was ticked, and that call also shows the reminder and disables Continue.
        if(getCalAssistData.isCalAssistRequired()){
            strcheckboxUnitUsageAgreement = "Unchecked";
            isCalAssistRequired = getCalAssistData.isCalAssistRequired();
            checkboxUnitUsageAgreement.setChecked(false);
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            btnJ7Continue.setEnabled(false);
            ll_row_unit_consumption.setVisibility(View.VISIBLE);
            String exactCountAvailable = getCalAssistData.getExactCountAvailable();
            // An empty available count is treated as "0", so the parse below cannot fail on it and
            // the no-units branch is taken.
            if(getCalAssistData.getExactCountAvailable().isEmpty()){
                exactCountAvailable = "0";
            }
            requiredCount = getCalAssistData.getRequiredCount();
            txtvwUnitConsumption.setText(this.getString(R.string.str_j7_consumption_title));
            txtvwUnitConsumption.setTypeface(txtvwUnitConsumption.getTypeface(), Typeface.BOLD);
            txtvwUnitConsumptionInfo.setText(this.getString(R.string.str_j7_consumption_desc));
            txtvwUnitUsedDesc.setText(this.getString(R.string.str_j7_unit_used_desc));

            txtvwUnitUsageAgreement.setTypeface(txtvwUnitUsageAgreement.getTypeface(), Typeface.BOLD);
            // With no units available, the agreement row and the available counts are hidden and
            // the no-units message is shown. The purchase row appears only for a global region. If
            // the current state cannot be fetched, the purchase row keeps its earlier visibility.
            if(Integer.parseInt(exactCountAvailable) == 0){
                if (getCurrentState == null) {
                    getCurrentState = fetchPICData();
                }
                if(getCurrentState!=null){
                    if(getCurrentState.getIsGlobalRegion()){
                        layoutPurchaseUnits.setVisibility(View.VISIBLE);
                        layoutWhiteLine.setVisibility(View.VISIBLE);
                    }else{
                        layoutPurchaseUnits.setVisibility(View.GONE);
                        layoutWhiteLine.setVisibility(View.GONE);
                    }
                }
                layoutUnitUsageAgreement.setVisibility(View.GONE);
                txtvwNoUnitAvailable.setVisibility(View.VISIBLE);
                txtvwNoUnitAvailable.setText(this.getString(R.string.str_u5_no_units_available_account));
                txtvwPurchaseUnits.setText(this.getString(R.string.str_j7_purchase_units));
                txtvwUnitAvailable.setVisibility(View.GONE);
                txtvwUnitAvailableDesc.setVisibility(View.GONE);

                imgvwUnitConsumptionManagement.setText(new String(Character.toChars(0x2139)));
                imgvwUnitConsumptionManagement.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                imgvwUnitConsumptionManagement.setTextColor((getResources().getColor(R.color.color_dark_yellow)));

            }
            else {
                layoutPurchaseUnits.setVisibility(View.GONE);
                layoutWhiteLine.setVisibility(View.GONE);
                layoutUnitUsageAgreement.setVisibility(View.VISIBLE);
                txtvwNoUnitAvailable.setVisibility(View.GONE);
                txtvwUnitAvailable.setVisibility(View.VISIBLE);
                txtvwUnitAvailableDesc.setVisibility(View.VISIBLE);

                // With units available, the remaining count is shown as text. Its description
                // depends on the internet flag, which arrives as a string and is compared with
                // "false".
                txtvwUnitAvailable.setText(getCalAssistData.getRemainingCount());
                if(getCalAssistData.getIsInternetAvailable().equals("false")){
                    txtvwUnitAvailableDesc.setText(this.getString(R.string.str_u5_unit_available_ondevice));
                }else{
                    txtvwUnitAvailableDesc.setText(this.getString(R.string.str_u5_unit_available));
                }
                imgvwUnitConsumptionManagement.setText(new String(Character.toChars(0x1F3F7)));
            }
            // The purchase row opens fleet management with the Q7 flag, and with the Q9 flag only
            // when it is set. The listener is attached whichever branch ran, including when the
            // row is hidden.
            layoutPurchaseUnits.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
                    if (navigatedFromQ9) {
                        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, navigatedFromQ9);
                    }
                    transitionTo(R14FleetManagementActivity.class, bundle);
                }
            });
        }else{
            // When cal assist is not required, the agreement state is blanked and the whole
            // consumption section and its reminder are hidden.
            strcheckboxUnitUsageAgreement = "";
            ll_row_unit_consumption.setVisibility(View.GONE);
            tvCal.setVisibility(View.GONE);
        }

        // When GHG is required, the section is shown and Continue is disabled until the GHG box is
        // ticked, and also the unit box when cal assist applies. The reference row opens a fixed
        // document page in the device browser through ACTION_VIEW.
        if(getCalAssistData.isGHGRequired()) {
            strcheckboxghgAgreement = "Unchecked";
            isGHGRequired = true;
            ll_ghg_compliance.setVisibility(View.VISIBLE);
            btnJ7Continue.setEnabled(false);
            btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layoutQuickserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder().append("https://")
                                    .append("service-docs.example")
                                    .append("/qs3/pubsys2/xml/en/tsb/2020/tsb200206.html?q=tsb200206")
                                    .toString()));
                    startActivity(browserIntent);

                }
            });
        }else {
            // When GHG is not required, the state is blanked and the section and its reminder are
            // hidden.
            strcheckboxghgAgreement = "";
            ll_ghg_compliance.setVisibility(View.GONE);
            tvGhg.setVisibility(View.GONE);
        }
    }


    /**
     * If cal assist applies and the phone holds no units (phoneCount 0 or less), Continue asks the
     * presenter for an exception check with requiredCount, and navigation waits for
     * onDataAvailableForCheckException. Otherwise J8 opens at once with the ECM code, the path,
     * the Q7 flag and, when set, the Q9 flag.
     */
    private void setListener() {
        btnJ7Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCalAssistRequired && phoneCount <= 0) {
                    j7CalDownloadDetailPresenter.requestDataForCheckException(requiredCount);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
                    bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
                    if (navigatedFromQ9) {
                        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, navigatedFromQ9);
                    }
                    transitionTo(J8CalUpdateDisclaimerActivity.class, bundle);
                }
            }
        });
    }

    //region onBackPressed
    @Override
    public void onBackPressed() {
        // Sets the base class's isBackPressed flag before navigating. From J10 the default back
        // behavior runs. Otherwise Q7 leads to calibration recovery and anything else to the J4
        // dashboard, with Q9 passed only when set. finish() runs on every path.
        isBackPressed = true;
        if(!isFromJ10) {
            if (navigatedFromQ7) {
                transitionTo(Q7CalibrationRecoveryActivity.class);
            } else {
                Bundle bundle = new Bundle();
                if (navigatedFromQ9) {
                    bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, navigatedFromQ9);
                }
                transitionTo(J4CalibrationDashboardActivity.class, bundle);
            }
        }else{
            super.onBackPressed();
        }
        finish();
    }
    //endregion onBackPressed

    //region Menu/Chyron methods
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * Loads the current state first if needed. Share gets true and job summary and refresh get
     * false. Connection gets true only when the screen was not reached from Q7 and the state is
     * known with a connection type other than UNKNOWN.
     */
    @Override
    protected void configureChyronTabs() {
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        if(navigatedFromQ7) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }else if(getCurrentState != null && !getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        } else{
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
         if(navigatedFromQ7) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else if(getCurrentState != null && !getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }else{
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);
        CustomNotificationManager.getInstance().cancelNotification();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(J7CalDownLoadDetailActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
        }else{
            CustomNotificationManager.getInstance().cancelNotification();
        }
    }
    //endregion

    //region Refresh
    @Override
    public void refreshView() {
        setSwipeDown(true);
        // Hide progress spinner
        mSwipeRefreshLayout.setRefreshing(false);

        // Handle refresh here
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!ECMCalibrationArgsConstants.HAS_ERROR) {
                    onCreatePICCall();
                }
            }
        });
    }
    //endregion


    private void setCertificationView(GetCertificationCodes certificationCodeModel){
        layoutJ7CertificationCodes.setVisibility(View.VISIBLE);
        lyoutj7CertificationCode.removeAllViews();
        String text = "";
        if(certificationCodeModel.getNoOfCertificationCodesSection() != null && !certificationCodeModel.getNoOfCertificationCodesSection().equalsIgnoreCase("") && !certificationCodeModel.getNoOfCertificationCodesSection().equalsIgnoreCase("0")) {
            text = "" + certificationCodeModel.getNoOfCertificationCodesSection();
            text = text + " ";
        }
        if(certificationCodeModel.getTitleForCertificationCodesSection() != null){
            text = text + certificationCodeModel.getTitleForCertificationCodesSection();
        }
        txtvwCertificationCodeTitle.setText(text);
        //To make title bold
        txtvwCertificationCodeTitle.setTypeface(null, Typeface.BOLD);
        String certificationCode = "";
        int count = 0;
        // Each code adds a summary entry and its own HTML row: a red bullet, the code, and " -
        // description" when the description is non-empty. Row ids count up from 1 in list order.
        // The text color is resolved from the baseThemeTextColor theme attribute so the rows
        // follow the current theme.
        for (CertificationCodesList certification : certificationCodeModel.getCertificationList()) {
            certificationCode += certification.getCode();
            certificationCode += ", ";
            String json = "";
            json = "<font color ='red' >" + StringProvider.getString(R.string.str_bullete_point) + "</font> ";
            json += certification.getCode();
            if(!certification.getDescription().equals("")){
                json += " - "+certification.getDescription();
            }
            TextView tableLayout = new TextView(this);

            // Will parse the desired string format:

            tableLayout.setText(Html.fromHtml(json));

            tableLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            tableLayout.setId(++count);
            tableLayout.setPadding(0, 0, 0, 10);

            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            int color = typedValue.data;
            tableLayout.setTextColor(color);

            tableLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            lyoutj7CertificationCode.addView(tableLayout);

        }
        // The summary ends with ", " after the last code, so the final two characters are cut:
        // codes A and B give "A, B, " and then "A, B". With no codes but an exception, its title
        // shows in yellow with the warning icon, and its message becomes an indented row.
        if(!certificationCode.equals("")) {
            certificationCode = "" + certificationCode.substring(0,certificationCode.length() - 2) ;
            txtvw_j7_CeritificationCode.setText(certificationCode);
        } else if(certificationCodeModel.getException() != null && !certificationCodeModel.getException().toString().equals("")){
            img_J7_warning.setVisibility(View.VISIBLE);
            txtvw_j7_CeritificationCode.setText(certificationCodeModel.getException().getTitle());
            txtvw_j7_CeritificationCode.setTextColor(ContextCompat.getColor(J7CalDownLoadDetailActivity.this, R.color.color_dark_yellow));
            final float scale = J7CalDownLoadDetailActivity.this.getResources().getDisplayMetrics().density;
            // Converts 35 dp to pixels with rounding. At density 2.0, 35 * 2 + 0.5 = 70.5, cast to
            // 70.
            int tab = (int) (35 * scale + 0.5f);
            TextView txtvwDescription = new TextView(this);
            txtvwDescription.setId(R.id.txtvwDescription);
            // The message text is expected to contain a literal backslash followed by n, which is
            // turned into a real line break here.
            txtvwDescription.setText(certificationCodeModel.getException().getMessage().replace("\\n","\n"));
            txtvwDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            //Align Left The CertificationView
            txtvwDescription.setPadding(tab, 0, 0, 10);
            txtvwDescription.setTextColor(ContextCompat.getColor(J7CalDownLoadDetailActivity.this, R.color.color_white));
            txtvwDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            lyoutj7CertificationCode.addView(txtvwDescription);
        }
        // The toggle is wired whenever the count string is non-null and non-empty. Expanding shows
        // the rows and hides the one-line summary, unless an exception exists, because then the
        // summary holds the exception title. Collapsing restores the summary, and both glyphs use
        // the icon font.
        if(certificationCodeModel.getNoOfCertificationCodesSection() != null && !certificationCodeModel.getNoOfCertificationCodesSection().equalsIgnoreCase("")) {
            img_J7_expandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lyoutj7CertificationCode.getVisibility() == View.GONE) {
                        lyoutj7CertificationCode.setVisibility(View.VISIBLE);
                        if(certificationCodeModel.getException() == null) {
                            txtvw_j7_CeritificationCode.setVisibility(View.GONE);
                        }
                        img_J7_expandCollapse.setText(new String(Character.toChars(0x25B2)));
                        img_J7_expandCollapse.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    } else {
                        lyoutj7CertificationCode.setVisibility(View.GONE);
                        txtvw_j7_CeritificationCode.setVisibility(View.VISIBLE);
                        img_J7_expandCollapse.setText(new String(Character.toChars(0x2193)));
                        img_J7_expandCollapse.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                }
            });
        }else if(certificationCodeModel.getNoOfCertificationCodesSection() != null && (certificationCodeModel.getNoOfCertificationCodesSection().equalsIgnoreCase("0") || certificationCodeModel.getNoOfCertificationCodesSection().equalsIgnoreCase(""))){
            img_J7_expandCollapse.setVisibility(View.GONE);
        }
    }

    //region share Method.
    @Override
    public void share() {
        share = getShareHeaderFooterInformation();

        String subject = buildSubjectForShare();

        String data = share.getHeaderInfoString() + "\n";
        data += getLocationForShare();
        data += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
        data += "\n" + pageTitle + "\n";
        data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        data += getStringFromId(R.string.str_j7_upload_cal_header, ecm_code);
        if(ll_row_unit_consumption.getVisibility() == View.VISIBLE){
            data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
            data += txtvwUnitConsumption.getText().toString() + "\n";
            data += txtvwUnitConsumptionInfo.getText().toString() + "\n";
            // Units used is always written as 1 in the shared text, followed by its description.
            data += "1 " + txtvwUnitUsedDesc.getText().toString() + "\n";
            if(txtvwNoUnitAvailable.getVisibility() == View.VISIBLE) {
                data += txtvwNoUnitAvailable.getText().toString() + "\n";
            }else{
                data += txtvwUnitAvailable.getText().toString() + " " + txtvwUnitAvailableDesc.getText().toString() + "\n";
            }
            // The prefix comes from the state strings that onCheckedChanged keeps in sync, for
            // example "Checked - " followed by the agreement label.
            data += strcheckboxUnitUsageAgreement + " - " +txtvwUnitUsageAgreement.getText().toString() + "\n";
            if(isGHGRequired){
                data += "\n" + txtvwghgCompliance.getText().toString() + "\n ";
                data += txtvwghgComplianceDisclaimer.getText().toString() + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_implicationHeder) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_implication1) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_implication2) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_implication3) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_implication3) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_any_que) + "\n ";
                data += getResources().getString(R.string.str_j7_ghg_please_refer) + "\n ";
                data += "\n" + strcheckboxghgAgreement + " - " + txtvwghgAgreement.getText().toString() + "\n";
            }
        }
        if(layoutPurchaseUnits.getVisibility() == View.VISIBLE){
            data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
            data += txtvwPurchaseUnits.getText().toString();
        }

        // modelDataOM is a base-class field; when it is set, its toString output is added as its
        // own block.
        if(modelDataOM != null) {
            data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
            data += modelDataOM.toString();
        }
        data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        data += getResources().getString(R.string.str_j7_upload_cal_desc);
        data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        data += getResources().getString(R.string.str_j7_install_wifi_warning_desc);
        data += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        data += getResources().getString(R.string.str_j7_install_battery_warning_desc);
        data += "\n" + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        data += "\n" + share.getShareFooter() + "\n";
        // ACTION_SENDTO with a bare mailto: URI restricts the chooser to mail apps; the subject
        // and body travel as extras.
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
        shareIntent.setData(Uri.parse("mailto:"));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }
    //endregion share Method.

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        if (compoundButton.getId() == R.id.checkboxUnitUsageAgreement ){
            if(checkboxUnitUsageAgreement.isChecked()){
                strcheckboxUnitUsageAgreement = "Checked";
                tvCal.setVisibility(View.GONE);
                if(isGHGRequired){
                    if(checkboxghgAgreement.isChecked()){
                        btnJ7Continue.setEnabled(true);
                        btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else{
                        btnJ7Continue.setEnabled(false);
                        btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                    }
                }else{
                    btnJ7Continue.setEnabled(true);
                    btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                }
            } else{
                strcheckboxUnitUsageAgreement = "Unchecked";
                tvCal.setVisibility(View.VISIBLE);
                btnJ7Continue.setEnabled(false);
                btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            }
        }

        if (compoundButton.getId() == R.id.checkboxghgAgreement ){
            if(checkboxghgAgreement.isChecked()){
                strcheckboxghgAgreement = "Checked";
                // Each GHG change is also sent to PIC with "true" or "false"; the call is
                // asynchronous and does not affect the button state set here.
                callPicGhgCall("true");
                tvGhg.setVisibility(View.GONE);
                if(isCalAssistRequired){
                    if(checkboxUnitUsageAgreement.isChecked()){
                        btnJ7Continue.setEnabled(true);
                        btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else{
                        btnJ7Continue.setEnabled(false);
                        btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                    }
                }else{
                    btnJ7Continue.setEnabled(true);
                    btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                }
            }else{
                strcheckboxghgAgreement = "Unchecked";
                tvGhg.setVisibility(View.VISIBLE);
                callPicGhgCall("false");
                btnJ7Continue.setEnabled(false);
                btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            }
        }
    }

    //region callPicGhgCall
    private void callPicGhgCall(String checked){
        // Builds an UpdateGHGAcceptance request with one argument, GHGCheckBoxState, holding the
        // state string; StatusData.class is passed as the result type.
        InputBuilder inputBuilder = new InputBuilder("UpdateGHGAcceptance");
        inputBuilder.WithArgument("GHGCheckBoxState", checked);
        // All three callbacks have empty bodies, so no outcome of this call reaches the screen.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {


            }
        });
    }
    //endregion callPicGhgCall

    @Override
    public void onDataAvailableForGetCalInstallationType(StatusData model) {
        // Saves the status message under STATUS_MESSAGE in GuidanzAppPref with commit, which
        // writes synchronously, before branching. With connection type UNKNOWN the rule checks are
        // skipped and certification codes are requested directly. Otherwise the presenter is asked
        // whether rule validation can run for this ECM code and status message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String strStatusMessage = model.getStatusMessage();
                SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("GuidanzAppPref",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(ECMCalibrationArgsConstants.STATUS_MESSAGE,strStatusMessage);
                editor.commit();
                if (getCurrentState == null) {
                    getCurrentState = fetchPICData();
                }
                if(getCurrentState!=null){

                    if(getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())){
                        j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
                    } else {
                        j7CalDownloadDetailPresenter.canPerformRuleValidation(ecm_code, strStatusMessage);
                    }
                }
            }
        });


    }

    @Override
    public void ruleConfigurationChanges(boolean passRules) {
        // Passing rules continue to certification codes; failing rules open the J4 dashboard
        // without a bundle.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(passRules) {
                    j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
                }
                else {
                    transitionTo(J4CalibrationDashboardActivity.class);

                }
            }
        });
    }

    @Override
    public void onDataAvailableForCanPerformRuleValidation(String ecmCode, String strStatusMessage, int nodeType) {
        // Forwards the ECM code, status message and node type unchanged to the calibration
        // validation request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                j7CalDownloadDetailPresenter.requestDataValidateCalibration(ecmCode,strStatusMessage,nodeType);
            }
        });

    }
    @Override
    public void onDataAvailableForValidateCalibration(StatusData statusData) {
        // The validation status is not inspected; any result moves on to certification codes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                j7CalDownloadDetailPresenter.requestDataGetCertificationCodes(ecm_code);
            }
        });


    }


    @Override
    public void onDataAvailableForGetCertificationCodes(GetCertificationCodes model) {
        // Hands the model to the base class first. On the UI thread it then sets the bold header,
        // rebuilds the certification section, and only after that requests cal-assist data, so
        // setUI follows each certification update.
        super.onDataAvailable(model);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtvwJ7ProcessTitle.setText(getResources().getString(R.string.str_j7_upload_cal_header, ecm_code));
                txtvwJ7ProcessTitle.setTypeface(txtvwJ7ProcessTitle.getTypeface(), Typeface.BOLD);
                setCertificationView(model);
                j7CalDownloadDetailPresenter.requestDataForGetCalAssistData(ecm_code);
            }
        });

    }

    @Override
    public void onDataAvailableForGetCalAssistData(GetCalAssistData model){

        // setUI casts the model to GetCalAssistData and changes views, so it is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setUI(model);
            }
        });


    }

    @Override
    public void onDataAvailableForCheckException(StatusData statusData) {
        errorBannerForCalAssist.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
        if (navigatedFromQ9) {
            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, navigatedFromQ9);
        }
        transitionTo(J8CalUpdateDisclaimerActivity.class, bundle);
    }

    //region Show Error Banner with Error Code from Server
    @Override
    public void showExceptionBanner(com.draravel.guidanz.pic.Exception exception) {

        // Shows a server error in the same banner that setUI uses, with the same link handling for
        // the contact title. It also disables Continue and scrolls the page to the top.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnJ7Continue.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                btnJ7Continue.setEnabled(false);
                errorBannerForCalAssist.setVisibility(View.VISIBLE);
                txtvwErrorTitle.setVisibility(View.VISIBLE);
                txtvwErrorTitle.setText(exception.getTitle());

                if (!exception.getMessage().equals("") && exception.getMessage().contains(J7CalDownLoadDetailActivity.this.getString(R.string.str_q4_title))) {
                    //get the text
                    String message = exception.getMessage();
                    //Remove html underline tags from the string coming as services
                    if (message.contains("<u>") || message.contains("</u>")) {
                        message = message.replace("<u>", "").replace("</u>", "");
                    }
                    SpannableString ss = new SpannableString(message);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            transitionTo(Q4ContactCumminsActivity.class);
                        }
                    };
                    String matchString = J7CalDownLoadDetailActivity.this.getString(R.string.str_q4_title);
                    int startPosition = message.indexOf(matchString);
                    int endPosition = startPosition + matchString.length();

                    ss.setSpan(clickableSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new UnderlineSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startPosition, endPosition, 0);
                    txtvwErrorMesasge.setText(ss);
                    txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    txtvwErrorMesasge.setText(exception.getMessage());
                }
                txtvwErrorCode.setText("e"+exception.getErrorCode());
                imgIcAlert.setText(new String(Character.toChars(0xE931))); // Hard code the codepoint.
                imgIcAlert.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                layoutScrollJ7.fullScroll(ScrollView.FOCUS_UP);
            }
        });

    }
    //endregion Show Error Banner with Error Code from Server

}
