/*
 * Builds a dialog from a custom layout that shows an assessment id and creation date taken from
 * the fragment arguments, with a delete row and a cancel button. When the arguments mark the
 * assessment read-only, the delete row is disabled and drawn in gray. Tapping delete opens a
 * GuardConditionDialog with the same id and date and then dismisses this dialog; cancel only
 * dismisses.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class DeleteAssessmentDialog extends BaseDialogFragment<DialogHost> implements View.OnClickListener {

    /**
     * Set only from the arguments in onCreateDialog and forwarded later to the guard dialog; they
     * stay null or false when no arguments were supplied.
     */
    private String assessmentId;
    private String createdOn;
    private boolean readOnly;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view to the
        // dialog itself.
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_ds6b, null);
        TypedValue baseThemeTextColor = new TypedValue();
        // Resolved with resolveRefs true, so the data field holds the final color value that
        // setTextColor uses below.
        requireActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, baseThemeTextColor, true);
        TypedValue disabledColor = new TypedValue();
        requireActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, disabledColor, true);
        Bundle bundle = getArguments();
        // Without arguments the description text keeps its layout default and readOnly stays
        // false, so the delete row remains enabled.
        if (bundle != null) {
            assessmentId = bundle.getString(BundleKeys.ASSESSMENT_ID);
            createdOn = bundle.getString(BundleKeys.CREATED_ON);
            readOnly = bundle.getBoolean(BundleKeys.READ_ONLY);
            TextView txtvwDS6bDesc = dialogView.findViewById(R.id.txtvwDS6bDesc);
            txtvwDS6bDesc.setText(getStringFromId(R.string.str_ds6b_ds6c_gdn_createdon, assessmentId, createdOn));
        }
        Button btnCancelDialog = dialogView.findViewById(R.id.btnDS6bCancelDialog);
        TextView txtvwDelete = dialogView.findViewById(R.id.txtvwD6bDelete);
        btnCancelDialog.setOnClickListener(this);
        RelativeLayout layoutimgvwD6bDelete = dialogView.findViewById(R.id.layoutimgvwD6bDelete);
        TextView imgvwDelWord = dialogView.findViewById(R.id.imgvwD6bDelete);
        // The clickable target is this layout, not the text inside it, so disabling it is what
        // stops a read-only delete from reaching onClick.
        layoutimgvwD6bDelete.setEnabled(!readOnly);
        if(!readOnly) {
            // Both branches set the same glyph and icon font; they differ only in the enabled
            // state and in the colors applied.
            imgvwDelWord.setText(new String(Character.toChars(0x1F5D1)));
            imgvwDelWord.setTypeface(FontCompat.getFont(requireContext(), R.font.cmi_mobile_icon_font));
            txtvwDelete.setEnabled(true);
            txtvwDelete.setTextColor(baseThemeTextColor.data);
        }
        else{
            imgvwDelWord.setText(new String(Character.toChars(0x1F5D1)));
            imgvwDelWord.setTypeface(FontCompat.getFont(requireContext(), R.font.cmi_mobile_icon_font));
            imgvwDelWord.setTextColor(getResources().getColor(R.color.color_gray));
            txtvwDelete.setEnabled(false);
            txtvwDelete.setTextColor(disabledColor.data);
        }
        // The listener is attached even in read-only mode; the disabled layout simply delivers no
        // clicks.
        layoutimgvwD6bDelete.setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setView(dialogView);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutimgvwD6bDelete:
                // The guard dialog is shown through this fragment's parent manager before
                // dismiss(), while this fragment is still attached to that manager.
                openGuardConditionDialog();
                dismiss();
                break;
            case R.id.btnDS6bCancelDialog:
                dismiss();
                break;
        }
    }

    /**
     * Only the id and creation date are passed on; readOnly is not, because a read-only dialog
     * never gets here.
     */
    public void openGuardConditionDialog() {
        Bundle args = new Bundle();
        args.putString(BundleKeys.ASSESSMENT_ID, assessmentId);
        args.putString(BundleKeys.CREATED_ON, createdOn);
        GuardConditionDialog assessmentDialog = new GuardConditionDialog();
        assessmentDialog.setArguments(args);
        assessmentDialog.show(getParentFragmentManager(), "dS6cGuardConditionDialog");
    }
}
