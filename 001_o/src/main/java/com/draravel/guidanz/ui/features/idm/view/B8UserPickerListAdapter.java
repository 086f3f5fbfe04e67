/*
 * Feeds a RecyclerView that lists users to pick from. Users whose profile status is active get the
 * header layout, with sign-out, unlock and critical-operation warning controls; every other user
 * gets a plain row. getItemViewType picks the layout for each position, onCreateViewHolder
 * inflates it into one of two holders, and onBindViewHolder fills it from the User. Binding a
 * header stores whether a critical operation is running in a shared flag, and plain rows read that
 * flag to grey out and disable themselves, so their look depends on a header having been bound
 * first. Unlock, initials and plain-row clicks go to the supplied item-click listener, and
 * sign-out goes to the observer taken from the context.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class B8UserPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives clicks from the header's unlock button, the header's initials area and whole plain
     * rows. All three call sites pass null as the AdapterView argument.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Backing list read by every count, type and bind call. It is stored as the passed reference
     * and swapped whole by setData, so outside edits to it show only after the adapter is
     * notified.
     */
    List<User> userList;
    /**
     * Host that opens the sign-out dialog, obtained by casting the constructor's context.
     */
    private IB8UserPickerObserver ib8UserPickerObserver;
    /**
     * Written only while a header row is bound and read only while a plain row is bound, so plain
     * rows take the value left by the most recent header bind.
     */
    boolean isCriticalOperationInProgess;
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int LIST_ITEM_HEADER = 0;
    public static final int LIST_ITEM = 1;


    /**
     * Constructor for adapter class
     *
     * @param context
     * @param feedItemList
     */
    public B8UserPickerListAdapter(Context context, List<User> feedItemList, AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // The context must implement IB8UserPickerObserver, otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        ib8UserPickerObserver = (IB8UserPickerObserver) context;
        this.userList = feedItemList;
    }

    /**
     * For example, with 4 rows shown, setData(null) or an empty list announces positions 0 to 3 as
     * removed, while any non-empty list triggers a full refresh with no per-row animation.
     */
    public void setData(List<User> feedItemList) {

        // A null or empty list clears the rows, and the removal is announced after the swap.
        if (feedItemList != null && feedItemList.size() > 0) {
            this.userList = feedItemList;
            notifyDataSetChanged();
        } else {
            // The old size has to be read before the swap, because afterwards userList already
            // holds the new, empty list.
            int removedCount = userList.size();
            this.userList = feedItemList != null ? feedItemList : new ArrayList<User>();
            notifyItemRangeRemoved(0, removedCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The type code comes from getItemViewType, so the header layout is inflated exactly for
        // positions whose user status is active.
        switch (viewType) {
            case LIST_ITEM_HEADER:
                View itemLayoutHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b8_user_picker_header, parent, false);
                InsiteUtil.setAllTextView(parent.getContext().getApplicationContext(), ((ViewGroup) itemLayoutHeaderView));
                return new ListHeaderViewHolder(itemLayoutHeaderView);
            case LIST_ITEM:

                View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b8_user_picker, parent, false);
                InsiteUtil.setAllTextView(parent.getContext().getApplicationContext(), ((ViewGroup) itemLayoutView));
                return new ListItemViewHolder(itemLayoutView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The view type is derived again from the position, and it decides which holder cast is
        // applied below.
        int viewType = getItemViewType(position);
        final User user = userList.get(position);

        if (null != user) {
            switch (viewType) {

                case LIST_ITEM_HEADER:
                    final ListHeaderViewHolder dataOmHeaderViewHolder = (ListHeaderViewHolder) holder;
                    dataOmHeaderViewHolder.txtvwCurrentUserInitials.setText(user.getInitials());
                    // Guest users show a fixed string resource in place of an email address.
                    if (!user.getIsGuest()) {
                        dataOmHeaderViewHolder.txtvwCurrentUserMailId.setText(user.getEmail());
                    } else {
                        dataOmHeaderViewHolder.txtvwCurrentUserMailId.setText(R.string.str_b8_guest_user);
                    }
                    // With only one user in the list the divider is hidden here, but the critical
                    // and busy branches below make it visible again. So a single user with a
                    // critical operation still shows the divider.
                    if (userList.size() == 1) {
                        dataOmHeaderViewHolder.whiteLineView.setVisibility(View.GONE);
                    } else {
                        dataOmHeaderViewHolder.whiteLineView.setVisibility(View.VISIBLE);
                    }
                    // There are three states. A critical operation disables sign-out and sets the
                    // flag for plain rows. Busy shows the same warning but keeps sign-out enabled
                    // and clears the flag. Otherwise the warning block is hidden and the flag is
                    // cleared too.
                    if (user.getCriticalOperationInProgress()) {
                        dataOmHeaderViewHolder.whiteLineView.setVisibility(View.VISIBLE);
                        dataOmHeaderViewHolder.layoutCriticalOps.setVisibility(View.VISIBLE);
                        dataOmHeaderViewHolder.txtvwCriticalOpsWarning.setText(user.getCriticalOperationMessage());
                        dataOmHeaderViewHolder.btnSignOut.setEnabled(false);
                        dataOmHeaderViewHolder.signoutLayoutpartone.setTextColor(Color.GRAY);
                        dataOmHeaderViewHolder.signoutLayoutpartone.setText("\ue938");
                        dataOmHeaderViewHolder.signoutLayoutparttwo.setTextColor(Color.GRAY);
                        dataOmHeaderViewHolder.signoutLayoutparttwo.setText("\ue93f");
                        dataOmHeaderViewHolder.txtvwCriticalOpsWarningNo.setText(user.getCriticalOperationId());

                        isCriticalOperationInProgess = true;
                    } else if (user.getBusy()) {
                        dataOmHeaderViewHolder.whiteLineView.setVisibility(View.VISIBLE);
                        dataOmHeaderViewHolder.layoutCriticalOps.setVisibility(View.VISIBLE);
                        dataOmHeaderViewHolder.txtvwCriticalOpsWarning.setText(user.getCriticalOperationMessage());

                        dataOmHeaderViewHolder.btnSignOut.setEnabled(true);
                        dataOmHeaderViewHolder.signoutLayoutpartone.setTextColor(Color.GRAY);
                        dataOmHeaderViewHolder.signoutLayoutpartone.setText("\ue938");
                        dataOmHeaderViewHolder.signoutLayoutparttwo.setTextColor(Color.RED);
                        dataOmHeaderViewHolder.signoutLayoutparttwo.setText("\ue93f");
                        dataOmHeaderViewHolder.txtvwCriticalOpsWarningNo.setText(user.getCriticalOperationId());
                        isCriticalOperationInProgess = false;
                    } else {
                        dataOmHeaderViewHolder.layoutCriticalOps.setVisibility(View.GONE);
                        dataOmHeaderViewHolder.btnSignOut.setEnabled(true);
                        isCriticalOperationInProgess = false;

                    }

                    // The click re-reads the captured user's critical flag, so the sign-out dialog
                    // opens only when that user has no critical operation, whatever the button's
                    // enabled state.
                    dataOmHeaderViewHolder.signoutLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (!user.getCriticalOperationInProgress())
                                ib8UserPickerObserver.showSignOutDialog(user);
                        }
                    });
                    dataOmHeaderViewHolder.btnUnlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the value captured when this row was bound, whereas
                            // plain rows ask getAdapterPosition at click time. The clicked view's
                            // id is passed as the item id.
                            onItemClickListener.onItemClick(null, view, position, view.getId());
                        }
                    });
                    dataOmHeaderViewHolder.layoutCurrentUserInitials.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(null, view, position, view.getId());
                        }
                    });

                    // The label introducing other accounts appears only when there is at least one
                    // user besides this one.
                    if (userList.size() == 1) {
                        dataOmHeaderViewHolder.txtvwExistingUserAccnt.setVisibility(View.GONE);
                    } else {
                        dataOmHeaderViewHolder.txtvwExistingUserAccnt.setVisibility(View.VISIBLE);
                    }
                    break;
                case LIST_ITEM:

                    final ListItemViewHolder dataOmItemViewHolder = (ListItemViewHolder) holder;
                    dataOmItemViewHolder.txtvwExistingUserInitials.setText(user.getInitials());
                    dataOmItemViewHolder.txtvwExistingUserMailId.setText(user.getEmail());
                    // Uses the flag left by the header bind. While a critical operation runs, each
                    // plain row is disabled and given the disabled background, so no other user
                    // can be picked.
                    if (isCriticalOperationInProgess) {
                        dataOmItemViewHolder.itemView.setEnabled(false);
                        dataOmItemViewHolder.layoutExistingUser.setEnabled(false);
                        dataOmItemViewHolder.layoutExistingUser.setBackgroundResource(R.drawable.gradient_disable_user);
                    } else {
                        dataOmItemViewHolder.itemView.setEnabled(true);
                        dataOmItemViewHolder.layoutExistingUser.setEnabled(true);
                        dataOmItemViewHolder.layoutExistingUser.setBackgroundResource(R.drawable.gradient_existing_user);
                    }


                    // Every plain row first gets centred params with a 30-pixel top margin. The
                    // last position then replaces them with params that also add a 450-pixel
                    // bottom margin. For example, with three users, position 2 gets margins
                    // 0,30,0,450 and positions 0 and 1 get 0,30,0,0.
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.gravity = Gravity.CENTER;
                    layoutParams3.setMargins(0, 30, 0, 0);
                    dataOmItemViewHolder.layoutExistingUserInitials.setLayoutParams(layoutParams3);
                    if (position == userList.size() - 1) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 30, 0, 450);
                        layoutParams.gravity = Gravity.CENTER;
                        dataOmItemViewHolder.layoutExistingUserInitials.setLayoutParams(layoutParams);
                    }
                    // A non-recyclable holder is not reused for another position, so the margins
                    // and enabled state set above stay with this row.
                    dataOmItemViewHolder.setIsRecyclable(false);
                    break;
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        User user = userList.get(position);
        // The status value is compared with the ACTIVE constant's string form, ignoring case. Each
        // user whose status is active gets the header layout, and any other status gives a plain
        // row.
        if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
            // current User
            return LIST_ITEM_HEADER;
        } else {
            // Previous users
            return LIST_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a user's id changes whenever rows shift.
        return position;
    }

    // when list item header is active, then the view will be current user view with header, sign out and remove current user options
    public class ListHeaderViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layoutCurrentUser;
        public TextView txtvwExistingUserAccnt;
        public TextView btnSignOut, txtvwLockedByHeader;
        public LinearLayout signoutLinearLayout;
        public TextView signoutLayoutpartone, signoutLayoutparttwo, txtvwCurrentUserInitials, btnUnlock, txtvwCurrentUserMailId, txtvwCriticalOpsWarning, txtvwCriticalOpsWarningNo;
        public RelativeLayout layoutCurrentUserInitials;
        public LinearLayout layoutCriticalOps, whiteLineView;

        /**
         * Looks up each header control once, in the view from listitem_b8_user_picker_header. A
         * control id missing from that layout leaves its field null.
         */
        public ListHeaderViewHolder(View view) {
            super(view);
            layoutCurrentUser = view.findViewById(R.id.layoutCurrentUser);
            btnSignOut = view.findViewById(R.id.btnSignOut);
            signoutLinearLayout = view.findViewById(R.id.signoutLinearLayout);
            signoutLayoutpartone = view.findViewById(R.id.signoutLayoutpartone);
            signoutLayoutparttwo = view.findViewById(R.id.signoutLayoutparttwo);

            txtvwLockedByHeader = view.findViewById(R.id.txtvwLockedByHeader);
            layoutCurrentUserInitials = view.findViewById(R.id.layoutCurrentUserInitials);
            txtvwCurrentUserInitials = view.findViewById(R.id.txtvwCurrentUserInitials);
            btnUnlock = view.findViewById(R.id.btnUnlock);
            txtvwCurrentUserMailId = view.findViewById(R.id.txtvwCurrentUserMailId);
            txtvwExistingUserAccnt = view.findViewById(R.id.txtvwExistingUserAccnt);
            layoutCriticalOps = view.findViewById(R.id.layoutCriticalOps);
            txtvwCriticalOpsWarning = view.findViewById(R.id.txtvwCriticalOpsWarning);
            txtvwCriticalOpsWarningNo = view.findViewById(R.id.txtvwCriticalOpsWarningNo);
            whiteLineView = (LinearLayout) view.findViewById(R.id.userListWhiteLineView);
        }
    }


    // when list item is other user then the view will be existing user
    public class ListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layoutExistingUser;
        public LinearLayout layoutExistingUserInitials;
        public TextView txtvwExistingUserInitials, txtvwExistingUserMailId;

        /**
         * Makes the whole row view the click target, and onClick below handles it.
         */
        public ListItemViewHolder(View view) {
            super(view);
            layoutExistingUser = view.findViewById(R.id.layoutExistingUser);
            layoutExistingUserInitials = view.findViewById(R.id.layoutExistingUserInitials);
            txtvwExistingUserInitials = view.findViewById(R.id.txtvwExistingUserInitials);
            txtvwExistingUserMailId = view.findViewById(R.id.txtvwExistingUserMailId);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reports the row's current place. It
            // returns NO_POSITION while the row is being removed.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
