/*
 * Shows downloaded calibration files on two levels inside one fragment: an expandable list grouped
 * by market name, SMN header and part number, and, once a part number is tapped, a flat recycler
 * list of that part number's calibration files with selection, deletion, notes and search. The
 * presenter created in initializeLayoutVariables answers through onDataAvailable for the grouped
 * list, onDataAvailableForJ1c for file lists and delete status, and onDataAvailableForJ10 for the
 * sulfur tolerance check, and each of these posts its view work to the UI thread. The isJ1cLoaded
 * flag records which level is showing, and so decides which request refresh, resume and back press
 * issue. The isNavigatedFromJ13A flag is read from the arguments, then follows the switch, and
 * goes with every presenter request, while isFromJ13First lets the import banners show only on the
 * first grouped load. Share text for the host activity is rebuilt through chyronObserver after
 * most data or visibility changes.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFileOptions;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFiles;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;
import com.draravel.guidanz.ui.features.calibrationselection.model.LoadDownloadedCalFiles;
import com.draravel.guidanz.ui.features.calibrationselection.model.MarketNameData;
import com.draravel.guidanz.ui.features.calibrationselection.model.SMNData;
import com.draravel.guidanz.ui.features.calibrationselection.presenter.J1aDownloadCodesPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5dCalFilePropertiesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7CalDownLoadDetailActivity;
import o.J7CalDownloadActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment that lists the downloaded calibration files
 */
public class J1aDownlodedCodesFragment extends GuidanzBaseFragment<LoadDownloadedCalFiles> implements IJ1aDownloadedECMCodeObserver {


    /**
     * Part number selected values
     */
    String ecmPartNumber;
    /**
     * SMN header strings, one list per market-name group, rebuilt on each onDataAvailable and kept
     * in the same group order as marketNameData so the group adapter can index all its lists by
     * the same group position.
     */
    List<List<String>> smnDataAll;
    /**
     * SMNData objects per group, parallel to smnDataAll; the grouped adapter receives both the
     * header strings and these model objects.
     */
    List<List<SMNData>> smnDataModel;
    /**
     * Scratch lists reassigned while the groups are built: smnData is replaced once per group and
     * partNumbersData once per SMN entry, so a finished group keeps its own list instances.
     */
    List<String> smnData, marketNameData, partNumbersData;
    /**
     * Calibration files from the most recent file-list load; handleNotesView uses a row position
     * as an index into this list.
     */
    List<CalibrationFiles> calibrationFiles;
    /**
     * Per-group map from "header~index" keys to part numbers; the index suffix keeps two SMN
     * entries with the same header in one group as separate keys, and onItemClickListener cuts the
     * suffix off again.
     */
    LinkedHashMap<String, List<String>> partNumberLevelMap;
    /**
     * One part-number map per market-name group, in the same order as marketNameData.
     */
    List<LinkedHashMap<String, List<String>>> data;
    /**
     * Row position most recently passed to handleNotesView.
     */
    int position;

    /**
     * Recycler for the file list; initAdapter gives it a new adapter each time a part number is
     * opened.
     */
    RecyclerView recyclerviewJ1c;
    /**
     * Fragment Variable declaration
     */
    RelativeLayout layoutJ1c, layoutJ1aNoResultFound;
    /**
     * The delete row is shown only through viewDeleteButton, and only while at least one file is
     * selected.
     */
    RelativeLayout layoutDeleteRow, layoutJ1cNoResultFound;
    /**
     * True while the file list of a part number is showing; set by onDataAvailableForJ1c and
     * cleared by onBackPressFragment, and read by refresh, resume, search and share code to pick
     * the level they act on.
     */
    boolean isJ1cLoaded = false;
    LinearLayout llSuccessBanner, llExpiredFilesBanner, llSwitch;
    /**
     * Stays null until the first grouped load with at least one market group, so the search,
     * expand and cancel paths check it first.
     */
    J1aMarketNameHeaderAdapter j1aMarketNameHeaderAdapterAdapter;
    ExpandableListView expandableListView;
    /**
     * Lower-cased copy of the last search query, reapplied to the file adapter whenever a new file
     * list arrives; an empty value means no query has been entered.
     */
    String mQuery = "";

    /**
     * Fragment Variable declaration for layouts
     */
    private TextView txtvwSMNName;
    private TextView txtvwMarketName;
    private TextView txtvwNoOfFiles;
    private TextView txtvwPartNumber;
    private TextView txtvwDeleteButton;
    private int ECMCodeListSize = 0;
    /**
     * Market, SMN and part number of the opened file list, kept so refresh, resume, delete reloads
     * and the navigation bundles can repeat the same request.
     */
    private String smn = "";
    private String marketName = "";
    private String partNumber = "";
    /**
     * Set whenever a delete status arrives, so the next file list reporting an available count of
     * "0" also reloads the grouped list.
     */
    private boolean isDeletedCalled = false;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private Context context;
    private J1aDownloadCodesPresenter presenter;
    /**
     * Holds the last dialog created here, whether a delete confirmation or one of the error
     * alerts.
     */
    private AlertDialog alertDialog = null;
    private AlertDialog.Builder alertDialogBuilderJ12 = null;
    /**
     * ECM codes ticked in the file list; a new set is made on each part-number open, so it is null
     * until the first open, and onCheckListener toggles entries in it.
     */
    private HashSet<String> selectedECMCodes = null;

