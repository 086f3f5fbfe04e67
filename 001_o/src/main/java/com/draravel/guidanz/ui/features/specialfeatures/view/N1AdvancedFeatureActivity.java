/*
 * Shows the special features of the selected module as an expandable list grouped into sections,
 * or an empty-state layout when there is nothing to show. onCreate builds views, adapter and
 * listeners, then asks the presenter for data. The reply arrives through onDataAvailable, which
 * hands it to showData, and refreshView repeats the request after a swipe. The sections field is
 * shared between showData, addFavoriteHint and the child click handler, so rows are always looked
 * up in the latest list. Tapping a feature opens N4IndividualFeaturesActivity with its id and
 * name, and the header image opens N2ManageFeatureListActivity.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeatureSections;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesGroupInfos;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N1SpecialFeaturePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class        N1AdvancedFeatureActivity.java
 * @description  View of the Special Features page. This activity is used to show list of
 * special features supported by the selected module.
 */
public class N1AdvancedFeatureActivity extends GuidanzBaseActivity<SpecialFeaturesDashboard> implements IN1SpecialFeaturesObserver {

    /**
     * Views below are assigned in initViews and are null until it has run.
     */
    private ExpandableListView listView;
    /**
     * Replaced with the dashboard's list in showData; the child click handler reads rows from
     * whatever this holds at click time.
     */
    private List<SpecialFeatureSections> sections = new ArrayList<>();
    /**
     * Created once in setupAdapter. Later data reaches it only through setSections, because
     * replacing the sections field does not change the list the adapter already holds.
     */
    private FeaturesListAdapter<SpecialFeatureSections, SpecialFeaturesGroupInfos> adapter;
    private LinearLayout emptyLayout;
    private LinearLayout featureLayout;
    private ImageTextCustomView imageView;

    //Presenter of the class activity.
    private N1SpecialFeaturePresenter presenter;
    SpecialFeaturesDashboard dashboard;

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * Presenter callback; sending it straight to showData gives the first load and every refresh
     * one shared display path.
     */
    @Override
    public void onDataAvailable(SpecialFeaturesDashboard dashboardData) {
        /**
         *@methodName onDataAvailable
         *@description This method calls the showData function which is responsible
         * for displaying the data on UI which is
         * fetched encapsulated in
         * component in a DashboardData object
         */
        showData(dashboardData);
    }

    /**
     *
     * @methodName   onCreate
     * @description  This method called first when the SpecialFeaturesActivity instantiated.
     * This method is handling initialization of the UI components and also registration
     * of listeners for the components.
     * @return       void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set this view (activity only)
        View view = getLayoutInflater().inflate(R.layout.activity_n1_special_features, null);
        setView(view);
        InsiteUtil.setAllTextView(this, (ViewGroup) view);
        setTitle(getResources().getString(R.string.str_n1_page_title), true, 59800);
        // First subtitle uses navigation and session values; showData replaces them with the
        // dashboard's equipment identifier and device name.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");
        initialize();
        // initViews must come before setupAdapter and setupListeners, which dereference listView
        // and imageView; in another order these calls hit null fields.
        initViews();
        setupAdapter();
        setupListeners();

        // Must follow initViews, which creates the presenter; earlier this would pass null.
        setPresenter(presenter);
        setSwipeDown(false);
        enableSwipeTorefresh();
        // Needs listView, so it comes after initViews.
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, listView);

        showModuleSelector(true);
        // Requested last, because the reply reaches showData, which uses the adapter, views and
        // listeners set up above.
        presenter.requestData();
    }

    /**
     * @return      void
     * @methodName  initViews
     * @description This method is handling the initialization of the UI components
     */
    public void initViews() {
        featureLayout = findViewById(R.id.layoutFeatureSupported);
        emptyLayout = findViewById(R.id.layoutZeroFeatureSupported);
        imageView = findViewById(R.id.imgtxtvwManageFeatureList);
        imageView.setImage(9881);
        listView  = findViewById(R.id.expListSpecialFeatures);
        // The presenter gets this activity as its observer, and each call to initViews replaces
        // the presenter with a new one.
        presenter = new N1SpecialFeaturePresenter(this);
    }

    /**
     * @return      void
     * @methodName  setupAdapter
     * @description This method is handling mapping of the adapter with ListView
     */
    public void setupAdapter() {
        // The adapter starts with the initially empty sections list, so the list view shows no
        // groups until showData supplies data.
        adapter = new FeaturesListAdapter<>(this, sections);
        adapter.setViewType(Constant.ListAdapterViewTypes.PlainListView);
        listView.setAdapter(adapter);
    }

