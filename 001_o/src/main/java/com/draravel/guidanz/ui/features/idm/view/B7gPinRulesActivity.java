/*
 * Shows the PIN rules as a local HTML page in a WebView, choosing the asset file from the app
 * language and the current theme. The user id and the isChangePin and isEulaAgree flags come in
 * the intent extras from B7CreatePinDialog. They are kept only so the back action can rebuild a
 * dialog: online it reopens the create-PIN dialog, offline it shows B1NoInternetDialog, each given
 * the same three values.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * b7g Pin rules page.
 */

public class B7gPinRulesActivity extends GuidanzBaseActivity<EmptyDataOM> implements Ib7gPinRuleObserver,IOpenActivityObserver {
    private WebView wvPinSecurity;
    private int userId;
    private boolean isChangePin, isEulaAccepted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View headerView = getLayoutInflater().inflate(R.layout.activity_b7g_pin_rule, null);
        setView(headerView);
        setOpenActivity(B7gPinRulesActivity.this);
        setTitle(getResources().getString(R.string.str_b7g_title), false, 0);
        initialize();
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave userId at 0 and both flags false, and onBackPressed passes those
        // defaults on unchanged.
        if (bundle != null) {
            userId = bundle.getInt(IDMArgsConstants.USER_DATA);
            isChangePin = bundle.getBoolean("isChangePin");
            isEulaAccepted = bundle.getBoolean("isEulaAgree");
        }
        wvPinSecurity = (WebView) findViewById(R.id.wvPinSecurity);
        B7gWebViewClient b7gWebViewClient = new B7gWebViewClient(B7gPinRulesActivity.this);
        // Setting a WebViewClient keeps link navigation inside this WebView;
        // shouldOverrideUrlLoading only defers to the default.
        wvPinSecurity.setWebViewClient(b7gWebViewClient);
        wvPinSecurity.loadUrl(b7gWebViewClient.readTextFromResource());
        // A transparent background lets the activity's theme show behind the HTML page.
        wvPinSecurity.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // sendPageLodingNotification is given this class each time the page stops being visible.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected boolean hasChyron() {
        return false;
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
    protected void configureChyronTabs() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The menu is reconfigured on every resume: the smart service and notification entries are
        // hidden, the contact and start items set, and the language item tied to the not-connected
        // condition.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays open under the dialog it
        // shows. Connectivity is checked at the moment back is pressed.
        Bundle bundle = new Bundle();
        bundle.putInt(IDMArgsConstants.USER_DATA, userId);
        bundle.putBoolean("isChangePin", isChangePin);
        bundle.putBoolean("isEulaAgree", isEulaAccepted);
        if (InternetConnectivityChecker.isConnectingToInternet(this)) {
            B7CreatePinDialog b7CreatePinDialog = new B7CreatePinDialog();
            b7CreatePinDialog.setArguments(bundle);
            b7CreatePinDialog.show(getSupportFragmentManager(), "PinDialog");
        } else {
            B1NoInternetDialog b1NoInternetDialog = new B1NoInternetDialog();
            b1NoInternetDialog.setArguments(bundle);
            b1NoInternetDialog.show(getSupportFragmentManager(), "B1NoInternetDialog");
        }
    }

    private class B7gWebViewClient extends WebViewClient {
        private Context context;

        public B7gWebViewClient(Context context) {
            super();
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Maps the app language to one of ten asset URLs. fr, es, hi and zh each have their own
         * file, and any other value uses the default file. Each choice has a LightMode variant
         * used only when _currentTheme is AppThemeLight. For example, es with the light theme
         * gives PinSecurityRules_es_rusLightMode.html, and es with any other theme gives
         * PinSecurityRules_es_rus.html.
         */
        public String readTextFromResource() {
            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {
                if(_currentTheme==R.style.AppThemeLight){
                    return "file:///android_asset/html/PinSecurityRules_fr_rcaLightMode.html";
                }
                else{
                    return "file:///android_asset/html/PinSecurityRules_fr_rca.html";
                }

            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")) {
                if(_currentTheme==R.style.AppThemeLight){
                    return "file:///android_asset/html/PinSecurityRules_es_rusLightMode.html";
                }
                else{
                    return "file:///android_asset/html/PinSecurityRules_es_rus.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")) {
                if(_currentTheme==R.style.AppThemeLight){
                    return "file:///android_asset/html/PinSecurityRules_hi_rinLightMode.html";
                }
                else{
                    return "file:///android_asset/html/PinSecurityRules_hi_rin.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")) {
                if(_currentTheme==R.style.AppThemeLight){
                    return "file:///android_asset/html/PinSecurityRules_zh_rcnLightMode.html";
                }
                else{
                    return "file:///android_asset/html/PinSecurityRules_zh_rcn.html";
                }
            } else {
                if(_currentTheme==R.style.AppThemeLight){
                    return "file:///android_asset/html/PinSecurityRulesLightMode.html";
                }
                else{
                    return "file:///android_asset/html/PinSecurityRules.html";
                }
            }
        }
    }
}
