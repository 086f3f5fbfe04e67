/*
 * Mesh render modes with integer codes from 1 to 9, each equal to its ordinal plus one.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

public enum TSRRenderMode {
	Triangles(1),
	TriangleFan(2),
	TriangleStrip(3),
	LineStrip(4),
	LineList(5),
	Points(6),
	LinePathList(7),
	TriPatchList(8),
	QuadPatchList(9);

	public final int value;

	TSRRenderMode(int value) {
		this.value = value;
	}
}
