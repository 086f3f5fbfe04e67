/*
 * Waterfall clipping choices relative to zero, or none, coded 0 to 2.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

public enum WaterfallClipMode {
	AboveZero(0),
	BelowZero(1),
	None(2);

	public final int value;

	private WaterfallClipMode(int value){
		this.value = value;
	}
}
