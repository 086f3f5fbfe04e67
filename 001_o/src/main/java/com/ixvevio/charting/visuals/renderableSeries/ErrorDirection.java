package com.ixvevio.charting.visuals.renderableSeries;

public enum ErrorDirection {
    Horizontal,
    Vertical
}
