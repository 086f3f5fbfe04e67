/*
 * A pair of open and release calls brackets each use of an implementing part.
 */
package o;

/**
 * Holds a chart part in a consistent state for a render pass, from open to release.
 */
public interface Handle {
    void open();

    void release();
}
