/*
 * Lists a drop-down control's options as radio-button rows inside a DropDownViewDialog. The option
 * that matches the control's current value is shown checked, and tapping any row reports that
 * option through the dialog's listener and closes the dialog.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

import java.util.List;

/**
 * <p>
 * This Class holds the CustomAdapter.
 * </p>
 */
class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<String> controlInfoList;
    /**
     * The owning dialog; used for its item-click listener and to dismiss it after a choice.
     */
    private DropDownViewDialog _context;
    private ControlInfo controlInfo;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbRadioButton;

        public ViewHolder(View v) {
            super(v);
            rbRadioButton = (RadioButton) v.findViewById(R.id.rbRadioButton);
        }
    }

    public CustomAdapter(DropDownViewDialog context, List<String> controlInfoList, ControlInfo controlInfo) {
        this._context = context;
        this.controlInfoList = controlInfoList;
        this.controlInfo = controlInfo;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_p4_drop_down_control_dialog_item, viewGroup, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int position) {
        final String items = controlInfoList.get(position);
        viewHolder.rbRadioButton.setText(items);
        // Both branches set the state because recycled holders keep the check from their last row;
        // the match ignores case.
        if (items.equalsIgnoreCase(controlInfo.getValue())) {
            viewHolder.rbRadioButton.setChecked(true);
        } else {
            viewHolder.rbRadioButton.setChecked(false);
        }

        // The listener is replaced on every bind, and position is the one captured at bind time,
        // so a tap reports the option this row was last bound to.
        viewHolder.rbRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _context.dropDownDialogItemClickListener.onDialogItemClick(controlInfoList.get(position));
                _context.dismiss();
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One row per option string; an empty list shows an empty dialog.
        return controlInfoList.size();
    }


}
