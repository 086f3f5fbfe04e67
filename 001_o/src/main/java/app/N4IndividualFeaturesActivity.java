/*
 * Runs one special-feature screen. onCreate inflates the layout and reads the feature id and flags
 * from the launching intent. It sets the title by whether the feature is trip information, then
 * picks how feature data is loaded, either through the presenter or through requestFeatureData.
 * Search text is passed to featureController as a lowercase filter and the adapter is refreshed,
 * and cancel clears that filter. Swipe-to-refresh only triggers while the list is at its top, and
 * refreshView chooses the refresh action from the feature id. Charts are built by type into four
 * sections, and each section's icon opens a graph dialog that shows the title entered in that
 * section's header field.
 */
package app;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.utils.Constant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity for individual special features.
 */

public class N4IndividualFeaturesActivity extends BaseView<Presenter> implements RefreshableView, ScreenCallbacks {

    private static final String ACTIVITY_CLASS_NAME = "com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity";
    EditText valueEditText;
    TypedValue typedValue;
    TextView titleText;
    TextView subtitleText;
    TextView descriptionText;
    CheckBox featureCheckBox;
    TextView headerText;
    LinearLayout headerLayout;
    LinearLayout contentLayout;
    LinearLayout footerLayout;
    ListView iconListView;
    ArrayList<String> featureNames;
    LoadSpecialFeature pendingFeature;
    /**
     * Set from featureInfo's title when the PDU API trace row is clicked, then sent to
     * PinErrorActivity as the feature key.
     */
    String samtecPduApiOption;
    TextView messageText;
    FeatureCallback featureCallback;
    TextView statusText;
    RefreshableView refreshListener;
    TextView infoText;
    Button actionButton;
    FeatureListPresenter presenter;
    LinearLayout searchResultLayout;
    SwipeTargetView swipeTarget;
    LoadSpecialFeature featureInfo;
    SwipeTargetView refreshTarget;
    FeatureItem featureItem;
    EditText volumeEditText;
    EditText pinEditText;
    EditText pinInput;
    LinearLayout.LayoutParams layoutParams;
    LinearLayout defaultLayout;
    LinearLayout titleLayout;
    LinearLayout detailsLayout;
    LinearLayout listLayout;
    LinearLayout buttonLayout;
    RelativeLayout pduApiTraceLayout;
    LinearLayout optionLayout;
    private FeatureAdapter featureAdapter;
    private View rootView;
    private String selectedValue;
    private String pendingMessage;
    private String statusMessage;
    private EditText pinConfirmInput;
    private String errorMessage;
    private HashMap<String, String> featureParams;
    private LinearLayout resultLayout;
    private LinearLayout progressLayout;
    private ExpandableListView expandableListView;
    private LinearLayout messageLayout;
    private LinearLayout bannerLayout;
    private ProgressBar progressBar;
    private FeaturePresenter viewModelPresenter;
    private TextView queueMsg;
    private String selectedOption;
    private TextView emptyText;
    private String instructionText;
    private FeatureController featureController;
    private FeatureOption[] featureOptions;
    ListView listView;
  public boolean dtsInstallFlag = false;
    List<FeatureItem> featureItems = new ArrayList<>();
    List<ComplexData> complexDataList = new ArrayList<>();
    LinearLayout selectedLayout = null;
    LinearLayout previousLayout = null;
    GraphChartItems[] graphChartItems = null;
    ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * The default is replaced by the "FeatureId" extra when present. The value is then compared
     * with ConstantsApp ids to choose the title, the loading path and the refresh action.
     */
    private String featureId = "FeatureId";
    /**
     * Replaced by the "SpecialFeatureName" extra when present, and handed to the presenter in
     * onCreate.
     */
    private String specialFeatureName = "ENGINEPROTECTION";
    private boolean dataLoaded = false;
    /**
     * When true, refreshView disables swipe-to-refresh instead of requesting data, for features
     * not matched by the earlier id branches.
     */
    private boolean leaveHintFlag = false;
    private boolean isEditing = false;
    private boolean isExpanded = false;
    private boolean isMenuVisible = false;
    private boolean hasNewData = false;
    /**
     * Set from whether the "fromkeycycle" key exists in the extras; the stored value of that key
     * is never read.
     */
    private boolean fromKeyCycle = false;
    /**
     * Only ever set to true in onCreate, when the "isFromJ4" key is present.
     */
    private boolean fromJ4 = false;
    private boolean showBanner = false;
    private FeatureDialog featureDialog = null;
    private FeatureDialog.Listener dialogListener = null;
    private boolean isUpdating = false;
    private boolean pinRequired = false;
    private boolean isRequestPending = false;
    private boolean menuAdded = false;
    private boolean backPressed = false;
    private ScopeSelector scopeSelector = null;
    private int selectedIndex = 0;
    String selectedName = "";
    String pduApiTracePath = "";
    String pduApiInstallPath = "";
    /**
     * Cleared by refreshView whenever a refresh completes.
     */
    boolean queueFlag = false;
    private String pendingValue = "";
    private boolean controllerSaved = false;



