/*
 * Animates the camera it found in the services on attach: on each ValueAnimator frame it sets
 * position and target by interpolating in a straight line between the camera's state at the start
 * and the requested end. Only one animation runs at a time, and starting another or detaching
 * cancels the running one first.
 */
package com.ixvevio.charting3d.visuals.camera;

import android.animation.ValueAnimator;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.core.IServiceContainer;

/**
 * Moves its camera from where it is to a new position and target in a straight line over the
 * given time; a new animation or detaching cancels the running one.
 */
public class CameraAnimator implements ICameraAnimator {
    private ICameraController camera;
    private ValueAnimator animator;

    @Override
    public void attachTo(IServiceContainer services) {
        camera = services.getService(ICameraController.class);
    }

    @Override
    public void detach() {
        cancelAnimation();
        camera = null;
    }

    @Override
    public void animate(Vector3 newPosition, Vector3 newTarget, long durationMs) {
        // Cancelled first, so the new run starts from wherever the old one left the camera.
        cancelAnimation();
        final ICameraController current = camera;
        // Without a camera nothing animates, but any earlier run has still been cancelled.
        if (current == null) {
            return;
        }
        // Copies the vectors, so later changes to the caller's vectors or to the camera do not
        // move the endpoints.
        final Vector3 startPosition = new Vector3(current.getPosition());
        final Vector3 startTarget = new Vector3(current.getTarget());
        final Vector3 endPosition = new Vector3(newPosition);
        final Vector3 endTarget = new Vector3(newTarget);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            final float fraction = (float) animation.getAnimatedValue();
            current.setPositionAndTarget(interpolate(startPosition, endPosition, fraction), interpolate(startTarget, endTarget, fraction));
        });
        animator.start();
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Interpolates each component separately: from (0, 0, 0) to (4, 8, 0) at fraction 0.25 it
     * gives (1, 2, 0).
     */
    private static Vector3 interpolate(Vector3 from, Vector3 to, float fraction) {
        return new Vector3(
                from.getX() + (to.getX() - from.getX()) * fraction,
                from.getY() + (to.getY() - from.getY()) * fraction,
                from.getZ() + (to.getZ() - from.getZ()) * fraction);
    }
}
