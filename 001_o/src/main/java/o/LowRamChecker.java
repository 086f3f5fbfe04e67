/*
 * Static wrapper returning ActivityManager.isLowRamDevice; a null manager throws
 * NullPointerException.
 */
package o;

import android.app.ActivityManager;

public final class LowRamChecker {

    private LowRamChecker() {
    }

    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return  activityManager.isLowRamDevice();
    }

}
