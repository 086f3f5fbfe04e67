/*
 * Binds a list of ControlInfo entries to RecyclerView rows, each showing a label and either a
 * checkbox or a status text. With more than one column, even positions use one row layout and odd
 * positions another. With a single column every row uses the odd layout. A checkbox click does not
 * edit the list. It computes the toggled value and passes it to the OnChangeListener, which must
 * update the data.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.List;

public class CylinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list is held by reference and read again on every bind and every click, so changes made
     * to it later show up in those reads.
     */
    private List<ControlInfo> controls;

    private OnChangeListener listener;
    private int columnCount;

    public CylinderAdapter(List<ControlInfo> controls, Context context, int columnCount, OnChangeListener onChangeListener) {
        this.controls = controls;
        this.columnCount = columnCount;
        this.listener = onChangeListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CylinderViewHolder cylinderViewHolder = (CylinderViewHolder) holder;
        ControlInfo controlInfo = controls.get(position);
        cylinderViewHolder.numberText.setText(controlInfo.getLabel());
        // parseBoolean is true only for "true" in any letter case; any other text, including null,
        // disables the checkbox.
        boolean enable = Boolean.parseBoolean(controlInfo.getIsEnabled());
        cylinderViewHolder.checkBox.setEnabled(enable);

        // Both checked states are set explicitly because recycled holders keep the state of the
        // row they showed before; getValue must not be null.
        if (controlInfo.getValue().equalsIgnoreCase("Checked"))
            cylinderViewHolder.checkBox.setChecked(true);
        else
            cylinderViewHolder.checkBox.setChecked(false);

        // A non-empty status hides the checkbox and shows the status text instead; both branches
        // set both visibilities for the same recycling reason.
        if (!controlInfo.getControlStatus().isEmpty()) {
            cylinderViewHolder.checkBox.setVisibility(View.GONE);
            cylinderViewHolder.statusText.setVisibility(View.VISIBLE);
            cylinderViewHolder.statusText.setText(controlInfo.getControlStatus());
        }
        else {
            cylinderViewHolder.checkBox.setVisibility(View.VISIBLE);
            cylinderViewHolder.statusText.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return controls.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with columnCount 2, positions 0, 2 and 4 give type 0 and positions 1 and 3 give
        // type 1; with columnCount 1 every position gives type 1.
        if (columnCount > 1 && position % 2 == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_p4_cylinders_enabled_even, parent, false);
            return new CylinderViewHolder(view, viewType);
        }


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_p4_cylinders_enabled_odd, parent, false);

        CylinderViewHolder viewHolder = new CylinderViewHolder(view, viewType);

        return new CylinderViewHolder(view, viewType);
    }

    public class CylinderViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public CheckBox checkBox;
        public TextView statusText;

        /**
         * getItemViewType only yields 0 or 1, so exactly one branch assigns the three views that
         * the click listener and onBindViewHolder rely on.
         */
        public CylinderViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                numberText = itemView.findViewById(R.id.txtvwEvenCylinderNumber);
                checkBox = itemView.findViewById(R.id.cbEvenCylinder);
                statusText = itemView.findViewById(R.id.txtvwEvenCylinderUnused);
            } else if (viewType == 1) {
                numberText = itemView.findViewById(R.id.txtvwOddCylinderNumber);
                checkBox = itemView.findViewById(R.id.cbOddCylinder);
                statusText = itemView.findViewById(R.id.txtvwOddCylinderUnused);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than stored at bind time, so it
                    // stays correct after items move.
                    int pos = getAdapterPosition();
                    String newValue = "";
                    // Toggle rule: "Unchecked" in any case becomes "Checked"; every other value,
                    // including "Checked", becomes "Unchecked".
                    if (controls.get(pos).getValue().equalsIgnoreCase("Unchecked"))
                        newValue = "Checked";
                    else
                        newValue = "Unchecked";
                    // The stored value is left unchanged here; the listener gets the id, the
                    // toggled value and the fixed control type "Check".
                    listener.onChanged(controls.get(pos).getId(),newValue,"Check");
                }
            });
        }
    }

    /**
     * Callback for checkbox changes; this adapter always passes "Check" as the control type.
     */
    interface OnChangeListener {
        void onChanged(String id, String newValue, String controlType);
    }
}
