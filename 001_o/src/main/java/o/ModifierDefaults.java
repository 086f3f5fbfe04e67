/*
 * Holds a single static default, isEnabled, which always returns true.
 */
package o;

public abstract class ModifierDefaults {
    public static final boolean isEnabled() {
        return true;
    }
}
