/*
 * Shows the options dialog for one assessment in the history list, letting the user view or share
 * it, create a job order, delete it, or add a note. The host fills the fields through one of two
 * setters before showing the dialog; the equipment variant also records the group position that
 * the delete action needs. Saving a note and creating a job go through a presenter that has this
 * dialog as its observer. The presenter's ViewAssessment, DeleteAssessment and AddNote results
 * come back in onDataAvailable, which acts on the UI thread. Viewing, sharing and deleting act on
 * the host activity or open the summary screen directly.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.AddNote;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.assessment.presenter.D16cAssessmentOptionDialogPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Class used to show the assessment options dialog
 */
public class D16cAssessmentOptionDialog extends GuidanzBaseDialog<IModelDataOM> implements ID16AssessmentDialogObserver {

	private TextView txtvwD16cViewAssessment, txtvwD16cCreate_guidanz_job_order, txtvwD16bcDeleteAssessments, txtvwD16cAssessmentOptionDetails, txtvwD16c_share_assessment;
	/**
	 * groupPosition is only meaningful for rows under an equipment group; childPosition locates
	 * the assessment row itself.
	 */
	private int groupPosition, childPosition;
	private EditText edttxtAssessmentAddNotes;
	/**
	 * tag selects how delete marks the row: "Equipment" uses both group and child positions, and
	 * any other value uses childPosition alone.
	 */
	private String tag, assessment_name, notes, equipmentName, dateRange;
	/**
	 * When false, the create-job-order row is removed from the layout.
	 */
	private boolean canCreateJob = false;
	private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;
	private ID16AssessmentDialogObserver id16AssessmentDialogObserver;
	private D16cAssessmentOptionDialogPresenter d16cAssessmentOptionDialogPresenter;
	private LinearLayout layoutCreateJobOrder;
	private Context context;

	/**
	 * Setter for rows under an equipment group; unlike the variant below, it also records
	 * groupPosition for the delete action.
	 */
	public void setEquipmentAssessmentOptionData(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver1,
	                                             String equipmentName, String assessmentName, String dateRange,
	                                             boolean canCreateJob, String notes, int groupPosition,
	                                             int childPosition, String tagV) {
		this.id16AssessmentHistoryListObserver = id16AssessmentHistoryListObserver1;
		this.equipmentName = equipmentName;
		this.assessment_name = assessmentName;
		this.dateRange = dateRange;
		this.canCreateJob = canCreateJob;
		this.notes = notes;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.tag = tagV;
	}

