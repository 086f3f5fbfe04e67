package o;

/**
 * An image that can be drawn into (see RenderContext.editImage).
 */
public interface EditableImage {
}
