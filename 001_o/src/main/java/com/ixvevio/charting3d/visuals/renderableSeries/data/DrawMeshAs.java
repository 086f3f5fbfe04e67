/*
 * Mesh drawing styles, each packing its three boolean options into one bit mask in flags.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

public enum DrawMeshAs {
	SolidWireframe(true, true, false),
	Wireframe(true, false, false),
	SolidMesh(false, true, false),
	Contours(false, false, true),
	SolidWithContours(false, true, true),
	SolidWireframeWithContours(true, true, true);

	public final int flags;

	// bit flags: solid = 1, wireframe = 2, contours = 4
	DrawMeshAs(boolean wireframe, boolean solid, boolean contours) {
		// Arguments come as wireframe, solid, contours; for example SolidWithContours gives 1|4 =
		// 5 and Wireframe gives 2.
		int flags = 0;
		if (wireframe)
			flags |= 2;
		if (solid)
			flags |= 1;
		if (contours)
			flags |= 4;
		this.flags = flags;
	}
}
