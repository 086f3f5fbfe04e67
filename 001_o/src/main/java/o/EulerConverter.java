package o;

import android.graphics.PointF;

public class EulerConverter {
    /**
     * Converts a direction vector to the pitch and yaw, in degrees, that look along it. When the vector points
     * straight up or down, yaw is zero. To invert this computation, use
     * {@link #fromAngles(float, float, MyTokenizer)}.
     *
     * @param andidaVector The direction vector; it is normalized in place.
     * @param outEulerAngles Output parameter. Receives the pitch as x and the yaw as y.
     */
    public static void toAngles(MyTokenizer andidaVector, PointF outEulerAngles) {
        // Normalizing keeps -vY within [-1, 1] for asin. It also changes the caller's vector.
        andidaVector.normalize();
        float vX = andidaVector.getX();
        float vY = andidaVector.getY();
        float vZ = andidaVector.getZ();

        float yaw;
        float pitch;

        // With no horizontal component, atan2 has no stable direction, so yaw is fixed at 0. For
        // vY = -1, asin(1) gives pitch 90, which this branch matches.
        if (ObjectWrapper.isNearlyZero(Math.sqrt(vX * vX + vZ * vZ))) {
            yaw = 0;
            pitch = vY < 0 ? 90 : -90;
        } else {
            // Pitch lies in [-90, 90] and yaw in (-180, 180]. For example, (0, 0, 1) gives pitch 0
            // and yaw 90.
            pitch = (float) toDegreesDouble(Math.asin(-vY));
            yaw = (float) toDegreesDouble(Math.atan2(vZ, vX));
        }

        outEulerAngles.set(pitch, yaw);
    }


    /**
     * Converts Euler angles (pitch then yaw) to a direction vector.
     *
     * @param pitch In degrees.
     * @param yaw In degrees.
     * @param outAndidaVector Output parameter. The direction vector looked at by the inputted Euler angles.
     */
    public static void fromAngles(
            float pitch, float yaw, MyTokenizer outAndidaVector) {
        double pitchRadians = toRadiansDouble(pitch);
        double yawRadians = toRadiansDouble(yaw);
        double cosOfPitch = Math.cos(pitchRadians);
        // This inverts toAngles. Pitch 0 and yaw 90 give (0, 0, 1) again.
        outAndidaVector.assign(
                (float) (cosOfPitch * Math.cos(-yawRadians)),
                (float) -Math.sin(pitchRadians),
                (float) (-cosOfPitch * Math.sin(-yawRadians)));
    }

    public static final float EPSILON = 0.0001f;

    /** Converts from degrees to radians. */
    public static float toRadians(float degrees) {
        return (float) (Math.PI / 180) * degrees;
    }

    /** Converts from radians to degrees. */
    public static double toDegreesDouble(double radians) {
        return (180 / Math.PI) * radians;
    }

    /** Converts from radians to degrees. */
    public static float toDegrees(float radians) {
        return (float) (180 / Math.PI) * radians;
    }

    /** Converts from degrees to radians. */
    public static double toRadiansDouble(double degrees) {
        return (Math.PI / 180) * degrees;
    }
}
