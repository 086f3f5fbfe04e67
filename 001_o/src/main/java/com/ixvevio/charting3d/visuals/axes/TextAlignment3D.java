/*
 * Integer codes for 3D text alignment; Default maps to 2, not its ordinal 0.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum TextAlignment3D {

	Default(2),

	Camera(3),

	ScreenHorizontal(0),

	ScreenAutoRotated(1);

	public final int value;

	TextAlignment3D(int value) {
		this.value = value;
	}
}
