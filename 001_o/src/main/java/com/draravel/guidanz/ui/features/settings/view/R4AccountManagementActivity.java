/*
 * Runs the account management settings screen: a list of users plus toggles and pickers for
 * keep-awake, background lock, foreground lock, lock times, display style and ECM image creation.
 * onCreate builds the views and listeners and creates the presenter. Each onResume then asks that
 * presenter for data, which returns through onDataAvailable and fills the list and controls on the
 * UI thread. Every user change is sent back through updateSettings as a setting key with a
 * "true"/"false" constant or a number of seconds. The display-style labels are re-read from
 * PreferenceHelper in four places so they follow the stored theme mode.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.presenter.R4AccountManagementPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's observer and as the click handler for the add-user row;
 * AccountSettings is the data type handed to onDataAvailable.
 */
public class R4AccountManagementActivity extends GuidanzBaseActivity<AccountSettings> implements IR4AccountManagementObserver, View.OnClickListener {
    /**
     * Holds this activity so the adapter can call back into onItemClickListener when a row is
     * tapped.
     */
    private IR4AccountManagementObserver ir4AccountManagementObserver;
    private R4AccountManagementPresenter r4AccountManagementPresenter;
    private RecyclerView recyclerView;
    private R4AccountManagementAdapter r4AccountManagementAdapter;
    private RelativeLayout layoutAddNewUserLayout;


    /**
     * Starts empty so the adapter has a list before any data arrives; onDataAvailable swaps in the
     * loaded list and passes it to the adapter.
     */
    private List<User> userList = new ArrayList<>();
    private List<Setting> settings = new ArrayList<>();
    /**
     * Last settings delivered by the presenter; the UI runnable in onDataAvailable reads this
     * field rather than the callback argument.
     */
    public AccountSettings accountSettings;
    private CheckBox chkbxKeepAwake;
    private LinearLayout _layoutServiceInfo, _layoutCreateECMImage;
    private CheckBox _checkboxCreateECMImage;

