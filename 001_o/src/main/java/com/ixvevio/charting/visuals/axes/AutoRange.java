package com.ixvevio.charting.visuals.axes;

public enum AutoRange {
    Always,
    Once
}
