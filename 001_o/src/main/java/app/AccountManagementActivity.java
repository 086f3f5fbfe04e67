/*
 * Runs the account management screen, which lists the users and lets the active user change keep
 * awake, background and foreground lock, display style and ECM image settings. setupViews, called
 * from onCreate, finds the views, creates the AccountManagementPresenter and wires each check box
 * and row so that a change is applied locally and then sent with updateSetting under its own
 * setting key. onResume asks the presenter for data, and onDataAvailable casts a response to
 * AccountSettings and passes it to applySettings, which fills the user list and the lock, keep
 * awake and ECM rows on the UI thread. The users list is shared between the adapter and
 * onUserClicked, which treats its first entry as the active user. Lock times are kept in seconds
 * in two parallel six-entry arrays whose order matches the dialog labels.
 */
package app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Account management screen: lists the users and edits the keep awake, lock time,
 * display style and ECM image settings of the active user.
 */
public class AccountManagementActivity extends BaseActivity implements UserActionListener, View.OnClickListener {

    /** Selected index in the background lock time dialog */
    int backgroundLockIndex;
    /** Selected index in the foreground lock time dialog */
    int foregroundLockIndex;
    /** Keep awake check box */
    private CheckBox keepAwakeCheckBox;
    /** Background lock check box */
    private CheckBox backgroundLockCheckBox;
    /** Foreground lock check box */
    private CheckBox foregroundLockCheckBox;
    /** User list View */
    private androidx.recyclerview.widget.RecyclerView usersRecyclerView;
    /** User list Adapter object */
    private UserListAdapter userListAdapter;
    /** Add new User layout */
    private RelativeLayout addNewUserLayout;
    /** List of Users */
    private List<User> users = new ArrayList<>();

    /** Value of foreground time */
    private String foregroundTimeValue = "";
    /** Value of background time */
    private String backgroundTimeValue = "";
    /** Foreground lock time description text */
    private TextView foregroundLockDescriptionText;
    /** Background lock time description text */
    private TextView backgroundLockDescriptionText;
    /** Display style title text */
    public TextView displayStyleTitleText;
    /** Display style description text */
    public TextView displayStyleDescriptionText;
    /** String to store the response of Display style */
    public String displayStyleValue;
    /** AccountSettings API pojo*/
    public AccountSettings accountSettings;
    /** Settings of the active user */
    private List<Setting> settings = new ArrayList<>();
    /** Listener passed to the user list adapter */
    private UserActionListener folderCreatedListener;
    /** Presenter handling the account settings requests */
    private AccountManagementPresenter pathActionHandler;
    /** Display style selection dialog */
    private DisplayModeDialog displayStyleHelper;
    /** Service info and ECM image layouts */
    private LinearLayout serviceInfoLayout, createEcmImageLayout;
    /** ECM image check box */
    private CheckBox createEcmImageCheckBox;
    /** Background lock times in seconds */
    final int[] backgroundLockValues = new int[]{5, 30, 60, 120, 300, 600};
    /** Foreground lock times in seconds */
    final int[] foregroundLockValues = new int[]{5, 30, 60, 120, 300, 600};

