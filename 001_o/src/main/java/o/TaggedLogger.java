/*
 * Wrapper over android.util.Log that gates each call on Log.isLoggable and adds an optional prefix
 * to every message. Most level methods write under their tag argument, but the check always uses
 * the tag given at construction, so that tag's log level decides whether anything is written.
 */
package o;

import android.util.Log;

public final class TaggedLogger {
    private final String dtsInfoPath;
    private final String messagePrefix;

    public TaggedLogger(String tag) {
        this(tag, null);
    }

    public TaggedLogger(String tag, String prefix) {
        Checks.checkNotNull(tag, "log tag cannot be null");
        // Tags over 23 characters are rejected here, before any logging call; the same tag is used
        // for every isLoggable check.
        Checks.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.dtsInfoPath = tag;
        // An empty prefix is stored as null, so it behaves like no prefix.
        this.messagePrefix = (prefix == null || prefix.length() <= 0) ? null : prefix;
    }

    private final String prefixed(String message) {
        String prefix = this.messagePrefix;
        return prefix == null ? message : prefix.concat(message);
    }

    private final String formatted(String format, Object... args) {
        String prefix = this.messagePrefix;
        // Formatting runs before prefixing, so a % in the prefix is not treated as a format code.
        // Example: prefix "[net] ", format "took %d ms" and argument 5 give "[net] took 5 ms".
        String text = String.format(format, args);
        return prefix == null ? text : prefix.concat(text);
    }

    public boolean isEnabled() {
        return false;
    }

    public void e(String tag, String message, Throwable throwable) {
        // Level 6 is Log.ERROR; the other methods use 5 for WARN, 4 for INFO, 3 for DEBUG, 2 for
        // VERBOSE and 7 for ASSERT.
        if (isLoggable(6)) {
            Log.e(tag, prefixed(message), throwable);
        }
    }

    public void e(String tag, String message) {
        if (isLoggable(6)) {
            Log.e(tag, prefixed(message));
        }
    }

    public void e(String tag, String format, Object... args) {
        if (isLoggable(6)) {
            Log.e(tag, formatted(format, args));
        }
    }

    public void w(String tag, String message, Throwable throwable) {
        if (isLoggable(5)) {
            Log.w(tag, prefixed(message), throwable);
        }
    }

    public void w(String tag, String message) {
        if (isLoggable(5)) {
            Log.w(tag, prefixed(message));
        }
    }

    public void w(String tag, String format, Object... args) {
        if (isLoggable(5)) {
            // This overload writes under the constructor tag, not the tag argument.
            Log.w(this.dtsInfoPath, formatted(format, args));
        }
    }

    public void wtf(String tag, String message, Throwable throwable) {
        if (isLoggable(7)) {
            // The message goes to both the error log and wtf.
            Log.e(tag, prefixed(message), throwable);
            Log.wtf(tag, prefixed(message), throwable);
        }
    }

    public void i(String tag, String message, Throwable throwable) {
        if (isLoggable(4)) {
            Log.i(tag, prefixed(message), throwable);
        }
    }

    public void i(String tag, String message) {
        if (isLoggable(4)) {
            Log.i(tag, prefixed(message));
        }
    }

    public void d(String tag, String message, Throwable throwable) {
        if (isLoggable(3)) {
            Log.d(tag, prefixed(message), throwable);
        }
    }

    public void d(String tag, String message) {
        if (isLoggable(3)) {
            Log.d(tag, prefixed(message));
        }
    }

    public void v(String tag, String message, Throwable throwable) {
        if (isLoggable(2)) {
            Log.v(tag, prefixed(message), throwable);
        }
    }

    public void v(String tag, String message) {
        if (isLoggable(2)) {
            Log.v(tag, prefixed(message));
        }
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.dtsInfoPath, level);
    }

    public void log(String tag, String message, Throwable throwable) {
    }

    public void log(String tag, String message) {
    }
}
