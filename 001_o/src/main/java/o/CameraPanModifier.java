/*
 * Pans a 3D chart camera from scroll gestures: onScroll checks that the current event has the
 * configured pointer, then pan moves the camera in X and Y by the scroll distances times
 * sensitivity.
 */
package o;

import android.view.MotionEvent;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.modifiers.ChartModifierBase3D;
import com.ixvevio.charting3d.visuals.camera.Camera3D;

public class CameraPanModifier extends ChartModifierBase3D {
    private float sensitivity = 0.2f;
    private int pointerId = -1;

    /**
     * With sensitivity 0.2, f=10 and f2=5 move X by +2 and Y by -1; with no camera nothing moves,
     * yet onScroll still returns true.
     */
    private void pan(float f, float f2) {
        Camera3D camera = getCamera();
        if (camera == null) {
            return;
        }
        float f3 = this.sensitivity;
        Vector3 position = new Vector3(camera.getPosition());
        position.setX(position.getX() + (f * f3));
        position.setY(position.getY() - (f2 * f3));
        camera.setPosition(position);
    }

    public final void setSensitivity(float f) {
        this.sensitivity = f;
    }

    public final void setPointerId(int i) {
        this.pointerId = i;
    }

    public final int getPointerId() {
        return this.pointerId;
    }

    public final float getSensitivity() {
        return this.sensitivity;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (MotionEvents.hasPointer(motionEvent2, getPointerId())) {
            pan(f, f2);
            return true;
        }
        return false;
    }
}
