package com.ixvevio.charting;

public enum ClipModeTarget {
    DataRange,
    MaximumRange,
    VisibleRangeLimit
}
