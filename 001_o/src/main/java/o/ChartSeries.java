package o;

/**
 * A renderable series of a chart surface.
 */
public interface ChartSeries extends Attachable, RenderSurfaceListener {
}
