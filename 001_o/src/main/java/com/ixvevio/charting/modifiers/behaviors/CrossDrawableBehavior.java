/*
 * Draws a small X marker at the last update point onto the overlay that DrawableBehavior provides,
 * using a public Paint that callers can style. The half-size is resolved at attach time from 5
 * device-independent pixels. Nothing is drawn while the last point is invalid.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;

/**
 * Implements an extension to {@link DrawableBehavior} which draws a cross shape to the overlay indicating the last update position of the parent modifier.
 */
public class CrossDrawableBehavior<T extends IChartModifierCore> extends DrawableBehavior<T> {
    /**
     * One path reused for every draw; it is rewound after each one.
     */
    private final Path crossPath;

    public final Paint tooltipPointMarkerPaint = new Paint();
    private float crossHalfSize;

    public CrossDrawableBehavior(final Class<T> modifierType) {
        super(modifierType);
        crossPath = new Path();
    }

    @Override
    public void attachTo(final IServiceContainer services) {
        super.attachTo(services);

        final IDisplayMetricsTransformer metricsTransformer = services.getService(IDisplayMetricsTransformer.class);
        // If the transformer maps 1 dip to 2 px, crossHalfSize is 10 and each diagonal spans 20 px
        // on both axes.
        this.crossHalfSize = metricsTransformer.transformFromDeviceIndependentPixels(5);
    }

    @Override
    protected void onDrawOverlay(final Canvas canvas) {
        if (!isLastPointValid()) {
            return;
        }

        final float x = this.lastUpdatePoint.x;
        final float y = this.lastUpdatePoint.y;

        // For point (100, 50) with half-size 10, this diagonal runs from (90, 40) to (110, 60);
        // the next one runs from (90, 60) to (110, 40).
        this.crossPath.moveTo(x - crossHalfSize, y - crossHalfSize);
        this.crossPath.lineTo(x + crossHalfSize, y + crossHalfSize);

        this.crossPath.moveTo(x - crossHalfSize, y + crossHalfSize);
        this.crossPath.lineTo(x + crossHalfSize, y - crossHalfSize);

        canvas.drawPath(this.crossPath, tooltipPointMarkerPaint);

        // Empties the path so the next draw does not pile new crosses onto old ones.
        crossPath.rewind();
    }
}
