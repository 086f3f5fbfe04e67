package com.ixvevio.charting.visuals.axes;

public enum ScientificNotation {
    E,
    LogarithmicBase,
    None,
    Normalized
}
