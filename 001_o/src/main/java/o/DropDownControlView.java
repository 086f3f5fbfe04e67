/*
 * A LinearLayout control that shows one dropdown value for a ControlInfo and hands the user's pick
 * to a DropDownPresenter. Callers set the ControlInfo, the presenter and the item list before
 * calling updateControl, which sizes the box and fills its text. The clickListener field opens a
 * DropDownDialog built from the same items and ControlInfo, and a chosen value travels through
 * onItemSelected to the presenter.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

import java.util.ArrayList;

public class DropDownControlView extends LinearLayout {

    LinearLayout dropdownLayout;
    private TextView dropdownText;
    private Context context;
    private View rootView;
    private ArrayList<String> dropDownItems;
    private DropDownPresenter presenter;
    ControlInfo controlInfo;

    public DropDownControlView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public void init() {
        // Inflating with this view as root attaches the layout to it, so rootView is this view
        // itself.
        rootView = inflate(context, R.layout.row_n4_drop_down_control_in_grid, this);
        dropdownText = rootView.findViewById(R.id.spDropDownControl);
        dropdownLayout = rootView.findViewById(R.id.layoutDropdown);
        dropDownItems = new ArrayList<>();
    }

    public void setPresenter(DropDownPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Needs controlInfo already set. A non-empty value sizes the box to its content and shows the
     * matching item. An empty value gives a fixed width of 250 pixels.
     */
    public void updateControl(String range) {
        ViewGroup.LayoutParams layoutParams = dropdownLayout.getLayoutParams();
        if (!controlInfo.getValue().equals("")) {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dropdownLayout.requestLayout();
            setDropdownData();
        } else {
            layoutParams.width = 250;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dropdownLayout.requestLayout();

        }
        // This runs after setDropdownData, so a non-empty label replaces the text of the matched
        // item.
        if (controlInfo.getLabel() != null && !controlInfo.getLabel().isEmpty()) {
            dropdownText.setText(controlInfo.getLabel());
        }
        dropdownText.setEnabled(controlInfo.getIsEnabled());

    }
    public ArrayList<String> getDropDownItems() {
        return dropDownItems;
    }

    public void setDropDownArrayList(ArrayList<String> dropDownItems) {
        this.dropDownItems = dropDownItems;
    }

    /**
     * The arguments are read at click time, so they hold whatever list and ControlInfo are current
     * then. The cast below requires the view's context to be a SpecialFeatureActivity, or it
     * throws ClassCastException.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DropDownDialog dialog = new DropDownDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(DiagnosticTestConstants.DropDownItems, getDropDownItems());
            bundle.putSerializable("ControlInfo", controlInfo);
            dialog.setArguments(bundle);
            dialog.setOnValueSelectedListener(new DropDownDialog.OnValueSelectedListener() {
                @Override
                public void onValueSelected(String selectedValue) {
                    onItemSelected(selectedValue);
                    dialog.dismiss();
                }
            });
            dialog.show((((SpecialFeatureActivity)context).getSupportFragmentManager()), "DropDownViewDialog");
        }
    };

    /**
     * The presenter is marked busy before the change is reported. The call sends the fixed action
     * CLICKED, the new selection and the previous value still held in controlInfo.
     */
    public void onItemSelected(String SelectedItem) {
        presenter.setBusy(true);
        presenter.onDropDownChanged(controlInfo.getID(), controlInfo.getType(),
                "CLICKED", SelectedItem, controlInfo.getValue());

    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * Case-insensitive search in which the first match sets the text and returns. Example: value
     * "on" with items ["Off","ON"] shows "ON". A null list or no match leaves the text unchanged.
     */
    public void setDropdownData() {

        if( dropDownItems != null){
            for (int i = 0; i < dropDownItems.size(); i++) {
                if (dropDownItems.get(i).equalsIgnoreCase(controlInfo.getValue())) {
                    dropdownText.setText(dropDownItems.get(i));
                    return;
                }
            }
        }
    }
}
