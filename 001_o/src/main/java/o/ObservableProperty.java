/*
 * Stores one value and calls onChanged only when a set actually changes it. setValue marks the
 * value as the user's, and after that setThemeValue has no effect.
 */
package o;

import java.util.Objects;

/**
 * A property that tells its listener when its value changes. A value set by the user stays; a
 * theme value is taken only while the user has set none.
 */
public class ObservableProperty<T> {
    private final OnPropertyChangeListener listener;
    private T value;
    /**
     * Set to true on the first setValue and never reset, even when that call leaves the value
     * unchanged.
     */
    private boolean userValue;

    public ObservableProperty(OnPropertyChangeListener listener, T defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T value) {
        userValue = true;
        change(value);
    }

    public final void setThemeValue(T value) {
        if (!userValue) {
            change(value);
        }
    }

    private void change(T newValue) {
        // Objects.equals treats two nulls as equal, so null over null notifies no one, and setting
        // 5 over 5 returns here as well.
        if (Objects.equals(value, newValue)) {
            return;
        }
        final T oldValue = value;
        // The field is updated before onChanged runs, so a listener that reads getValue sees the
        // new value.
        value = newValue;
        onChanged(oldValue, newValue);
    }

    protected void onChanged(T oldValue, T newValue) {
        // A null listener is allowed, as OffsetHandler passes; then only an override of onChanged
        // sees changes.
        if (listener != null) {
            listener.onPropertyChanged();
        }
    }
}
