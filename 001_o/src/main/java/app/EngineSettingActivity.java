/*
 * Shows a drill-down list of engine or device settings and sends each edit back through
 * FnPPresenter. The presenter's results come back through onDataAvailable into applyBucket, which
 * redraws the subtitle, change banner, breadcrumb and list on the UI thread. navStack records the
 * path of opened entries: pushNavEntry adds to it, onBackPressed removes from it, and onStart and
 * refreshView reload its top entry, or the launch arguments when only the base entry is left.
 * Values picked in SelectionActivity or in the date picker go back to the presenter through
 * loadFeatureWithKey. While the change banner is visible, performActivityCleanup holds the cleanup
 * callback and asks the user to discard first.
 */
package app;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own FeatureView: the presenter and the list's item click listener both call back
 * into this instance to load, open or edit entries.
 */
public class EngineSettingActivity extends BaseFeatureActivity implements FeatureView, DiscardDialogFragment.ResultListener, DiscardDialogFragment.ActionListener {

    /**
     * Set by onBackPressed and cleared again when the next bucket is applied.
     */
    boolean isBackPressed = false;
    /**
     * Key of the entry whose selection list is open; onActivityResult sends the chosen value for
     * it.
     */
    String selectedKey;
    /**
     * Starts true, and only pushNavEntry changes it, to false; while it is true, back leaves the
     * screen without touching navStack.
     */
    boolean isRootLevel = true;
    /**
     * Cleanup callback held while the discard dialog is open, until it is cancelled.
     */
    private ActionHandle pendingAction = null;
    private FeatureView featureView;
    private FnPPresenter presenter;
    /**
     * Turned off when a selection result is sent and back on by applyBucket, so onStart skips one
     * reload in between.
     */
    private boolean shouldRefresh = true;
    private LinearLayout zeroLayout;
    private TextView emptyText;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private RelativeLayout actionLayout;
    private FnPFeatureBucket currentBucket;
    private TextView featureHierarchyView, featureNameView, bannerTitleView;
    private LinearLayout featureHierarchyLayout;
    /**
     * currentKey is filled from launchDid on start and then holds the last opened entry;
     * bucketFfsId is the FFS id of the last applied bucket and goes with every later load.
     */
    private String currentKey = "", bucketFfsId, pageTitle = "";
    /**
     * Read from the launch extras and used for every load of the base level.
     */
    private String launchDid, launchFfs, launchFromToolTip;
    /**
     * True from launchSelectionActivity until request 101 returns, so onStart does not reload
     * under the open selection screen.
     */
    private boolean isAwaitingResult = false;
    private boolean isFirstStart = true;
    /**
     * Read only when the launch extras ask for edit mode, and used once for the first load.
     */
    private String editDid, editFfs, editNavigateTo, editModuleId;
    private boolean isEditMode = false;
    /**
     * Each entry stores an id and the FFS id that was current when it was opened; the top entry is
     * what reloads use.
     */
    private ArrayList<NavEntry> navStack;

