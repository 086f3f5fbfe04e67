/*
 * Shows the pending parameter changes of the equipment's modules as one flat, searchable list and
 * lets the user save, edit or discard them. onCreate builds the views, creates the
 * FnPChangesPresenter and asks it for data. The presenter answers through onDataAvailable, which
 * flattens the FnPChanges tree into EditValueData rows in buildEditValues and hands them to the
 * filterable adapter. Row actions arrive in onEditClicked and onDiscardClicked, and discards go
 * through FnPDiscardDialog and return in onDiscardCompleted, which either reloads or leaves the
 * screen. While the action layout is visible, performActivityCleanup holds back the cleanup
 * callback and shows the discard-all dialog instead.
 */
package app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.model.EditValueData;
import com.draravel.guidanz.ui.features.FnP.model.EditedParameters;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.ModuleChanges;
import com.draravel.guidanz.ui.features.FnP.model.SystemModules;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity class lists the pending setting changes of the modules
 * and lets the user save or discard them
 * Allows user to search in this view
 */
public class SaveSettingActivity extends BaseActivity
        implements GenericViewHolder,
        FnPDiscardDialog.DiscardListener,
        FnPDiscardDialog.CancelListener {

    /**
     * Created in initViews with this activity as its view. refreshView and onDiscardCompleted
     * reuse it to reload the changes.
     */
    private FnPChangesPresenter presenter;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView bannerTitle, discardAllText;
    private LinearLayout emptyLayout;
    private RelativeLayout actionLayout;
    private GenericViewHolder viewHolder;
    /**
     * Rebuilt from scratch on every load, so rows from a previous load never linger.
     */
    private List<EditValueData> editValues;
    private FnPChanges changes;
    /**
     * Cleanup callback kept by performActivityCleanup. It proceeds and is cleared at once only
     * when the action layout is not visible.
     */
    private ActivityCleanupCallback pendingCallback = null;

    @Override
    public void onDataAvailable(BaseModel model) {
        // The cast requires the presenter to deliver only FnPChanges; any other BaseModel throws
        // ClassCastException here.
        onChangesLoaded((FnPChanges) model);
    }

    @Override
    public void onDialogDismissed() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_h4_device_setting, null));
        setTitle(getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);
        getCurrentState = fetchPICData();
        // The connection type decides the title. An EATON connection, compared case-insensitively
        // with the enum's text, gets the device wording, while any other type or a null state
        // keeps the engine wording.
        if(getCurrentState!=null && getCurrentState.getConnectionType().value().equalsIgnoreCase(ConnectionType.EATON.toString())){
            setTitle(getResources().getString(R.string.str_h4_save_device_setting), true, 59827);
        }else {
            setTitle(getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);
        }
        // The multi-text subtitle combines the current navigation title with the equipment name.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,NavigationManager.getInstance().getNavigationTitle(), EquipmentManager.getInstance().getEquipmentName(),"");
        isSearchPage();
        // initViews creates the presenter, so it must run before setPresenter below, which would
        // otherwise receive null.
        initialize();
        initViews();
        setPresenter(presenter);
        // By defaults swipe to refresh should be enabled
        enableSwipeTorefresh();

        // Tapping the action layout opens the save screen for the pending changes.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(FnPSaveActivity.class);
            }
        });

        discardAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Discard all uses empty DID and module id with the DiscardAll method name. The
                // description follows the same EATON rule as the title.
                if(getCurrentState!=null && getCurrentState.getConnectionType().value().equalsIgnoreCase(ConnectionType.EATON.toString())){
                    showDiscardDialog("", "", "DiscardAll",
                            getResources().getString(R.string.str_h4e_device_dialog_desc));
                }else {
                    showDiscardDialog("", "", "DiscardAll",
                            getResources().getString(R.string.str_h4e_dialog_desc));
            }}
        });

    }

    /**
     * The activity itself is the view holder, so it both receives the presenter's results and
     * handles row callbacks from the adapter.
     */
    private void initViews() {
        viewHolder = this;
        bannerTitle = findViewById(R.id.txtvwBannerTitle);
        discardAllText = findViewById(R.id.txtvwDiscardAll);
        recyclerView = findViewById(R.id.recyclerViewH4);
        actionLayout = findViewById(R.id.layoutAction);
        presenter = new FnPChangesPresenter(viewHolder);
        presenter.requestData();
        emptyLayout =  findViewById(R.id.layoutZero);
        setupRecyclerView();
    }

    /**
     * setting up recycler view for the list of changed values
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(SaveSettingActivity.this));
        // Rows use row_h4_list_item, bound by H4ListItemViewHolder to EditValueData items, with
        // filtering switched on so search can narrow the list.
        mGenericRecyclerAdapter = new GenericRecyclerAdapterBuilder().setup(R.layout.row_h4_list_item, H4ListItemViewHolder.class, EditValueData.class, viewHolder)
                .enableFilter()
                .build();
        // The custom filter replaces the default one. onDiscardCompleted later resets it through
        // getSearchFilter with an empty query.
        mGenericRecyclerAdapter.setFilter(new EditValueFilter(mGenericRecyclerAdapter, viewHolder));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are re-enabled on every resume, not only once at creation.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Base handling runs on the calling thread. The view updates are posted with runOnUiThread,
     * which runs them at once if already on the main thread.
     */
    public void onChangesLoaded(FnPChanges fnpChanges) {
        super.onDataAvailable(fnpChanges);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changes = fnpChanges;
                bannerTitle.setText(changes.getBannerText().toString());
                discardAllText.setTypeface(discardAllText.getTypeface(), Typeface.ITALIC);
                // The Discard all label is italic and underlined through an HTML u tag.
                discardAllText.setText(Html.fromHtml("<u>"+getResources().getString(R.string.str_h4_discard_all)+"</u>"));
                buildEditValues(changes);
                // The list is shown and the empty layout hidden after every load, even when no
                // rows were built.
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Flattens modules into display rows. For example, a multi-module result with one module
     * holding one change that has no own value and two edited parameters yields four rows: a
     * MULTIMODULE header, a LINEAR parent, a child with full line false, then a child with full
     * line true.
     */
    private void buildEditValues(FnPChanges changes) {
        editValues = new ArrayList<>();
        // A null or empty module list still reaches setData below as an empty list, which clears
        // the rows.
        if (changes != null && changes.getSystemModules() != null &&
                changes.getSystemModules().size() > 0) {
            for (int i = 0; i < changes.getSystemModules().size(); i++) {
                SystemModules module = changes.getSystemModules().get(i);
                // A module header row is added only in multi-module mode, carrying the module
                // name, link text and link module id.
                if (changes.isMultiModule()) {
                    EditValueData data = new EditValueData();
                    data.setParentAvailable(true);
                    data.setParentParameterName(module.getModuleName());
                    data.setLinkLine(module.getLinkData().getLinkText());
                    data.setModuleId(module.getLinkData().getLinkModuleID());
                    data.setValueType("MULTIMODULE");
                    editValues.add(data);
                }
                for (int j = 0; j < module.getModuleChanges().size(); j++) {
                    ModuleChanges moduleChanges = module.getModuleChanges().get(j);
                    // A change with no own value but with edited parameters becomes a LINEAR
                    // parent row holding its FFS id, name and DID, followed by its parameters as
                    // indented child rows.
                    if (moduleChanges.getEditValueData() == null && moduleChanges.getEditedParameters() != null) {
                        EditValueData data = new EditValueData();
                        data.setParentAvailable(true);
                        data.setFFSID(moduleChanges.getFFSId());
                        data.setParentParameterName(moduleChanges.getName());
                        data.setParentParameterDID(moduleChanges.getDID());
                        data.setValueType("LINEAR");
                        editValues.add(data);
                        // Children reuse the EditValueData objects from the model and change them
                        // in place rather than copying them.
                        for (int k = 0; k < moduleChanges.getEditedParameters().size(); k++) {
                            EditedParameters editedParameter = moduleChanges.getEditedParameters().get(k);
                            EditValueData editValueData = editedParameter.getEditValueData();
                            editValueData.setChildParameterDID(editedParameter.getDID());
                            editValueData.setChildParameterName(editedParameter.getName());
                            editValueData.setSpaceRequired(true);
                            editValueData.setParentAvailable(false);
                            // Only the last child of a group gets a full line. Three parameters
                            // give false, false, true.
                            if (k == moduleChanges.getEditedParameters().size() - 1) {
                                editValueData.setisFullLineRequired(true);
                            } else {
                                editValueData.setisFullLineRequired(false);
                            }
                            editValues.add(editValueData);
                        }
                    } else {
                        // Otherwise the change's own value becomes a row with no parent, followed
                        // by any edited parameters styled as children. When both are null, the
                        // change adds no row.
                        if (moduleChanges.getEditValueData() != null) {
                            EditValueData editValueData = moduleChanges.getEditValueData();
                            editValueData.setChildParameterDID(moduleChanges.getDID());
                            editValueData.setChildParameterName(moduleChanges.getName());
                            editValueData.setFFSID(moduleChanges.getFFSId());
                            editValueData.setParentAvailable(false);
                            editValues.add(editValueData);
                        }
                        if (moduleChanges.getEditedParameters() != null) {
                            for (int k = 0; k < moduleChanges.getEditedParameters().size(); k++) {
                                EditedParameters editedParameter = moduleChanges.getEditedParameters().get(k);
                                EditValueData editValueData = editedParameter.getEditValueData();
                                editValueData.setChildParameterDID(editedParameter.getDID());
                                editValueData.setChildParameterName(editedParameter.getName());
                                editValueData.setSpaceRequired(true);
                                editValueData.setParentAvailable(false);

                                if (k == moduleChanges.getEditedParameters().size() - 1) {
                                    editValueData.setisFullLineRequired(true);
                                } else {
                                    editValueData.setisFullLineRequired(false);
                                }
                                editValues.add(editValueData);
                            }
                        }
                    }
                }
            }
        }
        // The adapter receives the whole rebuilt list in one call.
        mGenericRecyclerAdapter.setData(editValues);
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage=true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh is left out of the chyron here; pull to refresh reloads through refreshView
        // instead.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Any action for pull to refresh should be implemented through this overridden method
     */

    @Override
    public void refreshView() {
        super.refreshView();
        // Request the changes again
       presenter.requestData();
        setSwipeDown(true);

    }

    @Override
    public void onEditClicked(String navigateTo, String DID, String ffs, String moduleId) {
        String ffsId = "";
        // A null, empty or literal "null" FFS value is sent as an empty string.
        if(ffs!=null && !ffs.isEmpty() && !ffs.equals("null")){
            ffsId=ffs;
        }
        Bundle bundleStart = new Bundle();
        bundleStart.putString("DID", DID);
        bundleStart.putString("FFS", ""+ffsId);
        bundleStart.putString("ModuleID", moduleId);
        bundleStart.putString("NavigateTo", navigateTo);
        bundleStart.putBoolean("isEditClicked", true);
        // navigateTo must be non-null. GetFeatureBucket, matched ignoring case, opens
        // FeatureBucketActivity, and any other value opens FnPParameterActivity with the same
        // bundle.
        if (navigateTo.equalsIgnoreCase("GetFeatureBucket")) {
            transitionTo(FeatureBucketActivity.class, bundleStart);
        } else {
            transitionTo(FnPParameterActivity.class, bundleStart);

        }
    }

    @Override
    public void onDiscardClicked(String DID, String moduleID, String ModuleName) {
        // A single discard uses the Discard method name and a description formatted with the
        // module name.
        showDiscardDialog(DID, moduleID, "Discard", ResourceHelper.getFormattedString(R.string.str_h4c_dialog_desc, ModuleName));
    }

    /**
     * Packs the description, method name, DID and module id into the argument bundle under these
     * keys for FnPDiscardDialog.
     */
    public void showDiscardDialog(String DID, String ModuleID, String StrMethodName, String strDialogDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("DialogDescription", strDialogDesc);
        bundle.putString("MethodName", StrMethodName);
        bundle.putString("DID", DID);
        bundle.putString("ModuleID", ModuleID);
        FnPDiscardDialog dialog = new FnPDiscardDialog();
        dialog.setDialogArguments(bundle);
        dialog.showDialog(getSupportFragmentManager(), "FnPDiscardDialog");
    }

    @Override
    public void onDiscardCompleted(FnPDiscardData data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If changes remain, the list is reloaded; otherwise the screen moves on to
                // FnPParameterActivity.
                if (data.getHasPendingChanges()) {
                    presenter.requestData();
                } else {
                    transitionTo(FnPParameterActivity.class);
                }
                // Search is reset afterwards: the bar is hidden, the icon shown, the text cleared
                // and the filter emptied so all rows show again, then the menu, chyron and swipe
                // refresh are restored.
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                mGenericRecyclerAdapter.getSearchFilter().filter("");
                hideMenuAndChyron(false);
                enableSwipeTorefresh();
            }
        });
    }

    /**
     * Shows the discard popup while the action layout is visible, otherwise continues the cleanup
     */
    @Override
    public void performActivityCleanup(ActivityCleanupCallback callback) {
        super.performActivityCleanup(callback);
        pendingCallback = callback;
        // While the action layout is visible, the discard-all dialog is shown and the callback
        // stays pending. Otherwise the callback proceeds at once and is cleared so it cannot run
        // twice.
        if (actionLayout.getVisibility() == View.VISIBLE) {
            try {
                showDiscardDialog("", "",
                        "DiscardAll",getResources().
                                getString(R.string.str_c3_dialog_desc,EquipmentManager.getInstance().getEquipmentName()));
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else {
            if (pendingCallback != null) {
                pendingCallback.proceed();
                pendingCallback = null;
            }
        }
    }

    @Override
    public void isSearchResultFound(boolean found) {
        // The search result switches between the list and the empty layout.
        if(found){
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }
}
