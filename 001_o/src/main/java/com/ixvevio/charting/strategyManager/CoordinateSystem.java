package com.ixvevio.charting.strategyManager;

/**
 * How a surface maps data to pixels.
 */
public enum CoordinateSystem {
    Cartesian,
    Polar
}
