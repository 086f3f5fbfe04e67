/*
 * Shows DataMonitorGroup entries as RecyclerView rows that display the group name. newViewHolder
 * inflates and styles each row, and bind fills it in. Tapping a row passes the group id to the
 * Appointments handler's onGroupSelected. The group list is held by reference, so its current size
 * is what getItemCount reports.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroup;

import java.util.List;

public class DataMonitorAdapter extends RecyclerView.Adapter {
    private Appointments handler;
    private List<DataMonitorGroup> groups;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView groupName;

        public ViewHolder(View view) {
            super(view);
            this.layout = (LinearLayout) view.findViewById(R.id.layoutG1ListItem);
            this.groupName = (TextView) view.findViewById(R.id.txtvwGroupName);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bind((ViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    public DataMonitorAdapter(Appointments appointments, List<DataMonitorGroup> list) {
        this.handler = appointments;
        this.groups = list;
    }

    public ViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.listitem_g1_data_monitoring_dashboard, viewGroup, false);
        ViewStyler.applyStyle(context.getApplicationContext(), (ViewGroup) inflate);
        return new ViewHolder(inflate);
    }

    public void bind(ViewHolder viewHolder, int i) {
        final DataMonitorGroup dataMonitorGroup = this.groups.get(i);
        viewHolder.groupName.setText(dataMonitorGroup.getName());
        // The listener is replaced on every bind because holders are reused for other positions,
        // and it captures the group for this position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataMonitorAdapter.this.handler.onGroupSelected(dataMonitorGroup.getId());
            }
        });
        // Extra bottom margin on the last item
        if (i == this.groups.size() - 1) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the 450 margin is in
            // pixels. With five groups, only position 4 takes this branch.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 450);
            viewHolder.layout.setLayoutParams(layoutParams);
        } else {
            // A recycled holder may have shown the last row, so the margin is reset to zero here;
            // otherwise a reused row would keep the 450 pixel gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 0, 0, 0);
            viewHolder.layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }
}
