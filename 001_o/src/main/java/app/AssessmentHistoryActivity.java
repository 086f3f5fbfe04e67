/*
 * Hosts the assessment history list, filling it from data delivered to onDataAvailable and turning
 * checkbox and option callbacks from adapters and dialogs into changes on the model objects in
 * equipmentHistories or assessments. The activity passes itself as the AssessmentHistoryListener,
 * so every list row and options dialog reports back through the on… callback methods here. The
 * static SortSettings.sortOrder is the shared state read by the load, delete, reload and stop
 * paths to pick which list they act on. settingRequest is first assigned in loadSortOrder during
 * onStart, and the delete and reload paths call through it.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentHistory;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentList;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

import o.AssessmentListAdapter;

/**
 * Assessment history screen with two views of the same data. Equipment sort orders fill the
 * expandable list of equipment groups, and assessment sort orders fill the flat recycler list. The
 * view in use is chosen by whether SortSettings.sortOrder contains "Assessment". Delete is
 * two-phase: the delete button only marks checked items as deleted, and the delete requests are
 * sent in onStop or when the sort order changes.
 */
public class AssessmentHistoryActivity extends BaseDataActivity<DataModel> implements AssessmentHistoryListener {

    /**
     * Shows the label for the current sort order; its text is handed to the sort dialog as the
     * current choice.
     */
    private TextView sortOrderText;

    /**
     * Container shown whenever either list has items and hidden together with the lists in the
     * empty state.
     */
    private LinearLayout linearLayout;
    /**
     * Shown in place of the chyron bar while at least one non-deleted item is checked.
     */
    private RelativeLayout deleteButtonLayout;
    private androidx.recyclerview.widget.RecyclerView assessmentRecyclerView;
    private ExpandableListView historyListView;
    private LinearLayout zeroAssessmentsLayout;
    /**
     * Set to this activity in bindViews and passed to adapters and dialogs so their callbacks land
     * in this class.
     */
    private AssessmentHistoryListener itemListener;
    private EquipmentHistoryAdapter historyAdapter;
    private AssessmentListAdapter listAdapter;

    /**
     * Replaced as a whole on each AssessmentHistory result; group and child positions from the
     * callbacks index into this list.
     */
    private List<EquipmentHistory> equipmentHistories = new ArrayList<>();
    /**
     * Replaced as a whole on each AssessmentList result; positions from the flat list callbacks
     * index into it.
     */
    private List<AssessmentItem> assessments = new ArrayList<>();

    private Context context;
    private boolean pendingAssessmentOpen = false;

