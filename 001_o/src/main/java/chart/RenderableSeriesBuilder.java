/*
 * Fluent configuration of chart series: each concrete builder's constructor creates one series
 * object and hands it, with the display metrics, to the base builder. Every with-method then
 * writes one property on that series and returns the builder, so calls can be chained. The self
 * type TBuilder lets methods declared on the abstract layers return the concrete builder, so
 * shared and type-specific methods can be mixed in one chain in any order. Shorter overloads fill
 * in DEFAULT_OPACITY and DEFAULT_INTERPOLATE and delegate to a full form that builds a PenStyle
 * from the display metrics. Several methods call the same setter; for instance withStroke,
 * withBuySignal and withStyleContainer all call setStrokeStyle.
 */
package chart;
import charting.PaletteProvider;

import android.util.DisplayMetrics;

import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;
import com.ixvevio.charting.visuals.renderableSeries.LineDrawMode;
import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Fluent builders that configure renderable series.
 */
public abstract class RenderableSeriesBuilder<TRenderableSeries extends TableBaseRenderableSeries, TBuilder extends RenderableSeriesBuilder<TRenderableSeries, TBuilder>> extends BaseSeriesBuilder<TRenderableSeries, TBuilder> {

    // Defaults used when a pen is built without explicit values
    public static final boolean DEFAULT_INTERPOLATE = false;
    /**
     * Used by the single-argument withStroke, withFill, withAreaFill and withAreaStroke overloads
     * when the caller gives no opacity.
     */
    public static final float DEFAULT_OPACITY = 1f;

    /**
     * Package-private, like every constructor in this file, so builders can only be created from
     * code in package chart. The series passed here is the object that every with-method of the
     * builder mutates.
     */
    RenderableSeriesBuilder(TRenderableSeries seriesToConfigure, final DisplayMetrics displayMetrics) {
        super(seriesToConfigure, displayMetrics);
    }

    public TBuilder withStroke(int strokeColor, float opacity, boolean interpolate) {
        // A new PenStyle is built on every call from the display metrics held by the base builder,
        // so two builders never share a pen through this method. withBuySignal and
        // withStyleContainer also call setStrokeStyle.
        renderableSeries.setStrokeStyle(new PenStyle.Builder(displayMetrics).setOpacity(opacity).setColor(strokeColor).setInterpolate(interpolate).build());
        // Returning self() instead of this gives the caller the concrete builder type. A chain
        // such as withName followed by LineBuilder.withLineVisible therefore compiles.
        return self();
    }

    public TBuilder withName(String name) {
        renderableSeries.setName(name);
        return self();
    }

    public TBuilder withPenSource(PenSource penSource) {
        renderableSeries.setPenSource(penSource);
        return self();
    }

    public TBuilder withYValue(double yValue) {
        renderableSeries.setYValue(yValue);
        return self();
    }

    public TBuilder withResamplingMode(ResamplingMode resamplingMode) {
        renderableSeries.setResamplingMode(resamplingMode);
        return self();
    }

    public TBuilder withDataSeriesName(String dataSeriesName) {
        renderableSeries.setDataSeriesName(dataSeriesName);
        return self();
    }

    /**
     * The BuySignal goes straight to setStrokeStyle, the setter that withStroke and
     * withStyleContainer also use, so these three methods all set the stroke style.
     */
    public TBuilder withBuySignal(final BuySignal buySignal) {
        renderableSeries.setStrokeStyle(buySignal);
        return self();
    }

    public TBuilder withPaletteProvider(final PaletteProvider paletteProvider) {
        renderableSeries.setPaletteProvider(paletteProvider);
        return self();
    }

    public TBuilder withLineDrawMode(LineDrawMode lineDrawMode) {
        renderableSeries.setLineDrawMode(lineDrawMode);
        return self();
    }

    public TBuilder withParametrizedTypedSource(final ParametrizedTypedSource parametrizedTypedSource) {
        renderableSeries.setParametrizedTypedSource(parametrizedTypedSource);
        return self();
    }

    public TBuilder withStroke(int fillColor, float opacity) {
        // Calling through self() resolves the three-argument overload on the concrete builder.
        // Interpolation is fixed to DEFAULT_INTERPOLATE, so withStroke(c, 0.5f) ends as
        // withStroke(c, 0.5f, false).
        return self().withStroke(fillColor, opacity, DEFAULT_INTERPOLATE);
    }

