/*
 * Shows one control's current value as tappable text with an optional label, and turns a choice
 * from a pop-up list into a presenter call. The caller sets the ControlInfo, item list and
 * presenter, then calls updateUI. A tap opens DropDownViewDialog with the list and ControlInfo,
 * and the item picked there goes through performActionCall to the presenter. The context has to be
 * an N4IndividualFeaturesActivity, since the tap handler casts it to reach the fragment manager.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

import java.util.ArrayList;

public class DropDownView extends RelativeLayout {

    private Context context;
    private View view;
    LinearLayout layoutDropdownMain;

    ControlInfo controlInfo;
    private TextView tvwDropDownControl;
    private ArrayList<String> dropDownItemList;
    private TextView txtvwDropDownControlLabel;
    public DropDownView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private N4IndividualFeaturesPresenter presenter;
    
    public void init(){
        view = inflate(context, R.layout.row_n4_drop_down_control, this);

        tvwDropDownControl = (TextView) view.findViewById(R.id.spDropDownControl);
        layoutDropdownMain = (LinearLayout)view.findViewById(R.id.layoutDropdown);
        txtvwDropDownControlLabel=(TextView)view.findViewById(R.id.txtvwDropDownControlLabel);
        dropDownItemList = new ArrayList<String>();
        // Field initializers run before the constructor body calls init, so
        // onDropDownClickListener already exists here.
        tvwDropDownControl.setOnClickListener(onDropDownClickListener);

    }

    public void setPresenter(N4IndividualFeaturesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Trip-info rows and rows with a value wrap their content and show the matching list item; a
     * row with an empty value gets a fixed width of 350 pixels and no text is set.
     */
    public void updateUI(String featureName) {
        ViewGroup.LayoutParams layoutParams = layoutDropdownMain.getLayoutParams();

        if (featureName.equals(DashboardArgsConstants.TRIP_INFO_FEATURE)){
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The layout params are changed in place, so requestLayout is needed for the new size
            // to apply.
            layoutDropdownMain.requestLayout();
            setDropdownData();

        } else {
            if (!controlInfo.getValue().equals("")){
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutDropdownMain.requestLayout();
                setDropdownData();

            }else {
                layoutParams.width = 350;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutDropdownMain.requestLayout();
            }

        }

        // A null or empty label keeps whatever text the layout already holds.
        if (controlInfo.getLabel() != null && !controlInfo.getLabel().isEmpty()){
            txtvwDropDownControlLabel.setText(controlInfo.getLabel());
        }

        tvwDropDownControl.setEnabled(controlInfo.getIsEnabled());
    }

    public ArrayList<String> getDropDownArrayList() {
        return dropDownItemList;
    }

    public void setDropDownArrayList(ArrayList<String> dropDownItemList) {
        this.dropDownItemList = dropDownItemList;
    }

    /**
     * Sets the presenter's perform-action flag before the execute call; the chosen item fills two
     * argument slots and the control's existing value the last. controlInfo is not updated here,
     * so the shown text stays until setControlInfo and updateUI run again.
     */
    public void performActionCall(String value){
        presenter.setPerformActionCall(true);
        presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(), value, value, controlInfo.getValue());
    }
    
    /**
     * Each tap builds a new dialog; the list and ControlInfo travel as Serializable arguments
     * under the keys DropDownViewDialog reads back.
     */
    View.OnClickListener onDropDownClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final DropDownViewDialog dropDownViewDialog = new DropDownViewDialog();
            Bundle bundle= new Bundle();
            bundle.putSerializable(DiagnosticTestConstants.DROP_DOWN_DIALOG_ARRAY_LIST, getDropDownArrayList());
            bundle.putSerializable("ControlInfo", controlInfo);
            dropDownViewDialog.setArguments(bundle);
            dropDownViewDialog.setDropDownDialogItemClickListener(new DropDownViewDialog.DropDownDialogItemClickListener() {
                @Override
                public void onDialogItemClick(String item) {
                    // Sends the pick to the presenter, then closes the dialog.
                    performActionCall(item);
                    dropDownViewDialog.dismiss();
                }

            });
            dropDownViewDialog.show(((N4IndividualFeaturesActivity)context).getSupportFragmentManager(), "DropDownViewDialog");
        }
    };
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void hideTxtvwDropDownControlLabel(){
        txtvwDropDownControlLabel.setVisibility(GONE);
    }

    /**
     * Matches the control's value case-insensitively and shows the list's own spelling of the
     * first match; with no match or a null list the text is left unchanged.
     */
    public void setDropdownData() {

        if (dropDownItemList == null) {
            return;
        }
        for (int i = 0; i < dropDownItemList.size(); i++) {
            if (dropDownItemList.get(i).equalsIgnoreCase(controlInfo.getValue())) {
                tvwDropDownControl.setText(dropDownItemList.get(i));
                break;
            }
        }
    }
}
