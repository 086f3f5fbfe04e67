/*
 * Feeds a list of authorization level statuses to a RecyclerView, one AuthorizationLevelItemView
 * per row, with a single view type. setItems keeps the list it is given and redraws every row, and
 * each bind hands its row a status and sets the row's listener.
 */
package app;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

import java.util.List;

public class AuthorizationLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called, and getItemCount reads its size, so setItems must come before
     * the RecyclerView counts rows.
     */
    private List<AuthorizationLevelStatus> statusList;

    public AuthorizationLevelAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AuthorizationLevelStatus> statusList) {
        // The list is kept by reference, so the caller's list is the one rows are read from.
        this.statusList = statusList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // itemType is passed on but never used to choose a view.
        return createItemViewHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        AuthorizationLevelItemView authorizationLevelStatusItem = new AuthorizationLevelItemView(context);
        return new ItemViewHolder(authorizationLevelStatusItem);
    }

    public void bindItem(ItemViewHolder holder, final int position) {
        AuthorizationLevelItemView authorizationLevelStatusItem = (AuthorizationLevelItemView) holder.itemView;
        // Each bind sets the value first and then the listener on the reused row.
        authorizationLevelStatusItem.setValue(statusList.get(position));
        authorizationLevelStatusItem.setListener();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(AuthorizationLevelItemView itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        return statusList.size();
    }
}
