/*
 * Resets a chart camera's position and target when one chosen gesture fires. executeOn picks
 * double tap, fling, long press or single tap; each handler runs the base handling first, then
 * calls resetCamera if its gesture matches. resetCamera moves the camera to defaultPosition and
 * targetPosition, either animated over animationDuration or set at once, depending on animate.
 */
package o;
import com.ixvevio.charting.modifiers.ChartModifierBase;
import com.ixvevio.charting3d.common.math.Vector3;

import android.view.MotionEvent;

import com.ixvevio.charting.modifiers.ExecuteOn;

public class CameraResetModifier extends ChartModifierBase {
    private ExecuteOn executeOn = ExecuteOn.DoubleTap;
    /**
     * Defaults place the camera at (-300, 100, -300) aimed at the origin; setting defaultPosition
     * to null makes resetCamera fall back to the camera's own default position.
     */
    private Vector3 defaultPosition = new Vector3(-300.0f, 100.0f, -300.0f);
    private Vector3 targetPosition = new Vector3(0.0f, 0.0f, 0.0f);
    private boolean animate = true;
    /**
     * Passed straight to animatePositionAndTarget and ignored when animate is false.
     */
    private long animationDuration = 500;

    public CameraResetModifier() {
        setReceiveHandledEvents(true);
    }

    public final void setDefaultPosition(Vector3 vector3) {
        this.defaultPosition = vector3;
    }

    public final ExecuteOn getExecuteOn() {
        return this.executeOn;
    }

    public final Vector3 getDefaultPosition() {
        return this.defaultPosition;
    }

    public final void setExecuteOn(ExecuteOn executeOn) {
        this.executeOn = executeOn;
    }

    public final void setTargetPosition(Vector3 vector3) {
        this.targetPosition = vector3;
    }

    public final void setAnimationDuration(long j) {
        this.animationDuration = j;
    }

    public final void setAnimate(boolean z) {
        this.animate = z;
    }

    public final boolean isAnimate() {
        return this.animate;
    }

    public final long getAnimationDuration() {
        return this.animationDuration;
    }

    public final Vector3 getTargetPosition() {
        return this.targetPosition;
    }

    /**
     * Does nothing without a camera; only defaultPosition has a null fallback, and targetPosition
     * is passed on unchanged.
     */
    protected void resetCamera() {
        Camera3D camera = getCamera();
        if (camera == null) {
            return;
        }
        Vector3 vector3 = this.defaultPosition;
        if (vector3 == null) {
            vector3 = camera.getDefaultPosition();
        }
        if (this.animate) {
            camera.animatePositionAndTarget(vector3, this.targetPosition, this.animationDuration);
        } else {
            camera.setPositionAndTarget(vector3, this.targetPosition);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // The base handler always runs first; a matching executeOn then resets and returns true to
        // consume the tap, otherwise the base result is returned.
        boolean onDoubleTap = super.onDoubleTap(motionEvent);
        if (this.executeOn == ExecuteOn.DoubleTap) {
            resetCamera();
            return true;
        }
        return onDoubleTap;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        boolean onFling = super.onFling(motionEvent, motionEvent2, f, f2);
        if (this.executeOn == ExecuteOn.Fling) {
            resetCamera();
            return true;
        }
        return onFling;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        if (this.executeOn == ExecuteOn.LongPress) {
            resetCamera();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        boolean onSingleTapConfirmed = super.onSingleTapConfirmed(motionEvent);
        if (this.executeOn == ExecuteOn.SingleTap) {
            resetCamera();
            return true;
        }
        return onSingleTapConfirmed;
    }
}
