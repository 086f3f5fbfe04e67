/*
 * Binds ControlInfo items to row_p4_saej1939 rows, each with a header title, a selection checkbox
 * and status text. The checkbox's enabled state and tick come from the item's isEnabled and value
 * strings. A click reports the control id, the flipped value and "Check" to the
 * OnItemCheckListener without changing the list. Unlike the cylinders adapter, every row uses one
 * layout and the view type has no effect.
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
 * Class to display p4 SAEJ1939 adapter
 */
public class P4SAEJ1939Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ControlInfo> ecmstatusList;
    private Context mContext;
    private OnItemCheckListener onItemCheckListener;

    public P4SAEJ1939Adapter(List<ControlInfo> ecmstatusList, Context mContext,
                             @NonNull OnItemCheckListener onItemCheckListener)
    {

        this.ecmstatusList=ecmstatusList;
        this.mContext=mContext;
        this.onItemCheckListener=onItemCheckListener;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

        ControlInfo ecmstatusinfomodel = ecmstatusList.get(position);

        itemViewHolder.txtvwHeaderTitle.setText(ecmstatusinfomodel.getLabel());


        // parseBoolean accepts only "true", ignoring case; any other string, or null, disables the
        // checkbox.
        boolean isEnabled = Boolean.parseBoolean(ecmstatusinfomodel.getIsEnabled());
        itemViewHolder.chbxSelection.setEnabled(isEnabled);

        // Only "Checked", ignoring case, ticks the box; every other value clears it, so a recycled
        // holder never keeps an old tick.
        if(ecmstatusinfomodel.getValue().equalsIgnoreCase("Checked"))
        {
            itemViewHolder.chbxSelection.setChecked(true);
        }
        else {
            itemViewHolder.chbxSelection.setChecked(false);
        }

        // A non-empty status text is written into txtvwChbxStatus; an empty status makes the
        // checkbox visible and hides txtvwStatus.
        if (!ecmstatusinfomodel.getControlStatus().isEmpty()) {

            itemViewHolder.txtvwChbxStatus.setText(ecmstatusinfomodel.getControlStatus());
        } else {
            itemViewHolder.chbxSelection.setVisibility(View.VISIBLE);
            itemViewHolder.txtvwStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return ecmstatusList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Every view type gets the same layout, so viewType is only passed through to the holder,
        // which does not read it.
        View actionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_p4_saej1939, parent, false);
        holder = new ItemViewHolder(actionView, viewType);
        holder = new ItemViewHolder(actionView, viewType);


        return holder;

    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvwHeaderTitle,txtvwChbxStatus,txtvwStatus;
        public CheckBox chbxSelection;

        public ItemViewHolder(View view, int viewType) {
            super(view);

                txtvwHeaderTitle=(TextView)view.findViewById(R.id.txtvwHeaderTitle);
                txtvwChbxStatus=(TextView)view.findViewById(R.id.txtvwChbxStatus);
                chbxSelection=(CheckBox) view.findViewById(R.id.chbxSelection);
                txtvwStatus=(TextView)view.findViewById(R.id.txtvwStatus);


            chbxSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the holder may have been rebound
                    // to another row since it was created.
                    int position=getAdapterPosition();
                    String setvalue;
                    ControlInfo escttemobj=ecmstatusList.get(position);
                    // If the stored value is "Unchecked", "Checked" is sent; if it is "Checked" or
                    // any other value, "Unchecked" is sent.
                    if(escttemobj.getValue().equalsIgnoreCase("Unchecked")) {
                        setvalue= "Checked";
                    } else {
                        setvalue = "Unchecked";
                    }
                    onItemCheckListener.onItemChange(ecmstatusList.get(position).getId(),setvalue, "Check");
                }
            });
        }
    }
    /**
     * This interface has the same signature as the cylinders adapter's interface but is a separate
     * type, so a listener serving both adapters must implement each one.
     */
    interface OnItemCheckListener {
        void onItemChange(String controlId, String value, String action);
    }
}
