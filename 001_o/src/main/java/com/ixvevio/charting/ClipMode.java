package com.ixvevio.charting;

public enum ClipMode {
    ClipAtExtents,
    ClipAtMax,
    ClipAtMin,
    None,
    StretchAtExtents
}
