/*
 * Shows the faults of the connected equipment as a sectioned RecyclerView and routes taps on those
 * faults to detail, accessibility, clear-faults and browser screens. onCreate reads the intent
 * extras to set the module-selection and diagnostic-session flags, then builds the presenter.
 * onResume and handleChyronClosed decide whether to ask that presenter for data, and
 * onDataAvailable receives the FaultsInfo it produces. getFaultData then rebuilds the adapter:
 * banner sections come first, followed by one section per fault group, chosen by the data's mode.
 * The flags isTraversingToF2, isTraversingToB28 and isB28Loaded, the static faultCodeOnF1ForFIS
 * and refreshFaults together decide whether returning to the screen reloads the faults or reuses
 * the cached data. A smart-analytic extraction status of 0, 1 or 2, kept in PreferenceHelper,
 * drives a countdown service, a local "ReverseTimerService" broadcast and the background
 * notification.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IModelDeviceInfo;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS5ResumeDiagnosticSessionActivity;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.features.faults.presenter.F1FaultsAndAnalysisPresenter;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4fFragment;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5RefreshFragment_2;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.presenter.SelectModulePresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.utils.share.model.ShareInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter callbacks through IF1FaultAndAnalysisObserver and chyron refresh-tab
 * callbacks through the two fragment observer interfaces. The base class supplies getCurrentState,
 * modulesInfo, modelDataOM, share, pageTitle and the chyron and menu helpers used throughout.
 */
