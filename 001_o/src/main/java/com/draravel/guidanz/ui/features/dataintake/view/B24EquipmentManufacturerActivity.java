/*
 * Shows a list of manufacturers taken from a MakeInfo and passes the one the user picks on to the
 * next screen. The list arrives in one of two ways. It can come from the "makeInfo" intent extra
 * in onCreate. It can also come through onDataAvailable after the presenter's requestData runs,
 * which happens at start when the DS1 flag is set and again on each refresh. A tap on a row or on
 * its checkbox reaches handleClick through the adapter's observer calls. handleClick bundles the
 * chosen name with the navigation flags for callingB26Activity, and navigation then happens
 * through transitionTo.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;
import com.draravel.guidanz.ui.features.dataintake.presenter.B24EquipmentManufacturerPresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own IB24EquipmentManufacturerObserver, so the adapter's row and checkbox callbacks
 * land in onItemClickListener and onCheckBoxSelectListener below.
 */
public class B24EquipmentManufacturerActivity extends GuidanzBaseActivity<MakeInfo> implements IB24EquipmentManufacturerObserver{

    private RecyclerView recyclerView;
    private IB24EquipmentManufacturerObserver ib24EquipmentManufacturerObserver;
    private List<Manufacturer> manufacturerList = new ArrayList<Manufacturer>();
    private B24EquipmentManufacturerAdapter b24EquipmentManufacturerAdapter;
    private B24EquipmentManufacturerPresenter b24EquipmentManufacturerPresenter;
    /**
     * The navigation flags below stay false unless checkBundleData finds their keys in the extras.
     * handleClick forwards them unchanged.
     */
    private boolean isNavigatedFromB22 = false;
    private boolean isNavigatedFromB22Offline = false;
    private boolean isNavigatedFromDS1;
    private boolean hasBackButton=false;
    /**
     * Read from the ESN extra in onCreate and passed on under the same key. It is null when the
     * extra is absent.
     */
    private String customerESN;
    Bundle extras;
    private MakeInfo makeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.activity_b24_equipment_manufacturer, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_b24_equi_manu_heading),false,0);
        // Must run before anything that uses the presenter, because it creates it. handleClick and
        // refreshView both depend on that presenter.
        checkBundleData();
        initialize();
        initializeLayoutVariables();
        extras=getIntent().getExtras();
        if(extras!=null){
            // The list is refilled in place rather than replaced. The adapter built in
            // initializeLayoutVariables holds this same list object, so notifyDataSetChanged is
            // enough to show the new rows.
            if(extras.containsKey("makeInfo")) {
                makeInfo=(MakeInfo)extras.getSerializable("makeInfo");
                super.onDataAvailable(makeInfo);
                manufacturerList.clear();
                manufacturerList.addAll(makeInfo.getManufacturers());
                b24EquipmentManufacturerAdapter.notifyDataSetChanged();
            }
            customerESN=extras.getString(DSEquimentInformationConstants.ESN);
        }
        InsiteUtil.swipeDownToRecylceView(recyclerView, mSwipeRefreshLayout);
    }

    public  void initializeLayoutVariables(){
        ib24EquipmentManufacturerObserver=this;
        setSwipeDown(false);
        recyclerView = (RecyclerView) findViewById(R.id.rvwMfgEqupt);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps a reference to manufacturerList. If the list is ever replaced, a new
        // adapter must be set, as onDataAvailable does.
        b24EquipmentManufacturerAdapter = new B24EquipmentManufacturerAdapter(manufacturerList,ib24EquipmentManufacturerObserver);
        recyclerView.setAdapter(b24EquipmentManufacturerAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            GestureDetector gestureDetector = new GestureDetector(B24EquipmentManufacturerActivity.this.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e){
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                // The row's position is looked up only when the gesture detector reports a single
                // tap. Returning false never intercepts the touch, so the click listeners the
                // adapter sets on each row and checkbox still receive it.
                if (childView != null && gestureDetector.onTouchEvent(e)) {
                    int postion = rv.getChildAdapterPosition(childView);
                    String mfcturerName = manufacturerList.get(postion).getName();
                }
                return false;
            }
            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e){}
            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){}
        });
        enableSwipeTorefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasBackButton() {
        // When opened from DS1, the back button shows only if the b_HAS_BACK_BUTTON extra was true
        // (false by default). Every other entry path always shows it.
        if (isNavigatedFromDS1) {

            Log.e("**DS**","hasBackButton isNavigatedFromDS1 in if hasBackbutton flag = " + hasBackButton);
            return hasBackButton;
        } else {
            Log.e("**DS**","hasBackButton = all else");

            return true;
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

    @Override
    protected void configureChyronTabs(){
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void onDataAvailable(MakeInfo makeInfo) {
        // The incoming list replaces the field by reference. The old adapter still points at the
        // previous list, which is why a new adapter is built below. The view work is posted with
        // runOnUiThread, so this callback can be invoked from any thread.
        isDataLoading=false;
        super.onDataAvailable(makeInfo);
        manufacturerList = null;
        manufacturerList = makeInfo.getManufacturers();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                b24EquipmentManufacturerAdapter = new B24EquipmentManufacturerAdapter(manufacturerList, ib24EquipmentManufacturerObserver);
                recyclerView.setAdapter(b24EquipmentManufacturerAdapter);
                b24EquipmentManufacturerAdapter.notifyDataSetChanged();
                // Ends the pull-to-refresh spinner that a swipe may have started, before the
                // performance end time is recorded.
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void onItemClickListener(View v, int position) {
        handleClick(position);
    }

    @Override
    public void onCheckBoxSelectListener(View v, int position) {
        handleClick(position);
    }

    /**
     * The position indexes manufacturerList directly, so it must match the list the current
     * adapter was built from. The name is stored under both "Manufacturer" and MAKE.
     */
    void handleClick(int postion){
        Bundle bundle = new Bundle();
        bundle.putString("Manufacturer", manufacturerList.get(postion).getName());
        bundle.putString(DSEquimentInformationConstants.MAKE, manufacturerList.get(postion).getName());
        bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, isNavigatedFromDS1);
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, isNavigatedFromB22);
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, isNavigatedFromB22Offline);
        bundle.putString(DSEquimentInformationConstants.ESN, customerESN);
        // The presenter chooses the next screen. It is expected to call back into transitionTo
        // with this bundle.
        b24EquipmentManufacturerPresenter.callingB26Activity(bundle);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //report the current activity for page loading
        sendPageLodingNotification(this.getClass());

    }

    @Override
    public void transitionTo(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void transitionTo(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
        // When the screen was reached from DS1, it finishes after launching the next one. Back
        // then skips it.
        if (isNavigatedFromDS1) {
            finish();
        }
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    @Override
    public void refreshView() {
        // Hides the spinner, then asks the presenter for fresh data using the offline flag. The
        // result comes back through onDataAvailable.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        setPerformanceInfo(DataIntakeArgsConstants.MAKE_INFO);
        b24EquipmentManufacturerPresenter.requestData(isNavigatedFromB22Offline);
    }

    /**
     * Reads the flags in a fixed order. The offline flag is read before the DS1 check, so the
     * requestData call issued there already carries it. A request starts here only when
     * b_IS_NAVIGATED_FROM_DS1 is present and true.
     */
    private void checkBundleData() {
        b24EquipmentManufacturerPresenter = new B24EquipmentManufacturerPresenter(this);
        extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22)) {
            isNavigatedFromB22 = extras.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22);
        }

        if(extras != null && extras.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE)){
            isNavigatedFromB22Offline = extras.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE);
        }

        if(extras != null && extras.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)){
            isNavigatedFromDS1=extras.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
            if(isNavigatedFromDS1) {
                b24EquipmentManufacturerPresenter.requestData(isNavigatedFromB22Offline);
            }
        }
        if(extras!=null&&extras.containsKey(DSEquimentInformationConstants.b_HAS_BACK_BUTTON) ){
            hasBackButton=extras.getBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON);
        }
    }
}
