/*
 * Holds the string keys, tags, request names and labels shared by the diagnostic session screens
 * as static fields, with no methods or instances in use. Most fields are final literals, but
 * several String, Boolean and boolean fields are plain statics that any class can reassign, so
 * they work as state shared by every reader for the whole process. Since there are no methods, no
 * call order is needed, but readers of those mutable fields see the last value written by anyone.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab;

/**
 * This is a constant class for JSON Arguments.
 *
 */
public class DSArgsConstants {

    /**
     * This field and the next hold identical text, so either name yields the same string; editing
     * one value does not change the other.
     */
    public static final String METHOD_CLOSE_DIAGNOSTIC_SESSION = "CloseDiagnosticSession";
    public static final String CLOSE_DIANOSTIC_SESSION = "CloseDiagnosticSession";
    public static final String METHOD_DIAGNOSTIC_SESSION_INFO = "DiagnosticSessionsInfo";
    public static final String METHOD_GETDS_VIEW_HISTORY = "GetDiagnosticSessionViewHistoryList";
    public static final String VALIDATION = "VALIDATION";

    public static final String FROM_PAGE = "FromPage";
    public static final String PREVIOUS_PAGE = "PreviousPage";
    public static final String CLOSE_SESSION = "CLOSE_SESSION";
    public static final String REPAIR = "REPAIR";
    public static final String SESSION_HISTORY="VIEW_SESSION_HISTORY";
    public static final String ACTION = "ACTION";
    public static final String ACCESSIBILITY_CHECKLIST = "ACCESSIBILITY_CHECKLIST";
    public static final String ACCESSIBILITY_CHECKLIST_METHOD = "GetAccessibilityList";
    public static final String SET_ACCESSIBILTY_LIST = "SetAccessibilityList";
    public static final String SOLUTION_DETAILS = "SOLUTION_DETAILS";
    public static final String SOLUTION_LIST = "SOLUTION_LIST";
    public static final String REPAIR_VALIDATION_FEEDBACK = "REPAIR_VALIDATION_FEEDBACK";
    public static final String VERIFICATION_FEEDBACK= "VERIFICATION_FEEDBACK";
    /**
     * Differs from DIANOSTIC_ID only in the case of the final letter; String.equals and JSON keys
     * are case-sensitive, so the two names cannot stand in for each other.
     */
    public static final String DIAGNOSTIC_SESSION_ID = "DiagnosticSessionID";
    public static final String FMI = "FMI";
    public static final String SPN = "SPN";
    public static final String SPECIFICATIONS = "SPECIFICATIONS";
    public static final String IN_SPEC = "VerificationInSpec";
    public static final String OUT_OF_SPEC = "VerificationOutOfSpec";
    public static final String UNABLE_PERFORMED_PROCEDURE = "VerificationNotPerformed";
    public static final String EDIT_TEXT = "EditText";
    public static final String BUTTON = "Button";
    public static final String COMMENTS = "Comments";
    public static final String SYMPTOMS_TITLE = "SymptomsTitle";
    public static final String SRT_DATA = "SRTData";
    public static final String ARGUMENT_SORT_ORDER = "SortOrder";
    public static final String CHECKED_BOX = "Checkbox";
    public static final String FAULTS_SOLUTION_COMPONENTS = "FaultSolutionComponents";
    public static final String ADD_FAULTS_SOLUTION_COMPONENTS = "AddFaultSolutionComponents";
    public static final String COMPONENTS = "COMPONENTS";
    public static final String CONDITIONS = "CONDITIONS";
    /**
     * Unlike the underscore tags around it, this value contains a space, so any exact-text
     * comparison must keep that space.
     */
    public static final String LINKED_SOLUTIONS = "LINKED SOLUTIONS";
    public static final String UNSAVED_FEEDBACK = "UnsavedFeedback";
    public static final String UNSAVED_COMPONENTS = "UnsavedComponents";
    public static final String UNSAVED_STATE = "UnsavedState";
    public static final String UNSAVED_FAULTCODE = "UnsavedFaultCodes";
    public static final String UNSAVED_ACCESSIBILITY = "UnsavedAccessibility";

    public static final String BACK_NAVIGATION_FROM_DS4F = "fromDS4F";

