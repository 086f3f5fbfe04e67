package com.ixvevio.charting;

public enum SizingMode {
    Absolute,
    Relative
}
