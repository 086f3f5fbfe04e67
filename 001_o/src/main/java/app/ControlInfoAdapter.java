/*
 * Feeds a list of ControlInfo label/value pairs into a RecyclerView. Each row is inflated from the
 * test-results layout and wrapped in a ControlInfoHolder, which looks up its two text views once.
 * The row is then filled from the item at the bound position.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.List;

/**
 * Adapter class used by Recyclerview which shows Key Information and its respective Information
 */

public class ControlInfoAdapter extends RecyclerView.Adapter
{
    private List<ControlInfo> items;

    public ControlInfoAdapter(List<ControlInfo> items)
    {
        // Keeps the caller's list itself, so later changes to that list change what the adapter
        // reports.
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_test_results, parent, false);
        return new ControlInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ControlInfo item = items.get(position);

        // A null entry skips binding and leaves the recycled views' earlier text in place.
        if (item != null)
        {
            // This cast holds because onCreateViewHolder creates only ControlInfoHolder instances.
            ControlInfoHolder holderItem = (ControlInfoHolder) holder;

            holderItem.labelView.setText(item.getLabel());
            holderItem.valueView.setText(item.getValue());
        }
    }

    public static class ControlInfoHolder extends RecyclerView.ViewHolder
    {
        TextView labelView;
        TextView valueView;

        public ControlInfoHolder(View itemView)
        {
            super(itemView);

            labelView = (TextView) itemView.findViewById(R.id.txtvwKey);
            valueView = (TextView) itemView.findViewById(R.id.txtvwValue);
        }
    }
}
