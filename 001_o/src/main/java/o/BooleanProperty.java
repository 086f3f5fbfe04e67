/*
 * Boolean property with two priorities: user values always apply and lock out any later theme
 * values.
 */
package o;

/**
 * A boolean property that tells its listener when its value changes. A value set by the user stays;
 * a theme value is taken only while the user has set none.
 */
public class BooleanProperty {
    private final OnPropertyChangeListener listener;
    private boolean value;
    private boolean userValue;

    public BooleanProperty(OnPropertyChangeListener listener, boolean defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final boolean getValue() {
        return value;
    }

    public final void setValue(boolean value) {
        // Marks the user value even when the value is unchanged, so from then on setThemeValue has
        // no effect.
        userValue = true;
        change(value);
    }

    public final void setThemeValue(boolean value) {
        if (!userValue) {
            change(value);
        }
    }

    private void change(boolean newValue) {
        // Equal values stop here, so the listener hears only real changes.
        if (value == newValue) {
            return;
        }
        value = newValue;
        // A boolean changes only by flipping, so the old value is !newValue; a change from true to
        // false reports (true, false).
        onChanged(!newValue, newValue);
    }

    protected void onChanged(boolean oldValue, boolean newValue) {
        if (listener != null) {
            listener.onPropertyChanged();
        }
    }
}
