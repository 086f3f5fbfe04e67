/*
 * Adapts a shared list of changed parameters into RecyclerView rows, one per entry, each showing
 * the name, current value, minimum and maximum. onCreateViewHolder inflates a row, runs
 * InsiteUtil.setAllTextView over it and wraps it in a ViewHolder that looks up the four text views
 * once. onBindViewHolder then copies the entry at the bound position into those views.
 * getItemCount reads the list size on every call, so the row count follows the list's current
 * length.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

/**
 * Shows one row per ChangedParameterDataOM. The list is kept by reference, so the caller must not set it
 * to null, and changes to it show only after a notify call.
 */
public class G2DataMonitorDisplayAdapter extends
        RecyclerView.Adapter<G2DataMonitorDisplayAdapter.ViewHolder> {
    private List<ChangedParameterDataOM> dataMonitorList;

    public G2DataMonitorDisplayAdapter(List<ChangedParameterDataOM> dataMonitorList) {
        this.dataMonitorList = dataMonitorList;
    }

    @Override
    public G2DataMonitorDisplayAdapter.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View dataMonitorView = inflater.inflate(
                R.layout.listitem_g2_data_monitor_display, viewGroup, false);
        Context applicationContext = context.getApplicationContext();
        // This runs once per inflated row, not on each bind, so its effect on the text views
        // carries over when RecyclerView reuses the holder. The cast requires the row layout's
        // root to be a ViewGroup, and the application context is passed rather than the parent's
        // context.
        InsiteUtil.setAllTextView(applicationContext,
                (ViewGroup) dataMonitorView);
        return new G2DataMonitorDisplayAdapter.ViewHolder(dataMonitorView);
    }

    @Override
    public void onBindViewHolder(final G2DataMonitorDisplayAdapter.ViewHolder viewHolder, final int position) {
        final ChangedParameterDataOM prm = dataMonitorList.get(position);
        viewHolder.txtvwParameter.setText(prm.getName());
        // The value is passed to setText as returned, while min and max go through String.valueOf
        // first.
        viewHolder.txtvwCurrentValue.setText(prm.getValue());
        viewHolder.txtvwMinimumValue.setText(String.valueOf(prm.getMin()));
        viewHolder.txtvwMaximumValue.setText(String.valueOf(prm.getMax()));
    }

    /***
     * @return int ITEM COUNT
     */
    @Override
    public int getItemCount() {
        return dataMonitorList.size();
    }

    /***
     *      CUSTOM VIEW HOLDER CLASS
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutG2ListItem;
        TextView txtvwParameter;
        TextView txtvwCurrentValue;
        TextView txtvwMinimumValue;
        TextView txtvwMaximumValue;


        public ViewHolder(View dataMonitorDisplayView) {
            super(dataMonitorDisplayView);
            layoutG2ListItem = (LinearLayout) dataMonitorDisplayView.findViewById(R.id.layoutG2ListItem);
            txtvwParameter = (TextView) dataMonitorDisplayView.findViewById(R.id.txtvwParameter);
            // The current-value view is found by the id txtvwG3CurrentValue, so the row layout
            // must define that id. If it does not, findViewById returns null and the setText call
            // in onBindViewHolder fails on this field.
            txtvwCurrentValue = (TextView) dataMonitorDisplayView.findViewById(R.id.txtvwG3CurrentValue);
            txtvwMinimumValue = (TextView) dataMonitorDisplayView.findViewById(R.id.txtvwMinimumValue);
            txtvwMaximumValue = (TextView) dataMonitorDisplayView.findViewById(R.id.txtvwMaximumValue);
        }
    }

}
