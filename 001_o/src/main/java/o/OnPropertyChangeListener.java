/*
 * Callback with no arguments, so a listener reads the property itself to get the new value.
 */
package o;

/**
 * Told when a property's value changes.
 */
public interface OnPropertyChangeListener {
    void onPropertyChanged();
}
