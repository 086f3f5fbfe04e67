/*
 * Extends the item listener for DeviceInfo items with a no-argument onUpdate notification.
 */
package o;

import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;

public interface DeviceInfoCallback extends ItemListener<DeviceInfo> {
	public void onUpdate();	
}
