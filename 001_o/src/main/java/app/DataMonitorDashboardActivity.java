/*
 * Shows a data-monitoring dashboard: an expandable list of monitor sections, each holding group
 * rows, plus buttons that open group management and new-group creation. onCreate inflates the
 * layout, looks up the views, builds the adapter and listeners, and creates the presenter, and
 * onResume asks that presenter for data. Loaded data arrives through onDataAvailable, which hands
 * it to onDataLoaded. That method adds hint rows to empty sections and refreshes the list on the
 * UI thread. It also keeps the custom group names for the new-group screen and expands every
 * group. The sections list and customList are shared between this loading path and the click
 * handlers.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DataListener so the presenter, which is constructed with this activity, can deliver
 * the dashboard back to it.
 */
public class DataMonitorDashboardActivity extends BaseActivity implements DataListener {

    private ImageTextView manageGroupsView, newGroupView;
    private ExpandableListView groupList;
    private GroupListAdapter groupAdapter;
    /**
     * Starts empty so the adapter can be built in configureViews before any data exists;
     * onDataLoaded replaces it with the dashboard's sections.
     */
    List<MonitorSection> sections = new ArrayList<>();
    /**
     * Created empty in initViews and later replaced by the adapter's custom group names; it is
     * sent as the "customlist" extra, so a tap before the first load sends an empty list.
     */
    ArrayList<String> customList;
    DataMonitorPresenter presenter;

    /**
     * Static, so every instance shares the one flag; onStop sets it to false.
     */
    public static boolean isInForeground;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(
                R.layout.activity_g1_data_monitoring_dashboard_2, null);
        setView(contentView);

        // 128200 is the glyph code point of the title icon
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true,
                128200);
        // Order matters: initViews looks up the views that configureViews and setupListeners
        // dereference, so calling either one first would throw a NullPointerException.
        initialize();
        initViews();

        configureViews();
        setupListeners();
        // The presenter is also kept in a field because onResume calls requestData on it, and
        // onResume always runs after onCreate.
        setPresenter(presenter = new DataMonitorPresenter(this));
        showModuleSelector(true);
        setSwipeDown(false);
        ErrorViewNotifier.setMessage("");
    }

    @Override
    public void onDataAvailable(DataResponse sharing) {
        // Casts the generic response to a DataMonitorDashboard, so any other DataResponse type
        // would throw ClassCastException here.
        onDataLoaded((DataMonitorDashboard)sharing);
    }


    public void initViews() {

        manageGroupsView = (ImageTextView) findViewById(R.id.imgtxtvwManageGroup);
        newGroupView = (ImageTextView) findViewById(R.id.imgtxtvwNewGroup);
        groupList = (ExpandableListView) findViewById(R.id.expListForGroups);
        customList = new ArrayList<>();
    }

    public void configureViews() {
        // images are given as glyph code points
        manageGroupsView.setText(getResources().getString(R.string.str_g5_manage_groups));
        manageGroupsView.setImage(9881);
        newGroupView.setText(getResources().getString(R.string.str_g1_new_group));
        newGroupView.setImage(8853);
        // The adapter starts with the empty sections list; onDataLoaded later passes it the loaded
        // list through setItems.
        groupAdapter = new GroupListAdapter<>(this, sections);
        groupAdapter.setViewType(Constant.ListAdapterViewTypes.PlainListView);
        groupList.setAdapter(groupAdapter);
    }

    public void setupListeners() {
        manageGroupsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(ManageGroupsActivity.class);
            }
        });

        newGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newgroupdashboard=new Intent(DataMonitorDashboardActivity.this,NewGroupActivity.class);
                newgroupdashboard.putExtra("customlist", customList);
                startActivity(newgroupdashboard);}
        });

        groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only ImageTextView group rows get their indicator swapped. The check reads the
                // state before the list toggles it, so an expanded group that is about to collapse
                // gets 9650 and a collapsed one gets 8595.
                if (v instanceof ImageTextView) {
                    ImageTextView expand = (ImageTextView) v;
                    if (parent.isGroupExpanded(groupPosition)) {
                        expand.setImage(9650);
                    } else {
                        expand.setImage(8595);
                    }
                }
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });

        groupList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                // The tapped child is cast to MonitorGroupInfo, and its id is converted by
                // ViewUtils.toGroupId into the int passed as "GroupId".
                bundle.putInt("GroupId", ViewUtils.toGroupId(
                        ((MonitorGroupInfo)groupAdapter.getChild(groupPosition, childPosition)).getId()));
                transitionTo(GroupDetailActivity.class,bundle);
                return false;
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
    }

    /**
     * View changes are posted with runOnUiThread so they run on the main thread whatever thread
     * delivered the data. The base class's onDataAvailable runs first, and isDataLoading is
     * cleared before the UI work is queued.
     */
    public void onDataLoaded(final DataMonitorDashboard dashboard) {
        super.onDataAvailable(dashboard);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sections=dashboard.getMonitorSections();
                // Hints are added before setItems so that empty Favorite or Custom sections
                // already hold a placeholder row when the adapter receives them.
                addHintMessages();
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dashboard.getEquipmentIdentifier(), dashboard.getDeviceName(), "");
                groupAdapter.setItems(sections);
                groupAdapter.notifyDataSetChanged();
                getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                mSwipeRefreshLayout.setRefreshing(false);
                customList.clear();
                // From here on customList refers to the adapter's custom names, which the
                // new-group click sends; the cast requires getCustomGroupNames to return an
                // ArrayList.
                customList = (ArrayList<String>) groupAdapter.getCustomGroupNames();
                // Expands every group after each load; with three sections, groups 0, 1 and 2 are
                // opened.
                for(int i=0;i<groupAdapter.getGroupCount();i++) {
                    groupList.expandGroup(i);
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * To each section that has no entries and whose type is Favorite or Custom, ignoring case,
     * adds one MonitorGroupInfo built from the hint text and true. Non-empty sections and other
     * types are left unchanged. It changes the sections' own lists in place.
     */
    public void addHintMessages(){
        for(MonitorSection section : sections){
            if(section.getMonitorGroupInfos().isEmpty()) {

                if (section.getSectionType().equalsIgnoreCase("Favorite")) {
                String emptyMessage = StringHelper.getString(R.string.str_g1_favorite_hint_message);
                section.getMonitorGroupInfos().add(new MonitorGroupInfo(emptyMessage, true));
            }
                if (section.getSectionType().equalsIgnoreCase("Custom")) {
                String emptyMessage2 = StringHelper.getString(R.string.str_g1_custom_groups_hint_message);
                section.getMonitorGroupInfos().add(new MonitorGroupInfo(emptyMessage2, true));
            }
            }
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
        isInForeground=false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPerformanceInfo("DataMonitorDashboard");
        // Data is requested on every resume, so coming back from the group screens reloads the
        // dashboard.
        presenter.requestData();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true,
                128200);
        manageGroupsView.setText(getResources().getString(R.string.str_g5_manage_groups));
        manageGroupsView.setImage(9881);
        newGroupView.setText(getResources().getString(R.string.str_g1_new_group));
        newGroupView.setImage(8853);
        Analytics.getInstance().trackScreen("Data Monitor");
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

    /**
     * Copies params into the intent's extras and adds FLAG_ACTIVITY_SINGLE_TOP, so if the target
     * activity is already on top of the task it receives the intent instead of a new instance
     * being created.
     */
    @Override
    public void transitionTo(final Class type, Bundle params) {
        Intent intent = new Intent(this, type);
        intent.putExtras(params);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
