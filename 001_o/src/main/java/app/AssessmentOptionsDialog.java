/*
 * Builds a modal options dialog for one assessment. It shows a shortened identifier with the
 * description, a notes editor, and actions to view, share, delete, save notes or create a job
 * order. One of the setup overloads must run before the dialog is created, because onCreateDialog
 * dereferences identifier, initialNotes and assessmentType directly. Saving notes and creating a
 * job order go through an AssessmentRequestHandler that reports back to this dialog, and
 * onDataAvailable then refreshes the list or opens the detail screen. Deletion skips the handler
 * and calls the host activity directly.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.AddNote;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

public class AssessmentOptionsDialog extends DataDialogFragment<AssessmentResponse> implements AssessmentResponseListener {
    /**
     * Only the longer setup overload assigns this, so after the shorter one it keeps its default
     * of 0, yet the Equipment delete path still passes it to the host.
     */
    private int assessmentId;
    private String assessmentName;
    private String assessmentType;
    private AssessmentRequestHandler assessmentHandler;
    private TextView createJobOrderView;
    private LinearLayout createJobOrderLayout;
    private TextView deleteAssessmentsView;
    private TextView detailsView;
    private String description;
    private String identifier;
    private String initialNotes;
    private AssessmentResponseListener listener;
    private EditText notesInput;
    /**
     * Position handed to the host's delete methods to identify the assessment being removed.
     */
    private int optionIndex;
    private AssessmentListController presenter;
    /**
     * When false, the job-order row is hidden as the dialog is built.
     */
    private boolean showJobOrder = false;
    private TextView shareAssessmentView;
    private TextView viewAssessmentView;

    /**
     * Shorter overload that leaves assessmentId untouched, so it suits callers that never delete
     * an Equipment assessment.
     */
    public void setup(AssessmentListController presenter, String identifier, String assessmentName, String description,
            boolean showJobOrder, String initialNotes, int optionIndex, String assessmentType) {
        this.presenter = presenter;
        this.identifier = identifier;
        this.assessmentName = assessmentName;
        this.description = description;
        this.showJobOrder = showJobOrder;
        this.initialNotes = initialNotes;
        this.optionIndex = optionIndex;
        this.assessmentType = assessmentType;
    }

    /**
     * Same as the shorter overload, but it also stores the id that the Equipment branch of delete
     * sends to the host.
     */
    public void setup(AssessmentListController presenter, String identifier, String assessmentName, String description,
            boolean showJobOrder, String initialNotes, int assessmentId, int optionIndex, String assessmentType) {
        this.presenter = presenter;
        this.identifier = identifier;
        this.assessmentName = assessmentName;
        this.description = description;
        this.showJobOrder = showJobOrder;
        this.initialNotes = initialNotes;
        this.assessmentId = assessmentId;
        this.optionIndex = optionIndex;
        this.assessmentType = assessmentType;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with no parent because the AlertDialog supplies the container through setView
        // further down.
        View inflate = requireActivity().getLayoutInflater().inflate(R.layout.dialog_d16c_assessment_options, null);
        ViewStyler.applyStyle(requireActivity().getApplicationContext(), (ViewGroup) inflate);
        final TypedValue textColor = new TypedValue();
        requireActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, textColor, true);
        final TypedValue disabledColor = new TypedValue();
        requireActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, disabledColor, true);
        // Registers this dialog as the listener the handler reports to, so responses to addNote
        // and createJobOrder come back into this dialog.
        this.listener = this;
        this.assessmentHandler = new AssessmentRequestHandler(this.listener);
        this.detailsView = (TextView) inflate.findViewById(R.id.txtvwD16cAssessmentOptionDetails);
        this.viewAssessmentView = (TextView) inflate.findViewById(R.id.txtvwD16cViewAssessment);
        this.createJobOrderView = (TextView) inflate.findViewById(R.id.txtvwD16cCreate_guidanz_job_order);
        this.deleteAssessmentsView = (TextView) inflate.findViewById(R.id.txtvwD16bcDeleteAssessments);
        this.notesInput = (EditText) inflate.findViewById(R.id.edttxtAssessmentAddNotes);
        this.shareAssessmentView = (TextView) inflate.findViewById(R.id.txtvwD16c_share_assessment);
        this.createJobOrderLayout = (LinearLayout) inflate.findViewById(R.id.layoutCreateJobOrder);
        final Button cancelButton = (Button) inflate.findViewById(R.id.btnCancelDialog);
        final Button saveButton = (Button) inflate.findViewById(R.id.btnSaveDialog);
        final LinearLayout parentLayout = (LinearLayout) inflate.findViewById(R.id.layoutParent);
        // A tap anywhere on the background moves focus off the notes field and hides the keyboard;
        // returning true consumes the touch.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                parentLayout.requestFocus();
                ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(AssessmentOptionsDialog.this.notesInput.getWindowToken(), 0);
                return true;
            }
        });
        this.notesInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ((InputMethodManager) requireActivity().getSystemService("input_method")).showSoftInput(AssessmentOptionsDialog.this.notesInput, 1);
                } else {
                    ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(AssessmentOptionsDialog.this.notesInput.getWindowToken(), 0);
                }
            }
        });
        if (!this.showJobOrder) {
            this.createJobOrderLayout.setVisibility(8);
        }
        // The text is set before the watcher is attached, so loading the saved notes does not fire
        // onTextChanged.
        this.notesInput.setText(this.initialNotes);
        // Right after setText the field holds exactly initialNotes, so the save button starts
        // disabled until the user edits the notes.
        if (this.initialNotes.equalsIgnoreCase(this.notesInput.getText().toString())) {
            saveButton.setTextColor(disabledColor.data);
            saveButton.setEnabled(false);
        } else {
            saveButton.setTextColor(textColor.data);
            saveButton.setEnabled(true);
        }
        this.notesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Save is enabled only when the trimmed text is non-blank and differs from the
                // saved notes, ignoring case; for example, with saved notes "Oil leak", typing
                // "oil leak " stays disabled while "Oil leaks" enables it.
                if (!AssessmentOptionsDialog.this.notesInput.getText().toString().trim().equals("")) {
                    if (AssessmentOptionsDialog.this.initialNotes.equalsIgnoreCase(AssessmentOptionsDialog.this.notesInput.getText().toString().trim())) {
                        saveButton.setTextColor(disabledColor.data);
                        saveButton.setEnabled(false);
                    } else {
                        saveButton.setTextColor(textColor.data);
                        saveButton.setEnabled(true);
                    }
                } else {
                    saveButton.setTextColor(disabledColor.data);
                    saveButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        String shortIdentifier = this.identifier;
        // Long identifiers are shown as an ellipsis followed by their last four characters.
        if (shortIdentifier.length() > 4) {
            // For example, "ABC123456" has length 9, so the substring runs from 5 to 9 and the
            // text becomes "…3456"; an identifier of four characters or fewer is shown unchanged.
            String suffix = shortIdentifier.substring(shortIdentifier.length() - 4, this.identifier.length());
            StringBuilder builder = new StringBuilder();
            builder.append("\u2026");
            builder.append(suffix);
            shortIdentifier = builder.toString();
        }
        this.detailsView.setText(requireResources().getString(R.string.str_d16c_assessment_details, new Object[]{shortIdentifier, this.description}));
        // Cancel refreshes the controller's list before closing, even when nothing changed.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessmentOptionsDialog.this.presenter.refreshAssessments();
                AssessmentOptionsDialog.this.dismiss();
            }
        });
        // Navigates with only the assessment name and does not fetch through the handler, so the
        // detail screen receives no ViewAssessment extra on this path.
        this.viewAssessmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessmentOptionsDialog.this.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("AssessmentName", AssessmentOptionsDialog.this.assessmentName);
                AssessmentOptionsDialog.this.transitionTo(AssessmentDetailScreen.class, bundle);
            }
        });
        this.createJobOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessmentOptionsDialog.this.assessmentHandler.createJobOrder(AssessmentOptionsDialog.this.identifier, AssessmentOptionsDialog.this.assessmentName);
            }
        });
        // The host activity must also implement AssessmentDeletionHost or the cast throws. The
        // type check is exact and case-sensitive: only "Equipment" takes the id-based delete, and
        // any other value deletes by index alone. commitDeletion always follows either branch.
        this.deleteAssessmentsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HostActivity hostActivity = (HostActivity) AssessmentOptionsDialog.this.requireActivity();
                if (AssessmentOptionsDialog.this.assessmentType.equals("Equipment")) {
                    ((AssessmentDeletionHost) hostActivity).deleteEquipmentAssessment(AssessmentOptionsDialog.this.assessmentId, AssessmentOptionsDialog.this.optionIndex, true);
                } else {
                    ((AssessmentDeletionHost) hostActivity).deleteAssessment(AssessmentOptionsDialog.this.optionIndex, true);
                }
                ((AssessmentDeletionHost) hostActivity).commitDeletion();
                AssessmentOptionsDialog.this.dismiss();
            }
        });
        // The raw, untrimmed text is sent. Blank input cannot reach here because the watcher
        // disables the button, so the check only guards a completely empty field.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String notes = AssessmentOptionsDialog.this.notesInput.getText().toString();
                if (!notes.equals("")) {
                    AssessmentOptionsDialog.this.assessmentHandler.addNote(notes, AssessmentOptionsDialog.this.identifier, AssessmentOptionsDialog.this.assessmentName);
                }
            }
        });
        // Opens the same detail screen as view, but with the isChyronOpen flag set, and leaves
        // this dialog open.
        this.shareAssessmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChyronOpen", true);
                bundle.putString("AssessmentName", AssessmentOptionsDialog.this.assessmentName);
                AssessmentOptionsDialog.this.transitionTo(AssessmentDetailScreen.class, bundle);
            }
        });
        // Outside touches do not cancel the dialog, so it closes only through its own buttons or a
        // handler response.
        AlertDialog create = new AlertDialog.Builder(requireActivity()).setView(inflate).create();
        create.getWindow().setSoftInputMode(3);
        create.setCanceledOnTouchOutside(false);
        return create;
    }

    /**
     * Runs the base handling first and then acts on the response type. The three checks are
     * independent ifs, and each action is posted to the UI thread because it dismisses the dialog
     * and navigates.
     */
    @Override
    public void onDataAvailable(AssessmentResponse data) {
        super.onDataAvailable(data);
        if (data instanceof ViewAssessment) {
            // A fetched assessment closes the dialog and opens the detail screen with both the
            // name and the ViewAssessment object as a serializable extra.
            final ViewAssessment viewAssessment = (ViewAssessment) data;
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AssessmentOptionsDialog.this.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("AssessmentName", AssessmentOptionsDialog.this.assessmentName);
                    bundle.putSerializable("ViewAssessment", viewAssessment);
                    AssessmentOptionsDialog.this.transitionTo(AssessmentDetailScreen.class, bundle);
                }
            });
        }
        // A completed delete and an added note are handled the same way: the list is refreshed and
        // the dialog closes.
        if (data instanceof DeleteAssessment) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AssessmentOptionsDialog.this.presenter.refreshAssessments();
                    AssessmentOptionsDialog.this.dismiss();
                }
            });
        }
        if (data instanceof AddNote) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AssessmentOptionsDialog.this.presenter.refreshAssessments();
                    AssessmentOptionsDialog.this.dismiss();
                }
            });
        }
    }
}
