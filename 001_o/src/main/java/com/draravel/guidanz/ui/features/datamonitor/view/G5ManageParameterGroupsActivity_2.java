/*
 * Shows the data monitor's sections of parameter groups in an expandable list, lets the user start
 * a new group or open a dialog for a child row, and reacts to the results the presenter delivers.
 * onCreate finds and fills the views, then creates the presenter and requests data, and
 * onDataAvailable branches on the model type. A dashboard result fills the adapter and expands
 * every group. A status result reloads and may open the favorites ordering screen, and a group
 * status opens the edit or builder screen. monitorSections and customGroupList are shared by the
 * data callback, the adapter and the new-group click, and the builder adapter's static
 * checked-item set is cleared before the builder opens, on refreshView and on back.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroupStatus;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G5ManageParameterGroupsPresenter_2;
import com.draravel.guidanz.ui.features.specialfeatures.view.FeaturesListAdapter;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class G5ManageParameterGroupsActivity_2 extends GuidanzBaseActivity<IModelDataOM> implements IG5ManageParameterGroupsObserver_2 {
    private TextImageCustomView imgtxtvwNewGroup;
    private ExpandableListView expListForGroups;
    private ImageTextCustomView imgtxtvwMessageforG5B;
    private FeaturesListAdapter featuresListAdapter;
    /**
     * Sections currently shown; it is replaced by each dashboard result and read by addHint,
     * reload and the favorites count. It is created in the constructor so the adapter built in
     * setValue gets a non-null list before any data arrives.
     */
    private List<MonitorSection> monitorSections;
    G5ManageParameterGroupsPresenter_2 g5ManageParameterGroupsPresenter;
    /**
     * Names sent to the builder as the "customlist" extra; it stays empty until the first
     * dashboard result points it at the adapter's list.
     */
    ArrayList<String> customGroupList;

    public G5ManageParameterGroupsActivity_2() {
        super();
        monitorSections = new ArrayList<MonitorSection>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g5_manage_parameter_groups_2, null));
        setTitle(getResources().getString(R.string.str_g5_manage_groups), true, 128200);
        initialize();
        // init must run before setValue, setListener and checkForBundle, since they all use the
        // views it finds.
        init();
        setValue();
        setListener();
        checkForBundle(getIntent().getExtras());
        // The presenter is created only once the adapter and listeners exist, and requestData is
        // called last so a result cannot reach views that are not ready.
        g5ManageParameterGroupsPresenter = new G5ManageParameterGroupsPresenter_2(this);
        setPresenter(g5ManageParameterGroupsPresenter);
        setSwipeDown(false);
        g5ManageParameterGroupsPresenter.requestData();
    }

    public void init() {
        imgtxtvwMessageforG5B = (ImageTextCustomView) findViewById(R.id.imgtxtvwMessageforG5B);
        imgtxtvwNewGroup = (TextImageCustomView) findViewById(R.id.imgtxtvwNewGroup);
        expListForGroups = (ExpandableListView) findViewById(R.id.expListForManageGroups);
        customGroupList = new ArrayList<String>();
    }

    public void setValue() {
        imgtxtvwNewGroup.setText(getResources().getString(R.string.str_g5_new_group));
        // icon font glyph code
        imgtxtvwNewGroup.setImage(8853);
        // The adapter starts over the still-empty section list; onDataAvailable later swaps in
        // real sections through setSections.
        featuresListAdapter = new FeaturesListAdapter(this, monitorSections);
        featuresListAdapter.setViewType(Constant.ListAdapterViewTypes.ManageListView);
        expListForGroups.setAdapter(featuresListAdapter);
    }

    public void setListener() {
        imgtxtvwNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(G5ManageParameterGroupsActivity_2.this, G4CParameterGroupBuilderActivity_2.class);
                intent.putExtra("customlist", customGroupList);
                // The builder adapter's checked items are static, so they are cleared here to keep
                // selections from an earlier builder visit out of the new one.
                G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
                startActivity(intent);
            }
        });

        expListForGroups.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                if (v instanceof ImageTextCustomView) {
                    ImageTextCustomView imageTextCustomView = (ImageTextCustomView) v;
                    // The glyph is picked from the state before the click; returning false lets
                    // the list toggle as usual, so a group that was expanded gets the first glyph
                    // as it collapses.
                    if (parent.isGroupExpanded(groupPosition)) {
                        imageTextCustomView.setImage(9650);
                    } else {
                        imageTextCustomView.setImage(8595);
                    }
                }
                return false;
            }
        });

        expListForGroups.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Only child rows drawn as TextImageCustomView open the dialog, which gets the
                // adapter's whole section list plus both positions to find the item itself.
                if (v instanceof TextImageCustomView) {
                    G5CDialog_2 g5CDialog = new G5CDialog_2(G5ManageParameterGroupsActivity_2.this);
                    g5CDialog.setValue(featuresListAdapter.getSectionList(), groupPosition, childPosition);
                    g5CDialog.show();
                }
                return false;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can carry a StatusMessage, such as the one the display order screen sends
        // after a save; the banner is updated, data is fetched again and the list scrolls back to
        // the top.
        checkForBundle(intent.getExtras());
        g5ManageParameterGroupsPresenter.requestData();
        expListForGroups.smoothScrollToPositionFromTop(0, 0, 100);
    }

    public void checkForBundle(Bundle bundle) {
        // Without extras the banner is hidden.
        if (bundle == null) {
            imgtxtvwMessageforG5B.setVisibility(View.GONE);
            return;
        }
        // A missing key and an empty message both give "", so both hide the banner.
        String statusMessage = bundle.getString("StatusMessage", "");
        if (statusMessage != null && !statusMessage.isEmpty()) {
            imgtxtvwMessageforG5B.setImage(10004);
            imgtxtvwMessageforG5B.setText(statusMessage);
            imgtxtvwMessageforG5B.setVisibility(View.VISIBLE);
        } else {
            imgtxtvwMessageforG5B.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // The loading flag is cleared for every model type, not only the ones handled below.
        isDataLoading = false;

        if (model instanceof DataMonitorDashboard) {
            final DataMonitorDashboard dataModel = (DataMonitorDashboard) model;
            isDataLoading = false;
            // Views and the adapter are touched only inside runOnUiThread, which runs the block at
            // once when already on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    monitorSections = dataModel.getMonitorSections();
                    // addHint runs before setSections so empty favorite and custom sections
                    // already hold their hint row when the adapter draws them.
                    addHint();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dataModel.getEquipmentIdentifier(), dataModel.getDeviceName(), "");
                    featuresListAdapter.setSections(monitorSections);
                    featuresListAdapter.notifyDataSetChanged();
                    customGroupList.clear();
                    // customGroupList now refers to the adapter's list, so the next new-group
                    // click passes the current custom group names.
                    customGroupList = (ArrayList<String>) featuresListAdapter.getCustomGroupList();

                    // Every group is expanded after each load, so all sections open fully.
                    for (int i = 0; i < featuresListAdapter.getGroupCount(); i++) {
                        expListForGroups.expandGroup(i);
                    }
                }
            });
        }

        if(model instanceof StatusData) {
            final StatusData dataModel = (StatusData) model;
            // Only "Success", in any letter case, leads to the reload; any other status still
            // reaches the flag reset below.
            if (dataModel.getStatus().equalsIgnoreCase("Success")) {
                // Favorites are counted only when this status answers an add-to-favorites request.
                // Example: a favorite section whose entries have ids "12", "" and "7" counts 2, so
                // the favorites display order screen opens with an empty bundle.
                if (g5ManageParameterGroupsPresenter.isAddToFavCalled()) {
                    for (MonitorSection monitorSection : monitorSections) {
                        if (monitorSection.getSectionType().equalsIgnoreCase("Favorite")) {
                            int favoritesCount = 0;
                            for (MonitorGroupInfo monitorGroupInfo : monitorSection.getMonitorGroupInfos()) {
                                if (!monitorGroupInfo.getId().isEmpty()) {
                                    favoritesCount++;
                                }
                            }
                            if (favoritesCount >= 2) {
                                Bundle bundle = new Bundle();
                                transitionTo(G7FavoritesDisplayOrderActivity_2.class, bundle);
                            }
                        }
                    }
                }

                // reload fetches fresh data so the list reflects the change, and the banner shows
                // the server's message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reload();
                        imgtxtvwMessageforG5B.setVisibility(View.VISIBLE);
                        imgtxtvwMessageforG5B.setText(dataModel.getStatusMessage());
                    }
                });
            }
            // The flag is reset whatever the status, so a later status is not treated as an
            // add-to-favorites answer.
            g5ManageParameterGroupsPresenter.setAddToFavCalled(false);
        }
        if(model instanceof DataMonitorGroupStatus) {
            final DataMonitorGroupStatus dataModel = (DataMonitorGroupStatus) model;
            // On "Success" the banner shows, the list reloads and the edit screen opens for the
            // group. On "Failed" the builder opens with the same id and name. Any other status
            // does nothing.
            if (dataModel.getStatus().equalsIgnoreCase("Success")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgtxtvwMessageforG5B.setVisibility(View.VISIBLE);
                        imgtxtvwMessageforG5B.setText(dataModel.getStatusMessage());
                        reload();
                        Bundle bundle = new Bundle();
                        // Concatenating with "" turns the id into the string the next screen reads
                        // as "GroupId".
                        bundle.putString("GroupId", "" + dataModel.getId());
                        bundle.putString("GroupName", dataModel.getGroupName());

                        transitionTo(G4BEditParameterGroupActivity_2.class, bundle);
                    }
                });
            } else if (dataModel.getStatus().equalsIgnoreCase("Failed")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("GroupId", "" + dataModel.getId());
                        bundle.putString("GroupName", dataModel.getGroupName());

                        transitionTo(G4CParameterGroupBuilderActivity_2.class, bundle);
                    }
                });
            }
        }
        }

        /**
         * For each section with no group infos, appends one hint entry if its type is "Favorite"
         * or "Custom", compared in any letter case; other empty sections stay empty. The lists are
         * changed in place, and since only empty sections get a hint, a second call on the same
         * data adds nothing.
         */
        public void addHint(){

            for (MonitorSection monitorSection : monitorSections) {
                if (monitorSection.getMonitorGroupInfos().isEmpty()) {
                    if (monitorSection.getSectionType().equalsIgnoreCase("Favorite")) {
                        String hint = StringProvider.getString(R.string.str_g1_favorite_hint_message);
                        monitorSection.getMonitorGroupInfos().add(new MonitorGroupInfo(hint, true));
                    }
                    if (monitorSection.getSectionType().equalsIgnoreCase("Custom")) {
                        String hint = StringProvider.getString(R.string.str_g1_custom_groups_hint_message);
                        monitorSection.getMonitorGroupInfos().add(new MonitorGroupInfo(hint, true));
                    }
                }
            }
        }

        @Override
        protected void onStop () {
            super.onStop();
            // Every stop sends the page notification with this activity's class.
            sendPageLodingNotification(getClass());
        }

        @Override
        protected void onResume () {
            super.onResume();
            // Each time the screen comes back, the menu items, title and new-group label are
            // applied again.
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItemsForMLS(true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
            setTitle(getResources().getString(R.string.str_g5_manage_groups), true, 128200);
            imgtxtvwNewGroup.setText(getResources().getString(R.string.str_g5_new_group));
            imgtxtvwNewGroup.setImage(8853);
        }

        /**
         * Pushes the current sections to the adapter, scrolls to the top and requests fresh data;
         * the resulting dashboard then replaces the sections in onDataAvailable.
         */
        public void reload () {
            featuresListAdapter.setSections(monitorSections);
            featuresListAdapter.notifyDataSetChanged();
            expListForGroups.smoothScrollToPositionFromTop(0, 0, 100);
            g5ManageParameterGroupsPresenter.requestData();
        }

        @Override
        public void transitionTo (Class c, Bundle bundle){
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        protected boolean hasBackButton () {
            return true;
        }

        @Override
        protected boolean hasOptionsMenu () {
            return true;
        }

        @Override
        protected boolean hasChyron () {
            return false;
        }

        @Override
        protected void configureChyronTabs () {

        }

        @Override
        public void refreshView() {
            // A view refresh clears the builder adapter's static checked items.
            G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
        }

        @Override
        public void onBackPressed(){
            super.onBackPressed();
            // Leaving by back also clears the builder selections, after the default back handling.
            G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
        }
    }
