/*
 * Contract for moving a camera to a new position and target over time, and for stopping a running
 * move.
 */
package com.ixvevio.charting3d.visuals.camera;

import com.ixvevio.charting3d.common.math.Vector3;

import o.Attachable;

/**
 * Moves the camera it is attached to towards a new position and target over a time.
 */
public interface ICameraAnimator extends Attachable {
    void animate(Vector3 newPosition, Vector3 newTarget, long durationMs);

    void cancelAnimation();
}
