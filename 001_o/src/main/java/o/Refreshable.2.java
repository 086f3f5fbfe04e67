package o;

/**
 * Implemented by anything that can reload its content on demand.
 */
public interface Refreshable {
    void refresh();
}
