/*
 * Shows the properties of a calibration file as a searchable list of key/value lines, for an ECM
 * code passed in the launching intent. onCreate reads the code, part number, marketing name and a
 * "FromJ13a" flag from the extras, builds the filtered recycler adapter, hands the values to the
 * presenter and requests the data. A swipe refresh repeats that request. Data delivered to
 * onDataAvailable is applied on the UI thread: the menu and subtitle are updated for the
 * connection state, and the lines are loaded into the adapter. The search filter reports back
 * through isSearchResultFound, which switches between the list and the empty-state panel.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J5dCalPropertiesPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

public class J5dCalFilePropertiesActivity extends GuidanzBaseActivity<CalibrationFileProperties> implements IJ5dCalFilePropertiesObserver {

    private Context context;
    /**
     * Points at this activity. It is passed to the adapter builder and to the search filter so
     * that rows and filter results call back here.
     */
    private IJ5dCalFilePropertiesObserver ij5dCalFilePropertiesObserver;
    private J5dCalPropertiesPresenter j5dCalPropertiesPresenter;
    private RecyclerView recyclerView;
    private String currentECMCode;
    private LinearLayout layoutZero;
    private TextView txtvwZeroLable, txtvwecmcode;
    /**
     * Copied from the intent extras. Each stays null when the activity starts without extras and
     * is passed to the presenter unchanged.
     */
    private String partNumber, marketName, isNavigatedFromJ13a;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_j5d_cal_properties, null));
        context = J5dCalFilePropertiesActivity.this;
        ij5dCalFilePropertiesObserver = this;
        initialize();
        // 59914 is the search glyph code point in the icon font
        setTitle(getResources().getString(R.string.str_j5d_file_properties), true, 59914);
        isSearchPage();
        layoutSearchIcon.setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.rvCalProperties);
        layoutZero = findViewById(R.id.layoutZero);
        txtvwZeroLable = findViewById(R.id.txtvwZeroLable);
        txtvwecmcode = findViewById(R.id.txtvwecmcode);
        j5dCalPropertiesPresenter = new J5dCalPropertiesPresenter(this);

        // Extras are optional. Without them, the presenter receives null for all four values.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            currentECMCode = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            partNumber = bundle.getString(CalibrationSelectionArgsConstants.PartNumber);
            marketName = bundle.getString(CalibrationSelectionArgsConstants.MarketingName);
            isNavigatedFromJ13a = bundle.getString("FromJ13a");
        }

        enableSwipeTorefresh();
        // init must run before requestData, so that mGenericRecyclerAdapter exists when data
        // arrives and updateUI calls setList on it.
        init();
        j5dCalPropertiesPresenter.setValues(currentECMCode, partNumber, marketName, isNavigatedFromJ13a);
        // Starts a performance measurement for the properties request. setPerformanceEndTime in
        // onDataAvailable closes it after the list is updated.
        setPerformanceInfo(ECMCalibrationArgsConstants.PIC_METHOD_GET_CAL_PROPERTIES);
        j5dCalPropertiesPresenter.requestData();

    }

    private void init() {
        ij5dCalFilePropertiesObserver = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The builder maps DataLine items to J5dCalPropertiesViewHolder with the row layout. The
        // observer is passed along with that model, which matches the holder's constructor cast to
        // IJ5dCalFilePropertiesObserver.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.listitem_j5d_cal_property_item, J5dCalPropertiesViewHolder.class, DataLine.class, ij5dCalFilePropertiesObserver)
                .setFilterEnabled()
                .execute();
        // The filter gets this activity as its observer so it can report matches through
        // isSearchResultFound.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, ij5dCalFilePropertiesObserver));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    public void refreshView() {
        // Marks the refresh as a swipe before requesting again. The adapter created in init is
        // reused, and its list is replaced when the new data arrives.
        setSwipeDown(true);
        j5dCalPropertiesPresenter.requestData();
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
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        // The refresh tab gets false in every case. The tabs set to true here depend on the
        // connection state below.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // When disconnected, the connection and job summary tabs are set to false, overriding the
        // true values set just above.
        if (!getCurrentState.getConnected()) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The menu is rebuilt on every resume so it follows the current connection state. The
        // connected branch also adds the dashboard and MLS items and shows the smart service
        // entry.
        if (!getCurrentState.getConnected()) {
            hideSmartServiceAndNotificationOnMenu();
            configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        } else {
            showSmartServiceOnMenu();
            configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItemsForMLS(true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        }
        configureChyronTabs();
    }


    @Override
    public void isSearchResultFound(boolean isSearchResultFound) {
        // Called by the search filter. With no match, the list is hidden and the empty panel shows
        // the no-results text.
        if (isSearchResultFound) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroLable.setText(getResources().getString(R.string.str_no_results_found));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void updateUI(CalibrationFileProperties calibrationFileProperties) {
        txtvwecmcode.setText(calibrationFileProperties.getEcmCode());
        // Replaces the adapter's list with the file's properties and attaches the adapter again so
        // the list redraws with the new lines.
        mGenericRecyclerAdapter.setList(calibrationFileProperties.getCalFileProperties());
        recyclerView.setAdapter(mGenericRecyclerAdapter);
        mGenericRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataAvailable(final CalibrationFileProperties calibrationFileProperties) {
        // The base class handling runs first, on the calling thread; only the view updates below
        // are posted to the UI thread.
        super.onDataAvailable(calibrationFileProperties);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The subtitle with equipment and device name is set only while connected. When
                // disconnected, the smart service and notification menu items are hidden instead.
                if (getCurrentState.getConnected()) {
                    showSmartServiceOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
                } else {
                    hideSmartServiceAndNotificationOnMenu();
                }
                updateUI(calibrationFileProperties);
                setPerformanceEndTime();
            }
        });
    }
}
