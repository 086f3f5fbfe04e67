/*
 * Feeds a RecyclerView with consent rows. Each row view is inflated from a layout, and each bound
 * holder gets the list item at its position together with the shared listener and touch handler.
 * The adapter keeps the caller's list reference rather than a copy, so the row count and contents
 * follow that list.
 */
package internal;

import o.ConsentViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class ConsentListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    private final ConsentListener delegate;
    private final ConsentTouchHandler touchHandler;
    private final List items;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewholder, int i) {
        bindHolder((ConsentViewHolder) viewholder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return createHolder(viewgroup, i);
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView; viewType is
     * ignored, so every row uses the same layout.
     */
    public ConsentViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent, "");
        return new ConsentViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(com.instabug.bug.R.layout.ibg_bug_consent_list_item, parent, false)
        );
    }

    public void bindHolder(ConsentViewHolder holder, int position) {
        Intrinsics.checkNotNull(holder, "");
        // Every element must be a ConsentItem or the cast throws; position is used directly as the
        // list index.
        holder.bind((ConsentItem) items.get(position), delegate, touchHandler);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ConsentListAdapter(List list, ConsentListener listener, ConsentTouchHandler touchhandler) {
        Intrinsics.checkNotNull(list, "");
        // Only the list and listener are null-checked; the touch handler is stored even when it is
        // null.
        Intrinsics.checkNotNull(listener, "");
        items = list;
        delegate = listener;
        touchHandler = touchhandler;
    }
}
