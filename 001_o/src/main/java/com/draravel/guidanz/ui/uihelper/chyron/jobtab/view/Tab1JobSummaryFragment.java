/*
 * Shows a job or assessment summary inside a tab. When the tab becomes visible, the fragment
 * creates a presenter and asks it for data. The presenter answers through onDataAvailable, and the
 * fragment renders the result on the UI thread as a status banner, action rows and a list of
 * key/value rows. While rendering, updateUI stores the job order, equipment name and assessment
 * name in fields, and the click handlers later pass these on. The title text written by
 * updateTabTitle decides what the view row does when tapped.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.view.D17ImmediateAssessmentSummaryActivity;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.presenter.Tab1JobSummaryPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Acts as the presenter's observer, so every callback the presenter can make lands here, whether
 * or not this tab uses it.
 */
public class Tab1JobSummaryFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab1JobSummaryObserver {


    /**
     * Replaced with a new instance on every visible hint, so the create-job click always talks to
     * the latest presenter.
     */
    Tab1JobSummaryPresenter tab1JobSummaryPresenter;
    private TextView txtvwTab1JobSummaryTitle, txtvwTab1ViewAssessment;
    private RelativeLayout layoutTab1JobOrderSuccess,layoutDelayInd;
    private LinearLayout layoutTab1ListItem, layoutTab1ViewAssessment, layoutTab1CreateJob;
    private View viewTab1Line1, viewTab1Line2, viewTab1Line3, viewTab1Line4;
    private ScrollView scrollViewTab1;
    private RelativeLayout layoutErrorHeader;
    TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    /**
     * Captured from the last rendered JobSummary. Each is overwritten only when the new summary
     * has a non-empty value, so an older value survives a summary that lacks it.
     */
    private String jobOrder, equipmentName, assessmentName;
    /**
     * Taken from the container in onCreateView; updateUI uses it for string resources and the
     * layout inflater.
     */
    private Context context;
    GuidanzBaseActivity guidanzBaseActivity;

