/*
 * Renders one drop-down row of a diagnostic test. It inflates a layout holding a label, a unit and
 * the current value, and a click on the row opens a DropDownDialog seeded with this row's
 * ControlInfo. When the dialog reports a choice, the row passes it to the presenter as a CLICKED
 * action and shows the chosen text. setControlInfo must run before setUI or bindValues, which do
 * nothing while it is null. setPresenter must run before any selection, because the callback calls
 * the presenter directly.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.ArrayList;

public class AuditTrail extends RelativeLayout implements ControlItem {

    private View rowView;
    private RelativeLayout dropDownControl;
    private TextView valueView;
    private TextView labelView;
    private TextView unitView;
    private ControlInfo controlInfo;
    /**
     * Starts as an empty list and is replaced by reference, not copied, in setDropDownArrayList.
     */
    private ArrayList<ControlInfo> dropDownItems;
    private Context context;
    private ControlPresenter presenter;

    public AuditTrail(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        rowView = inflate(context, R.layout.row_p4_drop_down_control, this);
        dropDownControl = rowView.findViewById(R.id.spDropDownControl);
        labelView = rowView.findViewById(R.id.txtvwDropDownControlLabel);
        unitView = rowView.findViewById(R.id.txtvwDropDownControlUnit);
        valueView = rowView.findViewById(R.id.txtvwDropDownText);


        dropDownItems = new ArrayList<ControlInfo>();

        //Opening the drop-down dialog when the control is clicked
        dropDownControl.setOnClickListener(clickListener);

    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it to the row.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            final DropDownDialog dropDownDialog = new DropDownDialog();
            dropDownDialog.setOnValueSelectedListener(new DropDownDialog.OnValueSelectedListener() {
                @Override
                public void onValueSelected(ControlInfo ControlInfo, String selectedItem) {
                    // The last argument is always an empty string, and the value view is updated
                    // only after the presenter has been told.
                    presenter.onControlAction(ControlInfo.getId(), ControlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), selectedItem, "");
                    valueView.setText(selectedItem);
                }
            });
            Bundle bundle = new Bundle();
            // The dialog receives only this row's ControlInfo as a Serializable argument;
            // dropDownItems is not passed to it.
            bundle.putSerializable(DiagnosticTestConstants.CONTROL_INFO, getControlInfo());
            dropDownDialog.setArguments(bundle);
            // The context is cast to TestDetailActivity to reach its fragment manager, so this row
            // must be created with that activity or a click throws ClassCastException.
            dropDownDialog.show(((TestDetailActivity) context).getSupportFragmentManager(), "DropDownViewDialog");
        }
    };

    public ArrayList<ControlInfo> getDropDownItems() {
        return dropDownItems;
    }

    public void setDropDownArrayList(ArrayList<ControlInfo> dropDownItems) {
        this.dropDownItems = dropDownItems;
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
        if (controlInfo != null) {
            if (controlInfo.getLabel() != null && !controlInfo.getLabel().isEmpty()) {
                labelView.setVisibility(VISIBLE);
                labelView.setText(controlInfo.getLabel());
            } else {
                labelView.setVisibility(GONE);
            }

            unitView.setText(controlInfo.getUnit());

            //enable the control only if it is marked as enabled.
            if (controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
                // The flag is a string compared case-insensitively, so "TRUE" or "True" enable the
                // row and any other text disables it.
                dropDownControl.setEnabled(true);
            } else {
                dropDownControl.setEnabled(false);
            }
        }
    }

    @Override
    public void bindValues() {
        if (controlInfo != null) {
            // check whether dropdown control is enabled/disabled
            if (controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
                // An enabled row gets a bordered white background and a disabled one a flat gray
                // colour. Because the enabled state is set here as well, bindValues repeats what
                // setUI decided.
                dropDownControl.setBackgroundResource(R.drawable.layout_black_border_white_bg);
                dropDownControl.setEnabled(true);
            } else {
                dropDownControl.setBackgroundColor(getResources().getColor(R.color.color_gray));
                dropDownControl.setEnabled(false);
            }

            valueView.setText(getControlInfo().getValue());
        }
    }

    @Override
    public String getValue() {
        return "";
    }

    public void setPresenter(ControlPresenter newControlPresenter) {
        this.presenter = newControlPresenter;
    }

    @Override
    public void setSectionHeader(String header) {

    }

}