    /**
     * Not final, so the value any screen reads is whatever was assigned last.
     */
    public static String SELECTED_RESOLUTION = "";
    /**
     * Same text as SOLUTION_NUMBER, and SELECTED_PARENT_SOLUTION_NUMBER matches
     * PARENT_SOLUTION_NUMBER, so each pair names one key twice.
     */
    public static final String SELECTED_SOLUTION_NUMBER = "SolutionNumber";
    public static final String SELECTED_PARENT_SOLUTION_NUMBER = "ParentSolutionNumber";
    public static final String NAVIGATIONTODS3 = "NavigateToDS3";
    public static final String NAVIGATIONTODS4A = "NavigateToDS4a";
    public static final String NAVIGATIONTODS4B = "NavigateToDS4b";
    public static final String NAVIGATIONTODS4C = "NavigateToDS4c";
    public static final String NAVIGATIONTODS4D = "NavigateToDS4d";
    public static final String NAVIGATION_FROM = "navigationFrom";
    public static final String PARENT_SOLUTION_NUMBER = "ParentSolutionNumber";
    public static final String FEEDBACK_TYPE = "FeedbackType";
    public static final String SOLUTION_NOT_VIEWED = "SolutionNotViewed";
    public static final String SOLUTION_FEEDBACK = "FeedbackComments";
    public static final String RESOLUTION = "Resolution";
    public static final String REPAIR_NOT_PERFORMED = "RepairNotPerformed";

    public static final String ADD_SOLUTION_FEEDBACK = "AddFaultSolutionFeedback";
    public static final String PAGE_TYPE = "PageType";

