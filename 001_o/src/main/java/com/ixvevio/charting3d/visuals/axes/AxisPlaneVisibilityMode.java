/*
 * Enumerates how axis planes are shown, each constant carrying an integer code that fromValue maps
 * back.
 */
package com.ixvevio.charting3d.visuals.axes;

public enum AxisPlaneVisibilityMode {

	AxisPlaneVisibilityOneSide(0),
	AxisPlaneVisibilityBackFaceCulled(1),
	AxisPlaneVisibilityManual(2);

	public final int value;

	private AxisPlaneVisibilityMode(int value){
		this.value = value;
	}

	/**
	 * Codes 0, 1 and 2 give the three constants in declaration order; any other code, such as 3,
	 * throws UnsupportedOperationException.
	 */
	public static AxisPlaneVisibilityMode fromValue(int value)
	{
		switch(value) {
			case 0:
				return AxisPlaneVisibilityOneSide;
			case 1:
				return AxisPlaneVisibilityBackFaceCulled;
			case 2:
				return AxisPlaneVisibilityManual;
			default:
				throw new UnsupportedOperationException("Unsupported AxisPlaneVisibilityMode: " + Integer.toString(value));

		}

	}
}
