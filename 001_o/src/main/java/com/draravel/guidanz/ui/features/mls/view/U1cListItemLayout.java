/*
 * Renders one authorization level row: the domain name, a status text and a switch. setValue picks
 * the text and switch state from the lock status, password status and domain status. It then
 * either disables taps or attaches listeners that send the row's status to
 * U1cAuthorizationLevelStatusActivity.authLevelStatusSelected. isChangingState is false while
 * setValue sets the switch, so those changes are not taken as user taps. The constructor's context
 * must be that activity, because the listeners cast it.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

public class U1cListItemLayout extends LinearLayout {
    private TextView txtvwU1cAuthorizationLevel;
    private TextView txtvwU1cAuthorizationLevelLong;
    private TextView txtvwU1cPasswordStatus;
    private Switch switchU1cPasswordStatus;
    /**
     * Starts true; setValue sets it false for its duration and back to true at the end.
     */
    private boolean isChangingState = true;
    private Context context;

    public U1cListItemLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        // Inflating with this row as root attaches the layout as its children, so the lookups
        // below find views inside this row.
        View view = inflate(context, R.layout.listitem_u1c_authorization_level_status, this);
        txtvwU1cAuthorizationLevel = (TextView) view.findViewById(R.id.txtvwU1cAuthorizationLevel);
        txtvwU1cAuthorizationLevelLong = (TextView) view.findViewById(R.id.txtvwU1cAuthorizationLevelLong);
        txtvwU1cPasswordStatus = (TextView) view.findViewById(R.id.txtvwU1cPasswordStatus);
        switchU1cPasswordStatus = (Switch) view.findViewById(R.id.switchU1cPasswordStatus);
    }

    public void setValue(final AuthorizationLevelStatus statusList) {
        // Cleared before any setChecked call, because a listener attached during an earlier
        // binding of this reused row would otherwise react to the changes below.
        isChangingState = false;
        txtvwU1cAuthorizationLevel.setText(statusList.getDomainName());

        final String passwordStatus = statusList.getPasswordStatus().toString();
        final String lockStatus = statusList.getLockStatus().toString();
        final int domainStatus = statusList.getDomainStatus();

        // UNLOCKED with NOTSET shows the Unlocked_NotSet text with the switch on and taps
        // disabled. Unlike the master branches below, CANNOTSET is not grouped with NOTSET here
        // and falls to the Unlocked text.
        if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString())) {
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())) {
                txtvwU1cPasswordStatus.
                        setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
                switchU1cPasswordStatus.setChecked(true);
                disableUserInteraction();
            } else {
                txtvwU1cPasswordStatus
                        .setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked));
                switchU1cPasswordStatus.setChecked(true);
                // A domain status of 1 makes the row read-only even with a password set, and any
                // other value attaches the listeners. For example, UNLOCKED, SET and domain status
                // 2 give the Unlocked text with the switch on and tappable.
                if (domainStatus == 1) {
                    disableUserInteraction();
                } else {
                    setListener(statusList);
                }
            }
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())) {
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()) ||
                    passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())) {
                txtvwU1cPasswordStatus
                        .setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
                switchU1cPasswordStatus.setChecked(true);
                disableUserInteraction();
            } else {
                txtvwU1cPasswordStatus.
                        setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked));
                switchU1cPasswordStatus.setChecked(true);
                if (domainStatus == 1) {
                    disableUserInteraction();
                } else {
                    setListener(statusList);
                }
            }
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()) ||
                    passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())) {
                txtvwU1cPasswordStatus
                        .setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
                switchU1cPasswordStatus.setChecked(true);
                disableUserInteraction();
            } else {
                txtvwU1cPasswordStatus.
                        setText(getResources()
                                .getString(R.string.str_u1c_auth_status_Unlocked));
                switchU1cPasswordStatus.setChecked(true);
                if (domainStatus == 1) {
                    disableUserInteraction();
                } else {
                    setListener(statusList);
                }
            }
        } else {
            // Any other lock status, LOCKED included, shows the Locked text with the switch off,
            // and the password status is not checked.
            txtvwU1cPasswordStatus
                    .setText(getResources()
                            .getString(R.string.str_u1c_auth_status_Locked));
            switchU1cPasswordStatus.setChecked(false);
            if (statusList.getDomainStatus() == 1) {
                disableUserInteraction();
            } else {
                setListener(statusList);
            }
        }
        // getLineCount is valid only after layout, so the check is posted to run later. A name
        // that wraps to two or more lines moves to the long TextView, and the short one is hidden.
        txtvwU1cAuthorizationLevel.post(new Runnable() {
            @Override
            public void run() {
                if (txtvwU1cAuthorizationLevel.getLineCount() > 1) {
                    txtvwU1cAuthorizationLevelLong.setVisibility(View.VISIBLE);
                    txtvwU1cAuthorizationLevelLong.setText(statusList.getDomainName());
                    txtvwU1cAuthorizationLevel.setVisibility(View.GONE);
                } else {
                    txtvwU1cAuthorizationLevel.setVisibility(View.VISIBLE);
                    txtvwU1cAuthorizationLevel.setText(statusList.getDomainName());
                    txtvwU1cAuthorizationLevelLong.setVisibility(View.GONE);
                }
            }
        });
        // Restored right away. The posted runnable runs later but touches only the name views,
        // never the switch.
        isChangingState = true;
    }

    /**
     * This will be used to set the listeners to the Password Status TextView and ToggleButton
     * @param statusList the authorization level status shown by this item
     */
    public void setListener(final AuthorizationLevelStatus statusList) {
        txtvwU1cPasswordStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast holds because the adapter builds every row with the activity as its
                // context.
                U1cAuthorizationLevelStatusActivity activity = (U1cAuthorizationLevelStatusActivity) context;
                activity.authLevelStatusSelected(statusList);
            }
        });
        // setClickable(true) undoes an earlier disableUserInteraction when this row view is reused
        // for a tappable item.
        switchU1cPasswordStatus.setClickable(true);
        switchU1cPasswordStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                /*
                * isChangingState is false while setValue runs, so the setChecked calls made there
                * do not call authLevelStatusSelected; it is called only when the user
                * changes the switch.
                * */
                if (isChangingState) {
                    U1cAuthorizationLevelStatusActivity activity = (U1cAuthorizationLevelStatusActivity) context;
                    activity.authLevelStatusSelected(statusList);
                }
            }
        });
    }

    /**
     * This will be used to disable user interaction
     */
    public void disableUserInteraction() {
        // Only clickability changes; the switch keeps the checked state that setValue gave it.
        txtvwU1cPasswordStatus.setClickable(false);
        switchU1cPasswordStatus.setClickable(false);
    }
}
