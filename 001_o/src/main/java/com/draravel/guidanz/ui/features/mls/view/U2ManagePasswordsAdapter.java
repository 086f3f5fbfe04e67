/*
 * Feeds authorization levels to the RecyclerView as U2ListItemLayout rows. Each bind sets the
 * row's values and then its listener, in that order because setListener reads what setValue
 * stored.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

import java.util.List;

public class U2ManagePasswordsAdapter extends RecyclerView.Adapter<U2ManagePasswordsAdapter.ViewHolder>
{
    private List<AuthorizationLevelStatus> statusList;
    private Context context;

    public U2ManagePasswordsAdapter(Context context)
    {
        this.context = context;
    }

    public void updateList(List<AuthorizationLevelStatus> statusList)
    {
        // Holds the caller's list itself rather than a copy, and rebinds all rows.
        this.statusList = statusList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        // Rows take the adapter's context, which must be the manage-passwords activity for the
        // row's click cast to succeed.
        U2ListItemLayout u2ListItemLayout = new U2ListItemLayout(context);
        return new ViewHolder(u2ListItemLayout);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i)
    {
        U2ListItemLayout layout = (U2ListItemLayout)viewHolder.itemView;
        AuthorizationLevelStatus status = statusList.get(i);
        layout.setValue(status);
        layout.setListener();
    }

    @Override
    public int getItemCount() {
        // statusList must be non-null before the RecyclerView asks for the count; the activity
        // supplies an empty list first.
        return statusList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ViewHolder(U2ListItemLayout view)
        {
            super(view);
        }
    }
}
