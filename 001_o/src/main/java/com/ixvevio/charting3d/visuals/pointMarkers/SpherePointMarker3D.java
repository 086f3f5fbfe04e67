/*
 * Passes MarkerType.InstancedMesh to its base and sets nothing else.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

/**
 * A point marker drawn as a sphere mesh at each data point.
 */
public class SpherePointMarker3D extends BasePointMarker3D {
    public SpherePointMarker3D() {
        super(MarkerType.InstancedMesh);
    }
}
