/*
 * Hosts a two-page calibration screen: page 0 is J1aDownlodedCodesFragment and page 1 is
 * J1bOnlineSearchCodesFragment, switched through a TabLayout bound to a ViewPager. onCreate reads
 * intent extras into flags, picks the starting page from the static lastSelectedPos, and sends
 * search-box text to the page 0 fragment. PagerAdapter turns those flags into fragment arguments.
 * Text handed to shareSelectedTabContent becomes the body of the email built by share(). Back
 * presses go first to the current page's fragment; the activity then chooses the next screen from
 * the connection state kept in getCurrentState.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class contains two tabs
 * 1) On This Phone
 * 2) Search Online
 */
public class J1CalibrationFilesActivity extends GuidanzBaseActivity<SearchOnlineEcmCodeDataOM> implements IChyronObserver {

    private TabLayout tabLayout;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    boolean isSearchForPartNumber;
    boolean isShareFromJ1b;
    /**
     * Static, so every instance of this activity in the process shares it. onCreate sets it from
     * the intent, then from saved state, and onResume moves the pager to it.
     */
    private static int lastSelectedPos;
    J1aDownlodedCodesFragment j1Fragment;
    J1bOnlineSearchCodesFragment j1bFragment;
    StringBuilder shareContent;
    LinearLayoutManager mLayoutManager;
    private Context context;
    SearchOnlineEcmCodeDataOM dataOM;
    boolean hasChyronFlag = true;
    String downloadStatus;
    String ecmCode;
    /**
     * Stays empty unless an extra supplies a code.
     */
    String baseECMCode = "";
    boolean isBannerDisplayed = false;
    /**
     * Set by initView from the ECM_PART_NUMBER extra. A non-empty value opens the search bar
     * already filled in.
     */
    String ecmPartNumber = "";
    private boolean isNavigatedFromJ13A = false;
    private boolean isNavigatedFromJ2 = false;
    private boolean isBackFromJ5 = false;
    private boolean isNavigatedFromK1=false;
    String currentEcmCode;
    /**
     * Null unless the ECM_CODE_FOR_SEARCH extra or setEcmCodeForSearch provides it. Page 1 gets
     * search arguments when this is non-null.
     */
    private String ecmCodeForSearch = null;
    private boolean isResumeOnly = false;
    /**
     * When true, onResume turns the share menu item off instead of on.
     */
    private boolean isJ1cLoaded = false;

    /**
     * An instance field that starts true, so the starting-tab choice in onCreate runs on each
     * creation.
     */
    private boolean isFirstTimeLoading=true;

