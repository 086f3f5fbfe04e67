/*
 * Groups string constants used as keys or names, plus one shared mutable index.
 */
package o;

public class DiagnosticKeys {

    /**
     * Public, static and mutable, so every caller shares one value; it starts at -1 and nothing in
     * this class changes it.
     */
    public static int currentIndex = -1;

    /**
     * Values are case-sensitive and mix camel case, all-caps and lower-case forms. Lookups should
     * use these constants rather than retyped strings, since a casing slip gives a different key.
     */
    public static final String GET_OPEN_DIAGNOSTIC_SESSIONS = "GetOpenDiagnosticSessions";

    public static final String GET_EFPA_EXTRACTION_STATE = "GetEFPAExtractionState";

    public static final String STATUS_MESSAGE = "StatusMessage";

    public static final String CLEAR_ALL_FAULTS_EXCEPTION = "ClearAllFaultsException";

    public static final String PUBLIC = "Public";

    public static final String ADD_FAULTS = "AddFaults";

    public static final String SMART_SERVICES = "SmartServices";

    /**
     * Lower case, unlike most keys here; "countdown" and "Countdown" would not match.
     */
    public static final String COUNTDOWN = "countdown";

    public static final String MILLISECONDS = "Milliseconds";

    public static final String FINISH = "finish";

    public static final String CLEAR_FAULTS_FOR_SELECTED_ECM = "ClearFaultsforSelectedECM";

    public static final String PAGE_TITLE = "PageTitle";

    public static final String FAST_TRACK_REPAIR_FAULTS_LIST = "FastTrackRepairFaultsList";

    public static final String GET_FIS_LINK = "GetFISLink";

    public static final String CREATE_DS = "CreateDS";

    public static final String EXCEPTION = "Exception";

    /**
     * All caps, like EATON_CODE and DTC.
     */
    public static final String P_CODE = "PCODE";

    public static final String IS_MONITORING_ON_BEFORE_CLEAR_FAULTS = "isMonitoringOnBeforeClearFaults";

    public static final String CLEAR_FAULTS = "ClearFaults";

    public static final String CLEAR_ALL_FAULTS = "ClearAllFaults";

    public static final String EATON_CODE = "EATONCODE";

    public static final String CLEAR_FAULT_IDENTIFIER = "clearFaultIdentifier";

    public static final String DTC = "DTC";

    public static final String FAULT_SOLUTION_DETAILS = "FaultSolutionDetails";
}
