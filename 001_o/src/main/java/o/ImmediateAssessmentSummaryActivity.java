/*
 * Activity that shows an immediate assessment summary as a list, taking the assessment from the
 * launching intent or requesting it when none was passed. onCreate inflates the layout and reads
 * the region and connection flags. loadAssessment then either binds the intent's assessment at
 * once or starts an AssessmentRequest, whose result comes back through onDataAvailable to
 * onAssessmentLoaded and is bound on the UI thread. The activity also serves as the adapter's
 * listener for job-summary and disclaimer clicks, and it builds an email share text from
 * base-class state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class ImmediateAssessmentSummaryActivity extends ShareableBaseActivity implements AssessmentSummaryListener {

    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private AssessmentSummaryAdapter adapter;
    private ViewAssessment assessment;
    private String assessmentName;
    private AssessmentRequest assessmentLoader;
    private Context context;
    /**
     * Read from the intent extras; when it is true, every bind ends by calling openChyron(1).
     */
    private boolean isChyronOpen;
    /**
     * Both flags stay false when fetchPICData returns null; isConnected decides the connection tab
     * in configureChyronTabs, and isGlobalRegion goes to each new adapter.
     */
    private boolean isGlobalRegion = false;
    private boolean isConnected = false;

    /**
     * Set to this in loadAssessment before any bind; bindAssessment hands it to the adapter, so a
     * bind before that point would pass a null listener.
     */
    private AssessmentSummaryListener callback;

    /**
     * Result path of assessmentLoader; the cast throws ClassCastException if the response is not a
     * ViewAssessment.
     */
    @Override
    public void onDataAvailable(ResponseModel responseData) {
        onAssessmentLoaded((ViewAssessment) responseData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(com.draravel.guidanz.R.layout.activity_d17_immediate_assessment_summary, null);
        setView(contentView);
        context = this;
        initialize();
        int titleID = com.draravel.guidanz.R.string.str_d17_immediate_assessment_title;
        setTitle(getResources().getString(titleID), false, 0);

        // The flags must be read before loadAssessment, because a bind from intent data happens
        // synchronously and already passes isGlobalRegion to the adapter.
        GetCurrentState pic = fetchPICData();
        if (pic != null) {
            isGlobalRegion = pic.getIsGlobalRegion();
            isConnected = pic.getConnected();
        }
        loadAssessment();
    }

    private void loadAssessment() {
        Bundle b = getIntent().getExtras();

        // Without extras, all three fields keep their defaults and the assessment is always
        // requested, with assessmentName left null.
        if (b != null){
            isChyronOpen = b.getBoolean("isChyronOpen", false);
            assessmentName = b.getString("AssessmentName");
            assessment = (ViewAssessment) b.getSerializable("ViewAssessment");
        }
        recyclerView = findViewById(com.draravel.guidanz.R.id.rvImmediateAssessent);
        recyclerView.setHasFixedSize(true);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        callback = this;
        // The loader is created on both branches but asked for data only when no assessment came
        // in the intent.
        assessmentLoader = new AssessmentRequest(this, assessmentName);

        if(assessment == null) {
            // Marks the start of a timed load; setPerformanceEndTime in onAssessmentLoaded closes
            // it.
            setPerformanceInfo("ViewAssessment");
            assessmentLoader.requestData();
        } else {
            // Passes the intent assessment to the base class just as a loaded one is passed, so
            // the base class sees it on both paths.
            super.onDataAvailable(assessment);
            bindAssessment(assessment);
            // Only a status exactly equal to "Success" switches the title to the job-order string;
            // getStatus must be non-null here.
            if(assessment.getStatus().equals("Success")){
                int title = com.draravel.guidanz.R.string.str_f1_job_order;
                setTitle(getResources().getString(title), false, 0);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page notification with this class on every stop, not only when the activity
        // finishes.
        sendPageLodingNotification(getClass());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only portrait and landscape changes collapse the rows: every data line is set unexpanded
        // and the adapter redraws, so expansion does not survive rotation.
        if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT || configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            if(assessment != null) {
                for (DataLine dataLine: assessment.getDataLines()) {
                    dataLine.setExpanded(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);

        // The connection tab follows the flag read in onCreate, while summary and share are always
        // on and refresh is always off.
        if (isConnected) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }

        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        int titleID = com.draravel.guidanz.R.string.str_d17_immediate_assessment_title;
        setTitle(getResources().getString(titleID), false, 0);
        // The dashboard item is tied to the connected condition, while the other listed items are
        // configured as enabled on each resume.
        configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getCondition());
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuAssessmentHistory, true, true);
    }

    public void onAssessmentLoaded(final ViewAssessment loadedAssessment){
        // The field updates run on the calling thread, and only the view binding and the end
        // timestamp are posted to the UI thread.
        super.onDataAvailable(loadedAssessment);
        isDataLoading = false;
        assessment = loadedAssessment;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result skips binding but still records the end time.
                if (loadedAssessment != null) {
                    bindAssessment(loadedAssessment);
                }
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void onJobSummaryClick(View v, String jobId) {
        // Passes the clicked job id to the dialog under the key "JobOrder".
        JobSummaryDialog dialog = new JobSummaryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("JobOrder", jobId);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "D4JobSummaryDialog");
    }

    @Override
    public void onClickDisclaimer(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);

        LayoutInflater inflate =  getLayoutInflater();
        ViewGroup layout = (ViewGroup)inflate.inflate(com.draravel.guidanz.R.layout.dialog_f3a_disclaim_explain_ias, null);
        LayoutHelper.applyStyle(getApplicationContext(), layout);
        builder.setView(layout);
        // The cancel listener is attached after show and captures alert, so a tap dismisses this
        // particular dialog.
        final CustomDialog alert = builder.create();
        alert.show();

        //Get a reference for the cancel button from the disclaimer layout
        Button cancelBtn = (Button) layout.findViewById(com.draravel.guidanz.R.id.btnCancelDialog);

        //Set an OnClickListener on the cancel button, to allow the user to dismiss the dialog.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }

    @Override
    public void refreshView() {
        ;
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so earlier adapter state
     * is dropped; recyclerView must already be set by loadAssessment.
     */
    public void bindAssessment(final ViewAssessment loadedAssessment){
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", loadedAssessment.getEquipmentName());

        adapter = new AssessmentSummaryAdapter(this, loadedAssessment.getDataLines(), callback, loadedAssessment, isGlobalRegion);
        recyclerView.setAdapter(adapter);

        if(isChyronOpen) {
            getChyronManager().openChyron(1);
        }
    }

    @Override
    public void share() {
        shareHeaderFooter = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();

        StringBuilder contentWithHeader = new StringBuilder();
        contentWithHeader.append(shareHeaderFooter.getHeaderInfoString() + "\n");

        if ((modelDataOM != null)) {
            contentWithHeader.append(Constant.SHARE_DATA_HEADER)
                    .append("\n\n");

            // If the data text already contains the equipment-location label, no extra location
            // line is added, so the location does not appear twice.
            if (!modelDataOM.toString().contains(getString(com.draravel.guidanz.R.string.str_share_equipment_location))) {
                contentWithHeader.append(getLocationForShare())
                        .append("\n");
            }

            contentWithHeader.append(modelDataOM.toString());
        }

        contentWithHeader.append(Constant.SHARE_DATA_END + "\n");
        contentWithHeader.append("\n" + shareHeaderFooter.getShareFooter() + "\n");

        Intent Email = new Intent(Intent.ACTION_SENDTO);
        // An ACTION_SENDTO intent with a bare mailto: URI limits the chooser to email apps.
        Email.setData(Uri.parse("mailto:"));
        Email.putExtra(Intent.EXTRA_SUBJECT, subject);
        Email.putExtra(Intent.EXTRA_TEXT, contentWithHeader.toString());
        startActivity(Intent.createChooser(Email, "Share " + pageTitle));
    }

    @Override
    protected String getLocationShareLabel() {
        String shareLocation = getResources().getString(com.draravel.guidanz.R.string.str_share_equipment_location);
        return shareLocation;
    }
}
