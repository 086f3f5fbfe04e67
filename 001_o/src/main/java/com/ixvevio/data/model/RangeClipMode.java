/*
 * Lists Max, Min and MinMax as the clip modes a range can take.
 */
package com.ixvevio.data.model;

public enum RangeClipMode {
    Max,
    Min,
    MinMax
}
