/*
 * Holds shared string constants used as keys, origin and action names, message fields and flag
 * values, with no logic of its own. Several constants share one value, so code that receives the
 * strings cannot tell those constants apart by value alone.
 */
package o;

public class ParameterKeys
{
	/**
	 * Equals ACTION_ALL_PARAMETERS, so the two can be used for each other wherever only the string
	 * is compared.
	 */
	public static final String KEY_ALL_PARAMETERS = "AllParameters";
	public static final String KEY_LIST_OF_PARAMETERS = "ListOfParameters";
	public static final String KEY_DATA_MONITOR_DASHBOARD = "DataMonitorDashboard";
	/**
	 * Same text as KEY_DATA_MONITOR_DASHBOARD and ORIGIN_DATA_MONITOR_DASHBOARD_FOR_DUPLICATE, so
	 * a string comparison matches all three.
	 */
	public static final String ORIGIN_DATA_MONITOR_DASHBOARD_FOR_CREATE="DataMonitorDashboard";
	public static final String ACTION_CREATE_NEW_GROUP="CreateNewGroup";
	public static final String KEY_LIST_OF_GROUPS = "ListOfGroups";
	public static final String KEY_GROUP_ID = "GroupId";
	public static final String ORIGIN_CREATE_ANONYMOUS_DATA_MONITORING_GROUP_FOR_FAVOURITE = "CreateAnonymousDataMonitoringGroup";
	public static final String ACTION_UPDATE_INTO_FAVOURITE_GROUP = "UpdateIntoFavouriteGroup";
	public static final String KEY_IS_EDIT_GROUP_SELECT = "IsEditGroupSelect";
	/**
	 * Identical to ACTION_UPDATE_INTO_FAVOURITE_GROUP, so a key and an action carry the same text.
	 */
	public static final String KEY_UPDATE_INTO_FAVOURITE_GROUP = "UpdateIntoFavouriteGroup";
	public static final String ORIGIN_MONITOR_GROUP_FOR_ALL_PARAMETERS = "MonitorGroup";
	public static final String ACTION_ALL_PARAMETERS = "AllParameters";
	public static final String KEY_PARAMETER_ID = "ParameterID";
	public static final String KEY_GROUP_PARAMETER_IDS = "GroupParameterIds";
	/**
	 * Same value as ORIGIN_MONITOR_GROUP_FOR_ALL_PARAMETERS.
	 */
	public static final String ORIGIN_MONITOR_GROUP_FOR_UPDATE = "MonitorGroup";
	public static final String ACTION_UPDATE_CUSTOM_GROUP_INFO = "UpdateCustomGroupInfo";
	public static final String KEY_GROUP_NAME = "GroupName";
	public static final String KEY_PARAMETERS_ORDER = "ParametersOrder";
	/**
	 * Same value as ACTION_UPDATE_CUSTOM_GROUP_INFO, so an origin and an action share one name.
	 */
	public static final String ORIGIN_UPDATE_CUSTOM_GROUP_INFO_FOR_DELETE = "UpdateCustomGroupInfo";
	public static final String ACTION_DELETE_GROUP_FROM_CUSTOM_GROUP_INFO = "DeleteGroupFromCustomGroupInfo";
	public static final String KEY_PARAMETER_LIST = "ParameterList";
	public static final String KEY_GROUP_PARAMETERS_ORDER = "GroupParametersOrder";
	public static final String ORIGIN_DATA_MONITOR_DASHBOARD_FOR_DUPLICATE = "DataMonitorDashboard";
	public static final String ACTION_DUPLICATE_GRP_FROM_CUSTOM_GROUP = "DuplicateGrpFromCustomGroup";
	
	
	/**MESSAGES RELATED*/
	public static final String MESSAGE_FAILED = "Failed";
	public static final String MESSAGE_SUCCESS = "Success";
	public static final String MESSAGE_OPERATION = "Operation";
	public static final String MESSAGE_STATUS_MESSAGE = "StatusMessage";
	public static final String MESSAGE_FAV_GROUP_IDS = "FavGroupIds";
	public static final String MESSAGE_FAV_GROUP_ORDERS = "FavGroupOrders";

	/**Flag values*/
	public static final String VALUE_0 = "0";
	/**
	 * These flags are the strings "0" to "6", so they match other strings, not numbers.
	 */
	public static final String VALUE_1 = "1";
	public static final String VALUE_2 = "2";
	public static final String VALUE_3 = "3";
	public static final String VALUE_4 = "4";
	public static final String VALUE_5 = "5";
	public static final String VALUE_6 = "6";
	/**
	 * The only int constant here, so comparing it with the string flags needs a conversion.
	 */
	public static final int VALUE_30 = 30;


}
