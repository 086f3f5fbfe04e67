/*
 * Draws the same kind of X marker at the last update point, but for pie chart tooltip modifiers.
 * The paint is taken from the modifier on each draw instead of being held here. The half-size
 * comes from 5 device-independent pixels, resolved at attach time.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ixvevio.charting.modifiers.PieChartTooltipModifier;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;

public class PieChartCrossDrawableBehavior<T extends PieChartTooltipModifier> extends DrawableBehavior<T> {
    private final Path crossPath;
    private float crossHalfSize;

    public PieChartCrossDrawableBehavior(Class<T> modifierType) {
        super(modifierType);
        crossPath = new Path();
    }

    @Override
    public void attachTo(final IServiceContainer services) {
        super.attachTo(services);

        final IDisplayMetricsTransformer metricsTransformer = services.getService(IDisplayMetricsTransformer.class);
        // Half the length of each arm's span; with a mapping of 2 px per dip it is 10.
        this.crossHalfSize = metricsTransformer.transformFromDeviceIndependentPixels(5);
    }

    @Override
    protected void onDrawOverlay(final Canvas canvas) {
        if (!isLastPointValid()) {
            return;
        }

        final float x = this.lastUpdatePoint.x;
        final float y = this.lastUpdatePoint.y;

        // Fetched on every draw, so changes to the modifier's paint show on the next redraw.
        final Paint tooltipPointMarkerPaint = modifier.getTooltipPointMarkerPaint();

        // Two diagonals through (x, y): top-left to bottom-right, then bottom-left to top-right.
        this.crossPath.moveTo(x - crossHalfSize, y - crossHalfSize);
        this.crossPath.lineTo(x + crossHalfSize, y + crossHalfSize);

        this.crossPath.moveTo(x - crossHalfSize, y + crossHalfSize);
        this.crossPath.lineTo(x + crossHalfSize, y - crossHalfSize);

        canvas.drawPath(this.crossPath, tooltipPointMarkerPaint);

        // Empties the reused path so crosses do not accumulate between draws.
        crossPath.rewind();
    }
}
