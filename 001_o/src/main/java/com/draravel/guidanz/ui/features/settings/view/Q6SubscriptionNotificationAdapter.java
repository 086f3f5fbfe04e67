/*
 * Binds one row per subscription section. Each row shows the section description, or hides its
 * description area when there is none, and hands the section's infos to a nested
 * R5SubscriptionSectionInfoAdapter owned by the holder. The constructor copies the list it is
 * given, so the adapter keeps the sections as they were at that moment. There is a single view
 * type, and every holder is marked non-recyclable when it is bound.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class Q6SubscriptionNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used to inflate rows, style their text views and supply the nested adapters.
     */
    private final Context mContext;
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * Rows that this instance counts and binds.
     */
    private List<SubscriptionSection> subscriptionSectionsList;

    /**
     * Left unset: each holder keeps its nested list in a local variable.
     */
    private static RecyclerView rvSubscriptionSectionInfo;
    private IQ6SubscriptionNotificationObserver iq6SubscriptionNotificationObserver;

    public Q6SubscriptionNotificationAdapter(IQ6SubscriptionNotificationObserver iq6SubscriptionNotificationObserver, Context cntx, List<SubscriptionSection> subscriptionSectionsList)
    {
        this.mContext = cntx;
        this.iq6SubscriptionNotificationObserver = iq6SubscriptionNotificationObserver;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        if (subscriptionSectionsList != null)
        {
            this.subscriptionSectionsList = new ArrayList<>(subscriptionSectionsList);
        }
        else
        {
            this.subscriptionSectionsList = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        View view;
        if (viewType == TYPE_ITEM)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_q6_subscription_data, parent, false);
            // Runs InsiteUtil.setAllTextView over the inflated row before the holder looks up its
            // views.
            InsiteUtil.setAllTextView(mContext, (ViewGroup) view);
            return new SimpleViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        try
        {
            if (holder instanceof SimpleViewHolder)
            {
                SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
                // A null or empty description hides the whole description layout. The text view is
                // set only in the other case.
                if (subscriptionSectionsList.get(position).getDescription() != null && !subscriptionSectionsList.get(position).getDescription().equals(""))
                {
                    viewHolder.txtvwSubscriptionDescription.setText(subscriptionSectionsList.get(position).getDescription());
                }
                else
                {
                    viewHolder.layoutSubscriptionDescription.setVisibility(View.GONE);
                }
                // The nested adapter receives this section's infos and its row index on every
                // bind.
                viewHolder.r5SubscriptionSectionInfoAdapter.setData(mContext, subscriptionSectionsList.get(position).getSubscriptionSectionInfos());
                viewHolder.r5SubscriptionSectionInfoAdapter.setRowIndex(position);
                // The visible branch never sets the layout back to VISIBLE. Keeping holders out of
                // recycling stops a hidden description layout from being reused for a row that has
                // a description.
                viewHolder.setIsRecyclable(false);
            }
        }
        catch (Exception e)
        {
            // Any exception while binding is printed, and the row is left partly bound instead of
            // crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        return subscriptionSectionsList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return TYPE_ITEM;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView txtvwSubscriptionName;
        public final TextView txtvwSubscriptionDescription;
        private LinearLayout layoutSubscriptionDescription;
        private R5SubscriptionSectionInfoAdapter r5SubscriptionSectionInfoAdapter;

        /**
         * Each holder builds its own vertical nested list and adapter once, so binding only has to
         * pass data.
         */
        public SimpleViewHolder(final View itemView)
        {
            super(itemView);
            Context context = itemView.getContext();
            txtvwSubscriptionName = (TextView) itemView.findViewById(R.id.txtvwSubscriptionName);
            RecyclerView rvSubscriptionSectionInfo = (RecyclerView) itemView.findViewById(R.id.rvSubscriptionSectionInfo);
            layoutSubscriptionDescription = (LinearLayout) itemView.findViewById(R.id.layoutSubscriptionDescription);
            txtvwSubscriptionDescription = (TextView) itemView.findViewById(R.id.txtvwSubscriptionDescription);
            rvSubscriptionSectionInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            r5SubscriptionSectionInfoAdapter = new R5SubscriptionSectionInfoAdapter();
            rvSubscriptionSectionInfo.setAdapter(r5SubscriptionSectionInfoAdapter);
        }
    }
}
