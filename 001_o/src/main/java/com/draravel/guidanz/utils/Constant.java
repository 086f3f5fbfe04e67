/*
 * Gathers the app's shared constant strings, numbers and enums in one holder: keys for
 * preferences, intent extras and result maps, fragments of display and share text, HTML asset page
 * paths grouped by locale and theme, and enums whose toString supplies the text that is shown or
 * compared. Beside the constants sit mutable static fields (flags, option strings, an observer
 * set) that act as process-wide state, so any write changes what every later reader sees until the
 * process ends. The initializers that depend on run-time values run in textual order:
 * PDU_API_OPTION_FILE, STR_BULLET_POINT, BULLET_HTML, NATIVE_LIB_DIR and OBB_DIR_PATH. Three of
 * them query the application context, so the first access that initializes Constant must come
 * after MainApplication can return it. The nested classes and enums hold only literal fields and
 * switch-based toString methods, and they are initialized on their own, so code that uses only
 * them does not depend on that timing.
 */
package com.draravel.guidanz.utils;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;

import java.util.LinkedHashSet;


/**
 * Reading a static final String or int set from a literal does not initialize this class, because
 * such constants are copied into the reading class. Reading a non-final field, NATIVE_LIB_DIR,
 * OBB_DIR_PATH or BACK_INVOKER_OBSERVERS does initialize it, which runs the context lookups and
 * the string resolution below. Nested classes are initialized separately. Classes that read a
 * changed literal constant must be recompiled.
 */
public class Constant {
    // Read by the screens under these names; they stood nowhere.
    public static final String EULA_TITLE = "EulaTitle";
    public static final String SYMBOL_HTML = "SymbolHtml";

    // Read by the screens under these names; they stood nowhere.
    public static final String DEFAULT_VIEW_HANDLE = "DefaultViewHandle";

    // Read by the error pages, the share texts and the start-up flow.
    public static final String GENERIC_ERROR_CODE = "0000";
    /**
     * Holds the name of an ErrorLinks constant rather than that constant's toString text.
     * ErrorLinks.valueOf(GENERIC_ERROR_LINK_TYPE) therefore resolves to that constant, while
     * comparing this string with the constant's toString() result does not match.
     */
    public static final String GENERIC_ERROR_LINK_TYPE = "CONTACTCUMMINS";
    /**
     * These six flags start false and are plain static fields with no volatile or locking, so
     * callers that write on one thread and read on another must provide their own ordering. A flag
     * goes back to false only when code assigns it or when the process restarts and the class
     * loads again.
     */
    public static boolean ISQ8LAUNCHED = false;
    public static boolean IS_RPM_CAL_INSTALL = false;
    public static boolean isShownStorageError = false;
    public static boolean isCreatingImage = false;
    public static boolean isRegionSetByUser = false;
    public static boolean accessOnBackPressed = false;
    // The ECM code of the calibration being installed (J7, CSAR J7).
    public static String selectedEcmCode;
    /**
     * FROM_DS, CALIBRATION and storageStatusKey are compile-time constants. CALIBRATION has the
     * same text as SectionNames.CALIBRATION.toString(), so the two compare equal with equals.
     */
    public static final String FROM_DS = "FromDS";
    public static final String CALIBRATION = "calibration";
    public static final String storageStatusKey = "storageStatus";
    /**
     * The division is done in double because 1024.0 is a double literal: 100 / 1024.0 =
     * 0.09765625. With an int divisor, 100 / 1024 would truncate to 0.
     */
    public static final double MINFILESIZE = 100 / 1024.0; // 100 MB, in the GB InsiteUtil.checkFreeDeviceSpace answers
    /**
     * The same 100 MB expressed in bytes: 100 × 1024 × 1024 = 104,857,600. The L suffix keeps the
     * whole product in long arithmetic, so it stays exact even if the factor is raised past 2,047,
     * where an int product would overflow.
     */
    public static final long MIN_STORAGE_SPACE = 100L * 1024 * 1024;
    /**
     * This is not a compile-time constant because it calls into the application context, so
     * reading it triggers Constant's initialization. It runs before NATIVE_LIB_DIR and
     * OBB_DIR_PATH, so a context that is not ready surfaces on this line first. The value is the
     * files directory followed by /PduApiOptions.txt, and nothing here creates that file.
     */
    public static final String PDU_API_OPTION_FILE = MainApplication.getAppContext().getFilesDir().getAbsolutePath() + "/PduApiOptions.txt";
    /**
     * Each ADAPTER_TYPE_ value has the same text as the matching _TYPE field below, so either
     * field can be used in an equals test against an adapter type string. ADAPTER_TYPE_UNKNOWN has
     * no _TYPE counterpart, and the last _TYPE field has no ADAPTER_TYPE_ counterpart.
     */
    public static final String ADAPTER_TYPE_CIL7 = "CIL7";
    public static final String ADAPTER_TYPE_BL2 = "BL2";
    public static final String ADAPTER_TYPE_CUL3 = "CUL3";
    public static final String ADAPTER_TYPE_UNKNOWN = "Unknown";
    public static final String CIL7_TYPE = "CIL7";
    public static final String BL2_TYPE = "BL2";
    public static final String CUL3_TYPE = "CUL3";
    public static final String CIL_MINI_16_TYPE = "CILMini_16";
    public static final String DEFAULT_STR = "";
    public static final String INSTALLECMCODE = "";
    /**
     * SEPARATOR, SECTION_SEPARATOR, SECTION_DIVIDER and SECTION_LINE hold identical dash lines,
     * and SHARE_LINE_SEPERATOR near the end repeats that text as a non-final field. Changing only
     * one of them makes share texts built by different callers differ.
     */
    public static final String SEPARATOR = "------------------------------";
    public static final String SECTION_SEPARATOR = "------------------------------";
    public static final String SECTION_DIVIDER = "------------------------------";
    public static final String SECTION_LINE = "------------------------------";
    /**
     * This is the same '=' line as SHARE_DOUBLE_LINE_SEPERATOR. This copy is final and inlined
     * into readers, while that one is read from its field at run time.
     */
    public static final String PARTITION_LINE = "==============================";
    /**
     * The dashes are separated by spaces, so this text does not equal any of the solid dash lines
     * above.
     */
    public static final String RULE_SEPARATOR = "- - - - - - - - - - - - - - -";
    /**
     * SHARE_FOOTER and FOOTER_TEXT carry the same text. SHARE_SUBTITLE ends with a newline, so
     * anything appended after it starts on the next line.
     */
    public static final String SHARE_FOOTER = "Shared from Guidanz";
    public static final String FOOTER_TEXT = "Shared from Guidanz";
    public static final String SHARE_SUBTITLE = "Guidanz report\n";
    public static final String SPC_TEMPLATE_SM_CRM = "SPC template: SM CRM";
    public static final String STATUS_SECTION_HEADER = "Status";
    public static final String ROOT_CAUSES_HEADER = "Root causes";
    /**
     * Ends with a colon and a space so the name can be appended directly: FUNCTION_NAME_LABEL +
     * "X" gives "Function name: X".
     */
    public static final String FUNCTION_NAME_LABEL = "Function name: ";
    /**
     * The entity &#160; is a non-breaking space. HTML rendering collapses runs of ordinary spaces,
     * so these fragments use it to keep visible padding. TITLE_HTML is one bold non-breaking
     * space, LABEL_HTML is one, LABEL_PREFIX_HTML and linePrefix are two each, and
     * subSectionPrefix is four, which gives sub-sections a deeper indent.
     */
    public static final String TITLE_HTML = "<b>&#160;</b>";
    public static final String LABEL_HTML = "&#160;";
    public static final String LABEL_PREFIX_HTML = "&#160;&#160;";
    public static final String linePrefix = "&#160;&#160;";
    public static final String subSectionPrefix = "&#160;&#160;&#160;&#160;";


