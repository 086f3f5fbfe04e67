/*
 * Shows each ControlInfo as a key and value pair, with the label as key and the value as text, all
 * in the row_item_test_results layout. There is only one view type, so every holder is a
 * KeyValueTypeViewHolder.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.List;

/**
 * Class for p4 test items Adapter
 */
public class P4TestResultItemsAdapter extends RecyclerView.Adapter {
    private List<ControlInfo> testResultItems;
    private Context mContext;

    public P4TestResultItemsAdapter(List<ControlInfo> testResultItems, Context mContext)
    {
        this.testResultItems=testResultItems;
        this.mContext=mContext;
    }

    @Override
    public int getItemCount() {
        return testResultItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos)
    {
        // The int parameter is the view type; it has no effect here because all rows share one
        // layout.
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_test_results, parent, false);
        viewHolder=new KeyValueTypeViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ControlInfo itemModel =testResultItems.get(position);
        // A null entry returns without clearing the fields, so a recycled holder keeps showing
        // whatever it last displayed.
        if(itemModel==null)
            return;
        KeyValueTypeViewHolder keyValueTypeViewHolder = (KeyValueTypeViewHolder)holder;
        keyValueTypeViewHolder.txtvwKey.setText(itemModel.getLabel());
        keyValueTypeViewHolder.txtvwValue.setText(itemModel.getValue());
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    public static class KeyValueTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwKey,txtvwValue;


        public KeyValueTypeViewHolder(View itemView) {
            super(itemView);
            txtvwKey = (TextView)itemView.findViewById(R.id.txtvwKey);
            txtvwValue = (TextView)itemView.findViewById(R.id.txtvwValue);

        }
    }

}
