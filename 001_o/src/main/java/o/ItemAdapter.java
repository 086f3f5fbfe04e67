/*
 * Base RecyclerView adapter that routes view holder creation and binding to the overridable
 * createItemViewHolder and bindItemViewHolder; as written it reports zero items and rejects every
 * view type, so a subclass supplies the count, the creation and the binding.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAdapter extends RecyclerView.Adapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return 0;
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int i) {
        throw new IllegalArgumentException("Invalid viewType: " + i);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast requires every holder to be an ItemViewHolder; any other type throws
        // ClassCastException.
        bindItemViewHolder((ItemViewHolder) holder, i);
    }
}
