/*
 * Handles replacing the axis in one slot of a 3D surface, keeping the surface's services, modifier
 * listeners and drawing in step.
 */
package o;

import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;

import core.Axis3D;

/**
 * One axis slot of a 3D surface (x, y or z): the axis set in it takes the slot's direction and is
 * attached to the surface's services, the axis it replaces is detached, the surface's modifier
 * event source is told under the slot's id, and the surface redraws.
 */
public class AxisProperty {
    private final ChartViewBase surface;
    private final int id;
    private final AxisDirection3D direction;

    public AxisProperty(ChartViewBase surface, int id, AxisDirection3D direction) {
        this.surface = surface;
        this.id = id;
        this.direction = direction;
    }

    public final void onAxisChanged(Axis3D oldAxis, Axis3D newAxis) {
        // The old axis is detached before the new one attaches, so this slot never has both
        // attached at once.
        if (oldAxis != null) {
            oldAxis.detach();
        }
        if (newAxis != null) {
            // The direction is set before attachTo, so the axis already carries the slot's
            // direction when it joins the services.
            newAxis.setDirection(direction);
            newAxis.attachTo(surface.services);
        }
        final ModifierEventSource events = surface.services.getService(ModifierEventSource.class);
        // Without a registered ModifierEventSource no event is sent, but the redraw still happens.
        if (events != null) {
            events.notifyEvent(id);
        }
        surface.postInvalidateView();
    }
}
