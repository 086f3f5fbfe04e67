/*
 * Shows the PIN security rules as a bundled HTML page in a WebView. The page is picked by app
 * language and by whether the light theme is active. An attempt count and two flags are read from
 * the launching intent in onCreate. On back, they are passed unchanged to either a PIN dialog or a
 * no-internet dialog, depending on connectivity. The overflow menu is set up again on every
 * resume.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

/**
 * PinRuleActivity
 * Displays PIN rules.
 */
public class PinRuleActivity
        extends BaseActivity<com.draravel.guidanz.pic.EmptyDataOM>
        implements
        RefreshableView,
        ErrorViewHandler {

    /**
     * WebView client that keeps default URL handling and also builds the asset URL of the rules
     * page from the activity's language and theme.
     */
    class RulesWebViewClient extends WebViewClient {

        public RulesWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Picks one of ten asset pages: fr, es, hi and zh each have a light and a dark variant,
         * and any other language falls back to the default pair. The light variant is used only
         * when _currentTheme equals the light theme style. For example, "es" with any other theme
         * gives PinSecurityRules_es_rus.html.
         */
        public String getRulesUrl() {
            // Language codes are compared exactly, so a code carrying a region or in a different
            // case matches no branch and gets the default page.
            String currentAppLanguage = LanguageManager.getInstance().getLanguage();

            if (currentAppLanguage.equals("fr")) {
                return _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/PinSecurityRules_fr_rcaLightMode.html" : "file:///android_asset/html/PinSecurityRules_fr_rca.html";
            } else if (currentAppLanguage.equals("es")) {
                return _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/PinSecurityRules_es_rusLightMode.html" : "file:///android_asset/html/PinSecurityRules_es_rus.html";
            } else if (currentAppLanguage.equals("hi")) {
                return _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/PinSecurityRules_hi_rinLightMode.html" : "file:///android_asset/html/PinSecurityRules_hi_rin.html";
            } else if (currentAppLanguage.equals("zh")) {
                return _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/PinSecurityRules_zh_rcnLightMode.html" : "file:///android_asset/html/PinSecurityRules_zh_rcn.html";
            }
            return _currentTheme == R.style.AppThemeLight ? "file:///android_asset/html/PinSecurityRulesLightMode.html" : "file:///android_asset/html/PinSecurityRules.html";
        }
    }

    private WebView webView;
    private int attemptCount;
    private boolean eulaAgreed;
    private boolean changePin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = getLayoutInflater().inflate(R.layout.activity_b7g_pin_rule, null);
        setView(v);
        setOpenActivity(this);

        String title = getResources().getString(R.string.str_b7g_title);
        setTitle(title, false, 0);

        initialize();

        Bundle bundle = getIntent().getExtras();
        // Without extras, the count stays 0 and both flags stay false, and these defaults are what
        // onBackPressed later passes on.
        if (bundle != null) {
            attemptCount = bundle.getInt(IntentKeys.ATTEMPT_COUNT);
            changePin = bundle.getBoolean("isChangePin");
            eulaAgreed = bundle.getBoolean("isEulaAgree");
        }

        webView = (WebView) findViewById(R.id.wvPinSecurity);

        WebViewClient webviewclient = new RulesWebViewClient();
        webView.setWebViewClient(webviewclient);
        // The client is attached before loading so this load goes through it; the cast is needed
        // because getRulesUrl exists only on RulesWebViewClient.
        webView.loadUrl(((RulesWebViewClient) webviewclient).getRulesUrl());
        // A transparent background lets the activity's themed background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Fires when this activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification with this class every time the activity stops,
        // including when it goes to the background.
        sendPageLodingNotification(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set up on each resume rather than once, so they are reapplied whenever
        // the screen returns to the front.
        hideSmartServiceAndNotificationOnMenu();

        // show Contact item in overflow menu
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);

        // enable the Language item in overflow menu with condition
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());

        // disable Start item in overflow menu
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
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
    public void refreshView() {
    }

    /**
     * Back does not finish the activity. It rebuilds the extras read in onCreate and shows a
     * dialog carrying them, so the PIN flow continues with the same attempt count and flags. Each
     * branch uses its own fragment tag.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.ATTEMPT_COUNT, attemptCount);
        bundle.putBoolean("isChangePin", changePin);
        bundle.putBoolean("isEulaAgree", eulaAgreed);
        if (UIUtils.isNetworkAvailable(this)) {
            PinDialog dialog = new PinDialog();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "PinDialog");
        } else {
            NoInternetDialog dialog = new NoInternetDialog();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "B1NoInternetDialog");
        }
    }

}
