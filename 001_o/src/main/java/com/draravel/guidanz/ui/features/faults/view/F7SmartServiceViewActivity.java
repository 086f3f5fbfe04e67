package com.draravel.guidanz.ui.features.faults.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.ABR;
import com.draravel.guidanz.ui.features.faults.model.ABRFaultsInfo;
import com.draravel.guidanz.ui.features.faults.model.ABRSolutionList;
import com.draravel.guidanz.ui.features.faults.model.Prognostics;
import com.draravel.guidanz.ui.features.faults.model.PrognosticsFaultsInfo;
import com.draravel.guidanz.ui.features.faults.model.Services;
import com.draravel.guidanz.ui.features.faults.model.SmartServices;
import com.draravel.guidanz.ui.features.faults.presenter.F7SmartServiceViewPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class F7SmartServiceViewActivity extends GuidanzBaseActivity<IModelDataOM> implements IF7SmartServiceViewObserver {

    /**
     * Created in onCreate with this activity as its observer; the model asked for in setUpView
     * comes back through onDataAvailable.
     */
    private F7SmartServiceViewPresenter f7SmartServiceViewPresenter;
    TextView txtvwFastTrackRepairCount;
    RelativeLayout layoutLLFastTrackRepairs, layoutLLSmartMaintainanceHeader, layoutLLSmartAnalyticsHeader, layoutLLSmartMaintainance;
    RelativeLayout layoutLLSmartAnalytics, layoutLLFastTrackRepairsHeader;
    TextView txtvwCountSmartMain, tvSmartAnalyticsArrow, tvSmartMaintainanceArrow, tvFastTrackArrow;
    LinearLayout layoutLLSmartMaintainanceDetails, layoutLLFastTrackRepairsDetails;
    LinearLayout layoutADBRInProgress;
    RelativeLayout layoutLLSmartAnalyticsDetails;
    LinearLayout layoutLLNull;
    ProgressBar progressBar2;
    TextView txtvwSuccess;
    private TextView txtvwFastTrackRepairTitle, txtvwSmartMaintainanceTitle, txtvwSmartAnalyticsTitle;
    /**
     * True while a non-empty search query is shown: new solution rows are then created visible,
     * and populateData ends by calling expandAllLayouts.
     */
    boolean expandAll;
    /**
     * populateData sets originalServices to a fresh copy of the model's list on every call.
     * filteredServices is either that same list, for an empty query, or the list built by
     * filterDataWithQuery.
     */
    List<Services> filteredServices, originalServices;
    /**
     * Set in onDataAvailable; populateData and share dereference it, so both need a SmartServices
     * model to have arrived first.
     */
    SmartServices originalSmartServicesModel;
    private TextView txtvwAdbrTimer, txtvwAdbrCompletion;

    private IF7SmartServiceViewObserver f7Observer;

    /**
     * Set while rows are built and read afterwards to hide sections that received no data; share
     * also reads hasaDBR.
     */
    boolean hasABR = false, hasPrognostics = false, hasaDBR = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and handed to the base class through setView; the findViewById
        // calls in initializeLayoutVariables depend on this content being set first.
        final View root = getLayoutInflater().inflate(R.layout.activity_f7_smart_service_view, null);
        setView(root);

        isSearchPage();
        // The order matters: the presenter exists before setUpView uses it, and the views are
        // looked up before the data request whose result fills them.
        f7SmartServiceViewPresenter = new F7SmartServiceViewPresenter(this);
        initialize();
        initializeLayoutVariables();
        disableSwipeToRefresh();

        setTitle(getResources().getString(R.string.str_f7_title), true, 59916);
        setUpView();

        // Header taps act as an accordion: expand opens this panel and closes the other two, while
        // collapse hides just this one.
        layoutLLFastTrackRepairsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLLFastTrackRepairsDetails.getVisibility() == View.GONE) {
                    expand(1);
                    tvFastTrackArrow.setText("\u25B2");
                } else {
                    collapse(1);
                    // collapse leaves the arrows alone, so the listener resets its own arrow to
                    // the collapsed glyph.
                    tvFastTrackArrow.setText("\u2193");
                }
            }
        });

        layoutLLSmartMaintainanceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLLSmartMaintainanceDetails.getVisibility() == View.GONE) {
                    expand(2);
                    tvSmartMaintainanceArrow.setText("\u25B2");
                } else {
                    collapse(2);
                    tvSmartMaintainanceArrow.setText("\u2193");
                }
            }
        });

        // expand(3) also calls updateCompleteADBRView, so opening the analytics panel refreshes
        // the extraction banner from the current state.
        layoutLLSmartAnalyticsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLLSmartAnalyticsDetails.getVisibility() == View.GONE) {
                    expand(3);
                    tvSmartAnalyticsArrow.setText("\u25B2");
                } else {
                    collapse(3);
                    tvSmartAnalyticsArrow.setText("\u2193");
                }
            }
        });
    }


    /**
     * The result reaches onDataAvailable, which posts its work to the UI thread, so the reply may
     * arrive on another thread.
     */
    private void setUpView() {
        f7SmartServiceViewPresenter.requestData();
    }

    // Toggles the solution rows of the tapped fault and hides those of the other faults
    View.OnClickListener fastTrackFaultOnClick(final LinearLayout myLinearLayout, final int id, final boolean ABR) {
        // The listener captures the tapped row, its index in its section and a flag that picks the
        // tag scheme: true for repair rows in the repair panel, false for prognostics rows in the
        // maintenance panel.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A repair row is a vertical layout tagged "ABR" plus its index; child 0 is the
                // header, and the children after it are solution rows tagged "solution" plus their
                // position within that fault.
                if (ABR) {

                    // First pass: close the solution rows of every other repair fault, so at most
                    // the tapped fault stays open.
                    for (int i = 0; i < layoutLLFastTrackRepairsDetails.getChildCount(); i++) {
                        // The tapped row is skipped here; the second pass toggles it.
                        if (i == id) {

                        } else {
                            // Row i is found by its tag; the tag equals its child position,
                            // because populateData tags each row with the container's child count
                            // when the row is created.
                            LinearLayout reset = (LinearLayout) layoutLLFastTrackRepairsDetails.findViewWithTag("ABR" + i);
                            // The child count includes the header, so j runs one step past the
                            // last solution tag; the lookup then misses and the loop breaks.
                            for (int j = 0; j < reset.getChildCount(); j++) {

                                LinearLayout solutions = (LinearLayout) reset.findViewWithTag("solution" + j);
                                if (solutions != null) {
                                    solutions.setVisibility(View.GONE);
                                } else {
                                    break;
                                }

                            }
                        }
                    }

                    // Inside the tapped row, the header is tagged "internalLayout" plus id, and the
                    // loop covers every solution row as well as every fault index.
                    for (int i = 0; i < Math.max(layoutLLFastTrackRepairsDetails.getChildCount(), myLinearLayout.getChildCount()); i++) {


                        // Example: tapping a fault with three solutions while five faults are
                        // listed runs i from 0 to 4, since max(5, 4) is 5 (the row has the header
                        // plus three solutions); i 0 to 2 toggle the solution rows and i 3 and 4
                        // find none.
                        LinearLayout solutions = (LinearLayout) myLinearLayout.findViewWithTag("solution" + i);
                        if (solutions != null) {
                            // A visible solution row means the fault is open, so it is hidden and
                            // the header arrow goes back to the collapsed glyph; a hidden one is
                            // shown and the arrow flips to the expanded glyph.
                            if (solutions.getVisibility() == View.VISIBLE) {
                                LinearLayout internalLayout = (LinearLayout) myLinearLayout.findViewWithTag("internalLayout" + id);
                                if (internalLayout != null) {
                                    // populateData gives a header no bottom border when it is the
                                    // last fault of its list, so closing the last row removes the
                                    // border that opening added. Example: with five rows, id 4 is
                                    // the last.
                                    if (id == layoutLLFastTrackRepairsDetails.getChildCount() - 1) {
                                        internalLayout.setBackgroundResource(0);
                                    }
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u2193");
                                    }
                                }

                                solutions.setVisibility(View.GONE);
                            } else {
                                LinearLayout internalLayout = (LinearLayout) myLinearLayout.findViewWithTag("internalLayout" + id);
                                if (internalLayout != null) {
                                    // Opening adds a bottom border to the header to set it off
                                    // from the solution rows shown beneath it.
                                    internalLayout.setBackgroundResource(R.drawable.bottom_white_border);
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u25B2");
                                    }
                                }
                                solutions.setVisibility(View.VISIBLE);
                            }
                        } else {
                            LinearLayout tempLayout = (LinearLayout) layoutLLSmartMaintainanceDetails.getChildAt(i);
                            if (tempLayout != null) {
                                LinearLayout internalLayout = (LinearLayout) tempLayout.findViewWithTag("internalLayout" + i);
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

                    // A prognostics row has one detail container tagged "solution" plus the row's
                    // own index, holding every detail row, so hiding that container closes the
                    // whole fault.
                    for (int i = 0; i < layoutLLSmartMaintainanceDetails.getChildCount(); i++) {
                        if (i == id) {

                        } else {
                            // Row i is found by the tag "Prognostics" plus i and its container by
                            // "solution" plus i; the inner loop repeats the same lookup and leaves
                            // at the first miss.
                            LinearLayout reset = (LinearLayout) layoutLLSmartMaintainanceDetails.findViewWithTag("Prognostics" + i);
                            for (int j = 0; j < reset.getChildCount(); j++) {

                                LinearLayout solutions = (LinearLayout) reset.findViewWithTag("solution" + i);
                                if (solutions != null) {
                                    solutions.setVisibility(View.GONE);
                                } else {
                                    break;
                                }

                            }
                        }
                    }

                    // Inside the tapped row only the tag "solution" plus id can match, so index id
                    // toggles and each other index takes the else branch, which resets that row's
                    // arrow. Example: tapping row 1 of three resets the arrows of rows 0 and 2 and
                    // toggles row 1.
                    for (int i = 0; i < layoutLLSmartMaintainanceDetails.getChildCount(); i++) {


                        LinearLayout solutions = (LinearLayout) myLinearLayout.findViewWithTag("solution" + i);
                        if (solutions != null) {
                            if (solutions.getVisibility() == View.VISIBLE) {
                                LinearLayout internalLayout = (LinearLayout) myLinearLayout.findViewWithTag("internalLayout" + i);
                                // When the tapped row is the last one, closing it removes the
                                // border again, matching how populateData built that header.
                                if (i == layoutLLSmartMaintainanceDetails.getChildCount() - 1) {
                                    internalLayout.setBackgroundResource(0);
                                }
                                if (internalLayout != null) {
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u2193");
                                    }
                                }

                                solutions.setVisibility(View.GONE);
                            } else {
                                // Opening adds the bottom border between the header and its detail
                                // container.
                                LinearLayout internalLayout = (LinearLayout) myLinearLayout.findViewWithTag("internalLayout" + i);
                                internalLayout.setBackgroundResource(R.drawable.bottom_white_border);
                                if (internalLayout != null) {
                                    TextView imgArrow = (TextView) internalLayout.findViewWithTag("imgArrow");
                                    if (imgArrow != null) {
                                        imgArrow.setText("\u25B2");
                                    }
                                }
                                solutions.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Row i's header is reached through its position in the maintenance
                            // panel; the last header gets its border cleared here, as in the close
                            // path above.
                            LinearLayout tempLayout = (LinearLayout) layoutLLSmartMaintainanceDetails.getChildAt(i);
                            LinearLayout internalLayout = (LinearLayout) tempLayout.findViewWithTag("internalLayout" + i);
                            if (i == layoutLLSmartMaintainanceDetails.getChildCount() - 1) {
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
     * Must run after setView. Every detail panel and the no-results panel start hidden, so each
     * section is collapsed until its header is tapped or a search expands it.
     */
    public void initializeLayoutVariables() {
        txtvwFastTrackRepairTitle = findViewById(R.id.txtvwFastTrackRepairTitle);
        txtvwSmartMaintainanceTitle = findViewById(R.id.txtvwSmartMaintainanceTitle);
        txtvwSmartAnalyticsTitle = findViewById(R.id.txtvwSmartAnalyticsTitle);
        txtvwFastTrackRepairCount = findViewById(R.id.txtvwFastTrackRepairCount);
        txtvwCountSmartMain = findViewById(R.id.txtvwCountSmartMain);
        layoutLLFastTrackRepairs = findViewById(R.id.layoutLLFastTrackRepairs);
        layoutLLSmartMaintainance = findViewById(R.id.layoutLLSmartMaintainance);
        layoutLLSmartAnalytics = findViewById(R.id.layoutLLSmartAnalytics);
        layoutLLFastTrackRepairsHeader = findViewById(R.id.layoutLLFastTrackRepairsHeader);
        layoutLLSmartMaintainanceHeader = findViewById(R.id.layoutLLSmartMaintainanceHeader);
        layoutLLSmartAnalyticsHeader = findViewById(R.id.layoutLLSmartAnalyticsHeader);
        layoutLLFastTrackRepairsDetails = findViewById(R.id.layoutLLFastTrackRepairsDetails);
        layoutLLSmartMaintainanceDetails = findViewById(R.id.layoutLLSmartMaintainanceDetails);
        layoutLLSmartAnalyticsDetails = findViewById(R.id.layoutLLSmartAnalyticsDetails);
        layoutLLNull = findViewById(R.id.layoutLLNull);

        layoutLLFastTrackRepairsDetails.setVisibility(View.GONE);
        layoutLLNull.setVisibility(View.GONE);
        layoutLLSmartMaintainanceDetails.setVisibility(View.GONE);
        layoutLLSmartAnalyticsDetails.setVisibility(View.GONE);
        layoutADBRInProgress = findViewById(R.id.layoutADBRInProgress);
        txtvwAdbrTimer = findViewById(R.id.txtvwAdbrTimer);
        txtvwAdbrCompletion = findViewById(R.id.txtvwAdbrCompletion);
        tvFastTrackArrow = findViewById(R.id.tvFastTrackArrow);
        tvSmartMaintainanceArrow = findViewById(R.id.tvSmartMaintainanceArrow);
        tvSmartAnalyticsArrow = findViewById(R.id.tvSmartAnalyticsArrow);
        progressBar2 = findViewById(R.id.progressBar2);
        txtvwSuccess = findViewById(R.id.txtvwSuccess);
    }

    /**
     * Starts the extraction countdown: stores status 1, calls the base runInBackground, starts
     * CountDownTimerService and shows the in-progress banner.
     */
    public void reverseTimer() {
        // Status 1 is what populateData and share test to show and report extraction as in
        // progress.
        PreferenceHelper.getInstance().setExtractionStatus(1);
        runInBackground();
        Intent intent = new Intent(F7SmartServiceViewActivity.this, CountDownTimerService.class);
        Bundle bundle = new Bundle();
        // 5 * 60 * 1000 is 300000 ms, a five-minute countdown passed under the key "Milliseconds".
        bundle.putLong("Milliseconds", 5 * 60 * 1000);
        intent.putExtras(bundle);
        startService(intent);
        isADBRDisplayed = true;
        layoutADBRInProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards each countdown broadcast to updateGUI; registered in onResume and unregistered in
     * onStop, so ticks are handled only while the screen is in the foreground.
     */
    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    /**
     * Broadcasts carry the countdown text in the "countdown" extra. The value "finish", in any
     * letter case, ends the countdown; any other value is shown as the remaining time.
     */
    @Override
    public void updateGUI(Intent intent) {
        if (intent.getExtras() != null) {
            String time = intent.getStringExtra("countdown");
            if (time.equalsIgnoreCase("finish")) {
                // Status 2 marks extraction as done; updateCompleteADBRView then shows the
                // completed banner even when the state from fetchPICData is not yet "Completed".
                PreferenceHelper.getInstance().setExtractionStatus(2);
                updateCompleteADBRView();
            } else {
                txtvwAdbrTimer.setText(time);
            }
        }
    }

    //Shows the aDBR as completed when the extraction state is Completed or the stored extraction status is 2
    public void updateCompleteADBRView() {
        // getCurrentState is refreshed from fetchPICData on each call, so populateData and share
        // see the latest state afterwards as well.
        getCurrentState = fetchPICData();
        // Either condition is enough: a stored status of 2 shows completion whatever the
        // extraction state reports.
        if (getCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed") || PreferenceHelper.getInstance().getExtrationStatus() == 2) {
            layoutADBRInProgress.setVisibility(View.GONE);
            txtvwAdbrCompletion.setVisibility(View.VISIBLE);
            txtvwSuccess.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.GONE);
        } else {
            //Display extraction in progress
            layoutADBRInProgress.setVisibility(View.VISIBLE);
            txtvwAdbrCompletion.setVisibility(View.GONE);
            txtvwSuccess.setVisibility(View.GONE);
            progressBar2.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the catch logs it, so onStop completes.
        try {
            if (br != null)
                unregisterReceiver(br);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // br listens for the action "ReverseTimerService" while the screen is in the foreground;
        // onStop unregisters it. From API 33 RECEIVER_NOT_EXPORTED keeps out broadcasts from
        // other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(br, new IntentFilter("ReverseTimerService"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, new IntentFilter("ReverseTimerService"));
        }

        // Menu entries are configured on every resume, after the receiver is registered.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The refresh tab is the one tab passed false, while swipe-to-refresh is also disabled in
     * onCreate and in isSearchResultFound.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets the base flag hasSearchInPage; onCreate calls this before any other setup.
     */
    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    /**
     * Ignores the flag and disables swipe-to-refresh again after each search result.
     */
    @Override
    public void isSearchResultFound(boolean hasSearchResult) {
        disableSwipeToRefresh();
    }

    /**
     * The subtitle is set only when a current state is known and reports a connection; otherwise
     * the call does nothing. populateData calls this on every rebuild.
     */
    @Override
    protected void setSubTitle(Constant.GuidanzBase textType, String equipmentIdentifier, String equipmentName, String currentSubTitle) {
        if ((getCurrentState != null) && (getCurrentState.getConnected()))
            super.setSubTitle(textType, equipmentIdentifier, equipmentName, currentSubTitle);
    }


    /**
     * The base class sees every model first; the UI work runs on the UI thread, and models other
     * than SmartServices are ignored here.
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (model instanceof SmartServices) {
                    originalSmartServicesModel = (SmartServices) model;
                    // An empty query draws the full, unfiltered list with every fault collapsed.
                    populateData("");
                    // Each edit rebuilds all rows from the stored model with the whole current
                    // text as the query; clearing the box brings back the unfiltered view.
                    searchEdtText.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                            String newStr = s.toString();
                            populateData(newStr);
                        }

                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {
                        }
                    });

                }
            }
        });
    }


    /**
     * Rebuilds the repair and maintenance rows from scratch for the given query and updates the
     * analytics banner. Sections are shown or hidden from what the services hold: an empty query
     * shows everything collapsed, and a query shows matches expanded or the no-results panel.
     */
    public void populateData(String newStr) {

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, originalSmartServicesModel.getEquipmentIdentifier(), originalSmartServicesModel.getDeviceName(), "");


        // A fresh copy on every call matters: filterDataWithQuery clears the previous
        // filteredServices in place, and after an empty query that list is the previous copy,
        // never the model's own list.
        originalServices = new ArrayList<>();

        originalServices.addAll(originalSmartServicesModel.getServices());

        if (!newStr.isEmpty()) {
            filteredServices = filterDataWithQuery(originalServices, newStr);

            // No match shows the no-results panel and hides all three sections.
            if (filteredServices.size() == 0) {
                layoutLLNull.setVisibility(View.VISIBLE);
                layoutLLFastTrackRepairs.setVisibility(View.GONE);
                layoutLLSmartMaintainance.setVisibility(View.GONE);
                layoutLLSmartAnalytics.setVisibility(View.GONE);
            } else {
                layoutLLNull.setVisibility(View.GONE);
                layoutLLFastTrackRepairs.setVisibility(View.VISIBLE);
                layoutLLSmartMaintainance.setVisibility(View.VISIBLE);
                layoutLLSmartAnalytics.setVisibility(View.VISIBLE);
            }

            // Search mode: rows built below get visible solution rows, and expandAllLayouts opens
            // the panels at the end.
            expandAll = true;

        } else {
            layoutLLNull.setVisibility(View.GONE);
            layoutLLFastTrackRepairs.setVisibility(View.VISIBLE);
            layoutLLSmartMaintainance.setVisibility(View.VISIBLE);
            layoutLLSmartAnalytics.setVisibility(View.VISIBLE);
            filteredServices = originalServices;
            expandAll = false;
        }

        // Old rows are removed so a rebuild never doubles them; the analytics panel has no rows
        // built in code and is not cleared.
        if (layoutLLFastTrackRepairsDetails != null)
            layoutLLFastTrackRepairsDetails.removeAllViews();
        if (layoutLLSmartMaintainanceDetails != null)
            layoutLLSmartMaintainanceDetails.removeAllViews();


        // Cleared before the loop, so a section with no service in this pass is hidden by the
        // checks after it.
        hasABR = false;
        hasPrognostics = false;
        // Each service is tested for repair, then prognostics, then analytics data, and the first
        // non-null one alone is drawn. Count and title are set per service, so with several repair
        // services the last one's count and title stay while all their rows are appended.
        for (int i = 0; i < filteredServices.size(); i++) {
            //To display ABR faults
            if (filteredServices.get(i).getABR() != null) {
                hasABR = true;
                layoutLLFastTrackRepairs.setVisibility(View.VISIBLE);
                final List<ABRFaultsInfo> faultsInfoList = filteredServices.get(i).getABR().getABRFaultsInfo();
                txtvwFastTrackRepairCount.setText(String.valueOf(faultsInfoList.size()));
                txtvwFastTrackRepairTitle.setText(filteredServices.get(i).getABR().getABRTitle().toUpperCase());

                for (int j = 0; j < faultsInfoList.size(); j++) {
                    final LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout innerLayoutSmartMaintaince = new LinearLayout(this);
                    // The row index is the panel's child count before adding, so tags stay unique
                    // and equal to child positions across services. Example: a first service with
                    // two faults gives 0 and 1, and the next service's first fault gets 2.
                    int faultIndex = layoutLLFastTrackRepairsDetails.getChildCount();
                    innerLayoutSmartMaintaince.setOrientation(LinearLayout.HORIZONTAL);
                    innerLayoutSmartMaintaince.setTag("internalLayout" + faultIndex);
                    innerLayoutSmartMaintaince.setPadding(9, 9, 9, 9);
                    // The listener gets the row itself, its index and true for the repair tag
                    // scheme.
                    ll.setOnClickListener(fastTrackFaultOnClick(ll, faultIndex, true));
                    ll.setTag("ABR" + faultIndex);
                    // The header's title, count and arrow take weights 4, 2 and 1.
                    ll.setWeightSum(7);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ll.setLayoutParams(layoutParams);
                    layoutParams.setMargins(0, 9, 0, 9);

                    LinearLayout.LayoutParams titleLayoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f);
                    titleLayoutParam.gravity = Gravity.CENTER;
                    TextView txtvwServiceTitle = new TextView(this);
                    txtvwServiceTitle.setLayoutParams(titleLayoutParam);
                    // Fault titles are parsed as HTML, so markup in them is rendered.
                    txtvwServiceTitle.setText(Html.fromHtml(faultsInfoList.get(j).getFaultTitle()));
                    txtvwServiceTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    txtvwServiceTitle.setTypeface(null, Typeface.BOLD);
                    innerLayoutSmartMaintaince.addView(txtvwServiceTitle);

                    LinearLayout.LayoutParams countLayoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
                    countLayoutParam.gravity = Gravity.CENTER;

                    TextView faultCount = new TextView(this);
                    faultCount.setText(filteredServices.get(i).getABR().getABRFaultsInfo().get(j).getNumberOfABRSolutions());
                    innerLayoutSmartMaintaince.addView(faultCount, countLayoutParam);


                    TextView imgArrow = new TextView(this);
                    // The arrow text is drawn with the app's icon font.
                    Typeface myIconFont = ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font);
                    imgArrow.setTypeface(myIconFont);
                    imgArrow.setText("\u2193");
                    imgArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    LinearLayout.LayoutParams mContentParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    mContentParam.gravity = Gravity.CENTER;
                    imgArrow.setTag("imgArrow");
                    imgArrow.setGravity(Gravity.RIGHT);
                    innerLayoutSmartMaintaince.addView(imgArrow, mContentParam);

                    // Every header but the last of this fault list gets a bottom border; the click
                    // listener keeps to this rule when it closes the last row.
                    if (j != faultsInfoList.size() - 1) {
                        innerLayoutSmartMaintaince.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    ll.addView(innerLayoutSmartMaintaince);


                    // One horizontal row per solution with a bullet and the title, tagged
                    // "solution" plus its position within this fault, which is the tag the click
                    // listener walks.
                    final List<ABRSolutionList> abrSolutionList = filteredServices.get(i).getABR().getABRFaultsInfo().get(j).getABRSolutionList();

                    for (int k = 0; k < abrSolutionList.size(); k++) {
                        LinearLayout solutionLayout = new LinearLayout(this);
                        solutionLayout.setOrientation(LinearLayout.HORIZONTAL);
                        solutionLayout.setTag("solution" + k);
                        // Hidden unless a search is active, so a tap on the fault is needed to
                        // reveal them.
                        if (!expandAll)
                            solutionLayout.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams layoutParamsSolution = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        LinearLayout.LayoutParams layoutParamsSolutionSolution = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        solutionLayout.setLayoutParams(layoutParamsSolution);
                        layoutParamsSolution.addRule(RelativeLayout.ALIGN_PARENT_START);

                        TextView bullet = new TextView(this);
                        bullet.setLayoutParams(layoutParamsSolutionSolution);
                        bullet.setGravity(Gravity.RIGHT);

                        bullet.setText("\u25CF");
                        bullet.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_size));
                        bullet.setTextColor(getResources().getColor(R.color.color_red));
                        solutionLayout.addView(bullet);

                        TextView solutiontxt = new TextView(this);
                        // The bullet and the text share this params object, so these margins apply
                        // to both even though the bullet got the object first.
                        layoutParamsSolutionSolution.setMargins(30, 9, 9, 9);
                        // The last solution of a fault has no bottom border.
                        if (k != abrSolutionList.size() - 1) {
                            solutiontxt.setBackgroundResource(R.drawable.bottom_white_border);

                        }
                        solutiontxt.setLayoutParams(layoutParamsSolutionSolution);
                        solutiontxt.setText(abrSolutionList.get(k).getABRSolutionTitle());
                        solutiontxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                        solutionLayout.addView(solutiontxt);


                        ll.addView(solutionLayout);

                    }
                    layoutLLFastTrackRepairsDetails.addView(ll);
                }

            }
            //To display prognostics
            else if (filteredServices.get(i).getPrognostics() != null) {
                // Prognostics rows use j from this service's own list for their tags, so tags
                // restart at 0 for each prognostics service.
                hasPrognostics = true;
                layoutLLSmartMaintainance.setVisibility(View.VISIBLE);


                final List<PrognosticsFaultsInfo> faultsInfoList = filteredServices.get(i).getPrognostics().getPrognosticsFaultsInfo();
                txtvwCountSmartMain.setText(String.valueOf(faultsInfoList.size()));
                txtvwSmartMaintainanceTitle.setText(filteredServices.get(i).getPrognostics().getPrognosticsTitle().toUpperCase());

                for (int j = 0; j < faultsInfoList.size(); j++) {
                    final LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout innerLayoutSmartMaintaince = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParamsinnerLayoutSmartMaintaince = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsinnerLayoutSmartMaintaince.setMargins(0, 9, 0, 9);
                    innerLayoutSmartMaintaince.setPadding(9, 9, 9, 9);
                    innerLayoutSmartMaintaince.setLayoutParams(layoutParamsinnerLayoutSmartMaintaince);
                    innerLayoutSmartMaintaince.setTag("internalLayout" + j);
                    innerLayoutSmartMaintaince.setOrientation(LinearLayout.HORIZONTAL);
                    // The header's title and arrow take weights 6 and 1.
                    ll.setWeightSum(7);
                    ll.setTag("Prognostics" + j);
                    ll.setOnClickListener(fastTrackFaultOnClick(ll, j, false));
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    LinearLayout.LayoutParams titleLayoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6.0f);
                    titleLayoutParam.gravity = Gravity.CENTER;

                    TextView txtvwServiceTitle = new TextView(this);
                    txtvwServiceTitle.setLayoutParams(titleLayoutParam);
                    txtvwServiceTitle.setText(Html.fromHtml(faultsInfoList.get(j).getFaultTitle()));
                    txtvwServiceTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    txtvwServiceTitle.setTypeface(null, Typeface.BOLD);
                    // The title is kept to one line and cut with an ellipsis at the end.
                    txtvwServiceTitle.setSingleLine(true);
                    txtvwServiceTitle.setEllipsize(TextUtils.TruncateAt.END);
                    txtvwServiceTitle.setLines(1);
                    innerLayoutSmartMaintaince.addView(txtvwServiceTitle);

                    LinearLayout.LayoutParams mContentParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    mContentParam.gravity = Gravity.CENTER;

                    TextView imgArrow = new TextView(this);
                    Typeface myIconFont = ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font);
                    imgArrow.setTypeface(myIconFont);
                    imgArrow.setText("\u2193");
                    imgArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    imgArrow.setTag("imgArrow");
                    imgArrow.setGravity(Gravity.RIGHT);
                    innerLayoutSmartMaintaince.addView(imgArrow, mContentParam);


                    // One vertical container holds every detail row of this fault and is shown or
                    // hidden as a unit; its tag "solution" plus j is what the click listener looks
                    // up.
                    LinearLayout solutionLayout = new LinearLayout(this);
                    solutionLayout.setOrientation(LinearLayout.VERTICAL);
                    solutionLayout.setTag("solution" + j);
                    if (!expandAll)
                        solutionLayout.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams layoutParamsSolution = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams layoutParamsSolutionSolution = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    solutionLayout.setLayoutParams(layoutParamsSolution);
                    layoutParamsSolution.addRule(RelativeLayout.ALIGN_PARENT_START);


                    //DSID Content
                    LinearLayout dsidLayout = new LinearLayout(this);
                    // Label and value split the row with weights 3 and 2 of a sum of 5; the
                    // failure row below uses the same split.
                    dsidLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams dsidParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dsidParam.setMargins(35, 9, 9, 9);
                    dsidLayout.setLayoutParams(dsidParam);
                    dsidLayout.setWeightSum(5);
                    TextView dsidTextView = new TextView(this);
                    LinearLayout.LayoutParams txtvwDsidParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
                    txtvwDsidParam.gravity = Gravity.CENTER;
                    dsidTextView.setLayoutParams(txtvwDsidParam);
                    dsidTextView.setText(R.string.str_f7_dsid);
                    dsidTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));


                    LinearLayout.LayoutParams txtvwDsidIDParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
                    TextView txtvwDSIDID = new TextView(this);
                    txtvwDsidIDParam.setMargins(5, 0, 0, 0);
                    txtvwDsidIDParam.gravity = Gravity.TOP;
                    txtvwDSIDID.setLayoutParams(txtvwDsidIDParam);
                    txtvwDSIDID.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    txtvwDSIDID.setText(faultsInfoList.get(j).getDSID());
                    txtvwDSIDID.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    dsidLayout.addView(dsidTextView);
                    dsidLayout.addView(txtvwDSIDID);
                    dsidLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    solutionLayout.addView(dsidLayout);


                    //Failure Within Content
                    LinearLayout failureLayout = new LinearLayout(this);
                    failureLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams failureWithinParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    failureWithinParams.setMargins(35, 9, 9, 9);
                    failureLayout.setLayoutParams(failureWithinParams);
                    failureLayout.setWeightSum(5);
                    TextView failureTextView = new TextView(this);
                    LinearLayout.LayoutParams txtvwFailureParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
                    txtvwFailureParam.gravity = Gravity.CENTER;
                    failureTextView.setLayoutParams(txtvwFailureParam);
                    failureTextView.setText(R.string.str_f7_failure_within);
                    failureTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));


                    LinearLayout.LayoutParams txtvwFailureContentParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
                    TextView txtvwFailureContent = new TextView(this);
                    txtvwFailureContentParam.setMargins(5, 0, 0, 0);
                    txtvwFailureContentParam.gravity = Gravity.TOP;
                    txtvwFailureContent.setLayoutParams(txtvwFailureContentParam);
                    txtvwFailureContent.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    // The time to failure is split on whitespace, with the first token in bold and
                    // the second after a space. Example: "30 days" shows a bold 30 followed by
                    // days. A value with one token throws ArrayIndexOutOfBoundsException, and
                    // tokens after the second are dropped.
                    String item1 = faultsInfoList.get(j).getDaysToFailure().toString();
                    String[] split = item1.split("\\s+");
                    txtvwFailureContent.setText(Html.fromHtml("<b>" + split[0] + "</b>" + " " + split[1]));
                    txtvwFailureContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));

                    failureLayout.addView(failureTextView);
                    failureLayout.addView(txtvwFailureContent);
                    failureLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    solutionLayout.addView(failureLayout);


                    //faultDetails
                    LinearLayout faultDetailLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams faultDetailParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    faultDetailParams.setMargins(35, 9, 9, 9);
                    faultDetailLayout.setOrientation(LinearLayout.VERTICAL);
                    TextView faultDetailTxtvw = new TextView(this);
                    txtvwFailureContentParam.gravity = Gravity.CENTER;
                    faultDetailTxtvw.setLayoutParams(faultDetailParams);
                    faultDetailTxtvw.setText(faultsInfoList.get(j).getFaultDetails());
                    faultDetailTxtvw.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                    faultDetailLayout.addView(faultDetailTxtvw);
                    // As with the headers, the last fault's detail block has no bottom border.
                    if (j != faultsInfoList.size() - 1) {
                        faultDetailLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    solutionLayout.addView(faultDetailLayout);


                    // The link row is added only when a non-null, non-empty confirmation link is
                    // present.
                    if (faultsInfoList.get(j).getConfirmationLink() != null && !faultsInfoList.get(j).getConfirmationLink().equalsIgnoreCase("")) {
                        //confirmationLink
                        LinearLayout confirmationLayout = new LinearLayout(this);
                        confirmationLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams confirmationParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        confirmationParams.setMargins(35, 9, 9, 9);
                        confirmationLayout.setLayoutParams(confirmationParams);
                        confirmationLayout.setWeightSum(1);
                        LinearLayout.LayoutParams txtvwConfirmationParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        TextView txtvwConfirmLink = new TextView(this);

                        txtvwConfirmationParam.setMargins(5, 0, 0, 0);
                        txtvwConfirmationParam.gravity = Gravity.CENTER;
                        txtvwConfirmLink.setLayoutParams(txtvwConfirmationParam);
                        txtvwConfirmLink.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        txtvwConfirmLink.setClickable(true);
                        // LinkMovementMethod lets a tap on the anchor open the link.
                        txtvwConfirmLink.setMovementMethod(LinkMovementMethod.getInstance());

                        // The link is wrapped in single quotes to form the href attribute; the
                        // anchor text is the confirmation link text followed by a space.
                        String temp = '\'' + faultsInfoList.get(j).getConfirmationLink() + '\'';
                        String text = "<a href=" + temp + ">"
                                + faultsInfoList.get(j).getConfirmationLinkText() + " </a>";
                        txtvwConfirmLink.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                        txtvwConfirmLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.largetext_size));
                        confirmationLayout.addView(txtvwConfirmLink);
                        solutionLayout.addView(confirmationLayout);
                    }


                    // Header border follows the same last-row rule as the repair rows.
                    if (j != faultsInfoList.size() - 1) {
                        innerLayoutSmartMaintaince.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    // The header is added first and the detail container second, so child 0 is
                    // always the header.
                    ll.addView(innerLayoutSmartMaintaince);
                    ll.addView(solutionLayout);

                    layoutLLSmartMaintainanceDetails.addView(ll);


                }

            }
            //To display aDBR (smart analytics)
            else if (filteredServices.get(i).getaDBR() != null) {
                // The analytics section has no rows built here; only its title and the extraction
                // banner change.
                hasaDBR = true;
                layoutLLSmartAnalytics.setVisibility(View.VISIBLE);
                txtvwSmartAnalyticsTitle.setText(filteredServices.get(i).getaDBR().getaADBRTitle().toUpperCase());

                // When analytics is available and extraction is supported, status 1 shows the
                // in-progress banner and status 2 the completed view; getCurrentState must already
                // be set here.
                if (filteredServices.get(i).getaDBR().isADBRAvailable() && !getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && PreferenceHelper.getInstance().getExtrationStatus() == 1) {
                    layoutADBRInProgress.setVisibility(View.VISIBLE);

                }
                if (filteredServices.get(i).getaDBR().isADBRAvailable() && !getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && PreferenceHelper.getInstance().getExtrationStatus() == 2)
                    updateCompleteADBRView();
                // A "Completed" extraction state shows the completed view whether or not analytics
                // is marked available.
                if (getCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                    updateCompleteADBRView();
                }
            }
        }

        // These checks run after the loop and override the visibility set earlier, so a section
        // with no matching service ends hidden even in search mode.
        if (!hasABR) {
            layoutLLFastTrackRepairs.setVisibility(View.GONE);

        }

        if (!hasPrognostics) {
            layoutLLSmartMaintainance.setVisibility(View.GONE);
        }

        if (!hasaDBR) {
            layoutLLSmartAnalytics.setVisibility(View.GONE);
        }
        // In search mode the matching panels open straight away; the header arrows are not
        // changed.
        if (expandAll)
            expandAllLayouts();

    }


    /**
     * The repair panel opens when expandAll and hasABR are both true, and the maintenance panel
     * whenever hasPrognostics is true; the analytics panel is left as it is.
     */
    private void expandAllLayouts() {
        if (expandAll) {
            if (hasABR)
                layoutLLFastTrackRepairsDetails.setVisibility(View.VISIBLE);
        }
        if (hasPrognostics)
            layoutLLSmartMaintainanceDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Opens one panel and closes the other two, setting all three header arrows to match. Any
     * value other than 1 or 2 selects the analytics panel, which also refreshes the extraction
     * banner.
     */
    private void expand(int i) {
        if (i == 1) {
            tvFastTrackArrow.setText("\u25B2");
            tvSmartMaintainanceArrow.setText("\u2193");
            tvSmartAnalyticsArrow.setText("\u2193");
            layoutLLFastTrackRepairsDetails.setVisibility(View.VISIBLE);
            layoutLLSmartMaintainanceDetails.setVisibility(View.GONE);
            layoutLLSmartAnalyticsDetails.setVisibility(View.GONE);
        } else if (i == 2) {
            tvFastTrackArrow.setText("\u2193");
            tvSmartMaintainanceArrow.setText("\u25B2");
            tvSmartAnalyticsArrow.setText("\u2193");
            layoutLLFastTrackRepairsDetails.setVisibility(View.GONE);
            layoutLLSmartMaintainanceDetails.setVisibility(View.VISIBLE);
            layoutLLSmartAnalyticsDetails.setVisibility(View.GONE);
        } else {
            tvFastTrackArrow.setText("\u2193");
            tvSmartMaintainanceArrow.setText("\u2193");
            tvSmartAnalyticsArrow.setText("\u25B2");
            layoutLLFastTrackRepairsDetails.setVisibility(View.GONE);
            layoutLLSmartMaintainanceDetails.setVisibility(View.GONE);
            layoutLLSmartAnalyticsDetails.setVisibility(View.VISIBLE);
            updateCompleteADBRView();
        }
    }

    /**
     * Hides the chosen panel and leaves the others and the arrows as they are.
     */
    private void collapse(int i) {
        if (i == 1) {
            layoutLLFastTrackRepairsDetails.setVisibility(View.GONE);
        } else if (i == 2) {
            layoutLLSmartMaintainanceDetails.setVisibility(View.GONE);
        } else {
            layoutLLSmartAnalyticsDetails.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the search result in two passes, comparing in lower case. The repair pass keeps the
     * first service with repair data whole if its title matches; otherwise it keeps copies of the
     * faults whose titles match, or else copies of the faults whose solution titles match. The
     * prognostics pass matches on the title or fault titles. Services holding only analytics data
     * are not copied into the result.
     */
    private List<Services> filterDataWithQuery(List<Services> serviceList, String query) {

        // The previous result is cleared in place before a new list replaces it.
        if (filteredServices != null) {
            filteredServices.clear();
        }

        filteredServices = new ArrayList<>();

        for (int i = 0; i < serviceList.size(); i++) {

            if (serviceList.get(i).getABR() != null) {

                //Check is there any title containing query
                if (!serviceList.get(i).getABR().getABRTitle().toLowerCase().contains(query.toLowerCase())) {


                    //Check is there any item containing query in ABRFaultsInfo level
                    if (checkStringContainsInABR(serviceList.get(i).getABR().getABRFaultsInfo(), query.toLowerCase())) {
                        Services temp = new Services();
                        ABR tempABR = new ABR();
                        if (serviceList.get(i).getABR() != null) {

                            List<ABRFaultsInfo> tempInfo = new ArrayList<>();

                            //Check is there any item containing query in fault level
                            for (int k = 0; k < serviceList.get(i).getABR().getABRFaultsInfo().size(); k++) {
                                if (serviceList.get(i).getABR().getABRFaultsInfo().get(k).getFaultTitle().toLowerCase().contains(query.toLowerCase())) {
                                    tempInfo.add(serviceList.get(i).getABR().getABRFaultsInfo().get(k));
                                    // The section title is copied only once a fault has matched,
                                    // and it is the same value on each match.
                                    tempABR.setABRTitle(serviceList.get(i).getABR().getABRTitle());
                                }
                            }

                            if (tempInfo.size() != 0) {
                                tempABR.setABRFaultsInfo(tempInfo);
                                temp.setABR(tempABR);
                                filteredServices.add(temp);
                            }

                        }

                        // The repair pass ends after the first service with repair data, whether
                        // or not anything from it was kept.
                        break;
                    }
                    //Check is there any item containing query in solution level
                    else {
                        if (serviceList.get(i).getABR() != null) {
                            // Solution-level matches give one Services entry holding every fault
                            // that has any hits. Each is a new fault copy with only the matching
                            // solutions. The copied solution count is the fault's original count,
                            // not the number kept.
                            Services temp = new Services();

                            ABR tempABR = new ABR();
                            List<ABRFaultsInfo> filterABRList = new ArrayList<ABRFaultsInfo>();
                            for (int k = 0; k < serviceList.get(i).getABR().getABRFaultsInfo().size(); k++) {
                                ABRFaultsInfo tempFaultInfo = new ABRFaultsInfo();
                                List<ABRSolutionList> tempABRSolutions = new ArrayList<ABRSolutionList>();

                                for (int l = 0; l < serviceList.get(i).getABR().getABRFaultsInfo().get(k).getABRSolutionList().size(); l++) {
                                    if (serviceList.get(i).getABR().getABRFaultsInfo().get(k).getABRSolutionList().get(l).getABRSolutionTitle().toLowerCase().contains(query.toLowerCase())) {
                                        tempABRSolutions.add(serviceList.get(i).getABR().getABRFaultsInfo().get(k).getABRSolutionList().get(l));
                                    }

                                }


                                if (tempABRSolutions.size() != 0) {
                                    tempFaultInfo.setFaultTitle(serviceList.get(i).getABR().getABRFaultsInfo().get(k).getFaultTitle());
                                    tempFaultInfo.setNumberOfABRSolution(serviceList.get(i).getABR().getABRFaultsInfo().get(k).getNumberOfABRSolutions());
                                    tempFaultInfo.setABRSolutionList(tempABRSolutions);
                                    filterABRList.add(tempFaultInfo);
                                }
                            }
                            if (filterABRList.size() != 0) {
                                tempABR.setABRTitle(serviceList.get(i).getABR().getABRTitle());
                                tempABR.setABRFaultsInfo(filterABRList);
                                temp.setABR(tempABR);
                                filteredServices.add(temp);
                            }
                        }
                        break;
                    }


                } else {
                    // A title match adds the original service object itself, with all its faults
                    // and solutions.
                    filteredServices.add(serviceList.get(i));
                    break;
                }

            }
        }

        // The prognostics pass has two levels, section title and fault title, and matches no
        // detail text.
        for (int i = 0; i < serviceList.size(); i++) {

            if (serviceList.get(i).getPrognostics() != null)

            {
                if (!serviceList.get(i).getPrognostics().getPrognosticsTitle().toLowerCase().contains(query.toLowerCase())) {
                    // Example: the query "pump" against fault titles "Oil Pump" and "Filter" keeps
                    // a copy holding just the "Oil Pump" fault.
                    if (checkStringContainsInPrognostics(serviceList.get(i).getPrognostics().getPrognosticsFaultsInfo(), query.toLowerCase())) {
                        Services getServices = new Services();
                        Prognostics getPrognostics = new Prognostics();
                        {
                            List<PrognosticsFaultsInfo> tempPrognosticsFaultsinfoList = new ArrayList<>();
                            for (int k = 0; k < serviceList.get(i).getPrognostics().getPrognosticsFaultsInfo().size(); k++) {
                                if (serviceList.get(i).getPrognostics().getPrognosticsFaultsInfo().get(k).getFaultTitle().toLowerCase().contains(query.toLowerCase())) {
                                    tempPrognosticsFaultsinfoList.add(serviceList.get(i).getPrognostics().getPrognosticsFaultsInfo().get(k));
                                    getPrognostics.setPrognosticsTitle(serviceList.get(i).getPrognostics().getPrognosticsTitle());
                                }
                            }

                            if (tempPrognosticsFaultsinfoList.size() != 0) {
                                getPrognostics.setPrognosticsFaultsInfo(tempPrognosticsFaultsinfoList);
                                getServices.setPrognostics(getPrognostics);
                                filteredServices.add(getServices);
                            }

                        }

                        // After a fault-title or section-title match the pass stops; a service
                        // with neither match lets the loop go on to the next service.
                        break;

                    }
                } else {
                    filteredServices.add(serviceList.get(i));
                    break;
                }
            }

        }

        // Returns the field itself; populateData assigns the result back to the same field.
        return filteredServices;
    }

    /**
     * The caller passes a lower-cased query, and each fault title is lower-cased before the
     * contains test. Returns true at the first match and false for an empty list.
     */
    boolean checkStringContainsInABR(List<ABRFaultsInfo> search, String query) {
        for (int i = 0; i < search.size(); i++) {
            //Check is there any fault title containing query
            if (search.get(i).getFaultTitle().toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as checkStringContainsInABR, over prognostics faults: a lower-cased query, true at
     * the first matching fault title, false for an empty list.
     */
    boolean checkStringContainsInPrognostics(List<PrognosticsFaultsInfo> prognosticsfaults, String query) {
        for (int i = 0; i < prognosticsfaults.size(); i++) {
            //Check is there any fault title containing query
            if (prognosticsfaults.get(i).getFaultTitle().toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores an extraction status text in the model before the base share runs. Status 1 gives the
     * in-progress text and status 2 the completed text, each only when the section exists and
     * extraction is supported; a "Completed" state is checked last and sets the completed text. If
     * none apply, the model keeps any text set earlier.
     */
    @Override
    public void share() {

        if (hasaDBR && !getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && PreferenceHelper.getInstance().getExtrationStatus() == 1) {
            originalSmartServicesModel.setAdbrStatus(getResources().getString(R.string.str_f7_adbr_banner_progress));
        }
        if (hasaDBR && !getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") && PreferenceHelper.getInstance().getExtrationStatus() == 2) {
            originalSmartServicesModel.setAdbrStatus(getResources().getString(R.string.str_f7_adbr_banner_completed));
        }
        if (getCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed"))
            originalSmartServicesModel.setAdbrStatus(getResources().getString(R.string.str_f7_adbr_banner_completed));
        super.share();
    }


}
