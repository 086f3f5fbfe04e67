package com.ixvevio.charting.visuals.renderableSeries;

public enum ErrorType {
    Relative
}
