/*
 * Shows the equipment dashboard. It asks the presenter for equipment data in one of three device
 * categories (primary engine, public device, other device), stores each result per category, and
 * draws the matching scanning indicator, category button and RecyclerView list. The selected
 * category, the request type and the latest EquipmentInfo are static, so they carry over to new
 * instances until onStop or onNewIntent resets them to the primary engine and "Engines". Results
 * arrive through onDataAvailable, which stores them and calls populateEngineList; that method
 * builds an EngineAdapter and calls updateScanStatus. updateEngineStates and the category buttons
 * move the scan on to "PDDI" and then "OtherPublic" requests, and share emails a text summary of
 * all three categories.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Property_;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.List;

/**
 * Acts as its own DashboardView and click listener; bindViews sets viewCallback to this, so the
 * adapters and the VIN header call back into this activity.
 */
public class EquipmentDashboardActivity extends BaseChyronActivity<ShareableModel>
        implements View.OnClickListener, DashboardView
{

    /**
     * Log tag used by the exception handlers; getTag returns it so the anonymous Runnables can
     * reach it.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity";
    /**
     * Request type passed to the presenter: "Engines" for the primary engine, "PDDI" for the
     * public device and "OtherPublic" for other devices. Being static, it survives activity
     * recreation until onStop or onNewIntent resets it.
     */
    private static String requestType = "Engines";
    /**
     * Selected category key read by updateScanStatus, populateEngineList and onDataAvailable; any
     * value other than the three handled keys makes them skip their per-category work.
     */
    private static String selectedEngineKind = "cumminsEngine";
    /**
     * Latest result for whichever category was last requested; onDataAvailable sets it to null
     * first and then stores the new EquipmentInfo.
     */
    private static EquipmentInfo currentEquipment;
    /**
     * Set only from onDataAvailable, with results that arrive while the primary engine category is
     * selected.
     */
    private static EquipmentInfo pendingEquipment;
    /**
     * The activity itself, handed to each EngineAdapter and to the Toast in populateEngineList.
     */
    private Context context;
    private ScrollView scrollView;

    private LinearLayout engineListLayout;

    // Theme colors
    TypedValue baseTextColorValue;
    /**
     * lightGrayValue colors descriptions of buttons locked during a scan, hintsValue colors
     * categories that already have a result or finished empty, and baseTextColorValue colors
     * categories that can still be chosen; each .data is passed to setTextColor.
     */
    TypedValue lightGrayValue;
    TypedValue hintsValue;

    // ESN the dashboard was last loaded for
    String lastEsn = null;

    // VIN header widget references
    private TextView vinTitle;
    /**
     * vinValue and vinLabel are shown only when the dataplate VIN is non-empty; revealArrow and
     * vinLayout follow isHasCore2System.
     */
    TextView vinValue;
    TextView vinLabel;
    TextView revealArrow;
    LinearLayout vinLayout;

    // Callback view reference
    private DashboardView viewCallback;

    // Presenter
    private DashboardPresenter presenter;

    // Adapters
    private EngineAdapter primaryEngineAdapter;
    /**
     * Each adapter is replaced with a new one on every populateEngineList call for its category.
     */
    private EngineAdapter publicDeviceAdapter;
    private EngineAdapter otherDeviceAdapter;

    private ScrollView secondaryScrollView;

    // Scanning layout widget references
    private LinearLayout scanningPrimaryEngineLayout;
    /**
     * updateScanStatus shows at most one of these layouts, the one for the selected category, and
     * only while its scan is IN_PROGRESS.
     */
    private LinearLayout scanningPublicLayout;
    private LinearLayout scanningOtherLayout;

    // Engine layout/button references
    private LinearLayout primaryEngineButton;
    /**
     * Their clickability is switched by updateScanStatus and the update*Button methods, so a
     * category cannot be chosen while another is scanning or after it already has a result.
     */
    private LinearLayout publicDeviceButton;
    private LinearLayout otherDeviceButton;

    // Button icon references
    private TextView primaryEngineIcon;
    private TextView publicDeviceIcon;
    private TextView otherDeviceIcon;

    // Button description references
    private TextView primaryEngineDescription;
    private TextView publicDeviceDescription;
    private TextView otherDeviceDescription;

    // Scanning text references
    private TextView primaryEngineScanText;
    private TextView publicDeviceScanText;
    private TextView otherDeviceScanText;

    // Zero objects text references
    private TextView primaryEngineZeroText;
    /**
     * Made visible when a category finished scanning with no systems.
     */
    private TextView publicDeviceZeroText;
    private TextView otherDeviceZeroText;

    // Recycler view widget references
    private RecyclerView primaryEngineList;
    private RecyclerView publicDeviceList;
    private RecyclerView otherDeviceList;

    // Engine info objects
    private EquipmentInfo primaryEngineInfo = null;
    /**
     * Null until data for that category arrives; share and updateEngineStates read these to decide
     * what to print and which category to scan next.
     */
    private EquipmentInfo publicDeviceInfo = null;
    private EquipmentInfo otherDeviceInfo = null;

    /**
     * True while the last populated result was IN_PROGRESS; cleared on a FINISHED result and by
     * refreshView.
     */
    private Boolean scanInProgress = false;

    /**
     * Set when the public device button is tapped.
     */
    private boolean publicDeviceSelected = false;
    /**
     * Set in onEngineTapped before opening EngineDetailScreen; while true, the next primary-engine
     * result in onDataAvailable switches the scan to the public device category.
     */
    private boolean pddiWarningShown = false;

    //------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and set before bindViews, because every findViewById there
        // depends on it.
        setView(getLayoutInflater().inflate(R.layout.activity_c2_equipment_dashboard, null));
        setTitle(getResources().getString(R.string.str_c2_equip_summary_header), false, 0);
        context = EquipmentDashboardActivity.this;
        bindViews();
        initialize();
        // Resolving theme colors
        lightGrayValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrayValue, true);
        hintsValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsValue, true);
        baseTextColorValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, baseTextColorValue, true);

        // The presenter gets this activity as its view and is registered before the first request
        // is sent.
        presenter = new DashboardPresenter(this);
        setPresenter(presenter);

        setSwipeDown(false);
        enableSwipeTorefresh();
        UiHelper.setupSwipeRefresh(mSwipeRefreshLayout, scrollView);

        // Uses the static requestType, so a recreated activity asks again for the category it was
        // on rather than always for "Engines".
        presenter.requestData(requestType);

        // Scanning, connecting and auto-connect are switched off while the dashboard is shown;
        // onResume repeats this on every return.
        EsnManager.getInstance().setScanningEnabled(false);
        EsnManager.getInstance().setConnectionEnabled(false);
        EsnManager.getInstance().setAutoConnect(false);
    }

    /**
     * Looks up every widget once, attaches this activity as the listener of the three category
     * buttons and gives each list its own vertical layout manager.
     */
    private void bindViews()
    {
        viewCallback = this;

        vinValue = (TextView) findViewById(R.id.txtvwVinValue);
        vinLabel = (TextView) findViewById(R.id.txtvwVin);
        revealArrow = (TextView) findViewById(R.id.imgvwC2DashBoardRevealArrow);
        vinLayout = (LinearLayout) findViewById(R.id.layoutVin);
        vinTitle = (TextView) findViewById(R.id.txtvwVinTitle);
        engineListLayout = (LinearLayout) findViewById(R.id.layout_c2_EngineList);
        scrollView = (ScrollView) findViewById(R.id.scrollViewc2);

        scanningPrimaryEngineLayout = (LinearLayout) findViewById(R.id.layoutScanningEngineDevice);
        scanningPublicLayout = (LinearLayout) findViewById(R.id.layoutScanningPublicDevice);
        scanningOtherLayout = (LinearLayout) findViewById(R.id.layoutScanningOtherDevice);
        primaryEngineButton = (LinearLayout) findViewById(R.id.EnginetypeLayoutCumminsDevice);
        // Only the three category buttons use this activity as click listener; onClick dispatches
        // on their ids.
        primaryEngineButton.setOnClickListener(this);
        publicDeviceButton = (LinearLayout) findViewById(R.id.EnginetypeLayoutPublicDevice);
        publicDeviceButton.setOnClickListener(this);
        otherDeviceButton = (LinearLayout) findViewById(R.id.EnginetypeLayoutOtherDevice);
        otherDeviceButton.setOnClickListener(this);

        primaryEngineIcon = (TextView) findViewById(R.id.imgvw_c2_engine_type_CE);
        publicDeviceIcon = (TextView) findViewById(R.id.imgvw_c2_engine_typePD);
        otherDeviceIcon = (TextView) findViewById(R.id.imgvw_c2_engine_typeOD);
        primaryEngineDescription =
                (TextView) findViewById(R.id.txtvw_c2_engine_type_descriptionCE);
        publicDeviceDescription = (TextView) findViewById(R.id.txtvw_c2_engine_type_descriptionPD);
        otherDeviceDescription = (TextView) findViewById(R.id.txtvw_c2_engine_type_descriptionOD);

        primaryEngineScanText = (TextView) findViewById(R.id.scanningCumminsEngine);
        publicDeviceScanText = (TextView) findViewById(R.id.scanningPublicDevice);
        otherDeviceScanText = (TextView) findViewById(R.id.scanningOtherDevice);
        primaryEngineZeroText = (TextView) findViewById(R.id.txtvwZeroCumminsEngine);
        publicDeviceZeroText = (TextView) findViewById(R.id.txtvwZeroPublicDevice);
        otherDeviceZeroText = (TextView) findViewById(R.id.txtvwZeroOtherDevice);

        primaryEngineList = (RecyclerView) findViewById(R.id.rvCumminsEngine);
        publicDeviceList = (RecyclerView) findViewById(R.id.rvPublicDevice);
        otherDeviceList = (RecyclerView) findViewById(R.id.rvOtherDevice);

        primaryEngineList.setHasFixedSize(true);
        publicDeviceList.setHasFixedSize(true);
        otherDeviceList.setHasFixedSize(true);

        // A separate LinearLayoutManager is created for each list, because one layout manager can
        // be attached to only one RecyclerView.
        LinearLayoutManager llPrimaryEngineManager =
                new LinearLayoutManager(getApplicationContext());
        primaryEngineList.setLayoutManager(llPrimaryEngineManager);

        LinearLayoutManager llPublicDeviceManager =
                new LinearLayoutManager(getApplicationContext());
        publicDeviceList.setLayoutManager(llPublicDeviceManager);

        LinearLayoutManager llOtherDeviceManager = new LinearLayoutManager(getApplicationContext());
        otherDeviceList.setLayoutManager(llOtherDeviceManager);

        // Snapshot of the ESN at start-up; onResume compares against it to detect a change of
        // equipment.
        lastEsn = EsnManager.getInstance().getEsn();

    }



    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Reapplies scan-state visibility and colors to the views after the configuration change.
        updateScanStatus();
    }

    @Override
    protected boolean hasChyron()
    {
        return true;
    }

    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    @Override
    protected void configureChyronTabs()
    {
        // Four tabs are configured: job summary, share and connection get true, while refresh gets
        // false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    //------------------------------------------------------------------------------------------------------------------
    @Override protected boolean hasOptionsMenu()
    {
        return true;
    }

    /**
     * Handles the event when a menu item is selected.
     * @param item The menu item that was selected
     * @return {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Fetched only when still null, so a state loaded earlier is reused; onEngineTapped and
        // the adapters read it.
        if (getCurrentState == null)
            getCurrentState = fetchPICData();

        // lastEsn is trimmed and compared case-insensitively; any other difference, for example a
        // different serial, triggers a full reload.
        if (!lastEsn.trim().equalsIgnoreCase(EsnManager.getInstance().getEsn()))
            reloadData();

        presenter.onResumed();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,
                MenuManager.MenuConditionType.Registered.getCondition());
        // Data is requested again only when a previous result exists and its scan is no longer
        // IN_PROGRESS, so a running scan is not started again on resume.
        if (currentEquipment != null && !currentEquipment.getStatus()
                .equals(EquipmentInfo.Status.IN_PROGRESS))
            presenter.requestData(requestType);
        // Clears the recommended base code and disables scanning, auto-connect and connection
        // again.
        EsnManager.getInstance().setRecommendedBaseCode("");
        EsnManager.getInstance().setScanningEnabled(false);
        EsnManager.getInstance().setAutoConnect(false);
        EsnManager.getInstance().setConnectionEnabled(false);
        refreshFragments();
        // Empties the shared back-invoker observer list whenever the dashboard resumes.
        if (Constant.BACK_INVOKER_OBSERVERS != null && Constant.BACK_INVOKER_OBSERVERS.size() > 0)
            Constant.BACK_INVOKER_OBSERVERS.clear();
    }

    private void refreshFragments()
    {
        // Each fragment is looked up by class name and refreshed only if FragmentNotifier finds
        // it.
        if (FragmentNotifier.findFragment(SummaryFragment.class.getName()) != null)
            ((SummaryFragment) FragmentNotifier.findFragment(SummaryFragment.class.getName()))
                    .refresh();
        if (FragmentNotifier.findFragment(ConnectionStatusFragment.class.getName()) != null)
            ((ConnectionStatusFragment) FragmentNotifier.findFragment(
                    ConnectionStatusFragment.class.getName())).refresh();
    }

    // Reloads the dashboard after the ESN changed
    private void reloadData()
    {
        updateMenuOnLanguageChange();
        configureChyronTabs();
        setPerformanceInfo(PerformanceTags.DASHBOARD_TAG);
        presenter.requestData(requestType);
        setTitle(getResources().getString(R.string.str_c2_equip_summary_header), false, 0);
        // Recorded after the new request, so the next onResume with the same ESN does not reload
        // again.
        lastEsn = EsnManager.getInstance().getEsn();
    }

    //------------------------------------------------------------------------------------------------------------------

    /*
     * Updates the scanning layouts, device category buttons and lists for the category that is currently selected.
     * Only the scanning layout of the selected category is shown, and only while its scan is in progress.
     */
    public void updateScanStatus()
    {
        String scanningText;
        int visibility;

        // If the current result already holds systems, the progress-bar text is used; otherwise,
        // including when there is no result yet, the device-detection text is used.
        if (currentEquipment != null && currentEquipment.getSystems().size() > 0)
            scanningText = StringLookup.lookup(R.string.str_b2_pair_adapter_progressbar);
        else scanningText = StringLookup.lookup(R.string.str_c2_device_detection);

        // GONE both when there is no result and when the scan is FINISHED, so the scanning layout
        // appears only during IN_PROGRESS.
        if (currentEquipment != null && currentEquipment.getStatus()
                .equals(EquipmentInfo.Status.IN_PROGRESS))
            visibility = View.VISIBLE;
        else visibility = View.GONE;

        switch (selectedEngineKind)
        {
            case "cumminsEngine":
                scanningPrimaryEngineLayout.setVisibility(visibility);
                scanningPublicLayout.setVisibility(View.GONE);
                scanningOtherLayout.setVisibility(View.GONE);

                primaryEngineScanText.setText(scanningText);

                // During a primary scan, both other categories are greyed and locked; after it,
                // each one's state is taken from whether it already has a result.
                if (currentEquipment != null && currentEquipment.getStatus()
                        .equals(EquipmentInfo.Status.IN_PROGRESS))
                {
                    publicDeviceDescription.setTextColor(lightGrayValue.data);
                    otherDeviceDescription.setTextColor(lightGrayValue.data);
                    publicDeviceButton.setClickable(false);
                    otherDeviceButton.setClickable(false);
                }
                else
                {
                    updateOtherDeviceButton();
                    updatePublicDeviceButton();
                }

                // Example: a FINISHED result with 0 systems shows the button again, unclickable,
                // with the done-scanning text, no icon and the zero text. With 2 systems, the next
                // branch shows the list instead.
                if (currentEquipment != null && currentEquipment.getSystems().size() <= 0 &&
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.FINISHED))
                {
                    primaryEngineButton.setVisibility(View.VISIBLE);
                    primaryEngineButton.setClickable(false);

                    primaryEngineDescription
                            .setText(StringLookup.lookup(R.string.str_c2_done_scanning));
                    primaryEngineDescription.setTextColor(hintsValue.data);
                    primaryEngineIcon.setVisibility(View.GONE);

                    primaryEngineZeroText.setVisibility(View.VISIBLE);
                }
                else if (currentEquipment != null && (currentEquipment.getSystems().size() > 0 ||
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)))
                {
                    // The list is attached to the adapter that populateEngineList built just
                    // before calling this method, and the category button is hidden.
                    primaryEngineList.setVisibility(View.VISIBLE);
                    primaryEngineList.setAdapter(primaryEngineAdapter);
                    primaryEngineButton.setVisibility(View.GONE);
                }
                break;
            case "publicCumminsDevice":
                scanningPrimaryEngineLayout.setVisibility(View.GONE);
                scanningPublicLayout.setVisibility(visibility);
                scanningOtherLayout.setVisibility(View.GONE);

                publicDeviceScanText.setText(scanningText);
                // Only the other-device button is refreshed here; the public button is handled by
                // the branches below for this category.
                updateOtherDeviceButton();

                if (currentEquipment != null && currentEquipment.getSystems().size() <= 0 &&
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.FINISHED))
                {
                    publicDeviceButton.setVisibility(View.VISIBLE);
                    publicDeviceButton.setClickable(false);

                    publicDeviceDescription
                            .setText(StringLookup.lookup(R.string.str_c2_done_scanning));
                    publicDeviceDescription.setTextColor(hintsValue.data);
                    publicDeviceIcon.setVisibility(View.GONE);

                    publicDeviceZeroText.setVisibility(View.VISIBLE);
                }
                else if (currentEquipment != null && (currentEquipment.getSystems().size() > 0 ||
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)))
                {
                    publicDeviceList.setVisibility(View.VISIBLE);
                    publicDeviceList.setAdapter(publicDeviceAdapter);
                    publicDeviceButton.setVisibility(View.GONE);
                }
                break;
            case "otherDevice":
                scanningPrimaryEngineLayout.setVisibility(View.GONE);
                scanningPublicLayout.setVisibility(View.GONE);
                scanningOtherLayout.setVisibility(visibility);

                otherDeviceScanText.setText(scanningText);
                // Only the public-device button is refreshed here; the other-device button is
                // handled by the branches below for this category.
                updatePublicDeviceButton();

                if (currentEquipment != null && currentEquipment.getSystems().size() <= 0 &&
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.FINISHED))
                {
                    otherDeviceButton.setVisibility(View.VISIBLE);
                    otherDeviceButton.setClickable(false);

                    otherDeviceDescription
                            .setText(StringLookup.lookup(R.string.str_c2_done_scanning));
                    otherDeviceDescription.setTextColor(hintsValue.data);
                    otherDeviceIcon.setVisibility(View.GONE);

                    otherDeviceZeroText.setVisibility(View.VISIBLE);
                }
                else if (currentEquipment != null && (currentEquipment.getSystems().size() > 0 ||
                        currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS)))
                {
                    otherDeviceList.setVisibility(View.VISIBLE);
                    otherDeviceList.setAdapter(otherDeviceAdapter);
                    otherDeviceButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Picks one of three states: greyed and locked during any IN_PROGRESS scan, hint-colored and
     * locked when a result already exists, otherwise clickable in the base text color.
     */
    public void updateOtherDeviceButton()
    {
        if (currentEquipment != null &&
                currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS))
        {
            otherDeviceDescription.setTextColor(lightGrayValue.data);
            otherDeviceButton.setClickable(false);
        }
        else if (otherDeviceInfo != null && !otherDeviceInfo.toString().isEmpty())
        {
            // A stored result with non-empty text means this category was already scanned, so it
            // cannot be chosen again.
            otherDeviceButton.setClickable(false);
            otherDeviceDescription.setTextColor(hintsValue.data);
        }
        else
        {
            otherDeviceButton.setClickable(true);
            otherDeviceDescription.setTextColor(baseTextColorValue.data);
        }
    }

    /**
     * Same three-state rule as updateOtherDeviceButton, applied to the public device button and
     * publicDeviceInfo.
     */
    public void updatePublicDeviceButton()
    {
        if (currentEquipment != null &&
                currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS))
        {
            publicDeviceDescription.setTextColor(lightGrayValue.data);
            publicDeviceButton.setClickable(false);
        }
        else if (publicDeviceInfo != null && !publicDeviceInfo.toString().isEmpty())
        {
            publicDeviceButton.setClickable(false);
            publicDeviceDescription.setTextColor(hintsValue.data);
        }
        else
        {
            publicDeviceButton.setClickable(true);
            publicDeviceDescription.setTextColor(baseTextColorValue.data);
        }
    }

    /**
     * Builds the adapter for the selected category from the current result's systems, applies scan
     * status, then sets scanInProgress and shows a toast once the scan is FINISHED.
     */
    public void populateEngineList()
    {
        // Nothing is drawn for a missing result or one whose text form is empty.
        if (currentEquipment != null && !currentEquipment.toString().isEmpty())
        {
            if (selectedEngineKind.equalsIgnoreCase("cumminsEngine"))
            {
                // A fresh adapter wraps the systems list each time; updateScanStatus runs before
                // notifyDataSetChanged so that the list is already bound to this adapter.
                primaryEngineAdapter = new EngineAdapter(context, currentEquipment.getSystems(),
                        viewCallback);
                primaryEngineAdapter.setCurrentState(getCurrentState);
                updateScanStatus();
                primaryEngineAdapter.notifyDataSetChanged();
                // Only the primary-engine category updates the VIN header.
                updateVinHeader();
            }
            else if (selectedEngineKind.equalsIgnoreCase("publicCumminsDevice"))
            {
                publicDeviceAdapter = new EngineAdapter(context, currentEquipment.getSystems(),
                        viewCallback);
                publicDeviceAdapter.setCurrentState(getCurrentState);
                updateScanStatus();
                publicDeviceAdapter.notifyDataSetChanged();
            }
            else if (selectedEngineKind.equalsIgnoreCase("otherDevice"))
            {
                otherDeviceAdapter = new EngineAdapter(context, currentEquipment.getSystems(),
                        viewCallback);
                otherDeviceAdapter.setCurrentState(getCurrentState);
                updateScanStatus();
                otherDeviceAdapter.notifyDataSetChanged();
            }

            // A FINISHED result shows the all-information toast on every populate, and a status
            // that is neither IN_PROGRESS nor FINISHED leaves scanInProgress as it was.
            if (currentEquipment != null &&
                    currentEquipment.getStatus().equals(EquipmentInfo.Status.IN_PROGRESS))
                scanInProgress = true;
            else if (currentEquipment != null &&
                    currentEquipment.getStatus().equals(EquipmentInfo.Status.FINISHED))
            {
                Toast.makeText(context, R.string.str_c2_toast_allinfo, Toast.LENGTH_SHORT).show();
                scanInProgress = false;
            }
        }
    }

    /**
     * Runs on the UI thread because it may be called from elsewhere; a failure to stop the spinner
     * is logged instead of propagating.
     */
    @Override
    public void hideRefreshing()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                catch (Exception e)
                {
                    Log.e(getTag(), "Exception occurred: ", e);
                }
            }
        });
    }

    //------------------------------------------------------------------------------------------------------------------
    /**
     *  Moves on to the next device category when the current category finished scanning without any systems.
     */
    @Override
    public void updateEngineStates()
    {
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               // Primary stage: if it FINISHED with no systems, the public button is hidden, the
               // other button is locked and a "PDDI" request is sent.
               if (getSelectedEngineKind().equalsIgnoreCase("cumminsEngine") && getPrimaryEngineInfo(EquipmentDashboardActivity.this) != null)
               {
                   if (getPrimaryEngineInfo(EquipmentDashboardActivity.this).getStatus().equals(EquipmentInfo.Status.FINISHED) &&
                           getPrimaryEngineInfo(EquipmentDashboardActivity.this).getSystems().isEmpty())
                   {
                       setSelectedEngineKind("publicCumminsDevice");
                       getPublicDeviceButton(EquipmentDashboardActivity.this).setVisibility(View.GONE);
                       getOtherDeviceButton(EquipmentDashboardActivity.this).setClickable(false);
                       setRequestType("PDDI");
                       getPresenter(EquipmentDashboardActivity.this).setRequestType(getRequestType());
                       getPresenter(EquipmentDashboardActivity.this).requestData(getRequestType());
                   }
               }
               else if (getSelectedEngineKind().equalsIgnoreCase("publicCumminsDevice") && getPublicDeviceInfo(EquipmentDashboardActivity.this) != null &&
               getPrimaryEngineInfo(EquipmentDashboardActivity.this) != null)
               {
                   // Public stage: the scan moves to other devices only when both the public and
                   // the primary results finished empty; if the primary had systems, it stays on
                   // the public device.
                   if (getPublicDeviceInfo(EquipmentDashboardActivity.this).getStatus().equals(EquipmentInfo.Status.FINISHED) &&
                           getPublicDeviceInfo(EquipmentDashboardActivity.this).getSystems().isEmpty() && getPrimaryEngineInfo(EquipmentDashboardActivity.this).getSystems().isEmpty())
                   {
                       setSelectedEngineKind("otherDevice");
                       getOtherDeviceButton(EquipmentDashboardActivity.this).setVisibility(View.GONE);
                       getPublicDeviceButton(EquipmentDashboardActivity.this).setClickable(false);
                       setRequestType("OtherPublic");
                       getPresenter(EquipmentDashboardActivity.this).setRequestType(getRequestType());
                       getPresenter(EquipmentDashboardActivity.this).requestData(getRequestType());
                   }
               }
               // Runs whether or not a stage change happened.
               EsnManager.getInstance().setSelectionEnabled(false);
           }
       });
    }

    /**
     * Returns true if any item reports getIsValid. Example: flags [false, true, false] give true;
     * an empty list gives false.
     */
    public boolean isListValid(List<EngineItem> systems)
    {
        boolean valid = false;
        for (int i = 0; i < systems.size(); i++)
            valid = valid || systems.get(i).getIsValid();
        return valid;
    }

    @Override
    public void onDataAvailable(final ShareableModel data)
    {
        super.onDataAvailable(data);
        // Cleared before the UI-thread task runs; the task stores the new value through
        // setCurrentEquipment.
        currentEquipment = null;
        // Marks loading as done as soon as the data arrives, before the UI is updated.
        isDataLoading = false;
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    hideSmartServiceAndNotificationOnMenu();
                    // Any other ShareableModel is ignored apart from refreshing the menu and the
                    // performance end time.
                    if (data instanceof EquipmentInfo)
                    {
                        setCurrentEquipment((EquipmentInfo) data);
                        // The subtitle is replaced only for a non-empty VIN, so an empty VIN keeps
                        // the previous subtitle.
                        if (getCurrentEquipment().getVIN() != null && !getCurrentEquipment().getVIN().equals(""))
                            setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getCurrentEquipment().getVIN());
                        // The result is stored in the field for the selected category; only
                        // primary-engine results also become the pending equipment.
                        if (getSelectedEngineKind().equalsIgnoreCase("cumminsEngine"))
                        {
                            setPrimaryEngineInfo(EquipmentDashboardActivity.this, getCurrentEquipment());
                            setPendingEquipment(getCurrentEquipment());
                        }
                        else if (getSelectedEngineKind().equalsIgnoreCase("publicCumminsDevice"))
                                setPublicDeviceInfo(EquipmentDashboardActivity.this, getCurrentEquipment());
                        else if (getSelectedEngineKind().equalsIgnoreCase("otherDevice"))
                                setOtherDeviceInfo(EquipmentDashboardActivity.this, getCurrentEquipment());

                        populateEngineList();
                        // After a PDDI warning, a primary-engine result sends the scan straight on
                        // to the public device category.
                        if (isPddiWarningShown(EquipmentDashboardActivity.this) && getSelectedEngineKind().equalsIgnoreCase("cumminsEngine"))
                        {
                            setRequestType("PDDI");
                            setSelectedEngineKind("publicCumminsDevice");
                             getPresenter(EquipmentDashboardActivity.this).requestData(getRequestType());
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e(getTag(), "Exception occurred: ", e);
                }
                // Outside the try block, so the performance end time is recorded even after an
                // exception.
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Bolds the title, then shows the dataplate VIN when present and enables the reveal arrow and
     * tap target only for equipment reporting isHasCore2System. Nothing changes when there is no
     * current result or its text form is empty.
     */
    public void updateVinHeader()
    {
        // Shows the dataplate VIN, or hides the VIN views when there is none
            vinTitle.setTypeface(null, Typeface.BOLD);

          if (currentEquipment != null && !currentEquipment.toString().isEmpty())
          {
              if (currentEquipment.getDataplateVIN() != null &&
                      !currentEquipment.getDataplateVIN().isEmpty()) {
                  vinValue.setText(currentEquipment.getDataplateVIN());
                  vinValue.setTypeface(null, Typeface.BOLD);
                  vinValue.setVisibility(View.VISIBLE);
                  vinLabel.setVisibility(View.VISIBLE);
              }
              else
              { vinValue.setVisibility(View.GONE);
                  vinLabel.setVisibility(View.GONE);}

              if (!currentEquipment.isHasCore2System()) {
                  revealArrow.setVisibility(View.GONE);
                  vinLayout.setEnabled(false);}
              else {
                  vinLayout.setEnabled(true);
                  revealArrow.setVisibility(View.VISIBLE);
              }
              // The listener is set again on each call and forwards taps to callingC4Activity
              // through viewCallback, which asks the presenter to open C4.
              vinLayout.setOnClickListener(new View.OnClickListener()
              {
                  @Override
                  public void onClick(View view)
                  {
                      getViewCallback(EquipmentDashboardActivity.this).callingC4Activity(view);
                  }
              });
          }
    }

    //------------------------------------------------------------------------------------------------------------------


    @Override
    public void refreshView()
    {
        // Stops the spinner, clears the scan flag, starts a new dashboard performance measurement
        // and asks the presenter to reload.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        scanInProgress = false;
        setPerformanceInfo(PerformanceTags.DASHBOARD_TAG);
        presenter.reloadData();
    }

    @Override
    public void callingC4Activity(View view)
    {
        presenter.openC4();
    }

    /**
     * Records the selected system, stores its properties one per line and its name in EsnManager,
     * and opens engine details unless a property key equals ScanFaultsPath.
     */
    @Override
    public void onEngineInfoRequested(EngineItem checked)
    {
        presenter.selectSystem(checked.getId());
        StringBuilder sb = new StringBuilder();
        // Stays true unless some property's key matches ScanFaultsPath, ignoring case; in that
        // case no detail screen is opened.
        boolean hasFaults = true;
        for (Property_ p : checked.getProperties())
        {
            sb.append(p.toString() + "\n");
            if (p.getKey().equalsIgnoreCase("ScanFaultsPath"))
                hasFaults = false;
        }
        EsnManager.getInstance().setEngineProperties(sb.toString());
        EsnManager.getInstance().setSelectedEngineName(checked.getName());
        if (hasFaults)
        {
            Bundle bundle = new Bundle();
            EsnManager.getInstance().setEngineDisplayName(checked.getName());
            bundle.putString("EngineName", checked.getName());
            // The system id is stored as a double under "SystemId", next to the engine name and
            // "ConstSwipe" set to false.
            bundle.putDouble("SystemId", checked.getId());
            bundle.putBoolean("ConstSwipe", false);
            presenter.openEngineDetails(bundle);
        }
    }

    /**
     * When the ESN was not confirmed, the static category is reset so the next dashboard starts
     * with the primary engine and "Engines". A pending notification is reissued so that it points
     * to this activity.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        if (!EsnManager.getInstance().isEsnConfirmed())
        {
            requestType = "Engines";
            selectedEngineKind = "cumminsEngine";
        }
        if (UiHelper.isNotificationPending(getApplicationContext()))
        {
            NotificationHelper.getInstance().cancelNotification();
            NotificationHelper.getInstance()
                    .showNotification(EquipmentDashboardActivity.class, getApplicationContext(),
                            getResources().getString(
                                    R.string.str_notification_connecting_to_equipment));
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Choosing the primary engine only hides its button and sends no request.
            case R.id.EnginetypeLayoutCumminsDevice:
                selectedEngineKind = "cumminsEngine";
                primaryEngineButton.setVisibility(View.GONE);
                break;
            // Hides the chosen button, locks the other-device button and starts a "PDDI" request
            // through the presenter.
            case R.id.EnginetypeLayoutPublicDevice:
                selectedEngineKind = "publicCumminsDevice";
                publicDeviceButton.setVisibility(View.GONE);
                otherDeviceButton.setClickable(false);
                requestType = "PDDI";
                presenter.setRequestType("PDDI");
                presenter.requestData(requestType);
                publicDeviceSelected = true;
                break;
            // Hides the chosen button, locks the public-device button and starts an "OtherPublic"
            // request.
            case R.id.EnginetypeLayoutOtherDevice:
                selectedEngineKind = "otherDevice";
                otherDeviceButton.setVisibility(View.GONE);
                publicDeviceButton.setClickable(false);
                requestType = "OtherPublic";
                presenter.setRequestType("OtherPublic");
                presenter.requestData(requestType);
                break;
            default:
                break;
        }
    }

    /**
     * Records the tapped system and its ECM part number, then routes it: with an SRV subscription,
     * unsupported PDDI or address 148 in a ROMBOOTEDSTATE or SEEDEDSTATE system go to
     * EngineDetailScreen, and other systems go to LastUsed. Without SRV, every system goes to
     * EngineDetailScreen.
     */
    @Override
    public void onEngineTapped(EngineItem checked)
    {
        presenter.selectSystem(checked.getId());
        EsnManager.getInstance().setEngineDisplayName(checked.getName());
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.certificationCodesAction, checked.getECMPartNumber());
        // Compares the system state ignoring case, for example "unsupported_pddi" also sets the
        // flag.
        if (checked.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI"))
            FragmentNotifier.setUnsupportedPddi(true);
        else FragmentNotifier.setUnsupportedPddi(false);
        // Relies on getCurrentState having been set, which onResume does when it is null.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            if ((!checked.getIsValid() && checked.getSystemState()
                    .equalsIgnoreCase("UNSUPPORTED_PDDI")) ||
                    (checked.getPrimaryAddress().doubleValue() == 148.0 && (
                            checked.getSystemState().equalsIgnoreCase("ROMBOOTEDSTATE") ||
                                    checked.getSystemState().equalsIgnoreCase("SEEDEDSTATE"))))
            {
                // Also makes the next primary-engine result in onDataAvailable move on to the
                // public device scan.
                pddiWarningShown = true;
                transitionTo(EngineDetailScreen.class, bundle);  }
            else
            {
                // The LastUsed screen receives the isFromB22ja flag set to true.
                bundle.putBoolean("isFromB22ja", true);
                transitionTo(LastUsed.class, bundle);
            }
        }
        else
             transitionTo(EngineDetailScreen.class, bundle);
    }

    @Override
    public void onScanRequested()
    {
        // Opens the device scan screen.
        transitionTo(DeviceScanScreen.class);
    }

    //----------------------------------------------------------------------------------------------------------------//
    @Override
    public void share()
    {
        // Builds the text from the header, location, an optional primary-engine section (only when
        // primaryEngineInfo is set), then the public and other sections, which fall back to
        // description text when empty, and the footer.
        shareHeaderFooter = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String output =
                shareHeaderFooter.getHeaderInfoString() + "\n" + getLocationForShare();
        if (primaryEngineInfo != null)
        {
            output += Constant.SHARE_END + "\n";
            output += "\n" + pageTitle + "\n";
            output += Constant.SHARE_SEPARATOR + "\n";
            output += StringLookup.lookup(R.string.str_c2_equipment_dataplate) + "\n";
            if (primaryEngineInfo.getDataplateVIN() != null &&
                    !primaryEngineInfo.getDataplateVIN().isEmpty())
                output += StringLookup.lookup(R.string.str_c2_vin) + " " +
                        primaryEngineInfo.getDataplateVIN() + "\n\n";
            output += StringLookup.lookup(R.string.str_c2_cummins_engine) + "\n";
            output += Constant.SHARE_SEPARATOR + "\n";
            output += primaryEngineInfo.toString();
        }
        output += "\n" + StringLookup.lookup(R.string.str_c2_cummins_public_device) + "\n";
        output += Constant.SHARE_SEPARATOR + "\n";
        if (publicDeviceInfo != null)
            output += publicDeviceInfo.toString();
        else
        {
            output += "\n" + StringLookup.lookup(R.string.str_c2_engine_description) + "\n";
        }
        output += Constant.SHARE_SEPARATOR + "\n";
        output += "\n" + StringLookup.lookup(R.string.str_c2_other_device) + "\n";
        output += Constant.SHARE_SEPARATOR + "\n";
        if (otherDeviceInfo != null)
            output += otherDeviceInfo.toString();
        else
            output += StringLookup.lookup(R.string.str_c2_other_device_description) + "\n";
        output += Constant.SHARE_SEPARATOR + "\n";
        output += Constant.SHARE_END;
        output += "\n" + shareHeaderFooter.getShareFooter() + "\n";
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps, and the subject and
        // text go in as extras.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, output);
        startActivity(Intent.createChooser(sendIntent, "Share " + pageTitle));
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Resets to the primary category only when a result exists and is not IN_PROGRESS; during
        // a running scan, or with no result yet, the current category is kept.
        if (currentEquipment != null && !currentEquipment.getStatus()
                .equals(EquipmentInfo.Status.IN_PROGRESS))
        {
            requestType = "Engines";
            selectedEngineKind = "cumminsEngine";
        }
    }

    /**
     * Static accessors for the class-wide scan state, used from the anonymous Runnables in
     * onDataAvailable and updateEngineStates.
     */
    static void setPendingEquipment(EquipmentInfo p)
    {
        pendingEquipment = p;
    }

    static void setSelectedEngineKind(String s)
    {
        selectedEngineKind = s;
    }

    static void setCurrentEquipment(EquipmentInfo e)
    {
        currentEquipment = e;
    }

    static void setRequestType(String s)
    {
        requestType = s;
    }

    static String getSelectedEngineKind()
    {
        return selectedEngineKind;
    }

    static EquipmentInfo getCurrentEquipment()
    {
        return currentEquipment;
    }

    static String getRequestType()
    {
        return requestType;
    }

    static String getTag()
    {
        return TAG;
    }

    /**
     * These helpers take the activity instance explicitly, so code in the Runnables can read and
     * write its per-instance fields and views.
     */
    static void setPublicDeviceInfo(EquipmentDashboardActivity instance, EquipmentInfo e)
    {
        instance.publicDeviceInfo = e;
    }
    static void setOtherDeviceInfo(EquipmentDashboardActivity instance, EquipmentInfo e)
    {
        instance.otherDeviceInfo = e;
    }

    static void setPrimaryEngineInfo(EquipmentDashboardActivity instance, EquipmentInfo e)
    {
        instance.primaryEngineInfo = e;
    }

    static boolean isPddiWarningShown(EquipmentDashboardActivity instance)
    {
        return instance.pddiWarningShown;
    }

    static EquipmentInfo getPublicDeviceInfo(EquipmentDashboardActivity instance)
    {
        return instance.publicDeviceInfo;
    }

    static DashboardView getViewCallback(EquipmentDashboardActivity instance)
    {
        return instance.viewCallback;
    }

    static EquipmentInfo getPrimaryEngineInfo(EquipmentDashboardActivity instance)
    {
        return instance.primaryEngineInfo;
    }

    static DashboardPresenter getPresenter(EquipmentDashboardActivity instance)
    {
        return instance.presenter;
    }

    static LinearLayout getPublicDeviceButton(EquipmentDashboardActivity instance)
    {
       return instance.publicDeviceButton;
    }

    static LinearLayout getOtherDeviceButton(EquipmentDashboardActivity instance)
    {
        return instance.otherDeviceButton;
    }
}
