/*
 * Listener told when a parent becomes available and when it becomes unavailable.
 */
package o;

public interface ParentAvailabilityListener extends BaseListener {
    void onAvailable();

    void onUnavailable();
}
