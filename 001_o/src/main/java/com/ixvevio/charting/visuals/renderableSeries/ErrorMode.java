package com.ixvevio.charting.visuals.renderableSeries;

public enum ErrorMode {
    Both,
    High,
    Low
}
