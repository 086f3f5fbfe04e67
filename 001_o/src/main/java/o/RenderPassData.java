/*
 * Exposes a single accessor, for the tick coordinates of the pass.
 */
package o;

/**
 * What a render pass computed for a surface (axes, series and their coordinates).
 */
public interface RenderPassData {
    charting.TickCoordinates getTickCoordinates();
}
