/*
 * Holds one dashboard grid cell: a navigation path, a label, an int id and three colour
 * components. getTitle and setTitle read and write label, getImage and setImage read and write id,
 * and getColor packs the components into one ARGB int.
 */
package com.draravel.guidanz.ui.features.dashboard.model;

import android.graphics.Color;

import com.draravel.guidanz.ui.common.NavigationManager;

public class C1GridViewModel {
	//@formatter:off
	
	NavigationManager.GuidanzPaths path;
	String label;
	int id;
	/**
	 * Red, green and blue are stored exactly as passed; nothing here clamps them to 0..255.
	 */
	int red;
	int green;
	int blue;
	
	/**
	 * Default entry: NOPATH, null label, id 0 and all color components 0, so getColor returns
	 * opaque black.
	 */
	public C1GridViewModel () {
		path = NavigationManager.GuidanzPaths.NOPATH;
	}
	
	public C1GridViewModel (
		NavigationManager.GuidanzPaths featurepath,
		String name,
		int tag,
		int r, 
		int g, 
		int b
	) {
		this.path = featurepath;
		this.label = name;
		// The tag argument becomes id, which getImage returns.
		this.id = tag;
		this.red = r;
		this.green = g;
		this.blue = b;
	}
	
	public String getTitle () {
		return label;
	}
	
	public void setTitle (String name) {
		this.label = name;
	}

	public int getImage () {
		return id;
	}
	
	public void setImage (int id) {
		this.id = id;
	}
	
	public NavigationManager.GuidanzPaths getPath () {
		return this.path;
	}
	
	public int getColor () {
		// Components should be 0..255; packed with alpha 255, e.g. (255, 0, 0) gives 0xFFFF0000.
		return Color.rgb (red, green, blue);
	}
	
	//@formatter:on
}
