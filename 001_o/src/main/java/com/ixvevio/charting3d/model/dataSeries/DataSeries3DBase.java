/*
 * Base of the 3D data series: it holds the series name and a set of observers, and subclasses call
 * notifyChanged to tell all of them about a change.
 */
package com.ixvevio.charting3d.model.dataSeries;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The name of a 3D data series and the observers it tells of its changes.
 */
public abstract class DataSeries3DBase implements IDataSeries3D {
    /**
     * Copy-on-write list: notifyChanged iterates a snapshot, so an observer may add or remove
     * observers while it is being told without breaking the loop.
     */
    private final CopyOnWriteArrayList<IDataSeries3DObserver> observers = new CopyOnWriteArrayList<>();
    private String seriesName;

    @Override
    public final String getSeriesName() {
        return seriesName;
    }

    public final void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public final void addObserver(IDataSeries3DObserver observer) {
        // addIfAbsent keeps each observer once, so it is told only once per change.
        observers.addIfAbsent(observer);
    }

    @Override
    public final void removeObserver(IDataSeries3DObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells every observer which values changed (1 = x, 2 = y, 4 = z).
     */
    protected final void notifyChanged(int changeFlags) {
        for (IDataSeries3DObserver observer : observers) {
            observer.onDataSeriesChanged(this, changeFlags);
        }
    }
}
