/*
 * Gives axis components an optional lifecycle: only objects implementing AxisAttachable are linked
 * or unlinked, and anything else is left untouched.
 */
package o;

/**
 * Attaches an axis's components to it, and detaches them.
 */
public final class ComponentAttacher {
    private ComponentAttacher() {
    }

    public static void attach(IAxisCore axis, Object component) {
        // A component added while the axis is unattached stays unattached here.
        if (component instanceof AxisAttachable && axis.isAttached()) {
            ((AxisAttachable) component).attachTo(axis);
        }
    }

    public static void detach(IAxisCore axis, Object component) {
        // Detach does not check the axis state.
        if (component instanceof AxisAttachable) {
            ((AxisAttachable) component).detach();
        }
    }
}
