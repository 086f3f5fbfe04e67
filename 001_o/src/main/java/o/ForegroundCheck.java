/*
 * Singleton Check that decides whether the app is in the background. It scans ActivityManager's
 * running processes for one whose name equals this app's package and whose importance is 100. The
 * application context is fetched from ContextHolder each time it is needed rather than kept in a
 * field. If any lookup on the way yields nothing, the method answers true, meaning background.
 * That covers no context, no ActivityManager service, and a null or empty process list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ForegroundCheck implements Check {
    public static final ForegroundCheck INSTANCE = new ForegroundCheck();

    private ForegroundCheck() {
    }

    private final Context getContext() {
        return ContextHolder.getApplicationContext();
    }

    private final boolean isForegroundProcess(ActivityManager.RunningAppProcessInfo runningAppProcessInfo, Context context) {
        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and the name check means
        // only this package's process counts, not others in the foreground.
        return runningAppProcessInfo.importance == 100 && Intrinsics.areEqual((Object)runningAppProcessInfo.processName, (Object)context.getPackageName());
    }

    // True unless one of the running processes is this app's package in the foreground
    @Override
    public boolean isInBackground() {
        Context context = this.getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    // An empty list is treated the same as a null one, so both fall through to
                    // return true.
                    if (processes.isEmpty()) {
                        processes = null;
                    }
                    if (processes != null) {
                        ActivityManager.RunningAppProcessInfo foregroundProcess = null;
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                        while (iterator.hasNext()) {
                            ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                            ForegroundCheck foregroundCheck = INSTANCE;
                            Intrinsics.checkNotNull(processInfo, "");
                            Context processContext = foregroundCheck.getContext();
                            // The context is fetched again for each process, and checkNotNull
                            // throws if ContextHolder no longer provides one.
                            Intrinsics.checkNotNull(processContext);
                            if (foregroundCheck.isForegroundProcess(processInfo, processContext)) {
                                foregroundProcess = processInfo;
                                // The first foreground match ends the scan, and finding any match
                                // is enough to return false.
                                break;
                            }
                        }
                        if (foregroundProcess != null) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
