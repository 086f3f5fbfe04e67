/*
 * Displays a list of ControlInfo entries in a RecyclerView. Each row has a title, a checkbox and
 * status text. Binding copies each entry's string fields into the row's widgets. A checkbox click
 * leaves the entry unchanged: it reports the toggled value to the listener with the action
 * "Check". The list's owner must therefore update controls and refresh the adapter for the new
 * state to stick.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.List;

public class ControlInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list whose indexes match adapter positions; the click handler reads it too.
     */
    private List<ControlInfo> controls;

    private OnControlClickListener listener;

    /**
     * Receives the control id, the value it should become, and the action name.
     */
    interface OnControlClickListener {
        void onControlClick(String id, String value, String action);
    }

    public ControlInfoAdapter(List<ControlInfo> controls, OnControlClickListener listener) {
        this.controls = controls;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_p4_saej1939, parent, false);
        new ControlViewHolder(v, viewType);
        return new ControlViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ControlViewHolder controlViewHolder = (ControlViewHolder) holder;
        ControlInfo controlInfo = controls.get(position);
        controlViewHolder.titleView.setText(controlInfo.getLabel());
        // parseBoolean is true only for "true" in any case, so null or any other text disables the
        // checkbox; this flag drives enabled, not checked.
        boolean isChecked = Boolean.parseBoolean(controlInfo.getIsEnabled());
        controlViewHolder.checkBox.setEnabled(isChecked);

        // "Checked" in any case ticks the box, and anything else clears it, so a recycled row
        // never keeps an earlier tick.
        if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
            controlViewHolder.checkBox.setChecked(true);
        } else {
            controlViewHolder.checkBox.setChecked(false);
        }

        // A non-empty status is written to chbxStatusView; an empty one shows the checkbox and
        // hides statusView.
        if (!controlInfo.getControlStatus().isEmpty()) {
            controlViewHolder.chbxStatusView.setText(controlInfo.getControlStatus());
        } else {
            controlViewHolder.checkBox.setVisibility(View.VISIBLE);
            controlViewHolder.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return controls.size();
    }

    public class ControlViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView chbxStatusView;
        public CheckBox checkBox;
        public TextView statusView;

        public ControlViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txtvwHeaderTitle);
            chbxStatusView = (TextView) itemView.findViewById(R.id.txtvwChbxStatus);
            checkBox = (CheckBox) itemView.findViewById(R.id.chbxSelection);
            statusView = (TextView) itemView.findViewById(R.id.txtvwStatus);

            // Set once per holder, so the position is read at click time through
            // getAdapterPosition and always refers to the row now bound.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    String currentValue = controls.get(position).getValue();
                    String changedValue = "";
                    // Example: "unchecked" sends "Checked", while "Checked", "checked" or any
                    // other value sends "Unchecked".
                    if (currentValue.equalsIgnoreCase("Unchecked")) {
                        changedValue = "Checked";
                    } else {
                        changedValue = "Unchecked";
                    }
                    listener.onControlClick(controls.get(position).getId(), changedValue, "Check");
                }
            });
        }
    }
}
