/*
 * Lists the choices of one drop-down control as radio buttons inside DropDownViewDialog, one row
 * per entry in the control's contents array. The row whose text equals the control's current
 * value, ignoring case, is shown checked. Tapping a row passes the control and that choice to the
 * dialog's listener, then closes the dialog.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private ControlInfo controlInfo;
    private DropDownViewDialog dialog;

    public CustomAdapter(DropDownViewDialog dropDownControl, ControlInfo controlInfo) {
        this.dialog = dropDownControl;
        this.controlInfo = controlInfo;
    }

    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_drop_down_control_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
        // getItemCount sizes the list from the same array, so position always indexes within
        // range.
        final String content = controlInfo.getContents()[position];
        holder.rbRadioButton.setText(content);
        if (controlInfo != null){
            // The check is both set and cleared on every bind, because a recycled holder keeps the
            // checked state of the row it showed before.
            if (controlInfo.getValue().equalsIgnoreCase(content)) {
                holder.rbRadioButton.setChecked(true);
            } else {
                holder.rbRadioButton.setChecked(false);
            }
        }
        // A new listener is attached on each bind so the captured content matches the row
        // currently shown.
        holder.rbRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener field straight from the dialog; it is the one the caller set
                // before showing. The callback runs before the dialog is dismissed.
                dialog.dropDownDialogItemClickListener.onDialogItemClick(controlInfo, content);
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per content string; an empty array gives an empty list.
        return controlInfo.getContents().length;
    }

    /**
     * Keeps the row's radio button so binding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbRadioButton;

        public ViewHolder(View v) {
            super(v);
            rbRadioButton = (RadioButton) v.findViewById(R.id.rbRadioButton);
        }
    }
}
