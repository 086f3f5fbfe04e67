/*
 * Shows a paged, searchable list of diagnostic sessions and sends taps to the search, edit, detail
 * and option screens. onCreate wires the views and listeners, reads the intent extras, builds the
 * filtering adapter and asks the presenter for data. The presenter answers through
 * onDataAvailable, which binds the list on the UI thread. The query text and page number live in
 * static fields, and the search, cancel and scroll actions reset or step those fields before
 * calling requestData again. Scrolling past either end of the list swaps in the next or previous
 * page, gated by isPageLoading and by the static hasMoreItems flag that each page's size sets.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for search, sort dialog, refresh and session
 * callbacks, so all of those call back into this one instance.
 */
public class DiagnosticSessionActivity extends BaseGuidanzActivity implements SearchListener, SortOrderDialog.Listener, SessionRefresher.RefreshListener, SessionNotifier.SessionListener {

    private DiagnosticSessionPresenter presenter;
    private androidx.recyclerview.widget.RecyclerView sessionRecyclerView;
    private LinearLayout onlineSearchLayout, diagnosticSessionLayout, zeroStateLayout, onlineSearchDescriptionLayout,
    sortOrderPicker;
    private RelativeLayout sessionListLayout;
    private TextView zeroLabel, sortOrderText, resultsText;
    private SearchListener searchListener;
    /**
     * Static, so it keeps its value across instances. bindSessionList sets it from the size of the
     * last page, and loadNextPage and isDataLoaded read it.
     */
    private static boolean hasMoreItems;
    private List<DiagnosticSessionDataOM> sessions;
    /**
     * Set from the intent extra. After the first load shows the chyron tab, this is cleared so the
     * tab does not reopen.
     */
    private boolean openChyronOnLoad = false;
    private static String selectedSessionId;
    /**
     * Filled when the intent carries a pending session id. hasPendingSessionId then keeps the
     * online search description hidden on every bind.
     */
    private String pendingSessionId = "";
    private boolean hasPendingSessionId = false;
    /**
     * Blocks a second next-page request while one is pending. bindSessionList clears it at its
     * start.
     */
    private boolean isPageLoading = false;

    /**
     * Public and static, so both outlive this activity. onCreate resets them to an empty query and
     * page 1 so a new instance starts from the first page with no query.
     */
    public static String searchQuery = "";
    public static int currentPage = 1;

    boolean hasExtraFlag = false;

