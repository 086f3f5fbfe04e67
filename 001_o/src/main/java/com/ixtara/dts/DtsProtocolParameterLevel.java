package com.ixtara.dts;

/**
 * 
 * 	This enumeration defines the available parameter levels.
 * 
 */
public class DtsProtocolParameterLevel
{
	/**
	 * Consecutive codes from 7169 to 7171, as returned by getParameterLevel.
	 */
	static public final int SYSTEM = 7169;
	static public final int APPLICATION = 7170;
	static public final int OVERWRITE = 7171;
}
