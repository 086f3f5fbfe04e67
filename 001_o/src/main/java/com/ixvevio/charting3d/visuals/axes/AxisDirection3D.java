/*
 * Names which of the three chart axes a 3D axis runs along.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisDirection3D {
    XAxis,
    YAxis,
    ZAxis
}
