/*
 * Reports the system's currently available memory in bytes, read from an
 * ActivityManager.MemoryInfo filled through the activity system service.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;

public abstract class MemoryUtils
{
    public static long getAvailableMemory(final Context context) {
        final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        final ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        return outInfo.availMem;
    }
}
