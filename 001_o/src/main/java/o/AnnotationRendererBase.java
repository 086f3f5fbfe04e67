package o;

/**
 * A renderer of the annotation that owns it.
 */
public abstract class AnnotationRendererBase<T extends BaseAnnotation> implements AnnotationRenderer {
    protected final T owner;

    protected AnnotationRendererBase(T owner) {
        this.owner = owner;
    }
}
