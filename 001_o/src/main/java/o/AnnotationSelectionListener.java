package o;

/**
 * Told when an annotation is selected or deselected.
 */
public interface AnnotationSelectionListener {
    void onSelectionChanged(BaseAnnotation annotation);

    void onDeselected(BaseAnnotation annotation);
}
