/*
 * Adds public, mutable enabled and selected flags to BaseState.
 */
package o;

public class SelectionFlags extends BaseState {
    public boolean enabled;
    public boolean selected;
}
