/*
 * Shows calibration files in a two-page pager. Page 0 hosts a LocalCalibrationFragment with a
 * filterable search bar, and page 1 hosts an OnlineCalibrationFragment. Launch extras from the
 * intent decide the starting page, first in onCreate and again in onResume, and the static
 * selectedTab carries the page across instances and through saved state. The nested
 * TabPagerAdapter builds or reuses the two fragments held in activity fields and hands them
 * argument bundles derived from those same extras. Tab callbacks, the search views and back
 * handling all branch on the pager's current position, while getCurrentState decides which menu
 * items and chyron tabs are configured, and share() assembles an email from header, body and
 * footer text.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import o.SetUnitGroupInfoStatus;
import o.requestDataConcurrentLogin;
import o.setDistanceToTriggerSync;
import o.setProgressViewOffset;

/**
 * Implementing ShareDataListener lets callers hand in a share body and a share flag through
 * setShareBody and setShareEnabled; share() reads the stored body when it builds the email.
 */
public class J1CalibrationFilesActivity  extends BaseListActivity<SearchOnlineEcmCodeDataOM>
        implements ShareDataListener {

    /**
     * Static, so every instance of this activity writes the same pager reference, and the last
     * onCreate to run decides which pager it points at.
     */
    public static requestDataConcurrentLogin viewPager;
    private LinearLayout layoutParent;
    private SetUnitGroupInfoStatus tabLayout;
    public TabPagerAdapter pagerAdapter;
    /**
     * Static as well, so the chosen page outlives a single instance; onCreate, onResume, the tab
     * callbacks and onDestroy write it, and getSelectedTab reads it back.
     */
    private static int selectedTab = 0;
    boolean tabReady = true;

    LocalCalibrationFragment localFragment;
    OnlineCalibrationFragment onlineFragment;
    SearchOnlineEcmCodeDataOM searchOnlineData;
    private Context appContext;

    boolean suppressSearch;
    String subjectPrefix = "";
    LinearLayoutManager layoutManager;
    StringBuilder ShareBody;

    /**
     * One-shot flag: restoreSearch and initSearch set it just before putting a stored query into
     * the search box, and the text watcher passes it to the local fragment once and then clears
     * it.
     */
    boolean searchTextChanged;
    String searchQuery = "";

    private boolean fromSearchFlag = false;
    private boolean extraFlagOne = false;
    private boolean skipAutoSelect = false;
    private boolean startOnSecondTab = false;
    private boolean hasSearchText = false;
    private String pendingSearchText = null;
    private boolean hasExtraText = false;
    private boolean searchHidden = false;
    /**
     * Starts true, so the tab choice in onCreate always runs; onResume sets it to true again, and
     * only the last branch of the choice clears it.
     */
    private boolean initialTabPending = true;

    String extraSearchText;
    String extraSelectionId;
    String extraSelectionValue;

    /**
     * Static and public, so all instances share one value; inside this class it is only read,
     * during the tab choice.
     */
    public static boolean forceTabOne;
    public boolean jobSummaryEnabled = false;
    public boolean connectionEnabled = false;
    public boolean refreshEnabled = false;

    public boolean calAvailableLocally = false;
    private boolean defaultTabFlag = false;
    private boolean readMode = false;

    boolean shareEnabled = false;
    public boolean shareVisible = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_j1_calibration_files, null));
        isSearchPage();
        initialize();

        setTitle(getResources().getString(R.string.str_j1_title), true, 59957);
        layoutSearchIcon.setVisibility(View.VISIBLE);

        tabLayout = (SetUnitGroupInfoStatus) findViewById(R.id.layout_tab);
        tabLayout.JNIDtsCfgAndr_getPduApiInstallPath(tabLayout.GetNativeLibPath().JNIDtsCfgAndr_getNativeLibPath(getResources().getString(R.string.str_j1_on_this_phone)));
        tabLayout.JNIDtsCfgAndr_getPduApiInstallPath(tabLayout.GetNativeLibPath().JNIDtsCfgAndr_getNativeLibPath(getResources().getString(R.string.str_j1_search_online)));
        viewPager = (requestDataConcurrentLogin) findViewById(com.draravel.guidanz.R.id.pager);
        viewPager.setOffscreenPageLimit(1);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.JNIDtsCfgAndr_setApkName(1);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.SolveRo());
        viewPager.setAdapter(pagerAdapter);

        // getExtras returns null when the intent has no extras, hence the null test in every
        // condition; a key that is absent leaves its field at the default, false for flags and
        // null or the empty string for text.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.FROM_SEARCH)) {
            fromSearchFlag = bundle.getBoolean(ECMCalibrationArgsConstants.FROM_SEARCH); }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.READ_MODE)) {
            readMode = bundle.getBoolean(ECMCalibrationArgsConstants.READ_MODE); }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.DEFAULT_TAB_FLAG)) {
            defaultTabFlag = bundle.getBoolean(ECMCalibrationArgsConstants.DEFAULT_TAB_FLAG); }
        if (bundle != null && bundle.containsKey("isCalAvailableLocally")) {
            calAvailableLocally = bundle.getBoolean("isCalAvailableLocally"); }
        // SEARCH_TEXT is read only together with the HAS_SEARCH_TEXT key, so a SEARCH_TEXT extra
        // sent on its own is ignored.
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.HAS_SEARCH_TEXT)) {
            hasSearchText = bundle.getBoolean(ECMCalibrationArgsConstants.HAS_SEARCH_TEXT);
            extraSearchText = bundle.getString(ECMCalibrationArgsConstants.SEARCH_TEXT);
        }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.SELECTION_ID)) {
            extraSelectionId = bundle.getString(ECMCalibrationArgsConstants.SELECTION_ID); }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.SELECTION_VALUE)) {
            extraSelectionValue = bundle.getString(ECMCalibrationArgsConstants.SELECTION_VALUE); }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.EXTRA_FLAG_ONE)) {
            extraFlagOne = bundle.getBoolean(ECMCalibrationArgsConstants.EXTRA_FLAG_ONE); }
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.SKIP_AUTO_SELECT)) {
            skipAutoSelect = bundle.getBoolean(ECMCalibrationArgsConstants.SKIP_AUTO_SELECT); }
        // Either PENDING_SEARCH_TEXT or SEARCH_QUERY sets hasExtraText, even when the string
        // stored under that key is null.
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.PENDING_SEARCH_TEXT)) {
            pendingSearchText = bundle.getString(ECMCalibrationArgsConstants.PENDING_SEARCH_TEXT);
            hasExtraText = true;
        }
        // getString can return null here and replace the empty default, which is why initSearch
        // and restoreSearch test searchQuery for null before using it.
        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.SEARCH_QUERY)) {
            searchQuery = bundle.getString(ECMCalibrationArgsConstants.SEARCH_QUERY);
            hasExtraText = true;
        }

        if (bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.START_ON_SECOND_TAB)) {
            startOnSecondTab = bundle.getBoolean(ECMCalibrationArgsConstants.START_ON_SECOND_TAB);
        }

        // choose the initial tab from the launch flags
        if (initialTabPending) {
            // Priority order: readMode picks page 1 first, then a missing local calibration
            // together with defaultTabFlag picks page 0; only in the remaining case is
            // initialTabPending cleared and forceTabOne, then a selection id or skipAutoSelect,
            // decide. For example, readMode false, calAvailableLocally true, forceTabOne false and
            // extraSelectionId "abc" end on page 1.
            if (readMode) {
                selectedTab = 1;
            } else if (!calAvailableLocally && defaultTabFlag) {
                selectedTab = 0;
            } else {
                initialTabPending = false;
                if (forceTabOne) {
                    selectedTab = 0;
                } else if (extraSelectionId != null || skipAutoSelect) {
                    selectedTab = 1;
                } else {
                    selectedTab = 0;
                }
            }

        }

        // startOnSecondTab overrides the page shown, but selectedTab keeps the value chosen above.
        if (startOnSecondTab) {
            viewPager.setCurrentItem(1, false);
        } else {
            viewPager.setCurrentItem(selectedTab, false);
        }

        viewPager.SolveRo(new SetUnitGroupInfoStatus.JNIDtsCfgAndr_setNativeLibPath(tabLayout));

        // The saved tab is read after the pager has already been positioned, so the restored
        // number lands only in the static selectedTab for later getSelectedTab callers and does
        // not move the pager here.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("TAB_NUMBER");
        }

        // Listener with three callbacks. The first two both store the tab's position in
        // selectedTab, move the pager there, then adjust the search views and notify that page's
        // fragment; only the first also swaps the presenter, and the third does nothing.
        tabLayout.SolveRo(new SetUnitGroupInfoStatus.JNIDtsCfgAndr_getApkName() {
            @Override
            public void JNIDtsCfgAndr_getNativeLibPath(SetUnitGroupInfoStatus.JNIDtsCfgAndr_setApkName tab) {
                setSelectedTab(tab.JNIDtsCfgAndr_getApkName());
                viewPager.setCurrentItem(getSelectedTab(), false);
                // On page 0 the search icon shows, unless the box already holds text, in which
                // case the full search bar is shown in its place so the typed filter stays
                // visible.
                if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
                    layoutSearchIcon.setVisibility(View.VISIBLE);
                    if (!searchEdtText.getText().toString().isEmpty()) {
                        layoutSearchIcon.setVisibility(View.GONE);
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                    if (localFragment != null) {
                        localFragment.onPageShown();
                    }
                    // Page 0 gets no presenter, while page 1 hands over the online fragment's
                    // presenter, or null when that fragment has not been created yet.
                    setPresenter(null);
                } else {
                    // Any page other than 0 hides both search views, since typed text only filters
                    // the local list, and configures the share menu item with true.
                    layoutSearchIcon.setVisibility(View.GONE);
                    layoutSearch.setVisibility(View.GONE);
                    if (onlineFragment != null) {
                        onlineFragment.onPageShown();
                    }
                    updateMenuItems(true);
                    setPresenter(onlineFragment != null ? onlineFragment.getPresenter() : null);
                }
            }

            @Override
            public void JNIDtsCfgAndr_getPduApiInstallPath(SetUnitGroupInfoStatus.JNIDtsCfgAndr_setApkName tab) {
                setSelectedTab(tab.JNIDtsCfgAndr_getApkName());
                viewPager.setCurrentItem(getSelectedTab(), false);
                if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
                    layoutSearchIcon.setVisibility(View.VISIBLE);
                    if (!searchEdtText.getText().toString().isEmpty()) {
                        layoutSearchIcon.setVisibility(View.GONE);
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                    if (localFragment != null) {
                        localFragment.onPageShown();
                    }
                } else {
                    layoutSearchIcon.setVisibility(View.GONE);
                    layoutSearch.setVisibility(View.GONE);
                    if (onlineFragment != null) {
                        onlineFragment.onPageShown();
                    }
                    updateMenuItems(true);
                }
            }

            @Override
            public void JNIDtsCfgAndr_getApkName(SetUnitGroupInfoStatus.JNIDtsCfgAndr_setApkName tab) {

            }
        });


        searchEdtText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed: it closes the soft keyboard and returns
                // true, while any other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //Hide the keyboard
                    imm.hideSoftInputFromWindow(searchEdtText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // Filtering happens only while page 0 is shown; on page 1 typing changes nothing.
                // The fragment is created here if the adapter has not built it yet, and later
                // adapter calls then reuse this same instance.
                if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
                    if (localFragment == null) {
                        localFragment = new LocalCalibrationFragment();
                    }
                    localFragment.filterCalibrations(searchEdtText.getText().toString(), searchTextChanged);
                    // Clearing right after the call means the true value set by restoreSearch or
                    // initSearch reaches only the first filter pass that follows it.
                    searchTextChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


        // initSearch runs after the text watcher is attached, so any setText it performs already
        // goes through the watcher and filters the local list.
        initSearch();
        enableSwipeTorefresh();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which on page 0 filters the local list with
                // an empty string; the adapter filter and the fragment's own search are then reset
                // below.
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");


                if (mGenericRecyclerAdapter != null)
                    mGenericRecyclerAdapter.getSearchFilter().filter("");

                if(hasOptionsMenu()) {
                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                }
                else {
                    hideChyron(false);
                    hideMenu(true);
                }

                enableSwipeTorefresh();

                if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0 && localFragment != null) {
                    localFragment.clearSearch();
                }

            }
        });
        layoutSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search disables swipe refresh and hides the menu and chyron; on page 0
                // the local fragment is created if needed and told that search is open.
                disableSwipeToRefresh();

                layoutSearch.setVisibility(View.VISIBLE);
                layoutSearchIcon.setVisibility(View.GONE);

                hideMenuAndChyron(true);

                if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
                    if (localFragment == null) {
                        localFragment = new LocalCalibrationFragment();
                    }
                    localFragment.onSearchOpened();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores the pager's current position under TAB_NUMBER before the superclass saves the
        // rest; onCreate reads the same key back.
        savedInstanceState.putInt("TAB_NUMBER", viewPager.JNIDtsCfgAndr_setDtsInstallPath());
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Reopens the search bar with the stored query and does nothing when searchQuery is null or
     * empty. searchTextChanged is set before setText because setText triggers the watcher at once,
     * and the watcher passes the flag on to the local fragment.
     */
    public void restoreSearch() {
        if (searchQuery != null && !searchQuery.equals("")) {
            searchTextChanged = true;
            layoutSearch.setVisibility(View.VISIBLE);
            layoutSearchIcon.setVisibility(View.GONE);
            searchEdtText.setText(searchQuery);
        }
    }

    /**
     * Clears the local fragment's search, then runs the cancel button's listener through
     * callOnClick, so the views, adapter filter and menu reset the same way as a tap on cancel.
     */
    public void clearSearch() {
        if (localFragment != null) {
            localFragment.clearSearch();
        }

        cancelBtn.callOnClick();
    }

    /**
     * Only a non-empty searchQuery changes anything. On page 0 the bar opens with the query; on
     * any other page both the bar and its icon are hidden, and searchTextChanged stays true until
     * the next text change seen on page 0.
     */
    private void initSearch() {
        layoutParent = (LinearLayout) findViewById(R.id.layoutParent);

        if (searchQuery != null && !searchQuery.equals("")) {
            searchTextChanged = true;
            if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
                layoutSearch.setVisibility(View.VISIBLE);
                searchEdtText.setText(searchQuery);
            } else {
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter reads this text only when it builds the page 1 arguments, so a value set
     * afterwards does not change arguments already handed over.
     */
    public void setPendingText(String text) {
        pendingSearchText = text;
    }

    /**
     * Read in onResume: when true, the share menu item is configured with false.
     */
    public void setSearchHidden(boolean hidden) {
        searchHidden = hidden;
    }

    /**
     * Adapter for the two pages. Both fragments live in the activity's fields and are reused, so
     * the adapter, tab callbacks, text watcher and back handling all work with the same instances.
     */
    public class TabPagerAdapter extends setProgressViewOffset {
        int pageCount;

        /**
         * tabCount comes from tabLayout.SolveRo() and is returned unchanged as the page count.
         */
        public TabPagerAdapter(setDistanceToTriggerSync fm, int tabCount) {
            super(fm);
            this.pageCount = tabCount;
        }

        /**
         * Maps position 0 to the local fragment and 1 to the online fragment, creating each on
         * first use; any other position throws IllegalArgumentException.
         */
        @Override
        public Fragment JNIDtsCfgAndr_getNativeLibPath(int position) {
            switch (position) {
                case 0:
                    Bundle CalListBundle = new Bundle();
                    // FROM_SEARCH goes in every bundle, including one for a fragment that a
                    // search created earlier.
                    CalListBundle.putBoolean(ECMCalibrationArgsConstants.FROM_SEARCH, isFromSearch(J1CalibrationFilesActivity.this));
                    if (localFragment == null) {
                        localFragment = new LocalCalibrationFragment();
                    }
                    localFragment.setArgs(CalListBundle);
                    return localFragment;

                case 1:
                    Bundle OnlineSearchbundle = new Bundle();
                    if (onlineFragment == null) {
                        onlineFragment = new OnlineCalibrationFragment();
                    }

                    // A non-empty selection id wins, and the bundle carries the selection value
                    // with the fixed id "DOWNLOAD_COMPLETED" rather than the id itself. Otherwise
                    // skipAutoSelect or a pending text sends that text, possibly null, with
                    // AUTO_SEARCH true. With neither, setArgs is not called and the fragment keeps
                    // whatever arguments it already had. Example: extraSelectionId "" with
                    // skipAutoSelect true takes the second branch.
                    if (extraSelectionId != null && !extraSelectionId.equals("")) {
                        OnlineSearchbundle.putString(ECMCalibrationArgsConstants.SELECTION_VALUE, extraSelectionValue);
                        OnlineSearchbundle.putString(ECMCalibrationArgsConstants.SELECTION_ID, "DOWNLOAD_COMPLETED");
                        onlineFragment.setArgs(OnlineSearchbundle);
                    } else if (isSkipAutoSelect(J1CalibrationFilesActivity.this) || getPendingSearchText(J1CalibrationFilesActivity.this) != null) {
                        OnlineSearchbundle.putString(ECMCalibrationArgsConstants.PENDING_SEARCH_TEXT, getPendingSearchText(J1CalibrationFilesActivity.this));
                        OnlineSearchbundle.putBoolean(ECMCalibrationArgsConstants.AUTO_SEARCH, true);
                        onlineFragment.setArgs(OnlineSearchbundle);

                    }

                    return onlineFragment;

                default:
                    throw new IllegalArgumentException("Invalid position: " + position);
            }
        }

        @Override
        public int JNIDtsCfgAndr_getApkName() {
            return pageCount;
        }
    }

    /**
     * With no state, no connection, or a read-only or restricted connection, only the sign-out,
     * contact, settings and share items are configured. A full connection also adds the dashboard,
     * and gives the unlock and password items true flags when the device can be unlocked or
     * managed, false otherwise. Share gets shareItem for both flags in every case.
     */
    public void updateMenuItems(boolean shareItem) {
        if (getCurrentState == null || !getCurrentState.getConnected()
                || ConnectionUtils.isReadOnlyConnection(getCurrentState) || ConnectionUtils.isRestrictedConnection(getCurrentState)) {
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, shareItem, shareItem);

        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            if (ConnectionUtils.canUnlockDevice(getCurrentState) || ConnectionUtils.canManageDevice(getCurrentState)) {
                configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
                configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, true, true);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, false, false);
                configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, false, false);
            }
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, shareItem, shareItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-runs the tab choice on every resume with the same first two branches as onCreate, so
        // returning to the activity can move the pager again.
        initialTabPending = true;

        if (readMode) {
            selectedTab = 1;
        } else if (!calAvailableLocally && defaultTabFlag) {
            selectedTab = 0;
        } else {
            initialTabPending = false;

            // Here forceTabOne is followed by an independent check rather than an else, so a
            // selection id, skipAutoSelect or the tab test below still sets the final page.
            if (forceTabOne) {
                selectedTab = 0;
            }

            if (extraSelectionId != null || skipAutoSelect) {
                selectedTab = 1;
            } else if (tabLayout != null && tabLayout.JNIDtsCfgAndr_getDtsInstallPath(1) != null
                    && tabLayout.JNIDtsCfgAndr_getDtsInstallPath(1).JNIDtsCfgAndr_setApkName()) {
                selectedTab = 1;
            } else {
                selectedTab = 0;
            }
        }

        if (startOnSecondTab)
            viewPager.setCurrentItem(1, false);
        else {
            viewPager.setCurrentItem(selectedTab, false);
        }

        // The connection state is fetched only when none is held yet; updateMenuItems below reads
        // it and treats null as not connected.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        // When search is hidden, the share item is passed false; otherwise it is passed true.
        if (!searchHidden) {
            updateMenuItems(true);
        } else {
            updateMenuItems(false);
        }

    }

    @Override
    public void disableSwipeToRefresh() {
        super.disableSwipeToRefresh();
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
    public void refreshView() {
    }

    @Override
    protected void configureChyronTabs() {

        // Share is configured true in every branch, and the other three tabs follow the connection
        // kind. The restricted and read-only branches and the fallback set the flags that
        // isSearchPage reads, while the unlock-or-manage branch leaves them as they were.
        // getCurrentState is dereferenced without a null test, so it must be set before this runs.
        if (getCurrentState.getConnected() && ConnectionUtils.isRestrictedConnection(getCurrentState)) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

            jobSummaryEnabled = true;
            connectionEnabled = true;
            refreshEnabled = true;

        } else if (getCurrentState.getConnected() && (ConnectionUtils.canUnlockDevice(getCurrentState) || ConnectionUtils.canManageDevice(getCurrentState))) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

        } else if (getCurrentState.getConnected() && ConnectionUtils.isReadOnlyConnection(getCurrentState)) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

            jobSummaryEnabled = true;
            connectionEnabled = false;
            refreshEnabled = true;

        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

            jobSummaryEnabled = false;
            connectionEnabled = false;
            refreshEnabled = false;

        }
    }

    @Override
    public void setShareEnabled(boolean shareStatus) {
        shareEnabled = shareStatus;

    }

    @Override
    public void isSearchPage() {
        // The result equals jobSummaryEnabled && refreshEnabled, since both true branches need
        // those two and differ only in connectionEnabled. For example, the read-only branch of
        // configureChyronTabs (true, false, true) gives true, and the fallback branch gives false.
        if (jobSummaryEnabled && connectionEnabled && refreshEnabled) {
            hasSearchInPage = true;
        } else if (jobSummaryEnabled && !connectionEnabled && refreshEnabled) {
            hasSearchInPage = true;
        } else {
            hasSearchInPage = false;
        }
    }

    @Override
    public void share() {
        // Body order is header, location text, separator, the stored ShareBody, separator, footer.
        // Newlines are added after the header, after the first separator, and around the footer.
        // If setShareBody was never called, string concatenation inserts the text null.
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String bodyBuilder = share.getHeaderInfoString() + "\n";
        bodyBuilder += getLocationForShare();
        bodyBuilder += Constant.SHARE_SEPARATOR + "\n";
        bodyBuilder += ShareBody ;
        bodyBuilder += Constant.SHARE_SEPARATOR;
        bodyBuilder += "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email, with
        // subject and body passed as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, bodyBuilder);

        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    @Override
    protected void enableSwipeTorefresh() {
        // Turns the swipe-refresh layout off; onCreate and the cancel button both call this, so
        // each leaves swipe refresh disabled.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Acts only while a load is running and the app is in the background: any earlier
        // notification is cancelled first, then a new one is posted that points back at this
        // activity class.
        if (isDataLoading) {
            if (ConnectionUtils.isAppInBackground(getApplicationContext())) {
                NotificationHelper.getInstance().cancelNotification();

                NotificationHelper.getInstance().showNotification(J1CalibrationFilesActivity.class, getApplicationContext(), getResources().getString(R.string.str_j2_notification));
            }
        }
    }

    @Override
    public void setShareBody(StringBuilder shareBody) {
        this.ShareBody = shareBody;

    }

    @Override
    public void onBackPressed() {

        // On page 0 the local fragment is asked first. handleBackPressed(defaultTabFlag) runs
        // before backAllowed is read, and backAllowed is checked only when that call returns
        // false; the default back action runs when either is true.
        if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 0) {
            if (localFragment == null) {
                localFragment = new LocalCalibrationFragment();
            }
            if (localFragment.handleBackPressed(defaultTabFlag) || localFragment.backAllowed) {
                super.onBackPressed();
            }
        }

        // This second check reads the pager position again instead of using else, so it is
        // evaluated after the page 0 block too.
        if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() == 1) {

            if (onlineFragment == null) {
                onlineFragment = new OnlineCalibrationFragment();
            }

            // Nothing happens unless the online fragment's handleBackPressed returns true.
            // Connection types other than UNKNOWN, CSAR and COREII finish this activity, then go
            // to the offline home screen when disconnected or on to another screen when connected.
            if (onlineFragment.handleBackPressed()) {
                if (!getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UNKNOWN)
                        && !getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)
                        && !getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.COREII)) {

                    if (!getCurrentState.getConnected()) {
                        finish();
                        transitionTo(OfflineHomeActivity.class);
                    } else {
                        finish();

                        if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.COREII)) {
                            transitionTo(DeviceCalibrationActivity.class);
                        } else if (getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) {
                            transitionTo(InstallCalibrationStatus.class);
                        } else {
                            transitionTo(ConnectedHomeActivity.class);
                        }
                    }
                } else {
                    // For UNKNOWN, CSAR and COREII connections this activity is not finished.
                    // readMode goes to DeviceCalibrationActivity; otherwise the pager steps back
                    // one page, and the search screen opens only when the pager already sits on
                    // page 0 with fromSearchFlag and refreshEnabled both set.
                    if (readMode) {
                        transitionTo(DeviceCalibrationActivity.class);
                    } else {
                        // step back one tab
                        if (viewPager.JNIDtsCfgAndr_setDtsInstallPath() > 0) {
                            viewPager.setCurrentItem(viewPager.JNIDtsCfgAndr_setDtsInstallPath() - 1, false);
                        }
                        else if (fromSearchFlag && refreshEnabled) {
                            transitionTo(CalibrationSearchActivity.class);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void setSubTitle(Constant.GuidanzBase base, String bluetoothDeviceId, String receivedSoftVers, String connectionMode) {
        // The subtitle is forwarded only for a connected state; otherwise the call changes
        // nothing.
        if (getCurrentState != null && getCurrentState.getConnected() == true) {
            super.setSubTitle(base, bluetoothDeviceId, receivedSoftVers, connectionMode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Copies the final pager position into the static selectedTab, so it outlives this
        // instance and is what getSelectedTab returns afterwards.
        selectedTab = viewPager.JNIDtsCfgAndr_setDtsInstallPath();
    }

    /**
     * The tab callbacks use this setter and getSelectedTab, while the adapter uses the three
     * readers below on the activity instance to build fragment arguments.
     */
    static void setSelectedTab(int selectedTab) {
        J1CalibrationFilesActivity.selectedTab = selectedTab;
    }

    static int getSelectedTab() {
        return selectedTab;
    }

    static boolean isFromSearch(J1CalibrationFilesActivity selectCalibrationFile) {
        return selectCalibrationFile.fromSearchFlag;
    }

    static boolean isSkipAutoSelect(J1CalibrationFilesActivity selectCalibrationFile) {
        return selectCalibrationFile.skipAutoSelect;
    }

    static String getPendingSearchText(J1CalibrationFilesActivity selectCalibrationFile) {
        return selectCalibrationFile.pendingSearchText;
    }
}
