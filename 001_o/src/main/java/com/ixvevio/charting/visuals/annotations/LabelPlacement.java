package com.ixvevio.charting.visuals.annotations;

public enum LabelPlacement {
    Auto,
    Axis,
    Bottom,
    BottomLeft,
    BottomRight,
    Left,
    Right,
    Top,
    TopLeft,
    TopRight
}
