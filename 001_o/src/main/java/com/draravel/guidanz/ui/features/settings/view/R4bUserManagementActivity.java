/*
 * Shows one selected user's account details and routes the actions offered for that user: removal,
 * PIN change, subscription management and three unit-management screens. onCreate reads the
 * selected user and the active user from the intent extras, and only then does
 * initializeLayoutVariables bind views, create the presenter and fill the fields from the selected
 * user. Remove, PIN and subscription actions go through the presenter, while unit-management taps
 * open their screens directly with a flag in the bundle. transitionTo intercepts any bundle
 * carrying isChangePin and checks connectivity before leaving. Typing two characters into the
 * initials field sends them to the presenter.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.presenter.R4bUserManagementPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class R4bUserManagementActivity extends GuidanzBaseActivity<AccountSettings> implements
        IR4bUserManagementObserver, View.OnClickListener {
    private TextView txtvwUserName, txtvwAccountStatus, txtvwDate;
    private LinearLayout layoutRemoveUser, layoutChangePin, layoutSubscriptionManagement,
            layoutCalassistUnitManagement, layoutIntappUnitManagement, layoutIntappOEMUnitManagement;
    private R4bUserManagementPresenter r4bUserManagementPresenter;
    /**
     * Stays null if the intent has no extras or no SelectedUser entry; initializeLayoutVariables
     * and the click actions dereference it, so the caller must supply it.
     */
    private  User user = null;
    /**
     * Only read by removeUserData, which takes its id, so removal needs the ActiveUserID extra as
     * well.
     */
    private User ActiveUser = null;
    private EditText editUserInitials;
    /**
     * True only when the status text is exactly the literal checked in onCreate; it is forwarded
     * to the presenter with the removal request.
     */
    private boolean isActiveCurrentUser;
    private IR4bUserManagementObserver ir4bUserManagementObserver;

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }


    @Override
    protected void configureChyronTabs() {

    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setView (getLayoutInflater ().inflate (R.layout.activity_r4_user_mangement, null));
        setTitle (getResources ().getString (R.string.str_r4_user_management), false, 0);
        setSubTitle (Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources ().getString (R.string.str_r1_settings));

        initialize ();

        Bundle bundle = getIntent ().getExtras ();
        if( bundle!= null ){
            user = (User) bundle.getParcelable ("SelectedUser");
            ActiveUser =(User) bundle.getParcelable ("ActiveUserID");
        }

        // Must run after the extras are read, because it fills the header, date, hint and the
        // visibility of the unit-management rows from user.
        initializeLayoutVariables ();
        // The field starts empty, with the initials only as a hint, so the watcher fires only on
        // the user's own edits.
        editUserInitials.addTextChangedListener(mTextEditorWatcher);
        // Case-sensitive match on the display text, not on the status enum; any other text leaves
        // the flag false.
        if ("Active - CURRENT USER".equals (user.getProfileStatusToString ()))
            isActiveCurrentUser = true;
        isDataLoading = false;

    }

    @Override
    protected void onStop () {
        super.onStop ();
        sendPageLodingNotification (this.getClass ());
    }

    public void initializeLayoutVariables () {
        ir4bUserManagementObserver = this;
        r4bUserManagementPresenter = new R4bUserManagementPresenter (this);
        txtvwUserName = (TextView) findViewById (R.id.txtvwUserName);
        txtvwAccountStatus = (TextView) findViewById (R.id.txtvwAccountStatus);
        txtvwDate = (TextView) findViewById (R.id.txtvwDate);
        editUserInitials = (EditText)findViewById(R.id.editUserInitials);
        layoutRemoveUser = (LinearLayout) findViewById (R.id.layoutRemoveUser);
        layoutChangePin = (LinearLayout) findViewById (R.id.layoutChangePin);
        layoutSubscriptionManagement = (LinearLayout) findViewById (R.id.layoutSubscriptionManagement);
        layoutCalassistUnitManagement = (LinearLayout) findViewById (R.id.layoutCalassistUnitManagement);
        layoutIntappUnitManagement = (LinearLayout) findViewById (R.id.layoutIntappUnitManagement);
        layoutIntappOEMUnitManagement = (LinearLayout) findViewById (R.id.layoutIntappOEMUnitManagement);
        txtvwUserName.setText(user.getEmail ());
        txtvwDate.setText (user.getRegisteredOn ());
        // Current initials appear upper-cased in italics as a hint, for example ab shows as AB,
        // without putting any text into the field.
        editUserInitials.setHint(Html.fromHtml("<i>"+user.getInitials ().toUpperCase ()+"</i>"));
        editUserInitials.setHintTextColor(getResources().getColor(R.color.color_light_blue));
        layoutRemoveUser.setOnClickListener (this);
        layoutChangePin.setOnClickListener (this);
        layoutSubscriptionManagement.setOnClickListener (this);
        layoutCalassistUnitManagement.setOnClickListener (this);
        layoutIntappUnitManagement.setOnClickListener (this);
        layoutIntappOEMUnitManagement.setOnClickListener (this);
        // Status text is written only when non-empty; otherwise the layout's own text stays.
        if (user.getProfileStatusToString () != null && !user.getProfileStatusToString ().equals (""))
            txtvwAccountStatus.setText (user.getProfileStatusToString ());

        // Fetched only while unset, so a later call keeps the first value.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // The three unit-management rows are shown only for ACTIVE users, compared on the enum
        // itself rather than the string match used in onCreate; the null check is on the status
        // text, not on getProfileStatus.
        if (user.getProfileStatusToString () != null
                && user.getProfileStatus ().equals (User.ProfileStatus.ACTIVE)) {
            layoutCalassistUnitManagement.setVisibility (View.VISIBLE);
            layoutIntappUnitManagement.setVisibility (View.VISIBLE);
            layoutIntappOEMUnitManagement.setVisibility (View.VISIBLE);
        } else {
            layoutCalassistUnitManagement.setVisibility (View.GONE);
            layoutIntappUnitManagement.setVisibility (View.GONE);
            layoutIntappOEMUnitManagement.setVisibility (View.GONE);
        }
    }

    @Override
    public void onDataAvailable (AccountSettings model) {
        super.onDataAvailable (model);
        isDataLoading = false;
    }


    @Override
    protected void onResume () {
        super.onResume ();
    }

    @Override
    public void refreshView () {

    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        return super.onOptionsItemSelected (item);
    }


    /**
     * Dispatches on the tapped view's id; each unit-management screen receives a boolean true
     * under its own key.
     */
    @Override
    public void onClick (View v) {
        switch (v.getId ()) {
            case R.id.layoutSubscriptionManagement:
                subscriptionManagement (user.getEmail());
                break;
            case R.id.layoutRemoveUser:
                removeUserData ();
                break;
            case R.id.layoutChangePin:
                changePinUserData ();
                break;
            case R.id.layoutCalassistUnitManagement:
                Bundle EndResultR14bundle = new Bundle ();
                EndResultR14bundle.putBoolean ("isNavigatingFromR4b", true);
                transitionTo (R14FleetManagementActivity.class, EndResultR14bundle);
                break;
            case R.id.layoutIntappUnitManagement:
                Bundle EndResultR17bundle = new Bundle ();
                EndResultR17bundle.putBoolean ("isNavigatingFromR4bIntapp", true);
                transitionTo (R14CIntappUnitManagementActivity.class, EndResultR17bundle);
                break;
            case R.id.layoutIntappOEMUnitManagement:
                Bundle EndResultR17OEMbundle = new Bundle ();
                EndResultR17OEMbundle.putBoolean ("isNavigatingFromR4bIntappOEM", true);
                transitionTo (R14CIntappOEMUnitManagementActivity.class, EndResultR17OEMbundle);
                break;
        }
    }

    /**
     * Bundles containing isChangePin bypass destinationActivity: with a connection the sign-on
     * screen opens with no extras, and without one a no-internet dialog is shown and no screen
     * opens. All other bundles go to the base transition. extras must not be null, since
     * containsKey is called on it.
     */
    @Override
    public void transitionTo (final Class destinationActivity, final Bundle extras) {
        if (extras.containsKey ("isChangePin")) {

            if (InternetConnectivityChecker.isConnectingToInternet (R4bUserManagementActivity.this)) {
                transitionTo (B1gSignOnGlobalChinaActivity.class);
            }
            else {
                B1NoInternetDialog alertdialog = new B1NoInternetDialog ();
                alertdialog.show (getSupportFragmentManager (), "B1NoInternetDialog");
            }
        }
        else
            super.transitionTo (destinationActivity, extras);

    }

    public void subscriptionManagement (String userName) {
        r4bUserManagementPresenter.navigateToSubscriptionManagement (userName);

    }

    /**
     * Packs the selected user's id, email and status together with the active user's id and the
     * current-user flag; String.valueOf turns a null status into the text null.
     */
    public void removeUserData () {
        Bundle bundle = new Bundle ();
        bundle.putInt ("UserId", user.getUserId ());
        bundle.putBoolean ("SelectedUserRemove", true);
        bundle.putInt ("ActiveUserID", ActiveUser.getUserId ());
        bundle.putString ("RemoveUserEmail", user.getEmail ());
        bundle.putString ("RemoveUserStatus", String.valueOf (user.getProfileStatus ()));
        bundle.putBoolean ("isActiveCurrentUser", isActiveCurrentUser);
        r4bUserManagementPresenter.onclickRemoveUser (bundle);
    }

    /**
     * The isChangePin key set here is the one transitionTo checks to divert to the sign-on screen.
     */
    public void changePinUserData () {
        Bundle bundle = new Bundle ();
        bundle.putString (SettingArgsConstants.EMAIL, user.getEmail ());
        bundle.putInt (IDMArgsConstants.CREATE_PIN_USERID, user.getUserId ());
        bundle.putBoolean ("isChangePin", true);
        r4bUserManagementPresenter.onclickChangePin (bundle);
    }
    /**
     * The numeric id becomes a string by concatenation, for example 42 becomes "42".
     */
    public void changeUserInitials (String userInitials) {
        r4bUserManagementPresenter.updateUserInitials(user.getUserId()+"", userInitials);
    }
    // Saves the initials as soon as two characters have been entered
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.e("**************","in after text change");
            // Runs after every edit but saves only at exactly two characters: typing a does
            // nothing, ab saves ab as typed, a third character does not save, and deleting back to
            // two saves again; the cursor is moved to the end first.
            if (editUserInitials.getText().toString().length() == 2) {
                editUserInitials.setSelection(editUserInitials.length());
                changeUserInitials(editUserInitials.getText().toString());
            }
        }
    };
}
