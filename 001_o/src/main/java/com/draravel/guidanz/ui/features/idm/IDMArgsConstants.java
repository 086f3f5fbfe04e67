/*
 * Holds the string keys, values and links that the sign-on and PIN presenters pass around. Keys
 * such as REGISTER_EMAIL, USER_TYPE or CREATE_PIN_USERID name arguments added with
 * InputBuilder.WithArgument. The METHOD_NAME_ values name the operation an InputBuilder is built
 * for, which PICAdapter then runs. The USER_TYPE_ values fill the USER_TYPE argument. The
 * remaining strings are links, relative paths and bundled HTML asset paths. All members are
 * static, and only the help link and the PIN rule asset paths are final.
 */
package com.draravel.guidanz.ui.features.idm;

public class IDMArgsConstants {
    public static String ARG_IAM_TYPE= "IAMType";
    public static String URL = "url";
    public static String HELPLINK = "help";
    public static String SUPPORTLINK = "iam_login_support";

    public static String USER_DATA   = "UserData";
    /**
     * Despite the CREATE_PIN prefix, this key also carries the user id for the GetUser, SignOut
     * and RemoveUser requests in the presenters.
     */
    public static String CREATE_PIN_USERID = "UserId";
    /**
     * Key for the PIN in CreatePin and ChangePin requests; the CheckPin request writes its own
     * key, Pin, which differs in case.
     */
    public static String CREATE_PIN_PIN = "PIN";
    public static String REGISTER_EMAIL = "EmailId";
    public static String REGISTER_PASSWORD = "Password";
    public static String USER_REGION = "Region";
    public static String USER_AUTH_CODE = "AuthCode";
    public static String USER_NAME_OR_WWID = "UserName";
    public static String SELECTED_USER_ID = "SelectedUserId";

    public static String IAM_LOGIN ="https://csouat-vendorcss.vendor.example/cw/IAM_Vendor_Login?startURL=%2Fcw%2FIAM_Vendor_Login%3FsfdcIFrameOrigin%3Dnull";
    public static String IAM_FORGOTPASSWORD = "IAM_forgotpassword";
    public static String FLEET = "FleetguardFIT";
    public static String IAM_CHINA_USERNAME = "ChinaUsername";
    public static String IAM_CHINA_CORPORATE = "ChinaCorporate";
    public static String FORGOTUSERNAME = "ForgetUsername";
    public static String LOGINDISPLAY = "logindisplay";
    public static String IAM_GLOBAL_EMAIL = "GlobalEmail";
    public static String IAM_GLOBAL_CORPORATE_LEGACY_EMAIL = "GlobalCorporate_LegacyEmail";
    /**
     * Relative path with its own query string; it carries no scheme or host.
     */
    public static String IAM_FORGET = "/pwd/index.jsp?firsttime=no&RealTARGET=/user/loginsso";
    public static String IAM_NEWREGISTRATION = "IAM_NewRegistration";

    public static String USER_REGION_GLOBAL = "global";
    public static String USER_REGION_CHINA = "china";

    /**
     * Values for the USER_TYPE argument: Normal goes with credential and auth-code sign-on, and
     * Guest with the use-without-account path.
     */
    public static String USER_TYPE_NORMAL = "Normal";
    public static String USER_TYPE_GUEST = "Guest";
    public static String USER_TYPE_CORPORATE = "Corporate";
    public static String USER_TYPE_LEGACY_EMAIL = "LegacyEmail";
    public static String USER_TYPE_EMAIL="Email";
    public static String USER_TYPE_USERNAME="Username";
    /**
     * Same text as IAM_CHINA_CORPORATE, but the two are separate fields, so changing one leaves
     * the other as it is.
     */
    public static String USER_TYPE_CORPORATE_CHINA = "ChinaCorporate";
    public static String USER_TYPE = "Type";

    /**
     * Operation names given to the InputBuilder constructor; the presenters pair each one with a
     * result class such as Register, Users or CreatePin.
     */
    public static String METHOD_NAME_REGISTER = "Register";
    public static String METHOD_NAME_CREATE_PIN = "CreatePin";
    public static String METHOD_NAME_CHECK_PIN = "CheckPin";
    public static String METHOD_NAME_CHANGE_PIN = "ChangePin";
    public static String METHOD_NAME_CHECK_CURRENT_ACTIVE_USER_LICENSE_VALIDITY = "CheckCurrentActiveUserLicenseValidity";
    public static String METHOD_NAME_SIGN_OUT = "SignOut";
    public static String METHOD_NAME_USERS = "Users";
    public static String METHOD_NAME_UNLOCK_USER = "UnlockUser";
    public static String METHOD_GET_IAM_URL = "GetIAMUrl";
    public static String METHOD_NAME_REMOVE_USER = "RemoveUser";
    public static String METHOD_NAME_GET_USER = "GetUser";
    public static String METHOD_NAME_APP_STATE = "AppState";

    public  static  int PASSWORD_MIN_LENGTH= 1;
    public  static  int USERNAME_MIN_LENGTH= 1;

    public static String PRIVACY_LEGAL = "privacy-and-legal";
    public static String PRIVACY_POLICY = "privacy-policy";

    /**
     * Shared help link: both the reset-password action and the need-help click open it.
     */
    public static final String B1H1_B1H2_GET_HELP_BROWSER = "https://www.vendor.example/support/electronic-service-tools-support/guidanz-support";

    /**
     * Bundled HTML pages for the PIN rules, read through the Android asset URL scheme. Five locale
     * variants (default, fr, hi, zh, es) each have a default file and a light mode file, ten paths
     * in all.
     */
    public static final String B7_HTML_FILE_PATH = "file:///android_asset/html/PinSecurityRules.html";
    public static final String B7_HTML_FILE_PATH_FR = "file:///android_asset/html/PinSecurityRules_fr_rca.html";
    public static final String B7_HTML_FILE_PATH_HI = "file:///android_asset/html/PinSecurityRules_hi_rin.html";
    public static final String B7_HTML_FILE_PATH_ZH = "file:///android_asset/html/PinSecurityRules_zh_rcn.html";
    public static final String B7_HTML_FILE_PATH_ES = "file:///android_asset/html/PinSecurityRules_es_rus.html";
    public static final String B7_HTML_FILE_PATH_LIGHT_MODE = "file:///android_asset/html/PinSecurityRulesLightMode.html";
    public static final String B7_HTML_FILE_PATH_FR_LIGHT_MODE = "file:///android_asset/html/PinSecurityRules_fr_rcaLightMode.html";
    public static final String B7_HTML_FILE_PATH_HI_LIGHT_MODE = "file:///android_asset/html/PinSecurityRules_hi_rinLightMode.html";
    public static final String B7_HTML_FILE_PATH_ZH_LIGHT_MODE = "file:///android_asset/html/PinSecurityRules_zh_rcnLightMode.html";
    public static final String B7_HTML_FILE_PATH_ES_LIGHT_MODE = "file:///android_asset/html/PinSecurityRules_es_rusLightMode.html";

    public static String Learn_About_URL="https://www.vendor.example/support/digital-products-and-services-support/guidanz-support";

}
