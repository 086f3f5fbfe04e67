/*
 * Shows a recovery screen for an ECM calibration that ended in the ROM_BOOT or SNR_FAIL campaign
 * status, and routes the user's recovery actions. onCreate binds the views, wires the buttons and
 * asks Q7CalibrationRecoveryPresenter for data. The CalRecoveryDetails that comes back through
 * onDataAvailable is kept in recoveryDetails and drives the subtitle, the menu, the failure texts
 * and the instructions page that WebInstructionsClient picks by status, language and theme. Try
 * again, share and ignore-and-continue all act through the same presenter, while navigate and the
 * ICalCampaignObserver callbacks run a calibration campaign check and move on to the next screen.
 * Presenter and campaign callbacks post their work to the UI thread, and several paths read
 * recoveryDetails without a null check, so they rely on data having arrived first.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.EngineInformationActivity;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.Q7CalibrationRecoveryPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IQ7CalibrationRecoveryObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J6M1DeleteCalGuardDialog;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant.GuidanzBase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity observes both the presenter (IQ7CalibrationRecoveryObserver) and the campaign check
 * (ICalCampaignObserver), so results from both arrive here, possibly off the main thread.
 */
public class Q7CalibrationRecoveryActivity extends
        GuidanzBaseActivity<IModelDataOM> implements IQ7CalibrationRecoveryObserver,
        ICalCampaignObserver {

    /**
     * Null until the first CalRecoveryDetails arrives in onDataAvailable, and replaced on each
     * later delivery. The click handlers, menu setup, web client, error banner and page
     * notification all read it, but only the share and try-again handlers and configureMenuItems
     * check it for null.
     */
    private CalRecoveryDetails recoveryDetails;
    private WebView instructionsWebView;
    private LinearLayout ignoreAndContinueLayout;
    private Q7CalibrationRecoveryPresenter presenter;
    private RelativeLayout errorHeaderLayout;
    /**
     * Kept as a field, not only set on the WebView, because showRecoveryDetails calls
     * resolveInstructionsUrl on this same instance.
     */
    private WebInstructionsClient webClient;
    private TextView failDescriptionView;
    private TextView ignoreAndContinueView;
    private TextView contactCumminsView;
    private TextView failInfoView;
    private TextView failConditionView;
    private TextView tryAgainView;
    private TextView actionView;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;
    private String nativeLibPath;
    /**
     * Used only when closing the instructions asset stream fails.
     */
    private static final String LOG_TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity";

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_q7_calibration_recovery, null);
        // Applied once to the whole inflated tree, before setView and before bindViews looks the
        // views up.
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setView(view);
        // The same title call is repeated in onResume, so returning to the screen restores it.
        setTitle(getResources().getString(R.string.str_q7_page_title), true, 59914);

        // A first subtitle from the navigation and preference singletons; onDataAvailable replaces
        // it with the equipment identifier and device name from the recovery details.
        setSubTitle(GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        // Views are bound before listeners are attached to them. The presenter is created last, so
        // data it delivers finds the views ready.
        initialize();
        bindViews();
        setupClickListeners();
        //disable pull down to refresh here
        setSwipeDown(false);
        presenter = new Q7CalibrationRecoveryPresenter(this);
        setPresenter(presenter);
        // The reply comes back through onDataAvailable, possibly on another thread. Until then
        // recoveryDetails is null and the try-again button does nothing.
        presenter.requestData();
    }

    /**
     * Must run before setupClickListeners and before any presenter callback, since both
     * dereference these fields without null checks. The contact text built here is built again on
     * every onResume.
     */
    private void bindViews() {
        instructionsWebView = findViewById(R.id.wbQ7CalFailInstructions);
        ignoreAndContinueLayout = findViewById(R.id.layoutQ7IgnoreAndContinue);
        failConditionView = findViewById(R.id.txtvwQ7CalFailCondition);
        failInfoView = findViewById(R.id.txtvwQ7CalFailInfo);
        failDescriptionView = findViewById(R.id.txtvwQ7CalFailDesc);
        ignoreAndContinueView = findViewById(R.id.txtvwQ7IgnoreAndContinue);
        tryAgainView = findViewById(R.id.txtvwQ7TryAgain);
        actionView = findViewById(R.id.txtvwQ7Action);
        contactCumminsView = findViewById(R.id.txtvwQ7ContactCummins);
        errorTitleView = findViewById(R.id.txtvwErrorTitle);
        errorMessageView = findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = findViewById(R.id.txtvwErrorCode);
        errorHeaderLayout = findViewById(R.id.layoutErrorHeader);

        // Transparent so the themed layout shows behind the instructions page.
        instructionsWebView.setBackgroundColor(Color.TRANSPARENT);
        // One client instance serves both as the WebView's client and as the URL resolver used in
        // showRecoveryDetails.
        webClient = new WebInstructionsClient();
        instructionsWebView.setWebViewClient(webClient);
        linkifyHtml(contactCumminsView, getResources().getString(R.string.str_j6_contact_cummins));
    }

    /**
     * Each handler reads recoveryDetails or the presenter at tap time rather than at setup time,
     * so data that arrives later is still used.
     */
    public void setupClickListeners() {
        actionView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The trim file goes first, then the cal file. Missing paths are skipped, so the
                // list can be empty and recoveryDetails may still be null when shared.
                List<String> paths = new ArrayList<>();
                if (recoveryDetails != null && recoveryDetails.getTrimFilePath() != null) {
                    paths.add(recoveryDetails.getTrimFilePath());
                }
                if (recoveryDetails != null && recoveryDetails.getCalFilePath() != null) {
                    paths.add(recoveryDetails.getCalFilePath());
                }
                // With both paths set the list is [trim path, cal path]; with only a cal path it
                // is [cal path]. The details object goes along with the list unchanged.
                customizedShare(recoveryDetails, paths, "");
            }
        });

        // ROM_BOOT retries straight away through presenter.tryAgain. SNR_FAIL first asks for MLS
        // domain access, and the retry happens in onDataAvailable when a DomainInfo result
        // arrives. Any other status, or a tap before data arrives, does nothing.
        tryAgainView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // fork based on campaign status
                if (recoveryDetails == null) {
                    return;
                }
                if (recoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.ROM_BOOT) {
                    presenter.tryAgain();
                } else if (recoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
                    presenter.checkMLSDomainAccess();
                }
            }
        });

        ignoreAndContinueView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A new dialog is built on each tap, with this activity as its context and the
                // screen's own presenter instance. The row holding this button is shown for
                // SNR_FAIL and hidden for ROM_BOOT in showRecoveryDetails.
                J6M1DeleteCalGuardDialog dialog = new J6M1DeleteCalGuardDialog(Q7CalibrationRecoveryActivity.this);
                dialog.setPresenter(presenter);
                dialog.show();
            }
        });
    }

    /**
     * On the first show this runs right after onCreate, usually before data has arrived.
     * configureMenuItems then sees recoveryDetails as null and sets only the items that do not
     * depend on the campaign status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.str_q7_page_title), true, 59914);
        // The share label is set again on every resume rather than only once in onCreate.
        actionView.setText(getResources().getString(R.string.str_j6_share_recovery_files));
        // Rebuilt on every resume because applySpanColor reads the theme mode each time. The link
        // colour then follows a theme change made while this screen was hidden.
        linkifyHtml(contactCumminsView, getResources().getString(R.string.str_j6_contact_cummins));
        // Called again once data arrives, when the campaign status is known.
        configureMenuItems();
    }

    /**
     * Reads the CAL_RECOVERY_NAVIGATION bundle from the launching intent. With a NEXT_SCREEN entry
     * it moves to one of four screens by name; without that entry, or without the bundle, it
     * starts a campaign check for the "ESN" extra. An intent with no extras leads to no action.
     * Example: NEXT_SCREEN "c2equipmentdashboardactivity" still opens C2EquipmentDashboardActivity
     * because of equalsIgnoreCase.
     */
    public void navigate() {
        if ((getIntent().getExtras() != null) &&
                (getIntent().getExtras().containsKey(ECMCalibrationArgsConstants.CAL_RECOVERY_NAVIGATION))) {
            Bundle localBundle = getIntent().getExtras().getBundle(ECMCalibrationArgsConstants.CAL_RECOVERY_NAVIGATION);

            if (localBundle != null && localBundle.containsKey(ECMCalibrationArgsConstants.NEXT_SCREEN)) {
                // have arguments from the ImageProgress, JEngineInformation, EquipmentDashboard, CustomerInformation Activities
                String destActivityStr = localBundle.getString(ECMCalibrationArgsConstants.NEXT_SCREEN);
                // Source names are matched case-insensitively. Unknown names do nothing, and only
                // the image-progress screen receives the nested ACTIVITY_ARGS bundle.
                if (destActivityStr.equalsIgnoreCase("ECMImageProgressActivity")) {
                    // The ECM_IMAGE_ARGS bundle is passed on as it is; if the key is absent,
                    // getBundle returns null and that null is what the next screen receives.
                    Bundle argsBundle = localBundle.getBundle(ECMCalibrationArgsConstants.ECM_IMAGE_ARGS);
                    transitionTo(ECMImageProgressActivity.class, argsBundle);
                } else if (destActivityStr.equalsIgnoreCase("B22JEngineInformation")) {
                    transitionTo(EngineInformationActivity.class);
                } else if (destActivityStr.equalsIgnoreCase("C2EquipmentDashboardActivity")) {
                    transitionTo(C2EquipmentDashboardActivity.class);
                } else if (destActivityStr.equalsIgnoreCase("B22CustomerInformationActivity")) {
                    transitionTo(B22CustomerInformationActivity.class);
                }
            } else {
                // Both fallbacks read the same "ESN" extra. The result returns through the
                // campaign callbacks further down, and each of them hides the indicator that
                // checkCalCampaign shows.
                String domainId = getIntent().getExtras().getString("ESN");
                checkCalCampaign(domainId);
            }

        } else if (getIntent().getExtras() != null) {
            String domainId = getIntent().getExtras().getString("ESN");
            checkCalCampaign(domainId);
        }

    }

    @Override
    public void updateStatusDataMessage(String esn) {
        runOnUiThread(new Runnable() {
            public void run() {
                presenter.requestData();
            }
        });
    }

    @Override
    public void resumeEventFolderCall() {
        runOnUiThread(new Runnable() {
            public void run() {
                // A null state is treated like a disconnected one, so the indicator is left
                // showing.
                GetCurrentState state = fetchPICData();
                // The delay indicator is cleared only once the state reports a live connection.
                if (state != null && state.getConnected()) {
                    Q7CalibrationRecoveryActivity.super.hideDelayIndicator();
                }
            }
        });
    }

    /**
     * CalRecoveryDetails is the answer to requestData, and DomainInfo is the answer to
     * checkMLSDomainAccess from the try-again button. Any other model type goes to super and is
     * otherwise ignored.
     */
    @Override
    public void onDataAvailable(final IModelDataOM data) {
        // Runs on the calling thread; the view updates below are posted to the UI thread.
        super.onDataAvailable(data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof CalRecoveryDetails) {
                    // Stored before configureMenuItems, because the menu setup reads the campaign
                    // status from this field.
                    recoveryDetails = (CalRecoveryDetails) data;
                    configureMenuItems();
                    // The ECM code and engine status are set on the presenter before
                    // requestResumeEventFolder is called, so both are already in place when that
                    // request is made.
                    presenter.setECMCode(((CalRecoveryDetails) data).getEcmCode());
                    // getCurrentState comes from the base activity and must be non-null, with a
                    // connection type, by the time data arrives.
                    presenter.setEngineStatus(getCurrentState.getConnectionType().toString());
                    NavigationManager.getInstance().setEquipmentIdentifier(recoveryDetails.getEquipmentIdentifier());
                    // The device name is stored twice, once as the general device name and once
                    // for the delay indicator text; both come from the same details object.
                    PreferenceHelper.getInstance().setDeviceName(recoveryDetails.getDeviceName());
                    PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(recoveryDetails.getDeviceName());
                    setSubTitle(GuidanzBase.HASMULTITEXTSUBTITLE,
                            recoveryDetails.getEquipmentIdentifier(), recoveryDetails.getDeviceName(), "");
                    // getEventFolderId() must be non-null here.
                    presenter.requestResumeEventFolder(recoveryDetails.getEventFolderId().toString());
                    // Runs last, after recoveryDetails is assigned, because the URL resolution it
                    // triggers writes the instructions text back into recoveryDetails.
                    showRecoveryDetails(recoveryDetails);
                } else if (data instanceof DomainInfo) {
                    // The MLS domain check started by the try-again button has answered, so the
                    // retry held back for SNR_FAIL runs now.
                    presenter.tryAgain();
                }
            }
        });

    }

    /**
     * The parameter shadows the field, but onDataAvailable passes the same object, so the SNR_FAIL
     * flag and the instructions stored by the web client land on recoveryDetails. Example: a
     * description "Step one\nStep two" containing a literal backslash and n shows as two lines.
     */
    public void showRecoveryDetails(CalRecoveryDetails recoveryDetails) {
        // show the state
        failDescriptionView.setText(recoveryDetails.getDescription().replace("\\n", System.getProperty("line.separator")));
        // Only ROM_BOOT and SNR_FAIL update the texts and the ignore-and-continue row. Any other
        // status leaves them as they were, but still loads an instructions URL (an empty one).
        if (recoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.ROM_BOOT) {
            // The ECM code and installed date fill the format arguments of the failed-description
            // string.
            failInfoView.setText(getString(R.string.str_j6_failed_description, recoveryDetails.getEcmCode(),
                    recoveryDetails.getInstalledDate()));
            ignoreAndContinueLayout.setVisibility(View.GONE);
            failConditionView.setText(R.string.str_j4_calibration_installation_failed);
        } else if (recoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
            // The same two format arguments as for ROM_BOOT, but placed in the
            // installed-description string.
            failInfoView.setText(getString(R.string.str_j6_installed_description, recoveryDetails.getEcmCode(),
                    recoveryDetails.getInstalledDate()));
            ignoreAndContinueLayout.setVisibility(View.VISIBLE);
            failConditionView.setText(R.string.str_j6_problem_with_param_title_desc);
            // Only the SNR_FAIL path sets this flag.
            recoveryDetails.setRecoverDescNeeded(true);
        }

        // load the instruction html
        instructionsWebView.loadUrl(webClient.resolveInstructionsUrl(recoveryDetails.getCampaignStatus()));
    }

    /**
     * Runs on every stop, whether the screen is left for another activity or the app goes away;
     * sendPageLodingNotification decides whether anything is sent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    public void sendPageLodingNotification(Class<?> cls) {
        // Tracking runs only when the theme enables it. Any exception is swallowed, so tracking
        // cannot interrupt onStop.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            try {
                // When recoveryDetails holds a non-empty equipment identifier, the title uses the
                // identifier from getCurrentState; when it is empty, the literal "Equipment" is
                // used. If recoveryDetails is still null the check throws, and the catch leaves
                // the notification unsent.
                String title = getResources().getString(R.string.str_tab4_connected_device,
                        !recoveryDetails.getEquipmentIdentifier().equalsIgnoreCase("") ? getCurrentState.getEquipmentIdentifier() :
                                "Equipment");
                CustomNotificationManager.getInstance().sendNotification(cls, getApplicationContext(), title);
            } catch (java.lang.Exception e) {

            }
        }
    }

    /**
     * Inner, non-static class, so it reads the activity's getCurrentState, _currentTheme and
     * recoveryDetails directly.
     */
    class WebInstructionsClient extends WebViewClient {
        /**
         * Picks the instructions page from three inputs: campaign status (ROM_BOOT or SNR_FAIL),
         * language ("fr", "es", "hi" or "zh", anything else falls back to the default page) and
         * theme (AppTheme, or the ALT_THEME page for any other theme). A CSAR connection, or any
         * other status, gives "".
         */
        public String resolveInstructionsUrl(CalRecoveryDetails.CampaignStatus campaignStatus) {
            String url = "";
            if (campaignStatus == CalRecoveryDetails.CampaignStatus.ROM_BOOT) {
                // The connection type is compared to CSAR by its string form, ignoring case.
                // Example: ROM_BOOT, a non-CSAR connection, language "es" and theme AppTheme give
                // q7aCalibrationRecoveryRomBootEsRusUrl; the same with any other theme gives
                // q7aCalibrationRecoveryRomBootEsRusLightUrl.
                if (!getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                    // pick the instructions page for the language and theme
                    if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootFrRcaUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootFrRcaLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootEsRusUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootEsRusLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootUserLeaveUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootPipLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootZhRcnUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootZhRcnLightUrl;
                        }
                    } else {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7aCalibrationRecoveryRomBootLightUrl;
                        }
                    }
                } else {
                    url = "";
                }
            } else if (campaignStatus == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
                // Mirrors the ROM_BOOT branch with the q7b constants, so any language or theme
                // added to one branch has to be added to the other as well.
                if (!getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                    // pick the instructions page for the language and theme
                    if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedFrRcaUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedFrRcaLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedEsRusUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedEsRusLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedPlainUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedPlainLightUrl;
                        }
                    } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")) {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedZhRcnUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedZhRcnLightUrl;
                        }
                    } else {
                        if (_currentTheme == R.style.AppTheme) {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedUrl;
                        } else {
                            url = ECMCalibrationArgsConstants.q7bCalibrationRecoverySnrFailedLightUrl;
                        }
                    }
                } else {
                    url = "";
                }
            }
            // Side effect: the text loaded from the asset is stored on recoveryDetails, so
            // recoveryDetails must already be set. The returned URL is what the WebView shows; the
            // stored copy is separate from it.
            recoveryDetails.setInstructions(loadInstructionsHtml(url));
            // For an empty URL the stored instructions become null, since loadInstructionsHtml
            // returns null for an empty path, and the WebView is given "".
            return url;
        }
    }

    /**
     * Makes the underlined parts of an html string clickable and colours them
     * for the current theme mode.
     *
     * @param textView to apply underline and clickable formatting to
     * @param html     string containing the html tags with underline specification
     */
    private void linkifyHtml(TextView textView, String html) {

        // Html.fromHtml takes the text and resolves any html tags like <U>
        Spanned span = Html.fromHtml(html);
        // need a SpannableStringBuilder so we can select the underline spans and add foreground color
        SpannableStringBuilder linkifyHrefSpannableString = new SpannableStringBuilder(span);
        // The builder is built from span, so both have the same length and this covers every
        // underline the html produced. The array is a snapshot, so removing spans inside the loop
        // does not affect the iteration.
        UnderlineSpan[] underlineSpans = linkifyHrefSpannableString.getSpans(0, span.length(), UnderlineSpan.class);
        // Each underline span found becomes a themed, clickable link to the Q4 contact screen;
        // html without underline tags is set as plain styled text.
        for (UnderlineSpan underlineSpan : underlineSpans) {
            applySpanColor(linkifyHrefSpannableString, underlineSpan);
        }
        textView.setText(linkifyHrefSpannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setErrorBanner(final CoreIICalDashboard coreIICalDashboard) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (coreIICalDashboard.getException() != null) {
                    // show the error header with title, message and code
                    recoveryDetails.setException(coreIICalDashboard.getException());
                    errorHeaderLayout.setVisibility(View.VISIBLE);
                    errorTitleView.setVisibility(View.VISIBLE);
                    errorMessageView.setVisibility(View.VISIBLE);
                    errorCodeView.setVisibility(View.VISIBLE);
                    errorTitleView.setText(coreIICalDashboard.getException().getTitle());
                    errorMessageView.setText(Html.fromHtml(coreIICalDashboard.getException().getMessage()));
                    // Must run after the message text is set, because it rebuilds that text.
                    linkifyQ4Title();
                    // The code is shown with an "e" prefix: error code 1234 displays as "e1234".
                    errorCodeView.setText("e" + coreIICalDashboard.getException().getErrorCode());
                } else {
                    // Only the header layout and the message view are hidden; the title and code
                    // views keep whatever visibility an earlier error gave them.
                    errorHeaderLayout.setVisibility(View.GONE);
                    errorMessageView.setVisibility(View.GONE);
                }
            }
        });
    }

    // make the Q4 title inside the error message a link
    private void linkifyQ4Title() {
        // The contains check guarantees indexOf below is not -1, so the span range is valid.
        if (!errorMessageView.getText().toString().equals("") && (errorMessageView.getText().toString().contains(getString(R.string.str_q4_title)))) {
            // Rebuilt from the plain string, so any spans Html.fromHtml put on the message are
            // dropped here. Only the first occurrence of the Q4 title becomes a link.
            SpannableString ss = new SpannableString(errorMessageView.getText().toString());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String textToLinkify = getString(R.string.str_q4_title);
            int linkStartIdx = errorMessageView.getText().toString().indexOf(textToLinkify);
            int linkEndIdx = linkStartIdx + textToLinkify.length();
            ss.setSpan(clickableSpan, linkStartIdx, linkEndIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), linkStartIdx, linkEndIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour here is always white, unlike applySpanColor, which follows the theme
            // mode. This span gets flags 0 while the other two use SPAN_EXCLUSIVE_EXCLUSIVE.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), linkStartIdx, linkEndIdx, 0);
            errorMessageView.setText(ss);
            errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Start, end and flags are read before the underline span is removed, because once it is
     * detached getSpanStart and getSpanEnd return -1 and the new spans could not be placed.
     */
    private void applySpanColor(SpannableStringBuilder linkifyHrefSpannableString, UnderlineSpan underlineSpan) {
        int spanStart = linkifyHrefSpannableString.getSpanStart(underlineSpan);
        int spanEnd = linkifyHrefSpannableString.getSpanEnd(underlineSpan);
        int spanFlags = linkifyHrefSpannableString.getSpanFlags(underlineSpan);
        // White is the default. It stays white for an unrecognised mode, and for "Automatic" when
        // the night bits are neither YES nor NO.
        int color = getResources().getColor(R.color.color_white);
        String currentMode = PreferenceHelper.getInstance().getAppThemeMode();
        // Mode names are matched exactly: "Light_mode" gives black, "Dark_mode" white, and
        // "Automatic" follows the system night setting, for example white when the device is in
        // night mode.
        if (currentMode.equals("Dark_mode")) {
            color = getResources().getColor(R.color.color_white);
        } else if (currentMode.equals("Light_mode")) {
            color = getResources().getColor(R.color.color_black);
        } else if (currentMode.equals("Automatic")) {
            // Masking uiMode keeps only the night-mode bits. The result is UI_MODE_NIGHT_YES, NO
            // or UNDEFINED.
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    color = getResources().getColor(R.color.color_white);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    color = getResources().getColor(R.color.color_black);
                    break;
            }
        }
        // Every underlined part leads to the same Q4 contact screen, whatever its text.
        linkifyHrefSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                transitionTo(Q4ContactCumminsActivity.class);
            }
        }, spanStart, spanEnd, spanFlags);
        linkifyHrefSpannableString.setSpan(new ForegroundColorSpan(color), spanStart, spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline span is swapped for a ClickableSpan over the same range and with the same
        // flags. ClickableSpan draws its own underline, and LinkMovementMethod is needed for taps
        // to reach it.
        linkifyHrefSpannableString.removeSpan(underlineSpan);
    }

    /**
     * Turns an instructions URL into the plain text of the matching asset page, which
     * resolveInstructionsUrl stores on recoveryDetails.
     */
    private String loadInstructionsHtml(String instructionsPath) {
        // Returns null for a null or empty path, which is what resolveInstructionsUrl passes for a
        // CSAR connection or an unhandled status. IOException also yields null.
        if (instructionsPath == null || instructionsPath.isEmpty()) return null;
        InputStream inputStream = null;
        try {
            // Everything before the first "html" is dropped so the rest names a file under the
            // assets folder; for example, ".../android_asset/html/page.html" becomes
            // "html/page.html". A path without "html" gives indexOf -1, and substring then throws
            // StringIndexOutOfBoundsException, which is not an IOException.
            String htmlPath = instructionsPath.substring(instructionsPath.indexOf("html"));
            inputStream = getApplicationContext().getAssets().open(htmlPath);
            // The buffer is sized from available(), which for an asset stream is the whole file.
            byte[] htmlBytes = new byte[inputStream.available()];
            int inputStreamSize = 0;
            while (inputStream.read(htmlBytes) != -1) {
                inputStreamSize = inputStream.read(htmlBytes);
            }
            Log.e("tag", "inputStream size is : " + inputStreamSize);
            inputStream.close();
            // Both the escaped two-character "\n" and real newlines become the platform line
            // separator before parsing. toString() drops the spans, so the stored instructions are
            // plain text.
            return Html.fromHtml((new String(htmlBytes, StandardCharsets.UTF_8))
                    .replace("\\n", System.getProperty("line.separator"))
                    .replace("\n", System.getProperty("line.separator"))).toString();
        } catch (IOException io) {
            // A missing asset lands here, and the caller stores null as the instructions.
            return null;
        } finally {
            // The finally block closes the stream on every path where it was opened; a failure to
            // close is only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(LOG_TAG, "Exception occurred: ", e);
            }
        }
    }

    private void checkCalCampaign() {
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        new CalibrationCampaignUtil(this).checkCalCampaign();
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign calCampaign) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Allowed users go on through the calibration navigator. Others see the campaign
                // screen with the model under "CampaignModel". The indicator is hidden on both
                // paths.
                if (CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), calCampaign)) {
                    NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(Q7CalibrationRecoveryActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CampaignModel", calCampaign);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
                hideDelayIndicator();
            }
        });
    }

    /**
     * On failure the indicator is hidden and the user stays on this screen with no further
     * message.
     */
    @Override
    public void onCalCampaignFailed() {
        runOnUiThread(new Runnable() {
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * The indicator is shown before the check starts, so each of the four callbacks can hide it
     * whether the check succeeds or fails. The domain id is passed on as it came, null included.
     */
    private void checkCalCampaign(String domainId) {
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        new CalibrationCampaignUtil(this).checkCalCampaign(domainId);
    }

    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck calCampaignModel) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Same rule as the campaign check, but the model is passed under
                // "CalibrationUpdateCheck".
                if (CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), calCampaignModel)) {
                    NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(Q7CalibrationRecoveryActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CalibrationUpdateCheck", calCampaignModel);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
                hideDelayIndicator();
            }
        });
    }

    /**
     * Like onCalCampaignFailed, a failed update check only clears the indicator.
     */
    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * Called from onResume and again from onDataAvailable. While recoveryDetails is null, as on
     * the first resume, only sign-out, contact, settings and share are configured. Share is always
     * configured last, after any SNR_FAIL items.
     */
    private void configureMenuItems() {
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

        // The connected-only dashboard condition and the MLS items are applied only for SNR_FAIL.
        if (recoveryDetails != null && recoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
            configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getInt());
            configureMenuItemsForMLS(true, false);
        }

        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

    }

}
