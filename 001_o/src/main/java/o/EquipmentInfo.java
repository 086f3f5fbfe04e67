/*
 * Non-instantiable holder of a single intent action string for taxi reservations.
 */
package o;

public class EquipmentInfo {
    public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

    private EquipmentInfo() {
    }
}
