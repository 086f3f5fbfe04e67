/*
 * Shows a device's dataplate in a scrolling list and lets the user open its detail screen.
 * onCreate builds the list and a presenter, then asks the presenter for data. The presenter
 * answers through onDataAvailable, which calls showDataplate. showDataplate keeps the model in a
 * static field and, on the UI thread, sets the subtitle and title. It then creates the adapter on
 * the first delivery and updates it on later ones. A swipe refresh swaps in a new presenter built
 * with true and requests again. A detail request goes to the presenter, which calls back
 * navigateToDetail.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class DeviceDataplateActivity extends BaseActivity implements DataplateView {

    private androidx.recyclerview.widget.RecyclerView recyclerView;

    private DataplateAdapter adapter;

    private DataplatePresenter presenter;

    private Parcelable listState;

    Boolean refreshing = false;

    private DataplateView view;

    /**
     * Stays true until the first dataplate arrives; after that the adapter already exists and
     * later deliveries only update it.
     */
    private boolean useList = true;

    private double progress;

    private Context context;

    /**
     * Static, so it is shared by every instance of this activity; the UI-thread runnable in
     * showDataplate reads the latest model from here.
     */
    private static com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate sDataplate;

    com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType connectionType;

    @Override
    public void onDataAvailable(DataModel model) {
        // The cast assumes the presenter delivers a DeviceDataplate; any other DataModel subtype
        // throws ClassCastException here.
        showDataplate((com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate) model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(com.draravel.guidanz.R.layout.activity_e1_device_dataplate, null));
        context = this;
        initialize();
        initRecyclerView();
        // The first presenter gets false; refreshView later replaces it with one built with true.
        presenter = new DataplatePresenter(this, Boolean.valueOf(false));
        setSwipeDown(false);
        setPresenter(presenter);
        showModuleSelector(true);
        enableSwipeTorefresh();
        // Runs after initRecyclerView, so recyclerView is already set when it is attached to the
        // swipe layout.
        ViewHelper.attachSwipeRefresh(recyclerView, mSwipeRefreshLayout);
        setPerformanceInfo(AssessmentType.DATAPLATE);
        // Requested last, so the list, presenter and swipe layout all exist before a result can
        // come back.
        presenter.requestData();
    }

    private void initRecyclerView() {
        // Kept so the anonymous Runnable in showDataplate can pass this activity to the adapter;
        // inside that Runnable, this means the Runnable itself.
        view = this;
        recyclerView =  findViewById(com.draravel.guidanz.R.id.dataplateRecyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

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
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        AnalyticsTracker.getInstance().trackScreen("Engine Dataplate");
    }


    @Override
    public void transitionTo(Class actitity) {
        Intent intent = new Intent(this, actitity);
        startActivity(intent);

    }

    @Override
    public void refreshView() {
        refreshing = true;
        setSwipeDown(true);
        // Posts to the UI thread when refreshView runs off it, since the swipe layout may only be
        // touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Replaces the presenter, so later detail requests go to the refreshing one.
        presenter = new DataplatePresenter(this, Boolean.valueOf(true));
        presenter.requestData();
    }

    @Override
    public void callingC4Activity(View v) {
        presenter.onDetailRequested();
    }

    @Override
    public void navigateToDetail() {
        transitionTo(DataplateDetailActivity.class);
    }

    public void showDataplate(com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate dataplate) {
        super.onDataAvailable(dataplate);
        sDataplate = dataplate;
        // Clears the inherited loading flag before the UI work, which runs later on the UI thread.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both identifier and name non-empty gives the two-part subtitle (identifier,
                // name). Only the identifier gives the single-text form, with the identifier in
                // the last slot. An empty identifier leaves the subtitle unchanged.
                if ((sDataplate.getEquipmentIdentifier() != null && !sDataplate.getEquipmentIdentifier().equals("")) &&
                        (sDataplate.getDeviceName() != null && !sDataplate.getDeviceName().equals(""))) {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, sDataplate.getEquipmentIdentifier(), sDataplate.getDeviceName(), "");
                } else if(sDataplate.getEquipmentIdentifier() != null && !sDataplate.getEquipmentIdentifier().equals(""))
                    setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", sDataplate.getEquipmentIdentifier());
                if (sDataplate.getTitle() != null && !sDataplate.getTitle().equals("")) {
                    setTitle(sDataplate.getTitle(), true, 59658);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                listState = recyclerView.getLayoutManager().onSaveInstanceState();
                recyclerView.getLayoutManager().onRestoreInstanceState(listState);
                // This check must come before the creation branch flips useList; otherwise the
                // first delivery would build an adapter and update it at once.
                if (!useList) {
                    adapter.update(context, sDataplate,view);
                }

                if (useList) {
                    useList = false;
                    adapter = new DataplateAdapter(context, sDataplate, view);
                    adapter.setHasStableIds(true);
                    recyclerView.setAdapter(adapter);
                }
                // Closes the timing started by setPerformanceInfo in onCreate, once the list holds
                // data.
                setPerformanceEndTime();

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() { return true; }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
