/*
 * Toggles selection of an annotation hit by a single tap and clears every selection on a long
 * press. It also gives the configured AnnotationType to annotations that have none and whose class
 * fits. The type is applied again to all host annotations when it changes and when a collection
 * change reports a non-empty JNIDtsCfgAndr_getApkName list.
 */
package o;
import com.ixvevio.charting.modifiers.ChartModifierBase;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;
import java.util.List;

public class SeriesSelectionModifier extends ChartModifierBase {
    private final HitTestState hitState = new HitTestState();

    private final PointF touchPoint = new PointF(Float.NaN, Float.NaN);

    private void refreshAll() {
        final AnnotationHost host = getHost();
        if (host == null) {
            return;
        }

        for (final ChartAnnotation it : host.getAnnotations()) {
            applyType(it);
        }
    }

    public final void setAnnotationType(final AnnotationType value) {
        // Compares by reference, so setting the same instance again skips the refresh.
        if (annotationType == value) {
            return;
        }

        annotationType = value;
        refreshAll();
    }

    protected void applyType(final ChartAnnotation annotation) {
        final AnnotationType type = annotationType;
        if (type == null) {
            return;
        }

        final boolean assignable = type.annotationClass().isAssignableFrom(annotation.getClass());

        // An existing type is never overwritten, and an annotation whose class is not assignable
        // to the type's annotationClass keeps a null type.
        if (annotation.getAnnotationType() == null && assignable) {
            annotation.setAnnotationType(type);
        }
    }

    protected boolean isAvailable(final HitTestState state) {
        return !state.isTouched() && state.enabled;
    }

    protected void hitTestAt(final PointF point) {
        final AnnotationHost host = getHost();
        if (host == null) {
            return;
        }

        ObservableCollection items = host.getSeries();

        if (items == null) {
            return;
        }

        // One hitState is reused for every series item. The loop stops at the first item that
        // passes isAvailable, so a tap toggles at most one annotation.
        for (int i = 0, count = items.size(); i < count; i++) {
            final ChartAnnotation it = (ChartAnnotation) items.get(i);
            it.hitTest(hitState, point.x, point.y);

            if (isAvailable(hitState)) {
                toggleSelection(it);
                break;
            }
        }
    }

    @Override
    public void onCollectionChanged(final CollectionChangedEventArgs<? extends ChartItem> e) {
        super.onCollectionChanged(e);

        if (wrapHelper.isEmpty(e.JNIDtsCfgAndr_getApkName())) {
            return;
        }

        refreshAll();
    }

    private AnnotationType annotationType;

    protected void toggleSelection(final ChartAnnotation annotation) {
        annotation.setSelected(!annotation.isSelected());
    }

    protected void clearSelection() {
        final AnnotationHost host = getHost();
        if (host == null) {
            return;
        }
        // Iterates a snapshot copy of the host's annotations rather than the live collection.
        final List<? extends ChartAnnotation> values = new ArrayList<>(host.getAnnotations());

        if (values.isEmpty()) {
            return;
        }

        for (int i = 0, count = values.size(); i < count; i++) {
            values.get(i).setSelected(false);
        }
    }

    public final AnnotationType getAnnotationType() {
        return annotationType;
    }

    @Override
    public void onLongPress(final MotionEvent e) {
        super.onLongPress(e);

        clearSelection();
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        touchPoint.set(e.getX(), e.getY());

        // Hits are collected with the shared touch point before the series are hit-tested at that
        // point, and the tap is always reported as consumed.
        HitTestUtil.findHits(getHost().getHitItems(), touchPoint, getHitMatcher());

        hitTestAt(touchPoint);

        return true;
    }
}
