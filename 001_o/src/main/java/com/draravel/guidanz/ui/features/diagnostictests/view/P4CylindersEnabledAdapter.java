/*
 * Binds a list of ControlInfo items to rows that each show a label and either a checkbox or a
 * status text. When the span count is above 1, rows alternate between the even layout (view type
 * 0) and the odd layout (view type 1); with one column, every row uses the odd layout. A checkbox
 * click does not change the list. Instead it reports the control id, the flipped value and the
 * action "Check" to the OnItemCheckListener given at construction.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.List;

/**
 * Class to display p4 cylinders enabled adapter
 */
public class P4CylindersEnabledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as passed in, and the adapter reads it on every bind and every click.
     */
    private List<ControlInfo> cylinderEnabledList;
    private Context mContext;
    private OnItemCheckListener onItemCheckListener;

    public P4CylindersEnabledAdapter(List<ControlInfo> cylinderEnabledList, Context mContext,
    int spanCount,
    @NonNull OnItemCheckListener onItemCheckListener)
    {

        this.cylinderEnabledList=cylinderEnabledList;
        this.mContext=mContext;
        this.spanCount=spanCount;
        this.onItemCheckListener=onItemCheckListener;

    }
    /**
     * This default of 1 is always overwritten by the constructor argument, because Java runs field
     * initialisers before the constructor body, whatever their position in the class.
     */
    private int spanCount = 1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

        ControlInfo cylinderinfomodel = cylinderEnabledList.get(position);

        itemViewHolder.txtvwCylinderNumber.setText(cylinderinfomodel.getLabel());


        // Boolean.parseBoolean returns true only for "true" in any case, so any other string,
        // including null, disables the checkbox.
        boolean isEnabled = Boolean.parseBoolean(cylinderinfomodel.getIsEnabled());
        itemViewHolder.cbCylinder.setEnabled(isEnabled);

        // Only "Checked", in any case, ticks the box; any other value, such as "Unchecked" or an
        // empty string, leaves it clear.
        if(cylinderinfomodel.getValue().equalsIgnoreCase("Checked"))
        {
            itemViewHolder.cbCylinder.setChecked(true);
        }
        else {
            itemViewHolder.cbCylinder.setChecked(false);
        }




        // A non-empty control status replaces the checkbox with the status text. Both visibilities
        // are set in each branch because a recycled holder keeps whatever state the previous row
        // left.
        if (!cylinderinfomodel.getControlStatus().isEmpty()) {
            itemViewHolder.cbCylinder.setVisibility(View.GONE);
            itemViewHolder.txtControlStatus.setVisibility(View.VISIBLE);
            itemViewHolder.txtControlStatus.setText(cylinderinfomodel.getControlStatus());
        } else {
            itemViewHolder.cbCylinder.setVisibility(View.VISIBLE);
            itemViewHolder.txtControlStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return cylinderEnabledList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // View type 0 gets the even layout, and every other type gets the odd layout.
        if (viewType != 0) {
            View actionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_cylinders_enabled_odd, parent, false);
            holder = new ItemViewHolder(actionView, viewType);
            holder = new ItemViewHolder(actionView, viewType);
        }
        else
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_cylinders_enabled_even, parent, false);
            holder = new ItemViewHolder(itemView,viewType);
        }



        return holder;

    }

    @Override
    public int getItemViewType(int position) {
        // With spanCount 2, positions 0, 2 and 4 give type 0 and positions 1, 3 and 5 give type 1.
        // With spanCount 1 or less, every position gives type 1.
        if (spanCount > 1) {
            return (position % 2 == 0 ? 0 : 1);
        }
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvwCylinderNumber,txtControlStatus;
        public CheckBox cbCylinder;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            // The two layouts use different view ids, so the view type decides which set of ids is
            // looked up.
            if (viewType == 0) {
                txtvwCylinderNumber=(TextView)view.findViewById(R.id.txtvwEvenCylinderNumber);
                cbCylinder=(CheckBox)view.findViewById(R.id.cbEvenCylinder);
                txtControlStatus=(TextView)view.findViewById(R.id.txtvwEvenCylinderUnused);
            } else if (viewType == 1) {
                txtvwCylinderNumber=(TextView)view.findViewById(R.id.txtvwOddCylinderNumber);
                cbCylinder=(CheckBox)view.findViewById(R.id.cbOddCylinder);
                txtControlStatus=(TextView)view.findViewById(R.id.txtvwOddCylinderUnused);
            }
            cbCylinder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, because the holder is
                    // reused for different rows.
                    int position=getAdapterPosition();
                    String setvalue;
                    ControlInfo cylindermodel=cylinderEnabledList.get(position);
                    // The value sent is the opposite of the stored one: "Unchecked" becomes
                    // "Checked", and anything else, including "Checked", becomes "Unchecked". The
                    // adapter does not write the new value back into the list itself.
                    if(cylindermodel.getValue().equalsIgnoreCase("Unchecked")) {
                        setvalue= "Checked";
                    } else {
                        setvalue = "Unchecked";
                    }
                    onItemCheckListener.onItemChange(cylinderEnabledList.get(position).getId(),setvalue, "Check");
                }
            });
        }
    }
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemCheckListener {
        void onItemChange(String controlId, String value, String action);
    }
}
