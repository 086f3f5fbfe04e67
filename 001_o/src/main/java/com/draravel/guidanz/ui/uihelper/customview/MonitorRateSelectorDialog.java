/*
 * Dialog fragment that lets the user pick a monitoring rate with three single-digit pickers and a
 * unit picker, seeded from a number-space-unit string in the DefaultRate argument. Listeners cap
 * the digit pickers to the range allowed for the chosen unit. Save joins the digits and unit, runs
 * them through InsiteUtil checks and returns the string under SPEED to the target fragment, which
 * must be set beforehand.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;

public class MonitorRateSelectorDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Intent extra key for the returned number-space-unit string.
     */
    public static String SPEED = "SPEED";
    NumberPicker numberPicker1;
    NumberPicker numberPicker2;
    NumberPicker numberPicker3;
    NumberPicker monitoringRateUnitPicker;
    String defaultMonitoringRate;
    /**
     * Unit labels from R.array.array_rate; the unit picker index selects the entry both for
     * display and for the result.
     */
    String[] speedPickerUnits;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_monitor_rate_picker, null);

        defaultMonitoringRate = getArguments().getString("DefaultRate");
        // A value such as 30, a space and a unit label splits into two parts. With no space, index
        // 1 is missing and initializePickerVariables throws ArrayIndexOutOfBoundsException.
        String[] defaultRateTimeArray = defaultMonitoringRate.split(" ");
        initializePickerVariables(view, defaultRateTimeArray);

        monitoringRateUnitPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Unit index 1 caps the rate at 059. Index 2 caps it at 060, forcing the last
                // digit to 0 when the middle one is 6. Any other index allows 000 to 999, and
                // lowering a max also lowers a current value above it.
                if( newVal == 1){
                    numberPicker1.setMaxValue(0);
                    numberPicker2.setMaxValue(5);
                    numberPicker3.setMaxValue(9);
                } else if(newVal == 2){
                    numberPicker1.setMaxValue(0);
                    numberPicker2.setMaxValue(6);
                    if (numberPicker2.getValue()==6)
                        numberPicker3.setMaxValue(0);
                    else numberPicker3.setMaxValue(9);
                }
                else {
                    numberPicker1.setMaxValue(9);
                    numberPicker2.setMaxValue(9);
                    numberPicker3.setMaxValue(9);
                }}
        });

        // Reapplies the 060 cap under unit index 2 when the middle digit changes, so 6 followed by
        // 9 can't be chosen.
        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if( newVal == 6 && monitoringRateUnitPicker.getValue()==2)
                        numberPicker3.setMaxValue(0);
                else numberPicker3.setMaxValue(9);
            }});

        Button saveButton  = (Button) view.findViewById(R.id.buttonSaveSpeed);
        Button cancelButton  = (Button) view.findViewById(R.id.buttonCancelSpeed);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

       return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    private void initializePickerVariables(View view, String[] defaultRateTimeArray) {
        numberPicker1 = (NumberPicker) view.findViewById(R.id.numberPicker1);
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(9);

        numberPicker2 = (NumberPicker) view.findViewById(R.id.numberPicker2);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(9);

        numberPicker3 = (NumberPicker) view.findViewById(R.id.numberPicker3);
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(9);

        monitoringRateUnitPicker = (NumberPicker) view.findViewById(R.id.numberPicker4);
        Resources rsrc = getResources();
        speedPickerUnits = rsrc.getStringArray(R.array.array_rate);
        monitoringRateUnitPicker.setDisplayedValues(speedPickerUnits);
        monitoringRateUnitPicker.setMinValue(0);
        // NumberPicker requires the displayed values to cover the 0 to 2 range, so array_rate
        // needs at least three entries.
        monitoringRateUnitPicker.setMaxValue(2);
        for (int i = 0; i < speedPickerUnits.length; i++) {
            // Matches the default unit case-insensitively; if nothing matches, the unit picker
            // keeps its initial value.
            if (defaultRateTimeArray[1].equalsIgnoreCase(speedPickerUnits[i])){
                monitoringRateUnitPicker.setValue(i);
                break;
            }
        }

        String monitoringRate = defaultRateTimeArray[0];
        System.out.println("****monitoringRate****" + monitoringRate);

        if (monitoringRate != null && !monitoringRate.equals("")) {
            // Right-aligns the number into the three digit pickers, so 45 becomes 0, 4, 5 and 7
            // becomes 0, 0, 7; other lengths leave the pickers at 0.
            if (monitoringRate.length() == 3) {
               numberPicker1.setValue(Character.getNumericValue(monitoringRate.charAt(0)));
                numberPicker2.setValue(Character.getNumericValue(monitoringRate.charAt(1)));
                numberPicker3.setValue(Character.getNumericValue(monitoringRate.charAt(2)));
            }
            if (monitoringRate.length() == 2) {
                numberPicker1.setValue(0);
                numberPicker2.setValue(Character.getNumericValue(monitoringRate.charAt(0)));
                numberPicker3.setValue(Character.getNumericValue(monitoringRate.charAt(1)));
            }
            if (monitoringRate.length() == 1) {
                numberPicker1.setValue(0);
                numberPicker2.setValue(0);
                numberPicker3.setValue(Character.getNumericValue(monitoringRate.charAt(0)));
            }
        }
    }


    private void sendResult(int resultCode){
        Intent intent = new Intent();

        // Zero-pads to three digits plus the unit label: pickers 0, 4, 5 with unit index 1 give
        // 045, a space and the label at index 1.
        String valueSelected = String.valueOf(numberPicker1.getValue()) + String.valueOf(numberPicker2.getValue())
                + String.valueOf(numberPicker3.getValue()) + " " + speedPickerUnits[monitoringRateUnitPicker.getValue()];

        validateMonitorRate(valueSelected);
        // Integer.valueOf drops leading zeros, so 045 reaches validateMonitorRefreshRate as 45.
        // Its returned number is joined again with the unit label.
        valueSelected = String.valueOf(InsiteUtil.validateMonitorRefreshRate(Integer.valueOf(valueSelected.split(" ")[0]), valueSelected.split(" ")[1])) + " " + speedPickerUnits[monitoringRateUnitPicker.getValue()];

        intent.putExtra(SPEED,valueSelected);
        // Delivers the result by calling the target fragment directly, so getTargetFragment must
        // not return null here.
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    private void validateMonitorRate(String valueSelected) {
        // An all-zero rate goes to the unit minimum lookup; any other rate reaches
        // validateMonitorRefreshRate only when the minimum or maximum check returns true.
        if (valueSelected.split(" ")[0].equals("000")){
            InsiteUtil.getMinMonitorRateForUnit(valueSelected.split(" ")[1]);
        } else {
            if (InsiteUtil.handleMinimumValueForMonitor(Integer.valueOf(valueSelected.split(" ")[0]), valueSelected.split(" ")[1]) ||
                    InsiteUtil.handleMaximumValueForMonitor(Integer.valueOf(valueSelected.split(" ")[0]), valueSelected.split(" ")[1])) {
                InsiteUtil.validateMonitorRefreshRate(Integer.valueOf(valueSelected.split(" ")[0]), valueSelected.split(" ")[1]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Save sends the result and then dismisses; cancel dismisses without any callback to the
        // target.
        switch (v.getId()) {
            case R.id.buttonCancelSpeed:
                dismiss();
                break;
            case R.id.buttonSaveSpeed:
                sendResult(Activity.RESULT_OK);
                dismiss();
                break;
        }
    }
}
