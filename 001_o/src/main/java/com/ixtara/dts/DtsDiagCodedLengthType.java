/*
 * Integer codes for the five diagnostic coded length types, held as plain int constants.
 */
package com.ixtara.dts;

public class DtsDiagCodedLengthType
{
	public static final int eMCDUNDEFLENGTHTYPE = 29184;
	public static final int eMCDMINMAXLENGTHTYPE = 29186;
	public static final int eMCDLEADINGLENGTHINFOTYPE = 29187;
	public static final int eMCDPARAMLENGTHINFOTYPE = 29188;
	public static final int eMCDSTANDARDLENGTHTYPE = 29185;

}
