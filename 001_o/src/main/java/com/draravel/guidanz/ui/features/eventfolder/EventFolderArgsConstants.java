package com.draravel.guidanz.ui.features.eventfolder;

/**
 * Most fields are non-final, so any code can reassign them at run time. The final ones are
 * compile-time constants copied into their callers, so changing one requires recompiling those
 * callers.
 */
public class EventFolderArgsConstants {
    public static String eventFolderDetailsName = "EventFolderDetails";
    public static String shareEventHistoryName = "ShareEventHistory";
    public static String shareEventFileName = "ShareEventFile";
    public static final String pendingServiceRequestsTitle = "Pending Service Requests";
    public static String noteLabel = "Note";
    public static final String newImmediateAssessmentTitle = "New Immediate Assessment";
    public static String advancedFeatureLogName = "AdvancedFeatureLog";
    public static final String ecmImageName = "ECMImage";
    public static String ECM_IMAGE_ID = "ECMImageId";
    /**
     * This has the same text as eventFolderDetailsName but is a separate field, so editing one
     * does not change the other. The same holds for ecmImageName and ecmImageValue, and for
     * IMMEDIATE_ASSESSMENT and immediateAssessmentName.
     */
    public static final String eventFolderDetailsValue = "EventFolderDetails";
    public static String eventFileName = "EventFile";
    public static String eventHistoryIdKey = "EventHistoryId";
    public static String EQUIPMENT_ID = "EquipmentID";
    public static String historyItemName = "HistoryItem";
    public static String CAL_RECORD_ID = "CalRecordId";
    public static final String analyzeEquipmentTitle = "Analyze Equipment";
    public static String calibrationLogName = "CalibrationLog";
    public static String CAL_FILES_SIZE = "CalFilesSize";
    public static String diagnosticTestLogName = "DiagnosticTestLog";
    public static String DIALOG_DESC = "DialogDesc";
    public static String DATE = "Date";
    public static String DIALOG_LOG_DESC = "DialogLogDesc";
    public static String dataMonitorLogName = "DataMonitorLog";
    public static String DIALOG_TRIM_DESC = "DialogTrimDesc";
    public static String eatonReportTitle = "Eaton Service Activity Report";
    public static String ecmImageValue = "ECMImage";
    public static String addNoteActionName = "AddNoteToEventHistory";
    public static String eventFoldersSortOrderKey = "EventFoldersSortOrder";
    public static String serviceRequestTitle = "Service Request";
    public static String LOADED_FROM_DIALOG = "LoadedFromDialog";
    public static String deleteCalibrationFilesAction = "DeleteCalibrationFiles";
    public static String immediateAssessmentTitle = "Immediate Assessment";
    public static String deleteEventFolderAction = "DeleteEventFolder";
    public static String deleteEcmImageHistoryAction = "DeleteECMImageHistory";
    public static String deleteEventHistoryAction = "DeleteEventHistory";
    public static String resumeEventFolderAction = "ResumeEventFolder";
    public static String shareEcmImageHistoryAction = "ShareECMImageHistory";
    public static String shareCalibrationFilesAction = "ShareCalibrationFiles";
    public static String eventFolderName = "EventFolder";
    public static String deleteEventFileAction = "DeleteEventFile";
    /**
     * This key starts lowercase, like titleKey and fromResumeEventFolderKey, unlike the other
     * keys. String comparison is case-sensitive, so the exact case matters.
     */
    public static String fromViewEventFolderKey = "fromViewEventFolder";
    public static String eventFileIdKey = "EventFileId";
    public static String EVENT_FOLDER_ID = "EventFolderId";
    /**
     * The value is capitalized, so equals against Boolean.toString output ("true") does not match.
     * Boolean.parseBoolean ignores case and does accept it.
     */
    public static String trueValue = "True";
    public static String filterByConnectedEquipmentKey = "FilterByConnectedEquipment";
    public static String FILE_TYPE = "FileType";
    public static String falseValue = "False";
    public static String timeKey = "Time";
    public static String titleKey = "title";
    public static final String subjectLineKey = "SubjectLine";
    public static final String viewEventsTitle = "View Events";
    public static String IMMEDIATE_ASSESSMENT = "ImmediateAssessment";
    /**
     * These digits are held as strings, so compare them with equals, not as numbers.
     */
    public static final String oneValue = "1";
    public static String SORT_ORDER = "SortOrder";
    public static final String rapidScanTitle = "Rapid Scan";
    public static final String zeroValue = "0";
    public static final String twoValue = "2";
    public static String TRIM_RECOVERY_FILE = "TrimRecoveryFile";
    public static String fromResumeEventFolderKey = "fromResumeEventFolder";
    public static String immediateAssessmentName = "ImmediateAssessment";

    public enum C5DialogType {
        C5aDialog,
        C5bDialog
    }

}
