/*
 * Answers questions about this app's process through ActivityManager: whether it runs in the
 * background or the foreground, which RunningAppProcessInfo belongs to it, and the recorded exit
 * reasons of past processes. The foreground check goes through getCurrentProcessInfo, which
 * matches by process id. isBackgroundProcess matches by process name against the package name
 * instead. The Kotlin null checks throw when the context or the looked-up service is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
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
        // Defaults to background: a missing manager, a null or empty process list, or no matching
        // entry all leave this true.
        boolean isBackground = true;
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                ActivityManager.RunningAppProcessInfo foregroundProcess = null;
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                while (iterator.hasNext()) {
                    // Only a process whose name equals the package name can match, so a secondary
                    // process named with the package plus a ":suffix" never counts as foreground
                    // here.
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

    public static final boolean isAppInForeground(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        ActivityManager.RunningAppProcessInfo currentProcessInfo = getCurrentProcessInfo(context);
        // Importance 100 is IMPORTANCE_FOREGROUND; a null info, which comes back when no entry has
        // this pid, gives false.
        return currentProcessInfo != null && currentProcessInfo.importance == 100;
    }

    public static final ActivityManager getActivityManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // "activity" is the ACTIVITY_SERVICE name. checkNotNull throws if the service is
        // unavailable, so this method never returns null.
        Object systemService = context.getSystemService("activity");
        Intrinsics.checkNotNull(systemService, "");
        return (ActivityManager) systemService;
    }

    public static final List getHistoricalProcessExitReasons(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // A null package name selects the caller's own package, and pid 0 with a maximum of 0 asks
        // for every recorded entry.
        List<ApplicationExitInfo> historicalProcessExitReasons = getActivityManager(context).getHistoricalProcessExitReasons(null, 0, 0);
        Intrinsics.checkNotNullExpressionValue(historicalProcessExitReasons, "");
        return historicalProcessExitReasons;
    }

    public static final ActivityManager.RunningAppProcessInfo getCurrentProcessInfo(Context context) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = getActivityManager(context).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                // Matching on Process.myPid() picks the calling process even when the package runs
                // several processes; the loop leaves null when nothing matches.
                if (((ActivityManager.RunningAppProcessInfo) next).pid == android.os.Process.myPid()) {
                    obj = next;
                    break;
                }
            }
            return (ActivityManager.RunningAppProcessInfo) obj;
        }
        return null;
    }
}
