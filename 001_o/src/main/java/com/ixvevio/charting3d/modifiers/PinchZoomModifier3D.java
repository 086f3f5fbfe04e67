package com.ixvevio.charting3d.modifiers;

/**
 * The pinch zoom modifier of a 3D chart. The 3D surface hands its modifiers no touches, so it
 * moves no camera.
 */
public class PinchZoomModifier3D extends ChartModifierBase3D {
}
