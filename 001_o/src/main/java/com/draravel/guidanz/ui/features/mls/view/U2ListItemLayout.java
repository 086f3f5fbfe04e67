/*
 * Renders one authorization-level row. It shows the level's domain name and picks a status text,
 * text style, symbol and symbol colour from the level's password and lock status. On request it
 * wires a click that hands the level back to the manage-passwords activity. The layout is inflated
 * and its views are looked up in the constructor. setListener reads the status that setValue
 * stored, so setValue must run first, as the adapter does when binding.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

public class U2ListItemLayout extends LinearLayout
{
    /**
     * Kept for inflation, style and theme lookups, and the cast to the manage-passwords activity
     * in the click handler.
     */
    private Context context;
    /**
     * Inflating with this layout as the root attaches the children and returns the root, so this
     * holds the row itself and the click listener covers the whole row.
     */
    private View view;

    private TextView txtvwU2AuthorizationLevel;
    private TextView txtvwU2AuthorizationLevelLong;
    private TextView txtvwU2PasswordStatus;
    /**
     * Despite its prefix this is a TextView, and each status branch shows a single symbol
     * character in it as text.
     */
    private TextView imgvwU2PasswordStatus;

    /**
     * Set by setValue; setListener and the click handler read it later.
     */
    private AuthorizationLevelStatus authorizationLevelStatus;

    public U2ListItemLayout(Context context)
    {
        super(context);
        this.context = context;
        init();
    }

    public void init()
    {
        // Must run before setValue, which writes to the four views looked up here.
        view = inflate(context, R.layout.listitem_u2_authorization_level, this);
        txtvwU2AuthorizationLevelLong = (TextView) view.findViewById(R.id.txtvwU2AuthorizationLevelLong);
        txtvwU2AuthorizationLevel = (TextView) view.findViewById(R.id.txtvwU2AuthorizationLevel);
        txtvwU2PasswordStatus = (TextView) view.findViewById(R.id.txtvwU2PasswordStatus);
        imgvwU2PasswordStatus = (TextView) view.findViewById(R.id.imgvwU2PasswordStatus);
    }

    public void setValue(final AuthorizationLevelStatus authorizationLevelStatus)
    {
        this.authorizationLevelStatus = authorizationLevelStatus;

        final String domainName = authorizationLevelStatus.getDomainName();
        txtvwU2AuthorizationLevel.setText(domainName);
        // getLineCount is 0 until the text has been laid out, so the check is posted to run later
        // on the UI thread. For example, a name that wraps to two lines switches to the long view
        // and hides the short one; a one-line name, or 0 lines, keeps the short view.
        txtvwU2AuthorizationLevel.post(new Runnable() {
            @Override
            public void run() {
                if (txtvwU2AuthorizationLevel.getLineCount() > 1) {
                    txtvwU2AuthorizationLevelLong.setVisibility(VISIBLE);
                    txtvwU2AuthorizationLevelLong.setText(domainName);
                    txtvwU2AuthorizationLevel.setVisibility(GONE);
                } else {
                    txtvwU2AuthorizationLevel.setVisibility(VISIBLE);
                    txtvwU2AuthorizationLevel.setText(domainName);
                    txtvwU2AuthorizationLevelLong.setVisibility(GONE);
                }
            }
        });

        // Both statuses are compared as strings, case-insensitively, against the constants'
        // toString values.
        String passwordStatus = authorizationLevelStatus.getPasswordStatus().toString();
        String lockStatus = authorizationLevelStatus.getLockStatus().toString();

        // Password status is tested first, so the lock status decides the row only when the
        // password is neither SET nor NOTSET; a level that is SET and MASTERLOCKED shows the
        // password-set text.
        if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString()))
        {
            txtvwU2PasswordStatus.setTextAppearance(context, R.style.SmallTextStyle);
            txtvwU2PasswordStatus.setText(getResources().getString(R.string.str_u2_password_status_password_set));
            imgvwU2PasswordStatus.setText("\u2611");
            imgvwU2PasswordStatus.setTextColor(getResources().getColor(R.color.color_green));

        }
        else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()))
        {
            txtvwU2PasswordStatus.setTextAppearance(context, R.style.SmallTextStyle);
            txtvwU2PasswordStatus.setText(getResources().getString(R.string.str_u2_password_status_password_not_set));
            imgvwU2PasswordStatus.setText("\u2573");
            imgvwU2PasswordStatus.setTextColor(getResources().getColor(R.color.color_red));
        }
        else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString()))
        {
            txtvwU2PasswordStatus.setTextAppearance(context, R.style.SmallTextStyle);
            txtvwU2PasswordStatus.setText(getResources().getString(R.string.str_u2_password_status_unlock_master_password_first));
            // The code point lies above the 16-bit char range, so Character.toChars yields a
            // surrogate pair that the String is built from.
            imgvwU2PasswordStatus.setText(new String(Character.toChars(0x1F510)));

            // The colour comes from a theme attribute rather than a colour resource; with
            // resolveRefs true a reference is followed to its final value, whose data is used as
            // the colour.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            imgvwU2PasswordStatus.setTextColor(typedValue.data);
        }
        else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString()))
        {
            txtvwU2PasswordStatus.setTextAppearance(context, R.style.LightBlueSmallTextStyle);
            txtvwU2PasswordStatus.setText(getResources().getString(R.string.str_u2_password_status_set_master_password_first));
            imgvwU2PasswordStatus.setText("\u2296");
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
            imgvwU2PasswordStatus.setTextColor(typedValue.data);
        }
    }

    /**
     * Rows whose lock status is MASTERDISABLED get no click listener, which matches the activity
     * taking no action for that status.
     */
    public void setListener()
    {
        if (authorizationLevelStatus.getLockStatus().toString().equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString()))
        {
            return;
        }
        // The cast requires the row's context to be U2ManagePasswordsActivity; the adapter
        // supplies that activity as the context.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((U2ManagePasswordsActivity)context).authLevelStatusSelected(authorizationLevelStatus);
            }
        });
    }
}
