/*
 * Times a call identified by an index and, when its TaskResult arrives, records a NetworkSession
 * with status, error and timing data into the MonitorGroup. create and onResult each read the
 * group, the shared Monitors settings and the matching MonitorEntry, and findHeader decides for
 * both whether a header allows the index. create must run first, because onResult relies on the
 * start times it stores, with 0 meaning untimed.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class MonitorSession implements SessionCallback {
    private final MonitorGroup group;
    private final int index;
    private final DataMonitorGroups groups;
    /**
     * Wall-clock start in ms, or 0 for an untimed session; onResult treats any value above 0 as
     * timed.
     */
    private final long wallStart;
    /**
     * Taken from SystemClock.elapsedRealtime, which keeps counting even if the wall clock is
     * changed, so durations stay correct.
     */
    private final long elapsedStart;

    /**
     * Returns null, and nothing is ever recorded, when the group is disabled, when monitors exist
     * but are disabled, when the entry's status is not a MonitorStatus, or when a running,
     * incomplete status yields no header.
     */
    static MonitorSession create(MonitorGroup monitorGroup, int index, DataMonitorGroups exportOptions) {
        if (monitorGroup.isEnabled()) {
            // Timing is on by default. With monitors it follows isTracked, and a matching header's
            // isRequired overrides that.
            boolean timed = true;
            Monitors monitors = MonitorsProvider.getInstance().getMonitors();
            if (monitors != null) {
                if (!monitors.isEnabled()) {
                    return null;
                }
                timed = monitors.isTracked();
                MonitorEntry findEntry = monitorGroup.findEntry(exportOptions);
                // A missing entry still gives a session, timed according to isTracked.
                if (findEntry != null) {
                    if (!(findEntry.getStatus() instanceof MonitorStatus)) {
                        return null;
                    }
                    MonitorStatus monitorStatus = (MonitorStatus) findEntry.getStatus();
                    if (monitorStatus.isRunning() && !monitorStatus.isComplete()) {
                        MonitorHeader findHeader = findHeader(findEntry, monitorStatus, index);
                        if (findHeader == null) {
                            return null;
                        }
                        // The header is marked used only here at creation, not again in onResult.
                        findEntry.markHeaderUsed();
                        timed = findHeader.isRequired();
                    }
                }
            }
            // Untimed sessions store 0 for both clocks, which onResult reads as untimed.
            return new MonitorSession(monitorGroup, index, exportOptions, timed ? System.currentTimeMillis() : 0, timed ? SystemClock.elapsedRealtime() : 0, null, null);
        }
        return null;
    }

    /**
     * Checks in order that the header exists and is enabled, that the index passes the code lists,
     * and that the entry's priority is below the header's. Example: no allowed codes and fallback
     * codes {3, 5}: index 5 gives null; index 4 goes on, and an entry priority of 2 against a
     * header priority of 2 still gives null.
     */
    private static MonitorHeader findHeader(MonitorEntry monitorEntry, MonitorStatus monitorStatus, int index) {
        MonitorHeader monitorHeader = monitorStatus.getHeader();
        if (monitorHeader == null || !monitorHeader.isEnabled()) {
            return null;
        }
        int[] allowedCodes = monitorHeader.getAllowedCodes();
        if (allowedCodes == null) {
            // Without an allow list, the fallback codes act as a block list
            allowedCodes = monitorHeader.getFallbackCodes();
            if (allowedCodes != null && CertificationCodesList.contains(allowedCodes, index)) {
                return null;
            }
        } else if (!CertificationCodesList.contains(allowedCodes, index)) {
            return null;
        }
        if (monitorEntry.getPriority() >= monitorHeader.getPriority()) {
            return null;
        }
        return monitorHeader;
    }

    MonitorSession(MonitorGroup monitorGroup, int index, DataMonitorGroups exportOptions, long wallStart, long elapsedStart, String label, String detail) {
        this.group = monitorGroup;
        this.index = index;
        this.groups = exportOptions;
        this.wallStart = wallStart;
        this.elapsedStart = elapsedStart;
    }

    /**
     * Reads the group, monitors and entry again at result time rather than reusing what create
     * saw, then passes a NetworkSession to the group's record.
     */
    @Override
    public final void onResult(TaskResult taskResult) {
        if (this.group.isEnabled()) {
            Monitors monitors = MonitorsProvider.getInstance().getMonitors();
            if (monitors == null || monitors.isEnabled()) {
                MonitorEntry findEntry = this.group.findEntry(this.groups);
                // A missing entry or a non-MonitorStatus status records nothing, unlike create,
                // which still builds a session without an entry.
                if (findEntry != null && (findEntry.getStatus() instanceof MonitorStatus)) {
                    MonitorStatus monitorStatus = (MonitorStatus) findEntry.getStatus();
                    // A session created untimed stays untimed here, whatever the current settings
                    // say.
                    boolean timed = this.wallStart > 0;
                    int traceId = monitorStatus.getTraceId();
                    int batchSize;
                    int timeoutMs;
                    int maxEntries;
                    // Without monitors, fixed defaults apply and no header is consulted.
                    if (monitors == null) {
                        batchSize = 0;
                        maxEntries = 100;
                        timeoutMs = 5000;
                    } else {
                        timed &= monitors.isTracked();
                        timeoutMs = monitors.getTimeoutMs();
                        maxEntries = monitors.getMaxEntries();
                        batchSize = monitors.getBatchSize();
                        // When a header applies, its priority replaces maxEntries; if none is
                        // found, the result is dropped.
                        if (monitorStatus.isRunning() && !monitorStatus.isComplete()) {
                            MonitorHeader findHeader = findHeader(findEntry, monitorStatus, this.index);
                            if (findHeader == null) {
                                return;
                            }
                            timed = findHeader.isRequired() && this.wallStart > 0;
                            maxEntries = findHeader.getPriority();
                        }
                    }
                    int statusCode;
                    int errorCode;
                    // Success gives 0 and 0, cancellation 100 and -1, an ApiException its status
                    // code and its connection result code (or -1 without one), and any other
                    // failure 101 and -1.
                    if (taskResult.isSuccess()) {
                        statusCode = 0;
                        errorCode = 0;
                    } else if (taskResult.isCanceled()) {
                        statusCode = 100;
                        errorCode = -1;
                    } else {
                        Exception exception = taskResult.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).getStatus();
                            statusCode = status.getStatusCode();
                            StatusCodeHolder code = status.getConnectionResult();
                            if (code != null) {
                                errorCode = code.getCode();
                            } else {
                                errorCode = -1;
                            }
                        } else {
                            statusCode = 101;
                            errorCode = -1;
                        }
                    }
                    long start;
                    long end;
                    int duration;
                    // Example: elapsedStart 10000 with elapsedRealtime now 10250 gives a duration
                    // of 250; the int cast would wrap for durations beyond Integer.MAX_VALUE ms.
                    if (timed) {
                        start = this.wallStart;
                        long elapsed = this.elapsedStart;
                        end = System.currentTimeMillis();
                        duration = (int) (SystemClock.elapsedRealtime() - elapsed);
                    } else {
                        start = 0;
                        end = 0;
                        duration = -1;
                    }
                    MonitorGroup monitorGroup = this.group;
                    // traceId comes from the entry's status, read at result time.
                    NetworkSession networkSession = new NetworkSession(this.index, statusCode, errorCode, start, end, null, null, traceId, duration);
                    monitorGroup.record(networkSession, batchSize, timeoutMs, maxEntries);
                }
            }
        }
    }
}
