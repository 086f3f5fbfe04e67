/*
 * Computes the axis ranges and the drawing of an error-bar series, whose bars run vertically or
 * horizontally and are spread across the other axis. Its direction, mode, type, offset and two
 * icon pen styles are properties whose changes go to the invalidate listener. updateRenderPassData
 * copies mode, direction and type into the render pass data, and prepareDrawing reads that copied
 * direction to choose an axis. prepareDrawing then stores the pixel bar width and the half-width
 * in data units, which getXRange and getYRange later use to widen the ranges. internalDraw hands
 * the pass data and two pens to a drawing manager, between its begin and end calls.
 */
package o;
import charting.HitTestProvider;
import com.ixvevio.drawing.common.PenStyle;

import com.ixvevio.charting.visuals.renderableSeries.DrawingHelper;
import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;

public class ErrorBarSeriesBase extends XySeriesBase {
    // Half of the bar width, in data units along the axis the bars are spread on
    private double halfRange;
    protected final SeriesProperty<PenStyle> positiveIcon;
    protected final SeriesProperty<PenStyle> negativeIcon;
    protected final SeriesProperty<ErrorDirection> direction;
    protected final SeriesProperty<ErrorMode> mode;
    protected final SeriesProperty<ErrorType> type;
    protected final DoubleSeriesProperty offset;

    public ErrorBarSeriesBase() {
        // Wires in the error-bar specific render pass data, hit-test provider and point provider,
        // so the casts to ErrorBarsRenderPassData elsewhere hold.
        this(new ErrorBarsRenderPassData(), new ErrorBarsHitTestProvider(), new ErrorBarsPointProvider());
    }

    // Relative errors are scaled by the value, absolute ones are added as they are
    private double computeErrorValue(double value, final double error) {
        // For example, a Relative value of 10 with error 0.2 gives magnitude 2 and result 12, and
        // error -0.2 gives 8. An absolute value of 10 with error -3 gives 7. The sign of the error
        // picks the side, so a relative value of -10 with error 0.2 gives -8.
        final int relative = (this.getType() == ErrorType.Relative) ? 1 : 0;
        double magnitude;
        if (relative != 0) {
            magnitude = Math.abs(error * value);
        }
        else {
            magnitude = Math.abs(error);
        }
        return value + Math.signum(error) * magnitude;
    }

    public final void setMode(final ErrorMode errorMode) {
        this.mode.setValue(errorMode);
    }

    public final void setPositiveIcon(final PenStyle penStyle) {
        this.positiveIcon.setValue(penStyle);
    }

    public final void setType(final ErrorType errorType) {
        this.type.setValue(errorType);
    }

    @Override
    protected void internalDraw(final RenderContext renderContext, final RenderAssets renderAssets, final RenderPassData renderPassData) {
        final float opacity = this.getOpacity();
        // A fully transparent series returns before any pen is created.
        if (opacity == 0.0f) {
            return;
        }
        final PenStyle negativeIcon = this.getNegativeIcon();
        final PenStyle positiveIcon = this.getPositiveIcon();
        // Drawing is skipped if either icon is null, or if both are invisible. One visible icon is
        // enough to draw both pens.
        if (negativeIcon == null || positiveIcon == null || (!negativeIcon.isVisible() && !positiveIcon.isVisible())) {
            return;
        }
        final ErrorBarsRenderPassData errorBarsData = (ErrorBarsRenderPassData)renderPassData;
        final Pen negativePen = renderAssets.createPen(negativeIcon, opacity);
        final Pen positivePen = renderAssets.createPen(positiveIcon, opacity);
        // The manager comes from the series type key, and begin and end bracket the single
        // DrawingHelper.SolveRo pass over the bars.
        final ErrorBarsDrawingManager drawingManager = this.getTypeKey().getService(ErrorBarsDrawingManager.class);
        drawingManager.begin(renderContext, errorBarsData);
        DrawingHelper.SolveRo(errorBarsData, drawingManager, positivePen, negativePen);
        drawingManager.end();
    }

    @Override
    protected void onStrokeStyleChanged(final PenStyle oldStyle, final PenStyle newStyle) {
        super.onStrokeStyleChanged(oldStyle, newStyle);
        // Both icon properties take the new stroke style as their default value, so the stroke
        // style supplies their defaults.
        this.positiveIcon.setDefaultValue(newStyle);
        this.negativeIcon.setDefaultValue(newStyle);
    }

    @Override
    protected void updateIndexRange(final ValueRange<Double> range, final SeriesDataSet<?, ?> dataSet) {
        super.updateIndexRange(range, dataSet);
        // Each end of the index range is padded by half an index, so indices 0..9 become
        // -0.5..9.5.
        range.setMinMax(range.getMinAsDouble() - 0.5, range.getMaxAsDouble() + 0.5);
    }

    public final ErrorDirection getDirection() {
        return this.direction.getValue();
    }

    @Override
    public ValueRange getYRange(final CoordinateCalculator calculator, final boolean flag) {
        final ValueRange yRange = super.getYRange(calculator, flag);
        // When the direction is not vertical, bars are spread along Y, so the Y range grows by the
        // half-width on both sides. Before the first prepareDrawing, halfRange is still 0.0 and
        // the range is unchanged.
        if (this.getDirection() != ErrorDirection.Vertical) {
            yRange.setMinMax(yRange.getMinAsDouble() - this.halfRange, yRange.getMaxAsDouble() + this.halfRange);
        }
        return yRange;
    }

