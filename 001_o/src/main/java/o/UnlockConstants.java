/*
 * Holds shared keys and labels, mostly String constants, that other code passes around as map
 * keys, command names and display or status text, plus a few mutable static flags used as global
 * state. Final String constants are compile-time constants, so the compiler copies their values
 * into each class that uses them, and changing one means recompiling those users. Non-final fields
 * are read at run time instead, and any code can reassign them. Several names hold identical
 * values, and several values differ only by letter case, which Java string comparison treats as
 * different.
 */
package o;

public class  UnlockConstants {

    public static final String FEEDBACK_TYPE = "FeedbackType";
    public static final String GET_MANUAL_FAULT_CODE = "GetManualFaultCode";
    public static final String GET_ESN_FAULT_TYPE = "GetESNFaultType";
    public static final String FEEDBACK_COMMENTS = "FeedbackComments";
    /**
     * Non-final, so unlike the final constants it is not inlined and can be reassigned anywhere;
     * EMPTY_TEXT_ALT holds the same value in a separate field.
     */
    public static String EMPTY_TEXT = "";
    public static String GET_QSOL_LINK = "GetQSOLLink";
    public static final String GET_DIAGNOSTIC_SESSION_STATE_DETAILS = "GetDiagnosticSessionStateDetails";
    public static final String SYMPTOMS_TITLE = "SymptomsTitle";
    /**
     * These values use underscores between words, unlike most keys here; callers must match the
     * exact spelling and case.
     */
    public static final String LOW_LEVEL_SYMPTOM = "Low_Level_Symptom";
    public static final String HIGH_LEVEL_SYMPTOM = "High_Level_Symptom";
    public static final String SYMPTOM = "Symptom";
    public static final String SYMPTOM_TITLE_KEY = "Symptom_Title";
    public static final String SYMPTOM_ID_KEY = "Symptom_ID";
    /**
     * A human-readable phrase rather than an identifier, including spaces and capitals; any lookup
     * by this value must reproduce it exactly.
     */
    public static final String CUSTOMER_REJECTED = "Customer rejected";
    public static final String SYMPTOM_TYPE_KEY = "Symptom_Type";
    public static final String TARGET_PAGE = "TargetPage";

    /**
     * SOLUTION_TITLE and SOLUTION_SUB_TITLE are non-final, so their current values are read at run
     * time and a reassignment anywhere changes what every later reader sees.
     */
    public static String SOLUTION_TITLE = "SolutionTitle";
    public static String SOLUTION_SUB_TITLE = "SolutionSubTitle";
    public static final String SOLUTION_ID = "SolutionId";
    public static final String ACTION_BUTTON = "ACTION_BUTTON";
    public static final String RESOLVED_BUT_SOLUTION_NOT_FOUND = "Resolved but solution was not found in Guidanz";
    public static final String TEXT_ONLY = "TextOnly";
    /**
     * Raw HTML numeric character reference text; it becomes a symbol only where the string is
     * interpreted as HTML and shows as literal characters elsewhere.
     */
    public static final String BULLET_ENTITY = "&#8226";
    public static final String FROM_DS4F = "fromDS4F";
    public static final String BULLETED = "Bulleted";
    public static final String CLOSE_DIAGNOSTIC_SESSION = "CloseDiagnosticSession";
    public static final String CLEAR_SYMPTOMS = "ClearSymptoms";
    public static final String CHECKBOX = "Checkbox";
    /**
     * Differs from DIAGNOSTIC_SESSION_ID_ALT only in letter case (Id versus ID), so equals treats
     * them as two distinct keys; use the spelling the receiving side expects.
     */
    public static final String DIAGNOSTIC_SESSION_ID = "DiagnosticSessionId";
    public static final String UNSAVED_ACCESSIBILITY = "UnsavedAccessibility";
    public static final String VERIFICATION_NOT_PERFORMED = "VerificationNotPerformed";
    public static final String ACCESSIBILITY_CB_SELECTED = "AccessibilityCBSelected";
    public static final String GET_ACCESSIBILITY_LIST = "GetAccessibilityList";
    public static final String ACTION = "ACTION";
    public static final String ACCESSIBILITY_CHECKLIST = "ACCESSIBILITY_CHECKLIST";
    public static final String ADD_FAULT_SOLUTION_FEEDBACK = "AddFaultSolutionFeedback";
    public static final String ADD_REPAIR_VALIDATION_FEEDBACK = "AddRepairValidationFeedback";
    public static final String GET_SELECTED_SYMPTOMS = "GetSelectedSymptoms";
    public static final String ADD_SYMPTOMS = "AddSymptoms";
    public static final String ADD_MANUAL_FAULT_CODE = "AddManualFaultCode";
    public static final String ADD_FAULT_SOLUTION_COMPONENTS = "AddFaultSolutionComponents";
    public static final String ADD_VERIFICATION_FEEDBACK = "AddVerificationFeedback";
    /**
     * The value is spelled breadcrum, not as the constant name reads; code matching on the literal
     * must use this spelling.
     */
    public static final String BREADCRUMB = "breadcrum";
    public static final String SORT_ORDER = "SortOrder";
    public static final String FAULT_CODE = "FaultCode";
    public static final String FAULTCODE_LIST = "FAULTCODE_LIST";
    public static final String EDIT_TEXT = "EditText";
    public static final String LAST_FAULT_BUCKET = "LastFaultBucket";
    public static final String FAULT_SOLUTION_COMPONENTS = "FaultSolutionComponents";
    public static final String FAULT_CODE_ID = "FaultCodeId";

