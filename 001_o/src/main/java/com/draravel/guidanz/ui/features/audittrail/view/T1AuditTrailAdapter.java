/*
 * Binds audit-trail items to rows in the list screen's RecyclerView. onCreateViewHolder inflates a
 * row and caches its four text views in AuditTrialViewHolder. onBindViewHolder fills those views
 * from the item at the given position, and the item count is the size of the list.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailItem;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class T1AuditTrailAdapter extends RecyclerView.Adapter<T1AuditTrailAdapter.AuditTrialViewHolder> {

    /**
     * The list handed over by the activity, read directly on every bind and every count.
     */
    private List<AuditTrailItem> auditTrailItems;

    public T1AuditTrailAdapter(List<AuditTrailItem> auditTrailItems) {
        this.auditTrailItems = auditTrailItems;
    }


    @Override
    public AuditTrialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_t1_list_item, parent, false);

        // The whole inflated row is handed to InsiteUtil.setAllTextView before its text views are
        // cached.
        InsiteUtil.setAllTextView(parent.getContext(),(ViewGroup)v);

        AuditTrialViewHolder mc = new AuditTrialViewHolder(v);

        return mc;
    }

    @Override
    public void onBindViewHolder(AuditTrialViewHolder holder, int position) {


        holder.txtvwRecordDate.setText(auditTrailItems.get(position).getECMRunTime());
        // Concatenating with an empty string turns the index into text, so 12 becomes "12".
        holder.recordId.setText(""+auditTrailItems.get(position).getIndex());


        String userId = StringProvider.getString(R.string.str_t1_user_id);

        // The row text is the localized label, one space, then the tool instance.
        SpannableStringBuilder spn = new SpannableStringBuilder(userId +" "+ auditTrailItems.get(position).getToolInstance());
        // The color span covers only the label: with a 7-character label and instance ABC, the
        // text is 11 characters long and characters 0 to 6 are colored.
        spn.setSpan(new ForegroundColorSpan(Color.rgb(167,184,200)), 0, userId.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.userId.setText(spn);
        holder.toolName.setText(auditTrailItems.get(position).getToolName());



    }

    @Override
    public int getItemCount() {
        return auditTrailItems.size();
    }

    public class AuditTrialViewHolder extends RecyclerView.ViewHolder {

        public TextView recordId;
        public TextView  toolName;
        public TextView userId;
        public TextView txtvwRecordDate;
        public AuditTrialViewHolder(View itemView) {

            super(itemView);
            recordId = (TextView) itemView.findViewById(R.id.textvwRecordId);
            toolName = (TextView) itemView.findViewById(R.id.textvwToolName);
            userId = (TextView) itemView.findViewById(R.id.textvwUserId);
            txtvwRecordDate = (TextView) itemView.findViewById(R.id.txtvwRecordDate);

        }

    }
}
