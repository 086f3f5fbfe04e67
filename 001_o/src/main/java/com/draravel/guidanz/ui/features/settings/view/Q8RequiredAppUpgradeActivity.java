/*
 * Shows the required-upgrade screen, built from the current application state, and lets the user
 * open the store page or, when skipping is allowed, continue into the app. onResume fetches that
 * state synchronously through PICAdapter and reads its NotifyApplicationExpiry. It then shows
 * either the upgrade-only button or the bottom bar that also offers "not yet". The "not yet"
 * button calls the presenter's requestData. onDataAvailable looks up the users, moves to the
 * unlock screen, the user picker or the about screen, and finishes this activity whether or not
 * the lookup succeeds. Pausing and destroying the screen record flags and the notify time in
 * shared state.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import o.AboutActivity;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;
import com.draravel.guidanz.ui.features.settings.presenter.Q8RequiredAppUpgradePresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Date;
import java.util.List;

public class Q8RequiredAppUpgradeActivity extends GuidanzBaseActivity<NotifyApplicationExpiry> implements IQ8RequiredAppUpgradeObserver, IOpenActivityObserver {

    private TextView txtUpgradeNow, txtvwNotYet, txtUpgradeNow2, txtvwTitle;
    private ActionBar actionBar;
    private LinearLayout layoutUpgradeNotYet, layoutUpgradeNow, layoutUpgradeNowOnly;
    private LinearLayout layoutBottomChyron;
    private TextView txtExpiryMessage;
    private GetCurrentState getAppExiryInfo;
    private String expiryMessage;
    /**
     * Store page opened by both upgrade buttons through openUrl.
     */
    private String url = "https://play.google.com/store/apps/details?id=com.draravel.guidanz";
    /**
     * Copied from the expiry info on each resume. True shows the bottom bar with the "not yet"
     * choice; false leaves only the upgrade button.
     */
    private boolean canSkip;
    Q8RequiredAppUpgradePresenter q8RequiredAppUpgradePresenter;
    Date date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_q8_app_upgrade, null));
        initialize();
        date = new Date();
        setOpenActivity(this);
        // Created here, before the first onResume attaches the click listeners, so the "not yet"
        // handler never finds a null presenter.
        q8RequiredAppUpgradePresenter=new Q8RequiredAppUpgradePresenter(this);
    }

    /**
     * Hands the store URL to whatever app handles ACTION_VIEW for it. The activity is not
     * finished, so coming back from the store returns to this screen and runs onResume again.
     */
    private void openUrl() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, including when openUrl leaves for the store.
        isExipryShown = true;
    }

    /**
     * Called from onResume, so the view lookups and listener wiring are redone each time the
     * screen returns. The two upgrade buttons do the same thing; canSkip decides which one is
     * visible.
     */
    private void initViews() {
        layoutUpgradeNotYet = (LinearLayout) findViewById(R.id.layoutUpgradeNotYet);
        layoutUpgradeNow = (LinearLayout) findViewById(R.id.layoutUpgradeNow);
        txtExpiryMessage = (TextView) findViewById(R.id.txtExpiryMessage);
        layoutBottomChyron = (LinearLayout) findViewById(R.id.layoutBottomChyron);
        layoutUpgradeNowOnly = (LinearLayout) findViewById(R.id.layoutUpgradeNowOnly);


        txtvwNotYet = (TextView) findViewById(R.id.txtvwNotYet);
        txtUpgradeNow = (TextView) findViewById(R.id.txtUpgradeNow);
        txtUpgradeNow2 = (TextView) findViewById(R.id.txtUpgradeNow2);
        txtvwTitle = (TextView) findViewById(R.id.txtvwTitle);

        txtvwNotYet.setText(getResources().getString(R.string.str_q8_not_yet));
        txtUpgradeNow.setText(getResources().getString(R.string.str_q8_upgrade_now));
        txtUpgradeNow2.setText(getResources().getString(R.string.str_q8_upgrade_now));
        txtvwTitle.setText(getResources().getString(R.string.str_q8_app_update_required));

        layoutUpgradeNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q8RequiredAppUpgradePresenter.requestData();
            }
        });

        layoutUpgradeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });

        layoutUpgradeNowOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });
    }

    @Override
    protected void configureChyronTabs() {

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
    protected boolean hasBackButton() {
        // No back button in the action bar, and onBackPressed is empty, so the screen can only be
        // left through its own buttons.
        return false;
    }


    /**
     * Call application state method
     */
    public GetCurrentState GetAppExpiryInfo() {
        // Synchronous call to the current-state method. It returns the model only when the header
        // status is SUCCESS and null otherwise; onResume treats null as "leave the layout as it
        // is".
        InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return ((GetCurrentState) genericDataOM.getDataOM());
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage, MenuManager.MenuConditionType.NotConnected.getInt());
        // Fetched on every resume, so any change to the expiry state since the last visit is
        // shown.
        getAppExiryInfo = GetAppExpiryInfo();

        if (getAppExiryInfo != null) {
            canSkip = getAppExiryInfo.getNotifyApplicationExpiry().getCanSkip();
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            expiryMessage = "" + getAppExiryInfo.getNotifyApplicationExpiry().getExpiryMessage();
            // Skippable: hide the upgrade-only button, show the bottom bar and enable the
            // introduction menu item. Not skippable: the reverse, with the introduction item
            // configured off.
            if (canSkip) {
                layoutUpgradeNowOnly.setVisibility(View.GONE);
                layoutBottomChyron.setVisibility(View.VISIBLE);
                configureMenuItem(MenuManager.MenuItem.MenuIntroduction, true, true);
            } else {
                layoutUpgradeNowOnly.setVisibility(View.VISIBLE);
                layoutBottomChyron.setVisibility(View.GONE);
                configureMenuItem(MenuManager.MenuItem.MenuIntroduction, false, true);
            }
            // Replaces the literal escape text backslash-n backslash-n, written as characters
            // rather than real newlines, with two platform line separators. For example
            // "Expired\\n\\nUpdate" shows Expired, a blank line, then Update. A single escaped \n
            // is left as it is.
            expiryMessage = expiryMessage.replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
            txtExpiryMessage.setText("" + expiryMessage);
        }
        // Runs whether or not the state was fetched.
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Not calling super keeps the system back key from finishing the activity.
     */
    @Override
    public void onBackPressed() {
        //during expiry screen back button will not work
    }


    @Override
    public void onDataAvailable(NotifyApplicationExpiry object) {
        super.onDataAvailable(object);
        // Only the menu update is posted to the UI thread. The user lookup and navigation below
        // run on whichever thread delivered the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });
        // Same synchronous PICAdapter pattern as GetAppExpiryInfo, this time for the list of
        // users.
        InputBuilder inputBuilder = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, Users.class);

        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            List<User> users = ((Users) genericDataOM.getDataOM()).getUsers();
            if ( users.size() > 0 ) {
                // If only one user then login as that user, if more than one... prompt to
                // select a user, if no users then open "About Guidanz".
                if ( users.size() == 1 ) {
                    Bundle bundle = new Bundle();
                    // The unlock screen receives the single user's id under the key "UserId".
                    bundle.putInt("UserId", users.get(0).getUserId());
                    transitionTo(B9UnlockCurrentUserActivity.class, bundle);
                } else {
                    transitionTo(B8UserPickerActivity.class);
                }
            } else {
                // With no users, the about screen is started directly with startActivity instead
                // of transitionTo.
                startActivity(new Intent(this,
                        AboutActivity.class));
            }

            // finish() runs in both branches, so this screen leaves the back stack whichever path
            // is taken. On a failed lookup it closes without opening another screen.
            finish();
        } else {

            finish();
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set on each destroy, which also follows the finish() calls in onDataAvailable.
        Q8NotificationShownOnce = true;
        // Stores the destroy time as epoch milliseconds.
        PreferenceHelper.getInstance().setNotifyTime(new Date().getTime());
    }
}
