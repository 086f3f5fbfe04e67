package com.ixvevio.charting3d.common.math;

import android.graphics.PointF;

/**
 * Angle helpers of the 3D camera. A direction's pitch is its angle above the x/z plane and its
 * yaw its angle about the y axis from the z axis towards the x axis, both in degrees.
 */
public final class Math3D {
    private Math3D() {
    }

    public static float degToRad(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    /**
     * Writes the direction's pitch into angles.x and its yaw into angles.y. A zero direction
     * leaves the angles as they are.
     */
    public static void directionToPitchAndYaw(Vector3 direction, PointF angles) {
        final float length = direction.length();
        if (length == 0f) {
            return;
        }
        angles.x = (float) Math.toDegrees(Math.asin(direction.getY() / length));
        angles.y = (float) Math.toDegrees(Math.atan2(direction.getX(), direction.getZ()));
    }

    /**
     * Writes the unit direction with the given pitch and yaw (degrees) into direction.
     */
    public static void pitchAndYawToDirection(float pitch, float yaw, Vector3 direction) {
        final double p = Math.toRadians(pitch);
        final double y = Math.toRadians(yaw);
        direction.setX((float) (Math.cos(p) * Math.sin(y)));
        direction.setY((float) Math.sin(p));
        direction.setZ((float) (Math.cos(p) * Math.cos(y)));
    }
}
