package com.ixvevio.charting;

public enum Direction2D {
    XDirection,
    XyDirection,
    YDirection
}
