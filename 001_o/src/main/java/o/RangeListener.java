/*
 * Callback pair reporting that count items were added or removed at index.
 */
package o;

public interface RangeListener {

    void onRangeAdded(int index, int count);

    void onRangeRemoved(int index, int count);

}
