/*
 * Keeps floats unboxed in one array: every add grows it through ensureCapacity, and get and set
 * are checked against size, not array length. Adding a null array throws NullPointerException at
 * values.length.
 */
package com.ixvevio.core.model;

import o.ValuesContainer;

/**
 * Growable list of primitive float values over a backing array whose length is the capacity and
 * whose first size() entries are the content. The array is handed out as is, for bulk work.
 */
public final class FloatValues implements ValuesContainer<Float> {
    private float[] items;
    private int size;

    public FloatValues() {
        this.items = new float[0];
    }

    public FloatValues(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new float[capacity];
    }

    private void ensureCapacity(int min) {
        if (this.items.length < min) {
            // Growth doubles from a floor of 4; a larger request jumps straight to it.
            int capacity = this.items.length == 0 ? 4 : this.items.length * 2;
            // For example, length 4 with min 5 gives 8, and length 0 with min 10 gives 4, raised
            // to 10; if doubling a huge length overflows to a negative int, this check takes over
            // too.
            if (capacity < min) {
                capacity = min;
            }
            float[] temp = new float[capacity];
            // Only the first size entries are copied and the rest of the new array is zero, so
            // setSize past the old length reads zeros there, not old values.
            System.arraycopy(this.items, 0, temp, 0, this.size);
            this.items = temp;
        }
    }

    public int size() {
        return this.size;
    }

    /**
     * Grows the backing array if needed; entries past the old size keep whatever they held.
     */
    public void setSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size < 0");
        }
        this.ensureCapacity(size);
        this.size = size;
    }

    public void clear() {
        this.size = 0;
    }

    /**
     * Unlike clear, which keeps the array for reuse, this also releases it.
     */
    public void disposeItems() {
        this.size = 0;
        this.items = new float[0];
    }

    /**
     * The backing array itself; its length can exceed size().
     */
    public float[] getItemsArray() {
        return this.items;
    }

    public float get(int index) {
        // Only the upper bound is checked here; a negative index fails at the array access with
        // the same exception type.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.items[index];
    }

    public void set(int index, float value) {
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        this.items[index] = value;
    }

    public void add(float value) {
        this.ensureCapacity(this.size + 1);
        this.items[this.size++] = value;
    }

    public void add(float[] values) {
        this.add(values, 0, values.length);
    }

    public void add(float[] values, int start, int count) {
        // Capacity is ensured before the copy, and size grows only after the copy succeeds, so a
        // bad start or count leaves size unchanged.
        this.ensureCapacity(this.size + count);
        System.arraycopy(values, start, this.items, this.size, count);
        this.size += count;
    }
}
