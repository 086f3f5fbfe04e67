/*
 * Shows the Favorite children of a dashboard model in a draggable ReorderView and sends their new
 * order to the presenter when Save is pressed. onCreate finds the views and reads the
 * CALLED_FROM_CHANGE_POSITION extra, which sets both the starting Save button state and the back
 * button. It then builds a CommonPresenter from the activity given to prepareActivity, and
 * onResume asks that presenter for data. Results come back through onDataAvailable: an IDashboard
 * model refills the list sorted by order, and a "Success" StatusData calls
 * navigateToManageListPage on that same activity. Because onCreate and the success path both read
 * the activity field, prepareActivity is expected to have been called before them.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.Bundle;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IDashboard;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.CommonPresenter;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.customview.ReorderView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This Activity will be used to show the list of children with draggable option.
 */
public class ReorderListActivity<T extends IDashboard>
        extends GuidanzBaseActivity<IModelDataOM> implements IReorderListObserver {

    protected CommonPresenter manageListPresenter;
    private ReorderView reorderView;
    private ImageTextCustomView imgtxtvwSave;
    /**
     * Stays true when the intent has no extras or no such key; true starts Save disabled and makes
     * hasBackButton return true.
     */
    private boolean isCalledFromChangePosition =true;

    /**
     * Instance set through prepareActivity; passed to the presenter in onCreate and used to call
     * navigateToManageListPage after a successful save.
     */
    private ReorderListActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting subtitle from the navigation state and stored device name; onDataAvailable
        // replaces it with values from the loaded model.
        this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        this.setView(this.getLayoutInflater().inflate(R.layout.activity_reorder_list, null));
        // init must run first because checkForBundle, setValue and setListener all use
        // imgtxtvwSave found here.
        this.init();
        this.checkForBundle();
        this.setValue();
        this.setListener();
        this.initialize();
        this.setSwipeDown(false);
        // Plug Presenter
        manageListPresenter = new CommonPresenter(this.activity);
        // The presenter is created only after the views and listener exist, so requestData in
        // onResume always has a presenter to call.
        this.setPresenter(manageListPresenter);
    }

    public void prepareActivity(ReorderListActivity activity) {
        this.activity =activity;
    }

    /**
     * Used to check Bundle and get Data from it
     */
    public void checkForBundle()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null){
            // Missing key falls back to true, the same as having no extras at all.
            isCalledFromChangePosition = bundle.getBoolean("CALLED_FROM_CHANGE_POSITION", true);
        }

        if(isCalledFromChangePosition){
            setSaveButtonDisable();
        } else {
            setSaveButtonEnable();
        }
    }

    /**
     * Method used to initialize layout control
     */
    public void init()
    {
        reorderView = (ReorderView)findViewById(R.id.reorderView);
        imgtxtvwSave = (ImageTextCustomView)findViewById(R.id.imgtxtvwSave);
    }

    /**
     * Method used to set initial values to layout control
     */
    public void setValue()
    {
        // Gives the ReorderView the same Save button this activity styles and listens to.
        reorderView.setBtnSave(imgtxtvwSave);
    }

    public void setSaveButtonEnable()
    {
        // Enable and disable use the same image and text style and differ only in colors and the
        // enabled flag, so a disabled button ignores clicks.
        imgtxtvwSave.setImage(8690);
        imgtxtvwSave.getImgCustomView().setTextColor(getResources().getColor(R.color.color_white));

        imgtxtvwSave.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwSave.getTxtCustomView().setTextColor(getResources().getColor(R.color.color_white));
        imgtxtvwSave.setBackgroundColor(getResources().getColor(R.color.color_medium_blue));
        imgtxtvwSave.setEnabled(true);
    }

    public void setSaveButtonDisable()
    {
        imgtxtvwSave.setImage(8690);
        imgtxtvwSave.getImgCustomView().setTextColor(getResources().getColor(R.color.color_light_gray));

        imgtxtvwSave.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwSave.getTxtCustomView().setTextColor(getResources().getColor(R.color.color_light_gray));
        imgtxtvwSave.setBackgroundColor(getResources().getColor(R.color.color_gray));
        imgtxtvwSave.setEnabled(false);
    }

    /**
     * Saves the reordered favorites when the save button is pressed by the user
     */
    public void setListener()
    {
        imgtxtvwSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current on-screen order, casting each item back to
                // IFeatureChildContainer; any item of another type makes the cast throw before the
                // presenter is called.
                List<IFeatureChildContainer> tempModelDataOMList = new ArrayList<>();
                for(IModelDataOM modelDataOM : reorderView.getList()){
                    tempModelDataOMList.add((IFeatureChildContainer) modelDataOM);
                }
                manageListPresenter.reorderFavorites(tempModelDataOMList);
            }
        });
    }

    /**
     * Method will be called when data will be loaded
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // Cleared on the calling thread before the UI work is posted.
        isDataLoading = false;
        // All view changes are posted to the UI thread, so this callback may arrive from a
        // background thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (model instanceof IDashboard) {
                    IDashboard services = (IDashboard) model;
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, services.getEquipmentIdentifier(), services.getDeviceName(), "");

                    List<IModelDataOM> tempModelDataOMList = new ArrayList<>();
                    // Takes the children of the section found under "Favorite" and sorts that list
                    // in place before copying it.
                    List favouriteList = InsiteUtil.findInArrayList(services.getSection(), "Favorite").getChildren();
                    Collections.sort(favouriteList, new Comparator<IFeatureChildContainer>() {
                        @Override
                        public int compare(IFeatureChildContainer data1, IFeatureChildContainer data2) {
                            // Ascending by order: orders 3 and 1 give 2, which is positive, so the
                            // order-1 child comes first.
                            return data1.getOrder() - data2.getOrder();
                        }
                    });
                    for(IFeatureChildContainer favChild : (List<IFeatureChildContainer>) favouriteList){
                        tempModelDataOMList.add((IModelDataOM) favChild);
                    }
                    // Replaces the list shown in the reorder view with the sorted favorites.
                    reorderView.updateList(tempModelDataOMList);
                }
                if (model instanceof StatusData) {
                    StatusData status = (StatusData) model;
                    // Only a status of "Success", in any letter case, leads to navigation; any
                    // other status changes nothing here.
                    if (status.getStatus().equalsIgnoreCase("Success")) {
                        activity.navigateToManageListPage(status.getStatusMessage());
                    }
                }
            }
        });
    }

    /**
     * Empty here; the success path calls it on the activity set by prepareActivity.
     */
    public void navigateToManageListPage(String displayMessage)
    {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Request data
        manageListPresenter.requestData();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItemsForMLS(true, true);
    }

    /**
     * Method is called when the activity is stopped
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Reports this screen's class when it stops.
        this.sendPageLodingNotification(getClass());
    }

    /**
     * Method is invoked to decide whether the Activity shows a back button
     *
     * @return true when the screen was opened to change positions
     */
    @Override
    protected boolean hasBackButton() {
        // The back button follows the intent extra, so it shows when Save starts disabled.
        return isCalledFromChangePosition;
    }

    /**
     * Method is invoked to set Chyron Tab configuration of a
     * Activity; no tabs are configured here
     *
     */
    @Override
    protected void configureChyronTabs() {
    }

    /**
     * Method is invoked to set the Chyron Tab availability of a
     * Activity
     *
     * @return false to disable chyron tab feature
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * Method is invoked to set the Option menu availability of a
     * Activity
     *
     * @return true to enable option menu feature
     */
    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
