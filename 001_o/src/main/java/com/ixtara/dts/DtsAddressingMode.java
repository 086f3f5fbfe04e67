/*
 * Addressing modes as int constants; the four values run from 24577 for eUNDEFINED up to 24580.
 */
package com.ixtara.dts;

public class DtsAddressingMode {

	public static final int eFUNCTIONAL          = 24579;
	public static final int eFUNCTIONAL_OR_PHYSICAL = 24580;
	public static final int ePHYSICAL = 24578;
	public static final int eUNDEFINED = 24577;
}
