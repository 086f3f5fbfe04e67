/*
 * Supplies a RecyclerView with audit trail rows. Each row is inflated from a shared list-item
 * layout, passed to ViewStyler.applyTheme, and its four text views are filled from the
 * AuditTrailItem at its position. The adapter keeps the caller's list reference rather than a
 * copy, so the count and bindings reflect that list.
 */
package o;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailItem;

import java.util.List;

public class AuditTrailAdapter extends RecyclerView.Adapter<AuditTrailAdapter.ItemViewHolder> {

    private List<AuditTrailItem> items;

    /**
     * Caches the four view lookups once per inflated row, so binding only sets text.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView recordIdView;
        public TextView userIdView;
        public TextView recordDateView;
        public TextView toolNameView;

        public ItemViewHolder(View view) {
            super(view);
            this.recordIdView = (TextView)view.findViewById(R.id.textvwRecordId);
            this.toolNameView = (TextView)view.findViewById(R.id.textvwToolName);
            this.userIdView = (TextView)view.findViewById(R.id.textvwUserId);
            this.recordDateView = (TextView)view.findViewById(R.id.txtvwRecordDate);
        }
    }

    public AuditTrailAdapter(List<AuditTrailItem> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Layout for record item
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_t1_list_item, parent, false);

        ViewStyler.applyTheme(parent.getContext(), (ViewGroup) itemView);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemHolder, int pos) {
        itemHolder.recordDateView.setText(items.get(pos).getECMRunTime());
        // Concatenating with an empty string turns the int index into text; passing the int to
        // setText would be read as a resource id.
        itemHolder.recordIdView.setText("" + items.get(pos).getIndex());
        String userIdBase = ResourceStrings.getString(R.string.str_t1_user_id);
        SpannableStringBuilder sb = new SpannableStringBuilder(userIdBase + " " + items.get(pos).getToolInstance());
        final ForegroundColorSpan grey = new ForegroundColorSpan(Color.rgb(167, 184, 200));
        // Greys only the label prefix: a 7-character label gets the span 0 to 7, leaving the space
        // and the tool instance value in the default colour.
        sb.setSpan(grey, 0, userIdBase.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        itemHolder.userIdView.setText(sb);
        itemHolder.toolNameView.setText(items.get(pos).getToolName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
