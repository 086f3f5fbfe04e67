/*
 * Feeds a RecyclerView of users. Any user whose profile status matches ACTIVE, ignoring case, gets
 * a header row with initials, email or a guest label, a critical-operation bar, and sign-out and
 * unlock controls; every other user gets a selectable row. The hosting Context doubles as the
 * UserActionListener that receives sign-out requests. The supplied OnItemClickListener receives
 * unlock, initials and existing-row taps. Binding a header row records in criticalOperationActive
 * whether a critical operation is running, and existing rows bound afterwards read that flag to
 * disable themselves, so the result depends on the header being bound before them.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.User;

import java.util.ArrayList;
import java.util.List;

//implementation of list adapter (view holder pattern) for B8UserPicker

public class B8UserPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives unlock taps, current-user initials taps and existing-row taps; every call here
     * passes null as the AdapterView argument.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * The constructor's Context, cast to this type; sign-out taps reach it through onUserSelected.
     */
    private UserActionListener callback;
    /**
     * Backing list, where RecyclerView position i shows users.get(i); the caller's list is held as
     * given and replaced wholesale by updateUsers.
     */
    List<User> users;
    /**
     * Written only when a current-user row is bound: true while that user has a critical operation
     * in progress, false when busy or idle. Existing rows read it when they bind, so a row bound
     * before the header sees the previous value.
     */
    boolean criticalOperationActive;

    //RecyclerView has two view types
    public static final int TYPE_CURRENT_USER = 0;
    public static final int TYPE_EXISTING_USER = 1;


    /**
     * The context must implement UserActionListener, otherwise the cast throws ClassCastException
     * as the adapter is created.
     */
    public B8UserPickerListAdapter(Context context, List<User> users, AdapterView.OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
        this.callback = (UserActionListener) context;
        this.users = users;
    }

    public void updateUsers(List<User> users) {
        // Announces removal of every current row using the old list's size, before the list is
        // swapped.
        notifyItemRangeRemoved(0, this.users.size());
        // A non-null, non-empty list replaces the current one and a refresh is requested. For
        // null or empty input the adapter is left with an empty list.
        if(users!=null && users.size()>0) {
            this.users = users;
            notifyDataSetChanged();
        } else {
            this.users = new ArrayList<>();
        }
    }

    //Inflate the RecyclerView layout based on TYPE_CURRENT_USER and TYPE_EXISTING_USER

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // Only the two type constants are accepted, and getItemViewType returns nothing else; any
        // other value throws IllegalArgumentException.
        switch (viewType) {
            case TYPE_CURRENT_USER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b8_user_picker_header, parent, false);
                //Only apply style to inflated layout (which is the top most layout)
                ViewStyler.applyStyle(parent.getContext().getApplicationContext(), (ViewGroup) view);
                viewHolder = new CurrentUserViewHolder(view);
                break;
            case TYPE_EXISTING_USER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b8_user_picker, parent, false);
                //Only apply style to inflated layout (which is the top most layout)
                ViewStyler.applyStyle(parent.getContext().getApplicationContext(), (ViewGroup) view);
                viewHolder = new ExistingUserViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the user's profile status rather than read from the holder,
        // so the instanceof checks below guard against a holder of the other class.
        int userItemType = getItemViewType(position);

        final User user = users.get(position);

        // Null entries are skipped entirely, so their row keeps whatever it showed when inflated
        // or last bound.
        if(user!=null) {

            // Any exception thrown while binding is logged at debug level and swallowed, which can
            // leave the row partly filled.
            try {

                switch (userItemType) {
                    case TYPE_CURRENT_USER:

                        if (holder instanceof CurrentUserViewHolder) {

                            //set current user initials:
                            ((CurrentUserViewHolder) holder).currentUserInitials.setText(user.getInitials());

                            //set current user email_id
                            if (!(user.getIsGuest()))
                                ((CurrentUserViewHolder) holder).currentUserEmail.setText(user.getEmail());
                            else
                                ((CurrentUserViewHolder) holder).currentUserEmail.setText(R.string.str_b8_guest_user);


                            //Hide white line below current_user if there are no existing users

                            if (users.size() == 1) {
                                ((CurrentUserViewHolder) holder).whiteLineView.setVisibility(View.GONE);
                            } else {
                                ((CurrentUserViewHolder) holder).whiteLineView.setVisibility(View.VISIBLE);
                            }

                            //set up critical operations bar and the sign-out button

                            if (user.getCriticalOperationInProgress()) {
                                //show white line because critical operations bar is displayed
                                ((CurrentUserViewHolder) holder).whiteLineView.setVisibility(View.VISIBLE);

                                ((CurrentUserViewHolder) holder).criticalOpsLayout.setVisibility(View.VISIBLE);
                                ((CurrentUserViewHolder) holder).criticalOpsWarning.setText(user.getCriticalOperationMessage());
                                ((CurrentUserViewHolder) holder).signOutButton.setEnabled(false);
                                ((CurrentUserViewHolder) holder).signOutTextOne.setTextColor(Color.GRAY);
                                ((CurrentUserViewHolder) holder).signOutTextOne.setText("\uE938");
                                ((CurrentUserViewHolder) holder).signOutTextTwo.setTextColor(Color.GRAY);
                                ((CurrentUserViewHolder) holder).signOutTextTwo.setText("\uE93F");
                                ((CurrentUserViewHolder) holder).criticalOpsWarningNo.setText(user.getCriticalOperationId());
                                // Remembered for the existing rows bound after this header; they
                                // disable themselves while this stays true.
                                criticalOperationActive = true;
                            } else if (user.getBusy()) {
                                //show white line because critical operations bar is displayed
                                ((CurrentUserViewHolder) holder).whiteLineView.setVisibility(View.VISIBLE);
                                ((CurrentUserViewHolder) holder).criticalOpsLayout.setVisibility(View.VISIBLE);
                                ((CurrentUserViewHolder) holder).criticalOpsWarning.setText(user.getCriticalOperationMessage());
                                ((CurrentUserViewHolder) holder).signOutButton.setEnabled(true);
                                ((CurrentUserViewHolder) holder).signOutTextOne.setTextColor(Color.GRAY);
                                ((CurrentUserViewHolder) holder).signOutTextOne.setText("\uE938");
                                ((CurrentUserViewHolder) holder).signOutTextTwo.setTextColor(Color.RED);
                                ((CurrentUserViewHolder) holder).signOutTextTwo.setText("\uE93F");
                                ((CurrentUserViewHolder) holder).criticalOpsWarningNo.setText(user.getCriticalOperationId());
                                // A busy user keeps sign-out enabled, unlike the
                                // critical-operation case, and existing rows bound afterwards stay
                                // enabled.
                                criticalOperationActive = false;
                            } else {
                                //make the layout disappear completely both critical operations and busy
                                ((CurrentUserViewHolder) holder).criticalOpsLayout.setVisibility(View.GONE);
                                ((CurrentUserViewHolder) holder).signOutButton.setEnabled(true);
                                criticalOperationActive = false;
                            }


                            //Implement listeners for sign-out and unlock button in current user view holder


                            ((CurrentUserViewHolder) holder).signOutLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The flag is read at tap time, not bind time, so a tap during
                                    // a critical operation does nothing even if the row was bound
                                    // before it began.
                                    if (!user.getCriticalOperationInProgress())
                                        callback.onUserSelected(user);
                                }
                            });

                            ((CurrentUserViewHolder) holder).unlockButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // position is captured at bind time, so if rows shift without
                                    // a rebind this reports the old index; existing rows instead
                                    // ask getAdapterPosition when tapped.
                                    itemClickListener.onItemClick(null, v, position, v.getId());
                                }
                            });

                            ((CurrentUserViewHolder) holder).currentUserInitialsLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClickListener.onItemClick(null, v, position, v.getId());
                                }
                            });

                            // With a single user the list holds only this header, so the label
                            // introducing other accounts is hidden.
                            if (users.size() == 1) {
                                ((CurrentUserViewHolder) holder).existingUserAccount.setVisibility(View.GONE);
                            } else {
                                ((CurrentUserViewHolder) holder).existingUserAccount.setVisibility(View.VISIBLE);
                            }

                            break;
                        }
                        //falls through to the existing user handling when the holder is not a current user holder

                    case TYPE_EXISTING_USER:
                        // Reached directly for existing users or by fall-through from the header
                        // case; only an ExistingUserViewHolder is bound, any other holder is left
                        // as inflated.
                        if (holder instanceof ExistingUserViewHolder) {
                            ((ExistingUserViewHolder) holder).existingUserInitials.setText(user.getInitials());
                            ((ExistingUserViewHolder) holder).existingUserEmail.setText(user.getEmail());

                            // For a list of [active user running a critical operation, user B],
                            // binding position 0 sets the flag true, then position 1 gets the
                            // disabled gradient and its itemView is disabled.
                            if (criticalOperationActive) {
                                ((ExistingUserViewHolder) holder).itemView.setEnabled(false);
                                ((ExistingUserViewHolder) holder).existingUserLayout.setEnabled(false);
                                ((ExistingUserViewHolder) holder).existingUserLayout.setBackgroundResource(R.drawable.gradient_disable_user);
                            } else {
                                //reset the background
                                ((ExistingUserViewHolder) holder).itemView.setEnabled(true);
                                ((ExistingUserViewHolder) holder).existingUserLayout.setEnabled(true);
                                ((ExistingUserViewHolder) holder).existingUserLayout.setBackgroundResource(R.drawable.gradient_existing_user);
                            }

                            //set the layout params
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.CENTER;
                            // Margins are in pixels; every existing row gets fresh params with a
                            // 30px top margin, so no earlier last-row margin carries over.
                            layoutParams.setMargins(0, 30, 0, 0);
                            ((ExistingUserViewHolder) holder).existingUserInitialsLayout.setLayoutParams(layoutParams);

                            // Only the final position gets the extra 450px bottom margin, e.g.
                            // with 4 users only position 3 takes this branch.
                            if (position == users.size() - 1) {
                                LinearLayout.LayoutParams layoutParamsExistingUser = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParamsExistingUser.setMargins(0, 30, 0, 450);
                                layoutParamsExistingUser.gravity = Gravity.CENTER;
                                ((ExistingUserViewHolder) holder).existingUserInitialsLayout.setLayoutParams(layoutParamsExistingUser);
                            }

                            ((ExistingUserViewHolder) holder).setIsRecyclable(false);
                        }
                        break;
                }
            } catch (Exception ex) {
                Log.d("B8UserPickerListAdapter", "Exception : " + ex);
            }
        }
    }

    //identifies the view type of the users array entry (CURRENT or EXISTING)
    @Override
    public int getItemViewType(int position) {

        // A user whose status value equals the string form of ACTIVE, ignoring case, becomes a
        // header row, so several active users give several headers; every other status becomes an
        // existing row.
        if(users.get(position).getProfileStatus().getStatusValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
            return TYPE_CURRENT_USER;
        }
        else {
            return TYPE_EXISTING_USER;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot rather than the user in it.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which are shown but never bound.
        return users.size();
    }


    //View Holder for the current user with all the views
    public class CurrentUserViewHolder extends RecyclerView.ViewHolder{

        /**
         * Label above the other accounts, hidden when the list holds a single user.
         */
        public TextView existingUserAccount;
        public TextView lockedByHeader;
        public TextView currentUserInitials;
        public TextView currentUserEmail;
        /**
         * Only its enabled state is changed during binding; sign-out taps are handled on
         * signOutLayout.
         */
        public TextView signOutButton;
        public LinearLayout signOutLayout;
        /**
         * Both halves turn grey during a critical operation; the second turns red when the user is
         * merely busy.
         */
        public TextView signOutTextOne, signOutTextTwo;
        public RelativeLayout currentUserInitialsLayout;
        public LinearLayout criticalOpsLayout;
        public TextView unlockButton;
        public TextView criticalOpsWarning, criticalOpsWarningNo;
        public LinearLayout currentUserLayout;
        /**
         * Hidden for a lone user unless the critical-operation or busy bar is showing, which
         * forces it visible.
         */
        public LinearLayout whiteLineView;

        public CurrentUserViewHolder(View itemView){
            super(itemView);

            currentUserLayout = itemView.findViewById(R.id.layoutCurrentUser);
            signOutButton = itemView.findViewById(R.id.btnSignOut);
            signOutLayout = itemView.findViewById(R.id.signoutLinearLayout);
            signOutTextOne = itemView.findViewById(R.id.signoutLayoutpartone);
            signOutTextTwo = itemView.findViewById(R.id.signoutLayoutparttwo);
            lockedByHeader = itemView.findViewById(R.id.txtvwLockedByHeader);
            currentUserInitialsLayout = itemView.findViewById(R.id.layoutCurrentUserInitials);
            currentUserInitials = itemView.findViewById(R.id.txtvwCurrentUserInitials);
            unlockButton = itemView.findViewById(R.id.btnUnlock);
            currentUserEmail = itemView.findViewById(R.id.txtvwCurrentUserMailId);
            criticalOpsLayout = itemView.findViewById(R.id.layoutCriticalOps);
            criticalOpsWarning = itemView.findViewById(R.id.txtvwCriticalOpsWarning);
            criticalOpsWarningNo = itemView.findViewById(R.id.txtvwCriticalOpsWarningNo);
            whiteLineView = itemView.findViewById(R.id.userListWhiteLineView);
            existingUserAccount = itemView.findViewById(R.id.txtvwExistingUserAccnt);

        }
    }

    //View Holder for an existing user with all the views
    public class ExistingUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView existingUserInitials;
        public TextView existingUserEmail;
        public RelativeLayout existingUserLayout;
        public LinearLayout existingUserInitialsLayout;

        /**
         * Registers the holder itself as the row's click handler, so taps on the whole row route
         * through onClick below.
         */
        public ExistingUserViewHolder(View itemView){
            super(itemView);
            existingUserLayout = itemView.findViewById(R.id.layoutExistingUser);
            existingUserInitialsLayout = itemView.findViewById(R.id.layoutExistingUserInitials);
            existingUserInitials = itemView.findViewById(R.id.txtvwExistingUserInitials);
            existingUserEmail = itemView.findViewById(R.id.txtvwExistingUserMailId);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition is read at tap time and reflects the row's current place; it is
            // RecyclerView.NO_POSITION if the holder is no longer attached to the data.
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
