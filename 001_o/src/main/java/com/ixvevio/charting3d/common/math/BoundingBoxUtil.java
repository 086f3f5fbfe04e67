package com.ixvevio.charting3d.common.math;

/**
 * The 3D world's box: worldSize wide in x and z about the y axis, and worldSize.y high from the
 * x/z plane.
 */
public final class BoundingBoxUtil {
    private BoundingBoxUtil() {
    }

    public static void calculateCenter(Vector3 outCenter, Vector3 worldSize) {
        outCenter.setX(0f);
        outCenter.setY(worldSize.getY() / 2f);
        outCenter.setZ(0f);
    }

    /**
     * The distance from the box's centre at which a camera with this vertical field of view
     * (degrees) and aspect ratio sees the box's whole bounding sphere, times scaleFactor.
     */
    public static float calculateCameraDistance(Vector3 worldSize, float fieldOfView, float aspectRatio, float scaleFactor) {
        final float radius = worldSize.length() / 2f;
        double halfAngle = Math3D.degToRad(fieldOfView) / 2.0;
        if (aspectRatio < 1f) {
            // A narrow view is limited by its horizontal angle.
            halfAngle = Math.atan(Math.tan(halfAngle) * aspectRatio);
        }
        return (float) (scaleFactor * radius / Math.sin(halfAngle));
    }
}
