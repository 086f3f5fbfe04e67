package o;

/**
 * Final with a private constructor, so it can be neither created nor subclassed.
 */
public final class NoInstances {

    private NoInstances() {
        // No instances
    }
}
