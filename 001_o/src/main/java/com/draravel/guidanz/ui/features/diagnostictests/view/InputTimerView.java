/*
 * Shows a time value from a ControlInfo in up to three two-digit fields (hours, minutes, seconds),
 * choosing which fields are visible from the info's sub type. Focusing or tapping a field opens an
 * InputTimerSelectorDialog that starts from that field's current text. When the user saves, the
 * callback writes the two digits back into the field, joins the visible fields with colons and
 * sends that string to the presenter as a CLICKED action. setControlInfo must come before setUI or
 * updateUI, setPresenter before any pick, and the context must be a P4IndividualTestActivity,
 * because it is cast to reach the fragment manager.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

/*  This code is for Stepper Control View.
* */

public class InputTimerView extends RelativeLayout
        implements IP4CustomViewDataChangeObserver {

    private Context context;
    /**
     * Source of id, type, sub type, value, label, unit and enabled state; it is read by updateUI
     * and by every dialog callback.
     */
    private ControlInfo controlInfo;
    private TextView txtvwSeparatorHHMM;
    private TextView txtvwSeparatorMMSS;
    private TextView txtvwUnit, txtvwLabel;
    private View view;
    private P4IndividualTestPresenter presenter;
    private LinearLayout layoutStepperControlValue;
    EditText edttxtStepperControlValueMM;
    EditText edttxtStepperControlValueSS;
    EditText edttxtStepperControlValueHH;
    /**
     * Set by updateUI from the sub type and read by the dialog callbacks to decide how many parts
     * the sent value has.
     */
    boolean bIsTimeFormatMMSS = false;
    boolean bIsTimeFormatHHMMSS = false;

    /**
     * Compared with R.style.AppTheme in updateUI to choose the enabled background.
     */
    int appTheme = 0;

    /**
     * Each field's picker is created afresh every time it opens; these fields hold the latest
     * instance.
     */
    InputTimerSelectorDialog inputPickerDialogMM, inputPickerDialogSS, inputPickerDialogHH;

    /**
     * Acts only when a field gains focus; losing focus does nothing.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.edttxtStepperControlValueMM:

                        inputPickerDialogMM = new InputTimerSelectorDialog();
                        inputPickerDialogMM.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                            @Override
                            public void onDialogItemClick(String value1,String value2) {
                                edttxtStepperControlValueMM.setText(value1 + value2);
                                // In hh:mm:ss form, with HH "01", SS "30" and picks 4 and 5, this
                                // gives "01:45:30"; otherwise it gives "45:30", the minutes
                                // followed by the seconds text.
                                String value = bIsTimeFormatHHMMSS ? edttxtStepperControlValueHH.getText() + ":" + value1 + value2 + ":" + edttxtStepperControlValueSS.getText() : value1 + value2 + ":" + edttxtStepperControlValueSS.getText();
                                String currentSelectedValue = controlInfo.getValue();
                                // Passes the new string and the value still held in controlInfo,
                                // which this callback does not change, so the presenter gets both
                                // the new value and the previous one.
                                presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                            }
                        });

                        Bundle args = new Bundle();
                        // This label is shown on the dialog's unit wheel and, through the dialog's
                        // comparison with its string resources, sets the range of the tens wheel.
                        args.putString("DialogState", "Minutes");
                        // The dialog reads the first two characters of the current text, e.g.
                        // "05"; a shorter text opens it at 00.
                        args.putString("DefaultRate", edttxtStepperControlValueMM.getText().toString());
                        inputPickerDialogMM.setArguments(args);
                        // All three pickers use the same fragment tag.
                        inputPickerDialogMM.show(((P4IndividualTestActivity) context).
                                getSupportFragmentManager(), "SpeedPickerDialog");


                        break;

                    case R.id.edttxtStepperControlValueSS:

                        inputPickerDialogSS = new InputTimerSelectorDialog();
                        inputPickerDialogSS.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                            @Override
                            public void onDialogItemClick(String value1,String value2) {
                                edttxtStepperControlValueSS.setText(value1 + value2);
                                // Seconds can end up in three shapes: "HH:MM:ss" in three-part
                                // form, "MM:ss" in mm:ss form, or only the two digits, e.g. "07",
                                // when no time format is set.
                                String value = bIsTimeFormatHHMMSS ? edttxtStepperControlValueHH.getText() + ":" + edttxtStepperControlValueMM.getText() + ":" + value1 + value2 : (bIsTimeFormatMMSS ? edttxtStepperControlValueMM.getText() + ":" + value1 + value2 : value1 + value2);
                                String currentSelectedValue = controlInfo.getValue();
                                presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                            }
                        });

                        Bundle argsSS = new Bundle();
                        argsSS.putString("DialogState", "Seconds");
                        argsSS.putString("DefaultRate", edttxtStepperControlValueSS.getText().toString());
                        inputPickerDialogSS.setArguments(argsSS);
                        inputPickerDialogSS.show(((P4IndividualTestActivity) context).
                                getSupportFragmentManager(), "SpeedPickerDialog");

                        break;

                    case R.id.edttxtStepperControlValueHH:

                        inputPickerDialogHH = new InputTimerSelectorDialog();
                        inputPickerDialogHH.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                            @Override
                            public void onDialogItemClick(String value1,String value2) {
                                edttxtStepperControlValueHH.setText(value1 + value2);
                                // A change to hours always produces three parts, e.g. picks 1 and
                                // 2 with MM "05" and SS "09" give "12:05:09".
                                String value = value1 + value2 + ":" + edttxtStepperControlValueMM.getText() + ":" + edttxtStepperControlValueSS.getText();
                                String currentSelectedValue = controlInfo.getValue();
                                presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                            }
                        });

                        Bundle args1 = new Bundle();
                        args1.putString("DialogState", "Hours");
                        args1.putString("DefaultRate", edttxtStepperControlValueHH.getText().toString());
                        inputPickerDialogHH.setArguments(args1);
                        inputPickerDialogHH.show(((P4IndividualTestActivity) context).
                                getSupportFragmentManager(), "SpeedPickerDialog");

                        break;

                }

            }
        }

        ;
    };


    /**
     * A tap on a field that already has focus raises no focus change, so this listener opens the
     * same pickers, with the same callbacks, on click.
     */
    View.OnClickListener onClickLItsener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edttxtStepperControlValueMM:

                    inputPickerDialogMM = new InputTimerSelectorDialog();
                    inputPickerDialogMM.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(String value1,String value2) {
                            edttxtStepperControlValueMM.setText(value1 + value2);
                            String value = bIsTimeFormatHHMMSS ? edttxtStepperControlValueHH.getText() + ":" + value1 + value2 + ":" + edttxtStepperControlValueSS.getText() : value1 + value2 + ":" + edttxtStepperControlValueSS.getText();
                            String currentSelectedValue = controlInfo.getValue();
                            presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                        }
                    });

                    Bundle args = new Bundle();
                    args.putString("DialogState", "Minutes");
                    args.putString("DefaultRate", edttxtStepperControlValueMM.getText().toString());
                    inputPickerDialogMM.setArguments(args);
                    inputPickerDialogMM.show(((P4IndividualTestActivity) context).
                            getSupportFragmentManager(), "SpeedPickerDialog");


                    break;

                case R.id.edttxtStepperControlValueSS:

                    inputPickerDialogSS = new InputTimerSelectorDialog();
                    inputPickerDialogSS.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(String value1,String value2) {
                            edttxtStepperControlValueSS.setText(value1 + value2);
                            String value = bIsTimeFormatHHMMSS ? edttxtStepperControlValueHH.getText() + ":" + edttxtStepperControlValueMM.getText() + ":" + value1 + value2 : (bIsTimeFormatMMSS ? edttxtStepperControlValueMM.getText() + ":" + value1 + value2 : value1 + value2);
                            String currentSelectedValue = controlInfo.getValue();
                            presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                        }
                    });

                    Bundle argsSS = new Bundle();
                    argsSS.putString("DialogState", "Seconds");
                    argsSS.putString("DefaultRate", edttxtStepperControlValueSS.getText().toString());
                    inputPickerDialogSS.setArguments(argsSS);
                    inputPickerDialogSS.show(((P4IndividualTestActivity) context).
                            getSupportFragmentManager(), "SpeedPickerDialog");

                    break;

                case R.id.edttxtStepperControlValueHH:

                    inputPickerDialogHH = new InputTimerSelectorDialog();
                    inputPickerDialogHH.setTimerDialogItemClickListener(new InputTimerSelectorDialog.TimerDialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(String value1,String value2) {
                            edttxtStepperControlValueHH.setText(value1 + value2);
                            String value = value1 + value2 + ":" + edttxtStepperControlValueMM.getText() + ":" + edttxtStepperControlValueSS.getText();
                            String currentSelectedValue = controlInfo.getValue();
                            presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, currentSelectedValue);

                        }
                    });

                    Bundle args1 = new Bundle();
                    args1.putString("DialogState", "Hours");
                    args1.putString("DefaultRate", edttxtStepperControlValueHH.getText().toString());
                    inputPickerDialogHH.setArguments(args1);
                    inputPickerDialogHH.show(((P4IndividualTestActivity) context).
                            getSupportFragmentManager(), "SpeedPickerDialog");

                    break;

            }

        }


    };


    /**
     * The theme id is kept only for the background choice in updateUI; init runs at the end, so
     * the child views exist once the constructor returns.
     */
    public InputTimerView(Context context, int appTheme) {
        super(context);
        this.context = context;
        this.appTheme = appTheme;
        init();
    }


	/*
          Function to load the Stepper Control view

          @param  :   void

          @return :   void
    */

    public void init() {
        // Inflates the layout into this view itself; the returned view is this layout, so the
        // lookups below search its children.
        view = inflate(context, R.layout.row_p4_input_timer, this);

        layoutStepperControlValue = (LinearLayout) view.findViewById(R.id.layoutStepperControlValue);
        edttxtStepperControlValueMM = (EditText) view.findViewById(R.id.edttxtStepperControlValueMM);
        edttxtStepperControlValueSS = (EditText) view.findViewById(R.id.edttxtStepperControlValueSS);
        edttxtStepperControlValueHH = (EditText) view.findViewById(R.id.edttxtStepperControlValueHH);
        txtvwSeparatorHHMM = (TextView) view.findViewById(R.id.txtvwSeparatorHHMM);
        txtvwSeparatorMMSS = (TextView) view.findViewById(R.id.txtvwSeparatorMMSS);
        txtvwUnit = (TextView) view.findViewById(R.id.txtvwStepperControlUnit);
        txtvwLabel = (TextView) view.findViewById(R.id.txtvwStepperControlLabel);

        // Each of the three fields gets the same focus and click listeners, which branch on the
        // field's id.
        edttxtStepperControlValueMM.setOnFocusChangeListener(onFocusChangeListener);
        edttxtStepperControlValueSS.setOnFocusChangeListener(onFocusChangeListener);
        edttxtStepperControlValueHH.setOnFocusChangeListener(onFocusChangeListener);

        edttxtStepperControlValueMM.setOnClickListener(onClickLItsener);
        edttxtStepperControlValueSS.setOnClickListener(onClickLItsener);
        edttxtStepperControlValueHH.setOnClickListener(onClickLItsener);
    }

    /*
          Function to set the listener on view

          @param  :   View.OnClickListener onClickListener

          @return :   void
	 */

    public void setListener(View.OnClickListener onClickListener) {
        // The outer listener is set only on the container layout, not on the edit fields, which
        // keep the picker listeners set in init.
        layoutStepperControlValue.setOnClickListener(onClickListener);
    }


    /*
            Function to get the Control info

            @param  :   void

            @return :   controlInfo
    */
    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

	/*
            Function to set the Control info

            @param  :   ControlInfo controlInfo

            @return :   void

    */

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /*
            Function to update the Control view UI

            @param  :   void

            @return :   void
    */
    @Override
    public void setUI() {
        updateUI();
    }


    /*
         Function to update the Control view UI

         @param  :   void

         @return :   void
    */

    @Override
    public void updateUI() {
        // The enabled flag is a string, and only "true" in any case enables the row; every other
        // value greys the container out and disables all three fields.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true"))
        {
            // With the default app theme the enabled container is plain white; with any other
            // theme it gets the black border drawable.
            if(appTheme == R.style.AppTheme) {
                layoutStepperControlValue.setBackgroundColor(getResources().getColor(R.color.color_white));
            }
            else
                layoutStepperControlValue.setBackground(getResources().getDrawable(R.drawable.layout_black_border));

            layoutStepperControlValue.setEnabled(true);
            edttxtStepperControlValueMM.setEnabled(true);
            edttxtStepperControlValueSS.setEnabled(true);
            edttxtStepperControlValueHH.setEnabled(true);
        }
        else
        {
            layoutStepperControlValue.setBackgroundColor(getResources().getColor(R.color.color_gray));
            layoutStepperControlValue.setEnabled(false);
            edttxtStepperControlValueMM.setEnabled(false);
            edttxtStepperControlValueSS.setEnabled(false);
            edttxtStepperControlValueHH.setEnabled(false);

        }

        // Sub type "TimeFormat_mm:ss" hides the hours field and its separator. A value such as
        // "12:34" puts "12" in minutes and "34" in seconds; a value with no colon has no second
        // part and throws at values[1].
        if (controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss"))
        {
            bIsTimeFormatMMSS = true;
            txtvwSeparatorHHMM.setVisibility(View.GONE);
            edttxtStepperControlValueHH.setVisibility(View.GONE);
            edttxtStepperControlValueMM.setVisibility(View.VISIBLE);
            edttxtStepperControlValueSS.setVisibility(View.VISIBLE);

            String[] values = controlInfo.getValue().toString().split(":");
            edttxtStepperControlValueMM.setText(values[0]);
            edttxtStepperControlValueSS.setText(values[1]);
        }
        else if (controlInfo.getSubType().equalsIgnoreCase("TimeFormat_hh:mm:ss"))
        {
            // Sub type "TimeFormat_hh:mm:ss" needs three colon-separated parts, e.g. "01:02:03"
            // fills HH "01", MM "02" and SS "03"; fewer parts throw at the missing index.
            bIsTimeFormatHHMMSS = true;
            edttxtStepperControlValueHH.setVisibility(View.VISIBLE);
            edttxtStepperControlValueMM.setVisibility(View.VISIBLE);

            String[] values = controlInfo.getValue().toString().split(":");
            edttxtStepperControlValueHH.setText(values[0]);
            edttxtStepperControlValueMM.setText(values[1]);
            edttxtStepperControlValueSS.setText(values[2]);
        }

        else
        {
            // Any other sub type shows only the seconds field, hiding both separators and the
            // other two fields.
            bIsTimeFormatMMSS = false;
            txtvwSeparatorHHMM.setVisibility(View.GONE);
            txtvwSeparatorMMSS.setVisibility(View.GONE);

            // With no time format the whole value goes into the seconds field alone. Shorter than
            // two digits, it opens the picker at 00.
            edttxtStepperControlValueMM.setGravity(Gravity.CENTER);
            edttxtStepperControlValueSS.setText(controlInfo.getValue());
            edttxtStepperControlValueMM.setVisibility(View.GONE);
            edttxtStepperControlValueHH.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) edttxtStepperControlValueSS.getLayoutParams();
            // The width is a raw layout value, so it is in pixels rather than dp.
            layoutParams.width = 150;
            edttxtStepperControlValueSS.setLayoutParams(layoutParams);
        }

        // Label and unit are refreshed on every branch, after the time fields.
        txtvwLabel.setText(controlInfo.getLabel());
        txtvwUnit.setText(controlInfo.getUnit());

    }

    @Override
    public void setSectionHeader(String header) {

    }

    @Override
    public String getSectionHeader() {
        // This view keeps no section header: the getter returns null and the setter ignores its
        // argument.
        return null;
    }


    /**
     * Needed before the user saves in any picker, since every dialog callback calls performAction
     * on it.
     */
    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }
}
