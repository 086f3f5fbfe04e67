/*
 * Shows a job or assessment summary in a tab. Each time the tab becomes visible, setTabVisible
 * creates a new Property presenter and asks it for data, which comes back through onDataAvailable
 * and is bound on the UI thread by bindSummary. bindSummary switches between the success and error
 * sections, sets the title and action text from the summary type, and rebuilds a key/value list
 * from the fields that are not empty. It also stores jobOrder, vin and assessmentName, which the
 * click listeners set in bindViews read later to open the summary dialog, go to the assessment
 * screen or ask the presenter to create a job.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;

/**
 * onStatusReceived, onReset, onEventFolderSummary and onCancelled have empty bodies, so those
 * events change nothing on this tab; the work happens in onDataAvailable, updateSummaryTitle and
 * setTabVisible.
 */
public class JobSummaryFragment extends BaseFragment<BaseModel> implements JobTabCallback {
    /**
     * Stays null until setTabVisible(true) runs and is replaced on every later visible call, so
     * the create-job click needs the tab to have been shown first.
     */
    Property presenter;

    /**
     * Taken from the container in createContentView; bindSummary uses it for resources and the
     * inflater, so data must not be bound before the view exists.
     */
    private Context context;

    private LinearLayout createJobLayout;
    private LinearLayout viewAssessmentLayout;
    private LinearLayout listLayout;

    private RelativeLayout jobOrderSuccessLayout;

    private TextView summaryTitleText;
    private TextView actionText;
    TextView errorTitleText;
    TextView errorMessageText;
    TextView errorCodeText;

    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;

    private RelativeLayout errorHeaderLayout;

    /**
     * The next three fields hold values from the last bound summary for the click listeners. Each
     * is overwritten only when the new summary has a non-empty value, so an older value is kept
     * otherwise.
     */
    private String jobOrder;
    private String vin;
    private String assessmentName;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned view is attached by the caller.
        final View rootView = inflater.inflate(R.layout.tab1_job, container, false);

        this.context = container.getContext();

        bindViews(rootView);
        // Styling runs after binding over the whole inflated tree, so the rows added later in
        // bindSummary are styled one by one there.
        ViewStyler.style(context.getApplicationContext(), (ViewGroup)rootView);

