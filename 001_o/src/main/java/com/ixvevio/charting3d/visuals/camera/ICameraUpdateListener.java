/*
 * Callback that receives the camera after each of its updates.
 */
package com.ixvevio.charting3d.visuals.camera;

/**
 * Told each time the camera has been updated for a frame.
 */
public interface ICameraUpdateListener {
    void onCameraUpdated(ICameraController camera);
}
