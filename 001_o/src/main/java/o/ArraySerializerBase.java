/*
 * Builds render data for a series whose points carry open, high, low and close values, and draws
 * them with an end and a start stroke style. fillRenderData casts its arguments and hands off to
 * fillSeries. When resampling is needed, fillSeries resamples the high and low columns into two
 * scratch series, then copies every column through one shared index list; otherwise it resamples
 * the high column straight into the render data and copies open, close and low through its
 * indices. The scratch series are reused across calls, cleared after each fill and disposed with
 * the cached data.
 */
package o;
import charting.PaletteProvider;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public abstract class ArraySerializerBase extends RenderableSeriesBase {

    /**
     * Both styles start at StrokeStyles.DEFAULT and are registered with propertyListener;
     * applyTheme later replaces only their default values, so a value set through the setters is
     * not the one it changes.
     */
    protected final ObjectProperty<StrokeStyle> startIcon = new DefaultObjectProperty<>(propertyListener, StrokeStyles.DEFAULT);
    protected final ObjectProperty<StrokeStyle> endIcon = new DefaultObjectProperty<>(propertyListener, StrokeStyles.DEFAULT);
    /**
     * Defaults to 0.8; prepareRenderData multiplies the helper's width result by it, and getXRange
     * passes it to the range adjustment.
     */
    protected final ResolvableApiException threshold = new DefaultDoubleProperty(propertyListener, 0.8);

    /**
     * Scratch buffers reused by every resampling fill; fillSeries clears them in a finally block
     * and disposeCachedData frees their items.
     */
    private final Point2DSeries seriesMax = new Point2DSeries();
    private final Point2DSeries seriesMin = new Point2DSeries();

    public final void setStartIcon(StrokeStyle startIcon) {
        this.startIcon.setValue(startIcon);
    }

    public final void setEndIcon(StrokeStyle endIcon) {
        this.endIcon.setValue(endIcon);
    }

    protected ArraySerializerBase(NullSerializer dataSeries, StdKeySerializersDynamic xAxis, PointProvider yAxis) {
        super(dataSeries, xAxis, yAxis);
        setInfoProvider(new SeriesInfoProvider());
    }

    @Override
    protected void updateXRange(ValueRange<Double> yCoordinates, PointSeries<?, ?> indices) {
        super.updateXRange(yCoordinates, indices);
        // Widens the range by half a unit on each side, e.g. a range of 10 to 20 becomes 9.5 to
        // 20.5.
        yCoordinates.setMinMax(yCoordinates.getMin() - 0.5, yCoordinates.getMax() + 0.5);
    }

    public final void setThreshold(double threshold) {
        this.threshold.setValue(threshold);
    }

    @Override
    protected final boolean isValidPointSeries(PointSeries visitor) {
        // fillRenderData casts to JsonIntegerFormatVisitor without checking, so it relies on this
        // test having accepted only that type.
        return visitor instanceof JsonIntegerFormatVisitor;
    }

    @Override
    protected void fillRenderData(SeriesRenderData genericDataSeries, PointSeries<?, ?> indices, ResamplingMode resamplingMode, ResamplerProvider hitTestProvider) throws java.lang.Exception {
        fillSeries((NullSerializer) genericDataSeries, (JsonIntegerFormatVisitor) indices, resamplingMode, hitTestProvider);
    }

    @SuppressWarnings({"unchecked", "Duplicates"})
    private <TX extends Comparable<TX>, TY extends Comparable<TY>> void fillSeries(NullSerializer dataSeries, JsonIntegerFormatVisitor<TX, TY> visitor, ResamplingMode resamplingMode, ResamplerProvider hitTestProvider) throws java.lang.Exception {
        // The resampler is looked up by the visitor's x and y value types, so differently typed
        // series get different resamplers.
        Resampler renderSeries = hitTestProvider.getResampler(visitor.getXType(), visitor.getYType());

        RenderMode spriteRenderMode = dataSeries.renderMode;

        ResamplingArgs aboveAverageArgs = dataSeries.getResamplingArgs();
        int xThreshold = aboveAverageArgs.getXThreshold();
        boolean appendExtremums = aboveAverageArgs.isAppendExtremums();
        double positiveStrokeThreshold = aboveAverageArgs.getPositiveThreshold();
        double negativeStrokeThreshold = aboveAverageArgs.getNegativeThreshold();
        boolean containsNaN = visitor.containsNaN();
        boolean isSorted = visitor.isSorted();

        if (ResamplingRules.requiresResampling(resamplingMode, spriteRenderMode, xThreshold)) {
            // The high column is resampled in Max mode and the low column in Min mode, each into
            // its own scratch series, with the same threshold, sort and NaN flags.
            renderSeries.resample(
                    seriesMin,
                    visitor.getXValues(),
                    visitor.getHighValues(),
                    ResamplingMode.Max,
                    spriteRenderMode,
                    appendExtremums,
                    isSorted,
                    containsNaN,
                    xThreshold,
                    positiveStrokeThreshold,
                    negativeStrokeThreshold);

            renderSeries.resample(
                    seriesMax,
                    visitor.getXValues(),
                    visitor.getLowValues(),
                    ResamplingMode.Min,
                    spriteRenderMode,
                    appendExtremums,
                    isSorted,
                    containsNaN,
                    xThreshold,
                    positiveStrokeThreshold,
                    negativeStrokeThreshold);

            // resultIndices is the render data's own index list; the helper call receives both
            // scratch index lists and this list, and every copy below reads the source columns
            // through it.
            final IntegerValues resultIndices = dataSeries.indices;
            // The finally block clears both scratch series even when the helper throws, so points
            // from one fill never carry into the next.
            try {
                com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getNativeLibPath(
                        seriesMax.indices,
                        seriesMin.indices,
                        resultIndices);
            } finally {
                seriesMax.clear();
                seriesMin.clear();
            }

            // With appendExtremums set, the render data's x values come from DrawingHelper.SolveRo
            // applied to resultIndices instead of being copied from the source x column.
            if (appendExtremums) {
                com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.SolveRo(
                        dataSeries.xValues,
                        resultIndices);
            } else {
                visitor
                        .getXValues()
                        .copyTo(dataSeries.xValues, resultIndices);
            }
            // Open, close, low and high are all copied at the same indices, so the columns stay
            // aligned point by point.
            visitor
                    .getOpenValues()
                    .copyTo(dataSeries.openValues, resultIndices);
            visitor
                    .getCloseValues()
                    .copyTo(dataSeries.closeValues, resultIndices);
            visitor
                    .getLowValues()
                    .copyTo(dataSeries.lowValues, resultIndices);
            visitor
                    .getHighValues()
                    .copyTo(dataSeries.highValues, resultIndices);
        } else {
            // The wrapper around the render data's own xValues, highValues and indices makes
            // resample write straight into them; highValues is therefore not copied again, and
            // only open, close and low are copied through the resulting indices.
            renderSeries.resample(
                    new Point2DSeries(dataSeries.xValues, dataSeries.highValues, dataSeries.indices),
                    visitor.getXValues(),
                    visitor.getHighValues(),
                    ResamplingMode.None,
                    spriteRenderMode,
                    appendExtremums,
                    isSorted,
                    containsNaN,
                    xThreshold,
                    positiveStrokeThreshold,
                    negativeStrokeThreshold);

            final IntegerValues resultIndices = dataSeries.indices;
            visitor
                    .getOpenValues()
                    .copyTo(dataSeries.openValues, resultIndices);
            visitor
                    .getCloseValues()
                    .copyTo(dataSeries.closeValues, resultIndices);
            visitor
                    .getLowValues()
                    .copyTo(dataSeries.lowValues, resultIndices);
        }

    }

    @Override
    protected void disposeCachedData() {
        super.disposeCachedData();
        // Frees the scratch series' items along with the base class's cached data.
        seriesMax.disposeItems();
        seriesMin.disposeItems();
    }

    @Override
    protected void prepareRenderData(DrawingResources strokeBrush, RenderSurface brush) {
        super.prepareRenderData(strokeBrush, brush);
        final NullSerializer dataSeries = (NullSerializer) getRenderData();
        final ResamplingArgs aboveAverageArgs = dataSeries.getResamplingArgs();
        // The width comes from a helper over the x coordinates and the x threshold, scaled by the
        // threshold property; e.g. a helper result of 10 with the default 0.8 gives a pointWidth
        // of 8.
        dataSeries.pointWidth = (float) (
                com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(
                        dataSeries.xCoordinates,
                        aboveAverageArgs.getXThreshold())
                        * this.getThreshold()
        );
    }

    @Override
    public void applyTheme(SeriesTheme preferences) {
        super.applyTheme(preferences);
        startIcon.setDefaultValue(preferences.getStartStyle());
        endIcon.setDefaultValue(preferences.getEndStyle());
    }

    public final StrokeStyle getStartIcon() {
        return startIcon.getValue();
    }

    public final StrokeStyle getEndIcon() {
        return endIcon.getValue();
    }

    public final double getThreshold() {
        return threshold.getValue();
    }

    @Override
    public ValueRange getXRange() {
        ValueRange zoomState = super.getXRange();
        // The helper receives the range from super together with the x axis's coordinate
        // calculator and the threshold, and that same range object is then returned.
        com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(
                zoomState,
                getXAxis().getCoordinateCalculator(),
                this.getThreshold());
        return zoomState;
    }

    @Override
    public int getSeriesColor() {
        final StrokeStyle endIconProvider = getEndIcon();
        // Returns -1 when no end style is set.
        return endIconProvider != null ? endIconProvider.getColor() : -1;
    }

    /**
     * Draws nothing when opacity is zero, when either style is null, or when both are invisible;
     * one visible style is enough to draw.
     */
    protected final void applyIcons(DrawingResources strokeBrush, UnwrappingBeanSerializer painterFactory, NullSerializer dataSeries) {
        final float threshold = getOpacity();
        if (threshold == 0f) {
            return;
        }

        final StrokeStyle endIcon = getEndIcon();
        final StrokeStyle startIcon = getStartIcon();

        if (endIcon == null || startIcon == null) {
            return;
        }
        if (!endIcon.isVisible() && !startIcon.isVisible()) {
            return;
        }

        // Both pens take the current opacity, so a half-transparent series gets half-transparent
        // strokes.
        final Pen sprite1Renderer = strokeBrush.createPen(endIcon, threshold);
        final Pen sprite2Renderer = strokeBrush.createPen(startIcon, threshold);
        final Painter painter = StaticListSerializerBase.getPainter();

        // With a param stash, drawing goes through drawWithPalette with the stash cast to
        // PaletteProvider and a FileSerializer built from the brush, the end pen and the start pen
        // passed twice; without one, draw receives the two pens directly.
        final TypeBindingsTypeParamStash typeVars = getParamStash();
        if (typeVars != null) {
            PaletteProvider javaType = TypeCasts.safeCast(typeVars, PaletteProvider.class);
            painterFactory.drawWithPalette(
                    painter,
                    new FileSerializer(strokeBrush, sprite1Renderer, sprite2Renderer, sprite2Renderer),
                    dataSeries.xCoordinates,
                    dataSeries.highCoordinates,
                    dataSeries.lowCoordinates,
                    dataSeries.openValues,
                    dataSeries.closeValues,
                    javaType);
        } else {
            painterFactory.draw(
                    painter,
                    sprite1Renderer,
                    sprite2Renderer,
                    dataSeries.xCoordinates,
                    dataSeries.highCoordinates,
                    dataSeries.lowCoordinates,
                    dataSeries.openValues,
                    dataSeries.closeValues);
        }
    }
}
