/*
 * A single shared logger that forwards to android.util.Log at debug, warning and error levels,
 * formatting messages with String.format. Exceptions are logged at error level under the fixed
 * tag, with their stack trace.
 */
package com.ixvevio.core.utility;

import android.util.Log;

/**
 * The charting library's log: debug lines and handled exceptions go to the Android log.
 */
public final class IxveVioDebugLogger {
    private static final String TAG = "IxveVio";
    private static final IxveVioDebugLogger INSTANCE = new IxveVioDebugLogger();

    private IxveVioDebugLogger() {
    }

    public static IxveVioDebugLogger instance() {
        return INSTANCE;
    }

    public void writeLine(String tag, String message) {
        Log.d(tag, message);
    }

    public void logWarning(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public void logError(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void handleException(Throwable throwable) {
        // When the message is null, toString is used instead, so the line still names the
        // exception class.
        Log.e(TAG, throwable.getMessage() == null ? throwable.toString() : throwable.getMessage(), throwable);
    }
}
