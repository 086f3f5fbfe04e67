/*
 * setValue marks the value as user-set and then changes it, while setThemeValue changes it only
 * until that happens. Both go through change, which ignores an equal value and otherwise stores
 * the new one before calling onChanged.
 */
package o;

/**
 * A int property that tells its listener when its value changes. A value set by the user stays;
 * a theme value is taken only while the user has set none.
 */
public class IntProperty {
    private final OnPropertyChangeListener listener;
    private int value;
    /**
     * Once this is true it is never reset, so theme values are ignored for the rest of the
     * object's life.
     */
    private boolean userValue;

    public IntProperty(OnPropertyChangeListener listener, int defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        userValue = true;
        change(value);
    }

    public final void setThemeValue(int value) {
        if (!userValue) {
            change(value);
        }
    }

    private void change(int newValue) {
        if (value == newValue) {
            return;
        }
        final int oldValue = value;
        value = newValue;
        onChanged(oldValue, newValue);
    }

    protected void onChanged(int oldValue, int newValue) {
        if (listener != null) {
            listener.onPropertyChanged();
        }
    }
}
