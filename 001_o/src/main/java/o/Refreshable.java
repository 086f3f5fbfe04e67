package o;

/**
 * Adds refresh and reset to the view lifecycle contract.
 */
public interface Refreshable extends ViewContract.ViewLifecycle {
    void refresh();

    void reset();
}
