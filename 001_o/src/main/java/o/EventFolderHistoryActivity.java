/*
 * Shows a searchable, sortable list of work orders taken from an EventFolder, along with shortcut
 * rows whose visibility depends on the connection state and subscriptions in getCurrentState.
 * onCreate wires the views, creates the presenter and asks it for data; the presenter's answer
 * comes back through onDataAvailable, and showEventFolder then fills the adapter, resets the
 * search filter and sets the sort label and the empty-state views on the UI thread. The static
 * currentSortOrder is shared by onCreate, onSortOrderChanged and refreshEventFolders, so every
 * refetch uses the most recently chosen order. The searchEnabled flag stops the search box from
 * filtering until the first data set has been shown.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolder;
import com.draravel.guidanz.ui.features.eventfolder.model.WorkOrder;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.Constant.ErrorLinks;
import com.draravel.guidanz.utils.Constant.ExceptionViewHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the event folders, with search and sort order options.
 */

public class EventFolderHistoryActivity extends BaseActivity implements EventFolderHistoryView, SortOrderDialogFragment.SortOrderListener, ReloadDialogFragment.ReloadListener {

    /**
     * Starts as an empty list so that setupAdapter can build the adapter in onCreate before any
     * data exists; showEventFolder later replaces it with the folder's work orders.
     */
    private List<WorkOrder> workOrders = new ArrayList<>();
    /**
     * Static, so its value is shared by every instance of this screen and outlives any one of
     * them; onCreate resets it from the preference value and onSortOrderChanged overwrites it.
     */
    private static String currentSortOrder;
    /**
     * The meaning is inverted: while this is true the text watcher ignores typing, and
     * showEventFolder sets it to false once there are work orders to filter.
     */
    private boolean searchEnabled = true;

    private LinearLayout imagesTemplatesLayout;
    private RelativeLayout eatonSarLayout, diagnosticSessionLayout, ecmImageLayout, ecmTemplateLayout, eventFolderListLayout;
    private TextView zeroEventFoldersText, noEventFoldersText;
    private LinearLayout zeroEventFoldersLayout;
    View eatonSarWhiteline, diagnosticSessionWhiteline;
    private androidx.recyclerview.widget.RecyclerView eventFolderRecycler;
    private NestedScrollLayout nestedScrollView;
    private EventFolderAdapter adapter;
    private LinearLayout searchFieldLayout, searchIconLayout, sortOrderPickerLayout;
    private EditText searchEdit;
   private TextView ecmImageTitle, ecmImageDesc, ecmTemplateTitle, ecmTemplateDesc, eatonSarTitle, eatonSarDesc, sortOrderLabel;

    /**
     * Presenter of this screen
     */
    private EventFolderHistoryPresenter presenter;

    @Override
    public void onDataAvailable(BaseModel eventFolder) {
        // The cast assumes the presenter always delivers an EventFolder; any other BaseModel
        // subtype would throw ClassCastException here.
        showEventFolder((EventFolder) eventFolder);
    }

