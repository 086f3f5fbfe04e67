/*
 * Runs one diagnostic test screen. It asks the presenter to load a test, builds the whole layout
 * at runtime from the returned LoadTest, and then keeps patching that layout from GetTestState
 * updates until the test is unloaded. Data arrives through onDataAvailable or onTestStateChanged,
 * which move to the UI thread and call updateLoadTestResult for a LoadTest or applyTestState for a
 * state update. controlsById maps each control id to the ControlInfo registered for it, and views
 * are tagged with the same ids, so an update can find both the model entry to replace and the view
 * to refresh. A LoadTest must be applied before any state update, because applyTestState reads
 * loadTest and the views and maps that loading fills; leaving the screen goes through
 * requestUnload, and the UnloadTest reply decides whether to finish or move to the key cycle
 * screen.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;
import com.draravel.guidanz.ui.features.diagnostictests.model.Monitors;
import com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn;
import com.draravel.guidanz.ui.features.diagnostictests.model.TestSections;
import com.draravel.guidanz.ui.features.diagnostictests.model.UnloadTest;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being an activity, the class answers the TestRefreshable and TestChyronProvider calls.
 * It keeps the loaded test model, the views built from it and a set of boolean flags that gate
 * navigation, unloading and popups across the asynchronous load, state and unload replies.
 */
public class IndividualTestActivity extends BaseActivity<ResponseData> implements TestRefreshable, TestChyronProvider {
    /**
     * Static, so the value outlives this activity instance and is shared by every instance in the
     * process. It gates the one-time jump to CalDashboard that applyTestState makes when a
     * post-test warning is active.
     */
    public static boolean unloadCompleted;
    /**
     * Holds the table built for the most recent SupportedDeviceView check control that has no
     * status; buildDynamicComponents replaces it with a new LinearLayout for each such control.
     */
    LinearLayout tabularLayout;
    /**
     * The header view of the table most recently built; each tabular control gets a new instance.
     */
    TabularHeaderView tabularHeaderView;
    LinearLayout placeholderLayout;
    /**
     * Alternates which slot of the input section header a SectionButton update goes to: false
     * sends the next update to the first button, true to the second.
     */
    boolean sectionHeaderToggle;
    /**
     * Layout params with a 10 px top and bottom margin, created in buildDynamicComponents and
     * reused for most views added afterwards, including the timer popup that applyTestState adds,
     * so that method relies on the build having run first.
     */
    LinearLayout.LayoutParams sectionParams;
    boolean firstUpdate;
    private PopTimerView popTimerView;
    /**
     * Ensures popTimerView is added to the dynamic layout no more than once per activity instance.
     */
    private boolean popTimerShown;
    protected static final String P4_ACTIVITY_NAME = "P4IndividualTestActivity";
    private View rootView;
    private ScrollContainer scrollContainer;

    private RelativeLayout instructionsLayout;
    private LinearLayout dynamicComponentLayout;
    private LinearLayout resultButtonsLayout;
    private LinearLayout monitoringLayout;
    private LinearLayout monitoringItemsLayout;
    private LinearLayout extendedMonitoringLayout;
    private LinearLayout monitoringAfterStartLayout;
    private LinearLayout chartContainer;
    private View dividerMonitoring;
    private View dividerDynamic;
    private View ruler;
    private LinearLayout resultLayout;
    private LinearLayout statusLayout;
    private LinearLayout mainLayout;
    private androidx.recyclerview.widget.RecyclerView monitoringRecycler, testResultsRecycler;
    /**
     * Backing list of monitorAdapter. applyTestState clears and refills this same list object on
     * every state update that carries updates, so the adapter keeps pointing at current data.
     */
    private List<ControlInfo> monitorItems;
    /**
     * One Monitors entry per grid of the multiple-monitor section, in grid order; the
     * MultipleMonitorAdapter reads this list.
     */
    private ArrayList<Monitors> multipleMonitors;
    private String title, testId, testName;
    /**
     * Control id to ControlInfo, rebuilt from scratch by updateLoadTestResult on each LoadTest.
     * applyTestState uses these entries to find the position of a control in the model lists
     * before replacing it with the updated one.
     */
    HashMap<String, ControlInfo> controlsById;
    private PopUpDialog.Builder popUpBuilder;
    PopUpDialog popUpDialog;
    /**
     * Items handed to testResultAdapter; see setupTestResultSection for when it holds the full
     * list or stays empty.
     */
    private List<ControlInfo> testResultItems;
    public MonitorAdapter monitorAdapter;
    public MultipleMonitorAdapter multipleMonitorAdapter;
    public TestResultAdapter testResultAdapter;
    private EditText statusEditText;
    private TextView monitorSectionHeader, monitoringBeforeTestText, testResultText, testResultEmptyText, testNameView, testDescriptionView;
    GetTestState testState;
    LoadTest loadTest;
    ArrayList<ControlInfo> currentDropDownList;
    /**
     * Label to group of SupportedDeviceView drop-downs. A LinkedHashMap, so the grouped drop-down
     * views are added in the order their labels first appeared.
     */
    private Map<String, ArrayList<ControlInfo>> dropDownGroups;
    /**
     * Every plain (non-grouped) drop-down control of the input section, in load order; all of them
     * feed the single view tagged "DropDown".
     */
    ArrayList<ControlInfo> dropDownControls;
    DropDownControl dropDownControl;
    /**
     * Set when a Timer control appears in the input or output section. While true, no action
     * buttons are built for the input, output or result sections.
     */
    boolean hasTimerControl;
    private boolean hasDropDownGroup;
    /**
     * True while a run of tabular SupportedDeviceView controls is being laid out, so the
     * column-title row is built only once per run; a SupportedDeviceView with a status ends the
     * run.
     */
    private boolean tabularStarted;

    /**
     * Label of the drop-down group currently being filled; consecutive controls with this label
     * join the same group.
     */
    private String currentDropDownLabel;
    private String statusMessage;
    /**
     * Derived from the Start and Stop chyron button updates in applyTestState; it drives the
     * refresh tab state, popup handling and the notification shown in onStop.
     */
    private boolean testRunning;

    private boolean exitPending;
    private boolean testLoaded;
    /**
     * Set while the instructions screen is opened; requestUnload does nothing while it is true,
     * and onResume clears it on return.
     */
    private boolean navigatingToP5;
    /**
     * While true the back button and options menu are hidden and onBackPressed is ignored.
     */
    private boolean menuLocked;
    private boolean popUpOnScreen;
    private boolean popUpShown;
    /**
     * Set by onBackPressed so the UnloadTest reply finishes the activity.
     */
    private boolean finishOnUnload;
    /**
     * Cleanup flag handed to performActivityCleanup; it is held until the UnloadTest reply arrives
     * and then released.
     */
    private CleanupFlag exitFlag;
    private boolean navLocked;
    private int sectionButtonCount;
    /**
     * Stops the Inactive key-cycle check from sending a second unload while one is outstanding. It
     * starts from the intent extra and is cleared whenever a new LoadTest arrives.
     */
    boolean unloadRequested;
    boolean isSwitchSensorTest;
    /**
     * Graph control id to its GraphButton, so GraphSection updates reach the right chart.
     */
    private HashMap<String, GraphButton> graphButtons;
    /**
     * Legend label to the color string assigned to it; cleared whenever a state update reports a
     * status other than Active, so each run assigns colors from the start of the color array
     * again.
     */
    private HashMap<String, String> legendColors;
    /**
     * Set in onDataAvailable when the presenter reports that it needs a refresh, and cleared by
     * unlockNavigation and onTestError.
     */
    private boolean pendingRefresh;
    private TestPresenter presenter;
    private GraphController graphController;

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    /**
     * Sets every flag to its starting value and creates the two graph maps empty, so graphButtons
     * and legendColors are non-null before the first update.
     */
    public IndividualTestActivity() {
        this.tabularLayout = null;
        this.placeholderLayout = null;
        this.sectionHeaderToggle = false;
        this.sectionParams = null;
        this.popTimerShown = false;
        this.popUpBuilder = null;
        this.popUpDialog = null;
        this.firstUpdate = true;
        this.monitorItems = null;
        this.multipleMonitors = null;
        this.dropDownControl = null;
        this.hasTimerControl = false;
        this.tabularStarted = false;
        this.currentDropDownLabel = "";
        this.statusMessage = "";
        this.testRunning = false;
        this.exitPending = false;
        this.testLoaded = false;
        this.navigatingToP5 = false;
        this.menuLocked = false;
        this.popUpOnScreen = false;
        this.popUpShown = false;
        this.finishOnUnload = false;
        this.exitFlag = null;
        this.navLocked = false;
        this.unloadRequested = false;
        this.isSwitchSensorTest = false;
        this.graphButtons = new HashMap<>();
        this.legendColors = new HashMap<>();
        this.pendingRefresh = false;
    }

