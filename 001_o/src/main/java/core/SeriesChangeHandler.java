/*
 * Declares callbacks for series changes: inserting keys or values, adding buffered entries, and
 * clearing all. Each callback receives its target column and a flag.
 */
package core;
import o.ValueBuffer;

public interface SeriesChangeHandler<TX extends Comparable<TX>, TY extends Comparable<TY>> extends SeriesComponent {
    void addEntry(MutableValues<TY> values, int index, ValueBuffer<TY> buffer, boolean flag);

    void clearAll();

    void insertKey(MutableValues<TX> keys, int index, TX key, boolean flag);

    void insertValue(MutableValues<TY> values, int index, TY value, boolean flag);

    void insertValues(MutableValues<TX> keys, int index, ValueBuffer<TX> buffer, boolean flag);
}
