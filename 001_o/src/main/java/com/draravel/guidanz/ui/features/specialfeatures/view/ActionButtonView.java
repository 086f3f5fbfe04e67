/*
 * Renders one action button for a special-feature control and turns its click into a reset, a
 * date/time action or a presenter execute call. The owner must supply the button's ControlInfo,
 * the full ControlInfo array of the feature, and the presenter before updateUI or any click, since
 * both dereference them. For the two password subtypes, a click reads the user's typed values from
 * the observer and gathers the matching input-box controls from the array. It sends both strings
 * to the presenter, then clears the typed values and the built strings so the next click starts
 * empty.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

import java.util.HashMap;

/**
 * This Class holds the Action Button Control view.
 */
public class ActionButtonView extends LinearLayout {

    private Context context;
    private ControlInfo controlInfo;
    private View view;
    private Button btnActionButton;
    private N4IndividualFeaturesPresenter presenter;
    /**
     * Typed values keyed by control ID; fetched from the observer on each password click and
     * cleared after the presenter call.
     */
    private HashMap<String, String> inputControlCurrentValue;
    /**
     * Every control of the feature; getValueFromControlInfo scans it for input boxes whose subtype
     * matches the clicked button.
     */
    private ControlInfo controlInfos[];
    /**
     * The four strings below are rebuilt per click and set back to empty after sending, so nothing
     * carries over between clicks.
     */
    private String pwdAddValueFromControlInfo = "";
    private String pwdAddValueFromUI = "";
    private String enterPwdValueFromControlInfo = "";
    private String enterPwdValueFromUI = "";

    private IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;