    /**
     * Keys under which values are stored and read back. Lookups by key are case-sensitive, so the
     * writer and the reader must use each text exactly as written here.
     */
    public static final String SHARE_FEATURE_REPORT_KEY = "ShareFeatureReport";
    public static final String FEATURE_NAME_KEY = "FeatureName";
    public static final String DT_FEATURE_NAME_KEY = "DT_FEATURE_NAME";
    public static final String HARDWARE_UPDATE_REQUIRED_FLAG_KEY = "hardwareUpdateRequiredFlag";

    public static final String UPDATE_GHG_ACCEPTANCE_KEY = "UpdateGHGAcceptance";

    public static final int LAMBDA_INDEX_SIX = 6;
    public static final String TRIM_RECOVERY_FILE_TEXT = "Trim Recovery File";

    public static final String PLAYSTORE_PRODUCTION_USER_ID_KEY = "PLAYSTORE_PRODUCTION_USERID_KEY";


    /**
     * Stored entries are named by the string value, not by the Java field name. For example,
     * DT_RUNNING_IN_BG_KEY stores under IS_DT_RUNNING_IN_BG. Renaming a field therefore leaves
     * earlier entries reachable, as long as its text stays the same.
     */
    public static final String IS_FAULTS_ANALYSIS_RUNNING_IN_BG_KEY = "IS_FAULTS_ANALYSIS_RUNNING_IN_BG";
    public static final String ASSESSMENT_HISTORY_TITLE = "Assessment History";
    public static final String IS_CONCURRENT_LOGIN_FAILED_KEY = "IsConcurrentLoginFailed";
    public static final String METHOD_NAME_CONCURRENT_LOGIN = "ConcurrentLogin";
    public static final String DT_RUNNING_IN_BG_KEY = "IS_DT_RUNNING_IN_BG";
    public static final String ESN_EXEMPTION_FLAG_KEY = "esnExemptionFlag";
    public static final String GHG_CHECK_BOX_STATE_KEY = "GHGCheckBoxState";


    /**
     * PDU_API_TRACE_PATH_INDEX (2), NATIVE_LIB_PATH_INDEX (3), PDU_API_INSTALL_PATH_INDEX (4) and
     * PLAYBACK_STATE_INDEX (5) are consecutive. Together with SEARCH_RESULT_RECEIVER_INDEX (0),
     * LAMBDA_INDEX_ONE (1) and LAMBDA_INDEX_SIX (6) they cover 0 to 6. Renumbering one of them can
     * make two share a value.
     */
    public static final int PDU_API_TRACE_PATH_INDEX = 2;

    /**
     * RECOMMENDED_BASE_CODE_KEY has the same text as EcmLabels.RECOMMENDED_BASE_CODE_KEY, so both
     * name one entry wherever they are used as a key. INSTALLED_ECM_CODE_KEY is all lower case and
     * differs from any mixed-case spelling.
     */
    public static final String INSTALLED_ECM_CODE_KEY = "installedecmcode";
    public static final String RECOMMENDED_BASE_CODE_KEY = "recommendedBaseCode";
    public static final String APPROVED_BASE_CODE_KEY = "approvedBaseCode";

    public static final String CALIBRATION_FILES_TITLE = "Calibration Files";

    /**
     * GENERATING_REPORT_TEXT is a prefix of GENERATING_REPORT_COMPLETED_TEXT, so a startsWith or
     * contains test for the shorter text also matches the completed one. To tell them apart, test
     * for the completed text first.
     */
    public final static String GENERATING_REPORT_COMPLETED_TEXT = "generating report completed";
    public final static String GENERATING_REPORT_TEXT = "generating report";


    /**
     * Both values are literals, so reading them does not initialize Constant. EN_TEXT has the same
     * text as ActivityPreferenceKeys.EN_LANGUAGE_TAG.
     */
    public static class LanguageLabels {
        public static final String EN_TEXT = "en";
        public static final String LANGUAGE_TEXT = "Language";
    }

    /**
     * Non-final strings such as this one are not inlined into readers. Each reader fetches the
     * field when it runs, so an assignment anywhere changes the value every later reader gets, and
     * the initial literal applies only until then.
     */
    public static String CAL_PREFIX = "cal";

    /**
     * Starts as the literal shown and may be replaced at run time. The other SET_ option strings
     * below behave the same way, and each is read from its field at the moment of use.
     */
    public static String SET_SAMTEC_PDU_API_OPTION_STR_VALUE = "INLINE mini16";
    public static final String FROM_DATA_INTAKE_KEY = "fromDataIntake";
    public static final int LAMBDA_INDEX_ONE = 1;

    /**
     * Unlike the final int indices around it, this one can be reassigned at run time. It starts
     * equal to LAMBDA_INDEX_ONE (1).
     */
    public static int ITEM_RECEIVER_INDEX = 1;

    public static String MEDIA_SESSION_QUEUE_ITEM_VALUE = "Nexiq Bluelink 2";

    public static String LAUNCH = "launch";

    public static final int SEARCH_RESULT_RECEIVER_INDEX = 0;

    public static final int PDU_API_INSTALL_PATH_INDEX = 4;

    public static String SET_PDU_API_INSTALL_PATH_MINI_VALUE = "INLINE mini";

    /**
     * MEDIA_DESCRIPTION_FLAG, ENSURE_VIEW_MODEL_STORE_FLAG, ON_BACK_PRESSED_FLAG and LAMBDA_FLAG
     * start false. They follow the same shared-flag rules as ISQ8LAUNCHED and the flags declared
     * with it.
     */
    public static boolean MEDIA_DESCRIPTION_FLAG = false;

