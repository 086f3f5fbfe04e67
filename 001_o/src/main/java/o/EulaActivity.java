/*
 * Shows the licence agreement screen and collects the user's consent to it. onCreate reads a
 * "LaunchedFromSettings" extra and the stored state, which give the region. The region then sets
 * the title, the privacy policy link and the page loaded into the WebView. A policy checkbox gates
 * the agree button, and the agree and cancel buttons hand off to A6EulaPresenter, which answers
 * through onDataAvailable, transitionTo and closeApplication. onResume rebuilds the menu items
 * from the stored application expiry notification. isGlobalRegion is static, so it is shared by
 * every instance and keeps its last value when no state is stored.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.about.presenter.A6EulaPresenter;
import com.draravel.guidanz.ui.features.about.view.IA6EulaObserver;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomWebViewClient;

/**
 *
 * Manage's the Eula content.
 */
public class EulaActivity extends GuidanzBaseActivity<GetCurrentState> implements IA6EulaObserver, IOpenActivityObserver
{
    /*
    * End User Licence Agreement
    */

    TextView agreeText ;

    TextView cancelText ;
    private A6EulaPresenter presenter;
    /**
     * Set only from the launching intent; it decides both hasBackButton and whether
     * updateVisibility hides the consent controls.
     */
    private boolean launchedFromSettings = false;

    /**
     * Static, so when fetchPICData returns null the value left by an earlier instance is used, or
     * false if none has set it.
     */
    private static boolean isGlobalRegion;
    private WebView eulaWebView;
    private RelativeLayout agreeButton;
    private RelativeLayout cancelButton;
    TextView readPolicyText;
    CheckBox policyCheckBox;

    TextView policyCheckBoxLabel;
    TextView hintText;
    private LinearLayout chyronLayout;
    private ProgressBar progressBar;

    @Override
    public void onDataAvailable(GetCurrentState response)
    {
        // Presenter results go only to updateVisibility; the checkbox and agree button state are
        // not touched here.
        updateVisibility(response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Inflate the view.
        View view = this.getLayoutInflater().inflate(R.layout.activity_a6_eula, null);
        this.setView(view);
         cancelText = (TextView)view.findViewById(R.id.txtvwCancel);

         agreeText = (TextView) view.findViewById(R.id.txtvwAgree);

        // Registers this activity with the base class as its IOpenActivityObserver.
        this.setOpenActivity(this);

        Bundle lBundle = getIntent().getExtras();

        if (lBundle != null) {
            // getBoolean yields false when the key is absent, so a bundle without this extra
            // behaves like a normal first launch.
            this.launchedFromSettings = lBundle.getBoolean("LaunchedFromSettings");
        }

        this.initialize();

        //Retrieve the collected data from the storage.
        this.getCurrentState = this.fetchPICData();

        // The region is refreshed only when stored state exists; otherwise the static keeps its
        // previous value.
        if ( getCurrentState !=null) {
            isGlobalRegion = getCurrentState.getIsGlobalRegion();
        }
        eulaWebView = findViewById(R.id.webvwEula);

        agreeButton = (RelativeLayout) view.findViewById(R.id.btnAgree);
        cancelButton = (RelativeLayout) view.findViewById(R.id.btnCancel);
		
	    readPolicyText= view.findViewById(R.id.txtvwReadPolicy);
	    policyCheckBox = view.findViewById(R.id.policyCheckBox);
        policyCheckBoxLabel = view.findViewById(R.id.policyCheckBoxLabel);
        hintText = view.findViewById(R.id.hintText);
        progressBar = (ProgressBar)findViewById(R.id.termsNconditionsProgressBar);
        presenter = new A6EulaPresenter(this);
        // The default link is used for the non-global region and is replaced in the branch below
        // for the global region.
        String url_checkbox = "https://www.company.example/tools-china-privacy-policy";

        if (isGlobalRegion ) {
            this.setTitle(this.getResources().getString(R.string.str_a6_terms_of_service), false, 0);
            url_checkbox = "https://www.company.example/connected-solutions-privacy-policy";
        }
        else {
            this.setTitle(Constant.EULA_TITLE, false, 0);
        }

        String text_read_policy = "Read the <a href='" + url_checkbox + "'>Privacy Policy here</a>";
        // LinkMovementMethod is needed for the anchor built from Html.fromHtml to respond to taps;
        // without it the link shows but does nothing.
        readPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        readPolicyText.setText(Html.fromHtml(text_read_policy,Html.FROM_HTML_MODE_COMPACT));

        policyCheckBoxLabel.setMovementMethod(LinkMovementMethod.getInstance());
        policyCheckBoxLabel.setText(Html.fromHtml("I have read and agree to the <a href='" + url_checkbox + "'>Privacy Policy</a> and Electronic Application Terms of Service ",Html.FROM_HTML_MODE_COMPACT));
        // Sets the starting state of the agree button from the checkbox as inflated. The same
        // enable, disable, background and hint logic is repeated in the click listener, so a
        // change to one must be made in both.
        if (policyCheckBox.isChecked()) {
            agreeButton.setEnabled(true);
            agreeButton.setClickable(true);
            agreeButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gradients_blue_chyron));
            hintText.setVisibility(View.GONE);
        }

