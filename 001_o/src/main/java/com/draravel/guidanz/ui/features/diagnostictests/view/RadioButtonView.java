/*
 * Radio button bound to one ControlInfo for the individual test screen. init applies the text
 * style, a font from assets and the change listener. updateUI copies the enabled state, checked
 * state and label from the control. User check changes go to the presenter as actions carrying the
 * control's id and type. The listener is detached while updateUI writes state, so only user
 * changes reach the presenter.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;
import com.draravel.guidanz.utils.StringProvider;

public class RadioButtonView extends AppCompatRadioButton implements IP4CustomViewDataChangeObserver {

    private ControlInfo controlInfo;
    private Context context;
    private P4IndividualTestPresenter presenter;

    public RadioButtonView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {


        this.setTextAppearance(context, R.style.LargeTextStyle);

        // The typeface is loaded from the assets font file each time a button is built.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNovaRg.otf"));

        this.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public void setUI() {
        updateUI();
    }

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking sends CLICKED and unchecking sends an empty action. setPresenter and
            // setControlInfo must have been called before the user can toggle.
            String action = isChecked ? DiagnosticTestConstants.ControlAction.CLICKED.toString() : "";
            presenter.performAction(controlInfo.getId(), controlInfo.getType(),
                    action, "", "");
        }
    };

    @Override
    public void updateUI() {

        // IMPORTANT: Remove listener to prevent triggering when the state changes
        this.setOnCheckedChangeListener(null);

        // value must be non-null when the control is enabled, because it is compared below.
        String value = controlInfo.getValue();

        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
            this.setEnabled(true);

            // The value is matched against the active and inactive strings, ignoring case. Active
            // checks the button, inactive unchecks it, and any other value keeps the current
            // checked state.
            if (value.equalsIgnoreCase(StringProvider.getString(R.string.str_f2_active))) {
                this.setChecked(true);
            } else if (value.equalsIgnoreCase(StringProvider.getString(R.string.str_f2_inactive))) {
                this.setChecked(false);
            }
        } else {
            // A disabled control keeps whatever checked state it already had; only enabled
            // controls read the value.
            this.setEnabled(false);
        }

        this.setText(getControlInfo().getLabel());

        // Reset listener
        this.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getSectionHeader() {
        return null;
    }

    @Override
    public void setSectionHeader(String sectionHeader) { }
}
