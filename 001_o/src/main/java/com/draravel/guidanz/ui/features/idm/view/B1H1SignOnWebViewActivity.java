/*
 * Runs web-based sign-on. It resolves the IAM sign-on URL through a synchronous PIC call, using
 * the user type from the intent, and loads it in a WebView whose storage and cookies were cleared.
 * Load errors are watched for a URL containing "code="; once a code is extracted, it goes with the
 * region to the presenter's requestData. Links matching the listed IAM and help patterns open in
 * an external browser, and onResume reloads the sign-on page on return. isEulaAgreeCheck receives
 * a registration and shows the PIN creation dialog, deferred to onResume when the app is in the
 * background. The inner client and the activity coordinate through the shared authCode, url,
 * errNoInternet and isLoaded fields.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.about.model.GetIAMUrl;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.presenter.B1H1SignOnWebViewPresenter;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class B1H1SignOnWebViewActivity extends GuidanzBaseActivity<IModelDataOM>
        implements IB1H1SignOnWebViewObserver,IOpenActivityObserver {
    LinearLayout layoutBottom;
    private RelativeLayout imgtxtvwb1h2back;
    private RelativeLayout imgtxtvwb1h1gethelp;
    B1H1SignOnWebViewPresenter b1H1SignOnWebViewPresenter;
    public CustomProgressDialog customProgressDialog = null;
    /**
     * Empty until a code is parsed from a failing URL; once set, try-again resends it instead of
     * reloading the page.
     */
    private String authCode = "";
    protected Bundle regiterBundle = null;
    /**
     * Set by getIAMURL; stays empty when the IAM URL request fails.
     */
    protected String url = "";
    /**
     * Keeps the white-background reload of a failing URL to once for the life of this activity.
     */
    public boolean isLoaded = false;
    /**
     * Set to a marker on a lost connection and cleared whenever a URL is allowed to load in the
     * view. While set, load errors do not reload the sign-on page.
     */
    protected String errNoInternet = "";
    protected String userNameOrWWID = "";
    protected String userType = "";
    protected String userRegion = "";
    /**
     * True when the PIN dialog could not be shown because the app was in the background; onResume
     * then shows it.
     */
    protected Boolean checkBackground = false;
    protected Boolean isEulaAgree = false;
    /**
     * Set when a link is handed to an external browser, so onResume reloads the sign-on page once.
     */
    protected Boolean isloadURL = false;
    protected android.os.Bundle bundle;
    WebView webview;
    View view;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPerformanceInfo("AboutPage");

        view = getLayoutInflater().inflate(R.layout.activity_b1h1_sign_on_webview, null);
        setView(view);
        b1H1SignOnWebViewPresenter = new B1H1SignOnWebViewPresenter(this);
        setPresenter(b1H1SignOnWebViewPresenter);
        setOpenActivity(this);
        // Order matters. getBundleData supplies the user type and name that getIAMURL needs; the
        // views are looked up before getIAMURL, whose refusal replaces the page with the error view,
        // and the url it sets is loaded after it.
        initialize();
        getBundleData();
        initializeLayoutVariables();
        getIAMURL();
        webview.loadUrl(url);
    }

    /**
     * An IllegalArgumentException from dismiss is caught and ignored, so hiding never throws.
     */
    public void hideDelayIndicatorForIAM() {
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
    }

    public void showDelayIndicatorForIAM(String message) {
        // One progress dialog is created lazily and reused; onProgressChanged calls this
        // repeatedly while a page loads.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog.setMessage(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    private void initializeLayoutVariables() {
        this.layoutBottom = (LinearLayout) this.findViewById(R.id.layoutBottom);
        this.imgtxtvwb1h2back = (RelativeLayout) this.findViewById(R.id.imgtxtvw_b1h1_Back);
        this.imgtxtvwb1h1gethelp = (RelativeLayout) this.findViewById(R.id.imgtxtvw_b1h1_gethelp);

        this.webview = (WebView) this.findViewById(R.id.wvloadURL);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // The client receives this activity as the context it uses to start external view intents.
        B1H1WebViewClient client = new B1H1WebViewClient(this);
        webview.setWebViewClient(client);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.clearCache(true);
        WebView.setWebContentsDebuggingEnabled(false);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowContentAccess(true);
        // File URLs may not read other files or content from any origin, even though file and
        // content access stays enabled.
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setDomStorageEnabled(true);

        WebChromeClient webChromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The indicator stays up for any progress below 100 and is hidden only when a page
                // finishes.
                if (newProgress == 100) {
                    hideDelayIndicatorForIAM();
                } else {
                    showDelayIndicatorForIAM("");
                }
            }

        };

        webview.setWebChromeClient(webChromeClient);
        // Start every sign-on from a clean web session
        WebStorage.getInstance().deleteAllData();
        // The null callback ignores the removal result; flush then persists the emptied cookie
        // store.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        webview.clearCache(true);
        webview.clearFormData();
        webview.clearHistory();
        webview.clearSslPreferences();
    }

    // Back returns to the sign-on screen for the user's region, help opens the support page
    public void setListener() {
        this.imgtxtvwb1h2back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Global users return to the global sign-on screen without extras; all others go
                // to the China sign-on screen with this activity's extras. This activity then
                // finishes so it leaves the back stack.
                if (IDMArgsConstants.USER_REGION_GLOBAL.equalsIgnoreCase(bundle.getString(IDMArgsConstants.USER_REGION))) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                }
                else {
                    transitionTo(B1H2ChinaSignOnActivity.class,bundle);
                }
                finish();
            }
        });

        this.imgtxtvwb1h1gethelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToUrl ( "https://support.example/electronic-service-tools-support");
            }
        });

    }

    private void goToUrl (String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    /**
     * Non-static inner class that reads and writes the activity's fields, including authCode, url
     * and the loading flags.
     */
    class B1H1WebViewClient extends WebViewClient {
        private Context context;

        public B1H1WebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The view stays hidden while a page loads and is shown again in onPageFinished.
            webview.setVisibility(View.INVISIBLE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A URL containing any listed fragment is opened externally, and returning true
            // cancels the in-view load. isloadURL makes onResume reload the sign-on page when the
            // user comes back.
            if (url != null && (url.contains(IDMArgsConstants.PRIVACY_LEGAL) || url.contains(IDMArgsConstants.IAM_FORGET) || url.contains(IDMArgsConstants.PRIVACY_POLICY) || url.contains(IDMArgsConstants.IAM_FORGOTPASSWORD) || url.contains(IDMArgsConstants.IAM_NEWREGISTRATION) || url.contains(IDMArgsConstants.SUPPORTLINK) || url.contains(IDMArgsConstants.FORGOTUSERNAME) || url.contains(IDMArgsConstants.FLEET) || url.contains(IDMArgsConstants.IAM_LOGIN) || url.contains(IDMArgsConstants.HELPLINK))) {
                hideDelayIndicatorForIAM();
                isloadURL = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } else {
                // Any URL the view loads itself clears the lost-connection marker, so later errors
                // may reload again.
                errNoInternet = "";
                isloadURL = false;
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webview.setVisibility(View.VISIBLE);
            actionBar.show();
            super.onPageFinished(view, url);
            // When the global preference is false, four injected scripts hide page elements by
            // their id.
            if(!PreferenceHelper.getInstance().getGlobal()) {
                view.loadUrl("javascript:(function() { var element = document.getElementById('footer');element.style.display = \"none\";})()");
                view.loadUrl("javascript:(function() { var element = document.getElementById('i1668');element.style.display = \"none\";})()");
                view.loadUrl("javascript:(function() { var element = document.getElementById('idA_PWD_ForgotPassword');element.style.display  = \"none\";})()");
                view.loadUrl("javascript:(function() { var element = document.getElementById('idBtn_Back');element.style.display = \"none\";})()");
            }
            // Cache and history are cleared after every page, so neither persists between pages.
            view.clearCache(true);
            view.clearHistory();
        }


        public void onReceivedError(WebView view, int errorCode, String description, String faillingUrl) {
            super.onReceivedError(view, errorCode, description, faillingUrl);
            Log.i("SignOnWebView", "description:" + description);
            // An unknown URL scheme clears all cookies asynchronously; the empty callback ignores
            // the result.
            if (description.equalsIgnoreCase("net::ERR_UNKNOWN_URL_SCHEME")) {
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                    }
                });
            }

            // On a lost or aborted connection, both indicators are hidden and the marker is set.
            // The failing URL is reloaded on a white background only the first time, because
            // isLoaded then stays true.
            if (description.equalsIgnoreCase("net::ERR_INTERNET_DISCONNECTED") || description.equalsIgnoreCase("net::ERR_CONNECTION_ABORTED")) {
                hideDelayIndicator();
                hideDelayIndicatorForIAM();
                errNoInternet = "ERR_INTERNET_DISCONNECTED";
                if (isLoaded == false) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            webview.setBackgroundColor(Color.WHITE);
                            webview.loadUrl(faillingUrl);
                            isLoaded = true;
                        }
                    });

                }
            }

            // The sign-on redirect fails to load; its URL carries the authorization code
            if (faillingUrl.length() > 0 && authCode.length() <= 0) {
                // The code is extracted only while none is held. Once authCode is set, later
                // errors reload the sign-on page instead, unless the connection is lost.
                getAuthCode(faillingUrl);
                // The presenter is called only for a non-empty code. For "...?code=&x=1", the
                // extracted value is empty, so nothing is requested and a later error tries the
                // extraction again.
                if (authCode.length() > 0) {
                    b1H1SignOnWebViewPresenter.requestData(authCode,userRegion);
                }
            } else if (errNoInternet.length() <= 0) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        webview.loadUrl(url);
                    }
                });
            }
        }

        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
                // HTTP errors only clear cache and history; they neither reload the page nor touch
                // authCode.
                view.clearCache(true);
                view.clearHistory();
        }

        /**
         * Example: "...?code=abc&state=1" gives "abc". With no '&' after the code, the value runs
         * to the end, so "...?code=abc" gives "abc".
         */
        public void getAuthCode(String caliBackUrl) {
            // Takes the value after "code=" up to the next '&'
            int firstIndex = 0;
            int lastIndex = 0;
            if (caliBackUrl.contains("code=")) {
                firstIndex = caliBackUrl.indexOf("code=") + "code=".length();
                lastIndex = caliBackUrl.indexOf("&", firstIndex);
                if (lastIndex == -1) {
                    lastIndex = caliBackUrl.length();
                }
                String code = caliBackUrl.substring(firstIndex, lastIndex);
                authCode = code;
            } else {
                // A URL without "code=" resets authCode to empty, keeping later errors on the
                // extraction path.
                authCode = "";
            }
        }
    }


    private void getBundleData() {
        bundle = this.getIntent().getExtras();
        // With no extras, the user type, region and name stay empty strings. The region is read
        // only when the user type key is present.
        if (bundle != null) {

            if (bundle.containsKey(IDMArgsConstants.USER_TYPE)) {
                userType = bundle.getString(IDMArgsConstants.USER_TYPE);
                userRegion = bundle.getString(IDMArgsConstants.USER_REGION);
            }
            if (bundle.containsKey(IDMArgsConstants.USER_NAME_OR_WWID)) {
                userNameOrWWID = bundle.getString(IDMArgsConstants.USER_NAME_OR_WWID);
            }
        }
    }

    /**
     * Maps the user type to an IAM type argument; an unmatched type sends an empty one. The call
     * runs synchronously on the calling thread, here onCreate. On success the placeholder is
     * replaced, so "...hint=[UserNameOrWWID]" with name "x123" becomes "...hint=x123". On failure
     * the error view is shown and url stays empty.
     */
    public void getIAMURL() {

        String type = "";
        if (userType.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_EMAIL)) {
            type = IDMArgsConstants.IAM_GLOBAL_EMAIL;
        } else if (userType.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_CORPORATE) || userType.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_LEGACY_EMAIL)) {
            type = IDMArgsConstants.IAM_GLOBAL_CORPORATE_LEGACY_EMAIL;
        } else if (userType.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_USERNAME)) {
            type = IDMArgsConstants.IAM_CHINA_USERNAME;
        } else if (userType.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_CORPORATE_CHINA)) {
            type = IDMArgsConstants.IAM_CHINA_CORPORATE;
        }
        InputBuilder inputBuilder = new InputBuilder(IDMArgsConstants.METHOD_GET_IAM_URL);
        inputBuilder.WithArgument(IDMArgsConstants.ARG_IAM_TYPE, type);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, GetIAMUrl.class);
        if(genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            url = ((GetIAMUrl) genericDataOM.getDataOM()).getmIAMURL();
            if(url.contains("[UserNameOrWWID]"))
            {
                url = url.replace("[UserNameOrWWID]", userNameOrWWID);
            }
        }else {
            hideDelayIndicator();
            showErrorView(genericDataOM.getHeader().getException());
        }
    }

    @Override
    public void isEulaAgreeCheck(final Register register) {
        // Runs on the UI thread because it builds and shows a dialog. isEulaAgree is only ever set
        // to true here, never reset.
        runOnUiThread( new Runnable()
        {
            public void run()
            {
                if(register.getUser().getEulaAccepted())
                {
                    isEulaAgree=true;
                }
                regiterBundle=new Bundle();
                regiterBundle.putInt(IDMArgsConstants.USER_DATA, register.getUser().getUserId());
                regiterBundle.putBoolean("isChangePin",false);
                regiterBundle.putBoolean("isEulaAgree",isEulaAgree);
                regiterBundle.putBoolean("isFromR4",false);

                // In the background, the bundle is kept and the flag set; onResume shows the same
                // PIN dialog later.
                if(InsiteUtil.isAppBackground(getApplicationContext()))
                {
                checkBackground=true;
                }
                else
                {
                checkBackground=false;
                B7CreatePinDialog createPinDialog = new B7CreatePinDialog();
                createPinDialog.setArguments(regiterBundle);
                createPinDialog.show(getSupportFragmentManager(), "PinDialog");
                }
            }
        });
    }



    @Override
    protected void onResume()
    {
        super.onResume();

        // The action bar stays visible only while the error view is shown; onPageFinished shows it
        // again after a load.
        if (isErrorShown) {
            actionBar.show();
        } else {
            actionBar.hide();
        }

        // Click listeners are attached again on every resume.
        setListener();

        // Reloads the sign-on page once after returning from an external link, then clears the
        // flag.
        if(isloadURL)
            webview.loadUrl(url);

        isloadURL=false;

        // Shows the PIN dialog deferred by isEulaAgreeCheck, clearing the flag first so it is
        // shown only once.
        if(checkBackground&& regiterBundle!=null)
        {
            checkBackground=false;
            webview.setVisibility(View.VISIBLE);
            actionBar.show();
            B7CreatePinDialog createPinDialog = new B7CreatePinDialog();
            createPinDialog.setArguments(regiterBundle);
            createPinDialog.show(getSupportFragmentManager(), "PinDialog");

        }

            if (isWebLoaded) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onTryAgainClick()
    {
        // Without a code, try-again reloads the sign-on page; with one, it resends the code and
        // region to the presenter.
        if (authCode.equalsIgnoreCase("")) {
            webview.loadUrl(url);
        } else {
            b1H1SignOnWebViewPresenter.requestData(authCode, userRegion);
        }
    }

    /**
     * These base hooks turn off the back button, the chyron and the options menu for this screen.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {}

}
