/*
 * Shows the audit-trail list. onCreate builds the layout, creates the presenter, wires row taps
 * and requests data; onDataAvailable later fills the RecyclerView or shows the no-data panel. The
 * tap handler and the data callback share the auditTrailItems field, so a tapped position is
 * resolved against the list most recently received. A tap sends the row's record index through the
 * presenter, which calls back into transitionTo to start the details activity. Pull-to-refresh
 * goes through refreshView, which repeats the request.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.audittrail.AuditTrailArgsConstants;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailItem;
import com.draravel.guidanz.ui.features.audittrail.presenter.T1AuditTrailPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class T1AuditTrailActivity extends GuidanzBaseActivity<AuditTrail> implements IT1AuditTrailObserver  {

    private RecyclerView recyclerViewAuditTrail;
    private RelativeLayout layoutT1cNoData;
    /**
     * Starts empty and is replaced only when a non-empty result arrives, so an empty result leaves
     * the previous list in place.
     */
    private List<AuditTrailItem> auditTrailItems;
    private T1AuditTrailAdapter t1AuditTrailAdapter;
    private double systemId;

    private T1AuditTrailPresenter t1AuditTrailPresenter;
    /**
     * Set to false just before the first request and to true once a result has been rendered.
     */
    private Boolean isAuditTrialLoaded = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_t1_audit_trail, null);
        setView(view);

        recyclerViewAuditTrail = (RecyclerView) findViewById(R.id.recyclevwT1AuditTrail);
        layoutT1cNoData = (RelativeLayout) findViewById(R.id.layoutT1cNoData);

        initialize();

        setTitle(getResources().getString(R.string.str_t1_audit_trail), true, 59920);

        // create presenter, attach views, and register observer.
        t1AuditTrailPresenter = new T1AuditTrailPresenter(this);

        setPresenter(t1AuditTrailPresenter);

        showModuleSelector(true);

        // Extras can be absent, in which case systemId keeps its default of 0.0.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            this.systemId = b.getDouble("SystemId");

            Log.e("************","T1systemId  "+this.systemId);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewAuditTrail.setLayoutManager(mLayoutManager);

        // An empty list is in place before any tap can reach the click handler.
        auditTrailItems = new ArrayList<>();

        enableSwipeTorefresh();
        recyclerViewAuditTrail.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerViewAuditTrail, new T1AuditTrailActivity.ClickListener() {
            @Override
            public void onClick(View view, int position) {


                // The position comes from the RecyclerView and indexes the same list the adapter
                // was built from, so row 3 on screen maps to auditTrailItems.get(3).
                AuditTrailItem migraTrailItem = auditTrailItems.get(position);

                // The item's own index, not its list position, is passed on; row 0 may carry
                // record index 12.
                t1AuditTrailPresenter.onAuditTrailItemSelected(migraTrailItem.getIndex());
            }
        }));

        setSwipeDown(false);
        isAuditTrialLoaded = false;
        // Starts the performance timing that setPerformanceEndTime closes after the result is
        // rendered.
        setPerformanceInfo(AuditTrailArgsConstants.METHOD_INPUT_NAME_AUDIT_TRAIL);
        t1AuditTrailPresenter.requestData();
    }

    protected boolean hasChyron() {
        return true;
    }

    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Three tabs get true, and refresh is the one configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard,true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);

        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataAvailable(final AuditTrail model) {
        super.onDataAvailable(model);

        // Cleared on the calling thread before the UI work is posted.
        isDataLoading = false;

        // View changes are posted to the UI thread because the asynchronous PIC callback can
        // arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,model.getEquipmentIdentifier(),model.getDeviceName(),"");

                // A list with zero items shows the no-data layout and keeps the RecyclerView
                // hidden.
                if(model.getItems().size()>0) {
                    auditTrailItems = model.getItems();
                    // A new adapter is built for every result, so a refresh replaces the rows
                    // rather than appending to them.
                    t1AuditTrailAdapter = new T1AuditTrailAdapter(model.getItems());
                    recyclerViewAuditTrail.setAdapter(t1AuditTrailAdapter);
                    recyclerViewAuditTrail.setVisibility(View.VISIBLE);
                    layoutT1cNoData.setVisibility(View.GONE);

                }
                else
                {
                    recyclerViewAuditTrail.setVisibility(View.GONE);
                    layoutT1cNoData.setVisibility(View.VISIBLE);

                }
                // Stops the pull-to-refresh spinner in both the data case and the empty case.
                mSwipeRefreshLayout.setRefreshing(false);
                isAuditTrialLoaded = true;

                setPerformanceEndTime();

            }
        });
    }

    @Override
    public void transitionTo(Class activityClass, Bundle pageNavigationData) {
        Intent intent = new Intent(this, activityClass);
        // The whole bundle is nested as one extra under "Index", so the details activity must
        // unwrap it with getBundleExtra before reading the int.
        intent.putExtra(AuditTrailArgsConstants.INPUT_AUDIT_TRAIL_DETAILS_iNDEX,pageNavigationData);
        startActivity(intent);
    }



    /**
     * Turns a completed single tap on a RecyclerView row into a ClickListener call without
     * consuming the touch event.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private T1AuditTrailActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final T1AuditTrailActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            // Only onSingleTapUp returns true, so the detector reports true for a finished tap and
            // false for scrolls and flings.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Hit-tests the touch point; a tap that lands between rows finds no child and is
            // ignored.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false never intercepts the gesture, so the list still scrolls and its
            // child views still receive touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback used by RecyclerTouchListener, given the tapped view and its adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

    }

    @Override
    public void refreshView() {
        // The spinner stops at once, and setSwipeDown gets true here where onCreate passed false.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        t1AuditTrailPresenter.requestData();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Reports this activity's class to the base class each time the screen stops.
        sendPageLodingNotification(this.getClass());

    }
}
