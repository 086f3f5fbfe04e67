/*
 * Screen that asks a presenter for a fault list, shows it in an expandable list, and filters that
 * list as the user types in the search box. onCreate builds the views, creates the presenter with
 * this activity as its observer, and then requests the data. The response arrives in
 * onDataAvailable, which moves to the UI thread and calls showFaults. showFaults builds the
 * adapter and keeps the full list in faultsInfoList. filterFaults and the cancel button swap the
 * adapter's contents between that full list and a filtered subset, switching between the results
 * layout and the zero-results layout. The expanded group position lives in the static
 * FaultsListState.expandedGroupPosition, so it outlives a single activity instance.
 */
package app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.ABRFaultsInfo;
import com.draravel.guidanz.ui.features.faults.model.FastTrackRepairFaultsList;
import com.draravel.guidanz.ui.features.faults.presenter.F6FastTrackRepairPresenter;
import com.draravel.guidanz.ui.features.faults.view.IF6FastTrackRepairObserver;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import o.ExpandableFaultsAdapter;

public class FastTrackRepairActivity extends GuidanzBaseActivity<IModelDataOM> implements IF6FastTrackRepairObserver {

    private LinearLayout resultsLayout;
    private TextView zeroLabel;
    private LinearLayout zeroLayout;
    private ExpandableListView faultsList;
    private ExpandableFaultsAdapter resultsAdapter;
    private F6FastTrackRepairPresenter faultsRequester;
    private List<ABRFaultsInfo> faultsInfoList;
    private IF6FastTrackRepairObserver presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflation = getLayoutInflater();
        View view = inflation.inflate(R.layout.activity_f6_fast_track_repair, null);
        // Flags the page as having search before setView and initialize run.
        isSearchPage();
        presenter = this;
        faultsRequester = new F6FastTrackRepairPresenter(this);
        // Starts as an empty list so filtering and cancel have a non-null source before the first
        // response replaces it.
        faultsInfoList = new ArrayList<ABRFaultsInfo>();
        setView(view);
        initialize();
        // Views must be looked up before requestFaults, because showFaults and the listeners use
        // faultsList, zeroLayout and resultsLayout.
        initViews();
        setTitle(getResources().getString(R.string.str_fast_track_repair), true, 59741);