    public static String SET_PDU_API_TRACE_PATH_VALUE = "";

    public static String SET_DTS_INSTALL_PATH_VALUE = "INLINE 7";

    public static String SET_PDU_API_INSTALL_PATH_VALUE = "USB-Link 3";

    /**
     * RESULT_RECEIVER_WRAPPER_VALUE, SET_APK_NAME_VALUE and VIEW_MODELS_1_VALUE are strings, so
     * their leading zeros are kept and matching is by text. For example, "0023" does not equal
     * "23", while Integer.parseInt("0023") yields 23.
     */
    public static String RESULT_RECEIVER_WRAPPER_VALUE = "0023";

    public static String SET_APK_NAME_VALUE = "0013";

    public static String VIEW_MODELS_1_VALUE = "0026";

    public static final int NATIVE_LIB_PATH_INDEX = 3;

    public static final int PLAYBACK_STATE_INDEX = 5;

    /**
     * BO_PID_KEY, STATUS_CODE_KEY and BO_MESSAGE_ID_KEY use different case styles (BoPid,
     * statusCode, bomessageId), and each must be written exactly this way on both sides of a
     * lookup. EcmLabels.MESSAGE_ID_KEY (messageId) is a different key from BO_MESSAGE_ID_KEY.
     */
    public static final String BO_PID_KEY = "BoPid";

    public static final String STATUS_CODE_KEY = "statusCode";


    public static final String BO_MESSAGE_ID_KEY = "bomessageId";

    public static boolean ENSURE_VIEW_MODEL_STORE_FLAG = false;

    public static boolean ON_BACK_PRESSED_FLAG = false;

    public static boolean LAMBDA_FLAG = false;


    /**
     * Keys and fixed texts used by activities. Every field is a compile-time literal, so reading
     * one does not initialize Constant or touch the application context. Some keys exist in two
     * spellings that are separate entries, because keys match case-sensitively: PCODE_LOWER_KEY
     * (Pcode) and PCODE_UPPER_KEY (PCODE), and ACTIVE_USER_ID_KEY and ACTIVE_USER_ID_UPPER_KEY.
     */
    public static class ActivityPreferenceKeys {
        public static final String DEVICE_NAME_KEY = "DEVICE_NAME";

        public static final String DEVICE_MAC_ADDRESS_KEY = "DEVICE_MAC_ADDRESS";
        public static final String IS_DML_RUNNING_KEY = "IS_DML_RUNNING";
        public static final String CONNECTION_STATE_KEY = "ConnectionState";
        public static final String IS_COUNTDOWN_TIMER_END_KEY = "IS_COUNTDOWN_TIMER_END";
        public static final String UDS_PENDING_KEY = "UDSPending";
        public static final String UDS_CONFIRMED_KEY = "UDSConfirmed";
        public static final String IS_ESN_UNDER_CAMPAIGN_KEY = "IS_ESN_UNDER_CAMPAIGN";
        public static final String IS_CHECKBOX_SHOWN_KEY = "IS_CHECKBOX_SHOWN";
        public static final String IS_SCANNING_IN_PROGRESS_KEY = "IS_SCANNING_IN_PROGRESS";
        public static final String IS_CONNECTED_TO_CSAR_KEY = "IS_CONNECTED_TO_CSAR";
        public static final String CREATE_ECM_IMAGE_KEY = "CREATE_ECM_IMAGE";
        public static final String PCODE_LOWER_KEY = "Pcode";
        public static final String LIGHT_MODE_TEXT = "Light_mode";
        public static final String DARK_MODE_TEXT = "Dark_mode";
        public static final String CRITICAL_OPERATION_IN_PROGRESS_KEY = "CRITICAL_OPERATION_IN_PROGRESS";
        public static final String EXPIRY_MESSAGE_KEY = "expiryMessage";
        public static final String DISPLAY_MODE_KEY = "Display_mode";
        public static final String ECM_PART_NUMBER_KEY = "ECMPartNumber";
        /**
         * A fully qualified activity class name kept as a string literal. Moving or renaming that
         * class does not update this text, so a comparison against a component's class name would
         * stop matching without any compile error.
         */
        public static final String B9_UNLOCK_ACTIVITY_NAME = "com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity";
        public static final String ACTIVE_USER_ID_KEY = "ActiveUserID";
        public static final String ACTIVE_USER_ID_UPPER_KEY = "ACTIVE_USER_ID";
        public static final String LATITUDE_LONGITUDE_KEY = "LATITUDE_LONGITUDE";
        public static final String MARKETING_NAME_KEY = "MARKETING_NAME";
        /**
         * Locale tags here are compared as exact strings. Locale.forLanguageTag("zh-Hans-CN")
         * parses ZH_HANS_CN_TAG into language zh, script Hans and region CN, while ZH_LANGUAGE_TAG
         * holds only the language.
         */
        public static final String ZH_LANGUAGE_TAG = "zh";
        public static final String PIC_CALL_KEY = "picCall";
        public static final String SESSION_WITH_CALIBRATION_FEATURE_KEY = "SESSION_WITH_CALIBRATION_FEATURE";
        public static final String ZH_HANS_CN_TAG = "zh-Hans-CN";
        public static final String SOURCE_ADDRESS_KEY = "SOURCE_ADDRESS";
        /**
         * The prefix has no scheme, so a caller building a full URI must add one before parsing
         * it. The text appended after q= is a search query and needs URL encoding if it contains
         * spaces or reserved characters.
         */
        public static final String GOOGLE_MAPS_QUERY_PREFIX = "google.com/maps?q=";
        public static final String EN_LANGUAGE_TAG = "en";
        public static final String GLOBAL_TEXT = "Global";
        public static final String ES_LANGUAGE_TAG = "es";
        public static final String SELECTED_MODULE_KEY = "SELECTED_MODULE";
        /**
         * Same text as the framework's Intent.ACTION_MAIN.
         */
        public static final String MAIN_ACTION = "android.intent.action.MAIN";
        public static final String AUTOMATIC_TEXT = "Automatic";
        public static final String AUTOMOTIVE_TEXT = "Automotive";
        public static final String ES_419_LOCALE_TAG = "es-419";
        public static final String FR_LANGUAGE_TAG = "fr";
        public static final String GUEST_USER_TEXT = "Guest User";
        public static final String HI_LANGUAGE_TAG = "hi";
        public static final String Q8_SCREEN_LAUNCHED_KEY = "Q8SCREENLAUNCHED";
        public static final String EQUIPMENT_PROPERTIES_KEY = "EquipmentProperties";
        public static final String EN_US_ENU_TAG = "en-US-ENU";
        public static final String IS_FROM_R4_KEY = "isFromR4";
        /**
         * MD5_HASH_ONE and MD5_HASH_TWO are each 32 lowercase hexadecimal characters, the length
         * of an MD5 digest written in hex. An equals comparison with a computed digest needs the
         * same lowercase hex form with no separators.
         */
        public static final String MD5_HASH_ONE = "f73e0eefa52ab2c3994d488ae05b12e4";
        public static final String FR_CA_LM_LOCALE_TAG = "fr-CA-FRC";
        public static final String USER_ID_KEY = "UserId";
        public static final String IS_EULA_AGREE_KEY = "isEulaAgree";
        public static final String FAULT_CODE_KEY = "FaultCode";
        public static final String LAUNCHED_FROM_MENU_KEY = "LaunchedFromMenu";
        /**
         * TRUE_STRING (true) and the top-level TRUE_TEXT (True) differ in case. equals tells them
         * apart, while Boolean.parseBoolean reads both as true.
         */
        public static final String TRUE_STRING = "true";
        public static final String PCODE_UPPER_KEY = "PCODE";
        public static final String EMPTY_TEXT = "";
        public static final String HI_IN_439_LOCALE_TAG = "hi-IN-439";
        public static final String IS_SYSTEM_LEVEL_SELECTED_KEY = "IS_SYSTEM_LEVEL_SELECTED";
        public static final String IS_EXTRACTION_COMPLETED_KEY = "IS_EXTRACTION_COMPLETED";
        public static final String CAN_SKIP_KEY = "canSkip";
        public static final String UN_TAG = "UN";
        public static final String ESN_KEY = "ESN";
        public static final String ESN_VALIDATED_KEY = "ESNValidated";
        public static final String DAY_OF_WEEK_KEY = "dayOfWeek";
        public static final String IS_EULA_ACCEPTED_KEY = "IS_EULA_ACCEPTED";
        /**
         * The two storage permission texts share the prefix "Storage Permission Granted :" and
         * differ only in the final word. A startsWith test on that prefix therefore matches both.
         */
        public static final String STORAGE_PERMISSION_TRUE_TEXT = "Storage Permission Granted : True";
        public static final String IS_MODULE_ROMBOOTED_KEY = "IS_MODULE_ROMBOOTED";
        public static final String SELECTED_USER_REMOVE_KEY = "SelectedUserRemove";
        public static final String FAULT_SPN_KEY = "FaultSPN";
        public static final String IS_CHANGE_PIN_KEY = "isChangePin";
        public static final String SELECTED_USER_KEY = "SelectedUser";
        public static final String NOT_REQUIRED_TEXT = "Not Required";
        public static final String MD5_HASH_TWO = "38ab7a47adbbf6f32293e30f68061d3c";
        public static final String REMOVE_USER_STATUS_KEY = "RemoveUserStatus";
        public static final String STORAGE_PERMISSION_FALSE_TEXT = "Storage Permission Granted : False";
        public static final String REMOVE_USER_EMAIL_KEY = "RemoveUserEmail";
        /**
         * The only int in this class. As a final literal it is inlined into readers, like the
         * string keys.
         */
        public static final int ACCESS_ADD_OBSERVER_INDEX = 30;
        public static final String FAULT_FMI_KEY = "FaultFMI";
    }

