/*
 * Shows a web page chosen by the page type in the launching intent, then drives the sign-on steps
 * that follow a redirect from that page. On create, the intent extras give the page type and the
 * userWwid value, fetchPageUrl asks the data adapter for the matching URL, and bindViews wipes web
 * storage and cookies and loads that URL. The inner WebViewClient sends listed links to an outside
 * viewer, hides page elements, and takes an authorization code from the URL of a failed load. That
 * code goes to the presenter, whose token and device-status callbacks end in a create-PIN or
 * enter-PIN dialog. Flags set in those callbacks are acted on later in onResume.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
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
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.about.model.GetIAMUrl;

public class AboutPageActivity extends BaseActivity<BasePresenter> implements SignOnView,
        ErrorRetryListener, PinView {

    LinearLayout bottomLayout;
    WebView webView=null;
    private RelativeLayout backLayout;
    private RelativeLayout helpLayout;
    /**
     * Created on the first showProgressDialog call and reused after that, so it is null until a
     * page starts loading.
     */
    public LoadingDialog progressDialog = null;
    RelativeLayout errorHeader;
    private TextView alertIcon;
    TextView errorTitle,errorCode,errorMessage;
    /**
     * Empty means no authorization code is held; onTryAgainClick and onReceivedError both branch
     * on this.
     */
    private String authCode = "";

    protected Bundle intentExtras;
    /**
     * Stays null until onTokenReceived builds it; onResume shows the deferred PIN dialog only once
     * it is set.
     */
    protected Bundle pinDialogArgs = null;

    protected String currentUrl = "";
    protected String userWwid = "";
    protected String pageType = "";
    protected String authState = "";

    /**
     * Set when the create-PIN dialog could not be shown because saved state was already past;
     * onResume clears it and shows the dialog.
     */
    protected Boolean pinRequired = false;
    protected Boolean eulaAccepted = false;
    /**
     * True after a link was handed to an outside app, so the next onResume reloads currentUrl; any
     * navigation kept in the WebView resets it.
     */
    protected Boolean reloadPending = false;
    /**
     * Non-empty after a lost connection, which stops onReceivedError from reloading currentUrl;
     * cleared on each navigation kept in the WebView.
     */
    protected String lastError = "";
    /**
     * Kept from the unregistered-device path so onEsnMismatch can repeat the status check with
     * "login".
     */
    int userId;
    String androidId;

    SignOnPresenter presenter;
    /**
     * Limits the reload of a failing URL after a lost connection to once per activity.
     */
    public boolean offlineLoaded = false;
    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPerformanceInfo("AboutPage");
        rootView = getLayoutInflater().inflate(R.layout.activity_b1h1_sign_on_webview, null);
        setView(rootView);

        presenter = new SignOnPresenter(this);
        setPresenter(presenter);
        setOpenActivity(this);

        // Order matters: readIntentExtras sets pageType and userWwid, which fetchPageUrl needs to
        // pick and fill the URL, and bindViews loads currentUrl, so it must run after both.
        initialize();
        readIntentExtras();
        fetchPageUrl();
        bindViews();
    }

    public void dismissProgressDialog() {
        // An IllegalArgumentException from dismiss is swallowed, so a call when the dialog is
        // detached does nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            //ignore
        }
    }

    /**
     * Because one LoadingDialog is reused, repeated calls from progress updates only reset its
     * message and show it again; the user cannot cancel it.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void bindViews(){

        bottomLayout = (LinearLayout) findViewById(R.id.layoutBottom);
        backLayout = (RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_Back);
        helpLayout = (RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_gethelp);
        errorHeader = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        alertIcon = (TextView) findViewById(R.id.imgIcAlert);
        errorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorMessage = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        webView = findViewById(R.id.wvloadURL);

        webView.setBackgroundColor(Color.TRANSPARENT);
        AboutWebViewClient objWebViewClient = new AboutWebViewClient(this);
        webView.setWebViewClient(objWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The cache is cleared here and again after the wipe below, so the first load starts with
        // no cached content, cookies, DOM storage, form data or history.
        webView.clearCache(true);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress value under 100 calls showProgressDialog; only reaching 100
                // dismisses it.
                if (newProgress == 100) {
                    dismissProgressDialog();
                } else {
                    showProgressDialog("");
                }
            }
        });
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.loadUrl(currentUrl);

    }

    /**
     * Called from onResume on every resume, so the listeners are set again each time; it depends
     * on bindViews having run in onCreate.
     */
    public void setClickListeners() {

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back goes to the mini sign-on screen when the auth state extra matches,
                // otherwise to the sign-on options screen with the same extras; either way this
                // activity finishes.
                if(Constants.miniSignOnAuthState.equalsIgnoreCase(intentExtras.getString(Constants.authStateKey))){
                    transitionTo(MiniSignOnWebViewActivity.class);
                }else {
                    transitionTo(SignOnOptionsActivity.class, intentExtras);
                }
                finish();
            }
        });

        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens a fixed support page outside the app.
                openUrl("https://www.toolmaker.example/support/electronic-service-tools-support/app-support");
            }
        });
    }

    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void readIntentExtras(){
        intentExtras = this.getIntent().getExtras();
        if(intentExtras != null){
            // authState is read only when a page type is present; without extras, pageType,
            // authState and userWwid all stay empty.
            if(intentExtras.containsKey(Constants.pageTypeKey)){
                pageType = intentExtras.getString(Constants.pageTypeKey);
                authState = intentExtras.getString(Constants.authStateKey);
            }

            if(intentExtras.containsKey(Constants.userWwidKey)){
                userWwid = intentExtras.getString(Constants.userWwidKey);
            }
        }
    }

    public void fetchPageUrl(){
        String webListItem = "";

        // An unmatched pageType leaves webListItem empty, and the request is still sent with it.
        if(pageType.equalsIgnoreCase(Constants.aboutPageType)){
            webListItem = Constants.aboutPageUrlKey;
        }
        else if(pageType.equalsIgnoreCase(Constants.globalCorporatePageType) || pageType.equalsIgnoreCase(Constants.legacyEmailPageType)){
            webListItem = Constants.globalCorporateLegacyEmailKey;
        }
        else if(pageType.equalsIgnoreCase(Constants.signUpPageType)){
            webListItem = Constants.signUpUrlKey;
        }
        else if(pageType.equalsIgnoreCase(Constants.changePasswordPageType)){
            webListItem = Constants.changePasswordUrlKey;
        }

        RequestParams performanceInfo = new RequestParams(Constants.getIamUrlApi);
        performanceInfo.addParam(Constants.webListItemParam, webListItem);
        // The call returns the result directly, and its header status decides between taking the
        // URL and showing the error view.
        GenericDataOM genericDataOM = PICAdapter.getInstance().requestData(performanceInfo, GetIAMUrl.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            currentUrl = ((GetIAMUrl) genericDataOM.getDataOM()).getmIAMURL();

            // The placeholder is replaced with userWwid; for example, a template ending in
            // "?u=[UserNameOrWWID]" with userWwid "abc" becomes "?u=abc".
            if(currentUrl.contains("[UserNameOrWWID]")) {
                currentUrl = currentUrl.replace("[UserNameOrWWID]", userWwid);
            }
        } else {
            // On failure currentUrl keeps its earlier value, empty on first create, and bindViews
            // still loads it.
            hideDelayIndicator();
            showErrorView(genericDataOM.getHeader().getException());
        }
    }

    @Override
    public void onTokenReceived(com.draravel.guidanz.ui.features.idm.model.Register objToken) {
        // Posted to the UI thread because the work touches views and fragments.
        AboutPageActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (objToken.getUser().getEulaAccepted()) {
                    eulaAccepted = true;
                }
                // These same arguments are passed to the create-PIN dialog here and in onResume
                // and onDeviceStatusReceived, and to the enter-PIN dialog in showPinDialog.
                pinDialogArgs = new Bundle();
                pinDialogArgs.putInt(Constants.userIdKey, objToken.getUser().getUserId());
                pinDialogArgs.putBoolean("isChangePin",false);
                pinDialogArgs.putBoolean("isEulaAgree",eulaAccepted);
                pinDialogArgs.putBoolean("isFromR4",false);
                // An unregistered device goes through a "list" status check. A registered one gets
                // the create-PIN dialog now, or once saved state is past, sets pinRequired and
                // onResume then shows it.
                if(!DeviceRegistration.isRegistered(getApplicationContext())) {
                    androidId = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    userId = objToken.getUser().getUserId();
                    presenter.checkDeviceStatus(userId, androidId, "list");
                } else if (!getSupportFragmentManager().isStateSaved()) {
                    webView.setVisibility(View.VISIBLE);
                    actionBar.show();
                    CreatePinDialog fragment = new CreatePinDialog();
                    fragment.setDialogArguments(pinDialogArgs);
                    fragment.showDialog(getSupportFragmentManager(), "PinDialog");
                } else {
                    pinRequired = true;
                }
            }
        });
    }

    @Override
    public void onEsnMismatch(boolean isESNMisMatch) {
        // True repeats the device check with "login", whose result shows the create-PIN dialog in
        // onDeviceStatusReceived; false closes the activity.
        if (isESNMisMatch) {
            presenter.checkDeviceStatus(userId, androidId, "login");
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isErrorShown is inherited; the action bar stays visible on resume only while it is set.
        if(this.isErrorShown)
            actionBar.show();
        else
            actionBar.hide();

        setClickListeners();

        // Set when shouldOverrideUrlLoading sent a link to an outside app, so coming back loads
        // currentUrl again.
        if(reloadPending){
            webView.loadUrl(currentUrl);
        }

        reloadPending = false;

        // Shows the create-PIN dialog that onTokenReceived had to defer.
        if (pinRequired && pinDialogArgs != null) {
            pinRequired = false;
            webView.setVisibility(View.VISIBLE);
            actionBar.show();
            CreatePinDialog fragment = new CreatePinDialog();
            fragment.setDialogArguments(pinDialogArgs);
            fragment.showDialog(getSupportFragmentManager(), "PinDialog");
        }

        // isWebLoaded is inherited; when set, currentUrl is loaded on every resume, besides any
        // pending reload above.
        if(isWebLoaded) {
            webView.loadUrl(currentUrl);
        }
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    public void onTryAgainClick() {
        // With no code held, the page is reloaded; otherwise the held code and authState are sent
        // to the exchange again.
        if(authCode.equalsIgnoreCase("")){
            webView.loadUrl(currentUrl);
        } else{
            presenter.exchangeAuthCode(authCode, authState);
        }
    }

    @Override
    public void showPinDialog(int memberId) {
        // A null skip flag counts as false; when it is set, PIN entry is bypassed and the device
        // check is repeated with "login".
        if (UserSession.getInstance().getSkipPinVerification() !=null && UserSession.getInstance().getSkipPinVerification()) {
            onEsnMismatch(true);
        }else {
            EnterPinDialog pinDialog = new EnterPinDialog(this, memberId);
            pinDialog.setDialogArguments(pinDialogArgs);
            pinDialog.showDialog(getSupportFragmentManager(), "PinDialog");
        }
    }

    @Override
    public void onDeviceStatusReceived(final StatusData statusData, final int memberId, final String calledFrom) {
        AboutPageActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A status message of "ErrorFailed" shows the banner whatever the caller was.
                if (statusData.getStatusMessage().equals("ErrorFailed")) {
                    showErrorBanner();
                }else if (calledFrom.equals("list")) {
                    // For the "list" check, "Success" leads to entering a PIN and "Failed" to a
                    // "login" check; any other status does nothing.
                    pinRequired = false;

                    if (statusData!=null && statusData.getStatus().equals("Success")) {
                        showPinDialog(memberId);
                    } else if (statusData!=null && statusData.getStatus().equals("Failed")) {
                        onEsnMismatch(true);
                    }
                } else {
                    // Any other caller, such as the "login" check, ends in the create-PIN dialog.
                    CreatePinDialog pinDialog = new CreatePinDialog();
                    pinDialog.setDialogArguments(pinDialogArgs);
                    pinDialog.showDialog(getSupportFragmentManager(), "PinDialog");
                }
            }
        });
    }

    public void showErrorBanner() {
        // Fills the banner with fixed texts and code, reloads currentUrl, and makes the message
        // open the support info screen.
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setText(getResources().getString(R.string.str_b1H1_error_banner_title));
        alertIcon.setTextColor(getResources().getColor(R.color.color_black));
        errorMessage.setText(Html.fromHtml(getResources().getString(R.string.str_b1H1_error_banner_desc)));
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorCode.setText("0064");
        errorCode.setTextColor(getResources().getColor(R.color.color_black));
        webView.loadUrl(currentUrl);
        errorMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(SupportInfoActivity.class);
            }
        });
    }

    /**
     * Keeps listed links out of the WebView, shows each page only once it has finished, and turns
     * load errors into an auth-code exchange, a reload or the no-internet dialog.
     */
    class AboutWebViewClient extends WebViewClient {

        private Context context;

        public AboutWebViewClient(Context cntxt) {
            this.context = cntxt;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Hidden while loading and shown again in onPageFinished, so a page appears only once
            // it has finished.
            webView.setVisibility(View.INVISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url != null && (url.contains(Constants.firstExternalUrlPart) ||
                    url.contains(Constants.secondExternalUrlPart) ||
                    url.contains(Constants.thirdExternalUrlPart) ||
                    url.contains(Constants.fourthExternalUrlPart) ||
                    url.contains(Constants.fifthExternalUrlPart) ||
                    url.contains(Constants.sixthExternalUrlPart) ||
                    url.contains(Constants.seventhExternalUrlPart) ||
                    url.contains(Constants.eighthExternalUrlPart) ||
                    url.contains(Constants.ninthExternalUrlPart) ||
                    url.contains(Constants.tenthExternalUrlPart))) {
                // Matching links are opened outside the WebView

                dismissProgressDialog();
                // Makes onResume reload the page when the user comes back from the outside app.
                reloadPending = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;

            }
            // Loads kept in the WebView clear lastError, so a later load error may again reload
            // currentUrl.
            lastError = "";
            reloadPending = false;
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webView.setVisibility(View.VISIBLE);
            actionBar.show();
            super.onPageFinished(view, url);

            // Only when the full sign-on page is disabled, four elements are hidden by id through
            // scripts injected after each page finishes.
            if(!UserSession.getInstance().isFullSignOnPageEnabled()) {
                view.loadUrl("javascript:(function() { " +
                        "var element = document.getElementById('footer');" +
                        "element.style.display = \"none\";" +
                        "})()");

                view.loadUrl("javascript:(function() { " +
                        "var element = document.getElementById('i1668');" +
                        "element.style.display = \"none\";" +
                        "})()");

                view.loadUrl("javascript:(function() { " +
                        "var element = document.getElementById('idA_PWD_ForgotPassword');" +
                        "element.style.display  = \"none\";" +
                        "})()");

                view.loadUrl("javascript:(function() { " +
                        "var element = document.getElementById('idBtn_Back');" +
                        "element.style.display = \"none\";" +
                        "})()");
            }

            // Cache and history are cleared after every page, so nothing from one load carries
            // into the next.
            view.clearCache(true);
            view.clearHistory();
        }

        @Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl){
            super.onReceivedError(view, errorCode, description, failingUrl);

            Log.i("Tavrin", "description:" + description);

            // A load whose URL scheme the WebView cannot handle reports this description; cookies
            // are dropped and loading stops, and the URL is still parsed for a code below.
            if(description.equalsIgnoreCase("net::ERR_UNKNOWN_URL_SCHEME")){
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {

                    }
                });
                webView.stopLoading();
            }

            // These three connection failures show the no-internet dialog and set lastError, which
            // blocks the currentUrl reload below.
            if(description.equalsIgnoreCase("net::ERR_INTERNET_DISCONNECTED") || description.equalsIgnoreCase("net::ERR_CONNECTION_ABORTED") || description.equalsIgnoreCase("net::ERR_NAME_NOT_RESOLVED")){
                hideDelayIndicator();
                dismissProgressDialog();
                lastError = "ERR_INTERNET_DISCONNECTED";

                NoInternetDialog noInternetDialog = new NoInternetDialog();
                noInternetDialog.showDialog(getSupportFragmentManager(), "B1NoInternetDialog");

                // The failing URL is retried once on a white background; offlineLoaded keeps later
                // errors from retrying it.
                if(!offlineLoaded) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.setBackgroundColor(Color.WHITE);
                            webView.loadUrl(failingUrl);
                            offlineLoaded = true;
                        }
                    });
                }
            }

            // A code is parsed only while none is held, and the exchange starts only if parsing
            // found one. Once a code is held, every later load error reloads currentUrl instead of
            // parsing again, unless the connection is lost.
            if(failingUrl.length() > 0 && getAuthCode(AboutPageActivity.this).length() <= 0) {
                parseAuthCode(failingUrl);
                if(getAuthCode(AboutPageActivity.this).length() > 0){
                    presenter.exchangeAuthCode(getAuthCode(AboutPageActivity.this), authState);
                }
            } else if (lastError.length() <= 0) {
                AboutPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(currentUrl);
                    }
                });
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error responses only clear cache and history; no error view is shown.
            super.onReceivedHttpError(view, request, errorResponse);
            view.clearCache(true);
            view.clearHistory();
        }

        // Takes the authorization code out of a redirect URL, or clears it when there is none
        public void parseAuthCode(String failingUrl) {
            if (failingUrl.contains("code=")) {
                int charEqualPosition = failingUrl.indexOf("code=") + "code".length();
                int charAndPosition = failingUrl.indexOf("&", charEqualPosition);
                if (charAndPosition == -1) {
                    charAndPosition = failingUrl.length();
                }
                String message = failingUrl.substring(charEqualPosition + 1, charAndPosition);
                setAuthCode(AboutPageActivity.this, message);
            } else {
                setAuthCode(AboutPageActivity.this, "");
            }
        }
    }

    /**
     * Static accessors for the authCode field of the given activity, used by the inner client.
     */
    static void setAuthCode(AboutPageActivity about3Activity,  String authCode) {
        about3Activity.authCode = authCode;
    }

    static String getAuthCode(AboutPageActivity about3Activity) {
        return about3Activity.authCode;
    }

}
