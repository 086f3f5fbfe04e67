/*
 * Implemented by the parts that InvalidatingListener redraws when a property changes.
 */
package o;

/**
 * A chart part that can be asked to redraw.
 */
public interface InvalidatableElement {
    void postInvalidateView();
}
