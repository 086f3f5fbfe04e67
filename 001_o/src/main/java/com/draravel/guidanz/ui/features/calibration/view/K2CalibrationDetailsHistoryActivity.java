/*
 * Shows the details of one calibration, either the newest ECM code or the installed one, chosen by
 * boolean flags read from the launching intent. onCreate wires the views, hands the chosen code to
 * the presenter and asks it for data. The presenter answers through onDataAvailable, which
 * switches to the UI thread and lets updateUI either show the no-connection layout or fill in the
 * revision texts and the revision history list. updateUI also records whether the latest revision
 * is already downloaded, and the download row's click handler reads that to open either the
 * install screen or the download screen. Swiping down, and resuming while the window flag is set,
 * both request data again.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;
import com.draravel.guidanz.ui.features.calibration.model.RevisionHistory;
import com.draravel.guidanz.ui.features.calibration.presenter.K2CalibrationDetailsHistoryPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class K2CalibrationDetailsHistoryActivity extends GuidanzBaseActivity<CalDetails>
        implements IK2CalibrationDetailsHistoryObserver {

    /**
     * Index of the only group in the revision history list; initView adds exactly one title, and
     * updateUI uses that title as the map key.
     */
    public static final int HEADER_GROUP_POSITION = 0;
    ExpandableListView revisionHistoryList;
    SwipeRefreshLayout calDetailsSwiperefreshLayout;
    private TextView txtvwK2ErrorMesasge;
    private LinearLayout layoutK2NoConnection, layoutK2Description;
    ScrollView calDetailsScrollView;

    TextView txtvwK2InstallCurrent, txtvwECMCode, txtvwDate, txtvwDescription,
            txtvwWarrantable, txtvwFailureCode, downloadCalTextView, downloadCalImageView;

    LinearLayout
            layoutK2DownloadEcm;

    private Context context;
    private K2CalibrationDetailsHistoryPresenter objK2CalibrationDetailsHistoryPresenter;
    /**
     * Holds the most recent model passed to updateUI.
     */
    private CalDetails expandableListDetail = null;
    ArrayList<String> rvHistoryTitle = new ArrayList<String>();
    /**
     * Maps the single group title to that group's revisions; updateUI overwrites the entry on
     * every successful load.
     */
    Map<String, List<RevisionHistory>> rvHistoryList = new HashMap<String, List<RevisionHistory>>();
    K2CalibrationRevisionHistoryAdapter k2Adpter;

    //Below variables are extracted from the intent extras
    String currentECMCode, newECMCode, path;
    private String equipmentIdentifier;
    private String deviceName;
    /**
     * Stays null until a model with a latest revision arrives while the new-code flag is set, so
     * it has three states: unknown, downloaded, not downloaded.
     */
    private Boolean isCalAlreadyDownloaded;
    /**
     * Set from the intent extras; when both are true, the new-code flag wins in onCreate and in
     * updateUI.
     */
    boolean isnewECMCLick = false, isInstalledECMClick =false;
    /**
     * Set to true by refreshView.
     */
    Boolean isRefreshNow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View sampleView = this.getLayoutInflater().inflate(R.layout.activity_k2_calibration_details_history, null);
        setView(sampleView);
        context = this;

        // initView runs before the extras are read, so currentECMCode is still null when the first
        // adapter is built there; updateUI later replaces that adapter with one built after the
        // code is known.
        initialize();
        initView();
        setTitle(getResources().getString(R.string.str_k2_caibrate_rpm_details), true, 59910);
        objK2CalibrationDetailsHistoryPresenter = new K2CalibrationDetailsHistoryPresenter(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras, both flags stay false, so neither branch below runs and no ECM code is
        // handed to the presenter.
        if(bundle!=null) {
            currentECMCode = bundle.getString(CalibrationArgsConstants.CURRENT_ECM_CODE);
            newECMCode = bundle.getString(CalibrationArgsConstants.NEW_ECM_CODE);
            isInstalledECMClick = bundle.getBoolean(CalibrationArgsConstants.IS_INSTALL_ECM_DETAILS_CLICK);
            isnewECMCLick = bundle.getBoolean(CalibrationArgsConstants.IS_NEW_ECM_DETAILS_CLICK);
            path = bundle.getString(CalibrationArgsConstants.CALIBRATION_PATH);
        }

        // These calls run before requestData at the end of onCreate, so the presenter already
        // holds the chosen ECM code when data is first requested.
        if(isnewECMCLick) {
            newECMCodeAvailable();
        }else if(isInstalledECMClick){
            InstallCalDetails();
        }

        setSwipeDown(false);
        layoutK2DownloadEcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built at click time, so equipmentIdentifier and deviceName carry
                // whatever the last model supplied, or null if no data has arrived yet.
                Bundle bundle = new Bundle();
                // Prepares the calibration directory before either follow-up screen opens; any
                // failure there is only logged, so the transition still happens.
                createDir();
                bundle.putString(CalibrationArgsConstants.CURRENT_ECM_CODE, currentECMCode);
                bundle.putString(CalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
                bundle.putString(CalibrationArgsConstants.CALIBRATION_PATH, path);
                bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER, equipmentIdentifier);
                bundle.putString(CalibrationArgsConstants.DEVICE_NAME, deviceName);

                // Download state is unknown until details are loaded
                if(isnewECMCLick && Boolean.TRUE.equals(isCalAlreadyDownloaded)) {
                    // Boolean.TRUE.equals treats a null state as not downloaded, so an early tap
                    // goes to the download screen. When only the installed flag is set, the tap
                    // does nothing.
                    transitionTo(K4InstallCalibrationActivity.class, bundle);
                }else if(isnewECMCLick){
                    transitionTo(K3DownloadCalibrationActivity.class, bundle);
                }
            }
        });

        InsiteUtil.swipeDownToScrollView(calDetailsSwiperefreshLayout, calDetailsScrollView);
        calDetailsSwiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });


        //************Performance measurement
        setPerformanceInfo(CalibrationArgsConstants.PIC_INPUT_ARGS_CALDETAILS);
        //Force Refreshing
        objK2CalibrationDetailsHistoryPresenter.requestData();
    }


    private void initView() {
        /*Binding UI XML Layout Objects with java*/
        revisionHistoryList = (ExpandableListView) findViewById(R.id.previousCalListView);
        calDetailsSwiperefreshLayout = (SwipeRefreshLayout) findViewById( R.id.calDetailsSwiperefreshLayout );

        txtvwK2ErrorMesasge = (TextView) findViewById(R.id.txtvwK2ErrorMesasge);
        layoutK2NoConnection = (LinearLayout) findViewById(R.id.layoutK2NoConnection);
        layoutK2Description = (LinearLayout)findViewById(R.id.layoutK2Description);
        txtvwK2InstallCurrent = (TextView) findViewById(R.id.txtvwK2InstallCurrent);
        txtvwECMCode = (TextView) findViewById(R.id.txtvwECMCode);
        txtvwDate = (TextView) findViewById(R.id.txtvwDate);
        txtvwDescription = (TextView) findViewById(R.id.txtvwDescription);
        txtvwWarrantable = (TextView) findViewById(R.id.txtvwWarrantable);
        txtvwFailureCode = (TextView) findViewById(R.id.txtvwFailureCode);

        layoutK2DownloadEcm = (LinearLayout) findViewById(R.id.layoutK2DownloadEcm);
        downloadCalTextView = (TextView)findViewById(R.id.txtDownloadCal);
        downloadCalImageView = (TextView) findViewById(R.id.btnCalImage);

        calDetailsScrollView = (ScrollView) findViewById(R.id.calDetailsScrollView);

        // The list gets a single group whose title is the revision-history string.
        rvHistoryTitle.add(context.getResources().getString(R.string.str_k2_revision_history));
        k2Adpter = new K2CalibrationRevisionHistoryAdapter(this, rvHistoryTitle, rvHistoryList, currentECMCode );
        revisionHistoryList.setAdapter( k2Adpter );
    }

    /**
     * Shows the download row, puts the new code on screen and tells the presenter to fetch details
     * for it.
     */
    public void newECMCodeAvailable() {
        layoutK2DownloadEcm.setVisibility(View.VISIBLE);
        objK2CalibrationDetailsHistoryPresenter.setECMCode(newECMCode);
        txtvwK2InstallCurrent.setText(R.string.str_k2_most_recent_code);
        downloadCalImageView.setEnabled(true);
        txtvwECMCode.setText(newECMCode);
    }

    /**
     * Hides the download row and points the presenter at the installed code. The row's text and
     * glyph are also set here, to the same install text and icon font that updateUI uses when the
     * latest revision is already downloaded.
     */
    public void InstallCalDetails() {
        layoutK2DownloadEcm.setVisibility(View.GONE);
        txtvwECMCode.setText(currentECMCode);

        downloadCalTextView.setText(R.string.str_l4_install_rpm);
        downloadCalImageView.setText(new String(Character.toChars(8613)));
        downloadCalImageView.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font ));

        downloadCalImageView.setEnabled(true);
        txtvwK2InstallCurrent.setText(R.string.str_k2_installed_code);
        objK2CalibrationDetailsHistoryPresenter.setECMCode(currentECMCode);
    }

    /**
     * Setting chyron components.
     */
    @Override
    protected void configureChyronTabs() {
        // The refresh tab is turned off for this screen; refreshing is done with the swipe gesture
        // wired in onCreate.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Click event on Menu items.
        return super.onOptionsItemSelected(item);
    }

    //Create directory for calibration files
    private void createDir() {
        File dir = null;
        try {
            // If the path exists but is not a directory, or mkdirs fails, the result is only
            // logged. Catching Throwable keeps the click handler running in every case.
            dir = new File(CalibrationArgsConstants.DIR_PATH);
            if (dir.exists()) {
                if(!dir.isDirectory()){
                    Log.d(TAG,"not a directory: ");
                }
            } else {
                if(!dir.mkdirs()){
                    Log.d(TAG,"directory not created: ");
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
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

        // onCreate already issues the first request, so a resume only requests again when the
        // inherited isWindowFocused flag is set.
        if(isWindowFocused) {
            //Invoking Data refresh loop
            objK2CalibrationDetailsHistoryPresenter.requestData();
        }
    }

    /**
     * MVP method to get the ViewModel layer data for display
     * in views
     * @param model
     */
    @Override
    public void onDataAvailable(final CalDetails model) {
        super.onDataAvailable(model);
        // Clears the inherited loading flag as soon as the model arrives, before the UI work is
        // posted.
        isDataLoading = false;

        // View updates and the field writes below are posted to the UI thread, whichever thread
        // delivers the model.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();

                updateUI(model);

                // Kept only so the download row's click can pass them on to the next screen.
                equipmentIdentifier = model.getEquipmentIdentifier();
                deviceName = model.getDeviceName();

                //**********Performance measurement
                setPerformanceEndTime();

            }
        });
    }

    void updateUI(CalDetails model) {
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,model.getEquipmentIdentifier(),  model.getDeviceName(), "");

        expandableListDetail = model;

        // On FAILED status, only the no-connection layout is shown; the revision texts and the
        // history list keep their previous contents.
        if (expandableListDetail.getStatus() == CalDetails.Status.FAILED) {
            noInternetConnection();
        } else {
            internetAvailable();
            // If both revisions are null, the text fields are left unchanged, but the history list
            // below is still rebuilt.
            if (expandableListDetail.getInstalledRevision() != null || expandableListDetail.getLatestRevision() != null) {

                if (isnewECMCLick) {
                    if (expandableListDetail.getLatestRevision() != null) {
                    // The download state decides the button text and glyph: an already downloaded
                    // revision is offered for install, otherwise for download.
                    isCalAlreadyDownloaded = expandableListDetail.getLatestRevision().isDownloaded();

                    if (isCalAlreadyDownloaded) {
                        downloadCalTextView.setText(R.string.str_l4_install_rpm);
                        downloadCalImageView.setText(new String(Character.toChars(8613)));
                        downloadCalImageView.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
                    } else {
                        downloadCalTextView.setText(R.string.str_k1_download_rpm_ecm);
                        downloadCalImageView.setText(new String(Character.toChars(8615)));
                        downloadCalImageView.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
                    }

                    //for most recent
                    txtvwDate.setText(expandableListDetail.getLatestRevision().getRevisionDate());
                    txtvwDescription.setText(expandableListDetail.getLatestRevision().getDescription());

                    txtvwWarrantable.setText(Html.fromHtml(getResources().getString(R.string.str_k2_warrantable, expandableListDetail.getLatestRevision().getWarantable())));
                    txtvwFailureCode.setText(Html.fromHtml(getResources().getString(R.string.str_k2_failure_code, expandableListDetail.getLatestRevision().getCampaignNumber())));
                    }

                } else if (isInstalledECMClick && expandableListDetail.getInstalledRevision() != null) {
                    //for Installed
                    txtvwDate.setText(expandableListDetail.getInstalledRevision().getRevisionDate());
                    txtvwDescription.setText(expandableListDetail.getInstalledRevision().getDescription());

                    txtvwWarrantable.setText(Html.fromHtml(getResources().getString(R.string.str_k2_warrantable, expandableListDetail.getInstalledRevision().getWarantable())));
                    txtvwFailureCode.setText(Html.fromHtml(getResources().getString(R.string.str_k2_failure_code, expandableListDetail.getInstalledRevision().getCampaignNumber())));
                }
            }

            // put replaces the list stored under the single title, so repeated loads do not pile
            // up history entries.
            rvHistoryList.put(rvHistoryTitle.get(HEADER_GROUP_POSITION), expandableListDetail.getRevisionHistory());
            k2Adpter = new K2CalibrationRevisionHistoryAdapter(this, rvHistoryTitle, rvHistoryList, currentECMCode);
            revisionHistoryList.setAdapter(k2Adpter);
            revisionHistoryList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning false lets the list expand or collapse the group after this runs,
                    // so the height is computed for the state the group is about to take.
                    setListViewHeight(parent, groupPosition);
                    return false;
                }
            });
        }
        // Hides the swipe spinner once the result is shown, whether the load failed or succeeded.
        if(calDetailsSwiperefreshLayout.isRefreshing()) {
            calDetailsSwiperefreshLayout.setRefreshing(false);
        }
    }

    /*To fix scroll view issue with Expandable list view setting its height to all its child attributes*/
    private void setListViewHeight(ExpandableListView listView,   int group) {
        // Gives the list a fixed height equal to all its rows, so it can sit inside the ScrollView
        // without scrolling itself.
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Counts a group's children if that group will be open after the click: either it is
            // open and not the clicked group, or it is closed and is the clicked group. Example:
            // one 60px header, currently collapsed, with three 40px children, clicked, gives 60 +
            // 3 × 40 = 180.
            if (((listView.isGroupExpanded(i)) && (i != group)) ||
                    ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider for each gap between groups; with one group this adds nothing, so the
        // example stays at 180.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A measured height under 10 pixels is replaced with 200.
        if(height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }


    /**
     * To set text if no network available
     */
    public void noInternetConnection(){
        // Replaces the details, the history list and the download row with the no-connection
        // message.
        layoutK2NoConnection.setVisibility(View.VISIBLE);
        layoutK2Description.setVisibility(View.GONE);
        txtvwK2ErrorMesasge.setText(R.string.str_k2_no_connection);
        revisionHistoryList.setVisibility(View.GONE);

        layoutK2DownloadEcm.setVisibility(View.GONE);
    }

    /**
     * Shows the calibration details and revision history
     */
    public void internetAvailable(){
        revisionHistoryList.setVisibility(View.VISIBLE);
        layoutK2NoConnection.setVisibility(View.GONE);
        layoutK2Description.setVisibility(View.VISIBLE);
        // The download row is shown again only in the new-code view; the installed view keeps it
        // hidden.
        if (isnewECMCLick) {
            layoutK2DownloadEcm.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On refresh listener of Swipe down to refresh
     * Forcefully refreshing calibration details
     */
    @Override
    public void refreshView(){
        // The spinner is stopped at once, before the request is made; updateUI checks it again
        // when the data arrives.
        isRefreshNow = true;
        setSwipeDown(true);
        // Stop the refreshing indicator
        calDetailsSwiperefreshLayout.setRefreshing(false);

        objK2CalibrationDetailsHistoryPresenter.requestData();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the inherited page-loading notification with this activity's class each time the
        // screen stops.
        sendPageLodingNotification( this.getClass());
    }

}
