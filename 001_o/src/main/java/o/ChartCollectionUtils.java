/*
 * Forwards chart-level changes to each element of a collection. Axis collection changes and axis
 * entry updates go to every annotation, with the x-axis variants named Start and the y-axis
 * variants named End. A size change posts a view invalidation on every axis. All methods are
 * static, hold no state and loop by index over the collection's current size.
 */
package o;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Hands a surface's axis changes to its annotations, and size changes to its axes. The x axes
 * are the start of a dispatch, the y axes its end.
 */
public final class ChartCollectionUtils {
    private ChartCollectionUtils() {
    }

    public static void dispatchCollectionEventStart(AnnotationCollection annotations, CollectionChangedEventArgs<?> args) {
        for (int i = 0; i < annotations.size(); i++) {
            annotations.get(i).onXAxisCollectionChanged(args);
        }
    }

    public static void dispatchCollectionEventEnd(AnnotationCollection annotations, CollectionChangedEventArgs<?> args) {
        for (int i = 0; i < annotations.size(); i++) {
            annotations.get(i).onYAxisCollectionChanged(args);
        }
    }

    /**
     * Annotations are updated in collection order, and an empty collection makes this a no-op.
     */
    public static void dispatchEventStart(AnnotationCollection annotations) {
        for (int i = 0; i < annotations.size(); i++) {
            annotations.get(i).updateXEntry();
        }
    }

    public static void dispatchEventEnd(AnnotationCollection annotations) {
        for (int i = 0; i < annotations.size(); i++) {
            annotations.get(i).updateYEntry();
        }
    }

    /**
     * The surface changed size: each axis lays itself out again.
     */
    public static void measureAxes(AxisCollection axes, SizeChangedMessage message) {
        // A null axis collection is skipped, so nothing is invalidated.
        if (axes != null) {
            for (int i = 0; i < axes.size(); i++) {
                axes.get(i).postInvalidateView();
            }
        }
    }
}
