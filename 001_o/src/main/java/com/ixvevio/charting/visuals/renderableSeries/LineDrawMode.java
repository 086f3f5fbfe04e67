package com.ixvevio.charting.visuals.renderableSeries;

public enum LineDrawMode {
    ClosedLines,
    Gaps
}
