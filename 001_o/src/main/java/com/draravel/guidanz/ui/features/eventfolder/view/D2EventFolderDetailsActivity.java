/*
 * Shows one event folder's details. It reads the folder id from the launching intent and asks
 * D2EventFolderDetailsPresenter for data. onDataAvailable handles EventFolderDetails or
 * ShareableFiles results on the UI thread, fills the shared lists, header list and header-to-files
 * map, and then binds the adapters through postListToAdapter. The expandable lists sit inside a
 * ScrollView, so their heights are measured and set by hand on every bind, expand and collapse.
 * Clicks open option dialogs whose Bundles carry the folder id, equipment name and details. The
 * connection state from fetchPICData decides where resume and back navigation lead.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.view.V2CFileOptionsDialog;
import com.draravel.guidanz.ui.features.ecmimage.view.V2bConnectToECMImageGuardDialog;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.RecyclerTouchListener;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2EventFolderDetailsPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.D4JobSummaryDialog;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the observer interfaces so the presenter, the ECM image adapter and the delete and
 * add-note dialogs can call back into this screen. updateUI and updateUIForNote both end in the
 * same reload.
 */
public class D2EventFolderDetailsActivity extends GuidanzBaseActivity<IModelDataOM> implements ID2EventDetailsObserver, D2dGuardConditionDialog.ID2cDeleteDataObserver,D2eHistoryOptionsDialog.ID2eAddNoteDataObserver {

    private RecyclerView recyclerViewD2EventFolderDetails, recyclerViewHistoryDetails;
    private ExpandableListView expandableListGroups, expandableListViewCalibrationRecord, expandableListViewECMImage;
    private TextView txtvwEventFolderLabel;
    private ScrollView scrvwD2Layout;
    private D2EventFolderDetailsPresenter d2EventFolderDetailsPresenter;
    private D2EventFolderDetailsAdapter d2EventFolderDetailsAdapter;
    private D2RecordedParameterAdapter d2RecordedParameterAdapter;
    private D2HistoryItemsAdapter d2HistoryItemsAdapter;
    private D2ECMImageAdapter d2ECMImageAdapter;
    private D2CalibrationItemAdapter d2CalibrationItemAdapter;
    /**
     * Read once from the intent extras in onCreate and left null when there are none. Every
     * request to the presenter and every dialog Bundle passes this value.
     */
    String eventFolderId;
    /**
     * Taken from the KEY_VALUE data line whose key equals JOB_ORDER. It stays null until such a
     * line arrives, and showD4JobSummaryDialog passes it as is.
     */
    private String jobOrder ;
    /**
     * Not set in onCreate; it is first assigned from EventFolderDetails, and postListToAdapter and
     * showD2fDialog dereference it.
     */
    List<CalibrationItem> calibrationItemsList;
    /**
     * Set by showV2cDialog and used later as the share subject when ShareableFiles data arrives in
     * onDataAvailable.
     */
    ECMImageItems ecmImageItems;

    private List<DataLine> dataLineList;
    private EventFolderDetails eventFolderDetails;
    /**
     * The order of this list defines the group positions of expandableListGroups. Each entry is
     * also a key in eventFilesHashMap, so the child-click handler can go from a group position to
     * a header and then to its file list.
     */
    private List<String> listHeaders;
    HashMap<String, List<EventFile>> eventFilesHashMap;

    /**
     * These three lists are replaced by the lists returned from EventFolderDetails, not filled in
     * place, so the adapters see whatever those getters return.
     */
    List<EventFile> eventFilesListAdvancedFeatureLogs;
    List<EventFile> eventFilesListDataMonitorLogs;
    List<EventFile> eventFilesListDiagnosticTestLogs;

    List<HistoryItem> historyItemList;
    List<HistoryItem> ecmImageList;

