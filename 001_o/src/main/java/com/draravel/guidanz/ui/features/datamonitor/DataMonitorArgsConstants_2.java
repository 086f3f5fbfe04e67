/*
 * Holds string names of methods, input parameter names, operation codes and status strings for the
 * data monitor screens, plus one int limit. Several screens keep their own constant even when the
 * values are the same. G1, G5 and G7 all name DataMonitorDashboard, G5 and G7 both use
 * UpdateIntoFavouriteGroup, G2 and G3 both use MonitorGroup, G4B and G4C both use AllParameters,
 * and G4B edit and G6 reorder both use UpdateCustomGroupInfo.
 */
package com.draravel.guidanz.ui.features.datamonitor;

public class DataMonitorArgsConstants_2 {
    public static final String G5_PIC_METHOD_NAME = "DataMonitorDashboard";

    public static final String G5_PIC_METHOD_NAME_FOR_FAVORITES = "UpdateIntoFavouriteGroup";

    public static final String G5_PIC_METHOD_NAME_DUPLICATE_GROUP = "DuplicateGrpFromCustomGroup";

    public static final String G5_PIC_METHOD_NAME_DELETE_GROUP  = "DeleteGroupFromCustomGroupInfo";

    public static final String G7_PIC_METHOD_NAME = "DataMonitorDashboard";

    public static final String G7_PIC_METHOD_NAME_REORDER_FAVORITES = "UpdateIntoFavouriteGroup";


    public static final String INPUT_LIST_OF_GROUPS = "ListOfGroups";

    public static final String INPUT_GROUP_ID = "GroupId";

    public static final String METHOD_INPUT_OPERATION = "Operation";

    public static final String METHOD_INPUT_FAVORITE_GROUP_ORDER = "FavGroupOrders";

    public static final String METHOD_INPUT_FAVORITE_GROUP_IDS = "FavGroupIds";

    /**
     * The favorite operation codes are the strings 0, 1 and 2 for add, reorder and remove, sent as
     * values rather than keys.
     */
    public static final String METHOD_INPUT_ADD_INTO_FAVORITES = "0";

    public static final String METHOD_INPUT_REORDER_INTO_FAVORITES = "1";

    public static final String METHOD_INPUT_REMOVE_FROM_FAVORITES= "2";




    //APIs

    //API for getting the group details
    public static final String G3_PIC_METHOD_NAME = "MonitorGroup";

    public static final String G2_PIC_METHOD_NAME = "MonitorGroup";



    //Input parameter names



    public static final String INPUT_GROUP_NAME = "GroupName";

    public static final String INPUT_LIST_OF_PARAMETERS = "ListOfParameters";

    /**
     * Success and Failed are the status values, and StatusMessage is a key name.
     */
    public static final String STATUS_SUCCESS = "Success";

    public static final String STATUS_FAILED = "Failed";

    public static final String STATUS_MESSAGE = "StatusMessage";


    /**
     * This is the only int constant in the class: a count of 30, not a name.
     */
    public static final int MAXIMUM_SELECTION_OF_PARAMETERS = 30;

    public static final String INPUT_COMMA_SEPARATED_PARAMETERS = "GroupParameterIds";

    /**
     * These continue the numbering after the favorite codes 0 to 2, using 3 to 6 for edit,
     * reorder, create and duplicate, so all seven codes are distinct.
     */
    public static final String METHOD_INPUT_EDIT_CUSTOM_GROUP= "3";

    public static final String METHOD_INPUT_REORDER_CUSTOM_GROUP= "4";

    public static final String METHOD_INPUT_CREATE_NEW_CUSTOM_GROUP= "5";

    public static final String METHOD_INPUT_DUPLICATE_GROUP= "6";


    /**
     * FOR G6
     */

    public static final String G6_PIC_METHOD_NAME = "ParametersOrder";

    public static final String G6_PIC_METHOD_NAME_REORDER_PARAMETER = "UpdateCustomGroupInfo";

    public static final String INPUT_COMMA_SEPARATED_PARAMETERS_ORDERS= "GroupParametersOrder";

    public static final String INPUT_PARAMETER_LIST = "ParameterList";

    /**
     * FOR G4B
     */
    public static final String G4B_PIC_METHOD_NAME = "AllParameters";


    /**
     * FOR G4C
     */
    public static final String G4C_PIC_METHOD_NAME = "AllParameters";

    /**
     * G4C has two create method names, one for a named group and one for an anonymous group.
     */
    public static final String G4C_PIC_METHOD_NAME_CREATE_NEW_GROUP = "CreateNewGroup";

    public static final String G4C_PIC_METHOD_NAME_CREATE_ANONYMOUS_GROUP = "CreateAnonymousDataMonitoringGroup";




    /**
     * FOR G4B
     */

    public static final String G4B_PIC_METHOD_NAME_EDIT_GROUP = "UpdateCustomGroupInfo";

    /**
     * Holds a single parameter id, unlike the comma-separated GroupParameterIds.
     */
    public static final String INPUT_PARAMETER_ID = "ParameterID";


    /**
     * FOR G1
     */
    public static final String G1_PIC_METHOD_NAME = "DataMonitorDashboard";

}
