/*
 * Gathers string keys and values used across the app, such as diagnostic session, fault, equipment
 * and navigation identifiers, plus a few numeric strings and sentinels. Everything is static, so
 * values are reached through the class name; only the numeric-string group is final, and every
 * other field can be reassigned at run time by any code.
 */
package o;

public class ActionTypeConstants {

    public static String addFaultToDiagnosticSession = "AddFaultToDiagnosticSession";
    public  static String selectedApplicationType = "SelectedApplicationType";
    public  static String getCriticalInformation ="GetCriticalInformation";
    public static String getApplicationType = "GetApplicationType";
    public static String model = "Model";
    public static String fromDs3 = "FromDS3";
    public static String selectedOpenDiagnosticSessionId = "selectedopendiagnosticsessionid";

    public static String deleteDiagnosticSessionsInfo = "DeleteDiagnosticSessionsInfo";
    public static String getDiagnosticSessionFaultsInfo = "GetDiagnosticSessionFaultsInfo";

    public static String isFirstTimeFaultRefresh = "isFirstTimeFaultRefresh";
    public static String sortOrder = "SortOrder";
    public static String unknown = "UNKNOWN";

    public static  String openDiagnosticSessions = "opendiagnosticsessions";

    public static  String pageLoad = "PageLoad";
    /**
     * The key text is "faultitle" exactly; whatever reads or writes it must use this field rather
     * than retyping the word.
     */
    public static String faultTitle = "faultitle";

    public static String unlisted = "UNLISTED";
    public static  String getDiagnosticSessionSearchCriteria = "GetDiagnosticSessionSearchCriteria";
    public static String odometer = "Odometer";
    public static String isNavigatedFromB22 = "isNavigatedFromB22";
    public static String makeInfo = "MakeInfo";
    public static String SolutionViewed ="SolutionViewed";
    public static String SolutionNotViewed = "SolutionNotViewed";
    public static String fromDs4a = "FromDS4a";
    public static String isFromJ4k = "isFromJ4k";
    public static String ShopWorkOrder = "ShopWorkOrder";
    /**
     * Case matters when keys are matched as strings: this one is "DiagnosticSessionId" while
     * diagnosticSessionId is "DiagnosticSessionID", so the two are distinct keys.
     */
    public static String diagnosticSessionIdItem = "DiagnosticSessionId";
    public static String isNavigatedFromDs7 = "isNavigatedFromDS7";
    public static String faultCode = "faultCode";
    public static String diagnosticSessionInfoSortOrder = "DiagnosticSessionInfoSortOrder";
    public static String setIntakeInfo = "SetIntakeInfo";
    public static String customerName = "CustomerName";
    public static String odometerUnit = "OdometerUnit";
    public static String diagnosticSessionId = "DiagnosticSessionID";
    public static String resumeDiagnosticSession = "ResumeDiagnosticSession";
    public static String serviceModelName = "ServiceModelName";
    public static String esn = "ESN";
    public static String pageNumber = "PageNumber";
    public static String customerUnitNumber = "CustomerUnitNumber";
    public static String customerComplaint = "CustomerComplaint";
    public static String gdn = "GDN";
    /**
     * Holds the same text as esn, so either field yields "ESN"; reassigning one at run time does
     * not change the other.
     */
    public static String esnText = "ESN";
    /**
     * The only int field here, set to the sentinel -1; it is not final, so code comparing against
     * it sees any reassignment.
     */
    public static int noValue = -1;
    public  static String emptyString  = "";
    public static String accessibilityCode = "AccessibilityCode";
    public static String selectedMakeName = "selectedMakeName";
    public static String stringToSearch = "StringToSearch";
    public static String searchOnline = "SearchOnline";

    public static String hasBackButton = "hasBackButton";
    public static String gdnNumber = "GDNNumber";
    public static String isDataChanged = "isDataChanged";
    public static String setCriticalInformation = "SetCriticalInformation";
    public static String state = "State";
    public static String isDataChangedOnDs1 = "isDataChangedOnDS1";
    public static String isDeleteDsDisable = "isDeleteDSDisable";
    public static String isNavigatedFromDs1 = "isNavigatedFromDS1";
    public static String  duration = "Duration" ;
    public static String isFromDs5 = "isfromds5";
    public static String mode = "Mode";
    public static String otherManufacturer = "Other Manufacturer";
    public static String otherModel = "Other Model";
    public static String modelInfo = "ModelInfo";
    public static String unlocked = "Unlocked";
    public static String locked = "Locked";
    public static String applicationType = "ApplicationType";
    public static String makeCase = "Make";
    public static String isDiagnosticSessionOpenKey = "isDiagnosticSessionOpen";
    /**
     * The field name and its value differ: orderedDateTime maps to the key "createdOn".
     */
    public static String orderedDateTime = "createdOn";
    public static String open = "Open";
    public static String active = "Active";
    public static String closed = "Closed";
    public static String online = "Online";
    public static String local = "Local";
    /**
     * These three have no initializer, so they start as null and hold whatever was last assigned;
     * being static, that value is shared by every user of the class.
     */
    public static String valueText;
    public static String extraText;
    public static  String[] valueTexts;

    /**
     * Final fields initialized with literals are compile-time constants, so the compiler inlines
     * them into callers, unlike the mutable fields above.
     */
    public static final String constantOne = "1";
    public static final String twoValue = "2";
    public static final String constantThree = "3";
    public static final String constantFour = "4";
    /**
     * Same value as constantThree; the two final fields are interchangeable as strings but kept
     * under separate names.
     */
    public static final String storeIndexThree = "3";
    public static final String zeroValue = "0";
    public static String isFromDs6 = "isfromds6";
    public static String isNavigatedFromB22Offline = "isNavigatedFromB22Offline";

}
