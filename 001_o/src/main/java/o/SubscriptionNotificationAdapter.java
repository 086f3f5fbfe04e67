/*
 * Shows a vertical list of subscription sections, each row with an optional description and a
 * nested list whose entries go to a SubscriptionSectionInfoAdapter. The outer adapter holds its
 * own copy of the sections, and each bind passes a row's entries and its position to that row's
 * nested adapter. Only one view type exists, and rows are marked not recyclable after binding. A
 * static RecyclerView slot with a setter and getter is shared by every instance.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows that this instance counts and binds.
     */
    private List<SubscriptionSection> sections;
    private final Context context;
    // Left null: each view holder keeps its nested list in a local variable.
    private static RecyclerView sectionRecyclerView = null;
    private static final int VIEW_TYPE_SUBSCRIPTION = 0;
    private static final String TAG = "com.draravel.guidanz.ui.features.settings.view.Q6SubscriptionNotificationAdapter";

    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionView;
        private LinearLayout descriptionLayout;
        private SubscriptionSectionInfoAdapter sectionAdapter;
        public final TextView titleView;

        /**
         * Each holder builds its nested adapter once, with a vertical, non-reversed
         * LinearLayoutManager (orientation 1), so binding only swaps the data.
         */
        public SubscriptionViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txtvwSubscriptionName);
            Context context = this.itemView.getContext();
            RecyclerView sectionRecyclerView = (RecyclerView) this.itemView.findViewById(R.id.rvSubscriptionSectionInfo);
            this.descriptionLayout = (LinearLayout) this.itemView.findViewById(R.id.layoutSubscriptionDescription);
            this.descriptionView = (TextView) this.itemView.findViewById(R.id.txtvwSubscriptionDescription);
            sectionRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            this.sectionAdapter = new SubscriptionSectionInfoAdapter();
            sectionRecyclerView.setAdapter(this.sectionAdapter);
        }

        static SubscriptionSectionInfoAdapter getSectionAdapter(SubscriptionViewHolder holder) {
            return holder.sectionAdapter;
        }

        static LinearLayout getDescriptionLayout(SubscriptionViewHolder holder) {
            return holder.descriptionLayout;
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list don't alter the rows; null
     * gives an adapter with zero rows.
     */
    public SubscriptionNotificationAdapter(Context context, List<SubscriptionSection> list) {
        this.context = context;
        if (list != null) {
            sections = new ArrayList(list);
        } else {
            sections = new ArrayList();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int index) {
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns 0, so any other type is rejected here.
        if (viewType != 0) {
            throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_q6_subscription_data, parent, false);
        // Styling runs once per inflated row, before the holder looks up its views, and not again
        // on bind.
        LayoutStyler.applyStyle(this.context, (ViewGroup) inflate);
        return new SubscriptionViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof SubscriptionViewHolder) {
                SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolder;
                // A null or empty description hides the description layout (8 is View.GONE); a
                // non-empty one sets the text but does not make the layout visible again.
                if (sections.get(position).getDescription() == null || sections.get(position).getDescription().equals("")) {
                    SubscriptionViewHolder.getDescriptionLayout(subscriptionViewHolder).setVisibility(8);
                } else {
                    subscriptionViewHolder.descriptionView.setText(sections.get(position).getDescription());
                }
                SubscriptionViewHolder.getSectionAdapter(subscriptionViewHolder).setData(this.context, sections.get(position).getSubscriptionSectionInfos());
                SubscriptionViewHolder.getSectionAdapter(subscriptionViewHolder).setParentPosition(position);
                // Because the holder is not reused for another position, a layout hidden for one
                // row does not carry over to a different row.
                viewHolder.setIsRecyclable(false);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Static, so one value is shared by all adapters and outlives any single one.
     */
    static void setSectionRecyclerView(RecyclerView recyclerView) {
        sectionRecyclerView = recyclerView;
    }

    static RecyclerView getSectionRecyclerView() {
        return sectionRecyclerView;
    }
}
