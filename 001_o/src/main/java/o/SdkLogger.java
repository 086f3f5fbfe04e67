/*
 * Every public method, whatever its name, calls one private write method that joins the message
 * and stack trace and prints them through android.util.Log. The overloads only fix the priority
 * and the tag. The v and verbose forms log at VERBOSE, the d and debug forms and the
 * throwable-free log forms at DEBUG, and the i and info forms at INFO. The w and warn forms log at
 * WARN, while the e, error and logError forms and every form carrying a Throwable log at ERROR.
 * The class keeps no state, so calls from any thread need no ordering.
 */
package o;

import android.util.Log;

/**
 * The SDK's logger: its files write through it under a tag ("IBG-Core", "IBG-BR", ...) to the
 * platform log. A call without a tag logs under "IBG-Core"; a Throwable without a message logs
 * with the throwable's own message.
 */
public final class SdkLogger {
    /**
     * Used when a caller passes a null tag, and by the overloads that take no tag at all.
     */
    private static final String DEFAULT_TAG = "IBG-Core";

    private SdkLogger() {
    }

    /**
     * A null message becomes an empty string, so Log.println never receives null text. When there
     * is an error, its stack trace follows the message on a new line: "load failed" plus an
     * exception prints "load failed", a newline, then the trace. Both message and tag are
     * null-checked here, so no overload has to check them.
     */
    private static void write(int priority, String tag, String message, Throwable error) {
        String text = message == null ? "" : message;
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
    }

    public static void v(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void verbose(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void logVerbose(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void d(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void logDebug(String message) {
        write(Log.DEBUG, DEFAULT_TAG, message, null);
    }

    public static void logDebug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    /**
     * Despite its generic name, this form and log(tag, message) log at DEBUG; only the log forms
     * that take a Throwable log at ERROR.
     */
    public static void log(String message) {
        write(Log.DEBUG, DEFAULT_TAG, message, null);
    }

    public static void log(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void log(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    /**
     * error must not be null, because its getMessage is read before write runs. A null message
     * from it is logged as empty text above the trace.
     */
    public static void log(Throwable error) {
        write(Log.ERROR, DEFAULT_TAG, error.getMessage(), error);
    }

    public static void log(Throwable error, String message) {
        write(Log.ERROR, DEFAULT_TAG, message, error);
    }

    /**
     * The arguments run throwable, message, tag, which is the reverse of log(tag, message, error);
     * both reach the same ERROR write.
     */
    public static void log(Throwable error, String message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void logWithTag(Throwable error, String message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void i(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void logInfo(String message) {
        write(Log.INFO, DEFAULT_TAG, message, null);
    }

    public static void logInfo(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void w(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logWarn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logWarning(String message) {
        write(Log.WARN, DEFAULT_TAG, message, null);
    }

    public static void logWarning(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    /**
     * Logs at ERROR even without a throwable, so only the message text is printed.
     */
    public static void e(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    public static void logError(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void logError(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    public static void logError(String message, Throwable error) {
        write(Log.ERROR, DEFAULT_TAG, message, error);
    }

    public static void logError(Throwable error, String message) {
        write(Log.ERROR, DEFAULT_TAG, message, error);
    }

    public static void logException(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    /**
     * Prefixes the message with "OOM: ". A null message gives "OOM: null" through string
     * concatenation, and a null error throws before write runs.
     */
    public static void logOutOfMemory(OutOfMemoryError error) {
        write(Log.ERROR, DEFAULT_TAG, "OOM: " + error.getMessage(), error);
    }
}
