/*
 * The one-argument constructor starts the property at 0; the other takes the starting value.
 */
package o;

public class SimpleIntProperty extends IntProperty {
    public SimpleIntProperty(OnPropertyChangeListener listener) {
        super(listener, 0);
    }

    public SimpleIntProperty(OnPropertyChangeListener listener, int defaultValue) {
        super(listener, defaultValue);
    }
}