    /**
     * The three flag methods and the empty configureChyronTabs set up the base screen for this
     * activity: no chyron, a back button and no options menu.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View myLayout = getLayoutInflater().inflate(R.layout.activity_r4_account_management, null);
        setView(myLayout);

        String screenTitle = getResources().getString(R.string.str_r1_account_management);
        setTitle(screenTitle, false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));

        initialize();
        /** initializes the views for the UI */
        setupViews();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each time the screen stops, its class is passed to sendPageLodingNotification.
        sendPageLodingNotification(getClass());
    }

    /**
     * Initializes the views for the UI
     */
    public void setupViews()
    {
        // The presenter is created here, before any listener can fire and before onResume calls
        // requestData, because every change handler and the load request go through
        // pathActionHandler.
        folderCreatedListener = this;
        pathActionHandler = new AccountManagementPresenter(this);
        usersRecyclerView = findViewById(R.id.rvwAccoutMangement);
        backgroundLockDescriptionText = findViewById(R.id.txtvwBackgroundLockTimeDescription);
        foregroundLockDescriptionText = findViewById(R.id.txtvwForegroundLockTimeDescription);
        displayStyleTitleText = findViewById(R.id.txtvwR4DisplayStyle);
        displayStyleDescriptionText = findViewById(R.id.txtvwR4DisplayStyleDescription);
        displayStyleValue = AppPreferences.getInstance().getDisplayStyle();
        // The stored style picks the title and description pair, and any value other than
        // Dark_mode, Light_mode or Automatic leaves the texts from the layout unchanged. The same
        // three-way choice is repeated in the row click handler, onResume and refreshView, so a
        // new style must be added in all four places.
        if (displayStyleValue.equals("Dark_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_dark);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_dark);
        } else if (displayStyleValue.equals("Light_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_light);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_light);
        } else if (displayStyleValue.equals("Automatic"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_automatic);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_automatic);
        }
        keepAwakeCheckBox = findViewById(R.id.chkbxKeepAwake);
        backgroundLockCheckBox = findViewById(R.id.chkbBackgroundLock);
        foregroundLockCheckBox = findViewById(R.id.chkbxForegroundLock);

        usersRecyclerView.setNestedScrollingEnabled(false);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager =  new LinearLayoutManager(getApplicationContext());

        usersRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the users field, which is still empty here; applySettings later
        // passes the loaded list through updateUsers. The adapter is given this activity as its
        // UserActionListener.
        userListAdapter = new UserListAdapter(users, folderCreatedListener);

        usersRecyclerView.setAdapter(userListAdapter);

        addNewUserLayout = findViewById(R.id.layoutAddNewUserLayout);
        addNewUserLayout.setOnClickListener(this);

        keepAwakeCheckBox = findViewById(R.id.chkbxKeepAwake);
        keepAwakeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The keep awake mode is applied locally and the timeout reset before the value is
                // sent. setChecked(b) sets the state the box already has, so the listener is not
                // called again.
                keepAwakeEnabledMode(b);
                doSetupTimeout();
                onUserInteraction();
                keepAwakeCheckBox.setChecked(b);
                // The boolean is mapped to TRUE_VALUE or FALSE_VALUE under KEEP_AWAKE_KEY; the
                // background, foreground and ECM boxes follow the same pattern with their own
                // keys.
                if (b == true) {
                    pathActionHandler.updateSetting(SettingArgsConstants.KEEP_AWAKE_KEY, SettingArgsConstants.TRUE_VALUE);
                }else{
                    pathActionHandler.updateSetting(SettingArgsConstants.KEEP_AWAKE_KEY, SettingArgsConstants.FALSE_VALUE);
                }
            }
        });

        LinearLayout displayStyleLayout = (LinearLayout) findViewById(R.id.layoutDisplayStyle);
        displayStyleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog object is made on every click. The preference is read right after
                // show is called, so the row shows the style stored at that moment; refreshView
                // and onResume set the texts again later.
                displayStyleHelper = new DisplayModeDialog(AccountManagementActivity.this);
                displayStyleHelper.show(getSupportFragmentManager(), "R15DisplayModeDialog");
                displayStyleValue = AppPreferences.getInstance().getDisplayStyle();
                if (displayStyleValue.equals("Dark_mode"))
                {
                    displayStyleTitleText.setText(R.string.str_r4_display_style_title_dark);
                    displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_dark);
                } else if (displayStyleValue.equals("Light_mode"))
                {
                    displayStyleTitleText.setText(R.string.str_r4_display_style_title_light);
                    displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_light);
                } else if (displayStyleValue.equals("Automatic"))
                {
                    displayStyleTitleText.setText(R.string.str_r4_display_style_title_automatic);
                    displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_automatic);
                }

            }
        });

        // The labels are built once and captured by the dialog listener. Their order must match
        // backgroundLockValues, so index 2 shows the 1min label and stores 60 seconds.
        CharSequence[] backgroundLockChoices = new CharSequence[6];
        backgroundLockChoices[0] = getResources().getString(R.string.str_r4_lock_time_5sec);
        backgroundLockChoices[1] = getResources().getString(R.string.str_r4_lock_time_30sec);
        backgroundLockChoices[2] = getResources().getString(R.string.str_r4_lock_time_1min);
        backgroundLockChoices[3] = getResources().getString(R.string.str_r4_lock_time_2min);
        backgroundLockChoices[4] = getResources().getString(R.string.str_r4_lock_time_5min);
        backgroundLockChoices[5] = getResources().getString(R.string.str_r4_lock_time_10min);

        backgroundLockCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The check box only switches the background lock on or off; the time itself is
                // kept separately under BACKGROUND_LOCK_TIME_KEY by the dialog below.
                backgroundLockEnabledMode(b);
                doSetupTimeout();
                onUserInteraction();
                backgroundLockCheckBox.setChecked(b);
                if (b == true) {
                    pathActionHandler.updateSetting(SettingArgsConstants.BACKGROUND_LOCK_ENABLED_KEY, SettingArgsConstants.TRUE_VALUE);
                }else{
                    pathActionHandler.updateSetting(SettingArgsConstants.BACKGROUND_LOCK_ENABLED_KEY, SettingArgsConstants.FALSE_VALUE);
                }
            }
        });

        LinearLayout bckgrndLockLayout = (LinearLayout) findViewById(R.id.backgroundLockLayout);
        bckgrndLockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder bckgrndBuilder = new AlertDialog.Builder(AccountManagementActivity.this);
                bckgrndBuilder.setTitle(getResources().getString(R.string.str_r4_background_lock_time));
                // The dialog opens with the entry whose seconds equal backgroundTime already
                // checked: with backgroundTime 120 the loop stops at index 3. A value not in the
                // table, such as 45, leaves the index at -1, which shows no item checked.
                backgroundLockIndex = -1;
                for (int i = 0; i < backgroundLockValues.length; i++)
                {
                    if (backgroundLockValues[i] == backgroundTime) {
                        backgroundLockIndex = i;
                        break;
                    }
                }
                bckgrndBuilder.setSingleChoiceItems(backgroundLockChoices, backgroundLockIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap only records the index. Nothing is applied until OK is pressed,
                        // and Cancel leaves the saved time as it was, since the index is reset the
                        // next time the dialog opens.
                        backgroundLockIndex = which;
                    }
                });

                bckgrndBuilder.setPositiveButton(getResources().getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With nothing preselected and no item tapped the index is still -1, so OK
                        // closes the dialog without saving and without indexing the arrays out of
                        // range.
                        if (backgroundLockIndex < 0) {
                            return;
                        }
                        // For index 4 this stores 300 locally, sends "300" under
                        // BACKGROUND_LOCK_TIME_KEY, resets the timeout and puts the 5min label
                        // into the description.
                        setBackgroundLockTime(backgroundLockValues[backgroundLockIndex]);
                        pathActionHandler.updateSetting(SettingArgsConstants.BACKGROUND_LOCK_TIME_KEY, String.valueOf(backgroundLockValues[backgroundLockIndex]));
                        doSetupTimeout();
                        onUserInteraction();
                        backgroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(backgroundLockChoices[backgroundLockIndex]))));
                    }
                });

                bckgrndBuilder.setNegativeButton(getResources().getString(R.string.str_cancel_text), null);
                bckgrndBuilder.show();
            }
        });

        // The foreground labels mirror the background ones and must follow foregroundLockValues in
        // the same order.
        CharSequence[] foregroundLockChoices = new CharSequence[6];
        foregroundLockChoices[0] = getResources().getString(R.string.str_r4_lock_time_5sec);
        foregroundLockChoices[1] = getResources().getString(R.string.str_r4_lock_time_30sec);
        foregroundLockChoices[2] = getResources().getString(R.string.str_r4_lock_time_1min);
        foregroundLockChoices[3] = getResources().getString(R.string.str_r4_lock_time_2min);
        foregroundLockChoices[4] = getResources().getString(R.string.str_r4_lock_time_5min);
        foregroundLockChoices[5] = getResources().getString(R.string.str_r4_lock_time_10min);

        foregroundLockCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                foregroundLockEnabledMode(b);
                doSetupTimeout();
                onUserInteraction();
                foregroundLockCheckBox.setChecked(b);
                if (b == true) {
                    pathActionHandler.updateSetting(SettingArgsConstants.FOREGROUND_LOCK_ENABLED_KEY, SettingArgsConstants.TRUE_VALUE);
                }else{
                    pathActionHandler.updateSetting(SettingArgsConstants.FOREGROUND_LOCK_ENABLED_KEY, SettingArgsConstants.FALSE_VALUE);
                }
            }
        });

        LinearLayout frgndLockLayout = (LinearLayout) findViewById(R.id.foregroundLockLayout);
        frgndLockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder frgndBuilder = new AlertDialog.Builder(AccountManagementActivity.this);
                frgndBuilder.setTitle(getResources().getString(R.string.str_r4_foreground_lock_time));
                // The preselection works as in the background dialog, matched against
                // foregroundTime; a time outside the table leaves nothing checked.
                foregroundLockIndex = -1;
                for (int i = 0; i < foregroundLockValues.length; i++) {
                    if (foregroundLockValues[i] == foregroundTime) {
                        foregroundLockIndex = i;
                        break;
                    }
                }
                frgndBuilder.setSingleChoiceItems(foregroundLockChoices, foregroundLockIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        foregroundLockIndex = which;
                    }
                });

                frgndBuilder.setPositiveButton(getResources().getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same guard as the background dialog for OK pressed with no selection.
                        if (foregroundLockIndex < 0) {
                            return;
                        }
                        // Index 0 stores 5 seconds and sends "5" under FOREGROUND_LOCK_TIME_KEY.
                        // The description uses the same format string as the background row,
                        // filled with the chosen label.
                        setForegroundTime(foregroundLockValues[foregroundLockIndex]);
                        pathActionHandler.updateSetting(SettingArgsConstants.FOREGROUND_LOCK_TIME_KEY, String.valueOf(foregroundLockValues[foregroundLockIndex]));
                        doSetupTimeout();
                        onUserInteraction();
                        foregroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(foregroundLockChoices[foregroundLockIndex]))));
                    }
                });
                frgndBuilder.setNegativeButton(getResources().getString(R.string.str_cancel_text), null);
                frgndBuilder.show();

            }
        });

        // These layouts are only looked up here; applySettings shows or hides them according to
        // the subscriptions.
        serviceInfoLayout = (LinearLayout) findViewById(R.id.layout_ServiceInfo);
        createEcmImageLayout = (LinearLayout) findViewById(R.id.layout_CreateECMImage);
        createEcmImageCheckBox = (CheckBox) findViewById(R.id.checkbox_CreateECMImage);
        createEcmImageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The ECM choice is sent through updateSetting and also written to AppPreferences
                // with setCreateEcmImageEnabled. Unlike the other boxes, no local mode method or
                // timeout reset runs for it.
                createEcmImageCheckBox.setChecked(isChecked);
                if (isChecked) {
                    pathActionHandler.updateSetting(SettingArgsConstants.CREATE_ECM_IMAGE_KEY, SettingArgsConstants.TRUE_VALUE);
                } else {
                    pathActionHandler.updateSetting(SettingArgsConstants.CREATE_ECM_IMAGE_KEY, SettingArgsConstants.FALSE_VALUE);
                }
                AppPreferences.getInstance().setCreateEcmImageEnabled(Boolean.valueOf(isChecked));
            }
        });

    }

    /**
     * Applies the required settings and updates
     * the views with the loaded data
     * @param loadedSettings the loaded account settings
     */
    public void applySettings(AccountSettings loadedSettings) {
        // The response is stored and the loading flag cleared on the calling thread. The view work
        // is posted with runOnUiThread, which runs it at once when already on the UI thread and
        // queues it otherwise.
        this.accountSettings = loadedSettings;
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The users field is replaced by the loaded list, which onUserClicked later reads
                // by position, so the adapter and that handler must see the same list.
                users = accountSettings.getUsers();
                userListAdapter.updateUsers(users);
                settings = accountSettings.getActiveUserSettings();
                // Each setting is matched by its exact name. Unknown names are ignored, and a
                // later duplicate overwrites the row set by an earlier one.
                for (int i = 0; i < settings.size(); i++)
                {
                    switch (settings.get(i).getName())
                    {
                        case "BackgroundLockTime":
                            backgroundTimeValue = settings.get(i).getValue();
                            // The value must be an integer string of seconds, or parseInt throws
                            // NumberFormatException. Below 60 it is shown in seconds, so 30 gives
                            // 30 seconds; from 60 upward it is divided into whole minutes, so 300
                            // gives 5 minutes.
                            int timeValue = Integer.parseInt(String.valueOf(backgroundTimeValue));
                            if (timeValue < 60)
                            {
                                backgroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(timeValue) + " " + getResources().getString(R.string.str_seconds))));

                            }else
                            {
                                timeValue = timeValue / 60;
                                backgroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(timeValue) + " " + getResources().getString(R.string.str_minutes))));

                            }
                            break;
                        case "KeepAwake":
                            // Setting the box to a state different from its current one fires its
                            // change listener, which also runs keepAwakeEnabledMode and sends the
                            // value back through updateSetting.
                            keepAwakeCheckBox.setChecked(Boolean.valueOf(Boolean.parseBoolean(settings.get(i).getValue())));
                            break;
                        case "BackgroundLockEnabled":
                            // setChecked fires the listener only on a change, so the explicit
                            // backgroundLockEnabledMode call applies the mode even when the box
                            // already has the loaded state.
                            backgroundLockCheckBox.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            backgroundLockEnabledMode(Boolean.parseBoolean(settings.get(i).getValue()));
                            break;
                        case "ForegroundLockTime":
                            foregroundTimeValue = settings.get(i).getValue();
                            // This uses the same conversion as the background time, with the
                            // lower-case seconds and minutes labels, so 120 shows as 2 minutes.
                            int timeValue1 = Integer.parseInt(String.valueOf(foregroundTimeValue));
                            if (timeValue1 < 60)
                            {
                                foregroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(timeValue1) + " " + getResources().getString(R.string.str_small_case_seconds))));

                            }else
                            {
                                timeValue1 = timeValue1 / 60;
                                foregroundLockDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(timeValue1) + " " + getResources().getString(R.string.str_small_case_minutes))));

                            }
                            break;
                        case "ForegroundLockEnabled":
                            foregroundLockCheckBox.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            foregroundLockEnabledMode(Boolean.parseBoolean(settings.get(i).getValue()));
                            break;
                        case "CreateECMImage":
                            // The ECM row and the service info block are shown only when the
                            // current state lists an SRV or RSG subscription. Otherwise both are
                            // hidden and the check box keeps its old state. onResume fetches
                            // getCurrentState, if it is null, before it requests data.
                            if (getCurrentState != null && getCurrentState.getSubscriptions() != null &&
                                    (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) ||
                                            getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.RSG))) {
                                serviceInfoLayout.setVisibility(View.VISIBLE);
                                createEcmImageLayout.setVisibility(View.VISIBLE);
                                createEcmImageCheckBox.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            } else {
                                serviceInfoLayout.setVisibility(View.GONE);
                                createEcmImageLayout.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDataAvailable(BaseResponse settings) {
        // A response that is not an AccountSettings throws ClassCastException here.
        applySettings((AccountSettings) settings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current state is fetched only when it is null, so it is kept across later resumes.
        // applySettings reads it to decide whether the ECM row is shown.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // Data is requested on every resume, so coming back from another screen asks for the user
        // list and settings again.
        pathActionHandler.requestData();
        /**
         * Populates view with the response fetched @onResume
          */
        displayStyleValue = AppPreferences.getInstance().getDisplayStyle();
        // The display style texts are set here as well, so a style stored while the screen was
        // paused is shown on return.
        if (displayStyleValue.equals("Dark_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_dark);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_dark);
        } else if (displayStyleValue.equals("Light_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_light);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_light);
        } else if (displayStyleValue.equals("Automatic"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_automatic);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_automatic);
        }
    }

    /** Intiate back transition on backpressed */
    @Override
    public void onBackPressed() {
        // After the default back handling, the settings screen is started explicitly and this
        // activity is finished, so the back key leads to SettingsActivity.
        super.onBackPressed();
        Intent accountMgmtActivityIntena = new Intent(this, SettingsActivity.class);
        startActivity(accountMgmtActivityIntena);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item handling is left entirely to the base activity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void transitionTo(Class activityClass, Bundle outBundle)
    {
        // The bundle's extras are copied onto the intent. This activity is not finished, so it
        // stays below the new screen on the back stack.
        Intent tranIntent = new Intent(this, activityClass);
        tranIntent.putExtras(outBundle);
        startActivity(tranIntent);
    }

    /** Updates the view with respect to the response fethced for display style */
    @Override
    public void refreshView() {
        // Reads the stored style again and sets the same texts as onResume; an unrecognised value
        // leaves the current texts.
        displayStyleValue = AppPreferences.getInstance().getDisplayStyle();
        if (displayStyleValue.equals("Dark_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_dark);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_dark);
        } else if (displayStyleValue.equals("Light_mode"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_light);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_light);
        } else if (displayStyleValue.equals("Automatic"))
        {
            displayStyleTitleText.setText(R.string.str_r4_display_style_title_automatic);
            displayStyleDescriptionText.setText(R.string.str_r4_display_style_description_automatic);
        }
    }

    /** Opens the selected user unless the active user is a guest */
    @Override
    public void onUserClicked(View v, int position) {
        // The first entry of users is taken as the active user. A guest cannot open any user, and
        // an empty list would throw IndexOutOfBoundsException here. Otherwise the chosen user and
        // the active user go to the presenter in a bundle under SelectedUser and ActiveUserID.
        if (!users.get(0).getIsGuest())
        {
            Bundle users = new Bundle();

            // The local bundle is also named users, so this.users is needed to reach the list.
            users.putParcelable("SelectedUser", this.users.get(position));
            users.putParcelable("ActiveUserID", this.users.get(0));
            pathActionHandler.handleUserSelected(users);
        }
    }

    @Override
    public void onClick(View v) {
        // setupViews registers only the add-user row with this listener, and a click on it opens
        // AddUserActivity.
        if (v.getId() == R.id.layoutAddNewUserLayout)
        {
            transitionTo(AddUserActivity.class);
        }
    }
}
