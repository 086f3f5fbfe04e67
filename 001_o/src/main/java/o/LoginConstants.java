/*
 * Holds string keys, action names, result values, asset page paths and web addresses for login,
 * user, PIN and support flows, plus two int defaults. Final String fields set from literals are
 * compile-time constants, copied into the code that uses them. The non-final statics are mutable,
 * and reassigning one at runtime changes it for every later reader.
 */
package o;

/**
 * Shared keys, action names and page addresses. Lookups using them compare exact, case-sensitive
 * text, so a changed value must change on every side.
 */
public class LoginConstants {
    /**
     * Not final, so any code can reassign it at runtime.
     */
    public static String privacyPolicyPage = "privacy-policy" ;

    /**
     * POSTLOGIN and PRELOGIN are all lowercase, so a caller comparing against "PostLogin" would
     * not match.
     */
    public static final String POSTLOGIN = "postlogin" ;

    public static final String PRELOGIN = "prelogin" ;


    public static String privacyAndLegalPage = "privacy-and-legal" ;


    public static String helpKey = "help";

    /**
     * These two support addresses differ only in their path, so one cannot stand in for the other.
     */
    public static final String guidanzSupportUrl = "https://www.vendor.example/support/electronic-service-tools-support/guidanz-support";

    public static String digitalProductsGuidanzSupportUrl = "https://www.vendor.example/support/digital-products-and-services-support/guidanz-support";

    /**
     * A mutable int that starts at 1; changing it affects every reader in the process.
     */
    public static int defaultVersion = 1;

    public static final String actionKey = "action";

    public static String chinaCorporateKey = "ChinaCorporate";

    /**
     * failedValue and errorFailedValue are distinct under equals. A contains("Failed") check,
     * though, would match both.
     */
    public static final String failedValue = "Failed";

    public static String chinaKey = "china";

    public static final String errorFailedValue = "ErrorFailed";

    /**
     * Pages bundled in the app's assets folder. Each rules page has a twin whose file name adds
     * LightMode before .html, so a renamed page needs both files and both constants.
     */
    public static final String pinSecurityRulesFrRcaUrl = "file:///android_asset/html/PinSecurityRules_fr_rca.html";

    public static final String pinSecurityRulesFrRcaLightModeUrl = "file:///android_asset/html/PinSecurityRules_fr_rcaLightMode.html";

    public static final String pinSecurityRulesLightModeUrl = "file:///android_asset/html/PinSecurityRulesLightMode.html";

    public static final String pinSecurityRulesUrl = "file:///android_asset/html/PinSecurityRules.html";

    public static String guestKey = "Guest";

    /**
     * The startURL query value is already percent-encoded. Keep edits encoded so its own ?, = and
     * / stay inside that one parameter.
     */
    public static String iamLoginUrl = "https://sso.vendor.example/cw/IAM_Vendor_Login?startURL=%2Fcw%2FIAM_Vendor_Login%3FsfdcIFrameOrigin%3Dnull";

    public static String normalKey = "Normal";

    public static final String pinSecurityRulesHiRinUrl = "file:///android_asset/html/PinSecurityRules_hi_rin.html";

    public static final String pinSecurityRulesHiRinLightModeUrl = "file:///android_asset/html/PinSecurityRules_hi_rinLightMode.html";

    public static final String pinSecurityRulesEsRusUrl = "file:///android_asset/html/PinSecurityRules_es_rus.html";

    public static final String pinSecurityRulesEsRusLightModeUrl = "file:///android_asset/html/PinSecurityRules_es_rusLightMode.html";

    public static final String pinSecurityRulesZhRcnUrl = "file:///android_asset/html/PinSecurityRules_zh_rcn.html";

        public static final String pinSecurityRulesZhRcnLightModeUrl = "file:///android_asset/html/PinSecurityRules_zh_rcnLightMode.html";


    /**
     * This is the lowercase "login", which is different from loginStatusKey and loginDisplayKey.
     */
    public static final String loginKey = "login";

    public static final String loginStatusKey = "loginStatus" ;

    public static String urlKey = "url" ;

    public static String appStateKey = "AppState" ;

    public static String regionKey = "Region" ;

    /**
     * This value is all lowercase while most neighbouring keys start with a capital, so it must be
     * copied exactly.
     */
    public static String loginDisplayKey = "logindisplay" ;

    public static final String listKey = "list" ;

    public static String typeKey = "Type" ;

    public static String authCodeKey = "AuthCode";

    /**
     * userIdKey and selectedUserIdKey are different keys; one names a user's id and the other the
     * chosen user.
     */
    public static String userIdKey = "UserId" ;

    /**
     * "Email" and "EmailId" are separate keys and do not match each other.
     */
    public static String emailKey = "Email" ;

    public static String emailIdKey = "EmailId" ;

    public static String fleetguardFitValue = "FleetguardFIT";

    public static String globalKey = "global";

    public static String globalEmailKey = "GlobalEmail" ;

    public static String globalCorporateLegacyEmailKey = "GlobalCorporate_LegacyEmail" ;

    /**
     * Compared against exact text, so a response reading "success" would not match.
     */
    public static final String successValue = "Success";

    public static String forgetUsernameKey = "ForgetUsername" ;

    /**
     * Holds the same text as chinaCorporateKey, so the two cannot be told apart by value. They are
     * separate fields, though, and changing one leaves the other.
     */
    public static String chinaCorporateStateKey = "ChinaCorporate";

    public static String chinaUsernameKey = "ChinaUsername" ;

    public static String legacyEmailKey = "LegacyEmail" ;

    /**
     * This holds the name of a field, not a value for it.
     */
    public static String passwordKey = "Password" ;

    public static String corporateKey = "Corporate" ;

    /**
     * Differs from userNameKey only in letter case, so under exact matching the two are distinct
     * keys.
     */
    public static String usernameKey = "Username" ;

    public static String userNameKey = "UserName";

    /**
     * Action names mix styles: some carry an IAM_ prefix, and forgotPasswordAction ends in the
     * lowercase "forgotpassword".
     */
    public static String getIamUrlAction = "GetIAMUrl";

    public static String registerAction = "Register";

    public static String usersKey = "Users" ;

    public static String userDataKey = "UserData" ;

    public static String unlockUserAction = "UnlockUser";

    /**
     * This is a path with a query, not a full address. Because it starts with /, it has to be
     * joined to a host base.
     */
    public static String pwdIndexUrl = "/pwd/index.jsp?firsttime=no&RealTARGET=/user/loginsso" ;

    public static String createPinAction = "CreatePin";

    public static String checkPinAction = "CheckPin";

    /**
     * The key is the all-capitals "PIN".
     */
    public static String pinKey = "PIN";

    public static String getUserAction = "GetUser";

    public static String removeUserAction = "RemoveUser";

    public static String signOutAction = "SignOut";

    public static String checkLicenseValidityAction = "CheckCurrentActiveUserLicenseValidity";

    public static String changePinAction = "ChangePin";

    public static String selectedUserIdKey = "SelectedUserId" ;

    public static String iamNewRegistrationAction = "IAM_NewRegistration";

    public static String forgotPasswordAction = "IAM_forgotpassword" ;

    public static String checkConcurrentLoginAction = "CheckConcurrentLogin";

    public static String deviceUniqueIdKey = "DeviceUniqueId" ;
    public static String iamTypeKey = "IAMType";
    public static String iamLoginSupportKey = "iam_login_support";
    /**
     * A mutable page number that starts at 1.
     */
    public static int usersPageNumberValue = 1 ;

}
