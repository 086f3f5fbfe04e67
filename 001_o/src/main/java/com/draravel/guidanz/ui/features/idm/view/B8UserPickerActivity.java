/*
 * An activity that lists stored users so one can be picked to continue, unlocked, or replaced by a
 * new sign-in. On every resume (and on restart) it creates a fresh presenter, registers it and
 * requests data. The presenter answers through displayAllUsersList, updatePageTitle,
 * showSignOutDialog, callingB1Dialog, hasMultiUser and singleUserLogin. Unlock screens are started
 * for a result with REQUEST_CUSTOM_LOCK, and a RESULT_OK from them finishes this picker. Tapping a
 * guest row returns RESULT_OK to the caller instead. The intent flags "true" and
 * "Remove_Single_User" are read once in onCreate and forwarded to later screens.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.presenter.B8UserPickerPresenter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The class B8UserPickerActivity.
 */
public class B8UserPickerActivity extends GuidanzBaseActivity<Users> implements
        IB8UserPickerObserver, IOpenActivityObserver {

    /**
     * The Pic List.
     */
    private List<User> userList = new ArrayList<>();
    /**
     * The B8UserPickerListAdapter.
     */
    private B8UserPickerListAdapter b8UserPickerListAdapter;
    /**
     * The RecyclerView.
     */
    private RecyclerView rvw;
    /**
     * The "sign in as a new user" row; displayAllUsersList enables or disables it on each load.
     */
    private RelativeLayout layoutB8SignIn;
    TextView txtvwB8SignIn;
    /**
     * The B8UserPickerPresenter.
     */
    private B8UserPickerPresenter b8UserPickerPresenter;
    /**
     * The CustomProgressDialog.
     */
    private CustomProgressDialog customProgressDialog = null;
    /**
     * isRelaunch.
     */
    private Boolean isRelaunch = false;
    /**
     * isRemoveSingleUser.
     */
    private  Boolean isRemoveSingleUser = false;

    /**
     * Holds the last intent built by singleUserLogin.
     */
    Intent intent;

    /**
     * Request code for the unlock screen.
     */
    protected final int REQUEST_CUSTOM_LOCK = 44;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_b8_user_picker, null));
        setOpenActivity(this);
        // getBoolean returns false for an absent key, so both flags stay false when the extras
        // lack them.
        if (getIntent().getExtras() != null) {
            isRelaunch = getIntent().getExtras().getBoolean("true");
            isRemoveSingleUser = getIntent().getExtras().getBoolean("Remove_Single_User");
        }
        initialize();
        initializeLayoutVariables();
        // isDataLoading is inherited and is reset again in onDataAvailable.
        isDataLoading = false;
        // This presenter is replaced with a new instance in onResume, which runs right after
        // onCreate.
        b8UserPickerPresenter = new  B8UserPickerPresenter(this);
        setPresenter(b8UserPickerPresenter);
        Log.e("**language in pref+**", PreferenceHelper.getInstance().getAppLanguage().toString());
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    /**
     * Binds the layout views and sets up the user list.
     */
    private void initializeLayoutVariables() {
        rvw = (RecyclerView) findViewById(R.id.rvwB8UserPicker);
        txtvwB8SignIn = (TextView) findViewById(R.id.txtvwB8SignIn);
        layoutB8SignIn = (RelativeLayout) findViewById(R.id.layoutB8SignIn);
        layoutB8SignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-on opens only when a connection is found; otherwise the no-internet dialog
                // is shown and the picker stays.
                if (InternetConnectivityChecker.isConnectingToInternet(B8UserPickerActivity.this)) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                } else {
                    new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
                }
            }
        });

        // The adapter receives the userList instance itself, so click positions index directly
        // into userList.
        b8UserPickerListAdapter = new B8UserPickerListAdapter(this, userList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                if (!userList.get(position).getIsGuest()) {
                    Bundle bundle = new Bundle();
                    // The relaunch flag read in onCreate is passed on under the same "true" key.
                    if (isRelaunch) {
                        bundle.putBoolean("true", true);
                    }
                    bundle.putInt("UserId", userList.get(position).getUserId());
                    // A user needing sign-in goes to sign-on with their email prefilled, and this
                    // picker is not finished.
                    if ((userList.get(position).getProfileStatus().toString())
                            .equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString())) {
                        bundle.putString(SettingArgsConstants.EMAIL, userList.get(position).getEmail());
                        transitionTo(B1gSignOnGlobalChinaActivity.class, bundle);
                    } else {
                        // Started for a result so that a successful unlock reaches
                        // onActivityResult and closes the picker.
                        bundle.putBoolean("multiUser", true);
                        Intent intent = new Intent(B8UserPickerActivity.this, B9UnlockCurrentUserActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CUSTOM_LOCK);
                    }
                } else {
                    // A guest pick ends the picker with RESULT_OK for whichever activity started
                    // it.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvw.setLayoutManager(mLayoutManager);
        rvw.setAdapter(b8UserPickerListAdapter);

    }

    /**
     * Fetch all data from PIC.
     */
    private void fetchDataFromPIC() {
        b8UserPickerPresenter.requestData();
    }

    /**
     * To display users list on UI.
     *
     */
    @Override
    public void displayAllUsersList(final List<User> users) {
        // The list is cleared and refilled rather than reassigned, because the adapter holds this
        // same list instance.
        // View changes are posted to the UI thread, so this callback can be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                userList.clear();
                for (User u : users) {
                    userList.add(u);
                }
                // Sign-in stays shut only while a load finds a critical operation in progress.
                layoutB8SignIn.setEnabled(true);
                layoutB8SignIn.setBackgroundResource(R.drawable.gradients_blue_chyron);
                for (User user : users) {
                    // Example: for users [guest, registered ACTIVE with a critical operation], the
                    // row turns gray and is disabled, and page transitions are prevented. A user
                    // with the flag set but a status other than ACTIVE does not block it. The loop
                    // stops at the first match.
                    if ((user.getCriticalOperationInProgress()) && (user.getProfileStatus() == User.ProfileStatus.ACTIVE)) {
                        layoutB8SignIn.setEnabled(false);
                        layoutB8SignIn.setBackgroundColor(getResources().getColor(R.color.color_gray));
                        preventPageTransition();
                        break;
                    }
                }
                // Passes the same list the adapter already holds, now refilled.
                b8UserPickerListAdapter.setData(userList);
            }
        });
    }

    @Override
    public void updatePageTitle(final Boolean isActiveUserPresent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Chooses between two header strings depending on whether the presenter found an
                // active user.
                if (isActiveUserPresent) {
                    setTitle(getResources().getString(R.string.str_b8_locked_header), false, 0);
                }else {
                    setTitle(getResources().getString(R.string.str_b8_entry_locked_header), false, 0);
                }
            }
        });
    }

    @Override
    public void showSignOutDialog(User user) {
        B8SignOutDialog b8SignOutDialog = new B8SignOutDialog();
        Bundle args = new Bundle();
        // The key must match the one B8SignOutDialog reads in onCreateDialog.
        args.putParcelable("SelectedUser", user);
        b8SignOutDialog.setArguments(args);
        b8SignOutDialog.show(getSupportFragmentManager(), "SignOutDialog");
    }

    @Override
    public void onDataAvailable(Users Users) {
        // Clears the loading flag at once; only the menu update is posted to the UI thread.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });
    }

    /**
     * Call the B1 dialog for further actions.
     */
    @Override
    public void callingB1Dialog() {
        Bundle bundle = new Bundle();
        // Forwards the remove-single-user flag from onCreate to sign-on, and finishing keeps this
        // picker off the back stack.
        bundle.putBoolean("Remove_Single_User", isRemoveSingleUser);
        transitionTo(B1gSignOnGlobalChinaActivity.class, bundle);
        finish();
    }

    /**
     * Checks the storage status unless a storage error was already shown.
     */
    @Override
    public void hasMultiUser() {
        // Skipped once Constant.isShownStorageError is set, so the storage check runs again only
        // while no storage error has been shown.
        if (!Constant.isShownStorageError){
            checkStorageStatus(Constant.LAUNCH);
        }
    }

    /**
     * Opens the unlock screen for the given user.
     *
     * @param userId The user id.
     */
    @Override
    public void singleUserLogin(int userId) {
        Bundle bundle = new Bundle();
        intent = new Intent(this, B9UnlockCurrentUserActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult under REQUEST_CUSTOM_LOCK.
        startActivityForResult(intent, REQUEST_CUSTOM_LOCK);
    }

    /**
     * Resuming the B8UserPickerActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");

        // A new presenter is registered and data is requested on each resume, so the list reflects
        // changes made on screens opened from here.
        b8UserPickerPresenter = new  B8UserPickerPresenter(this);
        setPresenter(b8UserPickerPresenter);
        fetchDataFromPIC();
        // Rebuilds the click listeners and a new adapter over the same userList; it must run
        // before notifyDataSetChanged, which acts on the new adapter.
        initializeLayoutVariables();
        b8UserPickerListAdapter.notifyDataSetChanged();
        /* Refresh the sign-in text after a language change */
        txtvwB8SignIn.setText(getString(R.string.str_b9_or_sign_in_as_a_new_user_message));

        hideSmartServiceAndNotificationOnMenu();
        // Config the menu
        configureMenuItem( MenuManager.MenuItem.MenuContactCummins, true, true );
        // The language item is shown according to the NotConnected condition, while the start item
        // is configured separately below.
        configureMenuItemCondition( MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt() );
        configureMenuItem( MenuManager.MenuItem.MenuStart, false, true );

    }

    /**
     * Restarting the B8UserPickerActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart");
        // Data is requested here and again in the onResume that follows a restart.
        b8UserPickerPresenter = new  B8UserPickerPresenter(this);
        setPresenter(b8UserPickerPresenter);
        fetchDataFromPIC();
    }

    /**
     * Handles defined actions on the app bar menu items
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here; every menu selection goes to the base activity.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns the result from the Custom lock.
     */
    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult ( requestCode, resultCode, data );

        // Only a RESULT_OK unlock finishes the picker; a cancelled unlock leaves the list showing.
        switch (requestCode) {
            case REQUEST_CUSTOM_LOCK :
                if (resultCode == RESULT_OK) {
                    finish();
                }
        }
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasBackButton() {
        // The picker shows no back button in its app bar.
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        // The options menu is enabled so the items configured in onResume appear.
        return true;
    }

    @Override
    public void refreshView() {
    }

}
