/*
 * Slides an attached target's position in a straight line from where it stands to a requested end
 * state, driving a 0-to-1 ValueAnimator whose frames interpolate the coordinates. attach must run
 * before startAnimation, which silently does nothing until attach has set ready, and reset cancels
 * and detaches again. The animator's own callbacks keep the running flag current and write the
 * exact end point when a run finishes.
 */
package app;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class AnimatedTransition implements PositionAnimator, Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {

    protected final ValueAnimator animator;
    protected AnimationTarget target;
    private double startX;
    private double startY;
    private double endX;
    private double endY;
    private boolean running;
    private boolean ready;

    public AnimatedTransition() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    @Override
    public void startAnimation(ViewState endState, long durationMs) {
        if (!isReady()) {
            return;
        }

        // Start and end coordinates are copied here, so later changes to the endState object do
        // not affect a run already started.
        ViewState viewState = target.getState();
        startX = viewState.getX();
        startY = viewState.getY();
        endX = endState.getX();
        endY = endState.getY();

        animator.setDuration(durationMs);
        animator.start();
    }

    @Override
    public void reset() {
        cancel();
        target = null;
        ready = false;
    }

    @Override
    public void attach(ComponentProvider entity) {
        target = entity.getTarget(AnimationTarget.class);
        ready = true;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        running = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls this after a cancel, so a cancelled run still lands on the end point.
        running = false;
        target.getState().setPositionFinal(endX, endY);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // NoOp
    }

    @Override
    public void onAnimationStart(Animator animation) {
        running = true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float percentage = animation.getAnimatedFraction();
        // Example: from (0,0) to (100,50) at fraction 0.25 the target is set to (25, 12.5).
        target.getState().setPosition(startX + ((endX - startX) * percentage),
                startY + ((endY - startY) * percentage));
    }
}
