/*
 * Holds the method and argument names that presenters pass to InputBuilder when building backend
 * requests, as ConnectionStatusPresenter does, plus two process-wide boolean flags. Only three of
 * the String entries are final. Every other entry is a mutable static, so reassigning one changes
 * the name that every later request built from it carries.
 */
package com.draravel.guidanz.ui.uihelper.chyron;

public class ChyronArgsConstants {

    public static final String METHOD_NAME_RECONNECT = "Reconnect";
    public static String METHOD_NAME_CONNECTION_STATUS = "ConnectionStatus";
    public static String METHOD_NAME_DIAGNOSTIC_SOLUTION_STATE = "DiagnosticSolutionState";
    public static String METHOD_NAME_FAULT_SOLUTION_LIST = "FaultSolutionList";
    public static String METHOD_NAME_DISCONNECT_ADAPTER = "DisconnectAdapter";
    /**
     * The constant is named for faults but holds "FaultsSettings", with a plural; the string
     * value, not the field name, is what gets sent.
     */
    public static String METHOD_NAME_FAULT_SETTINGS = "FaultsSettings";
    public static String METHOD_NAME_UPDATE_MONITOR_SETTINGS ="UpdateMonitorSettingsEx";
    public static String METHOD_NAME_MONITOR_SETTINGS_EX ="MonitorSettingsEx";
    public static String METHOD_NAME_MONITOR_SETTINGS="MonitorSettings";
    public static String METHOD_NAME_UPDATE_FAULT_SETTINGS = "UpdateFaultsSettings";
    /**
     * These four entries are not method names; none carries the METHOD_NAME_ prefix.
     */
    public static String FAULT_AUTO_REFRESH = "AutoRefresh";
    public static String FAULT_RATE = "RefreshRate";
    public static String MONITORING_RATE = "MonitoringRate";
    public static String MONITORNING_UNIT = "MonitoringRateUnit";
    public static String METHOD_NAME_CREATE_JOB_ORDER = "CreateJobOrder";
    public static String PARAMETER_NAME_FAULT_CODE = "FaultCode";
    public static String METHOD_NAME_JOB_SUMMARY = "JobSummary";
    public static String METHOD_NAME_JOB_ORDER = "CreateJobOrderWithSummary";
    public static String METHOD_NAME_EVENT_FOLDER_SUMMARY = "EventFolderSummary";
    /**
     * Mutable static flag that starts false and is shared by every class in the process; any
     * writer changes what all readers see.
     */
    public static boolean isFromDS1check = false;
    public static String PARAMETER_NAME_IAS_NUMBER = "IASNumber";
    public static final String CONNECTION_STATUS_PRESENTER = "ConnectionStatusPresenter";
    /**
     * fetchEventFolderId uses this key for the job order it reads from shared preferences.
     */
    public static final String PARAMETER_NAME_JOB_APPOINTMENT = "JobAppointment";
    public static String PARAMETER_NAME_JOB_ORDER_NUMBER = "JobOrderNumber";
    /**
     * Another process-wide mutable flag starting false, so its value persists across screens until
     * some code resets it.
     */
    public static boolean IS_AUTOREFRESHED_ENABLED=false;
}
