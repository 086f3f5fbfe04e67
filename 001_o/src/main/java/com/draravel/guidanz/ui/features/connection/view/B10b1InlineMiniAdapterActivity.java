/*
 * Shows information about the mini adapter in a WebView loaded from a bundled HTML asset, with one
 * pair button whose tap goes to B10b2InlineMiniAdapterPresenter. The presenter is built and the
 * button wired before the WebView is set up. The inner WebViewClient then supplies both the
 * navigation handling and the asset URL, which depends on the app language and the current theme.
 * Navigation requested by the presenter comes back through transitionTo. The options menu is set
 * on every resume and cleaned up again whenever data arrives.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.presenter.B10b2InlineMiniAdapterPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;

public class B10b1InlineMiniAdapterActivity extends GuidanzBaseActivity implements View.OnClickListener, IB10b2InlineMiniAdapterObserver {

    /**
     * Holds the presenter this activity registers itself with as observer; the pair button's
     * clicks are forwarded here.
     */
    B10b2InlineMiniAdapterPresenter b10b2InlineMiniAdapterPresenter;

    private Button btnInlineMiniPairAdapter;
    private WebView wbViewB10B2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.activity_b10b2_inline_mini_adapterinfo, null);
        setView(myView);
        setTitle(getResources().getString(R.string.str_b10b2_mini_title), false,0);

        initialize();
        btnInlineMiniPairAdapter = (Button) findViewById(R.id.btnInlineMiniPairAdapter);
        // The presenter and click listener are ready before the WebView loads, so the button
        // responds even while the page is still rendering.
        b10b2InlineMiniAdapterPresenter = new B10b2InlineMiniAdapterPresenter(this);
        btnInlineMiniPairAdapter.setOnClickListener(this);
        wbViewB10B2 = (WebView) findViewById(R.id.wvAboutB10B2);
        B10B1MiniWebViewClient webViewClient = new B10B1MiniWebViewClient();
        // Setting a client keeps links followed from the page inside this WebView; it must be in
        // place before loadUrl.
        wbViewB10B2.setWebViewClient(webViewClient);
        String summary = webViewClient.readTextFromResource();
        // The value is an asset file URL from readTextFromResource, loaded directly by the
        // WebView.
        wbViewB10B2.loadUrl(summary);
        // Makes the WebView transparent so the screen background shows behind the page.
        wbViewB10B2.setBackgroundColor(Color.TRANSPARENT);

        isDataLoading = false;
    }

    @Override
    public boolean hasOptionsMenu(){
        return true;
    }
    @Override
    public boolean hasBackButton() {
        // The back button is always offered on this screen.
        return true;
    }

    @Override
    public void refreshView(){
    }

    @Override
    public void configureChyronTabs(){
    }
    @Override
    public boolean hasChyron(){
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sent with this activity's class each time it stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void onDataAvailable(IModelDataOM payload) {
        super.onDataAvailable(payload);

        // Menu changes are run on the main thread, since this callback may come from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });
        isDataLoading = false;
    }

    @Override
    public void onClick(View view) {
        // btnInlineMiniPairAdapter is the only view registered, so other ids do nothing.
        switch (view.getId()) {
            case R.id.btnInlineMiniPairAdapter:
                this.b10b2InlineMiniAdapterPresenter.onPairNewAdapterSelect();
                break;
        }
    }

    @Override
    public void transitionTo(Class c) {
        // Launches the requested class with no extras and leaves this screen on the back stack.
        Intent i = new Intent(this, c);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        // The condition passed is the bitwise AND of the EULA and Registered values, while the
        // other two screens pass Registered alone; the effective condition depends on those
        // values.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,MenuManager.MenuConditionType.EULA.getInt()&MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    class B10B1MiniWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returns the base result, false, so the WebView itself loads each requested URL.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        /**
         * Builds the asset URL from two inputs: the language code selects fr, es, hi, zh or the
         * default set, and AppThemeLight selects the LightMode variant. Example: language zh with
         * a non-light theme gives InlineMini_zh_rcn.html; language en with AppThemeLight gives
         * InlineMiniLightMode.html.
         */
        public String readTextFromResource() {

            // Each branch below replaces this starting value, so it never reaches the return
            // unchanged.
            String fileURL="file:///android_asset/html/InlineMini.html";
            // The code is fetched again for every comparison, and matching is exact and
            // case-sensitive; unmatched codes use the final else.
            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {

                // Any theme other than exactly AppThemeLight picks the file without LightMode.
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/InlineMini_fr_rcaLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/InlineMini_fr_rca.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/InlineMini_es_rusLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/InlineMini_es_rus.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/InlineMini_hi_rinLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/InlineMini_hi_rin.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/InlineMini_zh_rcnLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/InlineMini_zh_rcn.html";
                }
            } else {
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/InlineMiniLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/InlineMini.html";
                }
            }
            return fileURL;
        }
    }
}
