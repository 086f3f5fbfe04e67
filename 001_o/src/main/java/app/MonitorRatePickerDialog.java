/*
 * Shows a dialog where a monitoring rate is picked on three digit wheels plus a unit wheel,
 * preloaded from a "DefaultRate" argument in the form "<digits> <unit>". Listeners on the unit and
 * tens wheels narrow the digit maxima: unit index 1 allows up to 059 and index 2 up to 060. On
 * save, the digits and unit are joined, passed through MonitorRateUtils, and sent back as the
 * SPEED extra through the result target's onActivityResult. Cancel only dismisses.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.draravel.guidanz.R;

public class MonitorRatePickerDialog extends BaseDialogFragment implements View.OnClickListener {

	/**
	 * Key of the result extra; its value is "<number> <unit>".
	 */
	public static String EXTRA_SPEED = "SPEED";

	NumberPicker hundredsPicker;
	NumberPicker unitPicker;
	NumberPicker tensPicker;
	NumberPicker onesPicker;
	String[] rateUnits;
	String defaultRate;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view =
				requireHostActivity().getLayoutInflater().inflate(R.layout.dialog_monitor_rate_picker, null);

		// DefaultRate must hold a number and a unit separated by one space, since initPickers
		// reads both split parts.
		initPickers(view,
				(defaultRate =
						requireArgs().getString("DefaultRate")).split(" "));
 
		// Limit the digit pickers to the range allowed for the selected unit.
		unitPicker
				.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker arg0, int oldVal,
							int newVal) {
						// Unit index 1 caps at hundreds 0, tens 5, ones 9, giving 059; index 2
						// caps tens at 6 and ones at 0 when tens is 6, giving 060; any other unit
						// allows up to 999.
						if (newVal == 1) {
							hundredsPicker.setMaxValue(0);
							tensPicker.setMaxValue(5);
							onesPicker.setMaxValue(9);
						} else if (newVal == 2) {
							hundredsPicker.setMaxValue(0);
							tensPicker.setMaxValue(6);
							if (tensPicker.getValue() == 6) {
								onesPicker.setMaxValue(0);
							} else {
								onesPicker.setMaxValue(9);
							}
						} else {
							hundredsPicker.setMaxValue(9);
							tensPicker.setMaxValue(9);
							onesPicker.setMaxValue(9);
						}
					}
				});
		tensPicker
				.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker arg0, int oldVal,
							int newVal) {
						// Keeps the 060 cap for unit index 2 as tens moves onto or off 6.
						if (newVal == 6 && unitPicker.getValue() == 2) {
							onesPicker.setMaxValue(0);
						} else {
							onesPicker.setMaxValue(9);
						}
					}
				});
 
		Button buttonSaveSpeed = (Button) view.findViewById(R.id.buttonSaveSpeed);
		Button buttonCancelSpeed = (Button) view.findViewById(R.id.buttonCancelSpeed);
		buttonSaveSpeed.setOnClickListener(this);
		buttonCancelSpeed.setOnClickListener(this);
		return new AlertDialog.Builder(requireHostActivity()).setView(view).create();
	}

	private void initPickers(View view, String[] defaultRate) {
		hundredsPicker = (NumberPicker) view.findViewById(R.id.numberPicker1);
		hundredsPicker.setMinValue(0);
		hundredsPicker.setMaxValue(9);
		tensPicker = (NumberPicker) view.findViewById(R.id.numberPicker2);
		tensPicker.setMinValue(0);
		tensPicker.setMaxValue(9);
		onesPicker = (NumberPicker) view.findViewById(R.id.numberPicker3);
		onesPicker.setMinValue(0);
		onesPicker.setMaxValue(9);

		unitPicker = (NumberPicker) view.findViewById(R.id.numberPicker4);
		rateUnits = getAppResources()
				.getStringArray(R.array.array_rate);
		unitPicker.setDisplayedValues(rateUnits);
		unitPicker.setMinValue(0);
		// The unit wheel has a fixed range of three entries, indexed into rateUnits.
		unitPicker.setMaxValue(2);
		// The default unit is matched ignoring case; with no match the wheel keeps its earlier
		// value.
		for (int i = 0; i < rateUnits.length; i++) {
			if (defaultRate[1].equalsIgnoreCase(rateUnits[i])) {
				unitPicker.setValue(i);
				break;
			}
		}

		// Digits are right-aligned by length: "45" sets 0,4,5 and "7" sets 0,0,7; other lengths
		// set nothing here.
		String monitoringRate = defaultRate[0];
		System.out.println("****monitoringRate****" + monitoringRate);
		if (monitoringRate != null && !monitoringRate.equals("")) {
			if (monitoringRate.length() == 3) {
				hundredsPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(0)));
				tensPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(1)));
				onesPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(2)));
			}
			if (monitoringRate.length() == 2) {
				hundredsPicker.setValue(0);
				tensPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(0)));
				onesPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(1)));
			}
			if (monitoringRate.length() == 1) {
				hundredsPicker.setValue(0);
				tensPicker.setValue(0);
				onesPicker.setValue(Character.getNumericValue(
						monitoringRate.charAt(0)));
			}
		}
	}

	private void saveRate(int resultCode) {
		Intent i = new Intent();
		// Always three digit characters, for example 0,4,5 gives "045 <unit>".
		String monitorRateString = String.valueOf(hundredsPicker.getValue()) +
				tensPicker.getValue() + onesPicker.getValue() +
				" " + rateUnits[unitPicker.getValue()];

		// An all-zero rate goes to handleZeroRate; other rates are range-checked against the unit.
		if (monitorRateString.split(" ")[0].equals("000")) {
			MonitorRateUtils.handleZeroRate(
					monitorRateString.split(" ")[1]);
		} else if (MonitorRateUtils.isBelowMinimum(
				Integer.valueOf(monitorRateString.split(" ")[0]),
				monitorRateString.split(" ")[1])
				|| (MonitorRateUtils.isAboveMaximum(
				Integer.valueOf(monitorRateString.split(" ")[0]),
				monitorRateString.split(" ")[1]))) {
			MonitorRateUtils.clampRate(
					Integer.valueOf(monitorRateString.split(" ")[0]),
					monitorRateString.split(" ")[1]);
		}

		// Integer.valueOf drops leading zeros ("045" becomes 45) before clamping, and the unit
		// name is appended to the clamped value.
		String selectedRate = String.valueOf(
				MonitorRateUtils.clampRate(
						Integer.valueOf(monitorRateString.split(" ")[0]),
						monitorRateString.split(" ")[1]))
				+ " " + rateUnits[unitPicker.getValue()];
		i.putExtra(EXTRA_SPEED, selectedRate);
		// The result goes to the target fragment or activity under the request code supplied by
		// the base dialog.
		getResultTarget()
				.onActivityResult(getResultRequestCode(), resultCode,
						i);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.buttonSaveSpeed) {
			// Save always reports RESULT_OK. Cancel dismisses without sending any result.
			saveRate(Activity.RESULT_OK);
			dismissDialog();
		} else if (id == R.id.buttonCancelSpeed) {
			dismissDialog();
		}
	}

}
