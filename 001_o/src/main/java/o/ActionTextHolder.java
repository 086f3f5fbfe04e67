/*
 * Empty holder class with no members; its private constructor blocks instantiation.
 */
package o;

public final class ActionTextHolder {
    private ActionTextHolder() {
    }
}
