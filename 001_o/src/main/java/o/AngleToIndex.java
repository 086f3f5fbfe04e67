/*
 * Maps float angles, radius and size values to integer indices.
 */
package o;

public interface AngleToIndex {
    int toIndex(float angle);

    int toThetaIndex(float theta);

    int toPhiIndex(float phi);

    int toRadiusIndex(float radius);

    int toSizeIndex(float size);
}
