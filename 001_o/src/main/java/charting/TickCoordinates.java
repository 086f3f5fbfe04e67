/*
 * Holds two float arrays of tick positions and compares them by their contents, so two passes with
 * the same ticks are equal.
 */
package charting;

import java.util.Arrays;

/**
 * Pixel coordinates of an axis's major and minor ticks for one render pass.
 */
public final class TickCoordinates {
    /**
     * Shared instance with two empty arrays; it equals any other TickCoordinates whose arrays are
     * both empty.
     */
    public static final TickCoordinates EMPTY = new TickCoordinates(new float[0], new float[0]);

    public final float[] majorCoordinates;
    public final float[] minorCoordinates;

    public TickCoordinates(float[] majorCoordinates, float[] minorCoordinates) {
        this.majorCoordinates = majorCoordinates;
        this.minorCoordinates = minorCoordinates;
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null, since instanceof fails on null.
        if (!(other instanceof TickCoordinates)) {
            return false;
        }
        TickCoordinates that = (TickCoordinates) other;
        return Arrays.equals(majorCoordinates, that.majorCoordinates)
                && Arrays.equals(minorCoordinates, that.minorCoordinates);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so EMPTY hashes to 31 * 1 + 1 = 32; equal
        // contents always give equal hashes, which matches equals.
        return 31 * Arrays.hashCode(majorCoordinates) + Arrays.hashCode(minorCoordinates);
    }
}
