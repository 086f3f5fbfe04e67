/*
 * Creates the series in the constructor and only lets its name be set before build hands out that
 * same instance.
 */
package com.ixvevio.extensions.builders;

import o.XyValueSeries;

/**
 * Builds one x/y data series ({@link XyValueSeries}) of the given value types.
 */
public class XyDataSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>> {
    private final XyValueSeries<TX, TY> dataSeries;

    /**
     * The two classes fix the series' x and y value types.
     */
    public XyDataSeriesBuilder(Class<TX> xType, Class<TY> yType) {
        dataSeries = new XyValueSeries<>(xType, yType);
    }

    public XyValueSeries<TX, TY> build() {
        return dataSeries;
    }

    public XyDataSeriesBuilder<TX, TY> withSeriesName(String seriesName) {
        dataSeries.setSeriesName(seriesName);
        return this;
    }
}
