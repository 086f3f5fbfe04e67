/*
 * Shows a device's dataplate as an expandable list of parameter sections. onCreate builds the
 * view, creates the presenter and asks it for data. The presenter answers through onDataAvailable,
 * which stores the dataplate, sets the title and subtitle, and installs a fresh
 * E1EdgeParameterAdapter that gets this activity as its observer. Taps on the adapter's
 * equipment-info header come back through callingC4Activity to the presenter. refreshView repeats
 * the request with a new presenter.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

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

public class E1EdgeDataplateActivity extends GuidanzBaseActivity<DeviceDataplate> implements IE1DeviceDataplateObserver {

    /**
     * Holds this activity. It is set in initViews and handed to each adapter so the adapter's
     * equipment-info header can call back here.
     */
    private IE1DeviceDataplateObserver ie1DeviceDataplateObserver;
    private E1DeviceDataplatePresenter ie1DeviceDataplatePresenter;
    private ExpandableListView expandableListAccordionParams;
    private Context context;

    /**
     * Static, so the latest dataplate is shared by every instance of this activity.
     * onDataAvailable overwrites it before posting the UI update that reads it.
     */
    private static DeviceDataplate deviceDataplate;



    GetCurrentState.ConnectionType connectionType;
    Boolean isRefreshNow = false;
    private double systemId;
    private E1EdgeParameterAdapter e1AccordionDataplateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_e1_edge_dataplate, null));
        context = this;
        e1AccordionDataplateAdapter = null;

        // initViews must run before any data arrives, because onDataAvailable uses both the list
        // view and the observer field that it sets.
        initialize();
        initViews();
        // Created with false here, whereas refreshView creates its presenter with true.
        ie1DeviceDataplatePresenter = new E1DeviceDataplatePresenter(this,false);

        setSwipeDown(false);
        setPresenter(ie1DeviceDataplatePresenter);
        showModuleSelector(true);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,expandableListAccordionParams);
        setPerformanceInfo(DataplateArgsConstants.DEVICE_DATAPLATE);
        // Starts the load. The result arrives in onDataAvailable, which posts all of its view work
        // to the UI thread.
        ie1DeviceDataplatePresenter.requestData();
    }


    private void initViews() {
        ie1DeviceDataplateObserver = this;
        expandableListAccordionParams = (ExpandableListView) findViewById(R.id.expandableListAccordionParams);
    }

    /**
     * Enables the job summary, share and connection tabs, and turns the refresh tab off.
     */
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

        // Assessment history is shown only under the Registered condition, which is passed as its
        // integer code.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());

    }

    @Override
    public void transitionTo(Class activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public void refreshView() {
        // isRefreshNow is set only here. The spinner is stopped at once, and onDataAvailable stops
        // it again when the new data lands.
        isRefreshNow=true;
        setSwipeDown(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The new presenter, built with true, replaces the field, so later callingC4Activity calls
        // go to it.
        ie1DeviceDataplatePresenter = new E1DeviceDataplatePresenter(this,true);
        ie1DeviceDataplatePresenter.requestData();
    }


    @Override
    public void callingC4Activity(View view) {
            // Delegates the equipment-info tap to the presenter; the view argument is not used.
            ie1DeviceDataplatePresenter.selectedChangeInformation();
    }

    @Override
    public void callingB22Activity() {
        // Opens the customer information screen through transitionTo, which starts it with a plain
        // Intent.
        transitionTo( B22CustomerInformationActivity.class);
    }

    @Override
    public void onDataAvailable(final DeviceDataplate deviceDataplate) {
        super.onDataAvailable(deviceDataplate);
        E1EdgeDataplateActivity.deviceDataplate = deviceDataplate;
        // Clears the base class loading flag before the posted UI update runs.
        isDataLoading = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Subtitle choice: with identifier "EQ1" and name "Dev", both are shown as
                // multi-text. With only an identifier, it is shown as single text. With no
                // identifier, the subtitle is left as it was.
                if (E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier() != null && !E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier().equals("") &&
                        E1EdgeDataplateActivity.deviceDataplate.getDeviceName() != null && !E1EdgeDataplateActivity.deviceDataplate.getDeviceName().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier(), E1EdgeDataplateActivity.deviceDataplate.getDeviceName(), "");
                }else
                if (E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier() != null && !E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier().equals("")) {
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", E1EdgeDataplateActivity.deviceDataplate.getEquipmentIdentifier());
                }
                if (E1EdgeDataplateActivity.deviceDataplate.getTitle() != null && !E1EdgeDataplateActivity.deviceDataplate.getTitle().equals("")) {
                    // 59658 is the info icon code point in the icon font.
                    setTitle(E1EdgeDataplateActivity.deviceDataplate.getTitle(), true, 59658);
                }
                mSwipeRefreshLayout.setRefreshing(false);

                // A new adapter is built for each arrival instead of the old one being updated, so
                // the list reflects the latest dataplate plus its extra equipment-info section.
                e1AccordionDataplateAdapter = new E1EdgeParameterAdapter(context, E1EdgeDataplateActivity.deviceDataplate, true, ie1DeviceDataplateObserver);
                expandableListAccordionParams.setAdapter(e1AccordionDataplateAdapter);

                // Closes the performance timing started by setPerformanceInfo in onCreate.
                setPerformanceEndTime();
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rows choose between one line and two by comparing text width with screen width, so a
        // rotation must rebuild them. Before the first data arrives the adapter is null and
        // nothing is done.
        if (null != e1AccordionDataplateAdapter) {
            e1AccordionDataplateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports, keyed by this class, that the page was shown, each time it stops.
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
