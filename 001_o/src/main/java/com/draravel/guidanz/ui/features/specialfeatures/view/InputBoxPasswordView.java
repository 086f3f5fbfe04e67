/*
 * Password input row for a special-feature control that is built from a ControlInfo, stores typed
 * text through the observer and sends it to the presenter for execution. Callers must call
 * setControlInfo and setPresenter before updateUI, because updateUI inflates and fills the view
 * from controlInfo and its listeners call the presenter. Text is stored on every Done action and
 * every focus change. Execution depends on the subtype and, on focus loss, also on the text's
 * length and on lastExecutedValue.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

public class InputBoxPasswordView extends RelativeLayout {
    private IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;
    private View view;
    private EditText edtvwInputControl;
    private TextView tvwCurrentLabel;
    private ControlInfo controlInfo;
    private N4IndividualFeaturesPresenter presenter;
    private Context context;
    /**
     * Holds the last value sent to the presenter, or the prefilled value after updateUI; focus
     * loss skips execution while the text still equals it.
     */
    private String lastExecutedValue;

    public InputBoxPasswordView(Context context, IN4IndividualFeaturesObserver in4IndividualFeaturesObserver) {
        super(context);
        this.context = context;
        this.in4IndividualFeaturesObserver = in4IndividualFeaturesObserver;
    }

    /**
     * Runs from updateUI, so controlInfo is already set; its max value must parse as an integer or
     * Integer.valueOf throws NumberFormatException, and for example "6" caps input at six
     * characters.
     */
    private void init() {
        view = inflate(context, R.layout.row_p4_input_control_inputbox_password, this);
        edtvwInputControl = (EditText) view.findViewById(R.id.edtvwInputControlNewValue);
        edtvwInputControl.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(controlInfo.getMaxValue()))});
        // Input box takes 60% of the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // For example, a display 1080 pixels wide gives an input box 648 pixels wide.
        int width = (int) (metrics.widthPixels * 0.6);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        edtvwInputControl.setLayoutParams(parms);
        tvwCurrentLabel = (TextView) view.findViewById(R.id.txtvwInputControlNewValueLabel);
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void hideKeyBoard() {
        // The context passed to the constructor must be an N4IndividualFeaturesActivity, otherwise
        // this cast throws ClassCastException.
        N4IndividualFeaturesActivity activity = (N4IndividualFeaturesActivity) context;
        activity.hideKeyBoardOnDoneButton();
    }

    public void performActionCall(String currentValue) {
        // The value is recorded before the call so that a later focus loss with the same text does
        // not execute it again; the presenter gets both the new text and the control's original
        // value.
        lastExecutedValue = currentValue;
        presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), currentValue, controlInfo.getValue());
    }

    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateUI() {
        init();
        edtvwInputControl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The value is stored on every Done action, even for subtypes that do not
                    // execute.
                    in4IndividualFeaturesObserver.setInputControlCurrentValues(controlInfo.getID(), edtvwInputControl.getText().toString());
                    hideKeyBoard();
                    // Only the Enter_pwd and New_pwd_add subtypes execute on Done, with no length
                    // check and no comparison against lastExecutedValue.
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())
                            || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                        performActionCall(edtvwInputControl.getText().toString());
                    }
                    // Returning true consumes the Done action.
                    return true;
                }
                return false;
            }
        });

        edtvwInputControl.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs when focus is gained and when it is lost, so the stored value and the
                // keyboard hiding follow every focus change.
                in4IndividualFeaturesObserver.setInputControlCurrentValues(controlInfo.getID(), edtvwInputControl.getText().toString());
                hideKeyBoard();
                // When focus is lost, the action runs only with exactly six characters that were
                // not already executed or prefilled. For example, "12345" is stored but not executed.
                if (!hasFocus && (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())
                        || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString()))
                        && edtvwInputControl.getText().toString().length()==6
                        && !edtvwInputControl.getText().toString().equals(lastExecutedValue)) {
                    performActionCall(edtvwInputControl.getText().toString());
                }
            }
        });

        // Disabled controls get a gray background and reject input.
        if (controlInfo.getIsEnabled()) {
            edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_white));
            edtvwInputControl.setEnabled(true);
        } else {
            edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_gray));
            edtvwInputControl.setEnabled(false);
        }
        edtvwInputControl.setText(controlInfo.getValue());
        // Setting lastExecutedValue to the prefilled text means that leaving an unchanged
        // six-character value does not execute it on focus loss.
        lastExecutedValue = controlInfo.getValue();
        tvwCurrentLabel.setText(controlInfo.getLabel());
    }
}
