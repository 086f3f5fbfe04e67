/*
 * Mesh resolution multipliers whose value is the factor itself: 1, 2 or 4.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh;

public enum MeshResolution {
	x1(1),

	x2(2),

	x4(4);


	public final int value;

	private MeshResolution(int value){
		this.value = value;
	}
}
