/*
 * Shows an About page in a WebView with a Continue control that leads to the sign-on screen.
 * onCreate reads launch flags and an optional error from the intent extras, builds the presenter
 * and registers the network receiver. onResume then either builds the views or shows the error,
 * and sets Continue's visibility and the menu items from getCurrentState. Links tapped inside the
 * page are handed to the presenter instead of loading, and navigateToBrowser opens a given URL
 * through an ACTION_VIEW intent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.about.presenter.A1AboutGuidanzPresenter;
import com.draravel.guidanz.ui.features.about.view.IA1AboutGuidanzObserver;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.NetworkChangeReceiver;
import com.draravel.guidanz.utils.PreferenceHelper;

public class AboutActivity extends GuidanzBaseActivity<EmptyDataOM>
        implements IA1AboutGuidanzObserver, IOpenActivityObserver
{
    /**
     * Looked up again by setupViews on each error-free onResume, which also gives it a fresh
     * client and reloads the About asset.
     */
    WebView aboutWebView;
    RelativeLayout continueLayout;
    /**
     * Assigned in onCreate, before any onResume runs setupViews, so the WebView client always
     * finds it set when a link is tapped.
     */
    A1AboutGuidanzPresenter urlProvider;
    /**
     * Set from the LaunchedFromMenu extra; together with launchedFromSettings it decides
     * hasBackButton.
     */
    boolean launchedFromMenu= false;


    TextView continueText;
    /**
     * Set from the LaunchedFromSettings extra; true hides Continue in setupViews, though onResume
     * may show it again from the state.
     */
    boolean launchedFromSettings = false;
    /**
     * When the isError extra is true, onResume passes exception to handleError instead of building
     * the WebView.
     */
    boolean isError=false;
    com.draravel.guidanz.pic.Exception exception;
    View rootView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPerformanceInfo("AboutPage");
        // rootView is kept so that setupViews and the later lookups can find their widgets in it.
        rootView = getLayoutInflater().inflate(R.layout.activity_a1_about_guidanz, null);
        setView(rootView );
        continueText = (TextView) rootView.findViewById(R.id.txtvwContinueA1);
        setOpenActivity(this);
        // Each flag keeps its default of false, and exception stays null, when the intent has no
        // extras or lacks that key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("LaunchedFromMenu")) {
                launchedFromMenu = extras.getBoolean("LaunchedFromMenu");
            }
            if(extras.containsKey("LaunchedFromSettings")){
                launchedFromSettings = extras.getBoolean("LaunchedFromSettings");
            }
            if (extras.containsKey("isError")) {
                isError = extras.getBoolean("isError");
            }
            if (extras.containsKey("Exception")) {
                exception = (com.draravel.guidanz.pic.Exception) extras.getSerializable("Exception");
            }
        }
        initialize();

        // continueLayout has to be found here in onCreate, because setupViews and onResume use it
        // without a null check.
        continueLayout = (RelativeLayout) rootView
                .findViewById(R.id.layoutA1Continue);
        urlProvider = new A1AboutGuidanzPresenter(this);
        // Constant.isShownStorageError is shared global state; the storage check runs only while
        // it is false.
        if(!Constant.isShownStorageError){
            checkStorageStatus(Constant.LAUNCH);
        }
        Context applicationContext = getApplicationContext();
        NetworkChangeReceiver.createInstanceAndRegister(this);
    }

    private void setupViews() {
        aboutWebView = (WebView) rootView
                .findViewById(R.id.wvAboutA1);

        aboutWebView.setBackgroundColor(Color.TRANSPARENT);

        // One client both supplies the asset URL and intercepts links, so both use this activity's
        // theme and presenter.
        AboutWebViewClient path = new AboutWebViewClient();
        aboutWebView.setWebViewClient(path);

        WebView.setWebContentsDebuggingEnabled(false);
        aboutWebView.loadUrl(path.getAboutUrl());

        // Connectivity is tested once per call, so the listener chosen here stays until the next
        // onResume: a device that comes online while the page is open still gets the no-internet
        // dialog on tap, and the reverse.
        if(InternetConnectivityChecker.isConnectingToInternet(AboutActivity.this)) {
            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The flag tells the sign-on screen it was reached from this page.
                    bundle.putBoolean("isNavigatedFromA1", true);
                    transitionTo(B1gSignOnGlobalChinaActivity.class, bundle);
                }
            });
        }
        else{
            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
                }
            });
        }
        // In onResume, this can be overridden later: a non-null getCurrentState sets Continue's
        // visibility again from the EULA flag.
        if(launchedFromSettings){
            continueLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hasBackButton() {
        // Example: opened from the menu without the settings flag gives true; a launch with
        // neither extra gives false.
        return launchedFromMenu || launchedFromSettings;
    }

       @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

     public void handleError(com.draravel.guidanz.pic.Exception e) {
        // Page transitions are blocked before the error view is shown.
        preventPageTransition();
        showErrorView(e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
     protected void onResume() {
        super.onResume();
        // The Continue label is set again from the current resources on every resume.
        continueText.setText(getResources().getString(R.string.str_continue_text));
        // Exactly one path runs: in the error path setupViews is skipped, so Continue gets no
        // click listener from it.
        if (!isError) {
            setupViews();
        }else{
            handleError(exception);
        }
        hideSmartServiceAndNotificationOnMenu();
        // Without a state object, the Continue visibility left by setupViews and the menu stay as
        // they are.
        if (getCurrentState!= null) {
            // An assigned EULA hides Continue; otherwise it is shown, even when setupViews hid it
            // for a settings launch.
            if (getCurrentState.getEulaAssigned()) {
                continueLayout.setVisibility(View.GONE);
            } else {
                continueLayout.setVisibility(View.VISIBLE);
            }
            // This branch needs both a non-null expiry object and isNotificationRequired; a null
            // expiry object goes to the else branch.
            if (getCurrentState.getNotifyApplicationExpiry() != null && getCurrentState.getNotifyApplicationExpiry().isNotificationRequired()) {
                configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
            } else {
                // Start first gets the upgrade condition. Example: an expiry object with
                // isNotificationRequired false then also runs configureMenuItem on Upgrade and
                // Start as above; a null expiry object runs only this condition call.
                configureMenuItemCondition(MenuManager.MenuItem.MenuStart, MenuManager.MenuConditionType.UpgradeReq.getInt());
                if ((getCurrentState.getNotifyApplicationExpiry() != null && !getCurrentState.getNotifyApplicationExpiry().isNotificationRequired())) {
                    configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                    configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
                }
                configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                configureMenuItemCondition(MenuManager.MenuItem.MenuSignOut, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuSettings, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                // The two condition values are added into one int for assessment history.
                configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.EULA.getInt() + MenuManager.MenuConditionType.Registered.getInt());
            }
        }

        setPerformanceEndTime();
    }



    /**
     * Left empty because this page has no chyron, as hasChyron reports.
     */
    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * WebView client for the About page.
     * Intercepts every URL load in this WebView and hands it to the link handler instead.
     * Also picks the About page asset for the current language and theme.
     */
    class AboutWebViewClient extends WebViewClient {

        /**
         * The url argument is ignored: any navigation started from the page calls the same
         * presenter handler, and returning true keeps the WebView on the About asset. The initial
         * loadUrl from setupViews does not pass through here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            urlProvider.onLinkCumminsEngineClick();
            return true;
        }

        /**
         * Compares the language code exactly with four codes and takes the light-mode asset when
         * _currentTheme is AppThemeLight. Example: "es" with the light theme gives
         * AboutInsite_es_rusLightMode.html; any other code, such as "de", falls to
         * AboutInsite.html or its light-mode variant.
         */
        public String getAboutUrl(){
            String url = "";
            if(PreferenceHelper.getInstance().getAppLanguage().equals("fr")){
                url = _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/AboutInsite_fr_rcaLightMode.html": "file:///android_asset/html/AboutInsite_fr_rca.html";
            }
            else if(PreferenceHelper.getInstance().getAppLanguage().equals("es")){
                url = _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/AboutInsite_es_rusLightMode.html": "file:///android_asset/html/AboutInsite_es_rus.html";
            }
            else if(PreferenceHelper.getInstance().getAppLanguage().equals("hi")){
                url = _currentTheme == R.style.AppThemeLight ?  "file:///android_asset/html/AboutInsite_hi_rinLightMode.html" : "file:///android_asset/html/AboutInsite_hi_rin.html";
            }
            else if(PreferenceHelper.getInstance().getAppLanguage().equals("zh")){
                url = _currentTheme == R.style.AppThemeLight ?  "file:///android_asset/html/AboutInsite_zh_rcnLightMode.html" : "file:///android_asset/html/AboutInsite_zh_rcn.html";
            }
            else{
                String eULAfilePath = _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/AboutInsiteLightMode.html": "file:///android_asset/html/AboutInsite.html";
                url = eULAfilePath;
            }

            return url;
        }
    }

    /**
     * Observer callback: the URL is parsed as given and opened by whichever app handles
     * ACTION_VIEW for it.
     */
    @Override
    public void navigateToBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
