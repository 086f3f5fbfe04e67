/*
 * Shared string keys for data intake values, plus one flag. The first group pairs each intake
 * section key with an Offline variant. The next group names single intake fields, and
 * METHOD_SET_INTAKE_INFO holds a method name rather than a field key.
 */
package com.draravel.guidanz.ui.features.dataintake;

public class DataIntakeArgsConstants {
    public static String CUSTOMER_INFORMATION = "CustomerInformation";
    public static String CUSTOMER_INFORMATION_OFFLINE = "CustomerInformationOffline";
    public static String ACCESSIBILITY_CODE = "AccessibilityCode";
    public static String ACCESSIBILITY_CODE_OFFLINE = "AccessibilityCodeOffline";
    public static String MAKE_INFO = "MakeInfo";
    public static String MAKE_INFO_OFFLINE = "MakeInfoOffline";
    public static String MODEL_INFO = "ModelInfo";
    public static String MODEL_INFO_OFFLINE = "ModelInfoOffline";
    public static String OFFLINE_INTAKE = "offlineIntake";

    /**
     * Keys for single intake fields, with ODOMETER_UNIT going with ODOMETER and the Clear keys
     * naming reset actions.
     */
    public static String CUSTOMER_UNIT_NUMBER = "CustomerUnitNumber";
    public static String CUSTOMER_NAME = "CustomerName";
    public static String CUSTOMER_COMPLAINTS = "CustomerComplaint";
    public static String ODOMETER = "Odometer";
    public static String ODOMETER_UNIT = "OdometerUnit";
    public static String ESN = "ESN";
    public static String MAKE = "Make";
    public static String MODEL = "Model";
    public static String ALL = "ALL";
    public static String ClearESNMismatch = "ClearESNMismatch";
    public static String ClearPreviousIA = "ClearPreviousIA";

    public static String OFFLINE = "Offline";
    
	public static String METHOD_SET_INTAKE_INFO = "SetIntakeInfo";

    /**
     * Shared mutable flag that starts false and has no setter, so code assigns it directly.
     */
    public static boolean FROM_B22 = false;
}
