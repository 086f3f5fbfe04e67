/*
 * Contract for parts that set themselves up at the start of a render pass, given its render
 * parameters and a validation log.
 */
package o;

/**
 * A chart part that prepares for a render pass with the pass's resources.
 */
public interface Bindable {
    void bind(RenderParams params, ValidationLog log);
}
