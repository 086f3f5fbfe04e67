/*
 * Appends non-null objects to a growable array and returns the builder for chaining. When
 * copyOnWrite is set, the array is treated as shared and copied before the next write.
 */
package o;
import app.BaseBuilder;

import java.util.Arrays;

public class ArrayBuilder extends BaseBuilder {
    public Object[] elements = new Object[4];
    public int size = 0;
    public boolean copyOnWrite;

    public final ArrayBuilder add(Object obj) {
        // Throws NullPointerException for a null argument before any state changes.
        obj.getClass();
        int currentSize = size;
        Object[] current = elements;
        int length = current.length;
        int requiredSize = currentSize + 1;
        // Example: with four slots and size four, capacity grows to 4 + 2 + 1 = 7.
        if (length < requiredSize) {
            // grow by about half; if that is still too small, use twice the highest power of two in the size
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < requiredSize) {
                int highestOneBit = Integer.highestOneBit(currentSize);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Very large arrays can overflow the int sum to a negative value, so clamp it to the
            // largest int.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(current, newCapacity);
            copyOnWrite = false;
        } else if (copyOnWrite) {
            elements = current.clone();
            copyOnWrite = false;
        }
        Object[] target = elements;
        int index = size;
        size = index + 1;
        target[index] = obj;
        return this;
    }

    ArrayBuilder(int initialCapacity) {}
}