        requestFaults();
        setupListeners();
    }

    public void initViews() {
        zeroLayout = (LinearLayout) findViewById(R.id.f6layoutZero);
        zeroLabel = (TextView) findViewById(R.id.f6txtvwZeroLable);
        resultsLayout = (LinearLayout) findViewById(R.id.layoutf6);

        faultsList = (ExpandableListView) findViewById(R.id.explistofF6);

        faultsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

                // Keep only one group expanded at a time
                if (FaultsListState.expandedGroupPosition != -1 && groupPosition != FaultsListState.expandedGroupPosition) {
                    // For example, if group 2 is open and group 4 is expanded, group 2 is
                    // collapsed and 4 is recorded; -1 means no group is recorded as open.
                    faultsListOf(FastTrackRepairActivity.this).collapseGroup(FaultsListState.expandedGroupPosition);

                }
                FaultsListState.expandedGroupPosition = groupPosition;

            }
        });
    }

    /**
     * Rebuilds the adapter from faultsInfoList on every call; the match is a case-sensitive
     * substring test on the fault title, so "Oil" matches "Oil pressure low" but not "low oil".
     */
    private void filterFaults(String filter) {

        List<ABRFaultsInfo> faultsInfoListFilter = new ArrayList<>();

        // Nothing to filter until the first response has built the adapter.
        if (resultsAdapter == null) {
            return;
        }

        // An empty filter restores the full list and the results views without calling
        // isSearchResultFound, so the zero label text is left as it was.
        if (filter.isEmpty()) {

            resultsLayout.setVisibility(View.VISIBLE);
            faultsList.setVisibility(View.VISIBLE);
            zeroLayout.setVisibility(View.GONE);

            resultsAdapter.setFaults(faultsInfoList);

            faultsList.expandGroup(0);
        } else {

            // Matching faults keep their original order in the filtered list.
            for (int i = 0; i < faultsInfoList.size(); i++) {

                if (faultsInfoList.get(i).getFaultTitle().contains(filter)) {
                    faultsInfoListFilter.add(faultsInfoList.get(i));
                }
            }
            resultsAdapter.setFaults(faultsInfoListFilter);

            if (faultsInfoListFilter.isEmpty()) {
                resultsLayout.setVisibility(View.GONE);
                zeroLayout.setVisibility(View.VISIBLE);
            }
            if (!faultsInfoListFilter.isEmpty()) {
                faultsList.expandGroup(0);
                resultsLayout.setVisibility(View.VISIBLE);
                zeroLayout.setVisibility(View.GONE);
            }

            // isSearchResultFound also toggles the list itself, sets the no-result text and
            // disables swipe-to-refresh.
            if (faultsInfoListFilter.size() > 0) {
                isSearchResultFound(true);
            } else {
                isSearchResultFound(false);
            }
        }
    }


    /**
     * searchEdtText, cancelBtn, layoutSearch and layoutSearchIcon are inherited fields; the
     * anonymous classes below reach this activity's private state through the static accessors at
     * the end of the class.
     */
    private void setupListeners() {


        searchEdtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs once the text has changed, so every keystroke re-filters from the full list
                // rather than from the previous result.
                filterFaults(s.toString());

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSearch.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, so filterFaults("") also runs here and
                // restores the full list.
                searchEdtText.setText("");
                layoutSearchIcon.setVisibility(View.VISIBLE);
                // Only reloads and expands the first group when an adapter exists and currently
                // holds at least one fault.
                if (adapterOf(FastTrackRepairActivity.this) != null && adapterOf(FastTrackRepairActivity.this).getFaults() != null && adapterOf(FastTrackRepairActivity.this).getFaults().size() > 0) {
                    adapterOf(FastTrackRepairActivity.this).setFaults(faultsInfoOf(FastTrackRepairActivity.this));
                    faultsListOf(FastTrackRepairActivity.this).expandGroup(0);
                }
                hideMenuAndChyron(false);
            }
        });

    }

    /**
     * The presenter was given this activity as its observer, and its results come back through
     * onDataAvailable.
     */
    private void requestFaults() {
        faultsRequester.requestData();
    }


    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }


    @Override
    public void isSearchResultFound(boolean isFound) {
        if (isFound) {
            faultsList.setVisibility(View.VISIBLE);
            zeroLayout.setVisibility(View.GONE);
        } else {
            faultsList.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.VISIBLE);
            zeroLabel.setText(getResources().getString(R.string.str_h_no_result_found));
        }
        disableSwipeToRefresh();
    }

    @Override
    public void onDataAvailable(final IModelDataOM data) {
        super.onDataAvailable(data);
        // Views are only touched on the UI thread. Model types other than
        // FastTrackRepairFaultsList are ignored here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof FastTrackRepairFaultsList) {
                    showFaults((FastTrackRepairFaultsList) data);
                }
            }
        });
    }

    /**
     * Each response creates a new adapter and replaces the previous one, and its fault list
     * becomes the source that later filtering works from.
     */
    public void showFaults(FastTrackRepairFaultsList faultsList) {
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, faultsList.getEquipmentIdentifier(),
                faultsList.getDeviceName(), "");
        resultsAdapter = new ExpandableFaultsAdapter(getApplicationContext(), faultsList.getABRFaultsInfo());
        this.faultsList.setAdapter(resultsAdapter);
        resultsAdapter.notifyDataSetChanged();
        faultsInfoList = faultsList.getABRFaultsInfo();
        // A non-empty response opens the first group; an empty one shows the zero layout without
        // setting the zero label text.
        if (faultsInfoList.size() > 0) {
            this.faultsList.expandGroup(0);
            zeroLayout.setVisibility(View.GONE);
            resultsLayout.setVisibility(View.VISIBLE);
        } else {
            zeroLayout.setVisibility(View.VISIBLE);
            resultsLayout.setVisibility(View.GONE);
        }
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
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The static expanded position is reset so a later instance of this screen starts with no
        // group recorded as open.
        FaultsListState.expandedGroupPosition = -1;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {

        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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
    protected void onStop() {
        super.onStop();
    }

    /**
     * Static accessors let the anonymous listeners read private fields; faultsInfoOf returns a raw
     * List.
     */
    static List faultsInfoOf(FastTrackRepairActivity eventsResultsDetailsActivity) {
        return eventsResultsDetailsActivity.faultsInfoList;
    }

    static ExpandableFaultsAdapter adapterOf(FastTrackRepairActivity eventsResultsDetailsActivity) {
        return eventsResultsDetailsActivity.resultsAdapter;
    }

    static ExpandableListView faultsListOf(FastTrackRepairActivity eventsResultsDetailsActivity) {
        return eventsResultsDetailsActivity.faultsList;
    }

}
