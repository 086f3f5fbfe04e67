/*
 * Date values kept as primitive longs plus a count, so no Date objects are held; it starts with
 * size 0 and a zero-length array.
 */
package com.ixvevio.core.model;

import java.util.Date;

import o.ValuesContainer;

/**
 * Primitive long values over a backing array whose first size() entries are the content (dates as
 * milliseconds).
 */
public final class DateValues implements ValuesContainer<Date> {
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
