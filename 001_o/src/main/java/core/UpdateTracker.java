/*
 * Declares tracker operations: clearing, checking pending work, and updating two states.
 */
package core;

public interface UpdateTracker extends TrackerBase {
    void clear();

    boolean hasPending();

    void update(TrackedState first, TrackedState second, long value);
}
