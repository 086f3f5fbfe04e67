/*
 * Closes a Closeable and swallows any Throwable thrown by close, logging it under the IBG-Core
 * tag; a null argument is ignored.
 */
package o;

import java.io.Closeable;

public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                SdkLogger.logError("IBG-Core", "Failed to close " + closeable.getClass().getSimpleName(), e);
            }
        }
    }
}
