/*
 * A series part that fills in a HitTestInfo, either in general or within a radius.
 */
package charting;

/**
 * Completes a hit test that missed: fills the result from the series' data around the touch.
 */
public interface HitResultUpdater extends ChartComponent {
    void update(HitTestInfo result);

    void updateInRadius(HitTestInfo result);
}
