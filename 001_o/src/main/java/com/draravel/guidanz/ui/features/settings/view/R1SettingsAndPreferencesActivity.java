/*
 * Runs the settings screen: onCreate inflates the layout, binds the rows and checkboxes, routes
 * their taps and toggles to the presenter, then asks the presenter for unit groups and for the
 * settings data. The presenter answers through the observer callbacks: setUnitGroups stores the
 * unit list, and onDataAvailable fills the labels and checkboxes on the UI thread. Location
 * sharing goes through a runtime permission request on API 23 and above, and the result comes back
 * in onRequestPermissionsResult. The presenter also calls transitionTo, sendMail and
 * openInBrowser, so this screen can move to another activity, open a dialog, open a mail chooser
 * or open a browser.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.BuildConfig;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.model.UnitGroup;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;
import com.draravel.guidanz.ui.features.settings.presenter.R1SettingsAndPreferencesPresenter;
import com.draravel.guidanz.utils.Constant;
import o.CustomLocationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class R1SettingsAndPreferencesActivity extends GuidanzBaseActivity<IModelDataOM>
        implements View.OnClickListener, IR1SettingsAndPreferencesObserver {

    /**
     * Request code for the location permission prompt. It is the only request this class makes,
     * and onRequestPermissionsResult acts only on this code.
     */
    public static final int REQUEST_PERMISSION = 1023;
    /**
     * Created in onCreate before any listener is registered, because every row tap and checkbox
     * toggle is forwarded to it.
     */
    R1SettingsAndPreferencesPresenter r1SettingsAndPreferencesPresenter;
    /**
     * Filled by setUnitGroups. onDataAvailable reads it when a UNIT_GROUP_ID setting arrives, so
     * the list must be set before that setting is processed.
     */
    List<UnitGroup> unitGroupList;
    /* UI Components */
    private RelativeLayout layoutAccountManagement, layoutAddNewAdapter, layoutChangeActiveAdapter,
            layoutChangeStorageLimits, layoutNotifications, layoutRefreshAndUpdateDefaults, layoutLanguage,
            layoutCumminsGuidanz, layoutTermsOfService, layoutPrivacyPolicy, layoutFeedback, layoutShareLocationInMail,
            layoutUnitsOfMeasure, layoutUploadFilesOverMobileData;
    private CheckBox chkbxShareLocationInMail, chkbxUploadFilesOverMobileData;
    private TextView txtvwActiveUserID, txtvwActiveAdapter, txtvwStorageLimit, txtvwRefreshAndUpdateDefaults,
            txtvwLanguage, txtvwLanguageSection, txtvwLanguageArrow, txtvwUnitsOfMeasureHeader, txtvwAppDetails,
            txtvwShareLocationInMailTitle, txtvwShareLocationInMailDesc, txtvwUnitsOfMeasure, txtvwUnitsOfMeasureArrow;
    /* String Array Components */
    private String[] filllist;
    private String[] fillcodelist;
    /**
     * Starts empty and is set from the ACTIVE_USER_NAME setting in onDataAvailable. sendMail
     * writes it into the feedback mail, so a mail sent before the data arrives carries an empty
     * user name.
     */
    private String activeUserName = "";

    /**
     * Formats BuildConfig.buildTime as the full month name, a two-digit day and a four-digit year.
     * Any exception during formatting is caught, and the method then returns an empty string.
     */
    public static String getAppTimeStamp() {
        String dateFormate = "";
        try {
            Date buildTime = BuildConfig.buildTime;
            // The locale is rebuilt from the language code alone, so month names follow the
            // default language and ignore its country.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.forLanguageTag(Locale.getDefault().getLanguage()));
            dateFormate = simpleDateFormat.format(buildTime);
        } catch (Exception e) {

        }
        return dateFormate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the application` language
        setAppLanugage();

        View contentView = getLayoutInflater().inflate(R.layout.activity_r1_settings_and_preferences, null);
        setView(contentView);
        this.initialize();
        /* Set Header Title */
        this.setTitle(getResources().getString(R.string.str_r1_settings), false, 0);

        /* Load language names and codes from resources */

        filllist = getResources().getStringArray(R.array.str_r6_language_list_array);
        fillcodelist = getResources().getStringArray(R.array.language_list_array_code);

        /* Initialize UI Components */
        r1SettingsAndPreferencesPresenter = new R1SettingsAndPreferencesPresenter(this);
        // The findViewById results are cast without null checks, so every id used here must exist
        // in activity_r1_settings_and_preferences.
        layoutAccountManagement = (RelativeLayout) findViewById(R.id.layoutAccountManagement);
        layoutAddNewAdapter = (RelativeLayout) findViewById(R.id.layoutAddNewAdapter);
        layoutChangeActiveAdapter = (RelativeLayout) findViewById(R.id.layoutChangeActiveAdapter);
        layoutChangeStorageLimits = (RelativeLayout) findViewById(R.id.layoutChangeStorageLimits);
        layoutNotifications = (RelativeLayout) findViewById(R.id.layoutNotifications);
        layoutRefreshAndUpdateDefaults = (RelativeLayout) findViewById(R.id.layoutRefreshAndUpdateDefaults);
        layoutLanguage = (RelativeLayout) findViewById(R.id.layoutLanguage);
        txtvwLanguageSection = (TextView) findViewById(R.id.txtvwLanguageSection);
        txtvwLanguageArrow = (TextView) findViewById(R.id.txtvwLanguageArrow);
        txtvwUnitsOfMeasureHeader = (TextView) findViewById(R.id.txtvwUnitsOfMeasureHeader);
        // This field holds the app-details row. onClick matches it by R.id.layoutAppDetails.
        layoutCumminsGuidanz = (RelativeLayout) findViewById(R.id.layoutAppDetails);
        layoutTermsOfService = (RelativeLayout) findViewById(R.id.layoutTermsOfService);
        layoutPrivacyPolicy = (RelativeLayout) findViewById(R.id.layoutPrivacyPolicy);
        layoutFeedback = (RelativeLayout) findViewById(R.id.layoutFeedback);
        layoutShareLocationInMail = (RelativeLayout) findViewById(R.id.layoutShareLocationInMail);
        chkbxShareLocationInMail = findViewById(R.id.chkbxShareLocationInMail);
        txtvwShareLocationInMailTitle = (TextView) findViewById(R.id.txtvwShareLocationInMailTitle);
        txtvwShareLocationInMailDesc = (TextView) findViewById(R.id.txtvwShareLocationInMailDesc);
        layoutUnitsOfMeasure = (RelativeLayout) findViewById(R.id.layoutUnitsOfMeasure);
        txtvwUnitsOfMeasure = (TextView) findViewById(R.id.txtvwUnitsOfMeasure);
        txtvwUnitsOfMeasureArrow = (TextView) findViewById(R.id.txtvwUnitsOfMeasureArrow);
        chkbxUploadFilesOverMobileData = findViewById(R.id.chkbxUploadFilesOverMobileData);
        layoutUploadFilesOverMobileData = findViewById(R.id.layoutUploadFilesOverMobileData);

        /* UI Components Events */
        layoutAccountManagement.setOnClickListener(this);
        layoutAddNewAdapter.setOnClickListener(this);
        layoutChangeActiveAdapter.setOnClickListener(this);
        layoutChangeStorageLimits.setOnClickListener(this);
        layoutNotifications.setOnClickListener(this);
        layoutRefreshAndUpdateDefaults.setOnClickListener(this);
        layoutLanguage.setOnClickListener(this);
        layoutCumminsGuidanz.setOnClickListener(this);
        layoutTermsOfService.setOnClickListener(this);
        layoutPrivacyPolicy.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        // The share-location and upload-over-mobile-data rows get no click listener, so only their
        // checkboxes react to the user.
        layoutUnitsOfMeasure.setOnClickListener(this);

        chkbxShareLocationInMail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The location manager is set up on every toggle, on or off, before the new choice
                // is stored or the permission is asked for.
                CustomLocationManager.getInstance(getApplicationContext()).ensureLocationManager();
                // The state being set is the one that was just reported, so the listener is not
                // notified again.
                chkbxShareLocationInMail.setChecked(isChecked);
                // Below API 23, the choice is stored directly. On API 23 and above, the permission
                // check runs first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (isChecked) {
                        r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_TRUE);
                    } else {
                        r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_FALSE);
                    }
                } else {
                    // Only fine location is requested, and only when enabling while neither fine
                    // nor coarse is granted. The answer arrives in onRequestPermissionsResult under
                    // REQUEST_PERMISSION.
                    if (isChecked && ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Nothing is stored here, and the box stays checked while the prompt is
                        // shown. onRequestPermissionsResult later stores the final choice and sets
                        // the box to match it.
                        ActivityCompat.requestPermissions(R1SettingsAndPreferencesActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
                    } else {
                        // Reached when the box is turned off, or when at least one location
                        // permission is already granted. For example, if only coarse location is
                        // granted and the box is turned on, true is stored at once and fine
                        // location is not requested.
                        if (isChecked) {
                            r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_TRUE);
                        } else {
                            r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_FALSE);
                        }
                    }
                }
            }
        });

        // Mobile-data upload needs no permission, so each toggle is stored straight away.
        chkbxUploadFilesOverMobileData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.UPLOAD_FILES_OVER_MOBILE_DATA, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.UPLOAD_FILES_OVER_MOBILE_DATA, SettingArgsConstants.VALUE_FALSE);
                }
            }
        });
        /* Initialize TextView Fields */
        txtvwActiveUserID = (TextView) findViewById(R.id.txtvwActiveUserID);
        txtvwActiveAdapter = (TextView) findViewById(R.id.txtvwActiveAdapter);
        txtvwStorageLimit = (TextView) findViewById(R.id.txtvwStorageLimit);
        txtvwRefreshAndUpdateDefaults = (TextView) findViewById(R.id.txtvwRefreshAndUpdateDefaults);
        txtvwLanguage = (TextView) findViewById(R.id.txtvwLanguage);
        txtvwAppDetails = findViewById(R.id.txtvwAppDetails);

        // Unit groups are requested before the settings data, because onDataAvailable reads
        // unitGroupList when it meets a UNIT_GROUP_ID setting.
        r1SettingsAndPreferencesPresenter.getUnitGroups();
        r1SettingsAndPreferencesPresenter.requestData();
        //update the app details
        String appVersionNo = "6.5.0.4178";
        String timestamp = getAppTimeStamp();
        // The version text and build date are put into the app-details string. If formatting the
        // date failed, the date part is empty.
        String appDetailsText = getResources().getString(R.string.str_r1_app_details, appVersionNo, timestamp);
        txtvwAppDetails.setText(appDetailsText);
        // This only logs the stored app language.
        showLocaleLanguage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the screen stops and reports this class as the page to the base activity.
        sendPageLodingNotification(getClass());

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null state is treated like an unregistered user, so the storage-limit row is hidden.
        GetCurrentState currentState = fetchPICData();

        // The user types are compared by their enum names, ignoring case. Only REGISTERED shows
        // the storage-limit row.
        if (currentState != null && currentState.getUserType().toString().equalsIgnoreCase(GetCurrentState.UserType.REGISTERED.toString())) {
            /* Display Change Storage Option */
            layoutChangeStorageLimits.setVisibility(View.VISIBLE);
        } else {
            /* Hide Change Storage Option */
            layoutChangeStorageLimits.setVisibility(View.GONE);
        }

        // While connected, the units and language rows stop accepting clicks and lose their
        // arrows. No branch here makes them clickable again, so they stay locked while this
        // activity lives.
        if (currentState != null && currentState.getConnected()) {
            layoutUnitsOfMeasure.setClickable(false);
            txtvwUnitsOfMeasureArrow.setVisibility(View.GONE);

            layoutLanguage.setClickable(false);
            txtvwLanguageArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /* OnClick Events */
    @Override
    public void onClick(View v) {
        /* Validate click Events for Account Management, Adapter Management, Adapter Update, User Notifications */
        switch (v.getId()) {
            case R.id.layoutAccountManagement:
                // Only this row also finishes the screen, which removes it from the back stack.
                // The other rows leave it open under whatever they open.
                r1SettingsAndPreferencesPresenter.onAccountManagementClicked();
                finish();
                break;

            case R.id.layoutAddNewAdapter:
                r1SettingsAndPreferencesPresenter.onAddNewAdapterClicked();
                break;

            case R.id.layoutChangeActiveAdapter:
                r1SettingsAndPreferencesPresenter.onChangeActiveAdapterClicked();
                break;

            case R.id.layoutChangeStorageLimits:
                r1SettingsAndPreferencesPresenter.onChangeStorageLimitsClicked();
                break;

            case R.id.layoutNotifications:
                r1SettingsAndPreferencesPresenter.onNotificationsClicked();
                break;

            case R.id.layoutRefreshAndUpdateDefaults:
                r1SettingsAndPreferencesPresenter.onRefreshAndUpdateDefaultsClicked();
                break;

            case R.id.layoutLanguage:
                // The language dialog gets the picCall flag set to true in its arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("picCall", true);
                R6LanguageSelectionDialog r6LanguageSelectionDialog = new R6LanguageSelectionDialog();
                r6LanguageSelectionDialog.setArguments(bundle);
                r6LanguageSelectionDialog.show(getSupportFragmentManager(), "R6LanguageSelectionDialog");
                break;

            case R.id.layoutAppDetails:
                r1SettingsAndPreferencesPresenter.onAppDetailsClicked();
                break;

            case R.id.layoutTermsOfService:
                r1SettingsAndPreferencesPresenter.onTermsOfServiceClicked();

                break;

            case R.id.layoutPrivacyPolicy:
                // The presenter receives the global-region flag from the current state. When there
                // is no state, it defaults to true.
                GetCurrentState currentState = fetchPICData();
                if (currentState != null) {
                    r1SettingsAndPreferencesPresenter.onPrivacyPolicyClicked(currentState.getIsGlobalRegion());
                } else {
                    r1SettingsAndPreferencesPresenter.onPrivacyPolicyClicked(true);
                }
                break;

            case R.id.layoutFeedback:
                // The log folder is the package's own folder under external storage, followed by
                // /logs.
                String logPath = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/logs";

                File logfoldercheck = new File(logPath);
                if (!logfoldercheck.exists()) {
                    // The result of mkdirs is not checked, so the folder is handed to the
                    // presenter whether or not it could be created.
                    logfoldercheck.mkdirs();
                }

                r1SettingsAndPreferencesPresenter.onFeedbackClicked(logfoldercheck);
                break;

            case R.id.layoutUnitsOfMeasure:

                // Unlike the language dialog, this dialog is shown without arguments.
                Q2UnitsOfMeasureDialog dialogFragment = new Q2UnitsOfMeasureDialog();
                dialogFragment.show(getSupportFragmentManager(), "Q2UnitsOfMeasureDialog");
                break;

        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM object) {
        // The loading flag is cleared here, before the view updates are posted, so it no longer
        // shows loading even though the labels are not filled yet.
        super.onDataAvailable(object);
        isDataLoading = false;

        // Views are changed only inside this runnable. runOnUiThread runs it at once when already
        // on the UI thread, and otherwise posts it.
        runOnUiThread(new Runnable() {
            public void run() {
                // Only a Settings model updates the screen. Any other model type is ignored here
                // apart from the base call.
                if (object instanceof Settings) {
                    Settings settings = (Settings) object;
                    // These three are gathered across the whole loop and combined into one line
                    // after it. Unseen settings stay empty strings.
                    String frequency = "";
                    String rate = "";
                    String units = "";

                    for (Setting setting : settings.getSettings()) {
                        /* ACTIVE_USER_NAME and ACTIVE_ADAPTER Request responses and set responses to Views */
                        if (setting.getName().equals(SettingArgsConstants.ACTIVE_USER_NAME)) {
                            txtvwActiveUserID.setText(setting.getValue());
                            activeUserName = setting.getValue();
                        }
                        if (setting.getName().equals(SettingArgsConstants.ACTIVE_ADAPTER)) {
                            txtvwActiveAdapter.setText(setting.getValue());
                        }
                        if (setting.getName().equals(SettingArgsConstants.FAULTS_REFRESH_RATE)) {
                            frequency = setting.getValue();
                        }

                        if (setting.getName().equals(SettingArgsConstants.MONITORING_RATE)) {
                            rate = setting.getValue();
                        }

                        if (setting.getName().equals(SettingArgsConstants.UNIT_GROUP_ID)) {
                            // Every group is scanned, and each active group overwrites the label,
                            // so when several are active the last one's title is shown.
                            for (int index = 0; index < unitGroupList.size(); index++) {
                                UnitGroup unitGroup = unitGroupList.get(index);
                                if (unitGroup.getIsActive()) {
                                    txtvwUnitsOfMeasure.setText(unitGroup.getTitle() + "");
                                }
                            }
                        }
                        if (setting.getName().equals(SettingArgsConstants.MONITORING_RATE_UNIT)) {
                            String[] monitorRateEngArray = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
                            // The stored unit value is converted with the monitor-rate resource
                            // array and then compared with the enum names below. A null or empty
                            // result keeps the value as it came back.
                            units = InsiteUtil.getEnglishMonitorRateUnitForCurrentLanguage(setting.getValue(), monitorRateEngArray);
                            if (units != null && !units.equals("")) {
                                if (units.equals(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
                                    units = SettingArgsConstants.MONITORING_RATE_MINS;
                                }
                                if (units.equals(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
                                    // Singular seconds are chosen only if the rate setting came
                                    // earlier in the list and equals 1. For example, a rate of "1"
                                    // before a SECONDS unit gives MONITORING_RATE_SEC. If the unit
                                    // comes first, the rate is still empty and the plural form is
                                    // used. A non-empty rate must be an integer, or parseInt
                                    // throws.
                                    if (rate != null && !rate.equals("") && Integer.parseInt(rate) == 1) {
                                        units = SettingArgsConstants.MONITORING_RATE_SEC;
                                    } else {
                                        units = SettingArgsConstants.MONITORING_RATE_SECS;
                                    }
                                }
                                if (units.equals(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
                                    units = SettingArgsConstants.MONITORING_RATE_MILLISEC;
                                }
                            }
                        }

                        if (setting.getName().equals(SettingArgsConstants.LANGUAGE)) {
                            // Maps the stored language code to its display label. Any code not
                            // listed, including the US English one, shows the English label.
                            if (setting.getValue().equalsIgnoreCase("es-419")) {
                                txtvwLanguage.setText(getResources().getString(R.string.str_r6_espanol));
                            } else if (setting.getValue().equalsIgnoreCase("fr-CA-FRC")) {
                                txtvwLanguage.setText(getResources().getString(R.string.str_r6_francias));
                            } else if (setting.getValue().equalsIgnoreCase("hi-IN-439")) {
                                txtvwLanguage.setText(getResources().getString(R.string.str_r6_hindi));
                            } else if (setting.getValue().equalsIgnoreCase("zh-Hans-CN")) {
                                txtvwLanguage.setText(getResources().getString(R.string.str_r6_chinese));
                            } else {
                                txtvwLanguage.setText(getResources().getString(R.string.str_r6_en_us));
                            }
                        }
                        if (setting.getName().equals(SettingArgsConstants.LOCATION_SHARE_SETTING)) {
                            // Any value other than VALUE_TRUE unchecks the box. If this changes
                            // the box's state, the checkbox listener runs and calls the presenter
                            // again, and on API 23 and above turning it on can open the permission
                            // prompt.
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_TRUE)) {
                                chkbxShareLocationInMail.setChecked(true);
                            } else {
                                chkbxShareLocationInMail.setChecked(false);
                            }
                        }
                        if (setting.getName().equals(SettingArgsConstants.UPLOAD_FILES_OVER_MOBILE_DATA)) {
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_TRUE)) {
                                // As with location, a change of state here runs the upload
                                // listener, which stores the value again.
                                chkbxUploadFilesOverMobileData.setChecked(true);
                            } else {
                                chkbxUploadFilesOverMobileData.setChecked(false);
                            }
                        }
                        // This chain checks the value of every setting, whatever its name, and
                        // maps a known language code to a two-letter app language. Values that
                        // match none of the codes leave the stored app language unchanged.
                        if (setting.getValue().equals("fr-CA-FRC")) {
                            PreferenceHelper.getInstance().setAppLanguage("fr");
                            Log.e("*******", setting.getValue());
                        } else if (setting.getValue().equals("es-419")) {
                            PreferenceHelper.getInstance().setAppLanguage("es");
                            Log.e("*******", setting.getValue());
                        } else if (setting.getValue().equals("en-US-ENU")) {
                            PreferenceHelper.getInstance().setAppLanguage("en");
                        } else if (setting.getValue().equals("hi-IN-439")) {
                            PreferenceHelper.getInstance().setAppLanguage("hi");
                        } else if (setting.getValue().equals("zh-Hans-CN")) {
                            PreferenceHelper.getInstance().setAppLanguage("zh");
                        }

                    }
                    // Built once after the loop. The second argument is the rate, a space, then
                    // the units, so with both empty it is a single space.
                    String refreshAndUpdateText = getResources().getString(R.string.str_r1_refresh_update_desc, frequency, rate + " " + units);
                    txtvwRefreshAndUpdateDefaults.setText(refreshAndUpdateText);
                }
            }
        });
    }


    @Override
    public void transitionTo(Class destinationClass) {
        // A null destination opens the storage-limit dialog instead of starting an activity.
        if (destinationClass == null) {
            R12StorageLimitDialog storageLimitDialog = new R12StorageLimitDialog();
            storageLimitDialog.show(getSupportFragmentManager(), "StorageLimitDialog");
        } else {
            Intent intent = new Intent(this, destinationClass);
            startActivity(intent);
        }
    }

    @Override
    public void transitionTo(Class destinationClass, Bundle bundle) {
        Intent intent = new Intent(this, destinationClass);
        // The extras are copied onto the intent before the activity starts.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void configureChyronTabs() {

    }

    /**
     * These hooks from the base activity turn off the options menu and the chyron, show a back
     * button, and leave the chyron tabs and refreshView empty.
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    public void refreshView() {

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void sendMail(final String filePath, final String adapterStr, final String frimware, final String driver) {

        // Builds the feedback mail on the UI thread and opens a chooser with the file at filePath
        // attached.
        runOnUiThread(new Runnable() {
            public void run() {
                String location = "";
                Calendar c = Calendar.getInstance();
                // Locale.US keeps the month name in English whatever the app language is. The day,
                // month and year are joined with no separators.
                SimpleDateFormat df = new SimpleDateFormat("ddMMMMyyyy", Locale.US);
                String formattedDate = df.format(c.getTime());
                // A location line is added only when sharing is on and the location manager
                // returns a non-empty URL. It becomes the share-location text, the URL and a line
                // break.
                if (isUserLocationShareEnable()) {
                    location = CustomLocationManager.getInstance(getApplicationContext()).getLocationUrl();

                    if (location != null && !location.isEmpty())
                        location = getResources().getString(R.string.str_share_your_location) + location + "\n";
                }
                File pdfFile = new File(filePath);
                String pkgName = getApplication().getPackageName();
                // The package name is used as the FileProvider authority, so a provider with that
                // authority must be declared. getUriForFile throws IllegalArgumentException for a
                // file outside its configured paths.
                Uri path = FileProvider.getUriForFile(R1SettingsAndPreferencesActivity.this, pkgName, pdfFile);

                String mailbody = "\n\n\n\n\n\n" + getResources().getString(R.string.str_q5_mail_info_text_android) + "\n"
                        + getResources().getString(R.string.str_q5_make) + " " + Build.MANUFACTURER + "\n"
                        + getResources().getString(R.string.str_q5_model) + " \n"
                        + getResources().getString(R.string.str_q5_product) + " " + Build.MODEL + "\n"
                        + getResources().getString(R.string.str_q5_osversion) + " " + Build.VERSION.RELEASE + "\n"
                        + getResources().getString(R.string.str_q5_cummins_guidanz) + " 6.5.0.4178\n"
                        + getResources().getString(R.string.str_q5_username) + " " + activeUserName + "\n"
                        + getResources().getString(R.string.str_q5_date) + " " + formattedDate + "\n";

                // The adapter, firmware and driver lines are added only when all three are
                // non-empty. If any one is empty, all three are left out.
                if (!adapterStr.equals("") && !frimware.equals("") && !driver.equals("")) {
                    mailbody = mailbody + getResources().getString(R.string.str_q5_adapter) + " " + adapterStr + "\n";
                    mailbody = mailbody + getResources().getString(R.string.str_q5_firmware) + " " + frimware + "\n";
                    mailbody = mailbody + getResources().getString(R.string.str_q5_driver) + " " + driver + "\n";
                }

                mailbody += location;
                mailbody += "------------------------------\n\n";
                // The footer resource is parsed as HTML and then added as plain text, so tags are
                // stripped and only the text is kept.
                mailbody += Html.fromHtml(getResources().getString(R.string.str_share_guidanz_email_footer));

                // The mailto selector limits the chooser to mail apps, while the ACTION_SEND
                // intent still carries the subject, body and attachment.
                Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO);
                emailSelectorIntent.setData(Uri.parse("mailto:"));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // Grants the chosen app access to the attachment URI, which it could not read
                // otherwise.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.str_q5_mail_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailbody);
                emailIntent.setSelector(emailSelectorIntent);
                emailIntent.putExtra(Intent.EXTRA_STREAM, path);
                try {
                    // The chooser title is "Share " followed by the page title. If no app can
                    // handle it, the exception is caught and nothing is shown.
                    startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
                } catch (ActivityNotFoundException ex) {

                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so only the first result is read. An empty result,
        // such as a cancelled prompt, counts as a denial.
        if (requestCode == REQUEST_PERMISSION) {
            // Received permission result for location permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission has been granted, enable location sharing
                r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_TRUE);
                // The box is already checked from the user's tap, so this does not notify the
                // listener, and true is stored only once.
                chkbxShareLocationInMail.setChecked(true);
            } else {
                // Unchecking a box that was checked runs the listener with false, which stores
                // false. The next line then stores false a second time.
                chkbxShareLocationInMail.setChecked(false);
                r1SettingsAndPreferencesPresenter.onCheckStateChange(SettingArgsConstants.LOCATION_SHARE_SETTING, SettingArgsConstants.VALUE_FALSE);
            }
        }
    }

    @Override
    public void setUnitGroups(UnitGroups unitGroups) {
        // Replaces the whole list. onDataAvailable reads the list as it stands at that moment.
        unitGroupList = unitGroups.getGroups();
    }


    public void showLocaleLanguage() {
        Log.e("****", "Language: " + PreferenceHelper.getInstance().getAppLanguage());
    }

    @Override
    public void openInBrowser(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW. If no app can, the
        // ActivityNotFoundException is not caught here.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
