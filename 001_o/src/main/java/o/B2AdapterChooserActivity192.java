/*
 * Runs the settings screen for one user account. `onCreate` inflates the layout and reads the
 * selected and active users from the intent extras. It then binds the views and click handlers and
 * shows the three unit-management rows only for an ACTIVE profile. Row clicks either pack user
 * data into a Bundle for the presenter or move to another activity with a flag saying where the
 * move came from. `transitionTo` reroutes any bundle marked `isChangePin`. Typing exactly two
 * characters into the initials field sends them to the presenter.
 */
package o;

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
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.utils.Constant;

/**
 * Serves as its own `onDeviceAdapterClickListener` and as the one click listener for all six rows,
 * so `onClick` tells them apart by view id.
 */
public class B2AdapterChooserActivity192 extends share implements onDeviceAdapterClickListener,  View.OnClickListener {
    private onDeviceAdapterClickListener adapterClickListener;

    private TextView userNameView, dateView, accountStatusView;
    private EditText initialsEdit;
    private LinearLayout removeUserLayout,subscriptionLayout, changePinLayout,intappLayout,intappOemLayout,calassistLayout;

    /**
     * Both users stay null when the intent carries no extras; `selectedUser` is used throughout
     * `initViews`, `onClick` and the bundle builders.
     */
    private User selectedUser = null;
    private User activeUser = null;

    /**
     * Set true only when the status string is exactly "Active - CURRENT USER", and then passed on
     * in the `removeUser` bundle.
     */
    private boolean isActiveCurrentUser;
    private populatePairedAdaptersWithStatus presenter;

