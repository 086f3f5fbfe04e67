/*
 * Growable list of primitive bytes: elements is the backing array and count marks how many leading
 * slots are live. Every growth path goes through ensureCapacity, which copies the live prefix into
 * a larger array, while clear, removeAt and a shrinking setSize only lower count and leave old
 * bytes in the tail.
 */
package o;

public final class ByteList implements TypedList<Byte> {
    private byte[] elements;
    private int count;

    private void ensureCapacity(int minimumCapacity) {
        if (this.elements.length < minimumCapacity) {
            // Growth doubles the current length, or starts at four when it is empty: length 0
            // needing 1 becomes 4, length 4 needing 5 becomes 8, and length 4 needing 20 becomes
            // 20 through the check below.
            int newMax = this.elements.length == 0 ? 4 : this.elements.length * 2;
            if (newMax < minimumCapacity) {
                newMax = minimumCapacity;
            }

            this.setCapacityExact(newMax);
        }
    }

    public ByteList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        } else {
            this.elements = new byte[capacity];
        }
    }

    /**
     * The caller's array is kept as is, not copied, so writes through either side are shared until
     * growth swaps in a new array.
     */
    public ByteList(byte[] elements) {
        this.elements = elements;
        this.count = elements.length;
    }

    public ByteList() {
        this.elements = new byte[0];
    }

    private void setCapacityExact(int size) {
        // A size below count would drop live elements, so it is refused; a size equal to count
        // leaves the array untouched.
        if (size >= this.count) {
            if (size != this.count) {
                if (size > 0) {
                    byte[] newElements = new byte[size];
                    if (this.count > 0) {
                        System.arraycopy(this.elements, 0, newElements, 0, this.count);
                    }

                    this.elements = newElements;
                } else {
                    this.elements = new byte[0];
                }

            }
        } else {
            throw new IllegalArgumentException("capacity");
        }
    }

    public void reset() {
        this.clear();
        this.elements = new byte[0];
    }

    public void add(byte value) {
        this.ensureCapacity(this.count + 1);
        this.elements[this.count++] = value;
    }

    public void insert(int index, byte value) {
        if (index <= this.count) {
            this.ensureCapacity(this.count + 1);
            if (index < this.count) {
                // Shifts the tail right by one: with count 3 and index 1, slots 1..2 move to 2..3,
                // which frees slot 1.
                System.arraycopy(this.elements, index, this.elements, index + 1, this.count - index);
            }

            this.elements[index] = value;
            ++this.count;
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    public void set(int index, byte value) {
        if (index < this.count) {
            this.elements[index] = value;
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    public void addAll(byte[] values) {
        this.addAll(values, 0, values.length);
    }

    public void addAll(byte[] values, int start, int length) {
        this.ensureCapacity(this.count + length);
        System.arraycopy(values, start, this.elements, this.count, length);
        this.count += length;
    }

    public void removeAt(int index) {
        if (index < this.count) {
            // Count drops first, so count - index is the length of the tail after the removed
            // slot: with count 4 and index 1, two bytes move from 2..3 to 1..2.
            --this.count;
            System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index);
        } else {
            throw new ArrayIndexOutOfBoundsException("location");
        }
    }

    @Override
    public void clear() {
        this.count = 0;
    }

    @Override
    public Class<Byte> getValuesType() {
        return Byte.class;
    }

    public byte get(int index) {
        if (index < this.count) {
            return this.elements[index];
        } else {
            throw new ArrayIndexOutOfBoundsException("index");
        }
    }

    public void setSize(int size) {
        // Growing the size exposes whatever the array already holds past the old count: zeros in a
        // fresh array, or earlier bytes after clear or removeAt.
        this.ensureCapacity(size);
        this.count = size;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * Returns the backing array itself, whose length can exceed size().
     */
    public byte[] getArray() {
        return this.elements;
    }
}
