/*
 * Groups string keys and labels, plus two int values, as constants shared across the package; the
 * class has no behavior of its own.
 */
package o;

public class AssessmentConstants {
    /**
     * Every final String field here is a compile-time constant, so other classes inline its value
     * when they are compiled.
     */
    public static final String ACTIONABLE = "Actionable";
    public static final String ADD_NOTE = "AddNote";
    public static final String ASSESSMENT = "Assessment";
    public static final String ASSESSMENT_HISTORY = "AssessmentHistory";
    public static final String ASSESSMENT_NAME = "AssessmentName";
    public static final String ASSESSMENT_SORT_ORDER = "Assessment Sort Order";
    public static final String BLANK = "Blank";
    public static final String BULLETED = "Bulleted";
    /**
     * Unlike most fields here, CODE is not final, so any code with access can reassign it, and
     * every later reader sees the new value.
     */
    public static String CODE = "41";
    public static final String COMMENT = "Comment";
    public static final String CREATE_JOB_ORDER = "CreateJobOrder";
    public static final String DELETE_ASSESSMENT = "DeleteAssessment";
    public static final String EQUIPMENT = "Equipment";
    public static final String EQUIPMENT_A_Z = "EquipmentA_Z";
    public static final String EQUIPMENT_BY_DATE = "EquipmentByDate";
    /**
     * Not final, and holds the same text as EQUIPMENT_BY_DATE, so a string comparison cannot tell
     * the two apart.
     */
    public static String EQUIPMENT_BY_DATE_2 = "EquipmentByDate";
    public static final String EQUIPMENT_NAME = "EquipmentName";
    public static final String HEADER = "Header";
    public static final int ICON_SIZE = 24;
    public static final String INFORMATION = "Information";
    public static final String IS_CHYRON_OPEN = "isChyronOpen";
    public static final String JOB_ORDER = "JobOrder";
    public static final String KEY_VALUE = "KeyValue";
    public static final String KEY_VALUE_LEVEL_2 = "KeyValueLevel2";
    public static final String KEY_VALUE_LEVEL_3 = "KeyValueLevel3";
    public static final String NEW_NAME = "NewName";
    public static final String NEWEST_ASSESSMENT = "NewestAssessment";
    public static final String NOTE = "Note";
    public static final String OLDEST_ASSESSMENT = "OldestAssessment";
    public static final String ORIGINAL_NAME = "OriginalName";
    public static final String RENAME_EQUIPMENT = "RenameEquipment";
    /**
     * Matching is done on the stored value, so code that compares against this key should use the
     * constant rather than a retyped string.
     */
    public static final String RULE_SEPARATOR = "RuleSeperator";
    public static final String SECTION = "Section";
    public static final String SERVICE_NOW = "ServiceNow";
    public static final String SERVICE_SOON = "ServiceSoon";
    public static final String SINGLE_ITEM = "SingleItem";
    public static final String SORT_ORDER = "SortOrder";
    public static final String STOP_NOW = "StopNow";
    public static final String SUB_SECTION = "SubSection";
    public static final String TEXT = "Text";
    public static final String TEXT_LEVEL_2 = "TextLevel2";
    public static final String TEXT_LEVEL_3 = "TextLevel3";
    public static final String TEXT_WITH_COMMENT = "TextWithComment";
    public static final int VALUE_48 = 48;
    public static final String VIEW_ASSESSMENT = "ViewAssessment";
    /**
     * Same text as VIEW_ASSESSMENT, so equals or a switch on the value treats both identically.
     */
    public static final String VIEW_ASSESSMENT_2 = "ViewAssessment";
}
