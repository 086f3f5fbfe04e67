/*
 * Shows the details of one event folder and routes the user's actions on it to dialogs and other
 * screens. The folder id comes from the intent extras and goes to the presenter. Each result it
 * delivers arrives in onDataAvailable, which runs on the UI thread and does one of two things.
 * Folder details are split into per-category lists and file sections, and setupAdapters binds each
 * list to its view. A file list is shared with selectedEcmImage as the subject. Every expandable
 * list gets an explicit height: resizeExpandableList measures groups and children when a group
 * expands, and the collapse listeners sum header heights only. sectionTitles and sectionMap are
 * built together and read together by the file-group click handler, so they must stay in step.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventFolderDetailsActivity
        extends ShareActivity<ShareableData>
        implements EventFolderItemListener, EventFolderCallbacks.Listener, HistoryOptionsDialog.Listener {

    /**
     * Set from the intent extras in onCreate and stays null when the activity starts without
     * extras. It is forwarded to the presenter, stored in NavigationManager, and put into every
     * dialog bundle and the adapter-chooser bundle.
     */
    String eventFolderId;
    /**
     * Taken in onDataAvailable from a KEY_VALUE data line whose key is KEY_JOB_ORDER, and passed
     * to the job summary dialog. It stays null if no such row has arrived.
     */
    private String jobOrder;

    private HistoryItemsAdapter historyItemsAdapter;
    /**
     * Starts as an empty list from onCreate and is replaced by the list from getHistoryItems() on
     * each data delivery; backs the adapter on iaListView.
     */
    List<HistoryItem> historyItems;

    private EcmImageAdapter ecmImagesAdapter;
    /**
     * Replaced on each delivery by getECMImages(); when non-empty the image list is shown with its
     * first group expanded.
     */
    List<HistoryItem> ecmImages;
    List<EventFile> dataMonitorLogs;
    List<EventFile> diagnosticTestLogs;
    List<EventFile> advancedFeatureLogs;
    /**
     * Rebuilt in setupAdapters on every delivery, so it always wraps the historyItemList current
     * at that time.
     */
    private HistoryAdapter historyAdapterStatus;
    /**
     * Assigned from getHistoryItems(), the same getter as historyItems. showErrorDialog indexes it
     * directly, so the index it receives must be within this list's size.
     */
    List<HistoryItem> historyItemList;

    private EatonSarAdapter eatonSarsAdapter;
    /**
     * The SAR entries for this folder, replaced on each delivery; a non-empty list makes the SAR
     * expandable list visible.
     */
    List<EatonSARDetails> eatonSars;

    private CalibrationItemsAdapter calibrationItemsAdapter;
    /**
     * Unlike the other lists it gets no empty default in onCreate; it is first assigned in
     * onDataAvailable, just before setupAdapters reads it.
     */
    List<CalibrationItem> calibrationItems;

    private ExpandableListView groupsView;
    private ScrollView scrollLayout;
    private String sessionMetadata;
    private ExpandableListView calibrationRecordView;
    private ExpandableListView ecmImageListView;
    private ExpandableListView iaListView;
    private ExpandableListView eatonSarListView;
    private String dtsInstallPath;
    private String equipmentName;

    private DataLineAdapter dataLinesAdapter;
    private  EventFileSectionAdapter sectionTitlesAdapter;

    private androidx.recyclerview.widget.RecyclerView dataLineRecyclerView;
    private androidx.recyclerview.widget.RecyclerView historyRecyclerView;

    private List<DataLine> dataLines;
    /**
     * Ordered group titles for groupsView; every title is also a key in sectionMap. The fixed
     * order is data monitoring, diagnostic tests, advanced features, with empty categories left
     * out.
     */
    private List<String> sectionTitles;
    private TextView eventFolderLabel;
    private EventFolderDetails eventFolderDetails;
    private EventFolderDetailsPresenter presenter;


    /**
     * Maps each section title to the file list shown under that group. The child click handler
     * reads sectionMap.get(sectionTitles.get(groupPosition)), so a title without an entry here
     * would give a null list.
     */
    HashMap<String, List<EventFile>> sectionMap;
    /**
     * Load marker written only in this class: 0 initially, 1 when loadSection or loadSectionItems
     * starts a load, 2 when a shareable-files result is handled.
     */
    private int dataLoadState = 0;

    /**
     * Fragment-manager tags, one per dialog kind, used when each dialog is shown.
     */
    private static final String FILE_OPTIONS_FRAGMENT = "FileOptionsDialog";
    private static final String HISTORY_OPTIONS_FRAGMENT = "HistoryOptionsDialog";
    private static final String FILE_OPTIONS_FRAGMENT_D2 = "D2fFileOptionsDialog";
    private static final String JOB_SUMMARY_FRAGMENT = "D4JobSummaryDialog";

    /**
     * Holds this activity; it is handed to the ECM image, history and SAR adapters so their item
     * callbacks come back here.
     */
    private EventFolderItemListener productIdHolder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is handed over before bindViews, whose findViewById calls look up ids from
        // this layout.
        setView(getLayoutInflater().inflate(R.layout.activity_d2_event_details, null));
        initialize();
        bindViews();

        // getCurrentState is an inherited field; it is refreshed again in reloadEventFolder and
        // read in onResume to decide the dashboard menu item.
        getCurrentState = fetchPICData();

        productIdHolder = this;
        presenter = new EventFolderDetailsPresenter(this);
        setPresenter(presenter);
        // Without extras, eventFolderId stays null and the presenter is never given an id before
        // requestData runs.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            eventFolderId = b.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            presenter.setEventFolderId(eventFolderId);
        }

        // Setup RecyclerView to display a list of data lines for this activity
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Both recycler views use vertical linear layouts; the managers must be set before
        // adapters are attached in setupAdapters.
        layoutManager.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL);
        dataLineRecyclerView.setLayoutManager(layoutManager);


        //setup RecyclerView for History
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager1);

        // Empty lists exist before any data arrives. That way the clear calls in reloadEventFolder
        // and onDataAvailable, and the adapters built before the first delivery, never meet a
        // null.
        dataLines = new ArrayList<>();
        sectionTitles = new ArrayList<>();
        sectionMap = new HashMap<>();

        advancedFeatureLogs = new ArrayList<>();
        dataMonitorLogs = new ArrayList<>();
        diagnosticTestLogs = new ArrayList<>();
        historyItemList = new ArrayList<>();

        ecmImages = new ArrayList<>();
        historyItems = new ArrayList<>();
        eatonSars = new ArrayList<>();

        setPerformanceInfo(EventFolderArgsConstants.PERF_EVENT_FOLDER_DETAILS);
        // Data is requested only after the lists exist. The answer reaches onDataAvailable, which
        // posts its work to the UI thread.
        presenter.requestData();

        groupsView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // Returning false leaves the click unhandled, so ExpandableListView still performs
                // its default expand or collapse.
                return false;
            }
        });

        groupsView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Group position selects a title and the title selects the file list. This works
                // only because onDataAvailable adds each title to sectionTitles and sectionMap
                // together.
                EventFile file = sectionMap.get(sectionTitles.get(groupPosition)).get(childPosition);
                String fileId = file.getFileId();
                String fileType = file.getFileType();
                String fileName = file.getFileName();

                // The EventFile itself is passed as the ShareableData; its file type picks which
                // branch of showFileOptions builds the dialog arguments.
                showFileOptions(fileId, fileType, fileName, file);
                return false;
            }
        });

        // On expand the whole list is re-measured, headers and children, so the view is tall
        // enough to show the opened group.
        iaListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //now resize the list to fill the whole screen
                resizeExpandableList(iaListView, 0);
            }
        });

        iaListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // shrink the list to the height of its group headers
                ViewGroup.LayoutParams params = iaListView.getLayoutParams();
                // On collapse only group headers are measured and summed. For example, two 48px
                // headers give a height of 96. Unlike resizeExpandableList, no divider height,
                // 200px floor or 5px padding is added.
                ExpandableListAdapter listAdapter = iaListView.getExpandableListAdapter();
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(iaListView.getWidth(), View.MeasureSpec.EXACTLY);
                // getGroupView with a null convertView creates a fresh header view. Measuring it
                // at the list's exact width with an unspecified height yields its natural height.
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    View groupItem = listAdapter.getGroupView(i, false, null, iaListView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                }
                params.height = totalHeight;
                iaListView.setLayoutParams(params);
                iaListView.requestLayout();
            }
        });

        iaListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // do nothing
                return false;
            }
        });

        iaListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // do nothing
                return false;
            }
        });

        // Same expand/collapse sizing as the list above, applied to the SAR list.
        eatonSarListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //resize the list
                resizeExpandableList(eatonSarListView, 0);
            }
        });

        eatonSarListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // shrink the list to the height of its group headers
                ViewGroup.LayoutParams params = eatonSarListView.getLayoutParams();
                ExpandableListAdapter listAdapter = eatonSarListView.getExpandableListAdapter();
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(eatonSarListView.getWidth(), View.MeasureSpec.EXACTLY);
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    View groupItem = listAdapter.getGroupView(i, false, null, eatonSarListView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                }
                params.height = totalHeight;
                eatonSarListView.setLayoutParams(params);
                eatonSarListView.requestLayout();
            }
        });

        eatonSarListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // do nothing
                return false;
            }
        });

        eatonSarListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // do nothing
                return false;
            }
        });

        // Same expand/collapse sizing, applied to the ECM image list.
        ecmImageListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //now resize the list to fill the whole screen
                resizeExpandableList(ecmImageListView, 0);
            }
        });

        ecmImageListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // shrink the list to the height of its group headers
                ViewGroup.LayoutParams params = ecmImageListView.getLayoutParams();
                ExpandableListAdapter listAdapter = ecmImageListView.getExpandableListAdapter();
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(ecmImageListView.getWidth(), View.MeasureSpec.EXACTLY);
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    View groupItem = listAdapter.getGroupView(i, false, null, ecmImageListView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                }
                params.height = totalHeight;
                ecmImageListView.setLayoutParams(params);
                ecmImageListView.requestLayout();
            }
        });

        ecmImageListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // do nothing
                return false;
            }
        });

        ecmImageListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // do nothing
                return false;
            }
        });

        // Same expand/collapse sizing, applied to the calibration record list.
        calibrationRecordView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                resizeExpandableList(calibrationRecordView, 0);
            }
        });

        calibrationRecordView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                ViewGroup.LayoutParams params = calibrationRecordView.getLayoutParams();
                ExpandableListAdapter listAdapter = calibrationRecordView.getExpandableListAdapter();
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(calibrationRecordView.getWidth(), View.MeasureSpec.EXACTLY);
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    View groupItem = listAdapter.getGroupView(i, false, null, calibrationRecordView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                }
                params.height = totalHeight;
                calibrationRecordView.setLayoutParams(params);
                calibrationRecordView.requestLayout();
            }
        });

        calibrationRecordView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // do nothing
                return false;
            }
        });

        calibrationRecordView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // do nothing
                return false;
            }
        });

        // Taps on data lines arrive through RecyclerItemClickListener with the adapter position,
        // which indexes the current dataLines list.
        dataLineRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, dataLineRecyclerView, new DataLineClickListener() {
            @Override
            public void onDataLineClick(View view, int position) {
                // Only ACTIONABLE rows react. Their action type is compared with string resources:
                // the resume text calls presenter.resumeEventFolder, the view-job-order text opens
                // the job summary, and any other action type is ignored.
                if (dataLines.get(position).getRowType().equals(DataLine.RowType.ACTIONABLE)) {
                    if (dataLines.get(position).getActionType().equals(getResources().getString(R.string.str_d2_action_type_resume_event_folder))) {
                        presenter.resumeEventFolder(eventFolderId);
                    } else if (dataLines.get(position).getActionType().equals(getResources().getString(R.string.str_d2_action_type_view_job_order))) {
                        showJobSummary();
                    }
                }
            }
        }));

    }


    public interface DataLineClickListener {
        void onDataLineClick(View view, int position);
    }

    // Reloads the event folder on the UI thread.
    @Override
    public void onReloadRequested() {
        runOnUiThread(new Runnable() {
            public void run() {
                reloadEventFolder();
            }
        });
    }

    // Reloads the event folder on the UI thread.
    @Override
    public void onRefreshRequested() {
        runOnUiThread(new Runnable() {
            public void run() {
                reloadEventFolder();
            }
        });
    }

    @Override
    public void onShareableFilesReady(ShareableFiles shareableFiles) {
        // Shares the received file paths with eventFolderDetails, the last details object
        // delivered to onDataAvailable, as the shared item and an empty third argument.
        runOnUiThread(new Runnable() {
            public void run() {
                customizedShare(eventFolderDetails, shareableFiles.getFilePaths(), "");
            }
        });
    }

    @Override
    public void onResumeEventFolder(String imageName) {
        // The navigation path is recorded first, so it is set whichever screen follows or even
        // when nothing follows.
        NavigationManager.getInstance().setCurrentPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);
        // With no current state the method stops without navigating.
        GetCurrentState currentState = fetchPICData();
        if (currentState == null)
            return;

        //if we are connected, check the calibration recovery campaign
        if(currentState.getConnected()) {
            // When connected, the calibration recovery campaign decides the next screen. If
            // fetchCalRecoveryDetails fails it has already shown the error view and returns null,
            // and no transition happens.
            CalRecoveryDetails calRecoveryDetails = fetchCalRecoveryDetails();
            if (calRecoveryDetails != null) {
                if (currentState == null)
                    return;
                else {
                    // Any campaign status other than NO_RECOVERY_APPLICABLE leads to
                    // CalibrationFileOptions; that status leads to NoCalRecoveryActivity.
                    if (calRecoveryDetails.getCampaignStatus() != CalRecoveryDetails.CampaignStatus.NO_RECOVERY_APPLICABLE) {
                        transitionTo(CalibrationFileOptions.class);
                    } else {
                        transitionTo(NoCalRecoveryActivity.class);
                    }
                    return;
                }
            }
        }

        //else navigate to adapter chooser
        else {
            // When disconnected, the adapter chooser opens with this folder's id in its bundle.
            Bundle b = new Bundle();
            b.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
            transitionTo(B2AdapterChooserActivity.class, b);

        }
    }


    public void updateEquipmentName(String equipmentName) {
        // Forwards the given name to presenter.requestEcmImage; the equipmentName field is not
        // changed here.
        this.presenter.requestEcmImage(equipmentName);
    }

    public void updateEventFolderId(String eventId) {
        this.presenter.updateEventFolderId(eventId);
    }

    public void showEcmImage(ECMImageItems item) {
        // Remembered so that a later ShareableFiles result in onDataAvailable shares this image as
        // its subject.
        selectedEcmImage = item;
        EcmImageViewer setUIModel = new EcmImageViewer(this);
        setUIModel.setValues(item);
        setUIModel.setUI();
        setUIModel.show();

    }

    ECMImageItems selectedEcmImage;
    public void loadSection(String sectionTitle) {
        // Marks a load in progress before the presenter is asked for the section.
        dataLoadState = 1;
        presenter.loadSection(sectionTitle);
    }

    public void loadSectionItems(String fileType) {
        dataLoadState = 1;
        presenter.loadSectionItems(fileType);
    }



    @Override
    public void share() {

        // The share request is posted to the UI thread, where the presenter is asked to share this
        // folder by id.
        runOnUiThread(new Runnable() {
            public void run() {
                presenter.shareEventFolder(eventFolderId);
                }
        });
    }

    private void bindViews() {
        // Looks up every view used later; must run after the layout is set and before any listener
        // or adapter is attached in onCreate.
        setTitle(getResources().getString(R.string.str_d2_page_title), false, 0);
        dataLineRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewD2EventFolderDetails);
        historyRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewHistoryDetails);
        groupsView = (ExpandableListView) findViewById(R.id.expandableListGroups);
        calibrationRecordView = (ExpandableListView) findViewById(R.id.expandableListViewCalibrationRecord);
        ecmImageListView = (ExpandableListView) findViewById(R.id.expandableListViewECMImage);
        iaListView = (ExpandableListView) findViewById(R.id.expandableListViewIA);
        eatonSarListView = (ExpandableListView) findViewById(R.id.expandableListViewEatonSAR);
        eventFolderLabel = (TextView) findViewById(R.id.txtvwEventFolderLabel);
        scrollLayout = (ScrollView) findViewById(R.id.scrvwD2Layout);
        // Swipe-down is switched off here and switched on in refreshView. Swipe refresh is enabled
        // and attached to the scroll view.
        setSwipeDown(false);
        enableSwipeTorefresh();
        SwipeRefreshUtils.attachScrollView(mSwipeRefreshLayout, scrollLayout);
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
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // Job summary, share and connection tabs are configured with true, the refresh tab with
        // false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void refreshView() {
        // A manual refresh clears any error banner, stops the refresh spinner, re-enables
        // swipe-down and reloads the folder.
        hideErrorBanner();

        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        reloadEventFolder();
    }

    private void reloadEventFolder() {
        // Titles are cleared and the file-group adapter notified first, so the group view shows no
        // sections while the new fetch runs.
        sectionTitles.clear();
        if (groupsView.getExpandableListAdapter() instanceof BaseExpandableListAdapter) {
            ((BaseExpandableListAdapter) groupsView.getExpandableListAdapter()).notifyDataSetChanged();
        }
        getCurrentState = fetchPICData();
        // If no state is available nothing is fetched. Both connection states fetch the folder;
        // only the disconnected path also removes the subtitle.
        if (getCurrentState != null) {
            //Get the event folder
            if (getCurrentState.getConnected()) {
                presenter.fetchEventFolder(eventFolderId);

            } else {
                presenter.fetchEventFolder(eventFolderId);
                removeSubTitle();
            }
        }
    }

    @Override
    public void transitionTo(Class page, Bundle b) {

        // Opens the page with the bundle as extras; every caller in this class passes a non-null
        // bundle.
        Intent i = new Intent(this, page);
        i.putExtras(b);
        startActivity(i);
    }

    private void setupAdapters(List<DataLine> dataLines) {

        // Fresh adapters are built on every delivery, so each reload rebinds all views to the
        // newly assigned lists.
        dataLinesAdapter = new DataLineAdapter(dataLines);
        dataLineRecyclerView.setAdapter(dataLinesAdapter);

        sectionTitlesAdapter = new EventFileSectionAdapter(this, sectionTitles, sectionMap);
        groupsView.setAdapter(sectionTitlesAdapter);
        // Every file group is expanded and the list re-measured after each expansion, so the final
        // height covers all sections.
        for (int i = 0; i < sectionTitles.size(); i++) {
            groupsView.expandGroup(i);
            resizeExpandableList(groupsView, i);
        }

        historyAdapterStatus = new HistoryAdapter(this, historyItemList);
        historyRecyclerView.setAdapter(historyAdapterStatus);

        // The three adapters receive productIdHolder as their listener, so taps on their items
        // call back into this activity.
        ecmImagesAdapter = new EcmImageAdapter(this, ecmImages, productIdHolder);
        historyItemsAdapter = new HistoryItemsAdapter(this, historyItems, productIdHolder);
        eatonSarsAdapter = new EatonSarAdapter(this, eatonSars, productIdHolder);
        iaListView.setAdapter(historyItemsAdapter);
        ecmImageListView.setAdapter(ecmImagesAdapter);
        iaListView.setAdapter(historyItemsAdapter);

        //to view eaton sar details in View Eventfolder page
        eatonSarListView.setAdapter(eatonSarsAdapter);

        if(!historyItemList.isEmpty()){
            historyRecyclerView.setVisibility(View.GONE);
        }
        else{
            historyRecyclerView.setVisibility(View.VISIBLE);
        }

        // The SAR, history-item and ECM image lists follow one pattern. A non-empty list is shown,
        // its group 0 expanded and its height recomputed; an empty list is hidden with GONE so it
        // takes no space.
        if (!eatonSars.isEmpty()) {
            eatonSarListView.setVisibility(View.VISIBLE);
            eatonSarListView.expandGroup(0);
            resizeExpandableList(eatonSarListView, 0); //resize the list
        } else {
            eatonSarListView.setVisibility(View.GONE);
            eatonSarListView.setVisibility(View.GONE);
        }

            if (!historyItems.isEmpty()) {
            iaListView.setVisibility(View.VISIBLE);
            iaListView.expandGroup(0);
            resizeExpandableList(iaListView, 0); //resize the list
        } else {
            iaListView.setVisibility(View.GONE);
            iaListView.setVisibility(View.GONE);
        }

        if (!ecmImages.isEmpty()) {
            ecmImageListView.setVisibility(View.VISIBLE);
            ecmImageListView.expandGroup(0);
            resizeExpandableList(ecmImageListView, 0); //resize the list
        } else {
            ecmImageListView.setVisibility(View.GONE);
        }

        // The calibration adapter is built from the list just assigned in onDataAvailable, then
        // shown and expanded only if that list has items.
        calibrationItemsAdapter = new CalibrationItemsAdapter(this, calibrationItems);
        calibrationRecordView.setAdapter(calibrationItemsAdapter);

        if (!calibrationItems.isEmpty()) {
            calibrationRecordView.setVisibility(View.VISIBLE);
            calibrationRecordView.expandGroup(0);
            resizeExpandableList(calibrationRecordView, 0); //resize the list
        } else {
            calibrationRecordView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataAvailable(ShareableData s) {
        // the event folder details go to the base class; shareable files are shared below
        if (s instanceof EventFolderDetails) {
            super.onDataAvailable(s);
        }

        final ShareableData sharingData = s;
        runOnUiThread(new Runnable() {
            public void run() {
                // Everything below touches views, so it runs inside runOnUiThread.
                hideSmartServiceAndNotificationOnMenu();
                if (sharingData instanceof EventFolderDetails) {

                    EventFolderDetails data = (EventFolderDetails) sharingData;
                    // Titles and the section map are emptied so a reload rebuilds the sections
                    // from scratch instead of appending to the previous ones.
                    sectionTitles.clear();
                    sectionMap.clear();
                    dataMonitorLogs.clear();
                    eventFolderDetails = data;

                    equipmentName = data.getEquipmentName();
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", data.getEquipmentName());

                    // The folder id, equipment name, product id, ECM id and ECM serial number are
                    // stored in the shared NavigationManager singleton.
                    NavigationManager.getInstance().setEventFolderId(eventFolderId);
                    NavigationManager.getInstance().setEquipmentName(data.getEquipmentName());
                    NavigationManager.getInstance().setProductId(data.getProductId());
                    NavigationManager.getInstance().setEcmId(data.getECMId());
                    NavigationManager.getInstance().setEcmSerialNumber(data.getECMSerialNumber());

                    // Only one trailing BLANK row is removed, and only when the last entry is
                    // non-null. For example, [KEY_VALUE, ACTIONABLE, BLANK] becomes [KEY_VALUE,
                    // ACTIONABLE]; a list ending in two BLANK rows keeps one.
                    dataLines = data.getDataLines();
                    // drop a trailing blank row
                    if (dataLines != null && !dataLines.isEmpty())
                        if (dataLines.get(dataLines.size() - 1) != null) {
                            if (dataLines.get(dataLines.size() - 1).getRowType() == DataLine.RowType.BLANK) {
                                dataLines.remove(dataLines.size() - 1);
                            }
                        }

                    // The per-category fields now refer to the lists from the details object,
                    // replacing the lists created in onCreate or by an earlier delivery.
                    dataMonitorLogs = data.getDataMonitorLogs();
                    diagnosticTestLogs = data.getDiagnosticTestLogs();
                    advancedFeatureLogs = data.getAdvancedFeatureLogs();
                    ecmImages = data.getECMImages();
                    calibrationItems = data.getCalibrationItems();
                    historyItems = data.getHistoryItems();
                    eatonSars = data.getEatonSARs();
                    historyItemList = data.getHistoryItems();

                    // Sections are added in a fixed order and only for non-empty categories. For
                    // example, if only diagnostic tests have files, that title becomes group 0 and
                    // is the only group.
                    if (!dataMonitorLogs.isEmpty()) {
                        sectionTitles.add(getResources().getString(R.string.str_d2_data_monitoring_recording_section_title));
                        sectionMap.put(getResources().getString(R.string.str_d2_data_monitoring_recording_section_title), dataMonitorLogs);
                    }
                    if (!diagnosticTestLogs.isEmpty()) {
                        sectionTitles.add(getResources().getString(R.string.str_d2_diagnostics_test_result_section_title));
                        sectionMap.put(getResources().getString(R.string.str_d2_diagnostics_test_result_section_title), diagnosticTestLogs);
                    }
                    if (!advancedFeatureLogs.isEmpty()) {
                        sectionTitles.add(getResources().getString(R.string.str_d2_advance_feature_section_title));
                        sectionMap.put(getResources().getString(R.string.str_d2_advance_feature_section_title), advancedFeatureLogs);
                    }


                    // Adapters are built after the sections, because the file-group adapter and
                    // the expand loop read sectionTitles and sectionMap.
                    setupAdapters(dataLines);


                    // pick the job order out of the key/value data lines
                    for (int i = 0; i < dataLines.size(); i++) {
                        dataLines.get(i).getRowType().toString();
                        if (dataLines.get(i).getRowType().toString().equalsIgnoreCase((DataLine.RowType.KEY_VALUE).toString()) && dataLines.get(i).getKey().equals(EventFolderArgsConstants.KEY_JOB_ORDER)) {
                            jobOrder = dataLines.get(i).getValue();
                        }
                    }
                }
                // A file-list result marks dataLoadState as 2 and shares the paths with the last
                // selected ECM image as the subject. runOnUiThread runs the action at once here,
                // since this code is already on the UI thread.
                if (sharingData instanceof ShareableFiles) {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            dataLoadState = 2;
                            customizedShare(selectedEcmImage, ((ShareableFiles) sharingData).getFilePaths(), "");

                        }
                    });
                }
                // Runs after every delivery, of either kind.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void showErrorBanner(Exception exception) {
        final Exception ex = exception;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner's views are looked up on each call. A non-null exception fills the
                // title, an HTML-formatted message and the code prefixed with "e" (code 42 shows
                // as "e42"); a null exception hides the banner.
                View errorBanner = findViewById(R.id.viewErrorBannerD2);
                TextView errorTitle = (TextView) errorBanner.findViewById(R.id.txtvwErrorTitle);
                TextView errorMessage = (TextView) errorBanner.findViewById(R.id.txtvwErrorMesasge);
                TextView errorCode = (TextView) errorBanner.findViewById(R.id.txtvwErrorCode);
                if (ex != null) {
                    errorBanner.setVisibility(View.VISIBLE);
                    errorTitle.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.VISIBLE);
                    errorCode.setVisibility(View.VISIBLE);
                    errorTitle.setText(ex.getTitle());
                    setTextViewHTML(errorMessage, ex.getMessage(), ex);
                    errorCode.setText("e" + ex.getCode());
                } else {
                    errorBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onEcmImageSelected(String ecmimageId, String fileName) {
        // The file name is given to the presenter first, so it has it on either path below.
        presenter.setEcmImageFileName(fileName);

        // without a live adapter connection the presenter handles the image
        if (!getGetCurrentState().getConnected() || getGetCurrentState().getConnectionToAdapterLost()) {
                presenter.requestEcmImage(ecmimageId);
        } else {


            EcmImageLoader imageLoader = new EcmImageLoader(this);
            ECMImageItems eventFolderECMImage = new ECMImageItems();
            eventFolderECMImage.setECMImageId(ecmimageId);
            eventFolderECMImage.setFileName(fileName);

            imageLoader.setValues(eventFolderECMImage);
            imageLoader.load();
        }
    }

    public void hideErrorBanner() {
        // Hides the banner view only; the text left in it is overwritten by the next
        // showErrorBanner.
        View errorBanner = findViewById(R.id.viewErrorBannerD2);
        errorBanner.setVisibility(View.GONE);
    }

    public void showErrorDialog(String calId, String activityName,int selMDL) {

        // Opens the history options dialog for entry selMDL of historyItemList, together with the
        // page title, equipment name, folder id, the activity name as file name, and the full
        // details object.
        Bundle dialogArguments = new Bundle();


        dialogArguments.putString(EventFolderArgsConstants.EQUIPMENT_NAME, equipmentName);
        dialogArguments.putString(EventFolderArgsConstants.TITLE, getPageTitle());
        dialogArguments.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        dialogArguments.putString(EventFolderArgsConstants.FILE_NAME, activityName);
        dialogArguments.putSerializable(EventFolderArgsConstants.SELECTED_ITEM, historyItemList.get(selMDL));
        dialogArguments.putSerializable("EventFolderDetails", eventFolderDetails);
        dialogArguments.putString(EventFolderArgsConstants.ITEM_ID, calId);

        HistoryOptionsDialog dialog = new HistoryOptionsDialog();
        dialog.setArguments(dialogArguments);
        dialog.show(getSupportFragmentManager(), HISTORY_OPTIONS_FRAGMENT);
    }

    public void showEcmHistoryOptions(String ecmImageId, String fileName, HistoryItem historyItem) {
        // Same history options dialog as above, but the title is fixed to "ECMImage" and the
        // history item is passed in directly, not looked up by index.
        Bundle dialogArguments = new Bundle();
        Log.e("GUIDDD", "D2E Dialog Called");
        dialogArguments.putString(EventFolderArgsConstants.EQUIPMENT_NAME, equipmentName);
        dialogArguments.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        dialogArguments.putString(EventFolderArgsConstants.FILE_NAME, fileName);
        dialogArguments.putString(EventFolderArgsConstants.TITLE, "ECMImage");
        dialogArguments.putSerializable(EventFolderArgsConstants.SELECTED_ITEM, historyItem);
        dialogArguments.putSerializable("EventFolderDetails", eventFolderDetails);
        dialogArguments.putString(EventFolderArgsConstants.ITEM_ID, ecmImageId);

        HistoryOptionsDialog dialog = new HistoryOptionsDialog();
        dialog.setArguments(dialogArguments);
        dialog.show(getSupportFragmentManager(), HISTORY_OPTIONS_FRAGMENT);
    }

    public void showFileOptionsDialog(String fileName, int selectedIndex) {
        // Opens the calibration item options dialog. selectedIndex must be a valid index into
        // calibrationItems, whose entry is passed as the selected item.
        Bundle dialogArguments = new Bundle();

        dialogArguments.putString(EventFolderArgsConstants.EQUIPMENT_NAME, equipmentName);
        dialogArguments.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        dialogArguments.putString(EventFolderArgsConstants.FILE_NAME, fileName);

        dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_event_details));
        dialogArguments.putSerializable(EventFolderArgsConstants.SELECTED_ITEM, calibrationItems.get(selectedIndex));
        dialogArguments.putSerializable("EventFolderDetails", eventFolderDetails);

        CalibrationItemOptionsDialog dialog = new CalibrationItemOptionsDialog();
        dialog.setArguments(dialogArguments);
        dialog.show(getSupportFragmentManager(), FILE_OPTIONS_FRAGMENT_D2);

    }

    public void showJobSummary() {
        //Show Job Summary View. Clicking on Job Order# View Job Order.
        JobSummaryDialog details = new JobSummaryDialog();
        // The dialog is opened with type JOB and the job order read from the data lines; jobOrder
        // is null if no job-order row was delivered.
        Bundle b = new Bundle();
        b.putString("type", JobSummary.Type.JOB.toString());
        b.putString("JobOrder", jobOrder );
        details.setArguments(b);
        details.show(getSupportFragmentManager(),JOB_SUMMARY_FRAGMENT);
    }

    public void showFileOptions(String fileId, String fileType, String fileName, ShareableData sharedData) {
        // The file type is matched case-insensitively and picks the title, the subject line and
        // the expected class of sharedData. EventFile serves data monitor, diagnostic, advanced
        // feature, assessment and ECM image files; CalibrationItem serves trim recovery and
        // calibration log files; SAR details serve the SAR type. Passing another class throws
        // ClassCastException at the cast.
        Bundle dialogArguments = new Bundle();

        dialogArguments.putString(EventFolderArgsConstants.FILE_ID, fileId);
        if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_DATA_MONITOR)) {

            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_data_monitoring_recording_subject_title));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_data_monitoring_recording_subject_title));
            EventFile selectedEventFile = (EventFile)sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedEventFile);

        }
        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_DIAGNOSTIC_TEST)){
            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_diagnostic_test_result));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_diagnostic_test_result));

            EventFile selectedEventFile = (EventFile)sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedEventFile);

        }
        //To show Advance Feature section
        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_ADVANCED_FEATURE)){

            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_advance_feature_log));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_advance_feature_log));

            EventFile selectedEventFile = (EventFile)sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedEventFile);

        }

        else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_ASSESSMENT)){

            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_tab1_assessment_label_text));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_tab1_assessment_label_text));

            EventFile selectedEventFile = (EventFile)sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedEventFile);

        }
        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.TRIM_RECOVERY_FILE)){
            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_trim_recovery_file));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_calibration_settings_recovery));

            CalibrationItem selectedCalibrationItem = (CalibrationItem) sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedCalibrationItem);
        }
        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_CALIBRATION_LOG)){
            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_calibration_log_file));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_calibration_log_file));

            CalibrationItem selectedCalibrationItem = (CalibrationItem) sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedCalibrationItem );
        }
        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_ECM_IMAGE)){
            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_d2_ecm_image));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_d2_ecm_image));

            EventFile selectedEventFile = (EventFile)sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, selectedEventFile);


        }

        else if (fileType.equalsIgnoreCase (EventFolderArgsConstants.FILE_TYPE_EATON_SAR)){
            dialogArguments.putString(EventFolderArgsConstants.TITLE, getResources().getString(R.string.str_eaton_sar_title));
            dialogArguments.putString("SubjectLine", getResources().getString(R.string.str_eaton_sar_title));

            EatonSARDetails eatonSARDetails = (EatonSARDetails) sharedData;
            dialogArguments.putSerializable(EventFolderArgsConstants.SHARED_FILE, eatonSARDetails);

            // Choosing a SAR file also sets the selected flag on the EatonSarSession singleton
            // before the dialog opens.
            EatonSarSession.getInstance().setEatonSarSelected(true);

        }
        // These arguments are added for every type, including an unmatched type that sets no title
        // or shared file.
        dialogArguments.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        dialogArguments.putString(EventFolderArgsConstants.EQUIPMENT_NAME, equipmentName);
        dialogArguments.putSerializable("EventFolderDetails", eventFolderDetails);
        dialogArguments.putString(EventFolderArgsConstants.FILE_NAME, fileName);

        FileOptionsDialog dialog = new FileOptionsDialog();
        dialog.setArguments(dialogArguments);
        dialog.show(getSupportFragmentManager(), FILE_OPTIONS_FRAGMENT);
    }

    /**
     * Sums the measured heights of every group header and every child, whether or not the group is
     * expanded, then adds dividers between groups. Example: one group of 48px with three 40px
     * children and a 2px divider gives 48+120+0 = 168, plus 5 = 173. With no groups the sum is -2
     * from the divider term, so the floor of 200 applies and the result is 205.
     */
    private void resizeExpandableList(ExpandableListView listView, int parentIndex) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View groupItem = adapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                View listItem = adapter.getChildView(i, j, false, null, listView);
                listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        // Dividers are counted once between consecutive groups, hence groupCount - 1.
        totalHeight += listView.getDividerHeight() * (adapter.getGroupCount() - 1);
        // Any total under 10 is raised to 200, so an empty or unmeasured list still gets a visible
        // height.
        if (totalHeight < 10) {
            totalHeight = 200;
        }
        totalHeight += 5;

        params.height = totalHeight;

        // The new height takes effect only after setLayoutParams and requestLayout trigger a new
        // layout pass.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and menu are reset on every resume. When a state exists and its event folder
        // id is non-empty, the dashboard item depends on the Connected condition; with no state it
        // is turned off.
        setTitle(getResources().getString(R.string.str_d2_page_title), false, 0);
        if (getCurrentState != null) {
            if (!getCurrentState.getEventFolderId().isEmpty()) {
                configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getCondition());
            }
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        }
        hideSmartServiceAndNotificationOnMenu();
        // Sign-out, contact, settings and share menu items are turned on with true for both flags
        // on every resume.
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /*
     * Fetches the calibration recovery details; shows the error view and returns null on failure.
     */
    public CalRecoveryDetails fetchCalRecoveryDetails() {

        // Fetches the recovery details through PICAdapter.getData and checks the response header.
        // On SUCCESS the payload is cast to CalRecoveryDetails; otherwise the delay indicator is
        // hidden, the header's exception is shown and null is returned.
        PICRequest details = new PICRequest(ECMCalibrationArgsConstants.CAL_RECOVERY_DETAILS);
        GenericDataOM genericDataOM = PICAdapter.getInstance().getData(details, CalRecoveryDetails.class);

        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            CalRecoveryDetails calRecoveryDetails = (CalRecoveryDetails) genericDataOM.getDataOM();
            return calRecoveryDetails;

        }
        else{

            //Display error msg in the notification panel
            hideDelayIndicator();
            showErrorView(genericDataOM.getHeader().getException());
            return null;
        }
    }

    @Override
    public void onBackPressed() {

        // Back navigation depends on the current state. When connected, the default back behaviour
        // runs. When disconnected, DisconnectedHomeActivity opens with this activity's extras, or
        // with an empty bundle. With no state at all, the press does nothing.
        GetCurrentState currentState = fetchPICData();
        if(currentState != null)
        {
            if (currentState.getConnected()) {
                super.onBackPressed();
            }
            else {
                Bundle b = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
                transitionTo(DisconnectedHomeActivity.class,b);
            }
        }
    }
}
