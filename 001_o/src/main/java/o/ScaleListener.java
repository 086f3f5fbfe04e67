/*
 * Turns pinch gestures into camera zoom: each scale event maps the detector's factor through the
 * sensitivity to a multiplier, which scales the camera distance in perspective mode or both
 * orthographic extents otherwise.
 */
package o;
import com.ixvevio.core.framework.UpdateSuspender;

import android.view.ScaleGestureDetector;

import com.ixvevio.charting3d.visuals.camera.CameraProjectionMode;

public class ScaleListener extends CameraModifierBase {
    private float sensitivity;

    public ScaleListener() {
        // The default of 2 doubles each pinch's deviation from a factor of 1.
        this.sensitivity = 2.0f;
    }

    public final void setSensitivity(float value) {
        this.sensitivity = value;
    }

    public final float getSensitivity() {
        return this.sensitivity;
    }

    private void scaleBy(float scaleFactor) {
        ChartCamera camera = getCamera();
        // Without a camera, the gesture is ignored.
        if (camera == null) {
            return;
        }
        if (camera.getProjectionMode() == CameraProjectionMode.Perspective) {
            camera.setDistance(camera.getDistance() * scaleFactor);
            return;
        }
        // Orthogonal projection: resize both extents in a single update
        UpdateSuspender suspender = camera.suspendUpdates();
        try {
            camera.setOrthoWidth(camera.getOrthoWidth() * scaleFactor);
            camera.setOrthoHeight(camera.getOrthoHeight() * scaleFactor);
        } finally {
            // Resuming in finally keeps updates from staying suspended if a setter throws.
            suspender.resume();
        }
    }

    @Override 
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A spreading pinch with factor 1.1 and sensitivity 2 gives 1 + 2 × (1 − 1.1) = 0.8,
        // moving the camera closer; factors below 1 give multipliers above 1.
        scaleBy((1.0f + (this.sensitivity * (1.0f - scaleFactor))));
        return true;
    }

    @Override 
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector go on to deliver onScale events for this gesture.
        return true;
    }

    @Override 
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
