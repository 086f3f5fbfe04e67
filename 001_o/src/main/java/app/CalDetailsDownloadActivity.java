/*
 * Shows the calibration download screen for one ECM and decides whether the user may go on to the
 * install screen. It asks the presenter for certification codes; onCertificationCodesReceived
 * renders them and then asks for cal-assist data, and onCalAssistDataReceived uses that data to
 * set up the error banner, unit consumption and GHG compliance sections. Presenter callbacks post
 * their view work through runOnUiThread. The fields calAssistRequired, ghgRequired and
 * esnMismatchFlag record which agreements are required, and onCheckedChanged reads them to enable
 * or disable Continue. Continue either asks the presenter to consume units or goes straight to
 * CalibrationInstallActivity, and later status callbacks start the download, retry, or return
 * home.
 */
package app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CertificationCodesList;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Extends BaseDataActivity typed to BaseResponse and plays two roles: the checked-change listener
 * for the three agreement checkboxes, and the CalDetailsDownloadView that the
 * DownloadCalibrationStatus presenter reports back to.
 */
public class CalDetailsDownloadActivity extends BaseDataActivity<BaseResponse>
        implements CompoundButton.OnCheckedChangeListener, CalDetailsDownloadView {

    /**
     * Taken from the intent, defaulting to an empty string when the extra is absent; used in the
     * title, the share text and every presenter call, so it must be read before bindViews runs.
     */
    private String ecmName;
    /**
     * Parsed from the cal-assist phone count; stays 0 when the server sends an empty string, and a
     * value of 0 or less makes Continue request unit consumption instead of navigating.
     */
    private int phoneCount;
    /**
     * Assigned only inside the cal-assist-required branch of applyCalAssistData, so once it is
     * true it keeps that value for the life of the activity; the continue handler and the hardware
     * and GHG checkbox branches read it.
     */
    private boolean calAssistRequired;
    /**
     * ghgRequired adds the GHG checkbox to the set that must be checked; fromBanner and
     * fromCalibrationOptions come from the intent and pick the back target, tab state and menu
     * state.
     */
    private boolean ghgRequired,fromBanner=false,fromCalibrationOptions;
    private int retryCount;
    /**
     * When true, onReloadRequested starts the download directly instead of loading a stored
     * status.
     */
    boolean fromBaseActivity=false;
    /**
     * Read from the intent and passed unchanged into the bundle for CalibrationInstallActivity.
     */
    private String calAssistId;
    private LinearLayout certificationCodesLayout,certificationCodesContainer;
    private TextView certificationCodeText,expandCollapseIcon,warningIcon,titleText,unitConsumptionText,unitUsedDescText,unitUsedText,noUnitAvailableText,unitAvailableText,unitAvailableDescText,certificationTitleText,errorTitleText,errorMessageText,errorCodeText,alertIconText,unitConsumptionInfoText,unitUsageAgreementText;
    TextView quickserveText,ghgComplianceText,purchaseUnitsText,unitConsumptionIconText;
    private Button continueButton;
    /**
     * Created at the end of readIntentExtras, so readIntentExtras must run before setPresenter and
     * before any load call.
     */
    private DownloadCalibrationStatus presenter;
    CheckBox hardwareAcknowledgementCheckBox,ghgAgreementCheckBox,unitUsageAgreementCheckBox;
    /**
     * True when the session hardware acknowledgement flag is Y in any letter case; it makes the
     * hardware checkbox one of the boxes required for Continue.
     */
    boolean esnMismatchFlag;
    TextView  ghgDisclaimerText,ghgAgreementText,hardwareAcknowledgementText,calText,hardwareText,ghgText;
    LinearLayout  ghgCalLayout,quickserveLayout,hardwareAcknowledgementLayout,unitUsageAgreementLayout,unitConsumptionManagementLayout,unitAvailableLayout;
    LinearLayout unitConsumptionLayout,ghgComplianceLayout,whiteLineLayout;
    RelativeLayout purchaseUnitsLayout;
    /**
     * Raw required-count text from the cal-assist data, forwarded as is to requestUnitConsumption
     * when Continue is pressed.
     */
    private String requiredCount;
    /**
     * useSystemBack makes back use the default behaviour and makes reload use the stored status
     * message; fromJ7a5 also sends back to the default behaviour when no earlier back rule
     * applies.
     */
    boolean useSystemBack=false,fromJ7a5=false;
    private ScrollView scrollView;
    /**
     * Forwarded in navigation bundles only when it is true, so receiving screens see it missing
     * rather than false.
     */
    private boolean multiWindowFlag;
    /**
     * Starts as the intent value; onReloadRequested overwrites it from shared preferences before
     * passing it to the presenter.
     */
    private String storedStatusMessage;
    /**
     * Text form of the ECM flag extra, "true" or "false", because both the presenter constructor
     * and loadDownloadStatus take the flag as a string.
     */
    String ecmFlag = "false";
    /**
     * Word written before the unit agreement line in the share text: empty when cal assist is not
     * required, otherwise Unchecked until the box is ticked.
     */
    String unitCheckedState="";
    /**
     * Same role as unitCheckedState for the GHG agreement line, which the share text includes only
     * when ghgRequired is true.
     */
    String ghgCheckedState="";
    View hardwareAcknowledgementView;
    private View errorBannerView;
    /**
     * The call order matters: readIntentExtras creates the presenter before setPresenter hands it
     * to the base class, and bindViews ends by starting the first load, which needs both ecmName
     * and the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_j7_cal_details_download,null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation),true, 59910);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getCurrentSubTitle(), SessionData.getInstance().getSubTitleText(), "");
        readIntentExtras();
        setPresenter(presenter);
        initialize();
        bindViews();
        setupContinueButton();
        enableSwipeTorefresh();
        AppStateUtils.setupSwipeRefresh(mSwipeRefreshLayout,scrollView);       }
    /**
     * Copies the navigation extras into fields. With no extras at all, every field keeps its
     * declared default, and the presenter is still created with ecmFlag "false".
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            ecmName = getIntent().getExtras().getString(ECMCalibrationArgsConstants.KEY_ECM_NAME,"");
            fromBanner=getIntent().getExtras().getBoolean(ECMCalibrationArgsConstants.KEY_FROM_BANNER);
            calAssistId=getIntent().getExtras().getString(ECMCalibrationArgsConstants.KEY_CAL_ASSIST_ID);
            fromCalibrationOptions=getIntent().getExtras().getBoolean(ECMCalibrationArgsConstants.KEY_FROM_CALIBRATION_OPTIONS);
            multiWindowFlag=getIntent().getExtras().getBoolean(ECMCalibrationArgsConstants.KEY_MULTI_WINDOW_FLAG);
            storedStatusMessage = getIntent().getExtras().getString(ECMCalibrationArgsConstants.KEY_STATUS_MESSAGE);
            useSystemBack = getIntent().getExtras().getBoolean(ECMCalibrationArgsConstants.KEY_USE_SYSTEM_BACK);
            // Uses a literal key instead of an ECMCalibrationArgsConstants entry, so a caller must
            // put exactly isFromJ7a5 for the back rule to apply.
            fromJ7a5 = getIntent().getExtras().getBoolean("isFromJ7a5");
            // A missing key reads as false, so ecmFlag becomes "false" unless the caller
            // explicitly set the flag.
            ecmFlag = getIntent().getExtras().getBoolean(ECMCalibrationArgsConstants.KEY_ECM_FLAG) ? "true" : "false";
            fromBaseActivity = getIntent().getExtras().getBoolean("fromBaseActivity");
        }
        presenter = new DownloadCalibrationStatus(this, ecmFlag);
    }
    /**
     * Looks up every view, fills the static HTML texts, attaches the three checkboxes to
     * onCheckedChanged, sets the hardware section from session data, sets the title, and finally
     * starts the data load; it relies on ecmName and the presenter set by readIntentExtras.
     */
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.txtvwJ7ProcessTitle);
        continueButton = (Button) findViewById(R.id.btnJ7Continue);
        certificationCodesLayout = (LinearLayout) findViewById(R.id.layoutJ7CertificationCodes);
        certificationCodesContainer = (LinearLayout) findViewById(R.id.lyoutj7CertificationCode);
        certificationCodeText = (TextView) findViewById(R.id.txtvw_j7_CeritificationCode);
        certificationTitleText = (TextView) findViewById(R.id.txtvwCertificationCodeTitle);
        expandCollapseIcon = (TextView) findViewById(R.id.img_J7_expandCollapse);
        warningIcon = (TextView) findViewById(R.id.img_J7_warning);
        hardwareAcknowledgementView=(View)findViewById(R.id.vvlayoutHardwareAcknowledgement);
        unitConsumptionLayout= (LinearLayout) findViewById(R.id.ll_row_unit_consumption);
        ghgComplianceLayout= (LinearLayout) findViewById(R.id.ll_ghg_compliance);
        quickserveLayout= (LinearLayout) findViewById(R.id.layoutQuickserve);
        ghgCalLayout= (LinearLayout) findViewById(R.id.layoutGhgCal);
        ghgDisclaimerText=(TextView) findViewById(R.id.txtvwghgComplianceDisclaimer);
        quickserveText=(TextView) findViewById(R.id.txtvwQuickserve);
        ghgComplianceText=(TextView) findViewById(R.id.txtvwghgCompliance);
        ghgAgreementText=(TextView) findViewById(R.id.txtvwghgAgreement);
        ghgText=(TextView) findViewById(R.id.tvGhg);
        calText=(TextView) findViewById(R.id.tvCal);
        hardwareText=(TextView) findViewById(R.id.tvHardware);
        ghgAgreementText.setTextAppearance(this, R.style.BoldSmallTextStyle);
        ghgComplianceText.setTextAppearance(this, R.style.BoldSmallTextStyle);
        // Html.fromHtml turns the markup in these string resources into styled text, so the
        // resources may contain tags such as bold or links.
        ghgDisclaimerText.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_description)));
        quickserveText.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_please_refer)));
        calText.setText(Html.fromHtml(getResources().getString(R.string.str_j7_cal_assist_agrement_notify_alert)));
        ghgText.setText(Html.fromHtml(getResources().getString(R.string.str_j7_ghg_agrement_notify_alert)));
        hardwareText.setText(Html.fromHtml(getResources().getString(R.string.str_j7_hardware_installation)));


        // The activity itself is the listener, so every state change on the three boxes goes
        // through onCheckedChanged, which identifies the box by its view id.
        ghgAgreementCheckBox=(CheckBox)findViewById(R.id.checkboxghgAgreement);
        ghgAgreementCheckBox.setOnCheckedChangeListener(this);

        hardwareAcknowledgementCheckBox=(CheckBox)findViewById(R.id.checkboxHardwareAcknowledgement);
        hardwareAcknowledgementCheckBox.setOnCheckedChangeListener(this);
        hardwareAcknowledgementText=(TextView)findViewById(R.id.txtvwHardwareAcknowledgement);

        scrollView = (ScrollView) findViewById(R.id.layoutScrollJ7);
        unitConsumptionManagementLayout=(LinearLayout) findViewById(R.id.layoutUnitConsumptionManagement);
        unitConsumptionIconText=(TextView)findViewById(R.id.imgvwUnitConsumptionManagement);
        unitConsumptionText=(TextView)findViewById(R.id.txtvwUnitConsumption);
        unitConsumptionInfoText=(TextView)findViewById(R.id.txtvwUnitConsumptionInfo);
        unitUsedText=(TextView)findViewById(R.id.txtvwUnitUsed);
        unitUsedDescText=(TextView)findViewById(R.id.txtvwUnitUsedDesc);
        unitAvailableLayout=(LinearLayout)findViewById(R.id.layoutUnitAvailable);
        unitAvailableText=(TextView)findViewById(R.id.txtvwUnitAvailable);
        unitAvailableDescText=(TextView)findViewById(R.id.txtvwUnitAvailableDesc);
        unitUsageAgreementLayout=(LinearLayout)findViewById(R.id.layoutUnitUsageAgreement);
        unitUsageAgreementCheckBox=(CheckBox)findViewById(R.id.checkboxUnitUsageAgreement);
        unitUsageAgreementCheckBox.setOnCheckedChangeListener(this);
        unitUsageAgreementText=(TextView)findViewById(R.id.txtvwUnitUsageAgreement);
        noUnitAvailableText=(TextView)findViewById(R.id.txtvwNoUnitAvailable);
        whiteLineLayout = (LinearLayout) findViewById(R.id.layoutWhiteLine);
        purchaseUnitsLayout = (RelativeLayout) findViewById(R.id.layoutPurchaseUnits);
        // The purchase-units row and its separator start hidden; applyCalAssistData shows them
        // only when no units are available and the session is in a global region.
        purchaseUnitsLayout.setVisibility(View.GONE);
        whiteLineLayout.setVisibility(View.GONE);
        purchaseUnitsText = (TextView) findViewById(R.id.txtvwPurchaseUnits);
        errorBannerView=(View)findViewById(R.id.errorBannerForCalAssist);
        errorTitleText=(TextView)findViewById(R.id.txtvwErrorTitle);
        errorMessageText=(TextView)findViewById(R.id.txtvwErrorMesasge);
        errorCodeText=(TextView)findViewById(R.id.txtvwErrorCode);
        alertIconText=(TextView)findViewById(R.id.imgIcAlert);
        hardwareAcknowledgementLayout=(LinearLayout)findViewById(R.id.layoutHardwareAcknowledgement);
        // "Y" means the hardware acknowledgement must be confirmed before continuing
        if(SessionData.getInstance().getHardwareAcknowledgementFlag().equalsIgnoreCase("Y")) {
            hardwareAcknowledgementLayout.setVisibility(View.VISIBLE);
            hardwareAcknowledgementText.setVisibility(View.VISIBLE);
            // Continue starts disabled in this case; only a checked hardware box, together with
            // the other required boxes, can enable it again in onCheckedChanged.
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            continueButton.setEnabled(false);
            esnMismatchFlag=true;
            hardwareText.setVisibility(View.VISIBLE);
            hardwareAcknowledgementView.setVisibility(View.VISIBLE);
        }else{
            // Any value other than Y, compared ignoring case, hides the hardware section and
            // leaves esnMismatchFlag false, so the hardware box never gates Continue.
            hardwareAcknowledgementLayout.setVisibility(View.GONE);
            hardwareAcknowledgementText.setVisibility(View.GONE);
            esnMismatchFlag=false;
            hardwareText.setVisibility(View.GONE);
            hardwareAcknowledgementView.setVisibility(View.GONE);
        }
        titleText.setText(getResources().getString(R.string.str_j7_upload_cal_header, ecmName));
        // Starts the load chain: certification codes first, then cal-assist data once the codes
        // arrive.
        loadCalDetails();

    }
    /**
     * Entry point of the load chain, also called from refreshView; the result comes back through
     * onCertificationCodesReceived, which then requests the cal-assist data.
     */
    public void loadCalDetails() {
        presenter.fetchCertificationCodes(ecmName);
    }
    /**
     * Runs on the UI thread from onCalAssistDataReceived. It casts the response and configures the
     * error banner, the unit consumption section and the GHG section in that order; each of the
     * three can leave Continue disabled.
     */
    private void applyCalAssistData(BaseResponse data) {
        GetCalAssistData calAssistData = (GetCalAssistData) data;
        // An empty phone count leaves phoneCount at its earlier value; text that is not a number
        // makes Integer.parseInt throw NumberFormatException.
        if (!calAssistData.getPhoneCount().isEmpty()) {
            phoneCount = Integer.parseInt(calAssistData.getPhoneCount());
        }
        // A banner exception shows the error banner with its title and disables Continue, whatever
        // the other sections decide later.
        if(calAssistData.getBannerException()!=null){
            errorBannerView.setVisibility(View.VISIBLE);
            errorTitleText.setVisibility(View.VISIBLE);
            errorTitleText.setText(calAssistData.getBannerException().getTitle());
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            continueButton.setEnabled(false);
            // When the message contains either form of the Q4 title, that part becomes a tappable
            // link to Q4Activity; any other non-empty or empty message is shown as plain text.
            if(!calAssistData.getBannerException().getMessage().equals("")
                    && (calAssistData.getBannerException().getMessage().contains(getString(R.string.str_q4_title))
                    ||calAssistData.getBannerException().getMessage().contains(getString(R.string.str_q4_title_small)))){
                String errorMsg= calAssistData.getBannerException().getMessage();
                // The underline tags are stripped because the message goes into a plain
                // SpannableString and is not parsed as HTML; the underline is added back below as
                // an UnderlineSpan.
                if(errorMsg.contains("<u>")||errorMsg.contains("</u>")){
                    errorMsg= errorMsg.replace("<u>","").replace("</u>","");
                }
                SpannableString s
                        =new SpannableString(errorMsg);
                ClickableSpan clickableSpan=new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        transitionTo(Q4Activity.class);
                    }
                };
                // The full title wins over the short form when both appear. For example, a title
                // of length 8 found at index 4 gives a span from 4 to 12.
                String clickedText=errorMsg.contains(getString(R.string.str_q4_title))
                        ? getString(R.string.str_q4_title) : getString(R.string.str_q4_title_small);
                int startIndexOfLink = errorMsg.indexOf(clickedText);
                int endIndexOfLink = startIndexOfLink + clickedText.length();
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the link's start would join the
                // span, while text inserted at its end would not.
                s.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                UnderlineSpan underline=new UnderlineSpan();
                s.setSpan(underline, startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                s.setSpan(fgcspan, startIndexOfLink, endIndexOfLink, 0);
                errorMessageText.setText(s);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan, and the link would do nothing.
                errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
            }else {
                errorMessageText.setText(calAssistData.getBannerException().getMessage());
            }

            // The error code is shown with a lowercase e prefix, so a code 0367 would display as
            // e0367.
            errorCodeText.setText("e"+calAssistData.getBannerException().getCode());
            // The icon is a code point from the app's icon font; the typeface set on the next line
            // is needed for the glyph to render.
            alertIconText.setText(new String(Character.toChars(59697)));
            alertIconText.setTypeface(FontHelper.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        }else{
            errorBannerView.setVisibility(View.GONE);
        }
        // Every time cal-assist data arrives with cal assist required, the unit agreement box is
        // unchecked and Continue is disabled, so after a refresh the user has to tick the box
        // again.
        if (calAssistData.isCalAssistRequired()) {
            unitCheckedState="Unchecked";
            calAssistRequired = calAssistData.isCalAssistRequired();
            unitUsageAgreementCheckBox.setChecked(false);
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            continueButton.setEnabled(false);
            unitConsumptionLayout.setVisibility(View.VISIBLE);
            // An empty exact count is treated as "0", which selects the no-units branch below.
            String exactCountAvailable = calAssistData.getExactCountAvailable();
            if (calAssistData.getExactCountAvailable().isEmpty())
                exactCountAvailable = "0";
            requiredCount = calAssistData.getRequiredCount();
            unitConsumptionText.setText(getString(R.string.str_j7_consumption_title));
            unitConsumptionText.setTypeface(unitConsumptionText.getTypeface(), Typeface.BOLD);
            unitConsumptionInfoText.setText(getString(R.string.str_j7_consumption_desc));
            unitUsedDescText.setText(getString(R.string.str_j7_unit_used_desc));
            unitUsageAgreementText.setTypeface(unitUsageAgreementText.getTypeface(), Typeface.BOLD);
            // With zero units the agreement checkbox is hidden, so it cannot be ticked. Every path
            // in onCheckedChanged that enables Continue while cal assist is required needs that
            // box checked, so Continue stays disabled.
            if (Integer.parseInt(exactCountAvailable) == 0) {
                // The PIC state is fetched only when it is missing; if it is still null, the
                // purchase row keeps whatever visibility it had.
                if(getCurrentState==null){
                    getCurrentState=fetchPICData();
                }
                if(getCurrentState!=null){
                    // Only sessions in a global region get the purchase-units row and its
                    // separator line.
                    if(getCurrentState.getIsGlobalRegion()){
                        purchaseUnitsLayout.setVisibility(View.VISIBLE);
                        whiteLineLayout.setVisibility(View.VISIBLE);
                    }else {
                        purchaseUnitsLayout.setVisibility(View.GONE);
                        whiteLineLayout.setVisibility(View.GONE);
                    }
                }
                unitUsageAgreementLayout.setVisibility(View.GONE);
                noUnitAvailableText.setVisibility(View.VISIBLE);
                noUnitAvailableText.setText(getString(R.string.str_u5_no_units_available_account));
                purchaseUnitsText.setText(getString(R.string.str_j7_purchase_units));
                unitAvailableText.setVisibility(View.GONE);
                unitAvailableDescText.setVisibility(View.GONE);
                unitConsumptionIconText.setText(new String(Character.toChars(8505)));
                unitConsumptionIconText.setTypeface(FontHelper.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                unitConsumptionIconText.setTextColor(getResources().getColor(R.color.color_dark_yellow));

            } else {
                // With units available, the purchase row is hidden and the agreement checkbox and
                // remaining-unit count are shown.
                purchaseUnitsLayout.setVisibility(View.GONE);
                whiteLineLayout.setVisibility(View.GONE);
                unitUsageAgreementLayout.setVisibility(View.VISIBLE);
                noUnitAvailableText.setVisibility(View.GONE);
                unitAvailableText.setVisibility(View.VISIBLE);
                unitAvailableDescText.setVisibility(View.VISIBLE);
                // Shows the remaining count, which is a separate field from the exact count used
                // for the zero test above.
                unitAvailableText.setText(calAssistData.getRemainingCount());
                // Only the exact text "false" selects the on-device wording; any other value uses
                // the standard available-units text.
                if(calAssistData.getIsInternetAvailable().equals("false")) {
                    unitAvailableDescText.setText(getString(R.string.str_u5_unit_available_ondevice));
                }else {
                    unitAvailableDescText.setText(getString(R.string.str_u5_unit_available));
                }
                unitConsumptionIconText.setText(new String(Character.toChars(127991)));

            }
            // The listener is attached whenever cal assist is required, but the row is visible
            // only in the zero-units, global-region case. The click carries the
            // calibration-options flag and, when set, the multi-window flag.
            purchaseUnitsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FROM_CALIBRATION_OPTIONS, fromCalibrationOptions);
                    if (multiWindowFlag) {
                        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_MULTI_WINDOW_FLAG, multiWindowFlag);
                    }
                    transitionTo(PurchaseUnitsActivity.class, bundle);
                }
            });
        }else{
            // With cal assist not required, the section and its reminder are hidden and the
            // checked state is cleared; share skips the unit section because it tests the layout's
            // visibility.
            unitCheckedState="";
            unitConsumptionLayout.setVisibility(View.GONE);
            calText.setVisibility(View.GONE);
        }
        if (calAssistData.isGHGRequired()) {
            ghgCheckedState="Unchecked";
            ghgRequired=true;
            ghgComplianceLayout.setVisibility(View.VISIBLE);
            // Disabling here means a GHG requirement on its own holds Continue until the GHG box
            // is checked.
            continueButton.setEnabled(false);
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            // Opens a fixed web page through whichever app handles ACTION_VIEW; if no app handles
            // it, startActivity throws ActivityNotFoundException.
            quickserveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://service-docs.example/qs3/pubsys2/xml/en/tsb/2020/tsb200206.html?q=tsb200206"));
                    startActivity(intent);
                }
            });
        }else{
            // With GHG not required, the section and its reminder are hidden and the state word is
            // empty.
            ghgCheckedState="";
            ghgComplianceLayout.setVisibility(View.GONE);
            ghgText.setVisibility(View.GONE);
        }
    }

    /**
     * Continue has two outcomes. When cal assist is required and phoneCount is 0 or less, it asks
     * the presenter to consume requiredCount units and waits for a later callback; otherwise it
     * goes straight to CalibrationInstallActivity. For example, cal assist required with a phone
     * count of 2 skips consumption and navigates at once.
     */
    private void setupContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((calAssistRequired && phoneCount <= 0)) {
                    presenter.requestUnitConsumption(requiredCount);
                } else {
                    // Builds the same bundle that onDownloadStatusReceived builds, so both ways
                    // into the install screen pass the same arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString(ECMCalibrationArgsConstants.KEY_ECM_NAME, ecmName);
                    bundle.putString(ECMCalibrationArgsConstants.KEY_CAL_ASSIST_ID, calAssistId);
                    bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FROM_CALIBRATION_OPTIONS, fromCalibrationOptions);
                    if(multiWindowFlag){
                        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_MULTI_WINDOW_FLAG, multiWindowFlag);
                    }
                    transitionTo(CalibrationInstallActivity.class,bundle);
                }
            }
        });
    }
    /**
     * Picks the back target in this order: system back, calibration options, banner, J7a5, then
     * calibration home. Every path ends with finish(), so this screen never stays on the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        // Sets the base-class flag before navigating so the base activity can tell that this
        // transition came from back.
        isBackPressed = true;
        if(!useSystemBack) {
            if(fromCalibrationOptions){
                transitionTo(CalibrationFileOptions.class);
            }else if((fromBanner)){
                // Returning to BannerActivity passes KEY_FROM_BANNER as true so that screen knows
                // where the user came from.
                Bundle bundle = new Bundle();
                bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FROM_BANNER, true);
                transitionTo(BannerActivity.class, bundle);
                finish();

            }else if(fromJ7a5){
                super.onBackPressed();
            }
            else {
                // The default target is the calibration home screen, carrying the multi-window
                // flag only when it is set.
                Bundle bundle = new Bundle();
                if (multiWindowFlag) {
                    bundle.putBoolean(ECMCalibrationArgsConstants.KEY_MULTI_WINDOW_FLAG, multiWindowFlag);
                }
                transitionTo(EcmCalibrationHomeActivity.class, bundle);
            }
        }else{
            super.onBackPressed();
        }
        finish();
    }
    /**
     * The job summary and refresh tabs are always off and the share tab is always on. The
     * connection tab is off when the screen came from calibration options or the session is
     * offline or restricted.
     */
    @Override
    protected void configureChyronTabs() {
        // The PIC state is fetched only when it is missing, because both session checks below read
        // it.
        if(getCurrentState==null){
            getCurrentState=fetchPICData();
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        if(fromCalibrationOptions || AppStateUtils.isOfflineSession(getCurrentState) ||AppStateUtils.isRestrictedSession(getCurrentState)){
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION,false);
        }else{
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION,true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);

    }
    /**
     * Uses the same rule as configureChyronTabs for the dashboard item: it is hidden when the
     * screen came from calibration options or the session is offline or restricted; the other
     * items are always enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(getCurrentState==null){
            getCurrentState=fetchPICData();
        }
        configureMenuItem(MenuManager.MenuItem.MenuStart,true,true);
        if(fromCalibrationOptions || AppStateUtils.isOfflineSession(getCurrentState) ||AppStateUtils.isRestrictedSession(getCurrentState)){
            configureMenuItem(MenuManager.MenuItem.MenuDashboard,false,false);
        }else{
            configureMenuItem(MenuManager.MenuItem.MenuDashboard,true,true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);
        // Clears any notification posted by onStop when the user returns to this screen.
        DataChannelManager.getInstance().clearNotification();
    }
    /**
     * When the whole app goes to the background, it clears any earlier notification and posts one
     * warning notification pointing at this activity class; otherwise it only clears.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (AppStateUtils.isAppInBackground(getApplicationContext())) {
            DataChannelManager.getInstance().clearNotification();
            DataChannelManager.getInstance().showNotification(CalDetailsDownloadActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
        }else{
            DataChannelManager.getInstance().clearNotification();
        }
    }

    /**
     * Stops the refresh spinner at once and then reloads through loadCalDetails unless the shared
     * refreshDisabled flag is set.
     */
    @Override
    public void refreshView() {
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if(!ECMCalibrationArgsConstants.refreshDisabled)
                            loadCalDetails();
                    }
                }
        );
    }

    /**
     * Builds the certification section: a title from the count and title fields, one TextView row
     * per code in the container, and a comma-joined summary line. When there are no codes, it
     * shows the exception title and message instead.
     */
    private void renderCertificationCodes(final GetCertificationCodes certificationObject) {
        certificationCodesLayout.setVisibility(View.VISIBLE);
        TypedValue typedValue = new TypedValue();
        Resources.Theme baseTheme =
                getTheme();
        // Resolves the theme text colour once, so the TextViews created in code match the current
        // theme.
        baseTheme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

        // Removes rows from the previous load so that a refresh does not duplicate them.
        certificationCodesContainer.removeAllViews();
        String textToDisplay="";
        // The count prefix is added only when it is present and not "0". For example, count 3 with
        // title Codes gives "3 Codes", while count 0 gives just "Codes".
        if(certificationObject.getNoOfCertificationCodesSection()!=null&&!certificationObject.getNoOfCertificationCodesSection().equalsIgnoreCase("") && (!certificationObject.getNoOfCertificationCodesSection().equalsIgnoreCase("0"))) {
            textToDisplay+=certificationObject.getNoOfCertificationCodesSection()+ " ";
        }
        if(certificationObject.getTitleForCertificationCodesSection()!=null) {
            textToDisplay+=certificationObject.getTitleForCertificationCodesSection();
        }
        certificationTitleText.setText(textToDisplay);
        certificationTitleText.setTypeface(null, Typeface.BOLD);
        int index = 0;
        String certificationCodes = "";
        for (CertificationCodesList certificationListItem : certificationObject.getCertificationList()) {
            certificationCodes += certificationListItem.getCode();
            certificationCodes += ", ";
            // Each row is HTML made of a red bullet, the code, and " - description" when the
            // description is not empty.
            String description = "<font color ='red' >" + ResourceHelper.getString(R.string.str_bullete_point) + "</font> ";
            description += certificationListItem.getCode();
            if (!certificationListItem.getDescription().equals("")) {
                description += " - " + certificationListItem.getDescription();
            }

            TextView txtDescription= new TextView(this);
            txtDescription.setText(Html.fromHtml(description));
            txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            // Row ids start at 1 and go up by one per row, so the first code's TextView has id 1.
            ++index;
            txtDescription.setId(index);
            txtDescription.setPadding(0, 0, 0, 10);
            txtDescription.setTextColor(typedValue.data);
            txtDescription.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            certificationCodesContainer.addView(txtDescription);
        }
        // With no codes and a non-empty exception, it shows the warning icon, the exception title
        // in the theme's dark yellow, and the message as an indented row.
        if(certificationCodes.equals("")) {
            if(certificationObject.getException()!=null&&!certificationObject.getException().toString().equals("")) {

                warningIcon.setVisibility(View.VISIBLE);
                certificationCodeText.setText(certificationObject.getException().getTitle());
                TypedValue typedValueW = new TypedValue();
                baseTheme.resolveAttribute(R.attr.darkYellowColor, typedValueW, true);
                certificationCodeText.setTextColor(typedValueW.data);

                float paddingDpW = 35;
                float densityW = getResources().getDisplayMetrics().density;
                // Converts 35 dp to pixels with rounding. At density 2.0 the value is 35 × 2 + 0.5
                // = 70.5, which becomes 70 when cast.
                int paddingPixelW = (int) (paddingDpW * densityW + 0.5f);
                TextView txtDescription = new TextView(this);
                txtDescription.setId(R.id.txtvwDescription);
                // Replaces each literal backslash-n sequence in the message with a real line
                // break, so a message sent as one line can display on several.
                txtDescription.setText(certificationObject.getException().getMessage().replace("\\n","\n"));
                txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                txtDescription.setPadding(paddingPixelW, 0, 0, 10);
                txtDescription.setTextColor(typedValue.data);
                txtDescription.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                certificationCodesContainer.addView(txtDescription);
            }
        }else{
            // Drops the trailing comma and space: codes A and B build "A, B, ", which becomes "A,
            // B".
            certificationCodes = certificationCodes.substring(0, certificationCodes.length() - 2);
            certificationCodeText.setText(certificationCodes);
        }


        // The expand/collapse toggle is wired only when a count string exists. Expanding shows the
        // rows and hides the summary line unless an exception is present; collapsing always brings
        // the summary back.
        if(certificationObject.getNoOfCertificationCodesSection()!=null&&!certificationObject.getNoOfCertificationCodesSection().equalsIgnoreCase("")) {
            expandCollapseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (certificationCodesContainer.getVisibility() == View.GONE) {
                        certificationCodesContainer.setVisibility(View.VISIBLE);
                        if(certificationObject.getException()==null) {
                            certificationCodeText.setVisibility(View.GONE);
                        }
                        // These glyphs are code points in the icon font; the typeface must be set
                        // each time for them to render.
                        expandCollapseIcon.setText(new String(Character.toChars(9650)));
                        expandCollapseIcon.setTypeface(FontHelper.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    } else {
                        certificationCodesContainer.setVisibility(View.GONE);
                        certificationCodeText.setVisibility(View.VISIBLE);
                        expandCollapseIcon.setText(new String(Character.toChars(8595)));
                        expandCollapseIcon.setTypeface(FontHelper.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                }
            });
        }else if(certificationObject.getNoOfCertificationCodesSection()!=null&&(certificationObject.getNoOfCertificationCodesSection().equalsIgnoreCase("0")||certificationObject.getNoOfCertificationCodesSection().equalsIgnoreCase(""))){
            expandCollapseIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a plain-text email from the shared header, the page title, the ECM title, the visible
     * unit and GHG sections, the purchase row, the model data and fixed warnings, then opens a
     * mailto chooser. Each section is included according to its on-screen visibility.
     */
    @Override
    public void share() {
        shareInfo=getShareHeaderFooterInformation();
        String emailSubject =buildSubjectForShare();
        String emailText = shareInfo.getHeaderInfoString()+"\n";
        emailText+=getLocationForShare();
        emailText+= Constant.SHARE_BORDER +"\n";
        emailText +="\n"+pageTitle+"\n";
        emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
        emailText += getStringFromId(R.string.str_j7_upload_cal_header, ecmName);

        if (unitConsumptionLayout.getVisibility() == View.VISIBLE) {
            emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
            emailText += unitConsumptionText.getText().toString() + "\n";
            emailText += unitConsumptionInfoText.getText().toString() + "\n";
            // The units-used line always states 1 unit, whatever requiredCount holds.
            emailText += "1 " + unitUsedDescText.getText().toString() + "\n";
            if (noUnitAvailableText.getVisibility() == View.VISIBLE) {
                emailText += noUnitAvailableText.getText().toString() + "\n";
            } else {
                emailText += unitAvailableText.getText().toString() + " " + unitAvailableDescText.getText().toString() + "\n";
            }
            // Puts Checked or Unchecked, taken from unitCheckedState, in front of the agreement
            // text so the reader knows the box state.
            emailText +=unitCheckedState+ " - " + unitUsageAgreementText.getText().toString() + "\n";

            // The GHG block sits inside the unit-consumption check, so it is shared only when the
            // unit section is also visible.
            if (ghgRequired) {
                emailText += "\n" + ghgComplianceText.getText().toString() + "\n ";
                emailText += ghgDisclaimerText.getText().toString() + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_implicationHeder) + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_implication1) + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_implication2) + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_implication3) + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_implication3)+ "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_any_que)  + "\n ";
                emailText += getResources().getString(R.string.str_j7_ghg_please_refer) + "\n ";
                emailText +="\n"+ghgCheckedState+ " - " + ghgAgreementText.getText().toString() + "\n";
            }
        }
        if (purchaseUnitsLayout.getVisibility() == View.VISIBLE) {
            emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
            emailText += purchaseUnitsText.getText().toString();
        }
        // modelDataOM comes from the base class and is included only when it has been set.
        if (modelDataOM != null) {
            emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
            emailText += modelDataOM.toString();
        }
        emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
        emailText += getResources().getString(R.string.str_j7_upload_cal_desc);
        emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
        emailText += getResources().getString(R.string.str_j7_install_wifi_warning_desc);
        emailText += "\n"+ Constant.SHARE_DIVIDER+"\n";
        emailText += getResources().getString(R.string.str_j7_install_battery_warning_desc);
        emailText += "\n";
        emailText +=  Constant.SHARE_BORDER;
        emailText += "\n"+shareInfo.getShareFooter()+"\n";
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the subject and
        // body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT,emailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, emailText );
        startActivity(Intent.createChooser(intent, "Share "+pageTitle));
    }


    // The continue button is enabled only when every required agreement is checked
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkboxUnitUsageAgreement) {
            // When the unit box is the only required one, ticking it enables Continue directly.
            if (unitUsageAgreementCheckBox.isChecked() && !ghgRequired && !esnMismatchFlag) {
                continueButton.setEnabled(true);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
            } else if (unitUsageAgreementCheckBox.isChecked()) {
                unitCheckedState="Checked";
                boolean isEnable = true;
                calText.setVisibility(View.GONE);
                if (ghgRequired) {
                    if (!ghgAgreementCheckBox.isChecked()) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                        isEnable = false;
                    } else {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                        isEnable = true;
                    }
                }
                if (esnMismatchFlag) {
                    if (isEnable && hardwareAcknowledgementCheckBox.isChecked()) {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    }else if (isEnable) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                    }
                }
            } else {
                unitCheckedState="Unchecked";
                calText.setVisibility(View.VISIBLE);
                continueButton.setEnabled(false);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            }
        }
        if (buttonView.getId() == R.id.checkboxHardwareAcknowledgement) {
            // When hardware is the only required box, ticking it enables Continue and hides its
            // reminder.
            if (hardwareAcknowledgementCheckBox.isChecked() && !calAssistRequired && !ghgRequired) {
                continueButton.setEnabled(true);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                hardwareText.setVisibility(View.GONE);
            } else if (hardwareAcknowledgementCheckBox.isChecked()) {
                hardwareText.setVisibility(View.GONE);

                boolean isEnable = true;
                if (esnMismatchFlag) {
                    if (!hardwareAcknowledgementCheckBox.isChecked()) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                        isEnable = false;
                    } else {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                        isEnable = true;
                    }
                }
                // When cal assist is required, an unticked unit box disables Continue even after
                // the hardware step enabled it.
                if (calAssistRequired) {
                    if (isEnable && unitUsageAgreementCheckBox.isChecked()) {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else if (isEnable) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                    }
                }
                // The GHG check comes last, so an unticked GHG box disables Continue whatever the
                // earlier steps decided.
                if (ghgRequired && !ghgAgreementCheckBox.isChecked()) {
                    continueButton.setEnabled(false);
                    continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                }
            } else {
                continueButton.setEnabled(false);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                hardwareAcknowledgementText.setVisibility(View.VISIBLE);
                hardwareText.setVisibility(View.VISIBLE);
            }
        }

        if (buttonView.getId() == R.id.checkboxghgAgreement) {

            // Every change to the GHG box is reported through sendGhgAcceptance, "true" when
            // ticked and "false" when unticked, besides updating the button.
            if (ghgAgreementCheckBox.isChecked() && !calAssistRequired && !esnMismatchFlag) {
                ghgCheckedState="Checked";
                sendGhgAcceptance("true");
                continueButton.setEnabled(true);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                ghgText.setVisibility(View.GONE);
            } else if (ghgAgreementCheckBox.isChecked()) {
                ghgCheckedState="Checked";
                sendGhgAcceptance("true");
                ghgText.setVisibility(View.GONE);
                boolean isEnable = true;
                if (calAssistRequired) {
                    if (!unitUsageAgreementCheckBox.isChecked()) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                        isEnable = false;
                    } else {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                        isEnable = true;
                    }
                }
                // When hardware acknowledgement is required, Continue is enabled only if the
                // earlier unit step left it enabled and the hardware box is ticked.
                if (esnMismatchFlag) {
                    if (isEnable && hardwareAcknowledgementCheckBox.isChecked()) {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else if (isEnable) {
                        continueButton.setEnabled(false);
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                    }
                }
            } else {
                ghgCheckedState="Unchecked";
                ghgText.setVisibility(View.VISIBLE);
                sendGhgAcceptance("false");
                continueButton.setEnabled(false);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            }
        }
    }

    /**
     * Sends an UpdateGHGAcceptance request with GHGCheckBoxState set to the given text. All three
     * callbacks are empty, so neither success nor failure changes the screen.
     */
    private void sendGhgAcceptance(String status){
        PicRequest performanceInfo = new PicRequest("UpdateGHGAcceptance");
        performanceInfo.addParameter("GHGCheckBoxState", status);
        PICAdapter.getInstance().execute(performanceInfo, com.draravel.guidanz.ui.common.StatusData.class, new PicCallback() {
            @Override
            public void onPICExecutionSucceeded(Object success) {
            }
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
            }
        });
    }
    /**
     * Saves the status message under KEY_SAVED_STATUS_MESSAGE and then, on the UI thread, either
     * starts the download directly for offline or restricted sessions or asks the presenter for
     * the download status keyed by that message. If the PIC state stays null, nothing further
     * happens.
     */
    @Override
    public void onStatusMessageReceived(final com.draravel.guidanz.ui.common.StatusData responseData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String key = responseData.getStatusMessage();
                // Mode 0 is Context.MODE_PRIVATE, and commit writes the preference synchronously
                // before the presenter call below.
                SharedPreferences Preferences = getApplicationContext().getSharedPreferences("GuidanzAppPref", 0);
                SharedPreferences.Editor editor = Preferences.edit();
                editor.putString(ECMCalibrationArgsConstants.KEY_SAVED_STATUS_MESSAGE, key);
                editor.commit();
                if (getCurrentState == null) {
                    getCurrentState = fetchPICData();
                }
                if (getCurrentState != null) {
                    if (AppStateUtils.isOfflineSession(getCurrentState) || AppStateUtils.isRestrictedSession(getCurrentState)) {
                        presenter.startDownload(ecmName);
                    } else {
                        presenter.fetchDownloadStatus(ecmName, key);
                    }
                }
            }
         });
        }
    /**
     * Picks one of three reload modes from the intent flags: from the base activity it starts the
     * download; with system back it reloads the status using the stored message and "true";
     * otherwise it reloads with an empty message and "false".
     */
    @Override
    public void onReloadRequested() {
        if(fromBaseActivity) {
            if (getCurrentState == null) {
                getCurrentState = fetchPICData();
            }
            presenter.startDownload(ecmName);
        }
        else if(useSystemBack) {
            // Reads KEY_STATUS_MESSAGE, which is a different key from the KEY_SAVED_STATUS_MESSAGE
            // written in onStatusMessageReceived; a missing value gives an empty string.
            storedStatusMessage = getSharedPreferences("GuidanzAppPref",
                    0).getString(ECMCalibrationArgsConstants.KEY_STATUS_MESSAGE, "");
            presenter.loadDownloadStatus(ecmName,storedStatusMessage,"true",ecmFlag);

        }
        else {
           presenter.loadDownloadStatus(ecmName,"","false",ecmFlag);
        }
    }
    /**
     * A true status starts the download for this ECM; false sends the user back to the calibration
     * home screen.
     */
    @Override
    public void onStatusChecked(final boolean status) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {

                        if(status) {
                            presenter.startDownload(ecmName);
                        }else{
                            transitionTo(EcmCalibrationHomeActivity.class);
                        }
                    }
                }
        );

    }

    /**
     * Passes the retry key, value and flag straight back to the presenter on the UI thread.
     */
    @Override
    public void onRetryRequired(final String key, final String value, final int ecmFlag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.retryRequest(key, value, ecmFlag);
            }
        });
    }
    /**
     * Any status data update starts the download for this ECM on the UI thread; the response
     * content itself is not read.
     */
    @Override
    public void onStatusDataUpdated(final com.draravel.guidanz.ui.common.StatusData responseData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.startDownload(ecmName);
            }
        });


    }
    /**
     * Gives the data to the base class, then renders the codes and starts the cal-assist fetch, so
     * cal-assist data is requested only after a codes response has arrived.
     */
    @Override
    public void onCertificationCodesReceived(final GetCertificationCodes certificationCodes) {
        super.onDataAvailable(certificationCodes);
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        titleText.setText(getResources().getString(R.string.str_j7_upload_cal_header, ecmName));
                        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
                        renderCertificationCodes(certificationCodes);
                        presenter.fetchCalAssistData(ecmName);
                    }
                }
        );
    }
    @Override
    public void onCalAssistDataReceived(final GetCalAssistData calAssistData) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        applyCalAssistData(calAssistData);
                    }
                }
        );
    }
    /**
     * Hides the error banner and opens the install screen with the same bundle that Continue
     * builds.
     */
    @Override
    public void onDownloadStatusReceived(com.draravel.guidanz.ui.common.StatusData response) {
        errorBannerView.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.KEY_ECM_NAME, ecmName);
        bundle.putString(ECMCalibrationArgsConstants.KEY_CAL_ASSIST_ID, calAssistId);
        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FROM_CALIBRATION_OPTIONS, fromCalibrationOptions);
        if(multiWindowFlag){
            bundle.putBoolean(ECMCalibrationArgsConstants.KEY_MULTI_WINDOW_FLAG, multiWindowFlag);
        }
        transitionTo(CalibrationInstallActivity.class,bundle);

    }
    /**
     * Disables Continue, hides both reminder texts, fills and shows the error banner, and scrolls
     * to the top so the banner is on screen.
     */
    @Override
    public void onCalAssistError(final com.draravel.guidanz.pic.Exception exception) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                        continueButton.setEnabled(false);
                        calText.setVisibility(View.GONE);
                        ghgText.setVisibility(View.GONE);
                        errorBannerView.setVisibility(View.VISIBLE);
                        errorTitleText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(exception.getTitle());
                        // As in applyCalAssistData, only a message containing one of the Q4 titles
                        // gets a link; any other message is shown as plain text.
                        if(!exception.getMessage().equals("")
                                && (exception.getMessage().contains(getString(R.string.str_q4_title))
                                ||exception.getMessage().contains(getString(R.string.str_q4_title_small)))){
                            String errorMsg= exception.getMessage();
                            if(errorMsg.contains("<u>")||errorMsg.contains("</u>")){
                                errorMsg= errorMsg.replace("<u>","").replace("</u>","");
                            }
                            SpannableString s
                                    =new SpannableString(errorMsg);
                            ClickableSpan clickableSpan=new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    transitionTo(Q4Activity.class);
                                }
                            };
                            // For code "0367", str_q4_title_small is the linked text when present.
                            // Otherwise the variant found in the message is used,
                            // str_q4_title_small first.
                            String clickedText=null;
                            if(exception.getCode().equalsIgnoreCase("0367") && errorMsg.contains(getString(R.string.str_q4_title_small)))
                            {

                                clickedText= getString(R.string.str_q4_title_small);

                            }else if(errorMsg!= null && !errorMsg.isEmpty() &&
                                    errorMsg.contains(getString(R.string.str_q4_title_small))){
                            clickedText= getString(R.string.str_q4_title_small);

                            }else if(errorMsg!= null && !errorMsg.isEmpty() &&
                                    errorMsg.contains(getString(R.string.str_q4_title))){
                                clickedText= getString(R.string.str_q4_title);
                            }else{
                                clickedText= getString(R.string.str_q4_title);
                            }
                            // The outer condition ensures that one of the two titles appears in
                            // the message, so indexOf returns a real start position for the span.
                            int startIndexOfLink = errorMsg.indexOf(clickedText);
                            int endIndexOfLink = startIndexOfLink + clickedText.length();
                            s.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            UnderlineSpan underline=new UnderlineSpan();
                            s.setSpan(underline, startIndexOfLink, endIndexOfLink,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan fgcspan = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                            s.setSpan(fgcspan, startIndexOfLink, endIndexOfLink, 0);
                            errorMessageText.setText(s);
                            errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                        }else {
                            errorMessageText.setText(exception.getMessage());
                        }
                        errorCodeText.setText("e"+exception.getCode());
                        alertIconText.setText(new String(Character.toChars(59697)));
                        alertIconText.setTypeface(FontHelper.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                        // Scrolls to the top because the banner sits above content the user may
                        // have scrolled past.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);

                    }
                }
        );
    }
    /**
     * Tells the base activity to show the chyron tabs; the next two overrides do the same for the
     * back button and the options menu.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() { return true;  }
}
