package o;

/**
 * Supplies a device name and an equipment identifier as strings.
 */
public interface DeviceInfo {
    public String getDeviceName();
    public String getEquipmentIdentifier();
}