        return rootView;
    }

    @Override
    public void onStateCreated(Bundle savedState) {
        super.onStateCreated(savedState);
    }

    @Override
    public void transitionTo(Class targetClass) {
        super.transitionTo(targetClass);
    }

    @Override
    public void transitionTo(Class targetClass, Bundle bundle) {
        super.transitionTo(targetClass, bundle);
    }

    @Override
    public void onStatusReceived(StatusData statusData,String key) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onEventFolderSummary(EventFolderSummary eventFolderSummary, String key) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void updateSummaryTitle(String event) {

        // Activity.runOnUiThread runs the action at once when the caller is already on the UI
        // thread, as it is when bindSummary calls this, and posts it otherwise.
        hostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The event is matched against each type's toString() ignoring case, so "job" and
                // "JOB" both give the job title; null, empty or any other value leaves the title
                // unchanged.
                if (event != null && !event.equals("")) {
                    if (event.equalsIgnoreCase(JobSummary.Type.JOB.toString())) {
                        summaryTitleText.setText(stringResource(R.string.str_tab1_job_title));
                    }
                    if (event.equalsIgnoreCase(JobSummary.Type.ASSESSMENT.toString())) {
                        summaryTitleText.setText(stringResource(R.string.str_tab1_assessment_label_text));
                    }
                }
            }
        });
    }

    private void bindViews(View rootView) {
        summaryTitleText = (TextView)rootView.findViewById(R.id.txtvwTab1JobSummaryTitle);
        jobOrderSuccessLayout = (RelativeLayout)rootView.findViewById(R.id.layoutTab1JobOrderSuccess);
        listLayout = (LinearLayout)rootView.findViewById(R.id.layoutTab1ListItem);
        viewAssessmentLayout = (LinearLayout)rootView.findViewById(R.id.layoutTab1ViewAssessment);
        createJobLayout = (LinearLayout)rootView.findViewById(R.id.layoutTab1CreateJob);
        actionText = (TextView)rootView.findViewById(R.id.txtvwTab1ViewAssessment);

        divider1 = rootView.findViewById(R.id.viewTab1Line1);
        divider2 = rootView.findViewById(R.id.viewTab1Line2);
        divider3 = rootView.findViewById(R.id.viewTab1Line3);
        divider4 = rootView.findViewById(R.id.viewTab1Line4);

        errorHeaderLayout = (RelativeLayout)rootView.findViewById(R.id.layoutErrorHeader);
        errorTitleText = (TextView)rootView.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = (TextView)rootView.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView)rootView.findViewById(R.id.txtvwErrorCode);

        // The action is chosen by comparing the current title text with the two string resources,
        // so it follows what updateSummaryTitle last set; a title matching neither does nothing.
        viewAssessmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (summaryTitleText.getText().toString().equals(stringResource(R.string.str_tab1_job_title))) {
                    JobSummaryDialog email = new JobSummaryDialog();
                    Bundle args = new Bundle();
                    args.putString("type", JobSummary.Type.JOB.toString());
                    // jobOrder is null here until a summary with a non-empty job order has been
                    // bound.
                    args.putString("JobOrder", jobOrder);
                    email.applyArguments(args);
                    email.showDialog(dialogFragmentManager(), "D4JobSummaryDialog");
                }

                if (summaryTitleText.getText().toString().equals(stringResource(R.string.str_tab1_assessment_label_text))) {
                    Bundle args = new Bundle();
                    args.putString("AssessmentName", assessmentName);
                    transitionTo(AssessmentScreen.class, args);
                }
            }
        });

        createJobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the vin and assessmentName stored by bindSummary; either may still be null
                // if no summary carried them.
                presenter.createJob(vin, assessmentName);
            }
        });
    }

    /**
     * Must run on the UI thread and after createContentView, since it touches the bound views and
     * the stored context.
     */
    private void bindSummary(JobSummary summary) {

        // A null or empty status leaves the success and error sections as they were. Any value
        // other than exactly "Success" (case-sensitive) shows the error header.
        if (summary.getStatus() != null && !summary.getStatus().equals("")) {
            if (summary.getStatus().equals("Success")) {
                jobOrderSuccessLayout.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                errorHeaderLayout.setVisibility(View.GONE);
            } else {
                jobOrderSuccessLayout.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                errorHeaderLayout.setVisibility(View.VISIBLE);
                errorTitleText.setVisibility(View.VISIBLE);

                // showError posts its work with runOnUiThread, which runs it immediately here
                // because binding already runs on the UI thread.
                showError(summary.getErrorMessage());
            }
        }

        // The two type checks are separate ifs, not else-if. For a summary with status "Success"
        // and type ASSESSMENT, the success layout is first shown above and then hidden again in
        // the ASSESSMENT branch.
        if (summary.getType() != null) {
            viewAssessmentLayout.setVisibility(View.VISIBLE);
            if (summary.getType().equals(JobSummary.Type.JOB)) {
                updateSummaryTitle(JobSummary.Type.JOB.toString());
                createJobLayout.setVisibility(View.GONE);
                actionText.setText(context.getResources().getString(R.string.str_tab1_job_order_view));
                divider3.setVisibility(View.VISIBLE);
                divider4.setVisibility(View.GONE);
            } if (summary.getType().equals(JobSummary.Type.ASSESSMENT)) {
                updateSummaryTitle(JobSummary.Type.ASSESSMENT.toString());
                jobOrderSuccessLayout.setVisibility(View.GONE);
                actionText.setText(context.getResources().getString(R.string.str_tab1_assessment_view));
                divider3.setVisibility(View.VISIBLE);
                // getCanCreateJob alone decides whether the create-job row and its divider are
                // shown for an assessment.
                if (summary.getCanCreateJob()) {
                    createJobLayout.setVisibility(View.VISIBLE);
                    divider4.setVisibility(View.VISIBLE);
                } else {
                    createJobLayout.setVisibility(View.GONE);
                    divider4.setVisibility(View.GONE);
                }
            }
        }

        // Clearing first keeps repeated data deliveries from stacking duplicate rows.
        listLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;

        // Rows are added in a fixed order (job order, immediate assessment, VIN, ESN, date,
        // customer name), each only when its value is non-null and non-empty. A summary with only
        // a VIN and a date gives two rows.
        if (summary.getJobOrder() != null && !summary.getJobOrder().equals("")) {
            // Stored for the job summary dialog opened from the view-assessment click.
            jobOrder = summary.getJobOrder();
            // Inflated with a null parent, so the row is built on its own and then added to
            // listLayout below.
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup) view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_job_title);
            value.setText(summary.getJobOrder());
            listLayout.addView(view);
        }

        if (summary.getImmediateAssessment() != null && !summary.getImmediateAssessment().equals("")) {
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup)view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_assessment_label_text);
            value.setText(summary.getImmediateAssessment());
            listLayout.addView(view);
        }

        if (summary.getVin() != null && !summary.getVin().equals("")) {
            // Stored for the create-job click.
            vin = summary.getVin();
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup)view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_vin_label_text);
            value.setText(summary.getVin());
            listLayout.addView(view);
        }

        if (summary.getEsn() != null && !summary.getEsn().equals("")) {
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup)view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_esn_label_text);
            value.setText(summary.getEsn());
            listLayout.addView(view);
        }

        if (summary.getDate() != null && !summary.getDate().equals("")) {
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup)view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_date_label_text);
            value.setText(summary.getDate());
            listLayout.addView(view);
        }

        if (summary.getCustomerName() != null && !summary.getCustomerName().equals("")) {
            view = inflater.inflate(R.layout.listitem_tab1_job, null);
            ViewStyler.style(hostContext(), (ViewGroup) view);
            TextView key = (TextView)view.findViewById(R.id.txxtvwTab1JobKey);
            TextView value = (TextView)view.findViewById(R.id.txxtvwTab1JobValue);
            key.setText(R.string.str_tab1_customer_name_label_text);
            value.setText(summary.getCustomerName());
            listLayout.addView(view);
        }

        // The assessment name is not shown as a row; it is only kept for the assessment screen and
        // for job creation.
        if (summary.getAssessmentName() != null && !summary.getAssessmentName().equals("")) {
            assessmentName = summary.getAssessmentName();
        }

        ViewStyler.style(context.getApplicationContext(), (ViewGroup)view);
    }

    @Override
    public void onDataAvailable(final BaseModel result) {
        // The result is expected to be a JobSummary; a null result is ignored and leaves the
        // current display as it is.
        hostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JobSummary summary = (JobSummary) result;
                if (summary != null) {
                    bindSummary(summary);
                }
            }
        });
    }

    /**
     * Fills the error header's title, code and message; the message is parsed as HTML, so markup
     * in it is rendered rather than shown as text.
     */
    public void showError(final com.draravel.guidanz.pic.Exception exception)
    {
        hostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                errorTitleText.setText(exception.getTitle());
                errorMessageText.setText(Html.fromHtml(exception.getMessage()));
                errorCodeText.setText(exception.getCode());
                // For this error code the header reopens the summary dialog as an assessment
                if (exception.getCode().contains(ErrorCodes.ASSESSMENT_ERROR_CODE)) {
                    // The dialog opened from the header gets only the ASSESSMENT type argument,
                    // with no job order.
                    errorHeaderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JobSummaryDialog email = new JobSummaryDialog();
                            Bundle args = new Bundle();
                            args.putString("type", JobSummary.Type.ASSESSMENT.toString());
                            email.applyArguments(args);
                            email.showDialog(dialogFragmentManager(), "D4JobSummaryDialog");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setTabVisible(boolean visible) {
        // Data is requested again each time the tab becomes visible
        if (visible) {
            // A fresh presenter is built on every visible call, so the create-job click always
            // goes to the most recent one; the request is made before the base class handles the
            // visibility change.
            presenter = new Property(this);
            presenter.requestData();
            Log.e("***", "tab 1 visible");
        }

        super.setTabVisible(visible);
    }
}
