package o;

/**
 * The state a render pass ended in.
 */
public interface RenderPassState {
    /**
     * The size of the series area the pass draws in.
     */
    ViewportSize getScale();

    /**
     * The axis's range must be computed again (its data changed or a series moved to or from it).
     */
    void markDirty(ChartAxis axis);
}
