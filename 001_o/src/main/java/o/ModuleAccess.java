/*
 * A final class that cannot be instantiated and has no members besides its private constructor.
 */
package o;

public final class ModuleAccess {
    private ModuleAccess() {
    }
}
