package o;

/**
 * An axis of a chart surface.
 */
public interface ChartAxis extends Attachable, RenderSurfaceListener {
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
}
