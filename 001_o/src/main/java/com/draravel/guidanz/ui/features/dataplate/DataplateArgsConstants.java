/*
 * Holds string keys and values for dataplate screen arguments. The ECM read flag is carried as the
 * text True or False, not as a boolean.
 */
package com.draravel.guidanz.ui.features.dataplate;

public class DataplateArgsConstants {

    public static String READ_FROM_ECM = "ReadFromECM";
    public static String IS_READ_FROM_ECM = "True";
    public static String IS_NOT_READ_FROM_ECM = "False";
    public static String EQUIPMENT_DATAPLATE = "EquipmentDataplate";
    public static String DEVICE_DATAPLATE = "DeviceDataplate";
    public static String b_IS_NAVIGATED_FROM_C4 = "isNavigatedFromC4";

}
