/*
 * Two palette min/max modes, Relative and Absolute, with integer codes 0 and 1.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.freeSurface;

public enum FreeSurfacePaletteMinMaxMode {
	Relative(0),
	Absolute(1);

	public final int value;

	private FreeSurfacePaletteMinMaxMode(int value){
		this.value = value;
	}
}
