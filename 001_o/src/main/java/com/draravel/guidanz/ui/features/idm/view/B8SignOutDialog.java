/*
 * A dialog fragment that lets the user picked in the user picker sign out, then routes the app to
 * the next screen. onCreateDialog reads the "SelectedUser" argument, chooses the guest or
 * registered button set, and creates the presenter with this dialog as its observer. Button clicks
 * go to the presenter, which calls back through dismissB8Dialog, updateB8UserPickerData and
 * setLanguageForApp. updateB8UserPickerData picks the next activity from the remaining users and
 * finishes the host activity.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.presenter.B8SignOutPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Locale;

/**
 * The type B 8 sign out dialog.
 */
public class B8SignOutDialog extends GuidanzBaseDialog<Users> implements View.OnClickListener, IB8SignOutObserver {

    private Button btnB8Cancel;
    private TextView txtvwB8SignOutDesc;
    private Button btnB8SignOut;
    private Button btnB8RemoveAccnt;
    private Button btnB8SignOutNow;
    private LinearLayout signOutLine;
    private LinearLayout cancelLine;
    private LinearLayout signOutNowLine;
    private B8SignOutPresenter b8SignOutPresenter;
    /**
     * Comes from the "SelectedUser" argument, decides which button set is shown, and is passed to
     * the presenter on every sign-out or remove action.
     */
    private User user;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View customTitleView;
        customTitleView = getActivity().getLayoutInflater().inflate(R.layout.dialog_b8_sign_out, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) customTitleView);
        // getArguments() must be non-null here, and the caller must supply "SelectedUser", because
        // initializeLayoutVariables reads user.getIsGuest() without a null check.
        if (getArguments().getParcelable("SelectedUser") != null) {
            user = getArguments().getParcelable("SelectedUser");
        }
        // Must run after user is assigned, since the guest/registered branch reads it.
        initializeLayoutVariables(customTitleView);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).
                setView(customTitleView);
        // The presenter is created before the dialog is shown, so it exists by the time any button
        // can be clicked.
        b8SignOutPresenter = new B8SignOutPresenter(this);
        return builder.create();
    }

    /**
     * Binds the layout views and shows the buttons matching the user type.
     *
     */
    private void initializeLayoutVariables(View view) {
        txtvwB8SignOutDesc = (TextView) view.findViewById(R.id.txtvwB8SignOutDesc);
        btnB8SignOut = (Button) view.findViewById(R.id.btnB8SignOut);
        btnB8SignOut.setOnClickListener(this);
        btnB8RemoveAccnt = (Button) view.findViewById(R.id.btnB8RemoveAccnt);
        btnB8RemoveAccnt.setOnClickListener(this);
        btnB8SignOutNow = (Button) view.findViewById(R.id.btnB8SignOutNow);
        btnB8SignOutNow.setOnClickListener(this);
        btnB8Cancel = (Button) view.findViewById(R.id.btnB8Cancel);
        btnB8Cancel.setOnClickListener(this);
        signOutLine = (LinearLayout) view.findViewById(R.id.signOutLine);
        cancelLine = (LinearLayout) view.findViewById(R.id.cancelLine);
        signOutNowLine = (LinearLayout) view.findViewById(R.id.signOutNowLine);
        // The two branches set complementary visibilities on the same four buttons and three
        // divider rows.
        if (user.getIsGuest()) {
            forGuestUser();
        } else {
            forRegisteredUser();
        }
    }

    /**
     * Is for Guest user and set the data
     */
    public void forGuestUser() {
        // Guest layout: only "sign out now" and cancel are visible, with the cancel divider row.
        txtvwB8SignOutDesc.setText(getResources().getString(R.string.str_b8_sign_out_guest_error));
        btnB8SignOutNow.setVisibility(View.VISIBLE);
        btnB8Cancel.setVisibility(View.VISIBLE);
        btnB8SignOut.setVisibility(View.GONE);
        btnB8RemoveAccnt.setVisibility(View.GONE);
        cancelLine.setVisibility(View.VISIBLE);
        signOutLine.setVisibility(View.GONE);
        signOutNowLine.setVisibility(View.GONE);
    }

    /**
     * Is for Registered user and set the data
     */
    public void forRegisteredUser(){
        // Registered layout: sign-out and cancel are visible with the sign-out divider row, and
        // remove-account stays hidden.
        txtvwB8SignOutDesc.setText(getResources().getString(R.string.str_b8_sign_out_user_error));
        btnB8SignOut.setVisibility(View.VISIBLE);
        btnB8RemoveAccnt.setVisibility(View.GONE);
        btnB8Cancel.setVisibility(View.VISIBLE);
        btnB8SignOutNow.setVisibility(View.GONE);
        cancelLine.setVisibility(View.GONE);
        signOutLine.setVisibility(View.VISIBLE);
        signOutNowLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Both sign-out buttons lead to the same presenter call, so guest and registered users
        // differ only in which button they see.
        switch (v.getId()) {
            case R.id.btnB8SignOut:
            case R.id.btnB8SignOutNow:
                b8SignOutPresenter.onUserSignOutSelected(user);
                break;
            case R.id.btnB8RemoveAccnt:
                b8SignOutPresenter.onRemoveAccountSelected(user);
                break;
            case R.id.btnB8Cancel:
                b8SignOutPresenter.onCancelSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissB8Dialog() {
        dismiss();
    }

    @Override
    public void updateB8UserPickerData(Users users) {
        // The dialog is dismissed first, then one route is chosen by the remaining users: two or
        // more, or a single guest, go to the picker; a single registered user goes to sign-on if
        // SIGNINREQUIRED, otherwise to unlock. An empty list goes to sign-on. A null list only
        // dismisses and leaves the host open.
        dismissB8Dialog();
        if (users != null) {
            if (users.getUsers().size() > 1) {
                transitionTo(B8UserPickerActivity.class);
                getActivity().finish();
            } else if ((users.getUsers().size() == 1)
                    && (users.getUsers().get(0).getIsGuest())) {
                transitionTo(B8UserPickerActivity.class);
                getActivity().finish();
            } else if ((users.getUsers().size() == 1)
                    && (!users.getUsers().get(0).getIsGuest())){
                // Profile status is compared by its string form, ignoring case.
                if ((users.getUsers().get(0).getProfileStatus().toString()).equalsIgnoreCase
                (User.ProfileStatus.SIGNINREQUIRED.toString())) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                    getActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    // Example: one remaining registered ACTIVE user with id 7 opens the unlock
                    // screen with extra UserId=7.
                    bundle.putInt("UserId", users.getUsers().get(0).getUserId());
                    transitionTo(B9UnlockCurrentUserActivity.class, bundle);
                    getActivity().finish();
                }
            } else {
                transitionTo(B1gSignOnGlobalChinaActivity.class);
                getActivity().finish();
            }
        }
    }

    /**
     * Set the language for app.
     */
    @Override
    public void setLanguageForApp(){
        setAppDefaultLanguage();
    }

    @Override
    public void onDataAvailable(Users t) {
        // The Users argument is not read; a data callback only closes the dialog.
        dismissB8Dialog();
    }

    @Override
    public void transitionTo(Class cls ) {

        // The intent is built from the host activity, and the callers above finish that activity
        // right after.
        startActivity(new Intent(getActivity(), cls  ) );
    }

    @Override
    public void transitionTo(Class cls, Bundle args ) {
        Intent intent = new Intent(getActivity(), cls );
        // The bundle's entries become the intent extras read by the target activity.
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Sets app default language.
     */
    public void setAppDefaultLanguage(){
        // Stores "en" as the app language, then reads it back to build an en-US Locale for the JVM
        // default.
        PreferenceHelper.getInstance().setAppLanguage("en");
        String code = PreferenceHelper.getInstance().getAppLanguage();
        Locale locale = new Locale(code, "US");
        Locale.setDefault(locale);
    }
}