    /**
     * Expands in two steps. For example, withStroke(c) becomes withStroke(c, DEFAULT_OPACITY),
     * which becomes withStroke(c, 1f, false).
     */
    public TBuilder withStroke(final int fillColor) {
        return self().withStroke(fillColor, DEFAULT_OPACITY);
    }

    /**
     * Accepts any StyleContainer as the stroke. The overloads above call the same setter, but they
     * always build a PenStyle.
     */
    public TBuilder withStyleContainer(final StyleContainer styleContainer) {
        renderableSeries.setStrokeStyle(styleContainer);
        return self();
    }

    /**
     * The second bound restricts TBuilder to subclasses of this class, so the fill setters below
     * also return the concrete builder. The series must be a TableFilledRenderableSeries, which is
     * the type that takes the fill and secondary-fill styles. In this file only XyBuilder and
     * CachedBuilder extend it.
     */
    public abstract static class FillSeriesBuilder<TRenderableSeries extends TableFilledRenderableSeries, TBuilder extends RenderableSeriesBuilder.FillSeriesBuilder<TRenderableSeries, TBuilder>> extends RenderableSeriesBuilder<TRenderableSeries, TBuilder> {
        FillSeriesBuilder(TRenderableSeries baseSeriesToConfigure, final DisplayMetrics displayMetrics) {
            super(baseSeriesToConfigure, displayMetrics);
        }

        public TBuilder withFillGradient(int seriesOpacity, int topHeaderLineColor) {
            // Every gradient in this file passes the fixed values 0, 0, 0, 1 first and then its
            // two int arguments in parameter order. Here seriesOpacity comes before
            // topHeaderLineColor.
            renderableSeries.setFillStyle(new LinearGradientBrushStyle(0, 0, 0, 1, seriesOpacity, topHeaderLineColor));
            return self();
        }

        public TBuilder withSecondaryFillColor(int dataPointLineColor) {
            // withSecondaryFillGradient also calls setSecondaryFillStyle, passing a gradient
            // instead of a solid brush.
            renderableSeries.setSecondaryFillStyle(new SolidBrushStyle(dataPointLineColor));
            return self();
        }

        public TBuilder withSecondaryFillGradient(int seriesOpacity, int topHeaderLineColor) {
            renderableSeries.setSecondaryFillStyle(new LinearGradientBrushStyle(0, 0, 0, 1, seriesOpacity, topHeaderLineColor));
            return self();
        }

        public TBuilder withFill(int fillColor, float opacity, boolean interpolate) {
            // The fill is built as a PenStyle from the display metrics, the same way as the
            // stroke. withFillColor and withFillStyle call the same setFillStyle with a
            // SolidBrushStyle or a caller-supplied container.
            renderableSeries.setFillStyle(new PenStyle.Builder(displayMetrics).setOpacity(opacity).setColor(fillColor).setInterpolate(interpolate).build());
            return self();
        }

        public TBuilder withFillColor(final int fillColor) {
            renderableSeries.setFillStyle(new SolidBrushStyle(fillColor));
            return self();
        }

        public TBuilder withFill(final int fillColor, final float opacity) {
            // Interpolation is fixed to DEFAULT_INTERPOLATE, so withFill(c, 0.5f) becomes
            // withFill(c, 0.5f, false). This calls withFill directly rather than through self(),
            // but the call still dispatches on the actual builder object.
            return withFill(fillColor, opacity, DEFAULT_INTERPOLATE);
        }

        public TBuilder withFill(final int fillColor) {
            // For example, withFill(c) becomes withFill(c, 1f, false).
            return withFill(fillColor, DEFAULT_OPACITY);
        }

        public TBuilder withFillStyle(final StyleContainer styleContainer) {
            // The caller's container is passed to setFillStyle as given, with no PenStyle built
            // around it.
            renderableSeries.setFillStyle(styleContainer);
            return self();
        }
    }

    /**
     * Builds a TableRenderableSeries and adds setters for its cell-line, line, cell-fill and
     * border styles on top of the shared ones.
     */
    public static class TableBuilder extends RenderableSeriesBuilder<TableRenderableSeries, TableBuilder> {

        TableBuilder(final DisplayMetrics displayMetrics) {
            super(new TableRenderableSeries(), displayMetrics);
        }

        @Override
        protected TableBuilder self() {
            // self() forwards to getThis(), which returns this. Every concrete builder in this
            // file follows this pattern, so inherited chained methods and the builder's own
            // methods both end on the same instance.
            return getThis();
        }

