/*
 * Shows the user's calibration files in an expandable list, with a sort order picker and a
 * multi-select delete mode. The presenter's requestData() delivers a ReOrderCalibrationFiles
 * package to onDataAvailable, which swaps in the new list, toggles the empty-state views and
 * resets any selection. The chosen sort order lives in the shared static
 * SettingArgsConstants.SET_SORT_ORDER as a code string "0", "1" or "2", which sortOrderName turns
 * back into a label. A long click on a row enters selection mode, and cancel leaves it. Delete and
 * the delete icon both open a GuardConditionDialog with this activity as the listener.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.ISortOrderObserver;
import com.draravel.guidanz.ui.common.SortOrderDialog;
import com.draravel.guidanz.ui.features.assessment.model.SortOrderModel;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationItemsData;
import com.draravel.guidanz.ui.features.settings.model.ReOrderCalibrationFiles;
import com.draravel.guidanz.ui.features.settings.presenter.R12cCalibrationFilesPresenter;
import com.draravel.guidanz.ui.features.settings.view.IR12cCalibrationFilesObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter and adapter observer (IR12cCalibrationFilesObserver) and as the
 * SortOrderDialog callback (ISortOrderObserver), so every UI event flows back into this class.
 */
public class CalibrationFilesActivity extends GuidanzBaseActivity<IModelDataOM> implements IR12cCalibrationFilesObserver, ISortOrderObserver {

