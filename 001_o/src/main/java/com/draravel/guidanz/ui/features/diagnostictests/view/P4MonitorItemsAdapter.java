/*
 * Fills one monitor row per ControlInfo with its label, value and unit, using the
 * row_item_monitors layout for every item. An empty value is shown as the no-data string in the
 * help text style, while a real value is shown in the large text style. The stored context is not
 * read by any method shown.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

/**
 * Class for  P4MonitorItems Adapter
 */
public class P4MonitorItemsAdapter extends RecyclerView.Adapter<P4MonitorItemsAdapter.MyViewHolder>
{
    private List<ControlInfo> monitorItemList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtvwMonitorValue, txtvwMonitorName, txtvwMonitorUnit;

        public MyViewHolder(View view) {
            super(view);
            txtvwMonitorValue = (TextView)view.findViewById(R.id.txtvwMonitorValue);
            txtvwMonitorName = (TextView)view.findViewById(R.id.txtvwMonitorName);
            txtvwMonitorUnit = (TextView)view.findViewById(R.id.txtvwMonitorUnit);
        }
    }

    public P4MonitorItemsAdapter(List<ControlInfo> monitorItemList,Context mContext)
    {
        this.monitorItemList=monitorItemList;
        this.mContext=mContext;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        ControlInfo controlInfo=monitorItemList.get(position);
        holder.txtvwMonitorName.setText(controlInfo.getLabel());
        // The text appearance is set in both branches because a recycled holder may still carry
        // the other style from a previous row.
        if (controlInfo.getValue().isEmpty()) {
            holder.txtvwMonitorValue.setText(StringProvider.getString(R.string.str_p4_no_data));
            TextViewCompat.setTextAppearance(holder.txtvwMonitorValue, R.style.AdapterHelpTextStyle);
        } else {
            holder.txtvwMonitorValue.setText(controlInfo.getValue());
            TextViewCompat.setTextAppearance(holder.txtvwMonitorValue, R.style.LargeTextStyle);
        }
        // The unit is set even when the value is empty, so a no-data row still shows its unit.
        holder.txtvwMonitorUnit.setText(controlInfo.getUnit());

    }

    @Override
    public int getItemCount() {
        return monitorItemList.size();
    }

    @Override
    public P4MonitorItemsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot set to false so that the RecyclerView adds the row view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_monitors, parent, false);
        return new P4MonitorItemsAdapter.MyViewHolder(itemView);
    }
}
