/*
 * Turns relative drag deltas into absolute corner positions. start copies the corner's current
 * point, and each onDragSelect adds dx and dy to it and passes the result to onDrag.
 */
package o;

import android.graphics.PointF;

/**
 * Drags one corner of the annotation with the touch.
 */
public class ResizeDragSession implements AnnotationDragSession {
    private final BaseAnnotation annotation;
    private final int cornerType;
    private final PointF corner = new PointF();

    public ResizeDragSession(BaseAnnotation annotation, int cornerType) {
        this.annotation = annotation;
        this.cornerType = cornerType;
    }

    @Override
    public void start(float x, float y) {
        // This must run before any drag, because corner otherwise starts at (0, 0).
        annotation.getPosition(cornerType, corner);
    }

    @Override
    public void onDragSelect(float dx, float dy) {
        corner.offset(dx, dy);
        annotation.onDrag(corner.x, corner.y, cornerType);
    }

    @Override
    public void end() {
    }
}
