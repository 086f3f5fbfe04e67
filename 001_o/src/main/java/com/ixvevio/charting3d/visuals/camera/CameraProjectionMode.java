/*
 * Camera projection choices, each tagged with an integer code equal to its ordinal.
 */
package com.ixvevio.charting3d.visuals.camera;

public enum CameraProjectionMode {
	Perspective(0),
	Orthogonal(1);

	public final int value;

	private CameraProjectionMode(int value){
		this.value = value;
	}
}
