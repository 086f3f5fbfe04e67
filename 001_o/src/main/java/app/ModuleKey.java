/*
 * Typed key for a module type, identified only by an integer index that code in the package fixes
 * at construction.
 */
package app;

public final class ModuleKey<R extends ModuleBase> {

    protected final int index;

    ModuleKey(final int index) {
        this.index = index;
    }
}
