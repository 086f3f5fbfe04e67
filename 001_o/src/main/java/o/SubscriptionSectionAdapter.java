/*
 * Shows subscription sections in a RecyclerView, with one footer row after them. getItemCount adds
 * one row, and getItemViewType sends the position equal to sections.size() to the footer type.
 * onCreateViewHolder and onBindViewHolder then choose the layout and the binding by that type.
 * Each section row holds its own vertical RecyclerView, driven by a SubscriptionSectionInfoAdapter
 * that the holder creates. On bind, that nested adapter receives the section's infos and the
 * section index. The footer shows an HTML disclaimer and passes taps to the click listener.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "com.draravel.guidanz.ui.features.settings.view.R5SubcriptionSectionAdapter";

    private SubscriptionItemClickListener listener;
    private List<SubscriptionSection> sections;
    private final Context context;
    private static RecyclerView sectionInfoRecyclerView;

    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    public SubscriptionSectionAdapter(SubscriptionItemClickListener listener, Context context, List<SubscriptionSection> sections) {
        this.context = context;
        this.listener = listener;
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list becomes empty, which leaves only the footer (item count 1).
        if (sections != null) {
            this.sections = new ArrayList<>(sections);
        } else {
            this.sections = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_r5_subscription_section, parent, false);
            ViewStyler.applyStyle(context, (ViewGroup) view);
            return new SectionViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_r5_footer, parent,
                            false);
            ViewStyler.applyStyle(context, (ViewGroup) view);
            return new FooterViewHolder(view);
        } else {
            // getItemViewType only returns the two known types, so this branch catches an
            // unexpected type value.
            throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof FooterViewHolder) {
                FooterViewHolder holder = (FooterViewHolder) viewHolder;
                // The disclaimer string is parsed as HTML, so markup in the resource shows up as
                // styled text.
                holder.description.setText(Html.fromHtml(context.getString(R.string.str_r5_disclaimer)));
                holder.description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For the footer, the captured position equals sections.size(). With three
                        // sections the listener receives 3, one past the last section index.
                        listener.onItemClick(view, position);
                    }
                });
                // Marking the holder non-recyclable stops RecyclerView from reusing this view for
                // a different position.
                holder.setIsRecyclable(false);
            } else if (viewHolder instanceof SectionViewHolder) {
                SectionViewHolder holder = (SectionViewHolder) viewHolder;

                holder.nameView.setText(sections.get(position).getName());

                // A null or empty description hides the whole description layout instead of
                // showing an empty text view.
                if (sections.get(position).getDescription() != null && !sections.get(position).getDescription().equals("")) {
                    holder.descriptionView.setText(sections.get(position).getDescription());
                } else {
                    holder.descriptionLayout.setVisibility(View.GONE);
                }

                // Each section holder owns its own info adapter, so this call only refreshes the
                // nested list of this row.
                holder.infoAdapter.setSectionInfos(context, sections.get(position).getSubscriptionSectionInfos()); // update the subscription list, which is the sectionInfos
                // The nested adapter receives the index of its parent section in the outer list.
                holder.infoAdapter.setSectionPosition(position);

                holder.setIsRecyclable(false);
            }
        } catch (Exception ex) {
            // Any exception raised while binding is logged and not rethrown, so a bad section
            // leaves its row partly filled instead of crashing the list.
            Log.e(TAG, "Exception occurred: ", ex);
        }
    }

    /**
     * For two sections the count is 3: positions 0 and 1 are sections and position 2 is the
     * footer.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return sections.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_SECTION;
        }
    }

    private boolean isFooterPosition(int position) {
        // The footer is the only row at index sections.size(). Every lower index maps directly to
        // a section.
        return position == sections.size();
    }

    /**
     * As a static nested class it keeps no reference to the adapter. It gets its Context from its
     * own itemView.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView descriptionView;
        private LinearLayout descriptionLayout;

        private SubscriptionSectionInfoAdapter infoAdapter;

        public SectionViewHolder(@NonNull View view) {
            super(view);
            Context context = itemView.getContext();
            nameView = (TextView) view.findViewById(R.id.txtvwSubscriptionName);
            RecyclerView sectionInfoRecyclerView = (RecyclerView) itemView.findViewById(R.id.rvSubscriptionSectionInfo);
            descriptionLayout = (LinearLayout) itemView.findViewById(R.id.layoutSubscriptionDescription);
            descriptionView = (TextView) itemView.findViewById(R.id.txtvwSubscriptionDescription);
            // The nested list is laid out vertically and not reversed, so infos appear in list
            // order.
            sectionInfoRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            // Subscription Info Adapter
            infoAdapter = new SubscriptionSectionInfoAdapter();
            sectionInfoRecyclerView.setAdapter(infoAdapter);
        }
    }

    /**
     * This holder is an inner class, so each instance is tied to the adapter instance that created
     * it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView description;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.txtvwFooterDescription);
        }
    }
}
