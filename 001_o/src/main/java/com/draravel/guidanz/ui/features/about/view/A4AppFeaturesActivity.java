/*
 * Shows a language-specific local HTML page in a transparent WebView, with a continue button and
 * one intercepted link. The inner client matches that link by its full URL and forwards it to the
 * presenter, which calls navigateToBrowser. Continue goes through the presenter to
 * transitionTo(null), which opens sign-on when online or a no-internet dialog when not. onResume
 * sets continue visibility from the EULA state and builds the options menu from the expiry notice
 * and launchedFromSettings.
 */
package com.draravel.guidanz.ui.features.about.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.about.presenter.A4AppFeaturesPresenter;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

public class A4AppFeaturesActivity extends GuidanzBaseActivity implements IA4AppFeaturesObserver, IOpenActivityObserver {

    private WebView wbViewA4;

    private A4AppFeaturesPresenter a4AppFeaturesPresenter;
    private TextView txtvwContinue;
    private LinearLayout btnContinue;
    /**
     * Set only from the LaunchedFromSettings intent extra; stays false when there are no extras or
     * the key is absent.
     */
    boolean launchedFromSettings = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setView(getLayoutInflater().inflate(R.layout.activity_a4_app_feature, null));
        setOpenActivity(this);
        setTitle(getResources().getString(R.string.str_a4_guidanz_feature_header),false,0);
        initialize();
        wbViewA4 = (WebView) findViewById(R.id.wvAboutA4);
        wbViewA4.setBackgroundColor(Color.TRANSPARENT);
        A4MyWebViewClient aWebViewClient= new A4MyWebViewClient(this);
        wbViewA4.setWebViewClient(aWebViewClient);
        // The page language is taken from the stored app language once, here in onCreate.
        wbViewA4.loadUrl(aWebViewClient.readTextFromResource());
        btnContinue = (LinearLayout)findViewById(R.id.btnContinue);
        txtvwContinue = (TextView) findViewById(R.id.txtvwContinue);
        // The WebView client set up above reads this field only when a link is tapped, so
        // assigning it here is early enough; the listener below needs it likewise.
        a4AppFeaturesPresenter = new A4AppFeaturesPresenter(this);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a4AppFeaturesPresenter.onContinueClick();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("LaunchedFromSettings")) {
                launchedFromSettings = extras.getBoolean("LaunchedFromSettings");
            }
        }

        // Hides continue when the extra was true.
        if(launchedFromSettings)
        {
            btnContinue.setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.str_a4_guidanz_feature_header),false,0);
        // Reapplied on each resume so the text follows the current string resources.
        txtvwContinue.setText(getResources().getText(R.string.str_continue_text));
        // All visibility and menu setup is skipped when the base class has no current state.
        if (getCurrentState != null) {
            if(getCurrentState.getEulaAssigned())
            {
                btnContinue.setVisibility(View.GONE);
            }
            else
            {
                btnContinue.setVisibility(View.VISIBLE);
            }

            // Start is configured with (false, true) before either branch; each branch and the
            // check after them may make further calls for it.
            configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
            if (getCurrentState.getNotifyApplicationExpiry() != null && getCurrentState.getNotifyApplicationExpiry().isNotificationRequired()) {
                configureMenuItem( MenuManager.MenuItem.MenuIntroduction, true, true );
                configureMenuItem( MenuManager.MenuItem.MenuContactCummins, true, true );
                configureMenuItemCondition( MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt() );
                configureMenuItem( MenuManager.MenuItem.MenuUpgrade, true, true );
                configureMenuItem( MenuManager.MenuItem.MenuStart, false, true );
            } else {
                configureMenuItemCondition(MenuManager.MenuItem.MenuStart, MenuManager.MenuConditionType.EULA.getInt());
                if (getCurrentState.getNotifyApplicationExpiry() != null && !getCurrentState.getNotifyApplicationExpiry().isNotificationRequired()) {
                    configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                }


                // Introduction depends on the entry point: configured with (true, true) when
                // opened from settings, otherwise given the NotRegistered condition.
                if (launchedFromSettings) {
                    configureMenuItem(MenuManager.MenuItem.MenuIntroduction, true, true);
                } else {
                    configureMenuItemCondition( MenuManager.MenuItem.MenuIntroduction, MenuManager.MenuConditionType.NotRegistered.getInt());
                }
                configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                configureMenuItemCondition(MenuManager.MenuItem.MenuSignOut, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuSettings, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                // The assessment-history condition is the sum of the EULA and Registered condition
                // codes, passed as one int.
                configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.EULA.getInt() + MenuManager.MenuConditionType.Registered.getInt());
            }
            // Runs after both branches, so when the notice cannot be skipped the last call made
            // for start is (false, true), following any EULA condition the else branch set.
            if(getCurrentState.getNotifyApplicationExpiry() != null && !getCurrentState.getNotifyApplicationExpiry().getCanSkip() ) {
                configureMenuItem( MenuManager.MenuItem.MenuStart, false, true );
            }
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public void onDataAvailable(IModelDataOM data) {

    }

    @Override
    public void refreshView() {

    }
    @Override
    public void transitionTo(Class cls) {
        // Null means continue: the destination is chosen here from connectivity.
        if (cls == null) {
            if (InternetConnectivityChecker.isConnectingToInternet(this)) {
                // Recursive call with a non-null class, so it takes the else branch and starts
                // sign-on directly.
                transitionTo(B1gSignOnGlobalChinaActivity.class);
            } else {
                B1NoInternetDialog b1NoInternetDialog = new B1NoInternetDialog();
                b1NoInternetDialog.show(getSupportFragmentManager(),"B1NoInternetDialog");
            }
        } else {
            Intent intent = new Intent(A4AppFeaturesActivity.this, cls);
            startActivity(intent);
        }
    }


    @Override
    public void navigateToBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW, uri);
        startActivity(browserIntent);
    }

    /**
     * Intercepts link taps inside the embedded page and routes one known address to the presenter.
     */
    private class A4MyWebViewClient extends WebViewClient {

        public A4MyWebViewClient(Context context) {
            this.context = context;
        }

        private Context context;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Exact comparison of the whole URL string, so a link differing in any character, such
            // as a missing trailing slash, is not intercepted.
            if(url.equals("https://diagnostics.example/"))
            {
                a4AppFeaturesPresenter.onLinkCumminsInsiteClick();
                // Returning true keeps the WebView from loading the address itself.
                return true;

            }
            else {
                // Other links get default handling and load inside the WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        // Returns the asset URL of the HTML page for the current app language.
        public String readTextFromResource() {

            // Each branch re-reads the stored language; for example "zh" selects the _zh_rcn page,
            // and any other code, such as "de", gets the default page.
            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
            {
                return "file:///android_asset/html/AppFeatures_fr_rca.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
            {
                return "file:///android_asset/html/AppFeatures_es_rus.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
            {
                return "file:///android_asset/html/AppFeatures_hi_rin.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
            {
                return "file:///android_asset/html/AppFeatures_zh_rcn.html";
            }
            else {
                return "file:///android_asset/html/AppFeatures.html";
            }
        }
    }

}
