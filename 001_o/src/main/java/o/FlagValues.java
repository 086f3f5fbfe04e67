/*
 * Shared flag constants: 0 and 1 as disabled and enabled, string keys, and "True" and "False" text
 * values. The Flag annotation has source retention, so it is dropped at compile time.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FlagValues {
    public static final int VALUE_DISABLED = 0;
    public static final int VALUE_ENABLED = 1;
    public static String readFromEcm = "ReadFromECM";
    public static String navigatedFromC4 = "isNavigatedFromC4";
    public static String equipmentDataplate = "EquipmentDataplate";
    public static String deviceDataplate = "DeviceDataplate";
    public static String trueValue = "True";
    public static String falseValue = "False";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
    }
}
