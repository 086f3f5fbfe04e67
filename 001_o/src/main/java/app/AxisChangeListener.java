/*
 * Listener for clear and range change, insert, remove and move events, plus a nested interface
 * told when a listener is attached or detached.
 */
package app;

public interface AxisChangeListener {
    void onCleared();

    void onRangeChanged(int start, int count, int flags);

    void onRangeInserted(int start, int count);

    void onRangeRemoved(int start, int count);

    void onRangeMoved(int start, int count);

    public interface Callbacks {
        void onAttached(AxisChangeListener listener);

        void onDetached(AxisChangeListener listener);
    }
}