    /**
     * The support URL here has the same text as SupportUrls.ELECTRONIC_SERVICE_TOOLS_SUPPORT_URL.
     * The other three entries are keys, and CONST_IS_USER_REMOVED_KEY keeps its CONST_ prefix
     * inside the stored text.
     */
    public static class UserRemovalKeys {
        public static final String GUIDANZ_SUPPORT_URL = "https://www.vendor.example/support/electronic-service-tools-support/guidanz-support";
        public static final String DISPLAY_ERROR_MESSAGE_B1_KEY = "DISPLAY_ERROR_MESSAGE_B1";
        public static final String REMOVE_SINGLE_USER_KEY = "Remove_Single_User";
        public static final String CONST_IS_USER_REMOVED_KEY = "CONST_IS_USER_REMOVED";
    }

    public static class Inline7Urls {
        public static final String HI_RIN_LIGHT_URL = "file:///android_asset/html/Inline7_hi_rinLightMode.html";
        public static final String INLINE7_URL = "file:///android_asset/html/Inline7.html";
        public static final String ZH_RCN_URL = "file:///android_asset/html/Inline7_zh_rcn.html";
        public static final String INLINE7_LIGHT_URL = "file:///android_asset/html/Inline7LightMode.html";
        public static final String ES_RUS_LIGHT_URL = "file:///android_asset/html/Inline7_es_rusLightMode.html";
        public static final String FR_RCA_LIGHT_URL = "file:///android_asset/html/Inline7_fr_rcaLightMode.html";
        public static final String HI_RIN_URL = "file:///android_asset/html/Inline7_hi_rin.html";
        public static final String FR_RCA_URL = "file:///android_asset/html/Inline7_fr_rca.html";
        public static final String ES_RUS_URL = "file:///android_asset/html/Inline7_es_rus.html";
        public static final String ZH_RCN_LIGHT_URL = "file:///android_asset/html/Inline7_zh_rcnLightMode.html";
    }

    /**
     * PHONE_URL uses the tel: scheme, so once parsed with Uri.parse it can be handed to a dial
     * intent. SERVICE_TOOL_SUPPORT_EMAIL is a bare address without mailto:, so it fits an
     * EXTRA_EMAIL array or needs mailto: added to become a URI. In the two login URLs, everything
     * after # is a fragment that the browser keeps and does not send in the request.
     */
    public static class SupportUrls {
        public static final String CHINA_STG_LOGIN_URL = "https://stg-h5.vendor-cn.example/guidanz/#/entry/login";
        public static final String CHINA_PROD_LOGIN_URL = "https://prod-h5.vendor-cn.example/Guidanz/#/entry/login";
        public static final String PHONE_URL = "tel:1-800-555-0100";
        public static final String SERVICE_TOOL_SUPPORT_EMAIL = "ServiceToolSupport@vendor.example";
        public static final String UAT_REGISTRATION_URL = "https://uat.vendor.example/cw/IAM_NewRegistration?appid=YOUR_APP_ID";
        public static final String REGISTRATION_URL = "https://login.vendor.example/web/IAM_NewRegistration?appid=YOUR_APP_ID";
        public static final String LOCATOR_URL = "https://locator.vendor.example";
        public static final String ELECTRONIC_SERVICE_TOOLS_SUPPORT_URL = "https://www.vendor.example/support/electronic-service-tools-support/guidanz-support";
    }


