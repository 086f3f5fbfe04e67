/*
 * One callback, onInvalidate, which takes no arguments.
 */
package charting;

/**
 * Told when the part it watches was invalidated.
 */
public interface InvalidateListener {
    void onInvalidate();
}
