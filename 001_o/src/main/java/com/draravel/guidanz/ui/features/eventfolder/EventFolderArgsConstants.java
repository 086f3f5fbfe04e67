/*
 * Gathers string constants in one class with no methods: keys and IDs, action and method names,
 * display titles, and the text forms of flags and digits, all reached as static fields. Many
 * fields share the same text under different names. Several are not final, so they can be
 * reassigned at run time and every later reader sees the new value. Because the values are plain
 * text, a value stored under one constant is found only by a reader whose constant has identical
 * text, including case.
 */
package com.draravel.guidanz.ui.features.eventfolder;

public class EventFolderArgsConstants {
    // Read by the screens under these names; they stood nowhere.
    public static final String METHOD_NAME_SHARE_CALIBRATION_FILES = "ShareCalibrationFiles";
    /**
     * Same text as shareEventFileName further down; the two can be used interchangeably only as
     * long as neither is edited.
     */
    public static final String METHOD_NAME_SHARE_EVENT_FILE = "ShareEventFile";

    // Read by the screens under these names; they stood nowhere.
    public static final String CALIBRATION_LOG_FILE = "CalibrationLogFile";
    public static final String DIAGNOSTIC_TEST = "DiagnosticTest";
    public static final String ECM_IMAGE_FILE = "EcmImageFile";
    public static final String EVENT_FOLDER_FILE_ID = "EventFolderFileId";
    public static final String EVENT_FOLDER_HISTORY_ID = "EventFolderHistoryId";
    /**
     * EventFolderIdKey differs from EVENT_FOLDER_ID, whose text is EventFolderId, so a value
     * written under one is not found by reading the other.
     */
    public static final String EVENT_FOLDER_ID_KEY = "EventFolderIdKey";
    public static final String FILE_TYPE_ADVANCED_FEATURE = "FileTypeAdvancedFeature";
    public static final String FILE_TYPE_DATA_MONITOR = "FileTypeDataMonitor";
    public static final String FILE_TYPE_DIAGNOSTIC_TEST = "FileTypeDiagnosticTest";
    public static final String FILE_TYPE_EATON_SAR = "FileTypeEatonSar";
    public static final String FILE_TYPE_IMMEDIATE_ASSESSMENT = "FileTypeImmediateAssessment";
    /**
     * The two filter values carry their true or false state in their text; they are not the words
     * stored in trueValue and falseValue.
     */
    public static final String FILTER_BY_CONNECTED_EQUIPMENT_FALSE = "FilterByConnectedEquipmentFalse";
    public static final String FILTER_BY_CONNECTED_EQUIPMENT_TRUE = "FilterByConnectedEquipmentTrue";
    public static final String FROM_VIEW_FOLDER = "FromViewFolder";
    public static final String IMMIDIATE_ASSESSMENT_TYPE = "ImmidiateAssessmentType";
    public static final String JOB_ORDER = "JobOrder";
    public static final String METHOD_NAME_ADD_NOTE_EVENT_HISTORY = "AddNoteEventHistory";
    public static final String METHOD_NAME_DELETE_CALIBRATION_FILES = "DeleteCalibrationFiles";
    public static final String METHOD_NAME_DELETE_ECM_IMAGE = "DeleteEcmImage";
    public static final String METHOD_NAME_DELETE_EVENT_FILE = "DeleteEventFile";
    public static final String METHOD_NAME_DELETE_EVENT_FOLDER = "DeleteEventFolder";
    public static final String METHOD_NAME_DELETE_EVENT_HISTORY = "DeleteEventHistory";
    public static final String METHOD_NAME_EVENT_FOLDER = "EventFolder";
    public static final String METHOD_NAME_EVENT_FOLDER_DETAILS = "EventFolderDetails";
    public static final String METHOD_NAME_RESUME_EVENT_FOLDER = "ResumeEventFolder";
    public static final String METHOD_NAME_SHARE_ECM_IMAGE = "ShareEcmImage";
    public static final String METHOD_NAME_SHARE_EVENT_HISTORY = "ShareEventHistory";
    public static final String NOTE = "Note";
    public static final String RESUME_EVENT_FOLDER_REQUEST = "ResumeEventFolderRequest";
    public static final String TITLE_CONDITION_D1 = "TitleConditionD1";

