/*
 * Draws a point-marker series. Construction wires a MarkerSeriesData, a composite store of point
 * and range stores, and MarkerOptions, then runs MarkerSeriesSetup through initialize. On each
 * draw, the marker icon becomes a drawable at the current scale and is handed, with the series'
 * ranges, values and labels, to a RenderPlan looked up in the store. If the bindings also supply
 * labels, the plan draws through a SurfaceDrawable with them; otherwise it draws the bare
 * drawable. Axis labels are drawn last, after the plan is finished.
 */
package chart;
import core.Renderer;
import o.LabelProvider;

public class MarkerRenderer extends MarkerRendererBase
{
    public MarkerRenderer()
    {
        this(new DefaultMarkerSource());
    }

    public MarkerRenderer(final MarkerSource typeTokenFactory)
    {
        this(new MarkerSeriesData(typeTokenFactory), new CompositeSeriesStore(new PointStore(), new RangeStore()), new MarkerOptions());
    }

    protected MarkerRenderer(
        final PointSeriesData dataSeries,
        final SeriesStoreBase typeKey,
        final SeriesOptionsBase pointMarkerFactory)
    {
        super(dataSeries, typeKey, pointMarkerFactory);
        // Setup runs only after super has stored the data, store and options, so it can see all
        // three.
        this.initialize(new MarkerSeriesSetup());
    }

    @Override
    protected void drawSeries(
        final Renderer renderer,
        final Surface surface,
        final RenderData keySerializer)
    {
        final float scale = getScale();

        // A zero scale draws nothing at all, not even labels.
        if (scale == 0)
        {
            return;
        }

        final ChartIcon marker = getChipIcon();

        if (marker == null || !marker.isVisible())
        {
            return;
        }

        // The render data is read as a PointSeriesData for its ranges, values and label arrays.
        final PointSeriesData dataSeries = (PointSeriesData) keySerializer;
        final LabelStyle style = LabelStyles.getDefaults();
        final ChartDrawable drawable = surface.createDrawable(marker, scale);
        final RenderPlan renderPlan = this.getTypeKey().findSerializer(RenderPlan.class);

        // The plan must be set up before either render call, and finish closes the pass before
        // labels are drawn.
        renderPlan.setup(renderer, dataSeries);

        final SeriesBindings bindings = this.getTypeBindings();

        if (bindings instanceof LabelProvider)
        {
            final LabelProvider labels = (LabelProvider) bindings;
            // With label bindings, the surface and drawable are wrapped together, so the plan gets
            // the surface as well as the marker.
            renderPlan.renderWithLabels(style, new SurfaceDrawable(surface, drawable), dataSeries.xRange, dataSeries.yRange, dataSeries.xValues, dataSeries.yValues, dataSeries.xLabels, dataSeries.yLabels, labels);
        }
        else
        {
            renderPlan.render(style, drawable, dataSeries.xRange, dataSeries.yRange, dataSeries.xValues, dataSeries.yValues, dataSeries.xLabels, dataSeries.yLabels);
        }

        renderPlan.finish();

        this.drawLabels(renderer, surface, dataSeries.xRange, dataSeries.yRange);
    }
}
