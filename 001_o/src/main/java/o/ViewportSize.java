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
}
