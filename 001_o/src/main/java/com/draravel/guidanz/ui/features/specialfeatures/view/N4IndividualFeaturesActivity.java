/*
 * Shows one advanced feature for a connected device. It asks N4IndividualFeaturesPresenter for the
 * feature, and each LoadSpecialFeature that comes back through onDataAvailable or
 * onTestMonitoringDataChanged is drawn by refreshUI into rows, charts, monitor progress, popups,
 * banners, input controls, section buttons, cylinder data and a status log. User actions on those
 * views go back to the presenter as performExecuteOperation calls, and the model it sends next
 * redraws the page. Leaving the page, by back press or menu cleanup, unloads the feature, and the
 * UnloadSpecialFeature reply then finishes the activity or opens key-cycle reset. Boolean fields
 * such as isFeatureLoaded, isTestRunning, isPopupShown and the reset pair carry state from one of
 * these callbacks to the next.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.Children;
import com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.Cylinder;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.TupleModel;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.Bar3D;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.DutyCycleChart;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.LineChart;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.IAdvanceFeature;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import o.ChartView;
import com.ixvevio.charting.visuals.rendering.IxveVioSurfaceExportUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class N4IndividualFeaturesActivity extends GuidanzBaseActivity<IModelDataOM> implements IN4IndividualFeaturesObserver, IAdvanceFeature {

    /**
     * Identifies the feature and picks the trip-information branches used for the title, back
     * handling, share and notifications. The default holds only until onCreate reads a FeatureId
     * extra.
     */
    private String featureId = "FeatureId";
    /**
     * Sent to the presenter as the test name in onCreate and handed on to KeyCycleResetActivity. A
     * SpecialFeatureName extra replaces the default.
     */
    private String bundleFeatureName = "ENGINEPROTECTION";
    IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;
    LoadSpecialFeature currentLoadSpecialFeature;

    TextView txtvwTitle;
    TextView txtvwN4TestSubTitle;
    /**
     * Flattened tree of rows that becomes the adapter's master list. NLevelExpandableListView and
     * NLevelExpandableListViewDynamicView replace it with a new list and refill it from
     * complexDataList on each call.
     */
    List<N4LevelItem> list = new ArrayList<>();
    ListView listViewNLevelExpandable;
    ListView listViewNLevelExpandableDynamicView;
    List<ComplexData> complexDataList = new ArrayList<>();
    /**
     * Holds the item built by the latest itemView call; each call overwrites it, so it ends up as
     * the last row built.
     */
    N4LevelItem superChild;
    LinearLayout layoutZeroDataFound;
    LinearLayout llMain;
    NestedScrollView scrlVWN4;
    NestedScrollView scrollviewParent;
    LinearLayout layoutN4DynamicComponent,layoutN4DynamicComponentMain;
    /**
     * Stays null until a tabular-list control has been built. setSectionButtons checks it to
     * decide whether the first section button needs a leading separator line.
     */
    LinearLayout tabularLayoutLL = null;
    LinearLayout layoutTestNameruler = null;
    LinearLayout.LayoutParams rulerViewLayoutParams;
    RelativeLayout layoutInstructions;

    /**
     * The graph items of the last loaded feature. getGraphChart compares types against this array
     * while it takes the loop bound from the model, so both must come from the same load.
     */
    GraphChartItems[] graphChartitems = null;

    /**
     * Latest text of each editable chart header. The watchers in initView update these, and the
     * chart expand buttons pass them to the dialog. setText in initChartView already fires the
     * watcher, so each holds the upper-case title once its chart has been drawn.
     */
    private String editedgraphHeader2Dline, editedgraphHeader2DBar, editedgraphHeader3DBar, editedgraphHeaderDutyCycle;

    LinearLayout layoutGraphsSection2DBar,layoutGraphsSection3DBar,layoutGraphsSection2Dline, layoutGraphsSectionDutyCycle;

    TextView imgvwGraphs2Dbar, imgvwGraphs2Dline, imgvwGraphs3Dbar, imgvwGraphsDutyCycle;

    EditText txtvwGraphHeader2Dbar, txtvwGraphHeader2Dline, txtvwGraphHeader3Dbar, txtvwGraphHeaderDutyCycle;

    ImageTextCustomView imgtxtvwN4SuccessMessage;
    TextView txtvwNoFeatureSupportedFound;

    /**
     * Set by addHeaderFooterView for trip information. The list then has a header view at position
     * 0, so item-click positions are shifted down by one before toggling.
     */
    public boolean isFromTripInfo = false;

    private ExpandableListView listViewExpandableCylinderData;
    private LinearLayout layoutCylinderData;
    private Cylinder[] cylinderData;
    private N4CylinderDataExpandableAdapter n4CylinderDataExpandableAdapter;
    private boolean isNavigationToN6 = false;
    private AlertDialog alertDialog = null;
    private AlertDialog.Builder alertDialogBuilder = null;
    private boolean isNavigationToN5 = false;
    /**
     * True while the feature reports a running test. configureChyronTabs then disables the job
     * summary, share and connection tabs, and onResume keeps the menu and back button hidden.
     */
    private boolean isTestRunning = false;

    LinearLayout layoutSwitchBtn;
    Button resetBtn;
    LinearLayout layoutResetBtn;
    N4IndividualFeaturesPresenter n4IndividualFeaturesPresenter;
    /**
     * Guards against duplicate load requests. loadFeaturePresenterCall sets it before asking,
     * onDataAvailable clears it when a reply arrives, and the drawing step in refreshUI sets it
     * again once the page is built. onStop also reads it to choose loading or unloading
     * notification text.
     */
    private boolean isFeatureLoaded = false;
    private View applyButtonView;
    /**
     * Value of the last drop-down built by addHeaderFooterView. share appends it right after the
     * model text.
     */
    String dropDownValue = "";
    /**
     * True when the loaded feature has chyron buttons. configureChyronTabs enables the refresh tab
     * only in that case.
     */
    private boolean isRefreshEnable = false;
    private LinearLayout lyoutProgressBar;
    private ProgressBar progressBar;
    private TextView txtvwProgressbar, txtvwProgressUpdate;
    LoadSpecialFeature mLoadFeature;
    ArrayList<String> dropDownItemList;

    public List<File> listFilesToAttach;
    String featureName;
    /**
     * Content URIs of chart images written by shareCharts. refreshUI empties it before rebuilding
     * charts, so only the current load's charts are attached when sharing.
     */
    ArrayList<Uri> files = new ArrayList<>();

    private DateTimeView dateTimeView;


    public View getApplyButtonView() {
        return applyButtonView;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    /**
     * Set by onBackPressed, so the unload reply handled in refreshUI knows to finish the activity.
     */
    private boolean backPressed = false;
    /**
     * True when the launching intent had a fromkeycycle extra. Together with backPressed it makes
     * the unload reply reopen N1AdvancedFeatureActivity.
     */
    private boolean isFromKeycycle = false;
    /**
     * Set by an isFromJ4 extra. A back press then opens N1AdvancedFeatureActivity at once instead
     * of waiting for the unload reply.
     */
    private boolean isj4redirect = false;

    /**
     * Banner flag from the intent. While true it keeps the feature popup from opening and forces
     * the banner block in refreshUI, which clears it after one use.
     */
    private boolean isShowBanner = false;

    private EditText edttxtN4Status;

    /**
     * Status log text built by setupStatusSection, together with the last single status received,
     * which is used to skip a repeated value.
     */
    String oldAllStatusValue = "";
    String lastSingleStatusValue = "";

    private LinearLayout layoutN4Status;
    /**
     * Keeps a second feature popup from opening while one is showing. The popup buttons leave it
     * set while a test runs, and stopMonitoringPresenterCall clears it.
     */
    private boolean isPopupShown = false;

    /**
     * Reset handshake. The ResetButtonData button sets isResetCalled, and the popup's first button
     * sets isResetDone after that. When both hold, onDataAvailable sends the next loaded feature
     * to N5SpecialFeatureResetActivity instead of drawing it.
     */
    private boolean isResetCalled = false;
    private boolean isResetDone = false;

    /**
     * The trip header view is inflated only on the first addHeaderFooterView call; later calls
     * reuse its container, switch and reset button.
     */
    private boolean isHeaderCreated = false;
    private String TRIPFUELREPORT_VALUE;

    /**
     * Set once any chart has been exported; share then attaches the files list.
     */
    private boolean isChart = false;

    /**
     * Menu callback stored by performActivityCleanup. The unload reply calls it once and then
     * drops it.
     */
    private IMenuCallback _menuCallback = null;
    /**
     * Row count of the latest tabular-list control. Item clicks in the feature lists only re-apply
     * layout params when it is positive.
     */
    private int tabularCellCount = 0;

    /**
     * Sizes a ListView from its adapter's rows so it can sit inside a scroll view, and returns
     * false without changes when there is no adapter. Each row is measured at most 500 dp wide
     * with unbounded height. When a row has children, its first child is measured as well and that
     * height is added on top. Expanded lists get half of rows plus dividers plus padding, with a
     * 25-pixel bottom margin. Other lists fill the parent with a 150-pixel bottom margin.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView, boolean isExpandedList) {

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            int listHeight = 0;
            int totalHeight = 0;
            int listPaddingHeight = 0;

            View listItem;
            View list;


            // Exact spec at the list's current width, used only to measure the first child of each
            // row. Before the list has been laid out, this width is 0.
            int listWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);

            // Get total height of all items.
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                listItem = listAdapter.getView(itemPos, null, listView);
                // Each row is built fresh with getView(pos, null, list), so no recycled view skews
                // the measure, and its height is left unbounded so it reports its full content
                // height.
                listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (500 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();

                // Every row view must be a ViewGroup; this cast is not checked.
                if (((ViewGroup) listItem).getChildCount() > 0) {
                    list = ((ViewGroup) listItem).getChildAt(0);
                    list.measure(listWidth, 0);
                    listHeight = list.getMeasuredHeight();

                    totalHeight += listHeight;
                }
            }

            // summarize paddings and dividers

            int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);
            // Padding is counted once for the whole list, while dividers are counted as one fewer
            // than rows.
            listPaddingHeight = listView.getPaddingTop() + listView.getPaddingBottom();
            // Set list height.
            LinearLayout.LayoutParams listViewParam = (LinearLayout.LayoutParams) listView.getLayoutParams();

            // The cast below needs the list to sit directly in a LinearLayout.
            if (isExpandedList) {
                // Example: three rows totalling 600 px, two 2-px dividers (4 px) and 10 px of
                // padding give (600 + 4 + 10) / 2 = 307 px.
                listViewParam.height = (totalHeight + totalDividersHeight + listPaddingHeight) / 2;

                listViewParam.setMargins(0, 0, 0, 25);

            } else {
                listViewParam.height = LinearLayout.LayoutParams.MATCH_PARENT;
                listViewParam.setMargins(0, 0, 0, 150);
            }
            listView.setLayoutParams(listViewParam);
            listView.requestLayout();

            return true;
        } else {
            return false;
        }
    }

    TypedValue typedValueBaseThemeTextColor;

    private N4IndividualFeaturesExpandableAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. initView creates n4IndividualFeaturesPresenter, so setPresenter has
        // to follow it. The adapter is built first because the search and list callbacks set up
        // below use it.
        super.onCreate(savedInstanceState);
        in4IndividualFeaturesObserver = this;
        adapter = new N4IndividualFeaturesExpandableAdapter(in4IndividualFeaturesObserver);

        setView(getLayoutInflater().inflate(R.layout.activity_n4_individual_features, null));
        isSearchPage();
        initialize();
        initView();
        setPresenter(n4IndividualFeaturesPresenter);

        // Resolved once and reused as the text color of labels and table cells built later.
        typedValueBaseThemeTextColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValueBaseThemeTextColor, true);


        Bundle bundle = getIntent().getExtras();
        // Cleared here, so the check further down falls through to loadFeaturePresenterCall on
        // every creation.
        currentLoadSpecialFeature = null;

        if (bundle != null) {

            if (bundle.containsKey("FeatureId")) {
                featureId = bundle.getString("FeatureId");
            }
            if (bundle.containsKey("SpecialFeatureName")) {
                bundleFeatureName = bundle.getString("SpecialFeatureName");
            }
            if (bundle.containsKey("isShowBanner")){
                isShowBanner = bundle.getBoolean("isShowBanner", false);
            }
            // Only the presence of the fromkeycycle key matters, not its value.
            if (bundle.containsKey("fromkeycycle")) {
                isFromKeycycle = true;
            } else {
                isFromKeycycle = false;
            }

            // Presence of isFromJ4 alone turns on the redirect; the flag is never turned off here.
            if (bundle.containsKey("isFromJ4")) {
                isj4redirect = true;
            }
        }

        // Trip information gets its own title and no swipe-to-refresh. Every other feature gets
        // the standard page title and has swipe-to-refresh turned on.
        if(featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)){
            setTitle(getResources().getString(R.string.str_trip_information), true, 59763);
        }else {
            setTitle(StringProvider.getString(R.string.str_n1_page_title), true, 59800);
            enableSwipeTorefresh();
        }

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");

        // Name and id must be on the presenter before the load request that onCreate issues below.
        n4IndividualFeaturesPresenter.setTestName(bundleFeatureName);
        n4IndividualFeaturesPresenter.setTestId(featureId);
        setSwipeDown(false);

        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,scrlVWN4);
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,scrollviewParent);

        showModuleSelector(false);

        layoutInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the instructions page with the feature's title and instruction text. It
                // reads mLoadFeature, so a tap before the first load has arrived would fail here.
                featureName = mLoadFeature.getTitle();
                isNavigationToN6 = true;
                String strMessage = mLoadFeature.getInstructions();
                Bundle bundle = new Bundle();
                bundle.putString(SpecialFeatureConstants.N4_INSTRUCTION, strMessage);
                bundle.putString(SpecialFeatureConstants.N4_FEATURE_NAME_TITLE, featureName);
                transitionTo(N6SpecialFeatureInstructionsActivity.class,bundle);
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke first undoes any zero-data state and then filters on the
                // lowercase text. Nothing is filtered while the adapter has no master rows.
                layoutZeroDataFound.setVisibility(View.GONE);
                llMain.setVisibility(View.VISIBLE);

                if (adapter.getMasterList() != null && adapter.getMasterListSize() > 0) {

                    adapter.searchIntoMasterList(s.toString().toLowerCase());
                    adapter.getFilter().filter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                layoutSearch.setVisibility(View.GONE);
                searchEdtText.setText("");
                layoutSearchIcon.setVisibility(View.VISIBLE);


                // Searching with an empty string restores every row of the master list after the
                // search bar closes.
                if (adapter.getMasterList() != null && adapter.getMasterListSize() > 0) {

                    adapter.searchIntoMasterList("");
                    adapter.getFilter().filter();

                }
                hideMenuAndChyron(false);
                hideMenuIfChyronOpen();

            }
        });

        if (!(currentLoadSpecialFeature == null)) {
            refreshUI(currentLoadSpecialFeature);
        } else {
            loadFeaturePresenterCall();
        }

        //load list view...

        listViewNLevelExpandable.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // allow swipe to refresh only while the first item is visible

                if (firstVisibleItem == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        // Only DOWN and UP change the parent's interception. The listener feeds every event to the
        // list itself and returns true, so the list's default touch dispatch does not run a second
        // time.
        listViewNLevelExpandable.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });

    }



    @Override
    public void refreshView() {
        // Swipe-to-refresh handler. It stops the spinner, then does nothing for trip information.
        // Duty cycle monitor recreates the whole activity, engine torque history and J1939
        // multiplexed fault data send a REFRESHFEATURE operation, and any other feature requests
        // its data again.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(false);

        if (!featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
            if(featureId.equalsIgnoreCase(DashboardArgsConstants.DUTY_CYCLE_MONITOR)){
                super.recreate();
            }else if (featureId.equalsIgnoreCase(DashboardArgsConstants.ENGINE_TORQUE_HISTORY)) {
                n4IndividualFeaturesPresenter.performExecuteOperation("REFRESHFEATURE", "", "", "","");
            }else if (featureId.equalsIgnoreCase(DashboardArgsConstants.SAE_J1939_MULTIPLEXED_FAULT_DATA)) {
                n4IndividualFeaturesPresenter.performExecuteOperation("REFRESHFEATURE", "", "", "","");
            }
            else
            {
                n4IndividualFeaturesPresenter.requestData();
            }

        }
    }

    /**
     * Draws a model. A LoadSpecialFeature is kept in mLoadFeature and rendered on the UI thread,
     * while an UnloadSpecialFeature completes the unload flow. Any other model type is ignored.
     * Drawing is posted with runOnUiThread, so when this runs off the UI thread,
     * hideDelayIndicator can run before drawing finishes.
     */
    public void refreshUI(final IModelDataOM modelData) {

        if (modelData instanceof LoadSpecialFeature) {
            mLoadFeature = (LoadSpecialFeature) modelData;
            testName = mLoadFeature.getTitle();
            // Logging walks the whole section chain, so the feature information section must be
            // present or the call fails before anything is drawn.
            Log.e("Model: ", "" + ((LoadSpecialFeature) modelData).getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData());

            if (modelData != null) {

                mLoadFeature = (LoadSpecialFeature) modelData;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, mLoadFeature.getEquipmentIdentifier(),
                            mLoadFeature.getDeviceName(), "");

                    // Trip information hides the title and its ruler. Other features show the
                    // title, hide the search icon, and show the subtitle only when it is
                    // non-empty.
                    if (mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                        txtvwTitle.setVisibility(View.GONE);
                        layoutTestNameruler.setVisibility(View.GONE);
                    } else {
                        txtvwTitle.setVisibility(View.VISIBLE);
                        layoutSearchIcon.setVisibility(View.GONE);
                        if (mLoadFeature.getSubTitle() != null && !mLoadFeature.getSubTitle().isEmpty()) {
                            txtvwN4TestSubTitle.setVisibility(View.VISIBLE);
                            txtvwN4TestSubTitle.setText(mLoadFeature.getSubTitle());
                        }

                    }

                    if (!(mLoadFeature.getFeatureSections().getMonitorSection() == null)) {

                        // Every monitor item writes to the same progress views, so the last item's
                        // label, value and visibility win. Values must be integer text for
                        // Integer.valueOf. Example: value "40" with unit "%" shows "40%" and sets
                        // progress to 40.
                        for (ControlInfo controlinfo : mLoadFeature.getFeatureSections().getMonitorSection().getMonitorItems()) {

                            if (controlinfo.getIsEnabled()) {
                                lyoutProgressBar.setVisibility(View.VISIBLE);

                            } else {
                                lyoutProgressBar.setVisibility(View.GONE);

                            }
                            txtvwProgressbar.setText(controlinfo.getLabel());
                            txtvwProgressUpdate.setText(controlinfo.getValue() + "" + controlinfo.getUnit());
                            progressBar.setProgress(Integer.valueOf(controlinfo.getValue()));



                        }

                        // An Inactive status on a monitored feature ends the test: isTestRunning
                        // is cleared and the presenter is told to stop monitoring.
                        if(mLoadFeature.getFeatureStatus().equalsIgnoreCase("Inactive")){
                            isTestRunning = false;
                            stopMonitoringPresenterCall();
                        }
                    }

                    // Chyron tabs are rebuilt on each load. The Start button's state chooses the
                    // refresh icon: an enabled Start means no test is running (record icon), and a
                    // disabled Start means one is running.
                    if (mLoadFeature.getFeatureSections().getChyronItems().getHasChyronButtons()) {
                        isRefreshEnable = true;
                        configureChyronTabs();
                        chyronManager.prepareChyronTabs();
                        for (ControlInfo chyroninfo : mLoadFeature.getFeatureSections().getChyronItems().getChyronButtons()) {
                            if (chyroninfo.getID().equalsIgnoreCase("Start") && chyroninfo.getIsEnabled()) {
                                updateChyronImage(false);
                            } else if (chyroninfo.getID().equalsIgnoreCase("Start") && !chyroninfo.getIsEnabled()) {
                                updateChyronImage(true);
                            }
                        }
                    } else {
                        // Without chyron buttons, the refresh tab is disabled and shows the pause
                        // icon.
                        isRefreshEnable = false;
                        configureChyronTabs();
                        chyronManager.prepareChyronTabs();
                        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSE);
                    }

                    // Each chart item is drawn into the slot for its type. files is emptied first,
                    // so the share attachments match only this load's charts.
                    if(mLoadFeature.getFeatureSections().getGraphChartSection() != null) {
                        int graphSize = mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems().length;
                        graphChartitems = mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems();
                        files.clear();
                        for (int j = 0; j < graphSize; j++) {
                            GraphChartItems _graphChartItems = mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems()[j];
                            initChartView(_graphChartItems);
                        }
                    }

                    // The popup needs a non-empty header and no pending banner. Its first button
                    // becomes the positive action and an optional second button the negative one.
                    // Both send that button's id and type as CLICKED and keep isPopupShown set
                    // while a test runs, so a refresh does not stack a second dialog.
                    if (!(mLoadFeature.getFeatureSections().getPopUpSection() == null) && !mLoadFeature.getFeatureSections().getPopUpSection().getSectionHeader().equalsIgnoreCase("") && !isShowBanner) {
                        alertDialogBuilder = new AlertDialog.Builder(N4IndividualFeaturesActivity.this);
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle(mLoadFeature.getFeatureSections().getPopUpSection().getSectionHeader());

                        alertDialogBuilder.setMessage(mLoadFeature.getFeatureSections().getPopUpSection().getPopUpControls().getLabel());

                        if (mLoadFeature.getFeatureSections().getPopUpSection().getPopUpControls().getIsEnabled()){

                            if (mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 0 && !(isPopupShown)) {
                                isPopupShown = true;
                                alertDialogBuilder.setPositiveButton(mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0).getLabel(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Only a confirmation that follows the reset button
                                        // completes the reset handshake.
                                        if (isResetCalled) {
                                            isResetDone = true;
                                        }
                                        n4IndividualFeaturesPresenter.performExecuteOperation(mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0).getID(),
                                                mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0).getType(),
                                                DiagnosticTestConstants.ControlAction.CLICKED.toString(),"", "");
                                        if (isTestRunning) {
                                            isPopupShown = true;
                                        } else {
                                            isPopupShown = false;
                                        }
                                        dialog.dismiss();
                                    }
                                });

                                if (mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 1) {
                                    alertDialogBuilder.setNegativeButton(mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1).getLabel(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {


                                            n4IndividualFeaturesPresenter.performExecuteOperation(mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1).getID(),
                                                    mLoadFeature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1).getType(),
                                                    DiagnosticTestConstants.ControlAction.CLICKED.toString(),"", "");
                                            if (isTestRunning) {
                                                isPopupShown = true;
                                            } else {
                                                isPopupShown = false;
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                alertDialog = alertDialogBuilder.create();
                                alertDialog.show();

                            }
                        }else {
                            // A disabled popup control closes the dialog that is already open, if
                            // any.
                            if (alertDialog != null){
                                alertDialog.dismiss();
                            }
                        }
                    }

                    // Reset results arrive as intent extras. They are removed after reading so the
                    // banner shows once, not on every later refresh.
                    Bundle bundle = N4IndividualFeaturesActivity.this.getIntent().getExtras();
                    String message = null;
                    boolean isPositive = false;

                    if (bundle != null) {
                        message = bundle.getString("ResetMessage");
                        N4IndividualFeaturesActivity.this.getIntent().removeExtra("ResetMessage");
                        isPositive = bundle.getBoolean("IsResetResponsePositive", false);
                        N4IndividualFeaturesActivity.this.getIntent().removeExtra("IsResetResponsePositive");
                    }

                    // Positive results use the green style and others the yellow error style. With
                    // no message text, the banner is hidden again even when isShowBanner forced
                    // this block.
                    if ((message != null && !message.isEmpty()) || isShowBanner) {

                        imgtxtvwN4SuccessMessage.setVisibility(View.VISIBLE);

                        if (isPositive) {

                            imgtxtvwN4SuccessMessage.setImage(10004);
                            imgtxtvwN4SuccessMessage.setBackgroundColor(getResources().getColor(R.color.color_green));
                            imgtxtvwN4SuccessMessage.setStyle(R.style.SmallTextStyleWhite);
                            if (message != null && !message.isEmpty()) {
                                imgtxtvwN4SuccessMessage.setText(message);
                            } else {
                                imgtxtvwN4SuccessMessage.setVisibility(View.GONE);
                            }

                        } else {

                            imgtxtvwN4SuccessMessage.setImage(59697);
                            imgtxtvwN4SuccessMessage.setBackgroundColor(getResources().getColor(R.color.color_dark_yellow));
                            imgtxtvwN4SuccessMessage.setStyle(R.style.BannerErrorDescTextStyle);
                            if (message != null && !message.isEmpty()) {
                                imgtxtvwN4SuccessMessage.setText(message);
                            } else {
                                imgtxtvwN4SuccessMessage.setVisibility(View.GONE);
                            }
                        }

                        isShowBanner = false;
                    }



                    if (!(mLoadFeature.getFeatureSections() == null)) {
                        if (!(mLoadFeature.getFeatureSections().getInputSection() == null)) {
                            // Input controls are rebuilt first, then the main container is scanned
                            // for a Button tagged ApplyButton, which is kept as applyButtonView.
                            // Every Button child found before it must carry a tag.
                            N4IndividualFeaturesActivity.this.addHeaderFooterView();
                            LinearLayout container = N4IndividualFeaturesActivity.this.layoutN4DynamicComponentMain;

                            for (int i = 0; i < container.getChildCount(); i++) {
                                View v = container.getChildAt(i);
                                if (v != null) {
                                    if ((v instanceof Button) && (v.getTag().equals("ApplyButton"))) {
                                        applyButtonView = v;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The zero-data layout is shown only when feature information, graphs, monitor
                    // items, section buttons and input controls are all empty. A missing graph,
                    // monitor or input section counts as empty.
                    if (mLoadFeature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData().isEmpty() && (mLoadFeature.getFeatureSections().getGraphChartSection() == null || mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems().length == 0) && (mLoadFeature.getFeatureSections().getMonitorSection() == null || mLoadFeature.getFeatureSections().getMonitorSection().getMonitorItems().length == 0) && (mLoadFeature.getFeatureSections().getInputSection() == null || (mLoadFeature.getFeatureSections().getInputSection().getSectionButtons().length == 0 && mLoadFeature.getFeatureSections().getInputSection().getInputControls().length == 0))) {
                        txtvwTitle.setText(mLoadFeature.getTitle());

                        layoutZeroDataFound.setVisibility(View.VISIBLE);
                        llMain.setVisibility(View.GONE);
                        scrollviewParent.setVisibility(View.GONE);

                        if (mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                            txtvwNoFeatureSupportedFound.setText(StringProvider.getString(R.string.str_no_trip_data_found));
                        } else {
                            txtvwNoFeatureSupportedFound.setText(StringProvider.formatToString(R.string.str_n1_no_engine_protection_data_found, mLoadFeature.getTitle()));
                            layoutSearchIcon.setVisibility(View.GONE);
                        }

                    } else {

                        layoutZeroDataFound.setVisibility(View.GONE);
                        llMain.setVisibility(View.VISIBLE);

                        // Rows come from feature information. Trip information fills the layout's
                        // own list view, while other features get a new list view inside the
                        // dynamic container.
                        complexDataList = mLoadFeature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData();

                        txtvwTitle.setText(mLoadFeature.getTitle());

                        // The instructions link is hidden when the feature has no instruction
                        // text.
                        if (mLoadFeature.getInstructions().equalsIgnoreCase("")) {
                            layoutInstructions.setVisibility(View.GONE);
                        }
                        if (mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                            N4IndividualFeaturesActivity.this.NLevelExpandableListView();
                        } else {
                            N4IndividualFeaturesActivity.this.NLevelExpandableListViewDynamicView();
                        }
                    }

                    // The dynamic list is sized as an expanded list, half its measured content.
                    // Trip information's list is sized to fill its parent further down.
                    if (!(listViewNLevelExpandableDynamicView== null) && !mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                        setListViewHeightBasedOnItems(listViewNLevelExpandableDynamicView, true);
                    }

                    if (mLoadFeature.getFeatureSections().getInputSection() != null) {
                        setSectionButtons();
                    }

                    // A non-empty cylinder array turns on swipe-to-refresh and builds the
                    // expandable cylinder list. getCylinderData must return an array here, not
                    // null.
                    if (!(mLoadFeature.getFeatureSections().getCylinderData().length == 0)){
                        enableSwipeTorefresh();
                        cylinderData = mLoadFeature.getFeatureSections().getCylinderData();
                        SetCylinderDataExpandableListView();
                    }

                    // The status log is shown only for a status section that is present and
                    // enabled.
                    if (!(mLoadFeature.getFeatureSections().getStatusSection() == null) && mLoadFeature.getFeatureSections().getStatusSection().getIsEnabled()) {
                        layoutN4Status.setVisibility(View.VISIBLE);
                        setupStatusSection();
                    } else {
                        layoutN4Status.setVisibility(View.GONE);
                    }

                    if (mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                        setListViewHeightBasedOnItems(listViewNLevelExpandable, false);
                    }

                    // Marks the page as drawn. onResume then skips reloading, and the trip
                    // checkbox is allowed to send changes.
                    isFeatureLoaded = true;

                }
            });

            hideDelayIndicator();
        } else if (modelData instanceof UnloadSpecialFeature) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unload reply. It tells the waiting menu callback once, then for features
                    // with a key cycle opens KeyCycleResetActivity with the same feature id and
                    // name and finishes.
                    N4IndividualFeaturesActivity.this.hideDelayIndicator();
                    isFeatureLoaded = false;
                    if(_menuCallback != null) {
                        _menuCallback.onActivityCleanupCompleted();
                        _menuCallback = null;
                    }

                    if(mLoadFeature!= null && mLoadFeature.getHasKeyCycle()){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNavigatedFromAdvancedFeature", true);
                        bundle.putString("FeatureId", featureId);
                        bundle.putString("SpecialFeatureName", bundleFeatureName);
                        transitionTo(KeyCycleResetActivity.class,bundle);
                        finish();
                    }
                }
            });

            // The back-press follow-up runs on the calling thread. Coming from key cycle, the
            // activity finishes and N1AdvancedFeatureActivity starts with NEW_TASK and CLEAR_TOP;
            // otherwise it only finishes. Without a back press, nothing more happens here.
            if (backPressed && isFromKeycycle) {
                N4IndividualFeaturesActivity.this.finish();
                Intent resetIntent = new Intent(this, N1AdvancedFeatureActivity.class);
                resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(resetIntent);
            } else if (backPressed) {
                N4IndividualFeaturesActivity.this.finish();
            }
        }

    }

    @Override
    public void isSearchPage(){

        // Marks the page as having a search bar; onCreate calls it right after the layout is set.
        hasSearchInPage = true;

    }

    /**
     * Shows the section for the chart type, titles it in upper case, makes the title editable only
     * when allowed, and replaces the chart container's content with a new chart. Unknown types
     * change nothing. Duty cycle, 2D bar and 2D line charts are also exported for sharing as
     * "<title>.png"; BarChart3D is not exported.
     */
    private void initChartView(GraphChartItems _graphChartItems) {


        switch(_graphChartItems.getType())
        {
            case "DutyCycleMonitorChart":
                layoutGraphsSectionDutyCycle.setVisibility(View.VISIBLE);
                txtvwGraphHeaderDutyCycle.setText(_graphChartItems.getTitle().toUpperCase());
                txtvwGraphHeaderDutyCycle.setFocusable(_graphChartItems.getIsTitleEditable());
                LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart_layoutDutyCycle);
                DutyCycleChart dutyCycleChart = new DutyCycleChart(this);
                dutyCycleChart.init(_graphChartItems, false);
                dutyCycleChart.createDataSeries();
                dutyCycleChart.createRenderableSeries();
                chartLayout.removeAllViews();
                chartLayout.addView(dutyCycleChart);
                // The file name comes from the header text just set. Example: title "Fuel Use"
                // gives "FUEL USE.png".
                shareCharts(dutyCycleChart, txtvwGraphHeaderDutyCycle.getText().toString() + ".png");
                break;

            case "2DBar":
                layoutGraphsSection2DBar.setVisibility(View.VISIBLE);

                txtvwGraphHeader2Dbar.setText(_graphChartItems.getTitle().toUpperCase());
                txtvwGraphHeader2Dbar.setFocusable(_graphChartItems.getIsTitleEditable());

                BarChart barChart = new BarChart(this);
                LinearLayout graph2Dbar = (LinearLayout) findViewById(R.id.chart_layout2Dbar);
                barChart.init(_graphChartItems, false);
                barChart.createDataSeries();
                // The 2D bar chart is drawn with renderGraphOnSurface, while the other types build
                // renderable series.
                barChart.renderGraphOnSurface();
                graph2Dbar.removeAllViews();
                graph2Dbar.addView(barChart);

                shareCharts(barChart, txtvwGraphHeader2Dbar.getText().toString() + ".png");

                break;

            case "BarChart3D":
                layoutGraphsSection3DBar.setVisibility(View.VISIBLE);

                txtvwGraphHeader3Dbar.setText(_graphChartItems.getTitle().toUpperCase());
                txtvwGraphHeader3Dbar.setFocusable(_graphChartItems.getIsTitleEditable());

                LinearLayout graph3Dbar = (LinearLayout) findViewById(R.id.chart_layout3Dbar);
                Bar3D bar3D = new Bar3D(this);
                bar3D.init(_graphChartItems, false);
                bar3D.createDataSeries();
                bar3D.createRenderableSeries();
                graph3Dbar.removeAllViews();
                graph3Dbar.addView(bar3D);
                break;

            case "2DLine":
                layoutGraphsSection2Dline.setVisibility(View.VISIBLE);
                txtvwGraphHeader2Dline.setText(_graphChartItems.getTitle().toUpperCase());
                txtvwGraphHeader2Dline.setFocusable(_graphChartItems.getIsTitleEditable());

                LineChart lineChart = new LineChart(this);
                LinearLayout graph2DLine = (LinearLayout) findViewById(R.id.chart_layout2DLine);
                lineChart.init(_graphChartItems, false);
                lineChart.createDataSeries();
                lineChart.createRenderableSeries();
                graph2DLine.removeAllViews();
                graph2DLine.addView(lineChart);

                shareCharts(lineChart, txtvwGraphHeader2Dline.getText().toString() + ".png");


                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused EditText's on-screen rectangle clears its focus and hides
        // the keyboard. The event then goes on to normal dispatch in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {

        // This container comes from the activity layout. The view with the same id inside the trip
        // header is looked up separately into layoutN4DynamicComponent by addHeaderFooterView.
        layoutN4DynamicComponentMain = (LinearLayout) findViewById(R.id.layoutN4DynamicComponent);
        txtvwTitle = (TextView) findViewById(R.id.txtvwTitle);
        scrlVWN4 = (NestedScrollView) findViewById(R.id.scrlVWN4);
        scrollviewParent =(NestedScrollView) findViewById(R.id.scrollviewParent);
        txtvwN4TestSubTitle = (TextView) findViewById(R.id.txtvwN4Testsubtitle);

        listViewNLevelExpandable = (ListView) findViewById(R.id.listViewNLevelExpandable);
        layoutZeroDataFound = (LinearLayout) findViewById(R.id.layoutZeroDataFound);
        llMain = (LinearLayout) findViewById(R.id.llMain);
        layoutInstructions = (RelativeLayout) findViewById(R.id.layoutInstructions);

        layoutGraphsSection2Dline = (LinearLayout) findViewById(R.id.layoutGraphsSection2DLine);
        layoutGraphsSection2DBar = (LinearLayout) findViewById(R.id.layoutGraphsSection2Dbar);
        layoutGraphsSection3DBar = (LinearLayout) findViewById(R.id.layoutGraphsSection3Dbar);
        layoutGraphsSectionDutyCycle = (LinearLayout)findViewById(R.id.layoutGraphsSectionDutyCycle);

        imgvwGraphsDutyCycle = (TextView) findViewById(R.id.imgvwGraphsDutyCycle);
        imgvwGraphs2Dbar = (TextView) findViewById(R.id.imgvwGraphs2Dbar);
        imgvwGraphs3Dbar = (TextView) findViewById(R.id.imgvwGraphs3Dbar);
        imgvwGraphs2Dline = (TextView) findViewById(R.id.imgvwGraphs2DLine);

        imgtxtvwN4SuccessMessage = (ImageTextCustomView) findViewById(R.id.imgtxtvwN4SuccessMessage);
        txtvwNoFeatureSupportedFound = (TextView) findViewById(R.id.txtvwNoFeatureSupportedFound);

        txtvwGraphHeaderDutyCycle = (EditText) findViewById(R.id.txtvwGraphHeaderDutyCycle);
        txtvwGraphHeader3Dbar = (EditText) findViewById(R.id.txtvwGraphHeader3Dbar);
        txtvwGraphHeader2Dbar = (EditText) findViewById(R.id.txtvwGraphHeader2Dbar);
        txtvwGraphHeader2Dline = (EditText) findViewById(R.id.txtvwGraphHeader2DLine);
        layoutTestNameruler = (LinearLayout) findViewById(R.id.testNameruler);

        layoutCylinderData = (LinearLayout) findViewById(R.id.layoutCylinderData);
        listViewExpandableCylinderData = (ExpandableListView) findViewById(R.id.listViewExpandableCylinderData);

        listViewExpandableCylinderData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Before a group toggles, the list height is recalculated for the state after the
                // click. Returning false lets the list expand or collapse normally.
                N4IndividualFeaturesActivity.this.setListViewHeight(parent, groupPosition);
                return false;
            }
        });

        listViewExpandableCylinderData.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps at most one cylinder group open: expanding a group collapses the one opened
            // before it. It starts at -1, meaning no group has been opened yet.
            int previousGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                if(groupPosition != previousGroup)
                    listViewExpandableCylinderData.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        lyoutProgressBar = (LinearLayout) findViewById(R.id.layoutN4ProgressProcess);
        txtvwProgressbar = (TextView) findViewById(R.id.txtvwN4ProgressLabel);
        progressBar = (ProgressBar) findViewById(R.id.prgrsN4WriteProcessStep);
        txtvwProgressUpdate = (TextView) findViewById(R.id.txtD42WriteProcessProgress);

        rulerViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rulerViewLayoutParams.setMargins(0, 10, 0, 10);


        in4IndividualFeaturesObserver = this;
        complexDataList = new ArrayList<ComplexData>();
        // The presenter is created here, which is why onCreate calls setPresenter only after
        // initView.
        n4IndividualFeaturesPresenter = new N4IndividualFeaturesPresenter(this);
        layoutN4Status = (LinearLayout) findViewById(R.id.layoutN4Status);
        edttxtN4Status = (EditText) findViewById(R.id.edttxtN4Status);




        // Lets the status text scroll inside the page. The parent may not intercept while a finger
        // is on it and may again after UP. Returning false leaves normal editing to the EditText.
        edttxtN4Status.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        // Each chart's expand button opens the graph dialog with the edited header text and the
        // chart item of that type. It needs a loaded feature with a graph section.
        imgvwGraphs2Dline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                N4IndividualFeaturesGraphDialog dialogFragment = new N4IndividualFeaturesGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString("GraphHeader", editedgraphHeader2Dline);
                graphBundle.putSerializable("GraphChartItems", getGraphChart("2DLine"));
                dialogFragment.setArguments(graphBundle);
                dialogFragment.show(getSupportFragmentManager(), "N4IndividualFeaturesGraphDialog");
            }
        });

        imgvwGraphs2Dbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                N4IndividualFeaturesGraphDialog dialogFragment = new N4IndividualFeaturesGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString("GraphHeader", editedgraphHeader2DBar);
                graphBundle.putSerializable("GraphChartItems", getGraphChart("2DBar"));
                dialogFragment.setArguments(graphBundle);
                dialogFragment.show(getSupportFragmentManager(), "N4IndividualFeaturesGraphDialog");
            }
        });

        imgvwGraphs3Dbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                N4IndividualFeaturesGraphDialog dialogFragment = new N4IndividualFeaturesGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString("GraphHeader", editedgraphHeader3DBar);
                graphBundle.putSerializable("GraphChartItems", getGraphChart("BarChart3D"));
                dialogFragment.setArguments(graphBundle);
                dialogFragment.show(getSupportFragmentManager(), "N4IndividualFeaturesGraphDialog");
            }
        });

        imgvwGraphsDutyCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                N4IndividualFeaturesGraphDialog dialogFragment = new N4IndividualFeaturesGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString("GraphHeader", editedgraphHeaderDutyCycle);
                graphBundle.putSerializable("GraphChartItems", getGraphChart("DutyCycleMonitorChart"));
                dialogFragment.setArguments(graphBundle);
                dialogFragment.show(getSupportFragmentManager(), "N4IndividualFeaturesGraphDialog");
            }
        });


        // These four watchers keep the editedgraphHeader fields equal to the text of their chart
        // headers after every change.
        txtvwGraphHeader2Dline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editedgraphHeader2Dline = editable.toString();
            }
        });

        txtvwGraphHeader2Dbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editedgraphHeader2DBar = editable.toString();
            }
        });

        txtvwGraphHeader3Dbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editedgraphHeader3DBar = editable.toString();
            }
        });

        txtvwGraphHeaderDutyCycle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editedgraphHeaderDutyCycle = editable.toString();
            }
        });
    }


    /**
     * Returns the first chart item whose type matches, ignoring case, or null when none does. It
     * requires a loaded feature with a graph section, and graphChartitems must come from that same
     * load, since the loop bound comes from the model and the comparison from the field.
     */
    public GraphChartItems getGraphChart(String graphType) {

        GraphChartItems tempItem = null;
        for (int i = 0; i < mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems().length; i++) {
            if (graphChartitems[i].getType().equalsIgnoreCase(graphType)) {
                tempItem = mLoadFeature.getFeatureSections().getGraphChartSection().getGraphChartItems()[i];
                break;
            }
        }

        return tempItem;

    }

    @Override
    protected void configureChyronTabs() {
        // Called while tabs are prepared. The job summary, share and connection tabs are enabled
        // only when no test is running.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,!isTestRunning);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,!isTestRunning);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !isTestRunning);
        if(isRefreshEnable){
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,true);
        }else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);

        }
    }
    /**
     * Builds the trip information rows. Each complex data tree is flattened depth-first into list,
     * which becomes the adapter's master list. An empty data list hides the view.
     */
    private void NLevelExpandableListView() {
        if (!complexDataList.isEmpty()) {

            list = new ArrayList<N4LevelItem>();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < complexDataList.size(); i++) {
                parentDataCall(complexDataList.get(i), inflater, 0);
            }
            adapter.setMasterList(list);
            listViewNLevelExpandable.setDivider(null);
            listViewNLevelExpandable.setAdapter(adapter);
            listViewNLevelExpandable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Trip information has a header view at position 0, so adapter indexes are one
                    // less than list positions.
                    if (isFromTripInfo) {
                        adapter.toggle(position - 1);
                        adapter.getFilter().filter();
                    } else {
                        adapter.toggle(position);
                        adapter.getFilter().filter();
                    }

                    // Outside trip information, with tabular rows present, the list's own layout
                    // params are set back on it and a layout pass is requested after the toggle.
                    // Both branches do the same.
                    if(!(mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE))) {
                        if (tabularCellCount > 0 && list.size() > 0) {
                            if (list.get(0).isExpanded() && list.size() > 0) {
                                ViewGroup.LayoutParams param = listViewNLevelExpandable.getLayoutParams();
                                listViewNLevelExpandable.setLayoutParams(param);
                                listViewNLevelExpandable.requestLayout();
                            } else {
                                ViewGroup.LayoutParams param = listViewNLevelExpandable.getLayoutParams();
                                listViewNLevelExpandable.setLayoutParams(param);
                                listViewNLevelExpandable.requestLayout();
                            }
                        }
                    }
                }
            });
        } else {
            listViewNLevelExpandable.setVisibility(View.GONE);
        }
    }

    /**
     * Same row building as NLevelExpandableListView, but into a new ListView added to the dynamic
     * container. Each call adds another ListView, and addHeaderFooterView is what empties that
     * container when the feature has an input section. Nothing is added for empty data.
     */
    private void NLevelExpandableListViewDynamicView() {
        if (!complexDataList.isEmpty()) {

            listViewNLevelExpandableDynamicView = new ListView(this);
            LinearLayout.LayoutParams ruleListViewDyanamicParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ruleListViewDyanamicParams.setMargins(0, 10, 0, 10);

            list = new ArrayList<N4LevelItem>();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < complexDataList.size(); i++) {
                parentDataCall(complexDataList.get(i), inflater, 0);
            }
            adapter.setMasterList(list);
            listViewNLevelExpandableDynamicView.setDivider(null);
            listViewNLevelExpandableDynamicView.setAdapter(adapter);
            listViewNLevelExpandableDynamicView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (isFromTripInfo) {
                        adapter.toggle(position - 1);
                        adapter.getFilter().filter();
                    } else {
                        adapter.toggle(position);
                        adapter.getFilter().filter();
                    }

                    if(!(mLoadFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE))) {

                        if (tabularCellCount > 0 && list.size() > 0) {
                            if (list.get(0).isExpanded() && list.size() > 0) {
                                ViewGroup.LayoutParams param = listViewNLevelExpandableDynamicView.getLayoutParams();
                                listViewNLevelExpandableDynamicView.setLayoutParams(param);
                                listViewNLevelExpandableDynamicView.requestLayout();
                            } else {
                                ViewGroup.LayoutParams param = listViewNLevelExpandableDynamicView.getLayoutParams();
                                listViewNLevelExpandableDynamicView.setLayoutParams(param);
                                listViewNLevelExpandableDynamicView.requestLayout();
                            }
                        }
                    }
                }
            });

            listViewNLevelExpandableDynamicView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // allow swipe to refresh only while the first item is visible

                    if (firstVisibleItem == 0) {
                        mSwipeRefreshLayout.setEnabled(true);
                    } else {
                        mSwipeRefreshLayout.setEnabled(false);
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }
            });

            listViewNLevelExpandableDynamicView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    return true;
                }
            });

            // Nested scrolling lets this list work together with the NestedScrollView that
            // encloses it.
            listViewNLevelExpandableDynamicView.setNestedScrollingEnabled(true);


            layoutN4DynamicComponentMain.addView(listViewNLevelExpandableDynamicView, ruleListViewDyanamicParams);

        }
    }

    /**
     * Shows the cylinder list for the loaded cylinders. Each cylinder that already has a new
     * barcode is expanded and, if an apply button is known, that button is enabled and turned
     * teal. Every cylinder must have a barcode with a new-barcode entry. With no cylinders, the
     * section is hidden.
     */
    private void SetCylinderDataExpandableListView() {

        if (cylinderData != null && cylinderData.length > 0) {

            layoutCylinderData.setVisibility(View.VISIBLE);

            n4CylinderDataExpandableAdapter = new N4CylinderDataExpandableAdapter(this, cylinderData);
            listViewExpandableCylinderData.setAdapter(n4CylinderDataExpandableAdapter);

            for (int i = 0; i < cylinderData.length; i++) {
                String newBarcodeValue=cylinderData[i].getBarcode().getNewBarcode().getValue();
                if(newBarcodeValue != null && !newBarcodeValue.isEmpty()){
                    // Because of the one-open-group listener, expanding several groups in turn
                    // leaves only the last cylinder with a new barcode open.
                    listViewExpandableCylinderData.expandGroup(i);
                    if (applyButtonView != null) {
                        applyButtonView.setEnabled(true);
                        applyButtonView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    }
                }
            }

        } else {
            layoutCylinderData.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a root row that carries the complex data's text, then its children one level deeper.
     * Example: data with two children that each hold one child gives five rows in the order root,
     * child, grandchild, child, grandchild.
     */
    public void parentDataCall(ComplexData complexData, LayoutInflater inflater, int level) {
        N4LevelItem super1 = itemView(0, new TupleModel("", "", complexData.getData()), null, inflater, level, false);
        list.add(super1);

        nestedLoop(complexData.getChildren(), super1, inflater, level + 1);
    }

    /**
     * Walks the children depth-first, adding each child right after its parent. A child with no
     * children of its own becomes a leaf. An exception anywhere stops the walk of that branch with
     * no message and keeps the rows already added.
     */
    private void nestedLoop(Children[] chidren, N4LevelItem superChild, LayoutInflater inflater, int level) {

        try {
            for (int i = 0; i < chidren.length; i++) {
                Children _children = chidren[i];
                int childrenSize = _children.getChildren().length;
                N4LevelItem childItem = itemView(i, new TupleModel(_children.getTuple().getKey(), _children.getTuple().getValue(), ""), superChild, inflater, level, childrenSize <= 0);
                list.add(childItem);
                if (childrenSize > 0) {
                    nestedLoop(_children.getChildren(), childItem, inflater, level + 1);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Wraps a tuple in an N4LevelItem with its parent and a view factory. Rows with empty data are
     * key/value child rows with the right arrow; rows with data are root rows that show the data
     * text and the left arrow. When the item is expanded, the arrow's text is swapped for a glyph
     * in the icon font.
     */
    private N4LevelItem itemView(int position, final TupleModel tuple, N4LevelItem superChild, final LayoutInflater inflater, final int level, final boolean nestedNext) {

        this.superChild = new N4LevelItem(tuple, superChild, new N4LevelView() {
            @Override
            public View getView(final N4LevelItem item) {
                View vi = inflater.inflate(R.layout.listitem_n4, null);

                TextView key = (TextView) vi.findViewById(R.id.txtvwKey);
                TextView value = (TextView) vi.findViewById(R.id.txtvwValue);
                TextView imageViewLeft = (TextView) vi.findViewById(R.id.imgvwArrowLeft);
                TextView imageViewRight = (TextView) vi.findViewById(R.id.imgvwArrowRight);

                LinearLayout layout = (LinearLayout) vi.findViewById(R.id.layoutExpandable);
                if (tuple.getData().equalsIgnoreCase("")) {

                    imageViewLeft.setVisibility(View.GONE);
                    imageViewRight.setVisibility(View.VISIBLE);

                    String _key = tuple.getKey();
                    String _value = tuple.getValue();
                    key.setText(_key);
                    value.setText(_value);

                    if (item.isExpanded()) {
                        imageViewRight.setText(new String(Character.toChars(0x25B2)));
                        imageViewRight.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                } else {
                    imageViewLeft.setVisibility(View.VISIBLE);
                    imageViewRight.setVisibility(View.GONE);

                    key.setText(tuple.getData());
                    value.setVisibility(View.GONE);

                    if (item.isExpanded()) {
                        imageViewLeft.setText(new String(Character.toChars(0x25B2)));
                        imageViewLeft.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                // Indentation grows by 50 px per level. Example: level 2 gives a 100 px left
                // margin.
                params.setMargins(level * 50, 1, 1, 1);
                // Leaves hide both arrows. The empty click listener makes the key clickable, so
                // taps on the key stop there and do not reach the list's item click.
                if (nestedNext) {
                    imageViewLeft.setVisibility(View.GONE);
                    imageViewRight.setVisibility(View.GONE);
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                return vi;
            }
        });
        return this.superChild;
    }

    /**
     * Opens the reset screen with the feature title under the duty cycle monitor key.
     */
    void transitiontoN5() {

        Bundle bundle = new Bundle();
        bundle.putString(DashboardArgsConstants.DUTY_CYCLE_MONITOR, mLoadFeature.getTitle());
        transitionTo(N5SpecialFeatureResetActivity.class,bundle);

    }

    @Override
    public void onDataAvailable(IModelDataOM modelDataOM) {
        // Clears isFeatureLoaded so a later onResume or load call can ask again. It then either
        // completes a confirmed reset, clearing both flags and going to the reset screen, or draws
        // the model.
        super.onDataAvailable(modelDataOM);

        isFeatureLoaded = false;
        if (isResetCalled && isResetDone && modelDataOM instanceof LoadSpecialFeature){
            isResetCalled = false;
            isResetDone = false;
            transitiontoN5();
        }else {
            refreshUI(modelDataOM);
        }


    }

    /**
     * Marks the feature as not loaded and refreshes the subtitle from the current device state,
     * fetching that state first when none is held.
     */
    public void setFeatureLoaded(){
        isFeatureLoaded = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentState == null){
                    getCurrentState = fetchPICData();
                }
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(),
                        getCurrentState.getDeviceName(), "");
            }
        });
    }

    @Override
    protected void onResume() {

        // Menu items are enabled on every resume. The feature is requested only when none is
        // loaded or loading, and the menu and back button stay hidden while a test runs.
        super.onResume();

        //enable menu items during resume
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true, true);

        isNavigationToN5 = false;

        if (!isFeatureLoaded) {
            loadFeaturePresenterCall();
        }
        if (!isTestRunning) {
            hideMenuAndBackButton(false);
        } else {
            hideMenuAndBackButton(true);
        }
    }

    @Override
    protected void onStop() {
        // When the app goes to the background without an error view, a notification replaces any
        // earlier one. If nothing is loaded, it shows unloading text for trip information, or for
        // other features only after a back press. If a feature is loaded, it shows loading text,
        // or the connected-device text for engine protection. With an error shown, the error
        // notification is sent instead.
        super.onStop();

        if (InsiteUtil.isAppBackground(getApplicationContext())
                && !isErrorShown ) {
            if (!isFeatureLoaded) {
                CustomNotificationManager.getInstance().cancelNotification();
                if (featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                    CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class,
                            getApplicationContext(), getResources().getString(R.string.str_p4_unloading, "Trip Information"));
                } else {
                    if(backPressed ){
                        CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class,
                                getApplicationContext(), getResources().getString(R.string.str_p4_unloading, "Advanced Features"));
                    }
                }
            } else {
                CustomNotificationManager.getInstance().cancelNotification();
                if (featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                    CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class,
                            getApplicationContext(), getResources().getString(R.string.str_p4_loading, "Trip Information"));
                }else if (featureId.equals(DashboardArgsConstants.ENGINE_PROTECTION)) {

                    CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class,
                            getApplicationContext(), StringProvider.formatToString( R.string.str_tab4_connected_device, getCurrentState.getDeviceName()));
                } else {
                    CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class,
                            getApplicationContext(), getResources().getString(R.string.str_p4_loading, "Advanced Features"));

                }

            }
        } else if (isErrorShown) {
            sendErrorViewNotification();
        }
    }

    @Override
    public void performActivityCleanup(IMenuCallback menuCallback) {
        // Keeps the callback for the unload reply, which refreshUI answers with
        // onActivityCleanupCompleted.
        super.performActivityCleanup(menuCallback);
        _menuCallback = menuCallback;
        unloadFeaturePresenterCall();
    }

    @Override
    public void onBackPressed() {
        // Both flags are set before unloading so the unload reply knows to finish. Non-trip
        // features finish through that reply, or at once with a jump to N1AdvancedFeatureActivity
        // for J4 redirects.
        isBackPressed = true;
        backPressed = true;
        if (!featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
            unloadFeaturePresenterCall();

            if (isj4redirect) {
                Intent resetIntent = new Intent(this, N1AdvancedFeatureActivity.class);
                resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(resetIntent);
                N4IndividualFeaturesActivity.this.finish();
            }
        } else {
            unloadFeaturePresenterCall();

            // Trip information goes back to the device dashboard with the launching extras plus
            // engine name and system id, so getExtras must not be null. The stored system id text
            // is parsed as a double, for example "1234" gives 1234.0, and the current state's id
            // is used when the stored one is empty.
            Bundle bundle = N4IndividualFeaturesActivity.this.getIntent().getExtras();
            bundle.putString("EngineName", PreferenceHelper.getInstance().getDeviceName());

            if (PreferenceHelper.getInstance().getSystemID() != null && !(PreferenceHelper.getInstance().getSystemID().equals(""))) {
                bundle.putDouble("SystemId", Double.parseDouble(PreferenceHelper.getInstance().getSystemID()));
            } else {
                bundle.putDouble("SystemId", getCurrentState.getSystemId());

            }

            transitionTo(C3DeviceDashboardActivity.class,bundle);
        }
    }

    public void unloadFeaturePresenterCall() {
        // Cached input values are dropped before the unload request, so no value outlives the
        // loaded feature.
        if (inputControlCurrentValue != null) {
            inputControlCurrentValue.clear();
            inputControlCurrentValue = null;
        }
        n4IndividualFeaturesPresenter.unloadFeature();
    }

    /**
     * Latest text per input control id, reported by input views through the observer. It is null
     * until the first value arrives and again after unload.
     */
    private HashMap<String, String> inputControlCurrentValue;

    @Override
    public void setInputControlCurrentValues(String controlId, String currentVal) {
        Log.e("CR#10497606", "setNewPasswordAddCurrentValues controlId == " + controlId);
        Log.e("CR#10497606", "setNewPasswordAddCurrentValues editTextValue updated");
        // The map is created on first use, and a repeated control id overwrites its earlier value.
        if (inputControlCurrentValue == null) {
            inputControlCurrentValue = new HashMap<String, String>();
        }
        inputControlCurrentValue.put(controlId, currentVal);
    }

    @Override
    public void resetInputControlCurrentValues() {
        // Empties the entries but keeps the map, unlike unloadFeaturePresenterCall, which sets it
        // to null.
        if (inputControlCurrentValue != null)
            inputControlCurrentValue.clear();
    }

    @Override
    public HashMap<String, String> getInputControlCurrentValues() {
        // Returns the live map, or null when nothing has been stored.
        if (inputControlCurrentValue == null)
            return null;
        return inputControlCurrentValue;
    }

    public void loadFeaturePresenterCall() {
        // The flag is set before the request, so a second call during the same load is ignored
        // until onDataAvailable clears it.
        if (!isFeatureLoaded) {
            isFeatureLoaded = true;
            n4IndividualFeaturesPresenter.requestData();
        }
    }

    @Override
    public void setFuelReportChecked(Boolean checkedValue) {
        // Maps the checkbox to CHECKED or UNCHECKED, keeps it in TRIPFUELREPORT_VALUE, and sends
        // it as a TRIPFUELREPORT operation.
        if (checkedValue) {
            TRIPFUELREPORT_VALUE = "CHECKED";
        } else {

            TRIPFUELREPORT_VALUE = "UNCHECKED";
        }

        n4IndividualFeaturesPresenter.performExecuteOperation("TRIPFUELREPORT", "",  TRIPFUELREPORT_VALUE, "","");
    }

    @Override
    public void callResetFunctionality() {

        // Header reset button path: it opens the reset screen directly, without the flag handshake
        // that ResetButtonData uses.
        isNavigationToN5 = true;
        Bundle bundle = new Bundle();
        bundle.putString(DashboardArgsConstants.DUTY_CYCLE_MONITOR, mLoadFeature.getTitle());
        transitionTo(N5SpecialFeatureResetActivity.class,bundle);
    }

    @Override
    public void callPerformActionForDateTime(ControlInfo controlInfo) {
        // AUTOSET first writes the local time into the picker; then AUTOSET and APPLY both send
        // the picker's selected ECM time as a timestamp string together with the control's value.
        // dateTimeView must have been built by addHeaderFooterView. Other ids do nothing.
        if (controlInfo.getID().equals("AUTOSET")) {
            dateTimeView.setLocalTimeToTECM();
            n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), (dateTimeView.convertStringToTimestamp(dateTimeView.getSelectedECMDateTime())) + "", controlInfo.getValue());
        }
        if (controlInfo.getID().equals("APPLY")) {
            n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), (dateTimeView.convertStringToTimestamp(dateTimeView.getSelectedECMDateTime())) + "", controlInfo.getValue());
        }
    }

    @Override
    public void onECMDateTimeSelected() {
        // After a date is picked, the action view tagged APPLY, if present, gets its button
        // enabled and turned teal.
        ActionButtonView actionButtonView = (ActionButtonView) layoutN4DynamicComponentMain.findViewWithTag("APPLY");
        if (actionButtonView != null) {
            Button btnActionButton = actionButtonView.getBtnActionButton();
            btnActionButton.setEnabled(true);
            btnActionButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
        }
    }

    @Override
    public void noRecordsFound() {

        // Shows the zero-data layout in place of the main content.
        layoutZeroDataFound.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
    }

    @Override
    public void onContinueClick() {
        Bundle bundle = new Bundle();
        // Sends a CONTINUE click to the presenter.
        n4IndividualFeaturesPresenter.performExecuteOperation("CONTINUE", "",  "CLICKED", "","");
    }

    @Override
    public Boolean supportsFileSharing() {
        // The share tab is offered for every feature.
        return true;
    }

    @Override
    public String getFeatureName() {
        // Returns the trip information id for every feature, whatever featureId holds.
        return DashboardArgsConstants.TRIP_INFO_FEATURE;
    }

    CheckBox checkboxTripInfoHeader;

    /**
     * Rebuilds the input section. Both control containers are emptied, then each input control
     * adds views by its type. One control can match several checks; for example a CheckBox fills
     * the header switch and, outside trip information, also adds an AppCheckBoxView. It requires
     * mLoadFeature with an input section.
     */
    private void addHeaderFooterView() {
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        inputParams.setMargins(0, 10, 0, 10);

        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // This second setMargins replaces the first, so every control added below gets margins of
        // 0, 20, 0, 20.
        inputParams.setMargins(0, 20, 0, 20);

        // Once set, this flag stays true for the life of the activity.
        if (featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
            isFromTripInfo = true;
        }

        // The header is inflated only once. Only trip information attaches it to the list as a
        // header view, but its switch, reset button and container are used for every feature.
        if (!isHeaderCreated) {
            LayoutInflater inflatere = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View parentView = inflatere.inflate(R.layout.header_trip_info, null, false);

            layoutN4DynamicComponent = (LinearLayout) parentView.findViewById(R.id.layoutN4DynamicComponent);

            checkboxTripInfoHeader = (CheckBox) parentView.findViewById(R.id.checkboxTripInfoHeader);
            resetBtn = (Button) parentView.findViewById(R.id.resetBtn);
            layoutSwitchBtn = (LinearLayout) parentView.findViewById(R.id.layoutSwitchBtn);
            layoutResetBtn = (LinearLayout) parentView.findViewById(R.id.layoutResetBtn);
            layoutSwitchBtn.setVisibility(View.GONE);
            if (isFromTripInfo) {
                listViewNLevelExpandable.addHeaderView(parentView);
            }
        }

        isHeaderCreated = true;


        layoutN4DynamicComponent.setVisibility(View.VISIBLE);
        layoutN4DynamicComponent.removeAllViews();
        layoutN4DynamicComponentMain.removeAllViews();

        if (mLoadFeature.getFeatureSections().getInputSection().getInputControls() != null && mLoadFeature.getFeatureSections().getInputSection().getInputControls().length > 0) {

            for (ControlInfo controlInfo : mLoadFeature.getFeatureSections().getInputSection().getInputControls()
                    ) {

                // Drop-downs need contents. Trip information puts them in the header's container
                // and others in the main container. The current value is stored for share and on
                // the model.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DropDown.toString())) {
                    if (controlInfo.getContents() != null && controlInfo.getContents().length > 0) {
                        dropDownItemList = new ArrayList<>();
                        for (String contents : controlInfo.getContents()) {
                            dropDownItemList.add(contents);
                        }

                        if (dropDownItemList != null && dropDownItemList.size() > 0) {
                            DropDownView dropDownViewTripInfoView = new DropDownView(this);
                            dropDownViewTripInfoView.setControlInfo(controlInfo);
                            dropDownViewTripInfoView.setPresenter(n4IndividualFeaturesPresenter);
                            dropDownViewTripInfoView.setDropDownArrayList(dropDownItemList);
                            dropDownViewTripInfoView.updateUI(featureId);
                            if (dropDownViewTripInfoView.controlInfo.getLabel() == null || dropDownViewTripInfoView.controlInfo.getLabel().isEmpty()) {
                                dropDownViewTripInfoView.hideTxtvwDropDownControlLabel();
                            }
                            if (!featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                                layoutN4DynamicComponentMain.addView(dropDownViewTripInfoView, inputParams);
                            } else {
                                layoutN4DynamicComponent.addView(dropDownViewTripInfoView, inputParams);
                            }
                            dropDownValue = controlInfo.getValue();
                            mLoadFeature.setSelectedDropdownItem(controlInfo.getValue());
                        }
                    }
                }

                // The password-entry subtypes use the password view, which reports typed values
                // back through the observer; other input boxes use the plain view. Views are
                // tagged with the control id so they can be found later.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputBox.toString())) {
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString()) || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                        InputBoxPasswordView inputBoxPasswordView = new InputBoxPasswordView(this, in4IndividualFeaturesObserver);
                        inputBoxPasswordView.setControlInfo(controlInfo);
                        inputBoxPasswordView.updateUI();
                        inputBoxPasswordView.setTag(controlInfo.getID());
                        inputBoxPasswordView.setPresenter(n4IndividualFeaturesPresenter);
                        layoutN4DynamicComponentMain.addView(inputBoxPasswordView, inputParams);

                    } else {
                        InputBoxView inputBoxView = new InputBoxView(this);
                        inputBoxView.setControlInfo(controlInfo);
                        inputBoxView.updateUI();
                        inputBoxView.setTag(controlInfo.getID());
                        inputBoxView.setPresenter(n4IndividualFeaturesPresenter);
                        layoutN4DynamicComponentMain.addView(inputBoxView, inputParams);
                    }
                }
                // The header switch is filled from a CheckBox control unless its subtype is
                // DateTime. A value of "Checked", in any case, turns it on.
                if(!(controlInfo.getSubType().equals("DateTime"))) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {
                        layoutSwitchBtn.setVisibility(View.VISIBLE);
                        checkboxTripInfoHeader.setText(controlInfo.getLabel());
                        checkboxTripInfoHeader.setEnabled(controlInfo.getIsEnabled());
                        if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
                            checkboxTripInfoHeader.setChecked(true);
                        } else {
                            checkboxTripInfoHeader.setChecked(false);
                        }
                    }
                }
                // Timers go into the header's container, not the main one.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputTimer.toString())) {
                    SpecialFeatureInputTimerView inputTimerView = new SpecialFeatureInputTimerView(this);
                    inputTimerView.setControlInfo(controlInfo);
                    inputTimerView.setUI();
                    inputTimerView.setTag(controlInfo.getID());
                    inputTimerView.setPresenter(n4IndividualFeaturesPresenter);
                    layoutN4DynamicComponent.addView(inputTimerView, inputParams);

                }

                // Only the last DateTime control stays in dateTimeView, which the date-time
                // callbacks use.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DateTime.toString())) {
                    dateTimeView = new DateTimeView(this, in4IndividualFeaturesObserver);
                    dateTimeView.setControlInfo(controlInfo);
                    dateTimeView.updateUI();
                    dateTimeView.setTag(controlInfo.getID());
                    layoutN4DynamicComponentMain.addView(dateTimeView, inputParams);
                }

                if (!featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {

                        AppCheckBoxView appCheckBoxView = new AppCheckBoxView(this, in4IndividualFeaturesObserver);
                        appCheckBoxView.setControlInfo(controlInfo);
                        appCheckBoxView.updateUI();
                        appCheckBoxView.setTag(controlInfo.getID());
                        appCheckBoxView.setPresenter(n4IndividualFeaturesPresenter);
                        layoutN4DynamicComponentMain.addView(appCheckBoxView, inputParams);
                    }
                }

                // New_pwd buttons become a password-change layout. Other buttons become action
                // views, and the three password-related subtypes also receive every input control
                // so the action can read them.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.Button.toString())) {
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd.toString())) {
                        NewPasswordLayout changePasswordLayout = new NewPasswordLayout(this);
                        changePasswordLayout.setControlInfo(controlInfo);
                        changePasswordLayout.updateUI();
                        changePasswordLayout.setTag(controlInfo.getID());
                        changePasswordLayout.setPresenter(n4IndividualFeaturesPresenter);
                        layoutN4DynamicComponentMain.addView(changePasswordLayout, inputParams);
                    } else {
                        ActionButtonView actionButtonView = new ActionButtonView(this, in4IndividualFeaturesObserver);
                        actionButtonView.setControlInfo(controlInfo);

                        if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Anti_theft_selection.toString())
                                || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())
                                || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                            actionButtonView.setControlInfos(mLoadFeature.getFeatureSections().getInputSection().getInputControls());
                        }
                        actionButtonView.setPresenter(n4IndividualFeaturesPresenter);
                        actionButtonView.updateUI();
                        actionButtonView.setTag(controlInfo.getID());
                        layoutN4DynamicComponentMain.addView(actionButtonView, inputParams);
                    }
                }

                // Builds a table: an optional bold label, a header row when headers exist and rows
                // are present, then one horizontal row per tabular row, each with a ruler above it
                // unless the subtype is without separator, and a closing white line. Cells share
                // the row width equally through weight 1.
                if (controlInfo.getType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularList.toString())) {

                    tabularLayoutLL = new LinearLayout(this);
                    tabularLayoutLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                    tabularLayoutLL.setOrientation(LinearLayout.VERTICAL);

                    List<SectionColumn> tabularHeaders = controlInfo.getTabularHeaders();
                    String controllabel = controlInfo.getLabel();

                    tabularCellCount = 0;
                    // Row count of this table; the feature lists' item clicks read it.
                    tabularCellCount = controlInfo.getTabularRows().size();

                    if (tabularHeaders != null && tabularHeaders.size() != 0) {

                        if (controllabel != null && !(controllabel.equalsIgnoreCase(""))) {
                            LinearLayout labelLayout = new LinearLayout(this);
                            labelLayout.setOrientation(LinearLayout.HORIZONTAL);
                            labelLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                            labelLayout.setBackgroundResource(R.drawable.bottom_white_border);


                            TextView labelText = new TextView(this);
                            labelText.setText(controllabel);
                            labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            labelText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"), Typeface.BOLD);
                            labelText.setTextColor(typedValueBaseThemeTextColor.data);
                            labelText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));

                            labelLayout.addView(labelText);
                            layoutN4DynamicComponentMain.addView(labelLayout, inputParams);

                        }

                        LinearLayout tabularHeader = new LinearLayout(this);
                        tabularHeader.setOrientation(LinearLayout.HORIZONTAL);
                        tabularHeader.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        tabularHeader.setGravity(Gravity.CENTER);

                        for (int i = 0; i < tabularHeaders.size(); i++) {

                            TextView headerTxt = new TextView(this);
                            headerTxt.setText(tabularHeaders.get(i).getColumnValue());
                            headerTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            headerTxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"), Typeface.BOLD);

                            TypedValue typedValue=new TypedValue();
                            getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                            headerTxt.setTextColor(typedValue.data);

                            // The first column is left-aligned and the others are centered.
                            if (i == 0) {
                                headerTxt.setGravity(Gravity.LEFT);
                            } else {
                                headerTxt.setGravity(Gravity.CENTER);
                            }
                            headerTxt.setPadding(5, 0, 5, 0);
                            headerTxt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                            tabularHeader.addView(headerTxt);
                        }
                        if (tabularCellCount > 0) {
                            layoutN4DynamicComponentMain.addView(tabularHeader, inputParams);
                            if(controlInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())){
                                layoutN4DynamicComponentMain.addView(addWhiteLineView());
                            }
                        }
                    }

                    int rowCount = controlInfo.getTabularRows().size();
                    if (rowCount != 0) {

                        for (int i = 0; i < rowCount; i++) {

                            LinearLayout rulerTabularView = new LinearLayout(this);
                            rulerTabularView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
                            TypedValue typedValue = new TypedValue();
                            getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                            rulerTabularView.setBackgroundColor(typedValue.data);


                            LinearLayout mainTabularLayout = new LinearLayout(this);
                            mainTabularLayout.setOrientation(LinearLayout.HORIZONTAL);
                            mainTabularLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            mainTabularLayout.setGravity(Gravity.CENTER);


                            int columCount = controlInfo.getTabularRows().get(i).getSectionColumns().size();

                            for (int j = 0; j < columCount; j++) {

                                // Column types: Label shows bold centered text, Inputbox an
                                // editable black-on-white field, Switch a centered checkbox, and
                                // anything else bold text aligned like the headers.
                                if (controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getType().equalsIgnoreCase("Label")) {

                                    TextView tabularTextVal = new TextView(this);
                                    tabularTextVal.setText(controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getValue());
                                    tabularTextVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                                    tabularTextVal.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"), Typeface.BOLD);
                                    tabularTextVal.setGravity(Gravity.CENTER);
                                    tabularTextVal.setTextColor(typedValueBaseThemeTextColor.data);
                                    tabularTextVal.setPadding(5, 0, 5, 0);
                                    mainTabularLayout.addView(tabularTextVal);
                                    tabularTextVal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));


                                } else if (controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getType().equalsIgnoreCase("Inputbox")) {

                                    EditText tabularTextVal = new EditText(this);
                                    tabularTextVal.setText(controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getValue());
                                    tabularTextVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                                    tabularTextVal.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"),Typeface.NORMAL);
                                    tabularTextVal.setGravity(Gravity.CENTER);
                                    tabularTextVal.setInputType(InputType.TYPE_CLASS_TEXT);

                                    tabularTextVal.setTextColor(ContextCompat.getColor(this, R.color.color_black));
                                    tabularTextVal.setBackgroundColor(ContextCompat.getColor(this,R.color.color_white));

                                    tabularTextVal.setPadding(5, 0, 5, 0);
                                    mainTabularLayout.addView(tabularTextVal);
                                    tabularTextVal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));


                                } else if (controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getType().equalsIgnoreCase("Switch")) {

                                    final LinearLayout switchLayout = new LinearLayout(this);
                                    switchLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    switchLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
                                    switchLayout.setGravity(Gravity.CENTER_HORIZONTAL);


                                    final CheckBox checkBox = new CheckBox(this);
                                    checkBox.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"),Typeface.BOLD);
                                    checkBox.setGravity(Gravity.CENTER);
                                    checkBox.setTextColor(typedValueBaseThemeTextColor.data);
                                    checkBox.setPadding(5, 0, 5, 0);
                                    switchLayout.addView(checkBox);

                                    mainTabularLayout.addView(switchLayout);

                                    checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                                    // Row and column are captured, so a click sends that cell's id
                                    // with CHECK. The checkbox's checked state itself is not sent.
                                    final int finalCount = i;
                                    final int finalTextCount = j;
                                    checkBox.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getTabularRows().get(finalCount).getSectionColumns().get(finalTextCount).getID(), "", "CHECK", "", "");
                                        }
                                    });

                                } else {
                                    TextView tabularTxtVal = new TextView(this);
                                    tabularTxtVal.setText(controlInfo.getTabularRows().get(i).getSectionColumns().get(j).getValue());
                                    tabularTxtVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                                    tabularTxtVal.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf"),Typeface.BOLD);
                                    if (j == 0) {
                                        tabularTxtVal.setGravity(Gravity.LEFT);
                                    } else {
                                        tabularTxtVal.setGravity(Gravity.CENTER);
                                    }
                                    tabularTxtVal.setTextColor(typedValueBaseThemeTextColor.data);
                                    tabularTxtVal.setPadding(5, 0, 5, 0);
                                    mainTabularLayout.addView(tabularTxtVal);

                                    tabularTxtVal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                                }
                            }

                            if (!controlInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())) {
                                tabularLayoutLL.addView(rulerTabularView);
                            }
                            tabularLayoutLL.addView(mainTabularLayout);
                        }

                        ViewParent viewParent = tabularLayoutLL.getParent();

                        tabularLayoutLL.addView(addWhiteLineView());

                        layoutN4DynamicComponentMain.addView(tabularLayoutLL, inputParams);

                    }

                }

            }
        }

        // With no input controls, the header container and its switch are hidden.
        if (mLoadFeature.getFeatureSections().getInputSection().getInputControls() == null ||  mLoadFeature.getFeatureSections().getInputSection().getInputControls().length == 0){
            layoutN4DynamicComponent.setVisibility(View.GONE);
            layoutSwitchBtn.setVisibility(View.GONE);
        }


        if (isFromTripInfo) {

            // Switch changes are sent only while isFeatureLoaded is true. setChecked during a
            // rebuild after onDataAvailable, which cleared the flag, therefore does not echo back
            // to the presenter.
            checkboxTripInfoHeader.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isFeatureLoaded) {
                        in4IndividualFeaturesObserver.setFuelReportChecked(isChecked);
                    }
                }
            });
        }
        // The header reset button opens the reset screen through the observer.
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                in4IndividualFeaturesObserver.callResetFunctionality();
            }
        });

    }

    /**
     * Adds one button per section button below the controls. With an ECM image connected, the
     * reset layout is hidden and nothing is added; trip information adds nothing here. Enabled
     * buttons are teal and disabled ones gray.
     */
    private void setSectionButtons() {
        if (mLoadFeature.getFeatureSections().getInputSection().getSectionButtons() != null && mLoadFeature.getFeatureSections().getInputSection().getSectionButtons().length > 0) {
            if (getCurrentState.getECMImageConnected()) {

                layoutResetBtn.setVisibility(View.GONE);
            } else if (!featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                layoutN4DynamicComponent.setVisibility(View.VISIBLE);
                int count = 0;
                for (final ControlInfo controlInfo : mLoadFeature.getFeatureSections().getInputSection().getSectionButtons()) {

                    // The header reset button ends up with the last section button's label.
                    resetBtn.setText(controlInfo.getLabel());
                    // A leading white line is added only before the first button and only if no
                    // table has been built, since a table already ends with one.
                    if(count==0 && tabularLayoutLL == null) {
                        layoutN4DynamicComponentMain.addView(addWhiteLineView());
                    }
                    count++;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(20, 20, 20, 20);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    Button button = new Button(this);
                    button.setLayoutParams(params);
                    button.setPadding(40, 0, 40, 0);
                    button.setAllCaps(false);
                    button.setText(controlInfo.getLabel());
                    button.setTypeface(null, Typeface.NORMAL);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    button.setTag(controlInfo.getID());
                    if (controlInfo.getID().equals("ApplyButton")) {
                        applyButtonView = button;
                    }

                    if (controlInfo.getIsEnabled()) {

                        button.setEnabled(true);
                        button.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else {
                        button.setEnabled(false);
                        button.setBackgroundColor(getResources().getColor(R.color.color_gray));
                    }

                    // Click action by id. ResetButtonData starts the reset handshake,
                    // CancelSelectionButton and GetData are sent to the presenter, ImportButton
                    // and ApplyButton work on the cylinder data, and any other id opens the reset
                    // screen.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (controlInfo.getID().equals("ResetButtonData")) {
                                isResetCalled = true;
                                n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(),"", "");
                            }else if (controlInfo.getID().equals("CancelSelectionButton")) {
                                n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(),"", "");
                            } else if (controlInfo.getID().equals("ImportButton")) {
                                if (n4CylinderDataExpandableAdapter != null) {

                                    Cylinder[] cylinderDataList = n4CylinderDataExpandableAdapter.getCylinders();

                                    // If any cylinder lacks a new barcode, the ECM image list
                                    // opens at once with request code 100. Only when every
                                    // cylinder has one does the user first confirm clearing them.
                                    if(cylinderDataList != null && cylinderDataList.length > 0) {

                                        for (int i = 0; i < cylinderDataList.length; i++) {

                                            if (cylinderDataList[i].getBarcode().getNewBarcode().getValue().isEmpty()) {
                                                Bundle _bundle = new Bundle();
                                                _bundle.putString(DashboardArgsConstants.HPCR, mLoadFeature.getTitle());
                                                Intent _resetIntent = new Intent(N4IndividualFeaturesActivity.this, V2ECMImageListActivity.class);
                                                _resetIntent.putExtras(_bundle);
                                                startActivityForResult(_resetIntent, 100);
                                                return;
                                            }
                                        }

                                        alertDialogBuilder = new AlertDialog.Builder(N4IndividualFeaturesActivity.this);
                                        alertDialogBuilder.setCancelable(false);
                                        alertDialogBuilder.setMessage(N4IndividualFeaturesActivity.this.getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
                                        alertDialogBuilder.setNegativeButton(N4IndividualFeaturesActivity.this.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                        alertDialogBuilder.setPositiveButton(N4IndividualFeaturesActivity.this.getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Bundle _bundle = new Bundle();
                                                _bundle.putString(DashboardArgsConstants.HPCR, mLoadFeature.getTitle());
                                                Intent _resetIntent = new Intent(N4IndividualFeaturesActivity.this, V2ECMImageListActivity.class);
                                                _resetIntent.putExtras(_bundle);
                                                startActivityForResult(_resetIntent, 100);
                                                dialog.dismiss();
                                            }
                                        });
                                        alertDialog = alertDialogBuilder.create();
                                        alertDialog.show();
                                    }
                                }
                            } else if (controlInfo.getID().equals("ApplyButton")) {
                                if (n4CylinderDataExpandableAdapter != null) {
                                    Cylinder[] cylinders = n4CylinderDataExpandableAdapter.getCylinders();
                                    String cylinderName = "";
                                    String barCode = "";
                                    for (int i = 0; i < cylinders.length; i++) {

                                        String cylinderNewBarcodeValue = cylinders[i].getBarcode().getNewBarcode().getValue();

                                        if(cylinderNewBarcodeValue != null && !cylinderNewBarcodeValue.isEmpty()){
                                            cylinderName = cylinderName + cylinders[i].getDescription() + ",";
                                            barCode = barCode + cylinderNewBarcodeValue + ",";
                                        }
                                    }
                                    // Sends comma-joined barcodes and descriptions of the
                                    // cylinders that have new barcodes, with the trailing comma
                                    // cut. Example: "A1," and "Cyl 1," become "A1" and "Cyl 1".
                                    // Nothing is sent when no cylinder has a new barcode.
                                    if (!barCode.isEmpty()) {
                                        n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), barCode.substring(0, (barCode.length() - 1)), cylinderName.substring(0, (cylinderName.length() - 1)));
                                    }
                                }
                            } else if (controlInfo.getID().equals("GetData")) {

                                // GetData sends the control's value in the last argument.
                                n4IndividualFeaturesPresenter.performExecuteOperation(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", controlInfo.getValue());
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putString(DashboardArgsConstants.DUTY_CYCLE_MONITOR, mLoadFeature.getTitle());
                                transitionTo(N5SpecialFeatureResetActivity.class,bundle);
                            }
                        }
                    });
                    layoutN4DynamicComponentMain.addView(button, params);

                    layoutN4DynamicComponentMain.addView(addWhiteLineView());
                }
            }
        } else {
            layoutResetBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Returns a full-width ruler whose height is the e1_next_img_padding dimension, with a 10 px
     * top margin and the theme's base text color.
     */
    private View addWhiteLineView() {
        LinearLayout.LayoutParams rulerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.e1_next_img_padding));
        rulerParams.setMargins(0, 10, 0, 0);
        LinearLayout layoutRuler = new LinearLayout(this);
        layoutRuler.setLayoutParams(rulerParams);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        layoutRuler.setBackgroundColor(typedValue.data);

        return layoutRuler;
    }

    /**
     * Exports the chart at 1280 by 1024 to a PNG named filename under the app's folder in external
     * storage, then adds its FileProvider URI to files. Write errors are logged and do not stop
     * the URI step.
     */
    public void shareCharts(ChartView scm, String filename) {

        // Save bitmap to sdcard
        IxveVioSurfaceExportUtil.prepareSurfaceForExport(scm, 1280, 1024);
        Bitmap bitmap = scm.exportToBitmap();
        OutputStream fout = null;
        isChart = true;

        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" +getPackageName()+File.separator + filename);

        try {
            fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();


        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Error writing bitmap", e);
        }

        try {
            // getUriForFile looks up a provider whose authority is the package name. If none
            // matches or the path is not covered, it throws, and the file is not attached.
            Uri bmpUri = FileProvider.getUriForFile(this, getApplication().getPackageName(), file);
            files.add(bmpUri);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 for request 100 from the ECM image list is handled. With an
        // ECMImageName extra, the user confirms, and then ImageImport is sent with that name and
        // the extracting-barcode message.
        if (requestCode == 100 && resultCode == 101) {

            if (data != null) {
                if (data.hasExtra("ECMImageName")) {
                    alertDialogBuilder = new AlertDialog.Builder(N4IndividualFeaturesActivity.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(N4IndividualFeaturesActivity.this.getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
                    alertDialogBuilder.setNegativeButton(N4IndividualFeaturesActivity.this.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialogBuilder.setPositiveButton(N4IndividualFeaturesActivity.this.getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            n4IndividualFeaturesPresenter.performExecuteOperation("ImageImport", "", "", data.getStringExtra("ECMImageName")
                                    , "", N4IndividualFeaturesActivity.this.getString(R.string.str_n4_hpcr_extracting_barcode_msg));

                            dialog.dismiss();
                        }
                    });
                    alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void share() {
        // Trip information uses the base share. Other features build the subject and body from
        // header, location, page title, selected module, marketing name and source address,
        // skipping empty or "0" values, followed by the model text, drop-down value, separators
        // and footer.
        if(featureId.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)){
            super.share();
        }else {
            share = getShareHeaderFooterInformation();

            // Subject
            String finalSubjectString = buildSubjectForShare();

            String bodyString = share.getHeaderInfoString() + "\n";
            bodyString += getLocationForShare();

            /*Page Data*/

            if (modelDataOM != null) {

                bodyString = bodyString + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";

                bodyString = bodyString + "\n" + pageTitle + "\n";

                if (PreferenceHelper.getInstance().getSelectedModule() != null && !PreferenceHelper.getInstance().getSelectedModule().equals("") && !PreferenceHelper.getInstance().getSelectedModule().equals("0")) {
                    bodyString = bodyString + PreferenceHelper.getInstance().getSelectedModule() + "\n";
                }

                if (PreferenceHelper.getInstance().getMarketingName() != null && !PreferenceHelper.getInstance().getMarketingName().equals("") && !PreferenceHelper.getInstance().getMarketingName().equals("0")) {
                    bodyString = bodyString + PreferenceHelper.getInstance().getMarketingName() + ",";
                }

                if (PreferenceHelper.getInstance().getSourceAddress() != null && !PreferenceHelper.getInstance().getSourceAddress().equals("")) {
                    bodyString = bodyString + PreferenceHelper.getInstance().getSourceAddress() + "\n";
                }

                bodyString = bodyString + Constant.SHARE_LINE_SEPERATOR + "\n";

                // Model data followed by the selected drop-down value
                bodyString = bodyString + modelDataOM.toString() + dropDownValue + "\n";

            }


            bodyString = bodyString + Constant.SHARE_DOUBLE_LINE_SEPERATOR;


            bodyString = bodyString + "\n" + share.getShareFooter() + "\n";

            // ACTION_SEND_MULTIPLE lets the chart images be attached as a list of streams.
            final Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

            sendIntent.setType("plain/text");
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, finalSubjectString);
            sendIntent.putExtra(Intent.EXTRA_TEXT, bodyString);
            // Attaches the chart URIs exported by the last load.
            if (isChart) {
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            }

            startActivity(Intent.createChooser(sendIntent, "Share " + pageTitle));
        }
    }

    private void setupStatusSection() {
        // Appends each new status value to the log. Example: an empty box and value "A" show "A";
        // then "B" gives "A\nB"; a repeated "B" leaves the text unchanged. An empty value changes
        // nothing, but the cursor is still moved to the end.
        if (mLoadFeature.getFeatureSections() != null && !(mLoadFeature.getFeatureSections().getStatusSection().getValue() == null)) {

            if (!mLoadFeature.getFeatureSections().getStatusSection().getValue().isEmpty()) {

                if ((!edttxtN4Status.getText().toString().isEmpty()) && !edttxtN4Status.getText().toString().equals("") && edttxtN4Status.getText() != null) {
                    if (!mLoadFeature.getFeatureSections().getStatusSection().getValue().equalsIgnoreCase(lastSingleStatusValue)) {
                        oldAllStatusValue = oldAllStatusValue + "\n" + mLoadFeature.getFeatureSections().getStatusSection().getValue();
                        edttxtN4Status.setText(oldAllStatusValue);
                        lastSingleStatusValue = mLoadFeature.getFeatureSections().getStatusSection().getValue();
                    } else {
                        edttxtN4Status.setText(oldAllStatusValue);
                        lastSingleStatusValue = mLoadFeature.getFeatureSections().getStatusSection().getValue();
                    }
                } else {
                    edttxtN4Status.setText(mLoadFeature.getFeatureSections().getStatusSection().getValue());
                    oldAllStatusValue = mLoadFeature.getFeatureSections().getStatusSection().getValue();
                    lastSingleStatusValue = mLoadFeature.getFeatureSections().getStatusSection().getValue();
                }
            }
            edttxtN4Status.setSelection(edttxtN4Status.getText().length());
        }
    }

    public void hideKeyBoardOnDoneButton() {
        // Hides the keyboard for the focused view; when nothing has focus, the resulting exception
        // is caught and nothing happens.
        try {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private String testName;

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }


    @Override
    public ChyronItems getChyronItems() {
        // Requires a loaded feature.
        return mLoadFeature.getFeatureSections().getChyronItems();
    }

    @Override
    public String getTestName() {
        // Title of the last loaded feature; null before the first load.
        return testName;
    }

    @Override
    public void onTabVisible() {

    }

    @Override
    public void onTabInVisible() {

    }

    /**
     * true marks a running test and shows the running icon; false marks it stopped and shows the
     * record icon.
     */
    private void updateChyronImage(boolean isStart) {
        if(isStart) {
            isTestRunning = true;
            getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH,Constant.ChyronMonitoringStatus.RUNNING);
        }else{
            isTestRunning = false;
            getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH,Constant.ChyronMonitoringStatus.RECORD);
        }
    }


    public void stopMonitoringPresenterCall(){
        // Shows the menu and back button again and allows the next popup before monitoring stops.
        hideMenuAndBackButton(false);
        isPopupShown = false;
        n4IndividualFeaturesPresenter.stopMonitoringTestState();
    }
    public void startMonitoringPresenterCall(){
        // Hides the menu and back button while monitoring runs.
        hideMenuAndBackButton(true);
        n4IndividualFeaturesPresenter.startMonitoringTestState();
    }

    @Override
    public void onTestMonitoringDataChanged(final LoadSpecialFeature loadSpecialFeature) {
        // Monitoring updates redraw through refreshUI on the UI thread without changing
        // isFeatureLoaded first.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshUI(loadSpecialFeature);
            }
        });
    }

    @Override
    public void checkifKeycycleRequired() {
        // Key-cycle features are unloaded here, and the unload reply then opens the key-cycle
        // reset screen.
        if(mLoadFeature!= null && mLoadFeature.getHasKeyCycle()){
            unloadFeaturePresenterCall();
        }
    }

    /**
     * Measures the height the cylinder list will need after a click: every group header, plus the
     * children of groups that stay expanded and of the clicked group when it is about to expand.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Counts expanded groups other than the clicked one, and the clicked group only when
            // it is collapsed now. Example: with group 1 open, clicking group 1 skips its children
            // because it is about to collapse.
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three 60 px groups, one of them open with two 40 px children, and 1 px dividers
        // give 180 + 80 + 2 = 262 px.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Heights under 10 px fall back to 200 px.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }
}