	/**
	 * Leaves groupPosition unchanged, so the delete action relies on childPosition unless tag
	 * equals "Equipment".
	 */
	public void setAssessmentOptionData(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver1, String equipmentName,
	                                           String assessmentName, String dateRange, boolean canCreateJob, String notes, int childPosition,
	                                           String tagV) {
		this.id16AssessmentHistoryListObserver = id16AssessmentHistoryListObserver1;
		this.equipmentName = equipmentName;
		this.assessment_name = assessmentName;
		this.dateRange = dateRange;
		this.canCreateJob = canCreateJob;
		this.notes = notes;
		this.childPosition = childPosition;
		this.tag = tagV;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String displayName;

		final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d16c_assessment_options, null);
		InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);

		TypedValue typedValueBaseThemeTextColor = new TypedValue();
		getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor,
				typedValueBaseThemeTextColor, true);

		TypedValue typedValueLightGrayColor = new TypedValue();
		getActivity().getTheme().resolveAttribute(R.attr.lightGrayColor,
				typedValueLightGrayColor, true);

		// The dialog observes its own presenter, so presenter results reach onDataAvailable below.
		id16AssessmentDialogObserver = this;
		d16cAssessmentOptionDialogPresenter = new D16cAssessmentOptionDialogPresenter(id16AssessmentDialogObserver);

		txtvwD16cAssessmentOptionDetails = (TextView) view.findViewById(R.id.txtvwD16cAssessmentOptionDetails);
		txtvwD16cViewAssessment = (TextView) view.findViewById(R.id.txtvwD16cViewAssessment);
		txtvwD16cCreate_guidanz_job_order = (TextView) view.findViewById(R.id.txtvwD16cCreate_guidanz_job_order);
		txtvwD16bcDeleteAssessments = (TextView) view.findViewById(R.id.txtvwD16bcDeleteAssessments);

		edttxtAssessmentAddNotes = (EditText) view.findViewById(R.id.edttxtAssessmentAddNotes);
		txtvwD16c_share_assessment = (TextView) view.findViewById(R.id.txtvwD16c_share_assessment);
		// share and cancel button will be always be seen irrespect of no. of
		// assessments
		layoutCreateJobOrder = (LinearLayout) view.findViewById(R.id.layoutCreateJobOrder);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancelDialog);
		final Button btnSave = (Button) view.findViewById(R.id.btnSaveDialog);
		final LinearLayout layoutParent = (LinearLayout) view.findViewById(R.id.layoutParent);
		// Touching the blank area moves focus off the notes field and hides the keyboard;
		// returning true consumes the touch.
		layoutParent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				layoutParent.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edttxtAssessmentAddNotes.getWindowToken(), 0);
				return true;
			}
		});

		// Shows the keyboard when the notes field gains focus and hides it when focus leaves, for
		// example to the parent layout.
		edttxtAssessmentAddNotes.setOnFocusChangeListener(
				new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							InputMethodManager imm = (InputMethodManager) getActivity()
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.showSoftInput(edttxtAssessmentAddNotes, InputMethodManager.SHOW_IMPLICIT);
						} else {
							InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(edttxtAssessmentAddNotes.getWindowToken(), 0);
						}
					}
				});

		// GONE hides the job-order row and frees its space, rather than showing it disabled.
		if (!canCreateJob)
			layoutCreateJobOrder.setVisibility(View.GONE);

		edttxtAssessmentAddNotes.setText(notes);

		// notes must be non-null here; because the field was just set to notes, Save starts
		// disabled until the user changes the text.
		if (notes.equalsIgnoreCase(edttxtAssessmentAddNotes.getText().toString())) {
			btnSave.setTextColor(typedValueLightGrayColor.data);
			btnSave.setEnabled(false);
		} else {
			btnSave.setTextColor(typedValueBaseThemeTextColor.data);
			btnSave.setEnabled(true);
		}
		edttxtAssessmentAddNotes.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Blank text, or text equal to notes ignoring case and surrounding spaces, keeps
				// Save disabled: with notes "Leak", typing "leak " leaves it off, while "Leak at
				// seal" enables it.
				if (!edttxtAssessmentAddNotes.getText().toString().trim().equals("")) {
					if (notes.equalsIgnoreCase(edttxtAssessmentAddNotes.getText().toString().trim())) {
						btnSave.setTextColor(typedValueLightGrayColor.data);
						btnSave.setEnabled(false);
					} else {
						btnSave.setTextColor(typedValueBaseThemeTextColor.data);
						btnSave.setEnabled(true);
					}
				} else {
					btnSave.setTextColor(typedValueLightGrayColor.data);
					btnSave.setEnabled(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Long equipment names are shown as an ellipsis plus their last four characters, so
		// "GEN00987" becomes "…0987"; names of four characters or fewer appear in full.
		if (equipmentName.length() > 4)
			displayName = "\u2026" + equipmentName.substring(equipmentName.length() - 4, equipmentName.length());
		else
			displayName = equipmentName;

		txtvwD16cAssessmentOptionDetails.setText(
				getResources().getString(R.string. str_d16c_assessment_details,
						displayName, dateRange));

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				id16AssessmentHistoryListObserver.onDismissClickListerner();
				dismiss();
			}
		});

		// Dismisses first, then opens the summary screen with only the assessment name as an
		// extra.
		txtvwD16cViewAssessment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				Bundle extra = new Bundle();
				extra.putString("AssessmentName", assessment_name);
				transitionTo(D17ImmediateAssessmentSummaryActivity.class, extra);
			}
		});

		txtvwD16cCreate_guidanz_job_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is not dismissed here; it stays open until the user leaves it or a
				// presenter result in onDataAvailable closes it.
				d16cAssessmentOptionDialogPresenter.createJobOrder(equipmentName, assessment_name);
			}
		});

		txtvwD16bcDeleteAssessments.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GuidanzBaseActivity currentActivity = (GuidanzBaseActivity) getActivity();
				// Chooses which checkbox to set before the shared delete call: the group and child
				// positions when tag is "Equipment", otherwise the flat child position.
				if (tag.equals("Equipment"))
					((D16AssessmentHistoryListActivity) currentActivity).childCheckBox(groupPosition, childPosition, true);
				else
					((D16AssessmentHistoryListActivity) currentActivity).checkBoxAssessment(childPosition, true);

				((D16AssessmentHistoryListActivity) currentActivity).deleteAssessmentEquipmentData();
				dismiss();
			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str = edttxtAssessmentAddNotes.getText().toString();
				// An empty note is not sent; after a send, the dialog stays open until the AddNote
				// result arrives in onDataAvailable.
				if (!str.equals(""))
					d16cAssessmentOptionDialogPresenter.assessmentAddNotesPIC(str, equipmentName, assessment_name);
			}
		});

		// Opens the same summary screen as viewing, with isChyronOpen also set to true, and leaves
		// this dialog open.
		txtvwD16c_share_assessment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Bundle extra = new Bundle();
				extra.putBoolean("isChyronOpen", true);
				extra.putString("AssessmentName", assessment_name);
				transitionTo(D17ImmediateAssessmentSummaryActivity.class, extra);
			}
		});

		AlertDialog dialog =  new AlertDialog.Builder(getActivity())
				.setView(view).create();
		// The keyboard starts hidden even with notes pre-filled, and touches outside the dialog do
		// not close it.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public void onDataAvailable(final IModelDataOM data) {
		// Calls the base handler first; each matching result type below then posts its UI work to
		// the main thread, because results may arrive from another thread.
		super.onDataAvailable(data);
		// A ViewAssessment result closes the dialog and opens the summary with the loaded
		// assessment attached as a Serializable extra, next to its name.
		if (data instanceof ViewAssessment) {
			final ViewAssessment viewAssessment = (ViewAssessment) data;
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					dismiss();
					Bundle extra = new Bundle();
					extra.putString("AssessmentName", assessment_name);
					extra.putSerializable("ViewAssessment", viewAssessment);

					transitionTo(D17ImmediateAssessmentSummaryActivity.class, extra);
				}
			});
		}
		// A delete result notifies the list observer and then dismisses the dialog.
		if (data instanceof DeleteAssessment) {
			final DeleteAssessment deleteAssessment = (DeleteAssessment) data;
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					id16AssessmentHistoryListObserver.onDismissClickListerner();
					dismiss();
				}
			});
		}
		// An AddNote result ends the flow started by Save: it notifies the list observer, then
		// closes the dialog.
		if (data instanceof AddNote) {
			final AddNote addNoteData = (AddNote) data;
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					id16AssessmentHistoryListObserver.onDismissClickListerner();
					dismiss();
				}
			});
		}
	}
}
