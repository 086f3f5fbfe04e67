package app;

/**
 * Delegating feature with a factory for its default implementation.
 */
public interface ArrayDelegating extends FeatureComponent, FeatureConfig, FeatureLifecycle, Toggleable {

    void update(String val);

    /**
     * Factory for {@link ArrayDelegating} instances.
     */
    final class Factory {

        private Factory() {
        }

        static final Factory INSTANCE = new Factory();

        /**
         * Creates a new {@link ArrayDelegating} instance.
         * @return new {@link ArrayDelegating} instance
         */
        public final ArrayDelegating create() {
            // Every call builds a new ArrayDelegatingImpl; nothing is cached or shared.
            return new ArrayDelegatingImpl();
        }
    }

    /**
     * Shared access point to the single Factory instance.
     */
    Factory FACTORY = Factory.INSTANCE;

}