    @Override
    public void onDataAvailable(supportsFileSharing viewModel) {

        // The cast requires `viewModel` to be an `AccountSettings`; any other type throws a
        // `ClassCastException`.
        AccountSettings accountSettings = (AccountSettings) viewModel;
        onAccountSettings(accountSettings);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_r4_user_mangement, null));
        setTitle(getResources().getString(R.string.str_r4_user_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));


        initialize();

        // The extras keys "SelectedUser" and "ActiveUserID" each hold a Parcelable `User`.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            selectedUser = arguments.getParcelable("SelectedUser");
            activeUser = arguments.getParcelable("ActiveUserID");
        }

        // Must run after the extras are read, because `initViews` reads `selectedUser` straight
        // away.
        initViews();

        // Attached only after `initViews`, because that method is what assigns `initialsEdit`.
        initialsEdit.addTextChangedListener(textWatcher);

        // Calling `equals` on the literal means a null status string gives false rather than an
        // exception.
        if ("Active - CURRENT USER".equals(selectedUser.getProfileStatusToString())) {
            isActiveCurrentUser = true;
        }
        isDataLoading = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        sendPageLodingNotification(getClass());
    }

    public void initViews() {
        adapterClickListener = this;
        // The presenter gets this activity, and every remove, change-PIN, subscription and
        // initials request goes through it.
        presenter = new populatePairedAdaptersWithStatus(this);
        userNameView = (TextView) findViewById(R.id.txtvwUserName);
        accountStatusView = (TextView) findViewById(R.id.txtvwAccountStatus);
        dateView = (TextView) findViewById(R.id.txtvwDate);
        initialsEdit = (EditText) findViewById(R.id.editUserInitials);
        removeUserLayout = (LinearLayout) findViewById(R.id.layoutRemoveUser);
        changePinLayout = (LinearLayout) findViewById(R.id.layoutChangePin);
        subscriptionLayout = (LinearLayout) findViewById(R.id.layoutSubscriptionManagement);
        calassistLayout = (LinearLayout) findViewById(R.id.layoutCalassistUnitManagement);
        intappLayout = (LinearLayout) findViewById(R.id.layoutIntappUnitManagement);
        intappOemLayout = (LinearLayout) findViewById(R.id.layoutIntappOEMUnitManagement);

        userNameView.setText(selectedUser.getEmail());
        dateView.setText(selectedUser.getRegisteredOn());
        // Shows the stored initials as an italic upper-case hint; for example "jd" appears as
        // italic "JD".
        initialsEdit.setHint(Html.fromHtml("<i>" + selectedUser.getInitials().toUpperCase() + "</i>"));
        initialsEdit.setHintTextColor(getResources().getColor(R.color.color_light_blue));

        removeUserLayout.setOnClickListener(this);
        changePinLayout.setOnClickListener(this);
        subscriptionLayout.setOnClickListener(this);
        calassistLayout.setOnClickListener(this);
        intappLayout.setOnClickListener(this);
        intappOemLayout.setOnClickListener(this);

        // A null or empty status string leaves the status view with the text it had in the layout.
        if (selectedUser.getProfileStatusToString()==null||selectedUser.getProfileStatusToString().equals("")) {
        } else {
            accountStatusView.setText(selectedUser.getProfileStatusToString());
        }
        // `getCurrentState` is filled from `fetchPICData` only on first use, so an existing value
        // is kept.
        if (getCurrentState==null){
            getCurrentState = fetchPICData();
        }

        // The null check is on the status string, but the visibility decision compares the
        // `ProfileStatus` enum; any status other than ACTIVE hides all three rows.
        if (selectedUser.getProfileStatusToString()!=null
                && selectedUser.getProfileStatus().equals(User.ProfileStatus.ACTIVE)) {
            calassistLayout.setVisibility(View.VISIBLE);
            intappLayout.setVisibility(View.VISIBLE);
            intappOemLayout.setVisibility(View.VISIBLE);
        } else {
            calassistLayout.setVisibility(View.GONE);
            intappLayout.setVisibility(View.GONE);
            intappOemLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }


    /**
     * Passes the settings to the superclass handler, then clears the loading flag that `onCreate`
     * also clears.
     */
    public void onAccountSettings(AccountSettings accSets) {
        super.onDataAvailable(accSets);
        isDataLoading = false;
    }

    @Override
    public void refreshView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the six rows fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.layoutRemoveUser:
                removeUser();
                break;
            case R.id.layoutChangePin:
                changePin();
                break;
            case R.id.layoutSubscriptionManagement:
                requestSubscription(selectedUser.getEmail());
                break;
            case R.id.layoutCalassistUnitManagement:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNavigatingFromR4b", true);
                // Each unit-management target gets its own boolean flag, so the opened screen can
                // tell it was reached from here.
                transitionTo(B2AdapterChooserActivity14.class, bundle);
                break;
            case R.id.layoutIntappUnitManagement:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isNavigatingFromR4bIntapp", true);
                transitionTo(B2AdapterChooserActivity15.class, bundle2);
                break;
            case R.id.layoutIntappOEMUnitManagement:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("isNavigatingFromR4bIntappOEM", true);
                transitionTo(B2AdapterChooserActivity16.class, bundle3);
                break;
        }
    }

    @Override
    public void transitionTo(Class viewClass, Bundle data) {
        // Bundles holding the "isChangePin" key never reach `viewClass`: if
        // `setCustomerComplaint.SolveRo(this)` is true the screen moves to the web-view activity,
        // otherwise a dialog tagged "B1NoInternetDialog" is shown.
        if (data.containsKey("isChangePin")) {
            if (setCustomerComplaint.SolveRo(this)) {
                transitionTo(B10b1InlineMiniAdapterActivityB10B1MiniWebViewClient.class);
            } else {
                new readTextFromResource().JNIDtsCfgAndr_getPduApiInstallPath(getSupportFragmentManager(), "B1NoInternetDialog");
            }
        } else {
            // All other bundles take the superclass transition unchanged.
            super.transitionTo(viewClass, data);
        }
    }

    public void requestSubscription(String userName) {
        presenter.SolveRo(userName);
    }

    /**
     * Packs both user ids, the email, the status and the current-user flag into one Bundle for the
     * presenter.
     */
    public void removeUser() {
        Bundle args = new Bundle();
        args.putInt("UserId", selectedUser.getUserId());
        args.putBoolean("SelectedUserRemove", true);
        args.putInt("ActiveUserID", activeUser.getUserId());
        args.putString("RemoveUserEmail", selectedUser.getEmail());
        // `String.valueOf` turns the enum into its name, and turns a null status into the text
        // "null".
        args.putString("RemoveUserStatus", String.valueOf(selectedUser.getProfileStatus()));
        args.putBoolean("isActiveCurrentUser", isActiveCurrentUser);
        presenter.JNIDtsCfgAndr_getApkName(args);
    }

    public void changePin() {
        Bundle args = new Bundle();
        args.putString(SettingArgsConstants.SetNativeLibPath, selectedUser.getEmail());
        // This key constant comes from the class LoginConstants, not from the method removeUser.
        args.putInt(LoginConstants.GetNativeLibPath, selectedUser.getUserId());
        // This marker is what `transitionTo` checks to reroute the change-PIN path.
        args.putBoolean("isChangePin", true);
        presenter.JNIDtsCfgAndr_getNativeLibPath(args);
    }

    public void updateInitials(String initials) {
        // The id is turned into a string by concatenation; for example id 42 with "AB" sends "42"
        // and "AB".
        presenter.JNIDtsCfgAndr_getApkName(selectedUser.getUserId() + "", initials);
    }

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("**************", "in after text change");
            // Initials are saved once both characters have been entered
            if (initialsEdit.getText().toString().length() == 2) {
                // Moves the cursor to the end before saving, so further typing appends.
                initialsEdit.setSelection(initialsEdit.length());
                // Fires on every edit that leaves exactly two characters, including deleting from
                // three down to two.
                updateInitials(initialsEdit.getText().toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    };

}
