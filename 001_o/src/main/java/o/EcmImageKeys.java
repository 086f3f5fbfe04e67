/*
 * Eight public string constants and nothing else. Because they are compile-time constants, each
 * value is inlined into its callers, so a changed text reaches a caller only once that caller is
 * recompiled.
 */
package o;

public class EcmImageKeys {
    public static final String MODULE_ID = "ModuleId";
    public static final String NONE = "NONE";
    public static final String FAULTS = "FAULTS";
    public static final String ENGINE_CALIBRATION = "ENGINE_CALIBRATION";
    public static final String SYSTEM_ID = "SystemId";
    public static final String MODULES_INFO = "ModulesInfo";
    public static final String SELECT_MODULE = "SelectModule";
    public static final String SYSTEM_LEVEL_FEATURE = "SystemLevelFeature";
}
