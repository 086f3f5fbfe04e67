/*
 * Displays calibration files grouped by market name in an expandable list, and switches to a
 * detail mode in which one part's files appear in a RecyclerView and can be selected for deletion.
 * bindViews creates the DownloadedCodesPresenter and starts the first load. Grouped results come
 * back through onDataAvailable into showLoadedFiles, which builds parallel group lists and a new
 * ExpandableCalFileAdapter. Detail results and status replies arrive in onFileSharingLoaded and
 * onDeleteResult. Shared flags such as isSelectionMode, fromJ13a, pendingLoad, filterText and
 * selectedFileNames decide which view is visible, and each refresh pushes a text summary to the
 * host through activityCallback.showSelection. onAttach must run first so activityCallback is set,
 * and showSelection must run before detail results arrive, because it creates listAdapter and
 * selectedFileNames.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFileOptions;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;
import com.draravel.guidanz.ui.features.calibrationselection.model.LoadDownloadedCalFiles;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7a5BackOfficeValidationActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as its own DataChangeListener, so the adapters it builds can call back into it for item
 * selection, file selection changes and search results.
 */
public class DownloadedCodesFragment extends BaseFragment implements DataChangeListener  {
    RecyclerView recyclerView;
    RelativeLayout noResultsLayout;
    RelativeLayout noFilesLayout;
    DataChangeListener listener;
    LinearLayout switchLayout;
    RelativeLayout deleteRowLayout;
    /**
     * Filled from the detail payload in onFileSharingLoaded; onItemSelected indexes it by
     * RecyclerView position, so detail data must be loaded before an item is tapped.
     */
    List<CalibrationFileItem> calibrationFiles;

    /**
     * Group labels for the expandable list. Index i here lines up with index i in childNameGroups,
     * groupedChildLists and groupChildMaps.
     */
    List<String> marketNames;
    /**
     * One list of child (calibration) names per market group, in the same order as marketNames.
     */
    List<List<String>> childNameGroups;
    /**
     * The CalibrationFile objects behind each group, kept alongside the name lists so the adapter
     * can read full entries.
     */
    List<List<CalibrationFile>> groupedChildLists;

    /**
     * Per group, maps a key of the form "name~index" to that child's code list; insertion order
     * follows the order of the children.
     */
    List<LinkedHashMap<String, List<String>>> groupChildMaps;

    /**
     * Scratch list rebuilt for each group inside showLoadedFiles and then added to
     * childNameGroups.
     */
    List<String> childNameLists;
    /**
     * Scratch list recreated for every child so that each map entry owns its own code list.
     */
    List<String> currentChildNames;
    TextView emptyText;
    ExpandableListView expandableList;
    protected RefreshLayout swipeRefresh;
    RelativeLayout contentLayout;

    TextView headerTitleText;
    TextView expiredCountText;
    /**
     * Map currently being filled for one group; it is replaced with a fresh map after each group
     * is stored.
     */
    LinkedHashMap<String, List<String>> currentGroupMap;
    private TextView smnText;
    private TextView marketNameText;
    private TextView fileCountText;
    private TextView partNumberText;
    private TextView deleteButton;

    /**
     * Number of files in the current detail view, updated from the payload and again from filtered
     * search results.
     */
    int fileCount;
    int selectedPosition;
    ActivityCallback activityCallback;

    /**
     * True while the detail (RecyclerView) view is shown. It is set in onFileSharingLoaded and
     * cleared in isBackHandled, and many branches read it to pick between detail and grouped
     * behavior.
     */
    boolean isSelectionMode = false;
    /**
     * Search text kept in lower case and reapplied to the list adapter when detail data reloads.
     * showSelection resets it to empty.
     */
    String filterText = "";
    LinearLayout successBanner;
    LinearLayout failedBanner;
    LinearLayout expiredCountLayout;


    private Context context;
    private DownloadedCodesPresenter presenter;
    private ConnectionType connectionType;
    private int importCount = 0;
    /**
     * Holds the partNumber argument of showSelection, cut at the first "~", and is sent to the
     * presenter as the first argument of showCalibrationDetails.
     */
    private String selectedMarketName = "";
    private String marketNameValue = "";
    /**
     * Holds the cycleNumber argument of showSelection. It is reused in reload calls, bundles and
     * createOptions.
     */
    private String partNumberValue = "";
    ExpandableCalFileAdapter adapter;
    private boolean menuItemSelected = false;
    private AppDialog dialog = null;
    private AppDialog.Builder dialogBuilder = null;
    /**
     * Stays null until the first showSelection call. isSearchResultFound checks it for null before
     * asking whether the delete row may show.
     */
    private HashSet<String> selectedFileNames = null;
    boolean selectionChecked = false;
    /**
     * Set to true by getCurrentChildNames once it has built a summary for an empty result.
     */
    public boolean summaryReady = false;
    LoadDownloadedCalFiles loadedFiles;
    DownloadedCalibrationFiles downloadedFiles = null;
    /**
     * Starts from the FROM_J13A argument and then follows the switch. getSelectionChecked returns
     * this flag to the presenter calls.
     */
    private boolean fromJ13a = false;
    private boolean showNotImported = false;
    private boolean esnRequired = false;
    /**
     * Starts from the same argument as fromJ13a and is cleared at the end of showLoadedFiles, so
     * the import banners are worked out for one load only.
     */
    private boolean pendingLoad = false;
    /**
     * Mirrors the switch. Detail items get their checked state from it.
     */
    boolean switchChecked = false;
    /**
     * Taken from the loaded data's expired count string whenever a child reports an import status.
     */
    private int expiredCount = 0;
    String currentTracePath;
    /**
     * Becomes true after the stored search text has been applied once, and is passed to
     * applyFilter as its selection flag.
     */
    boolean traceSet = false;
    Switch switchView;

