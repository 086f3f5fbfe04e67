/*
 * Shows information about one adapter type in a WebView loaded from a bundled HTML asset, with a
 * single button whose tap is passed to B10b1Inline7AdapterPresenter. The inner WebViewClient keeps
 * page navigation inside the WebView and also picks the asset URL from the app language and the
 * current theme. The presenter is given the activity as its observer, and transitionTo starts
 * whichever activity class it is handed. Menu items are configured on every resume, and the smart
 * service and notification entries are hidden again when data arrives.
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
import com.draravel.guidanz.ui.features.connection.presenter.B10b1Inline7AdapterPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;

public class B10b1Inline7AdapterActivity extends GuidanzBaseActivity implements View.OnClickListener, IB10b1Inline7AdapterObserver {

    /**
     * Created in onCreate with this activity as observer; the pair button delegates to it.
     */
    B10b1Inline7AdapterPresenter b10b1Inline7AdapterPresenter;

    private Button btnPairAdapter;
    private WebView wbViewB10B1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.activity_b10b1_inline7_adapterinfo, null);
        setView(myView);
        setTitle(getResources().getString(R.string.str_b10b1_title), false,0);

        initialize();
        btnPairAdapter = (Button) findViewById(R.id.btnPairAdapter);
        wbViewB10B1 = (WebView) findViewById(R.id.wvAboutB10B1);
        // The client is set before loadUrl, so links followed from the loaded page go through it
        // rather than being handed to another app.
        B10B1WebViewClient webViewClient = new B10B1WebViewClient();
        wbViewB10B1.setWebViewClient(webViewClient);
        String summary = webViewClient.readTextFromResource();
        wbViewB10B1.loadUrl(summary);
        // Transparent so the activity background shows behind the HTML content.
        wbViewB10B1.setBackgroundColor(Color.TRANSPARENT);
        b10b1Inline7AdapterPresenter = new B10b1Inline7AdapterPresenter(this);

        btnPairAdapter.setOnClickListener(this);

        isDataLoading = false;
    }

    @Override
    public boolean hasOptionsMenu(){
        return true;
    }
    @Override
    public boolean hasBackButton() {
        // Always true here; on the selection screen an intent extra can turn it off.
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
        // Sent with this class each time the screen stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void onDataAvailable(IModelDataOM payload) {
        super.onDataAvailable(payload);

        // Posted to the main thread, because the payload callback may arrive on another thread.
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
        // Only the pair button is registered, so its id is the only one handled.
        switch (view.getId()) {
            case R.id.btnPairAdapter:
                this.b10b1Inline7AdapterPresenter.onPairNewAdapterSelect();
                break;
        }
    }

    @Override
    public void transitionTo(Class c) {
        // Starts the given class with no extras, and this screen stays beneath it.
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
        // Assessment history is tied to the Registered condition alone.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    class B10B1WebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The base result is false, so the WebView loads the URL itself instead of passing it
            // to another app.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        /**
         * Chooses one of ten asset files. The language code picks the fr, es, hi or zh variant or
         * the default, and the theme picks the LightMode file or the plain one. Example: language
         * es with AppThemeLight gives Inline7_es_rusLightMode.html, while language de with any
         * other theme falls through to Inline7.html.
         */
        public String readTextFromResource() {

            // Every branch below overwrites this initial value, so it never reaches the return
            // unchanged.
            String fileURL="file:///android_asset/html/Inline7.html";
            // getAppLanguage is called again for each comparison. equals is case-sensitive, so a
            // code such as FR, or any code not listed, lands in the final else.
            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {

                // Only the exact AppThemeLight style counts as light; any other value of the
                // inherited _currentTheme picks the file without LightMode.
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/Inline7_fr_rcaLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/Inline7_fr_rca.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/Inline7_es_rusLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/Inline7_es_rus.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/Inline7_hi_rinLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/Inline7_hi_rin.html";
                }
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")){
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/Inline7_zh_rcnLightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/Inline7_zh_rcn.html";
                }
            }  else {
                if (_currentTheme == R.style.AppThemeLight) {
                    fileURL = "file:///android_asset/html/Inline7LightMode.html";
                } else {
                    fileURL = "file:///android_asset/html/Inline7.html";
                }
            }
            return fileURL;
        }
    }
}
