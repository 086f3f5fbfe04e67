package com.ixvevio.charting.visuals.annotations;

public enum VerticalAnchorPoint {
    Bottom,
    Center,
    Top
}
