/*
 * Combines three contracts, service attachment, scene attachment and rendering, with a settable
 * direction and a request to redraw itself.
 */
package core;

import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;

import o.Attachable;

/**
 * An axis of a 3D chart: it joins the surface's services and scene, takes the direction of the
 * slot it is set in, and is drawn in each render pass.
 */
public interface Axis3D extends Attachable, SceneElement, RenderableElement {
    AxisDirection3D getDirection();

    void setDirection(AxisDirection3D direction);

    void invalidateElement();
}
