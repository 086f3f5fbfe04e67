/*
 * Shared string keys and values for the diagnostic session screens: PIC method names and argument
 * names that presenters put into InputBuilder, other lookup keys, sort-order codes, status words
 * and mode values. Every member is public static, and all but the six sort-order codes lack final,
 * so an assignment anywhere changes the value for every reader in the process. Three fields have
 * no initial value and hold null until some code assigns them, which makes them shared state
 * rather than constants.
 */
package com.draravel.guidanz.ui.features.diagnosticsession;

public class DSEquimentInformationConstants {

    /**
     * Starts as null; no array is created here.
     */
    public static String previousArray[];

    public static String EMPTY_STRING = "";
    public static String MODEL = "Model";
    public static String SELECTED_OPEN_DIAGNOSTIC_SESSION_ID = "selectedopendiagnosticsessionid";
    public static String UNLISTED = "UNLISTED";
    public static String UNKNOW = "UNKNOWN";
    public static String CUSTOMER_NAME = "CustomerName";
    public static String CUSTOMER_UNIT_NUMBER = "CustomerUnitNumber";
    public static String SERVICEMODELNAME = "ServiceModelName";
    /**
     * Differs from METHOD_ARGS_DIAGNOSTIC_SESSION_ID only in the case of its final letter;
     * DS6ResumeDiagnosticSessionPresenter sends this one with ResumeDiagnosticSession, while
     * DS6cPresenter sends the other with the delete call, so keep each pairing as it is.
     */
    public static String DIAGNOSTIC_SESSION_ID = "DiagnosticSessionID";
    public static String SHOP_WORK_ORDER = "ShopWorkOrder";
    public static String MAKE = "Make";
    public static String MODEL_INFO = "ModelInfo";
    public static String MAKE_INFO = "MakeInfo";
    /**
     * Argument name DS1bEquipmentApplicationPresenter attaches to GetApplicationType when a
     * selection is passed in.
     */
    public static String ARG_SELECTED_APPLICATION_TYPE = "SelectedApplicationType";
    public static String APPLICATIONTYPE = "ApplicationType";
    public static String CUSTOMER_COMPLAINTS = "CustomerComplaint";
    public static String CRITICAL_INFORMATION = "GetCriticalInformation";
    public static String ESN = "ESN";
    public static String ODOMETER_UNIT = "OdometerUnit";
    public static String ODOMETER = "Odometer";
    public static String ACCESSIBILITY_CODE = "AccessibilityCode";
    /**
     * Its value matches the literal argument name DS6ResumeDiagnosticSessionPresenter sends with
     * DiagnosticSessionsInfo.
     */
    public static String SORT_ORDER = "SortOrder";
    /**
     * Settings key under which DS6ResumeDiagnosticSessionPresenter stores a chosen sort-order id
     * through the settings update call.
     */
    public static String KEY_DIAGNOSTIC_SESSION_SORT_ORDER = "DiagnosticSessionInfoSortOrder";
    public static String OPEN_DIAGNOSTIC_SESSIONS = "opendiagnosticsessions";
    public static String IS_DIAGNOSTIC_SESSION_OPEN = "isDiagnosticSessionOpen";
    public static String RESUME_DIAGNOSTIC_SESSION = "ResumeDiagnosticSession";
    public static String METHOD_SET_CRITICAL_INFO = "SetCriticalInformation";
    public static String METHOD_GET_APPLICATION_TYPE = "GetApplicationType";
    public static String METHOD_DELETE_DIAGNOSTIC_SESSION_INFO = "DeleteDiagnosticSessionsInfo";
    public static String METHOD_GET_DS_SEARCH_CRITERIA = "GetDiagnosticSessionSearchCriteria";
    public static String METHOD_GET_DS_FAULTS_INFO = "GetDiagnosticSessionFaultsInfo";
    public static String METHOD_ADD_FAULTS_TO_DIAGNOSTIC_SESSION = "AddFaultToDiagnosticSession";
    public static String METHOD_ARGS_DIAGNOSTIC_SESSION_ID = "DiagnosticSessionId";
    public static String METHOD_SET_INTAKE_INFO = "SetIntakeInfo";
    public static String b_FROM_DS4a = "FromDS4a";
    public static String b_FROM_DS3 = "FromDS3";
    public static String b_IS_NAVIGATED_FROM_DS7 = "isNavigatedFromDS7";
    public static String b_IS_DELETE_DS_DISABLE = "isDeleteDSDisable";
    public static String b_HAS_BACK_BUTTON = "hasBackButton";
    public static String b_CREATED_ON = "createdOn";
    public static String b_FAULT_TITLE = "faultitle";
    public static String b_FAULT_CODE = "faultCode";
    public static String b_IS_DATACHANGED_ONDS1 = "isDataChangedOnDS1";
    public static String b_IS_NAVIGATED_FROM_DS1 = "isNavigatedFromDS1";
    public static String b_IS_FIRST_TIME_FAULT_REFRESH = "isFirstTimeFaultRefresh";
    public static String b_SELECTED_MAKE_NAME = "selectedMakeName";
    public static String b_GDN_NUMBER = "GDNNumber";
    public static String IS_NAVIGATED_FROM_B22 = "isNavigatedFromB22";
    public static String IS_NAVIGATED_FROM_B22_OFFLINE = "isNavigatedFromB22Offline";
    public static String IS_FROM_DS6 = "isfromds6";
    public static String IS_FROM_DS5 = "isfromds5";
    public static String SOLUTION_VIEWD = "SolutionViewed";
    public static String SOLUTION_NOT_VIEWD = "SolutionNotViewed";
    /**
     * Both start as null and are plain mutable statics, so whatever was last written is what the
     * next reader sees.
     */
    public static String exceptionMsg;
    public static String exceptionErrorCode;
    public static String OTHERMANUFACTUREER = "Other Manufacturer";
    public static String OTHERMODEL = "Other Model";
    public static String IS_DATA_CHANGED = "isDataChanged";
    public static String DS6E_GDN = "GDN";
    /**
     * Same value as ESN, so either name produces the same argument key.
     */
    public static String DS6E_ESN = "ESN";
    /**
     * The value is State, not Status; DS6eEquipmentApplicationPresenter sends its status field
     * under it.
     */
    public static String DS6E_STATUS = "State";
    /**
     * Also the argument name DS6ResumeDiagnosticSessionPresenter uses for its Mode field.
     */
    public static String DS6E_Mode = "Mode";
    public static String DS6E_DURATION = "Duration";
    public static String DS6E_SEARCH_ONLINE = "SearchOnline";
    public static String DS6E_PAGELOAD = "PageLoad";
    public static String DS6_ONLINE_MODE = "Online";
    /**
     * Default mode of DS6ResumeDiagnosticSessionPresenter until setMode replaces it.
     */
    public static String DS6_LOCAL_MODE = "Local";

    /**
     * Sort-order codes are strings so they fit the String sortOrder and orderId values the DS6
     * presenters pass on; these six are final and cannot be reassigned.
     */
    public static final String SORT_ORDER_NEWEST_SESSION_FIRST = "0";
    public static final String SORT_ORDER_ESN="1";
    public static final String SORT_ORDER_OLDEST_SESSION_FIRST = "2";
    public static final String SORT_ORDER_CREATED_BY_ME_FIRST = "3";
    public static final String SORT_ORDER_CLOSED_SESSION_FIRST = "4";
    public static final String SORT_ORDER_OPEN_SESSION_FIRST = "5";
    public static String DS_STATUS_OPEN = "Open";
    public static String DS_STATUS_CLOSED = "Closed";
    public static String DS_STATUS_ACTIVE = "Active";

    /**
     * To set expanded GroupItem ID
     */
    public static int EXPANDED_GROUP_ID = -1;
}
