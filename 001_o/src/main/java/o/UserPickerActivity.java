/*
 * Screen that lists stored users to pick from, with a separate button to sign in as a new user.
 * onCreate reads the launch extras, builds the views and adapter, then creates the
 * UserPickerPresenter. Every onResume and onRestart asks the presenter for users, and these arrive
 * through onUsersLoaded, which refills the list the adapter shows. Tapping a guest returns
 * RESULT_OK at once. A sign-in-required user goes to HomeActivity, and any other user goes to
 * B9UnlockCurrentUserActivity under request 44, whose RESULT_OK also closes this screen.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class UserPickerActivity extends BaseActivity implements UserPickerView, DataListener{


    /**
     * Static, so it is shared across instances and outlives them. It is set from the
     * CONST_IS_USER_REMOVED extra, reset to false by any sign-in or list tap, and read by onResume
     * and startUnlockActivity.
     */
    public static Boolean isUserRemoved = Boolean.valueOf(false);
    private UserPickerPresenter presenter;
    private RecyclerView recyclerView;
    TextView signInText;
    private RelativeLayout signInLayout;
    private UserListAdapter userAdapter;
    ImageTextView successImage;
    /**
     * The same object is handed to the adapter in setupViews, and onUsersLoaded clears and refills
     * it rather than replacing it.
     */
    private List<User> users = new ArrayList<>();
    private PendingAction pendingAction = null;
    @Override
    public void onDataAvailable(DaoModel data) {
        UserPickerActivity.this.onUsersData((Users) data);
    }

    private Boolean showSignIn = false;
    private Boolean removeSingleUser = false;
    /**
     * The item-click path uses this constant, while startUnlockActivity and onActivityResult use
     * the literal 44, so the two must stay equal.
     */
    protected final int REQUEST_USER_UNLOCK = 44;
    /**
     * Language captured at creation, which onResume compares against to decide whether to
     * recreate.
     */
    public String savedLanguage = "";
    Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_b8_user_picker, null));
        setOpenActivity(this);
        // Absent keys read as false. The sign-in flag is stored under the key literally named
        // "true".
        if (getIntent().getExtras() != null) {
            this.showSignIn = Boolean.valueOf(getIntent().getExtras().getBoolean("true"));
            this.removeSingleUser = Boolean.valueOf(getIntent().getExtras().getBoolean("Remove_Single_User"));
            isUserRemoved = Boolean.valueOf(getIntent().getExtras().getBoolean("CONST_IS_USER_REMOVED"));
        }
          initialize();
        // Must run before onResume, which dereferences userAdapter and signInText.
        setupViews();
        isDataLoading = false;
        this.presenter = new UserPickerPresenter(this);
        setPresenter(this.presenter);
        Log.e("**language in pref+**", LanguagePrefs.getInstance().getLanguage().toString());
        savedLanguage = LanguagePrefs.getInstance().getLanguage().toString();

    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(UserPickerActivity.this.getClass());
    }

    private void requestUsers() {
       presenter.requestData();
    }

    @Override
    public void onUsersLoaded(final List<User> userList) {
        // Runs on the UI thread because it touches views and the list behind the adapter.
        runOnUiThread(new Runnable() {
            public void run() {
                UserPickerActivity.this.users.clear();
                for (User localUser : userList) {
                    UserPickerActivity.this.users.add(localUser);
                }
                // Sign-in stays shut only while a load finds a critical operation in progress.
                UserPickerActivity.this.signInLayout.setEnabled(true);
                UserPickerActivity.this.signInLayout.setBackgroundResource(R.drawable.gradients_blue_chyron);
                for (User localUser : userList) {
                    // Only an ACTIVE user with a critical operation in progress locks sign-in. The
                    // first such user greys the button, blocks page transitions and ends the scan.
                    if (localUser.getCriticalOperationInProgress() && localUser.getProfileStatus() == User.ProfileStatus.ACTIVE) {
                        UserPickerActivity.this.signInLayout.setEnabled(false);
                        UserPickerActivity.this.signInLayout.setBackgroundColor(UserPickerActivity.this.getResources().getColor(R.color.color_gray));
                        UserPickerActivity.this.preventPageTransition();
                        break;
                    }
                }
                UserPickerActivity.this.userAdapter.notifyDataSetChanged(UserPickerActivity.this.users);

            }
        });

    }

    @Override
    public void setLockedTitle(final Boolean isLocked) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (isLocked.booleanValue()) {
                    UserPickerActivity.this.setTitle(UserPickerActivity.this.getResources().getString(R.string.str_b8_locked_header), false, 0);
                } else {
                    UserPickerActivity.this.setTitle(UserPickerActivity.this.getResources().getString(R.string.str_b8_entry_locked_header), false, 0);

                }
            }
        });
    }

    @Override
    public void showSignOutDialog(User localUser) {
        SignOutDialog signOutDialog = new SignOutDialog();
        Bundle arguments = new Bundle();
        // The picked user travels to the dialog as a Parcelable under the key SelectedUser.
        arguments.putParcelable("SelectedUser", localUser);
        signOutDialog.setArguments(arguments);
        signOutDialog.show(getSupportFragmentManager(), "SignOutDialog");
    }

    private void setupViews() {
        this.recyclerView = findViewById(R.id.rvwB8UserPicker);
        this.signInText = findViewById(R.id.txtvwB8SignIn);
        this.signInLayout = findViewById(R.id.layoutB8SignIn);
        successImage = (ImageTextView) findViewById(R.id.imgtxtvwb8SuccessMessage);
        successImage.setImage(10004);
        // Hidden until onResume finds isUserRemoved set.
        successImage.setVisibility(View.GONE);
        this.signInLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isUserRemoved = Boolean.valueOf(false);
                // With no network, sign-in is refused with a dialog instead of opening
                // HomeActivity.
                if(NetworkHelper.isNetworkAvailable(UserPickerActivity.this)){
                    transitionTo(HomeActivity.class);
                }
                else{
                    B1NoInternetDialog b1NoInternetDialog = new B1NoInternetDialog();
                    b1NoInternetDialog.show(getSupportFragmentManager(), "B1NoInternetDialog");

                }
            }
        });
        this.userAdapter = new UserListAdapter(this, this.users, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isUserRemoved = Boolean.valueOf(false);
                // Picking the guest user just returns to the caller
                if (((User) UserPickerActivity.this.users.get(i)).getIsGuest()) {
                    // -1 is Activity.RESULT_OK.
                    UserPickerActivity.this.setResult(-1);
                    UserPickerActivity.this.finish();
                    return;
                }
                Bundle bundle = new Bundle();
                // Forwards the sign-in flag under the same "true" key read in onCreate.
                if (UserPickerActivity.this.showSignIn.booleanValue()) {
                    bundle.putBoolean("true", true);
                }
                bundle.putInt("UserId", ((User) UserPickerActivity.this.users.get(i)).getUserId());
                // Statuses are compared by name, ignoring case. Sign-in-required users go straight
                // to HomeActivity with their email, and every other status goes to the unlock
                // screen with multiUser set.
                if (((User) UserPickerActivity.this.users.get(i)).getProfileStatus().toString().equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString())) {
                    bundle.putString(SettingArgsConstants.USER_EMAIL, ((User) UserPickerActivity.this.users.get(i)).getEmail());
                    UserPickerActivity.this.transitionTo(HomeActivity.class, bundle);
                } else {

                    bundle.putBoolean("multiUser", true);
                    Intent intent = new Intent(UserPickerActivity.this, B9UnlockCurrentUserActivity.class);
                    intent.putExtras(bundle);
                    UserPickerActivity.this.startActivityForResult(intent, REQUEST_USER_UNLOCK);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.userAdapter);
    }

    public void onUsersData(Users users) {
        // Clears the loading flag and hides menu items on the UI thread; the Users payload itself
        // is not used here.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            public void run() {
                UserPickerActivity.this.hideSmartServiceAndNotificationOnMenu();
            }
        });
    }

    @Override
    public void openNewUserSignIn() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Remove_Single_User", this.removeSingleUser.booleanValue());
        UserPickerActivity.this.transitionTo(HomeActivity.class, bundle);
        // Finishing after the transition removes the picker, so Back does not return to it.
        finish();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void checkStorage() {
        // Skipped once Constant.storageCheckDone is true.
        if (!Constant.storageCheckDone) {
            checkStorageStatus(Constant.STORAGE_STATUS_CHECK);
        }
    }

    @Override
    public void startUnlockActivity(int userId) {
        Bundle extras = new Bundle();
        // The intent carries the current isUserRemoved value and the user ID, and its result comes
        // back under request 44.
        intent = new Intent(UserPickerActivity.this, B9UnlockCurrentUserActivity.class);
        if (isUserRemoved.booleanValue()) {
            intent.putExtra("CONST_IS_USER_REMOVED", true);
        } else {
            intent.putExtra("CONST_IS_USER_REMOVED", false);
        }
        intent.putExtra("UserId", userId);
        intent.putExtras(extras);
        startActivityForResult(intent, 44);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");

        String currentLanguage = LanguagePrefs.getInstance().getLanguage().toString();

        // Rebuild the screen when the app language changed meanwhile
        if (!savedLanguage.equals(currentLanguage)) {
            recreate();
        }

        // Still runs after recreate, because recreate only schedules the rebuild and does not end
        // this method.
        this.requestUsers();
        this.userAdapter.notifyDataSetChanged();
        this.signInText.setText(getString(R.string.str_b9_or_sign_in_as_a_new_user_message));
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);

        // The success image shows only while the static removed flag is true.
        if (isUserRemoved.booleanValue()) {
            successImage.setVisibility(View.VISIBLE);
        } else {
            successImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart");
        // Each restart replaces the presenter made in onCreate before requesting users. onResume,
        // which follows onRestart, requests them again.
        presenter= new UserPickerPresenter(this);
        setPresenter(presenter);
        this.requestUsers();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 44 with RESULT_OK (-1) from the unlock screen closes the picker. Any other
        // result leaves it open.
        if (requestCode == 44 && resultCode == -1) {
            UserPickerActivity.this.finish();
        }
    }
}
