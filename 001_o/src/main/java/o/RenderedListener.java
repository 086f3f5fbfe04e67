/*
 * A single callback that receives the surface, the pass data, the pass state and an int status.
 */
package o;

/**
 * Told when a surface has drawn a frame, with the frame's status.
 */
public interface RenderedListener {
    void onRendered(ChartSurface surface, RenderPassData data, RenderPassState state, int status);
}
