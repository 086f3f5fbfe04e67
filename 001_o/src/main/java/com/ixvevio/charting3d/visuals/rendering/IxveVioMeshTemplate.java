/*
 * Built-in mesh shapes, each with an integer code matching its ordinal.
 */
package com.ixvevio.charting3d.visuals.rendering;

public enum IxveVioMeshTemplate {
	Cube(0),
	Sphere(1),
	Pyramid(2),
	Cylinder(3);

	public final int value;

	private IxveVioMeshTemplate(int value){
		this.value = value;
	}
}
