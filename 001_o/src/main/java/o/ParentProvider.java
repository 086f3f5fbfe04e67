/*
 * Declares a single accessor that returns an untyped parent object.
 */
package o;

public interface ParentProvider {
    Object getParent();
}
