/*
 * Shows a list of ReproStep items in a RecyclerView. View holders are inflated from the
 * ibg_bug_repro_steps_item layout with the view listener, and each is bound to its item along with
 * the item listener. A new list is applied by diffing it against the current one and sending only
 * the changes to the adapter.
 */
package app;

import o.ReproStepViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ReproStepsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    private ArrayList items = new ArrayList<>();

    private ReproStepViewListener listener;

    private ReproStepItemListener itemListener;

    public ReproStep getItem(int i) {
        // Items are held in a raw list, so an element that is not a ReproStep fails here with a
        // ClassCastException.
        return (ReproStep) items.get(i);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createItemViewHolder is what makes every holder.
        bindViewHolder((ReproStepViewHolder) holder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return createItemViewHolder(group, i);
    }

    public ReproStepViewHolder createItemViewHolder(ViewGroup group, int i) {
        return new ReproStepViewHolder(LayoutInflater.from(group.getContext())
                .inflate(com.instabug.bug.R.layout.ibg_bug_repro_steps_item, group, false), listener);
    }

    void setItems(ArrayList list) {
        // The diff has to be computed before clear(), while items still holds the old list;
        // computing it afterwards would compare the new list with itself.
        DiffCalculator.DiffResult diffResult =
                DiffCalculator.calculateDiff(new ReproStepsDiffCallback(items, list), true);
        items.clear();
        items.addAll(list);
        // Updates are sent only after items holds the new list, so rebinding reads the new
        // contents.
        diffResult.dispatchUpdatesTo(this);
    }

    public void bindViewHolder(ReproStepViewHolder holder, int i) {
        holder.bind(getItem(i), itemListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ReproStepsAdapter(ReproStepViewListener viewListener, ReproStepItemListener stepListener) {
        listener = viewListener;
        itemListener = stepListener;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes whenever it moves.
        return i;
    }
}
