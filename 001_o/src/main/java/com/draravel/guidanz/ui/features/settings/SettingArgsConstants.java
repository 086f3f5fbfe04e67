/*
 * Gathers the string keys and literal values the settings features share: request method and
 * argument names, setting names, navigation extra keys, status texts and storage-limit values,
 * plus a few mutable flags and two enums. Nothing is computed; every member is a static field or a
 * nested enum, so callers use the class only through its static members. Fields without final can
 * be reassigned at run time by any code, so they act as shared state rather than constants.
 * Several distinct fields hold the same text, and each must be edited on its own to keep them
 * equal.
 */
package com.draravel.guidanz.ui.features.settings;

public class SettingArgsConstants {
    // The calibration files' sort order R12c shows and saves ("0" oldest, "1" newest, "2" by service).
    public static String SET_SORT_ORDER = "0";



    // Read by the settings screens and the start-up; they stood nowhere.
    public static final String CONST_MARKETPLACE_URL = "market://details?id=com.draravel.guidanz";
    /**
     * Not final, and both start false; nothing in this class resets them, so a value set by one
     * screen stays until some code assigns it again.
     */
    public static boolean DELETED_CALFILE_SUCCESS = false;
    public static boolean IS_NO_CALFILES_AVAIL = false;
    public static final String FEEDBACK_METHOD_INPUT_ARGS = "FilePath";
    /**
     * LANGUAGE_REQUEST holds the same text as PIC_INPUT_ARGS, and LANGUAGE_VALUE and
     * PIC_INPUT_USER_INITIAL_VALUE hold the same "Value" as reportedValueKey and PIC_INPUT_VALUE;
     * each is a separate field.
     */
    public static final String LANGUAGE_REQUEST = "UpdateUserSettings";
    public static final String LANGUAGE_VALUE = "Value";
    public static final String PIC_INPUT_USER_INITIAL_VALUE = "Value";


    // API Arguments
    public static String LOCATION_SHARE_SETTING = "LocationShareSetting";
    public static final String accountSettingsKey = "AccountSettings";
    public static String PIC_INPUT_NAME = "Name";
    public static String LANGUAGE = "Language";
    public static String alertEnabledKey = "AlertEnabled";
    public static String BACKGROUND_LOCK_ENABLED_MODE = "BackgroundLockEnabled";
    public static String KEEPAWAKE_ENABLED_MODE = "KeepAwake";
    public static String ACTIVE_ADAPTER = "ActiveAdapter";
    public static final String adapterLossKey = "AdapterLoss";
    public static String ADAPTER_LOSS_ALERT_ENABLED = "AdapterLossAlertEnabled";
    public static String ACTIVE_USER_NAME = "ActiveUserName";
    public static String PIC_INPUT_USER_INITIAL = "UserInitial";
    public static String UNIT_GROUP_ID = "UnitGroupId";

    /**
     * The true and false texts are capitalised, unlike trueLowerCaseKey, so equals between "True"
     * and "true" fails, while equalsIgnoreCase matches them.
     */
    public static String VALUE_TRUE = "True";
    /**
     * This holds the same text as PIC_INPUT_USER_INITIAL, while userInitialsKey differs by a trailing "s".
     * Renaming one of the equal pair does not change the other.
     */
    public static final String userInitialLabelKey = "UserInitial";
    public static final String userNameKey = "UserName";
    public static String VALUE_FALSE = "False";
    public static final String userInitialsKey = "UserInitials";

    public static String folderPathKey = "FolderPath";
    public static String manageFilesKey = "MANAGE FILES FOR PHONE STORAGE";
    public static boolean ratingFlag = false;
    public static String EMAIL = "Email";
    public static String FEEDBACK_METHOD = "Feedback";
    public static String notificationsUrl = "https://www.company.example/app-notifications ";