    public static final String FAULT_SOLUTION_REPAIR_VALIDATION = "FaultSolutionRepairValidation";
    public static final String FAULT_SOLUTION_VERIFICATION = "FaultSolutionVerification";
    public static final String UNSAVED_COMPONENTS = "UnsavedComponents";
    public static final String TEXT_WITH_ICON = "TextWithIcon";
    public static final String UNSAVED_FEEDBACK = "UnsavedFeedback";
    public static final String VERIFICATION_FEEDBACK = "VERIFICATION_FEEDBACK";
    public static final String VALIDATION = "VALIDATION";
    public static final String UNSAVED_FAULT_CODES = "UnsavedFaultCodes";
    public static final String UNSAVED_STATE = "UnsavedState";
    /**
     * Global mutable flag starting false and shared by every reader in the process; it is not
     * volatile, so a write on one thread is not guaranteed to be seen by another.
     */
    public static boolean UNSAVED_CHANGES = false;
    public static final String FMI = "FMI";
    public static final String FROM_PAGE = "FromPage";
    public static final String DIAGNOSTIC_SESSION_ID_ALT = "DiagnosticSessionID";
    public static final String BUTTON = "Button";
    public static final String COMPONENTS = "COMPONENTS";
    public static final String COMPONENT_IDS = "ComponentIds";
    public static final String CLOSED = "Closed";
    public static final String COMMENTS = "Comments";
    public static final String CONDITIONS = "CONDITIONS";
    public static final String CLOSE_SESSION = "CLOSE_SESSION";
    public static final String AUTO_NAVIGATION_REQUIRED = "AutoNavigationRequired";
    /**
     * Non-final link keys like this one, ECM_CALIBRATION_LINK and TSB_LINK are lowercase single
     * words, in the same style as the final CHILD_LINK and PROCEDURE_LINK.
     */
    public static String SB_LINK = "sblink";
    public static String LINKED_SOLUTION_TITLE = "LinkedSolutionTitle";
    public static final String CHILD_LINK = "childlink";
    public static String ECM_CALIBRATION_LINK = "ecmcalibrationlink";
    public static final String LINK_PARAM = "linkparam";
    public static final String PROCEDURE_LINK = "procedurelink";
    public static final String LINK_TYPE = "linktype";
    public static final String NAVIGATION_FROM = "navigationFrom";
    /**
     * Distinct from LINK_TITLE_KEY, which is LinkTitle: the case differs, so these name different
     * keys, and the same holds for linkparam and linktype against their _KEY counterparts.
     */
    public static final String LINK_TITLE = "linktitle";
    public static final String OPEN = "Open";
    public static String TSB_LINK = "tsblink";
    /**
     * Declared without an initializer, so it stays null until the static initializer on the next
     * line runs during class initialization.
     */
    public static Boolean PIP_HINT_FLAG;
    /**
     * Chained assignment: PIP_HINT_FLAG is set to false first, then the same boxed Boolean.FALSE
     * is stored in PIP_HINT_FLAG_ALT; afterwards they are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static Boolean PIP_HINT_FLAG_ALT = PIP_HINT_FLAG = false;
    public static final String NAVIGATE_TO_DS4B = "NavigateToDS4b";
    public static final String NAVIGATE_TO_DS4C = "NavigateToDS4c";
    public static final String OEM_ISSUE = "OEM issue";
    public static final String DIAGNOSTIC_SOLUTION_STATE = "DiagnosticSolutionState";
    /**
     * Holds the same text as CLOSE_DIAGNOSTIC_SESSION, so comparing against either constant gives
     * the same result.
     */
    public static final String CLOSE_DIAGNOSTIC_SESSION_ALT = "CloseDiagnosticSession";
    /**
     * The NavigateToDS4 and fromDS4 values end in lowercase a to d, while FROM_DS4F ends in
     * uppercase F; matches are case-sensitive.
     */
    public static final String NAVIGATE_TO_DS4A = "NavigateToDS4a";
    public static final String NAVIGATE_TO_DS4D = "NavigateToDS4d";
    public static final String FROM_DS4B = "fromDS4b";
    public static final String SOLUTION_VIEWED = "SolutionViewed";
    public static final String FROM_DS4C = "fromDS4c";
    public static String FAULT_TYPE = "faultType";
    public static final String PAGE_TYPE = "PageType";
    public static final String FROM_DS4A = "fromDS4a";
    /**
     * FAULTCODE and SPN_FMI are non-final like FAULT_TYPE, so they cannot serve as switch case
     * labels, which need compile-time constants.
     */
    public static String FAULTCODE = "FAULTCODE";
    public static String SPN_FMI = "SPNFMI";
    public static final String VERIFICATION_OUT_OF_SPEC = "VerificationOutOfSpec";
    public static final String MANUAL_FAULTS_TYPE = "ManualFaultsType";

