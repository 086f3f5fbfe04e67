/*
 * Growable list of primitive longs that uses the same scheme as ByteList: a backing array plus a
 * live count. Growth copies the live prefix into a larger array, and removals shift the tail left
 * without clearing the freed slot.
 */
package o;

public final class LongList implements TypedList<Long> {
    private long[] elements;
    private int count;

    @Override
    public void clear() {
        this.count = 0;
    }

    @Override
    public Class<Long> getValuesType() {
        return Long.class;
    }

    private void setCapacityExact(int capacity) {
        // Capacities below count are rejected, since they would lose live values; a capacity equal
        // to count is a no-op.
        if (capacity >= this.count) {
            if (capacity != this.count) {
                if (capacity > 0) {
                    long[] temp = new long[capacity];
                    if (this.count > 0) {
                        System.arraycopy(this.elements, 0, temp, 0, this.count);
                    }

                    this.elements = temp;
                } else {
                    this.elements = new long[0];
                }

            }
        } else {
            throw new IllegalArgumentException("capacity");
        }
    }

    private void ensureCapacity(int min) {
        if (this.elements.length < min) {
            // For example, capacity 0 needing 1 becomes 4, capacity 8 needing 9 becomes 16, and
            // capacity 8 needing 30 becomes 30.
            int newCapacity = this.elements.length == 0 ? 4 : this.elements.length * 2;
            if (newCapacity < min) {
                newCapacity = min;
            }

            this.setCapacityExact(newCapacity);
        }
    }

    public LongList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        } else {
            this.elements = new long[capacity];
        }
    }

    /**
     * Wraps the given array without copying it, and every slot counts as live.
     */
    public LongList(long[] elements) {
        this.elements = elements;
        this.count = elements.length;
    }

    public LongList() {
        this.elements = new long[0];
    }

    /**
     * Unlike clear, which keeps the allocated array for reuse, reset also releases it by swapping
     * in an empty array.
     */
    public void reset() {
        this.clear();
        this.elements = new long[0];
    }

    public void add(long value) {
        this.ensureCapacity(this.count + 1);
        this.elements[this.count++] = value;
    }

    public void insert(int index, long value) {
        if (index <= this.count) {
            this.ensureCapacity(this.count + 1);
            if (index < this.count) {
                // Moves count - index values up one slot to open the gap; an append at index ==
                // count skips the copy.
                System.arraycopy(this.elements, index, this.elements, index + 1, this.count - index);
            }

            this.elements[index] = value;
            ++this.count;
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    public void set(int index, long value) {
        if (index < this.count) {
            this.elements[index] = value;
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    public void addAll(long[] values) {
        this.addAll(values, 0, values.length);
    }

    public void addAll(long[] values, int start, int length) {
        this.ensureCapacity(this.count + length);
        System.arraycopy(values, start, this.elements, this.count, length);
        this.count += length;
    }

    public void removeAt(int index) {
        if (index < this.count) {
            // After the decrement, count - index is the number of values that follow the removed
            // one, and they slide left over it.
            --this.count;
            System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index);
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    public long get(int index) {
        if (index < this.count) {
            return this.elements[index];
        } else {
            throw new ArrayIndexOutOfBoundsException("index");
        }
    }

    public void setSize(int size) {
        // Only capacity is checked, so enlarging reveals leftover or zero values, and shrinking
        // keeps the array length.
        this.ensureCapacity(size);
        this.count = size;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * The returned array is live storage: its length is the capacity, not size().
     */
    public long[] getArray() {
        return this.elements;
    }
}
