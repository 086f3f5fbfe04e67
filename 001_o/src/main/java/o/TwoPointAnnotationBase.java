/*
 * Lets the user place a chart annotation by touch. A press creates a placeholder annotation from
 * the factory, adds it to the parent surface and sets its first point; dragging moves its second
 * point, and lifting fixes the second point and reports the finished annotation to the listener. A
 * single-point annotation is reported at once on press and needs no drag. currentPlaceholder links
 * the three handlers and is null whenever no drag is under way, and dataPoint is one PointF reused
 * for every event.
 */
package o;
import com.ixvevio.charting.modifiers.TouchModifierBase;
import com.ixvevio.core.framework.UpdateSuspender;

import android.graphics.PointF;

public class TwoPointAnnotationBase extends TouchModifierBase {
    /**
     * Converts a screen point to data values and stores them as the first point. Updates stay
     * suspended while both values are set and resume in finally, even if a conversion throws. With
     * a vertical x axis a touch at (10, 200) gives the x value for 200 and the y value for 10.
     */
    private static void applyPoint1(ChartAnnotation placeholder, PointF pointF) {
        UpdateSuspender handle = placeholder.suspendUpdates();
        try {
            Axis xAxis = placeholder.getXAxis();
            CoordinateCalculator yAxis = placeholder.getYAxis();

            // a vertical x axis swaps the screen coordinates
            boolean isHorizontal = xAxis.isHorizontalAxis();
            float x = isHorizontal ? pointF.x : pointF.y;
            float y = isHorizontal ? pointF.y : pointF.x;

            Comparable x1 = xAxis.getDataValue(x);
            Comparable y1 = yAxis.getDataValue(y);

            placeholder.setX1(x1);
            placeholder.setY1(y1);
        } finally {
            handle.resume();
        }
    }

    /**
     * Same conversion and update suspension as applyPoint1, but it writes the second point.
     */
    private static void applyPoint2(ChartAnnotation placeholder, PointF pointF) {
        UpdateSuspender handle = placeholder.suspendUpdates();
        try {
            Axis xAxis = placeholder.getXAxis();
            CoordinateCalculator yAxis = placeholder.getYAxis();

            boolean isHorizontal = xAxis.isHorizontalAxis();
            float x = isHorizontal ? pointF.x : pointF.y;
            float y = isHorizontal ? pointF.y : pointF.x;

            Comparable x1 = xAxis.getDataValue(x);
            Comparable y1 = yAxis.getDataValue(y);

            placeholder.setX2(x1);
            placeholder.setY2(y1);
        } finally {
            handle.resume();
        }
    }
    private AnnotationCreationListener listener;
    private final PointF dataPoint = new PointF();
    /**
     * Both axis ids are copied onto each annotation when it is created, so changing them affects
     * only later annotations.
     */
    private String xAxisId = "DefaultAxisId";
    private String yAxisId = "DefaultAxisId";
    private AnnotationFactory placeholderFactory = new DefaultAnnotationFactory();
    /**
     * Passed to the factory for each new annotation; starts at 1.
     */
    private int seriesIndex = 1;
    private ChartAnnotation currentPlaceholder = null;

    @Override
    protected boolean onTouchDown(TouchEventArgs motionEvent) {
        motionEvent.getRelativePoint(dataPoint, getModifierSurface());
        currentPlaceholder = createPlaceholder(getParentSurface(), placeholderFactory, seriesIndex);
        applyPoint1(currentPlaceholder, dataPoint);

        // single-point annotations are complete after the first touch
        if (currentPlaceholder instanceof SinglePointAnnotation) {
            notifyListener(currentPlaceholder);
            currentPlaceholder = null;
        } else {
            // Setting the second point to the press point gives a two-point annotation zero size
            // until the first move.
            applyPoint2(currentPlaceholder, dataPoint);
        }

        return true;
    }

    public final void setListener(AnnotationCreationListener listener) {
        this.listener = listener;
    }

    protected final void notifyListener(ChartAnnotation annotationUpdatePacket) {
        if (listener != null)
            listener.onAnnotationCreated(annotationUpdatePacket);
    }

    @Override
    protected boolean onTouchMove(TouchEventArgs motionEvent) {
        // Moves with no press under way, or after a single-point annotation, are ignored.
        if (currentPlaceholder != null) {
            dataPoint.set(motionEvent.event.getX(), motionEvent.event.getY());
            motionEvent.translatePoint(dataPoint, getModifierSurface());
            applyPoint2(currentPlaceholder, dataPoint);
        }

        return true;
    }

    public final AnnotationFactory getPlaceholderFactory() {
        return placeholderFactory;
    }

    protected ChartAnnotation createPlaceholder(ChartSurface set, AnnotationFactory plannerFactory, int seriesIndex) {
        ChartAnnotation plugin = plannerFactory.createAnnotation(set, seriesIndex);
        plugin.setXAxisId(xAxisId);
        plugin.setYAxisId(yAxisId);
        // The annotation joins the surface's annotations when it is created, before the drag that
        // sizes it has finished.
        set.getAnnotations().add(plugin);
        return plugin;
    }

    public final void setYAxisId(String yAxisId) {
        this.yAxisId = yAxisId;
    }

    public final void setPlaceholderFactory(AnnotationFactory placeholderFactory) {
        this.placeholderFactory = placeholderFactory;
    }

    @Override
    protected boolean onTouchUp(TouchEventArgs motionEvent) {
        if (currentPlaceholder != null) {
            dataPoint.set(motionEvent.event.getX(), motionEvent.event.getY());
            motionEvent.translatePoint(dataPoint, getModifierSurface());
            applyPoint2(currentPlaceholder, dataPoint);
            notifyListener(currentPlaceholder);
            currentPlaceholder = null;
        }

        return true;
    }

    public final int getSeriesIndex() {
        return seriesIndex;
    }

    public final void setSeriesIndex(int seriesIndex) {
        this.seriesIndex = seriesIndex;
    }

    public final void setXAxisId(String xAxisId) {
        this.xAxisId = xAxisId;
    }

    public final String getXAxisId() {
        return xAxisId;
    }

    public final String getYAxisId() {
        return yAxisId;
    }
}
