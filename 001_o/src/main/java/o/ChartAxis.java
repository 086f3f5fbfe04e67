package o;

/**
 * An axis of a chart surface.
 */
public interface ChartAxis extends Attachable, Bindable, RenderSurfaceListener {
    String getId();

    boolean isDefault();

    void setDefault(boolean isDefault);

    /**
     * Sets the visible range to the range of the data on this axis.
     */
    void zoomExtents();

    /**
     * Like zoomExtents, animated over the given milliseconds.
     */
    void animateZoomExtents(long duration);

    void applyTheme(ChartTheme theme);

    void postInvalidateView();

    boolean isVisible();

    void draw(RenderContext context, RenderParams params);

    void renderWith(RenderContext context, RenderParams params, RenderState state);

    void validate(ValidationLog log);

    Handle acquire();
}
