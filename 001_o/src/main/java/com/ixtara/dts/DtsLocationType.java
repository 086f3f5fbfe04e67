/*
 * Int constants for location kinds, numbered consecutively from 257 to 261 so each value is
 * distinct.
 */
package com.ixtara.dts;

public class DtsLocationType {
	public static final int eECU_BASE_VARIANT = 257;

	public static final int eECU_VARIANT = 258;

	public static final int eFUNCTIONAL_GROUP = 259;

	public static final int eMULTIPLE_ECU_JOB = 260;

	public static final int ePROTOCOL = 261;

}