    private SortOrderDialog sortDialog;
    /**
     * Replaced in loadSortOrder and used by every delete and reload call below.
     */
    private AssessmentHistoryRequest settingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews, because findViewById only finds views of the
        // set layout.
        setView(getLayoutInflater().inflate(R.layout.activity_d16_assessment_history_list, null));
        // Assigned before bindViews, which reads context.getApplicationContext() for the footer.
        context = this;
        initialize();
        setTitle(getResources().getString(R.string.str_d16_assessment_history_title), false, 0);
        bindViews();

    }

    @Override
    protected void configureChyronTabs() {
        // Of the four tabs configured here, only the share tab is enabled.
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
    public void refreshView() {

    }

    /**
     * Left empty without calling super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean hasBackButton() {
        return false;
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
    protected void onResume() {
        super.onResume();

        // The dashboard and connection entries follow the Connected condition; the other entries
        // are passed true for both flags.
        configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getCondition());
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuConnection, MenuManager.MenuConditionType.Connected.getCondition());
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    @Override
    public void onDataAvailable(DataModel data) {

        // The two instanceof checks are independent, so each result type updates only its own list
        // and view.
        super.onDataAvailable(data);
        if ((data instanceof AssessmentHistory)) {
            equipmentHistories = ((AssessmentHistory)data).getVINs();
            // runOnUiThread runs the block at once on the main thread and posts it otherwise, so
            // view changes are safe whichever thread delivers the data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A non-empty result shows the expandable list and hides the recycler; an
                    // empty one shows the zero-assessments layout and also hides the delete
                    // button, while the non-empty branch leaves the delete button as it was.
                    if(equipmentHistories.size() != 0){
                        zeroAssessmentsLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        historyListView.setVisibility(View.VISIBLE);
                        assessmentRecyclerView.setVisibility(View.GONE);
                        // A new adapter is built for each result, so historyAdapter stays null
                        // until the first non-empty equipment result arrives.
                        setEquipmentAdapter();
                    }
                    else{
                        zeroAssessmentsLayout.setVisibility(View.VISIBLE);
                        historyListView.setVisibility(View.GONE);
                        assessmentRecyclerView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        deleteButtonLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        if((data instanceof AssessmentList)){
            assessments = ((AssessmentList) data).getAssessmentList();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Mirrors the equipment case: three items show the recycler with a new
                    // adapter, zero show the empty layout and hide the delete button.
                    if(assessments.size() != 0){
                        zeroAssessmentsLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        historyListView.setVisibility(View.GONE);
                        assessmentRecyclerView.setVisibility(View.VISIBLE);
                        setAssessmentAdapter(assessments);
                    }
                    else{
                        zeroAssessmentsLayout.setVisibility(View.VISIBLE);
                        historyListView.setVisibility(View.GONE);
                        assessmentRecyclerView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        deleteButtonLayout.setVisibility(View.GONE);
                    }
                }
            });

        }
    }
    public void loadSortOrder(){
        // This first instance only reads the cached setting and is replaced a few lines below.
        settingRequest = new AssessmentHistoryRequest();
        GetUserSetting userSettings = (GetUserSetting) settingRequest.getCachedSetting();


        // With no cached setting, SortSettings.sortOrder keeps whatever value it already held and
        // the label text is not changed.
        if (userSettings != null){
            SortSettings.sortOrder = userSettings.getSettingValue();
            // Values not known to getSortOrderLabel give an empty label.
            sortOrderText.setText(getSortOrderLabel(SortSettings.sortOrder));
        }

        // This instance, built with the activity and the current order, is the one kept for later
        // deletes and reloads.
        settingRequest = new AssessmentHistoryRequest(this, SortSettings.sortOrder);
        settingRequest.requestData();
    }

    public void setupRecyclerView(){
        // Tells RecyclerView that item changes do not change its own size, so it can skip a full
        // relayout on data changes.
        assessmentRecyclerView.setHasFixedSize(true);
        // onStart calls this on every start, so a new vertical LinearLayoutManager is set each
        // time.
        androidx.recyclerview.widget.LinearLayoutManager assessmentLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        assessmentRecyclerView.setLayoutManager(assessmentLayoutManager);
    }

    /**
     * Marks checked groups and checked children as deleted without clearing their checked flags or
     * removing them; for a group of three assessments with two checked, those two are marked and
     * the group is not. The delete requests go out later in collectCheckedEquipment.
     */
    public void refreshEquipmentChecks(){
        for(int i = 0 ; i < equipmentHistories.size() ; i ++){
            if(equipmentHistories.get(i).isChecked()){
                equipmentHistories.get(i).setDeleted(true);
            }
            for(int j = 0 ; j < equipmentHistories.get(i).getAssessments().size() ; j++){
                if(equipmentHistories.get(i).getAssessments().get(j).isChecked()){
                    equipmentHistories.get(i).getAssessments().get(j).setDeleted(true);
                }
            }
        }
        // Requires historyAdapter, so equipment data must already have been loaded.
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Marks each checked flat-list item as deleted; the items stay in the list until
     * collectCheckedAssessments sends their requests.
     */
    public void refreshAssessmentChecks(){
        for(int i = 0 ; i < assessments.size() ; i ++){
            if(assessments.get(i).isChecked()){
                assessments.get(i).setDeleted(true);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    // Configure the delete button and the sort order button.
    private void bindViews(){
        deleteButtonLayout = (RelativeLayout) findViewById(R.id.layoutDeleteBtn);
        sortOrderText =              (TextView) findViewById(R.id.txtvwSortOrder);
        assessmentRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rvAssessmentList);
        zeroAssessmentsLayout = (LinearLayout) findViewById(R.id.layoutZeroAssessments);
        linearLayout = findViewById(com.draravel.guidanz.R.id.linearLayout);
        itemListener = this;
        historyListView = (ExpandableListView)findViewById(R.id.expandableListAssessmentHistory);
        // Inflated with the list as parent but not attached, so list layout params apply and
        // addFooterView does the attaching.
        View footer = getLayoutInflater().inflate(R.layout.layout_footer, historyListView, false);

        FooterHelper.setupFooter(context.getApplicationContext(), (ViewGroup) footer);
        // Only the expandable list gets this footer; the recycler list has none.
        historyListView.addFooterView(footer);

        deleteButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button only marks items; no request is sent at click time.
                updateDeleteVisibility();
            }
        });
        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is passed as the selected order.
                showSortDialog(AssessmentHistoryActivity.this, sortOrderText.getText().toString());
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the sort order and data are fetched again each time the screen
        // comes back to the front.
        loadSortOrder();
        setupRecyclerView();
    }


    /**
     * Maps the four known sort keys to string resources. The argument must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    public String getSortOrderLabel(String sortOrder){
        switch (sortOrder){
            case "EquipmentByDate":
                return getString(R.string.str_d16_equip_by_date);
            case "NewestAssessment":
                return getString(R.string.str_d16_new_assessments);
            case "EquipmentA_Z":
                return getString(R.string.str_d16_equip_AZ);
            case "OldestAssessment":
                return getString(R.string.str_d16_oldest_assessment);
            default:
                return "";
        }
    }

    void showSortDialog(Context context, String sortOrder){
        // A new dialog is made on each tap; this local is not the sortDialog field.
        SortOrderDialog sortDialog = new SortOrderDialog();
        sortDialog.setup(context, sortOrder);
        sortDialog.show(getSupportFragmentManager(), "D16SortDailog");
    }
    // Launch the equipment options dialog.
    public void showEquipmentOptions(String vinNumber, String date, int vinPos){
        EquipmentOptionsDialog equipmentFragment = new EquipmentOptionsDialog();
        // vinPos is the group's index in equipmentHistories, passed with the listener so the
        // dialog can refer back to the same group.
        equipmentFragment.setup(this, itemListener, vinNumber, date, vinPos);
        equipmentFragment.show(getSupportFragmentManager(), "D16bEquipmentOptions");
    }

    // Launch the assessment options dialog.
    public void showAssessmentOptions(AssessmentHistoryListener listener, String vinNumber, String assessmentName,
                                      String assessmentDate, boolean selected, String note, int vinPos, int assessmentPos, String parent){
        AssessmentOptionsDialog assessmentFragment = new AssessmentOptionsDialog();
        // The equipment form carries both the group and child positions and the parent tag
        // "Equipment".
        assessmentFragment.setupForEquipment(listener, vinNumber,
                assessmentName, assessmentDate, selected, note, vinPos, assessmentPos, parent);
        assessmentFragment.show(getSupportFragmentManager(), "D16cAssessmentOptions");
    }

    // Launch the assessment options dialog.
    public void showAssessmentOptions(AssessmentHistoryListener listener, String vinNumber, String assessmentName,
                                      String assessmentDate, boolean selected, String note, int assessmentPos, String parent){
        AssessmentOptionsDialog assessmentFragment = new AssessmentOptionsDialog();
        // The flat-list form has a single position into assessments; the call picks this overload
        // by its eight arguments against nine above.
        assessmentFragment.setupForAssessment(listener, vinNumber,
                assessmentName, assessmentDate, selected, note, assessmentPos, parent);
        assessmentFragment.show(getSupportFragmentManager(), "D16cAssessmentOptions");
    }

    public void setEquipmentAdapter(){
        // Built over the current equipmentHistories each time; later in-place changes reach the
        // screen through historyAdapter.notifyDataSetChanged calls.
        historyAdapter = new EquipmentHistoryAdapter(itemListener, this, equipmentHistories);
        historyListView.setAdapter(historyAdapter);
    }

    public void expandEquipmentGroup(int groupPos){
        // groupPos is the group index used by the adapter, which matches its index in
        // equipmentHistories.
        historyListView.expandGroup(groupPos);
    }

    public void setAssessmentAdapter(List<AssessmentItem> assessments){
        listAdapter = new AssessmentListAdapter(assessments, itemListener);
        assessmentRecyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the delete button, restores the chyron bar and marks checked items in the active mode;
     * "NewestAssessment" contains "Assessment" and marks the flat list, while "EquipmentA_Z" marks
     * the groups.
     */
    public void updateDeleteVisibility(){
        deleteButtonLayout.setVisibility(View.GONE);
        if(getChyronManager() != null) {
            getChyronManager().getChyronView().setVisibility(View.VISIBLE);
        }
        if(SortSettings.sortOrder.contains("Assessment")){
            refreshAssessmentChecks();
        }
        else{
            refreshEquipmentChecks();
        }

    }


    public void setEquipmentChecked(int vinPos, boolean isChecked){
        equipmentHistories.get(vinPos).setChecked(isChecked);
        // Both the model flag and the adapter's group state are updated so the row and data agree.
        historyAdapter.setGroupChecked(vinPos, isChecked);
        // Checking always shows the delete button; unchecking keeps it only if another non-deleted
        // group or child is still checked. Unchecking group 0 while a child of group 1 is checked
        // keeps the button visible.
        if(isChecked){
            equipmentHistories.get(vinPos).setChecked(isChecked);
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else{
            equipmentHistories.get(vinPos).setChecked(false);
            if(hasAnyEquipmentChecked()){
                deleteButtonLayout.setVisibility(View.VISIBLE);
                if (getChyronManager() != null) {
                    getChyronManager().getChyronView().setVisibility(View.GONE);
                }
            }
            else{
                deleteButtonLayout.setVisibility(View.GONE);
                if (getChyronManager() != null) {
                    getChyronManager().getChyronView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The branch follows the stored checked state, not isChecked. A checked child takes the new
     * value and its group is unchecked and unmarked; an unchecked child is set to true and the
     * group is checked once all its children are. For two children with the first checked,
     * checking the second gives a count of 2 equal to the size 2, so the group is checked.
     */
    public void setAssessmentCheckedInEquipment(int vinPos, int assessmentPos, boolean isChecked) {

        if(equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).isChecked()){
            equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).setChecked(isChecked);
            equipmentHistories.get(vinPos).setChecked(false);
            // The group flag was just cleared, so this clears the group's deleted mark as well.
            if(!equipmentHistories.get(vinPos).isChecked()) {
                equipmentHistories.get(vinPos).setDeleted(false);
            }
        }
        else{
            equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).setChecked(true);
            int checkCount = 0;
            for(int i = 0 ; i < equipmentHistories.get(vinPos).getAssessments().size() ; i++){
                if(equipmentHistories.get(vinPos).getAssessments().get(i).isChecked()){
                    checkCount++;
                }
            }
            if(checkCount == equipmentHistories.get(vinPos).getAssessments().size()){
                equipmentHistories.get(vinPos).setChecked(true);
            }
        }
        // Button visibility uses the same rule as setEquipmentChecked: shown when checking,
        // otherwise only if another live item is still checked.
        if(isChecked){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else if(hasAnyEquipmentChecked()){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else{
            deleteButtonLayout.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.VISIBLE);
            }
        }
        // Requires historyAdapter, so equipment data must have been loaded.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEquipmentAssessmentAction(View v, int position, int assessmentPosition) {

    }

    @Override
    public void onEquipmentCheckedChanged(View v, int position, boolean isChecked) {
        setEquipmentChecked(position, isChecked);
    }

    @Override
    public void onEquipmentAssessmentCheckedChanged(View v, int position, int assessmentPosition, boolean isChecked) {
        setAssessmentCheckedInEquipment(position, assessmentPosition, isChecked);
    }


    /**
     * Sets group vinPos and each of its children to isChecked and, when checked, clears their
     * deleted marks so a reselected item is not sent for deletion. The group flag is set inside
     * the inner loop, so a group with no assessments keeps its flag.
     */
    public void setAllAssessmentsInEquipment(int vinPos, boolean isChecked){
        for(int i = 0 ; i < equipmentHistories.size() ; i++){
            for(int j = 0 ; j < equipmentHistories.get(vinPos).getAssessments().size() ; j++){
                equipmentHistories.get(vinPos).setChecked(isChecked);
                equipmentHistories.get(vinPos).getAssessments().get(j).setChecked(isChecked);
                if(equipmentHistories.get(vinPos).getAssessments().get(j).isChecked()){
                    equipmentHistories.get(vinPos).getAssessments().get(j).setDeleted(false);
                }
                if(equipmentHistories.get(vinPos).isChecked()){
                    equipmentHistories.get(vinPos).setDeleted(false);
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    public void setAssessmentChecked(int vinPos, int assessmentPos, boolean isChecked){
        // A child that was checked gets its own and its group's deleted marks cleared before the
        // new value is stored.
        if(equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).isChecked()){
            equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).setDeleted(false);
            equipmentHistories.get(vinPos).setDeleted(false);
        }
        equipmentHistories.get(vinPos).getAssessments().get(assessmentPos).setChecked(isChecked);
        historyAdapter.notifyDataSetChanged();
    }
    public void setAssessmentCheckedInList(int assessmentPos, boolean isChecked){
        // A checked item loses its deleted mark before the new value is stored, so unchecking a
        // marked item keeps it from being sent.
        if(assessments.get(assessmentPos).isChecked()){
            assessments.get(assessmentPos).setDeleted(false);
        }
        assessments.get(assessmentPos).setChecked(isChecked);
        listAdapter.notifyDataSetChanged();
    }
    public boolean hasAnyEquipmentChecked(){
        boolean hasCheckedObject = false;
        //if any of the checkboxes are checked, return true
        // if none are checked, return false
        for(int i = 0 ; i < equipmentHistories.size() ; i++){
            // Items already marked deleted are skipped, so marked items alone do not keep the
            // delete button visible. The inner break only leaves the child loop, but the result is
            // already true by then.
            if(!equipmentHistories.get(i).isDeleted() &&
                    equipmentHistories.get(i).isChecked()){
                hasCheckedObject = true;
                break;
            }
            for(int j = 0 ; j < equipmentHistories.get(i).getAssessments().size() ; j++){
                if(!equipmentHistories.get(i).getAssessments().get(j).isDeleted() &&
                        equipmentHistories.get(i).getAssessments().get(j).isChecked()){
                    hasCheckedObject = true;
                    break;
                }
            }
        }
        return hasCheckedObject;
    }

    public boolean hasAnyAssessmentChecked(){
        boolean hasCheckedObject = false;
        // Same rule as hasAnyEquipmentChecked, over the flat list only.
        for(int i = 0 ; i < assessments.size() ; i++){
            if(!assessments.get(i).isDeleted() &&
                    assessments.get(i).isChecked()){
                hasCheckedObject = true;
                break;
            }
        }
        return hasCheckedObject;
    }

    // Handle the event if an assessment is selected from the dropdown list.
    @Override
    public void onEquipmentAssessmentClicked(View v, int position, int assessmentPosition) {
        pendingAssessmentOpen = true;
        Bundle args = new Bundle();
        // The name is passed under the "AssessmentName" key.
        args.putString("AssessmentName", equipmentHistories.get(position).getAssessments().get(assessmentPosition).getName());
        transitionTo(AssessmentDetailActivity.class, args);
    }

    // Handle the event if an equipment is removed from the dropdown list.
    @Override
    public void onEquipmentRemoved(View v, int position) {
        // Unlike the delete button, this sends the request at once, with the same call shape
        // collectCheckedEquipment uses for a group marked deleted.
        settingRequest.deleteAssessment(equipmentHistories.get(position).getEquipmentName(), "");
        hideDelayIndicator();
        // The name is read before the removal; after it, positions of the later groups shift down
        // by one.
        equipmentHistories.remove(position);
        if(hasAnyEquipmentChecked()){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else{
            deleteButtonLayout.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.VISIBLE);
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEquipmentSelected(View v, int position) {
        deleteButtonLayout.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getChyronView().setVisibility(View.GONE);
        }
        // Passing true checks the group and all its children and clears their deleted marks.
        setAllAssessmentsInEquipment(position, true);
    }

    @Override
    public void onEquipmentOptionsClicked(View v, int position) {
        // The group's latest assessment date is shown in the equipment options dialog.
        showEquipmentOptions(equipmentHistories.get(position).getEquipmentName(), equipmentHistories.get(position).getLatestAssessmentDate(), position);
    }

    @Override
    public void onEquipmentAssessmentRemoved(View v, int vinIndex, int assessmentIndex) {
        settingRequest.deleteAssessment(equipmentHistories.get(vinIndex).getEquipmentName(),
                equipmentHistories.get(vinIndex).getAssessments().get(assessmentIndex).getName());
        hideDelayIndicator();
        // Removing the only assessment removes the whole group; with two or more, only that child
        // is removed and later child indices shift down.
        if(equipmentHistories.get(vinIndex).getAssessments().size() == 1){
            equipmentHistories.remove(vinIndex);
        }
        else{
            equipmentHistories.get(vinIndex).getAssessments().remove(assessmentIndex);
        }
        // Visibility is recomputed after the removal so a removed checked item no longer counts.
        if(hasAnyEquipmentChecked()){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else{
            deleteButtonLayout.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.VISIBLE);
            }

        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEquipmentAssessmentSelected(View v, int position, int assessmentPosition) {
        deleteButtonLayout.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getChyronView().setVisibility(View.GONE);
        }
        // Forces the child to checked, clearing its deleted marks if it was already checked.
        setAssessmentChecked(position, assessmentPosition, true);
    }

    @Override
    public void onEquipmentAssessmentOptionsClicked(View v, int position, int assessmentPosition) {
        // The parent tag "Equipment" selects the nine-argument overload with both positions.
        showAssessmentOptions(itemListener, equipmentHistories.get(position).getEquipmentName(),
                equipmentHistories.get(position).getAssessments().get(assessmentPosition).getName(),
                equipmentHistories.get(position).getAssessments().get(assessmentPosition).getCreationDate(),
                equipmentHistories.get(position).getAssessments().get(assessmentPosition).isSelected(),
                equipmentHistories.get(position).getAssessments().get(assessmentPosition).getNote(),
                position, assessmentPosition, "Equipment");

    }

    @Override
    public void onAssessmentCheckedChanged(View v, int position, boolean isChecked) {
        setAssessmentChecked(position, isChecked);
    }
    /**
     * The flat-list counterpart of setAssessmentCheckedInEquipment: a checked item takes
     * isChecked, and an unchecked item is set to true whatever isChecked is. The button rule then
     * matches the equipment case, using hasAnyAssessmentChecked.
     */
    public void setAssessmentChecked(int position, boolean isChecked){
        if(assessments.get(position).isChecked()){
            assessments.get(position).setChecked(isChecked);
        }
        else{
            assessments.get(position).setChecked(true);
        }

        if(isChecked){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else if(hasAnyAssessmentChecked()){
            deleteButtonLayout.setVisibility(View.VISIBLE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.GONE);
            }
        }
        else{
            deleteButtonLayout.setVisibility(View.GONE);
            if (getChyronManager() != null) {
                getChyronManager().getChyronView().setVisibility(View.VISIBLE);
            }
        }
        // Requires listAdapter, so flat-list data must have been loaded.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAssessmentSelected(View v, int position) {
        deleteButtonLayout.setVisibility(View.VISIBLE);
        if (getChyronManager() != null) {
            getChyronManager().getChyronView().setVisibility(View.GONE);
        }
        // Forces the item to checked, clearing its deleted mark if it was already checked.
        setAssessmentCheckedInList(position, true);
    }

    @Override
    public void onAssessmentClicked(View name, int vinPos) {
        Bundle args = new Bundle();
        // vinPos indexes the flat assessments list here.
        args.putString("AssessmentName", assessments.get(vinPos).getName());
        transitionTo(AssessmentDetailActivity.class, args);
    }

    @Override
    public void onAssessmentOptionsClicked(View v, int position) {
        // The parent tag "Assessment" selects the eight-argument overload with a single position.
        showAssessmentOptions(itemListener, assessments.get(position).getEquipmentName(),
                assessments.get(position).getName(),
                assessments.get(position).getCreationDate(),
                assessments.get(position).isSelected(),
                assessments.get(position).getNote(),
                position, "Assessment");
    }

    // Stores the sort order picked in the dialog, saves it and reloads the list.
    public void applySortOrder(String sortOrder, int radioId){
        // Pending deletions of the mode being left are sent first, while SortSettings.sortOrder
        // still holds the old order that picks the list.
        if(SortSettings.sortOrder.contains("Assessment")){
            collectCheckedAssessments();
        }
        else{
            collectCheckedEquipment();
        }
        boolean assessmentSort;
        // Ids 0 to 3 map to the four sort keys, and 2 and 3 are assessment sorts; radioId 2 gives
        // "NewestAssessment" and true. Any other id keeps the old order but loads with false.
        switch(radioId){
            case 0: {
                SortSettings.sortOrder = "EquipmentByDate";
                assessmentSort = false;
                break;
            }
            case 1: {
                SortSettings.sortOrder = "EquipmentA_Z";
                assessmentSort = false;
                break;
            }
            case 2:{
                SortSettings.sortOrder = "NewestAssessment";
                assessmentSort = true;
                break;

            }
            case 3:{
                SortSettings.sortOrder = "OldestAssessment";
                assessmentSort = true;
                break;
            }
            default:
                assessmentSort = false;
                break;
        }
        // A null label leaves the displayed text unchanged.
        if(sortOrder != null) {
            sortOrderText.setText(sortOrder);
        }
        // This call resolves to the two-String overload, which sends a setting update rather than
        // showing a dialog, because a String is not a Context.
        showSortDialog("Assessment Sort Order", SortSettings.sortOrder);
        // Reloads with the new order; the boolean matches the mode chosen by the switch.
        settingRequest.loadAssessments(SortSettings.sortOrder, assessmentSort);
    }
    public void showSortDialog(String title, String sortOrder){
        // Stores the order under the given title as a setting update, then sends it through the
        // PICAdapter singleton along with UpdateSetting.class.
        SettingUpdateRequest sortDialog = new SettingUpdateRequest(SettingArgsConstants.UPDATE_SETTING);
        sortDialog.putSetting(title,sortOrder);

        PICAdapter.getInstance().sendRequest(sortDialog, UpdateSetting.class);
    }

    @Override
    public void reloadAssessments() {
        // The flag passed follows the same "Assessment" test used for the delete paths.
        if(SortSettings.sortOrder.contains("Assessment")){
            settingRequest.loadAssessments(SortSettings.sortOrder, true);
        }
        else{
            settingRequest.loadAssessments(SortSettings.sortOrder, false);
        }

    }

    /**
     * A group marked deleted gets one request for the whole group and its children are skipped;
     * otherwise each marked child gets its own request. The lists themselves are not changed here.
     */
    public void collectCheckedEquipment(){
        for(int i = 0 ; i < equipmentHistories.size() ; i++){
            if(equipmentHistories.get(i).isDeleted()){
                settingRequest.deleteAssessment(equipmentHistories.get(i).getEquipmentName(),"");
            }
            else{
                for(int j = 0 ; j < equipmentHistories.get(i).getAssessments().size() ; j++){
                    if(equipmentHistories.get(i).getAssessments().get(j).isDeleted()){
                        settingRequest.deleteAssessment(equipmentHistories.get(i).getEquipmentName(),
                                equipmentHistories.get(i).getAssessments().get(j).getName());
                    }
                }
            }
        }
    }

    /**
     * Sends one request per flat-list item marked deleted, using its equipment name and assessment
     * name.
     */
    public void collectCheckedAssessments(){
        for(int i = 0 ; i < assessments.size() ; i++){
            if(assessments.get(i).isDeleted()){
                settingRequest.deleteAssessment(assessments.get(i).getEquipmentName(), assessments.get(i).getName());
            }
        }
    }

    // Items marked for deletion are removed when the screen is left.
    @Override
    protected void onStop() {
        super.onStop();
        // Deletions are sent when the screen stops or the sort order changes, so items marked with
        // the delete button stay in memory until then. The mode test must match the one in updateDeleteVisibility,
        // or items would be marked in one list and collected from the other.
        if(SortSettings.sortOrder.contains("Assessment")){
            collectCheckedAssessments();
        }
        else{
            collectCheckedEquipment();
        }
    }
}
