/*
 * Activity that lists manufacturers and returns the user's choice to its caller. An initial
 * MakeInfo may come in the launching intent. The presenter is then asked for data, which arrives
 * through onDataAvailable, is filtered and rebuilt into a fresh adapter on the UI thread. Every
 * exit, whether by selection or back, sets result code 2 with the selected name and finishes.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnosticsession.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

import java.util.ArrayList;
import java.util.List;

public class SortOrderModel extends BaseActivity implements ItemSelectionListener {

    /**
     * Backing list for the adapter. onMakeInfoLoaded replaces it with a new list object, so any
     * adapter built on the old list no longer sees updates.
     */
    private List<Manufacturer> manufacturers = new ArrayList<>();
    private RecyclerView recyclerView;
    private SortOrderAdapter adapter;
    private ItemSelectionListener itemListener;
    private SortOrderPresenter presenter;
    private MakeInfo makeInfo;
    /**
     * Name echoed back on back press. It starts empty and is replaced by the caller's extra, if
     * present.
     */
    private String selectedName = "";

    /**
     * Assumes every delivered model is a MakeInfo, so any other DataModel type would fail the
     * cast.
     */
    @Override
    public void onDataAvailable(DataModel dataModel) {
        onMakeInfoLoaded((MakeInfo) dataModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = getLayoutInflater();
        View mContentView = mInflater.inflate(R.layout.activity_ds1b_equipment_application,
                null);
        setView(mContentView);
        // Views and the adapter must exist before the extras are read, because
        // notifyDataSetChanged on the adapter is called below.
        initialize();
        setupViews();
        Bundle extras = getIntent().getExtras();
        setTitle(getResources().getString(R.string.str_ds1b_equipment_application), false,
                59769);
        if (extras != null) {
            if (extras.containsKey("makeInfo")) {
                makeInfo = (MakeInfo) extras.getSerializable("makeInfo");
                super.onDataAvailable(makeInfo);
                manufacturers.clear();
                manufacturers.addAll(makeInfo.getManufacturers());
                adapter.notifyDataSetChanged();
            }
            if (extras.containsKey(IntentExtras.EXTRA_SELECTED_NAME)) {
                selectedName = extras.getString(IntentExtras.EXTRA_SELECTED_NAME);
            }
        }
        ViewSetup.configureRecyclerView(recyclerView, mSwipeRefreshLayout);
        // The presenter is created in setupViews, so this request must follow it. The result comes
        // back through onDataAvailable.
        presenter.requestData();
    }

    public void setupViews() {
        itemListener = this;
        presenter = new SortOrderPresenter(this);
        setSwipeDown(false);
        recyclerView = findViewById(R.id.rvwMfgEqupt);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lLayout = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(lLayout);
        adapter = new SortOrderAdapter(manufacturers, itemListener);
        recyclerView.setAdapter(adapter);
        recyclerView.JNIDtsCfgAndr_getDtsInstallPath(
                new RecyclerView.OnItemTouchListener() {
                    // Only recognises single taps, so onTouchEvent returns true just for a
                    // completed tap.
                    GestureDetector gestureDetector =
                            new GestureDetector(getApplicationContext(),
                                    new GestureDetector.SimpleOnGestureListener() {
                                        @Override
                                        public boolean onSingleTapUp(MotionEvent e) {
                                            return true;
                                        }

                                    });

                    @Override
                    public boolean onInterceptTouchEvent(
                            final RecyclerView view, final MotionEvent e) {
                        View childView = view.findChildViewUnder(e.getX(), e.getY());

                        if (childView != null && gestureDetector.onTouchEvent((e))) {
                            final int position = view.JNIDtsCfgAndr_getPduApiTracePath(childView);
                            // position value is the element selected
                            String item = manufacturers.get(position).getName();

                        }

                        // Never intercepts, so touches still reach the children and the adapter's
                        // item listener.
                        return false;
                    }

                    @Override
                    public void onTouchEvent(final RecyclerView rv,
                                             final MotionEvent e) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
                    }
                });
        enableSwipeTorefresh();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

        // Turns off these four tabs for this screen.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the name that was preselected on entry, unchanged, with the same result code 2 used
     * for a selection.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra(IntentExtras.EXTRA_SELECTED_NAME, selectedName);
        setResult(2, intent);
        finish();
        super.onBackPressed();

    }

    /**
     * Keeps only entries with a non-empty name. For example, names Acme, "", Bolt keep Acme and
     * Bolt. Each name must be non-null, since isEmpty is called on it.
     */
    private void filterManufacturers(List<Manufacturer> manufacturerList) {
        manufacturers = new ArrayList<>();

        for (int i = 0; i < manufacturerList.size(); i++) {
            String name = manufacturerList.get(i).getName();

            if (!name.isEmpty()) {
                manufacturers.add(manufacturerList.get(i));
            }
        }

    }

    /**
     * Marks loading done, then swaps in the filtered list.
     */
    public void onMakeInfoLoaded(MakeInfo _makeInfo) {
        isDataLoading = false;
        super.onDataAvailable(_makeInfo);
        // The field is reassigned by filterManufacturers on the next line.
        manufacturers = null;
        filterManufacturers(_makeInfo.getManufacturers());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new adapter is needed because the field now refers to a new list. The old
                // adapter still holds the previous one. Posting to the UI thread keeps view
                // changes there even if data arrives on another thread.
                adapter = new SortOrderAdapter(manufacturers, itemListener);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The refresh indicator is stopped only when this check on mSwipeRefreshLayout
                // returns true.
                if (mSwipeRefreshLayout.JNIDtsCfgAndr_getDtsInstallPath()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Taps and long presses both count as a selection.
     */
    @Override
    public void onItemClick(View view, int position) {
        onManufacturerSelected(position);

    }

    @Override
    public void onItemLongClick(View view, int position) {
        onManufacturerSelected(position);

    }

    void onManufacturerSelected(int position) {

        // Choosing the entry that matches the unknown label, case-insensitively, returns an empty
        // name and skips the presenter. Any other entry is passed to the presenter first and its
        // name is returned. Both paths mark the selection with the string "true".
        if (manufacturers.get(position).getName().equalsIgnoreCase(getResources().getString(R.string.str_ds1_unknown))) {
            Intent intent = new Intent();
            intent.putExtra(IntentExtras.EXTRA_SELECTED_NAME, "");
            intent.putExtra(IntentExtras.EXTRA_SELECTION_MADE, "true");
            setResult(2, intent);
            finish();
        } else {
            presenter.selectManufacturer(manufacturers.get(position).getName());
            Intent intent = new Intent();
            intent.putExtra(IntentExtras.EXTRA_SELECTED_NAME, manufacturers.get(position).getName());
            intent.putExtra(IntentExtras.EXTRA_SELECTION_MADE, "true");
            setResult(2, intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void transitionTo(Class targetClazz) {
        Intent intent = new Intent(this, targetClazz);
        startActivity(intent);
    }

    @Override
    public void transitionTo(Class targetClazz, Bundle extras) {
        Intent intent = new Intent(this, targetClazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Stops the current indicator, re-enables swipe down and asks the presenter again. New data
     * arrives through onDataAvailable.
     */
    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        setPerformanceInfo(IntentExtras.PERFORMANCE_PAGE_ID);
        presenter.requestData();
    }
}