    /**
     * The order matters: the layout is inflated and initViews finds its views before the presenter
     * exists, and initViews compares testName, so the starting intent is expected to carry a
     * TestName extra.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
        rootView = getLayoutInflater().inflate(R.layout.activity_p4_individual_test, null);
        setView(rootView);
        ActivityHelper.applyLayout(getApplicationContext(), (ViewGroup) rootView);
        setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 0xE979);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getSubTitle(), SessionManager.getInstance().getSubTitleDetail(), "");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            testId = extras.getString("TestId");
            testName = extras.getString("TestName");
            // Coming back from the key cycle screen starts with unloadRequested true, which
            // suppresses the automatic Inactive unload until the LoadTest reply clears the flag
            // again.
            unloadRequested = extras.getBoolean("isFromKeycyle");
        }
        initViews();
        // Placeholder only; buildDynamicComponents builds a fresh table layout for each tabular
        // control.
        tabularLayout = new LinearLayout(this);

        presenter = new TestPresenter(this);
        presenter.setTestName(testName);
        presenter.setTestId(testId);
        popTimerView = new PopTimerView(this);
        // The presenter is created after initViews and before the first load request, since
        // requestLoadTest and every built control view call into it.
        disableSwipeToRefresh();
        setPresenter(presenter);
        showModuleSelector(false);
        // testLoaded is set right after the request goes out, not when the reply arrives, so
        // onResume right after onCreate does not recreate the screen; the UnloadTest reply clears
        // it again.
        if (!testLoaded) {
            Log.e("TAG", "test should be LOAD now ---------");
            requestLoadTest();
            testLoaded = true;
        }
    }

    private void initViews() {
        // Created here, before any LoadTest, because buildDynamicComponents and its null check
        // both read this map.
        dropDownGroups = new LinkedHashMap<>();

        mainLayout = findViewById(R.id.llP4Main);
        testNameView = findViewById(R.id.txtvwP4TestName);
        ruler = findViewById(R.id.vwP4ruler1);
        testDescriptionView = findViewById(R.id.txtvwP4TestDescriptionValue);
        instructionsLayout = findViewById(R.id.layoutP4Instructions);
        dynamicComponentLayout = findViewById(R.id.layoutP4DynamicComponent);
        resultButtonsLayout = findViewById(R.id.layoutP4TestResultButtons);
        scrollContainer = findViewById(R.id.svP4Main);

        monitoringLayout = findViewById(R.id.layoutP4Monitoring);
        monitorSectionHeader = findViewById(R.id.txtvwP4MonitorItemText);
        monitoringBeforeTestText = findViewById(R.id.txtP4MonitoringItemsBeforeTest);
        monitoringRecycler = findViewById(R.id.rvwP4Monitoring);
        monitoringItemsLayout = findViewById(R.id.layoutP4MonitoringItems);
        extendedMonitoringLayout = findViewById(R.id.layoutP4ExtendedMonitoringItems);
        monitoringAfterStartLayout = findViewById(R.id.layoutP4MonitoringAfterStartTest);
        chartContainer = findViewById(R.id.chart_container_ly);
        dividerMonitoring = findViewById(R.id.dividerMonitoringParam);
        dividerDynamic = findViewById(R.id.dividerDynamicMonitor);

        resultLayout = findViewById(R.id.layoutP4TestResult);
        testResultsRecycler = findViewById(R.id.rvwP4TestResults);
        testResultText = findViewById(R.id.txtvwP4TestResultText);
        testResultEmptyText = findViewById(R.id.txtvwP4TestResultTextBeforeTest);

        statusLayout = findViewById(R.id.layoutP4Status);
        statusEditText = findViewById(R.id.edttxtP4Status);

        // Returning false leaves the EditText to handle the event itself. The parent is asked not
        // to intercept on every event and is released again on ACTION_UP, so scrolling inside the
        // status text does not scroll the page while a finger is down.
        statusEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // We need to handle scrolling in multiline EditText
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        // Opening the instructions sets navigatingToP5 first, so requestUnload does nothing while
        // that screen is shown. The status and instructions fall back to empty strings when no
        // state or test has been received yet.
        instructionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set before the transition so that no unload request made during it can go
                // through.
                navigatingToP5 = true;
                String test_status = "";
                String test_inst = "";
                if (testState != null) {
                    test_status = testState.getTestStatus();
                }
                if (loadTest != null) {
                    test_inst = loadTest.getInstructions();
                }
                Bundle bundle = new Bundle();
                bundle.putString("Instruction", test_inst);
                bundle.putString("TestName", title);
                bundle.putString("TestStatus", test_status);
                transitionTo(TestInstructionsActivity.class, bundle);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size is safe here because the height is set by hand through fitRecyclerHeight
        // instead of being measured from the content.
        monitoringRecycler.setHasFixedSize(true);
        monitoringRecycler.setLayoutManager(linearLayoutManager);
        monitoringRecycler.setFocusable(false);

        // Change animations are turned off only when the recycler's animator is a
        // NoChangeItemAnimator; any other animator is left as it is.
        RecyclerView.ItemAnimator animator = monitoringRecycler.getItemAnimator();
        if (animator instanceof NoChangeItemAnimator) {
            ((NoChangeItemAnimator) animator).setSupportsChangeAnimations(false);
        }


        LinearLayoutManager testResultLayoutManager = new LinearLayoutManager(this);
        testResultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testResultsRecycler.setLayoutManager(testResultLayoutManager);

        RecyclerView.ItemAnimator testResultAnimator = testResultsRecycler.getItemAnimator();
        if (testResultAnimator instanceof NoChangeItemAnimator) {
            ((NoChangeItemAnimator) testResultAnimator).setSupportsChangeAnimations(false);
        }
        // Created on each initViews call; applyTestState feeds it graph data and resets it
        // whenever the status is not Active.
        graphController = new GraphController(this);
        // A case-insensitive match on the exact test name switches on the alternative layout. The
        // wrap has to happen here, before buildDynamicComponents looks up the wrapper and bordered
        // layouts by id.
        if (testName.equalsIgnoreCase("Switch and Sensor Intermittent Connection test")) {
            isSwitchSensorTest = true;
        }
        if (isSwitchSensorTest) {
            wrapInSwitchSensorLayout();
        }
    }

    /**
     * Applies a freshly loaded test on the UI thread. controlsById is replaced with an empty map,
     * then each setup step registers its controls again: dynamic input and output controls first,
     * then monitors, test results, status, popup and chyron buttons, and graph buttons last.
     */
    public void updateLoadTestResult() {
        Log.e("TAG", "updateLoadTestResult");
        controlsById = new HashMap<>();
        mainLayout.setVisibility(View.VISIBLE);
        ruler.setVisibility(View.VISIBLE);
        // title also feeds getScreenTitle and the instructions screen.
        title = loadTest.getTitle();
        if (loadTest != null) {
            testNameView.setText(loadTest.getTitle());
            testDescriptionView.setText(loadTest.getDescription());
        }
        // On the first load this builds every input and output view; on a later load in the same
        // instance the views are kept and only input control ids are registered again.
        buildDynamicComponentsIfEmpty();
        setupMonitoringSection();
        setupTestResultSection();
        updateStatusSection();
        // Popups
        if (loadTest != null) {
            setupPopUp(loadTest);
        }
        updateChyronButtons();
        // Graph views are added only when the test has a graph section; each chart item goes
        // through addGraphView.
        if (loadTest.getTestSections().getGraphSection() != null) {
            for (GraphChartItem item : loadTest.getTestSections().getGraphSection().getGraphChartItems()) {
                addGraphView(item.getValue());
            }
        }
    }

    /**
     * Only the "DMLGraph" type gets a view; other graph control types are ignored. The button is
     * configured with a flag that is true when the current theme is R.style.AppTheme, appended to
     * chartContainer, and stored under its control id so GraphSection updates in applyTestState
     * can find it.
     */
    private void addGraphView(ControlInfo controlInfo) {
        switch (controlInfo.getType()) {
            case "DMLGraph":
                chartContainer.setVisibility(View.VISIBLE);
                GraphButton graphButton = new GraphButton(this);
                graphButton.configure(controlInfo, _currentTheme == R.style.AppTheme);
                graphButton.prepare();
                graphButton.show();
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                chartContainer.addView(graphButton, buttonParams);
                graphButtons.put(controlInfo.getId(), graphButton);
        }
    }

