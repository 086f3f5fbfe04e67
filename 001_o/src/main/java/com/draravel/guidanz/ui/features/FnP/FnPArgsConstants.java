/*
 * Holds the string keys and fixed values for the FnP feature: navigation and bundle keys,
 * method-name values, parameter names, value-type and state names, and static labels. Most members
 * are final constants. FNP_FEATURE, BUNDLE_IS_ALL_PARAMETER_SUCCESS, SELECTED_ITEM_NAME,
 * SELECTED_ITEM and BUNDLE_IS_LOADED_FROM_FNP are plain static fields. Any code can reassign them,
 * and every reader in the process sees the value last assigned.
 */
package com.draravel.guidanz.ui.features.FnP;

public class FnPArgsConstants {

    public static final String PARAMETER_NAVIGATE_TO = "NavigateTo";
    public static final String PARAMETER_IS_TOP_LEVEL = "isTopLevel";

    /**
     * This field is not final. Code that reads it gets whatever was last assigned, starting from
     * the text shown.
     */
    public static String FNP_FEATURE = "EngineSettings";
    public static final String FFS_ID = "FFS";
    public static final String DID = "DID";
    /**
     * The value-type texts repeat under other names below: TOGGLE, SELECTION, STRING and PRIMITIVE
     * hold the same text. A comparison against either constant matches the same value, and
     * changing only one of a pair breaks that equality.
     */
    public static final String VALUE_TYPE_LINEAR = "LINEAR";
    public static final String VALUE_TYPE_PRIMITIVE = "PRIMITIVE";
    public static final String VALUE_TYPE_MULTIMODULE = "MULTIMODULE";
    public static final String VALUE_TYPE_STRING = "STRING";
    public static final String VALUE_TYPE_TOGGLE = "TOGGLE";
    public static final String VALUE_TYPE_SELECTION = "SELECTION";
    public static final String MPH = "mph";
    public static final String LOCKED_STATE = "LOCKED";
    public static final String DISABLED_STATE = "DISABLED";
    public static final String ENABLED_STATE = "ENABLED";

    //Static Texts
    public static final String ENGINE_SETTINGS = "Engine Settings";
    public static final String DEVICE_SETTINGS = "Device Settings";

    //Method Names
    public static final String METHOD_NAME = "MethodName";
    public static final String GET_FEATURE_METHOD = "GetFeatures";
    public static final String METHOD_SET_DESIRED_VALUE = "SetDesiredValue";
    public static final String METHOD_EDIT_ELEMENT = "EditElement";
    public static final String METHOD_WRITE_ALL = "WriteAll";
    public static final String METHOD_NAME_GET_FEATURE_BUCKET = "GetFeatureBucket";
    public static final String METHOD_NAME_FNP_CHANGES = "ViewChanges";
    public static final String METHOD_NAME_DISCARD_ALL = "DiscardAll";
    public  static final String METHOD_NAME_DISCARD = "Discard";



    // Getting Feature Parameters
    public static final String PARAMETER_FFS = "FFS";

    // Edit DesiredValue Parameters
    public static final String PARAMETER_DESIRED_VALUE = "DesiredValue";

    // Parameters for All Type
    public static final String PARAMETER_DID = "DID";
    /**
     * Differs from PARAMETER_EDIT_ELEMENT_MODULE_ID only in letter case. Keys compare
     * case-sensitively, so the two are not interchangeable.
     */
    public static final String PARAMETER_MODULE_ID = "ModuleID";
    public static final String PARAMETER_FFSId = "FFSId";
    public static String BUNDLE_IS_ALL_PARAMETER_SUCCESS = "AllParameterSuccess";
    /**
     * Holds a boolean, not a key string. It starts false and keeps the value last assigned
     * anywhere in the process.
     */
    public static boolean BUNDLE_IS_LOADED_FROM_FNP = false;
    public static final String BUNDLE_IS_EDIT_CLICKED = "isEditClicked";
    public static final String PARAMETER_FROM_TOOL_TIP = "fromToolTip";

    // Parameters for EDIT ELEMENT
    public static final String PARAMETER_EDIT_ELEMENT_MODULE_ID = "ModuleId";

    // Parameters for FNP_changes
    public static final String DIALOG_DESCRIPTION = "DialogDescription";
    public static final String RESULT_TEXT = "ResultText";
    public static final String SELECTION_LIST = "SelectionList";
    /**
     * Not final, like SELECTED_ITEM below, so the key text itself can be reassigned at run time.
     */
    public static String SELECTED_ITEM_NAME = "SelectedItemName";
    public static String SELECTED_ITEM = "SelectedItem";
    public static final String FNP_DOMAIN_INFO = "DomainInfo";
    public static final String FNP_FIX_PASSWORD = "FnPFixPassword";

    //State values
    public static final String DATE_TYPE = "DATE_TYPE";
    public static final String TOGGLE = "TOGGLE";
    public static final String LOCKED = "LOCKED";
    public static final String STRING = "STRING";
    public static final String UNLOCKED = "UNLOCKED";
    public static final String SELECTION = "SELECTION";
    public static final String SUBFEATURE = "SUBFEATURE";
    public static final String PRIMITIVE = "PRIMITIVE";
}
