/*
 * Builds an alert dialog from a custom layout that shows a header, a description and two tappable
 * texts, each of which opens a fixed web address. The header and description texts are chosen from
 * the fragment's arguments. A cancel button dismisses the dialog, and the soft keyboard is kept
 * hidden.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;

public class JobSummaryDialog extends BaseDialogFragment<DialogPresenter> implements DialogContract {
    private TextView distributorsText;
    private Button cancelButton;
    private TextView descText;
    private TextView dealersText;
    private TextView headerText;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View v = requireActivity().getLayoutInflater().inflate(com.draravel.guidanz.R.layout.dialog_d4c_job_summary, null);
        // Styling is applied to the whole inflated view tree before the individual views are
        // looked up.
        ViewStyler.apply(requireContext().getApplicationContext(), (ViewGroup) v);
        headerText = v.findViewById(com.draravel.guidanz.R.id.txtvwD4cDailogHeader);
        descText = v.findViewById(com.draravel.guidanz.R.id.txtvwD4cDailogDesc);
        distributorsText = v.findViewById(com.draravel.guidanz.R.id.txtvwD4cDistributor);
        dealersText = v.findViewById(com.draravel.guidanz.R.id.txtvwD4cDealers);
        cancelButton = v.findViewById(com.draravel.guidanz.R.id.btnD4Cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Bundle b = getArguments();
        // The "type" argument chooses the texts. JOB shows the job summary header and puts the
        // type string into the description. ASSESSMENT shows the sign-in texts. Any other value
        // leaves the layout's default text.
        if (b != null && b.containsKey("type") && b.getString("type") != null) {

            if (b.getString("type").equals(JobSummary.Type.JOB.toString())) {
                headerText.setText(getString(com.draravel.guidanz.R.string.str_d4c_view_job_summary));
                descText.setText(getString(com.draravel.guidanz.R.string.str_d4c_job_summary_desc, b.getString("type")));
            }
            if (b.getString("type").equals(JobSummary.Type.ASSESSMENT.toString())) {
                headerText.setText(getString(com.draravel.guidanz.R.string.str_d4d_sign_in_title));
                descText.setText(getString(com.draravel.guidanz.R.string.str_d4d_sign_on_desc));
            }
        }
        // The "JobOrder" argument is checked after "type", so when both are present its job
        // summary texts, with the order id in the description, replace whatever "type" set.
        if (b != null && b.containsKey("JobOrder")) {
            String id = b.getString("JobOrder");
            headerText.setText(getString(com.draravel.guidanz.R.string.str_d4c_view_job_summary));
            descText.setText(getString(com.draravel.guidanz.R.string.str_d4c_job_summary_desc, id));
        }

        distributorsText.setText(getResources().getString(com.draravel.guidanz.R.string.str_d4c_distributors));
        dealersText.setText(getResources().getString(com.draravel.guidanz.R.string.str_d4c_dealers));
        // Each link fires an ACTION_VIEW intent with its own fixed address, so the system chooses
        // which activity opens it.
        distributorsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://distributors.example/portal"));
                startActivity(browserIntent);
            }
        });
        dealersText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://dealers.example"));
                startActivity(browserIntent);
            }
        });

        AlertDialog d = new AlertDialog.Builder(requireActivity())
                .setView(v)
                .create();
        // The window exists only after create, which is why the soft input mode is set here
        // instead of on the builder.
        d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return d;
    }
}
