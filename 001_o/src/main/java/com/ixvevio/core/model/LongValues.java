/*
 * Exposes only the count and the backing array; both start empty, and readers of the array stop at
 * size().
 */
package com.ixvevio.core.model;

import o.ValuesContainer;

/**
 * Primitive long values over a backing array whose first size() entries are the content.
 */
public final class LongValues implements ValuesContainer<Long> {
    private long[] items = new long[0];
    private int size;

    public int size() {
        return this.size;
    }

    /**
     * The backing array itself; its length can exceed size().
     */
    public long[] getItemsArray() {
        return this.items;
    }
}
