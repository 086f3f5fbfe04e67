/*
 * The one-argument constructor starts the property at 0f; the other takes the starting value.
 */
package o;

public class SimpleFloatProperty extends FloatProperty {
    public SimpleFloatProperty(OnPropertyChangeListener listener) {
        super(listener, 0f);
    }

    public SimpleFloatProperty(OnPropertyChangeListener listener, float defaultValue) {
        super(listener, defaultValue);
    }
}