    /**
     * An empty public constructor lets the framework recreate the fragment on its own.
     */
    public Tab1JobSummaryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.tab1_job, container, false);
        context = container.getContext();
        initializeLayoutVariables(view);
        // Runs InsiteUtil.setAllTextView over the whole inflated tree once the fields are bound.
        InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (visible) {
            tab1JobSummaryPresenter = new Tab1JobSummaryPresenter(this);
            tab1JobSummaryPresenter.requestData();
            Log.e("***", "tab 1 visible");
        }
        // The super call comes after the request, so the hint is recorded whatever the value.
        super.setUserVisibleHint(visible);
    }


    private void initializeLayoutVariables(View view) {
        txtvwTab1JobSummaryTitle = (TextView) view.findViewById(R.id.txtvwTab1JobSummaryTitle);
        layoutTab1JobOrderSuccess = (RelativeLayout) view.findViewById(R.id.layoutTab1JobOrderSuccess);
        layoutTab1ListItem = (LinearLayout) view.findViewById(R.id.layoutTab1ListItem);
        layoutTab1ViewAssessment = (LinearLayout) view.findViewById(R.id.layoutTab1ViewAssessment);
        layoutTab1CreateJob = (LinearLayout) view.findViewById(R.id.layoutTab1CreateJob);
        txtvwTab1ViewAssessment = (TextView) view.findViewById(R.id.txtvwTab1ViewAssessment);
        viewTab1Line1 = view.findViewById(R.id.viewTab1Line1);
        viewTab1Line2 = view.findViewById(R.id.viewTab1Line2);
        viewTab1Line3 = view.findViewById(R.id.viewTab1Line3);
        viewTab1Line4 = view.findViewById(R.id.viewTab1Line4);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutTab1ViewAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current title picks the action. The job title opens the summary dialog with
                // type JOB and the stored job order. The assessment label opens the immediate
                // assessment activity with the stored assessment name. Any other title does
                // nothing.
                if (txtvwTab1JobSummaryTitle.getText().toString().equals(getString(R.string.str_tab1_job_title))) {
                    D4JobSummaryDialog ed = new D4JobSummaryDialog();
                    Bundle b = new Bundle();
                    b.putString("type", JobSummary.Type.JOB.toString());
                    b.putString("JobOrder", jobOrder);
                    ed.setArguments(b);
                    ed.show(getFragmentManager(), "D4JobSummaryDialog");
                }
                if (txtvwTab1JobSummaryTitle.getText().toString().equals(getString(R.string.str_tab1_assessment_label_text))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("AssessmentName", assessmentName);
                    transitionTo(D17ImmediateAssessmentSummaryActivity.class, bundle);
                }
            }
        });
        layoutTab1CreateJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the equipment and assessment names kept from the last rendered summary,
                // which may still be null if no summary carried them.
                tab1JobSummaryPresenter.onCreateJobOrder(equipmentName, assessmentName);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Works in three passes: the status decides the banner, the type decides the action rows, and
     * the list rows are then rebuilt from the non-empty fields.
     */
    private void updateUI(JobSummary jobSummary) {
        // A null or empty status leaves the banner and success layout exactly as they were.
        if (jobSummary.getStatus() != null && !jobSummary.getStatus().equals("")) {
            // Only the exact string "Success" shows the success layout. Any other value, such as
            // "Failed", hides it and shows the error banner filled from the summary's error.
            if (jobSummary.getStatus().equals("Success")) {
                layoutTab1JobOrderSuccess.setVisibility(View.VISIBLE);
                viewTab1Line1.setVisibility(View.VISIBLE);
                viewTab1Line2.setVisibility(View.VISIBLE);
                layoutErrorHeader.setVisibility(View.GONE);
            } else {
                layoutTab1JobOrderSuccess.setVisibility(View.GONE);
                viewTab1Line1.setVisibility(View.GONE);
                viewTab1Line2.setVisibility(View.GONE);
                layoutErrorHeader.setVisibility(View.VISIBLE);
                txtvwErrorTitle.setVisibility(View.VISIBLE);

                handleBannerView(jobSummary.getErrorMessage());

            }
        }
        // A null type leaves the title and action rows as they were.
        if (jobSummary.getType() != null) {
            layoutTab1ViewAssessment.setVisibility(View.VISIBLE);
            if (jobSummary.getType().equals(JobSummary.Type.JOB)) {
                updateTabTitle(JobSummary.Type.JOB.toString());
                layoutTab1CreateJob.setVisibility(View.GONE);
                txtvwTab1ViewAssessment.setText(context.getResources().getString(R.string.str_tab1_job_order_view));
                viewTab1Line3.setVisibility(View.VISIBLE);
                viewTab1Line4.setVisibility(View.GONE);
            }
            // This runs after the status block, so an ASSESSMENT hides the success layout even
            // when the status was "Success". The create-job row and its divider appear only when
            // getCanCreateJob is true.
            if (jobSummary.getType().equals(JobSummary.Type.ASSESSMENT)) {
                updateTabTitle(JobSummary.Type.ASSESSMENT.toString());
                layoutTab1JobOrderSuccess.setVisibility(View.GONE);
                txtvwTab1ViewAssessment.setText(context.getResources().getString(R.string.str_tab1_assessment_view));
                viewTab1Line3.setVisibility(View.VISIBLE);
                if (jobSummary.getCanCreateJob()) {
                    layoutTab1CreateJob.setVisibility(View.VISIBLE);
                    viewTab1Line4.setVisibility(View.VISIBLE);
                } else {
                    layoutTab1CreateJob.setVisibility(View.GONE);
                    viewTab1Line4.setVisibility(View.GONE);
                }
            }

        }
        // Clearing first stops repeated updates from stacking rows. The rows then follow a fixed
        // order: job order, immediate assessment, VIN, ESN, date, customer name. A null or empty
        // field is skipped, so a summary with only a job order "J1" and VIN "V9" gives two rows.
        layoutTab1ListItem.removeAllViews();
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = null;
        if (jobSummary.getJobOrder() != null && !jobSummary.getJobOrder().equals("")) {
            jobOrder = jobSummary.getJobOrder();
            // Inflated with no parent; addView attaches the row to the list below.
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_job_title);
            txtvwTab1JobValue.setText(jobSummary.getJobOrder());
            // insert into main view
            layoutTab1ListItem.addView(mView);
        }
        if (jobSummary.getImmediateAssessment() != null && !jobSummary.getImmediateAssessment().equals("")) {
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_assessment_label_text);
            txtvwTab1JobValue.setText(jobSummary.getImmediateAssessment());
            layoutTab1ListItem.addView(mView);
        }
        if (jobSummary.getVin() != null && !jobSummary.getVin().equals("")) {
            // The VIN is also kept as the equipment name that the create-job click sends.
            equipmentName = jobSummary.getVin();
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_vin_label_text);
            txtvwTab1JobValue.setText(jobSummary.getVin());
            layoutTab1ListItem.addView(mView);
        }
        if (jobSummary.getEsn() != null && !jobSummary.getEsn().equals("")) {
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_esn_label_text);
            txtvwTab1JobValue.setText(jobSummary.getEsn());
            layoutTab1ListItem.addView(mView);
        }
        if (jobSummary.getDate() != null && !jobSummary.getDate().equals("")) {
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_date_label_text);
            txtvwTab1JobValue.setText(jobSummary.getDate());
            layoutTab1ListItem.addView(mView);
        }
        if (jobSummary.getCustomerName() != null && !jobSummary.getCustomerName().equals("")) {
            mView = vi.inflate(R.layout.listitem_tab1_job, null);
            InsiteUtil.setAllTextView(getContext(), (ViewGroup) mView);
            TextView txtvwTab1JobKey = (TextView) mView.findViewById(R.id.txxtvwTab1JobKey);
            TextView txtvwTab1JobValue = (TextView) mView.findViewById(R.id.txxtvwTab1JobValue);
            txtvwTab1JobKey.setText(R.string.str_tab1_customer_name_label_text);
            txtvwTab1JobValue.setText(jobSummary.getCustomerName());
            layoutTab1ListItem.addView(mView);
        }
        // The assessment name is stored for the click handlers but never shown as a row.
        if (jobSummary.getAssessmentName() != null && !jobSummary.getAssessmentName().equals("")) {
            assessmentName = jobSummary.getAssessmentName();
        }
        // mView here is the last row added by the blocks above, not the whole list.
        InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) mView);
    }


    /**
     * The fragment ignores event folder summaries; the override only meets the observer interface.
     */
    @Override
    public void updateUI(EventFolderSummary model, final String equipmentId) {
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // The presenter may call back off the main thread, so the view work is posted to the UI
        // thread. The model is cast to JobSummary, and a null model skips the update.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JobSummary jobSummary = (JobSummary) model;
                if (jobSummary != null) {
                    updateUI((JobSummary) model);
                }
            }
        });

    }

    /**
     * Passes the call straight to the base fragment.
     */
    @Override
    public void transitionTo(Class activityClass) {
        super.transitionTo(activityClass);
    }

    /**
     * Passes the call straight to the base fragment, bundle included.
     */
    @Override
    public void transitionTo(Class activityClass, Bundle bundle) {
        super.transitionTo(activityClass, bundle);
    }

    @Override
    public void updateTabTitle(final String jobType) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jobType != null && !jobType.equals("")) {
                    if (jobType.equalsIgnoreCase(JobSummary.Type.JOB.toString())) {
                        txtvwTab1JobSummaryTitle.setText(getString(R.string.str_tab1_job_title));
                    }
                    if (jobType.equalsIgnoreCase(JobSummary.Type.ASSESSMENT.toString())) {
                        txtvwTab1JobSummaryTitle.setText(getString(R.string.str_tab1_assessment_label_text));
                    }
                }
            }
        });
    }

    /**
     * Fills the banner title, message and code. A click listener is attached to the header only
     * when the error code contains the create-job-failed constant, and it opens the summary dialog
     * with type ASSESSMENT and no job order.
     */
    public void handleBannerView(final com.draravel.guidanz.pic.Exception errorBanner) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtvwErrorTitle.setText(errorBanner.getTitle());
                // Html.fromHtml turns markup in the message into styled text instead of showing
                // raw tags.
                txtvwErrorMesasge.setText(Html.fromHtml(errorBanner.getMessage()));
                txtvwErrorCode.setText(errorBanner.getErrorCode());
                if (errorBanner.getErrorCode().contains(AssessmentConstants.CREATE_JOB_ORDER_FAILED_CONSTANT)) {
                    layoutErrorHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            D4JobSummaryDialog ed = new D4JobSummaryDialog();
                            Bundle b = new Bundle();
                            b.putString("type", JobSummary.Type.ASSESSMENT.toString());
                            ed.setArguments(b);
                            ed.show(getFragmentManager(), "D4JobSummaryDialog");
                        }
                    });
                }
            }
        });
    }

    /**
     * Left empty: loading is driven by setUserVisibleHint, not by these tab callbacks.
     */
    @Override
    public void onTabVisible() {

    }

    /**
     * Left empty: the fragment does nothing when the tab is hidden.
     */
    @Override
    public void onTabInVisible() {

    }
}