    public static final String DIAGNOSTIC_ID = "DiagnosticID";
    public static final String GET_DIAGNOSTIC_SESSION_VIEW_HISTORY_LIST = "GetDiagnosticSessionViewHistoryList";

    public static String LINK_TITLE_KEY = "LinkTitle";
    public static String LINK_PARAM_KEY = "LinkParam";
    public static final String PREVIOUS_PAGE = "PreviousPage";
    public static final String PCODE = "PCODE";
    public static final String PARENT_SOLUTION_NUMBER = "ParentSolutionNumber";
    public static final String REPAIR = "REPAIR";
    public static final String REPAIR_SUCCESSFUL = "RepairSuccessful";
    public static final String DIAGNOSTIC_SESSIONS_INFO = "DiagnosticSessionsInfo";
    public static String LINK_TYPE_KEY = "LinkType";
    public static final String NAVIGATE_TO_DS3 = "NavigateToDS3";

    public static final String REPAIR_NOT_PERFORMED = "RepairNotPerformed";
    public static final String REPAIR_UNSUCCESSFUL = "RepairUnsuccessful";
    /**
     * A second empty-string field, independent of EMPTY_TEXT; reassigning either does not change
     * the other.
     */
    public static String EMPTY_TEXT_ALT = "";
    public static final String SOLUTION_NOT_VIEWED = "SolutionNotViewed";
    public static final String REPAIR_SUCCESSFUL_WITH_PARTS = "RepairSuccessfulWithParts";
    public static final String RESOLUTION = "Resolution";
    /**
     * PARENT_SOLUTION_NUMBER_ALT and SOLUTION_NUMBER_ALT below duplicate the values of the
     * unsuffixed constants, so either name compares equal.
     */
    public static final String PARENT_SOLUTION_NUMBER_ALT = "ParentSolutionNumber";
    public static final String REPAIR_VALIDATION_FEEDBACK = "REPAIR_VALIDATION_FEEDBACK";
    public static final String VIEW_SESSION_HISTORY = "VIEW_SESSION_HISTORY";
    public static final String SET_ACCESSIBILITY_LIST = "SetAccessibilityList";
    public static final String SOLUTION_NUMBER = "SolutionNumber";
    public static final String SET_SYMPTOMS = "SetSymptoms";
    public static final String SOLUTION_LIST = "SOLUTION_LIST";
    public static final String SOLUTION_DETAILS = "SOLUTION_DETAILS";
    public static final String VERIFICATION_IN_SPEC = "VerificationInSpec";
    public static final String SOLUTION_NUMBER_ALT = "SolutionNumber";
    /**
     * Same value as the final PCODE but non-final, so it can be changed at run time while PCODE
     * stays fixed.
     */
    public static String PCODE_ALT = "PCODE";
    public static final String GET_SYMPTOMS = "GetSymptoms";
    public static final String TYPE = "Type";
    public static final String SPECIFICATIONS = "SPECIFICATIONS";
    public static final String SRT_DATA = "SRTData";
    public static final String SPN = "SPN";
    public static final String LINKED_SOLUTIONS = "LINKED SOLUTIONS";
    public static final String RESOLVED_IN_GUIDANZ = "Resolved in Guidanz";
    public static final String SET_DIAGNOSTIC_SESSION_STATE_DETAILS = "SetDiagnosticSessionStateDetails";
    public static final String SRT_TYPE = "SRT_TYPE";
    /**
     * Reason phrases such as this one and those that follow are full sentences with spaces and
     * punctuation; callers must reproduce them character for character.
     */
    public static final String SERVICE_LOCATION_NOT_AUTHORIZED = "Service location not authorized for repair";
    public static final String RESOLVED_BY_CAMPAIGN = "Resolved by Campaign, TRP or TSB";
    public static final String NOT_REPRODUCIBLE = "Not reproducible";
    public static final String INVALID_DIAGNOSTIC_SESSION = "Invalid Diagnostic Session";
    public static final String SOLUTION_NAV = "SOLUTION_NAV";

}