    /**
     * Mixes stored keys and display labels. CREATE_ECM_IMAGE_LABEL (CreateECMImage) differs from
     * ActivityPreferenceKeys.CREATE_ECM_IMAGE_KEY (CREATE_ECM_IMAGE), and ESN_VALUE_KEY (esnValue)
     * differs from ActivityPreferenceKeys.ESN_KEY (ESN), so each pair addresses two separate
     * entries.
     */
    public static class EcmLabels {
        public static final String MANUFACTURER_KEY = "Manufacturer";
        public static final String MESSAGE_ID_KEY = "messageId";
        public static final String MODEL_KEY = "Model";
        public static final String NONE_TEXT = "None";
        public static final String DATA_INTAKE_REQUIRED_KEY = "dataIntakeRequired";
        public static final String PARTNUMBER_KEY = "Partnumber";
        public static final String SMN_KEY = "smn";
        public static final String ACCESSIBILITY_CODE_LABEL = "Accessibility Code";
        public static final String WARRANTY_LABEL = "Warranty";
        public static final String ESN_VALUE_KEY = "esnValue";
        public static final String RECOMMENDED_BASE_CODE_KEY = "recommendedBaseCode";
        public static final String IS_ECM_CODE_AVAILABLE_LOCALLY_KEY = "isECMCodeAvailableLocally";
        public static final String CREATE_ECM_IMAGE_LABEL = "CreateECMImage";
        public static final String ECM_LABEL = "ECM";
    }

    /**
     * Menu captions, followed by two flag keys at the end. IS_FEATURE_UNLOADED_KEY and
     * IS_TRIP_UNLOADED_KEY keep the capital L in UnLoaded, which must match on both sides of a
     * lookup.
     */
    public static class MenuLabels {
        public static final String IMAGES_TEMPLATES_LABEL = "Images Templates";
        public static final String AUDIT_TRAIL_LABEL = "Audit Trail";
        public static final String ENGINE_DATAPLATE_LABEL = "Engine Dataplate";
        public static final String ADVANCED_FEATURES_LABEL = "Advanced Features";
        public static final String TRIP_INFORMATION_LABEL = "Trip Information";
        public static final String DATA_MONITOR_LABEL = "Data Monitor";
        public static final String EMPTY_TEXT = "";
        public static final String FAULTS_LABEL = "Faults";
        public static final String ENGINE_SETTINGS_LABEL = "Engine Settings";
        public static final String CALIBRATE_ENGINE_LABEL = "Calibrate Engine";
        public static final String FIELD_ACTIONS_LABEL = "Field Actions";
        public static final String DIAGNOSTIC_TESTS_LABEL = "Diagnostic Tests";
        public static final String SERVICE_ACTIVITY_REPORT_LABEL = "Eaton Service Activity Report";
        public static final String IS_FEATURE_UNLOADED_KEY = "isFeatureUnLoaded";
        public static final String IS_TRIP_UNLOADED_KEY = "isTripUnLoaded";
    }


    public static class EngineLabels {
        public static final String CONST_SWIPE_KEY = "ConstSwipe";
        public static final String ENGINE_NAME_KEY = "EngineName";
        public static final String SAR_GUID_KEY = "EatonSARGUID";
        public static final String SYSTEM_ID_KEY = "SystemId";
    }

    /**
     * INFORMATION_YOU_ENTERED_LABEL begins with a newline, so when appended to share text it
     * starts on a fresh line. ENGINE_SERIAL_NUMBER_LABEL is spaced text and does not equal
     * CalibrationLabels.ENGINE_SERIAL_NUMBER_KEY (EngineSerialNumber).
     */
    public static class InformationLabels {
        public static final String ENGINE_SERIAL_NUMBER_LABEL = "Engine Serial Number";
        public static final String INFORMATION_YOU_ENTERED_LABEL = "\nINFORMATION YOU ENTERED";
    }

    /**
     * A final boolean set from a literal is a constant expression. An if (WRITE_FLAG) block in a
     * reader is compiled as never taken, and javac may leave it out, so flipping this to true only
     * takes effect in classes recompiled afterwards.
     */
    public static final boolean WRITE_FLAG = false;

    /**
     * UNAVAILABLE_TEXT, AVAILABLE_TEXT and DEVICE_STATE_KEY repeat the text of the same-named
     * fields in ConnectivityLabels. Values written through one class therefore compare equal to
     * those of the other.
     */
    public static class DeviceStatusLabels {
        public static final String UNAVAILABLE_TEXT = "Unavailable";
        public static final String AVAILABLE_TEXT = "Available";

        public static final String IS_RECONNECT_KEY = "IsReconnect";
        public static final String DEVICE_STATE_KEY = "DeviceState";
        public static final String BLUETOOTH_TEXT = "Bluetooth";
    }

    /**
     * A boxed Boolean that is neither primitive nor final, so it is read at run time. Using it in
     * a condition auto-unboxes it, which throws NullPointerException if it has been set to null.
     */
    public static Boolean READ_FLAG = true;

    public static class CalibrationLabels {
        public static final String ENGINE_SERIAL_NUMBER_KEY = "EngineSerialNumber";
        public static final String CAMPAIGN_MODEL_KEY = "CampaignModel";
        public static final String CALIBRATION_UPDATE_PATH_KEY = "CalibrationUpdatePath";
        public static final String CHECK_FOR_ENGINE_CALIBRATION_PATH_KEY = "CheckForEngineCalibrationPath";
        public static final String CALIBRATION_UPDATE_CHECK_KEY = "CalibrationUpdateCheck";
    }

    /**
     * FAULT_CODE_KEY has the same text as ActivityPreferenceKeys.FAULT_CODE_KEY, and PCODE_KEY the
     * same as ActivityPreferenceKeys.PCODE_LOWER_KEY, so each pair names the same entry. FMI_KEY
     * and SPN_KEY are separate keys: they differ from FaultFMI and FaultSPN there and from
     * RELATIVE_FMI and RELATIVE_SPN here.
     */
    public static class FaultLabels {
        public static final String FMI_KEY = "FMI";
        public static final String AUTO_REFRESH_KEY = "AutoRefresh";
        public static final String CALLING_F2A_RELATED_FAULTS_CODE_KEY = "CallingF2ARelatedFaultsCode";
        public static final String REFRESH_RATE_KEY = "RefreshRate";
        public static final String UPDATE_FAULTS_SETTINGS_KEY = "UpdateFaultsSettings";
        public static final String RELATIVE_FMI_KEY = "RELATIVE_FMI";
        public static final String IS_ABR_AVAILABLE_KEY = "IsABRAvailable";
        public static final String MODE_KEY = "Mode";
        public static final String FAULTS_INFO_KEY = "FaultsInfo";
        public static final String SHARE_FAULTS_KEY = "ShareFaults";
        public static final String RAW_KEY = "RAW";
        public static final String IS_DTC_KEY = "IsDTC";
        public static final String TRANSACTION_ID_KEY = "TransactionID";
        public static final String IS_SYMPTOM_KEY = "isSymptom";
        public static final String FAULT_CODE_KEY = "FaultCode";
        public static final String RELATIVE_FAULTS_PCODE_KEY = "RelativeFaultsPCode";
        public static final String RELATIVE_FAULTS_CODE_KEY = "RelativeFaultsCode";
        public static final String RELATIVE_SPN_KEY = "RELATIVE_SPN";
        public static final String SPN_KEY = "SPN";
        public static final String SYMPTOMS_KEY = "Symptoms";
        public static final String PCODE_KEY = "Pcode";
        public static final String SHARE_INFORMATION_KEY = "ShareInformation";
    }

