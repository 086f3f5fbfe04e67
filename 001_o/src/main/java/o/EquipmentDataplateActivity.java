/*
 * Screen that loads an equipment dataplate through DataplateLoader and shows it in a
 * pull-to-refresh list. onCreate builds the views and adapter, then starts a load; the loader
 * reports back through onDataAvailable, which hands the payload to onDataLoaded. onDataLoaded
 * stores the result in a static field, then on the UI thread sets the subtitle, rebinds the
 * adapter and stops the refresh spinner. Swiping down calls refreshView, which starts a new load
 * with a new loader.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class EquipmentDataplateActivity extends BaseActivity implements DataplateCallbacks {
    /**
     * Static, so the last loaded dataplate is shared by every instance and outlives each one; it
     * stays null until the first onDataLoaded call in the process.
     */
    private static com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate dataplate;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    RefreshLayout swipeRefresh;
    private DataplateAdapter adapter;
    private Context context;
    private static final String TAG = "com.draravel.guidanz.ui.features.dataplate.view.C4EquipmentDataplateActivity";
    private DataplateCallbacks callbacks;
    private DataplateLoader loader;
    Boolean refreshing = false;

    @Override
    public void onDataAvailable(DataPayload dataPayload) {
        // Throws ClassCastException if the loader delivers any other payload type.
        onDataLoaded((com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate) dataPayload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = getLayoutInflater().inflate(R.layout.activity_c4_equipment_dataplate, null);
        setView(contentView);
        context = this;
        initialize();
        // Must run before the list setup below, since it finds the recycler view and refresh
        // layout and creates the adapter that those lines use.
        initViews();
        loader = new DataplateLoader(this, false);
        setSwipeDown(false);
        setPerformanceInfo(PerformancePages.EQUIPMENT_DATAPLATE);
        loader = new DataplateLoader(this, true);
        loader.requestData();
        androidx.recyclerview.widget.LinearLayoutManager mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        swipeRefresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
        setTitle(getResources().getString(R.string.str_c4_header), false, 59912);
        LayoutHelper.setup(recyclerView, swipeRefresh);

    }

    @Override
    public void callingB22Activity(View view) {
        // Goes to whichever loader was created most recently, so after a refresh the new loader
        // handles the click.
        loader.handleB22Click();
    }

    @Override
    public void callingB28Activity(View view) {
        loader.handleB28Click();
    }

    private void initViews() {
        callbacks = this;
        swipeRefresh = findViewById(R.id.C4swiperefresh);
        recyclerView = findViewById(R.id.c4recyclerView);
        recyclerView.setHasFixedSize(true);
        androidx.recyclerview.widget.LinearLayoutManager mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Built with the current static dataplate, which may still be null here; onDataLoaded
        // rebinds the adapter once data arrives.
        adapter = new DataplateAdapter(context, dataplate, callbacks);

    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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
    protected boolean hasBackButton() {
        return true;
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
        // Unlike the items above, assessment history is set by a condition value rather than fixed
        // flags.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());

    }

    public void onDataLoaded(com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate data) {
        super.onDataAvailable(data);
        isDataLoading = false;
        dataplate = data;
        // Posted to the UI thread because views may only be touched there, whichever thread the
        // loader calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getDataplate().getIdentifier());

                    getAdapter(EquipmentDataplateActivity.this).bind(EquipmentDataplateActivity.this, getDataplate());
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                } catch (Exception ex) {
                    // Any failure, such as a null dataplate when reading its identifier, is logged
                    // and swallowed, so setPerformanceEndTime below still runs.
                    Log.e(getTag(), "Exception occurred: ", ex);
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void transitionTo(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page loading notification for the concrete class each time the activity stops.
        sendPageLodingNotification(getClass());
    }

    @Override
    public void refreshView() {
        refreshing = true;
        setSwipeDown(true);
        // Clears the spinner at once; onDataLoaded also clears it if it is still shown when data
        // arrives.
        swipeRefresh.setRefreshing(false);
        // Each refresh replaces the loader and requests the data again.
        loader = new DataplateLoader(this, true);
        loader.requestData();
    }

    private static DataplateAdapter getAdapter(EquipmentDataplateActivity equipmentDataplateActivity) {
        return equipmentDataplateActivity.adapter;
    }

    private static String getTag() {
        return TAG;
    }

    private static com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate getDataplate() {
        return dataplate;
    }
}
