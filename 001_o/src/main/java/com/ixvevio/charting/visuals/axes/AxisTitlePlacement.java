package com.ixvevio.charting.visuals.axes;

public enum AxisTitlePlacement {
    Auto
}
