/*
 * Observable list of chart series with no behaviour of its own; both constructors just pass
 * through to ObservableCollection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import o.ChartSeries;

public class RenderableSeriesCollection extends ObservableCollection<ChartSeries> {

    public RenderableSeriesCollection() {
    }

    public RenderableSeriesCollection(final Collection<? extends ChartSeries> collection) {
        super(collection);
    }
}
