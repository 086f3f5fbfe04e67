/*
 * Contract for the data of a 3D series: a name, and adding or removing change observers.
 */
package com.ixvevio.charting3d.model.dataSeries;

/**
 * Data of a 3D series: its name, and the observers it tells of each change.
 */
public interface IDataSeries3D {
    String getSeriesName();

    void addObserver(IDataSeries3DObserver observer);

    void removeObserver(IDataSeries3DObserver observer);
}
