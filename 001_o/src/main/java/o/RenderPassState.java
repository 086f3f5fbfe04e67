package o;

/**
 * The state a render pass ended in.
 */
public interface RenderPassState {
}