    public TextView txtvwR4DisplayStyle, txtvwR4DisplayStyleDescription;
    public String themeModeTitle;
    private R15DisplayModeDialog r15DisplayModeDialog;
    private TextView txtvwForegroundLockTimeDescription;
    private TextView txtvwBackgroundLockTimeDescription;
    private CheckBox chkbBackgroundLock;
    private CheckBox chkbxForegroundLock;
    /**
     * Lock durations in seconds. Index i matches the i-th label in the options array built in
     * initializeLayoutVariables, so both must keep the same six entries in the same order.
     */
    final int[] backgroundLockValues = {5, 30, 60, 120, 300, 600};
    final int[] foregroundLockValues = {5, 30, 60, 120, 300, 600};
    /**
     * Index of the option picked in the open lock dialog, or -1 when nothing is picked.
     */
    int mCurrBackgroundLockIndex;
    int mCurrForegroundLockIndex;
    /**
     * Raw stored lock-time text as last loaded from the settings list.
     */
    private String mCurrBackgroundLockValue = "";
    private String mCurrForegroundLockValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        //noinspection InflateParams
        View activityXML = inflater.inflate(R.layout.activity_r4_account_management, null);
        setView(activityXML);
        setTitle(getResources().getString(R.string.str_r1_account_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
        // initialize runs before initializeLayoutVariables, and onResume depends on the presenter
        // created there.
        initialize();
        initializeLayoutVariables();
    }


    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    /**
     * Looks up views, sets the starting display-style labels and registers every listener. It
     * creates the presenter, so it must finish before onResume calls requestData.
     */
    public void initializeLayoutVariables() {
        ir4AccountManagementObserver = this;

        r4AccountManagementPresenter = new R4AccountManagementPresenter(this);
        recyclerView = (RecyclerView) findViewById(R.id.rvwAccoutMangement);
        txtvwBackgroundLockTimeDescription = (TextView) findViewById(R.id.txtvwBackgroundLockTimeDescription);
        txtvwForegroundLockTimeDescription = (TextView) findViewById(R.id.txtvwForegroundLockTimeDescription);
        txtvwR4DisplayStyle = (TextView) findViewById(R.id.txtvwR4DisplayStyle);
        txtvwR4DisplayStyleDescription = (TextView) findViewById(R.id.txtvwR4DisplayStyleDescription);

        // Only "Dark_mode", "Light_mode" and "Automatic" are mapped; any other value leaves both
        // labels as the layout defines them.
        themeModeTitle = PreferenceHelper.getInstance().getAppThemeMode();
        if (themeModeTitle.equals("Dark_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_dark);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_dark);
        } else if (themeModeTitle.equals("Light_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_light);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_light);
        } else if (themeModeTitle.equals("Automatic")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_automatic);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_automatic);
        }

        // Get a reference of check box
        chkbxKeepAwake = (CheckBox) findViewById(R.id.chkbxKeepAwake);
        chkbBackgroundLock = (CheckBox) findViewById(R.id.chkbBackgroundLock);
        chkbxForegroundLock = (CheckBox) findViewById(R.id.chkbxForegroundLock);

        // Turns off nested scrolling for the RecyclerView so it does not take part in nested
        // scrolling with a parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(R4AccountManagementActivity.this.getApplicationContext());
        recyclerView.setLayoutManager(manager);
        // The adapter gets the observer, so a tapped row calls onItemClickListener with its
        // position in userList.
        r4AccountManagementAdapter = new R4AccountManagementAdapter(userList, ir4AccountManagementObserver);
        recyclerView.setAdapter(r4AccountManagementAdapter);

        layoutAddNewUserLayout = (RelativeLayout) findViewById(R.id.layoutAddNewUserLayout);
        layoutAddNewUserLayout.setOnClickListener(this);

        //Code for Keep Awake
        chkbxKeepAwake = (CheckBox) findViewById(R.id.chkbxKeepAwake);

        // Applies the keep-awake mode, resets the timeout and records an interaction before
        // storing the new value through the presenter.
        chkbxKeepAwake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                keepAwakeEnabledMode(isChecked);
                doSetupTimeout();
                onUserInteraction();
                // A CompoundButton notifies its listener only when the state changes, so setting
                // the same value here does not fire this listener again.
                chkbxKeepAwake.setChecked(isChecked);
                if (isChecked) {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.KEEPAWAKE_ENABLED_MODE, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.KEEPAWAKE_ENABLED_MODE, SettingArgsConstants.VALUE_FALSE);
                }
            }
        });

        //layoutDisplayStyle

        LinearLayout layoutDisplayStyle = (LinearLayout) findViewById(R.id.layoutDisplayStyle);

        layoutDisplayStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new dialog on each tap. The labels are re-read right after show, so they
                // show the mode stored at that moment; a choice made in the dialog appears only
                // when refreshView or onResume reads the preference again.
                r15DisplayModeDialog = new R15DisplayModeDialog(R4AccountManagementActivity.this);
                r15DisplayModeDialog.show(getSupportFragmentManager(), "R15DisplayModeDialog");
                themeModeTitle = PreferenceHelper.getInstance().getAppThemeMode();
                if (themeModeTitle.equals("Dark_mode")) {
                    txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_dark);
                    txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_dark);
                } else if (themeModeTitle.equals("Light_mode")) {
                    txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_light);
                    txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_light);
                } else if (themeModeTitle.equals("Automatic")) {
                    txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_automatic);
                    txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_automatic);
                }
            }
        });

        //Code for "Background Lock"

        final CharSequence[] backgroundLockOptions = {getResources().getString(R.string.str_r4_lock_time_5sec),
                getResources().getString(R.string.str_r4_lock_time_30sec),
                getResources().getString(R.string.str_r4_lock_time_1min),
                getResources().getString(R.string.str_r4_lock_time_2min),
                getResources().getString(R.string.str_r4_lock_time_5min),
                getResources().getString(R.string.str_r4_lock_time_10min)};

        chkbBackgroundLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same order as the keep-awake toggle: apply the mode, reset the timeout, record
                // the interaction, then store the flag.
                backgroundLockEnabledMode(isChecked);
                doSetupTimeout();
                onUserInteraction();
                chkbBackgroundLock.setChecked(isChecked);
                if (isChecked) {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.BACKGROUND_LOCK_ENABLED_MODE, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.BACKGROUND_LOCK_ENABLED_MODE, SettingArgsConstants.VALUE_FALSE);
                }
            }
        });

        LinearLayout backgroundLockLayout = (LinearLayout) findViewById(R.id.backgroundLockLayout);
        backgroundLockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder backgroundDialogBox = new AlertDialog.Builder(R4AccountManagementActivity.this);
                backgroundDialogBox.setTitle(getResources().getString(R.string.str_r4_background_lock_time));
                // Reset before each opening, then set to the position of backgroundTime. For
                // example, 120 gives index 3, so the 2-minute item is pre-checked. A value not in
                // the array, such as 90, leaves -1 and no item is checked.
                mCurrBackgroundLockIndex = -1;
                for (int i = 0; i < backgroundLockValues.length; i++) {
                    if (backgroundLockValues[i] == backgroundTime) {
                        mCurrBackgroundLockIndex = i;
                        break;
                    }
                }

                // Picking an item only records its index; nothing is applied until OK is pressed.
                backgroundDialogBox.setSingleChoiceItems(backgroundLockOptions, mCurrBackgroundLockIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Remembers the chosen option
                        mCurrBackgroundLockIndex = which;
                    }
                });

                backgroundDialogBox.setPositiveButton(getResources().getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //Applies the selected lock time and saves it to the settings
                        if (mCurrBackgroundLockIndex < 0) {
                            // OK pressed with no item picked changes nothing.
                            return;
                        }
                        // Index 4, for example, applies 300 seconds, stores "300" under the
                        // background lock key and shows the label at index 4 in the description.
                        setBackgroundLockTime(backgroundLockValues[mCurrBackgroundLockIndex]);
                        r4AccountManagementPresenter.updateSettings(SettingArgsConstants.SELECTED_BACKGROUND_LOCK_TIME, String.valueOf(backgroundLockValues[mCurrBackgroundLockIndex]));
                        doSetupTimeout();
                        onUserInteraction();

                        // Html.fromHtml renders any markup in the description resource after the
                        // label is formatted into it.
                        txtvwBackgroundLockTimeDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(backgroundLockOptions[mCurrBackgroundLockIndex]))));
                    }
                });

                //Default negative button which closes the dialog
                backgroundDialogBox.setNegativeButton(getResources().getString(R.string.str_cancel_text), null);
                // Cancel has no listener, so the picked index is dropped and no setting changes.
                backgroundDialogBox.show();
            }
        });

        //Code for "Foreground Lock"

        final CharSequence[] foregroundLockOptions = {getResources().getString(R.string.str_r4_lock_time_5sec),
                getResources().getString(R.string.str_r4_lock_time_30sec),
                getResources().getString(R.string.str_r4_lock_time_1min),
                getResources().getString(R.string.str_r4_lock_time_2min),
                getResources().getString(R.string.str_r4_lock_time_5min),
                getResources().getString(R.string.str_r4_lock_time_10min)};

        chkbxForegroundLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                foregroundLockEnabledMode(isChecked);
                doSetupTimeout();
                onUserInteraction();
                chkbxForegroundLock.setChecked(isChecked);
                if (isChecked) {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.FOREGROUND_LOCK_ENABLED_MODE, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.FOREGROUND_LOCK_ENABLED_MODE, SettingArgsConstants.VALUE_FALSE);
                }
            }
        });

        LinearLayout foregroundLockLayout = (LinearLayout) findViewById(R.id.foregroundLockLayout);
        foregroundLockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder foregroundDialogBox = new AlertDialog.Builder(R4AccountManagementActivity.this);
                foregroundDialogBox.setTitle(getResources().getString(R.string.str_r4_foreground_lock_time));
                // Same lookup as the background dialog, matched against foregroundTime.
                mCurrForegroundLockIndex = -1;
                for (int i = 0; i < foregroundLockValues.length; i++) {
                    if (foregroundLockValues[i] == foregroundTime) {
                        mCurrForegroundLockIndex = i;
                        break;
                    }
                }

                // Records the tapped index only; the OK handler does the saving.
                foregroundDialogBox.setSingleChoiceItems(foregroundLockOptions, mCurrForegroundLockIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Remembers the chosen option
                        mCurrForegroundLockIndex = which;
                    }
                });

                foregroundDialogBox.setPositiveButton(getResources().getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //Applies the selected lock time and saves it to the settings

                        if (mCurrForegroundLockIndex < 0) {
                            return;
                        }
                        // Mirrors the background OK handler: apply the seconds, store them as
                        // text, reset the timeout and update the description from the label at the
                        // same index.
                        setForegroundTime(foregroundLockValues[mCurrForegroundLockIndex]);
                        r4AccountManagementPresenter.updateSettings(SettingArgsConstants.SELECTED_FOREGROUND_LOCK_TIME, String.valueOf(foregroundLockValues[mCurrForegroundLockIndex]));
                        doSetupTimeout();
                        onUserInteraction();
                        txtvwForegroundLockTimeDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, String.valueOf(foregroundLockOptions[mCurrForegroundLockIndex]))));
                    }
                });

                //Default negative button which closes the dialog
                foregroundDialogBox.setNegativeButton(getResources().getString(R.string.str_cancel_text), null);
                foregroundDialogBox.show();
            }
        });

        //Code for hide and show Create ECM Image Checkbox
        _layoutServiceInfo = (LinearLayout) findViewById(R.id.layout_ServiceInfo);
        _layoutCreateECMImage = (LinearLayout) findViewById(R.id.layout_CreateECMImage);

        _checkboxCreateECMImage = (CheckBox) findViewById(R.id.checkbox_CreateECMImage);
        // Unlike the lock toggles, this listener does not touch the timeout. It stores the flag
        // through the presenter and also in PreferenceHelper.
        _checkboxCreateECMImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                _checkboxCreateECMImage.setChecked(isChecked);
                if (isChecked) {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.CREATE_ECM_IMAGE, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r4AccountManagementPresenter.updateSettings(SettingArgsConstants.CREATE_ECM_IMAGE, SettingArgsConstants.VALUE_FALSE);
                }

                // Keeps the local preference flag the same as the value just sent to the
                // presenter.
                PreferenceHelper.getInstance().setCanCreateECMImage(isChecked);
            }
        });
    }

    /**
     * Callback for data asked for in onResume. It stores the data and clears isDataLoading at
     * once, then moves all view updates onto the UI thread with runOnUiThread.
     */
    @Override
    public void onDataAvailable(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than the parameter, so if a second delivery arrives
                // before this runs, the later data is used.
                userList = R4AccountManagementActivity.this.accountSettings.getUsers();
                r4AccountManagementAdapter.setData(userList);
                settings = R4AccountManagementActivity.this.accountSettings.getActiveUserSettings();
                // Each setting is matched by name and unknown names are ignored; if a name appears
                // twice, the later entry decides the control's state.
                for (int i = 0; i < settings.size(); i++) {
                    switch (settings.get(i).getName()) {
                        case "KeepAwake":
                            Boolean keepAwakeValue = Boolean.parseBoolean(settings.get(i).getValue());
                            // When this changes the checkbox state, its listener fires and also
                            // reapplies the mode and writes the value back through the presenter.
                            chkbxKeepAwake.setChecked(keepAwakeValue);
                            break;
                        case "BackgroundLockEnabled":
                            // parseBoolean gives true only for "true" in any letter case; null or
                            // any other text gives false.
                            chkbBackgroundLock.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            // Called directly because the checkbox listener does not fire when the
                            // loaded value equals the current state.
                            backgroundLockEnabledMode(Boolean.parseBoolean(settings.get(i).getValue()));
                            break;
                        case "ForegroundLockEnabled":
                            chkbxForegroundLock.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            foregroundLockEnabledMode(Boolean.parseBoolean(settings.get(i).getValue()));
                            break;
                        case "BackgroundLockTime":
                            mCurrBackgroundLockValue = settings.get(i).getValue();
                            // Integer.parseInt throws NumberFormatException on null or non-numeric
                            // text. "30" shows as 30 seconds; "300" is at least 60, so it becomes
                            // 5 minutes; "90" becomes 1 minute through integer division.
                            int bValue = Integer.parseInt(String.valueOf(mCurrBackgroundLockValue));
                            String newTimeFormat;

                            // Values under 60 are shown in seconds and all others in whole
                            // minutes.
                            if (bValue < 60) {
                                newTimeFormat = " " + getResources().getString(R.string.str_seconds);
                            } else {
                                bValue /= 60;
                                newTimeFormat = " " + getResources().getString(R.string.str_minutes);
                            }
                            txtvwBackgroundLockTimeDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, bValue + newTimeFormat)));
                            break;
                        case "ForegroundLockTime":
                            mCurrForegroundLockValue = settings.get(i).getValue();
                            int fValue = Integer.parseInt(String.valueOf(mCurrForegroundLockValue));
                            String newTimeFormat1;

                            if (fValue < 60) {
                                // The foreground branch uses the lowercase unit strings, where the
                                // background branch uses the capitalised ones.
                                newTimeFormat1 = " " + getResources().getString(R.string.str_small_case_seconds);
                            } else {
                                fValue /= 60;
                                newTimeFormat1 = " " + getResources().getString(R.string.str_small_case_minutes);
                            }
                            txtvwForegroundLockTimeDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r4_background_lock_time_desc, fValue + newTimeFormat1)));
                            break;
                        case "CreateECMImage":
                            // The ECM rows show only when the current state's subscriptions
                            // include SRV, and only then does the checkbox take the stored value.
                            // Otherwise both rows are hidden and the checkbox is left as it was.
                            if (getCurrentState != null && getCurrentState.getSubscriptions() != null && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                                _layoutServiceInfo.setVisibility(View.VISIBLE);
                                _layoutCreateECMImage.setVisibility(View.VISIBLE);
                                _checkboxCreateECMImage.setChecked(Boolean.parseBoolean(settings.get(i).getValue()));
                            } else {
                                _layoutServiceInfo.setVisibility(View.GONE);
                                _layoutCreateECMImage.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetched once and kept on later resumes; the ECM visibility check in onDataAvailable
        // relies on it.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // Asks for data on every resume, so the user list and settings reload after returning from
        // other screens.
        r4AccountManagementPresenter.requestData();
        // Re-reads the theme mode so the labels reflect a change made while the display-style
        // dialog was open.
        themeModeTitle = PreferenceHelper.getInstance().getAppThemeMode();
        if (themeModeTitle.equals("Dark_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_dark);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_dark);
        } else if (themeModeTitle.equals("Light_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_light);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_light);
        } else if (themeModeTitle.equals("Automatic")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_automatic);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_automatic);
        }
    }

    /**
     * Base activity hooks: this screen has no chyron, no chyron tabs, no options menu, and it
     * shows a back button.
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
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, opens the settings-and-preferences screen and finishes
        // this one, so returning always lands there.
        startActivity(new Intent(this, R1SettingsAndPreferencesActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void transitionTo(Class view, Bundle bundle) {
        // Used by the presenter to move to another screen with the given extras; this activity
        // stays on the back stack.
        Intent intent = new Intent(this, view);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void refreshView() {
        // Same theme-mode mapping as onResume, run when the presenter asks for a refresh.
        themeModeTitle = PreferenceHelper.getInstance().getAppThemeMode();
        if (themeModeTitle.equals("Dark_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_dark);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_dark);
        } else if (themeModeTitle.equals("Light_mode")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_light);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_light);
        } else if (themeModeTitle.equals("Automatic")) {
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_automatic);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_automatic);
        }
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // Guests cannot manage users; the first entry is the active user
        if (!(userList.get(0).getIsGuest())) {
            // Index 0 is always sent as the active user and position picks the tapped row from the
            // same list the adapter shows. An empty userList throws at get(0).
            Bundle bundle = new Bundle();
            bundle.putParcelable("SelectedUser", userList.get(position));
            bundle.putParcelable("ActiveUserID", userList.get(0));
            r4AccountManagementPresenter.r4bUserManagementTransaction(bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // The add-user row is the only view that registers this activity as its click listener.
        if (v.getId() == R.id.layoutAddNewUserLayout) {
            // Opens the sign-on screen with no extras so a new user can be added.
            transitionTo(B1gSignOnGlobalChinaActivity.class);

        }
    }
}
