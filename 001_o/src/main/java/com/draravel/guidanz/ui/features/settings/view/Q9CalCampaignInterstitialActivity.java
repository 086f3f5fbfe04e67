/*
 * Shows a single interstitial screen that reports the result of a calibration campaign check or a
 * calibration update check, then sends the user on according to the button they tap. onCreate
 * picks one of two intent models by the current guidance path and renders it with setUIForCalCamp
 * or setUIForCalUpdate. Each of these fills the title, description and icon, sets button labels
 * from the model's button actions, and calls setListener again so the link spans match the new
 * text. The click handlers dispatch on the visible label text, so labels and handlers must stay in
 * step. A "try again" tap starts a new check whose success or failure callbacks re-render the
 * screen and hide the progress indicator.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.model.CampaignButton;
import com.draravel.guidanz.ui.features.settings.model.UpdateButtons;
import com.draravel.guidanz.ui.features.settings.presenter.Q9CalCampaignInterstitialPresenter;
import com.draravel.guidanz.utils.Constant;

import java.util.List;

/**
 * Renders a CalibrationCampaign or CalibrationUpdateCheck model, and as the campaign observer
 * receives the results of checks it starts itself. isCheckForCalUpdate records which of the two
 * models was rendered last.
 */
public class Q9CalCampaignInterstitialActivity
        extends GuidanzBaseActivity<CalibrationCampaign>
        implements IQ9CalCampaignInterstitialObserver, ICalCampaignObserver {

    /**
     * Holds the model passed in through the intent; the navigation helpers callingF1Activity and
     * callingC2Activity are also reached through it.
     */
    private Q9CalCampaignInterstitialPresenter q9CalCampaignInterstitialPresenter;
    /**
     * Title, description and update-message views are rewritten on every render; txtvwStartOver
     * acts as the second, underlined action.
     */
    private TextView txtvwQ9Title, txtvwStartOver, txtvwQ9Desc, txtvwCalUpdateMsg, txtvwToolAccess;
    LinearLayout layoutQ9calUpdate;
    /**
     * Read from the "fromDataIntake" extra; when true, navigateFromQ9 sends the user to the
     * data-intake destinations and skips the guest and assessment checks.
     */
    private Boolean navigationFromDataIntake = false;
    /**
     * imgIcon and the two other "imgvw" fields are TextViews; the code shows icons in them as
     * single characters drawn with the icon font.
     */
    private TextView txtvwBeginProcess, imgIcon, imgvwToolAccess, imgvw_cal_update;
    /**
     * ESN taken from the intent in onResume; a "try again" campaign check uses it only when it is
     * non-null and non-empty.
     */
    private String userEnteredESN = null;
    /**
     * Read from the CONTINUE_WITHOUT_ASSESSMENT extra; when true, navigateFromQ9 goes straight to
     * the equipment dashboard.
     */
    private boolean skipAssessment = false;
    //True if checking for Cal Update
    private boolean isCheckForCalUpdate = false;

    /**
     * The four overrides below turn off the options menu, back button and chyron for this screen;
     * with no chyron, configureChyronTabs has nothing to set up.
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be inflated before init() looks up the views, and init() must run
        // before setListener() reads their text.
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_q9_cal_campaign_interstitial, null));
        initialize();
        init();
        // At this point the views still hold their layout text. The render methods call
        // setListener again once the model text is in place.
        setListener();
        setSwipeDown(false);

        // The presenter has to exist before the model is stored in it and before any navigation
        // method uses it.
        q9CalCampaignInterstitialPresenter = new Q9CalCampaignInterstitialPresenter(this);
        // Both flags default to false when the intent lacks the extra.
        navigationFromDataIntake = getIntent().getBooleanExtra("fromDataIntake", false);
        skipAssessment = getIntent().getBooleanExtra(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString(), false);
        q9CalCampaignInterstitialPresenter = new Q9CalCampaignInterstitialPresenter(this);
        // The CHECKENGINECALIBRATION path carries a campaign model under "CampaignModel". Every
        // other path is treated as an update check and reads "CalibrationUpdateCheck". Each model
        // is stored in the presenter first and read back from it for rendering.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            q9CalCampaignInterstitialPresenter.setCalCampaignModel((CalibrationCampaign) getIntent().getSerializableExtra("CampaignModel"));
            // Renders right away with the intent model; no network call is made here.
            onDataAvailable(q9CalCampaignInterstitialPresenter.getCalCampaignModel());
        } else
        {
            q9CalCampaignInterstitialPresenter.setCalibrationUpdateModel((CalibrationUpdateCheck) getIntent().getSerializableExtra("CalibrationUpdateCheck"));
            // Sets isCheckForCalUpdate to true, so a later "try again" runs the update check
            // instead of the campaign check.
            onDataAvailableForCalUpadate(q9CalCampaignInterstitialPresenter.getCalibrationUpdateModel());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume; navigateFromQ9 reads the user type from it, so it must be
        // loaded before any button is tapped.
        getCurrentState = fetchPICData();

        // Re-read on every resume, so userEnteredESN goes back to null when the intent has no
        // "EngineSerialNumber" extra.
        if(getIntent().hasExtra("EngineSerialNumber"))
            userEnteredESN = getIntent().getStringExtra("EngineSerialNumber");
        else
            userEnteredESN = null;
    }

    /**
     * Only passes through to the base class; the activity's setup is in the one-argument onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }


    /**
     * Wires both action buttons and turns matching phrases in the two message views into links. It
     * runs on creation and again after each render. setOnClickListener replaces any earlier
     * listener, and the span pass rebuilds the text from its current plain form.
     */
    private void setListener() {
        // Tags the performance measurement as "CampaignAvailability"; the render methods close it
        // with setPerformanceEndTime.
        setPerformanceInfo("CampaignAvailability");
        txtvwBeginProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the button's label, which the render methods set from
                // the first campaign button. A label that matches none of the phrases below does
                // nothing.
                if (txtvwBeginProcess.getText() != null && !txtvwBeginProcess.getText().equals("")) {

                    // Checks run in this order and the first match wins. "Begin process" opens the
                    // calibration dashboard with the reset-required and from-Q9 flags set.
                    if (txtvwBeginProcess.getText().toString().contains(getResources().getString(R.string.str_q9_begin_process))) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED, true);
                        bundle.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q9, true);
                        transitionTo(J4CalibrationDashboardActivity.class, bundle);
                    }
                    else if (txtvwBeginProcess.getText().toString().contains(getResources().getString(R.string.str_q9_continue))
                            || txtvwBeginProcess.getText().toString().contains(getResources().getString(R.string.str_q9_install_later))) {
                        // "Continue" and "install later" lead to the same place through
                        // navigateFromQ9.
                        navigateFromQ9();
                    }
                    else if (txtvwBeginProcess.getText().toString().contains(getResources().getString(R.string.str_q9_try_again))) {
                        // Repeats whichever check produced the current screen. The indicator stays
                        // visible until one of the success or failure callbacks at the end of the
                        // class hides it.
                        if (isCheckForCalUpdate)
                        {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            CalibrationCampaignUtil calibrationCampaignUtil = new CalibrationCampaignUtil(Q9CalCampaignInterstitialActivity.this);
                            calibrationCampaignUtil.checkCalUpdateStatus(userEnteredESN);
                        }
                        else {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            CalibrationCampaignUtil calibrationCampaignUtil = new CalibrationCampaignUtil(Q9CalCampaignInterstitialActivity.this);
                            // Falls back to the no-argument check when no ESN was entered, for
                            // example when the intent had no "EngineSerialNumber" extra.
                            if (userEnteredESN != null && !userEnteredESN.isEmpty()) {
                                calibrationCampaignUtil.checkCalCampaign(userEnteredESN);
                            } else {
                                calibrationCampaignUtil.checkCalCampaign();
                            }
                        }
                    }
                    else if (txtvwBeginProcess.getText().toString().contains(getResources().getString(R.string.str_q9_start_over))) {
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above the landing screen
                        // when it is already in the back stack, so "start over" goes back instead
                        // of adding another copy.
                        Intent home = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
                        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(home);
                    }

                }
            }
        });

        // The second button's label is set from HTML wrapped in underline tags with a trailing
        // space. Its first two checks therefore compare against the plain text that Html.fromHtml
        // gives for the resource string; String.contains calls toString on that Spanned.
        txtvwStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtvwStartOver.getText() != null && !txtvwStartOver.getText().equals("")) {

                    // For example, a label built from "<u>Install later</u> " reads "Install later
                    // " as plain text, which contains "Install later".
                    if (txtvwStartOver.getText().toString().contains(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)))) {
                        navigateFromQ9();
                    }
                    else if (txtvwStartOver.getText().toString().contains(Html.fromHtml(getResources().getString(R.string.str_q9_start_over)))) {
                        Intent home = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
                        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(home);
                    }
                    else if (txtvwStartOver.getText().toString().contains(getResources().getString(R.string.str_q9_continue))) {
                        navigateFromQ9();
                    }

                }
            }
        });

        // Runs only when the description has text that contains one of the three resource phrases.
        // That phrase is then made a tappable, underlined link that opens
        // Q4ContactCumminsActivity.
        if(!txtvwQ9Desc.getText().toString().equals("") &&
                (txtvwQ9Desc.getText().toString().contains(getString(R.string.str_q4_title)) ||
                        txtvwQ9Desc.getText().toString().contains(getString(R.string.str_q4_title_small)) ||
                        txtvwQ9Desc.getText().toString().contains(getString(R.string.str_q6_cummins_distributor))))
        {
            // Built from toString(), so the new spannable keeps only the plain characters; any
            // styling the Html.fromHtml description carried is replaced.
            SpannableString spannableString= new SpannableString(txtvwQ9Desc.getText().toString());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                           transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            // The range is the first occurrence of the phrase. For example, a phrase of length 12
            // found at index 30 gives the range [30, 42).
            int startIndex = 0,endIndex =0;
            if(txtvwQ9Desc.getText().toString().contains(getString(R.string.str_q4_title)))
            {
                String contactCummins = getString(R.string.str_q4_title);
                startIndex = txtvwQ9Desc.getText().toString().indexOf(contactCummins);
                endIndex = startIndex + contactCummins.length();
            }
            else if(txtvwQ9Desc.getText().toString().contains(getString(R.string.str_q6_cummins_distributor)))
            {
                String cumminsDistributor = getString(R.string.str_q6_cummins_distributor);
                startIndex = txtvwQ9Desc.getText().toString().indexOf(cumminsDistributor);
                endIndex = startIndex + cumminsDistributor.length();
            }

            // The exclusive-exclusive flags keep text inserted at either edge of the range out of
            // the link.
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(),startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Link colour follows the app theme: white for AppTheme and black for AppThemeLight.
            // Any other theme uses the system night-mode bits; when night mode is undefined, no
            // colour span is added.
            if(_currentTheme == R.style.AppTheme){
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)),
                        startIndex, endIndex, 0);
            } else if(_currentTheme == R.style.AppThemeLight){
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),
                        startIndex, endIndex, 0);
            }
            else
            {
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                switch (nightModeFlags) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)),
                                startIndex, endIndex, 0);
                        break;

                    case Configuration.UI_MODE_NIGHT_NO:
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),
                                startIndex, endIndex, 0);
                        break;
                    default:
                        //Do Nothing
                         break;
                }
            }
            // setMovementMethod with LinkMovementMethod is what lets the ClickableSpan receive
            // taps; without it the link shows but does nothing.
            txtvwQ9Desc.setText(spannableString);
            txtvwQ9Desc.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Handles the update-message view the same way, but only for the two q4 title phrases. The
        // full title is preferred when both appear.
        if(!txtvwCalUpdateMsg.getText().toString().equals("") && 
                                            (txtvwCalUpdateMsg.getText().toString().contains(getString(R.string.str_q4_title)) ||
                        txtvwCalUpdateMsg.getText().toString().contains(getString(R.string.str_q4_title_small))))
        {
            SpannableString spannableString= new SpannableString(txtvwCalUpdateMsg.getText().toString());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String contactCummins = "";
            if(txtvwCalUpdateMsg.getText().toString().contains(getString(R.string.str_q4_title)))
                 contactCummins = getString(R.string.str_q4_title);
            else
                contactCummins = getString(R.string.str_q4_title_small);

            // indexOf cannot return -1 here, because the guard above already required the phrase
            // to be present.
            int startIndex = txtvwCalUpdateMsg.getText().toString().indexOf(contactCummins);
            int endIndex = startIndex + contactCummins.length();

            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(),startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Same theme-based colour choice as for the description link.
            if(_currentTheme == R.style.AppTheme){
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)),
                        startIndex, endIndex, 0);
            } else if(_currentTheme == R.style.AppThemeLight){
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),
                        startIndex, endIndex, 0);
            }
            else
            {
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                switch (nightModeFlags) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)),
                                startIndex, endIndex, 0);
                        break;

                    case Configuration.UI_MODE_NIGHT_NO:
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),
                                startIndex, endIndex, 0);
                        break;
                }
            }
            // Both the link and the movement method are applied to the update-message view only,
            // and the description keeps its own link.
            txtvwCalUpdateMsg.setText(spannableString);
            txtvwCalUpdateMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Chooses where to go after "continue" or "install later". Coming from data intake, it goes to
     * the faults dashboard or to the C2 screen as DataIntakeManager decides. Otherwise, a guest on
     * the ANALYSEEQUIPMENT path, or a run that skips assessment, goes to the equipment dashboard.
     * Every other case follows the navigation helper's selected path.
     */
    public void navigateFromQ9() {
        if (navigationFromDataIntake) {
            Bundle bundle = new Bundle();
            // Sets the data-intake flag on the bundle handed to the faults-dashboard route; the C2
            // route is called without it.
            bundle.putBoolean("fromDataIntake", true);
            if (DataIntakeManager.getInstance().navigateToFaultsDashboard())
                q9CalCampaignInterstitialPresenter.callingF1Activity(bundle);
            else
                q9CalCampaignInterstitialPresenter.callingC2Activity();
        } else {
            // getCurrentState is set in onResume, so this method relies on the screen having
            // resumed at least once.
            if (getCurrentState.getUserType() == GetCurrentState.UserType.GUEST && NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT) {
                transitionTo(C2EquipmentDashboardActivity.class);
            } else if (skipAssessment) {
                transitionTo(C2EquipmentDashboardActivity.class);
            } else {
                // Hands the activity to the navigation helper, which continues along whichever
                // path NavigationManager has selected.
                NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(this);
            }
        }
    }


    /**
     * Binds the view fields; everything else in the class assumes these lookups have already run.
     */
    private void init() {

        txtvwQ9Title = findViewById(R.id.txtvwQ9Title);
        txtvwStartOver = findViewById(R.id.txtvwStartOver);
        txtvwQ9Desc = findViewById(R.id.txtvwQ9Desc);
        layoutQ9calUpdate = findViewById(R.id.layoutQ9calUpdate);
        txtvwCalUpdateMsg = findViewById(R.id.txtvwCalUpdateMsg);
        txtvwBeginProcess = findViewById(R.id.txtvwBeginProcess);
        txtvwToolAccess = findViewById(R.id.txtvwToolAccess);
        imgIcon = findViewById(R.id.imgvwQ9Title);
        imgvwToolAccess = findViewById(R.id.imgvwToolAccess);
        imgvw_cal_update = findViewById(R.id.imgvw_cal_update);
    }

    /**
     * Renders a campaign model on the UI thread. It is called directly from onCreate and from
     * onCalCampaignSucceeded, which may run off the main thread.
     */
    @Override
    public void onDataAvailable(final CalibrationCampaign calibrationCampaign) {
        super.onDataAvailable(calibrationCampaign);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    // A null model leaves the screen and isCheckForCalUpdate unchanged, but the
                    // performance end time is still recorded.
                    if(calibrationCampaign != null) {

                        setUIForCalCamp(calibrationCampaign);
                        // Marks the campaign check as the one to repeat on "try again".
                        isCheckForCalUpdate = false;
                    }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Update-check counterpart of onDataAvailable, with the same null handling. Unlike
     * onDataAvailable, it does not call the base class.
     */
    public void onDataAvailableForCalUpadate(final CalibrationUpdateCheck calibrationCampaign) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(calibrationCampaign != null) {

                    setUIForCalUpdate(calibrationCampaign);
                    // Marks the update check as the one to repeat on "try again".
                    isCheckForCalUpdate = true;
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Maps the campaign status string onto title, description and icon, then sets the button
     * labels from the first two campaign buttons. Statuses are compared against enum toString
     * values; a status that matches none leaves the title and description as they were.
     */
    private void setUIForCalCamp(CalibrationCampaign calibrationCampaign)
    {
        // The update block belongs only to the update-check screen, so it is hidden for campaign
        // results.
        layoutQ9calUpdate.setVisibility(View.GONE);
        List<CampaignButton> campaignButtons = calibrationCampaign.getCampaignButtons();
        // Turns each literal backslash-n pair in the message into an HTML break before parsing.
        // For example, "Step 1\nStep 2" with a real backslash renders as two lines.
        String campaignMessage = calibrationCampaign.getCampaignMessage().replace("\\n", "<br />");
        // Sets the default icon glyph in white from the icon font. The NoInternet and
        // GuestUserLogIn branches below set their own glyph.
        imgIcon.setText(new String(Character.toChars(0xea0a)));
        imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        imgIcon.setTextColor(getResources().getColor(R.color.color_white));

        // For this status and the other "available" titles, the description is the campaign
        // number, then a comma and space, then the message. For example, "C123" and "Ready" give
        // "C123, Ready".
        if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.Available.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            // The number with ", " appended is written back into the model's campaign number, not
            // into a local copy.
            calibrationCampaign.setCampaignNumber(calibrationCampaign.getCampaignNumber() + ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationCampaign.getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.Unavailable.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_unavailable));
            txtvwQ9Desc.setText(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NoInternet.toString())) {
            // For no connection, the glyph changes and its colour becomes dark yellow in place of
            // white.
            imgIcon.setText(new String(Character.toChars(0xea1a)));
            imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            imgIcon.setTextColor(getResources().getColor(R.color.color_dark_yellow));
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_cal_campaign_interstitial_no_internet_title));
            txtvwQ9Desc.setText(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.CannotCheckAvailability.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_check_eligibility));
            txtvwQ9Desc.setText(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.GuestUserLogIn.toString())) {
            imgIcon.setText(new String(Character.toChars(0xea0a)));
            imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationCampaign.setCampaignNumber(calibrationCampaign.getCampaignNumber() + ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationCampaign.getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(campaignMessage));
            imgvwToolAccess.setVisibility(View.VISIBLE);
            txtvwToolAccess.setVisibility(View.VISIBLE);
            txtvwToolAccess.setText(R.string.str_q9e_cal_campaign_tool_access);
            txtvwToolAccess.setTypeface(txtvwToolAccess.getTypeface(), Typeface.ITALIC);
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            txtvwQ9Desc.setText(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.CMPUnsubscribedUser.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationCampaign.setCampaignNumber(calibrationCampaign.getCampaignNumber() + ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationCampaign.getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(campaignMessage));
        } else if (calibrationCampaign.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.OtherThanCalCampaignPath.toString())) {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationCampaign.setCampaignNumber(calibrationCampaign.getCampaignNumber() + ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationCampaign.getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(campaignMessage));
        }
        // Called after the description is set, so the link pass sees the new text and not the
        // layout text.
        setListener();


        // A null or empty button list leaves both button labels and the second button's visibility
        // unchanged. Beyond that, only the first two buttons are used.
        if (campaignButtons != null && campaignButtons.size() != 0) {
            // The first action picks the primary label, and the click handler in setListener
            // dispatches on that same label. A ChangeESN label has no branch in that handler.
            CampaignButton button = campaignButtons.get(0);
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.BeginProcess.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_begin_process));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.ChangeESN.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_change_esn));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.TryAgain.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_try_again)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.InstallLater.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.Continue.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_continue)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.StartOver.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_start_over));
            }
            // A second button shows txtvwStartOver with an underlined label and a trailing space;
            // with exactly one button it is hidden.
            if (campaignButtons.size() > 1) {
                txtvwStartOver.setVisibility(View.VISIBLE);
                CampaignButton secondButton = campaignButtons.get(1);
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.TryAgain.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_try_again)+ "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.StartOver.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over) + "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.InstallLater.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_install_later) + "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.Continue.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_continue) + "</u> "));
                }
            } else {
                txtvwStartOver.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the screen from an update check. Branches test either the calibration-update status or
     * the campaign status, and the first match wins, so their order decides which text appears.
     * Button labels then follow the same rules as for campaign results. A final NonCoreIISystem
     * check can move the only action to the underlined link.
     */
    private void setUIForCalUpdate(CalibrationUpdateCheck calibrationUpdate)
    {
        // The descriptions built below come from two sources: the update message, with backslash-n
        // turned into breaks, or the campaign message, which is used as is.
        List<UpdateButtons> campaignButtons = calibrationUpdate.getUpdateButtons();
        String updateMessage =calibrationUpdate.getCalUpdateInformation().getCalUpdateMessage().replace("\\n", "<br />");
        imgIcon.setText(new String(Character.toChars(0xea0a)));
        imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        imgIcon.setTextColor(getResources().getColor(R.color.color_white));

        // An available update uses the model's own status text as the title. The campaign number
        // and message go in the description, and the update block shows the update message.
        if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.Available.toString())) {
            txtvwQ9Title.setText(calibrationUpdate.getUpdateStatus());
            calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber());
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignMessage()));
            // Only this branch and the no-cloud-icon branch make the update block visible; this
            // method never hides it.
            layoutQ9calUpdate.setVisibility(View.VISIBLE);
            txtvwCalUpdateMsg.setText(Html.fromHtml(updateMessage));
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.Unavailable.toString()))
        {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_unavailable));
            txtvwQ9Desc.setText(Html.fromHtml(updateMessage));
        }
        else if(calibrationUpdate.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NoInternet.toString()))
        {
            // Reached only when the update status is neither Available nor Unavailable, because
            // those two are tested first.
            imgIcon.setText(new String(Character.toChars(0xea1a)));
            imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            imgIcon.setTextColor(getResources().getColor(R.color.color_dark_yellow));
            txtvwQ9Title.setText(calibrationUpdate.getUpdateStatus());
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignMessage().replace("\\n", "<br />")));
        }
        else if (calibrationUpdate.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.CannotCheckAvailability.toString()))
        {
            // Like the no-internet case, this tests the campaign status and not the update status.
            txtvwQ9Title.setText(calibrationUpdate.getUpdateStatus());
            txtvwQ9Desc.setText(Html.fromHtml(updateMessage));
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.GuestUserLogIn.toString()))
        {
            // Same layout as the guest case for campaigns, but the description appends the update
            // message to the number and comma.
            imgIcon.setText(new String(Character.toChars(0xea0a)));
            imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber()+ ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(updateMessage));
            imgvwToolAccess.setVisibility(View.VISIBLE);
            txtvwToolAccess.setVisibility(View.VISIBLE);
            txtvwToolAccess.setText(R.string.str_q9e_cal_campaign_tool_access);
            txtvwToolAccess.setTypeface(txtvwToolAccess.getTypeface(), Typeface.ITALIC);
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString()))
        {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            txtvwQ9Desc.setText(Html.fromHtml(updateMessage));
        }
        else if (calibrationUpdate.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString()))
        {
            // Tests the campaign status instead, so it applies only when the update status did not
            // already match NonCoreIISystem above.
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignMessage().replace("\\n", "<br />")));
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.CMPUnsubscribedUser.toString()))
        {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber()+ ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(updateMessage));
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.OtherThanCalCampaignPath.toString()))
        {
            txtvwQ9Title.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber() + ", ");
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(updateMessage));
        }
        else if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.UpdateAvailableWithNoCloudIcon.toString()))
        {
            // Same as the available case, except that imgvw_cal_update is hidden.
            txtvwQ9Title.setText(calibrationUpdate.getUpdateStatus());
            calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber());
            txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
            txtvwQ9Desc.append(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignMessage()));
            layoutQ9calUpdate.setVisibility(View.VISIBLE);
            imgvw_cal_update.setVisibility(View.GONE);
            txtvwCalUpdateMsg.setText(Html.fromHtml(updateMessage));
        }
        else {
            // Fallback for any other combination: the title comes from the model. The description
            // changes only for UpToDate or NotAvailable campaign status, and is otherwise left as
            // it was.
            txtvwQ9Title.setText(calibrationUpdate.getUpdateStatus());
            // Up to date shows a different glyph in green, with the update message as the
            // description.
            if (calibrationUpdate.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.UpToDate.toString())) {
                imgIcon.setText(new String(Character.toChars(0x2611)));
                imgIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                imgIcon.setTextColor(getResources().getColor(R.color.color_green));
                txtvwQ9Desc.setText(Html.fromHtml(updateMessage));
            }
            // A NotAvailable campaign status shows the campaign number followed directly by its
            // message, with no comma added.
            if (calibrationUpdate.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NotAvailable.toString())) {
                calibrationUpdate.getCampaignInformation().setCampaignNumber(calibrationUpdate.getCampaignInformation().getCampaignNumber());
                txtvwQ9Desc.setText(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignNumber()));
                txtvwQ9Desc.append(Html.fromHtml(calibrationUpdate.getCampaignInformation().getCampaignMessage()));
            }
        }
        // Rebuilds the listeners and link spans against the text that was just set.
        setListener();
        // Handles the first two buttons the same way as setUIForCalCamp, including the null and
        // empty cases.
        if (campaignButtons != null && campaignButtons.size() != 0) {
            UpdateButtons button = campaignButtons.get(0);
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.BeginProcess.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_begin_process));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.ChangeESN.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_change_esn));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.TryAgain.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_try_again)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.InstallLater.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.Continue.toString())) {
                txtvwBeginProcess.setText(Html.fromHtml(getResources().getString(R.string.str_q9_continue)));
            }
            if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.StartOver.toString())) {
                txtvwBeginProcess.setText(getResources().getString(R.string.str_q9_start_over));
            }
            if (campaignButtons.size() > 1) {
                txtvwStartOver.setVisibility(View.VISIBLE);
                UpdateButtons secondButton = campaignButtons.get(1);
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.TryAgain.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_try_again)+ "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.StartOver.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over) + "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.InstallLater.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_install_later) + "</u> "));
                }
                if (secondButton.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.Continue.toString())) {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_continue) + "</u> "));
                }
            } else {
                txtvwStartOver.setVisibility(View.GONE);
            }
            // For this update status, the primary button is hidden and the underlined link is
            // shown even with a single button. When the first action is StartOver, the link gets
            // its label, so the start-over handler of txtvwStartOver handles the tap.
            if (calibrationUpdate.getCalUpdateInformation().getCalUpdateStatus().equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString()))
            {
                txtvwBeginProcess.setVisibility(View.GONE);
                txtvwStartOver.setVisibility(View.VISIBLE);
                if (button.getCampaignButtonAction().equals(CalibrationArgsConstants.CalibrationCampaignButtons.StartOver.toString()))
                {
                    txtvwStartOver.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over) + "</u> "));
                }
            }
        }
    }

    /**
     * Re-renders with the new campaign result and then hides the indicator shown by "try again".
     * Both steps are posted to the UI thread in that order.
     */
    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign calibrationCampaign) {
        // onDataAvailable also sets isCheckForCalUpdate to false for a non-null result.
        onDataAvailable(calibrationCampaign);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * On failure, only the indicator is hidden and the screen keeps its previous content and
     * labels.
     */
    @Override
    public void onCalCampaignFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * Update-check counterpart of onCalCampaignSucceeded: it renders first, then hides the
     * indicator.
     */
    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck calibrationCampaign)
    {
        onDataAvailableForCalUpadate(calibrationCampaign);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * Like onCalCampaignFailed, this leaves the screen as it was.
     */
    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }
}
