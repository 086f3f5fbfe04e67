/*
 * Lets any code log messages, report caught throwables and time traces through static calls,
 * without holding on to the services. Each call looks its service up again from CoreServiceLocator
 * or TracesServiceLocator, so whichever logger, reporter or traces manager they return at that
 * moment receives it. Every logging overload captures the calling thread's stack trace here and
 * hands it to the logger along with the message.
 */
package o;

import java.util.concurrent.Future;

/**
 * Static forwarders to the logger, the non-fatal reporter and the traces manager. Overloads
 * without a level use 0 for errors and 1 for logs.
 */
public class CoreDiagnostics {
    /**
     * The stack trace is captured inside this method, so it covers the current thread's call chain
     * at the moment of logging.
     */
    public static void log(String message, int level) {
        CoreServiceLocator.getLogger().log(message, level, Thread.currentThread().getStackTrace());
    }

    /**
     * This goes through logEvent, while logInfo uses log at the same level 1.
     */
    public static void log(String message) {
        CoreServiceLocator.getLogger().logEvent(message, 1, Thread.currentThread().getStackTrace());
    }

    public static void logInfo(String message) {
        CoreServiceLocator.getLogger().log(message, 1, Thread.currentThread().getStackTrace());
    }

    public static void logWithLevel(String message, int level) {
        CoreServiceLocator.getLogger().logEvent(message, level, Thread.currentThread().getStackTrace());
    }

    /**
     * The Future carries the reporter's result, unlike the tag overloads, which return nothing.
     */
    public static Future<Boolean> reportError(Throwable error, String message) {
        // Delegates with level 0, the same default the tag overload below uses.
        return CoreDiagnostics.reportError(error, message, 0);
    }

    public static Future<Boolean> reportError(Throwable error, String message, int level) {
        return NonFatalReporter.reportAsync(error, message, level);
    }

    public static void reportError(Throwable error, String message, String tag, int level) {
        NonFatalReporter.report(error, message, level, tag);
    }

    public static void reportError(Throwable error, String message, String tag) {
        NonFatalReporter.report(error, message, 0, tag);
    }

    public static void reportQuietly(Throwable error, String message) {
        // Uses level 0, matching reportError's default.
        NonFatalReporter.reportQuietly(error, message, 0);
    }

    public static void reportQuietly(Throwable error, String message, int level) {
        NonFatalReporter.reportQuietly(error, message, level);
    }

    /**
     * start and end are passed on unchanged, so they should use the same unit as the start time
     * given to startTrace.
     */
    public static void endTrace(String name, long start, long end) {
        TracesServiceLocator.getTracesManager().endTrace(name, start, end);
    }

    /**
     * Wall-clock milliseconds times 1000 give microseconds, e.g. 1,500 ms becomes 1,500,000, so
     * the value is only as precise as a millisecond.
     */
    public static TraceHandle startTrace(String name) {
        // start time in microseconds
        return TracesServiceLocator.getTracesManager().startTrace(name, ((System.currentTimeMillis()) * 1000L));
    }

    /**
     * The start time should be in microseconds to match the one-argument overload, so 2,500 ms is
     * 2,500,000.
     */
    public static TraceHandle startTrace(String name, long startTime) {
        // The given time is passed on as it is; no unit conversion happens here.
        return TracesServiceLocator.getTracesManager().startTrace(name, startTime);
    }
}
