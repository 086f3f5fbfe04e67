/*
 * Shows the equipment dataplate as a swipe-refreshable list. onCreate sets the layout, builds the
 * adapter, creates a presenter that reads from the ECM and requests data. The presenter's
 * callback, onDataAvailable, stores the result in a static field and pushes it to the adapter on
 * the UI thread. A swipe down calls refreshView, which builds a new presenter and repeats the
 * request. Row clicks in the adapter come back through callingB22Activity and callingB28Activity,
 * which delegate to the presenter, and the presenter in turn calls transitionTo.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;
import com.draravel.guidanz.ui.features.dataplate.presenter.C4EquipmentDataplatePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * C4 Component Activity.
 */

public class C4EquipmentDataplateActivity extends GuidanzBaseActivity<EquipmentDataplate> implements IC4EquipmentDataplateObserver {

    private C4EquipmentDataplatePresenter iC4EquipmentDataplatePresenter;
    private Context context;
    private RecyclerView c4RecyclerView;
    /**
     * Because this field is static, it outlives each activity instance. initViews hands the
     * adapter whatever value a previous load left here, or null on the first visit. The list stays
     * empty until setData is called.
     */
    private static EquipmentDataplate equipmentDataplate;
    private C4EquipmentDataplateAdapter c4EquipmentDataplateAdapter;
    private IC4EquipmentDataplateObserver iC4EquipmentDataplateObserver;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Boolean isRefreshNow=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up the swipe layout and
        // recycler view by id.
        setView(getLayoutInflater().inflate(R.layout.activity_c4_equipment_dataplate, null));
        context = this;
        initialize();
        initViews();
        iC4EquipmentDataplatePresenter = new C4EquipmentDataplatePresenter(this, false);
        setSwipeDown(false);
        // The performance measurement started here is closed by setPerformanceEndTime in
        // onDataAvailable.
        setPerformanceInfo(DashboardArgsConstants.EQUIPMENT_DATAPLATE);
        // This presenter replaces the one created above and is the one whose requestData runs, so
        // the first load always asks to read from the ECM.
        iC4EquipmentDataplatePresenter = new C4EquipmentDataplatePresenter(this, true);
        iC4EquipmentDataplatePresenter.requestData();
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        c4RecyclerView.setLayoutManager(llm);
        // Stable ids depend on the adapter's getItemId, which returns the position itself.
        c4EquipmentDataplateAdapter.setHasStableIds(true);
        c4RecyclerView.setAdapter(c4EquipmentDataplateAdapter);
        c4RecyclerView.setFocusable(false);
        // for swipe down
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refreshView();


            }
        });
        setTitle(getResources().getString(R.string.str_c4_header), false, 59912);
        InsiteUtil.swipeDownToRecylceView(c4RecyclerView, mSwipeRefreshLayout);
    }

    @Override
    public void callingB22Activity(View view) {
        // The click comes from the adapter's change-info row, and the presenter performs the
        // navigation.
        iC4EquipmentDataplatePresenter.selectedChangeInformation();
    }

    @Override
    public void callingB28Activity(View view) {
        iC4EquipmentDataplatePresenter.selectedServiceAccessibilityActivity();
    }


    /**
     * This method will initialize the views and adapter.
     */
    private void initViews() {
        // This activity is passed to the adapter as its observer, so row clicks call back into
        // callingB22Activity and callingB28Activity.
        iC4EquipmentDataplateObserver = this;
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.C4swiperefresh);
        c4RecyclerView = (RecyclerView) findViewById(R.id.c4recyclerView);
        c4RecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        c4RecyclerView.setLayoutManager(llm);
        // The data passed here may be null. Rows appear only once onDataAvailable calls setData.
        c4EquipmentDataplateAdapter = new C4EquipmentDataplateAdapter(context, equipmentDataplate, iC4EquipmentDataplateObserver);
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
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    }


    @Override
    public void onDataAvailable(EquipmentDataplate data) {
        // The base handling runs first, then the loading flag is cleared and the result is stored
        // in the static field shared with initViews.
        super.onDataAvailable(data);
        isDataLoading = false;
        equipmentDataplate = data;
        // If banner notification is available then hide that notification...........
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hideSmartServiceAndNotificationOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", equipmentDataplate.getIdentifier());
                    // Rebuilds the adapter's rows from the new sections and notifies the list.
                    c4EquipmentDataplateAdapter.setData(C4EquipmentDataplateActivity.this, equipmentDataplate);
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void transitionTo(Class clazz) {
        // No extras are added. The change-info route that carries a Bundle uses the two-argument
        // transitionTo the presenter calls.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }
    @Override
    protected void onStop() {

        super.onStop();
        sendPageLodingNotification(getClass());
    }
    @Override
    public void refreshView() {
        // The spinner is hidden at once, and a new ECM-reading presenter repeats the request.
        // onDataAvailable then finds isRefreshing false and leaves the spinner alone.
        isRefreshNow  = true;
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        iC4EquipmentDataplatePresenter = new C4EquipmentDataplatePresenter(C4EquipmentDataplateActivity.this, true);
        iC4EquipmentDataplatePresenter.requestData();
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
