/*
 * Renders one timer-style input row bound to a ControlInfo, showing its value either as separate
 * minutes and seconds fields or as one field, and reports picked values to a ControlPresenter. The
 * caller sets the ControlInfo and presenter, then calls setUI, which enables or greys the fields
 * and splits the value by its subtype. Focusing or tapping a field opens a PickerDialogFragment on
 * the host activity. Its callback writes the picked digits into that field, builds the combined
 * value and sends it with the previous value as a CLICKED action.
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
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

public class StepperControl extends RelativeLayout {

    /**
     * View.inflate with this as root attaches the layout and returns the root, so rootView refers
     * to this control itself.
     */
    private View rootView;
    private LinearLayout stepperLayout;
    /**
     * Package-private, as are the fields below. In the single-value format only secondsEdit stays
     * visible and holds the whole value.
     */
    EditText minutesEdit;
    EditText secondsEdit;
    private TextView separatorView;
    private TextView unitView;
    private TextView labelView;
    private ControlPresenter presenter;
    /**
     * Set again on every refreshView; the seconds callbacks read it to decide whether to prefix
     * the minutes text.
     */
    boolean timeFormatMmSs = true; // To know in which format Time value is rendering from service code.
    private ControlInfo controlInfo;
    /**
     * A fresh picker is created on every focus or click, so these only keep the most recently
     * opened dialog.
     */
    PickerDialogFragment minutesPicker;
    PickerDialogFragment secondsPicker;
    /**
     * Cast to HostActivity when a picker is shown, so this control must be built with a
     * HostActivity as its context.
     */
    private Context context;

    /**
     * Children are inflated and listeners attached at once, but controlInfo stays null until
     * setControlInfo is called.
     */
    public StepperControl(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {

        rootView = inflate(context,
                R.layout.row_p4_input_timer, this);

        stepperLayout = (LinearLayout) rootView.findViewById(R.id.layoutStepperControlValue);
        minutesEdit = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueOne);
        secondsEdit = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueTwo);
        separatorView = (TextView) rootView.findViewById(R.id.txtvwSeparator);
        unitView = (TextView) rootView.findViewById(R.id.txtvwStepperControlUnit);
        labelView = (TextView) rootView.findViewById(R.id.txtvwStepperControlLabel);
        // Both listener kinds are needed: the first tap on an EditText that is focusable in touch
        // mode only moves focus, so the focus listener handles it. Later taps on the already
        // focused field arrive as clicks.
        minutesEdit.setOnFocusChangeListener(focusListener);
        secondsEdit.setOnFocusChangeListener(focusListener);
        minutesEdit.setOnClickListener(clickListener);
        secondsEdit.setOnClickListener(clickListener);
    }


    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo info) {
        this.controlInfo = info;
    }

    /**
     * Requires setControlInfo to have been called first, because refreshView reads controlInfo
     * without a null check.
     */
    public void setUI() {
        refreshView();
    }

    public void refreshView() {
        // Enabled state drives both the background colour, white or gray, and whether the edit
        // fields accept input.
        if (controlInfo.getIsEnabled()) {
            stepperLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
            stepperLayout.setEnabled(true);
            minutesEdit.setEnabled(true);
            secondsEdit.setEnabled(true);
        } else {
            stepperLayout.setBackgroundColor(getResources().getColor(R.color.color_gray));
            stepperLayout.setEnabled(false);
            minutesEdit.setEnabled(false);
            secondsEdit.setEnabled(false);
        }
        // The subtype must be non-null here. Any subtype other than this one, compared ignoring
        // case, falls to the single-field layout.
        if (controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss")) {  // Check to determine in which format Time value is rendering from service code.
            timeFormatMmSs = true;
            minutesEdit.setVisibility(View.VISIBLE);
            // In this format both halves of the split are read, so the value is expected to hold a
            // colon. For example, "05:30" puts "05" in minutes and "30" in seconds.
            String[] values = controlInfo.getValue().toString().split(":");
            minutesEdit.setText(values[0]);
            secondsEdit.setText(values[1]);
        } else {
            // The separator and minutes field are hidden, and the unsplit value goes into the
            // seconds field.
            timeFormatMmSs = false;
            separatorView.setVisibility(View.GONE);
            minutesEdit.setGravity(Gravity.CENTER);
            secondsEdit.setText(controlInfo.getValue());
            minutesEdit.setVisibility(View.GONE);
        }
        // Label and unit are set in both formats, after the value fields.
        labelView.setText(controlInfo.getLabel());
        unitView.setText(controlInfo.getUnit());
    }

    /**
     * The presenter receives every picked value, so it must be set before any picker callback can
     * fire.
     */
    public void setPresenter(ControlPresenter activity) {
        presenter = activity;
    }

    OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Only gaining focus opens a picker. Losing focus does nothing, and the view id
            // selects which field's picker to build.
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.edttxtStepperControlValueOne:
                        minutesPicker = new PickerDialogFragment();
                        minutesPicker.setCallback(new PickerDialogFragment.Callback() {

                                                      @Override
                                                      public void onValueSet(String value1, String value2) {
                                                          // The picker returns two digit strings that are
                                                          // concatenated. For example, "0" and "7" become
                                                          // "07", and with "30" in the seconds field the
                                                          // result is "07:30".
                                                          minutesEdit.setText(value1 + value2);
                                                          String result_value = value1 + value2+":"+secondsEdit.getText();
                                                          // controlInfo is not updated in this callback, so
                                                          // this is the value last bound, sent alongside the
                                                          // new result.
                                                          String value = controlInfo.getValue();
                                                          presenter.onControlAction(controlInfo.getID(),
                                                                  controlInfo.getType(),
                                                                  SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                                                                  result_value, value);
                                                      }
                                                  }
                        );
                        // The mode name and the field's current text are passed to the picker
                        // under these argument keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("DialogState", "Minutes");
                        bundle.putString("DefaultRate", minutesEdit.getText().toString());
                        minutesPicker.setArguments(bundle);

                        // Both pickers use the same fragment tag.
                        minutesPicker.show(((HostActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");

                        break;
                    case R.id.edttxtStepperControlValueTwo:
                        secondsPicker = new PickerDialogFragment();
                        secondsPicker.setCallback(new PickerDialogFragment.Callback() {

                                                      @Override
                                                      public void onValueSet(String value1, String value2) {
                                                          secondsEdit.setText(value1 + value2);
                                                          String result_value = "";
                                                          // Only in the mm:ss format is the current minutes
                                                          // text prefixed. For example, a "30" seconds field
                                                          // with "05" minutes gives "05:30", while in
                                                          // single-value format "4" and "5" give just "45".
                                                          if(timeFormatMmSs)
                                                          {
                                                              result_value = minutesEdit.getText()+":"+value1 + value2;
                                                          }
                                                          else
                                                          {
                                                              result_value = value1 + value2;
                                                          }
                                                          String value = controlInfo.getValue();
                                                          presenter.onControlAction(controlInfo.getID(),
                                                                  controlInfo.getType(),
                                                                  SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                                                                  result_value, value);
                                                      }
                                                  }
                        );
                        Bundle sBundle = new Bundle();

                        sBundle.putString("DialogState", "Seconds");
                        sBundle.putString("DefaultRate", secondsEdit.getText().toString());
                        secondsPicker.setArguments(sBundle);
                        secondsPicker.show(((HostActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");

                        break;
                }
            }
        }
    };
    /**
     * Mirrors the focus listener's picker setup, but runs on every click regardless of focus
     * state.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View info) {

            switch (info.getId()) {
                case R.id.edttxtStepperControlValueOne:
                    minutesPicker = new PickerDialogFragment();
                    minutesPicker.setCallback(new PickerDialogFragment.Callback() {

                                                  @Override
                                                  public void onValueSet(String value1, String value2) {
                                                      minutesEdit.setText(value1 + value2);
                                                      // The new minutes are joined with whatever the
                                                      // seconds field shows at callback time.
                                                      String result_value = value1 + value2+":"+secondsEdit.getText();
                                                      String value = controlInfo.getValue();
                                                      presenter.onControlAction(controlInfo.getID(),
                                                              controlInfo.getType(),
                                                              SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                                                              result_value, value);
                                                  }
                                              }
                    );
                    Bundle bundle = new Bundle();
                    bundle.putString("DialogState", "Minutes");
                    bundle.putString("DefaultRate", minutesEdit.getText().toString());
                    minutesPicker.setArguments(bundle);

                    minutesPicker.show(((HostActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");

                    break;
                case R.id.edttxtStepperControlValueTwo:
                    secondsPicker = new PickerDialogFragment();
                    secondsPicker.setCallback(new PickerDialogFragment.Callback() {

                                                  @Override
                                                  public void onValueSet(String value1, String value2) {
                                                      secondsEdit.setText(value1 + value2);
                                                      String result_value = "";
                                                      if(timeFormatMmSs)
                                                      {
                                                          // Reads the minutes field text at the moment the
                                                          // seconds value is picked, not when the dialog
                                                          // opened.
                                                          result_value = minutesEdit.getText()+":"+value1 + value2;
                                                      }
                                                      else
                                                      {
                                                          result_value = value1 + value2;
                                                      }
                                                      String value = controlInfo.getValue();
                                                      presenter.onControlAction(controlInfo.getID(),
                                                              controlInfo.getType(),
                                                              SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                                                              result_value, value);
                                                  }
                                              }
                    );
                    Bundle sBundle = new Bundle();

                    sBundle.putString("DialogState", "Seconds");
                    sBundle.putString("DefaultRate", secondsEdit.getText().toString());
                    secondsPicker.setArguments(sBundle);
                    // The field's text at open time is passed as the picker's starting value.
                    secondsPicker.show(((HostActivity) context).getSupportFragmentManager(), "SpeedPickerDialog");

                    break;
            }
        }
    };

    /**
     * This control has no section header: the getter always returns null and the setter ignores
     * its argument.
     */
    public String getSectionHeader() {
        return null;
    }

    public void setSectionHeader(String header) {

    }
}
