/*
 * Angular, Crosshair or None: the projection choices of the 3D modifiers.
 */
package com.ixvevio.charting3d.modifiers;

public enum ProjectionMode {
    Angular,
    Crosshair,
    None
}
