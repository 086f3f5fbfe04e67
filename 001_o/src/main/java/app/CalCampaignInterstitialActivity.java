/*
 * Shows the result of a calibration campaign lookup or a calibration update check for an engine,
 * and turns the user's tap into the next screen or a retry. onCreate reads the result from intent
 * extras and passes it through CampaignFlow to one of three renderers: invalid ESN, campaign, or
 * update check. A renderer fills the title, icon glyph, description and up to two buttons from the
 * model's status and button actions. bindButtonListeners then routes each tap by the button's
 * current label text, so a label must be set before it is tapped. Retries go through
 * RetryCampaignTask and come back through the listener callbacks at the end. The updateInProgress
 * flag decides which kind of retry runs.
 */
package app;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants.CalibrationCampaignButtons;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants.CalCampaignStatus;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.model.CampaignButton;
import com.draravel.guidanz.ui.features.settings.model.UpdateButtons;
import com.draravel.guidanz.utils.Constant;

import java.util.List;

/**
 * Interstitial screen that shows the calibration campaign or calibration update check result
 * for an engine and offers the matching follow-up actions.
 */
public class CalCampaignInterstitialActivity extends BaseActivity  implements CampaignListener , UpdateListener {


    /**
     * Receives a generic payload and treats it as a campaign. A payload of any other runtime type
     * makes the cast throw ClassCastException.
     */
    @Override
    public void onDataAvailable(CampaignPayload result) {
        onCampaignLoaded((CalibrationCampaign) result);
    }

    /**
     * Create a new instance of the activity.
     * @param savedInstanceState the previous state of the activity
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The layout must be inflated and set before bindViews looks up view IDs. Otherwise
        // findViewById has no hierarchy to search.
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_q9_cal_campaign_interstitial, null));

        initialize();

        // bindViews has to run before bindButtonListeners, because the listeners are attached to
        // the fields it assigns. Listeners attached before that would hit null fields.
        bindViews();
        bindButtonListeners();
        setSwipeDown(false);

        campaignFlow = new CampaignFlow(this);
        // Both flags default to false when the extra is missing. They are read later by proceed to
        // choose the next screen.
        fromDataIntake = getIntent().getBooleanExtra("fromDataIntake", false);
        continueWithoutAssessment = getIntent().getBooleanExtra(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString(), false);
        campaignFlow = new CampaignFlow(this);
        // Either model can be null when its extra was not put on the intent. The branches below
        // decide which one is used.
        CalibrationCampaign CampaignModel = (CalibrationCampaign) getIntent().getSerializableExtra("CampaignModel");
        CalibrationUpdateCheck calibrationUpdateCheck  = (CalibrationUpdateCheck) getIntent().getSerializableExtra("CalibrationUpdateCheck");
        // On the check-engine-calibration path the campaign is always shown, and the ESN and
        // update-check extras are ignored. getCurrentState is not fetched in this branch. onResume
        // assigns it after onCreate returns, before any button can be tapped.
        if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION ) {
            campaignFlow.showCampaign(CampaignModel);
            onCampaignLoaded(campaignFlow.getCampaign());
        }
        else{
            // Caches the current state. The begin-process branch reads its connection type and
            // proceed reads its user type.
            getCurrentState = fetchPICData();
        String esn =getIntent().getExtras().getString("ESN");

            // Priority order: an ESN extra shows the invalid-ESN screen, else an update check is
            // shown, else the campaign. For example, an intent carrying both an ESN and an update
            // check shows only the invalid-ESN message.
            if (esn != null) {
                showInvalidEsn(esn);
            } else if (calibrationUpdateCheck != null) {
                campaignFlow.showUpdateCheck(calibrationUpdateCheck);
                onUpdateCheckLoaded(campaignFlow.getUpdateCheck());
            } else {
                campaignFlow.showCampaign(CampaignModel);
                onCampaignLoaded(campaignFlow.getCampaign());
            }

        }
    }

    /**
     * Tells whether this screen was opened from data intake.
     */
    private Boolean fromDataIntake=false;
    /**
     * Serial number used by the try-again branch. onResume refreshes it from the intent each time
     * the screen comes back.
     */
    private String engineSerialNumber = null;
    /**
     * When true, proceed sends the user to FocusDidActivity instead of the navigator's next step.
     */
    private boolean continueWithoutAssessment =false;
    /**
     * Holds the campaign and update check shown on this screen and launches the next step.
     */
    private CampaignFlow campaignFlow;

