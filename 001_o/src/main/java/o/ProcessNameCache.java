/*
 * Caches the result of Application.getProcessName on first use, so later calls return the stored
 * name without asking the platform again.
 */
package o;

import android.app.Application;

import javax.annotation.Nullable;

public class ProcessNameCache {
    @Nullable
    private static String processName = null;
    private static int sFlags = 0;

    private ProcessNameCache() {
    }

    public static String getProcessName() {
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }
}