    /**
     * Sizes a ListView from its content and returns false, changing nothing, when it has no
     * adapter. Each row is created fresh with getView(pos, null, list) and measured, and its first
     * child is measured again and added. The adapter's rows must be ViewGroups and the list's
     * layout params must be LinearLayout.LayoutParams, or the casts throw. Example with small
     * true: 3 rows of 100 px, each with a 40 px first child, give 420. Adding two 2 px dividers
     * and 8 px padding top and bottom gives 440, which is halved to 220.
     */
    public static boolean setListViewHeight(ListView list, boolean small) {
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return false;
        }
        // Children are measured exactly at the ListView's current width.
        final int itemWidth = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        final int itemCount = adapter.getCount();
        for (int itemPos = 0; itemPos < itemCount; itemPos++) {
            View item = adapter.getView(itemPos, null, list);
            // Rows may be at most 500 dp wide, converted with the list's density; at density 2.0
            // that is 1000 px. The value is the same on every pass.
            float px = 500 * (list.getResources().getDisplayMetrics().density);
            item.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Add the item's height, then measure its first child as well, if it has one.
            totalHeight += item.getMeasuredHeight();
            ViewGroup view = (ViewGroup) item;
            if (view.getChildCount() > 0) {
                View childView = view.getChildAt(0);
                childView.measure(itemWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += childView.getMeasuredHeight();
            }
        }
        // Get the divider height.
        int dividerHeight = list.getDividerHeight();
        // Get the padding.
        int paddingTop = list.getPaddingTop();
        int paddingBottom = list.getPaddingBottom();
        // Modify the ListView layout parameters.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) list.getLayoutParams();
        int value = 25;
        if (small) {
            // There are itemCount - 1 dividers, one between each pair of rows. The sum is halved,
            // and a 25 px bottom margin is added.
            lp.height = (totalHeight + ((itemCount - 1) * dividerHeight) + paddingTop + paddingBottom) / 2;
            lp.setMargins(0, 0, 0, value);
        } else {
            // The full-height case clears all margins.
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.setMargins(0, 0, 0, 0);
        }
        list.setLayoutParams(lp);
        list.requestLayout();

        // The cap is 40% of the physical screen height; a 2000 px tall screen gives 800.
        // MATCH_PARENT is -1, so the non-small case is never capped.
        int maxHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.4);

        // Check if the current height exceeds the maximum height
        if (lp.height > maxHeight) {
            lp.height = maxHeight;
        }