    /**
     * True only when the intent asked to open the chyron on load. It decides whether
     * configureChyronTabs touches the diagnostic session tab at all.
     */
    private boolean showDiagnosticSessionTab = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchQuery = "";
        currentPage = 1;
        setView(getLayoutInflater().inflate(R.layout.activity_ds6_resume_diasgnostic_session, null));
        setTitle(getResources().getString(R.string.str_tab4_title), true, 59903);
        // Marks the page as searchable, which handleChyronClosed checks before restoring the
        // search icon.
        isSearchPage();
        searchListener = this;
        initialize();
        // Created before the extras are read below, because they call clearCache and openSession
        // on it.
        presenter = new DiagnosticSessionPresenter(this);
        sessionRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rvwDS6DiagnosticSession);
        zeroLabel =  (TextView) findViewById(R.id.txtvwZeroLable);
        onlineSearchLayout = (LinearLayout) findViewById(R.id.layoutseachonline);
        zeroStateLayout = (LinearLayout) findViewById(R.id.layoutZero);
        onlineSearchDescriptionLayout = (LinearLayout) findViewById(R.id.layoutsearchOnlinedescription);
        diagnosticSessionLayout = (LinearLayout) findViewById(R.id.layoutDiagnosticSession);
        sessionListLayout = (RelativeLayout) findViewById(R.id.layoutDiagSessionList);
        sortOrderPicker = (LinearLayout) findViewById(R.id.layoutSortOrderPicker);
        sortOrderText = (TextView)findViewById(R.id.txtvwDS6SortOrder);

        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSortOrderRequested(sortOrderText.getText().toString());
            }
        });

        onlineSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(OnlineSearchActivity.class);
            }
        });

        diagnosticSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ArgumentKeys.isEditModeKey,true);
                transitionTo(DiagnosticSessionEditActivity.class,bundle);
            }
        });

        // Closing search clears the query, returns to page 1, clears the adapter filter and
        // restores the menu and chyron. setText("") also fires the text watcher below, which
        // resets the same fields and requests data.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                searchQuery="";
                currentPage = 1;
                presenter.requestData();
                if(mGenericRecyclerAdapter != null) {
                    mGenericRecyclerAdapter.getFilter().filter("");
                }
                // In this class hasOptionsMenu returns true, so the first branch is the one taken
                // here.
                if(hasOptionsMenu()) {
                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                } else {
                    hideChyron(false);
                    hideMenu(true);
                }
                enableSwipeTorefresh();
            }
        });

        // Opening search disables swipe-to-refresh and hides the menu and chyron, then reloads
        // page 1 with whatever text the box already holds.
        layoutSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableSwipeToRefresh();
                layoutSearch.setVisibility(View.VISIBLE);
                layoutSearchIcon.setVisibility(View.GONE);
                hideMenuAndChyron(true);
                searchQuery = searchEdtText.getText().toString();
                currentPage = 1;
                presenter.requestData();

            }
        });

        searchEdtText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the event. The text watcher
                // has already applied the query on each change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(searchEdtText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts at page 1 and issues a new request with the full current
                // text.
                searchQuery = s.toString();
                currentPage = 1;
                presenter.requestData();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(DiagnosticSessionActivity.this);
        sessionRecyclerView.setLayoutManager(linearLayoutManager);

        sessions = new ArrayList<DiagnosticSessionDataOM>();

        // Each extra is tested by key presence. For clearCacheKey the value is ignored, so any
        // value clears the cache.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ArgumentKeys.openChyronOnLoadKey)) {
            openChyronOnLoad = extras.getBoolean(ArgumentKeys.openChyronOnLoadKey);
            if (openChyronOnLoad) {
                showDiagnosticSessionTab = true;
            }
        }

        if(extras != null && extras.containsKey(ArgumentKeys.clearCacheKey)) {
            presenter.clearCache();
        }

        // A pending id asks the presenter to open a session with the open action and hides the
        // online search description on later binds. The stored id is not passed to the call.
        if (extras != null && extras.containsKey(ArgumentKeys.pendingSessionIdKey)) {
            hasPendingSessionId = true;
            pendingSessionId = extras.getString(ArgumentKeys.pendingSessionIdKey);
            presenter.openSession(ArgumentKeys.openSessionAction);
        }

        // setPresenter runs before the first requestData. initAdapter also runs before it so that
        // bindSessionList finds the adapter already built.
        setPresenter(presenter);
        presenter.setSortOrder(SessionInfoKeys.keyDiagnosticSessionInfoSortOrder);

        initAdapter();

        presenter.requestData();

    }

    @Override
    public void handleChyronClosed() {
        // Reloads data and reapplies tab and menu setup by calling onResume directly, then brings
        // back the search icon that handleChyronOpened hid.
        super.handleChyronClosed();
        presenter.requestData();
        configureChyronTabs();
        onResume();
        if(hasSearchInPage) {
            layoutSearchIcon.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        if(showDiagnosticSessionTab) {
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


    private void initAdapter() {
        sessionRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(DiagnosticSessionActivity.this));
        // Filtering is enabled here because the cancel handler clears the filter through
        // getFilter. Item clicks go through SessionItemClickListener with this activity as the
        // search listener.
        mGenericRecyclerAdapter = new RecyclerAdapterBuilder().create(R.layout.row_ds6_items, DiagnosticSessionViewHolder.class, DiagnosticSessionDataOM.class,searchListener)
                .enableFilter().build();
        mGenericRecyclerAdapter.setItemClickListener(new SessionItemClickListener(mGenericRecyclerAdapter, searchListener));
        sessionRecyclerView.setAdapter(mGenericRecyclerAdapter);
        addScrollListener(sessionRecyclerView);
    }

    /**
     * Paging replaces the list rather than appending to it. Scrolling down to the end loads the
     * next page, and scrolling up loads the previous one. onScrolled also fires with dy of 0 after
     * a layout pass, and that case loads no page.
     */
    public void addScrollListener(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager that initAdapter installs.
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount, lastVisibleItemPosition, firstVisibleItem, visibleItemCount;

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();


                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if(dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Example: with 49 items and positions 42 to 48 on screen, 7 children plus
                    // first position 42 gives 49, which equals the total, so the next page is
                    // requested.
                    if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                        loadNextPage();
                    }
                } else if (dy < 0) {

                    // An upward scroll goes back a page only above page 1, and only when the first
                    // visible position is 1 or when hasMoreItems, as returned by isDataLoaded, is
                    // true.
                    if((firstVisibleItem == 1 || isDataLoaded()) && currentPage > 1) {
                        goToPreviousPage();
                    }

                }

            }
        });
    }

    /**
     * Steps the shared page counter back and clears the shown rows. The new page arrives later
     * through bindSessionList.
     */
    private void goToPreviousPage() {
        currentPage--;
        sessionRecyclerView.removeAllViews();
        mGenericRecyclerAdapter.notifyDataSetChanged();
        presenter.requestData();
    }

    private void loadNextPage() {
        // Runs only when hasMoreItems is false, which bindSessionList sets after a page of 49 or
        // more sessions, and when no request is pending.
        if(!hasMoreItems && !isPageLoading) {
            isPageLoading = true;
            currentPage++;
            sessionRecyclerView.removeAllViews();
            mGenericRecyclerAdapter.notifyDataSetChanged();
            presenter.requestData();
        }
    }

    @Override
    public void onSearchQuerySubmitted(String query) {
    }

    @Override
    public void isSearchResultFound(boolean isFound) {
        if(isFound) {
            if(!hasPendingSessionId) {
                onlineSearchDescriptionLayout.setVisibility(View.VISIBLE);
            } else {
                onlineSearchDescriptionLayout.setVisibility(View.GONE);
            }
            sessionRecyclerView.setVisibility(View.VISIBLE);
            zeroStateLayout.setVisibility(View.GONE);
        } else {
            sessionRecyclerView.setVisibility(View.GONE);
            onlineSearchDescriptionLayout.setVisibility(View.GONE);
            zeroStateLayout.setVisibility(View.VISIBLE);
            zeroLabel.setText(getResources().getString(R.string.str_ds6_no_result_found));
        }
        disableSwipeToRefresh();
    }

    @Override
    public void onDataAvailable(DataObject data) {
        // Any other DataObject type throws ClassCastException on this cast, before the instanceof
        // check below is reached.
        onDiagnosticSessionListLoaded((DiagnosticSessionListDataOM) data);
    }

    public void onDiagnosticSessionListLoaded(final DiagnosticSessionListDataOM data) {
        // The instanceof test also rejects null, so a null result binds nothing.
        if (data instanceof DiagnosticSessionListDataOM) {
            super.onDataAvailable(data);
            // Binding touches views, so it goes through runOnUiThread, which runs at once when
            // already on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bindSessionList(data);
                    // The one-time flag is cleared after the tab opens so that later reloads leave
                    // the chyron as it is.
                    if(isOpenChyronOnLoad(DiagnosticSessionActivity.this)) {
                        getChyronManager().showTab(3);
                        setOpenChyronOnLoad(DiagnosticSessionActivity.this, false);
                    }
                }
            });
        }
    }

    public void bindSessionList(DiagnosticSessionListDataOM data) {
        isPageLoading = false;
        // A null sort order throws from the string switch. Values other than 0 to 3 leave the
        // label unchanged.
        String sortOrder = data.getSortOrder();
        switch (sortOrder) {
            case "0":
                sortOrderText.setText(R.string.str_ds6a_sort_order_newest_first);
                break;
            case "1":
                sortOrderText.setText(R.string.str_ds6a_sort_order_esn);
                break;
            case "2":
                sortOrderText.setText(R.string.str_ds6a_sort_order_oldest_first);
                break;
            case "3":
                sortOrderText.setText(R.string.str_ds6a_sort_order_created_by_me);
                break;
        }
        sessions = data.getSessions();
        // A non-empty page shows the list, sort picker and search icon. An empty page switches to
        // the zero state only on page 1, so an empty later page keeps the layout but leaves the
        // adapter empty.
        if(sessions.size()>0) {
            // Fewer than 49 sessions means the last page has been reached.
            if(sessions.size() >= 49) {
                hasMoreItems = false;
            } else {
                hasMoreItems = true;
            }
            if(!hasPendingSessionId) {
                onlineSearchDescriptionLayout.setVisibility(View.VISIBLE);
            } else {
                onlineSearchDescriptionLayout.setVisibility(View.GONE);
            }
            zeroStateLayout.setVisibility(View.GONE);
            layoutSearchIcon.setVisibility(View.VISIBLE);
            sessionListLayout.setVisibility(View.VISIBLE);
            sessionRecyclerView.setVisibility(View.VISIBLE);
            sortOrderPicker.setVisibility(View.VISIBLE);
        } else {
            if(currentPage == 1) {
                sortOrderPicker.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.GONE);
                zeroStateLayout.setVisibility(View.VISIBLE);
                onlineSearchDescriptionLayout.setVisibility(View.GONE);
                sessionListLayout.setVisibility(View.GONE);
                sessionRecyclerView.setVisibility(View.GONE);
            }
        }
        // The page replaces the adapter's items outright, and notifyDataSetChanged redraws the
        // whole list.
        mGenericRecyclerAdapter.setItems(sessions);
        mGenericRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Enables the five menu items and reapplies the chyron tabs on every resume, and also
        // whenever handleChyronClosed calls this method.
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart,true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);

        configureChyronTabs();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the presenter cache is cleared and home is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing home instance in the
        // task.
        super.onBackPressed();
        presenter.clearCache();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Handle the sort order click.
     *
     * @param currentSortOrder The current selected sort order.
     */
    @Override
    public void onSortOrderClicked(String currentSortOrder) {
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.currentSortOrderKey, currentSortOrder);
        SortOrderDialog sortOrderDialog = new SortOrderDialog();
        sortOrderDialog.setArguments(bundle);
        // The dialog is shown through the support fragment manager under a fixed tag, with the
        // current sort order in its arguments.
        sortOrderDialog.show(getSupportFragmentManager(), "ds6aSortOrderDialog");
    }


    @Override
    public void showSessionOptions(String sessionId, String sessionType, String isCreatedBy, String currentUserId) {
        // isCreatedBy only has to be non-empty. The flag is true only when currentUserId also
        // equals createdByMeValue, ignoring case. A null isCreatedBy throws.
        boolean isCreatedByForCurrentUser =
                !isCreatedBy.isEmpty() && currentUserId.equalsIgnoreCase(ArgumentKeys.createdByMeValue);
        Bundle bundle = new Bundle();
        // The session id is passed under the search query key.
        bundle.putString(ArgumentKeys.searchQueryArg, sessionId);
        bundle.putString(ArgumentKeys.sessionTypeArg, sessionType);
        bundle.putBoolean(ArgumentKeys.isCreatedByMeArg, isCreatedByForCurrentUser);
        DiagnosticSessionOptionDialog optionDialog = new DiagnosticSessionOptionDialog();
        optionDialog.setArguments(bundle);
        optionDialog.show(getSupportFragmentManager(), "dS6bDiagnosticSessionOptionDialog");
    }

    @Override
    public void onSessionOpened(final String sessionId, final String syncStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(ArgumentKeys.selectedSessionIdKey, sessionId);
        // The open flag is true only when syncStatus equals trueValue, ignoring case. A null
        // syncStatus throws.
        if(syncStatus.equalsIgnoreCase(ArgumentKeys.trueValue)) {
            bundle.putBoolean(ArgumentKeys.isDiagnosticSessionOpenKey, true);
        } else {
            bundle.putBoolean(ArgumentKeys.isDiagnosticSessionOpenKey, false);
        }
        bundle.putBoolean(ArgumentKeys.isEditModeKey,true);
        transitionTo(DiagnosticSessionDetailActivity.class, bundle);
    }

    @Override
    public void onSessionIdSelected(final String sortOrder) {
        // The one string is used as the selected id, the sort order and the session id before a
        // reload. The page number is not reset here.
        selectedSessionId = sortOrder;
        presenter.setSortOrder(sortOrder);
        presenter.setSessionId(sortOrder);
        presenter.requestData();

    }

    @Override
    public void onRefresh() {
        // requestData is issued from the UI thread, whatever thread the refresh callback arrives
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.requestData();
            }
        });
    }

    @Override
    public void handleChyronOpened() {
        super.handleChyronOpened();
        // The search icon stays hidden while the chyron is open. handleChyronClosed shows it again
        // when hasSearchInPage is set.
        layoutSearchIcon.setVisibility(View.GONE);
    }

    @Override
    public void onReloadRequested() {
        presenter.requestData();
    }

    /**
     * Returns hasMoreItems unchanged. The scroll listener uses it as an extra condition for going
     * back a page.
     */
    static boolean isDataLoaded() {
        return hasMoreItems;
    }

    /**
     * Static helpers that take the instance, so that code in this package can reach the private
     * fields.
     */
    static void setOpenChyronOnLoad(DiagnosticSessionActivity diagnosticSessionActivity, boolean b) {
        diagnosticSessionActivity.openChyronOnLoad = b;
    }

    static TextView getSortOrderText(DiagnosticSessionActivity diagnosticSessionActivity) {
        return diagnosticSessionActivity.sortOrderText;
    }

    static boolean isOpenChyronOnLoad(DiagnosticSessionActivity diagnosticSessionActivity) {
        return diagnosticSessionActivity.openChyronOnLoad;
    }

    static DiagnosticSessionPresenter getPresenter(DiagnosticSessionActivity diagnosticSessionActivity) {
        return diagnosticSessionActivity.presenter;
    }
}
