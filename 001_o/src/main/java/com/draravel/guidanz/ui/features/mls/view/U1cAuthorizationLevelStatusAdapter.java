/*
 * Feeds a list of AuthorizationLevelStatus objects to a RecyclerView, with one U1cListItemLayout
 * per row, built in code. updateList swaps the whole list and redraws every row. getItemCount
 * needs a non-null list, so a list must be supplied before the adapter is attached.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

import java.util.List;

public class U1cAuthorizationLevelStatusAdapter extends RecyclerView.Adapter<U1cAuthorizationLevelStatusAdapter.ViewHolder> {
    private List<AuthorizationLevelStatus> statusList;
    private Context context;

    public U1cAuthorizationLevelStatusAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference as given, then notifyDataSetChanged rebinds every visible
     * row.
     */
    public void updateList(List<AuthorizationLevelStatus> statusList) {
        this.statusList = statusList;
        notifyDataSetChanged();
    }

    @Override
    public U1cAuthorizationLevelStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be U1cAuthorizationLevelStatusActivity, because each row casts it to
        // that type when tapped.
        return new U1cAuthorizationLevelStatusAdapter.ViewHolder(new U1cListItemLayout(context));
    }

    @Override
    public void onBindViewHolder(U1cAuthorizationLevelStatusAdapter.ViewHolder holder, int position) {
        U1cListItemLayout view = (U1cListItemLayout) holder.itemView;
        view.setValue(statusList.get(position));
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(U1cListItemLayout item) {
            super(item);
        }
    }
}
