package o;

/**
 * A renderable series of a chart surface.
 */
public interface ChartSeries extends Attachable, Bindable, RenderSurfaceListener {

    boolean isVisible();

    boolean requiresDeferredDraw();

    void draw(RenderContext context, RenderParams params);

    String getXAxisId();

    String getYAxisId();

    void bindAxes(ChartAxis xAxis, ChartAxis yAxis, ValidationLog log);

    Handle acquire();

    void applyTheme(ChartTheme theme);
}
