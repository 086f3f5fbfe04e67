/*
 * Contract for a data series that keeps observers, reports whether it holds values, and exposes a
 * SeriesLock to its callers.
 */
package o;

import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;

/**
 * A data series that tells its observers when its values change.
 */
public interface ObservableDataSeries {
    void addObserver(IDataSeriesObserver observer);

    void removeObserver(IDataSeriesObserver observer);

    boolean hasValues();

    SeriesLock getLock();
}
