/*
 * Shows the data-monitoring dashboard as an expandable list of sections of monitor groups, with
 * buttons to manage groups or build a new one. onCreate inflates the layout, then init finds the
 * views, setValue binds an adapter to the still-empty section list and setListener wires the
 * clicks; the presenter is created last. Data is requested in onResume, so the list reloads each
 * time the screen comes back. onDataAvailable swaps the new sections into the adapter, adds hint
 * rows to empty Favorite or Custom sections and expands every group. It also keeps the adapter's
 * custom group names, which the New Group button passes on.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G1DataMonitoringDashboardPresenter_2;
import com.draravel.guidanz.ui.features.specialfeatures.view.FeaturesListAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 *G1DataMonitoringDashboardActivity_2 Activity view, this view Display lists of group & Time Group in Data Monitoring Module
 */
public class G1DataMonitoringDashboardActivity_2 extends GuidanzBaseActivity<DataMonitorDashboard> implements IG1DataMonitoringDashboardObserver_2{
    private ImageTextCustomView imgtxtvwManageGroup;
    private ImageTextCustomView imgtxtvwNewGroup;
    private ExpandableListView expListForGroups;
    private FeaturesListAdapter featuresListAdapter;
    G1DataMonitoringDashboardPresenter_2 g1DataMonitoringDashboardPresenter;
    /**
     * Static, so it is shared by every instance; this class only resets it to false in onStop.
     */
    public static boolean isLoadedFromC3 = false;
    /**
     * Starts empty so the adapter has a list before the first delivery; each delivery replaces it.
     */
    List<MonitorSection> monitorSections = new ArrayList<>();
    /**
     * Names sent as the "customlist" extra to the group builder; empty until the first delivery.
     */
    ArrayList<String> customGroupList;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g1_data_monitoring_dashboard_2, null));
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        initialize();
        // init must run first, because setValue and setListener use the views it finds.
        init();
        setValue();
        setListener();

        // Built after the listeners; the first requestData call comes from onResume, which runs
        // after onCreate, so the presenter is ready by then.
        g1DataMonitoringDashboardPresenter = new G1DataMonitoringDashboardPresenter_2(this);
        setPresenter(g1DataMonitoringDashboardPresenter);
        showModuleSelector(true);
        setSwipeDown(false);
    }
    /**
     * To init the values
     */
    public void init() {
        imgtxtvwManageGroup = (ImageTextCustomView) findViewById(R.id.imgtxtvwManageGroup);
        imgtxtvwNewGroup = (ImageTextCustomView) findViewById(R.id.imgtxtvwNewGroup);
        expListForGroups = (ExpandableListView) findViewById(R.id.expListForGroups);
        customGroupList=new ArrayList<>();
    }

    /**
     * To Set the values
     */
    public void setValue() {
        imgtxtvwManageGroup.setText(getResources().getString(R.string.str_g5_manage_groups));
        imgtxtvwManageGroup.setImage(9881);
        imgtxtvwNewGroup.setText(getResources().getString(R.string.str_g1_new_group));
        imgtxtvwNewGroup.setImage(8853);
        // The adapter starts on the empty section list; onDataAvailable later hands it real
        // sections through setSections.
        featuresListAdapter = new FeaturesListAdapter(this, monitorSections);
        featuresListAdapter.setViewType(Constant.ListAdapterViewTypes.PlainListView);
        expListForGroups.setAdapter(featuresListAdapter);

    }

    /**
     * To Set the Listener
     */
    public void setListener() {
        imgtxtvwManageGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens group management without extras, through the single-argument transitionTo.
                transitionTo(G5ManageParameterGroupsActivity_2.class);
            }
        });
        imgtxtvwNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(G1DataMonitoringDashboardActivity_2.this, G4CParameterGroupBuilderActivity_2.class);
                // An ArrayList is Serializable, so the names travel as one extra; before any data
                // has loaded the list is empty.
                intent.putExtra("customlist",customGroupList);
                startActivity(intent);
            }
        });

        // ListView Group expand and collapse listener callback method
        expListForGroups.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View groupView, int groupPosition, long id) {


                // Only ImageTextCustomView group rows get an icon change; other views are ignored.
                if (groupView instanceof ImageTextCustomView) {
                    ImageTextCustomView groupImageView = (ImageTextCustomView) groupView;
                    // The listener runs before the default toggle, so the icon is chosen from the
                    // state the group is leaving: an expanded group is about to collapse and gets
                    // 9650, a collapsed one gets 8595.
                    if (parent.isGroupExpanded(groupPosition)) {
                        groupImageView.setImage(9650);
                    } else {
                        groupImageView.setImage(8595);
                    }
                }
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;

            }
        });
        // ListView Group click listener callback method
        expListForGroups.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                Bundle bundle = new Bundle();
                // The child is cast to MonitorGroupInfo and its id string parsed to an int, which
                // travels under the "GroupId" key.
                int groupId = InsiteUtil.parseInt(((MonitorGroupInfo) featuresListAdapter.getChild(
                        groupPosition, childPosition)).getId());
                bundle.putInt("GroupId", groupId);
                transitionTo(G2DataMonitorDisplayActivity_2.class, bundle);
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
     * Called when the dashboard data is available; shows the monitor sections and groups.
     * @param dataMonitorDashboard Contains  list of Monitor Group & information
     */
    @Override
    public void onDataAvailable(final DataMonitorDashboard dataMonitorDashboard) {

        super.onDataAvailable(dataMonitorDashboard);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is replaced with the delivered sections, and addHint then changes
                // those sections in place before the adapter sees them.
                monitorSections = dataMonitorDashboard.getMonitorSections();
                addHint();
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,dataMonitorDashboard.getEquipmentIdentifier(),dataMonitorDashboard.getDeviceName(),"");
                // setSections must run before getGroupCount below, so the expand loop counts the
                // new sections.
                featuresListAdapter.setSections(monitorSections);
                featuresListAdapter.notifyDataSetChanged();
                getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                //To set the refresh switch to off after the data is obtained..
                SwipeRefreshLayout layout = mSwipeRefreshLayout;
                layout.setRefreshing(false);
                // The old names are cleared and the field then refers to the adapter's list, so
                // New Group passes the names from this load; the cast requires the adapter to
                // return an ArrayList.
                customGroupList.clear();
                customGroupList= (ArrayList<String>) featuresListAdapter.getCustomGroupList() ;
                // Every section is expanded on each load, so all groups show without a tap; for
                // three sections, groups 0, 1 and 2 are expanded.
                for(int i = 0; i < featuresListAdapter.getGroupCount(); i++) {
                    expListForGroups.expandGroup(i);
                    }
                // Ends the timing begun by setPerformanceInfo in onResume.
                setPerformanceEndTime();

            }
        });
    }

    /**
     * This method is to add custom hint msg in both Favourite & custom related to no item
     */
    public void addHint(){
        // For each section with no group entries, a Favorite or Custom section (matched ignoring
        // case) gets one hint entry flagged true; for example an empty "favorite" section then
        // holds one row. Empty sections of other types stay empty. The section's list must accept
        // additions, and its type must not be null.
        for (MonitorSection section:monitorSections){
            if(section.getMonitorGroupInfos().isEmpty()){
                if(section.getSectionType().equalsIgnoreCase("Favorite"))
                {
                    String msg=StringProvider.getString(R.string.str_g1_favorite_hint_message);
                    section.getMonitorGroupInfos().add(new MonitorGroupInfo(msg,true));
                }
                if(section.getSectionType().equalsIgnoreCase("Custom"))
                {
                    //TO display hint msg for custom ,if that item is empty
                    String msg=StringProvider.getString(R.string.str_g1_custom_groups_hint_message);
                    section.getMonitorGroupInfos().add(new MonitorGroupInfo(msg,true));
                }

            }

        }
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
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
        // Resets the shared flag whenever this screen stops.
        isLoadedFromC3 = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPerformanceInfo("DataMonitorDashboard");
        // Requesting on every resume means that coming back from group management or the group
        // builder shows the current groups.
        g1DataMonitoringDashboardPresenter.requestData();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // The title and both button labels and icons are set again on each resume, in the same way
        // as onCreate and setValue.
        setTitle(getResources().getString(R.string.str_g1_data_monitoring), true, 128200);
        imgtxtvwManageGroup.setText(getResources().getString(R.string.str_g5_manage_groups));
        imgtxtvwManageGroup.setImage(9881);
        imgtxtvwNewGroup.setText(getResources().getString(R.string.str_g1_new_group));
        imgtxtvwNewGroup.setImage(8853);
    }
    @Override
    public void transitionTo(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void refreshView() {
    }
}
