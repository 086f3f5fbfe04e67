/*
 * Binds a list of subscription entries to rows that show each entry's name, a text saying how many
 * days remain before expiry, and a colored status glyph. setData must run before the first bind,
 * because onBindViewHolder reads resources through the stored context. setData swaps in a
 * non-empty list and asks the RecyclerView to redraw. ItemViewHolder caches the three text views
 * of each inflated row, so binding does no view lookups.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The type R 5 subscription section info adapter.
 */
public class R5SubscriptionSectionInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private int mRowIndex = -1;
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies entries.
     */
    private List<SubscriptionSectionInfo> subscriptionSectionInfosList = new ArrayList<>();

    /**
     * Sets data.
     *
     * @param mContext          the m context
     * @param subscriptionInfos the subscription infos
     */
    public void setData(Context mContext, List<SubscriptionSectionInfo> subscriptionInfos) {
        this.mContext = mContext;
        // A null or empty list is ignored: the previous entries stay shown and no refresh is
        // triggered, though the context is still replaced.
        if (subscriptionInfos != null && subscriptionInfos.size() != 0) {
            this.subscriptionSectionInfosList = subscriptionInfos;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets row index.
     *
     * @param index the index
     */
    public void setRowIndex(int index) {
        mRowIndex = index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_r5_subscription_section_infos, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemviewHolder = (ItemViewHolder) holder;
        itemviewHolder.txtvwSubscriptionName.setText((subscriptionSectionInfosList.get(position).getName()));
        // Chooses the day text: exactly 1 uses the singular string, above 1 the plural string with
        // the count, and 0 the expired string. Negative counts get no day text here.
        if (subscriptionSectionInfosList.get(position).getDaysToExpire() == 1) {
            itemviewHolder.txtvwSubscriptionDay.setText(mContext.getResources().getString(R.string.str_q6_expires_in_day, subscriptionSectionInfosList.get(position).getDaysToExpire()));
        } else if (subscriptionSectionInfosList.get(position).getDaysToExpire() > 1) {
            itemviewHolder.txtvwSubscriptionDay.setText(mContext.getResources().getString(R.string.str_q6_expires_in_days, subscriptionSectionInfosList.get(position).getDaysToExpire()));
        } else if (subscriptionSectionInfosList.get(position).getDaysToExpire() == 0) {
            itemviewHolder.txtvwSubscriptionDay.setText(mContext.getResources().getString(R.string.str_q6_expired));

        }

        // Glyph color follows a 14-day threshold: 14 or fewer days is yellow and more than 14 is
        // green, so 14 gives yellow and 15 gives green.
        if (subscriptionSectionInfosList.get(position).getDaysToExpire() <= 14) {
            itemviewHolder.imgSubscription.setText("\uD83D\uDCC5");
            itemviewHolder.imgSubscription.setTextColor(mContext.getResources().getColor(R.color.color_dark_yellow));
        } else if (subscriptionSectionInfosList.get(position).getDaysToExpire() > 14) {
            itemviewHolder.imgSubscription.setText("\u2611");
            itemviewHolder.imgSubscription.setTextColor(mContext.getResources().getColor(R.color.color_green));
        }
        // Runs after the threshold check, so 0 days, which first took the yellow branch, ends up
        // with the red glyph instead.
        if (subscriptionSectionInfosList.get(position).getDaysToExpire() == 0) {
            itemviewHolder.imgSubscription.setText("\u2573");
            itemviewHolder.imgSubscription.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
        // Tags the row view with its adapter position for any click handling that reads the tag.
        itemviewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return subscriptionSectionInfosList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtvwSubscriptionName, txtvwSubscriptionDay, imgSubscription;


        public ItemViewHolder(View itemView) {
            super(itemView);
            txtvwSubscriptionName = itemView.findViewById(R.id.txtvwSubscriptionName);
            txtvwSubscriptionDay = itemView.findViewById(R.id.txtvwSubscriptionDay);
            imgSubscription = itemView.findViewById(R.id.imgSubscription);

        }
    }
}