    /**
     * @methodName  setupListeners
     * @return      void
     * @description This method is responsible for the configuration of the actions
     * which are invoked through the UI.
     */
    public void setupListeners() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty Bundle is passed, so the manage page receives no extras from here.
                transitionTo(N2ManageFeatureListActivity.class, new Bundle());
            }
        });

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Only an ImageTextView group row gets its image swapped. The expanded state is
                // read before the default handler toggles it, so the image matches the state after
                // the click.
                if (v instanceof ImageTextCustomView) {
                    ImageTextCustomView code = (ImageTextCustomView) v;
                    // Example: tapping a collapsed group calls setImage(8595) and the default
                    // handler then expands it; tapping an open one calls setImage(9650) before it
                    // closes.
                    if (parent.isGroupExpanded(groupPosition)) {
                        code.setImage(9650);
                    } else {
                        code.setImage(8595);
                    }
                }
                // Return false to let the default on click listener handle
                return false;
            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Bundle listItem = new Bundle();
                // Positions index into the sections field as it stands at click time, and the same
                // row is fetched again for the name and the CSV flag.
                listItem.putString("FeatureId", sections.get(groupPosition).getSpecialFeaturesGroupInfos().get(childPosition).getId());
                listItem.putString("SpecialFeatureName", sections.get(groupPosition).getSpecialFeaturesGroupInfos().get(childPosition).getName());
                // Only rows that support CSV logs are checked for storage. When storage is below
                // the minimum, no transition happens here.
                if (sections.get(groupPosition).getSpecialFeaturesGroupInfos().get(childPosition).getIsCSVLogsSupported()) {
                    // Free space equal to Constant.MINFILESIZE counts as enough, so the feature
                    // opens.
                    if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                        // Hands the storage shortfall to the base class with the "generate_report"
                        // key instead of opening the feature.
                        checkStorageStatus("generate_report");
                    } else {
                        transitionTo(N4IndividualFeaturesActivity.class, listItem);
                    }
                } else {
                    // Both branches open the same page with the same extras; only CSV-capable rows
                    // pass the storage check first.
                    transitionTo(N4IndividualFeaturesActivity.class, listItem);
                }
                // Click is not marked as consumed.
                return false;
            }
        });
    }

    /**
     * @return void
     * @methodName configureChyronTabs
     * @description This mehtod is responsible for the behaviour of
     * the chyron tabs of the page
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh tab gets false while the other tabs get true; refresh is offered by swipe
        // instead.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    /**
     *
     * @methodName   showData
     * @description  This method is responsible for displaying the data on UI
     * by mapping the values to the components containing UI.
     * @return       void
     */
    public void showData(final SpecialFeaturesDashboard dashboard)
    {
       // Base handling and the loading flag are updated on the calling thread; view changes are
       // posted below.
       super.onDataAvailable(dashboard);
        isDataLoading = false;
        // Views are touched only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Until this runnable runs, child clicks still read the previous list. After it,
                // they read the dashboard's list, including any hint row added below.
                sections = dashboard.getSpecialFeatureSections();
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                        dashboard.getEquipmentIdentifier(),
                        dashboard.getDeviceName(), "");


                // The page counts as empty only when the first and second sections both have no
                // rows. This is checked before addFavoriteHint, so its hint row never changes this
                // outcome.
                if ((dashboard.getSpecialFeatureSections().size() < 1 || dashboard.getSpecialFeatureSections().get(0).getSpecialFeaturesGroupInfos().isEmpty()) && (dashboard.getSpecialFeatureSections().size() < 2 || dashboard.getSpecialFeatureSections().get(1).getSpecialFeaturesGroupInfos().isEmpty())) {
                    // Example: three sections where only the third has rows still land here, since
                    // only the first two are inspected. A single empty section, or no sections at
                    // all, also land here.
                    featureLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    featureLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // Adds the hint row to the section lists in place, before they reach the
                    // adapter, so the hint appears as a list row.
                    addFavoriteHint();

                    // The adapter needs the new list explicitly, since it still holds the one
                    // passed in setupAdapter or in the previous showData call.
                    adapter.setSections(sections);
                    adapter.notifyDataSetChanged();
                    // The swipe indicator is stopped once the new rows are in place.
                    mSwipeRefreshLayout.setRefreshing(false);

                    // Every group is expanded and then collapsed, so the list always starts with
                    // all groups closed.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        listView.expandGroup(i);
                    }
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        listView.collapseGroup(i);
                    }
                    // With exactly two sections, only the second group is left open: group 0
                    // closed, group 1 expanded.
                    if(sections != null && sections.size() == 2) {
                        // Example: two sections with 0 and 5 rows give a closed first group and an
                        // open second; with three sections every group stays closed.
                        listView.expandGroup(1);
                    }
                }
            }
        });
    }
    /**
     *
     * @methodName   addFavoriteHint
     * @description  This method will add specific hint for favorite section when empty.
     * @return       void
     */
    public void addFavoriteHint() {
        // Runs on every non-empty showData. Because the hint is added only to an empty list, a
        // section that already holds it never gets a second one.
        for (SpecialFeatureSections section : sections) {
            // Matches the type name case-insensitively and only when the section has no rows. The
            // hint is then the section's only row.
            if (section.getSpecialFeaturesGroupInfos().isEmpty() && section.getSectionType().equalsIgnoreCase("Favorite")) {
                String favSectionString = StringProvider.getString(R.string.str_n1_favourite_section_hint);
                // The hint is built from the localised string plus true, the same form
                // N2ManageFeatureListActivity uses for its hint row.
                section.getSpecialFeaturesGroupInfos().add(new SpecialFeaturesGroupInfos(favSectionString, true));
            }
        }
    }

    /**
     *
     * @methodName   onResume
     * @description  This method is responsible to enable menu items that are shown in the header bar
     * @return       void
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set again on every resume.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        // MLS menu items are configured through their own helper with the same two flags as the
        // other items.
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     *
     * @methodName   onStop
     * @description  This method is invoked when the activity is no longer visible
     * @return       void
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Show the loading screen if going into the background
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(N1AdvancedFeatureActivity.class,
                    getApplicationContext(),
                    getResources().getString(R.string.str_p4_loading, "Advanced Features"));

        }
    }
    /**
     * @return void
     * @methodName refreshView
     * @description This method is responsible for requesting the data again.
     */
    @Override
    public void refreshView() {
        // Base refresh handling runs first, then the swipe flag is set, and the new reply reaches
        // showData like the first load.
        super.refreshView();
        // Marks this load as a swipe refresh; the first load in onCreate uses false.
        setSwipeDown(true);
        presenter.requestData();
    }
}
