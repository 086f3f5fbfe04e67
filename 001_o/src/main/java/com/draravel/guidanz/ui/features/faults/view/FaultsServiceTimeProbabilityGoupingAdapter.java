/*
 * Shows a fault's service-time buckets as columns, each with a probability text above an hours
 * label. The columns are built in code, not inflated. The adapter keeps the list it is given and
 * reads it on every count and bind, so a changed list shows only after the usual RecyclerView
 * notify calls.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lays the service-time buckets of a fault side by side: each column shows the probability in
 * percent above the hours it stands for.
 */
public class FaultsServiceTimeProbabilityGoupingAdapter extends RecyclerView.Adapter<FaultsServiceTimeProbabilityGoupingAdapter.BucketHolder> {

    /**
     * The caller's own list, not a copy; its current size is the item count.
     */
    private final List<ServiceTimeProbability> buckets;

    public FaultsServiceTimeProbabilityGoupingAdapter(List<ServiceTimeProbability> buckets) {
        this.buckets = buckets;
    }

    @Override
    public BucketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives the column and both TextViews, so binding needs no view lookups. The
        // padding is 16 pixels on the left and right.
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(16, 0, 16, 0);
        TextView probability = new TextView(parent.getContext());
        TextView label = new TextView(parent.getContext());
        column.addView(probability);
        column.addView(label);
        return new BucketHolder(column, probability, label);
    }

    @Override
    public void onBindViewHolder(BucketHolder holder, int position) {
        // An int probability of 40 becomes the text "40%".
        holder.probability.setText(buckets.get(position).getProbability() + "%");
        holder.label.setText(buckets.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return buckets.size();
    }

    static class BucketHolder extends RecyclerView.ViewHolder {
        final TextView probability;
        final TextView label;

        BucketHolder(LinearLayout column, TextView probability, TextView label) {
            super(column);
            this.probability = probability;
            this.label = label;
        }
    }
}
