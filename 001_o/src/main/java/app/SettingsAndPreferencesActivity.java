/*
 * Runs the settings screen: onCreate binds the rows and checkboxes, sends their clicks to a
 * SettingsPresenter, and asks it to load unit groups and then the settings. The presenter answers
 * through the SettingsView callbacks: onUnitGroupsLoaded stores the groups, and onDataAvailable
 * walks the returned Settings list on the UI thread, filling labels, checkbox states and the
 * session's recommended base code. Checkbox changes and the location permission result are written
 * back through saveSetting. sendSupportEmail builds a feedback mail with device, user and adapter
 * details and a log attachment. onResume hides or locks rows based on the state returned by
 * fetchPICData.
 */
package app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.model.UnitGroup;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SettingsAndPreferencesActivity extends BaseActivity<DataModel>
        implements View.OnClickListener, SettingsView {

    /**
     * Request code for the location permission prompt; onRequestPermissionsResult acts only on
     * results that carry this code.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 1023;

    private RelativeLayout layoutRefreshAndUpdateDefaults;
    private RelativeLayout layoutTermsOfService;
    private RelativeLayout layoutAppDetails;
    private RelativeLayout layoutPrivacyPolicy;

    private String[] languageTitles;
    private String[] languageCodes;

    /**
     * Unit groups supplied by onUnitGroupsLoaded; onDataAvailable reads this list when the
     * units-of-measure setting arrives, to show the title of the active group.
     */
    List<com.draravel.guidanz.ui.features.settings.model.UnitGroup> unitGroups;

    private TextView txtViewRefreshAndUpdateDefaults;
    private TextView txtViewLanguage;
    private TextView txtViewAppDetails;

    private RelativeLayout layoutFeedback;

    // References to switch view elements.
    private CheckBox shareLocationchkBox;

    private CheckBox uploadOverMobileChkBox;

    private RelativeLayout layoutUnitsOfMeasure;
    private TextView txtViewUnitsOfMeasure;

    private TextView txtViewUnitsOfMeasureHeader;
    private TextView txtViewUnitsOfMeasureArrow;
    private TextView txtViewShareLocationInMailTitle;
    private TextView txtViewShareLocationInMailDesc;

    /**
     * Active user ID captured from the settings data. It starts empty and goes into the feedback
     * email body, so mail built before the settings arrive carries an empty user name.
     */
    private String userName = "";

    private RelativeLayout layoutUploadOverMobileData;
    private RelativeLayout layoutShareLocationInMail;

    private TextView txtViewActiveUserID;
    private TextView txtViewActiveAdapter;

    private RelativeLayout layoutLanugage;
    private TextView txtViewLanguageSection;
    private TextView txtViewLanguageArrow;

    private RelativeLayout layoutChangeStorageLimits;
    private TextView txtViewStorageLimit;

    /**
     * Presenter created in onCreate. Every click, checkbox change and permission result hands its
     * work to this object, and its answers come back through the SettingsView methods of this
     * activity.
     */
    SettingsPresenter serialNumberHelper;
    private RelativeLayout layoutChangeActiveAdapter;
    private RelativeLayout layoutAccountManagement;
    private RelativeLayout layoutAddNewAdapter;
    private RelativeLayout layoutNotifications;

    /**
     * Receives data from the presenter and clears isDataLoading. The view updates run inside
     * runOnUiThread because they touch views. Only a Settings instance is handled; any other
     * DataModel changes nothing on screen.
     */
    @Override
    public void onDataAvailable(final DataModel data) {
        super.onDataAvailable(data);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof Settings) {
                    Settings settings = (Settings) data;
                    // Three accumulators span the loop: the unit label, the monitoring rate (held
                    // in appUpdateDate) and the last refresh value (held in appUpdateVersion).
                    // They are combined only after every setting has been seen.
                    String customerUnitNo = "";
                    String appUpdateDate = "";
                    String appUpdateVersion = "";
                    // Each setting is tested against every name below, so the list may come in any
                    // order for most views. The one exception is the singular-seconds check, which
                    // reads whatever rate has been gathered so far.
                    for (Setting setting : settings.getSettings()) {
                        if (setting.getName().equals(SettingArgsConstants.ACTIVE_USER_ID)) {
                            txtViewActiveUserID.setText(setting.getValue());

                            userName = setting.getValue();
                        }

                        if (setting.getName().equals(SettingArgsConstants.ACTIVE_ADAPTER)) {
                            txtViewActiveAdapter.setText(setting.getValue());
                        }
                        // LAST_REFRESH ends up as the first argument of the refresh description
                        // built after the loop.
                        if (setting.getName()
                                .equals(SettingArgsConstants.LAST_REFRESH)) {
                            appUpdateVersion = setting.getValue();
                        }
                        if (setting.getName()
                                .equals(SettingArgsConstants.MONITORING_RATE)) {
                            appUpdateDate = setting.getValue();
                        }
                        // Every group is scanned and the label is set for each active one, so if
                        // several groups are active the last active one in the list is shown.
                        if (setting.getName().equals(SettingArgsConstants.UNITS_OF_MEASURE)) {
                            for (int i = 0; i < unitGroups.size(); i++) {
                                UnitGroup unitGroup = unitGroups.get(i);
                                if (unitGroup.getIsActive()) {
                                    txtViewUnitsOfMeasure.setText("" + unitGroup.getTitle());
                                }
                            }
                        }
                        if (setting.getName().equals(SettingArgsConstants.MONITORING_RATE_UNIT)) {
                            // MonitoringRateParser matches the stored unit value against this
                            // resource array, and the result is then swapped for a display label.
                            String[] monitoringRateArry = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
                            customerUnitNo = MonitoringRateParser.getUnit(
                                    setting.getValue(), monitoringRateArry);
                            // A null or empty parse result leaves customerUnitNo as it is, so no
                            // unit label is appended.
                            if (customerUnitNo != null && !customerUnitNo.equals("")) {
                                if (customerUnitNo.equals(Constant.MonitoringRateUnitConstant.MINUTES.toString()))
                                    customerUnitNo = SettingArgsConstants.UNIT_MINUTES;
                                // The rate is read from appUpdateDate, so the singular form is
                                // chosen only when MONITORING_RATE came earlier in the list than
                                // this unit setting; otherwise the plural label is used.
                                if (customerUnitNo.equals(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
                                    // A rate of exactly 1 takes the singular label
                                    if (appUpdateDate != null && !appUpdateDate.equals("")
                                            && Integer.parseInt(appUpdateDate) == 1)
                                        customerUnitNo = SettingArgsConstants.UNIT_SECOND;
                                    else
                                        customerUnitNo = SettingArgsConstants.UNIT_SECONDS;
                                }
                                if (customerUnitNo.equals(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString()))
                                    customerUnitNo = SettingArgsConstants.UNIT_MILLISECONDS;
                            }
                        }
                        // Each recognised language code picks a localized display name. Any other
                        // value falls back to the US English label.
                        if (setting.getName().equals(SettingArgsConstants.LANGUAGE)) {
                            if (setting.getValue().equalsIgnoreCase("es-419")) {
                                txtViewLanguage.setText(getResources().getString(R.string.str_r6_espanol));
                            } else if (setting.getValue().equalsIgnoreCase("fr-CA-FRC")) {
                                txtViewLanguage.setText(getResources().getString(R.string.str_r6_francias));
                            } else if (setting.getValue().equalsIgnoreCase("hi-IN-439")) {
                                txtViewLanguage.setText(getResources().getString(R.string.str_r6_hindi));
                            } else if (setting.getValue().equalsIgnoreCase("zh-Hans-CN")) {
                                txtViewLanguage.setText(getResources().getString(R.string.str_r6_chinese));
                            } else {
                                txtViewLanguage.setText(getResources().getString(R.string.str_r6_en_us));
                            }
                        }

                        // Any value other than VALUE_ON leaves the box unchecked. A change of
                        // checked state here fires the listener set in onCreate, which saves the
                        // same value back through the presenter and refreshes the location.
                        if (setting.getName().equals(SettingArgsConstants.SHARE_LOCATION_IN_MAIL)) {
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_ON)) {
                                shareLocationchkBox.setChecked(true);
                            } else {
                                shareLocationchkBox.setChecked(false);
                            }
                        }

                        // A change of checked state here also fires the upload listener from
                        // onCreate, which saves the value again.
                        if (setting.getName().equals(SettingArgsConstants.UPLOAD_OVER_MOBILE_DATA)) {
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_ON)) {
                                uploadOverMobileChkBox.setChecked(true);
                            } else {
                                uploadOverMobileChkBox.setChecked(false);
                            }
                        }
                        // This chain runs for every setting and matches on the value alone, not
                        // the name. It stores a two-letter base code in SessionData. A value that
                        // matches none of the codes leaves the stored code as it was.
                        if( setting.getValue().equals("fr-CA-FRC") ) {
                            SessionData.getInstance().setRecommendedBaseCode("fr");
                            Log.e("*******" , setting.getValue());
                        }
                        else if( setting.getValue().equals("es-419") ) {
                            SessionData.getInstance().setRecommendedBaseCode("es");
                            Log.e("*******", setting.getValue());
                        }
                        else if( setting.getValue().equals("en-US-ENU") ) {
                            SessionData.getInstance().setRecommendedBaseCode("en");
                        }
                        else if( setting.getValue().equals("hi-IN-439")) {
                            SessionData.getInstance().setRecommendedBaseCode("hi");
                        }
                        else if( setting.getValue().equals("zh-Hans-CN")) {
                            SessionData.getInstance().setRecommendedBaseCode("zh");
                        }
                    }
                    // Joins the rate and its unit label. For example, a rate "5" with a seconds
                    // unit gives "5" + " " + UNIT_SECONDS. If no unit setting came in,
                    // customerUnitNo stays empty and the text ends with a space.
                    appUpdateDate = appUpdateDate + " " + customerUnitNo;
                    // The format string takes the LAST_REFRESH value first and the combined rate
                    // text second.
                    String refreshUpdateStr = getResources().getString(R.string.str_r1_refresh_update_desc,
                            appUpdateVersion, appUpdateDate);
                    txtViewRefreshAndUpdateDefaults.setText(refreshUpdateStr);
                }
            }
        });
    }

    /**
     * setAppLanugage runs before the layout is inflated, so strings and arrays loaded afterwards
     * follow the chosen language. All views that onDataAvailable writes to are bound before
     * requestData is called at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppLanugage();
        setView(getLayoutInflater().inflate(R.layout.activity_r1_settings_and_preferences, null));
        initialize();
        setTitle(getResources().getString(R.string.str_r1_settings), false, 0);
        languageTitles = getResources().getStringArray(R.array.str_r6_language_list_array);
        languageCodes = getResources().getStringArray(R.array.language_list_array_code);
        // The presenter is created before any listener that calls it is attached, so no click can
        // reach a null helper.
        serialNumberHelper = new SettingsPresenter(this);

        layoutAccountManagement = (RelativeLayout) findViewById(R.id.layoutAccountManagement);

        layoutAddNewAdapter = (RelativeLayout) findViewById(R.id.layoutAddNewAdapter);
        layoutChangeActiveAdapter = (RelativeLayout) findViewById(R.id.layoutChangeActiveAdapter);
        layoutChangeStorageLimits = (RelativeLayout) findViewById(R.id.layoutChangeStorageLimits);
        layoutNotifications = (RelativeLayout) findViewById(R.id.layoutNotifications);
        layoutRefreshAndUpdateDefaults = (RelativeLayout) findViewById(R.id.layoutRefreshAndUpdateDefaults);
        layoutLanugage = (RelativeLayout) findViewById(R.id.layoutLanguage);
        txtViewLanguageSection = (TextView) findViewById(R.id.txtvwLanguageSection);
        txtViewLanguageArrow = (TextView) findViewById(R.id.txtvwLanguageArrow);
        txtViewUnitsOfMeasureHeader = (TextView) findViewById(R.id.txtvwUnitsOfMeasureHeader);
        layoutAppDetails = (RelativeLayout) findViewById(R.id.layoutAppDetails);
        layoutTermsOfService = (RelativeLayout) findViewById(R.id.layoutTermsOfService);
        layoutPrivacyPolicy = (RelativeLayout) findViewById(R.id.layoutPrivacyPolicy);

        layoutFeedback = (RelativeLayout) findViewById(R.id.layoutFeedback);

        layoutShareLocationInMail = (RelativeLayout) findViewById(R.id.layoutShareLocationInMail);
        shareLocationchkBox = (CheckBox) findViewById(R.id.chkbxShareLocationInMail);
        txtViewShareLocationInMailTitle = (TextView) findViewById(R.id.txtvwShareLocationInMailTitle);
        txtViewShareLocationInMailDesc = (TextView) findViewById(R.id.txtvwShareLocationInMailDesc);

        layoutUnitsOfMeasure = (RelativeLayout) findViewById(R.id.layoutUnitsOfMeasure);
        txtViewUnitsOfMeasure = (TextView) findViewById(R.id.txtvwUnitsOfMeasure);
        txtViewUnitsOfMeasureArrow = (TextView) findViewById(R.id.txtvwUnitsOfMeasureArrow);
        uploadOverMobileChkBox = (CheckBox) findViewById(R.id.chkbxUploadFilesOverMobileData);

        layoutUploadOverMobileData = (RelativeLayout) findViewById(R.id.layoutUploadFilesOverMobileData);

        // Every row shares this activity as its listener; onClick tells the rows apart by view id.
        layoutAccountManagement.setOnClickListener(this);
        layoutAddNewAdapter.setOnClickListener(this);
        layoutChangeActiveAdapter.setOnClickListener(this);
        layoutChangeStorageLimits.setOnClickListener(this);
        layoutNotifications.setOnClickListener(this);
        layoutRefreshAndUpdateDefaults.setOnClickListener(this);
        layoutLanugage.setOnClickListener(this);
        layoutAppDetails.setOnClickListener(this);
        layoutTermsOfService.setOnClickListener(this);
        layoutPrivacyPolicy.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        layoutUnitsOfMeasure.setOnClickListener(this);

        // Refreshes the location first, then stores VALUE_ON or VALUE_OFF. The setChecked call
        // repeats the state the box already has, so it does not fire this listener again.
        shareLocationchkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LocationTracker.getInstance(getApplicationContext()).refreshLocation();

                shareLocationchkBox.setChecked(isChecked);
                if (isChecked) {

                    serialNumberHelper.saveSetting(SettingArgsConstants.SHARE_LOCATION_IN_MAIL,
                            SettingArgsConstants.VALUE_ON);
                } else {
                    serialNumberHelper.saveSetting(SettingArgsConstants.SHARE_LOCATION_IN_MAIL,
                            SettingArgsConstants.VALUE_OFF);
                }
            }
        });

        // Unlike the location box, this listener only saves the new state.
        uploadOverMobileChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    serialNumberHelper.saveSetting(SettingArgsConstants.UPLOAD_OVER_MOBILE_DATA,
                            SettingArgsConstants.VALUE_ON);
                } else {
                    serialNumberHelper.saveSetting(SettingArgsConstants.UPLOAD_OVER_MOBILE_DATA,
                            SettingArgsConstants.VALUE_OFF);
                }
            }
        });

        // These text views are bound before requestData below because onDataAvailable writes into
        // them.
        txtViewActiveUserID = (TextView) findViewById(R.id.txtvwActiveUserID);
        txtViewActiveAdapter = (TextView) findViewById(R.id.txtvwActiveAdapter);
        txtViewStorageLimit = (TextView) findViewById(R.id.txtvwStorageLimit);
        txtViewRefreshAndUpdateDefaults = (TextView) findViewById(R.id.txtvwRefreshAndUpdateDefaults);
        txtViewLanguage = (TextView) findViewById(R.id.txtvwLanguage);
        txtViewAppDetails = (TextView) findViewById(R.id.txtvwAppDetails);

        // Unit groups are requested before the settings, because onDataAvailable iterates
        // unitGroups when the units-of-measure setting is handled.
        serialNumberHelper.loadUnitGroups();
        serialNumberHelper.requestData();
        // App details combine a fixed version string with the build date from getFormattedDate,
        // which is empty if formatting fails.
        String appDetailsStr = getResources().getString(R.string.str_r1_app_details, "7.3.0.6341", getFormattedDate());
        txtViewAppDetails.setText(appDetailsStr);

        logLanguage();
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    /**
     * After the base class handles the stop, this class is passed to sendPageLodingNotification
     * each time the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Runs on every return to the screen, so visibility follows the latest state from
     * fetchPICData. Storage limits are shown only for the registered user type and hidden when
     * there is no state. When the state reports a connection, the units and language rows stop
     * taking clicks and lose their arrows. Nothing in this class makes them clickable again while
     * the activity lives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.draravel.guidanz.ui.common.GetCurrentState picData = fetchPICData();
        if (picData != null && picData.getUserType().toString()
                .equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.UserType.REGISTERED.toString())) {
            layoutChangeStorageLimits.setVisibility(View.VISIBLE);
        } else {
            layoutChangeStorageLimits.setVisibility(View.GONE);
        }
        if (picData != null && picData.getConnected() == true) {
            layoutUnitsOfMeasure.setClickable(false);
            txtViewUnitsOfMeasureArrow.setVisibility(View.GONE);

            layoutLanugage.setClickable(false);
            txtViewLanguageArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A null destination is the signal to show the storage limit dialog instead of starting an
     * activity.
     */
    @Override
    public void transitionTo(Class destination) {
        if (destination == null) {
            StorageLimitDialog dialog2 = new StorageLimitDialog();
            dialog2.show(this.getSupportFragmentManager(), "StorageLimitDialog");
        } else {
            startActivity(new Intent(this, destination));
        }
    }

    /**
     * Starts the destination activity with the given bundle added as intent extras.
     */
    @Override
    public void transitionTo(Class destination, Bundle arguments) {
        Intent intent = new Intent(this, destination);
        intent.putExtras(arguments);
        startActivity(intent);
    }

    /**
     * Builds and sends the feedback mail on the UI thread. The body opens with blank lines, then
     * lists device make and product, OS release, app version, user name and date. Adapter details
     * follow only when present, then the location line and an HTML footer converted to text.
     */
    @Override
    public void sendSupportEmail(final String fileLocation, final String adapterSerialNumber,
                                 final String adapterFirmwareVersion, final String adapterDriverVersion) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Initialize currentDate
                Calendar calendarDate = Calendar.getInstance();
                // Uses Locale.US, so month names stay in English whatever the device language.
                String currentDate = new SimpleDateFormat("ddMMMMyyyy", Locale.US)
                        .format(calendarDate.getTime());

                String shareYourLocation = "";
                // The location line is added only when sharing is enabled and the tracker returns
                // a non-empty location.
                if (isUserLocationShareEnable()) {
                    String currentTripData = LocationTracker.getInstance(getApplicationContext()).getCurrentLocation();

                    if (!(currentTripData == null || currentTripData.isEmpty())) {
                        shareYourLocation = getResources().getString(R.string.str_share_your_location)
                                + currentTripData + "\n";
                    }
                }

                // Send feedback intent.
                File fileLocationPath = new File(fileLocation);
                // Turns the log path into the Uri that is attached as EXTRA_STREAM, passing the
                // package name along with the file. The grant flags below give the receiving app
                // access to it.
                Uri logUri = ContentUriHelper.getUriForFile(SettingsAndPreferencesActivity.this, getApplication().getPackageName(),
                        fileLocationPath);

                String body = "\n\n\n\n\n\n"
                        + getResources().getString(R.string.str_q5_mail_info_text_android) + "\n"
                        + getResources().getString(R.string.str_q5_make) + " " + Build.MANUFACTURER + "\n"
                        + getResources().getString(R.string.str_q5_model) + " " + "\n"
                        + getResources().getString(R.string.str_q5_product) + " " + Build.MODEL + "\n"
                        + getResources().getString(R.string.str_q5_osversion) + " " + Build.VERSION.RELEASE + "\n"
                        + getResources().getString(R.string.str_q5_cummins_guidanz) + " "
                        + "7.3.0.6341" + "\n"
                        + getResources().getString(R.string.str_q5_username) + " " + userName + "\n"
                        + getResources().getString(R.string.str_q5_date) + " " + currentDate + "\n";

                // All three adapter values must be non-empty. If any one of them is empty, the
                // whole adapter block is left out.
                if (!(adapterSerialNumber.equals("")
                        || adapterFirmwareVersion.equals("") || adapterDriverVersion
                        .equals(""))) {
                    body += getResources().getString(R.string.str_q5_adapter) + " "
                            + adapterSerialNumber + "\n"
                            + getResources().getString(R.string.str_q5_firmware) + " "
                            + adapterFirmwareVersion + "\n"
                            + getResources().getString(R.string.str_q5_driver) + " "
                            + adapterDriverVersion + "\n";
                }

                body += shareYourLocation
                        + "------------------------------\n\n"
                        + Html.fromHtml(getResources().getString(
                        R.string.str_share_guidanz_email_footer));

                // The ACTION_SENDTO mailto selector limits the chooser to apps that handle mailto
                // links, while the ACTION_SEND intent still carries the subject, body and
                // attachment.
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                selectorIntent.setData(Uri.parse("mailto:"));

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.str_q5_mail_subject));
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                intent.setSelector(selectorIntent);
                intent.putExtra(Intent.EXTRA_STREAM, logUri);

                // If no app can handle the intent, the exception is caught and the screen stays as
                // it is, with no message shown.
                try {
                    startActivity(Intent.createChooser(intent, "Share " + pageTitle));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
    }

    /**
     * Dispatches each row click by view id. Most rows hand off straight to the presenter, while
     * the language and units rows open dialogs here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layoutChangeStorageLimits:
                serialNumberHelper.changeStorageLimits();
                break;
            case R.id.layoutLanguage:
                Bundle arguments = new Bundle();
                // The language dialog receives picCall set to true in its arguments.
                arguments.putBoolean("picCall", true);
                R6LanguageSelectionDialog dialog = new R6LanguageSelectionDialog();
                dialog.setArguments(arguments);
                dialog.show(this.getSupportFragmentManager(), "R6LanguageSelectionDialog");
                break;
            case R.id.layoutNotifications:
                serialNumberHelper.openNotifications();
                break;
            case R.id.layoutAppDetails:
                serialNumberHelper.openAppDetails();
                break;
            case R.id.layoutTermsOfService:
                serialNumberHelper.openTermsOfService();
                break;
            case R.id.layoutPrivacyPolicy:
                // With no current state, the policy opens with true passed as the global-region
                // flag.
                com.draravel.guidanz.ui.common.GetCurrentState currentData = fetchPICData();
                if (currentData != null) {
                    serialNumberHelper.openPrivacyPolicy(currentData.getIsGlobalRegion());
                } else {
                    serialNumberHelper.openPrivacyPolicy(true);
                }
                break;
            case R.id.layoutRefreshAndUpdateDefaults:
                serialNumberHelper.refreshAndUpdateDefaults();
                break;

            case R.id.layoutAccountManagement:
                serialNumberHelper.openAccountManagement();
                // The activity finishes right after account management is opened, so going back
                // from there does not return to this screen.
                finish();
                break;
            case R.id.layoutChangeActiveAdapter:
                serialNumberHelper.changeActiveAdapter();
                break;
            case R.id.layoutAddNewAdapter:
                serialNumberHelper.addNewAdapter();
                break;
            case R.id.layoutFeedback:
                // The log folder path is Android/data/<package>/logs under external storage. The
                // folder is created if it is missing, before the presenter receives it.
                String initialLocation = Environment.getExternalStorageDirectory() + "/Android/data/"
                        + getApplicationContext().getPackageName() + "/logs";
                File logFileFolder = new File(initialLocation);
                if (!logFileFolder.exists()) {
                    logFileFolder.mkdirs();
                }
                serialNumberHelper.sendFeedback(logFileFolder);
                break;
            case R.id.layoutUnitsOfMeasure:
                Q2UnitsOfMeasureDialog alertFragment = new Q2UnitsOfMeasureDialog();
                alertFragment.show(this.getSupportFragmentManager(), "Q2UnitsOfMeasureDialog");
                break;
        }
    }

    /**
     * An empty grantResults array, which happens when the request is cancelled, is treated as a
     * denial. Both branches save the setting and set the box, and setting the box also fires its
     * change listener when the state differs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                serialNumberHelper.saveSetting(SettingArgsConstants.SHARE_LOCATION_IN_MAIL,
                        SettingArgsConstants.VALUE_ON);
                shareLocationchkBox.setChecked(true);
            } else {
                shareLocationchkBox.setChecked(false);
                serialNumberHelper.saveSetting(SettingArgsConstants.SHARE_LOCATION_IN_MAIL,
                        SettingArgsConstants.VALUE_OFF);
            }
        }
    }

    /**
     * Stores the group list that onDataAvailable reads, replacing any earlier list.
     */
    @Override
    public void onUnitGroupsLoaded(UnitGroups unitGroups) {
        this.unitGroups = unitGroups.getGroups();

    }

    /**
     * Writes the session's getEsn value to the error log under a Language label.
     */
    public void logLanguage() {
        Log.e("****", "Language: " + SessionData.getInstance().getEsn());
    }

    /**
     * Formats BuildInfo.buildDate as full month name, two-digit day and four-digit year in the
     * device's default language. Any exception leaves the result as an empty string.
     */
    public static String getFormattedDate() {
        String formattedDate = "";
        try {
            Date date = BuildInfo.buildDate;
            formattedDate = new SimpleDateFormat("MMMM dd, yyyy",
                    Locale.forLanguageTag(Locale.getDefault().getLanguage())).format(date);
        } catch (Exception e) {
        }
        return formattedDate;
    }

    /**
     * Parses the URL and hands it to whatever app handles ACTION_VIEW for it.
     */
    @Override
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
