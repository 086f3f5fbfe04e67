/*
 * Shows a language-specific local HTML page in a transparent WebView and turns taps on its links
 * and on a continue row into presenter calls. The inner WebView client recognises three links by
 * the last segment of their URL and hands them to the presenter, which calls back
 * navigateToBrowser with an external address; other links load normally. Continue goes through the
 * presenter to transitionTo(null), which opens sign-on when online and a no-internet dialog
 * otherwise. onResume sets continue visibility from the EULA state and configures the options menu
 * from the expiry notice.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.about.presenter.A2DataLinkAdapterPresenter;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

public class A2DataLinkAdapterActivity extends GuidanzBaseActivity<EmptyDataOM> implements IA2DataLinkAdapterObserver, IOpenActivityObserver {

    WebView webviewA2;
    RelativeLayout layoutContinueA2;
    TextView btnContinue;
    private A2DataLinkAdapterPresenter a2DataLinkAdapterPresenter;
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
        setView(getLayoutInflater().inflate(R.layout.activity_a2_data_link_adapter, null));
        setOpenActivity(this);
        initialize();
        setTitle(getResources().getString(R.string.str_a2_datalink_header),false,0);
        webviewA2 = (WebView) findViewById(R.id.wvAboutA2);
        layoutContinueA2 =(RelativeLayout)findViewById(R.id.layoutContinueA2);
        btnContinue =(TextView)findViewById(R.id.btnContinue);
        // Assigned before the WebView client and click listener are created; both read this field
        // only when the user taps, so it is set by then.
        a2DataLinkAdapterPresenter = new A2DataLinkAdapterPresenter(this);

        webviewA2.setBackgroundColor(Color.TRANSPARENT);
        A2WebViewClient aWebViewClient=new A2WebViewClient(this);
        webviewA2.setWebViewClient(aWebViewClient);
        // The client also supplies the asset URL, so the page language is taken from the stored
        // app language once, here in onCreate.
        webviewA2.loadUrl(aWebViewClient.readTextFromResource());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("LaunchedFromSettings")) {
                launchedFromSettings = extras.getBoolean("LaunchedFromSettings");
            }
        }
        // Hides the continue row when the extra was true.
        if(launchedFromSettings)
        {
            layoutContinueA2.setVisibility(View.GONE);
        }

        layoutContinueA2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a2DataLinkAdapterPresenter.onContinueSelected();
            }
        });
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
        setTitle(getResources().getString(R.string.str_a2_datalink_header),false,0);
        // Reapplied on each resume so the text follows the current string resources.
        btnContinue.setText(getResources().getText(R.string.str_continue_text));
        // All visibility and menu setup is skipped when the base class has no current state.
        if (getCurrentState != null) {
            if(getCurrentState.getEulaAssigned())
            {
                layoutContinueA2.setVisibility(View.GONE);
            }
            else
            {
                layoutContinueA2.setVisibility(View.VISIBLE);
            }

            // When the expiry notice needs showing, start is configured with (false, true) and
            // upgrade is enabled, with no EULA conditions attached in this branch.
            if (getCurrentState.getNotifyApplicationExpiry() != null && getCurrentState.getNotifyApplicationExpiry().isNotificationRequired()) {
                configureMenuItem( MenuManager.MenuItem.MenuIntroduction, true, true );
                configureMenuItem( MenuManager.MenuItem.MenuContactCummins, true, true );
                configureMenuItemCondition( MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt() );
                configureMenuItem( MenuManager.MenuItem.MenuUpgrade, true, true );
                configureMenuItem( MenuManager.MenuItem.MenuStart, false, true );
            } else {
                // Start first gets the EULA condition; if an expiry notice exists without needing
                // notification, start is then also configured with (false, true), after that
                // condition call.
                configureMenuItemCondition(MenuManager.MenuItem.MenuStart, MenuManager.MenuConditionType.EULA.getInt());
                if (getCurrentState.getNotifyApplicationExpiry() != null && !getCurrentState.getNotifyApplicationExpiry().isNotificationRequired()) {
                    configureMenuItem(MenuManager.MenuItem.MenuUpgrade, true, true);
                    configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
                }

                configureMenuItem(MenuManager.MenuItem.MenuIntroduction, true, true);
                configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
                configureMenuItemCondition(MenuManager.MenuItem.MenuSignOut, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuSettings, MenuManager.MenuConditionType.EULA.getInt());
                configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
                // The assessment-history condition is the sum of the EULA and Registered condition
                // codes, passed as one int.
                configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.EULA.getInt() + MenuManager.MenuConditionType.Registered.getInt());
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
    public void onDataAvailable(EmptyDataOM dataOM) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void transitionTo(Class cls) {
        // Null means continue: the activity, not the presenter, chooses the destination from
        // connectivity.
        if (cls == null) {
            if (InternetConnectivityChecker.isConnectingToInternet(this)) {
                // Recursive call with a non-null class, so it takes the else branch and starts
                // sign-on directly.
                transitionTo(B1gSignOnGlobalChinaActivity.class);
            } else {
                B1NoInternetDialog b1NoInternetDialog = new B1NoInternetDialog();
                // The tag identifies the dialog fragment in the support fragment manager.
                b1NoInternetDialog.show(getSupportFragmentManager(),"B1NoInternetDialog");
            }
        } else {
            Intent intent = new Intent(A2DataLinkAdapterActivity.this, cls);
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
     * Intercepts link taps inside the embedded page and routes three known titles to the
     * presenter.
     */
    private class A2WebViewClient extends WebViewClient {
        private Context context;

        public A2WebViewClient(Context context){
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri=Uri.parse(url);
            // Matching uses only the last path segment, which Uri returns decoded, so a link whose
            // path ends in an encoded title still matches its plain text.
            String title=uri.getLastPathSegment();

            if(title.equals("INLINE™ adapter"))
            {
                a2DataLinkAdapterPresenter.onInline7Selected();
                // Returning true tells the WebView the tap was handled, so the page itself does
                // not navigate.
                return true;
            }
            else if(title.equals("Buy the INLINE mini now"))
            {
                a2DataLinkAdapterPresenter.onBuyInlineMiniSelected();
                return true;
            }
            else if(title.equals("Buy the INLINE 7 now"))
            {
                a2DataLinkAdapterPresenter.onBuyInline7Selected();
                return true;
            }
            else {
                // Unmatched links fall through to default handling, which lets the WebView load
                // them.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        // Returns the asset URL of the HTML page for the current app language.
        public String readTextFromResource() {

            // Each branch re-reads the stored language; for example "es" selects the _es_rus page,
            // and any code other than the four listed, such as "de", gets the default page.
            if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
            {
                return "file:///android_asset/html/A2DatalinkAdapaters_fr_rca.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
            {
                return "file:///android_asset/html/A2DatalinkAdapaters_es_rus.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
            {
                return "file:///android_asset/html/A2DatalinkAdapaters_hi_rin.html";
            }
            else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
            {
                return "file:///android_asset/html/A2DatalinkAdapaters_zh_rcn.html";
            }
            else {
                return "file:///android_asset/html/A2DatalinkAdapaters.html";
            }


        }
    }


}