    /**
     * init runs here, so the button and its click listener exist before any setter is called;
     * controlInfo is still null until setControlInfo.
     */
    public ActionButtonView(Context context, IN4IndividualFeaturesObserver in4IndividualFeaturesObserver) {
        super(context);
        this.context = context;
        this.in4IndividualFeaturesObserver = in4IndividualFeaturesObserver;
        init();
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void setControlInfos(ControlInfo[] controlInfos) {
        this.controlInfos = controlInfos;
    }

    public Button getBtnActionButton() {
        return btnActionButton;
    }

    /**
     * Usage:- Init the Action Button Control
     */
    public void init() {
        // Passing this as root attaches the layout to this view, so the returned view is this
        // layout itself.
        view = inflate(context, R.layout.row_p4_action_button, this);
        btnActionButton = (Button) view.findViewById(R.id.btnActionViewButton);
        btnActionButton.setOnClickListener(onActionButtonClickListener);
    }

    /**
     * Usage:- Update the UI for Action Button Control
     */

    public void updateUI() {
        // Requires setControlInfo first; an enabled control gets the teal resource color, a
        // disabled one plain gray.
        btnActionButton.setText(controlInfo.getLabel());
        boolean isEnabled = controlInfo.getIsEnabled();
        btnActionButton.setEnabled(isEnabled);
        if (isEnabled) {
            btnActionButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
        } else {
            btnActionButton.setBackgroundColor(Color.GRAY);
        }
    }

    /**
     * This View.OnClickListener onActionButtonClickListener is to perform the button click actions.
     */

    View.OnClickListener onActionButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ID test comes before any subtype test, so a control with ID ResetButton only
            // triggers the observer reset and never reaches the presenter.
            if (controlInfo.getID().equals("ResetButton")) {
                in4IndividualFeaturesObserver.callResetFunctionality();
            } else {
                if (controlInfo.getSubType().equals("DateTime")) {
                    in4IndividualFeaturesObserver.callPerformActionForDateTime(controlInfo);
                } else if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                    // Must be fetched before getValueFromControlInfo, which reads this map to
                    // build the UI-side string.
                    inputControlCurrentValue = in4IndividualFeaturesObserver.getInputControlCurrentValues();
                    getValueFromControlInfo(SpecialFeatureConstants.InputSubSectionType.valueOf(controlInfo.getSubType()));
                    Log.e("CR#10497606", "New_pwd_add controlInfo.getID() == " + controlInfo.getID());
                    Log.e("CR#10497606", "New_pwd_add controlInfo.getSubType() == " + controlInfo.getSubType());
                    Log.e("CR#10497606", "New_pwd_add SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + SpecialFeatureConstants.ControlAction.CLICKED.toString());
                    Log.e("CR#10497606", "New_pwd_add valueFromUI == ");
                    Log.e("CR#10497606", "New_pwd_add valueFromControlInfo) == ");
                    // Sends the stored values and the typed values as built by
                    // getValueFromControlInfo; presenter must already be set.
                    presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getSubType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                            pwdAddValueFromUI, pwdAddValueFromControlInfo);
                    // Null check needed because the observer may return no map; clearing empties
                    // the returned map before the observer is also told to reset.
                    if (inputControlCurrentValue != null) {
                        inputControlCurrentValue.clear();
                    }
                    in4IndividualFeaturesObserver.resetInputControlCurrentValues();
                    pwdAddValueFromControlInfo = "";
                    pwdAddValueFromUI = "";
                } else if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())) {
                    // Same flow as the password-add branch, but the strings hold a single value,
                    // not a joined list.
                    inputControlCurrentValue = in4IndividualFeaturesObserver.getInputControlCurrentValues();
                    getValueFromControlInfo(SpecialFeatureConstants.InputSubSectionType.valueOf(controlInfo.getSubType()));
                    Log.e("CR#10497606", "Enter_pwd controlInfo.getID() == " + controlInfo.getID());
                    Log.e("CR#10497606", "Enter_pwd controlInfo.getSubType() == " + controlInfo.getSubType());
                    Log.e("CR#10497606", "Enter_pwd SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + SpecialFeatureConstants.ControlAction.CLICKED.toString());
                    Log.e("CR#10497606", "Enter_pwd valueFromUI == ");
                    Log.e("CR#10497606", "Enter_pwd valueFromControlInfo) == ");
                    presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getSubType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                            enterPwdValueFromUI, enterPwdValueFromControlInfo);
                    if (inputControlCurrentValue != null) {
                        inputControlCurrentValue.clear();
                    }
                    in4IndividualFeaturesObserver.resetInputControlCurrentValues();
                    enterPwdValueFromControlInfo = "";
                    enterPwdValueFromUI = "";
                } else {
                    Log.e("CR#10497606", "Anti_theft_selection controlInfo.getID() == " + controlInfo.getID());
                    Log.e("CR#10497606", "Anti_theft_selection controlInfo.getSubType() == " + controlInfo.getSubType());
                    Log.e("CR#10497606", "Anti_theft_selection SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + SpecialFeatureConstants.ControlAction.CLICKED.toString());
                    Log.e("CR#10497606", "Anti_theft_selection valueFromUI == ");
                    Log.e("CR#10497606", "Anti_theft_selection valueFromControlInfo) == ");
                    // Any other subtype, such as a selection, is sent as a click with both value
                    // strings empty.
                    presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getSubType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(),
                            "", "");

                }
            }
        }
    };


    /**
     * This presenter is to access the Presenter instance.
     */

    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        // Must be called before the first click or any click other than reset or date/time fails
        // on a null presenter.
        this.presenter = presenter;
    }

    /**
     * This method is to get the value from the control info.
     */

    private void getValueFromControlInfo(SpecialFeatureConstants.InputSubSectionType subType) {
        // Fills the field pair for the given subtype from every InputBox control with that
        // subtype; the loop variable shadows the controlInfo field, so inside the loops it means
        // the scanned control, not the button.
        switch (subType) {
            case New_pwd_add:
                pwdAddValueFromControlInfo = "";
                pwdAddValueFromUI = "";
                for (ControlInfo controlInfo : controlInfos) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputBox.toString()) &&
                            controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                        // A comma is added only while the string has none, so stored values 1234
                        // then 5678 build 1234, then 1234,5678; a first value already holding a
                        // comma gets no separator.
                        pwdAddValueFromControlInfo = pwdAddValueFromControlInfo + controlInfo.getValue();
                        if (!pwdAddValueFromControlInfo.contains(",")) {
                            pwdAddValueFromControlInfo = pwdAddValueFromControlInfo + ",";
                        }
                        // Controls with no entry in the map are skipped, so the UI string can hold
                        // fewer parts than the stored one.
                        if (inputControlCurrentValue != null && inputControlCurrentValue.get(controlInfo.getID()) != null) {
                            pwdAddValueFromUI = pwdAddValueFromUI + inputControlCurrentValue.get(controlInfo.getID());
                            if (!pwdAddValueFromUI.contains(",")) {
                                pwdAddValueFromUI = pwdAddValueFromUI + ",";
                            }
                        }
                    }
                }
                break;
            case Enter_pwd:
                enterPwdValueFromControlInfo = "";
                enterPwdValueFromUI = "";
                for (ControlInfo controlInfo : controlInfos) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputBox.toString()) &&
                            controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())) {
                        // Plain assignment, so when several Enter_pwd input boxes exist, the last
                        // one in the array wins.
                        enterPwdValueFromControlInfo = controlInfo.getValue();
                        if (inputControlCurrentValue != null && inputControlCurrentValue.get(controlInfo.getID()) != null) {
                            // Left empty when the user typed nothing for this control ID.
                            enterPwdValueFromUI = inputControlCurrentValue.get(controlInfo.getID());
                        }
                    }
                }
                break;

        }
    }

}
