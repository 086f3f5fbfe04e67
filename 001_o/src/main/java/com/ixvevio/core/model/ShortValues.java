/*
 * Exposes only the count and the backing array; both start empty, and readers of the array stop at
 * size().
 */
package com.ixvevio.core.model;

import o.ValuesContainer;

/**
 * Primitive short values over a backing array whose first size() entries are the content.
 */
public final class ShortValues implements ValuesContainer<Short> {
    private short[] items = new short[0];
    private int size;

    public int size() {
        return this.size;
    }

    /**
     * The backing array itself; its length can exceed size().
     */
    public short[] getItemsArray() {
        return this.items;
    }
}
