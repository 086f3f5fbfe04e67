/*
 * Groups two nested contracts: one supplies an Instantiator, the other returns a value and resets
 * it.
 */
package o;

public interface PropertyTypeResolver {
    public static interface InstantiatorProvider {
        public Instantiator getInstantiator();
    }

    public static interface Resettable<C> {
        public C get();

        public void reset();
    }
}