    /**
     * The Set and Get variants differ only in their prefix; both must be kept in step if the
     * naming changes.
     */
    public static final String DIAGNOSTIC_SESSION_DETAILS = "SetDiagnosticSessionStateDetails";
    public static final String GET_DIAGNOSTIC_SESSION_DETAILS = "GetDiagnosticSessionStateDetails";
    public static final String DIANOSTIC_ID = "DiagnosticSessionId";
    public static final String DIAGNOSTIC_SOLUTION_STATE = "DiagnosticSolutionState";
    public static final String TARGET_PAGE = "TargetPage";
    public static final String SOLUTION_ID = "SolutionId";
    public static final String SYMPTOM = "Symptom";
    public static final String SYMPTOM_TYPE="Symptom_Type";
    public static final String LOW_LEVEL_SYMPTOM = "Low_Level_Symptom";
    public static final String HIGH_LEVEL_SYMPTOM = "High_Level_Symptom";
    public static final String SYMPTOM_ID = "Symptom_ID";
    public static final String SYMPTOM_TITLE = "Symptom_Title";
    public static final String SET_SYMPTOMS = "SetSymptoms";
    public static final String GET_SYMPTOMS = "GetSymptoms";
    public static final String DIAGNOSTIC_ID = "DiagnosticID";
    public static final String FAULT_BUCKET = "LastFaultBucket";
    public static final String COMPONENT_IDs = "ComponentIds";
    public static final String CLEAR_SYMPTOMS = "ClearSymptoms";
    public static final String SOLUTION_VIEWED = "SolutionViewed";
    public static final String SOLUTION_NUMBER = "SolutionNumber";
    public static final String SOLUTION_TYPE = "Type";
    public static final String NAVIGATION_FROM_DS4A = "fromDS4a";
    public static final String NAVIGATION_FROM_DS4B = "fromDS4b";
    public static final String NAVIGATION_FROM_DS4C = "fromDS4c";
    public static final String ADD_SYMPTOMS = "AddSymptoms";
    public static final String ADD_VERIFICATION_FEEDBACK = "AddVerificationFeedback";
    public static final String ADD_REPAIR_VALIDATION_FEEDBACK = "AddRepairValidationFeedback";
    public static final String GET_SELECTED_SYMPTOMS = "GetSelectedSymptoms";
    /**
     * Reassignable at runtime, unlike the final title and subtitle keys.
     */
    public static String LINKED_SOLUTION_SUBTITLE = "LinkedSolutionTitle";
    public static final String REPAIR_WITH_PARTS = "RepairSuccessfulWithParts";
    public static final String REPAIR_SUCCESSFUL = "RepairSuccessful";
    public static final String REPAIR_UNSUCCESSFUL = "RepairUnsuccessful";
    public static final String ACTION_BUTTON = "ACTION_BUTTON";
    public static final String SESSION_OPEN = "Open";
    public static final String SESSION_CLOSED = "Closed";
    public static final String SOLUTION_NAV = "SOLUTION_NAV";
    public static final String BREADCRUM = "breadcrum";
    /**
     * A non-final shared value; every class reading GDN sees the last assignment.
     */
    public static String GDN = "";
    public static final String BULLETED_POINT = "Bulleted";
    public static final String MANUAL_FAULT_TYPE = "ManualFaultsType";
    public static final String GET_ESN_FAULT_TYPE = "GetESNFaultType";
    public static final String ADD_MANUAL_FAULT_CODE_METHOD = "AddManualFaultCode";
    public static final String GET_MANUAL_FAULT_CODE_METHOD = "GetManualFaultCode";
    public static  String GET_QSOL_LINK = "GetQSOLLink";
    /**
     * Holds the same text as FAULT_TYPE_PCODE, but that field is not final, so the two can differ
     * once it is reassigned.
     */
    public static final String PCODE = "PCODE";
    public static final String FAULTCODE_LIST = "FAULTCODE_LIST";
    public static final String FAULT_CODE_ID = "FaultCodeId";
    public static final String FAULT_CODE = "FaultCode";
    public static  String SOLUTION_SUBTITLE = "SolutionSubTitle";
    public static  String SOLUTION_TITLE = "SolutionTitle";
    /**
     * A Boolean wrapper starting at false; if null were ever assigned, using it in a condition
     * would throw NullPointerException on unboxing.
     */
    public static Boolean ds2Visited = false;
    /**
     * Same wrapper type and shared reassignable state as ds2Visited.
     */
    public static Boolean fromds4f = false;
    public static final String FAULT_REPAIR_VERIFICATION = "FaultSolutionRepairValidation";
    public static final String FAULT_VERIFICATION = "FaultSolutionVerification";
    public static final String TEXT = "TextOnly";
    public static final String TEXTWITHICON = "TextWithIcon";
    /**
     * This field and the QSOL and FAULT_TYPE fields that follow are non-final, so code can change
     * them for every later reader.
     */
    public static  String FAULT_TYPE = "faultType" ;
    public  static  String QSOL_LINK_TYPE = "LinkType";
    public static  String QSOL_LINK_PARAM = "LinkParam";
    public static  String QSOL_LINK_TITLE = "LinkTitle";
    public static  String FAULT_TYPE_FAULT_CODE = "FAULTCODE";
    public static  String FAULT_TYPE_SPN_FMI = "SPNFMI";
    public static  String FAULT_TYPE_PCODE = "PCODE";
    /**
     * A primitive with no initializer, so it starts as false and is shared by every class that
     * sets or reads it.
     */
    public static     boolean isChecked;
    /**
     * Holds HTML character-reference text, so it becomes a symbol only where the string goes
     * through an HTML parser; set as plain text it shows these characters literally.
     */
    public static final String BULLETED = "&#8226";
    /**
     * These lowercase keys differ from the LinkType, LinkParam and LinkTitle values above only in
     * case, so they are not interchangeable in exact matches.
     */
    public static final String LINK_TYPE = "linktype";
    public static final String LINK_PARAM = "linkparam";
    public static final String LINK_TITLE = "linktitle";
    /**
     * The TSB, SB and calibration link values are reassignable, while the child and procedure link
     * values below are final.
     */
    public static  String LINK_TSB = "tsblink";
    public static  String LINK_ECM_SB = "sblink";
    public static  String LINK_ECM_CALIBRATION = "ecmcalibrationlink";
    public static final String LINK_CHILD = "childlink";
    public static final String LINK_PROCEDURE = "procedurelink";
    public static final String SRT_TYPE = "SRT_TYPE";
    /**
     * Named in camel case, unlike the rest, but used the same way as a fixed key string.
     */
    public static final String automaticNavigationFlag="AutoNavigationRequired";
    /**
     * Eight fixed English labels numbered by suffix; they are literals rather than Android string
     * resources, so they do not change with the device locale.
     */
    public static final String STR_DS4F_ITEM1  = "Resolved in Guidanz";
    public static final String STR_DS4F_ITEM2  = "Resolved by Campaign, TRP or TSB";
    public static final String STR_DS4F_ITEM3  = "OEM issue";
    public static final String STR_DS4F_ITEM4  = "Service location not authorized for repair";
    public static final String STR_DS4F_ITEM5  = "Customer rejected";
    public static final String STR_DS4F_ITEM6  = "Not reproducible";
    public static final String STR_DS4F_ITEM7  = "Invalid Diagnostic Session";
    public static final String STR_DS4F_ITEM8  = "Resolved but solution was not found in Guidanz";

}