    @Override
    protected void onResume() {


        super.onResume();
        // Re-fetched on every resume, so a change made on another screen is seen when this one
        // returns to the front.
        getCurrentState =fetchPICData();
         // This reads the "EngineSerialNumber" extra, which is separate from the "ESN" extra that
         // selects the invalid-ESN screen. When it is absent the field is cleared to null, so a
         // retry falls back to the no-argument retryCampaign call.
         if (getIntent().hasExtra("EngineSerialNumber")) {
            engineSerialNumber = getIntent().getStringExtra("EngineSerialNumber");
        } else {
            engineSerialNumber = null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState,  PersistableBundle persistentState) {
        // Only delegates to the base class. The screen is set up in the single-argument onCreate.
        super.onCreate(savedInstanceState, persistentState);
    }


    /**
     * Binds views and respective methods to the buttons.
     */
    private void bindButtonListeners() {
        // Labels the timing that setPerformanceEndTime closes once a result has been rendered.
        setPerformanceInfo("CampaignAvailability");
        // The primary button has no fixed action. Each tap tests the visible label against
        // localized strings with contains, and the first match wins. For example, a label reading
        // the try-again string skips the begin-process and continue tests and reaches the retry
        // branch.
        beginProcessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty label makes the tap do nothing. That is the state when no
                // renderer has set a label.
                if(beginProcessButton.getText()!=null && !beginProcessButton.getText().equals("")) {
                    if (beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_begin_process))) {
                        Bundle args = new Bundle();
                        // Both flags tell the ECM calibration screens that the flow started here
                        // as a begin-process action.
                        args.putBoolean(ECMCalibrationArgsConstants.IS_BEGIN_PROCESS, true);
                        args.putBoolean(ECMCalibrationArgsConstants.IS_FROM_CAL_CAMPAIGN, true);

                        // A CSAR connection opens InstallCalibrationStatus without arguments.
                        // Every other connection type opens EsnRangeActivity with the two
                        // begin-process flags.
                        if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) {

                            transitionTo(InstallCalibrationStatus.class);
                        } else {
                            transitionTo(EsnRangeActivity.class, args);
                        }

                    } else if (beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_continue))
                            || beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_install_later))) {
                        // Continue and install-later both advance the flow through proceed;
                        // install-later does not start an installation here.
                        proceed();
                    } else if (beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_try_again))) {
                        // Retry with the stored engine serial number

                        if (updateInProgress) {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            new RetryCampaignTask(CalCampaignInterstitialActivity.this)
                                    .retryUpdateCheck(engineSerialNumber);
                        } else {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            RetryCampaignTask retry =new RetryCampaignTask(CalCampaignInterstitialActivity.this);
                            // A null or empty stored serial number uses the no-argument retry, so
                            // an empty string is never sent as an ESN.
                            if (engineSerialNumber != null && !engineSerialNumber.isEmpty()){
                                retry.retryCampaign(engineSerialNumber);
                            }else{
                                retry.retryCampaign();
                            }
                        }
                    } else if (beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_start_over))) {
                        Intent intent = new Intent(getApplicationContext(), ModuleIdActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if ModuleIdActivity is already in the
                        // task, the activities above it are finished and the flow restarts from
                        // that screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_ok))) {
                        // The OK label is only set by renderUpdateCheck. Like continue, it
                        // advances through proceed.
                        proceed();
                    }
                    else if(beginProcessButton.getText().toString().contains(getResources().getString(R.string.str_q9_browse_calibration_files))){
                        Bundle args = new Bundle();
                        // This flag tells CalibrationFilesActivity it was opened to browse files
                        // rather than to install.
                        args.putBoolean(ECMCalibrationArgsConstants.IS_BROWSE_CALIBRATION_FILES, true);
                        transitionTo(CalibrationFilesActivity.class,args);
                    }
                }
            }
        });

        // The secondary link is matched by label the same way as the primary button. It only
        // reacts to install-later, start-over and continue; a label matching none of these does
        // nothing when tapped.
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(secondaryButton.getText()!=null && !secondaryButton.getText().equals("")) {
                    // The resource string is passed through Html.fromHtml so the comparison uses
                    // the same tag-stripped text the link displays. String.contains accepts the
                    // resulting CharSequence.
                    if (secondaryButton.getText().toString().contains(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)))) {
                        proceed();
                    } else if (secondaryButton.getText().toString().contains(Html.fromHtml(getResources().getString(R.string.str_q9_start_over)))) {
                        Intent intent = new Intent(getApplicationContext(), ModuleIdActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (secondaryButton.getText().toString().contains(getResources().getString(R.string.str_q9_continue))) {
                        proceed();
                    }
                }
            }
        });

        // Turns a reference to the Q4 screen, or to the distributor string, inside the description
        // into a tappable link. This method runs again after each render, so the link is applied
        // to whatever description text was set last.
        if (!descriptionView.getText().toString().equals("") && (descriptionView.getText().toString().contains(getString(R.string.str_q4_title))||  descriptionView.getText().toString().contains(getString(R.string.str_q4_title_small))) || descriptionView.getText().toString().contains(getString(R.string.str_q6_cummins_distributor)))
        {

            // The span is built on a plain-string copy, so styling the description already had is
            // dropped before the link is added.
            SpannableString ss = new SpannableString(descriptionView.getText().toString());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4Activity.class);
                }

            };
            // Only the full Q4 title and the distributor phrase set a range here. If the
            // description matched only the small Q4 title, start and end both stay 0.
            int start=0;
            int end=0;
            if(descriptionView.getText().toString().contains(getString(R.string.str_q4_title)))
            {
                String searchProduct =  getString(R.string.str_q4_title);
                // For example, in the text "Contact Q4 Title today" with searchProduct "Q4 Title",
                // indexOf gives 8, so end is 8 + 8 = 16 and the span covers exactly that phrase.
                start=descriptionView.getText().toString().indexOf(searchProduct);
                end= start+searchProduct.length();
            }
            else if(descriptionView.getText().toString().contains(getString(R.string.str_q6_cummins_distributor)))
            {
                String searchProduct =  getString(R.string.str_q6_cummins_distributor);
                start=descriptionView.getText().toString().indexOf(searchProduct);
                end= start+searchProduct.length();
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link colour follows the app theme: white for AppTheme, black for AppThemeLight.
            // Any other theme follows the system night mode. When night mode is undefined, neither
            // case matches and no colour span is added.
            if (_currentTheme == R.style.AppTheme) {
                ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_white));
                ss.setSpan(fcsgreen, start, end, 0);
            } else if (_currentTheme == R.style.AppThemeLight){
                ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                ss.setSpan(fcsgreen, start, end, 0);
            }
            else {
                // Masking uiMode keeps only the night-mode bits, so the switch compares against
                // the NIGHT_NO and NIGHT_YES constants alone.
                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                        ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                        ss.setSpan(fcsgreen, start, end, 0);
                        break;
                    case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                        ForegroundColorSpan fcsgreen1 = new ForegroundColorSpan(getResources().getColor(R.color.color_white));
                        ss.setSpan(fcsgreen1, start, end, 0);
                        break;
                }
            }
            descriptionView.setText(ss);

            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            // Without this line the link would be drawn but not respond.
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Same linking for the update message, but only for the two Q4 title strings; the
        // distributor string is not checked here.
        if (!calUpdateMessageView.getText().toString().equals("") && (calUpdateMessageView.getText().toString().contains(getString(R.string.str_q4_title))|| calUpdateMessageView.getText().toString().contains(getString(R.string.str_q4_title_small))))

        {

            SpannableString ss = new SpannableString(calUpdateMessageView.getText().toString());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4Activity.class);
                }

            };
            // The full title is searched first. If only the small title is present, that one
            // becomes the span text.
            String searchProduct = "";
            if(calUpdateMessageView.getText().toString().contains(getString(R.string.str_q4_title)))
            {
                searchProduct =  getString(R.string.str_q4_title);
            }
            else
                searchProduct = getString(R.string.str_q4_title_small);

            // For example, a message "See Q4 Title" with the full title "Q4 Title" gives start 4
            // and end 4 + 8 = 12.
            int start = calUpdateMessageView.getText().toString().indexOf(searchProduct);
            int end = start + searchProduct.length();

            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (_currentTheme == R.style.AppTheme) {
                ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_white));
                ss.setSpan(fcsgreen, start, end, 0);
            } else if (_currentTheme == R.style.AppThemeLight){
                ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                ss.setSpan(fcsgreen, start, end, 0);
            }
            else {
                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                        ForegroundColorSpan fcsgreen = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
                        ss.setSpan(fcsgreen, start, end, 0);
                        break;
                    case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                        ForegroundColorSpan fcsgreen1 = new ForegroundColorSpan(getResources().getColor(R.color.color_white));
                        ss.setSpan(fcsgreen1, start, end, 0);
                        break;
                }
            }
            calUpdateMessageView.setText(ss);

            calUpdateMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Moves on to the next screen of the current flow.
     */
    public void proceed()
    {
        // Checked in order and the first true case wins: data intake, then a guest on the
        // analyse-equipment path, then continue-without-assessment, then no pending customer
        // complaint with a non-empty mismatch ESN. If none hold, the navigator picks the next
        // screen.
        if(fromDataIntake)
        {
            Bundle args = new Bundle();
            args.putBoolean("fromDataIntake", true);
            // When modules changed during data intake, the flow is launched with the
            // fromDataIntake flag. Otherwise CampaignFlow's default launch is used.
            if(ModuleChangeTracker.getInstance().hasChanges()) {
                campaignFlow.launch(args);
            } else {
                campaignFlow.launchDefault();
            }
        }
        else if(getCurrentState.getUserType()== GetCurrentState.UserType.GUEST && NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)
        {
            transitionTo(FocusDidActivity.class);
        }

        else if(continueWithoutAssessment)
        {
            transitionTo(FocusDidActivity.class);
        }
        else if(!CustomerComplaintChecker.isPending(getApplicationContext()) && !EsnMismatchTracker.getInstance().getMismatchEsn().equalsIgnoreCase(""))
        {
            transitionTo(FocusDidActivity.class);
        }
        else
        {
            // Hands control to the navigator for the current path, which decides the following
            // screen.
            NavigationManager.getInstance().getNavigator().navigate(this);
        }
    }
    /**
     * Binds view IDs to views.
     */
    private void bindViews() {
        // All the icon views are TextViews, because their glyphs are characters drawn with the
        // icon font, not images.
        titleView = (TextView) findViewById(R.id.txtvwQ9Title);
        secondaryButton = (TextView) findViewById(R.id.txtvwStartOver);
        descriptionView = (TextView) findViewById(R.id.txtvwQ9Desc);
        calUpdateLayout=(LinearLayout) findViewById(R.id.layoutQ9calUpdate);
        calUpdateMessageView=((TextView) findViewById(R.id.txtvwCalUpdateMsg));
        beginProcessButton = (TextView) findViewById(R.id.txtvwBeginProcess);
        toolAccessView = (TextView) findViewById(R.id.txtvwToolAccess);
        titleIconView = (TextView) findViewById(R.id.imgvwQ9Title);
        toolAccessIconView = (TextView) findViewById(R.id.imgvwToolAccess);
        updateIconView = (TextView) findViewById(R.id.imgvw_cal_update);

    }

    /**
     * Provides the title view.
     */
    private TextView titleView;

    /**
     * Provides the secondary (underlined) action button.
     */
    private TextView secondaryButton;

    /**
     * Provides the view that is for an optional description to be included.
     */
    private TextView descriptionView;
    /**
     * Provides the layout that shows the calibration update message.
     */
    LinearLayout calUpdateLayout;

    /**
     * Provides the view that shows the calibration update message.
     */
    private TextView calUpdateMessageView;
    /**
     * Provides the view that is for an optional view to display icon next to the title.
     */
    private TextView titleIconView;

    /**
     * Provides the view that is for an optional view to display icon next to tool access text.
     */
    private TextView toolAccessIconView;

    /**
     * Provides the view that is for an optional view to tool access text.
     */
    private TextView toolAccessView;

    /**
     * Provides the primary action button.
     */
    private TextView beginProcessButton;

    /**
     * Provides the icon shown with the calibration update message.
     */
    private TextView updateIconView;

    /**
     * Tells whether the last shown result came from a calibration update check.
     */
    private boolean updateInProgress = false;



    /**
     * Calls the base class's onDataAvailable before rendering. runOnUiThread runs the block at
     * once on the UI thread and posts it from any other thread, so the views are always touched on
     * the UI thread. A null campaign renders nothing and leaves updateInProgress unchanged, but
     * the performance end time is still recorded.
     */
    public void onCampaignLoaded(final CalibrationCampaign campaign) {
        super.onDataAvailable(campaign);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (campaign != null){
                    renderCampaign(campaign);
                    // Marks the screen as showing a campaign, so a later try-again calls
                    // retryCampaign.
                    updateInProgress = false;
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * The update-check counterpart of onCampaignLoaded. Unlike that method, it does not call the
     * base class's onDataAvailable.
     */
    public void onUpdateCheckLoaded(final CalibrationUpdateCheck calibrationUpdateCheck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (calibrationUpdateCheck != null){
                    renderUpdateCheck(calibrationUpdateCheck);
                    // Marks the screen as showing an update check, so a later try-again calls
                    // retryUpdateCheck with the stored serial number.
                    updateInProgress = true;
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Render invalid ESN message
     * @param esn The engine serial number shown in the message.
     *
     */
    private void showInvalidEsn(String esn) {
        // The invalid-ESN screen offers only start-over: the update section and the primary button
        // are hidden, and the secondary link is shown.
        calUpdateLayout.setVisibility(View.GONE);
        // The hex code point is parsed, turned into characters, and drawn through the icon font
        // set on the next line.
        titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea0a", 16))));
        titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
        secondaryButton.setVisibility(View.VISIBLE);
        // The underline tag makes the secondary action look like a link. The secondary listener
        // matches the label with contains, so the trailing space does not affect matching.
        secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over)+"</u> "));
        beginProcessButton.setVisibility(View.GONE);
        titleView.setText(getResources().getString(R.string.str_q9_unable_cal_update));
        // The ESN is passed as a format argument into the invalid-ESN message resource.
        descriptionView.setText(Html.fromHtml(getResources().getString(R.string.str_q9_esn_invalid, esn)));
        SpannableString ss = new SpannableString(descriptionView.getText().toString());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                transitionTo(Q4Activity.class);
            }

        };
        // Unlike bindButtonListeners, this screen links the small Q4 title, and it takes the
        // colour from the theme, not from fixed colours.
        String searchProduct = getResources().getString(R.string.str_q4_title_small);
        int start = descriptionView.getText().toString().indexOf(searchProduct);
        int end = start + searchProduct.length();
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TypedValue typedValue = new TypedValue();

        // resolveAttribute with resolveRefs true follows references, so typedValue.data holds the
        // final colour value of baseThemeTextColor for the current theme.
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

        ForegroundColorSpan fcsgreen = new ForegroundColorSpan(typedValue.data);
        ss.setSpan(fcsgreen, start, end, 0);

        descriptionView.setText(ss);

        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Render for valid Calibration campaigns
     * @param campaign The campaign to show.
     *
     */
    private void renderCampaign(CalibrationCampaign campaign) {
        // Campaign results never show the update section, so it is hidden in case an earlier
        // update check made it visible.
        calUpdateLayout.setVisibility(View.GONE);
        List<CampaignButton> campaignButtons = campaign.getCampaignButtons();
        // The message holds a literal backslash followed by n. Turning that into a br tag lets
        // Html.fromHtml show a line break.
        String campaignMessage = campaign.getCampaignMessage().replace("\\n","<br />");
        titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea0a",16))));
        titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));

        // The status string is compared with enum names, and the first matching branch sets the
        // title and description. A status that matches no branch leaves the title and description
        // as they were.
        if (campaign.getCampaignStatus().equals(CalCampaignStatus.Available.toString()))
        {
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            // If the message already mentions the campaign number, only the message is shown.
            // Otherwise the number and a comma are put in front. For example, number "C12" and
            // message "Update required" give "C12, Update required".
            if (campaignMessage.contains(campaign.getCampaignNumber())) {
                descriptionView.setText(Html.fromHtml(campaignMessage));
            } else {
                // This changes the model's own campaign number, so the appended ", " stays on the
                // object after rendering.
                campaign.setCampaignNumber(campaign.getCampaignNumber() + ", ");
                descriptionView.setText(Html.fromHtml(campaign.getCampaignNumber()));
                descriptionView.append(Html.fromHtml(campaignMessage));
            }
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.Unavailable.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_unavailable));
            descriptionView.setText(Html.fromHtml(campaignMessage));
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.NoInternet.toString())) {
            // No-internet uses its own icon glyph in dark yellow, replacing the glyph set at the
            // top of the method.
            titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea1a",16))));
            titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
            titleIconView.setTextColor(getResources().getColor(R.color.color_dark_yellow));
            titleView.setText(getResources().getString(R.string.str_q9_cal_campaign_interstitial_no_internet_title));
            descriptionView.setText(Html.fromHtml(campaignMessage));
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.CannotCheckAvailability.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_check_eligibility));
            descriptionView.setText(Html.fromHtml(campaignMessage));
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.GuestUserLogIn.toString())) {
        	titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea0a",16))));
            titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            campaign.setCampaignNumber(campaign.getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(campaign.getCampaignNumber()));
            descriptionView.append(Html.fromHtml(campaignMessage));
            // Only the guest-login status shows the tool-access line. It is styled in italic on
            // top of the view's current typeface.
            toolAccessIconView.setVisibility(View.VISIBLE);
            toolAccessView.setVisibility(View.VISIBLE);
            toolAccessView.setText(R.string.str_q9e_cal_campaign_tool_access);
            toolAccessView.setTypeface(toolAccessView.getTypeface(), Typeface.ITALIC);
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.NonCoreIISystem.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            descriptionView.setText(Html.fromHtml(campaignMessage));
        } else if (campaign.getCampaignStatus().equals(CalCampaignStatus.CMPUnsubscribedUser.toString())) {
        	titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            campaign.setCampaignNumber(campaign.getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(campaign.getCampaignNumber()));
            descriptionView.append(Html.fromHtml(campaignMessage));
        }
        else if (campaign.getCampaignStatus().equals(CalCampaignStatus.OtherThanCalCampaignPath.toString())) {
        	titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            campaign.setCampaignNumber(campaign.getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(campaign.getCampaignNumber()));
            descriptionView.append(Html.fromHtml(campaignMessage));
        }

        // Runs after the description is set, so the link spans in bindButtonListeners see the new
        // text. The click listeners are reinstalled as well, replacing the previous ones.
        bindButtonListeners();

        // With no buttons the method returns early, and both buttons keep whatever labels and
        // visibility they had.
        if (campaignButtons==null || campaignButtons.size() == 0) return;

        // Only the first button's action labels the primary button. The checks are independent
        // ifs, and each sets a label the click listener later recognizes by text.
        CampaignButton campaignButton1 = campaignButtons.get(0);


        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.BeginProcess.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_begin_process));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.ChangeESN.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_change_esn));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.TryAgain.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_try_again)));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.InstallLater.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)));
        }
        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.Continue.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_continue)));
        }
        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_start_over));
        }
        if(campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.BrowseCalibrationFiles.toString())){
            beginProcessButton.setText(getResources().getString(R.string.str_q9_browse_calibration_files));
        }

        // A second button becomes the underlined secondary link. With one button the link is
        // hidden.
        if (campaignButtons.size() > 1) {
            secondaryButton.setVisibility(View.VISIBLE);
            CampaignButton campaignButton2 = campaignButtons.get(1);

            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.TryAgain.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_try_again)+"</u> "));
            }

            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over)+"</u> "));
            }

            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.InstallLater.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_install_later)+"</u> "));
            }
            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.Continue.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_continue)+"</u> "));
            }
        }else{
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Render the result of a calibration update check
     * @param calibrationUpdateCheck The update check result to show.
     *
     */
    private void renderUpdateCheck(CalibrationUpdateCheck calibrationUpdateCheck) {

        // The buttons come from the update-check model, while the texts are drawn from its update
        // information and its campaign information.
        List<UpdateButtons> updateButtons = calibrationUpdateCheck.getUpdateButtons();
        // The same literal backslash-n to br conversion as for campaigns, applied to the update
        // message.
        String calUpdateMessage = calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateMessage().replace("\\n","<br />");
        titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea0a",16))));
        titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
        // Most branches test the update status, but no-internet, cannot-check, the second non-core
        // test, and the up-to-date and not-available checks in the final else test the campaign
        // status. The first true branch wins, so an update status earlier in the chain takes
        // priority over those campaign statuses.
        if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.Available.toString()))
        {
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber());

            // As in renderCampaign, the campaign number is put in front only when the message does
            // not already contain it. Here no comma is added.
            if (calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().contains(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber())) {
                descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().replace("\\n","<br />")));
            } else {
                descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
                descriptionView.append(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().replace("\\n","<br />")));
            }
            // An available update also shows the update section with the update message below the
            // campaign text.
            calUpdateLayout.setVisibility(View.VISIBLE);
            calUpdateMessageView.setText(Html.fromHtml(calUpdateMessage));
        }
        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.Unavailable.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_unavailable));
            descriptionView.setText(Html.fromHtml(calUpdateMessage));
        }
        else if (calibrationUpdateCheck.getCampaignInformation().getCampaignStatus().equals(CalCampaignStatus.NoInternet.toString())) {

            // No-internet uses its own glyph in dark yellow, as in renderCampaign.
            titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea1a",16))));
            titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
            titleIconView.setTextColor(getResources().getColor(R.color.color_dark_yellow));
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().replace("\\n","<br />")));

        }
        else if (calibrationUpdateCheck.getCampaignInformation().getCampaignStatus().equals(CalCampaignStatus.CannotCheckAvailability.toString())) {
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            descriptionView.setText(Html.fromHtml(calUpdateMessage));
        }
        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.GuestUserLogIn.toString())) {
            titleIconView.setText(new String(Character.toChars(Integer.parseInt("ea0a",16))));
            titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            // The guest, unsubscribed and other-path branches add ", " to the stored campaign
            // number before showing it, which changes the model as in renderCampaign.
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
            descriptionView.append(Html.fromHtml(calUpdateMessage));
            toolAccessIconView.setVisibility(View.VISIBLE);
            toolAccessView.setVisibility(View.VISIBLE);
            toolAccessView.setText(R.string.str_q9e_cal_campaign_tool_access);
            toolAccessView.setTypeface(toolAccessView.getTypeface(), Typeface.ITALIC);
        }
        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.NonCoreIISystem.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            descriptionView.setText(Html.fromHtml(calUpdateMessage));
        }
        else if (calibrationUpdateCheck.getCampaignInformation().getCampaignStatus().equals(CalCampaignStatus.NonCoreIISystem.toString())) {

            titleView.setText(getResources().getString(R.string.str_q9_title_noncore2_unavailable));
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().replace("\\n","<br />")));
        }
        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.CMPUnsubscribedUser.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
            descriptionView.append(Html.fromHtml(calUpdateMessage));
        }

        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.OtherThanCalCampaignPath.toString())) {
            titleView.setText(getResources().getString(R.string.str_q9_title_cal_campaign_available));
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber() + ", ");
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
            descriptionView.append(Html.fromHtml(calUpdateMessage));
        }
        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.UpdateAvailableWithNoCloudIcon.toString())) {
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber());
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
            descriptionView.append(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage()));
            calUpdateLayout.setVisibility(View.VISIBLE);
            // This status shows the update section without its update icon.
            // BORecommondedCalibrationAvailable below shows the icon.
            updateIconView.setVisibility(View.GONE);
            calUpdateMessageView.setText(Html.fromHtml(calUpdateMessage));
        }

        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.RecommondedCalibrationAvailable.toString())) {
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber());
            descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage().replace("\\n","<br />")));
            calUpdateLayout.setVisibility(View.VISIBLE);
            updateIconView.setVisibility(View.GONE);
            calUpdateMessageView.setText(Html.fromHtml(calUpdateMessage));
        }

        else if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.BORecommondedCalibrationAvailable.toString())) {
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber());
            // This message is set as plain text without Html.fromHtml, so any markup in it shows
            // as written.
            descriptionView.setText(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage());
            calUpdateLayout.setVisibility(View.VISIBLE);
            updateIconView.setVisibility(View.VISIBLE);
            calUpdateMessageView.setText(Html.fromHtml(calUpdateMessage));
        }
        else {
            // Any other status shows the model's update status as the title. Then two campaign
            // statuses refine the screen: up-to-date gets a green glyph and the update message,
            // and not-available gets the number and campaign message.
            titleView.setText(calibrationUpdateCheck.getUpdateStatus());
            if (calibrationUpdateCheck.getCampaignInformation().getCampaignStatus().equals(CalCampaignStatus.UpToDate.toString())) {

                titleIconView.setText(new String(Character.toChars(Integer.parseInt("2611", 16))));
                titleIconView.setTypeface(FontLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
                titleIconView.setTextColor(getResources().getColor(R.color.color_green));
                descriptionView.setText(Html.fromHtml(calUpdateMessage));
            }
            if (calibrationUpdateCheck.getCampaignInformation().getCampaignStatus().equals(CalCampaignStatus.NotAvailable.toString())) {
                calibrationUpdateCheck.getCampaignInformation().setCampaignNumber(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber());
                descriptionView.setText(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignNumber()));
                descriptionView.append(Html.fromHtml(calibrationUpdateCheck.getCampaignInformation().getCampaignMessage()));
            }
        }

        // Called after the texts are set, for the same reason as in renderCampaign.
        bindButtonListeners();

        // With no buttons the method returns, and the later non-core button rule is skipped as
        // well.
        if (updateButtons==null || updateButtons.size() == 0) return;

        UpdateButtons campaignButton1 = updateButtons.get(0);

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.BeginProcess.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_begin_process));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.ChangeESN.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_change_esn));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.TryAgain.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_try_again)));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.InstallLater.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_install_later)));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.Continue.toString())) {
            beginProcessButton.setText(Html.fromHtml(getResources().getString(R.string.str_q9_continue)));
        }

        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_start_over));
        }

        // Only update checks map an OK action to the primary button. The click listener handles
        // that label through proceed.
        if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.OK.toString())) {
            beginProcessButton.setText(getResources().getString(R.string.str_q9_ok));
        }

        if(campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.BrowseCalibrationFiles.toString())){
            beginProcessButton.setText(getResources().getString(R.string.str_q9_browse_calibration_files));
        }

        if (updateButtons.size() > 1) {
            secondaryButton.setVisibility(View.VISIBLE);
            UpdateButtons campaignButton2 = updateButtons.get(1);
            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.TryAgain.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_try_again)+"</u> "));
            }

            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over)+"</u> "));
            }

            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.InstallLater.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_install_later)+"</u> "));
            }
            if (campaignButton2.getCampaignButtonAction().equals(CalibrationCampaignButtons.Continue.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_continue)+"</u> "));
            }
        }else{
            // A single start-over button is shown as the underlined secondary link instead of the
            // primary button. This keeps the same look as the invalid-ESN screen.
            secondaryButton.setVisibility(View.GONE);
            if (updateButtons.size() == 1 && campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
                beginProcessButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over)+"</u> "));
            }
        }

        // For a non-core system the primary button is always hidden and the secondary link shown.
        // The link label is only rewritten when the first action is start-over; otherwise it keeps
        // the text set above.
        if (calibrationUpdateCheck.getCalUpdateInformation().getCalUpdateStatus().equals(CalCampaignStatus.NonCoreIISystem.toString())) {
            beginProcessButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.VISIBLE);
            if (campaignButton1.getCampaignButtonAction().equals(CalibrationCampaignButtons.StartOver.toString())) {
                secondaryButton.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_q9_start_over)+"</u> "));
            }
        }

    }

    @Override
    public void onCalCampaignSucceeded(CalibrationCampaign calibrationCampaign) {
        // Renders the retried campaign, then hides the delay indicator. Both blocks go through
        // runOnUiThread, so when called off the UI thread they are posted in that order.
        onCampaignLoaded(calibrationCampaign);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });


    }

    @Override
    public void onCalCampaignFailed() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }


   @Override
   protected boolean hasOptionsMenu() {
       // This screen has no options menu, chyron or back button. The base class reads these hooks
       // to build its chrome.
       return false;
   }

    @Override
    protected boolean hasChyron() {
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
    public void onCalUpdateSucceeded(CalibrationUpdateCheck calibrationUpdateCheck) {
        onUpdateCheckLoaded(calibrationUpdateCheck);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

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
