/*
 * Shows audit-trail change entries in a RecyclerView, one row per AuditTrailDetailsItem with its
 * id and description. The adapter keeps the list and context given to its constructor.
 * onCreateViewHolder inflates a row, runs it through InsiteUtil.setAllTextView and lets the holder
 * look up its two TextViews once. onBindViewHolder then copies the item at each position into
 * those views.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetailsItem;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class T2AuditTrailDetailsAdapter extends  RecyclerView.Adapter<T2AuditTrailDetailsAdapter.AuditTrialDetailsViewHolder>  {

    /**
     * Holds the row's two TextViews, found once when the holder is built, so binding a position
     * does not search the row again.
     */
    public class AuditTrialDetailsViewHolder extends RecyclerView.ViewHolder {

        public TextView textvwT2ChangeID;
        public TextView textvwT2ChangeDescription;


        public AuditTrialDetailsViewHolder(View itemView) {
            super(itemView);
            this.textvwT2ChangeID = (TextView)itemView.findViewById(R.id.textvwT2ChangeID);
            this.textvwT2ChangeDescription = (TextView)itemView.findViewById(R.id.textvwT2ChangeDescription );

        }

    }

    private Context context;
    private List<AuditTrailDetailsItem> auditTrailDetailsItems;

    /**
     * The list is stored as given, and getItemCount reads its current size, so the adapter always
     * reflects that same list object.
     */
    public T2AuditTrailDetailsAdapter(List<AuditTrailDetailsItem> auditTrailDetailsItems, Context context) {
        this.context = context;
        this.auditTrailDetailsItems = auditTrailDetailsItems;
    }

    @Override
    public AuditTrialDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast below needs
        // the layout's root to be a ViewGroup.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_t2_list_change_perform_item,parent,false);
        ViewGroup parentView = (ViewGroup) itemView;
        // The whole new row is passed to InsiteUtil.setAllTextView with the application context of
        // the stored context, before the holder captures its views.
        InsiteUtil.setAllTextView(this.context.getApplicationContext(), parentView);
        return new AuditTrialDetailsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AuditTrialDetailsViewHolder holder, int position) {

        // position indexes straight into the list, so it must lie between 0 and size minus 1.
        holder.textvwT2ChangeID.setText(auditTrailDetailsItems.get(position).getId());
        holder.textvwT2ChangeDescription.setText(auditTrailDetailsItems.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        return   auditTrailDetailsItems.size();
    }



}
