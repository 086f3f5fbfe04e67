/*
 * Shows one bucket of device or engine settings as a searchable list. The user can drill into
 * sub-features, edit values by toggle, text, date or option picker, and save or discard pending
 * changes. Requests go through H2EngineSettingPresenter, which answers through the
 * IH2EngineSettingObserver methods here; onDataAvailable then rebuilds the list, the hierarchy
 * breadcrumb and the pending-change banner. Drill-down is kept in subFeatureList, a stack seeded
 * with a "-1" sentinel: row clicks push, back presses pop and reload the new top, and refresh and
 * restart reload the top. Option-picker results return through onActivityResult, and two flags
 * keep onStart from reloading over them.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import o.KeyValue;
import com.draravel.guidanz.ui.features.FnP.model.BucketElement;
import com.draravel.guidanz.ui.features.FnP.model.FeatureHeirarchy;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;
import com.draravel.guidanz.ui.features.FnP.model.H2InputElementModel;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.features.FnP.presenter.H2EngineSettingPresenter;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.mls.view.U4FixPasswordActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The base activity is typed with FnPFeatureBucket, the model delivered to onDataAvailable; the
 * observer interface is what the adapter and search filter are given, and the two dialog
 * interfaces receive FnPDiscardDialog callbacks.
 */
public class H2EngineSettingActivity extends GuidanzBaseActivity<FnPFeatureBucket> implements IH2EngineSettingObserver, FnPDiscardDialog.IStatusUpdate, FnPDiscardDialog.FnPDiscardObserver {