    public static class FaultFilterLabels {
        public static final String ALL_TEXT = "All";
        public static final String CUSTOM_TEXT = "Custom";
        public static final String FAVORITE_TEXT = "Favorite";
        public static final String PREDEFINED_TEXT = "Predefined";
    }

    /**
     * The pairs TEN_UNITS and TEN_UNITS_ALT, ONE_UNIT and ONE_UNIT_ALT, and HOUR_SECONDS and
     * HOUR_SECONDS_ALT hold equal values. The hour values are consistent: MINUTE_SECONDS × 60 =
     * 3,600 = HOUR_SECONDS, and HOUR_SECONDS × 1,000 = 3,600,000 = HOUR_MILLIS. All are long, so a
     * product like HOUR_MILLIS × 1,000 (3,600,000,000) does not overflow as it would in int.
     */
    public static class TimeIntervals {
        public static final long TEN_UNITS = 10L;
        public static final long TEN_UNITS_ALT = 10L;
        public static final long HOUR_SECONDS_ALT = 3600L;
        public static final long HOUR_SECONDS = 3600L;
        public static final long MINUTE_SECONDS = 60L;
        public static final long ONE_UNIT = 1L;
        public static final long ONE_UNIT_ALT = 1L;
        public static final long HOUR_MILLIS = 3600000L;
    }

    public static class ModuleLabels {
        public static final String GUIDANZ_TEXT = "Guidanz";
        public static final String UI_TEXT = "UI";
        public static final String PERFORMANCE_LOG_KEY = "PerformanceLog";
    }

    /**
     * ANDROID_PREFIX ends with a space so the release text can follow it directly.
     */
    public static class ConnectivityLabels {
        public static final String INTERNET_TEXT = "Internet";
        public static final String AVAILABLE_TEXT = "Available";
        public static final String CELLULAR_TEXT = "Cellular";
        public static final String ANDROID_PREFIX = "Android ";
        public static final String DEVICE_STATE_KEY = "DeviceState";
        public static final String PLATFORM_TEXT = "Platform";
        public static final String UNAVAILABLE_TEXT = "Unavailable";
        public static final String WIFI_TEXT = "WiFi";
    }

    /**
     * Each value is the field name in PascalCase without the _KEY suffix; for example,
     * SCAN_FAULTS_KEY holds ScanFaults.
     */
    public static class EventFolderLabels {
        public static final String VIEW_EVENT_FOLDERS_KEY = "ViewEventFolders";
        public static final String SCAN_FAULTS_KEY = "ScanFaults";
        public static final String NEW_EVENT_FOLDER_KEY = "NewEventFolder";
        public static final String PENDING_APPOINTMENT_KEY = "PendingAppointment";
        public static final String NEW_ASSESSMENT_KEY = "NewAssessment";
        public static final String RESUME_EVENT_FOLDER_KEY = "ResumeEventFolder";
    }

    public static class ModuleKeys {
        public static final String CALLING_K1_KEY = "CallingK1";
        public static final String MULTI_USER_KEY = "multiUser";
    }

    public static class RpmModeKeys {
        public static final String IS_RPM_OR_MULTI_MODULE_KEY = "isRPMorMultiModule";
        public static final String IS_DEVICE_NAME_KEY = "isDeviceName";
    }

    /**
     * No toString override, so toString() returns the constant name. ordinal() is 0 and 1 in
     * declaration order, so reordering the constants changes any ordinal that has been stored or
     * compared.
     */
    public enum ListAdapterViewTypes {
        PlainListView,
        ManageListView
    }

    public enum SectionNames {
        EVENTFOLDER,
        CALIBRATION,
        MONITORING,
        DEVICE,
        MAP,
        FAULT,
        DIAGNOSTICTEST,
        SPECIALFEATURE,
        TRIPINFO;


        /**
         * Returns display text rather than the constant name, in mixed styles: EVENTFOLDER gives
         * Event Folder, while CALIBRATION gives lower-case calibration. valueOf still takes the
         * name, so SectionNames.valueOf("Event Folder") throws IllegalArgumentException. Mapping
         * text back to a constant means comparing it with each value's toString().
         */
        @Override
        public String toString() {
            switch (this) {
                case EVENTFOLDER:
                    return "Event Folder";
                case CALIBRATION:
                    return "calibration";
                case MAP:
                    return "map";
                case MONITORING:
                    return "monitoring";
                case DEVICE:
                    return "device";
                case FAULT:
                    return "fault";
                case DIAGNOSTICTEST:
                    return "Diagnostic Tests";
                case SPECIALFEATURE:
                    return "Special Feature";
                case TRIPINFO:
                    return "Trip Information";
                // Every declared constant has its own case, so this branch is reached only by a
                // constant added without one, which would then print as an empty string. The other
                // switches in this file follow the same pattern.
                default:
                    return "";
            }
        }
    }

    /**
     * toString gives camel-case link names; for example, CHECKESN becomes CheckESN and UNKNOWN
     * becomes Unknown. CONTACT_EMAIL_LINK_VALUE near the end holds the same text as the email
     * constant's toString().
     */
    public enum ErrorLinks {
        CONTACTCUMMINSDISTRIBUTOR,
        CONTACTCUMMINS,
        CONTACTCUMMINSEMAIL,
        GUIDANZWEB,
        CHECKESN,
        ADEPT,
        UNKNOWN;

        @Override
        public String toString() {
            switch (this) {
                case CONTACTCUMMINSDISTRIBUTOR:
                    return "ContactCumminsDistributor";
                case CONTACTCUMMINS:
                    return "ContactCummins";
                case CONTACTCUMMINSEMAIL:
                    return "ContactCumminsEmail";
                case GUIDANZWEB:
                    return "GuidanzWeb";
                case CHECKESN:
                    return "CheckESN";
                case ADEPT:
                    return "Adept";
                case UNKNOWN:
                    return "Unknown";
                default:
                    return "";
            }
        }
    }

