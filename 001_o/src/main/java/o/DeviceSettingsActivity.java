/*
 * Shows the device or engine feature settings: a DeviceSettingsPresenter loads them under a page
 * key, and the items marked as displayed are rendered in a recycler adapter. onStart asks for data
 * unless a selection result has just been sent. Results arrive through onDataAvailable or
 * onFeaturesLoaded, which refresh the list, the pending-change action bar and any deferred edit
 * request. Item taps open a detail screen, while item actions and selection-screen results go back
 * to the presenter as selection updates. Leaving the screen with pending changes goes through a
 * discard dialog, and the cleanup callback is held until it is released.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the device / engine settings screen which lists the features and their details.
 */
public class DeviceSettingsActivity extends BaseActivity implements ActivityCallbacks,
        DiscardDialogFragment.OnDiscardListener, DiscardDialogFragment.OnDiscardCancelListener {

    /**
     * Full list from the last load, hidden items included; the adapter only ever receives a
     * filtered copy.
     */
    private List<FeatureItem> featureItems;

    private LinearLayout emptyLayout;

    private ActivityCallbacks listener;

    private androidx.recyclerview.widget.RecyclerView recyclerView;

    private RelativeLayout bannerLayout;

    private TextView rightIcon;

    private TextView titleView;

    private TextView bannerTitle;

    /**
     * This field and the next three are filled only when the launching intent sets isEditClicked,
     * and they are handed to presenter.handleEditClicked after the next load.
     */
    private String did;

    private String ffsValue;

    private String moduleId;

    private String navigateTo;

    /**
     * Read from the intent extras and cleared as soon as it triggers the deferred edit, so later
     * reloads do not repeat it.
     */
    boolean isEditClicked;

    private TextView zeroLabel;

    /**
     * Cleanup callback held while the discard dialog is pending; releasePendingCallback releases
     * it and clears the field.
     */
    private ReleasableCallback pendingCallback = null;

    private RelativeLayout actionLayout;

    /**
     * Gates the data request in onStart. It goes false after a selection result is sent and back
     * to true whenever features are loaded.
     */
    private boolean shouldLoad = true;

    private DeviceSettingsPresenter presenter;

    /**
     * This key and selectionId are kept across the SelectionActivity round trip, because the
     * returned intent carries only the chosen item.
     */
    private String selectionRequestKey;

    private String selectionId;

    private FnPFeatures featuresData;

    /**
     * Serves as both the screen title and the key for every presenter request; onCreate sets it
     * before any request is made.
     */
    private String pageKey = "";

    @Override
    public void onDataAvailable(SharedData sharing) {
        // The shared data must be an FnPFeatures; any other SharedData type fails this cast.
        onFeaturesLoaded((FnPFeatures) sharing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_h1_device_settings, null));

        // The connection type is compared case-insensitively with the enum constant's name; a
        // match selects the device title, and anything else, including a null state, selects the
        // engine title.
        getCurrentState = fetchPICData();
        if (getCurrentState != null && getCurrentState
                .getConnectionType().value()
                .equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            pageKey = getResources().getString(R.string.str_h1_page_title_device_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_device_setting), true, 59827);

        } else {
            pageKey = getResources().getString(R.string.str_h1_page_title_engine_setting);
            setTitle(getResources().getString(R.string.str_h1_page_title_engine_setting), true, 59827);
        }
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance()
                        .getEquipmentIdentifier(),
                SessionManager.getInstance().getEngineName(), "");
        isSearchPage();

        listener = this;
        initialize();

        presenter = new DeviceSettingsPresenter(this);
        emptyLayout = (LinearLayout) findViewById(R.id.layoutZero);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recyclevwH1devicesetting);
        zeroLabel = (TextView) findViewById(R.id.txtvwZeroLable);
        titleView = (TextView) findViewById(R.id.txtvwTitle);
        actionLayout = (RelativeLayout) findViewById(R.id.layoutAction);
        bannerLayout = (RelativeLayout) findViewById(R.id.layoutBanner);
        bannerTitle = (TextView) findViewById(R.id.txtvwBannerTitle);
        rightIcon = (TextView) findViewById(R.id.imgRightIcon);
        // Runs after the banner and title views are looked up, because it writes to them.
        readIntentExtras(getIntent().getExtras());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        final androidx.recyclerview.widget.LinearLayoutManager layoutManagerFnP = new
                androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManagerFnP);
        recyclerView.setFocusable(false);
        featureItems = new ArrayList<>();
        setupAdapter();
        setPresenter(presenter);
        showModuleSelector(true);

        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(DeviceActionActivity.class);
            }
        });
        enableSwipeTorefresh();
    }

    /**
     * Enables the search feature on this page
     */
    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    /**
     * Sets the Configurations for Chryon menus
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Shows the loaded features and the pending change state on screen
     *
     * @param features {@link FnPFeatures}
     */
    public void onFeaturesLoaded(FnPFeatures features) {
        // The base class sees the data first, then it is kept so the UI runnable can read the
        // equipment identifier and device name.
        super.onDataAvailable(features);
        featuresData = features;
        // Every view change goes through runOnUiThread, so callers can deliver results from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                        featuresData.getEquipmentIdentifier(), featuresData.getDeviceName(),
                        "");

                // A non-null change state means pending changes. The static flag is shared beyond
                // this activity, and the visible action bar is what performActivityCleanup later
                // checks.
                if (features.getChangeState() != null) {
                    FeatureChangeState.hasPendingChanges = true;
                    actionLayout.setVisibility(View.VISIBLE);
                    bannerTitle.setText(features.getChangeState().getMessage().toString());
                } else {
                    FeatureChangeState.hasPendingChanges = false;
                    actionLayout.setVisibility(View.GONE);
                }
                featureItems = features.getFeatureElementsList();
                // The adapter is cleared first, so a null feature list leaves the screen empty
                // rather than showing stale items.
                final List<FeatureItem> displayItems = new ArrayList<>();
                mGenericRecyclerAdapter.setItems(displayItems);
                mGenericRecyclerAdapter.notifyDataSetChanged();
                if (mGenericRecyclerAdapter != null
                        && !searchEdtText.getText().toString().isEmpty()) {
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());
                }
                if (features.getFeatureElementsList() == null) {
                    return;
                }
                // Only items whose isDisplayed is true are shown; for example, five loaded items
                // with two hidden give three rows.
                for (FeatureItem featureItems : features.getFeatureElementsList()) {
                    if (featureItems.isDisplayed()) {
                        displayItems.add(featureItems);
                    }
                }
                mGenericRecyclerAdapter.setItems(displayItems);
                mGenericRecyclerAdapter.notifyDataSetChanged();
                // Reapplying the current search text keeps the user's filter in place after a
                // reload.
                if (mGenericRecyclerAdapter != null
                        && !searchEdtText.getText().toString().isEmpty()) {
                    mGenericRecyclerAdapter.getFilter().filter(searchEdtText.getText().toString());
                }

                // The edit requested through the intent runs once, on the first load after it was
                // set, using the ids read in readIntentExtras.
                if (isEditClicked) {
                    isEditClicked = false;
                    presenter.handleEditClicked(did, ffsValue,
                            navigateTo, moduleId);
                }
            }
        });
        // Set outside the runnable, so later onStart calls request data again right away.
        this.shouldLoad = true;
    }

    /**
     * Handles discard popup
     *
     * @param did         String did
     * @param ffs         String module id
     * @param methodName  String method name
     * @param description dialog description
     */
    public void showDiscardDialog(String did, String ffs,
                                  String methodName, String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These argument keys are what DiscardDialogFragment receives; the fragment is
                // shown under the tag FnPDiscardDialog.
                Bundle bundleData = new Bundle();
                bundleData.putString("DialogDescription", description);
                bundleData.putString("MethodName", methodName);
                bundleData.putString("DID", did);
                bundleData.putString("ModuleID", ffs);
                DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
                discardDialogFragment.setArguments(bundleData);
                discardDialogFragment.show(getSupportFragmentManager(),
                        "FnPDiscardDialog");
            }
        });
    }

    @Override
    public void onDiscardData(FnPDiscardData downloadDiscardData) {

    }

    /**
     * Cleans up the resources when the activity comes to be exit
     *
     * @param refresh ReleasableCallback callback
     */
    @Override
    public void performActivityCleanup(ReleasableCallback refresh) {
        // The callback is stored before the branch. With pending changes a DiscardAll dialog with
        // empty ids is shown and the callback waits for releasePendingCallback; otherwise it is
        // released at once.
        super.performActivityCleanup(refresh);
        pendingCallback = refresh;
        if (actionLayout.getVisibility() == View.VISIBLE) {
            try {
                showDiscardDialog("", "",
                        "DiscardAll", getResources().getString(R.string.str_c3_dialog_desc, SessionManager.
                                getInstance().getEngineName()));
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            if (pendingCallback != null) {
                pendingCallback.release();
                pendingCallback = null;
            }
        }
    }

    /**
     * Called when the activity comes to be visible
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Skipped right after a selection result, so the screen does not reload over the update
        // just sent.
        if (shouldLoad) {
            presenter.requestData(pageKey);
        }
    }

    /**
     * Called when the activity comes to foreground
     */
    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        SessionManager.getInstance().trackScreen("Engine Settings");
    }

    /**
     * Prepares the adapter for recycle view
     */
    private void setupAdapter() {
        // Passing this activity to both the builder and the ItemClickListener sends row callbacks
        // to onItemSelected and onItemAction.
        listener = this;
        mGenericRecyclerAdapter = new RecyclerAdapterBuilder()
                .withItemLayout(R.layout.activity_h1_list_item, ItemViewHolder.class, FeatureItem.class, listener)
                .build().getAdapter();
        mGenericRecyclerAdapter.setHasStableIds(true);
        mGenericRecyclerAdapter.setItemClickListener(
                new ItemClickListener(mGenericRecyclerAdapter, listener));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    public void onItemSelected(String did, String ffs) {
        // Opens the detail screen for the tapped feature under the DID and FFS keys, with the edit
        // flag off.
        Bundle bundle = new Bundle();
        bundle.putString("DID", did);
        bundle.putString("FFS", ffs);
        bundle.putBoolean("isEditClicked", false);
        transitionTo(DeviceDetailActivity.class, bundle);
    }

    @Override
    public void onItemAction(String title, String value, String valueName) {
        // Inline item actions go straight to the presenter, without the selection screen.
        presenter.updateSelection(title, value, valueName, pageKey);
    }

    /**
     * Response of the menus action implementation
     *
     * @param menuTitle menu item
     * @param payload   payload data
     */
    @Override
    public void onMenuAction(String menuTitle, List<SettingEntry> payload) {
        // Every payload entry is copied into the bundle by its key, next to a fromToolTip flag;
        // DomainInfo and GetFeatureBucket forward this bundle.
        Bundle bundle = new Bundle();
        bundle.putString("fromToolTip", "true");

        if (payload != null) {
            for (int i = 0; i < payload.size(); i++) {
                bundle.putString(payload.get(i).getKey(), payload.get(i).getValue());
            }
        }

        switch (menuTitle) {
            case "GetFeatures":
                if (payload != null) {
                    presenter.requestAction("GetFeatures", payload, pageKey);
                }
                break;
            case "DomainInfo":
                // Needs at least two entries: the first value is the function name and the second
                // is parsed into an integer domain id.
                if (payload != null && payload.size() >= 2) {
                    bundle.putString("FunctionName", payload.get(0).getValue());
                    bundle.putInt("DomainId",
                            ParseUtils.parseDomainId(payload.get(1).getValue()));
                    transitionTo(FunctionDomainActivity.class, bundle);
                }
                break;
            case "FnPFixPassword":
                // Uses its own bundle rather than the payload one and sets the shared static flag
                // before opening the master domain screen.
                Bundle arg = new Bundle();
                FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP = true;
                arg.putBoolean("IsLoadedFromU1c", false);
                arg.putString("DomainName", "Master");
                arg.putString("DomainId", "1");
                transitionTo(MasterDomainActivity.class, arg);
                break;
            case "GetFeatureBucket":
                transitionTo(DeviceDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * A null bundle changes nothing. The banner shows only when ResultText is present, and a
     * missing success flag counts as failure.
     */
    public void readIntentExtras(Bundle bundle) {
        if (bundle != null) {
            boolean isSuccess = bundle.getBoolean(
                    FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS, false);
            if (bundle.containsKey("ResultText")) {
                bannerLayout.setVisibility(View.VISIBLE);
                // On failure the icon, banner colour and title colour switch to the warning style;
                // on success the layout's default styling stays.
                if (!Boolean.valueOf(isSuccess)) {
                    rightIcon.setText(new String(Character.toChars(59697)));
                    rightIcon.setTypeface(FontUtils
                            .getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    bannerLayout
                            .setBackgroundColor(Color.parseColor(ResourceUtils.getColorString(
                                    R.color.color_dark_yellow)));
                    titleView.setTextColor(Color.parseColor(ResourceUtils.getColorString(
                            R.color.color_black)));
                }
                // ResultText is parsed as HTML before display.
                titleView.setText(Html.fromHtml(bundle.getString(
                        "ResultText")));
                // Removing the extra from the activity's intent keeps the same banner from showing
                // again when the intent is read later.
                getIntent().removeExtra("ResultText");
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            // The edit ids are read only when the flag is true, so otherwise they keep their
            // earlier values.
            isEditClicked = bundle.getBoolean("isEditClicked");
            if (isEditClicked) {
                did = bundle.getString("DID");
                ffsValue = bundle.getString("FFS");
                moduleId = bundle.getString("ModuleID");
                navigateTo = bundle.getString("NavigateTo");
            }
        }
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
    public void refreshView() {
        // A swipe refresh always requests data, whatever the shouldLoad gate says.
        setSwipeDown(true);
        presenter.requestData(pageKey);
    }

    @Override
    public void isSearchResultFound(boolean isSearchResultFound) {
        // Switches between the list and the empty layout, which then shows the no-results text.
        if (isSearchResultFound) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            zeroLabel.setText(getResources().getString(R.string.str_no_results_found));
        }
    }

    /**
     * To provide the functionality for the back button which will navigate to the system select screen.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("EngineName", SessionManager.getInstance().getEngineName());
        // A non-empty system id in the session is parsed as a double, for example "12" becomes
        // 12.0. Otherwise the current state's id is used, and if neither exists no SystemId is
        // put.
        if (SessionManager.getInstance().getSystemId() != null &&
                !SessionManager.getInstance().getSystemId().equals("")) {
            bundle.putDouble("SystemId", Double.parseDouble(SessionManager.
                    getInstance().getSystemId()));
        } else if (getCurrentState != null) {
            bundle.putDouble("SystemId", getCurrentState.getSystemId());
        }
        Intent intent = new Intent(this, SystemSelectActivity.class);
        // CLEAR_TOP is added only when the current state reports an ECM image as connected.
        if (getCurrentState != null && getCurrentState.getECMImageConnected()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch hides the result banner, and the event is still passed on as usual.
        if (bannerLayout.getVisibility() == View.VISIBLE) {
            bannerLayout.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected String getFeatureName() {
        return FnPArgsConstants.FNP_FEATURE;
    }

    /**
     * Opens the selection screen for a profile option
     *
     * @param title               key passed back to the presenter with the selected value
     * @param subtitle            id passed back to the presenter with the selected value
     * @param profileOptionName   profile option name
     * @param selectionItemList   list of the value
     * @param currentProfileValue current profile value
     */
    @Override
    public void openSelectionScreen(final String title, final String subtitle,
                                    final String profileOptionName,
                                    final List<SelectionItem> selectionItemList,
                                    final String currentProfileValue) {
        // Stored because onActivityResult gets back only the selected item and needs these to
        // build the update.
        this.selectionRequestKey = title;
        this.selectionId = subtitle;
        Bundle bundle = new Bundle();
        bundle.putString(FnPArgsConstants.SELECTED_ITEM, currentProfileValue);
        bundle.putString(FnPArgsConstants.SELECTED_ITEM_NAME, profileOptionName);
        bundle.putSerializable("SelectionList", (Serializable) selectionItemList);
        Intent intent = new Intent(this, SelectionActivity.class);
        intent.putExtras(bundle);
        // Request code 101 is the value onActivityResult matches.
        startActivityForResult(intent, 101);
    }

    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A resultCode of 0 is Activity.RESULT_CANCELED, so cancelled selections and results
        // without extras are ignored.
        if (requestCode == 101 && resultCode != 0 && data != null && data.getExtras() != null) {
            String selectedItem = data.getExtras().getString("SelectedItem");
            // Keeps onStart from requesting data again until the next features load sets the flag
            // back to true.
            shouldLoad = false;
            presenter.updateSelection(selectionRequestKey, selectionId, selectedItem, pageKey);
        }
    }

    @Override
    public void releasePendingCallback() {
        // The callback is released at most once; clearing the field makes a second call do
        // nothing.
        if (pendingCallback != null) {
            pendingCallback.release();
            pendingCallback = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop and passes this activity's class to the base class's page loading
        // notification.
        sendPageLodingNotification(this.getClass());
    }
}