    /**
     * Created in onCreate only after mIh2EngineSettingObserver has been assigned, so the presenter
     * receives this activity as its observer.
     */
    private H2EngineSettingPresenter mH2EngineSettingPresenter;
    private RecyclerView mRecyclerViewH2;
    private TextView mFeatureNameTxtView;
    private LinearLayout layoutZero;
    private TextView txtvwZeroMessage;
    private RelativeLayout layoutAction;
    private TextView txtvwBannerTitle;
    private TextView featureHeirarchyTxtvw;
    private LinearLayout layoutFeatureHeirarchyTxtvw;
    /**
     * Latest bucket delivered to onDataAvailable; onFocusGone reads its FFS id, and the element
     * list and edit-fail DID come from it.
     */
    private FnPFeatureBucket mFnPFeatureBucket;
    /**
     * DID of the row whose option picker is open; onActivityResult sends the picked value for this
     * DID.
     */
    String featureDid;
    /**
     * True from a back press until the next bucket arrives in onDataAvailable.
     */
    boolean isBackPressed = false;
    /**
     * Stays true until the first row click; while true, back leaves the screen without walking
     * subFeatureList.
     */
    boolean firstLaunch = true;
    /**
     * DID and FFS id from the launching intent; they name the root bucket, requested whenever the
     * stack holds only the sentinel.
     */
    private String mDID;
    private String mFFSID;
    private String isToolTipAvailable;
    /**
     * Set from the intent extras; when true, onCreate replays an edit instead of making the normal
     * first request.
     */
    private boolean isEditClicked;
    private String onEditDid;
    private String onEditFFsId;
    private String onEditNavigateTo;
    private String onEditModuleId;
    /**
     * Cleanup callback held between performActivityCleanup and onDiscard, completed once and then
     * cleared.
     */
    private IMenuCallback _menuCallback = null;
    /**
     * Cleared when a picked option is sent for editing and set again when data arrives, so onStart
     * skips its reload in between.
     */
    private boolean canRequestDataBeCalled = true;
    /**
     * Navigation stack of opened sub-features, with the launch root shown by a "-1" sentinel at
     * index 0.
     */
    private ArrayList<H2InputElementModel> subFeatureList;
    private String didH2Flavour ="";
    private IH2EngineSettingObserver mIh2EngineSettingObserver;
    /**
     * FFS id of the latest bucket, sent with row clicks, toggle edits and picker edits.
     */
    private String changedFFSID;
    /**
     * Screen title text, also passed to every presenter request.
     */
    private String delayIndicatorMsg = "";
    /**
     * True while the option picker is open, so the onStart that runs when it closes does not
     * reload.
     */
    private boolean dropDownSelection = false;
    /**
     * Lets onStart skip the very first start, because onCreate has already issued the request.
     */
    private boolean isFirstStart = true;
    /**
     * OnCreate method to initialise the views
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent and handed to setView before init(), whose findViewById
        // lookups expect these views.
        View contentView = inflater.inflate(R.layout.activity_h2_engine_setting,null);
        setView(contentView);
        getCurrentState = fetchPICData();
        // The alternate connection type uses device-setting wording for both the delay message and
        // the title; any other type, or a null state, uses engine-setting wording.
        if(getCurrentState!=null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())){
            delayIndicatorMsg = getResources().getString(R.string.str_h1_page_title_device_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_device_setting), true, 59827);
        }else{
            delayIndicatorMsg = getResources().getString(R.string.str_h1_page_title_engine_setting);
            setTitle(getResources().getString(R.string.str_h2_engine_setting), true, 59827);
        }
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(),"");
        isSearchPage();
        initialize();
        // Assigned before init() because initAdapter hands this field to the adapter and the
        // search filter; if init() ran first they would get null.
        mIh2EngineSettingObserver = this;
        mH2EngineSettingPresenter = new H2EngineSettingPresenter(mIh2EngineSettingObserver);
        // Read before any request so the launch ids and the edit fields are in place.
        checkForBundle(getIntent().getExtras());
        init();
        setPresenter(mH2EngineSettingPresenter);
        showModuleSelector(false);
        enableSwipeTorefresh();
        // Tapping the pending-change banner opens the save screen.
        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(H4aSaveEngineSettingsActivity.class);
            }
        });
        // The sentinel entry, with DID and FFS both "-1", stands for the launch root; size 1 means
        // no sub-feature has been opened.
        subFeatureList = new ArrayList<>();
        subFeatureList.add(new H2InputElementModel("-1","-1"));
        // The flag is cleared before the edit is sent, so the replay happens once per creation.
        if(isEditClicked){
            isEditClicked = false;
            mH2EngineSettingPresenter.onEditElement(onEditDid, onEditFFsId, onEditNavigateTo, onEditModuleId, delayIndicatorMsg);
        } else{
            mH2EngineSettingPresenter.requestData(mDID, mFFSID,isToolTipAvailable, delayIndicatorMsg);
        }
    }

    /**
     * Set the data fetched from Bundle
     * */
    private void checkForBundle(Bundle bundle) {
        // With no extras every id stays null; fromToolTip defaults to the string "false", and in
        // edit mode DID and FFS are copied into the edit fields as well.
        if(bundle!=null){
            mDID = bundle.getString("DID");
            mFFSID = bundle.getString("FFS");
            isToolTipAvailable = bundle.getString("fromToolTip", "false");
            isEditClicked = bundle.getBoolean("isEditClicked");
            if(isEditClicked){
                onEditDid = bundle.getString("DID");
                onEditFFsId = bundle.getString("FFS");
                onEditNavigateTo = bundle.getString("NavigateTo");
                onEditModuleId = bundle.getString("ModuleID");
            }
        }
    }

    /**
     * Initialise the views using UI
     */
    private void init() {
        layoutZero = (LinearLayout)findViewById(R.id.layoutZero);
        txtvwZeroMessage = (TextView) findViewById(R.id.txtvwZeroLable);
        featureHeirarchyTxtvw = (TextView) findViewById(R.id.featureHeirarchyTxtvw);
        layoutFeatureHeirarchyTxtvw = (LinearLayout) findViewById(R.id.layoutFeatureHeirarchyTxtvw);
        mFeatureNameTxtView = (TextView) findViewById(R.id.featureNameTxtView);
        mRecyclerViewH2 = (RecyclerView) findViewById(R.id.recyclerViewH2);
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        txtvwBannerTitle = (TextView) findViewById(R.id.txtvwBannerTitle);
        initAdapter();
        // Tapping the breadcrumb acts like back, stepping up one level.
        layoutFeatureHeirarchyTxtvw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void performActivityCleanup(IMenuCallback iMenuCallback) {
        super.performActivityCleanup(iMenuCallback);
        _menuCallback = iMenuCallback;
        // A visible banner means unsaved changes, so the callback is kept until onDiscard; with no
        // banner cleanup completes at once.
        if(layoutAction.getVisibility()==View.VISIBLE){
            try {
                if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
                    openDiscardDialogDialog("","","DiscardAll",getResources().getString(R.string.str_h4e_device_dialog_desc));
                    } else {
                    openDiscardDialogDialog("","","DiscardAll",getResources().getString(R.string.str_h4e_dialog_desc));
                }
            }
            catch(Exception e){
                e.getMessage();
            }
        }else{
            if(_menuCallback != null){
                _menuCallback.onActivityCleanupCompleted();
                _menuCallback = null;
            }
        }
    }

