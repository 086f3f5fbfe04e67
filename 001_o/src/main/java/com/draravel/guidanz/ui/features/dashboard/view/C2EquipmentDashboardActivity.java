/*
 * Shows the equipment found on a connection in three stacked sections: engines, "PDDI" devices and
 * "OtherPublic" devices. Each section has its own RecyclerView and adapter. onCreate asks the
 * presenter for the "Engines" category, and each result comes back through onDataAvailable. That
 * method stores the model in the slot of the section named by selectedLayout, then
 * setEquipmentInfoToDashboard and setProgressText redraw that section. selectedLayout and
 * currentDeviceCategory move forward on a header tap in onClick, or on their own in
 * onMonitoringStopped when a finished scan found nothing usable.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.presenter.C2EuipmentDashboardPresenter;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentSystem;
import com.draravel.guidanz.ui.features.dataintake.model.Property_;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

/**
 * Acts as the click listener for the three section headers and as the observer that the presenter,
 * the adapters and the VIN row call back on.
 */
public class C2EquipmentDashboardActivity extends GuidanzBaseActivity<IModelDataOM> implements View.OnClickListener, IC2EuipmentDashboardObserver {
    TextView txtvwVinValue;
    TextView txtvwVin;
    TextView imgvwC2DashBoardRevealArrow;
    /**
     * Filled from theme attributes in onCreate, before the first request is sent; setProgressText
     * and the header helpers read their data fields to colour header text.
     */
    TypedValue typedValueLightGrayColor;
    TypedValue typedValueHintsColor;
    TypedValue typedValueBaseThemeColor;
    /**
     * Language code captured in initViews; onResume compares it with the saved preference to spot
     * a change made while this screen was away.
     */
    String languageChanged = null;
    private TextView txtvwVinTitle;
    private Context context;
    private RecyclerView rvCumminsEngine;
    private RecyclerView rvPublicDevice;
    private RecyclerView rvOtherDevice;
    private C2EuipmentDashboardPresenter c2EuipmentDashboardPresenter;
    /**
     * Always this activity; passed to every adapter and used by the VIN row click so rows and the
     * dataplate reach callingC3Activity, transitionToActivity and callingC4Activity.
     */
    private IC2EuipmentDashboardObserver m2EuipmentDashboardObserver;
    private ScrollView layoutDashbord;
    private C2EquipmentDashboardAdapter c2EquipmentDashboardAdapter;
    private C2EquipmentDashboardAdapter c2PDDIEquipmentDashboardAdapter;
    private C2EquipmentDashboardAdapter c2OtherEquipmentDashboardAdapter;
    LinearLayout layoutVin;
    private LinearLayout EngineList;
    private ScrollView scrollView;
    /**
     * Static, so every instance of this activity in the process sees the latest model; onResume
     * and onNewIntent read its status on later visits.
     */
    private static EquipmentInfo equipmentInfo;
    private static EquipmentInfo shareModel;
    private LinearLayout LayoutScanningCumminsEngine;
    private LinearLayout LayoutScanningPublicDevice;
    private LinearLayout LayoutScanningOtherDevice;
    private LinearLayout EnginetypeCumminsDevice;
    private LinearLayout EnginetypePublicDevice;
    private LinearLayout EnginetypeLayoutOtherDevice;
    private TextView imgEgineTypeCumminsDevice;
    private TextView imgEgineTypePublicDevice;
    private TextView imgEgineTypeOtherDevice;
    private TextView txtvwDescriptionCumminsDevice;
    private TextView txtvwDescriptionPublicDevice;
    private TextView txtvwDescriptionOtherDevice;
    private TextView txtvwstillScanningCumminsEng;
    private TextView txtvwstillScanningPubDevice;
    private TextView txtvwstillScanningOtherDevice;
    private TextView txtvwZeroCumminsDevice;
    private TextView txtvwZeroPublicDevice;
    private TextView txtvwZeroOtherDevice;
    /**
     * Last model received for each section, null until that section's data first arrives;
     * onMonitoringStopped, the header helpers and share all read these.
     */
    private EquipmentInfo cumminsEngineModel = null;
    private EquipmentInfo publicCumminsDeviceModel = null;
    private EquipmentInfo otherDeviceModel = null;
    /**
     * Names the section that incoming data belongs to; the three literal values here, in onClick
     * and in onMonitoringStopped must match the case labels in setProgressText exactly.
     */
    private String selectedLayout = "cumminsEngine";
    private Boolean isDeviceLoaded = false;
    /**
     * Category string sent to the presenter's scanDevices and requestData; it moves from "Engines"
     * to "PDDI" to "OtherPublic" as sections are opened.
     */
    private String currentDeviceCategory = "Engines";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setView from the base class places the root view on screen.
        View rootView = getLayoutInflater().inflate(R.layout.activity_c2_equipment_dashboard, null);
        setView(rootView);
        setTitle(getResources().getString(R.string.str_c2_equip_summary_header),false,0);
        context = this;
        // initViews must run before the presenter is created, because presenter callbacks touch
        // the views it looks up.
        initViews();
        initialize();
        // Theme colours are resolved before any data is requested, so setProgressText never reads
        // an empty TypedValue.
        typedValueLightGrayColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, typedValueLightGrayColor, true);
        typedValueHintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, typedValueHintsColor, true);
        typedValueBaseThemeColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValueBaseThemeColor, true);
        // The presenter gets this activity as its observer; setPresenter also hands it to the base
        // class.
        c2EuipmentDashboardPresenter = new C2EuipmentDashboardPresenter(this);
        setPresenter(c2EuipmentDashboardPresenter);
        setSwipeDown(false);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrollView);
        // The first request is always for "Engines", because currentDeviceCategory starts at that
        // value; the answer arrives in onDataAvailable.
        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
    }

    private void initViews() {
        m2EuipmentDashboardObserver = this;
        txtvwVinValue = findViewById(R.id.txtvwVinValue);
        txtvwVin = findViewById(R.id.txtvwVin);
        imgvwC2DashBoardRevealArrow = findViewById(R.id.imgvwC2DashBoardRevealArrow);
        layoutVin = findViewById(R.id.layoutVin);
        txtvwVinTitle = findViewById(R.id.txtvwVinTitle);
        EngineList = findViewById(R.id.layout_c2_EngineList);
        scrollView = findViewById(R.id.scrollViewc2);
        LayoutScanningCumminsEngine = findViewById(R.id.layoutScanningEngineDevice);
        LayoutScanningPublicDevice = findViewById(R.id.layoutScanningPublicDevice);
        LayoutScanningOtherDevice = findViewById(R.id.layoutScanningOtherDevice);
        EnginetypeCumminsDevice = findViewById(R.id.EnginetypeLayoutCumminsDevice);
        // All three headers share this activity as their listener, and onClick tells them apart by
        // view id.
        EnginetypeCumminsDevice.setOnClickListener(this);
        EnginetypePublicDevice = findViewById(R.id.EnginetypeLayoutPublicDevice);
        EnginetypePublicDevice.setOnClickListener(this);
        EnginetypeLayoutOtherDevice = findViewById(R.id.EnginetypeLayoutOtherDevice);
        EnginetypeLayoutOtherDevice.setOnClickListener(this);

        imgEgineTypeCumminsDevice = findViewById(R.id.imgvw_c2_engine_type_CE);
        imgEgineTypePublicDevice = findViewById(R.id.imgvw_c2_engine_typePD);
        imgEgineTypeOtherDevice = findViewById(R.id.imgvw_c2_engine_typeOD);

        txtvwDescriptionCumminsDevice = findViewById(R.id.txtvw_c2_engine_type_descriptionCE);
        txtvwDescriptionPublicDevice = findViewById(R.id.txtvw_c2_engine_type_descriptionPD);
        txtvwDescriptionOtherDevice = findViewById(R.id.txtvw_c2_engine_type_descriptionOD);

        txtvwstillScanningCumminsEng = findViewById(R.id.scanningCumminsEngine);
        txtvwstillScanningPubDevice = findViewById(R.id.scanningPublicDevice);
        txtvwstillScanningOtherDevice = findViewById(R.id.scanningOtherDevice);

        txtvwZeroCumminsDevice = findViewById(R.id.txtvwZeroCumminsEngine);
        txtvwZeroPublicDevice = findViewById(R.id.txtvwZeroPublicDevice);
        txtvwZeroOtherDevice = findViewById(R.id.txtvwZeroOtherDevice);

        rvCumminsEngine = findViewById(R.id.rvCumminsEngine);
        rvPublicDevice = findViewById(R.id.rvPublicDevice);
        rvOtherDevice = findViewById(R.id.rvOtherDevice);

        rvCumminsEngine.setHasFixedSize(true);
        rvPublicDevice.setHasFixedSize(true);
        rvOtherDevice.setHasFixedSize(true);

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManagerCumminsEngine = new LinearLayoutManager(getApplicationContext());
        rvCumminsEngine.setLayoutManager(linearLayoutManagerCumminsEngine);

        LinearLayoutManager linearLayoutManagerPublicDevice = new LinearLayoutManager(getApplicationContext());
        rvPublicDevice.setLayoutManager(linearLayoutManagerPublicDevice);

        LinearLayoutManager linearLayoutManagerOtherDevice = new LinearLayoutManager(getApplicationContext());
        rvOtherDevice.setLayoutManager(linearLayoutManagerOtherDevice);
        // This snapshot must be non-null, because onResume calls trim on it.
        languageChanged = PreferenceHelper.getInstance().getAppLanguage();
    }

    /**
     * Turns on the job summary, share and connection tabs and turns off refresh; onLanguageChange
     * calls it again so the tab labels follow the new language.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current state is fetched once, lazily, and every adapter receives it in
        // setEquipmentInfoToDashboard.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // A language change made on another screen relabels the menu, tabs and title, and the
        // current category is requested again.
        if (!languageChanged.trim().equalsIgnoreCase(PreferenceHelper.getInstance().getAppLanguage())) {
            onLanguageChange();
        }
        // The calibration signature status is checked on every resume, before the menu is set up.
        c2EuipmentDashboardPresenter.checkCalSignatureStatus();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        // Data is requested again only when an earlier result exists whose status is not
        // IN_PROGRESS, so a scan still running is not asked for a second time.
        if (equipmentInfo != null && !equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
            c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
        }
    }

    /**
     * Rebuilds the menu, tabs and title in the new language and requests the current category
     * again. The snapshot is updated last, so the check in onResume stops firing until the
     * language changes again.
     */
    private void onLanguageChange() {
        updateMenuOnLanguageChange();
        configureChyronTabs();
        setPerformanceInfo(DashboardArgsConstants.EQUIPMENT_INFO);
        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
        setTitle(getResources().getString(R.string.str_c2_equip_summary_header),false,0);
        languageChanged = PreferenceHelper.getInstance().getAppLanguage();
    }
    /**
     * Redraws the scanning row, list and header of the section named by selectedLayout. Example:
     * selectedLayout "publicCumminsDevice", status FINISHED and zero systems. The scanning row is
     * hidden, no adapter is set, and the header shows the done-scanning text in the hint colour
     * and is not clickable.
     */
    public void setProgressText() {
        // The message reads as pairing progress once at least one system is known; otherwise it
        // reads as device detection.
        String string = "";
        if (equipmentInfo != null && equipmentInfo.getSystems().size() > 0) {
            string = StringProvider.getString(R.string.str_b2_pair_adapter_progressbar);
        } else {
            string = StringProvider.getString(R.string.str_c2_device_detection);
        }
        // The scanning row of the active section shows only while the status is IN_PROGRESS, and
        // the other two rows are always hidden.
        int visibility = equipmentInfo != null && equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS) ? View.VISIBLE : View.GONE;
        switch (selectedLayout) {
            case "cumminsEngine":
                LayoutScanningCumminsEngine.setVisibility(visibility);
                LayoutScanningPublicDevice.setVisibility(View.GONE);
                LayoutScanningOtherDevice.setVisibility(View.GONE);

                txtvwstillScanningCumminsEng.setText(string);
                // While the engine scan runs, both other headers are greyed and made unclickable,
                // so no second scan can be started from them.
                if (equipmentInfo != null && equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
                    txtvwDescriptionPublicDevice.setTextColor(typedValueLightGrayColor.data);
                    txtvwDescriptionOtherDevice.setTextColor(typedValueLightGrayColor.data);
                    EnginetypePublicDevice.setClickable(false);
                    EnginetypeLayoutOtherDevice.setClickable(false);
                } else {
                    // Once the engine scan is no longer running, each of the other headers takes
                    // its colour and clickability from whether its section already holds a model.
                    updateOtherDevices();
                    updatepubliCumminsDevice();
                }
                // The section's adapter is attached here; setEquipmentInfoToDashboard builds it
                // just before calling this method, so the list always shows the newest systems.
                if (equipmentInfo.getSystems().size() > 0 || equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
                    rvCumminsEngine.setVisibility(View.VISIBLE);
                    rvCumminsEngine.setAdapter(c2EquipmentDashboardAdapter);
                    EnginetypeCumminsDevice.setVisibility(View.GONE);
                } else if (equipmentInfo.getSystems().size() <= 0 && equipmentInfo.getStatus().equals(EquipmentInfo.Status.FINISHED)) {
                    EnginetypeCumminsDevice.setVisibility(View.VISIBLE);
                    EnginetypeCumminsDevice.setClickable(false);
                    txtvwDescriptionCumminsDevice.setText(StringProvider.getString(R.string.str_c2_done_scanning));
                    txtvwDescriptionCumminsDevice.setTextColor(typedValueHintsColor.data);
                    imgEgineTypeCumminsDevice.setVisibility(View.GONE);
                    txtvwZeroCumminsDevice.setVisibility(View.VISIBLE);
                }
                break;
            case "publicCumminsDevice":
                LayoutScanningCumminsEngine.setVisibility(View.GONE);
                LayoutScanningPublicDevice.setVisibility(visibility);
                LayoutScanningOtherDevice.setVisibility(View.GONE);

                txtvwstillScanningPubDevice.setText(string);
                // Only the other-device header is refreshed here, because this section's own
                // header was hidden when it was selected.
                updateOtherDevices();
                if (equipmentInfo.getSystems().size() > 0 || equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
                    rvPublicDevice.setVisibility(View.VISIBLE);
                    rvPublicDevice.setAdapter(c2PDDIEquipmentDashboardAdapter);
                    EnginetypePublicDevice.setVisibility(View.GONE);
                } else if (equipmentInfo.getSystems().size() <= 0 && equipmentInfo.getStatus().equals(EquipmentInfo.Status.FINISHED)) {
                    EnginetypePublicDevice.setVisibility(View.VISIBLE);
                    EnginetypePublicDevice.setClickable(false);
                    txtvwDescriptionPublicDevice.setText(StringProvider.getString(R.string.str_c2_done_scanning));
                    txtvwDescriptionPublicDevice.setTextColor(typedValueHintsColor.data);
                    imgEgineTypePublicDevice.setVisibility(View.GONE);
                    txtvwZeroPublicDevice.setVisibility(View.VISIBLE);

                }


                break;
            case "otherDevice":
                LayoutScanningCumminsEngine.setVisibility(View.GONE);
                LayoutScanningPublicDevice.setVisibility(View.GONE);
                LayoutScanningOtherDevice.setVisibility(visibility);

                txtvwstillScanningOtherDevice.setText(string);
                // Only the public-device header is refreshed here, because this section's own
                // header was hidden when it was selected.
                updatepubliCumminsDevice();
                if (equipmentInfo.getSystems().size() > 0 || equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
                    rvOtherDevice.setVisibility(View.VISIBLE);
                    rvOtherDevice.setAdapter(c2OtherEquipmentDashboardAdapter);
                    EnginetypeLayoutOtherDevice.setVisibility(View.GONE);
                } else if (equipmentInfo.getSystems().size() <= 0 && equipmentInfo.getStatus().equals(EquipmentInfo.Status.FINISHED)) {
                    EnginetypeLayoutOtherDevice.setVisibility(View.VISIBLE);
                    EnginetypeLayoutOtherDevice.setClickable(false);
                    txtvwDescriptionOtherDevice.setText(StringProvider.getString(R.string.str_c2_done_scanning));
                    txtvwDescriptionOtherDevice.setTextColor(typedValueHintsColor.data);
                    imgEgineTypeOtherDevice.setVisibility(View.GONE);
                    txtvwZeroOtherDevice.setVisibility(View.VISIBLE);

                }

                break;
        }


    }

    /**
     * Sets the other-device header to one of three states: grey and locked while any scan runs,
     * hint colour and locked once that section holds a model, or theme colour and clickable
     * otherwise. It reads the status of equipmentInfo, so a model must already be present.
     */
    public void updateOtherDevices() {
        if (equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
            txtvwDescriptionOtherDevice.setTextColor(typedValueLightGrayColor.data);
            EnginetypeLayoutOtherDevice.setClickable(false);
        } else if (otherDeviceModel != null && !otherDeviceModel.toString().isEmpty()) {
            EnginetypeLayoutOtherDevice.setClickable(false);
            txtvwDescriptionOtherDevice.setTextColor(typedValueHintsColor.data);
        } else {
            EnginetypeLayoutOtherDevice.setClickable(true);
            txtvwDescriptionOtherDevice.setTextColor(typedValueBaseThemeColor.data);
        }
    }

    /**
     * Applies the same three-state rule as updateOtherDevices to the public-device header, keyed
     * on publicCumminsDeviceModel.
     */
    public void updatepubliCumminsDevice() {
        if (equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
            txtvwDescriptionPublicDevice.setTextColor(typedValueLightGrayColor.data);
            EnginetypePublicDevice.setClickable(false);
        } else if (publicCumminsDeviceModel != null && !publicCumminsDeviceModel.toString().isEmpty()) {
            EnginetypePublicDevice.setClickable(false);
            txtvwDescriptionPublicDevice.setTextColor(typedValueHintsColor.data);
        } else {
            EnginetypePublicDevice.setClickable(true);
            txtvwDescriptionPublicDevice.setTextColor(typedValueBaseThemeColor.data);
        }
    }


    /**
     * Builds a new adapter for the active section over the new model's systems, gives it the
     * current state, and lets setProgressText attach it. Only the engine section also fills the
     * VIN dataplate row.
     */
    public void setEquipmentInfoToDashboard() {
        if (equipmentInfo != null && !equipmentInfo.toString().isEmpty()) {
            if (selectedLayout.equalsIgnoreCase("cumminsEngine")) {
                c2EquipmentDashboardAdapter = new C2EquipmentDashboardAdapter(context, equipmentInfo.getSystems(), m2EuipmentDashboardObserver);
                // The state is set before setProgressText attaches the adapter, so the first bind
                // already sees it.
                c2EquipmentDashboardAdapter.setCurrentState(getCurrentState);
                setProgressText();
                c2EquipmentDashboardAdapter.notifyDataSetChanged();
                setEquipmentDataPlate();
            } else if (selectedLayout.equalsIgnoreCase("publicCumminsDevice")) {
                c2PDDIEquipmentDashboardAdapter = new C2EquipmentDashboardAdapter(context, equipmentInfo.getSystems(), m2EuipmentDashboardObserver);
                c2PDDIEquipmentDashboardAdapter.setCurrentState(getCurrentState);
                setProgressText();
                c2PDDIEquipmentDashboardAdapter.notifyDataSetChanged();
            } else if (selectedLayout.equalsIgnoreCase("otherDevice")) {
                c2OtherEquipmentDashboardAdapter = new C2EquipmentDashboardAdapter(context, equipmentInfo.getSystems(), m2EuipmentDashboardObserver);
                c2OtherEquipmentDashboardAdapter.setCurrentState(getCurrentState);
                setProgressText();
                c2OtherEquipmentDashboardAdapter.notifyDataSetChanged();
            }
            if (equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)) {
                isDeviceLoaded = true;
            } else if (equipmentInfo.getStatus().equals(EquipmentInfo.Status.FINISHED)) {
                // A FINISHED result shows a short toast saying that all information has been
                // received.
                Toast.makeText(context, R.string.str_c2_toast_allinfo, Toast.LENGTH_SHORT).show();
                isDeviceLoaded = false;
            }
        }
    }

    /**
     * Posts to the UI thread because the presenter may call it from elsewhere, and the swipe
     * layout may only be touched there. Exceptions are printed rather than thrown.
     */
    @Override
    public void endRefreshing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Moves the scan forward on its own when monitoring stops. Engines go on to PDDI when the
     * engine scan finished empty or found no valid system. PDDI goes on to OtherPublic when both
     * sections are empty, or when the engines had systems but PDDI has no valid one. Example: the
     * engine scan found two systems, both invalid, so hasValidSystem returns false and "PDDI" is
     * scanned and requested.
     */
    @Override
    public void onMonitoringStopped() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((selectedLayout.equalsIgnoreCase("cumminsEngine") && cumminsEngineModel != null)) {
                    if ((cumminsEngineModel.getStatus().equals(EquipmentInfo.Status.FINISHED)) && cumminsEngineModel.getSystems().isEmpty()) {
                        selectedLayout = "publicCumminsDevice";
                        // The header of the section about to fill is hidden, and the other header
                        // is locked so no second scan can start before results arrive.
                        EnginetypePublicDevice.setVisibility(View.GONE);
                        EnginetypeLayoutOtherDevice.setClickable(false);
                        currentDeviceCategory = "PDDI";
                        // The scan for the new category is started before its data is requested.
                        c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                    } else if ((cumminsEngineModel.getSystems().size() > 0) && !hasValidSystem(cumminsEngineModel.getSystems())) {
                        selectedLayout = "publicCumminsDevice";
                        EnginetypePublicDevice.setVisibility(View.GONE);
                        EnginetypeLayoutOtherDevice.setClickable(false);
                        currentDeviceCategory = "PDDI";
                        c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                    }

                } else if ((selectedLayout.equalsIgnoreCase("publicCumminsDevice") && publicCumminsDeviceModel != null && cumminsEngineModel != null)) {
                    if ((publicCumminsDeviceModel.getStatus().equals(EquipmentInfo.Status.FINISHED)) && publicCumminsDeviceModel.getSystems().isEmpty() && cumminsEngineModel.getSystems().isEmpty()) {
                        selectedLayout = "otherDevice";
                        EnginetypeLayoutOtherDevice.setVisibility(View.GONE);
                        EnginetypePublicDevice.setClickable(false);
                        currentDeviceCategory = "OtherPublic";
                        c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                    } else if (cumminsEngineModel != null && cumminsEngineModel.getSystems().size() > 0 && !hasValidSystem(publicCumminsDeviceModel.getSystems())) {
                        selectedLayout = "otherDevice";
                        EnginetypeLayoutOtherDevice.setVisibility(View.GONE);
                        EnginetypePublicDevice.setClickable(false);
                        currentDeviceCategory = "OtherPublic";
                        c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                        c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                    }
                }
            }
        });

    }

    /**
     * ORs getIsValid across the list, so one valid entry is enough. An empty list returns false.
     * Example: [false, true, false] gives true.
     */
    public boolean hasValidSystem(List<EquipmentSystem> mEquipmentSystems) {

        boolean isValid = false;
        for (int i = 0; i < mEquipmentSystems.size(); i++) {
            isValid = isValid || mEquipmentSystems.get(i).getIsValid();
        }
        return isValid;
    }


    /**
     * This handles functionality needed when data has been returned from model
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // Cleared at once on the calling thread; the runnable sets it again only when the model is
        // an EquipmentInfo, so any other model type leaves it null.
        equipmentInfo = null;
        isDataLoading = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    hideSmartServiceAndNotificationOnMenu();
                    if (model instanceof EquipmentInfo) {
                        equipmentInfo = (EquipmentInfo) model;


                        // The subtitle is set only for a non-empty VIN; otherwise the previous
                        // subtitle stays.
                        if (equipmentInfo.getVIN() != null && !equipmentInfo.getVIN().equals("")) {
                            setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE,"","",equipmentInfo.getVIN());
                        }

                        // The slot is chosen by selectedLayout at the time the result is handled,
                        // not by the category the request was made for.
                        if (selectedLayout.equalsIgnoreCase("cumminsEngine")) {
                            cumminsEngineModel = equipmentInfo;
                            shareModel = equipmentInfo;
                        } else if (selectedLayout.equalsIgnoreCase("publicCumminsDevice")) {
                            publicCumminsDeviceModel = equipmentInfo;

                        } else if (selectedLayout.equalsIgnoreCase("otherDevice")) {
                            otherDeviceModel = equipmentInfo;

                        }
                        setEquipmentInfoToDashboard();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }     
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Fills the VIN row from the dataplate VIN, hiding it when that VIN is null or empty. The
     * reveal arrow and enabled state follow isHasCore2System. A disabled row does not receive
     * clicks, so the listener reaches callingC4Activity only when such a system exists.
     */
    public void setEquipmentDataPlate() {
        txtvwVinTitle.setTypeface(null, Typeface.BOLD);
        if (equipmentInfo != null && !equipmentInfo.toString().isEmpty()) {

            if (equipmentInfo.getDataplateVIN() != null && !equipmentInfo.getDataplateVIN().isEmpty()) {
                txtvwVinValue.setText(equipmentInfo.getDataplateVIN());
                txtvwVinValue.setTypeface(null, Typeface.BOLD);
                txtvwVinValue.setVisibility(View.VISIBLE);
                txtvwVin.setVisibility(View.VISIBLE);
            } else {
                txtvwVinValue.setVisibility(View.GONE);
                txtvwVin.setVisibility(View.GONE);
            }
            if (!equipmentInfo.isHasCore2System()) {
                imgvwC2DashBoardRevealArrow.setVisibility(View.GONE);
                layoutVin.setEnabled(false);
            } else {
                layoutVin.setEnabled(true);
                imgvwC2DashBoardRevealArrow.setVisibility(View.VISIBLE);
            }

            layoutVin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m2EuipmentDashboardObserver.callingC4Activity(v);
                }
            });
        }
    }
    /**
     * Pull-to-refresh stops the spinner, arms swipe-down again and asks the presenter to check the
     * connection; no data is requested here directly.
     */
    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        isDeviceLoaded = false;
        setPerformanceInfo(DashboardArgsConstants.EQUIPMENT_INFO);
        c2EuipmentDashboardPresenter.checkConnectionStatus();
    }

    /**
     * Tapping the dataplate only asks the presenter to handle the dataplate selection; the clicked
     * view is not used.
     */
    @Override
    public void callingC4Activity(View v) {
        c2EuipmentDashboardPresenter.selectedDataplate();
    }

    /**
     * Handles a row tap. It records the module id, saves each property's text one per line and the
     * device name in preferences, then navigates through the presenter. Navigation is skipped when
     * any property key equals "ScanFaultsPath", ignoring case. Example: keys [Model,
     * ScanFaultsPath] store two lines and do not navigate.
     */
    @Override
    public void callingC3Activity(EquipmentSystem model) {
        c2EuipmentDashboardPresenter.setSelectModule(model.getId());
        StringBuilder equipmentProperties = new StringBuilder();
        boolean isNavigateToActivity = true;
        for (Property_ property : model.getProperties()) {
            equipmentProperties.append(property.toString()+"\n");
            if (property.getKey().equalsIgnoreCase("ScanFaultsPath")){
                isNavigateToActivity = false;
            }
        }
        PreferenceHelper.getInstance().setEquipmentProperties(equipmentProperties.toString());
        PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(model.getName());
        if (isNavigateToActivity) {
            Bundle arguments = new Bundle();
            PreferenceHelper.getInstance().setDeviceName(model.getName());
            arguments.putString("EngineName", model.getName());
            // The system id is stored as a double in the arguments.
            arguments.putDouble("SystemId", model.getId());
            arguments.putBoolean("ConstSwipe", false);
            c2EuipmentDashboardPresenter.selectedEquipmentDevice(arguments);
        }
    }


    /**
     * When a load is still running and the app is in the background, any current notification is
     * replaced by a connecting notification that points back here; otherwise the base page-loading
     * notification is sent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isDataLoading && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(C2EquipmentDashboardActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_connecting_to_equipment));
        } else {
            sendPageLodingNotification(getClass());
        }
    }

    /**
     * A header tap selects its section. The engine header only hides itself, with no new request;
     * the other two switch the category, lock the opposite header and start a scan and a data
     * request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.EnginetypeLayoutCumminsDevice:
                selectedLayout = "cumminsEngine";
                EnginetypeCumminsDevice.setVisibility(View.GONE);
                break;
            case R.id.EnginetypeLayoutPublicDevice:
                selectedLayout = "publicCumminsDevice";
                EnginetypePublicDevice.setVisibility(View.GONE);
                EnginetypeLayoutOtherDevice.setClickable(false);
                currentDeviceCategory = "PDDI";
                c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                break;
            case R.id.EnginetypeLayoutOtherDevice:
                selectedLayout = "otherDevice";
                EnginetypeLayoutOtherDevice.setVisibility(View.GONE);
                EnginetypePublicDevice.setClickable(false);
                currentDeviceCategory = "OtherPublic";
                c2EuipmentDashboardPresenter.scanDevices(currentDeviceCategory);
                c2EuipmentDashboardPresenter.requestData(currentDeviceCategory);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the calibration file list for a system and passes its ECM part number. The global
     * unsupported-PDDI flag is set from systemState, compared with "UNSUPPORTED_PDDI" ignoring
     * case. It is reset in the other case, so a value left by an earlier system does not carry
     * over.
     */
    @Override
    public void transitionToActivity(EquipmentSystem model) {
        c2EuipmentDashboardPresenter.setSelectModule(model.getId());
        PreferenceHelper.getInstance().setDeviceName(model.getName());
        Bundle arguments = new Bundle();
        arguments.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, model.getECMPartNumber());
        if(model.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")) {
            MainApplication.setUnsupportedPDDI(true);
        }else {
            MainApplication.setUnsupportedPDDI(false);
        }

        transitionTo(J1CalibrationFilesActivity.class, arguments);
    }

    @Override
    public void navigationToQ4() {
        transitionTo(Q4ContactCumminsActivity.class);
    }

    /**
     * Builds a plain-text report from the header, location and the three section models. The
     * engine block appears only when an engine model exists, while the PDDI and other-device
     * blocks always appear, with placeholder text when their model is null.
     */
    @Override
    public void share() {
        share=getShareHeaderFooterInformation();
        String shareSubject=buildSubjectForShare();
        String shareBody = share.getHeaderInfoString() + "\n" + getLocationForShare();
        if (cumminsEngineModel != null) {
            shareBody += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            shareBody += "\n" + pageTitle + "\n";
            shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";
            shareBody += StringProvider.getString(R.string.str_c2_equipment_dataplate) + "\n";
            if (cumminsEngineModel.getDataplateVIN() != null && !cumminsEngineModel.getDataplateVIN().isEmpty())
                shareBody += StringProvider.getString(R.string.str_c2_vin) + " " + cumminsEngineModel.getDataplateVIN() + "\n\n";
            shareBody += StringProvider.getString(R.string.str_c2_cummins_engine) + "\n";
            shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";
            shareBody += cumminsEngineModel.toString();
        }
        shareBody += "\n" + StringProvider.getString(R.string.str_c2_cummins_public_device) + "\n";
        shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";
    if (publicCumminsDeviceModel != null) {
            shareBody += publicCumminsDeviceModel.toString();
        } else {
            shareBody += "\n" + StringProvider.getString(R.string.str_c2_engine_description) + "\n";
        }
        shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";


        shareBody += "\n" + StringProvider.getString(R.string.str_c2_other_device) + "\n";
        shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";
        if (otherDeviceModel != null) {
            shareBody += otherDeviceModel.toString();
        } else {
            shareBody += StringProvider.getString(R.string.str_c2_other_device_description) + "\n";
        }

        shareBody += Constant.SHARE_LINE_SEPERATOR + "\n";
        shareBody += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        shareBody += "\n"+share.getShareFooter()+"\n";

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle email.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    /**
     * When the activity comes back through a new intent and the last scan is not running, it
     * resets to the engine section and category; the onResume that follows then requests that
     * data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(equipmentInfo!=null && !equipmentInfo.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)){
            currentDeviceCategory = "Engines";
            selectedLayout="cumminsEngine";
        }
    }

    /**
     * Base-class hooks: this screen shows the chyron tabs and an options menu.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * No back button is shown in the title bar on this screen.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }
}
