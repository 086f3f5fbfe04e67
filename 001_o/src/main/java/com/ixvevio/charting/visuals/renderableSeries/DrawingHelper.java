package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.FloatValues;

/**
 * Pixel measures the column series draw with.
 */
public final class DrawingHelper {
    private DrawingHelper() {
    }

    /**
     * The room one data point has along the x axis: the smallest gap between neighbouring x
     * coordinates, or the whole axis size when there is a single point. With coordinates 10, 30
     * and 40 it is 10.
     */
    public static double getDataPointWidth(FloatValues xCoords, float axisSize) {
        final int count = xCoords.size();
        float width = axisSize;
        for (int i = 1; i < count; i++) {
            final float gap = Math.abs(xCoords.get(i) - xCoords.get(i - 1));
            if (gap > 0f && gap < width) {
                width = gap;
            }
        }
        return width;
    }
}
