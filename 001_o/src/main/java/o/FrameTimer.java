/*
 * Records intervals between given timestamps, and reset clears its reference point.
 */
package o;

public interface FrameTimer
{
    void reset();

    Long recordInterval(long nowNanos, float threshold);
}
