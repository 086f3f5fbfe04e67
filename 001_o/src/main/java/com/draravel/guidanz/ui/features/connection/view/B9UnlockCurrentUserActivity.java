/*
 * Lets a user unlock the app with a PIN or, in remove mode, confirm with a PIN that another user
 * is to be deleted. onCreate reads the intent extras, builds the presenter, and either asks it for
 * the active user's data (remove mode) or requests the user list. Results come back through the
 * observer callbacks, which switch layout visibility and navigate. The user field is set by
 * setCurrentView from the first user in the list, and unlockUser and the error paths read it
 * later, so an unlock depends on that data having arrived. After an unlock, the subscription check
 * and the current-user, EULA and relaunch flags choose among returning RESULT_OK, opening the
 * landing screen and showing the subscription notice.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.presenter.B9UnlockCurrentUserPresenter;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.idm.model.RemoveUser;
import com.draravel.guidanz.ui.features.idm.model.UnlockUser;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Locale;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1RegisterAccountDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.settings.view.Q6SubscriptionNotificationActivity;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * Acts as the presenter's observer for unlock, delete and data results, and also receives the
 * register-dialog navigation callback and the open-activity hook.
 */
public class B9UnlockCurrentUserActivity extends GuidanzBaseActivity<IModelDataOM> implements IB9UnlockCurrentUserObserver, B1RegisterAccountDialog.INavigateActivity, IOpenActivityObserver{
    private TextView txtvwCurrentUserShortName, txtvwForgotPinHint, txtvwRemoveUser, txtvwCurrentUserName, txtvwEnterPin, txtvwPinErrorDesc, txtvwForgot;
    private RelativeLayout curUserShortNameBackground, btnUnlock,btnRemoveUser;
    private Button btnSignonDialog;
    private LinearLayout layoutCurrentUser, layoutPinError,layoutEnterPin,layoutForgotPin,layoutOpenLoginDailog,layoutRemoveUser;
    private ToggleButton toggleMask;
    private TextView btnUnlockText,btnRemoveUserText;
    private EditText edttxtEnterPin;
    private B9UnlockCurrentUserPresenter b9UnlockCurrentUserPresenter;
    private boolean isActiveCurrentUser;
    /**
     * userId is the user being unlocked or deleted. activeUserId is handed to the presenter only
     * in remove mode.
     */
    private int activeUserId,userId;
    /**
     * removeUserEmail fills the removal prompt. removeUserStatus decides where to go after a
     * successful delete.
     */
    private String removeUserEmail,removeUserStatus;
    /**
     * Selects remove mode, which changes the layout in onUnlockAppCurrentuser and turns on the
     * back button.
     */
    private boolean removeUserFlag;
    /**
     * First user of the last data set; stays null until setCurrentView has run on the UI thread.
     */
    private User user=null;
    private Boolean isEULAAccepted = false;
    ImageTextCustomView imgtxtvwb8SuccessMessage;
    private BroadcastReceiver mReceiver;
    /**
     * Static, so its value outlives this instance. onResume shows the success banner while it is
     * true, and the remove, sign-on, unlock and navigate paths clear it.
     */
    public static Boolean isUserRemoved=false;

