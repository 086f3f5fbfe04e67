/*
 * Base activity for expandable feature lists: a subclass calls prepareActivity with itself, a view
 * type and a hint, and this class builds the list, requests data through CommonPresenter and
 * renders the IDashboard it receives. Navigation and the hint model come from the subclass through
 * the activity field, because the base versions do nothing or return null. Data is requested again
 * on every resume, new intent, reload and swipe refresh. A successful StatusData reply reloads the
 * list and shows its message, and after an add-to-favourite it may open the reorder page.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IDashboard;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IFeatureContainer;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.CommonPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.Constant.ListAdapterViewTypes;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageListActivity<T extends IDashboard> extends GuidanzBaseActivity<IModelDataOM> implements IManageListObserver {

    /**
     * Created at the end of onCreate; onResume, onNewIntent, reload and refreshView all request
     * data through it.
     */
    protected CommonPresenter manageListPresenter;
    protected TextView txtvwNotSupportedFound;
    protected ImageTextCustomView imgtxtvwManageList;

    private ExpandableListView explistvwManageList;
    private FeaturesListAdapter manageListAdapter;
    /**
     * The concrete subclass instance, used for navigation, the hint model, option dialogs and the
     * page-loading notification.
     */
    private ManageListActivity activity;
    /**
     * Starts empty so that the adapter has a list before data arrives; each IDashboard replaces it
     * with its own sections.
     */
    private List<IFeatureContainer> sections = new ArrayList<>();
    private ListAdapterViewTypes viewTypes;
    private LinearLayout layoutSupported, layoutNotSupported;
    private ImageTextCustomView imgtxtvwSuccessMessage;
    private String hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // prepareActivity must already have been called at this point, because setValue reads
        // viewTypes and would throw NullPointerException without it.
        super.onCreate(savedInstanceState);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_manage_list, null);
        setView(view);
        InsiteUtil.setAllTextView(this, (ViewGroup) view);
        // The view must be set before init, which finds its widgets with findViewById, and
        // checkForBundle needs the success message view that init looks up.
        initialize();
        init();
        setValue();
        setListener();
        checkForBundle(getIntent().getExtras());
        setSwipeDown(false);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, explistvwManageList);
        manageListPresenter = new CommonPresenter(this);
        setPresenter(manageListPresenter);
    }

    /**
     * Called by a subclass with itself as targetActivity, so navigation and hint calls reach that
     * instance and not the no-op versions here.
     */
    public void prepareActivity(ManageListActivity targetActivity, ListAdapterViewTypes viewTypes, String hint) {
        this.activity = targetActivity;
        this.viewTypes = viewTypes;
        this.hint = hint;
    }

    public void init() {
        layoutSupported = (LinearLayout) findViewById(R.id.layoutSupported);
        layoutNotSupported = (LinearLayout) findViewById(R.id.layoutNotSupported);
        txtvwNotSupportedFound = (TextView) findViewById(R.id.txtvwNotSupportedFound);
        imgtxtvwSuccessMessage = (ImageTextCustomView) findViewById(R.id.imgtxtvwSuccessMessage);
        imgtxtvwManageList = (ImageTextCustomView) findViewById(R.id.imgtxtvwManageList);
        explistvwManageList = (ExpandableListView) findViewById(R.id.explistvwManageList);
    }

    public void setValue() {
        // The adapter starts on the empty sections list; onDataAvailable later hands it the
        // received sections.
        manageListAdapter = new FeaturesListAdapter(this, sections);
        manageListAdapter.setViewType(viewTypes);
        explistvwManageList.setAdapter(manageListAdapter);

        // Only the plain list view shows the manage-list icon, and tapping it calls the subclass's
        // navigateToManageList.
        if (viewTypes.equals(ListAdapterViewTypes.PlainListView)) {
            // Icons are given as character code points
            imgtxtvwManageList.setImage(9881);
            imgtxtvwManageList.setVisibility(View.VISIBLE);
        } else {
            imgtxtvwManageList.setVisibility(View.GONE);
        }
    }

    public void setListener() {

        explistvwManageList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // The icon is chosen from the state before the default toggle, so a group that is
                // expanded now gets 9650 and a collapsed one gets 8595.
                if (view instanceof ImageTextCustomView) {
                    ImageTextCustomView img = (ImageTextCustomView) view;
                    if (parent.isGroupExpanded(groupPosition)) {
                        img.setImage(9650);
                    } else {
                        img.setImage(8595);
                    }
                }
                // Returning false lets the list do its own expand or collapse.
                return false;
            }
        });

        explistvwManageList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Plain lists open the tapped child's individual page; other view types open an
                // OptionDialog for that group and child position.
                if (viewTypes.equals(ListAdapterViewTypes.PlainListView)) {
                    IFeatureContainer iFeatureContainer = sections.get(groupPosition);
                    List<IFeatureChildContainer> childrens = iFeatureContainer.getChildren();
                    IFeatureChildContainer featureChildContainer = childrens.get(childPosition);
                    activity.navigateToIndividualPage(featureChildContainer);
                } else {
                    OptionDialog optionDialog = new OptionDialog(activity);
                    optionDialog.setValue(manageListAdapter.getSectionList(), groupPosition, childPosition);
                    optionDialog.show();
                }
                return false;
            }
        });

        imgtxtvwManageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.navigateToManageList();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent may carry a StatusMessage, so the banner is updated, data is requested
        // again and the list scrolls back to the top.
        checkForBundle(intent.getExtras());
        manageListPresenter.requestData();
        explistvwManageList.smoothScrollToPositionFromTop(0, 0, 100);

    }

    public void checkForBundle(Bundle bundle) {
        if (bundle == null) {
            imgtxtvwSuccessMessage.setVisibility(View.GONE);
            return;
        }
        // For example, a StatusMessage of "Saved" shows the banner with that text, while a missing
        // or empty message hides it.
        String successMessage = bundle.getString("StatusMessage", "");
        if (successMessage == null || successMessage.isEmpty()) {
            imgtxtvwSuccessMessage.setVisibility(View.GONE);
        } else {
            imgtxtvwSuccessMessage.setImage(10004);
            imgtxtvwSuccessMessage.setText(successMessage);
            imgtxtvwSuccessMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh is the only tab configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onDataAvailable(IModelDataOM data) {
        super.onDataAvailable(data);
        isDataLoading = false;
        // The UI work is posted with runOnUiThread, and the sections are replaced inside that
        // runnable.
        if (data instanceof IDashboard) {
            final IDashboard dataModel = (IDashboard) data;
            isDataLoading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ManageListActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, dataModel.getEquipmentIdentifier(), dataModel.getDeviceName(), "");
                    ManageListActivity.this.sections = dataModel.getSection();

                    if (ManageListActivity.this.sections == null || sections.isEmpty()) {
                        ManageListActivity.this.layoutSupported.setVisibility(View.GONE);
                        ManageListActivity.this.layoutNotSupported.setVisibility(View.VISIBLE);
                    }
                    // If there are no sections, or sections 0 and 1 (where present) have no
                    // children, the not-supported layout is shown.
                    if (ManageListActivity.this.sections == null || (sections.isEmpty() || ManageListActivity.this.sections.get(0).getChildren().isEmpty()
                            && (sections.size() < 2 || ManageListActivity.this.sections.get(1).getChildren().isEmpty()))) {
                        // Reached when sections are null or empty, or when section 0 has no
                        // children and section 1 is absent or also has none, because && binds
                        // tighter than ||; for example, child counts 0 and 3 stay supported, while
                        // a single empty section does not.
                        ManageListActivity.this.layoutSupported.setVisibility(View.GONE);
                        ManageListActivity.this.layoutNotSupported.setVisibility(View.VISIBLE);
                    } else {
                        ManageListActivity.this.layoutSupported.setVisibility(View.VISIBLE);
                        ManageListActivity.this.layoutNotSupported.setVisibility(View.GONE);
                        // addHint runs before the adapter gets the sections, so an empty Favorite
                        // section already holds the hint entry when the list is drawn.
                        addHint();
                        ManageListActivity.this.manageListAdapter.setSections(ManageListActivity.this.sections);
                        ManageListActivity.this.manageListAdapter.notifyDataSetChanged();

                        // Expand every section except the favourites
                        for (int i = 0; i < ManageListActivity.this.manageListAdapter.getSectionList().size(); i++) {
                            // Sections matched by isItem("Favorite") start collapsed, and every
                            // other section starts expanded.
                            if (!((IFeatureContainer) ManageListActivity.this.manageListAdapter.getSectionList().get(i)).isItem("Favorite")) {
                                ManageListActivity.this.explistvwManageList.expandGroup(i);
                            } else {
                                ManageListActivity.this.explistvwManageList.collapseGroup(i);
                            }
                        }
                    }
                }
            });
        }

        if (data instanceof StatusData) {
            final StatusData dataModel = (StatusData) data;
            // Only a case-insensitive "Success" status reloads the list and shows the message, but
            // the add-to-favourite flag is cleared for every status.
            if (dataModel.getStatus().equalsIgnoreCase("Success")) {
                if (manageListPresenter.isAddToFavCalled()) {
                    // Runs on the calling thread and reads the sections of the last rendered
                    // dashboard.
                    IFeatureContainer mFavourites = InsiteUtil.findInArrayList(sections, "Favorite");

                    List<IFeatureChildContainer> favouriteList = mFavourites.getChildren();
                    int selectedFavouriteCount = 0;
                    for (IFeatureChildContainer item : favouriteList) {
                        // Children whose ID is "0" are not counted; for example, IDs "0", "12" and
                        // "15" give a count of two, which opens the reorder page.
                        if (!item.getId().equalsIgnoreCase("0")) {
                            selectedFavouriteCount++;
                        }
                    }

                    if (selectedFavouriteCount >= 2) {
                        activity.navigateToReorderFavoritesPage(false);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // reload scrolls to the top and requests the list again, and the banner
                        // then shows the status message.
                        ManageListActivity.this.reload();
                        ManageListActivity.this.imgtxtvwSuccessMessage.setVisibility(View.VISIBLE);
                        ManageListActivity.this.imgtxtvwSuccessMessage.setText(dataModel.getStatusMessage());
                    }
                });
            }
            manageListPresenter.setAddToFavCalled(false);

        }
    }

    public void addHint() {
        IFeatureContainer mFavourites = InsiteUtil.findInArrayList(sections, "Favorite");
        List<IFeatureChildContainer> favouriteList = mFavourites.getChildren();
        // Only an existing but empty favourites list gets the subclass's hint model; the base
        // getHintModel returns null.
        if (favouriteList != null && favouriteList.isEmpty()) {
            favouriteList.add(activity.getHintModel());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The notification uses the subclass's class, because activity is set through
        // prepareActivity.
        sendPageLodingNotification(activity.getClass());
    }

    public IFeatureChildContainer getHintModel() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the list after returning from other screens.
        manageListPresenter.requestData();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemsForMLS(true, true);
    }

    public void reload() {
        explistvwManageList.smoothScrollToPositionFromTop(0, 0, 100);
        manageListPresenter.requestData();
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
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void transitionTo(Class targetClass, Bundle bundle) {
        Intent intent = new Intent(ManageListActivity.this, targetClass);
        // The given bundle's entries become the intent's extras, and the target reads them from
        // getIntent().getExtras().
        intent.putExtras(bundle);
        ManageListActivity.this.startActivity(intent);
    }

    /**
     * The base versions of this method, navigateToIndividualPage and navigateToManageList do
     * nothing; subclasses override them and are reached through the activity field.
     */
    public void navigateToReorderFavoritesPage(boolean fromResetList) {

    }

    public void navigateToIndividualPage(IFeatureChildContainer featureChildModel) {

    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Sets the swipe-down state to true before requesting data, while onCreate sets it to
        // false.
        setSwipeDown(true);
        manageListPresenter.requestData();
    }

    public void navigateToManageList() {

    }
}
