/*
 * Shows each string of the control info's contents as one radio button row and checks the row
 * whose text matches the control's current value, ignoring case. RecyclerView creates and binds
 * rows through the two overrides, which hand off to the typed helpers. A tap sends the control
 * info and the tapped text to the dialog's itemClickListener, then closes the dialog. The row
 * count is the length of the contents array.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;

class ControlOptionAdapter extends RecyclerView.Adapter {
    private ControlOptionDialog listener;
    private com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo;

    public ControlOptionAdapter(ControlOptionDialog drillDownItemClickListener, com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo info) {
        this.listener = drillDownItemClickListener;
        this.controlInfo = info;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    public OptionViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_drop_down_control_dialog_item, parent, false);
        OptionViewHolder vh = new OptionViewHolder(v);
        return vh;
    }

    /**
     * Sets the checked state in both branches because recycled holders keep their old state; e.g.
     * with value "ON", the row "on" is checked and every other row is cleared.
     */
    public void bindHolder(OptionViewHolder holder, int position) {
        final String option = controlInfo.getContents()[position];
        holder.radioButton.setText(option);

        if (controlInfo != null) {
            if (controlInfo.getValue().equalsIgnoreCase(option)) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        }

        // The dialog is closed only after the selection callback has received the control info and
        // the option text.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClickListener.onOptionSelected(controlInfo, option);
                listener.close();
            }
        });
    }

    @Override
    public int getItemCount() {
        return controlInfo.getContents().length;
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.radioButton = (RadioButton) itemView.findViewById(R.id.rbRadioButton);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates OptionViewHolder instances.
        bindHolder((OptionViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
