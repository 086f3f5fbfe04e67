/*
 * Draws a drop-down control, made of a label, a unit and the current value, and lets the user pick
 * a new value through DropDownViewDialog. Tapping the box opens the dialog, giving it this view's
 * ControlInfo as its argument plus a listener. When a choice is tapped, the listener sends it to
 * the presenter as a CLICKED action with the chosen text and shows that text at once. setUI sets
 * the label, unit and enabled state, while updateUI sets the background and the displayed value;
 * neither calls the other. The view's context must be a P4IndividualTestActivity for the dialog to
 * be shown.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

import java.util.ArrayList;

public class DropDownView extends RelativeLayout implements IP4CustomViewDataChangeObserver {
    private Context context;
    private View view;
    private RelativeLayout spDropDownControl;
    private TextView txtvwLabel, txtvwUnit, txtvwDropDownText;
    private ControlInfo controlInfo;
    /**
     * Starts as an empty list in init. The setter stores the caller's list instance itself rather
     * than a copy.
     */
    private ArrayList<ControlInfo> controlInfoArrayList;
    private P4IndividualTestPresenter presenter;

    public DropDownView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_drop_down_control, this);
        spDropDownControl = (RelativeLayout) view.findViewById(R.id.spDropDownControl);
        txtvwLabel = (TextView) view.findViewById(R.id.txtvwDropDownControlLabel);
        txtvwUnit = (TextView) view.findViewById(R.id.txtvwDropDownControlUnit);
        txtvwDropDownText = (TextView) view.findViewById(R.id.txtvwDropDownText);
        controlInfoArrayList = new ArrayList<ControlInfo>();
        spDropDownControl.setOnClickListener(onDropDownClickListener);
    }

    public ArrayList<ControlInfo> getDropDownArrayList() {
        return controlInfoArrayList;
    }

    public void setDropDownArrayList(ArrayList<ControlInfo> controlInfoArrayList) {
        this.controlInfoArrayList = controlInfoArrayList;
    }

    /**
     * Initialized before the constructor body runs, so init can attach it to the box.
     */
    View.OnClickListener onDropDownClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A new dialog is built on every tap, so each one gets a fresh listener and the
            // control info as it is at that moment.
            DropDownViewDialog dialog = new DropDownViewDialog();
            // The listener lives only on this dialog instance, not in its arguments bundle.
            dialog.setDropDownDialogItemClickListener(new DropDownViewDialog.DropDownDialogItemClickListener() {
                @Override
                public void onDialogItemClick(ControlInfo controlInfo, String contentValue) {
                    //Make a presenter call here
                    presenter.performAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), contentValue, "");
                    // Shows the chosen text immediately, without waiting for the control info to
                    // change and updateUI to run.
                    txtvwDropDownText.setText(contentValue);
                }
            });
            Bundle bundle = new Bundle();
            // Despite the key's name, the value is a single ControlInfo. The dialog reads it back
            // under the same key and casts it to ControlInfo, so the two sides must stay in step.
            bundle.putSerializable(DiagnosticTestConstants.DROP_DOWN_DIALOG_ARRAY_LIST,getControlInfo());
            dialog.setArguments(bundle);
            // The cast throws ClassCastException if the view was built with any other context.
            dialog.show(((P4IndividualTestActivity)context).getSupportFragmentManager(),"DropDownViewDialog");
        }
    };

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
        // A null control info leaves every child view as it was.
        if (controlInfo != null){
            // A null or empty label is hidden with GONE, so it takes up no space.
            if (controlInfo.getLabel() != null && !controlInfo.getLabel().isEmpty()) {
                txtvwLabel.setVisibility(View.VISIBLE);
                txtvwLabel.setText(controlInfo.getLabel());
            }else{
                txtvwLabel.setVisibility(View.GONE);
            }
            txtvwUnit.setText(controlInfo.getUnit());
            // Only "true", ignoring case, enables the box; a null value throws.
            if (controlInfo.getIsEnabled().equalsIgnoreCase("true")){
                spDropDownControl.setEnabled(true);
            }else{
                spDropDownControl.setEnabled(false);
            }
        }
    }

    @Override
    public void updateUI() {
        if (controlInfo != null){
            if (controlInfo.getIsEnabled().equalsIgnoreCase("true")){
                // When enabled, the box gets the white bordered drawable; when disabled, it gets a
                // plain gray color.
                spDropDownControl.setBackgroundResource(R.drawable.layout_black_border_white_bg);
                spDropDownControl.setEnabled(true);
            }else{
                spDropDownControl.setBackgroundColor(getResources().getColor(R.color.color_gray));
                spDropDownControl.setEnabled(false);
            }
            // Replaces any text the dialog listener set with the value stored in the control info.
            txtvwDropDownText.setText(getControlInfo().getValue());
        }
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