    LoadDownloadedCalFiles mLoadDownloadedCalFilesModel;
    LinearLayout layoutExpiredCount;
    Switch switchBtn;
    /**
     * Host activity cast in onAttach; receives the share text built by sendShareContentToJ1a or
     * sendShareContentToJ1c.
     */
    IChyronObserver chyronObserver;
    /**
     * Handle fragment user actions
     */
    IJ1aDownloadedECMCodeObserver j1aObserver;
    TextView txtvwExpireFileCount, txtvwJ1aNoDataFound;
    boolean isSearchShown;
    /**
     * Set when a search is submitted by click; onDataAvailable then applies ecmPartNumber to the
     * rebuilt grouped adapter once and clears it.
     */
    boolean fromSearchClick = false;
    /**
     * File count shown in the file-list header, recomputed after each load and each filter pass.
     */
    int noOfFiles;
    /**
     * Last file-list model, used to build the share text for the file level.
     */
    DownloadedCalibrationFiles models = null;
    /**
     * Starts from the navigation argument and afterwards follows the switch; it is passed with
     * every presenter request and into navigation bundles.
     */
    private boolean isNavigatedFromJ13A = false;
    /**
     * Forwarded into navigation bundles only when true.
     */
    private boolean isNavigatedFromQ9 = false;
    /**
     * Keeps the argument value only until the first grouped load finishes, so the import banners
     * can appear on that load and on no later one.
     */
    private boolean isFromJ13First = false;
    /**
     * Mirrors the switch and is copied into every CalibrationFiles item on each file-list load.
     */
    boolean isSwitchOn = false;
    /**
     * Derived per SMN entry from its calCount minus the number of SMN entries in its group; the
     * last entry processed decides the value the banner shows.
     */
    private int ExpiredCalFileCount = 0;
    /**
     * Recomputed for each SMN entry during a grouped load, so the last entry processed decides
     * whether the expired-files banner is chosen.
     */
    private boolean isShowExpiredFilesBanner = false;


