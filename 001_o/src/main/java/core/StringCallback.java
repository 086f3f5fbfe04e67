package core;

/**
 * Defines a callback to receive a String.
 */
@FunctionalInterface
public interface StringCallback {
    /**
     * Consumes a String result.
     */
    void onResult(String result);
}
