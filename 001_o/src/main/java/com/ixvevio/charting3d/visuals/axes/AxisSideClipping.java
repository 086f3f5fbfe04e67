/*
 * Side clipping choices of a 3D axis; Default is the only one.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisSideClipping {
    Default
}
