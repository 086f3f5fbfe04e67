/*
 * The one-argument constructor starts the property at null; the other takes the starting value.
 */
package o;

public class SimpleObservableProperty<T> extends ObservableProperty<T> {
    public SimpleObservableProperty(OnPropertyChangeListener listener) {
        super(listener, null);
    }

    public SimpleObservableProperty(OnPropertyChangeListener listener, T defaultValue) {
        super(listener, defaultValue);
    }
}
