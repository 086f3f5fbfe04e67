package com.ixvevio.charting.model.dataSeries;

import o.ObservableDataSeries;

/**
 * Told when a data series it observes changes.
 */
public interface IDataSeriesObserver {
    void onDataSeriesChanged(ObservableDataSeries dataSeries, int changeType);
}
