/*
 * Shows the equipment's smart services in three collapsible sections, and lets a search box narrow
 * the faults and solutions shown. onCreate binds the views and asks ServicesLoader for data;
 * onDataAvailable takes a SmartServices result, renders it through renderServices, and adds a
 * TextWatcher that renders again on each edit of the search text. renderServices rebuilds the fast
 * track and maintenance rows from displayedServices and tags each row, so that the listener from
 * createSectionClickListener can find rows with findViewWithTag. The ADBR progress is shared
 * through the AdbrStateManager singleton and through timer broadcasts. The receiver for those
 * broadcasts is registered in onResume and unregistered in onStop.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.features.faults.model.ABR;
import com.draravel.guidanz.ui.features.faults.model.ABRFaultsInfo;
import com.draravel.guidanz.ui.features.faults.model.Prognostics;
import com.draravel.guidanz.ui.features.faults.model.PrognosticsFaultsInfo;
import com.draravel.guidanz.ui.features.faults.model.Services;
import com.draravel.guidanz.ui.features.faults.model.SmartServices;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * F7SmartServiceViewActivity class, displays the smart services of the equipment grouped into
 * fast track repairs (ABR), smart maintenance (prognostics) and smart analytics (ADBR) sections,
 * with a search filter over the faults and solutions.
 */
public class F7SmartServiceViewActivity extends BaseDataActivity<ServiceData> implements SearchPageListener {

    /**
     * Used only by the error log in onStop.
     */
    private static final String LOG_TAG = "com.draravel.guidanz.ui.features.faults.view.F7SmartServiceViewActivity";

    /**
     * Wrappers and headers of the sections; a click on analyticsHeaderLayout toggles
     * analyticsDetails.
     */
    RelativeLayout
            analyticsHeaderLayout,
            maintenanceLayout,
            analyticsLayout,
            maintenanceHeaderLayout;
    /**
     * The arrows hold an up or a down glyph that follows whether their section is expanded. The
     * count views show how many fault entries the ABR or prognostics data holds.
     */
    TextView
            analyticsArrow,
            fastTrackArrow,
            maintenanceArrow,
            fastTrackCountView,
            maintenanceCountView;
    /**
     * analyticsDetails is a RelativeLayout, unlike the LinearLayout detail containers of the other
     * two sections.
     */
    RelativeLayout
            analyticsDetails,
            fastTrackHeaderLayout;

    //Smart Services model
    SmartServices smartServices;

    //Contains list of Faults which should be displayed on UI
    List<Services> displayedServices;

    //Contains the complete list of faults
    List<Services> allServices;

    //Fast track repairs details
    LinearLayout fastTrackDetails, noResultsLayout, maintenanceDetails;
    /**
     * Wraps the whole fast track section; renderServices hides it when no displayed service
     * carries an ABR.
     */
    RelativeLayout fastTrackLayout;
    /**
     * True while the filter string is non-empty. It decides whether new solution rows start
     * expanded and whether showAvailableSections runs after a render.
     */
    boolean searchActive;

    //Loads the smart services data
    private ServicesLoader servicesLoader;

    //Section titles and ADBR timer and completion views
    private TextView
            abrTitleView,
            analyticsTitleView,
            prognosticsTitleView,
            adbrTimerView,
            adbrCompletionView;
    /**
     * Shown together with the completion view, and hidden while the analysis is in progress.
     */
    TextView successView;

    //contains progressbar layout with remaining view details
    private LinearLayout adbrProgressLayout;
    //progress bar- will be displayed on adbr analysis
    ProgressBar adbrProgressBar;

    //Whether each section has data to show
    boolean hasAbr = false;
    /**
     * Cleared at the start of each render and set when a displayed service carries prognostics.
     */
    boolean hasPrognosticsFlag = false;
    /**
     * Set when a displayed service carries an ADBR, and read by share to decide which ADBR status
     * text to attach.
     */
    boolean hasAdbrFlag = false;

    //Receives the countdown broadcasts of the ADBR timer
    public BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        // Every broadcast this receiver gets is passed straight to updateGUI, including the final
        // "finish" one.
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    /**
     * View initialization and data loader method, sets up the search configuration and the section header listeners
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is set up first, so its helpers used below (setView, initialize,
        // setTitle) have what they need.
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and handed to the base class. bindViews looks up
        // ids of this layout, so it has to run after this step.
        View d = getLayoutInflater().inflate(R.layout.activity_f7_smart_service_view, null);
        setView(d);

        // Marks the page as searchable before the base initialization runs.
        this.isSearchPage();

        { // setup the data loader
            // The loader keeps a reference to this activity; loadServices below asks it for the
            // data that onDataAvailable renders.
            this.servicesLoader = new ServicesLoader(this);
        }
        initialize();
        // Must run before the header listeners are attached and before data is requested, because
        // both use the bound fields.
        bindViews();


        // Swipe to refresh stays off on this screen; isSearchResultFound disables it again.
        disableSwipeToRefresh();

        setTitle(getResources().getString(R.string.str_f7_title), true, 59916);
        // The request is sent only after every view is bound, since rendering writes into those
        // views.
        loadServices();

        //Header of Fast Track Repairs listener
        fastTrackHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header toggles on the current visibility of its details. showSection expands
                // this section and collapses the other two, while hideSection only collapses this
                // one.
                if (fastTrackDetails.getVisibility() == View.GONE) {
                    showSection(1);
                    //Showing Up arrow
                    fastTrackArrow.setText("\u25B2");
                } else {
                    hideSection(1);
                    //Down arrow
                    fastTrackArrow.setText("\u2193");
                }
            }
        });
        //Header of Smart Maintainance listener
        maintenanceHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the fast track header, applied to the smart maintenance details.
                if (maintenanceDetails.getVisibility() == View.GONE) {
                    showSection(2);
                    //Showing Up arrow
                    maintenanceArrow.setText("\u25B2");
                } else {
                    hideSection(2);
                    //Down arrow
                    maintenanceArrow.setText("\u2193");
                }
            }
        });
        //Header of Smart Analytics listener
        analyticsHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding through showSection(3) also refreshes the ADBR progress or completion
                // views.
                if (analyticsDetails.getVisibility() == View.GONE) {
                    showSection(3);
                    //Showing Up arrow
                    analyticsArrow.setText("\u25B2");
                } else {
                    hideSection(3);
                    //Down arrow
                    analyticsArrow.setText("\u2193");
                }
            }
        });
    }

    /**
     * Requests the smart services data
     */
    private void loadServices() {
        this.servicesLoader.requestData();
    }

