package com.ixvevio.charting.visuals.axes;

public enum AxisAlignment {
    Auto,
    Bottom,
    Left,
    Right,
    Top
}
