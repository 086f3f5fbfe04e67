/*
 * Shows one timer control described by a ControlInfo as either two fields (minutes and seconds) or
 * one field, and sends each picked time to an N4IndividualFeaturesPresenter. Callers set the
 * ControlInfo and the presenter and then call setUI, whose updateUI chooses the mode from the
 * subtype and stores it in bIsTimeFormatMMSS for the picker callbacks to read. Focusing or
 * clicking a field opens an InputTimerSelectorDialog; the picked digits are written into that
 * field and joined into a time string. That string is passed to performExecuteOperation with the
 * control's ID, type, the CLICKED action and the control's stored value. The context must be an
 * N4IndividualFeaturesActivity, because the dialogs are shown through its fragment manager.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.view.InputTimerSelectorDialog;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

public class SpecialFeatureInputTimerView extends RelativeLayout {

    private Context context;
    private View view;

    private LinearLayout layoutStepperControlValue;
    private TextView txtvwLabel;
    EditText edttxtStepperControlValueOne;
    EditText edttxtStepperControlValueTwo;
    private TextView txtvwSeparator;
    private TextView txtvwUnit;

    private ControlInfo controlInfo;

    private N4IndividualFeaturesPresenter presenter;

    InputTimerSelectorDialog inputPickerDialog1;
    InputTimerSelectorDialog inputPickerDialog2;

    /**
     * Set by updateUI; when false, a seconds pick is sent alone with no minutes prefix.
     */
    boolean bIsTimeFormatMMSS = true;


    /**
     * Opens a picker only when a field gains focus; losing focus does nothing.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus)
            {
                switch (v.getId()) {
                    case R.id.edttxtStepperControlValueOne:
                        inputPickerDialog1 = new InputTimerSelectorDialog();
                        inputPickerDialog1.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                            public void onDialogItemClick(String firsValue, String secondValue) {
                                // The two picked parts are joined with no separator: "0" and "5"
                                // give "05".
                                edttxtStepperControlValueOne.setText(firsValue + secondValue);
                                // The minutes pick is sent together with the seconds field's
                                // current text, e.g. "05" and "30" give "05:30".
                                String timeValue = firsValue + secondValue + ":" +edttxtStepperControlValueTwo.getText();
                                // The value stored in the ControlInfo, not the newly picked time,
                                // is passed as the current value.
                                String currentValue =  controlInfo.getValue();

                                presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), timeValue, currentValue);
                            }
                        });

                        Bundle arg1 = new Bundle();
                        // Marks the picker as the minutes one and passes the field's current text
                        // under "DefaultRate".
                        arg1.putString("DialogState", "Minutes");
                        arg1.putString("DefaultRate", edttxtStepperControlValueOne.getText().toString());
                        inputPickerDialog1.setArguments(arg1);
                        // The cast fails if the view was built with any other kind of context;
                        // both pickers share this tag.
                        inputPickerDialog1.show(((N4IndividualFeaturesActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");
                        break;

                    case R.id.edttxtStepperControlValueTwo:

                        inputPickerDialog2 = new InputTimerSelectorDialog();
                        inputPickerDialog2.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                            public void onDialogItemClick(String firsValue, String secondValue) {
                                edttxtStepperControlValueTwo.setText(firsValue + secondValue);
                                // In mm:ss mode the minutes field is prefixed, e.g. "12" and "45"
                                // give "12:45"; otherwise only the picked digits, "45", are sent.
                                String timeValue = (bIsTimeFormatMMSS) ? edttxtStepperControlValueOne.getText() + ":"+firsValue + secondValue : firsValue + secondValue;
                                String currentValue =  controlInfo.getValue();
                                presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), timeValue, currentValue);
                            }
                        });

                        Bundle arg2 = new Bundle();
                        arg2.putString("DialogState", "Seconds");
                        arg2.putString("DefaultRate", edttxtStepperControlValueTwo.getText().toString());
                        inputPickerDialog2.setArguments(arg2);
                        inputPickerDialog2.show(((N4IndividualFeaturesActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");
                        break;
                }
            }
        }
    };

    /**
     * Builds the same dialogs as the focus listener, so tapping a field that already has focus,
     * which brings no focus change, still opens a picker.
     */
    View.OnClickListener onClickLItsener =  new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edttxtStepperControlValueOne:
                    inputPickerDialog1 = new InputTimerSelectorDialog();
                    inputPickerDialog1.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                        public void onDialogItemClick(String firsValue, String secondValue) {
                            edttxtStepperControlValueOne.setText(firsValue + secondValue);
                            String timeValue = firsValue + secondValue + ":" +edttxtStepperControlValueTwo.getText();
                            String currentValue =  controlInfo.getValue();

                            presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), timeValue, currentValue);
                        }
                    });

                    Bundle arg1 = new Bundle();
                    arg1.putString("DialogState", "Minutes");
                    arg1.putString("DefaultRate", edttxtStepperControlValueOne.getText().toString());
                    inputPickerDialog1.setArguments(arg1);
                    inputPickerDialog1.show(((N4IndividualFeaturesActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");

                    break;

                case R.id.edttxtStepperControlValueTwo:

                    inputPickerDialog2 = new InputTimerSelectorDialog();
                    inputPickerDialog2.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                        public void onDialogItemClick(String firsValue, String secondValue) {
                            edttxtStepperControlValueTwo.setText(firsValue + secondValue);
                            String timeValue = (bIsTimeFormatMMSS) ? edttxtStepperControlValueOne.getText() + ":"+firsValue + secondValue : firsValue + secondValue;
                            String currentValue =  controlInfo.getValue();
                            presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), timeValue, currentValue);
                        }
                    });

                    Bundle arg2 = new Bundle();
                    arg2.putString("DialogState", "Seconds");
                    arg2.putString("DefaultRate", edttxtStepperControlValueTwo.getText().toString());
                    inputPickerDialog2.setArguments(arg2);
                    inputPickerDialog2.show(((N4IndividualFeaturesActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");
                    break;
            }
        }

    };

    /**
     * Only a Context is taken and the layout is inflated at once, so controlInfo and presenter
     * stay null until their setters are called before setUI.
     */
    public SpecialFeatureInputTimerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        // Attaches the row layout to this view; the child views below are looked up inside it.
        view = inflate(context, R.layout.row_p4_input_timer, this);

        layoutStepperControlValue = (LinearLayout) view.findViewById(R.id.layoutStepperControlValue);
        edttxtStepperControlValueOne = (EditText) view.findViewById(R.id.edttxtStepperControlValueOne);
        edttxtStepperControlValueTwo = (EditText) view.findViewById(R.id.edttxtStepperControlValueTwo);
        txtvwSeparator = (TextView) view.findViewById(R.id.txtvwSeparator);
        txtvwUnit = (TextView) view.findViewById(R.id.txtvwStepperControlUnit);
        txtvwLabel = (TextView) view.findViewById(R.id.txtvwStepperControlLabel);

        // Each field gets both listeners so either focus or a click opens its picker.
        edttxtStepperControlValueOne.setOnFocusChangeListener(onFocusChangeListener);
        edttxtStepperControlValueTwo.setOnFocusChangeListener(onFocusChangeListener);
        edttxtStepperControlValueOne.setOnClickListener(onClickLItsener);
        edttxtStepperControlValueTwo.setOnClickListener(onClickLItsener);
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * Needs controlInfo to be set first, since updateUI reads it straight away.
     */
    public void setUI() {
        updateUI();
    }

    public void updateUI()
    {
        // A disabled control greys the row and disables both fields, so neither listener gets a
        // click from them.
        if(controlInfo.getIsEnabled()) {
            layoutStepperControlValue.setBackgroundColor(getResources().getColor(R.color.color_white));
            layoutStepperControlValue.setEnabled(true);
            edttxtStepperControlValueOne.setEnabled(true);
            edttxtStepperControlValueTwo.setEnabled(true);
        } else {
            layoutStepperControlValue.setBackgroundColor(getResources().getColor(R.color.color_gray));
            layoutStepperControlValue.setEnabled(false);
            edttxtStepperControlValueOne.setEnabled(false);
            edttxtStepperControlValueTwo.setEnabled(false);
        }

        // Subtype match ignores letter case; any other subtype uses the single-field mode.
        if(controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss")) {
            bIsTimeFormatMMSS = true;
            edttxtStepperControlValueOne.setVisibility(VISIBLE);
            String timeValue = controlInfo.getValue();
            // The value must contain ':': "05:30" splits into "05" for minutes and "30" for
            // seconds.
            String[] valueArr = timeValue.toString().split(":");
            edttxtStepperControlValueOne.setText(valueArr[0]);
            edttxtStepperControlValueTwo.setText(valueArr[1]);
        } else {
            bIsTimeFormatMMSS = false;
            // Single-field mode hides the separator and the minutes field and puts the whole value
            // in the second field.
            txtvwSeparator.setVisibility(GONE);
            edttxtStepperControlValueOne.setGravity(Gravity.CENTER);
            edttxtStepperControlValueTwo.setText(controlInfo.getValue());
            edttxtStepperControlValueOne.setVisibility(GONE);
        }

        // Label and unit come from the ControlInfo in both modes.
        txtvwLabel.setText(controlInfo.getLabel());
        txtvwUnit.setText(controlInfo.getUnit());
    }

    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No section header: this always returns null, and setSectionHeader ignores its argument.
     */
    public String getSectionHeader() {
        return null;
    }

    public void setSectionHeader(String name) {

    }

}
