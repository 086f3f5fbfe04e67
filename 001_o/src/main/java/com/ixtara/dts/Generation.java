package com.ixtara.dts;

/** Holds the generation number.
 */
public class Generation {

	/**
	 * Public, static and not final, so any code can change it at runtime.
	 */
	public static long generationNumber = 397;
}
