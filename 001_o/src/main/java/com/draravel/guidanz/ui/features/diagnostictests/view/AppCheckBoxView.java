/*
 * Shows a checkbox control described by a ControlInfo and sends each user check or uncheck to the
 * presenter as a CHECKED or UNCHECKED action. updateUI detaches the change listener while it
 * copies the label, checked state and enabled flag from the control info. This keeps a refresh
 * from data from being reported as a user action. When the control info carries a non-empty status
 * text, that text replaces the checkbox on screen. setControlInfo and setPresenter must be called
 * before setUI or any user toggle.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class AppCheckBoxView extends RelativeLayout implements IP4CustomViewDataChangeObserver {
    private Context context;
    private View view;
    private CheckBox cbCheckboxView;
    private TextView txtvwCheckboxViewStatus;
    private ControlInfo controlInfo;
    private P4IndividualTestPresenter presenter;

    public AppCheckBoxView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Initialized before the constructor body runs, so init can attach it. While attached it fires
     * on every setChecked call, not only on taps, which is why updateUI removes it first.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            //Report the new checked state to the presenter
            String action = "";
            if (isChecked){
                action = DiagnosticTestConstants.ControlAction.CHECKED.toString();
            } else {
                action = DiagnosticTestConstants.ControlAction.UNCHECKED.toString();
            }
            presenter.performAction(controlInfo.getId(),controlInfo.getType(),action,"","");
        }
    };

    public void init(){
        view = inflate(context, R.layout.row_p4_checkbox_control,this);
        cbCheckboxView = (CheckBox) view.findViewById(R.id.cbCheckboxView);
        txtvwCheckboxViewStatus = (TextView) view.findViewById(R.id.txtvwCheckboxViewStatus);
        cbCheckboxView.setOnCheckedChangeListener(onCheckedChangeListener);
        // Loads the font from the app's assets each time a view is built and applies it to the
        // checkbox label.
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNovaRg.otf");
        cbCheckboxView.setTypeface(type);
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
        // Detached first because the setChecked calls below would otherwise trigger
        // onCheckedChanged. That would send a CHECKED or UNCHECKED action for a state that came
        // from the data rather than the user.
        cbCheckboxView.setOnCheckedChangeListener(null);
        cbCheckboxView.setText(controlInfo.getLabel());
        // parseBoolean gives true only for "true" ignoring case; null or any other text gives
        // false.
        boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());
        // A value of "Checked" in any case ticks the box, and anything else clears it, including
        // "Unchecked". getValue must not return null.
        if (controlInfo.getValue().equalsIgnoreCase("Checked")){
            cbCheckboxView.setChecked(true);
        }else{
            cbCheckboxView.setChecked(false);
        }
        cbCheckboxView.setEnabled(isEnabled);
        // A non-empty status hides the checkbox entirely and shows the status text instead. An
        // empty status restores the checkbox. getControlStatus must not return null.
        if (!controlInfo.getControlStatus().isEmpty()){
            txtvwCheckboxViewStatus.setVisibility(View.VISIBLE);
            cbCheckboxView.setVisibility(View.GONE);
            txtvwCheckboxViewStatus.setText(controlInfo.getControlStatus());
        }else{
            txtvwCheckboxViewStatus.setVisibility(View.GONE);
            cbCheckboxView.setVisibility(View.VISIBLE);
        }
        // Reattached last, so only later user taps reach the presenter.
        cbCheckboxView.setOnCheckedChangeListener(onCheckedChangeListener);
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
}
