package o;

/**
 * An image whose pixels can be written (see RenderContext.writePixels).
 */
public interface WritableImage {
}
