/*
 * Byte values kept as a primitive array plus a count; it starts with size 0 and a zero-length
 * array.
 */
package com.ixvevio.core.model;

import o.ValuesContainer;

/**
 * Primitive byte values over a backing array whose first size() entries are the content.
 */
public final class ByteValues implements ValuesContainer<Byte> {
    private byte[] items = new byte[0];
    private int size;

    public int size() {
        return this.size;
    }

    /**
     * The backing array itself; its length can exceed size().
     */
    public byte[] getItemsArray() {
        return this.items;
    }
}
