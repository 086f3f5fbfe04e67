/*
 * Renders one button control from a ControlInfo and reports each tap to the test presenter as a
 * CLICKED action. The owner calls setControlInfo and setPresenter before setUI or any tap, because
 * updateUI and the click handler read both fields without null checks. The button's label and
 * enabled state come from the control info. Enabled buttons are teal and disabled ones are gray.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class ActionButtonView  extends LinearLayout implements IP4CustomViewDataChangeObserver {
    private Context context;
    private View view;
    private Button btnActionButton;
    private ControlInfo controlInfo;
    private P4IndividualTestPresenter presenter;

    public ActionButtonView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init(){
        // Passing this as the root attaches the layout to this LinearLayout and returns it, so
        // findViewById searches the freshly inflated children.
        view = inflate(context, R.layout.row_p4_action_button,this);
        btnActionButton = (Button) view.findViewById(R.id.btnActionViewButton);
        btnActionButton.setOnClickListener(onActionButtonClickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init attaches it. It reads controlInfo and presenter at tap time, so later setter calls take
     * effect.
     */
    View.OnClickListener onActionButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A plain tap carries no value, so both value arguments are empty strings.
            presenter.performAction(controlInfo.getId(),controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(),"","");
        }
    };

    @Override
    public void setUI() {
        updateUI();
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
    public void updateUI() {
        btnActionButton.setText(controlInfo.getLabel());
        // Only the text "true", in any case, enables the button. Any other value disables it and
        // grays it out, and a null value throws.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true")){
            btnActionButton.setEnabled(true);
            btnActionButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
        } else {
            btnActionButton.setEnabled(false);
            btnActionButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }
    }

    @Override
    public String getSectionHeader() {
        // Buttons have no section header, and the setter ignores its argument.
        return "";
    }

    @Override
    public void setSectionHeader(String sectionHeader) {

    }

    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }
}
