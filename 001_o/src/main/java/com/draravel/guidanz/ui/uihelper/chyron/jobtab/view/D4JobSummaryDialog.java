/*
 * Builds the job summary dialog from a custom layout. The header and description depend on the
 * fragment arguments, two link labels hand web addresses to whatever app handles ACTION_VIEW, and
 * a cancel button dismisses the dialog. The "type" argument selects between the job and assessment
 * wording. A "JobOrder" argument is checked afterwards and overwrites whatever the type set.
 * Without either argument, the header and description keep the layout's own text.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * To handle-and-populate the DailogFragment (a.k.a Diaglog D4C-Job Summary).
 */
public class D4JobSummaryDialog extends GuidanzBaseDialog<IModelDataOM> implements ID4JobSummaryObserver {

    private Button btnD4Cancel;
    private TextView txtvwD4cDailogHeader, txtvwD4cDailogDesc, txtvwD4cDistributor, txtvwD4cDealers;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d4c_job_summary, null);
        InsiteUtil.setAllTextView(getContext().getApplicationContext(), (ViewGroup)view);

        txtvwD4cDailogHeader = (TextView) view.findViewById(R.id.txtvwD4cDailogHeader);
        txtvwD4cDailogDesc = (TextView) view.findViewById(R.id.txtvwD4cDailogDesc);
        txtvwD4cDistributor=view.findViewById(R.id.txtvwD4cDistributor);
        txtvwD4cDealers=view.findViewById(R.id.txtvwD4cDealers);

        btnD4Cancel= (Button) view.findViewById(R.id.btnD4Cancel);
        // Cancel only dismisses; no result is reported back.
        btnD4Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D4JobSummaryDialog.this.dismiss();
            }
        });

        Bundle bundle = getArguments();
        // To show D4C Diaglog for job summary based on the type.
        if(bundle != null && bundle.containsKey("type") && bundle.getString("type") != null) {
            String type = bundle.getString("type");
            if(type.equals(JobSummary.Type.JOB.toString())) {
                txtvwD4cDailogHeader.setText(getString(R.string.str_d4c_view_job_summary));
                // The job wording formats the type string itself into the description.
                txtvwD4cDailogDesc.setText(getString(R.string.str_d4c_job_summary_desc, type));
            }
            if(type.equals(JobSummary.Type.ASSESSMENT.toString())) {
                txtvwD4cDailogHeader.setText(getString(R.string.str_d4d_sign_in_title));
                txtvwD4cDailogDesc.setText(getString(R.string.str_d4d_sign_on_desc));
            }
        }

        // To show D4C Diaglog for job summary of a job order.
        if(bundle != null && bundle.containsKey("JobOrder")) {
            String jobOrder = bundle.getString("JobOrder");
            txtvwD4cDailogHeader.setText(getString(R.string.str_d4c_view_job_summary));
            txtvwD4cDailogDesc.setText(getString(R.string.str_d4c_job_summary_desc, jobOrder));
        }
        txtvwD4cDistributor.setText(getResources().getString(R.string.str_d4c_distributors));
        txtvwD4cDealers.setText(getResources().getString(R.string.str_d4c_dealers));

        txtvwD4cDistributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web address leaves the choice of app to the system; the
                // dealers label below works the same way with its own address.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://distributors.example/portal"));
                startActivity(intent);
            }
        });
        txtvwD4cDealers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://dealers.example"));
                startActivity(intent);
            }
        });

        // AlertDialog supplies only the window here; all content, including the cancel button,
        // comes from the inflated view.
        AlertDialog dailog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // The window exists once create() has returned, and the keyboard is kept hidden whenever
        // the dialog's window takes input focus.
        dailog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dailog;
    }
}
