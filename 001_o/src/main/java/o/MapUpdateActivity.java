/*
 * Shows a map-update dashboard: the layout is inflated and bound in onCreate, then a MapRequester
 * built with this activity as its listener is asked for data. Each MapDashboard delivered through
 * onDataAvailable goes to showMapData, which fills the token, version and name views on the UI
 * thread and shows either the new-map panel or the up-to-date panel. Pull-to-refresh goes through
 * refreshView and requests the data again. The latest dashboard is kept in a static field, and
 * package-level static accessors let other classes in this package reach it and several private
 * views.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class MapUpdateActivity extends BaseActivity implements MapDataListener {

    private static final String TAG = "com.draravel.guidanz.ui.features.maps.view.L1RPMMapDashboardActivity";

    private LinearLayout noConnectionLayout;

    private LinearLayout mapUpToDateLayout;

    private LinearLayout newMapLayout;

    private LinearLayout newMapAvailLayout;

    private LinearLayout mapLayout;

    private RelativeLayout mapFileLayout;

    RelativeLayout downloadMapButton;

    TextView tokenText;

    private TextView newVersionView;

    private TextView currentVersionView;

    ViewFlipper viewFlipper;

    private MapRequester mapRequester;

    private ScrollView scrollView;

    private Context context;

    TextView mapNameView;

    TextView newMapLicenseView;

    /**
     * Static, so it is shared by every instance and outlives this activity; it stays null until
     * the first showMapData call.
     */
    private static MapDashboard dashboard;

    TextView deviceView;

    @Override
    public void onDataAvailable(DataModel sharing) {
        showMapData((MapDashboard) sharing);
    }

    static String getTag() {
        return TAG;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeRefreshLayout.setEnabled(true);

        // The content view must be set before initViews, because findViewById only finds views in
        // the inflated layout.
        setView(getLayoutInflater().inflate(R.layout.activity_l1_rpm_map, null));
        context = this;
        initialize();
        initViews();

        setTitle(getResources().getString(R.string.str_l1_update_map_title), true, 59912);
        // Runs after initViews because it changes the layouts bound there.
        updateConnectionState();

        setSwipeDown(false);

        // mapRequester is created in initViews, so this request must come after that call.
        mapRequester.requestData();

        // Both panels open MapDownloadActivity and differ only in the boolean extra: false from
        // the new-map panel, true from the map-file panel.
        newMapLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mapIntent = new Intent(MapUpdateActivity.this, MapDownloadActivity.class);
                mapIntent.putExtra("isMapFileDownloaded", false);
                startActivity(mapIntent);
            }
        });

        mapFileLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mapIntent = new Intent(MapUpdateActivity.this, MapDownloadActivity.class);
                mapIntent.putExtra("isMapFileDownloaded", true);
                startActivity(mapIntent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });

        ScrollHelper.configure(mSwipeRefreshLayout, scrollView);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    private void initViews() {
        noConnectionLayout = findViewById(R.id.noConnectionLayout);
        mapUpToDateLayout = findViewById(R.id.mapUptoDateLayout);
        newMapLayout = findViewById(R.id.newMapLayout);
        newMapAvailLayout = findViewById(R.id.newMapAvailLayout);

        downloadMapButton = findViewById(R.id.downloadMapButton);
        mapFileLayout = findViewById(R.id.mapFileLayout);

        tokenText = findViewById(R.id.txtMapToken);
        newVersionView = findViewById(R.id.newMapAvail);
        viewFlipper = findViewById(R.id.viewFlipper);
        mapNameView = findViewById(R.id.txtMapDesc);
        newMapLicenseView = findViewById(R.id.newMapDescText);
        currentVersionView = findViewById(R.id.map);
        deviceView = findViewById(R.id.imgDevice);
        scrollView = findViewById(R.id.scrlVWL1);

        mapRequester = new MapRequester(this);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is the only one passed false; refreshing is reached through the swipe
        // gesture instead.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set up again on every resume, not only once in onCreate.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    public void updateConnectionState() {
        // When offline, both map panels are hidden and only the no-connection panel is shown. When
        // online, only the no-connection panel is hidden, so showMapData decides which map panel
        // is visible.
        if (!NetworkChecker.isConnected(this)) {
            mapUpToDateLayout.setVisibility(View.GONE);
            newMapLayout.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
        } else {
            noConnectionLayout.setVisibility(View.GONE);
        }
    }

    public void showMapData(MapDashboard mapDashboard) {
        // Writes the static field through this, so the new value is visible to getDashboard and to
        // every instance.
        this.dashboard = mapDashboard;
        super.onDataAvailable(mapDashboard);
        isDataLoading = false;
        // The view changes are posted to the UI thread, so this method can be called from a non-UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dashboard.getEquipmentIdentifier(), dashboard.getDeviceName(), "");
                    // The Double is cut to an int for display, for example 3.7 shows as 3. A null
                    // value throws here, and the catch below logs it.
                    Double tokens = dashboard.getTokensRemaining();
                    tokenText.setText(Html.fromHtml(getResources().getString(R.string.str_l1_map_token, tokens.intValue())));
                    currentVersionView.setText(dashboard.getCurrentMapVersion());
                    mapNameView.setText(dashboard.getCurrentMapName());

                    // A null flag counts as false, so the up-to-date panel is shown.
                    if (dashboard.getNewMapAvailable() != null && dashboard.getNewMapAvailable()) {
                        newMapLayout.setVisibility(View.VISIBLE);
                        mapUpToDateLayout.setVisibility(View.GONE);
                        newVersionView.setText(dashboard.getNewMapVersion());
                        Double token = dashboard.getNewMapTokenRequired();
                        newMapLicenseView.setText(Html.fromHtml(getResources().getString(R.string.str_l1_update_license, token.intValue())));
                    } else {
                        newMapLayout.setVisibility(View.GONE);
                        mapUpToDateLayout.setVisibility(View.VISIBLE);
                    }

                    // Called after the panels are chosen, so a lost connection still hides both of
                    // them.
                    updateConnectionState();

                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    Log.e(getTag(), "Exception occurred: ", e);
                }
                // Outside the try, so the performance end time is recorded even when filling the
                // views fails.
                setPerformanceEndTime();
            }
        });
    }


    @Override
    public void refreshView() {
        // The spinner is stopped right away, and showMapData also stops it if it is still running.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        // Opens a MAP_REFRESH measurement that the setPerformanceEndTime call in showMapData
        // closes when the data arrives.
        setPerformanceInfo(PerformanceType.MAP_REFRESH);
        mapRequester.requestData();
    }


    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    /**
     * Returns the most recent dashboard from any instance, or null if none has arrived yet.
     */
    static MapDashboard getDashboard() {
        return dashboard;
    }

    /**
     * These static getters take an instance and return its private views, so other classes in this
     * package can read or change them.
     */
    static LinearLayout getNewMapLayout(MapUpdateActivity mapUpdateActivity) {
        return mapUpdateActivity.newMapLayout;
    }

    static TextView getNewVersionView(MapUpdateActivity mapUpdateActivity) {
        return mapUpdateActivity.newVersionView;
    }


    static LinearLayout getMapUpToDateLayout(MapUpdateActivity mapUpdateActivity) {
        return mapUpdateActivity.mapUpToDateLayout;
    }

    static TextView getCurrentVersionView(MapUpdateActivity mapUpdateActivity) {
        return mapUpdateActivity.currentVersionView;
    }
}