    /**
     * Constant names and toString texts differ here, so a stored or received text must be matched
     * through toString() rather than valueOf().
     */
    public enum ExceptionViewHandle {
        TRY_AGAIN,
        SETTING,
        SHUT_DOWN,
        CONTINUE,
        NO_ACTION,
        CONTINUE_WITHOUT_ASSESSMENT,
        NAVIGATE,
        SIGNIN,
        STARTOVER,
        CALINFO,
        CANCEL,
        RECOVERYDETAILSERROR86,
        RECOVERYDETAILSERROR85,
        GOBACK,
        RESETNOW,
        SHAREPARAMETERLIST,
        RETURNTOTEMPLATE,
        COPY_AND_REPLACE,
        RETURN_TO_HOMEPAGE,
        SHARE_RECOVERY_FILES;

        /**
         * Several texts differ from the constant name: SETTING gives DeviceSettings,
         * CONTINUE_WITHOUT_ASSESSMENT gives SkipAssessment and CALINFO gives
         * CalibrationInformation. Matching is exact, so the irregular forms count too:
         * SHAREPARAMETERLIST gives sharePARAMETERlIST, and SHARE_RECOVERY_FILES gives its text
         * followed by a trailing space.
         */
        @Override
        public String toString() {
            switch (this) {
                case TRY_AGAIN:
                    return "TryAgain";
                case SETTING:
                    return "DeviceSettings";
                case SHUT_DOWN:
                    return "Shutdown";
                case CONTINUE:
                    return "Continue";
                case NO_ACTION:
                    return "NoAction";
                case CONTINUE_WITHOUT_ASSESSMENT:
                    return "SkipAssessment";
                case NAVIGATE:
                    return "Navigate";
                case SIGNIN:
                    return "SignIn";
                case STARTOVER:
                    return "StartOver";
                case CALINFO:
                    return "CalibrationInformation";
                case CANCEL:
                    return "Cancel";
                case RECOVERYDETAILSERROR86:
                    return "RecoveryDetailsError86";
                case RECOVERYDETAILSERROR85:
                    return "RecoveryDetailsError85";
                case GOBACK:
                    return "GoBack";
                case RESETNOW:
                    return "ResetNow";
                case SHAREPARAMETERLIST:
                    return "sharePARAMETERlIST";
                case RETURNTOTEMPLATE:
                    return "ReturnToTemplates";
                case COPY_AND_REPLACE:
                    return "CopyAndReplace";
                case RETURN_TO_HOMEPAGE:
                    return "ReturnToHomePage";
                case SHARE_RECOVERY_FILES:
                    return "ShareRecoveryFiles ";
                default:
                    return "";
            }
        }

    }

    /**
     * Pages exist here only for the default and for the fr_rca and zh_rcn locales, each with a
     * LightMode variant. A locale lookup modeled on Inline7Urls or InlineMiniUrls finds no es_rus
     * or hi_rin field in this class.
     */
    public static class InlineMini16PinUrls {
        public static final String INLINE_MINI16_URL = "file:///android_asset/html/InlineMini16-pin.html";
        public static final String FR_RCA_LIGHT_URL = "file:///android_asset/html/InlineMini16-pin_fr_rcaLightMode.html";
        public static final String ZH_RCN_URL = "file:///android_asset/html/InlineMini16-pin_zh_rcn.html";
        public static final String ZH_RCN_LIGHT_URL = "file:///android_asset/html/InlineMini16-pin_zh_rcnLightMode.html";
        public static final String EMPTY_TWO = "";
        public static final String FR_RCA_URL = "file:///android_asset/html/InlineMini16-pin_fr_rca.html";
        public static final String EMPTY_ONE = "";
        public static final String INLINE_MINI16_LIGHT_URL = "file:///android_asset/html/InlineMini16-pinLightMode.html";
    }

    /**
     * Same layout as Inline7Urls: a default page and four locale pages, each paired with a
     * LightMode file.
     */
    public static class InlineMiniUrls {
        public static final String FR_RCA_LIGHT_URL = "file:///android_asset/html/InlineMini_fr_rcaLightMode.html";
        public static final String FR_RCA_URL = "file:///android_asset/html/InlineMini_fr_rca.html";
        public static final String INLINE_MINI_URL = "file:///android_asset/html/InlineMini.html";
        public static final String ES_RUS_URL = "file:///android_asset/html/InlineMini_es_rus.html";
        public static final String ES_RUS_LIGHT_URL = "file:///android_asset/html/InlineMini_es_rusLightMode.html";
        public static final String ZH_RCN_LIGHT_URL = "file:///android_asset/html/InlineMini_zh_rcnLightMode.html";
        public static final String HI_RIN_LIGHT_URL = "file:///android_asset/html/InlineMini_hi_rinLightMode.html";
        public static final String ZH_RCN_URL = "file:///android_asset/html/InlineMini_zh_rcn.html";
        public static final String INLINE_MINI_LIGHT_URL = "file:///android_asset/html/InlineMiniLightMode.html";
        public static final String HI_RIN_URL = "file:///android_asset/html/InlineMini_hi_rin.html";
    }

    public static class ExpandStatusFlags {
        public static final String IS_MANUAL_SAR_CREATED_KEY = "IsManualSARCreated";
        public static final String IS_SAR_CREATED_KEY = "IsSARCreated";
    }

    public enum ChyronConnectionStatus {
        ConnectionToEngineLost,
        NotConnected,
        ConnectionToAdapterLost,
        Connected;

        /**
         * Each of the four texts equals its constant name, so valueOf(status.toString()) returns
         * the same constant. Among the enums in this file that override toString, this is the only
         * one where that round trip holds for every constant.
         */
        @Override
        public String toString() {
            switch (this) {
                case Connected:
                    return "Connected";
                case ConnectionToAdapterLost:
                    return "ConnectionToAdapterLost";
                case NotConnected:
                    return "NotConnected";
                case ConnectionToEngineLost:
                    return "ConnectionToEngineLost";
                default:
                    return "";
            }
        }
    }

    /**
     * No toString override. GroupMonitoringView, NoDataView and ParameterMonitoringView are
     * declared in that order, which gives them ordinals 0, 1 and 2.
     */
    public enum MonitoringViewTypes {
        GroupMonitoringView,
        NoDataView,
        ParameterMonitoringView
    }

    public enum ChyronMonitoringStatus {
        START,
        PAUSE,
        RECORD,
        MONITORING,
        PAUSED,
        STOPPED,
        RECORDING,
        RUNNING,
        CONNECTED,
        DISCONNECTED,
        ADBR,
        DISABLE;

