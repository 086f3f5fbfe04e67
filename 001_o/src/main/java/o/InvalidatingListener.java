/*
 * Bridges property changes to redraws. Every onPropertyChanged call goes straight to the element's
 * postInvalidateView, with no filtering or batching.
 */
package o;

/**
 * Redraws a chart part when a property of it changes.
 */
public final class InvalidatingListener implements OnPropertyChangeListener {
    private final InvalidatableElement element;

    public InvalidatingListener(InvalidatableElement element) {
        this.element = element;
    }

    @Override
    public void onPropertyChanged() {
        element.postInvalidateView();
    }
}
