/*
 * Screen that lists equipment manufacturers in a vertical RecyclerView and hands the chosen one to
 * ManufacturerPresenter. The list comes either from a serialized MakeInfo in the launch extras or
 * later through onDataAvailable and loadManufacturers after the presenter loads it. Both paths
 * refill the one manufacturers list the adapter was built with. Navigation flags read from the
 * launch extras decide whether a load starts at creation and which back button shows, and they are
 * copied into the bundle built when a row is tapped.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerSelectionActivity extends BaseActivity implements ItemClickListener {

    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private ManufacturerAdapter adapter;
    /**
     * Shared with the adapter built in setupRecyclerView; every refresh clears and refills this
     * same object rather than assigning a new list.
     */
    private List<Manufacturer> manufacturers = new ArrayList<>();
    private ItemClickListener listener;
    private MakeInfo makeInfo;
    Bundle extras;
    /**
     * The boolean flags below default to false and are only overwritten by readExtras when the
     * matching key is in the launch extras.
     */
    private boolean optionOne = false;
    private boolean backFlag;
    private boolean isNavigatedFromDS;
    private ManufacturerPresenter navigator;
    private String dtsInstallPath;
    private boolean refreshRequested = false;
    private boolean fromJ7a5 = false;
    private boolean isNavigatedFromDS1;

    @Override
    public void onDataAvailable(DataModel info) {
        // Any DataModel that is not a MakeInfo throws ClassCastException at this cast.
        loadManufacturers((MakeInfo) info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_b24_equipment_manufacturer, null));
        setTitle(getResources().getString(R.string.str_b24_equi_manu_heading), false, 0);

        // readExtras runs first because it creates the navigator and may already start a load, and
        // setupRecyclerView must come before the makeInfo block below, which calls
        // notifyDataSetChanged on the adapter it creates.
        readExtras();
        initialize();
        setupRecyclerView();

        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("makeInfo")) {
                makeInfo = (MakeInfo) extras.getSerializable("makeInfo");
                super.onDataAvailable(makeInfo);
                manufacturers.clear();
                manufacturers.addAll(makeInfo.getManufacturers());
                adapter.notifyDataSetChanged();
            }
            dtsInstallPath = extras.getString(BundleKeys.DTS_INSTALL_PATH);
        }
        // Runs last so the RecyclerView it receives has already been found.
        SwipeRefreshHelper.checkUpdateInProgress(recyclerView, mSwipeRefreshLayout);
    }

    public void setupRecyclerView() {
        listener = this;
        setSwipeDown(false);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rvwMfgEqupt);
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ManufacturerAdapter(manufacturers, listener);
        recyclerView.setAdapter(adapter);
        enableSwipeTorefresh();
    }

    /**
     * event listener to handle the options menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * @return true if we want to display correct Back button
     */
    protected boolean hasBackButton() {
        // Example: isNavigatedFromDS true and isNavigatedFromDS1 false returns false; with neither
        // the DS nor the back flag set, fromJ7a5 false returns true and fromJ7a5 true returns
        // false.
        if (isNavigatedFromDS || backFlag) {
            Log.e("**DS**", "hasBackButton isNavigatedFromDS1 in if hasBackbutton flag = " + isNavigatedFromDS1);
            return isNavigatedFromDS1;
        } else {
            return !fromJ7a5;
        }
    }

    /**
     * Sets chyron tabs specific to this screen functionality.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * called when the back button was pressed on the navigation bar.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The list change, the adapter notify, stopping the refresh spinner and the performance end
     * time are posted to the UI thread, where the list is read.
     */
    public void loadManufacturers(final MakeInfo info) {
        // Only the loading flag and the base-class notification happen on the calling thread; info
        // is final so the posted Runnable can read it.
        isDataLoading = false;
        super.onDataAvailable(info);
        runOnUiThread(new Runnable() {
            public void run() {
                manufacturers.clear();
                manufacturers.addAll(info.getManufacturers());
                adapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout.isRefreshInProgress()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        openManufacturer(position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        openManufacturer(position);
    }

    void openManufacturer(int position) {
        Bundle bundle = new Bundle();
        // position indexes the current list directly, so it must be below manufacturers.size() or
        // get throws IndexOutOfBoundsException.
        bundle.putString("Manufacturer", manufacturers.get(position).getName());
        // Every navigation flag this screen received is copied forward so the next screen sees the
        // same state, and the name is stored under two keys.
        bundle.putString(BundleKeys.MANUFACTURER_NAME, manufacturers.get(position).getName());
        bundle.putBoolean(BundleKeys.IS_NAVIGATED_FROM_DS, isNavigatedFromDS);
        bundle.putBoolean(BundleKeys.OPTION_ONE, optionOne);
        bundle.putBoolean(BundleKeys.REFRESH_REQUESTED, refreshRequested);
        bundle.putString(BundleKeys.DTS_INSTALL_PATH, dtsInstallPath);
        bundle.putBoolean(BundleKeys.BACK_FLAG, backFlag);
        bundle.putBoolean("isFromJ7a5", fromJ7a5);
        navigator.onManufacturerSelected(bundle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    public void transitionTo(Class destinationClass) {
        startActivity(new Intent(this, destinationClass));
    }

    @Override
    public void transitionTo(Class c, Bundle b) {
        Intent i = new Intent(this, c);
        i.putExtras(b);
        startActivity(i);
        // When opened from DS this screen finishes after starting the next one, so going back from
        // there does not return here.
        if (isNavigatedFromDS) {
            finish();
        }
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    /**
     * Refresh and update list of equipment mancturer and modeles
     */
    @Override
    public void refreshView() {
        // The spinner is cleared before the presenter reloads, and the fresh result later arrives
        // through onDataAvailable into loadManufacturers.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        setPerformanceInfo(PerformanceScreens.EQUIPMENT_MANUFACTURER);
        navigator.loadManufacturers(refreshRequested);
    }


    private void readExtras() {
        // The presenter is created before any extras are read because the IS_NAVIGATED_FROM_DS
        // branch below calls it.
        navigator = new ManufacturerPresenter(this);
        extras = getIntent().getExtras();
        // With no extras every flag keeps its false default and no load is started here.
        if (extras != null) {
            if (extras.containsKey(BundleKeys.OPTION_ONE)) {
                optionOne = extras.getBoolean(BundleKeys.OPTION_ONE);
            }
        }
        if (extras != null) {
            if (extras.containsKey(BundleKeys.REFRESH_REQUESTED)) {
                // Read before the DS flag so the load started below passes the caller's
                // refreshRequested value.
                refreshRequested = extras.getBoolean(BundleKeys.REFRESH_REQUESTED);
            }
        }

        if (extras != null) {
            if (extras.containsKey("isFromJ7a5")) {
                fromJ7a5 = extras.getBoolean("isFromJ7a5");
            }
        }

        if (extras != null) {
            if (extras.containsKey(BundleKeys.IS_NAVIGATED_FROM_DS)) {
                isNavigatedFromDS = extras.getBoolean(BundleKeys.IS_NAVIGATED_FROM_DS);
                if (isNavigatedFromDS) {
                    // Only a true IS_NAVIGATED_FROM_DS starts a load at creation; otherwise the
                    // list comes from the makeInfo extra or a later refresh.
                    navigator.loadManufacturers(refreshRequested);
                }
            }
        }
        if (extras != null) {
            if (extras.containsKey(BundleKeys.IS_NAVIGATED_FROM_DS1)) {
                isNavigatedFromDS1 = extras.getBoolean(BundleKeys.IS_NAVIGATED_FROM_DS1);
            }
        }

        if (extras != null) {
            if (extras.containsKey(BundleKeys.BACK_FLAG)) {
                backFlag = extras.getBoolean(BundleKeys.BACK_FLAG);
                hasBackButton();
            }
        }
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
