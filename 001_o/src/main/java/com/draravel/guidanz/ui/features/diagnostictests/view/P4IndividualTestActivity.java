/*
 * Loads one diagnostic test through P4IndividualTestPresenter and builds the test's input, output,
 * monitoring, result, status and chyron sections from the returned LoadTest. Later GetTestState
 * batches are applied to those views as incremental updates. onResume requests the load once until
 * an unload clears isTestLoaded, and onDataAvailable sends LoadTest, GetTestState and UnloadTest
 * results to their handlers on the UI thread. During the build, each control's ControlInfo is
 * cached in mapperControlInfo under its id, and most dynamic views are tagged with that same id.
 * An update can therefore locate both the model entry (by indexOf of the cached object) and the
 * view (findViewWithTag), replace the entry and refresh the view. Back press, menu cleanup, or an
 * inactive test that needs a key cycle triggers an unload. The unload result then finishes the
 * screen or moves to the key-cycle screen.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;
import com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn;
import com.draravel.guidanz.ui.features.diagnostictests.model.TabularRow;
import com.draravel.guidanz.ui.features.diagnostictests.model.TestSections;
import com.draravel.guidanz.ui.features.diagnostictests.model.UnloadTest;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.IDiagnosticsTest;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: IP4Observer receives monitoring callbacks, and IDiagnosticsTest
 * exposes the chyron items, test name and key-cycle check to the chyron refresh tab.
 */
@SuppressLint("ClickableViewAccessibility")
public class P4IndividualTestActivity extends GuidanzBaseActivity<IModelDataOM> implements IP4Observer, IDiagnosticsTest {

    private RelativeLayout layoutInstructions;
    /**
     * Fixed views from the inflated layout; the dynamic controls go into llDynamicComponents
     * instead.
     */
    private TextView txtvwTestName, txtvwTestDescriptionValue, txtvwMonitorItemText, txtvwMonitoringItemsBeforeTest;
    /**
     * Shared layout params with 10 px vertical margins, reused by most views added in
     * addDynamicViews and by the popup timer view added later.
     */
    LinearLayout.LayoutParams newViewLayoutParams = null;
    /**
     * Pop-up dialog built from the PopUpSection; it is kept so a later batch whose PopUpInfo is
     * disabled can dismiss it.
     */
    AlertDialog alertDialog = null;
    AlertDialog.Builder alertDialogBuilder = null;
    private LinearLayout llDynamicComponents, layoutP4Monitoring, layoutP4MonitoringAfterStartTest,
            layoutP4MonitoringItems, layoutP4TestResult, layoutP4TestResultButtons, layoutP4Status;
    private LinearLayout mainLinearLayout;
    private RecyclerView rvwP4Monitoring, rvwTestResult;
    private EditText edttxtP4Status;
    /**
     * Adapter data for the result list: either an empty list or the model's full result list,
     * depending on whether any item has a value.
     */
    private List<ControlInfo> testResultsItemList;
    /**
     * Monitor rows shown by p4MonitorItemsAdapter; it stays null when the monitor section is
     * missing or its header is empty.
     */
    private List<ControlInfo> monitorItemList;
    private P4IndividualTestPresenter p4IndividualTestPresenter;
    /**
     * Model from the latest LoadTest. Most methods dereference it, so they assume a load has
     * already completed.
     */
    LoadTest mLoadTest;
    private View testRuler1;
    private String testName;
    boolean flag = true;
    private String testId, bundleTestName;
    /**
     * Latest state batch; read by the instructions click, the unload handler, the key-cycle check
     * and the error notification.
     */
    GetTestState getTestState;
    /**
     * Reused field: it first holds the single shared view for plain drop-downs, then each
     * supported-device drop-down view in turn.
     */
    DropDownView dropDownView = null;
    /**
     * dropDownArrayList gathers every plain DropDown input for the view tagged "DropDown".
     * dropDownList is the current group of SupportedDeviceView drop-downs that share a label.
     */
    ArrayList<ControlInfo> dropDownArrayList, dropDownList;
    /**
     * Set once any SupportedDeviceView drop-down is seen, so the last group is written into
     * dropdownMap after the loop.
     */
    private boolean isSupportedDropdown;
    /**
     * Makes the column header row appear once per run of tabular supported-device checks; a
     * supported-device checkbox that has a status resets it.
     */
    private boolean isSupportedHeaderDisplyed = false;
    /**
     * Keyed by label. LinkedHashMap keeps the groups in first-seen order, and that order becomes
     * the on-screen order of their drop-down views.
     */
    private Map<String, ArrayList<ControlInfo>> dropdownMap;
    /**
     * Maps id to ControlInfo as loaded. If two controls share an id, the later put wins. Updates
     * use the cached object to find the entry to replace in each model list.
     */
    HashMap<String, ControlInfo> mapperControlInfo;
    SupportedDeviceView supportedView;
    private View view;
    /**
     * Label of the supported-device drop-down group being filled; the empty start value means the
     * first such control always opens a new group.
     */
    private String prevKey = "";
    private String content = "";
    private boolean isTestRunning = false;
    /**
     * Set when the pop-up's second (negative) button is clicked.
     */
    private boolean performedAction = false;
    private TextView txtvwTestResultText, txtTestResultTextBeforeTest;
    public P4MonitorItemsAdapter p4MonitorItemsAdapter;
    public P4TestResultItemsAdapter p4TestResultItemsAdapter;
    LinearLayout tabularLayoutLL = null;
    LinearLayout tabularLayout = null;
    /**
     * Alternates SectionButton updates between the header's first slot and its second slot; the
     * value carries over between batches.
     */
    boolean isFirstSectionButtonAdded = false;
    /**
     * Keeps onResume from requesting the test again. It is set after the request and cleared by an
     * UnloadTest result.
     */
    private boolean isTestLoaded = false;
    /**
     * isNavigationToP5 blocks unloading while the instructions screen is open.
     * hideMastheadMenuAndBack is true while monitoring runs; it hides back and menu and turns
     * onBackPressed into a no-op.
     */
    private boolean isNavigationToP5 = false, hideMastheadMenuAndBack = false;
    /**
     * Static, so it survives across instances of this screen. This class only sets it to true,
     * which limits the warnings transition to the first qualifying batch.
     */
    public static boolean navigateToP8 = false;
    private boolean isClickOnShareButton = false;
    /**
     * Stops the same pop-up from reopening on every state batch; the button clicks,
     * stopMonitoringPresenterCall and the monitoring error reset it.
     */
    private boolean isPopupShown = false;
    /**
     * Tells the UnloadTest handler to finish the screen, because onBackPressed does not call
     * super.
     */
    private boolean backPressed = false;
    /**
     * Number of input-section buttons at build time; a SectionButton update fills the header's
     * second slot only when this is above 1.
     */
    private int sectionButtonSize;
    /**
     * Callback from performActivityCleanup, held until the UnloadTest result arrives, then
     * notified once and cleared.
     */
    private IMenuCallback _menuCallback = null;
    private PopUpTimerView popUpTimerView;
    /**
     * Ensures the pop-up timer view is added to llDynamicComponents at most once.
     */
    private boolean isPopTimershown = false;