        public TableBuilder withCellLineColor(int cellLineColor) {
            // Only the colour is set on this pen; opacity and interpolation are not set here, so
            // they stay at whatever PenStyle.Builder starts with.
            renderableSeries.setCellLineStyle(new PenStyle.Builder(displayMetrics).setColor(cellLineColor).build());
            // This returns this directly. Because self() also yields this in this class, chaining
            // behaves the same as for inherited methods.
            return this;
        }

        public TableBuilder withLineColor(int lineColor) {
            renderableSeries.setLineStyle(new PenStyle.Builder(displayMetrics).setColor(lineColor).build());
            return this;
        }

        public TableBuilder withCellFillGradient(int startColor, int endColor) {
            renderableSeries.setCellFillStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        public TableBuilder withBorderColor(int lineColor) {
            // withBorderGradient also calls setBorderStyle, passing a gradient instead of a solid
            // brush.
            renderableSeries.setBorderStyle(new SolidBrushStyle(lineColor));
            return this;
        }

        public TableBuilder withBorderGradient(int startColor, int endColor) {
            renderableSeries.setBorderStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        public TableBuilder withCellFillColor(int cellFillColor) {
            // withCellFillGradient also calls setCellFillStyle, passing a gradient.
            renderableSeries.setCellFillStyle(new SolidBrushStyle(cellFillColor));
            return this;
        }

        protected TableBuilder getThis() {
            return this;
        }

    }

    /**
     * Extends FillSeriesBuilder, so besides its own flag it inherits withFill, withFillColor,
     * withFillGradient and the secondary-fill setters.
     */
    public static class XyBuilder extends FillSeriesBuilder<TableXyRenderableSeries, XyBuilder> {

        XyBuilder(final DisplayMetrics displayMetrics) {
            super(new TableXyRenderableSeries(), displayMetrics);
        }

        @Override
        protected XyBuilder self() {
            return getThis();
        }

        public XyBuilder withIsXValue(boolean isXValue) {
            renderableSeries.setIsXValue(isXValue);
            return this;
        }

        protected XyBuilder getThis() {
            return this;
        }

    }

    public static class LineBuilder extends RenderableSeriesBuilder<TableLineRenderableSeries, LineBuilder> {

        LineBuilder(final DisplayMetrics displayMetrics) {
            super(new TableLineRenderableSeries(), displayMetrics);
        }

        @Override
        protected LineBuilder self() {
            return getThis();
        }

        /**
         * Takes a ready-made LineStyle. TableBuilder.withLineColor instead builds a PenStyle from
         * a colour.
         */
        public LineBuilder withLineStyle(LineStyle lineStyle) {
            renderableSeries.setLineStyle(lineStyle);
            return this;
        }

        public LineBuilder withLineVisible(boolean lineVisible) {
            renderableSeries.setLineVisible(lineVisible);
            return this;
        }

        public LineBuilder withLineValue(double lineValue) {
            renderableSeries.setLineValue(lineValue);
            return this;
        }

        protected LineBuilder getThis() {
            return this;
        }

    }

    /**
     * Builds a TableBandRenderableSeries and adds a band Y value and a band fill style.
     */
    public static class BandBuilder extends RenderableSeriesBuilder<TableBandRenderableSeries, BandBuilder> {

        BandBuilder(final DisplayMetrics displayMetrics) {
            super(new TableBandRenderableSeries(), displayMetrics);
        }

        @Override
        protected BandBuilder self() {
            return getThis();
        }

        public BandBuilder withBandYValue(double yValue) {
            renderableSeries.setBandYValue(yValue);
            return this;
        }

        public BandBuilder withBandFillColor(int bandFillColor) {
            // withBandFillGradient also calls setBandFillStyle. Its ints go in parameter order,
            // oppositeBandFillColor and then seriesOpacity, after the fixed 0, 0, 0, 1.
            renderableSeries.setBandFillStyle(new SolidBrushStyle(bandFillColor));
            return this;
        }

        public BandBuilder withBandFillGradient(int oppositeBandFillColor, int seriesOpacity) {
            renderableSeries.setBandFillStyle(new LinearGradientBrushStyle(0, 0, 0, 1, oppositeBandFillColor, seriesOpacity));
            return this;
        }

        protected BandBuilder getThis() {
            return this;
        }

    }

    /**
     * Adds the three error settings, each passed to the series unchanged.
     */
    public static class HlcBuilder extends RenderableSeriesBuilder<TableHlcRenderableSeries, HlcBuilder> {

        HlcBuilder(final DisplayMetrics displayMetrics) {
            super(new TableHlcRenderableSeries(), displayMetrics);
        }

        @Override
        protected HlcBuilder self() {
            return getThis();
        }

        public HlcBuilder withErrorDirection(ErrorDirection errorDirection) {
            renderableSeries.setErrorDirection(errorDirection);
            return this;
        }

        public HlcBuilder withErrorType(ErrorType errorType) {
            renderableSeries.setErrorType(errorType);
            return this;
        }

        public HlcBuilder withErrorMode(ErrorMode errorMode) {
            renderableSeries.setErrorMode(errorMode);
            return this;
        }

        protected HlcBuilder getThis() {
            return this;
        }

    }

    /**
     * Adds the same three error setters as HlcBuilder, plus two thickness values.
     */
    public static class CandlestickBuilder extends RenderableSeriesBuilder<TableCandlestickRenderableSeries, CandlestickBuilder> {

        CandlestickBuilder(final DisplayMetrics displayMetrics) {
            super(new TableCandlestickRenderableSeries(), displayMetrics);
        }

        @Override
        protected CandlestickBuilder self() {
            return getThis();
        }

        public CandlestickBuilder withStrokeThickness(double strokeThickness) {
            // Both thickness values are forwarded as given; this builder does not check their
            // range.
            renderableSeries.setStrokeThickness(strokeThickness);
            return this;
        }

        public CandlestickBuilder withErrorDirection(ErrorDirection errorDirection) {
            renderableSeries.setErrorDirection(errorDirection);
            return this;
        }

        public CandlestickBuilder withPenThickness(double penThickness) {
            renderableSeries.setPenThickness(penThickness);
            return this;
        }

        public CandlestickBuilder withErrorMode(ErrorMode errorMode) {
            renderableSeries.setErrorMode(errorMode);
            return this;
        }

        public CandlestickBuilder withErrorType(ErrorType errorType) {
            renderableSeries.setErrorType(errorType);
            return this;
        }

        protected CandlestickBuilder getThis() {
            return this;
        }

    }

    /**
     * Adds no setters of its own, so only the inherited RenderableSeriesBuilder methods configure
     * a TableBoxRenderableSeries.
     */
    public static class BoxBuilder extends RenderableSeriesBuilder<TableBoxRenderableSeries, BoxBuilder> {

        BoxBuilder(final DisplayMetrics displayMetrics) {
            super(new TableBoxRenderableSeries(), displayMetrics);
        }

        @Override
        protected BoxBuilder self() {
            return getThis();
        }

        protected BoxBuilder getThis() {
            return this;
        }

    }

    public static class OhlcBuilder extends RenderableSeriesBuilder<TableOhlcRenderableSeries, OhlcBuilder> {

        OhlcBuilder(final DisplayMetrics displayMetrics) {
            super(new TableOhlcRenderableSeries(), displayMetrics);
        }

        @Override
        protected OhlcBuilder self() {
            return getThis();
        }

        /**
         * The flag is passed to the series unchanged.
         */
        public OhlcBuilder withStrokeThicknessRealPixel(boolean strokeThicknessRealPixel) {
            renderableSeries.setStrokeThicknessRealPixel(strokeThicknessRealPixel);
            return this;
        }

        protected OhlcBuilder getThis() {
            return this;
        }

    }

    public static class ColumnBuilder extends RenderableSeriesBuilder<TableColumnRenderableSeries, ColumnBuilder> {

        ColumnBuilder(final DisplayMetrics displayMetrics) {
            super(new TableColumnRenderableSeries(), displayMetrics);
        }

        @Override
        protected ColumnBuilder self() {
            return getThis();
        }

        public ColumnBuilder withColumnFillColor(int increasingFillColor) {
            // withColumnFillGradient also calls setColumnFillStyle, passing a gradient.
            renderableSeries.setColumnFillStyle(new SolidBrushStyle(increasingFillColor));
            return this;
        }

        public ColumnBuilder withColumnFillGradient(int decreasingFillColor, int seriesOpacity) {
            renderableSeries.setColumnFillStyle(new LinearGradientBrushStyle(0, 0, 0, 1, decreasingFillColor, seriesOpacity));
            return this;
        }

        public ColumnBuilder withCellHeightValueBased(boolean cellHeightValueBased) {
            renderableSeries.setCellHeightValueBased(cellHeightValueBased);
            return this;
        }

        protected ColumnBuilder getThis() {
            return this;
        }

    }

    public static class MountainBuilder extends RenderableSeriesBuilder<TableMountainRenderableSeries, MountainBuilder> {

        MountainBuilder(final DisplayMetrics displayMetrics) {
            super(new TableMountainRenderableSeries(), displayMetrics);
        }

        @Override
        protected MountainBuilder self() {
            return getThis();
        }

        public MountainBuilder withAreaFill(int fillColor) {
            // With DEFAULT_OPACITY, withAreaFill(c) becomes withAreaFill(c, 1f); withAreaStroke(c)
            // expands the same way below.
            return withAreaFill(fillColor, DEFAULT_OPACITY);
        }

        public MountainBuilder withAreaStroke(int strokeColor) {
            return withAreaStroke(strokeColor, DEFAULT_OPACITY);
        }

        public MountainBuilder withAreaFill(int fillColor, float opacity) {
            // Unlike withStroke and withFill, these area pens set colour and opacity but never
            // call setInterpolate.
            renderableSeries.setAreaFillStyle(new PenStyle.Builder(displayMetrics).setColor(fillColor).setOpacity(opacity).build());
            return this;
        }

        public MountainBuilder withAreaStroke(int strokeColor, float opacity) {
            // Writes the area stroke style. The inherited withStroke writes the separate stroke
            // style through setStrokeStyle.
            renderableSeries.setAreaStrokeStyle(new PenStyle.Builder(displayMetrics).setColor(strokeColor).setOpacity(opacity).build());
            return this;
        }

        protected MountainBuilder getThis() {
            return this;
        }

    }

    public static class FastLineBuilder extends RenderableSeriesBuilder<TableFastLineRenderableSeries, FastLineBuilder> {

        FastLineBuilder(final DisplayMetrics displayMetrics) {
            super(new TableFastLineRenderableSeries(), displayMetrics);
        }

        @Override
        protected FastLineBuilder self() {
            return getThis();
        }

        /**
         * All FastLineBuilder setters forward their argument unchanged, so the range and the
         * doubles are not checked here.
         */
        public FastLineBuilder withYRange(final ValueRange yRange) {
            renderableSeries.setYRange(yRange);
            return this;
        }

        public FastLineBuilder withEffectOfHighlighter(boolean effectOfHighlighter) {
            renderableSeries.setEffectOfHighlighter(effectOfHighlighter);
            return this;
        }

        public FastLineBuilder withXAxisVirtualLinePosition(double xAxisVirtualLinePosition) {
            renderableSeries.setXAxisVirtualLinePosition(xAxisVirtualLinePosition);
            return this;
        }

        public FastLineBuilder withVerticalGradientBrushProvider(VerticalGradientBrushProvider verticalGradientBrushProvider) {
            renderableSeries.setVerticalGradientBrushProvider(verticalGradientBrushProvider);
            return this;
        }

        public FastLineBuilder withYAxisDrawAreaHeightLength(double yAxisDrawAreaHeightLength) {
            renderableSeries.setYAxisDrawAreaHeightLength(yAxisDrawAreaHeightLength);
            return this;
        }

        protected FastLineBuilder getThis() {
            return this;
        }

    }

    /**
     * Extends FillSeriesBuilder, so it has the fill setters, and it offers two constructors.
     */
    public static class CachedBuilder extends FillSeriesBuilder<TableCachedRenderableSeries, CachedBuilder> {

        CachedBuilder(final DisplayMetrics displayMetrics) {
            // This form builds the series with its no-argument constructor.
            super(new TableCachedRenderableSeries(), displayMetrics);
        }

        @Override
        protected CachedBuilder self() {
            return getThis();
        }

        CachedBuilder(SeriesCache seriesCache, final DisplayMetrics displayMetrics) {
            // This form builds the series around the given SeriesCache. Otherwise the builder
            // behaves the same as with the one-argument constructor.
            super(new TableCachedRenderableSeries(seriesCache), displayMetrics);
        }

        protected CachedBuilder getThis() {
            return this;
        }
    }

    /**
     * Like CachedBuilder, it has a second constructor that builds the series around a SeriesCache,
     * but it extends RenderableSeriesBuilder directly and so has no fill setters.
     */
    public static class XyScatterBuilder extends RenderableSeriesBuilder<TableXyScatterRenderableSeries, XyScatterBuilder> {

        XyScatterBuilder(final DisplayMetrics displayMetrics) {
            super(new TableXyScatterRenderableSeries(), displayMetrics);
        }

        @Override
        protected XyScatterBuilder self() {
            return getThis();
        }

        XyScatterBuilder(SeriesCache seriesCache, final DisplayMetrics displayMetrics) {
            super(new TableXyScatterRenderableSeries(seriesCache), displayMetrics);
        }

        protected XyScatterBuilder getThis() {
            return this;
        }

    }

    public static class VectorBuilder extends RenderableSeriesBuilder<TableVectorRenderableSeries, VectorBuilder> {

        VectorBuilder(final DisplayMetrics displayMetrics) {
            super(new TableVectorRenderableSeries(), displayMetrics);
        }

        @Override
        protected VectorBuilder self() {
            return getThis();
        }

        public VectorBuilder withVectorGradient(int seriesOpacity, int topHeaderLineColor) {
            // withVectorColor also calls setVectorStyle, passing a solid brush. seriesOpacity and
            // topHeaderLineColor follow the fixed 0, 0, 0, 1 in parameter order.
            renderableSeries.setVectorStyle(new LinearGradientBrushStyle(0, 0, 0, 1, seriesOpacity, topHeaderLineColor));
            return this;
        }

        public VectorBuilder withVectorColor(final int fillColor) {
            renderableSeries.setVectorStyle(new SolidBrushStyle(fillColor));
            return this;
        }

        VectorBuilder(SeriesCache seriesCache, final DisplayMetrics displayMetrics) {
            // Builds the series around the given SeriesCache instead of using its no-argument
            // constructor.
            super(new TableVectorRenderableSeries(seriesCache), displayMetrics);
        }

        protected VectorBuilder getThis() {
            return this;
        }
    }

    public static class BubbleBuilder extends RenderableSeriesBuilder<TableBubbleRenderableSeries, BubbleBuilder> {

        BubbleBuilder(final DisplayMetrics displayMetrics) {
            super(new TableBubbleRenderableSeries(), displayMetrics);
        }

        @Override
        protected BubbleBuilder self() {
            return getThis();
        }

        public BubbleBuilder withBubbleGradient(int seriesOpacity, int topHeaderLineColor) {
            // withBubbleColor also calls setBubbleStyle, passing a solid brush.
            renderableSeries.setBubbleStyle(new LinearGradientBrushStyle(0, 0, 0, 1, seriesOpacity, topHeaderLineColor));
            return this;
        }

        public BubbleBuilder withBubbleTopShadeWidthFraction(double bubbleTopShadeWidthFraction) {
            // The fraction is forwarded as given; this builder does not check its range.
            renderableSeries.setBubbleTopShadeWidthFraction(bubbleTopShadeWidthFraction);
            return this;
        }

        public BubbleBuilder withBubbleColor(final int bubbleColor) {
            renderableSeries.setBubbleStyle(new SolidBrushStyle(bubbleColor));
            return this;
        }

        protected BubbleBuilder getThis() {
            return this;
        }
    }

    public static class Baseband2DBuilder extends RenderableSeriesBuilder<TableBaseband2DRenderableSeries, Baseband2DBuilder> {

        Baseband2DBuilder(final DisplayMetrics displayMetrics) {
            super(new TableBaseband2DRenderableSeries(), displayMetrics);
        }

        @Override
        protected Baseband2DBuilder self() {
            return getThis();
        }

        public Baseband2DBuilder withBasebandTickColor(int basebandTickColor) {
            // withTickGradient also calls setTickStyle. Its ints axisTextColor and axisTickColor
            // follow the fixed 0, 0, 0, 1 in order.
            renderableSeries.setTickStyle(new SolidBrushStyle(basebandTickColor));
            return this;
        }

        public Baseband2DBuilder withShowHiddenValidValues(boolean showHiddenValidValues) {
            renderableSeries.setShowHiddenValidValues(showHiddenValidValues);
            return this;
        }

        public Baseband2DBuilder withTickGradient(int axisTextColor, int axisTickColor) {
            renderableSeries.setTickStyle(new LinearGradientBrushStyle(0, 0, 0, 1, axisTextColor, axisTickColor));
            return this;
        }

        protected Baseband2DBuilder getThis() {
            return this;
        }

    }

    /**
     * Adds no setters of its own, so only the inherited methods configure a
     * TableBasePolarRenderableSeries.
     */
    public static class PolarBuilder extends RenderableSeriesBuilder<TableBasePolarRenderableSeries, PolarBuilder> {

        PolarBuilder(final DisplayMetrics displayMetrics) {
            super(new TableBasePolarRenderableSeries(), displayMetrics);
        }

        @Override
        protected PolarBuilder self() {
            return getThis();
        }

        protected PolarBuilder getThis() {
            return this;
        }
    }

}
