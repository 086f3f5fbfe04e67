/*
 * Shows assessment history in one of two forms: grouped by equipment (VIN) with expandable
 * children, or as a flat list of assessments. onStart reads the saved sort order into the shared
 * static AssessmentConstants.SET_SORT_ORDER and asks the presenter for data. The model type that
 * comes back to onDataAvailable, AssessmentHistory or AssessmentList, decides which list is built
 * and shown. Adapter checkbox callbacks set selected flags, and the delete button turns those
 * selections into readyToDelete flags. deleteEquipment or deleteAssessment then sends the flagged
 * items to the presenter. Whether SET_SORT_ORDER contains "Assessment" decides which of the two
 * lists the delete, commit and dismiss paths use.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.model.Assessment;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentHistory;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentList;
import com.draravel.guidanz.ui.features.assessment.model.VIN;
import com.draravel.guidanz.ui.features.assessment.presenter.D16AssessmentHistoryListPresenter;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * History screen with two modes chosen by AssessmentConstants.SET_SORT_ORDER. Equipment orders
 * show VIN groups in an ExpandableListView, and assessment orders show a flat RecyclerView.
 * Deleting is a two-step process: mark items, then commit them in onStop, or at once when a
 * grouped-list item's delete icon removes it from the shown list.
 */
public class D16AssessmentHistoryListActivity extends GuidanzBaseActivity<IModelDataOM> implements ID16AssessmentHistoryListObserver {
    private LinearLayout layoutZeroAssessments;
    private ExpandableListView expandableListView;
    /**
     * Grouped data for equipment orders. Each AssessmentHistory model replaces it entirely, and
     * group and child positions from adapter callbacks index straight into it.
     */
    private List<VIN> vinList = new ArrayList<>();
    /**
     * Flat data for assessment orders. Each AssessmentList model replaces it, and item positions
     * from the RecyclerView adapter index into it.
     */
    private List<Assessment> assessmentList = new ArrayList<>();
    /**
     * Stays null until a non-empty AssessmentHistory arrives, because only assessmentHistoryData
     * builds it. Every equipment-mode handler that notifies it depends on that having happened.
     */
    private D16AssessmentHistoryAdapter adapter;
    /**
     * Stays null until a non-empty AssessmentList arrives, so the flat-list handlers need that
     * data to have been shown first.
     */
    private D16AssessmentHistoryListAdapter d16AssessmentHistoryListAdapter;
    private RecyclerView rvAssessmentList;
    private D16AssessmentHistoryListPresenter d16AssessmentHistoryListPresenter;
    private Context context;
    private D16SortOrderDialog sortOrderDialog;
    private TextView txtvwSortOrder;
    /**
     * Set to this activity in setUpView and handed to both adapters and to the option dialogs, so
     * all of their callbacks come back to the listener methods below.
     */
    private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;
    private RelativeLayout layoutDeleteBtn;
    /**
     * Shown whenever either list has items and hidden together with the delete button when the
     * data is empty.
     */
    private LinearLayout linearLayout;
    private boolean isD17Class = false;

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView receives the inflated layout before any findViewById call in setUpView, because
        // those lookups need the content view in place.
        View contentView = getLayoutInflater().inflate(R.layout.activity_d16_assessment_history_list, null);
        setView(contentView);
        // Must be assigned before setUpView, which reads context.getApplicationContext() while
        // setting up the footer.
        context = this;
        initialize();
        setTitle(getResources().getString(R.string.str_d16_assessment_history_title), false, 0);
        setUpView();
    }

    @Override
    protected void configureChyronTabs() {
        // Of the four tabs configured here, only the share tab is passed true.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Menu items are configured again on every resume. Dashboard and connection are tied to
        // the Connected condition, and the other four are passed true, true.
        super.onResume();
        configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuConnection, MenuManager.MenuConditionType.Connected.getInt());
    }
    @Override
    protected String getLocationShareLabel() {
        return this.getResources().getString(R.string.str_share_your_location);
    }

    @Override
    public void onDataAvailable(IModelDataOM model) {
        // Each branch stores the new list in a field first and then changes views inside
        // runOnUiThread, because view changes must run on the UI thread.
        super.onDataAvailable(model);
        // Equipment-grouped data. A non-empty list shows the expandable list and rebuilds its
        // adapter. An empty list shows the zero-assessments layout and also hides the delete
        // button, so a stale selection bar cannot remain.
        if(model instanceof AssessmentHistory){
            vinList = ((AssessmentHistory) model).getVINs();
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(vinList.size() != 0) {
                        layoutZeroAssessments.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.VISIBLE);
                        rvAssessmentList.setVisibility(View.GONE);
                        assessmentHistoryData();
                    }else {
                        layoutZeroAssessments.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                        rvAssessmentList.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        layoutDeleteBtn.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Flat data. It follows the same visibility rules, but shows the RecyclerView in place of
        // the expandable list.
        if(model instanceof AssessmentList){
            assessmentList = ((AssessmentList) model).getAssessmentList();
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (assessmentList.size() != 0) {
                        layoutZeroAssessments.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                        rvAssessmentList.setVisibility(View.VISIBLE);
                        assessmentHistoryListDataPopulate(assessmentList);
                    } else {
                        layoutZeroAssessments.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                        rvAssessmentList.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        layoutDeleteBtn.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Two presenters are built on purpose. The no-argument one only reads the saved sort-order
     * setting. The second is bound to this observer and to the resolved order, and it is the one
     * that requests data and receives deletes.
     */
    public void setUpViewEquipment(){
        d16AssessmentHistoryListPresenter = new D16AssessmentHistoryListPresenter();
        GetUserSetting setting = (GetUserSetting) d16AssessmentHistoryListPresenter.getSortOrderSetting();
        // If no saved setting comes back, the static order and the label keep whatever values they
        // already had.
        if (setting != null) {
            AssessmentConstants.SET_SORT_ORDER = setting.getSettingValue();
            txtvwSortOrder.setText(getSortOrderName(AssessmentConstants.SET_SORT_ORDER));
        }
        d16AssessmentHistoryListPresenter = new D16AssessmentHistoryListPresenter(this, AssessmentConstants.SET_SORT_ORDER);
        d16AssessmentHistoryListPresenter.requestData();
    }

    public void setUpViewAssessment() {
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size, so it can skip relayout of the parent.
        rvAssessmentList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvAssessmentList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Only flags items; nothing is sent to the presenter here. Example: a VIN that is not
     * selected, with three children of which two are selected, ends with those two children
     * flagged and the VIN unflagged. deleteEquipment commits the flags later.
     */
    public void equipmentDelete(){
        for (int i = 0; i < vinList.size(); i++) {
            if (vinList.get(i).isSelected()) {
                vinList.get(i).setReadyToDelete(true);
            }
            for (int j = 0; j < vinList.get(i).getAssessments().size(); j++) {
                if (vinList.get(i).getAssessments().get(j).isSelected()) {
                    vinList.get(i).getAssessments().get(j).setReadyToDelete(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flat-mode counterpart of equipmentDelete. Selected items are flagged readyToDelete, and
     * deleteAssessment sends them later.
     */
    public void assessmentDelete(){
        for (int j = 0; j < assessmentList.size(); j++) {
            if (assessmentList.get(j).isSelected()) {
                assessmentList.get(j).setReadyToDelete(true);
            }
        }
        d16AssessmentHistoryListAdapter.notifyDataSetChanged();
    }
    /**
     * Runs once from onCreate. The footer is therefore added to the expandable list before
     * onDataAvailable ever sets its adapter.
     */
    private void setUpView() {
        layoutDeleteBtn = (RelativeLayout)findViewById(R.id.layoutDeleteBtn);
        txtvwSortOrder = (TextView)findViewById(R.id.txtvwSortOrder);
        rvAssessmentList = (RecyclerView)findViewById(R.id.rvAssessmentList);
        layoutZeroAssessments = (LinearLayout)findViewById(R.id.layoutZeroAssessments);
        linearLayout = (LinearLayout)findViewById(R.id.linearLayout);
        id16AssessmentHistoryListObserver = this;
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListAssessmentHistory);
        View view1 = getLayoutInflater().inflate(R.layout.layout_footer, expandableListView,false);
        // The footer's ViewGroup is passed to a helper that works over all of its TextViews before
        // it is attached.
        InsiteUtil.setAllTextView(context.getApplicationContext(),(ViewGroup) view1);
        expandableListView.addFooterView(view1);
        layoutDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAssessmentEquipmentData();
            }
        });

        txtvwSortOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the label that is currently shown, taken from the TextView.
                sortOrderDialog(D16AssessmentHistoryListActivity.this, txtvwSortOrder.getText().toString());
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the data is requested again after returning from another screen.
        // By that time onStop has already sent any flagged deletes.
        super.onStart();
        setUpViewEquipment();
        setUpViewAssessment();
    }

    /**
     * Maps the four stored sort keys to display strings. Any other key returns an empty string. A
     * null argument throws NullPointerException from the string switch.
     */
    public String getSortOrderName(String sortOrder) {
        String sortOrderName = "";
        switch (sortOrder) {
            case "EquipmentA_Z":
                sortOrderName = getString(R.string.str_d16_equip_AZ);
                break;
            case "EquipmentByDate":
                sortOrderName = getString(R.string.str_d16_equip_by_date);
                break;
            case "NewestAssessment":
                sortOrderName = getString(R.string.str_d16_new_assessments);
                break;
            case "OldestAssessment":
                sortOrderName = getString(R.string.str_d16_oldest_assessment);
                break;
            default:
        }
        return sortOrderName;
    }

    /**
     * A new dialog is created on each call and receives this activity's context and the current
     * label text.
     */
    void sortOrderDialog(Context context, String text) {
        D16SortOrderDialog sortOrderDialog = new D16SortOrderDialog();
        sortOrderDialog.d16SortOrderDialogData(context, text);
        sortOrderDialog.show(getSupportFragmentManager(), "D16SortDailog");
    }

    /**
     * The group position goes to the dialog along with the observer, so its callbacks can identify
     * which equipment group they concern.
     */
    public void equipmentOptionDialog(String equipmentName, String equipmentDate, int pos) {
        D16bEquipmentOptionDialog equipmentOptionDialog = new D16bEquipmentOptionDialog();
        equipmentOptionDialog.setEquipmentOptionData(this, id16AssessmentHistoryListObserver, equipmentName, equipmentDate, pos);
        equipmentOptionDialog.show(getSupportFragmentManager(), "D16bEquipmentOptions");
    }

    /**
     * Equipment-mode variant: both the group and child positions are passed so the dialog can
     * refer back to the exact child.
     */
    public void equipmentAssessmentOptionDialog(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver, String equipmentName, String assessmentName, String creationDate, boolean canCreateJob, String note, int parentPos, int childPos, String type) {
        D16cAssessmentOptionDialog equipmentAssessmentOptionDialog = new D16cAssessmentOptionDialog();
        equipmentAssessmentOptionDialog.setEquipmentAssessmentOptionData(id16AssessmentHistoryListObserver, equipmentName, assessmentName, creationDate, canCreateJob, note, parentPos, childPos, type);
        equipmentAssessmentOptionDialog.show(getSupportFragmentManager(), "D16cAssessmentOptions");
    }

    /**
     * Flat-mode variant: only the single list position is passed.
     */
    public void assessmentOptionDialog(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver, String equipmentName, String assessmentName, String creationDate, boolean canCreateJob, String note, int pos, String type) {
        D16cAssessmentOptionDialog assessmentOptionDialog = new D16cAssessmentOptionDialog();
        assessmentOptionDialog.setAssessmentOptionData(id16AssessmentHistoryListObserver, equipmentName, assessmentName, creationDate, canCreateJob, note, pos, type);
        assessmentOptionDialog.show(getSupportFragmentManager(), "D16cAssessmentOptions");
    }

    /**
     * A new adapter is built over the current vinList every time grouped data arrives, rather than
     * an existing one being updated.
     */
    public void assessmentHistoryData() {
        adapter = new D16AssessmentHistoryAdapter(id16AssessmentHistoryListObserver, this, vinList);
        expandableListView.setAdapter(adapter);
    }

    /**
     * level is a group position in the expandable list.
     */
    public void seeEquipmentList(int level) {
        expandableListView.expandGroup(level);
    }

    /**
     * The adapter is rebuilt around the list it is given, and notifyDataSetChanged is called after
     * setAdapter.
     */
    public void assessmentHistoryListDataPopulate(List<Assessment> assessments) {
        d16AssessmentHistoryListAdapter = new D16AssessmentHistoryListAdapter(assessments, id16AssessmentHistoryListObserver);
        rvAssessmentList.setAdapter(d16AssessmentHistoryListAdapter);
        d16AssessmentHistoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the delete button and shows the tab bar again, then flags the selections in the active
     * mode's list. Only "NewestAssessment" and "OldestAssessment" contain "Assessment", so the two
     * equipment keys go to equipmentDelete.
     */
    public void deleteAssessmentEquipmentData() {
        layoutDeleteBtn.setVisibility(View.GONE);
        if (getChyronManager() != null) {
            getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
        }
        if (AssessmentConstants.SET_SORT_ORDER.contains("Assessment")) {
            assessmentDelete();
        } else {
            equipmentDelete();
        }
    }

    /**
     * The group flag is set, and the adapter spreads the same state to that group's children.
     */
    public void groupCheckBox(int pos, boolean isChecked) {
        vinList.get(pos).setSelected(isChecked);
        adapter.changChildStates(pos, isChecked);
        // Checking always shows the delete button. Unchecking hides it only when isCheckedContain
        // finds no other item that is selected but not yet flagged.
        if (isChecked == true) {
            vinList.get(pos).setSelected(isChecked);
            layoutDeleteBtn.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.GONE);
            }
        } else {
            vinList.get(pos).setSelected(false);
            if (isCheckedContain()) {
                layoutDeleteBtn.setVisibility(View.VISIBLE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.GONE);
                }
            } else {
                layoutDeleteBtn.setVisibility(View.GONE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Works as a toggle driven by the stored state. A child that was already selected takes
     * isChecked and clears the group's selected and readyToDelete flags. A child that was not
     * selected always becomes selected, whatever isChecked is.
     */
    public void childCheckBox(int pos, int pos1, boolean isChecked) {
        if (vinList.get(pos).getAssessments().get(pos1).isSelected()) {
            vinList.get(pos).getAssessments().get(pos1).setSelected(isChecked);
            vinList.get(pos).setSelected(false);
            if (vinList.get(pos).isSelected() != true) {
                vinList.get(pos).setReadyToDelete(false);
            }
        } else {
            vinList.get(pos).getAssessments().get(pos1).setSelected(true);
            // Counts the selected children so the group can be marked selected once all of them
            // are. Example: three children with two selected; checking the third gives temp 3,
            // which equals size 3, so the group becomes selected.
            int temp = 0;
            for (int i = 0; i < vinList.get(pos).getAssessments().size(); i++) {
                if (vinList.get(pos).getAssessments().get(i).isSelected()) {
                    temp++;
                }
            }
            if (temp == vinList.get(pos).getAssessments().size()) {
                vinList.get(pos).setSelected(true);
            }
        }
        // Button and tab bar visibility follow the same rule as in groupCheckBox.
        if (isChecked == true) {
            layoutDeleteBtn.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.GONE);
            }
        } else {
            if (isCheckedContain()) {
                layoutDeleteBtn.setVisibility(View.VISIBLE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.GONE);
                }
            } else {
                layoutDeleteBtn.setVisibility(View.GONE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupCheckBoxListener(View parentView, int groupPos, boolean isChecked) {
        groupCheckBox(groupPos, isChecked);
    }

    @Override
    public void onChildCheckBoxListener(View childView, int groupPos, int childPos, boolean isChecked) {
        childCheckBox(groupPos, childPos, isChecked);
    }

    /**
     * Used by group undo with true. The group and all its children become selected again and their
     * readyToDelete flags are cleared, so they go back to selected but not flagged. A group with
     * no children is left unchanged, because the inner loop never runs.
     */
    public void addGroupCheckedBox(int groupPos, boolean isChecked) {
        for (int i = 0; i < vinList.size(); i++) {
            for (int j = 0; j < vinList.get(groupPos).getAssessments().size(); j++) {
                vinList.get(groupPos).setSelected(isChecked);
                vinList.get(groupPos).getAssessments().get(j).setSelected(isChecked);
                if (vinList.get(groupPos).getAssessments().get(j).isSelected()) {
                    vinList.get(groupPos).getAssessments().get(j).setReadyToDelete(false);
                }
                if (vinList.get(groupPos).isSelected()) {
                    vinList.get(groupPos).setReadyToDelete(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * When the child is already selected, its readyToDelete flag and the group's are cleared,
     * which undoes the flag on the child and its group. Its selected state is then set to
     * isChecked.
     */
    public void addEquipmentCheckedBox(int groupPos, int childPos, boolean isChecked) {
        if (vinList.get(groupPos).getAssessments().get(childPos).isSelected()) {
            vinList.get(groupPos).getAssessments().get(childPos).setReadyToDelete(false);
            vinList.get(groupPos).setReadyToDelete(false);
        }
        vinList.get(groupPos).getAssessments().get(childPos).setSelected(isChecked);
        adapter.notifyDataSetChanged();
    }

    /**
     * Flat-mode undo. It clears the flag on a selected item and then sets its selected state.
     */
    public void addAssessmentCheckedBox(int childPos, boolean isChecked) {
        if (assessmentList.get(childPos).isSelected()) {
            assessmentList.get(childPos).setReadyToDelete(false);
        }
        assessmentList.get(childPos).setSelected(isChecked);
        d16AssessmentHistoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true if any group or child is selected but not yet flagged readyToDelete; these are
     * the items the delete button would still act on. The inner break ends only that group's scan,
     * but isContain stays true from then on. Example: with every selected item already flagged,
     * this returns false and the button is hidden.
     */
    public boolean isCheckedContain() {
        boolean isContain = false;
        for (int i = 0; i < vinList.size(); i++) {
            if (vinList.get(i).isReadyToDelete() != true && vinList.get(i).isSelected() == true) {
                isContain = true;
                break;
            } else {
                for (int j = 0; j < vinList.get(i).getAssessments().size(); j++) {
                    if (vinList.get(i).getAssessments().get(j).isReadyToDelete() != true && vinList.get(i).getAssessments().get(j).isSelected() == true) {
                        isContain = true;
                        break;
                    }
                }
            }
        }
        return isContain;
    }

    /**
     * Flat-list version of isCheckedContain. It returns true at the first item that is selected
     * and not flagged.
     */
    public boolean isAssessmentListCheckedContain() {
        boolean isContain = false;
        for (int j = 0; j < assessmentList.size(); j++) {
            if (assessmentList.get(j).isReadyToDelete() != true && assessmentList.get(j).isSelected() == true) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onGroupClickListener(View v, int pos, int pos1) {

    }

    /**
     * The summary screen receives the child's assessment name under the key "AssessmentName".
     */
    @Override
    public void onChildClickListener(View v, int groupPos, int childPos) {
        isD17Class = true;
        Bundle info =  new Bundle();
        info.putString("AssessmentName", vinList.get(groupPos).getAssessments().get(childPos).getName());
        transitionTo(D17ImmediateAssessmentSummaryActivity.class, info);
    }

    /**
     * The group is removed from the shown list and its deletion is sent at once. The delete
     * button's visibility is then recomputed from what is still selected.
     */
    @Override
    public void onGroupDeleteListener(View v, int pos) {
        VIN removedVin = vinList.remove(pos);
        // An empty assessment name asks for deletion by equipment name alone, the same call
        // deleteEquipment makes for a whole flagged group.
        d16AssessmentHistoryListPresenter.deleteAssessment(removedVin.getEquipmentName(), "");
        hideDelayIndicator();
        if (isCheckedContain()) {
            layoutDeleteBtn.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.GONE);
            }
        } else {
            layoutDeleteBtn.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the delete button and selects the whole group again. This leaves its items selected
     * and unflagged, so they are no longer readyToDelete.
     */
    @Override
    public void onGroupUndoListener(View v, int pos) {
        layoutDeleteBtn.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getTabLayout().setVisibility(View.GONE);
        }
        addGroupCheckedBox(pos, true);
    }

    @Override
    public void onGroupMenuIconListener(View v, int pos) {
        // The option dialog gets the group's equipment name and its latest assessment date.
        equipmentOptionDialog(vinList.get(pos).getEquipmentName(), vinList.get(pos).getLatestAssessmentDate(), pos);
    }

    @Override
    public void onChildDeleteListener(View v, int gPos, int cPos) {
        // The names are read before anything is removed, so the deletion is sent first. Removal
        // then follows: if this was the group's only child, the whole VIN is removed from the
        // shown list; otherwise only the child is. Example: a group with one child loses the whole
        // group, while a group with three children keeps two.
        d16AssessmentHistoryListPresenter.deleteAssessment(vinList.get(gPos).getEquipmentName(), vinList.get(gPos).getAssessments().get(cPos).getName());
        hideDelayIndicator();
        if (vinList.get(gPos).getAssessments().size() == 1) {
            vinList.remove(gPos);
        } else {
            vinList.get(gPos).getAssessments().remove(cPos);
        }
        // Visibility is recomputed from what is still selected and not flagged after the removal.
        if (isCheckedContain()) {
            layoutDeleteBtn.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.GONE);
            }
        } else {
            layoutDeleteBtn.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildUndoListener(View v, int pos, int pos1) {
        // Same undo pattern as onGroupUndoListener, but for a single child and its group.
        layoutDeleteBtn.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getTabLayout().setVisibility(View.GONE);
        }
        addEquipmentCheckedBox(pos, pos1, true);
    }

    @Override
    public void onChildMenuIconListener(View v, int pos, int pos1) {
        // The "Equipment" type tag and both positions tell the dialog that this came from the
        // grouped list.
        equipmentAssessmentOptionDialog(id16AssessmentHistoryListObserver, vinList.get(pos).getEquipmentName(), vinList.get(pos).getAssessments().get(pos1).getName(), vinList.get(pos).getAssessments().get(pos1).getCreationDate(), vinList.get(pos).getAssessments().get(pos1).isCanCreateJob(), vinList.get(pos).getAssessments().get(pos1).getNote(), pos, pos1, "Equipment");
    }

    @Override
    public void onCheckBoxListerner(View parentView, int groupPos, boolean isChecked) {
        checkBoxAssessment(groupPos, isChecked);
    }

    /**
     * Uses the same toggle rule as childCheckBox. An item that was not selected always becomes
     * selected, and a selected item takes isChecked. Visibility is then checked against the flat
     * list only.
     */
    public void checkBoxAssessment(int pos, boolean isChecked) {
        if (assessmentList.get(pos).isSelected()) {
            assessmentList.get(pos).setSelected(isChecked);
        } else {
            assessmentList.get(pos).setSelected(true);
        }
        if (isChecked == true) {
            layoutDeleteBtn.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getTabLayout().setVisibility(View.GONE);
            }
        } else {
            if (isAssessmentListCheckedContain()) {
                layoutDeleteBtn.setVisibility(View.VISIBLE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.GONE);
                }
            } else {
                layoutDeleteBtn.setVisibility(View.GONE);
                if (getChyronManager() != null) {
                    getChyronManager().getTabLayout().setVisibility(View.VISIBLE);
                }
            }
        }
        d16AssessmentHistoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUndoItemClickListerner(View v, int pos) {
        // Flat-list undo. It shows the delete button and selects the item again with its flag
        // cleared.
        layoutDeleteBtn.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getTabLayout().setVisibility(View.GONE);
        }
        addAssessmentCheckedBox(pos, true);
    }

    @Override
    public void onItemClickListerner(View v, int pos) {
        // Flat-list counterpart of onChildClickListener, using the same "AssessmentName" key.
        Bundle info =  new Bundle();
        info.putString("AssessmentName", assessmentList.get(pos).getName());
        transitionTo(D17ImmediateAssessmentSummaryActivity.class, info);

    }

    @Override
    public void onItemMenuClickListerner(View v, int pos) {
        // The "Assessment" type tag and the single position mark this as coming from the flat
        // list.
        assessmentOptionDialog(id16AssessmentHistoryListObserver, assessmentList.get(pos).getEquipmentName(), assessmentList.get(pos).getName(), assessmentList.get(pos).getCreationDate(), assessmentList.get(pos).isCanCreateJob(), assessmentList.get(pos).getNote(), pos, "Assessment");
    }

    /**
     * super is not called, so the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Flagged items in the current mode's list are committed before SET_SORT_ORDER changes.
     * Checking after the change would pick the list for the new mode instead. Positions 0 to 3 map
     * to the four keys; any other position leaves the order as it was, with currentAssessments
     * false. Example: pos 2 sets "NewestAssessment" with currentAssessments true.
     */
    public void sortOrderClick(String text, int pos) {
        if (AssessmentConstants.SET_SORT_ORDER.contains("Assessment")) {
            deleteAssessment();
        } else {
            deleteEquipment();
        }
        boolean currentAssessments = false;
        switch (pos) {
            case 0:
                AssessmentConstants.SET_SORT_ORDER = "EquipmentByDate";
                break;
            case 1:
                AssessmentConstants.SET_SORT_ORDER = "EquipmentA_Z";
                break;
            case 2:
                AssessmentConstants.SET_SORT_ORDER = "NewestAssessment";
                currentAssessments = true;
                break;
            case 3:
                AssessmentConstants.SET_SORT_ORDER = "OldestAssessment";
                currentAssessments = true;
                break;
            default:
        }
        // A null text leaves the current label unchanged.
        if (text != null) {
            txtvwSortOrder.setText(text);
        }
        // The new order is saved under the "Assessment Sort Order" setting, and data is then
        // requested again for it.
        updateSettings("Assessment Sort Order", AssessmentConstants.SET_SORT_ORDER);
        d16AssessmentHistoryListPresenter.sortOrderPICCall(AssessmentConstants.SET_SORT_ORDER, currentAssessments);
    }

    /**
     * The setting name and value are added as one argument to a PIC update input and executed with
     * UpdateSetting as the result type. No result is handled here.
     */
    public void updateSettings(String name, String val) {
        InputBuilder input = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        input.WithArgument(name, val);
        PICAdapter.Instance().Execute(input, UpdateSetting.class);
    }

    /**
     * Requests data again for the current order when the dialog is dismissed. The flag is true for
     * assessment orders, the same value sortOrderClick passes for them.
     */
    @Override
    public void onDismissClickListerner() {
        if (AssessmentConstants.SET_SORT_ORDER.contains("Assessment")) {
            d16AssessmentHistoryListPresenter.sortOrderPICCall(AssessmentConstants.SET_SORT_ORDER, true);
        } else {
            d16AssessmentHistoryListPresenter.sortOrderPICCall(AssessmentConstants.SET_SORT_ORDER, false);
        }
    }

    /**
     * A flagged VIN sends a single whole-equipment delete with an empty name, and its children are
     * skipped. Otherwise each flagged child is sent on its own. Nothing is removed from vinList
     * and no flag is cleared here.
     */
    public void deleteEquipment() {
        for (int i = 0; i < vinList.size(); i++) {
            if (vinList.get(i).isReadyToDelete()) {
                d16AssessmentHistoryListPresenter.deleteAssessment(vinList.get(i).getEquipmentName(), "");
            } else {
                for (int j = 0; j < vinList.get(i).getAssessments().size(); j++) {
                    if (vinList.get(i).getAssessments().get(j).isReadyToDelete()) {
                        d16AssessmentHistoryListPresenter.deleteAssessment(vinList.get(i).getEquipmentName(), vinList.get(i).getAssessments().get(j).getName());
                    }
                }
            }
        }
    }

    /**
     * Sends each flagged flat-list item, identified by its equipment name and its assessment name.
     */
    public void deleteAssessment() {
        for (int i = 0; i < assessmentList.size(); i++) {
            if (assessmentList.get(i).isReadyToDelete()) {
                d16AssessmentHistoryListPresenter.deleteAssessment(assessmentList.get(i).getEquipmentName(), assessmentList.get(i).getName());
            }
        }
    }

    /**
     * Flagged items still in the shown lists are committed here. Until the screen stops or the sort order changes, items are just flagged
     * readyToDelete and can still be undone. The current sort order decides which list is
     * committed, so only flagged items in the list for the active mode are sent to the presenter.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (AssessmentConstants.SET_SORT_ORDER.contains("Assessment")) {
            deleteAssessment();
        } else {
            deleteEquipment();
        }
    }
}
