/*
 * Extends the data view for DeviceDataplate with a callback taking a View and a reset
 * notification.
 */
package app;

import android.view.View;

import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;

public interface DeviceDataplateView extends DataView<DeviceDataplate> {
    void callingC4Activity(final View v);

    void onDataplateReset();
}
