/*
 * Shows the details of one ECM calibration before download: its header, the certification codes,
 * any error banner and, when the cal assist data says it is required, how many units the
 * calibration uses and how many remain. onCreate reads the intent extras, builds the presenter
 * with this activity as its callback target, binds the views and asks the presenter for the
 * calibration. Results come back through the callback methods, most of which switch to the UI
 * thread. The certification codes callback draws the codes and then requests the cal assist data,
 * which fills the unit section. Continue stays grey and disabled while a shown agreement or
 * hardware checkbox is unticked, and then either asks the presenter to continue or opens the
 * download screen. Sharing builds a plain-text email from the sections that are visible.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CertificationCodesList;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Description/Function
 * This Activity allows user to select available units to be used for calibration.
 * In Case of ESN Mismatch, it displays hardware installation warning.
 *
 */
public class CalibrationDetailsActivity extends BaseShareActivity<ShareableData> implements CompoundButton.OnCheckedChangeListener, CalibrationViewCallbacks{

    private TextView processTitleView;
    private Button continueButton;
    private LinearLayout certificationCodesLayout, certificationCodesContainer;
    private TextView certificationCodeView, certificationCodeTitleView, expandCollapseView, warningIconView;
    TextView unitConsumptionManagementIcon;
    /**
     * requiredCount is copied from the cal assist data and handed to the presenter when Continue
     * takes the cal assist path.
     */
    private String  calibrationName, calibrationKey, requiredCount;
    /**
     * cameFromFileOptions, isFromHome and isMultiWindow come from intent extras and steer back
     * navigation and the extras passed on. calAssistRequired is set only inside the cal-assist
     * branch of populateUnitData, so it is never switched back to false here.
     */
    private boolean cameFromFileOptions, isFromHome = false, isMultiWindow, calAssistRequired;
    /**
     * phoneCount keeps 0 until a non-empty phone count is parsed; together with calAssistRequired
     * it decides what Continue does.
     */
    private int pageIndex, phoneCount;
    private CalibrationPresenter calibrationPresenter;
    private ScrollView scrollView;
    //UI for unit consumption
    LinearLayout unitConsumptionLayout, unitAvailableLayout,unitUsageAgreementLayout,hardwareAckLayout, unitConsumptionManagementLayout, whiteLineLayout;
    private TextView unitConsumptionView, unitConsumptionInfoView, unitUsedView, unitUsedDescView, noUnitAvailableView;
    private TextView unitAvailableView, unitAvailableDescView, unitUsageAgreementView, hardwareAcknowledgementView, purchaseUnitsView;
    private RelativeLayout purchaseUnitsLayout;
    CheckBox unitUsageCheckBox,hardwareAckCheckBox;
    private View errorBannerView;
    private TextView errorTitleView, errorMessageView, errorCodeView, errorIconView;
    /**
     * Both flags are kept as strings. autoStartFlag is given to the presenter constructor and to
     * loadCalibration on retry. esnFlag may be replaced from preferences in onRetry.
     */
    String esnFlag, autoStartFlag;
    private TextView hardwareInstallView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default used when the intent has no extras; readIntentExtras overwrites it only when
        // extras exist.
        autoStartFlag = "false";
        setView(getLayoutInflater().inflate(R.layout.activity_csar_j7_cal_details_download, null));
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59910);

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getUnitNumber(), EsnMismatchManager.getInstance().getUnitId(), "");
        // Must run before setPresenter, because readIntentExtras is where calibrationPresenter is
        // constructed; reversing the two would pass null.
        readIntentExtras();
        setPresenter(calibrationPresenter);
        initialize();
        // bindViews also starts the first fetch, so every view the callbacks touch is looked up
        // before data can arrive. setupContinueButton comes after it because it needs
        // continueButton bound.
        bindViews();
        setupContinueButton();


        enableSwipeTorefresh();
        // Links the swipe-to-refresh layout to the scroll view so the gesture works with the
        // scrollable content.
        UnitUtils.bindRefreshLayout(mSwipeRefreshLayout, scrollView);
    }

    /**
     * Origin flags from the intent. isFromDownload also changes how onRetry reloads and makes back
     * use the default behaviour.
     */
    boolean isFromDownload = false, isFromBaseActivity = false, isFromJ7a5 = false;
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            calibrationName = extras.getString(ECMCalibrationArgsConstants.CALIBRATION_NAME, "");
            isFromHome = extras.getBoolean(ECMCalibrationArgsConstants.FROM_HOME);
            calibrationKey = extras.getString(ECMCalibrationArgsConstants.CALIBRATION_KEY);
            cameFromFileOptions = extras.getBoolean(ECMCalibrationArgsConstants.FROM_FILE_OPTIONS);
            isMultiWindow = extras.getBoolean(ECMCalibrationArgsConstants.MULTI_WINDOW);
            esnFlag=extras.getString(ECMCalibrationArgsConstants.ESN_FLAG);
            isFromDownload = extras.getBoolean(ECMCalibrationArgsConstants.FROM_DOWNLOAD);
            isFromJ7a5 = extras.getBoolean("isFromJ7a5");
            // The boolean extra is turned into the "true"/"false" string form that the presenter
            // calls take.
            if(extras.getBoolean(ECMCalibrationArgsConstants.AUTO_START))
                autoStartFlag = "true";
            else
                autoStartFlag = "false";

            isFromBaseActivity = extras.getBoolean("fromBaseActivity");
        }

        // Created even when there are no extras, so a presenter exists in every case; it then
        // receives autoStartFlag "false".
        calibrationPresenter = new CalibrationPresenter(CalibrationDetailsActivity.this,autoStartFlag);
    }

    private void bindViews() {
        processTitleView = findViewById(R.id.txtvwJ7ProcessTitle);

        continueButton = findViewById(R.id.btnJ7Continue);
        certificationCodesLayout = findViewById(R.id.layoutJ7CertificationCodes);
        certificationCodesContainer = findViewById(R.id.lyoutj7CertificationCode);
        certificationCodeView = findViewById(R.id.txtvw_j7_CeritificationCode);
        certificationCodeTitleView = findViewById(R.id.txtvwCertificationCodeTitle);
        expandCollapseView = findViewById(R.id.img_J7_expandCollapse);
        warningIconView = findViewById(R.id.img_J7_warning);

        hardwareInstallView = findViewById(R.id.tvHardware);
        // The string resource holds HTML markup, which Html.fromHtml renders into styled text.
        hardwareInstallView.setText(Html.fromHtml(getResources().getString(R.string.str_j7_hardware_installation)));
        unitConsumptionLayout = findViewById(R.id.ll_row_unit_consumption);

        scrollView = findViewById(R.id.layoutScrollJ7);
        unitConsumptionManagementLayout = findViewById(R.id.layoutUnitConsumptionManagement);
        unitConsumptionManagementIcon = findViewById(R.id.imgvwUnitConsumptionManagement);
        unitConsumptionView = findViewById(R.id.txtvwUnitConsumption);
        unitConsumptionInfoView = findViewById(R.id.txtvwUnitConsumptionInfo);
        unitUsedView = findViewById(R.id.txtvwUnitUsed);
        unitUsedDescView= findViewById(R.id.txtvwUnitUsedDesc);
        unitAvailableLayout = findViewById(R.id.layoutUnitAvailable);
        unitAvailableView = findViewById(R.id.txtvwUnitAvailable);
        unitAvailableDescView = findViewById(R.id.txtvwUnitAvailableDesc);

        unitUsageAgreementLayout = findViewById(R.id.layoutUnitUsageAgreement);
        unitUsageCheckBox = findViewById(R.id.checkboxUnitUsageAgreement);
        unitUsageCheckBox.setOnCheckedChangeListener(this);
        unitUsageAgreementView = findViewById(R.id.txtvwUnitUsageAgreement);

        hardwareAckCheckBox = findViewById(R.id.checkboxHardwareAcknowledgement);
        hardwareAckCheckBox.setOnCheckedChangeListener(this);
        hardwareAcknowledgementView = findViewById(R.id.txtvwHardwareAcknowledgement);
        noUnitAvailableView = findViewById(R.id.txtvwNoUnitAvailable);
        whiteLineLayout = findViewById(R.id.layoutWhiteLine);
        purchaseUnitsLayout = findViewById(R.id.layoutPurchaseUnits);
        // The purchase row and its divider start hidden; populateUnitData shows them only when no
        // units remain and the PIC data marks a global region.
        purchaseUnitsLayout.setVisibility(View.GONE);
        whiteLineLayout.setVisibility(View.GONE);
        purchaseUnitsView = findViewById(R.id.txtvwPurchaseUnits);
        errorBannerView = findViewById(R.id.errorBannerForCalAssist);
        errorTitleView = findViewById(R.id.txtvwErrorTitle);
        errorMessageView = findViewById(R.id.txtvwErrorMesasge);
        errorCodeView= findViewById(R.id.txtvwErrorCode);
        errorIconView = findViewById(R.id.imgIcAlert);

        hardwareAckLayout = findViewById(R.id.layoutHardwareAcknowledgement);
        // An ESN value of "Y", in any case, marks a mismatch. The hardware acknowledgement and
        // installation text are shown, and Continue stays disabled until the hardware checkbox is
        // ticked in onCheckedChanged.
        if (EsnMismatchManager.getInstance().getEsn().equalsIgnoreCase("Y")) {
            hardwareAckLayout.setVisibility(View.VISIBLE);
            hardwareAcknowledgementView.setVisibility(View.VISIBLE);
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            continueButton.setEnabled(false);
            hardwareInstallView.setVisibility(View.VISIBLE);
        } else {
            hardwareInstallView.setVisibility(View.GONE);
            hardwareAckLayout.setVisibility(View.GONE);
            hardwareAcknowledgementView.setVisibility(View.GONE);
        }
        // Depends on calibrationName from readIntentExtras; the same header is set again and made
        // bold when the certification codes load.
        processTitleView.setText(getResources().getString(R.string.str_j7_upload_cal_header, calibrationName));

        // Placed last so the load chain starts only after every view used by the callbacks is
        // bound.
        fetchCalibration();
    }

    /** see ${@link  CalibrationPresenter#fetchCalibration(String)} */
    public void fetchCalibration() {
        // Called from bindViews at start-up and again from refreshView on a swipe refresh.
        calibrationPresenter.fetchCalibration(calibrationName);
    }

    @SuppressWarnings("deprecation")
    private void populateUnitData(ShareableData data) {
        // The cast assumes cal assist data is passed, as onCalAssistDataLoaded does.
        GetCalAssistData calAssistData = (GetCalAssistData) data;
        // An empty phone count leaves phoneCount at its earlier value (0 at first). A non-numeric
        // value would make parseInt throw NumberFormatException.
        if(!calAssistData.getPhoneCount().isEmpty())
            phoneCount = Integer.parseInt(calAssistData.getPhoneCount());

        //Display banner, if exists
        if (calAssistData.getBannerException() != null) {
            errorBannerView.setVisibility(View.VISIBLE);

            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(calAssistData.getBannerException().getTitle());
            // When the message contains either form of the support title string, that phrase
            // becomes a tappable link to the contact support screen.
            if(!calAssistData.getBannerException().getMessage().equals("") && calAssistData.getBannerException().getMessage().contains(
                    getString(R.string.str_q4_title)) || calAssistData.getBannerException().getMessage().contains(getString(R.string.str_q4_title_small))) {
                String content = calAssistData.getBannerException().getMessage();
                // The <u> tags are stripped because the message is used as plain text, and the
                // underline is drawn by an UnderlineSpan on the link phrase instead.
                if(content.contains("<u>") || content.contains("</u>")) {
                    content = content.replace("<u>", "").replace("</u>", "");
                }
                SpannableString ss = new SpannableString(content);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        transitionTo(ContactSupportActivity.class);
                    }
                };
				// Chooses the form the message actually contains so that indexOf finds it. When
				// both forms appear, the short form is linked. For example, a message holding only
				// the full form keeps the default.
				String sprite = getString(R.string.str_q4_title);
                if(content != null && !content.isEmpty() && content.contains(getString(R.string.str_q4_title_small))) {
                   sprite = getString(R.string.str_q4_title_small);
                } else if(content != null && !content.isEmpty() && content.contains(getString(R.string.str_q4_title))) {
                    sprite = getString(R.string.str_q4_title);
                }
                // indexOf gives the first occurrence only, so a second mention of the title later
                // in the message stays plain text.
                int start = content.indexOf(sprite);
                int end = start +sprite.length() ;
                // The click, underline and black colour spans all cover the same range, start to
                // end, so the link phrase looks and acts as one link.
                ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end, 0);
                errorMessageView.setText(ss);
                // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without
                // it the link would not respond.
                errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                errorMessageView.setText(calAssistData.getBannerException().getMessage());
            }
            // The code is shown with an "e" prefix; for example, error code 0367 is displayed as
            // e0367.
            errorCodeView.setText("e"+ calAssistData.getBannerException().getErrorCode());
            // The character is a glyph from the app's icon font, so it needs the typeface set on
            // the next line to render as the alert icon.
            errorIconView.setText(new String(Character.toChars(0xE931)));
            errorIconView.setTypeface(IconFonts.load(getApplicationContext(),R.font.cmi_mobile_icon_font));
            errorIconView.setTextColor(getResources().getColor(R.color.color_black));
        }

        //Show unit consumption details only if cal assist is required
        if(calAssistData.isCalAssistRequired()) {
            calAssistRequired = calAssistData.isCalAssistRequired();
            // The agreement is reset on every load, so the user has to tick it again. If the box
            // was ticked, setChecked(false) also fires onCheckedChanged, which disables Continue.
            unitUsageCheckBox.setChecked(false);
            continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            continueButton.setEnabled(false);
            unitConsumptionLayout.setVisibility(View.VISIBLE);

            // An empty exact count is treated as zero units. A non-numeric value would make the
            // parseInt below throw.
            String remainingCount = calAssistData.getExactCountAvailable();
            if(calAssistData.getExactCountAvailable().isEmpty())
                remainingCount = "0";

            requiredCount = calAssistData.getRequiredCount();
            unitConsumptionView.setText(getString(R.string.str_j7_consumption_title));
            unitConsumptionView.setTypeface(unitConsumptionView.getTypeface(), Typeface.BOLD);
            unitConsumptionInfoView.setText(getString(R.string.str_j7_consumption_desc));
            unitUsedDescView.setText(getString(R.string.str_j7_unit_used_desc));
            unitUsageAgreementView.setTypeface(unitUsageAgreementView.getTypeface(), Typeface.BOLD);

            // With zero units the agreement row is hidden, so its checkbox cannot be ticked. The
            // screen shows the no-units message and the info icon in dark yellow instead of an
            // available count.
            if(Integer.parseInt(remainingCount) == 0) {
                // PIC data is loaded lazily and cached in currentPicData. If it is still null, the
                // purchase row and divider keep their current visibility.
                if(currentPicData == null)
                    currentPicData = fetchPICData();

                if (currentPicData != null) {
                    // Only a global region offers the purchase units row; other regions keep it
                    // and its divider hidden.
                    if(currentPicData.getIsGlobalRegion()){
                        purchaseUnitsLayout.setVisibility(View.VISIBLE);
                        whiteLineLayout.setVisibility(View.VISIBLE);
                    } else {
                        purchaseUnitsLayout.setVisibility(View.GONE);
                        whiteLineLayout.setVisibility(View.GONE);
                    }
                }
                unitUsageAgreementLayout.setVisibility(View.GONE);
                //Error scenario for reaching zero units
                noUnitAvailableView.setVisibility(View.VISIBLE);
                noUnitAvailableView.setText(getString(R.string.str_u5_no_units_available_account));
                purchaseUnitsView.setText(getString(R.string.str_j7_purchase_units));
                unitAvailableView.setVisibility(View.GONE);
                unitAvailableDescView.setVisibility(View.GONE);
                unitConsumptionManagementIcon.setTextColor(getResources().getColor(R.color.color_dark_yellow));
                unitConsumptionManagementIcon.setTypeface(IconFonts.load(getApplicationContext(), R.font.cmi_mobile_icon_font));
                // Icon font glyph for the zero-units case; the typeface is set just above so the
                // glyph renders.
                unitConsumptionManagementIcon.setText(new String(Character.toChars(0x2139)));

            } else {
                purchaseUnitsLayout.setVisibility(View.GONE);
                whiteLineLayout.setVisibility(View.GONE);
                unitUsageAgreementLayout.setVisibility(View.VISIBLE);
                noUnitAvailableView.setVisibility(View.GONE);
                unitAvailableView.setVisibility(View.VISIBLE);
                unitAvailableDescView.setVisibility(View.VISIBLE);
                // The displayed number comes from getRemainingCount, while the zero check above
                // uses getExactCountAvailable.
                unitAvailableView.setText(calAssistData.getRemainingCount());
                // The internet flag is a string, and only the exact value "false" selects the
                // on-device wording; any other value gets the default text.
                if(calAssistData.getIsInternetAvailable().equals("false")) {
                    unitAvailableDescView.setText(getString(R.string.str_u5_unit_available_ondevice));
                } else {
                    unitAvailableDescView.setText(getString(R.string.str_u5_unit_available));
                }
                // Icon font glyph for the case where units are available.
                unitConsumptionManagementIcon.setText(new String(Character.toChars(0x1F3F7)));
            }

            // The listener is attached whenever cal assist is required, but the row can be tapped
            // only while visible, which happens only in the zero-units global-region case.
            purchaseUnitsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putBoolean(ECMCalibrationArgsConstants.FROM_FILE_OPTIONS, cameFromFileOptions);
                    // The multi-window flag is added only when it is true, so the next screen sees
                    // the extra only in that case.
                    if(isMultiWindow) {
                        extras.putBoolean(ECMCalibrationArgsConstants.MULTI_WINDOW, isMultiWindow);
                    }
                    transitionTo(PurchaseUnitsActivity.class, extras);
                }
            });

        } else
            unitConsumptionLayout.setVisibility(View.GONE);
    }

    private void setupContinueButton() {
        continueButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With cal assist required and a phone count of 0 or less, the presenter
                        // continues using requiredCount. Otherwise the download screen opens
                        // directly with name, key and origin. For example, calAssistRequired true
                        // and phoneCount 2 goes straight to CalibrationDownloadActivity.
                        if(calAssistRequired && phoneCount <= 0)
                            calibrationPresenter.continueToCalibration(requiredCount);
                        else {
                            Bundle extras = new Bundle();
                            extras.putString(ECMCalibrationArgsConstants.CALIBRATION_NAME, calibrationName);
                            extras.putString(ECMCalibrationArgsConstants.CALIBRATION_KEY, calibrationKey);
                            extras.putBoolean(ECMCalibrationArgsConstants.FROM_FILE_OPTIONS, cameFromFileOptions);
                            if(isMultiWindow) {
                                extras.putBoolean(ECMCalibrationArgsConstants.MULTI_WINDOW, isMultiWindow);
                            }
                            transitionTo(CalibrationDownloadActivity.class, extras);
                        }
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // isBackPressed is an inherited flag, set before any navigation starts.
        isBackPressed = true;
        // Coming from download uses the default back. Otherwise the origin decides, checked in
        // order: file options, home, the J7a5 screen, and finally the install status screen.
        if(!isFromDownload) {
            if(cameFromFileOptions) {
                transitionTo(CalibrationFileOptions.class);
            } else if(isFromHome) {
                super.onBackPressed();
                finish();
            } else if(isFromJ7a5){
                super.onBackPressed();
            } else {
                Bundle extras = new Bundle();
                if(isMultiWindow) {
                    extras.putBoolean(ECMCalibrationArgsConstants.MULTI_WINDOW, isMultiWindow);
                }
                transitionTo(InstallCalibrationStatus.class,extras);
            }
        } else {
            super.onBackPressed();
        }

        // Every branch reaches this finish, so this screen is closed whatever screen was opened.
        finish();
    }



    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // The tab rules below need PIC data to check units and restrictions, so it is fetched once
        // and cached.
        if (currentPicData == null)
            currentPicData  = fetchPICData();

        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The connection tab is disabled when the screen was opened from file options, or when the
        // PIC data has no units or is restricted.
        if(cameFromFileOptions || UnitUtils.hasNoUnits(currentPicData) || UnitUtils.isRestricted(currentPicData)) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume can run before any callback has filled currentPicData, so it is loaded here if
        // missing.
        if (currentPicData == null)
            currentPicData  = fetchPICData();

        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        // Same rule as the connection tab in configureChyronTabs, applied here to the dashboard
        // menu item.
        if(cameFromFileOptions || UnitUtils.hasNoUnits(currentPicData) || UnitUtils.isRestricted(currentPicData)) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // Clears any reminder scheduled by onStop once the user is back on this screen.
        SessionManager.getInstance().cancelNotification();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // When UnitUtils says a reminder is due, any earlier notification is cancelled and a new
        // one pointing back to this activity is scheduled. Otherwise any pending one is cancelled.
        if(UnitUtils.shouldNotify(getApplicationContext())) {
            //schedule notification
            SessionManager.getInstance().cancelNotification();
            SessionManager.getInstance().scheduleNotification(CalibrationDetailsActivity.class, getApplicationContext(), getResources().getString(R.string.str_j7_notification_warning_msg));
        } else {
            //cancel notification
            SessionManager.getInstance().cancelNotification();
        }

    }

    /**
     * refresh page
     */
    @Override
    public void refreshView() {
        // The spinner is stopped right away; the reload itself is posted to the UI thread.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        runOnUiThread(new Runnable() {
            public void run() {
                // A global flag in ECMCalibrationArgsConstants can suppress the reload while it is
                // set.
                if(!ECMCalibrationArgsConstants.SKIP_REFRESH)
                    fetchCalibration();
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void populateCertificationCodes(GetCertificationCodes data) {
        certificationCodesLayout.setVisibility(View.VISIBLE);
        String certificationCodesStr = "";
        // Running view id for the generated rows, starting at 1 for the first code.
        int id = 0;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        // Resolves the theme's text colour attribute so that generated rows match the current
        // theme.
        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        int color = typedValue.data;
        String titleText = "";
        // The count prefix is added only when it is neither empty nor "0". For example, a count of
        // "3" and the title "Codes" give "3 Codes"; a count of "0" gives just "Codes".
        if(data.getNoOfCertificationCodesSection() != null && !data.getNoOfCertificationCodesSection().equalsIgnoreCase("")
                && !data.getNoOfCertificationCodesSection().equalsIgnoreCase("0"))
            titleText = titleText + data.getNoOfCertificationCodesSection() +" ";
        if(data.getTitleForCertificationCodesSection() != null)
            titleText = titleText + data.getTitleForCertificationCodesSection();
        certificationCodeTitleView.setText(titleText);
        certificationCodeTitleView.setTypeface(null, Typeface.BOLD);

        // For each entry, its code is added to the comma-separated summary, and a row with a red
        // bullet, the code and an optional " - description" is added to the container.
        for(CertificationCodesList codesList : data.getCertificationList()) {
            String code = codesList.getCode();
            certificationCodesStr = certificationCodesStr +code;
            certificationCodesStr = certificationCodesStr + ", ";
            // The bullet is wrapped in a font tag so that Html.fromHtml colours only the bullet
            // red; the code text keeps the theme colour.
            String detail =  "<font color ='red' >"+ StringResources.getString(R.string.str_bullete_point) + "</font> "+codesList.getCode();
            if(!codesList.getDescription().equals(""))
                detail =  detail + " - " + codesList.getDescription();
            TextView codesTextView = new TextView(this);
            codesTextView.setText(Html.fromHtml(detail));
            codesTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            id++;
            // The ids are small sequential numbers given only to the rows built here.
            codesTextView.setId(id);

            codesTextView.setPadding(0, 0, 0, 10);
            codesTextView.setTextColor(color);

            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            codesTextView.setLayoutParams(lparams);
            certificationCodesContainer.addView(codesTextView);

        }
        if(!certificationCodesStr.equals("")) {
            // Removes the trailing ", " left by the loop. For example, "A1, B2, " becomes "A1,
            // B2".
            certificationCodesStr = certificationCodesStr.substring(0, certificationCodesStr.length() - 2);
            certificationCodeView.setText(certificationCodesStr);
        }else if(data.getException() != null &&  !data.getException().toString().equals("")) {
            warningIconView.setVisibility(View.VISIBLE);
            certificationCodeView.setText(data.getException().getTitle());
            TypedValue typedValue1 = new TypedValue();
            Resources.Theme theme1 = getTheme();
            theme1.resolveAttribute(R.attr.darkYellowColor, typedValue1, true);
            int color1 = typedValue1.data;
            certificationCodeView.setTextColor(color1);
            int dp35 = 35;     // 35 dp
            float scale = getResources().getDisplayMetrics().density;
            // Converts 35 dp to pixels with rounding. For example, density 2.0 gives 35*2.0+0.5 =
            // 70.5, cast to 70.
            int dpAsPixels = (int) (dp35*scale + 0.5f);

            TextView errorView = new TextView(this);
            errorView.setId(R.id.txtvwDescription);
            // Literal backslash-n pairs in the message are turned into real line breaks before
            // display.
            errorView.setText(data.getException().getMessage().replace("\\n", "\n"));
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            errorView.setPadding(dpAsPixels, 0, 0, 10);
            errorView.setTextColor(color);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            errorView.setLayoutParams(lparams);
            certificationCodesContainer.addView(errorView);
        }


        // Any non-null, non-empty count, "0" included, wires up the toggle. An empty count hides
        // the arrow, and a null count leaves it as laid out.
        if(data.getNoOfCertificationCodesSection() != null && !data.getNoOfCertificationCodesSection().equalsIgnoreCase(""))
            expandCollapseView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Expanding shows the detail rows and hides the summary line, unless
                            // an exception exists, because then the summary line holds the
                            // exception title.
                            if(certificationCodesContainer.getVisibility() == View.GONE) {
                                certificationCodesContainer.setVisibility(View.VISIBLE);
                                if(data.getException() == null)
                                    certificationCodeView.setVisibility(View.GONE);
                                // Icon font glyphs mark the expanded and collapsed states; the
                                // typeface is set each time so they render.
                                expandCollapseView.setText(new String(Character.toChars(0x25B2)));
                                expandCollapseView.setTypeface(IconFonts.load(getApplicationContext(),R.font.cmi_mobile_icon_font));
                            }
                            else {
                                certificationCodesContainer.setVisibility(View.GONE);
                                certificationCodeView.setVisibility(View.VISIBLE);
                                expandCollapseView.setText(new String(Character.toChars(0x2193)));
                                expandCollapseView.setTypeface(IconFonts.load(getApplicationContext(),R.font.cmi_mobile_icon_font));
                            }
                        }
                    }
            );
        else if(data.getNoOfCertificationCodesSection() != null && (data.getNoOfCertificationCodesSection().equalsIgnoreCase("0")
                || data.getNoOfCertificationCodesSection().equalsIgnoreCase("")))
            expandCollapseView.setVisibility(View.GONE);
    }

    @Override
    public void share() {
        // The body follows the screen order: header, location, page title and calibration header.
        // Next come the unit section, purchase row and model data, each included only when visible
        // or present. It ends with the fixed upload, Wi-Fi and battery texts and the footer.
        shareHeaderFooter = getShareHeaderFooterInformation();
        String subjectStr = buildSubjectForShare();
        String bodyStr = shareHeaderFooter.getHeaderInfoString() + "\n";

        bodyStr = bodyStr+getLocationForShare();
        bodyStr = bodyStr + Constant.SHARE_FOOTER_DIVIDER+"\n";
        bodyStr = bodyStr+"\n"+pageTitle+"\n";
        bodyStr = bodyStr+"\n"+Constant.SHARE_DIVIDER+"\n";
        bodyStr = bodyStr+getStringFromId(R.string.str_j7_upload_cal_header, calibrationName);
        if(unitConsumptionLayout.getVisibility() == View.VISIBLE) {
            bodyStr = bodyStr+"\n"+Constant.SHARE_DIVIDER+"\n";
            bodyStr = bodyStr+unitConsumptionView.getText().toString()+"\n";
            bodyStr = bodyStr+unitConsumptionInfoView.getText().toString()+"\n";
            // A fixed count of 1 is written before the used-units description.
            bodyStr = bodyStr+"1 "+unitUsedDescView.getText().toString()+"\n";
            if(noUnitAvailableView.getVisibility() == View.VISIBLE)
                bodyStr = bodyStr+noUnitAvailableView.getText().toString()+"\n";
            else
                bodyStr = bodyStr+unitAvailableView.getText().toString()+" "+unitAvailableDescView.getText().toString()+"\n";
            bodyStr = bodyStr+unitUsageAgreementView.getText().toString();
        }
        if(purchaseUnitsLayout.getVisibility() == View.VISIBLE) {
            bodyStr = bodyStr + "\n" + Constant.SHARE_DIVIDER + "\n";
            bodyStr = bodyStr + purchaseUnitsView.getText().toString();
        }
        // modelDataOM is an inherited field; when it is not null, its toString text gets its own
        // section.
        if(modelDataOM!=null) {
            bodyStr = bodyStr + "\n" + Constant.SHARE_DIVIDER + "\n";
            bodyStr = bodyStr + modelDataOM.toString();
        }

        bodyStr = bodyStr+"\n"+Constant.SHARE_DIVIDER+"\n";
        bodyStr = bodyStr + getResources().getString(R.string.str_j7_upload_cal_desc);
        bodyStr = bodyStr+"\n"+Constant.SHARE_DIVIDER+"\n";
        bodyStr = bodyStr + getResources().getString(R.string.str_j7_install_wifi_warning_desc);
        bodyStr = bodyStr+"\n"+Constant.SHARE_DIVIDER+"\n";
        bodyStr = bodyStr + getResources().getString(R.string.str_j7_install_battery_warning_desc);
        bodyStr = bodyStr + "\n";

        bodyStr = bodyStr+Constant.SHARE_FOOTER_DIVIDER;
        bodyStr = bodyStr+"\n"+shareHeaderFooter.getShareFooter()+"\n";
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        mailIntent.setData(Uri.parse("mailto:"));
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectStr);
        mailIntent.putExtra(Intent.EXTRA_TEXT, bodyStr);
        startActivity(Intent.createChooser(mailIntent, "Share "+pageTitle));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox enables or disables Continue on its own, so the box toggled last sets the
        // button state.
        if (buttonView.getId() == R.id.checkboxUnitUsageAgreement) {
            if (isChecked) {
                // CompoundButton notifies listeners only when the state actually changes, so
                // setting the same state here does not call this method again.
                unitUsageCheckBox.setChecked(true);
                continueButton.setEnabled(true);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
            } else {
                unitUsageCheckBox.setChecked(false);
                continueButton.setEnabled(false);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            }
        }

        if(buttonView.getId() == R.id.checkboxHardwareAcknowledgement){

            // Ticking the hardware box also hides both hardware warning texts; unticking shows
            // them again and disables Continue.
            if(hardwareAckCheckBox.isChecked()){
                continueButton.setEnabled(true);
                hardwareInstallView.setVisibility(View.GONE);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
                hardwareAcknowledgementView.setVisibility(View.GONE);
            } else {
                continueButton.setEnabled(false);
                continueButton.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                hardwareAcknowledgementView.setVisibility(View.VISIBLE);
                hardwareInstallView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onProgressUpdate(String text, String html, int progress) {
    }

    @Override
    public void onStatusMessage(final StatusData data) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The latest status message is saved in the app's private preferences under
                // STATUS_MESSAGE_PREF_KEY before the status refresh.
                String status = data.getStatusMessage();
                SharedPreferences settings = getApplicationContext().getSharedPreferences(
                        "GuidanzAppPref", 0); // 0 - for private mode
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(ECMCalibrationArgsConstants.STATUS_MESSAGE_PREF_KEY, status);
                // commit writes synchronously and returns only after the value is stored.
                editor.commit();
                if (currentPicData == null)
                    currentPicData = fetchPICData();
                // The status refresh is requested only when PIC data can be loaded; otherwise the
                // message is stored and nothing else happens.
                if (currentPicData != null)
                    calibrationPresenter.refreshStatus(calibrationName);
            }
        });
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRetry() {
        // There are three retry paths. Coming from the base activity, the status is refreshed.
        // Coming from download, the calibration is reloaded with the ESN flag saved in preferences
        // (empty if none) and "true". Otherwise it is reloaded with an empty ESN flag and "false".
        if(isFromBaseActivity){
            if (currentPicData == null)
                currentPicData = fetchPICData();

            calibrationPresenter.refreshStatus(calibrationName);
        }else{
            if (isFromDownload) {
                esnFlag = getSharedPreferences("GuidanzAppPref", 0).getString(ECMCalibrationArgsConstants.ESN_FLAG, "");
                calibrationPresenter.loadCalibration(calibrationName, esnFlag, "true", autoStartFlag);
            } else {
                calibrationPresenter.loadCalibration(calibrationName, "", "false", autoStartFlag);
            }
        }
    }

    @Override
    public void onStatusLoaded(final StatusData data) {
        runOnUiThread(new Runnable() {
            public void run() {
                // A loaded status leads straight to a status refresh for the same calibration.
                calibrationPresenter.refreshStatus(calibrationName);
            }
        });
    }

    @Override
    public void onCertificationCodesLoaded(GetCertificationCodes certificationCodes) {
        // The data goes to the base class first; the UI work is then posted to the main thread.
        super.onDataAvailable(certificationCodes);
        runOnUiThread(new Runnable() {
            public void run() {
                processTitleView.setText(getResources().getString(R.string.str_j7_upload_cal_header, calibrationName));
                processTitleView.setTypeface(processTitleView.getTypeface(), Typeface.BOLD);
                populateCertificationCodes(certificationCodes);
                // Cal assist data is requested only after the codes are drawn, so in this chain
                // the unit section is filled after the certification section.
                calibrationPresenter.loadCalAssistData(calibrationName);
            }
        });
    }

    @Override
    public void onCalAssistDataLoaded(final GetCalAssistData data) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The unit section is filled on the UI thread because it changes views.
                populateUnitData(data);
            }
        });
    }

    @Override
    public void onDownloadComplete(final StatusData data) {
        // Hides any earlier banner, then opens the download screen with the same extras as the
        // direct path of the Continue button.
        errorBannerView.setVisibility(View.GONE);
        Bundle extras = new Bundle();
        extras.putString(ECMCalibrationArgsConstants.CALIBRATION_NAME, calibrationName);
        extras.putString(ECMCalibrationArgsConstants.CALIBRATION_KEY, calibrationKey);
        extras.putBoolean(ECMCalibrationArgsConstants.FROM_FILE_OPTIONS, cameFromFileOptions);
        if(isMultiWindow) {
            extras.putBoolean(ECMCalibrationArgsConstants.MULTI_WINDOW, isMultiWindow);
        }
        transitionTo(CalibrationDownloadActivity.class, extras);
    }

    @Override
    public void onError(final Exception error) {
        runOnUiThread(new Runnable() {
            public void run() {
                //Show Errorbanner
                errorBannerView.setVisibility(View.VISIBLE);

                // Mirrors the banner handling in populateUnitData, driven here by the error object
                // instead of the cal assist data.
                errorTitleView.setVisibility(View.VISIBLE);
                errorTitleView.setText(error.getTitle());
                if(!error.getMessage().equals("") && (error.getMessage().contains(getString(R.string.str_q4_title)) ||
                        error.getMessage().contains(getString(R.string.str_q4_title_small)))) {
                    String content = error.getMessage();
                    if(content.contains("<u>") || content.contains("</u>")) {
                        content = content.replace("<u>", "").replace("</u>", "");
                    }
                    SpannableString ss = new SpannableString(content);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            transitionTo(ContactSupportActivity.class);
                        }
                    };
                    String sprite ;
                    // Error code "0367" links the short form of the support title when the message
                    // holds it. Otherwise the form found in the message is linked, so the span
                    // range stays valid.
                    if((error.getErrorCode().equalsIgnoreCase("0367") && content.contains(getString(R.string.str_q4_title_small)))
                            || !content.contains(getString(R.string.str_q4_title)))
                        sprite= getString(R.string.str_q4_title_small);
                    else
                        sprite= getString(R.string.str_q4_title);
                    int start = content.indexOf(sprite);
                    int end = start + sprite.length();
                    ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end,  0);

                    errorMessageView.setText(ss);
                    errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    errorMessageView.setText(error.getMessage());
                }

                // The code gets the same "e" prefix as the banner from the cal assist data.
                errorCodeView.setText("e"+error.getErrorCode());
                errorIconView.setTypeface(IconFonts.load(getApplicationContext(),R.font.cmi_mobile_icon_font));
                errorIconView.setTextColor(getResources().getColor(R.color.color_black));
                errorIconView.setText(new String(Character.toChars(0xE931)));

                // Scrolls to the top so the error banner is in view after an error.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
}
