/*
 * Shows an immediate-assessment summary as a list of data lines for one piece of equipment. The
 * assessment comes either serialized in the launching intent's extras or, when absent, from the
 * presenter's requestData call, which reports back through onDataAvailable. Both paths end in
 * populateAssessmentData, which builds a new adapter over the model's data lines with this
 * activity as the row-click observer. Region and connection flags read at creation steer the
 * adapter and the connection tab. Row callbacks open the job summary dialog or a disclaimer
 * dialog, and share builds an email chooser.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.assessment.presenter.D17ImmediateAssessmentSummaryPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.D4JobSummaryDialog;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

// D17 Immediate Assessment Summary
public class D17ImmediateAssessmentSummaryActivity extends GuidanzBaseActivity<ViewAssessment> implements ID17ImmediateAssessmentSummaryObserver {

    private Context context;
    private D17ImmediateAssessmentSummaryAdapter d17ImmediateAssessmentSummaryAdapter;
    private D17ImmediateAssessmentSummaryPresenter d17ImmediateAssessmentSummaryPresenter;
    private ID17ImmediateAssessmentSummaryObserver id17ImmediateAssessmentSummaryObserver;
    private RecyclerView recyclerView;
    /**
     * Read from fetchPICData in onCreate and handed to each adapter built in
     * populateAssessmentData; stays false when no state is returned.
     */
    private boolean isGlobalRegion=false;
    private ViewAssessment viewAssessment;
    private String assessmentName;
    /**
     * Taken from the intent extras; when true, populateAssessmentData selects chyron tab index 1
     * after the adapter is set.
     */
    private boolean isChyronOpen;
    /**
     * Enables the connection tab in configureChyronTabs and stays false when no state is returned.
     */
    private boolean isConnected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_d17_immediate_assessment_summary, null));
        context = this;
        initialize();
        setTitle(getResources().getString(R.string.str_d17_immediate_assessment_title), false, 0);
        // Must run before setUpView, because setUpView can populate the list at once and the
        // adapter is given isGlobalRegion at that moment.
        GetCurrentState condition= fetchPICData();
        if(condition!=null) {
            isGlobalRegion = condition.getIsGlobalRegion();
            isConnected = condition.getConnected();
        }
        setUpView();
    }

    private void setUpView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            // Without extras all three values stay at their defaults, so the presenter is built
            // with a null name and data is requested.
            isChyronOpen = bundle.getBoolean("isChyronOpen",false);
            assessmentName = bundle.getString("AssessmentName");
            viewAssessment = (ViewAssessment) bundle.getSerializable("ViewAssessment");
        }

        recyclerView = (RecyclerView) findViewById(R.id.rvImmediateAssessent);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Set before any populateAssessmentData call, so the adapter always receives a non-null
        // observer.
        id17ImmediateAssessmentSummaryObserver =this;
        d17ImmediateAssessmentSummaryPresenter = new D17ImmediateAssessmentSummaryPresenter(this,assessmentName);
        // With no assessment in the extras, the performance label is set before requestData; the
        // result arrives later through onDataAvailable.
        if(viewAssessment==null)
        {
            setPerformanceInfo("ViewAssessment");
            d17ImmediateAssessmentSummaryPresenter.requestData();
        }
        else
        {
            // Calls the base handler directly instead of this class's override, so the list is
            // filled synchronously and no performance end time is recorded.
            super.onDataAvailable(viewAssessment);
            populateAssessmentData(viewAssessment);
            // A status of exactly Success swaps the page title for the job-order string.
            if(viewAssessment.getStatus().equals("Success"))
            {
                setTitle(getResources().getString(R.string.str_f1_job_order),false,0);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass() );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On rotation, every data line's calledOnce flag is cleared before notifyDataSetChanged,
        // so rebound rows see each line with the flag reset.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            if(viewAssessment!=null)
            {
                for (DataLine dataLine:viewAssessment.getDataLines())
                {
                    dataLine.setCalledOnce(false);
                }
            }
            if(d17ImmediateAssessmentSummaryAdapter!=null)
                d17ImmediateAssessmentSummaryAdapter.notifyDataSetChanged();
        }


    }
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // Job summary and share are always enabled, connection follows isConnected, and refresh is
        // always disabled.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        if(isConnected) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dashboard entry is tied to the Connected condition; the other entries are configured
        // unconditionally.
        configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuAssessmentHistory, true, true);
    }

    /**
     * Presenter callback; view work is posted with runOnUiThread so it runs on the UI thread. A
     * null model clears viewAssessment and leaves the list as it is, but the performance end time
     * is still recorded.
     */
    @Override
    public void onDataAvailable(final ViewAssessment model) {
        super.onDataAvailable(model);
        isDataLoading = false;
        viewAssessment = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model != null) {
                populateAssessmentData(model);
                }
                setPerformanceEndTime();
            }
        });
    }
    /**
     * Each call replaces the adapter, so any earlier adapter state is dropped along with the old
     * model.
     */
    public void populateAssessmentData(ViewAssessment model)
    {
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE,"","",model.getEquipmentName());
        d17ImmediateAssessmentSummaryAdapter = new D17ImmediateAssessmentSummaryAdapter(this,
                model.getDataLines(), id17ImmediateAssessmentSummaryObserver,model,isGlobalRegion);
        recyclerView.setAdapter(d17ImmediateAssessmentSummaryAdapter);
        if(isChyronOpen)
        {
            getChyronManager().selectTab(1);
        }
    }

    @Override
    public void onViewGuidanzJobSummaryClickListerner(View view, String jobOrder) {
        // The job order travels to the dialog as the JobOrder argument, and the dialog is shown
        // under its class-name tag.
        D4JobSummaryDialog newFragment = new D4JobSummaryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("JobOrder", jobOrder);
        newFragment.setArguments(bundle);
        newFragment.show(getSupportFragmentManager(),"D4JobSummaryDialog");
    }

    @Override
    public void onClickDisclaimer(View view) {
        // The disclaimer layout is inflated and passed through InsiteUtil.setAllTextView before
        // use; its cancel button only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(D17ImmediateAssessmentSummaryActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_f3a_disclaim_explain_ias,null);
        InsiteUtil.setAllTextView(getApplicationContext(),(ViewGroup)dialogView);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button btnCancelDialog = (Button) dialogView.findViewById(R.id.btnCancelDialog);
        btnCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected String getLocationShareLabel()
    {
        return getResources().getString(R.string.str_share_equipment_location);
    }

    @Override
    public void share(){
        // The body is the header, then, only when modelDataOM exists, a double separator followed
        // by its text, then a single separator and the footer.
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String body = share.getHeaderInfoString() + "\n";
        if(modelDataOM!=null)
        {
            body += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n\n" + modelDataOM.toString();
        }
        body += Constant.SHARE_LINE_SEPERATOR + "\n";
        body += "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email handlers; the chooser
        // title is Share followed by the page title.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO); // only email apps should handle this
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    /**
     * Does nothing; the refresh tab is configured disabled above.
     */
    @Override
    public void refreshView() {
    }
}
