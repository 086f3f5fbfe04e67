/*
 * Observable list of pie renderable series whose constructors only pass through to
 * ObservableCollection: one taking an int size, an empty one, and one built from a given
 * collection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import internal.PieRenderableSeries;

public class PieRenderableSeriesCollection extends ObservableCollection<PieRenderableSeries> {

    public PieRenderableSeriesCollection(final int size) {
        super(size);
    }

    public PieRenderableSeriesCollection() {
    }

    public PieRenderableSeriesCollection(final Collection<? extends PieRenderableSeries> wrapped) {
        super(wrapped);
    }
}
