/*
 * A single callback with no arguments, so listeners must look up the new surface themselves.
 */
package o;

/**
 * Told when the surface a chart draws on is replaced.
 */
public interface RenderSurfaceListener {
    void onRenderSurfaceChanged();
}