    private static final String TAG = B9UnlockCurrentUserActivity.class.getName();
    /**
     * True when the first user's profile status is ACTIVE; it is one of the three conditions for
     * returning RESULT_OK instead of opening the landing screen.
     */
    public Boolean isCurrentUser=false;
    private Boolean multiUser = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setLayoutVariables looks up views, and
        // initializeLayoutVariables in turn needs those views, so these three calls must keep this
        // order.
        setView(getLayoutInflater().inflate(R.layout.activity_b9_unlock_current_user, null));
        setOpenActivity(this);
        setTitle(getResources().getString(R.string.str_b9_unlock_app_header1), false, 0);
        setLayoutVariables();
        initializeLayoutVariables();
        Bundle extras = getIntent().getExtras();
        // Without extras every flag stays false, userId and activeUserId stay 0 and the email and
        // status strings stay null.
        if (extras != null) {
            multiUser = extras.getBoolean("multiUser");
            userId = extras.getInt("UserId");
            removeUserFlag = extras.getBoolean("SelectedUserRemove");
            isActiveCurrentUser = extras.getBoolean("isActiveCurrentUser");
            activeUserId = extras.getInt("ActiveUserID");
            removeUserEmail = extras.getString("RemoveUserEmail");
            removeUserStatus = extras.getString("RemoveUserStatus");
            isUserRemoved = getIntent().getExtras().getBoolean("CONST_IS_USER_REMOVED");

            // SELECTED_USER_ID overrides "UserId" when both are present; for example UserId 3 with
            // SELECTED_USER_ID 5 leaves userId at 5.
            if (extras.containsKey(IDMArgsConstants.SELECTED_USER_ID)) {
                userId = extras.getInt(IDMArgsConstants.SELECTED_USER_ID);
            }
        }
        initialize();
        b9UnlockCurrentUserPresenter = new B9UnlockCurrentUserPresenter(this);
        setPresenter(b9UnlockCurrentUserPresenter);
        // Primes the presenter with the user id as text and an empty PIN, so an id of 0 is sent as
        // "0" until unlockUser supplies a real PIN.
        b9UnlockCurrentUserPresenter.setUnlockUserData("" + userId, "");
        setPerformanceInfo(IDMArgsConstants.METHOD_NAME_UNLOCK_USER);
        // Remove mode loads the active user's data for the header; the normal path requests the
        // user list that later reaches onDataAvailable.
        if (removeUserFlag) {
            b9UnlockCurrentUserPresenter.setRemoveUserData(activeUserId);
            b9UnlockCurrentUserPresenter.getActiveUserData();
        } else {
            b9UnlockCurrentUserPresenter.requestData();
        }


        btnRemoveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs the PIN too: it is passed as a char array to EncryptValue, and
                // the field is cleared afterwards, which through PinCharacterWatcher greys out
                // both buttons again.
                isUserRemoved=false;
                b9UnlockCurrentUserPresenter.setDeleteUserId(String.valueOf(userId));
                b9UnlockCurrentUserPresenter.removeUser(MainApplication.EncryptValue(edttxtEnterPin.getText().toString().toCharArray()));
                edttxtEnterPin.setText("");
            }
        });
        Log.e("**language in pref+**",PreferenceHelper.getInstance().getAppLanguage().toString());
        PreferenceHelper.getInstance().Initialize(this);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop(){
        super.onStop();

        // Reports the page under SELECTED_USER_ID, the same key onCreate reads back.
        Bundle bundle = new Bundle();
        bundle.putInt(IDMArgsConstants.SELECTED_USER_ID, userId);
        sendPageLodingNotification(getClass(),bundle);
        // Pairs with the registration in onResume. unregisterReceiver throws for a receiver that
        // is not registered, so a failed registration ends up logged here.
        if (null != mReceiver) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
                Log.e(TAG, "Exception occurred: ", e);
                Log.e(B9UnlockCurrentUserActivity.class.getName(), e.getMessage());
                PICAdapter.getInstance().log(PICAdapter.MessageType.Error, e.getMessage());
            }
        }
    }

    public void initializeLayoutVariables() {
        // Html.fromHtml lets markup in the string resource render as formatted text.
        txtvwForgotPinHint.setText(Html.fromHtml(getResources().getString(R.string.str_b9_forgot_pin_hint)));
        txtvwForgot.setText(getString(R.string.str_b9_forgot_pin));
        // Both forgot-PIN links and the sign-on button open B1gSignOnGlobalChinaActivity only when
        // a connection is available; offline they show B1NoInternetDialog instead.
        txtvwForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetConnectivityChecker.isConnectingToInternet(B9UnlockCurrentUserActivity.this)) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                } else {
                    new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
                }
            }
        });
        txtvwForgotPinHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetConnectivityChecker.isConnectingToInternet(B9UnlockCurrentUserActivity.this)) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                } else {
                    new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
                }
            }
        });
        // The watcher is what enables and disables the unlock and remove buttons as the PIN is
        // typed.
        edttxtEnterPin.addTextChangedListener(PinCharacterWatcher);
        btnUnlockText.setText(getString(R.string.str_b9_btn_unlock_txt));
        btnUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockUser();
            }
        });
        // Checked shows the PIN as plain text and unchecked masks it. Changing the transformation
        // can move the cursor, so it is put back at the end of the text.
        toggleMask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (toggleMask.isChecked()) {
                    edttxtEnterPin.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    edttxtEnterPin.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                edttxtEnterPin.setSelection(edttxtEnterPin.getText().length());
            }
        });

        btnSignonDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUserRemoved = false;
                if (InternetConnectivityChecker.isConnectingToInternet(B9UnlockCurrentUserActivity.this)) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                } else {
                    new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
                }
            }
        });
        // The banner starts hidden; onResume decides whether to show it from isUserRemoved.
        imgtxtvwb8SuccessMessage=(ImageTextCustomView)findViewById(R.id.imgtxtvwb8SuccessMessage);
        imgtxtvwb8SuccessMessage.setImage(10004);
        imgtxtvwb8SuccessMessage.setVisibility(View.GONE);
    }

    private void setLayoutVariables() {
        toggleMask = (ToggleButton) findViewById(R.id.toggleMask);
        edttxtEnterPin = (EditText) findViewById(R.id.edttxtEnterPin);
        btnUnlock = (RelativeLayout) findViewById(R.id.btnUnlock);
        btnRemoveUser = (RelativeLayout) findViewById(R.id.btnRemoveUser);
        btnUnlockText = (TextView) findViewById(R.id.btnUnlockText);
        btnRemoveUserText = (TextView) findViewById(R.id.btnRemoveUserText);
        btnSignonDialog = (Button) findViewById(R.id.btnSignonDialog);
        txtvwCurrentUserShortName = (TextView) findViewById(R.id.txtvwCurrentUserShortName);
        txtvwCurrentUserName = (TextView) findViewById(R.id.txtvwCurrentUserName);
        txtvwForgotPinHint = (TextView) findViewById(R.id.txtvwForgotPinHint);
        txtvwRemoveUser = (TextView) findViewById(R.id.txtvwRemoveUser);
        txtvwEnterPin = (TextView) findViewById(R.id.txtvwEnterPin);
        txtvwPinErrorDesc = (TextView) findViewById(R.id.txtvwPinErrorDesc);
        btnSignonDialog = (Button) findViewById(R.id.btnSignonDialog);
        curUserShortNameBackground = (RelativeLayout) findViewById(R.id.curUserShortNameBackground);
        layoutCurrentUser = (LinearLayout) findViewById(R.id.layoutCurrentUser);
        layoutPinError = (LinearLayout) findViewById(R.id.layoutPinError);
        layoutEnterPin=(LinearLayout)findViewById(R.id.layoutEnterPin);
        layoutForgotPin=(LinearLayout)findViewById(R.id.layoutForgotPin);
        layoutRemoveUser=(LinearLayout)findViewById(R.id.layoutRemoveUser);
        layoutOpenLoginDailog=(LinearLayout)findViewById(R.id.layoutOpenLoginDailog);
        txtvwForgot=(TextView)findViewById(R.id.txtvwForgot);
    }

    /**
     * Enabled buttons use the teal colour and disabled ones plain gray, so the colour always
     * matches the enabled state.
     */
    private void enableUnlockButton() {
        btnUnlock.setEnabled(true);
        btnUnlock.setBackgroundColor(getResources().getColor(R.color.color_teal));
    }
    private void enableRemoveButton() {
        btnRemoveUser.setEnabled(true);
        btnRemoveUser.setBackgroundColor(getResources().getColor(R.color.color_teal));
    }
    private void disableUnlockButton() {
        btnUnlock.setEnabled(false);
        btnUnlock.setBackgroundColor(Color.GRAY);
    }
    private void disableRemoveButton() {
        btnRemoveUser.setEnabled(false);
        btnRemoveUser.setBackgroundColor(Color.GRAY);
    }
    /**
     * Both buttons follow the PIN length, whichever of them is visible. "12345" leaves them
     * disabled, "123456" enables them, and deleting back to five characters disables them again.
     */
    private final TextWatcher PinCharacterWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            if (s.length() >= 6) {
                enableUnlockButton();
                enableRemoveButton();
            } else {
                disableUnlockButton();
                disableRemoveButton();
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    /**
     * The back arrow appears only when the multiUser or SelectedUserRemove extra was true.
     */
    @Override
    public boolean hasBackButton(){
        return multiUser || removeUserFlag;
    }
    @Override
    public boolean hasChyron() {
        return false;
    }
    @Override
    public void configureChyronTabs(){}
    @Override
    public void refreshView(){

    }
    @Override
    public boolean hasOptionsMenu() {
        return true;
    }

    /**
     * Two layouts share this screen. Remove mode shows the passed user in the header with the
     * removal prompt and only the remove button. Otherwise the unlock form, the forgot-PIN links
     * and the sign-on option are shown.
     */
    @Override
    public void onUnlockAppCurrentuser(User user) {

        if (removeUserFlag) {
            setTitle(getResources().getString(R.string.str_b9_remove_user_header), false, 0);
            layoutRemoveUser.setVisibility(View.VISIBLE);
            layoutCurrentUser.setVisibility(View.VISIBLE);
            curUserShortNameBackground.setBackgroundResource(R.drawable.gradient_current_user);
            txtvwCurrentUserShortName.setAllCaps(true);
            txtvwCurrentUserShortName.setText(user.getInitials());
            txtvwCurrentUserName.setText(user.getEmail());
            txtvwCurrentUserShortName.setTextColor(getResources().getColor(R.color.color_black));
            // Clearing the field triggers PinCharacterWatcher, which disables both buttons; the
            // remove button therefore starts disabled even though only the unlock button is
            // disabled here.
            edttxtEnterPin.setText("");
            txtvwRemoveUser.setText(Html.fromHtml(getResources().getString(R.string.str_b9_remove_user1, removeUserEmail)));
            txtvwEnterPin.setVisibility(View.GONE);
            layoutEnterPin.setVisibility(View.VISIBLE);
            layoutForgotPin.setVisibility(View.GONE);
            txtvwForgotPinHint.setText(Html.fromHtml(getResources().getString(R.string.str_b9_forgot_pin_hint)));
            txtvwForgot.setText(getString(R.string.str_b9_forgot_pin));
            layoutPinError.setVisibility(View.GONE);
            layoutOpenLoginDailog.setVisibility(View.GONE);
            btnRemoveUser.setVisibility(View.VISIBLE);
            btnUnlock.setVisibility(View.GONE);
            layoutOpenLoginDailog.setEnabled(false);
            btnSignonDialog.setVisibility(View.GONE);
            btnSignonDialog.setEnabled(false);
            disableUnlockButton();
        } else {
            setTitle(getResources().getString(R.string.str_b9_unlock_app_header1), false, 0);

            layoutRemoveUser.setVisibility(View.GONE);
            layoutCurrentUser.setVisibility(View.VISIBLE);
            txtvwCurrentUserShortName.setAllCaps(true);
            txtvwCurrentUserShortName.setText(user.getInitials());
            txtvwCurrentUserName.setText(user.getEmail());
            Log.e("***",user.getEmail());
            // An ACTIVE profile gets the current-user gradient with black initials. Any other
            // status gets the second header, the existing-user gradient and white initials.
            if(user.getProfileStatusToString().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())){
                curUserShortNameBackground.setBackgroundResource(R.drawable.gradient_current_user);
                txtvwCurrentUserShortName.setTextColor(Color.parseColor("#000000"));
            }else{
                setTitle(getResources().getString(R.string.str_b9_unlock_app_header2), false, 0);
                curUserShortNameBackground.setBackgroundResource(R.drawable.gradient_existing_user);
                txtvwCurrentUserShortName.setTextColor(Color.parseColor("#ffffff"));
            }

            edttxtEnterPin.setText("");
            txtvwEnterPin.setVisibility(View.VISIBLE);
            layoutEnterPin.setVisibility(View.VISIBLE);
            layoutForgotPin.setVisibility(View.VISIBLE);
            txtvwEnterPin.setText(R.string.str_b9_enter_pin);
            txtvwForgotPinHint.setText(Html.fromHtml(getResources().getString(R.string.str_b9_forgot_pin_hint)));
            txtvwForgot.setText(getString(R.string.str_b9_forgot_pin));
            layoutPinError.setVisibility(View.GONE);
            layoutOpenLoginDailog.setVisibility(View.VISIBLE);
            btnRemoveUser.setVisibility(View.GONE);
            btnUnlock.setVisibility(View.VISIBLE);
            btnUnlockText.setText(getString(R.string.str_b9_btn_unlock_txt));
            disableUnlockButton();
            disableRemoveButton();
            // While a critical operation is running for the active user, the sign-on option is
            // disabled and greyed out.
            if (user.getCriticalOperationInProgress() && user.getProfileStatus() == User.ProfileStatus.ACTIVE) {
                btnSignonDialog.setEnabled(false);
                layoutOpenLoginDailog.setEnabled(false);
                layoutOpenLoginDailog.setBackgroundColor(getResources().getColor(R.color.color_gray));
            }

        }
    }

    @Override
    public void onDeleteUserSuccess(final RemoveUser removeUser) {
        Log.e("*delete user result*",""+removeUser.getStatus());
        // The result is applied through runOnUiThread so that all view changes happen on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (removeUser.getStatus().value().equalsIgnoreCase(RemoveUser.Status.SUCCESS.toString())) {
                    // If the deleted user's status was ACTIVE, this screen finishes and the
                    // presenter moves on to the B8 screen with the removal flags set. Deleting any
                    // other user opens the adapter chooser.
                    if (removeUserStatus.equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("Remove_Single_User", true);
                        bundle.putBoolean("CONST_IS_USER_REMOVED", true);
                        b9UnlockCurrentUserPresenter.transitionToB8Screen(bundle);
                    } else {
                        transitionTo(B2AdapterChooserActivity.class);
                    }
                } else {
                    // A failed delete shows the PIN error with the email of the user loaded by
                    // setCurrentView.
                    layoutPinError.setVisibility(View.VISIBLE);
                    layoutCurrentUser.setVisibility(View.VISIBLE);
                    txtvwPinErrorDesc.setText(Html.fromHtml(getResources().getString(R.string.str_b9_forgot_pin_error_desc, user.getEmail())));
                    Log.e("******", "not removed");
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard when a touch is released outside the focused text field. The event
        // always continues to super, so normal touch handling still happens.
        if ( getCurrentFocus() instanceof EditText) {
            final View view = getCurrentFocus();
            final int loc[] = new int[2];
            view.getLocationOnScreen(loc);
            // Converts raw screen coordinates into the field's parent coordinates. Example: the
            // field has left 20 and right 220 and sits at screen x 50, and a tap lands at raw x
            // 300; posX is 300 + 20 − 50 = 270, which is at least 220, so the tap is outside.
            float posX = event.getRawX() + view.getLeft() - loc[0];
            float posY = event.getRawY() + view.getTop() - loc[1];
            if (event.getAction() == MotionEvent.ACTION_UP &&
                    (posX < view.getLeft() || posX >= view.getRight()
                            || posY < view.getTop() || posY > view.getBottom())) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }
    /**
     * Maps the server language codes to the app's language codes. Any other value leaves the current
     * language unchanged.
     */
    public void getUserLanguage(String language) {
        // The match is exact and case-sensitive. Each recognised code is stored and applied at
        // once; for example "es-419" stores "es", which setAppLanugageForApp turns into Locale
        // es_US.
        if (language.equals("fr-CA-FRC")) {
            PreferenceHelper.getInstance().setAppLanguage("fr");
            Log.e("*******", language);
            setAppLanugageForApp();
        } else if (language.equals("es-419")) {
            PreferenceHelper.getInstance().setAppLanguage("es");
            Log.e("*******", language);
            setAppLanugageForApp();
        } else if (language.equals("en-US-ENU")) {
            PreferenceHelper.getInstance().setAppLanguage("en");
            setAppLanugageForApp();
        } else if (language.equals("hi-IN-439")) {
            PreferenceHelper.getInstance().setAppLanguage("hi");
            setAppLanugageForApp();
        } else if (language.equals("zh-Hans-CN")) {
            PreferenceHelper.getInstance().setAppLanguage("zh");
            setAppLanugageForApp();
        }
    }
    /**
     * Fills the PIN error text with the given user's email.
     */
    public void currentActiveUser(User user){
        txtvwPinErrorDesc.setText(Html.fromHtml(getResources().getString(R.string.str_b9_forgot_pin_error_desc, user.getEmail())));

    }



    @Override
    public void onDataAvailable(final Users users) {
        // The menu update is posted to the UI thread. The loading flag is then cleared before the
        // user list is applied.
        super.onDataAvailable(users);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();

            }
        });

        isDataLoading = false;
        setCurrentView(users);
    }

    /**
     * Unlocks the id of the user loaded in setCurrentView, not the userId extra. Clearing the
     * field afterwards disables the unlock button until a new PIN is typed.
     */
    private void unlockUser() {
        b9UnlockCurrentUserPresenter.setUnlockUserData(String.valueOf(user.getUserId()), MainApplication.EncryptValue(edttxtEnterPin.getText().toString().toCharArray()));
        b9UnlockCurrentUserPresenter.unlockUser();
        edttxtEnterPin.setText("");
    }

    /**
     * Goes straight to the sign-on activity.
     */
    public void showRegisterSignOnDialog(String emailID, String errorDesc){
        transitionTo(B1gSignOnGlobalChinaActivity.class);
    }

    @Override
    public void setCurrentView(final Users users){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first user of the list is used. A null or empty list leaves user,
                // isEULAAccepted and isCurrentUser as they were.
                if(users != null && users.getUsers().size() > 0) {
                    b9UnlockCurrentUserPresenter.setCurrentView(users.getUsers().get(0));
                    user = users.getUsers().get(0);
                    isEULAAccepted = user.getEulaAccepted();
                    if (users.getUsers().get(0).getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        isCurrentUser = true;
                    } else {
                        isCurrentUser = false;
                    }
                }
                // The storage check runs whether or not users were received, unless
                // Constant.accessOnBackPressed is set.
                if (!Constant.accessOnBackPressed)
                    checkStorageStatus(Constant.storageStatusKey);
            }
        });
    }
    @Override
    public void onUnlockSuccess(final UnlockUser modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null result ends here, before performance timing is closed.
                if (modelDataOM == null) {
                    return;
                }
                isUserRemoved = false;
                // An invalid PIN replaces the user header with the error panel. This path does not
                // call setPerformanceEndTime.
                if (modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.PIN_INVALID.toString())) {
                    layoutPinError.setVisibility(View.VISIBLE);
                    currentActiveUser(user);
                    layoutCurrentUser.setVisibility(View.GONE);
                    layoutRemoveUser.setVisibility(View.GONE);
                    txtvwEnterPin.setText(R.string.str_b9_enter_pin);
                } else {
                    // Every other status first goes through the subscription check. An Exception
                    // shows the PIN error, a SubscriptionManagement picks a branch below, and any
                    // other result shows nothing but still closes the timing.
                    Object result = b9UnlockCurrentUserPresenter.checkSubscriptionExpire();
                    if (result instanceof Exception) {
                        layoutPinError.setVisibility(View.VISIBLE);
                        currentActiveUser(user);
                        layoutCurrentUser.setVisibility(View.GONE);
                        layoutRemoveUser.setVisibility(View.GONE);
                        txtvwEnterPin.setText(R.string.str_b9_enter_pin);
                    } else if (result instanceof SubscriptionManagement) {
                        SubscriptionManagement m = ((SubscriptionManagement) result);
                        // An expired subscription takes priority over the unlock status and opens
                        // the notification screen with the data under "Q6Data".
                        if (m.isExpired) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Q6Data", m);
                            transitionTo(Q6SubscriptionNotificationActivity.class, bundle);
                        } else if (modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.ACTIVE.toString())) {

                            // Applies the user's stored language setting before leaving the
                            // screen; a null setting keeps the current language.
                            GetUserSetting userLanguage = (GetUserSetting)b9UnlockCurrentUserPresenter.getUserLanguage(user.getUserId());
                            if(userLanguage!=null) {
                                getUserLanguage(userLanguage.getSettingValue());
                            }
                            // Returns RESULT_OK to the caller only for the active user who has
                            // accepted the EULA, unless the app was started anew (SplashScreen sets
                            // the relaunch flag, home C1 clears it). Any other unlock goes home.
                            if (isCurrentUser && isEULAAccepted && !MainApplication.IsRelaunched()) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                transitionTo(C1LandingInterstitialActivity.class);
                            }
                        } else if (modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.AUTHORISATION_EXPIRED.toString()) ||
                                modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.AUTHORISATION_ABOUT_TO_EXPIRE.toString()) ||
                                modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.SUBSCRIPTION_ABOUT_TO_EXPIRE.toString()) ||
                                modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.EXPIRED.toString())) {
                            // Expired or soon-to-expire authorisation and subscription states all
                            // go to the shared error view with the returned exception.
                            showErrorView(modelDataOM.getException());
                        } else if(modelDataOM.getStatus().value().equalsIgnoreCase(UnlockUser.Status.SIGNINREQUIRED.toString())) {
                            showRegisterSignOnDialog(user.getEmail(), modelDataOM.getException().getMessage());
                        }else {
                            // Any unrecognised status is shown the same way as an invalid PIN.
                            layoutPinError.setVisibility(View.VISIBLE);
                            currentActiveUser(user);
                            layoutCurrentUser.setVisibility(View.GONE);
                            layoutRemoveUser.setVisibility(View.GONE);
                            txtvwEnterPin.setText(R.string.str_b9_enter_pin);
                        }
                    }
                    setPerformanceEndTime();
                }
            }
        });
    }

    /**
     * Only the CONTINUE and SIGNIN strings are handled; any other value does nothing.
     */
    @Override
    public void onInterstetialClick(String str)
    {
        if(str.equalsIgnoreCase(Constant.ExceptionViewHandle.CONTINUE.toString())){
            // On CONTINUE the subscription is checked again. Expired opens the notification
            // screen; otherwise a connected state finishes this screen and a disconnected one
            // opens the landing screen. A result that is not a SubscriptionManagement leads
            // nowhere.
            Object objSubscription = b9UnlockCurrentUserPresenter.checkSubscriptionExpire();
            if(objSubscription instanceof SubscriptionManagement)
            {
                SubscriptionManagement m = (SubscriptionManagement) objSubscription;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Q6Data", m);
                if(m.isExpired)
                {
                    transitionTo(Q6SubscriptionNotificationActivity.class, bundle);
                }
                else
                {
                    if (getCurrentState.getConnected())
                    {
                        finish();
                    }
                    else
                    {
                        transitionTo(C1LandingInterstitialActivity.class);
                    }
                }
            }
        }
        else if(str.equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString())){
            // SIGNIN follows the same online check as the sign-on button.
            if (InternetConnectivityChecker.isConnectingToInternet(B9UnlockCurrentUserActivity.this)) {
                transitionTo(B1gSignOnGlobalChinaActivity.class);
            } else {
                new B1NoInternetDialog().show(getSupportFragmentManager(), "B1NoInternetDialog");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The contact item is always configured, the language item only under the not-connected
        // condition, and the start item is configured with its first flag set to false.
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,
                true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
        configureMenuItem(MenuManager.MenuItem.MenuStart,
                false,
                true);
        // Reapplies the stored language as the default Locale each time the screen comes back.
        setAppLanugageForApp();

        // A new receiver is registered on every resume and removed in onStop. An ACTION_MAIN
        // broadcast reloads the visible strings and then recreates the activity, so the screen is
        // rebuilt in the current language.
        final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        final BroadcastReceiver br = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                setTitle(getResources().getString(R.string.str_b9_unlock_app_header1), false, 0);
                txtvwEnterPin.setText(getString(R.string.str_b9_enter_pin));
                btnUnlockText.setText(getString(R.string.str_b9_btn_unlock_txt));
                btnRemoveUserText.setText(getString(R.string.str_b9_btn_remove_txt));
                txtvwForgotPinHint.setText(Html.fromHtml(getString(R.string.str_b9_forgot_pin_hint)));
                txtvwForgot.setText(getString(R.string.str_b9_forgot_pin));
                btnSignonDialog.setText(getString(R.string.str_b9_or_sign_in_as_a_new_user_message));
                txtvwRemoveUser.setText(Html.fromHtml(getResources().getString(R.string.str_b9_remove_user1, removeUserEmail)));
                recreate();
            }
        };
        this.mReceiver = br;
        try {
            // The overload that takes export flags exists from API 33. RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching the receiver there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(br, filter);
            } else {
                registerReceiver(br, filter, Context.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            // a failed registration is ignored
        }


        btnSignonDialog.setText(getString(R.string.str_b9_or_sign_in_as_a_new_user_message));
        hideSmartServiceAndNotificationOnMenu();
        // The banner follows the static flag, so a removal flagged by an earlier intent is shown
        // again after each resume until something clears the flag.
        if(isUserRemoved){
            imgtxtvwb8SuccessMessage.setVisibility(View.VISIBLE);
        }
        else{
            imgtxtvwb8SuccessMessage.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



    /**
     * Only the JVM default Locale is changed. "fr" maps to Canada, "hi" to India, "zh" to China,
     * and "es", "en" and any other code to US; for example "de" becomes de_US.
     */
    public void setAppLanugageForApp() {

        String Language = PreferenceHelper.getInstance().getAppLanguage();
        Locale locale;
        if (Language.equalsIgnoreCase("fr")) {
            locale = new Locale(Language, "CA");
        } else if (Language.equalsIgnoreCase("es")) {
            locale = new Locale(Language, "US");
        } else if (Language.equalsIgnoreCase("hi")) {
            locale = new Locale(Language, "IN");
        } else if (Language.equalsIgnoreCase("zh")) {
            locale = new Locale(Language, "CN");
        } else {
            locale = new Locale(Language, "US");
        }
        Locale.setDefault(locale);
    }

    /**
     * Called by the register dialog once it is done. It makes the same subscription and
     * current-user decision as a successful unlock; when the check does not return a
     * SubscriptionManagement, it opens the landing screen and also finishes this one.
     */
    @Override
    public void navigateActivity() {
        isUserRemoved=false;
        Object result = b9UnlockCurrentUserPresenter.checkSubscriptionExpire();
        if(result instanceof SubscriptionManagement)
        {
            SubscriptionManagement m = ((SubscriptionManagement) result);
            if(m.isExpired)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Q6Data", m);
                transitionTo(Q6SubscriptionNotificationActivity.class, bundle);

            }
            else
            {

                if (isCurrentUser && isEULAAccepted && !MainApplication.IsRelaunched()) {
                    setResult(RESULT_OK);
                    finish();
                }
                else
                {
                    transitionTo(C1LandingInterstitialActivity.class);
                }
            }
        }
        else
        {

            transitionTo(C1LandingInterstitialActivity.class);
            finish();
        }

    }
    /**
     * Back is swallowed while the inherited error view is showing.
     */
    @Override
    public void onBackPressed() {
        if(!isErrorShown)
            super.onBackPressed();
    }
    /**
     * Concurrent-login checks are passed to the inherited request.
     */
    @Override
    public void checkConcurrentLogin() {
        requestDataConcurrentLogin();
    }
}
