/*
 * Observer of DeviceInfo data that also takes an updateUIData call with no arguments.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;

public interface IC3DeviceDashboardObserver extends IDataObserver<DeviceInfo> {

    void updateUIData();
}
