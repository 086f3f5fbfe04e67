/*
 * Dialog that offers sign-out, remove-account and cancel for the user passed as "SelectedUser",
 * with one layout for guests and one for registered users. Button clicks go to a SignOutPresenter
 * created with this fragment as its view. The presenter answers through onUsersUpdated or
 * onDataAvailable. onUsersUpdated closes the dialog and routes to user selection, sign-in or
 * unlock, depending on how many users remain and their state. The views are bound in
 * onCreateDialog, so the show methods work only after it has run.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;

import java.util.Locale;

public class SignOutDialogFragment extends BaseDialogFragment implements
        View.OnClickListener, SignOutView {
    private Button signOutButton, signOutNowButton, removeAccountButton,
            cancelButton;
    private TextView messageView;
    /**
     * Stays null when the argument is absent; the registered-user layout is then shown and the
     * presenter receives null.
     */
    private com.draravel.guidanz.ui.features.idm.model.User selectedUser;
    private LinearLayout signOutLine, cancelLine, signOutNowLine;
    private SignOutPresenter actionHandler;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_b8_sign_out, null);
        LayoutStyler.apply(requireActivity().getApplicationContext(),
                (ViewGroup) v);

        // The user is read before bindViews, because bindViews picks the layout from it.
        if (requireArguments().getParcelable("SelectedUser") != null) {
            selectedUser = (com.draravel.guidanz.ui.features.idm.model.User) requireArguments().getParcelable(
                    "SelectedUser");
        }

        bindViews(v);
        actionHandler = new SignOutPresenter(this);

        return new AlertDialog.Builder(requireActivity()).setView(v).create();
    }

    private void bindViews(View v) {
        messageView = (TextView) v.findViewById(R.id.txtvwB8SignOutDesc);

        signOutButton = (Button) v.findViewById(R.id.btnB8SignOut);
        signOutButton.setOnClickListener(this);

        removeAccountButton = (Button) v.findViewById(R.id.btnB8RemoveAccnt);
        removeAccountButton.setOnClickListener(this);

        signOutNowButton = (Button) v.findViewById(R.id.btnB8SignOutNow);
        signOutNowButton.setOnClickListener(this);

        cancelButton = (Button) v.findViewById(R.id.btnB8Cancel);
        cancelButton.setOnClickListener(this);

        signOutLine = (LinearLayout) v.findViewById(R.id.signOutLine);
        cancelLine = (LinearLayout) v.findViewById(R.id.cancelLine);
        signOutNowLine = (LinearLayout) v.findViewById(R.id.signOutNowLine);

        // The guest layout is used only when a user was passed and that user is a guest.
        if (selectedUser != null && selectedUser.getIsGuest()) {
            showGuestError();
        } else {
            showUserSignOut();
        }
    }

    /**
     * Shows the sign-out options for a guest user
     */
    public void showGuestError() {
        // Only Sign Out Now and Cancel are visible, and the cancel divider is the only divider
        // shown.
        messageView.setText(requireContext().getString(
                R.string.str_b8_sign_out_guest_error));
        signOutNowButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        signOutButton.setVisibility(View.GONE);
        removeAccountButton.setVisibility(View.GONE);
        cancelLine.setVisibility(View.VISIBLE);
        signOutLine.setVisibility(View.GONE);
        signOutNowLine.setVisibility(View.GONE);
    }

    /**
     * Shows the sign-out options for a registered user
     */
    public void showUserSignOut() {
        // Sign Out and Cancel are visible with only the sign-out divider; Remove Account stays
        // hidden here, as in the guest layout.
        messageView.setText(requireContext().getString(
                R.string.str_b8_sign_out_user_error));
        signOutButton.setVisibility(View.VISIBLE);
        removeAccountButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        signOutNowButton.setVisibility(View.GONE);
        cancelLine.setVisibility(View.GONE);
        signOutLine.setVisibility(View.VISIBLE);
        signOutNowLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Sign Out and Sign Out Now lead to the same presenter call; the layout only decides which
        // of the two buttons the user sees.
        switch (v.getId()) {
            case R.id.btnB8SignOut:
            case R.id.btnB8SignOutNow:
                actionHandler.signOut(selectedUser);
                break;
            case R.id.btnB8RemoveAccnt:
                actionHandler.removeAccount(selectedUser);
                break;
            case R.id.btnB8Cancel:
                actionHandler.cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back only dismisses the dialog and makes no presenter call.
        dismissDialog();
    }

    @Override
    public void onUsersUpdated(
            com.draravel.guidanz.ui.features.idm.model.Users users) {
        // The dialog is dismissed first in every case; when users is null, nothing else happens.
        onBackPressed();

        if (users != null) {
            // More than one user, or exactly one guest, leads to user selection. A single
            // registered user whose status reads as SIGNINREQUIRED goes to sign-in; any other
            // single registered user goes to unlock with "UserId". Zero users goes to sign-in. For
            // example, two users open UserSelectionActivity. Each branch then finishes the hosting
            // activity, so back does not return to it.
            if (users.getUsers().size() > 1) {
                transitionTo(UserSelectionActivity.class);
                requireActivity().finish();
            } else if (users.getUsers().size() == 1 && ((User) users.getUsers().get(0)).getIsGuest()) {
                transitionTo(UserSelectionActivity.class);
                requireActivity().finish();
            } else if (users.getUsers().size() == 1 && !((User) users.getUsers().get(0)).getIsGuest()) {
                // The status and the enum constant are compared as strings, ignoring case.
                if (((User) users.getUsers().get(0)).getProfileStatus().toString()
                        .equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString())) {
                    transitionTo(SignInActivity.class);
                    requireActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("UserId", ((User) users.getUsers().get(0)).getUserId());

                    transitionTo(B9UnlockCurrentUserActivity.class, bundle);
                    requireActivity().finish();
                }
            } else {
                transitionTo(SignInActivity.class);
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onDataAvailable(BaseModel data) {

        // The data is cast to Users, so any other model type throws ClassCastException.
        // handleUsers only dismisses the dialog and does no routing.
        handleUsers((com.draravel.guidanz.ui.features.idm.model.Users) data);
    }

    public void handleUsers(com.draravel.guidanz.ui.features.idm.model.Users users) {
        onBackPressed();
    }

    @Override
    public void onMenuItemSelected() {

        // Every menu selection resets the language through applyLocale, whatever item was chosen.
        applyLocale();
    }

    @Override
    public void transitionTo(Class targetClass) {

        // The Intent carries no flags, so the target starts on top of the current stack.
        Intent intent = new Intent(requireActivity(), targetClass);
        startActivity(intent);
    }

    @Override
    public void transitionTo(Class targetClass, Bundle bundle) {

        Intent intent = new Intent(requireActivity(), targetClass);
        // The bundle's entries are copied into the Intent's extras, which is how the unlock screen
        // receives "UserId".
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void applyLocale() {

        // Sets the manager's language to "en", reads it back, and makes that language with country
        // US the process-wide default locale, for example en_US.
        LanguageManager.getInstance().setLanguage("en");
        String locale = LanguageManager.getInstance().getLanguage();
        Locale.setDefault(new Locale(locale, "US"));
    }
}
