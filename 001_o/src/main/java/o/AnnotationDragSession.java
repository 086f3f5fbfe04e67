package o;

/**
 * One drag of an annotation, from the touch that started it to the one that ended it.
 */
public interface AnnotationDragSession {
    void start(float x, float y);

    /**
     * The touch moved by dx, dy.
     */
    void onDragSelect(float dx, float dy);

    void end();
}