    public static String PIC_INPUT_ARGS = "UpdateUserSettings";
    public static String PIC_METHOD_NAME_SYSTEM_SETTING = "UpdateSystemSetting";
    public static String PIC_UPDATE_INPUT_ARGS = "UpdateSetting";
    /**
     * actionKey holds the same "Action" text, and reportedValueKey and PIC_INPUT_VALUE both hold "Value".
     * Changing only one of a pair makes them stop matching each other.
     */
    public static final String actionNameKey = "Action";
    public static String reportedValueKey = "Value";
    /**
     * zeroValue, zeroValue3, STORAGE_LIMIT_FOREVER and the initial SET_SORT_ORDER are all "0", so
     * a "0" read back cannot be told apart by its text alone as a storage limit or a sort order.
     */
    public static final String zeroValue = "0";
    public static final String oneValue = "1";
    public static final String twoValue = "2";
    public static final String downloadFleetUnitsKey = "DownloadFleetUnits";
    public static final String uploadFleetUnitsKey = "UploadFleetUnits";
    /**
     * performKeyCycleCommandKey holds this same "PerformKeyCycle" text.
     */
    public static final String performKeyCycleKey = "PerformKeyCycle";
    public static final String getKeyCycleValueKey = "GetKeyCycleValue";
    public static final String deleteOldCalibrationFilesKey = "DeleteOldCalibrationFiles";
    public static final String deleteAllCalibrationFilesKey = "DeleteAllCalibrationFiles";
    public static final String keyCycleKey = "KeyCycle";
    public static final String performKeyCycleCommandKey = "PerformKeyCycle";

    public static final String getAvailableFleetCountsKey = "GetAvailableFleetCounts";
    public static String SET_UNIT_GROUP = "SetUnitGroup";
    public static String PIC_METHOD_GET_USER_SETTING = "GetUserSetting";
    public static String PIC_METHOD_GET_SYSTEM_SETTING = "GetSystemSetting";
    public static String PIC_INPUT_SETTING_VALUE = "SettingValue";
    public static String PIC_INPUT_SETTING_NAME = "SettingName";
    public static String settingsKey = "Settings";
    public static String CALIBRATION_FILES = "Calibration Files";
    public static String ASSESSMENT_HISTORY = "Assessment History";
    public static String STORAGE_LIMIT = "StorageLimit";
    /**
     * The section keys are separate literals that begin with STORAGE_LIMIT's text and an
     * underscore. They are not built from it, so editing STORAGE_LIMIT leaves them unchanged.
     */
    public static String SECTION_KEY_0 = "StorageLimit_CalFile";
    public static String SECTION_KEY_1 = "StorageLimit_Assessment";
    public static String SECTION_KEY_2 = "StorageLimit_TrimRecovery";
    public static String PIC_INPUT_VALUE = "Value";

    /**
     * Storage limits are digit strings such as "7" and "30", not ints, so matching a read value
     * needs equals rather than ==. Integer.parseInt(STORAGE_LIMIT_2_WEEK) gives 14.
     */
    public static String STORAGE_LIMIT_FOREVER = "0";
    public static String zeroValue3 = "0";
    public static String STORAGE_LIMIT_1_WEEK = "7";
    public static String STORAGE_LIMIT_3_DAYS = "3";
    public static String STORAGE_LIMIT_2_WEEK = "14";
    public static String STORAGE_LIMIT_1_MONTH = "30";
    public static String neverKey = "Never";
    public static String PIC_INPUT_ARGS_IS_EULA_ACCEPTED = "IsEulaAccepted";
    /**
     * This holds the same "Language" text as LANGUAGE.
     */
    public static String LANGUAGE_KEY = "Language";
    public static String SELECTED_BACKGROUND_LOCK_TIME = "BackgroundLockTime";
    public static String TASK_COMPLETION_ALERT_ENABLED = "TaskCompletionAlertEnabled";
    public static String FOREGROUND_LOCK_ENABLED_MODE = "ForegroundLockEnabled";
    public static String SELECTED_FOREGROUND_LOCK_TIME = "ForegroundLockTime";
    public static String UNIT_GROUPS = "UnitGroups";

    public static String calDashboardKey = "CalDashboard";
    public static String calDetailsKey = "CalDetails";
    public static String CAL_CAMPAIGN_INTERSTITIAL_METHOD = "CalibrationCampaign";

    public static final String calFileSortOrderKey = "CalFileSortOrder";
    public static final String sortOrderKey = "SortOrder";

