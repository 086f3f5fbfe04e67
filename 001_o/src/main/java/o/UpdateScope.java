/*
 * Narrows AutoCloseable.close so it throws no checked exception, and try-with-resources needs no
 * catch.
 */
package o;

/**
 * While open, changes to a surface don't ask for another frame (see ChartViewBase.beginUpdate).
 */
public interface UpdateScope extends AutoCloseable {
    @Override
    void close();
}
