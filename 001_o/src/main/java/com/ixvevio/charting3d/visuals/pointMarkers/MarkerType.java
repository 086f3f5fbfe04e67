/*
 * The three marker kinds a 3D point marker can be built with.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

public enum MarkerType {
    InstancedMesh,
    Pixel,
    TexturedQuad
}
