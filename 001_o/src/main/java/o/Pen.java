package o;

/**
 * Draws lines on a RenderContext.
 */
public interface Pen extends DrawStyle {
}
