/*
 * Shows a small picker dialog with two digit wheels, plus a one-item third wheel that only
 * displays a unit label, and hands the chosen digits back to a registered listener. The caller
 * sets the listener, puts "DialogState" and "DefaultRate" into the arguments, then shows the
 * fragment. onCreateDialog reads those arguments, seeds the wheels and routes both buttons to
 * onClick. Save passes the two digits as separate strings and then dismisses; Cancel only
 * dismisses.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.draravel.guidanz.R;

public class InputTimerSelectorDialog extends DialogFragment
        implements View.OnClickListener {
    /**
     * Unit label taken from the arguments; it is both the only entry of the unit wheel and the key
     * that picks the tens wheel's range.
     */
    String dialogState;
    String defaultMonitoringRate;
    NumberPicker numberPicker1;
    NumberPicker numberPicker2;
    NumberPicker inputUnitPicker;
    String[] speedPickerUnits;


    /**
     * Receives the tens digit and the units digit as separate strings, e.g. "4" and "5"; callers
     * join them into "45" themselves.
     */
    public interface TimerDialogItemClickListener {
        void onDialogItemClick(String value1,String value2);
    }

    /**
     * Must be called before Save is pressed, because sendResult calls the listener without a null
     * check.
     */
    public void setTimerDialogItemClickListener(TimerDialogItemClickListener timeDialogItemClickListener) {
        this.timerDialogItemClickListener = timeDialogItemClickListener;
    }

    TimerDialogItemClickListener timerDialogItemClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; the view is only attached when it is handed to
        // AlertDialog.Builder.setView below.
        View row_opamp_monitoring = getActivity().getLayoutInflater().inflate(R.layout.row_p4_input_timer_dialog, null);
        Bundle bundle = getArguments();
        // getArguments() must hold both keys; without a Bundle this throws, and an absent key
        // gives null and fails below.
        defaultMonitoringRate = bundle.getString("DefaultRate");
        dialogState = bundle.getString("DialogState");

        // The first two characters of DefaultRate are digits, e.g. "07" gives "0" and "7";
        // anything shorter starts both wheels at 0 and a non-digit throws at Integer.valueOf.
        String[] values = new String[]{"0", "0"};
        if (defaultMonitoringRate.length() >= 2) {
            values[0] = defaultMonitoringRate.charAt(0) + "";
            values[1] = defaultMonitoringRate.charAt(1) + "";
        }

        // Runs after dialogState is read, since the picker setup uses that field to choose ranges.
        initializePickerVariables(row_opamp_monitoring, values);
        Button saveBtn = (Button) row_opamp_monitoring.findViewById(R.id.buttonSaveSpeed);
        Button cancelBtn = (Button) row_opamp_monitoring.findViewById(R.id.buttonCancelSpeed);

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);


        return new AlertDialog.Builder(getActivity())
                .setView(row_opamp_monitoring)
                .create();
    }

    private void initializePickerVariables(View row_opamp_monitoring, String[] values) {

        inputUnitPicker = (NumberPicker) row_opamp_monitoring.findViewById(R.id.numberPicker3);
        // With min and max both 0, this wheel holds the single label entry and cannot scroll to
        // anything else.
        speedPickerUnits = new String[]{dialogState};
        inputUnitPicker.setDisplayedValues(speedPickerUnits);
        inputUnitPicker.setMinValue(0);
        inputUnitPicker.setMaxValue(0);

        numberPicker1 = (NumberPicker) row_opamp_monitoring.findViewById(R.id.numberPicker1);
        numberPicker1.setMinValue(0);
        // The tens wheel range depends on the unit: 0 to 5 for seconds or minutes, so the largest
        // pick is 59; 0 to 2 for hours; 0 to 9 for any other label.
        if (dialogState.equalsIgnoreCase(getString(R.string.str_seconds)) || dialogState.equalsIgnoreCase(getString(R.string.str_minutes))) {
            numberPicker1.setMaxValue(5);
        } else if (dialogState.equalsIgnoreCase(getString(R.string.str_hours))) {
            numberPicker1.setMaxValue(2);
        } else {
            numberPicker1.setMaxValue(9);
        }

        numberPicker2 = (NumberPicker) row_opamp_monitoring.findViewById(R.id.numberPicker2);
        numberPicker2.setMinValue(0);
        // The units wheel always spans 0 to 9, whatever the unit.
        numberPicker2.setMaxValue(9);


        String defaultMonitoringRate1 = values[0];
        String defaultMonitorRate2 = values[1];

        // The starting values are applied only after the ranges are set, so they are checked
        // against the final bounds.
        numberPicker1.setValue(Integer.valueOf(defaultMonitoringRate1));
        numberPicker2.setValue(Integer.valueOf(defaultMonitorRate2));


    }

    private void sendResult() {
        timerDialogItemClickListener.onDialogItemClick(String.valueOf(numberPicker1.getValue()),String.valueOf(numberPicker2.getValue()));

    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch(v.getId()){
            case R.id.buttonSaveSpeed:
                sendResult();
                dismiss();
                break;
            case R.id.buttonCancelSpeed:
                dismiss();
                break;
        }

    }

    /**
     * Public no-argument constructor, as the framework needs to re-create a DialogFragment.
     */
    public InputTimerSelectorDialog(){
    }

}
