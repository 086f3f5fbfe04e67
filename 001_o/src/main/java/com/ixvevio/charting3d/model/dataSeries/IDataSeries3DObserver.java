/*
 * Callback that a 3D data series calls with itself and its change flags.
 */
package com.ixvevio.charting3d.model.dataSeries;

/**
 * Told when a 3D data series it observes changes (flags 1 = x, 2 = y, 4 = z).
 */
public interface IDataSeries3DObserver {
    void onDataSeriesChanged(IDataSeries3D dataSeries, int changeFlags);
}
