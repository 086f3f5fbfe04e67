/*
 * Built-in texture shapes coded 0 to 3, with Default as code 0.
 */
package com.ixvevio.charting3d.visuals.rendering;

public enum IxveVioTextureTemplate {
	Default(0),
	Circle(1),
	Square(2),
	Triangle(3);

	public final int value;

	private IxveVioTextureTemplate(int value){
		this.value = value;
	}
}
