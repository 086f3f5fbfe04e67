/*
 * Shows a labelled dropdown row whose text is the item matching the control's current value, and
 * opens a DropDownViewDialog listing all items when the row is tapped. Callers set ControlInfo
 * with setControlInfo, the items with setDropDownArrayList and a presenter with setPresenter
 * before calling updateLayout or letting the user tap, because those paths read controlInfo and
 * presenter. A pick in the dialog reaches onItemSelected, which turns on progress and sends the
 * new value together with the previous one to ControlPresenter.updateControlValue.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;

import java.util.ArrayList;

public class DropDownControlView extends RelativeLayout {
    LinearLayout dropdownLayout;
    private View rootView;
    private Context context;
    private TextView dropdownSpinner;
    private TextView labelView;
    com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo controlInfo;
    private ControlPresenter presenter;
    private ArrayList<String> dropDownItems;
    public DropDownControlView(Context context) {
        super(context);
        // The context is kept because the click handler casts it to HostActivity to reach its
        // fragment manager, so this view must be built with a HostActivity context.
        this.context=context;
        initViews();
    }
    public void initViews(){
        // Inflating with this as the root attaches the row layout to this view, so the lookups
        // below search the inflated children.
        rootView = inflate(context, R.layout.row_n4_drop_down_control, this);
        dropdownSpinner = (TextView) rootView.findViewById(R.id.spDropDownControl);
        dropdownLayout = (LinearLayout) rootView.findViewById(R.id.layoutDropdown);
        labelView = (TextView) rootView.findViewById(R.id.txtvwDropDownControlLabel);
        // Starts empty so getDropDownItems returns a list before setDropDownArrayList replaces it;
        // that setter accepts null, which setDropdownData checks for.
        dropDownItems = new ArrayList<>();
        dropdownSpinner.setOnClickListener(onClickListener);
    }
    public void setPresenter(ControlPresenter presenter){
        this.presenter = presenter;
    }
    /**
     * Uses wrap-content width and shows the selected item when value is WRAP_VALUE or the control
     * already has a value; otherwise the width is fixed at 350 pixels and the text is left
     * unchanged. Example: value "x" with control value "" gives width 350 and no selection text.
     */
    public void updateLayout(String value) {
        ViewGroup.LayoutParams layoutParameters = dropdownLayout.getLayoutParams();
        if(value.equals(ControlConstants.WRAP_VALUE)){
            layoutParameters.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParameters.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Changing the params object in place does not trigger a relayout, so it is requested
            // explicitly.
            dropdownLayout.requestLayout();

            setDropdownData();
        }else if(!controlInfo.getValue().equals("")){
            layoutParameters.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParameters.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dropdownLayout.requestLayout();

            setDropdownData();
        }else{
            layoutParameters.width = 350;
            layoutParameters.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dropdownLayout.requestLayout();
        }
        // A null or empty label leaves whatever text the label already had.
        if (controlInfo.getLabel() != null && !controlInfo.getLabel().isEmpty()) {
            labelView.setText(controlInfo.getLabel());

        }
        // A disabled spinner does not deliver clicks, so the dialog cannot be opened.
        dropdownSpinner.setEnabled(controlInfo.getIsEnabled());

    }

    public ArrayList<String> getDropDownItems() {
        return dropDownItems;
    }

    public void setDropDownArrayList(ArrayList<String> dropdownArrayList) {
        this.dropDownItems = dropdownArrayList;
    }
    public void onItemSelected(String text) {
        presenter.showProgress(true);
        //pass selected text to presenter.
        presenter.updateControlValue(controlInfo.getID(),controlInfo.getType(),text,text, controlInfo.getValue());
    }
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //Pass dropdowns to dialog.
            final DropDownViewDialog dialog = new DropDownViewDialog();
            Bundle bundle = new Bundle();
            // Both values must be Serializable to go in the Bundle; the dialog reads the items and
            // the ControlInfo back from it.
            bundle.putSerializable(DiagnosticTestConstants.DROP_DOWN_ITEMS, getDropDownItems());
            bundle.putSerializable("ControlInfo",controlInfo);
            dialog.setDialogArguments(bundle);
            dialog.setSelectionListener(new DropDownViewDialog.SelectionListener() {
                @Override
                public void onValueSelected(String selectedName) {
                    onItemSelected(selectedName);
                    // The selection is forwarded first, then the dialog is closed.
                    dialog.dismissDialog();
                }
            });
            dialog.showDialog(((HostActivity) context).getSupportFragmentManager(), "DropDownViewDialog");
        }
    };

    public void setControlInfo(com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public void hideLabel(){
        labelView.setVisibility(GONE);
    }

    /**
     * Compares ignoring case and stops at the first match; with no match the previous text stays.
     * Example: items ["Low", "High"] and value "high" show "High".
     */
    public void setDropdownData() {
        if(dropDownItems != null) {
            for (int i = 0; i < dropDownItems.size(); i++) {

                /** If current string in the drop down matches the control's value,
                 * show it as the current selected item.*/
                if (dropDownItems.get(i).equalsIgnoreCase(controlInfo.getValue())) {
                    dropdownSpinner.setText(dropDownItems.get(i));
                    break;
                }
            }
        }
    }
}
