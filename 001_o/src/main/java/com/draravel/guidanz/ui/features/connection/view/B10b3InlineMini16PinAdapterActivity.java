/*
 * Shows an information screen for one adapter type: a pair button and a WebView that loads a
 * bundled HTML page. The page is chosen by the app language code and the current theme. A tap on
 * the button goes to the presenter, and the presenter navigates back through transitionTo. Each
 * resume sets up the menu items again, and data callbacks hide two menu entries on the UI thread.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.presenter.B10b3InlineMini16PinAdapterPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.PreferenceHelper;

public class B10b3InlineMini16PinAdapterActivity extends GuidanzBaseActivity implements View.OnClickListener, IB10b3InlineMini16PinAdapterObserver {

    /**
     * Assigned in onCreate before the click listener is registered, so onClick never finds it
     * null.
     */
    B10b3InlineMini16PinAdapterPresenter b10b2InlineMini16PinAdapterPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_b10b3_inline_mini_16pin_adapterinfo, null);
        setView(view);
        // The false and 0 arguments are passed straight to the base class title setup.
        setTitle(getResources().getString(R.string.str_b10b3_mini_16pin_title), false, 0);
        initialize();
        // Views are looked up only after the inflated layout has been handed to setView and
        // initialize has run.
        Button pairToAdapter = findViewById(R.id.btnInlineMini16PinPairAdapter);
        b10b2InlineMini16PinAdapterPresenter = new B10b3InlineMini16PinAdapterPresenter(this);
        pairToAdapter.setOnClickListener(this);

        // The client is attached before loadUrl so that it handles this first load too.
        WebView webView = findViewById(R.id.wvAboutB10B3);
        B10B1MiniWebViewClient webViewClient = new B10B1MiniWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(webViewClient.readTextFromResource());
        // A color int of 0 is fully transparent, so the activity's themed background shows behind
        // the page.
        webView.setBackgroundColor(0);

        isDataLoading = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports this screen's class to the base notification hook each time the activity leaves
        // the foreground.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void onDataAvailable(IModelDataOM data) {
        super.onDataAvailable(data);

        // runOnUiThread runs the menu change at once when already on the UI thread and otherwise
        // posts it, so this callback may arrive on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });
        // Cleared straight away, without waiting for the posted menu update to run.
        isDataLoading = false;
    }

    @Override
    public boolean hasChyron() {
        return false;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void configureChyronTabs() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Only the pair button registers this listener, so any other id is ignored.
        if (id == R.id.btnInlineMini16PinPairAdapter) {
            b10b2InlineMini16PinAdapterPresenter.onPairNewAdapterSelect();
        }
    }

    @Override
    public void transitionTo(Class screenClass) {
        // Plain intent with no extras or flags, and this activity is not finished, so Back returns
        // here.
        Intent intent = new Intent(this, screenClass);
        startActivity(intent);
    }

    @Override
    public boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the menu state is restored after returning from another screen.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        // The condition passed is the bitwise AND of the EULA and Registered condition values.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.EULA.getInt() & MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-static inner class so that readTextFromResource can read the activity's _currentTheme.
     */
    class B10B1MiniWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Picks the asset URL by exact language code, then by theme. Only AppThemeLight selects a
         * LightMode file, and every other theme gets the plain one. For example, "zh" with the
         * light theme gives InlineMini16-pin_zh_rcnLightMode.html. The "es" and "hi" branches
         * return the same two files as the final else branch.
         */
        public String readTextFromResource() {

            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr")) {

                if (_currentTheme == R.style.AppThemeLight) {
                    return "file:///android_asset/html/InlineMini16-pin_fr_rcaLightMode.html";
                }

                return "file:///android_asset/html/InlineMini16-pin_fr_rca.html";
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("es")) {

                if (_currentTheme == R.style.AppThemeLight) {
                    return "file:///android_asset/html/InlineMini16-pinLightMode.html";
                }
                return "file:///android_asset/html/InlineMini16-pin.html";
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi")) {

                if (_currentTheme == R.style.AppThemeLight) {
                    return "file:///android_asset/html/InlineMini16-pinLightMode.html";
                }
                return "file:///android_asset/html/InlineMini16-pin.html";
            } else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh")) {

                if (_currentTheme == R.style.AppThemeLight) {
                    return "file:///android_asset/html/InlineMini16-pin_zh_rcnLightMode.html";
                }

                return "file:///android_asset/html/InlineMini16-pin_zh_rcn.html";
            } else {


                if (_currentTheme == R.style.AppThemeLight) {
                    return "file:///android_asset/html/InlineMini16-pinLightMode.html";
                }
                return "file:///android_asset/html/InlineMini16-pin.html";
            }
        }
    }

}
