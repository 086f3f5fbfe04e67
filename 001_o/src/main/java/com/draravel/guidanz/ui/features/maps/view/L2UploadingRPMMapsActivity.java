/*
 * Shows the RPM map upload or transfer guide as a local HTML page in a WebView, with an error
 * banner above it when a failure is passed in. onCreate reads a download flag, an optional error
 * and a dashboard from the intent extras and builds the views. It then either asks the presenter
 * for data or, when an error was passed, feeds the passed dashboard straight into onDataAvailable.
 * onDataAvailable stores a share text on the model and updates the subtitle and adapter on the UI
 * thread. Links tapped in the page are routed by the inner WebViewClient to sharing, a download
 * dialog, the install screen or an external viewer.
 */
package com.draravel.guidanz.ui.features.maps.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.features.maps.presenter.L2UploadingRPMMapsPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class L2UploadingRPMMapsActivity extends GuidanzBaseActivity<MapDashboard> implements IL2UploadingRPMMapsObserver {
    private WebView wbViewL2;

    private LinearLayout llMain;
    private L2UploadingRPMMapsPresenter l2UploadingRPMMapsPresenter;
    private L2UploadingRPMMapsAdapter l2RPMmapInstallAdapter;
    private IL2UploadingRPMMapsObserver iL2RPMmapInstallObserver;
    private Context context;
    MapDashboard mapDashboard;
    RelativeLayout layoutL2BannerError ;
    TextView txtvwErrorTitle ;
    TextView txtvwErrorMesasge ;
    TextView txtvwErrorCode ;
    /**
     * Chooses between the transfer page and the uploading page in readTextFromResource and is
     * forwarded to the install screen; stays false unless the intent sets it.
     */
    boolean isMapFileDownloaded=false;
    /**
     * When the intent supplies this, the error banner is shown and the presenter request is
     * skipped in favour of the passed dashboard.
     */
    com.draravel.guidanz.pic.Exception exception = null;
    private  String url = "https://support.example/electronic-service-tools-support/adept-support";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_l2_install_rpm_map, null);
        setView(view);
        context = this;
        Bundle bundle = getIntent().getExtras();
        // Each extra is read only if its key is present, so a missing key keeps the field default;
        // the error is attached to the dashboard only when both arrived.
        if (bundle != null) {
            if(bundle.containsKey("isMapFileDownloaded")){
                isMapFileDownloaded = bundle.getBoolean("isMapFileDownloaded");
            }
            if (bundle.containsKey("error")) {
                exception = (com.draravel.guidanz.pic.Exception) bundle.getSerializable("error");
            }
            if (bundle.containsKey("mapDashboard")) {
                mapDashboard = (MapDashboard) bundle.getSerializable("mapDashboard");
            }
            if(exception!=null && mapDashboard != null){
                mapDashboard.setException(exception);
            }
        }
        // initViews must run before any onDataAvailable call because retreiveMapData uses the
        // adapter created there, and it needs isMapFileDownloaded already read to pick the page.
        initialize();
        initViews();
        setTitle(getResources().getString(R.string.str_l2_rpm_map_install_page_header), true, 59912);
        l2UploadingRPMMapsPresenter = new L2UploadingRPMMapsPresenter(this);
        // Without an error, timing starts and the presenter supplies the dashboard; with one, the
        // dashboard from the extras is shown at once, so that extra has to be present.
        if(exception == null) {
            setPerformanceInfo(MapsArgsConstants.RPM_MAP_UPDATE);
            l2UploadingRPMMapsPresenter.requestData();
        } else {
            onDataAvailable(mapDashboard);
        }
    }


    /**
     * Initialization of view.
     */
    private void initViews() {
        iL2RPMmapInstallObserver = this;
        layoutL2BannerError = (RelativeLayout) findViewById(R.id.layoutL2BannerError);
        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        llMain = (LinearLayout) findViewById(R.id.Main);
        wbViewL2 = (WebView) findViewById(R.id.wvL2UploadingRPMMap);
        // Colour value 0 is fully transparent, so the layout behind shows through the page.
        wbViewL2.setBackgroundColor(0);
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,llMain);
        l2RPMmapInstallAdapter = new L2UploadingRPMMapsAdapter(context, iL2RPMmapInstallObserver);
        L2WebViewClient webViewClient = new L2WebViewClient(this);
        wbViewL2.setWebViewClient(webViewClient);
        // loadUrl receives the asset path chosen by language, theme and download flag, not the
        // file contents.
        wbViewL2.loadUrl(webViewClient.readTextFromResource());
        enableSwipeTorefresh();
        // The banner fields are filled from the error; otherwise the whole banner is hidden.
        if(exception!=null) {
            layoutL2BannerError.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorMesasge.setVisibility(View.VISIBLE);
            txtvwErrorCode.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(exception.getTitle());
            txtvwErrorMesasge.setText(exception.getMessage());
            txtvwErrorCode.setText(exception.getErrorCode());
            // Each blank line (two line separators in a row) becomes two HTML break pairs so
            // paragraph gaps stay visible once rendered as HTML; where the separator is \n,
            // "A\n\nB" becomes "A<br></br><br></br>B".
            String message = exception.getMessage().replaceAll(System.getProperty("line.separator") + System.getProperty("line.separator"),"<br></br><br></br>");
            setTextViewHTML(txtvwErrorMesasge,message,exception);
        } else {
            layoutL2BannerError.setVisibility(View.GONE);
        }
    }

    @Override
    protected void configureChyronTabs() {
        // The job summary, share and connection tabs get true and the refresh tab gets false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onDataAvailable(final MapDashboard model) {
        // The model is given its mail text before the base class receives it, and the loading flag
        // is cleared right after.
        super.onDataAvailable(retreiveMapData(model));
        isDataLoading = false;
        // View work is posted with runOnUiThread so this callback may arrive on any thread; the
        // catch keeps a failing subtitle or adapter update from skipping setPerformanceEndTime.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, model.getEquipmentIdentifier(), model.getDeviceName(), "");
                    l2RPMmapInstallAdapter.setData(L2UploadingRPMMapsActivity.this, model);
                }catch(Exception e){
                    e.printStackTrace();
                }
                setPerformanceEndTime();
            }
        });
    }
    /**
     * Builds the share text as plain text: with an error it takes the adapter's page content plus
     * email footer, which the adapter returns without opening a share sheet; without one it takes
     * only the page contents, with no footer. The text is stored on the same model, which is
     * returned.
     */
    private MapDashboard retreiveMapData(MapDashboard model) {
        String mailBody="";
        if(exception!=null) {
            mailBody += Html.fromHtml(l2RPMmapInstallAdapter.shareMapUploadSteps(exception));
        }else{
            mailBody += Html.fromHtml(context.getResources().getString(R.string.str_l2_map_page_contents)).toString();
        }
        model.setMailString(mailBody);
        return model;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Menu entries and title are re-applied every time the screen returns to the foreground.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        setTitle(getResources().getString(R.string.str_l2_rpm_map_install_page_header), true, 59912);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public void refreshView() {
        // The pull-to-refresh spinner is stopped at once, then timing restarts and the presenter
        // is asked for fresh data, as in onCreate.
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        setPerformanceInfo(MapsArgsConstants.RPM_MAP_UPDATE);
        l2UploadingRPMMapsPresenter.requestData();
    }

    @Override
    public void transitionTo(Class destination) {
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Reports this screen's class each time it stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Picks the local page to load and intercepts each link tapped in it, using the outer
     * activity's flag, adapter and fragment manager.
     */
    private class L2WebViewClient extends WebViewClient {

        private Context context;


        public L2WebViewClient(Context context) {
            this.context = context;
        }


        public String readTextFromResource() {

            // Nested choice: language first (fr, es, hi, zh, anything else falls to the default
            // set), then the download flag (TRANSFER or UPLOADING), then light theme or any other.
            // Example: es, not downloaded, light theme gives
            // UPLOADING_MAP_RPM_HTML_FILE_PATH_ES_LIGHT_MODE; de, downloaded, another theme gives
            // TRANSFER_MAP_RPM_HTML_FILE_PATH.
            String fileToRead = PreferenceHelper.getInstance().getAppLanguage().equals("fr")   ? (isMapFileDownloaded) ? (_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_FR_LIGHT_MODE:MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_FR :(_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_FR_LIGHT_MODE :MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_FR :
                  PreferenceHelper.getInstance().getAppLanguage().equals("es")   ? (isMapFileDownloaded) ? (_currentTheme == R.style.AppThemeLight)? MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_ES_LIGHT_MODE:MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_ES : (_currentTheme == R.style.AppThemeLight)? MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_ES_LIGHT_MODE: MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_ES :
                  PreferenceHelper.getInstance().getAppLanguage().equals("hi")   ? (isMapFileDownloaded) ? (_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_HI_LIGHT_MODE:MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_HI :(_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_HI_LIGHT_MODE :MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_HI :
                  PreferenceHelper.getInstance().getAppLanguage().equals("zh")   ? (isMapFileDownloaded) ? (_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_ZH_LIGHT_MODE:MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_ZH :(_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_ZH_LIGHT_MODE :MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_ZH :
                                    ((isMapFileDownloaded) ? ((_currentTheme == R.style.AppThemeLight) ? MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH_LIGHT_MODE:MapsArgsConstants.TRANSFER_MAP_RPM_HTML_FILE_PATH):((_currentTheme == R.style.AppThemeLight) ?  MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH_LIGHT_MODE : MapsArgsConstants.UPLOADING_MAP_RPM_HTML_FILE_PATH));


            return fileToRead;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            /*get host from URL*/
            Uri uri = Uri.parse(url);
            // Host and last path segment drive the routing, checked in order: share link, the
            // mapdownload host, the install link, then everything else; each match ignores case.
            String host = uri.getHost();
            String path = uri.getLastPathSegment();
            if (path != null && path.equalsIgnoreCase(MapsArgsConstants.SHARE_LINK)) {
                // A null error makes the adapter open the share chooser; the returned text is not
                // used here.
                l2RPMmapInstallAdapter.shareMapUploadSteps(null);
                return true;
            } else if (host != null && host.equalsIgnoreCase("mapdownload")) {
                // Shows the download prompt as a cancelable fragment dialog tagged
                // rpmMapDownloadDialog.
                L2cRPMMapDownloadDialog myDialogFragment = new L2cRPMMapDownloadDialog();
                myDialogFragment.setCancelable(true);
                myDialogFragment.show(getSupportFragmentManager(), "rpmMapDownloadDialog");
                return true;
            } else if (path != null && path.equalsIgnoreCase(MapsArgsConstants.INSTALL_MAP_FILES)) {
                // This screen finishes before the install screen starts, so back navigation does
                // not return here; the download flag is forwarded unchanged.
                finish();
                Intent intent = new Intent(getApplicationContext(), L4InstallingRPMMapActivity.class);
                if (isMapFileDownloaded) {
                    intent.putExtra("isMapFileDownloaded", true);
                } else {
                    intent.putExtra("isMapFileDownloaded", false);
                }
                startActivity(intent);
                return true;
            } else {
                // Any other link opens outside the WebView through an ACTION_VIEW intent. Every
                // branch returns true, so the WebView itself never navigates away from the local
                // page.
                Uri webpage = Uri.parse(url);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myIntent);
                return true;
            }
        }
    }
}
