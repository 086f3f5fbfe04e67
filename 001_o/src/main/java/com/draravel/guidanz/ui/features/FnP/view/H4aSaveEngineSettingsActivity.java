/*
 * Shows the pending feature and parameter changes as one searchable list. From it the user can
 * edit or discard one entry, discard everything, or go on to the save confirmation screen. The
 * presenter's fetchData delivers a FnPChanges model to onDataAvailable, which posts to the main
 * thread and has populateList flatten the model's modules, changes and edited parameters into
 * EditValueData rows for the generic adapter. Row callbacks come back through onEditClick and
 * onDiscardClick. Discards go through FnPDiscardDialog, and updateUI receives the result and
 * either refetches the list or leaves for the device settings screen.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.FnP.model.EditValueData;
import com.draravel.guidanz.ui.features.FnP.model.EditedParameters;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.ModuleChanges;
import com.draravel.guidanz.ui.features.FnP.model.SystemModules;
import com.draravel.guidanz.ui.features.FnP.presenter.H4aSaveEngineSettingPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class H4aSaveEngineSettingsActivity extends GuidanzBaseActivity<FnPChanges> implements
        IH4aSaveEngineSettingObserver, FnPDiscardDialog.IStatusUpdate, FnPDiscardDialog.FnPDiscardObserver {

    /**
     * Created in init with this activity as its observer. It is used again for every refetch after
     * a refresh or a partial discard.
     */
    private H4aSaveEngineSettingPresenter mH4EngineSettingPresenter;

    /**
     * Holds this activity typed as its observer interface. The same reference goes to the
     * presenter, the row view holder and the search filter, so all their callbacks land in this
     * class.
     */
    private IH4aSaveEngineSettingObserver mIh4ASaveEngineSettingObserver;

    private RecyclerView mRecyclerViewH4;

    private TextView txtvwBannerTitle;

    private TextView txtvwDiscardAll;
    private RelativeLayout layoutAction;

    private FnPChanges mFnPChanges;
    /**
     * Rows handed to the adapter. populateList builds a new list on every call, so no row carries
     * over from an earlier model.
     */
    private List<EditValueData> listValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_h4_device_setting, null);
        setView(view);

        setTitle(getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);

        // The fetched state picks the screen title here and the discard-all dialog description
        // later. When it is null, the engine-setting wording is used.
        getCurrentState = fetchPICData();
        // Compares case-insensitively against the ConnectionType constant's name. A match switches
        // to the device-setting wording.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            setTitle(getResources().getString(R.string.str_h4_save_device_setting), true, 59827);
        } else {
            setTitle(getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);
        }

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");
        isSearchPage();
        initialize();
        // Must run before setPresenter and before the two listeners below. It creates
        // mH4EngineSettingPresenter and looks up layoutAction and txtvwDiscardAll, which are still
        // null before this call.
        init();
        setPresenter(mH4EngineSettingPresenter);
        enableSwipeTorefresh();

        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on to the save confirmation screen without finishing this one, so back
                // returns to the list.
                transitionTo(H4bSaveEngineSettingsActivity.class);
            }
        });

        txtvwDiscardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_h4c_dialog_desc = "";
                // Discard all passes empty DID and module ID values, so no single entry is
                // targeted. Only the description text depends on the connection type.
                if (getCurrentState != null && getCurrentState.getConnectionType().value()
                        .equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
                    str_h4c_dialog_desc = getResources().getString(R.string.str_h4e_device_dialog_desc);
                    openDiscardDialogDialog("", "", "DiscardAll", str_h4c_dialog_desc);
                } else {
                    str_h4c_dialog_desc = getResources().getString(R.string.str_h4e_dialog_desc);
                    openDiscardDialogDialog("", "", "DiscardAll", str_h4c_dialog_desc);
                }
            }
        });
    }

    private void init() {
        mIh4ASaveEngineSettingObserver = H4aSaveEngineSettingsActivity.this;
        txtvwBannerTitle = (TextView) findViewById(R.id.txtvwBannerTitle);
        txtvwDiscardAll = (TextView) findViewById(R.id.txtvwDiscardAll);
        mRecyclerViewH4 = (RecyclerView) findViewById(R.id.recyclerViewH4);
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);

        // The presenter reports back through the observer, so it is given this activity.
        mH4EngineSettingPresenter = new H4aSaveEngineSettingPresenter(mIh4ASaveEngineSettingObserver);
        // populateList writes into the adapter that initAdapter creates next. The model therefore
        // has to be delivered after that call returns, which is what happens when it is posted
        // through runOnUiThread from another thread.
        mH4EngineSettingPresenter.fetchData();

        initAdapter();
    }

    private void initAdapter() {
        mRecyclerViewH4.setLayoutManager(new LinearLayoutManager(this));
        // Each EditValueData row is drawn with row_h4_list_item by H4DeviceSettingViewHolder. This
        // activity is passed as the observer so that the holder's callbacks reach it.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.row_h4_list_item, H4DeviceSettingViewHolder.class,
                        EditValueData.class, mIh4ASaveEngineSettingObserver).setFilterEnabled().execute();
        // The filter works on EditValueData rows. updateUI clears it with an empty query after a
        // discard.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<EditValueData>(mGenericRecyclerAdapter, mIh4ASaveEngineSettingObserver));
        mRecyclerViewH4.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

    }

    @Override
    public void onDataAvailable(final FnPChanges model) {
        super.onDataAvailable(model);
        // View changes are posted to the main thread, because the model may be delivered on
        // whatever thread the presenter uses.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFnPChanges = model;
                txtvwBannerTitle.setText(mFnPChanges.getBannerText().toString());
                // Keeps the current typeface family but forces italic. The label is then
                // underlined through the HTML u tag.
                txtvwDiscardAll.setTypeface(txtvwDiscardAll.getTypeface(), Typeface.ITALIC);
                txtvwDiscardAll.setText(Html.fromHtml("<u>" + getResources().getString(R.string.str_h4_discard_all) + "</u>"));
                populateList(mFnPChanges);
            }
        });
    }

    /**
     * Flattens the model into display order. Each module starts with a MULTIMODULE header, but
     * only when the model is multi-module. Each change then adds either a LINEAR parent row
     * followed by its parameter rows, or its own row followed by any parameter rows. Example: a
     * multi-module model with one module, whose single change has no EditValueData but two edited
     * parameters, yields four rows: the MULTIMODULE header, the LINEAR parent, child one with full
     * line false and child two with full line true.
     */
    private void populateList(FnPChanges model) {
        listValues = new ArrayList<EditValueData>();
        for (int i = 0; i < model.getSystemModules().size(); i++) {
            SystemModules systemModule = model.getSystemModules().get(i);
            if (model.isMultiModule()) {
                EditValueData editValueDataParent = new EditValueData();
                editValueDataParent.setParentAvailable(true);
                editValueDataParent.setParentParameterName(systemModule.getModuleName());
                // Header rows carry the module's link text and link module ID instead of change
                // data.
                editValueDataParent.setLinkLine(systemModule.getLinkData().getLinkText());
                editValueDataParent.setModuleId(systemModule.getLinkData().getLinkModuleID());
                editValueDataParent.setValueType("MULTIMODULE");
                listValues.add(editValueDataParent);
            }
            for (int j = 0; j < systemModule.getModuleChanges().size(); j++) {
                ModuleChanges moduleChange = systemModule.getModuleChanges().get(j);
                // A change that has only edited parameters gets a parent row built here. Its
                // children are indented with setSpaceRequired and marked as non-parents.
                if (moduleChange.getEditValueData() == null && moduleChange.getEditedParameters() != null) {
                    EditValueData editValueData = new EditValueData();
                    editValueData.setParentAvailable(true);
                    editValueData.setFFSID(moduleChange.getFFSId());
                    editValueData.setParentParameterName(moduleChange.getName());
                    editValueData.setParentParameterDID(moduleChange.getDID());
                    editValueData.setValueType("LINEAR");
                    listValues.add(editValueData);
                    for (int k = 0; k < moduleChange.getEditedParameters().size(); k++) {
                        EditedParameters editedParameters = moduleChange.getEditedParameters().get(k);
                        // Each edited parameter must supply a non-null EditValueData, because its
                        // setters are called directly. Fields are set on the object the getter
                        // returns; no new instance is created.
                        EditValueData editValueDataChild = editedParameters.getEditValueData();
                        editValueDataChild.setChildParameterDID(editedParameters.getDID());
                        editValueDataChild.setChildParameterName(editedParameters.getName());
                        editValueDataChild.setSpaceRequired(true);
                        editValueDataChild.setParentAvailable(false);
                        // Only the last child of a group gets the full-width line that closes the
                        // group. For example, with three children only k = 2 is set to true.
                        if (k == moduleChange.getEditedParameters().size() - 1) {
                            editValueDataChild.setisFullLineRequired(true);
                        } else {
                            editValueDataChild.setisFullLineRequired(false);
                        }
                        listValues.add(editValueDataChild);
                    }
                } else {
                    // Reached when the change has its own EditValueData, or when both values are
                    // null, in which case nothing is added. The change's own row goes in before
                    // its parameter rows and is not indented.
                    if (moduleChange.getEditValueData() != null) {
                        EditValueData editValueData = moduleChange.getEditValueData();
                        editValueData.setChildParameterDID(moduleChange.getDID());
                        editValueData.setChildParameterName(moduleChange.getName());
                        editValueData.setFFSID(moduleChange.getFFSId());
                        editValueData.setParentAvailable(false);
                        listValues.add(editValueData);
                    }
                    if (moduleChange.getEditedParameters() != null) {
                        for (int k = 0; k < moduleChange.getEditedParameters().size(); k++) {
                            EditedParameters editedParameters = moduleChange.getEditedParameters().get(k);
                            EditValueData editValueDataChild = editedParameters.getEditValueData();
                            editValueDataChild.setChildParameterDID(editedParameters.getDID());
                            editValueDataChild.setChildParameterName(editedParameters.getName());
                            editValueDataChild.setSpaceRequired(true);
                            editValueDataChild.setParentAvailable(false);
                            if (k == moduleChange.getEditedParameters().size() - 1) {
                                editValueDataChild.setisFullLineRequired(true);
                            } else {
                                editValueDataChild.setisFullLineRequired(false);
                            }
                            listValues.add(editValueDataChild);
                        }
                    }
                }
            }
        }
        // Replaces the adapter's whole list with the rows just built.
        mGenericRecyclerAdapter.setList(listValues);
    }

    @Override
    public void onDiscard() {

    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is turned off, while the job summary, share and connection tabs stay on.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // The new model arrives through onDataAvailable, which rebuilds the whole list.
        mH4EngineSettingPresenter.fetchData();
        setSwipeDown(true);
    }

    @Override
    public void onEditClick(String navigateTo, String did, String ffsID, String moduleID) {
        // Turns a missing FFS ID, including the literal text "null", into an empty string. For
        // example, an ffsID of "null" stores "" under the FFS key.
        if (ffsID == null || ffsID.isEmpty() || ffsID.equals("null")) {
            ffsID = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("DID", did);
        bundle.putString("FFS", ffsID + "");
        bundle.putString("ModuleID", moduleID);
        bundle.putString("NavigateTo", navigateTo);
        bundle.putBoolean("isEditClicked", true);
        // Case-insensitive match. "GetFeatureBucket" opens the engine settings screen; any other
        // target opens the device settings screen. Both get the same bundle with isEditClicked
        // set.
        if(navigateTo.equalsIgnoreCase("GetFeatureBucket")){
            transitionTo(H2EngineSettingActivity.class, bundle);
        } else {
            transitionTo(H1DeviceSettingsActivity.class, bundle);
        }
    }

    @Override
    public void onDiscardClick(String did, String moduleID, String text) {
        // The tapped row's text is merged into the HTML description resource. The method name
        // Discard marks a single-entry discard, as opposed to DiscardAll.
        String str_h4c_dialog_desc = StringProvider.formatHtmlToString(R.string.str_h4c_dialog_desc, text);
        openDiscardDialogDialog(did, moduleID, "Discard", str_h4c_dialog_desc);
    }

    /**
     * Packs the description, method name, DID and module ID into the dialog's arguments. It then
     * shows the dialog under the fixed tag FnPDiscardDialog.
     */
    public void openDiscardDialogDialog(String did, String moduleID, String methodName, String dialogDescription) {
        Bundle bundle = new Bundle();
        bundle.putString("DialogDescription", dialogDescription);
        bundle.putString("MethodName", methodName);
        bundle.putString("DID", did);
        bundle.putString("ModuleID", moduleID);
        FnPDiscardDialog dialog = new FnPDiscardDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "FnPDiscardDialog");
    }

    @Override
    public void updateUI(final FnPDiscardData model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If changes are still pending, the list is refetched in place. If none are left,
                // the user goes back to the device settings screen.
                if (model.getHasPendingChanges()) {
                    mH4EngineSettingPresenter.fetchData();
                } else {
                    transitionTo(H1DeviceSettingsActivity.class);
                }
                // Whichever branch ran, the search UI is reset: the bar is hidden, the icon shown,
                // the query cleared and the filter run with an empty string. The menu and chyron
                // are then restored and swipe-to-refresh is turned back on.
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                mGenericRecyclerAdapter.getFilter().filter("");
                hideMenuAndChyron(false);
                enableSwipeTorefresh();
            }
        });
    }
}
