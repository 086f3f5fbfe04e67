/*
 * Fills a RecyclerView with one AuthorizationLevelItemView for each AuthorizationLevelStatus, and
 * each row is built with the context given at construction. The framework's create and bind
 * callbacks delegate to createItemHolder and bindItem. setLevels swaps in the whole list and
 * redraws every row.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

import java.util.List;

public class AuthorizationLevelAdapter extends RecyclerView.Adapter<AuthorizationLevelAdapter.ItemViewHolder> {

    private Context context;
    private List<AuthorizationLevelStatus> levels;

    public AuthorizationLevelAdapter(Context context) {
        this.context = context;
    }

    public void setLevels(List<AuthorizationLevelStatus> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    /**
     * The parent is ignored and the item view is created on its own, with no layout parameters
     * taken from the list.
     */
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new AuthorizationLevelItemView(context));
    }

    public void bindItem(ItemViewHolder holder, int position) {
        ((AuthorizationLevelItemView) holder.itemView).setValue(levels.get(position));
    }

    @Override
    public int getItemCount() {
        // setLevels must run before the list is laid out, because levels starts out null.
        return levels.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(AuthorizationLevelItemView itemView) {
            super(itemView);
        }
    }
}
