/*
 * Lists Auto, Max, Min and None as resampling choices; no behaviour is attached here.
 */
package com.ixvevio.data.numerics;

public enum ResamplingMode {
    Auto,
    Max,
    Min,
    None
}
