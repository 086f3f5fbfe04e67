/*
 * Base for axis renderers: it keeps the attached axis and a layoutValid flag, which attach,
 * invalidateLayout and style changes clear.
 */
package charting;

import o.IAxisCore;

/**
 * Holds the axis a renderer is attached to.
 */
abstract class AxisRendererBase {
    protected AxisBase<?> axis;
    protected boolean layoutValid;

    public void attachTo(IAxisCore axis) {
        // The cast fails for any core that is not an AxisBase.
        this.axis = (AxisBase<?>) axis;
        layoutValid = false;
    }

    public void detach() {
        axis = null;
    }

    public void invalidateLayout() {
        layoutValid = false;
    }

    public void onStyleChanged() {
        layoutValid = false;
    }
}