    /**
     * Opens a Discard dialog
     */
    public void openDiscardDialogDialog(final String did, final String moduleId, final String methodName, final String fDescription ) {
        // Posted to the UI thread so it can be called from any thread; all four values travel to
        // FnPDiscardDialog in its argument bundle.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("DialogDescription", fDescription);
                bundle.putString("MethodName", methodName);
                bundle.putString("DID",did);
                bundle.putString("ModuleID", moduleId);
                FnPDiscardDialog fnPDiscardDialog = new FnPDiscardDialog();
                fnPDiscardDialog.setArguments(bundle);
                fnPDiscardDialog.show(getSupportFragmentManager(), "FnPDiscardDialog");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Falls back to the launch DID while no row has been opened.
        if(didH2Flavour.isEmpty())
            didH2Flavour = mDID;
        // Reloads only when returning to the screen: not on the first start, not while the picker
        // result is pending, and not while a picked edit awaits its data.
        if(canRequestDataBeCalled && !dropDownSelection && !isFirstStart) {
            // With only the sentinel the root bucket is reloaded, otherwise the most recently
            // opened sub-feature.
            if(subFeatureList.size()==1) {
                mH2EngineSettingPresenter.requestData(mDID, mFFSID, isToolTipAvailable, delayIndicatorMsg);
            }else{
                mH2EngineSettingPresenter.requestData(subFeatureList.get(subFeatureList.size()-1).getDid(), subFeatureList.get(subFeatureList.size()-1).getFfsId(), isToolTipAvailable, delayIndicatorMsg);
            }
        }
        isFirstStart = false;
        Log.e("GUIDDD : ", "OnStart" );
    }


