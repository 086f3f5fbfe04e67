/*
 * Text-entry control for a new value. It shows the control's label, unit and current value. When
 * the user presses the keyboard's Done action, it sends the typed text and the stored old value to
 * the presenter, then hides the keyboard through the hosting activity. The background depends on
 * both the enabled flag and the theme passed to the constructor. setControlInfo and setPresenter
 * must be called before setUI, and the context must be a P4IndividualTestActivity.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class InputBoxNewValueView extends RelativeLayout implements IP4CustomViewDataChangeObserver {

    private Context context;
    private View view;
    private EditText edtvwInputControl;
    private TextView tvwCurrentLabel, txtvwInputControlUnit;
    /**
     * Style resource id passed to the constructor; updateUI compares it against R.style.AppTheme
     * to choose the enabled background.
     */
    private int appTheme = 0;
    private ControlInfo controlInfo;
    private P4IndividualTestPresenter presenter;

    public InputBoxNewValueView(Context context, int appTheme) {
        super(context);
        this.context = context;
        this.appTheme = appTheme;
        init();
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_input_control_new_value, this);
        edtvwInputControl = (EditText) view.findViewById(R.id.edtvwInputControlNewValue);
        tvwCurrentLabel = (TextView) view.findViewById(R.id.txtvwInputControlNewValueLabel);
        txtvwInputControlUnit = (TextView) view.findViewById(R.id.txtvwInputControlUnit);
    }

    @Override
    public ControlInfo getControlInfo() {
        return this.controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public void setUI() {
        updateUI();
    }

    @Override
    public void updateUI() {

        // Set on every refresh; each call replaces the previous listener, so only one is ever
        // active.
        edtvwInputControl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done submits the text, and returning true consumes it. Other editor actions
                // return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Sends the text as typed at that moment, which can differ from the value
                    // stored in the control info.
                    performActionCall(edtvwInputControl.getText().toString());
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        // Enabled under AppTheme gives a white background. Enabled under any other theme gives the
        // black border drawable. Disabled gives gray regardless of theme.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
            if (appTheme == R.style.AppTheme) {
                edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_white));
            } else {
                edtvwInputControl.setBackground(getResources().getDrawable(R.drawable.layout_black_border));
            }
            edtvwInputControl.setEnabled(true);
        } else {
            edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_gray));
            edtvwInputControl.setEnabled(false);
        }
        // Each refresh overwrites whatever the user had typed with the stored value.
        edtvwInputControl.setText(controlInfo.getValue().toString());
        tvwCurrentLabel.setText(controlInfo.getLabel());
        txtvwInputControlUnit.setText(controlInfo.getUnit());
    }

    @Override
    public String getSectionHeader() {
        return "";
    }

    @Override
    public void setSectionHeader(String sectionHeader) {

    }

    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The typed text is passed as the new value, and the control info's stored value as the last
     * argument.
     */
    public void performActionCall(String inputText) {
        Log.e("TAG", "InputBoxNewValueView value " + inputText);
        Log.e("TAG", "InputBoxNewValueView control info if " + controlInfo.getId());
        //Make a presenter api call here
        presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), inputText, controlInfo.getValue());
    }

    /**
     * Throws ClassCastException if the view was built with any context other than that activity.
     */
    public void hideKeyBoard() {
        ((P4IndividualTestActivity) context).hideKeyBoardOnDoneButton();
    }
}
