/*
 * Declares no constants, so a variable of this type can only hold null.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

public enum MeshPaletteMode {
    
}
