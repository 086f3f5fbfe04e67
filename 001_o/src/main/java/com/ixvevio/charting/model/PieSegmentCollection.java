/*
 * Lockable observable list of pie segments; its three constructors take an int size, nothing, or a
 * source collection and pass it straight to LockableObservableCollection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.LockableObservableCollection;

import java.util.Collection;

import internal.PieSegment;

public class PieSegmentCollection extends LockableObservableCollection<PieSegment> {

    public PieSegmentCollection(final int size) {
        super(size);
    }

    public PieSegmentCollection() {
    }

    public PieSegmentCollection(final Collection<? extends PieSegment> wrapped) {
        super(wrapped);
    }
}
