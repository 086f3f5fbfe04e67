/*
 * Offers updateTimes, which takes two float times and a ShutdownLog.
 */
package app;

public class KeyOffTime {
    public void updateTimes(float accessoryTime, float yieldedTime, ShutdownLog shutdownLog) {
    }
}
