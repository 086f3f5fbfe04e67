/*
 * Single shared Resolver that returns null for every scope it is given.
 */
package app;

import o.Scope;

final class NullResolver implements Resolver {

    static final NullResolver INSTANCE = new NullResolver();

    private NullResolver() {
    }

    @Override // app.Resolver
    public final Object resolve(Scope scope) {
        Selection defaultSelection = Selections.DEFAULT;
        return null;
    }
}
