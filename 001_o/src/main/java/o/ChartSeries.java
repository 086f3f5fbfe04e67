/*
 * Defines a drawable series as the surface renderer uses it. Visibility decides whether the series
 * gets an open handle through acquire and whether it counts as drawable. getXAxisId and getYAxisId
 * pick the axes it is bound to through bindAxes, Bindable's bind prepares it for the frame, and
 * draw paints it. When requiresDeferredDraw is true, it is drawn after the other series. The
 * remaining members expose its data, rendering hooks, hit testing and axis attachment.
 */
package o;

/**
 * A renderable series of a chart surface.
 */
public interface ChartSeries extends Attachable, Bindable, RenderSurfaceListener {

    boolean isVisible();

    /**
     * When true, the renderer holds the series back and draws it after every non-deferred series
     * of the frame.
     */
    boolean requiresDeferredDraw();

    void draw(RenderContext context, RenderParams params);

    String getXAxisId();

    String getYAxisId();

    /**
     * The renderer calls this only when both axis ids resolve in the surface's axis collections,
     * and the log collects problems found while binding.
     */
    void bindAxes(ChartAxis xAxis, ChartAxis yAxis, ValidationLog log);

    /**
     * The renderer opens the returned handle for a visible series while a frame is bound, then
     * releases it once binding ends.
     */
    Handle acquire();

    void applyTheme(ChartTheme theme);

    // the series as it is prepared, hit-tested and drawn
    SeriesRenderPassData getKeySerializer();

    ValueSeriesBase getDataSeries();

    charting.PointMarker getDtsConfig();

    charting.SeriesExtension getSerializer();

    charting.PaletteProvider getStash();

    com.ixvevio.data.numerics.ResamplingMode getResamplingMode();

    SeriesLock getKeyInfo();

    SeriesLock getTypeKeyInfo();

    charting.RenderHook getOnRenderType();

    ChartSurface asNullNode();

    charting.SeriesIcon getChipIcon();

    ValueRange getRangeValues(CoordinateCalculator xCoord, boolean includeValue);

    android.content.Context getContext();

    void computeInto(charting.HitTestInfo hitTestInfo, float x, float y);

    void hitTest(charting.HitTestInfo hitTestResult, float x, float y);

    void computeInto(charting.HitTestInfo hitTestResult, float x, float y, float hitTestRadius);

    ChartAxis getXAxis();

    ChartAxis getYAxis();

    void onAttach(ChartAxis propertiesA, ChartAxis propertiesB, RenderPassState tasks);

    void onDetach();

    void setStash(charting.PaletteProvider stash);

    void setSerializer(charting.SeriesExtension serializer);

    void setDtsConfig(charting.PointMarker config);

    void setDataSeries(ValueSeriesBase format);

    void setOnRenderType(charting.RenderHook onRenderType);

    void setResamplingMode(com.ixvevio.data.numerics.ResamplingMode resamplingMode);

    void setXAxisId(String name);

    void setYAxisId(String label);

    void setIcon(charting.SeriesIcon icon);

    void bind(RenderParams loadAction, RenderPassState tasks);

    void onRenderCompleted();

    void onInsert(ThemeProvider update);

    ValueRange getRenderedDataType();

    ValueRange getDataSeriesType();

    int getSeriesCount();

    boolean hasFormat();

    boolean isCurrentlyVisible();

    void setRangeValues(ValueRange<Double> range);

    boolean isAttachedAndVisible();

}
