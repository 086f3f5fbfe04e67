/*
 * Shows the map status of the connected device and opens the uploading screen in one of two modes.
 * onCreate inflates the layout and calls initViews, which binds the views and creates the
 * presenter; it then asks the presenter for data. onDataAvailable stores the result in a static
 * field and fills the views on the UI thread, showing either the new-map layout or the up-to-date
 * layout. The connectivity check runs both at creation and after each result, so the no-connection
 * layout overrides whatever the data selected. A swipe triggers a fresh request, and the two
 * clickable layouts start L2UploadingRPMMapsActivity.
 */
package com.draravel.guidanz.ui.features.maps.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.features.maps.presenter.L1RPMMapDashboardPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class L1RPMMapDashboardActivity extends GuidanzBaseActivity<MapDashboard> implements IL1RPMMapDashboardObserver {
    private LinearLayout mapUptoDateLayout, newMapDownloadLayout, newMapAvailLayout, noConnectionLayout, getMapFiles;
    private RelativeLayout mapFileDownLayout;
    TextView mapDescText, newMapDescText, mapTokenText, imgDevice;
    private TextView newMapAvail, map;
    private Context context;
    /**
     * Static, so the latest dashboard is shared by every instance of this activity; the UI
     * runnable reads this field rather than the callback parameter.
     */
    private static MapDashboard mapDashboard;
    private L1RPMMapDashboardPresenter l1RPMMapDashboardPresenter;
    ViewFlipper viewFlipper;
    RelativeLayout downloadMapButton;
    private ScrollView scrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeRefreshLayout.setEnabled(true);
        View view = getLayoutInflater().inflate(R.layout.activity_l1_rpm_map, null);
        setView(view);
        context = this;
        // initialize runs before initViews. initViews must come before checkOnInternetConnection
        // and requestData, because both use the views it binds and the presenter it creates.
        initialize();
        initViews();
        setTitle(getResources().getString(R.string.str_l1_update_map_title), true, 59912);
        checkOnInternetConnection();
        setSwipeDown(false);

        // Data is requested here at creation; the only other request in this class comes from
        // refreshView.
        l1RPMMapDashboardPresenter.requestData();

        newMapDownloadLayout
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(L1RPMMapDashboardActivity.this,
                                L2UploadingRPMMapsActivity.class);
                        // false marks the new-map entry, while the mapFileLayout click below sends
                        // true, so the uploading screen can tell the two paths apart.
                        intent.putExtra("isMapFileDownloaded", false);
                        startActivity(intent);

                    }
                });

        mapFileDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(L1RPMMapDashboardActivity.this,
                        L2UploadingRPMMapsActivity.class);
                intent.putExtra("isMapFileDownloaded", true);
                startActivity(intent);

            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture re-requests the dashboard through refreshView.
                refreshView();
            }
        });


        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrollView);
    }

    private void initViews() {
        noConnectionLayout = (LinearLayout) this
                .findViewById(R.id.noConnectionLayout);
        mapUptoDateLayout = (LinearLayout) this
                .findViewById(R.id.mapUptoDateLayout);
        newMapDownloadLayout = (LinearLayout) this
                .findViewById(R.id.newMapLayout);
        newMapAvailLayout = (LinearLayout) this
                .findViewById(R.id.newMapAvailLayout);
        downloadMapButton = (RelativeLayout) this
                .findViewById(R.id.downloadMapButton);
        mapFileDownLayout = (RelativeLayout) this
                .findViewById(R.id.mapFileLayout);
        mapTokenText = (TextView) findViewById(R.id.txtMapToken);
        newMapAvail = (TextView) findViewById(R.id.newMapAvail);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        mapDescText = (TextView) findViewById(R.id.txtMapDesc);
        newMapDescText = (TextView) findViewById(R.id.newMapDescText);
        map = (TextView) findViewById(R.id.map);
        imgDevice = (TextView) findViewById(R.id.imgDevice);
        scrollView = (ScrollView) findViewById(R.id.scrlVWL1);

        // The presenter is created with this activity as its observer, so its success callback
        // lands in onDataAvailable.
        l1RPMMapDashboardPresenter = new L1RPMMapDashboardPresenter(this);


    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Whenever the page it loading check for the internet connectivity and
     * based on that the layout will be shown
     */
    public void checkOnInternetConnection() {
        // Offline hides both map layouts and shows the no-connection layout. Online only hides the
        // no-connection layout and leaves the choice between the map layouts to onDataAvailable.
        if (!InternetConnectivityChecker.isConnectingToInternet(this)) {
            mapUptoDateLayout.setVisibility(View.GONE);
            newMapDownloadLayout.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
        } else {
            noConnectionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataAvailable(MapDashboard mapDashboard) {
        // The result is stored before the base call and before the runnable is posted, so the
        // runnable sees this value unless a later result replaces it first.
        L1RPMMapDashboardActivity.mapDashboard = mapDashboard;
        super.onDataAvailable(mapDashboard);
        isDataLoading = false;
        // The callback comes from an asynchronous command, so the view updates are posted to the
        // main thread.
        runOnUiThread(new Runnable() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void run() {

                try {
                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, L1RPMMapDashboardActivity.mapDashboard.getEquipmentIdentifier(), L1RPMMapDashboardActivity.mapDashboard.getDeviceName(), "");
                    // Token counts arrive as Double and are shown as whole numbers: intValue
                    // truncates, so 3.9 tokens display as 3.
                    Double mapToken = L1RPMMapDashboardActivity.mapDashboard.getTokensRemaining();
                    mapTokenText.setText(Html.fromHtml(getResources().getString(R.string.str_l1_map_token, mapToken.intValue())));
                    map.setText(L1RPMMapDashboardActivity.mapDashboard.getCurrentMapVersion());
                    mapDescText.setText(L1RPMMapDashboardActivity.mapDashboard.getCurrentMapName());

                    // getNewMapAvailable is a Boolean that may be null; null is handled like false
                    // and shows the up-to-date layout.
                    if (L1RPMMapDashboardActivity.mapDashboard.getNewMapAvailable() != null && L1RPMMapDashboardActivity.mapDashboard.getNewMapAvailable()) {
                        newMapDownloadLayout.setVisibility(View.VISIBLE);
                        mapUptoDateLayout.setVisibility(View.GONE);
                        newMapAvail.setText(L1RPMMapDashboardActivity.mapDashboard.getNewMapVersion());
                        Double newMapToken = L1RPMMapDashboardActivity.mapDashboard.getNewMapTokenRequired();
                        // The required tokens are truncated the same way, so 2.5 becomes 2 before
                        // it is formatted into the license text.
                        newMapDescText.setText(Html.fromHtml(getResources().getString(R.string.str_l1_update_license, newMapToken.intValue())));
                    } else {
                        newMapDownloadLayout.setVisibility(View.GONE);
                        mapUptoDateLayout.setVisibility(View.VISIBLE);
                    }

                    // Re-checked after the layouts are chosen, so that when offline both map
                    // layouts are hidden again regardless of the data.
                    checkOnInternetConnection();

                    if (mSwipeRefreshLayout.isRefreshing())
                        mSwipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    // An exception anywhere in the updates is printed and skips the rest of the
                    // block, but the end time below is still recorded.
                    e.printStackTrace();
                }
                setPerformanceEndTime();
            }
        });
    }


    @Override
    public void refreshView() {
        // The spinner is stopped at once, and the request is tagged for performance timing with
        // the command name before data is fetched again.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        setPerformanceInfo(MapsArgsConstants.RPM_MAP_UPDATE);
        l1RPMMapDashboardPresenter.requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A page-loading notification for this class is sent each time the activity stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
