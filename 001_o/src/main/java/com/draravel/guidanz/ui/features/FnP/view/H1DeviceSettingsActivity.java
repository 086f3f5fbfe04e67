/*
 * Shows the settings (feature elements) of the connected device as a searchable list and sends the
 * user's edits to H1DeviceSettingPresenter. onCreate reads the launch extras, which may carry a
 * result banner and a pending edit, and builds the adapter. onStart then calls requestData, and
 * onDataAvailable fills the list with the displayed elements and replays any pending edit.
 * Toggles, option picks (through OptionPickerActivity and onActivityResult) and tooltip actions
 * each end in a presenter call or a move to another screen. When the change banner is showing,
 * performActivityCleanup holds the menu callback until the discard dialog reports back through
 * onDiscard.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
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
import com.draravel.guidanz.ui.features.FnP.model.FeatureElements;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.features.FnP.presenter.H1DeviceSettingPresenter;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.mls.view.U4FixPasswordActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class H1DeviceSettingsActivity extends GuidanzBaseActivity<FnPFeatures> implements IH1DeviceSettingsObserver, FnPDiscardDialog.IStatusUpdate, FnPDiscardDialog.FnPDiscardObserver {
    private RecyclerView recyclerView;
    private LinearLayout layoutZero;
    private TextView txtvwZeroMessage;
    private IH1DeviceSettingsObserver ih1DeviceSettingsObserver;
    private TextView txtvwTitle, txtvwBannerTitle, bannerLeftIcon;
    private RelativeLayout layoutAction, layoutBanner;
    private H1DeviceSettingPresenter h1DeviceSettingPresenter;
    /**
     * Set from the "isEditClicked" extra in checkForBundle. While true, the next onDataAvailable
     * replays the edit once with the onEdit* values and then clears the flag.
     */
    boolean isEditClicked;
    /**
     * Copied from the extras only when isEditClicked is true, otherwise left null; they are the
     * arguments for onEditElement.
     */
    private String onEditDid, onEditFFsId, onEditNavigateTo, onEditModuleId;
    private FnPFeatures fnPFeatures;
    private List<FeatureElements> featureElementsList;
    /**
     * Saved by onSelectionClickListener because the picker's result intent carries only the
     * selected value, and onActivityResult needs these to build the edit call.
     */
    private String featureDid, ffsid;

    /**
     * Holds the callback from performActivityCleanup until cleanup can finish, either at once or
     * in onDiscard, and is nulled afterwards so it is completed only once.
     */
    private IMenuCallback _menuCallback = null;
    /**
     * While false, onStart skips requestData. It is set false when the picker returns a value and
     * set true again in onDataAvailable.
     */
    private boolean canRequestDataBeCalled = true;

    /**
     * Page title matching the connection type, passed to every presenter request (requestData,
     * onEditClick, toolTipRequest).
     */
    private String delayIndicatorMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_h1_device_settings, null));
        // The state fetched here chooses the title below and supplies the fallback SystemId in
        // onBackPressed.
        getCurrentState = fetchPICData();

        // An EATON connection type gives the "device setting" title, and any other type the
        // "engine setting" title. The same text becomes the delay-indicator message.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            delayIndicatorMsg = getResources().getString(R.string.str_h1_page_title_device_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_device_setting), true, 59827);
        } else {
            delayIndicatorMsg = getResources().getString(R.string.str_h1_page_title_engine_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_engine_setting), true, 59827);
        }
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        isSearchPage();
        ih1DeviceSettingsObserver = this;

        initialize();

        h1DeviceSettingPresenter = new H1DeviceSettingPresenter(this);
        layoutZero = (LinearLayout) findViewById(R.id.layoutZero);
        recyclerView = (RecyclerView) findViewById(R.id.recyclevwH1devicesetting);
        txtvwZeroMessage = (TextView) findViewById(R.id.txtvwZeroLable);
        txtvwTitle = (TextView) findViewById(R.id.txtvwTitle);
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        layoutBanner = (RelativeLayout) findViewById(R.id.layoutBanner);
        txtvwBannerTitle = (TextView) findViewById(R.id.txtvwBannerTitle);
        bannerLeftIcon = (TextView) findViewById(R.id.imgRightIcon);
        // Must come after the findViewById calls, because checkForBundle writes to the banner
        // views found above.
        checkForBundle(getIntent().getExtras());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Stays empty until the first onDataAvailable replaces it.
        featureElementsList = new ArrayList<>();
        initAdapter();
        setPresenter(h1DeviceSettingPresenter);

        showModuleSelector(true);

        // layoutAction is visible only while onDataAvailable reports a change state, so this save
        // action exists only when there are pending changes.
        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UI for update
                transitionTo(H4aSaveEngineSettingsActivity.class);
            }
        });
        enableSwipeTorefresh();

    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    //Overriden methods
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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
    protected boolean hasBackButton() {
        return true;
    }

    //End Overriden methods

    /**
     * Fills the list with the displayed feature elements returned by requestData and
     * resumes a pending edit, if any.
     */
    @Override
    public void onDataAvailable(FnPFeatures fnPFeatures) {
        super.onDataAvailable(fnPFeatures);
        this.fnPFeatures = fnPFeatures;
        runOnUiThread(new Runnable() {
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, H1DeviceSettingsActivity.this.fnPFeatures.getEquipmentIdentifier(),
                        H1DeviceSettingsActivity.this.fnPFeatures.getDeviceName(), "");
                // A non-null change state shows the action bar with its message. That visibility
                // is also what performActivityCleanup checks to decide whether to ask about
                // discarding.
                if (fnPFeatures.getChangeState() != null) {
                    layoutAction.setVisibility(View.VISIBLE);
                    txtvwBannerTitle.setText(fnPFeatures.getChangeState().getMessage().toString());
                } else {
                    layoutAction.setVisibility(View.GONE);
                }
                featureElementsList = fnPFeatures.getFeatureElementsList();
                // The adapter first gets this new empty list and is refreshed, so old rows
                // disappear even if the early return below is taken. The same list object is then
                // filled and set again.
                List<FeatureElements> list = new ArrayList<>();
                mGenericRecyclerAdapter.setList(list);
                mGenericRecyclerAdapter.notifyDataSetChanged();

                // Reapplies the current search text so the refreshed rows still match the query in
                // the search box.
                if (mGenericRecyclerAdapter != null && !searchEdtText.getText().toString().isEmpty())
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());
                // A null element list ends the update here, which leaves the list empty and does
                // not replay a pending edit.
                if (fnPFeatures.getFeatureElementsList() == null) return;
                // Only elements with isDisplayed true reach the adapter. Hidden ones stay only in
                // featureElementsList.
                for (FeatureElements mFeatureElements : fnPFeatures.getFeatureElementsList()) {
                    if (mFeatureElements.isDisplayed())
                        list.add(mFeatureElements);
                }

                mGenericRecyclerAdapter.setList(list);
                mGenericRecyclerAdapter.notifyDataSetChanged();
                if (mGenericRecyclerAdapter != null && !searchEdtText.getText().toString().isEmpty())
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());

                // Clearing the flag before the call means the pending edit from the launch extras
                // is replayed only once, even if data arrives again.
                if (isEditClicked) {
                    isEditClicked = false;
                    h1DeviceSettingPresenter.onEditElement(onEditDid, onEditFFsId, onEditNavigateTo, onEditModuleId);
                }
            }
        });
        // Runs on the calling thread, so the flag may be reset before the posted UI update has
        // run.
        canRequestDataBeCalled = true;
    }

    /**
     * Open Discard Dialog If changes are available
     */
    public void openDiscardDialogDialog(final String did, final String selectedItem, final String methodName, final String fDescription) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog gets its description, method name, DID and module id as fragment
                // arguments under these keys.
                Bundle args_bundle = new Bundle();
                String fromFNP = fDescription;
                args_bundle.putString("DialogDescription", fromFNP);
                args_bundle.putString("MethodName", methodName);
                args_bundle.putString("DID", did);
                args_bundle.putString("ModuleID",selectedItem);
                FnPDiscardDialog alertDialog = new FnPDiscardDialog();
                alertDialog.setArguments(args_bundle);
                alertDialog.show(H1DeviceSettingsActivity.this.getSupportFragmentManager(), "FnPDiscardDialog");
            }
        });
    }

    @Override
    public void performActivityCleanup(IMenuCallback callback) {
        super.performActivityCleanup(callback);
        _menuCallback = callback;
        // A visible action bar means there are unsaved changes. A "DiscardAll" dialog is opened
        // with an empty DID and module, and completing the callback is left to onDiscard.
        if (layoutAction.getVisibility() == View.VISIBLE) {

            try {
                openDiscardDialogDialog("", "", "DiscardAll", getResources().getString(
                        R.string.str_c3_dialog_desc, PreferenceHelper.getInstance().getDeviceName()));
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            // With nothing to discard, cleanup completes right away, and nulling the field stops
            // onDiscard from completing it a second time.
            if (_menuCallback != null) {
                _menuCallback.onActivityCleanupCompleted();
                _menuCallback = null;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads data each time the activity becomes visible unless a picker edit has turned the
        // flag off.
        if (canRequestDataBeCalled)
            h1DeviceSettingPresenter.requestData(delayIndicatorMsg);
    }
    
    @Override
    protected void onResume() {
        super.onResume();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Registers H1ViewHolder for FeatureElements rows and passes this activity as the observer, so
     * the row callbacks implemented below receive the row actions. Filtering is enabled for the
     * search box.
     */
    private void initAdapter() {
        ih1DeviceSettingsObserver = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGenericRecyclerAdapter =
                new GenericAdapterBuilder()
                        .addModel(R.layout.activity_h1_list_item, H1ViewHolder.class, FeatureElements.class, ih1DeviceSettingsObserver)
                        .setFilterEnabled()
                        .execute();

        //adapter
        mGenericRecyclerAdapter.setHasStableIds(true);
        // The search filter also gets the observer, and isSearchResultFound switches between the
        // list and the empty-result layout.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, ih1DeviceSettingsObserver));
        recyclerView.setAdapter(mGenericRecyclerAdapter);

    }

    @Override
    public void onSelectedClickListener(String did, String ffsId) {
        // Opens the engine-setting screen for one element. isEditClicked is false, so that screen
        // gets no edit to replay.
        Bundle b = new Bundle();
        b.putString("DID", did);
        b.putString("FFS", ffsId);
        b.putBoolean("isEditClicked", false);
        transitionTo(H2EngineSettingActivity.class, b);
    }

    @Override
    public void onToogleClickListener(String did, String ffsId, String moduleId) {
        // A toggle needs no picker, so the edit goes straight to the presenter with the row's
        // module id.
        h1DeviceSettingPresenter.onEditClick(did, ffsId, moduleId, delayIndicatorMsg);
    }

    @Override
    public void onToolTipItemClickListener(String actionIdValue, List<KeyValue> arguments) {
        Bundle bundle = new Bundle();
        // Set string to identify whether request is coming from DID list or ToolTip on DID
        bundle.putString("fromToolTip", "true");

        // Every tooltip argument is copied into the bundle as a string extra. With a duplicate
        // key, the later value replaces the earlier one.
        if (arguments != null && arguments.size() >= 0) {
            for (int i = 0; i < arguments.size(); i++) {
                bundle.putString(arguments.get(i).getKey(), arguments.get(i).getValue());
            }
        }

        // Action ids not listed here do nothing.
        switch (actionIdValue) {
            case "GetFeatures":
                // GetFeatures sends the raw argument list to the presenter rather than the bundle.
                if (arguments != null)
                    h1DeviceSettingPresenter.toolTipRequest("GetFeatures", arguments, delayIndicatorMsg);
                break;

            case "GetFeatureBucket":
                // For engine Setting
                // Pass the previously selected device details to show the respective device in next level.
                transitionTo(H2EngineSettingActivity.class, bundle);
                break;

            case "FnPFixPassword":
                Bundle b = new Bundle();
                // A static flag set before the move, so the password screen can tell it was opened
                // from this feature.
                FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP = true;
                b.putBoolean("IsLoadedFromU1c", false);
                b.putString("DomainName", "Master");
                b.putString("DomainId", "1");
                transitionTo(U4FixPasswordActivity.class, b);
                break;

            case "DomainInfo":
                // DomainInfo needs at least two arguments: the first value is the function name,
                // and the second is parsed into the domain id. For example, values "Unlock" and
                // "3" give FunctionName "Unlock" and DomainId 3. With fewer arguments, nothing
                // happens.
                if (arguments != null && arguments.size() >= 2) {
                    bundle.putString("FunctionName", arguments.get(0).getValue());
                    bundle.putInt("DomainId", InsiteUtil.parseInt(arguments.get(1).getValue()));
                    transitionTo(U1UnlockDeviceActivity.class, bundle);
                }
                break;
        }
    }

    public void checkForBundle(Bundle extras) {
        if (extras != null) {
            // Defaults to false, so a ResultText given without this flag still gets the warning
            // styling below.
            Boolean isAllParameterSuccess = extras.getBoolean(FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS, false);

            if (extras.containsKey("ResultText".toString())) {
                // The banner shows only when a ResultText extra is present, and dispatchTouchEvent
                // hides it on the next touch.
                layoutBanner.setVisibility(View.VISIBLE);
                if (!isAllParameterSuccess) {
                    // Swaps the left icon to a glyph from the app's icon font and recolours the
                    // banner for a partial failure.
                    bannerLeftIcon.setText(new String(Character.toChars(0xe931)));
                    bannerLeftIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.cmi_mobile_icon_font));
                    layoutBanner.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_dark_yellow)));
                    txtvwTitle.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                }
                // The result text is parsed as HTML, so markup in it is rendered.
                txtvwTitle.setText(Html.fromHtml(extras.getString("ResultText".toString())));
            } else {
                layoutBanner.setVisibility(View.GONE);
            }

            // A missing key reads as false, which leaves the onEdit* fields null.
            isEditClicked = extras.getBoolean("isEditClicked");
            if (isEditClicked) {
                onEditDid = extras.getString("DID");
                onEditFFsId = extras.getString("FFS");
                onEditModuleId = extras.getString("ModuleID");
                onEditNavigateTo = extras.getString("NavigateTo");
            }
        }
    }

    @Override
    public void refreshView() {
        // Swipe-to-refresh path. It ignores canRequestDataBeCalled and always requests fresh data.
        setSwipeDown(true);
        h1DeviceSettingPresenter.requestData(delayIndicatorMsg);
    }

    @Override
    public void isSearchResultFound(boolean isResultFound) {
        // Called by the search filter. No match hides the list and shows the zero layout with a
        // "no result" message.
        if (isResultFound) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroMessage.setText(getResources().getString(R.string.str_h_no_result_found));

        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super. Instead it returns to the device dashboard, where CLEAR_TOP drops
        // the activities above it when one is already in the task.
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", PreferenceHelper.getInstance().getDeviceName());
        // A non-empty stored SystemId is parsed as a double, for example "42" giving 42.0.
        // Otherwise the fetched state's id is used, and if there is neither, no SystemId is sent.
        if (PreferenceHelper.getInstance().getSystemID() != null && !PreferenceHelper.getInstance().getSystemID().equals("")) {
            bundle.putDouble("SystemId", Double.parseDouble(PreferenceHelper.getInstance().getSystemID()));
        } else if (getCurrentState != null) {
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        }

        Intent intent = new Intent(this, C3DeviceDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch anywhere hides the result banner, and the event is still passed on normally.
        if (layoutBanner.getVisibility() == View.VISIBLE) {
            layoutBanner.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected String getFeatureName() {
        return FnPArgsConstants.FNP_FEATURE;
    }

    @Override
    public void onSelectionClickListener(String did, String ffsId, String fromId, List<SelectionItem> selectionItems, String selectedItem) {
        // Saved here because onActivityResult receives only the chosen value.
        featureDid = did;
        ffsid = ffsId;
        Bundle bundle = new Bundle();
        bundle.putString(FnPArgsConstants.SELECTED_ITEM, selectedItem);
        bundle.putString(FnPArgsConstants.SELECTED_ITEM_NAME, fromId);
        // The selection list is passed as a Serializable extra, so its runtime type must be
        // serializable.
        bundle.putSerializable("SelectionList", (Serializable) selectionItems);
        Intent intent = new Intent(H1DeviceSettingsActivity.this, OptionPickerActivity.class);
        intent.putExtras(bundle);
        // Request code 101 is the value onActivityResult checks.
        startActivityForResult(intent, 101);
    }

    @Override
    public void updateUI(FnPDiscardData mFnPDiscardData) {

    }

    /**
     * Get the result from Dialog i.e., OptionPickerActivity and update the UI accordingly
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 must match the request code used in onSelectionClickListener. A result code of
        // RESULT_CANCELED is ignored.
        if (requestCode == 101
                && resultCode != RESULT_CANCELED && data != null && data.getExtras() != null) {
            // The chosen value is passed to onEditClick in the module-id slot, the same position
            // onToogleClickListener uses for moduleId.
            String mvalue = data.getExtras().getString("SelectedItem");
            // Turned off so the onStart request is skipped until the data from this edit arrives
            // in onDataAvailable.
            canRequestDataBeCalled = false;
            h1DeviceSettingPresenter.onEditClick(featureDid, ffsid, mvalue, delayIndicatorMsg);
        }
    }

    @Override
    public void onDiscard() {
        // Completes a cleanup that performActivityCleanup left waiting for the discard dialog. If
        // no callback is pending, nothing happens.
        if (_menuCallback != null) {
            _menuCallback.onActivityCleanupCompleted();
            _menuCallback = null;
        }
    }
}
