/*
 * Loads a URL passed in the intent into a WebView with JavaScript, DOM storage and zoom enabled,
 * while a progress dialog tracks loading. onCreate runs in a fixed order: read the extras,
 * configure the WebView and start the load, then attach the page client and the click handlers.
 * The back layout closes the screen, and the help layout opens a support page in an external
 * viewer. The action bar is hidden, so only the page and the two layouts show.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;

public class SignOnChinaActivity extends BaseActivity<BaseModel> implements ErrorViewHandler {

    private RelativeLayout backLayout, helpLayout;
    WebView webView;
    View rootView;
    /**
     * Each of these keeps its default when the intent lacks the matching key.
     */
    protected String url = "";
    protected Bundle intentExtras;
    protected String message = "";
    protected String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = getLayoutInflater().inflate(R.layout.activity_b1g_sign_on_china, null);
        rootView = v;
        setView(v);
        setOpenActivity(this);
        initialize();
        // Extras must be read before setupWebView, because that method loads the url field.
        readIntentExtras();
        setupWebView();
        // This must follow setupWebView, which assigns webView, backLayout and helpLayout; called
        // earlier, those fields would be null. The WebViewClient is therefore attached after
        // loadUrl has already been called.
        setupListeners();
        actionBar.hide();
    }

    private void readIntentExtras() {
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // containsKey guards each read, so a missing key keeps the default instead of
            // overwriting it with null.
            if (intentExtras.containsKey(IntentKeys.URL)) {
                url = intentExtras.getString(IntentKeys.URL);
            }

            if (intentExtras.containsKey(IntentKeys.MESSAGE)) {
                message = intentExtras.getString(IntentKeys.MESSAGE);
            }

            if (intentExtras.containsKey(IntentKeys.TITLE)) {
                title = intentExtras.getString(IntentKeys.TITLE);
            }
        }
    }

    private void setupWebView() {
        webView = (WebView) findViewById(R.id.wvloadChinaURL);
        backLayout = (RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_Back);
        helpLayout = (RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_gethelp);
        WebSettings webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        // No-cache mode makes every load come from the network rather than from a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // With a wide viewport and overview mode, the page is laid out at its own width and then
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 shows, or shows again, the dialog with an empty message,
                // and 100 hides it. For example, updates of 30, 70 and 100 give show, show, hide.
                if(newProgress == 100){
                    hideProgress();
                }else{
                    showProgress("");
                }
            }
        });
        // Scripts in the loaded page can reach a BackToAppJsInterface instance under the name
        // "BackToApp".
        webView.addJavascriptInterface(new BackToAppJsInterface(), "BackToApp");
        // Load the webpage
        webView.loadUrl(url);
    }

    public void setupListeners(){
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Extract the token from the URL
                String key = "value=";
                if (url.contains("goBack.html")) {
                    String token = url.substring(url.lastIndexOf(key) + key.length());
                } else if (url.contains("login.html")) {

                }

                super.onPageFinished(view, url);
            }

        });

        backLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Back closes this screen directly, since hasBackButton returns false and the
                // action bar is hidden.
                finish();
            }
        });

        helpLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The help page opens outside this WebView through openUrl.
                openUrl("https://www.toolmaker.example/support/electronic-service-tools-support/app-support");
            }
        });
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; if none is installed, startActivity
     * throws ActivityNotFoundException.
     */
    private void openUrl(String url) {
        Uri webpage = Uri.parse(url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    /**
     * Dismisses only a dialog that exists and is showing. An IllegalArgumentException from
     * dismiss, which can occur when the dialog's window is no longer attached, is ignored so that
     * a late progress callback does not crash.
     */
    public void hideProgress() {
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing())
                customProgressDialog.dismiss();
        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * A single dialog is created lazily and reused on every progress update. It is non-cancelable,
     * so the user cannot close it while a page is loading.
     */
    public void showProgress(String mess) {
        if (customProgressDialog == null)
            customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setMessage(mess);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
