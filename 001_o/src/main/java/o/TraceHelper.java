/*
 * Static wrappers around android.os.Trace for async sections and counters; an async section is
 * ended by calling endAsync with the same name and cookie used in beginAsync.
 */
package o;

import android.os.Trace;

final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginAsync(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsync(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
