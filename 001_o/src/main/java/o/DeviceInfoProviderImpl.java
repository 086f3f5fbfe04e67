/*
 * Supplies device state to callers. Battery level and low-memory status come from helper classes,
 * while orientation, power-save mode and display refresh rate are read from Android resources and
 * system services.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.view.Display;

public class DeviceInfoProviderImpl implements DeviceInfoProvider {

    @Override public int getBatteryLevel(Context context) {
        return BatteryHelper.getBatteryLevel(context);
    }

    @Override public String getOrientation(Activity activity) {
        String orientation = "portrait";

        // Only landscape is reported as such; portrait, square or undefined configuration values
        // all give "portrait".
        final int rotation = activity.getResources().getConfiguration().orientation;
        if (rotation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "landscape";
        }

        return orientation;
    }

    @Override public boolean isLowMemory() {
        return MemoryUtils.isLowMemory();
    }

    @Override public Boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager gives false rather than null.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    @Override public int getRefreshRate(Context context) {
        DisplayManager displayMgr = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Display id 0 is the default display. Its refresh rate in Hz is truncated, so 59.94
        // becomes 59, and 60 is returned when the display is absent.
        Display display = displayMgr.getDisplay(0);
        if (display != null) {
            return (int) display.getRefreshRate();
        }
        return 60;
    }
}
