/*
 * Shows one checkbox control whose label, checked state and enabled state come from its
 * ControlInfo. updateUI fills the box with the listener detached, so only user taps report
 * changes. A tap goes to the observer as a fuel-report flag when the presenter's test is the
 * trip-info feature, and otherwise to the presenter as a status string.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

/**
 * This Class holds the CheckBox Control view.
 */
public class AppCheckBoxView extends RelativeLayout {
    private Context context;
    private View view;
    private CheckBox cbCheckboxView;
    private TextView txtvwCheckboxViewStatus;
    private ControlInfo controlInfo;
    private N4IndividualFeaturesPresenter presenter;
    /**
     * Receives the fuel-report flag in place of a presenter call for the trip-info feature.
     */
    IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;

    public AppCheckBoxView(Context context, IN4IndividualFeaturesObserver in4IndividualFeaturesObserver) {
        super(context);
        this.context = context;
        this.in4IndividualFeaturesObserver = in4IndividualFeaturesObserver;
        init();
    }


    /**
     * Usage:- Used to initialize CheckBox Control view.
     */
    public void init() {
        view = inflate(context, R.layout.row_p4_checkbox_control, this);
        cbCheckboxView = (CheckBox) view.findViewById(R.id.cbCheckboxView);
        txtvwCheckboxViewStatus = (TextView) view.findViewById(R.id.txtvwCheckboxViewStatus);
        // Loads the font from app assets on every construction and applies it to the checkbox
        // text.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNovaRg.otf");
        cbCheckboxView.setTypeface(tf);
    }

    /**
     * This OnCheckedChangeListener onCheckedChangeListener is to view status of the checkbox.Checked or NotChecked
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Checking for null first keeps a missing test ID from throwing; it then routes to the
            // presenter path.
            if (presenter.getTestId() != null && presenter.getTestId().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
                in4IndividualFeaturesObserver.setFuelReportChecked(isChecked);
            } else {
                String status = isChecked ? "Checked" : "UnChecked";
                // Maps true to Checked and false to UnChecked, the same words updateUI reads back
                // from the control value.
                performActionCall(status);
            }
        }
    };

    /**
     * This presenter is to access the Presenter instance.
     */
    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * This method is to update the ui with respective checkbox view
     */

    public void updateUI() {
        // Detaching first stops the setChecked below from firing the listener and sending a
        // presenter call for a value that came from the model.
        cbCheckboxView.setOnCheckedChangeListener(null);
        cbCheckboxView.setText(controlInfo.getLabel());
        // Case-insensitive, so checked and CHECKED also tick the box; any other value leaves it
        // unticked.
        if (controlInfo.getValue().equalsIgnoreCase("Checked"))
            cbCheckboxView.setChecked(true);
        else cbCheckboxView.setChecked(false);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        // The theme attribute is resolved with references followed, and its data is used as the
        // text color int.
        cbCheckboxView.setTextColor(typedValue.data);

        cbCheckboxView.setEnabled(controlInfo.getIsEnabled());
        // Reattached last so only later user changes reach onCheckedChangeListener.
        cbCheckboxView.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    /**
     * This method is to send the checkbox status to the presenter.
     */

    public void performActionCall(String status) {
        // Sends ID, type, the status in upper case as the action (CHECKED or UNCHECKED), the new
        // status, and the control's stored value, which updateUI used to set the box.
        presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), status.toUpperCase(), status, controlInfo.getValue());
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }
}