    @Override
    protected boolean hasChyron() {
        return true;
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
    public void onDataAvailable(DataSource data) {
        // The cast assumes the presenter always delivers a FnPFeatureBucket here.
        applyBucket((FnPFeatureBucket) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutInflater = getLayoutInflater().inflate(R.layout.activity_h2_engine_setting, null);
        setView(layoutInflater);
        getCurrentState = fetchPICData();
        // An EATON connection gets the device-setting title; every other connection, or no state
        // at all, gets the engine-setting title.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            pageTitle = getResources().getString(R.string.str_h1_page_title_device_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_device_setting), true, 59827);
        } else {
            pageTitle = getResources().getString(R.string.str_h1_page_title_engine_setting);
            setTitle(getResources().getString(R.string.str_h2_engine_setting), true, 59827);
        }
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(), DeviceSession.getInstance().getBaseCode(), "");
        isSearchPage();
        initialize();
        // featureView must be set before bindViews, because setupRecycler hands it to the adapter
        // and the click listener.
        featureView = this;
        presenter = new FnPPresenter(featureView);
        // Must run before the load at the end of onCreate, which reads the launch and edit fields
        // it fills.
        readLaunchArgs(getIntent().getExtras());

        bindViews();
        setPresenter(presenter);
        showModuleSelector(false);
        enableSwipeTorefresh();

        // The change banner opens CustomActionActivity when tapped.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(CustomActionActivity.class);
            }
        });
        // "-1" entry marks the top level of the navigation stack
        navStack = new ArrayList<>();
        navStack.add(new NavEntry("-1", "-1"));
        // Edit mode is used once: the flag is cleared, the stored edit target is loaded, and later
        // reloads use the normal path.
        if (isEditMode) {
            isEditMode = false;
            presenter.loadEditFeature(editDid, editFfs, editNavigateTo, editModuleId, pageTitle);
        } else {
            presenter.loadFeatures(launchDid, launchFfs, launchFromToolTip, pageTitle);
        }
    }

    /**
     * Null extras leave every launch field null; fromToolTip defaults to "false", and edit mode
     * reuses the same DID and FFS keys.
     */
    private void readLaunchArgs(Bundle extras) {
        if (extras != null) {
            launchDid = extras.getString("DID");
            launchFfs = extras.getString("FFS");
            launchFromToolTip = extras.getString("fromToolTip", "false");
            isEditMode = extras.getBoolean("isEditClicked");

            if (isEditMode) {
                editDid = extras.getString("DID");
                editFfs = extras.getString("FFS");
                editNavigateTo = extras.getString("NavigateTo");
                editModuleId = extras.getString("ModuleID");
            }
        }
    }

    private void bindViews() {
        zeroLayout = (LinearLayout) findViewById(R.id.layoutZero);
        emptyText = (TextView) findViewById(R.id.txtvwZeroLable);
        featureHierarchyView = (TextView) findViewById(R.id.featureHeirarchyTxtvw);
        featureHierarchyLayout = (LinearLayout) findViewById(R.id.layoutFeatureHeirarchyTxtvw);
        featureNameView = (TextView) findViewById(R.id.featureNameTxtView);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recyclerViewH2);
        actionLayout = (RelativeLayout) findViewById(R.id.layoutAction);
        bannerTitleView = (TextView) findViewById(R.id.txtvwBannerTitle);

        setupRecycler();

        // Tapping the breadcrumb does the same as the back button and goes up one level.
        featureHierarchyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The visible change banner is the sign of unapplied changes: in that case the callback is
     * held and the user chooses in the discard dialog; otherwise it is cancelled at once.
     */
    @Override
    public void performActivityCleanup(ActionHandle callback) {
        super.performActivityCleanup(callback);
        pendingAction = callback;
        if (actionLayout.getVisibility() == View.VISIBLE) {
            try {
                // EATON connections get the device wording in the dialog description; any other
                // connection gets the engine wording.
                if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
                    showDiscardDialog("", "", "DiscardAll", getResources().getString(R.string.str_h4e_device_dialog_desc));
                } else {
                    showDiscardDialog("", "", "DiscardAll", getResources().getString(R.string.str_h4e_dialog_desc));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            if (pendingAction != null) {
                pendingAction.cancel();
                pendingAction = null;
            }
        }
    }

    /**
     * Builds the dialog on the UI thread, so callers on any thread can use it; navigateTo is
     * passed under the "MethodName" key.
     */
    public void showDiscardDialog(final String did, final String moduleId, final String navigateTo, final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle args = new Bundle();
                args.putString("DialogDescription", description);
                args.putString("MethodName", navigateTo);
                args.putString("DID", did);
                args.putString("ModuleID", moduleId);
                DiscardDialogFragment dialog = new DiscardDialogFragment();
                dialog.applyArguments(args);
                dialog.showDialog(getSupportFragmentManager(), "FnPDiscardDialog");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Before the first push, currentKey takes the launch DID.
        if (currentKey.isEmpty())
            currentKey = launchDid;
        // Reloads the current stack level on every start after the first (onCreate already
        // started the first load) unless a selection result is pending (isAwaitingResult) or a
        // result has just been applied (shouldRefresh false until the next applyBucket).
        if (shouldRefresh && !isAwaitingResult && !isFirstStart) {
            if (navStack.size() == 1)
                presenter.loadFeatures(launchDid, launchFfs, launchFromToolTip, pageTitle);
            else
                presenter.loadFeatures(navStack.get(navStack.size() - 1).getKey(), navStack.get(navStack.size() - 1).getName(), launchFromToolTip, pageTitle);
        }
        isFirstStart = false;
        Log.e("GUIDDD : ", "OnStart");
    }

    /**
     * Rows use the engine-setting row layout and a filterable adapter, so the search text can
     * narrow the list.
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));

        RecyclerAdapterBuilder rAdapterBuilder = new RecyclerAdapterBuilder();
        mGenericRecyclerAdapter = rAdapterBuilder.build(R.layout.row_h2_engine_setting, StatusData.class, ListItem.class, featureView).setFilterable().buildAdapter();

        mGenericRecyclerAdapter.setOnItemClickListener(new ItemClickListener(mGenericRecyclerAdapter, featureView));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so these menu items are set up again each time the screen comes
        // back.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Calls the base onDataAvailable on the calling thread and does all view work inside the
     * posted runnable.
     */
    public void applyBucket(final FnPFeatureBucket bucket) {
        super.onDataAvailable(bucket);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, bucket.getEquipmentIdentifier(), bucket.getDeviceName(), "");
                recyclerView.setVisibility(View.VISIBLE);
                zeroLayout.setVisibility(View.GONE);
                bucketFfsId = bucket.getFFSId();
                isBackPressed = false;
                currentBucket = bucket;

                // A non-null change state shows the banner with its message and sets the shared
                // LayoutState flag; a null one hides the banner and clears the flag.
                if (bucket.getChangeState() != null) {
                    actionLayout.setVisibility(View.VISIBLE);
                    bannerTitleView.setText(bucket.getChangeState().getMessage().toString());
                    LayoutState.setChangeState = true;
                } else {
                    LayoutState.setChangeState = false;
                    actionLayout.setVisibility(View.GONE);
                }

                showBreadcrumb(currentBucket.getFeatureHeirarchy());
                featureNameView.setText(currentBucket.getFeatureName());

                // The list is emptied and the search filter run again before the elements are
                // checked, so a bucket with null elements ends with an empty list.
                List statusDataList = new ArrayList<>();
                mGenericRecyclerAdapter.setItems(statusDataList);
                if (mGenericRecyclerAdapter!=null && !searchEdtText.getText().toString().isEmpty()) {
                    mGenericRecyclerAdapter.getSearchFilter().filter(searchEdtText.getText().toString());
                }
                // With no elements, the method returns early and the list view stays visible, not
                // the empty view.
                if (currentBucket.getBucketElements()==null){
                    return;
                }
                for (ListItem item : currentBucket.getBucketElements()) {
                    if (item.getIsDisplayed()) {
                        statusDataList.add(item);
                        // Marks the displayed row whose DID matches the bucket's failed-edit DID,
                        // ignoring case, so it shows as selected.
                        if (item.getDID().equalsIgnoreCase(currentBucket.getEditFailDID())) {
                            item.setSelected(true);
                        }
                    }
                }
                mGenericRecyclerAdapter.setItems(statusDataList);
                if (mGenericRecyclerAdapter!=null && !searchEdtText.getText().toString().isEmpty()) {
                    mGenericRecyclerAdapter.getSearchFilter().filter(searchEdtText.getText().toString());
                }

                // Starts by showing the empty view and switches back to the list as soon as one
                // element is displayed; for example, if all three elements are hidden, "no result
                // found" shows.
                recyclerView.setVisibility(View.GONE);
                zeroLayout.setVisibility(View.VISIBLE);
                emptyText.setText(getResources().getString(R.string.str_h_no_result_found));
                for (int i = 0; i < currentBucket.getBucketElements().size(); ++i) {
                    if (((ListItem) currentBucket.getBucketElements().get(i)).getIsDisplayed()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        zeroLayout.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        });
        // Runs right away on the calling thread and does not wait for the posted runnable.
        shouldRefresh = true;
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Sends an edited value together with the FFS id of the last applied bucket.
     */
    @Override
    public void loadFeature(String did, String ffs, boolean isAllocatable) {
        presenter.loadFeatureWithKey(did, bucketFfsId, ffs, isAllocatable, pageTitle);
    }

    @Override
    public void loadBucketFeature(String did, String value, boolean isAllocatable) {
        // Reads the FFS id from currentBucket, so a bucket must have been applied before this is
        // called.
        presenter.loadFeatureWithKey(did, currentBucket.getFFSId(), value, isAllocatable, pageTitle);
    }

    @Override
    public void launchSelectionActivity(String selectedValue, String moduleType, List<SelectionItem> selectionList, String unit) {
        // Set before the selection screen starts, so the onStart that follows its return does not
        // reload.
        isAwaitingResult = true;
        selectedKey = selectedValue;
        Bundle args = new Bundle();
        args.putString(FnPArgsConstants.SELECTED_ITEM, unit);
        args.putString(FnPArgsConstants.SELECTED_ITEM_NAME, moduleType);
        // The cast needs a Serializable list type, such as ArrayList.
        args.putSerializable("SelectionList", (Serializable) selectionList);
        Intent intent = new Intent(this, SelectionActivity.class);
        intent.putExtras(args);
        // Request code 101 is matched in onActivityResult.
        startActivityForResult(intent, 101);
    }

    /**
     * Opens a child entry: the entry and the current FFS id are pushed, then that level is loaded.
     */
    @Override
    public void pushNavEntry(String did, boolean isAllocatable) {
        isRootLevel = false;
        navStack.add(new NavEntry(did, bucketFfsId));
        currentKey = did;
        presenter.loadFeatures(did, bucketFfsId, launchFromToolTip, pageTitle);
    }

    @Override
    public void handleAction(String methodName, List<SettingEntry> parameterList) {
        Bundle args = new Bundle();
        args.putString("fromToolTip", "true");
        // Every parameter becomes a string extra, and a repeated key keeps its last value.
        if (parameterList != null)  {
            for (int i = 0; i < parameterList.size(); ++i)
                args.putString(parameterList.get(i).getKey(), parameterList.get(i).getValue());
        }
        // Unknown method names do nothing; a null name throws, because switching on a String calls
        // hashCode on it.
        switch(methodName) {
            // Sets the shared FnP flag and opens the password screen with its own fixed bundle,
            // without the parameter extras, then closes this screen.
            case "FnPFixPassword":
                Bundle bundle = new Bundle();
                FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP=true;
                bundle.putBoolean("IsLoadedFromU1c",false);
                bundle.putString("DomainName","Master");
                bundle.putString("DomainId","1");
                transitionTo(PasswordFixActivity.class,bundle);
                finish();
                break;
            case "GetFeatureBucket":
                // Reloads in place through the presenter when parameters are given; otherwise
                // nothing happens.
                if (parameterList != null)
                    presenter.loadBucket("GetFeatureBucket", parameterList, pageTitle);
                break;
            case "GetFeatures":
                // Opens the feature list with the parameter extras and keeps this screen on the
                // back stack.
                transitionTo(FeatureListActivity.class, args);
                break;
            case "DomainInfo":
                // Needs at least two parameters: the first value becomes FunctionName, the second
                // is parsed into the int DomainId, and this screen closes.
                if (parameterList != null && parameterList.size() >= 2) {
                    args.putString("FunctionName", parameterList.get(0).getValue());
                    args.putInt("DomainId", NumberParser.parseInt(parameterList.get(1).getValue()));
                    transitionTo(DomainInfoActivity.class, args);
                    finish();
                }
                break;
        }
    }


	/**
	 * A null hierarchy hides the breadcrumb. For nodes A, B, C the text is "∟ A", then "    ∟ B",
	 * then "        ∟ C", one per line, built from each node's parent name.
	 */
	public void showBreadcrumb(final List<FeatureNode> breadcrumbHierarchy) {
        String genTreeStr;
        StringBuilder treeName = new StringBuilder();

        if (breadcrumbHierarchy != null) {
            featureHierarchyLayout.setVisibility(View.VISIBLE);
        } else {
            featureHierarchyLayout.setVisibility(View.GONE);
            return;
        }
        // An empty list shows the layout but leaves the previous text in place.
        if (breadcrumbHierarchy.size() != 0) {
            for (int iLoop = 0; iLoop < breadcrumbHierarchy.size(); ++iLoop) {
                StringBuilder spaceText = new StringBuilder();
                // Four spaces of indent for each level of depth.
                for (int jLoop = 0; jLoop < iLoop; jLoop++) {
                    spaceText.append("    ");
                }

                // Every line but the last ends with a newline, so there is no blank line at the
                // end.
                if (iLoop != breadcrumbHierarchy.size() - 1) {
                    treeName.append(spaceText).append("\u221F ").append(breadcrumbHierarchy.get(iLoop).getParentName()).append("\n");
                } else {
                    treeName.append(spaceText).append("\u221F ").append(breadcrumbHierarchy.get(iLoop).getParentName());
                }
            }

            genTreeStr = treeName.toString();
            featureHierarchyView.setText(genTreeStr);
        }
    }

    /**
     * Pull-to-refresh reloads whatever level is on top of navStack, or the launch level when only
     * the base entry is left.
     */
    @Override
    public void refreshView() {
        setSwipeDown(true);
        if (navStack.size() == 1)
            presenter.loadFeatures(launchDid, launchFfs, launchFromToolTip, pageTitle);
        else
            presenter.loadFeatures(navStack.get(navStack.size() - 1).getKey(), navStack.get(navStack.size() - 1).getName(), launchFromToolTip, pageTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        String selectedItem = "";

        // Any return for request 101 clears the waiting flag; only a non-cancelled result with
        // extras sends its "SelectedItem" for the stored key, with isAllocatable false.
        if (requestCode == 101) {
            isAwaitingResult = false;
            if (resultCode != RESULT_CANCELED && result != null && result.getExtras() != null) {
                selectedItem = result.getExtras().getString("SelectedItem");
                shouldRefresh = false;
                presenter.loadFeatureWithKey(selectedKey, bucketFfsId, selectedItem, false, pageTitle);
            }
        }
    }

    @Override
    protected String getFeatureName() {
        return FnPArgsConstants.FNP_FEATURE;
    }

    /**
     * Toggles between the list and the "no result found" view based on the search filter's
     * outcome.
     */
    @Override
    public void isSearchResultFound(boolean isFound) {
        if (isFound) {
            recyclerView.setVisibility(View.VISIBLE);
            zeroLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getResources().getString(R.string.str_h_no_result_found));
        }
    }

    /**
     * Example: stack [-1, A, B] removes B and reloads A with its stored FFS id; stack [-1, A]
     * removes A and reloads the launch level.
     */
    @Override
    public void onBackPressed() {
        isBackPressed = true;
        if (!isRootLevel) {
            if (navStack.size() != 0) {
                // With one entry left, the base entry is removed and the screen closes; any other
                // single entry reloads the launch level and stays.
                if (navStack.size() == 1) {
                    if (navStack.get(navStack.size() - 1).getKey().equals("-1")) {
                        navStack.remove(navStack.size() - 1);
                        super.onBackPressed();
                    } else {
                        presenter.loadFeatures(launchDid, launchFfs, launchFromToolTip, pageTitle);
                    }
                } else {
                    navStack.remove(navStack.size() - 1);
                    if (navStack.get(navStack.size() - 1).getKey().equals("-1"))
                        presenter.loadFeatures(launchDid, launchFfs, launchFromToolTip, pageTitle);
                    else
                        presenter.loadFeatures(navStack.get(navStack.size() - 1).getKey(), navStack.get(navStack.size() - 1).getName(), launchFromToolTip, pageTitle);
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * getCurrentFocus returns null when nothing has focus; the exception that follows is caught,
     * so the call then does nothing.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    public void showDatePicker(final String key, final EditText target, final boolean isAllocatable) {
        // text is MMDDYY; two-digit years 85-99 are 19xx, the rest 20xx
        String monthYear = target.getText().toString().trim();
        // Text that is not exactly six characters after trimming opens no picker.
        if (monthYear != null && monthYear.length() == 6) {
            // Index 0 holds the day, 1 the month and 2 the year; for example, "070394" gives month
            // 7, day 3 and year 1994.
            int dayMonthYear[] = new int[3];
            dayMonthYear[1] = NumberParser.parseInt(monthYear.substring(0, 2));
            dayMonthYear[0] = NumberParser.parseInt(monthYear.substring(2, 4));
            dayMonthYear[2] = NumberParser.parseInt(monthYear.substring(4, 6));

            if (85 <= dayMonthYear[2] && dayMonthYear[2] <= 99) {
                dayMonthYear[2] += 1900;
            } else {
                dayMonthYear[2] += 2000;
            }

            // DatePickerDialog counts months from zero, so the parsed month is reduced by one here
            // and increased by one again in onDateSet.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String mon, day, finalValue, yr;
                    month += 1;
                    if (month < 10) {
                        mon = "0" + month;
                    } else {
                        mon = month + "";
                    }
                    if (dayOfMonth < 10) {
                        day = mon + "0" + dayOfMonth;
                    } else {
                        day = mon + dayOfMonth;
                    }
                    // Turns the year back into two digits; for example, 5 Feb 2021 becomes "0205"
                    // plus "21", so the text is "020521".
                    if (2000 <= year) {
                        year -= 2000;
                    } else {
                        year -= 1900;
                    }
                    if (year < 10) {
                        yr = "0" + year;
                    } else {
                        yr = year + "";
                    }
                    finalValue = day + yr;
                    Log.e("GUIDDD FINAL : ", finalValue);
                    target.setText(finalValue);
                    // The new MMDDYY text is shown in the field and sent at once as the value for
                    // this key.
                    loadBucketFeature(key, finalValue, isAllocatable);
                }
            }, dayMonthYear[2], dayMonthYear[1] - 1, dayMonthYear[0]);

            // The earliest date, 1 January 1985, matches the 85 cutoff of the two-digit year rule,
            // so every date that can be picked converts back to the same text.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.YEAR, 1985);

            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            // The latest date that can be picked is the current time.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            datePickerDialog.show();
        }
    }

    @Override
    public void dismissPendingAction() {
        if (pendingAction != null) {
            pendingAction.cancel();
            pendingAction = null;
        }
    }

    @Override
    public void onDiscardResult(FnPDiscardData discardData) {

    }

    @Override
    public void onKeyChanged(String selectedKey) {

    }
}
