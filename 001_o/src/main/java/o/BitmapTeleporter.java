/*
 * Keeps a growable list of booleans in an array whose length is the capacity, while size counts
 * the live entries at the front. Adds and inserts grow the array through ensureCapacity, and
 * removals shift entries left. clear only resets size and leaves old values in the array.
 */
package o;

public class BitmapTeleporter implements SafeParcelReaderParseException<Boolean> {
    private boolean[] bits;
    private int size;

    public BitmapTeleporter() {
        bits = new boolean[0];
    }

    private void ensureCapacity(int newCapacity) {
        if (bits.length < newCapacity) {
            // Growth starts at 4 and then doubles unless the request is larger: length 4 needing 5
            // becomes 8, and needing 20 becomes 20.
            int capacity = bits.length == 0 ? 4 : (2 * bits.length);
            if (capacity < newCapacity) {
                capacity = newCapacity;
            }
            setCapacity(capacity);
        }
    }

    private void setCapacity(int newCapacity) {
        // Shrinking below size would lose live entries, so it is rejected.
        if (newCapacity < size) {
            throw new IllegalArgumentException("capacity");
        }
        if (newCapacity != size) {
            if (newCapacity > 0) {
                boolean[] newBits = new boolean[newCapacity];
                if (size > 0) {
                    System.arraycopy(bits, 0, newBits, 0, size);
                }
                bits = newBits;
            } else {
                bits = new boolean[0];
            }
        }
    }

    public void setSize(int n) {
        // Slots exposed by a larger size keep what the array already held, which is false only
        // where nothing was written since the array was made.
        ensureCapacity(n);
        size = n;
    }

    public void set(int index, boolean value) {
        if (index >= size) {
            throw new ArrayIndexOutOfBoundsException("location");
        }
        bits[index] = value;
    }

    public boolean[] toArray() {
        // Returns the backing array itself, including spare slots past size, so writes to it
        // change this list.
        return bits;
    }

    public boolean get(int index) {
        if (index >= size) {
            throw new ArrayIndexOutOfBoundsException("index");
        }
        return bits[index];
    }

    public void reset() {
        clear();
        bits = new boolean[0];
    }

    public void removeAt(int location) {
        if (location >= size) {
            throw new ArrayIndexOutOfBoundsException("location");
        }
        size--;
        // Shifts the tail one place left over the removed entry. The last old slot keeps its value
        // but now lies past size.
        System.arraycopy(bits, location + 1, bits, location, size - location);
    }

    public void add(boolean item) {
        ensureCapacity(size + 1);
        size++;
        bits[size - 1] = item;
    }

    @Override
    public void clear() {
        size = 0;
    }

    @Override
    public Class<Boolean> getValuesType() {
        return Boolean.class;
    }

    @Override
    public int size() {
        return size;
    }

    public BitmapTeleporter(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        bits = new boolean[capacity];
    }

    public void insert(int index, boolean item) {
        if (index > size) {
            throw new ArrayIndexOutOfBoundsException("location");
        }
        ensureCapacity(size + 1);
        if (index < size) {
            System.arraycopy(bits, index, bits, index + 1, size - index);
        }
        bits[index] = item;
        size++;
    }

    public BitmapTeleporter(boolean[] values) {
        // The given array becomes the backing store as is, so it starts full and the next add
        // reallocates.
        bits = values;
        size = values.length;
    }

    public void addAll(boolean[] sourceData) {
        addAll(sourceData, 0, sourceData.length);
    }

    public void addAll(boolean[] sourceData, int startIndex, int count) {
        ensureCapacity(size + count);
        System.arraycopy(sourceData, startIndex, bits, size, count);
        size += count;
    }
}
