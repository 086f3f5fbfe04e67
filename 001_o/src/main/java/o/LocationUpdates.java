/*
 * Declares start, stop and refresh calls for updates, added to the extended interface.
 */
package o;

public interface LocationUpdates extends NodeCursorObjectCursor {
    void startUpdates();

    void stopUpdates();

    void refresh();
}
