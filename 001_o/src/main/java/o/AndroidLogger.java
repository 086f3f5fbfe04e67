/*
 * Adapts the Logger interface to Android's Log, sending warn, error and info calls at the matching
 * priority after filling the format string with String.format.
 */
package o;

import android.util.Log;

public class AndroidLogger implements Logger
{
    @Override
    public void warn(final String tag, final String format, final Object... args) {
        Log.w(tag, String.format(format, args));
    }
    
    @Override
    public void error(final String tag, final java.lang.Exception ex) {
        // Passes the exception along so its stack trace is logged together with its message.
        Log.e(tag, ex.getMessage(), ex);
    }
    
    @Override
    public void error(final String tag, final String format, final Object... args) {
        Log.e(tag, String.format(format, args));
    }
    
    @Override
    public void info(final String tag, final String format, final Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
