/*
 * Builds an options dialog for one equipment entry that lets the user rename it, open its
 * assessment list, or delete its assessments. The caller supplies the name, details text, index
 * and callback through setup before the dialog is created. onSaveInstanceState keeps the first
 * three so onCreateDialog can restore them when the framework rebuilds the fragment, taking the
 * callback from the host activity. Renames go through an EquipmentPresenter that reports back to
 * this dialog via onDataAvailable, while listing and deleting are handed straight to the host
 * activity.
 */
package o;

import android.app.Activity;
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
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.RenameEquipment;

public class EquipmentOptionsDialog extends BaseDialogFragment<ResponseData> implements DataListener {

	private EquipmentOptionsCallback callback;
	private String currentName;
	private EquipmentPresenter presenter;
	private DataListener dataListener;
	private TextView deleteAssessmentsView;
	private TextView seeAssessmentsView;
	private Activity activity;
	private String equipmentDetails;
	/**
	 * Position of this equipment, passed to the host activity when listing or deleting its
	 * assessments.
	 */
	private int index;
	private EditText nameEdit;

	public EquipmentOptionsDialog() {}

	/**
	 * Must run before the dialog is shown on a fresh instance, since onCreateDialog reads
	 * currentName and the cancel and result paths use callback and activity.
	 */
	public void setup(Activity activity, EquipmentOptionsCallback callback, String
			currentName, String equipmentDetails, int index) {
		this.callback = callback;
		this.currentName = currentName;
		this.equipmentDetails = equipmentDetails;
		this.index = index;
		this.activity = activity;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only these three values survive recreation; callback and activity are rebuilt from the
		// host activity in onCreateDialog.
		outState.putString("currentName", currentName);
		outState.putString("equipmentDetails", equipmentDetails);
		outState.putInt("index", index);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A null currentName means setup was not called on this instance, so the fragment was
		// recreated and its state must come from the bundle.
		if (savedInstanceState != null && currentName == null) {
			currentName = savedInstanceState.getString("currentName");
			equipmentDetails = savedInstanceState.getString("equipmentDetails");
			index = savedInstanceState.getInt("index");
			activity = getHostActivity();
			// If the host does not implement EquipmentOptionsCallback, callback stays null.
			if (getHostActivity() instanceof EquipmentOptionsCallback)
				callback = (EquipmentOptionsCallback) getHostActivity();
		}
		View contentView = getHostActivity().getLayoutInflater().inflate(
				R.layout.dialog_d16b_equipment_options, null);
		ViewStyler.applyStyle(getHostActivity().getApplicationContext(),
				(ViewGroup)contentView);

		// Resolved theme attributes whose data field is used directly as the Save button's enabled
		// and disabled text colors.
		final TypedValue txtColor = new TypedValue();
		getHostActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, txtColor, true);

		final TypedValue grayColor = new TypedValue();
		getHostActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, grayColor, true);

		dataListener = this;
		presenter = new EquipmentPresenter(dataListener);

		TextView equpimentOptionDetailsView = (TextView)contentView.findViewById(R.id.txtvwD16bEquipmentOptionDetails);
		seeAssessmentsView = (TextView)contentView.findViewById(R.id.txtvwD16bSeeAssessmentList);
		deleteAssessmentsView = (TextView)contentView.findViewById(R.id.txtvwD16bDeleteAssessments);
		nameEdit = (EditText)contentView.findViewById(R.id.edttxtEquipmentName);

		final LinearLayout layout = (LinearLayout)contentView.findViewById(R.id.layoutParent);
		// Touching the background moves focus off the name field and hides the keyboard; returning
		// true consumes the touch.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				layout.requestFocus();
				InputMethodManager imm = (InputMethodManager) getHostActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
				return true;
			}
		});

		nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					InputMethodManager imm = (InputMethodManager) getHostActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(nameEdit, InputMethodManager.SHOW_IMPLICIT);
				} else {
					InputMethodManager imm = (InputMethodManager) getHostActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);

				}
			}
		});


		nameEdit.setText(currentName);
		String headerTitle = "";
		// Names of four characters or fewer are shown whole; for example "Pump0123" has length 8,
		// so substring(4, 8) gives "0123" and the header shows "…0123".
		if(currentName.length() > 4){
			// show only the last four characters of longer names
			headerTitle = "…" + currentName.substring(currentName.length() - 4,
					currentName.length());
		} else {
			headerTitle = currentName;
		}

		equpimentOptionDetailsView.setText(
				getHostResources().getString(
						R.string.str_d16b_equipment_details, headerTitle,
						equipmentDetails));

		Button cancelButton = (Button) contentView.findViewById(R.id.btnCancelDialog);
		final Button saveButton = (Button) contentView.findViewById(R.id.btnSaveDialog);

		// The field was just filled with currentName, so this check starts with Save disabled.
		if(currentName.equalsIgnoreCase(nameEdit.getText().toString())){
			saveButton.setTextColor(grayColor.data);
			saveButton.setEnabled(false);
		} else {
			saveButton.setTextColor(txtColor.data);
			saveButton.setEnabled(true);
		}

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = nameEdit.getText().toString();
				// Passes the new name and the old name; the dialog closes at once without waiting
				// for the presenter's reply.
				presenter.renameEquipment(name, currentName);
				dismissDialog();
			}
		});

		seeAssessmentsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The host activity must implement both EquipmentHost and
				// EquipmentOptionsListener, or these casts throw ClassCastException.
				EquipmentOptionsListener supportRenamingListener
						= (EquipmentOptionsListener) (EquipmentHost) getHostActivity();
				supportRenamingListener.showAssessmentList(index);
				dismissDialog();
			}
		});

		deleteAssessmentsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EquipmentOptionsListener supportRenamingListener
						= (EquipmentOptionsListener) (EquipmentHost) getHostActivity();
				// Marks this equipment as selected first so that the following delete call acts on
				// its assessments.
				supportRenamingListener.setEquipmentSelected(index, true);
				supportRenamingListener.deleteSelectedAssessments();
				dismissDialog();
			}
		});

		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Whitespace-only text disables Save; otherwise the trimmed text is compared
				// ignoring case, so "pump" against "Pump" also leaves Save disabled.
				if(!nameEdit.getText().toString().trim().equals("")){
					if (currentName.equalsIgnoreCase(nameEdit.getText().toString().trim())) {
						saveButton.setTextColor(grayColor.data);
						saveButton.setEnabled(false);
					} else {
						saveButton.setTextColor(txtColor.data);
						saveButton.setEnabled(true);
					}
				} else {
					saveButton.setTextColor(grayColor.data);
					saveButton.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs before dismissal, so the host is notified even though nothing
				// changed.
				callback.onDialogFinished();
				dismissDialog();
			}
		});


		AlertDialog alertDialog = new AlertDialog.Builder(getHostActivity())
				.setView(contentView).create();
		alertDialog.getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Touching outside does not close the dialog, leaving the buttons and option rows as the
		// ways to leave it.
		alertDialog.setCanceledOnTouchOutside(false);

		return alertDialog;
	}

	@Override
	public void onDataAvailable(final ResponseData data) {
		// Posts to the activity's UI thread so the dismissal and callback run there whichever
		// thread delivers the result; response types other than the two checked are ignored.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(data instanceof RenameEquipment) {
					dismissDialog();
					callback.onDialogFinished();
				} else if(data instanceof DeleteAssessment) {
					dismissDialog();
					callback.onDialogFinished();
				}
			}
		});
	}
}
