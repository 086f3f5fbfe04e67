/*
 * setValue latches the user flag for good; nothing here clears it, so every later theme value is
 * ignored.
 */
package o;

/**
 * A float property that tells its listener when its value changes. A value set by the user stays;
 * a theme value is taken only while the user has set none.
 */
public class FloatProperty {
    private final OnPropertyChangeListener listener;
    private float value;
    private boolean userValue;

    public FloatProperty(OnPropertyChangeListener listener, float defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        userValue = true;
        change(value);
    }

    public final void setThemeValue(float value) {
        if (!userValue) {
            change(value);
        }
    }

    private void change(float newValue) {
        // Floats are compared exactly, so setting the current value does nothing. NaN never equals
        // itself, so setting NaN notifies every time.
        if (value == newValue) {
            return;
        }
        value = newValue;
        // A null listener is allowed; the value still changes.
        if (listener != null) {
            listener.onPropertyChanged();
        }
    }
}