    /**
     * Navigation flags are read before initializeLayoutVariables, because that method sets the
     * switch and sends the first request using isNavigatedFromJ13A.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_j1a_downloaded_codes, container, false);
        context = container.getContext();
        Bundle arguments = getArguments();
        // All three flags are read only when the J13A key is present; otherwise they keep their
        // false defaults.
        if (arguments != null && arguments.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A)) {
            isNavigatedFromJ13A = arguments.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A);
            isFromJ13First = arguments.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A);
            isNavigatedFromQ9 = arguments.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
        }
        initializeLayoutVariables(view);

        // Keeps only one group expanded at a time by collapsing the previously expanded group
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Last expanded group for this listener; it is only updated when a group expands, not
            // when the user collapses one by hand.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    expandableListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        /*
        * Swipe to refresh is enabled only while the list is scrolled to the top
        * */
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is 0 whenever any part of the first row is on screen, so
                // pulling to refresh is allowed from then on and blocked once the first row has
                // fully scrolled away.
                if (firstVisibleItem == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

        /*
        *  Whenever the toggle button is clicked, reload the data with the new switch state
        * */

        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This listener is registered after initializeLayoutVariables has already called
                // setChecked, so the initial state does not send a second request; llSwitch is
                // hidden while a file list shows, so the reload here is of the grouped list.
                if (b) {
                    isNavigatedFromJ13A = true;
                    isSwitchOn = true;
                    presenter.requestData(isNavigatedFromJ13A);
                } else {
                    isNavigatedFromJ13A = false;
                    isSwitchOn = false;
                    presenter.requestData(isNavigatedFromJ13A);
                }
            }
        });

        return view;
    }

    /**
     * Builds share text for whichever level is showing and tells the host which menu set to use:
     * false while a file list is open, true at the grouped level; nothing happens if
     * chyronObserver is null.
     */
    public void shareContentOnThisPhone() {
        if (isJ1cLoaded) {
            if (chyronObserver != null) {
                // The file-level text is built from models, so this branch expects a file list to
                // have loaded first, which is also what sets isJ1cLoaded.
                chyronObserver.shareSelectedTabContent(sendShareContentToJ1c(models));
                ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(false);
            }
        } else {
            if (chyronObserver != null) {
                chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());
                ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(true);
            }
        }
    }

    @Override
    public void onResume() {
        // Reacts to a delete done on another screen, which is reported through the static flags in
        // SettingArgsConstants.
        super.onResume();

        // When a file list is open and a delete succeeded, the file list is reloaded, or the
        // grouped list if no calibration files remain; both static flags are then reset so this
        // runs once per delete.
        if (SettingArgsConstants.DELETED_CALFILE_SUCCESS && isJ1cLoaded) {
            if (!SettingArgsConstants.IS_NO_CALFILES_AVAIL)
                presenter.requestDataJ1c(smn, partNumber, isNavigatedFromJ13A);
            else
                presenter.requestData(isNavigatedFromJ13A);
            SettingArgsConstants.DELETED_CALFILE_SUCCESS = false;
            SettingArgsConstants.IS_NO_CALFILES_AVAIL = false;
            ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(false);
        } else if (!isJ1cLoaded) {
            ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getView is null before onCreateView returns, so share text is only built once the views
        // it reads exist.
        if (getView() != null && isVisibleToUser) {
            chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Initialize layout variables
     *
     * @param view object for inflate them to the adapter class
     */
    private void initializeLayoutVariables(View view) {
        // The fragment itself is the callback passed to the grouped adapter, the file adapter and
        // the search filter.
        j1aObserver = this;
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expListview);
        layoutJ1c = (RelativeLayout) view.findViewById(R.id.layoutJ1c);
        txtvwSMNName = (TextView) view.findViewById(R.id.txtvwSMNName);
        txtvwMarketName = (TextView) view.findViewById(R.id.txtvwMarketName);
        txtvwNoOfFiles = (TextView) view.findViewById(R.id.txtvwNoOfFiles);
        txtvwPartNumber = (TextView) view.findViewById(R.id.txtvwPartNumber);
        layoutDeleteRow = (RelativeLayout) view.findViewById(R.id.layoutDeleteRow);
        txtvwDeleteButton = (TextView) view.findViewById(R.id.txtvwDeleteButton);

        // The presenter is created here, so anything that calls presenter must run after this
        // method.
        presenter = new J1aDownloadCodesPresenter(this);

        // onDataAvailable touches views bound further down, such as llSwitch and the banners, so
        // it relies on the result arriving after this method returns.
        presenter.requestData(isNavigatedFromJ13A);
        recyclerviewJ1c = (RecyclerView) view.findViewById(R.id.recyclerviewJ1c);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerviewJ1c.setLayoutManager(manager);
        layoutJ1aNoResultFound = (RelativeLayout) view.findViewById(R.id.layoutJ1aNoResultFound);
        layoutJ1cNoResultFound = (RelativeLayout) view.findViewById(R.id.layoutJ1cNoResultFound);
        txtvwJ1aNoDataFound = (TextView) view.findViewById(R.id.txtvwJ1aNoDataFound);
        llSuccessBanner = (LinearLayout) view.findViewById(R.id.llSuccessBanner);
        llExpiredFilesBanner = (LinearLayout) view.findViewById(R.id.llExpiredFilesBanner);
        txtvwExpireFileCount = (TextView) view.findViewById(R.id.txtvwExpireFileCount);
        layoutExpiredCount = (LinearLayout) view.findViewById(R.id.layoutExpiredCount);
        //hides the success message and expire list views. It will be visible only when we are coming frmo J13a screen
        llSuccessBanner.setVisibility(View.GONE);
        llExpiredFilesBanner.setVisibility(View.GONE);

        //init switch toggling the imported calibration files
        llSwitch = (LinearLayout) view.findViewById(R.id.llSwitch);
        switchBtn = (Switch) view.findViewById(R.id.switchBtn);
        // The switch is set from the navigation flag before its change listener exists, so this
        // sets the state without sending any request.
        if (isNavigatedFromJ13A) {
            switchBtn.setChecked(true);
            isSwitchOn = true;
        } else {
            switchBtn.setChecked(false);
            isSwitchOn = false;
        }

        // isJ1cLoaded is false on a fresh view, so this normally selects the grouped-level menu.
        if (isJ1cLoaded) {
            ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(false);
        } else {
            ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(true);
        }
        // Refresh stays enabled until the scroll listener on the grouped list changes it.
        enableSwipeTorefresh(true);
        // Purges at most once per day of the week when the view is created.
        purgeExpiredCals(false);
    }


    /**
     * Purges any calibration files that have expired, available every time if @param is true, otherwise once per day.
     */
    public void purgeExpiredCals(boolean alwaysPurge) {
        // The stored weekday (1 to 7) is compared with today's; for example, stored 2 and today 2
        // skips the purge unless alwaysPurge is true, while today 3 purges and stores 3. Because
        // only the weekday is kept, opening again on the same weekday a week later also skips.
        int curDayInWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (PreferenceHelper.getInstance().getsetDayInWeek() != curDayInWeek || alwaysPurge) {
            // The weekday is saved before the purge request, so a purge that fails does not run
            // again until the weekday changes or alwaysPurge is passed.
            PreferenceHelper.getInstance().setDayInWeek(curDayInWeek); //save current day of week
            presenter.purgeCalibrationFile();
        }
    }

    @Override
    public void onDataAvailable(final LoadDownloadedCalFiles model) {
        super.onDataAvailable(model);
        partNumberLevelMap = new LinkedHashMap<>();
        smnDataAll = new ArrayList<List<String>>();
        data = new ArrayList<LinkedHashMap<String, List<String>>>();
        mLoadDownloadedCalFilesModel = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getConnected()) {
                    ((J1CalibrationFilesActivity) getActivity()).setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getEngineName(), "");
                }

                // The model decides whether the imported-files switch is offered at all.
                if (model.getIsToggleFlagActive()) {
                    llSwitch.setVisibility(View.VISIBLE);
                } else {
                    llSwitch.setVisibility(View.GONE);
                }

                marketNameData = new ArrayList<String>();
                smnDataModel = new ArrayList<List<SMNData>>();
                // With at least one market group, the parallel lists are rebuilt and a new adapter
                // is set; with a null or empty list, the no-result layout is shown instead.
                if (model.getMarketNameData() != null && model.getMarketNameData().size() != 0) {

                    // Each market group adds one header to marketNameData, its SMN list to
                    // smnDataModel, one header list to smnDataAll and one map to data, so index i
                    // means the same group in all four.
                    for (int i = 0; i < model.getMarketNameData().size(); i++) {
                        marketNameData.add((model.getMarketNameData().get(i)).getMarketNameSectionHeader());
                        List<SMNData> list = (model.getMarketNameData().get(i)).getsMNData();
                        smnDataModel.add(list);
                        smnData = new ArrayList<>();
                        for (int j = 0; j < list.size(); j++) {
                            smnData.add((list.get(j)).getsMNSectionHeader());

                            partNumbersData = new ArrayList<>();

                            /* Coming from J13a with no currently imported cal file shows the expired files banner */
                            if (!(list.get(j)).isCurrentImportedCal && isFromJ13First) {
                                isShowExpiredFilesBanner = true;
                            } else {
                                isShowExpiredFilesBanner = false;
                            }

                            List<String> partNumberList = (list.get(j)).getPartNumberData();
                            for (int k = 0; k < partNumberList.size(); k++) {
                                partNumbersData.add((partNumberList.get(k)));

                                // The same key and the same list are put on every pass, so the map
                                // keeps one entry per SMN; for header "X" at index 0 with three
                                // part numbers the key is "X~0", and an SMN with no part numbers
                                // gets no key.
                                partNumberLevelMap.put((list.get(j)).getsMNSectionHeader() + "~" + j, partNumbersData);
                            }
                            // For example, a calCount of "5" in a group holding 3 SMN entries
                            // gives 2; an empty or null calCount leaves the previous value, and
                            // text that is not a number makes parseInt throw
                            // NumberFormatException.
                            if (list.get(j).getCalCount() != null && !list.get(j).getCalCount().equals("")) {
                                ExpiredCalFileCount = Integer.parseInt(list.get(j).getCalCount()) - list.size();
                            }
                        }
                        // The finished map is stored and a new one started so the next group's
                        // entries do not land in this group's map.
                        data.add(partNumberLevelMap);
                        partNumberLevelMap = new LinkedHashMap<>();
                        smnDataAll.add(smnData);
                    }

                    // The adapter gets the parallel lists built above, and the fragment as its
                    // observer for part-number clicks.
                    j1aMarketNameHeaderAdapterAdapter = new J1aMarketNameHeaderAdapter(getActivity(), marketNameData, smnDataAll, data, j1aObserver, smnDataModel);
                    expandableListView.setAdapter(j1aMarketNameHeaderAdapterAdapter);
                    // Share text is sent here and again at the end of the runnable, because the
                    // banners set below change what sendShareContentToJ1a includes.
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());
                    expandableListView.setVisibility(View.VISIBLE);
                    layoutJ1aNoResultFound.setVisibility(View.GONE);
                } else {
                    expandableListView.setVisibility(View.GONE);
                    layoutJ1aNoResultFound.setVisibility(View.VISIBLE);
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());

                }
                // A search submitted by click before the reload is applied only after the new
                // adapter exists; if no adapter was built, fromSearchClick stays set for the next
                // load.
                if (fromSearchClick) {
                    if (j1aMarketNameHeaderAdapterAdapter != null) {
                        boolean caseOneMatch = j1aMarketNameHeaderAdapterAdapter.filterData(ecmPartNumber);
                        if (caseOneMatch) {
                            expandableListView.setVisibility(View.VISIBLE);
                            layoutJ1aNoResultFound.setVisibility(View.GONE);

                        } else {
                            expandableListView.setVisibility(View.GONE);
                            layoutJ1aNoResultFound.setVisibility(View.VISIBLE);
                        }
                        fromSearchClick = false;
                    }
                }
                /*  checking isFroJ13First (false) then it will hide both success and expiry banner
                * */
                if (isFromJ13First) {
                    // With groups present, the expired-files banner shows when the last SMN entry
                    // had no current import, otherwise the success banner shows with an optional
                    // expired count; a forced purge then runs. With no groups, the expired-files
                    // banner shows.
                    if (marketNameData.size() > 0) {
                        if (isShowExpiredFilesBanner) {
                            llSuccessBanner.setVisibility(View.GONE);
                            llExpiredFilesBanner.setVisibility(View.VISIBLE);
                        } else {
                            if (ExpiredCalFileCount > 0) {
                                layoutExpiredCount.setVisibility(View.VISIBLE);
                                // Picks the singular or plural word: a count of 1 gives "1 "
                                // followed by the text formatted with the single-file word, a
                                // count of 2 or more uses the plural word.
                                if (ExpiredCalFileCount == 1) {
                                    txtvwExpireFileCount.setText(String.valueOf(ExpiredCalFileCount) + " " + getResources().getString(R.string.str_j13a_file_not_imported,
                                            getResources().getString(R.string.str_j1a_file)));
                                } else {
                                    txtvwExpireFileCount.setText(String.valueOf(ExpiredCalFileCount) + " " + getResources().getString(R.string.str_j13a_file_not_imported,
                                            getResources().getString(R.string.str_j1a_files)));
                                }
                            } else {
                                layoutExpiredCount.setVisibility(View.GONE);
                            }
                            llSuccessBanner.setVisibility(View.VISIBLE);
                            llExpiredFilesBanner.setVisibility(View.GONE);
                        }
                        //Purge the expired calibration files.
                        purgeExpiredCals(true);
                    } else {
                        // No groups were loaded after the import, so only the expired-files banner
                        // is shown.
                        llSuccessBanner.setVisibility(View.GONE);
                        llExpiredFilesBanner.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSuccessBanner.setVisibility(View.GONE);
                    llExpiredFilesBanner.setVisibility(View.GONE);
                }
                // Cleared after the first grouped load, so later reloads from the switch, refresh
                // or back press hide both banners.
                isFromJ13First = false;

                // Rebuilt after the banner visibility is final, since the share text reads it.
                chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());

            }
        });
    }

    /**
     * At the file level the query goes straight to the file adapter; at the grouped level a typed
     * query filters at once, while a clicked query is only stored and applied by onDataAvailable.
     */
    public void onSearchClick(String query, boolean fromClick) {
        fromSearchClick = fromClick;
        // A non-null J1c adapter means a part number has already been opened, and the groups are
        // expanded. Either way the query is kept in ecmPartNumber for onDataAvailable to apply.
        if (mGenericRecyclerAdapter != null) {
            expandAll();
        }
        ecmPartNumber = query;
        // ecmPartNumber keeps the original case for the grouped filter, while mQuery is the
        // lower-cased copy reapplied to file lists later.
        mQuery = query.toLowerCase();

        if (isJ1cLoaded) {
            if (mGenericRecyclerAdapter != null) {
                mGenericRecyclerAdapter.getFilter().filter(query.toString());
            }
        } else {
            // A clicked query is skipped here because fromSearchClick defers it to the next
            // grouped load.
            if (!fromClick && j1aMarketNameHeaderAdapterAdapter != null) {
                boolean caseOneMatch = j1aMarketNameHeaderAdapterAdapter.filterData(query);
                if (caseOneMatch) {
                    // A match on an empty query leaves the groups as they are instead of expanding
                    // them all.
                    if (!query.isEmpty()) {
                        expandAll(); //expand the List if there is any match found in filtering.
                    }
                    expandableListView.setVisibility(View.VISIBLE);
                    layoutJ1aNoResultFound.setVisibility(View.GONE);
                } else {
                    expandableListView.setVisibility(View.GONE);
                    layoutJ1aNoResultFound.setVisibility(View.VISIBLE);
                    txtvwJ1aNoDataFound.setText(R.string.str_no_results_found);
                }
            }
        }
    }


    private void expandAll() {
        // The group count comes from the grouped adapter, so this needs that adapter to have been
        // built.
        int count = j1aMarketNameHeaderAdapterAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void collapseAll() {
        // Collapses every group by index, used after a search is cancelled.
        int count = j1aMarketNameHeaderAdapterAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.collapseGroup(i);
        }
    }

    private void closeKeyboard() {
        View view = getActivity().getCurrentFocus();
        // The soft keyboard is hidden through the window token of the focused view; with nothing
        // focused there is nothing to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        // The delay indicator is hidden before the fragment pauses so it does not stay on screen.
        hideDelayIndicator();
        super.onPause();
    }

    //Opens the calibration file list of the selected part number
    @Override
    public void onItemClickListener(String marketingName, String smnSectionHeaderName, String partNumberName, int ecmCode) {
        // Opens a part number: the selection starts empty, an open search is closed, a new file
        // adapter is built, the header texts are set and the file list is requested; the result
        // arrives in onDataAvailableForJ1c.
        selectedECMCodes = new HashSet<>();
        if (((J1CalibrationFilesActivity) getActivity()).layoutSearch.isShown()) {
            closeKeyboard();
            ((J1CalibrationFilesActivity) getActivity()).searchCancelFromFragment();
        }

        initAdapter();
        txtvwMarketName.setText(marketingName);
        txtvwPartNumber.setText(partNumberName);

        smn = smnSectionHeaderName;
        marketName = marketingName;
        partNumber = partNumberName;
        // Kept from the callback argument without further use in this class.
        ECMCodeListSize = ecmCode;
        // Grouped keys carry an index suffix, so "X~0" becomes "X"; split keeps the text before
        // the first tilde.
        if (smn.contains("~")) {
            smn = smn.split("~")[0];
        }
        txtvwSMNName.setText(smn);
        presenter.requestDataJ1c(smn, partNumberName, isNavigatedFromJ13A);

        // store the selected part number
        SharedPreferences settings = getActivity().getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ECMCalibrationArgsConstants.PART_NUMBER, partNumberName);
        editor.commit();
    }

    /**
     * Before passing control for back press, should check for any pending Fragments or actions
     */
    public boolean onBackPressFragment() {
        // Returns false when it handled back by leaving the file list for the grouped list, and
        // true when the host should handle back itself.
        if (chyronObserver != null) {
            chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());
            if (((J1CalibrationFilesActivity) getActivity()).layoutSearch.isShown()) {
                closeKeyboard();
                ((J1CalibrationFilesActivity) getActivity()).searchCancelFromFragment();
            }
        }
        if (isJ1cLoaded) {
            expandableListView.setVisibility(View.VISIBLE);
            layoutJ1c.setVisibility(View.GONE);
            llSwitch.setVisibility(View.VISIBLE);
            isJ1cLoaded = false;
            ((J1CalibrationFilesActivity) getActivity()).checkIsJ1cLoaded(false);
            ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(true);
            // The grouped list is requested again rather than reused, so deletes made at the file
            // level show up.
            presenter.requestData(isNavigatedFromJ13A);
            return false;
        }
        return true;
    }


    @Override
    public void onDataAvailableForJ1c(final IModelDataOM model) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getConnected()) {
                    ((J1CalibrationFilesActivity) getActivity()).setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getEngineName(), "");
                }

                if (model instanceof DownloadedCalibrationFiles) {
                    models = (DownloadedCalibrationFiles) model;
                    noOfFiles = models.getCalibrationFiles().size();
                    //Clearing the selection
                    if (selectedECMCodes != null) {
                        selectedECMCodes.clear();
                    }
                    viewDeleteButton(false);
                    // Header text: more than one file gives "n files", none gives the no-files
                    // text, exactly one gives "1 file".
                    if (models.getCalibrationFiles().size() > 1) {
                        txtvwNoOfFiles.setText(models.getCalibrationFiles().size() + " " + getResources().getString(R.string.str_j1_files));
                    } else if (models.getCalibrationFiles().size() == 0) {
                        txtvwNoOfFiles.setText(getResources().getString(R.string.str_j1c_no_files));
                    } else {
                        txtvwNoOfFiles.setText(models.getCalibrationFiles().size() + " " + getResources().getString(R.string.str_j1_file));
                    }
                    isJ1cLoaded = true;
                    ((J1CalibrationFilesActivity) getActivity()).checkIsJ1cLoaded(true);
                    ((J1CalibrationFilesActivity) getActivity()).configureMenuItemsForJ1(false);
                    expandableListView.setVisibility(View.GONE);
                    layoutJ1c.setVisibility(View.VISIBLE);
                    llSwitch.setVisibility(View.GONE);
                    if (models.getCalibrationFiles().size() > 0) {
                        layoutJ1cNoResultFound.setVisibility(View.GONE);
                        recyclerviewJ1c.setVisibility(View.VISIBLE);
                        layoutDeleteRow.setVisibility(View.GONE);
                        llSwitch.setVisibility(View.GONE);
                    } else {
                        layoutJ1cNoResultFound.setVisibility(View.VISIBLE);
                        recyclerviewJ1c.setVisibility(View.GONE);
                        layoutDeleteRow.setVisibility(View.GONE);
                        llSwitch.setVisibility(View.GONE);
                    }
                    // Every file gets the current switch state before it reaches the adapter.
                    calibrationFiles = models.getCalibrationFiles();
                    for (int i = 0; i < calibrationFiles.size(); i++) {
                        if (calibrationFiles.get(i).isAddnote) {
                            calibrationFiles.get(i).setAddnote(true);
                        }
                        if (isSwitchOn) {
                            calibrationFiles.get(i).setSwitchOn(true);
                        } else {
                            calibrationFiles.get(i).setSwitchOn(false);
                        }
                    }
                    // The adapter is first given an empty list; filteredList is then filled with
                    // every file that is non-null and has a non-empty ECM code, and set again
                    // below.
                    List<CalibrationFiles> filteredList = new ArrayList<CalibrationFiles>();
                    mGenericRecyclerAdapter.setList(filteredList);
                    if (mGenericRecyclerAdapter != null && !mQuery.isEmpty()) {
                        mGenericRecyclerAdapter.getFilter().filter(mQuery);
                        mGenericRecyclerAdapter.notifyDataSetChanged();
                    }
                    // A null file list ends the update here, leaving the banners and share text as
                    // they were.
                    if (models.getCalibrationFiles() == null) {
                        return;
                    }
                    for (CalibrationFiles calFiles : models.getCalibrationFiles()) {
                        if (calFiles != null &&
                                !calFiles.getEcmCode().isEmpty())
                            filteredList.add(calFiles);
                    }
                    // After a delete, an available count of "0", compared ignoring case, also
                    // reloads the grouped list.
                    if (isDeletedCalled && models.getAvailCalFileCount().equalsIgnoreCase("0")) {
                        isDeletedCalled = false;
                        presenter.requestData(isNavigatedFromJ13A);
                    }
                    // The filtered list is set again and the stored query reapplied, so a search
                    // typed before the reload still narrows the new list.
                    mGenericRecyclerAdapter.setList(filteredList);
                    if (mGenericRecyclerAdapter != null) {
                        mGenericRecyclerAdapter.getFilter().filter("" + mQuery);
                    }
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1c(models));
                } else {
                    // A delete status: Success reloads the file list; Failed shows an alert whose
                    // message depends on how many codes were selected, and closing the alert also
                    // reloads the file list.
                    if (model instanceof StatusData) {
                        StatusData statusModel = (StatusData) model;
                        isDeletedCalled = true;
                        if (statusModel.getStatus().equals("Success")) {
                            presenter.requestDataJ1c(smn, partNumber, isNavigatedFromJ13A);
                        } else if (statusModel.getStatus().equals("Failed")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(getResources().getString(R.string.str_j10_alert_error_title));
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            if (selectedECMCodes.size() > 1) {
                                builder.setMessage(getResources().getString(R.string.str_j10_alert_error_desc_mult_file));
                            } else {
                                // With exactly one selected code the message names it; an empty
                                // selection set makes get() throw NoSuchElementException.
                                builder.setMessage(getStringFromId(R.string.str_j10_alert_error_desc_single_file, selectedECMCodes.stream().findFirst().get()));
                            }
                            builder.setNegativeButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    presenter.requestDataJ1c(smn, partNumber, isNavigatedFromJ13A);
                                }
                            });
                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                }
                //-- llSuccessBanner and llExpiredFilesBanner should not update whenJ1c load,Only if it is from J13a
                llSuccessBanner.setVisibility(View.GONE);
                // Both import banners are hidden after any file-level result, whatever its type.
                llExpiredFilesBanner.setVisibility(View.GONE);
            }
        });
    }

    //Checks the sulfur tolerance of the selected calibration file
    public void navigateToJ10b(String ecmCode) {
        // The answer comes back through onDataAvailableForJ10 with this same ECM code.
        presenter.checkSulferTolerance(ecmCode);
    }

    /**
     * Navigate to K4 screen
     * @param newEcmCode new ecm code
     */
    public void navigateToK4(String newEcmCode)
    {
        // Builds the bundle for K4InstallCalibrationActivity from the host activity's current ECM
        // code, the new code, the equipment name and the device name.
        Bundle bundle = new Bundle();
        bundle.putString(CalibrationArgsConstants.CURRENT_ECM_CODE,((J1CalibrationFilesActivity) getActivity()).currentEcmCode);
        bundle.putString(CalibrationArgsConstants.NEW_ECM_CODE,newEcmCode);
        bundle.putString(CalibrationArgsConstants.EQUIPMENT_IDENTIFIER,NavigationManager.getInstance().getEquipmentName());
        bundle.putString(CalibrationArgsConstants.DEVICE_NAME, PreferenceHelper.getInstance().getDeviceName());
        transitionTo(K4InstallCalibrationActivity.class,bundle);
    }

    @Override
    public void onDataAvailableForJ10(final String ecmCode, final IModelDataOM model) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success opens J7CalDownLoadDetailActivity with the checked code, the calibration
                // path, the open part number and the import flag; Failed shows an alert that only
                // dismisses; any other status does nothing.
                if (model instanceof StatusData) {
                    StatusData statusModel = (StatusData) model;
                    if (statusModel.getStatus().equals("Success")) {
                        Bundle bundle = new Bundle();
                        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
                        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, ECMCalibrationArgsConstants.DIR_PATH);
                        bundle.putString(ECMCalibrationArgsConstants.PART_NUMBER, partNumber);
                        bundle.putBoolean(ECMCalibrationArgsConstants.IS_FROMJ10, true);
                        bundle.putBoolean(CalibrationArgsConstants.IS_IMPORTED_CAL, isNavigatedFromJ13A);
                        // The Q9 key is added only when true, so the receiver sees no key on other
                        // paths.
                        if (isNavigatedFromQ9) {
                            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, isNavigatedFromQ9);
                        }
                        transitionTo(J7CalDownLoadDetailActivity.class, bundle);
                    } else if (statusModel.getStatus().equals("Failed")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(getResources().getString(R.string.str_j10_SulfurTolerance_alert_error_title));
                        builder.setMessage(getResources().getString(R.string.str_j10_SulfurTolerance_alert_alert_error_desc));
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setNegativeButton(getResources().getString(R.string.str_dsf_close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void isSearchResultFound(boolean v) {
        // Called after the file list is filtered; shows either the list or the no-result layout
        // and recounts the header from the adapter's current object list, so 5 files narrowed to 2
        // show "2 files".
        if (v) {
            layoutJ1cNoResultFound.setVisibility(View.GONE);
            recyclerviewJ1c.setVisibility(View.VISIBLE);
            // The delete row may reappear only if a selection set exists and holds at least one
            // code.
            viewDeleteButton(selectedECMCodes != null);
            llSwitch.setVisibility(View.GONE);
        } else {
            layoutJ1cNoResultFound.setVisibility(View.VISIBLE);
            recyclerviewJ1c.setVisibility(View.GONE);
            layoutDeleteRow.setVisibility(View.GONE);
            llSwitch.setVisibility(View.GONE);
        }
        noOfFiles = mGenericRecyclerAdapter.mObjectList.size();
        if (noOfFiles > 1) {
            txtvwNoOfFiles.setText(noOfFiles + " " + getResources().getString(R.string.str_j1_files));
        } else if (noOfFiles == 0) {
            txtvwNoOfFiles.setText(getResources().getString(R.string.str_j1c_no_files));
        } else {
            txtvwNoOfFiles.setText(noOfFiles + " " + getResources().getString(R.string.str_j1_file));
        }
    }

    /**
     * With true, the row follows the selection: shown when codes are ticked, hidden when none are;
     * with false it is always hidden.
     */
    public void viewDeleteButton(boolean v) {
        if (v) {
            if (!selectedECMCodes.isEmpty()) {
                layoutDeleteRow.setVisibility(View.VISIBLE);
            } else {
                layoutDeleteRow.setVisibility(View.GONE);
            }
        } else {
            layoutDeleteRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckListener(final String ecmNumber) {
        // Toggles a code: it is added when absent and non-empty, otherwise removed, so an empty
        // code never enters the set.
        if (!selectedECMCodes.contains(ecmNumber) && !ecmNumber.isEmpty()) {
            selectedECMCodes.add(ecmNumber);
        } else {
            selectedECMCodes.remove(ecmNumber);
        }
        viewDeleteButton(true);
        // The label uses the plural text for two or more codes and the single-file text for zero
        // or one.
        if (selectedECMCodes.size() > 1) {
            txtvwDeleteButton.setText(j1aObserver.getStringFromId(R.string.str_j1c_delete_Files, String.valueOf(selectedECMCodes.size())));
        } else {
            txtvwDeleteButton.setText(j1aObserver.getStringFromId(R.string.str_j12_alert_error_title, String.valueOf(selectedECMCodes.size())));
        }
        // This is the same set object, not a copy, so later toggles change what the dialog below
        // sees.
        HashSet<String> stringHashSetECMCodes = selectedECMCodes;

        // The click listener is replaced on every toggle; the dialog text and the codes sent are
        // read from the set when the row is tapped.
        layoutDeleteRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogBuilderJ12 = new AlertDialog.Builder(getContext());
                if (stringHashSetECMCodes.size() > 1) {
                    alertDialogBuilderJ12.setTitle(j1aObserver.getStringFromId(R.string.str_j1c_delete_dialog_Files_string, String.valueOf(stringHashSetECMCodes.size())));
                    alertDialogBuilderJ12.setMessage(getResources().getString(R.string.str_j12_alert_error_desc_mult_file));
                } else {
                    alertDialogBuilderJ12.setTitle(getResources().getString(R.string.str_d2_delete_file_title));
                    alertDialogBuilderJ12.setMessage(getResources().getString(R.string.str_j12_alert_error_desc_single_file));
                }
                // The set's toString gives "[A, B]", which becomes "A, B"; the order follows the
                // HashSet, not the order the codes were ticked.
                final String selectedCode = stringHashSetECMCodes.toString().replace("[", "").replace("]", "");
                alertDialogBuilderJ12.setPositiveButton(getResources().getString(R.string.str_delete_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // The delete result comes back as StatusData in onDataAvailableForJ1c.
                        presenter.deleteDownloadedCalFiles(selectedCode, isNavigatedFromJ13A);
                        dialog.dismiss();
                    }
                });
                alertDialogBuilderJ12.setNegativeButton(getResources().getString(R.string.str_cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                alertDialog = alertDialogBuilderJ12.create();
                alertDialog.show();
            }
        });
    }

    @Override
    public void transitionToActivity() {
        // Opens J7CalDownloadActivity, forwarding the Q9 flag only when it is set.
        Bundle bundle = new Bundle();
        if (isNavigatedFromQ9) {
            bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, isNavigatedFromQ9);
        }
        transitionTo(J7CalDownloadActivity.class, bundle);
    }


    @Override
    public void handleNotesView(int postion) {
        // Marks the row to show the add or edit note view and sets the adapter again so the rows
        // are redrawn; the position indexes calibrationFiles from the last file load.
        position = postion;
        calibrationFiles.get(position).setShowAddEdit(true);
        recyclerviewJ1c.setAdapter(mGenericRecyclerAdapter);
    }

    //Save note
    @Override
    public void onSaveNote(String notes, String ecmCode) {
        // The note is saved through the presenter for the given ECM code.
        presenter.onSaveNote(notes, ecmCode);
    }

    /**
     * Get the calibration file options of the selected part number
     *
     * @return instance of J10aCalFileOptions
     */
    public CalibrationFileOptions getJ10aCalFileOptions(String currentECMCode, String newECMCode) {
        // The switch state is passed as the string "true" or "false".
        return presenter.getJ10aCalFileOptions(partNumber, currentECMCode, newECMCode, String.valueOf(isNavigatedFromJ13A));
    }


    public void navigateToJ5d(String newECMCode, String ECMTestId) {
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        bundle.putString(CalibrationSelectionArgsConstants.PartNumber, partNumber);
        bundle.putString(CalibrationSelectionArgsConstants.MarketingName, smn);
        // The SMN value, already cut at the tilde, is sent under the MarketingName key, and the
        // import flag as the string "true" or "false".
        bundle.putString("FromJ13a", String.valueOf(isNavigatedFromJ13A));
        transitionTo(J5dCalFilePropertiesActivity.class, bundle);
    }

    //Init adapter
    private void initAdapter() {
        // Each open builds a new layout manager and a new filterable adapter, so rows and filter
        // state from the previous part number are dropped.
        recyclerviewJ1c.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.listitem_j1c, J1cViewHolder.class, CalibrationFiles.class, j1aObserver)
                .setFilterEnabled()
                .execute();

        //Filter the list by the search query
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, j1aObserver));

        // The SearchFilter built above receives the fragment as its observer before the adapter is
        // attached.
        recyclerviewJ1c.setAdapter(mGenericRecyclerAdapter);
    }


    @Override
    public void transitionTo(Class clazz) {
        super.transitionTo(clazz);
    }

    /**
     * Set Share content for tab
     */
    public StringBuilder sendShareContentToJ1a() {
        // Text order: a leading newline, the success banner with an optional expired count or the
        // failed-import line, then each market header followed by its SMN headers, any expiry line
        // and its part numbers.
        StringBuilder sbJ1a = new StringBuilder();
        sbJ1a.append("\n");
        // The views are null-checked because this can run before initializeLayoutVariables has
        // bound them.
        if (llSuccessBanner != null && llSuccessBanner.getVisibility() == View.VISIBLE) {
            sbJ1a.append(getResources().getString(R.string.str_j13a_import_success) + "\n");
            if (txtvwExpireFileCount.getVisibility() == View.VISIBLE) {
                sbJ1a.append(txtvwExpireFileCount.getText() + "\n");
            }
            sbJ1a.append("\n");
        } else if (llExpiredFilesBanner != null && llExpiredFilesBanner.getVisibility() == View.VISIBLE) {
            sbJ1a.append(getResources().getString(R.string.str_j13a_import_failed) + "\n" + "\n");
        }
        // With no grouped data, the no-data text is added only while its layout is on screen.
        if (mLoadDownloadedCalFilesModel == null || mLoadDownloadedCalFilesModel.getMarketNameData() == null || mLoadDownloadedCalFilesModel.getMarketNameData().size() == 0) {
            if (layoutJ1aNoResultFound != null && txtvwJ1aNoDataFound != null && layoutJ1aNoResultFound.isShown()) {
                sbJ1a.append(txtvwJ1aNoDataFound.getText().toString() + "\n");
            }
            sbJ1a.append("\n" + "\n");
        } else {
            for (int i = 0; i < mLoadDownloadedCalFilesModel.getMarketNameData().size(); i++) {
                sbJ1a.append(mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getMarketNameSectionHeader() + "\n");
                /* number of smn list items in group */
                for (int j = 0; j < mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().size(); j++) {
                    sbJ1a.append(mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getsMNSectionHeader() + "\n");
                    // Within30Days adds "expires" plus the date, Within7Days adds the formatted
                    // days text; any other status adds no expiry line.
                    if (mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())) {
                        sbJ1a.append(getResources().getString(R.string.str_j1a_expires) + " " + mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getExpiredOn() + "\n");
                    } else if (mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())) {
                        sbJ1a.append(context.getResources().getString(R.string.str_j1a_expires_in_days, mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getExpiredOn()) + "\n");
                    }
                    /* number of partnumber list items within smn list item of group*/
                    for (int k = 0; k < mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getPartNumberData().size(); k++) {
                        sbJ1a.append(mLoadDownloadedCalFilesModel.getMarketNameData().get(i).getsMNData().get(j).getPartNumberData().get(k) + "\n");
                    }
                }
                sbJ1a.append("\n");
            }
        }

        return sbJ1a;
    }


    /**
     * Set Share content for j1c
     *
     * @param value of model class {@link DownloadedCalibrationFiles}
     */
    public StringBuilder sendShareContentToJ1c(DownloadedCalibrationFiles value) {
        // The first lines are "market>smn", then the part number with the file count and the
        // plural files word; each file adds its ECM code, and a replacement calibration adds the
        // not-available text and the replacement code wrapped in b tags.
        StringBuilder sbJ1c = new StringBuilder();
        sbJ1c.append("\n");
        /* hierarchy level */
        sbJ1c.append(txtvwMarketName.getText().toString() + ">" + txtvwSMNName.getText().toString() + "\n"
                + txtvwPartNumber.getText().toString() + " " + value.getCalibrationFiles().size() + " " + getResources().getString(R.string.str_j1_files) + "\n");
        if (value != null) {
            for (int i = 0; i < value.getCalibrationFiles().size(); i++) {
                CalibrationFiles files = value.getCalibrationFiles().get(i);
                sbJ1c.append(files.getEcmCode() + "\n");
                if (files.isReplacementCalibration()) {
                    sbJ1c.append(getResources().getString(R.string.str_j1c_not_available));
                    sbJ1c.append(getResources().getString(R.string.str_j1c_replacement) + " " + "<b>" + files.getReplacedECMCode() + "</b>");
                }

            }
        }


        return sbJ1c;
    }

    protected void enableSwipeTorefresh(boolean enable) {
        // Refresh reloads the level that is showing and stops the spinner at once instead of
        // waiting for the data; the grouped-level share text is sent right away.
        mSwipeRefreshLayout.setEnabled(enable);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isJ1cLoaded) {
                    presenter.requestDataJ1c(smn, partNumber, isNavigatedFromJ13A);
                } else {
                    presenter.requestData(isNavigatedFromJ13A);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                chyronObserver.shareSelectedTabContent(sendShareContentToJ1a());
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement IChyronObserver; any other host makes attach fail with
        // a ClassCastException carrying its own message.
        super.onAttach(activity);
        try {
            chyronObserver = (IChyronObserver) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void deleteCalFiles(String ecmCode) {
        // Deletes one code directly without a confirmation dialog; the result arrives as
        // StatusData in onDataAvailableForJ1c.
        presenter.deleteDownloadedCalFiles(ecmCode, isNavigatedFromJ13A);
    }


    /**
     * Invoked when Cancel Serch button click
     */
    public void onCancelSerchClick() {
        // The grouped adapter resets its search state and then every group is collapsed.
        if (j1aMarketNameHeaderAdapterAdapter != null) {
            j1aMarketNameHeaderAdapterAdapter.onCancelSearchClick();
            collapseAll();
        }
    }

    /**
     * Invoked when Search Icon click
     */
    public void onSearchIconClick() {
        // Forwards the search icon click to the grouped adapter once it has been built.
        if (j1aMarketNameHeaderAdapterAdapter != null) {
            j1aMarketNameHeaderAdapterAdapter.onSearchClick();
        }
    }

}
