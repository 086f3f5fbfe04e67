/*
 * Drag session that moves its annotation by each touch offset and needs no setup or cleanup.
 */
package o;

/**
 * Drags the whole annotation with the touch.
 */
public class MoveDragSession implements AnnotationDragSession {
    private final BaseAnnotation annotation;

    public MoveDragSession(BaseAnnotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public void start(float x, float y) {
    }

    @Override
    public void onDragSelect(float dx, float dy) {
        // Each offset goes straight to BaseAnnotation.drag; start and end have nothing to prepare
        // or release.
        annotation.drag(dx, dy);
    }

    @Override
    public void end() {
    }
}
