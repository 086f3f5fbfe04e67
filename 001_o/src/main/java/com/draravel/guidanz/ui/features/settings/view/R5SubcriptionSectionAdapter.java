/*
 * Lists subscription sections, each row showing the section name, an optional description and a
 * nested list of the section's infos driven by its own R5SubscriptionSectionInfoAdapter, followed
 * by a single footer row holding a disclaimer. Positions 0 to size minus one map to sections and
 * position size is the footer, as getItemViewType decides and onCreateViewHolder and
 * onBindViewHolder follow. Footer taps go to the observer. Both holder kinds are marked
 * non-recyclable once bound.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class R5SubcriptionSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Item holders keep their nested list in a local variable and leave the RecyclerView field
     * unset. The list holds the rows of this instance only.
     */
    private static RecyclerView rvSubscriptionSectionInfo;
    private List<SubscriptionSection> subscriptionSectionsList;
    private IR5SubscriptionManagementObserver ir5SubscriptionManagementObserver;
    private int resourceStringId;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public R5SubcriptionSectionAdapter(IR5SubscriptionManagementObserver ObservableListener, Context context,
                                       List<SubscriptionSection> subscriptionSectionsList) {
        this.mContext = context;
        this.ir5SubscriptionManagementObserver = ObservableListener;
        // Copies the given list, so later changes by the caller don't reach the adapter; null
        // becomes an empty list, which leaves only the footer row.
        if (subscriptionSectionsList != null){
            this.subscriptionSectionsList = new ArrayList<SubscriptionSection>(subscriptionSectionsList);
        }
        else
            this.subscriptionSectionsList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the final null is not reached through
        // this adapter's own types.
        if (viewType == TYPE_ITEM)
        {
            View v = LayoutInflater.from(mContext).inflate(R.layout.listitem_r5_subscription_section, parent, false);
            InsiteUtil.setAllTextView(mContext, (ViewGroup) v);
            return new SimpleViewHolder(v);
        }
        else if( viewType == TYPE_FOOTER)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_r5_footer, parent, false);
            InsiteUtil.setAllTextView(mContext, (ViewGroup) v);
            return new FooterViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, leaving the row partly filled.
        try {
            if (holder instanceof FooterViewHolder) {

                FooterViewHolder footerHolder = (FooterViewHolder) holder;
                // The disclaimer string is parsed as HTML before display.
                footerHolder.txtvwFooterDescription.setText(Html.fromHtml(mContext.getString(R.string.str_r5_disclaimer)));

                footerHolder.txtvwFooterDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir5SubscriptionManagementObserver.onFooterClick(v, position);

                    }
                });
                // A non-recyclable holder is not returned to the pool for reuse at another
                // position.
                holder.setIsRecyclable(false);
            }
            else if (holder instanceof SimpleViewHolder) {
                SimpleViewHolder simpleHolder = (SimpleViewHolder) holder;
                simpleHolder.txtvwSubscriptionName.setText(subscriptionSectionsList.get(position).getName());
                // The description is shown only when non-null and non-empty; the else branch hides
                // its layout and no branch makes it visible again, which non-recyclable holders
                // keep from carrying over to another section.
                if (subscriptionSectionsList.get(position).getDescription() != null
                        && !subscriptionSectionsList.get(position).getDescription().equals(""))
                    simpleHolder.txtvwSubscriptionDescription.setText(subscriptionSectionsList.get(position).getDescription());
                else
                    simpleHolder.layoutSubscriptionDescription.setVisibility(View.GONE);

                // Hands the section's infos and its row position to the nested adapter held by
                // this holder.
                simpleHolder.r5SubscriptionSectionInfoAdapter.setData(mContext, subscriptionSectionsList.get(position).getSubscriptionSectionInfos());
                simpleHolder.r5SubscriptionSectionInfoAdapter.setRowIndex(position);
                simpleHolder.setIsRecyclable(false);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer
        return subscriptionSectionsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * The footer sits just past the last section: with 3 sections it is position 3 of 4 rows, and
     * with none it is position 0, the only row.
     */
    private boolean isPositionFooter(int position) {
        return position == subscriptionSectionsList.size();
    }

    /**
     * Static, so it gets its context from itemView; each holder builds one vertical
     * LinearLayoutManager and one info adapter for its nested list when created, and binding then
     * feeds data to that adapter.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public final TextView txtvwSubscriptionName;
        public final TextView txtvwSubscriptionDescription;
        private R5SubscriptionSectionInfoAdapter r5SubscriptionSectionInfoAdapter;
        private LinearLayout layoutSubscriptionDescription;


        public SimpleViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            txtvwSubscriptionName = (TextView) itemView.findViewById(R.id.txtvwSubscriptionName);
            RecyclerView rvSubscriptionSectionInfo = (RecyclerView) itemView.findViewById(R.id.rvSubscriptionSectionInfo);
            layoutSubscriptionDescription = (LinearLayout) itemView.findViewById(R.id.layoutSubscriptionDescription);
            txtvwSubscriptionDescription = (TextView) itemView.findViewById(R.id.txtvwSubscriptionDescription);
            rvSubscriptionSectionInfo.setLayoutManager(new LinearLayoutManager
                    (context, LinearLayoutManager.VERTICAL, false));
            r5SubscriptionSectionInfoAdapter = new R5SubscriptionSectionInfoAdapter();
            rvSubscriptionSectionInfo.setAdapter(r5SubscriptionSectionInfoAdapter);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvwFooterDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            txtvwFooterDescription = (TextView) itemView.findViewById(R.id.txtvwFooterDescription);

        }
    }

}
