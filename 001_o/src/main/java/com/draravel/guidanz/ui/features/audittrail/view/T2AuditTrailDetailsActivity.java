/*
 * Shows one audit-trail record. onCreate reads the record index that T1AuditTrailActivity nested
 * in the intent, hands it to the presenter as text and requests the details. onDataAvailable then
 * rebuilds two LinearLayout containers on the UI thread. One holds a key and value row for each
 * header item, and the other holds an id and description row for each change. Pull-to-refresh
 * reruns the same request for the same index.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.audittrail.AuditTrailArgsConstants;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetailsHeaderItem;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetailsItem;
import com.draravel.guidanz.ui.features.audittrail.presenter.T2AuditTrailDetailsPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

public class T2AuditTrailDetailsActivity extends GuidanzBaseActivity<AuditTrailDetails> implements IT2AuditTrailDetailsObserver {

    private T2AuditTrailDetailsPresenter t2AuditTrailDetailsPresenter;
    private LinearLayout layoutLinearT2ChangesPerformed;
    private LinearLayout layoutLinearT2Header;
    /**
     * Record index taken from the intent, used both for the request argument and for the title.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_t2_audit_trail_details, null);
        setView(view);

        layoutLinearT2ChangesPerformed = (LinearLayout) findViewById(R.id.layoutLinearT2ChangesPerformed);
        layoutLinearT2Header           = (LinearLayout) findViewById(R.id.layoutLinearT2Header);

        initialize();

        // create presenter, attach views, and register observer.
        t2AuditTrailDetailsPresenter = new T2AuditTrailDetailsPresenter(this);

        setPresenter(t2AuditTrailDetailsPresenter);


        // Unlike on the list screen, the module selector is hidden here.
        showModuleSelector(false);


        // The intent carries a bundle under "Index" that itself holds the int under "Index", so
        // this screen must be started with that extra present.
        index = getIntent().getBundleExtra(AuditTrailArgsConstants.INPUT_AUDIT_TRAIL_DETAILS_iNDEX).getInt(AuditTrailArgsConstants.INPUT_AUDIT_TRAIL_DETAILS_iNDEX);


        // Converted to text for the PIC argument, so 12 becomes "12".
        t2AuditTrailDetailsPresenter.setIndex(""+index);

        setSwipeDown(false);
        // Opens the timing that setPerformanceEndTime closes once the details are rendered.
        setPerformanceInfo(AuditTrailArgsConstants.METHOD_INPUT_NAME_AUDIT_TRAIL_DETAILS);
        t2AuditTrailDetailsPresenter.requestData();
    }


    protected boolean hasChyron() {
        return true;
    }


    protected boolean hasBackButton() {
        return true;
    }


    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected void configureChyronTabs() {

        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh is the one tab configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataAvailable(final AuditTrailDetails auditTrailDetails) {
        super.onDataAvailable(auditTrailDetails);

        // Cleared before the rendering is posted to the UI thread.
        isDataLoading = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Both containers are emptied first, so a refresh replaces the rows instead of
                // adding a second copy.
                layoutLinearT2ChangesPerformed.removeAllViews();
                layoutLinearT2Header.removeAllViews();

                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,auditTrailDetails.getEquipmentIdentifier(),auditTrailDetails.getDeviceName(),"");

                // The title appends the record number: for record 12 it is the resource string, a
                // space, then 12.
                setTitle(getResources().getString(R.string.str_t2_audit_trail_record)+" "+index,true,59920);

                for(AuditTrailDetailsHeaderItem item : auditTrailDetails.getDetails())
                {
                    // Each header item inflates its own row from the header layout and appends it
                    // in the order returned.
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View view = inflater.inflate(R.layout.activity_t2_list_header_item, null);

                    InsiteUtil.setAllTextView(getApplicationContext(),(ViewGroup) view);

                    TextView textViewT2Key  = (TextView) view.findViewById(R.id.textvwT2Key);
                    TextView textViewT2Value  = (TextView) view.findViewById(R.id.textvwT2Value);

                    textViewT2Key.setText(item.getKey());
                    textViewT2Value.setText(item.getValue());

                    layoutLinearT2Header.addView(view);
                }

                // With no changes, the changes container stays empty after the clear above.
                if(auditTrailDetails.getChanges().size()>0)
                {
                    for(AuditTrailDetailsItem item : auditTrailDetails.getChanges())
                    {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View view = inflater.inflate(R.layout.activity_t2_list_item, null);

                        InsiteUtil.setAllTextView(getApplicationContext(),(ViewGroup) view);

                        TextView textViewT2Key  = (TextView) view.findViewById(R.id.textvwT2Key);
                        TextView textViewT2Value  = (TextView) view.findViewById(R.id.textvwT2Value);

                        // The change id fills the key column and its description fills the value
                        // column, reusing the same view ids as the header rows.
                        textViewT2Key.setText(item.getId());
                        textViewT2Value.setText(item.getDescription());

                        layoutLinearT2ChangesPerformed.addView(view);
                    }
                }

                // The timing ends only after both containers are filled.
                setPerformanceEndTime();
            }
        });
    }


    @Override
    public void refreshView() {
        // The spinner stops immediately and setSwipeDown gets true, where onCreate passed false,
        // before the same index is requested again.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        t2AuditTrailDetailsPresenter.requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Reports this activity's class to the base class each time the screen stops.
        sendPageLodingNotification(this.getClass());


    }
}
