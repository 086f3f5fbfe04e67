/*
 * Shows a dialog for choosing a two-digit time value for one unit, reading the default, bounds,
 * unit and format from the fragment arguments. onCreateDialog derives digit limits from
 * two-character default, MaxValue and MinValue strings, or from the unit and format, and then sets
 * up tens, ones and a fixed unit picker. Without a usable default it uses fixed ranges starting at
 * zero. Save passes the chosen tens and ones digits to the listener as strings and dismisses;
 * Cancel only dismisses.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class TimerInputDialog extends BaseDialogFragment implements View.OnClickListener {
	NumberPicker tensPicker;
	NumberPicker onesPicker;
	NumberPicker unitPicker;
	/**
	 * Must be set before Save is pressed, since notifyListener calls it directly.
	 */
	TimerInputDialog.OnTimeSetListener listener;
	String unit;
	String format;
	String defaultRate;
	String maxValue;
	String minValue;
	String[] unitValues;

	public TimerInputDialog() {
	}

	public void setOnTimeSetListener(TimerInputDialog.OnTimeSetListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = this.requireActivity().getLayoutInflater()
				.inflate(com.draravel.guidanz.R.layout.row_p4_input_timer_dialog, null);
		Bundle args = this.requireArguments();
		this.defaultRate = args.getString("DefaultRate");
		this.unit = args.getString("DialogState");
		this.maxValue = args.getString("MaxValue");
		this.minValue = args.getString("MinValue");
		this.format = args.getString("SubType");
		String[] maxDigits;
		String[] defaultDigits;
		String[] minDigits;
		// A default needs at least two characters; its first two become the tens and ones
		// defaults, so "45" gives 4 and 5.
		if (this.defaultRate != null && !this.defaultRate.isEmpty() && this.defaultRate.length() >= 2) {
			defaultDigits = new String[]{"" + this.defaultRate.charAt(0), "" + this.defaultRate.charAt(1)};
			maxDigits = new String[0];
			minDigits = new String[0];
			// Explicit bounds take priority only when both max and min have two characters, split
			// digit by digit like the default.
			if (this.maxValue != null && this.maxValue.length() >= 2 && this.minValue != null
					&& this.minValue.length() >= 2) {
				maxDigits = new String[]{"" + this.maxValue.charAt(0), "" + this.maxValue.charAt(1)};
				minDigits = new String[]{"" + this.minValue.charAt(0), "" + this.minValue.charAt(1)};
			} else if (this.unit.compareTo("Seconds") == 0) {
				maxDigits = new String[]{"5", "9"};
				minDigits = new String[]{"0", "0"};
			} else if (!this.format.equalsIgnoreCase("TimeFormat_mm:ss")) {
				if (this.format.equalsIgnoreCase("TimeFormat_hh:mm:ss")) {
					if (this.unit.compareTo("Hours") == 0) {
						maxDigits = new String[]{"9", "9"};
						minDigits = new String[]{"0", "0"};
					} else if (this.unit.compareTo("Minutes") == 0) {
						maxDigits = new String[]{"5", "9"};
						minDigits = new String[]{"0", "0"};
					}
				} else {
					maxDigits = new String[]{"0", "0"};
					minDigits = new String[]{"0", "0"};
				}
			} else if (this.unit.compareTo("Minutes") == 0) {
				maxDigits = new String[]{"9", "9"};
				minDigits = new String[]{"0", "0"};
			}

			// initPickers reads two entries from maxDigits.
			this.initPickers(view, defaultDigits, maxDigits, minDigits);
		} else {
			// With no usable default, fixed ranges are used and both digits start at 0.
			this.initDefaultPickers(view);
		}

		Button saveButton = (Button) view.findViewById(com.draravel.guidanz.R.id.buttonSaveSpeed);
		Button cancelButton = (Button) view.findViewById(com.draravel.guidanz.R.id.buttonCancelSpeed);
		saveButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		return (new AlertDialog.Builder(this.requireActivity())).setView(view).create();
	}

	/**
	 * The tens maximum is 5 for seconds or minutes, 2 for hours and 9 otherwise, compared
	 * case-insensitively against string resources; the ones digit always runs from 0 to 9.
	 */
	private void initDefaultPickers(View view) {
		this.unitPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker3);
		// The single displayed entry matches the index range 0 to 0 set next, so the picker shows
		// only the unit text.
		this.unitValues = new String[]{this.unit};
		this.unitPicker.setDisplayedValues(this.unitValues);
		this.unitPicker.setMinValue(0);
		this.unitPicker.setMaxValue(0);
		this.unitPicker.setValue(0);
		this.tensPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker1);
		this.tensPicker.setMinValue(0);
		if (!this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_seconds))
				&& !this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_minutes))) {
			if (this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_hours))) {
				this.tensPicker.setMaxValue(2);
			} else {
				this.tensPicker.setMaxValue(9);
			}
		} else {
			this.tensPicker.setMaxValue(5);
		}

		this.onesPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker2);
		this.onesPicker.setMinValue(0);
		this.onesPicker.setMaxValue(9);
		this.tensPicker.setValue(0);
		this.onesPicker.setValue(0);
	}

	/**
	 * For seconds or minutes the tens maximum comes from maxDigits[0], for hours it is 2, and
	 * otherwise it is 9. The ones maximum always comes from maxDigits[1]; for example, a max of
	 * "59" gives tens 0 to 5 and ones 0 to 9.
	 */
	private void initPickers(View view, String[] defaultDigits, String[] maxDigits, String[] minDigits) {
		this.unitPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker3);
		this.unitValues = new String[]{this.unit};
		this.unitPicker.setDisplayedValues(this.unitValues);
		this.unitPicker.setMinValue(0);
		this.unitPicker.setMaxValue(0);
		this.tensPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker1);
		this.tensPicker.setMinValue(0);
		String maxTens = maxDigits[0];
		String maxOnes = maxDigits[1];
		if (!this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_seconds))
				&& !this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_minutes))) {
			if (this.unit.equalsIgnoreCase(this.getString(com.draravel.guidanz.R.string.str_hours))) {
				this.tensPicker.setMaxValue(2);
			} else {
				this.tensPicker.setMaxValue(9);
			}
		} else {
			this.tensPicker.setMaxValue(Integer.valueOf(maxTens));
		}

		this.onesPicker = (NumberPicker) view.findViewById(com.draravel.guidanz.R.id.numberPicker2);
		this.onesPicker.setMinValue(0);
		this.onesPicker.setMaxValue(Integer.valueOf(maxOnes));
		String defaultTens = defaultDigits[0];
		String defaultOnes = defaultDigits[1];
		// Defaults are applied only after both ranges are final, since NumberPicker adjusts a
		// value that lies outside its current range.
		this.tensPicker.setValue(Integer.valueOf(defaultTens));
		this.onesPicker.setValue(Integer.valueOf(defaultOnes));
	}

	/**
	 * String.valueOf of an int is never empty, so the condition only checks that a digit picker
	 * exists. Tens 4 and ones 5 are sent as "4" and "5".
	 */
	private void notifyListener() {
		if ((this.tensPicker != null && !String.valueOf(this.tensPicker.getValue()).isEmpty())
				|| (this.onesPicker != null && !String.valueOf(this.onesPicker.getValue()).isEmpty())) {
			this.listener.onTimeSet(String.valueOf(this.tensPicker.getValue()),
					String.valueOf(this.onesPicker.getValue()));
		}

	}

	@Override
	public void onClick(View view) {
		// Save reports before dismissing, so the listener reads the picker values while the dialog
		// still exists.
		int id = view.getId();
		if (id == com.draravel.guidanz.R.id.buttonCancelSpeed) {
			this.dismiss();
		} else if (id == com.draravel.guidanz.R.id.buttonSaveSpeed) {
			this.notifyListener();
			this.dismiss();
		}

	}

	/**
	 * Callback for Save; each digit arrives as its own string, tens first.
	 */
	public interface OnTimeSetListener {
		void onTimeSet(String tens, String ones);
	}
}
