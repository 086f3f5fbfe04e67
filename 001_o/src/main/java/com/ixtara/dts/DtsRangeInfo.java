package com.ixtara.dts;

/**
 * 
 * 	This enumeration lists the possible ranges of the value of a parameter.
 * 
 */
public class DtsRangeInfo
{
	/**
	 * Declared in descending order, from 1543 down to eVALUE_VALID at 1538.
	 */
	static public final int eVALUE_CODED_TO_PHYSICAL_FAILED = 1543;
	static public final int eVALUE_NOT_INITIALIZED = 1542;
	static public final int eVALUE_NOT_VALID = 1541;
	static public final int eVALUE_NOT_AVAILABLE = 1540;
	static public final int eVALUE_NOT_DEFINED = 1539;
	static public final int eVALUE_VALID = 1538;
}
