/*
 * Declares a source of a boxed first-foreground time; the singleton Factory's invoke hands back
 * the shared FirstFgTimeProviders.DEFAULT instance.
 */
package o;

/**
 * Provider for Instabug FirstFGTime
 */
public interface FirstFgTimeProvider {
    Long getFirstFGTime();

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final FirstFgTimeProvider invoke() {
            return FirstFgTimeProviders.DEFAULT;
        }
    }
}
