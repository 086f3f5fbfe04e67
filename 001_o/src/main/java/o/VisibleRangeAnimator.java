/*
 * Extends AxisAttachable with starting, querying and cancelling a visible-range animation.
 */
package o;

/**
 * Moves an axis's visible range to a target range over a time.
 */
public interface VisibleRangeAnimator extends AxisAttachable {
    boolean isAnimating();

    void animate(ValueRange range, long duration);

    void cancelAnimation();
}
