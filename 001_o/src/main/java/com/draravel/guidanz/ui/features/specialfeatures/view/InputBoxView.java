/*
 * Input row for a special-feature control that shows a label, value and unit from a ControlInfo
 * and sends the typed value to the presenter when the keyboard's Done action fires. The layout is
 * inflated in the constructor, so only setControlInfo and setPresenter must be called before
 * updateUI.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

public class InputBoxView extends RelativeLayout {
    private View view;
    private EditText edtvwInputControl;
    private TextView tvwCurrentLabel;
    private TextView txtvwInputControlUnit;
    private ControlInfo controlInfo;
    private N4IndividualFeaturesPresenter presenter;
    private Context context;

    /**
     * Inflates at once, so the widgets exist before any ControlInfo is set.
     */
    public InputBoxView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        view = inflate(context, R.layout.row_p4_input_control_new_value, this);
        edtvwInputControl = (EditText) view.findViewById(R.id.edtvwInputControlNewValue);
        tvwCurrentLabel = (TextView) view.findViewById(R.id.txtvwInputControlNewValueLabel);
        txtvwInputControlUnit = (TextView) view.findViewById(R.id.txtvwInputControlUnit);

    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void hideKeyBoard() {
        // Throws ClassCastException unless the constructor's context is an
        // N4IndividualFeaturesActivity.
        N4IndividualFeaturesActivity activity = (N4IndividualFeaturesActivity) context;
        activity.hideKeyBoardOnDoneButton();
    }

    public void performActionCall(String currentValue) {
        Log.e("TAG","InputBoxNewValueView value "+ currentValue);
        Log.e("TAG","InputBoxNewValueView control info if "+ controlInfo.getID());

        // Passes the typed text as the new value and the control's original value alongside it.
        presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(),
                SpecialFeatureConstants.ControlAction.CLICKED.toString(), currentValue, controlInfo.getValue());
    }

    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call sets the Done listener again and refills every field from the current controlInfo.
     */
    public void updateUI() {
        edtvwInputControl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every Done action executes, whatever the subtype and whether or not the text
                // changed; no value is stored through an observer here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performActionCall(edtvwInputControl.getText().toString());
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        // The enabled state comes only from controlInfo: white and editable, or gray and disabled.
        if (controlInfo.getIsEnabled()) {
            edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_white));
            edtvwInputControl.setEnabled(true);
        } else {
            edtvwInputControl.setBackgroundColor(getResources().getColor(R.color.color_gray));
            edtvwInputControl.setEnabled(false);
        }
        edtvwInputControl.setText(controlInfo.getValue());
        tvwCurrentLabel.setText(controlInfo.getLabel());
        txtvwInputControlUnit.setText(controlInfo.getUnit());
    }
}
