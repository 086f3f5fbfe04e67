/*
 * Runs at most one ValueAnimator at a time: starting a new animation or detaching cancels the one
 * that is running. Each frame writes interpolated bounds straight into the range object the axis
 * had when the animation started.
 */
package o;

import android.animation.ValueAnimator;

/**
 * Moves the visible range of the axis it is attached to, its bounds going linearly from where
 * they are to the target's over the duration.
 */
public class DefaultVisibleRangeAnimator implements VisibleRangeAnimator {
    private IAxisCore axis;
    private ValueAnimator animator;

    @Override
    public void attachTo(IAxisCore axis) {
        this.axis = axis;
    }

    @Override
    public void detach() {
        cancelAnimation();
        axis = null;
    }

    @Override
    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void animate(ValueRange range, long duration) {
        // Cancelled first, so two animators never write the same range at once.
        cancelAnimation();
        if (axis == null) {
            return;
        }
        // The range object itself is captured, so frames keep writing to it even if the axis is
        // given another range later.
        final ValueRange visibleRange = axis.getVisibleRange();
        final double fromMin = visibleRange.getMinAsDouble();
        final double fromMax = visibleRange.getMaxAsDouble();
        final double toMin = range.getMinAsDouble();
        final double toMax = range.getMaxAsDouble();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            final float fraction = (float) animation.getAnimatedValue();
            // E.g. going from 0..10 to 20..40, a fraction of 0.5 gives 10..25.
            visibleRange.setMinMaxDouble(fromMin + (toMin - fromMin) * fraction, fromMax + (toMax - fromMax) * fraction);
        });
        animator.start();
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            // cancel leaves the range where the last frame put it.
            animator.cancel();
            animator = null;
        }
    }
}
