/*
 * Fills a HitTestInfo that the caller supplies for a touch, either at the exact point or within a
 * radius around it.
 */
package charting;

/**
 * Finds the point of a series under a touch.
 */
public interface HitTestProvider extends ChartComponent {
    /**
     * Writes into result instead of returning one, so a caller can reuse one HitTestInfo for many
     * touches.
     */
    void hitTest(HitTestInfo result, float x, float y);

    void hitTestInRadius(HitTestInfo result, float x, float y, float radius);
}
