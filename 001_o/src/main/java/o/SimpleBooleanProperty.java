/*
 * The one-argument constructor starts the property at false; the other takes the starting value.
 */
package o;

public class SimpleBooleanProperty extends BooleanProperty {
    public SimpleBooleanProperty(OnPropertyChangeListener listener) {
        super(listener, false);
    }

    public SimpleBooleanProperty(OnPropertyChangeListener listener, boolean defaultValue) {
        super(listener, defaultValue);
    }
}
