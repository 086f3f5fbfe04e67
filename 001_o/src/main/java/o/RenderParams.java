package o;

/**
 * What a render pass keeps between frames for its surface.
 */
public interface RenderParams {
    void clear();
}