    @Override
    public void onDataAvailable(FileSharingItem loadedFiles) {
        // The cast assumes the payload is a LoadDownloadedCalFiles; any other FileSharingItem
        // subtype would raise a ClassCastException here.
        showLoadedFiles((LoadDownloadedCalFiles) loadedFiles);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //getting parent view
        View view = inflater.inflate(R.layout.fragment_j1a_downloaded_codes, container, false);

        //context from container
        context = container.getContext();

        //getting arguments
        Bundle args = getArguments();

        // The arguments are read before bindViews, because bindViews uses fromJ13a both to start
        // the presenter load and to set the switch. Bundle.getBoolean returns false when
        // ESN_REQUIRED is absent.
        if (args != null && args.containsKey(ECMCalibrationArgsConstants.FROM_J13A)) {
            fromJ13a = args.getBoolean(ECMCalibrationArgsConstants.FROM_J13A);
            pendingLoad = args.getBoolean(ECMCalibrationArgsConstants.FROM_J13A);
            esnRequired = args.getBoolean(ECMCalibrationArgsConstants.ESN_REQUIRED);

        }

        //bind all views in this method.
        bindViews(view);


        // Keeps only one group open when the user expands groups: expanding a different group
        // collapses the one opened before it.
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // -1 means no group has been expanded yet.
            int lastExpandedGroup = -1; // to keep track of last expanded group

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != lastExpandedGroup) {
                    expandableList.collapseGroup(lastExpandedGroup); // collapse last expanded group
                }
                lastExpandedGroup = groupPosition;
            }
        });


        // Pull to refresh is only enabled while the list is scrolled to the top
        expandableList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
        // bindViews has already set the switch's initial state before this listener is attached,
        // so that setChecked call does not start a reload. From here on, each toggle stores the
        // new flag first, because getSelectionChecked reads fromJ13a, and then reloads the grouped
        // list.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setFromJ13a(true);
                    switchChecked = true;
                    presenter.showCalibrations(getSelectionChecked());

                } else {

                    setFromJ13a(false);
                    switchChecked = false;
                    presenter.showCalibrations(getSelectionChecked());

                }
            }
        });


        return view;
    }

    /**
     * Refreshes the host banner for the current mode. In detail mode it sends the file list text
     * and hides the banner; otherwise it sends the grouped summary and shows the banner.
     */
    public void refreshSelection() {
        if (isSelectionMode) {

            if (activityCallback != null) {
                activityCallback.showSelection(createFileListText(downloadedFiles));
                ((BannerHost) getHostActivity()).setBannerVisible(false);
            }


        } else if (activityCallback != null && getHostActivity() != null) {

            activityCallback.showSelection(getCurrentChildNames());
            ((BannerHost) getHostActivity()).setBannerVisible(true);

        }
    }

    /**
     * After returning from settings, a change made while in detail mode triggers a reload: the
     * detail list, or the whole grouped list when showCalibrationList is set. Both static flags
     * are then reset so the reload happens once per change.
     */
    @Override
    public void onBackPressedOverrideTarget() {
        super.onBackPressedOverrideTarget();

        if (SettingArgsConstants.settingsChanged && isSelectionMode) {
            if (!SettingArgsConstants.showCalibrationList) {
                presenter.showCalibrationDetails(selectedMarketName, partNumberValue, fromJ13a);
            } else {
                presenter.showCalibrations(fromJ13a);
            }
            SettingArgsConstants.settingsChanged = false;
            SettingArgsConstants.showCalibrationList = false;
            ((BannerHost) getHostActivity()).setBannerVisible(false);

        } else if(!isSelectionMode) {
            ((BannerHost) getHostActivity()).setBannerVisible(true);
        }
    }

    /**
     * When a view exists and the flag turns on, the banner text is refreshed before the base class
     * takes the flag.
     */
    @Override
    public void setFromJ13aFlag(boolean fromJ13a) {

        if (getView() != null) {
            if (fromJ13a) {
                activityCallback.showSelection(getCurrentChildNames());
            }
        }

        super.setFromJ13aFlag(fromJ13a);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);


    }


    /**
     * Binds the views, creates the presenter and starts the first grouped load. swipeRefresh must
     * be bound before setRefreshEnabled, and the presenter must exist before checkDayChanged calls
     * reloadFiles.
     */
    private void bindViews(View view) {

        listener = this;
        swipeRefresh = (RefreshLayout) view.findViewById(R.id.swiperefresh);
        expandableList = (ExpandableListView) view.findViewById(R.id.expListview);
        contentLayout = (RelativeLayout) view.findViewById(R.id.layoutJ1c);



        smnText = (TextView) view.findViewById(R.id.txtvwSMNName);
        marketNameText = (TextView) view.findViewById(R.id.txtvwMarketName);
        fileCountText = (TextView) view.findViewById(R.id.txtvwNoOfFiles);
        partNumberText = (TextView) view.findViewById(R.id.txtvwPartNumber);
        deleteRowLayout = (RelativeLayout) view.findViewById(R.id.layoutDeleteRow);
        deleteButton = (TextView) view.findViewById(R.id.txtvwDeleteButton);

        // The presenter receives this fragment as its view and reports back through
        // onDataAvailable, onFileSharingLoaded and onDeleteResult.
        presenter = new DownloadedCodesPresenter(this);
        presenter.showCalibrations(fromJ13a);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerviewJ1c);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        noResultsLayout = (RelativeLayout) view.findViewById(R.id.layoutJ1aNoResultFound);
        noFilesLayout = (RelativeLayout) view.findViewById(R.id.layoutJ1cNoResultFound);
        emptyText = (TextView) view.findViewById(R.id.txtvwJ1aNoDataFound);

        successBanner = (LinearLayout) view.findViewById(R.id.llSuccessBanner);
        failedBanner = (LinearLayout) view.findViewById(R.id.llExpiredFilesBanner);
        expiredCountText = (TextView) view.findViewById(R.id.txtvwExpireFileCount);
        expiredCountLayout = (LinearLayout) view.findViewById(R.id.layoutExpiredCount);

        // Both import banners stay hidden until showLoadedFiles decides which one applies.
        successBanner.setVisibility(View.GONE);
        failedBanner.setVisibility(View.GONE);

        switchLayout = (LinearLayout) view.findViewById(R.id.llSwitch);
        switchView = (Switch) view.findViewById(R.id.switchBtn);
        // The switch starts in the state given by the incoming FROM_J13A argument.
        if (fromJ13a) {
            switchView.setChecked(true);
            switchChecked = true;
        } else {
            switchView.setChecked(false);
            switchChecked = false;
        }

        if (isSelectionMode) {

            ((BannerHost) getHostActivity()).setBannerVisible(false);

        } else {

            ((BannerHost) getHostActivity()).setBannerVisible(true);

        }

        setRefreshEnabled(true);
        // Passing false reloads files only when the stored weekday differs from today's.
        checkDayChanged(false);

    }

    /**
     * Rebuilds the grouped view from a new load. The three result containers are reset here; the
     * rest of the work runs on the UI thread, where it fills the parallel lists, installs a new
     * adapter, reapplies the saved search and sets the import banners.
     */
    public void showLoadedFiles(LoadDownloadedCalFiles loadedFiles) {

        super.onDataAvailable(loadedFiles);
        currentGroupMap = new LinkedHashMap<>();
        childNameGroups = new ArrayList<>();
        groupChildMaps = new ArrayList<>();

        this.loadedFiles = loadedFiles;

        //Run on UI thread this method
        getHostActivity().runOnUiThread(new Runnable() {
            public void run() {

                //If tertiary flag is true then it will set the subtitle to action bar
                if (getTertiaryFlag()) {
                    ((BannerHost) getHostActivity()).setSubTitle(
                            Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                            NavigationManager.getInstance().getNavigationTitle(),
                            SessionStore.getInstance().getSubtitleText(),
                            "");
                }
                // The data decides whether the switch row is offered at all.
                if (!loadedFiles.getIsToggleFlagActive()) {
                    switchLayout.setVisibility(View.GONE);


                } else {
                    switchLayout.setVisibility(View.VISIBLE);

                }

                marketNames = new ArrayList<String>();
                groupedChildLists = new ArrayList<>();

                // A null or empty group list shows the no-results layout, and the banner gets the
                // empty-phone summary.
                if (loadedFiles.getMarketNameData() == null || loadedFiles.getMarketNameData().size() == 0) {
                    expandableList.setVisibility(View.GONE);
                    noResultsLayout.setVisibility(View.VISIBLE);
                    activityCallback.showSelection(getCurrentChildNames()); //No found files on this phone text will be shown in banner
                } else {

                    // Each CalibrationGroup becomes one group whose children are its calibrations.
                    for (int i = 0; i < loadedFiles.getMarketNameData().size(); i++) {

                        marketNames.add(((CalibrationGroup) loadedFiles.getMarketNameData().get(i)).getMarketName()); //this will set the market name to first level

                        List<CalibrationFile> childList = ((CalibrationGroup) loadedFiles.getMarketNameData().get(i)).getCalibrations(); //this gets the child codes list from market name

                        groupedChildLists.add(childList);

                        childNameLists = new ArrayList<>();
                        for (int j = 0; j < childList.size(); j++) {
                            //this will set child name in the loop and set to group item
                            childNameLists.add(childList.get(j).getName());


                            currentChildNames = new ArrayList<>();

                            // showNotImported is overwritten for every child, so after the loops
                            // it reflects only the last child of the last group. For example, with
                            // pendingLoad true and children [imported, not imported], it ends as
                            // true; with pendingLoad false it ends as false.
                            if (childList.get(j).isCurrentImportedCal && isPendingLoad()) {
                                setShowNotImported(false);

                            } else if (isPendingLoad()) {
                                setShowNotImported(true);

                            } else {
                                setShowNotImported(false);

                            }


                            // A child with an empty code list gets no map entry. Each put stores
                            // the same list under the same key, so repeating it per code leaves a
                            // single entry.
                            List<String> codeList = childList.get(j).getCodes(); //this will set codes to grouped child item
                            for (int k = 0; k < codeList.size(); k++) {
                                currentChildNames.add(codeList.get(k));

                                //this will set codes to current group map
                                currentGroupMap.put(childList.get(j).getName() + "~" + j, currentChildNames);


                            }


                            // Any child with a non-empty import status sets the expired count from
                            // the load's total. Integer.parseInt throws NumberFormatException if
                            // that total is not a number.
                            if ((childList.get(j).getImportStatus()) != null) {
                                if (!childList.get(j).getImportStatus().equals("")) {
                                    setExpiredCount(Integer.parseInt(loadedFiles.getExpiredCalCount()));

                                }
                            }
                        }

                        // The finished map is stored and a new one is started, so groups never
                        // share a map.
                        groupChildMaps.add(currentGroupMap);
                        currentGroupMap = new LinkedHashMap<>();
                        childNameGroups.add(childNameLists);

                    }

                    // The adapter receives the parallel lists, and its group i is built from index
                    // i of each list.
                    adapter = new ExpandableCalFileAdapter(getHostActivity(), marketNames, childNameGroups, groupChildMaps, listener, groupedChildLists);
                    expandableList.setAdapter(adapter);


                    // Every group is expanded when there is at least one, so all codes are visible
                    // after a load.
                    if (adapter != null) {
                        if (adapter.getGroupCount() > 0) {

                            expandAllGroups();


                        }
                    }
                    activityCallback.showSelection(getCurrentChildNames()); //Currently available codes text will be shown in banner

                    expandableList.setVisibility(View.VISIBLE);
                    noResultsLayout.setVisibility(View.GONE);

                }


                // The search text kept in SessionStore is reapplied after each load. On the first
                // load traceSet is false, so applyFilter runs filterByName. On later loads it is
                // true, so the grouped adapter is not filtered by this call.
                currentTracePath = SessionStore.getInstance().getSearchText();
                if (currentTracePath != null && !currentTracePath.equals("")) {
                    applyFilter(currentTracePath, traceSet);
                    traceSet = true;
                }


                // Import banners are worked out only while pendingLoad is set. Groups present:
                // success banner unless showNotImported, plus an expired-count line. No groups:
                // failed banner.
                if (isPendingLoad()) {


                    if (marketNames.size() > 0) {
                        if (isShowNotImported()) {

                            successBanner.setVisibility(View.GONE);
                        } else {

                            if (getExpiredCount() > 0) {
                                expiredCountLayout.setVisibility(View.VISIBLE);
                                // A count of 1 uses the singular word in the not-imported message,
                                // and any larger count uses the plural, for example "3 " followed
                                // by the plural form.
                                if (getExpiredCount() == 1) {
                                    expiredCountText.setText(getExpiredCount() + " " + getResourcesHelper().getString(R.string.str_j13a_file_not_imported, getResourcesHelper().getString(R.string.str_j1a_file)));
                                } else {
                                    expiredCountText.setText(getExpiredCount() + " " + getResourcesHelper().getString(R.string.str_j13a_file_not_imported, getResourcesHelper().getString(R.string.str_j1a_files)));

                                }
                            } else {
                                expiredCountLayout.setVisibility(View.GONE);

                            }
                            successBanner.setVisibility(View.VISIBLE);
                            failedBanner.setVisibility(View.GONE);

                        }
                        // Passing true makes checkDayChanged call presenter.reloadFiles whatever
                        // day is stored.
                        checkDayChanged(true);

                    } else {
                        successBanner.setVisibility(View.GONE);
                        failedBanner.setVisibility(View.VISIBLE);

                    }
                } else {
                    successBanner.setVisibility(View.GONE);
                    failedBanner.setVisibility(View.GONE);

                }

                // Clearing pendingLoad means later loads skip the banner step and hide neither
                // banner, until new arguments arrive.
                setPendingLoad(false);

                // Sent last, because getCurrentChildNames reads the banner visibility set just
                // above.
                activityCallback.showSelection(getCurrentChildNames());



            }
        });

    }

    /**
     * Applies search text to whichever view is active. Non-empty text turns on
     * ExpandableCalFileAdapter's static filterActive flag and stores the inverse of selection in
     * selectionChecked. Empty text stores selection as it is.
     */
    public void applyFilter(String text, boolean selection) {
        if (text.isEmpty()) {
            selectionChecked = selection;
        } else {

            ExpandableCalFileAdapter.filterActive = true;
            selectionChecked = !selection;
        }
        // When listAdapter does not exist yet, the text is kept in currentTracePath.
        if (listAdapter != null) {
            expandAllGroups();
        } else {
            currentTracePath = text;
        }
        filterText = text.toLowerCase();

        // In detail mode the RecyclerView adapter filters with the text as typed. In grouped mode
        // the expandable adapter filters only when selection is false.
        if (isSelectionMode) {
            if (listAdapter != null) {
                listAdapter.getFilter().filter(text.toString());
            }
        } else if (!selection) {
            if (adapter != null) {
                // filterByName reports whether anything matched. On a match the list is shown and,
                // for non-empty text, expanded. Otherwise the empty layout shows the no-files
                // message.
                if (adapter.filterByName(text)) {
                    if (!text.isEmpty()) {
                        expandAllGroups();
                    }
                    expandableList.setVisibility(View.VISIBLE);
                    noResultsLayout.setVisibility(View.GONE);


                } else {
                    expandableList.setVisibility(View.GONE);
                    noResultsLayout.setVisibility(View.VISIBLE);
                    emptyText.setText(R.string.str_j1_no_cal_files_on_phone);
                }
            }
        }
    }


    /**
     * Uses the grouped adapter's count, so adapter must already be set.
     */
    private void expandAllGroups() {
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableList.expandGroup(i);
        }
    }

    private void collapseAllGroups() {
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableList.collapseGroup(i);
        }
    }

    /**
     * Closes the soft keyboard through the window token of the focused view; it does nothing when
     * no view has focus.
     */
    private void hideKeyboard() {

        View view = getHostActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onPagePause() {
        // The delay indicator is hidden before the base class pauses the page.
        hideDelayIndicator();
        super.onPagePause();
    }

    /**
     * Opens the detail view for one part. It resets the search text and file selection, closes an
     * open search, builds a fresh list adapter and fills the header texts. It then requests the
     * details and saves cycleNumber in shared preferences.
     */
    @Override
    public void showSelection(String marketName, String partNumber, String cycleNumber, int importCount) {
        filterText = "";
        selectedFileNames = new HashSet<>();
        if (((BannerHost) getHostActivity()).layoutSearch.isShown()) {
            hideKeyboard();
            ((BannerHost) getHostActivity()).clearSearch();
        }
        // A new adapter is created for every detail entry, so no items or filter state carry over
        // from an earlier part.
        setupAdapter();

        marketNameText.setText(marketName);
        partNumberText.setText(cycleNumber);

        // The partNumber argument is shown as the SMN text and sent to the presenter, while
        // cycleNumber fills the part-number field.
        selectedMarketName = partNumber;
        marketNameValue = marketName;
        partNumberValue = cycleNumber;
        this.importCount = importCount;

        // Keys built in showLoadedFiles carry a "~index" suffix. For example, "ABC~2" becomes
        // "ABC" before it is shown and sent to the presenter.
        if (partNumber.contains("~")) {
            selectedMarketName = selectedMarketName.split("~")[0];
        }
        smnText.setText(selectedMarketName);

        presenter.showCalibrationDetails(selectedMarketName, cycleNumber, fromJ13a);
        // Mode 0 is Context.MODE_PRIVATE, and commit writes the value synchronously before the
        // method returns.
        SharedPreferences pref = getHostActivity().getSharedPreferences("GuidanzAppPref", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ECMCalibrationArgsConstants.PART_NUMBER, cycleNumber);
        editor.commit();
    }




    /**
     * Returns false when it acts on the back press itself (leaving detail mode, or going home),
     * and true otherwise. The banner text is refreshed and any open search is cleared first.
     */
    public boolean isBackHandled(boolean onBackPressed) {

        if (activityCallback != null) {
            activityCallback.showSelection(getCurrentChildNames());
            if (((BannerHost) getHostActivity()).layoutSearch.isShown()) {
                hideKeyboard();
                ((BannerHost) getHostActivity()).clearSearch();
            }
        }
        // Leaving detail mode restores the grouped list and the switch, resets the banner title
        // and reloads the groups with the current flag.
        if (isSelectionMode) {
            expandableList.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            switchLayout.setVisibility(View.VISIBLE);
            isSelectionMode = false;

            ((BannerHost) getHostActivity()).setBannerTitle(false);
            ((BannerHost) getHostActivity()).setBannerVisible(true);
            ((BannerHost) getHostActivity()).refreshBanner();

            presenter.showCalibrations(fromJ13a);

            return false;

        } else if (onBackPressed) {
            transitionTo(HomeActivity.class);
            getActivityForResult().finish();
            return false;

        } else {
            return true;
        }

    }

    /**
     * Handles two payload kinds on the UI thread. A DownloadedCalibrationFiles fills the detail
     * view; a StatusData reports the result of a presenter request. Both paths end by hiding the
     * import banners.
     */
    @Override
    public void onFileSharingLoaded(FileSharingItem downloadedFiles1) {

        getHostActivity().runOnUiThread(new Runnable() {
            public void run() {


                if (getTertiaryFlag()) {
                    ((BannerHost) getHostActivity()).setSubTitle(
                            Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                            NavigationManager.getInstance().getNavigationTitle(),
                            SessionStore.getInstance().getSubtitleText(),
                            "");
                }


                if (downloadedFiles1 instanceof DownloadedCalibrationFiles) {

                    downloadedFiles = (DownloadedCalibrationFiles) downloadedFiles1;
                    // The count text uses the plural for more than one file, a no-files string for
                    // zero, and the singular for exactly one. For example, 3 gives "3 " plus the
                    // plural word.
                    fileCount = downloadedFiles.getCalibrationFiles().size();

                    // Any earlier selection is cleared on reload, and the delete row is hidden
                    // until a file is picked again.
                    if (getSelectedFileNames() != null) {
                        getSelectedFileNames().clear();
                    }
                    setDeleteVisible(false);

                    if (fileCount > 1) {
                        getFileCountText().setText(downloadedFiles.getCalibrationFiles().size() + " " + getResourcesHelper().getString(R.string.str_j1_files));

                    } else if (fileCount == 0) {
                        getFileCountText().setText(getResourcesHelper().getString(R.string.str_j1c_no_files));

                    } else {
                        getFileCountText().setText(downloadedFiles.getCalibrationFiles().size() + " " + getResourcesHelper().getString(R.string.str_j1_file));

                    }

                    // From this point the fragment is in detail mode, and the banner switches to
                    // its detail title and is hidden.
                    isSelectionMode = true;

                    ((BannerHost) getHostActivity()).setBannerTitle(true);
                    ((BannerHost) getHostActivity()).setBannerVisible(false);



                    expandableList.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    switchLayout.setVisibility(View.GONE);

                    // Shows the RecyclerView when there are files and the empty layout when there
                    // are none. The delete row and the switch stay hidden in both cases.
                    if (downloadedFiles.getCalibrationFiles().size() > 0) {
                        noFilesLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        deleteRowLayout.setVisibility(View.GONE);
                        switchLayout.setVisibility(View.GONE);
                    } else {
                        noFilesLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        deleteRowLayout.setVisibility(View.GONE);
                        switchLayout.setVisibility(View.GONE);
                    }

                    calibrationFiles = downloadedFiles.getCalibrationFiles();

                    for (int i = 0; i < calibrationFiles.size(); i++) {

                        // Files flagged isAddnote become selectable, and every file's checked
                        // state follows the switch.
                        if (calibrationFiles.get(i).isAddnote) {
                            calibrationFiles.get(i).setSelectable(true);

                        }
                        if (switchChecked) {
                            calibrationFiles.get(i).setChecked(true);
                        } else {
                            calibrationFiles.get(i).setChecked(false);


                        }

                    }
                    // The adapter first receives this list while it is still empty, so any stored
                    // filter runs over no items. The list is filled below and set again near the
                    // end.
                    final List<CalibrationFileItem> data = new ArrayList<>();

                    listAdapter.setItems(data);


                    if (listAdapter != null && !filterText.isEmpty()) {

                        listAdapter.getFilter().filter(filterText);

                            listAdapter.notifyDataSetChanged();


                    }



                    if(downloadedFiles.getCalibrationFiles() ==null){
                        return;
                    }
                    // Null entries and entries with an empty file name are left out of the list
                    // shown.
                    for (CalibrationFileItem calibrationFileItem : downloadedFiles.getCalibrationFiles()) {
                        if (calibrationFileItem != null && !calibrationFileItem.getFileName().isEmpty()) {
                            data.add(calibrationFileItem);

                        }
                    }

                    // A status reply sets menuItemSelected. If the details reloaded after it
                    // report "0" available files (case-insensitive), the flag is cleared and the
                    // grouped list is reloaded instead.
                    if ((isMenuItemSelected() && downloadedFiles.getAvailCalFileCount().equalsIgnoreCase("0"))) {
                        setMenuItemSelected(false);

                        presenter.showCalibrations(getSelectionChecked());
                    }


                    // The filled list is set again and the stored filter reapplied, so the visible
                    // items match the current search.
                    listAdapter.setItems(data);
                    if(listAdapter != null){
                        listAdapter.getFilter().filter(""+filterText);
                    }


                    // In detail mode the banner text is the file list rather than the grouped
                    // summary.
                    activityCallback.showSelection(createFileListText(downloadedFiles));


                } else if (downloadedFiles1 instanceof StatusData) {
                    StatusData status = (StatusData) downloadedFiles1;

                    // Marks that a status reply came in, so the next detail load can fall back to
                    // the grouped list when no files remain.
                    setMenuItemSelected(true);

                    // The status strings are compared exactly and case-sensitively; a status other
                    // than "Success" or "Failed" only hides the banners.
                    if (status.getStatus().equals("Success")) {
                        presenter.showCalibrationDetails(getSelectedMarketName(), getPartNumberValue(), getSelectionChecked());
                    } else if (status.getStatus().equals("Failed")) {
                        AppDialog.Builder dialogBuilder = new AppDialog.Builder(getContextValue());
                        dialogBuilder.setTitle(getResourcesHelper().getString(R.string.str_j10_alert_error_title));
                        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                        // More than one selected file uses the multi-file message. Otherwise the
                        // message is formatted with the first name taken from the set.
                        if (getSelectedFileNames().size() > 1) {
                            dialogBuilder.setMessage(getResourcesHelper().getString(R.string.str_j10_alert_error_desc_mult_file));

                        } else {
                            dialogBuilder.setMessage(getStringFromId(R.string.str_j10_alert_error_desc_single_file, new String[]{(String) getSelectedFileNames().stream().findFirst().get()}));

                        }
                        // Closing the error dialog reloads the same part's details.
                        dialogBuilder.setButton(getResourcesHelper().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                presenter.showCalibrationDetails(getSelectedMarketName(), getPartNumberValue(), getSelectionChecked());


                            }
                        });
                        setDialog(dialogBuilder.create());

                        getDialog().show();


                    }

                }

                successBanner.setVisibility(View.GONE);
                failedBanner.setVisibility(View.GONE);

            }
        });

    }


    public void onItemSelectedState(String filename, ConnectionType type) {
        // The presenter receives the file name as its part number, and the connection type is kept
        // for the routing in onDeleteResult.
        presenter.setPartNumber(filename);
        connectionType = type;
    }


    /**
     * Opens the detail screen for a child. The parent name comes from the host activity's
     * marketNameValue field, not from this fragment's field.
     */
    public void openDetail(String selectedName) {

        Bundle bundle = new Bundle();
        bundle.putString(CalibrationArgsConstants.PARENT_NAME, ((BannerHost) getHostActivity()).marketNameValue); //parent
        bundle.putString(CalibrationArgsConstants.CHILD_NAME, selectedName); //child
        bundle.putString(CalibrationArgsConstants.NAVIGATION_TITLE, NavigationManager.getInstance().getNavigationTitle());
        bundle.putString(CalibrationArgsConstants.DETAIL_VALUE, SessionStore.getInstance().getDetailValue());
        transitionTo(CalibrationDetailActivity.class, bundle);
    }

    /**
     * On "Success" it forwards the calibration code and the flags to the next screen; on "Failed"
     * it shows an error dialog. The runnable does nothing with payloads that are not StatusData.
     */
    @Override
    public void onDeleteResult(String calibration, FileSharingItem params) {

        getHostActivity().runOnUiThread(new Runnable() {
            public void run() {

                if (params instanceof StatusData) {

                    StatusData result = (StatusData) params;

                    if (result.getStatus().equals("Success")) {

                        Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_CODE, calibration);
                        bundle.putString(ECMCalibrationArgsConstants.FLOW_TYPE, ECMCalibrationArgsConstants.FLOW_DOWNLOADED);
                        bundle.putString(ECMCalibrationArgsConstants.PART_NUMBER, getPartNumberValue());
                        bundle.putBoolean(ECMCalibrationArgsConstants.FROM_DOWNLOADED, true);
                        // The same flag is written under two keys, from CalibrationArgsConstants
                        // and ECMCalibrationArgsConstants, so a receiver may read either one.
                        bundle.putBoolean(CalibrationArgsConstants.FROM_J13A, getSelectionChecked());
                        bundle.putBoolean(ECMCalibrationArgsConstants.FROM_J13A, getSelectionChecked());
                        // The ESN key is added only when it is true, so a receiver reading it with
                        // a false default sees the same value.
                        if (isEsnRequired()) {
                            bundle.putBoolean(ECMCalibrationArgsConstants.ESN_REQUIRED, isEsnRequired());
                        }
                        // A CSAR connection goes to CsarCalibrationActivity and any other type
                        // goes to InstallReasonActivity; the names are compared ignoring case.
                        if (getConnectionType().toString().equalsIgnoreCase(ConnectionType.CSAR.toString())) {
                            transitionTo(CsarCalibrationActivity.class, bundle);
                        } else {
                            transitionTo(InstallReasonActivity.class, bundle);
                        }

                    } else if (result.getStatus().equals("Failed")) {
                        AppDialog.Builder dialogBuilder = new AppDialog.Builder(getContextValue());

                        dialogBuilder.setTitle(getResourcesHelper().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        dialogBuilder.setMessage(getResourcesHelper().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                        dialogBuilder.setButton(getResourcesHelper().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        setDialog(dialogBuilder.create());
                        getDialog().show();


                    }
                }
            }
        });
    }

    /**
     * Called after the detail adapter filters. It switches between the list and the empty layout
     * and recomputes the count text from the filtered items.
     */
    @Override
    public void isSearchResultFound(boolean found) {
        if (found) {
            noFilesLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The delete row may return only when a selection set exists; setDeleteVisible still
            // hides it if that set is empty.
            setDeleteVisible(selectedFileNames != null);
            switchLayout.setVisibility(View.GONE);
        } else {
            noFilesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            deleteRowLayout.setVisibility(View.GONE);
            switchLayout.setVisibility(View.GONE);
        }
        int size = listAdapter.filteredItems.size();
        fileCount = size;
        // The same plural, zero and singular rule as in onFileSharingLoaded, applied to the
        // filtered size.
        if (size > 1) {
            fileCountText.setText(fileCount + " " + getResourcesHelper().getString(R.string.str_j1_files));
        } else if (size == 0) {
            fileCountText.setText(getResourcesHelper().getString(R.string.str_j1c_no_files));
        } else {
            fileCountText.setText(fileCount + " " + getResourcesHelper().getString(R.string.str_j1_file));
        }
    }

    // Shows the delete row only while files are selected
    public void setDeleteVisible(boolean show) {
        // A show value of true still hides the row when no file is selected; selectedFileNames
        // must exist before true is passed.
        if (show) {
            if (!selectedFileNames.isEmpty()) {
                deleteRowLayout.setVisibility(View.VISIBLE);
            } else {
                deleteRowLayout.setVisibility(View.GONE);
            }
        } else {
            deleteRowLayout.setVisibility(View.GONE);
        }
    }

    // Toggles a file in the delete selection and wires the delete confirmation dialog
    @Override
    public void onFileSelectionChanged(String fileName) {
        // Toggles the name: it is added when absent and non-empty, and removed otherwise. An empty
        // name is never added.
        if (!selectedFileNames.contains(fileName) && !fileName.isEmpty()) {
            selectedFileNames.add(fileName);
        } else {
            selectedFileNames.remove(fileName);
        }
        setDeleteVisible(true);
        // The button label uses the multi-file string for more than one selection and the
        // single-file string otherwise; both are formatted with the count.
        if (selectedFileNames.size() > 1) {
            deleteButton.setText(listener.getStringFromId(R.string.str_j1c_delete_Files, String.valueOf(selectedFileNames.size())));
        } else {
            deleteButton.setText(listener.getStringFromId(R.string.str_j12_alert_error_title, String.valueOf(selectedFileNames.size())));
        }
        // The click listener is replaced on each change. It holds the same set object, so the
        // dialog sees the selection as it is when clicked.
        final HashSet<String> fileNames = selectedFileNames;
        deleteRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogBuilder(new AppDialog.Builder(getContextValue()));
                // The dialog title and message depend on how many files are selected at the moment
                // of the click.
                if (fileNames.size() > 1) {
                    getDialogBuilder().setTitle(listener.getStringFromId(R.string.str_j1c_delete_dialog_Files_string, String.valueOf(fileNames.size())));
                    getDialogBuilder().setMessage(getResourcesHelper().getString(R.string.str_j12_alert_error_desc_mult_file));
                } else {
                    getDialogBuilder().setTitle(getResourcesHelper().getString(R.string.str_d2_delete_file_title));
                    getDialogBuilder().setMessage(getResourcesHelper().getString(R.string.str_j12_alert_error_desc_single_file));
                }
                // selected file names as a comma separated list
                final String fileNameList = fileNames.toString().replace("[", "").replace("]", "");
                getDialogBuilder().setConfirmButton(getResourcesHelper().getString(R.string.str_delete_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The joined names go to presenter.selectMarket together with the current
                        // fromJ13a flag.
                        presenter.selectMarket(fileNameList, getSelectionChecked());
                        dialog.dismiss();
                    }
                });
                getDialogBuilder().setButton(getResourcesHelper().getString(R.string.str_cancel_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                setDialog(getDialogBuilder().create());
                getDialog().show();
            }
        });
    }


    @Override
    public void openEsn() {
        Bundle bundle = new Bundle();
        if (esnRequired) {
            bundle.putBoolean(ECMCalibrationArgsConstants.ESN_REQUIRED, esnRequired);
        }
        transitionTo(EsnEntryActivity.class, bundle);
    }

    @Override
    public void onItemSelected(int position) {


        // Marks the tapped item as selected and reattaches the adapter so the list rebinds with
        // the new state.
        selectedPosition = position;
        calibrationFiles.get(position).setSelected(true);
        recyclerView.setAdapter(listAdapter);

    }


    //Open install view from downloaded view
    @Override
    public void onOpenInstalledCode(String marketName, String partNumber) {
        // Hands the request to the presenter.
        presenter.showInstalledCode(marketName, partNumber);

    }

    public CalibrationFileOptions createOptions(final String marketName, final String partNumber) {
        // The stored partNumberValue goes first, and fromJ13a is passed as the string "true" or
        // "false".
        return presenter.createOptions(partNumberValue, marketName, partNumber, String.valueOf(fromJ13a));
    }


    /**
     * The marketName argument is stored as the calibration code, and the literal key "FromJ13a"
     * carries the flag as a string.
     */
    public void openInstalledEcm(String marketName, String partNumber) {

        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_CODE, marketName);
        bundle.putString(FeatureValue.PART_NUMBER, partNumberValue);
        bundle.putString(FeatureValue.SMN_NAME, selectedMarketName);
        bundle.putString("FromJ13a", String.valueOf(fromJ13a));
        transitionTo(InstalledEcmCodeActivity.class, bundle);


    }

    public void openBanner(String status) {
        // The status string travels under the calibration-code key.
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_CODE, status);
        transitionTo(StatusBannerActivity.class, bundle);
    }



    /**
     * Builds the detail list adapter from the list-item layout and view holder. The binder passes
     * item events to this fragment.
     */
    private void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));//Linear Items
        listAdapter = new ListAdapterBuilder()
                .createAdapter(R.layout.listitem_j1c, CalibrationFileViewHolder.class, CalibrationFileItem.class, listener)

                .build().createAdapterBody();
        listAdapter.setListener(new ListAdapterBinder(listAdapter, listener));
        recyclerView.setAdapter(listAdapter);
    }


    @Override
    public void transitionTo(Class<? extends Activity> nextActivity) {

        super.transitionTo(nextActivity);

    }


    /**
     * Builds the plain-text summary for the host banner: the import banner lines, the page title,
     * an on-this-phone heading between dividers, and then each group's name, children, expiry
     * notes and codes. It reads view visibility, so it should be called after the banners are set.
     */
    public StringBuilder getCurrentChildNames() {

        // This local builder hides the field of the same name, which stays unchanged.
        StringBuilder currentChildNames = new StringBuilder();
        currentChildNames.append("\n");

        if (successBanner != null && successBanner.getVisibility() == View.VISIBLE) {
            currentChildNames.append(getResourcesHelper().getString(R.string.str_j13a_import_success) + "\n");
            // The expired-count line is included only while its text view is visible.
            if (expiredCountText.getVisibility() == View.VISIBLE) {
                currentChildNames.append(expiredCountText.getText() + "\n");
            }
            currentChildNames.append("\n");

        } else if (failedBanner != null && failedBanner.getVisibility() == View.VISIBLE) {
            currentChildNames.append(getResourcesHelper().getString(R.string.str_j13a_import_failed) + "\n\n");
        }
        currentChildNames.append(((PageTitleHost) getHostActivity()).getPageTitle());
        currentChildNames.append("\n" + Constant.DIVIDER + "\n");
        currentChildNames.append(getResourcesHelper().getString(R.string.str_j1_on_this_phone));
        currentChildNames.append("\n" + Constant.DIVIDER + "\n");
        // With no group data, the empty message is added only while the no-results layout is
        // shown.
        if (loadedFiles == null || loadedFiles.getMarketNameData() == null || loadedFiles.getMarketNameData().size() == 0) {

            if (noResultsLayout != null && emptyText != null)
                if (noResultsLayout.isShown())
                    currentChildNames.append(emptyText.getText().toString() + "\n");
            currentChildNames.append("\n\n");
            summaryReady = true;
        }
        else {
            for (int i = 0; i < loadedFiles.getMarketNameData().size(); i++) {
                CalibrationGroup marketParent = (CalibrationGroup) loadedFiles.getMarketNameData().get(i);
                currentChildNames.append(marketParent.getMarketName() + "\n");
                for (int j = 0; j < marketParent.getCalibrations().size() ; j++) {
                    CalibrationFile codeChild = (CalibrationFile) marketParent.getCalibrations().get(j);
                    currentChildNames.append(codeChild.getName() + "\n");

                    // A Within30Days status adds "expires" followed by the value; a Within7Days
                    // status formats the value into the days string. Any other status adds no
                    // expiry line.
                    if (codeChild.getExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())) {
                        currentChildNames.append(getResourcesHelper().getString(R.string.str_j1a_expires) + " " + codeChild.getExpiryValue() + "\n");
                    } else if (codeChild.getExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())) {
                        currentChildNames.append(context.getResources().getString(R.string.str_j1a_expires_in_days, codeChild.getExpiryValue()) + "\n");

                    }

                    for (int k = 0; k < codeChild.getCodes().size() ; k++) {
                        currentChildNames.append(codeChild.getCodes().get(k) + "\n");
                    }
                }
                currentChildNames.append( "\n");
            }
        }


        return currentChildNames;

    }
    /**
     * Builds the banner text for the detail view: a "market>SMN" line, the part number with its
     * file count, and then each file name. Unavailable files are followed by the replacement name
     * in bold tags. For example, two files give a line ending in "2 " plus the plural word.
     */
    public StringBuilder createFileListText(DownloadedCalibrationFiles downloadedFiles) {

        StringBuilder fileText = new StringBuilder();
        fileText.append("\n");
        // The plural check reads the field while the count reads the argument; the callers in this
        // class pass the field, so both describe the same data.
        if(this.downloadedFiles.getCalibrationFiles().size()>1){
        fileText.append(marketNameText.getText().toString() + ">" + smnText.getText().toString() + "\n" + partNumberText.getText().toString() + " " + downloadedFiles.getCalibrationFiles().size()+" "+getResourcesHelper().getString(R.string.str_j1_files)+"\n");
        }else {
            fileText.append(marketNameText.getText().toString() + ">" + smnText.getText().toString() + "\n" + partNumberText.getText().toString() + " " + downloadedFiles.getCalibrationFiles().size()+" "+getResourcesHelper().getString(R.string.str_j1_file)+"\n");

        }

        if (downloadedFiles != null) {
            for (int k = 0; k < downloadedFiles.getCalibrationFiles().size(); k++) {

                CalibrationFileItem file = downloadedFiles.getCalibrationFiles().get(k);


                fileText.append(file.getFileName() + "\n");
                if (file.isNotAvailable()) {
                    fileText.append(getResourcesHelper().getString(R.string.str_j1c_not_available));
                    fileText.append(getResourcesHelper().getString(R.string.str_j1c_replacement) + " <b>" + file.getReplacementName() + "</b>");
                }


            }

        }
        return fileText;


    }




    /**
     * Turns pull-to-refresh on or off and registers the refresh action. Detail mode reloads the
     * part's details and grouped mode reloads the groups. The spinner is stopped right away and
     * the banner text refreshed.
     */
    protected void setRefreshEnabled(boolean isEnabled) {
        swipeRefresh.setEnabled(isEnabled);
        swipeRefresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isSelectionMode) {
                    presenter.showCalibrationDetails(getSelectedMarketName(), getPartNumberValue(), getSelectionChecked());
                } else {
                    presenter.showCalibrations(getSelectionChecked());
                }
                swipeRefresh.setRefreshing(false);
                activityCallback.showSelection(getCurrentChildNames());

            }
        });
    }


    /**
     * The host activity must implement ActivityCallback; any other host makes attachment fail with
     * a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
    }


    public void showDetails(String partNumber) {
        // Requests the part through the presenter with the current flag.
        presenter.selectMarket(partNumber, fromJ13a);
    }


    /**
     * Refreshes the grouped adapter and closes every group; it does nothing before the first load.
     */
    public void refreshAndCollapse() {
        if (adapter != null) {
            adapter.refresh();
            collapseAllGroups();

        }
    }

    /**
     * Only clears the grouped adapter's selection; no groups are expanded here.
     */
    public void refreshAndExpand() {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    //Checking date changed
    public void checkDayChanged(boolean downloadNew) {

        // Calendar.DAY_OF_WEEK ranges from 1 (Sunday) to 7 (Saturday). For example, a stored 2
        // with a current 3 triggers a reload and stores 3.
        Calendar calendar = Calendar.getInstance();
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // returns 1 for Sunday, 2 for Monday, etc.

        //saving day-week to application level data
        if (SessionStore.getInstance().getDayOfWeek() != currentDayOfWeek || downloadNew) {
            SessionStore.getInstance().setDayOfWeek(currentDayOfWeek);
            presenter.reloadFiles();
        }
    }

    /**
     * When code is true, it forwards the loaded code to the back-office validation screen.
     * Otherwise it shows a rejection dialog whose message can hold a clickable phrase leading to
     * Q4Activity.
     */
    public void showEsnDialog(boolean code, String loadedCode) {

        if (code) {
            Bundle bundle = new Bundle();
            bundle.putString("J7a5ECMcode", loadedCode);
            transitionTo(J7a5BackOfficeValidationActivity.class, bundle);
        } else {
            AppDialog.Builder builder = new AppDialog.Builder(context);
            final AppDialog dialog = builder.create();
            dialog.setTitle(context.getString(R.string.str_calibration_update_rejected));


            final TextView message = new TextView(context);
            message.setText(context.getString(R.string.str_calibration_update_rejected_msg));

            // Sizes are given in dp and converted for the screen: at density 2.0, 16 dp is 32 px
            // and 200 dp is 400 px.
            int onePadding = dpToPx(context, 16);
            int twoHundredDp = dpToPx(context, 200); // Convert 200dp to pixels
            message.setPadding(onePadding,onePadding, onePadding, onePadding);
            message.setWidth(twoHundredDp);

            dialog.setView(message);




            String okString = getStringResource(R.string.str_f5_ok);

            // The OK button is added only when its string resolves to a non-empty value; otherwise
            // the dialog has no button.
            if (okString != null && !okString.isEmpty()) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL,getStringResource(R.string.str_f5_ok), (dialog1, whichButton) -> dialog1.dismiss());
            }

            // The dialog is shown before the link is set up; the TextView is already attached, so
            // the later setText still updates it.
            dialog.show();

            // Get the message text view
            TextView messageTextView = message;

            // Check if the message contains the specific phrase
            String specificPhrase = context.getString(R.string.str_q4_title_small);
            // The phrase check uses the plain message text, and nothing is made clickable when the
            // phrase is absent.
            if (messageTextView.getText().toString().contains(specificPhrase)) {
                // Create a SpannableString from the message text
                SpannableString spannableString = new SpannableString(messageTextView.getText().toString());

                // Create a ClickableSpan to handle the click event
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Dismissing first closes the dialog before the next screen opens.
                        dialog.dismiss();
                        transitionTo(Q4Activity.class);
                    }
                };

                // Find the start and end indices of the specific phrase in the message text
                int start = messageTextView.getText().toString().toString().indexOf(specificPhrase);
                // Span ends are exclusive, so the end index is one past the phrase's last
                // character.
                int end = start + specificPhrase.length();

                // Set the ClickableSpan to the specific phrase range
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Underline the phrase to indicate it's clickable
                spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Set the spannable string back to the TextView
                messageTextView.setText(spannableString);

                // Enable movement method to make the click events work
                messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
    /**
     * Multiplies by the display density and rounds to the nearest pixel; for example, 16 dp at
     * density 1.5 gives 24.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
    /**
     * Read only by the banner step in showLoadedFiles.
     */
    private void setShowNotImported(boolean showNotImported) {
        this.showNotImported = showNotImported;
    }

    private void setFromJ13a(boolean fromJ13a) {
        this.fromJ13a = fromJ13a;
    }
    private void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }


    private void setMenuItemSelected(boolean menuItemSelected) {
        this.menuItemSelected = menuItemSelected;
    }

    private void setDialogBuilder(AppDialog.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    private void setDialog(AppDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Stores the parsed total from the loaded data.
     */
    private void setExpiredCount(int expiedCount) {
        this.expiredCount = expiedCount;
    }

    private TextView getFileCountText() {
        return fileCountText;
    }

    private String getSelectedMarketName() {
        return selectedMarketName;
    }

    /**
     * Returns null until showSelection has run once.
     */
    private HashSet getSelectedFileNames() {
        return selectedFileNames;
    }

    private String getPartNumberValue() {
        return partNumberValue;
    }

    private boolean isShowNotImported() {
        return showNotImported;
    }

    private boolean isEsnRequired() {
        return esnRequired;
    }

    /**
     * Returns fromJ13a; the selectionChecked field set in applyFilter is not read here.
     */
    private boolean getSelectionChecked() {
        return fromJ13a;
    }

    /**
     * True only between the arguments being read and the end of the next showLoadedFiles.
     */
    private boolean isPendingLoad() {
        return pendingLoad;
    }

    private boolean isMenuItemSelected() {
        return menuItemSelected;
    }

    /**
     * Stays null until onItemSelectedState has run.
     */
    private ConnectionType getConnectionType() {
        return connectionType;
    }

    private AppDialog.Builder getDialogBuilder() {
        return dialogBuilder;
    }

    private AppDialog getDialog() {
        return dialog;
    }

    private int getExpiredCount() {
        return expiredCount;
    }


}
