package o;

/**
 * Device record that can be updated with two strings or cleared.
 */
public interface DeviceInfo extends BaseDevice {
    void update(String first, String second);

    void clear();
}
