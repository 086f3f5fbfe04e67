/*
 * Network log entry that also records nanosecond request and response start times.
 */
package o;

public interface NetworkLogEntry extends LogEntry {

    void setRequestStartTime(long nanos);
    void setResponseStartTime(long nanos);
}
