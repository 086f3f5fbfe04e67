package o;

/**
 * Told while an annotation is dragged.
 */
public interface AnnotationDragListener {
    void onDragStart(BaseAnnotation annotation);

    void onDragPoint(BaseAnnotation annotation, float dx, float dy);

    void onDragEnd(BaseAnnotation annotation);
}
