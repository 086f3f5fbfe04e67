/*
 * Stores one primary colour fixed at construction, and getPrimaryColor returns it unchanged.
 */
package o;

/**
 * The colours the app gives the SDK's screens; 0 means none given.
 */
public class ThemeConfig {
    private final int primaryColor;

    public ThemeConfig(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }
}
