package com.ixvevio.charting.visuals.annotations;

public enum HorizontalAnchorPoint {
    Center,
    Left,
    Right
}
