/*
 * Crosshair modes of a 3D chart; None is the only one.
 */
package com.ixvevio.charting3d.modifiers;

public enum CrosshairMode {
    None
}