    /**
     * The two texts differ in form: "UseFaultsDefaults" has two plurals and "UseMonitorsDefault"
     * has one, so neither can be made from the other by swapping the middle word.
     */
    public static String USE_FAULT_DEFAULT = "UseFaultsDefaults";
    public static String USE_MONITORS_DEFAULT = "UseMonitorsDefault";
    public static String MONITORING_RATE = "MonitoringRate";
    public static String MONITORING_RATE_UNIT = "MonitoringRateUnit";
    /**
     * The four unit texts are distinct keys: "sec" and "secs" differ, so a value written with one
     * never equals the other.
     */
    public static String MONITORING_RATE_MILLISEC = "ms";
    public static String MONITORING_RATE_SEC = "sec";
    public static String MONITORING_RATE_MINS = "mins";
    public static String MONITORING_RATE_SECS = "secs";
    public static String FAULTS_REFRESH_RATE = "FaultsRefreshRate";
    public static String FAULTS_AUTO_REFRESH_ENABLED = "FaultsAutoRefreshEnabled";
    /**
     * The stored text reads isNavigatingFromA6, not the field name's Navigated form, so code must
     * pass the constant rather than retype its name.
     */
    public static String IS_NAVIGATED_FROM_A6 = "isNavigatingFromA6";
    public static String TRIM_RECOVERY_FILE = "Trim Recovery File";
    public static final String guardConditionTitleKey = "GuardConditionTitle";
    public static final String guardConditionDescriptionKey = "GuardConditionDescription";
    public static final String guardConditionIsMultipleSelectedKey = "GuardConditionIsMultipleSelected";
    public static String UPLOAD_FILES_OVER_MOBILE_DATA = "UploadFilesOverMobileData";

    public static final String updateStorageLimitKey = "UpdateStorageLimit";
    public static final String updateAllStorageLimitKey = "UpdateAllStorageLimit";
    public static final String readStorageLimitKey = "ReadStorageLimit";
    public static final String fleetFeatureTypeKey = "Fleet_Feature_Type";
    public static final String fleetUnitsKey = "Fleet_Units";
    public static final String isNavigatingFromR4bIntappKey = "isNavigatingFromR4bIntapp";
    /**
     * The OEM suffix is upper case in the text, and this key differs from
     * isNavigatingFromR4bIntappKey only by that ending.
     */
    public static final String isNavigatingFromR4bIntappOemKey = "isNavigatingFromR4bIntappOEM";
    public static final String isNavigatingFromR4bKey = "isNavigatingFromR4b";
    public static final String isNavigatedFromAdvancedFeatureKey = "isNavigatedFromAdvancedFeature";
    public static final String isNavigatedFromAdvancedFeatureResetKey = "isNavigatedFromAdvancedFeatureReset";
    public static final String isNavigatedFromTripInfoResetKey = "isNavigatedFromTripInfoReset";
    public static final String titleNameKey = "titleName";
    public static final String enabledKey = "Enabled";
    public static final String notifiedExpiryKey = "NotifiedExpiry";
    public static final String trueLowerCaseKey = "true";
    /**
     * settingsFlag, ratingFlag and settingCode are mutable statics that start at false, false and
     * 0; their values are whatever code last assigned.
     */
    public static boolean settingsFlag = false;
    public static final String reOrderCalibrationFilesKey = "ReOrderCalibrationFiles";
    public static final String expiredKey = "Expired";
    public static final String aboutToExpireKey = "AboutToExpire";
    public static final String actionKey = "Action";
    public static final String setBatteryPercentageKey = "SetBatteryPercentage";
    public static final String batteryPercentageKey = "BatteryPercentage";
    public static final String getR5SubscriptionInfoKey = "GetR5SubscriptionInfo";
    public static final String getQ6SubscriptionInfoKey = "GetQ6SubscriptionInfo";

    public static final String initialKey = "Initial";

    public static final String failedKey = "Failed";
    public static final String successKey = "Success";

    public static final String keyCycleResetKey = "KeyCycleReset";
    public static final String ecmCodeKey = "ECMCode";
    public static String CREATE_ECM_IMAGE = "CreateECMImage";

    public static int settingCode = 0;

    /**
     * Shares its text with TASK_COMPLETION_ALERT_ENABLED. A change to one must be repeated in the
     * other if both are to keep naming the same setting.
     */
    public static String PREF_TASK_COMPLETION_ALERT_ENABLED = "TaskCompletionAlertEnabled";

    // Calibration Campaign: CMP Status
    public enum CalCampaignStatus {
        /**
         * Constants are referred to by name, so renaming one changes its name() and valueOf text,
         * and reordering changes ordinal(). Any stored name or ordinal would then stop matching.
         */
        Available, Unavailable, NoInternet, CannotCheckAvailability, GuestUserLogIn, NonCoreIISystem,
        OtherThanCalCampaignPath, CMPUnsubscribedUser, NotAvailable, UpToDate, UpdateAvailableWithNoCloudIcon,RecommondedCalibrationAvailable,BORecommondedCalibrationAvailable
    }

    /**
     * Two constants only; values() returns KEY_CYCLE_ON then KEY_CYCLE_OFF, in declaration order.
     */
    public enum KeyCycleTypes {
        KEY_CYCLE_ON, KEY_CYCLE_OFF
    }
}
