/*
 * Extends the long serializer with an integer index list. A size change marks each slot -1 where
 * the inherited value at that position is NaN and 0 otherwise. setValues replaces the list from a
 * caller's array, and clear also resets sentinel to NaN.
 */
package o;

import com.ixvevio.core.model.IntegerValues;

public class NumberSerializersIntegerSerializer extends NumberSerializersLongSerializer {
    public float sentinel;
    public final IntegerValues indexValues = new IntegerValues();

    @Override
    protected void onSizeChanged(int size) {
        // A size of zero or less leaves the previous index list untouched.
        if (size > 0) {
            indexValues.clear();
            indexValues.setSize(size);
            for (int i = 0; i < size; i++) {
                indexValues.set(i, Double.isNaN(values.get(i)) ? -1 : 0);
            }
        }
    }

    public void setValues(int[] indices) {
        int length = indices.length;
        // An empty array keeps the old indices instead of clearing them.
        if (length > 0) {
            indexValues.clear();
            indexValues.setSize(length);
            for (int i = 0; i < length; i++) {
                this.indexValues.set(i, indices[i]);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        this.sentinel = Float.NaN;
    }
}
