/*
 * Callback contract that adds a single theme-change notification to PropertyTypeResolver.Listener.
 */
package o;

public interface ThemeChangeListener extends PropertyTypeResolver.Listener {
    void onThemeChanged();
}
