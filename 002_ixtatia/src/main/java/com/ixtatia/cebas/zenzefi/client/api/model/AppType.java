package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transfer object, used to mark the type of the application using the client.
 * 
 *
 */
public enum AppType {
	CEBID("DTAG"),
	CEBAS("MBAG");

	/**
	 * Holds the string given to each constant, which differs from the constant's own name().
	 */
	public final String name;
	
	/**
	 * Enum constructors are implicitly private; the only values are the two constants above.
	 */
	private AppType(String name) {
		this.name = name;
	}
}