public class F1FaultAndAnalysisActivity extends GuidanzBaseActivity<IModelDataOM>
        implements IF1FaultAndAnalysisObserver, Tab4DS4fFragment.IRefreshFaultObserver,
        Tab5RefreshFragment_2.IAutoRefreshFaultObserver {

    /**
     * Created in onCreate only when fetchPICData returns a state; every lifecycle callback and
     * refresh path below calls into it.
     */
    private F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter;

    private RecyclerView recyclerView;
    private ProgressBar pgbarADBR;

    /**
     * Set to this in onCreate and used to read resources and styles while fault sections are
     * built.
     */
    public Context context;

    /**
     * Replaced with a new adapter on every getFaultData call; checkForSuccessMessage and
     * updateExtractionCompleteUI act on whichever instance is current at the time.
     */
    SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Last FaultsInfo delivered by the presenter; onResume rebuilds the list from it after
     * returning from the detail screen without reloading.
     */
    private FaultsInfo mFaultsInfo;
    private TextView view;
    TextView txtvwSmartAnalyticExtraction;
    private TextView txtvwSuccess;
    private TextView txtvwPrognosticsRepairsCount, txtvwPrognosticsRepairs;
    private TextView txtvwFastTrackRepairCount, txtvwFastTrackRepairAvailable;
    private TextView txtvwDiagnosticSession;
    private RelativeLayout layoutServiceNow, layoutT1cNoData, lytnoDataj1939, layoutErrorHeader;
    private TextView imgServiceNow, imgdiagnosticSessionNext;

    private LinearLayout layoutSmartAnalyticExtraction, layoutDiagnosticSession,
            layoutFastTrackRepairAvailable, layoutPrognosticsRepairs,
            rulesLineFastTrackRepairs, rulesLinePrognosticsRepairs;
    private LinearLayout layoutAnalyticalRepairs;
    TextView imgSmartAnalyticExtractionArrow;
    private ScrollView nestedScrollView;
    RelativeLayout layoutSmartService;
    private TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;

    /**
     * True when opened from DS1 with the navigation flag; onDataAvailable clears it once the
     * diagnostic session tab has been selected.
     */
    private boolean isFromDS1 = false;
    /**
     * Set to the groups of each delivered FaultsInfo; its size decides whether the clear-fault
     * menu items are enabled.
     */
    private List<FaultsGroup> faultsGroupList = new ArrayList<>();

    /**
     * Holds this activity so that every F1FaultSection can call back into it.
     */
    private IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver;

    private TextView txtvwServiceNow;
    private String engineName = "";

    /**
     * isTraversingToB28 and isB28Loaded are set when the accessibility screen is opened, so that
     * onResume reloads and then runs refreshView on return; both are cleared after that resume.
     */
    private boolean isTraversingToB28 = false, isB28Loaded = false;
    /**
     * Lets the auto-refresh toast in refreshView appear at most once per activity instance.
     */
    private boolean bisAutorRefreshToastDisplayed = true;
    /**
     * True after leaving for the detail screen or after onRestart; onResume then rebuilds the
     * adapter from mFaultsInfo instead of requesting new data.
     */
    private boolean isTraversingToF2 = false;

    private boolean isFromDataIntake = false;
    private String deviceName = "";
    private Button btnCancelDialog;
    private AlertDialog alertDialog;
    /**
     * True only when the last built list was in IAS mode; buildSubjectForShare then uses the
     * faults-and-analysis title.
     */
    private Boolean isIALoaded = false;
    private ImageTextCustomView imgtxtvwSuccessMessageForClearFaults;
    private TextView txtvwNotes;
    /**
     * Set by populateIASData when the first group has a disclaimer but no summary; share() then
     * appends the probability description text.
     */
    private boolean isProbabilityDiscliamershown = false;
    /**
     * Exception passed in the intent extras; checkForExceptionInBundle copies it into mFaultsInfo
     * when the data has no internal error of its own.
     */
    private Exception exception = null;
    /**
     * Taken from the DS1 data-changed extra; handleChyronClosed uses it to decide whether the
     * presenter keeps treating calls as coming from DS1.
     */
    private boolean isFaultRefreshNeed = false;
    /**
     * Starts true and is cleared after the first FaultsInfo is shown, so later resumes and chyron
     * closes stop issuing requestData.
     */
    private boolean refreshFaults = true;

    public boolean isFromAddFault = false;
    private double systemId;

    /**
     * Read from the first-time-refresh extra when that key is present.
     */
    private boolean isFirstTimeFaultRefresh;
    /**
     * Set when the countdown finish broadcast arrives; onStop uses it to choose between the
     * running and the finished notification text.
     */
    private boolean isTimerEnd = false;
    /**
     * Listens for the "ReverseTimerService" action registered in onResume; both the countdown
     * service and updateExtractionBroadcast send that action.
     */
    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateADBRBanner(intent);
        }
    };

    /**
     * Guards onDestroy so that unregisterReceiver is attempted only after a registration.
     */
    private boolean isReceiverRegistered = false;

    // for multi module
    private SelectModulePresenter selectModulePresenter;

    /**
     * True when the clear-faults flow returned here with an exception; refreshView then does a
     * full requestData instead of a manual refresh, and onDataAvailable clears it.
     */
    private boolean isExceptionFromClearFault;
    /**
     * Decides whether the synthetic system-level entry is selected in the module list, which
     * disables the refresh tab and the clear-fault items and is forwarded to the detail and
     * clear-faults screens.
     */
    private boolean isSystemLevelSelectedinMultiModule = false;
    /**
     * Makes the first onResume request data, with the system-level module call if needed; it is
     * cleared so that later resumes depend on refreshFaults instead.
     */
    private boolean isFirstTimeLoading = true;
    /**
     * Static, so it is shared by all instances; a non-zero value marks a fault code whose FIS
     * request should be retried. It starts null, onResume sets it to 0 after its data request, and
     * onTryAgainClick checks for null before comparing it.
     */
    public static Integer faultCodeOnF1ForFIS;

    /**
     * Instance accessor that reads the static field.
     */
    public Integer getFaultCodeOnF1ForFIS() {
        return faultCodeOnF1ForFIS;
    }

    public static void setFaultCodeOnF1ForFIS(Integer faultCodeOnF1ForFIS) {
        F1FaultAndAnalysisActivity.faultCodeOnF1ForFIS = faultCodeOnF1ForFIS;
    }

    /**
     * setView must run before initialize and initializeLayoutVariables so that findViewById can
     * find the inflated views. The extras are read before the presenter is built because the
     * presenter takes deviceName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_f1_faults_dashboard, null);
        setView(view);
        initialize();
        initializeLayoutVariables();
        context = this;
        if1FaultAndAnalysisObserver = this;
        sectionAdapter = new SectionedRecyclerViewAdapter();
        isFaultRefreshNeed = false;
        // With no extras at all, the system-level view is chosen in the else branch below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            systemId = bundle.getDouble("SystemId");
            engineName = bundle.getString("EngineName");
            deviceName = bundle.getString("isDeviceName");
            isFromDataIntake = bundle.getBoolean("fromDataIntake");
            // Defaults to false when the clear-faults flow did not pass the key.
            isExceptionFromClearFault = bundle.getBoolean("ClearAllFaultsException", false);

            // Both DS1 values are read only when the navigation key is present; otherwise
            // isFromDS1 stays false and isFaultRefreshNeed stays false.
            if (bundle.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)) {
                isFromDS1 = bundle.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
                isFaultRefreshNeed = bundle.getBoolean(DSEquimentInformationConstants.b_IS_DATACHANGED_ONDS1);
                // Static copy that handleChyronClosed checks and clears after the chyron closes.
                ChyronArgsConstants.isFromDS1check = isFromDS1;
            }
            if (bundle.containsKey(DSEquimentInformationConstants.b_IS_FIRST_TIME_FAULT_REFRESH)) {
                isFirstTimeFaultRefresh = bundle.getBoolean(DSEquimentInformationConstants.b_IS_FIRST_TIME_FAULT_REFRESH);
            }
            // An explicit IS_SYSTEM_LEVEL_SELECTED=true wins. The presence of either clear-faults
            // key means the user came back from clearing faults on one module, so module level is
            // kept; in every other case system level is the default. For example, extras that hold
            // only isMonitoringOnBeforeClearFaults=false give false.
            if(bundle.containsKey("IS_SYSTEM_LEVEL_SELECTED") &&
                    bundle.getBoolean("IS_SYSTEM_LEVEL_SELECTED")){
                isSystemLevelSelectedinMultiModule = true;

            }else if(bundle.containsKey("ClearAllFaultsException") ||
                    bundle.containsKey("isMonitoringOnBeforeClearFaults")){
                isSystemLevelSelectedinMultiModule = false;
            }else{
                isSystemLevelSelectedinMultiModule = true;
            }
        }else{
            isSystemLevelSelectedinMultiModule = true;
        }
        // When no current state comes back, the presenter and the title are never set here.
        GetCurrentState currentState = fetchPICData();
        if (currentState != null) {
            f1FaultsAndAnalysisPresenter = new F1FaultsAndAnalysisPresenter(this, context,
                    deviceName, currentState, getLocationForShare());
            // 59916 is the faults icon glyph
            if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.SCANFAULTS
                    || currentState.getConnectionType() == GetCurrentState.ConnectionType.J1939 || currentState.getConnectionType() == GetCurrentState.ConnectionType.UDS_DEVICE
                    || currentState.getConnectionType() == GetCurrentState.ConnectionType.CSAR || currentState.getConnectionType() == GetCurrentState.ConnectionType.EATON) {
                // Reached on the scan-faults path or for the listed connection types; every other
                // connection gets the faults-and-analysis title in the else branch.
                String faultSingleModuleTitle = getResources().getString(R.string.str_f1_faults);
                setTitle(faultSingleModuleTitle, true, 59916);

            } else {
                String faultsAndAnalytics = getResources().getString(R.string.str_f1_faults_analysis);
                setTitle(faultsAndAnalytics, true, 59916);
            }

        }
        setPresenter(f1FaultsAndAnalysisPresenter);
        selectModulePresenter = new SelectModulePresenter(null);
        showModuleSelector(true);
        setSwipeDown(false);
        // Coming back from the clear-faults screen with monitoring on, the presenter saves the
        // fault changes with "True" so that this state carries over.
        if (bundle != null && bundle.getBoolean("isMonitoringOnBeforeClearFaults")) {
            f1FaultsAndAnalysisPresenter.saveFaultChanges("True");
        }
        InsiteUtil.swipeDownToRecylceView(recyclerView,mSwipeRefreshLayout);
    }

    public boolean getIsSystemLevelSelectedinMultiModule() {
        return isSystemLevelSelectedinMultiModule;
    }

    public void setIsSystemLevelSelectedinMultiModule(boolean isSystemLevelSelectedinMultiModule) {
        this.isSystemLevelSelectedinMultiModule = isSystemLevelSelectedinMultiModule;
    }

    /**
     * With more than one module, a synthetic system-level Module using the "FAULTS" feature is
     * prepended. When system level is chosen, only that entry stays selected. For example, modules
     * A and B become [System, A, B], with System selected and A and B deselected. A single module
     * leaves the list untouched.
     */
    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {
        super.onModulesInfoAvailable(modulesInfo);
        if (modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            ArrayList<Module> moduleList = new ArrayList<>();
            final Module module = new Module();
            module.setIsSystemLevel(true);
            module.setSEMName(getResources().getString(R.string.str_system_level_faults));
            module.setFeatureName("FAULTS");
            moduleList.add(module);
            moduleList.addAll(modulesInfo.getModuleList());

            if(isSystemLevelSelectedinMultiModule) {
                for (int i = 0; i < moduleList.size(); i++) {
                    moduleList.get(i).setIsSelected(moduleList.get(i).getIsSystemLevel());
                }
                // The header text change is posted to the UI thread, so this callback is not
                // required to run on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtvwBaseModuleType.setText(module.getSEMName());
                    }
                });
            }
            // Replaces the base list, so later size checks such as size() > 1 count the
            // system-level entry too.
            this.modulesInfo.setModuleList(moduleList);
        }
    }


    /**
     * Looks up the list and the two empty-state layouts, and turns off nested scrolling on the
     * list so that it scrolls with its parent.
     */
    public void initializeLayoutVariables() {
        recyclerView = findViewById(R.id.rvFault);
        recyclerView.setNestedScrollingEnabled(false);
        view = (TextView) findViewById(R.id.textView10);
        txtvwNotes = (TextView) findViewById(R.id.txtvwNotes);

        layoutT1cNoData = (RelativeLayout) findViewById(R.id.layoutT1cNoData);
        lytnoDataj1939 = (RelativeLayout) findViewById(R.id.lytnoDataj1939);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        enableSwipeTorefresh();
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Every tab is enabled except refresh, which is turned off while system-level faults are shown
     * for equipment with more than one module.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        if(modulesInfo != null && modulesInfo.getModuleList().size() > 1  &&
                isSystemLevelSelectedinMultiModule){
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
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
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs on every return to the screen. It registers the countdown receiver, sets up the menu,
     * syncs the presenter's flags, and then either rebuilds the list from cache or requests fresh
     * data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // From API 33 RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(br, new IntentFilter("ReverseTimerService"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, new IntentFilter("ReverseTimerService"));
        }
        // Set so that onDestroy knows a registration exists to undo.
        isReceiverRegistered = true;
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,
                MenuManager.MenuConditionType.Registered.getInt());
        // Flags are pushed to the presenter before any request below, so that the request sees the
        // B28 and DS1 origin and the current share location.
        f1FaultsAndAnalysisPresenter.isCallingFromB28(isB28Loaded);
        f1FaultsAndAnalysisPresenter.setLocationShareURL(getLocationForShare());
        f1FaultsAndAnalysisPresenter.isCallingFromDS1(isFromDS1);
        // Returning from the detail screen shows the cached data again at once, without waiting
        // for a reload.
        if (isTraversingToF2 && mFaultsInfo != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setAdapter(getFaultData(mFaultsInfo));
                }
            });
        }

        // Reloads on the first visit (isTraversingToF2 is still false), after the accessibility
        // screen, or when a FIS fault code is pending. Returning from the detail screen with code
        // 0 skips the reload and keeps only the rebuilt adapter.
        if (!(isTraversingToF2) || isTraversingToB28 || faultCodeOnF1ForFIS != 0) {
            setSwipeDown(false);
            setPerformanceInfo("FaultsInfo");
            // When coming from DS1, diagnostic-session faults are requested instead of the normal
            // fault list.
            if (isFromDS1) {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),
                        PreferenceHelper.getInstance().getDeviceName(), "");
                f1FaultsAndAnalysisPresenter.getDSFaultsInfo();
            } else if (isFirstTimeLoading) {
                isFirstTimeLoading = false;
                if (isSystemLevelSelectedinMultiModule) {
                    f1FaultsAndAnalysisPresenter.callselectModuleWithSystemLevel(true);
                }
                f1FaultsAndAnalysisPresenter.requestData();
            } else if (refreshFaults) {
                f1FaultsAndAnalysisPresenter.requestData();
            }
            // Cleared so that the next return from the detail screen does not reload again.
            faultCodeOnF1ForFIS = 0;
        }

        // After the accessibility screen, refreshView either starts a manual refresh or keeps
        // monitoring as it is.
        if (isB28Loaded) {
            refreshView();
        }
        // Cleared so that the refresh after B28 happens only once per return.
        isB28Loaded = false;

        // A timerStatus of 2 from the base class marks the extraction as complete and redraws the
        // sections.
        if (timerStatus == 2) {
            updateExtractionCompleteUI();
        }

    }

    /**
     * Shows the error header. When the message contains the contact screen's title, that phrase
     * becomes a black, underlined, clickable link to the contact screen; otherwise the message is
     * shown as plain text. The error code is shown with an "e" prefix.
     */
    public void setErrorBanner(Exception exception) {
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
            String message = exception.getMessage();
            Spannable spannable;
            // The <u> tags are removed before the indices are computed, so that the span offsets
            // match the text actually shown.
            if ((message.contains("<u>")) || (message.contains("</u>"))) {
                message = message.replace("<u>", "").replace("</u>", "");
            }
            spannable = new SpannableString(message);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            final String keyword = getString(R.string.str_q4_title);
            int startIndex = message.indexOf(keyword);
            // The end index is the start index plus the keyword length. For example, a keyword of
            // 7 characters found at index 12 is spanned over 12 to 19, end exclusive.
            int endIndex = startIndex + keyword.length();
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);

            txtvwErrorMesasge.setText(spannable);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link
            // text would not react.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        txtvwErrorCode.setText("e" + exception.getErrorCode());
    }

    @Override
    public void onExceptionShowBanner(final Exception exception) {
        F1FaultAndAnalysisActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the runtime type of the delivered model. FaultsInfo rebuilds the screen,
     * DiagnosticSessionFaultsInfo opens the session tab, ShareInformation and ViewAssessment are
     * stored for sharing, and FaultsSettings triggers refreshView.
     */
    @Override
    public void onDataAvailable(final IModelDataOM modelDataOM) {

        super.onDataAvailable(modelDataOM);
        if (modelDataOM instanceof FaultsInfo) {
            // Cached so that onResume can redraw after the detail screen and share() can check the
            // mode.
            mFaultsInfo = (FaultsInfo) modelDataOM;
            isDataLoading = false;
            faultsGroupList = null;
            faultsGroupList = mFaultsInfo.getGroups();
            // A StatusMessage extra means the clear-faults screen has just returned here, so
            // monitoring is stopped. This check runs before the posted runnable, in which
            // getFaultData removes that extra.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String statusMessage = bundle.getString("StatusMessage", "");
                if (statusMessage != null && !statusMessage.isEmpty()) {
                    f1FaultsAndAnalysisPresenter.stopMonitoring();
                }
            }
            // All view changes below run on the UI thread, since this callback may come from the
            // presenter's worker.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setFaultSwipeDownToRefresh();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, mFaultsInfo.getEquipmentIdentifier(), mFaultsInfo.getDeviceName(), "");
                    PreferenceHelper.getInstance().setDeviceName(mFaultsInfo.getDeviceName());
                    PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(mFaultsInfo.getDeviceName());

                    // Must run before getFaultData, because it puts the bundle's exception into
                    // mFaultsInfo, and getFaultData turns that into an error section.
                    checkForExceptionInBundle();
                    recyclerView.setAdapter(getFaultData(mFaultsInfo));
                    mSwipeRefreshLayout.setRefreshing(false);

                    // While monitoring, swipe-to-refresh is off and the refresh tab shows the
                    // monitoring icon; otherwise swipe is on and the icon shows paused.
                    if (!f1FaultsAndAnalysisPresenter.continueMonitoring()) {
                        setSwipeDown(true);
                        enableSwipeTorefresh();
                        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);

                    } else {
                        setSwipeDown(false);
                        disableSwipeToRefresh();
                        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                    }
                    // Fetches the current state again before the tabs are rebuilt, so that the tab
                    // setup follows the data just loaded.
                    setChyronTabs();

                    // Clear-fault menu options are set up only when an ECM image is not connected.
                    if (!getCurrentState.getECMImageConnected()) {
                        setMenuOptionsForClearFaults();
                    }
                    setPerformanceEndTime();
                    isExceptionFromClearFault = false;
                    //disabling refresh fault
                    refreshFaults = false;
                }
            });

        } else if (modelDataOM instanceof DiagnosticSessionFaultsInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The diagnostic session tab is selected only once per DS1 arrival, because
                    // the flag is cleared here.
                    if (isFromDS1) {
                        getChyronManager().selectTab(3);
                        isFromDS1 = false;
                    }
                }
            });
        } else if (modelDataOM instanceof ShareInformation) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Kept for share(), which takes the header and footer text from it.
                    share = (ShareInformation) modelDataOM;
                }
            });
        } else if (modelDataOM instanceof ViewAssessment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewAssessment viewAssessment = (ViewAssessment) modelDataOM;
                    // Stored as the base class model, which buildSubjectForShare reads when the
                    // current state gives no device info.
                    F1FaultAndAnalysisActivity.this.modelDataOM = viewAssessment;
                }
            });
        } else if (modelDataOM instanceof FaultsSettings) {
            refreshView();
        }
    }


    /**
     * The session row is shown only when the data allows creating a session and the engine type is
     * not "NA". The mode picks the label: "AddFaults" adds faults through the presenter and
     * "CreateDS" opens the resume-session screen. A tap is wired only when the session state is
     * true; otherwise the row is greyed. Any other mode leaves the row's visibility unchanged.
     */
    private void setDiagnosticSession() {
        if ((mFaultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession()) &&
                !(getCurrentState.getCoreIIEngineType().equals("NA"))) {
            if (mFaultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode()
                    .equalsIgnoreCase("AddFaults")) {
                txtvwDiagnosticSession.setText(getResources().getString(R.string.str_f1_add_faults_diagnostic_session));
                layoutDiagnosticSession.setVisibility(View.VISIBLE);

                if (mFaultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {
                    layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isFromAddFault = true;
                            f1FaultsAndAnalysisPresenter.addFaults();

                        }
                    });
                } else {
                    // The colour resource is read as text and parsed, so it must resolve to a
                    // colour string that Color.parseColor accepts.
                    layoutDiagnosticSession.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
                }
            } else if (mFaultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode()
                    .equalsIgnoreCase("CreateDS")) {
                txtvwDiagnosticSession.setText(getResources().getString(R.string.str_f1_start_diagnostic_session));
                layoutDiagnosticSession.setVisibility(View.VISIBLE);
                if (mFaultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {

                    layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            transitionTo(DS5ResumeDiagnosticSessionActivity.class);
                        }
                    });
                } else {
                    layoutDiagnosticSession.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
                }
            }
        } else {
            layoutDiagnosticSession.setVisibility(View.GONE);
        }
    }

    /**
     * The repairs container is shown when any of ABR, prognostics or ADBR data is present. A
     * divider sits between ABR and prognostics only when both exist, and another between
     * prognostics and ADBR only when both exist. Each row's contents are then set up by the three
     * helpers.
     */
    private void setSmartService() {
        if ((mFaultsInfo.isHasADBRFaults())
                || (mFaultsInfo.getABRInfo().isIsABRAvailable())
                || (mFaultsInfo.isHasPrognosticsInfo())) {
            layoutAnalyticalRepairs.setVisibility(View.VISIBLE);
        }

        if ((mFaultsInfo.getABRInfo().isIsABRAvailable() &&
                (mFaultsInfo.isHasPrognosticsInfo()))) {
            rulesLineFastTrackRepairs.setVisibility(View.VISIBLE);

        } else {
            rulesLineFastTrackRepairs.setVisibility(View.GONE);
        }

        if ((mFaultsInfo.isHasPrognosticsInfo() &&
                (mFaultsInfo.isHasADBRFaults()))) {
            rulesLinePrognosticsRepairs.setVisibility(View.VISIBLE);
        } else {
            rulesLinePrognosticsRepairs.setVisibility(View.GONE);
        }

        setUIForABR();
        setUIForPrognostics();
        setUIForADBR();

    }

    /**
     * The banner title is split at its first space into a count and a label. For example, "3
     * Repairs available" gives the count "3", shown large and red, and the label "Repairs
     * available". The title must contain a space; with none, indexOf returns -1 and substring(0,
     * -1) throws.
     */
    private void setUIForABR() {
        if (mFaultsInfo.getABRInfo().isIsABRAvailable()) {
            String fastTrackRepairAvailableTitle = mFaultsInfo.getABRInfo().getABRBannerTitle();
            //get number and title separately
            txtvwFastTrackRepairAvailable.setText(fastTrackRepairAvailableTitle.substring(fastTrackRepairAvailableTitle.indexOf(" ") + 1));
            txtvwFastTrackRepairCount.setText(fastTrackRepairAvailableTitle.substring(0, fastTrackRepairAvailableTitle.indexOf(" ")));
            txtvwFastTrackRepairCount.setTextAppearance(context, R.style.BoldLargeTextStyle);
            txtvwFastTrackRepairCount.setTextColor(context.getResources().getColor(R.color.color_red));
            layoutFastTrackRepairAvailable.setVisibility(View.VISIBLE);
        } else {
            layoutFastTrackRepairAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the title the same way as setUIForABR. An empty title leaves the row's visibility
     * unchanged, and so does having no prognostics data.
     */
    private void setUIForPrognostics() {
        if (mFaultsInfo.isHasPrognosticsInfo()) {
            String prognosticsInfoTitle = mFaultsInfo.getPrognosticsInfoTitle();
            if (!prognosticsInfoTitle.isEmpty()) {
                layoutPrognosticsRepairs.setVisibility(View.VISIBLE);
                //get number and title separately
                txtvwPrognosticsRepairs.setText(prognosticsInfoTitle.substring(prognosticsInfoTitle.indexOf(" ") + 1));
                txtvwPrognosticsRepairsCount.setText(prognosticsInfoTitle.substring(0, prognosticsInfoTitle.indexOf(" ")));
                txtvwPrognosticsRepairsCount.setTextAppearance(context, R.style.BoldLargeTextStyle);
                txtvwPrognosticsRepairsCount.setTextColor(context.getResources().getColor(R.color.color_red));
            }
        }
    }

    /**
     * Acts on the stored extraction status: 1 shows the banner while the extraction runs, 2 shows
     * the banner and redraws it as complete, and 0 starts the countdown. A "Completed" extraction
     * state broadcasts finish first. That broadcast sets the status to 2, so the last check, which
     * reads the status again, does not restart the timer.
     */
    private void setUIForADBR() {
        if ((mFaultsInfo.isHasADBRFaults()) && !(getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported")) && PreferenceHelper.getInstance().getExtrationStatus() == 1) {
            layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
        }

        if ((mFaultsInfo.isHasADBRFaults()) && !(getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported")) && PreferenceHelper.getInstance().getExtrationStatus() == 2) {
            layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
            updateExtractionCompleteUI();

        }

        if ((mFaultsInfo.isHasADBRFaults()) && (getCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed"))) {
            updateExtractionBroadcast();
        }
        if ((mFaultsInfo.isHasADBRFaults()) && !(getCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported")) && PreferenceHelper.getInstance().getExtrationStatus() == 0) {
            reverseTimer();
        }
    }

    /**
     * Shows the severity banner with a background colour and symbol that depend on the severity
     * type. "ServiceSoon" also turns the text and symbol black. Any other type keeps the severity
     * text with the default styling, and an empty severity hides the banner.
     */
    private void setSeverity() {
        if (!mFaultsInfo.getSeverity().isEmpty()) {
            layoutServiceNow.setVisibility(View.VISIBLE);
            txtvwServiceNow.setText(mFaultsInfo.getSeverity());
            switch (mFaultsInfo.getSeverityType()) {
                case "StopNow":
                    layoutServiceNow.setBackgroundColor(getResources().getColor(R.color.color_red));
                    imgServiceNow.setText("\uD83D\uDED1");
                    break;
                case "Information":
                    layoutServiceNow.setBackgroundColor(getResources().getColor(R.color.color_medium_blue_graph));
                    imgServiceNow.setText(new String(Character.toChars(0x2139)));

                    break;
                case "ServiceNow":
                    layoutServiceNow.setBackgroundColor(getResources().getColor(R.color.color_amber));
                    imgServiceNow.setText(new String(Character.toChars(0x26A0)));

                    break;
                case "ServiceSoon":
                    txtvwServiceNow.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                    layoutServiceNow.setBackgroundColor(getResources().getColor(R.color.color_dark_yellow));
                    imgServiceNow.setText(new String(Character.toChars(0x1F4C5)));
                    imgServiceNow.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                    break;

            }
        } else {
            layoutServiceNow.setVisibility(View.GONE);
        }
    }

    /**
     * In the system-level view of multi-module equipment, only the per-ECM clear item is
     * configured, and the method returns. Otherwise that item is turned off first. RPM connections
     * configure clear-all and return. UDS devices turn clear-all off. With an SRV subscription or
     * beta access on a non-UDS connection, multi-module equipment uses the per-ECM item and other
     * equipment uses clear-all. In each case the last flag is true only when fault groups exist.
     */
    private void setMenuOptionsForClearFaults() {
        if(modulesInfo != null && modulesInfo.getModuleList().size() > 1 &&
                isSystemLevelSelectedinMultiModule) {
            configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, false);
            return ;
        }else{
            configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, false, false);
        }
        if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.RPM)) {
            if(faultsGroupList.size() > 0) {
                configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, false);
            }
            return;
        } else if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
            configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
        }
        if ((getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) || getCurrentState.getBetaModuleWithAccess()) &&
                (!getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE))) {
            if(hasmultimodule && modulesInfo.getModuleList().size() > 1) {
                if(faultsGroupList.size() > 0 ) {
                    configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, true);
                } else {
                    configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, false);
                }
            } else {
                if(faultsGroupList.size() > 0) {
                    configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
                } else {
                    configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, false);
                }
            }
        }
    }

    /**
     * Rebuilds the chyron tabs from a freshly fetched current state, so that configureChyronTabs
     * sees the latest module selection.
     */
    private void setChyronTabs() {
        getCurrentState = fetchPICData();
        getChyronManager().setCurrentState(getCurrentState);
        configureChyronTabs();
        getChyronManager().prepareChyronTabs();
    }

    /**
     * Called from the refresh tab, after the accessibility screen, and when FaultsSettings
     * arrives. The auto-refresh toast appears once, and only when monitoring is off. After a
     * clear-faults exception, a full requestData runs. Otherwise, active monitoring disables
     * swipe, and a stopped monitor triggers a manual refresh with the current share location.
     */
    @Override
    public void refreshView() {
        setPerformanceInfo("FaultsInfo");
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        if (bisAutorRefreshToastDisplayed && !f1FaultsAndAnalysisPresenter.continueMonitoring()) {
            Toast.makeText(this, R.string.str_f1_toast_autorefresh, Toast.LENGTH_SHORT).show();
            bisAutorRefreshToastDisplayed = false;
        }
        if (isExceptionFromClearFault) {
            f1FaultsAndAnalysisPresenter.requestData();
        } else {
            if (f1FaultsAndAnalysisPresenter.continueMonitoring()) {
                setSwipeDown(false);
                disableSwipeToRefresh();
            } else {
                setSwipeDown(true);
                enableSwipeTorefresh();
                f1FaultsAndAnalysisPresenter.performManualRefresh(getLocationForShare());
            }
        }
    }

    /**
     * Builds a new adapter. The sections are added in this order: any clear-faults status, the
     * internal error, severity, diagnostic session, smart repairs, and then the fault groups for
     * the data's mode. Each banner section gets a new FaultsInfo that carries only its own fields.
     * For example, IAS data with a severity and two non-None groups gives a severity section
     * followed by two group sections.
     */
    public SectionedRecyclerViewAdapter getFaultData(final FaultsInfo mFaultsInfo) {
        F1FaultSection f1FaultSection;
        sectionAdapter = new SectionedRecyclerViewAdapter();
        checkForSuccessMessage();
        if (mFaultsInfo.getInternalError() != null) {
            FaultsInfo mFaultsExceptionInfo = new FaultsInfo();
            mFaultsExceptionInfo.setInternalError(mFaultsInfo.getInternalError());
            f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver, mFaultsExceptionInfo,
                    0, this, "");
            sectionAdapter.addSection(f1FaultSection);
        }
        if (!mFaultsInfo.getSeverity().isEmpty()) {
            FaultsInfo mFaultsSeverityInfo = new FaultsInfo();
            mFaultsSeverityInfo.setSeverity(mFaultsInfo.getSeverity());
            mFaultsSeverityInfo.setSeverityType(mFaultsInfo.getSeverityType());
            f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver, mFaultsSeverityInfo,
                    0, this, "");
            sectionAdapter.addSection(f1FaultSection);
        }

        if ((mFaultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession()) &&
                !(getGetCurrentState().getCoreIIEngineType().equals("NA"))) {
            FaultsInfo mFaultsDiagnosticSessionInfo = new FaultsInfo();
            mFaultsDiagnosticSessionInfo.setDiagnosticSessionInfo(mFaultsInfo.getDiagnosticSessionInfo());
            f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver, mFaultsDiagnosticSessionInfo,
                    0, this, "");
            sectionAdapter.addSection(f1FaultSection);
        }
        // Only this check tests the ABR info for null; the other banner checks use the other two
        // flags.
        if ((mFaultsInfo.isHasADBRFaults())
                || (mFaultsInfo.getABRInfo() != null && mFaultsInfo.getABRInfo().isIsABRAvailable())
                || (mFaultsInfo.isHasPrognosticsInfo())) {
            FaultsInfo mFaultsSmartAnalyticalRepairInfo = new FaultsInfo();
            mFaultsSmartAnalyticalRepairInfo.setHasADBRFaults(mFaultsInfo.isHasADBRFaults());
            mFaultsSmartAnalyticalRepairInfo.setABRInfo(mFaultsInfo.getABRInfo());
            mFaultsSmartAnalyticalRepairInfo.setHasPrognosticsInfo(mFaultsInfo.isHasPrognosticsInfo());
            mFaultsSmartAnalyticalRepairInfo.setPrognosticsInfoTitle(mFaultsInfo.getPrognosticsInfoTitle());
            f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver, mFaultsSmartAnalyticalRepairInfo, 0,
                    this, "");
            sectionAdapter.addSection(f1FaultSection);
        }
        // Reset before the mode switch, so that only IAS data sets it back to true.
        isIALoaded = false;

        // Uses the mode's enum name. Any mode other than IAS, RAW and FCA_ONLY shows the
        // empty-state layout and adds no group sections.
        switch (mFaultsInfo.getMode().name()) {
            case "IAS":
                isIALoaded = true;
                populateIASData(mFaultsInfo);
                break;
            case "RAW":
                populateRAWData(mFaultsInfo);
                break;
            case "FCA_ONLY":
                populateFCAData(mFaultsInfo);
                break;
            default:
                noFaultAvailable();
                break;
        }

        return sectionAdapter;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * J1939 connections have their own empty-state layout. Neither layout is hidden again here;
     * faultsAvailable does that.
     */
    public void noFaultAvailable() {
        if (getCurrentState.getConnectionType() == GetCurrentState.ConnectionType.J1939) {
            lytnoDataj1939.setVisibility(View.VISIBLE);
        } else {
            layoutT1cNoData.setVisibility(View.VISIBLE);
        }
    }

    public void faultsAvailable() {
        lytnoDataj1939.setVisibility(View.GONE);
        layoutT1cNoData.setVisibility(View.GONE);
    }

    /**
     * prognosticsGroup becomes true at the first group with a non-empty summary and stays true for
     * every later group. The disclaimer flag depends only on the first group having no summary and
     * a non-empty disclaimer. lastPrimaryGroup is true only for the last index. Groups named with
     * the primary-faults string use the group-based constructor. The empty-state layout follows
     * the last group examined: [Primary, None] adds one section, hides the layout, and then shows
     * it again.
     */
    public void populateIASData(FaultsInfo mFaultsInfo) {
        F1FaultSection f1FaultSection;
        isProbabilityDiscliamershown = false;
        if (mFaultsInfo.getGroups().size() != 0) {
            boolean lastPrimaryGroup, prognosticsGroup = false;
            for (int i = 0; i < mFaultsInfo.getGroups().size(); i++) {
                if ((mFaultsInfo.getGroups().get(i).getSummary() != null) &&
                        !(mFaultsInfo.getGroups().get(i).getSummary().equalsIgnoreCase(""))) {
                    prognosticsGroup = true;
                }
                if ((mFaultsInfo.getGroups().get(0).getSummary() == null) && (mFaultsInfo.getGroups().get(0).getDisclaimer() != null)
                        && !(mFaultsInfo.getGroups().get(0).getDisclaimer().equalsIgnoreCase(""))) {
                    isProbabilityDiscliamershown = true;
                }
                if (!mFaultsInfo.getGroups().get(i).getType().value().equalsIgnoreCase("None")) {
                    if (i == mFaultsInfo.getGroups().size() - 1) {
                        lastPrimaryGroup = true;
                    } else {
                        lastPrimaryGroup = false;
                    }
                    if (mFaultsInfo.getGroups().get(i).getName().equals(context.getResources().getString(R.string.str_f1_primary_faults))) {
                        f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                                this, mFaultsInfo.getGroups().get(i), mFaultsInfo.getGroups().get(i).getFaults(), mFaultsInfo, lastPrimaryGroup, prognosticsGroup, isProbabilityDiscliamershown);
                    } else {
                        f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                                this, mFaultsInfo, i, mFaultsInfo.getGroups().get(i).getFaults(), lastPrimaryGroup, prognosticsGroup, isProbabilityDiscliamershown);
                    }
                    sectionAdapter.addSection(f1FaultSection);
                    faultsAvailable();
                } else {
                    noFaultAvailable();
                }
            }
        } else {
            noFaultAvailable();
        }
    }

    /**
     * Every group gets a section, "None"-typed groups included, built with the same constructor.
     * Only non-None groups hide the empty-state layouts.
     */
    public void populateRAWData(FaultsInfo mFaultsInfo) {

        F1FaultSection f1FaultSection;
        if (mFaultsInfo.getGroups().size() != 0) {
            for (int i = 0; i < mFaultsInfo.getGroups().size(); i++) {
                if (!mFaultsInfo.getGroups().get(i).getType().value().equalsIgnoreCase("None")) {
                    f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                            mFaultsInfo, i, mFaultsInfo.getGroups().get(i).getFaults(), false, false, context);
                    faultsAvailable();
                } else {
                    f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                            mFaultsInfo, i, mFaultsInfo.getGroups().get(i).getFaults(), false, false, context);
                }
                sectionAdapter.addSection(f1FaultSection);
            }
        } else {
            noFaultAvailable();
        }

    }

    /**
     * Follows the same group handling as populateIASData, but passes false for the last-group,
     * prognostics and disclaimer flags.
     */
    public void populateFCAData(FaultsInfo mFaultsInfo) {
        F1FaultSection f1FaultSection;
        if (mFaultsInfo.getGroups().size() != 0) {
            for (int i = 0; i < mFaultsInfo.getGroups().size(); i++) {
                if (!mFaultsInfo.getGroups().get(i).getType().value().equalsIgnoreCase("None")) {
                    if (mFaultsInfo.getGroups().get(i).getName().equals(context.getResources().getString(R.string.str_f1_primary_faults))) {
                        f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                                this, mFaultsInfo.getGroups().get(i), mFaultsInfo.getGroups().get(i).getFaults(), mFaultsInfo, false, false, false);
                    } else {
                        f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                                this, mFaultsInfo, i, mFaultsInfo.getGroups().get(i).getFaults(), false, false, false);
                    }
                    sectionAdapter.addSection(f1FaultSection);
                    faultsAvailable();
                } else {
                    noFaultAvailable();
                }
            }
        } else {
            noFaultAvailable();
        }

    }

    /**
     * Opening the accessibility screen sets the flags that make onResume reload and run
     * refreshView on return.
     */
    @Override
    public void onSelectAccessibilityCodeListerner(View view, int postion) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isF1ServiceAccessibilityCodeClicked", true);
        isTraversingToF2 = false;
        isTraversingToB28 = true;
        isB28Loaded = true;
        transitionTo(B28ServiceAccessibilityActivity.class, bundle);
    }

    /**
     * The IDs are passed on as strings, empty when null. The trim check never rejects a non-null
     * Integer, so only null matters. For example, cID 1234 with spnId null gives FaultCode "1234"
     * and FaultSPN "". The system-level flag is forwarded so that the detail screen keeps the same
     * module view.
     */
    @Override
    public void onSelectFaultSection(View view, Integer cID, Integer spnId, Integer fmiId) {
        Bundle bundle = new Bundle();
        if (spnId != null && !spnId.toString().trim().equals("")) {
            bundle.putString("FaultSPN", String.valueOf(spnId));
        } else {
            bundle.putString("FaultSPN", "");
        }
        if (fmiId != null && !fmiId.toString().trim().equals("")) {
            bundle.putString("FaultFMI", String.valueOf(fmiId));
        } else {
            bundle.putString("FaultFMI", "");
        }
        if (cID != null && !cID.toString().trim().equals("")) {
            bundle.putString("FaultCode", String.valueOf(cID));
        } else {
            bundle.putString("FaultCode", "");
        }
        if(isSystemLevelSelectedinMultiModule &&  modulesInfo != null && modulesInfo.getModuleList().size() > 1){
            bundle.putBoolean("IS_SYSTEM_LEVEL_SELECTED",true);
        }
        // Marks the return as coming from the detail screen, so onResume redraws from cache
        // instead of reloading.
        isTraversingToF2 = true;
        isTraversingToB28 = false;
        isB28Loaded = false;
        transitionTo(F2FaultsDetailsActivity.class, bundle);
    }

    /**
     * The same navigation as the ID-based overload, keyed by the PCODE string.
     */
    @Override
    public void onSelectFaultSection(View view, String PCODE) {
        Bundle bundle = new Bundle();
        isTraversingToF2 = true;
        isTraversingToB28 = false;
        isB28Loaded = false;
        bundle.putString("PCODE", PCODE);
        if(isSystemLevelSelectedinMultiModule &&  modulesInfo != null && modulesInfo.getModuleList().size() > 1){
            bundle.putBoolean("IS_SYSTEM_LEVEL_SELECTED",true);
        }
        transitionTo(F2FaultsDetailsActivity.class, bundle);
    }

    /**
     * Any item click opens the IAS disclaimer dialog; its cancel button dismisses the dialog held
     * in alertDialog.
     */
    @Override
    public void onItemClickListener(View view, int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_f3a_disclaim_explain_ias, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) dialogView);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        btnCancelDialog = (Button) dialogView.findViewById(R.id.btnCancelDialog);
        btnCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Stops monitoring whenever the screen leaves view. If the app went to the background while
     * the ADBR banner was shown, the notification is replaced with the running or the finished
     * text, depending on isTimerEnd.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
        f1FaultsAndAnalysisPresenter.forceStopMonitoring();
        if (InsiteUtil.isAppBackground(getApplicationContext()) && isADBRDisplayed) {
            if (!isTimerEnd) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(F1FaultAndAnalysisActivity.class, getApplicationContext(), getResources().getString(R.string.str_f1_analytics_repair_s0017_notification));
            } else {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(F1FaultAndAnalysisActivity.class, getApplicationContext(), getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
            }

        }
    }

    /**
     * IllegalArgumentException from unregisterReceiver is caught and logged, so that teardown
     * still reaches stopMonitoring.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {

            if (br != null && isReceiverRegistered) {
                unregisterReceiver(br);
                isReceiverRegistered = false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        f1FaultsAndAnalysisPresenter.stopMonitoring();

    }

    /**
     * Clears the navigation flags and stops monitoring. With several modules, the selection is
     * reset to the first list entry using "NONE". The dashboard receives the engine name and a
     * SystemId taken from preferences, or from the current state when preferences hold none. The
     * scan-faults path clears the back stack to the equipment dashboard; other paths go to the
     * device dashboard. The activity then finishes.
     */
    @Override
    public void onBackPressed() {
        isTraversingToF2 = false;
        isTraversingToB28 = false;
        isB28Loaded = false;

        if(modulesInfo != null && modulesInfo.getModuleList().size() > 1) {
            selectModulePresenter.setModuleData(String.valueOf(modulesInfo.getModuleList().get(0).getModuleId()),
                    String.valueOf(getCurrentState.getSystemId()), "NONE");
        }

        f1FaultsAndAnalysisPresenter.forceStopMonitoring();
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", PreferenceHelper.getInstance().getEngineName());
        // The stored ID is parsed as a double, so it must be numeric text. For example, "12"
        // becomes 12.0.
        if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals("")) {
            bundle.putDouble("SystemId", Double.valueOf(PreferenceHelper.getInstance().getSystemID()));
        } else {
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        }

        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            Intent intent = new Intent(this, C2EquipmentDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            transitionTo(C3DeviceDashboardActivity.class, bundle);
        }
        finish();
    }

    /**
     * Matches swipe-to-refresh to the monitoring state: off while the presenter keeps monitoring,
     * on otherwise.
     */
    private void setFaultSwipeDownToRefresh() {
        if (f1FaultsAndAnalysisPresenter.continueMonitoring()) {
            setSwipeDown(false);
            disableSwipeToRefresh();
        } else {
            setSwipeDown(true);
            enableSwipeTorefresh();
        }
    }

    /**
     * Shows the monitoring icon on the refresh tab while the presenter waits for its next cycle.
     */
    @Override
    public void onMonitorWaiting() {
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
    }

    /**
     * Shows the running icon on the refresh tab while a refresh is in progress.
     */
    @Override
    public void onBeforeRefreshingData() {
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
    }

    /**
     * Shows the stopped icon on the refresh tab once auto-refresh has been turned off.
     */
    @Override
    public void onAutoRefreshDisabled() {
        getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.STOPPED);
    }

    /**
     * Opening the browser is handled like a return from the detail screen, and the pending code is
     * cleared, so the next onResume does not reload.
     */
    @Override
    public void FISOpenBrowser(FISLinkProvider med) {
        isTraversingToF2 = true;
        isTraversingToB28 = false;
        isB28Loaded = false;
        faultCodeOnF1ForFIS = 0;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(med.getEndPointUrl()));
        startActivity(intent);
    }

    /**
     * Refreshes and selects tab 3, the same tab that onDataAvailable opens for diagnostic-session
     * faults.
     */
    @Override
    public void onAddFaultSucceed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getChyronManager().refreshTab(3);
                getChyronManager().selectTab(3);
            }
        });

    }

    /**
     * Does nothing when offline. A pending non-zero FIS code retries only that FIS lookup;
     * otherwise the whole fault list is requested.
     */
    @Override
    public void onTryAgainClick() {
        if (InternetConnectivityChecker.isConnectingToInternet(this)) {
            if (faultCodeOnF1ForFIS != null && faultCodeOnF1ForFIS != 0) {
                f1FaultsAndAnalysisPresenter.requestFIS(faultCodeOnF1ForFIS.toString());
            } else {
                f1FaultsAndAnalysisPresenter.requestData();
            }
        }
    }

    /**
     * Equipment and device come from the current state when it carries device info, otherwise from
     * the stored model. IAS mode always uses the analysis title, even when the equipment ID is
     * empty. Otherwise the subject is the equipment ID plus the page title, such as "EQ1 - "
     * followed by the title, or just the page title when there is no ID.
     */
    @Override
    protected String buildSubjectForShare() {
        String equipment_id = "";
        String deviceName = "";

        if ((getCurrentState != null) && (getCurrentState instanceof IModelDeviceInfo)) {
            equipment_id = getCurrentState.getEquipmentIdentifier();
            deviceName = getCurrentState.getDeviceName();
        } else if ((modelDataOM != null) && (modelDataOM instanceof IModelDeviceInfo)) {
            equipment_id = ((IModelDeviceInfo) modelDataOM).getEquipmentIdentifier();
            deviceName = ((IModelDeviceInfo) modelDataOM).getDeviceName();
        }
        if (isIALoaded)
            return equipment_id + " - " + getResources().getString(R.string.str_f1_faults_analysis);
        else if ((equipment_id != null) && !(equipment_id.equals("")) && (equipment_id.length() > 0))
            return equipment_id + " - " + pageTitle;
        return pageTitle;
    }

    /**
     * Builds the mail body from the share header, the shareable model's text, the IAS probability
     * description when the disclaimer was shown, a separator and the share footer. It then opens a
     * chooser for a mailto intent. The ViewAssessment also gets a banner status that matches the
     * stored extraction status.
     */
    @Override
    public void share() {
        modelDataOM = f1FaultsAndAnalysisPresenter.getShareableFaultsData(getLocationForShare());
        String subject = buildSubjectForShare();
        String body = ((share != null) ? share.getHeaderInfoString() : "") + "\n";
        if ((modelDataOM != null) && (modelDataOM instanceof ViewAssessment)) {
            ((ViewAssessment) modelDataOM).setSharingFromF1(true);

            if (PreferenceHelper.getInstance().getExtrationStatus() == 1)    //Extraction in progress
            {
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus(getStringFromId(R.string.str_f1_adbr_banner_progress));
            } else if (PreferenceHelper.getInstance().getExtrationStatus() == 2)   //Extraction Completed
            {
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus(getStringFromId(R.string.str_f1_adbr_banner_complete));
            } else {
                ((ViewAssessment) modelDataOM).setAdbrBannerStatus("");
            }
        }
        if (modelDataOM != null) {
            body += modelDataOM.toString();
        }
        if ((mFaultsInfo != null) && (mFaultsInfo.getMode() == FaultsInfo.Mode.IAS) && isProbabilityDiscliamershown) {
            body += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            body += "\n";
            body += StringProvider.getString(R.string.str_f3_desc);
            body += "\n\n";
        }
        body += Constant.SHARE_LINE_SEPERATOR + "\n";

        if (share != null) {
            body += "\n" + share.getShareFooter() + "\n";
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    /**
     * Marks the return so that onResume redraws from cache. The status message is added to the
     * current adapter here, and removing that extra keeps the rebuilt adapter from showing it a
     * second time.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isTraversingToF2 = true;

        checkForSuccessMessage();
    }

    /**
     * Shows the clear-faults status message as a section at most once, since the extra is removed
     * afterwards. Later calls, including those from getFaultData, find nothing to show.
     */
    public void checkForSuccessMessage() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String statusMessage = bundle.getString("StatusMessage", "");
            if (statusMessage != null && !statusMessage.isEmpty()) {
                F1FaultSection f1FaultSection = new F1FaultSection(f1FaultsAndAnalysisPresenter, if1FaultAndAnalysisObserver,
                        null, 0, this, statusMessage);
                f1FaultSection.setClearFaultsStatusMessage(statusMessage);
                sectionAdapter.addSection(f1FaultSection);
            }
        }
        getIntent().removeExtra("StatusMessage");
    }

    /**
     * Lets callers outside the presenter stop monitoring on demand.
     */
    public void stopMonitor() {
        f1FaultsAndAnalysisPresenter.forceStopMonitoring();
    }


    /**
     * Records whether monitoring was on, so that the next instance of this screen can restore it
     * in onCreate. The page title and system-level flag are passed along, and this instance
     * finishes.
     */
    public void navigateToClearFaultsPage(Bundle bundle) {
        if (f1FaultsAndAnalysisPresenter.continueMonitoring()) {
            bundle.putBoolean("isMonitoringOnBeforeClearFaults", true);
        } else {
            bundle.putBoolean("isMonitoringOnBeforeClearFaults", false);
        }
        bundle.putString("PageTitle", pageTitle);
        if(isSystemLevelSelectedinMultiModule &&  modulesInfo != null && modulesInfo.getModuleList().size() > 1){
            bundle.putBoolean("IS_SYSTEM_LEVEL_SELECTED",true);
        }
        transitionTo(F5ClearFaultsActivity.class, bundle);
        finish();
    }

    /**
     * A missing "Exception" extra yields null. The bundle's exception is copied only when the data
     * has no internal error of its own, so an error from the presenter takes priority.
     */
    public void checkForExceptionInBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            exception = (Exception) bundle.getSerializable("Exception");
        }
        if ((mFaultsInfo.getInternalError() == null) && (exception != null)) {
            mFaultsInfo.setInternalError(exception);
        }
    }

    /**
     * After a DS1 visit or an add-fault, the presenter's DS1 flag is set to the opposite of
     * isFaultRefreshNeed. Faults reload only when neither the ds4f flag nor auto-refresh is set,
     * and only while refreshFaults holds. Fault settings are then read synchronously: with a rate
     * of 60 and auto-refresh on, the toast shows "60", and if the read fails the interval stays 30
     * and no toast appears.
     */
    @Override
    public void handleChyronClosed() {
        super.handleChyronClosed();

        if (ChyronArgsConstants.isFromDS1check || isFromAddFault) {

            if (isFaultRefreshNeed) {
                f1FaultsAndAnalysisPresenter.isCallingFromDS1(false);

            } else {
                f1FaultsAndAnalysisPresenter.isCallingFromDS1(true);
            }
            ChyronArgsConstants.isFromDS1check = false;
            isFromAddFault = false;
        }


        if (!(DSArgsConstants.fromds4f) && !(ChyronArgsConstants.IS_AUTOREFRESHED_ENABLED)) {
            if (refreshFaults) {
                f1FaultsAndAnalysisPresenter.requestData();
            }
            isFaultRefreshNeed = false;
        }
        // Consumes the flag that checkAutoRefresh set, so the next close reloads normally.
        if (ChyronArgsConstants.IS_AUTOREFRESHED_ENABLED)
            ChyronArgsConstants.IS_AUTOREFRESHED_ENABLED = false;

        int MONITOR_TIME_INTERVAL = 30;
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_FAULT_SETTINGS);
        GenericDataOM faultsSettingsData = PICAdapter.Instance().Execute(inputBuilder, FaultsSettings.class);
        boolean isAutorefreshOn = false;
        if (faultsSettingsData.getHeader().getStatus() == Header.Status.SUCCESS) {
            MONITOR_TIME_INTERVAL = ((FaultsSettings) faultsSettingsData.getDataOM()).getRefreshRate();
            isAutorefreshOn = ((FaultsSettings) faultsSettingsData.getDataOM()).getAutoRefresh();
        }
        if (isAutorefreshOn) {
            Toast tMessage = Toast.makeText(getApplicationContext(), getStringFromId(R.string.str_autorefresh_toast_message,
                    String.valueOf(MONITOR_TIME_INTERVAL)), Toast.LENGTH_SHORT);
            tMessage.setGravity(Gravity.BOTTOM, 0, 100);
            tMessage.show();
        }
    }

    @Override
    public void handleChyronOpened() {
        super.handleChyronOpened();
        if (chyronManager != null) {
            chyronManager.getTabLayout().getTabAt(3).isSelected();
        }
    }

    @Override
    public void isFromCloseSession() {

    }

    @Override
    public void closeSessionSuccess() {
        // After a diagnostic session closes, DS1 mode and the ds4f flag are cleared before a full
        // reload, so the normal fault list is requested.
        f1FaultsAndAnalysisPresenter.isCallingFromDS1(false);
        DSArgsConstants.fromds4f = false;
        f1FaultsAndAnalysisPresenter.requestData();
    }

    @Override
    public void checkAutoRefresh() {
        // Sets the static flag that handleChyronClosed reads and clears, which skips one reload
        // after auto-refresh is enabled.
        ChyronArgsConstants.IS_AUTOREFRESHED_ENABLED = true;
    }

    /**
     * A "countdown" extra equal to "finish" sets the status to 2, redraws the list and marks the
     * timer as ended. Any intent that carries extras must include that key, or equalsIgnoreCase is
     * called on null.
     */
    public void updateADBRBanner(Intent intent) {
        if (intent.getExtras() != null) {

            if (intent.getStringExtra("countdown").equalsIgnoreCase("finish")) {
                PreferenceHelper.getInstance().setExtractionStatus(2);
                updateExtractionCompleteUI();
                isTimerEnd = true;

            }
        }
    }

    /**
     * Stores status 2 and redraws the current adapter, so that sections reading the status show
     * the finished state.
     */
    private void updateExtractionCompleteUI() {
        PreferenceHelper.getInstance().setExtractionStatus(2);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Stores status 1, calls the base runInBackground, and starts CountDownTimerService with 5 *
     * 60 * 1000 = 300000 ms, which is five minutes. isADBRDisplayed lets onStop post the progress
     * notification.
     */
    public void reverseTimer() {
        PreferenceHelper.getInstance().setExtractionStatus(1);
        runInBackground();
        Intent intent = new Intent(F1FaultAndAnalysisActivity.this, CountDownTimerService.class);
        Bundle bundle = new Bundle();
        bundle.putLong("Milliseconds", 5 * 60 * 1000);
        intent.putExtras(bundle);
        startService(intent);
        isADBRDisplayed = true;
        layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the banner as complete and sends the same "ReverseTimerService" finish broadcast that
     * the countdown sends. The activity's own receiver, registered in onResume, then sets
     * isTimerEnd.
     */
    public void updateExtractionBroadcast() {
        layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
        updateExtractionCompleteUI();

        Intent intent1 = new Intent("ReverseTimerService");
        intent1.putExtra("countdown", "finish");
        sendBroadcast(intent1);
    }
}