    /**
     * OnClickListener to show the solutions of selected item and hide other items solutions if already expanded
     * @return click listener which will be applied to linear layout which contain the fault title, solutions count arrow etc.
     */
    View.OnClickListener createSectionClickListener(final LinearLayout selectedLayout, final int pos, final boolean isAbr) {
        // The listener keeps the clicked block, its index and its section kind. For an ABR block
        // it first hides the solution rows of every other ABR block, then flips each solution row
        // of the clicked block and swaps its arrow and bottom border. For a prognostics block it
        // does the same with the single detail layout of each block. Example: with three ABR
        // blocks and pos 1, the rows of ABR0 and ABR2 are hidden and those of ABR1 toggle.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //If layout belongs to Fast track repairs i.e ABR
                if (isAbr) {
                    //Hide all other layouts if expanded
                    for (int j = 0; j < fastTrackDetails.getChildCount(); j++) {
                        // The clicked block is skipped here so that the toggle below still sees
                        // its current state.
                        if (j != pos) {
                            LinearLayout layout = fastTrackDetails.findViewWithTag("ABR" + j);
                            // renderServices numbers solution tags from 0 with no gaps inside each
                            // block, so the first missing tag means the rest of the block has been
                            // handled.
                            for (int i = 0; i < layout.getChildCount(); i++) {
                                LinearLayout nestedLayout = layout.findViewWithTag("solution" + i);
                                if (nestedLayout == null) {
                                    break;
                                }
                                nestedLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    //visibility toggle of selected layout of fast track repairs, solution count with images text, solutions linear layouts
                    for (int i = 0; i < Math.max(fastTrackDetails.getChildCount(), selectedLayout.getChildCount()); i++) {
                        // The bound is the larger of the block count and the clicked block's child
                        // count. A block has one header child plus one child per solution, so
                        // every solution index gets visited. Example: a header and three solutions
                        // give four children, so i reaches at least 3, and "solution3" is missing
                        // and goes to the else branch.
                        LinearLayout fastTrackSolution = (LinearLayout) selectedLayout.findViewWithTag("solution" + i);
                        if (fastTrackSolution != null) {
                            // A visible row collapses, so the arrow turns down.
                            if (fastTrackSolution.getVisibility() == View.VISIBLE) {
                                LinearLayout internalLayout = selectedLayout.findViewWithTag("internalLayout" + pos);
                                if (internalLayout != null) {
                                    // The last block's header was rendered without a separator, so
                                    // collapsing it clears the background it got when it was
                                    // expanded.
                                    if (pos == fastTrackDetails.getChildCount() - 1) {
                                        internalLayout.setBackgroundResource(0);
                                    }
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u2193");
                                    }
                                }
                                fastTrackSolution.setVisibility(View.GONE);
                            } else {
                                // An expanding row gives the header a bottom border that separates
                                // it from its solutions, and turns the arrow up.
                                LinearLayout internalLayout = selectedLayout.findViewWithTag("internalLayout" + pos);
                                if (internalLayout != null) {
                                    internalLayout.setBackgroundResource(R.drawable.bottom_white_border);
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u25B2");
                                    }
                                }
                                fastTrackSolution.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the clicked block has no solution row with index i, the arrow
                            // of the i-th smart maintenance block, if there is one, is set to
                            // point down.
                            LinearLayout nestedLayout = (LinearLayout) maintenanceDetails.getChildAt(i);
                            if (nestedLayout != null) {
                                LinearLayout internalLayout = nestedLayout.findViewWithTag("internalLayout" + i);
                                if (internalLayout != null) {
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u2193");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //Hiding previously expanded layouts other than a selected one in smart maintainance
                    for (int j = 0; j < maintenanceDetails.getChildCount(); j++) {
                        // Each prognostics block holds one detail layout, tagged with its own
                        // block index. That is why the tag uses j and not the inner index.
                        if (j != pos) {
                            LinearLayout layout = maintenanceDetails.findViewWithTag("Prognostics" + j);
                            for (int i = 0; i < layout.getChildCount(); i++) {
                                LinearLayout nestedLayout = layout.findViewWithTag("solution" + j);
                                if (nestedLayout == null) {
                                    break;
                                }
                                nestedLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Only the detail tagged with pos exists in the clicked block, so only i equal
                    // to pos finds a view. Every other index takes the else branch, which resets
                    // that block's arrow.
                    for (int i = 0; i < maintenanceDetails.getChildCount(); i++) {
                        LinearLayout fastTrackSolution = selectedLayout.findViewWithTag("solution" + i);
                        if (fastTrackSolution != null) {
                            // Collapsing turns the arrow down and, for the last block, clears the
                            // border that expanding added.
                            if (fastTrackSolution.getVisibility() == View.VISIBLE) {
                                LinearLayout internalLayout = selectedLayout.findViewWithTag("internalLayout" + i);
                                if (i == maintenanceDetails.getChildCount() - 1) {
                                    internalLayout.setBackgroundResource(0);
                                }
                                if (internalLayout != null) {
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u2193");
                                    }
                                }

                                fastTrackSolution.setVisibility(View.GONE);
                            } else {
                                // Expanding adds the separator border under the header and turns
                                // the arrow up.
                                LinearLayout internalLayout = selectedLayout.findViewWithTag("internalLayout" + i);
                                internalLayout.setBackgroundResource(R.drawable.bottom_white_border);
                                if (internalLayout != null) {
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u25B2");
                                    }
                                }
                                fastTrackSolution.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // For every block other than the clicked one, the arrow points down,
                            // and the last block loses its header border.
                            LinearLayout nestedLayout = (LinearLayout) maintenanceDetails.getChildAt(i);
                            LinearLayout internalLayout = (LinearLayout) nestedLayout.findViewWithTag("internalLayout" + i);
                            if (i == maintenanceDetails.getChildCount() - 1) {
                                internalLayout.setBackgroundResource(0);
                            }
                            if (internalLayout != null) {
                                TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                if (imgArrow != null) {
                                    imgArrow.setText("\u2193");
                                }
                            }
                        }

                    }
                }
            }
        };
    }

    /**
     * Binding UI elements to local variables
     */
    public void bindViews() {

        // Each field here is looked up once, and later code reuses it rather than searching the
        // view tree again.
        abrTitleView = findViewById(R.id.txtvwFastTrackRepairTitle);
        prognosticsTitleView = findViewById(R.id.txtvwSmartMaintainanceTitle);
        analyticsTitleView = findViewById(R.id.txtvwSmartAnalyticsTitle);
        fastTrackCountView = findViewById(R.id.txtvwFastTrackRepairCount);
        maintenanceCountView = findViewById(R.id.txtvwCountSmartMain);

        fastTrackLayout = findViewById(R.id.layoutLLFastTrackRepairs);
        maintenanceLayout = findViewById(R.id.layoutLLSmartMaintainance);
        analyticsLayout = findViewById(R.id.layoutLLSmartAnalytics);

        fastTrackHeaderLayout = findViewById(R.id.layoutLLFastTrackRepairsHeader);
        maintenanceHeaderLayout = findViewById(R.id.layoutLLSmartMaintainanceHeader);
        analyticsHeaderLayout = findViewById(R.id.layoutLLSmartAnalyticsHeader);

        fastTrackDetails = findViewById(R.id.layoutLLFastTrackRepairsDetails);
        maintenanceDetails = findViewById(R.id.layoutLLSmartMaintainanceDetails);
        analyticsDetails = findViewById(R.id.layoutLLSmartAnalyticsDetails);
        noResultsLayout = findViewById(R.id.layoutLLNull);

        // All detail containers and the no-results view start hidden. Sections open only from a
        // header click, or from showAvailableSections during a search.
        fastTrackDetails.setVisibility(View.GONE);
        noResultsLayout.setVisibility(View.GONE);
        maintenanceDetails.setVisibility(View.GONE);
        analyticsDetails.setVisibility(View.GONE);

        // The ADBR progress, timer and completion views are switched between by refreshAdbrState
        // and updateGUI.
        adbrProgressLayout = findViewById(R.id.layoutADBRInProgress);
        adbrTimerView = findViewById(R.id.txtvwAdbrTimer);
        adbrCompletionView = findViewById(R.id.txtvwAdbrCompletion);

        fastTrackArrow = findViewById(R.id.tvFastTrackArrow);
        maintenanceArrow = findViewById(R.id.tvSmartMaintainanceArrow);
        analyticsArrow = findViewById(R.id.tvSmartAnalyticsArrow);
        adbrProgressBar = findViewById(R.id.progressBar2);
        successView = findViewById(R.id.txtvwSuccess);
    }

    /**
     * Starts the ADBR analysis timer: marks the ADBR state as in progress and starts the
     * CountDownTimerService with the analysis duration, then shows the progress layout
     */
    public void startAdbrTimer() {
        // State 1 is set before the service starts, so renderServices and share already see the
        // in-progress state while the countdown runs.
        AdbrStateManager.getInstance().setAdbrState(1);
        runInBackground();
        Intent timerService = new Intent(F7SmartServiceViewActivity.this,
                CountDownTimerService.class);
        // The duration travels to CountDownTimerService as an extra.
        Bundle b = new Bundle();
        // 300000 milliseconds is a countdown of five minutes.
        b.putLong("Milliseconds", 300000L);
        timerService.putExtras(b);
        startService(timerService);
        isADBRDisplayed = true;

        // The progress layout shows at once; the timer text is filled in by the first broadcast.
        adbrProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Update Gui initiated from the timer service; shows the remaining time, and once the timer
     * finishes marks the ADBR state as completed and refreshes the progress layout
     *
     * @param intent
     */
    @Override
    public void updateGUI(Intent intent) {
        // A broadcast without extras is ignored.
        if (intent.getExtras() != null) {
            String timeFormatString = intent.getStringExtra("countdown");
            // The word "finish", compared without regard to case, ends the countdown: the state
            // becomes 2 and the progress views give way to the completion views. Any other value
            // is shown as the remaining time exactly as received.
            if (timeFormatString.equalsIgnoreCase("finish")) {
                AdbrStateManager.getInstance().setAdbrState(2);
                refreshAdbrState();
            } else {
                adbrTimerView.setText(timeFormatString);
            }
        }
    }

    /**
     * Shows the progress layout while the ADBR analysis is running, otherwise shows the completion views
     */
    public void refreshAdbrState() {
        // The current state is fetched again on each call, so the extraction state compared below
        // is the latest one.
        currentState = fetchPICData();

        // Either condition alone shows completion: an extraction state of "Completed", or a local
        // state of 2 set when the countdown finished. Example: local state 1 with an extraction
        // state other than "Completed" keeps the progress layout and bar visible.
        if (currentState.geteFPAExtractionState().equalsIgnoreCase("Completed") || AdbrStateManager.getInstance().getAdbrState() == 2) {
            adbrProgressLayout.setVisibility(View.GONE);
            adbrCompletionView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.VISIBLE);
            adbrProgressBar.setVisibility(View.GONE);
        } else {
            adbrProgressLayout.setVisibility(View.VISIBLE);
            adbrCompletionView.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            adbrProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unregisters the receiver of the timer service broadcasts
     */
    @Override
    protected void onStop() {

        // Pairs with the registration in onResume, so no broadcasts reach this activity while it
        // is stopped.
        super.onStop();
        try {
            if (timerReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example when registration in onResume failed. That case is
                // logged.
                this.unregisterReceiver(timerReceiver);
            }
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Exception occurred: ", e);
        }
    }

    /**
     * Registers the receiver of the timer service broadcasts and configures the menu items
     */
    @Override
    protected void onResume() {
        super.onResume();
        //here, Initialising the Broadcast receiver to catch the broadcast.
        IntentFilter filter = new IntentFilter("ReverseTimerService");
        // The receiver only hears broadcasts with the "ReverseTimerService" action.
        try {
            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
            // from other apps do not reach it. Older versions use the overload without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(timerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(timerReceiver,filter);
            }
        } catch (Exception e) {
        }


        // These menu entries are turned on each time the activity resumes.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Delegates the menu item handling to the base class
     *
     * @param item - selected menu option
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Configures the chyron tabs shown on this screen
     */
    @Override
    protected void configureChyronTabs() {
        // The refresh tab is passed false, in line with swipe to refresh being turned off for this
        // screen.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Delegates the back navigation to the base class
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Marks this page as having a search
     */
    @Override
    public void isSearchPage() {
        // The flag is set from onCreate before the base initialization.
        this.hasSearchInPage = true;
    }

    /**
     * Part of SearchPageListener interface contract, disables the swipe to refresh layout
     *
     * @param hasSearchResults
     */
    @Override
    public void isSearchResultFound(boolean hasSearchResults) {
        // Swipe to refresh is turned off whether or not the search found anything.
        this.disableSwipeToRefresh();
    }

    /**
     * Sets the subtitle only while the current state is connected
     */
    @Override
    protected void setSubTitle(Constant.GuidanzBase viewType, String segmentResId, String equipmentIdentifier, String deviceName) {
        // When there is no current state yet, or it is not connected, no subtitle is set.
        if (currentState != null && currentState.getConnected()) {
            super.setSubTitle(viewType, segmentResId, equipmentIdentifier, deviceName);
        }
    }

    /**
     * Renders the smart services once the data is available and filters them on every search text change
     *
     * @param data - loaded service data
     */
    @Override
    public void onDataAvailable(final ServiceData data) {
        // The base handling runs first. The view work is then posted to the UI thread, because
        // Android views may only be changed there.
        super.onDataAvailable(data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any ServiceData that is not a SmartServices is ignored.
                if (data instanceof SmartServices) {
                    smartServices = (SmartServices) data;
                    // An empty filter renders every service.
                    renderServices("");
                    // Each edit triggers a full rebuild of the rows through renderServices with
                    // the whole current text.
                    searchEdtText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            renderServices(editable.toString());
                        }
                    });
                }
            }
        });
    }

    /**
     * Entry point to display the UI with necessary faults handling on UI and populating the UI elements based on fault type such as ABR, PRE and ADBR
     *
     * @param filterString - Search String, an empty one shows all services
     */
    public void renderServices(String filterString) {
        // The subtitle passes through the override above, so it only shows while connected.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, smartServices.getEquipmentIdentifier(), smartServices.getDeviceName(), "");

        // A new list is built on each render. When there is no filter it becomes
        // displayedServices, and filterServices clears displayedServices later, so the list inside
        // smartServices is never emptied.
        allServices = new ArrayList<>();
        allServices.addAll(smartServices.getServices());

        // With a non-empty filter, an empty result shows the no-results view and hides all three
        // sections.
        if (!filterString.isEmpty()) {
            displayedServices = filterServices(allServices, filterString);
            if (displayedServices.size() == 0) {
                noResultsLayout.setVisibility(View.VISIBLE);

                fastTrackLayout.setVisibility(View.GONE);
                maintenanceLayout.setVisibility(View.GONE);
                analyticsLayout.setVisibility(View.GONE);
            } else {
                noResultsLayout.setVisibility(View.GONE);
                fastTrackLayout.setVisibility(View.VISIBLE);
                maintenanceLayout.setVisibility(View.VISIBLE);
                analyticsLayout.setVisibility(View.VISIBLE);
            }
            // Set before any rows are built, because the row code reads it to choose whether rows
            // start expanded.
            searchActive = true;

        } else {
            noResultsLayout.setVisibility(View.GONE);
            fastTrackLayout.setVisibility(View.VISIBLE);
            maintenanceLayout.setVisibility(View.VISIBLE);
            analyticsLayout.setVisibility(View.VISIBLE);

            // Without a filter, the displayed list is the full copy made above.
            displayedServices = allServices;
            searchActive = false;
        }
        // Old rows are removed first; otherwise each keystroke would add a second copy of every
        // row. The ADBR section is not rebuilt, only its visibility and its state views.
        if (fastTrackDetails != null) {
            fastTrackDetails.removeAllViews();
        }
        if (maintenanceDetails != null) {
            maintenanceDetails.removeAllViews();
        }
        // The flags are cleared so that a section with no match in this render is hidden after the
        // loop.
        hasAbr = false;
        hasPrognosticsFlag = false;
        // Each service is checked for ABR, then prognostics, then ADBR, and only the first
        // non-null kind is rendered.
        for (int i = 0; i < displayedServices.size(); i++) {
            if (displayedServices.get(i).getABR() != null) {

                TextView textView;
                LinearLayout.LayoutParams linearParams;
                hasAbr = true;

                fastTrackLayout.setVisibility(View.VISIBLE);

                List<ABRFaultsInfo> abrFaultsInfoList = displayedServices.get(i).getABR().getABRFaultsInfo();

                // The count is the number of fault entries. When several services carry an ABR,
                // the last one sets the title and count while its rows are appended after the
                // earlier ones.
                fastTrackCountView.setText(String.valueOf(abrFaultsInfoList.size()));
                abrTitleView.setText(Html.fromHtml(displayedServices.get(i).getABR().getABRTitle()
                        .toUpperCase()));

                for (int abrIndex = 0; abrIndex < abrFaultsInfoList.size(); abrIndex++) {
                    LinearLayout abrLayout = new LinearLayout(this);
                    abrLayout.setOrientation(LinearLayout.VERTICAL);

                    LinearLayout fastTrackSolution = new LinearLayout(this);
                    // The index continues from the rows already present, so tags stay unique
                    // across services. Example: a first ABR with two faults gives ABR0 and ABR1,
                    // and a second ABR service starts at ABR2. The click listener gets this same
                    // index as pos.
                    int faultIndex = fastTrackDetails.getChildCount();
                    fastTrackSolution.setOrientation(LinearLayout.HORIZONTAL);
                    // The listener looks up this tag to swap the header's arrow and border.
                    fastTrackSolution.setTag("internalLayout" + faultIndex);

                    fastTrackSolution.setPadding(9, 9, 9, 9);

                    abrLayout.setOnClickListener(createSectionClickListener(abrLayout, faultIndex, true));
                    abrLayout.setTag("ABR" + faultIndex);
                    // The weight sum of 7 splits the header into title 4, count 2 and arrow 1.
                    abrLayout.setWeightSum(7);

                    LinearLayout.LayoutParams abrParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    abrLayout.setLayoutParams(abrParams);
                    abrParams.setMargins(0, 9, 0, 9);

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 4f);
                    linearParams.gravity = Gravity.CENTER;
                    textView = new TextView(this);
                    textView.setLayoutParams(linearParams);
                    textView.setText((android.text.Html.fromHtml(abrFaultsInfoList.get(abrIndex).getFaultTitle())));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    textView.setTypeface(null, Typeface.BOLD);
                    fastTrackSolution.addView(textView);

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2f);
                    linearParams.gravity = Gravity.CENTER;
                    textView = new TextView(this);
                    // The solutions count is passed to setText exactly as the model returns it.
                    textView.setText(abrFaultsInfoList.get(abrIndex).getNumberOfABRSolutions());  // Number of solutions
                    fastTrackSolution.addView(textView, linearParams);

                    textView = new TextView(this);
                    // The arrow uses the icon font and carries the "imgArrow" tag, so that the
                    // listener can swap its glyph.
                    textView.setTypeface(TypefaceLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    textView.setText("\u2193");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f);
                    linearParams.gravity = Gravity.CENTER;
                    textView.setTag("imgArrow");
                    textView.setGravity(Gravity.RIGHT);
                    fastTrackSolution.addView(textView, linearParams);
                    // Every header except the last fault's gets a bottom border as a separator.
                    if (abrIndex != abrFaultsInfoList.size() - 1) {
                        fastTrackSolution.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    abrLayout.addView(fastTrackSolution);

                    List<AbrSolution> solutionList = abrFaultsInfoList.get(abrIndex).getABRSolutionList();
                    for (int sol = 0; sol < solutionList.size(); sol++) {
                        LinearLayout solutionLayout = new LinearLayout(this);
                        solutionLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // Solution tags restart at 0 in each block; the listener's loop relies on
                        // this numbering.
                        solutionLayout.setTag("solution" + sol);
                        // Without a search, solution rows start collapsed. During a search they
                        // start expanded, so the matches are visible at once.
                        if (!searchActive) {
                            solutionLayout.setVisibility(View.GONE);
                        }

                        textView = new TextView(this);
                        RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

                        solutionLayout.setLayoutParams(parentParams);
                        parentParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                        textView.setLayoutParams(params);
                        textView.setGravity(Gravity.RIGHT);
                        // A red bullet in front of each solution title.
                        textView.setText("\u25CF");
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_size));
                        textView.setTextColor(getResources().getColor(R.color.color_red));
                        solutionLayout.addView(textView);

                        textView = new TextView(this);
                        params.setMargins(30, 9, 9, 9);
                        // The last solution of a block has no bottom border.
                        if (sol != solutionList.size() - 1) {
                            textView.setBackgroundResource(R.drawable.bottom_white_border);
                        }
                        textView.setLayoutParams(params);
                        textView.setText(solutionList.get(sol).getABRSolutionTitle());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));

                        solutionLayout.addView(textView);
                        abrLayout.addView(solutionLayout);
                    }

                    // The block is added last, so its index matches the faultIndex used in its
                    // tags.
                    fastTrackDetails.addView(abrLayout);

                }
            } else if (displayedServices.get(i).getPrognostics() != null) {
                TextView textView;
                LinearLayout.LayoutParams linearParams;
                // Unlike the ABR branch, prognostics tags use the fault's index in its own list
                // and do not continue across services.
                hasPrognosticsFlag = true;
                maintenanceLayout.setVisibility(View.VISIBLE);
                List<PrognosticsFaultsInfo> prognosticsFaultsInfoList = displayedServices.get(i).getPrognostics().getPrognosticsFaultsInfo();
                maintenanceCountView.setText(String.valueOf(prognosticsFaultsInfoList.size()));
                prognosticsTitleView.setText(displayedServices.get(i).getPrognostics().getPrognosticsTitle().toUpperCase());
                // Each fault becomes a block with a header row and one detail layout. The detail
                // holds the DSID row, the failure label, the days to failure, the details and an
                // optional link.
                for (int pre = 0; pre < prognosticsFaultsInfoList.size(); pre++) {
                    LinearLayout prognosticsLayout = new LinearLayout(this);
                    prognosticsLayout.setOrientation(LinearLayout.VERTICAL);

                    LinearLayout preInternalLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams interParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    interParams.setMargins(0, 9, 0, 9);
                    preInternalLayout.setPadding(9, 9, 9, 9);
                    preInternalLayout.setLayoutParams(interParams);
                    // The header tag matches the index that the listener looks up in its
                    // maintenance branch.
                    preInternalLayout.setTag("internalLayout" + pre);
                    preInternalLayout.setOrientation(LinearLayout.HORIZONTAL);

                    // A weight sum of 7 gives the title 6 and the arrow 1.
                    prognosticsLayout.setWeightSum(7);
                    prognosticsLayout.setTag("Prognostics" + pre);
                    prognosticsLayout.setOnClickListener(createSectionClickListener(prognosticsLayout, pre, false));
                    prognosticsLayout.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 6f);
                    linearParams.gravity = Gravity.CENTER;
                    textView = new TextView(this);
                    textView.setLayoutParams(linearParams);
                    textView.setText((android.text.Html.fromHtml(prognosticsFaultsInfoList.get(pre).getFaultTitle())));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    textView.setTypeface(null, Typeface.BOLD);
                    // Long titles stay on one line and end in an ellipsis.
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setLines(1);

                    preInternalLayout.addView(textView);

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f);
                    linearParams.gravity = Gravity.CENTER;
                    textView = new TextView(this);
                    textView.setTypeface(TypefaceLoader.loadTypeface(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    textView.setText("\u2193");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    textView.setTag("imgArrow");
                    textView.setGravity(Gravity.RIGHT);
                    preInternalLayout.addView(textView, linearParams);
                    LinearLayout detailLayout = new LinearLayout(this);
                    detailLayout.setOrientation(LinearLayout.VERTICAL);
                    // The whole detail layout carries the single solution tag of this block, which
                    // the listener toggles as one unit.
                    detailLayout.setTag("solution" + pre);
                    // The detail layout starts collapsed unless a search is active, as with ABR
                    // solutions.
                    if (!searchActive) {
                        detailLayout.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    detailLayout.setLayoutParams(parentParams);
                    parentParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    // The DSID row splits weight 5 into label 3 and value 2, with a left margin of
                    // 35 that indents it under the header.
                    LinearLayout preLayout = new LinearLayout(this);
                    preLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams preParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    preParams.setMargins(35, 9, 9, 9);
                    preLayout.setLayoutParams(preParams);
                    preLayout.setWeightSum(5);
                    textView = new TextView(this);

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 3f);
                    linearParams.gravity = Gravity.CENTER;

                    textView.setLayoutParams(linearParams);
                    textView.setText(R.string.str_f7_dsid);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    preLayout.addView(textView);

                    params = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2f);

                    textView = new TextView(this);
                    params.setMargins(5, 0, 0, 0);
                    params.gravity = Gravity.TOP;
                    textView.setLayoutParams(params);
                    textView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    textView.setText(prognosticsFaultsInfoList.get(pre).getDSID());//Value will be updated dynamically
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    preLayout.addView(textView);

                    preLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    detailLayout.addView(preLayout);

                    preLayout = new LinearLayout(this);
                    preLayout.setOrientation(LinearLayout.HORIZONTAL);
                    preParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    preParams.setMargins(35, 9, 9, 9);
                    preLayout.setLayoutParams(preParams);
                    preLayout.setWeightSum(5);
                    textView = new TextView(this);

                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 5f);
                    linearParams.gravity = Gravity.CENTER;

                    textView.setLayoutParams(linearParams);
                    // The label fills the whole row, and the value follows in its own row.
                    textView.setText(R.string.str_f7_failure_within);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    preLayout.addView(textView);

                    detailLayout.addView(preLayout);
                    preLayout = new LinearLayout(this);
                    preLayout.setOrientation(LinearLayout.HORIZONTAL);
                    preParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    preParams.setMargins(35, 9, 9, 9);
                    preLayout.setLayoutParams(preParams);
                    preLayout.setWeightSum(5);
                    linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 5f);
                    textView = new TextView(this);
                    linearParams.setMargins(5, 0, 0, 0);
                    linearParams.gravity = Gravity.CENTER;
                    textView.setLayoutParams(linearParams);
                    textView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    // The days to failure value is turned into a string and then read as HTML.
                    textView.setText(Html.fromHtml(prognosticsFaultsInfoList.get(pre).getDaysToFailure().toString()));
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));

                    preLayout.addView(textView);
                    preLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    detailLayout.addView(preLayout);
                    // The fault details row reuses the indented margins of the rows above.
                    preLayout = new LinearLayout(this);
                    preParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    preParams.setMargins(35, 9, 9, 9);
                    preLayout.setOrientation(LinearLayout.VERTICAL);
                    textView = new TextView(this);
                    linearParams.gravity = Gravity.CENTER;
                    textView.setLayoutParams(preParams);
                    textView.setText(prognosticsFaultsInfoList.get(pre).getFaultDetails());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    preLayout.addView(textView);

                    // The last fault's details row has no separator border.
                    if (pre != prognosticsFaultsInfoList.size() - 1) {
                        preLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    detailLayout.addView(preLayout);

                    // The link row is added only when the link is neither null nor empty.
                    if (prognosticsFaultsInfoList.get(pre).getConfirmationLink() != null && !prognosticsFaultsInfoList.get(pre).getConfirmationLink().equalsIgnoreCase("")) {
                        preLayout = new LinearLayout(this);
                        preLayout.setOrientation(LinearLayout.HORIZONTAL);
                        preParams = new LinearLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                        preParams.setMargins(35, 9, 9, 9);
                        preLayout.setLayoutParams(preParams);
                        preLayout.setWeightSum(1);
                        linearParams = new LinearLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f);
                        textView = new TextView(this);
                        linearParams.setMargins(5, 0, 0, 0);
                        linearParams.gravity = Gravity.CENTER;
                        textView.setLayoutParams(linearParams);
                        textView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
                        textView.setClickable(true);
                        // LinkMovementMethod makes the anchor in the HTML tappable.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // The link is escaped so it cannot break out of the href attribute
                        String text = "'" + TextUtils.htmlEncode(prognosticsFaultsInfoList.get(pre).getConfirmationLink()) + "'";
                        // Only the escaped link goes into the href; the link text is put between
                        // the tags as given.
                        textView.setText(Html.fromHtml(
                                "<a href=" + text + ">" + prognosticsFaultsInfoList.get(pre).getConfirmationLinkText() + " </a>", Html.FROM_HTML_MODE_COMPACT));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                        preLayout.addView(textView);
                        detailLayout.addView(preLayout);
                    }
                    // Headers get separators except for the last fault's header.
                    if (pre != prognosticsFaultsInfoList.size() - 1) {
                        preInternalLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    // The header is added before the detail, so the detail shows below the header
                    // when expanded.
                    prognosticsLayout.addView(preInternalLayout);
                    prognosticsLayout.addView(detailLayout);
                    maintenanceDetails.addView(prognosticsLayout);

                }

            } else if (displayedServices.get(i).getaDBR() != null) {
                // The flag is set here and read by the final visibility check and by share.
                hasAdbrFlag = true;
                analyticsLayout.setVisibility(View.VISIBLE);
                analyticsTitleView.setText(displayedServices.get(i).getaDBR().getADBRTitle().toUpperCase());
                // The progress layout is shown when ADBR is enabled, the extraction state is not
                // "NotSupported" and the local state is 1, the value startAdbrTimer sets.
                if (displayedServices.get(i).getaDBR().isADBREnabled()) {
                    if (!currentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && AdbrStateManager.getInstance().getAdbrState() == 1) {
                        adbrProgressLayout.setVisibility(View.VISIBLE);
                    }
                }

                // With local state 2, set when the countdown finishes, refreshAdbrState switches
                // to the completion views.
                if (displayedServices.get(i).getaDBR().isADBREnabled()) {
                    if (!currentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && AdbrStateManager.getInstance().getAdbrState() == 2) {
                        refreshAdbrState();
                    }
                }
                // An extraction state of "Completed" shows completion whether or not ADBR is
                // enabled.
                if (currentState.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                    refreshAdbrState();
                }
            }
        }

        // Sections that got no matching service in this render are hidden.
        if (!hasAbr) {
            fastTrackLayout.setVisibility(View.GONE);
        }
        if (!hasPrognosticsFlag) {
            maintenanceLayout.setVisibility(View.GONE);
        }
        if (!hasAdbrFlag) {
            analyticsLayout.setVisibility(View.GONE);
        }
        // During a search, the sections that have results are expanded so the matches can be seen
        // without a click.
        if (searchActive) {
            showAvailableSections();
        }
    }

    /**
     * Expands the fast track repairs and smart maintenance sections that have search results
     */
    private void showAvailableSections() {
        // Only the fast track and maintenance details are expanded; the analytics details keep
        // their current visibility.
        if (searchActive && hasAbr) {
            fastTrackDetails.setVisibility(View.VISIBLE);
        }
        if (hasPrognosticsFlag) {
            maintenanceDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expanding particular section and collapsing the other ones
     *
     * @param sectionVal
     */
    private void showSection(int sectionVal) {
        // The sections behave as an accordion: 1 opens fast track, 2 opens smart maintenance, and
        // any other value opens smart analytics, while the other two close.
        if (sectionVal == 1) /*Fast Track Repairs Section*/ {
            fastTrackArrow.setText("\u25B2");
            maintenanceArrow.setText("\u2193");
            analyticsArrow.setText("\u2193");

            fastTrackDetails.setVisibility(View.VISIBLE);
            maintenanceDetails.setVisibility(View.GONE);
            analyticsDetails.setVisibility(View.GONE);

        } else if (sectionVal == 2) /*Smart Maintenance Section*/ {
            fastTrackArrow.setText("\u2193");
            maintenanceArrow.setText("\u25B2");
            analyticsArrow.setText("\u2193");

            fastTrackDetails.setVisibility(View.GONE);
            maintenanceDetails.setVisibility(View.VISIBLE);
            analyticsDetails.setVisibility(View.GONE);

        } else /*Smart Analytics Section*/ {
            fastTrackArrow.setText("\u2193");
            maintenanceArrow.setText("\u2193");
            analyticsArrow.setText("\u25B2");

            fastTrackDetails.setVisibility(View.GONE);
            maintenanceDetails.setVisibility(View.GONE);
            analyticsDetails.setVisibility(View.VISIBLE);

            // Opening analytics re-reads the ADBR state, so the views match the latest extraction
            // state.
            refreshAdbrState();
        }
    }

    /**
     * Hiding the sections
     *
     * @param sectionVal
     */
    private void hideSection(int sectionVal) {
        // Only the chosen section closes; the caller sets its arrow.
        if (sectionVal == 1) {
            fastTrackDetails.setVisibility(View.GONE);
        } else if (sectionVal == 2) {
            maintenanceDetails.setVisibility(View.GONE);
        } else {
            analyticsDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Filter the list of services based on filter string
     *
     * @param services
     * @param filterString
     * @return - filtered list of services available
     */
    private List<Services> filterServices(List<Services> services, String filterString) {

        // The method rebuilds the displayedServices field and returns that same list. Matching is
        // a case-insensitive contains check.
        if (displayedServices != null) {
            displayedServices.clear();
        }
        displayedServices = new ArrayList<>();

        //Fast track repairs filter search
        for (int service = 0; service < services.size(); service++) {
            // Three cases apply to a service with an ABR. A matching ABR title keeps the whole
            // service. Otherwise, fault titles that match give a copy holding only those faults.
            // Otherwise, a copy keeps the faults whose solution titles match, each with only the
            // matching solutions. The pass stops after the first service that carries an ABR.
            if (services.get(service).getABR() != null) {
                if (services.get(service).getABR().getABRTitle().toLowerCase().contains(filterString.toLowerCase())) {
                    displayedServices.add(services.get(service));
                    // A title match keeps the service as it is, with all faults and solutions.
                    break;
                } else if (abrFaultsMatch(services.get(service).getABR().getABRFaultsInfo(), filterString.toLowerCase())) {
                    // Example: filter "oil" with faults "Oil pressure" and "Coolant temp" keeps
                    // only the "Oil pressure" fault, with its full solution list, in a new ABR and
                    // Services.
                    Services service1 = new Services();
                    ABR abr = new ABR();
                    List<ABRFaultsInfo> faultsInfoList = null;
                    if (services.get(service).getABR() != null) {
                        faultsInfoList = new ArrayList<>();
                        for (int contain = 0; contain < services.get(service).getABR().getABRFaultsInfo().size(); contain++) {
                            if (services.get(service).getABR().getABRFaultsInfo().get(contain).getFaultTitle().toLowerCase().contains(filterString.toLowerCase())) {
                                faultsInfoList.add(services.get(service).getABR().getABRFaultsInfo().get(contain));
                                // The title is copied only when a fault matches, and the result is
                                // added only when at least one fault matched.
                                abr.setABRTitle(services.get(service).getABR().getABRTitle());
                            }
                        }
                        if (faultsInfoList.size() != 0) {
                            abr.setABRFaultsInfo(faultsInfoList);
                            service1.setABR(abr);
                            displayedServices.add(service1);
                        }
                        break;
                    }

                } else if (services.get(service).getABR() != null) {
                    // Matching happens at solution level here: each fault is copied with just its
                    // matching solutions, and faults with none are dropped.
                    Services service1 = new Services();
                    ABR abr = new ABR();
                    List<ABRFaultsInfo> faultsInfoList = new ArrayList<>();
                    for (int contain = 0; contain < services.get(service).getABR().getABRFaultsInfo().size(); contain++) {
                        ABRFaultsInfo faultsInfo = new ABRFaultsInfo();
                        List<AbrSolution> solutionList = new ArrayList<>();
                        for (int solutionIndex = 0; solutionIndex < services.get(service).getABR().getABRFaultsInfo().get(contain).getABRSolutionList().size(); solutionIndex++) {
                            if (services.get(service).getABR().getABRFaultsInfo().get(contain).getABRSolutionList().get(solutionIndex).getABRSolutionTitle().toLowerCase().contains(filterString.toLowerCase())) {
                                solutionList.add(services.get(service).getABR().getABRFaultsInfo().get(contain).getABRSolutionList().get(solutionIndex));
                            }
                        }
                        if (solutionList.size() != 0) {
                            faultsInfo.setFaultTitle(services.get(service).getABR().getABRFaultsInfo().get(contain).getFaultTitle());
                            // The copied fault keeps the solution count from the full fault, while
                            // its list holds only the matching solutions.
                            faultsInfo.setNumberOfABRSolution(services.get(service).getABR().getABRFaultsInfo().get(contain).getNumberOfABRSolutions());
                            faultsInfo.setABRSolutionList(solutionList);
                            faultsInfoList.add(faultsInfo);
                        }
                    }
                    if (faultsInfoList.size() != 0) {
                        abr.setABRTitle(services.get(service).getABR().getABRTitle());
                        abr.setABRFaultsInfo(faultsInfoList);
                        service1.setABR(abr);
                        displayedServices.add(service1);
                    }
                    // A service with an ABR ends this pass whether or not anything was added.
                    break;

                }
            }
        }

        //Smart Maintenance Filter search
        for (int service = 0; service < services.size(); service++) {
            // Prognostics are matched on their title, then on fault titles, but never on detail
            // text. This pass also stops after the first service with prognostics. ADBR services
            // are not matched by either pass.
            if (services.get(service).getPrognostics() != null) {
                if (services.get(service).getPrognostics().getPrognosticsTitle().toLowerCase().contains(filterString.toLowerCase())) {
                    displayedServices.add(services.get(service));
                    break;
                } else if (prognosticsFaultsMatch(services.get(service).getPrognostics().getPrognosticsFaultsInfo(), filterString.toLowerCase())) {
                    // Only the faults whose titles match are copied into a new Prognostics and
                    // Services, which is added only if at least one fault matched.
                    Services service1 = new Services();
                    Prognostics prognostics = new Prognostics();
                    List<PrognosticsFaultsInfo> faultsInfoList = new ArrayList<>();
                    for (int containIndex = 0; containIndex < services.get(service).getPrognostics().getPrognosticsFaultsInfo().size(); containIndex++) {
                        if (services.get(service).getPrognostics().getPrognosticsFaultsInfo().get(containIndex).getFaultTitle().toLowerCase().contains(filterString.toLowerCase())) {
                            faultsInfoList.add(services.get(service).getPrognostics().getPrognosticsFaultsInfo().get(containIndex));
                            prognostics.setPrognosticsTitle(services.get(service).getPrognostics().getPrognosticsTitle());
                        }
                    }
                    if (faultsInfoList.size() != 0) {
                        prognostics.setPrognosticsFaultsInfo(faultsInfoList);
                        service1.setPrognostics(prognostics);
                        displayedServices.add(service1);
                    }

                    break;
                }
            }
        }
        // The caller assigns this result to displayedServices again, which holds the same list.
        return displayedServices;
    }

    /**
     * Checks whether any fault title contains the filter string
     *
     * @param faultsInfos
     * @param filterString - lower case filter string
     * @return
     */
    boolean abrFaultsMatch(List<ABRFaultsInfo> faultsInfos, String filterString) {
        // The filter must already be lowercase; only the titles are lowercased here. An empty list
        // returns false.
        for (int k = 0; k < faultsInfos.size(); k++) {
            if (faultsInfos.get(k).getFaultTitle().toLowerCase().contains(filterString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as abrFaultsMatch, run on prognostics fault titles; the filter must already be
     * lowercase, and an empty list returns false.
     */
    boolean prognosticsFaultsMatch(List<PrognosticsFaultsInfo> faultsInfos, String filterString) {
        for (int k = 0; k < faultsInfos.size(); k++) {
            if (faultsInfos.get(k).getFaultTitle().toLowerCase().contains(filterString)) {
                return true;
            }
        }
        return false;

    }

    //Sets the ADBR banner status on the shared data before sharing
    @Override
    public void share() {
        // The checks run in order, and a later match overwrites an earlier status. Example: local
        // state 1 with an extraction state of "Completed" first sets the progress text, and the
        // last check then replaces it with the completed text.
        if (hasAdbrFlag) {
            if (!currentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && AdbrStateManager.getInstance().getAdbrState() == 1) {
                smartServices.setAdbrStatus(getResources()
                        .getString(R.string.str_f7_adbr_banner_progress));
            }
        }
        if (hasAdbrFlag) {
            if (!currentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && AdbrStateManager.getInstance().getAdbrState() == 2) {
                smartServices.setAdbrStatus(getResources()
                        .getString(R.string.str_f7_adbr_banner_completed));
            }
        }
        if (currentState.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
            smartServices.setAdbrStatus(getResources()
                    .getString(R.string.str_f7_adbr_banner_completed));
        }
        // The status is set before the base share runs, which is where it gets attached to the
        // shared data.
        super.share();
    }

    //Enables the back button, chyron and options menu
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
