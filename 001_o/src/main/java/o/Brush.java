/*
 * Contract for fill styles that report their color and visibility and release their resources.
 */
package o;

/**
 * Fills areas on a RenderContext.
 */
public interface Brush extends DrawStyle {
    int getColor();

    boolean isVisible();

    void dispose();
}