    /**
     * This and most fields after it lack final; assigning to one changes the text for every class
     * that reads it afterwards, while the final ones are inlined by javac as compile-time
     * constants, so editing those needs the readers recompiled.
     */
    public static String eventFolderDetailsName = "EventFolderDetails";
    public static String shareEventHistoryName = "ShareEventHistory";
    public static String shareEventFileName = "ShareEventFile";
    public static final String pendingServiceRequestsTitle = "Pending Service Requests";
    public static String noteLabel = "Note";
    public static final String newImmediateAssessmentTitle = "New Immediate Assessment";
    public static String ADVANCE_FEATURE_LOG = "AdvancedFeatureLog";
    public static final String ecmImageName = "ECMImage";
    public static String ECM_IMAGE_ID = "ECMImageId";
    /**
     * This has the same text as eventFolderDetailsName but is a separate field, so editing one
     * does not change the other. The same holds for ecmImageName and ecmImageValue, and for
     * IMMEDIATE_ASSESSMENT and immediateAssessmentName.
     */
    public static final String eventFolderDetailsValue = "EventFolderDetails";
    public static String EVENT_FILE = "EventFile";
    public static String eventHistoryIdKey = "EventHistoryId";
    public static String EQUIPMENT_ID = "EquipmentID";
    public static String HISTORY_ITEM = "HistoryItem";
    public static String CAL_RECORD_ID = "CalRecordId";
    public static final String analyzeEquipmentTitle = "Analyze Equipment";
    public static String calibrationLogName = "CalibrationLog";
    public static String CAL_FILES_SIZE = "CalFilesSize";
    public static String diagnosticTestLogName = "DiagnosticTestLog";
    public static String DIALOG_DESC = "DialogDesc";
    public static String DATE = "Date";
    public static String DIALOG_LOG_DESC = "DialogLogDesc";
    public static String DATA_MONITOR_LOG = "DataMonitorLog";
    public static String DIALOG_TRIM_DESC = "DialogTrimDesc";
    public static String eatonReportTitle = "Eaton Service Activity Report";
    public static String ecmImageValue = "ECMImage";
    public static String addNoteActionName = "AddNoteToEventHistory";
    /**
     * Text used as a key for the event-folder sort order; SORT_ORDER holds the different text
     * SortOrder, so the two do not address the same entry.
     */
    public static String KEY_EVENT_FOLDERS_SORT_ORDER = "EventFoldersSortOrder";
    public static String serviceRequestTitle = "Service Request";
    public static String LOADED_FROM_DIALOG = "LoadedFromDialog";
    public static String deleteCalibrationFilesAction = "DeleteCalibrationFiles";
    public static String immediateAssessmentTitle = "Immediate Assessment";
    public static String deleteEventFolderAction = "DeleteEventFolder";
    /**
     * The ECM image actions spell ECM in capitals, unlike METHOD_NAME_DELETE_ECM_IMAGE and
     * METHOD_NAME_SHARE_ECM_IMAGE, so the texts do not match and are not interchangeable.
     */
    public static String deleteEcmImageHistoryAction = "DeleteECMImageHistory";
    public static String deleteEventHistoryAction = "DeleteEventHistory";
    public static String resumeEventFolderAction = "ResumeEventFolder";
    public static String shareEcmImageHistoryAction = "ShareECMImageHistory";
    public static String shareCalibrationFilesAction = "ShareCalibrationFiles";
    public static String eventFolderName = "EventFolder";
    public static String deleteEventFileAction = "DeleteEventFile";
    /**
     * Starts with a lower-case letter, unlike FROM_VIEW_FOLDER, and its text differs from that one
     * as well.
     */
    public static String fromViewEventFolderKey = "fromViewEventFolder";
    public static String eventFileIdKey = "EventFileId";
    public static String EVENT_FOLDER_ID = "EventFolderId";
    /**
     * Capitalized True and False, so they do not equal the Boolean.toString results "true" and
     * "false" under equals, while equalsIgnoreCase or Boolean.parseBoolean treats them as the
     * same.
     */
    public static String trueValue = "True";
    public static String filterByConnectedEquipmentKey = "FilterByConnectedEquipment";
    public static String FILE_TYPE = "FileType";
    public static String falseValue = "False";
    public static String timeKey = "Time";
    /**
     * The only key here in all lower case; a lookup by "Title" would miss it.
     */
    public static String titleKey = "title";
    public static final String subjectLineKey = "SubjectLine";
    public static final String viewEventsTitle = "View Events";
    public static String IMMEDIATE_ASSESSMENT = "ImmediateAssessment";
    /**
     * Digits kept as strings, so comparing them with a number needs Integer.parseInt or
     * String.valueOf first.
     */
    public static final String oneValue = "1";
    public static String SORT_ORDER = "SortOrder";
    public static final String rapidScanTitle = "Rapid Scan";
    public static final String zeroValue = "0";
    public static final String twoValue = "2";
    public static String TRIM_RECOVERY_FILE = "TrimRecoveryFile";
    public static String fromResumeEventFolderKey = "fromResumeEventFolder";
    public static String immediateAssessmentName = "ImmediateAssessment";

    /**
     * Two constants with ordinals 0 and 1; name() returns the text shown, such as C5aDialog, so
     * renaming a constant changes any stored or compared name.
     */
    public enum C5DialogType {
        C5aDialog,
        C5bDialog
    }

}
