/*
 * A DataSource typed to DeviceInfo, adding no members of its own.
 */
package o;

public interface DeviceSource extends DataSource<DeviceInfo> {
}