    /**
     * Builds a non-cancelable dialog from the popup section. When the popup is enabled and not yet
     * shown it gets one button, or two when the section lists more than one, and both only close
     * the dialog. A disabled popup closes any dialog already open.
     */
    private void setupPopUp(LoadTest loadTest) {
        if (loadTest.getTestSections().getPopUpSection().getPopUpInfo() != null) {
            popUpBuilder = new PopUpDialog.Builder(IndividualTestActivity.this);
            popUpBuilder.setCancelable(false);
            popUpBuilder.setTitle(loadTest.getTestSections().getPopUpSection().getSectionHeader());
            popUpBuilder.setMessage(loadTest.getTestSections().getPopUpSection().getPopUpInfo().getValue());
            if (loadTest.getTestSections().getPopUpSection().getPopUpInfo().getIsEnabled().equalsIgnoreCase("true")) {
                // popUpShown is set before the dialog is built so a second load cannot show the
                // same popup twice. A button press leaves it true while the test runs, which keeps
                // the popup from coming back during the run.
                if (!popUpShown) {
                    popUpShown = true;
                    popUpBuilder.setPositiveButton(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            if (isTestRunning()) {
                                popUpShown = true;
                            } else {
                                popUpShown = false;
                            }
                            di.dismiss();
                        }
                    });
                    if (loadTest.getTestSections().getPopUpSection().getPopUpButton().size() > 1) {
                        popUpBuilder.setNegativeButton(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getLabel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                if (isTestRunning()) {
                                    popUpShown = true;
                                } else {
                                    popUpShown = false;
                                }
                                di.dismiss();
                            }
                        });
                    }
                    popUpDialog = popUpBuilder.build();
                    popUpDialog.show();
                }
            } else {
                if (popUpDialog != null) {
                    popUpDialog.dismiss();
                }
            }
        }
    }

    /**
     * A layout with no children means the components have never been built for this activity.
     * Otherwise the views stay and only input control ids are put back into the new controlsById
     * map.
     */
    public void buildDynamicComponentsIfEmpty() {
        if (dynamicComponentLayout.getChildCount() == 0) {
            buildDynamicComponents();
        } else {
            for (ControlInfo inputControl : loadTest.getTestSections().getInputSection().getInputControls()) {
                controlsById.put(inputControl.getId(), inputControl);
            }
        }
    }

    /**
     * Builds the input and output sections in a fixed order: input header, input controls, grouped
     * and plain drop-downs, disclaimer, input action buttons, output header, output controls,
     * output action buttons. Each registered control goes into controlsById and each view is
     * tagged with its control id so state updates can find it.
     */
    public void buildDynamicComponents() {
        // Reset on every build so plain drop-downs from an earlier build are not counted twice.
        dropDownControls = new ArrayList<>();
        TypedValue textColor = new TypedValue();
        // The theme's hintsColor attribute is resolved once; its data field supplies the text
        // color of every table cell built below.
        getTheme().resolveAttribute(R.attr.hintsColor, textColor, true);
        sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sectionParams.setMargins(0, 10, 0, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sectionParams.setMargins(0, 10, 0, 10);

        if (!loadTest.getTestSections().getInputSection().getSectionHeader().isEmpty()) {
            SectionHeaderView sectionHeaderView = new SectionHeaderView(this);
            // sectionButtonCount is kept for applyTestState, which only fills the second header
            // slot when there is more than one button.
            sectionButtonCount = loadTest.getTestSections().getInputSection().getSectionButton() != null ? loadTest.getTestSections().getInputSection().getSectionButton().size() : 0;
            // With two or more buttons the first two are used: setFirstSectionButton(true) comes
            // before the first and false before the second. With exactly one button only the first
            // slot is filled. Every button used is registered in controlsById.
            if (loadTest.getTestSections().getInputSection().getSectionButton() != null && !(loadTest.getTestSections().getInputSection().getSectionButton().size() == 0)) {
                if (loadTest.getTestSections().getInputSection().getSectionButton().size() > 1) {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(loadTest.getTestSections().getInputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getInputSection().getSectionButton().get(0).getId(), loadTest.getTestSections().getInputSection().getSectionButton().get(0));
                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setSectionButtonControlInfoSecond(loadTest.getTestSections().getInputSection().getSectionButton().get(1));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getInputSection().getSectionButton().get(1).getId(), loadTest.getTestSections().getInputSection().getSectionButton().get(1));
                } else {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(loadTest.getTestSections().getInputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getInputSection().getSectionButton().get(0).getId(), loadTest.getTestSections().getInputSection().getSectionButton().get(0));
                }
            }

            sectionHeaderView.setSectionHeader(loadTest.getTestSections().getInputSection().getSectionHeader());
            sectionHeaderView.setUI();
            sectionHeaderView.setPresenter(presenter);

            // In the switch and sensor layout the header goes to index 0 of the wrapper, above the
            // bordered scroll box, instead of inside the scrolling controls.
            if (!isSwitchSensorTest) {
                dynamicComponentLayout.addView(sectionHeaderView, sectionParams);
            } else {
                ViewGroup parentForInput = findViewById(R.id.p4_sw_sensor_wrapper_layout);
                parentForInput.addView(sectionHeaderView, 0, sectionParams);
            }
        }
        if (loadTest.getTestSections().getInputSection().getInputControls().size() > 0) {
            // All radio controls share this one group. Each radio control sets the group's
            // orientation, so the last one processed decides it.
            RadioGroup radioGroup = new RadioGroup(this);
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 0);
            // radioCount counts down once per radio control and the group is attached when it
            // reaches zero, which is after its last button. Example: three radio controls among
            // five inputs attach the group at the point where the third radio appears.
            int radioCount = countRadioButtons(loadTest.getTestSections().getInputSection().getInputControls());
            for (int i = 0; i < loadTest.getTestSections().getInputSection().getInputControls().size(); i++) {
                ControlInfo controlInfo = loadTest.getTestSections().getInputSection().getInputControls().get(i);
                controlsById.put(controlInfo.getId(), controlInfo);


                switch (controlInfo.getType()) {
                    // InputTimer draws a DetailsHeaderItem that takes the theme so it can style
                    // itself.
                    case "InputTimer":
                        DetailsHeaderItem headerItem = new DetailsHeaderItem(this, _currentTheme);
                        headerItem.setControlInfo(controlInfo);
                        headerItem.setUI();
                        headerItem.setTag(controlInfo.getId());
                        headerItem.setPresenter(presenter);
                        dynamicComponentLayout.addView(headerItem, sectionParams);
                        break;
                    // Timer draws nothing here; the flag it sets suppresses every action button
                    // built later.
                    case "Timer":
                        hasTimerControl = true;
                        break;

                    // Only the NewValue and KeyValue subtypes draw a view; the comparison is
                    // case-sensitive and other subtypes are registered but not drawn.
                    case "InputBox":
                        if (controlInfo.getSubType().equals("NewValue")) {
                            NewValueItem newValueItem = new NewValueItem(this, _currentTheme);
                            newValueItem.setControlInfo(controlInfo);
                            newValueItem.setUI();
                            newValueItem.setTag(controlInfo.getId());
                            newValueItem.setPresenter(presenter);
                            dynamicComponentLayout.addView(newValueItem, sectionParams);
                        } else if (controlInfo.getSubType().equals("KeyValue")) {
                            KeyValueItem keyValueItem = new KeyValueItem(this);
                            keyValueItem.setControlInfo(controlInfo);
                            keyValueItem.setUI();
                            keyValueItem.setTag(controlInfo.getId());
                            keyValueItem.setPresenter(presenter);
                            dynamicComponentLayout.addView(keyValueItem, sectionParams);
                        }
                        break;

                    case "RadioButton":
                        if (controlInfo.getSubType().equalsIgnoreCase("HorizontalRadioButtons")) {
                            radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                        } else {
                            radioGroup.setOrientation(RadioGroup.VERTICAL);
                        }

                        RadioButtonItem radioButton = new RadioButtonItem(this);
                        // A generated id is given because a RadioGroup tracks its checked child by
                        // view id.
                        radioButton.setId(View.generateViewId());

                        radioCount--;
                        radioButton.setControlInfo(controlInfo);
                        radioButton.setPresenter(presenter);
                        radioButton.setUI();
                        radioButton.setTag(controlInfo.getId());
                        // Weight 1 lets horizontal radio buttons share the row width evenly.
                        RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1);

                        radioGroup.addView(radioButton, params2);


                        if (radioCount == 0) {
                            if (!isSwitchSensorTest) {
                                dynamicComponentLayout.addView(radioGroup, params1);
                            } else {
                                ViewGroup parent = findViewById(R.id.p4_sw_sensor_bd_layout);
                                parent.addView(radioGroup, 0, params1);
                            }
                        }

                        break;

                    case "Check":
                        // CylinderView controls with the same rowId share one horizontal row
                        // tagged "Check" plus the rowId, and each takes weight 1 of the width.
                        // Example: two controls with rowId "2" land in the row tagged "Check2",
                        // each using half of it.
                        if (controlInfo.getSubType().equalsIgnoreCase("CylinderView")) {
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                            CylinderView cylinderView = new CylinderView(this);
                            cylinderView.setControlInfo(controlInfo);
                            cylinderView.setUI();
                            cylinderView.setTag(controlInfo.getId());
                            cylinderView.setPresenter(presenter);
                            cylinderView.setLayoutParams(params3);
                            // columnId must parse as an integer; column 1 is laid out right to
                            // left so it mirrors the other column.
                            if (Integer.valueOf(controlInfo.getColumnId()) == 1) {
                                cylinderView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                cylinderView.setTextDirection(View.TEXT_DIRECTION_INHERIT);
                            }
                            String layoutTag = "Check" + controlInfo.getRowId();
                            View view = dynamicComponentLayout.findViewWithTag(layoutTag);
                            if (view == null) {
                                LinearLayout parent = new LinearLayout(this);
                                parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                parent.setOrientation(LinearLayout.HORIZONTAL);
                                parent.addView(cylinderView);
                                parent.setTag(layoutTag);
                                dynamicComponentLayout.addView(parent, sectionParams);
                            } else {
                                LinearLayout parent = (LinearLayout) view;
                                parent.addView(cylinderView);
                            }

                        } else if (controlInfo.getSubType().equalsIgnoreCase("SupportedDeviceView")) {
                            if (!controlInfo.getControlStatus().equalsIgnoreCase("")) {
                                SupportedDeviceItem supportedDeviceItem = new SupportedDeviceItem(this);
                                supportedDeviceItem.setControlInfo(controlInfo);
                                supportedDeviceItem.setUI();
                                supportedDeviceItem.setTag(controlInfo.getId());
                                supportedDeviceItem.setPresenter(presenter);
                                dynamicComponentLayout.addView(supportedDeviceItem, sectionParams);
                                tabularStarted = false;
                            } else {
                                tabularLayout = new LinearLayout(this);
                                LinearLayout.LayoutParams tabularParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                tabularLayout.setLayoutParams(tabularParams);
                                tabularLayout.setOrientation(LinearLayout.VERTICAL);

                                int columnIndeder = 0;
                                List<SectionColumn> columns = loadTest.getTestSections().getInputSection().getSectionColumns();

                                // The column-title row is built only for the first tabular control
                                // of a run and only when the input section defines columns.
                                if (!(columns.size() == 0) && !tabularStarted) {
                                    tabularStarted = true;
                                    LinearLayout row = new LinearLayout(this);
                                    row.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    row.setLayoutParams(rowParams);
                                    row.setGravity(Gravity.LEFT);


                                    for (int j = 0; j < columns.size(); j++) {
                                        TextView column = new TextView(this);
                                        column.setText(columns.get(j).getColumnValue());
                                        column.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.5f);
                                        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf");
                                        column.setTypeface(boldFont, Typeface.BOLD);
                                        column.setTextColor(textColor.data);
                                        column.setGravity(Gravity.LEFT);
                                        column.setIncludeFontPadding(false);
                                        LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                                        column.setLayoutParams(colParams);
                                        row.addView(column);
                                        // columnIndeder counts the header columns and later
                                        // becomes the weight sum of each data row. Example: three
                                        // columns give a weight sum of 3, and two cells weighted
                                        // 1.5 each fill it exactly. For later controls in the same
                                        // run it stays 0, and a LinearLayout with a weight sum of
                                        // 0 or less sums its children's weights instead.
                                        columnIndeder++;

                                    }
                                    row.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
                                    dynamicComponentLayout.addView(row, sectionParams);
                                }


                                // The header view carries the control id as its tag, so updates
                                // can refresh it; it keeps a bottom border only when no rows
                                // follow.
                                tabularHeaderView = new TabularHeaderView(this);
                                tabularHeaderView.setControlInfo(controlInfo);
                                tabularHeaderView.setUI();
                                tabularHeaderView.setTag(controlInfo.getId());
                                tabularHeaderView.setPresenter(presenter);
                                tabularHeaderView.setBottomBorder(true);
                                tabularLayout.addView(tabularHeaderView);
                                int rowSize = controlInfo.getTabularRows().size();
                                // A control with no tabular rows never has its table attached, so
                                // its header view is not shown.
                                if (!(rowSize == 0)) {
                                    tabularHeaderView.setBottomBorder(false);
                                    for (int j = 0; j < rowSize; j++) {
                                        LinearLayout row = new LinearLayout(this);
                                        row.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        row.setLayoutParams(rowParams);
                                        row.setGravity(Gravity.LEFT);
                                        int columnSize = controlInfo.getTabularRows().get(j).getSectionColumns().size();

                                        // Each data row's cells get the second column text through
                                        // applyTestState, which reads cell 1 of each row.
                                        row.setWeightSum(columnIndeder);
                                        for (int k = 0; k < columnSize; k++) {
                                            TextView column = new TextView(this);
                                            column.setText(controlInfo.getTabularRows().get(j).getSectionColumns().get(k).getColumnValue());
                                            column.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf");
                                            column.setTypeface(boldFont, Typeface.BOLD);
                                            column.setGravity(Gravity.LEFT);
                                            column.setTextColor(textColor.data);
                                            column.setPadding(0, 0, 10, 0);
                                            LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(
                                                    0,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);
                                            column.setLayoutParams(colParams);
                                            row.addView(column);
                                        }

                                        tabularLayout.addView(row);
                                    }
                                    // A view can have only one parent, and addView throws if it
                                    // already has one, so the table is detached before it is
                                    // added.
                                    if (tabularLayout.getParent() != null) {
                                        ((ViewGroup) tabularLayout.getParent()).removeView(tabularLayout);
                                    }
                                    dynamicComponentLayout.addView(tabularLayout, sectionParams);
                                    tabularLayout.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
                                }

                            }
                        }
                        break;

                    case "DropDown":
                        // Consecutive SupportedDeviceView drop-downs with the same label form one
                        // group. The list is put into the map when the group starts, and later
                        // adds go into that same list. Example: labels A, A, B give groups A with
                        // two controls and B with one. If A returns after B, the new A list
                        // replaces the old one under the same key.
                        if (controlInfo.getSubType().equalsIgnoreCase("SupportedDeviceView")) {
                            hasDropDownGroup = true;
                            if (controlInfo.getLabel().equalsIgnoreCase(currentDropDownLabel)) {
                                if (currentDropDownList == null) {
                                    currentDropDownList = new ArrayList<>();
                                }

                                currentDropDownList.add(controlInfo);


                            } else {
                                currentDropDownList = new ArrayList<>();
                                currentDropDownLabel = controlInfo.getLabel();
                                currentDropDownList.add(controlInfo);
                                dropDownGroups.put(currentDropDownLabel, currentDropDownList);

                            }
                            break;

                        }
                        // plain drop-downs share one control
                        dropDownControls.add(controlInfo);
                        if (dropDownControls.size() == 1) {
                            dropDownControl = new DropDownControl(this);
                            dropDownControl.setPresenter(presenter);
                            dropDownControl.setTag("DropDown");
                            dynamicComponentLayout.addView(dropDownControl, sectionParams);
                        }

                        dropDownControl.setControlInfo(controlInfo);
                        dropDownControl.setUI();
                        break;
                    default:
                        break;
                }
            }

            // After the loop the shared drop-down receives the full list of plain drop-downs and
            // redraws.
            if (dropDownControls.size() > 0) {
                if (dropDownControl != null) {
                    dropDownControl.setDropDownArrayList(dropDownControls);
                    dropDownControl.refresh();
                }
            }
            // Puts the last group under its label again; this is the same list object that is
            // already in the map.
            if (hasDropDownGroup) {
                dropDownGroups.put(currentDropDownLabel, currentDropDownList);
            }
            // Each group gets its own DropDownControl, configured and tagged with the first
            // control of the group; every group holds at least one control, so get(0) has an
            // entry. The dropDownControl field ends up holding the last group's view.
            if (dropDownGroups != null) {
                for (String key : dropDownGroups.keySet()) {
                    dropDownControl = new DropDownControl(this);
                    ArrayList<ControlInfo> group = dropDownGroups.get(key);
                    dropDownControl.setDropDownArrayList(group);
                    dropDownControl.setControlInfo(group.get(0));
                    dropDownControl.setPresenter(presenter);
                    dropDownControl.setTag(group.get(0).getId());
                    dropDownControl.setUI();
                    dropDownControl.refresh();
                    dynamicComponentLayout.addView(dropDownControl, sectionParams);
                }
            }
        }

        // Only the first Checkbox input whose status matches the str_p4_ECM_Cutout text gets a
        // DisclaimerView; the break stops the search after it.
        for (ControlInfo controlInfo : loadTest.getTestSections().getInputSection().getInputControls()) {
            if (controlInfo.getType().equals(DiagnosticTestConstants.InputType.Checkbox.toString())) {
                if (!controlInfo.getControlStatus().isEmpty()) {
                    if (controlInfo.getControlStatus().equalsIgnoreCase(getResources().getString(R.string.str_p4_ECM_Cutout))) {
                        DisclaimerView disclaimerView = new DisclaimerView(this);
                        disclaimerView.setControlInfo(controlInfo);
                        disclaimerView.setUI();
                        disclaimerView.setTag(controlInfo.getId());
                        dynamicComponentLayout.addView(disclaimerView);
                        break;
                    }
                }
            }
        }

        // Input action buttons are built only when the section has some and no Timer control was
        // seen. In the switch and sensor test, voltage controls share one
        // HorizontalVoltageBarView, found by tag in mainLayout and created with a spacer only the
        // first time; later voltage controls just give it new info.
        if (loadTest.getTestSections().getInputSection().getActionButtons().size() > 0) {
            if (!hasTimerControl) {
                dynamicComponentLayout.addView(new SectionSpacer(this), params);
                for (int i = 0; i < loadTest.getTestSections().getInputSection().getActionButtons().size(); i++) {
                    ControlInfo controlInfo = loadTest.getTestSections().getInputSection().getActionButtons().get(i);
                    controlsById.put(controlInfo.getId(), controlInfo);
                    if (isSwitchSensorTest && HorizontalVoltageBarView.isVoltageControl(controlInfo.getId())) {
                        HorizontalVoltageBarView barView = (HorizontalVoltageBarView) mainLayout.findViewWithTag("HorizontalVoltageBarView");
                        if (barView == null) {
                            barView = new HorizontalVoltageBarView(this);
                            barView.setTag("HorizontalVoltageBarView");
                            barView.setPresenter(presenter);
                            ViewGroup container = findViewById(R.id.p4_sw_sensor_wrapper_layout);
                            container.addView(new SectionSpacer(this), sectionParams);
                            container.addView(barView, sectionParams);
                        }
                        barView.setControlInfo(controlInfo);
                        barView.setUI();
                    } else {
                        ControlButton buttonControl = new ControlButton(this);
                        buttonControl.setControlInfo(controlInfo);
                        buttonControl.setUI();
                        buttonControl.setTag(controlInfo.getId());
                        buttonControl.setPresenter(presenter);
                        dynamicComponentLayout.addView(buttonControl);
                    }
                }
            }
        }

        // An output header with one or two section buttons is built the same way as the input
        // header, except that a single button is set with setFirstSectionButton(false).
        if (!loadTest.getTestSections().getOutputSection().getSectionHeader().isEmpty()) {
            dynamicComponentLayout.addView(new SectionSpacer(this), params);
            SectionHeaderView sectionHeaderView = new SectionHeaderView(this);

            if (loadTest.getTestSections().getOutputSection().getSectionButton() != null && !(loadTest.getTestSections().getOutputSection().getSectionButton().size() == 0)) {
                if (loadTest.getTestSections().getOutputSection().getSectionButton().size() > 1) {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(loadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getOutputSection().getSectionButton().get(0).getId(), loadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setSectionButtonControlInfoSecond(loadTest.getTestSections().getOutputSection().getSectionButton().get(1));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getOutputSection().getSectionButton().get(1).getId(), loadTest.getTestSections().getOutputSection().getSectionButton().get(1));
                } else {
                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setControlInfoFirst(loadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    controlsById.put(loadTest.getTestSections().getOutputSection().getSectionButton().get(0).getId(), loadTest.getTestSections().getOutputSection().getSectionButton().get(0));

                }
            }

            sectionHeaderView.setSectionHeader(loadTest.getTestSections().getOutputSection().getSectionHeader());
            sectionHeaderView.setUI();
            sectionHeaderView.setPresenter(presenter);
            dynamicComponentLayout.addView(sectionHeaderView, sectionParams);
        }

        // Output controls are built only when there is at least one and the input section also has
        // a header.
        if (loadTest.getTestSections().getOutputSection().getOutputControls().size() > 0 && !loadTest.getTestSections().getInputSection().getSectionHeader().isEmpty()) {
            dynamicComponentLayout.addView(new SectionSpacer(this), params);

            for (int i = 0; i < loadTest.getTestSections().getOutputSection().getOutputControls().size(); i++) {
                ControlInfo controlInfo = loadTest.getTestSections().getOutputSection().getOutputControls().get(i);
                controlsById.put(controlInfo.getId(), controlInfo);

                // Timer, OutputTimer and ProgressBar are the only output types handled; any other
                // output control is registered in controlsById but not drawn.
                switch (controlInfo.getType()) {
                    case "Timer":
                        hasTimerControl = true;
                        break;
                    case "OutputTimer":
                        OutputTimerView outputTimerView = new OutputTimerView(this);
                        outputTimerView.setControlInfo(controlInfo);
                        outputTimerView.setUI();
                        outputTimerView.setTag(controlInfo.getId());
                        dynamicComponentLayout.addView(outputTimerView, sectionParams);
                        break;
                    case "ProgressBar":
                        ProgressBarItem timerProgressControl = new ProgressBarItem(this);
                        timerProgressControl.setControlInfo(controlInfo);
                        timerProgressControl.setUI();
                        timerProgressControl.setTag(controlInfo.getId());
                        dynamicComponentLayout.addView(timerProgressControl, sectionParams);
                        break;
                }
            }
        }

        // Output action buttons follow the same rule as input ones: none are built when a Timer
        // control exists.
        if (loadTest.getTestSections().getOutputSection().getActionButtons().size() > 0) {
            if (!hasTimerControl) {
                dynamicComponentLayout.addView(new SectionSpacer(this), params);
                for (int i = 0; i < loadTest.getTestSections().getOutputSection().getActionButtons().size(); i++) {
                    ControlInfo controlInfo = loadTest.getTestSections().getOutputSection().getActionButtons().get(i);
                    controlsById.put(controlInfo.getId(), controlInfo);

                    ControlButton buttonControl = new ControlButton(this);
                    buttonControl.setControlInfo(controlInfo);
                    buttonControl.setUI();
                    buttonControl.setTag(controlInfo.getId());
                    buttonControl.setPresenter(presenter);
                    dynamicComponentLayout.addView(buttonControl);
                }
            }
        }
    }

    /**
     * Sets up the monitor list from the load. A single monitors section with a header uses
     * monitorAdapter; when its first item is of type MonitorExtendedSection the extended layout is
     * shown instead of the plain one. A multiple-monitor section, when present, replaces the
     * header text and the adapter, so it takes precedence if both exist.
     */
    private void setupMonitoringSection() {
        Log.e("TAG", "setupMonitoringSection");
        TestSections testSections = loadTest.getTestSections();
        if (testSections.getMonitors() != null && !testSections.getMonitors().getSectionHeader().isEmpty()) {
            monitorSectionHeader.setText(testSections.getMonitors().getSectionHeader());
            monitoringLayout.setVisibility(View.VISIBLE);
            if ((testSections.getMonitors().getMonitorItems() != null) && (!testSections.getMonitors().getMonitorItems().isEmpty())) {
                monitorItems = testSections.getMonitors().getMonitorItems();
                if (monitorItems != null && monitorItems.get(0).getType().equalsIgnoreCase("MonitorExtendedSection")) {
                    extendedMonitoringLayout.setVisibility(View.VISIBLE);
                    monitoringItemsLayout.setVisibility(View.GONE);
                } else {
                    monitoringItemsLayout.setVisibility(View.VISIBLE);
                    extendedMonitoringLayout.setVisibility(View.GONE);
                }
            } else {
                // With no items an empty list is used, so applyTestState can still fill it later.
                monitorItems = new ArrayList<>();
            }

            for (ControlInfo item : monitorItems)
                controlsById.put(item.getId(), item);
            monitorAdapter = new MonitorAdapter(monitorItems);
            // Stable ids let the recycler keep rows in place when single items change.
            monitorAdapter.setHasStableIds(true);
            monitoringRecycler.setAdapter(monitorAdapter);
            // The height is computed by hand because the list sits inside the page's own scroll
            // container.
            fitRecyclerHeight(monitoringRecycler);
            monitoringAfterStartLayout.setVisibility(View.GONE);
            monitoringBeforeTestText.setVisibility(View.VISIBLE);
        }

        // Each grid contributes its Monitors object, and every monitor item id is registered so
        // updates can be matched.
        if (testSections.getMultipleMonitorSection() != null && !testSections.getMultipleMonitorSection().getMultipleGrids().isEmpty()) {
            monitorSectionHeader.setText(R.string.str_p4_monitors);
            monitoringLayout.setVisibility(View.VISIBLE);
            multipleMonitors = new ArrayList<>();
            if (testSections.getMultipleMonitorSection() != null && !testSections.getMultipleMonitorSection().getMultipleGrids().isEmpty()) {
                for (MultipleGrid item : testSections.getMultipleMonitorSection().getMultipleGrids()) {
                    Monitors monitor = item.getMonitors();
                    multipleMonitors.add(monitor);
                }
            }
            extendedMonitoringLayout.setVisibility(View.GONE);
            monitoringItemsLayout.setVisibility(View.GONE);
            for (Monitors item : multipleMonitors) {
                for (ControlInfo controlInfo : item.getMonitorItems()) {
                    controlsById.put(controlInfo.getId(), controlInfo);
                }
            }

            multipleMonitorAdapter = new MultipleMonitorAdapter(multipleMonitors, monitoringRecycler);
            monitoringRecycler.setAdapter(multipleMonitorAdapter);
            monitoringRecycler.setNestedScrollingEnabled(false);
            fitRecyclerHeight(monitoringRecycler);
            monitoringAfterStartLayout.setVisibility(View.GONE);
            monitoringBeforeTestText.setVisibility(View.VISIBLE);
            // The monitoring divider is hidden only in the multiple-monitor layout.
            dividerMonitoring.setVisibility(View.GONE);
        }
    }

    /**
     * Runs at load and again for each TestResultSection or ActionButtons update in applyTestState.
     * The section is shown only when it has a header; the action buttons are rebuilt every time.
     */
    private void setupTestResultSection() {
        Log.e("TAG", "setupTestResultSection");

        TestSections testSections = loadTest.getTestSections();
        if (testSections.getTestResult() != null && !testSections.getTestResult().getSectionHeader().isEmpty()) {
            resultLayout.setVisibility(View.VISIBLE);
            testResultText.setText(loadTest.getTestSections().getTestResult().getSectionHeader());

            if ((testSections.getTestResult().getTestResultItems() != null) && (!testSections.getTestResult().getTestResultItems().isEmpty())) {
                testResultItems = new ArrayList<>();
                for (ControlInfo item : loadTest.getTestSections().getTestResult().getTestResultItems()) {
                    // Only result items with a non-empty value are registered in controlsById.
                    if (item.getValue() != null && !(item.getValue().equals(""))) {
                        controlsById.put(item.getId(), item);
                    }
                }
                // testResultItems becomes the full result list as soon as any item has a non-empty
                // value; if none has one it stays the empty list created above. Example: values ""
                // and "12" give both items, empty one included; two empty values give an empty
                // list.
                for (int i = 0; i < loadTest.getTestSections().getTestResult().getTestResultItems().size(); i++) {
                    if (loadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue() == null || loadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue().isEmpty() || loadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue().equals(""))
                        continue;
                    testResultItems = loadTest.getTestSections().getTestResult().getTestResultItems();
                }

                testResultAdapter = new TestResultAdapter(testResultItems);
                testResultsRecycler.setAdapter(testResultAdapter);
                // This check counts the whole controlsById map, which by now also holds input,
                // output and monitor ids, not only result items.
                if (controlsById.size() != 0) {
                    testResultEmptyText.setVisibility(View.GONE);
                    testResultsRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                testResultEmptyText.setVisibility(View.VISIBLE);
                testResultsRecycler.setVisibility(View.GONE);
            }

            if (loadTest.getTestSections().getTestResult().getActionButtons() != null) {
                fillActionButtons(loadTest.getTestSections().getTestResult().getActionButtons());
            }
        }
    }

    /**
     * Clears and refills the result button area, so repeated calls replace the buttons instead of
     * adding to them. The area becomes visible even when a Timer control prevents any button from
     * being added.
     */
    private void fillActionButtons(List<ControlInfo> actionButtons) {
        resultButtonsLayout.setVisibility(View.VISIBLE);
        resultButtonsLayout.removeAllViews();
        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sectionParams.setMargins(0, 10, 0, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sectionParams.setMargins(0, 10, 0, 10);

        if (actionButtons.size() > 0) {
            if (!hasTimerControl) {
                resultButtonsLayout.addView(new SectionSpacer(this), params);
                for (int j = 0; j < actionButtons.size(); j++) {
                    ControlInfo controlInfo = actionButtons.get(j);
                    controlsById.put(controlInfo.getId(), controlInfo);

                    ControlButton buttonControl = new ControlButton(this);
                    buttonControl.setControlInfo(controlInfo);
                    buttonControl.setUI();
                    buttonControl.setTag(controlInfo.getId());
                    buttonControl.setPresenter(presenter);
                    resultButtonsLayout.addView(buttonControl);
                }
            }
        }
    }

    /**
     * The status area is shown unless the section's isEnabled is "false". A non-empty status value
     * is shown and recorded as the last status message, which applyTestState compares against to
     * skip repeats.
     */
    private void updateStatusSection() {
        statusLayout.setVisibility(View.VISIBLE);

        if (loadTest.getTestSections().getStatusSection().getIsEnabled().equalsIgnoreCase("false")) {
            statusLayout.setVisibility(View.GONE);
        }
        if (loadTest.getTestSections() != null && loadTest.getTestSections().getStatusSection().getValue() != null && !loadTest.getTestSections().getStatusSection().getValue().isEmpty()) {
            statusEditText.setText(loadTest.getTestSections().getStatusSection().getValue());
            loadTest.setLastStatusMessage(loadTest.getTestSections().getStatusSection().getValue());
        }
        // Moving the cursor to the end keeps the newest status line in view.
        statusEditText.setSelection(statusEditText.getText().length());
    }

    /**
     * Registers chyron button ids so ChyronButtons updates in applyTestState can find their model
     * entries.
     */
    private void updateChyronButtons() {
        if (loadTest.getTestSections().getChyronItems().getChyronButtons() != null) {
            for (ControlInfo item : loadTest.getTestSections().getChyronItems().getChyronButtons()) {
                controlsById.put(item.getId(), item);
            }
        }
    }

    /**
     * When the test has gone Inactive, a key cycle is due and no unload is outstanding, the test
     * is unloaded; the UnloadTest reply then moves to the key cycle screen.
     */
    @Override
    public void refreshTestState() {
        if (testState != null && testState.getTestStatus().equalsIgnoreCase("Inactive") && testState.getHasKeyCycle() && !unloadRequested) {
            requestUnload();
        }
    }

    /**
     * Applies one state update in several passes: the monitor list and legend colors, then the
     * multiple-monitor grids, then the key cycle check, then each update routed by its section,
     * then the popup, the shared drop-down, the post-test redirect and status-based tidying.
     * isFromBackground must be true for GraphSection updates to reach the charts.
     */
    public void applyTestState(GetTestState testState, boolean isFromBackground) {
        this.testState = testState;
        // These lists gather updates across the whole loop. Each TestResultSection or
        // ActionButtons update replaces the model list with the growing one, so after k such
        // updates the model holds all k of them.
        ArrayList<ControlInfo> buttonsChyron = new ArrayList<>();
        ArrayList<ControlInfo> monitorResult = new ArrayList<>();
        ArrayList<ControlInfo> monitorButtons = new ArrayList<>();
        if (testState.getUpdates() != null) {
            if (monitorItems != null) {
                // The monitor list is rebuilt only from the monitor updates in this batch; items
                // absent from it disappear until they are sent again. In the switch and sensor
                // test, monitor updates without a label are skipped.
                monitorItems.clear();
            }
            for (int i = 0; i < testState.getUpdates().size(); i++) {
                ControlInfo controlInfo = testState.getUpdates().get(i);
                if (monitorItems != null && controlInfo.getSection().equalsIgnoreCase(DiagnosticTestConstants.SectionHeader.MonitorSection.toString())) {
                    if (isSwitchSensorTest) {
                        if (!TextUtils.isEmpty(controlInfo.getLabel())) {
                            monitorItems.add(controlInfo);
                        }
                    } else {
                        monitorItems.add(controlInfo);
                    }
                    // The choice between extended and plain layouts is made again after each added
                    // item, based on the type of the first item.
                    if (monitorItems != null && !monitorItems.isEmpty() && monitorItems.get(0).getType().equalsIgnoreCase("MonitorExtendedSection")) {
                        extendedMonitoringLayout.setVisibility(View.VISIBLE);
                        monitoringItemsLayout.setVisibility(View.GONE);
                    } else {
                        monitoringItemsLayout.setVisibility(View.VISIBLE);
                        extendedMonitoringLayout.setVisibility(View.GONE);
                    }
                }
                // Legend colors are assigned only when graph buttons exist, and only to labeled
                // monitor or graph updates, so a label keeps the same color for the whole run.
                if (!graphButtons.isEmpty() && (controlInfo.getSection().equalsIgnoreCase(DiagnosticTestConstants.SectionHeader.MonitorSection.toString()) || controlInfo.getSection().equalsIgnoreCase(DiagnosticTestConstants.SectionHeader.GraphSection.toString()))) {
                    if (!TextUtils.isEmpty(controlInfo.getLabel())) {
                        String legendKey = controlInfo.getLabel();
                        String legendColor = legendColors.get(legendKey);
                        if (legendColor != null) {
                            controlInfo.setLegendColor(legendColor);
                        } else {
                            String[] colorIds = getResources().getStringArray(R.array.p4_graph_legend_colors);
                            // A new label takes the array entry at the index equal to the number
                            // of labels already colored. Example: new labels A then B get entries
                            // 0 and 1, and a later A reuses entry 0.
                            legendColor = colorIds[legendColors.size()];
                            legendColors.put(legendKey, legendColor);
                            controlInfo.setLegendColor(legendColor);
                        }
                    }
                }
            }

            // Each grid keeps only its own ids: they are collected before the grid is cleared,
            // then matching updates are added back in update order. Example: grid ids x and y with
            // updates y, z, x leave the grid holding y then x.
            if (multipleMonitors != null && !multipleMonitors.isEmpty()) {
                for (int i = 0; i < multipleMonitors.size(); i++) {
                    Monitors monitor = multipleMonitors.get(i);
                    List<String> monitorItemsIds = new ArrayList<>();
                    for (ControlInfo controlInfo : monitor.getMonitorItems()) {
                        monitorItemsIds.add(controlInfo.getId());
                    }

                    monitor.getMonitorItems().clear();
                    for (int j = 0; j < testState.getUpdates().size(); j++) {
                        ControlInfo controlInfo = testState.getUpdates().get(j);
                        if (monitorItemsIds.contains(controlInfo.getId()))
                            monitor.getMonitorItems().add(controlInfo);
                    }

                }
                // A grid is visible only when every item has isEnabled "true"; an empty grid
                // counts as visible. The adapter is notified and the height refit only when some
                // grid's visibility changed.
                boolean needToUpdateAdapter = false;
                for (int i = 0; i < multipleMonitors.size(); i++) {
                    Monitors monitor = multipleMonitors.get(i);
                    boolean isCurrentMonitorVisible = true;

                    for (ControlInfo item : monitor.getMonitorItems()) {
                        if (!"true".equalsIgnoreCase(item.getIsEnabled())) {
                            isCurrentMonitorVisible = false;
                            break;
                        }
                    }

                    if (monitor.isVisible != isCurrentMonitorVisible) {
                        needToUpdateAdapter = true;
                        monitor.isVisible = isCurrentMonitorVisible;
                    }
                }

                if (needToUpdateAdapter) {
                    multipleMonitorAdapter.notifyDataSetChanged();
                    fitRecyclerHeight(monitoringRecycler);
                }
                for (int j = 0; j < multipleMonitors.size(); j++) {
                    // For each grid position, whatever JNIDtsCfgAndr_getPduApiInstallPath returns
                    // is checked, and a MonitorViewHolder has its inner list told to redraw.
                    RecyclerView.ViewHolder holder = monitoringRecycler.JNIDtsCfgAndr_getPduApiInstallPath(j);
                    if (holder instanceof MultipleMonitorAdapter.MonitorViewHolder) {
                        ((MultipleMonitorAdapter.MonitorViewHolder) holder).innerRecycler.notifyDataSetChanged();
                    }
                }
            }

        }

        // The same key cycle check as refreshTestState, made after the monitors are updated.
        if (testState != null && testState.getTestStatus().equalsIgnoreCase("Inactive") && testState.getHasKeyCycle() && !unloadRequested) {
            requestUnload();
        }
        // The loop condition checks for a null update list on each pass, so a state without
        // updates skips the loop.
        for (int i = 0; testState.getUpdates() != null && i < testState.getUpdates().size(); i++) {

            // Supported-device tables are found by position: the child index is rowId plus 2 when
            // the update has tabular rows and plus 3 when it has none. Example: rowId "1" with two
            // rows points to child 3. Inside that table, child k holds row k minus 1, because
            // child 0 is the header.
            if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString())) {
                if (testState.getUpdates().get(i).getSubType().equals("SupportedDeviceView")) {
                    ControlInfo controlInfo = testState.getUpdates().get(i);
                    int index = Integer.parseInt(controlInfo.getRowId());
                    if (controlInfo.getTabularRows().size() >= 1) {
                        index = index + 2;
                    } else {
                        index = index + 3;
                    }
                    if (dynamicComponentLayout.getChildCount() > index) {
                        if (dynamicComponentLayout.getChildAt(index) instanceof LinearLayout) {
                            LinearLayout linearLayout = (LinearLayout) dynamicComponentLayout.getChildAt(index);

                            if (linearLayout != null) {
                                if (linearLayout.getChildCount() >= 1) {
                                    if (linearLayout.getChildAt(1) instanceof LinearLayout) {
                                        LinearLayout row = (LinearLayout) linearLayout.getChildAt(1);
                                        if (row.getChildCount() > 1) {
                                            if (row.getChildAt(1) instanceof TextView) {
                                                // Cell 1 is the second column; it receives column 1
                                                // of the matching tabular row. Up to five data rows
                                                // are written this way.
                                                TextView cell = (TextView) row.getChildAt(1);

                                                if (controlInfo.getTabularRows().size() > 0) {
                                                    if (controlInfo.getTabularRows().get(0).getSectionColumns().size() > 1) {
                                                        cell.setText(controlInfo.getTabularRows().get(0).getSectionColumns().get(1).getColumnValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (controlInfo.getTabularRows().size() >= 2) {
                                    if (linearLayout.getChildAt(2) instanceof LinearLayout) {
                                        LinearLayout row2 = (LinearLayout) linearLayout.getChildAt(2);
                                        if (row2.getChildCount() > 1) {
                                            if (row2.getChildAt(1) instanceof TextView) {
                                                TextView cell = (TextView) row2.getChildAt(1);

                                                if (controlInfo.getTabularRows().size() > 1) {
                                                    if (controlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        cell.setText("" + controlInfo.getTabularRows().get(1).getSectionColumns().get(1).getColumnValue().toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (controlInfo.getTabularRows().size() >= 3) {
                                    if (linearLayout.getChildAt(3) instanceof LinearLayout) {
                                        LinearLayout row3 = (LinearLayout) linearLayout.getChildAt(3);
                                        if (row3.getChildCount() > 1) {
                                            if (row3.getChildAt(1) instanceof TextView) {
                                                TextView cell = (TextView) row3.getChildAt(1);

                                                if (controlInfo.getTabularRows().size() > 1) {
                                                    if (controlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        cell.setText("" + controlInfo.getTabularRows().get(2).getSectionColumns().get(1).getColumnValue().toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (controlInfo.getTabularRows().size() >= 4) {
                                    if (linearLayout.getChildAt(4) instanceof LinearLayout) {
                                        LinearLayout row4 = (LinearLayout) linearLayout.getChildAt(4);
                                        if (row4.getChildCount() > 1) {
                                            if (row4.getChildAt(1) instanceof TextView) {
                                                TextView cell = (TextView) row4.getChildAt(1);

                                                if (controlInfo.getTabularRows().size() > 1) {
                                                    if (controlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        cell.setText("" + controlInfo.getTabularRows().get(3).getSectionColumns().get(1).getColumnValue().toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (controlInfo.getTabularRows().size() >= 5) {
                                    if (linearLayout.getChildAt(5) instanceof LinearLayout) {
                                        LinearLayout row5 = (LinearLayout) linearLayout.getChildAt(5);
                                        if (row5.getChildCount() > 1) {
                                            if (row5.getChildAt(1) instanceof TextView) {
                                                TextView cell = (TextView) row5.getChildAt(1);

                                                if (controlInfo.getTabularRows().size() > 1) {
                                                    if (controlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        cell.setText("" + controlInfo.getTabularRows().get(4).getSectionColumns().get(1).getColumnValue().toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every input-section update replaces its registered ControlInfo in the model's
                // input list, found with indexOf, and then refreshes the view tagged with its id.
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());
                int indx = loadTest.getTestSections().getInputSection().getInputControls().indexOf(basicContlInfo);
                Log.e("TAG", "index " + indx);
                if (indx >= 0) {
                    loadTest.getTestSections().getInputSection().getInputControls().set(indx, testState.getUpdates().get(i));
                }

                View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                // In the switch and sensor layout some views sit in the wrapper outside
                // dynamicComponentLayout, so the search widens to mainLayout.
                if (view == null && isSwitchSensorTest) {
                    view = mainLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                }

                if (view != null) {
                    // Any view tagged with a control id is expected to implement ControlView.
                    ControlView controlView = (ControlView) view;
                    controlView.setControlInfo(testState.getUpdates().get(i));
                    controlView.refresh();
                }

                // Voltage controls all feed the single shared bar, which is found by its fixed
                // tag.
                if (isSwitchSensorTest && HorizontalVoltageBarView.isVoltageControl(testState.getUpdates().get(i).getId())) {
                    view = mainLayout.findViewWithTag("HorizontalVoltageBarView");
                    if (view != null) {
                        ControlView controlView = (ControlView) view;
                        controlView.setControlInfo(testState.getUpdates().get(i));
                        controlView.refresh();
                    }
                }
            }
            // Input-section drop-down updates also pass through this replace-and-refresh step.
            if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && testState.getUpdates().get(i).getType().equals("DropDown")) {
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());
                int indx = loadTest.getTestSections().getInputSection().getInputControls().indexOf(basicContlInfo);
                if (indx >= 0) {
                    loadTest.getTestSections().getInputSection().getInputControls().set(indx, testState.getUpdates().get(i));
                }

                View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                if (view != null) {
                    ControlView controlView = (ControlView) view;
                    controlView.setControlInfo(testState.getUpdates().get(i));
                    controlView.refresh();
                }
            }
            // The timer popup is added once, the first time its registered control is enabled. It
            // uses the ControlInfo from controlsById, not the update, and the sectionParams made
            // during the build.
            if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && testState.getUpdates().get(i).getType().equals("Timer")) {
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());
                if (popTimerView != null && basicContlInfo.getIsEnabled().equalsIgnoreCase("true") && !popTimerShown) {
                    Log.e("PopTimerview", "Created");
                    popTimerView.setVisibility(View.VISIBLE);
                    popTimerView.setControlInfo(basicContlInfo);
                    popTimerView.setUI();
                    popTimerView.setPresenter(presenter);
                    popTimerView.setTag(basicContlInfo.getId());
                    dynamicComponentLayout.addView(popTimerView, sectionParams);
                    popTimerShown = true;
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.SectionButton.toString())) {
                if (loadTest.getTestSections().getInputSection().getSectionButton() != null && !(loadTest.getTestSections().getInputSection().getSectionButton().size() == 0)) {

                    List<ControlInfo> controlInfoList = new ArrayList<>();
                    controlInfoList.add(testState.getUpdates().get(i));
                    loadTest.getTestSections().getInputSection().setSectionButton(controlInfoList);
                    ControlInfo controlInfo = testState.getUpdates().get(i);

                    View view = dynamicComponentLayout.findViewWithTag("SectionHeaderView");

                    if (view != null) {
                        SectionHeaderView headerView = (SectionHeaderView) view;
                        if (!sectionHeaderToggle) {
                            headerView.setControlInfoFirst(controlInfo);
                            sectionHeaderToggle = true;
                            headerView.refresh();
                        } else {
                            if (sectionButtonCount > 1) {
                                headerView.setSectionButtonControlInfoSecond(controlInfo);
                            }
                            headerView.refresh();
                            sectionHeaderToggle = false;
                        }
                    }
                }
            } else if ((testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && testState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) || testState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.SectionButton.toString())) {
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());

                int indx = loadTest.getTestSections().getInputSection().getActionButtons().indexOf(basicContlInfo);
                Log.e("TAG", "index " + indx);
                if (indx >= 0) {
                    loadTest.getTestSections().getInputSection().getActionButtons().set(indx, testState.getUpdates().get(i));
                }

                View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                if (view != null) {
                    ControlView controlView = (ControlView) view;
                    controlView.setControlInfo(testState.getUpdates().get(i));
                    controlView.refresh();
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.OutputSection.toString()) && !testState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());
                int indx = loadTest.getTestSections().getOutputSection().getOutputControls().indexOf(basicContlInfo);
                Log.e("TAG", "index " + indx);
                if (indx >= 0) {
                    loadTest.getTestSections().getOutputSection().getOutputControls().set(indx, testState.getUpdates().get(i));
                    View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                    if (view != null) {
                        ControlView controlView = (ControlView) view;
                        controlView.setControlInfo(testState.getUpdates().get(i));
                        controlView.refresh();
                    }
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.OutputSection.toString()) && testState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                ControlInfo basicContlInfo = controlsById.get(testState.getUpdates().get(i).getId());
                int indx = loadTest.getTestSections().getOutputSection().getActionButtons().indexOf(basicContlInfo);
                Log.e("TAG", "index " + indx);
                if (indx >= 0) {
                    loadTest.getTestSections().getOutputSection().getActionButtons().set(indx, testState.getUpdates().get(i));
                }
                View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                if (view != null) {
                    ControlView controlView = (ControlView) view;
                    controlView.setControlInfo(testState.getUpdates().get(i));
                    controlView.refresh();
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.MonitorSection.toString())) {
                ControlInfo controlInfo = testState.getUpdates().get(i);
                ControlInfo basicControlInfo = controlsById.get(controlInfo.getId());
                TestSections testSections = loadTest.getTestSections();
                if (testSections.getMonitors() != null && !testSections.getMonitors().getSectionHeader().isEmpty()) {
                    int indx = monitorItems.indexOf(basicControlInfo);
                    if (indx >= 0) {
                        monitorItems.set(indx, controlInfo);
                        monitorAdapter.notifyItemChanged(indx);
                        loadTest.getTestSections().getMonitors().setMonitorItems(monitorItems);
                    }
                }


                if (testState.getTestStatus().equalsIgnoreCase("Active")) {
                    monitoringAfterStartLayout.setVisibility(View.VISIBLE);
                    monitoringBeforeTestText.setVisibility(View.GONE);
                } else {
                    monitoringAfterStartLayout.setVisibility(View.GONE);
                    monitoringBeforeTestText.setVisibility(View.VISIBLE);
                }
            } else if (isFromBackground && testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.GraphSection.toString())) {
                ControlInfo controlInfo = testState.getUpdates().get(i);
                GraphButton button = graphButtons.get(controlInfo.getId());
                if (button != null && testState.getTestStatus().equalsIgnoreCase("Active")) {
                    button.updateInfo(controlInfo);
                    graphController.update(controlInfo);
                }
                if (button != null && !TextUtils.isEmpty(controlInfo.getLabel())) {
                    button.setVisibility(View.VISIBLE);
                } else if (button != null) {
                    button.setVisibility(View.GONE);
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.StatusSection.toString())) {

                if (testState.getUpdates().get(i).getIsEnabled().equalsIgnoreCase("false")) {
                    statusLayout.setVisibility(View.GONE);
                } else {
                    statusLayout.setVisibility(View.VISIBLE);
                }

                String statusString = statusEditText.getText().toString();
                if (!testState.getUpdates().get(i).getValue().isEmpty() && !loadTest.getLastStatusMessage().equalsIgnoreCase(testState.getUpdates().get(i).getValue())) {
                    if (statusString.isEmpty()) {
                        statusString = testState.getUpdates().get(i).getValue();
                    } else {
                        statusString += "\n" + testState.getUpdates().get(i).getValue();
                    }
                    statusEditText.setText(statusString);
                    loadTest.getTestSections().getStatusSection().setValue(statusString);
                    loadTest.setLastStatusMessage(testState.getUpdates().get(i).getValue());
                    statusEditText.setSelection(statusEditText.getText().length());

                }

            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.ChyronButtons.toString())) {
                ControlInfo controlInfo = testState.getUpdates().get(i);

                ControlInfo basicContlInfo = controlsById.get(controlInfo.getId());

                int indx = loadTest.getTestSections().getChyronItems().getChyronButtons().indexOf(basicContlInfo);

                if (indx >= 0) {
                    loadTest.getTestSections().getChyronItems().getChyronButtons().set(indx, controlInfo);

                    if (controlInfo.getId().equalsIgnoreCase("Start") && controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
                        testRunning = false;
                        loadTest.getTestSections().getTestResult().setTestRunning(testRunning);
                        loadTest.getTestSections().getMonitors().setTestRunning(testRunning);
                        loadTest.getTestSections().getInputSection().setTestRunning(testRunning);
                        // here we change monitor running state
                        if (loadTest.getTestSections().getMultipleMonitorSection() != null) {
                            if (loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids() != null) {
                                List<MultipleGrid> multipleGrids = loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids();
                                for (int i2 = 0; i2 < multipleGrids.size(); i2++) {
                                    MultipleGrid multipleGrid = multipleGrids.get(i2);
                                    multipleGrid.getMonitors().setTestRunning(testRunning);
                                    // collapse any expanded grid
                                    if (multipleGrid.getMonitors().isExpanded) {
                                        multipleGrid.getMonitors().isExpanded = false;
                                        multipleMonitorAdapter.notifyItemChanged(i2);
                                        fitRecyclerHeight(monitoringRecycler);
                                    }
                                }
                            }
                        }
                    } else if (controlInfo.getId().equalsIgnoreCase("Stop") && controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
                        testRunning = true;
                        loadTest.getTestSections().getTestResult().setTestRunning(testRunning);
                        loadTest.getTestSections().getMonitors().setTestRunning(testRunning);
                        loadTest.getTestSections().getInputSection().setTestRunning(testRunning);
                        if (loadTest.getTestSections().getMultipleMonitorSection() != null) {
                            if (loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids() != null) {
                                for (MultipleGrid multipleGrid :
                                        loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids()) {
                                    multipleGrid.getMonitors().setTestRunning(testRunning);
                                }
                            }
                        }
                    } else if (!Boolean.parseBoolean(controlInfo.getIsEnabled()) && controlInfo.getId().equalsIgnoreCase("Stop") && testState.getTestStatus().equalsIgnoreCase("Inactive")) {
                        testRunning = false;
                        loadTest.getTestSections().getTestResult().setTestRunning(testRunning);
                        loadTest.getTestSections().getMonitors().setTestRunning(testRunning);
                        loadTest.getTestSections().getInputSection().setTestRunning(testRunning);
                        // here we change monitor running state
                        if (loadTest.getTestSections().getMultipleMonitorSection() != null) {
                            if (loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids() != null) {
                                for (MultipleGrid multipleGrid :
                                        loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids()) {
                                    multipleGrid.getMonitors().setTestRunning(testRunning);
                                }
                            }
                        }
                    }
                }
                updateRefreshChyron(testRunning);
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PostTestWarningSection.toString())) {
                if (!testState.getUpdates().get(i).getValue().isEmpty()) {
                    if (testState.getUpdates().get(i).getIsEnabled().equalsIgnoreCase("true")) {
                        loadTest.getTestSections().getChyronItems().setHasPostTestWarning(true);

                    } else if (testState.getUpdates().get(i).getIsEnabled().equalsIgnoreCase("false")) {
                        loadTest.getTestSections().getChyronItems().setHasPostTestWarning(false);
                    }
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PreConditions.toString())) {
                if (testState.getUpdates().get(i).getId().equalsIgnoreCase("CHYRON_PRECONDITION")) {
                    if (!testState.getUpdates().get(i).getValue().isEmpty()) {
                        loadTest.getTestSections().getChyronItems().setHasPreTestCondition(true);
                        loadTest.getTestSections().getChyronItems().setPreTestCondition(testState.getUpdates().get(i).getValue());
                    }
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PopUpSection.toString())) {
                ControlInfo controlInfo = testState.getUpdates().get(i);
                if (controlInfo.getId().equalsIgnoreCase("PopUpInfo")) {
                    loadTest.getTestSections().getPopUpSection().setPopUpInfo(controlInfo);
                } else {
                    if (controlInfo.getType().equalsIgnoreCase("Button")) {
                        buttonsChyron.add(controlInfo);
                    }
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.TestResultSection.toString())) {
                monitorResult.add(testState.getUpdates().get(i));
                loadTest.getTestSections().getTestResult().setTestResultItems(monitorResult);
                int layoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                testResultsRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layoutHeight));
                setupTestResultSection();

            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InstructionSection.toString())) {
                ControlInfo controlInfo = testState.getUpdates().get(i);
                if (controlInfo.getValue() != null && !controlInfo.getValue().isEmpty() && !controlInfo.getValue().equalsIgnoreCase("")) {
                    loadTest.setInstructions(controlInfo.getValue());
                }
            } else if (testState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                View view = dynamicComponentLayout.findViewWithTag(testState.getUpdates().get(i).getId());
                monitorButtons.add(testState.getUpdates().get(i));
                loadTest.getTestSections().getTestResult().setActionButtons(monitorButtons);
                setupTestResultSection();
                if (view != null) {
                    ControlView controlView = (ControlView) view;
                    controlView.setControlInfo(testState.getUpdates().get(i));
                    controlView.refresh();
                }
            }
        }
        // Cleared only after every update in the batch has been applied.
        DiagnosticTestConstants.stateUpdatePending = false;
        // When the popup is enabled, has new buttons and is not showing, its buttons send a
        // CLICKED action for their control; the second one also sets exitPending and, while the
        // test runs, unlocks navigation. Otherwise any open dialog is replaced by a new one with
        // only title and message, on every update while the popup stays enabled.
        if (loadTest.getTestSections().getPopUpSection().getPopUpInfo() != null) {
            popUpBuilder = new PopUpDialog.Builder(IndividualTestActivity.this);
            popUpBuilder.setCancelable(false);
            popUpBuilder.setTitle(loadTest.getTestSections().getPopUpSection().getSectionHeader());
            popUpBuilder.setMessage(loadTest.getTestSections().getPopUpSection().getPopUpInfo().getValue());
            if (loadTest.getTestSections().getPopUpSection().getPopUpInfo().getIsEnabled().equalsIgnoreCase("true")) {
                if (!buttonsChyron.isEmpty() && !popUpShown) {
                    loadTest.getTestSections().getPopUpSection().setPopUpButton(buttonsChyron);
                    popUpBuilder.setPositiveButton(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {

                            presenter.sendControlAction(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getId(), loadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getType(),
                                    DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            if (isTestRunning()) {
                                popUpShown = true;
                            } else {
                                popUpShown = false;
                            }
                            di.dismiss();
                        }
                    });
                    if (loadTest.getTestSections().getPopUpSection().getPopUpButton().size() > 1) {
                        popUpBuilder.setNegativeButton(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getLabel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                presenter.sendControlAction(loadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getId(), loadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getType(),
                                        DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");

                                exitPending = true;
                                if (isTestRunning()) {
                                    popUpShown = true;
                                    unlockNavigation();
                                } else {
                                    popUpShown = false;
                                }
                                di.dismiss();
                            }
                        });
                    }
                    popUpDialog = popUpBuilder.build();
                    popUpDialog.show();
                    popUpShown = true;
                } else {
                    if (popUpDialog != null && popUpDialog.isShowing()) {
                        popUpDialog.dismiss();
                    }
                    popUpDialog = popUpBuilder.build();
                    popUpDialog.show();
                    popUpShown = true;
                }
            } else {
                // A disabled popup resets popUpShown so the next enabled popup can be shown.
                popUpShown = false;
                if (popUpDialog != null) {
                    popUpDialog.dismiss();
                }
            }
        }

        // The shared plain drop-down receives its list again and redraws.
        if (dropDownControls != null && dropDownControls.size() > 0) {
            View view = dynamicComponentLayout.findViewWithTag("DropDown");
            if (view != null) {
                DropDownControl dropDownControl = (DropDownControl) view;
                dropDownControl.setDropDownArrayList(dropDownControls);
                dropDownControl.refresh();
            }
        }

        // A post-test warning sends the user to CalDashboard once per process, guarded by the
        // static unloadCompleted.
        if (loadTest.getTestSections().getChyronItems().isHasPostTestWarning() && !unloadCompleted) {
            unloadCompleted = true;
            transitionTo(CalDashboard.class);
        }
        // While Active with extended monitors, the list height is refit on up to six updates,
        // counted in a tag under the rvwP4Monitoring key: counts 0 to 5 refit, then it stops. Any
        // other status resets the count, clears legend colors and graph data, unlocks navigation
        // and resets the graph controller.
        if (testState.getTestStatus().equalsIgnoreCase("Active")) {
            if (monitorItems != null && !monitorItems.isEmpty() && monitorItems.get(0).getType().equalsIgnoreCase("MonitorExtendedSection")) {
                Object obj = monitoringRecycler.getTag(R.id.rvwP4Monitoring);
                Integer refreshTimes = obj != null ? (Integer) obj : 0;
                if (refreshTimes <= 5) {
                    fitRecyclerHeight(monitoringRecycler);
                    monitoringRecycler.setTag(R.id.rvwP4Monitoring, refreshTimes + 1);
                }
            }
        } else {
            monitoringRecycler.setTag(R.id.rvwP4Monitoring, 0);
            legendColors.clear();
            graphButtons.forEach((s, button) -> button.clearData());
            unlockNavigation();
            graphController.reset();
        }

        // With multiple-monitor grids, the section header shows only when the status is neither
        // "Active" nor the localized active text.
        if (loadTest.getTestSections().getMultipleMonitorSection() != null &&
                loadTest.getTestSections().getMultipleMonitorSection().getMultipleGrids() != null) {

            boolean hide = !loadTest.getTestSections().getMultipleMonitorSection()
                    .getMultipleGrids().isEmpty();
            if (hide) {
                if (!testState.getTestStatus().equalsIgnoreCase("Active") &&
                        !testState.getTestStatus().equalsIgnoreCase(getString(R.string.str_q1d1_Active))) {
                    monitorSectionHeader.setVisibility(View.VISIBLE);
                } else {
                    monitorSectionHeader.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void refreshMonitors() {

    }

    /**
     * A refresh request pending in the presenter is turned into pendingRefresh before the response
     * is routed. The LoadTest, GetTestState and UnloadTest branches each post their work to the UI
     * thread.
     */
    @Override
    public void onDataAvailable(final ResponseData response) {
        super.onDataAvailable(response);
        if (presenter.needsRefresh()) {
            presenter.setRefreshing(false);
            pendingRefresh = true;
        }
        if (response instanceof LoadTest) {
            // A new load clears unloadRequested so the key cycle check can request an unload
            // again.
            unloadRequested = false;
            Log.e("TAG", "--------- onDataAvailable LoadTest ---------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDelayIndicator();
                    if (response != null) {
                        loadTest = (LoadTest) response;
                        updateLoadTestResult();
                    }
                }
            });
        } else if (response instanceof GetTestState) {
            Log.e("TAG", "--------- GetTestState monitoring ---------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (response != null) {
                        testState = (GetTestState) response;
                        applyTestState(testState, true);

                        // Navigation is locked on the first Active state seen while unlocked;
                        // applyTestState unlocks it again when the status leaves Active.
                        if (!navLocked && ((GetTestState) response).getTestStatus().equalsIgnoreCase("Active")) {
                            lockNavigation();
                        }
                    }

                }
            });
        } else if (response instanceof UnloadTest) {
            Log.e("TAG", "--------- unload test ---------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDelayIndicator();
                    // The UnloadTest reply marks the test unloaded, so the next onResume recreates
                    // the screen, and releases any cleanup flag that was waiting for it.
                    testLoaded = false;
                    if (exitFlag != null) {
                        exitFlag.release();
                        exitFlag = null;
                    }
                    // After an Inactive test with a key cycle, the screen hands the test id and
                    // name to KeyCycleActivity and closes.
                    if (testState != null && testState.getTestStatus().equalsIgnoreCase("Inactive") && testState.getHasKeyCycle()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNavigatedFromDiagnosticTest", true);
                        bundle.putString("TestId", testId);
                        bundle.putString("TestName", testName);
                        Log.d("TestIdP4", testId);
                        Log.d("TestName0", testName);
                        transitionTo(KeyCycleActivity.class, bundle);
                        finish();
                    }

                }
            });
            // The back-press path finishes here once the unload reply has arrived.
            if (finishOnUnload) {
                finish();
            }
            testLoaded = false;
            Log.e("TAG", "test UNLOAD is successful ---------");
        }
    }


    /**
     * Applies a pushed state on the UI thread; unlike onDataAvailable it does not lock navigation
     * for an Active status.
     */
    @Override
    public void onTestStateChanged(final GetTestState testState) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (testState != null) {
                    applyTestState(testState, true);
                }
            }
        });
    }

    /**
     * The shared text is the header, the location and, when modelDataOM is set, the loaded test's
     * text, each part closed with the share separator, then the footer. When graph buttons exist,
     * the images of visible charts are attached as streams.
     */
    @Override
    public void share() {
        shareInfo = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String header = shareInfo.getHeaderInfoString() + "\n";
        String body = header + getLocationForShare();
        if (modelDataOM != null) {
            String withSeparator = body + Constant.SHARE_SEPARATOR + "\n";
            body = withSeparator + loadTest.toString();
        }
        String withSeparator = body + Constant.SHARE_SEPARATOR;
        String text = withSeparator + "\n" + shareInfo.getShareFooter() + "\n";
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!graphButtons.isEmpty()) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            graphButtons.forEach((key, button) -> addGraphImage(imageUris, key, button));
            if (!imageUris.isEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            }
        }
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    // Saves a visible graph as a PNG and collects its Uri for sharing.
    private void addGraphImage(ArrayList<Uri> imageUris, String key, GraphButton button) {
        // Only visible graphs are saved; the file is named after the control label, and a null Uri
        // is skipped.
        if (button.getVisibility() == View.VISIBLE) {
            ControlInfo controlInfo = button.getControlInfo();
            Uri uri = saveViewAsImage(button.getChartView(), controlInfo.getLabel() + ".png");
            if (uri != null) {
                imageUris.add(uri);
            }
        }
    }

    @Override
    public void onDataRefreshed() {

    }

    /**
     * The back button, like the options menu below, is hidden while navigation is locked.
     */
    @Override
    protected boolean hasBackButton() {
        return !menuLocked;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !menuLocked;
    }

    /**
     * Job summary, share, connection and refresh tabs are enabled; the refresh tab later shows
     * running or record through updateRefreshChyron.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    /**
     * Back is ignored while locked. Otherwise it asks for an unload and sets finishOnUnload, so
     * the activity finishes when the UnloadTest reply arrives, not right away.
     */
    @Override
    public void onBackPressed() {
        if (!menuLocked) {
            isBackPressed = true;
            finishOnUnload = true;
            requestUnload();
        }
    }

    /**
     * If the test was unloaded while away, the activity is recreated, and the new onCreate
     * requests a fresh load. Clearing navigatingToP5 here lets unloads go through again after the
     * instructions screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!testLoaded) {
            recreate();
        }
        navigatingToP5 = false;
        setPopUpOnScreen(false);
        NotificationHelper.getInstance().cancelAll();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        SessionManager.getInstance().setCurrentFeature("Diagnostic Tests");
    }

    /**
     * When the feature is enabled, leaving the screen replaces any notification with one for a
     * running test, or a page-loading notification when the test is neither running nor loaded.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (ActivityHelper.isFeatureEnabled(getApplicationContext())) {
            NotificationHelper.getInstance().cancelAll();
            if (testRunning) {
                String message = getResources().getString(R.string.str_notification_diagnostic_test_running, loadTest.getTitle());
                NotificationHelper.getInstance().showNotification(IndividualTestActivity.class, getApplicationContext(), message);
            } else if (!testRunning && !testLoaded) {
                sendPageLodingNotification(getClass());
            }
        }
    }

    /**
     * Clears every lock and popUpShown, shows the menu and back button again, drops any pending
     * refresh and tells the presenter.
     */
    public void unlockNavigation() {
        menuLocked = false;
        popUpShown = false;
        navLocked = false;
        hideMenuAndBackButton(false);
        pendingRefresh = false;
        presenter.unlockNavigation();
    }

    /**
     * Hides the menu and back button and tells the presenter; the counterpart is unlockNavigation.
     */
    public void lockNavigation() {
        menuLocked = true;
        navLocked = true;
        hideMenuAndBackButton(true);
        presenter.lockNavigation();
    }

    /**
     * Does nothing while the instructions screen is being opened. Otherwise unloadRequested is set
     * on the UI thread just before the presenter is asked to unload, so the key cycle check cannot
     * send a second request.
     */
    public void requestUnload() {
        if (!navigatingToP5) {
            Log.e("TAG", "UNLOAD TEST --> ::  " + navigatingToP5);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unloadRequested = true;
                    presenter.unloadTest();
                }
            });
        } else {
            Log.e("TAG", "CANNOT UNLOAD TEST --> It's Navigation to P5 :: " + navigatingToP5);
        }
    }

    /**
     * The flag is stored and released only when the UnloadTest reply arrives.
     */
    @Override
    public void performActivityCleanup(CleanupFlag flag) {
        super.performActivityCleanup(flag);
        exitFlag = flag;
        requestUnload();
    }

    /**
     * The LoadTest reply comes back through onDataAvailable.
     */
    public void requestLoadTest() {
        Log.e("TAG", "loadTestPresenterCall calling isTestLoaded :: " + testLoaded);
        presenter.requestData();
    }

    /**
     * Resets popUpShown and pendingRefresh; an error notification is raised only when the feature
     * is enabled and the last known status is active.
     */
    @Override
    public void onTestError() {
        popUpShown = false;
        pendingRefresh = false;
        // The comparison here ignores case.
        if (ActivityHelper.isFeatureEnabled(getApplicationContext()) && (testState != null && testState.getTestStatus() != null && testState.getTestStatus().equalsIgnoreCase("active"))) {
            NotificationHelper.getInstance().cancelAll();
            NotificationHelper.getInstance().showNotification(IndividualTestActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_diagnostic_test_error));
        }
    }

    /**
     * Shows RUNNING on the refresh tab while the test runs and RECORD otherwise.
     */
    private void updateRefreshChyron(boolean isRunning) {
        if (isRunning) {
            getChyronManager().updateTab(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        } else {
            getChyronManager().updateTab(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
        }
    }

    /**
     * Returns null until a test has been loaded.
     */
    @Override
    public ChyronItems getChyronItems() {
        if (loadTest != null) {
            return loadTest.getTestSections().getChyronItems();
        } else {
            return null;
        }
    }

    /**
     * Null until the first LoadTest has been applied.
     */
    @Override
    public String getScreenTitle() {
        return title;
    }

    public boolean isTestRunning() {
        return testRunning;
    }

    public boolean isPopUpOnScreen() {
        return popUpOnScreen;
    }

    public void setPopUpOnScreen(boolean popUpOnScreen) {
        this.popUpOnScreen = popUpOnScreen;
    }

    /**
     * Counts the controls whose type is "RadioButton", ignoring case. Example: types RadioButton,
     * InputBox, radiobutton give 2.
     */
    private int countRadioButtons(List<ControlInfo> inputControls) {
        int count = 0;
        for (int i = 0; i < inputControls.size(); i++) {
            if (inputControls.get(i).getType().equalsIgnoreCase("RadioButton")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the controls whose type is "DropDown", ignoring case.
     */
    private int countDropDowns(List<ControlInfo> inputControls) {
        int count = 0;
        for (int i = 0; i < inputControls.size(); i++) {
            if (inputControls.get(i).getType().equalsIgnoreCase("DropDown")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns one more than the largest column id among the input controls. Example: ids "1" and
     * "3" give 4, and an empty list gives 1. Every column id must parse as an integer or a
     * NumberFormatException is thrown.
     */
    private int nextColumnId() {
        int maxId = 0;
        for (ControlInfo item : loadTest.getTestSections().getInputSection().getInputControls()) {
            if (maxId < Integer.valueOf(item.getColumnId())) {
                maxId = Integer.valueOf(item.getColumnId());
            }
        }
        maxId++;
        return maxId;
    }

    /**
     * Any failure, such as having no focused view, is caught and ignored, so the call is a no-op
     * when there is no keyboard to hide.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * After a configuration change the grids are rebound, and their height refit is posted so it
     * runs later on the UI thread, after the change has been handled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (multipleMonitors != null && !multipleMonitors.isEmpty()) {
            multipleMonitorAdapter.notifyDataSetChanged();
            monitoringRecycler.post(() -> refreshMonitorLayout());
        }
    }

    /**
     * Turns off nested scrolling again and resizes the list to the sum of its item heights.
     */
    private void refreshMonitorLayout() {
        monitoringRecycler.setNestedScrollingEnabled(false);
        fitRecyclerToContent(monitoringRecycler);
    }

    /**
     * Replaces dynamicComponentLayout in its parent with a wrapper (p4_sw_sensor_wrapper_layout)
     * holding a bordered box (p4_sw_sensor_bd_layout) around a ScrollContainer of fixed height
     * that holds the dynamic layout. The wrapper goes to the same child index, so the sibling
     * order stays the same. buildDynamicComponents looks up both ids.
     */
    private void wrapInSwitchSensorLayout() {
        LinearLayout dynamicLayout = dynamicComponentLayout;
        ViewGroup parent = (ViewGroup) dynamicLayout.getParent();
        int nodePosInParent = parent.indexOfChild(dynamicLayout);
        parent.removeView(dynamicLayout);

        ScrollContainer scrollLayout = new ScrollContainer(this);
        Drawable scrollBar = getResources().getDrawable(R.drawable.p4_scrollbar_thumb, null);
        scrollLayout.setVerticalScrollbarThumbDrawable(scrollBar);
        scrollLayout.setVerticalScrollbarTrackDrawable(getResources().getDrawable(R.drawable.p4_scrollbar_track, null));
        scrollLayout.setVerticalScrollBarEnabled(true); // activate vertical scroll bar
        scrollLayout.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        scrollLayout.setScrollbarFadingEnabled(true);
        scrollLayout.setScrollBarFadeDuration(1000);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setId(R.id.p4_sw_sensor_wrapper_layout);

        // The scroll height comes from a dimension resource given by its numeric id.
        float scrollViewHeight = getResources().getDimension(2131165532);
        scrollLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) scrollViewHeight));

        int margin5dp = (int) getResources()
                .getDimension(R.dimen.padding_5_dp);
        int margin10dp = (int) getResources()
                .getDimension(R.dimen.padding_10_dp);

        // Right padding leaves room for the overlay scroll bar beside the controls.
        dynamicLayout.setPadding(0, margin5dp, margin10dp, 0);

        scrollLayout.addView(dynamicLayout);

        LinearLayout bdLayout = new LinearLayout(this);
        bdLayout.setId(R.id.p4_sw_sensor_bd_layout);

        bdLayout.setPadding(margin5dp, margin10dp, 0, 0);
        bdLayout.setOrientation(LinearLayout.VERTICAL);
        bdLayout.setBackgroundResource(R.drawable.bg_white_all_border);
        LinearLayout.LayoutParams bdLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bdLayoutParams.topMargin = margin5dp;

        bdLayout.addView(scrollLayout);
        linearLayout.addView(bdLayout, bdLayoutParams);
        linearLayout.setPadding(0, margin10dp * 3, 0, margin5dp);
        scrollLayout.setClipToPadding(false); // lets the scroll bar draw into the padding
        scrollLayout.setPadding(0, margin5dp, 0, margin5dp);
        parent.addView(linearLayout, nodePosInParent);

        // The divider is hidden because the bordered box already separates this part.
        dividerDynamic.setVisibility(View.GONE);
    }

    /**
     * Sizes a recycler to its full content: each item is bound off-screen into one cached holder
     * per view type and measured at the recycler's width, or mainLayout's width before the first
     * layout, and the heights are summed. Example: items 40, 40 and 60 px tall give a height of
     * 140. The holder cache is kept in the recycler's recyclerViewH2 tag between calls.
     */
    public void fitRecyclerHeight(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int recycleWidth = recyclerView.getWidth();
        int widthSpec = recycleWidth == 0 ? mainLayout.getWidth() : recycleWidth;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY);

        int totalHeight = 0;

        if (adapter == null) {
            return;
        }

        HashMap<Integer, RecyclerView.ViewHolder> holders = (HashMap<Integer, RecyclerView.ViewHolder>) recyclerView.getTag(R.id.recyclerViewH2);

        if (holders == null) {
            holders = new HashMap<>();
            recyclerView.setTag(R.id.recyclerViewH2, holders);
        }

        for (int i = 0; i < adapter.getItemCount(); i++) {
            int viewHolderType = adapter.getItemViewType(i);
            RecyclerView.ViewHolder holder = holders.get(viewHolderType);

            if (holder == null) {
                holder = adapter.createViewHolder(recyclerView, viewHolderType);
                holders.put(viewHolderType, holder);
            }

            adapter.bindViewHolder(holder, i);
            View mView = holder.itemView;
            // A height spec of 0 is UNSPECIFIED with size 0, so each item takes whatever height it
            // wants.
            mView.measure(widthMeasureSpec, 0);
            totalHeight += mView.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = totalHeight;
        recyclerView.setLayoutParams(params);
    }

    // Sets the RecyclerView height to the summed height of all its items.
    public static void fitRecyclerToContent(RecyclerView recyclerView) {
        // Same measuring as fitRecyclerHeight, but it builds a new holder cache on each call and
        // uses the recycler's current width with no fallback, so it should run after the recycler
        // has been laid out.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int widthMeasureSpec =View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(),
                View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        if (adapter == null) {
            return;
        }
        HashMap<Integer, RecyclerView.ViewHolder> holders = new HashMap<>();

        for (int i = 0; i < adapter.getItemCount(); i++) {
            int viewHolderType = adapter.getItemViewType(i);
            RecyclerView.ViewHolder holder = holders.get(viewHolderType);
            if (holder == null) {
                holder = adapter.createViewHolder(recyclerView, viewHolderType);
                holders.put(viewHolderType, holder);
            }
            adapter.bindViewHolder(holder,i);
            View mView = holder.itemView;
            mView.measure(widthMeasureSpec,0);
            totalHeight += mView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = totalHeight;
        recyclerView.setLayoutParams(params);
    }

    /**
     * The chart background is set from the theme, black for R.style.AppTheme and white otherwise,
     * before the chart is laid out at 1280 by 1024 and drawn to a bitmap. The PNG is written under
     * the app's folder in external storage. A write error is only logged and the Uri is still
     * requested; null is returned if FileUriProvider fails.
     */
    public Uri saveViewAsImage(GraphChartView view, String fileName) {
        if (_currentTheme == R.style.AppTheme) {
            view.setBackgroundColor(Color.BLACK);
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        ViewLayoutHelper.layoutView(view, 1280, 1024);
        Bitmap bitmap = view.createBitmap();
        File toDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + File.separator + fileName);
        try {
            OutputStream out = new FileOutputStream(toDir);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (java.lang.Exception e) {
            Log.e(this.getClass().getSimpleName(), "Error writing bitmap", e);
        }
        // The background is cleared again after the capture so the on-screen chart is unchanged.
        view.setBackground(null);
        Uri uri = null;
        try {
            uri = FileUriProvider.getUriForFile(this, getApplication().getPackageName(), toDir);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Writes exitPending directly, without any of the side effects the instance methods have.
     */
    static void setExitPending(IndividualTestActivity activity, boolean exitPending) {
        activity.exitPending = exitPending;
    }

    /**
     * Writes testLoaded directly; a false value makes the next onResume recreate the activity.
     */
    static void setTestLoaded(IndividualTestActivity activity, boolean testLoaded) {
        activity.testLoaded = testLoaded;
    }

    /**
     * Writes popUpShown directly; false lets the next enabled popup be shown.
     */
    static void setPopUpShown(IndividualTestActivity activity, boolean popUpShown) {
        activity.popUpShown = popUpShown;
    }

    /**
     * Writes navigatingToP5 directly; while it is true requestUnload does nothing.
     */
    static void setNavigatingToP5(IndividualTestActivity activity, boolean navigatingToP5) {
        activity.navigatingToP5 = navigatingToP5;
    }

    /**
     * Replaces the stored cleanup flag without releasing the old one.
     */
    static void setExitFlag(IndividualTestActivity activity, CleanupFlag flag) {
        activity.exitFlag = flag;
    }

    static String getTitle(IndividualTestActivity activity) {
        return activity.title;
    }

    static String getTestId(IndividualTestActivity activity) {
        return activity.testId;
    }

    static String getTestName(IndividualTestActivity activity) {
        return activity.testName;
    }

    /**
     * Returns the presenter created in onCreate, which is null before that.
     */
    static TestPresenter getPresenter(IndividualTestActivity activity) {
        return activity.presenter;
    }

    static CleanupFlag getExitFlag(IndividualTestActivity activity) {
        return activity.exitFlag;
    }

    /**
     * True between lockNavigation and unlockNavigation.
     */
    static boolean isNavLocked(IndividualTestActivity activity) {
        return activity.navLocked;
    }

    /**
     * Same value as the instance method isTestRunning.
     */
    static boolean isTestRunning(IndividualTestActivity activity) {
        return activity.testRunning;
    }

    /**
     * Returning true gives this screen the chyron that configureChyronTabs fills.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

}