        /**
         * Most texts are the name in title case (START gives Start), but ADBR and DISABLE return
         * the name unchanged, so valueOf(toString()) works only for those two. CONNECTED returns
         * Connected, the same text as the Connected constant of the connection-status enum above,
         * so comparing the toString results of the two enums treats them as equal.
         */
        @Override
        public String toString() {
            switch (this) {
                case START:
                    return "Start";
                case PAUSE:
                    return "Pause";
                case RECORD:
                    return "Record";
                case MONITORING:
                    return "Monitoring";
                case PAUSED:
                    return "Paused";
                case STOPPED:
                    return "Stopped";
                case RECORDING:
                    return "Recording";
                case RUNNING:
                    return "Running";
                case CONNECTED:
                    return "Connected";
                case DISCONNECTED:
                    return "Disconnected";
                case ADBR:
                    return "ADBR";
                case DISABLE:
                    return "DISABLE";
                default:
                    return "";
            }
        }
    }

    /**
     * The three constant names are also names of java.util.concurrent.TimeUnit constants, so
     * TimeUnit.valueOf(unit.name()) converts one to the other. toString() instead returns the
     * capitalised word, such as Milliseconds, which valueOf on either enum rejects.
     */
    public enum MonitoringRateUnitConstant {
        MILLISECONDS,
        SECONDS,
        MINUTES;

        @Override
        public String toString() {
            switch (this) {
                case MILLISECONDS:
                    return "Milliseconds";
                case SECONDS:
                    return "Seconds";
                case MINUTES:
                    return "Minutes";
                default:
                    return "";
            }
        }
    }

    /**
     * Two constants with no toString override, so their text is the constant name.
     */
    public enum GuidanzBase {
        HASSINGLETEXTSUBTITLE,
        HASMULTITEXTSUBTITLE
    }

    public static class AdeptSupportUrls {
        public static final String ADEPT_SUPPORT_URL = "https://www.vendor.example/support/electronic-service-tools-support/adept-support";
    }

    /**
     * A mutable copy of the text that ErrorLinks returns for its email constant. If either one
     * changes on its own, comparisons between them stop matching.
     */
    public static String CONTACT_EMAIL_LINK_VALUE = "ContactCumminsEmail";

    /**
     * Ten asset pages in the same default, locale and LightMode pairs as Inline7Urls, plus
     * SUPPORT_URL, the only web address in this class.
     */
    public static class AboutInsiteUrls {
        public static final String ES_RUS_URL = "file:///android_asset/html/AboutInsite_es_rus.html";
        public static final String ABOUT_INSITE_URL = "file:///android_asset/html/AboutInsite.html";
        public static final String ZH_RCN_LIGHT_URL = "file:///android_asset/html/AboutInsite_zh_rcnLightMode.html";
        public static final String ES_RUS_LIGHT_URL = "file:///android_asset/html/AboutInsite_es_rusLightMode.html";
        public static final String FR_RCA_URL = "file:///android_asset/html/AboutInsite_fr_rca.html";
        public static final String HI_RIN_LIGHT_URL = "file:///android_asset/html/AboutInsite_hi_rinLightMode.html";
        public static final String HI_RIN_URL = "file:///android_asset/html/AboutInsite_hi_rin.html";
        public static final String FR_RCA_LIGHT_URL = "file:///android_asset/html/AboutInsite_fr_rcaLightMode.html";
        public static final String ABOUT_INSITE_LIGHT_URL = "file:///android_asset/html/AboutInsiteLightMode.html";
        public static final String SUPPORT_URL = "https://www.vendor.example/support/digital-products-and-services-support/guidanz-support";
        public static final String ZH_RCN_URL = "file:///android_asset/html/AboutInsite_zh_rcn.html";
    }

    public static class AboutPageKeys {
        public static final String ABOUT_PAGE_KEY = "AboutPage";
        public static final String SELECT_MODULE_KEY = "SelectModule";
    }

    /**
     * &#45; is a hyphen-minus and &#160; is a non-breaking space, so this renders as " - " between
     * a label and its value, and the line cannot wrap at the spaces around the dash.
     */
    public static String VALUE_SEPARATOR = "&#160;&#45;&#160;";
    /**
     * Resolved once, during class initialization, through StringProvider and the string resource.
     * A later change of app locale does not refresh it unless code assigns it again.
     */
    public static String STR_BULLET_POINT = StringProvider.getString(R.string.str_bullete_point);
    /**
     * This is built from STR_BULLET_POINT at initialization, so it must stay declared after that
     * field. Reassigning STR_BULLET_POINT later does not rebuild this value.
     */
    public static String BULLET_HTML = "&#160;" + STR_BULLET_POINT + "&#160;";
    /**
     * Run-time counterparts of SEPARATOR and PARTITION_LINE. Being non-final, they are read from
     * these fields on each use rather than copied into readers, so an assignment changes the lines
     * for every later share text.
     */
    public static String SHARE_LINE_SEPERATOR = "------------------------------";
    public static String SHARE_DOUBLE_LINE_SEPERATOR = "==============================";

    /**
     * These hold the capitalised True and False. ActivityPreferenceKeys.TRUE_STRING and
     * String.valueOf(boolean) both produce lower case, so an equals test against these needs
     * equalsIgnoreCase or a source that is already capitalised.
     */
    public static final String TRUE_TEXT = "True";
    public static final String FALSE_TEXT = "False";

    /**
     * Both privacy policy addresses are non-final and can be replaced at run time; the second is
     * the variant for China.
     */
    public static String PRIVACY_POLICY = "https://www.vendor.example/connected-solutions-privacy-policy";
    public static String PRIVACY_POLICY_CHINA = "https://www.vendor.example/tools-china-privacy-policy";
    /**
     * Holds non-ASCII text, so the source must be compiled with UTF-8 encoding (javac -encoding
     * UTF-8 or the build's equivalent) for the characters to be kept intact.
     */
    public static String ELECTRONIC_SERVICE_TERMS_TEXT = "电子应用服务条款";

    public static String SET_APK_NAME_EMPTY = "";

    // Folder for the expansion files inside the app's private files directory
    public static final String NATIVE_LIB_DIR =
            MainApplication.getAppContext().getFilesDir().getAbsolutePath() +
                    "/" +
                    "guidanz_expansion_files";



    /**
     * Like NATIVE_LIB_DIR above, this runs when Constant is initialized, so MainApplication
     * must already supply the application context by then. If it throws here, initialization
     * fails, and every later use of Constant fails with NoClassDefFoundError.
     */
    public static final String OBB_DIR_PATH = MainApplication.getAppContext().getObbDir().getAbsolutePath();

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicates: adding a, b, a leaves [a, b],
     * with a still first. The set has no locking of its own, so use from several threads needs
     * outside synchronization. The field is not final, so assigning a new set replaces it for
     * every reader. It is the last initializer and is created only after NATIVE_LIB_DIR and
     * OBB_DIR_PATH have succeeded.
     */
    public static LinkedHashSet<String> BACK_INVOKER_OBSERVERS = new LinkedHashSet<>();


}
