/*
 * Contract for a node with begin, finish and reset calls and long count, length and offset
 * setters.
 */
package o;

public interface NumericNode extends getErrorPendingIntent, cancelAvailabilityErrorNotifications {
    void finish();

    void begin();

    void reset();

    void setCount(long count);

    void setLength(long length);

    void setOffset(long offset);
}
