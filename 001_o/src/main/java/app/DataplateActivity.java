/*
 * Shows a device's dataplate as an expandable accordion list. onCreate inflates the layout, finds
 * the list, builds a DataplatePresenter and asks it for data. The presenter answers through
 * onDataAvailable, which stores the dataplate in a static field and then, on the UI thread, sets
 * the title and subtitle and attaches a new DataplateListAdapter. refreshView replaces the
 * presenter with one built with true and requests the data again. The static accessors at the end
 * let the UI-thread runnable reach the instance's fields, and getDataplate returns the last
 * dataplate received by any instance.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class DataplateActivity extends BaseActivity implements DataplateListener {

    private ExpandableListView mAccordionList;
    private DataplateListAdapter mAdapter;
    private DataplatePresenter presenter;
    private Context mContext;
    private DataplateListener mListener;
    /**
     * Static, so it holds the latest dataplate across every instance of this activity; it is
     * written only in onDataplateAvailable and read through getDataplate.
     */
    private static com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate mDeviceDataplate;
    Boolean refreshRequested = false;
    com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType connectionType;
    private double mTorqueValue;

    @Override
    public void onDataAvailable(ResponseModel response)
   {
        // The cast is unchecked, so the presenter must deliver a DeviceDataplate here; any other
        // ResponseModel subtype throws ClassCastException.
        onDataplateAvailable((com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate) response);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_e1_edge_dataplate, null));

        mContext = this;
        // Starts as null so onConfigurationChanged skips its notify until the first response has
        // built an adapter.
        mAdapter = null;
        initialize();
        initViews();
        // Built with false for the first load, while refreshView builds its presenter with true.
        presenter = new DataplatePresenter(this, false);
        setSwipeDown(false);
        setPresenter(presenter);
        showModuleSelector(true);
        enableSwipeTorefresh();
        SwipeRefreshHelper.setScrollChild(mSwipeRefreshLayout, mAccordionList);
        setPerformanceInfo(PerformanceScreen.DATAPLATE);
        // Comes after the view and swipe setup because the response path uses mAccordionList and
        // mSwipeRefreshLayout.
        presenter.requestData();
    }

    private void initViews() {
        // Kept so that each adapter built in onDataplateAvailable gets this activity as its
        // listener.
        mListener = this;
        mAccordionList = (ExpandableListView) findViewById(R.id.expandableListAccordionParams);
    }

    /**
     * Enable required chyron tabs only
     */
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
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // Unlike the items above, assessment history depends on the Registered condition rather
        // than being enabled outright.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public void transitionTo(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void refreshView() {
        refreshRequested = true;
        setSwipeDown(true);
        // The spinner is stopped at once, and the old list stays on screen while the new request
        // runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The old presenter is replaced, so later callingC4Activity calls go to this refreshed
        // instance.
        presenter = new DataplatePresenter(this, true);
        presenter.requestData();
    }

    @Override
    public void callingC4Activity(View view) {
        // Goes through the presenter; navigateToC4 is the listener method that actually opens
        // C4Activity.
        presenter.onC4Requested();
    }

    @Override
    public void navigateToC4() {
        transitionTo(C4Activity.class);
    }

    public void onDataplateAvailable(com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate response) {
        // Calls BaseActivity's onDataAvailable and not this class's override, so the response is
        // not cast and sent here a second time.
        super.onDataAvailable(response);
        mDeviceDataplate = response;
        this.isDataLoading = false;
        // The view changes below must run on the UI thread, and the response may arrive on another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With equipment identifier "A1" and device name "Unit" both non-empty, the
                // multi-text subtitle shows both. With only "A1", the single-text form shows it in
                // the last slot. With no identifier, the subtitle is left unchanged.
                if (getDataplate().getEquipmentIdentifier() != null && !getDataplate().getEquipmentIdentifier().equals("")
                        && getDataplate().getDeviceName() != null && !getDataplate().getDeviceName().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getDataplate().getEquipmentIdentifier(), getDataplate().getDeviceName(), "");
                } else if (getDataplate().getEquipmentIdentifier() != null && !getDataplate().getEquipmentIdentifier().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getDataplate().getEquipmentIdentifier());
                }
                // A null or empty title leaves the current title in place.
                if (getDataplate().getTitle() != null && !getDataplate().getTitle().equals(""))
                    setTitle(getDataplate().getTitle(), true, 0xE90A);
                mSwipeRefreshLayout.setRefreshing(false);
                // Each response builds a new adapter and stores it in mAdapter before attaching
                // it, so onConfigurationChanged notifies the adapter that is actually shown.
                setSubSectionAdapter(DataplateActivity.this, new DataplateListAdapter(getContext(DataplateActivity.this),
                        getDataplate(), getListener(DataplateActivity.this)));
                getAccordionList(DataplateActivity.this).setAdapter(getAdapter(DataplateActivity.this));
                setPerformanceEndTime();

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null until the first dataplate has arrived.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    /**
     * Returns the most recent response from any instance, or null before one has arrived.
     */
    static com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate getDataplate() {
        return mDeviceDataplate;
    }

    /**
     * These static helpers take the activity explicitly and only read or write its fields.
     */
    static void setSubSectionAdapter(DataplateActivity instance, DataplateListAdapter mAdapter2) {
        instance.mAdapter = mAdapter2;
    }

    static DataplateListener getListener(DataplateActivity instance) {
        return instance.mListener;
    }

    static ExpandableListView getAccordionList(DataplateActivity instance) {
        return instance.mAccordionList;
    }

    static DataplateListAdapter getAdapter(DataplateActivity instance) {
        return instance.mAdapter;
    }

    static Context getContext(DataplateActivity instance) {
        return instance.mContext;
    }
}
