/*
 * Shows a searchable, sortable list of diagnostic sessions and routes the user from it to other
 * screens. onCreate binds the views and reads the launch extras into flags (DS1, DS7 and DS6E
 * mode). It then gives the presenter its sort order, builds the filterable adapter and makes the
 * first data request. The presenter answers through onDataAvailable, which applies the list on the
 * UI thread via setValues. Row taps come back from the view holder through the observer interface
 * as onMenuIconClicked and navigationToDS1. Sort selection, updateUI, chyron closing and session
 * closing each reload by calling requestData again.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.LockGuidanzActivity;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.dataintake.view.B22OfflineCustomeInfoActvity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS6ResumeDiagnosticSessionPresenter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4fFragment;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>DS6ResumeDiagnosticSessionActivity</h>
 * The Resume Diagnostic Session view screen
 */

public class DS6ResumeDiagnosticSessionActivity extends GuidanzBaseActivity<DiagnosticSessionListDataOM> implements IDS6ResumeDiagnosticSessionObserver,
        DS6aSortOrderDialog.OnSortOrderSelectedListener, DS6cGuardConditionDialog.IDS6bDeleteDataObserver, Tab4DS4fFragment.IRefreshFaultObserver {
    private RecyclerView rvwDS6DiagnosticSession;
    /**
     * Holds this activity as the row observer; initAdapter hands it to both the adapter builder
     * and the SearchFilter, so it must be assigned before initAdapter runs.
     */
    private IDS6ResumeDiagnosticSessionObserver iDS6Observer;
    private List<DiagnosticSessionDataOM> sessionList;
    private DS6ResumeDiagnosticSessionPresenter dS6Presenter;
    private TextView txtvwZeroLable, txtvwDS6SortOrder;
    private LinearLayout searchOnline, layoutZero, createNewDS, layoutsearchOnlinedescription, layoutSortOrderPicker;
    /**
     * True only until the first data arrives; onDataAvailable then selects chyron tab 3 once and
     * clears it.
     */
    private boolean isFromDS1 = false;
    /** To check DS6 activity loaded from DS6e*/
    private String isFromDS6e = "";
    /**
     * Set when launched in DS6E mode; setValues and isSearchResultFound then hide the
     * search-online description instead of showing it.
     */
    private boolean isServerSessionAvail = false;
    boolean fromd42 = false;
    /**
     * Set from the same DS1 flag but never cleared here, so unlike isFromDS1 it keeps the
     * diagnostic-session tab configured on every configureChyronTabs call.
     */
    private boolean isDSChyronEnabled = false;
    private RelativeLayout layoutDiagSessionList;

    /**
     * Static, so it is shared by all instances of this activity in the process.
     */
    private static String CURRENT_SORT_ORDER; //no i18ln

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_ds6_resume_diasgnostic_session, null));
        setTitle(getResources().getString(R.string.str_tab4_title), true, 59903);
        // Sets hasSearchInPage, which handleChyronClosed checks before showing the search icon
        // again.
        isSearchPage();

        iDS6Observer = this;
        initialize();
        // Created before the listeners and the extras handling below, since both call into it.
        dS6Presenter = new DS6ResumeDiagnosticSessionPresenter(this);
        rvwDS6DiagnosticSession = (RecyclerView) findViewById(R.id.rvwDS6DiagnosticSession);
        txtvwZeroLable = (TextView) findViewById(R.id.txtvwZeroLable);
        searchOnline = (LinearLayout) findViewById(R.id.layoutseachonline);
        layoutZero = (LinearLayout) findViewById(R.id.layoutZero);
        layoutsearchOnlinedescription = (LinearLayout) findViewById(R.id.layoutsearchOnlinedescription);
        createNewDS = (LinearLayout) findViewById(R.id.layoutDiagnosticSession);
        layoutDiagSessionList = (RelativeLayout) findViewById(R.id.layoutDiagSessionList);
        layoutSortOrderPicker = (LinearLayout) findViewById(R.id.layoutSortOrderPicker);
        txtvwDS6SortOrder = (TextView) findViewById(R.id.txtvwDS6SortOrder);

        txtvwDS6SortOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the label text currently shown, not the numeric sort code.
                dS6Presenter.onSortOrderClicked(txtvwDS6SortOrder.getText().toString());
            }
        });
        searchOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(DS6eEquipmentApplicationActivity.class);
            }
        });

        createNewDS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // Marks the launch of the customer-info screen as coming from this list.
                args.putBoolean(DSEquimentInformationConstants.IS_FROM_DS6, true);
                transitionTo(B22OfflineCustomeInfoActvity.class, args);

            }
        });

        LinearLayoutManager ll = new LinearLayoutManager(this);
        rvwDS6DiagnosticSession.setLayoutManager(ll);
        // Starts empty so the field is non-null before the first setValues replaces it.
        sessionList = new ArrayList<>();
        Bundle mExtras = getIntent().getExtras();
        // Extras can be null when started without a bundle, and each key is checked with
        // containsKey, so a missing key leaves the field defaults in place.
        if (mExtras != null && mExtras.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)) {
            isFromDS1 = mExtras.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
            // The chyron is enabled only when the flag's value is true, not merely present.
            if (isFromDS1) {
                isDSChyronEnabled = true;
            }

        }
        // Only the presence of the DS7 key matters here; its value is ignored.
        if (mExtras != null && mExtras.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS7)) {
            dS6Presenter.resetActiveSession();
        }
        // DS6E mode switches the presenter to online mode before the first request, and the raw
        // mode string is kept in isFromDS6e.
        if (mExtras != null && mExtras.containsKey(DSEquimentInformationConstants.DS6E_Mode)) {
            isServerSessionAvail = true;
            isFromDS6e = mExtras.getString(DSEquimentInformationConstants.DS6E_Mode);
            dS6Presenter.setMode(DSEquimentInformationConstants.DS6_ONLINE_MODE);
        }


        // Registered with the base activity before the first requestData call below.
        setPresenter(dS6Presenter);

        // The initial sort order comes from a static field on LockGuidanzActivity, so the first
        // request below already uses it.
        dS6Presenter.setSortOrder(LockGuidanzActivity.keyDiagnosticSessionInfoSortOrder);

        initAdapter();
        // First load; the result arrives in onDataAvailable.
        dS6Presenter.requestData();
    }


    @Override
    public void handleChyronClosed() {
        // After the chyron closes, the list is reloaded and the tabs reapplied. onResume is called
        // again to re-enable the menu items, and it configures the tabs once more. The search icon
        // hidden by handleChyronOpened is shown again.
        super.handleChyronClosed();
        dS6Presenter.requestData();
        configureChyronTabs();
        this.onResume();

        if (hasSearchInPage)
            layoutSearchIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    /**
     * configure Chyrone Item Accordingly
     */
    @Override
    protected void configureChyronTabs() {
        // Job summary, connection and refresh tabs are disabled and share is enabled. The
        // diagnostic-session tab is touched only when isDSChyronEnabled is set.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        // Enable ds chyron option only when user navigated from ds1
        if (isDSChyronEnabled) {
            // With no current state, or with no SRV subscription, the diagnostic-session tab is
            // disabled; it is enabled only when SRV is present.
            if (getCurrentState != null) {
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            } else {
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
            }

        }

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
    protected boolean hasChyron() {
        return true;
    }


    private void initAdapter() {
        rvwDS6DiagnosticSession.setLayoutManager(new LinearLayoutManager(this));
        // Maps the row layout, view holder and model classes together; the observer is given to
        // each holder, which casts it to IDS6ResumeDiagnosticSessionObserver.
        mGenericRecyclerAdapter =
                new GenericAdapterBuilder().addModel(R.layout.row_ds6_items, DS6ResumeDiagnosticSessionViewHolder.class, DiagnosticSessionDataOM.class, iDS6Observer)
                        .setFilterEnabled()
                        .execute();
        // The filter reports its outcome back through isSearchResultFound on the same observer.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, iDS6Observer));
        rvwDS6DiagnosticSession.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    public void isSearchResultFound(boolean isFound) {
        // A match shows the list, and the search-online hint only for local data. No match shows
        // the zero layout with a no-result text. Swipe-to-refresh is disabled in both cases.
        if (isFound) {
            if (!isServerSessionAvail) {
                layoutsearchOnlinedescription.setVisibility(View.VISIBLE);
            } else {
                layoutsearchOnlinedescription.setVisibility(View.GONE);
            }
            rvwDS6DiagnosticSession.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            rvwDS6DiagnosticSession.setVisibility(View.GONE);
            layoutsearchOnlinedescription.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroLable.setText(getResources().getString(R.string.str_h_no_result_found));
        }
        disableSwipeToRefresh();
    }

    @Override
    public void onDataAvailable(final DiagnosticSessionListDataOM iModelDataOM) {

        // The parameter is already typed as DiagnosticSessionListDataOM, so this test only filters
        // out null.
        if (iModelDataOM instanceof DiagnosticSessionListDataOM) {
            super.onDataAvailable(iModelDataOM);

            // View changes are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setValues(iModelDataOM);
                    if (isFromDS1) {
                        // Selected only on the first load after arriving from DS1; clearing the
                        // flag stops later reloads from reselecting the tab.
                        getChyronManager().selectTab(3);
                        isFromDS1 = false;
                    }

                }
            });

        }
    }

    public void setValues(DiagnosticSessionListDataOM iModelDataOM) {
        // Codes "0" to "3" map to label strings; any other code leaves the label unchanged, and a
        // null code would throw, since switch on a null String throws.
        switch (iModelDataOM.getSortOrder()) {
            case "0":
                txtvwDS6SortOrder.setText(R.string.str_ds6a_sort_order_newest_first);
                break;
            case "1":
                txtvwDS6SortOrder.setText(R.string.str_ds6a_sort_order_esn);
                break;
            case "2":
                txtvwDS6SortOrder.setText(R.string.str_ds6a_sort_order_oldest_first);
                break;
            case "3":
                txtvwDS6SortOrder.setText(R.string.str_ds6a_sort_order_created_by_me);
                break;
        }
        // A non-empty list shows the sort picker, search icon and list; an empty one hides them
        // and shows the zero layout. With 0 sessions, for example, only layoutZero stays visible.
        sessionList = iModelDataOM.getSessions();
        if (sessionList.size() > 0) {
            if (!isServerSessionAvail) {
                layoutsearchOnlinedescription.setVisibility(View.VISIBLE);
            } else {
                layoutsearchOnlinedescription.setVisibility(View.GONE);
            }
            layoutZero.setVisibility(View.GONE);
            layoutSearchIcon.setVisibility(View.VISIBLE);
            layoutDiagSessionList.setVisibility(View.VISIBLE);
            layoutSortOrderPicker.setVisibility(View.VISIBLE);

        } else {

            layoutSortOrderPicker.setVisibility(View.GONE);
            layoutSearchIcon.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            layoutsearchOnlinedescription.setVisibility(View.GONE);
            layoutDiagSessionList.setVisibility(View.GONE);
        }
        // The adapter receives the model's list reference and is told the whole data set changed.
        mGenericRecyclerAdapter.setList(sessionList);
        mGenericRecyclerAdapter.notifyDataSetChanged();
    }

    // code to override the onstart

    @Override
    protected void onStart() {
        super.onStart();
    }

    // code to override the onresume

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-enables these menu items and reapplies the chyron tabs.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureChyronTabs();
    }

    // code to override the onbackpressed

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, the active session is reset and the history screen is
        // started with CLEAR_TOP. Any existing instance of that screen in the task is then brought
        // forward, and the activities above it are removed.
        dS6Presenter.resetActiveSession();
        // Navigate to user history page
        Intent intent = new Intent(getApplicationContext(), D1EventFolderHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    // code to override the onstop

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Left empty.
     */
    @Override
    public void returnSelectionToActivity(String selectedValue) {
        //DO NOTHING
    }

    @Override
    public void showDS6Dialog(String sortOrder) {
        Bundle args = new Bundle();
        // The dialog receives the current sort order; this class takes selections through
        // onSortOrderSelected, from the listener interface it implements.
        args.putString(EventFolderArgsConstants.SORT_ORDER, sortOrder);
        DS6aSortOrderDialog sessionStatusFilterDialog = new DS6aSortOrderDialog();
        sessionStatusFilterDialog.setArguments(args);
        sessionStatusFilterDialog.show(getSupportFragmentManager(), "ds6aSortOrderDialog");

    }

    /**
     * Handled the menu icon clicked acc to diagnostic session status and invoke the DS6b Dialog
     *
     * @param GDNID          - GDN Number
     * @param createdDate    - Created Date of GDN
     * @param ds1SessionType - Diagnostic Session State
     * @param sessionState   - Diagnostic Session Mode
     */

    @Override
    public void onMenuIconClicked(String GDNID, String createdDate, String ds1SessionType, String sessionState) {
        // Deletion is disabled only when the first flag is non-empty and the second equals the
        // active status, ignoring case. For example, "" with "Active" gives false. The view holder
        // passes the session state as ds1SessionType and the session mode as sessionState.
        boolean isDeleteDisabled = (!(ds1SessionType.isEmpty()) && sessionState.equalsIgnoreCase(DSEquimentInformationConstants.DS_STATUS_ACTIVE)) ? true : false;
        Bundle args = new Bundle();
        args.putString(DSEquimentInformationConstants.b_GDN_NUMBER, GDNID);
        args.putString(DSEquimentInformationConstants.b_CREATED_ON, createdDate);
        args.putBoolean(DSEquimentInformationConstants.b_IS_DELETE_DS_DISABLE, isDeleteDisabled);
        DS6bDiagnosticSessionOptionDialog dS6bDiagnosticSessionOptionDialog = new DS6bDiagnosticSessionOptionDialog();
        dS6bDiagnosticSessionOptionDialog.setArguments(args);
        dS6bDiagnosticSessionOptionDialog.show(getSupportFragmentManager(), "dS6bDiagnosticSessionOptionDialog");
    }

    @Override
    public void navigationToDS1(String GDNID, String sessionType) {
        Bundle args = new Bundle();
        args.putString(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID, GDNID);
        // The open flag is true only when the value equals the open status, ignoring case; a null
        // value would throw here.
        if (sessionType.equalsIgnoreCase(DSEquimentInformationConstants.DS_STATUS_OPEN)) {
            args.putBoolean(DSEquimentInformationConstants.IS_DIAGNOSTIC_SESSION_OPEN, true);
        } else {
            args.putBoolean(DSEquimentInformationConstants.IS_DIAGNOSTIC_SESSION_OPEN, false);
        }
        args.putBoolean(DSEquimentInformationConstants.IS_FROM_DS6, true);
        transitionTo(DSEquipmentInformationActivity.class, args);
    }

    /**
     * Call back function for sort selection from Dialog (DS6aSortOrderDialog.java)
     *
     * @param selectedOrderBy - Selected Sort Order
     */

    @Override
    public void onSortOrderSelected(String selectedOrderBy) {
        // The choice is stored, given to both presenter setters, and the list is reloaded with it.
        CURRENT_SORT_ORDER = selectedOrderBy;
        dS6Presenter.setSortOrder(selectedOrderBy);
        dS6Presenter.setDiagnosticSessionSortOrder(selectedOrderBy);
        dS6Presenter.requestData();
    }

    @Override
    public void updateUI() {
        // The reload is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dS6Presenter.requestData();
            }
        });
    }

    @Override
    public void handleChyronOpened() {
        super.handleChyronOpened();
        // Hidden while the chyron is open; handleChyronClosed restores it when hasSearchInPage is
        // set.
        layoutSearchIcon.setVisibility(View.GONE);
    }

    @Override
    public void closeSessionSuccess() {
        // Reloads so the closed session's new state is shown.
        dS6Presenter.requestData();
    }
}