    private LinearLayout layoutParent;
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_j1_calibration_files, null));

        // Sets hasSearchInPage before initialize() runs.
        isSearchPage();
        initialize();

        setTitle(getResources().getString(R.string.str_j1_title),true, 59914);

        tabLayout=(TabLayout)findViewById(R.id.layout_tab);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_j1_on_this_phone)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_j1_search_online)));

        viewPager = (ViewPager)findViewById(R.id.pager);
        // One page kept on each side of the current page means both pages of this two-page pager
        // stay alive.
        viewPager.setOffscreenPageLimit(1);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The tab count is 2 because two tabs were added above, so the adapter reports two pages.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Extras are null when the activity starts without them, so each read below checks for
        // null first.
        Bundle bundle = getIntent().getExtras();

        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A)){
            isNavigatedFromJ13A = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A);
        }

        // currentEcmCode is read only when the K1 key is present.
        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_K1)){
            isNavigatedFromK1 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_K1);
            currentEcmCode = bundle.getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);

        }

        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED)){
            downloadStatus = bundle.getString(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED);

        }

        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.NEW_ECM_CODE)){
            ecmCode = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);

        }

        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J2)){
            isNavigatedFromJ2 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J2);
        }
        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J5)){

            isBackFromJ5 = bundle.getBoolean(ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J5);
        }

        // Having a search code also marks this launch with isResumeOnly.
        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH)){
            ecmCodeForSearch = bundle.getString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH);
            isResumeOnly = true;
        }

        // Picks the starting page. If downloadStatus is null and the activity is not back from J5,
        // page 0 is used. Any download status, even "", or isBackFromJ5 selects page 1.
        if(isFirstTimeLoading) {
            isFirstTimeLoading=false;

            if(downloadStatus == null && !isBackFromJ5) {
                lastSelectedPos = 0;
            }
            else{
                lastSelectedPos = 1;
            }
        }

        viewPager.setCurrentItem(lastSelectedPos, false);
        // Swiping the pager updates the selected tab. Tab taps go the other way, through the
        // listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Runs after the first setCurrentItem, so a restored tab number takes effect when onResume
        // calls setCurrentItem.
        if (savedInstanceState != null) {
            lastSelectedPos = savedInstanceState.getInt("TAB_NUMBER");
        }

        // Tapping a tab moves the pager without animation and sets the search controls for that
        // page. Page 0 shows the search icon, or the search bar if text is already typed, and
        // refreshes that fragment's share text. Page 1 hides both controls, refreshes its share
        // text and turns the share menu item on.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                lastSelectedPos = tab.getPosition();
                viewPager.setCurrentItem(lastSelectedPos,false);

                if(viewPager.getCurrentItem() == 0) {

                    layoutSearchIcon.setVisibility(View.VISIBLE);
                    if(!searchEdtText.getText().toString().isEmpty()) {
                        layoutSearchIcon.setVisibility(View.GONE);
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                    if (j1Fragment != null) {
                        j1Fragment.shareContentOnThisPhone();
                    }
                }

                else {

                    layoutSearchIcon.setVisibility(View.GONE);
                    layoutSearch.setVisibility(View.GONE);
                    if(j1bFragment!=null){
                        j1bFragment.shareContentforSearchOnline();
                    }
                    configureMenuItemsForJ1(true);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Repeats the selection logic, so tapping the current tab again also refreshes its
            // search controls and share text.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                lastSelectedPos = tab.getPosition();
                viewPager.setCurrentItem(lastSelectedPos,false);

                if(viewPager.getCurrentItem() == 0) {

                    layoutSearchIcon.setVisibility(View.VISIBLE);
                    if(!searchEdtText.getText().toString().isEmpty()) {
                        layoutSearchIcon.setVisibility(View.GONE);
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                    if (j1Fragment != null) {
                        j1Fragment.shareContentOnThisPhone();
                    }
                }

                else {

                    layoutSearchIcon.setVisibility(View.GONE);
                    layoutSearch.setVisibility(View.GONE);
                    if(j1bFragment!=null){
                        j1bFragment.shareContentforSearchOnline();
                    }
                    configureMenuItemsForJ1(true);
                }
            }
        });

        // The keyboard's search key only hides the keyboard and consumes the event. Filtering
        // already happened on each keystroke through the text watcher.
        searchEdtText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdtText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Only page 0 reacts to typing. The fragment is created if it is missing, so the
                // call never hits null.
                if (viewPager.getCurrentItem() == 0) {

                    if(j1Fragment == null)
                        j1Fragment = new J1aDownlodedCodesFragment();

                    j1Fragment.onSearchClick(searchEdtText.getText().toString(),isSearchForPartNumber);

                    //Only the first search is treated as a part number search;
                    //later text changes are searched as plain text.
                    isSearchForPartNumber = false;
                }
            }

            // Nothing is done after a text change.
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // initView runs after the watcher is attached, so filling in a part number fires
        // onTextChanged. For example, with ECM_PART_NUMBER present and page 0 showing,
        // onSearchClick receives the number with true and the flag then drops to false. If page 1
        // is showing, the flag stays true for the next page 0 search.
        initView();
        // In this class this call only keeps swipe-to-refresh off.
        enableSwipeTorefresh();

        // Cancel closes the search bar, clears the text and resets the shared adapter's filter.
        // Clearing the text fires the watcher, so on page 0 onSearchClick("", false) runs before
        // onCancelSerchClick.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");

                if (mGenericRecyclerAdapter != null) {

                    mGenericRecyclerAdapter.getFilter().filter("");
                }
                // hasOptionsMenu always returns true in this class, so the first branch runs.
                if (hasOptionsMenu()) {

                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                }
                else {

                    hideChyron(false);
                    hideMenu(true);
                }
                enableSwipeTorefresh();
                //Here we cancel search if and only if it is on j1a screen.
                if(viewPager.getCurrentItem() == 0)
                    if(j1Fragment!=null) j1Fragment.onCancelSerchClick();
            }
        });

        // Opening search turns off refresh and hides the menu and chyron. Only page 0 tells its
        // fragment, and it creates the fragment first if none exists yet.
        layoutSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                disableSwipeToRefresh();
                layoutSearch.setVisibility(View.VISIBLE);
                layoutSearchIcon.setVisibility(View.GONE);
                hideMenuAndChyron(true);

                if(viewPager.getCurrentItem() == 0) {
                    if(j1Fragment==null){

                        j1Fragment = new J1aDownlodedCodesFragment();
                    }

                    j1Fragment.onSearchIconClick();
                }
            }
        });
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        outState.putInt("TAB_NUMBER", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }
    /**
     * Cancels the search when requested by a fragment.
     */
    public void searchCancelFromFragment() {
        // On page 0 the fragment's cancel runs here and again through the cancel button's click
        // handler.
        if(j1Fragment!=null)
            j1Fragment.onCancelSerchClick();
        cancelBtn.callOnClick();
    }
    /**
     * This method is used to initialize the view.
     */
    private void initView() {

        layoutParent = (LinearLayout) findViewById(R.id.layoutParent);
        Bundle bundle = getIntent().getExtras();
        // A present key with a null value leaves ecmPartNumber null, which the next check handles.
        if(bundle != null && bundle.containsKey(ECMCalibrationArgsConstants.ECM_PART_NUMBER)){
            ecmPartNumber = bundle.getString(ECMCalibrationArgsConstants.ECM_PART_NUMBER);
            isSearchForPartNumber = true;
        }

        // Opens the search bar only for a non-empty part number. setText then starts the search
        // through the watcher.
        if(ecmPartNumber != null && !ecmPartNumber.equals("")){
            layoutSearch.setVisibility(View.VISIBLE);
            searchEdtText.setText(ecmPartNumber);
        }
    }

    /**
     * Takes effect the next time PagerAdapter builds page 1's arguments.
     */
    public void setEcmCodeForSearch(String ecmCodeForSearch) {
        this.ecmCodeForSearch = ecmCodeForSearch;
    }

    public void checkIsJ1cLoaded(boolean isJ1cLoaded) {
        this.isJ1cLoaded = isJ1cLoaded;
    }

    /**
     * FragmentStatePagerAdapter calls getItem only when it has no fragment for a position, whether
     * saved or live. The activity fields j1Fragment and j1bFragment are reused so the activity
     * calls the same instances that are shown.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        int mNumOfTabs;

        public PagerAdapter(FragmentManager fragmentManager, int numOfTabs) {
            super(fragmentManager);
            this.mNumOfTabs = numOfTabs;

        }

        @Override
        public Fragment getItem(int position) {

            switch (position){

                case 0:

                    // The J13A flag goes in every bundle, including one for a fragment that a
                    // search created earlier.
                    Bundle extras = new Bundle();

                    // Page 0 gets only the J13A flag.
                    extras.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A, isNavigatedFromJ13A);

                    // Reuses the instance that a search or back press may already have created, so
                    // the shown fragment is the one the activity talks to.
                    if(j1Fragment == null)
                        j1Fragment = new J1aDownlodedCodesFragment();

                    j1Fragment.setArguments(extras);

                    return j1Fragment;

                case 1:

                    Bundle args = new Bundle();

                    if(j1bFragment == null)
                        j1bFragment = new J1bOnlineSearchCodesFragment();

                    // A download result takes priority over search arguments. With neither,
                    // setArguments is not called and the fragment keeps whatever arguments it
                    // already had.
                    if(downloadStatus != null && !downloadStatus.equals("")){
                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
                        args.putString(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED, "DOWNLOAD_COMPLETED");
                        j1bFragment.setArguments(args);
                    }
                    else if (isBackFromJ5 || ecmCodeForSearch != null) {
                        // After a return from J5 with no search code, this puts a null code
                        // alongside the IS_NAVIGATED_TO_J2 flag.
                        args.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, ecmCodeForSearch);
                        args.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATED_TO_J2, true);
                        j1bFragment.setArguments(args);
                    }

                    return j1bFragment;

                default:
                    // Not reached while getCount returns 2.
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the page 0 fragment comes back from saved state without calling
            // getItem. Binding it here keeps j1Fragment pointing at the shown instance. Page 1 is
            // not rebound this way.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                j1Fragment = (J1aDownlodedCodesFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
    /**
     * This method is used for configure menu item for J1
     * @param isShareEnabled whether the share menu item is shown and enabled
     */
    public void configureMenuItemsForJ1(boolean isShareEnabled) {

        // Online means connected with a connection type whose name is not UNKNOWN, compared
        // without regard to case. A null getCurrentState falls to the offline set, which keeps
        // sign-out, contact, settings and share. The share item's visibility and enabled state
        // both follow isShareEnabled.
        if (getCurrentState != null && getCurrentState.getConnected() && !getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {

            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, isShareEnabled, isShareEnabled);
        } else {

            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, isShareEnabled, isShareEnabled);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Moves the pager to the remembered tab on every resume, including a tab restored from
        // saved state.
        viewPager.setCurrentItem(lastSelectedPos,false);
        if(getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // Share is available unless J1c has reported itself loaded through checkIsJ1cLoaded.
        if(!isJ1cLoaded) {

            configureMenuItemsForJ1(true);
        }
        else{

            configureMenuItemsForJ1(false);
        }

    }

    /**
     * This method is used to disable swipe to refresh
     */
    @Override
    public void disableSwipeToRefresh() {

        super.disableSwipeToRefresh();
    }

    /**
     * Notifies that the data has refreshed and view should be refreshed.
     */

    @Override
    public void refreshView() {

    }
    /**
     * This method is used to configure chyron tabs.
     */
    @Override
    protected void configureChyronTabs() {

        // Same online test as the menu, but getCurrentState is used without a null check. Refresh
        // is off in both cases. When offline, only share stays on.
        if(getCurrentState.getConnected() && !getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {

            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }
        else {

            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }
    }

    @Override
    public void isBannerDisplayed(boolean isBannerDisplayed) {
        // Records whether a banner is showing.
        this.isBannerDisplayed = isBannerDisplayed;
    }

    @Override
    public void isSearchPage() {
        // Marks this activity as a page with a search box.
        hasSearchInPage=true;
    }

    /**
     * This method is used to call share functionality
     */
    @Override
    public void share() {
        // The body is built as header, location, separator, the selected tab's text, separator,
        // then footer.
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();

        // Header of share
        String bodyText = share.getHeaderInfoString() + "\n";
        // Location information
        bodyText = bodyText + getLocationForShare() + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
        // Appending selected tab content with body text
        bodyText = bodyText + shareContent + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        // Footer of share
        bodyText = bodyText + "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }
    /**
     * Swipe to refresh stays disabled on this page.
     */
    @Override
    protected void enableSwipeTorefresh() {
        // Overridden so swipe-to-refresh is never turned on here, even after search is cancelled.
        mSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        super.onStop();

        // If a load is still running when the app goes to the background, any current notification
        // is replaced with one that points back to this activity.
        if (isDataLoading) {

            if (InsiteUtil.isAppBackground(getApplicationContext())) {
                // Show Notification Tray
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(
                        J1CalibrationFilesActivity.class, getApplicationContext(),
                        getResources().getString(R.string.str_j2_notification));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shareSelectedTabContent(StringBuilder shareContent) {

        // Keeps a reference to the caller's builder, so later changes the caller makes to it show
        // up in share().
        this.shareContent = new StringBuilder();
        this.shareContent = shareContent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {

        // The page 0 fragment returns true when the activity should handle the back press
        // normally.
        if(viewPager.getCurrentItem() == 0) {

            if(j1Fragment == null)
                j1Fragment = new J1aDownlodedCodesFragment();

            if(j1Fragment.onBackPressFragment()) {

                super.onBackPressed();
            }
        }
        if(viewPager.getCurrentItem() == 1) {

           if(j1bFragment == null)
                j1bFragment = new J1bOnlineSearchCodesFragment();

            // Once the page 1 fragment lets the back press through, an UNKNOWN connection type
            // means normal back handling. Otherwise the user goes to the landing screen when
            // disconnected or the calibration dashboard when connected, and this activity
            // finishes.
            if(j1bFragment.onBackPressFragment()) {

                if(getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UNKNOWN)) {
                    super.onBackPressed();
                }
                else {

                    if(!getCurrentState.getConnected()){

                        finish();
                        transitionTo(C1LandingInterstitialActivity.class);
                    }
                    else{
                        finish();
                        transitionTo(J4CalibrationDashboardActivity.class);
                    }
                }
            }
        }

    }

    @Override
    protected void setSubTitle(Constant.GuidanzBase base, String pageTitle, String payloadTitle, String revText)
    {
        // The subtitle is set only while connected. Otherwise it is not changed.
        if(getCurrentState != null && getCurrentState.getConnected()) {
            super.setSubTitle(base, pageTitle, payloadTitle, revText);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        // Runs after super.onDestroy, while the pager still holds its current page.
        super.onDestroy();

        //Remember the selected tab so the same tab is shown next time this screen opens.
        lastSelectedPos = viewPager.getCurrentItem();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        // The cancel handler relies on this returning true to pick its branch.
        return true;
    }
}