    /**
     * called first when the activity is created
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, because each lookup
        // searches the inflated hierarchy.
        setView(getLayoutInflater().inflate(R.layout.activity_d1_event_folder_history, null));

        //SEARCH VIEW INITIALIZATION
        searchFieldLayout = (LinearLayout) findViewById(R.id.layoutSearchField);
        searchIconLayout = (LinearLayout) findViewById(R.id.layoutSearchIcon);
        searchEdit = (EditText) findViewById(R.id.edttxtSearch);
        searchIconLayout.setVisibility(View.VISIBLE);

        // The search views are looked up before this BaseActivity call, so the search icon is
        // already visible while the base class initialises.
        initialize(); // calling BaseActivity


        setupViews(); // set up listeners and initialize widgets
        // Puts the search UI into its collapsed state (icon shown, field hidden) and marks the
        // page as searchable for BaseActivity.
        isSearchPage(); // search view feature

        // The presenter is created after setupViews, which works because the click listeners set
        // up there read the presenter field only when a click happens; setupAdapter below needs it
        // to exist already.
        presenter = new EventFolderHistoryPresenter(this);
        setPresenter(presenter);


        // Initialize and set the view
        eventFolderRecycler = (androidx.recyclerview.widget.RecyclerView)findViewById(R.id.rvwD1EventFolder);
        eventFolderRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // Hands the presenter to the adapter, so this call must come after the presenter is built.
        setupAdapter();

        zeroEventFoldersLayout = (LinearLayout) findViewById(R.id.layoutZeroEventFolders);
        zeroEventFoldersText = (TextView) findViewById(R.id.txtvwEventFolderZero);
        noEventFoldersText = (TextView) findViewById(R.id.txtvwNoEventFoldersFound);

        searchEnabled = true;
        // Both this field and the initial request below take the stored preference value, so the
        // first fetch and later refreshes start from the same order.
        currentSortOrder = EventFolderPreferences.keyEventFoldersSortOrder;
        // start performance tracking and request the event folders

        setPerformanceInfo(EventFolderArgsConstants.performanceInfo);
        presenter.requestData(EventFolderPreferences.keyEventFoldersSortOrder);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Filtering only runs once data is loaded (searchEnabled false); before that,
                // typed text changes nothing.
                if(!searchEnabled){
                    // The filter runs asynchronously, and the listener reports whether at least
                    // one work order matched so that isSearchResultFound can swap between the list
                    // and the no-results view.
                    adapter.getFilter().filter(cs, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            isSearchResultFound(count > 0);
                        }
                    });
                }
            }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * search view feature during initial load
     */
    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
        searchIconLayout.setVisibility(View.VISIBLE);
        searchFieldLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the event folders once data is available
     * @param eventFolder
     */
    public void showEventFolder(final EventFolder eventFolder) {

        // Lets BaseActivity do its own handling of the data first; the screen updates are then
        // posted to the UI thread because this method may be called from a presenter callback on
        // another thread.
        super.onDataAvailable(eventFolder);
        // Update screen with data
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // allow search filtering now that the event folders are loaded
                searchEnabled = false;

                workOrders = eventFolder.getWorkOrders();
                adapter.setWorkOrders(workOrders);

                // Clearing the text after searchEnabled has become false also fires the text
                // watcher, which filters with an empty string as well; the explicit filter call
                // below then resets the list to every work order and refreshes the visibility.
                searchEdit.setText("");
                adapter.getFilter().filter("", new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        isSearchResultFound(count > 0);
                    }
                });

                hideSmartServiceAndNotificationOnMenu();


                TextView textSortOrder = (TextView) findViewById(R.id.txtvwD1SortOrder);
                // The sort order comes back as a string code: "0" means newest first, "1" means by
                // VIN, "2" means oldest first. Any other value leaves the label text as it was.
                switch (eventFolder.getSortOrder()) {
                    case "0":
                        textSortOrder.setText(R.string.str_d1_sort_order_newest_first);
                        break;
                    case "1":
                        textSortOrder.setText(R.string.str_d1_sort_order_vin);
                        break;
                    case "2":
                        textSortOrder.setText(R.string.str_d1_sort_order_oldest_first);
                        break;
                }

                // Check for 0 event folders
                if( (workOrders != null) && (!workOrders.isEmpty()) ) {
                    zeroEventFoldersLayout.setVisibility(View.GONE);
                    eventFolderListLayout.setVisibility(View.VISIBLE);
                } else {
                    zeroEventFoldersLayout.setVisibility(View.VISIBLE);
                    eventFolderListLayout.setVisibility(View.GONE);
                }


                // Refreshes the state snapshot and the chyron before stopping the performance
                // timer that onCreate started.
                refreshChyron();
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Setup views of the screen
     */
    private void setupViews() {
        Bundle extras = getIntent().getExtras();
        // The title is set only when the launching intent carried extras; without them the title
        // is left to BaseActivity.
        if (extras != null) {
            extras.getString(EventFolderArgsConstants.titleKey);
            setTitle(getResources().getString(R.string.str_d1_events), false, 0);
        }

        // updateVisibility at the end of this method reads getCurrentState, so the snapshot has to
        // be fetched before it.
        getCurrentState = fetchPICData();

        imagesTemplatesLayout = (LinearLayout) findViewById(R.id.layoutImagesTemplates);
        ecmImageLayout = (RelativeLayout) findViewById(R.id.layoutECMImage);
        ecmTemplateLayout = (RelativeLayout) findViewById(R.id.layoutECMTemplate);
        diagnosticSessionLayout = (RelativeLayout) findViewById(R.id.layoutDiagnosticSession);
        eatonSarLayout = (RelativeLayout) findViewById(R.id.layoutEATONSAR);
        eatonSarWhiteline = findViewById(R.id.vvEatonSARWhiteline);

        eventFolderListLayout = (RelativeLayout) findViewById(R.id.layoutEventFolderList);
        zeroEventFoldersLayout = (LinearLayout) findViewById(R.id.layoutZeroEventFolders);

        nestedScrollView = (NestedScrollLayout) findViewById(R.id.nestedScrollView);
        // Initialize and set the view
        eventFolderRecycler = (androidx.recyclerview.widget.RecyclerView)findViewById(R.id.rvwD1EventFolder);
        eventFolderRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));


        ecmImageTitle = (TextView) findViewById(R.id.textViewECMImageTitle);
        ecmImageDesc = (TextView) findViewById(R.id.textViewECMImageDesc);
        ecmTemplateTitle = (TextView) findViewById(R.id.textViewECMTemplateTitle);
        ecmTemplateDesc = (TextView) findViewById(R.id.textViewECMTemplateDesc);
        eatonSarTitle = (TextView) findViewById(R.id.textViewEATONSARTitle);
        eatonSarDesc = (TextView) findViewById(R.id.textViewEATONSARDesc);

        sortOrderPickerLayout = (LinearLayout) findViewById(R.id.layoutSortOrderPicker);

        diagnosticSessionWhiteline = findViewById(R.id.vvDiagnosticSessionWhiteline);

        // Swipe-down is first turned off, then pull-to-refresh is enabled and bound to the nested
        // scroll view, so the refresh gesture follows that view's scroll position.
        setSwipeDown(false);
        enableSwipeTorefresh(); // enabling the swipe down to refresh
        SwipeRefreshHelper.attachScrollView(mSwipeRefreshLayout,nestedScrollView); // set the swipe down object
        zeroEventFoldersText = (TextView) findViewById(R.id.txtvwEventFolderZero);
        noEventFoldersText = (TextView) findViewById(R.id.txtvwNoEventFoldersFound);
        // Get Sort order label text view
        sortOrderLabel = (TextView) findViewById(R.id.txtvwD1SortOrderLabel);
        final TextView sortOrderView = (TextView)findViewById(R.id.txtvwD1SortOrder);
        sortOrderView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the label's current text to the presenter, which decides which order to
                // mark as selected.
                presenter.onSortOrderClicked(sortOrderView.getText().toString());
            }
        });

        ecmImageLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                transitionTo(EcmImagesActivity.class);
            }
        });

        ecmTemplateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(EcmTemplatesActivity.class);
            }
        });

        diagnosticSessionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                transitionTo(DiagnosticSessionActivity.class);
            }
        });

        eatonSarLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The bundle is empty, but the override of transitionTo below copies it into the
                // intent's extras.
                Bundle bundle = new Bundle();
                transitionTo(EatonSarActivity.class, bundle);
            }
        });


        updateVisibility();

    }

    /**
     * Setup adapter with all available work orders
     */
    private void setupAdapter() {
        adapter = new EventFolderAdapter(presenter, workOrders);
        eventFolderRecycler.setAdapter(adapter);
    }

    /**
     * Show sort order options
     * @param selectedSortOrder
     */
    @Override
    public void showSortOrderDialog(String selectedSortOrder) {
        // The current order travels to the dialog under SORT_ORDER; the dialog reports the choice
        // back through onSortOrderChanged, which this activity implements as a SortOrderListener.
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.SORT_ORDER, selectedSortOrder);
        SortOrderDialogFragment fragment = new SortOrderDialogFragment();
        // pass the selected sort order
        fragment.setDialogArguments(bundle);
        // show the dialog
        fragment.showDialog(getSupportFragmentManager(), "d1aSortOrderDialog");
    }

    /**
     * Show the list of options associated with each event folder
     * @param laguid
     * @param datalfid
     */
    @Override
    public void showEventOptionsDialog(String laguid, String datalfid) {
        // Both identifiers of the tapped folder go into the options dialog's arguments.
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.laguidKey, laguid);
        bundle.putString(EventFolderArgsConstants.datalfidKey, datalfid);
        EventFolderOptionsDialogFragment fragment = new EventFolderOptionsDialogFragment();
        fragment.setDialogArguments(bundle);
        fragment.showDialog(getSupportFragmentManager(), "d1dEventFolderOptionsDialog");
    }

    /**
     * Handles the back button: lets the presenter act when connected,
     * shows a communication error if one is present, else returns to the home screen.
     */
    @Override
    public void onBackPressed() {

        // The default back handling runs first, and one of three follow-ups is then chosen: with a
        // connected state the presenter handles the event; otherwise, if AppState reports a
        // communication error, an error view with a single start-over action is shown; otherwise
        // the app goes to the home screen.
        super.onBackPressed();
        if(getCurrentState != null && getCurrentState.getConnected()) {
            presenter.handleBackPressed();
        } else if(AppState.hasCommunicationError()) {
            Exception exception = new Exception();
            Action action = new Action(ExceptionViewHandle.STARTOVER.toString(), StringResources
                    .getString(R.string.str_c5_start_over));
            List<Action> actions = new ArrayList<Action>();
            actions.add(action);
            exception.setActionList(actions);
            // Set the title, message and the error link type
            exception.setCode(StringResources
                    .getString(R.string.str_exception_problem_with_module_cumminication_code));
            exception.setMessage(StringResources
                    .getString(R.string.str_exception_problem_with_module_cumminication_desc));
            exception.setTitle(StringResources
                    .getString(R.string.str_exception_problem_with_module_cumminication));
            exception.setErrorLinkType(ErrorLinks.CONTACTCUMMINSEMAIL.toString());

            showErrorView(exception);
            // After the error view is shown, the search UI is collapsed and its icon hidden, and
            // pull-to-refresh is disabled, so the error view cannot be refreshed or searched.
            isSearchPage();
            disableSwipeToRefresh();
            searchIconLayout.setVisibility(View.GONE);

        } else {
            Intent setIntent = new Intent(getApplicationContext(), HomeActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in the task, the
            // activities above it are cleared instead of another copy being stacked.
            setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(setIntent);
        }
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {

        // Passes false for the job summary and refresh tabs and true for the share and connection
        // tabs; refreshChyron calls this again after each data load.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY , false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE , true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    /**
     * Stops the refresh indicator, updates the diagnostic session
     * button and reloads the event folders.
     */
    @Override
    public void refreshView() {
        // Stops the pull-to-refresh spinner and re-enables swipe-down before reloading the data.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        // Uses the same rule as updateVisibility: the diagnostic session row and its divider are
        // shown only when there is no state or it is not connected.
        if(getCurrentState != null && getCurrentState.getConnected()) {
            diagnosticSessionLayout.setVisibility(View.GONE);
            diagnosticSessionWhiteline.setVisibility(View.GONE);
        } else {
            diagnosticSessionLayout.setVisibility(View.VISIBLE);
            diagnosticSessionWhiteline.setVisibility(View.VISIBLE);
        }

        refreshEventFolders();

    }

    /**
     * Recomputes which shortcut rows are visible from getCurrentState; isSearchResultFound calls
     * it to restore these rows after hideEventFolderViews has hidden them.
     */
    private void updateVisibility() {
        if(sortOrderPickerLayout != null) {
            sortOrderPickerLayout.setVisibility(View.VISIBLE);
        }

        // Show images and templates if any of these subscriptions is available
        if( !getCurrentState.getSubscriptions().contains(SubscriptionType.SRV) &&
                !getCurrentState.getSubscriptions().contains(SubscriptionType.RSG) &&
                !getCurrentState.getSubscriptions().contains(SubscriptionType.BTGF) ) {
            imagesTemplatesLayout.setVisibility(View.GONE);
        } else {
            imagesTemplatesLayout.setVisibility(View.VISIBLE);
        }

        // Show diagnostic session button if not connected
        if(getCurrentState != null && getCurrentState.getConnected()) {
            diagnosticSessionLayout.setVisibility(View.GONE);
            diagnosticSessionWhiteline.setVisibility(View.GONE);
        } else {
            diagnosticSessionLayout.setVisibility(View.VISIBLE);
            diagnosticSessionWhiteline.setVisibility(View.VISIBLE);
        }

        // Show Eaton SAR for SRV subscriptions unless it is hidden, else hide
        if(getCurrentState.getSubscriptions().contains(SubscriptionType.SRV) &&
                !AppState.isEatonSarHidden()) {
            eatonSarLayout.setVisibility(View.VISIBLE);
            eatonSarWhiteline.setVisibility(View.VISIBLE);
        } else {
            eatonSarLayout.setVisibility(View.GONE);
            eatonSarWhiteline.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the shortcut rows and the sort picker while a search has no results; every view is
     * null-checked, so this is harmless when views are missing.
     */
    private void hideEventFolderViews() {
        if(imagesTemplatesLayout != null) {
            imagesTemplatesLayout.setVisibility(View.GONE);
        }
        if (sortOrderPickerLayout != null) {
            sortOrderPickerLayout.setVisibility(View.GONE);
        }
        if(diagnosticSessionLayout != null) {
            diagnosticSessionLayout.setVisibility(View.GONE);
        }
        if(eatonSarLayout != null) {
            eatonSarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void isSearchResultFound(boolean isFound) {
        // The search text is trimmed, so a query of only spaces counts as empty and never triggers
        // the no-results view.
        String searchString = searchEdit.getText().toString().trim();
        // Example: the query "abc" matches nothing, so the list is hidden and the zero layout
        // shows "0" with the no-results text. An empty query with zero matches takes the else
        // branch and shows the (empty) list layout.
        if (!isFound && !searchString.isEmpty()) {
            eventFolderListLayout.setVisibility(View.GONE);

            zeroEventFoldersLayout.setVisibility(View.VISIBLE);
            zeroEventFoldersText.setText("0");
            noEventFoldersText.setText(R.string.str_no_results_found);

            hideEventFolderViews();
        } else {
            eventFolderListLayout.setVisibility(View.VISIBLE);
            zeroEventFoldersLayout.setVisibility(View.GONE);

            updateVisibility();
        }
    }

    /**
     * Refresh the chyron
     */
    private void refreshChyron() {
        // Refetches the state first so that the chyron data, tab configuration and alerts that
        // follow all use the same snapshot.
        getCurrentState = fetchPICData(); // get PIC data
        getChyronManager().refreshData(getCurrentState);  // refresh chyron data
        configureChyronTabs(); //initialize chyron view
        getChyronManager().initializeAlerts(); //initialize chyron alerts
    }

    @Override
    public void transitionTo(Class targetActivity, Bundle bundle) {
        // Every transitionTo call in this class goes through here, so the given bundle always
        // becomes the new activity's extras.
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    // Lifecycle Methods

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, including the first one after onCreate, so a visible screen
        // gets fresh data from the presenter.
        refreshEventFolders();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuItem.MenuSettings, true, true);

        // The share menu item follows the connection state; when no state is available, its
        // configuration is left as it was.
        if(getCurrentState != null) {
            if (getCurrentState.getConnected()) {
                configureMenuItem(MenuItem.MenuShare, true, true);
            } else {
                configureMenuItem(MenuItem.MenuShare, false, true);
            }
        }

        // Runs after the data fetch has been triggered and clears the zero-folder texts;
        // isSearchResultFound sets them again if a search finds nothing.
        setLabelTexts();
    }


    // View helper methods

    /**
     * Localise the labels
     */
    private void setLabelTexts() {

        ecmImageTitle.setText(getString(R.string.str_d1_images_title));
        ecmImageDesc.setText(getString(R.string.str_d1_images_description));
        ecmTemplateTitle.setText(getString(R.string.str_d1_templates_title));
        ecmTemplateDesc.setText(getString(R.string.str_d1_templates_description));
        eatonSarTitle.setText(getString(R.string.str_eaton_sar_title));
        eatonSarDesc.setText(getString(R.string.str_eaton_sar_subtitle));
        sortOrderLabel.setText(getString(R.string.str_d1_sort_order_colon));
        zeroEventFoldersText.setText("");
        noEventFoldersText.setText("");
    }


    // Helper Methods

    /**
     * refresh the list of event folders
     */
    public void refreshEventFolders() {
        // Fetches a new state snapshot on every refresh; if it is null, nothing is fetched and the
        // title is left unchanged.
        getCurrentState = fetchPICData();
        if ( getCurrentState != null ) {
            if (getCurrentState.getConnected()) {
                // In connected mode the fetch runs on the calling thread, the title becomes the
                // event-folders string and the subtitle shows the equipment identifier.
                presenter.fetchEventFolders(currentSortOrder, EventFolderArgsConstants.connectedMode);
                setTitle(getResources().getString(R.string.str_d1_event_folders), false, 0);
                setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "",
                        getCurrentState.getEquipmentIdentifier());
            } else {
                // In offline mode the fetch, the events title and the removal of the subtitle are
                // posted to the UI thread together.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.fetchEventFolders(currentSortOrder, EventFolderArgsConstants.offlineMode);
                        setTitle(getResources().getString(R.string.str_d1_events), false, 0);
                        removeSubTitle();
                    }
                });

            }
        }
    }

    @Override
    public void onSortOrderChanged(String sortOrder) {
        // setup parameters for refetch

        currentSortOrder = sortOrder;
        presenter.setSortOrder(sortOrder);
        refreshEventFolders();
    }

    /**
     * Transition onto the new screen with result
     * @param targetActivity
     * @param requestCode
     */
    @Override
    public void transitionToWithResult(Class targetActivity, int requestCode) {

        Intent intent = new Intent(this, targetActivity);
        // The request code comes back to onActivityResult; only code 1 triggers a reload there.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Reloads the event folders.
     */
    @Override
    public void onReload() {
        // Called by ReloadDialogFragment through the ReloadListener interface; it takes the same
        // path as onResume and onSortOrderChanged.
        refreshEventFolders();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This reload calls requestData with no sort order, unlike the call in onCreate, which
        // passes the stored preference.
        if(requestCode == 1) {
            // request the event folders again
            presenter.requestData();
        }

    }

}