    private R12cCalibrationFilesPresenter presenter;
    private CalibrationFilesAdapter adapter;
    private Context context;
    /**
     * Holds this same activity; it is handed to the presenter, the adapter and each
     * GuardConditionDialog so their callbacks land here.
     */
    IR12cCalibrationFilesObserver statusListener;
    /**
     * Starts empty so the adapter has a list at construction; onDataAvailable later replaces the
     * reference with each fetched list.
     */
    private List<CalibrationItemsData> items = new ArrayList<>();
    private TextView sortOrderText;
    private LinearLayout sortOrderLayout,selectAllLayout;
    /**
     * Set on the first long click, and cleared on cancel and on every data reload.
     */
    private boolean inSelectionMode = false;
     private CheckedTextView selectAllCheck;
    ExpandableListView expListView;
    private LinearLayout zeroLayout;
    RelativeLayout cancelDeleteLayout;
    /**
     * Also this activity, passed to SortOrderDialog so that a pick arrives in onSelectedClick.
     */
    ISortOrderObserver selectionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_r12c_calibration_files_list, null);
        setView(view);
        InsiteUtil.setAllTextView(this, (ViewGroup) view);

        setTitle(getResources().getString(R.string.str_r12_calibrationFiles_rowTitle), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));

        // initViews must run before setPresenter on the next lines, because the presenter is
        // created inside initViews; swapping the order would pass null.
        initialize();
        initViews();

        setSwipeDown(false);
        setPresenter(presenter);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, expListView);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }


    public void initViews() {
        context = this;
        selectionListener = this;
        // The divider and the empty-state layout start hidden and are shown by onDataAvailable
        // only when the fetched list is empty.
        whiteLineViewBase.setVisibility(View.GONE);
        selectAllLayout = (LinearLayout) findViewById(R.id.layoutSelectAll);
        sortOrderLayout = (LinearLayout) findViewById(R.id.layoutSortOrder);
        sortOrderText = findViewById(R.id.txtvwSortOrder);
        selectAllCheck = (CheckedTextView) findViewById(R.id.chkSelectAll);
        expListView = (ExpandableListView) findViewById(R.id.expListView);
        cancelDeleteLayout = (RelativeLayout) findViewById(R.id.layoutCancelDelete);
        zeroLayout = findViewById(R.id.layoutZero);
        zeroLayout.setVisibility(View.GONE);
        statusListener = this;
        presenter = new R12cCalibrationFilesPresenter(statusListener);
        // The adapter begins with the empty initial list; real rows arrive through updateItems in
        // onDataAvailable.
        adapter = new CalibrationFilesAdapter(this, items, false, statusListener);
        expListView.setAdapter(adapter);
        // A stored non-empty setting overrides the static sort code, e.g. stored "1" sets
        // SET_SORT_ORDER to "1" and the label to the newest-first string; an empty stored value
        // keeps the current static code. When the setting is null the label is left unset.
        GetUserSetting selectSortOrder = (GetUserSetting) presenter.getSortOrderSetting();
        if (selectSortOrder != null) {
           if (!selectSortOrder.getSettingValue().equalsIgnoreCase("")) {
                SettingArgsConstants.SET_SORT_ORDER = selectSortOrder.getSettingValue();
            }
            sortOrderText.setText(sortOrderName(SettingArgsConstants.SET_SORT_ORDER));
        }
        // The first fetch is issued only after the sort code has been resolved above.
        presenter.requestData();

        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each open builds three fresh models and passes the label currently on screen,
                // plus this activity as the callback for the choice.
                SortOrderDialog sortOrderDialog = new SortOrderDialog();
                sortOrderDialog.setData(getContext(CalibrationFilesActivity.this), selectionListener, buildSortOrderModels(),
                        getSortOrderText(CalibrationFilesActivity.this).getText().toString());
                sortOrderDialog.show(getSupportFragmentManager(), "SortOrder");
            }
        });
        selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked flag is flipped by hand and read before flipping. When it was
                // checked, it becomes unchecked and every item is selected; otherwise every item
                // is deselected. The second argument to setAllSelected is true here, while cancel
                // and reload pass false.
                if (getSelectAllCheck(CalibrationFilesActivity.this).isChecked()) {
                    getSelectAllCheck(CalibrationFilesActivity.this).setChecked(false);
                    getSelectAllCheck(CalibrationFilesActivity.this).setText(getResources().getString(R.string.str_r12_unSelectAll));
                    getSelectAllCheck(CalibrationFilesActivity.this).setCheckMarkDrawable(R.drawable.ic_check_box_black_24dp);
                    getAdapter(CalibrationFilesActivity.this).setAllSelected(true, true);
                } else {
                    getSelectAllCheck(CalibrationFilesActivity.this).setChecked(true);
                    getSelectAllCheck(CalibrationFilesActivity.this).setText(getResources().getString(R.string.str_r12_selectAll));
                    getAdapter(CalibrationFilesActivity.this).setAllSelected(false, true);
                    getSelectAllCheck(CalibrationFilesActivity.this).setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
                }
            }
        });
    }


    /**
     * Takes a View, the signature a layout onClick attribute uses. It restores the sort bar, hides
     * the selection controls, resets the header to the unselected state and clears every
     * selection.
     */
    public void onCancelClick(View view) {
        inSelectionMode = false;
        sortOrderLayout.setVisibility(View.VISIBLE);
        cancelDeleteLayout.setVisibility(View.GONE);
        selectAllLayout.setVisibility(View.GONE);
        selectAllCheck.setText(getResources().getString(R.string.str_r12_selectAll));
        selectAllCheck.setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
        adapter.setAllSelected(false, false);
    }

    /**
     * Hands the adapter's current selection to the confirmation dialog; nothing is removed from
     * the list in this method.
     */
    public void onDeleteClick(View view) {
        GuardConditionDialog guardCondition = new GuardConditionDialog();
        guardCondition.setDeleteData(statusListener,adapter.getSelectedItems());
        guardCondition.show(getSupportFragmentManager(), "GuardConditionDialog");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification with this activity's class each time the activity
        // stops.
        sendPageLodingNotification(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onLongClickListener(View view) {
        // Repeated long clicks while already in selection mode are ignored, so the layout swap and
        // the adapter call happen once per entry.
        if (!inSelectionMode) {
            inSelectionMode = true;
            sortOrderLayout.setVisibility(View.GONE);
            selectAllLayout.setVisibility(View.VISIBLE);
            cancelDeleteLayout.setVisibility(View.VISIBLE);
            adapter.setSelectionMode(inSelectionMode);
        }
    }

    /**
     * Sets the select-all header to one of three states. selectAll wins over showUnmarkAll: all
     * selected shows a filled box with "unselect all", some selected shows the indeterminate box,
     * and none shows an empty box.
     */
    @Override
    public void onSelectedItem(boolean showUnmarkAll, boolean selectAll) {
        if (selectAll) {
            selectAllCheck.setCheckMarkDrawable(R.drawable.ic_check_box_black_24dp);
            selectAllCheck.setText(getResources().getString(R.string.str_r12_unSelectAll));
        } else if (showUnmarkAll) {
            selectAllCheck.setText(getResources().getString(R.string.str_r12_selectAll));
            selectAllCheck.setCheckMarkDrawable(R.drawable.ic_indeterminate_check_box_black_24dp);
        } else {
            selectAllCheck.setText(getResources().getString(R.string.str_r12_selectAll));
            selectAllCheck.setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
        }

    }

    /**
     * Opens the confirmation dialog with the given strings, with this activity again as its
     * listener.
     */
    @Override
    public void onDeleteIconClickListener(String okClicked, String dialogName) {
        GuardConditionDialog guardCondition = new GuardConditionDialog();
        guardCondition.setData(statusListener, okClicked, dialogName);
        guardCondition.show(getSupportFragmentManager(), "GuardConditionDialog");
    }

    @Override
    public void onSelectedClick(String binder, int position) {

        // The position follows the order of buildSortOrderModels, so position 2 (service) stores
        // code "2". Any other position leaves the code unchanged but still refetches below.
        switch (position) {
            case 0:
                SettingArgsConstants.SET_SORT_ORDER = "0";
                break;

            case 1:
                SettingArgsConstants.SET_SORT_ORDER = "1";
                break;

            case 2:
                SettingArgsConstants.SET_SORT_ORDER = "2";
                break;
        }

        // A null label keeps the text already shown.
        if (binder != null) {
            sortOrderText.setText(binder);
        }
        presenter.requestData();
    }

    /**
     * The list order fixes the dialog positions handled in onSelectedClick and the codes decoded
     * by sortOrderName: 0 oldest, 1 newest, 2 service.
     */
    public List<SortOrderModel> buildSortOrderModels() {

        List<SortOrderModel> sortOrderModels = new ArrayList<>();
        sortOrderModels.add(new SortOrderModel(getString(R.string.str_r12_oldestSort), false));
        sortOrderModels.add(new SortOrderModel(getString(R.string.str_r12_newestSort), false));
        sortOrderModels.add(new SortOrderModel(getString(R.string.str_r12_serviceSort), false));
        return sortOrderModels;
    }

    @Override
    public void onDataAvailable(final IModelDataOM data) {
        super.onDataAvailable(data);
        // The view changes are posted to the main thread, whatever thread delivers the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof ReOrderCalibrationFiles) {
                    ReOrderCalibrationFiles objListDataPackage = (ReOrderCalibrationFiles) data;
                    items = objListDataPackage.getCalibrationItemsData();
                    // An empty result shows the zero-state layout, hides the sort bar and sets the
                    // shared no-calibration-files flag.
                    if (items.size() == 0) {
                        zeroLayout.setVisibility(View.VISIBLE);
                        whiteLineViewBase.setVisibility(View.VISIBLE);
                        sortOrderLayout.setVisibility(View.GONE);
                        SettingArgsConstants.IS_NO_CALFILES_AVAIL = true;
                    } else {
                        whiteLineViewBase.setVisibility(View.GONE);
                        zeroLayout.setVisibility(View.GONE);
                        sortOrderLayout.setVisibility(View.VISIBLE);
                    }
                    // Every reload leaves selection mode and clears the header and the adapter
                    // selection, so no selection made before the reload carries over to the new
                    // rows.
                    inSelectionMode = false;
                    selectAllLayout.setVisibility(View.GONE);
                    cancelDeleteLayout.setVisibility(View.GONE);
                    selectAllCheck.setText(getResources().getString(R.string.str_r12_selectAll));
                    selectAllCheck.setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
                    adapter.updateItems(items);
                    adapter.setAllSelected(false, false);

                    // Ends the swipe-refresh spinner once the list has been applied.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void updateUI() {
        // Refetches through the presenter, issued on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.requestData();
            }
        });
    }

    // Maps the stored sort order code ("0", "1", "2") to its display label.
    public String sortOrderName(String orderName) {
        // An unknown code yields an empty label, e.g. "3" returns "". orderName must not be null,
        // since equals is called on it.
        String pName = "";
        if (orderName.equals("0")) {

            pName = getString(R.string.str_r12_oldestSort);
        }
        if (orderName.equals("1")) {

            pName = getString(R.string.str_r12_newestSort);
        }

        if (orderName.equals("2")) {

            pName = getString(R.string.str_r12_serviceSort);
        }
        return pName;
    }

    @Override
    public void refreshView() {
        // Swipe refresh sets the swipe-down flag to true, unlike the false set in onCreate, and
        // then refetches; onDataAvailable stops the spinner.
        super.refreshView();
        setSwipeDown(true);
        presenter.requestData();
    }

    /**
     * These static helpers expose private fields to code holding an activity reference; the click
     * listeners in initViews reach the label, the check box, the adapter and the context through
     * them. This one stores the given list reference as is, without copying.
     */
    static void setItems(CalibrationFilesActivity calibrationFilesActivity, List items) {
        calibrationFilesActivity.items = items;
    }

    static void setInSelectionMode(CalibrationFilesActivity calibrationFilesActivity, boolean inSelectionMode) {
        calibrationFilesActivity.inSelectionMode = inSelectionMode;
    }

    static TextView getSortOrderText(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.sortOrderText;
    }

    static CheckedTextView getSelectAllCheck(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.selectAllCheck;
    }

    static CalibrationFilesAdapter getAdapter(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.adapter;
    }

    static R12cCalibrationFilesPresenter getPresenter(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.presenter;
    }

    static Context getContext(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.context;
    }

    /**
     * Returns the live list the activity holds, not a copy.
     */
    static List getItems(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.items;
    }

    static LinearLayout getZeroLayout(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.zeroLayout;
    }

    static LinearLayout getSortOrderLayout(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.sortOrderLayout;
    }

    static LinearLayout getSelectAllLayout(CalibrationFilesActivity calibrationFilesActivity) {
        return calibrationFilesActivity.selectAllLayout;
    }
}
