/*
 * Shows an options dialog for one equipment group in the assessment history list. From it the user
 * can rename the equipment, open its assessment list or delete its assessments. The host passes
 * the data through setEquipmentOptionData before showing the dialog; after recreation, the same
 * values come back from the saved-state bundle and the activity becomes the list observer. A
 * rename goes through a presenter that has this dialog as its observer, and the presenter's result
 * arrives in onDataAvailable. The list and delete actions call the hosting
 * D16AssessmentHistoryListActivity directly through a cast.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.RenameEquipment;
import com.draravel.guidanz.ui.features.assessment.presenter.D16bEquipmentOptionDialogPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

public class D16bEquipmentOptionDialog extends GuidanzBaseDialog<IModelDataOM> implements ID16bEquipmentOptionObserver{

	private TextView txtvwD16bSeeAssessmentList,txtvwD16bDeleteAssessments;
	/**
	 * Index of the equipment group in the host list, passed back to the activity by the see-list
	 * and delete actions.
	 */
	private int groupPosition;
	private EditText edttxtEquipmentName;
	private String equipmentName,dateRange;
	private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;
	private ID16bEquipmentOptionObserver id16bEquipmentOptionObserver;
	private D16bEquipmentOptionDialogPresenter d16bEquipmentOptionDialogPresenter;
	/**
	 * Activity whose UI thread onDataAvailable posts to; it is set by setEquipmentOptionData or,
	 * after recreation, from getActivity().
	 */
	private Activity context;

	/**
	 * Must run before the dialog is shown: onCreateDialog calls equipmentName.length(), so
	 * equipmentName has to be non-null by then, either from here or from saved state.
	 */
	public void setEquipmentOptionData(Activity context,ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver, String equipmentName, String dateRange, int groupPosition) {
		this.id16AssessmentHistoryListObserver = id16AssessmentHistoryListObserver;
		this.equipmentName = equipmentName;
		this.dateRange = dateRange;
		this.groupPosition = groupPosition;
		this.context=context;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("equipmentName", equipmentName);
		outState.putString("dateRange", dateRange);
		outState.putInt("groupPosition", groupPosition);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A null equipmentName together with a saved bundle marks a recreated instance whose
		// fields were lost; the observer is taken from the activity only when it implements the
		// interface, otherwise it stays null.
		if (savedInstanceState != null && equipmentName == null) {
			equipmentName = savedInstanceState.getString("equipmentName");
			dateRange = savedInstanceState.getString("dateRange");
			groupPosition = savedInstanceState.getInt("groupPosition");
			context = getActivity();
			if (getActivity() instanceof ID16AssessmentHistoryListObserver)
				id16AssessmentHistoryListObserver = (ID16AssessmentHistoryListObserver) getActivity();
		}
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d16b_equipment_options, null);
		InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);

		// Theme colours are resolved once here and reused by both the initial Save check and the
		// text watcher below.
		TypedValue typedValueBaseThemeTextColor = new TypedValue();
		getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValueBaseThemeTextColor, true);

		TypedValue typedValueLightGrayColor = new TypedValue();
		getActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, typedValueLightGrayColor, true);

		TextView equipmentOptionDetails;
		Button btnCancel, btnSave;
		String displayName;

		// The dialog is its own presenter observer, so presenter results come back through
		// onDataAvailable.
		id16bEquipmentOptionObserver=this;
		d16bEquipmentOptionDialogPresenter=new D16bEquipmentOptionDialogPresenter(id16bEquipmentOptionObserver);
		equipmentOptionDetails = (TextView) view.findViewById(R.id.txtvwD16bEquipmentOptionDetails);
		txtvwD16bSeeAssessmentList = (TextView) view.findViewById(R.id.txtvwD16bSeeAssessmentList);
		txtvwD16bDeleteAssessments = (TextView) view.findViewById(R.id.txtvwD16bDeleteAssessments);

		edttxtEquipmentName=(EditText) view.findViewById(R.id.edttxtEquipmentName);
		final LinearLayout layoutParent=(LinearLayout) view.findViewById(R.id.layoutParent);
		// Touching the blank area of the layout pulls focus off the name field and hides the
		// keyboard; returning true consumes the touch.
		layoutParent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				layoutParent.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edttxtEquipmentName.getWindowToken(), 0);
				return true;
			}
		});

		// Pairs with the touch handler above: gaining focus shows the keyboard, and losing focus,
		// for example to the parent layout, hides it.
		edttxtEquipmentName.setOnFocusChangeListener(
				new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							InputMethodManager imm = (InputMethodManager) getActivity()
									.getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.showSoftInput(edttxtEquipmentName, InputMethodManager.SHOW_IMPLICIT);
						}
						else{
							InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(edttxtEquipmentName.getWindowToken(), 0);
						}
					}
				});
		edttxtEquipmentName.setText(equipmentName);
		// Long names are shortened to an ellipsis plus their last four characters, so "PUMP12345"
		// becomes "…2345"; a name of four characters or fewer is shown whole.
		if (equipmentName.length() > 4)
			displayName = "\u2026" + equipmentName.substring(equipmentName.length() - 4, equipmentName.length());
		else
			displayName = equipmentName;
		
		equipmentOptionDetails.setText(
				getResources().getString(R.string. str_d16b_equipment_details,
						displayName, dateRange));
		btnCancel = (Button) view.findViewById(R.id.btnCancelDialog);
		btnSave = (Button) view.findViewById(R.id.btnSaveDialog);

		// The field was just filled with equipmentName, so this check always matches at this point
		// and Save starts disabled until the text differs.
		if (equipmentName.equalsIgnoreCase(edttxtEquipmentName.getText().toString())) {
			btnSave.setTextColor(typedValueLightGrayColor.data);
			btnSave.setEnabled(false);
		}
		else
		{
			btnSave.setTextColor(typedValueBaseThemeTextColor.data);
			btnSave.setEnabled(true);
		}

		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String rename=edttxtEquipmentName.getText().toString(); 
				// Sends the new and the current name to the presenter, then closes at once; a
				// later RenameEquipment result in onDataAvailable calls dismiss again and notifies
				// the list.
				d16bEquipmentOptionDialogPresenter.renameEquipmentPic(rename,equipmentName);
				dismiss();
			}
		});
		txtvwD16bSeeAssessmentList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((D16AssessmentHistoryListActivity) (GuidanzBaseActivity) getActivity())
						.seeEquipmentList(groupPosition);
				dismiss();
			}
		});

		txtvwD16bDeleteAssessments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks this group's checkbox in the activity before calling its delete routine
				// for equipment data.
				GuidanzBaseActivity currentActivity = (GuidanzBaseActivity) getActivity();
				((D16AssessmentHistoryListActivity) currentActivity).groupCheckBox(groupPosition,true);
				((D16AssessmentHistoryListActivity) currentActivity).deleteAssessmentEquipmentData();
				dismiss();
			}
		});
		edttxtEquipmentName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Blank text, or text whose trimmed form equals the current name ignoring case,
				// keeps Save disabled: "pump1 " against "Pump1" stays off, while "Pump2" enables
				// it.
				if (!edttxtEquipmentName.getText().toString().trim().equals("")) {
					if (equipmentName.equalsIgnoreCase(edttxtEquipmentName.getText().toString().trim())) {
						btnSave.setTextColor(typedValueLightGrayColor.data);
						btnSave.setEnabled(false);
					}
					else
					{
						btnSave.setTextColor(typedValueBaseThemeTextColor.data);
						btnSave.setEnabled(true);
					}
				}
				else 
				{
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
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Notifies the list observer before dismissing, just as the rename and delete
				// results do.
				id16AssessmentHistoryListObserver.onDismissClickListerner();
				dismiss();
			}
		});
		
		AlertDialog dialog = new AlertDialog.Builder(getActivity())
		.setView(view).create();
		// The keyboard starts hidden even though the field holds text, and touches outside the
		// dialog do not close it.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	
	@Override
	public void onDataAvailable(final IModelDataOM model) {
		// Presenter results may arrive off the main thread, so the UI work is posted to the
		// activity. A rename or a delete result closes the dialog and notifies the list observer;
		// other model types are ignored.
		context.runOnUiThread(new Runnable() {
			public void run() {
				if (model instanceof RenameEquipment) {
					dismiss();
					id16AssessmentHistoryListObserver.onDismissClickListerner();
				}
				else if (model instanceof DeleteAssessment) {
					dismiss();
					id16AssessmentHistoryListObserver.onDismissClickListerner();
				}
			}
		});
	}
}
