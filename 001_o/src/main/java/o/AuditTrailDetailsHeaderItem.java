/*
 * A compound row view that shows one time-valued control as up to three hour, minute and second
 * fields, with a label and a unit. The caller sets the ControlInfo and the presenter, then calls
 * setUI, which runs refreshView. refreshView lays out the fields for the control's subtype, splits
 * the stored value on colons, and sets the format flags. Tapping a field opens a SpeedPickerDialog
 * seeded with that field's text. When the dialog reports a value, the field is updated, a
 * colon-joined time string is rebuilt from the fields the format flags select, and the string goes
 * to the presenter with the control's id, type and CLICKED action.
 */
package o;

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

/**
 * One row per control, driven through the ControlRow methods. Views exist once the constructor
 * returns, but refreshView and the picker callbacks also need controlInfo and the presenter.
 */
public class AuditTrailDetailsHeaderItem extends RelativeLayout implements ControlRow
{
    private Context         context;
    private View            rootView;
    private LinearLayout    stepperLayout;
    /**
     * These three fields are package-visible and are read by the picker callbacks when they
     * rebuild the full time string.
     */
    EditText                minutesField;
    EditText                secondsField;
    EditText                hoursField;
    private TextView        separatorHhMm;
    private TextView        separatorMmSs;
    private TextView        unitView;
    private TextView        labelView;
    private ControlInfo     controlInfo;
    private AuditTrailPresenter presenter;
    /**
     * Both flags start false and are only set inside refreshView. The dialog callbacks read them
     * to decide how many colon-separated parts to send.
     */
    boolean                 isMmSsFormat    = false;
    boolean                 isHhMmSsFormat  = false;
    /**
     * Compared with R.style.AppTheme in refreshView to choose the enabled background: a white fill
     * for that theme, a bordered drawable for any other.
     */
    int                     themeResId      = 0;

    /**
     * Views are inflated right away, so setListener and the view fields can be used as soon as the
     * row is built.
     */
    public AuditTrailDetailsHeaderItem(Context context, int themeId)
    {
        super(context);
        this.context    = context;
        themeResId      = themeId;
        initViews();
    }

