/*
 * Collects the string keys the assessment presenters send through PICAdapter: command names, the
 * argument names attached with InputBuilder.WithArgument, sort-order values, item-type labels and
 * two indent sizes. Changing a value changes what those requests carry.
 */
package com.draravel.guidanz.ui.features.assessment;

public class AssessmentConstants {

    /**
     * Both constants hold the same text, so they name one command.
     */
    public static final String IMMEDIATE_ASSESSMENT ="ViewAssessment";
    public static final String VIEW_ASSESSMENT = "ViewAssessment";
    public static final String ASSESSMENT_HISTORY ="AssessmentHistory";
    public  static final String SORT_ORDER ="SortOrder";
    /**
     * The two sort values ending in Assessment contain the substring Assessment, which
     * D16AssessmentHistoryListPresenter.requestData tests to expect an AssessmentList reply;
     * EquipmentByDate and EquipmentA_Z lack it and get AssessmentHistory.
     */
    public static final String NEWEST_ASSESSMENT = "NewestAssessment";
    public static final String EQUIPMENT_BY_DATE = "EquipmentByDate";
    public static final String EQUIPMENT_ATOZ = "EquipmentA_Z";
    public static final String OLDEST_ASSESSMENT = "OldestAssessment";
    public static final String DELETE_ASSESSMENT = "DeleteAssessment";
    public static final String ASSESSMENT = "Assessment";
    public static final String EQUIPMENT = "Equipment";

    public static final String HEADER = "Header";
    public static final String INFORMATION = "Information";
    public static final String SECTION = "Section";
    public static final String SUB_SECTION = "SubSection";
    public static final String TEXT = "Text";
    public static final String BULLETED = "Bulleted";
    public static final String ACTIONABLE = "Actionable";

    public static final String TEXTWITHCOMMENT = "TextWithComment";
    public static final String BLANK = "Blank";
    public static final String COMMENT = "Comment";
    public static final String STOPNOW = "StopNow";
    public static final String SERVICESOON = "ServiceSoon";
    public static final String SERVICENOW = "ServiceNow";
    public static final String SINGLE_ITEM = "SingleItem";
    public static final String KEY_VALUE = "KeyValue";
    public static final String KEY_VALUE_LEVEL2 = "KeyValueLevel2";
    public static final String KEY_VALUE_LEVEL3 = "KeyValueLevel3";
    public static final String TEXT_LEVEL2 = "TextLevel2";
    public static final String TEXT_LEVEL3 = "TextLevel3";
    public static final String ASSESSMENT_CREATE_JOB = "CreateJobOrder";
    public static final String ADD_NOTES = "AddNote";
    public static final String RULE_SEPERATOR = "RuleSeperator";
    public static final String JOB_ORDER = "JobOrder";

    public static final String ASSESSMENT_RENAME_EQUIPMENT = "RenameEquipment";
    /**
     * NEW_EQUIPMENT and OLD_EQUIPMENT are the argument names sent with RenameEquipment; their
     * values differ from the constant names.
     */
    public static final String NEW_EQUIPMENT = "NewName";
    public static final String OLD_EQUIPMENT = "OriginalName";

    /**
     * Setting name passed to GetUserSetting; unlike the other keys it contains spaces.
     */
    public static final String ASSESSMENT_SORT_ORDER = "Assessment Sort Order";

    public static final String EQUIPMENT_NAME = "EquipmentName";
    public static final String ASSESSMENT_NAME = "AssessmentName";

    public static final String ASSESSMENT_NOTE = "Note";
    public static final String IS_CHYRON_OPEN = "isChyronOpen";

    /**
     * LEVEL3_INDENT is twice LEVEL2_INDENT, so each level adds 24.
     */
    public static final int LEVEL2_INDENT = 24;
    public static final int LEVEL3_INDENT = 48;

    /**
     * These two fields are not final, so any code can reassign them; SET_SORT_ORDER starts as
     * EQUIPMENT_BY_DATE, a value without the Assessment substring.
     */
    public static String CREATE_JOB_ORDER_FAILED_CONSTANT = "41";
    public static String SET_SORT_ORDER = EQUIPMENT_BY_DATE;


}