    /**
     * Sets up the page chrome and the presenter, reading the test id and name from the launching
     * intent. No data is requested here; onResume issues the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        view = getLayoutInflater().inflate(R.layout.activity_p4_individual_test, null);
        setView(view);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
        setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 59769);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        initView();
        tabularLayoutLL = new LinearLayout(this);
        // Without extras, testId and bundleTestName stay null and are passed to the presenter as
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            testId = bundle.getString("TestId");
            bundleTestName = bundle.getString("TestName");
        }
        p4IndividualTestPresenter = new P4IndividualTestPresenter(this);
        p4IndividualTestPresenter.setTestName(bundleTestName);
        p4IndividualTestPresenter.setTestId(testId);
        // Created now but attached only when a Timer update arrives with the cached control
        // enabled.
        popUpTimerView = new PopUpTimerView(this);
        disableSwipeToRefresh();
        setPresenter(p4IndividualTestPresenter);
        showModuleSelector(false);
    }

    /**
     * Binds the fixed views and prepares both RecyclerViews. dropdownMap is created here, which is
     * why addDynamicViews can use it without a null check.
     */
    private void initView() {
        dropdownMap = new LinkedHashMap<>();
        mainLinearLayout = (LinearLayout) findViewById(R.id.llP4Main);
        txtvwTestName = (TextView) findViewById(R.id.txtvwP4TestName);
        testRuler1 = findViewById(R.id.vwP4ruler1);
        txtvwTestDescriptionValue = (TextView) findViewById(R.id.txtvwP4TestDescriptionValue);
        layoutInstructions = (RelativeLayout) findViewById(R.id.layoutP4Instructions);
        llDynamicComponents = (LinearLayout) findViewById(R.id.layoutP4DynamicComponent);
        layoutP4TestResultButtons = (LinearLayout) findViewById(R.id.layoutP4TestResultButtons);
        layoutP4Monitoring = (LinearLayout) findViewById(R.id.layoutP4Monitoring);
        txtvwMonitorItemText = (TextView) findViewById(R.id.txtvwP4MonitorItemText);
        txtvwMonitoringItemsBeforeTest = (TextView) findViewById(R.id.txtP4MonitoringItemsBeforeTest);
        rvwP4Monitoring = (RecyclerView) findViewById(R.id.rvwP4Monitoring);
        layoutP4MonitoringItems = (LinearLayout) findViewById(R.id.layoutP4MonitoringItems);
        layoutP4MonitoringAfterStartTest = (LinearLayout) findViewById(R.id.layoutP4MonitoringAfterStartTest);
        layoutP4TestResult = (LinearLayout) findViewById(R.id.layoutP4TestResult);
        rvwTestResult = (RecyclerView) findViewById(R.id.rvwP4TestResults);
        txtvwTestResultText = (TextView) findViewById(R.id.txtvwP4TestResultText);
        txtTestResultTextBeforeTest = (TextView) findViewById(R.id.txtvwP4TestResultTextBeforeTest);
        layoutP4Status = (LinearLayout) findViewById(R.id.layoutP4Status);
        edttxtP4Status = (EditText) findViewById(R.id.edttxtP4Status);

        // While a finger is down, the parent is told not to intercept touches, so the status box
        // scrolls itself instead of the surrounding container. Interception is allowed again on
        // ACTION_UP. ACTION_MASK strips the pointer-index bits. Returning false leaves normal
        // EditText handling in place.
        edttxtP4Status.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Opens the instructions screen with the current instructions, title and status. The
        // status is empty if no state batch has arrived yet. isNavigationToP5 is set first so that
        // any unload requested while away is skipped.
        layoutInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNavigationToP5 = true;
                String strTestStatus = "";
                if (getTestState != null) {
                    strTestStatus = getTestState.getTestStatus();
                }
                String instructions = mLoadTest.getInstructions();
                Bundle bundle = new Bundle();
                bundle.putString("Instruction", instructions);
                bundle.putString("TestName", testName);
                bundle.putString("TestStatus", strTestStatus);
                transitionTo(P5InstructionsActivity.class, bundle);
            }
        });

        // Layout Managers:
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvwP4Monitoring.setLayoutManager(layoutManager);
        // Change animations are turned off so that notifyItemChanged on frequent monitor updates
        // redraws rows in place, without the default cross-fade.
        RecyclerView.ItemAnimator monitoringItemAnimator = rvwP4Monitoring.getItemAnimator();
        if (monitoringItemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) monitoringItemAnimator).setSupportsChangeAnimations(false);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvwTestResult.setLayoutManager(layoutManager1);
        RecyclerView.ItemAnimator animator = rvwTestResult.getItemAnimator();
        if (animator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    /**
     * Recreates the id cache, then fills it section by section. The order matters:
     * setupTestResultSection checks the cache size, and by then the dynamic, monitor and button
     * entries are already present.
     */
    public void updateLoadTestResult() {
        Log.e("TAG", "updateLoadTestResult");

        // Caching all the test result data locally so that we can avoid checking the view.
        mapperControlInfo = new HashMap<>();

        // The main content is shown only once test data exists.
        mainLinearLayout.setVisibility(View.VISIBLE);
        testRuler1.setVisibility(View.VISIBLE);
        testName = mLoadTest.getTitle();
        txtvwTestName.setText(mLoadTest.getTitle());
        txtvwTestDescriptionValue.setText(mLoadTest.getDescription());
        layoutDyanamicComponents();
        setupMonitoringSection();
        setupTestResultSection();
        setupStatusSection();
        setupChyronButtons();
    }

    /**
     * On the first load the dynamic views are built. On a later load, when the views already
     * exist, only the input controls are entered into the fresh cache and the existing views are
     * kept.
     */
    public void layoutDyanamicComponents() {
        if (llDynamicComponents.getChildCount() == 0) {
            addDynamicViews();
        } else {
            for (ControlInfo inputControl : mLoadTest.getTestSections().getInputSection().getInputControls()) {
                mapperControlInfo.put(inputControl.getId(), inputControl);
            }
        }
    }

    /**
     * Builds llDynamicComponents in a fixed order: input header, input controls, footer, input
     * action buttons, output header, output controls, output action buttons. Each control is
     * cached by id, and most views are tagged with that id so updates can find them.
     */
    public void addDynamicViews() {
        dropDownArrayList = new ArrayList<ControlInfo>();
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        // Resolves the theme's hintsColor attribute; typedValue.data becomes the text color for
        // the tabular header and data cells.
        theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
        newViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 10 px top and bottom gaps are not scaled for density.
        // params has no margins and is used for the rulers.
        newViewLayoutParams.setMargins(0, 10, 0, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        newViewLayoutParams.setMargins(0, 10, 0, 10);

        // The input header is built only when its text is non-empty, so sectionButtonSize stays 0
        // when there is no header.
        if (!mLoadTest.getTestSections().getInputSection().getSectionHeader().isEmpty()) {
            SectionHeaderView sectionHeaderView = new SectionHeaderView(this);
            sectionButtonSize = mLoadTest.getTestSections().getInputSection().getSectionButton() != null ? mLoadTest.getTestSections().getInputSection().getSectionButton().size() : 0;
            // With two or more buttons, only the first two go into the header, and
            // setFirstSectionButton is switched to false before the second one is set. With
            // exactly one button the flag stays true.
            if (mLoadTest.getTestSections().getInputSection().getSectionButton() != null && mLoadTest.getTestSections().getInputSection().getSectionButton().size() != 0) {
                if (mLoadTest.getTestSections().getInputSection().getSectionButton().size() > 1) {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(mLoadTest.getTestSections().getInputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getInputSection().getSectionButton().get(0).getId(), mLoadTest.getTestSections().getInputSection().getSectionButton().get(0));

                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setSectionButtonControlInfoSecond(mLoadTest.getTestSections().getInputSection().getSectionButton().get(1));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getInputSection().getSectionButton().get(1).getId(), mLoadTest.getTestSections().getInputSection().getSectionButton().get(1));
                } else {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(mLoadTest.getTestSections().getInputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getInputSection().getSectionButton().get(0).getId(), mLoadTest.getTestSections().getInputSection().getSectionButton().get(0));
                }
            }

            sectionHeaderView.setSectionHeader(mLoadTest.getTestSections().getInputSection().getSectionHeader());
            sectionHeaderView.setUI();
            sectionHeaderView.setPresenter(p4IndividualTestPresenter);
            llDynamicComponents.addView(sectionHeaderView, newViewLayoutParams);
        }

        // A single RadioGroup collects every RadioButton control. It exists only when there are
        // input controls, and every radio case relies on it.
        RadioGroup radioGroup = null;
        if (mLoadTest.getTestSections().getInputSection().getInputControls().size() > 0) {
            radioGroup = new RadioGroup(this);
            LinearLayout.LayoutParams layoutParamRadio = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);

            AppCheckBoxView cb;
            // Counts down to place the group after the last radio button. Example: for [InputBox,
            // RadioButton, RadioButton, InputTimer] the count is 2, and after the second radio
            // button it reaches 0, so the group sits between the input box and the timer.
            int radioButtonCount = getCountForRadioButton(mLoadTest.getTestSections().getInputSection().getInputControls());
            for (int i = 0; i < mLoadTest.getTestSections().getInputSection().getInputControls().size(); i++) {
                ControlInfo mInputData = mLoadTest.getTestSections().getInputSection().getInputControls().get(i);
                // Every input control is cached, including types that produce no view here.
                mapperControlInfo.put(mInputData.getId(), mInputData);

                // The case labels are compared case-sensitively. Unlisted types add nothing.
                switch (mInputData.getType()) {
                    case "InputBox":
                        // Subtypes are compared case-sensitively here. An InputBox with any
                        // subtype other than NewValue or KeyValue gets no view.
                        if (mInputData.getSubType().equals("NewValue")) {
                            InputBoxNewValueView inputNew = new InputBoxNewValueView(this, _currentTheme);
                            inputNew.setControlInfo(mInputData);
                            inputNew.setUI();
                            inputNew.setTag(mInputData.getId());
                            inputNew.setPresenter(p4IndividualTestPresenter);
                            llDynamicComponents.addView(inputNew, newViewLayoutParams);
                        } else if (mInputData.getSubType().equals("KeyValue")) {
                            KeyValueView keyView = new KeyValueView(this);
                            keyView.setControlInfo(mInputData);
                            keyView.setUI();
                            keyView.setTag(mInputData.getId());
                            keyView.setPresenter(p4IndividualTestPresenter);
                            llDynamicComponents.addView(keyView, newViewLayoutParams);
                        }
                        break;
                    case "DropDown":
                        // Consecutive controls whose labels match prevKey (ignoring case) go into
                        // one group. Example: labels A, A, B give {A:[1,2], B:[3]}. A label that
                        // returns later, as in A, B, A, starts a new list that replaces A's value
                        // but keeps A's original map position.
                        if (mInputData.getSubType().equalsIgnoreCase("SupportedDeviceView")) {
                            isSupportedDropdown = true;
                            if (mInputData.getLabel().equalsIgnoreCase(prevKey)) {
                                if (dropDownList == null) {
                                    dropDownList = new ArrayList<ControlInfo>();
                                }
                                dropDownList.add(mInputData);
                            } else {
                                dropDownList = new ArrayList<ControlInfo>();
                                if (dropDownList != null) {
                                    prevKey = mInputData.getLabel();
                                    dropDownList.add(mInputData);
                                }
                                // The group is put into the map as soon as it starts. Later adds
                                // go into the same list object, so they appear in the map as well.
                                dropdownMap.put(prevKey, dropDownList);
                            }
                        } else {
                            // Plain drop-downs share one view, created with the first such control
                            // and tagged "DropDown". Each later control calls setControlInfo and
                            // setUI on that same view, and the full list is handed over after the
                            // loop.
                            dropDownArrayList.add(mInputData);
                            if (dropDownArrayList.size() == 1) {
                                dropDownView = new DropDownView(this);
                                dropDownView.setPresenter(p4IndividualTestPresenter);
                                dropDownView.setTag("DropDown");
                                llDynamicComponents.addView(dropDownView, newViewLayoutParams);
                            }
                            dropDownView.setControlInfo(mInputData);
                            dropDownView.setUI();
                        }
                        break;
                    case "Check":
                        // CylinderView checkboxes are grouped into a horizontal row tagged "Check"
                        // plus the rowId, with each box at equal weight. Example: rowId "2" with
                        // columnIds 0 and 1 gives row "Check2" holding two boxes, and the second
                        // one is laid out right-to-left.
                        if (mInputData.getSubType().equalsIgnoreCase("CylinderView")) {
                            LinearLayout.LayoutParams layPar = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1.0f);
                            cb = new AppCheckBoxView(this);
                            cb.setControlInfo(mInputData);
                            cb.setUI();
                            cb.setTag(mInputData.getId());
                            cb.setPresenter(p4IndividualTestPresenter);
                            cb.setLayoutParams(layPar);
                            // Integer.valueOf throws NumberFormatException when columnId is not
                            // numeric.
                            if ((Integer.valueOf(mInputData.getColumnId()) == 1)) {
                                cb.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                cb.setTextDirection(View.TEXT_DIRECTION_INHERIT);
                            }
                            String checkBoxViewTag = "Check" + mInputData.getRowId();
                            View dynamicComponent = llDynamicComponents.findViewWithTag(checkBoxViewTag);
                            // The row container is created by the first checkbox with a given
                            // rowId; later checkboxes with that rowId are appended to it.
                            if (dynamicComponent == null) {
                                LinearLayout checkBoxLayout = new LinearLayout(this);
                                checkBoxLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                checkBoxLayout.setOrientation(LinearLayout.HORIZONTAL);
                                checkBoxLayout.addView(cb);
                                checkBoxLayout.setTag(checkBoxViewTag);
                                llDynamicComponents.addView(checkBoxLayout, newViewLayoutParams);
                            } else {
                                LinearLayout viewWithSameTag = (LinearLayout) dynamicComponent;
                                viewWithSameTag.addView(cb);
                            }
                        } else if (mInputData.getSubType().equalsIgnoreCase("SupportedDeviceView")) {
                            // A supported-device checkbox with a non-empty status is shown alone
                            // and resets the header flag, so the next tabular group gets its own
                            // header. An empty status builds a tabular block.
                            if (!mInputData.getControlStatus().equalsIgnoreCase("")) {
                                SupportedDeviceCheckBoxView supportedDeviceCheckBoxView = new SupportedDeviceCheckBoxView(this);
                                supportedDeviceCheckBoxView.setControlInfo(mInputData);
                                supportedDeviceCheckBoxView.setUI();
                                supportedDeviceCheckBoxView.setTag(mInputData.getId());
                                supportedDeviceCheckBoxView.setPresenter(p4IndividualTestPresenter);
                                llDynamicComponents.addView(supportedDeviceCheckBoxView, newViewLayoutParams);
                                isSupportedHeaderDisplyed = false;
                            } else {
                                // Each tabular control gets a new vertical block. Child 0 is the
                                // device view and children 1 onward are data rows; the update code
                                // reads the blocks by those positions.
                                tabularLayoutLL = new LinearLayout(this);
                                LinearLayout.LayoutParams tableParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                tabularLayoutLL.setLayoutParams(tableParams);
                                tabularLayoutLL.setOrientation(LinearLayout.VERTICAL);
                                List<SectionColumn> columnList = mLoadTest.getTestSections().getInputSection().getSectionColumns();
                                int columnSize = 0;
                                // Only non-empty column values count toward columnSize, which
                                // becomes the weight sum for the data rows. When the header was
                                // already built, columnSize stays 0, and LinearLayout then uses
                                // the total weight of the row's children instead.
                                if (columnList.size() != 0 && !isSupportedHeaderDisplyed) {
                                    isSupportedHeaderDisplyed = true;
                                    LinearLayout ll = new LinearLayout(this);
                                    ll.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    ll.setLayoutParams(layoutParams1);
                                    ll.setGravity(Gravity.LEFT);
                                    for (int columncount = 0; columncount < columnList.size(); columncount++) {
                                        if (!columnList.get(columncount).getColumnValue().equalsIgnoreCase("")) {
                                            columnSize = columnSize + 1;
                                            TextView columnTextView = new TextView(this);
                                            columnTextView.setText(columnList.get(columncount).getColumnValue());
                                            columnTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.5f);
                                            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf");
                                            columnTextView.setTypeface(font, Typeface.BOLD);
                                            columnTextView.setTextColor(typedValue.data);
                                            columnTextView.setGravity(Gravity.LEFT);
                                            columnTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                            ll.addView(columnTextView);

                                        }
                                    }
                                    ll.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
                                    llDynamicComponents.addView(ll, newViewLayoutParams);
                                }

                                // The device view starts with its own bottom border. When data
                                // rows follow, the border moves to the whole block.
                                supportedView = new SupportedDeviceView(this);
                                supportedView.setControlInfo(mInputData);
                                supportedView.setUI();
                                supportedView.setTag(mInputData.getId());
                                supportedView.setPresenter(p4IndividualTestPresenter);
                                supportedView.setBottomBorder(true);
                                tabularLayoutLL.addView(supportedView);

                                // Only a control that has tabular rows attaches its block to the
                                // screen.
                                int size = mInputData.getTabularRows().size();
                                if (size != 0) {
                                    supportedView.setBottomBorder(false);
                                    for (int j = 0; j < size; j++) {
                                        LinearLayout ll1 = new LinearLayout(this);
                                        ll1.setOrientation(LinearLayout.HORIZONTAL);
                                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        ll1.setLayoutParams(layoutParams2);
                                        ll1.setGravity(Gravity.LEFT);

                                        // Every cell has weight 1. Example: a header with three
                                        // non-empty columns gives weightSum 3, so three cells
                                        // share the row equally.
                                        int list = mInputData.getTabularRows().get(j).getSectionColumns().size();
                                        ll1.setWeightSum(columnSize);
                                        for (int list1Count = 0; list1Count < list; list1Count++) {
                                            TextView sectionDataTextView = new TextView(this);
                                            sectionDataTextView.setText(mInputData.getTabularRows().get(j).getSectionColumns().get(list1Count).getColumnValue());
                                            sectionDataTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRg.otf");
                                            sectionDataTextView.setTypeface(font, Typeface.BOLD);
                                            sectionDataTextView.setGravity(Gravity.LEFT);
                                            sectionDataTextView.setTextColor(typedValue.data);
                                            sectionDataTextView.setPadding(0, 0, 10, 0);
                                            sectionDataTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                            ll1.addView(sectionDataTextView);
                                        }
                                        tabularLayoutLL.addView(ll1);
                                    }
                                    // addView throws IllegalStateException for a view that already
                                    // has a parent, so any existing parent is cleared first.
                                    if (tabularLayoutLL.getParent() != null) {
                                        ((ViewGroup) tabularLayoutLL.getParent()).removeView(tabularLayoutLL);
                                    }
                                    llDynamicComponents.addView(tabularLayoutLL, newViewLayoutParams);
                                    tabularLayoutLL.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
                                }
                            }
                        }
                        break;
                    // Each radio control resets the group orientation, so the last radio button's
                    // subtype decides the group's layout.
                    case "RadioButton":
                        if (mInputData.getSubType().equalsIgnoreCase("HorizontalRadioButtons")) {
                            radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                        } else {
                            radioGroup.setOrientation(RadioGroup.VERTICAL);
                        }
                        RadioButtonView radioButtonView = new RadioButtonView(this);
                        radioButtonCount--;
                        radioButtonView.setControlInfo(mInputData);
                        radioButtonView.setUI();
                        radioButtonView.setTag(mInputData.getId());
                        LinearLayout.LayoutParams layoutParamRadioButton = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        radioButtonView.setPresenter(p4IndividualTestPresenter);
                        radioGroup.addView(radioButtonView, layoutParamRadioButton);
                        // The group is attached only when the countdown reaches zero, that is,
                        // after its last button.
                        if (radioButtonCount == 0) {
                            llDynamicComponents.addView(radioGroup, layoutParamRadio);
                        }
                        break;
                    case "InputTimer":
                        InputTimerView inputTimerView = new InputTimerView(this, _currentTheme);
                        inputTimerView.setControlInfo(mInputData);
                        inputTimerView.setUI();
                        inputTimerView.setTag(mInputData.getId());
                        inputTimerView.setPresenter(p4IndividualTestPresenter);
                        llDynamicComponents.addView(inputTimerView, newViewLayoutParams);
                        break;
                    // A Timer input builds no view. It only raises containsPopUpTimer, which
                    // suppresses the later action buttons; the pop-up timer is attached on a state
                    // update instead.
                    case "Timer":
                        containsPopUpTimer = true;
                        break;
                }
            }

            // The shared plain drop-down receives the full list at once, after all its controls
            // have been seen.
            if (dropDownArrayList.size() > 0) {
                if (dropDownView != null) {
                    dropDownView.setDropDownArrayList(dropDownArrayList);
                    dropDownView.updateUI();
                }
            }

            // Writes the last group again under its key. The map already holds the same list, so
            // this changes nothing when groups were put as they started.
            if (isSupportedDropdown) {
                dropdownMap.put(prevKey, dropDownList);
            }

            // Each label group gets its own DropDownView, configured from the group's first
            // control and tagged with that control's id. These views come after all other input
            // controls, whatever their position in the list.
            if (dropdownMap != null) {
                Iterator<String> iter = dropdownMap.keySet().iterator();
                String key = null;
                while (iter.hasNext()) {
                    dropDownView = new DropDownView(this);
                    key = iter.next();
                    ArrayList<ControlInfo> array = dropdownMap.get(key);
                    dropDownView.setDropDownArrayList(array);
                    dropDownView.setControlInfo(array.get(0));
                    dropDownView.setPresenter(p4IndividualTestPresenter);
                    dropDownView.setTag(array.get(0).getId());
                    dropDownView.setUI();
                    dropDownView.updateUI();
                    llDynamicComponents.addView(dropDownView, newViewLayoutParams);
                }
            }
        }

        // Only the first checkbox with the ECM cutout status gets a footer.
        for (ControlInfo mInputControls : mLoadTest.getTestSections().getInputSection().getInputControls()) {
            // The type is compared case-sensitively with the Checkbox constant. Controls with an
            // empty status are skipped before the resource comparison.
            if (mInputControls.getType().equals(DiagnosticTestConstants.InputType.Checkbox.toString()) && !mInputControls.getControlStatus().isEmpty()) {
                if (mInputControls.getControlStatus().equalsIgnoreCase(getResources().getString(R.string.str_p4_ECM_Cutout))) {
                    FooterControlView footerControlView = new FooterControlView(this);
                    footerControlView.setControlInfo(mInputControls);
                    footerControlView.setUI();
                    footerControlView.setTag(mInputControls.getId());
                    llDynamicComponents.addView(footerControlView);
                    break;
                }
            }
        }

        // Input action buttons are placed under a ruler, added without layout params. A Timer
        // found among the input controls suppresses them.
        if (mLoadTest.getTestSections().getInputSection().getActionButtons().size() > 0) {
            if (!containsPopUpTimer) {
                llDynamicComponents.addView(new HorizontalRulerView(this), params);
                for (int k = 0; k < mLoadTest.getTestSections().getInputSection().getActionButtons().size(); k++) {
                    ControlInfo mActionButton = mLoadTest.getTestSections().getInputSection().getActionButtons().get(k);
                    mapperControlInfo.put(mActionButton.getId(), mActionButton);
                    ActionButtonView actionButtonView = new ActionButtonView(this);
                    actionButtonView.setControlInfo(mActionButton);
                    actionButtonView.setUI();
                    actionButtonView.setTag(mActionButton.getId());
                    actionButtonView.setPresenter(p4IndividualTestPresenter);
                    llDynamicComponents.addView(actionButtonView);
                }
            }
        }

        // The output header mirrors the input header, except that with a single button
        // setFirstSectionButton is false here rather than true.
        if (!mLoadTest.getTestSections().getOutputSection().getSectionHeader().isEmpty()) {
            llDynamicComponents.addView(new HorizontalRulerView(this), params);
            SectionHeaderView sectionHeaderView = new SectionHeaderView(this);
            if (mLoadTest.getTestSections().getOutputSection().getSectionButton() != null && mLoadTest.getTestSections().getOutputSection().getSectionButton().size() != 0) {
                if (mLoadTest.getTestSections().getOutputSection().getSectionButton().size() > 1) {
                    sectionHeaderView.setFirstSectionButton(true);
                    sectionHeaderView.setControlInfoFirst(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0).getId(), mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0));

                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setSectionButtonControlInfoSecond(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(1));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(1).getId(), mLoadTest.getTestSections().getOutputSection().getSectionButton().get(1));
                } else {
                    sectionHeaderView.setFirstSectionButton(false);
                    sectionHeaderView.setControlInfoFirst(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                    sectionHeaderView.setTag("SectionHeaderView");
                    mapperControlInfo.put(mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0).getId(), mLoadTest.getTestSections().getOutputSection().getSectionButton().get(0));
                }
            }

            sectionHeaderView.setSectionHeader(mLoadTest.getTestSections().getOutputSection().getSectionHeader());
            sectionHeaderView.setUI();
            sectionHeaderView.setPresenter(p4IndividualTestPresenter);
            llDynamicComponents.addView(sectionHeaderView, newViewLayoutParams);
        }

        // A Timer among the output controls raises containsPopUpTimer only after the input action
        // buttons are already built, so it suppresses the output and result buttons but not the
        // input ones.
        if (mLoadTest.getTestSections().getOutputSection().getOutputControls().size() > 0) {
            llDynamicComponents.addView(new HorizontalRulerView(this), params);
            for (int l = 0; l < mLoadTest.getTestSections().getOutputSection().getOutputControls().size(); l++) {
                ControlInfo mOutputControl = mLoadTest.getTestSections().getOutputSection().getOutputControls().get(l);
                mapperControlInfo.put(mOutputControl.getId(), mOutputControl);
                switch (mOutputControl.getType()) {
                    case "OutputTimer":
                        OutputTimerView outView = new OutputTimerView(this);
                        outView.setControlInfo(mOutputControl);
                        outView.setUI();
                        outView.setTag(mOutputControl.getId());
                        llDynamicComponents.addView(outView, newViewLayoutParams);
                        break;
                    case "ProgressBar":
                        ProgressBarView progressBarView = new ProgressBarView(this);
                        progressBarView.setControlInfo(mOutputControl);
                        progressBarView.setUI();
                        progressBarView.setTag(mOutputControl.getId());
                        llDynamicComponents.addView(progressBarView, newViewLayoutParams);
                        break;
                    case "Timer":
                        containsPopUpTimer = true;
                        break;
                }
            }
        }

        if (mLoadTest.getTestSections().getOutputSection().getActionButtons().size() > 0) {
            if (!containsPopUpTimer) {
                llDynamicComponents.addView(new HorizontalRulerView(this), params);
                for (int m = 0; m < mLoadTest.getTestSections().getOutputSection().getActionButtons().size(); m++) {
                    ControlInfo mActionButton = mLoadTest.getTestSections().getOutputSection().getActionButtons().get(m);
                    mapperControlInfo.put(mActionButton.getId(), mActionButton);
                    ActionButtonView actionButtonView = new ActionButtonView(this);
                    actionButtonView.setControlInfo(mActionButton);
                    actionButtonView.setUI();
                    actionButtonView.setTag(mActionButton.getId());
                    actionButtonView.setPresenter(p4IndividualTestPresenter);
                    llDynamicComponents.addView(actionButtonView);
                }
            }
        }
    }

    /**
     * Set while building and never cleared in this class. addActionButtonDynamically checks it
     * too, so a pop-up timer also removes the test-result buttons.
     */
    boolean containsPopUpTimer = false;

    /**
     * The monitor section appears only when it exists and has header text. Its rows start hidden
     * behind the before-test text until an Active monitor update swaps them.
     */
    private void setupMonitoringSection() {
        Log.e("TAG", "setupMonitoringSection");
        TestSections mTestSections = mLoadTest.getTestSections();
        if (mTestSections.getMonitors() != null) {
            if (!mTestSections.getMonitors().getSectionHeader().isEmpty()) {
                txtvwMonitorItemText.setText(mTestSections.getMonitors().getSectionHeader());
                layoutP4Monitoring.setVisibility(View.VISIBLE);

                // An empty or missing item list becomes a new empty list, so the adapter always
                // gets a non-null list once the header is present.
                if (mTestSections.getMonitors().getMonitorItems() != null && !mTestSections.getMonitors().getMonitorItems().isEmpty()) {
                    monitorItemList = mTestSections.getMonitors().getMonitorItems();
                    layoutP4MonitoringItems.setVisibility(View.VISIBLE);
                } else {
                    monitorItemList = new ArrayList<>();
                }

                for (ControlInfo monitor : monitorItemList) {
                    mapperControlInfo.put(monitor.getId(), monitor);
                }

                p4MonitorItemsAdapter = new P4MonitorItemsAdapter(monitorItemList, this);
                rvwP4Monitoring.setAdapter(p4MonitorItemsAdapter);
                layoutP4MonitoringAfterStartTest.setVisibility(View.GONE);
                txtvwMonitoringItemsBeforeTest.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs at load time and again for each TestResultSection or ActionButtons update, so it must
     * tolerate repeated calls against the same views.
     */
    private void setupTestResultSection() {
        Log.e("TAG", "setupTestResultSection");
        TestSections mTestSections = mLoadTest.getTestSections();
        if (mTestSections.getTestResult() != null) {
            //Test Result Text
            if (!mTestSections.getTestResult().getSectionHeader().isEmpty()) {
                layoutP4TestResult.setVisibility(View.VISIBLE);
                txtvwTestResultText.setText(mLoadTest.getTestSections().getTestResult().getSectionHeader());
                //Test result objects
                if (mTestSections.getTestResult().getTestResultItems() != null && !mTestSections.getTestResult().getTestResultItems().isEmpty()) {
                    // Only items with a non-empty value are cached. The adapter list stays empty
                    // unless at least one item has a value, and then it becomes the model's full
                    // list. Example: ["", "12"] shows both items, while ["", ""] shows none.
                    testResultsItemList = new ArrayList<>();
                    for (ControlInfo testResultItem : mLoadTest.getTestSections().getTestResult().getTestResultItems()) {
                        if (testResultItem.getValue() != null && !testResultItem.getValue().equals(""))
                            mapperControlInfo.put(testResultItem.getId(), testResultItem);
                    }
                    for (int i = 0; i < mLoadTest.getTestSections().getTestResult().getTestResultItems().size(); i++) {
                        if (mLoadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue() == null ||
                                mLoadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue().isEmpty() ||
                                mLoadTest.getTestSections().getTestResult().getTestResultItems().get(i).getValue().equals("")) {
                            //Do Nothing
                        } else {
                            testResultsItemList = mLoadTest.getTestSections().getTestResult().getTestResultItems();
                        }
                    }
                    p4TestResultItemsAdapter = new P4TestResultItemsAdapter(testResultsItemList, this);
                    rvwTestResult.setAdapter(p4TestResultItemsAdapter);
                    // The result list replaces the placeholder text whenever the cache holds any
                    // entry, including entries from other sections.
                    if (mapperControlInfo.size() != 0) {
                        txtTestResultTextBeforeTest.setVisibility(View.GONE);
                        rvwTestResult.setVisibility(View.VISIBLE);
                    }
                } else {
                    txtTestResultTextBeforeTest.setVisibility(View.VISIBLE);
                    rvwTestResult.setVisibility(View.GONE);
                }

                //Action buttons
                if (mTestSections.getTestResult().getActionButtons() != null) {
                    // Action buttons are rebuilt each time the section is set up.
                    addActionButtonDynamically(mLoadTest.getTestSections().getTestResult().getActionButtons());
                }
            }
        }
    }

    /**
     * Empties the container before adding buttons, so repeated calls replace the buttons rather
     * than append them. With a pop-up timer present, the container is still shown and cleared but
     * left empty.
     */
    private void addActionButtonDynamically(List<ControlInfo> actionButtons) {
        layoutP4TestResultButtons.setVisibility(View.VISIBLE);
        layoutP4TestResultButtons.removeAllViews();

        LinearLayout.LayoutParams newViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        newViewLayoutParams.setMargins(0, 10, 0, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        newViewLayoutParams.setMargins(0, 10, 0, 10);

        if (actionButtons.size() > 0) {
            if (!containsPopUpTimer) {
                layoutP4TestResultButtons.addView(new HorizontalRulerView(this), params);
                for (int i = 0; i < actionButtons.size(); i++) {
                    ControlInfo actionButton = actionButtons.get(i);
                    mapperControlInfo.put(actionButton.getId(), actionButton);
                    ActionButtonView actionButtonView = new ActionButtonView(this);
                    actionButtonView.setControlInfo(actionButton);
                    actionButtonView.setUI();
                    actionButtonView.setTag(actionButton.getId());
                    actionButtonView.setPresenter(p4IndividualTestPresenter);
                    layoutP4TestResultButtons.addView(actionButtonView);
                }
            }
        }
    }

    /**
     * The status box is hidden only when isEnabled is "false", ignoring case; any other value
     * leaves it visible.
     */
    private void setupStatusSection() {
        layoutP4Status.setVisibility(View.VISIBLE);
        if (mLoadTest.getTestSections().getStatusSection().getIsEnabled().equalsIgnoreCase("false")) {
            layoutP4Status.setVisibility(View.GONE);
        }

        if ((mLoadTest.getTestSections() != null) && (mLoadTest.getTestSections().getStatusSection().getValue() != null) && !mLoadTest.getTestSections().getStatusSection().getValue().isEmpty()) {
            edttxtP4Status.setText(mLoadTest.getTestSections().getStatusSection().getValue());
            // Records the loaded text as the last status message. Update handling compares new
            // messages against it to skip repeats.
            mLoadTest.setLastStatusMessage(mLoadTest.getTestSections().getStatusSection().getValue());
        }
        // Moves the cursor to the end so the newest line is in view.
        edttxtP4Status.setSelection(edttxtP4Status.getText().length());
    }

    /**
     * Caches the chyron buttons by id so ChyronButtons updates can find and replace them.
     */
    private void setupChyronButtons() {
        if (mLoadTest.getTestSections().getChyronItems().getChyronButtons() != null) {
            for (ControlInfo chyronButton : mLoadTest.getTestSections().getChyronItems().getChyronButtons()) {
                mapperControlInfo.put(chyronButton.getId(), chyronButton);
            }
        }
    }

    /**
     * When the test is inactive and needs a key cycle, an unload is requested; its result then
     * opens the key-cycle screen.
     */
    @Override
    public void checkifKeycycleRequired() {
        if (getTestState != null && getTestState.getTestStatus().equalsIgnoreCase("Inactive")) {
            if (getTestState.getHasKeyCycle()) {
                unloadTestPresenterCall();
            }
        }
    }

    /**
     * Applies one state batch to the model and the views, then shows or dismisses the pop-up,
     * refreshes the shared drop-down, may open the warnings screen, and stops monitoring unless
     * the status is Active.
     */
    public void updateGetTestStateResult(GetTestState getTestState) {
        this.getTestState = getTestState;
        // These collectors start empty on each call, so the pop-up buttons, result items and
        // action buttons come from this batch only.
        ArrayList<ControlInfo> popUpButtonsNew = new ArrayList<>();
        ArrayList<ControlInfo> popTestResultsNew = new ArrayList<>();
        ArrayList<ControlInfo> popActionButtonsNew = new ArrayList<>();
        // When the batch has updates, the monitor list is emptied and refilled with this batch's
        // monitor entries in order, so monitors absent from the batch drop out of the list.
        if (getTestState.getUpdates() != null) {
            if (monitorItemList != null) {
                monitorItemList.clear();
            }
            for (int j = 0; j < getTestState.getUpdates().size(); j++) {
                ControlInfo updates = getTestState.getUpdates().get(j);
                if (updates.getSection().equalsIgnoreCase(DiagnosticTestConstants.SectionHeader.MonitorSection.toString())) {
                    monitorItemList.add(updates);
                }
            }
        }

        // The key-cycle unload is requested before any other update in the batch is applied.
        if (this.getTestState != null && this.getTestState.getTestStatus().equalsIgnoreCase("Inactive")) {
            if (this.getTestState.getHasKeyCycle()) {
                unloadTestPresenterCall();
            }
        }

        for (int i = 0; getTestState.getUpdates() != null && i < getTestState.getUpdates().size(); i++) {
            if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString())) {
                if (getTestState.getUpdates().get(i).getSubType().equals("SupportedDeviceView")) {
                    ControlInfo supportedDeviceControlInfo = getTestState.getUpdates().get(i);
                    // The view position is rowId plus 2 when the update carries tabular rows, or
                    // plus 3 when it does not. Example: rowId "1" with rows gives child 3, and
                    // without rows gives child 4. A non-numeric rowId throws
                    // NumberFormatException.
                    int tabularViewPosition = Integer.parseInt(supportedDeviceControlInfo.getRowId());
                    if (supportedDeviceControlInfo.getTabularRows().size() >= 1) {
                        tabularViewPosition = tabularViewPosition + 2;
                    } else {
                        tabularViewPosition = tabularViewPosition + 3;
                    }
                    // Positions beyond the current child count are ignored.
                    if (llDynamicComponents.getChildCount() <= tabularViewPosition) {
                        //Do Nothing
                    } else {
                        if (llDynamicComponents.getChildAt(tabularViewPosition) instanceof LinearLayout) {
                            LinearLayout tabularLayout = (LinearLayout) llDynamicComponents.getChildAt(tabularViewPosition);
                            if (tabularLayout == null) {
                                //Do Nothing
                            } else {
                                // Inside the block, data row k (children 1 to 5) shows column 1 of
                                // tabular row k-1, so at most five rows are refreshed. Child 0 is
                                // the device view and is left alone.
                                if (tabularLayout.getChildCount() >= 1) {
                                    if (tabularLayout.getChildAt(1) instanceof LinearLayout) {
                                        LinearLayout rowDataLayout = (LinearLayout) tabularLayout.getChildAt(1);
                                        if (rowDataLayout.getChildCount() > 1) {
                                            if (rowDataLayout.getChildAt(1) instanceof TextView) {
                                                TextView tv1 = (TextView) rowDataLayout.getChildAt(1);
                                                if (supportedDeviceControlInfo.getTabularRows().size() > 0) {
                                                    if (supportedDeviceControlInfo.getTabularRows().get(0).getSectionColumns().size() > 1) {
                                                        tv1.setText(supportedDeviceControlInfo.getTabularRows().get(0).getSectionColumns().get(1).getColumnValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (supportedDeviceControlInfo.getTabularRows().size() >= 2) {
                                    if (tabularLayout.getChildAt(2) instanceof LinearLayout) {
                                        LinearLayout rowDataLayout = (LinearLayout) tabularLayout.getChildAt(2);
                                        if (rowDataLayout.getChildCount() > 1) {
                                            if (rowDataLayout.getChildAt(1) instanceof TextView) {
                                                TextView tv1 = (TextView) rowDataLayout.getChildAt(1);
                                                if (supportedDeviceControlInfo.getTabularRows().size() > 1) {
                                                    if (supportedDeviceControlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        tv1.setText(supportedDeviceControlInfo.getTabularRows().get(1).getSectionColumns().get(1).getColumnValue().toString() + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (supportedDeviceControlInfo.getTabularRows().size() >= 3) {
                                    if (tabularLayout.getChildAt(3) instanceof LinearLayout) {
                                        LinearLayout rowDataLayout = (LinearLayout) tabularLayout.getChildAt(3);
                                        if (rowDataLayout.getChildCount() > 1) {
                                            if (rowDataLayout.getChildAt(1) instanceof TextView) {
                                                TextView tv1 = (TextView) rowDataLayout.getChildAt(1);
                                                if (supportedDeviceControlInfo.getTabularRows().size() > 1) {
                                                    if (supportedDeviceControlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        tv1.setText(supportedDeviceControlInfo.getTabularRows().get(2).getSectionColumns().get(1).getColumnValue().toString() + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (supportedDeviceControlInfo.getTabularRows().size() >= 4) {
                                    if (tabularLayout.getChildAt(4) instanceof LinearLayout) {
                                        LinearLayout rowDataLayout = (LinearLayout) tabularLayout.getChildAt(4);
                                        if (rowDataLayout.getChildCount() > 1) {
                                            if (rowDataLayout.getChildAt(1) instanceof TextView) {
                                                TextView tv1 = (TextView) rowDataLayout.getChildAt(1);
                                                if (supportedDeviceControlInfo.getTabularRows().size() > 1) {
                                                    if (supportedDeviceControlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        tv1.setText(supportedDeviceControlInfo.getTabularRows().get(3).getSectionColumns().get(1).getColumnValue().toString() + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (supportedDeviceControlInfo.getTabularRows().size() >= 5) {
                                    if (tabularLayout.getChildAt(5) instanceof LinearLayout) {
                                        LinearLayout rowDataLayout = (LinearLayout) tabularLayout.getChildAt(5);
                                        if (rowDataLayout.getChildCount() > 1) {
                                            if (rowDataLayout.getChildAt(1) instanceof TextView) {
                                                TextView tv1 = (TextView) rowDataLayout.getChildAt(1);
                                                if (supportedDeviceControlInfo.getTabularRows().size() > 1) {
                                                    if (supportedDeviceControlInfo.getTabularRows().get(1).getSectionColumns().size() > 1) {
                                                        tv1.setText(supportedDeviceControlInfo.getTabularRows().get(4).getSectionColumns().get(1).getColumnValue().toString() + "");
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
                // Every input-section update replaces its model entry, found through the object
                // cached at build time, and refreshes the view tagged with its id. Any view with
                // that tag must implement IP4CustomViewDataChangeObserver or the cast fails.
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getInputSection().getInputControls().indexOf(cachedInputSection);
                Log.e("TAG", "index " + objectIndex);
                if (objectIndex >= 0) {
                    mLoadTest.getTestSections().getInputSection().getInputControls().set(objectIndex, getTestState.getUpdates().get(i));
                }

                View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                if (view != null) {
                    IP4CustomViewDataChangeObserver basedataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                    basedataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                    basedataChangeObserver.updateUI();
                }

            }
            // By id, this finds only the supported-device drop-downs, which are tagged with their
            // group's first control id; the shared plain drop-down is tagged "DropDown" and is
            // refreshed after the loop.
            if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && getTestState.getUpdates().get(i).getType().equals("DropDown")) {
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getInputSection().getInputControls().indexOf(cachedInputSection);
                if (objectIndex >= 0)
                    mLoadTest.getTestSections().getInputSection().getInputControls().set(objectIndex, getTestState.getUpdates().get(i));
                View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                if (view != null) {
                    IP4CustomViewDataChangeObserver basedataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                    basedataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                    basedataChangeObserver.updateUI();
                }
            }

            // From this line on, each update goes to at most one branch of the else-if chain. The
            // Timer branch reads isEnabled from the cached build-time control, not from the
            // update.
            if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && getTestState.getUpdates().get(i).getType().equals("Timer")) {
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                if (popUpTimerView != null && cachedInputSection.getIsEnabled().equalsIgnoreCase("true") && !isPopTimershown) {
                    Log.e("PopTimerview", "Created");
                    popUpTimerView.setVisibility(View.VISIBLE);
                    popUpTimerView.setControlInfo(cachedInputSection);
                    popUpTimerView.setUI();
                    popUpTimerView.setPresenter(p4IndividualTestPresenter);
                    popUpTimerView.setTag(cachedInputSection.getId());
                    llDynamicComponents.addView(popUpTimerView, newViewLayoutParams);
                    isPopTimershown = true;
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.SectionButton.toString())) {
                if (mLoadTest.getTestSections().getInputSection().getSectionButton() != null && mLoadTest.getTestSections().getInputSection().getSectionButton().size() != 0) {
                    List<ControlInfo> sectionData = new ArrayList<>();
                    sectionData.add(getTestState.getUpdates().get(i));
                    mLoadTest.getTestSections().getInputSection().setSectionButton(sectionData);
                    ControlInfo controlInfo = getTestState.getUpdates().get(i);
                    View view = llDynamicComponents.findViewWithTag("SectionHeaderView");
                    if (view != null) {
                        SectionHeaderView sectionHeaderView = (SectionHeaderView) view;
                        // Within a run of updates, the first goes to slot one and the next to slot
                        // two, then the flag resets. Example: X then Y gives X first and Y second.
                        // With single-button batches, the slot alternates from batch to batch.
                        if (!isFirstSectionButtonAdded) {
                            sectionHeaderView.setControlInfoFirst(controlInfo);
                            isFirstSectionButtonAdded = true;
                            sectionHeaderView.updateUI();
                        } else {
                            if (sectionButtonSize > 1) {
                                sectionHeaderView.setSectionButtonControlInfoSecond(controlInfo);
                            }
                            sectionHeaderView.updateUI();
                            isFirstSectionButtonAdded = false;
                        }
                    }
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InputSection.toString()) && getTestState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString()) || getTestState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.SectionButton.toString())) {
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getInputSection().getActionButtons().indexOf(cachedInputSection);
                Log.e("TAG", "index " + objectIndex);
                if (objectIndex >= 0) {
                    mLoadTest.getTestSections().getInputSection().getActionButtons().set(objectIndex, getTestState.getUpdates().get(i));
                }

                View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                if (view != null) {
                    IP4CustomViewDataChangeObserver basedataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                    basedataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                    basedataChangeObserver.updateUI();
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.OutputSection.toString()) && !getTestState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getOutputSection().getOutputControls().indexOf(cachedInputSection);
                Log.e("TAG", "index " + objectIndex);
                if (objectIndex >= 0) {
                    mLoadTest.getTestSections().getOutputSection().getOutputControls().set(objectIndex, getTestState.getUpdates().get(i));

                    View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                    if (view != null) {
                        IP4CustomViewDataChangeObserver basedataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                        basedataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                        basedataChangeObserver.updateUI();
                    }
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.OutputSection.toString()) && getTestState.getUpdates().get(i).getType().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                ControlInfo cachedInputSection = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getOutputSection().getActionButtons().indexOf(cachedInputSection);
                Log.e("TAG", "index " + objectIndex);
                if (objectIndex >= 0) {
                    mLoadTest.getTestSections().getOutputSection().getActionButtons().set(objectIndex, getTestState.getUpdates().get(i));
                }

                View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                if (view != null) {
                    IP4CustomViewDataChangeObserver dataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                    dataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                    dataChangeObserver.updateUI();
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.MonitorSection.toString())) {
                ControlInfo monitoredItem = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = monitorItemList.indexOf(monitoredItem);
                if (objectIndex >= 0) {
                    monitorItemList.set(objectIndex, getTestState.getUpdates().get(i));
                    p4MonitorItemsAdapter.notifyItemChanged(objectIndex);
                    mLoadTest.getTestSections().getMonitors().setMonitorItems(monitorItemList);
                }

                // An Active status shows the live monitor rows; any other status shows the
                // before-test text.
                if (getTestState.getTestStatus().equalsIgnoreCase("Active")) {
                    layoutP4MonitoringAfterStartTest.setVisibility(View.VISIBLE);
                    txtvwMonitoringItemsBeforeTest.setVisibility(View.GONE);
                } else {
                    layoutP4MonitoringAfterStartTest.setVisibility(View.GONE);
                    txtvwMonitoringItemsBeforeTest.setVisibility(View.VISIBLE);
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.StatusSection.toString())) {
                String str = edttxtP4Status.getText().toString();
                // A new non-empty message is appended on its own line, unless it equals the last
                // message ignoring case. Example: "Ready" plus "Running" gives "Ready\nRunning",
                // and a following "running" is ignored.
                if (getTestState.getUpdates().get(i).getValue().isEmpty() || mLoadTest.getLastStatusMessage().equalsIgnoreCase(getTestState.getUpdates().get(i).getValue())) {
                    //Do nothing
                } else {
                    if (str.isEmpty()) {
                        str = getTestState.getUpdates().get(i).getValue();
                    } else {
                        str = str + "\n" + getTestState.getUpdates().get(i).getValue();
                    }
                    edttxtP4Status.setText(str);
                    mLoadTest.getTestSections().getStatusSection().setValue(str);
                    mLoadTest.setLastStatusMessage(getTestState.getUpdates().get(i).getValue());
                    edttxtP4Status.setSelection(edttxtP4Status.getText().length());
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.ChyronButtons.toString())) {
                ControlInfo cachedChyron = mapperControlInfo.get(getTestState.getUpdates().get(i).getId());
                int objectIndex = mLoadTest.getTestSections().getChyronItems().getChyronButtons().indexOf(cachedChyron);
                if (objectIndex >= 0) {
                    mLoadTest.getTestSections().getChyronItems().getChyronButtons().set(objectIndex, getTestState.getUpdates().get(i));
                    // For the Start button: enabled means not running; disabled with status Active
                    // means running; disabled with status Inactive means not running. Other ids
                    // and other statuses leave the flag as it was, and each decision is copied
                    // into the three sections.
                    if (Boolean.parseBoolean(getTestState.getUpdates().get(i).getIsEnabled()) && getTestState.getUpdates().get(i).getId().equalsIgnoreCase("Start")) {
                        isTestRunning = false;
                        mLoadTest.getTestSections().getTestResult().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getMonitors().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getInputSection().setTestRunning(isTestRunning);
                    } else if (!Boolean.parseBoolean(getTestState.getUpdates().get(i).getIsEnabled()) && getTestState.getUpdates().get(i).getId().equalsIgnoreCase("Start") && getTestState.getTestStatus().equalsIgnoreCase("Active")) {
                        isTestRunning = true;
                        mLoadTest.getTestSections().getTestResult().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getMonitors().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getInputSection().setTestRunning(isTestRunning);
                    } else if (!Boolean.parseBoolean(getTestState.getUpdates().get(i).getIsEnabled()) && getTestState.getUpdates().get(i).getId().equalsIgnoreCase("Start") && getTestState.getTestStatus().equalsIgnoreCase("Inactive")) {
                        isTestRunning = false;
                        mLoadTest.getTestSections().getTestResult().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getMonitors().setTestRunning(isTestRunning);
                        mLoadTest.getTestSections().getInputSection().setTestRunning(isTestRunning);
                    }
                }

                updateChyronImage(isTestRunning);
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PostTestWarningSection.toString())) {
                if (!getTestState.getUpdates().get(i).getValue().isEmpty()) {
                    mLoadTest.getTestSections().getChyronItems().setHasPostTestWarning(true);
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PreConditions.toString())) {
                if (getTestState.getUpdates().get(i).getId().equalsIgnoreCase("CHYRON_PRECONDITION")) {
                    if (!getTestState.getUpdates().get(i).getValue().isEmpty()) {
                        mLoadTest.getTestSections().getChyronItems().setHasPreTestCondition(true);
                        mLoadTest.getTestSections().getChyronItems().setPreTestCondition(getTestState.getUpdates().get(i).getValue());
                    }
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.PopUpSection.toString())) {
                ControlInfo popupData = getTestState.getUpdates().get(i);
                if (popupData.getId().equalsIgnoreCase("PopUpInfo")) {
                    mLoadTest.getTestSections().getPopUpSection().setPopUpInfo(popupData);
                } else if (popupData.getType().equalsIgnoreCase("Button")) {
                    popUpButtonsNew.add(popupData);
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.TestResultSection.toString())) {
                popTestResultsNew.add(getTestState.getUpdates().get(i));
                mLoadTest.getTestSections().getTestResult().setTestResultItems(popTestResultsNew);
                int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                rvwTestResult.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height));
                setupTestResultSection();
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.InstructionSection.toString())) {
                ControlInfo controlInfo = getTestState.getUpdates().get(i);
                if (controlInfo.getValue() != null && !controlInfo.getValue().isEmpty() && !controlInfo.getValue().equalsIgnoreCase("")) {
                    mLoadTest.setInstructions(controlInfo.getValue());
                }
            } else if (getTestState.getUpdates().get(i).getSection().equals(DiagnosticTestConstants.SectionHeader.ActionButtons.toString())) {
                View view = llDynamicComponents.findViewWithTag(getTestState.getUpdates().get(i).getId());
                popActionButtonsNew.add(getTestState.getUpdates().get(i));
                mLoadTest.getTestSections().getTestResult().setActionButtons(popActionButtonsNew);
                setupTestResultSection();
                if (view != null) {
                    IP4CustomViewDataChangeObserver dataChangeObserver = (IP4CustomViewDataChangeObserver) view;
                    dataChangeObserver.setControlInfo(getTestState.getUpdates().get(i));
                    dataChangeObserver.updateUI();
                }
            }
        }
        DiagnosticTestConstants.isAllSelected = false;

        // The dialog cannot be cancelled by back or outside taps. It opens only when PopUpInfo is
        // enabled, this batch brought buttons, and no pop-up is marked shown. The first button
        // becomes positive and a second one, if present, negative.
        if (mLoadTest.getTestSections().getPopUpSection().getPopUpInfo() != null) {
            alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle(mLoadTest.getTestSections().getPopUpSection().getSectionHeader());
            alertDialogBuilder.setMessage(mLoadTest.getTestSections().getPopUpSection().getPopUpInfo().getValue());
            if (mLoadTest.getTestSections().getPopUpSection().getPopUpInfo().getIsEnabled().equalsIgnoreCase("true")) {
                if (!popUpButtonsNew.isEmpty() && !isPopupShown) {
                    isPopupShown = true;
                    mLoadTest.getTestSections().getPopUpSection().setPopUpButton(popUpButtonsNew);
                    alertDialogBuilder.setPositiveButton(mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            p4IndividualTestPresenter.performAction(mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getId(), mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(0).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            // After a click, the pop-up stays marked as shown while the test runs,
                            // so later batches in the same run do not reopen it.
                            if (isTestRunning) {
                                isPopupShown = true;
                            } else {
                                isPopupShown = false;
                            }
                            dialog.dismiss();
                        }
                    });
                    if (mLoadTest.getTestSections().getPopUpSection().getPopUpButton().size() > 1) {
                        alertDialogBuilder.setNegativeButton(mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getLabel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                p4IndividualTestPresenter.performAction(mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getId(), mLoadTest.getTestSections().getPopUpSection().getPopUpButton().get(1).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                                performedAction = true;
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
            } else {
                // A disabled PopUpInfo closes any dialog still open from an earlier batch.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        }

        // Hands the shared plain drop-down its full control list again after the batch.
        if (dropDownArrayList != null && dropDownArrayList.size() > 0) {
            View view = llDynamicComponents.findViewWithTag("DropDown");
            if (view != null) {
                DropDownView dropDownView1 = (DropDownView) view;
                dropDownView1.setDropDownArrayList(dropDownArrayList);
                dropDownView1.updateUI();
            }
        }
        if (mLoadTest.getTestSections().getChyronItems().isHasPostTestWarning() && !navigateToP8) {
            navigateToP8 = true;
            transitionTo(P8TestWarningsActivity.class);
        }

        // Any status other than Active stops polling and brings back the back button and menu.
        if (!getTestState.getTestStatus().equalsIgnoreCase("Active")) {
            stopMonitoringPresenterCall();
        }
    }

    /**
     * Sorts results by model type and applies them through runOnUiThread, because callers may
     * deliver data off the main thread.
     */
    @Override
    public void onDataAvailable(IModelDataOM model) {
        super.onDataAvailable(model);

        if (model instanceof LoadTest) {
            Log.e("TAG", "--------- onDataAvailable LoadTest ---------");
            // The load result hides the progress indicator and rebuilds or re-caches the screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDelayIndicator();
                    if (model != null) {
                        mLoadTest = (LoadTest) model;
                        updateLoadTestResult();
                    }
                }
            });
        } else if (model instanceof GetTestState) {
            Log.e("TAG", "--------- GetTestState monitoring ---------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (model != null) {
                        getTestState = (GetTestState) model;
                        updateGetTestStateResult(getTestState);
                    }
                }
            });
        } else if (model instanceof UnloadTest) {
            Log.e("TAG", "--------- unload test ---------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDelayIndicator();
                    // Clearing isTestLoaded lets the next onResume load the test again.
                    isTestLoaded = false;
                    if(_menuCallback != null){
                        _menuCallback.onActivityCleanupCompleted();
                        _menuCallback = null;
                    }

                    // An inactive test that needs a key cycle goes to the key-cycle screen with
                    // the test id and name, and this screen finishes.
                    if (getTestState != null && getTestState.getTestStatus().equalsIgnoreCase("Inactive")) {
                        if (getTestState.getHasKeyCycle()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isNavigatedFromDiagnosticTest", true);
                            bundle.putString("TestId", testId);
                            bundle.putString("TestName", bundleTestName);
                            Log.d("TestIdP4", testId);
                            Log.d("TestName0", bundleTestName);
                            transitionTo(KeyCycleResetActivity.class, bundle);
                            finish();
                        }
                    }
                }
            });

            // Finishing is deferred to this point because onBackPressed only requests the unload.
            if(backPressed){
                finish();
            }
            isTestLoaded = false;
            Log.e("TAG", "test UNLOAD is successful ---------");
        }

    }

    /**
     * Monitoring callback. A non-null batch is applied on the UI thread, and the handler stores it
     * as the current state.
     */
    @Override
    public void onTestMonitoringDataChanged(GetTestState getTestState) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getTestState != null) {
                    updateGetTestStateResult(getTestState);
                }
            }
        });
    }

    /**
     * Builds the email body in this order: share header, location, the loaded test's text between
     * separators when the base model is set, then the footer. ACTION_SENDTO with a mailto URI
     * limits the chooser to email apps.
     */
    @Override
    public void share() {
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String body = share.getHeaderInfoString();
        body = body + "\n";
        body = body + getLocationForShare();

        if (modelDataOM != null) {
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            body = body + "\n";
            body = body + mLoadTest.toString();
        }
        body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        body = body + "\n" + share.getShareFooter() + "\n";
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    /**
     * Both the back button and the menu are hidden while monitoring runs.
     */
    @Override
    protected boolean hasBackButton() {
        return !hideMastheadMenuAndBack;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !hideMastheadMenuAndBack;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Enables the job summary, share, connection and refresh tabs; the refresh tab's icon follows
     * the running state.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    @Override
    public void onTabVisible() {

    }

    @Override
    public void onTabInVisible() {
    }

    /**
     * Does not call super. It requests an unload and leaves finishing to the UnloadTest result,
     * and does nothing while monitoring hides back.
     */
    @Override
    public void onBackPressed() {
        if (!hideMastheadMenuAndBack) {
            // isBackPressed belongs to the base activity; backPressed is this screen's own flag,
            // read when the unload completes.
            isBackPressed = true;
            backPressed = true;
            unloadTestPresenterCall();
        }
    }

    /**
     * Loads the test when it is not loaded. It also clears the instructions flag so unloading
     * works again after returning, cancels any pending notification and re-enables the menu items.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isTestLoaded) {
            Log.e("TAG", "test should be LOAD now ---------");
            loadTestPresenterCall();
            isTestLoaded = true;
        }
        this.isNavigationToP5 = false;
        setClickOnShareButton(false);
        CustomNotificationManager.getInstance().cancelNotification();
        this.configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Acts only when the whole app is in the background. A running test posts a notification that
     * leads back here; a test that is neither running nor loaded posts a page-loading
     * notification.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            if (isTestRunning) {
                String notificationMsg = getResources().getString(R.string.str_notification_diagnostic_test_running, mLoadTest.getTitle());
                CustomNotificationManager.getInstance().sendNotification(P4IndividualTestActivity.class, getApplicationContext(), notificationMsg);
            } else {
                if (!isTestRunning && !isTestLoaded) {
                    sendPageLodingNotification(getClass());
                }
            }
        }
    }

    /**
     * Counterpart of startMonitoringPresenterCall. It shows back and the menu again and allows the
     * next pop-up before stopping the presenter's polling.
     */
    public void stopMonitoringPresenterCall() {
        this.hideMastheadMenuAndBack = false;
        isPopupShown = false;
        hideMenuAndBackButton(hideMastheadMenuAndBack);
        p4IndividualTestPresenter.stopMonitoringTestState();
    }

    /**
     * Hides back and the menu while the presenter polls, which also turns onBackPressed into a
     * no-op.
     */
    public void startMonitoringPresenterCall() {
        this.hideMastheadMenuAndBack = true;
        hideMenuAndBackButton(hideMastheadMenuAndBack);
        p4IndividualTestPresenter.startMonitoringTestState();
    }

    /**
     * Skipped while the instructions screen is open, so the test stays loaded there. The presenter
     * call always runs on the UI thread.
     */
    public void unloadTestPresenterCall() {
        if (!isNavigationToP5) {
            Log.e("TAG", "UNLOAD TEST --> ::  " + isNavigationToP5);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    p4IndividualTestPresenter.unloadTest();
                }
            });
        } else {
            Log.e("TAG", "CANNOT UNLOAD TEST --> It's Navigation to P5 :: " + isNavigationToP5);
        }
    }


    /**
     * The menu callback is notified only when the UnloadTest result arrives, after the unload this
     * method requests.
     */
    @Override
    public void performActivityCleanup(IMenuCallback menuCallback){
        super.performActivityCleanup(menuCallback);
        _menuCallback = menuCallback;
        unloadTestPresenterCall();
    }

    /**
     * The result arrives asynchronously through onDataAvailable as a LoadTest.
     */
    public void loadTestPresenterCall() {
        Log.e("TAG", "loadTestPresenterCall calling isTestLoaded :: " + isTestLoaded);
        p4IndividualTestPresenter.requestData();
    }

    /**
     * The error notification is posted only while the app is in the background and the status is
     * "active", in any case.
     */
    @Override
    public void getNotificationMonitoringError() {
        // Clearing the pop-up flag lets the next batch that carries pop-up buttons show its dialog
        // again.
        isPopupShown = false;
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            if (getTestState != null && getTestState.getTestStatus() != null) {
                if (getTestState.getTestStatus().equalsIgnoreCase("active")) {
                    CustomNotificationManager.getInstance().cancelNotification();
                    CustomNotificationManager.getInstance().sendNotification(P4IndividualTestActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_diagnostic_test_error));
                }
            }
        }
    }

    /**
     * Switches the refresh tab icon between the running and record states.
     */
    private void updateChyronImage(boolean status) {
        if (status)
            getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        else
            getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
    }


    /**
     * Reads from the loaded model, so it assumes a LoadTest has arrived.
     */
    @Override
    public ChyronItems getChyronItems() {
        return mLoadTest.getTestSections().getChyronItems();
    }

    @Override
    public String getTestName() {
        return testName;
    }

    public boolean isTestRunning() {
        return isTestRunning;
    }

    public boolean isClickOnShareButton() {
        return isClickOnShareButton;
    }

    public void setClickOnShareButton(boolean clickOnShareButton) {
        isClickOnShareButton = clickOnShareButton;
    }

    /**
     * Counts RadioButton types case-insensitively; addDynamicViews uses the count to know when the
     * last radio button has been added.
     */
    private int getCountForRadioButton(List<ControlInfo> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equalsIgnoreCase("RadioButton")) {
                count++;
            }
        }
        return count;
    }

    private int getCountForDropDown(List<ControlInfo> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equalsIgnoreCase("DropDown")) {
                count++;
            }
        }
        return count;
    }

    private int calculateControlSpanCount() {
        int maxColumn = 0;
        for (ControlInfo mInputData : mLoadTest.getTestSections().getInputSection().getInputControls()) {
            if ((maxColumn < (Integer.valueOf(mInputData.getColumnId())))) {
                maxColumn = Integer.valueOf(mInputData.getColumnId());
            }
        }
        return maxColumn + 1;
    }

    /**
     * Any exception, such as having no focused view, is swallowed, so the call then does nothing.
     */
    public void hideKeyBoardOnDoneButton() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            // nothing to do.
        }
    }
}
