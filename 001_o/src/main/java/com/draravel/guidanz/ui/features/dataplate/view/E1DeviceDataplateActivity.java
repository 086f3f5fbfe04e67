/*
 * Shows one device's dataplate as a scrollable list with swipe-to-refresh. onCreate builds the
 * list, creates a presenter with a false flag and asks it for data. The loaded dataplate arrives
 * in onDataAvailable, which sets the title and subtitle and builds a fresh adapter on the UI
 * thread. A swipe refresh replaces the presenter with one given a true flag and requests again.
 * The adapter reports row taps back through the observer methods: one opens the customer
 * information screen, the other is passed on to the presenter.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataplate.DataplateArgsConstants;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;
import com.draravel.guidanz.ui.features.dataplate.presenter.E1DeviceDataplatePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

public class E1DeviceDataplateActivity extends GuidanzBaseActivity<DeviceDataplate> implements IE1DeviceDataplateObserver {

    private Context context;
    private RecyclerView dataplateRecyclerView;
    GetCurrentState.ConnectionType connectionType;
    private IE1DeviceDataplateObserver ie1DeviceDataplateObserver;
    private E1DeviceDataplatePresenter ie1DeviceDataplatePresenter;
    private double systemId;
    private E1DeviceDataplateAdapter e1DeviceDataplateAdapter;
    /**
     * Static, so it is shared by every instance; the posted runnable reads it back when it runs,
     * so it shows whichever dataplate was stored last.
     */
    private static DeviceDataplate deviceDataplate;
    /**
     * Set to true once a swipe refresh starts.
     */
    Boolean isRefreshNow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be handed to the base class before initViews, because initViews looks up
        // the recycler view with findViewById.
        setView(getLayoutInflater().inflate(R.layout.activity_e1_device_dataplate, null));

        context = this;

        initialize();

        initViews();

        // Created after initViews so the list exists before any data can arrive; false marks the
        // first load, while refreshView passes true.
        ie1DeviceDataplatePresenter = new E1DeviceDataplatePresenter(this, false);

        setSwipeDown(false);

        setPresenter(ie1DeviceDataplatePresenter);

        showModuleSelector(true);

        enableSwipeTorefresh();

        // Links the list to the swipe layout so a pull-down gesture on the list triggers the
        // refresh.
        InsiteUtil.swipeDownToRecylceView(dataplateRecyclerView, mSwipeRefreshLayout);

        // Starts the timing that setPerformanceEndTime in onDataAvailable closes once the adapter
        // is attached.
        setPerformanceInfo(DataplateArgsConstants.DEVICE_DATAPLATE);

        ie1DeviceDataplatePresenter.requestData();

    }

    private void initViews() {
        // Kept so the anonymous runnable in onDataAvailable can give the adapter this activity as
        // its observer.
        ie1DeviceDataplateObserver = this;
        dataplateRecyclerView = (RecyclerView) findViewById(R.id.dataplateRecyclerView);
        dataplateRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        dataplateRecyclerView.setLayoutManager(linearLayoutManager);
        dataplateRecyclerView.setFocusable(false);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is turned off; refreshing is done by swiping down instead.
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
        // The assessment history item depends on the Registered condition rather than being always
        // shown.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    }


    @Override
    public void transitionTo(Class t) {
        Intent i = new Intent(this, t);
        startActivity(i);
    }

    @Override
    public void refreshView() {

        isRefreshNow = true;
        setSwipeDown(true);
        // The spinner is stopped right away on the UI thread; the new request then reloads the
        // list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // A new presenter replaces the old one, with true to mark a refresh, before the data is
        // requested again.
        ie1DeviceDataplatePresenter = new E1DeviceDataplatePresenter(this, true);
        ie1DeviceDataplatePresenter.requestData();

    }

    @Override
    public void callingC4Activity(View v) {
        // Called from the adapter's last row; what happens next is left to the presenter.
        ie1DeviceDataplatePresenter.selectedChangeInformation();
    }

    @Override
    public void callingB22Activity() {
        transitionTo(B22CustomerInformationActivity.class);
    }

    @Override
    public void onDataAvailable(DeviceDataplate deviceDataplate) {
        super.onDataAvailable(deviceDataplate);

        // Stored before posting because the runnable may run later on the UI thread.
        E1DeviceDataplateActivity.deviceDataplate = deviceDataplate;
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceDataplate dataplate = E1DeviceDataplateActivity.deviceDataplate;
                // Subtitle choice, for example: identifier and name both non-empty gives the
                // two-part subtitle; only the identifier gives the single one; an empty identifier
                // leaves the subtitle unchanged.
                if (dataplate.getEquipmentIdentifier() != null && !dataplate.getEquipmentIdentifier().equals("") &&
                        dataplate.getDeviceName() != null && !dataplate.getDeviceName().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dataplate.getEquipmentIdentifier(), dataplate.getDeviceName(), "");
                } else if (dataplate.getEquipmentIdentifier() != null && !dataplate.getEquipmentIdentifier().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", dataplate.getEquipmentIdentifier());
                }
                if (dataplate.getTitle() != null && !dataplate.getTitle().equals("")) {
                    setTitle(dataplate.getTitle(), true, 59658);
                }
                mSwipeRefreshLayout.setRefreshing(false);

                // A new adapter is built on every load instead of calling setData on the old one.
                e1DeviceDataplateAdapter = new E1DeviceDataplateAdapter(context, dataplate, ie1DeviceDataplateObserver);
                e1DeviceDataplateAdapter.setHasStableIds(true);
                dataplateRecyclerView.setAdapter(e1DeviceDataplateAdapter);
                setPerformanceEndTime();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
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

}
