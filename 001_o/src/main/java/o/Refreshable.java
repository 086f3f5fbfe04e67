package o;

/**
 * Adds refresh and reset to the view lifecycle contract.
 * Implemented by anything that can reload its content on demand.
 */
public interface Refreshable extends ViewContract.ViewLifecycle {
    /**
     * Asks the implementer to update what it currently shows.
     * Single callback with no arguments and no result.
     */
    void refresh();

    void reset();
}
