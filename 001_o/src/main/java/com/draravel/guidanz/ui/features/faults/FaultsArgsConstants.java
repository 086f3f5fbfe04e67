/*
 * String constants used as keys and names across the faults feature, plus one static int that is
 * not final.
 */
package com.draravel.guidanz.ui.features.faults;

public class FaultsArgsConstants {
    /**
     * Callers see only the string values, and a value can differ from its constant's name, as
     * ALL_FAULTS holding AddFaults shows.
     */
    public static final String PAGE_TITLE = "PageTitle";
    public static final String ALL_FAULTS = "AddFaults";
    public static final String FASTTRACK_REPAIR_FAULTS_LIST = "FastTrackRepairFaultsList";
    public static final String STATUS_MESSAGE = "StatusMessage";
    public static final String CLEAR_ALL_FAULTS = "ClearAllFaults";
    public static final String CLEAR_ALL_FAULTS_EXCEPTION = "ClearAllFaultsException";
    public static final String CLEAR_FAULTS_FOR_ECM = "ClearFaultsforSelectedECM";
    public static final String CLEAR_FAULT_METHOD_NAME = "ClearFaults";
    public static final String CLEAR_FAULT_IDENTIFIER = "clearFaultIdentifier";
    public static final String FIS_LINK_PROVIDER = "GetFISLink";
    public static final String EXCEPTION_MODEL = "Exception";
    public static final String BUNDLE_ARG_MILLISECOND = "Milliseconds";
    public static final String GET_OPEN_DIAGNOSTIC_SESSIONS = "GetOpenDiagnosticSessions";

    public static final String COUNTDOWN_VALUE = "countdown";
    public static final String TIMER_END = "finish";
    public static final String CREATE_DS = "CreateDS";
    public static final String IS_MONITORING_ON_BEFORE_CLEAR_FAULTS = "isMonitoringOnBeforeClearFaults";
    public static final String METHOD_NAME_GET_EPA_EXTRACTION_STATE = "GetEFPAExtractionState";
    public static final String SMART_SERVICES = "SmartServices";
    /**
     * RelatedFault.toString compares faultType with FAULT_TYPE_DTC using equals, so incoming type
     * text must match exactly, including case.
     */
    public static final String FAULT_TYPE_PUBLIC = "Public";
    public static final String FAULT_TYPE_DTC = "DTC";
    public static final String FAULT_TYPE_PCODE = "PCODE";
    public static final String FAULT_TYPE_EATON = "EATONCODE";
    /**
     * This is not final, so it is one static value shared by every user of the class in the
     * process. It starts at -1 until some code assigns it.
     */
    public static int EXPANDED_GROUP_ID_F6 = -1;
    public static final String FAULT_SOLUTION_DETAILS = "FaultSolutionDetails";
}
