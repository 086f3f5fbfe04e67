/*
 * Renders one authorization level row with the domain name, a password-status label and a switch,
 * all filled from an AuthorizationLevelStatus. setValue maps the lock status and password status
 * to the label text and switch state. It then either makes the label and switch ignore taps or
 * calls setListener, which sends label taps and switch changes to the hosting
 * U1cAuthorizationLevelActivity. A flag shared by setValue and the switch listener mutes the
 * callbacks that setChecked raises while the row is being filled. After layout, a domain name that
 * wraps past one line is moved into a second text view.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;

public class U1cAuthorizationLevelStatusView  extends LinearLayout   {
    /**
     * Kept so that the listeners can cast it to U1cAuthorizationLevelActivity, so this view must
     * be built with that activity as its context or a tap throws ClassCastException.
     */
    private Context context;
    /**
     * Only one of the two name views is visible at a time, chosen after layout by the line count.
     */
    private TextView authorizationLevelView, passwordStatusView, longAuthorizationLevelView;
    private Switch passwordSwitch;
    /**
     * Read by the switch listener; setValue clears it around its setChecked calls.
     */
    private boolean checkListenerEnabled = true;

    public U1cAuthorizationLevelStatusView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        // With this view as root, inflate attaches the layout and returns this view, so the
        // lookups search the inflated children.
        View view = inflate(context, com.draravel.guidanz.R.layout.listitem_u1c_authorization_level_status, this);
        authorizationLevelView = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwU1cAuthorizationLevel);
        longAuthorizationLevelView = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwU1cAuthorizationLevelLong);
        passwordStatusView = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwU1cPasswordStatus);
        passwordSwitch = (Switch) view.findViewById(com.draravel.guidanz.R.id.switchU1cPasswordStatus);
    }

    public void setValue(final AuthorizationLevelStatus status) {
        // the switch callback is ignored while the values are being applied
        checkListenerEnabled = false;
        // Text is set here so that the posted runnable measures the line count of this name.
        authorizationLevelView.setText(status.getDomainName());

        // Both statuses are compared as strings against the constant names, ignoring case.
        String passwordStatus = status.getPasswordStatus().toString();
        String lockStatus = status.getLockStatus().toString();
        final int domainStatus = status.getDomainStatus();
        // a domain status of 1 keeps the status view and switch non-clickable
        if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString())) {
            // Unlocked with no password set shows the switch on but always blocks taps, whatever
            // the domain status.
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())) {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked_NotSet));
                passwordSwitch.setChecked(true);
                disableClicks();
            } else {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked));
                passwordSwitch.setChecked(true);
                if (domainStatus == 1)
                    disableClicks();
                else
                setListener(status);
            }
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())) {
            // Master-locked rows reuse the unlocked texts; CANNOTSET is treated like NOTSET here,
            // unlike the unlocked branch.
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()) || passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())) {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked_NotSet));
                passwordSwitch.setChecked(true);
                disableClicks();
            } else {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked));
                passwordSwitch.setChecked(true);
                if (domainStatus == 1)
                    disableClicks();
                else
                setListener(status);
            }
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
            // Master-disabled rows follow exactly the same rules as master-locked ones.
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()) || passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())) {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked_NotSet));
                passwordSwitch.setChecked(true);
                disableClicks();
            } else {
                passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Unlocked));
                passwordSwitch.setChecked(true);
                if (domainStatus == 1)
                    disableClicks();
                else
                setListener(status);
            }
        } else {
            // Any other lock status string, including an unrecognised one, shows the locked text
            // with the switch off.
            passwordStatusView.setText(getResources().getString(com.draravel.guidanz.R.string.str_u1c_auth_status_Locked));
            passwordSwitch.setChecked(false);
            if (status.getDomainStatus() == 1)
                disableClicks();
            else
            setListener(status);
        }
        // Posted to the view's message queue so it runs after layout, when getLineCount reflects
        // wrapping; for example, a name that wraps to 2 lines shows only in the long view.
        authorizationLevelView.post(new Runnable() {
            @Override
            public void run() {
                if (authorizationLevelView.getLineCount() > 1) {
                    longAuthorizationLevelView.setVisibility(View.VISIBLE);
                    longAuthorizationLevelView.setText(status.getDomainName());
                    authorizationLevelView.setVisibility(View.GONE);
                } else {
                    authorizationLevelView.setVisibility(View.VISIBLE);
                    authorizationLevelView.setText(status.getDomainName());
                    longAuthorizationLevelView.setVisibility(View.GONE);
                }
            }
        });
        // Set back after the synchronous setChecked calls; the posted runnable does not touch the
        // switch, so running later is harmless.
        checkListenerEnabled = true;
    }
   /**
    * Each call replaces both listeners, so the status captured here is the one most recently bound
    * to this row.
    */
   public void setListener(final AuthorizationLevelStatus status){
       passwordStatusView.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View view) {
               ((U1cAuthorizationLevelActivity) context).onPasswordStatusClicked(status);
           }
       });


       // Undoes an earlier disableClicks on the switch; setOnClickListener above already makes the
       // label clickable again.
       passwordSwitch.setClickable(true);
       passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               // Blocks the call when the change comes from setValue's setChecked and not from the
               // user.
               if (checkListenerEnabled)
                   ((U1cAuthorizationLevelActivity) context).onPasswordStatusClicked(status);
           }
       });
   }
   /**
    * Only clickability changes here; setListener makes both views clickable again.
    */
   public void disableClicks(){
       passwordStatusView.setClickable(false);
       passwordSwitch.setClickable(false);
   }

}
