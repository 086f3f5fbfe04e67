/*
 * Builds the data range of one 3D axis by merging the X, Y or Z ranges of the series shown on the
 * surface this helper is attached to. attachTo looks up the surface in the service container, and
 * detach clears it. updateDataRange first clears the range, then picks a selector from the axis's
 * 3D direction. collectDataRange then feeds each usable series' range into dataRange: the first
 * defined range sets it and later ones widen it.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.rangeCalculators.RangeCalculatorHelperBase;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.math.IMath;

public abstract class RangeCalculationHelper3DBase<T extends Comparable<T>> extends RangeCalculatorHelperBase<T, IAxis3D>
        implements IRangeCalculationHelper3D<T> {
    protected IIxveVioSurface3D parentSurface;

    /**
     * Each of the three static selectors pulls one axis's range from a series' data series, so
     * collectDataRange can run the same loop for X, Y and Z.
     */
    private static final Func1<IRenderableSeries3D, IRange> xRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
        @Override
        public IRange func(IRenderableSeries3D series) {
            return series.getDataSeries().getXRange();
        }
    };

    private static final Func1<IRenderableSeries3D, IRange> yRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
        @Override
        public IRange func(IRenderableSeries3D series) {
            return series.getDataSeries().getYRange();
        }
    };

    private static final Func1<IRenderableSeries3D, IRange> zRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
        @Override
        public IRange func(IRenderableSeries3D series) {
            return series.getDataSeries().getZRange();
        }
    };

    protected RangeCalculationHelper3DBase(IRange<T> dataRange, IRange<T> visibleRange, IMath<T> propertyMath) {
        super(IAxis3D.class, dataRange, visibleRange, propertyMath);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        parentSurface = services.getService(IIxveVioSurface3D.class);
    }

    @Override
    public void detach() {
        this.parentSurface = null;
        super.detach();
    }

    @Override
    protected void updateDataRange(IRange<T> dataRange) {
        // Reset so bounds from an earlier pass do not survive; if no surface, no series or no
        // usable range turns up, the range stays at NaN, NaN.
        dataRange.setMinMaxDouble(Double.NaN, Double.NaN);

        // Read the field once so the null check and the later use see the same surface, even if
        // detach clears the field in between.
        IIxveVioSurface3D currentSurface = parentSurface;
        if (currentSurface != null) {
            if (!ListUtil.isNullOrEmpty(currentSurface.getRenderableSeries())) {
                RenderableSeries3DCollection renderableSeries = currentSurface.getRenderableSeries();

                switch (axis.getAxisDirection3D()) {
                    case XAxis:
                        collectDataRange(renderableSeries, xRangeSelector);
                        break;
                    case YAxis:
                        collectDataRange(renderableSeries, yRangeSelector);
                        break;
                    case ZAxis:
                        collectDataRange(renderableSeries, zRangeSelector);
                        break;
                }
            }
        }
    }

    /**
     * A series counts only when it is both visible and valid for update; hidden series never widen
     * the axis.
     */
    private static boolean isSeriesUsable(IRenderableSeries3D renderableSeries) {
        return renderableSeries.getIsVisible()
                && renderableSeries.isValidForUpdate();
    }

    private void collectDataRange(RenderableSeries3DCollection renderableSeries, Func1<IRenderableSeries3D, IRange> rangeSelector) {
        int rsCount = renderableSeries.size();
        for (int i = 0; i < rsCount; i++) {
            IRenderableSeries3D rSeries = renderableSeries.get(i);

            if (!isSeriesUsable(rSeries)) {
                continue;
            }

            // Despite its name this holds whichever axis range the selector returned; null or
            // undefined ranges are skipped.
            final IRange xRange = rangeSelector.func(rSeries);
            if (xRange != null && xRange.getIsDefined()) {
                // The double bounds are converted through math so they match the range's own type
                // T.
                final T min = math.fromDouble(xRange.getMinAsDouble());
                final T max = math.fromDouble(xRange.getMaxAsDouble());

                // The first defined series sets the range and later ones widen it; for example,
                // [0, 5] and then [3, 10] yield [0, 10].
                if (dataRange.getIsDefined()) {
                    dataRange.union(min, max);
                } else {
                    dataRange.setMinMax(min, max);
                }
            }
        }
    }
}
