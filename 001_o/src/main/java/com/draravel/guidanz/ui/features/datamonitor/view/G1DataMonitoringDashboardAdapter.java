/*
 * Adapts a list of data-monitor groups to RecyclerView rows that each show a group name. A tap on
 * a row passes that group's id to the presenter's onListItemSelected. The list reference from the
 * constructor is stored as given and used for both binding and the item count. The last row gets
 * extra bottom space.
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
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G1DataMonitoringDashboardPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class G1DataMonitoringDashboardAdapter extends RecyclerView.Adapter<G1DataMonitoringDashboardAdapter.ViewHolder> {

    /**
     * Stored as passed in, so its size is both the item count and the position range for binding.
     */
    private List<DataMonitorGroup> dataMonitorGroupList;
    private G1DataMonitoringDashboardPresenter g1DataMonitoringDashboardPresenter;

    public G1DataMonitoringDashboardAdapter(G1DataMonitoringDashboardPresenter main, List<DataMonitorGroup> dataMonitorGroupList) {
        this.g1DataMonitoringDashboardPresenter = main;
        this.dataMonitorGroupList = dataMonitorGroupList;
    }
    @Override
    public G1DataMonitoringDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.listitem_g1_data_monitoring_dashboard, parent, false);
        // Applies InsiteUtil's text-view setup to every text view in the newly inflated row.
        InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener can capture this row's group.
        final DataMonitorGroup dataMonitorGroup = dataMonitorGroupList.get(position);
        holder.txtvwGroupName.setText(dataMonitorGroup.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    g1DataMonitoringDashboardPresenter.onListItemSelected(dataMonitorGroup.getId());
            }
        });

        // Only the last row gets a 450-pixel bottom margin; with 5 groups that is position 4.
        // Other rows are set back to 0, because a recycled holder that was once last may be bound
        // at another position. An empty list gives a count of 0, so this code is never reached.
        if(position == dataMonitorGroupList.size()-1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,450);
            holder.layoutG1ListItem.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,0);
            holder.layoutG1ListItem.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return dataMonitorGroupList.size();
    }

    /**
     * Holds the row's layout and name views, found once when the holder is created and reused on
     * every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtvwGroupName;
        LinearLayout layoutG1ListItem;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutG1ListItem = (LinearLayout) itemView.findViewById(R.id.layoutG1ListItem);
            txtvwGroupName = (TextView)itemView.findViewById(R.id.txtvwGroupName);
        }
    }

}
