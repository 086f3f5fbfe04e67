/*
 * Shows the monitor sections of a device in an expandable list and lets the user open, edit or
 * create parameter groups. onCreate binds the views, builds the adapter and listeners, shows any
 * status message passed in the launching intent, then asks ManageGroupsPresenter for data. Results
 * come back through onDataAvailable, which switches on the model type: a dashboard replaces the
 * sections, while status results show a message, refresh the list and may move to another screen.
 * The section list, customList and the static GroupSelection.selectedItems are shared across these
 * paths, and the selection is cleared before editing, on back and on refreshView.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroupStatus;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ManageGroupsActivity extends BaseActivity<ModelObject> implements PresenterView {

    /**
     * Built over monitorSections; each dashboard load hands it the new list through setSections.
     */
    private MonitorGroupsAdapter adapter;
    ManageGroupsPresenter presenter;
    /**
     * Stays empty until the first dashboard load fills it from the adapter, and is passed to
     * GroupEditorActivity as the "customlist" extra.
     */
    ArrayList<String> customList;
    private ExpandableListView listView;
    private IconTextView statusView;
    private IconTextItem newGroupButton;
    /**
     * Starts empty so the adapter can be built before any data arrives, then is replaced by the
     * dashboard's sections.
     */
    private List<MonitorSection> monitorSections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_g5_manage_parameter_groups_2, null);
        setView(rootView);
        // icon glyph code point shown in the title
        setTitle(getResources().getString(R.string.str_g5_manage_groups), true, 128200);
        // bindViews must run before setupAdapter, setupListeners and showStatus, because all three
        // use the views it looks up.
        initialize();
        bindViews();
        setupAdapter();
        setupListeners();
        // Extras are null when the screen is started without any, and showStatus then hides the
        // status row.
        Bundle bundle = getIntent().getExtras();
        showStatus(bundle);

        // Created after the views exist, because requestData answers through onDataAvailable,
        // which updates them.
        presenter = new ManageGroupsPresenter(this);
        setPresenter(presenter);
        setSwipeDown(false);
        presenter.requestData();

    }

    public void bindViews() {
        statusView = findViewById(R.id.imgtxtvwMessageforG5B);
        newGroupButton = findViewById(R.id.imgtxtvwNewGroup);
        listView = findViewById(R.id.expListForManageGroups);
        // A fresh list is made here, and it is swapped for the adapter's list on each load.
        customList = new ArrayList<>();
    }


    public void setupAdapter() {
        newGroupButton.setText(getResources().getString(R.string.str_g5_new_group));
        // image arguments are glyph code points
        newGroupButton.setImage(8853);
        // The adapter starts on the still-empty monitorSections list.
        adapter = new MonitorGroupsAdapter(this, monitorSections);
        adapter.setViewType(Constant.ListAdapterViewTypes.ManageListView);
        listView.setAdapter(adapter);
    }

    public void setupListeners() {
        newGroupButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(ManageGroupsActivity.this, GroupEditorActivity.class);
                myIntent.putExtra("customlist", customList);
                // The shared selection is emptied first so the editor opens with nothing
                // preselected.
                GroupSelection.selectedItems.clear();
                ManageGroupsActivity.this.startActivity(myIntent);
            }
        });


        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Only IconTextView headers get a glyph; one is set when the group is currently
                // expanded and about to collapse, the other when it is about to expand.
                if ((v) instanceof IconTextView) {
                    IconTextView view = (IconTextView) v;
                    if (parent.isGroupExpanded(groupPosition)) {
                        view.setImage(9650);
                    } else {
                        view.setImage(8595);
                    }
                }

                // Returning false leaves the expand or collapse to ExpandableListView's default
                // handling.
                return false;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only IconTextItem rows open the options dialog, which gets the adapter's
                // sections plus both positions to find the chosen group.
                if (v instanceof IconTextItem) {
                    GroupOptionsDialog dialog = new GroupOptionsDialog<>(ManageGroupsActivity.this);
                    dialog.setValue(adapter.getSections(), groupPosition, childPosition);
                    dialog.display();
                }
                // The click is not consumed, so default child-click handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle=intent.getExtras();
        // A reused instance shows the new intent's message, reloads, and scrolls to the top over
        // 100 ms.
        showStatus(bundle);

        presenter.requestData();
        listView.smoothScrollToPositionFromTop(0, 0, 100);

    }

    public void showStatus(Bundle bundle)
    {
        // A null bundle, or one whose "StatusMessage" is missing or empty, hides the status row;
        // only a non-empty message shows it with its glyph.
        if (bundle == null) {
            statusView.setVisibility(View.GONE);

        } else {

            String statusMessage = bundle.getString("StatusMessage", "");
            if (statusMessage != null && !statusMessage.isEmpty()) {
                statusView.setImage(10004);
                statusView.setText(statusMessage);
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void onDataAvailable(final ModelObject modelObject) {
        super.onDataAvailable(modelObject);
        // Loading is marked finished for every model type, not only dashboards.
        isDataLoading = false;

        if (modelObject instanceof DataMonitorDashboard) {

            final DataMonitorDashboard dashboard = (DataMonitorDashboard) modelObject;
            isDataLoading = false;
            // View and adapter changes are posted with runOnUiThread so they run on the main
            // thread, which Android requires for view updates.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    monitorSections = dashboard.getMonitorSections();
                    // Hints are added before the adapter sees the list, so empty Favorite and
                    // Custom sections show one hint row.
                    addPlaceholderGroups();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dashboard.getEquipmentIdentifier(), dashboard.getDeviceName(), "");
                    adapter.setSections(monitorSections);
                    adapter.notifyDataSetChanged();
                    // The old list is emptied and the reference is replaced; the raw cast only
                    // works if getCustomList returns an ArrayList.
                    customList.clear();
                    customList = (ArrayList) adapter.getCustomList();
                    // Every group is expanded so all sections start open.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        listView.expandGroup(i);
                    }
                }
            });

        }

        if(modelObject instanceof  StatusData)
        {
            final StatusData statusData=(StatusData) modelObject;

            if(statusData.getStatus().equalsIgnoreCase("Success"))
            {
                // After a favorite update, a Favorite section with at least two entries whose id
                // is not empty opens FavoritesActivity. For example, ids "a", "b" and "" give a
                // count of 2 and navigate, while a single id stays here. This runs on the calling
                // thread, before the UI update below is posted.
                if(presenter.isFavoriteUpdate())
                {
                    for(MonitorSection monitorSection:monitorSections)
                    {
                        if(monitorSection.getSectionType().equalsIgnoreCase("Favorite"))
                        {
                            int count=0;
                            List<MonitorGroupInfo> infos=monitorSection.getMonitorGroupInfos();
                            for(MonitorGroupInfo info:infos)
                            {
                                if(!info.getId().isEmpty())
                                {
                                    count++;
                                }
                            }

                            if(count>=2)
                            {
                                transitionTo(FavoritesActivity.class,new Bundle());
                            }
                        }
                    }
                }

                // refreshAdapter also calls requestData again, so a fresh dashboard follows the
                // message.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapter();
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setImage(10004);
                        statusView.setText(statusData.getStatusMessage());
                    }
                });
            }

            // The favorite flag is reset after every StatusData, whether or not it succeeded.
            presenter.setFavoriteUpdate(false);

        }

        if(modelObject instanceof DataMonitorGroupStatus)
        {
            final DataMonitorGroupStatus groupStatus=(DataMonitorGroupStatus)modelObject;

            // On "Success" the message is shown, the list refreshed and the group detail opened;
            // on "Failed" the group editor is opened with the same id and name; any other status
            // does nothing.
            if(groupStatus.getStatus().equalsIgnoreCase("Success"))
            {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setImage(10004);
                        statusView.setText(groupStatus.getStatusMessage());
                        refreshAdapter();
                        Bundle bundle=new Bundle();
                        // Concatenating with "" turns the id into text whatever its type.
                        bundle.putString("GroupId",groupStatus.getId()+"");
                        bundle.putString("GroupName",groupStatus.getGroupName());
                        transitionTo(GroupDetailActivity.class,bundle);
                    }
                });

            }
            else if(groupStatus.getStatus().equalsIgnoreCase("Failed"))
            {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle=new Bundle();
                        bundle.putString("GroupId",groupStatus.getId()+"");
                        bundle.putString("GroupName",groupStatus.getGroupName());
                        transitionTo(GroupEditorActivity.class,bundle);
                    }
                });
            }
        }
    }

    /**
     * Gives each empty section of type Favorite or Custom one hint entry, added in place. Other
     * section types stay empty, and a section that already has an entry is skipped, so repeated
     * calls do not stack hints.
     */
    public void addPlaceholderGroups() {

        for (MonitorSection section : monitorSections) {
            if (section.getMonitorGroupInfos().isEmpty()) {

                if(section.getSectionType().equalsIgnoreCase("Favorite"))
                {
                    String hint = ResourceHelper.getString(R.string.str_g1_favorite_hint_message);
                    MonitorGroupInfo info = new MonitorGroupInfo(hint, true);
                    section.getMonitorGroupInfos().add(info);
                }

                if(section.getSectionType().equalsIgnoreCase("Custom"))
                {
                    String hint = ResourceHelper.getString(R.string.str_g1_custom_groups_hint_message);
                    MonitorGroupInfo info = new MonitorGroupInfo(hint, true);
                    section.getMonitorGroupInfos().add(info);
                }
            }


        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        sendPageLodingNotification(ManageGroupsActivity.this.getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Menu items are set on every resume, and the title and button are reapplied here as in
        // onCreate.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        setTitle(getResources().getString(R.string.str_g5_manage_groups), true, 128200);
        newGroupButton.setText(getResources().getString(R.string.str_g5_new_group));
        newGroupButton.setImage(8853);
    }

    /**
     * Rebinds the current sections and scrolls to the top, then asks for fresh data, which
     * replaces the sections again through onDataAvailable.
     */
    public void refreshAdapter()
    {
        adapter.setSections(monitorSections);
        adapter.notifyDataSetChanged();
        listView.smoothScrollToPositionFromTop(0, 0, 100);

        presenter.requestData();
    }

    @Override
    public void transitionTo(Class kclass, Bundle bundle) {
        Intent myIntent = new Intent(ManageGroupsActivity.this, kclass);
        // The given bundle becomes the new screen's extras.
        myIntent.putExtras(bundle);
        startActivity(myIntent);
    }

    @Override
    public void refreshView() {

        // The presenter's refresh only clears the shared selection here.
        GroupSelection.selectedItems.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The selection is cleared after the default back handling has run.
        GroupSelection.selectedItems.clear();
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * Left empty because hasChyron returns false.
     */
    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
