/*
 * Immutable width and height pair, compared by value.
 */
package o;

/**
 * The size of a surface's series area, in pixels.
 */
public final class ViewportSize {
    public final int width;
    public final int height;

    public ViewportSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Zero in either dimension makes the size empty, while a negative one is not empty but
     * undefined, so callers may need both checks.
     */
    public boolean isEmpty() {
        return width == 0 || height == 0;
    }

    /**
     * A size not measured yet is negative.
     */
    public boolean isUndefined() {
        return width < 0 || height < 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewportSize && ((ViewportSize) other).width == width && ((ViewportSize) other).height == height;
    }

    @Override
    public int hashCode() {
        // For example, 10 by 20 hashes to 31 * 10 + 20 = 330, and equal sizes always hash alike.
        return 31 * width + height;
    }
}
