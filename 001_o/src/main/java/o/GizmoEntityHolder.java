/*
 * Scene entity that creates an xyz gizmo entity on construction and adds it as a child.
 */
package o;
import app.SceneEntityBase;

import com.ixvevio.charting3d.interop.SCRTXyzGizmoEntity;

public class GizmoEntityHolder extends SceneEntityBase {
    private final SCRTXyzGizmoEntity gizmoEntity;

    public GizmoEntityHolder() {
        gizmoEntity = new SCRTXyzGizmoEntity();

        addChildEntityInternal(gizmoEntity);
    }
}
