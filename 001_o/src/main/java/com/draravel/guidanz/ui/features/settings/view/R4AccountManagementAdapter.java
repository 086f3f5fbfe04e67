/*
 * Binds a list of User records to account rows, one row per user, each showing the email, initials
 * and a status text. Each row's background gradient is chosen from the user's profile status and
 * guest flag. A tap on a row is passed to the observer with that row's position, so the owning
 * screen looks up the user itself. setData swaps the whole list and redraws every row.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class R4AccountManagementAdapter extends RecyclerView.Adapter<R4AccountManagementAdapter.ViewHolder> {
    private  List<User> userList = new ArrayList<>();
    private IR4AccountManagementObserver ir4AccountManagementObserver;
    private AccountSettings accountSettings;
    /**
     * Stores the caller's list by reference without copying, so later changes to that list show up
     * once the adapter is told to refresh.
     */
    public R4AccountManagementAdapter(List<User> userList, IR4AccountManagementObserver ir4AccountManagementObserver) {
        this.userList = userList;
        this.ir4AccountManagementObserver = ir4AccountManagementObserver;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_r4_account_management, parent, false);
        InsiteUtil.setAllTextView(view.getContext(), (ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final User user = userList.get(position);
        // The position is captured when the row is bound; setData rebinds every row through
        // notifyDataSetChanged, so listeners get fresh positions after a swap.
        holder.layoutSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ir4AccountManagementObserver.onItemClickListener(v, position);
            }
        });
        holder.txtvwHeader.setText(user.getEmail());
        holder.imgUserIcon.setText(user.getInitials());

        // Status is compared as a string, ignoring case, with the ACTIVE constant's text, and any
        // guest takes the same style; both branches set the same description text and differ only
        // in background and upper-case initials.
        if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())
                                || user.getIsGuest ()) {
            holder.txtvwDesc.setText(user.getProfileStatusToString ());
            holder.Usericon.setBackgroundResource(R.drawable.gradient_current_user);
            holder.imgUserIcon.setAllCaps(true);
        }
        else{
            holder.txtvwDesc.setText(user.getProfileStatusToString ());
            holder.Usericon.setBackgroundResource(R.drawable.gradient_existing_user);
        }

        // Reads the first user, not the bound one, so all rows show or hide the arrow together;
        // rows are only bound when the list is non-empty, so index 0 exists.
        if (!userList.get(0).getIsGuest())
            holder.imgArrow.setVisibility(View.VISIBLE);
        else
            holder.imgArrow.setVisibility(View.GONE);

    }



    @Override
    public int getItemCount()
    {
        return userList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView txtvwHeader;
        private TextView txtvwDesc;
        LinearLayout Usericon,whiteLineView;
        LinearLayout layoutSelection;
        TextView imgArrow;
        private TextView imgUserIcon;


        public ViewHolder(View v)
        {
            super(v);
            Usericon=(LinearLayout)v.findViewById(R.id.UserIcon);
            whiteLineView=(LinearLayout)v.findViewById(R.id.whiteLineView);
            layoutSelection = (LinearLayout)v.findViewById(R.id.layoutSelection);
            txtvwHeader = (TextView)v.findViewById(R.id.txtvwHeader);
            txtvwDesc = (TextView)v.findViewById(R.id.txtvwDesc);
            imgArrow = (TextView)v.findViewById(R.id.imgArrow);
            imgUserIcon = (TextView)v.findViewById(R.id.imgUserIcon);
        }
    }

    public void setData(List<User> list) {
        this.userList = list;
        notifyDataSetChanged();
    }
}
