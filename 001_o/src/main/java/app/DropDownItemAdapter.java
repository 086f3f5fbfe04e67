/*
 * Backs the dropdown dialog's RecyclerView with one radio button per string, checked when the
 * string equals the control's current value ignoring case. Tapping a row hands that string to the
 * dialog's selectionListener and then dismisses the dialog.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.draravel.guidanz.R;

import java.util.List;

class DropDownItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DropDownItemAdapter.ItemViewHolder>{

    private List<String> items;
    private DropDownViewDialog chooser;
    private com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo controlInfo;

    public DropDownItemAdapter(DropDownViewDialog fragment, List<String> items, com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo controlInfo){
        this.chooser = fragment;
        this.items = items;
        this.controlInfo = controlInfo;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_drop_down_control_dialog_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void onBindViewHolder (ItemViewHolder holder, final int position)  {
        String item = items.get(position);
        holder.radioButton.setText(item);
        // Both branches set the checked state, because a recycled holder would otherwise keep the
        // state from its previous row.
        if (item.equalsIgnoreCase(controlInfo.getValue())){
            holder.radioButton.setChecked(true);
        }else {
            holder.radioButton.setChecked(false);
        }
        // The listener is replaced on every bind, so it always refers to the position this holder
        // was last bound to.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener field straight from the dialog, so it must be set before any
                // row is tapped.
                chooser.selectionListener.onValueSelected(items.get(position));
                chooser.dismissDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder{
        RadioButton radioButton;
        public ItemViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton)itemView.findViewById(R.id.rbRadioButton);
        }
    }
}
