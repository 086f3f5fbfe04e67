/*
 * Keeps the surface passed at construction, and each draw call begins by clearing the context it
 * is given.
 */
package o;

/**
 * Starts each frame of a surface drawn on a canvas: the frame is cleared before the surface's
 * layers are drawn.
 */
public final class RenderSession {
    private final ChartSurface surface;

    public RenderSession(ChartSurface surface) {
        this.surface = surface;
    }

    public void draw(RenderContext context, RenderParams params) {
        context.clear();
    }

    public void release() {
    }
}
