/*
 * Names of the commands and argument keys used to ask the command layer for module data and to
 * choose a module, plus the values the system-level feature argument can take.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector;

public class ModuleSelectorArgsConstants {

    public static final String SYSTEM_ID = "SystemId";
    public static final String MODULES_INFO = "ModulesInfo";
    public static final String SELECT_MODULE = "SelectModule";
    public static final String MODULE_ID = "ModuleId";
    public static final String SYSTEM_LEVEL_FEATURE = "SystemLevelFeature";

    public static final String FEATURE_FAULTS = "FAULTS";
    public static final String FEATURE_NONE = "NONE";
    public static final String FEATURE_ENGINE_CALIBRATION = "ENGINE_CALIBRATION";

}