    public void initViews() {
        // Because this row is passed as the root, the layout is attached to it, and the returned
        // rootView is the row itself.
        rootView                = inflate(context, R.layout.row_p4_input_timer, this);
        stepperLayout           = (LinearLayout) rootView.findViewById(R.id.layoutStepperControlValue);
        minutesField            = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueMM);
        secondsField            = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueSS);
        hoursField              = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueHH);
        separatorHhMm           = (TextView) rootView.findViewById(R.id.txtvwSeparatorHHMM);
        separatorMmSs           = (TextView) rootView.findViewById(R.id.txtvwSeparatorMMSS);
        unitView                = (TextView) rootView.findViewById(R.id.txtvwStepperControlUnit);
        labelView               = (TextView) rootView.findViewById(R.id.txtvwStepperControlLabel);

        // Each field gets both listeners. The click listener passes more to the dialog than the
        // focus listener does: the subtype for every field, plus min and max bounds for the
        // seconds field.
        minutesField.setOnFocusChangeListener(focusListener);
        secondsField.setOnFocusChangeListener(focusListener);
        hoursField.setOnFocusChangeListener(focusListener);
        minutesField.setOnClickListener(clickListener);
        secondsField.setOnClickListener(clickListener);
        hoursField.setOnClickListener(clickListener);

        // Values are entered only through the picker dialog
        minutesField.setFocusable(false);
        // Without focus the soft keyboard does not open, so a tap reaches the click listener and
        // opens the picker instead.
        secondsField.setFocusable(false);
        hoursField.setFocusable(false);
    }

    /**
     * Calling setOnClickListener made each field clickable, so taps on a field go to its own
     * listener. The listener set here receives taps on the rest of the stepper container.
     */
    public void setListener(OnClickListener clickListener)
    {
        stepperLayout.setOnClickListener(clickListener);
    }

    @Override
    public ControlInfo getControlInfo()
    {
        return controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo obj)
    {
        controlInfo     = obj;
    }

    @Override
    public void setUI() {
        // refreshView must not run before setControlInfo, because it dereferences controlInfo on
        // its first line.
        refreshView();
    }

    @Override
    public void refreshView()
    {
        // The enabled flag is a string compared without regard to case, so "TRUE" enables the row
        // and any other text disables it. A null value would throw.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true"))
        {
            if(themeResId == R.style.AppTheme) {
                stepperLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
            } else {
                stepperLayout.setBackground(getResources().getDrawable(R.drawable.layout_black_border));
            }
            stepperLayout.setEnabled(true);
            minutesField.setEnabled(true);
            secondsField.setEnabled(true);
            hoursField.setEnabled(true);
        }
        else
        {
            stepperLayout.setBackgroundColor(getResources().getColor(R.color.color_gray));
            stepperLayout.setEnabled(false);
            minutesField.setEnabled(false);
            secondsField.setEnabled(false);
            hoursField.setEnabled(false);
        }

        // Subtypes are matched without regard to case. For mm:ss, a value such as "05:30" splits
        // into minutes "05" and seconds "30". The value needs at least one colon, or time[1] is
        // out of bounds.
        if(controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss"))
        {
            isMmSsFormat            = true;
            separatorHhMm.setVisibility(View.GONE);
            hoursField.setVisibility(View.GONE);
            minutesField.setVisibility(View.VISIBLE);
            secondsField.setVisibility(View.VISIBLE);
            String time [] = controlInfo.getValue().toString().split(":");
            minutesField.setText(time[0]);
            secondsField.setText(time[1]);
        }
        else if(controlInfo.getSubType().equalsIgnoreCase("TimeFormat_hh:mm:ss"))
        {
            // A value such as "01:05:30" fills hours "01", minutes "05" and seconds "30", so it
            // needs two colons. Separator visibility is left as the layout sets it.
            isHhMmSsFormat          = true;
            hoursField.setVisibility(View.VISIBLE);
            minutesField.setVisibility(View.VISIBLE);
            String time [] = controlInfo.getValue().toString().split(":");
            hoursField.setText(time[0]);
            minutesField.setText(time[1]);
            secondsField.setText(time[2]);
        }
        else
        {
            // Any other subtype is a plain number shown whole in secondsField, for example "42",
            // with the other fields and both separators hidden.
            isMmSsFormat            = false;
            separatorHhMm.setVisibility(View.GONE);
            separatorMmSs.setVisibility(View.GONE);
            minutesField.setGravity(Gravity.CENTER);
            secondsField.setText(controlInfo.getValue());
            minutesField.setVisibility(View.GONE);
            hoursField.setVisibility(View.GONE);
            // The cast requires secondsField's parent to be a LinearLayout. The width of 150 is in
            // pixels, as LayoutParams widths are.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) secondsField.getLayoutParams();
            param.width = 150;
            secondsField.setLayoutParams(param);
        }
        // The label and unit are set for every subtype, after the branch.
        labelView.setText(controlInfo.getLabel());
        unitView.setText(controlInfo.getUnit());
    }

    @Override
    public void setSectionHeader(String header) {}

    /**
     * Each open creates a new dialog and replaces the reference held here, so only the most recent
     * dialog per field is kept.
     */
    SpeedPickerDialog minutesDialog;
    SpeedPickerDialog secondsDialog;
    SpeedPickerDialog hoursDialog;
    /**
     * Acts only when a field gains focus (b is true). It opens the same picker as a click, but its
     * bundle carries only the dialog state and the default value.
     */
    View.OnFocusChangeListener focusListener            = new View.OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(View view, boolean b)
        {
            if(b) {
                switch (view.getId()) {
                    case R.id.edttxtStepperControlValueMM:
                        minutesDialog   = new SpeedPickerDialog();
                        minutesDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                            @Override
                            public void onValueSet(String upper, String lower) {
                                // The picker returns two parts that are joined with no separator.
                                // For example, upper "1" and lower "5" set the field to "15". With
                                // seconds "30" in mm:ss, the string sent is "15:30".
                                minutesField.setText(upper + lower);
                                String currentValue = "";
                                // Every format except hh:mm:ss builds a two-part minutes:seconds
                                // string here.
                                if (isHhMmSsFormat)
                                    currentValue    = hoursField.getText() + ":" + upper + lower + ":" + secondsField.getText();
                                else
                                    currentValue    = upper + lower + ":" + secondsField.getText();
                                // The fifth argument is the value held in controlInfo when the
                                // callback runs, not when the dialog opened.
                                String minValue = controlInfo.getValue();
                                presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                            }
                        });
                        Bundle minutesBundle = new Bundle();
                        minutesBundle.putString("DialogState", "Minutes");
                        minutesBundle.putString("DefaultRate", minutesField.getText().toString());
                        minutesDialog.setDialogArguments(minutesBundle);
                        // The row's context is cast to FragmentHost to reach a fragment manager. A
                        // context of any other type throws ClassCastException here.
                        minutesDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                        break;

                    case R.id.edttxtStepperControlValueSS:
                        secondsDialog   = new SpeedPickerDialog();
                        secondsDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                            @Override
                            public void onValueSet(String upper, String lower) {
                                secondsField.setText(upper + lower);
                                String currentValue = "";
                                // There are three cases. hh:mm:ss rebuilds all three parts. mm:ss
                                // sends minutes and the new seconds. The plain format sends only
                                // the picked digits, for example "42".
                                if (isHhMmSsFormat)
                                    currentValue    = hoursField.getText() + ":" + minutesField.getText() + ":" + upper + lower;
                                else if (isMmSsFormat)
                                    currentValue    = minutesField.getText() + ":" + upper + lower;
                                else
                                    currentValue    = upper + lower;
                                String minValue = controlInfo.getValue();
                                presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                            }
                        });
                        Bundle secondsBundle = new Bundle();
                        secondsBundle.putString("DialogState", "Seconds");
                        secondsBundle.putString("DefaultRate", secondsField.getText().toString());
                        secondsDialog.setDialogArguments(secondsBundle);
                        secondsDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                        break;

                    case R.id.edttxtStepperControlValueHH:
                        hoursDialog   = new SpeedPickerDialog();
                        hoursDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                            @Override
                            public void onValueSet(String upper, String lower) {
                                hoursField.setText(upper + lower);
                                String currentValue = "";
                                // The hours field is shown only for hh:mm:ss, so this callback
                                // always builds a three-part string.
                                currentValue = upper + lower + ":" + minutesField.getText() + ":" + secondsField.getText();
                                String minValue = controlInfo.getValue();
                                presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                            }
                        });
                        Bundle hoursBundle = new Bundle();
                        hoursBundle.putString("DialogState", "Hours");
                        hoursBundle.putString("DefaultRate", hoursField.getText().toString());
                        hoursDialog.setDialogArguments(hoursBundle);
                        hoursDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                        break;
                }

            }

        }
    };

    /**
     * Runs on each tap of a field, whatever its focus state, and builds the same callbacks as the
     * focus listener.
     */
    View.OnClickListener clickListener          = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId()) {
                case R.id.edttxtStepperControlValueMM:
                    minutesDialog   = new SpeedPickerDialog();
                    minutesDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                        @Override
                        public void onValueSet(String upper, String lower) {
                            minutesField.setText(upper + lower);
                            String currentValue = "";
                            if (isHhMmSsFormat)
                                currentValue    = hoursField.getText() + ":" + upper + lower + ":" + secondsField.getText();
                            else
                                currentValue    = upper + lower + ":" + secondsField.getText();
                            String minValue = controlInfo.getValue();
                            presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                        }
                    });
                    Bundle minutesBundle = new Bundle();
                    minutesBundle.putString("DialogState", "Minutes");
                    minutesBundle.putString("DefaultRate", minutesField.getText().toString());
                    // The subtype is passed so the dialog can tell which time format it serves.
                    minutesBundle.putString("SubType", controlInfo.getSubType());
                    minutesDialog.setDialogArguments(minutesBundle);
                    minutesDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                    break;

                case R.id.edttxtStepperControlValueSS:
                    secondsDialog   = new SpeedPickerDialog();
                    secondsDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                        @Override
                        public void onValueSet(String upper, String lower) {
                            secondsField.setText(upper + lower);
                            String currentValue = "";
                            if (isHhMmSsFormat)
                                currentValue    = hoursField.getText() + ":" + minutesField.getText() + ":" + upper + lower;
                            else if (isMmSsFormat)
                                currentValue    = minutesField.getText() + ":" + upper + lower;
                            else
                                currentValue    = upper + lower;
                            String minValue = controlInfo.getValue();
                            presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                        }
                    });
                    Bundle secondsBundle = new Bundle();
                    secondsBundle.putString("DialogState", "Seconds");
                    // Only the seconds dialog receives the control's max and min values, taken
                    // from controlInfo each time it opens.
                    secondsBundle.putString("MaxValue", controlInfo.getMaxValue());
                    secondsBundle.putString("MinValue", controlInfo.getMinValue());
                    secondsBundle.putString("SubType", controlInfo.getSubType());
                    secondsBundle.putString("DefaultRate", secondsField.getText().toString());
                    secondsDialog.setDialogArguments(secondsBundle);
                    secondsDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                    break;

                case R.id.edttxtStepperControlValueHH:
                    hoursDialog   = new SpeedPickerDialog();
                    hoursDialog.setOnValueSetListener(new SpeedPickerDialog.OnValueSetListener() {
                        @Override
                        public void onValueSet(String upper, String lower) {
                            hoursField.setText(upper + lower);
                            String currentValue = "";
                            currentValue = upper + lower + ":" + minutesField.getText() + ":" + secondsField.getText();
                            String minValue = controlInfo.getValue();
                            presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), currentValue, minValue);
                        }
                    });
                    Bundle hoursBundle = new Bundle();
                    hoursBundle.putString("DialogState", "Hours");
                    hoursBundle.putString("DefaultRate", hoursField.getText().toString());
                    hoursBundle.putString("SubType", controlInfo.getSubType());
                    hoursDialog.setDialogArguments(hoursBundle);
                    hoursDialog.showDialog(((FragmentHost) context).getSupportFragmentManager(), "SpeedPickerDialog");
                    break;
            }
        }
    };

    @Override public String getValueText() {
        // The edited time reaches the presenter only through onControlAction in the picker
        // callbacks.
        return null;
    }

    /**
     * Must be called before any picker reports a value, because every callback calls the presenter
     * directly.
     */
    public void setPresenter(AuditTrailPresenter presenter) {
        this.presenter = presenter;
    }
}
