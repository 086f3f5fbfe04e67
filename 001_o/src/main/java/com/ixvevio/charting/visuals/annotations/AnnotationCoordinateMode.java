package com.ixvevio.charting.visuals.annotations;

public enum AnnotationCoordinateMode {
    Absolute,
    Relative,
    RelativeX,
    RelativeY
}
