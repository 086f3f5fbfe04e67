package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user list to generate the RecyclerView in the Account Management tab.
 */

public class UserAdapter extends RecyclerView.Adapter {

    private UserItemClickListener listener;
    //Holds the user list
    private List<User> users = new ArrayList<>(); // Initialize to empty list

    /**
     * The list is kept by reference, not copied. A null list makes getItemCount throw.
     */
    public UserAdapter(List<User> users, UserItemClickListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createUserViewHolder(parent, viewType);
    }

    // Inflates the account management row and wraps it in a holder.
    public UserAdapter.UserViewHolder createUserViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_r4_account_management, parent, false);
        ViewStyler.applyStyle(v.getContext(), (ViewGroup) v);
        UserAdapter.UserViewHolder vh = new UserAdapter.UserViewHolder(v);
        return vh;
    }

    /**
     * Called once for each position to populate the user row view.
     *
     * @param holder - The row view container defined above
     * @param pos    - The position at which the view exists
     */
    public void bindUser(UserAdapter.UserViewHolder holder, final int pos) {

        // pos must be within 0 and users.size()-1.
        User user = users.get(pos);

        holder.selectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports the position captured when the row was bound.
                listener.onItemClick(view, pos);
            }
        });

        holder.headerText.setText(user.getEmail());
        holder.userIconView.setText(user.getInitials());

        // If not active and not a guest, use the existing-user background
        if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString()) == false && user.getIsGuest() == false) {
            // The status text is the same in both branches. The ACTIVE check ignores case, and
            // only users that are active or guests get the current-user background and upper-case
            // initials.
            holder.descText.setText(user.getProfileStatusToString());
            holder.userIconLayout.setBackgroundResource(R.drawable.gradient_existing_user);
        }
        // Otherwise use the current-user background
        else {
            holder.descText.setText(user.getProfileStatusToString());
            holder.userIconLayout.setBackgroundResource(R.drawable.gradient_current_user);
            holder.userIconView.setAllCaps(true);
        }

        // Show the arrow unless the first user in the list is a guest
        if (!users.get(0).getIsGuest()) {
            // Arrow visibility depends on the first user in the list for every row, not on this
            // row's user. Binding only happens when the list has at least one user, so index 0
            // exists.
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createUserViewHolder is the only source of holders.
        bindUser((UserAdapter.UserViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Replaces the user list and refreshes the view.
     */
    public void setUsers(List<User> users) {
        // The new list is kept by reference and every row is redrawn, with no per-item change
        // animations.
        this.users = users;
        notifyDataSetChanged();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        LinearLayout selectionLayout;
        LinearLayout userIconLayout;
        TextView arrowView;
        private TextView headerText;
        private TextView descText;
        private TextView userIconView;

        /**
         * UI components inside the user row layout.
         *
         * @param itemView - Row view
         */
        public UserViewHolder(View itemView) {
            super(itemView);     //This call must be at the top of the constructor

            // Map to UI components
            userIconLayout = itemView.findViewById(R.id.UserIcon);
            selectionLayout = itemView.findViewById(R.id.layoutSelection);
            headerText = itemView.findViewById(R.id.txtvwHeader);
            descText = itemView.findViewById(R.id.txtvwDesc);
            arrowView = itemView.findViewById(R.id.imgArrow);
            userIconView = itemView.findViewById(R.id.imgUserIcon);
        }
    }
}