    @Override
    protected void updateRenderPassData(final RenderPassData renderPassData, final SeriesDataSet<?, ?> dataSet, final ResamplingMode resamplingMode, final PointResampler resampler) throws Exception {
        super.updateRenderPassData(renderPassData, dataSet, resamplingMode, resampler);
        // The values are copied into the pass data so that prepareDrawing and internalDraw use the
        // settings captured at update time, not the live properties.
        final ErrorBarsRenderPassData errorBarsData = (ErrorBarsRenderPassData)this.getRenderPassData();
        errorBarsData.errorMode = this.getMode();
        errorBarsData.errorDirection = this.getDirection();
        errorBarsData.errorType = this.getType();
    }

    public final void setNegativeIcon(final PenStyle penStyle) {
        this.negativeIcon.setValue(penStyle);
    }

    @Override
    protected void prepareDrawing(final RenderAssets renderAssets, final CoordinateCalculators calculators) {
        super.prepareDrawing(renderAssets, calculators);
        final ErrorBarsRenderPassData errorBarsData = (ErrorBarsRenderPassData)this.getRenderPassData();
        CoordinateCalculator calculator;
        FloatValues floatValues;
        // Bars are spread across the axis perpendicular to the error direction
        if (errorBarsData.errorDirection == ErrorDirection.Horizontal) {
            calculator = errorBarsData.getYCoordinateCalculator();
            floatValues = errorBarsData.yCoords;
        }
        else {
            calculator = errorBarsData.getXCoordinateCalculator();
            floatValues = errorBarsData.xCoords;
        }
        // The helper's result is treated as a pixel spacing: it is scaled by the offset and
        // converted back to data units below.
        final float spacing = DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(floatValues, calculator.hasFlippedCoordinates());
        // With the default offset of 0.8, a spacing of 50 pixels gives bars 40 pixels wide.
        errorBarsData.dataPointWidth = (float)(spacing * this.getOffset());
        // If the 50 pixels map to data values 5 units apart, halfRange is 2.5. The absolute value
        // keeps it positive on flipped axes.
        this.halfRange = Math.abs(calculator.getDataValue(spacing) - calculator.getDataValue(0.0f)) / 2.0;
    }

    public final double getOffset() {
        return this.offset.getValue();
    }

    public final void setOffset(final double d) {
        this.offset.setValue(d);
    }

    public final void setDirection(final ErrorDirection errorDirection) {
        this.direction.setValue(errorDirection);
    }

    public final ErrorType getType() {
        return this.type.getValue();
    }

    public final ErrorMode getMode() {
        return this.mode.getValue();
    }

    @Override
    public ValueRange getXRange() {
        final ValueRange xRange = super.getXRange();
        if (this.getDirection() == ErrorDirection.Horizontal) {
            final ErrorBarsRenderPassData errorBarsData = (ErrorBarsRenderPassData)this.getRenderPassData();
            // The low error of the first point and the high error of the last point extend the
            // range ends. The low error is negated so that computeErrorValue moves the minimum
            // downward.
            final double lowError = errorBarsData.lowErrorValues.get(0);
            final double highError = errorBarsData.highErrorValues.get(errorBarsData.getLastIndex());
            // For example, a Relative minimum of 10 with a low error of 0.2 becomes 8.
            xRange.setMinMax(this.computeErrorValue(xRange.getMinAsDouble(), -lowError), this.computeErrorValue(xRange.getMaxAsDouble(), highError));
        }
        else {
            // For vertical bars, the X range is padded by the half-width only.
            xRange.setMinMax(xRange.getMinAsDouble() - this.halfRange, xRange.getMaxAsDouble() + this.halfRange);
        }
        return xRange;
    }

    public final PenStyle getNegativeIcon() {
        return this.negativeIcon.getValue();
    }

    public final PenStyle getPositiveIcon() {
        return this.positiveIcon.getValue();
    }

    protected ErrorBarSeriesBase(final ErrorBarsRenderPassData renderPassData, final HitTestProvider hitTestProvider, final PointProvider pointProvider) {
        super(renderPassData, hitTestProvider, pointProvider);
        // The defaults are default pen styles for both icons, Vertical direction, mode Both,
        // Relative type and an offset of 0.8.
        this.positiveIcon = new DefaultSeriesProperty<PenStyle>(invalidateListener, (PenStyle)PenStyles.getDefault());
        this.negativeIcon = new DefaultSeriesProperty<PenStyle>(invalidateListener, (PenStyle)PenStyles.getDefault());
        this.direction = new DefaultSeriesProperty<ErrorDirection>(invalidateListener, ErrorDirection.Vertical);
        this.mode = new DefaultSeriesProperty<ErrorMode>(invalidateListener, ErrorMode.Both);
        this.type = new DefaultSeriesProperty<ErrorType>(invalidateListener, ErrorType.Relative);
        this.offset = new DefaultDoubleSeriesProperty(invalidateListener, 0.8d);
        // The error-bar info provider replaces whatever the base class set.
        this.setInfoProvider(new ErrorBarsInfoProvider());
    }
}
