/*
 * Shows a list of manufacturers from a MakeInfo and returns the user's choice to the calling
 * screen. The list shows any MakeInfo passed in the intent extras at once, then always requests
 * fresh data from the presenter. Each result arrives in onDataAvailable, which rebuilds the list
 * without empty names and swaps in a new adapter on the UI thread. Row and checkbox taps from the
 * adapter both go to handleClick. handleClick, like the back button, finishes with result code 2
 * and the chosen name, or an empty name, under b_SELECTED_MAKE_NAME. Pull-to-refresh calls
 * refreshView, which repeats the request.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS1bEquipmentApplicationPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * DS1bEquipmentApplicationActivity class that represents DS1b - Equipment Application screen
 * This class handles recycle view, click events
 */

public class DS1bEquipmentApplicationActivity extends GuidanzBaseActivity<MakeInfo>
        implements IDS1bEquipmentApplicationObserver
{

    /**
     * The same list object is given to the adapter, so changing it in place only needs
     * notifyDataSetChanged. parseManufacturer replaces the object, so onDataAvailable has to build
     * a new adapter.
     */
    private List<Manufacturer> applicationList = new ArrayList<>();
    private DS1bEquipmentApplicationAdapter ds1bEquipmentApplicationAdapter;
    private RecyclerView recyclerView;
    private IDS1bEquipmentApplicationObserver ids1bEquipmentApplicationObserver;
    private DS1bEquipmentApplicationPresenter ds1bEquipmentApplicationPresenter;
    private MakeInfo makeInfo;

    /**
     * Called when the activity is first created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate (savedInstanceState);
       setView(getLayoutInflater().inflate(R.layout.activity_ds1b_equipment_application, null));
       // initializeLayoutVariables must run before the bundle handling below, because it creates
       // the adapter used at the cached-data step and the presenter used by the final requestData.
       initialize();
       initializeLayoutVariables();
       Bundle bundle=getIntent().getExtras();
       setTitle ( getResources ().getString ( R.string.str_ds1b_equipment_application ), false, 59769 );
       if (bundle != null)
       {
            // Cached data from the extras is copied into the existing list unfiltered, so entries
            // with empty names still appear until the fresh result replaces them.
            if (bundle.containsKey("makeInfo"))
            {
                makeInfo = (MakeInfo) bundle.getSerializable("makeInfo");
                super.onDataAvailable(makeInfo);
                applicationList.clear ();
                applicationList.addAll ( makeInfo.getManufacturers() );
                this.ds1bEquipmentApplicationAdapter.notifyDataSetChanged();
            }
        }
       InsiteUtil.swipeDownToRecylceView(recyclerView, mSwipeRefreshLayout);
       // Runs whether or not cached data was found, so the list is always refreshed from the
       // presenter.
       ds1bEquipmentApplicationPresenter.requestData ();
    }


    public void initializeLayoutVariables()
    {
        // The activity acts as its own observer, so adapter clicks call back into
        // onItemClickListener and onCheckBoxSelectListener here.
        ids1bEquipmentApplicationObserver=this;
        ds1bEquipmentApplicationPresenter=new DS1bEquipmentApplicationPresenter(DS1bEquipmentApplicationActivity.this);
        // Swipe-down is turned off here; refreshView turns it on before reloading.
        setSwipeDown(false);
        recyclerView=(RecyclerView)findViewById(R.id.rvwMfgEqupt);
         recyclerView.setHasFixedSize(true);
        LinearLayoutManager lnlayoutManager = new LinearLayoutManager (getApplicationContext ());
        recyclerView.setLayoutManager(lnlayoutManager);
        ds1bEquipmentApplicationAdapter = new DS1bEquipmentApplicationAdapter(applicationList,ids1bEquipmentApplicationObserver);
        recyclerView.setAdapter(ds1bEquipmentApplicationAdapter);
        // The listener always returns false, so it never takes over a touch; taps still reach the
        // row and checkbox click listeners set by the adapter.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public boolean onSingleTapUp(MotionEvent e)
                {
                    return true;
                }
            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
            {

                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if(child != null && gestureDetector.onTouchEvent(e))
                {
                    int currentPosition = rv.getChildAdapterPosition(child);
                    applicationList.get(currentPosition).getName();
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        enableSwipeTorefresh();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

        @Override
    protected void configureChyronTabs() {
        // All four chyron tabs are turned off; hasChyron also returns false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed () {
        // Backing out returns an empty name with result code 2, the same result as picking the
        // unknown entry, so the caller cannot tell the two apart.
        Intent intent = new Intent();
        intent.putExtra(DSEquimentInformationConstants.b_SELECTED_MAKE_NAME,"");
        setResult(2, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Builds a new list holding only manufacturers whose name is not empty, for example names "A",
     * "" and "B" give "A" and "B". The field is given a new list object rather than changed in
     * place.
     */
    private void parseManufacturer(List<Manufacturer> mkList)
    {
        applicationList=new ArrayList<> ();
        for (int i = 0; i < mkList.size (); i++)
        {
            if(!mkList.get(i).getName ().isEmpty ())
            {
                applicationList.add (mkList.get (i));
            }
        }
    }
    @Override
    public void onDataAvailable(MakeInfo data)
    {
        // Clears the loading flag before the base class handles the new data.
        isDataLoading=false;
        super.onDataAvailable(data);
        // The field is reset and then given the new list that parseManufacturer builds.
        this.applicationList =  null;
        parseManufacturer(data.getManufacturers ());
        // View changes have to run on the UI thread, so the adapter swap, the refresh stop and the
        // performance timing are posted there.
        DS1bEquipmentApplicationActivity.this.runOnUiThread (new Runnable () {
            @Override
            public void run() {
                // A new adapter is needed because the old one still holds the list object that has
                // just been replaced.
                ds1bEquipmentApplicationAdapter = new DS1bEquipmentApplicationAdapter ( applicationList ,ids1bEquipmentApplicationObserver);
                recyclerView.setAdapter ( ds1bEquipmentApplicationAdapter );
                ds1bEquipmentApplicationAdapter.notifyDataSetChanged();
                // Stops the pull-to-refresh spinner only if it is still running.
                if(mSwipeRefreshLayout.isRefreshing ())
                    mSwipeRefreshLayout.setRefreshing ( false );
                setPerformanceEndTime();
            }
        });
    }

    /**
     * Override method when user clicks an item.
     */
    @Override
    public void onItemClickListener(View view, final int position)
    {
        // Row clicks and checkbox clicks share handleClick, so both select the item.
        handleClick(position);
    }


    @Override
    public void onCheckBoxSelectListener(View view, final int position) {
        handleClick(position);
    }


    /**
     * The name is compared, ignoring case, with the str_ds1_unknown resource. A match returns an
     * empty name. Any other name, such as "Truck", is sent to presenter.requestDataWithArgument
     * and then returned under b_SELECTED_MAKE_NAME with result code 2. The position must be valid
     * for applicationList.
     */
    void handleClick(int position){
        if( applicationList.get(position).getName().equalsIgnoreCase(getResources().getString(R.string.str_ds1_unknown))){
            Intent intent = new Intent();
            intent.putExtra(DSEquimentInformationConstants.b_SELECTED_MAKE_NAME,"");
            setResult(2, intent);
            finish();
        } else {
            ds1bEquipmentApplicationPresenter.requestDataWithArgument( applicationList.get(position).getName());
            Intent intent1 = new Intent();
            intent1.putExtra(DSEquimentInformationConstants.b_SELECTED_MAKE_NAME, applicationList.get(position).getName());
            setResult(2, intent1);
            finish();
        }
    }

    protected void onStop() {
        super.onStop();
        // Sends a page-loading notification for this class each time the activity stops.
        sendPageLodingNotification(getClass());
    }

    /**
     * Transition Intent for next Screen
     */
    @Override
    public void transitionTo(Class nextClass) {
        Intent intent = new Intent(this, nextClass);
        startActivity(intent);
    }

    /**
     * Transition Intent for next Screen
     */
    @Override
    public void transitionTo(Class nextClass, Bundle data) {
        Intent intent = new Intent(this, nextClass);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * Refresh the View
     */
    @Override
    public void refreshView() {
        // The spinner is stopped at once, swipe-down is enabled and performance tracking is tagged
        // MAKE_INFO before a new request; the reply comes back through onDataAvailable.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        setPerformanceInfo(DSEquimentInformationConstants.MAKE_INFO);
        ds1bEquipmentApplicationPresenter.requestData();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }
}