    /**
     * Starts at 0, is set to 1 when an EIF or CSV share is requested, and is set to 2 when the
     * shareable file paths arrive.
     */
    private int fileCreated = 0;
    /**
     * Holds the equipment name from EventFolderDetails, which the dialogs receive under
     * EQUIPMENT_ID.
     */
    private String equipmentId;
    /**
     * Self reference handed to D2ECMImageAdapter so adapter rows can call observer methods such as
     * connectToImageOnClickListener on this activity.
     */
    private ID2EventDetailsObserver mId2EventDetailsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up every view with
        // findViewById.
        View v = getLayoutInflater().inflate(R.layout.activity_d2_event_details, null);
        setView(v);
        initialize();
        initViews();
        // getCurrentState is the inherited state field; onResume reads it to decide how to
        // configure the dashboard menu item.
        getCurrentState = fetchPICData();

        mId2EventDetailsObserver = this;
        // The presenter must exist before setEventId and requestData are called further down.
        d2EventFolderDetailsPresenter = new D2EventFolderDetailsPresenter(this);
        setPresenter(d2EventFolderDetailsPresenter);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            eventFolderId = b.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);

            d2EventFolderDetailsPresenter.setEventId(eventFolderId);
        }

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // can be attached to only one RecyclerView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewD2EventFolderDetails.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewHistoryDetails.setLayoutManager(mLayoutManager2);

        // These start as empty collections so the clear and size calls in
        // requestDataAccordingToCondition and onDataAvailable work before the first result
        // arrives.
        dataLineList = new ArrayList<>();
        listHeaders = new ArrayList<>();
        eventFilesHashMap = new HashMap<>();
        eventFilesListAdvancedFeatureLogs = new ArrayList<>();
        eventFilesListDataMonitorLogs = new ArrayList<>();
        eventFilesListDiagnosticTestLogs = new ArrayList<>();
        historyItemList = new ArrayList<>();
        ecmImageList = new ArrayList<>();

        //performance monitor
        setPerformanceInfo(EventFolderArgsConstants.METHOD_NAME_RESUME_EVENT_FOLDER);

        // The presenter was built with this activity, and an EventFolderDetails result arrives
        // through onDataAvailable.
        d2EventFolderDetailsPresenter.requestData();

        // Returning false leaves the click unconsumed, so ExpandableListView still performs its
        // default expand or collapse.
        expandableListGroups.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        expandableListGroups.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Maps the tapped group position to its header string, the header to its file
                // list, and the child position to the file. This relies on listHeaders and
                // eventFilesHashMap being built together in onDataAvailable.
                EventFile currentFile = eventFilesHashMap.get(listHeaders.get(groupPosition)).get(childPosition);
                String fileId = currentFile.getFileId();
                String fileType = currentFile.getFileType();
                // The file name is passed as the date argument of showD2cDialog, which stores it
                // under DATE.
                String creationDate = currentFile.getFileName();

                      showD2cDialog(fileId, fileType, creationDate, currentFile);

                return false;
            }
        });

        // Expanding re-measures every group and child row. The second argument of
        // setListViewHeight does not affect the result.
        expandableListViewECMImage.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                setListViewHeight(expandableListViewECMImage, 0);

            }
        });

        expandableListViewECMImage.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // On collapse only group header rows are summed, with no divider or padding
                // allowance, unlike setListViewHeight. For example, one 48px header gives a height
                // of 48.
                ViewGroup.LayoutParams params = expandableListViewECMImage.getLayoutParams();
                ExpandableListAdapter listAdapter = expandableListViewECMImage.getExpandableListAdapter();
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListViewECMImage.getWidth(), View.MeasureSpec.EXACTLY);
                int totalHeight = 0;
                View view = null;
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    view = listAdapter.getGroupView(i, false, null, expandableListViewECMImage);
                    view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += view.getMeasuredHeight();

                }

                params.height = totalHeight;
                expandableListViewECMImage.setLayoutParams(params);
                expandableListViewECMImage.requestLayout();
            }
        });

        // The ECM image list keeps default group and child click handling; its row actions are
        // driven through the adapter and the observer.
        expandableListViewECMImage.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        expandableListViewECMImage.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });

        // The calibration list uses the same expand and collapse height handling as the ECM image
        // list above.
        expandableListViewCalibrationRecord.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                setListViewHeight(expandableListViewCalibrationRecord, 0);

            }
        });

        expandableListViewCalibrationRecord.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Same header-only measurement as the ECM image collapse handler: the sum of group
                // row heights at the list's exact width.
                ViewGroup.LayoutParams params = expandableListViewCalibrationRecord.getLayoutParams();
                ExpandableListAdapter listAdapter = expandableListViewCalibrationRecord.getExpandableListAdapter();
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListViewCalibrationRecord.getWidth(), View.MeasureSpec.EXACTLY);
                int totalHeight = 0;
                View view = null;
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    view = listAdapter.getGroupView(i, false, null, expandableListViewCalibrationRecord);
                    view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += view.getMeasuredHeight();

                }

                params.height = totalHeight;
                expandableListViewCalibrationRecord.setLayoutParams(params);
                expandableListViewCalibrationRecord.requestLayout();
            }
        });

        expandableListViewCalibrationRecord.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        expandableListViewCalibrationRecord.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });

        // position indexes dataLineList directly, which is the list given to
        // D2EventFolderDetailsAdapter. Only ACTIONABLE rows respond. Their action type is compared
        // with string resources: the resume action starts a resume request for this folder, and
        // the job order action opens the job summary dialog.
        recyclerViewD2EventFolderDetails.addOnItemTouchListener(new RecyclerTouchListener(this,
                recyclerViewD2EventFolderDetails, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                if(dataLineList.get(position).getRowType().equals(DataLine.RowType.ACTIONABLE)) {
                    if (dataLineList.get(position).getActionType().equals(getResources().getString(R.string.str_d2_action_type_resume_event_folder))) {
                        d2EventFolderDetailsPresenter.requestResumeEventFolder(eventFolderId);
                    }
                    else if (dataLineList.get(position).getActionType().equals(getResources().getString(R.string.str_d2_action_type_view_job_order))) {
                        showD4JobSummaryDialog();
                    }
                }

            }
        }));
    }

    @Override
    public void updateUI() {
        // Callbacks can arrive off the main thread, so the reload, which touches adapters and
        // views, is posted to the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                requestDataAccordingToCondition();
            }
        });
    }

    /**
     * Called after a note is added; it reloads the folder the same way updateUI does.
     */
    @Override
    public void updateUIForNote() {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                requestDataAccordingToCondition();
            }
        });
    }

    @Override
    public void getShareableData(final ShareableFiles shareableFiles) {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Shares the folder's file paths with the folder details as the subject and an
                // empty third argument.
                customizedShare(eventFolderDetails, shareableFiles.getFilePaths(), "");
            }
        });
    }

    @Override
    public void resumeEventFolderCall(String workOrderId) {
        // Records the resume path in the global NavigationManager before the next screen is
        // chosen.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);

        GetCurrentState currentState = fetchPICData();
        // With no connection state available, nothing happens.
        if (currentState == null)
            return;
        if (currentState.getConnected())
        {
            // This is a synchronous PIC query. A null result means it failed and the error view is
            // already shown, so no transition follows.
            CalRecoveryDetails details = IsCalRecoveryNeeded();
            if (details != null && currentState != null)
            {
                // Any campaign status other than NO_RECOVERY_APPLICABLE sends the user to
                // calibration recovery first; otherwise the user goes to the equipment dashboard.
                if (details.getCampaignStatus() != CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE)
                {
                    //Go to calibration recovery page
                    transitionTo(Q7CalibrationRecoveryActivity.class);

                }
                else
                {
                    transitionTo(C2EquipmentDashboardActivity.class);
                }
            }

        } else {

            // When not connected, the adapter chooser receives this folder's id so it can come
            // back to the same folder after connecting.
            Bundle bundle = new Bundle();
            bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
            transitionTo(B2AdapterChooserActivity.class, bundle);
        }
    }

    /**
     * Thin delegates that forward ECM image actions from dialogs and adapters to the presenter.
     */
    public void connectToECMImage(String ecmImageId)
    {
        d2EventFolderDetailsPresenter.connectToECMImage(ecmImageId);
    }

    public void readImageDetails(String ecmImageId)
    {
        d2EventFolderDetailsPresenter.readImageDetails(ecmImageId);
    }

    public void showV2cDialog(ECMImageItems currentImageItems)
    {
        // Kept so the later ShareableFiles result can be shared with these image items as its
        // subject.
        ecmImageItems = currentImageItems;
        V2CFileOptionsDialog dialog = new V2CFileOptionsDialog(this);
        dialog.setValues(currentImageItems);
        dialog.setUI();
        dialog.show();
    }

    public void shareECMImageEIFFile(String ecmImageId)
    {
        // Marks that a file share is in progress before the presenter builds the EIF file.
        fileCreated = 1;
        d2EventFolderDetailsPresenter.shareEIFFile(ecmImageId);
    }

    public void shareECMImageCSVFile(String ecmImageId)
    {
        // Same as the EIF share, for the CSV export of the image.
        fileCreated = 1;
        d2EventFolderDetailsPresenter.shareCSVFile(ecmImageId);
    }

    @Override
    public void share()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Builds shareable data for the current folder through the presenter, on the UI
                // thread.
                d2EventFolderDetailsPresenter.setShareableData(eventFolderId);
            }
        });
    }

    private void initViews()
    {
        setTitle(getResources().getString(R.string.str_d2_page_title), false, 0);

        // Plain view lookups; they must run after setView, which is why onCreate calls initViews
        // after it.
        recyclerViewD2EventFolderDetails = (RecyclerView) findViewById(R.id.recyclerViewD2EventFolderDetails);
        recyclerViewHistoryDetails = (RecyclerView) findViewById(R.id.recyclerViewHistoryDetails);
        expandableListGroups = (ExpandableListView) findViewById(R.id.expandableListGroups);
        expandableListViewCalibrationRecord = (ExpandableListView) findViewById(R.id.expandableListViewCalibrationRecord);
        expandableListViewECMImage = (ExpandableListView) findViewById(R.id.expandableListViewECMImage);
        txtvwEventFolderLabel = (TextView) findViewById(R.id.txtvwEventFolderLabel);
        scrvwD2Layout = (ScrollView) findViewById(R.id.scrvwD2Layout);
        // Turns on swipe-to-refresh and wires it to scrvwD2Layout through
        // InsiteUtil.swipeDownToScrollView.
        setSwipeDown(false);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrvwD2Layout);


    }

    @Override
    protected boolean hasChyron()
    {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected boolean hasBackButton()
    {
        return true;
    }

    /**
     * The job summary, share and connection tabs are configured with true, and the refresh tab
     * with false.
     */
    @Override
    protected void configureChyronTabs()
    {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void refreshView() {
        // Hides any earlier error, stops the refresh spinner and re-enables swipe before
        // reloading.
        hideErrorBanner();
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        requestDataAccordingToCondition();
    }

    private void requestDataAccordingToCondition() {
        // Clearing the headers and notifying makes the recorded-file list show no groups until new
        // data arrives. eventFilesHashMap is cleared later, in onDataAvailable.
        listHeaders.clear();
        if (d2RecordedParameterAdapter != null) {
            d2RecordedParameterAdapter.notifyDataSetChanged();
        }
        getCurrentState = fetchPICData();

        // Both branches request the same data; only the disconnected branch also removes the
        // subtitle. With no state, nothing is requested.
        if(getCurrentState!= null) {
            if (getCurrentState.getConnected()) {
                d2EventFolderDetailsPresenter.requestDataWithArguments(eventFolderId);

            } else {
                d2EventFolderDetailsPresenter.requestDataWithArguments(eventFolderId);
                removeSubTitle();
            }
        }
    }

    @Override
    public void transitionTo(Class activity, Bundle args)
    {
        // Each call builds a fresh intent carrying the caller's Bundle as extras.
        Intent intent = new Intent(this, activity);
        intent.putExtras(args);
        startActivity(intent);
    }

    private void postListToAdapter(List<DataLine> list)
    {

        // Every load creates new adapters instead of updating the old ones, so each adapter holds
        // the lists as they were at this moment.
        d2EventFolderDetailsAdapter = new D2EventFolderDetailsAdapter(list, this);
        recyclerViewD2EventFolderDetails.setAdapter(d2EventFolderDetailsAdapter);

        d2RecordedParameterAdapter = new D2RecordedParameterAdapter(this, listHeaders, eventFilesHashMap);
        expandableListGroups.setAdapter(d2RecordedParameterAdapter);

        // Each recorded-file group is expanded and the list re-measured. After the last pass the
        // height covers all groups and their children.
        for(int i = 0; i < listHeaders.size(); i++)
        {
            expandableListGroups.expandGroup(i);
            setListViewHeight(expandableListGroups, i);
        }

        d2HistoryItemsAdapter = new D2HistoryItemsAdapter(this, historyItemList);
        recyclerViewHistoryDetails.setAdapter(d2HistoryItemsAdapter);

        // The ECM image adapter gets the observer so its rows can reach
        // connectToImageOnClickListener and related callbacks.
        d2ECMImageAdapter = new D2ECMImageAdapter(this, ecmImageList, mId2EventDetailsObserver);
        expandableListViewECMImage.setAdapter(d2ECMImageAdapter);

        // The ECM image and calibration sections are hidden when empty. When they have items, only
        // group 0 is expanded before the height is measured.
        if(!ecmImageList.isEmpty())
        {
            expandableListViewECMImage.setVisibility(View.VISIBLE);

            expandableListViewECMImage.expandGroup(0);
            setListViewHeight(expandableListViewECMImage, 0);
        }
        else
        {
            expandableListViewECMImage.setVisibility(View.GONE);
        }

        d2CalibrationItemAdapter = new D2CalibrationItemAdapter(this, calibrationItemsList);
        expandableListViewCalibrationRecord.setAdapter(d2CalibrationItemAdapter);

        if(!calibrationItemsList.isEmpty())
        {
            expandableListViewCalibrationRecord.setVisibility(View.VISIBLE);

            expandableListViewCalibrationRecord.expandGroup(0);
            setListViewHeight(expandableListViewCalibrationRecord, 0);
        }
        else
        {
            expandableListViewCalibrationRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM modelDataOM)
    {
        /*
         * on successfully reading event folder or shareable file data from model Data Object
         * */

        if (modelDataOM instanceof EventFolderDetails)
        {
            // Only EventFolderDetails results are passed to the base class; ShareableFiles results
            // are handled here alone.
            super.onDataAvailable(modelDataOM);
        }
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {

                hideSmartServiceAndNotificationOnMenu();


                if(modelDataOM instanceof EventFolderDetails)
                {
                    EventFolderDetails modelDataOM1 = (EventFolderDetails) modelDataOM;

                    // Resets the headers, the map and the data monitor list so a reload does not
                    // append duplicate sections.
                    listHeaders.clear();
                    eventFilesHashMap.clear();
                    eventFilesListDataMonitorLogs.clear();

                    eventFolderDetails = modelDataOM1;
                    equipmentId = eventFolderDetails.getEquipmentName();
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", eventFolderDetails.getEquipmentName());
                    // Publishes the folder id, equipment name, product id, ECM id and ECM serial
                    // number on the NavigationManager singleton, where later screens can read
                    // them.
                    NavigationManager.getInstance().setWorkOrderId(eventFolderId);
                    NavigationManager.getInstance().setEquipmentName(eventFolderDetails.getEquipmentName());
                    NavigationManager.getInstance().setProductId(eventFolderDetails.getProductId());
                    NavigationManager.getInstance().setECMId(modelDataOM1.getECMId());
                    NavigationManager.getInstance().setECMSerialNumber(modelDataOM1.getECMSerialNumber());

                    dataLineList = eventFolderDetails.getDataLines();

                    eventFilesListDataMonitorLogs = eventFolderDetails.getDataMonitorLogs();
                    eventFilesListDiagnosticTestLogs = eventFolderDetails.getDiagnosticTestLogs();
                    eventFilesListAdvancedFeatureLogs = eventFolderDetails.getAdvancedFeatureLogs();

                    ecmImageList = eventFolderDetails.getECMImages();
                    calibrationItemsList = eventFolderDetails.getCalibrationItems();
                    historyItemList = eventFolderDetails.getHistoryItems();

                    // Sections are added in a fixed order (data monitoring, diagnostic tests,
                    // advanced features) and only when non-empty. With only diagnostic and
                    // advanced logs present, for example, group 0 is diagnostics and group 1 is
                    // advanced features.
                    if(!eventFilesListDataMonitorLogs.isEmpty()) {
                        listHeaders.add(getResources().getString(R.string.str_d2_data_monitoring_recording_section_title));
                        eventFilesHashMap.put(getResources().getString(R.string.str_d2_data_monitoring_recording_section_title), eventFilesListDataMonitorLogs);
                    }

                    if(!eventFilesListDiagnosticTestLogs.isEmpty()) {
                        listHeaders.add(getResources().getString(R.string.str_d2_diagnostics_test_result_section_title));
                        eventFilesHashMap.put(getResources().getString(R.string.str_d2_diagnostics_test_result_section_title), eventFilesListDiagnosticTestLogs);
                    }

                    if(!eventFilesListAdvancedFeatureLogs.isEmpty()) {
                        listHeaders.add(getResources().getString(R.string.str_d2_advance_feature_section_title));
                        eventFilesHashMap.put(getResources().getString(R.string.str_d2_advance_feature_section_title), eventFilesListAdvancedFeatureLogs);
                    }

                    // Must run after the headers and map are built, since the recorded-file
                    // adapter and its expansion read them.
                    postListToAdapter(dataLineList);

                    // Scans every data line for the job order. If several KEY_VALUE lines match
                    // JOB_ORDER, the last one wins.
                    for (int i = 0; i < dataLineList.size(); i++) {
                        dataLineList.get(i).getRowType().toString();
                        if (dataLineList.get(i).getRowType().toString().equalsIgnoreCase(DataLine.RowType.KEY_VALUE.toString())) {
                            if (dataLineList.get(i).getKey().equals(EventFolderArgsConstants.JOB_ORDER)) {
                                jobOrder = dataLineList.get(i).getValue();
                            }

                        }

                    }
                }

                // A ShareableFiles result is shared with the ECM image items stored by
                // showV2cDialog as the subject, and fileCreated is set to 2.
                if (modelDataOM instanceof ShareableFiles)
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            fileCreated = 2;
                            customizedShare(ecmImageItems, ((ShareableFiles) modelDataOM).getFilePaths(), "");
                        }
                    });
                }

                // Runs for every result type, closing the measurement started in onCreate.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void showErrorBanner(final com.draravel.guidanz.pic.Exception exception)
    {
        /*
         * Show error banner in case of error.
		 */
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                View v = D2EventFolderDetailsActivity.this
                        .findViewById(R.id.viewErrorBannerD2);
                TextView txtvwErrorTitle = (TextView) v
                        .findViewById(R.id.txtvwErrorTitle);
                TextView txtvwErroeMsg = (TextView) v
                        .findViewById(R.id.txtvwErrorMesasge);
                TextView txtvwErrorCode = (TextView) v
                        .findViewById(R.id.txtvwErrorCode);

                // A null exception hides the banner; otherwise the title, the HTML message and the
                // code are shown.
                if (exception != null)
                {
                    v.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErroeMsg.setVisibility(View.VISIBLE);
                    txtvwErrorCode.setVisibility(View.VISIBLE);

                    txtvwErrorTitle.setText(exception.getTitle());
                    setTextViewHTML(txtvwErroeMsg, exception.getMessage(), exception);
                    // The error code is prefixed with "e", so code 42 is shown as "e42".
                    txtvwErrorCode.setText("e" + exception.getErrorCode());
                } else
                {
                    v.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void connectToImageOnClickListener(String ecmImageId, String fileName) {

        // The file name is stored on the presenter before either branch runs, so both the guard
        // dialog route and the direct connect see it.
        d2EventFolderDetailsPresenter.setFileName(fileName);
        // When the adapter is connected and the connection is not lost, a guard dialog comes
        // first; otherwise the presenter connects to the image directly.
        if(getGetCurrentState().getConnected() && !getGetCurrentState().getConnectionToAdapterLost()) {
            ECMImageItems ecmImageItems = new ECMImageItems();
            ecmImageItems.setECMImageId(ecmImageId);
            ecmImageItems.setFileName(fileName);

            V2bConnectToECMImageGuardDialog dialog = new V2bConnectToECMImageGuardDialog(this);
            dialog.setValues(ecmImageItems);
            dialog.show();
        }
        else {
             /*
            * connect to image on click listener
            * */
            d2EventFolderDetailsPresenter.connectToECMImage(ecmImageId);
        }
    }

    /*
     * Method to hide error banner.
     */
    public void hideErrorBanner()
    {
        // Called from refreshView so a stale error does not stay visible during a reload.
        View v = D2EventFolderDetailsActivity.this.findViewById(R.id.viewErrorBannerD2);
        v.setVisibility(View.GONE);
    }

    /*
    * Show dialog-d2e
    * */
    public void showD2eDialog(String eventFolderHistoryId, String date, final int selectionPosition)
    {
        // selectionPosition indexes historyItemList, the list held when the adapters were last
        // bound. FILE_TYPE carries the current page title.
        Bundle args = new Bundle();

        args.putString(EventFolderArgsConstants.EQUIPMENT_ID, equipmentId);
        args.putString(EventFolderArgsConstants.FILE_TYPE, getPageTitle());
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        args.putString(EventFolderArgsConstants.DATE, date);
        args.putSerializable(EventFolderArgsConstants.HISTORY_ITEM, historyItemList.get(selectionPosition));
        args.putSerializable("EventFolderDetails", eventFolderDetails);
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, eventFolderHistoryId);

        D2eHistoryOptionsDialog dialog = new D2eHistoryOptionsDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(),
                "HistoryOptionsDialog");
    }

    public void showD2eDialogForImage(String eventFolderHistoryId, String date, HistoryItem historyItem)
    {
        // Unlike showD2eDialog, the history item is passed directly and FILE_TYPE is fixed to
        // "ECMImage".
        Bundle args = new Bundle();

        Log.e("GUIDDD", "D2E Dialog Called");
        args.putString(EventFolderArgsConstants.EQUIPMENT_ID, equipmentId);
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        args.putString(EventFolderArgsConstants.DATE, date);
        args.putString(EventFolderArgsConstants.FILE_TYPE, "ECMImage");
        args.putSerializable(EventFolderArgsConstants.HISTORY_ITEM, historyItem);
        args.putSerializable("EventFolderDetails", eventFolderDetails);
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, eventFolderHistoryId);

        D2eHistoryOptionsDialog dialog = new D2eHistoryOptionsDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(),
            "HistoryOptionsDialog");
    }

    /*
    * Show dialog - d2f
    * */
    public void showD2fDialog(String date, final int selectionPosition)
    {
        // selectionPosition indexes calibrationItemsList. No history id is passed, and the subject
        // line is the event details string.
        Bundle args = new Bundle();

        args.putString(EventFolderArgsConstants.EQUIPMENT_ID, equipmentId);
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        args.putString(EventFolderArgsConstants.DATE, date);
        args.putString("SubjectLine", getResources().getString(R.string.str_d2_event_details));
        args.putSerializable(EventFolderArgsConstants.HISTORY_ITEM, calibrationItemsList.get(selectionPosition));
        args.putSerializable("EventFolderDetails", eventFolderDetails);

        D2fFileOptionsDialog dialog = new D2fFileOptionsDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(),
                "D2fFileOptionsDialog");
    }

    /*
   * Show dialog-d4
   * */
    public void showD4JobSummaryDialog()
    {
        // jobOrder is null when no data line carried the job order key.
        D4JobSummaryDialog dialog = new D4JobSummaryDialog();
        Bundle args = new Bundle();
        args.putString("type", JobSummary.Type.JOB.toString());
        args.putString("JobOrder", jobOrder);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(),
                "D4JobSummaryDialog");
    }

    /*
    * Show dialog - d2c
    * */
    public void showD2cDialog( String fileId, String fileType, String jobDate, IModelDataOM iModelDataOM)
    {
        // The fileType comparison is case-insensitive. EventFile is the cast in most branches; the
        // trim recovery and calibration log types cast to CalibrationItem. A type that matches no
        // branch leaves out FILE_TYPE, SubjectLine and EVENT_FILE and sends only the common
        // entries. For trim recovery files, FILE_TYPE and SubjectLine use different strings.
        Bundle args = new Bundle();

        args.putString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID, fileId);

        if (fileType.equalsIgnoreCase(EventFolderArgsConstants.DATA_MONITOR_LOG)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_data_monitoring_recording_subject_title));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_data_monitoring_recording_subject_title));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (EventFile) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.DIAGNOSTIC_TEST)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_diagnostic_test_result));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_diagnostic_test_result));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (EventFile) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.ADVANCE_FEATURE_LOG)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_advance_feature_log));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_advance_feature_log));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (EventFile) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.IMMEDIATE_ASSESSMENT)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_tab1_assessment_label_text));
            args.putString("SubjectLine", getResources().getString(R.string.str_tab1_assessment_label_text));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (EventFile) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.TRIM_RECOVERY_FILE)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_trim_recovery_file));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_calibration_settings_recovery));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (CalibrationItem) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.CALIBRATION_LOG_FILE)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_calibration_log_file));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_calibration_log_file));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (CalibrationItem) iModelDataOM);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.ECM_IMAGE_FILE)) {
            args.putString(EventFolderArgsConstants.FILE_TYPE, getResources().getString(R.string.str_d2_ecm_image));
            args.putString("SubjectLine", getResources().getString(R.string.str_d2_ecm_image));
            args.putSerializable(EventFolderArgsConstants.EVENT_FILE, (EventFile) iModelDataOM);
        }

        // These common entries are added for every file type, after the type-specific ones.
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        args.putString(EventFolderArgsConstants.EQUIPMENT_ID, equipmentId);
        args.putSerializable("EventFolderDetails", eventFolderDetails);
        args.putString(EventFolderArgsConstants.DATE, jobDate);

        D2cFileOptionsDialog dialog = new D2cFileOptionsDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(),
                "FileOptionsDialog");
    }

    /**
     * Callback for the data-line row taps handled through RecyclerTouchListener in onCreate.
     */
    public interface ClickListener
    {
        void onClick(View view, int position);
    }

    /**
     * Sets the height of the list view to the measured height of all its groups and children.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        View view = null;

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            view = listAdapter.getGroupView(i, false, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();

            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                view = listAdapter.getChildView(i, j, false, null, listView);
                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        int heightTemp = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        if (heightTemp < 10) {
            heightTemp = 200;
        }
        heightTemp += 5;

        params.height = heightTemp;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // When state exists, the dashboard item is tied to the Connected condition only if the
        // state carries a non-empty event folder id. When state is null, the item is hidden.
        if (getCurrentState != null)
        {
            if (!getCurrentState.getEventFolderId().isEmpty())
            {
                configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getInt());
            }
        } else
        {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        }

        // These menu settings are reapplied every time the screen resumes.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

    }

    public CalRecoveryDetails IsCalRecoveryNeeded()
    {
        /*
         * Query PIC for Cal Recovery
		 */
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.Q7A_CAL_RECOVERY_METHOD_NAME);
        // Runs synchronously on the calling thread. On failure it hides the delay indicator, shows
        // the error from the header and returns null.
        GenericDataOM dataOM = PICAdapter.Instance().Execute(builder, CalRecoveryDetails.class);
        if (dataOM.getHeader().getStatus() == Header.Status.SUCCESS)
        {
            return (CalRecoveryDetails) dataOM.getDataOM();
        } else
        {
            hideDelayIndicator();
            showErrorView(dataOM.getHeader().getException());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Connected users get the default back behaviour. Disconnected users go to the folder
        // history screen with this intent's extras, or an empty Bundle if there are none. With no
        // state, the back press does nothing.
        GetCurrentState currentState = fetchPICData();

        if (currentState != null) {
            if (currentState.getConnected()) {
                super.onBackPressed();
            } else {
                transitionTo(D1EventFolderHistoryActivity.class, getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            }
        }
    }

}
