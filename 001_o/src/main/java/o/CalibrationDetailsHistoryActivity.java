/*
 * Shows one calibration's details, for either the most recent code or the installed code, with its
 * revision history in an expandable list, and lets the user go on to a download or upload screen.
 * onCreate reads the launch extras, prefers the recent-code path when both flags are set, and asks
 * a CalibrationDetailsLoader for data, which comes back through onDataAvailable. showCalDetails
 * then binds the result on the UI thread, switching between the connected and no-connection
 * layouts and rebuilding the history adapter. Pull-to-refresh, refreshView and a focused onResume
 * all request data again, so binding can run many times and must stay repeatable. The equipment
 * identifier and device name captured at bind time travel in the extras when the download row is
 * tapped.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;
import com.draravel.guidanz.ui.features.calibration.model.RevisionHistory;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalibrationDetailsHistoryActivity extends BaseActivity implements DataAvailableListener {
    private static final String TAG = "com.draravel.guidanz.ui.features.calibration.view.K2CalibrationDetailsHistoryActivity";
    public static final int FLAG_NONE = 0;
    private Context context;
    /**
     * Filled from the CALFLEET_VIN extra after findViews has already run; in installed mode it is
     * both the ECM code shown and the code requested, and it is forwarded on every tap.
     */
    String dashboardKey;
    String dtsInstallPath;
    String recentCode;
    /***
     * ExpandableListView used to display Revision history in accordion style
     */
    ExpandableListView lvPreviousCal;

    /***
     * TextView to show error message
     */
    private TextView txtvwK2ErrorMesasge;

    /***
     * Layout to display when the calibration details could not be loaded
     */
    private LinearLayout layoutK2NoConnection;

    /***
     * Layout to display when the calibration details were loaded
     */
    private LinearLayout layoutK2Description;

    /***
     * TextView displays recent ECM code/ installed ECM code
     */
    TextView txtwK2Status;
    /***
     * TextView displays the recent or installed ECM code
     */
    TextView txtvwECMCode;
    /***
     * TextView displays revision date
     */
    TextView txtvwDate;
    /***
     * TextView displays revision description
     */
    TextView txtvwDescription;
    /***
     * TextView displays whether the revision is warrantable
     */
    TextView txtvwWarrantable;
    /***
     * TextView displays revision failure code
     */
    TextView txtvwFailureCode;
    /***
     * LinearLayout used to launch the calibration download or upload screen
     */
    LinearLayout layoutK2DownloadEcm;
    /***
     * Textview in the download/install layout
     */
    TextView txtDownloadCal;
    /***
     * TextView to display the action icon according to mode
     */
    TextView  btnDownload;
    /***
     * CalibrationRefreshLayout used to perform pull-to-refresh on Revision history list
     */
    CalibrationRefreshLayout swipeRefresh;
    /***
     * RevisionHistoryAdapter used to bind revision history to the list view
     */
    RevisionHistoryAdapter revisionHistoryAdapter;
    /**
     * Built in onCreate before showRecentCode or showInstalledCode run, since both call it; its
     * results are delivered to onDataAvailable.
     */
    private CalibrationDetailsLoader loader;
    /***
     * ScrollView holding the details and the revision history list
     */
    ScrollView calDetailsScrollView;
    /**
     * Last result passed to bindCalDetails, which reads the revision history back from it.
     */
    private CalDetails calDetails = null;
    /**
     * Set on the UI thread from each bound result and forwarded in the tap extras; null until the
     * first result is bound.
     */
    private String equipmentId;
    private String deviceName;
    /**
     * Boxed and set only when launch extras exist; Bundle.getBoolean gives false for a missing
     * key.
     */
    private Boolean isInstallMode;

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    public void refreshView() {
        // The assignment sets refreshRequested to true and passes that value on; the spinner is
        // cleared at once and a full reload is requested rather than one for a single code.
        setSwipeDown(refreshRequested = true);
        swipeRefresh.setRefreshing(false);
        loader.requestData();
    }


    /**
     * Holds one title, added in findViews; it is both the only group of the history list and the
     * key under which revisionHistoryMap keeps the list, so each bind replaces the earlier
     * history.
     */
    ArrayList<String> sectionTitles = new ArrayList<>();
    Map<String, List<RevisionHistory>> revisionHistoryMap = new HashMap<String, List<RevisionHistory>>();
    /**
     * When both flags are true the recent-code branch wins in onCreate, bindCalDetails and the tap
     * handler.
     */
    boolean hasRecentCode = false;
    boolean hasInstalledCode = false;
    Boolean refreshRequested = false;

    @Override
    public void onDataAvailable(DataModel sharing) {
        // The cast holds only for CalDetails; any other DataModel here throws ClassCastException.
        showCalDetails((CalDetails) sharing);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout goes to setView before findViews looks up its views, and the
        // loader is built before either code path uses it.
        LayoutInflater inflater = getLayoutInflater();
        View parentLayout = inflater.inflate(R.layout.activity_k2_calibration_details_history, null);
        setView(parentLayout);
        context = this;
        initialize();
        findViews();

        setTitle(getResources().getString(R.string.str_k2_caibrate_rpm_details),
                true, 59910);
        loader = new CalibrationDetailsLoader(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras both code flags stay false, so neither show method runs, and
        // isInstallMode stays null.
        if (bundle != null) {
            dashboardKey = bundle.getString(CalibrationArgsConstants.CALFLEET_VIN);
            recentCode = bundle.getString(CalibrationArgsConstants.CALEQUIPMENT_ID);
            hasInstalledCode = bundle.getBoolean(CalibrationArgsConstants.CAL_INSTALL_CODE_FLAG);
            hasRecentCode = bundle.getBoolean(CalibrationArgsConstants.CAL_RECENT_CODE_FLAG);
            isInstallMode = bundle.getBoolean(CalibrationArgsConstants.CALIS_INSTALL_MODE);
            dtsInstallPath = bundle.getString(CalibrationArgsConstants.DTS_INSTALL_PATH);

        }
        if (hasRecentCode) {
            showRecentCode();
        } else if (hasInstalledCode) {
            showInstalledCode();
        }
        // Swipe starts off here; refreshView later passes true.
        setSwipeDown(false);

        layoutK2DownloadEcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Prepares the download directory before either screen opens; its failures are
                // only logged, so the transition still happens.
                createDownloadDir();
                bundle.putString(CalibrationArgsConstants.CALFLEET_VIN, dashboardKey);
                bundle.putString(CalibrationArgsConstants.CALEQUIPMENT_ID, recentCode);
                bundle.putString(CalibrationArgsConstants.DTS_INSTALL_PATH, dtsInstallPath);
                bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER, equipmentId);
                bundle.putString(CalibrationArgsConstants.DEVICE_NAME, deviceName);
                // With no recent code neither branch matches and the tap does nothing; the row is
                // only made visible when hasRecentCode is true.
                if(hasRecentCode && isInstallMode(CalibrationDetailsHistoryActivity.this))
                    transitionTo(CalibrationUploadActivity.class, bundle);
                else if(hasRecentCode)
                    transitionTo(CalibrationDownloadActivity.class, bundle);

            }
        });
        ScrollRefreshHelper.attach(swipeRefresh, calDetailsScrollView);
        // Every pull gesture ends in refreshView, which issues a full reload.
        swipeRefresh.setOnRefreshListener(new CalibrationRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
        setPerformanceInfo(CalibrationArgsConstants.PERFORMANCE_TAG_CAL_DETAILS_HISTORY_ACTIVITY);
        // Initial full load; showRecentCode or showInstalledCode may already have requested data
        // for a single code above.
        loader.requestData();

    }
    private void findViews() {

        lvPreviousCal = (ExpandableListView) findViewById(R.id.previousCalListView);
        swipeRefresh = (CalibrationRefreshLayout) findViewById(R.id.calDetailsSwiperefreshLayout);
        txtvwK2ErrorMesasge = (TextView) findViewById(R.id.txtvwK2ErrorMesasge);
        layoutK2NoConnection = (LinearLayout) findViewById(R.id.layoutK2NoConnection);
        layoutK2Description = (LinearLayout) findViewById(R.id.layoutK2Description);
        txtwK2Status = (TextView) findViewById(R.id.txtvwK2InstallCurrent);
        txtvwECMCode= (TextView) findViewById(R.id.txtvwECMCode);
        txtvwDate= (TextView) findViewById(R.id.txtvwDate);
        txtvwDescription= (TextView) findViewById(R.id.txtvwDescription);
        txtvwWarrantable= (TextView) findViewById(R.id.txtvwWarrantable);
        txtvwFailureCode= (TextView) findViewById(R.id.txtvwFailureCode);
        layoutK2DownloadEcm= (LinearLayout) findViewById(R.id.layoutK2DownloadEcm);
        txtDownloadCal= (TextView) findViewById(R.id.txtDownloadCal);
        btnDownload= (TextView) findViewById(R.id.btnCalImage);
        calDetailsScrollView= (ScrollView) findViewById(R.id.calDetailsScrollView);
        // The title must be in sectionTitles before the adapter is built, because bindCalDetails
        // later reads index 0 of this same list as the map key.
        sectionTitles.add(context.getResources().getString(R.string.str_k2_revision_history));
        revisionHistoryAdapter = new RevisionHistoryAdapter(this, sectionTitles, revisionHistoryMap, dashboardKey);
        lvPreviousCal.setAdapter(revisionHistoryAdapter);

    }
    public void showRecentCode() {
        layoutK2DownloadEcm.setVisibility(View.VISIBLE);
        // The result is bound later through onDataAvailable; only the labels and the code text are
        // set now.
        loader.requestDataFor(recentCode);
        txtwK2Status.setText(R.string.str_k2_most_recent_code);
        btnDownload.setEnabled(true);
        txtvwECMCode.setText(recentCode);
    }


    public void showInstalledCode() {
        layoutK2DownloadEcm.setVisibility(View.GONE);
        // The row is hidden here, yet its label and icon glyph are still prepared for when it is
        // shown.
        txtvwECMCode.setText(dashboardKey);
        txtDownloadCal.setText(R.string.str_l4_install_rpm);
        // Character.toChars turns the code point into a one- or two-char UTF-16 string, drawn by
        // the icon font set next.
        btnDownload.setText(new String(Character.toChars(0x21A5)));
        btnDownload.setTypeface(
                IconFonts.getTypeface(context, R.font.cmi_mobile_icon_font));
        btnDownload.setEnabled(true);
        txtwK2Status.setText(R.string.str_k2_installed_code);
        loader.requestDataFor(dashboardKey);

    }


    @Override
    protected void configureChyronTabs() {
        // Three tabs get true and the refresh tab gets false; refreshing on this screen comes from
        // the pull gesture.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the download path if it exists, otherwise creates the directory
     */
    private void createDownloadDir()
    {
        try {
            // File.delete removes only files or empty directories and returns false otherwise; an
            // existing path is removed and not recreated, so the next call creates it again.
            File directory = new File(CalibrationArgsConstants.DOWNLOAD_FILE);

            if(directory.exists())
            {
                if(!directory.delete())
                {
                    Log.d(TAG, "FileDeleted: ");
                }
            }
            else
            {
                boolean createDirectory = directory.mkdirs();
                if(!createDirectory) {
                    Log.d(TAG, "directory not created: ");
                }
            }

        } catch (Throwable e) {

            // Any Throwable from the file calls is logged and swallowed, so the tap handler
            // carries on.
            Log.e(TAG, "Exception occurred: ", e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        // Reloads only while the window has focus; the first load comes from onCreate.
        if(isWindowFocused) {
            loader.requestData();
        }
    }

    public void showCalDetails(final CalDetails details)
    {
        // The base class is told first and isDataLoading is cleared on the calling thread; view
        // work goes through runOnUiThread, which runs at once when already on the UI thread and
        // posts otherwise.
        super.onDataAvailable(details);
        isDataLoading = false;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                bindCalDetails(details);
                // Cached through the static setters for the extras built when the download row is
                // tapped.
                setEquipmentId(CalibrationDetailsHistoryActivity.this, details.getEquipmentIdentifier());
                setDeviceName(CalibrationDetailsHistoryActivity.this, details.getDeviceName());
                setPerformanceEndTime();
            }
        });
    }



    void bindCalDetails(CalDetails calDetails) {
        String frontTxt = calDetails.getEquipmentIdentifier();
        String backTxt = calDetails.getDeviceName();
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, frontTxt, backTxt, "");
        this.calDetails = calDetails;
        // A FAILED status hides the description, list and download row; the history map and
        // adapter keep their earlier contents.
        if (calDetails.getStatus() == CalDetails.Status.FAILED) {
            showNoConnection();
        } else {
            showConnected();
            // Text and the action label change only when at least one revision exists; otherwise
            // the earlier text stays.
            if (calDetails.getInstalledRevision() != null || calDetails.getLatestRevision() != null){
                if (hasRecentCode) {
                    // Unboxes isInstallMode, so the label and glyph follow the launch mode:
                    // install text for true, download text for false.
                    if(isInstallMode) {
                        txtDownloadCal.setText(R.string.str_l4_install_rpm);
                        btnDownload.setText(new String(Character.toChars(0x21A5)));
                        btnDownload.setTypeface(
                                IconFonts.getTypeface(context, R.font.cmi_mobile_icon_font));
                    }
                    else{
                        txtDownloadCal.setText(R.string.str_k1_download_rpm_ecm);
                        btnDownload.setText(new String(Character.toChars(0x21A7)));
                        btnDownload.setTypeface(
                                IconFonts.getTypeface(context, R.font.cmi_mobile_icon_font));
                    }

                    // In recent-code mode only the latest revision fills the text views; if it is
                    // null the label and icon are still set.
                    if (calDetails.getLatestRevision() != null) {
                    txtvwDate.setText(calDetails.getLatestRevision().getRevisionDate());
                    txtvwDescription.setText(calDetails.getLatestRevision().getDescription());
                    // The string resources are formatted with the revision value, and
                    // Html.fromHtml renders any markup they hold.
                    txtvwWarrantable.setText(Html.fromHtml(getResources().getString(R.string.str_k2_warrantable, calDetails.getLatestRevision().getWarantable())));
                    txtvwFailureCode.setText(Html.fromHtml(getResources().getString(R.string.str_k2_failure_code, calDetails.getLatestRevision().getCampaignNumber())));
                    }
                }
                else if (hasInstalledCode && calDetails.getInstalledRevision() != null) {

                    txtvwDate.setText(calDetails.getInstalledRevision().getRevisionDate());
                    txtvwDescription.setText(calDetails.getInstalledRevision().getDescription());
                    txtvwWarrantable.setText(Html.fromHtml(getResources().getString(R.string.str_k2_warrantable,calDetails.getInstalledRevision().getWarantable())));
                    txtvwFailureCode.setText(Html.fromHtml(getResources().getString(R.string.str_k2_failure_code,calDetails.getInstalledRevision().getCampaignNumber())));
                }
            }
            // Runs on each successful bind, even when both revisions are null; put replaces the
            // old list under the single key, and a fresh adapter makes the list show it.
            revisionHistoryMap.put(sectionTitles.get(0), this.calDetails.getRevisionHistory());
            revisionHistoryAdapter = new RevisionHistoryAdapter(this, sectionTitles, revisionHistoryMap, dashboardKey);
            lvPreviousCal.setAdapter(revisionHistoryAdapter);


            // A new listener replaces the old one on each bind; returning false keeps the default
            // expand and collapse.
            lvPreviousCal.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    sizeListForGroup(parent, groupPosition);
                    return false;
                }

            });
        }
        // Stops the spinner after both failed and successful binds.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }



    /**
     * Sets the list height to fit all groups and the children that are
     * visible once the clicked group has toggled.
     */
    private void sizeListForGroup(ExpandableListView listView, int groupPosition) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Children are measured at the list's exact width with unspecified height, giving each
        // view its natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View groupItem = adapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // The listener fires before the group toggles, so children count for groups that stay
            // expanded and for the clicked group only when it is about to open. Example: one group
            // of 50 px with three 40 px children, clicked while collapsed, gives 50 + 120 = 170;
            // clicked while expanded gives 50.
            if ((listView.isGroupExpanded(i) && i != groupPosition)
                    || (!listView.isGroupExpanded(i) && i == groupPosition)) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View listItem = adapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups: three groups with 2 px dividers add 2 * (3
        // - 1) = 4 px.
        int height = totalHeight
                + (listView.getDividerHeight() * (adapter.getGroupCount() - 1));
        // Near-zero or negative totals fall back to 200 px; with zero groups and 2 px dividers the
        // total is 0 + 2 * (0 - 1) = -2, which becomes 200.
        if (height < 10) {
            height = 200;
        }
        // The list gets this explicit pixel height, so it lays out at full content height instead
        // of its previous size.
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
    public void showNoConnection() {
        layoutK2NoConnection.setVisibility(View.VISIBLE);
        layoutK2Description.setVisibility(View.GONE);
        txtvwK2ErrorMesasge.setText(R.string.str_k2_no_connection);
        lvPreviousCal.setVisibility(View.GONE);
        layoutK2DownloadEcm.setVisibility(View.GONE);
    }
    /**
     * The download row comes back only in recent-code mode; in installed mode it stays hidden.
     */
    public void showConnected() {
        if (hasRecentCode) {
            layoutK2DownloadEcm.setVisibility(View.VISIBLE);
        }
        lvPreviousCal.setVisibility(View.VISIBLE);
        layoutK2NoConnection.setVisibility(View.GONE);
        layoutK2Description.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification for this class on every stop, after the base class.
        sendPageLodingNotification(this.getClass());
    }
    /**
     * These static helpers reach private members through an explicit instance; the anonymous
     * listeners above call setEquipmentId, setDeviceName and isInstallMode this way.
     */
    static void sizeListForGroup(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity, ExpandableListView parent, int groupPosition) {
        calibrationDetailsHistoryActivity.sizeListForGroup(parent,groupPosition);
    }

    static void setEquipmentId(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity, String equipmentIdentifier) {
        calibrationDetailsHistoryActivity.equipmentId = equipmentIdentifier;
    }

    static void setDeviceName(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity, String deviceName) {
        calibrationDetailsHistoryActivity.deviceName = deviceName;
    }

    /**
     * Returns the boxed value; the tap handler unboxes it only after hasRecentCode is true.
     */
    static Boolean isInstallMode(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity) {
        return calibrationDetailsHistoryActivity.isInstallMode;
    }

    static String getEquipmentId(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity) {
        return calibrationDetailsHistoryActivity.equipmentId;
    }

    static String getDeviceName(CalibrationDetailsHistoryActivity calibrationDetailsHistoryActivity) {
        return calibrationDetailsHistoryActivity.deviceName;
    }
}
