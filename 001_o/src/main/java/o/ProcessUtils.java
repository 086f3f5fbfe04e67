package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {

    /**
     * Returns true if the current process is running in background
     *
     * @param context the application context
     * @return boolean return true if it is in background and vise-versa
     */
    public static final boolean isBackgroundProcess(android.content.Context context) {
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        String packageName = context.getPackageName();
        // Background is the default: no ActivityManager, a null or empty process list, or no
        // matching entry all report true.
        boolean isBackground = true;
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                ActivityManager.RunningAppProcessInfo foregroundProcess = null;
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                // Only a foreground process whose name equals the package name counts. Other
                // processes of the app with different names never clear the flag.
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    // a foreground process of this package means the app is not in background
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && Intrinsics.areEqual((Object) info.processName, (Object) packageName)) {
                        foregroundProcess = info;
                        break;
                    }
                }
                if (foregroundProcess != null) {
                    isBackground = false;
                }
            }
        }
        return isBackground;
    }
}