        return true;
    }

    public View getRootView() {
        return rootView;
    }

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own refresh listener, so FeatureController reports refreshes back to
        // refreshView here.
        refreshListener = N4IndividualFeaturesActivity.this;
        featureController = new FeatureController(refreshListener);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_n4_individual_features, null);
        setView(rootView);
        isSearchPage();
        initialize();
        setupViews();
        setPresenter(presenter);

        typedValue = new TypedValue();
        // Resolves the theme's base text color into typedValue; the true flag follows attribute
        // references down to the final value.
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        Bundle bundle = getIntent().getExtras();
        pendingFeature = null;
        // Each extra overrides its default only when its key is present, so missing keys keep the
        // field initializers.
        if (bundle != null) {
            if (bundle.containsKey("FeatureId")) {
                featureId = bundle.getString("FeatureId");
            }
            if (bundle.containsKey("SpecialFeatureName")) {
                specialFeatureName = bundle.getString("SpecialFeatureName");
            }
            if (bundle.containsKey("isShowBanner")) {
                showBanner = bundle.getBoolean("isShowBanner", false);
            }
            if (bundle.containsKey("fromkeycycle")) {
                fromKeyCycle = true;
            } else fromKeyCycle = false;
            if (bundle.containsKey("isFromJ4")) {
                fromJ4 = true;
            }
        }


        // Trip information gets its own title and turns on trip-information mode in SessionState,
        // and swipe-to-refresh is never enabled here. Every other feature gets the page title and
        // swipe refresh.
        if (featureId.equals(ConstantsApp.TRIPINFORMATION)) {
            setTitle(getResources().getString(R.string.str_trip_information), true, 59763);
            SessionState.getInstance().setTripInformationMode(true);

        } else {
            setTitle(ResourceStrings.getInstance(R.string.str_n1_page_title), true, 59800);
            enableSwipeTorefresh();
        }

        String isHasMulSubText = Constant.GuidanzBase.HASMULTITEXTSUBTITLE;
        String instPath = NavigationManager.getInstance().getCurrentPageName();
        String libPath = SessionState.getInstance().getSubTitleText();
        // The subtitle is built from a flag constant, the current page name from NavigationManager
        // and the session's stored subtitle text.
        setSubTitle(isHasMulSubText, instPath, libPath, "");

        presenter.setFeatureName(specialFeatureName);
        presenter.setFeatureId(featureId);
        setSwipeDown(false);
        // Both refreshTarget and swipeTarget are registered as scroll targets with the
        // swipe-refresh layout.
        SwipeRefreshUtils.setScrollTarget(mSwipeRefreshLayout, refreshTarget);
        SwipeRefreshUtils.setScrollTarget(mSwipeRefreshLayout, swipeTarget);

        showModuleSelector(false);
        pduApiTraceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the feature title and marks the detail as opened. The feature's
                // instructions and title are then passed under the SpecialFeatureConstants keys to
                // PinErrorActivity.
                samtecPduApiOption = featureInfo.getTitle();
                N4IndividualFeaturesActivity.setDetailOpened(N4IndividualFeaturesActivity.this, true);
                String instruction = featureInfo.getInstructions();
                Bundle bundle = new Bundle();
                bundle.putString(SpecialFeatureConstants.instructionKey, instruction);
                bundle.putString(SpecialFeatureConstants.featureKey, samtecPduApiOption);
                transitionTo(PinErrorActivity.class, bundle);
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change switches from the default layout to the search results, even
                // when the text becomes empty. Filtering only runs when the controller has a
                // non-null, non-empty item list.
                defaultLayout.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.VISIBLE);

                if (featureController.getItems() != null) {
                    if (featureController.getItemCount() > 0) {
                        featureController.filter(s.toString().toLowerCase());
                        featureController.getAdapter().refresh();

                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling setText("") itself fires onTextChanged above, which shows the search
                // results and filters with "". The explicit filter("") below then runs the same
                // reset again before the menu and chyron are restored.
                layoutSearch.setVisibility(View.GONE);
                searchEdtText.setText("");
                layoutSearchIcon.setVisibility(View.VISIBLE);
                if (featureController.getItems() != null) {
                    if (featureController.getItemCount() > 0) {
                        featureController.filter("");
                        featureController.getAdapter().refresh();
                    }
                }
                hideMenuAndChyron(false);
                hideMenuIfChyronOpen();
            }
        });

        // Precedence is: a pending feature first. Next, trip information with the view-model store
        // enabled, which loads with false. Next, other features with fully-drawn reporting
        // enabled, which load with true. Otherwise the data is requested directly.
        if (pendingFeature != null) {
            showFeature(pendingFeature);
        } else if (SessionState.getInstance().isViewModelStoreEnabled() && featureId.equals(ConstantsApp.TRIPINFORMATION)) {
            presenter.loadFeatures(false);
        } else if (SessionState.getInstance().isFullyDrawnReportEnabled() && !featureId.equals(ConstantsApp.TRIPINFORMATION)) {
            presenter.loadFeatures(true);
        } else {
            requestFeatureData();
        }

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe refresh is enabled only while the first row is visible and the selected
                // feature is not trip information. Scrolling away from the top disables it, so a
                // pull-down in mid-list scrolls the list instead.
                if (firstVisibleItem == 0) {
                    if (!N4IndividualFeaturesActivity.getSelectedFeatureKey(N4IndividualFeaturesActivity.this).equals(ConstantsApp.TRIPINFORMATION))
                        mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // On DOWN and MOVE the parent is told not to intercept, so the list keeps the
                // gesture inside the outer scroll view, and UP hands control back. Other actions
                // leave the parent's setting as it is. The event is then sent to the list itself
                // and reported as consumed.
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                v.onTouchEvent(event);
                return true;
            }
        });
    }

    @Override
    public void refreshView() {
        // Stops the spinner, clears queueFlag and turns swipe-down off before choosing a refresh
        // action. Trip information does nothing more. The other ids are compared ignoring case.
        // The PDU API feature recreates the activity, while HMI multitouch and secured networking
        // send a REFRESHFEATURE request with empty arguments.
        mSwipeRefreshLayout.setRefreshing(false);
        queueFlag = false;
        setSwipeDown(false);
        if (!featureId.equals(ConstantsApp.TRIPINFORMATION)) {
            if (featureId.equalsIgnoreCase(ConstantsApp.SAMTEC_PDU_API)) {
                super.recreate();
            } else if (featureId.equalsIgnoreCase(ConstantsApp.HMIMULTITOUCH)) {
                presenter.sendFeatureRequest("REFRESHFEATURE", "", "", "", "");
            } else if (featureId.equalsIgnoreCase(ConstantsApp.SECURED_NETWORKING)) {
                presenter.sendFeatureRequest("REFRESHFEATURE", "", "", "", "");
            } else if (leaveHintFlag) {
                disableSwipeToRefresh();
            } else {
                presenter.requestData();

            }
        }

    }

    // Members of the second part of this copy (N4IndividualFeaturesActivity.2.java).


    public final static String GRAPH_HEADER = "GraphHeader";
    /**
     * GRAPH_HEADER and GRAPH_CHART_ITEMS are the bundle keys that every graph dialog receives. The
     * dialog constant below is the fragment tag shared by all four chart icons.
     */
    public final static String GRAPH_CHART_ITEMS = "GraphChartItems";
    public  final static String N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG = "N4IndividualFeaturesGraphDialog";
    LinearLayout dynamicComponent;
    private ExpandableListView cylinderDataList;
    private LinearLayout progressTopLine;

    private ProgressBar writeProgressBar;
    private TextView writeProgressText, progressLabel;
    private EditText statusEdit;
    private LinearLayout cylinderDataLayout;
    private LinearLayout statusLayout;

    String featureName;
    LoadSpecialFeature loadedFeature;
    ListView nLevelList;
    LinearLayout zeroDataLayout;
    LinearLayout mainLayout;
    IconTextView successMessageIcon;
    CustomScrollView n4ScrollView;
    CustomScrollView scrollView;
    N4FeatureListener listener;
    LinearLayout rulerLayout = null;
    RelativeLayout instructionsLayout;

    LinearLayout graph2DLineSection;
    LinearLayout graph2DBarSection;
    LinearLayout graph3DBarSection;
    LinearLayout dutyCycleSection;

    TextView n4Subtitle;

    com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems[] graphItems = null;
    LinearLayout rootLayout;
    String selectedChart = "";

    TextView dutyCycleIcon;
    TextView graph2DLineIcon;
    TextView graph2DBarIcon;
    TextView graph3DBarIcon;

    EditText dutyCycleTitle;
    EditText graph2DLineHeader;
    EditText graph2DBarHeader;
    EditText graph3DBarHeader;
    TextView noFeatureText;

    @Override
    public void isSearchPage() {
        // Marks this page as having a search bar; onCreate calls it right after setting the view.
        hasSearchInPage = true;
    }

    /**
     * Builds the chart for one item by its type string; an unknown type changes nothing. Each case
     * shows its section and sets the header text. The header is focusable only when the title is
     * editable. The chart view then gets its items, init and render in that order before it is
     * added to its layout. Both editable and the literal false pass false. Only the duty cycle
     * layout is cleared before adding. Only the 3D bar chart is not saved as a PNG named after its
     * header text.
     */
    private void configureChart(com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems graphChartItems) {
        Boolean editable = false;
        switch (graphChartItems.getType()) {
            case "DutyCycleMonitorChart":
                dutyCycleSection.setVisibility(View.VISIBLE);
                dutyCycleTitle.setText(graphChartItems.getTitle().toUpperCase());
                dutyCycleTitle.setFocusable(graphChartItems.getIsTitleEditable());
                LinearLayout dutyCycleChartLayout = findViewById(R.id.chart_layoutDutyCycle);
                DutyCycleChartView dcm = new DutyCycleChartView(this);
                dcm.setChartItems(graphChartItems, editable);
                dcm.initChart();
                dcm.renderChart();
                dutyCycleChartLayout.removeAllViews();
                dutyCycleChartLayout.addView(dcm);
                // The header text is read after setText above, so the saved file name is the
                // uppercased title plus ".png".
                saveChartImage(dcm, dutyCycleTitle.getText().toString() + ".png");
                break;
            case "2DBar":
                graph2DBarSection.setVisibility(View.VISIBLE);
                // Two known titles are matched ignoring case and replaced by localized strings;
                // any other title is shown uppercased.
                if (graphChartItems.getTitle().equalsIgnoreCase("Fuel Consumption Monitor")) {
                    graph2DBarHeader.setText(getResources().getString(R.string.Fuel_consumption));
                } else if (graphChartItems.getTitle().equalsIgnoreCase("Duty Cycle Monitor")) {
                    graph2DBarHeader.setText(getResources().getString(R.string.str_duty_cycle_graph));
                } else {
                    graph2DBarHeader.setText(graphChartItems.getTitle().toUpperCase());
                }
                graph2DBarHeader.setFocusable(graphChartItems.getIsTitleEditable());
                BarChart2DView graph2DChart = new BarChart2DView(this);
                LinearLayout graph2DChartLayout = findViewById(R.id.chart_layout2Dbar);
                graph2DChart.setChartItems(graphChartItems, false);
                graph2DChart.initChart();
                graph2DChart.renderChart();
                graph2DChartLayout.addView(graph2DChart);
                saveChartImage(graph2DChart, graph2DBarHeader.getText().toString() + ".png");
                break;
            case "2DLine":
                graph2DLineSection.setVisibility(View.VISIBLE);
                graph2DLineHeader.setText(graphChartItems.getTitle().toUpperCase());
                graph2DLineHeader.setFocusable(graphChartItems.getIsTitleEditable());
                LineChart2DView graph2DLineChart = new LineChart2DView(this);
                LinearLayout graph2DLineChartLayout = findViewById(R.id.chart_layout2DLine);
                graph2DLineChart.setChartItems(graphChartItems, false);
                graph2DLineChart.initChart();
                graph2DLineChart.renderChart();
                graph2DLineChartLayout.addView(graph2DLineChart);
                saveChartImage(graph2DLineChart, graph2DLineHeader.getText().toString() + ".png");
                break;
            case "BarChart3D":
                graph3DBarSection.setVisibility(View.VISIBLE);
                graph3DBarHeader.setText(graphChartItems.getTitle().toUpperCase());
                graph3DBarHeader.setFocusable(graphChartItems.getIsTitleEditable());
                LinearLayout graph3DBarChartLayout = findViewById(R.id.chart_layout3Dbar);
                BarChart3DView graph3DBarChart = new BarChart3DView(this);
                graph3DBarChart.setChartItems(graphChartItems, editable);
                graph3DBarChart.initChart();
                graph3DBarChart.renderChart();
                graph3DBarChartLayout.addView(graph3DBarChart);
        }

    }

    // Hides the keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN with an EditText focused. The raw screen coordinates are
        // checked against the field's on-screen rectangle, and a touch outside it clears focus and
        // hides the keyboard. The event always goes on to super, so the touched view still gets
        // it.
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

    /**
     * Looks up the N4 views and wires the chart icons, header fields and cylinder list; each
     * lookup needs the activity's content view already set.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.layoutN4DynamicComponent);
        n4ScrollView = findViewById(R.id.scrlVWN4);
        scrollView = findViewById(R.id.scrollviewParent);
        n4Subtitle = findViewById(R.id.txtvwN4Testsubtitle);
        nLevelList = findViewById(R.id.listViewNLevelExpandable);
        zeroDataLayout = findViewById(R.id.layoutZeroDataFound);
        mainLayout = findViewById(R.id.llMain);
        instructionsLayout = findViewById(R.id.layoutInstructions);
        graph2DLineSection = findViewById(R.id.layoutGraphsSection2DLine);
        graph2DBarSection = findViewById(R.id.layoutGraphsSection2Dbar);
        graph3DBarSection = findViewById(R.id.layoutGraphsSection3Dbar);
        dutyCycleSection = findViewById(R.id.layoutGraphsSectionDutyCycle);
        dutyCycleIcon = findViewById(R.id.imgvwGraphsDutyCycle);
        graph2DBarIcon = findViewById(R.id.imgvwGraphs2Dbar);
        graph3DBarIcon = findViewById(R.id.imgvwGraphs3Dbar);
        graph2DLineIcon = findViewById(R.id.imgvwGraphs2DLine);
        successMessageIcon = findViewById(R.id.imgtxtvwN4SuccessMessage);
        noFeatureText = findViewById(R.id.txtvwNoFeatureSupportedFound);
        dutyCycleTitle = findViewById(R.id.txtvwGraphHeaderDutyCycle);
        graph3DBarHeader = findViewById(R.id.txtvwGraphHeader3Dbar);
        graph2DBarHeader = findViewById(R.id.txtvwGraphHeader2Dbar);
        graph2DLineHeader = findViewById(R.id.txtvwGraphHeader2DLine);
        rulerLayout = findViewById(R.id.testNameruler);
        cylinderDataLayout = findViewById(R.id.layoutCylinderData);
        cylinderDataList = findViewById(R.id.listViewExpandableCylinderData);
        progressTopLine = findViewById(R.id.progressProcessTopWhiteLine);
        cylinderDataList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returns false so the list still does its own expand and collapse after
                // onCylinderGroupClick runs.
                onCylinderGroupClick(parent, groupPosition);
                return false;
            }
        });
        // Keeps only one group expanded at a time
        cylinderDataList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, so the first expansion asks to collapse position -1. Each later
            // expansion of a different group collapses the one opened before it, and re-expanding
            // the same group skips the collapse.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    getCylinderDataList(N4IndividualFeaturesActivity.this).collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });
        progressLabel = findViewById(R.id.txtvwN4ProgressLabel);
        writeProgressBar = findViewById(R.id.prgrsN4WriteProcessStep);
        writeProgressText = findViewById(R.id.txtD42WriteProcessProgress);
        // Fills the parent in both directions. setMargins takes pixels, so this is 10 px above and
        // below, not 10 dp.
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 10, 0, 10);
        listener = this;
        statusLayout = findViewById(R.id.layoutN4Status);
        statusEdit = findViewById(R.id.edttxtN4Status);
        graph2DLineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four icon handlers build the same dialog and differ only in the title getter
                // and the type string. Those strings must match configureChart's case labels for
                // findChartItems to locate the items.
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph2DLineTitle(N4IndividualFeaturesActivity.this));
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("2DLine"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });

        graph2DBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph2DBarTitle(N4IndividualFeaturesActivity.this));
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("2DBar"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        graph3DBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph3DBarTitle(N4IndividualFeaturesActivity.this));
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("BarChart3D"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        dutyCycleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getDutyCycleTitle(N4IndividualFeaturesActivity.this));
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("DutyCycleMonitorChart"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        graph2DLineHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores each edit so the graph dialog opened from the icon shows the current
                // title. The setText calls in configureChart also fire this watcher, so titles set
                // in code are stored too.
                setGraph2DLineTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        graph2DBarHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the 2D bar title in step with its header field, including the localized
                // titles set by configureChart.
                setGraph2DBarTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        graph3DBarHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the 3D bar title in step with its header field for the dialog opened from
                // graph3DBarIcon.
                setGraph3DBarTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        dutyCycleTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the duty cycle title in step with its header field for the dialog opened
                // from dutyCycleIcon.
                setDutyCycleTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });
    }
}
