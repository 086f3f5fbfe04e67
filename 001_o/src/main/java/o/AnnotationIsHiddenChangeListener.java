package o;

/**
 * Told when an annotation is hidden or shown.
 */
public interface AnnotationIsHiddenChangeListener {
    void onHiddenChanged(BaseAnnotation annotation);
}
