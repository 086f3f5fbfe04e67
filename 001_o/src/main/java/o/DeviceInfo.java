package o;

/**
 * Device record that can be updated with two strings or cleared.
 * Supplies a device name and an equipment identifier as strings.
 */
public interface DeviceInfo extends BaseDevice {
    void update(String first, String second);

    void clear();

    public String getDeviceName();
    public String getEquipmentIdentifier();
}
