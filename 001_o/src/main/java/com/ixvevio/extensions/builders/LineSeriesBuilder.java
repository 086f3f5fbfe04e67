/*
 * Sets up a single LineRenderSeries created along with the builder. Each with-call changes that
 * same series, and build hands it out without a copy, so later with-calls still affect a series
 * already built.
 */
package com.ixvevio.extensions.builders;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.renderableSeries.LineRenderSeries;
import com.ixvevio.drawing.common.SolidPenStyle;

import o.ValueSeriesBase;

/**
 * Builds one line series ({@link LineRenderSeries}); stroke thicknesses are given in dp.
 */
public class LineSeriesBuilder {
    private final DisplayMetrics displayMetrics;
    private final LineRenderSeries series = new LineRenderSeries();

    public LineSeriesBuilder(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public LineRenderSeries build() {
        return series;
    }

    public LineSeriesBuilder withDataSeries(ValueSeriesBase dataSeries) {
        series.setDataSeries(dataSeries);
        return this;
    }

    public LineSeriesBuilder withStroke(int color, float thickness, boolean antiAliasing) {
        // Converts dp to pixels using the display density; for example, 2 dp at density 1.5 gives
        // 3 px.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness, displayMetrics);
        series.setStrokeStyle(new SolidPenStyle(color, antiAliasing, pixels, null));
        return this;
    }
}