    /**
     * Initialise the adapter
     */
    private void initAdapter() {
        mRecyclerViewH2.setLayoutManager(new LinearLayoutManager(this));
        // BucketElement rows are bound by H2EngineSettingViewHolder using row_h2_engine_setting,
        // and filtering is enabled so the search box can narrow them.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.row_h2_engine_setting,
                        H2EngineSettingViewHolder.class,
                        BucketElement.class,
                        mIh2EngineSettingObserver).setFilterEnabled().execute();
        // The filter is given the observer so it can report through isSearchResultFound whether
        // anything matched.
        mGenericRecyclerAdapter.setFilter(new SearchFilter(mGenericRecyclerAdapter,mIh2EngineSettingObserver));
        mRecyclerViewH2.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are reconfigured on each resume so returning from another screen restores
        // them.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);
    }

    @Override
    public void onDataAvailable(final FnPFeatureBucket model) {
        super.onDataAvailable(model);
        // The view work runs on the UI thread, while canRequestDataBeCalled below is set at once
        // on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, model.getEquipmentIdentifier(), model.getDeviceName(),"");

                mRecyclerViewH2.setVisibility(View.VISIBLE);
                layoutZero.setVisibility(View.GONE);
                // Stored so later row, toggle and picker edits go to the bucket now shown.
                changedFFSID = model.getFFSId();
                isBackPressed = false;
                mFnPFeatureBucket = model;
                // A non-null change state means pending edits, so the banner is shown with its
                // message.
                if (mFnPFeatureBucket.getChangeState() != null) {
                    layoutAction.setVisibility(View.VISIBLE);
                    txtvwBannerTitle.setText(model.getChangeState().getMessage().toString());
                } else {
                    layoutAction.setVisibility(View.GONE);
                }
                populateFeatureHierarchy(mFnPFeatureBucket.getFeatureHeirarchy());
                mFeatureNameTxtView.setText(mFnPFeatureBucket.getFeatureName());
                // The adapter is reset to an empty list and any active search is re-applied before
                // the elements are checked.
                List<BucketElement> list = new ArrayList<>();
                mGenericRecyclerAdapter.setList(list);
                if (mGenericRecyclerAdapter != null && (!(searchEdtText.getText().toString().isEmpty()))) {
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());
                }
                // A null element list returns here, leaving the recycler visible and the
                // zero-result view hidden.
                if(mFnPFeatureBucket.getBucketElements()==null) {
                    return;
                }
                // Only displayed elements are listed; the one whose DID matches the bucket's
                // edit-fail DID, compared ignoring case, is flagged.
                for(BucketElement bucketElement : mFnPFeatureBucket.getBucketElements()) {
                    if(bucketElement.getIsDisplayed()) {
                        list.add(bucketElement);
                        if(bucketElement.getDID().equalsIgnoreCase(mFnPFeatureBucket.getEditFailDID())) {
                            bucketElement.setEditFailDID(true);
                        }
                    }
                }
                mGenericRecyclerAdapter.setList(list);
                if (mGenericRecyclerAdapter != null && (!(searchEdtText.getText().toString().isEmpty()))) {
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());
                }
                // The zero-result message is shown first and replaced by the list as soon as one
                // displayed element is found; e.g. three elements that are all hidden leave the
                // message showing.
                mRecyclerViewH2.setVisibility(View.GONE);
                layoutZero.setVisibility(View.VISIBLE);
                txtvwZeroMessage.setText(getResources().getString(R.string.str_h_no_result_found));
                for(int i=0; i< mFnPFeatureBucket.getBucketElements().size(); i++){
                    if(mFnPFeatureBucket.getBucketElements().get(i).getIsDisplayed()) {
                        mRecyclerViewH2.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        });
        // Re-enables the onStart reload that onActivityResult turned off.
        canRequestDataBeCalled = true;
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onToogleClickListener(String did,String navigateTo, boolean isChecked) {
        // Toggle edits are sent with the current bucket's FFS id and the checked state.
        mH2EngineSettingPresenter.onEditClick(did, changedFFSID, navigateTo, isChecked, delayIndicatorMsg);
    }

    @Override
    public void onFocusGone(String did,String navigateTo, boolean isChecked) {
        // Sends a value when a field loses focus; navigateTo carries the new value, as
        // setDatePickerDialog shows by passing the formatted date here.
        mH2EngineSettingPresenter.onEditClick(did, mFnPFeatureBucket.getFFSId(), navigateTo, isChecked, delayIndicatorMsg);
    }

    @Override
    public void onSelectionClickListener(String did, String selectedItemName, List<SelectionItem> selectionList, String selectedItem) {
        // Set before the picker opens so the onStart that follows its return does not reload.
        dropDownSelection = true;
        featureDid = did;
        Bundle bundle = new Bundle();
        bundle.putString(FnPArgsConstants.SELECTED_ITEM,selectedItem);
        bundle.putString(FnPArgsConstants.SELECTED_ITEM_NAME,selectedItemName);
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable("SelectionList", (Serializable) selectionList);
        Intent intent = new Intent(this, OptionPickerActivity.class);
        intent.putExtras(bundle);
        // Request code 101 is the one onActivityResult checks.
        startActivityForResult(intent,101);
    }

    @Override
    public void onRowClickListener(String did,boolean isReadPermitted) {
        firstLaunch = false;
        // Pushes the opened row with the current FFS id so back and refresh can return to it; e.g.
        // opening rows A and then B gives [sentinel, A, B].
        subFeatureList.add(new H2InputElementModel(did,changedFFSID));
        didH2Flavour= did;
        mH2EngineSettingPresenter.requestData(did,changedFFSID,isToolTipAvailable,delayIndicatorMsg);
    }

    @Override
    public void onToolTipItemClickListener(String functionName, List<KeyValue> arguments) {
        Bundle bundle = new Bundle();
        // Marks the next screen as opened from a tooltip; each argument is then added as a string
        // extra, and a repeated key keeps the last value.
        bundle.putString("fromToolTip", "true");
        if(arguments!=null) {
            for (int i = 0; i < arguments.size(); i++) {
                bundle.putString(arguments.get(i).getKey(), arguments.get(i).getValue());
            }
        }
        // Function names not listed here fall through and do nothing.
        switch (functionName){
            case "GetFeatures":
                transitionTo(H1DeviceSettingsActivity.class, bundle);
                break;
            case "GetFeatureBucket":
                if(arguments!=null) {
                    // The bucket is fetched through the presenter without pushing anything onto
                    // subFeatureList.
                    mH2EngineSettingPresenter.toolTipRequest("GetFeatureBucket", arguments, delayIndicatorMsg);
                }
                break;
            case "FnPFixPassword":
                Bundle fixPasswordBundle = new Bundle();
                // A static flag is set before moving to the password screen, and this activity
                // then finishes.
                FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP = true ;
                fixPasswordBundle.putBoolean("IsLoadedFromU1c", false);
                fixPasswordBundle.putString("DomainName", "Master");
                fixPasswordBundle.putString("DomainId", "1");
                transitionTo(U4FixPasswordActivity.class , fixPasswordBundle);
                finish();
                break;
            case "DomainInfo":
                // Needs at least two arguments: the first value becomes FunctionName and the
                // second is parsed as DomainId, added to the argument extras already in the
                // bundle.
                if(arguments!=null && arguments.size()>=2) {
                    bundle.putString("FunctionName",  arguments.get(0).getValue());
                    bundle.putInt("DomainId", InsiteUtil.parseInt(arguments.get(1).getValue()));
                    transitionTo(U1UnlockDeviceActivity.class, bundle);
                    finish();
                }
            break;
        }
    }

    public void populateFeatureHierarchy(List<FeatureHeirarchy> featureHeirarchy) {
        // A null hierarchy hides the breadcrumb; an empty one shows it but keeps the old text.
        if(featureHeirarchy!=null) {
            layoutFeatureHeirarchyTxtvw.setVisibility(View.VISIBLE);
            if(featureHeirarchy.size()== 0 )
                return;
            String str = "";
            // Level i is indented by i groups of four spaces and starts with a fixed marker
            // character; lines are joined by newlines, with none after the last. E.g. parents
            // Engine and Fuel give "<marker> Engine" and then "    <marker> Fuel".
            for (int i = 0; i < featureHeirarchy.size(); i++) {
                String space = "";
                for (int j = 0; j < i; j++)
                    space += "    ";
                if (i != (featureHeirarchy.size() - 1))
                    str = str + space + "\u221f" + " " + featureHeirarchy.get(i).getParentName() + "\n";
                else
                    str = str + space + "\u221f" + " " + featureHeirarchy.get(i).getParentName();
            }
            featureHeirarchyTxtvw.setText(str);
        }else{
            layoutFeatureHeirarchyTxtvw.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        // Swipe refresh applies the same stack rule as onStart, without its guard flags.
        setSwipeDown(true);
        if(subFeatureList.size()==1) {
            mH2EngineSettingPresenter.requestData(mDID, mFFSID, isToolTipAvailable, delayIndicatorMsg);
        }else{
            mH2EngineSettingPresenter.requestData(subFeatureList.get(subFeatureList.size()-1).getDid(), subFeatureList.get(subFeatureList.size()-1).getFfsId(), isToolTipAvailable, delayIndicatorMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 101){
            // Cleared on any result for this code, cancelled or not, so later onStart calls can
            // reload again.
            dropDownSelection = false;
            if(resultCode != RESULT_CANCELED && data!= null && data.getExtras()!=null)
            {
                String SelectedItem = data.getExtras().getString("SelectedItem");
                // Turns off onStart's reload until onDataAvailable turns it back on; the picked
                // value is sent as navigateTo with isChecked false.
                canRequestDataBeCalled = false;
                mH2EngineSettingPresenter.onEditClick(featureDid, changedFFSID, SelectedItem, false, delayIndicatorMsg);
            }
        }
    }

    @Override
    public void isSearchResultFound(boolean isSearchResultFound) {
        // Called by the search filter; with no match the zero-result message replaces the list.
        if(!isSearchResultFound){
            mRecyclerViewH2.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroMessage.setText(getResources().getString(R.string.str_h_no_result_found));
        }else{
            mRecyclerViewH2.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        }
    }

    /**
     * Observer on back pressed
     * */
    @Override
    public void onBackPressed() {
        // Walks subFeatureList: for [sentinel, A, B] one back pops B and reloads A, the next pops
        // A and, with the sentinel on top, reloads the launch ids, and the next removes the
        // sentinel and leaves the screen.
        isBackPressed = true;
        // Before any row click, back leaves directly.
        if(!firstLaunch){
            if(subFeatureList.size()!=0){
                if(subFeatureList.size()==1){
                    // A single entry that is not the sentinel reloads the launch bucket and stays
                    // on the screen.
                    if(!subFeatureList.get(subFeatureList.size()-1).getDid().equals("-1")){
                        mH2EngineSettingPresenter.requestData(mDID, mFFSID,isToolTipAvailable, delayIndicatorMsg);
                    }else{
                        subFeatureList.remove(subFeatureList.size()-1);
                        super.onBackPressed();
                    }
                }else{
                    subFeatureList.remove(subFeatureList.size()-1);
                    if(!subFeatureList.get(subFeatureList.size()-1).getDid().equals("-1")){
                        mH2EngineSettingPresenter.requestData(subFeatureList.get(subFeatureList.size()-1).getDid(),subFeatureList.get(subFeatureList.size()-1).getFfsId(),isToolTipAvailable, delayIndicatorMsg);
                    }else{
                        mH2EngineSettingPresenter.requestData(mDID, mFFSID,isToolTipAvailable, delayIndicatorMsg);
                    }
                }
            }else{
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected String getFeatureName() {
        return FnPArgsConstants.FNP_FEATURE;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * hide Keyboard On DoneButton  Click
     */
    public void hideKeyBoardOnDoneButton() {
        try {
            // Hides the soft keyboard for whichever view has focus; any exception, such as from
            // having no focused view, is ignored.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = this.getWindow().getCurrentFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }

    /**
     *  Shows a date picker seeded from the MMDDYY value in the field and writes the picked date back
     */
    public void setDatePickerDialog(final String DID,final EditText editTextForDate, final boolean isTopLevel) {
        final int[] date = new int[3];
        String pVal = editTextForDate.getText().toString().trim();
        // Only a value of exactly six characters after trimming opens the picker; anything else
        // does nothing.
        if (pVal != null && pVal.length() == 6) {
            // The characters are month, day and two-digit year; e.g. "031507" gives month 3, day
            // 15 and year 07.
            date[1] = InsiteUtil.parseInt(pVal.substring(0, 2)); /* current month: 1~12 */
            date[0] = InsiteUtil.parseInt(pVal.substring(2, 4)); /* current day: 1~31 */
            date[2] = InsiteUtil.parseInt(pVal.substring(4, 6));
            // two-digit years 85..99 map to 1985..1999, the rest to 2000..2084
            if(85 <= date[2] && date[2] <= 99) date[2] = 1900 + date[2];
            else date[2] = 2000 + date[2];
            // The dialog is seeded with the full year, the month made zero-based by subtracting
            // one, and the day.
            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String s = "";
                    // Formats the pick back to MMDDYY: the month is made one-based, and month and
                    // day are zero-padded; e.g. 5 March 2007, with monthOfYear 2, gives "03" and
                    // "05".
                    String sMonth = "" + (monthOfYear + 1);
                    String sDay = "" + dayOfMonth;
                    String sYear;
                    if (monthOfYear + 1 < 10)
                        sMonth = "0" + (monthOfYear + 1);
                    if (dayOfMonth < 10)
                        sDay = "0" + dayOfMonth;
                    // The year drops 2000 or 1900 and is padded to two digits, so 2007 becomes
                    // "07" and 1999 becomes "99".
                    if (2000 <= year)
                        sYear = "" + (year - 2000);
                    else
                        sYear = "" + (year - 1900);
                    if (Integer.parseInt(sYear) < 10)
                        sYear = "0" + Integer.parseInt(sYear);

                    s = s + sMonth + sDay + sYear;
                    Log.e("GUIDDD FINAL : ", s);
                    editTextForDate.setText("" + s);
                    // The formatted value is sent as an edit, the same way as a text field losing
                    // focus.
                    onFocusGone(DID, s, isTopLevel);
                }
            }, date[2], date[1] - 1, date[0]);
            // The picker range runs from 1 January 1985 to now, which keeps picks within the
            // two-digit year mapping above.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 1985);
            dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            long date_ship_millis = new Date().getTime();
            dialog.getDatePicker().setMaxDate(date_ship_millis);
            dialog.show();
        }
    }

    @Override
    public void updateUI(FnPDiscardData mFnPDiscardData) {

    }

    @Override
    public void onDiscard() {
        // Completes the cleanup held back by performActivityCleanup once the user discards;
        // clearing it makes a second call do nothing.
        if(_menuCallback != null){
            _menuCallback.onActivityCleanupCompleted();
            _menuCallback = null;
        }
    }

    @Override
    public void onEditTextClickListener(String value) {

    }
}
