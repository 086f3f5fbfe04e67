package o;

/**
 * Shared string keys, plus true and false as capitalized text.
 */
public class FlagValues
{
    public static String readFromEcm = "ReadFromECM";
    public static String navigatedFromC4 = "isNavigatedFromC4";
    public static String equipmentDataplate = "EquipmentDataplate";
    public static String deviceDataplate = "DeviceDataplate";
    public static String trueValue = "True";
    public static String falseValue = "False";
}
