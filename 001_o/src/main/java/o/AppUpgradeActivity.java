/*
 * Shows an app-upgrade screen that lets the user open the store listing or, when the current state
 * allows it, skip the upgrade. Each resume binds the views, fetches the current state
 * synchronously through PICAdapter and switches between the skippable and mandatory layouts,
 * filling in the expiry message. Skipping asks userLoader for data. When expiry data arrives, the
 * users list is fetched and the activity hands over to user creation, unlock or selection, then
 * finishes. Pausing and destroying both record when the expiry screen was last shown.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.Date;
import java.util.List;

public class AppUpgradeActivity extends BaseActivity implements LocationServiceBanner, ErrorViewCallback{

    private LinearLayout upgradeNotYetLayout;
    private LinearLayout upgradeNowLayout;
    private LinearLayout chyronLayout;
    private TextView expiryMessageView;
    private LinearLayout upgradeNowOnlyLayout;
    private TextView notYetText;
    private TextView upgradeNowText;
    private TextView upgradeNow2Text;
    private TextView titleView;
    /**
     * Taken from the current state's expiry notice on each resume; true selects the layout that
     * offers both skip and upgrade.
     */
    private boolean canSkip;
    private String expiryMessage;
    private GetCurrentState currentState;
    private ActionBar actionBar;
    private String playStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    UserLoader userLoader;
    Date startTime;


    @Override
    public void onDataAvailable(DataAvailableEvent event) {
        // The event must be a NotifyApplicationExpiry; any other type fails this cast with a
        // ClassCastException.
        onExpiryDataAvailable((NotifyApplicationExpiry) event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view;
        view = inflater.inflate(R.layout.activity_q8_app_upgrade,null);
        setView(view);
        initialize();
        startTime = new Date();
        setOpenActivity(this);
        userLoader = new UserLoader(this);
    }


    /**
     * Sends an ACTION_VIEW intent for the store URL, so whichever installed app handles that URL
     * receives it; both upgrade buttons share this path.
     */
    private void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(playStoreUrl));
        startActivity(intent);
    }

    @Override
    protected void onPause(){
       super.onPause();
       // Marks the expiry screen as shown and stores the current epoch time in ExpiryStore, so
       // every time the screen is left counts as a showing.
       isExipryShown = true;
       final long epochMillis = System.currentTimeMillis();
       ExpiryStore.getInstance().setLastShown(epochMillis);
    }
    /**
     * Looks up every view and wires the three click targets; it runs at the start of onResume so
     * the views exist before the visibility and message code there touches them.
     */
    private void bindViews(){
        upgradeNotYetLayout = (LinearLayout)findViewById(R.id.layoutUpgradeNotYet);
        upgradeNowLayout = (LinearLayout)findViewById(R.id.layoutUpgradeNow);
        expiryMessageView = (TextView)findViewById(R.id.txtExpiryMessage);
        chyronLayout = (LinearLayout)findViewById(R.id.layoutBottomChyron);
        upgradeNowOnlyLayout = (LinearLayout)findViewById(R.id.layoutUpgradeNowOnly);
        notYetText = (TextView)findViewById(R.id.txtvwNotYet);
        upgradeNowText = (TextView)findViewById(R.id.txtUpgradeNow);
        upgradeNow2Text = (TextView)findViewById(R.id.txtUpgradeNow2);
        titleView = (TextView)findViewById(R.id.txtvwTitle);
        notYetText.setText(getResources().getString(R.string.str_q8_not_yet));
        upgradeNowText.setText(getResources().getString(R.string.str_q8_upgrade_now));
        upgradeNow2Text.setText(getResources().getString(R.string.str_q8_upgrade_now));
        titleView.setText(getResources().getString(R.string.str_q8_app_update_required));

        // Skipping does not close the screen here; it only asks userLoader for data and leaves the
        // next step to that request.
        upgradeNotYetLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                userLoader.requestData();
            }
        });

        upgradeNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });
        upgradeNowOnlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });

    }


    /**
     * Makes a blocking GET_CURRENT_STATE request and returns its data only when the header status
     * is SUCCESS; any other status gives null, and onResume then leaves the layouts and message
     * untouched.
     */
    public GetCurrentState loadCurrentState(){
       final RequestInfo requestInfo = new RequestInfo(RequestCode.GET_CURRENT_STATE);
       final GenericDataOM dataObject = PICAdapter.getInstance().request(requestInfo,GetCurrentState.class);
       if(dataObject.getHeader().getStatus() == Header.Status.SUCCESS) {
           return (GetCurrentState)dataObject.getDataOM();
       }
       return null;
    }

    @Override
    protected void configureChyronTabs(){

    }

    /**
     * No bottom chyron and no back button are shown, while the options menu is kept so the items
     * configured in onResume appear.
     */
    @Override
    protected boolean hasChyron(){
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        //DO NOT HANDLE BACK BUTTON. this will force the user to either Upgrade the application or Close.
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }


    @Override
    protected void onResume(){
        super.onResume();
        bindViews();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuLanguage,MenuManager.MenuConditionType.NotConnected.getInt());
        currentState = loadCurrentState();
        if(currentState != null) {
            canSkip = currentState.getNotifyApplicationExpiry().getCanSkip();
            // Prefixing an empty string turns a null message into the text null, so the replace
            // call below does not throw.
            expiryMessage = "" + currentState.getNotifyApplicationExpiry().getExpiryMessage();
            // The Introduction menu item gets its first flag true only when skipping is allowed.
            if(canSkip) {
                //Show the Upgrade Now as well as Skip option.
                upgradeNowOnlyLayout.setVisibility(View.GONE);
                chyronLayout.setVisibility(View.VISIBLE);
                configureMenuItem(MenuManager.MenuItem.MenuIntroduction, true, true);
            }
            else {
                //Shown in case of Mandatory Upgrade app version.
                upgradeNowOnlyLayout.setVisibility(View.VISIBLE);
                chyronLayout.setVisibility(View.GONE);
                configureMenuItem(MenuManager.MenuItem.MenuIntroduction, false, true);
            }
            // Replaces two literal backslash-n sequences in a row with two platform line
            // separators; for example, stored text A\n\nB with real backslashes becomes A, a blank
            // line, then B.
            expiryMessage = expiryMessage.replace("\\n\\n",System.getProperty("line.separator")+System.getProperty("line.separator"));
            expiryMessageView.setText(""+expiryMessage);
        }
        // The Start menu item is configured last, with its first flag false whichever branch ran
        // above.
        configureMenuItem(MenuManager.MenuItem.MenuStart,false,true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the calling thread and makes a blocking GET_USERS request to pick the next screen
     * from the number of stored users.
     */
    public void onExpiryDataAvailable(final NotifyApplicationExpiry eventResp){
       super.onDataAvailable(eventResp);

        // The menu change is posted with runOnUiThread so it happens on the UI thread even when
        // this callback arrives on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });

        final RequestInfo usersRequest = new RequestInfo(UserRequestCode.GET_USERS);

        final GenericDataOM userDataOM = PICAdapter.getInstance().request(usersRequest, Users.class);

        if (userDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            final Users users = (Users) userDataOM.getDataOM();
            final List<User> userList = users.getUsers();
            // An empty list leads to user creation, exactly one user goes straight to unlock with
            // its id under the UserId key, and two or more go to the selection screen.
            if (userList.size() <= 0) {

                startActivity(new Intent(this, CreateUserActivity.class));
            } else if (userList.size() == 1) {

                Bundle bundle = new Bundle();
                int userId = userList.get(0).getUserId();
                bundle.putInt("UserId", userId);
                transitionTo(B9UnlockCurrentUserActivity.class, bundle);

            } else {
                transitionTo(UserSelectionActivity.class);
            }
            // The activity finishes after every outcome, including a failed users request, so this
            // screen closes once the callback has run.
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
       super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Sets the shown-once flag and stamps the last-shown time again with the current time in
        // milliseconds.
        Q8NotificationShownOnce = true;
        ExpiryStore.getInstance().setLastShown(new Date().getTime());
    }
}
