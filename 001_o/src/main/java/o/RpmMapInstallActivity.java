package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * RpmMapInstallActivity class is for installing RpmMap
 */
public class RpmMapInstallActivity extends BaseActivity implements DataAvailableListener{

    private static final String MAP_ACTIVITY_NAME = "com.draravel.guidanz.ui.features.maps.view.L2UploadingRPMMapsActivity";
    com.draravel.guidanz.ui.features.maps.model.MapDashboard mapDashboard;
    /**
     * This stays false when the extra is absent.
     */
    boolean isMapFileDownloaded = false;
    TextView errorTitle,errorCode,errorMessage;
    RelativeLayout errorBanner;
    com.draravel.guidanz.pic.Exception error = null;
    private WebView webView;
    private ErrorFormatter errorFormatter;
    private MapDataLoader mapDataLoader;
    private Context context;
    private String supportUrl = "https://www.vendor.example/support/electronic-service-tools-support/adept-support";

    /**
     * this method calls when the activity geting created
     *
     * @param savedInstanceState This bundle object helps to store value of a variable when activity is destroyed or inactive
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setView(getLayoutInflater().inflate(R.layout.activity_l2_install_rpm_map, null));
        // This must be set before initViews, which builds the ErrorFormatter from this context.
        context = this;

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("isMapFileDownloaded")) { isMapFileDownloaded = extras.getBoolean("isMapFileDownloaded"); }
            if(extras.containsKey("error")) { error = (com.draravel.guidanz.pic.Exception)extras.getSerializable("error"); }
            if(extras.containsKey("mapDashboard")) { mapDashboard = (com.draravel.guidanz.ui.features.maps.model.MapDashboard)extras.getSerializable("mapDashboard"); }
            // The error is copied onto the dashboard only when both extras were supplied.
            if (error != null && mapDashboard !=null) {
                mapDashboard.setException(error);
            }
        }

        initialize();
        initViews();

        setTitle(getResources().getString(R.string.str_l2_rpm_map_install_page_header), true, 59912);

        mapDataLoader = new MapDataLoader(this);
        // With no error the dashboard is requested and arrives through onDataAvailable; with an
        // error the dashboard from the extras is shown at once.
        if(error==null) {
            setPerformanceInfo(MapInstallUrls.PERFORMANCE_INFO);
            mapDataLoader.requestData();
        } else {
            this.showMap(this.mapDashboard);
        }

    }

    /**
     * Corresponding xml layout elements are attached with the java analog.
     */
    private void initViews() {

        errorBanner = (RelativeLayout) findViewById(R.id.layoutL2BannerError);
        errorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorMessage = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCode = (TextView) findViewById(R.id.txtvwErrorCode);

        webView = findViewById(R.id.wvL2UploadingRPMMap);
        // With a zero alpha byte this color is fully transparent.
        webView.setBackgroundColor(0x000000);
        errorFormatter = new ErrorFormatter(context);

        RpmWebViewClient webViewClient = new RpmWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(webViewClient.buildUrl());

        if (error != null) {
            errorBanner.setVisibility(View.VISIBLE);
            errorTitle.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.VISIBLE);
            errorCode.setVisibility(View.VISIBLE);
            errorTitle.setText(error.getTitle());
            errorMessage.setText(error.getMessage());
            errorCode.setText(error.getErrorCode());

            // Two line separators in a row mark a paragraph break; they become paired HTML breaks
            // so the gap survives once the message is rendered as HTML below.
            String errorMsg = error.getMessage().replaceAll(System.getProperty("line.separator") + System.getProperty("line.separator"), "<br></br><br></br>");
            // This replaces the plain message text set above with its HTML-rendered form.
            setTextViewHTML(errorMessage, errorMsg, error);
        } else {
            errorBanner.setVisibility(View.GONE);
        }
    }

     /**
     * Called when the requested data has loaded; shows the dashboard.
     * @param shareable This Shareable  contains runtime values.
     */
    @Override
    public void onDataAvailable(ShareableData shareable) {

        // The shareable must be a MapDashboard, or this cast throws.
        showMap((com.draravel.guidanz.ui.features.maps.model.MapDashboard) shareable);
    }

    /**
     * Screen transitions are not handled here.
     * @param targetActivityClass the requested target activity
     */
    @Override
    public void transitionTo(Class<? extends android.app.Activity> targetActivityClass) {
    }

    /**
     * this method helps to display the dash board contains runtime values.
     * @param doc This Mapdashboard contains runtime values.
     */
    public void showMap(final com.draravel.guidanz.ui.features.maps.model.MapDashboard doc) {
        // The mail string is attached before the base class receives the dashboard, so the base
        // class always gets a document that already has its mail text.
        super.onDataAvailable(attachErrorMessage(doc));
        isDataLoading = false;
        // Data can arrive off the main thread, so the view updates are posted to the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, doc.getEquipmentIdentifier(), doc.getDeviceName(), "");
                    errorFormatter.attachTo(RpmMapInstallActivity.this);
                } catch (java.lang.Exception e) {
                    Log.e(getMapActivityName(), "Exception occurred: ", e);
                }
                // This runs after the try block, so the performance end time is recorded even when
                // a subtitle or formatter step throws.
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Sets the mail text of the dashboard from the error, or from the default page contents.
     * @param mapDocument This MapDashboard contains runtime values.
     * @return mapDocument This MapDashboard contains runtime values.
     */
    private com.draravel.guidanz.ui.features.maps.model.MapDashboard attachErrorMessage(com.draravel.guidanz.ui.features.maps.model.MapDashboard mapDocument) {
        String mailContents = "";
        if (error != null) {
            // With an error the mail text is the formatted error; otherwise it is the default page
            // contents with the HTML markup reduced to plain text.
            mailContents += Html.fromHtml(errorFormatter.formatError(error));
        } else {
            mailContents += Html.fromHtml(context.getResources().getString(R.string.str_l2_map_page_contents)).toString();
        }
        mapDocument.setMailString(mailContents);
        return mapDocument;
    }

    /**
     * this method setup Chyron tab view in the hedder tool bar
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is configured with false, unlike the other tabs.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Configures the menu items and the title when the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

        // The title is set again on resume with the same arguments as in onCreate.
        setTitle(getResources().getString(R.string.str_l2_rpm_map_install_page_header), true, 59912);
    }

    /**
     * Sends the page loading notification when the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    /**
     * @return  whether they want to show an activity chyron.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * @return  whether they want to show an options menu
     */
    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * @return  whether they want to show an activity back button.
     */
    @Override
    protected boolean hasBackButton(){return true;}

    /**
     * Web view client that picks the page URL and handles the links of the page.
     */
    class RpmWebViewClient extends WebViewClient {
        /**
         * creating a method for build URL according to languages
         * @return url
         */
        public String buildUrl() {
            String url;
            if (LocaleHolder.getInstance().getLanguage().equals("fr")) {
                // The language picks the URL family, the download flag picks downloaded or not,
                // and only the light theme picks the light page; any other theme gets the dark
                // page. For example, "fr", downloaded and a dark theme give FR_DOWNLOADED_DARK.
                url = isMapFileDownloaded ? (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.FR_DOWNLOADED_LIGHT : MapInstallUrls.FR_DOWNLOADED_DARK) : (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.FR_NOT_DOWNLOADED_LIGHT : MapInstallUrls.FR_NOT_DOWNLOADED_DARK);
            } else if (LocaleHolder.getInstance().getLanguage().equals("es")) {
                url = isMapFileDownloaded ? (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.ES_DOWNLOADED_LIGHT : MapInstallUrls.ES_DOWNLOADED_DARK) : (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.ES_NOT_DOWNLOADED_LIGHT : MapInstallUrls.ES_NOT_DOWNLOADED_DARK);
            } else if (LocaleHolder.getInstance().getLanguage().equals("hi")) {
                url = isMapFileDownloaded ? (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.HI_DOWNLOADED_LIGHT : MapInstallUrls.HI_DOWNLOADED_DARK) : (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.HI_NOT_DOWNLOADED_LIGHT : MapInstallUrls.HI_NOT_DOWNLOADED_DARK);
            } else if (LocaleHolder.getInstance().getLanguage().equals("zh")) {
                url = isMapFileDownloaded ? (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.ZH_DOWNLOADED_LIGHT : MapInstallUrls.ZH_DOWNLOADED_DARK) : (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.ZH_NOT_DOWNLOADED_LIGHT : MapInstallUrls.ZH_NOT_DOWNLOADED_DARK);
            } else {
                // Any language other than fr, es, hi or zh falls back to the default pages.
                url = isMapFileDownloaded ? (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.DEFAULT_DOWNLOADED_LIGHT : MapInstallUrls.DEFAULT_DOWNLOADED_DARK) : (_currentTheme == R.style.AppThemeLight ? MapInstallUrls.DEFAULT_NOT_DOWNLOADED_LIGHT : MapInstallUrls.DEFAULT_NOT_DOWNLOADED_DARK);
            }
            return url;
        }
        /**
         * Handles the retry, map download and install links; other links open outside the app.
         * @return always true
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String lastPathSegment = uri.getLastPathSegment();
            // The checks run in order (retry segment, then the mapdownload host, then the install
            // segment); a URL matching more than one is handled by the first match.
            if (lastPathSegment!=null && lastPathSegment.equalsIgnoreCase(MapInstallUrls.RETRY_SEGMENT)) {
                errorFormatter.formatError(null);
                return true;
            }
            if (host != null && host.equalsIgnoreCase("mapdownload")) {
                MapDownloadDialog fragment = new MapDownloadDialog();
                fragment.setShowProgress(true);
                fragment.showDialog(getSupportFragmentManager(), "rpmMapDownloadDialog");
                return true;
            }
            if (lastPathSegment!=null && lastPathSegment.equalsIgnoreCase(MapInstallUrls.INSTALL_SEGMENT)) {
                RpmMapInstallActivity.this.finish();
                Intent intent = new Intent(getApplicationContext(), MapDashboardActivity.class);
                // The new screen always receives the flag, copied from this screen's value.
                if (isMapFileDownloaded) { intent.putExtra("isMapFileDownloaded", true); }
                else { intent.putExtra("isMapFileDownloaded",false); }
                startActivity(intent);
                return true;
            }
            // Any other link opens in an external viewer, so the WebView never loads a page
            // itself; this is why the method always returns true.
            Uri supportUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,supportUri);
            startActivity(intent);
            return true;
        }
    }
    /**
     * @return the tag used for logging
     */
    static String getMapActivityName() {
        return MAP_ACTIVITY_NAME;
    }
    /**
     * @return the error formatter of the given activity
     */
    static ErrorFormatter getErrorFormatter(RpmMapInstallActivity rpmMapInstallActivity) {
        // This stays null until initViews has run on that activity.
        return rpmMapInstallActivity.errorFormatter;
    }
}