        else {
            agreeButton.setEnabled(false);
            agreeButton.setClickable(false);
            agreeButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gradient_light_gray));
            hintText.setVisibility(View.VISIBLE);
        }

        // Re-evaluates on every click, so unchecking disables the agree button again and shows the
        // hint.
        policyCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policyCheckBox.isChecked()) {
                    agreeButton.setEnabled(true);
                    agreeButton.setClickable(true);
                    agreeButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gradients_blue_chyron));
                    hintText.setVisibility(View.GONE);
                }
                else {
                    agreeButton.setEnabled(false);
                    agreeButton.setClickable(false);
                    agreeButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gradient_light_gray));
                    hintText.setVisibility(View.VISIBLE);
                }
            }
        });


        // Any exception from building the client or loading is swallowed, leaving an empty,
        // transparent WebView with the buttons still usable.
        try
        {
            eulaWebView.setBackgroundColor(Color.TRANSPARENT);
            CustomWebViewClient builder = new CustomWebViewClient(this, progressBar, eulaWebView, _currentTheme);
            // The region flag picks which agreement page readTextFromResource supplies; the client
            // also receives the progress bar, the WebView and the current theme.
            eulaWebView.loadUrl(builder.readTextFromResource(isGlobalRegion));
        }
        catch(Exception e)
        {
            //Errors while loading the page are ignored.
        }

        //onClick listeners for the button layouts
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
        public void onClick(View view)
            {
                presenter.onCancelSelected();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Clickability is turned off before the presenter call so repeated taps do not
                // send a second agreement. The locale is forced to "en-US-ENU" before the
                // presenter handles the agreement.
                agreeButton.setClickable(false);
                LocaleManager.getInstance().setLocale("en-US-ENU");
                presenter.onAgreeSelected();
            }
        });

        chyronLayout = (LinearLayout)findViewById(R.id.layoutA6Chyron);
        // Requested last, after chyronLayout is looked up, because the answer reaches
        // updateVisibility, which uses chyronLayout and the policy views.
        presenter.requestData();
    }

    /**
     * Determines if the activity has back button
     */
    @Override
    protected boolean hasBackButton()
    {
        // A back button is offered only when the screen was opened from settings; on the
        // first-launch path the user must agree or cancel.
        if (launchedFromSettings) {
            return true;
        }
        else
            return false;
    }

    @Override
    public void transitionTo(Class activity)
    {
        // The new activity is started on top; this one is not finished here.
        this.startActivity(new Intent(this, activity));
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Button captions and the title are set again on every resume, not only in onCreate.
        cancelText.setText(getResources().getString(R.string.str_cancel_text));
        agreeText.setText((getResources().getString(R.string.str_a6_continue)));

        if ( isGlobalRegion ) {
            this.setTitle(this.getResources().getString(R.string.str_a6_terms_of_service), false, 0);
        }
        else {
            this.setTitle(Constant.EULA_TITLE, false, 0);
        }

        this.hideSmartServiceAndNotificationOnMenu();
        this.configureMenuItem(MenuManager.MenuItem.MenuIntroduction, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);

        // With no stored state, the menu keeps the setup from the three calls above.
        if(getCurrentState != null)
        {
            // When an expiry notification is required, contact, language and upgrade are
            // configured and the start item is disabled. Otherwise the else branch makes the
            // start, sign-out, settings and history items depend on their conditions.
            if(null != getCurrentState.getNotifyApplicationExpiry() &&getCurrentState.getNotifyApplicationExpiry().isNotificationRequired())
            {
                this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                this.configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                this.configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
            }
            else
            {
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuStart, MenuManager.MenuConditionType.EULA.getInt());
                if(null!= getCurrentState.getNotifyApplicationExpiry() && !getCurrentState.getNotifyApplicationExpiry().isNotificationRequired())
                {
                    this.configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                }
                this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuSignOut, MenuManager.MenuConditionType.EULA.getInt());
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuSettings, MenuManager.MenuConditionType.EULA.getInt());
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                // The condition values are added, so assessment history depends on the EULA and
                // Registered conditions together.
                this.configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.EULA.getInt()+MenuManager.MenuConditionType.Registered.getInt());
            }
            // Runs after either branch: an expiry notification that cannot be skipped disables the
            // start item again, whatever the branch set.
            if(null != getCurrentState.getNotifyApplicationExpiry() && !getCurrentState.getNotifyApplicationExpiry().getCanSkip())
                this.configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
        }
    }

    /**
     * Returns True if Options Menu should be shown
     */
    @Override
    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected void configureChyronTabs()
    {
    }

    @Override
    public boolean onOptionsItemSelected(MenuManager.MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    /** Identifies whether has chyron or not */
    @Override
    protected boolean hasChyron()
    {
        return false;
    }

    @Override
    public void refreshView()
    {

    }

    /**
     * Updates the visibility of the chyron and policy views.
     */
    public void updateVisibility(GetCurrentState gcs)
    {
        // When gcs is null or no agreement is assigned, nothing changes and the views keep their
        // layout or onCreate visibility.
        if (gcs != null && gcs.getEulaAssigned() )
        {
            // From settings, the chyron and every consent control are hidden, so only the
            // agreement text and buttons remain.
            if (launchedFromSettings) {
                chyronLayout.setVisibility(View.GONE);
                readPolicyText.setVisibility(View.GONE);
                policyCheckBox.setVisibility(View.GONE);
                policyCheckBoxLabel.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
            }
            else {
                chyronLayout.setVisibility(View.VISIBLE);
                readPolicyText.setVisibility(View.VISIBLE);
                policyCheckBox.setVisibility(View.VISIBLE);
                policyCheckBoxLabel.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void closeApplication() {
        // finishAffinity closes the activities in this task, then killProcess ends the process, so
        // nothing after this call runs.
        this.finishAffinity();
        Process.killProcess(Process.myPid());
        return;
    }
}
