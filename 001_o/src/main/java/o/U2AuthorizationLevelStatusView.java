/*
 * Renders one authorization level row showing the domain name and a password-status label next to
 * a coloured glyph icon. setValue stores the status and picks the label style, text, glyph and
 * colour, checking the password status first and the lock status second. It also uses the same
 * after-layout switch between the short and long name views. setListener must run after setValue
 * because it reads the stored status. It makes the whole row send taps to the hosting
 * U2AuthorizationLevelActivity, except when the lock status is MASTERDISABLED.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

public class U2AuthorizationLevelStatusView extends LinearLayout {
    private Context context;
    /**
     * The icon is a TextView, so each state draws its icon as a character and colours it with
     * setTextColor.
     */
    private TextView authorizationLevelView, passwordStatusView, longAuthorizationLevelView, passwordStatusIcon;
    /**
     * The inflate result, which is this view itself, so the click listener covers the whole row.
     */
    private View rootView;
    /**
     * Stored for setListener; it stays null until setValue has run.
     */
    private AuthorizationLevelStatus status;

    public U2AuthorizationLevelStatusView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        rootView = inflate(context, com.draravel.guidanz.R.layout.listitem_u2_authorization_level, this);
        longAuthorizationLevelView = (TextView) rootView.findViewById(com.draravel.guidanz.R.id.txtvwU2AuthorizationLevelLong);
        authorizationLevelView = (TextView) rootView.findViewById(com.draravel.guidanz.R.id.txtvwU2AuthorizationLevel);
        passwordStatusView = (TextView) rootView.findViewById(com.draravel.guidanz.R.id.txtvwU2PasswordStatus);
        passwordStatusIcon = (TextView) rootView.findViewById(com.draravel.guidanz.R.id.imgvwU2PasswordStatus);
    }

    public void setValue(AuthorizationLevelStatus status) {
        this.status = status;

        // Final so the posted runnable can set the same name on whichever view it keeps visible.
        final String domainName = status.getDomainName();
        authorizationLevelView.setText(domainName);
        // Runs after layout, so getLineCount is valid; a name that wraps to 2 or more lines moves
        // to the long view.
        authorizationLevelView.post(new Runnable() {
            @Override
            public void run() {
                if (authorizationLevelView.getLineCount() > 1) {
                    longAuthorizationLevelView.setVisibility(View.VISIBLE);
                    longAuthorizationLevelView.setText(domainName);
                    authorizationLevelView.setVisibility(View.GONE);
                } else {
                    authorizationLevelView.setVisibility(View.VISIBLE);
                    authorizationLevelView.setText(domainName);
                    longAuthorizationLevelView.setVisibility(View.GONE);
                }
            }
        });

        String passwordStatus = status.getPasswordStatus().toString();
        String lockStatus = status.getLockStatus().toString();
        // Password status wins over lock status, so a MASTERLOCKED status with password SET shows
        // the "set" label; if no branch matches, the views keep their earlier content.
        if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString())) {
            passwordStatusView.setTextAppearance(context, com.draravel.guidanz.R.style.SmallTextStyle);
            passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u2_password_status_password_set));
            // Theme modes other than the two names checked leave the icon text unchanged, but the
            // colour is still set to green.
            String themeMode = AppPreferences.getInstance().getThemeMode();
            if(themeMode.equals("Dark_mode")){
                passwordStatusIcon.setText("\u2611");
            }else if(themeMode.equals("Light_mode")){
                passwordStatusIcon.setText(new String(Character.toChars(0x2714)));
            }
            passwordStatusIcon.setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_green));
        } else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())) {
            passwordStatusView.setTextAppearance(context, com.draravel.guidanz.R.style.SmallTextStyle);
            passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u2_password_status_password_not_set));
            passwordStatusIcon.setText("\u2573");
            passwordStatusIcon.setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_red));
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())) {
            passwordStatusView.setTextAppearance(context, com.draravel.guidanz.R.style.SmallTextStyle);
            passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u2_password_status_unlock_master_password_first));

            // The code point lies above 0xFFFF, so Character.toChars returns a surrogate pair that
            // makes a two-char string.
            passwordStatusIcon.setText(new String(Character.toChars(0x1F510)));
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            // Resolves the theme attribute through any references (resolveRefs is true) and uses
            // its data field as the icon colour.
            theme.resolveAttribute(com.draravel.guidanz.R.attr.baseThemeTextColor, typedValue, true);
            int color = typedValue.data;
            passwordStatusIcon.setTextColor(color);
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
            // Uses a different text style from the other three states.
            passwordStatusView.setTextAppearance(context, com.draravel.guidanz.R.style.LightBlueSmallTextStyle);
            passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u2_password_status_set_master_password_first));
            passwordStatusIcon.setText("\u2296");
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(com.draravel.guidanz.R.attr.hintsColor, typedValue, true);
            int color = typedValue.data;
            passwordStatusIcon.setTextColor(color);
        }
    }

    /**
     * Call only after setValue; with no stored status this throws NullPointerException.
     */
    public void setListener() {
        String lockStatus = status.getLockStatus().toString();
        // MASTERDISABLED rows get no click listener from this call.
        if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString()))
            return;
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((U2AuthorizationLevelActivity) context).onAuthorizationLevelClicked(status);
            }
        });
    }
}
