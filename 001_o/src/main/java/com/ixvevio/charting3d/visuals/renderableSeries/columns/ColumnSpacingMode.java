/*
 * The two spacing choices of a column series; MaxNonOverlapping is its default.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

public enum ColumnSpacingMode {
    FixedSize,
    MaxNonOverlapping
}
