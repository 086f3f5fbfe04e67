/*
 * Single callback that receives the axis, both ranges and the animation state.
 */
package o;

/**
 * Told when an axis's visible range changes.
 */
public interface VisibleRangeChangeListener {
    void onVisibleRangeChanged(IAxisCore axis, ValueRange oldRange, ValueRange newRange, boolean isAnimating);
}
