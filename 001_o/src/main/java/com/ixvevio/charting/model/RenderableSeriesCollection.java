package com.ixvevio.charting.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import internal.RenderableSeries;

/**
 * Adds no behaviour beyond ObservableCollection; it only fixes the element type.
 */
public class RenderableSeriesCollection extends ObservableCollection<RenderableSeries> {

    public RenderableSeriesCollection() {
    }

    public RenderableSeriesCollection(final Collection<? extends RenderableSeries> collection) {
        super(collection);
    }
}
